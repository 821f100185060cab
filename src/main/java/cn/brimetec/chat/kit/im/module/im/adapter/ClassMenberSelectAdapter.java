/*
 * Binds class members into rows that show a score, a circular avatar and a name line, and tracks
 * which members are picked. The type passed to the constructor sets how convert wires each row: 2
 * hides the checkbox and only forwards clicks, 3 keeps a single pick, and any other value toggles
 * many. Picks live both in each member's select flag and in the sel list, and the click handlers
 * and setAll change the two together. setSelectMode switches an existing adapter to multi-select
 * and rebinds every row.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.ClassMember;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.utils.KLog;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.ScoreView;

import java.util.ArrayList;
import java.util.List;

public class ClassMenberSelectAdapter extends BaseQuickAdapter<ClassMember, BaseViewHolder> {
    /**
     * Read on every bind, so a change only shows once the rows are redrawn, as setSelectMode does.
     */
    private int type;//0 默认  //1 选择 //2 点击 //3 单选
    /**
     * Picked members in click order. getSel hands out this live list itself.
     */
    private ArrayList<ClassMember> sel = new ArrayList<>();
    private OnItemClickListener listener;
    /**
     * Adapter position of the last row tapped in single-select mode, or -1 before any tap. It is
     * used to clear the earlier pick's flag when another row is chosen.
     */
    private int position = -1;

    public ClassMenberSelectAdapter(int type) {
        super(R.layout.item_im_class_menber);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setItemListener(OnItemClickListener itemClickListener) {
        this.listener = itemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassMember item) {
        ScoreView scoreView = helper.getView(R.id.scoreView);
        scoreView.setScore(item.getScore());
        ImageView ivAvatar = helper.getView(R.id.ivAvatar);
        CheckBox check = (CheckBox) helper.getView(R.id.rb);
        LinearLayout llItem = helper.getView(R.id.llItem);
        // The line joins name, work name and post name with single spaces.
        helper.setText(R.id.tvName, item.getName() + " " + item.getWorkName() + " " + item.getPostName());
        GlideUtils.loadCircle(ivAvatar, item.getAvatar());
        // In click mode the row only reports its position, and no selection state changes.
        if (type == 2) {//点击
            check.setVisibility(View.GONE);
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(view, helper.getAdapterPosition());
                }
            });
        } else if (type == 3) {//单选
            // isFalse disables the checkbox, and the row click below leaves such a member alone.
            if (item.isFalse()) {
                check.setEnabled(false);
            } else {
                check.setEnabled(true);
            }
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.isFalse()) {
                        return;
                    }
                    if (item.isSelect()) {//取消选中
                        sel.remove(item);
                        // Deselecting clears the flag on the tapped row and redraws it.
                        item.setSelect(false);
                        notifyItemChanged(helper.getAdapterPosition());
                    } else {
                        KLog.d("dadada", position + "," + helper.getAdapterPosition());
                        // Picking a new row clears the earlier row's flag by its stored position
                        // and redraws both rows, so one checkbox stays checked. Example: with row
                        // 2 picked, tapping row 5 sets row 2 to false and row 5 to true, then
                        // refreshes rows 2 and 5.
                        if (position != -1) {
                            getData().get(position).setSelect(false);
                            getData().get(helper.getAdapterPosition()).setSelect(true);
                            notifyItemChanged(position);
                            notifyItemChanged(helper.getAdapterPosition());
                        } else {
                            getData().get(helper.getAdapterPosition()).setSelect(true);
                            notifyItemChanged(helper.getAdapterPosition());
                        }
                        if (sel.size() > 0) {//值保留一个
                            sel.set(0, item);
                        } else {
                            sel.add(item);
                        }

                    }
                    // This is recorded after both branches, so a deselect also leaves position on
                    // the tapped row.
                    position = helper.getAdapterPosition();
                    if (listener != null) {
                        listener.onItemClick(view, helper.getAdapterPosition());
                    }


                }
            });
            // Each bind reads the checkbox state back from the member's flag, which is how the
            // notifyItemChanged calls above redraw it.
            check.setChecked(getData().get(helper.getAdapterPosition()).isSelect());
        } else {
            if (item.isFalse()) {
                check.setEnabled(false);
            } else {
                check.setEnabled(true);
            }
            llItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Multi-select toggle: the flag, sel and the checkbox are changed together,
                    // with no rebind needed. A member whose checkbox is disabled stays as it is.
                    if (item.isFalse()) {
                        return;
                    }
                    if (item.isSelect()) {//取消选中
                        sel.remove(item);
                        item.setSelect(false);
                        check.setChecked(false);
                    } else {
                        sel.add(item);
                        item.setSelect(true);
                        check.setChecked(true);
                    }
                    if (listener != null) {
                        listener.onItemClick(view, helper.getAdapterPosition());
                    }


                }
            });
            // This is set on every bind because a recycled checkbox keeps the state of the row it
            // showed before.
            check.setChecked(getData().get(helper.getAdapterPosition()).isSelect());
        }
    }


    public List<ClassMember> getSel() {
        return sel;
    }

    //全选或者取消
    public void setAll(boolean sign) {
        // Clearing sel first means select-all never adds a member twice. When selecting, every
        // member in the data is flagged and added in data order.
        getSel().clear();
        if (sign) {//全部选中
            for (ClassMember classMember : getData()) {
                classMember.setSelect(true);
                sel.add(classMember);
            }
        } else {//取消选中
            for (ClassMember classMember : getData()) {
                classMember.setSelect(false);
            }
        }
        // A full rebind is needed because any row's checkbox may change.
        notifyDataSetChanged();
    }

    //改变类型
    public void setSelectMode() {
        // Type 1 falls into the multi-select branch of convert.
        type = 1;
        setNewData(getData());
        notifyDataSetChanged();
    }
}
