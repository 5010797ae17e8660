/*
 * Parses the province file once in the constructor into two parallel lists: province names and, at
 * the same index, that province's city names. The wheel picker's linkage calls are answered from
 * these lists. Lookups by index return an empty list or 0 when the index is out of range, and
 * lookups by value fall back to index 0 when the value is not found.
 */
package com.talrarex.magicalkylin.cityselect;

import com.blankj.utilcode.util.Utils;
import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Province and city data for AntFortuneLikePicker, read from assets/province.json:
 * [{"name":"广东省","city":[{"name":"广州市"},...]},...]. Two levels only; the third wheel stays hidden.
 */
public class AntFortuneLikeProvider implements LinkageProvider {

    private final List<String> provinces = new ArrayList<>();
    /**
     * cities.get(i) holds the cities of provinces.get(i).
     */
    private final List<List<String>> cities = new ArrayList<>();

    public AntFortuneLikeProvider() {
        String json = new GetJsonDataUtil().getJson(Utils.getApp(), "province.json");
        try {
            JSONArray provinceArray = new JSONArray(json);
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject province = provinceArray.getJSONObject(i);
                provinces.add(province.getString("name"));
                List<String> cityList = new ArrayList<>();
                JSONArray cityArray = province.getJSONArray("city");
                for (int j = 0; j < cityArray.length(); j++) {
                    cityList.add(cityArray.getJSONObject(j).getString("name"));
                }
                cities.add(cityList);
            }
        } catch (JSONException e) {
            // A JSONException is only logged, and the lists keep the entries parsed before it.
            e.printStackTrace();
        }
    }

    @Override
    public boolean firstLevelVisible() {
        return true;
    }

    @Override
    public boolean thirdLevelVisible() {
        return false;
    }

    @Override
    public List<?> provideFirstData() {
        return provinces;
    }

    @Override
    public List<?> linkageSecondData(int firstIndex) {
        if (firstIndex < 0 || firstIndex >= cities.size()) {
            return new ArrayList<String>();
        }
        return cities.get(firstIndex);
    }

    @Override
    public List<?> linkageThirdData(int firstIndex, int secondIndex) {
        return new ArrayList<String>();
    }

    @Override
    public int findFirstIndex(Object firstValue) {
        // indexOf returns -1 for an unknown name and max turns that into 0, so an unmatched value
        // selects the first province.
        return Math.max(0, provinces.indexOf(String.valueOf(firstValue)));
    }

    @Override
    public int findSecondIndex(int firstIndex, Object secondValue) {
        if (firstIndex < 0 || firstIndex >= cities.size()) {
            return 0;
        }
        return Math.max(0, cities.get(firstIndex).indexOf(String.valueOf(secondValue)));
    }

    @Override
    public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
        return 0;
    }
}
