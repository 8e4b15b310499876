package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnsyj;
import com.belnonex.campus.domain.TSnsyjPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請回答条件（T_SNSYJ）．DAO。<br>
 */
public interface TSnsyjDAO extends GenericDAO<TSnsyj, TSnsyjPK> {}
