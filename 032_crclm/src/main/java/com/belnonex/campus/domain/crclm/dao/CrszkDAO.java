/*
 * Data access contract for Crszk entities keyed by CrszkPK, adding a full listing and an existence
 * check by crclmcd to the generic DAO operations.
 */
package com.belnonex.campus.domain.crclm.dao;

import com.belnonex.campus.domain.Crszk;
import com.belnonex.campus.domain.CrszkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * カリキュラム所属テーブルのDAO
 * 
 */
public interface CrszkDAO extends GenericDAO<Crszk, CrszkPK> {

    /**
     * Declares IllegalArgumentException though it takes no arguments, like the other methods of
     * this interface.
     */
    List<Crszk> findAllCrszkList() throws IllegalArgumentException;

    /**
     * カリキュラム所属（CRSZK）にカリキュラムコードをキーとしてデータが存在するかをチェックします。
     * 
     * @param crclmcd カリキュラムコード
     * @return ”true” - 存在する ”false” - 存在していない
     */
    boolean existsByCrclumcd(String crclmcd) throws IllegalArgumentException;

}
