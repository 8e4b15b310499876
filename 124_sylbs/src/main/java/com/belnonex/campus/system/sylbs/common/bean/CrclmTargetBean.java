package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean with no checks in its setters. The bgcolor from the non-serializable base is null after
 * deserialization.
 */
public class CrclmTargetBean extends TargetBean implements Serializable {

	private static final long serialVersionUID = 2809284099275239022L;
	/**
	 * Stored apart from crclumcd, and nothing here keeps the two in step.
	 */
	private String  crclumcdKey;
	private String crclumcd;
	private String crcnamR;
	/**
	 * Primitive, so it defaults to false.
	 */
	private boolean campusDB;
	
	/**
	 * campusDBを取得します。
	 * @return campusDB
	 */
	public boolean isCampusDB() {
		return campusDB;
	}


	/**
	 * campusDBを設定します。
	 * @param campusDB campusDB
	 */
	public void setCampusDB(boolean campusDB) {
		this.campusDB = campusDB;
	}


	/**
	 * クラス名: CrclmTargetBean
	 * 概要説明: コンストラクタです。
	 */
	public CrclmTargetBean() {
	}


	/**
	 * crclumcdを取得します。
	 * @return crclumcd
	 */
	public String getCrclumcd() {
		return crclumcd;
	}


	/**
	 * crclumcdを設定します。
	 * @param crclumcd crclumcd
	 */
	public void setCrclumcd(String crclumcd) {
		this.crclumcd = crclumcd;
	}


	/**
	 * crcnamRを取得します。
	 * @return crcnamR
	 */
	public String getCrcnamR() {
		return crcnamR;
	}


	/**
	 * crcnamRを設定します。
	 * @param crcnamR crcnamR
	 */
	public void setCrcnamR(String crcnamR) {
		this.crcnamR = crcnamR;
	}


	/**
	 * crclumcdKeyを取得します。
	 * @return crclumcdKey
	 */
	public String getCrclumcdKey() {
		return crclumcdKey;
	}


	/**
	 * crclumcdKeyを設定します。
	 * @param crclumcdKey crclumcdKey
	 */
	public void setCrclumcdKey(String crclumcdKey) {
		this.crclumcdKey = crclumcdKey;
	}
	
	
}
