package com.belnonex.campus.system.kyuyo.zuij.ngjp.bean;

import java.io.Serializable;

/**
 ******************************************************************************
 * 検索用 Response クラス(サブクエリ：控除明細マスタ)
 *
 * 個別控除（2か月目以降）ＮＧ全件一覧（10001003）Batch処理でアクセスするSQLの検索結果を保持するクラスです。<br>
 ******************************************************************************
 */
public class ZuijNgjpMeiskResponse  implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 3686447097640315591L;
    
    /** 控除科目コード */
    private String ksnkmkcd;

    /** 控除項目コード */
    private String kskmsycd;

    /** 控除項目略称 */
    private String kskmsnam;
    
    /** 並び順番号 */
    private Integer sortNo;
    
    /**
     * Every field starts null and stays so until its setter runs; no defaults are filled in.
     */
    public ZuijNgjpMeiskResponse() {}

    /**
     * 控除科目コードを取得する。
     * @return ksnkmkcd
     */
    public String getKsnkmkcd() {
        return ksnkmkcd;
    }

    /**
     * 控除科目コードを設定する。
     * @param ksnkmkcd セットする ksnkmkcd
     */
    public void setKsnkmkcd(String ksnkmkcd) {
        this.ksnkmkcd = ksnkmkcd;
    }

    /**
     * 控除項目コードを取得する。
     * @return kskmsycd
     */
    public String getKskmsycd() {
        return kskmsycd;
    }

    /**
     * 控除項目コードを設定する。
     * @param kskmsycd セットする kskmsycd
     */
    public void setKskmsycd(String kskmsycd) {
        this.kskmsycd = kskmsycd;
    }

    /**
     * 控除項目略称を取得する。
     * @return kskmsnam
     */
    public String getKskmsnam() {
        return kskmsnam;
    }

    /**
     * 控除項目略称を設定する。
     * @param kskmsnam セットする kskmsnam
     */
    public void setKskmsnam(String kskmsnam) {
        this.kskmsnam = kskmsnam;
    }

    /**
     * 並び順番号を取得する。
     * @return sortNo
     */
    public Integer getSortNo() {
        // sortNo is a boxed Integer, so a row without an order value gives null here rather than
        // 0; unboxing or comparing it directly would then throw a NullPointerException.
        return sortNo;
    }

    /**
     * 並び順番号を設定する。
     * @param sortNo セットする sortNo
     */
    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }
    
}
