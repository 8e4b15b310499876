/*
 * A file chooser filter that shows directories and files whose upper-cased extension is found in
 * its list, which defaults to "TXT". The description joins the extensions with ", " into the
 * "fileFilter.txt" message.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.io.File;

import javax.swing.filechooser.FileFilter;

public class TxtFileFilter extends FileFilter {
	private static final String[] DEFAULT_IMAGE_FILE_EXTENSIONS = { "TXT" };
	private String[] supportedExts;

	public TxtFileFilter() {
		this(DEFAULT_IMAGE_FILE_EXTENSIONS);
	}

	public TxtFileFilter(String... extensions) {
		this.supportedExts = extensions;
	}

	public boolean accept(File f) {
		if (f == null) {
			return false;
		}

		if (f.isDirectory()) {
			return true;
		}

		// A null file is rejected above, and a null extension is rejected below.
		String extension = FileUtil.getExtension(f);
		if (extension != null) {
			if (StringUtil.contains(extension.toUpperCase(), supportedExts)) {
				return true;
			} else {
				return false;
			}
		}

		return false;
	}

	public String getDescription() {
		return MessageManager.getMessage("fileFilter.txt",
					StringUtil.stringArrayToDelimitedList(supportedExts, ", "));
	}

}
