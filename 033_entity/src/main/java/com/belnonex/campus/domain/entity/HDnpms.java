package com.belnonex.campus.domain.entity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 伝票目的内訳ファイルEntity
 */
public class HDnpms extends HDnpmsKey {
/** serialVersionUID **/
private static final long serialVersionUID = 625050422083016661L;
/** 取引項目コード */
private String unkamkcd;
/** 部門コード */
private String bumoncd;
/** 部門略号 */
private String bmnabncd;
/** 支払先名 */
private String siharakn;
/** 支払先ＩＤ */
private Integer siharId;
/** 口座連番 */
private Integer kozrenno;
/** 目的区分１ＩＤ */
private Long mobun1id;
/** 目的区分２ＩＤ */
private Long mobun2id;
/** 消費税区分コード */
private String syhzeicd;
/** 消費税率コード */
private String syzritcd;
/** 補助科目コード */
private String hojokncd;
/** 目的項目１コード */
private String mstky1cd;
/** 目的摘要１ */
private String mstekyo1;
/** 目的項目２コード */
private String mstky2cd;
/** 目的摘要２ */
private String mstekyo2;
/** 伝票円 */
private BigDecimal dnpyoyen;
/** 不在者区分 */
private String fzmszgkn;
/** 相手行番号 */
private Integer aitrowno;
/** 借/貸コード */
private String skkjyncd;
/** 相殺伝票ＩＤ */
private Long abndpId;
/** 更新回数 */
private Integer updateno;
/** 登録日時 */
private Date createdy;
/** 更新日時 */
private Date updatedy;
/** 更新処理名 */
private String updatskn;
/** 更新ユーザID */
private String updatuid;
/** ＲＯＷＩＤ */
private String rowid;

/**
 * 取引項目コード
 * @return 取引項目コード
 */
public String getUnkamkcd() {
	return unkamkcd;
}

/**
 * 取引項目コード
 * @param unkamkcd 取引項目コード
 */
public void setUnkamkcd(String unkamkcd) {
	this.unkamkcd = unkamkcd;
}

/**
 * 部門コード
 * @return 部門コード
 */
public String getBumoncd() {
	return bumoncd;
}

/**
 * 部門コード
 * @param bumoncd 部門コード
 */
public void setBumoncd(String bumoncd) {
	this.bumoncd = bumoncd;
}

/**
 * 部門略号
 * @return 部門略号
 */
public String getBmnabncd() {
	return bmnabncd;
}

/**
 * 部門略号
 * @param bmnabncd 部門略号
 */
public void setBmnabncd(String bmnabncd) {
	this.bmnabncd = bmnabncd;
}

/**
 * 支払先名
 * @return 支払先名
 */
public String getSiharakn() {
	return siharakn;
}

/**
 * 支払先名
 * @param siharakn 支払先名
 */
public void setSiharakn(String siharakn) {
	this.siharakn = siharakn;
}

/**
 * 支払先ＩＤ
 * @return 支払先ＩＤ
 */
public Integer getSiharId() {
	return siharId;
}

/**
 * 支払先ＩＤ
 * @param siharId 支払先ＩＤ
 */
public void setSiharId(Integer siharId) {
	this.siharId = siharId;
}

/**
 * 口座連番
 * @return 口座連番
 */
public Integer getKozrenno() {
	// This is Integer here where HDmhrk uses Short. Values above 32767 fit here but would wrap if
	// copied there.
	return kozrenno;
}

/**
 * 口座連番
 * @param kozrenno 口座連番
 */
public void setKozrenno(Integer kozrenno) {
	this.kozrenno = kozrenno;
}

/**
 * 目的区分１ＩＤ
 * @return 目的区分１ＩＤ
 */
public Long getMobun1id() {
	return mobun1id;
}

/**
 * 目的区分１ＩＤ
 * @param mobun1id 目的区分１ＩＤ
 */
public void setMobun1id(Long mobun1id) {
	this.mobun1id = mobun1id;
}

/**
 * 目的区分２ＩＤ
 * @return 目的区分２ＩＤ
 */
public Long getMobun2id() {
	return mobun2id;
}

/**
 * 目的区分２ＩＤ
 * @param mobun2id 目的区分２ＩＤ
 */
public void setMobun2id(Long mobun2id) {
	this.mobun2id = mobun2id;
}

/**
 * 消費税区分コード
 * @return 消費税区分コード
 */
public String getSyhzeicd() {
	return syhzeicd;
}

/**
 * 消費税区分コード
 * @param syhzeicd 消費税区分コード
 */
public void setSyhzeicd(String syhzeicd) {
	this.syhzeicd = syhzeicd;
}

/**
 * 消費税率コード
 * @return 消費税率コード
 */
public String getSyzritcd() {
	return syzritcd;
}

/**
 * 消費税率コード
 * @param syzritcd 消費税率コード
 */
public void setSyzritcd(String syzritcd) {
	this.syzritcd = syzritcd;
}

/**
 * 補助科目コード
 * @return 補助科目コード
 */
public String getHojokncd() {
	return hojokncd;
}

/**
 * 補助科目コード
 * @param hojokncd 補助科目コード
 */
public void setHojokncd(String hojokncd) {
	this.hojokncd = hojokncd;
}

/**
 * 目的項目１コード
 * @return 目的項目１コード
 */
public String getMstky1cd() {
	return mstky1cd;
}

/**
 * 目的項目１コード
 * @param mstky1cd 目的項目１コード
 */
public void setMstky1cd(String mstky1cd) {
	this.mstky1cd = mstky1cd;
}

/**
 * 目的摘要１
 * @return 目的摘要１
 */
public String getMstekyo1() {
	return mstekyo1;
}

/**
 * 目的摘要１
 * @param mstekyo1 目的摘要１
 */
public void setMstekyo1(String mstekyo1) {
	this.mstekyo1 = mstekyo1;
}

/**
 * 目的項目２コード
 * @return 目的項目２コード
 */
public String getMstky2cd() {
	return mstky2cd;
}

/**
 * 目的項目２コード
 * @param mstky2cd 目的項目２コード
 */
public void setMstky2cd(String mstky2cd) {
	this.mstky2cd = mstky2cd;
}

/**
 * 目的摘要２
 * @return 目的摘要２
 */
public String getMstekyo2() {
	return mstekyo2;
}

/**
 * 目的摘要２
 * @param mstekyo2 目的摘要２
 */
public void setMstekyo2(String mstekyo2) {
	this.mstekyo2 = mstekyo2;
}

/**
 * 伝票円
 * @return 伝票円
 */
public BigDecimal getDnpyoyen() {
	// BigDecimal keeps the amount exact, including its scale. Compare amounts with compareTo,
	// since equals also compares scale, so 100 and 100.0 are not equal.
	return dnpyoyen;
}

/**
 * 伝票円
 * @param dnpyoyen 伝票円
 */
public void setDnpyoyen(BigDecimal dnpyoyen) {
	this.dnpyoyen = dnpyoyen;
}

/**
 * 不在者区分
 * @return 不在者区分
 */
public String getFzmszgkn() {
	return fzmszgkn;
}

/**
 * 不在者区分
 * @param fzmszgkn 不在者区分
 */
public void setFzmszgkn(String fzmszgkn) {
	this.fzmszgkn = fzmszgkn;
}

/**
 * 相手行番号
 * @return 相手行番号
 */
public Integer getAitrowno() {
	// This is Integer here but Short in HDmhrk, so the same limit of 32767 applies when copying
	// across.
	return aitrowno;
}

/**
 * 相手行番号
 * @param aitrowno 相手行番号
 */
public void setAitrowno(Integer aitrowno) {
	this.aitrowno = aitrowno;
}

/**
 * 借/貸コード
 * @return 借/貸コード
 */
public String getSkkjyncd() {
	return skkjyncd;
}

/**
 * 借/貸コード
 * @param skkjyncd 借/貸コード
 */
public void setSkkjyncd(String skkjyncd) {
	this.skkjyncd = skkjyncd;
}

/**
 * 相殺伝票ＩＤ
 * @return 相殺伝票ＩＤ
 */
public Long getAbndpId() {
	return abndpId;
}

/**
 * 相殺伝票ＩＤ
 * @param abndpId 相殺伝票ＩＤ
 */
public void setAbndpId(Long abndpId) {
	this.abndpId = abndpId;
}

/**
 * 更新回数
 * @return 更新回数
 */
public Integer getUpdateno() {
	return updateno;
}

/**
 * 更新回数
 * @param updateno 更新回数
 */
public void setUpdateno(Integer updateno) {
	this.updateno = updateno;
}

/**
 * 登録日時
 * @return 登録日時
 */
public Date getCreatedy() {
	// A null stored date is returned as null, because calling clone on it would throw
	// NullPointerException.
	if (this.createdy == null) {
	return null;
	}
	// This returns a copy, so a caller changing the result leaves the registered date held here
	// unchanged.
	return (Date) this.createdy.clone();
}

/**
 * 登録日時
 * @param createdy 登録日時
 */
public void setCreatedy(Date createdy) {
	// Null clears the field. Any other Date is copied, so later changes to the caller's object do
	// not reach this entity.
	if (createdy == null) {
		this.createdy = null;
	} else {
		this.createdy = (Date) createdy.clone();
	}
}

/**
 * 更新日時
 * @return 更新日時
 */
public Date getUpdatedy() {
	// A null stored date is returned as null, because calling clone on it would throw
	// NullPointerException.
	if (this.updatedy == null) {
	return null;
	}
	// This returns a copy, so changing the result does not alter the stored update date.
	return (Date) this.updatedy.clone();
}

/**
 * 更新日時
 * @param updatedy 更新日時
 */
public void setUpdatedy(Date updatedy) {
	// Null clears the field. Otherwise a copy is kept, so the caller's Date can change afterwards
	// without affecting this entity.
	if (updatedy == null) {
		this.updatedy = null;
	} else {
		this.updatedy = (Date) updatedy.clone();
	}
}

/**
 * 更新処理名
 * @return 更新処理名
 */
public String getUpdatskn() {
	return updatskn;
}

/**
 * 更新処理名
 * @param updatskn 更新処理名
 */
public void setUpdatskn(String updatskn) {
	this.updatskn = updatskn;
}

/**
 * 更新ユーザID
 * @return 更新ユーザID
 */
public String getUpdatuid() {
	return updatuid;
}

/**
 * 更新ユーザID
 * @param updatuid 更新ユーザID
 */
public void setUpdatuid(String updatuid) {
	this.updatuid = updatuid;
}

/**
 * ＲＯＷＩＤ
 * @return ＲＯＷＩＤ
 */
public String getRowid() {
	return rowid;
}

/**
 * ＲＯＷＩＤ
 * @param rowid ＲＯＷＩＤ
 */
public void setRowid(String rowid) {
	this.rowid = rowid;
}
}
