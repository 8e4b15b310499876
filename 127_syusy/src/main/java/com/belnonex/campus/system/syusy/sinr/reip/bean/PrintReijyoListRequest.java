/*
 * Request handed to the print service, whose generic type is SinrReipPrintAppService. It carries
 * paging bounds through Pagable, print settings through PrintableRequest, sort settings, the
 * records to print, the selected kigyoucd values, and a Bunsy with its code. Two accessors guard
 * against null: getPrintInfo and setSelectedKigyoucdList.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PrintReijyoListRequest implements Serializable, Pagable, PrintableRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = -3154980964692373243L;

    /** 印刷情報 */
    private PrintInfo printInfo;

    /** 開始行位置 */
    private Integer firstResult;

    /** 最大レコード行数 */
    private Integer maxResults;

    /** ソート情報 */
    private SortItemList sort;

    /**
     * Starts as an empty list, but setReijyoList stores whatever it is given, null included.
     */
    private List<ReijyoRecordResponse> reijyoList = new ArrayList<>();

    private List<String> selectedKigyoucdList = new ArrayList<>();

    /**
     * selectedBunsyocd and bunsyo are set independently; nothing in this class keeps the code in
     * step with the Bunsy object.
     */
    private String selectedBunsyocd;

    private Bunsy bunsyo;

    public SortItemList getSort() {
        return sort;
    }

    public void setSort(SortItemList sort) {
        this.sort = sort;
    }

    public Bunsy getBunsyo() {
        return bunsyo;
    }

    public void setBunsyo(Bunsy bunsyo) {
        this.bunsyo = bunsyo;
    }

    public Integer getFirstResult() {
        return firstResult;
    }

    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public PrintInfo getPrintInfo() {
        // Lazily created on first read, so this getter never returns null, even after
        // setPrintInfo(null); the created instance is kept and returned on later calls.
        if (this.printInfo == null) {
            this.printInfo = new PrintInfo();
        }
        return this.printInfo;
    }

    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    public List<ReijyoRecordResponse> getReijyoList() {
        return reijyoList;
    }

    public void setReijyoList(List<ReijyoRecordResponse> reijyoList) {
        this.reijyoList = reijyoList;
    }

    public List<String> getSelectedKigyoucdList() {
        return selectedKigyoucdList;
    }

    public void setSelectedKigyoucdList(List<String> selectedKigyoucdList) {
        // Null is swapped for a fresh empty list, so with the empty initial value
        // getSelectedKigyoucdList never returns null. A non-null list is stored by reference as
        // given.
        if (selectedKigyoucdList == null) {
            this.selectedKigyoucdList = new ArrayList<>();
            return;
        }
        this.selectedKigyoucdList = selectedKigyoucdList;
    }

    public String getSelectedBunsyocd() {
        return selectedBunsyocd;
    }

    public void setSelectedBunsyocd(String selectedBunsyocd) {
        this.selectedBunsyocd = selectedBunsyocd;
    }

}
