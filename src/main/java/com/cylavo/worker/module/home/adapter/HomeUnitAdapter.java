/*
 * Binds each enterprise of a recruit query entry to one item_unit row that shows only the
 * enterprise name.
 */
package com.cylavo.worker.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.RecruitQueryRespone;

public class HomeUnitAdapter extends BaseQuickAdapter<RecruitQueryRespone.ListDTO.EnterpriseListDTO, BaseViewHolder> {


    public HomeUnitAdapter() {
        super(R.layout.item_unit);
    }

    @Override
    protected void convert(BaseViewHolder holder, RecruitQueryRespone.ListDTO.EnterpriseListDTO enterpriseListDTO) {
        // The empty-string concatenation turns a null name into the text "null" rather than
        // passing null to setText.
        holder.setText(R.id.tvCompanyUnit, "" + enterpriseListDTO.getName());
    }
}
