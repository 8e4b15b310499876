/*
 * Bundles eighteen String values into one Serializable request, among them rsunam, kkikan, formnum
 * and the fields that start with hyoka. Each setter stores its argument unchanged and each getter
 * returns it, with no checks, trimming or conversion in between.
 */
package com.belnonex.campus.domain.syllabus.bean;

import java.io.Serializable;

public class KougiUpdateItemTargetRequest implements Serializable
{
	/** serialVersionUID */
	private static final long serialVersionUID = -2317900684644445885L;

	/**
	 * Every field starts null, so a request that sets only some values leaves the rest null. Code
	 * that reads this bean has to tell null apart from an empty string on its own.
	 */
	private String rsunam;
	private String kkikan;
	private String biko;
	private String dcrclm;
	/**
	 * jikannum, formnum, yosyunum and hyofmnum are kept as Strings. A caller that needs a number
	 * must parse the value itself, and any parse failure happens in that caller rather than in
	 * this bean.
	 */
	private String jikannum;
	private String formnum;
	private String kinyukikan;
	private String kokaikikan;
	private String applykn;
	private String himoduke;
	private String yosyukn;
	private String yosyunum;
	private String bbskn;
	private String hyokakn;
	private String hyofmnum;
	/**
	 * hyokakikan and hyokakokaikikan are separate fields with separate accessors, so setting one
	 * never changes the other.
	 */
	private String hyokakikan;
	private String hyokakokaikikan;
	private String hyokainputkn;

	public String getApplykn() {
		return applykn;
	}
	public void setApplykn(String applykn) {
		this.applykn = applykn;
	}
	public String getBbskn() {
		return bbskn;
	}
	public void setBbskn(String bbskn) {
		this.bbskn = bbskn;
	}
	public String getBiko() {
		return biko;
	}
	public void setBiko(String biko) {
		this.biko = biko;
	}
	public String getFormnum() {
		return formnum;
	}
	public void setFormnum(String formnum) {
		this.formnum = formnum;
	}
	public String getHimoduke() {
		return himoduke;
	}
	public void setHimoduke(String himoduke) {
		this.himoduke = himoduke;
	}
	public String getHyofmnum() {
		return hyofmnum;
	}
	public void setHyofmnum(String hyofmnum) {
		this.hyofmnum = hyofmnum;
	}
	public String getHyokakikan() {
		return hyokakikan;
	}
	public void setHyokakikan(String hyokakikan) {
		this.hyokakikan = hyokakikan;
	}
	public String getHyokakn() {
		return hyokakn;
	}
	public void setHyokakn(String hyokakn) {
		this.hyokakn = hyokakn;
	}
	public String getKinyukikan() {
		return kinyukikan;
	}
	public void setKinyukikan(String kinyukikan) {
		this.kinyukikan = kinyukikan;
	}
	public String getKkikan() {
		return kkikan;
	}
	public void setKkikan(String kkikan) {
		this.kkikan = kkikan;
	}
	public String getKokaikikan() {
		return kokaikikan;
	}
	public void setKokaikikan(String kokaikikan) {
		this.kokaikikan = kokaikikan;
	}
	public String getRsunam() {
		return rsunam;
	}
	public void setRsunam(String rsunam) {
		this.rsunam = rsunam;
	}
	public String getYosyukn() {
		return yosyukn;
	}
	public void setYosyukn(String yosyukn) {
		this.yosyukn = yosyukn;
	}
	public String getYosyunum() {
		return yosyunum;
	}
	public void setYosyunum(String yosyunum) {
		this.yosyunum = yosyunum;
	}
	/**
	 * The accessors are not in field order: hyokainputkn, hyokakokaikikan, dcrclm and jikannum
	 * come last. Find a property by its name rather than by its position.
	 */
	public String getHyokainputkn() {
		return hyokainputkn;
	}
	public void setHyokainputkn(String hyokainputkn) {
		this.hyokainputkn = hyokainputkn;
	}
	public String getHyokakokaikikan() {
		return hyokakokaikikan;
	}
	public void setHyokakokaikikan(String hyokakokaikikan) {
		this.hyokakokaikikan = hyokakokaikikan;
	}
	public String getDcrclm() {
		return dcrclm;
	}
	public void setDcrclm(String dcrclm) {
		this.dcrclm = dcrclm;
	}
	public String getJikannum() {
		return jikannum;
	}
	public void setJikannum(String jikannum) {
		this.jikannum = jikannum;
	}

}
