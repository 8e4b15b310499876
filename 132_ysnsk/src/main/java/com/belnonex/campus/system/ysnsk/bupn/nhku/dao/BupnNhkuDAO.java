package com.belnonex.campus.system.ysnsk.bupn.nhku.dao;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBupinListRequest;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;

import java.util.List;

/**
 * 部品納品検収画面用DAO
 */
public interface BupnNhkuDAO {

    /**
     * 部品納品検収一覧取得
     * @param request 検索リクエスト
     * @return 部品納品検収一覧
     * @throws IllegalArgumentException 引数不正
     */
    List<BupnNhkuFindResponse> findSinseList(
            FindHBupinListRequest request) throws IllegalArgumentException;

    /**
     * 発注情報取得
     * @param sinseiid 申請ID
     * @return 発注レスポンス
     * @throws IllegalArgumentException 引数不正
     */
    BupnNhkuHachuInfoResponse findHachuInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException;

    /**
     * 納品情報取得
     * @param sinseiid 申請ID
     * @return 納品情報レスポンス
     * @throws IllegalArgumentException 引数不正
     */
    List<BupnNhkuNoukenInfoResponse> findNouhinKenshuListBySinseiid(Integer sinseiid) throws IllegalArgumentException;

}
