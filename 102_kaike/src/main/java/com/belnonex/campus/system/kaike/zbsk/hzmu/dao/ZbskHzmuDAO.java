package com.belnonex.campus.system.kaike.zbsk.hzmu.dao;

import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuHkkzmInfoResponse;
import com.belnonex.campus.system.kaike.zbsk.hzmu.bean.ZbskHzmuRequest;

import java.util.List;

/**
 * 開示設定・簿記初期残高設定画面のデータを取得するためのDAOのインターフェイス
 *
 */
public interface ZbskHzmuDAO {

    /**
     * 簿記初期残高設定画面の情報を取得します。
     *
     * @param request {@link ZbskHzmuRequest}
     * @return 簿記初期残高設定画面 {@link ZbskHzmuHkkzmInfoResponse}
     */
    public List<ZbskHzmuHkkzmInfoResponse> findHkkzmInfoList(ZbskHzmuRequest request);
}
