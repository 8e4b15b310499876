/*
 * Lists and bulk-deletes KJkscn rows for a single risyunen and semekikn. Both methods reject null
 * arguments, build HQL through HQLUtil with named parameters, and run it on the current session.
 * The list is ordered by comp_id.sortNo, with duplicate root entities removed.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.KJkscn;
import com.belnonex.campus.domain.KJkscnPK;
import com.belnonex.campus.domain.jikan.dao.KJkscnDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;

/**
 * <p>KJKSCNＤＡＯ実装クラス</p>
 */
public class KJkscnDAOImpl extends GenericHibernateDAOImpl<KJkscn, KJkscnPK> 
implements KJkscnDAO {
	
	/** コンストラクタ */
	public KJkscnDAOImpl() {
		super(KJkscn.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<KJkscn> findKJkscnListByCondition( 
			Integer risyunen, String semekikn) throws IllegalArgumentException{
		Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
		Assert.notNull(semekikn, "semekiknにnullを指定することはできません");
		// 問い合わせ文の生成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KJkscn", "kjkscn");
		HQLUtil.appendWhere(strQuery);
		// After the null checks the flag is always true, so both conditions are always written.
		// The two setParameter calls below rely on that, because they bind both names
		// unconditionally.
		HQLUtil.andAppend(strQuery, "kjkscn.comp_id.risyunen = :risyunen"		, risyunen != null);
		HQLUtil.andAppend(strQuery, "kjkscn.comp_id.semekikn = :semekikn"		, semekikn != null);
		HQLUtil.appendOrderBy(strQuery);
		// Rows come back in ascending-by-default sortNo order within the chosen year and term.
		HQLUtil.appendOrderByItems(strQuery, "kjkscn.comp_id.sortNo");
		Query query = super.getSession().createQuery(strQuery.toString());
		
		
		// クエリの実行
		query.setParameter("risyunen", risyunen);
		query.setParameter("semekikn", semekikn);
		//重複する結果を除く
		query.setResultTransformer(Criteria.DISTINCT_ROOT_ENTITY);
		return query.list();
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public int deleteKJkscnByCondition( 
			Integer risyunen, String semekikn) throws IllegalArgumentException{
		Assert.notNull(risyunen, "risyunenにnullを指定することはできません");
		Assert.notNull(semekikn, "semekiknにnullを指定することはできません");
		// 問い合わせ文の生成
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendDelete(strQuery);
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KJkscn");
		HQLUtil.appendWhere(strQuery);
		// The same always-true flags apply here, so the delete always filters on both risyunen and
		// semekikn.
		HQLUtil.andAppend(strQuery, "kjkscn.comp_id.risyunen = :risyunen"		, risyunen != null);
		HQLUtil.andAppend(strQuery, "kjkscn.comp_id.semekikn = :semekikn"		, semekikn != null);
		Query query = super.getSession().createQuery(strQuery.toString());

		// クエリの実行
		query.setParameter("risyunen", risyunen);
		query.setParameter("semekikn", semekikn);
		
		// Returns the number of rows the bulk delete removed, which is zero when nothing matched.
		return query.executeUpdate();
	}
}
