/*
 * Holds the start and end dates of the pay applicable period, as returned by findZuijKyupTekiyody.
 * It is built either empty or with both dates at once.
 */
package com.belnonex.campus.system.kyuyo.zuij.kyup.bean;

import java.io.Serializable;
import java.util.Date;

/**
 * 給与適用開始日と終了日
 *
 */
public class ZuijKyupTekiyodyResponse implements Serializable {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 4644929111777887667L;

    /**
     * 給与適用開始日
     */
    private Date teksttdy;

    /**
     * 給与適用終了日
     */
    private Date tekenddy;

    /**
     * コンストラクタ
     */
    public ZuijKyupTekiyodyResponse(Date teksttdy, Date tekenddy) {
        super();
        // Keeps both Date objects as passed, without copying them or checking that the start
        // precedes the end.
        this.teksttdy = teksttdy;
        this.tekenddy = tekenddy;
    };

    /**
     * コンストラクタ
     */
    public ZuijKyupTekiyodyResponse() {
        super();
    };

    /**
     * 給与適用開始日
     */
    public Date getTeksttdy() {
        return teksttdy;
    }

    /**
     * 給与適用開始日
     */
    public void setTeksttdy(Date teksttdy) {
        this.teksttdy = teksttdy;
    }

    /**
     * 給与適用終了日
     */
    public Date getTekenddy() {
        // Returns the stored Date itself, so a caller changing it changes this bean.
        return tekenddy;
    }

    /**
     * 給与適用終了日
     */
    public void setTekenddy(Date tekenddy) {
        this.tekenddy = tekenddy;
    }

}
