/*
 * Carries the values of one lecture as plain mutable properties: strings, the Integer risyunen,
 * the Date upadte and six String arrays. Every field has a getter that returns what was last
 * stored and a setter that replaces it. No field is checked, defaulted or derived. Only the
 * implicit no-argument constructor exists, so every field is null until its setter runs. In this
 * package, SyllabusKougiInfoItemRequest holds one instance next to an SSyllkmok, a delimiter and
 * line settings. All field types are Serializable, so default Java serialization covers the whole
 * object.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * AS シラバス詳細画面向けBean
 *
 *
 */
public class SyllabusKougiInfoBean implements Serializable{

	/**
	 * <pre>
	 * serialVersionUID
	 * </pre>
	 */
	private static final long serialVersionUID = -111238546567161897L;

	/**
	 * This is the only Integer field, and it starts as null, so a caller that unboxes
	 * getRisyunen() into an int must check for null first or it gets a NullPointerException.
	 */
	private Integer risyunen;

	private String semester;

	private String kougicd;

	private String kouginame;

	private String kouginameE;

	private String kouginameR;

	private String kouginameK;

	private String kamokunameR;

	private String kamokunameK;

	private String kamokunameE;

	/**
	 * kamokunameE2 is stored apart from kamokunameE, and setting one never touches the other.
	 */
	private String kamokunameE2;

	private String kougikikan;

	/**
	 * The array fields (kaikoinfo, campus, tantokyo, tantokyoE, allCurri, mibunname) are kept by
	 * reference: a setter stores the caller's array without copying it, and the getter returns
	 * that same array. A later write to an element is therefore seen by every holder of the bean.
	 */
	private String[] kaikoinfo;

	private String[] campus;

	private String[] tantokyo;

	private String[] tantokyoE;

	private String curriculum;

	// SYLLKMOK配下
	private String[] allCurri;

	private String bunya;

	private String grade;

	private String tani;

	private String hissen;

	private String kambunknname;

	private String[] mibunname;

	/**
	 * biko01 to biko10 are ten separate fields with one getter and setter each. There is no
	 * indexed accessor, so code that walks them in order must call each method by name.
	 */
	private String biko01;

	private String biko02;

	private String biko03;

	private String biko04;

	private String biko05;

	private String biko06;

	private String biko07;

	private String biko08;

	private String biko09;

	private String biko10;

	/**
	 * Date is mutable and is stored by reference, so changing the object returned by getUpadte()
	 * changes the value held here.
	 */
	private Date upadte;

	public String getKambunknname() {
		return kambunknname;
	}

	public void setKambunknname(String kambunknname) {
		this.kambunknname = kambunknname;
	}

	/**
	 * Returns the array handed to setAllCurri, or null if it was never set. An empty array and
	 * null are kept distinct.
	 */
	public String[] getAllCurri() {
		return allCurri;
	}

	public void setAllCurri(String[] allCurri) {
		this.allCurri = allCurri;
	}

	public String getBiko01() {
		return biko01;
	}

	public void setBiko01(String biko01) {
		this.biko01 = biko01;
	}

	public String getBiko02() {
		return biko02;
	}

	public void setBiko02(String biko02) {
		this.biko02 = biko02;
	}

	public String getBiko03() {
		return biko03;
	}

	public void setBiko03(String biko03) {
		this.biko03 = biko03;
	}

	public String getBiko04() {
		return biko04;
	}

	public void setBiko04(String biko04) {
		this.biko04 = biko04;
	}

	public String getBiko05() {
		return biko05;
	}

	public void setBiko05(String biko05) {
		this.biko05 = biko05;
	}

	public String getBiko06() {
		return biko06;
	}

	public void setBiko06(String biko06) {
		this.biko06 = biko06;
	}

	public String getBiko07() {
		return biko07;
	}

	public void setBiko07(String biko07) {
		this.biko07 = biko07;
	}

	public String getBiko08() {
		return biko08;
	}

	public void setBiko08(String biko08) {
		this.biko08 = biko08;
	}

	public String getBiko09() {
		return biko09;
	}

	public void setBiko09(String biko09) {
		this.biko09 = biko09;
	}

	public String getBiko10() {
		return biko10;
	}

	public void setBiko10(String biko10) {
		this.biko10 = biko10;
	}

	public String getBunya() {
		return bunya;
	}

	public void setBunya(String bunya) {
		this.bunya = bunya;
	}

	public String getCurriculum() {
		return curriculum;
	}

	public void setCurriculum(String curriculum) {
		this.curriculum = curriculum;
	}

	public String getGrade() {
		return grade;
	}

	public void setGrade(String grade) {
		this.grade = grade;
	}

	public String getHissen() {
		return hissen;
	}

	public void setHissen(String hissen) {
		this.hissen = hissen;
	}

	public String[] getKaikoinfo() {
		return kaikoinfo;
	}

	public void setKaikoinfo(String[] kaikoinfo) {
		this.kaikoinfo = kaikoinfo;
	}

	public String getKamokunameK() {
		return kamokunameK;
	}

	public void setKamokunameK(String kamokunameK) {
		this.kamokunameK = kamokunameK;
	}

	public String getKamokunameE() {
		return kamokunameE;
	}

	public void setKamokunameE(String kamokunameE) {
		this.kamokunameE = kamokunameE;
	}

	public String getKamokunameE2() {
		return kamokunameE2;
	}

	public void setKamokunameE2(String kamokunameE2) {
		this.kamokunameE2 = kamokunameE2;
	}

	public String getKamokunameR() {
		return kamokunameR;
	}

	public void setKamokunameR(String kamokunameR) {
		this.kamokunameR = kamokunameR;
	}

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String getKougikikan() {
		return kougikikan;
	}

	public void setKougikikan(String kougikikan) {
		this.kougikikan = kougikikan;
	}

	public String getKouginame() {
		return kouginame;
	}

	public void setKouginame(String kouginame) {
		this.kouginame = kouginame;
	}

	public String getKouginameE() {
		return kouginameE;
	}

	public void setKouginameE(String kouginameE) {
		this.kouginameE = kouginameE;
	}

	public String getKouginameK() {
		return kouginameK;
	}

	public void setKouginameK(String kouginameK) {
		this.kouginameK = kouginameK;
	}

	public String getKouginameR() {
		return kouginameR;
	}

	public void setKouginameR(String kouginameR) {
		this.kouginameR = kouginameR;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemester() {
		return semester;
	}

	public void setSemester(String semester) {
		this.semester = semester;
	}

	public String getTani() {
		return tani;
	}

	public void setTani(String tani) {
		this.tani = tani;
	}

	public String[] getCampus() {
		return campus;
	}

	public void setCampus(String[] campus) {
		this.campus = campus;
	}

	public String[] getTantokyo() {
		return tantokyo;
	}

	public void setTantokyo(String[] tantokyo) {
		this.tantokyo = tantokyo;
	}

	/**
	 * @return upadte
	 */
	public Date getUpadte() {
		// Returns the same Date instance passed to setUpadte, not a copy.
		return upadte;
	}

	/**
	 * @param upadte 設定する upadte
	 */
	public void setUpadte(Date upadte) {
		this.upadte = upadte;
	}

	/**
	 * @return mibunname
	 */
	public String[] getMibunname() {
		// Returns the stored array itself, or null when setMibunname has not been called.
		return mibunname;
	}

	/**
	 * @param mibunname 設定する mibunname
	 */
	public void setMibunname(String[] mibunname) {
		this.mibunname = mibunname;
	}

	/**
	 * @return tantokyoE
	 */
	public String[] getTantokyoE() {
		// tantokyoE is kept apart from tantokyo. The two arrays need not share a length or an
		// order, because nothing here ties them together.
		return tantokyoE;
	}

	/**
	 * @param tantokyoE 設定する tantokyoE
	 */
	public void setTantokyoE(String[] tantokyoE) {
		this.tantokyoE = tantokyoE;
	}

}
