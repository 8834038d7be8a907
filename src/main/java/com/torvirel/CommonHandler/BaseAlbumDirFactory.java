package com.torvirel.CommonHandler;

import android.os.Environment;

import java.io.File;

/**
 * Albums are folders under the public Pictures directory.
 */
public final class BaseAlbumDirFactory extends AlbumStorageDirFactory {

	@Override
	public File getAlbumStorageDir(String albumName) {
		return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), albumName);
	}
}
