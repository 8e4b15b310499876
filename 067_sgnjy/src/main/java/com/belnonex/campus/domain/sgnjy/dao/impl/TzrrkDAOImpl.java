/*
 * Bulk-deletes NTzrrk rows for one siganId. The entity has a Long key, so siganId is filtered as
 * an ordinary property, not as part of the id.
 */
package com.belnonex.campus.domain.sgnjy.dao.impl;

import com.belnonex.campus.domain.NTzrrk;
import com.belnonex.campus.domain.sgnjy.dao.TzrrkDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;

/**
 * TzrrkDAOの実装クラスである。
 * </p>
 * 
 */
public class TzrrkDAOImpl extends GenericExtendedHibernateDAOImpl<NTzrrk, Long> 
	implements TzrrkDAO {

        /**
         * コンストラクタ.<br/>
         *
         */
	public TzrrkDAOImpl () {
		// Entryクラスを指定する
		super(NTzrrk.class);
	}

    /**
     * Throws IllegalArgumentException via Assert for a null siganId, otherwise removes every
     * matching row; zero matches is accepted silently.
     */
    @Override
    public void deleteTzrrk(Integer siganId) throws IllegalArgumentException {

        // siganIdがnullの場合、エラーとする。
        Assert.notNull(siganId, "siganIdにnullを指定することはできません");

        StringBuilder strQuery = new StringBuilder();
        HQLUtil.appendDelete(strQuery);
        HQLUtil.appendFrom(strQuery);
        HQLUtil.appendFromItem(strQuery, "NTzrrk", "tzrrk");
        HQLUtil.appendWhere(strQuery);
        // tzrrk.siganId is referenced directly, unlike the id.siganId paths in the composite-key
        // DAOs.
        HQLUtil.andAppend(strQuery, "tzrrk.siganId = :siganId"); // 志願番号

        // As a bulk HQL DELETE, this bypasses NTzrrk objects already held in the session, which
        // keep their state until reloaded.
        Query query = super.getSession().createQuery(strQuery.toString());
        query.setInteger("siganId", siganId);

        // クエリ実行
        query.executeUpdate();
    }

}
