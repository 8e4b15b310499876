/*
 * Carries the request for the calculated-income data creation print: one JSyrdy, a list of JSyrdy
 * records, a target year and the CSV header item names. The processing year, processing date and
 * reference date are never copied into fields; each getter reads them from the held JSyrdy on
 * every call. Because of this, setJsyrdy must run before those getters are used, and replacing the
 * JSyrdy changes all three values at once.
 */
package com.belnonex.campus.system.kyuyo.nnch.khdb.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

import java.util.Date;
import java.util.List;

/**
 * 算出所得データ作成（印刷）のリクエストデータクラス.<br>
 *
 */
public class NnchKhdbRequest extends PrintKyuyoRequest {

    private static final long serialVersionUID = 6899237811072846881L;

    //給与業務リクエスト
    private JSyrdy jsyrdy;

    //給与業務リクエストリスト
    private List<JSyrdy> jsyrdyList;

    // 対象年度
    private String taisyonen;


    // CSVヘッダ項目リスト
    private List<String> csvHeaderItemList;

    /**
     * 給与業務情報を返します。.<br>
     *
     * @return jsyrdy
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * 給与業務情報をセットします。.<br>
     *
     * @param jsyrdy : 給与業務情報
     */
    public void setJsyrdy(final JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 処理年（給与業務属性の取得）を返します。..<br>
     *
     * @return 処理年
     */
    public String getSyorinen() {
        // Throws NullPointerException while jsyrdy or its composite id is null. Unlike
        // NnchHkspRequest, the year here is the composite id's own string and is not computed from
        // syoritdy.
        return getJsyrdy().getComp_id().getSyorinen();
    }

    /**
     * 処理期間（給与業務属性の取得）を返します。.<br>
     *
     * @return 処理期間
     */
    public Date getSyoritdy() {
        return getJsyrdy().getComp_id().getSyoritdy();
    }

    /**
     * 基準日（給与業務属性の取得）を返します。.<br>
     *
     * @return 基準日
     */
    public Date getKijunDy() {
        // Read from the JSyrdy itself rather than from its composite id, so only a null jsyrdy
        // makes it throw.
        return getJsyrdy().getKijunDy();
    }

    /**
     * 給与業務リクエストリストを返します。.<br>
     *
     * @return jsyrdyList
     */
    public List<JSyrdy> getJsyrdyList() {
        // Returns the stored list reference, which is null until it is set; it is independent of
        // the single jsyrdy used by the getters above.
        return jsyrdyList;
    }

    /**
     * 給与業務リクエストリストをセットします。.<br>
     *
     * @param jsyrdyList : 給与業務リクエストリスト
     */
    public void setJsyrdyList(final List<JSyrdy> jsyrdyList) {
        this.jsyrdyList = jsyrdyList;
    }

    /**
     * 対象年度を返します。.<br>
     *
     * @return taisyonen
     */
    public String getTaisyonen() {
        // taisyonen is kept separate from getSyorinen, and nothing in this class makes the two
        // years match.
        return taisyonen;
    }

    /**
     * 対象年度をセットします。.<br>
     *
     * @param taisyonen : 対象年度
     */
    public void setTaisyonen(final String taisyonen) {
        this.taisyonen = taisyonen;
    }

    /**
     * CSVヘッダ項目リストを取得します.<br>
     *
     * @return csvHeaderItemList
     */
    public List<String> getCsvHeaderItemList() {
        return csvHeaderItemList;
    }
    /**
     * CSVヘッダ項目リストを設定します.<br>
     *
     * @param csvHeaderItemList : CSVヘッダ項目リスト
     */
    public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
        this.csvHeaderItemList = csvHeaderItemList;
    }
}
