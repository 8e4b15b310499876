package com.belnonex.campus.system.sseki.sskk.tfmu.bean;

import java.io.Serializable;

/**
 * <html lang="ja">
 * <head>
 * <title></title>
 * </head>
 * <body>
 * <h3>機能概要</h3>
 * </body>
 * </html>
 */
public class SskkTfmuTeigiBean implements Serializable {

    /**
     * シリアライズID
     */
    private static final long serialVersionUID = -4943924826262704166L;

    /**
     * This is a boxed Integer, so null means the number is unset. Callers must handle null before
     * unboxing it.
     */
    private Integer torikmno;

    /**
     * No format or length is enforced here. Any String, or null, is stored as given.
     */
    private String torikmkn;

    /**
     * @return torikmno
     */
    public Integer getTorikmno() {
        return torikmno;
    }

    /**
     * @param torikmno
     *            セットする torikmno
     */
    public void setTorikmno(final Integer torikmno) {
        this.torikmno = torikmno;
    }

    /**
     * @return torikmkn
     */
    public String getTorikmkn() {
        return torikmkn;
    }

    /**
     * @param torikmkn
     *            セットする torikmkn
     */
    public void setTorikmkn(final String torikmkn) {
        this.torikmkn = torikmkn;
    }

}
