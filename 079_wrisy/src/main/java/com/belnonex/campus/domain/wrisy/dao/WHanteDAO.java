package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.HantePK;
import com.belnonex.campus.domain.WHante;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 判定テーブルDAOクラス。
 * </P>
 */
public interface WHanteDAO extends GenericDAO<WHante, HantePK> {
}
