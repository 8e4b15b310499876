package com.belnonex.campus.system.kyuyo.gtji.zhkp.dao;

import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpRequest;
import com.belnonex.campus.system.kyuyo.gtji.zhkp.bean.GtjiZhkpResponse;

import java.util.List;

/**
 * 遡及事由条件記票データアクセスオブジェクトインタフェース
 */
public interface GtjiZhkpDAO {
    
    /**
     * 給与遡及事由一覧件数取得処理
     * @return Integer
     * @throws IllegalArgumentException
     */
    Integer countGtjiZhkpList(GtjiZhkpRequest GtjiZhkpRequest)
            throws IllegalArgumentException;

    /**
     * 給与遡及事由一覧検索処理
     * @param request
     * @return List<GtjiZhkpResponse>
     */
    List<GtjiZhkpResponse> findGtjiZhkpList(GtjiZhkpRequest request);
}
