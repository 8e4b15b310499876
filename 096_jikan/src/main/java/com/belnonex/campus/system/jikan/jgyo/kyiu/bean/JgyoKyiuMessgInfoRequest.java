package com.belnonex.campus.system.jikan.jgyo.kyiu.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 休講情報登録・削除用リクエスト
 */
public class JgyoKyiuMessgInfoRequest implements Serializable {

    /**
     * Changing this value breaks deserialization of instances written with the current value.
     */
    private static final long serialVersionUID = 7405679364984787993L;

    /** Messg-ID配列 */
    private Long[] messgIds = new Long[0];

    /** Messg-ID */
    private Long messgId;

    /** 削除フラグ */
    private String deletflg;

    /** 履修年度 */
    private Integer risyunen;

    /** 学期区分コード */
    private String semekikn;

    /** 講義コード */
    private String kougicd;

    /** 授業No */
    private Integer jikanNo;

    /** 授業連絡番号 */
    private Integer jygyoNo;

    /** SRYKC予約ID */
    private Long sstyykid;

    /** SRYKC予約グループID */
    private Long yykktgrp;

    /** 開始日 */
    private String jgyjtikn;

    /** 時限 */
    private String jigencd;

    /** SRYKJ開始時限 */
    private String stime;

    /** SRYKJ終了時限 */
    private String etime;

    /** 授業管理番号 */
    private Long jgknrNo;

    /** 履歴リスト */
    private List<JgyoKyiuRirekiResponse> rirekiList;


    /**
     * @return messgIds
     */
    public Long[] getMessgIds() {
        // Returns the array itself, not a copy. It starts as an empty array, so it is non-null
        // unless setMessgIds is given null.
        return messgIds;
    }

    /**
     * @param messgIds セットする messgIds
     */
    public void setMessgIds(Long[] messgIds) {
        // Stores the given array reference as it is, null included. Code that loops over
        // getMessgIds then sees whatever was passed here.
        this.messgIds = messgIds;
    }

    /**
     * @return messgId
     */
    public Long getMessgId() {
        // messgId holds a single ID, separate from the messgIds array. Setting one does not change
        // the other.
        return messgId;
    }

    /**
     * @param messgId セットする messgId
     */
    public void setMessgId(Long messgId) {
        this.messgId = messgId;
    }

    /**
     * @return deletflg
     */
    public String getDeletflg() {
        return deletflg;
    }

    /**
     * @param deletflg セットする deletflg
     */
    public void setDeletflg(String deletflg) {
        this.deletflg = deletflg;
    }

    /**
     * @return risyunen
     */
    public Integer getRisyunen() {
        return risyunen;
    }

    /**
     * @param risyunen セットする risyunen
     */
    public void setRisyunen(Integer risyunen) {
        this.risyunen = risyunen;
    }

    /**
     * @return semekikn
     */
    public String getSemekikn() {
        return semekikn;
    }

    /**
     * @param semekikn セットする semekikn
     */
    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    /**
     * @return kougicd
     */
    public String getKougicd() {
        return kougicd;
    }

    /**
     * @param kougicd セットする kougicd
     */
    public void setKougicd(String kougicd) {
        this.kougicd = kougicd;
    }

    /**
     * @return jikanNo
     */
    public Integer getJikanNo() {
        return jikanNo;
    }

    /**
     * @param jikanNo セットする jikanNo
     */
    public void setJikanNo(Integer jikanNo) {
        this.jikanNo = jikanNo;
    }

    /**
     * @return jygyoNo
     */
    public Integer getJygyoNo() {
        return jygyoNo;
    }

    /**
     * @param jygyoNo セットする jygyoNo
     */
    public void setJygyoNo(Integer jygyoNo) {
        this.jygyoNo = jygyoNo;
    }

    /**
     * @return sstyykid
     */
    public Long getSstyykid() {
        return sstyykid;
    }

    /**
     * @param sstyykid セットする sstyykid
     */
    public void setSstyykid(Long sstyykid) {
        this.sstyykid = sstyykid;
    }

    /**
     * @return yykktgrp
     */
    public Long getYykktgrp() {
        return yykktgrp;
    }

    /**
     * @param yykktgrp セットする yykktgrp
     */
    public void setYykktgrp(Long yykktgrp) {
        this.yykktgrp = yykktgrp;
    }

    /**
     * @return rirekiList
     */
    public List<JgyoKyiuRirekiResponse> getRirekiList() {
        // rirekiList starts as null, not as an empty list, unlike messgIds. Check it for null
        // before iterating.
        return rirekiList;
    }

    /**
     * @param rirekiList セットする rirekiList
     */
    public void setRirekiList(List<JgyoKyiuRirekiResponse> rirekiList) {
        this.rirekiList = rirekiList;
    }

    /**
     * @return jgyjtikn
     */
    public String getJgyjtikn() {
        // jgyjtikn, jigencd, stime and etime are kept as Strings, so no date or time parsing
        // happens in this class.
        return jgyjtikn;
    }

    /**
     * @param jgyjtikn セットする jgyjtikn
     */
    public void setJgyjtikn(String jgyjtikn) {
        this.jgyjtikn = jgyjtikn;
    }

    /**
     * @return jigencd
     */
    public String getJigencd() {
        return jigencd;
    }

    /**
     * @param jigencd セットする jigencd
     */
    public void setJigencd(String jigencd) {
        this.jigencd = jigencd;
    }

    /**
     * @return stime
     */
    public String getStime() {
        return stime;
    }

    /**
     * @param stime セットする stime
     */
    public void setStime(String stime) {
        this.stime = stime;
    }

    /**
     * @return etime
     */
    public String getEtime() {
        return etime;
    }

    /**
     * @param etime セットする etime
     */
    public void setEtime(String etime) {
        this.etime = etime;
    }

    /**
     * @return jgknrNo
     */
    public Long getJgknrNo() {
        // jgknrNo is a Long, the same type as registJgknrNo in JgyoKyiuRegistDataRequest.
        return jgknrNo;
    }

    /**
     * @param jgknrNo セットする jgknrNo
     */
    public void setJgknrNo(Long jgknrNo) {
        this.jgknrNo = jgknrNo;
    }

}
