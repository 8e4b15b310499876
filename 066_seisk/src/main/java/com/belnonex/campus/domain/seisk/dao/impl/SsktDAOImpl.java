/*
 * Looks up one student by student number and returns the student's id together with the
 * curriculum's hykgrpcd as an SsktGakseResponse. findGakse builds the HQL from the select, from
 * and where helpers in that order, binds gaksekno, and maps the single row onto the bean by alias.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.domain.seisk.bean.SsktGakseResponse;
import com.belnonex.campus.domain.seisk.dao.SsktDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 成績学生データアクセスオブジェクト実装クラス
 *
 */
public class SsktDAOImpl extends AbstractHibernateDAO implements SsktDAO{

	@Override
	public SsktGakseResponse findGakse(String gaksekno) throws IllegalArgumentException{
		Assert.notNull(gaksekno,
				"gaksekno\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query query = this.createFindGakseQuery(gaksekno);
		query.setResultTransformer(Transformers.aliasToBean(SsktGakseResponse.class));
		// uniqueResult returns null when no student matches, and Hibernate throws if more than one
		// row comes back.
		return (SsktGakseResponse) query.uniqueResult();
	}

	/**
	 * 学籍番号から学生情報を取得するためのクエリを生成する。
	 *
	 * @param gaksekno 学籍番号
	 * @return クエリ
	 */
	protected Query createFindGakseQuery(String gaksekno) {
		StringBuilder strQuery = new StringBuilder();
		// The helpers must run in this order because each one appends its clause to the same
		// buffer.
		this.appendFindGakseSelectQuery(strQuery);
		this.appendFindGakseFromQuery(strQuery);
		this.appendFindGakseWhereQuery(strQuery);

		Query query = super.getSession().createQuery(strQuery.toString());
		query.setString("gaksekno", gaksekno);
		return query;
	}

	/**
	 * 学生情報を取得するためのSELECT句を生成する。
	 *
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendFindGakseSelectQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		// The resulting column aliases must match SsktGakseResponse properties for aliasToBean to
		// fill them.
		HQLUtil.appendSelectItem(strQuery, "crclm.hykgrpcd");
	}

	/**
	 * 学生情報を取得するためのFROM句を生成する
	 *
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendFindGakseFromQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse" ,"gakse");
		// This is an inner join, so a student without a curriculum is not found and findGakse
		// returns null.
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.crclm" ,"crclm");
	}

	/**
	 * 学生情報を取得するためのWHERE句を生成する。
	 *
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendFindGakseWhereQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gakse.gaksekno = :gaksekno");

	}

}
