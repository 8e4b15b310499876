package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSykkt;
import com.belnonex.campus.domain.KSykktPK;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室情報主務検索データホルダー
 */
public interface KSykktDAO extends GenericDAO<KSykkt, KSykktPK> {

    /**
     * 設備講義室IDを指定して削除を行います。
     *
     * @param request リクエスト
     */
    void delete(DeleteKengenRequest request);
    
    /**
     * 設備講義室情報（主務）を取得する
     * @param request 設備講義室取得用
     * @return 設備講義室情報（主務）リスト
     */
    List<KSykkt> find(KSisetFindRequest request);
}
