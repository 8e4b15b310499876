/*
 * Wraps a serializable list of SyomeisyoRecordResponse entries, which starts empty, so a fresh
 * instance never yields null.
 */
package com.belnonex.campus.system.symei.symi.smkp.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SyomeisyoRecordResponseList implements Serializable {

    private static final long serialVersionUID = -1475610134096304845L;

    // その学生に当然出力される証明書のリスト
    private List<SyomeisyoRecordResponse> responseList = new ArrayList<SyomeisyoRecordResponse>();

    /**
     * responseListを返します。
     * 
     * @return the responseList
     */
    public List<SyomeisyoRecordResponse> getResponseList() {
        return responseList;
    }

    /**
     * responseListをセットします。
     * 
     * @param responseList
     *            the responseList to set
     */
    public void setResponseList(List<SyomeisyoRecordResponse> responseList) {
        // Unlike the initializer, this stores the reference without a null check, so passing null
        // here makes getResponseList return null.
        this.responseList = responseList;
    }

}
