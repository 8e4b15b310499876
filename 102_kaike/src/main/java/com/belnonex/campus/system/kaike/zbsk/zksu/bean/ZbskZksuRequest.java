package com.belnonex.campus.system.kaike.zbsk.zksu.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves both as the search condition and as the new-entry dialog's result. mappingToRequest fills
 * the zaimshcd property by the name given to the material combo box, so renaming the property
 * breaks that mapping. maxResults and firstResult stay null unless set.
 */
public class ZbskZksuRequest implements Serializable, Pagable {

    private static final long serialVersionUID = 2645781218429089499L;

    /** 会社コード */
    private String kaisyocd;

    /** 会社コードリスト */
    private List<String> kaisyocdList = new ArrayList<String>();

    /** 財務資材コード */
    private String zaimshcd;

    /** 単位最大件数 */
    private Integer maxResults;

    /** 検索開始位置 */
    private Integer firstResult;

    /**
     * 仕入科目設定係集計検索条件
     * @param kaisyocd
     * @param zaimshcd
     */
    public ZbskZksuRequest(String kaisyocd, String zaimshcd) {
        // Assigns through the setters, so a subclass override of either setter also applies during
        // construction.
        this.setKaisyocd(kaisyocd);
        this.setZaimshcd(zaimshcd);
    }

    /**
     * 仕入科目設定係集計検索条件
     */
    public ZbskZksuRequest() {
    }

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
     * 会社コードリストを取得します。
     * @return 会社コードリスト
     */
    public List<String> getKaisyocdList() {
        return kaisyocdList;
    }

    /**
     * 会社コードリストを設定します。
     * @param kaisyocdList 会社コードリスト
     */
    public void setKaisyocdList(List<String> kaisyocdList) {
        this.kaisyocdList = kaisyocdList;
    }

    /**
     * @return zaimshcd
     */
    public String getZaimshcd() {
        return zaimshcd;
    }

    /**
     * @param zaimshcd セットする zaimshcd
     */
    public void setZaimshcd(String zaimshcd) {
        this.zaimshcd = zaimshcd;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     *
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

}
