// Stand-in for com.amap.api.services.geocoder.GeocodeResult of AMap's search SDK (asks AMap's servers): the answer
// to an address-to-point search, which the app never makes.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
