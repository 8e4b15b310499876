package com.belnonex.campus.system.jkcmn.kihn.mscs.bean;

import com.belnonex.campus.framework.util.Pagable;

import java.io.Serializable;

/**
 * 明細別計算項目検索条件
 */
public class KihnMscsRequest implements Serializable, Pagable {

    /** serialVersionUID */
    private static final long serialVersionUID = -2741093262187820586L;

    /** ページング開始行 */
    private Integer firstResult;

    /** 表示行数 */
    private Integer maxResults;

    /** 計算項目コード */
    private String ksnkmkcd;

    /** 計算項目明細コード */
    private String kskmsycd;

    /**
     * ページング開始行を取得します。
     * @return ページング開始行
     */
    public Integer getFirstResult() {
        return firstResult;
    }

    /**
     * ページング開始行を設定します。
     * @param firstResult ページング開始行
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * 表示行数を取得します。
     * @return 表示行数
     */
    public Integer getMaxResults() {
        return maxResults;
    }

    /**
     * 表示行数を設定します。
     * @param maxResults 表示行数
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * 計算項目コードを取得します。
     * @return 計算項目コード
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 計算項目コードを設定します。
     * @param ksnkmkcd 計算項目コード
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 計算項目明細コードを取得します。
     * @return 計算項目明細コード
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 計算項目明細コードを設定します。
     * @param kskmsycd 計算項目明細コード
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }
}
