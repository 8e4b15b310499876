/*
 * Holds a condition name and a file ID as two independent strings. Nothing links or checks them,
 * and both are null until set.
 */
package com.belnonex.campus.domain.jikan.bean;

import java.io.Serializable;

/**
 * 時間割系画面に対して、先頭行に表示される不定長の項目のResponseを提供するクラスです。
 */
public class FindKSkggjResponse implements Serializable {

	private static final long serialVersionUID = 2067287476154609917L;

	/** 条件名称 */
	private String jokennam;

	/** ファイルID */
	private String fileId;

	public String getJokennam() {
		return jokennam;
	}

	public void setJokennam(String jokennam) {
		this.jokennam = jokennam;
	}

	public String getFileId() {
		return fileId;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

}
