package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnnai;
import com.belnonex.campus.domain.TSnnaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請内容（T_SNNAI）．DAO。<br>
 */
public interface TSnnaiDAO extends GenericDAO<TSnnai, TSnnaiPK>  {}
