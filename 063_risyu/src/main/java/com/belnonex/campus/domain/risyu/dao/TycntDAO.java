package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Tycnt;
import com.belnonex.campus.domain.TycntPK;
import com.belnonex.campus.domain.risyu.bean.FindTycntListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Covers all of DB operations for the Tycnt Module
 *
 */
public interface TycntDAO extends GenericDAO<Tycnt, TycntPK> {
    /**
     * Filters by the kougi conditions in request, and by kaikoKn only when it is non-empty.
     */
    List<Tycnt> findTycntList(FindTycntListRequest request) throws IllegalArgumentException;
}
