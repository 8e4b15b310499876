/*
 * Hibernate DAO for SHasin keyed by Integer; it adds no queries, so all behaviour comes from
 * GenericExtendedHibernateDAOImpl, set up for SHasin in the constructor.
 */
package com.belnonex.campus.domain.ssprt.dao.impl;

import com.belnonex.campus.domain.SHasin;
import com.belnonex.campus.domain.ssprt.dao.HasinDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;

/**
 * 配信情報データアクセスオブジェクト具象クラス。
 */
public class HasinDAOImpl extends GenericExtendedHibernateDAOImpl<SHasin, Integer> implements
        HasinDAO {
    /**
     * 指定のエンティティを扱うDAOを作成する。
     */
    public HasinDAOImpl() {
        super(SHasin.class);
    }

}
