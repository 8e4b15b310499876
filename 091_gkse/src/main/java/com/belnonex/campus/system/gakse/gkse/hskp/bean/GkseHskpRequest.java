/*
 * Carries the criteria and print options for the graduate list screen on top of the fields
 * inherited from PrintGakseListRequest: an admission date range, document code, issue and
 * permission dates, and two lists of student IDs. The ID-list setters replace null with a fresh
 * empty list, and both fields start as empty lists, so their getters never return null. Callers
 * can therefore iterate or call contains on them without a null check.
 */
package com.belnonex.campus.system.gakse.gkse.hskp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 卒業生一覧（学籍簿発行）【検索】のRequestクラス.
 * 
 */
public class GkseHskpRequest extends PrintGakseListRequest {

    /** serialVersionUID. */
    private static final long serialVersionUID = -5698018724766092643L;

    /** 入学年月日(範囲開始). */
    private Date nyugkDyFrom;

    /** 入学年月日(範囲終了). */
    private Date nyugkDyTo;

    /** 文書コード. */
    private String bunsyocd;

    /** 発行日. */
    private Date hakkoDy;

    /** 許可日. */
    private Date kyokaDy;

    /** 学生IDリスト. */
    private List<Integer> gakseIdList = new ArrayList<>();

    /** 検索ボタン押下フラグ. */
    private boolean executeFind;

    /** タブ選択インデックス. */
    private Integer selectedTabIndex;

    /**
     * 選択された学生IDのリスト.
     */
    private List<Integer> selectedGakseIdList = new ArrayList<>();


    /**
     * @return nyugkDyFrom
     */
    public Date getNyugkDyFrom() {
        return nyugkDyFrom;
    }

    /**
     * @param nyugkDyFrom nyugkDyFrom
     */
    public void setNyugkDyFrom(Date nyugkDyFrom) {
        this.nyugkDyFrom = nyugkDyFrom;
    }

    /**
     * @return nyugkDyTo
     */
    public Date getNyugkDyTo() {
        return nyugkDyTo;
    }

    /**
     * @param nyugkDyTo nyugkDyTo
     */
    public void setNyugkDyTo(Date nyugkDyTo) {
        this.nyugkDyTo = nyugkDyTo;
    }

    /**
     * @return bunsyocd
     */
    public String getBunsyocd() {
        return bunsyocd;
    }

    /**
     * @param bunsyocd bunsyocd
     */
    public void setBunsyocd(String bunsyocd) {
        this.bunsyocd = bunsyocd;
    }

    /**
     * @return the hakkoDy
     */
    public Date getHakkoDy() {
        return hakkoDy;
    }

    /**
     * @param hakkoDy the hakkoDy to set
     */
    public void setHakkoDy(Date hakkoDy) {
        this.hakkoDy = hakkoDy;
    }

    /**
     * @return the kyokaDy
     */
    public Date getKyokaDy() {
        return kyokaDy;
    }

    /**
     * @param kyokaDy the kyokaDy to set
     */
    public void setKyokaDy(Date kyokaDy) {
        this.kyokaDy = kyokaDy;
    }

    /**
     * @return gakseIdList
     */
    public List<Integer> getGakseIdList() {
        // Returns the stored list itself, so adding to or clearing it changes the request's own
        // content.
        return gakseIdList;
    }

    /**
     * @param gakseIdList gakseIdList
     */
    public void setGakseIdList(List<Integer> gakseIdList) {
        // Null becomes a new empty list so the never-null rule of the field initializer still
        // holds after a set.
        if (gakseIdList == null) {
            this.gakseIdList = new ArrayList<>();
        } else {
            // The caller's list is stored by reference, not copied, so later changes to it show
            // through this request.
            this.gakseIdList = gakseIdList;
        }
    }

    /**
     * @return executeFind
     */
    public boolean isExecuteFind() {
        return executeFind;
    }

    /**
     * @param executeFind executeFind
     */
    public void setExecuteFind(boolean executeFind) {
        this.executeFind = executeFind;
    }

    /**
     * @return selectedTabIndex
     */
    public Integer getSelectedTabIndex() {
        return selectedTabIndex;
    }

    /**
     * @param selectedTabIndex selectedTabIndex
     */
    public void setSelectedTabIndex(Integer selectedTabIndex) {
        this.selectedTabIndex = selectedTabIndex;
    }

    /**
     * 選択された学生IDリストを取得します.
     * 
     * @return 選択された学生IDリスト
     */
    public List<Integer> getSelectedGakseIdList() {
        return selectedGakseIdList;
    }

    /**
     * 選択された学生IDリストを設定します.
     * 
     * @param selectedGakseIdList 選択された学生IDリスト
     */
    public void setSelectedGakseIdList(List<Integer> selectedGakseIdList) {
        // Same null-to-empty rule as gakseIdList, so code restoring check marks from this list can
        // call contains on it directly.
        if (selectedGakseIdList == null) {
            this.selectedGakseIdList = new ArrayList<>();
        } else {
            this.selectedGakseIdList = selectedGakseIdList;
        }
    }
}
