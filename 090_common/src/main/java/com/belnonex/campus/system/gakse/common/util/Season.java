/*
 * Immutable value pairing a registration year with a semester-term Kubun, validated at
 * construction so the term always belongs to the SEMESTER category. One constructor takes the
 * Kubun itself; the other takes its string value and resolves it through
 * KubunCommonCategory.SEMESTER.getKubun. Both fields are final and only read through getters.
 * equals compares the year and the Kubun objects, while hashCode and toString use the year and the
 * term's value string.
 */
package com.belnonex.campus.system.gakse.common.util;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 一年度における季期（履修年度とセメスタ期区分）を表すクラス.<br>
 * 制度区分が「セメスタ」の場合は、春学期・秋学期の2つの季期が存在する.
 */
public class Season {

    /**
     * 履修年度
     */
    private final int risyunen;

    /**
     * セメスタ期区分
     */
    private final Kubun semekikn;

    /**
     * @param risyunen 履修年度
     * @param semekikn セメスタ期区分
     * @throws IllegalArgumentException semekiknがnullもしくはセメスタ期区分ではない場合。
     */
    public Season(int risyunen, Kubun semekikn) throws IllegalArgumentException {
        // セメスタ期区分の指定をチェック
        Assert.notNull(semekikn, "semekiknにnullを指定することはできません");
        // The format message is built on every call, not only on failure, but the preceding
        // notNull check has already rejected null, so getDefinedName is never called on a null
        // semekikn.
        Assert.isTrue(KubunCommonCategory.SEMESTER.containsKubun(semekikn),
                String.format("semekiknはセメスタ期区分である必要があります[semekikn=%s]", semekikn.getDefinedName()));

        this.risyunen = risyunen;
        this.semekikn = semekikn;
    }

    /**
     * @param risyunen 履修年度
     * @param semekiknValue セメスタ期区分値
     * @throws IllegalArgumentException semekiknValueがnullもしくはセメスタ期区分値ではない場合。
     */
    public Season(int risyunen, String semekiknValue) throws IllegalArgumentException {
        // セメスタ期区分の指定をチェック
        Assert.notNull(semekiknValue, "semekiknValueにnullを指定することはできません");
        Assert.isTrue(KubunCommonCategory.SEMESTER.containsKubun(semekiknValue),
                String.format("semekiknValueはセメスタ期区分値である必要があります[semekiknValue=%s]", semekiknValue));

        this.risyunen = risyunen;
        // The string has already been checked against the SEMESTER category, so this lookup
        // resolves to a member of that category.
        this.semekikn = KubunCommonCategory.SEMESTER.getKubun(semekiknValue);
    }

    /**
     * 履修年度を取得する.
     * @return 履修年度
     */
    public int getRisyunen() {
        return this.risyunen;
    }

    /**
     * セメスタ期区分を取得する.
     * @return セメスタ期区分
     */
    public Kubun getSemekikn() {
        return this.semekikn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // An instanceof check rather than a class comparison, so any object that is a Season,
        // including a subclass instance, is compared by year and term.
        if (!(other instanceof Season)) {
            return false;
        }

        Season castOther = (Season)other;
        return new EqualsBuilder()
        .append(this.getRisyunen(), castOther.getRisyunen())
        .append(this.getSemekikn(), castOther.getSemekikn())
        .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Hashes the term's value string rather than the Kubun object, so Seasons that are equal
        // under equals hash alike as long as their equal Kubuns share the same value.
        return new HashCodeBuilder()
        .append(this.getRisyunen())
        .append(this.getSemekikn().getValue())
        .toHashCode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // For example, year 2020 gives "risyunen=[2020],semekikn=[...]" with the term's value
        // string inside the second brackets.
        return String.format("risyunen=[%s],semekikn=[%s]",
                this.getRisyunen(), this.getSemekikn().getValue());
    }
}
