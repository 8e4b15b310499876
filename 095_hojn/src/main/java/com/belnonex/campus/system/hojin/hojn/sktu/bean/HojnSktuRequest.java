package com.belnonex.campus.system.hojin.hojn.sktu.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 物標ユニット情報Requestクラス。<br>
 * 
 * <pre>
 * ユーザインタフェースからアプリケーションサービスのメソッドを呼び出すとき
 * （アプリケーションサービスのメソッドに引数を渡すとき）は、本クラスのインスタンスをリクエストとして渡す。
 * </pre>
 * 
 */
public class HojnSktuRequest implements Serializable, Pagable, ParamSettable {

    /** シリアルバージョン */
    private static final long serialVersionUID = 6218078934897591635L;

    /** 会社コード */
    private String kaisyocd;

    /** 優待品コード */
    private String ysntkecd;

    /** 優待品商品コード */
    private String ysnsyocd;

    /** 優待品名（全角） */
    private String ystnamC;

    /** 所属会社リスト */
    private List<String> kaisyocdList;

    /** 担当課区分 */
    private String systemkn;

    /** 優待企画部区分 */
    private String ytkkgskn;

    /** 業務リスト */
    private List<String> yakuwacdList = new ArrayList<String>();

    /** 機能名区分 */
    private String kinounam;

    /** コード種別区分 */
    private String codsbtkn;

    /** 抽出対象の最初の１件のインデックス */
    private Integer firstResult;

    /** 抽出する最大件数 */
    private Integer maxResults;

    /** 区分内容を格納するマップ */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * ＜コンストラクタ＞。<br>
     */
    public HojnSktuRequest() {
    }

    /**
     * @return 会社コードを戻します。
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd 会社コードをセットします。
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return 優待品コードを戻します。
     */
    public String getYsntkecd() {
        return ysntkecd;
    }

    /**
     * @param ysntkecd 優待品コードをセットします。
     */
    public void setYsntkecd(String ysntkecd) {
        this.ysntkecd = ysntkecd;
    }

    /**
     * @return 優待品商品コードを戻します。
     */
    public String getYsnsyocd() {
        return ysnsyocd;
    }

    /**
     * @param ysnsyocd 優待品商品コードをセットします。
     */
    public void setYsnsyocd(String ysnsyocd) {
        this.ysnsyocd = ysnsyocd;
    }

    /**
     * @return 優待品名称を戻します。
     */
    public String getYstnamC() {
        return ystnamC;
    }

    /**
     * @param ystnamC 優待品名称をセットします。
     */
    public void setYstnamC(String ystnamC) {
        this.ystnamC = ystnamC;
    }

    /**
     * @return kaisyocdListを戻します。
     */
    public List<String> getKaisyocdList() {
        // Null until a list is set, unlike getYakuwacdList, which starts as an empty list.
        return kaisyocdList;
    }

    /**
     * @param kaisyocdList セットする kaisyocdList
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * @return systemkn を戻します。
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
     * @return ytkkgskn を戻します。
     */
    public String getYtkkgskn() {
        return ytkkgskn;
    }

    /**
     * @param ytkkgskn セットする ytkkgskn
     */
    public void setYtkkgskn(String ytkkgskn) {
        this.ytkkgskn = ytkkgskn;
    }

    /**
     * @return yakuwacdListを戻します。
     */
    public List<String> getYakuwacdList() {
        // Starts as an empty list, so callers can add to it without a null check.
        return yakuwacdList;
    }

    /**
     * @param yakuwacdList セットする yakuwacdList
     */
    public void setYakuwacdList(List<String> yakuwacdList) {
        // Stores the given list itself, so later changes the caller makes to that list show here;
        // passing null removes the empty-list guarantee.
        this.yakuwacdList = yakuwacdList;
    }

    /**
     * @return kinounamを戻します。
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
     * @return codsbtknを戻します。
     */
    public String getCodsbtkn() {
        return codsbtkn;
    }

    /**
     * @param codsbtkn セットする codsbtkn
     */
    public void setCodsbtkn(String codsbtkn) {
        this.codsbtkn = codsbtkn;
    }

    /**
     * @return firstResultを戻します。
     */
    public Integer getFirstResult() {
        // Both paging values are boxed and start null; this class applies no default and no range
        // check, so a negative or zero value passes through unchanged.
        return firstResult;
    }

    /**
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return maxResults を戻します。
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 区分内容を格納するマップを戻します。
     * @return 区分内容を格納するマップ
     */
    public Map<String, Map<String, String>> getKubun() {
        // There is no setter, so callers fill this map in place; it starts empty, and any inner
        // map must be created and put by the caller.
        return kubun;
    }
}
