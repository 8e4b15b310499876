/*
 * Persists, updates and deletes JJfrkm rows through the Hibernate session supplied by
 * GenericHibernateDAOImpl, keyed by the composite JJfrkmPK. The three single-entity methods call
 * Assert.notNull and then delegate to save, update or delete. deleteJJfrkmWhere builds an HQL bulk
 * delete that matches on syorinen, syoritdy and frkmgpcd inside comp_id.
 */
package com.belnonex.campus.domain.jkysy.dao.impl;

import com.belnonex.campus.domain.JJfrkm;
import com.belnonex.campus.domain.JJfrkmPK;
import com.belnonex.campus.domain.jkysy.dao.JJfrkmDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.Date;

import org.hibernate.Query;

/**
 * JJfrkmDAO(インタフェース)の実装クラス。<br>
 * 
 */
public class JJfrkmDAOImpl extends GenericHibernateDAOImpl<JJfrkm, JJfrkmPK> implements JJfrkmDAO {

    public JJfrkmDAOImpl() {
        super(JJfrkm.class);
    }

	
	/**
	 * 引数jjfrkmで指定されたエンティティを永続化する。
	 * @param jjfrkm
	 * @throws IllegalArgumentException
	 */
	public void createJJfrkm(JJfrkm jjfrkm)
	throws IllegalArgumentException {
		// A null entity is checked here, before the session is touched.
		Assert.notNull(jjfrkm, "jjfrkmに nullを指定することはできません。");
		super.getSession().save(jjfrkm);
	}
	
	
	/**
	 * 引数jjfrkmで指定されたエンティティを更新する。
	 * @param jjfrkm
	 * @throws IllegalArgumentException
	 */
	public void updateJJfrkm(JJfrkm jjfrkm)
	throws IllegalArgumentException {
		Assert.notNull(jjfrkm, "jjfrkmに nullを指定することはできません。");
		super.getSession().update(jjfrkm);
	}
	
	
	/**
	 * 引数jjfrkmで指定されたエンティティを削除する。
	 * @param jjfrkm
	 * @throws IllegalArgumentException
	 */
	public void deleteJJfrkm(JJfrkm jjfrkm)
	throws IllegalArgumentException {
		Assert.notNull(jjfrkm, "jjfrkmに nullを指定することはできません。");
		super.getSession().delete(jjfrkm);
	}

	
	/**
	 * JJfrkmより引数syorinen、syoritdyおよびfrkmgpcdに一致するデータを削除する。
	 * @param syorinen 処理年
	 * @param syoritdy 処理年月日
	 * @param frkmgpcd frkmgpcd
	 * @throws IllegalArgumentException
	 */
	@Override
	public void deleteJJfrkmWhere(String syorinen, Date syoritdy, String frkmgpcd)
	throws IllegalArgumentException {
		
		Assert.notNull(syorinen, "syorinenにnullを指定することはできません");
		Assert.notNull(syoritdy, "syoritdyにnullを指定することはできません");
		Assert.notNull(frkmgpcd, "frkmgpcdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder ();
		// A bulk HQL delete runs directly against the database and does not remove JJfrkm
		// instances already loaded into the current session.
		strQuery.append("delete from JJfrkm jjfrkm ");
		HQLUtil.appendWhere(strQuery);
		
		if (syorinen != null) {
			HQLUtil.andAppend(strQuery, "jjfrkm.comp_id.syorinen = :syorinen");
		}
		if (syoritdy != null) {
			HQLUtil.andAppend(strQuery, "jjfrkm.comp_id.syoritdy = :syoritdy");
		}
		if (frkmgpcd != null) {
			HQLUtil.andAppend(strQuery, "jjfrkm.comp_id.frkmgpcd = :frkmgpcd");
		}
		
		// The where clause is fully built before the query is created. Parameters are then bound
		// under the same three if checks, so each named parameter is bound only when its condition
		// was appended.
		Query query = super.getSession().createQuery(strQuery.toString());
		if (syorinen != null) {
			query.setString("syorinen", syorinen);
		}
		if (syoritdy != null) {
			// setDate binds with Hibernate's DATE type, so only the calendar day of syoritdy takes
			// part in the match.
			query.setDate("syoritdy", syoritdy);
		}
		if (frkmgpcd != null) {
			query.setString("frkmgpcd", frkmgpcd);
		}
		//削除実行
		query.executeUpdate();
	}
	
}
