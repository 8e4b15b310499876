package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Bkmrk;
import com.belnonex.campus.domain.BkmrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * ブックマークDAOのInterface
 * 
 */
public interface BkmrkDAO extends GenericDAO<Bkmrk, BkmrkPK> {

    /**
     * 指定された項目をもとにブックマークリストを検索します。
     * 
     * @param kojinId
     * @return 検索結果として見つかったブックマークのリスト
     * @throws IllegalArgumentException
     */
    List<Bkmrk> findBkmrkList(Integer kojinId) throws IllegalArgumentException;

    /**
     * 指定された項目をもとにブックマークを削除します。
     * 
     * @param kojinId
     * @exception IllegalArgumentException
     */
    void deleteBkmrks(Integer kojinId) throws IllegalArgumentException;

}
