/*
 * Groups GrpsdTaisyoUpdateResponse rows into one merged response by group code: accept admits a
 * row when no base response exists yet, or when the row's grpsdCd equals the base's.
 */
package com.belnonex.campus.system.wbase.wbsk.common.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * 対象グループ一覧更新の結合Responseクラス
 *
 */
public class GrpsdTaisyoUpdateMergedResponse extends GenericMergedResponseList<GrpsdTaisyoUpdateResponse> {

    @Override
    public boolean accept(GrpsdTaisyoUpdateResponse resp) {
        GrpsdTaisyoUpdateResponse baseResponse = (GrpsdTaisyoUpdateResponse) getBaseResponse();
        if (baseResponse == null) {
            return true;
        }
        // equals(null) is false, so a row with a null code is not admitted once a base is set.
        if (baseResponse.getGrpsdCd().equals(resp.getGrpsdCd())) {
            return true;
        }

        return false;
    }
}
