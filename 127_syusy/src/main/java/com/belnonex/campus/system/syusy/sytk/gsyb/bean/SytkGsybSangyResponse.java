/*
 * Holds one Long count per industry category in a serializable bean, filled through setters and
 * read back through getters with nothing computed in between. Each count is a wrapper type, so
 * null marks a category that was never set and stays distinct from zero. The accessor pairs run in
 * alphabetical order of field name, except the last three pairs. The position of an accessor
 * therefore says nothing about where its field is declared.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.bean;

import java.io.Serializable;

/**
 * 集計データ csv用レスポンスデータパラメータクラス
 * 
 * 
 */
public class SytkGsybSangyResponse implements Serializable {

    /**
     * Kept fixed so that serialized instances stay readable when fields are added or removed. Java
     * serialization leaves a field that is absent from the stream as null on reading. A changed
     * value here makes streams written earlier fail with InvalidClassException.
     */
    private static final long serialVersionUID = 8786169201217135925L;
    
    /** 産業別：農業 */
    private Long nougyou;

    /** 産業別：漁業 */
    private Long gyogyou;

    /** 産業別：鉱業 */
    private Long kougyou;

    /** 産業別：建設業 */
    private Long kensetu;

    /** 産業別：食料品 */
    private Long syokuryou;

    /** 産業別：繊維・衣服工業 */
    private Long senikougyou;

    /** 産業別：印刷・印刷関連業 */
    private Long insatsu;

    /** 産業別：化学工業 */
    private Long kagaku;

    /** 産業別：鉄鋼業、非鉄金属 */
    private Long tekkou;

    /** 産業別：一般機械器具 */
    private Long ippankikai;

    /** 産業別：電子部品 */
    private Long denshibuhin;

    /** 産業別：電気情報通信機械器具 */
    private Long denkijyouhou;

    /** 産業別：輸送用機械 */
    private Long yusouyou;

    /** 産業別：その他製造 */
    private Long sonotaseizou;

    /** 産業別：電気・ガス・熱供給・水道業 */
    private Long denkigasu;

    /** 産業別：情報・通信業 */
    private Long jyouhoutuushin;

    /** 産業別：運輸業 */
    private Long unnyu;

    /** 産業別：卸売 */
    private Long oroshiuri;

    /** 産業別：小売 */
    private Long kouri;

    /** 産業別：金融 */
    private Long kinyuu;

    /** 産業別：保険 */
    private Long hoken;

    /** 産業別：不動産 */
    private Long fudousan;

    /** 産業別：物品賃貸業 */
    private Long buppin;

    /** 産業別：学術研究 */
    private Long gakujyutsu;

    /** 産業別：法務 */
    private Long houmu;

    /** 産業別：その他の専門・技術サービス業 */
    private Long sonotasenmon;

    /** 産業別：宿泊業、飲食サービス業 */
    private Long insyoku;

    /** 産業別：生活関連サービス業、娯楽業 */
    private Long seikatukanren;

    /** 産業別：学校教育 */
    private Long gakkoukyouiku;

    /** 産業別：その他教育、学習支援業 */
    private Long sonotakyouiku;

    /** 産業別：医療、福祉 */
    private Long iryou;

    /** 産業別：社会保険・社会福祉・介護事業 */
    private Long syakaihoken;

    /** 産業別：複合サービス */
    private Long fukugouservice;

    /** 産業別：宗教 */
    private Long syuukyou;

    /** 産業別：その他のサービス業 */
    private Long sonotaservice;

    /** 産業別：国家公務 */
    private Long kokkakoumu;

    /** 産業別：地方公務 */
    private Long tihoukoumu;

    /** 産業別：左記以外 */
    private Long sakiigai;

	/**
	 * Returns the stored Long as is, which is null until the setter has been called. Unboxing a
	 * null result to long throws NullPointerException, so an unset category must be checked or
	 * defaulted before arithmetic.
	 */
	public Long getDenkigasu() {
		return denkigasu;
	}

	/**
	 * Accepts any Long, including null, zero and negative values, with no range check; each call
	 * replaces the previous value.
	 */
	public void setDenkigasu(Long denkigasu) {
		this.denkigasu = denkigasu;
	}

	public Long getDenkijyouhou() {
		return denkijyouhou;
	}

	public void setDenkijyouhou(Long denkijyouhou) {
		this.denkijyouhou = denkijyouhou;
	}

	public Long getDenshibuhin() {
		return denshibuhin;
	}

	public void setDenshibuhin(Long denshibuhin) {
		this.denshibuhin = denshibuhin;
	}

	public Long getFudousan() {
		return fudousan;
	}

	public void setFudousan(Long fudousan) {
		this.fudousan = fudousan;
	}

	public Long getFukugouservice() {
		return fukugouservice;
	}

	public void setFukugouservice(Long fukugouservice) {
		this.fukugouservice = fukugouservice;
	}

	public Long getGakkoukyouiku() {
		return gakkoukyouiku;
	}

	public void setGakkoukyouiku(Long gakkoukyouiku) {
		this.gakkoukyouiku = gakkoukyouiku;
	}

	public Long getGakujyutsu() {
		return gakujyutsu;
	}

	public void setGakujyutsu(Long gakujyutsu) {
		this.gakujyutsu = gakujyutsu;
	}

	/**
	 * Like every accessor pair here, this one touches only its own field. No total or cross-field
	 * sum is kept, so adding a category only needs a new field and its pair, with no other
	 * bookkeeping in this class.
	 */
	public Long getGyogyou() {
		return gyogyou;
	}

	public void setGyogyou(Long gyogyou) {
		this.gyogyou = gyogyou;
	}

	public Long getHoken() {
		return hoken;
	}

	public void setHoken(Long hoken) {
		this.hoken = hoken;
	}

	public Long getHoumu() {
		return houmu;
	}

	public void setHoumu(Long houmu) {
		this.houmu = houmu;
	}

	public Long getInsatsu() {
		return insatsu;
	}

	public void setInsatsu(Long insatsu) {
		this.insatsu = insatsu;
	}

	public Long getInsyoku() {
		return insyoku;
	}

	public void setInsyoku(Long insyoku) {
		this.insyoku = insyoku;
	}

	public Long getIppankikai() {
		return ippankikai;
	}

	public void setIppankikai(Long ippankikai) {
		this.ippankikai = ippankikai;
	}

	public Long getIryou() {
		return iryou;
	}

	public void setIryou(Long iryou) {
		this.iryou = iryou;
	}

	public Long getJyouhoutuushin() {
		return jyouhoutuushin;
	}

	public void setJyouhoutuushin(Long jyouhoutuushin) {
		this.jyouhoutuushin = jyouhoutuushin;
	}

	public Long getKagaku() {
		return kagaku;
	}

	public void setKagaku(Long kagaku) {
		this.kagaku = kagaku;
	}

	public Long getKensetu() {
		return kensetu;
	}

	public void setKensetu(Long kensetu) {
		this.kensetu = kensetu;
	}

	public Long getKinyuu() {
		return kinyuu;
	}

	public void setKinyuu(Long kinyuu) {
		this.kinyuu = kinyuu;
	}

	public Long getKokkakoumu() {
		return kokkakoumu;
	}

	public void setKokkakoumu(Long kokkakoumu) {
		this.kokkakoumu = kokkakoumu;
	}

	public Long getKougyou() {
		return kougyou;
	}

	public void setKougyou(Long kougyou) {
		this.kougyou = kougyou;
	}

	public Long getKouri() {
		return kouri;
	}

	public void setKouri(Long kouri) {
		this.kouri = kouri;
	}

	public Long getNougyou() {
		return nougyou;
	}

	public void setNougyou(Long nougyou) {
		this.nougyou = nougyou;
	}

	public Long getOroshiuri() {
		return oroshiuri;
	}

	public void setOroshiuri(Long oroshiuri) {
		this.oroshiuri = oroshiuri;
	}

	/**
	 * sakiigai is an ordinary stored field like the rest; nothing here derives it from the other
	 * counts, so whoever fills the bean must set it explicitly.
	 */
	public Long getSakiigai() {
		return sakiigai;
	}

	public void setSakiigai(Long sakiigai) {
		this.sakiigai = sakiigai;
	}

	public Long getSenikougyou() {
		return senikougyou;
	}

	public void setSenikougyou(Long senikougyou) {
		this.senikougyou = senikougyou;
	}

	public Long getSonotakyouiku() {
		return sonotakyouiku;
	}

	public void setSonotakyouiku(Long sonotakyouiku) {
		this.sonotakyouiku = sonotakyouiku;
	}

	public Long getSonotaseizou() {
		return sonotaseizou;
	}

	public void setSonotaseizou(Long sonotaseizou) {
		this.sonotaseizou = sonotaseizou;
	}

	public Long getSonotaservice() {
		return sonotaservice;
	}

	public void setSonotaservice(Long sonotaservice) {
		this.sonotaservice = sonotaservice;
	}

	public Long getSyakaihoken() {
		return syakaihoken;
	}

	public void setSyakaihoken(Long syakaihoken) {
		this.syakaihoken = syakaihoken;
	}

	public Long getSyokuryou() {
		return syokuryou;
	}

	public void setSyokuryou(Long syokuryou) {
		this.syokuryou = syokuryou;
	}

	public Long getSyuukyou() {
		return syuukyou;
	}

	public void setSyuukyou(Long syuukyou) {
		this.syuukyou = syuukyou;
	}

	public Long getTekkou() {
		return tekkou;
	}

	public void setTekkou(Long tekkou) {
		this.tekkou = tekkou;
	}

	public Long getTihoukoumu() {
		return tihoukoumu;
	}

	public void setTihoukoumu(Long tihoukoumu) {
		this.tihoukoumu = tihoukoumu;
	}

	public Long getUnnyu() {
		return unnyu;
	}

	public void setUnnyu(Long unnyu) {
		this.unnyu = unnyu;
	}

	public Long getYusouyou() {
		return yusouyou;
	}

	public void setYusouyou(Long yusouyou) {
		this.yusouyou = yusouyou;
	}

	/**
	 * Comparing two counts from these getters with == compares Long references, which matches
	 * equal values reliably only inside the boxed cache range of -128 to 127. Use equals or
	 * longValue to compare the numbers.
	 */
	public Long getBuppin() {
		return buppin;
	}

	public void setBuppin(Long buppin) {
		this.buppin = buppin;
	}

	public Long getSeikatukanren() {
		return seikatukanren;
	}

	public void setSeikatukanren(Long seikatukanren) {
		this.seikatukanren = seikatukanren;
	}

	public Long getSonotasenmon() {
		return sonotasenmon;
	}

	/**
	 * The class overrides neither equals nor hashCode, so two responses holding identical counts
	 * are still unequal objects and hash differently.
	 */
	public void setSonotasenmon(Long sonotasenmon) {
		this.sonotasenmon = sonotasenmon;
	}

}
