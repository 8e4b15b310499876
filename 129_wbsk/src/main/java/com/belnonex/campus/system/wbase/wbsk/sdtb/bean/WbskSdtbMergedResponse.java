/*
 * Accepts a response into this merged list only when no base response exists yet or its calendar
 * code equals the base's.
 */
package com.belnonex.campus.system.wbase.wbsk.sdtb.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * 日程取込対象リスト表のマージレスポンスリストです。
 * 
 */
public class WbskSdtbMergedResponse extends GenericMergedResponseList<WbskSdtbResponse> {

    /**
     * 基準レスポンスと同じカレンダーコードのレスポンスを受け入れます。
     */
    @Override
    public boolean accept(WbskSdtbResponse response) {
        WbskSdtbResponse baseRes = (WbskSdtbResponse) this.getBaseResponse();

        // With no base response, any response is accepted.
        if (baseRes == null) {
            return true;
        }

        // A null calendar code on the incoming response fails the match.
        if (baseRes.getCalndCd().equals(response.getCalndCd())) {
            return true;
        }
        return false;
    }

}
