/*
 * Single-choice list adapter in which each row shows a ListDTO's title and program name beside a
 * check box, and tapping the row selects its item. The selection is matched by reference. The
 * adapter also remembers the check box now showing the selection, so a tap can uncheck the old row
 * directly. Each time a recycled box is bound, convert sets its state again from the selection.
 */
package cn.brimetec.chat.kit.im.module.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.QueryImFlagResponse;

public class ItemSelectPositionAdapter extends BaseQuickAdapter<QueryImFlagResponse.PageVODTO.ListDTO, BaseViewHolder> {
    /**
     * This starts as a fresh empty instance, so no list item matches it by identity until a tap.
     * getSel returns this placeholder, not null, when nothing has been chosen.
     */
    private QueryImFlagResponse.PageVODTO.ListDTO sel = new QueryImFlagResponse.PageVODTO.ListDTO();
    private CheckBox checkBoxPre = null;

    public ItemSelectPositionAdapter() {
        super(R.layout.item_select_position);

    }

    @Override
    protected void convert(BaseViewHolder helper, QueryImFlagResponse.PageVODTO.ListDTO item) {
        RelativeLayout ll = helper.findView(R.id.ll);
        TextView tvName = helper.findView(R.id.tvName);
        CheckBox rb = helper.findView(R.id.rb);
        TextView tvProjectName = helper.findView(R.id.tvProjectName);
        tvName.setText(item.getTitle());
        tvProjectName.setText(item.getProgramName());
        rb.setChecked(item == sel);
        if (item == sel) {
            checkBoxPre = rb;
        } else if (checkBoxPre == rb) {
            checkBoxPre = null;
        }

        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected changes nothing, so a tap never clears
                // the selection.
                if (checkBoxPre != rb) {
                    sel = item;

                    rb.setChecked(true);
                    // Null when no bound row shows the selected item.
                    if (checkBoxPre != null) {
                        checkBoxPre.setChecked(false);
                    }
                    checkBoxPre = rb;
                }

            }
        });
    }

    public QueryImFlagResponse.PageVODTO.ListDTO getSel() {
        return sel;
    }
}
