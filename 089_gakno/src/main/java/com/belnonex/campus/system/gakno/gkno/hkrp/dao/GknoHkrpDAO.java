package com.belnonex.campus.system.gakno.gkno.hkrp.dao;

import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpRequest;
import com.belnonex.campus.system.gakno.gkno.hkrp.bean.GknoHkrpResponse;

import java.util.List;

/**
 * DAOインターフェース
 * 
 */
public interface GknoHkrpDAO {

    /**
     * 一覧を取得する。
     * 
     * @param request リクエストデータ
     * @return 一覧
     * @throws IllegalArgumentException 引数が不正な場合
     */
    List<GknoHkrpResponse> findGknoHkrpList(GknoHkrpRequest request) throws IllegalArgumentException;

    /**
     * 一覧の件数を取得する。
     * 
     * @param request リクエストデータ
     * @return 件数
     * @throws IllegalArgumentException 引数が不正な場合
     */
    Integer countGknoHkrpList(GknoHkrpRequest request) throws IllegalArgumentException;
}
