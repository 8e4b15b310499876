package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnkjk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請者学部・研究科・学科（T_SNKJK）．DAO。<br>
 */
public interface TSnkjkDAO extends GenericDAO<TSnkjk, String>  {}
