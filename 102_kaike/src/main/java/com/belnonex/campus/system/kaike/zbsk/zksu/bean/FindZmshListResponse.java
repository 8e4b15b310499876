/*
 * Serializable holder for one kaisyocd and zaimshcd pair. findZmshList returns lists of these, and
 * ZbskZksuNewDialog.verify only checks whether that list is empty, rejecting a pair that already
 * has a matching row.
 */
package com.belnonex.campus.system.kaike.zbsk.zksu.bean;

import java.io.Serializable;

public class FindZmshListResponse implements Serializable {

    private static final long serialVersionUID = 430703981266500487L;

    /** 会社コード */
    private String kaisyocd;

    /** 財務資材コード */
    private String zaimshcd;

    /**
     * @return kaisyocd
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * @param kaisyocd セットする kaisyocd
     */
    public void setKaisyocd(String kaisyocd) {
        this.kaisyocd = kaisyocd;
    }

    /**
     * @return zaimshcd
     */
    public String getZaimshcd() {
        return zaimshcd;
    }

    /**
     * @param zaimshcd セットする zaimshcd
     */
    public void setZaimshcd(String zaimshcd) {
        this.zaimshcd = zaimshcd;
    }

}
