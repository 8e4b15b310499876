/*
 * Holds one reservation-detail row returned by findYoyakuJohoList, adding the approver's name to
 * the fields inherited from YoyakuInfoResponse, with no logic beyond one getter and setter.
 */
package com.belnonex.campus.system.jikan.sist.syku.bean;

import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;

public class SistSykuSelectResponse extends YoyakuInfoResponse {

    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = 6125244755680489289L;

    /** 承認者名 */
    private String syoninNm;
    
    /**
     * @return syoninNm
     */
    public String getSyoninNm() {
        return syoninNm;
    }

    /**
     * @param syoninNm 設定する syoninNm
     */
    public void setSyoninNm(String syoninNm) {
        this.syoninNm = syoninNm;
    }

}
