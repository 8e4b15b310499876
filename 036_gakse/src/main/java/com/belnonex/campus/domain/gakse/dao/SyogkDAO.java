/*
 * Data access for Syogk records keyed by SyogkPK, with a delete and an existence check by student
 * ID.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Syogk;
import com.belnonex.campus.domain.SyogkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface SyogkDAO extends GenericDAO<Syogk, SyogkPK> {
    /**
     * 学生IDにより該当するレコードを削除する
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

    /**
     * Returns true when at least one Syogk record exists for the student ID.
     */
    public boolean existsByGakseId(Integer gakseId) throws IllegalArgumentException;
}
