/*
 * Carries what a recommendation-letter print needs: the list of recommendation records, the
 * document entity, print settings, the selected primary keys and the selected document code. It
 * also carries paging bounds through the Pagable interface. selectedPKList is never null, because
 * it starts empty and its setter swaps null for a new list. suisenList also starts empty, but its
 * setter stores whatever it receives. getPrintInfo creates a PrintInfo on first access, so callers
 * always get an object to work with.
 */
package com.belnonex.campus.system.syusy.sinr.suip.bean;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.SSuisnPK;
import com.belnonex.campus.framework.util.Pagable;
import com.belnonex.campus.frameworkx.print.PrintInfo;
import com.belnonex.campus.frameworkx.print.PrintableRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 推薦状印刷処理用リクエストです。<br>
 *
 */
public class PrintSuisenListRequest implements Serializable, Pagable, PrintableRequest {

    private static final long serialVersionUID = -2018221858543092648L;

    /**
     * Starts empty, but setSuisenList stores its argument as given, so it can become null.
     */
    private List<SuisenRecordResponse> suisenList = new ArrayList<SuisenRecordResponse>();

    private Bunsy bunsyo;

    private PrintInfo printInfo;

    /**
     * Stays non-null: it starts as an empty list and setSelectedPKList replaces null with a new
     * empty list.
     */
    private List<SSuisnPK> selectedPKList = new ArrayList<SSuisnPK>();

    private String selectedBunsyocd;

    /**
     * 最大取得件数
     */
    private Integer maxResults;

    /**
     * 取得開始位置
     */
    private Integer firstResult;

    /**
     * @return suisenList
     */
    public List<SuisenRecordResponse> getSuisenList() {
        return this.suisenList;
    }

    /**
     * @param suisenList セットする suisenList
     */
    public void setSuisenList(List<SuisenRecordResponse> suisenList) {
        this.suisenList = suisenList;
    }

    /**
     * @return bunsyo
     */
    public Bunsy getBunsyo() {
        return this.bunsyo;
    }

    /**
     * @param bunsyo セットする bunsyo
     */
    public void setBunsyo(Bunsy bunsyo) {
        this.bunsyo = bunsyo;
    }

    /**
     * @return printInfo
     */
    public PrintInfo getPrintInfo() {
        // Lazy creation lets callers set print settings without a null check; after
        // setPrintInfo(null), the next call returns a fresh PrintInfo.
        if (printInfo == null) {
            printInfo = new PrintInfo();
        }
        return this.printInfo;
    }

    /**
     * @param printInfo セットする printInfo
     */
    public void setPrintInfo(PrintInfo printInfo) {
        this.printInfo = printInfo;
    }

    /**
     * @return firstResult
     */
    public Integer getFirstResult() {
        // The paging values are Integers that stay null until they are set; this class applies no
        // default.
        return this.firstResult;
    }

    /**
     * @return maxResults
     */
    public Integer getMaxResults() {
        return this.maxResults;
    }

    /**
     * @param firstResult セットする firstResult
     */
    public void setFirstResult(Integer firstResult) {
        this.firstResult = firstResult;
    }

    /**
     * @param maxResults セットする maxResults
     */
    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    /**
     * @return selectedPKList
     */
    public List<SSuisnPK> getSelectedPKList() {
        return this.selectedPKList;
    }

    /**
     * @param selectedPKList 選択された推薦状のPK情報
     */
    public void setSelectedPKList(List<SSuisnPK> selectedPKList) {
        if (selectedPKList == null) {
            // Null is turned into a new empty list, so getSelectedPKList can always be iterated.
            this.selectedPKList = new ArrayList<SSuisnPK>();
        } else {
            this.selectedPKList = selectedPKList;
        }
    }

    /**
     * @return selectedBunsyocd
     */
    public String getSelectedBunsyocd() {
        return selectedBunsyocd;
    }

    /**
     * @param selectedBunsyocd セットする selectedBunsyocd
     */
    public void setSelectedBunsyocd(String selectedBunsyocd) {
        this.selectedBunsyocd = selectedBunsyocd;
    }

}
