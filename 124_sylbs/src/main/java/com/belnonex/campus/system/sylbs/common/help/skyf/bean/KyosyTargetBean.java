package com.belnonex.campus.system.sylbs.common.help.skyf.bean;

import java.io.Serializable;

/**
 * 教授予定表ヘルプ値保持クラス.<br>
 * <p>
 * 教授予定表ヘルプのヘルプダイアログ値を保持する
 * </p>
 * 
 */
public class KyosyTargetBean implements Serializable {
	/** SerialVersionUID. */
	private static final long serialVersionUID = 4895710458327454488L;

	/** 教員番号. */
	private String staffNo;

	/** 教職員名. */
	private String syonamC;

	/** 教授予定表対象事項区分. */
	private String kyosyokn;

	/** 教授予定表対象事項ID. */
	private Integer kyosyoid;

	/** 教授予定表. */
	private Object entity;

	/**
	 * @return entity
	 */
	public Object getEntity() {
		// Typed as Object, so callers must cast to the type they stored; nothing here checks it.
		return entity;
	}

	/**
	 * @param entity
	 */
	public void setEntity(Object entity) {
		this.entity = entity;
	}

	/**
	 * @return kyosyoid
	 */
	public Integer getKyosyoid() {
		// An Integer, so null means no ID has been set.
		return kyosyoid;
	}

	/**
	 * @param kyosyoid セットする kyosyoid
	 */
	public void setKyosyoid(Integer kyosyoid) {
		// Paired with kyosyokn, which gives the category this ID belongs to.
		this.kyosyoid = kyosyoid;
	}

	/**
	 * @return kyosyokn
	 */
	public String getKyosyokn() {
		return kyosyokn;
	}

	/**
	 * @param kyosyokn セットする kyosyokn
	 */
	public void setKyosyokn(String kyosyokn) {
		this.kyosyokn = kyosyokn;
	}

	/**
	 * @return staffNo
	 */
	public String getStaffNo() {
		return staffNo;
	}

	/**
	 * @param staffNo セットする staffNo
	 */
	public void setStaffNo(String staffNo) {
		this.staffNo = staffNo;
	}

	/**
	 * @return syonamC
	 */
	public String getSyonamC() {
		return syonamC;
	}

	/**
	 * @param syonamC セットする syonamC
	 */
	public void setSyonamC(String syonamC) {
		this.syonamC = syonamC;
	}

}
