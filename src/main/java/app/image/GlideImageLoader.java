/*
 * Glide-backed ImageEngine that loads photos and GIFs into ImageViews and fetches decoded bitmaps
 * synchronously, all through one lazily created shared instance.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.huantansheng.easyphotos.engine.ImageEngine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements ImageEngine
{
	public static GlideImageLoader instance;

	/**
	 * Double-checked lazy singleton: the first caller creates and stores the instance inside the
	 * class lock, and later callers get the stored one.
	 */
	public static GlideImageLoader getInstance()
	{
		if (instance == null)
		{
			synchronized (GlideImageLoader.class)
			{
				if (instance == null)
				{
					return instance = new GlideImageLoader();
				}
			}
		}
		return instance;
	}

	@Override
	public void loadPhoto(Context context, Uri img, ImageView imageView)
	{
		// Loads as a generic Drawable and fades it in over 300 ms.
		Glide.with(context)
				.as(Drawable.class)
				.load(img)
				.transition(new DrawableTransitionOptions()
				   .crossFade(300))
				.into(imageView);
	}

	/**
	 * Decodes as a GIF with no circular cropping.
	 */
	@Override
	public void loadGif(Context context, Uri img, ImageView imageView)
	{
		Glide.with(context)
				.asGif()
				.load(img)
				.transition(new DrawableTransitionOptions()
				   .crossFade(300))
				.into(imageView);
	}

	@Override
	public void loadGifAsBitmap(Context context, Uri img, ImageView imageView)
	{
		// Decodes only as a Bitmap, so an animated GIF shows a single still frame, with no fade.
		Glide.with(context)
				.asBitmap()
				.load(img)
				.into(imageView);
	}

	@Override
	public Bitmap getCacheBitmap(Context context, Uri img, int width, int height) throws InterruptedException,
			ExecutionException
	{
		RequestBuilder<Bitmap> bitmapTypeRequest = Glide.with(context)
		                                    .asBitmap()
		                                    .load(img);
		// submit(width, height) targets that size, and get() blocks until decoding ends, so
		// callers must be off the main thread. Failures arrive as ExecutionException.
		return bitmapTypeRequest.submit(width, height).get();
	}
}
