/*
 * Holds the input and screen state for a certificate print request on top of everything inherited
 * from PrintGakseListRequest: the issue date, an auto-find flag, the selected tab and student, and
 * one record per certificate. The record list is kept non-null by both its initializer and its
 * setter, so callers can iterate over it or add to it without a null check.
 */
package com.belnonex.campus.system.symei.symi.smkp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class SymiSmkpRequest extends PrintGakseListRequest {

    private static final long serialVersionUID = -2822523357458102584L;

    // 発行日
    private Date hakkoDy;

    // 自動で出る
    private boolean executeFind;

    // 出力有り無しのタブ
    private Integer selectedTabIndex;

    // 選択された学生ID
    private Integer selectedGakseId;

    // 証明書レコード
    private List<SymiSmkpSyomeisyoRecord> recordList = new ArrayList<SymiSmkpSyomeisyoRecord>();

    /**
     * hakkoDyを取得します。
     * 
     * @return hakkoDy hakkoDy
     */
    public Date getHakkoDy() {
        return hakkoDy;
    }

    /**
     * hakkoDyを設定します。
     * 
     * @param hakkoDy
     *            hakkoDy
     */
    public void setHakkoDy(Date hakkoDy) {
        this.hakkoDy = hakkoDy;
    }

    /**
     * executeFindを取得します。
     * 
     * @return executeFind executeFind
     */
    public boolean isExecuteFind() {
        // executeFind is a primitive boolean, so it reads false until set, while the tab index and
        // student ID are Integer objects and read null until set.
        return executeFind;
    }

    /**
     * executeFindを設定します。
     * 
     * @param executeFind
     *            executeFind
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * selectedTabIndexを取得します。
     * 
     * @return selectedTabIndex selectedTabIndex
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * selectedTabIndexを設定します。
     * 
     * @param selectedTabIndex
     *            selectedTabIndex
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * selectedGakseIdを取得します。
     * 
     * @return selectedGakseId selectedGakseId
     */
    public Integer getSelectedGakseId() {
        return selectedGakseId;

    }

    /**
     * selectedGakseIdを設定します。
     * 
     * @param selectedGakseId
     *            selectedGakseId
     */
    public void setSelectedGakseId(Integer selectedGakseId) {
        this.selectedGakseId = selectedGakseId;
    }

    /**
     * recordListを取得します。
     * 
     * @return recordList recordList
     */
    public List<SymiSmkpSyomeisyoRecord> getRecordList() {
        // The live list held by this request is returned, so adding to it changes the request
        // directly.
        return recordList;
    }

    /**
     * recordListを設定します。
     * 
     * @param recordList
     *            recordList
     */
    public void setRecordList(List<SymiSmkpSyomeisyoRecord> recordList) {
        // A null argument is replaced by a new empty ArrayList; for example, setRecordList(null)
        // followed by getRecordList().size() gives 0 rather than a NullPointerException.
        if (recordList == null) {
            this.recordList = new ArrayList<SymiSmkpSyomeisyoRecord>();
        } else {
            this.recordList = recordList;
        }
    }

}
