package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjnsy;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyRequest;
import com.belnonex.campus.domain.wbase.bean.FindKjnsyResponse;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者条件項目情報DAOのInterface
 * 
 */
public interface KjnsyDAO extends GenericDAO<Kjnsy, String> {

    /**
     * リクエストをもとに管理者条件項目情報リスト検索を行う
     * 
     * @param kjnsyRequest
     * @return List<FindKjnsyResponse>
     * @exception IllegalArgumentException
     */
    public List<FindKjnsyResponse> findKjnsyList(FindKjnsyRequest kjnsyRequest) throws IllegalArgumentException;

    /**
     * 管理者条件項目情報リスト検索のレコード件数を取得します。
     * 
     * @param findKjnsyRequest
     * @return Integer
     * @exception IllegalArgumentException
     */
    Integer countKjnsyList(FindKjnsyRequest findKjnsyRequest) throws IllegalArgumentException;

}
