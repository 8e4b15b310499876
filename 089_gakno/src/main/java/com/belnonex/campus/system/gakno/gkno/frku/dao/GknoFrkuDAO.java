package com.belnonex.campus.system.gakno.gkno.frku.dao;

import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoRequest;
import com.belnonex.campus.system.gakno.gkno.frku.bean.GknoFrkuFindFrikaemotoResponse;

import java.util.List;

/**
 * 科目振替処理のDAOインターフェース。
 */
public interface GknoFrkuDAO {

    /**
     * 振替元の科目一覧(対象の徴収年度・時期に収納された科目と、その収納額)を取得する。
     * @param request 振替元検索Request
     * @return 振替元の科目一覧
     */
    List<GknoFrkuFindFrikaemotoResponse> findFrikaemotoInfoList(GknoFrkuFindFrikaemotoRequest request)
            throws IllegalArgumentException;
}
