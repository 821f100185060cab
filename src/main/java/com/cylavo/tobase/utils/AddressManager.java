/*
 * Loads the whole address tree from the asset address_back.json in the constructor, once per
 * instance, and keeps the parsed YwpAddressBean for getData.
 */
package com.cylavo.tobase.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.cylavo.tobase.bean.YwpAddressBean;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AddressManager {

    private YwpAddressBean data;

    public AddressManager(Context context) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(context.getAssets().open("address_back.json")))) {
            String line;
            // Lines are joined without separators, which JSON tolerates because line breaks
            // between tokens carry no meaning.
            while ((line = in.readLine()) != null)
                sb.append(line);
        } catch (IOException e) {
            // On a read failure the stack trace is printed, and parsing still runs on whatever
            // text was collected.
            e.printStackTrace();
        }
        Gson gson = new Gson();
        data= gson.fromJson(sb.toString(), YwpAddressBean.class);
    }

    public YwpAddressBean getData() {
        return data;
    }
}
