package com.belnonex.campus.domain.syllabus.bean;

import java.io.File;
import java.io.Serializable;

/**
 * ファイルダウンロードリクエストをもつBeanクラスです。
 * 
 *
 */
@SuppressWarnings("serial")
public class FileDownloadRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances serialized before the change.
     */
    private static final long serialVersionUID = 5714834880149949798L;

	/**
	 * ダウンロードファイルの絶対パス
	 */
    private File path;
    /**
     * ダウンロードファイルのオフセット指定子
     */
    private int offset;
    /**
     * ダウンロードするファイルのバッファサイズ
     */
    private int bufsize;
	/**
	 * @return bufsize
	 */
	public int getBufsize() {
		return bufsize;
	}
	/**
	 * @param bufsize セットする bufsize
	 */
	public void setBufsize(int bufsize) {
		this.bufsize = bufsize;
	}
	/**
	 * @return offset
	 */
	public int getOffset() {
		// offset and bufsize are primitives, so a request that never sets them reads 0 for both
		// rather than null.
		return offset;
	}
	/**
	 * @param offset セットする offset
	 */
	public void setOffset(int offset) {
		this.offset = offset;
	}
	/**
	 * @return path
	 */
	public File getPath() {
		return path;
	}
	/**
	 * @param path セットする path
	 */
	public void setPath(File path) {
		this.path = path;
	}

  
}
