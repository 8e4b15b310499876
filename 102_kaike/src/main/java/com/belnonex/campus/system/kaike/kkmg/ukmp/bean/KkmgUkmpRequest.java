/*
 * Holds the conditions for the subject list print: company code, a completion-year range and a
 * list of location codes, plus sort, paging, print and extract-print settings. Through
 * PrintableRequest, Pagable, ParamSettable and HojnExtractPrInfoSettable, one object serves as
 * both the print batch request and the paged query condition. getSortItemList derives its result
 * from the sort field on each call, so setSort must come first. printInfo is created with the
 * object and never replaced, while the extract print info starts as a fresh instance that a setter
 * can swap out.
 */
package com.belnonex.campus.system.kaike.kkmg.ukmp.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;
import com.belnonex.campus.system.hojin.common.bean.HojnExtractPrintInfoRequest;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractPrInfoSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 科目一覧印刷情報
 *
 */
public class KkmgUkmpRequest implements Serializable
, PrintableRequest
, ParamSettable
, HojnExtractPrInfoSettable
, Pagable{

    /** 会社コード */
    private String kaisyocd;
    /** 修了年度 */
    private Integer syurynenFrom;
    /**
     * Upper end of the range begun by syurynenFrom; both are Integer, so either bound can be left
     * null.
     */
    private Integer syurynenTo;
    /** 開催場所 */
    private List<String> ksnsyocdList;


    /** ソート情報リスト */
    private SortItemList sort;
    /**
     * maxResults and firstResult back the Pagable accessors and stay null until set.
     */
    private Integer maxResults;
    private Integer firstResult;
    /**
     * Overwritten on every getSortItemList call, so it only mirrors the sort list from the most
     * recent call.
     */
    private List<SortItem> sortItemList;

    /** 印刷情報 */
    private final PrintInfo printInfo = new PrintInfo();

    /**
     * Starts as an empty map and has no setter, so callers fill it in place through getKubun.
     */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String,String>>();
    //抽出項目印刷
    private HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest = new HojnExtractPrintInfoRequest();

    public static final String ST_UNKAMKCD = "unkamkcd";
    public static final String ST_UKANAMK = "ukanam_k";

    private static final long serialVersionUID = 1985631827786180881L;

    /**
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }
    /**
     * 会社コードをセットします。
     * @param kaisyocd 設定する会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }
    /**
     * @return 修了年度（開始）
     */
    public Integer getSyurynenFrom() {
        return syurynenFrom;
    }
    /**
     * 修了年度（開始）をセットします。
     * @param syurynen 設定する修了年度（開始）
     */
    public void setSyurynenFrom(Integer syurynen) {
        this.syurynenFrom = syurynen;
    }

    /**
     * @return 修了年度（終了）
     */
    public Integer getSyurynenTo() {
        return syurynenTo;
    }
    /**
     * 修了年度（終了）をセットします。
     * @param syurynenTo 設定する修了年度（終了）
     */
    public void setSyurynenTo(Integer syurynenTo) {
        this.syurynenTo = syurynenTo;
    }
    /**
     * @return 開催場所
     */
    public List<String> getKsnsyocdList() {
        return ksnsyocdList;
    }

    /**
     * 開催場所をセットします。
     * @param ksnsyocdList 設定する開催場所
     */
    public void setKsnsyocdList(List<String> ksnsyocdList) {
        this.ksnsyocdList = ksnsyocdList;
    }


    /**
     * @return 表示・ソート条件
     */
    public SortItemList getSort() {
        return sort;
    }
    /**
     * 表示・ソート条件をセットします。
     * @param sort 設定する表示・ソート条件
     */
    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    /**
     * @return 検索開始位置を返す。
     */
    @Override
    public Integer getFirstResult() {
        return firstResult;
    }
    /**
     * 検索開始位置を設定する。
     * @param firstResult 設定する検索開始位置
     */
    @Override
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @return 検索最大件数を返す。
     */
    @Override
    public Integer getMaxResults() {
        return maxResults;
    }
    /**
     * 検索最大件数を設定する。
     * @param maxResults 設定する検索最大件数
     */
    @Override
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 印刷情報を返す。
     * @return 印刷情報
     */
    @Override
    public PrintInfo getPrintInfo() {
        // Returns the same PrintInfo instance every time; with no setter, callers configure
        // printing through the returned object.
        return printInfo;
    }

    /**
     * Needs a non-null sort, since getSort() is dereferenced without a check.
     */
    public List<SortItem> getSortItemList() {
        sortItemList = this.getSort().getSortItemList();
        return sortItemList;
    }
    /**
     * @return 区分
     */
    public Map<String, Map<String, String>> getKubun() {
        // The live map is returned, so entries added by a caller are seen by anyone holding this
        // request.
        return kubun;
    }
    /**
     * @return ST_UKANAMK
     */
    public static String getStUkanamk() {
        // Static access to the ST_UKANAMK constant, which needs no instance.
        return ST_UKANAMK;
    }

    @Override
    public HojnExtractPrintInfoRequest getExtractPrintInfo() {
        return hojnExtractPrintInfoRequest;
    }
    @Override
    public void setExtractPrintInfo(HojnExtractPrintInfoRequest hojnExtractPrintInfoRequest) {
        // Replaces the default instance created with the object; whatever is passed, including
        // null, is returned by getExtractPrintInfo afterwards.
        this.hojnExtractPrintInfoRequest = hojnExtractPrintInfoRequest;
    }

}
