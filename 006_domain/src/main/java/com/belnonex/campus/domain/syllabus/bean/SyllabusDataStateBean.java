/*
 * Records the state of one entry in a syllabus data import: the SSyllkmok item, the SSyllkmkr
 * data, int positions and lengths and an optional Throwable. The int fields are primitives that
 * read 0 until set, so a zero index or csvindex cannot be told apart from an unset one. throwable
 * stays null when no error was stored.
 */
package com.belnonex.campus.domain.syllabus.bean;

import com.belnonex.campus.domain.syllabus.SSyllkmkr;
import com.belnonex.campus.domain.syllabus.SSyllkmok;

import java.io.Serializable;

public class SyllabusDataStateBean implements Serializable {

	
	/** Serial Version UID */
	private static final long serialVersionUID = -4132629160042168847L;
	/**シラバス項目*/
	private SSyllkmok syllkmok;
	/**シラバスデータ*/
	private SSyllkmkr syllkmkr;
	/**informationのindex*/
	private int index;
	/**informationの長さ*/
	private int length;
	/** エラーの場合の原因*/
	private Throwable throwable;
	/** informationに合うCSVファイル内のindex*/
	private int csvindex;
	/** 一画面で表示されるデータの数*/
	private int maxlength;
	
	/**
	 * csvindex is kept apart from index, so the position in the CSV file and the position in the
	 * information can differ.
	 */
	public int getCsvindex() {
		return csvindex;
	}
	public void setCsvindex(int csvindex) {
		this.csvindex = csvindex;
	}
	public int getIndex() {
		return index;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public int getLength() {
		return length;
	}
	public void setLength(int length) {
		this.length = length;
	}
	/**
	 * maxlength is stored independently of length; nothing here keeps length within maxlength.
	 */
	public int getMaxlength() {
		return maxlength;
	}
	public void setMaxlength(int maxlength) {
		this.maxlength = maxlength;
	}
	public SSyllkmkr getSyllkmkr() {
		return syllkmkr;
	}
	public void setSyllkmkr(SSyllkmkr syllkmkr) {
		this.syllkmkr = syllkmkr;
	}
	public SSyllkmok getSyllkmok() {
		return syllkmok;
	}
	public void setSyllkmok(SSyllkmok syllkmok) {
		this.syllkmok = syllkmok;
	}
	public Throwable getThrowable() {
		return throwable;
	}
	/**
	 * Any Throwable, checked or unchecked, can be stored; the bean only holds it and never
	 * rethrows it.
	 */
	public void setThrowable(Throwable throwable) {
		this.throwable = throwable;
	}
	
}
