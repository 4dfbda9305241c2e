/*
 * Binds the two ImageViews iv_pic and iv_remove in a layout built from R.layout.item_common_pic,
 * whose root is a RelativeLayout. inflate creates the tree, optionally attaches it, and calls
 * bind. bind stops at the first id it cannot find and reports it by name.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemCommonPicBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final ImageView ivPic;

    public final ImageView ivRemove;

    private ItemCommonPicBinding(RelativeLayout rootView, ImageView ivPic,
            ImageView ivRemove) {
        this.rootView = rootView;
        this.ivPic = ivPic;
        this.ivRemove = ivRemove;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static ItemCommonPicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false.
     */
    public static ItemCommonPicBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets it shape the root's layout params. Attach stays false so that the
        // row root is returned for bind.
        View root = inflater.inflate(R.layout.item_common_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a RelativeLayout and which contains both ids.
     */
    public static ItemCommonPicBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            id = R.id.iv_pic;
            ImageView ivPic = (ImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            // If iv_pic exists but iv_remove does not, id holds R.id.iv_remove at the break, and
            // that is the name in the exception.
            id = R.id.iv_remove;
            ImageView ivRemove = (ImageView) rootView.findViewById(id);
            if (ivRemove == null) {
                break missingId;
            }

            // The root cast runs only after both lookups have succeeded.
            return new ItemCommonPicBinding((RelativeLayout) rootView, ivPic, ivRemove);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
