/*
 * Hibernate DAO for Rstjk that, besides the inherited generic operations, finds the highest
 * jknseqno recorded for one kougi. The query is built as HQL text with HQLUtil, and its named
 * parameters are filled from the KougiPK's properties.
 */
package com.belnonex.campus.domain.risyu.dao.impl;

import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Rstjk;
import com.belnonex.campus.domain.RstjkPK;
import com.belnonex.campus.domain.risyu.dao.RstjkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

public class RstjkDAOImpl extends GenericExtendedHibernateDAOImpl<Rstjk, RstjkPK> implements RstjkDAO {

    public RstjkDAOImpl() {
        super(Rstjk.class);
    }

    // =======================================================================================================================================================================================================
    // Implementations of interface methods
    // =======================================================================================================================================================================================================

    @Override
	public Integer getMaxRstjktblSeq(KougiPK kougiPK) {
	    Assert.notNull(kougiPK, "kougiPKにnullを指定することはできません");
	    StringBuilder strQuery = new StringBuilder();
	    HQLUtil.appendSelect(strQuery);
	    HQLUtil.append(strQuery, "max(rstjk.id.jknseqno)");
	    HQLUtil.appendFrom(strQuery);
	    HQLUtil.appendFromItem(strQuery, "Rstjk");
	    HQLUtil.appendWhere(strQuery);
	    HQLUtil.andAppend(strQuery, "rstjk.id.risyunen = :risyunen");
	    HQLUtil.andAppend(strQuery, "rstjk.id.semekikn = :semekikn");
	    HQLUtil.andAppend(strQuery, "rstjk.id.kougicd = :kougicd");
	
	    Query query = super.getSession().createQuery(strQuery.toString());
	    // setProperties binds :risyunen, :semekikn and :kougicd from the KougiPK getters of the
	    // same names, so those property names must stay in step with the query text.
	    query.setProperties(kougiPK);
	
	    // An HQL max() over no rows yields null, so a kougi with no Rstjk rows gives null rather
	    // than 0, and callers must check for that before doing arithmetic.
	    return (Integer) query.uniqueResult();
	}
}
