package com.belnonex.campus.system.wbase.wbsk.sdgu.dao;

import com.belnonex.campus.system.wbase.common.bean.TargetInfoResponse;
import com.belnonex.campus.system.wbase.wbsk.sdgu.bean.WbskSdguTaisyouRequest;

import java.util.List;

/**
 * 
 * グループスケジュール更新画面の機能に関わるデータアクセスインターフェース
 *  
 */
public interface WbskSdguDAO {

    /**
     * 既存の対象を取得する.
     * 
     * @param param
     * @return
     * @throws IllegalArgumentException
     */
    public List<TargetInfoResponse> findNowTargetList(WbskSdguTaisyouRequest param)
            throws IllegalArgumentException;

}
