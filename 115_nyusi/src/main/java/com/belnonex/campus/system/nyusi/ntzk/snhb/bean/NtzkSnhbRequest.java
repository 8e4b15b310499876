/*
 * Search condition for this batch: FindSgnjyListRequest plus an entry term, an entry date and a
 * choice of which records to cover.
 */
package com.belnonex.campus.system.nyusi.ntzk.snhb.bean;

import com.belnonex.campus.domain.sgnjy.bean.FindSgnjyListRequest;

import java.util.Date;

public class NtzkSnhbRequest extends FindSgnjyListRequest {

    private static final long serialVersionUID = -7803124143196977602L;

    /**
     * syoriTaisyoType has no default, so it stays null until set, and readers must handle that
     * case.
     */
    public static enum SYORI_TAISYO_TYPE {
        /** 通知状対象のみ. */
        NTZKONLY,
        /** 通知状以外を含む. */
        NTZKOVER
    }

    /** 入学学期. */
    private String nyugksmk;

    /** 入学日. */
    private Date nyugakdy;

    /** 処理対象. */
    private SYORI_TAISYO_TYPE syoriTaisyoType;


    /**
     * Returns the stored Date itself, not a copy, so changing it changes this request.
     */
    public Date getNyugakdy() {
        return nyugakdy;
    }

    public void setNyugakdy(Date nyugakdy) {
        this.nyugakdy = nyugakdy;
    }

    public String getNyugksmk() {
        return nyugksmk;
    }

    public void setNyugksmk(String nyugksmk) {
        this.nyugksmk = nyugksmk;
    }

    public SYORI_TAISYO_TYPE getSyoriTaisyoType() {
        return syoriTaisyoType;
    }

    public void setSyoriTaisyoType(SYORI_TAISYO_TYPE syoriTaisyoType) {
        this.syoriTaisyoType = syoriTaisyoType;
    }

}
