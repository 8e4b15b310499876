/*
 * Declares data access for JKykhm entities keyed by JKykhmPK: list lookups driven by either a key
 * or a JKykhmRequest bean, a single-entity lookup by key, and deletes by kyosyoid with or without
 * keyakNo.
 */
package com.belnonex.campus.domain.jkysy.dao;

import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.jkysy.bean.JKykhmRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface JKykhmDAO extends GenericDAO<JKykhm, JKykhmPK> {
    List<JKykhm> findJKykhmList(JKykhmPK pk) throws IllegalArgumentException;
    public JKykhm findJKykhmBySyuhmflgOn(JKykhmPK pk) throws IllegalArgumentException;
    public void deleteByKyosyoid(Integer kyosyoid) throws IllegalArgumentException;
    public void deleteByKyosyoidKeyakNo(Integer kyosyoid,Integer keyakNo) throws IllegalArgumentException;
    public List<JKykhm> findJKykhmListRequest(JKykhmRequest pk)  throws IllegalArgumentException;
}
