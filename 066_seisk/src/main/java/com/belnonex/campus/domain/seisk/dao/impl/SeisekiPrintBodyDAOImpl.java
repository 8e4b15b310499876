/*
 * Builds and runs two Hibernate HQL queries for a student's grade report. The first lists
 * course-registration rows joined with curriculum subject, field and code tables, filtered by the
 * request's print-mode flag. The second lists credit-acquisition summary rows for the student's
 * curriculum. Each query's text is built in a StringBuilder by select, from, where and order-by
 * helpers called in that fixed order; its named parameters are then bound, and aliasToBean maps
 * each row onto a response bean. The WHERE branches of the subject query and setPropertyRisyu must
 * pick the same cases, because every placeholder emitted into the text has to be bound.
 */
package com.belnonex.campus.domain.seisk.dao.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.seisk.bean.SeisekiGakseRequest;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintKamokResponse;
import com.belnonex.campus.domain.seisk.bean.SeisekiPrintSyutokResponse;
import com.belnonex.campus.domain.seisk.dao.SeisekiPrintBodyDAO;
import com.belnonex.campus.framework.dao.hibernate.AbstractHibernateDAO;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.List;

import org.hibernate.Query;
import org.hibernate.transform.Transformers;

/**
 * A class for 成績表本体表DAO
 * 
 */
public class SeisekiPrintBodyDAOImpl extends AbstractHibernateDAO implements SeisekiPrintBodyDAO {
	/** ログ */
	private static final Logger logger = Logger.getLogger(SeisekiPrintBodyDAOImpl.class);
	/** 定数：前年度の値 */
	private static final int ZENNEN_VALUE = 1;

	/**
	 * Checks the request and its gakseId, builds the query, then maps each row onto
	 * SeisekiPrintKamokResponse by column alias; row order comes from
	 * appendOrderBySeisekiKamokQuery.
	 */
	@Override
	public List<SeisekiPrintKamokResponse> findSeisekiKamokList(
			SeisekiGakseRequest request) throws IllegalArgumentException
	{
		Assert.notNull(request,
				"request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getGakseId(),
				"gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		Query query = this.createFindSeisekiKamokQuery(request);
		query.setResultTransformer(Transformers.aliasToBean(SeisekiPrintKamokResponse.class));
		return query.list();
	}

	/**
	 * 成績科目一覧を取得するためのクエリを生成する。
	 * <p>
	 * 取得方法は履修単位取得状況に依存する。
	 * </p>
	 * 
	 * @param request 成績学生の検索条件
	 * 
	 * @return クエリ
	 */
	protected Query createFindSeisekiKamokQuery(SeisekiGakseRequest request)
			throws IllegalArgumentException
	{
		Assert.notNull(request,
				"gakse\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(request.getGakseId(),
				"gakseId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// The curriculum code is read through getCrclm(), so the request must carry a curriculum
		// as well as a gakseId.
		Assert.notNull(request.getCrclm().getCrclumcd(),
				"crclumcd\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The four helpers must run in this order because each one appends its clause to the end
		// of the same buffer.
		StringBuilder strQuery = new StringBuilder();
		this.appendSelectSeisekiKamokQuery(strQuery);
		this.appendFromSeisekiKamokQuery(strQuery);
		this.appendWhereSeisekiKamokQuery(strQuery, request);
		this.appendOrderBySeisekiKamokQuery(strQuery);

		logger.debug("HQL in createFindSeisekiKamokQuery[%s]", strQuery.toString());
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", request.getGakseId());
		query.setString("crclumcd", request.getCrclm().getCrclumcd());
		// codeKn limits the joined Code rows to one code kind, and the selected kikankn value is
		// read from that row.
		query.setString("codeKn", KubunKyomu.CODE_KIKAN.getValue());
		// Binds the remaining placeholders according to the print-mode flag, following the same
		// branches that appendWhereSeisekiKamokRisyuQuery took when the text was built.
		setPropertyRisyu(query, request);

		return query;
	}

	/**
	 * 履修のプロパティを設定する
	 * 
	 * @param query 成績科目一覧のクエリ
	 * @param request 成績学生の検索条件
	 */
	protected void setPropertyRisyu(Query query, SeisekiGakseRequest request) {
		// 成績取得のみ
		if (KubunKyomu.SEISEKISYUTURYOKU_MISYUTOKU_NG.valueEquals(request.getSeisekiInjFlg())
				|| KubunKyomu.SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK_EXCLUDE_SYUTOKU
					.valueEquals(request.getSeisekiInjFlg())
				) {
			// The MISYUTOKU_NG mode and the EXCLUDE_SYUTOKU mode both reference syutokkn and
			// seisekkn in their WHERE text; sminjflg is bound only when the syomei flag is off,
			// which is the only case in which the WHERE builder emits it.
			query.setString("syutokkn", KubunKyomu.SYUTOKU_MITOMERU.getValue());
			// 称名印字フラグが無効の場合のみ
			if (!request.isSyomeiInjiFlg()) {
				query.setString("sminjflg", KubunCommon.TAISYOU_YES.getValue());
			}
			query.setString("seisekkn", KubunKyomu.SEISEKI_DEFAULT.getValue());
		}
		// 当年度・前年度未取得、済み含む
		if (KubunKyomu.SEISEKISYUTURYOKU_TOUNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg()) 
				|| KubunKyomu.SEISEKISYUTURYOKU_ZENNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())) {
			query.setInteger("risyunen", request.getRisyunen());
			if(KubunKyomu.SEISEKISYUTURYOKU_ZENNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())) {
				// The previous year is the requested year minus ZENNEN_VALUE, so a risyunen of 10
				// binds zenRisyunen 9; only the ZENNENDO mode emits this placeholder.
				query.setInteger("zenRisyunen", request.getRisyunen() - ZENNEN_VALUE);
			}
			query.setString("syutokkn", KubunKyomu.SYUTOKU_MITOMERU.getValue());
			// 称名印字フラグが無効の場合のみ
			if (!request.isSyomeiInjiFlg()) {
				query.setString("sminjflg", KubunCommon.TAISYOU_YES.getValue());
			}
			query.setString("seisekkn", KubunKyomu.SEISEKI_DEFAULT.getValue());
		}
		// 過年度未取得含む場合
		if (KubunKyomu.SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())) {
			// 称名印字フラグが無効の場合のみ
			if (!request.isSyomeiInjiFlg()) {
				query.setString("sminjflg", KubunCommon.TAISYOU_YES.getValue());
			}
			// 成績区分の条件を使う場合
			if (!request.isSyomeiInjiFlg() || request.isNotInjiRisyuKamokFlg()) {
				// seisekkn is bound here when either the syomei-flag branch or the
				// not-print-in-progress branch of the WHERE builder will reference it.
				query.setString("seisekkn", KubunKyomu.SEISEKI_DEFAULT.getValue());
			}
		}
	}

	/**
	 * 成績科目一覧を取得するためのSELECT句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendSelectSeisekiKamokQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "risyu.id.risyunen");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.semekikn");
		HQLUtil.appendSelectItem(strQuery, "risyu.id.kougicd");
		// The teacher id is read through the outer-joined kyosy, so it is null for rows without a
		// teacher; it is aliased ssktanto for the response bean.
		HQLUtil.appendSelectItem(strQuery, "risyu.kyosy.kyosyoid", "ssktanto");
		HQLUtil.appendSelectItem(strQuery, "risyu.seisekkn");
		HQLUtil.appendSelectItem(strQuery, "risyu.tani");
		HQLUtil.appendSelectItem(strQuery, "risyu.tokuten");
		HQLUtil.appendSelectItem(strQuery, "risyu.hyoukacd");
		HQLUtil.appendSelectItem(strQuery, "risyu.kkikancd");
		HQLUtil.appendSelectItem(strQuery, "risyu.syutokkn");

		HQLUtil.appendSelectItem(strQuery, "crkmr.id.kamsyucd");
		HQLUtil.appendSelectItem(strQuery, "crkmr.id.kamokucd");
		HQLUtil.appendSelectItem(strQuery, "crkmr.kamnamC");
		HQLUtil.appendSelectItem(strQuery, "crkmr.kamnamc2");
		HQLUtil.appendSelectItem(strQuery, "crkmr.kamnamE");
		HQLUtil.appendSelectItem(strQuery, "crkmr.kamname2");
		HQLUtil.appendSelectItem(strQuery, "risyu.bunyacd");
		HQLUtil.appendSelectItem(strQuery, "crkmr.id.crclumcd");
		HQLUtil.appendSelectItem(strQuery, "bunya.sortNo");
		HQLUtil.appendSelectItem(strQuery, "code.cdkan01", "kikankn");
		// This item gets the alias crkmrSortNo, which keeps it distinct from the bunya.sortNo item
		// selected above.
		HQLUtil.appendSelectItem(strQuery, "crkmr.sortNo", "crkmrSortNo");
	}

	/**
	 * 成績科目一覧を取得するためのFROM句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendFromSeisekiKamokQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu");
		// Only kyosy is outer-joined. Crkmr, Bunya and Code are listed as plain entities and
		// joined through WHERE conditions, so a registration row with no matching subject, field
		// or code row drops out.
		HQLUtil.appendFromItemOuterJoin(strQuery, "risyu.kyosy");
		HQLUtil.appendFromItem(strQuery, "Crkmr");
		HQLUtil.appendFromItem(strQuery, "Bunya");
		HQLUtil.appendFromItem(strQuery, "Code");
	}

	/**
	 * 成績科目一覧を取得するためのWHERE句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 * @param request 成績学生の検索条件
	 */
	protected void appendWhereSeisekiKamokQuery(StringBuilder strQuery, SeisekiGakseRequest request) {
		HQLUtil.appendWhere(strQuery);

		HQLUtil.andAppend(strQuery, "crkmr.id.kamsyucd = risyu.kamsyucd");
		HQLUtil.andAppend(strQuery, "crkmr.id.kamokucd = risyu.kamokucd");
		HQLUtil.andAppend(strQuery, "risyu.kkikancd = code.id.codeNo");
		HQLUtil.andAppend(strQuery, "code.id.codeKn = :codeKn");
		HQLUtil.andAppend(strQuery, "risyu.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "crkmr.id.crclumcd = :crclumcd");
		// Crkmr and Bunya are both restricted by the same crclumcd parameter, so one bound value
		// scopes both tables to the curriculum.
		HQLUtil.andAppend(strQuery, "bunya.id.crclumcd = :crclumcd");
		HQLUtil.andAppend(strQuery, "bunya.bunyacd = risyu.bunyacd");

		// The mode-dependent filters sit between the fixed join conditions and the final flag
		// condition.
		this.appendWhereSeisekiKamokRisyuQuery(strQuery, request);

		// Keeps a row when rsuerflg is null, or when kyseiflg is set even though rsuerflg is also
		// set.
		HQLUtil.andAppend(strQuery, "(risyu.rsuerflg is null or risyu.kyseiflg is not null)");
	}

	/** 成績科目一覧を取得するためのWHERE句条件選択を生成する。 */
	protected void appendWhereSeisekiKamokRisyuQuery(StringBuilder strQuery, SeisekiGakseRequest request) {
		// 成績取得のみ
		if (KubunKyomu.SEISEKISYUTURYOKU_MISYUTOKU_NG.valueEquals(request.getSeisekiInjFlg())) {
			// Fragments open a parenthesis in one call and close it in a later one, so each branch
			// must leave its parentheses balanced before the next condition is appended.
			HQLUtil.andAppend(strQuery, "(risyu.seisekkn = :seisekkn");
			HQLUtil.orAppend(strQuery, "risyu.syutokkn = :syutokkn)");
		}
		// 当年度・前年度未取得、済み含む
		if (KubunKyomu.SEISEKISYUTURYOKU_TOUNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())
				|| KubunKyomu.SEISEKISYUTURYOKU_ZENNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())) {
			// The two year modes differ only in the first group: the current year alone, or the
			// current year or the previous year. Both then add a group that also admits rows with
			// the bound seisekkn, and rows from an earlier year with the bound syutokkn.
			if (KubunKyomu.SEISEKISYUTURYOKU_TOUNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())) {
				HQLUtil.andAppend(strQuery, "((risyu.id.risyunen = :risyunen)");
			} else if (KubunKyomu.SEISEKISYUTURYOKU_ZENNENDO_MISYUYOKU_OK.valueEquals(request.getSeisekiInjFlg())) {
				HQLUtil.andAppend(strQuery, "((risyu.id.risyunen = :risyunen");
				HQLUtil.orAppend(strQuery, "risyu.id.risyunen = :zenRisyunen)");
			}
			HQLUtil.orAppend(strQuery, "(risyu.seisekkn = :seisekkn");
			HQLUtil.orAppend(strQuery, "(risyu.id.risyunen < :risyunen");
			// Closes the inner earlier-year group and both outer groups opened above.
			HQLUtil.andAppend(strQuery, "risyu.syutokkn = :syutokkn)))");
		}
		// 過年度未取得含む場合（取得済み科目を除く）
		if (KubunKyomu.SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK_EXCLUDE_SYUTOKU.valueEquals(request.getSeisekiInjFlg())) {
			// Builds a tuple not-in test that compares subject category and subject code against
			// the subquery of this student's acquired subjects. Rows whose seisekkn or syutokkn
			// match the bound values are still admitted.
			HQLUtil.andAppend(strQuery, "((");
			HQLUtil.andAppend(strQuery, "risyu.kamsyucd, risyu.kamokucd");
			HQLUtil.append(strQuery, ") not in (");
			this.appendWhereSyutokuKamokuListSubQuery(strQuery, request);
			HQLUtil.append(strQuery, ")");
			HQLUtil.orAppend(strQuery, "(risyu.seisekkn = :seisekkn");
			HQLUtil.orAppend(strQuery, "risyu.syutokkn = :syutokkn))");
		}
		// 称名印字フラグが無効の場合
		if (!request.isSyomeiInjiFlg()) {
			// With the syomei flag off, rows with the bound default seisekkn pass unchanged, and
			// every other row must also carry the bound sminjflg.
			HQLUtil.andAppend(strQuery, "(risyu.seisekkn = :seisekkn");
			HQLUtil.orAppend(strQuery, "(risyu.seisekkn != :seisekkn");
			HQLUtil.andAppend(strQuery, "risyu.sminjflg = :sminjflg))");
		}
		// 履修中科目を印字しない場合
		if (request.isNotInjiRisyuKamokFlg()) {
			// Drops rows whose seisekkn equals the bound default value.
			HQLUtil.andAppend(strQuery, "risyu.seisekkn != :seisekkn");
		}
	}

	/**
	 * 取得科目一覧を取得するためのWHERE句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 * @param request 成績学生の検索条件
	 */
	protected void appendWhereSyutokuKamokuListSubQuery(StringBuilder strQuery, 
			SeisekiGakseRequest request) {
		// The subquery uses the alias risyu2 so its columns stay separate from the outer risyu. It
		// reuses the outer gakseId and syutokkn parameters, so no extra binding is needed.
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "risyu2.kamsyucd");
		HQLUtil.appendSelectItem(strQuery, "risyu2.kamokucd");
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Risyu", "risyu2");
		HQLUtil.appendWhere(strQuery);
		HQLUtil.andAppend(strQuery, "risyu2.id.gakseId = :gakseId");
		HQLUtil.andAppend(strQuery, "risyu2.syutokkn = :syutokkn");
	}

	/**
	 * 成績科目一覧を取得するためのORDER BY句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendOrderBySeisekiKamokQuery(StringBuilder strQuery) {
		// Rows are ordered by field, then by subject order and codes, then by year, semester, code
		// values and lecture code. Repeated registrations of one subject therefore stay together
		// in year order.
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "bunya.sortNo");
		HQLUtil.appendOrderByItems(strQuery, "risyu.bunyacd");
		HQLUtil.appendOrderByItems(strQuery, "crkmr.sortNo");
		HQLUtil.appendOrderByItems(strQuery, "crkmr.id.kamsyucd");
		HQLUtil.appendOrderByItems(strQuery, "crkmr.id.kamokucd");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.risyunen");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.semekikn");
		HQLUtil.appendOrderByItems(strQuery, "code.cdkan01");
		HQLUtil.appendOrderByItems(strQuery, "code.id.codeNo");
		HQLUtil.appendOrderByItems(strQuery, "risyu.id.kougicd");
	}

	/**
	 * Returns the credit-summary rows for the student as SeisekiPrintSyutokResponse beans, ordered
	 * by mesaiNo.
	 */
	@Override
	public List<SeisekiPrintSyutokResponse> findSyutok(Gakse gakse) throws IllegalArgumentException {
		Assert.notNull(gakse,
				"gakse\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Query query = this.createSyutokQuery(gakse);
		query.setResultTransformer(Transformers.aliasToBean(SeisekiPrintSyutokResponse.class));
		return query.list();
	}

	/**
	 * 単位取得状況を取得するためのクエリを生成する。
	 * 
	 * @param gakse 学生
	 * @return 単位取得状況クエリ
	 */
	protected Query createSyutokQuery(Gakse gakse) {
		// Reads gakseId and the curriculum code from the student before building the query, so
		// gakse must carry a curriculum.
		final Integer gakseId = gakse.getGakseId();
		final String crclumcd = gakse.getCrclm().getCrclumcd();

		final StringBuilder strQuery = new StringBuilder();
		this.appendSelectSyutokQuery(strQuery);
		this.appendFromSyutokQuery(strQuery);
		this.appendWhereSyutokQuery(strQuery);
		this.appendOrderBySyutokQuery(strQuery);

		logger.debug("HQL in createSyutokJyokyoQuery[%s]",
				strQuery.toString());
		Query query = super.getSession().createQuery(strQuery.toString());
		query.setInteger("gakseId", gakseId);
		query.setString("crclumcd", crclumcd);
		// hntjknkn, gradeCd and printflg are bound to fixed constants, so only the student and the
		// curriculum vary between calls.
		query.setString("hntjknkn", KubunGakse.HANTEI_TANISYU.getValue());
		query.setString("gradeCd", KubunGakse.TEISU_NOGRADE.getValue());
		query.setString("printflg", KubunCommon.TAISYOU_YES.getValue());
		return query;
	}

	/**
	 * 単位取得状況を取得するためのSELECT句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendSelectSyutokQuery(StringBuilder strQuery) {
		HQLUtil.appendSelect(strQuery);
		HQLUtil.appendSelectItem(strQuery, "hanme.mesaiC");
		HQLUtil.appendSelectItem(strQuery, "hanme.mesaiE");
		HQLUtil.appendSelectItem(strQuery, "hanme.hitutani");
		HQLUtil.appendSelectItem(strQuery, "ssksy.syutanY");
		HQLUtil.appendSelectItem(strQuery, "ssksy.soutanY");
		HQLUtil.appendSelectItem(strQuery, "ssksy.rsutani");
		HQLUtil.appendSelectItem(strQuery, "ssksy.routani");
		HQLUtil.appendSelectItem(strQuery, "ssksy.syutanN");
		HQLUtil.appendSelectItem(strQuery, "ssksy.soutanN");
	}

	/**
	 * 単位取得状況の為のFROM句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendFromSyutokQuery(StringBuilder strQuery) {
		HQLUtil.appendFrom(strQuery);
		HQLUtil.appendFromItem(strQuery, "Hanme");
		HQLUtil.appendFromItem(strQuery, "Ssksy");
	}

	/**
	 * 単位取得状況を取得するためのWHERE句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendWhereSyutokQuery(StringBuilder strQuery) {
		HQLUtil.appendWhere(strQuery);

		// Hanme and Ssksy are joined on three key columns here, so only summary rows with a
		// matching definition row appear.
		HQLUtil.andAppend(strQuery, "hanme.id.hntjknkn = ssksy.id.hntjknkn ");
		HQLUtil.andAppend(strQuery, "hanme.id.hansyucd = ssksy.id.hansyucd");
		HQLUtil.andAppend(strQuery, "hanme.id.mesaiNo = ssksy.id.mesaiNo");
		HQLUtil.andAppend(strQuery, "ssksy.id.gakseId = :gakseId ");
		HQLUtil.andAppend(strQuery, "hanme.id.crclumcd = :crclumcd ");
		// Restricts the definitions to one judgement kind, one grade code and printable rows.
		HQLUtil.andAppend(strQuery, "hanme.id.hntjknkn = :hntjknkn ");
		HQLUtil.andAppend(strQuery, "hanme.id.gradeCd= :gradeCd ");
		HQLUtil.andAppend(strQuery, "hanme.printflg= :printflg");
	}

	/**
	 * 単位取得状況を取得するためのORDER BY句を生成する。
	 * 
	 * @param strQuery クエリ文字列バッファ
	 */
	protected void appendOrderBySyutokQuery(StringBuilder strQuery) {
		HQLUtil.appendOrderBy(strQuery);
		HQLUtil.appendOrderByItems(strQuery, "hanme.id.mesaiNo ASC");
	}
}
