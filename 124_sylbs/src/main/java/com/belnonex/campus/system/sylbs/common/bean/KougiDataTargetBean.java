package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean whose setters store values as given. The inherited bgcolor is not serialized and is
 * null after reading.
 */
public class KougiDataTargetBean extends TargetBean implements Serializable{

	/**
	 * Changing this breaks reading of previously serialized instances.
	 */
	private static final long serialVersionUID = -4832879638674199849L;
	/**
	 * Integer, so it may be null. Unboxing it into int throws NullPointerException when unset.
	 */
	private Integer risyunen;
    private String semekikn;
    private String kougicd;
    private String rsunamC;
    /**
     * kkikancd and kkikan are set independently, and nothing here checks that they match.
     */
    private String kkikancd;
    private String kkikan;
    private String kogitnto;
	/**
	 * Primitive, so it is false until set.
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
	 * クラス名: KougiDataTargetBean
	 * 概要説明: コンストラクタです。
	 */
	public KougiDataTargetBean() {
	}
    
	/**
	 * kkikanを取得します。
	 * @return kkikan
	 */
	public String getKkikan() {
		return kkikan;
	}
	/**
	 * kkikanを設定します。
	 * @param kkikan kkikan
	 */
	public void setKkikan(String kkikan) {
		this.kkikan = kkikan;
	}
	/**
	 * kkikancdを取得します。
	 * @return kkikancd
	 */
	public String getKkikancd() {
		return kkikancd;
	}
	/**
	 * kkikancdを設定します。
	 * @param kkikancd kkikancd
	 */
	public void setKkikancd(String kkikancd) {
		this.kkikancd = kkikancd;
	}
	/**
	 * kogitntoを取得します。
	 * @return kogitnto
	 */
	public String getKogitnto() {
		return kogitnto;
	}
	/**
	 * kogitntoを設定します。
	 * @param kogitnto kogitnto
	 */
	public void setKogitnto(String kogitnto) {
		this.kogitnto = kogitnto;
	}
	/**
	 * kougicdを取得します。
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * kougicdを設定します。
	 * @param kougicd kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	/**
	 * risyunenを取得します。
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	/**
	 * risyunenを設定します。
	 * @param risyunen risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}
	/**
	 * rsunamCを取得します。
	 * @return rsunamC
	 */
	public String getRsunamC() {
		return rsunamC;
	}
	/**
	 * rsunamCを設定します。
	 * @param rsunamC rsunamC
	 */
	public void setRsunamC(String rsunamC) {
		this.rsunamC = rsunamC;
	}
	/**
	 * semekiknを取得します。
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}
	/**
	 * semekiknを設定します。
	 * @param semekikn semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

}
