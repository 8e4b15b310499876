/*
 * Loads the KSstim rows for one sisetucd as whole entities from a from-only HQL query, sorted by
 * imageNo, and writes the built HQL to the debug log before running it.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KSstim;
import com.belnonex.campus.domain.KSstimPK;
import com.belnonex.campus.domain.jikan.dao.KSstimDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Query;

/**
 * KSstimDAO実装クラス<br/>
 */
public class KSstimDAOImpl extends GenericExtendedHibernateDAOImpl<KSstim, KSstimPK> implements KSstimDAO {

    public KSstimDAOImpl() {
        super(KSstim.class);
    }

    @Override
    public List<KSstim> findKsstimList(final String sisetucd) throws IllegalArgumentException {
        Assert.notNull(sisetucd, "sisetucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        // from
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "KSstim", "ksstim");
        // where
        HQLUtil.appendWhere(strQuery);
        // The key is reached through comp_id here, not through id as in the other DAOs of this
        // package.
        HQLUtil.andAppend(strQuery, "ksstim.comp_id.sisetucd = :sisetucd");
        // order by
        HQLUtil.appendOrderBy(strQuery);
        // Sorting by imageNo returns the rows in image number order.
        HQLUtil.appendOrderByItems(strQuery, new String[]{"ksstim.comp_id.imageNo"});

        logger.debug("HQL in findKKstimList[%s]", new Object[]{strQuery.toString()});

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setString("sisetucd", sisetucd);
        return query.list();
    }

}
