/*
 * Declares data access for SKgygp records keyed by a String id, with a filtered list driven by
 * FindKgygpListRequest and an existence check by kgygpid.
 */
package com.belnonex.campus.domain.kigyo.dao;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.domain.kigyo.bean.FindKgygpListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface KgygpDAO extends GenericDAO<SKgygp, String> {

    List<SKgygp> findKgygpList(final FindKgygpListRequest request)
            throws IllegalArgumentException;

    boolean isKgygpExist(String kgygpid) throws IllegalArgumentException;

}
