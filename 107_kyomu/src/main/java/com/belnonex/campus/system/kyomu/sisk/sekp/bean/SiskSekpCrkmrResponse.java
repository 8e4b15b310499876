/*
 * Carries one row of curriculum-master data (curriculum, subject-type and subject codes, a short
 * subject name and a credit count) as a serializable bean. Its getters and setters are plain and
 * do no checks, so any field may be null.
 */
package com.belnonex.campus.system.kyomu.sisk.sekp.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class SiskSekpCrkmrResponse implements Serializable {
    /**
     * Fixed serialization id; changing it stops instances written with the current value from
     * being deserialized.
     */
    private static final long serialVersionUID = 4915490583824714327L;

    /** カリキュラムコード */
    private String crclumcd;
    /** 科目種別コード */
    private String kamsyucd;
    /** 科目コード */
    private String kamokucd;
    /** 科目名略式 */
    private String kamnamR;
    /** 単位数 */
    private BigDecimal tani;

    
    public String getCrclumcd() {
        return crclumcd;
    }
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }
    public String getKamsyucd() {
        return kamsyucd;
    }
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }
    public String getKamokucd() {
        return kamokucd;
    }
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }
    public String getKamnamR() {
        return kamnamR;
    }
    public void setKamnamR(String kamnamR) {
        this.kamnamR = kamnamR;
    }
    /**
     * Credits are held as a BigDecimal, so a fractional count such as 0.5 keeps its exact value
     * and scale.
     */
    public BigDecimal getTani() {
        return tani;
    }
    public void setTani(BigDecimal tani) {
        this.tani = tani;
    }

}
