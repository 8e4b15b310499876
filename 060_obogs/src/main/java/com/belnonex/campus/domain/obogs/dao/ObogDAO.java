package com.belnonex.campus.domain.obogs.dao;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.obogs.bean.FindObogListRequest;
import com.belnonex.campus.domain.obogs.bean.FindObogListResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Obogに関連するDAOインタフェース.
 *
 */
public interface ObogDAO extends GenericDAO<Obog, Integer> {

    /**
     * root:Obogにより、IN:FindObogListRequestに対して、一覧情報を格納するLIST問い合わせレスポンスのリストを返します.
     * 
     * @param request Obog一覧取得用リクエスト
     * @return LIST問い合わせレスポンス
     * @throws IllegalArgumentException requestにnullを指定すると発生します
     * @see IllegalArgumentException 引数がnullの場合に発生します
     */
    public List<FindObogListResponse> findObogList(FindObogListRequest request) throws IllegalArgumentException;
}
