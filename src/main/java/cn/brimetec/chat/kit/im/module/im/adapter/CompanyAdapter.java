/*
 * Shows companies by name in a list that can page through the library's load-more module. A tap on
 * a row goes to the listener set with setItemListener, along with the row's adapter position.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.base.CompanyDetailResponse;
import com.cylavo.tobase.listener.OnItemClickListener;

public class CompanyAdapter extends BaseQuickAdapter<CompanyDetailResponse.ListDTO, BaseViewHolder>
        implements LoadMoreModule {

    private OnItemClickListener listener;

    public CompanyAdapter() {
        super(R.layout.item_im_company);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyDetailResponse.ListDTO item) {
        helper.setText(R.id.tvTitle, item.getName());
        LinearLayout lll = helper.findView(R.id.lll);
        lll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is set are ignored.
                if (listener != null) {
                    // The position is read at click time, so it takes account of rows inserted or
                    // removed after binding.
                    listener.onItemClick(view, helper.getAdapterPosition());
                }
            }
        });
    }

    public void setItemListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

}
