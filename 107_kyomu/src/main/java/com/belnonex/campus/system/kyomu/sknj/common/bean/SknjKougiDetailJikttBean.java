/*
 * Serializable value bean pairing a numeric teaching-assignment value with a name code. Equality
 * and the hash code are both defined over these two fields, so two beans with the same pair count
 * as one entry in hash-based collections.
 */
package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 試験時間割入力講義詳細表サービスで保持するクラス。
 */
public class SknjKougiDetailJikttBean implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 7551710902446146553L;

    /** 授業担当 */
    private Integer jkntanto;

    /** 教員氏名コード */
    private String shimeiC;

    /**
     * 授業担当
     * @return 授業担当
     */
    public Integer getJkntanto() {
        return jkntanto;
    }

    /**
     * 授業担当
     * @param jkntanto  セットする jkntanto
     */
    public void setJkntanto(Integer jkntanto) {
        this.jkntanto = jkntanto;
    }

    /**
     * 教員氏名コード
     * @return 教員氏名コード
     */
    public String getShimeiC() {
        return shimeiC;
    }

    /**
     * 教員氏名コード
     * @param shimeiC  セットする shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false, while subclass instances
        // pass this check.
        if (!(other instanceof SknjKougiDetailJikttBean)) {
            return false;
        }
        SknjKougiDetailJikttBean castOther = (SknjKougiDetailJikttBean) other;
        // Compares the Integer assignment value first, then the name code. EqualsBuilder uses
        // equals on the boxed values and treats two nulls as equal.
        return new EqualsBuilder().append(this.getJkntanto(),
                castOther.getJkntanto())
                .append(this.getShimeiC(), castOther.getShimeiC()).isEquals();
    }

    /* (非 Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, as equals, so equal beans give equal
        // hashes. Mutating a field after insertion into a HashSet changes its hash.
        return new HashCodeBuilder().append(getJkntanto())
                .append(getShimeiC()).toHashCode();
    }

}
