package com.belnonex.campus.system.kanza.kanz.itru.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 資産移動先キャンセルリクエスト
 *
 */
public class KanzItruDeleteSsnnoRequest implements Serializable{
    
    private static final long serialVersionUID = -6144257603722894154L;
    /** 資産NO リスト */
    private List<String> sisanNoList;

    /**
     * Return the sisanNoList
     * @return the sisanNoList
     */
    public List<String> getSisanNoList() {
        // No default is set, so this returns null until setSisanNoList is called, unlike the list
        // in KanzItruDeleteSsnidRequest.
        return sisanNoList;
    }

    /**
     * Set the sisanNoList
     * @param sisanNoList the sisanNoList to set
     */
    public void setSisanNoList(List<String> sisanNoList) {
        this.sisanNoList = sisanNoList;
    }
    
    
}
