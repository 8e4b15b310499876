/*
 * Serializable record of one row that ties a student ID to a course designation code, a course
 * type code and a course code, through plain getters and setters. Every one of the four fields is
 * part of its identity, so rows that differ in any single value stay distinct in sets and maps.
 */
package com.belnonex.campus.system.kyomu.wbst.kkgb.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Responseクラスです。
 * リスク科目マスタデータアクセス用Repositoryのfind処理の結果であるEntityをラッピングするクラスです。
 */
public class WbstKkgbWRskkgResponse implements Serializable {

	private static final long serialVersionUID = 5039969486537548939L;
	
	/** 学生ID */
	private Integer gakseId;
	
	/** 科目指定コード */
	private String kougicd;
	
	/** 科目種別コード */
	private String kamsyucd;
	
	/** 科目コード */
	private String kamokucd;
	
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
	 * @param gakseId
	 */
	public void setGakseId(Integer gakseId) {
		this.gakseId = gakseId;
	}
	/**
	 * @return gakseId
	 */
	public Integer getGakseId() {
		return gakseId;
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
	 * Compares all four fields with Apache Commons EqualsBuilder, where two nulls in the same
	 * field count as a match. Null or an object of another type returns false.
	 */
	@Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if ((other instanceof WbstKkgbWRskkgResponse) == false) {
            return false;
        }
        WbstKkgbWRskkgResponse castOther = (WbstKkgbWRskkgResponse) other;
        return new EqualsBuilder().append(this.getGakseId(), castOther.getGakseId())
        								.append(this.getKougicd(), castOther.getKougicd()).append(this.getKamsyucd(), castOther.getKamsyucd())
        								.append(this.getKamokucd(), castOther.getKamokucd()).isEquals();
    }

    /**
     * Hashes the same four fields as equals, so equal rows land in the same bucket. The two field
     * lists must be kept in step.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
	    		.append(this.getGakseId())
				.append(this.getKougicd())
				.append(this.getKamsyucd())
				.append(this.getKamokucd())
	    		.toHashCode();
    }
}
