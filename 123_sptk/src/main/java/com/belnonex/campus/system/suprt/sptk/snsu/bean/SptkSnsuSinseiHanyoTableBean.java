/*
 * Pairs one TSnkmk entity with a list of TSnnai entities as a single serializable bean, filled
 * either all at once by the two-argument constructor or field by field through the setters.
 */
package com.belnonex.campus.system.suprt.sptk.snsu.bean;

import com.belnonex.campus.domain.TSnkmk;
import com.belnonex.campus.domain.TSnnai;

import java.io.Serializable;
import java.util.List;

/**
 * 申請項目情報を格納するビーンです。（汎用版）
 */
public class SptkSnsuSinseiHanyoTableBean implements Serializable {


    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -2287718897302813635L;

    /* 申請管理項目マスタ  */
    private TSnkmk tsnkmk;

    /* 申請項目内容マスタリスト */
    private List<TSnnai> naiyoList;

    /**
     * Both fields stay null, so getNaiyoList returns null until a list is set.
     */
    public SptkSnsuSinseiHanyoTableBean() {
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes to it show through
     * getNaiyoList.
     */
    public SptkSnsuSinseiHanyoTableBean(TSnkmk tsnkmk, List<TSnnai> naiyoList) {
        this.tsnkmk = tsnkmk;
        this.naiyoList = naiyoList;
    }

    /**
     * @return tsnkmk
     */
    public TSnkmk getTsnkmk() {
        return tsnkmk;
    }

    /**
     * @param tsnkmk セットする tsnkmk
     */
    public void setTsnkmk(TSnkmk tsnkmk) {
        this.tsnkmk = tsnkmk;
    }

    /**
     * @return naiyoList
     */
    public List<TSnnai> getNaiyoList() {
        return naiyoList;
    }

    /**
     * @param naiyoList セットする naiyoList
     */
    public void setNaiyoList(List<TSnnai> naiyoList) {
        this.naiyoList = naiyoList;
    }
}
