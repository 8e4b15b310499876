/*
 * Gakse search request that adds one directFlg string to the inherited FindGakseListRequest
 * criteria; it is the argument type of findGakseList in both the service and the DAO.
 */
package com.belnonex.campus.system.syusy.sinr.kibu.bean;

import com.belnonex.campus.domain.gakse.bean.FindGakseListRequest;

import java.io.Serializable;

public class SinrKibuFindGakseRequest extends FindGakseListRequest implements Serializable {

    private static final long serialVersionUID = 2583617849534845311L;

    private String directFlg;

    public String getDirectFlg() {
        return directFlg;
    }

    public void setDirectFlg(String directFlg) {
        this.directFlg = directFlg;
    }

}
