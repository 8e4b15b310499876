package com.belnonex.campus.domain.kgapl.dao;

import com.belnonex.campus.domain.SKgtrk;
import com.belnonex.campus.domain.kgapl.dao.bean.FindKgtrkListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * 企業情報DAO.
 */
public interface KgtrkDAO extends GenericDAO<SKgtrk, String> {

    /**
     * 複数の条件に合致する企業情報を取得する
     * 
     * @param request 検索条件
     * @return 企業情報
     * @throws IllegalArgumentException 引数にnullを指定することはできない
     */
    public List<SKgtrk> findKgtrkList(FindKgtrkListRequest request) throws IllegalArgumentException;
}
