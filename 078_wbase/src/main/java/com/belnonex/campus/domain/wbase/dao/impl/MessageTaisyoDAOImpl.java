/*
 * Builds and runs Hibernate HQL queries that pick the students or teachers a message can be sent
 * to, either as a count or as a sorted list of response beans that can be paged. Each public
 * method checks the request, and a create method then assembles the text in a fixed order: SELECT,
 * FROM, WHERE and, for lists only, ORDER BY. It opens the query on the session, binds plain named
 * parameters from the request's bean properties, then binds the indexed parameters that the WHERE
 * builder generated. The count and list paths share the FROM and WHERE builders, so both see the
 * same filter. The WHERE builders and the two set...Properties methods must agree on every
 * placeholder name and index, because a placeholder left unbound makes the query fail.
 */
package com.belnonex.campus.domain.wbase.dao.impl;

import com.belnonex.campus.domain.SyozkPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gakse.common.dao.impl.GakseGenericHQLAppender;
import com.belnonex.campus.domain.kyosy.common.dao.impl.KyosyGenericHQLAppender;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoGakseRequest;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoGakseResponse;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoKyosyRequest;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoKyosyResponse;
import com.belnonex.campus.domain.wbase.bean.MessageTaisyoSelectKagaiResponse;
import com.belnonex.campus.domain.wbase.dao.MessageTaisyoDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/***********************************************************************
 * MessageTaisyoDAOImplクラスです。<br/>
 * <br/>
 * <説明><br/>
 * 教育Webメッセージ送信対象選択ＤＡＯクラスです。<br/>
 * </説明><br/>
 ***************************************************************************/
public class MessageTaisyoDAOImpl extends AbstractHibernateDAO implements
		MessageTaisyoDAO {

	/***********************************
	 * string bind特殊文字定数
	 ***********************************/
	private static final String PROPERTYNAME_GAKSE_SHIMEI = ":gakseShimei";
	/**
	 * Like the student name constant above, this value keeps its leading colon so it can be
	 * spliced straight into HQL. The bind methods strip the colon again with substring(1) when
	 * they set the value.
	 */
	private static final String PROPERTYNAME_KYOSY_SHIMEI = ":kyosyShimei";
	/**
	 * Path prefix for student affiliation codes, which sit on the id component of the joined syozk
	 * entity.
	 */
	private static final String ENTITY_SYOZK = "syozk.id";
	/**
	 * Teachers carry the same affiliation code columns directly on kyosy. In andAppendSyozk, any
	 * entity value other than the syozk prefix falls through to this one.
	 */
	private static final String ENTITY_KYOSY = "kyosy";

	/***********************************
	 * 検索モード保持変数
	 ***********************************/
	private static final String SEARCHMODE_FORWARD = "forward";
	/**
	 * Only createSeachString recognises partial mode, for names. The ID and staff-number filters
	 * have no branch for it, so they add no condition in that mode.
	 */
	private static final String SEARCHMODE_PARTIAL = "partial";
	private static final String SEARCHMODE_MULTI = "multi";
	private static final String SEARCHMODE_FROMTO = "fromto";
	/**
	 * Both WHERE builders treat file mode exactly like multi mode, so they use the same
	 * multi-value appender for it.
	 */
	private static final String SEARCHMODE_FILE = "file";

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer countGakseList(MessageTaisyoGakseRequest request)
			throws IllegalArgumentException {
		
		// The count is read back as one Long and narrowed with intValue, so a count above
		// Integer.MAX_VALUE would wrap.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// HQLを作成
		Query query = this.createCountGakseListQuery(request);
		
		// HQLを実行し、結果を返却
		return ((Long) query.uniqueResult()).intValue();
	}

	/**
	 * 学生送信対象数取得用のHQLを生成する
	 * 
	 * @param request
	 *            学生送信対象選択検索条件Requestクラス
	 * @return クエリ
	 */
	protected Query createCountGakseListQuery(MessageTaisyoGakseRequest request) {
		
		// The count query has no ORDER BY, unlike the list query. The parts must be built in this
		// order because the whole text is appended to this one buffer.
		StringBuilder strQuery = new StringBuilder();

		// SELECTクエリ箇所の作成
		this.appendCountGakseSelectQuery(strQuery);

		// FROMクエリ箇所の作成
		this.appendFindGakseListFromQuery(strQuery, request);

		// WHEREクエリ箇所の作成
		this.appendFindGakseListWhereQuery(strQuery, request);

		// クエリを作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// Betweenパラメータ以外のパラメータを設定する
		query.setProperties(request);
		
		// string bind箇所に値を設定
		this.setGakseProperties(query, request);

		return query;
	}

	/**
	 * 学生送信対象数取得用のHQLのSELECT箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendCountGakseSelectQuery(StringBuilder strQuery) {
		
		// Selects a single aggregate over gakse.gakseId, which is why countGakseList reads the
		// result as one Long.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendCount(strQuery, "gakse.gakseId", true);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<MessageTaisyoGakseResponse> findGakseList(
			MessageTaisyoGakseRequest request) throws IllegalArgumentException {
		
		// The single-argument form always pages, passing the request as the paging source.
		return this.findGakseList(request, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<MessageTaisyoGakseResponse> findGakseList(
			MessageTaisyoGakseRequest request, boolean doPaging)
			throws IllegalArgumentException {
		
		Assert.notNull(request, "requestにnullを指定することはできません");

		// HQLを作成
		Query query = this.createFindGakseListQuery(request);
		
		// When doPaging is false, no paging is applied here, so every matching row comes back in
		// one list.
		if (doPaging) {
			HibernateUtil.setPagingCount(query, request);
		}

		// aliasToBean copies each row onto MessageTaisyoGakseResponse by column alias, so the
		// aliases of the select items must match the bean's property names.
		return query.setResultTransformer(
				Transformers.aliasToBean(MessageTaisyoGakseResponse.class))
				.list();
	}

	/**
	 * 学生送信対象選択取得用のHQLを生成する
	 * 
	 * @param request
	 *            学生送信対象選択検索条件Requestクラス
	 * @return クエリ
	 */
	protected Query createFindGakseListQuery(MessageTaisyoGakseRequest request) {
		
		// Uses the same FROM and WHERE builders as the count query, so a page of this list and the
		// count describe the same set of students.
		StringBuilder strQuery = new StringBuilder();

		// SELECTクエリ箇所の作成
		this.appendFindGakseListSelectQuery(strQuery);

		// FROMクエリ箇所の作成
		this.appendFindGakseListFromQuery(strQuery, request);

		// WHEREクエリ箇所の作成
		this.appendFindGakseListWhereQuery(strQuery, request);

		// ORDER BYクエリ箇所の作成
		this.appendFindGakseListOrderbyQuery(strQuery);

		// クエリを作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// Betweenパラメータ以外のパラメータを設定する
		query.setProperties(request);
		
		// string bind箇所に値を設定
		this.setGakseProperties(query, request);

		return query;
	}

	/**
	 * 学生送信対象選択取得用のHQLのSELECT箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendFindGakseListSelectQuery(StringBuilder strQuery) {
		
		HQLUtil.appendSelect(strQuery);
		// DISTINCT matters because the optional inner joins to group and activity records can
		// return the same student once per matching group or activity.
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "gakse.gaksekno");
		HQLUtil.appendSelectItem(strQuery, "gakse.gakseId");
		HQLUtil.appendSelectItem(strQuery, "gakse.gradeCd");
		HQLUtil.appendSelectItem(strQuery, "gakse.zaisekkn");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.settiCd");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd1");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd2");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd3");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd4");
		HQLUtil.appendSelectItem(strQuery, "syozk.id.syozkcd5");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamC");
		HQLUtil.appendSelectItem(strQuery, "syozk.szknamE");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiE");
		HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");

	}

	/**
	 * 学生送信対象選択取得用のHQLのFROM箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 * @param request
	 *            学生送信対象選択検索条件Requestクラス
	 */
	protected void appendFindGakseListFromQuery(StringBuilder strQuery,
			MessageTaisyoGakseRequest request) {
		
		HQLUtil.appendFrom(strQuery);
		// Student is the root entity. Affiliation and personal records are inner-joined, so a
		// student lacking either never appears.
		HQLUtil.appendFromItem(strQuery, "Gakse", "gakse");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.syozk", "syozk");
		HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.kojin", "kojin");

		// The lecture table is added as a plain second FROM item, not a join. Without the gakseId
		// equality that the WHERE builder adds, every student would pair with every lecture row.
		// Calling size() directly means these lists must not be null.
		if (request.getKougicdList().size() > 0) {
			HQLUtil.appendFromItem(strQuery, "PGkjkn", "pgkjkn");
		}
		// Each of these three checks must mirror the same check in appendFindGakseListWhereQuery,
		// since the WHERE text refers to the pgkjkn, gkgkg and katgk aliases, which are declared
		// only here.
		if (request.getGroupYearCdList().size() > 0) {
			HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.gkgkgs", "gkgkg");
		}
		if (request.getKatdancdList().size() > 0) {
			HQLUtil.appendFromItemInnerJoin(strQuery, "gakse.katgks", "katgk");
		}

	}

	/**
	 * 学生送信対象選択取得用のHQLのWHERE箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 * @param request
	 *            学生送信対象選択検索条件Requestクラス
	 */
	protected void appendFindGakseListWhereQuery(StringBuilder strQuery,
			MessageTaisyoGakseRequest request) {
		
		HQLUtil.appendWhere(strQuery);

		// 退学済除外
		GakseGenericHQLAppender.SSGAKFLG.andAppend(strQuery, request);

		// 学生ＩＤ選択
		if (SEARCHMODE_FORWARD.equals(request.getGakseknoSearchMode())) {

			// Only one ID branch runs. An unknown or null mode, including partial, adds no ID
			// condition.
			GakseGenericHQLAppender.GAKSEKNO_LIKE_FORWARD.andAppend(strQuery,
					request);

		} else if (SEARCHMODE_MULTI.equals(request.getGakseknoSearchMode())
				|| SEARCHMODE_FILE.equals(request.getGakseknoSearchMode())) {

			GakseGenericHQLAppender.GAKSEKNOS_MULTI.andAppend(strQuery,
					request);

		} else if (SEARCHMODE_FROMTO.equals(request.getGakseknoSearchMode())) {

			GakseGenericHQLAppender.GAKSEKNO_FROM.andAppend(strQuery, request);
			GakseGenericHQLAppender.GAKSEKNO_TO.andAppend(strQuery, request);

		}

		// 学生氏名
		if (StringUtil.notEmpty(request.getGakseShimei())) {
			// setGakseProperties binds the name value under the same notEmpty test, so the
			// placeholder appears exactly when it gets a value.
			this.andAppendShimei(strQuery, PROPERTYNAME_GAKSE_SHIMEI);
		}

		// 所属
		this.andAppendSyozk(strQuery, request.getGakseSyozkPKList(),
				ENTITY_SYOZK);
		
		// ArrayUtils.isEmpty is true for both null and empty arrays, so that flag keeps an IN over
		// nothing out of the text. The :gradeCds value itself comes from setProperties on the
		// request.
		HQLUtil.andAppend(strQuery, "gakse.gradeCd in (:gradeCds)",
				!ArrayUtils.isEmpty(request.getGradeCds()));

		// 学生種別
		GakseGenericHQLAppender.GAKSEISYUBETSU.andAppend(strQuery, request);

		// 学生身分
		GakseGenericHQLAppender.GAKSEIKUBUN.andAppend(strQuery, request);

		// 在籍期間区分毎最新年次
		GakseGenericHQLAppender.GAKSEZAISEKKNS_MULTISAISYNEN.andAppend(
				strQuery, request);

		if (request.getKougicdList().size() > 0) {
			// This equality ties the cross-joined lecture rows to the student. The :risyunen,
			// :semekikn and :kougicdList placeholders are not bound in setGakseProperties, so
			// their values come from the request through setProperties.
			HQLUtil.andAppend(strQuery, "gakse.gakseId = pgkjkn.id.gakseId");
			HQLUtil
					.andAppend(strQuery, "pgkjkn.id.risyunen = :risyunen");
			HQLUtil
					.andAppend(strQuery, "pgkjkn.id.semekikn = :semekikn");
			HQLUtil.andAppend(strQuery, "pgkjkn.id.kougicd in (:kougicdList)");
		}
		if (request.getGroupYearCdList().size() > 0) {
			// グループキーを分割
			Map<Integer, Map<String, List<String>>> yearSemekiknGroupcdMap = new HashMap<Integer, Map<String, List<String>>>();
			// loopCounter is the number of distinct year and term pairs, and one parenthesised
			// block is written per pair. For example, keys that split to (2020,1,A), (2020,1,B)
			// and (2021,2,C) give a count of 2, so blocks 0 and 1 are written, and the 2020 block
			// later receives the group list [A,B].
			Integer loopCounter = separateGakseGroupInfoKey(
					request.getGroupYearCdList(), yearSemekiknGroupcdMap);

			// The outer parenthesis keeps the OR of the per-pair blocks from leaking into the
			// surrounding chain of AND conditions.
			HQLUtil.andAppend(strQuery, "(");

			for (int i = 0; i < loopCounter.intValue(); i++) {
				// The first block opens with a bare parenthesis so the group starts without an OR.
				// Each later block is ORed onto it.
				if (i == 0) {
					HQLUtil.append(strQuery, "(");
				} else {
					HQLUtil.orAppend(strQuery, "(");
				}
				HQLUtil
						.andAppend(strQuery, "gkgkg.id.groupnnd = :groupnnd_" + i);
				HQLUtil.andAppend(strQuery, "gkgkg.id.semekikn = :semekikn_"
						+ i);
				HQLUtil
						.andAppend(strQuery, "gkgkg.id.groupCd in (:groupcdList_" + i + ")");
				HQLUtil.append(strQuery, ")");
			}
			HQLUtil.append(strQuery, ")");
		}
		if (request.getKatdancdList().size() > 0) {

			HQLUtil.andAppend(strQuery, "(");
			// One block per selected activity, ORed together. Entry i uses placeholder katdancd_i,
			// which setGakseProperties binds from the same list position.
			for (int i = 0; i < request.getKatdancdList().size(); i++) {
				if (i == 0) {
					HQLUtil.append(strQuery, "(");
				} else {
					HQLUtil.orAppend(strQuery, "(");
				}
				HQLUtil
						.append(strQuery, "katgk.id.katdancd = :katdancd_" + i);

				// With exclude set, the block also requires the leave date to be on or after
				// :systemdy. COALESCE treats a null leave date as equal to the system date, so a
				// member with no leave date still matches. :systemdy is not bound in
				// setGakseProperties, so its value comes from setProperties.
				if (((MessageTaisyoSelectKagaiResponse) request.getKatdancdList().get(i)).isExclude()) {
					HQLUtil
							.andAppend(strQuery,
									"COALESCE(katgk.taibuDy, :systemdy) >= :systemdy");
				}
				HQLUtil.append(strQuery, ")");
			}
			HQLUtil.append(strQuery, ")");
		}

		// 教員チームに属する学生を選択する
		if (request.isSysidoin() && request.isFksidoin()) {

			// With both flags set, a student matches if either gakse.sysidoin or gakse.fksidoin
			// equals :kyosyoid. With one flag, only that column is tested. With neither, no such
			// condition is added.
			HQLUtil.andAppend(strQuery, "(gakse.sysidoin = :kyosyoid");
			HQLUtil.orAppend(strQuery, "gakse.fksidoin = :kyosyoid)");

		} else {

			HQLUtil.andAppend(strQuery, "gakse.sysidoin = :kyosyoid",
					request.isSysidoin());
			HQLUtil.andAppend(strQuery, "gakse.fksidoin = :kyosyoid",
					request.isFksidoin());

		}

	}

	/**
	 * 学生グループ区分のkeyを分割し、
	 * 各グループの学年度、セメキン区分毎にまとめる
	 * 
	 * @param keyList
	 * @param separatedMap
	 * @return 学年度、セメキン区分の組み合わせ数
	 */
	protected Integer separateGakseGroupInfoKey(List<String> keyList, Map<Integer, Map<String,List<String>>> separatedMap) {

		// Fills the caller's map in place and counts the year and term pairs it creates. Each
		// caller passes a new, empty map, so the count covers exactly this key list. Each key must
		// split into at least three parts with an integer first part; otherwise it throws
		// ArrayIndexOutOfBoundsException or NumberFormatException.
		Integer counter = 0;
		
		for (String mixture : keyList) {
			
			// split takes a regex, but this separator is one literal character that matches only
			// itself. Any parts beyond the third are ignored.
			String[] separation = mixture.split("\uffe3");
			
			if (!separatedMap.containsKey(Integer.valueOf(separation[0]))) {
				// 初回はキーがないため格納する
				separatedMap.put(Integer.valueOf(separation[0]), new HashMap<String, List<String>>());
			}
			
			Map<String, List<String>> portionMap = separatedMap.get(Integer.valueOf(separation[0]));
			
			if (!portionMap.containsKey(separation[1])) {
				
				// 初回はキーがないため格納する
				portionMap.put(separation[1], new ArrayList<String>());
				// The counter rises once per new term key within a year, so the same term under
				// two different years counts twice. It counts pairs, not terms.
				counter++;
			}
			
			// A duplicate key adds its group code to the list a second time.
			portionMap.get(separation[1]).add(separation[2]);
		}

		return counter;
	}
	
	/**
	 * 学生送信対象選択取得用のHQLのOrderBy箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendFindGakseListOrderbyQuery(StringBuilder strQuery) {
		
		// Sorting by student number ascending gives successive paged calls a fixed order.
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
			"gakse.gaksekno ASC"
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Integer countKyosyList(MessageTaisyoKyosyRequest request)
			throws IllegalArgumentException {
		
		// Rejects a null request before any query work. The count is narrowed from Long exactly as
		// in countGakseList.
		Assert.notNull(request, "requestにnullを指定することはできません");

		// HQLを作成
		Query query = this.createCountKyosyListQuery(request);
		
		// HQLを実行し、結果を返却
		return ((Long) query.uniqueResult()).intValue();
	}

	/**
	 * 教員送信対象数取得用のHQLを生成する
	 * 
	 * @param request
	 *            教員送信対象選択検索条件Requestクラス
	 * @return クエリ
	 */
	protected Query createCountKyosyListQuery(MessageTaisyoKyosyRequest request) {
		
		// The teacher FROM builder takes no request because the teacher query never adds optional
		// joins.
		StringBuilder strQuery = new StringBuilder();

		// SELECTクエリ箇所の作成
		this.appendCountKyosySelectQuery(strQuery);

		// FROMクエリ箇所の作成
		this.appendFindKyosyListFromQuery(strQuery);

		// WHEREクエリ箇所の作成
		this.appendFindKyosyListWhereQuery(strQuery, request);

		// クエリを作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// Betweenパラメータ以外のパラメータを設定する
		query.setProperties(request);
		
		// string bind箇所に値を設定
		this.setKyosyProperties(query, request);

		return query;
	}

	/**
	 * 教員送信対象数取得用のHQLのSELECT箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendCountKyosySelectQuery(StringBuilder strQuery) {
		
		HQLUtil.appendSelect(strQuery);
		// Selects a single aggregate over kyosy.kyosyoid, which countKyosyList reads back as one
		// Long.
		HQLUtil.appendCount(strQuery, "kyosy.kyosyoid", true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<MessageTaisyoKyosyResponse> findKyosyList(
			MessageTaisyoKyosyRequest request) throws IllegalArgumentException {
		
		// The single-argument form always pages, passing the request as the paging source.
		return this.findKyosyList(request, true);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<MessageTaisyoKyosyResponse> findKyosyList(
			MessageTaisyoKyosyRequest request, boolean doPaging)
			throws IllegalArgumentException {
		
		Assert.notNull(request, "requestにnullを指定することはできません");

		// HQLを作成
		Query query = this.createFindKyosyListQuery(request);
		
		// When doPaging is false, every matching teacher is returned in one list.
		if (doPaging) {
			HibernateUtil.setPagingCount(query, request);
		}

		// Rows are mapped onto MessageTaisyoKyosyResponse by alias, so the select aliases must
		// match that bean's property names.
		return query.setResultTransformer(
				Transformers.aliasToBean(MessageTaisyoKyosyResponse.class))
				.list();
	}

	/**
	 * 教員送信対象選択取得用のHQLを生成する
	 * 
	 * @param request
	 *            教員送信対象選択検索条件Requestクラス
	 * @return クエリ
	 */
	protected Query createFindKyosyListQuery(MessageTaisyoKyosyRequest request) {
		
		StringBuilder strQuery = new StringBuilder();

		// SELECTクエリ箇所の作成
		this.appendFindKyosyListSelectQuery(strQuery);

		// FROMクエリ箇所の作成
		this.appendFindKyosyListFromQuery(strQuery);

		// WHEREクエリ箇所の作成
		this.appendFindKyosyListWhereQuery(strQuery, request);

		// ORDER BYクエリ箇所の作成
		this.appendFindKyosyListOrderbyQuery(strQuery);

		// クエリを作成
		Query query = super.getSession().createQuery(strQuery.toString());

		// Betweenパラメータ以外のパラメータを設定する
		query.setProperties(request);
		
		// string bind箇所に値を設定
		this.setKyosyProperties(query, request);

		return query;
	}

	/**
	 * 教員送信対象選択取得用のHQLのSELECT箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendFindKyosyListSelectQuery(StringBuilder strQuery) {
		
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendDistinct(strQuery);
		HQLUtil.appendSelectItem(strQuery, "kyosy.staffNo");
		HQLUtil.appendSelectItem(strQuery, "kyosy.settiCd");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd1");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd2");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd3");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd4");
		HQLUtil.appendSelectItem(strQuery, "kyosy.syozkcd5");
		HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyokn");
		HQLUtil.appendSelectItem(strQuery, "kyosy.kyosyoid");
		HQLUtil.appendSelectItem(strQuery, "kyosy.sybsycd1");
		HQLUtil.appendSelectItem(strQuery, "kyosy.sybsycd2");
		HQLUtil.appendSelectItem(strQuery, "kyosy.sybsycd3");
		HQLUtil.appendSelectItem(strQuery, "kyosy.sybsycd3");
		HQLUtil.appendSelectItem(strQuery, "kyosy.jyokinkn");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiC");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiK");
		HQLUtil.appendSelectItem(strQuery, "kojin.shimeiE");
		HQLUtil.appendSelectItem(strQuery, "kojin.kojinId");

	}

	/**
	 * 教員送信対象選択取得用のHQLのFROM箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendFindKyosyListFromQuery(StringBuilder strQuery) {
		
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Kyosy", "kyosy");
		// The inner join to kojin drops any teacher without a personal record. It also supplies
		// the name columns that andAppendShimei filters on.
		HQLUtil.appendFromItemInnerJoin(strQuery, "kyosy.kojin", "kojin");

	}

	/**
	 * 教員送信対象選択取得用のHQLのWHERE箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 * @param request
	 *            教員送信対象選択検索条件Requestクラス
	 */
	protected void appendFindKyosyListWhereQuery(StringBuilder strQuery,
			MessageTaisyoKyosyRequest request) {
		
		HQLUtil.appendWhere(strQuery);

		// 教員NO選択
		if (SEARCHMODE_FORWARD.equals(request.getStaffNoSearchMode())) {

			// Staff number modes mirror the student ID modes: unknown, null or partial modes add
			// no staff number condition.
			KyosyGenericHQLAppender.STAFFNO_LIKE_FORWARD.andAppend(strQuery, request);

		} else if (SEARCHMODE_MULTI.equals(request.getStaffNoSearchMode())
				|| SEARCHMODE_FILE.equals(request.getStaffNoSearchMode())) {

			KyosyGenericHQLAppender.STAFFNOS_MULTI.andAppend(strQuery, request);

		} else if (SEARCHMODE_FROMTO.equals(request.getStaffNoSearchMode())) {

			KyosyGenericHQLAppender.STAFFNO_FROM.andAppend(strQuery, request);
			KyosyGenericHQLAppender.STAFFNO_TO.andAppend(strQuery, request);

		}

		// 教員氏名
		if (StringUtil.notEmpty(request.getKyosyShimei())) {
			// setKyosyProperties binds the pattern for this placeholder under the same notEmpty
			// test.
			this.andAppendShimei(strQuery, PROPERTYNAME_KYOSY_SHIMEI);
		}

		// 教員区分
		KyosyGenericHQLAppender.KYOSYOKNS_MULTI.andAppend(strQuery, request);

		// 退職済含む
		KyosyGenericHQLAppender.TAISYFLG.andAppend(strQuery, request);

		// 給与種別
		HQLUtil.andAppend(strQuery, "kyosy.jyokinkn in (:jyokinkns)",
				!ArrayUtils.isEmpty(request.getJyokinkns()));

		// 部門
		if (request.getBusyocdList().size() > 0) {

			// A teacher matches when any of the three department columns is in the list. The
			// single :busyocdList placeholder serves all three and is bound by setProperties.
			HQLUtil.andAppend(strQuery, "(");
			HQLUtil.orAppend(strQuery, "kyosy.sybsycd1 in (:busyocdList)");
			HQLUtil.orAppend(strQuery, "kyosy.sybsycd2 in (:busyocdList)");
			HQLUtil.orAppend(strQuery, "kyosy.sybsycd3 in (:busyocdList)");
			HQLUtil.append(strQuery, ")");
		}

		// 所属
		this.andAppendSyozk(strQuery, request.getKyosySyozkPKList(),
				ENTITY_KYOSY);

		// Same pattern for the three ksyakcd columns against :yaksycds, added only when that array
		// is neither null nor empty.
		if (!ArrayUtils.isEmpty(request.getYaksycds())) {

			HQLUtil.andAppend(strQuery, "(");
			HQLUtil.orAppend(strQuery, "kyosy.ksyakcd1 in (:yaksycds)");
			HQLUtil.orAppend(strQuery, "kyosy.ksyakcd2 in (:yaksycds)");
			HQLUtil.orAppend(strQuery, "kyosy.ksyakcd3 in (:yaksycds)");
			HQLUtil.append(strQuery, ")");
		}

		// 教員区分（非常勤）
		HQLUtil.andAppend(strQuery, "kyosy.mibunCd in (:mibuncds)",
				!ArrayUtils.isEmpty(request.getMibuncds()));

	}

	/**
	 * 教員送信対象選択取得用のHQLのOrderBy箇所を生成する
	 * 
	 * @param strQuery
	 *            HQL
	 */
	protected void appendFindKyosyListOrderbyQuery(StringBuilder strQuery) {
		
		// Sorting by staff number ascending gives successive paged calls a fixed order.
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, new String[] {
			"kyosy.staffNo ASC"
		});
	}

	/**
	 * 氏名検索用の条件を追加する
	 * 
	 * @param strQuery
	 *            　HQL
	 * @param property
	 *            パラメータ名
	 */
	protected void andAppendShimei(StringBuilder strQuery, String property) {
		
		String propertyName;
		// The argument only selects between the two constants. Any value other than the student
		// one yields the teacher placeholder, so an unexpected string never reaches the HQL.
		if (PROPERTYNAME_GAKSE_SHIMEI.equals(property)) {

			propertyName = PROPERTYNAME_GAKSE_SHIMEI;

		} else {

			propertyName = PROPERTYNAME_KYOSY_SHIMEI;
		}

		// A person matches when any of six name fields (current or old, each in three forms) is
		// like the bound pattern. All six share one placeholder, so the pattern built by
		// createSeachString applies to all of them.
		HQLUtil.andAppend(strQuery, "(");
		HQLUtil.orAppend(strQuery, "kojin.shimeiC like "
				+ propertyName);
		HQLUtil.orAppend(strQuery, "kojin.shimeiK like "
				+ propertyName);
		HQLUtil.orAppend(strQuery, "kojin.shimeiE like "
				+ propertyName);
		HQLUtil.orAppend(strQuery, "kojin.oldsmiC like "
				+ propertyName);
		HQLUtil.orAppend(strQuery, "kojin.oldsmiK like "
				+ propertyName);
		HQLUtil.orAppend(strQuery, "kojin.oldsmiE like "
				+ propertyName);
		HQLUtil.append(strQuery, ")");
	}

	/**
	 * 所属検索用の条件を追加する
	 * 
	 * @param strQuery
	 *            HQL
	 * @param syozkPKList
	 *            SyozkPKListObject
	 * @param entity
	 *            パラメータ名
	 */
	protected void andAppendSyozk(StringBuilder strQuery,
			List<SyozkPK> syozkPKList, String entity) {

		// An empty list adds nothing, while a null list throws NullPointerException at size().
		if (syozkPKList.size() > 0) {

			String entityName;
			if (ENTITY_SYOZK.equals(entity)) {

				entityName = ENTITY_SYOZK;

			} else {

				entityName = ENTITY_KYOSY;
			}

			HQLUtil.andAppend(strQuery, "(");
			for (int i = 0; i < syozkPKList.size(); i++) {
				
				SyozkPK syozkPK = syozkPKList.get(i);

				// Each PK becomes its own parenthesised block, ORed with the others, in which each
				// specified code level is ANDed. For example, a PK with only settiCd and syozkcd1
				// filled passes true for just those two, so block 0 tests settiCd_0 and
				// syozkcd1_0.
				HQLUtil.orAppend(strQuery, "(");
				// The entity prefix is concatenated before formatting, and only %s is replaced by
				// the index, so the prefix must not contain a percent sign.
				HQLUtil.andAppend(strQuery, String.format(
						entityName + ".settiCd = :settiCd_%s", i), this.notEmptySyozkcd(syozkPK.getSettiCd()));
				HQLUtil.andAppend(strQuery, String.format(
						entityName + ".syozkcd1 = :syozkcd1_%s", i), this.notEmptySyozkcd(syozkPK.getSyozkcd1()));
				HQLUtil.andAppend(strQuery, String.format(
						entityName + ".syozkcd2 = :syozkcd2_%s", i), this.notEmptySyozkcd(syozkPK.getSyozkcd2()));
				HQLUtil.andAppend(strQuery, String.format(
						entityName + ".syozkcd3 = :syozkcd3_%s", i), this.notEmptySyozkcd(syozkPK.getSyozkcd3()));
				HQLUtil.andAppend(strQuery, String.format(
						entityName + ".syozkcd4 = :syozkcd4_%s", i), this.notEmptySyozkcd(syozkPK.getSyozkcd4()));
				HQLUtil.andAppend(strQuery, String.format(
						entityName + ".syozkcd5 = :syozkcd5_%s", i), this.notEmptySyozkcd(syozkPK.getSyozkcd5()));
				HQLUtil.append(strQuery, ")");
			}
			HQLUtil.append(strQuery, ")");
		}

	}

	/**
	 * 所属コードが自由入力可能コードではないか判定する
	 * 入力済み、かつ固定値でない場合、所属コードの比較条件を付ける
	 * @param syozkcd 所属コード
	 * @return 指定可能コードであればtrue
	 */
	protected boolean notEmptySyozkcd(String syozkcd) {

		// An empty code and the TEISU_SYOZK constant value both mean any value at that level.
		// Returning false means no condition is written and nothing is bound for that level.
		return StringUtil.notEmpty(syozkcd)
				&& !KubunCommon.TEISU_SYOZK.valueEquals(syozkcd);
	}
	
	/**
	 * 学生の検索条件Requestにある自由入力項目を設定する
	 * 
	 * @param query
	 *            Query
	 * @param request
	 *            学生検索条件Requestクラス
	 */
	protected void setGakseProperties(Query query,
			MessageTaisyoGakseRequest request) {

		// 氏名検索
		if (StringUtil.notEmpty(request.getGakseShimei())) {
			// Stripping the colon makes the bind name match the placeholder written by
			// andAppendShimei. The value is the pattern for the chosen search mode.
			query.setString(PROPERTYNAME_GAKSE_SHIMEI.substring(1), this
					.createSeachString(request.getGakseShimei(), request
							.getGakseShimeiSearchMode()));
		}
		// 所属
		if (request.getGakseSyozkPKList().size() > 0) {
			// Index i follows the same list order as in andAppendSyozk, so settiCd_i through
			// syozkcd5_i land in the block for the same PK.
			for (int i = 0; i < request.getGakseSyozkPKList().size(); i++) {
				SyozkPK syozkPK = request.getGakseSyozkPKList().get(i);

				this.setSyozkProperties(query, syozkPK, i);
			}
		}

		if (request.getGroupYearCdList().size() > 0) {
			// グループキーを分割
			Map<Integer, Map<String, List<String>>> yearSemekiknGroupcdMap = new HashMap<Integer, Map<String, List<String>>>();
			// Rebuilds the map from the same key list, giving the same pairs the WHERE builder
			// counted. The returned count is not needed here because i is counted directly.
			this.separateGakseGroupInfoKey(request.getGroupYearCdList(), yearSemekiknGroupcdMap);

			int i = 0;
			// HashMap iteration order decides which pair gets which index. Each index binds its
			// year, term and group list together, and every WHERE block has the same shape, so any
			// order gives the same filter.
			for (Map.Entry<Integer,Map<String,List<String>>> year : yearSemekiknGroupcdMap.entrySet()) {
				for (Map.Entry<String, List<String>> semekikn : year.getValue().entrySet()) {
					
					// setInteger matches the Integer year parsed from the key.
					query.setInteger(String.format(
							"groupnnd_%s", i), year.getKey());
					query.setString(String.format(
							"semekikn_%s", i), semekikn.getKey());
					query.setParameterList(String.format(
							"groupcdList_%s", i), semekikn.getValue());
					i++;
				}
			}
		}
		if (request.getKatdancdList().size() > 0) {
			for (int i = 0; i < request.getKatdancdList().size(); i++) {
				// Entry i's code fills katdancd_i. The exclude flag is used only when writing the
				// WHERE text.
				query.setString(String.format("katdancd_%s", i),
						((MessageTaisyoSelectKagaiResponse) request
								.getKatdancdList().get(i)).getKatdancd());
			}

		}

		// 学生ＩＤ選択
		GakseGenericHQLAppender.setPropertyGakseknos(query, request);

	}

	/**
	 * 教員の検索条件Requestにある自由入力項目を設定する
	 * 
	 * @param query
	 *            Query
	 * @param request
	 *            教員検索条件Requestクラス
	 */
	protected void setKyosyProperties(Query query,
			MessageTaisyoKyosyRequest request) {

		// 氏名検索
		if (StringUtil.notEmpty(request.getKyosyShimei())) {
			// Stripping the colon makes the bind name match the teacher name placeholder. The
			// value is the pattern for the chosen search mode.
			query.setString(PROPERTYNAME_KYOSY_SHIMEI.substring(1), this
					.createSeachString(request.getKyosyShimei(), request
							.getKyosyShimeiSearchMode()));
		}
		// 所属
		if (request.getKyosySyozkPKList().size() > 0) {
			// Uses the same list and index order as andAppendSyozk for the teacher affiliation
			// list.
			for (int i = 0; i < request.getKyosySyozkPKList().size(); i++) {
				SyozkPK syozkPK = request.getKyosySyozkPKList().get(i);

				this.setSyozkProperties(query, syozkPK, i);
			}
		}

		// 教員ＮＯ選択
		KyosyGenericHQLAppender.setPropertyStaffNos(query, request);

	}

	/**
	 * 所属の検索条件Requestにある自由入力項目を設定する
	 * 
	 * @param query
	 *            Query
	 * @param syozkPK
	 *            所属Classオブジェクト
	 * @param index
	 *            連番
	 */
	protected void setSyozkProperties(Query query, SyozkPK syozkPK, int index) {
		
		// Each bind repeats the notEmptySyozkcd test used for the same level in andAppendSyozk, so
		// a placeholder is bound exactly when it was written into the HQL.
		if (this.notEmptySyozkcd(syozkPK.getSettiCd())) {
			query.setString(String.format(
					"settiCd_%s", index), syozkPK.getSettiCd());
		}
		if (this.notEmptySyozkcd(syozkPK.getSyozkcd1())) {
			query.setString(String.format(
					"syozkcd1_%s", index), syozkPK.getSyozkcd1());
		}
		if (this.notEmptySyozkcd(syozkPK.getSyozkcd2())) {
			query.setString(String.format(
					"syozkcd2_%s", index), syozkPK.getSyozkcd2());
		}
		if (this.notEmptySyozkcd(syozkPK.getSyozkcd3())) {
			query.setString(String.format(
					"syozkcd3_%s", index), syozkPK.getSyozkcd3());
		}
		if (this.notEmptySyozkcd(syozkPK.getSyozkcd4())) {
			query.setString(String.format(
					"syozkcd4_%s", index), syozkPK.getSyozkcd4());
		}
		if (this.notEmptySyozkcd(syozkPK.getSyozkcd5())) {
			query.setString(String.format(
					"syozkcd5_%s", index), syozkPK.getSyozkcd5());
		}

	}

	/**
	 * string bindに渡される文字列を作成する
	 * 
	 * @param beforeStr
	 *            検索条件str
	 * @param nameSearchMode
	 *            検索モード
	 * @return string bindに渡す文字列
	 */
	protected String createSeachString(String beforeStr, String nameSearchMode) {
		
		// For input abc, forward mode gives abc%, partial gives %abc%, and any other mode,
		// including null, gives abc unchanged, so the like then acts as an exact match.
		StringBuilder afterStr = new StringBuilder();

		// 前方一致
		if (SEARCHMODE_FORWARD.equals(nameSearchMode)) {

			afterStr.append(beforeStr);
			afterStr.append("%");

			// 部分一致
		} else if (SEARCHMODE_PARTIAL.equals(nameSearchMode)) {

			afterStr.append("%");
			afterStr.append(beforeStr);
			afterStr.append("%");

			// 完全一致
		} else {
			afterStr.append(beforeStr);
		}

		return afterStr.toString();
	}

}
