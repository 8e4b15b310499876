package com.belnonex.campus.domain.jkysy.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * Every Date field and keisancds are copied on both get and set. The String codes are immutable
 * and are stored as given.
 */
public class JSykctRequest implements Serializable {

	/** Serial Version UID */
	private static final long serialVersionUID = 2091820036622366780L;

	/** 日付 */
	private Date date;

	/** 計算番号群 */
	private String[] keisancds = new String[0];

	/** 教授種別コード */
	private String kskmsycd;

	/** 設定期間（任期自） */
	private Date setteikikanFrom;

	/** 設定期間（任期至） */
	private Date setteikikanTo;

	/** 支給区分 */
	private String shikyukn;

	/** 俸給表コード */
	private String tnkrnkcd;

	/**
	 * 日付を取得します。
	 * @return  日付
	 */
	public Date getDate() {
		if (date == null) {
			return null;
		}
		return (Date)date.clone();
	}

	/**
	 * 計算番号群を取得します。
	 * @return  計算番号群
	 */
	public String[] getKeisancds() {
		// Returns a copy so callers cannot alter the stored codes. The copy is shallow, but its
		// String elements cannot change.
		if (keisancds == null) {
			return null;
		}
		return keisancds.clone();
	}

	/**
	 * 教授種別コードを取得します。
	 * @return  教授種別コード
	 */
	public String getKskmsycd() {
		return kskmsycd;
	}

	/**
	 * 設定期間（任期自）を取得します。
	 * @return  設定期間（任期自）
	 */
	public Date getSetteikikanFrom() {
		// Returns a copy. Null stays null.
		if (setteikikanFrom == null) {
			return null;
		}
		return (Date)setteikikanFrom.clone();
	}

	/**
	 * 設定期間（任期至）を取得します。
	 * @return  設定期間（任期至）
	 */
	public Date getSetteikikanTo() {
		if (setteikikanTo == null) {
			return null;
		}
		return (Date)setteikikanTo.clone();
	}

	/**
	 * 支給区分を取得します。
	 * @return  支給区分
	 */
	public String getShikyukn() {
		return shikyukn;
	}

	/**
	 * 俸給表コードを取得します。
	 * @return  俸給表コード
	 */
	public String getTnkrnkcd() {
		return tnkrnkcd;
	}

	/**
	 * 日付を設定します。
	 * @param date  日付
	 */
	public void setDate(Date date) {
		if (date == null) {
			this.date = null;
		} else {
			this.date = (Date)date.clone();
		}
	}

	/**
	 * 計算番号群を設定します。
	 * @param keisancds  計算番号群
	 */
	public void setKeisancds(String... keisancds) {
		// Null becomes an empty array. Otherwise the array is copied, so neither the caller's
		// array nor any later returned array shares storage with this bean.
		if (keisancds == null) {
			this.keisancds = new String[0];
		} else {
			this.keisancds = keisancds.clone();
		}
	}

	/**
	 * 教授種別コードを設定します。
	 * @param kskmsycd  教授種別コード
	 */
	public void setKskmsycd(String kskmsycd) {
		this.kskmsycd = kskmsycd;
	}

	/**
	 * 設定期間（任期自）を設定します。
	 * @param setteikikanFrom  設定期間（任期自）
	 */
	public void setSetteikikanFrom(Date setteikikanFrom) {
		if (setteikikanFrom == null) {
			this.setteikikanFrom = null;
		} else {
			this.setteikikanFrom = (Date)setteikikanFrom.clone();
		}
	}

	/**
	 * 設定期間（任期至）を設定します。
	 * @param setteikikanTo  設定期間（任期至）
	 */
	public void setSetteikikanTo(Date setteikikanTo) {
		if (setteikikanTo == null) {
			this.setteikikanTo = null;
		} else {
			this.setteikikanTo = (Date)setteikikanTo.clone();
		}
	}

	/**
	 * 支給区分を設定します。
	 * @param shikyukn  支給区分
	 */
	public void setShikyukn(String shikyukn) {
		this.shikyukn = shikyukn;
	}

	/**
	 * 俸給表コードを設定します。
	 * @param tnkrnkcd  俸給表コード
	 */
	public void setTnkrnkcd(String tnkrnkcd) {
		this.tnkrnkcd = tnkrnkcd;
	}

}
