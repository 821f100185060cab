/*
 * Delivers an ArrayList of DictionaryResponse.ListDTO entries through one onText call.
 */
package com.cylavo.tobase.listener;

import com.cylavo.tobase.bean.DictionaryResponse;

import java.util.ArrayList;

public interface DialogWelfareListener {
    void onText(
            ArrayList<DictionaryResponse.ListDTO> data);
}
