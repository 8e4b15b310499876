package com.belnonex.campus.system.jikan.sist.common.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 機能概要：予約照会データを保持する<br>
 * <br>
 */
public class YoyakuSyokaiResponse implements Serializable {
    /**
     * Fixed serial version so serialized rows stay compatible across rebuilds.
     */
    private static final long serialVersionUID = -6486854931259032970L;
    /**
     * The date is held separately from the start and end times, which are plain strings. Nothing
     * here checks that the end comes after the start.
     */
    private Date sstyykdy;
    private String stime;
    private String etime;
    /**
     * Boxed, so it is null until set. Code that sorts on it by unboxing throws
     * NullPointerException on a row that has no sort number.
     */
    private Integer sortNo;
    /**
     * Each code is paired with its display name. The setters set them independently, so nothing
     * here keeps a code and its name consistent.
     */
    private String campuscd;
    private String campusname;
    private String tateyacd;
    private String tateyaname;
    private String sisetucd;
    private String sstnamR;
    /**
     * Boxed counts stay null until set. A null means no value was given, which differs from a
     * value of 0.
     */
    private Integer syuyoJy;
    private Integer syuyoSk;
    private String kosyotxt;
    private String stykjtkn;
    private String ryusyakn;
    /**
     * Boxed, so null until set. riyouNo is an Integer while riyouId is a String, so they are not
     * interchangeable.
     */
    private Integer riyouNo;
    private String riyouId;
    private String shimeiC;
    private String rsvsyucd;
    private String rsdetail;
    private String bikotxt;
    /**
     * Contact fields are kept as given. No format is checked or normalized here.
     */
    private String phoneNo;
    private String mailAdd;
    private String sinsyukn;
    private String sinssy;
    /**
     * Every setter stores its argument as given. That includes null and, for the Date field, the
     * same mutable instance the caller still holds.
     */
    private String remark;

    /**
     * sstyykdyを取得します
     *
     * @return sstyykdy
     */
    public Date getSstyykdy() {
        return this.sstyykdy;
    }

    /**
     * sstyykdyを設定します
     *
     * @param arg
     *            for sstyykdy
     */
    public void setSstyykdy(Date arg) {
        // Stores the caller's Date instance, not a copy. Later changes to that Date change this
        // row.
        this.sstyykdy = arg;
    }

    /**
     * stimeを取得します
     *
     * @return stime
     */
    public String getStime() {
        return this.stime;
    }

    /**
     * stimeを設定します
     *
     * @param arg
     *            for stime
     */
    public void setStime(String arg) {
        this.stime = arg;
    }

    /**
     * etimeを取得します
     *
     * @return etime
     */
    public String getEtime() {
        return this.etime;
    }

    /**
     * etimeを設定します
     *
     * @param arg
     *            for etime
     */
    public void setEtime(String arg) {
        this.etime = arg;
    }

    /**
     * sortNoを取得します
     *
     * @return sortNo
     */
    public Integer getSortNo() {
        return this.sortNo;
    }

    /**
     * sortNoを設定します
     *
     * @param arg
     *            for sortNo
     */
    public void setSortNo(Integer arg) {
        this.sortNo = arg;
    }

    /**
     * campuscdを取得します
     *
     * @return campuscd
     */
    public String getCampuscd() {
        return this.campuscd;
    }

    /**
     * campuscdを設定します
     *
     * @param arg
     *            for campuscd
     */
    public void setCampuscd(String arg) {
        this.campuscd = arg;
    }

    /**
     * campusnameを取得します
     *
     * @return campusname
     */
    public String getCampusname() {
        return this.campusname;
    }

    /**
     * campusnameを設定します
     *
     * @param arg
     *            for campusname
     */
    public void setCampusname(String arg) {
        this.campusname = arg;
    }

    /**
     * tateyacdを取得します
     *
     * @return tateyacd
     */
    public String getTateyacd() {
        return this.tateyacd;
    }

    /**
     * tateyacdを設定します
     *
     * @param arg
     *            for tateyacd
     */
    public void setTateyacd(String arg) {
        this.tateyacd = arg;
    }

    /**
     * tateyanameを取得します
     *
     * @return tateyaname
     */
    public String getTateyaname() {
        return this.tateyaname;
    }

    /**
     * tateyanameを設定します
     *
     * @param arg
     *            for tateyaname
     */
    public void setTateyaname(String arg) {
        this.tateyaname = arg;
    }

    /**
     * sisetucdを取得します
     *
     * @return sisetucd
     */
    public String getSisetucd() {
        return this.sisetucd;
    }

    /**
     * sisetucdを設定します
     *
     * @param arg
     *            for sisetucd
     */
    public void setSisetucd(String arg) {
        this.sisetucd = arg;
    }

    /**
     * sstnamRを取得します
     *
     * @return sstnamR
     */
    public String getSstnamR() {
        return this.sstnamR;
    }

    /**
     * sstnamRを設定します
     *
     * @param arg
     *            for sstnamR
     */
    public void setSstnamR(String arg) {
        this.sstnamR = arg;
    }

    /**
     * syuyoJyを取得します
     *
     * @return syuyoJy
     */
    public Integer getSyuyoJy() {
        return this.syuyoJy;
    }

    /**
     * syuyoJyを設定します
     *
     * @param arg
     *            for syuyoJy
     */
    public void setSyuyoJy(Integer arg) {
        this.syuyoJy = arg;
    }

    /**
     * syuyoSkを取得します
     *
     * @return syuyoSk
     */
    public Integer getSyuyoSk() {
        return this.syuyoSk;
    }

    /**
     * syuyoSkを設定します
     *
     * @param arg
     *            for syuyoSk
     */
    public void setSyuyoSk(Integer arg) {
        this.syuyoSk = arg;
    }

    /**
     * kosyotxtを取得します
     *
     * @return kosyotxt
     */
    public String getKosyotxt() {
        return this.kosyotxt;
    }

    /**
     * kosyotxtを設定します
     *
     * @param arg
     *            for kosyotxt
     */
    public void setKosyotxt(String arg) {
        this.kosyotxt = arg;
    }

    /**
     * stykjtknを取得します
     *
     * @return stykjtkn
     */
    public String getStykjtkn() {
        return this.stykjtkn;
    }

    /**
     * stykjtknを設定します
     *
     * @param arg
     *            for stykjtkn
     */
    public void setStykjtkn(String arg) {
        this.stykjtkn = arg;
    }

    /**
     * ryusyaknを取得します
     *
     * @return ryusyakn
     */
    public String getRyusyakn() {
        return this.ryusyakn;
    }

    /**
     * ryusyaknを設定します
     *
     * @param arg
     *            for ryusyakn
     */
    public void setRyusyakn(String arg) {
        this.ryusyakn = arg;
    }

    /**
     * riyouNoを取得します
     *
     * @return riyouNo
     */
    public Integer getRiyouNo() {
        return this.riyouNo;
    }

    /**
     * riyouNoを設定します
     *
     * @param arg
     *            for riyouNo
     */
    public void setRiyouNo(Integer arg) {
        this.riyouNo = arg;
    }

    /**
     * riyouIdを取得します
     *
     * @return riyouId
     */
    public String getRiyouId() {
        return this.riyouId;
    }

    /**
     * riyouIdを設定します
     *
     * @param arg
     *            for riyouId
     */
    public void setRiyouId(String arg) {
        this.riyouId = arg;
    }

    /**
     * shimeiCを取得します
     *
     * @return shimeiC
     */
    public String getShimeiC() {
        return this.shimeiC;
    }

    /**
     * shimeiCを設定します
     *
     * @param arg
     *            for shimeiC
     */
    public void setShimeiC(String arg) {
        this.shimeiC = arg;
    }

    /**
     * rsvsyucdを取得します
     *
     * @return rsvsyucd
     */
    public String getRsvsyucd() {
        return this.rsvsyucd;
    }

    /**
     * rsvsyucdを設定します
     *
     * @param arg
     *            for rsvsyucd
     */
    public void setRsvsyucd(String arg) {
        this.rsvsyucd = arg;
    }

    /**
     * rsdetailを取得します
     *
     * @return rsdetail
     */
    public String getRsdetail() {
        return this.rsdetail;
    }

    /**
     * rsdetailを設定します
     *
     * @param arg
     *            for rsdetail
     */
    public void setRsdetail(String arg) {
        this.rsdetail = arg;
    }

    /**
     * bikotxtを取得します
     *
     * @return bikotxt
     */
    public String getBikotxt() {
        return this.bikotxt;
    }

    /**
     * bikotxtを設定します
     *
     * @param arg
     *            for bikotxt
     */
    public void setBikotxt(String arg) {
        this.bikotxt = arg;
    }

    /**
     * phoneNoを取得します
     *
     * @return phoneNo
     */
    public String getPhoneNo() {
        return this.phoneNo;
    }

    /**
     * phoneNoを設定します
     *
     * @param arg
     *            for phoneNo
     */
    public void setPhoneNo(String arg) {
        this.phoneNo = arg;
    }

    /**
     * mailAddを取得します
     *
     * @return mailAdd
     */
    public String getMailAdd() {
        return this.mailAdd;
    }

    /**
     * mailAddを設定します
     *
     * @param arg
     *            for mailAdd
     */
    public void setMailAdd(String arg) {
        this.mailAdd = arg;
    }

    /**
     * sinsyuknを取得します
     *
     * @return sinsyukn
     */
    public String getSinsyukn() {
        return this.sinsyukn;
    }

    /**
     * sinsyuknを設定します
     *
     * @param arg
     *            for sinsyukn
     */
    public void setSinsyukn(String arg) {
        this.sinsyukn = arg;
    }

    /**
     * sinssyを取得します
     *
     * @return sinssy
     */
    public String getSinssy() {
        return this.sinssy;
    }

    /**
     * sinssyを設定します
     *
     * @param arg
     *            for sinssy
     */
    public void setSinssy(String arg) {
        this.sinssy = arg;
    }

    /**
     * remarkを取得します
     *
     * @return remark
     */
    public String getRemark() {
        return this.remark;
    }

    /**
     * remarkを設定します
     *
     * @param arg
     *            for remark
     */
    public void setRemark(String arg) {
        this.remark = arg;
    }
}
