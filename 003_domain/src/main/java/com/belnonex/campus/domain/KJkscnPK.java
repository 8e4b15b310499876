/*
 * Holds the four values risyunen, semekikn, sortNo and kibfilid that together identify one KJkscn
 * row, and gives that combination value semantics. The four-argument constructor fills every field
 * at once, while the no-argument constructor leaves all four null so they can be filled later
 * through the setters. equals and hashCode both work over the same four fields through the
 * commons-lang builders, so keys built from equal values match in hash-based collections.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * KJkscnテーブルPKクラス.
 */
public class KJkscnPK implements Serializable {

    private Integer risyunen;

    private String semekikn;

    private Integer sortNo;

    private String kibfilid;
    /**
     * コンストラクタ.
     * @param rstr1      履修年度
     * @param rstr2      期間コード
     * @param rstr3      ソートNO
     * @param rstr4      kibfilid
     */

    public KJkscnPK(final Integer rstr1,
                    final String rstr2,
                    final Integer rstr3,
                    final String rstr4) {
        this.risyunen = rstr1;
        this.semekikn = rstr2;
        this.sortNo = rstr3;
        this.kibfilid = rstr4;
    }

    /**
     * コンストラクタ.
     */
    public KJkscnPK() {
    }

    /**
     * 履修年度.
     * @return 履修年度
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * 履修年度.
     * @param rstr 履修年度
     */
    public void setRisyunen(final Integer rstr) {
        this.risyunen = rstr;
    }

    /**
     * toString.
     * @return 文字列
     */
    public String toString() {
        // Uses the commons-lang default style: the class name and identity hash, then the four
        // name=value pairs in brackets, with null fields printed as <null>.
        return new ToStringBuilder(this)
        .append("risyunen", getRisyunen())
        .append("semekikn", getSemekikn())
        .append("sortNo", getSortNo())
        .append("kibfilid", getKibfilid())
        .toString();
    }

    /**
     * equalsする.
     * @param other Object
     * @return true = 同じ、false = 異なる。
     */
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for a null argument, so no separate null check is needed.
        if (!(other instanceof KJkscnPK)) {
            return false;
        }
        KJkscnPK castOther = (KJkscnPK) other;
        // Each pair is compared with equals, and two nulls count as equal. Keep this field list
        // matched to the one in hashCode, or equal keys could hash differently.
        return new EqualsBuilder()
            .append(this.getRisyunen(), castOther.getRisyunen())
            .append(this.getSemekikn(), castOther.getSemekikn())
            .append(this.getSortNo(), castOther.getSortNo())
            .append(this.getKibfilid(), castOther.getKibfilid())
            .isEquals();
    }

    /**
     * hashCodeを生成する.
     * @return hashCode
     */
    public int hashCode() {
        // Starts at 17; each value multiplies the total by 37 and adds its hash, and a null adds
        // 0. With all four fields null the result is 31,860,737. The fields are mutable, so a key
        // changed while stored in a HashMap or HashSet can no longer be found.
        return new HashCodeBuilder()
            .append(getRisyunen())
            .append(getSemekikn())
            .append(getSortNo())
            .append(getKibfilid())
            .toHashCode();
    }

    /**
     * 期間コード.
     * @return 期間コード
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * 期間コード.
     * @param rstr 期間コード
     */
    public void setSemekikn(final String rstr) {
        this.semekikn = rstr;
    }

    /**
     * ソートNO.
     * @return ソートNO
     */
    public Integer getSortNo() {
        return sortNo;
    }

    /**
     * ソートNO.
     * @param rstr ソートNO
     */
    public void setSortNo(final Integer rstr) {
        this.sortNo = rstr;
    }

    /**
     * kibfilid.
     * @return kibfilid
     */
    public String getKibfilid() {
        return kibfilid;
    }

    /**
     * kibfilid.
     * @param rstr kibfilid
     */
    public void setKibfilid(final String rstr) {
        this.kibfilid = rstr;
    }

}
