package com.belnonex.campus.system.ysnsk.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 目的コード情報チェック処理Response。
 */
public class MocodResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 8744422646483427551L;

    /** 目的コード離散対応（学部／院） */
    private String mokknrcd;

    /** 目的コード取得情報目的コード（12桁） */
    private String moktkicd;

    /** 目的名称集計用 */
    private String moknamC;

    /** 目的名称RFC3表示用 */
    private String moknamR;

    /**
     * @return the mokknrcd
     */
    public String getMokknrcd() {
        return this.mokknrcd;
    }

    /**
     * @param mokknrcd the mokknrcd to set
     */
    public void setMokknrcd(String mokknrcd) {
        this.mokknrcd = mokknrcd;
    }

    /**
     * @return the moktkicd
     */
    public String getMoktkicd() {
        return this.moktkicd;
    }

    /**
     * @param moktkicd the moktkicd to set
     */
    public void setMoktkicd(String moktkicd) {
        this.moktkicd = moktkicd;
    }

    /**
     * @return the moknamC
     */
    public String getMoknamC() {
        return this.moknamC;
    }

    /**
     * @param moknamC the moknamC to set
     */
    public void setMoknamC(String moknamC) {
        this.moknamC = moknamC;
    }

    /**
     * @return the moknamR
     */
    public String getMoknamR() {
        return this.moknamR;
    }

    /**
     * @param moknamR the moknamR to set
     */
    public void setMoknamR(String moknamR) {
        this.moknamR = moknamR;
    }

    /**
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null, so equals(null) is false. Subclass instances can still
        // compare equal.
        if (!(other instanceof MocodResponse)) {
            return false;
        }
        MocodResponse castOther = (MocodResponse) other;
        // All four fields take part and nulls compare equal. Two responses with the same codes but
        // different names are unequal.
        return new EqualsBuilder().append(this.mokknrcd, castOther.mokknrcd).append(this.moktkicd, castOther.moktkicd)
                .append(this.moknamC, castOther.moknamC).append(this.moknamR, castOther.moknamR).isEquals();
    }

    /**
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Uses the same four fields as equals, which keeps the contract for hash sets and maps.
        return new HashCodeBuilder().append(this.mokknrcd).append(this.moktkicd).append(this.moknamC).append(this.moknamR).toHashCode();
    }

}
