// Part of the stand-ins for AMap's search and location SDKs (both ask AMap's servers for addresses): a small table
// of real cities (province, city, latitude, longitude) from which an address is computed locally: the nearest city
// followed by the coordinates.
package com.amap.api.services.core;

import java.util.Locale;

public final class LocalCityTable {

    private static final Object[][] CITIES = {
            {"北京市", "北京市", 39.9042, 116.4074},
            {"上海市", "上海市", 31.2304, 121.4737},
            {"天津市", "天津市", 39.3434, 117.3616},
            {"重庆市", "重庆市", 29.5630, 106.5516},
            {"广东省", "广州市", 23.1291, 113.2644},
            {"广东省", "深圳市", 22.5431, 114.0579},
            {"浙江省", "杭州市", 30.2741, 120.1551},
            {"江苏省", "南京市", 32.0603, 118.7969},
            {"四川省", "成都市", 30.5728, 104.0668},
            {"湖北省", "武汉市", 30.5928, 114.3055},
            {"陕西省", "西安市", 34.3416, 108.9398},
            {"湖南省", "长沙市", 28.2282, 112.9388},
            {"河南省", "郑州市", 34.7466, 113.6254},
            {"山东省", "济南市", 36.6512, 117.1201},
            {"福建省", "福州市", 26.0745, 119.2965},
            {"辽宁省", "沈阳市", 41.8057, 123.4315},
            {"黑龙江省", "哈尔滨市", 45.8038, 126.5350},
            {"云南省", "昆明市", 25.0389, 102.7183},
            {"新疆维吾尔自治区", "乌鲁木齐市", 43.8256, 87.6168},
            {"海南省", "海口市", 20.0440, 110.1999},
            {"泰国", "曼谷", 13.7563, 100.5018},
            {"泰国", "清迈", 18.7883, 98.9853},
            {"泰国", "也拉", 6.5411, 101.2804},
            {"日本", "东京", 35.6762, 139.6503},
            {"日本", "大阪", 34.6937, 135.5023},
            {"法国", "巴黎", 48.8566, 2.3522},
            {"法国", "里昂", 45.7640, 4.8357},
            {"尼日利亚", "拉各斯", 6.5244, 3.3792},
            {"尼日利亚", "阿布贾", 9.0765, 7.3986},
            {"巴西", "圣保罗", -23.5505, -46.6333},
            {"巴西", "里约热内卢", -22.9068, -43.1729},
    };

    private LocalCityTable() {
    }

    /** {province, city} of the city nearest to the point. */
    public static String[] nearest(double latitude, double longitude) {
        Object[] best = CITIES[0];
        double bestDistance = Double.MAX_VALUE;
        for (Object[] city : CITIES) {
            double dLat = (Double) city[2] - latitude;
            double dLng = ((Double) city[3] - longitude) * Math.cos(Math.toRadians(latitude));
            double distance = dLat * dLat + dLng * dLng;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = city;
            }
        }
        return new String[]{(String) best[0], (String) best[1]};
    }

    /** "Province City (lat, lng)"; a municipality is named once. */
    public static String formatAddress(double latitude, double longitude) {
        String[] city = nearest(latitude, longitude);
        String name = city[0].equals(city[1]) ? city[1] : city[0] + city[1];
        return String.format(Locale.ROOT, "%s (%.6f, %.6f)", name, latitude, longitude);
    }
}
