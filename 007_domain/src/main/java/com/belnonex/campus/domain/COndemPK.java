/*
 * Holds two strings, gaksekno and ondemid1, as a serializable two-part key. Its equals, hashCode
 * and toString are all built from both values through the commons-lang builders, so two instances
 * with the same pair act as the same key.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * <p>COndemPKリレーションクラス</p>
 *
 */
public class COndemPK implements Serializable {

    /** 学生番号 */
    private String gaksekno;
    /** 諸届けＩＤ１ */
    private String ondemid1;

    /**
     * コンストラクタ。
     *
     * @param gaksekno 学生番号
     * @param ondemid1 諸届けＩＤ１
     *
     */
    public COndemPK(String gaksekno, String ondemid1) {
        // Nothing checks either argument, so a null or empty value is stored as given; the
        // no-argument constructor leaves both fields null until the setters run.
        this.gaksekno = gaksekno;
        this.ondemid1 = ondemid1;
    }

    /**
     * コンストラクタ。
     *
     */
    public COndemPK() {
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
     * <p>諸届けＩＤ１を取得します。</p>
     * @return 諸届けＩＤ１
     **/
    public String getOndemid1() {
        return ondemid1;
    }

    /**
     *
     * <p>諸届けＩＤ１をセットします。</p>
     * @param ondemid1 諸届けＩＤ１
     **/
    public void setOndemid1(String ondemid1) {
        this.ondemid1 = ondemid1;
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
            .append("gaksekno", getGaksekno())
            .append("ondemid1", getOndemid1())
            .toString();
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // Identity short-circuit first; a null or non-COndemPK argument then returns false, since
        // instanceof is false for null.
        if ( this == other ) return true;
        if ( !(other instanceof COndemPK) ) return false;
        COndemPK castOther = (COndemPK) other;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so keys
        // whose fields are both null still match.
        return new EqualsBuilder()
            .append(this.getGaksekno(), castOther.getGaksekno())
            .append(this.getOndemid1(), castOther.getOndemid1())
            .isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, that equals compares, so equal keys hash
        // alike; calling a setter after the key is placed in a hash-based collection changes its
        // hash and strands the entry.
        return new HashCodeBuilder()
            .append(getGaksekno())
            .append(getOndemid1())
            .toHashCode();
    }


}
