/*
 * Composite key for SSyusz made of seven strings: syusyocd, settiCd, and syozkcd1 through
 * syozkcd5. Every one of the seven takes part in equals, hashCode and toString. So two keys match
 * only when all seven strings are equal, compared case-sensitively. The no-argument constructor
 * leaves all seven null, and two such keys are equal to each other.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.commons.lang.builder.ToStringBuilder;

public class SSyuszPK implements Serializable {

    /**
     * 就職組織コード
     */
    private String   syusyocd;

    /**
     * 設置コード
     */
    private String   settiCd;

    /**
     * 所属コード1
     */
    private String   syozkcd1;

    /**
     * 所属コード2
     */
    private String   syozkcd2;

    /**
     * 所属コード3
     */
    private String   syozkcd3;

    /**
     * 所属コード4
     */
    private String   syozkcd4;

    /**
     * 所属コード5
     */
    private String   syozkcd5;

    public SSyuszPK(String syusyocd, String settiCd, String syozkcd1, String syozkcd2,
            String syozkcd3, String syozkcd4, String syozkcd5) {
        super();
        // Values are kept unchanged, with no trimming or padding, so "01" and "1", or a code with
        // trailing spaces, form different keys.
        this.syusyocd = syusyocd;
        this.settiCd = settiCd;
        this.syozkcd1 = syozkcd1;
        this.syozkcd2 = syozkcd2;
        this.syozkcd3 = syozkcd3;
        this.syozkcd4 = syozkcd4;
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Leaves every part null; two keys built this way are equal and share one hash.
     */
    public SSyuszPK() {
        super();
    }

    public String getSyusyocd() {
        return syusyocd;
    }

    public void setSyusyocd(String syusyocd) {
        this.syusyocd = syusyocd;
    }

    public String getSettiCd() {
        return settiCd;
    }

    public void setSettiCd(String settiCd) {
        this.settiCd = settiCd;
    }

    public String getSyozkcd1() {
        // syozkcd1 through syozkcd5 are independent parts; a null in a lower-numbered one does not
        // stop the later ones from counting in equals and hashCode.
        return syozkcd1;
    }

    public void setSyozkcd1(String syozkcd1) {
        this.syozkcd1 = syozkcd1;
    }

    public String getSyozkcd2() {
        return syozkcd2;
    }

    public void setSyozkcd2(String syozkcd2) {
        this.syozkcd2 = syozkcd2;
    }

    public String getSyozkcd3() {
        return syozkcd3;
    }

    public void setSyozkcd3(String syozkcd3) {
        this.syozkcd3 = syozkcd3;
    }

    public String getSyozkcd4() {
        return syozkcd4;
    }

    public void setSyozkcd4(String syozkcd4) {
        this.syozkcd4 = syozkcd4;
    }

    public String getSyozkcd5() {
        return syozkcd5;
    }

    public void setSyozkcd5(String syozkcd5) {
        this.syozkcd5 = syozkcd5;
    }

    /**
     * Lists all seven parts by name, for example
     * SSyuszPK@5b[syusyocd=A,settiCd=B,syozkcd1=C,syozkcd2=<null>,...].
     */
    public String toString() {
        return new ToStringBuilder(this)
                .append("syusyocd", getSyusyocd())
                .append("settiCd", getSettiCd())
                .append("syozkcd1", getSyozkcd1())
                .append("syozkcd2", getSyozkcd2())
                .append("syozkcd3", getSyozkcd3())
                .append("syozkcd4", getSyozkcd4())
                .append("syozkcd5", getSyozkcd5())
                .toString();
    }

    public boolean equals(final Object other) {
        if ( this == other ) return true;
        if ( !(other instanceof SSyuszPK) ) return false;
        SSyuszPK castOther = (SSyuszPK) other;

        // Compares the seven parts in declaration order and stops at the first mismatch; null
        // matches only null, so an empty string and null in syozkcd5 give different keys.
        return new EqualsBuilder()
                .append(this.getSyusyocd(), castOther.getSyusyocd())
                .append(this.getSettiCd(), castOther.getSettiCd())
                .append(this.getSyozkcd1(), castOther.getSyozkcd1())
                .append(this.getSyozkcd2(), castOther.getSyozkcd2())
                .append(this.getSyozkcd3(), castOther.getSyozkcd3())
                .append(this.getSyozkcd4(), castOther.getSyozkcd4())
                .append(this.getSyozkcd5(), castOther.getSyozkcd5())
                .isEquals();
    }

    public int hashCode() {
        // Must append the same seven parts as equals. Order decides the value, so reordering the
        // appends changes every stored hash. With all seven parts null, the start value 17 is
        // multiplied by 37 seven times.
        return new HashCodeBuilder()
                .append(getSyusyocd())
                .append(getSettiCd())
                .append(getSyozkcd1())
                .append(getSyozkcd2())
                .append(getSyozkcd3())
                .append(getSyozkcd4())
                .append(getSyozkcd5())
                .toHashCode();
    }
}
