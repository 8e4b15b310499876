/*
 * Builds the WHERE conditions of HQL facility lookups from a FindSisetListRequest or a
 * FindExtendRequest, appending to a StringBuilder that the caller passes in and that is changed in
 * place. appendSisetQuery is the entry point for the main search. It appends one AND condition per
 * filled field, hands the name, campus-plus-building and capacity conditions to helpers in a fixed
 * order, and returns a map of the parameter names it generates. appendSisetExtendQuery separately
 * adds equality conditions on the extend columns. Conditions use the aliases siset and sysgn, so
 * the caller's query text must define them.
 */
package com.belnonex.campus.system.jikan.sist.common.help.sstf.util;

import com.belnonex.campus.domain.extnd.bean.FindExtendRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.common.util.DateUtilXXX;
import com.belnonex.campus.system.jikan.sist.common.help.sstf.bean.FindSisetListRequest;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/*
 * 施設Helpに関するクエリ結合クラスです。
 * 
 *
 */
public final class HelpSstfListHqlUtil {

	/**
	 * インスタンスを生成します。
	 * <p>
	 * 外部からのインスタンス化はできません。
	 */
	private HelpSstfListHqlUtil() {
		// インスタンス化禁止
	}

	/*
	 * 拡張データ検索条件の設定を行います。
	 * 
	 * @param request FindExtendRequest
	 * @param strQuery 対象クエリ
	 * @return 対象クエリ
	 */
	public static StringBuilder appendSisetExtendQuery(final FindExtendRequest request, StringBuilder strQuery)
			throws IllegalArgumentException {
		// A null request stops here before anything is appended, so the builder is left untouched.
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// The returned builder is the same object as strQuery, so callers may use either the
		// return value or their own reference.
		StringBuilder retStrQuery = strQuery;

		// Extend 1 to 10 are tested as strings, 11 to 15 only for null, and 16 to 20 through
		// DateUtilXXX. An unset value adds no condition and so needs no binding.
		HQLUtil.andAppend(strQuery, "siset.extend_1 = :extend1", StringUtil.notEmpty(request
				.getExtend1()));
		HQLUtil.andAppend(strQuery, "siset.extend_2 = :extend2", StringUtil.notEmpty(request
				.getExtend2()));
		HQLUtil.andAppend(strQuery, "siset.extend_3 = :extend3", StringUtil.notEmpty(request
				.getExtend3()));
		HQLUtil.andAppend(strQuery, "siset.extend_4 = :extend4", StringUtil.notEmpty(request
				.getExtend4()));
		HQLUtil.andAppend(strQuery, "siset.extend_5 = :extend5", StringUtil.notEmpty(request
				.getExtend5()));
		HQLUtil.andAppend(strQuery, "siset.extend_6 = :extend6", StringUtil.notEmpty(request
				.getExtend6()));
		HQLUtil.andAppend(strQuery, "siset.extend_7 = :extend7", StringUtil.notEmpty(request
				.getExtend7()));
		HQLUtil.andAppend(strQuery, "siset.extend_8 = :extend8", StringUtil.notEmpty(request
				.getExtend8()));
		HQLUtil.andAppend(strQuery, "siset.extend_9 = :extend9", StringUtil.notEmpty(request
				.getExtend9()));
		HQLUtil.andAppend(strQuery, "siset.extend10 = :extend10", StringUtil.notEmpty(request
				.getExtend10()));
		HQLUtil.andAppend(strQuery, "siset.extend11 = :extend11", request.getExtend11() != null);
		HQLUtil.andAppend(strQuery, "siset.extend12 = :extend12", request.getExtend12() != null);
		HQLUtil.andAppend(strQuery, "siset.extend13 = :extend13", request.getExtend13() != null);
		HQLUtil.andAppend(strQuery, "siset.extend14 = :extend14", request.getExtend14() != null);
		HQLUtil.andAppend(strQuery, "siset.extend15 = :extend15", request.getExtend15() != null);
		HQLUtil.andAppend(strQuery, "siset.extend16 = :extend16", DateUtilXXX.notEmpty(request
				.getExtend16()));
		HQLUtil.andAppend(strQuery, "siset.extend17 = :extend17", DateUtilXXX.notEmpty(request
				.getExtend17()));
		HQLUtil.andAppend(strQuery, "siset.extend18 = :extend18", DateUtilXXX.notEmpty(request
				.getExtend18()));
		HQLUtil.andAppend(strQuery, "siset.extend19 = :extend19", DateUtilXXX.notEmpty(request
				.getExtend19()));
		HQLUtil.andAppend(strQuery, "siset.extend20 = :extend20", DateUtilXXX.notEmpty(request
				.getExtend20()));

		return retStrQuery;
	}

	/**
	 * 施設Helpに関する検索条件の設定を行います。
	 * 
	 * @param request FindSisetListRequest(施設Help検索条件)
	 * @param strQuery 対象クエリ
	 * @return パラメータマップ
	 */
	public static Map appendSisetQuery(final FindSisetListRequest request, StringBuilder strQuery)
			throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		// Holds only the parameter names invented in this class (setubcdN, campuscdN, tateyacdN).
		// Fixed names such as :sstbunkn, :sisetucdLike or :sstnam are not put here and are left
		// for the caller to bind from the request.
		final Map<String, String> parameterMap = new HashMap<String, String>();

		HQLUtil.andAppend(strQuery, "siset.sstbunkn = :sstbunkn", StringUtil.notEmpty(request.getSstbunkn()));
		// getSisetucdLike appends a trailing %, so a code of 12 matches 12, 120 and 12A, and an
		// empty code adds no condition.
		HQLUtil.andAppend(strQuery, "siset.sisetucd like :sisetucdLike", StringUtil.notEmpty(request.getSisetucdLike()));
		HQLUtil.andAppend(strQuery, "siset.sisetucd in(:sisetucds)", !ArrayUtils.isEmpty(request.getSisetucds()));
		HQLUtil.andAppend(strQuery, "siset.sisetucd >= :sisetucdFrom", StringUtil.notEmpty(request.getSisetucdFrom()));
		HQLUtil.andAppend(strQuery, "siset.sisetucd <= :sisetucdTo", StringUtil.notEmpty(request.getSisetucdTo()));

		appendSstnamQuery(request, strQuery);

		HQLUtil.andAppend(strQuery, "siset.campuscd in(:campuscds)", !ArrayUtils.isEmpty(request.getCampuscds()));
		HQLUtil.andAppend(strQuery, "siset.tateyacd in(:tateyacds)", !ArrayUtils.isEmpty(request.getTateyacds()));

		// Campus-plus-building pairs are ORed inside one group, which is ANDed with the plain
		// campus and building lists just above.
		appendCampusTateyacdQuery(request, strQuery, parameterMap);

		// Each equipment code gets its own group, so a facility must carry every requested code,
		// though each code may sit in any of the twenty setubcd columns.
		if (!ArrayUtils.isEmpty(request.getSetubcds())) {
			int index = 0;
			String setubi;

			for (String setubcd : request.getSetubcds()) {
				// Names are numbered by position, so codes A and B bind as setubcd0 and setubcd1.
				setubi = "setubcd" + String.valueOf(index++);
				HQLUtil.andAppend(strQuery, "(");
				for (int i = 1; i <= 20; i++) {
					HQLUtil.orAppend(strQuery, "siset.setubcd" + String.valueOf(i)
							+ "=:" + setubi);
				}
				HQLUtil.append(strQuery, ")");
				parameterMap.put(setubi, setubcd);
			}
		}

		// Capacity bounds come next, then the two date bounds, which keep a sysgn period that
		// overlaps the requested range. For 1 to 30 April, a period from 15 March to 5 April
		// passes because it ends on or after 1 April and starts on or before 30 April.
		appendCapacityQuery(request, strQuery);

		// 開始日付
		HQLUtil.andAppend(strQuery, "sysgn.end_date >= :dateFrom", request.getDateFrom() != null);
		// 終了日付
		HQLUtil.andAppend(strQuery, "sysgn.sta_date <= :dateTo", request.getDateTo() != null);

		return parameterMap;
	}

	/*
	 * 容量のクエリを生成します。
	 * 
	 * @param request FindSisetListRequest(施設Help検索条件)
	 * @param strQuery 対象クエリ
	 */
	private static void appendCapacityQuery(final FindSisetListRequest request,
			final StringBuilder strQuery) {
		
		// 施設定員(授業)開始値
		HQLUtil.andAppend(strQuery, "siset.syuyo_jy >= :syuyoJyFrom",
				request.getSyuyoJyFrom() != null);
		// 施設定員(授業)終了値
		HQLUtil.andAppend(strQuery, "siset.syuyo_jy <= :syuyoJyTo",
				request.getSyuyoJyTo() != null);
		
		// 施設定員(試験)開始値
		HQLUtil.andAppend(strQuery, "siset.syuyo_sk >= :syuyoSkFrom",
				request.getSyuyoSkFrom() != null);
		// 施設定員(試験)終了値
		HQLUtil.andAppend(strQuery, "siset.syuyo_sk <= :syuyoSkTo",
				request.getSyuyoSkTo() != null);

		
		// 施設定員(T1)開始値
		HQLUtil.andAppend(strQuery, "siset.syuyo_t1 >= :syuyoT1From",
				request.getSyuyoT1From() != null);
		// 施設定員(T1) 終了値
		HQLUtil.andAppend(strQuery, "siset.syuyo_t1 <= :syuyoT1To",
				request.getSyuyoT1To() != null);
		
		// 施設定員(T2)開始値
		HQLUtil.andAppend(strQuery, "siset.syuyo_t2 >= :syuyoT2From",
				request.getSyuyoT2From() != null);
		// 施設定員(T2) 終了値
		HQLUtil.andAppend(strQuery, "siset.syuyo_t2 <= :syuyoT2To",
				request.getSyuyoT2To() != null);
		
		// 施設定員(T3)開始値
		HQLUtil.andAppend(strQuery, "siset.syuyo_t3 >= :syuyoT3From",
				request.getSyuyoT3From() != null);
		// 施設定員(T3) 終了値
		HQLUtil.andAppend(strQuery, "siset.syuyo_t3 <= :syuyoT3To",
				request.getSyuyoT3To() != null);
	}
	
	/*
	 * 施設名(※言語切替対応）のチェックを行います。
	 * 
	 * @param request FindSisetListRequest(施設Help検索条件)
	 * @param strQuery 対象クエリ
	 */
	private static void appendSstnamQuery(FindSisetListRequest request, StringBuilder strQuery) {
		// 各言語の施設名のいずれかに一致する条件を追加
		if (StringUtil.notEmpty(request.getSstnam())) {
			// The four name columns are compared in a separate builder and then joined to the main
			// query as one bracketed condition, so the ORs between them stay apart from the
			// surrounding ANDs.
			StringBuilder strSubQuery = new StringBuilder();
			
			HQLUtil.append(strSubQuery, "(");
			// Each language column is matched against one shared :sstnam parameter, so a name
			// found in any language selects the facility.
			HQLUtil.orAppend(strSubQuery, formatQuery("sstnam_C"));
			HQLUtil.orAppend(strSubQuery, formatQuery("sstnam_R"));
			HQLUtil.orAppend(strSubQuery, formatQuery("sstnam_K"));
			HQLUtil.orAppend(strSubQuery, formatQuery("sstnam_E"));
			HQLUtil.append(strSubQuery, ")");
			HQLUtil.andAppend(strQuery, strSubQuery.toString());			
		}
	}
	/**
	 * 検索キーワードを整形しHQLに設定する文字列を取得します。
	 * @param sstnam 施設名
	 * @return 検索対象項目に対する検索キーワードを設定したHQL文字列
	 */
	protected static String formatQuery(final String sstnam) {
        // For sstnam_C the result is lower(siset.sstnam_C) like lower(:sstnam). Lowering both
        // sides makes the comparison ignore case.
        final StringBuilder result = new StringBuilder();
        final StringBuilder target = new StringBuilder();
        
        target.append("siset.");
        target.append(sstnam);
        result.append(appendLowerFnc(target.toString()));

        result.append(" like ");
        result.append(appendLowerFnc(":sstnam"));

        return result.toString();
    }
    /**
     * lower関数を付加します。
     * @param target 対象となる文字列
     * @return HQLに設定可能な文字列
     */
    protected static String appendLowerFnc(final String target) {
        // The text is wrapped unchanged, so appendLowerFnc(":sstnam") yields lower(:sstnam). No
        // quoting or escaping is done.
        final StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");
        return result.toString();
    }
	/*
	 * キャンパス＋建屋コードリストのチェックを行います。
	 * 
	 * @param request FindSisetListRequest(施設Help検索条件)
	 * @param strQuery 対象クエリ
	 * @param parameterMap パラメータマップ
	 */
	private static void appendCampusTateyacdQuery(FindSisetListRequest request
	        , StringBuilder strQuery, Map<String, String> parameterMap) {

	    // An empty or null pair list adds nothing. Otherwise each pair becomes one alternative
	    // inside a single bracketed OR group.
	    if (!ArrayUtils.isEmpty(request.getCampusTateyacds())) {
            StringBuilder strSubQuery = new StringBuilder();
            String campus;
            String tateya;

            // キャンパスindex
            int campusIndex = 0;
            // 建屋index
            int tateyaIndex = 0;
            String[] cds;
            String campuscd;
            String tateyacd;

            HQLUtil.append(strSubQuery, "(");
	        // キャンパス＋建屋をインクリメント変数でループし、
            // 「() or ()」で挟んでパラメータを追加します。
            for (String campusTateyacd: request.getCampusTateyacds()) {
                // Both counters advance together for every entry, so the third pair uses campuscd2
                // and tateyacd2 even when earlier entries bound no parameter.
                campus = "campuscd" + String.valueOf(campusIndex++);
                tateya = "tateyacd" + String.valueOf(tateyaIndex++);
                // A single element filters by campus alone, and a second element adds the
                // building. The text NULL becomes an is null test for the campus only when it
                // stands alone, and for the building only in the pair case.
                cds = FindSisetListRequest.splitCampusTateyacd(campusTateyacd);
                // 施設マスタに絞り込みを掛けるので、campuscd "NULL"の場合は' is null'で指定
                campuscd = cds[0];
                // 長さが1でない場合は建屋コードが指定されていると判断します。
                if (cds.length == 1) {
                    // For the entry NULL this adds siset.campuscd is null with no parameter. For
                    // 01 as the first entry it adds siset.campuscd = :campuscd0 and binds 01.
                    if ("NULL".equals(campuscd)) {
                        HQLUtil.orAppend(strSubQuery, "siset.campuscd is null");
                    } else {
                        HQLUtil.orAppend(strSubQuery, "siset.campuscd = :" + campus);
                        parameterMap.put(campus, campuscd);
                    }
                } else {
                    // NULL値をセットする場合、施設.tateyacd is nullを設定
                    tateyacd = cds[1];
                    if ("NULL".equals(tateyacd)) {
                        // For a pair of 01 and NULL only the campus is bound, and matching rows
                        // must have no building.
                        HQLUtil.orAppend(strSubQuery, "(siset.campuscd = :" + campus + " and siset.tateyacd is null)");
                        parameterMap.put(campus, campuscd);
                    } else {
                        // Both values are bound. For the first entry, 01 and B2 give
                        // (siset.campuscd = :campuscd0 and siset.tateyacd = :tateyacd0).
                        HQLUtil.orAppend(strSubQuery, "(siset.campuscd = :" + campus + " and siset.tateyacd = :" + tateya + ")");
                        parameterMap.put(campus, campuscd);
                        parameterMap.put(tateya, tateyacd);
                    }
                }
            }

            HQLUtil.append(strSubQuery, ")");
            HQLUtil.andAppend(strQuery, strSubQuery.toString());
	    }
	}	
}
