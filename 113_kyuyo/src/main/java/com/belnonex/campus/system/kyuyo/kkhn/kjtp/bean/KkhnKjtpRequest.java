/*
 * Carries the selection and output settings for the monthly pay input list, on top of what
 * PrintKyuyoRequest holds, and KkhnKjtpDAO takes it for both countKkhnKjtpList and
 * findKkhnKjtpList. It is a plain bean whose setters store values without checks.
 */
package com.belnonex.campus.system.kyuyo.kkhn.kjtp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.List;

/**
 * 月給計算入力リストブロック リクエストBean
 */
public class KkhnKjtpRequest extends PrintKyuyoRequest {

    private static final long serialVersionUID = -6159295654365541716L;

    /** ソートキー：職員コード */
    public static final String SORT_KYSYK_NO = "kysykNo";

    /** ソートキー：標準項目コード */
    public static final String SORT_HIMOKUCD = "himokucd";

    /** 抽出する計算項目コード */
    private String himokucd;

    /** CSVヘッダ部明細リスト */
    private List<String> csvHeaderItemList;

    /** jSyrdyモデル */
    private JSyrdy jsyrdy;

    /**
     * 標準項目コードを取得する。
     * 
     * @return 標準項目コード
     */
    public String getHimokucd() {
        // Returns null until setHimokucd runs; the value is the item code to extract, not one of
        // the SORT_ keys.
        return himokucd;
    }

    /**
     * 標準項目コードを設定する。
     * 
     * @param himokucd
     *            標準項目コード
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * CSVヘッダ部明細リストを取得する。
     * 
     * @return csvHeaderItemList CSVヘッダ部明細リスト
     */
    public List<String> getCsvHeaderItemList() {
        return csvHeaderItemList;
    }

    /**
     * CSVヘッダ部明細リストを設定する。
     * 
     * @param csvHeaderItemList
     *            CSVヘッダ部明細リスト
     */
    public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
        // Stores the caller's list reference itself, not a copy, so later changes to that list
        // show through getCsvHeaderItemList; null is kept as given.
        this.csvHeaderItemList = csvHeaderItemList;
    }

    /**
     * jSyrdyモデルを取得する。
     * 
     * @return JSyrdy jSyrdyモデル
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * jSyrdyモデルを設定する
     * 
     * @param jsyrdy
     *            jSyrdyモデル
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

}
