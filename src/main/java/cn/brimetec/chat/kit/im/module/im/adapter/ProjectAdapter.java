/*
 * Lists projects by name with a QR area and either an edit icon or a forward arrow, both chosen by
 * flags fixed at construction. Taps on the row, the QR area and the edit icon go to three separate
 * listeners, each given the row's adapter position. LoadMoreModule lets the library page in more
 * projects.
 */
package cn.brimetec.chat.kit.im.module.im.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.bean.response.im.ProgramRespone;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cylavo.tobase.listener.OnItemClickListener;

public class ProjectAdapter extends BaseQuickAdapter<ProgramRespone.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * When true, rows show the edit icon and hide ivGo; when false, the reverse.
     */
    private boolean isEdit;
    /**
     * Stays false with the one-argument constructor, which keeps the QR area hidden.
     */
    private boolean isOpenQr;

    public ProjectAdapter(boolean isEdit) {
        super(R.layout.item_project);
        this.isEdit = isEdit;
    }

    public ProjectAdapter(boolean isEdit, boolean isOpenQr) {
        super(R.layout.item_project);
        this.isEdit = isEdit;
        this.isOpenQr = isOpenQr;
    }

    private OnItemClickListener listener;
    private OnItemClickListener qrListener;
    private OnEditClickListener onEditClickListener;

    @Override
    protected void convert(BaseViewHolder helper, ProgramRespone.ListDTO item) {
        LinearLayout ll = (LinearLayout) helper.getView(R.id.lll);
        RelativeLayout relativeLayout = (RelativeLayout) helper.getView(R.id.rlQrCode);
        ImageView ivEdit = (ImageView) helper.getView(R.id.ivEdit);
        ImageView ivGo = (ImageView) helper.getView(R.id.ivGo);
        // Both visibility states are set on every bind so that a recycled view always matches the
        // flag.
        if (isOpenQr) {
            relativeLayout.setVisibility(View.VISIBLE);
        } else {
            relativeLayout.setVisibility(View.GONE);
        }
        if (isEdit) {
            helper.setText(R.id.tvTitle, item.getName());
            ivEdit.setVisibility(View.VISIBLE);
            // The edit listener is attached only in edit mode; otherwise the icon is GONE and
            // cannot be tapped.
            ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onEditClickListener != null)
                        onEditClickListener.onItem(helper.getAdapterPosition());
                }
            });
            ivGo.setVisibility(View.GONE);
        } else {
            helper.setText(R.id.tvTitle, item.getName());
            ivEdit.setVisibility(View.GONE);
            ivGo.setVisibility(View.VISIBLE);
        }
        // Unlike the QR and edit handlers, this one calls listener without a null check, so
        // setListener has to be called before rows can be tapped.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, helper.getAdapterPosition());
            }
        });
        // The listener is attached even while the area is GONE; a GONE view receives no taps, so
        // it only matters when isOpenQr is true.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (qrListener != null)
                    qrListener.onItemClick(v, helper.getAdapterPosition());

            }
        });
    }


    /**
     * Called with the adapter position when a row's edit icon is tapped.
     */
    public interface OnEditClickListener {
        void onItem(int i);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setQrListener(OnItemClickListener qrListener) {
        this.qrListener = qrListener;
    }

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        this.onEditClickListener = onEditClickListener;
    }
}
