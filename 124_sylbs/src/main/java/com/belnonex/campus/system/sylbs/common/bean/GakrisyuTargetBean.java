package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean whose setters store values as given. The inherited bgcolor is not serialized and reads
 * back as null.
 */
public class GakrisyuTargetBean extends TargetBean implements Serializable{

	/**
	 * Changing this breaks reading of stored instances.
	 */
	private static final long serialVersionUID = 7574636914755951040L;
	/**
	 * Integer fields, so null means not set. Unboxing a null into an int throws
	 * NullPointerException.
	 */
	private Integer risyunen;
	private Integer gakseId;
	private String gaksekno;
	private String semekikn;
	private String kougicd;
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
	 * gakseIdを取得します。
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}
	/**
	 * gakseIdを設定します。
	 * @param gakseId gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	/**
	 * gakseknoを取得します。
	 * @return gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}
	/**
	 * gakseknoを設定します。
	 * @param gaksekno gaksekno
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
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
