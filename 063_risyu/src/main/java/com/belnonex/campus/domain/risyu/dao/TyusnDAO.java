/*
 * Declares data access for Tyusn records keyed by TyusnPK on top of GenericDAO. It offers list
 * queries driven by a FindTyusnListRequest, with or without extra string options, a lookup by
 * gakseId, an existence check and deletion by primary key.
 */
package com.belnonex.campus.domain.risyu.dao;

import com.belnonex.campus.domain.Tyusn;
import com.belnonex.campus.domain.TyusnPK;
import com.belnonex.campus.domain.risyu.bean.FindTyusnListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

/**
 * Covers all of DB operations for the Tyusn Module
 *
 */
public interface TyusnDAO extends GenericDAO<Tyusn, TyusnPK> {
    List<Tyusn> findTyusnList(FindTyusnListRequest request);

    List<Tyusn> findTyusnList(FindTyusnListRequest request, String... options);

    void deleteTyusnsByPrimaryKey(TyusnPK tyusnPK) throws IllegalArgumentException;

    List<Tyusn> findTyusnListByGakseId(Integer gakseId) throws IllegalArgumentException;

    boolean existsTyusn(FindTyusnListRequest request) throws IllegalArgumentException;
}
