package com.belnonex.campus.domain.ssprt.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 就職活動報告書画面で使用する、検索リストのデータを保持する。<br/>
 */
public class FindSyuktListResponse implements Serializable {
	/** serialVersion */
	private static final long serialVersionUID = 299913022467826432L;
	/** 学生ID */
	private Integer gakseId;
	/** 学年 */
	private String katsnskn;
	/** 就活通番 */
	private Integer katseqno;
	/** 学籍番号 */
	private String gaksekno;
	/** 氏名(五十音) */
	private String shimeiC;
	/** 企業コード */
	private String kigyoucd;
	/** 企業名 */
	private String kignam;
	/** 企業名(フリガナ) */
	private String kignamC;
	/** エントリー日 */
	private Date entrydy;
	/** 添付ファイル名 */
	private String filename;

	/**
	 * @return the gakseId
	 */
	public Integer getGakseId() {
		// Every field starts as null until it is set. The IDs are boxed Integers, so an unset ID
		// stays null rather than becoming 0.
		return gakseId;
	}

	/**
	 * 学生IDを設定する。
	 * 
	 * @param gakseId
	 *            学生ID
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}

	/**
	 * @return the katsnskn
	 */
	public String getKatsnskn() {
		return katsnskn;
	}

	/**
	 * 学年を設定する。
	 * 
	 * @param katsnskn
	 *            学年
	 */
	public void setKatsnskn(String katsnskn) {
		this.katsnskn = katsnskn;
	}

	/**
	 * @return the katseqno
	 */
	public Integer getKatseqno() {
		// Only the number is held here; this class does not check that it matches a stored report.
		return katseqno;
	}

	/**
	 * 就活通番を設定する。
	 * 
	 * @param katseqno
	 *            就活通番
	 */
	public void setKatseqno(Integer katseqno) {
		this.katseqno = katseqno;
	}

	/**
	 * @return the gaksekno
	 */
	public String getGaksekno() {
		return gaksekno;
	}

	/**
	 * 学籍番号を設定する。
	 * 
	 * @param gaksekno
	 *            学籍番号
	 */
	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}

	/**
	 * @return the shimeiC
	 */
	public String getShimeiC() {
		return shimeiC;
	}

	/**
	 * 氏名(五十音)を設定する。
	 * 
	 * @param shimeiC
	 *            氏名(五十音)
	 */
	public void setShimeiC(String shimeiC) {
		this.shimeiC = shimeiC;
	}

	/**
	 * @return the kigyoucd
	 */
	public String getKigyoucd() {
		return kigyoucd;
	}

	/**
	 * 企業コードを設定する。
	 * 
	 * @param kigyoucd
	 *            企業コード
	 */
	public void setKigyoucd(String kigyoucd) {
		this.kigyoucd = kigyoucd;
	}

	/**
	 * @return the kignam
	 */
	public String getKignam() {
		return kignam;
	}

	/**
	 * 企業名を設定する。
	 * 
	 * @param kignam
	 *            企業名
	 */
	public void setKignam(String kignam) {
		this.kignam = kignam;
	}

	/**
	 * @return the kignamC
	 */
	public String getKignamC() {
		return kignamC;
	}

	/**
	 * 企業名(フリガナ)を設定する。
	 * 
	 * @param kignamC
	 *            企業名(フリガナ)
	 */
	public void setKignamC(String kignamC) {
		this.kignamC = kignamC;
	}

	/**
	 * エントリー日を取得する。
	 * 
	 * @return エントリー日
	 */
	public Date getEntrydy() {
		// Returns the same mutable Date instance, so changing it also changes the value held by
		// this response.
		return entrydy;
	}

	/**
	 * エントリー日を設定する。
	 * 
	 * @param entrydy
	 *            エントリー日
	 */
	public void setEntrydy(Date entrydy) {
		// Keeps the caller's Date reference rather than a copy, so later changes by the caller
		// show through here.
		this.entrydy = entrydy;
	}

	/**
	 * 添付ファイル名を取得する。
	 * 
	 * @return 添付ファイル名
	 */
	public String getFilename() {
		// Only the name is held; no file content is carried in this response.
		return filename;
	}

	/**
	 * 添付ファイル名を設定する。
	 * 
	 * @param filename
	 *            添付ファイル名
	 */
	public void setFilename(String filename) {
		this.filename = filename;
	}

}
