/*
 * Hibernate DAO for WSkbst keyed by WSkbstPK; it adds no queries, so every operation comes from
 * the generic base.
 */
package com.belnonex.campus.domain.sikak.dao.impl;

import com.belnonex.campus.domain.WSkbst;
import com.belnonex.campus.domain.WSkbstPK;
import com.belnonex.campus.domain.sikak.dao.WSkbstDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 審査文章用ステージ情報Domain DAO実装クラス
 */
public class WSkbstDAOImpl extends GenericExtendedHibernateDAOImpl<WSkbst, WSkbstPK> implements WSkbstDAO {

    /**
     * デフォルトコンストラクタ
     */
    public WSkbstDAOImpl() {

        // The base class needs the entity class to build its generic queries.
        super(WSkbst.class);
    }
}
