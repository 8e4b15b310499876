/*
 * Holds one record of plain values as a serializable JavaBean: each private field is reached
 * through a matching getter and setter, and nothing in the class checks, converts or derives any
 * value. An instance is built in one of three ways: all at once through the long constructor,
 * partly through the shorter one, or empty through the no-arg one and then filled by setters. No
 * order of setter calls is required. Three raw java.util.Set fields hold collections whose element
 * types are not declared here. The class does not override equals or hashCode, so two instances
 * are equal only when they are the same object. toString reports syokunum alone.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes that id, and instances serialized before the change then
 * fail to deserialize.
 */
public class CSUkysyk implements Serializable {

	/**
	 * Integer rather than int, so it can be null; it is the only field toString prints, and
	 * nothing else in this class compares or checks it.
	 */
	private Integer syokunum;

	private String yukreckn;

	/**
	 * Primitive, so it reads 0 rather than null whenever no constructor or setter has assigned it;
	 * the same holds for updatesk.
	 */
	private int updateno;

	/**
	 * The Date fields here and below are mutable objects stored by reference, so changing a Date
	 * after passing it in, or after reading it through a getter, changes this record as well.
	 */
	private java.util.Date updatedy;

	private int updatesk;

	private String staffnum;

	private String passwd;

	private String syobunkn;

	private String syonamC;

	private String syonamK;

	private String syonamE;

	private java.util.Date syobthdy;

	private String syosexkn;

	private String syogaikn;

	private String syosekcd;

	private String syozipcd;

	private String syoadrcd;

	private String syoadr1;

	private String syoadr2;

	private String syoadr3;

	private String syotelno;

	private java.util.Date syockudy;

	private java.util.Date syorindy;

	private String syonamX;

	private String syonamZ;

	private String syomrgkn;

	private String syozokcd;

	private String syosplcd;

	private String syotrccd;

	private String syomoeki;

	private String ksyzipcd;

	private String ksyadrcd;

	private String ksyadr1;

	private String ksyadr2;

	private String ksyadr3;

	private String ksytelno;

	private String hsynamC;

	private String hsynamK;

	private String hsyzipcd;

	private String hsyadrcd;

	private String hsyadr1;

	private String hsyadr2;

	private String hsyadr3;

	private String hsytelno;

	private String remark;

	/**
	 * Raw Set with no element type: any object can be added, and callers must cast elements on the
	 * way out, so a wrong element type only surfaces as a ClassCastException where it is cast.
	 * Serializing this object also serializes these sets, which throws NotSerializableException if
	 * any element is not Serializable.
	 */
	private java.util.Set urkamks;

	private java.util.Set uteachs;

	private java.util.Set usykins;

	/**
	 * Assigns every field from the parameter of the same name with no checks, so null arguments
	 * are stored as null and the three sets are kept as the caller's own instances rather than
	 * copies.
	 */
	public CSUkysyk(java.lang.Integer syokunum, java.lang.String yukreckn,
			int updateno, java.util.Date updatedy, int updatesk,
			java.lang.String staffnum, java.lang.String passwd,
			java.lang.String syobunkn, java.lang.String syonamC,
			java.lang.String syonamK, java.lang.String syonamE,
			java.util.Date syobthdy, java.lang.String syosexkn,
			java.lang.String syogaikn, java.lang.String syosekcd,
			java.lang.String syozipcd, java.lang.String syoadrcd,
			java.lang.String syoadr1, java.lang.String syoadr2,
			java.lang.String syoadr3, java.lang.String syotelno,
			java.util.Date syockudy, java.util.Date syorindy,
			java.lang.String syonamX, java.lang.String syonamZ,
			java.lang.String syomrgkn, java.lang.String syozokcd,
			java.lang.String syosplcd, java.lang.String syotrccd,
			java.lang.String syomoeki, java.lang.String ksyzipcd,
			java.lang.String ksyadrcd, java.lang.String ksyadr1,
			java.lang.String ksyadr2, java.lang.String ksyadr3,
			java.lang.String ksytelno, java.lang.String hsynamC,
			java.lang.String hsynamK, java.lang.String hsyzipcd,
			java.lang.String hsyadrcd, java.lang.String hsyadr1,
			java.lang.String hsyadr2, java.lang.String hsyadr3,
			java.lang.String hsytelno, java.lang.String remark,
			java.util.Set urkamks, java.util.Set uteachs, java.util.Set usykins) {
		this.syokunum = syokunum;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.staffnum = staffnum;
		this.passwd = passwd;
		this.syobunkn = syobunkn;
		this.syonamC = syonamC;
		this.syonamK = syonamK;
		this.syonamE = syonamE;
		this.syobthdy = syobthdy;
		this.syosexkn = syosexkn;
		this.syogaikn = syogaikn;
		this.syosekcd = syosekcd;
		this.syozipcd = syozipcd;
		this.syoadrcd = syoadrcd;
		this.syoadr1 = syoadr1;
		this.syoadr2 = syoadr2;
		this.syoadr3 = syoadr3;
		this.syotelno = syotelno;
		this.syockudy = syockudy;
		this.syorindy = syorindy;
		this.syonamX = syonamX;
		this.syonamZ = syonamZ;
		this.syomrgkn = syomrgkn;
		this.syozokcd = syozokcd;
		this.syosplcd = syosplcd;
		this.syotrccd = syotrccd;
		this.syomoeki = syomoeki;
		this.ksyzipcd = ksyzipcd;
		this.ksyadrcd = ksyadrcd;
		this.ksyadr1 = ksyadr1;
		this.ksyadr2 = ksyadr2;
		this.ksyadr3 = ksyadr3;
		this.ksytelno = ksytelno;
		this.hsynamC = hsynamC;
		this.hsynamK = hsynamK;
		this.hsyzipcd = hsyzipcd;
		this.hsyadrcd = hsyadrcd;
		this.hsyadr1 = hsyadr1;
		this.hsyadr2 = hsyadr2;
		this.hsyadr3 = hsyadr3;
		this.hsytelno = hsytelno;
		this.remark = remark;
		this.urkamks = urkamks;
		this.uteachs = uteachs;
		this.usykins = usykins;
	}

	/**
	 * Leaves every reference field null and updateno and updatesk at 0; getters never fail on such
	 * an object but return null until the matching setters run.
	 */
	public CSUkysyk() {
	}

	/**
	 * Sets only the leading scalar fields through syonamK, plus the three sets; every field from
	 * syonamE through remark stays null. Its parameters match the first ten and last three of the
	 * long constructor in the same order, so a call can be widened by inserting the middle
	 * arguments.
	 */
	public CSUkysyk(java.lang.Integer syokunum, java.lang.String yukreckn,
			int updateno, java.util.Date updatedy, int updatesk,
			java.lang.String staffnum, java.lang.String passwd,
			java.lang.String syobunkn, java.lang.String syonamC,
			java.lang.String syonamK, java.util.Set urkamks,
			java.util.Set uteachs, java.util.Set usykins) {
		this.syokunum = syokunum;
		this.yukreckn = yukreckn;
		this.updateno = updateno;
		this.updatedy = updatedy;
		this.updatesk = updatesk;
		this.staffnum = staffnum;
		this.passwd = passwd;
		this.syobunkn = syobunkn;
		this.syonamC = syonamC;
		this.syonamK = syonamK;
		this.urkamks = urkamks;
		this.uteachs = uteachs;
		this.usykins = usykins;
	}

	public java.lang.Integer getSyokunum() {
		return this.syokunum;
	}

	public void setSyokunum(java.lang.Integer syokunum) {
		this.syokunum = syokunum;
	}

	public java.lang.String getYukreckn() {
		return this.yukreckn;
	}

	public void setYukreckn(java.lang.String yukreckn) {
		this.yukreckn = yukreckn;
	}

	/**
	 * Returns 0 when the value was never set, which callers cannot tell apart from an explicit 0.
	 */
	public int getUpdateno() {
		return this.updateno;
	}

	public void setUpdateno(int updateno) {
		this.updateno = updateno;
	}

	public java.util.Date getUpdatedy() {
		return this.updatedy;
	}

	public void setUpdatedy(java.util.Date updatedy) {
		this.updatedy = updatedy;
	}

	public int getUpdatesk() {
		return this.updatesk;
	}

	public void setUpdatesk(int updatesk) {
		this.updatesk = updatesk;
	}

	public java.lang.String getStaffnum() {
		return this.staffnum;
	}

	public void setStaffnum(java.lang.String staffnum) {
		this.staffnum = staffnum;
	}

	public java.lang.String getPasswd() {
		return this.passwd;
	}

	public void setPasswd(java.lang.String passwd) {
		this.passwd = passwd;
	}

	public java.lang.String getSyobunkn() {
		return this.syobunkn;
	}

	public void setSyobunkn(java.lang.String syobunkn) {
		this.syobunkn = syobunkn;
	}

	public java.lang.String getSyonamC() {
		return this.syonamC;
	}

	public void setSyonamC(java.lang.String syonamC) {
		this.syonamC = syonamC;
	}

	public java.lang.String getSyonamK() {
		return this.syonamK;
	}

	public void setSyonamK(java.lang.String syonamK) {
		this.syonamK = syonamK;
	}

	public java.lang.String getSyonamE() {
		return this.syonamE;
	}

	public void setSyonamE(java.lang.String syonamE) {
		this.syonamE = syonamE;
	}

	public java.util.Date getSyobthdy() {
		return this.syobthdy;
	}

	public void setSyobthdy(java.util.Date syobthdy) {
		this.syobthdy = syobthdy;
	}

	public java.lang.String getSyosexkn() {
		return this.syosexkn;
	}

	public void setSyosexkn(java.lang.String syosexkn) {
		this.syosexkn = syosexkn;
	}

	public java.lang.String getSyogaikn() {
		return this.syogaikn;
	}

	public void setSyogaikn(java.lang.String syogaikn) {
		this.syogaikn = syogaikn;
	}

	public java.lang.String getSyosekcd() {
		return this.syosekcd;
	}

	public void setSyosekcd(java.lang.String syosekcd) {
		this.syosekcd = syosekcd;
	}

	public java.lang.String getSyozipcd() {
		return this.syozipcd;
	}

	public void setSyozipcd(java.lang.String syozipcd) {
		this.syozipcd = syozipcd;
	}

	public java.lang.String getSyoadrcd() {
		return this.syoadrcd;
	}

	public void setSyoadrcd(java.lang.String syoadrcd) {
		this.syoadrcd = syoadrcd;
	}

	public java.lang.String getSyoadr1() {
		return this.syoadr1;
	}

	public void setSyoadr1(java.lang.String syoadr1) {
		this.syoadr1 = syoadr1;
	}

	public java.lang.String getSyoadr2() {
		return this.syoadr2;
	}

	public void setSyoadr2(java.lang.String syoadr2) {
		this.syoadr2 = syoadr2;
	}

	public java.lang.String getSyoadr3() {
		return this.syoadr3;
	}

	public void setSyoadr3(java.lang.String syoadr3) {
		this.syoadr3 = syoadr3;
	}

	public java.lang.String getSyotelno() {
		return this.syotelno;
	}

	public void setSyotelno(java.lang.String syotelno) {
		this.syotelno = syotelno;
	}

	public java.util.Date getSyockudy() {
		return this.syockudy;
	}

	public void setSyockudy(java.util.Date syockudy) {
		this.syockudy = syockudy;
	}

	public java.util.Date getSyorindy() {
		return this.syorindy;
	}

	public void setSyorindy(java.util.Date syorindy) {
		this.syorindy = syorindy;
	}

	public java.lang.String getSyonamX() {
		return this.syonamX;
	}

	public void setSyonamX(java.lang.String syonamX) {
		this.syonamX = syonamX;
	}

	public java.lang.String getSyonamZ() {
		return this.syonamZ;
	}

	public void setSyonamZ(java.lang.String syonamZ) {
		this.syonamZ = syonamZ;
	}

	public java.lang.String getSyomrgkn() {
		return this.syomrgkn;
	}

	public void setSyomrgkn(java.lang.String syomrgkn) {
		this.syomrgkn = syomrgkn;
	}

	public java.lang.String getSyozokcd() {
		return this.syozokcd;
	}

	public void setSyozokcd(java.lang.String syozokcd) {
		this.syozokcd = syozokcd;
	}

	public java.lang.String getSyosplcd() {
		return this.syosplcd;
	}

	public void setSyosplcd(java.lang.String syosplcd) {
		this.syosplcd = syosplcd;
	}

	public java.lang.String getSyotrccd() {
		return this.syotrccd;
	}

	public void setSyotrccd(java.lang.String syotrccd) {
		this.syotrccd = syotrccd;
	}

	public java.lang.String getSyomoeki() {
		return this.syomoeki;
	}

	public void setSyomoeki(java.lang.String syomoeki) {
		this.syomoeki = syomoeki;
	}

	public java.lang.String getKsyzipcd() {
		return this.ksyzipcd;
	}

	public void setKsyzipcd(java.lang.String ksyzipcd) {
		this.ksyzipcd = ksyzipcd;
	}

	public java.lang.String getKsyadrcd() {
		return this.ksyadrcd;
	}

	public void setKsyadrcd(java.lang.String ksyadrcd) {
		this.ksyadrcd = ksyadrcd;
	}

	public java.lang.String getKsyadr1() {
		return this.ksyadr1;
	}

	public void setKsyadr1(java.lang.String ksyadr1) {
		this.ksyadr1 = ksyadr1;
	}

	public java.lang.String getKsyadr2() {
		return this.ksyadr2;
	}

	public void setKsyadr2(java.lang.String ksyadr2) {
		this.ksyadr2 = ksyadr2;
	}

	public java.lang.String getKsyadr3() {
		return this.ksyadr3;
	}

	public void setKsyadr3(java.lang.String ksyadr3) {
		this.ksyadr3 = ksyadr3;
	}

	public java.lang.String getKsytelno() {
		return this.ksytelno;
	}

	public void setKsytelno(java.lang.String ksytelno) {
		this.ksytelno = ksytelno;
	}

	public java.lang.String getHsynamC() {
		return this.hsynamC;
	}

	public void setHsynamC(java.lang.String hsynamC) {
		this.hsynamC = hsynamC;
	}

	public java.lang.String getHsynamK() {
		return this.hsynamK;
	}

	public void setHsynamK(java.lang.String hsynamK) {
		this.hsynamK = hsynamK;
	}

	public java.lang.String getHsyzipcd() {
		return this.hsyzipcd;
	}

	public void setHsyzipcd(java.lang.String hsyzipcd) {
		this.hsyzipcd = hsyzipcd;
	}

	public java.lang.String getHsyadrcd() {
		return this.hsyadrcd;
	}

	public void setHsyadrcd(java.lang.String hsyadrcd) {
		this.hsyadrcd = hsyadrcd;
	}

	public java.lang.String getHsyadr1() {
		return this.hsyadr1;
	}

	public void setHsyadr1(java.lang.String hsyadr1) {
		this.hsyadr1 = hsyadr1;
	}

	public java.lang.String getHsyadr2() {
		return this.hsyadr2;
	}

	public void setHsyadr2(java.lang.String hsyadr2) {
		this.hsyadr2 = hsyadr2;
	}

	public java.lang.String getHsyadr3() {
		return this.hsyadr3;
	}

	public void setHsyadr3(java.lang.String hsyadr3) {
		this.hsyadr3 = hsyadr3;
	}

	public java.lang.String getHsytelno() {
		return this.hsytelno;
	}

	public void setHsytelno(java.lang.String hsytelno) {
		this.hsytelno = hsytelno;
	}

	public java.lang.String getRemark() {
		return this.remark;
	}

	public void setRemark(java.lang.String remark) {
		this.remark = remark;
	}

	/**
	 * Returns the live set held by this record, so adding or removing through the result changes
	 * this record's contents directly; the same holds for getUteachs and getUsykins.
	 */
	public java.util.Set getUrkamks() {
		return this.urkamks;
	}

	/**
	 * Replaces the set reference outright: the previous set is neither cleared nor merged, and
	 * passing null makes getUrkamks return null.
	 */
	public void setUrkamks(java.util.Set urkamks) {
		this.urkamks = urkamks;
	}

	public java.util.Set getUteachs() {
		return this.uteachs;
	}

	public void setUteachs(java.util.Set uteachs) {
		this.uteachs = uteachs;
	}

	public java.util.Set getUsykins() {
		return this.usykins;
	}

	public void setUsykins(java.util.Set usykins) {
		this.usykins = usykins;
	}

	/**
	 * Uses ToStringBuilder's default style, which prints the fully qualified class name, an
	 * identity hash and the one appended field. An instance with syokunum 5 prints as
	 * com.belnonex.campus.domain.syllabus.cs.CSUkysyk@<hash>[syokunum=5], and a null syokunum
	 * prints as <null>. No other field appears, the sets included, so printing an instance never
	 * walks its collections.
	 */
	@Override
	public String toString() {
		return new ToStringBuilder(this).append("syokunum", getSyokunum())
				.toString();
	}

}
