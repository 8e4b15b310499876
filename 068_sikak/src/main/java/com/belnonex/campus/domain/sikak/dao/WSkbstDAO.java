package com.belnonex.campus.domain.sikak.dao;

import com.belnonex.campus.domain.WSkbst;
import com.belnonex.campus.domain.WSkbstPK;
import com.belnonex.campus.framework.dao.GenericDAO;

/**
 * 審査文章用ステージ情報Domain DAOインタフェース
 */
public interface WSkbstDAO extends GenericDAO<WSkbst, WSkbstPK> {
}
