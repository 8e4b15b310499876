/*
 * Serializable value bean holding a room code and a room name. Equality and the hash code are both
 * defined over these two fields, so two beans with the same code and name count as one entry in
 * hash-based collections.
 */
package com.belnonex.campus.system.kyomu.sknj.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 試験時間割入力講義詳細表サービスで保持するクラス。
 */
public class SknjKougiDetailJikkyBean implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = -3420768431731063361L;

    /** 教室コード */
    private String kyositcd;

    /** 教室名R */
    private String kstnamR;

    /**
     * 教室コード
     * @return 教室コード
     */
    public String getKyositcd() {
        return kyositcd;
    }

    /**
     * 教室コード
     * @param kyositcd  セットする kyositcd
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    /**
     * 教室名R
     * @return 教室名R
     */
    public String getKstnamR() {
        return kstnamR;
    }

    /**
     * 教室名R
     * @param kstnamR  セットする kstnamR
     */
    public void setKstnamR(String kstnamR) {
        this.kstnamR = kstnamR;
    }

    /* (非 Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // instanceof is false for null, so equals(null) returns false, while subclass instances
        // pass this check.
        if (!(other instanceof SknjKougiDetailJikkyBean)) {
            return false;
        }
        SknjKougiDetailJikkyBean castOther = (SknjKougiDetailJikkyBean) other;
        // Compares the code first, then the name. EqualsBuilder treats two nulls as equal, so two
        // beans whose fields were never set are equal.
        return new EqualsBuilder().append(this.getKyositcd(),
                castOther.getKyositcd())
                .append(this.getKstnamR(), castOther.getKstnamR()).isEquals();
    }

    /* (非 Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same two fields, in the same order, as equals, so equal beans give equal
        // hashes. Changing a field after the bean is put in a HashSet changes its hash.
        return new HashCodeBuilder().append(getKyositcd()).append(getKstnamR())
                .toHashCode();
    }

}
