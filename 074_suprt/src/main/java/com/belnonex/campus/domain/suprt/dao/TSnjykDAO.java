package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnjyk;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請状態名称（T_SNJYK）．DAO。<br>
 */
public interface TSnjykDAO extends GenericDAO<TSnjyk, String> {}
