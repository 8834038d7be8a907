package com.torvirel.CommonHandler;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.IOException;

/**
 * Starts the camera or the gallery for a shot. The results come back to the activity's
 * onActivityResult: 1, a photo written to picUri; 2, a picked image's document Uri in the data;
 * 101, a picked video's Uri in the data; 102, a video written to videoUri, the media store's Uri
 * of a new album file.
 */
public class Camera {
	public static final String ALBUM_NAME = "EImageServer";
	public static Uri picUri;
	public static Uri videoUri;

	public static void callCamera(final Activity activity) {
		choose(activity, "Take Photo", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					picUri = newAlbumFile(activity, "IMG_", ".jpg");
					if (picUri != null) {
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
						activity.startActivityForResult(intent, 1);
					}
				} else {
					Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
					intent.addCategory(Intent.CATEGORY_OPENABLE);
					intent.setType("image/*");
					activity.startActivityForResult(intent, 2);
				}
			}
		});
	}

	public static void callVideo(final Activity activity) {
		choose(activity, "Take Video", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				if (which == 0) {
					Uri file = newAlbumFile(activity, "VID_", ".mp4");
					if (file != null) {
						ContentValues row = new ContentValues();
						row.put(MediaStore.Video.Media.DATA, file.getPath());
						videoUri = activity.getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, row);
						Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
						activity.startActivityForResult(intent, 102);
					}
				} else {
					Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
					intent.setType("video/*");
					activity.startActivityForResult(intent, 101);
				}
			}
		});
	}

	private static void choose(Activity activity, String title, DialogInterface.OnClickListener listener) {
		new AlertDialog.Builder(activity).setTitle(title)
				.setItems(new String[] { "Camera", "Gallery" }, listener).show();
	}

	/**
	 * A new empty file in the album folder, or null with a message when it cannot be made.
	 */
	private static Uri newAlbumFile(Activity activity, String prefix, String suffix) {
		File album = new BaseAlbumDirFactory().getAlbumStorageDir(ALBUM_NAME);
		try {
			if (!album.isDirectory() && !album.mkdirs()) {
				throw new IOException("Failed to create directory " + album);
			}
			return Uri.fromFile(File.createTempFile(prefix, suffix, album));
		} catch (IOException e) {
			new Theme().CreatealertDialog(activity, "Storage Problem", e.getMessage()).show();
			return null;
		}
	}
}
