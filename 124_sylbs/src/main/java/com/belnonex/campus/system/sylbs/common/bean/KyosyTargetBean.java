package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean with no checks in its setters. The bgcolor from the non-serializable base is null after
 * deserialization.
 */
public class KyosyTargetBean extends TargetBean implements Serializable{

	/**
	 * Changing this breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -3978157349786660525L;
	private String szknamC;
    private String szknamR;
    private String syonamC;
    private String staffNo;
    /**
     * Integer fields may be null. Unboxing an unset one into int throws NullPointerException.
     */
    private Integer kyosyoid;
    private Integer kojinid;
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
	 * クラス名: KyosyTargetBean
	 * 概要説明: コンストラクタです。
	 */
	public KyosyTargetBean() {
	}
	/**
	 * kyosyoidを取得します。
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		return kyosyoid;
	}
	/**
	 * kyosyoidを設定します。
	 * @param kyosyoid kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}
	/**
	 * staffNoを取得します。
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}
	/**
	 * staffNoを設定します。
	 * @param staffNo staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}
	/**
	 * syonamCを取得します。
	 * @return syonamC
	 */
	public String getSyonamC() {
		return syonamC;
	}
	/**
	 * syonamCを設定します。
	 * @param syonamC syonamC
	 */
	public void setSyonamC(String syonamC) {
		this.syonamC = syonamC;
	}
	/**
	 * szknamCを取得します。
	 * @return szknamC
	 */
	public String getSzknamC() {
		return szknamC;
	}
	/**
	 * szknamCを設定します。
	 * @param szknamC szknamC
	 */
	public void setSzknamC(String szknamC) {
		this.szknamC = szknamC;
	}
	/**
	 * szknamRを取得します。
	 * @return szknamR
	 */
	public String getSzknamR() {
		return szknamR;
	}
	/**
	 * szknamRを設定します。
	 * @param szknamR szknamR
	 */
	public void setSzknamR(String szknamR) {
		this.szknamR = szknamR;
	}
	/**
	 * kojinidを取得します。
	 * @return kojinid
	 */
	public Integer getKojinid() {
		return kojinid;
	}
	/**
	 * kojinidを設定します。
	 * @param kojinid kojinid
	 */
	public void setKojinid(Integer kojinid) {
		this.kojinid = kojinid;
	}
	
	
}
