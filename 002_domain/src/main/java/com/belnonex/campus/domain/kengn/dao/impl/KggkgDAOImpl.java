/*
 * Finds student gaksekno values for a set of group codes, and lists the Kggkg rows for one group,
 * using HQL. findGakseknoListByGroupCdList runs four protected append steps in the order select,
 * from, where, order by, then binds the list in setPropertiesToFindGakseknoListByGroupCdList. The
 * parameter name groupCds must match between the where step and the binding step. An empty group
 * list skips the query and returns an empty list.
 */
package com.belnonex.campus.domain.kengn.dao.impl;

import com.belnonex.campus.domain.Kggkg;
import com.belnonex.campus.domain.KggkgPK;
import com.belnonex.campus.domain.kengn.dao.KggkgDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

/**
 * 学生グループ構成マスタ用DAO実装。
 *  
 */
public class KggkgDAOImpl extends GenericExtendedHibernateDAOImpl<Kggkg, KggkgPK> implements KggkgDAO {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(KggkgDAOImpl.class);

	/**
	 * コンストラクタ。
	 */
	public KggkgDAOImpl() {
		super(Kggkg.class);
	}

	@Override
	public List<String> findGakseknoListByGroupCdList(List<String> groupCdList) throws IllegalArgumentException {
		Assert.notNull(groupCdList,
				"groupCdList\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// 戻りの作成
		List<String> resultList = new ArrayList<String>();

		// Skipping the query for an empty list means no IN clause without values is sent; the
		// caller gets the new empty ArrayList instead.
		if (!groupCdList.isEmpty()) {
			// Query文字列作成
			StringBuilder strQuery = new StringBuilder();
			appendSelectQueryToFindGakseknoListByGroupCdList(strQuery);
			appendFromQueryToFindGakseknoListByGroupCdList(strQuery);
			appendWhereQueryToFindGakseknoListByGroupCdList(strQuery, groupCdList);
			appendOrderByQueryToFindGakseknoListByGroupCdList(strQuery);

			// Logs the assembled HQL at debug level, which helps when an overridden append step
			// produces a malformed query.
			logger.debug("KggkgDAOImpl#findGakseknoListByGroupCdList: HQL=%s", strQuery.toString());

			// SQL作成
			Query query = super.getSession().createQuery(strQuery.toString());
			setPropertiesToFindGakseknoListByGroupCdList(query, groupCdList);

			// 実行結果を取得
			resultList = query.list();
		}
		return resultList;

	}

	/**
	 * Select句を作成する。
	 * @param strQuery sql文字列
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	protected void appendSelectQueryToFindGakseknoListByGroupCdList(StringBuilder strQuery)
			throws IllegalArgumentException {
		HQLUtil.appendSelect(strQuery);
		// DISTINCT makes a student who belongs to several of the requested groups appear only
		// once. For example, a student in groups A and B, with the list [A, B], yields one
		// gaksekno.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.append(strQuery, "gakse.gaksekno");
	}

	/**
	 * From句を作成する。
	 * @param strQuery sql文字列
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	protected void appendFromQueryToFindGakseknoListByGroupCdList(StringBuilder strQuery)
			throws IllegalArgumentException {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gakse");
		// Gakse and Kggkg are both listed in the from clause and joined by the equality in the
		// where step. Without that equality, every student would pair with every Kggkg row.
		HQLUtil.appendFromItem(strQuery, "Kggkg");
	}

	/**
	 * Where句を作成する。
	 * @param strQuery sql文字列
	 * @param groupCdList グループコードリスト
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	protected void appendWhereQueryToFindGakseknoListByGroupCdList(StringBuilder strQuery, List<String> groupCdList)
			throws IllegalArgumentException {
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "gakse.gakseId = kggkg.id.gakseId");
		// findGakseknoListByGroupCdList only reaches this step with a non-empty list, so the IN
		// condition is always added there. The size check only matters for other callers of this
		// protected method.
		HQLUtil.andAppend(strQuery, "kggkg.id.groupCd in(:groupCds)", groupCdList.size() > 0);
	}

	/**
	 * order by句を作成する。
	 * @param strQuery sql文字列
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	protected void appendOrderByQueryToFindGakseknoListByGroupCdList(StringBuilder strQuery)
			throws IllegalArgumentException {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "gakse.gaksekno");
	}

	/**
	 * Queryにプロパティを設定する。
	 * @param query query
	 * @param groupCdList グループコードリスト
	 * @throws IllegalArgumentException IllegalArgumentException
	 */
	protected void setPropertiesToFindGakseknoListByGroupCdList(Query query, List<String> groupCdList)
			throws IllegalArgumentException {
		// setParameterList expands the list into one bind value per element for the IN clause.
		query.setParameterList("groupCds", groupCdList);
	}

	@Override
	public List<Kggkg> findKggkgListByGroupCd(String groupCd) throws IllegalArgumentException {
		Assert.notNull(groupCd,
				"groupCd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		StringBuilder strQuery = new StringBuilder();
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kggkg");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kggkg.id.groupCd = :groupCd");

		Query query = super.getSession().createQuery(strQuery.toString());
		// Group codes are matched exactly. No order by is applied, so rows come back in whatever
		// order the database returns.
		query.setString("groupCd", groupCd);

		return query.list();
	}
}
