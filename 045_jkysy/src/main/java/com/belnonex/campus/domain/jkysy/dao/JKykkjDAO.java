/*
 * Binds GenericDAO to JKykkj with a JKykkjPK key and adds two deletes, one by kyosyoid and one
 * also narrowed by keyakNo.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykkj;
import com.belnonex.campus.domain.JKykkjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

public interface JKykkjDAO extends GenericDAO<JKykkj, JKykkjPK> {
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
    public void deleteByKyosyoidKeyakNo(Integer kyosyoid,Integer keyakNo) throws IllegalArgumentException;
}
