/*
 * Holds the schedule settings for one menuId: four windows stored as start and end hour and minute
 * Integers (hh and mm fields, suffix F for start and T for end), a start and end Date for the t
 * window, a kind code, memo and flag Strings, four display flags, and the shared update fields.
 * Nothing in this class combines hours and minutes into times or checks their ranges; each number
 * is stored and returned as given, and any of them may be null. Values move in through a
 * 32-argument constructor or the setters and out through the getters. No equals or hashCode is
 * defined, so equality is object identity.
 */
package com.belnonex.campus.domain;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;

/**
 * Serializable; values put in customProps must also be serializable for serialization to succeed.
 */
public class Menun  implements Serializable {

    /** identifier field */
    private Integer menuId;

    /**
     * フロント開始時<br/>
     *  <br/>
     * dbColumnName:hunyhh_f<br/>
     * isRequired:false<br/>
     * altName:フロント開始時<br/>
     */
    private Integer hunyhhF;

    /**
     * フロント開始分<br/>
     *  <br/>
     * dbColumnName:hunymm_f<br/>
     * isRequired:false<br/>
     * altName:フロント開始分<br/>
     */
    private Integer hunymmF;

    /**
     * フロント終了時<br/>
     *  <br/>
     * dbColumnName:hunyhh_t<br/>
     * isRequired:false<br/>
     * altName:フロント終了時<br/>
     */
    private Integer hunyhhT;

    /**
     * フロント終了分<br/>
     *  <br/>
     * dbColumnName:hunymm_t<br/>
     * isRequired:false<br/>
     * altName:フロント終了分<br/>
     */
    private Integer hunymmT;

    /**
     * デイリー開始時<br/>
     *  <br/>
     * dbColumnName:dunyhh_f<br/>
     * isRequired:false<br/>
     * altName:デイリー開始時<br/>
     */
    private Integer dunyhhF;

    /**
     * デイリー開始分<br/>
     *  <br/>
     * dbColumnName:dunymm_f<br/>
     * isRequired:false<br/>
     * altName:デイリー開始分<br/>
     */
    private Integer dunymmF;

    /**
     * デイリー終了時<br/>
     *  <br/>
     * dbColumnName:dunyhh_t<br/>
     * isRequired:false<br/>
     * altName:デイリー終了時<br/>
     */
    private Integer dunyhhT;

    /**
     * デイリー終了分<br/>
     *  <br/>
     * dbColumnName:dunymm_t<br/>
     * isRequired:false<br/>
     * altName:デイリー終了分<br/>
     */
    private Integer dunymmT;

    /**
     * ナイト開始時<br/>
     *  <br/>
     * dbColumnName:nunyhh_f<br/>
     * isRequired:false<br/>
     * altName:ナイト開始時<br/>
     */
    private Integer nunyhhF;

    /**
     * ナイト開始分<br/>
     *  <br/>
     * dbColumnName:nunymm_f<br/>
     * isRequired:false<br/>
     * altName:ナイト開始分<br/>
     */
    private Integer nunymmF;

    /**
     * ナイト終了時<br/>
     *  <br/>
     * dbColumnName:nunyhh_t<br/>
     * isRequired:false<br/>
     * altName:ナイト終了時<br/>
     */
    private Integer nunyhhT;

    /**
     * ナイト終了分<br/>
     *  <br/>
     * dbColumnName:nunymm_t<br/>
     * isRequired:false<br/>
     * altName:ナイト終了分<br/>
     */
    private Integer nunymmT;

    /**
     * 日次バッチ開始年月日<br/>
     *  <br/>
     * dbColumnName:tunydy_f<br/>
     * isRequired:false<br/>
     * altName:日次バッチ開始年月日<br/>
     */
    private Date tunydyF;

    /**
     * 日次バッチ終了年月日<br/>
     *  <br/>
     * dbColumnName:tunydy_t<br/>
     * isRequired:false<br/>
     * altName:日次バッチ終了年月日<br/>
     */
    private Date tunydyT;

    /**
     * 日次バッチ開始時<br/>
     *  <br/>
     * dbColumnName:tunyhh_f<br/>
     * isRequired:false<br/>
     * altName:日次バッチ開始時<br/>
     */
    private Integer tunyhhF;

    /**
     * 日次バッチ開始分<br/>
     *  <br/>
     * dbColumnName:tunymm_f<br/>
     * isRequired:false<br/>
     * altName:日次バッチ開始分<br/>
     */
    private Integer tunymmF;

    /**
     * 日次バッチ終了時<br/>
     *  <br/>
     * dbColumnName:tunyhh_t<br/>
     * isRequired:false<br/>
     * altName:日次バッチ終了時<br/>
     */
    private Integer tunyhhT;

    /**
     * 日次バッチ終了分<br/>
     *  <br/>
     * dbColumnName:tunymm_t<br/>
     * isRequired:false<br/>
     * altName:日次バッチ終了分<br/>
     */
    private Integer tunymmT;

    /**
     * 日次バッチ種類<br/>
     *  <br/>
     * dbColumnName:tunsyukn<br/>
     * isRequired:false<br/>
     * altName:日次バッチ種類<br/>
     */
    private String tunsyukn;

    /**
     * 定期メモ<br/>
     *  <br/>
     * dbColumnName:tteimemo<br/>
     * isRequired:false<br/>
     * altName:定期メモ<br/>
     */
    private String tteimemo;

    /**
     * 月次定時フラグ<br/>
     *  <br/>
     * dbColumnName:kteisflg<br/>
     * isRequired:false<br/>
     * altName:月次定時フラグ<br/>
     */
    private String kteisflg;

    /**
     * 月次定時メモ<br/>
     *  <br/>
     * dbColumnName:kteimemo<br/>
     * isRequired:false<br/>
     * altName:月次定時メモ<br/>
     */
    private String kteimemo;

    /**
     * 表示フラグ(H)<br/>
     *  <br/>
     * dbColumnName:hsyjtflg<br/>
     * isRequired:false<br/>
     * altName:表示フラグ(H)<br/>
     */
    private String hsyjtflg;

    /**
     * 表示フラグ(D)<br/>
     *  <br/>
     * dbColumnName:dsyjtflg<br/>
     * isRequired:false<br/>
     * altName:表示フラグ(D)<br/>
     */
    private String dsyjtflg;

    /**
     * 表示フラグ(N)<br/>
     *  <br/>
     * dbColumnName:nsyjtflg<br/>
     * isRequired:false<br/>
     * altName:表示フラグ(N)<br/>
     */
    private String nsyjtflg;

    /**
     * 表示フラグ(T)<br/>
     *  <br/>
     * dbColumnName:tsyjtflg<br/>
     * isRequired:false<br/>
     * altName:表示フラグ(T)<br/>
     */
    private String tsyjtflg;

    /**
     * 更新回数
     * dbColumnName:updateno
     */
    private Integer updateno;

    /**
     * 作成日時
     * dbColumnName:createdy
     */
    private Date createdy;

    /**
     * 更新日時
     * dbColumnName:updatedy
     */
    private Date updatedy;

    /**
     * 更新機能種類
     * dbColumnName:updatskn
     */
    private String updatskn;

    /**
     * 更新使用者
     * dbColumnName:updatuid
     */
    private String updatuid;

    /**
     * full constructor
     */
    public Menun(Integer menuId, Integer hunyhhF, Integer hunymmF, Integer hunyhhT, Integer hunymmT, Integer dunyhhF, Integer dunymmF, Integer dunyhhT, Integer dunymmT, Integer nunyhhF, Integer nunymmF, Integer nunyhhT, Integer nunymmT, Date tunydyF, Date tunydyT, Integer tunyhhF, Integer tunymmF, Integer tunyhhT, Integer tunymmT, String tunsyukn, String tteimemo, String kteisflg, String kteimemo, String hsyjtflg, String dsyjtflg, String nsyjtflg, String tsyjtflg, Integer updateno, Date createdy, Date updatedy, String updatskn, String updatuid) {
        // Thirty-two arguments are assigned by position. menuId and the next twelve parameters are
        // all Integer, so a shifted argument still compiles; for example, passing a start hour of
        // 9 in the start-minute slot stores 9 as hunymmF.
        this.menuId = menuId;
        this.hunyhhF = hunyhhF;
        this.hunymmF = hunymmF;
        this.hunyhhT = hunyhhT;
        this.hunymmT = hunymmT;
        this.dunyhhF = dunyhhF;
        this.dunymmF = dunymmF;
        this.dunyhhT = dunyhhT;
        this.dunymmT = dunymmT;
        this.nunyhhF = nunyhhF;
        this.nunymmF = nunymmF;
        this.nunyhhT = nunyhhT;
        this.nunymmT = nunymmT;
        // tunydyF and tunydyT are adjacent Date parameters (positions 14 and 15). Swapping them
        // compiles, and nothing here checks that tunydyF is not after tunydyT.
        this.tunydyF = tunydyF;
        this.tunydyT = tunydyT;
        // The four t-window Integers come after the two Dates (positions 16 to 19), not with the
        // other hour and minute values.
        this.tunyhhF = tunyhhF;
        this.tunymmF = tunymmF;
        this.tunyhhT = tunyhhT;
        this.tunymmT = tunymmT;
        // tunsyukn through tsyjtflg are eight consecutive String parameters (positions 20 to 27),
        // so argument order is the only thing that keeps each memo and flag in its own field.
        this.tunsyukn = tunsyukn;
        this.tteimemo = tteimemo;
        this.kteisflg = kteisflg;
        this.kteimemo = kteimemo;
        this.hsyjtflg = hsyjtflg;
        this.dsyjtflg = dsyjtflg;
        this.nsyjtflg = nsyjtflg;
        this.tsyjtflg = tsyjtflg;
        // The update values (positions 28 to 32) are taken as given; the constructor sets no
        // timestamps or counters itself.
        this.updateno = updateno;
        this.createdy = createdy;
        this.updatedy = updatedy;
        this.updatskn = updatskn;
        this.updatuid = updatuid;
    }

    /** default constructor */
    public Menun() {
    }

    /** minimal constructor */
    public Menun(Integer menuId) {
        // Only menuId is set; every time, date, flag and update field stays null.
        this.menuId = menuId;
    }


    public Integer getMenuId() {
        return this.menuId;
    }

    public void setMenuId(Integer menuId) {
        this.menuId = menuId;
    }

    /**
     * Returns the boxed value, which is null when unset, and unboxing it into an int then throws
     * NullPointerException. There is no range check, so a stored 25 or -1 comes back unchanged.
     */
    public Integer getHunyhhF() {
        return this.hunyhhF;
    }

    /**
     * Accepts any Integer, including null and values outside a clock range.
     */
    public void setHunyhhF(Integer hunyhhF) {
        this.hunyhhF = hunyhhF;
    }

    public Integer getHunymmF() {
        return this.hunymmF;
    }

    public void setHunymmF(Integer hunymmF) {
        this.hunymmF = hunymmF;
    }

    /**
     * The end is independent of the start, and nothing requires it to come later. For example, a
     * 22:00 to 06:00 window is stored as 22, 0, 6, 0 with no adjustment.
     */
    public Integer getHunyhhT() {
        return this.hunyhhT;
    }

    public void setHunyhhT(Integer hunyhhT) {
        this.hunyhhT = hunyhhT;
    }

    public Integer getHunymmT() {
        return this.hunymmT;
    }

    public void setHunymmT(Integer hunymmT) {
        this.hunymmT = hunymmT;
    }

    /**
     * Read independently of dunymmF; a caller building a time needs both and must handle either
     * one being null.
     */
    public Integer getDunyhhF() {
        return this.dunyhhF;
    }

    public void setDunyhhF(Integer dunyhhF) {
        this.dunyhhF = dunyhhF;
    }

    public Integer getDunymmF() {
        return this.dunymmF;
    }

    public void setDunymmF(Integer dunymmF) {
        this.dunymmF = dunymmF;
    }

    public Integer getDunyhhT() {
        return this.dunyhhT;
    }

    public void setDunyhhT(Integer dunyhhT) {
        this.dunyhhT = dunyhhT;
    }

    public Integer getDunymmT() {
        return this.dunymmT;
    }

    public void setDunymmT(Integer dunymmT) {
        this.dunymmT = dunymmT;
    }

    public Integer getNunyhhF() {
        return this.nunyhhF;
    }

    public void setNunyhhF(Integer nunyhhF) {
        this.nunyhhF = nunyhhF;
    }

    public Integer getNunymmF() {
        return this.nunymmF;
    }

    public void setNunymmF(Integer nunymmF) {
        this.nunymmF = nunymmF;
    }

    public Integer getNunyhhT() {
        return this.nunyhhT;
    }

    public void setNunyhhT(Integer nunyhhT) {
        this.nunyhhT = nunyhhT;
    }

    public Integer getNunymmT() {
        return this.nunymmT;
    }

    public void setNunymmT(Integer nunymmT) {
        this.nunymmT = nunymmT;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it with setTime changes this
     * bean's value.
     */
    public Date getTunydyF() {
        return this.tunydyF;
    }

    /**
     * Stores the caller's Date by reference, so later changes to that Date show up here.
     */
    public void setTunydyF(Date tunydyF) {
        this.tunydyF = tunydyF;
    }

    public Date getTunydyT() {
        return this.tunydyT;
    }

    public void setTunydyT(Date tunydyT) {
        this.tunydyT = tunydyT;
    }

    /**
     * The t-window hour and the tunydyF and tunydyT dates are simply stored side by side; this
     * class does not link them.
     */
    public Integer getTunyhhF() {
        return this.tunyhhF;
    }

    public void setTunyhhF(Integer tunyhhF) {
        this.tunyhhF = tunyhhF;
    }

    public Integer getTunymmF() {
        return this.tunymmF;
    }

    public void setTunymmF(Integer tunymmF) {
        this.tunymmF = tunymmF;
    }

    public Integer getTunyhhT() {
        return this.tunyhhT;
    }

    public void setTunyhhT(Integer tunyhhT) {
        this.tunyhhT = tunyhhT;
    }

    public Integer getTunymmT() {
        return this.tunymmT;
    }

    public void setTunymmT(Integer tunymmT) {
        this.tunymmT = tunymmT;
    }

    /**
     * A free-form String that the bean never interprets.
     */
    public String getTunsyukn() {
        return this.tunsyukn;
    }

    public void setTunsyukn(String tunsyukn) {
        this.tunsyukn = tunsyukn;
    }

    public String getTteimemo() {
        return this.tteimemo;
    }

    public void setTteimemo(String tteimemo) {
        this.tteimemo = tteimemo;
    }

    /**
     * The flag is a free String; this class enforces no allowed values.
     */
    public String getKteisflg() {
        return this.kteisflg;
    }

    public void setKteisflg(String kteisflg) {
        this.kteisflg = kteisflg;
    }

    public String getKteimemo() {
        return this.kteimemo;
    }

    public void setKteimemo(String kteimemo) {
        this.kteimemo = kteimemo;
    }

    /**
     * One of four independent display flags; setting one does not touch the others.
     */
    public String getHsyjtflg() {
        return this.hsyjtflg;
    }

    public void setHsyjtflg(String hsyjtflg) {
        this.hsyjtflg = hsyjtflg;
    }

    public String getDsyjtflg() {
        return this.dsyjtflg;
    }

    public void setDsyjtflg(String dsyjtflg) {
        this.dsyjtflg = dsyjtflg;
    }

    public String getNsyjtflg() {
        return this.nsyjtflg;
    }

    public void setNsyjtflg(String nsyjtflg) {
        this.nsyjtflg = nsyjtflg;
    }

    public String getTsyjtflg() {
        return this.tsyjtflg;
    }

    public void setTsyjtflg(String tsyjtflg) {
        this.tsyjtflg = tsyjtflg;
    }

    /**
     * Null after the default or minimal constructor, and nothing in this class increments it.
     */
    public Integer getUpdateno() {
        return this.updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public Date getCreatedy() {
        return this.createdy;
    }

    public void setCreatedy(Date createdy) {
        this.createdy = createdy;
    }

    /**
     * Returned by reference, like the other Date getters.
     */
    public Date getUpdatedy() {
        return this.updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return this.updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return this.updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }


    /**
     * Only menuId appears in the output, so schedule values must be read through the getters when
     * debugging.
     */
    public String toString() {
        return new ToStringBuilder(this)
            .append("menuId", getMenuId())
            .toString();
    }

    /**
     * Created eagerly, so a new instance starts with an empty map.
     */
    private java.util.Map<String, Object> customProps = new java.util.HashMap<String, Object>();
    /**
     * 字段扩展 map，用于存储追加的字段
     */
    public java.util.Map<String, Object> getCustomProps() {
        // Keeps the getter from ever returning null.
        if(this.customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        }
        // The live map, not a copy: a caller's puts land in this object.
        return customProps;
    }
    /**
     * 字段扩展 map，用于存储追加的字段
     */
    public void setCustomProps(java.util.Map<String, Object> customProps) {
        // Null becomes a fresh empty map.
        if(customProps == null) {
            this.customProps = new java.util.HashMap<String, Object>();
        } else {
            // Stores the caller's map by reference.
            this.customProps = customProps;
        }
    }

}
