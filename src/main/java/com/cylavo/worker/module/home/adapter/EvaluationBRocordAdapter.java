/*
 * Renders comment records with project name, content, shortened creation time, score and a
 * three-column photo grid. The grid's images come from a JSON array string. Tapping a photo opens
 * the full-screen viewer at that photo, with Glide loading each image.
 */
package com.cylavo.worker.module.home.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.brimetec.chat.kit.im.module.bean.response.im.BCommentQueryResponse;

import com.alibaba.fastjson.JSONArray;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.worker.R;
import com.cylavo.worker.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class EvaluationBRocordAdapter extends BaseQuickAdapter<BCommentQueryResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * The host activity, passed to the photo viewer when it starts.
     */
    private AppCompatActivity activity;

    public EvaluationBRocordAdapter(AppCompatActivity activity) {
        super(R.layout.item_evaluation_rocord);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, BCommentQueryResponse.ListDTO item) {
        helper.setText(R.id.tvProjectName, item.getProgramName());
        helper.setText(R.id.tvTip, item.getContent());
        helper.setText(R.id.tvTime, TimeUtils.cut(item.getCreateTime()));
        ScoreView scoreView = (ScoreView) helper.findView(R.id.scoreView);
        scoreView.setScore(item.getScore());

        RecyclerView rv = (RecyclerView) helper.findView(R.id.rv);

        // The grid uses the row's own context; the activity is needed only to start the viewer.
        rv.setLayoutManager(new GridLayoutManager(helper.itemView.getContext(), 3));
        // A new adapter per bind stops photos from a recycled row's earlier record from showing.
        PhotoAdapter adapter = new PhotoAdapter();
        rv.setAdapter(adapter);
        // The images field holds a JSON array of strings, so ["a.jpg","b.jpg"] gives a two-item
        // list.
        List<String> list = JSONArray.parseArray(item.getImages(), String.class);
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The viewer's setData takes an ArrayList, so the parsed list is cast. The tapped
                // index selects the first page shown.
                PhotoViewer.INSTANCE.setData((ArrayList<String>) list)
                        .setCurrentPage(position)
                        .setImgContainer(rv)
                        .setShowImageViewInterface(new PhotoViewer.ShowImageViewInterface() {
                            @Override
                            public void show(@NonNull ImageView iv, @NonNull String url) {
                                GlideUtils.load(url, iv);
                            }
                        })
                        .start(activity);
            }
        });
    }
}
