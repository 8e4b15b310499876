package com.belnonex.campus.system.gakno.gkno.frku.app;

import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindKojinCytanicdResponse;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuUpdateRequest;

import java.util.List;

/**
 * 科目振替処理のアプリケーションサービス
 *
 */
public interface GknoFrkuAppService {

    /**
     * 振替元の科目一覧を取得する。
     * @param request 振替元検索Request
     * @return 振替元の科目一覧
     */
    public List<GknoFrkuFindFrikaemotoResponse> findFrikaemotoInfoList(GknoFrkuFindFrikaemotoRequest request);

    /**
     * 個人が所属している徴収単位の一覧を取得する。
     * @param request 個人の徴収単位検索Request
     * @return 徴収単位の一覧
     */
    public List<GknoFrkuFindKojinCytanicdResponse> findKojinCytanicdInfoList(GknoFrkuFindKojinCytanicdRequest request);

    /**
     * 科目振替を登録する。
     * @param request 登録・更新Request
     * @return 登録できた場合true、排他エラーの場合false
     * @throws IllegalArgumentException
     */
    public boolean update(GknoFrkuUpdateRequest request) throws IllegalArgumentException;
}
