/*
 * Builds one Hibernate HQL search over lectures and their modules, timetable slots, teachers and
 * application records, either to count matching lecture codes or to fetch a page of lecture
 * entities. Both entry points build the same from and where text through getSKougiSelect and then
 * call bindParameter, so every named parameter a where builder emits must be bound there under the
 * same condition and index. Joins are appended before conditions because the conditions refer to
 * the join aliases. The setSSyllaplyFrom and setSSyllaplyWhere pair must test execApplykn the same
 * way, since the syllaply alias exists only when the join was added. Fetched entities then have
 * their associations loaded by initializeByKougiSearch before being returned.
 */
package com.belnonex.campus.domain.syllabus.dao.impl;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKogitnto;
import com.belnonex.campus.domain.syllabus.SKogiwrky;
import com.belnonex.campus.domain.syllabus.SKougi;
import com.belnonex.campus.domain.syllabus.SKoukm;
import com.belnonex.campus.domain.syllabus.bean.FindSKougiSearchRequest;
import com.belnonex.campus.domain.syllabus.bean.KougiBean;
import com.belnonex.campus.domain.syllabus.dao.SKougiSearchDAO;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.dao.hibernate.HibernateUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import org.hibernate.Query;

/**
 * 共通シラバステーブル用SKougiSearchDAOの実装クラス。
 *
 */
public class SKougiSearchDAOImpl extends AbstractHibernateDAO implements SKougiSearchDAO {

	/**
	 * Largest number of codes put into one in-list; it is both the threshold for splitting and the
	 * chunk size, so getSplitQuery, bindParameter and setSplitParameterList must all compare
	 * against it in the same way.
	 */
	private static final int MAX_IN_SIZE = 1000;

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int countSKougiList(FindSKougiSearchRequest request) {

		// A null request fails here, before any HQL is built.
		Assert.notNull(request, "requestにnullを指定することはできません");

		//検索処理(from~)
		StringBuilder select = getSKougiSelect(request, "select count(distinct kougi.comp_id.kougicd) ");

		//問い合わせ実行
		Query cntQuery = getSession().createQuery(select.toString());
		// Parameters are bound after the query text is complete; bindParameter decides which names
		// to set from the same request fields the where builders read.
		bindParameter(cntQuery, request);
		// Counting distinct lecture codes rather than rows matters because the outer joins to
		// modules, timetable and teachers return one row per combination; the Long from count is
		// narrowed to int.
		return ((Long)cntQuery.uniqueResult()).intValue();

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public List<SKougi> findSKougiList(FindSKougiSearchRequest request) {

		// A null request fails here, as in countSKougiList.
		Assert.notNull(request, "requestにnullを指定することはできません");

		//検索処理(from~)
		StringBuilder select = getSKougiSelect(request, "select distinct kougi ");

		//検索順(order by~)
		select.append(getKougiSearchOrderBy(request));

		//問い合わせ実行
		Query listQuery = getSession().createQuery(select.toString());
		// Binding must come before paging and list so that every placeholder in the text has a
		// value when the query runs.
		bindParameter(listQuery, request);

		//ページング処理
		HibernateUtil.setPagingCount(listQuery, request);

		//取得データの関連先初期化(スコープ制御を行う)
		List<SKougi> sKougiList = new ArrayList<SKougi>();
		// Paging from the request is applied to the distinct lecture rows, so the page size counts
		// lectures, not joined rows.
		List<SKougi> resultList = listQuery.list();
		for (SKougi sKougi : resultList) {
			// Each lecture's associations are loaded one entity at a time, so the cost grows with
			// the page size.
			initializeByKougiSearch(sKougi);
			sKougiList.add(sKougi);
		}

		// A new list is returned holding the same entities in query order.
		return sKougiList;
	}

	/**
	 * 共通シラバステーブルのSelect文を取得します。
	 *
	 * @return SELECT文
	 */
	protected StringBuilder getSKougiSelect(FindSKougiSearchRequest request, String select) {

		// The caller's select clause is kept as the head; the count and list queries differ only
		// in this text and the order by appended later.
		StringBuilder hqlSelect = new StringBuilder(select);

		// From and where are built in separate buffers so the where builders can run without
		// knowing which joins came before them.
		StringBuilder from = new StringBuilder();
		StringBuilder where = new StringBuilder();

		//From句:使われるテーブルの結合
		setSKougiFrom(from);
		// The module, timetable and teacher joins are left outer joins, so a lecture without such
		// rows still matches unless a where condition filters on those aliases.
		setSKoukmFrom(from);
		setSJknwrFrom(from);
		setSKyosyFrom(from);
		// This join may add nothing; setSSyllaplyWhere then also adds nothing, because it checks
		// the same execApplykn values.
		setSSyllaplyFrom(from, request);

		//where句:検索条件
		setSKougiWhere(where, request);
		// setSKougiWhere must run first: it always starts the where clause with the year
		// condition, and setSKyosyWhere and setSJknwrWhere add literal " and " text that relies on
		// that clause already being open.
		setSKoukmWhere(where, request);
		setSJknwrWhere(where, request);
		setSKyosyWhere(where, request);
		setSSyllaplyWhere(where, request);

		// Result is select + from + where; the order by is left to the caller so the count query
		// can omit it.
		hqlSelect.append(from);
		hqlSelect.append(where);
		return hqlSelect;
	}

	/**
	 * 共通講義テーブルのFrom句を設定します。
	 *
	 * @param from 設定先のHQL
	 */
	protected void setSKougiFrom(StringBuilder from) {

		// SKougi is aliased kougi; the inner join to SKougiadds drops any lecture that has no
		// additional row.
		from.append("from ");
		from.append("SKougi as kougi ");
		from.append("inner join kougi.SKougiadds as kougiadd ");

	}

	/**
	 * 共通講義モジュールテーブルのFrom句を設定します。
	 *
	 * @param from 設定先のHQL
	 */
	protected void setSKoukmFrom(StringBuilder from) {
		// Module rows are needed for subject-name, curriculum, field and grade conditions.
		from.append("left outer join kougi.SKoukms as koukm ");
	}

	/**
	 * 時間割テーブルのFrom句を設定します。
	 *
	 * @param from 設定先のHQL
	 */
	protected void setSJknwrFrom(StringBuilder from) {

		// Timetable rows carry the term, period, weekday and campus codes used in setSJknwrWhere.
		from.append("left outer join kougi.SJknwrs as jknwr ");

	}

	/**
	 * 共通教員テーブルのFrom句を設定します。
	 *
	 * @param from 設定先のHQL
	 */
	protected void setSKyosyFrom(StringBuilder from) {

		// Two teacher paths are joined: kogiwrky is filtered by its own teacher id, while kogitnto
		// leads on to the kyosy entity, whose name and qualification fields are searched.
		from.append("left outer join kougi.SKogiwrkies AS kogiwrky ");
		from.append("left outer join kougi.SKogitntos as kogitnto ");
		from.append("left outer join kogitnto.SKyosy as kyosy ");

	}

	/**
	 * シラバス申請テーブルのFrom句を設定します。
	 *
	 * @param from 設定先のHQL
	 * @param cond 講義検索REQ
	 */
	protected void setSSyllaplyFrom(StringBuilder from, FindSKougiSearchRequest cond) {

		// 申請ありの場合
		if (KubunSyllabus.SEARCH_APPLYKN_APPLY.valueEquals(cond.getExecApplykn())) {
			// With applications required, an inner join keeps only lectures that have at least one
			// application row.
			from.append(" inner join kougi.SSyllaplys AS syllaply ");

			// 複数選択の場合
		} else if (KubunSyllabus.SEARCH_APPLYKN_SELECT.valueEquals(cond.getExecApplykn())) {
			// In the multiple-choice mode a left outer join keeps lectures without application
			// rows, so the where clause can match them through "applyKn is null".
			from.append(" left outer join kougi.SSyllaplys AS syllaply ");
		}
	}

	/**
	 * 共通講義テーブルとの検索条件を設定します。
	 *
	 * @param where 設定先のHQL
	 * @param cond 講義検索REQ
	 */
	protected void setSKougiWhere(StringBuilder where, FindSKougiSearchRequest cond) {

		//WHERE句追加
		SyllabusHQLUtil.appendWhere(where);
		//年度
		where.append("kougi.comp_id.risyunen = :nendo ");

		//科目・講義名称
		if (StringUtil.notEmpty(cond.getKouginm()) && KubunSyllabus.KOGNAMEKN_KOUGI.valueEquals(cond.getKognamekn())) {
			// Lecture-name matching applies only when kognamekn selects lecture names; the
			// subject-name kind is handled in setSKoukmWhere, and both use the one :kouginmlike
			// value.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (kougi.rsunamC like :kouginmlike ");
			where.append("  or kougi.rsunamK like :kouginmlike ");
			where.append("  or kougi.rsunamE like :kouginmlike)");
		}

		//シラバスコード
		if (StringUtil.notEmpty(cond.getKougicd())) {
			// The code is bound as a prefix (value + "%"), so "AB" also matches "AB01".
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kougi.comp_id.kougicd like :kougicdlike");
		}

		//機能種類がシラバス検索の場合
		if (KubunSyllabus.SEARCH_FUNCTYPE_NORMAL.valueEquals(cond.getSearchFunc())) {
			//kokaiFが空、または kokaiF <= 現在日時
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (kougiadd.kokaiF is null or kougiadd.kokaiF <= :kokai)");
			//kokaiTが空、または 現在日時 <= kokaiT
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (kougiadd.kokaiT is null or kougiadd.kokaiT >= :kokai)");
		}

		// 講義Beanリストとキーワードの両方を指定した場合は OR 条件で結合する
		StringBuilder keywordWhere = new StringBuilder();
		//講義Beanリスト(利用者検索で複数選択時)
		if (cond.getKougiBeanList() != null && !cond.getKougiBeanList().isEmpty()) {
			// in 句が 1000 以上の場合に in 句を連結
			keywordWhere.append(" (");
			// Both branches of getSplitQuery use the comp_id.kougicd path; the matching lists are
			// bound in bindParameter, which splits on the same size.
			keywordWhere.append(getSplitQuery(cond.getKougiBeanList().size()));
			keywordWhere.append(" )");
		}

		//キーワード指定(利用者検索で選択時)
		if (StringUtil.notEmpty(cond.getKeywords())) {
			//講義Beanリストが指定された場合、OR条件にてキーワードを結合する
			if (cond.getKougiBeanList() != null && !cond.getKougiBeanList().isEmpty()) {
				// The lecture list and the keywords form a single OR group, so a lecture matches
				// if it is in the list or satisfies the keywords.
				keywordWhere.append(" OR ");
			}
			// Keywords are split on half-width and full-width spaces; bindParameter splits the
			// same string with the same delimiters so token i binds :kouginmlikei.
			StringTokenizer st = new StringTokenizer(cond.getKeywords(), " 　");
			// Example "math stats" gives two tokens, so the loop builds two groups on
			// :kouginmlike0 and :kouginmlike1.
			int countTokens = st.countTokens();

			keywordWhere.append("(");
			for (int i = 0; i < countTokens; i++) {
				// The connector goes before every token except the first; the AND flag requires
				// all keywords, otherwise any keyword is enough.
				if (i != 0) {
					//AND条件かOR条件かを選択
					if (KubunSyllabus.SYLSEARCH_KEYWORD_AND.valueEquals(cond.getSearchKeywordFlg())) {
						keywordWhere.append(" AND ");
					} else {
						keywordWhere.append(" OR ");
					}
				}
				keywordWhere.append(" (");
				// Keyword groups search only the C and E name columns, unlike the lecture-name
				// condition, which also searches the K column.
				keywordWhere.append(" kougi.rsunamC like :kouginmlike").append(i);
				keywordWhere.append(" OR ");
				keywordWhere.append(" kougi.rsunamE like :kouginmlike").append(i);
				keywordWhere.append(" )");
			}
			// This closes the keyword group, so the AND or OR joins between tokens cannot merge
			// with the OR that joins the lecture list.
			keywordWhere.append(")");
		}

		// When neither the lecture list nor keywords are given, keywordWhere is empty and no
		// condition is added.
		if (StringUtil.notEmpty(keywordWhere.toString())) {
			SyllabusHQLUtil.appendWhere(where);
			where.append("(").append(keywordWhere).append(")");
		}

	}

	/**
	 * in 句が 1000 以上の場合に in 句を分割して連結して返します。
	 * <br />
	 * @param listSize in 句に利用するリストサイズ
	 * @return in 句で検索するクエリ
	 */
	protected String getSplitQuery(int listSize) {

		// Below 1000 codes one list parameter is used, and bindParameter binds it under the name
		// kougicdList.
		if (listSize < MAX_IN_SIZE) {
			return "kougi.comp_id.kougicd in (:kougicdList)";
		}

		// At 1000 or more, one in-list per chunk is ORed together; for 2500 codes getSplitCount
		// gives 3, producing kougicdList0, kougicdList1 and kougicdList2.
		StringBuilder strQuery = new StringBuilder();
		for (int i = 0; i < getSplitCount(listSize); i++) {
			if (i == 0) {
				// The opening parenthesis is added once, before the first in-list, so the OR chain
				// is closed as a single group after the loop.
				HQLUtil.append(strQuery, "(");
			}
			HQLUtil.orAppend(strQuery, String.format("kougi.comp_id.kougicd in(:kougicdList%d)", i));
		}
		HQLUtil.append(strQuery, ")");

		return strQuery.toString();
	}

	/**
	 * 分割するインデックスの数を取得する。
	 * <br />
	 * 最大件数の除算で、あまりがあれば、＋１します。
	 * <br />
	 * @param sizeAll サイズ
	 * @return 件数
	 */
	protected int getSplitCount(int sizeAll) {

		// 基本となる件数
		int base = sizeAll / MAX_IN_SIZE;
		// リミットチェック
		if (sizeAll % MAX_IN_SIZE != 0) {
			// Example 2500 gives base 2 with remainder 500, so 3 chunks; 2000 gives exactly 2.
			return (base + 1);
		}
		return base;
	}

	/**
	 * 共通講義モジュールテーブルとの検索条件を設定します。
	 *
	 * @param where 設定先のHQL
	 */
	protected void setSKoukmWhere(StringBuilder where, FindSKougiSearchRequest request) {

		//科目
		if (StringUtil.notEmpty(request.getKouginm()) &&
				KubunSyllabus.KOGNAMEKN_KAMOKU.valueEquals(request.getKognamekn())) {
			// Subject-name matching uses the module's C and E names and shares the :kouginmlike
			// value with the lecture-name condition; kognamekn decides which of the two is added.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" (koukm.kamnamC like :kouginmlike or koukm.kamnamE like :kouginmlike)");
		}

		//カリキュラム選択時
		if (StringUtil.notEmpty(request.getCrclm())) {
			//リンクフラグが有効な場合
			if (StringUtil.notEmpty(request.getCrclmLinkFlg()) && request.getCrclmLinkFlg().equals(KubunCommon.TAISYOU_YES.getValue())) {
				// With the link flag set to TAISYOU_YES the curriculum code is a prefix match,
				// since bindParameter binds crclm + "%"; otherwise it must be equal.
				SyllabusHQLUtil.appendWhere(where);
				where.append(" koukm.comp_id.crclumcd like :crclm");
			} else {
				SyllabusHQLUtil.appendWhere(where);
				where.append(" koukm.comp_id.crclumcd = :crclm");
			}

			//リンクフラグが有効な場合
			if (StringUtil.notEmpty(request.getCrclmLinkFlg()) && request.getCrclmLinkFlg().equals(KubunCommon.TAISYOU_YES.getValue())) {
				//分野が空でない時
				if (StringUtil.isEmpty(request.getBunya()) == false) {
					// Field conditions are nested inside the curriculum branch, so a field without
					// a curriculum adds no condition.
					SyllabusHQLUtil.appendWhere(where);
					where.append(" koukm.bunyacd like :bunyacd");
				}
			} else {
				//分野が空でない時
				if (StringUtil.isEmpty(request.getBunya()) == false) {
					SyllabusHQLUtil.appendWhere(where);
					where.append(" koukm.bunyacd = :bunyacd");
				}
			}

			//他学部指定が on なら他学部開講区分を検索対象から除外
			if (StringUtil.notEmpty(request.getTagakb()) && request.getTagakb().equals("on")) {
				// :kaikokn is bound to KAIKOKN_TAGAKUBU only when tagakb is "on" and a curriculum
				// is given, the same conditions as here.
				SyllabusHQLUtil.appendWhere(where);
				where.append(" koukm.kaikoKn != :kaikokn");
			}

			//学年が空でない時
			if (StringUtil.isEmpty(request.getGrade()) == false) {
				//学年コードが空、または学年コード <= 学年
				SyllabusHQLUtil.appendWhere(where);
				where.append("(koukm.gradecd  is null or koukm.gradecd  <= :grade)");
				//最大学年コードが空、または最大学年コード >= 学年
				SyllabusHQLUtil.appendWhere(where);
				where.append("(koukm.maxgrdcd is null or koukm.maxgrdcd >= :grade)");
				//学年コードと最大学年コードのいずれかが設定されていること
				SyllabusHQLUtil.appendWhere(where);
				where.append("(koukm.gradecd is not null or koukm.maxgrdcd is not null)");
			}
		}
	}

	/**
	 * 共通教員テーブルのWhere句を設定します。
	 *
	 * @param where 設定先のHQL
	 */
	protected void setSKyosyWhere(StringBuilder where, FindSKougiSearchRequest request) {

		//職員名
		if (StringUtil.notEmpty(request.getSyokunm())) {
			where.append(" and (replace(replace(kyosy.syonamC, ' ', null), '　', null) like :syokunmlike");
			where.append("  or  replace(replace(kyosy.syonamK, ' ', null), '　', null) like :syokunmlike");
			where.append("  or  replace(replace(kyosy.syonamE, ' ', null), '　', null) like :syokunmlike)");
		}
		//当該教員 担当教員検索は、条件の絞り込みに利用
		if (request.getTntoKyosyoid() != null) {
			// Here the condition is added directly to the where clause, not ORed in, so it narrows
			// the other teacher conditions.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kyosy.kyosyoid = :tntoKyosyoid");
		}

		//シラバスコピー対象教員のみ
		if (KubunSyllabus.SYLCOPY_TARGET_ONLY.valueEquals(request.getWrkyTarget()) &&
				StringUtil.notEmpty(request.getWrkyTargetKyosyoid())) {
			// Copy-target filtering uses the kogiwrky path, not the kyosy teacher reached through
			// kogitnto.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kogiwrky.comp_id.kyosyoid = :wrkykyosyoid");
		}

		//当該教員
		if (request.getProgKyosyoid() != null) {
			// Like the copy-target filter, this narrows on kogiwrky's teacher id; the two
			// conditions are ANDed if both apply.
			SyllabusHQLUtil.appendWhere(where);
			where.append(" kogiwrky.comp_id.kyosyoid = :progKyosyoid");
		}

		//資格 いずれかに該当
		if (request.getJyokinkn().length > 0) {
			where.append(" and (");
			where.append(" kyosy.jyokinkn in (:jyokinkns)) ");
		}
	}

	/**
	 * 時間割テーブルとの検索条件を設定します。
	 *
	 * @param where 設定先のHQL
	 * @param cond 設定する講義検索REQ
	 */
	protected void setSJknwrWhere(StringBuilder where, FindSKougiSearchRequest cond) {
		// getMultiDates must not be null, because its length is read directly; each entry is a
		// "period.weekday" pair split later by convCodes.
		String[] dates = cond.getMultiDates();

		//開講月
		if (StringUtil.notEmpty(cond.getKaikoCd())) {
			// :kaikoCd has no manual bind and relies on query.setProperties(request).
			SyllabusHQLUtil.appendWhere(where);
			where.append(" jknwr.jkikancd = :kaikoCd");
		}

		//時間割 複数選択時はORで結合
		if (dates.length != 0) {
			where.append(" AND ( ");
			// Each selected slot i adds a period and weekday pair on :jigencdi and :yobikni, and
			// the pairs are ORed, so a lecture matches if it has any one selected slot.
			for (int i = 0; i < dates.length; i++) {
				if (i != 0) {
					where.append(" OR ");
				}
				where.append(" (");
				where.append(" jknwr.jigencd = :jigencd").append(i);
				where.append(" AND ");
				where.append(" jknwr.yobikn = :yobikn").append(i);
				where.append(" )");
			}
			where.append(" ) ");
		}

		//校地
		if (StringUtil.notEmpty(cond.getCampuscd())) {
			//指定された校地コードで検索
			SyllabusHQLUtil.appendWhere(where);
			where.append("jknwr.campuscd = :campuscd");
		}
	}

	/**
	 * シラバス申請テーブルとの検索条件を設定します。
	 *
	 * @param where 設定先のHQL
	 */
	protected void setSSyllaplyWhere(StringBuilder where, FindSKougiSearchRequest cond) {
		// 申請あり
		if (KubunSyllabus.SEARCH_APPLYKN_APPLY.valueEquals(cond.getExecApplykn())) {
			// In the applications-required mode, applyFlg narrows to submitted applications;
			// without it, saved and submitted both match. Values are written into the HQL as
			// literals, not parameters.
			if (cond.isApplyFlg()) {
				SyllabusHQLUtil.appendWhere(where);
				where.append("syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_APPLY.getValue());
			} else {
				SyllabusHQLUtil.appendWhere(where);
				where.append(" (");
				where.append(" syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_SAVE.getValue());
				where.append(" OR ");
				where.append(" syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_APPLY.getValue());
				where.append(" )");
			}
		} else if (KubunSyllabus.SEARCH_APPLYKN_SELECT.valueEquals(cond.getExecApplykn())) {
			// Each selected applykn value becomes one alternative in an OR group; an empty array
			// adds no condition.
			StringBuilder applyWhere = new StringBuilder();
			for (int i = 0; i < cond.getApplykn().length; i++) {
				if (i != 0) {
					applyWhere.append(" OR ");
				}

				// "1" means saved: with applyFlg only saved rows match, otherwise saved or
				// submitted.
				if (cond.getApplykn()[i].equals("1")) {
					if (cond.isApplyFlg()) {
						applyWhere.append("syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_SAVE.getValue());
					} else {
						applyWhere.append(" (");
						applyWhere.append(" syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_SAVE.getValue());
						applyWhere.append(" OR ");
						applyWhere.append(" syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_APPLY.getValue());
						applyWhere.append(" )");
					}
				} else if (cond.getApplykn()[i].equals("2")) {
					// "2" matches submitted rows only.
					applyWhere.append("syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_APPLY.getValue());
				} else {
					// Any other value matches unedited rows or lectures with no application row,
					// whose applyKn is null through the left outer join.
					applyWhere.append(" (");
					applyWhere.append(" syllaply.applyKn = ").append(KubunSyllabus.SYLLAPLY_UNEDIT.getValue());
					applyWhere.append(" OR ");
					applyWhere.append(" syllaply.applyKn is null ");
					applyWhere.append(" )");
				}
			}

			// This check skips the condition when the applykn array is empty.
			if (StringUtil.notEmpty(applyWhere.toString())) {
				SyllabusHQLUtil.appendWhere(where);
				where.append("(").append(applyWhere).append(")");
			}
		}

	}

	/**
	 * 講義マスタテーブルの取得順文を取得します。
	 *
	 * @param cond 講義検索REQ
	 * @return 取得順文
	 */
	protected String getKougiSearchOrderBy(FindSKougiSearchRequest cond) {

		// Sorting starts with the sort number and curriculum code and ends with the semester and
		// lecture code, so rows with equal names still come out in a fixed order, which keeps
		// paging stable.
		StringBuilder order = new StringBuilder();
		order.append(" order by");
		order.append(" kougi.dcsortNo");
		order.append(" ,kougi.dcrclumcd");
		//科目の場合
		if (KubunSyllabus.KOGNAMEKN_KAMOKU.valueEquals(cond.getKognamekn())) {
			// The locale picks the K or E name column; lecture sorting uses rsunam* and subject
			// sorting uses the dckamnam* columns.
			if (cond.isJapaneseLocale()) {
				order.append(",kougi.dckamnamK");
			} else {
				order.append(",kougi.dckamnamE");
			}
		} else {
			if (cond.isJapaneseLocale()) {
				order.append(",kougi.rsunamK");
			} else {
				order.append(",kougi.rsunamE");
			}
		}
		order.append(",kougi.comp_id.semekikn");
		order.append(",kougi.comp_id.kougicd");
		// The text starts with a space so it can be appended straight after the where clause.
		return order.toString();

	}

	/**
	 * クエリに名前付きパラメータを値をバインドします。<br/>
	 *
	 * @param query バインド対象の問い合わせ
	 * @param request 条件が格納された講義検索REQ
	 */
	protected void bindParameter(Query query, FindSKougiSearchRequest request) {

		// Unlike the builders, this method checks both arguments for null.
		Assert.notNull(query, "queryにnullを指定することはできません");
		Assert.notNull(request, "condにnullを指定することはできません");

		//自動バインド
		query.setProperties(request);

		//手動バインド
		query.setString("nendo", request.getNendo());

		//機能種類がシラバス検索の場合
		if (KubunSyllabus.SEARCH_FUNCTYPE_NORMAL.valueEquals(request.getSearchFunc())) {
			// Only one timestamp is bound, so both visibility bounds compare against the same
			// instant.
			query.setTimestamp("kokai", new Date());
		}

		//講義名
		if (StringUtil.isEmpty(request.getKouginm()) == false) {
			// A name search matches anywhere in the text, for example "alg" binds "%alg%".
			query.setString("kouginmlike", "%" + request.getKouginm() + "%");
		}
		//シラバスコード
		if (StringUtil.isEmpty(request.getKougicd()) == false) {
			// The code search binds a prefix pattern such as "AB%".
			query.setString("kougicdlike", request.getKougicd() + "%");
		}
		//担当教員
		if (StringUtil.isEmpty(request.getSyokunm()) == false) {
			// Spaces are removed from the entered name before it is wrapped in "%...%".
			query.setString("syokunmlike",
					"%" + getReplaceBlankSyonamk(request) + "%");
		}

		//資格
		if (request.getJyokinkn().length > 0) {
			// The list bound here matches the in (:jyokinkns) clause, which is added under the
			// same length check.
			query.setParameterList("jyokinkns", request.getJyokinkn());
		}

		//他学部指定が on かつカリキュラム選択時
		if (StringUtil.notEmpty(request.getTagakb()) && request.getTagakb().equals("on") &&
				StringUtil.isEmpty(request.getCrclm()) == false) {
			// The bind checks tagakb "on" and a non-empty curriculum, the same test setSKoukmWhere
			// uses before adding :kaikokn.
			query.setString("kaikokn", KubunSyllabus.KAIKOKN_TAGAKUBU.getValue());
		}

		//リンクフラグが有効な場合
		if (StringUtil.notEmpty(request.getCrclmLinkFlg()) && request.getCrclmLinkFlg().equals(KubunCommon.TAISYOU_YES.getValue())) {
			//カリキュラムコードが空でない時
			if (StringUtil.isEmpty(request.getCrclm()) == false) {
				// A prefix pattern pairs with the like condition added under the link flag; the
				// equality branch below binds the plain code.
				query.setString("crclm", request.getCrclm() + "%");
			}
		} else {
			//カリキュラムコードが空でない時
			if (StringUtil.isEmpty(request.getCrclm()) == false) {
				query.setString("crclm", request.getCrclm());
			}
		}

		//リンクフラグが有効な場合
		if (StringUtil.notEmpty(request.getCrclmLinkFlg()) && request.getCrclmLinkFlg().equals(KubunCommon.TAISYOU_YES.getValue())) {
			//分野が空でない
			if (StringUtil.isEmpty(request.getBunya()) == false) {
				// Field binding mirrors the curriculum binding: prefix under the link flag, exact
				// value otherwise.
				query.setString("bunyacd", request.getBunya() + "%");
			}
		} else {
			//分野が空でない
			if (StringUtil.isEmpty(request.getBunya()) == false) {
				query.setString("bunyacd", request.getBunya());
			}
		}

		// Slot indices here must match the loop order in setSJknwrWhere, because parameters are
		// named by position.
		String[] dates = request.getMultiDates();
		//複数可能時間割
		for (int i = 0; i < dates.length; i++) {
			// For example "3.2" becomes ["3","2"], binding jigencd0 = "3" and yobikn0 = "2".
			List<String> codes = convCodes(dates[i]);
			// Any entry that does not split into exactly two codes fails the assertion, and the
			// query is never run.
			Assert.isTrue(codes.size() == 2, "condの時間割の値が正しくありません");
			query.setString("jigencd" + i, codes.get(0));
			query.setString("yobikn" + i, codes.get(1));
		}

		//当該教員 担当教員検索は、条件の絞り込みに利用
		if (request.getTntoKyosyoid() != null) {
			// Same null check as the where builder, so the parameter exists whenever it is set.
			query.setString("tntoKyosyoid", request.getTntoKyosyoid());
		}
		//シラバスコピー対象教員のみ
		if (KubunSyllabus.SYLCOPY_TARGET_ONLY.valueEquals(request.getWrkyTarget())) {
			// Sets wrkykyosyoid from the same getWrkyTargetKyosyoid value that setSKyosyWhere
			// matches kogiwrky.comp_id.kyosyoid against.
			query.setString("wrkykyosyoid", request.getWrkyTargetKyosyoid());
		}
		//講義リスト
		if (request.getKougiBeanList() != null && !request.getKougiBeanList().isEmpty()) {
			//in 句が１０００以上の場合
			if (request.getKougiBeanList().size() >= MAX_IN_SIZE) {
				// 1000 以上の場合は分割して設定
				List<String> parameterList = createKougicdList(request);
				// The >= test matches getSplitQuery's branch, so exactly 1000 codes are bound as
				// kougicdList0 rather than kougicdList.
				setSplitParameterList(query, parameterList);
			} else {
				//in 句が１０００未満の場合
				query.setParameterList("kougicdList", createKougicdList(request));
			}
		}

		//キーワード検索
		if (StringUtil.notEmpty(request.getKeywords())) {
			// The tokens are read again in order so each index lines up with the :kouginmlike
			// parameters built in setSKougiWhere.
			StringTokenizer st = new StringTokenizer(request.getKeywords(), " 　");
			int countTokens = st.countTokens();

			for (int i = 0; i < countTokens; i++) {
				String keyword = st.nextToken();
				query.setString("kouginmlike" + i, "%" + keyword + "%");
			}
		}

		//当該教員
		if (StringUtil.isEmpty(request.getProgKyosyoid()) == false) {
			// Binds the teacher id that setSKyosyWhere compares with kogiwrky.comp_id.kyosyoid.
			query.setString("progKyosyoid", request.getProgKyosyoid());
		}

	}

	/**
	 * キーワードの空白を削除する。
	 * <br />
	 * @param  request 講義検索REQ
	 * @return 置換後のキーワード
	 */
	protected String getReplaceBlankSyonamk(FindSKougiSearchRequest request) {
		// Removes both half-width and full-width spaces; for example "Sato Ken" becomes "SatoKen"
		// before the % wrapping.
		return request.getSyokunm().replace(" ", "").replace("　", "");
	}

	/**
	 * In 句を複数の In 句に分けてパラメータを設定します。
	 * In 句が複数設定される HQL に対して利用可能です。
	 * <br />
	 * 上限件数以上のパラメータを一つの In 句に設定できないため、
	 * 上限件数ごとにパラメータ名を分けて設定します。
	 * <br />
	 * @param query クエリ
	 * @param parameterList パラメータリスト
	 */
	protected void setSplitParameterList(Query query, List<String> parameterList) {

		//null、または空は抜ける
		if (ListUtil.isEmpty(parameterList)) {
			// Returns without binding anything when the list is null or empty.
			return;
		}

		//最大件数未満の場合
		if (parameterList.size() < MAX_IN_SIZE) {
			// Under the limit, the single name kougicdList is used, matching getSplitQuery's short
			// form.
			query.setParameterList("kougicdList", parameterList);
			return;
		}

		// Chunk i covers [i*1000, min((i+1)*1000, size)); for 2500 codes that is 0-1000, 1000-2000
		// and 2000-2500.
		for (int i = 0; i < getSplitCount(parameterList.size()); i++) {
			String paramName = String.format("kougicdList%d", i);
			int fromIndex = getFromListIndex(i);
			int toIndex = getToListIndex(i, parameterList.size());
			// subList gives a view on parameterList, and each chunk is bound under the name
			// getSplitQuery gave it.
			query.setParameterList(paramName, parameterList.subList(fromIndex, toIndex));
		}

	}

	/**
	 * From となるリストインデックス
	 * <br />
	 * @param currentPhraseCountIndex 分割位置
	 * @return 開始インデックス
	 */
	protected int getFromListIndex(int currentPhraseCountIndex) {
		// Start index of chunk i; chunk 2 starts at 2000.
		return currentPhraseCountIndex * MAX_IN_SIZE;
	}

	/**
	 * To となるリストインデックス
	 * <br />
	 * @param currentPhraseCountIndex 分割位置
	 * @param listSize リストサイズ
	 * @return 終了インデックス(リストサイズを超えない)
	 */
	protected int getToListIndex(int currentPhraseCountIndex, int listSize) {
		// The end defaults to a full chunk and is clamped to the list size, so the last chunk can
		// be shorter; for size 2500 and chunk 2 it becomes 2500.
		int toIndex = getFromListIndex(currentPhraseCountIndex) + MAX_IN_SIZE;
		if (listSize < (getFromListIndex(currentPhraseCountIndex) + MAX_IN_SIZE)) {
			toIndex = listSize;
		}
		return toIndex;
	}

	/**
	 * 講義リストからコードリストを生成します。<br>
	 *
	 * @param request 講義検索リクエスト情報
	 * @return 講義コードのリスト
	 */
	protected List<String> createKougicdList(FindSKougiSearchRequest request) {

		// Codes keep the bean list's order and any duplicates.
		List<String> kougicdList = new ArrayList<String>();
		for (KougiBean kougiBean : request.getKougiBeanList()) {
			kougicdList.add(kougiBean.getKougicd());
		}
		return kougicdList;
	}

	/**
	 * コード文字列を配列となるようコードを分割して返します。
	 *
	 * @param code コード
	 * @return コードの配列
	 */
	protected List<String> convCodes(String code) {

		// A null code fails here; bindParameter then needs exactly two codes from the result.
		Assert.notNull(code, "codeにnullを指定することはできません");

		List<String> codes = new ArrayList<String>();
		// Returning the dots as tokens lets the loop see two dots in a row and record an empty
		// code between them.
		StringTokenizer token = new StringTokenizer(code, ".", true);
		String oldcode = null;
		while (token.hasMoreTokens()) {
			String newcode = token.nextToken();
			if (newcode.equals(".")) {
				// Only a dot right after another dot adds ""; "1..2" gives ["1","","2"], while a
				// leading or trailing dot adds nothing, so ".2" gives ["2"].
				if (newcode.equals(oldcode)) {
					codes.add("");
				}
			} else {
				// Non-dot tokens are kept as they are, in input order.
				codes.add(newcode);
			}
			oldcode = newcode;
		}

		return codes;
	}

	/**
	 * テーブル関連の初期化をスコープ制御を行うために行います。
	 *
	 * @param kougi 共通講義エンティティ
	 */
	protected void initializeByKougiSearch(SKougi kougi) {

		// Holds the names of associations on the lecture itself, initialized in one call at the
		// end.
		List<String> initalizeList = new ArrayList<String>();

		boolean isCrclm = false;
		boolean isKogitnto = false;
		boolean isKogiwrky = false;

		// Only associations that are non-null are named, so initialization is not asked for a
		// missing collection.
		if (kougi.getSJknwrs() != null) {
			initalizeList.add("SJknwrs");
		}

		if (kougi.getSKoukms() != null) {
			initalizeList.add("SKoukms");
			isCrclm = true;
		}

		if (kougi.getSKogitntos() != null) {
			initalizeList.add("SKogitntos");
			isKogitnto = true;
		}

		if (kougi.getSKogiwrkies() != null) {
			initalizeList.add("SKogiwrkies");
			isKogiwrky = true;
		}

		if (kougi.getSSyllaplys() != null) {
			initalizeList.add("SSyllaplys");
		}

		if (kougi.getSKougiadds() != null) {
			initalizeList.add("SKougiadds");
		}

		// Each module's curriculum and the curriculum's fields are loaded, so both levels are
		// available on the returned entities.
		if (isCrclm == true) {
			Set<SKoukm> koukms = kougi.getSKoukms();
			for (SKoukm koukm : koukms) {
				HibernateUtil.initialize(koukm, new String[]{"SCrclm"});
				HibernateUtil.initialize(koukm.getSCrclm(), new String[]{"SBunyas"});
			}
		}

		// The teacher on each kogiwrky row is loaded.
		if (isKogiwrky == true) {
			Set<SKogiwrky> kogiwrkys = kougi.getSKogiwrkies();
			for (SKogiwrky kogiwrky : kogiwrkys) {
				HibernateUtil.initialize(kogiwrky, new String[]{"SKyosy"});
			}
		}

		// The teacher on each kogitnto row is loaded.
		if (isKogitnto == true) {
			Set<SKogitnto> kogitntos = kougi.getSKogitntos();
			for (SKogitnto kogitnto : kogitntos) {
				HibernateUtil.initialize(kogitnto, new String[]{"SKyosy"});
			}
		}

		// Unlike the other associations, SSylluplgs is named only when it is not empty, not just
		// when it is non-null.
		if (CollectionUtil.notEmpty(kougi.getSSylluplgs())) {
			initalizeList.add("SSylluplgs");
		}

		// The lecture's own associations are initialized last, in one call with every name
		// collected above.
		HibernateUtil.initialize(kougi, initalizeList.toArray(new String[initalizeList.size()]));

	}

}
