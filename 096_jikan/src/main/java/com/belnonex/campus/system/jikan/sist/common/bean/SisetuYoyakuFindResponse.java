/*
 * Represents one row returned by the facility list search: facility, classification, campus and
 * building codes, two names, capacities for classes and for exams, a remark and a sort order. All
 * ten fields are plain properties with no checks, so any of them is null until set.
 */
package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;

/**
 * 設備一覧画面検索実行時のレスポンスBean
 *
 */
public class SisetuYoyakuFindResponse implements Serializable {

	private static final long serialVersionUID = 5803604851103526790L;
	/** 施設コード */
	private String sisetucd;
	/** 設備分類コード */
	private String sstbunkn;
	/** キャンパスコード */
	private String campuscd;
	/** 棟屋コード */
	private String tateyacd;
	/** カタカナ名称 */
	private String sstnamC;
	/** 漢字略称 */
	private String sstnamR;
	/** 収容人数（授業用） */
	private Integer syuyoJy;
	/** 収容人数（試験用） */
	private Integer syuyoSk;
	/** 備考 */
	private String kosyotxt;
	/** 並び順 */
	private Integer sortNo;

	public String getSisetucd() {
		return sisetucd;
	}
	public void setSisetucd(String sisetucd) {
		this.sisetucd = sisetucd;
	}
	public String getSstbunkn() {
		return sstbunkn;
	}
	public void setSstbunkn(String sstbunkn) {
		this.sstbunkn = sstbunkn;
	}
	public String getCampuscd() {
		return campuscd;
	}
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}
	public String getTateyacd() {
		return tateyacd;
	}
	public void setTateyacd(String tateyacd) {
		this.tateyacd = tateyacd;
	}
	public String getSstnamC() {
		return sstnamC;
	}
	public void setSstnamC(String sstnamC) {
		this.sstnamC = sstnamC;
	}
	public String getSstnamR() {
		return sstnamR;
	}
	public void setSstnamR(String sstnamR) {
		this.sstnamR = sstnamR;
	}
	/**
	 * The capacity and sort fields are boxed Integers, so a row without a value yields null and
	 * unboxing it into an int throws NullPointerException; callers comparing capacities need a
	 * null check.
	 */
	public Integer getSyuyoJy() {
		return syuyoJy;
	}
	public void setSyuyoJy(Integer syuyoJy) {
		this.syuyoJy = syuyoJy;
	}
	public Integer getSyuyoSk() {
		return syuyoSk;
	}
	public void setSyuyoSk(Integer syuyoSk) {
		this.syuyoSk = syuyoSk;
	}
	public String getKosyotxt() {
		return kosyotxt;
	}
	public void setKosyotxt(String kosyotxt) {
		this.kosyotxt = kosyotxt;
	}
	/**
	 * Nothing in this class orders rows; the sort number is only carried for whoever sorts the
	 * list.
	 */
	public Integer getSortNo() {
		return sortNo;
	}
	public void setSortNo(Integer sortNo) {
		this.sortNo = sortNo;
	}
}
