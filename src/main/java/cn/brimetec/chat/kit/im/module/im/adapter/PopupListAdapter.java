/*
 * Renders dictionary entries as popup menu rows with a label and, for a fixed set of ids, an icon.
 * One id also shows a badge whenever a stored counter is positive. The two constructors pick
 * between two row layouts. Row taps go to either or both of two listener types: one receives the
 * item, the other the view and position.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.brimetec.chat.kit.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.listener.OnItemListClickListener;
import com.cylavo.tobase.utils.SPUtils;

public class PopupListAdapter extends BaseQuickAdapter<DictionaryResponse.ListDTO, BaseViewHolder> {


    /**
     * Picks the item_popup_list2 layout; the layout depends only on which constructor is called.
     */
    public PopupListAdapter(boolean is) {
        super(R.layout.item_popup_list2);

    }

    public PopupListAdapter() {
        super(R.layout.item_popup_list);

    }

    /**
     * Either listener may be set, both, or neither; a null one is skipped on tap.
     */
    private OnItemListClickListener onItemListClickListener;
    private OnItemClickListener onItemClickListener;

    @Override
    protected void convert(BaseViewHolder helper, DictionaryResponse.ListDTO item) {
        LinearLayout llItem = helper.getView(R.id.llItem);
        ImageView imageView = helper.getView(R.id.ivLogo);
        helper.setText(R.id.tv1, item.getName());
        TextView tvTip = (TextView) helper.findView(R.id.tvTip);
        // When the id is null the icon's visibility is not touched, so a recycled row keeps
        // whatever the previous item set.
        if (item.getId() != null) {


            // Comparing with an int literal unboxes the id, which is why the null check above has
            // to come first.
            if (item.getId() == 1008) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_new_apply);
                // A missing key reads as 0. A stored value of 3 shows the badge; 0 makes it
                // INVISIBLE, which unlike GONE keeps its space in the layout.
                int re = SPUtils.getInstance().getInt("NOTIFY_FRIEND_APPLY", 0);
                if (re > 0) {
                    tvTip.setVisibility(View.VISIBLE);
                } else {
                    tvTip.setVisibility(View.INVISIBLE);
                }
            } else if (item.getId() == 1006) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_scan);
            } else if (item.getId() == 1007) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_add_friend);
            } else if (item.getId() == 1009) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_create_class);
            } else if (item.getId() == 10010) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_create_class);
            } else if (item.getId() == 10011) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_create_group);
            } else if (item.getId() == 10012) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_create_group);
            } else if (item.getId() == 1001) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_item_report);
            } else if (item.getId() == 10015) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_item_del_friend);
            } else if (item.getId() == 1003) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_item_blacklist);
            } else if (item.getId() == 10021) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_create_group);
            } else if (item.getId() == 10016) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.im_item_person);
            } else if (item.getId() == 1004) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_item_share2);
            } else if (item.getId() == 1005) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_item_modify);
            } else if (item.getId() == 10013) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.ic_create_class);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
        // When both listeners are set, the item listener runs first, then the position listener.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemListClickListener != null) {
                    onItemListClickListener.onItemClick(item);
                }
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, helper.getAdapterPosition());
            }
        });
    }

    /**
     * The two overloads differ only by parameter type, so passing a plain null literal is
     * ambiguous and will not compile without a cast.
     */
    public void setItemListener(OnItemListClickListener listener) {
        onItemListClickListener = listener;
    }

    public void setItemListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
