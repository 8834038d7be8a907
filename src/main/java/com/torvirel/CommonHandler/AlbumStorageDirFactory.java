/*
 * Abstract hook that maps an album name to a storage directory.
 */
package com.torvirel.CommonHandler;

import java.io.File;

abstract class AlbumStorageDirFactory {
	public abstract File getAlbumStorageDir(String albumName);
}
