/*
 * RecyclerView adapter that shows each picked media item on one inflated page, choosing between a
 * video thumbnail with a play button, an animated GIF, a subsampling view for very tall images, or
 * a zoomable photo view. Every bind wires click, scale and state listeners that forward through
 * this adapter to the PreviewCallback given at construction.
 */
package app.api.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.github.chrisbanes.photoview.PhotoView;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.setting.Setting;
import com.belbeza.huiguanche.R;

import java.util.ArrayList;

public class PhotoPreviewAdapter extends RecyclerView.Adapter {
    /**
     * Backing list; its size is the item count, and positions index it directly.
     */
    public ArrayList<Photo> items;
    public LayoutInflater inflater;
    public PreviewCallback callback;

    /**
     * Implemented by the host; onScaleChanged fires on any zoom change in either view,
     * toggleToolbar on a tap of either view.
     */
    public interface PreviewCallback {
        void onScaleChanged();

        void toggleToolbar();
    }

    public PhotoPreviewAdapter(Context context, ArrayList<Photo> arrayList, PreviewCallback previewCallback) {
        this.items = arrayList;
        this.inflater = LayoutInflater.from(context);
        this.callback = previewCallback;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PhotoPreviewViewHolder holder = (PhotoPreviewViewHolder) viewHolder;
        Uri uri = this.items.get(position).uri;
        String path = this.items.get(position).path;
        String type = this.items.get(position).type;
        // Height over width as a double, e.g. 1000 wide by 2400 high gives 2.4, above 2.3, so the
        // subsampling view is used; a zero width yields Infinity (also the tall path), or NaN when
        // both are zero, which falls to the photo view.
        double ratio = (double) this.items.get(position).height / this.items.get(position).width;
        // Holders are recycled, so all three views are hidden first and only the chosen one is
        // shown again.
        holder.playButton.setVisibility(View.GONE);
        holder.photoView.setVisibility(View.GONE);
        holder.longPhotoView.setVisibility(View.GONE);
        if (type.contains("video")) {
            holder.photoView.setVisibility(View.VISIBLE);
            Setting.imageEngine.loadPhoto(holder.photoView.getContext(), uri, holder.photoView);
            holder.playButton.setVisibility(View.VISIBLE);
            holder.playButton.setOnClickListener(new VideoPlayClickListener(this, uri, type));
        } else if (!path.endsWith("gif") && !type.endsWith("gif")) {
            // Very tall images go to the subsampling view
            if (ratio > 2.3) {
                holder.longPhotoView.setVisibility(View.VISIBLE);
                holder.longPhotoView.setImage(ImageSource.uri(path));
            } else {
                holder.photoView.setVisibility(View.VISIBLE);
                Context context = holder.photoView.getContext();
                PhotoView photoView = holder.photoView;
                // The default picture doubles as placeholder and error image; disk caching is off,
                // so the file at path is decoded again on each bind.
                RequestOptions options = new RequestOptions().error(R.drawable.default_pic).placeholder(R.drawable.default_pic)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                RequestManager requestManager = Glide.with(context);
                requestManager.as(Drawable.class).load(path).apply(options).into(photoView);
            }
        } else {
            // A path or type ending in gif is animated through the picker's configured image
            // engine rather than Glide.
            holder.photoView.setVisibility(View.VISIBLE);
            Setting.imageEngine.loadGif(holder.photoView.getContext(), uri, holder.photoView);
        }
        // Listeners are set on both views on every bind, whichever one is visible.
        holder.longPhotoView.setOnClickListener(new PreviewItemClickListener(this));
        holder.photoView.setOnClickListener(new PreviewPhotoClickListener(this));
        holder.longPhotoView.setOnStateChangedListener(new PreviewStateListener(this));
        // Resets any zoom left over from the item this recycled holder showed before.
        holder.photoView.setScale(1.0F);
        holder.photoView.setOnScaleChangeListener(new PreviewScaleListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PhotoPreviewViewHolder(this.inflater.inflate(R.layout.item_preview_photo_easy_photos, viewGroup, false));
    }

    public class PhotoPreviewViewHolder extends RecyclerView.ViewHolder {
        public SubsamplingScaleImageView longPhotoView;
        public PhotoView photoView;
        public ImageView playButton;

        public PhotoPreviewViewHolder(View view) {
            super(view);
            this.longPhotoView = (SubsamplingScaleImageView) view.findViewById(R.id.iv_long_photo);
            this.photoView = (PhotoView) view.findViewById(R.id.iv_photo_view);
            this.playButton = (ImageView) view.findViewById(R.id.iv_play);
        }
    }
}
