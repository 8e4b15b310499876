/*
 * Decides which responses join one merged group: a response is accepted when there is no base
 * response yet or when its message ID equals the base's.
 */
package com.belnonex.campus.system.wbase.wbsk.mstb.bean;

import com.belnonex.campus.frameworkx.print.GenericMergedResponseList;

/**
 * WbskMstbMergedResponse
 * メッセージ受信画面のマージBean<br>
 */
public class WbskMstbMergedResponse extends GenericMergedResponseList<WbskMstbResponse>{

    /**
     * 
     * @see com.belnonex.campus.frameworkx.print.GenericMergedResponseList#accept(java.io.Serializable)
     */
    @Override
    public boolean accept(WbskMstbResponse response) {
        // BaseResponse取得
        WbskMstbResponse baseResponse = getBaseResponse();
        // Null追加
        if(baseResponse == null){
            return true;
        }
        // 同一ID追加
        if(baseResponse.getMessgId().equals(response.getMessgId())){
            // Long.equals compares values, so base ID 5 accepts 5 and rejects 6; the base's ID
            // must be non-null here.
            return true;
        }
        // 上記以外追加しない
        return false;
    }
}
