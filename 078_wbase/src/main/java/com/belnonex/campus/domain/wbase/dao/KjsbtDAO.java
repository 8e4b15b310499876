package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Kjsbt;
import com.belnonex.campus.domain.KjsbtPK;
import com.belnonex.campus.domain.wbase.bean.FindKjsbtResponse;
import com.belnonex.campus.domain.wbase.bean.KjsbtRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 管理者校舎指定DAOのInterface
 * 
 */
public interface KjsbtDAO extends GenericDAO<Kjsbt, KjsbtPK> {

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者校舎指定のリスト検索を行う
     * 
     * @param kjsbtRequest
     * @return List<Kjsbt>
     * @exception IllegalArgumentException
     */
    List<Kjsbt> findKjsbtList(KjsbtRequest kjsbtRequest) throws IllegalArgumentException;

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者校舎指定情報のリスト検索を行う
     * 
     * @param kjsbtRequest
     * @return List<FindKjsbtResponse>
     * @exception IllegalArgumentException
     */
    List<FindKjsbtResponse> findKjsbtInfoList(KjsbtRequest kjsbtRequest) throws IllegalArgumentException;

    /**
     * 個人識別IDと管理者条件種別コードをもとに管理者校舎指定情報の削除を行う
     * 
     * @param kjsbtRequest
     * @exception IllegalArgumentException
     */
    void deleteKjsbts(KjsbtRequest kjsbtRequest) throws IllegalArgumentException;

}
