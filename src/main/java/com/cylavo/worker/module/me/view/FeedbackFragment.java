/*
 * Collects a written feedback message of up to 1500 characters plus up to six picked images, then
 * hands them to FeedbackViewModel for submission, and offers a button that fetches and dials a
 * service phone number. The image grid is backed by GridImageAdapter over viewModel.selectList:
 * the gallery picker replaces that list, an external preview can delete from it through a local
 * broadcast, and an ItemTouchHelper reorders it by drag. initAdapter must run before the drag and
 * broadcast paths work, since it creates mItemTouchHelper and registers the receiver that
 * onDestroyView unregisters. Results from the view model come back through the feedbackEvent and
 * servicePhoneEvent observers.
 */
package com.cylavo.worker.module.me.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.broadcast.BroadcastManager;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnItemClickListener;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.cylavo.tobase.adapter.GridImageAdapter;
import com.cylavo.tobase.base.BaseImmersionFragment;
import com.cylavo.tobase.dialog.TipDialog;
import com.cylavo.tobase.layout.FullyGridLayoutManager;
import com.cylavo.tobase.listener.DragListener;
import com.cylavo.tobase.utils.GlideCacheEngine;
import com.cylavo.tobase.utils.GlideEngine;
import com.cylavo.tobase.utils.ToastUtils;
import com.cylavo.worker.BR;
import com.cylavo.worker.R;
import com.cylavo.worker.app.AppViewModelFactory;
import com.cylavo.worker.databinding.FragmentFeedbackBinding;
import com.cylavo.worker.module.me.vm.FeedbackViewModel;
import com.yalantis.ucrop.util.ScreenUtils;

import java.util.Collections;
import java.util.List;

public class FeedbackFragment extends BaseImmersionFragment<FragmentFeedbackBinding, FeedbackViewModel> {
    /**
     * Created in initAdapter; every picker result, preview deletion and drag swap goes through it,
     * so those callbacks rely on initAdapter having already run.
     */
    private GridImageAdapter mAdapter;
    /**
     * Built after the long-click listener is installed, but that listener reads it only when a
     * press arrives, by which time the field is set.
     */
    private ItemTouchHelper mItemTouchHelper;
    /**
     * Set to true whenever the helper asks for an animation duration and back to false in
     * resetState after a drag ends.
     */
    private boolean isUpward;
    private PictureParameterStyle mPictureParameterStyle;
    /**
     * Both scale flags are set to true on every long press; needScaleSmall is also set whenever
     * ItemTouchHelper asks for an animation duration.
     */
    private boolean needScaleSmall = true;
    private boolean needScaleBig = true;
    /**
     * Optional observer that is told true when a drag starts and false when it ends; each call to
     * it is guarded against null.
     */
    private DragListener mDragListener;
    /**
     * Opens the gallery for images only, with the same cap of six as setSelectMax(6), and passes
     * the current selection in so already chosen images stay checked.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(FeedbackFragment.this).openGallery(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine()).maxSelectNum(6)// 最大图片选择数量 int
                    .selectionMedia(viewModel.selectList)// 是否传入已选图片 List<LocalMedia> list
                    .isCamera(true)//是否显示拍照按钮
                    .isZoomAnim(true)
                    .compressQuality(80)// 图片压缩后输出质量 0~ 100
                    .compress(true)// 是否压缩
                    .minimumCompressSize(200)// 小于200kb的图片不压缩
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> result) {
                            // The picker's result is the full new selection rather than an
                            // addition, so it replaces the view model's list, the adapter is given
                            // the same list, and the whole grid is redrawn.
                            viewModel.selectList = result;
                            mAdapter.setList(result);
                            mAdapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_feedback;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Listens for the picture library's delete-from-preview action; it is registered in
     * initAdapter and unregistered in onDestroyView.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "com.luck.picture.lib.action.delete_preview_position":
                    // Only positions below the adapter's current item count are acted on; any
                    // other position is ignored and nothing is removed.
                    int position = intent.getExtras().getInt("position");
                    //删除图片
                    if (position < mAdapter.getItemCount()) {
                        // The removal is made on viewModel.selectList, and the adapter is told
                        // that only this one row went away.
                        viewModel.selectList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                    break;
            }
        }
    };

    /**
     * Scoped to this fragment through the shared app factory, so the selection and the request
     * object live in this fragment's ViewModel store.
     */
    @Override
    public FeedbackViewModel initViewModel() {
        AppViewModelFactory factory = AppViewModelFactory.getInstance(getActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(FeedbackViewModel.class);
    }

    @Override
    public void initData() {
        // initAdapter comes first so the grid, the drag helper and the delete receiver exist
        // before any click can reach them.
        initAdapter();
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        binding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens MyFeedbackFragment in a container activity, referenced by its canonical
                // class name.
                startContainerActivity(MyFeedbackFragment.class.getCanonicalName());
            }
        });
        binding.tvCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only requests the number; the dialog is shown later from the servicePhoneEvent
                // observer once the number arrives.
                viewModel.getServicePhone();
            }
        });
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's whole text rather than s, then enforces the 1500 limit.
                // Example: pasting into 1498 characters to reach 1503, with the cursor at 1503,
                // shows 1503/1500, truncates to the first 1500 characters and clamps the cursor to
                // 1500. The setText call fires this method again with 1500 characters, which only
                // rewrites the counter to 1500/1500.
                Editable editable = binding.etInput.getText();
                int len = editable.length();
                binding.tvSum.setText(len + "/" + "1500");
                if (len > 1500) {
                    ToastUtils.showShort("超出字数限制");
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    String str = editable.toString();
                    //截取新字符串
                    String newStr = str.substring(0, 1500);
                    binding.etInput.setText(newStr);
                    editable = binding.etInput.getText();

                    //新字符串的长度
                    int newLen = editable.length();
                    //旧光标位置超过字符串长度
                    if (selEndIndex > newLen) {
                        selEndIndex = editable.length();
                    }
                    //设置新光标所在的位置
                    Selection.setSelection(editable, selEndIndex);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty rejects only zero length, so text made of spaces alone is
                // accepted.
                if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                    viewModel.feedbackRequest.setContent(binding.etInput.getText().toString());
                    // With images selected, the flow starts at applyToken instead of publishing at
                    // once; without images, publishData is called directly with the content just
                    // set.
                    if (viewModel.selectList.size() > 0) {
                        viewModel.applyToken();
                    } else {
                        viewModel.publishData();
                    }
                } else {
                    ToastUtils.showShort("请输入你的意见或建议！");
                }
            }
        });
    }

    @Override
    public void initViewObservable() {
        // Fires after a successful submission; finishing the activity closes the screen.
        viewModel.feedbackEvent.observes(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                ToastUtils.showShort("反馈成功！");
                getActivity().finish();
            }
        });
        viewModel.servicePhoneEvent.observes(this, new Observer<String>() {
            @Override
            public void onChanged(String phone) {
                // A null or empty number gets a toast instead of a dialog.
                if (!TextUtils.isEmpty(phone)) {
                    TipDialog dialog = new TipDialog(getActivity());
                    dialog.comfirmDialog("呼叫", phone, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // ACTION_DIAL only opens the dialer with the number filled in, so the
                            // user still places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            Uri date = Uri.parse("tel:" + phone);
                            intent.setData(date);
                            startActivity(intent);
                        }
                    });
                    dialog.show();
                } else {
                    ToastUtils.showShort("暂无服务电话！");
                }
            }
        });
    }

    /**
     * Builds the three-column image grid with 8 dp spacing, wires preview on tap and reordering on
     * long press, and registers the delete receiver. Each call adds another item decoration to the
     * same RecyclerView, so it is meant to run once per view.
     */
    private void initAdapter() {
        // The style is needed by the preview opened from item clicks, so it is built before that
        // click listener can fire.
        getDefaultStyle();
        FullyGridLayoutManager manager = new FullyGridLayoutManager(getContext(), 3, RecyclerView.VERTICAL, false);
        binding.rv.setLayoutManager(manager);
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(getContext(), 8), false));

        mAdapter = new GridImageAdapter(getContext(), onAddPicClickListener);
        mAdapter.setList(viewModel.selectList);
        mAdapter.setSelectMax(6);
        binding.rv.setAdapter(mAdapter);

        // Opens a full-screen preview at the tapped position over viewModel.selectList with
        // downloading turned off; deletions made there come back through broadcastReceiver.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // 预览图片
                PictureSelector.create(FeedbackFragment.this)
                        .setPictureStyle(mPictureParameterStyle)
                        .isNotPreviewDownload(true)
                        .loadCacheResourcesCallback(GlideCacheEngine.createCacheEngine())
                        .loadImageEngine(GlideEngine.createGlideEngine())
                        .openExternalPreview(position, viewModel.selectList);
            }
        });

        // Starts a drag by hand on long press. When the adapter holds exactly 8 items the last one
        // is not dragged; at every other size any pressed item is dragged.
        mAdapter.setItemLongClickListener((holder, position, v) -> {
            //列表共8项时最后一项不拖拽，其余情况执行拖拽
            needScaleBig = true;
            needScaleSmall = true;
            int size = mAdapter.getData().size();
            if (size != 8) {
                mItemTouchHelper.startDrag(holder);
                return;
            }
            if (holder.getLayoutPosition() != size - 1) {
                mItemTouchHelper.startDrag(holder);
            }
        });

        // Drag-only callback in which each override checks for view type 1 and treats those items
        // differently from all others.
        mItemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.Callback() {

            //长按开启拖拽
            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                // Dims the item to 70% while it may be dragged; clearView restores full opacity.
                if (viewHolder.getItemViewType() != 1)//改变item状态
                    viewHolder.itemView.setAlpha(0.7f);
                //首先回调的方法 返回int表示是否监听该方向
                int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;// 拖拽
                // All four directions are allowed for dragging and 0 for swiping, so onSwiped is
                // never reached.
                return makeMovementFlags(dragFlags, 0);
            }

            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                //滑动事件
                try {
                    // Adjacent swaps move the dragged item while shifting the items between by
                    // one. Example: from 1 to 3 swaps (1,2) then (2,3), so list A,B,C,D becomes
                    // A,C,D,B. A drop onto a view type 1 item changes nothing, yet true is still
                    // returned; exceptions from the swaps are printed and swallowed.
                    int fromPosition = viewHolder.getAdapterPosition();//拖动的position
                    int toPosition = target.getAdapterPosition();//放置的position
                    //目标为类型1的item时不交换
                    if (target.getItemViewType() != 1) {
                        //生成新的顺序
                        if (fromPosition < toPosition) {
                            //分别把中间所有的item的位置重新交换
                            for (int i = fromPosition; i < toPosition; i++) {
                                Collections.swap(mAdapter.getData(), i, i + 1);
                            }
                        } else {
                            for (int i = fromPosition; i > toPosition; i--) {
                                Collections.swap(mAdapter.getData(), i, i - 1);
                            }
                        }
                        mAdapter.notifyItemMoved(fromPosition, toPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
            }

            @Override
            public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
                // A null holder, as when a drag is released, is treated as view type 1, so for it
                // neither the listener nor the superclass is called; the end of the drag is
                // reported from clearView instead.
                int itemViewType = viewHolder != null ? viewHolder.getItemViewType() : 1;
                if (itemViewType != 1) {
                    if (ItemTouchHelper.ACTION_STATE_DRAG == actionState) {
                        //我们自定义的一些回调
                        if (mDragListener != null) {
                            mDragListener.dragState(true);
                        }
                    }
                    super.onSelectedChanged(viewHolder, actionState);
                }
            }

            @Override
            public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
                //恢复Item的初始状态
                if (viewHolder.getItemViewType() != 1) {
                    viewHolder.itemView.setAlpha(1.0f);
                    super.clearView(recyclerView, viewHolder);
                    mAdapter.notifyDataSetChanged();
                    //我们自定义的一些回调
                    resetState();
                }
            }

            @Override
            public long getAnimationDuration(RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
                // Each settle or return animation marks needScaleSmall and isUpward before using
                // the default duration.
                needScaleSmall = true;
                isUpward = true;
                return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
            }

        });
        mItemTouchHelper.attachToRecyclerView(binding.rv);
        // Registered here, so the unregister in onDestroyView pairs with a call made during
        // initData.
        BroadcastManager.getInstance(getActivity()).registerReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
    }

    @Override
    public void onDestroyView() {
        // Skips the unregister when the fragment is no longer attached, since the manager is
        // fetched through the activity.
        if (getActivity() != null) {
            BroadcastManager.getInstance(getActivity()).unregisterReceiver(broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position");
        }
        super.onDestroyView();
    }

    /**
     * Ends a drag: tells the listener the drag stopped and clears isUpward.
     */
    private void resetState() {
        if (mDragListener != null) {
            mDragListener.dragState(false);
        }
        isUpward = false;
    }

    /**
     * Fills the picture library's style for the external preview only; the gallery picker call
     * does not apply it. Colors are read through getContext, so this must run while the fragment
     * is attached.
     */
    private void getDefaultStyle() {
        mPictureParameterStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        mPictureParameterStyle.isChangeStatusBarFontColor = false;
        // 是否开启右下角已完成(0/9)风格
        mPictureParameterStyle.isOpenCompletedNumStyle = false;
        // 是否开启类似QQ相册带数字选择风格
        mPictureParameterStyle.isOpenCheckNumStyle = false;
        // 状态栏背景色
        mPictureParameterStyle.pictureStatusBarColor = Color.parseColor("#393a3e");
        // 相册列表标题栏背景色
        mPictureParameterStyle.pictureTitleBarBackgroundColor = Color.parseColor("#393a3e");
        // 相册列表标题栏右侧上拉箭头
        mPictureParameterStyle.pictureTitleUpResId = R.drawable.picture_icon_arrow_up;
        // 相册列表标题栏右侧下拉箭头
        mPictureParameterStyle.pictureTitleDownResId = R.drawable.picture_icon_arrow_down;
        // 相册文件夹列表选中图标
        mPictureParameterStyle.pictureFolderCheckedDotStyle = R.drawable.picture_orange_oval;
        // 相册返回箭头
        mPictureParameterStyle.pictureLeftBackIcon = R.drawable.picture_icon_back;
        // 标题栏字体颜色
        mPictureParameterStyle.pictureTitleTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册右侧取消按钮字体颜色
        mPictureParameterStyle.pictureCancelTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 相册列表勾选图片样式
        mPictureParameterStyle.pictureCheckedStyle = R.drawable.picture_checkbox_selector;
        // 相册列表底部背景色
        mPictureParameterStyle.pictureBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        // 已选照片数量样式
        mPictureParameterStyle.pictureCheckNumBgStyle = R.drawable.picture_num_oval;
        // 预览文字颜色
        mPictureParameterStyle.picturePreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 预览文字未激活颜色
        mPictureParameterStyle.pictureUnPreviewTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 完成文字颜色
        mPictureParameterStyle.pictureCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_fa632d);
        // 完成文字未激活颜色
        mPictureParameterStyle.pictureUnCompleteTextColor = ContextCompat.getColor(getContext(), R.color.picture_color_white);
        // 外部预览界面底部背景色
        mPictureParameterStyle.picturePreviewBottomBgColor = ContextCompat.getColor(getContext(), R.color.picture_color_grey);
        mPictureParameterStyle.pictureExternalPreviewDeleteStyle = R.drawable.picture_icon_delete;
        // 原图按钮勾选样式
        mPictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_original_wechat_checkbox;
        // 原图文字颜色
        mPictureParameterStyle.pictureOriginalFontColor = ContextCompat.getColor(getContext(), R.color.white);
        mPictureParameterStyle.pictureExternalPreviewGonePreviewDelete = true;
        mPictureParameterStyle.pictureNavBarColor = Color.parseColor("#393a3e");
    }
}
