package com.belnonex.campus.domain.wrisy.dao;

import com.belnonex.campus.domain.WRtcnt;
import com.belnonex.campus.domain.WRtcntPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * <P>
 * 履修科目数共通マスタDAOクラス。
 * </P>
 */
public interface WRtcntDAO extends GenericDAO<WRtcnt, WRtcntPK> {
}
