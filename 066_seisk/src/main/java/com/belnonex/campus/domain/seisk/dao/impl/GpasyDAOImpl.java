/*
 * Reads and deletes GPA summary rows (Gpasy) for one student, building each HQL statement in a
 * StringBuilder with HQLUtil and running it on the session from the Hibernate base class.
 * findGpasyList returns every row of a student in a fixed sort, and deleteByGakseId removes them
 * all in one bulk statement. findGpasy goes through the protected steps createFindGpasyQuery, then
 * the FROM, WHERE and ORDER BY appenders, and keeps only the first row. All appenders write into
 * one shared buffer, so the order of the calls sets the order of the clauses.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.domain.Gpasy;
import com.belnonex.campus.domain.GpasyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.seisk.bean.FindGpasyRequest;
import com.belnonex.campus.domain.seisk.dao.GpasyDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.ListUtil;

import java.util.List;

import org.hibernate.Query;

public class GpasyDAOImpl extends GenericExtendedHibernateDAOImpl<Gpasy, GpasyPK> implements GpasyDAO
 {

	/**
	 * コンストラクタです。
	 */
	public GpasyDAOImpl() {
		// Hands the entity class to the base DAO for the generic operations it inherits.
		super(Gpasy.class);
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.domain.seisk.dao.GpasyDAO
	 * 	#findGpasyList(java.lang.Integer)
	 */
	@Override
	public List<Gpasy> findGpasyList(Integer gakseId)
			throws IllegalArgumentException {
		// アサート
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

		// HQL作成
		StringBuilder strQuery = new StringBuilder();

		// FROM句
		HQLUtil.appendFrom(strQuery);
		// The alias "gpasy" declared here is the one the WHERE and ORDER BY items below refer to.
		HQLUtil.appendFromItem(strQuery, "Gpasy", "gpasy");

		// WHERE句
		HQLUtil.appendWhere(strQuery);
		// 学生ID
		HQLUtil.andAppend(strQuery, "gpasy.id.gakseId = :gakseId");

		// ORDER BY句
		HQLUtil.appendOrderBy(strQuery);
		// Sort keys are added in this order: summary code, then year, then term, then period, so
		// rows are grouped by summary code first.
		HQLUtil.appendOrderByItems(strQuery, new String[]{"gpasy.id.gpasyucd"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{"gpasy.id.risyunen"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{"gpasy.id.semekikn"});
		HQLUtil.appendOrderByItems(strQuery, new String[]{"gpasy.id.kikankn"});

		// SQL発行
		Query query = super.getSession().createQuery(strQuery.toString());
		// パラメータ
		query.setInteger("gakseId", gakseId);

		// Hibernate returns an empty list, not null, when the student has no rows.
		return query.list();
	}

	/**
	 * Removes all of the student's rows with a single bulk HQL delete through executeUpdate, so no
	 * entities are loaded and Gpasy objects already held in the session are not changed by it.
	 */
	@Override
	public void deleteByGakseId(Integer gakseId)
			throws IllegalArgumentException {
		// アサート
		Assert.notNull(gakseId, "gakseIdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		// DELETE句
		strQuery.append("delete");
		// FROM句
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Gpasy");

		// WHERE句
		HQLUtil.appendWhere(strQuery);
		// 学生ID
		HQLUtil.andAppend(strQuery, "gpasy.id.gakseId = :gakseId");

		// HQL発行
		Query query = getSession().createQuery(strQuery.toString());

		// パラメータ
		query.setInteger("gakseId", gakseId);

		// 削除実行
		query.executeUpdate();

	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.domain.seisk.dao.GpasyDAO#findGpasy(com.belnonex.campus.domain.seisk.bean.FindGpasyRequest)
	 */
	@Override
	public Gpasy findGpasy(FindGpasyRequest request) throws IllegalArgumentException {

		// アサート
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Both values are bound as named parameters, so a null is rejected here before any query
		// is built.
		Assert.notNull(request.getGakseId(), "gakseIdにnullを指定することはできません");
		Assert.notNull(request.getCrclumcd(), "crclumcdにnullを指定することはできません");

		// GPA集計取得SQL作成
		Query query = createFindGpasyQuery(request);

		// SQL発行
		List<Gpasy> list = query.list();

		// リスト判定
		if (ListUtil.isEmpty(list)) {
			// リストが空の場合、nullを返す。
			return null;
		} else {
			// リストの場合、1件目を返す。
			return list.get(0);
		}
	}

	/**
	 * GPA集計取得SQLのクエリを作成します。
	 *
	 * @param request GPA集計取得リクエスト
	 * @return クエリ
	 */
	protected Query createFindGpasyQuery(FindGpasyRequest request) {
		// HQL作成
		StringBuilder strQuery = new StringBuilder();
		// FROM句
		appendFindGpasyFromQuery(strQuery, request);
		// WHERE句
		appendFindGpasyWhereQuery(strQuery, request);
		// ORDER BY句
		appendFindGpasyOrderByQuery(strQuery, request);

		// クエリを作成します。
		Query query = super.getSession().createQuery(strQuery.toString());
		// バインド変数
		query.setProperties(request);
		// setProperties binds gakseId and crclumcd by name from the request's getters; kikankn and
		// gpaijflg are fixed constants bound afterwards, not taken from the request.
		query.setString("kikankn", KubunKyomu.KIKAN_TSUNEN.getValue());
		query.setString("gpaijflg", KubunCommon.TAISYOU_YES.getValue());

		return query;
	}

	/**
	 * GPA集計取得SQLのFROM句を作成します。
	 *
	 * @param strBuff クエリ文字列
	 * @param request GPA集計取得リクエスト
	 */
	protected void appendFindGpasyFromQuery(StringBuilder strBuff,
			FindGpasyRequest request) {
		HQLUtil.appendFrom(strBuff);
		HQLUtil.appendFromItem(strBuff, "Gpasy");
	}

	/**
	 * GPA集計取得SQLのWHERE句を作成します。
	 *
	 * @param strBuff クエリ文字列
	 * @param request GPA集計取得リクエスト
	 */
	protected void appendFindGpasyWhereQuery(StringBuilder strBuff,
			FindGpasyRequest request) {
		HQLUtil.appendWhere(strBuff);
		// A row matches only for the fixed period, the given student, that student's latest year
		// and the code chosen by the curriculum subquery.
		HQLUtil.andAppend(strBuff, "id.kikankn = :kikankn");
		HQLUtil.andAppend(strBuff, "id.gakseId = :gakseId");
		HQLUtil.andAppend(strBuff, "id.risyunen = ");
		// The subquery has to follow "id.risyunen = " at once, because its parenthesized select is
		// the right side of that comparison.
		createFindGpasyRisyunenSubQuery(strBuff, request);
		HQLUtil.andAppend(strBuff, "id.gpasyucd = ");
		createFindGpasyGpasyucdSubQuery(strBuff, request);
	}

	/**
	 * 履修年の副問い合わせクエリを作成します。
	 *
	 * @param strBuff クエリ文字列
	 * @param request GPA集計取得リクエスト
	 */
	protected void createFindGpasyRisyunenSubQuery(StringBuilder strBuff,
			FindGpasyRequest request) {
		HQLUtil.append(strBuff, "(");
		HQLUtil.appendSelect(strBuff);
		// The latest year is taken over all of the student's rows, whatever their period or code;
		// with rows for years 1 and 2, only rows of year 2 can match.
		HQLUtil.append(strBuff, "max(id.risyunen)");
		HQLUtil.appendFrom(strBuff);
		HQLUtil.appendFromItem(strBuff, "Gpasy");
		HQLUtil.appendWhere(strBuff);
		HQLUtil.andAppend(strBuff, "id.gakseId = :gakseId");
		HQLUtil.append(strBuff, ")");
	}

	/**
	 * カリキュラムGPAのGPA集計コードの副問い合わせクエリを作成します。
	 *
	 * @param strBuff クエリ文字列
	 * @param request GPA集計取得リクエスト
	 */
	protected void createFindGpasyGpasyucdSubQuery(StringBuilder strBuff,
			FindGpasyRequest request) {
		HQLUtil.append(strBuff, "(");
		HQLUtil.appendSelect(strBuff);
		HQLUtil.appendSelectItem(strBuff, "id.gpasyucd");
		HQLUtil.appendFrom(strBuff);
		// Picks the summary code of the curriculum's rows flagged as targets; since it is compared
		// with "=", the subquery has to yield at most one code.
		HQLUtil.appendFromItem(strBuff, "Crgpa");
		HQLUtil.appendWhere(strBuff);
		HQLUtil.andAppend(strBuff, "id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strBuff, "gpaijflg = :gpaijflg");
		HQLUtil.append(strBuff, ")");
	}

	/**
	 * GPA集計取得SQLのORDER句を作成します。
	 *
	 * @param strBuff   クエリ文字列
	 * @param request GPA集計取得リクエスト
	 */
	protected void appendFindGpasyOrderByQuery(StringBuilder strBuff,
			FindGpasyRequest request) {
		// SQL(ORDER BY句)
		HQLUtil.appendOrderBy(strBuff);
		// Descending term order makes list.get(0) in findGpasy the row with the highest semekikn
		// among those that match.
		HQLUtil.appendOrderByItems(strBuff, new String[]{"id.semekikn DESC"});
	}
}
