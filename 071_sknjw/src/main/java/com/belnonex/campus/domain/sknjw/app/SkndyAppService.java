/*
 * Declares a list lookup of Skndy records by their key type; the implementation passes the key
 * straight to its DAO.
 */
package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.Skndy;
import com.belnonex.campus.domain.SkndyPK;

import java.util.List;

public interface SkndyAppService {

    /**
     * 指定条件対象リストを取得。
     * 
     * @param primaryKey
     *            primaryKey
     * @return 条件対象
     */
    public List<Skndy> findSkndyList(SkndyPK primaryKey)
            throws IllegalArgumentException;

}
