package com.belnonex.campus.system.kaike.shar.frmb.dao;

import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbFindRequest;
import com.belnonex.campus.system.kaike.shar.frmb.bean.SharFrmbHaisinsakiResponse;

import java.util.List;

/**
 * 振込通知メール配信(SharFrmb)のDAOインタフェースです。
 */
public interface SharFrmbDAO {

    /**
     * 条件に合う支払の支払先（取引先）を配信先として取得します。
     *
     * @param request 検索条件
     * @return 配信先のリスト
     * @throws IllegalArgumentException 引数が不正の場合
     */
    List<SharFrmbHaisinsakiResponse> findHaisinsakiList(SharFrmbFindRequest request) throws IllegalArgumentException;
}
