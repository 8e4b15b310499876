package com.belnonex.campus.domain.crclm.bean;

import java.io.Serializable;

/**
 * 評価区分.
 *
 */
public class FindHykkgRequest implements Serializable {

    /**
     * serialVersionUID.<br>
     *
     */
    private static final long serialVersionUID = -1669730186619183214L;

    /** 評価区分コード. */
    private String hykgrpcd;

    /** 評価コード. */
    private String hyoukacd;

    /** 要卒指導対象フラグ. */
    private String webssflg;

    /**
     * @return the hykgrpcd
     */
    public String getHykgrpcd() {
        // All three fields are plain Strings stored as given. Nothing here restricts webssflg to
        // particular flag values or ties hyoukacd to hykgrpcd.
        return hykgrpcd;
    }

    /**
     * @param hykgrpcd
     *            to 設定するため hykgrpcd
     */
    public void setHykgrpcd(String hykgrpcd) {
        this.hykgrpcd = hykgrpcd;
    }

    /**
     * @return the hyoukacd
     */
    public String getHyoukacd() {
        return hyoukacd;
    }

    /**
     * @param hyoukacd
     *            to 設定するため hyoukacd
     */
    public void setHyoukacd(String hyoukacd) {
        this.hyoukacd = hyoukacd;
    }

    /**
     * @return the webssflg
     */
    public String getWebssflg() {
        return webssflg;
    }

    /**
     * @param webssflg
     *            to 設定するため webssflg
     */
    public void setWebssflg(String webssflg) {
        this.webssflg = webssflg;
    }

}
