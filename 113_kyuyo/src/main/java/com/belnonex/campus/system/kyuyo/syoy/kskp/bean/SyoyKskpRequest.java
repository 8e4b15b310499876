package com.belnonex.campus.system.kyuyo.syoy.kskp.bean;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.system.kyuyo.common.bean.PrintKyuyoRequest;

/**
 * 契約賞与計算内訳書のリクエストBeanクラス
 * 
 * 
 */
public class SyoyKskpRequest extends PrintKyuyoRequest {

    /** シリアルID */
    private static final long serialVersionUID = -5894848810036414945L;

    /**
     * 給与算定結果
     */
    private JSyrdy jsyrdy;

    /**
     * 項目コード
     */
    private String himokucd;

    /**
     * @param himokucd
     *            the himokucd to set
     */
    public void setHimokucd(String himokucd) {
        this.himokucd = himokucd;
    }

    /**
     * @return himokucd
     */
    public String getHimokucd() {
        return himokucd;
    }

    /**
     * @param jsyrdy
     *            the jsyrdy to set
     */
    public void setJSrydy(JSyrdy jsyrdy) {
        // The property is named JSrydy, not jsyrdy, so name-based bean mapping sees it as
        // "JSrydy". Callers must use setJSrydy/getJSrydy.
        this.jsyrdy = jsyrdy;
    }

    /**
     * @return jsyrdy
     */
    public JSyrdy getJSrydy() {
        return jsyrdy;
    }

}
