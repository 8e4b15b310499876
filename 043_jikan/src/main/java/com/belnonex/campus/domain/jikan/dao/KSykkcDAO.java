package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSykkc;
import com.belnonex.campus.domain.KSykkcPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室検索情報マスタモデル
 */
public interface KSykkcDAO extends GenericDAO<KSykkc, KSykkcPK> {

    /**
     * 設備講義室IDを指定して削除を行います。
     * @param request 設備講義室削除リクエスト
     */
    void delete(DeleteKengenRequest request);

    /**
     * 設備講義室検索情報を取得する
     *
     * @param request リクエスト
     * @return 設備講義室検索情報
     */
    List<KSykkc> find(KSisetFindRequest request);
}
