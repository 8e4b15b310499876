package com.belnonex.campus.system.kyosy.kysy.atep.dao;

import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepRequest;
import com.belnonex.campus.system.kyosy.kysy.atep.bean.KysyAtepResponse;

import java.util.List;

/**
 * 教職員宛名差込DAO
 * 
 */
public interface KysyAtepDAO {

    /**
     * 教職員住所宛名差込の対象数を取得する。
     * 
     * @param request
     *            リクエストデータ
     * @return 対象数
     * @throws IllegalArgumentException
     */
    public Integer countKyosyAtenaList(KysyAtepRequest request) throws IllegalArgumentException;

    /**
     * 教職員住所宛名差込のリストを取得する。
     * 
     * @param request
     *            リクエストデータ
     * @return 教職員住所宛名リスト
     * @throws IllegalArgumentException
     */
    public List<KysyAtepResponse> findKyosyAtenaList(KysyAtepRequest request) throws IllegalArgumentException;
}
