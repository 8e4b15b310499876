package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 伝票番号ファイルEntity
 */
public class HDnpno extends HDnpnoKey {
/** serialVersionUID **/
private static final long serialVersionUID = -6815449210689790549L;
/** 連番 */
private Long renban;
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
 * 連番
 * @return 連番
 */
public Long getRenban() {
	// The sequence number is a Long, so it holds values up to 9223372036854775807. It is null
	// rather than zero until set.
	return renban;
}

/**
 * 連番
 * @param renban 連番
 */
public void setRenban(Long renban) {
	this.renban = renban;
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
	// The Date is returned as stored, without the copy HDnpms makes, so changing the returned
	// object changes this entity.
	return createdy;
}

/**
 * 登録日時
 * @param createdy 登録日時
 */
public void setCreatedy(Date createdy) {
	// The caller's Date is kept as is, so changing it after this call also changes the stored
	// value.
	this.createdy = createdy;
}

/**
 * 更新日時
 * @return 更新日時
 */
public Date getUpdatedy() {
	return updatedy;
}

/**
 * 更新日時
 * @param updatedy 更新日時
 */
public void setUpdatedy(Date updatedy) {
	this.updatedy = updatedy;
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
