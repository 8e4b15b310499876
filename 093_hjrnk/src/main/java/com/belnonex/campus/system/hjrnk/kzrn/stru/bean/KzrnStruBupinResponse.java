/*
 * Serializable bean that carries one item's detail back to the caller. It holds descriptive
 * fields, amount and quantity, organisation and location codes with their short names, and two
 * sets of identity and version fields, one plain and one with the bpnme prefix. It has no logic,
 * and every field is an object type that stays null until its setter runs.
 */
package com.belnonex.campus.system.hjrnk.kzrn.stru.bean;

import java.io.Serializable;
import java.util.Date;

public class KzrnStruBupinResponse implements Serializable {

	/**
	 * Fixed so that serialized instances stay readable for as long as the field set stays
	 * compatible.
	 */
	private static final long serialVersionUID = -8293555774512866370L;

    /** 申請者所属 */
    private String sinssykn;
    /** 名称 */
    private String syohnnam;

    /**
     * Held as a mutable java.util.Date; getSyutokdy returns this same object, so a caller that
     * changes it changes the bean.
     */
    private Date syutokdy;
    private Integer kaikenen;
    private Integer stkskId;
    /** 製造元(メーカ) */
    private String seizomot;
    /** 型番 */
    private String kataban;
    /**
     * ssnsricd and sutanicd are string codes stored exactly as given; the bean does not check
     * their form.
     */
    private String ssnsricd;
    /** 金額 */
    private Long kingaku;
    /** 数量 */
    private Integer suuryou;
    private String sutanicd;
    /** 会社コード */
    private String kaisyocd;
    /** 部門コード */
    private String bumoncd;
    /** 部署コード */
    private String busyocd;
    /**担当者所属*/
    private String tantsykn;
    /** 担当者社員ID */
    private Integer tntsyId;
    /** 担当者名*/
    private String tntnamR;
    /** キャンパスコード */
    private String campuscd;
    /** 建屋コード */
    private String tatemncd;
    /** 居室コード */
    private String kyositcd;
    /** キャンパス名(略) */
    private String camnamR;
    /** 建屋名(略) */
    private String tmnnamR;
    /** 居室名(略) */
    private String kyonamR;
    /**固定資産_ID*/
    private Long sisanId;
    /**ＢＰ固定資産_ID*/
    private Long bpnmeSisanId;
    /*更新回数*/
    private Integer updateno;
    /*ROWID*/
    private String rowid;
    /*ＢＰ更新番号*/
    private Integer bpnmeUpdateno;
    /*ＢＰROWID*/
    private String bpnmeRowid;

	public String getSinssykn() {
		return sinssykn;
	}
	public void setSinssykn(String sinssykn) {
		this.sinssykn = sinssykn;
	}
	public String getSyohnnam() {
		return syohnnam;
	}
	public void setSyohnnam(String syohnnam) {
		this.syohnnam = syohnnam;
	}
	public Date getSyutokdy() {
		return syutokdy;
	}
	public void setSyutokdy(Date syutokdy) {
		this.syutokdy = syutokdy;
	}
	public Integer getKaikenen() {
		return kaikenen;
	}
	public void setKaikenen(Integer kaikenen) {
		this.kaikenen = kaikenen;
	}
	public Integer getStkskId() {
		return stkskId;
	}
	public void setStkskId(Integer stkskId) {
		this.stkskId = stkskId;
	}
	public String getSeizomot() {
		return seizomot;
	}
	public void setSeizomot(String seizomot) {
		this.seizomot = seizomot;
	}
	public String getKataban() {
		return kataban;
	}
	public void setKataban(String kataban) {
		this.kataban = kataban;
	}
	public String getSsnsricd() {
		return ssnsricd;
	}
	public void setSsnsricd(String ssnsricd) {
		this.ssnsricd = ssnsricd;
	}
	/**
	 * Returns a Long that is null when unset, so unboxing it straight into a long throws
	 * NullPointerException; the same holds for the Integer getters such as getSuuryou.
	 */
	public Long getKingaku() {
		return kingaku;
	}
	public void setKingaku(Long kingaku) {
		this.kingaku = kingaku;
	}
	public Integer getSuuryou() {
		return suuryou;
	}
	public void setSuuryou(Integer suuryou) {
		this.suuryou = suuryou;
	}
	public String getSutanicd() {
		return sutanicd;
	}
	public void setSutanicd(String sutanicd) {
		this.sutanicd = sutanicd;
	}
	public String getKaisyocd() {
		return kaisyocd;
	}
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}
	public String getBumoncd() {
		return bumoncd;
	}
	public void setBumoncd(String bumoncd) {
		this.bumoncd = bumoncd;
	}
	public String getBusyocd() {
		return busyocd;
	}
	public void setBusyocd(String busyocd) {
		this.busyocd = busyocd;
	}
	public String getTantsykn() {
		return tantsykn;
	}
	public void setTantsykn(String tantsykn) {
		this.tantsykn = tantsykn;
	}
	public Integer getTntsyId() {
		return tntsyId;
	}
	public void setTntsyId(Integer tntsyId) {
		this.tntsyId = tntsyId;
	}
	public String getTntnamR() {
		return tntnamR;
	}
	public void setTntnamR(String tntnamR) {
		this.tntnamR = tntnamR;
	}
	public String getCampuscd() {
		return campuscd;
	}
	public void setCampuscd(String campuscd) {
		this.campuscd = campuscd;
	}
	public String getTatemncd() {
		return tatemncd;
	}
	public void setTatemncd(String tatemncd) {
		this.tatemncd = tatemncd;
	}
	public String getKyositcd() {
		return kyositcd;
	}
	public void setKyositcd(String kyositcd) {
		this.kyositcd = kyositcd;
	}
	public String getCamnamR() {
		return camnamR;
	}
	public void setCamnamR(String camnamR) {
		this.camnamR = camnamR;
	}
	public String getTmnnamR() {
		return tmnnamR;
	}
	public void setTmnnamR(String tmnnamR) {
		this.tmnnamR = tmnnamR;
	}
	public String getKyonamR() {
		return kyonamR;
	}
	public void setKyonamR(String kyonamR) {
		this.kyonamR = kyonamR;
	}
	/**
	 * sisanId and bpnmeSisanId are separate Long fields set independently, and neither setter
	 * touches the other.
	 */
	public Long getSisanId() {
		return sisanId;
	}
	public void setSisanId(Long sisanId) {
		this.sisanId = sisanId;
	}
	public Long getBpnmeSisanId() {
		return bpnmeSisanId;
	}
	public void setBpnmeSisanId(Long bpnmeSisanId) {
		this.bpnmeSisanId = bpnmeSisanId;
	}
	/**
	 * updateno and rowid form one version pair, and bpnmeUpdateno with bpnmeRowid forms a second;
	 * the bean keeps them apart, so each pair must be set on its own.
	 */
	public Integer getUpdateno() {
		return updateno;
	}
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}
	/**
	 * @return rowid
	 */
	public String getRowid() {
		// Returns the rowid as set, with no trimming, so an empty string and null stay distinct
		// here.
		return rowid;
	}
	/**
	 * @param rowid セットする rowid
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}
	public Integer getBpnmeUpdateno() {
		return bpnmeUpdateno;
	}
	public void setBpnmeUpdateno(Integer bpnmeUpdateno) {
		this.bpnmeUpdateno = bpnmeUpdateno;
	}
	/**
	 * bpnmeRowid has no link to rowid, so setting one leaves the other unchanged.
	 */
	public String getBpnmeRowid() {
		return bpnmeRowid;
	}
	public void setBpnmeRowid(String bpnmeRowid) {
		this.bpnmeRowid = bpnmeRowid;
	}

}
