/*
 * Serializable record of one row of course-registration data for a student, carried through plain
 * getters and setters. Its identity is narrower than its content: equals and hashCode look only at
 * the student ID, the registration year, the period and the course designation code. Two rows that
 * differ only in grade, flags, period of credit or other codes therefore count as the same object,
 * which decides what survives when instances are put into sets or used as map keys.
 */
package com.belnonex.campus.system.kyomu.wbst.kkgb.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Responseクラスです。
 * 履修データデータアクセス用Repositoryのfind処理の結果であるEntityをラッピングするクラスです。
 */
public class WbstKkgbRisyuResponse implements Serializable {

	/**
	 * Fixed serialization version ID; changing it breaks reading instances serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -7843098543860641471L;
	
	/** 学生ID */
	private Integer gakseId;
	
	/** 履修年度 */
	private Integer risyunen;
	
	/** 開講期間 */
	private String semekikn;
	
	/** 科目指定コード */
	private String kougicd;
	
	/** 科目種別コード */
	private String kamsyucd;
	
	/** 科目コード */
	private String kamokucd;

	/** 個人登録フラグ */
	private String kyseiflg;

	/** 事前登録フラグ */
	private String jizenflg;
	
	/** 評価コード */
	private String hyoukacd;
	
	/** 修得期間 */
	private String syutokkn;
	
	/** 成績区分 */
	private String seisekkn;
	
	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
	}
	/**
	 * @param gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	/**
	 * @return risyunen
	 */
	public Integer getRisyunen() {
		return risyunen;
	}
	/**
	 * @param risyunen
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
	 * @param semekikn
	 */
	public void setSemekikn(String semekikn) {
		this.semekikn = semekikn;
	}
	
	/**
	 * @return kougicd
	 */
	public String getKougicd() {
		return kougicd;
	}
	/**
	 * @param kougicd
	 */
	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}
	
	/**
	 * @return kamsyucd
	 */
	public String getKamsyucd() {
		return kamsyucd;
	}
	/**
	 * @param kamsyucd
	 */
	public void setKamsyucd(String kamsyucd) {
		this.kamsyucd = kamsyucd;
	}
	/**
	 * @return kamokucd
	 */
	public String getKamokucd() {
		return kamokucd;
	}
	/**
	 * @param kamokucd
	 */
	public void setKamokucd(String kamokucd) {
		this.kamokucd = kamokucd;
	}
	/**
	 * @return kyseiflg
	 */
	public String getKyseiflg() {
		return kyseiflg;
	}
	/**
	 * @param kyseiflg
	 */
	public void setKyseiflg(String kyseiflg) {
		this.kyseiflg = kyseiflg;
	}
	/**
	 * @return jizenflg
	 */
	public String getJizenflg() {
		return jizenflg;
	}
	/**
	 * @param jizenflg
	 */
	public void setJizenflg(String jizenflg) {
		this.jizenflg = jizenflg;
	}
	/**
	 * @return hyoukacd
	 */
	public String getHyoukacd() {
		return hyoukacd;
	}
	/**
	 * @param hyoukacd
	 */
	public void setHyoukacd(String hyoukacd) {
		this.hyoukacd = hyoukacd;
	}
	/**
	 * @return syutokkn
	 */
	public String getSyutokkn() {
		return syutokkn;
	}
	/**
	 * @param syutokkn
	 */
	public void setSyutokkn(String syutokkn) {
		this.syutokkn = syutokkn;
	}
	/**
	 * @return seisekkn
	 */
	public String getSeisekkn() {
		return seisekkn;
	}
	/**
	 * @param seisekkn
	 */
	public void setSeisekkn(String seisekkn) {
		this.seisekkn = seisekkn;
	}

	/**
	 * Compares the four key fields with Apache Commons EqualsBuilder, where two nulls in the same
	 * field count as a match. For example, two rows that both have a null student ID and share the
	 * other three keys are equal.
	 */
	@Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Returns false for null and for any unrelated type; an instance of a subclass still
        // passes this check.
        if ((other instanceof WbstKkgbRisyuResponse) == false) {
            return false;
        }
        WbstKkgbRisyuResponse castOther = (WbstKkgbRisyuResponse) other;
        return new EqualsBuilder().append(this.getGakseId(), castOther.getGakseId())
				.append(this.getRisyunen(), castOther.getRisyunen())
                .append(this.getSemekikn(), castOther.getSemekikn())
                .append(this.getKougicd(), castOther.getKougicd())
                .isEquals();
    }

    /**
     * Hashes the same four keys in the same order as equals, so rows that are equal always share a
     * hash. If the key set of one method changes, the other must change with it, or sets and maps
     * lose or duplicate entries.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
	    		.append(this.getGakseId())
				.append(this.getRisyunen())
				.append(this.getSemekikn())
				.append(this.getKougicd())
	    		.toHashCode();
    }
}
