/*
 * Holds one row of code data as a mutable bean: the two lookup values come from CodeKey, and this
 * class adds four name strings, a Short sort number, twenty numbered cdkan strings and update
 * bookkeeping fields. Each method only stores or returns one field, so every value is whatever the
 * last setter call left, or null if none was made. Because all fields are object types, an unset
 * number or date reads back as null rather than zero. Serializable is inherited from CodeKey, so
 * these fields are written together with the key fields when an instance is serialized.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * <p>
 * コード得む情報を表す
 * </p>
 */
public class Code extends CodeKey{

	/**
	 * Serialization compares this value with the one recorded in the stream being read, and a
	 * mismatch throws InvalidClassException, so it stays fixed while old serialized forms must
	 * still load. CodeKey carries its own value for its part of the object.
	 */
	private static final long serialVersionUID = -5063352331001502723L;

	/** The codnamC */
    private String codnamC;

    /** The codnamR */
    private String codnamR;

    /** The codnamK */
    private String codnamK;

    /** The codnamE */
    private String codnamE;

    /** The sortNo */
    private Short sortNo;

    /** The hyoujikn */
    private String hyoujikn;

    /** The cdkan01 */
    private String cdkan01;

    /** The cdkan02 */
    private String cdkan02;

    /** The cdkan03 */
    private String cdkan03;

    /** The cdkan04 */
    private String cdkan04;

    /** The cdkan05 */
    private String cdkan05;

    /** The cdkan06 */
    private String cdkan06;

    /** The cdkan07 */
    private String cdkan07;

    /** The cdkan08 */
    private String cdkan08;

    /** The cdkan09 */
    private String cdkan09;

    /** The cdkan10 */
    private String cdkan10;

    /** The cdkan11 */
    private String cdkan11;

    /** The cdkan12 */
    private String cdkan12;

    /** The cdkan13 */
    private String cdkan13;

    /** The cdkan14 */
    private String cdkan14;

    /** The cdkan15 */
    private String cdkan15;

    /** The cdkan16 */
    private String cdkan16;

    /** The cdkan17 */
    private String cdkan17;

    /** The cdkan18 */
    private String cdkan18;

    /** The cdkan19 */
    private String cdkan19;

    /** The cdkan20 */
    private String cdkan20;

    /** The updateno */
    private Short updateno;

    /** The createdy */
    private Date createdy;

    /** The updatedy */
    private Date updatedy;

    /** The updatskn */
    private String updatskn;

    /** The updatuid */
    private String updatuid;

    /** The rowid */
    private String rowid;

	/**
	 * The four name accessors are plain field access with no trimming or length check; an empty
	 * string and null are stored exactly as given and stay distinct.
	 */
	public String getCodnamC() {
		return codnamC;
	}

	public void setCodnamC(String codnamC) {
		this.codnamC = codnamC;
	}

	public String getCodnamR() {
		return codnamR;
	}

	public void setCodnamR(String codnamR) {
		this.codnamR = codnamR;
	}

	public String getCodnamK() {
		return codnamK;
	}

	public void setCodnamK(String codnamK) {
		this.codnamK = codnamK;
	}

	public String getCodnamE() {
		return codnamE;
	}

	public void setCodnamE(String codnamE) {
		this.codnamE = codnamE;
	}

	/**
	 * sortNo is a Short, so it can only hold -32768 to 32767, and it stays null until set; code
	 * that sorts on it must deal with null itself.
	 */
	public Short getSortNo() {
		return sortNo;
	}

	public void setSortNo(Short sortNo) {
		this.sortNo = sortNo;
	}

	public String getHyoujikn() {
		return hyoujikn;
	}

	public void setHyoujikn(String hyoujikn) {
		this.hyoujikn = hyoujikn;
	}

	/**
	 * Each of the twenty cdkan accessors, 01 to 20, maps to its own field with no array behind
	 * them, so a new slot means a new field and a new getter and setter pair.
	 */
	public String getCdkan01() {
		return cdkan01;
	}

	public void setCdkan01(String cdkan01) {
		this.cdkan01 = cdkan01;
	}

	public String getCdkan02() {
		return cdkan02;
	}

	public void setCdkan02(String cdkan02) {
		this.cdkan02 = cdkan02;
	}

	public String getCdkan03() {
		return cdkan03;
	}

	public void setCdkan03(String cdkan03) {
		this.cdkan03 = cdkan03;
	}

	public String getCdkan04() {
		return cdkan04;
	}

	public void setCdkan04(String cdkan04) {
		this.cdkan04 = cdkan04;
	}

	public String getCdkan05() {
		return cdkan05;
	}

	public void setCdkan05(String cdkan05) {
		this.cdkan05 = cdkan05;
	}

	public String getCdkan06() {
		return cdkan06;
	}

	public void setCdkan06(String cdkan06) {
		this.cdkan06 = cdkan06;
	}

	public String getCdkan07() {
		return cdkan07;
	}

	public void setCdkan07(String cdkan07) {
		this.cdkan07 = cdkan07;
	}

	public String getCdkan08() {
		return cdkan08;
	}

	public void setCdkan08(String cdkan08) {
		this.cdkan08 = cdkan08;
	}

	public String getCdkan09() {
		return cdkan09;
	}

	public void setCdkan09(String cdkan09) {
		this.cdkan09 = cdkan09;
	}

	public String getCdkan10() {
		return cdkan10;
	}

	public void setCdkan10(String cdkan10) {
		this.cdkan10 = cdkan10;
	}

	public String getCdkan11() {
		return cdkan11;
	}

	public void setCdkan11(String cdkan11) {
		this.cdkan11 = cdkan11;
	}

	public String getCdkan12() {
		return cdkan12;
	}

	public void setCdkan12(String cdkan12) {
		this.cdkan12 = cdkan12;
	}

	public String getCdkan13() {
		return cdkan13;
	}

	public void setCdkan13(String cdkan13) {
		this.cdkan13 = cdkan13;
	}

	public String getCdkan14() {
		return cdkan14;
	}

	public void setCdkan14(String cdkan14) {
		this.cdkan14 = cdkan14;
	}

	public String getCdkan15() {
		return cdkan15;
	}

	public void setCdkan15(String cdkan15) {
		this.cdkan15 = cdkan15;
	}

	public String getCdkan16() {
		return cdkan16;
	}

	public void setCdkan16(String cdkan16) {
		this.cdkan16 = cdkan16;
	}

	public String getCdkan17() {
		return cdkan17;
	}

	public void setCdkan17(String cdkan17) {
		this.cdkan17 = cdkan17;
	}

	public String getCdkan18() {
		return cdkan18;
	}

	public void setCdkan18(String cdkan18) {
		this.cdkan18 = cdkan18;
	}

	public String getCdkan19() {
		return cdkan19;
	}

	public void setCdkan19(String cdkan19) {
		this.cdkan19 = cdkan19;
	}

	public String getCdkan20() {
		return cdkan20;
	}

	public void setCdkan20(String cdkan20) {
		this.cdkan20 = cdkan20;
	}

	/**
	 * updateno is a Short in this class, so its value stays within -32768 to 32767; a caller that
	 * adds one to 32767 in short arithmetic gets -32768.
	 */
	public Short getUpdateno() {
		return updateno;
	}

	public void setUpdateno(Short updateno) {
		this.updateno = updateno;
	}

	/**
	 * The Date setters store the caller's object itself and the getters hand that same object
	 * back, so changing a Date after passing it to setCreatedy or setUpdatedy also changes what
	 * this entity holds.
	 */
	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

	public String getRowid() {
		return rowid;
	}

}
