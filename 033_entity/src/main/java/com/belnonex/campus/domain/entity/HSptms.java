/*
 * Extends HSptmsKey with codes, numeric IDs, an amount, two code-and-text pairs (mstky1cd with
 * mstekyo1, mstky2cd with mstekyo2) and the updateno, createdy, updatedy, updatskn, updatuid and
 * rowid fields that the other entities here also carry. Each accessor reads or writes only its own
 * field with no validation, and every field is boxed or a reference type, so null means unset. No
 * field is computed from another, so callers must keep related values consistent themselves.
 */
package com.belnonex.campus.domain.entity;

import java.util.Date;

/**
 * 申請感度マスタエンティティ
 */
public class HSptms extends HSptmsKey {

    /**
     * SerialVersionUID.
     */
    private static final long serialVersionUID = 4218011982060979465L;

    // ユーザー項目分類コード
    private String unkamkcd;

    // 部門コード
    private String bumoncd;

    // 統計用部門略称コード
    private String bmnabncd;

    // 資産相手方区分名
    private String siharakn;

    // 仕入ID
    private Integer siharId;

    /**
     * kozrenno is a boxed Integer, so it stays null until setKozrenno is called.
     */
    private Integer kozrenno;

    // 紐付き未払金(投棄)ＩＤ（１）
    private Long mobun1id;

    // 紐付き未払金(投棄)ＩＤ（２）
    private Long mobun2id;

    // 消費税区分コード
    private String syhzeicd;

    // 原資産区分コード
    private String hojokncd;

    // 見積一式件コード（１）
    private String mstky1cd;

    // 見積一式件（１）
    private String mstekyo1;

    // 見積一式件コード（２）
    private String mstky2cd;

    // 見積一式件（２）
    private String mstekyo2;

    // 電算費用コード（円）
    private Long dnpyoyen;

    // 更新NO
    private Integer updateno;

    // 作成日
    private Date createdy;

    // 更新日
    private Date updatedy;

    // 更新PG識別
    private String updatskn;

    // 更新処理者
    private String updatuid;

    // システム内部識別子(ROWID)
    private String rowid;


    /**
     * unkamkcd is a non-key field here, while HSnukmKey has a field of the same name and type in
     * its key; the two classes share no code.
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    public void setUnkamkcd(String unkamkcd) {
        this.unkamkcd = unkamkcd;
    }

    public String getBumoncd() {
        return bumoncd;
    }

    public void setBumoncd(String bumoncd) {
        this.bumoncd = bumoncd;
    }

    public String getBmnabncd() {
        return bmnabncd;
    }

    public void setBmnabncd(String bmnabncd) {
        this.bmnabncd = bmnabncd;
    }

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * siharId is an Integer while mobun1id and mobun2id are Long, so narrowing a Long above
     * 2147483647 into this field with intValue() wraps silently.
     */
    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    /**
     * mobun1id and mobun2id are independent fields: setting one leaves the other unchanged.
     */
    public Long getMobun1id() {
        return mobun1id;
    }

    public void setMobun1id(Long mobun1id) {
        this.mobun1id = mobun1id;
    }

    public Long getMobun2id() {
        return mobun2id;
    }

    public void setMobun2id(Long mobun2id) {
        this.mobun2id = mobun2id;
    }

    public String getSyhzeicd() {
        return syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    public String getHojokncd() {
        return hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    /**
     * mstky1cd and mstekyo1 are set through separate calls, so nothing keeps a code and its text
     * in step; the same holds for the second pair.
     */
    public String getMstky1cd() {
        return mstky1cd;
    }

    public void setMstky1cd(String mstky1cd) {
        this.mstky1cd = mstky1cd;
    }

    public String getMstekyo1() {
        return mstekyo1;
    }

    public void setMstekyo1(String mstekyo1) {
        this.mstekyo1 = mstekyo1;
    }

    public String getMstky2cd() {
        return mstky2cd;
    }

    public void setMstky2cd(String mstky2cd) {
        this.mstky2cd = mstky2cd;
    }

    public String getMstekyo2() {
        return mstekyo2;
    }

    public void setMstekyo2(String mstekyo2) {
        this.mstekyo2 = mstekyo2;
    }

    /**
     * dnpyoyen is a Long, so arithmetic on it needs a null check before unboxing and then runs in
     * long range.
     */
    public Long getDnpyoyen() {
        return dnpyoyen;
    }

    public void setDnpyoyen(Long dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    /**
     * Returns the stored Date object itself, so mutating it changes this entity.
     */
    public Date getCreatedy() {
        return createdy;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's Date show up
     * here.
     */
    public void setCreatedy(Date creatdy) {
        this.createdy = creatdy;
    }

    public Date getUpdatedy() {
        return updatedy;
    }

    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }

    public String getUpdatskn() {
        return updatskn;
    }

    public void setUpdatskn(String updatskn) {
        this.updatskn = updatskn;
    }

    public String getUpdatuid() {
        return updatuid;
    }

    public void setUpdatuid(String updatuid) {
        this.updatuid = updatuid;
    }

    /**
     * rowid is held as the String given, with no check.
     */
    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }
}
