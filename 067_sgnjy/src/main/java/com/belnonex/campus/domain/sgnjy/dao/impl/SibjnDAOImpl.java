/*
 * Bulk-deletes NSibjn rows for one siganId with an HQL DELETE built by HQLUtil and run on the
 * session inherited from GenericExtendedHibernateDAOImpl.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NSibjn;
import com.belnonex.campus.domain.NSibjnPK;
import com.belnonex.campus.domain.sgnjy.dao.SibjnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * SibjnDAOの実装クラスである。
 * </p>
 * 
 */
public class SibjnDAOImpl extends GenericExtendedHibernateDAOImpl<NSibjn, NSibjnPK> 
	implements SibjnDAO {

        /**
         * コンストラクタ.<br/>
         * 
         */
        public SibjnDAOImpl () {
                // Entryクラスを指定する
                super(NSibjn.class);
        }

    /**
     * Deletes all rows whose composite key part id.siganId matches; finding no rows is not an
     * error, and the count from executeUpdate is ignored.
     */
    @Override
    public void deleteBySiganId(Integer siganId) throws IllegalArgumentException {
        
        // siganIdがnullの場合、エラーとする。
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        // The clauses are appended to one buffer in statement order, so the HQLUtil calls must
        // keep this sequence.
        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NSibjn", "sibjn");
        HQLUtil.appendWhere(strQuery);
        HQLUtil.andAppend(strQuery, "sibjn.id.siganId = :siganId"); // 志願番号
        
        Query query = super.getSession().createQuery(strQuery.toString());
        // setParameter lets Hibernate take the type from the Integer value, whereas the other DAOs
        // use setInteger for the same key.
        query.setParameter("siganId", siganId);
        
        // クエリ実行
        query.executeUpdate();
    }
}
