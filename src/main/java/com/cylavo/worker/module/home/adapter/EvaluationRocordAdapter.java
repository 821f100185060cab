/*
 * Shows plain strings as tappable rows and passes the tapped string to an EditDialogListener
 * through onText. With no listener set, taps do nothing.
 */
package com.cylavo.worker.module.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.EditDialogListener;
import com.cylavo.worker.R;

public class EvaluationRocordAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    private EditDialogListener listener;
    private Activity context;

    public EvaluationRocordAdapter(Activity context) {
        super(R.layout.item_evaluation_rocord);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The item text is both the row label and the value handed to the listener.
        helper.setText(R.id.tvTitle, item);
        TextView tvTitle = (TextView) helper.getView(R.id.tvTitle);
        // The listener is reattached on each bind, so a recycled row sends its current string.
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onText(item);
                }
            }
        });

    }

    public void setItemListener(EditDialogListener listener) {
        this.listener = listener;
    }
}
