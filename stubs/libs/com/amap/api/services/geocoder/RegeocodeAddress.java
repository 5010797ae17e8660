// Stand-in for com.amap.api.services.geocoder.RegeocodeAddress of AMap's search SDK (asks AMap's servers): the
// address found for a point.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {

    private final String formatAddress;

    RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
