/*
 * Binds each group row's title and shows a "bound" label, built from currentGroupName, only on the
 * row whose name equals bindGroupName. A click on a row goes to the listener set through
 * setItemListener, with the row's position and whether that row shows the label.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.ChatGroupInfoResponse;
import cn.brimetec.chat.kit.im.module.listener.ChatGroupListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.utils.KLog;

public class ChatGroupListAdapter extends BaseQuickAdapter<ChatGroupInfoResponse, BaseViewHolder> {

    private ChatGroupListener listener;
    private String bindGroupName;
    private String currentGroupName;

    public ChatGroupListAdapter(String bindGroupName,String currentGroupName) {
        super(R.layout.item_im_company);
        this.bindGroupName = bindGroupName;
        this.currentGroupName = currentGroupName;

        KLog.d("ChatGroupListAdapter","currentGroupName:"+currentGroupName);
        KLog.d("ChatGroupListAdapter","bindGroupName:"+this.bindGroupName);

    }

    @Override
    protected void convert(BaseViewHolder helper, ChatGroupInfoResponse item) {
        helper.setText(R.id.tvTitle, item.getName());
        LinearLayout ll = helper.findView(R.id.ll);
        TextView tvbindGroup = helper.findView(R.id.tvbindGroup);
        // This is an exact string match, so only rows named exactly bindGroupName get the label.
        // Every other row clears it, because recycled holders would otherwise keep a label from an
        // earlier row.
        if (item.getName().equals(bindGroupName)){
            tvbindGroup.setText("已绑定："+currentGroupName);
        }else {
            tvbindGroup.setText("");
        }
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The bound flag is read from the label text at click time, so it is true
                    // exactly when that row shows the label. The position is also read at click
                    // time, so it follows later list changes.
                    listener.onItemClick(helper.getAdapterPosition(), !TextUtils.isEmpty(tvbindGroup.getText().toString()));
                }
            }
        });
    }

    /**
     * Clicks made before a listener is set are ignored.
     */
    public void setItemListener(ChatGroupListener listener) {
        this.listener = listener;
    }

}
