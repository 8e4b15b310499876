package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRkcnt;
import com.belnonex.campus.domain.WRkcntPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 必修科目数マスタVDAOクラス。
 * </P>
 */
public interface WRkcntDAO extends GenericDAO<WRkcnt, WRkcntPK> {
}
