/*
 * Carries the keys for fetching one record: sisanId, sisanNo and yukreckn, each null until set,
 * plus a per-instance kubun map exposed through ParamSettable for callers to fill.
 */
package com.belnonex.campus.domain.kanza.common.bean;

import com.belnonex.campus.domain.common.hojin.util.ParamSettable;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 資産台帳取得用BEAN
 */
public class FindHSisanRequest implements Serializable, ParamSettable {

    /** default serial version id. */
    private static final long serialVersionUID = 1L;

    /** sisanId */
    private Long sisanId;

    /** sisanNo */
    private String sisanNo;

    /** yukreckn */
    private String yukreckn;

    /** 区分値情報 */
    private Map<String, Map<String, String>> kubun = new HashMap<String, Map<String, String>>();

    /**
     * @return sisanId
     */
    public Long getSisanId() {
        return sisanId;
    }

    /**
     * @param sisanId sisanId
     */
    public void setSisanId(Long sisanId) {
        // Nothing here requires sisanId or sisanNo to be given, so either or both may stay null.
        this.sisanId = sisanId;
    }

    /**
     * @return sisanNo
     */
    public String getSisanNo() {
        return sisanNo;
    }

    /**
     * @param sisanNo sisanNo
     */
    public void setSisanNo(String sisanNo) {
        this.sisanNo = sisanNo;
    }

    /**
     * @return yukreckn
     */
    public String getYukreckn() {
        return yukreckn;
    }

    /**
     * @param yukreckn yukreckn
     */
    public void setYukreckn(String yukreckn) {
        this.yukreckn = yukreckn;
    }

    /**
     * @see com.belnonex.campus.domain.common.hojin.util.ParamSettable#getKubun()
     */
    @Override
    public Map<String, Map<String, String>> getKubun() {
        // Returns the live map, not a copy, so entries callers add stay in this request. It is
        // never null, because the field is set at construction and has no setter.
        return kubun;
    }

}
