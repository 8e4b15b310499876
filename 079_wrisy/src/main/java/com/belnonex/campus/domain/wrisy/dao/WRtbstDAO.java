package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRtbst;
import com.belnonex.campus.domain.WRtbstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 履修登録対象外講義マスタDAOクラス。
 * </P>
 */
public interface WRtbstDAO extends GenericDAO<WRtbst, WRtbstPK> {
}
