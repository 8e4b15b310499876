package com.belnonex.campus.domain.sched.bean;

import java.io.Serializable;

/**
 * グループスケジュール条件リクエストクラス。
 */
public class GsjknRequest implements Serializable {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 1L;

    /** グループスケジュールコード */
    private String grpsdCd;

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
}
