package com.belnonex.campus.system.kaike.geji.abnb.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.domain.hojin.common.bean.AbstractUpdateRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仕訳データ作成 ＋ ＜override＞仕訳データ作成 用 リクエストBean
 * (決算)月次決算(年計整理)-決算整理業務-伝票データ編集 月次決算(年計整理)
 * 決算整理仕訳書で入力された仕訳データを内部仕訳テーブルに格納、編集
 */
public class GejiAbnbUpdateCollectiveRequest extends AbstractUpdateRequest implements Serializable, ParamSettable {
    /**serialVersionUID*/
    private static final long serialVersionUID = 6985124403696947603L;
    /** 会社コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 決算有効月範囲 */
    private String skmnthkn;
    private String skkjyncd;
    /** 運営管理コードList */
    private List<String> unkamkcdList;
    /** 部門コードList */
    private List<String> bumoncdList;
    /** 承認状態区分 */
    private String[] shrjyokns;
    /** マニュアル区分 */
    private String mbrkmkkn;
    /** 申請日エミュレーション月次/年次/決算後区分 */
    private String ukmkgskn;
    /** 入力可能エミュレーション月次/年次/決算後区分 */
    private String dsbkgskn;
    /** 宛先システム区分 */
    private String systemkn;
    /** 役務コードList */
    private List<String> yakuwacdList;
    /** 機能名 */
    private String kinounam;
    /** 基本勘定毎に、画面IDの摘要区分で主キーを持つ摘要の MAP */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();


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
     * @return unkamkcdList
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * @param unkamkcdList セットする unkamkcdList
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * @return bumoncdList
     */
    public List<String> getBumoncdList() {
        // Null until set, because no empty list is created, so callers must check for null before
        // iterating.
        return bumoncdList;
    }

    /**
     * @param bumoncdList セットする bumoncdList
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * @return shrjyokns
     */
    public String[] getShrjyokns() {
        // Returns the stored array itself, so writing to an element changes this request's value.
        return shrjyokns;
    }

    /**
     * @param shrjyokns セットする shrjyokns
     */
    public void setShrjyokns(String[] shrjyokns) {
        // Keeps the caller's array, not a copy, so later changes to it by the caller are seen
        // here.
        this.shrjyokns = shrjyokns;
    }

    /**
     * @return mbrkmkkn
     */
    public String getMbrkmkkn() {
        return mbrkmkkn;
    }

    /**
     * @param mbrkmkkn セットする mbrkmkkn
     */
    public void setMbrkmkkn(String mbrkmkkn) {
        this.mbrkmkkn = mbrkmkkn;
    }

    /**
     * @return ukmkgskn
     */
    public String getUkmkgskn() {
        return ukmkgskn;
    }

    /**
     * @param ukmkgskn セットする ukmkgskn
     */
    public void setUkmkgskn(String ukmkgskn) {
        this.ukmkgskn = ukmkgskn;
    }

    /**
     * @return dsbkgskn
     */
    public String getDsbkgskn() {
        return dsbkgskn;
    }

    /**
     * @param dsbkgskn セットする dsbkgskn
     */
    public void setDsbkgskn(String dsbkgskn) {
        this.dsbkgskn = dsbkgskn;
    }

    /**
     * @return systemkn
     */
    public String getSystemkn() {
        return systemkn;
    }

    /**
     * @param systemkn セットする systemkn
     */
    public void setSystemkn(String systemkn) {
        this.systemkn = systemkn;
    }

    /**
     * @return yakuwacdList
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList セットする yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the caller's list as given, so changes the caller makes to it afterwards are
        // visible here.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounam
     */
    public String getKinounam() {
        return kinounam;
    }

    /**
     * @param kinounam セットする kinounam
     */
    public void setKinounam(String kinounam) {
        this.kinounam = kinounam;
    }

    /**
     * @return kubun
     */
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, never a copy. There is no setter, so entries are added through
        // this getter. The outer map is created with the object and never reassigned, so it is not
        // null. Inner maps are not created here, so get on a missing key, for example
        // kubun.get("X"), returns null and the caller must put an inner map first.
        return kubun;
    }

}
