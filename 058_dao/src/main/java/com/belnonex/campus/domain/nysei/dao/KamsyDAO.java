package com.belnonex.campus.domain.nysei.dao;

import com.belnonex.campus.domain.NKamsy;
import com.belnonex.campus.domain.NKamsyPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 科目成績情報テーブルを操作するDAOインタフェース
 */
public interface KamsyDAO extends GenericDAO<NKamsy, NKamsyPK> {
}
