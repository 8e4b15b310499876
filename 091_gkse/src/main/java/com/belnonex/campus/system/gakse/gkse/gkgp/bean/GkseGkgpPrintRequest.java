/*
 * Extends the common student-list print request with one extra property, an address code, which
 * its plain getter and setter store and return as given.
 */
package com.belnonex.campus.system.gakse.gkse.gkgp.bean;

import com.belnonex.campus.system.gakse.common.bean.PrintGakseListRequest;

/**
 * 業務：共通 機能：学生一覧 印刷要求Bean。 <br/>
 * <br/>
 * 印刷実行の要求オブジェクトです。
 * 
 */
public class GkseGkgpPrintRequest extends PrintGakseListRequest {

    private static final long serialVersionUID = -8819348823113320791L;

    /** 住所コード */
    private String jyusyucd;

    public String getJyusyucd() {
        return jyusyucd;
    }

    public void setJyusyucd(String jyusyucd) {
        this.jyusyucd = jyusyucd;
    }
}
