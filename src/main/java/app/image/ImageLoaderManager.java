/*
 * Shared entry point for image work. A lazily created instance loads images into views with
 * rounded corners and saves bitmaps to the gallery off the main thread. saveBitmap wires
 * BitmapSaver into an RxJava chain whose results come back as toasts.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.belbeza.huiguanche.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Description: 图片管理
 */
public class ImageLoaderManager
{

    public static ImageLoaderManager instance;

    public ImageLoader loader = new DefaultImageLoader();

    /**
     * Double-checked lazy singleton guarded by the class lock.
     */
    public static ImageLoaderManager getInstance()
    {
        if (instance == null)
        {
            synchronized (ImageLoaderManager.class)
            {
                if (instance == null)
                {
                    return instance = new ImageLoaderManager();
                }
            }
        }

        return instance;
    }


    /**
     * radius is in dp, and RoundedCornersTransformation scales it to pixels. The same default
     * picture shows while loading and on failure.
     */
    public void loadRounded(String imagePath, ImageView imageView, int radius)
    {
        BaseRequestOptions<RequestOptions> placeholderOptions = new RequestOptions()
                .placeholder(R.drawable.default_pic)
                .error(R.drawable.default_pic);
        // optionalTransform skips rounding for resource types it cannot transform instead of
        // failing; DATA caches only the original fetched bytes on disk.
        RequestOptions options = placeholderOptions
                .optionalTransform(new RoundedCornersTransformation(radius))
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(imageView.getContext())
                .as(Drawable.class)
                .load(imagePath)
                .apply(options)
                .into(imageView);
    }

    public void saveBitmap(Context context, Bitmap bitmap, String name)
    {
        BitmapSaver saver = new BitmapSaver(context, bitmap);
        // BitmapSaver runs on the io scheduler and results are handled on the main thread. Each
        // success string shows the saved toast, an error shows the failure toast, and completion
        // does nothing.
        Observable.create(saver)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SaveSuccessConsumer(context), new DownloadFailedConsumer(context),
                        Functions.EMPTY_ACTION);
    }



}
