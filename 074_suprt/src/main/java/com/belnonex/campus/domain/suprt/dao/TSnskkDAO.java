package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnskk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請者支給状況（T_SNSKK）．DAO。<br>
 */
public interface TSnskkDAO extends GenericDAO<TSnskk, String> {}
