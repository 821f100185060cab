/*
 * Hands back one CompanyDetailResponse.ListDTO item through onSelect.
 */
package com.cylavo.tobase.listener;

import com.cylavo.tobase.base.CompanyDetailResponse;

public interface DialogCompanyListener {
    void onSelect(CompanyDetailResponse.ListDTO item);
}
