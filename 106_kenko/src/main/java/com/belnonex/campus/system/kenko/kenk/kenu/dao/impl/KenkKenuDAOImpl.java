/*
 * Reads one student's health-check records and issue-permission rows with HQL. Each query filters
 * on the student id and puts the newest examination year first.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.dao.impl;

import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.kenko.kenk.kenu.dao.KenkKenuDAO;

import java.util.List;

import org.hibernate.Query;

/**
 * 健康診断情報更新ＤＡＯクラスです。<br>
 * {@link com.belnonex.campus.system.kenko.kenk.kenu.dao.KenkKenuDAO} を参照。
 */
public class KenkKenuDAOImpl extends AbstractHibernateDAO implements KenkKenuDAO {

	@SuppressWarnings("unchecked")
	public List<MKenko> findMKenkoList(Integer nestedJusinnenId) throws IllegalArgumentException {
		// Rejects a null id up front, because setInteger takes a primitive int and a null would
		// otherwise fail on unboxing.
		Assert.notNull(nestedJusinnenId, "nestedJusinnenId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, MKenko.class.getSimpleName(), "mkenko");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "mkenko.comp_id.gakseId = :gakseId");
		HQLUtil.appendOrderBy(strQuery);
		// Newest year first, then kind, then examination number, so repeat examinations of one
		// kind follow the first one.
		HQLUtil.appendOrderByItems(strQuery, "mkenko.comp_id.jusinnen desc", "mkenko.comp_id.kenkoCd",
				"mkenko.comp_id.jyusinno");
		Query query = super.getSession().createQuery(strQuery.toString());
		// The method's argument is bound as the student id parameter.
		query.setInteger("gakseId", nestedJusinnenId);
		return query.list();
	}

	@SuppressWarnings("unchecked")
	public List<MKensm> findMKensmList(Integer nestedJusinnenId) throws IllegalArgumentException {
		Assert.notNull(nestedJusinnenId, "nestedJusinnenId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, MKensm.class.getSimpleName(), "mkensm");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "mkensm.comp_id.gakseId = :gakseId");
		HQLUtil.appendOrderBy(strQuery);
		// Same newest-year-first and kind order as the record list, with no examination number in
		// the sort.
		HQLUtil.appendOrderByItems(strQuery, "mkensm.comp_id.jusinnen desc", "mkensm.comp_id.kenkoCd");
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", nestedJusinnenId);
		return query.list();
	}

}
