/*
 * Shows a list of attachments as full-screen pages in a horizontal RecyclerView that snaps to one
 * page at a time. startPreview packs the list and the start position into the intent. onCreate
 * turns each AccessoryBean into a Photo for PhotoPreviewAdapter and scrolls to the start page. The
 * adapter calls back into onScaleChanged and toggleToolbar, which share toolbarVisible and one
 * main-thread Handler whose queue is cleared on every toggle and on destroy.
 */
package com.belbeza.huiguanche.module.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.belbeza.huiguanche.R;
import com.belbeza.huiguanche.base.BaseVBActivity;
import com.belbeza.huiguanche.bean.AccessoryBean;
import com.belbeza.huiguanche.databinding.ActivityPreviewBinding;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.utils.system.SystemUtils;

import app.api.common.PhotoPreviewAdapter;
import app.ui.listener.CommonPreviewCloseListener;
import app.ui.listener.CommonPreviewRefreshTask;
import app.ui.listener.CommonPreviewToolbarShower;
import app.ui.listener.PreviewPageScrollListener;

import java.util.ArrayList;

/**
 * 图片预览：左右滑动翻页，顶部显示 当前/总数；点击图片显示或隐藏顶栏，缩放时隐藏
 */
public final class CommonPreviewActivity extends BaseVBActivity<ActivityPreviewBinding> implements PhotoPreviewAdapter.PreviewCallback {
    /**
     * These are public, so objects outside the class that are handed this activity can reach these
     * views and values.
     */
    public View decorView;
    public FrameLayout mToolBar;
    public PagerSnapHelper snapHelper;
    public LinearLayoutManager layoutManager;
    public int currentIndex;
    public TextView numberText;
    public ArrayList<Photo> previewItems = new ArrayList<>();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean toolbarVisible = true;

    public static void startPreview(Activity activity, ArrayList<AccessoryBean> list, int position) {
        Intent intent = new Intent(activity, CommonPreviewActivity.class);
        // The list travels as a Serializable extra, so every AccessoryBean must be serializable or
        // writing the intent fails.
        intent.putExtra("previewList", list);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        decorView = getWindow().getDecorView();
        mToolBar = getBinding().mTopBarLayout;
        numberText = getBinding().tvNumber;

        ArrayList<AccessoryBean> list = (ArrayList<AccessoryBean>) getIntent().getSerializableExtra("previewList");
        // A missing list leaves previewItems empty, so the pager shows no pages.
        if (list != null) {
            for (AccessoryBean bean : list) {
                // The bean's data image serves as both the Uri and the path; the size fields are
                // zero and the MIME type is a generic image one.
                previewItems.add(new Photo(bean.getImgName(), Uri.parse(String.valueOf(bean.getDataImg())), bean.getDataImg(), 0, 0, 0, "image/*"));
            }
        }
        currentIndex = getIntent().getIntExtra("position", 0);

        getBinding().ivBack.setOnClickListener(new CommonPreviewCloseListener(this));
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        getBinding().rvPhotos.setLayoutManager(layoutManager);
        getBinding().rvPhotos.setAdapter(new PhotoPreviewAdapter(this, previewItems, this));
        getBinding().rvPhotos.scrollToPosition(currentIndex);
        snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(getBinding().rvPhotos);
        getBinding().rvPhotos.addOnScrollListener(new PreviewPageScrollListener(this));
        // The index is zero-based, so opening at position 2 of 5 items passes 3 and 5.
        numberText.setText(getString(R.string.preview_current_number_easy_photos, currentIndex + 1, previewItems.size()));
    }

    @Override
    public void onScaleChanged() {
        // Scaling only ever hides the toolbar; showing it again takes a toggle.
        if (toolbarVisible) {
            toggleToolbar();
        }
    }

    @Override
    public void toggleToolbar() {
        if (toolbarVisible) {
            toolbarVisible = false;
            mToolBar.setVisibility(View.GONE);
            // Clearing the queue first drops a show task or a delayed hide task left by an earlier
            // toggle, so fast repeated taps leave only the latest task pending.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new CommonPreviewRefreshTask(this), 300);
        } else {
            toolbarVisible = true;
            SystemUtils.getInstance().systemUiShow(this, decorView);
            handler.removeCallbacksAndMessages(null);
            handler.post(new CommonPreviewToolbarShower(this));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any task still waiting, such as the 300 ms one, so none runs after the activity is
        // gone.
        handler.removeCallbacksAndMessages(null);
    }
}
