package com.belnonex.campus.domain.sgnjy.dao;

import com.belnonex.campus.domain.NSgnss;
import com.belnonex.campus.domain.NSgnssPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 出願資格審査DAO.
 *
 */
public interface SgnssDAO extends GenericDAO<NSgnss, NSgnssPK> {

}
