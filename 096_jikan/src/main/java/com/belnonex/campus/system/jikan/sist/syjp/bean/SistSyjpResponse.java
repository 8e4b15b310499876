package com.belnonex.campus.system.jikan.sist.syjp.bean;

import java.io.Serializable;
import java.util.Date;

/**
 *  システム時間割予約プリント Response
 */
public class SistSyjpResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 8955111218417688356L;

    /**
     * One printed row. Every field except sinssyid starts null, and no setter validates or copies
     * its value.
     */
    private String sisetucd;
    private String sstnamC;
    private String sstnamR;
    private String campuscd;
    private String tateyacd;
    private Integer syuyoJy;
    private Integer syuyoSk;
    private Long sstyykid;
    private String ryusyakn;
    private Integer riyouId;
    private String shimeiC;
    private String sinsyukn;
    private String rsvsyucd;
    private String rsdetail;
    /**
     * This is a primitive int, unlike the other numeric fields. It reads 0 when never set, so a
     * missing value cannot be told apart from 0.
     */
    private int sinssyid;
    private String rsunamR;
    private String jigencd;
    /**
     * Both Date fields keep the caller's instance. Changing that Date afterwards also changes this
     * row.
     */
    private Date updatedy;
    private Date sstyykdy;
    /**
     * Start and end times are kept as plain text, and no format or ordering between them is
     * checked here.
     */
    private String stime;
    private String etime;
    private String stykjtkn;
    /**
     * sisetucdを取得します。
     * @return sisetucd
     */
    public String getSisetucd() {
        return sisetucd;
    }
    /**
     * sisetucdを設定します。
     * @param sisetucd sisetucd
     */
    public void setSisetucd(String sisetucd) {
        this.sisetucd = sisetucd;
    }
    /**
     * sstnamCを取得します。
     * @return sstnamC
     */
    public String getSstnamC() {
        return sstnamC;
    }
    /**
     * sstnamCを設定します。
     * @param sstnamC sstnamC
     */
    public void setSstnamC(String sstnamC) {
        this.sstnamC = sstnamC;
    }
    /**
     * sstnamRを取得します。
     * @return sstnamR
     */
    public String getSstnamR() {
        return sstnamR;
    }
    /**
     * sstnamRを設定します。
     * @param sstnamR sstnamR
     */
    public void setSstnamR(String sstnamR) {
        this.sstnamR = sstnamR;
    }
    /**
     * campuscdを取得します。
     * @return campuscd
     */
    public String getCampuscd() {
        return campuscd;
    }
    /**
     * campuscdを設定します。
     * @param campuscd campuscd
     */
    public void setCampuscd(String campuscd) {
        this.campuscd = campuscd;
    }
    /**
     * tateyacdを取得します。
     * @return tateyacd
     */
    public String getTateyacd() {
        return tateyacd;
    }
    /**
     * tateyacdを設定します。
     * @param tateyacd tateyacd
     */
    public void setTateyacd(String tateyacd) {
        this.tateyacd = tateyacd;
    }
    /**
     * syuyoJyを取得します。
     * @return syuyoJy
     */
    public Integer getSyuyoJy() {
        return syuyoJy;
    }
    /**
     * syuyoJyを設定します。
     * @param syuyoJy syuyoJy
     */
    public void setSyuyoJy(Integer syuyoJy) {
        this.syuyoJy = syuyoJy;
    }
    /**
     * syuyoSkを取得します。
     * @return syuyoSk
     */
    public Integer getSyuyoSk() {
        return syuyoSk;
    }
    /**
     * syuyoSkを設定します。
     * @param syuyoSk syuyoSk
     */
    public void setSyuyoSk(Integer syuyoSk) {
        this.syuyoSk = syuyoSk;
    }
    /**
     * sstyykidを取得します。
     * @return sstyykid
     */
    public Long getSstyykid() {
        return sstyykid;
    }
    /**
     * sstyykidを設定します。
     * @param sstyykid sstyykid
     */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }
    /**
     * ryusyaknを取得します。
     * @return ryusyakn
     */
    public String getRyusyakn() {
        return ryusyakn;
    }
    /**
     * ryusyaknを設定します。
     * @param ryusyakn ryusyakn
     */
    public void setRyusyakn(String ryusyakn) {
        this.ryusyakn = ryusyakn;
    }
    /**
     * riyouIdを取得します。
     * @return riyouId
     */
    public Integer getRiyouId() {
        return riyouId;
    }
    /**
     * riyouIdを設定します。
     * @param riyouId riyouId
     */
    public void setRiyouId(Integer riyouId) {
        this.riyouId = riyouId;
    }
    /**
     * shimeiCを取得します。
     * @return shimeiC
     */
    public String getShimeiC() {
        return shimeiC;
    }
    /**
     * shimeiCを設定します。
     * @param shimeiC shimeiC
     */
    public void setShimeiC(String shimeiC) {
        this.shimeiC = shimeiC;
    }
    /**
     * sinsyuknを取得します。
     * @return sinsyukn
     */
    public String getSinsyukn() {
        return sinsyukn;
    }
    /**
     * sinsyuknを設定します。
     * @param sinsyukn sinsyukn
     */
    public void setSinsyukn(String sinsyukn) {
        this.sinsyukn = sinsyukn;
    }
    /**
     * rsvsyucdを取得します。
     * @return rsvsyucd
     */
    public String getRsvsyucd() {
        return rsvsyucd;
    }
    /**
     * rsvsyucdを設定します。
     * @param rsvsyucd rsvsyucd
     */
    public void setRsvsyucd(String rsvsyucd) {
        this.rsvsyucd = rsvsyucd;
    }
    /**
     * rsdetailを取得します。
     * @return rsdetail
     */
    public String getRsdetail() {
        return rsdetail;
    }
    /**
     * rsdetailを設定します。
     * @param rsdetail rsdetail
     */
    public void setRsdetail(String rsdetail) {
        this.rsdetail = rsdetail;
    }
    /**
     * sinssyidを取得します。
     * @return sinssyid
     */
    public int getSinssyid() {
        // Returns 0, not null, when the value was never set.
        return sinssyid;
    }
    /**
     * sinssyidを設定します。
     * @param sinssyid sinssyid
     */
    public void setSinssyid(int sinssyid) {
        // Because the parameter is a primitive, setting a null Integer fails. A direct call fails
        // on unboxing, and a reflective call is rejected by Method.invoke.
        this.sinssyid = sinssyid;
    }
    /**
     * rsunamRを取得します。
     * @return rsunamR
     */
    public String getRsunamR() {
        return rsunamR;
    }
    /**
     * rsunamRを設定します。
     * @param rsunamR rsunamR
     */
    public void setRsunamR(String rsunamR) {
        this.rsunamR = rsunamR;
    }
    /**
     * jigencdを取得します。
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }
    /**
     * jigencdを設定します。
     * @param jigencd jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }
    /**
     * updatedyを取得します。
     * @return updatedy
     */
    public Date getUpdatedy() {
        return updatedy;
    }
    /**
     * updatedyを設定します。
     * @param updatedy updatedy
     */
    public void setUpdatedy(Date updatedy) {
        this.updatedy = updatedy;
    }
    /**
     * sstyykdyを取得します。
     * @return sstyykdy
     */
    public Date getSstyykdy() {
        // Returns the stored Date itself rather than a copy.
        return sstyykdy;
    }
    /**
     * sstyykdyを設定します。
     * @param sstyykdy sstyykdy
     */
    public void setSstyykdy(Date sstyykdy) {
        this.sstyykdy = sstyykdy;
    }
    /**
     * stimeを取得します。
     * @return stime
     */
    public String getStime() {
        return stime;
    }
    /**
     * stimeを設定します。
     * @param stime stime
     */
    public void setStime(String stime) {
        // Any string is accepted, including null and empty.
        this.stime = stime;
    }
    /**
     * etimeを取得します。
     * @return etime
     */
    public String getEtime() {
        return etime;
    }
    /**
     * etimeを設定します。
     * @param etime etime
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }
    /**
     * stykjtknを取得します。
     * @return stykjtkn
     */
    public String getStykjtkn() {
        return stykjtkn;
    }
    /**
     * stykjtknを設定します。
     * @param stykjtkn stykjtkn
     */
    public void setStykjtkn(String stykjtkn) {
        this.stykjtkn = stykjtkn;
    }

}
