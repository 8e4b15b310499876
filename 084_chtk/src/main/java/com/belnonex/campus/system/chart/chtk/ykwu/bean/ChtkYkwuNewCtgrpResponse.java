package com.belnonex.campus.system.chart.chtk.ykwu.bean;

import java.io.Serializable;

/**
 * 　新規カテゴリ種別追加ボタンクリック時に選択されたチェックボックスの引数
 * カテゴリコード・カテゴリ名・整列ナンバー
 * 
 * 
 */
public class ChtkYkwuNewCtgrpResponse implements Serializable {

    /** シリアルID */
    private static final long serialVersionUID = -6758612588171271088L;

    /** 選択したカテゴリコード */
    private String ctgryCd;

    /** 選択したカテゴリ名*/
    private String ctgnamC;

    /** 選択したカテゴリ種別の整理ナンバー等 */
    private Integer categorySortNo;

    /**
     * カテゴリ名を設定します。
     *
     * @param ctgnamC カテゴリ名
     */
    public void setCtgnamC(String ctgnamC) {
        this.ctgnamC = ctgnamC;
    }

    /**
     * カテゴリ名を取得します。
     *
     * @return カテゴリ名
     */
    public String getCtgnamC() {
        return ctgnamC;
    }

    /**
     * カテゴリコードを設定します。
     *
     * @param ctgryCd カテゴリコード
     */
    public void setCtgryCd(String ctgryCd) {
        // Code and name are stored as given; no trimming or null check happens here.
        this.ctgryCd = ctgryCd;
    }

    /**
     * カテゴリコードを取得します。
     *
     * @return カテゴリコード
     */
    public String getCtgryCd() {
        return ctgryCd;
    }

    /**
     * 整列ナンバーを設定します。
     *
     * @param categorySortNo 整列ナンバー
     */
    public void setCategorySortNo(Integer categorySortNo) {
        // The sort number is an Integer, so it stays null until set, and callers comparing or
        // unboxing it must handle that.
        this.categorySortNo = categorySortNo;
    }

    /**
     * 整列ナンバーを取得します。
     *
     * @return 整列ナンバー
     */
    public Integer getCategorySortNo() {
        return categorySortNo;
    }
}
