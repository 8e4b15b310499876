/*
 * Provides data access to MHknry entities keyed by Integer, adding one list search driven by a
 * FindHknryListRequest filter bean.
 */
package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.kenko.bean.FindHknryListRequest;
import com.belnonex.campus.framework.dao.GenericDAO;

import java.util.List;

public interface MHknryDAO extends GenericDAO<MHknry, Integer> {

    public abstract  List<MHknry> findHknryList(FindHknryListRequest entity) throws IllegalArgumentException;

}
