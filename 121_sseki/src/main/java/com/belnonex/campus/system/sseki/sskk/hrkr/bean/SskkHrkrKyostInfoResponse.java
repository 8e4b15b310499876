/*
 * Holds the classroom name shown in the attendance change history detail; findKyostList fills only
 * this name, taking it from the second selected column of each row.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.bean;

import java.io.Serializable;

/**
 * 出欠変更履歴詳細で表示する教室の情報。
 */
public class SskkHrkrKyostInfoResponse implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1L;

    /** 教室名 */
    private String kstnamC;

    /**
     * @return 教室名
     */
    public String getKstnamC() {
        return kstnamC;
    }

    /**
     * @param kstnamC 教室名
     */
    public void setKstnamC(String kstnamC) {
        this.kstnamC = kstnamC;
    }
}
