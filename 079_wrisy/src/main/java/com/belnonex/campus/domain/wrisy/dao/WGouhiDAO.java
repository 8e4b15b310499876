package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.GouhiPK;
import com.belnonex.campus.domain.WGouhi;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 合否（補欠）マスタDAOクラス。
 * </P>
 */
public interface WGouhiDAO extends GenericDAO<WGouhi, GouhiPK> {
}
