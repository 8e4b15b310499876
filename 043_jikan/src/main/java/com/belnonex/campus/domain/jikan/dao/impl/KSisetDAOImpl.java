/*
 * Builds HQL strings piece by piece with HQLUtil and runs them through the Hibernate session to
 * read KSiset rows. It covers generic filtered finds and counts, checks for facilities that lack a
 * campus or building code, code-table lookups joined to KSiset, and a permission-filtered facility
 * list. The generic find and count hand their conditions and parameter binding to
 * KSisetGenericHQLAppender, so the same request must reach both the clause builder and
 * setParameter. The facility list and its count share the from, where and campus/building helpers,
 * so both must bind the same named parameters.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKSisetRequest;
import com.belnonex.campus.domain.jikan.bean.SisetCampusTateyaResponse;
import com.belnonex.campus.domain.jikan.dao.KSisetDAO;
import com.belnonex.campus.framework.dao.hibernate.GenericExtendedHibernateDAOImpl;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * 施設 を操作する Dao の 実装クラスです。
 * 
 */
public class KSisetDAOImpl extends GenericExtendedHibernateDAOImpl<KSiset, String> implements
		KSisetDAO {

	public KSisetDAOImpl() {
		// Gives the generic base the entity class, so its inherited operations work on KSiset with
		// String keys.
		super(KSiset.class);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<KSiset> find(Serializable request) {
		// Unordered variant, the same as calling find(request, false).
		return this.find(request, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<KSiset> find(Serializable request, boolean order) {
		StringBuilder stringBuilder = new StringBuilder();
		HQLUtil.appendFrom(stringBuilder);
		HQLUtil.appendFromItem(stringBuilder, "KSiset");

		// Writes the where clause from the request's filled fields against alias ksiset, the alias
		// the order-by items below also use; setParameter later binds values from the same
		// appender list.
		KSisetGenericHQLAppender.whereAppend(stringBuilder, request, "ksiset");

		// ソート
		if(order) {
			// Sorts by campus code, then building code, then sort number, with facility code last
			// so rows that tie on the first three still come out in a fixed order.
			HQLUtil.appendOrderBy(stringBuilder);
			HQLUtil.appendOrderByItems(stringBuilder, new String[] { "ksiset.campuscd", });
			HQLUtil.appendOrderByItems(stringBuilder, new String[] { "ksiset.tateyacd", });
			HQLUtil.appendOrderByItems(stringBuilder, new String[] { "ksiset.sortNo", });
			HQLUtil.appendOrderByItems(stringBuilder, new String[] { "ksiset.id.sisetucd", });
		}

		// ----hibernateDAOのSessionを取得
		Query query = this.getSession().createQuery(stringBuilder.toString());
		// ----パラメータを設定
		KSisetGenericHQLAppender.setParameter(query, request);
		return query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long count(Serializable request) {
		StringBuilder stringBuilder = new StringBuilder();

		HQLUtil.appendSelect(stringBuilder);
		// Counts rows instead of loading entities, over the same conditions the generic find would
		// apply.
		HQLUtil.appendCount(stringBuilder, "ksiset.sisetucd");
		HQLUtil.appendFrom(stringBuilder);
		HQLUtil.appendFromItem(stringBuilder, "KSiset");
		// The where keyword is written here and the request's conditions follow with and-prefixes,
		// the counterpart of whereAppend in find.
		HQLUtil.appendWhere(stringBuilder);
		KSisetGenericHQLAppender.andAppend(stringBuilder, request, "ksiset");

		Query query = this.getSession().createQuery(stringBuilder.toString());
		KSisetGenericHQLAppender.setParameter(query, request);

		// HQL count returns a Long, hence the cast.
		return (Long) query.uniqueResult();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isCampusUnknownKSisetExists() {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "kSiset.sisetucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSiset", "kSiset");
		HQLUtil.appendWhere(strQuery);
		// The condition is literal, so no parameter is bound before running the query.
		HQLUtil.append(strQuery, "kSiset.campuscd is null");

		// The result is true as soon as one facility has a null campus code.
		Query query = super.getSession().createQuery(strQuery.toString());

		// ----取得レコード数(0件かどうか)で判定
		return (((Long) query.uniqueResult()).intValue() > 0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isTateyaUnknownKSisetExists(String campuscd) {
		// Rejects null up front, since comparing with = against null matches no row in SQL.
		Assert.notNull(campuscd, "campuscdにnullを指定することはできません");

		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "kSiset.sisetucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSiset", "kSiset");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "kSiset.campuscd = :campuscd");
		// True when at least one facility in the given campus has no building code.
		HQLUtil.andAppend(strQuery, "kSiset.tateyacd is null");

		Query query = super.getSession().createQuery(strQuery.toString());

		query.setString("campuscd", campuscd);

		// ----取得レコード数(0件かどうか)で判定
		return (((Long) query.uniqueResult()).intValue() > 0);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Code> findCampusCodeList() {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		// Distinct is needed because the join returns one code row per facility using that code;
		// three facilities in campus 01 would otherwise yield campus 01 three times.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "code");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "code");
		HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
		// Joins through the from list, so only campus codes that some facility actually uses are
		// returned.
		HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = ksiset.campuscd");
		HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {"code.sortNo"});
		HQLUtil.appendOrderByItems(strQuery, new String[] {"code.comp_id.codeNo"});

		Query query = super.getSession().createQuery(strQuery.toString());

		// Restricts the code table to the campus category and to entries flagged TAISYOU_YES.
		query.setString("codeKn", KubunCommon.CODE_CAMPUS.getValue());
		query.setString("hyoujikn", KubunCommon.TAISYOU_YES.getValue());

		return (List<Code>) query.list();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<SisetCampusTateyaResponse> findCampusTateyaList() {
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendSelect(strQuery);
		// The aliases campuscd and tateyacd must match property names of SisetCampusTateyaResponse
		// for the transformer below.
		HQLUtil.appendSelectItem(strQuery, "siset.campuscd", "campuscd");
		HQLUtil.appendSelectItem(strQuery, "siset.tateyacd", "tateyacd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
		// Grouping yields one row per distinct campus/building pair; rows with null codes fall
		// into their own groups.
		HQLUtil.appendGroupBy(strQuery);
		HQLUtil.appendGroupByItems(strQuery, new String[] {"siset.campuscd"});
		HQLUtil.appendGroupByItems(strQuery, new String[] {"siset.tateyacd"});
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {"siset.campuscd"});
		HQLUtil.appendOrderByItems(strQuery, new String[] {"siset.tateyacd"});
		
		Query query = getSession().createQuery(strQuery.toString());
		// Maps each result row onto a new response bean through setters named after the select
		// aliases.
		query.setResultTransformer(Transformers.aliasToBean(SisetCampusTateyaResponse.class));
		
		@SuppressWarnings("unchecked")
		List<SisetCampusTateyaResponse> result = query.list();
	
		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Code> findTateyaCodeList(String campuscd) {
		StringBuilder strQuery = new StringBuilder();
		
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "code");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "code");
		HQLUtil.appendFromItem(strQuery, "KSiset", "ksiset");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "code.comp_id.codeKn = :codeKn");
		HQLUtil.andAppend(strQuery, "code.comp_id.codeNo = ksiset.tateyacd");
		HQLUtil.andAppend(strQuery, "code.hyoujikn = :hyoujikn");
		// The campus filter is added only for a non-empty campuscd, and the binding below checks
		// the same condition, because Hibernate rejects setting a parameter the query text lacks.
		HQLUtil.andAppend(strQuery, "ksiset.campuscd = :campuscd", StringUtil.notEmpty(campuscd));
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {"code.sortNo"});
		HQLUtil.appendOrderByItems(strQuery, new String[] {"code.comp_id.codeNo"});
		
		Query query = super.getSession().createQuery(strQuery.toString());

		query.setString("codeKn", KubunCommon.CODE_TATEYA.getValue());
		query.setString("hyoujikn", KubunCommon.TAISYOU_YES.getValue());
		if(StringUtil.notEmpty(campuscd)) {        		
			query.setString("campuscd", campuscd);
		}
		
		return (List<Code>) query.list();
	}

	/**
	 * キャンパス・棟リストを指定してwhere句追加とパラメタMapを返すメソッドです。
	 * @param hql
	 *            StringBuilder
	 * @param request
	 *            FindKSisetRequest
	 * @return Map<String, String> キャンパス・棟リストのパラメタMap(キャンパスコード・棟コード)
	 */
	protected Map<String, String> createWhereCampusTateya(StringBuilder hql,
			FindKSisetRequest request) {

		// Collects the named parameters this method writes into the query, for the caller to bind.
		Map<String, String> campusTateyaParamMap = new HashMap<String, String>();
		// キャンパス・棟が指定された場合のみ実行
		if (request.getCampusTateyacds().length > 0) {
			hql.append(" and ( ");

			// orFlag puts " or " before every pair except the first.
			boolean orFlag = false;
			for (int i = 0; i < request.getCampusTateyacds().length; i++) {
				String campuscd = request.getCampusTateyacds()[i].getCampuscd();
				String tateyacd = request.getCampusTateyacds()[i].getTateyacd();
				// Each pair must give at least a campus or a building code.
				Assert.isTrue(campuscd != null || tateyacd != null);
				if (orFlag) {
					hql.append(" or ");
				}
				orFlag = true;

				hql.append("( ");

				// andFlag joins the campus and building conditions inside one pair and starts
				// false for each pair.
				boolean andFlag = false;
				// キャンパスがNULLの場合
				if (StringUtil.equals(false, campuscd, "NULL")) {
					if (andFlag) {
						hql.append(" and ");
					}
					andFlag = true;
					hql.append("siset.campuscd is null ");
					// キャンパスが指定されている場合
				} else if(StringUtil.notEmpty(campuscd)) {
					if (andFlag) {
						hql.append(" and ");
					}
					andFlag = true;
					hql.append("siset.campuscd = ");
					// Parameter names carry the array index so pairs do not collide; pairs (01,A)
					// and (NULL,B) give ( (campuscd = :campuscd0 and tateyacd = :tateyacd0) or
					// (campuscd is null and tateyacd = :tateyacd1) ) and the map {campuscd0=01,
					// tateyacd0=A, tateyacd1=B}.
					hql.append(String.format(":campuscd%d ", i));
					campusTateyaParamMap.put(String.format("campuscd%d", i),
							request.getCampusTateyacds()[i].getCampuscd());
				}
				// 棟がNULLの場合
				if (StringUtil.equals(false, tateyacd, "NULL")) {
					if (andFlag) {
						hql.append(" and ");
					}
					andFlag = true;
					hql.append("siset.tateyacd is null ");
					// 棟が指定されている場合
				} else if(StringUtil.notEmpty(tateyacd)) {
					if (andFlag) {
						hql.append(" and ");
					}
					andFlag = true;
					hql.append("siset.tateyacd = ");
					hql.append(String.format(":tateyacd%d ", i));
					campusTateyaParamMap.put(String.format("tateyacd%d", i),
							request.getCampusTateyacds()[i].getTateyacd());
				}

				hql.append(") ");
			}
			hql.append(") ");
		}
		// Callers pass this map to Query.setProperties, which binds each entry under its key name.
		return campusTateyaParamMap;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<KSiset> findSisetuList(FindKSisetRequest request) {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		// Distinct collapses duplicates, since a facility joins one row for each matching
		// permission record.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "siset");
		createSisetuListQueryFrom(strQuery, request);
		createSisetuListQueryWhere(strQuery, request);
		// Must run after the where helper, because its text starts with " and ".
		Map<String, String> campusTateyaParamMap = createWhereCampusTateya(strQuery, request);
		createSisetuListQueryOrderBy(strQuery, request);

		Query query = getSession().createQuery(strQuery.toString());

		// Binds every named parameter the where helpers wrote; countSisetuList binds the same set,
		// so a change here must be made there too.
		query.setString("sstkgnkn", KubunJikan.SISETKENGEN_SINSEI.getValue());
		query.setString("sstkgflg", KubunCommon.TAISYOU_YES.getValue());
		query.setInteger("taisyId", request.getTaisyId());
		query.setString("ryusyakn", request.getRyusyakn());
		query.setString("codeKncam", KubunCommon.CODE_CAMPUS.getValue());
		query.setString("codeKntat", KubunCommon.CODE_TATEYA.getValue());
		// HYOUJI_NO feeds both subqueries, which drop facilities whose campus or building code is
		// marked not to be shown.
		query.setString("hyoujikn", KubunCommon.HYOUJI_NO.getValue());
		query.setProperties(campusTateyaParamMap);

		// Paging is applied from the request here only; the count query reads the whole matching
		// set.
		HibernateUtil.setPagingCount(query, request);

		List<KSiset> result = query.list();

		return result;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long countSisetuList(FindKSisetRequest request) {
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		// Uses the same from and where helpers as findSisetuList so the total matches the listed
		// rows; no order by or paging is added.
		HQLUtil.appendCount(strQuery, "siset.id.sisetucd", true);
		createSisetuListQueryFrom(strQuery, request);
		createSisetuListQueryWhere(strQuery, request);
		Map<String, String> campusTateyaParamMap = createWhereCampusTateya(strQuery, request);

		Query query = getSession().createQuery(strQuery.toString());

		query.setString("sstkgnkn", KubunJikan.SISETKENGEN_SINSEI.getValue());
		query.setString("sstkgflg", KubunCommon.TAISYOU_YES.getValue());
		query.setInteger("taisyId", request.getTaisyId());
		query.setString("ryusyakn", request.getRyusyakn());
		query.setString("codeKncam", KubunCommon.CODE_CAMPUS.getValue());
		query.setString("codeKntat", KubunCommon.CODE_TATEYA.getValue());
		query.setString("hyoujikn", KubunCommon.HYOUJI_NO.getValue());
		query.setProperties(campusTateyaParamMap);

		return (Long) query.uniqueResult();
	}

	/**
	 * 施設一覧取得メソッドの from 句を追加するメソッドです。
	 *
	 * @param strQuery
	 *                            StringBuilder
	 * @param request
	 *                            FindKSisetRequest
	 */
	protected void createSisetuListQueryFrom(StringBuilder strQuery, FindKSisetRequest request) {
		// Lists three entities whose join conditions are written later by
		// createSisetuListQueryWhere.
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
		HQLUtil.appendFromItem(strQuery, "KSkngn", "skngn");
		HQLUtil.appendFromItem(strQuery, "KStkgnviw", "stkgn");
	}

	/**
	 * 施設一覧取得メソッドの where 句を追加するメソッドです。
	 *
	 * @param strQuery
	 *                            StringBuilder
	 * @param request
	 *                            FindKSisetRequest
	 */
	protected void createSisetuListQueryWhere(StringBuilder strQuery, FindKSisetRequest request) {
		HQLUtil.appendWhere(strQuery);
		// Links a facility to the permission view by facility code, and the view to the holder
		// table by group code.
		HQLUtil.andAppend(strQuery, "siset.id.sisetucd = stkgn.id.sisetucd");
		HQLUtil.andAppend(strQuery, "skngn.id.stkgngcd = stkgn.id.stkgngcd");
		// Keeps only application-kind permissions that are flagged active and held by the given
		// target id and user kind.
		HQLUtil.andAppend(strQuery, "stkgn.id.sstkgnkn = :sstkgnkn");
		HQLUtil.andAppend(strQuery, "stkgn.sstkgflg = :sstkgflg");
		HQLUtil.andAppend(strQuery, "skngn.id.taisyId = :taisyId");
		HQLUtil.andAppend(strQuery, "skngn.id.ryusyakn = :ryusyakn");
		HQLUtil.andAppend(strQuery, "skngn.id.ryusyakn = :ryusyakn");
		// Opens parentheses around two not exists subqueries; the text after the second subquery
		// must close them.
		HQLUtil.andAppend(strQuery, " ( not exists(");
		appendCampusHyojiknQuery(strQuery); // キャンパス表示区分Query
		HQLUtil.append(strQuery, ") and not exists ( ");
		appendTateyaHyojiknQuery(strQuery);// 棟表示区分Query
		HQLUtil.append(strQuery, ")) ");
	}

	/**
	 * キャンパス表示区分Queryを引数Queryに組み込むメソッドです。
	 *
	 * @param strQuery
	 *            StringBuilder
	 */
	protected void appendCampusHyojiknQuery(StringBuilder strQuery) {
		// Correlated subquery on the outer alias siset, so it is only valid inside a query that
		// aliases KSiset as siset.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "codecam.id.codeNo");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "codecam");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "codecam.id.codeNo = siset.campuscd");
		HQLUtil.andAppend(strQuery, "codecam.id.codeKn = :codeKncam");
		HQLUtil.andAppend(strQuery, "codecam.hyoujikn = :hyoujikn");
	}

	/**
	 * 棟表示区分Queryを引数Queryに組み込むメソッドです。
	 *
	 * @param strQuery
	 *            StringBuilder
	 */
	protected void appendTateyaHyojiknQuery(StringBuilder strQuery) {
		// Same shape as the campus subquery, matching the building code against the building
		// category.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "codetat.id.codeNo");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Code", "codetat");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "codetat.id.codeNo = siset.tateyacd");
		HQLUtil.andAppend(strQuery, "codetat.id.codeKn = :codeKntat");
		HQLUtil.andAppend(strQuery, "codetat.hyoujikn = :hyoujikn");
	}

	/**
	 * 施設一覧取得メソッドの order by 句を追加するメソッドです。
	 *
	 * @param strQuery
	 *                            StringBuilder
	 * @param request
	 *                            FindKSisetRequest
	 */
	protected void createSisetuListQueryOrderBy(StringBuilder strQuery, FindKSisetRequest request) {
		HQLUtil.appendOrderBy(strQuery);
		// Sorts first by the facility's own sort number, then by campus, building and facility
		// code.
		HQLUtil.appendOrderByItems(strQuery, new String[] {"siset.sortNo"});
		HQLUtil.appendOrderByItems(strQuery, new String[] {"siset.campuscd"});
		HQLUtil.appendOrderByItems(strQuery, new String[] {"siset.tateyacd"});
		HQLUtil.appendOrderByItems(strQuery, new String[] {"siset.id.sisetucd"});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Long findKengenExistence(String sisetucd, String ryusyakn, Integer taisyId, String kengenKubun) {
		// Counts facilities the user may access under the given permission kind; with an empty
		// sisetucd it counts all of them, so a result above zero confirms access.
		StringBuilder strQuery = new StringBuilder();

		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "siset.id.sisetucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "KSiset", "siset");
		HQLUtil.appendFromItem(strQuery, "KSkngn", "skngn");
		HQLUtil.appendFromItem(strQuery, "KStkgnviw", "stkgn");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "siset.id.sisetucd = stkgn.id.sisetucd");
		HQLUtil.andAppend(strQuery, "skngn.id.stkgngcd = stkgn.id.stkgngcd");
		HQLUtil.andAppend(strQuery, "stkgn.id.sstkgnkn = :sstkgnkn");
		HQLUtil.andAppend(strQuery, "stkgn.sstkgflg = :sstkgflg");
		HQLUtil.andAppend(strQuery, "skngn.id.taisyId = :taisyId");
		HQLUtil.andAppend(strQuery, "skngn.id.ryusyakn = :ryusyakn");
		// Added only for a non-empty sisetucd; the binding below checks the same condition.
		HQLUtil.andAppend(strQuery, "siset.id.sisetucd = :sisetucd", StringUtil.notEmpty(sisetucd)); // 施設コードが指定された場合

		Query query = super.getSession().createQuery(strQuery.toString());

		// The permission kind comes from the caller here, unlike the list queries, which fix it to
		// the application kind.
		query.setString("sstkgnkn", kengenKubun); // 施設権限区分
		query.setString("sstkgflg", KubunCommon.TAISYOU_YES.getValue());
		query.setInteger("taisyId", taisyId);
		query.setString("ryusyakn", ryusyakn);
		if(StringUtil.notEmpty(sisetucd)) {
			query.setString("sisetucd", sisetucd); // 施設コード
		}

		// ----取得レコード数を返す
		return (Long) query.uniqueResult();
	}

}
