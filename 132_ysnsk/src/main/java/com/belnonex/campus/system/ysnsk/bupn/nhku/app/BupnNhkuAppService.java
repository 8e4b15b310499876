package com.belnonex.campus.system.ysnsk.bupn.nhku.app;

import com.belnonex.campus.domain.ysnsk.common.bean.FindHBpnmeListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuFindResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuHachuInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuNoukenInfoResponse;
import com.belnonex.campus.system.ysnsk.bupn.nhku.bean.BupnNhkuUpdateRequest;

import java.util.List;

/**
 * BupnNhkuAppService
 */
public interface BupnNhkuAppService {

    /**
     * 部品納品検収一覧取得
     * @param request 検索リクエスト
     * @return 部品納品検収一覧
     * @throws IllegalArgumentException 引数不正
     */
    List<BupnNhkuFindResponse> findSinseList(FindHBpnmeListRequest request) throws IllegalArgumentException;

    /**
     * 申請情報取得
     * @param sinseiid 申請ID
     * @return 申請レスポンス
     * @throws IllegalArgumentException 引数不正
     */
    HSinseInfoResponse findHSinseInfoBySinseiid(Integer sinseiid) throws IllegalArgumentException;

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

    /**
     * 部品納品検収情報更新
     * @param request 更新リクエスト
     * @return 更新可否
     * @throws IllegalArgumentException 引数不正
     */
    boolean updateNouhinKensyu(BupnNhkuUpdateRequest request) throws IllegalArgumentException;
}
