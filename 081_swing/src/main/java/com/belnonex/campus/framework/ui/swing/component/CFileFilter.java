/*
 * Filters a file chooser by file extension. Directories always pass so the user can browse, and a
 * file passes when its lower-cased extension is in the set. The description and extensions are
 * normally resolved from message keys, and one key may hold several extensions separated by
 * commas.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.swing.filechooser.FileFilter;

/**
 * ファイルフィルタ。
 */
public class CFileFilter extends FileFilter {

	/**
	 * ファイルフィルタ名称。
	 */
	private String description;
	/**
	 * フィルタ拡張子セット。
	 */
	private Set<String> extensionSet = new LinkedHashSet<String>();

	/**
	 * コンストラクタ。
	 */
	public CFileFilter() {
	}

	/**
	 * コンストラクタ。
	 * @param description ファイルフィルタ名称
	 * @param extensions フィルタ拡張子
	 */
	public CFileFilter(String description, String... extensions) {
		setDescriptionMessage(description);
		setExtensionMessages(extensions);
	}

	/*
	 * (非 Javadoc)
	 * @see javax.swing.filechooser.FileFilter#accept(java.io.File)
	 */
	public boolean accept(File file) {
		// Directories are accepted so the chooser can still navigate into folders.
		if (file.isDirectory()) {
			return true;
		}
		String ext = getExtension(file);
		// A file with no extension is rejected even if the set holds an empty entry.
		if (StringUtil.notEmpty(ext) && getExtensionSet().contains(ext)) {
			return true;
		}
		return false;
	}

	/*
	 * (非 Javadoc)
	 * @see javax.swing.filechooser.FileFilter#getDescription()
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * ファイルフィルタ名称を設定します。
	 * @param description 名称
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * ファイルフィルタ名称をメッセージ設定します。
	 * @param message 名称
	 */
	public void setDescriptionMessage(String message) {
		if (StringUtil.notEmpty(message)) {
			setDescription(MessageManager.getMessage(message));
		} else {
			setDescription("");
		}
	}

	/**
	 * ファイルの拡張子を抜き出して返します。
	 * @param file 抜き出したい対象のファイル
	 * @return 対象ファイルの拡張子
	 */
	protected String getExtension(File file) {
		String ext = null;
		String filename = file.getName();
		int dotIndex = filename.lastIndexOf('.');
		// A leading dot or a trailing dot yields no extension: ".profile" and "a." give null,
		// while "Report.TXT" gives "txt".
		if (dotIndex > 0 && dotIndex < filename.length() - 1) {
			ext = filename.substring(dotIndex + 1).toLowerCase();
		}
		return ext;
	}

	/**
	 * 拡張子セットを取得します。
	 * @return セット
	 */
	public Set<String> getExtensionSet() {
		return extensionSet;
	}

	/**
	 * 拡張子を設定します。
	 * @param extensions 拡張子
	 */
	public void setExtensions(String... extensions) {
		// Null resets the set; otherwise the extensions are added to the existing entries
		// unchanged, without lower-casing.
		if (extensions == null) {
			extensionSet = new LinkedHashSet<String>();
			return;
		}
		for (String extension : extensions) {
			extensionSet.add(extension);
		}
	}

	/**
	 * 拡張子をメッセージキーから設定します。<br>
	 * 一つのメッセージに複数の拡張子を指定する場合は「,」で文字列をつなげて<br>
	 * 「hoge,huga,hura」とする。 <br>
	 * @param extensionMsgs 拡張子のメッセージキー
	 */
	public void setExtensionMessages(String... extensionMsgs) {
		if (extensionMsgs == null) {
			extensionSet = new LinkedHashSet<String>();
			return;
		}
		for (String extension : extensionMsgs) {
			String msg = MessageManager.getMessage(extension);
			// Parts are not trimmed, so "jpg, png" adds "jpg" and " png".
			String[] splitMsg = msg.split(",");
			if (splitMsg.length > 0) {
				for (String message : splitMsg) {
					extensionSet.add(message);
				}
			} else {
				// split returns an empty array only when the text is made up of commas alone, such
				// as ",,", and then the raw text is added.
				extensionSet.add(msg);
			}
		}
	}

}
