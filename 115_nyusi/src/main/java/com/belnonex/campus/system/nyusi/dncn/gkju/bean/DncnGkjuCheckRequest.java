/*
 * Carries the parameters of one check: an entrance year, dncsknkj, dncjknno and an exam number.
 * Every field can be set and read, and null is stored as given. DncnGkjuDAO takes it as the search
 * condition for findSgnjy and as the input to the existence check in findSyutugan.
 */
package com.belnonex.campus.system.nyusi.dncn.gkju.bean;

import java.io.Serializable;

/**
 * チェック処理用パラメータクラス
 * 
 */
public class DncnGkjuCheckRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = -5630875214465060995L;

    /** 入試年 */
    private Integer nyusinen;

    /**
     * Plain string field; the setter does no validation or trimming.
     */
    private String dncsknkj;

    private String dncjknno;

    /** 受験番号 */
    private String jyukenno;

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    public String getDncsknkj() {
        return dncsknkj;
    }

    public void setDncsknkj(String dncsknkj) {
        this.dncsknkj = dncsknkj;
    }

    public String getDncjknno() {
        return dncjknno;
    }

    public void setDncjknno(String dncjknno) {
        this.dncjknno = dncjknno;
    }

    public String getJyukenno() {
        return jyukenno;
    }

    public void setJyukenno(String jyukenno) {
        this.jyukenno = jyukenno;
    }

}
