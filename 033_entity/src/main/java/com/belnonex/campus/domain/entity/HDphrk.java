/*
 * Carries one row of the slip-detail area table. The inherited slip ID and area number form the
 * key, and the other fields hold slip data plus audit columns: update count, creation and update
 * times, updating staff number and ID, and row ID. Each accessor only reads or writes its own
 * field, with no checks or conversion.
 */
package com.belnonex.campus.domain.entity;

import java.io.Serializable;
import java.util.Date;

/**
 * 電票連明細－領域テーブル
 */
public class HDphrk extends HDphrkKey implements Serializable {
	/** シリアルID */
	private static final long serialVersionUID = 206532316042615512L;

	/** 会社コード */
	private String kaisyocd;

	/** 伝票参照番号 */
	private String denpyono;

	/** 伝票作成日 */
	private Date denpyody;

	/** 会計年度 */
	private Short kaikenen;

	/** 仕訳月度 */
	private Short skmnthkn;

	/** 伝票種別コード */
	private String dnpsbtcd;

	/** 仕訳情報 */
	private String dnpskskn;

	/** 伝票情報 */
	private String dnpjyokn;

	/** 事業部コード */
	private String dnpbricd;

	/** 摘要 */
	private String dnptekyo;

	/** 処理端末ＩＤ */
	private String shtanicd;

	/** スプレッドID */
	private Long shrdpId;

	/** 更新回数 */
	private Integer updateno;

	/** 作成日時 */
	private Date createdy;

	/** 更新日時 */
	private Date updatedy;

	/** 更新担当者ＮＯ */
	private String updatskn;

	/** 更新ＩＤ */
	private String updatuid;

	/** ＲＯＷＩＤ */
	private String rowid;

	public String getKaisyocd() {
		return kaisyocd;
	}

	/**
	 * The company code here, together with the slip type code set in setDnpsbtcd, is the same pair
	 * of fields that HDnpsbKey compares in its equals.
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	public String getDenpyono() {
		return denpyono;
	}

	public void setDenpyono(String denpyono) {
		this.denpyono = denpyono;
	}

	public Date getDenpyody() {
		return denpyody;
	}

	public void setDenpyody(Date denpyody) {
		this.denpyody = denpyody;
	}

	/**
	 * The fiscal year and posting month are Short wrappers, so an unset value stays null rather
	 * than zero, and any caller that unboxes one must check for null first.
	 */
	public Short getKaikenen() {
		return kaikenen;
	}

	public void setKaikenen(Short kaikenen) {
		this.kaikenen = kaikenen;
	}

	public Short getSkmnthkn() {
		return skmnthkn;
	}

	public void setSkmnthkn(Short skmnthkn) {
		this.skmnthkn = skmnthkn;
	}

	public String getDnpsbtcd() {
		return dnpsbtcd;
	}

	public void setDnpsbtcd(String dnpsbtcd) {
		this.dnpsbtcd = dnpsbtcd;
	}

	public String getDnpskskn() {
		return dnpskskn;
	}

	public void setDnpskskn(String dnpskskn) {
		this.dnpskskn = dnpskskn;
	}

	public String getDnpjyokn() {
		return dnpjyokn;
	}

	public void setDnpjyokn(String dnpjyokn) {
		this.dnpjyokn = dnpjyokn;
	}

	public String getDnpbricd() {
		return dnpbricd;
	}

	public void setDnpbricd(String dnpbricd) {
		this.dnpbricd = dnpbricd;
	}

	public String getDnptekyo() {
		return dnptekyo;
	}

	public void setDnptekyo(String dnptekyo) {
		this.dnptekyo = dnptekyo;
	}

	public String getShtanicd() {
		return shtanicd;
	}

	public void setShtanicd(String shtanicd) {
		this.shtanicd = shtanicd;
	}

	public Long getShrdpId() {
		return shrdpId;
	}

	/**
	 * Stored as a Long wrapper with no range check; the value passes through exactly as given,
	 * null included.
	 */
	public void setShrdpId(Long shrdpId) {
		this.shrdpId = shrdpId;
	}

	public Integer getUpdateno() {
		return updateno;
	}

	/**
	 * Nothing in this class increments the update count; it holds only what the caller last set.
	 */
	public void setUpdateno(Integer updateno) {
		this.updateno = updateno;
	}

	public Date getCreatedy() {
		return createdy;
	}

	public void setCreatedy(Date createdy) {
		this.createdy = createdy;
	}

	public Date getUpdatedy() {
		return updatedy;
	}

	public void setUpdatedy(Date updatedy) {
		this.updatedy = updatedy;
	}

	public String getUpdatskn() {
		return updatskn;
	}

	public void setUpdatskn(String updatskn) {
		this.updatskn = updatskn;
	}

	public String getUpdatuid() {
		return updatuid;
	}

	public void setUpdatuid(String updatuid) {
		this.updatuid = updatuid;
	}

	public String getRowid() {
		return rowid;
	}

	/**
	 * Neither this class nor HDphrkKey overrides equals or hashCode, so two rows with identical
	 * key values are still separate entries in a set or map.
	 */
	public void setRowid(String rowid) {
		this.rowid = rowid;
	}

}
