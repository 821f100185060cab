/*
 * Shows a row of selectable icons, filled or plain according to each item's select flag. Tapping
 * an icon selects it and every item before it and clears the rest, then redraws the list. getScore
 * counts the selected items.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.ScoreBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class ScoreAdapter extends BaseQuickAdapter<ScoreBean, BaseViewHolder> {

    public ScoreAdapter() {
        super(R.layout.item_score);
    }

    @Override
    protected void convert(BaseViewHolder helper, ScoreBean item) {
        ImageView imageView = (ImageView) helper.findView(R.id.iv);
        if (item.getSelect()) {
            imageView.setImageResource(R.mipmap.ic_evaluation);
        } else {
            imageView.setImageResource(R.mipmap.ic_evaluation_normal);
        }

        // select every star up to and including the tapped one
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < getData().size(); i++) {
                    // The item's id is compared with list indices, so ids must match positions
                    // starting at 0. Tapping id 2 among five items selects indices 0 to 2 and
                    // clears 3 and 4.
                    if (i > item.getId()) {
                        getData().get(i).setSelect(false);
                    } else {
                        getData().get(i).setSelect(true);
                    }
                }
                // A full refresh is needed because a single tap can change every item's icon.
                notifyDataSetChanged();

            }
        });
    }

    /**
     * Counts the selected flags rather than remembering the last tap, so the three from the
     * example above comes back as 3.
     */
    public int getScore() {
        int k = 0;
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getSelect()) {
                k++;
            }
        }
        return k;
    }
}
