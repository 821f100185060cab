/*
 * Renders evaluation records with the project name, comment text, shortened time, score, evaluator
 * name, a label chosen by role type and a four-column photo grid. Tapping a photo opens it in a
 * full-screen viewer. The project name comes from a program-code lookup map once setMap has
 * supplied one; otherwise it is the fixed name passed to the constructor.
 */
package com.cylavo.worker.module.home.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wanglu.photoviewerlibrary.PhotoViewer;
import com.cylavo.tobase.utils.glide_util.GlideUtils;
import com.cylavo.tobase.widget.ScoreView;
import com.cylavo.worker.R;
import com.cylavo.worker.bean.respone.attendance.NewCommemtResponse;
import com.cylavo.worker.bean.respone.attendance.ProgramListResponse;
import com.cylavo.worker.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class CommentRocordAdapter extends BaseQuickAdapter<NewCommemtResponse.ListDTO, BaseViewHolder> implements LoadMoreModule {

    /**
     * Used both to build the photo grid's layout manager and to launch the photo viewer.
     */
    private AppCompatActivity activity;
    private String projectName;
    /**
     * Maps program code to program. Once set, it takes priority over projectName for every row
     * bound afterwards.
     */
    private HashMap<String, ProgramListResponse> map;

    public CommentRocordAdapter(AppCompatActivity activity) {
        super(R.layout.item_evaluation_rocord);
        this.activity = activity;
    }

    /**
     * Gives every row the same project name; the one-argument constructor leaves it null.
     */
    public CommentRocordAdapter(AppCompatActivity activity, String text) {
        super(R.layout.item_evaluation_rocord);
        this.activity = activity;
        this.projectName = text;

    }

    @Override
    protected void convert(BaseViewHolder helper, NewCommemtResponse.ListDTO item) {

        if (map != null) {
            helper.setText(R.id.tvProjectName, map.get(item.getProgramCode()).getProgramName());
        } else {
            helper.setText(R.id.tvProjectName, projectName);
        }
        helper.setText(R.id.tvWorkTip, !TextUtils.isEmpty(item.getComment()) ? item.getComment() : "暂无评价");
        helper.setText(R.id.tvTime, TimeUtils.cut(item.getCommentTime()));
        ScoreView scoreView = (ScoreView) helper.findView(R.id.scoreView);
        TextView tvCommentName = (TextView) helper.findView(R.id.tvCommentName);
        tvCommentName.setText(item.getName());
        // A null score shows as zero, and intValue drops any fractional part before the value
        // reaches the view.
        scoreView.setScore(item.getScore() != null ? item.getScore().intValue() : 0f);

        RecyclerView rv = (RecyclerView) helper.findView(R.id.rvWork);
        rv.setLayoutManager(new GridLayoutManager(activity, 4));
        // A fresh photo adapter per bind means a recycled row whose record has no images shows an
        // empty grid, not the previous record's photos.
        PhotoAdapter adapter = new PhotoAdapter();
        rv.setAdapter(adapter);
        // Role type 11 gets the safety-evaluation label; every other type gets the work-evaluation
        // label.
        if (item.getRoleType() == 11) {
            helper.setText(R.id.tvWorkDesc, "安全评价");
        } else {
            helper.setText(R.id.tvWorkDesc, "工作评价");
        }
        if (!TextUtils.isEmpty(item.getImage())) {

            // The image field is a comma-separated list, so "a.jpg,b.jpg" yields two grid cells in
            // that order.
            String[] split = item.getImage().split(",");
            ArrayList<String> list = new ArrayList<>();
            for (String s : split) {
                list.add(s);
            }
            adapter.setNewData(list);
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Opens the viewer on the whole list, starting at the tapped index. The grid
                    // serves as the image container, and Glide loads each page.
                    PhotoViewer.INSTANCE.setData(list)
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

    public void setMap(HashMap<String, ProgramListResponse> map) {
        this.map = map;
    }
}
