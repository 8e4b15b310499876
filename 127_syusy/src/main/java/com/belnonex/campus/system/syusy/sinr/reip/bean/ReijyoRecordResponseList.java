/*
 * Serializable wrapper that carries a list of ReijyoRecordResponse rows as one object, starting
 * from an empty list.
 */
package com.belnonex.campus.system.syusy.sinr.reip.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ReijyoRecordResponseList implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5289448712411378725L;

    /** 礼状リスト */
    private List<ReijyoRecordResponse> reijyoList = new ArrayList<ReijyoRecordResponse>();

    public List<ReijyoRecordResponse> getReijyoList() {
        return reijyoList;
    }

    /**
     * Stores the given reference as is, so passing null replaces the empty default.
     */
    public void setReijyoList(List<ReijyoRecordResponse> reijyoList) {
        this.reijyoList = reijyoList;
    }
}
