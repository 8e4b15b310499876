/*
 * Holds one Long count per organisation and destination category in a serializable bean, written
 * through setters and read through getters with nothing computed in between. The accessor pairs
 * follow the field order, and a null count means the value was never set rather than zero.
 */
package com.belnonex.campus.system.syusy.sytk.gsyb.bean;

import java.io.Serializable;

/**
 * 集計データ csv用レスポンスデータパラメータクラス
 * 
 * 
 */
public class SytkGsybSotgResponse implements Serializable {

    /**
     * An explicit value, so adding or removing count fields does not by itself break reading
     * streams written earlier; fields missing from a stream come back null.
     */
    private static final long serialVersionUID = -4382548383127458332L;
    
    /** 組織別：研究科 */
    private Long kenkyukaCount;

    /** 組織別：学部 */
    private Long gakubuCount;

    /** 組織別：短大 */
    private Long tandaiCount;

    /** 組織別：専攻科 */
    private Long senkoukaCount;

    /** 組織別：別科 */
    private Long bekkaCount;

    /** 組織別：就職者 正規の職員等 */
    private Long syusyokuseikiCount;

    /** 組織別：就職者 正規の職員等でない者 */
    private Long syusyokuhiseikiCount;

    /** 組織別：臨床研修医 */
    private Long rinsyoukensyuiCount;

    /** 組織別：専修学校等 */
    private Long sensyugakkouCount;

    /** 組織別：一時的な仕事に就いた者 */
    private Long ichijitekiCount;

    /** 組織別：左記以外 進学 */
    private Long sakiigaishingakuCount;

    /** 組織別：左記以外 就職 */
    private Long sakiigaisyusyokuCount;

    /** 組織別：左記以外 その他 */
    private Long sakiigaisonotaCount;

    /** 組織別：就職者 正規の職員等 */
    private Long sakisyusyokuseikiCount;

    /** 組織別：就職者 正規の職員等でない者 */
    private Long sakisyusyokuhiseikiCount;

    /** 組織別：不詳 */
    private Long fusyouCount;

	/**
	 * Returns null for an unset count; callers that add counts together must default null before
	 * unboxing or they get a NullPointerException.
	 */
	public Long getKenkyukaCount() {
		return kenkyukaCount;
	}

	/**
	 * Stores whatever Long is passed, null and negative values included, without validation.
	 */
	public void setKenkyukaCount(Long kenkyukaCount) {
		this.kenkyukaCount = kenkyukaCount;
	}

	public Long getGakubuCount() {
		return gakubuCount;
	}

	public void setGakubuCount(Long gakubuCount) {
		this.gakubuCount = gakubuCount;
	}

	public Long getTandaiCount() {
		return tandaiCount;
	}

	public void setTandaiCount(Long tandaiCount) {
		this.tandaiCount = tandaiCount;
	}

	public Long getSenkoukaCount() {
		return senkoukaCount;
	}

	public void setSenkoukaCount(Long senkoukaCount) {
		this.senkoukaCount = senkoukaCount;
	}

	public Long getBekkaCount() {
		return bekkaCount;
	}

	public void setBekkaCount(Long bekkaCount) {
		this.bekkaCount = bekkaCount;
	}

	public Long getSyusyokuseikiCount() {
		return syusyokuseikiCount;
	}

	public void setSyusyokuseikiCount(Long syusyokuseikiCount) {
		this.syusyokuseikiCount = syusyokuseikiCount;
	}

	public Long getSyusyokuhiseikiCount() {
		return syusyokuhiseikiCount;
	}

	public void setSyusyokuhiseikiCount(Long syusyokuhiseikiCount) {
		this.syusyokuhiseikiCount = syusyokuhiseikiCount;
	}

	public Long getRinsyoukensyuiCount() {
		return rinsyoukensyuiCount;
	}

	public void setRinsyoukensyuiCount(Long rinsyoukensyuiCount) {
		this.rinsyoukensyuiCount = rinsyoukensyuiCount;
	}

	public Long getSensyugakkouCount() {
		return sensyugakkouCount;
	}

	public void setSensyugakkouCount(Long sensyugakkouCount) {
		this.sensyugakkouCount = sensyugakkouCount;
	}

	public Long getIchijitekiCount() {
		return ichijitekiCount;
	}

	public void setIchijitekiCount(Long ichijitekiCount) {
		this.ichijitekiCount = ichijitekiCount;
	}

	/**
	 * The three sakiigai counts are stored independently; none is derived from the others or from
	 * the per-organisation counts above.
	 */
	public Long getSakiigaishingakuCount() {
		return sakiigaishingakuCount;
	}

	public void setSakiigaishingakuCount(Long sakiigaishingakuCount) {
		this.sakiigaishingakuCount = sakiigaishingakuCount;
	}

	public Long getSakiigaisyusyokuCount() {
		return sakiigaisyusyokuCount;
	}

	public void setSakiigaisyusyokuCount(Long sakiigaisyusyokuCount) {
		this.sakiigaisyusyokuCount = sakiigaisyusyokuCount;
	}

	public Long getSakiigaisonotaCount() {
		return sakiigaisonotaCount;
	}

	public void setSakiigaisonotaCount(Long sakiigaisonotaCount) {
		this.sakiigaisonotaCount = sakiigaisonotaCount;
	}

	/**
	 * sakisyusyokuseikiCount and sakisyusyokuhiseikiCount carry the same labels as
	 * syusyokuseikiCount and syusyokuhiseikiCount but are separate fields. Writing one pair leaves
	 * the other untouched, so each must be set on its own.
	 */
	public Long getSakisyusyokuseikiCount() {
		return sakisyusyokuseikiCount;
	}

	public void setSakisyusyokuseikiCount(Long sakisyusyokuseikiCount) {
		this.sakisyusyokuseikiCount = sakisyusyokuseikiCount;
	}

	public Long getSakisyusyokuhiseikiCount() {
		return sakisyusyokuhiseikiCount;
	}

	public void setSakisyusyokuhiseikiCount(Long sakisyusyokuhiseikiCount) {
		this.sakisyusyokuhiseikiCount = sakisyusyokuhiseikiCount;
	}

	public Long getFusyouCount() {
		return fusyouCount;
	}

	public void setFusyouCount(Long fusyouCount) {
		this.fusyouCount = fusyouCount;
	}


}
