package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean whose setters store values as given. The inherited bgcolor is not serialized and reads
 * back as null.
 */
public class SyozkTargetBean extends TargetBean implements Serializable{

	/**
	 * Changing this breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = 5399305487082303356L;
    private String settiCd;
	/**
	 * Each numbered code is set on its own. Nothing here checks that the earlier ones are filled.
	 */
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;
	private String syozkcd4;
	private String syozkcd5;
	/**
	 * syozkcd is stored apart from syozkcd1 to syozkcd5 and is not derived from them here.
	 */
	private String syozkcd;
	private String	szknamC;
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
	 * クラス名: SyozkTargetBean
	 * 概要説明: コンストラクタです。
	 */
	public SyozkTargetBean() {
	}
	/**
	 * settiCdを取得します。
	 * @return settiCd
	 */
	public String getSettiCd() {
		return settiCd;
	}
	/**
	 * settiCdを設定します。
	 * @param settiCd settiCd
	 */
	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}
	/**
	 * syozkcdを取得します。
	 * @return syozkcd
	 */
	public String getSyozkcd() {
		return syozkcd;
	}
	/**
	 * syozkcdを設定します。
	 * @param syozkcd syozkcd
	 */
	public void setSyozkcd(String syozkcd) {
		this.syozkcd = syozkcd;
	}
	/**
	 * syozkcd1を取得します。
	 * @return syozkcd1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}
	/**
	 * syozkcd1を設定します。
	 * @param syozkcd1 syozkcd1
	 */
	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}
	/**
	 * syozkcd2を取得します。
	 * @return syozkcd2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}
	/**
	 * syozkcd2を設定します。
	 * @param syozkcd2 syozkcd2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}
	/**
	 * syozkcd3を取得します。
	 * @return syozkcd3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}
	/**
	 * syozkcd3を設定します。
	 * @param syozkcd3 syozkcd3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}
	/**
	 * syozkcd4を取得します。
	 * @return syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}
	/**
	 * syozkcd4を設定します。
	 * @param syozkcd4 syozkcd4
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}
	/**
	 * syozkcd5を取得します。
	 * @return syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}
	/**
	 * syozkcd5を設定します。
	 * @param syozkcd5 syozkcd5
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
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

}
