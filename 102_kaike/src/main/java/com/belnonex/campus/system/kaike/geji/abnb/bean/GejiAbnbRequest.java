package com.belnonex.campus.system.kaike.geji.abnb.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 仕訳データ作成 ＋ ＜override＞仕訳データ作成 用 リクエストBean
 * (決算)月次決算(年計整理)-決算整理業務-伝票データ編集 月次決算(年計整理)
 * 決算整理仕訳書で入力された仕訳データを内部仕訳テーブルに格納、編集
 */
public class GejiAbnbRequest implements Serializable, Pagable {
    /**serialVersionUID*/
    private static final long serialVersionUID = 4028419924970105277L;
    /** 会社コード */
    private String kaisyocd;
    /** 月次決算年次決算区分 */
    private String gejnejkn;
    /** 会計年度 */
    private Integer kaikenen;
    /** 決算有効月範囲 */
    private String skmnthkn;
    private String skkjyncd;
    /** 決算後処理日 */
    private Date denpyody;
    /** 貸借イコール */
    private boolean checkedKesan;
    /** 伝票NO */
    private String denpyono;
    /** 伝票種別区分 */
    private String dnpsbtcd;
    /** 伝票分類区分 */
    private String dnpbricd;
    /** 運営管理コードList */
    private List<String> unkamkcdList;
    /** 部門コードがLIST */
    private List<BmnlvlInfo> bmnlvlInfoList;
    /** 指定件数 */
    private Integer maxResults;
    /** 先頭 */
    private Integer firstResult;

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return gejnejkn
     */
    public String getGejnejkn() {
        return gejnejkn;
    }

    /**
     * @param gejnejkn セットする gejnejkn
     */
    public void setGejnejkn(String gejnejkn) {
        this.gejnejkn = gejnejkn;
    }

    /**
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * @param kaikenen セットする kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * @return skmnthkn
     */
    public String getSkmnthkn() {
        return skmnthkn;
    }

    /**
     * @param skmnthkn セットする skmnthkn
     */
    public void setSkmnthkn(String skmnthkn) {
        this.skmnthkn = skmnthkn;
    }

    /**
     * @return skkjyncd
     */
    public String getSkkjyncd() {
        return skkjyncd;
    }

    /**
     * @param skkjyncd セットする skkjyncd
     */
    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    /**
     * @return denpyody
     */
    public Date getDenpyody() {
        // Returns the stored Date object itself, not a copy, so a caller that changes it also
        // changes the date held in this request.
        return denpyody;
    }

    /**
     * @param denpyody セットする denpyody
     */
    public void setDenpyody(Date denpyody) {
        // Keeps the caller's Date object as given, so later changes to it by the caller show up
        // here.
        this.denpyody = denpyody;
    }

    /**
     * @return checkedKesan
     */
    public boolean isCheckedKesan() {
        // This is a primitive boolean, so it is false until set and can never be null.
        return checkedKesan;
    }

    /**
     * @param checkedKesan セットする checkedKesan
     */
    public void setCheckedKesan(boolean checkedKesan) {
        this.checkedKesan = checkedKesan;
    }

    /**
     * @return denpyono
     */
    public String getDenpyono() {
        return denpyono;
    }

    /**
     * @param denpyono セットする denpyono
     */
    public void setDenpyono(String denpyono) {
        this.denpyono = denpyono;
    }

    /**
     * @return dnpsbtcd
     */
    public String getDnpsbtcd() {
        return dnpsbtcd;
    }

    /**
     * @param dnpsbtcd セットする dnpsbtcd
     */
    public void setDnpsbtcd(String dnpsbtcd) {
        this.dnpsbtcd = dnpsbtcd;
    }

    /**
     * @return dnpbricd
     */
    public String getDnpbricd() {
        return dnpbricd;
    }

    /**
     * @param dnpbricd セットする dnpbricd
     */
    public void setDnpbricd(String dnpbricd) {
        this.dnpbricd = dnpbricd;
    }

    /**
     * @return unkamkcdList
     */
    public List<String> getUnkamkcdList() {
        // Returns the stored list itself, and null until set, because no empty list is created.
        return unkamkcdList;
    }

    /**
     * @param unkamkcdList セットする unkamkcdList
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * @return bmnlvlInfoList
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        // The list and its BmnlvlInfo elements are serialized with this request, so an element
        // that is not Serializable makes default serialization of the request fail.
        return bmnlvlInfoList;
    }

    /**
     * @param bmnlvlInfoList セットする bmnlvlInfoList
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
    }

    /**
     * Paging limit required by Pagable. It is an Integer, so it stays null until set and callers
     * can tell an unset limit from 0.
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }

    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * Index of the first row for Pagable paging. It is null until set, which keeps it apart from
     * an explicit 0.
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }

    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }


}
