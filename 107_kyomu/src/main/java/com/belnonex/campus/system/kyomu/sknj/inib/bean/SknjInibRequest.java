/*
 * Extends FindSknjwKougiRequest with one extra Date, skupdtdy, which is carried alongside the
 * inherited fields.
 */
package com.belnonex.campus.system.kyomu.sknj.inib.bean;

import com.belnonex.campus.domain.sknjw.bean.FindSknjwKougiRequest;

import java.util.Date;

/**
 * リクエストを表すJavaBeanです。
 */
public class SknjInibRequest extends FindSknjwKougiRequest {

    /** serialVersionUID */
    private static final long serialVersionUID = 5990048968275753780L;
    private Date skupdtdy;

    /**
     * Returns the stored Date itself, so changing it changes this request.
     */
    public Date getSkupdtdy() {
        return skupdtdy;
    }

    public void setSkupdtdy(Date skupdtdy) {
        this.skupdtdy = skupdtdy;
    }
}
