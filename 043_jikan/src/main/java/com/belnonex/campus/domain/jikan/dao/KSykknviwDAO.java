package com.belnonex.campus.domain.jikan.dao;

import com.belnonex.campus.domain.KSykknviw;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * ユーザ権限ビューモデル
 */
public interface KSykknviwDAO extends GenericDAO<KSykknviw, String> {
}
