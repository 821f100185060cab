/*
 * Shows a wrap-content popup whose content is a vertical RecyclerView list of dictionary entries,
 * backed by a PopupListAdapter created during construction. Callers fill the list with setData and
 * route item clicks through either setOnItemListener overload, and both setters hand their
 * argument straight to that adapter.
 */
package cn.brimetec.chat.kit.im.module.im.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.R;
import cn.brimetec.chat.kit.im.module.im.adapter.PopupListAdapter;

import com.cylavo.tobase.bean.DictionaryResponse;
import com.cylavo.tobase.listener.OnItemClickListener;
import com.cylavo.tobase.listener.OnItemListClickListener;

import java.util.List;

public class ListPopupWindow extends PopupWindow {
    private PopupListAdapter popupListAdapter;

    public ListPopupWindow(Context context) {
        super(context);
        init(context,false);
    }

    public ListPopupWindow(Context context,boolean edit) {
        super(context);
        init(context,edit);
    }

    /**
     * Both constructors call this, so the adapter exists before any setter runs. The edit flag
     * only selects which PopupListAdapter constructor is used.
     */
    public void init(Context context ,boolean edit){
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside touches plus focus let a tap outside the popup or the back key dismiss it. The
        // transparent background leaves only the inflated layout visible.
        setOutsideTouchable(true);
        setFocusable(true);
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setBackgroundDrawable(colorDrawable);

        // Inflated with no parent, so the popup's WRAP_CONTENT width and height decide its size.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_list, null, false);
        RecyclerView rv = contentView.findViewById(R.id.rv);
        // 设置布局管理器
        rv.setLayoutManager(new LinearLayoutManager(context));
        if(edit){
            popupListAdapter = new PopupListAdapter(edit);
        }else{
            popupListAdapter = new PopupListAdapter();
        }

        rv.setAdapter(popupListAdapter);
        setContentView(contentView);
    }

    /**
     * Replaces the adapter's whole list rather than appending to it.
     */
    public void setData(List<DictionaryResponse.ListDTO> data) {
        popupListAdapter.setNewData(data);
    }

    public void setOnItemListener(OnItemListClickListener itemListener) {
        popupListAdapter.setItemListener(itemListener);
    }

    public void setOnItemListener(OnItemClickListener itemListener) {
        popupListAdapter.setItemListener(itemListener);
    }
}
