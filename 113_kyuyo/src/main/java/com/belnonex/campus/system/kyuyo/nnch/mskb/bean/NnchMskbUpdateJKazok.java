/*
 * Pairs a JKazok row with a tekenddy date; both are null until set, and both are returned as the
 * same references that were stored.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.bean;

import com.belnonex.campus.domain.JKazok;

import java.io.Serializable;
import java.util.Date;

/**
 * NnchMskbUpdateJKazok
 *
 * 給与申請（NnchMskb）の家族テーブル（J_kazok）更新時の家族情報を保持する。
 */
public class NnchMskbUpdateJKazok implements Serializable {
    /** serialVersionUID */
    private static final long serialVersionUID = 8887645098545702334L;

    /** 家族 */
    private JKazok jkazok;

    /** 適用終了日 */
    private Date tekenddy;

    /**
     * @return jkazok
     */
    public JKazok getJkazok() {
        return jkazok;
    }

    /**
     * @param jkazok セットする jkazok
     */
    public void setJkazok(JKazok jkazok) {
        this.jkazok = jkazok;
    }

    /**
     * @return tekenddy
     */
    public Date getTekenddy() {
        // Date is mutable and is returned without a copy, so calling setTime on the result changes
        // the date held here.
        return tekenddy;
    }

    /**
     * @param tekenddy セットする tekenddy
     */
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }
}
