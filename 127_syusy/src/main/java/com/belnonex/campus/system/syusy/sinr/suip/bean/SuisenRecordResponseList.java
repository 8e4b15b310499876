/*
 * Wraps a list of recommendation search results in a serializable holder. The list starts empty,
 * and the setter stores its argument by reference, including null.
 */
package com.belnonex.campus.system.syusy.sinr.suip.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 推薦レスポンス情報を格納したリストです。<br>
 *
 */
public class SuisenRecordResponseList implements Serializable {

    private static final long serialVersionUID = 2669036600610312342L;

    private List<SuisenRecordResponse> suisenList = new ArrayList<SuisenRecordResponse>();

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

}
