/*
 * Mutable holder for one upload record while it is processed: year and semester, old, new and
 * temporary lecture codes, a temporary syllabus code and the related SKogisyll record. Every field
 * starts as null and changes only through its setter. The getters return the stored values
 * unchanged, so a caller that edits the returned SKogisyll edits the instance held here.
 */
package com.belnonex.campus.system.sylbs.slbs.kgcb.bean;

import com.belnonex.campus.domain.syllabus.SKogisyll;

/**
 * セメスター改編アップロード対象一時データ
 */
public class SlbsKgcbConvBean {

	/** 履修年度 */
	private Integer risyunen;
	/** セメスター */
	private String semekikn;
	/** 抽出予定データ確認用一時講義コード */
	private String tempKougicd;

	/** 旧講義コード */
	private String oldKougicd;
	/** 新講義コード */
	private String newKougicd;

	/** 一時シラバスコード */
	private String tempSyllCd;

	/** 講義情報 */
	private SKogisyll kogisyll;

	public String getNewKougicd() {
		return newKougicd;
	}

	public void setNewKougicd(String newKougicd) {
		this.newKougicd = newKougicd;
	}

	public String getOldKougicd() {
		return oldKougicd;
	}

	public void setOldKougicd(String oldKougicd) {
		this.oldKougicd = oldKougicd;
	}

	public Integer getRisyunen() {
		return risyunen;
	}

	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	public String getSemekikn() {
		return semekikn;
	}

	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	public String getTempKougicd() {
		return tempKougicd;
	}

	public void setTempKougicd(String tempKougicd) {
		this.tempKougicd = tempKougicd;
	}

	public String getTempSyllCd() {
		return tempSyllCd;
	}

	public void setTempSyllCd(String tempSyllCd) {
		this.tempSyllCd = tempSyllCd;
	}

	public SKogisyll getKogisyll() {
		return kogisyll;
	}

	/**
	 * Keeps the given reference as is; no copy is made.
	 */
	public void setKogisyll(SKogisyll kogisyll) {
		this.kogisyll = kogisyll;
	}
}
