/*
 * Reads Fkehy rows for one curriculum code through Hibernate Criteria and inherits everything else
 * from the generic Hibernate DAO.
 */
package com.belnonex.campus.domain.crclm.dao.impl;

import com.belnonex.campus.domain.Fkehy;
import com.belnonex.campus.domain.FkehyPK;
import com.belnonex.campus.domain.crclm.dao.FkehyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Restrictions;

/**
 * {@link Fkehy} にアクセスするDAOの実装クラス<br>
 * 
 */
public class FkehyDAOImpl extends GenericExtendedHibernateDAOImpl<Fkehy, FkehyPK> implements FkehyDAO {
    /**
     * コンストラクタ
     */
    public FkehyDAOImpl() {
        super(Fkehy.class);
    }

    /**
     * Rejects a null code, then returns every Fkehy whose key holds that crclumcd, sorted by
     * fkeseqno. It returns an empty list when none match.
     */
    public List<Fkehy> findFkehyListByCrclumcd(final String crclumcd) throws IllegalArgumentException {
        Assert.notNull(crclumcd, "crclumcdにnullを指定することはできません");

        Criteria fkehyCriteria = getSession().createCriteria(Fkehy.class);
        fkehyCriteria.add(Restrictions.eq("id.crclumcd", crclumcd));
        fkehyCriteria.addOrder(Order.asc("id.fkeseqno"));
        return fkehyCriteria.list();
    }

}
