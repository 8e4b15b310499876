/*
 * Builds the WHERE conditions of a room (kyost) HQL query from a FindKyostRequest and appends them
 * to the caller's StringBuilder through HQLUtil. It returns a map of bind values for only the
 * parameter names it generates itself. Simple field conditions go to andAppend with a flag that is
 * true only when the matching request field is set. The room-name, campus/building and equipment
 * conditions are first built as parenthesised OR groups. appendCampusTateyacdQuery writes into the
 * same builder and map, and formatQuery with appendLowerFnc produces the case-folded name
 * comparisons.
 */
package com.belnonex.campus.domain.jikan.util;

import com.belnonex.campus.domain.jikan.bean.FindKyostRequest;
import com.belnonex.campus.framework.dao.hibernate.HQLUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;

/**
 * 教室マスタクエリ生成クラス。
 */
public final class KyostHqlUtil {

    /**
     * 隠蔽。
     */
    private KyostHqlUtil() {
    }

    /**
     * 教室マスタ（特定キー項目）の検索文字列を転記します。
     *
     * @param request 教室マスタ要求
     * @param strQuery 検索文
     * @return パラメータマップ
     * @throws IllegalArgumentException 引数が不正な場合スローされます。
     */
    public static Map appendKyostQuery(final FindKyostRequest request, final StringBuilder strQuery) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullを指定することはできません");
        // Only generated names (setubcdN, campuscdN, tateyacdN) are put in this map; fixed-name
        // parameters such as kyositcdLike, kyositcds, kstnam or syuyoJyFrom appear in the query
        // text but are never added here.
        Map<String, String> parameterMap = new HashMap<>();

        HQLUtil.andAppend(strQuery, "kyost.kyositcd like :kyositcdLike", StringUtil.notEmpty(request.getKyositcdLike()));
        // ArrayUtils.isEmpty is true for both a null and a zero-length array, so the in(...)
        // conditions are flagged off in either case.
        HQLUtil.andAppend(strQuery, "kyost.kyositcd in(:kyositcds)", !ArrayUtils.isEmpty(request.getKyositcds()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd >= :kyositcdFrom", StringUtil.notEmpty(request.getKyositcdFrom()));
        HQLUtil.andAppend(strQuery, "kyost.kyositcd <= :kyositcdTo", StringUtil.notEmpty(request.getKyositcdTo()));

        if (StringUtil.notEmpty(request.getKstnam())) {
            StringBuilder strSubQuery = new StringBuilder();
            // 教室名が指定された場合、各名称カラムのいずれかに一致
            HQLUtil.append(strSubQuery, "(");
            // All four name columns share the single :kstnam parameter, and lower() on both sides
            // makes the like comparison case-insensitive, e.g. formatQuery("kstnamC") gives
            // "lower(kyost.kstnamC) like lower(:kstnam)".
            HQLUtil.orAppend(strSubQuery, formatQuery("kstnamC"));
            HQLUtil.orAppend(strSubQuery, formatQuery("kstnamR"));
            HQLUtil.orAppend(strSubQuery, formatQuery("kstnamK"));
            HQLUtil.orAppend(strSubQuery, formatQuery("kstnamE"));
            HQLUtil.append(strSubQuery, ")");
            HQLUtil.andAppend(strQuery, strSubQuery.toString());
        }

        HQLUtil.andAppend(strQuery, "kyost.campuscd in(:campuscds)", !ArrayUtils.isEmpty(request.getCampuscds()));
        HQLUtil.andAppend(strQuery, "kyost.tateyacd in(:tateyacds)", !ArrayUtils.isEmpty(request.getTateyacds()));
        appendCampusTateyacdQuery(request, strQuery, parameterMap);
        // 設備クエリ
        if (!ArrayUtils.isEmpty(request.getSetubcds())) {
            // The running index gives each equipment code its own parameter: codes {"A","B"} bind
            // setubcd0=A and setubcd1=B.
            int index = 0;
            for (String setubcd : request.getSetubcds()) {
                String setubi = "setubcd" + String.valueOf(index++);
                HQLUtil.andAppend(strQuery, "(");
                // Each code is compared against all twenty columns setubcd1 to setubcd20, so it
                // may sit in any slot; one such group is appended per requested code.
                for (int i = 1; i <= 20; i++) {
                    HQLUtil.orAppend(strQuery, "kyost.setubcd" + String.valueOf(i) + "=:" + setubi);
                }
                HQLUtil.append(strQuery, ")");
                parameterMap.put(setubi, setubcd);
            }
        }

        // The range bounds are checked only for null, so a bound of zero still produces a
        // condition.
        HQLUtil.andAppend(strQuery, "kyost.syuyoJy >= :syuyoJyFrom", request.getSyuyoJyFrom() != null);
        HQLUtil.andAppend(strQuery, "kyost.syuyoJy <= :syuyoJyTo", request.getSyuyoJyTo() != null);
        HQLUtil.andAppend(strQuery, "kyost.syuyoSk >= :syuyoSkFrom", request.getSyuyoSkFrom() != null);
        HQLUtil.andAppend(strQuery, "kyost.syuyoSk <= :syuyoSkTo", request.getSyuyoSkTo() != null);
        HQLUtil.andAppend(strQuery, "kyost.syuyoTa >= :syuyoTaFrom", request.getSyuyoTaFrom() != null);
        HQLUtil.andAppend(strQuery, "kyost.syuyoTa <= :syuyoTaTo", request.getSyuyoTaTo() != null);

        return parameterMap;

    }

    /**
     * キャンパス・建屋コードの組み合わせ条件を追加します。
     *
     * @param request 教室マスタ要求
     * @param strQuery 検索文
     * @param parameterMap パラメータマップ
     */
    private static void appendCampusTateyacdQuery(final FindKyostRequest request, final StringBuilder strQuery, final Map<String, String> parameterMap) {
        // Each entry becomes one OR branch inside a single parenthesised group; nothing is
        // appended for a null or empty array.
        if (!ArrayUtils.isEmpty(request.getCampusTateyacds())) {
            StringBuilder strSubQuery = new StringBuilder();
            // Both counters advance together, so one entry's campus and building parameters share
            // a suffix, e.g. the third entry uses campuscd2 and tateyacd2.
            int campusIndex = 0;
            int tateyaIndex = 0;
            HQLUtil.append(strSubQuery, "(");
            for (String campusTateyacd : request.getCampusTateyacds()) {
                String campus = "campuscd" + String.valueOf(campusIndex++);
                String tateya = "tateyacd" + String.valueOf(tateyaIndex++);
                String[] cds = FindKyostRequest.splitCampusTateyacd(campusTateyacd);
                String campuscd = cds[0];
                // A single element from splitCampusTateyacd means only a campus was given; the
                // literal string "NULL" selects rooms with no campus and binds no parameter.
                if (cds.length == 1) {
                    // campuscdのみの場合
                    if ("NULL".equals(campuscd)) {
                        HQLUtil.orAppend(strSubQuery, "kyost.campuscd is null");
                    } else {
                        HQLUtil.orAppend(strSubQuery, "kyost.campuscd = :" + campus);
                        parameterMap.put(campus, campuscd);
                    }
                } else {
                    // campuscd,tateyacdセット
                    String tateyacd = cds[1];
                    // Only the building part is tested for "NULL" here, and the campus part is
                    // always bound; for a null building tateyacdN is left out of the map.
                    if ("NULL".equals(tateyacd)) {
                        // campuscd = ? and tateyacd is null
                        HQLUtil.orAppend(strSubQuery, "(kyost.campuscd = :" + campus + " and kyost.tateyacd is null)");
                        parameterMap.put(campus, campuscd);
                    } else {
                        // campuscd = ? and tateyacd = ?
                        HQLUtil.orAppend(strSubQuery, "(kyost.campuscd = :" + campus + " and kyost.tateyacd = :" + tateya + ")");
                        parameterMap.put(campus, campuscd);
                        parameterMap.put(tateya, tateyacd);
                    }
                }
            }
            HQLUtil.append(strSubQuery, ")");
            HQLUtil.andAppend(strQuery, strSubQuery.toString());
        }
    }

    /**
     * カラムにhql関数(lower)を追加します。
     *
     * @param kstnam カラム名
     * @return カラム名＋hql関数
     */
    private static String formatQuery(final String kstnam) {
        // The column is prefixed with the kyost alias used throughout the query before both sides
        // are wrapped in lower().
        StringBuilder result = new StringBuilder();
        StringBuilder target = new StringBuilder();
        target.append("kyost.");
        target.append(kstnam);
        result.append(appendLowerFnc(target.toString()));
        result.append(" like ");
        result.append(appendLowerFnc(":kstnam"));
        return result.toString();
    }

    /**
     * 指定した文字列にlower関数を追加します
     *
     * @param target 対象文字列
     * @return lower関数を追加した文字列
     */
    private static String appendLowerFnc(final String target) {
        // Wraps the text unchanged, e.g. ":kstnam" becomes "lower(:kstnam)", so it serves both
        // column paths and parameter placeholders.
        StringBuilder result = new StringBuilder();
        result.append("lower");
        result.append("(");
        result.append(target);
        result.append(")");

        return result.toString();
    }
}
