package com.belnonex.campus.system.ysnsk.ysmg.mykp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 毎月給与明細合計表入力条件のリクエストBeanです。
 *
 */
public class YsmgMykpRequest implements Serializable, Pagable, PrintableRequest, ParamSettable {
    /** serial Version UID */
    private static final long serialVersionUID = -6699621932518630540L;

    /** 開所コード */
    private String kaisyocd;

    /** 雇用形態コード */
    private String ysntkecd;

    /** 回数年 */
    private Integer kaikenen;

    /** 予算科学 */
    private String yosnkgkn;

    /** 役割コードリスト */
    private List<String> yakuwacdList;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /** 最大取得件数 */
    private Integer maxResults;

    /** 取得開始位置 */
    private Integer firstResult;

    /** 区分マップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * 開所コードを取得します。
     * @return kaisyocd 開所コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 開所コードを設定します。
     * @param kaisyocd 開所コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * 雇用形態コードを取得します。
     * @return ysntkecd 雇用形態コード
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * 雇用形態コードを設定します。
     * @param ysntkecd 雇用形態コード
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * 回数年を取得します。
     * @return kaikenen 回数年
     */
    public Integer getKaikenen() {
        return kaikenen;
    }

    /**
     * 回数年を設定します。
     * @param kaikenen 回数年
     */
    public void setKaikenen(Integer kaikenen) {
        // No range check is made; null is kept as given.
        this.kaikenen = kaikenen;
    }

    /**
     * 予算科学を取得します。
     * @return yosnkgkn 予算科学
     */
    public String getYosnkgkn() {
        return yosnkgkn;
    }

    /**
     * 予算科学を設定します。
     * @param yosnkgkn 予算科学
     */
    public void setYosnkgkn(String yosnkgkn) {
        this.yosnkgkn = yosnkgkn;
    }

    /**
     * 役割コードリストを取得します。
     * @return yakuwacdList 役割コードリスト
     */
    public List<String> getYakuwacdList() {
        return yakuwacdList;
    }

    /**
     * 役割コードリストを設定します。
     * @param yakuwacdList 役割コードリスト
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Kept by reference, not copied; stays null until set.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // Final and created with the request, so there is no setter; callers fill in the returned
        // instance, which is the same object on every call.
        return printInfo;
    }

    /**
     * 取得開始位置を取得します。
     * @return 取得開始位置
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * 取得開始位置を設定します。
     * @param firstResult 取得開始位置
     */
    public void setFirstResult(Integer firstResult) {
        // Held as Integer, so null stays possible; paging values get no range check here.
        this.firstResult = firstResult;
    }

    /**
     * 最大取得件数を取得します。
     * @return 最大取得件数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 最大取得件数を設定します。
     * @param maxResults 最大取得件数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 区分マップ
     * @return 区分マップ
     */
    public Map<String, Map<String, String>> getKubun() {
        // Starts as an empty HashMap, so this is never null unless setKubun was given null; the
        // live map is returned, not a copy.
        return kubun;
    }

    /**
     * 区分マップ
     * @param kubun 区分マップ
     */
    public void setKubun(Map<String, Map<String, String>> kubun) {
        // Replaces the whole map by reference, so later changes to the caller's map show here;
        // null is kept as given.
        this.kubun = kubun;
    }

}
