/*
 * Wraps one JHimok in a FindJKysykListRequest so that a single item can be passed where a
 * list-lookup request is expected, and its text form is that item's getHimokrya value.
 */
package com.belnonex.campus.system.kyuyo.gtji.hmbp.bean;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.jkcmn.common.bean.FindJKysykListRequest;

public class GtjiHimokuRequest extends FindJKysykListRequest {

    private static final long serialVersionUID = 1218633299497357386L;
    
    private JHimok jhimok;

    public GtjiHimokuRequest(JHimok jhimok) {
        this.jhimok = jhimok;
    }

    public JHimok getJHimok() {
        return jhimok;
    }

    public void setJHimok(JHimok jhimok) {
        this.jhimok = jhimok;
    }

    /**
     * jhimok must be set before this is called, because the value is read straight from it.
     */
    @Override
    public String toString() {
        return jhimok.getHimokrya();
    }
}
