/*
 * Data access for Gkrrk records keyed by GkrrkPK, adding a bulk delete by student ID to the
 * GenericDAO operations.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gkrrk;
import com.belnonex.campus.domain.GkrrkPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface GkrrkDAO extends GenericDAO<Gkrrk, GkrrkPK> {

    /**
     * 学生IDにより該当するレコードを削除
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

}
