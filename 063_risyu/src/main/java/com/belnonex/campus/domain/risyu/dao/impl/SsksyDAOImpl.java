/*
 * Hibernate DAO for Ssksy that bulk-deletes rows by hntjknkn and gakseId, optionally also by
 * hansyucd, or by gakseId alone. Both deleteSsksy overloads build their statement through the same
 * protected steps (delete, from, where, then binding), so a subclass can override any one step.
 * Both overloads finish by calling flush, which clears the session, and deleteByGakseId does not.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.Ssksy;
import com.belnonex.campus.domain.SsksyPK;
import com.belnonex.campus.domain.risyu.dao.SsksyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

public class SsksyDAOImpl extends GenericExtendedHibernateDAOImpl<Ssksy, SsksyPK> implements SsksyDAO {
    public SsksyDAOImpl() {
        super(Ssksy.class);
    }

    // =======================================================================================================================================================================================================
    // Implementations of interface methods
    // =======================================================================================================================================================================================================

    @Override
    public void deleteSsksy(String hntjknkn, Integer gakseId, String hansyucd) throws IllegalArgumentException, NullPointerException {
        // All three arguments must be non-null, yet an empty hansyucd passes this check and then
        // drops the hansyucd condition.
        Assert.notNull(hntjknkn, "hntjknknにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        Assert.notNull(hansyucd, "hansyucdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        this.appendDeleteQuery(strQuery);
        this.appendFromQuery(strQuery);
        this.appendWhereQuery(strQuery, hansyucd);
        Query query = getSession().createQuery(strQuery.toString());
        this.setProperties(query, hntjknkn, gakseId, hansyucd);
        query.executeUpdate();
        // The session is cleared because executeUpdate leaves Ssksy objects already held in it
        // unchanged.
        this.flush();
    }

    protected void appendDeleteQuery(StringBuilder strQuery) {
        HQLUtil.appendDelete(strQuery);
    }

    protected void appendFromQuery(StringBuilder strQuery) {
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "Ssksy");
    }

    /**
     * The hansyucd test here must match the one in setProperties. Otherwise a named parameter
     * would be left unbound or set without being in the query.
     */
    protected void appendWhereQuery(StringBuilder strQuery, String hansyucd) {
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ssksy.id.hntjknkn = :hntjknkn");
        HQLUtil.andAppend(strQuery, "ssksy.id.gakseId = :gakseId");
        HQLUtil.andAppend(strQuery, "ssksy.id.hansyucd = :hansyucd", StringUtil.notEmpty(hansyucd));
    }

    protected void setProperties(Query query, String hntjknkn, Integer gakseId, String hansyucd) {
        query.setString("hntjknkn", hntjknkn);
        query.setInteger("gakseId", gakseId);
        if (StringUtil.notEmpty(hansyucd)) {
            query.setString("hansyucd", hansyucd);
        }
    }

    @Override
    public void deleteSsksy(String hntjknkn, Integer gakseId) throws IllegalArgumentException, NullPointerException {
        Assert.notNull(hntjknkn, "hntjknknにnullを指定することはできません");
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        this.appendDeleteQuery(strQuery);
        this.appendFromQuery(strQuery);
        // Passing null for hansyucd leaves that condition out, so every hansyucd for this hntjknkn
        // and gakseId pair is deleted.
        this.appendWhereQuery(strQuery, null);
        Query query = getSession().createQuery(strQuery.toString());
        this.setProperties(query, hntjknkn, gakseId, null);
        query.executeUpdate();
        this.flush();
    }

    @Override
    public void deleteByGakseId(Integer gakseId) throws IllegalArgumentException {
        Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");
        StringBuilder strQuery = new StringBuilder();
        // This builds its own where clause that matches gakseId only, and unlike the overloads it
        // leaves the session uncleared.
        strQuery.append("delete");
        this.appendFromQuery(strQuery);
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "ssksy.id.gakseId = :gakseId");
        Query query = getSession().createQuery(strQuery.toString());
        query.setInteger("gakseId", gakseId);
        query.executeUpdate();
    }

    @Override
    public void flush() {
        // Delegates to HibernateUtil.clearSession, as the interface describes.
        HibernateUtil.clearSession();
    }
}
