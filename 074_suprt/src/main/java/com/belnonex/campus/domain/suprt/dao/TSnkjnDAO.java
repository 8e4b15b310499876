package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnkjn;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請者学部・研究科コード（T_SNKJN）．DAO。<br>
 */
public interface TSnkjnDAO extends GenericDAO<TSnkjn, String>  {}
