/*
 * Extends the shared print list request with the inputs of the pay tally report: a from date and a
 * to date, the pay run record, and three lists for report headers. Every service method takes this
 * request. The two item header lists have the element types that findZuijKyupKintaikmkHeaderList
 * and findKeisanKoumokuList return, so a caller can fetch them once and carry them here.
 * csvHeaderItemList holds plain strings for a CSV header row.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.jkcmn.common.bean.PrintJKcmnListRequest;

import java.util.Date;
import java.util.List;

/**
 * 給与集計器指示書ヘッダリクエストビーン
 *
 */
public class ZuijKyupRequest extends PrintJKcmnListRequest {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 5054111180929668879L;

    /**
     * 対象日FROM
     */
    private Date taisyodyFr;

    /**
     * 対象日TO
     */
    private Date taisyodyTo;

    /**
     * 給与処理
     */
    private JSyrdy jsyrdy;

    /**
     * 勤怠項目コードリスト(帳票のヘッダ用)
     */
    private List<ZuijKyupKintaikmkHeaderResponse> kintaikmkHeaderList;

    /**
     * csvヘッダアイテムリスト
     */
    private List<String> csvHeaderItemList;

    /**
     * 計算項目リスト(帳票のヘッダ用)
     */
    private List<ZuijKyupHeaderResponse> headerItemList;

    /**
     * 対象日FROM
     */
    public Date getTaisyodyFr() {
        return taisyodyFr;
    }

    /**
     * 対象日FROM
     */
    public void setTaisyodyFr(Date taisyodyFr) {
        // The from and to dates are stored without checking their order, so a from date later than
        // the to date is kept as given.
        this.taisyodyFr = taisyodyFr;
    }

    /**
     * 対象日TO
     */
    public Date getTaisyodyTo() {
        return taisyodyTo;
    }

    /**
     * 対象日TO
     */
    public void setTaisyodyTo(Date taisyodyTo) {
        // Stores the Date object itself rather than a copy, so later changes to it by the caller
        // show here.
        this.taisyodyTo = taisyodyTo;
    }

    /**
     * 給与処理
     */
    public JSyrdy getJsyrdy() {
        return jsyrdy;
    }

    /**
     * 給与処理
     */
    public void setJsyrdy(JSyrdy jsyrdy) {
        this.jsyrdy = jsyrdy;
    }

    /**
     * 勤怠項目コードリスト(帳票のヘッダ用)
     */
    public List<ZuijKyupKintaikmkHeaderResponse> getKintaikmkHeaderList() {
        return kintaikmkHeaderList;
    }

    /**
     * 勤怠項目コードリスト(帳票のヘッダ用)
     */
    public void setKintaikmkHeaderList(List<ZuijKyupKintaikmkHeaderResponse> kintaikmkHeaderList) {
        // Stores the caller's list without copying it, so items added to it afterwards are visible
        // through this request.
        this.kintaikmkHeaderList = kintaikmkHeaderList;
    }

    /**
     * csvヘッダアイテムリスト
     */
    public List<String> getCsvHeaderItemList() {
        return csvHeaderItemList;
    }

    /**
     * csvヘッダアイテムリスト
     */
    public void setCsvHeaderItemList(List<String> csvHeaderItemList) {
        // The strings are kept as given; nothing here ties their count or order to the two item
        // header lists.
        this.csvHeaderItemList = csvHeaderItemList;
    }

    /**
     * 計算項目リスト(帳票のヘッダ用)
     */
    public List<ZuijKyupHeaderResponse> getHeaderItemList() {
        return headerItemList;
    }

    /**
     * 計算項目リスト(帳票のヘッダ用)
     */
    public void setHeaderItemList(List<ZuijKyupHeaderResponse> headerItemList) {
        this.headerItemList = headerItemList;
    }

}
