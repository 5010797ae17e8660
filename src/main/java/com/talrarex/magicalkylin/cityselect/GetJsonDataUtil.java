/*
 * Reads an asset file and returns all of its lines joined into one String.
 */
package com.talrarex.magicalkylin.cityselect;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class GetJsonDataUtil {

    public String getJson(Context context, String fileName) {

        StringBuilder stringBuilder = new StringBuilder();
        try {
            AssetManager assetManager = context.getAssets();
            BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            // readLine strips line terminators, so lines are joined with no separator. JSON still
            // parses, but any text that spans lines loses its breaks.
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            // A missing or unreadable asset is only logged. The method then returns what was read
            // so far, which is an empty string if open failed.
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
