package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public interface ImageLoadingListener
{

	/** Is called when image loading task was started */
	void onLoadingStarted(String imageUri);

	/**
	 * Is called when an error was occurred during image loading
	 * */
	void onLoadingFailed(String imageUri, Throwable loadingException);

	/** Is called when image is loaded successfully */
	void onLoadingComplete(String imageUri, Bitmap loadedBitmap, Drawable loadedDrawable);

	/**
	 * Is called if task of image loading was cancelled
	 */
	void onLoadingCancelled(String imageUri);

	/**
	 * Empty adapter, so a subclass overrides only the events it needs.
	 */
	public static class SimpleImageLoadingListener implements ImageLoadingListener {

		@Override
		public void onLoadingStarted(String imageUri) {

		}

		@Override
		public void onLoadingFailed(String imageUri, Throwable loadingException) {

		}

		@Override
		public void onLoadingComplete(String imageUri, Bitmap loadedImage, Drawable loadedDrawable) {
			// Only the bitmap is forwarded and the drawable is dropped. Override this method when
			// the drawable is needed.
			onBitmapLoaded(imageUri, loadedImage);
		}

		public void onBitmapLoaded(String imageUri, Bitmap loadedImage) {

		}

		@Override
		public void onLoadingCancelled(String imageUri) {

		}
	}
}
