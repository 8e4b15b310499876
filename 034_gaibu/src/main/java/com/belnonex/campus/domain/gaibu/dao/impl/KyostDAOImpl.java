/*
 * Looks up Kyost rows with HQL that is assembled in one builder method from a FindKyostListRequest
 * and returns them in pages. findKyostList asks createFindKyostListQuery for a Query whose
 * parameters are already bound, then adds only paging. The conditions cover code like, in and
 * range tests, a case-insensitive match on four name columns, campuscd and tateyacd equality, and
 * one setubcd value tested against twenty numbered columns. Ordering is always sortNo and then
 * kyositcd.
 */
package com.belnonex.campus.domain.gaibu.dao.impl;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.gaibu.bean.FindKyostListRequest;
import com.belnonex.campus.domain.gaibu.dao.KyostDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.List;

import org.hibernate.Query;

/**
 * 教室INFO-DAOImpl.<p>
 * 
 * 教室INFO-Daoの実装クラス。<br>
 * 
 */
public class KyostDAOImpl extends GenericExtendedHibernateDAOImpl<Kyost, String> implements KyostDAO {

	/**
	 * コンストラクタ.
	 */
	public KyostDAOImpl() {
		super(Kyost.class);
	}

	@Override
	public List<Kyost> findKyostList(FindKyostListRequest request) throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The returned query already has its named parameters bound, so only paging is added here.
		Query query = this.createFindKyostListQuery(request);
		HibernateUtil.setPagingCount(query, request);

		return query.list();
	}

	/**
	 * 教室取得クエリ.
	 * 
	 * @param request
	 *            検索情報
	 * @throws IllegalArgumentException
	 *             条件なし(null) or 条件リストが空
	 */
	protected Query createFindKyostListQuery(FindKyostListRequest request) throws IllegalArgumentException {
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		StringBuilder strQuery = new StringBuilder();

		// [FROM]
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyost");

		// [WHERE]
		HQLUtil.appendWhere(strQuery);

		// 教室コード
		HQLUtil.andAppend(strQuery, "kyost.kyositcd like :kyositcdLike", StringUtil.notEmpty(request
				.getKyositcdLike()));
		// An empty kyositcds array leaves out the IN clause entirely.
		HQLUtil.andAppend(strQuery, "kyost.kyositcd in(:kyositcds)", request.getKyositcds().length > 0);

		HQLUtil.andAppend(strQuery, "kyost.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request
				.getKyositcdFrom()));

		HQLUtil.andAppend(strQuery, "kyost.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request
				.getKyositcdTo()));

		// 教室名
		if(StringUtil.notEmpty(request.getKstnam())){
			// The four name columns kstnamC, kstnamR, kstnamK and kstnamE are OR'ed inside their
			// own parentheses and joined to the outer query with one AND. Each column is compared
			// as lower(column) like lower(:kstnam).
			StringBuilder strSubQuery = new StringBuilder();
			HQLUtil.append(strSubQuery, "(");
			HQLUtil.orAppend(strSubQuery, formatQuery("kstnamC"));
			HQLUtil.orAppend(strSubQuery, formatQuery("kstnamR"));
			HQLUtil.orAppend(strSubQuery, formatQuery("kstnamK"));
			HQLUtil.orAppend(strSubQuery, formatQuery("kstnamE"));
			HQLUtil.append(strSubQuery, ")");
			HQLUtil.andAppend(strQuery, strSubQuery.toString());
		}
		
		// 校舎コード
		HQLUtil.andAppend(strQuery, "kyost.campuscd = :campuscd", StringUtil.notEmpty(request.getCampuscd()));

		// 棟コード
		HQLUtil.andAppend(strQuery, "kyost.tateyacd = :tateyacd", StringUtil.notEmpty(request.getTateyacd()));

		// 設備種別(1~20)
		HQLUtil.andAppend(strQuery, "(", StringUtil.notEmpty(request.getSetubcd()));
		// Generates the conditions for setubcd1 through setubcd20; for example, idx 3 gives
		// kyost.setubcd3 = :setubcd. The opening parenthesis, the twenty ORs and the closing
		// parenthesis share one flag, so a non-empty setubcd matches any row that holds it in any
		// of the twenty columns.
		int idx = 1;
		while (idx <= 20) {
			String sql = String.format("kyost.setubcd%d = :setubcd", Integer.valueOf(idx));
			HQLUtil.orAppend(strQuery, sql, StringUtil.notEmpty(request.getSetubcd()));
			idx++;
		}
		HQLUtil.append(strQuery, ")", StringUtil.notEmpty(request.getSetubcd()));

		// [ORDER BY]
		HQLUtil.appendOrderBy(strQuery);
		// The ordering is fixed here: unlike the other list queries, the request's sort is never
		// consulted.
		HQLUtil.appendOrderByItems(strQuery, new String[] { "kyost.sortNo" });
		HQLUtil.appendOrderByItems(strQuery, new String[] { "kyost.kyositcd" });

		logger.debug("HQL in createFindKyostListQuery[%s]", new Object[] { strQuery.toString() });

		// 条件
		Query query = super.getSession().createQuery(strQuery.toString());
		// Binds :kstnam, :setubcd and the other named parameters from request getters of the same
		// name.
		query.setProperties(request);
		return query;
	}

	//名称項目を大文字小文字を区別せずに比較するlike条件
	protected String formatQuery(String kstnam) {
		// Yields, for example, lower(kyost.kstnamR) like lower(:kstnam); no % is added, so partial
		// matching depends on the bound value.
		StringBuilder result = new StringBuilder();
		StringBuilder target = new StringBuilder();

		target.append("kyost.");
		target.append(kstnam);
		result.append(this.appendLowerFnc(target.toString()));
		result.append(" like ");
		result.append(this.appendLowerFnc(":kstnam"));

		return result.toString();
	}

	//小文字
	protected String appendLowerFnc(String target) {
		StringBuilder result = new StringBuilder();
		result.append("lower");
		result.append("(");
		result.append(target);
		result.append(")");
		return result.toString();
	}
	
}
