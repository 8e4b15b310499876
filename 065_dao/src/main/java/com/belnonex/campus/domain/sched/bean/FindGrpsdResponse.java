package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;

/**
 * グループスケジュール検索レスポンスクラス。
 */
public class FindGrpsdResponse implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループスケジュールコード */
    private String grpsdCd;

    /** グループスケジュール名 */
    private String grpnamC;

    /**
     * @return the grpsdCd
     */
    public String getGrpsdCd() {
        return grpsdCd;
    }

    /**
     * @param grpsdCd the grpsdCd to set
     */
    public void setGrpsdCd(String grpsdCd) {
        this.grpsdCd = grpsdCd;
    }

    /**
     * @return the grpnamC
     */
    public String getGrpnamC() {
        return grpnamC;
    }

    /**
     * @param grpnamC the grpnamC to set
     */
    public void setGrpnamC(String grpnamC) {
        this.grpnamC = grpnamC;
    }
}
