package com.belnonex.campus.domain.ysnsk.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 予算手当コードリスト取得リクエストBEANクラス
 *
 */
public class FindYsntkecdListRequest implements Serializable, ParamSettable {

    /** シリアルバージョンID */
    private static final long serialVersionUID = 6523252888505078925L;

    /** 予算金額*/
    private String yosnkgkn;
    /** 開計年 */
    private Integer kaikenen;
    /** 開所コード */
    private String kaisyocd;
    /** 演算子 */
    private String operatkn;
    /** 約和コードリスト */
    private List<String> yakuwacdList;
    /** 予算執行部ID */
    private Integer kyosyoid;
    /** 副部門コード */
    private String sybsycd;
    /** 区分 */
    private Map<String, Map<String, String>> kubun = new HashMap<>();

    /**
     * .予算金額を返します。
     *
     * @return yosnkgkn
     */
    public String getYosnkgkn() {
        // The amount is held as a String, and this class does no parsing or format check on it.
        return yosnkgkn;
    }

    /**
     * .予算金額を設定します。
     *
     * @param yosnkgkn
     */
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }

    /**
     * .開計年を返します。
     *
     * @return kaikenen
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * .開計年を設定します。
     *
     * @param kaikenen
     */
    public void setKaikenen(Integer kaikenen) {
        this.kaikenen = kaikenen;
    }

    /**
     * .開所コードを返します。
     *
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * .開所コードを設定します。
     *
     * @param kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * .演算子を返します。
     *
     * @return operatkn
     */
    public String getOperatkn() {
        return operatkn;
    }

    /**
     * .演算子を設定します。
     *
     * @param operatkn
     */
    public void setOperatkn(String operatkn) {
        this.operatkn = operatkn;
    }

    /**
     * .約和コードリストを返します。
     *
     * @return yakuwacdList
     */
    public List<String> getYakuwacdList() {
        // Unlike kubun, this field has no default list, so it stays null until set.
        return yakuwacdList;
    }

    /**
     * .約和コードリストを設定します。
     *
     * @param yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the caller's list itself, so later changes to that list show up in this request.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * .予算執行部IDを返します。
     *
     * @return kyosyoid
     */
    public Integer getKyosyoid() {
        // This ID is an Integer rather than a Long, and it is null until set.
        return kyosyoid;
    }

    /**
     * .予算執行部IDを設定します。
     *
     * @param kyosyoid
     */
    public void setKyosyoid(Integer kyosyoid) {
        this.kyosyoid = kyosyoid;
    }

    /**
     * .副部門コードを返します。
     *
     * @return sybsycd
     */
    public String getSybsycd() {
        return sybsycd;
    }

    /**
     * .副部門コードを設定します。
     *
     * @param sybsycd
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * 区分を返します。
     *
     * @return kubun 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter, so this field is set only at construction. Callers add entries
        // through this returned map, which is keyed by String at both levels.
        return kubun;
    }

}
