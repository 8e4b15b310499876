package com.belnonex.campus.system.jikan.common.help.eksf.dao;

import com.belnonex.campus.domain.KJgydy;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfFindYoyakuJohoResponse;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRequestBean;
import com.belnonex.campus.system.jikan.common.help.eksf.bean.HelpEksfRightHeaderResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.dao.SisetuCommonDAO;

import java.io.Serializable;
import java.util.List;

/**
 * 施設検索（拡張）ヘルプ用のDAOインタフェース
 */
public interface HelpEksfDAO extends SisetuCommonDAO {

    /**
     * 条件リクエストBeanを元に施設情報を検索
     * 
     * @param request
     *            条件リクエストBean
     * @return 施設検索（拡張）ヘルプのArrayList
     */
    List<KSiset> find(Serializable request);

    /**
     * 条件リクエストBeanを元に予約情報を取得（対象施設コード）
     * 
     * @param request
     *            予約対象情報リクエストBean
     * @param condition
     *            条件リクエストBean
     * @return 施設検索（拡張）ヘルプのArrayList
     * @throws IllegalArgumentException
     *             引数が不正の場合
     */
    List<HelpEksfFindYoyakuJohoResponse> findYoyakuJohoSisetucdsList(
            YoyakuTaisyoFindRequest request, HelpEksfRequestBean condition)
            throws IllegalArgumentException;

    /**
     * 条件リクエストBeanを元に予約情報を取得（コマ指定）
     * 
     * @param request
     *            予約対象情報リクエストBean
     * @param condition
     *            条件リクエストBean
     * @return 施設検索（拡張）ヘルプのArrayList
     * @throws IllegalArgumentException
     *             引数が不正の場合
     */
    List<HelpEksfFindYoyakuJohoResponse> findYoyakuMesaiList(
            YoyakuTaisyoFindRequest request, HelpEksfRequestBean condition)
            throws IllegalArgumentException;

    /**
     * 開放コマ情報List
     * 
     * @param response
     *            rightHeaderResponse
     * @return 開放データList
     */
    List<KJgydy> findKJgydyList(HelpEksfRightHeaderResponse response);
}
