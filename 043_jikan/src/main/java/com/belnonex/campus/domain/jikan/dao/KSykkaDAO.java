package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSykka;
import com.belnonex.campus.domain.jikan.bean.KSisetFindRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 設備講義室検索マスタモデル
 */
public interface KSykkaDAO extends GenericDAO<KSykka, String> {

    /**
     * 指定された検索リクエストから設備講義室検索DDLを取得します。
     * @param searchSisetucd 設備講義室検索リクエスト
     * @return 設備講義室検索DDLリスト
     */
    List<KSykka> find(KSisetFindRequest searchSisetucd);
}
