/*
 * Holds typed references to the eight child views of one row built from
 * R.layout.item_collect_list: a Button, a nested RelativeLayout and six TextViews. Callers either
 * inflate, which creates the tree and delegates, or call bind on a tree they already have. bind
 * resolves the ids in declaration order and throws NullPointerException naming the first absent
 * one. After every lookup succeeds, the root is cast to RelativeLayout, so a root of any other
 * type fails at that point.
 */
package com.belbeza.huiguanche.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.belbeza.huiguanche.R;

public final class ItemCollectListBinding implements ViewBinding {
    /**
     * The same view that bind received, returned unchanged by getRoot.
     */
    private final RelativeLayout rootView;

    public final Button btnCollect;

    public final RelativeLayout rlCollect;

    public final TextView tvCollectNum;

    public final TextView tvCollectStatus;

    public final TextView tvCollectTime;

    public final TextView tvModelName;

    public final TextView tvOrderNum;

    public final TextView tvPlateNumber;

    private ItemCollectListBinding(RelativeLayout rootView, Button btnCollect,
            RelativeLayout rlCollect, TextView tvCollectNum,
            TextView tvCollectStatus, TextView tvCollectTime,
            TextView tvModelName, TextView tvOrderNum,
            TextView tvPlateNumber) {
        this.rootView = rootView;
        this.btnCollect = btnCollect;
        this.rlCollect = rlCollect;
        this.tvCollectNum = tvCollectNum;
        this.tvCollectStatus = tvCollectStatus;
        this.tvCollectTime = tvCollectTime;
        this.tvModelName = tvModelName;
        this.tvOrderNum = tvOrderNum;
        this.tvPlateNumber = tvPlateNumber;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root's layout params are not derived from
     * any container.
     */
    public static ItemCollectListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent throws at parent.addView.
     */
    public static ItemCollectListBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand after inflating detached. This keeps the returned view the
        // row root, which bind needs, rather than the parent.
        View root = inflater.inflate(R.layout.item_collect_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree holding these eight ids, not only one produced by inflate.
     */
    public static ItemCollectListBinding bind(View rootView) {
        // Leaves the block with the id of the first missing view, which is then reported.
        int id;
        missingId: {
            // For example, if btn_collect and rl_collect are found but tv_collect_num is not, the
            // break happens with id set to R.id.tv_collect_num, and the five lookups after it are
            // skipped.
            id = R.id.btn_collect;
            Button btnCollect = (Button) rootView.findViewById(id);
            if (btnCollect == null) {
                break missingId;
            }

            id = R.id.rl_collect;
            // The casts assume the view types the layout declares. A view present under the id but
            // of another type throws ClassCastException instead of the missing-view exception.
            RelativeLayout rlCollect = (RelativeLayout) rootView.findViewById(id);
            if (rlCollect == null) {
                break missingId;
            }

            id = R.id.tv_collect_num;
            TextView tvCollectNum = (TextView) rootView.findViewById(id);
            if (tvCollectNum == null) {
                break missingId;
            }

            id = R.id.tv_collect_status;
            TextView tvCollectStatus = (TextView) rootView.findViewById(id);
            if (tvCollectStatus == null) {
                break missingId;
            }

            id = R.id.tv_collect_time;
            TextView tvCollectTime = (TextView) rootView.findViewById(id);
            if (tvCollectTime == null) {
                break missingId;
            }

            id = R.id.tv_model_name;
            TextView tvModelName = (TextView) rootView.findViewById(id);
            if (tvModelName == null) {
                break missingId;
            }

            id = R.id.tv_order_num;
            TextView tvOrderNum = (TextView) rootView.findViewById(id);
            if (tvOrderNum == null) {
                break missingId;
            }

            id = R.id.tv_plate_number;
            TextView tvPlateNumber = (TextView) rootView.findViewById(id);
            if (tvPlateNumber == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ItemCollectListBinding((RelativeLayout) rootView, btnCollect, rlCollect,
                    tvCollectNum, tvCollectStatus, tvCollectTime, tvModelName, tvOrderNum,
                    tvPlateNumber);
        }
        // Converts the int id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
