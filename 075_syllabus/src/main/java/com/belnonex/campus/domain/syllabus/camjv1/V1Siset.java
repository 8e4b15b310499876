/*
 * Holds one record keyed by the single string kyositcd, as a serializable bean of plain fields.
 * Callers fill it through one of three constructors, then read or overwrite it through matching
 * getters and setters. Unlike the composite-key classes in this package, it does not override
 * equals or hashCode. Two instances are therefore equal only when they are the same object, even
 * if every field matches, and toString shows only kyositcd.
 */
package com.belnonex.campus.domain.syllabus.camjv1;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * 施設の情報(PK=施設コード)
 */
public class V1Siset implements Serializable {

	// 施設コード(PK)
    private String kyositcd;
    // 有効フラグ
    private String yukreckn;
    // 更新回数
    private int updateno;
    // 更新日
    private Date updatedy;
    // 更新者
    private int updatesk;
    // 施設名漢字
    private String sstnamC;
    // 施設名略称
    private String sstnamR;
    // 施設名カナ
    private String sstnamK;
    // 施設名英文
    private String sstnamE;
    // キャンパスコード
    private String campuscd;
    // 建屋コード
    private String tateyacd;
    // 収容人数
    private Integer syuyoJy;
    /**
     * These are boxed Integers like syuyoJy above, so each count can be null when not supplied, as
     * happens after the minimal constructor.
     */
    private Integer syuyoSk;
    private Integer syuyoTa;
    // 設備コード1-5
    private String setubcd1;
    /**
     * These are five separate slots rather than a collection. A slot that no constructor or setter
     * has filled stays null, so code scanning them must check setubcd1 to setubcd5 one by one.
     */
    private String setubcd2;
    private String setubcd3;
    private String setubcd4;
    private String setubcd5;
    // 備考
    private String remark;

    /** full constructor */
    public V1Siset(String kyositcd, String yukreckn, int updateno, Date updatedy, int updatesk, String sstnamC, String sstnamR, String sstnamK, String sstnamE, String campuscd, String tateyacd, Integer syuyoJy, Integer syuyoSk, Integer syuyoTa, String setubcd1, String setubcd2, String setubcd3, String setubcd4, String setubcd5, String remark) {
        // Assigns all twenty arguments without validation. The int fields updateno and updatesk
        // always receive a value, while any String or Integer argument may be null.
        this.kyositcd = kyositcd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.sstnamC = sstnamC;
        this.sstnamR = sstnamR;
        this.sstnamK = sstnamK;
        this.sstnamE = sstnamE;
        this.campuscd = campuscd;
        this.tateyacd = tateyacd;
        this.syuyoJy = syuyoJy;
        this.syuyoSk = syuyoSk;
        this.syuyoTa = syuyoTa;
        this.setubcd1 = setubcd1;
        this.setubcd2 = setubcd2;
        this.setubcd3 = setubcd3;
        this.setubcd4 = setubcd4;
        this.setubcd5 = setubcd5;
        this.remark = remark;
    }

    /** default constructor */
    public V1Siset() {
    }

    /** minimal constructor */
    public V1Siset(String kyositcd, String yukreckn, int updateno, Date updatedy, int updatesk, String sstnamC) {
        // Fills only kyositcd, yukreckn, updateno, updatedy, updatesk and sstnamC. The other
        // names, campuscd, tateyacd, all three counts, the five setubcd slots and remark stay
        // null.
        this.kyositcd = kyositcd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.sstnamC = sstnamC;
    }

    public String getKyositcd() {
        return this.kyositcd;
    }

    /**
     * Changing the key affects neither equals nor hashCode, because both come from Object
     * identity. An instance can be re-keyed while it sits in a hash-based collection without
     * losing its place.
     */
    public void setKyositcd(String kyositcd) {
        this.kyositcd = kyositcd;
    }

    public String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date rather than a copy, so changing it through the result also changes
     * this object.
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public String getSstnamC() {
        return this.sstnamC;
    }

    public void setSstnamC(String sstnamC) {
        this.sstnamC = sstnamC;
    }

    public String getSstnamR() {
        return this.sstnamR;
    }

    public void setSstnamR(String sstnamR) {
        this.sstnamR = sstnamR;
    }

    public String getSstnamK() {
        return this.sstnamK;
    }

    public void setSstnamK(String sstnamK) {
        this.sstnamK = sstnamK;
    }

    public String getSstnamE() {
        return this.sstnamE;
    }

    public void setSstnamE(String sstnamE) {
        this.sstnamE = sstnamE;
    }

    public String getCampuscd() {
        return this.campuscd;
    }

    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }

    public String getTateyacd() {
        return this.tateyacd;
    }

    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }

    public Integer getSyuyoJy() {
        return this.syuyoJy;
    }

    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }

    public Integer getSyuyoSk() {
        return this.syuyoSk;
    }

    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }

    public Integer getSyuyoTa() {
        return this.syuyoTa;
    }

    public void setSyuyoTa(Integer syuyoTa) {
        this.syuyoTa = syuyoTa;
    }

    public String getSetubcd1() {
        return this.setubcd1;
    }

    public void setSetubcd1(String setubcd1) {
        this.setubcd1 = setubcd1;
    }

    public String getSetubcd2() {
        return this.setubcd2;
    }

    public void setSetubcd2(String setubcd2) {
        this.setubcd2 = setubcd2;
    }

    public String getSetubcd3() {
        return this.setubcd3;
    }

    public void setSetubcd3(String setubcd3) {
        this.setubcd3 = setubcd3;
    }

    public String getSetubcd4() {
        return this.setubcd4;
    }

    public void setSetubcd4(String setubcd4) {
        this.setubcd4 = setubcd4;
    }

    public String getSetubcd5() {
        return this.setubcd5;
    }

    public void setSetubcd5(String setubcd5) {
        this.setubcd5 = setubcd5;
    }

    public String getRemark() {
        return this.remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Only the key is printed. Two distinct objects with the same kyositcd therefore log
     * identically, even though equals treats them as different.
     */
    public String toString() {
        return new ToStringBuilder(this).append("kyositcd", getKyositcd())
            .toString();
    }

}
