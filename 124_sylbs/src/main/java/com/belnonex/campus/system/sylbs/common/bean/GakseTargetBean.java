package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean with no checks in its setters. The bgcolor from the non-serializable base is null after
 * deserialization.
 */
public class GakseTargetBean extends TargetBean implements Serializable {

	/**
	 * Changing this breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -666998726853688661L;
	/**
	 * Integer fields may be null. Unboxing them into int throws NullPointerException when they are
	 * unset.
	 */
	private Integer gakseId;
	private String gaksekno;
	private Integer nygkstnd;
	private String syomeiC;
	private String szknamR;
	/**
	 * Primitive, so it is false until set and never null.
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
	 * クラス名: GakseTargetBean 概要説明: コンストラクタです。
	 */
	public GakseTargetBean() {
	}

	/**
	 * gakseIdを取得します。
	 * 
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}

	/**
	 * gakseIdを設定します。
	 * 
	 * @param gakseId
	 *            gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * gakseknoを取得します。
	 * 
	 * @return gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * gakseknoを設定します。
	 * 
	 * @param gaksekno
	 *            gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * nygkstndを取得します。
	 * 
	 * @return nygkstnd
	 */
	public Integer getNygkstnd() {
		return nygkstnd;
	}

	/**
	 * nygkstndを設定します。
	 * 
	 * @param nygkstnd
	 *            nygkstnd
	 */
	public void setNygkstnd(Integer nygkstnd) {
		this.nygkstnd = nygkstnd;
	}

	/**
	 * syomeiCを取得します。
	 * 
	 * @return syomeiC
	 */
	public String getSyomeiC() {
		return syomeiC;
	}

	/**
	 * syomeiCを設定します。
	 * 
	 * @param syomeiC
	 *            syomeiC
	 */
	public void setSyomeiC(String syomeiC) {
		this.syomeiC = syomeiC;
	}

	/**
	 * szknamRを取得します。
	 * 
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}

	/**
	 * szknamRを設定します。
	 * 
	 * @param szknamR
	 *            szknamR
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
}
