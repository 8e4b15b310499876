/*
 * Serializable request carried to the bulk depreciation batch: the list of target assets plus one
 * movement setting applied to all of them. The batch reads both without a null check, so both must
 * be set.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 資産一括異動のバッチ実行用Bean
 */
public class KanzSkkbExecuteRequest implements Serializable {

    private static final long serialVersionUID = 4093718254016372659L;

    /** 実行対象資産のリスト */
    private List<KanzSkkbUpdateSisanRequest> sisanList;

    /** 異動情報 */
    private KanzSkkbUpdateSsnidRequest ssnid;

    public List<KanzSkkbUpdateSisanRequest> getSisanList() {
        return sisanList;
    }

    public void setSisanList(List<KanzSkkbUpdateSisanRequest> sisanList) {
        this.sisanList = sisanList;
    }

    public KanzSkkbUpdateSsnidRequest getSsnid() {
        return ssnid;
    }

    public void setSsnid(KanzSkkbUpdateSsnidRequest ssnid) {
        this.ssnid = ssnid;
    }
}
