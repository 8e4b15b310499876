/*
 * Handles NSdgrk rows, which the other DAOs join as the link between a group and a record. One
 * method bulk-deletes all links of a group in a year, and the other checks whether a record in a
 * year has any link. Both reject null arguments before building HQL.
 */
package com.belnonex.campus.domain.nyset.dao.impl;

import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.NSdgrkPK;
import com.belnonex.campus.domain.nyset.dao.SdgrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * DAO for NSdgrk
 *
 */
public class SdgrkDAOImpl extends GenericExtendedHibernateDAOImpl<NSdgrk, NSdgrkPK> implements SdgrkDAO {

    public SdgrkDAOImpl() {
        super(NSdgrk.class);
    }

    @Override
    public void deleteSdgrkByNyusinenAndSedgrpcd(Integer nyusinen, String sedgrpcd) throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(sedgrpcd, "sedgrpcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        // A bulk HQL delete runs as one database statement. NSdgrk objects already loaded in the
        // session are not removed and no cascades fire, so callers should not keep using those
        // objects.
        strQuery.append("delete");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSdgrk", "sdgrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdgrk.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sdgrk.id.sedgrpcd = :sedgrpcd");

        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.setString("sedgrpcd", sedgrpcd);

        // The row count from executeUpdate is discarded, so a delete that matches nothing is not
        // reported.
        query.executeUpdate();
    }

    @Override
    public boolean exists(Integer nyusinen, String nyusedcd) throws IllegalArgumentException {
        Assert.notNull(nyusinen, "nyusinen\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
        Assert.notNull(nyusedcd, "nyusedcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendSelect(strQuery);
        HQLUtil.appendCount(strQuery, "sdgrk.id.nyusedcd");
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSdgrk", "sdgrk");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sdgrk.id.nyusinen = :nyusinen");
        HQLUtil.andAppend(strQuery, "sdgrk.id.nyusedcd = :nyusedcd");

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("nyusinen", nyusinen);
        query.setString("nyusedcd", nyusedcd);

        // An HQL count comes back as a single Long row, so uniqueResult yields a value here. Any
        // positive count means the record has at least one group link in that year.
        if (((Long) query.uniqueResult()).intValue() > 0) {
            return true;
        } else {
            return false;
        }
    }

}
