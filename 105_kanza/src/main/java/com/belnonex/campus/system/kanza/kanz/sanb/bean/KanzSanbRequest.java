/*
 * Serializable parameter bean for the depreciation allocation batch, carrying a fiscal-year range
 * and three code filters, all of which stay null until set.
 */
package com.belnonex.campus.system.kanza.kanz.sanb.bean;

import java.io.Serializable;

/**
 * 償却額按分処理のバッチ実行用Bean
 */
public class KanzSanbRequest implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized requests readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 2794015638157340891L;

    /** 会計年度（開始） */
    private Integer kaikenenFrom;

    /** 会計年度（終了） */
    private Integer kaikenenTo;

    /** 執行基準コード */
    private String skkjyncd;

    /** 資産種類コード */
    private String ssnsricd;

    /** 元部門コード */
    private String motbmncd;

    /**
     * Nothing here checks that kaikenenFrom is not greater than kaikenenTo.
     */
    public Integer getKaikenenFrom() {
        return kaikenenFrom;
    }

    public void setKaikenenFrom(Integer kaikenenFrom) {
        this.kaikenenFrom = kaikenenFrom;
    }

    public Integer getKaikenenTo() {
        return kaikenenTo;
    }

    public void setKaikenenTo(Integer kaikenenTo) {
        this.kaikenenTo = kaikenenTo;
    }

    public String getSkkjyncd() {
        return skkjyncd;
    }

    public void setSkkjyncd(String skkjyncd) {
        this.skkjyncd = skkjyncd;
    }

    public String getSsnsricd() {
        return ssnsricd;
    }

    public void setSsnsricd(String ssnsricd) {
        this.ssnsricd = ssnsricd;
    }

    public String getMotbmncd() {
        return motbmncd;
    }

    public void setMotbmncd(String motbmncd) {
        this.motbmncd = motbmncd;
    }
}
