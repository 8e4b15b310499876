/*
 * Serializable pair of a curriculum code and a course designation code for one row, with plain
 * getters and setters. It overrides neither equals nor hashCode, so instances compare by identity
 * only.
 */
package com.belnonex.campus.system.kyomu.wbst.kkgb.bean;

import java.io.Serializable;

/**
 * Responseクラスです。
 * 自組織企画開講科目マスタデータアクセス用Repositoryのfind処理の結果であるEntityをラッピングするクラスです。
 */
public class WbstKkgbWOthkgResponse implements Serializable {

	private static final long serialVersionUID = 5974793616139459701L;
	
	/** 教育課程コード */
	private String crclumcd;
	
	/** 科目指定コード */
	private String kougicd;

	/**
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}

	/**
	 * @param crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}
	
	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * @param kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
}
