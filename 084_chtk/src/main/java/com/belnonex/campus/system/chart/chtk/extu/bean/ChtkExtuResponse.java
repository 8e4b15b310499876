package com.belnonex.campus.system.chart.chtk.extu.bean;

import java.io.Serializable;

/**
 * Xの件名一覧の1行分の情報
 * 行索引・項目のプロパティ名・行番号の表示文字列・件名
 */
public class ChtkExtuResponse implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = 1L;

    /** 行索引 */
    private int index;

    /** 件名のプロパティ名 */
    private String propetiey;

    /** 行番号の表示文字列 */
    private String indexText;

    /** 件名 */
    private String articleName;

    /**
     * 行索引を設定します。
     *
     * @param index 行索引
     */
    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * 件名のプロパティ名を取得します。
     *
     * @return 件名のプロパティ名
     */
    public String getPropetiey() {
        return propetiey;
    }

    /**
     * 件名のプロパティ名を設定します。
     *
     * @param propetiey 件名のプロパティ名
     */
    public void setPropetiey(String propetiey) {
        this.propetiey = propetiey;
    }

    /**
     * 行番号の表示文字列を取得します。
     *
     * @return 行番号の表示文字列
     */
    public String getIndexText() {
        return indexText;
    }

    /**
     * 行番号の表示文字列を設定します。
     *
     * @param indexText 行番号の表示文字列
     */
    public void setIndexText(String indexText) {
        this.indexText = indexText;
    }

    /**
     * 件名を取得します。
     *
     * @return 件名
     */
    public String getArticleName() {
        return articleName;
    }

    /**
     * 件名を設定します。
     *
     * @param articleName 件名
     */
    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }
}
