package com.belnonex.campus.domain.wbase.dao;

import com.belnonex.campus.domain.Mstst;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 初期学生情報リストのDAO
 * 
 */
public interface MststDAO extends GenericDAO<Mstst, Integer> {
}
