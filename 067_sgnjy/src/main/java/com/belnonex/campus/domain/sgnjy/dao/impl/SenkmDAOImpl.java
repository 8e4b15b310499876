/*
 * Removes NSenkm rows in bulk for one siganId, optionally narrowed by sikenkn. Each overload
 * rejects a null siganId, builds an HQL DELETE with HQLUtil and runs it with executeUpdate on the
 * session inherited from GenericExtendedHibernateDAOImpl. Because this is a bulk HQL operation,
 * NSenkm objects already loaded in the current session are not updated or evicted by it.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NSenkm;
import com.belnonex.campus.domain.NSenkmPK;
import com.belnonex.campus.domain.sgnjy.dao.SenkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import org.hibernate.Query;

/**
 * SenkmDAOの実装クラスである。
 * </p>
 * 
 */
public class SenkmDAOImpl extends GenericExtendedHibernateDAOImpl<NSenkm, NSenkmPK> 
	implements SenkmDAO {

	/**
	 * コンストラクタ.<br/>
	 * 
	 */
	public SenkmDAOImpl () {
		// Entryクラスを指定する
		super(NSenkm.class);
	}

    /**
     * Deletes every row whose key part id.siganId matches; the affected-row count from
     * executeUpdate is discarded, so zero matches is not an error.
     */
    @Override
    public void deleteBySiganId(Integer siganId) throws IllegalArgumentException {

        // siganIdがnullの場合、エラーとする。
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        // The HQLUtil calls must run in this order, since each appends the next clause to the same
        // buffer.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSenkm", "senkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "senkm.id.siganId = :siganId"); // 志願番号

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setParameter("siganId", siganId);

        // クエリ実行
        query.executeUpdate();
    }

    /**
     * Same delete as the one-argument form, but sikenkn may further restrict it; only siganId is
     * required.
     */
    @Override
    public void deleteBySiganId(Integer siganId, String sikenkn)
            throws IllegalArgumentException {
        
        // siganIdがnullの場合、エラーとする。
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSenkm", "senkm");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "senkm.id.siganId = :siganId"); // 志願番号
        // The condition flag here and the check guarding setString below must stay identical,
        // because Hibernate rejects a query whose named parameters and bound values disagree.
        HQLUtil.andAppend(strQuery, "senkm.id.sikenkn = :sikenkn", StringUtil.notEmpty(sikenkn)); // 試験名称

        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("siganId", siganId);
        // When StringUtil.notEmpty(sikenkn) is false, for example with null, no sikenkn value is
        // bound and only the siganId condition is meant to apply.
        if (StringUtil.notEmpty(sikenkn)) {
            query.setString("sikenkn",  sikenkn);
        }

        // クエリ実行
        query.executeUpdate();        
    }
    
}
