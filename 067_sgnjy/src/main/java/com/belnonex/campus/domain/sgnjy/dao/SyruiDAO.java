package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NSyrui;
import com.belnonex.campus.domain.NSyruiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 出願提出書類情報DAO.
 *
 */
public interface SyruiDAO extends GenericDAO<NSyrui, NSyruiPK> {

}
