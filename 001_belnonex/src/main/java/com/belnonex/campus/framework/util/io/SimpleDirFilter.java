/*
 * Accepts only directories, letting FileUtil.searchFile recurse into every subdirectory when
 * includeExtensionsDir is true.
 */
package com.belnonex.campus.framework.util.io;

import java.io.File;
import java.io.FileFilter;

/**
 * 単純なディレクトリフィルタです.<br>
 * ディレクトリにのみマッチするフィルタクラスです.
 *
 */
public class SimpleDirFilter implements FileFilter {
	/**
	 * {@inheritDoc}
	 */
	public boolean accept(File pathname) {
		// isDirectory also returns false for paths that do not exist.
		return pathname.isDirectory();
	}
}
