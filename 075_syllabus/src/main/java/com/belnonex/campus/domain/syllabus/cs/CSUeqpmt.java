/*
 * Holds one facility row as a serializable bean. It carries a code, a valid-record flag, update
 * bookkeeping, several name forms, location data, a capacity and a remark. Values go in through
 * one of three constructors or the setters and come back out unchanged through the getters, with
 * nothing checked or converted on the way. No equals or hashCode override exists, so two instances
 * with the same sisetucd are still distinct in sets and maps. toString is the one place that reads
 * the data, and it uses only sisetucd.
 */
package com.belnonex.campus.domain.syllabus.cs;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;

public class CSUeqpmt implements Serializable{

    /**
     * 施設CD
     * SISETUCD
     */
    private java.lang.String sisetucd;

    /**
     * 有効レコード区分
     * YUKRECKN
     */
    private java.lang.String yukreckn;

    /**
     * 更新番号
     * UPDATENO
     */
    private int updateno;

    /**
     * 更新日
     * UPDATEDY
     */
    private java.util.Date updatedy;

    /**
     * 更新社員CD
     * UPDATESK
     */
    private int updatesk;

    /**
     * 施設(漢字)名称
     * SSTNAMC
     */
    private java.lang.String sstnamC;

    /**
     * 施設(英数)名称
     * SSTNAMR
     */
    private java.lang.String sstnamR;

    /**
     * 施設カナ名称
     * SSTNAMK
     */
    private java.lang.String sstnamK;

    /**
     * 施設名称(通知用)名称
     * SSTNAME
     */
    private java.lang.String sstnamE;

    /**
     * 施設校舎
     * SSTSYOCD
     */
    private java.lang.Integer sstsyocd;

    /**
     * 施設建物名
     * SSTYOTKN
     */
    private java.lang.String sstyotkn;

    /**
     * 施設入口
     * SSTNYUKN
     */
    private java.lang.String sstnyukn;

    /**
     * 施設人数
     * SSTNINZU
     */
    private java.lang.Integer sstninzu;

    /**
     * 備考
     * REMARK
     */
    private java.lang.String remark;

    /**
     * Full constructor: copies each of the fourteen arguments into its matching field in
     * declaration order, with no null or range checks; the Date argument is kept as the very
     * object the caller passed.
     */
    public CSUeqpmt(
        java.lang.String sisetucd,
        java.lang.String yukreckn,
        int updateno,
        java.util.Date updatedy,
        int updatesk,
        java.lang.String sstnamC,
        java.lang.String sstnamR,
        java.lang.String sstnamK,
        java.lang.String sstnamE,
        java.lang.Integer sstsyocd,
        java.lang.String sstyotkn,
        java.lang.String sstnyukn,
        java.lang.Integer sstninzu,
        java.lang.String remark
    ) {
        this.sisetucd = sisetucd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.sstnamC = sstnamC;
        this.sstnamR = sstnamR;
        this.sstnamK = sstnamK;
        this.sstnamE = sstnamE;
        this.sstsyocd = sstsyocd;
        this.sstyotkn = sstyotkn;
        this.sstnyukn = sstnyukn;
        this.sstninzu = sstninzu;
        this.remark = remark;
    }

    /**
     * No-argument constructor: every reference field starts null and the two int fields updateno
     * and updatesk start at 0, so callers using it must fill the object through the setters.
     */
    public CSUeqpmt() {
    }

    /**
     * Short constructor for the first seven values; sstnamK, sstnamE, sstsyocd, sstyotkn,
     * sstnyukn, sstninzu and remark stay null, and their getters return null until set.
     */
    public CSUeqpmt(
        java.lang.String sisetucd,
        java.lang.String yukreckn,
        int updateno,
        java.util.Date updatedy,
        int updatesk,
        java.lang.String sstnamC,
        java.lang.String sstnamR
    ) {
        this.sisetucd = sisetucd;
        this.yukreckn = yukreckn;
        this.updateno = updateno;
        this.updatedy = updatedy;
        this.updatesk = updatesk;
        this.sstnamC = sstnamC;
        this.sstnamR = sstnamR;
    }

    public java.lang.String getSisetucd() {
        return this.sisetucd;
    }

    public void setSisetucd(java.lang.String sisetucd) {
        this.sisetucd = sisetucd;
    }

    public java.lang.String getYukreckn() {
        return this.yukreckn;
    }

    public void setYukreckn(java.lang.String yukreckn) {
        this.yukreckn = yukreckn;
    }

    public int getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(int updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date itself rather than a copy, so changing it through the returned
     * reference also changes this object's updatedy.
     */
    public java.util.Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(java.util.Date updatedy) {
        this.updatedy = updatedy;
    }

    public int getUpdatesk() {
        return this.updatesk;
    }

    public void setUpdatesk(int updatesk) {
        this.updatesk = updatesk;
    }

    public java.lang.String getSstnamC() {
        return this.sstnamC;
    }

    public void setSstnamC(java.lang.String sstnamC) {
        this.sstnamC = sstnamC;
    }

    public java.lang.String getSstnamR() {
        return this.sstnamR;
    }

    public void setSstnamR(java.lang.String sstnamR) {
        this.sstnamR = sstnamR;
    }

    public java.lang.String getSstnamK() {
        return this.sstnamK;
    }

    public void setSstnamK(java.lang.String sstnamK) {
        this.sstnamK = sstnamK;
    }

    public java.lang.String getSstnamE() {
        return this.sstnamE;
    }

    public void setSstnamE(java.lang.String sstnamE) {
        this.sstnamE = sstnamE;
    }

    /**
     * sstsyocd and sstninzu are Integer rather than int, so they may be null; unboxing either
     * result into an int throws NullPointerException when the value was never set.
     */
    public java.lang.Integer getSstsyocd() {
        return this.sstsyocd;
    }

    public void setSstsyocd(java.lang.Integer sstsyocd) {
        this.sstsyocd = sstsyocd;
    }

    public java.lang.String getSstyotkn() {
        return this.sstyotkn;
    }

    public void setSstyotkn(java.lang.String sstyotkn) {
        this.sstyotkn = sstyotkn;
    }

    public java.lang.String getSstnyukn() {
        return this.sstnyukn;
    }

    public void setSstnyukn(java.lang.String sstnyukn) {
        this.sstnyukn = sstnyukn;
    }

    public java.lang.Integer getSstninzu() {
        return this.sstninzu;
    }

    public void setSstninzu(java.lang.Integer sstninzu) {
        this.sstninzu = sstninzu;
    }

    public java.lang.String getRemark() {
        return this.remark;
    }

    public void setRemark(java.lang.String remark) {
        this.remark = remark;
    }

    /**
     * Builds the text with commons-lang ToStringBuilder in its default style, showing only
     * sisetucd under that label; the other thirteen fields never appear, so log lines tell
     * instances apart only by this code.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("sisetucd", getSisetucd())
            .toString();
    }
}
