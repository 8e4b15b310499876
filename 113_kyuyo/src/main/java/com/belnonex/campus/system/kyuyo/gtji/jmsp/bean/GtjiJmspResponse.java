/*
 * Plain serializable holder for one result row of the payroll summary report; the report DAO's
 * detail query and its totals query both return lists of this type. Every field starts null and is
 * filled only through its setter, so any getter may return null. Callers that unbox the Integer or
 * Long values must check for null first.
 */
package com.belnonex.campus.system.kyuyo.gtji.jmsp.bean;

import java.io.Serializable;

/**
 * 02040315：給与支給情報総合帳票Response
 * 
 */
public class GtjiJmspResponse implements Serializable {

	/**
	 * UID
	 */
	private static final long serialVersionUID = 3672169025967313910L;

	/** 個人ID */
	private Integer kojinId;

	/** 教職員ID */
	private Integer kyosyoid;

	/** 教育支援システムNo */
	private String kysykNo;

	/** OCR氏名記号 */
	private String shimeiC;

	/** 設置者IDコード */
	private String settiCd;

	/** 所属コード1 */
	private String syozkcd1;

	/** 住民税額 */
	private Integer juzeigak;

	/** 集計情報（部局法人コード） */
	private String jusakicd;

	/** 人数（単位：人） */
	private Long ninzu;

	/** 金額（合計金額） */
	private Long kingaku;

	public Integer getKojinId() {
		return kojinId;
	}

	public void setKojinId(Integer kojinId) {
		this.kojinId = kojinId;
	}

	public Integer getKyosyoid() {
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getKysykNo() {
		return kysykNo;
	}

	public void setKysykNo(String kysykNo) {
		this.kysykNo = kysykNo;
	}

	public String getShimeiC() {
		return shimeiC;
	}

	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	public String getSettiCd() {
		return settiCd;
	}

	public void setSettiCd(String settiCd) {
		this.settiCd = settiCd;
	}

	public String getSyozkcd1() {
		return syozkcd1;
	}

	public void setSyozkcd1(String syozkcd1) {
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * The resident tax amount is an Integer, while the head count and total amount below are Long,
	 * so moving a value between them needs a conversion.
	 */
	public Integer getJuzeigak() {
		return juzeigak;
	}

	public void setJuzeigak(Integer juzeigak) {
		this.juzeigak = juzeigak;
	}

	public String getJusakicd() {
		return jusakicd;
	}

	public void setJusakicd(String jusakicd) {
		this.jusakicd = jusakicd;
	}

	/**
	 * Unboxing a null head count or amount from a row that never set it throws
	 * NullPointerException.
	 */
	public Long getNinzu() {
		return ninzu;
	}

	public void setNinzu(Long ninzu) {
		this.ninzu = ninzu;
	}

	public Long getKingaku() {
		return kingaku;
	}

	public void setKingaku(Long kingaku) {
		this.kingaku = kingaku;
	}

}
