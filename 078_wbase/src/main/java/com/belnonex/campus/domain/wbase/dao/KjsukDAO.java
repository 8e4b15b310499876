package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjsuk;
import com.belnonex.campus.domain.KjsukPK;
import com.belnonex.campus.domain.wbase.bean.FindKjsukListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者履修区分を格納するDAO
 * 
 */
public interface KjsukDAO extends GenericDAO<Kjsuk, KjsukPK> {

    /**
     * 管理者主キーをもとに管理者履修区分リストの削除を行う
     * 
     * @param kjsukPK
     * @exception IllegalArgumentException
     */
    void deleteKjsuksByKjsukPK(KjsukPK kjsukPK) throws IllegalArgumentException;

    /**
     * リクエストをもとに管理者履修区分リストの検索を行う
     * 
     * @param kjsukPKRequest
     * @return List<Kjsuk>
     * @exception IllegalArgumentException
     */
    List<Kjsuk> findKjsukList(FindKjsukListRequest kjsukPKRequest) throws IllegalArgumentException;

}
