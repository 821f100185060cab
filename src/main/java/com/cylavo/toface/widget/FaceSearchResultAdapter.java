/*
 * RecyclerView adapter that shows one row per CompareResult, displaying its user name. The
 * constructor stores the given list without copying, so getItemCount and onBindViewHolder read
 * whatever that list holds at the time. onCreateViewHolder inflates the row and caches its text
 * and image views in the holder, so binding skips the view lookups.
 */
package com.cylavo.toface.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cylavo.toface.R;
import com.cylavo.toface.model.CompareResult;

import java.util.List;

public class FaceSearchResultAdapter extends RecyclerView.Adapter<FaceSearchResultAdapter.CompareResultHolder> {

    class CompareResultHolder extends RecyclerView.ViewHolder {

        TextView textView;
        ImageView imageView;

        CompareResultHolder(View itemView) {
            super(itemView);
        }
    }

    private LayoutInflater inflater;
    private List<CompareResult> compareResultList;

    public FaceSearchResultAdapter(List<CompareResult> compareResultList, Context context) {
        this.inflater = LayoutInflater.from(context);
        this.compareResultList = compareResultList;
    }

    @Override
    public CompareResultHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the layout params set on the XML root are not applied
        // to the row.
        View view = inflater.inflate(R.layout.recycler_item_search_result, null, false);
        CompareResultHolder holder = new CompareResultHolder(view);
        holder.textView = view.findViewById(R.id.tv_item_name);
        holder.imageView = view.findViewById(R.id.iv_item_head_img);
        return holder;
    }

    @Override
    public void onBindViewHolder(CompareResultHolder holder, int position) {
        if (compareResultList == null) {
            return;
        }
        CompareResult compareResult = compareResultList.get(position);
        // Only the name is bound; imageView is looked up at creation but left unchanged here.
        holder.textView.setText(compareResult.getUserName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return compareResultList == null ? 0 : compareResultList.size();
    }
}
