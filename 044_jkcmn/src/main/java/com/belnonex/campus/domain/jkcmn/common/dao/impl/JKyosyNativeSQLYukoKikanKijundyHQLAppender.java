/*
 * Builds a native SQL condition selecting rows valid on the base date yukoKijundy. It combines the
 * application period (teksttdy to tekenddy), the enrollment period (keisttdy to keienddy) and, for
 * the jagmtr alias only, the route period (krksttdy to krkenddy). A zaisykkn code listed in
 * useZaisykkn selects one status case; otherwise each listed status adds its own bracketed
 * alternative, joined with or. YES and YOTEI test the periods against the base date, while NO and
 * WAIT test them against teksttdy - 1. A nen value adds a teksttdy range.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.NativeSqlUtil;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.Map;

/**
 * 教諭マスタ NativeSQL 有効期間基準日付HQLアペンダ.<br>
 */
public final class JKyosyNativeSQLYukoKikanKijundyHQLAppender extends AbstractHQLAppender {

    /**
     * 在職期間(任用)+有効期間基準日付に対して、日付の範囲内のデータを検索します.<br>
     */
    @Override
    public String getQuery(Object request, String alias) {
        // All seven inputs are read up front; only yukoKijundy decides whether anything is
        // returned, and the rest shape the clause.
        String zaisykkn = PropertyUtil.getProperty(request, "zaisykkn", String.class, true);
        Date yukoKijundy = PropertyUtil.getProperty(request, "yukoKijundy", Date.class, true);
        Integer nen = PropertyUtil.getProperty(request, "nen", Integer.class, true);
        Date saiyody = PropertyUtil.getProperty(request, "saiyody", Date.class, true);
        Map<String, String> useZaisykkn = PropertyUtil.getProperty(request, "useZaisykkn", Map.class, true);
        Date taisyokunen = PropertyUtil.getProperty(request, "taisyokunen", Date.class, true);
        Date taisyokunenYoku = PropertyUtil.getProperty(request, "taisyokunenYoku", Date.class, true);

        // Without a base date there is no condition at all, even when zaisykkn, nen or saiyody are
        // set.
        if (yukoKijundy == null) {
            return null;
        }

        /*
         * 在職期間(任用)の指定が無い場合は、使用する在職期間(任用)ごとの条件を or で結合して絞込を行う
         */
        StringBuilder sb = new StringBuilder();
        // Only the keys of useZaisykkn matter; they act as the set of allowed status codes. The
        // map must be non-null whenever yukoKijundy is set, because either this test or the else
        // branch calls containsKey on it.
        if (StringUtil.notEmpty(zaisykkn) && useZaisykkn.containsKey(zaisykkn)) {
            /**
             * 教諭(本務) or 教諭(予定)
             **/
            if (KubunJkcmn.ZAISYOKU_YES.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn)) {
                // For YOTEI with a saiyody date, the base-date ranges give way to exact matches:
                // teksttdy and keisttdy, and for jagmtr also krksttdy, must all equal saiyody, and
                // yukoKijundy is not used.
                if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn) && (saiyody != null)) {
                    // 採用日付の指定がある場合は、適用開始日・在籍開始日が採用日付と一致するものを対象とする
                    sb.append(String.format("%s.teksttdy = %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyody)));
                    sb.append(" and ");
                    sb.append(String.format("%s.keisttdy = %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyody)));
                    // The alias is compared in upper case, so jagmtr and JAGMTR both add the route
                    // columns; alias must be non-null here because toUpperCase is called on it.
                    if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                        sb.append(" and ");
                        sb.append(String.format("%s.krksttdy = %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyody)));
                    }
                } else {
                    // 在職期間(適用)
                    sb.append(String.format("%s.teksttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                    sb.append(" and ");
                    sb.append(String.format("%s.tekenddy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                    // 在籍期間(有効)
                    sb.append(" and ");
                    // YES, and YOTEI without saiyody, need yukoKijundy to fall inside both the
                    // application period and the enrollment period, with every bound inclusive.
                    sb.append(String.format("%s.keisttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                    sb.append(" and ");
                    sb.append(String.format("%s.keienddy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                    if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                        // 経路情報(有効)
                        sb.append(" and ");
                        // The route columns are referenced only when the alias is jagmtr, and they
                        // are tested against the same base date.
                        sb.append(String.format("%s.krksttdy <= %s", this.getEntityName(alias),
                                NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                        sb.append(" and ");
                        sb.append(String.format("%s.krkenddy >= %s", this.getEntityName(alias),
                                NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                    }
                }
            }
            /**
             * 教諭(非任) or 教諭(待機)
             */
            else if (KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn)) {
                // 在職期間(適用)
                sb.append(String.format("%s.teksttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                sb.append(" and ");
                sb.append(String.format("%s.tekenddy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                // 在籍期間(無効)
                sb.append(" and ");
                // %<s reuses the previous format argument, so this reads alias.keisttdy <=
                // (alias.teksttdy - 1). Together with the next line, the enrollment period must
                // contain teksttdy - 1 rather than the base date, while the application period is
                // still tested against yukoKijundy.
                sb.append(String.format("%s.keisttdy <= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                sb.append(" and ");
                sb.append(String.format("%s.keienddy >= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    // 経路情報(無効)
                    sb.append(" and ");
                    // For jagmtr, the route period is tested against the same teksttdy - 1 point.
                    sb.append(String.format("%s.krksttdy <= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                    sb.append(" and ");
                    sb.append(String.format("%s.krkenddy >= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                }
            }

        } else {
            // 在職期間(適用)
            boolean zaisykknAddFlg = false;
            // When zaisykkn is empty or not listed, the application-period range on yukoKijundy
            // always applies, and the status alternatives follow inside one outer bracket.
            sb.append(String.format("%s.teksttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
            sb.append(" and ");
            sb.append(String.format("%s.tekenddy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));

            /**
             * 教諭(本務) or 教諭(予定)
             **/
            if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue()) || useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
                // The text ' and ( (' opens both the outer group, closed at the end of this
                // branch, and the YES/YOTEI alternative, closed after its period tests.
                sb.append(" and ( (");

                // 在籍区分(任用)
                if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue()) && useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
                    // When both codes are allowed, one in-list is used; otherwise a single
                    // equality is written for whichever code is present. The codes are inserted as
                    // quoted literal text.
                    sb.append(String.format("%s.zaisykkn in ('%s', '%s')", this.getEntityName(alias),
                            KubunJkcmn.ZAISYOKU_YES.getValue(),
                            KubunJkcmn.ZAISYOKU_YOTEI.getValue()));
                } else {
                    if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue())) {
                        sb.append(String.format("%s.zaisykkn = '%s'", this.getEntityName(alias), KubunJkcmn.ZAISYOKU_YES.getValue()));
                    } else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
                        sb.append(String.format("%s.zaisykkn = '%s'", this.getEntityName(alias), KubunJkcmn.ZAISYOKU_YOTEI.getValue()));
                    }
                }

                // 在籍期間(有効)
                sb.append(" and ");
                // These repeat the range tests of the direct YES case; the saiyody exact match is
                // never applied in this branch.
                sb.append(String.format("%s.keisttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                sb.append(" and ");
                sb.append(String.format("%s.keienddy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    // 経路情報(有効)
                    sb.append(" and ");
                    sb.append(String.format("%s.krksttdy <= %s", this.getEntityName(alias),
                            NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                    sb.append(" and ");
                    sb.append(String.format("%s.krkenddy >= %s", this.getEntityName(alias),
                            NativeSqlUtil.chgDateToQueryString(yukoKijundy)));
                }
                sb.append(")");
                zaisykknAddFlg = true;
            }

            /**
             * 教諭(非任) or 教諭(待機)
             **/
            if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue()) || useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
                // The flag decides whether this alternative needs a leading or. With all four
                // codes allowed, the result is the teksttdy and tekenddy tests and ( (zaisykkn in
                // (YES, YOTEI) and base-date period tests) or (zaisykkn in (NO, WAIT) and teksttdy
                // - 1 tests) ).
                if (zaisykknAddFlg) {
                    sb.append(" or ");
                }
                sb.append("(");

                // 在籍区分(任用)
                if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue()) && useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
                    sb.append(String.format("%s.zaisykkn in ('%s', '%s')", this.getEntityName(alias),
                            KubunJkcmn.ZAISYOKU_NO.getValue(),
                            KubunJkcmn.ZAISYOKU_WAIT.getValue()));
                } else {
                    if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())) {
                        sb.append(String.format("%s.zaisykkn = '%s'", this.getEntityName(alias), KubunJkcmn.ZAISYOKU_NO.getValue()));
                    } else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
                        sb.append(String.format("%s.zaisykkn = '%s'", this.getEntityName(alias), KubunJkcmn.ZAISYOKU_WAIT.getValue()));
                    }
                }

                // 在籍期間(無効)
                sb.append(" and ");
                // As in the direct NO/WAIT case, the enrollment period must contain teksttdy - 1
                // rather than the base date.
                sb.append(String.format("%s.keisttdy <= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                sb.append(" and ");
                sb.append(String.format("%s.keienddy >= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    // 経路情報(無効)
                    sb.append(" and ");
                    sb.append(String.format("%s.krksttdy <= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                    sb.append(" and ");
                    sb.append(String.format("%s.krkenddy >= (%<s.teksttdy - 1)", this.getEntityName(alias)));
                }
                sb.append(")");
                zaisykknAddFlg = true;
            }
            // Closes the outer group opened by ' and ( ('.
            sb.append(")");
        }

        /*
         * 対象年度の指定がある場合は在職期間の絞り込みを追加する
         */
        if (nen != null) {
            // nen only switches this filter on and its value is never read; the inclusive teksttdy
            // bounds come from taisyokunen and taisyokunenYoku.
            sb.append(" and ");
            sb.append(String.format("%s.teksttdy >= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(taisyokunen)));
            sb.append(" and ");
            sb.append(String.format("%s.teksttdy <= %s", this.getEntityName(alias), NativeSqlUtil.chgDateToQueryString(taisyokunenYoku)));
        }

        return sb.toString();
    }

    /**
     * 対象エンティティが存在しない場合のエイリアスを取得します.<br>
     * 
     * @return エイリアス
     */
    @Override
    protected String getDefaultEntityName() {
        return "jagmti";
    }

}
