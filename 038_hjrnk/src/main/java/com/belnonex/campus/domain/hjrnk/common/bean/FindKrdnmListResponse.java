/*
 * Holds one Krdnm result row as a flat, serializable bean: a row number and codes with their
 * names, two Mobun groups, each kept as an id, a code and a MoktkiInfo, payee and account fields,
 * a Long dnpyoyen, and the row-control values maxDnprowno, updateno and rowid. Every getter
 * returns its field as stored and every setter overwrites it, with no checks, copies or derived
 * values, so each field stays null until a caller sets it. Serializing a row also writes the two
 * MoktkiInfo objects it refers to.
 */
package com.belnonex.campus.domain.hjrnk.common.bean;

import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;

import java.io.Serializable;

/**
 * 資金配賦依頼明細取得共通Response
 *
 */
public class FindKrdnmListResponse implements Serializable {

    /**
     * Keeps serialized rows readable while the field layout stays compatible; a change that breaks
     * that layout needs a new value.
     */
    private static final long serialVersionUID = -8674048855918262851L;

    /**
     * Numeric fields use wrapper types, so an unset value is null rather than 0, and code that
     * unboxes them must check for null first.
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
    private String hojokncd;
    /**
     * First of two parallel groups of id, ysntkecd code and MoktkiInfo; the second group uses the
     * same types, and nothing here keeps an id in step with its MoktkiInfo object.
     */
    private Long mobun1id;
    private String ysntkecd1;
    /**
     * Serialized along with the row, so a non-null value whose runtime class is not Serializable
     * makes writeObject fail with NotSerializableException.
     */
    private MoktkiInfo mobun1;
    private Long mobun2id;
    private String ysntkecd2;
    private MoktkiInfo mobun2;
    private String siharakn;

    /**
     * These Integer keys are held apart from the String codes that follow, and no accessor derives
     * one from the other.
     */
    private Integer siharId;
    private Integer kozrenno;

    private String siharacd;
    private String shrnamR;
    private Integer kojinId;

    private String kinyuucd;
    private String honstncd;
    private String hstnamR;
    private String yknsmkcd;
    private String kouzaNo;
    private String kmgnamK;

    /**
     * A Long, so values beyond the int range fit, and null means it was never set.
     */
    private Long dnpyoyen;

    /**
     * Set independently of dnprowno; nothing here checks that dnprowno stays at or below it.
     */
    private Integer maxDnprowno;
    /**
     * Has no increment logic of its own; the getter returns exactly the value the caller last set.
     */
    private Integer updateno;
    private String rowid;

    public Integer getDnprowno() {
        return dnprowno;
    }

    /**
     * The parameter name differs from the field, but the value is stored in dnprowno and read back
     * by getDnprowno.
     */
    public void setDnprowno(Integer dnpRecordcd) {
        this.dnprowno = dnpRecordcd;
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

    /**
     * The argument is stored in mstekyo1 and read back by getMstekyo1.
     */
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

    public Integer getKojinId() {
        return kojinId;
    }

    public void setKojinId(Integer kojinId) {
        this.kojinId = kojinId;
    }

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

    /**
     * The argument is stored in maxDnprowno and read back by getMaxDnprowno.
     */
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
