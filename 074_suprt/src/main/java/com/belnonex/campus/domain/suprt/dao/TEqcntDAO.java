package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TEqcnt;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * アンケート項目（T_EQCNT）．DAO。<br>
 */
public interface TEqcntDAO extends GenericDAO<TEqcnt, Integer> {}
