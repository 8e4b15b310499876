package com.belnonex.campus.domain.suprt.dao;

import com.belnonex.campus.domain.TSnjys;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 申請者状態（T_SNJYS）．DAO。<br>
 */
public interface TSnjysDAO extends GenericDAO<TSnjys, String> {}
