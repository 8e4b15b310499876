/*
 * Holds the keys for a document lookup: a list of application IDs and a list of document codes,
 * which findNSyruiList on the service and DAO takes as its single argument. Both lists start
 * empty, and each setter replaces a null argument with a new empty list, so the getters never
 * return null.
 */
package com.belnonex.campus.system.nyusi.ntzk.tsyu.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 出願書類Request<br>
 */
public class NtzkTsyuNSyruiRequest implements Serializable {

    /** serialVersionUID. */
    private static final long serialVersionUID = -2742115589192414724L;

    /** 出願ID */
    private List<Integer> siganIdList = new ArrayList<Integer>();
    /** 書類コードList */
    private List<String> syoruicdList = new ArrayList<String>();

    /**
     * 出願IDListを取得する
     * @return 出願ID
     */
    public List<Integer> getSiganIdList() {
        return siganIdList;
    }

    /**
     * 出願IDListを設定する
     * @param pSiganId 出願ID
     */
    public void setSiganIdList(List<Integer> pSiganId) {
        // The list passed in is stored by reference, not copied, so later changes the caller makes
        // to it also appear in this request.
        if (pSiganId == null) {
            siganIdList = new ArrayList<Integer>();
        } else {
            siganIdList = pSiganId;
        }
    }

    /**
     * 書類コードのListを取得
     * @return 書類コード
     */
    public List<String> getSyoruicdList() {
        return syoruicdList;
    }
    
    /**
     * 書類コードのListを設定　
     * @param pSyoruicdList 書類コード
     */
    public void setSyoruicdList(List<String> pSyoruicdList) {
        if (pSyoruicdList == null) {
            syoruicdList = new ArrayList<String>();
        } else {
            syoruicdList = pSyoruicdList;
        }
    }
    
}
