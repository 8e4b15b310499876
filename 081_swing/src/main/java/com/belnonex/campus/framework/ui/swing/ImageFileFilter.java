/*
 * A file chooser filter that lets through directories and files whose extension, converted to
 * upper case, appears in a configured list. The default list is JPEG, JPG and PNG. Its description
 * shows that list through the "fileFilter.image" message.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.io.FileUtil;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * イメージファイルで絞り込むファイルフィルタです。
 */
public class ImageFileFilter extends FileFilter {
	
	private static final String[] DEFAULT_IMAGE_FILE_EXTENSIONS = {
		"JPEG", "JPG", "PNG"
	};
	
	/** サポート対象拡張子 */
	private String[] supportedExts;
	
	/**
	 * JPEG、PNGの拡張子を対応範囲とした<code>ImageFileFilter</code>のインスタンスを生成します。
	 */
	public ImageFileFilter(){
		this(DEFAULT_IMAGE_FILE_EXTENSIONS);
	}

	/**
	 * サポート範囲とする拡張子だけを指定した<code>ImageFileFilter</code>のインスタンスを生成します。
	 * 
	 * @param extensions サポート範囲とする拡張子
	 */
	public ImageFileFilter(String ... extensions){
		// The array is stored as given. Because accept upper-cases the file's extension before
		// comparing, entries must be upper case to ever match.
		this.supportedExts = extensions;
	}
	
	/**
	 * {@inheritDoc}<br>
	 * デフォルトでは、拡張子が JPEG/PNGが対象
	 */
	@Override
	public boolean accept(File f) {
		if(f != null){
			// Directories always pass, so the user can still browse into folders.
			if(f.isDirectory()){//ディレクトリの場合は、true
				return true;
			}
			String extension = FileUtil.getExtension(f);
			// A null extension, and a null file, both end in the final false.
			if(extension != null){
				if(StringUtil.contains(extension.toUpperCase(), this.supportedExts)){
					return true;
				} else {
					return false;
				}
			}
		}
		return false;
	}

	@Override
	public String getDescription() {
		// With the defaults this produces "JPEG, JPG, PNG", which is passed as the message
		// argument.
		String exsts = StringUtil.stringArrayToDelimitedList(this.supportedExts, ", ");
		return MessageManager.getMessage("fileFilter.image", exsts);
	}

}
