package com.belnonex.campus.system.kyomu.wbst.common.bean;

import java.io.Serializable;

/**
 * 学生向け授業評価 検索処理
 * <br><br>
 */
public class WbstSskbResponse implements Serializable {

	/**
	 * Fixed serialization ID. Keep it unchanged while the serialized form stays compatible.
	 */
	private static final long serialVersionUID = 8713715059770893342L;

	/** 科目評価語句 */
	private String hyoukacd;

	/** 評価メモ */
	private String hyokmemo;

    /** 講義コード */
    private String kougicd;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分 */
    private String semekikn;

    /** 得点 */
    private Integer tokuten;

    /** 中途評価結果 */
    private Integer tyuTen;

    /** WEB用評価コード（合否状態） */
    private String tyuhyocd;

    /** 学生情報ID */
    private Integer gakseId;
    
    /** 卒業年次 */
    private String sotnenkn;

    /** 教員書ID */
    private Integer kyosyoid;
    
    /** 学籍番号 */
    private String gaksekno;

    /** 標準履修群 */
    private String hykgrpcd;
    /**
	 * @return hyoukacd
	 */
	public String getHyoukacd() {
		return hyoukacd;
	}

	/**
	 * @param hyoukacd セットする hyoukacd
	 */
	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}

	/**
	 * @return hyokmemo
	 */
	public String getHyokmemo() {
		return hyokmemo;
	}

	/**
	 * @param hyokmemo セットする hyokmemo
	 */
	public void setHyokmemo(String hyokmemo) {
		this.hyokmemo = hyokmemo;
	}

	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}

	/**
	 * @param kougicd セットする kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		// Integer, so a year that was never set is null rather than 0.
		return risyunen;
	}

	/**
	 * @param risyunen セットする risyunen
	 */
	public void setRisyunen(Integer risyunen) {
		this.risyunen = risyunen;
	}

	/**
	 * @return semekikn
	 */
	public String getSemekikn() {
		return semekikn;
	}

	/**
	 * @param semekikn セットする semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}

	/**
	 * @return tokuten
	 */
	public Integer getTokuten() {
		// Integer, so a missing score is null, which stays distinct from a score of 0. Unbox only
		// after a null check.
		return tokuten;
	}

	/**
	 * @param tokuten セットする tokuten
	 */
	public void setTokuten(Integer tokuten) {
		this.tokuten = tokuten;
	}

	/**
	 * 中途評価結果
	 * @return tyuTen 中途評価結果
	 */
	public Integer getTyuTen() {
		// Likewise null when no interim result has been set, which stays distinct from a result of
		// 0.
		return tyuTen;
	}

	/**
	 * 中途評価結果
	 * @param tyuTen セットする 中途評価結果
	 */
	public void setTyuTen(Integer tyuTen) {
		this.tyuTen = tyuTen;
	}

	/**
	 * @return tyuhyocd
	 */
	public String getTyuhyocd() {
		return tyuhyocd;
	}

	/**
	 * @param tyuhyocd セットする tyuhyocd
	 */
	public void setTyuhyocd(String tyuhyocd) {
		this.tyuhyocd = tyuhyocd;
	}

	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		// Integer ID. It is null until setGakseId is called with a value.
		return gakseId;
	}

	/**
	 * @param gakseId セットする gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	
	public String getSotnenkn() {
		return sotnenkn;
	}

	public void setSotnenkn(String sotnenkn) {
		this.sotnenkn = sotnenkn;
	}

	public Integer getKyosyoid() {
		// Integer ID. It is null until setKyosyoid is called with a value, so check before
		// unboxing.
		return kyosyoid;
	}

	public void setKyosyoid(Integer kyosyoid) {
		this.kyosyoid = kyosyoid;
	}

	public String getGaksekno() {
		return gaksekno;
	}

	public void setGaksekno(String gaksekno) {
		this.gaksekno = gaksekno;
	}
	
    public String getHykgrpcd() {
		return hykgrpcd;
	}

	public void setHykgrpcd(String hykgrpcd) {
		this.hykgrpcd = hykgrpcd;
	}
}
