/*
 * Data access for Gouhi records keyed by GouhiPK; beyond GenericDAO it declares only a delete of
 * the records tied to one student ID.
 */
package com.belnonex.campus.domain.gakse.dao;

import com.belnonex.campus.domain.Gouhi;
import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface GouhiDAO extends GenericDAO<Gouhi, GouhiPK> {
    /**
     * 学生IDにより該当するレコードを削除
     *
     * @param gakseId 学生ID
     * @throws IllegalArgumentException 引数が不正な時
     */
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException;

}
