/*
 * Response bean for one slip line item from the detail-list lookup. It holds the row number,
 * target, operation model and department codes, two line descriptions with their codes, tax codes,
 * and two MoktkiInfo blocks, each with an ID and a code. It also holds payee and bank account
 * details, an amount, the highest row number, and updateno and rowid kept for later edits. It is a
 * flat holder of getters and setters: every field is a wrapper, String or MoktkiInfo that starts
 * as null, and no setter validates or copies its argument.
 */
package com.belnonex.campus.domain.kaike.common.bean;

import java.io.Serializable;

/**
 * <P>
 * 伝票明細情報のResponse
 * </P>
 * 
 */
public class FindDnpmsListResponse implements Serializable {

    /**
     * Fixed serialization version. Changing it breaks deserialization of earlier serialized line
     * items.
     */
    private static final long serialVersionUID = 2627400482309508641L;

    /**
     * Nullable Integer like maxDnprowno. Nothing here checks that it does not exceed that maximum.
     */
    private Integer dnprowno;
    private String taisykkn;
    private String unkamkcd;
    private String bumoncd;
    private String bmnabncd;
    private String mstky1cd;
    private String mstekyo1;
    private String mstky2cd;
    private String mstekyo2;
    private String syhzeicd;
    private String syzritcd;
    private String hojokncd;
    /**
     * mobun1id, ysntkecd1 and mobun1 form a group, mirrored by the three fields ending in 2 with
     * the same types. The Long ID is stored separately from the MoktkiInfo object, so this bean
     * does not keep the two in step.
     */
    private Long mobun1id;
    private String ysntkecd1;
    private MoktkiInfo mobun1;
    private Long mobun2id;
    private String ysntkecd2;
    private MoktkiInfo mobun2;
    // 支払先種別
    private String siharakn;
    // 採番連番（支払先企業の場合のみ）
    private Integer siharId;
    // 個人情報識別ID（個人の場合のみ）
    private Integer kojinId;
    // 採番連番（口座番号）
    private Integer kozrenno;
    // 支払先コード
    private String siharacd;
    // 支払先略称
    private String shrnamR;
    // 金融機関コード（収納機関の場合のみ）
    private String kinyuucd;
    // 本支店コード（収納機関の場合のみ）
    private String honstncd;
    // 本支店名（収納機関の場合のみ）
    private String hstnamR;
    // 預金種別（収納機関の場合のみ）
    private String yknsmkcd;
    // 口座番号（収納機関の場合のみ）
    private String kouzaNo;
    // 口座名義人カナ
    private String kmgnamK;
    /**
     * Held as a Long, so only whole numbers fit. It is null when unset, which code summing several
     * lines must check before unboxing.
     */
    private Long dnpyoyen;
    /**
     * Each line item carries the highest row number itself, so every entry of a result list can
     * hold its own copy, set through setMaxDnprowno.
     */
    private Integer maxDnprowno;
    // updateno, rowid:findは必須ではないが修正時に使用
    private Integer updateno;
    /**
     * Kept as opaque String text. This bean never parses or compares it.
     */
    private String rowid;

    public Integer getDnprowno() {
        return dnprowno;
    }

    public void setDnprowno(Integer dnprowno) {
        this.dnprowno = dnprowno;
    }

    public String getTaisykkn() {
        return taisykkn;
    }

    public void setTaisykkn(String taisykkn) {
        this.taisykkn = taisykkn;
    }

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

    public String getMstky1cd() {
        return mstky1cd;
    }

    public void setMstky1cd(String mstky1cd) {
        this.mstky1cd = mstky1cd;
    }

    public String getMstekyo1() {
        return mstekyo1;
    }

    public void setMstekyo1(String metekyo1) {
        this.mstekyo1 = metekyo1;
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

    public String getSyhzeicd() {
        return syhzeicd;
    }

    public void setSyhzeicd(String syhzeicd) {
        this.syhzeicd = syhzeicd;
    }

    public String getSyzritcd() {
        return syzritcd;
    }

    public void setSyzritcd(String syzritcd) {
        this.syzritcd = syzritcd;
    }

    public String getHojokncd() {
        return hojokncd;
    }

    public void setHojokncd(String hojokncd) {
        this.hojokncd = hojokncd;
    }

    public Long getMobun1id() {
        return mobun1id;
    }

    public void setMobun1id(Long mobun1id) {
        this.mobun1id = mobun1id;
    }

    public String getYsntkecd1() {
        return ysntkecd1;
    }

    public void setYsntkecd1(String ysntkecd1) {
        this.ysntkecd1 = ysntkecd1;
    }

    public MoktkiInfo getMobun1() {
        return mobun1;
    }

    /**
     * Stores a reference to the MoktkiInfo passed in, so later changes to that object show through
     * getMobun1.
     */
    public void setMobun1(MoktkiInfo mobun1) {
        this.mobun1 = mobun1;
    }

    public Long getMobun2id() {
        return mobun2id;
    }

    public void setMobun2id(Long mobun2id) {
        this.mobun2id = mobun2id;
    }

    public String getYsntkecd2() {
        return ysntkecd2;
    }

    public void setYsntkecd2(String ysntkecd2) {
        this.ysntkecd2 = ysntkecd2;
    }

    public MoktkiInfo getMobun2() {
        return mobun2;
    }

    public void setMobun2(MoktkiInfo mobun2) {
        this.mobun2 = mobun2;
    }

    public String getSiharakn() {
        return siharakn;
    }

    public void setSiharakn(String siharakn) {
        this.siharakn = siharakn;
    }

    /**
     * Integer, so null marks an unset ID. The field comments tie siharId and kojinId to different
     * payee kinds, but nothing here prevents both or neither from being set.
     */
    public Integer getSiharId() {
        return siharId;
    }

    public void setSiharId(Integer siharId) {
        this.siharId = siharId;
    }

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

    public Integer getKozrenno() {
        return kozrenno;
    }

    public void setKozrenno(Integer kozrenno) {
        this.kozrenno = kozrenno;
    }

    public String getSiharacd() {
        return siharacd;
    }

    public void setSiharacd(String siharacd) {
        this.siharacd = siharacd;
    }

    public String getShrnamR() {
        return shrnamR;
    }

    public void setShrnamR(String shrnamR) {
        this.shrnamR = shrnamR;
    }

    /**
     * The bank fields kinyuucd through kouzaNo are independent Strings. The bean does not tie them
     * to siharakn, so readers decide from siharakn which ones apply.
     */
    public String getKinyuucd() {
        return kinyuucd;
    }

    public void setKinyuucd(String kinyuucd) {
        this.kinyuucd = kinyuucd;
    }

    public String getHonstncd() {
        return honstncd;
    }

    public void setHonstncd(String honstncd) {
        this.honstncd = honstncd;
    }

    public String getHstnamR() {
        return hstnamR;
    }

    public void setHstnamR(String hstnamR) {
        this.hstnamR = hstnamR;
    }

    public String getYknsmkcd() {
        return yknsmkcd;
    }

    public void setYknsmkcd(String yknsmkcd) {
        this.yknsmkcd = yknsmkcd;
    }

    /**
     * The account number is kept as a String, so leading zeros survive that a numeric type would
     * drop.
     */
    public String getKouzaNo() {
        return kouzaNo;
    }

    public void setKouzaNo(String kouzaNo) {
        this.kouzaNo = kouzaNo;
    }

    public String getKmgnamK() {
        return kmgnamK;
    }

    public void setKmgnamK(String kmgnamK) {
        this.kmgnamK = kmgnamK;
    }

    public Long getDnpyoyen() {
        return dnpyoyen;
    }

    public void setDnpyoyen(Long dnpyoyen) {
        this.dnpyoyen = dnpyoyen;
    }

    public Integer getMaxDnprowno() {
        return maxDnprowno;
    }

    public void setMaxDnprowno(Integer maxRownum) {
        this.maxDnprowno = maxRownum;
    }

    public Integer getUpdateno() {
        return updateno;
    }

    public void setUpdateno(Integer updateno) {
        this.updateno = updateno;
    }

    public String getRowid() {
        return rowid;
    }

    public void setRowid(String rowid) {
        this.rowid = rowid;
    }

}
