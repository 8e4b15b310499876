package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * GRE（T_GKREP）．DAO。<br>
 */
public interface TGkrepDAO extends GenericDAO<TGkrep, Integer> {}
