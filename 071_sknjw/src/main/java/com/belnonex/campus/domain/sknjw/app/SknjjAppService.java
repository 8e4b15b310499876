/*
 * Declares a list lookup of Sknjj records by their key type; the implementation passes the key
 * straight to its DAO.
 */
package com.belnonex.campus.domain.sknjw.app;

import com.belnonex.campus.domain.Sknjj;
import com.belnonex.campus.domain.SknjjPK;

import java.util.List;

public interface SknjjAppService {

    /**
     * 指定条件対象リストを取得。
     * 
     * @param primaryKey
     *            primaryKey
     * @return 条件対象
     */
    public List<Sknjj> findSknjjList(SknjjPK primaryKey)
            throws IllegalArgumentException;

}
