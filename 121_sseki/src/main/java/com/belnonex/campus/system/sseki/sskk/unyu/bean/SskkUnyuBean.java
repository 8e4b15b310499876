/*
 * Plain settings bean for attendance management operation, extending UnyouBean with one private
 * field per setting. Each getter and setter reads or writes its field with no checks or
 * conversion. The types are mixed: maxcount, findcount, unyounen and syussekiRateLimit are Integer
 * and accept null, while maxDispListCount is a String, so a caller needing a number must parse it.
 * Flag-like settings such as sskkFlagUpload and sskkTrkbSendMailFlag are also plain Strings.
 */
package com.belnonex.campus.system.sseki.sskk.unyu.bean;

import com.belnonex.campus.system.common.bean.UnyouBean;

/**
 * 出席管理運用設定のBeanクラス。プロパティ名は運用設定画面のマッピング名と一致します。
 */
public class SskkUnyuBean extends UnyouBean {

    /**
     * Java serialization checks this value when reading a stored instance, so changing it makes
     * instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    /** 運用年度 */
    private Integer unyounen;

    /** 学期区分 */
    private String semekikn;

    /** 期間区分 */
    private String kikankn;

    /** 最大件数 */
    private Integer maxcount;

    /** 検索件数 */
    private Integer findcount;

    /** 一覧表示件数 */
    private String maxDispListCount;

    /** アップロード運用 */
    private String sskkFlagUpload;

    /** ダウンロード運用 */
    private String sskkFlagDownload;

    /** 名簿並び順 */
    private String meiboSort;

    /** 打刻日運用 */
    private String dakokudy;

    /** 未履修出席管理運用 */
    private String miRisyuSyussekiKanri;

    /** 出席率下限 */
    private Integer syussekiRateLimit;

    /** 未出席状態 */
    private String miSyussekiStatus;

    /** 登録者メール送信フラグ */
    private String sskkTrkbSendMailFlag;

    /** 登録者メールアドレス */
    private String sskkTrkbMailAdd;

    public Integer getUnyounen() {
        return unyounen;
    }

    public void setUnyounen(Integer unyounen) {
        this.unyounen = unyounen;
    }

    public String getSemekikn() {
        return semekikn;
    }

    public void setSemekikn(String semekikn) {
        this.semekikn = semekikn;
    }

    public String getKikankn() {
        return kikankn;
    }

    public void setKikankn(String kikankn) {
        this.kikankn = kikankn;
    }

    public Integer getMaxcount() {
        return maxcount;
    }

    public void setMaxcount(Integer maxcount) {
        this.maxcount = maxcount;
    }

    public Integer getFindcount() {
        return findcount;
    }

    public void setFindcount(Integer findcount) {
        this.findcount = findcount;
    }

    public String getMaxDispListCount() {
        return maxDispListCount;
    }

    /**
     * Kept as text; a non-numeric value is stored as given, and nothing here checks it.
     */
    public void setMaxDispListCount(String maxDispListCount) {
        this.maxDispListCount = maxDispListCount;
    }

    public String getSskkFlagUpload() {
        return sskkFlagUpload;
    }

    public void setSskkFlagUpload(String sskkFlagUpload) {
        this.sskkFlagUpload = sskkFlagUpload;
    }

    public String getSskkFlagDownload() {
        return sskkFlagDownload;
    }

    public void setSskkFlagDownload(String sskkFlagDownload) {
        this.sskkFlagDownload = sskkFlagDownload;
    }

    /**
     * meiboSort is passed through as text; the bean does not limit it to any set of values.
     */
    public String getMeiboSort() {
        return meiboSort;
    }

    public void setMeiboSort(String meiboSort) {
        this.meiboSort = meiboSort;
    }

    public String getDakokudy() {
        return dakokudy;
    }

    public void setDakokudy(String dakokudy) {
        this.dakokudy = dakokudy;
    }

    public String getMiRisyuSyussekiKanri() {
        return miRisyuSyussekiKanri;
    }

    public void setMiRisyuSyussekiKanri(String miRisyuSyussekiKanri) {
        this.miRisyuSyussekiKanri = miRisyuSyussekiKanri;
    }

    public Integer getSyussekiRateLimit() {
        return syussekiRateLimit;
    }

    /**
     * No range check is made, and null is accepted.
     */
    public void setSyussekiRateLimit(Integer syussekiRateLimit) {
        this.syussekiRateLimit = syussekiRateLimit;
    }

    public String getMiSyussekiStatus() {
        return miSyussekiStatus;
    }

    public void setMiSyussekiStatus(String miSyussekiStatus) {
        this.miSyussekiStatus = miSyussekiStatus;
    }

    public String getSskkTrkbSendMailFlag() {
        return sskkTrkbSendMailFlag;
    }

    public void setSskkTrkbSendMailFlag(String sskkTrkbSendMailFlag) {
        this.sskkTrkbSendMailFlag = sskkTrkbSendMailFlag;
    }

    public String getSskkTrkbMailAdd() {
        return sskkTrkbMailAdd;
    }

    /**
     * The address is held as a single String and not validated here.
     */
    public void setSskkTrkbMailAdd(String sskkTrkbMailAdd) {
        this.sskkTrkbMailAdd = sskkTrkbMailAdd;
    }
}
