/*
 * Holds gaksekno, risyuId1 and risyuId2 as a serializable three-part key, the type CRisyu keeps in
 * comp_id and uses alone for its own equals and hashCode. Equality, hash and text form here are
 * all built from the three values through the commons-lang builders. As a result, two CRisyu
 * objects match exactly when these three values match, whatever their other fields hold.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>CRisyuPKリレーションクラス</p>
 *
 */
public class CRisyuPK implements Serializable {

    /** 学生番号 */
    private String gaksekno;
    /** 履修ＩＤ１ */
    private String risyuId1;
    /** 履修ＩＤ２ */
    private Integer risyuId2;

    /**
     * コンストラクタ。
     *
     * @param gaksekno 学生番号
     * @param risyuId1 履修ＩＤ１
     * @param risyuId2 履修ＩＤ２
     *
     */
    public CRisyuPK(String gaksekno, String risyuId1, Integer risyuId2) {
        // No argument is checked, so nulls are stored as given; the no-argument constructor leaves
        // all three fields null until the setters run.
        this.gaksekno = gaksekno;
        this.risyuId1 = risyuId1;
        this.risyuId2 = risyuId2;
    }

    /**
     * コンストラクタ。
     *
     */
    public CRisyuPK() {
    }

    /**
     *
     * <p>学生番号を取得します。</p>
     * @return 学生番号
     **/
    public String getGaksekno() {
        return gaksekno;
    }

    /**
     *
     * <p>学生番号をセットします。</p>
     * @param gaksekno 学生番号
     **/
    public void setGaksekno(String gaksekno) {
        this.gaksekno = gaksekno;
    }

    /**
     *
     * <p>履修ＩＤ１を取得します。</p>
     * @return 履修ＩＤ１
     **/
    public String getRisyuId1() {
        return risyuId1;
    }

    /**
     *
     * <p>履修ＩＤ１をセットします。</p>
     * @param risyuId1 履修ＩＤ１
     **/
    public void setRisyuId1(String risyuId1) {
        this.risyuId1 = risyuId1;
    }

    /**
     *
     * <p>履修ＩＤ２を取得します。</p>
     * @return 履修ＩＤ２
     **/
    public Integer getRisyuId2() {
        return risyuId2;
    }

    /**
     *
     * <p>履修ＩＤ２をセットします。</p>
     * @param risyuId2 履修ＩＤ２
     **/
    public void setRisyuId2(Integer risyuId2) {
        this.risyuId2 = risyuId2;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
            .append("risyuId1", getRisyuId1())
            .append("risyuId2", getRisyuId2())
            .toString();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof CRisyuPK) ) return false;
        CRisyuPK castOther = (CRisyuPK) other;
        // Compares all three fields with null-aware equals; risyuId2 is an Integer compared by
        // value, so a key with risyuId2 null differs from one with 0.
        return new EqualsBuilder()
            .append(this.getGaksekno(), castOther.getGaksekno())
            .append(this.getRisyuId1(), castOther.getRisyuId1())
            .append(this.getRisyuId2(), castOther.getRisyuId2())
            .isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Built from the same three fields as equals, so equal keys hash alike; a setter call
        // after this key, or a CRisyu holding it, goes into a hash-based collection changes the
        // hash and the entry can no longer be found.
        return new HashCodeBuilder()
            .append(getGaksekno())
            .append(getRisyuId1())
            .append(getRisyuId2())
            .toHashCode();
    }


}
