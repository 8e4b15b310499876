package com.belnonex.campus.domain.kenko.dao;

import com.belnonex.campus.domain.MJstai;
import com.belnonex.campus.domain.MJstaiPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 受診対象DAO
 */
public interface MJstaiDAO extends GenericDAO<MJstai, MJstaiPK> {

}
