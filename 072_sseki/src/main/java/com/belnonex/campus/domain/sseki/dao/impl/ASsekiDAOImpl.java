/*
 * Offers two operations keyed on the same six fields: an existence check that counts rows matching
 * the set fields of an ASsekiPK, and a bulk delete of rows matching the set fields of a search
 * request. Both build HQL in a StringBuilder and bind named parameters by property name through
 * setProperties. Each placeholder must therefore match a getter on the pk or the request. Only the
 * delete splits its FROM and WHERE into overridable methods.
 */
package com.belnonex.campus.domain.sseki.dao.impl;

import com.belnonex.campus.domain.ASseki;
import com.belnonex.campus.domain.ASsekiPK;
import com.belnonex.campus.domain.sseki.bean.FindASsekiRequest;
import com.belnonex.campus.domain.sseki.dao.ASsekiDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Iterator;

import org.hibernate.Hibernate;
import org.hibernate.Query;

/**
 * 実績ｴﾝﾃｨﾃｨクラスのDAO（A_SSEKI）
 * 
 * 
 */
public class ASsekiDAOImpl extends GenericExtendedHibernateDAOImpl<ASseki, ASsekiPK> implements ASsekiDAO {

	public ASsekiDAOImpl() {
		super(ASseki.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public boolean existsASseki(ASsekiPK pk) throws IllegalArgumentException {
		
		Assert.notNull(pk, "pk\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "id.risyunen");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "ASsekr");
		HQLUtil.appendWhere(strQuery);
		// Each field's flag is true only when it is set (non-null, or non-empty for strings). A
		// partly filled pk therefore asks whether any row matches the given fields, not whether
		// one exact key exists.
		HQLUtil.andAppend(strQuery, "id.risyunen = :risyunen", pk.getRisyunen() != null);
		HQLUtil.andAppend(strQuery, "id.semekikn = :semekikn", StringUtil.notEmpty(pk.getSemekikn()));
		HQLUtil.andAppend(strQuery, "id.kougicd = :kougicd", StringUtil.notEmpty(pk.getKougicd()));
		HQLUtil.andAppend(strQuery, "id.jikanNo = :jikanNo", pk.getJikanNo() != null);
		HQLUtil.andAppend(strQuery, "id.kougiDy = :kougiDy", pk.getKougiDy() != null);
		HQLUtil.andAppend(strQuery, "id.jigencd = :jigencd", StringUtil.notEmpty(pk.getJigencd()));
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(pk);
		
		// A count query yields one row even when nothing matches, so next() returns a count of 0
		// rather than failing on an empty iterator.
		Iterator<Long> countResultList = query.iterate();
		try {
			Long count = countResultList.next();
			// For example, 3 matching rows give true and 0 rows give false.
			return count.intValue() != 0;
		} finally {
			// Closing the iterator in finally releases its underlying results even when next() or
			// the conversion throws.
			Hibernate.close(countResultList);
		}
		
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void deleteASseki(FindASsekiRequest request) throws IllegalArgumentException {
		
		// The request is the only required input; none of its fields is mandatory.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendDelete(strQuery);
		appendFromQueryDeleteASseki(strQuery, request);
		appendWhereQueryDeleteASseki(strQuery, request);
		
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setProperties(request);
		// The delete runs in the database as one statement, and the row count that executeUpdate
		// returns is discarded.
		query.executeUpdate();
	}

	/**
	 * 「実績」テーブルのFROM句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 実績検索リクエスト
	 */
	protected void appendFromQueryDeleteASseki(StringBuilder strQuery, FindASsekiRequest request) {
		
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "ASseki");
		
	}

	/**
	 * 「実績」テーブルのWHERE句を設定します.
	 * @param strQuery クエリ文字列
	 * @param request 実績検索リクエスト
	 */
	protected void appendWhereQueryDeleteASseki(StringBuilder strQuery, FindASsekiRequest request) {

		HQLUtil.appendWhere(strQuery);
		// These are the same optional filters as in existsASseki: a field left null or empty adds
		// no condition, so fewer set fields mean a broader delete.
		HQLUtil.andAppend(strQuery, "id.risyunen = :risyunen", request.getRisyunen() != null);
		HQLUtil.andAppend(strQuery, "id.semekikn = :semekikn", StringUtil.notEmpty(request.getSemekikn()));
		HQLUtil.andAppend(strQuery, "id.kougicd = :kougicd", StringUtil.notEmpty(request.getKougicd()));
		HQLUtil.andAppend(strQuery, "id.jikanNo = :jikanNo", request.getJikanNo() != null);
		HQLUtil.andAppend(strQuery, "id.kougiDy = :kougiDy", request.getKougiDy() != null);
		HQLUtil.andAppend(strQuery, "id.jigencd = :jigencd", StringUtil.notEmpty(request.getJigencd()));
		
	}


}
