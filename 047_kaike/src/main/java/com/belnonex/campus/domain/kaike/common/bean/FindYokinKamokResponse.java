package com.belnonex.campus.domain.kaike.common.bean;

import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 予算科目マスタ情報
 */
public class FindYokinKamokResponse implements Serializable {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -5273066544149248347L;

    /** 教育機関コード */
    private String ksnsyocd;

    /** 部系コード */
    private String bukeiCd;

    /** 小系コード */
    private String syokeicd;

    /** 大科目コード */
    private String daikmkcd;

    /** 中科目コード */
    private String cyukmkcd;

    /** 小科目コード */
    private String syokmkcd;

    /** 内訳01コード */
    private String utiwk1cd;

    /** 内訳02コード */
    private String utiwk2cd;

    /** 内訳03コード */
    private String utiwk3cd;

    /** 科目名略 */
    private String ksinamR;

    /** 運用単位科目コードリスト */
    private List<String> unkamkcdList;

    /**
     * 教育機関コードを取得する。
     *
     * @return 教育機関コード
     */
    public String getKsnsyocd() {
        return ksnsyocd;
    }

    /**
     * 教育機関コードを設定する。
     *
     * @param ksnsyocd 教育機関コード
     */
    public void setKsnsyocd(String ksnsyocd) {
        this.ksnsyocd = ksnsyocd;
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
     * 小系コードを取得する。
     *
     * @return 小系コード
     */
    public String getSyokeicd() {
        return syokeicd;
    }

    /**
     * 小系コードを設定する。
     *
     * @param syokeicd 小系コード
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
     * 内訳01コードを取得する。
     *
     * @return 内訳01コード
     */
    public String getUtiwk1cd() {
        return utiwk1cd;
    }

    /**
     * 内訳01コードを設定する。
     *
     * @param utiwk1cd 内訳01コード
     */
    public void setUtiwk1cd(String utiwk1cd) {
        this.utiwk1cd = utiwk1cd;
    }

    /**
     * 内訳02コードを取得する。
     *
     * @return 内訳02コード
     */
    public String getUtiwk2cd() {
        return utiwk2cd;
    }

    /**
     * 内訳02コードを設定する。
     *
     * @param utiwk2cd 内訳02コード
     */
    public void setUtiwk2cd(String utiwk2cd) {
        this.utiwk2cd = utiwk2cd;
    }

    /**
     * 内訳03コードを取得する。
     *
     * @return 内訳03コード
     */
    public String getUtiwk3cd() {
        return utiwk3cd;
    }

    /**
     * 内訳03コードを設定する。
     *
     * @param utiwk3cd 内訳03コード
     */
    public void setUtiwk3cd(String utiwk3cd) {
        this.utiwk3cd = utiwk3cd;
    }

    /**
     * 科目名略を取得する。
     *
     * @return 科目名略
     */
    public String getKsinamR() {
        return ksinamR;
    }

    /**
     * 科目名略を設定する。
     *
     * @param ksinamR 科目名略
     */
    public void setKsinamR(String ksinamR) {
        this.ksinamR = ksinamR;
    }

    /**
     * 運用単位科目コードリストを取得する。
     *
     * @return 運用単位科目コードリスト
     */
    public List<String> getUnkamkcdList() {
        return unkamkcdList;
    }

    /**
     * 運用単位科目コードリストを設定する。
     *
     * @param unkamkcdList 運用単位科目コードリスト
     */
    public void setUnkamkcdList(List<String> unkamkcdList) {
        // Keeps the caller's list itself, so later changes to that list show through this
        // response.
        this.unkamkcdList = unkamkcdList;
    }

    /**
     * 予算科目コードを取得する。
     *
     * @return 予算科目コード
     */
    public String getKsikmkcd() {
        // Builds the budget subject code by joining the hierarchy codes in a fixed order, each
        // passed to formatLengthRight with its own width. The widths are 4, 1, 1, 2, 2, 3, 3, 3
        // and 2, which add up to 21. So when every segment comes back at its requested width, the
        // key is 21 characters long and each code sits at a fixed offset; the major subject code
        // starts at offset 6, for example.
        StringBuilder ksikmkcd = new StringBuilder();

        // The order and widths here define the layout of the key. Changing either shifts every
        // later segment, so keys built before and after such a change would no longer match.
        ksikmkcd.append(StringUtil.formatLengthRight(getKsnsyocd(), 4));
        ksikmkcd.append(StringUtil.formatLengthRight(getBukeiCd(), 1));
        ksikmkcd.append(StringUtil.formatLengthRight(getSyokeicd(), 1));
        ksikmkcd.append(StringUtil.formatLengthRight(getDaikmkcd(), 2));
        ksikmkcd.append(StringUtil.formatLengthRight(getCyukmkcd(), 2));
        ksikmkcd.append(StringUtil.formatLengthRight(getSyokmkcd(), 3));
        ksikmkcd.append(StringUtil.formatLengthRight(getUtiwk1cd(), 3));
        ksikmkcd.append(StringUtil.formatLengthRight(getUtiwk2cd(), 3));
        ksikmkcd.append(StringUtil.formatLengthRight(getUtiwk3cd(), 2));
        return ksikmkcd.toString();
    }

    @Override
    public String toString() {
        // Returns the abbreviated subject name rather than any code, so a component that renders
        // items through toString shows the name. It returns null while no name has been set.
        return getKsinamR();
    }

}
