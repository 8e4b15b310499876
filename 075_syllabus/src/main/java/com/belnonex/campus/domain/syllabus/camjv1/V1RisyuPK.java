/*
 * Combines four values into a serializable composite key. equals, hashCode and toString each use
 * all four fields in the same order, so two keys match only when every field matches.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 履修情報の複合主キー定義
 *
 */
public class V1RisyuPK implements Serializable {

	// 学籍番号
    private Integer seitonum;
    // 履修年度
    private Integer risyunen;
    // 開講期
    private String semekikn;
    // 講義コード
    private String kougicd;

    /** full constructor */
    public V1RisyuPK(Integer seitonum, Integer risyunen, String semekikn,String kougicd) {
        // Stores the arguments as given. A null part is allowed and compares equal to another null
        // in the same position.
        this.seitonum = seitonum;
        this.risyunen = risyunen;
        this.semekikn = semekikn;
        this.kougicd = kougicd;
    }

    /** default constructor */
    public V1RisyuPK() {
    }

    public Integer getSeitonum() {
        return this.seitonum;
    }

    public void setSeitonum(Integer seitonum) {
        this.seitonum = seitonum;
    }

    public Integer getRisyunen() {
        return this.risyunen;
    }

    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    public String getSemekikn() {
        return this.semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

	public String getKougicd() {
		return kougicd;
	}

	public void setKougicd(String kougicd) {
		this.kougicd = kougicd;
	}

	public String toString() {
        return new ToStringBuilder(this).append("seitonum", getSeitonum())
            .append("risyunen", getRisyunen())
            .append("semekikn", getSemekikn()).append("kougicd",getKougicd())
            .toString();
    }

    /**
     * Compares the fields pair by pair with EqualsBuilder, which reports a mismatch once any pair
     * differs. Integer parts compare by value and String parts compare case-sensitively.
     */
    public boolean equals(Object other) {
        if ( (this == other ) ) return true;
        if ( !(other instanceof V1RisyuPK) ) return false;
        V1RisyuPK castOther = (V1RisyuPK) other;
        return new EqualsBuilder().append(getSeitonum(), castOther
            .getSeitonum()).append(getRisyunen(), castOther.getRisyunen())
            .append(getSemekikn(), castOther.getSemekikn())
            .append(getKougicd(), castOther.getKougicd())
            .isEquals();
    }

    /**
     * Starting from 17, each part multiplies the total by 37 and adds its own hash, and a null
     * adds 0. For example, seitonum 1, risyunen 2 and two null strings give ((17*37+1)*37+2)*37*37
     * = 31914128.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(getSeitonum()).append(
            getRisyunen()).append(getSemekikn()).append(
                getKougicd()).toHashCode();
    }

}
