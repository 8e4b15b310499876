package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間スケジュールマスタモデル
 */
public interface KStyymviwDAO extends GenericDAO<KStyymviw, KStyymviwPK> {
}
