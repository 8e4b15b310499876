package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 時間スケジュールマスタモデル
 */
public interface KStyykviwDAO extends GenericDAO<KStyykviw, Long> {
}
