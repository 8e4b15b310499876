/*
 * Key made of seven string codes (sikibtkn, crclumcd, the three bunyacd levels, kamsyucd and
 * kamokucd) that identifies one uploaded curriculum record. Its equals and hashCode read the same
 * seven fields, so two keys built from the same codes match when used in a HashMap or HashSet.
 * Each field has a plain getter and setter with no checks. Because the setters change fields that
 * feed the hash, a key whose fields change while it sits in a hash collection can no longer be
 * found there.
 */
package com.belnonex.campus.system.kyomu.crcl.common.bean;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * カリキュラムアップロードしたレコードキークラス<BR>
 * <BR>
 */
public class CrclUploadRecordKey implements Serializable{
    
    /** シリアルユニークID */
    private static final long serialVersionUID = -6390637024174083521L;
    
    /** 四季分科コード */
    private String sikibtkn;

    /** カリキュラムコード */
    private String crclumcd;
    
    /** 分野コード1 */
    private String bunyacd1;

    /** 分野コード2 */
    private String bunyacd2;

    /** 分野コード3 */
    private String bunyacd3;

    /** 科目種別コード */
    private String kamsyucd;
    
    /** 科目コード */
    private String kamokucd;

    /**
     * @return crclumcd
     */
    public String getCrclumcd() {
        return crclumcd;
    }

    /**
     * @return bunyacd1
     */
    public String getBunyacd1() {
        return bunyacd1;
    }

    /**
     * @return bunyacd2
     */
    public String getBunyacd2() {
        return bunyacd2;
    }

    /**
     * @return bunyacd3
     */
    public String getBunyacd3() {
        return bunyacd3;
    }

    /**
     * @return kamsyucd
     */
    public String getKamsyucd() {
        return kamsyucd;
    }

    /**
     * @return kamokucd
     */
    public String getKamokucd() {
        return kamokucd;
    }

    /**
     * @param crclumcd セットする crclumcd
     */
    public void setCrclumcd(String crclumcd) {
        this.crclumcd = crclumcd;
    }

    /**
     * @param bunyacd1 セットする bunyacd1
     */
    public void setBunyacd1(String bunyacd1) {
        this.bunyacd1 = bunyacd1;
    }

    /**
     * @param bunyacd2 セットする bunyacd2
     */
    public void setBunyacd2(String bunyacd2) {
        this.bunyacd2 = bunyacd2;
    }

    /**
     * @param bunyacd3 セットする bunyacd3
     */
    public void setBunyacd3(String bunyacd3) {
        this.bunyacd3 = bunyacd3;
    }

    /**
     * @param kamsyucd セットする kamsyucd
     */
    public void setKamsyucd(String kamsyucd) {
        this.kamsyucd = kamsyucd;
    }

    /**
     * @param kamokucd セットする kamokucd
     */
    public void setKamokucd(String kamokucd) {
        this.kamokucd = kamokucd;
    }

    /**
     * @return sikibtkn
     */
    public String getSikibtkn() {
        return sikibtkn;
    }

    /**
     * @param sikibtkn セットする sikibtkn
     */
    public void setSikibtkn(String sikibtkn) {
        this.sikibtkn = sikibtkn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        // A null argument fails the instanceof test and returns false before any cast, so no
        // NullPointerException occurs.
        if ( !(other instanceof CrclUploadRecordKey) ) return false;
        CrclUploadRecordKey castOther = (CrclUploadRecordKey) other;
        // All seven fields must match for true. EqualsBuilder counts two nulls as equal and one
        // null against a value as unequal. For example, keys that differ only in bunyacd3, "01"
        // against null, are unequal.
        return new EqualsBuilder()
                .append(this.sikibtkn, castOther.sikibtkn)
                .append(this.crclumcd, castOther.crclumcd)
                .append(this.bunyacd1, castOther.bunyacd1)
                .append(this.bunyacd2, castOther.bunyacd2)
                .append(this.bunyacd3, castOther.bunyacd3)
                .append(this.kamsyucd, castOther.kamsyucd)
                .append(this.kamokucd, castOther.kamokucd)
                .isEquals();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode(){
        // Appends the same seven fields that equals compares, so equal keys always give the same
        // hash. A null field adds a fixed contribution instead of throwing.
        return new HashCodeBuilder()
            .append(this.sikibtkn)
            .append(this.crclumcd)
            .append(this.bunyacd1)
            .append(this.bunyacd2)
            .append(this.bunyacd3)
            .append(this.kamsyucd)
            .append(this.kamokucd)
            .toHashCode();
    }
    
}
