package com.cylavo.tobase.bean;

import com.cylavo.tobase.BaseRequest;

/**
 * Asks for the entries of one dictionary type.
 */
public class DictionaryRequest extends BaseRequest {
    private String dictionaryTypeCode;

    public String getDictionaryTypeCode() {
        return dictionaryTypeCode;
    }

    public void setDictionaryTypeCode(String dictionaryTypeCode) {
        this.dictionaryTypeCode = dictionaryTypeCode;
    }

}
