/*
 * Carries the download conditions on top of the shared payroll print request. The processing year
 * is held as text, which the batch parses as an integer and the DAO requires to be non-null. The
 * optional header items are written by the batch as the first CSV line, but only when the list is
 * non-empty.
 */
package com.belnonex.campus.system.kyuyo.nnch.hkjp.bean;

import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.List;

/**
 * 保険料等控除個人別一覧表ダウンロードのリクエストデータクラス
 */
public class NnchHkjpRequest extends PrintKyuyoRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -384867426469336461L;

    /** 処理年 */
    private String syoritdyNen;

    /** CSVヘッダ項目リスト */
    private List<String> csvHeaderItemList;

    /**
     * 処理年を取得します。
     * @return 処理年
     */
    public String getSyoritdyNen() {
        return syoritdyNen;
    }

    /**
     * 処理年を設定します。
     * @param syoritdyNen 処理年
     */
    public void setSyoritdyNen(String syoritdyNen) {
        this.syoritdyNen = syoritdyNen;
    }

    /**
     * CSVヘッダ項目リストを取得します。
     * @return CSVヘッダ項目リスト
     */
    public List<String> getCsvHeaderItemList() {
        return csvHeaderItemList;
    }

    /**
     * CSVヘッダ項目リストを設定します。
     * @param csvHeaderItemList CSVヘッダ項目リスト
     */
    public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
        this.csvHeaderItemList = csvHeaderItemList;
    }
}
