/*
 * Adds two fields to the inherited application search conditions: an exact single code and an
 * array of codes. findSinseInfoList in SptkApluDAOImpl reads both.
 */
package com.belnonex.campus.system.suprt.sptk.aplu.bean;

import com.belnonex.campus.domain.suprt.bean.FindSinseRequest;

/**
 * 申請情報一覧の検索条件
 */
public class FindSptkApluListRequest extends FindSinseRequest {

    private static final long serialVersionUID = 1L;

    //申請コード(単一)
    private String sinseCdSingle;

    //申請コード(複数)
    private String[] sinseCds = new String[0];

    public String getSinseCdSingle() {
        return sinseCdSingle;
    }

    public void setSinseCdSingle(String sinseCdSingle) {
        this.sinseCdSingle = sinseCdSingle;
    }

    public String[] getSinseCds() {
        return sinseCds;
    }

    public void setSinseCds(String[] sinseCds) {
        this.sinseCds = sinseCds;
    }
}
