/*
 * Serializable holder for two string values read back from a lookup, exposed only through plain
 * getters and setters. Both fields stay null until they are set.
 */
package com.belnonex.campus.system.kyomu.wbst.kkgb.bean;

import java.io.Serializable;

/**
 * Responseクラスです。
 * 教務組織マスタデータアクセス用Repositoryのfind処理の結果であるEntityをラッピングするクラスです。
 */
public class WbstKkgbCrkmrResponse implements Serializable {

	/**
	 * Fixed version ID; changing it makes instances serialized earlier fail to deserialize.
	 */
	private static final long serialVersionUID = 3564072043654254000L;

	private String syujyukn;

	private String rsujyukn;
	
	/**
	 * @return syujyukn
	 */
	public String getSyujyukn() {
		return syujyukn;
	}

	/**
	 * @param syujyukn
	 */
	public void setSyujyukn(String syujyukn) {
		this.syujyukn = syujyukn;
	}

	/**
	 * @return rsujyukn
	 */
	public String getRsujyukn() {
		return rsujyukn;
	}

	/**
	 * @param rsujyukn
	 */
	public void setRsujyukn(String rsujyukn) {
		this.rsujyukn = rsujyukn;
	}
	
}
