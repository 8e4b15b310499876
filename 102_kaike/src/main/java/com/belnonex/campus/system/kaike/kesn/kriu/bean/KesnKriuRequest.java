package com.belnonex.campus.system.kaike.kesn.kriu.bean;

import com.belnonex.campus.domain.hojin.common.bean.BmnlvlInfo;
import com.belnonex.campus.domain.kaike.common.bean.KamokInfo;

import java.io.Serializable;
import java.util.List;

/**
 * [概要]<br>
 * 借入金更新 検索条件リクエスト
 */
public class KesnKriuRequest implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = 1L;

    /** 会計コード */
    private String kaisyocd;
    /** 会計年度 */
    private Integer kaikenen;
    /** 計算書コード */
    private String ksnsyocd;
    /** 科目情報 */
    private KamokInfo kamokInfo;
    /** 部門レベル情報リスト */
    private List<BmnlvlInfo> bmnlvlInfoList;
    /** 部門レベル情報 */
    private BmnlvlInfo bmnlvlInfo;
    /** 部門コードリスト */
    private List<String> bumoncdList;
    /** 部系コード */
    private String bukeiCd;
    /** 小計コード */
    private String syokeicd;
    /** 大科目コード */
    private String daikmkcd;
    /** 中科目コード */
    private String cyukmkcd;
    /** 小科目コード */
    private String syokmkcd;
    /** 内訳１コード */
    private String utiwk1cd;
    /** 内訳２コード */
    private String utiwk2cd;
    /** 内訳３コード */
    private String utiwk3cd;
    /** 運用科目コードリスト */
    private List<String> unkamkcdList;

    /**
     * 会計コードを取得する。
     *
     * @return 会計コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会計コードを設定する。
     *
     * @param kaisyocd 会計コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 会計年度を取得する。
     *
     * @return 会計年度
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 会計年度を設定する。
     *
     * @param kaikenen 会計年度
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * 計算書コードを取得する。
     *
     * @return 計算書コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 計算書コードを設定する。
     *
     * @param ksnsyocd 計算書コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
    }

    /**
     * 科目情報を取得する。
     *
     * @return 科目情報
     */
    public KamokInfo getKamokInfo() {
        return kamokInfo;
    }

    /**
     * 科目情報を設定する。
     *
     * @param kamokInfo 科目情報
     */
    public void setKamokInfo(KamokInfo kamokInfo) {
        this.kamokInfo = kamokInfo;
    }

    /**
     * 部門レベル情報リストを取得する。
     *
     * @return 部門レベル情報リスト
     */
    public List<BmnlvlInfo> getBmnlvlInfoList() {
        return bmnlvlInfoList;
    }

    /**
     * 部門レベル情報リストを設定する。
     *
     * @param bmnlvlInfoList 部門レベル情報リスト
     */
    public void setBmnlvlInfoList(List<BmnlvlInfo> bmnlvlInfoList) {
        this.bmnlvlInfoList = bmnlvlInfoList;
        // 先頭の部門レベルを対象とする
        if (bmnlvlInfoList != null && bmnlvlInfoList.size() > 0) {
            setBmnlvlInfo(bmnlvlInfoList.get(0));
        }
    }

    /**
     * 部門レベル情報を取得する。
     *
     * @return 部門レベル情報
     */
    public BmnlvlInfo getBmnlvlInfo() {
        return bmnlvlInfo;
    }

    /**
     * 部門レベル情報を設定する。
     *
     * @param bmnlvlInfo 部門レベル情報
     */
    public void setBmnlvlInfo(BmnlvlInfo bmnlvlInfo) {
        this.bmnlvlInfo = bmnlvlInfo;
        if (bmnlvlInfo != null) {
            setBumoncdList(bmnlvlInfo.getBumoncdList());
        }
    }

    /**
     * 部門コードリストを取得する。
     *
     * @return 部門コードリスト
     */
    public List<String> getBumoncdList() {
        return bumoncdList;
    }

    /**
     * 部門コードリストを設定する。
     *
     * @param bumoncdList 部門コードリスト
     */
    public void setBumoncdList(List<String> bumoncdList) {
        this.bumoncdList = bumoncdList;
    }

    /**
     * 部系コードを取得する。
     *
     * @return 部系コード
     */
    public String getBukeiCd() {
        return bukeiCd;
    }

    /**
     * 部系コードを設定する。
     *
     * @param bukeiCd 部系コード
     */
    public void setBukeiCd(String bukeiCd) {
        this.bukeiCd = bukeiCd;
    }

    /**
     * 小計コードを取得する。
     *
     * @return 小計コード
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     * 小計コードを設定する。
     *
     * @param syokeicd 小計コード
     */
    public void setSyokeicd(String syokeicd) {
        this.syokeicd = syokeicd;
    }

    /**
     * 大科目コードを取得する。
     *
     * @return 大科目コード
     */
    public String getDaikmkcd() {
        return daikmkcd;
    }

    /**
     * 大科目コードを設定する。
     *
     * @param daikmkcd 大科目コード
     */
    public void setDaikmkcd(String daikmkcd) {
        this.daikmkcd = daikmkcd;
    }

    /**
     * 中科目コードを取得する。
     *
     * @return 中科目コード
     */
    public String getCyukmkcd() {
        return cyukmkcd;
    }

    /**
     * 中科目コードを設定する。
     *
     * @param cyukmkcd 中科目コード
     */
    public void setCyukmkcd(String cyukmkcd) {
        this.cyukmkcd = cyukmkcd;
    }

    /**
     * 小科目コードを取得する。
     *
     * @return 小科目コード
     */
    public String getSyokmkcd() {
        return syokmkcd;
    }

    /**
     * 小科目コードを設定する。
     *
     * @param syokmkcd 小科目コード
     */
    public void setSyokmkcd(String syokmkcd) {
        this.syokmkcd = syokmkcd;
    }

    /**
     * 内訳１コードを取得する。
     *
     * @return 内訳１コード
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    /**
     * 内訳１コードを設定する。
     *
     * @param utiwk1cd 内訳１コード
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * 内訳２コードを取得する。
     *
     * @return 内訳２コード
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * 内訳２コードを設定する。
     *
     * @param utiwk2cd 内訳２コード
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * 内訳３コードを取得する。
     *
     * @return 内訳３コード
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * 内訳３コードを設定する。
     *
     * @param utiwk3cd 内訳３コード
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    /**
     * 運用科目コードリストを取得する。
     *
     * @return 運用科目コードリスト
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * 運用科目コードリストを設定する。
     *
     * @param unkamkcdList 運用科目コードリスト
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        this.unkamkcdList = unkamkcdList;
    }
}
