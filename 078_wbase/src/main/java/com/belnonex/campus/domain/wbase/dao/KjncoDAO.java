package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjnco;
import com.belnonex.campus.domain.KjncoPK;
import com.belnonex.campus.domain.wbase.bean.KjncoRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 個人条件情報DAOのInterface
 * 
 */
public interface KjncoDAO extends GenericDAO<Kjnco, KjncoPK> {

    /**
     * 個人条件IDを個人名が部分一致のものを検索する
     * 
     * @param request
     * @return kojinIdList
     * @exception IllegalArgumentException
     */
    List<Integer> findKjncoKojinIdList(KjncoRequest request) throws IllegalArgumentException;

    /**
     * 個人条件情報の削除を行う
     * 
     * @param kjncoRequest
     * @exception IllegalArgumentException
     */
    void deleteKjncos(KjncoRequest kjncoRequest) throws IllegalArgumentException;

    /**
     * 個人条件リスト検索を行う
     * 
     * @param request
     * @return List<Kjnco>
     * @throws IllegalArgumentException
     */
    List<Kjnco> findKjncoList(KjncoRequest request) throws IllegalArgumentException;

}
