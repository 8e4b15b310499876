package com.belnonex.campus.system.sylbs.common.bean;

import java.io.Serializable;

/**
 * Row bean whose setters store values as given, with no checks. TargetBean is not Serializable, so
 * bgcolor is not written on serialization. It comes back null because TargetBean's no-arg
 * constructor runs on reading.
 */
public class BunyaTargetBean extends TargetBean implements Serializable{

	/**
	 * Keep this fixed. Changing it stops previously serialized instances from being read back.
	 */
	private static final long serialVersionUID = -6339646092133418673L;

	private String crclumcd;
	private String bunyacd1;
	private String bunyacd2;
	private String bunyacd3;
	/**
	 * bunyacdKey is held apart from bunyacd and the three numbered codes, and nothing here keeps
	 * them in step.
	 */
	private String bunyacdKey;
	private String crcnamR;
	private String bunyacd;
	private String bunnamR;
	/**
	 * Primitive, so it is false until set and never null.
	 */
	private boolean campusDB;
	
	/**
	 * bunnamRを取得します。
	 * @return bunnamR
	 */
	public String getBunnamR() {
		return bunnamR;
	}
	/**
	 * bunnamRを設定します。
	 * @param bunnamR bunnamR
	 */
	public void setBunnamR(String bunnamR) {
		this.bunnamR = bunnamR;
	}
	/**
	 * bunyacdを取得します。
	 * @return bunyacd
	 */
	public String getBunyacd() {
		return bunyacd;
	}
	/**
	 * bunyacdを設定します。
	 * @param bunyacd bunyacd
	 */
	public void setBunyacd(String bunyacd) {
		this.bunyacd = bunyacd;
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
	 * bunyacd1を取得します。
	 * @return bunyacd1
	 */
	public String getBunyacd1() {
		return bunyacd1;
	}
	/**
	 * bunyacd1を設定します。
	 * @param bunyacd1 bunyacd1
	 */
	public void setBunyacd1(String bunyacd1) {
		this.bunyacd1 = bunyacd1;
	}
	/**
	 * bunyacd2を取得します。
	 * @return bunyacd2
	 */
	public String getBunyacd2() {
		return bunyacd2;
	}
	/**
	 * bunyacd2を設定します。
	 * @param bunyacd2 bunyacd2
	 */
	public void setBunyacd2(String bunyacd2) {
		this.bunyacd2 = bunyacd2;
	}
	/**
	 * bunyacd3を取得します。
	 * @return bunyacd3
	 */
	public String getBunyacd3() {
		return bunyacd3;
	}
	/**
	 * bunyacd3を設定します。
	 * @param bunyacd3 bunyacd3
	 */
	public void setBunyacd3(String bunyacd3) {
		this.bunyacd3 = bunyacd3;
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
	 * bunyacdKeyを取得します。
	 * @return bunyacdKey
	 */
	public String getBunyacdKey() {
		return bunyacdKey;
	}
	/**
	 * bunyacdKeyを設定します。
	 * @param bunyacdKey bunyacdKey
	 */
	public void setBunyacdKey(String bunyacdKey) {
		this.bunyacdKey = bunyacdKey;
	}

	
}
