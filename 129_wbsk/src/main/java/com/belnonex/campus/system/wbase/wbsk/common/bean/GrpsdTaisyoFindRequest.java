/*
 * Serializable request bean that carries one group code, grpsdCd, which the group DAO's
 * findGstaiList uses as its lookup key; the code stays null until setGrpsdCd is called.
 */
package com.belnonex.campus.system.wbase.wbsk.common.bean;

import java.io.Serializable;

/**
 * 対象グループコード情報取得リクエスト
 * 
 */
public class GrpsdTaisyoFindRequest implements Serializable {

    private static final long serialVersionUID = 3441630376369289425L;

    /**
     * グループコード
     */
    private String grpsdCd;

    /**
     * @return grpsdCd
     */
    public String getGrpsdCd() {
        return grpsdCd;
    }

    /**
     * @param grpsdCd セットする grpsdCd
     */
    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }


}
