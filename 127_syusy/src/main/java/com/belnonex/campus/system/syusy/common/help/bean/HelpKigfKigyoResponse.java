package com.belnonex.campus.system.syusy.common.help.bean;

import com.belnonex.campus.domain.SKigyo;

import java.io.Serializable;

/**
 * 受委託支援：企業エンティティクラス。
 */
public class HelpKigfKigyoResponse implements Serializable {

	/** serialVersionUID. */
	private static final long serialVersionUID = -4528636215031247186L;

	/** 企業 */
	private SKigyo kigyo;

	/** 業務部名 */
	private String kgynamC;

	public HelpKigfKigyoResponse() {
		// Creates an empty SKigyo so the delegating code and name accessors work before setKigyo
		// is called.
		kigyo = new SKigyo();
	}

	public HelpKigfKigyoResponse(SKigyo kigyo, String kgynamC) {
		// The given SKigyo is used directly: the delegating setters change the caller's object,
		// and a null kigyo makes every delegating accessor throw NullPointerException.
		this.kigyo = kigyo;
		this.kgynamC = kgynamC;
	}

	/**
	 * 業務部名を返す。<br>
	 * 
	 * @return 業務部名
	 */
	public String getKgynamC() {
		return kgynamC;
	}

	/**
	 * 業務部名を設定する。<br>
	 * 
	 * @param kgynamC 業務部名
	 */
	public void setKgynamC(String kgynamC) {
		this.kgynamC = kgynamC;
	}

	/**
	 * 企業コードを返す。<br>
	 * 
	 * @return 企業コード
	 */
	public String getKigyoucd() {
		return kigyo.getKigyoucd();
	}

	/**
	 * 企業コードを設定する。<br>
	 * 
	 * @param kigyoucd 企業コード
	 */
	public void setKigyoucd(String kigyoucd) {
		kigyo.setKigyoucd(kigyoucd);
	}

	/**
	 * 企業名（漢字）を返す。<br>
	 * 
	 * @return 企業名（漢字）
	 */
	public String getKignamC() {
		return kigyo.getKignamC();
	}

	/**
	 * 企業名（漢字）を設定する。<br>
	 * 
	 * @param kignamC 企業名（漢字）
	 */
	public void setKignamC(String kignamC) {
		kigyo.setKignamC(kignamC);
	}

	/**
	 * 企業名（カナ）を返す。<br>
	 * 
	 * @return 企業名（カナ）
	 */
	public String getKignamK() {
		return kigyo.getKignamK();
	}

	/**
	 * 企業名（カナ）を設定する。<br>
	 * 
	 * @param kignamK 企業名（カナ）
	 */
	public void setKignamK(String kignamK) {
		kigyo.setKignamK(kignamK);
	}

	/**
	 * 企業住所コードを返す。<br>
	 * 
	 * @return 企業住所コード
	 */
	public String getKigadrcd() {
		return kigyo.getKigadrcd();
	}

	/**
	 * 企業住所コードを設定する。<br>
	 * 
	 * @param kigadrcd 企業住所コード
	 */
	public void setKigadrcd(String kigadrcd) {
		kigyo.setKigadrcd(kigadrcd);
	}

	/**
	 * 企業情報を返す。<br>
	 * 
	 * @return 企業情報
	 */
	public SKigyo getKigyo() {
		return kigyo;
	}

	/**
	 * 企業情報を設定する。<br>
	 * 
	 * @param kigyo 企業情報
	 */
	public void setKigyo(SKigyo kigyo) {
		// Replaces the object that every delegating accessor reads and writes; values set earlier
		// stay on the old one.
		this.kigyo = kigyo;
	}
}
