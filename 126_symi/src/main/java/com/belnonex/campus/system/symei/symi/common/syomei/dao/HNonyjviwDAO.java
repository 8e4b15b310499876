package com.belnonex.campus.system.symei.symi.common.syomei.dao;

import com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwRequest;
import com.belnonex.campus.system.symei.symi.common.syomei.bean.HNonyjviwResponse;

//------------------------------------------------------------------------------
/** H_NONYJ_VIW DAO */
//------------------------------------------------------------------------------
public interface HNonyjviwDAO {
    //------------------------------------------------------------------------------
    // Methods
    //------------------------------------------------------------------------------

    /*******************************************************************************/
    /** <b>概　要：</b> 学籍IDから集計データを抽出する。<br>
     *
     * @param request
     *            HNonyjviwRequest
     * @return HNonyjviwResponse
     * @throws IllegalArgumentException
     */
    /*******************************************************************************/
    HNonyjviwResponse findHNonyjviwSumRecordByGakseId(HNonyjviwRequest request) throws IllegalArgumentException;

}
