package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TEnqet;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * アンケート（T_ENQET）．DAO。<br>
 */
public interface TEnqetDAO extends GenericDAO<TEnqet, Integer> {}
