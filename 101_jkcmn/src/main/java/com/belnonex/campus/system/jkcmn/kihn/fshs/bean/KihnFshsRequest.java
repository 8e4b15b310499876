/*
 * Serializable search-condition bean with a single 負担金区分 string, set and read through a plain
 * getter and setter that do no checking, so the value may be null or empty.
 */
package com.belnonex.campus.system.jkcmn.kihn.fshs.bean;

import java.io.Serializable;

/**
 * 負担費目検索条件
 */
public class KihnFshsRequest implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1315944795939678910L;

    /** 負担金区分 */
    private String futankkn;

    /**
     * 負担金区分を取得します。
     * @return 負担金区分
     */
    public String getFutankkn() {
        return futankkn;
    }

    /**
     * 負担金区分を設定します。
     * @param futankkn 負担金区分
     */
    public void setFutankkn(String futankkn) {
        this.futankkn = futankkn;
    }
}
