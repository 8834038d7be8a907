package com.torvirel.imageimportfromservice;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Loads an image from the server into an ImageView: fetched and decoded off the UI thread, set on
 * it.
 */
public class imageuploadfromurl {
	private final Handler uiHandler;

	public imageuploadfromurl(Context context) {
		uiHandler = new Handler(context.getMainLooper());
	}

	/**
	 * Shows the placeholder first when it is not 0. An empty address, or one that cannot be
	 * fetched or decoded, leaves the view as it is.
	 */
	public void DisplayImage(final String url, int placeholder, final ImageView imageView) {
		if (placeholder != 0) {
			imageView.setImageResource(placeholder);
		}
		if (url == null || url.length() == 0) {
			return;
		}
		new Thread(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = fetch(url);
				if (bitmap != null) {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							imageView.setImageBitmap(bitmap);
						}
					});
				}
			}
		}).start();
	}

	private static Bitmap fetch(String url) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			try {
				if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
					return null;
				}
				InputStream in = connection.getInputStream();
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				in.close();
				return bitmap;
			} finally {
				connection.disconnect();
			}
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
