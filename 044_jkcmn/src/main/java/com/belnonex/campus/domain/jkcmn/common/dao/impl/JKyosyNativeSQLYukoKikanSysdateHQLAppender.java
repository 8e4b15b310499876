/*
 * Builds a native SQL condition that selects teacher rows valid at a reference date, yukoSysdate,
 * according to the status code zaisykkn. When the request names a status that is also a key of
 * useZaisykkn, only that status's period rule is emitted. Otherwise one parenthesised group is
 * emitted for each status key present in useZaisykkn; each group is pinned to its zaisykkn value,
 * and the groups are joined with or. Dates are written in as literals through NativeSqlUtil rather
 * than bound as parameters. When nen is set, a teksttdy range is appended, and the alias jagmtr
 * adds krksttdy/krkenddy checks.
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
 * 教員基本SQL条件(IF有効期間SYSDATE)
 * 
 * 
 */
public final class JKyosyNativeSQLYukoKikanSysdateHQLAppender extends AbstractHQLAppender {

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String getQuery(Object request, String alias) {

        // Every input is read from the request by property name, and nothing is validated here
        // beyond the null checks below.
        final String zaisykkn = (String) PropertyUtil.getProperty(request, "zaisykkn", String.class, true);
        final Date yukoSysdate = (Date) PropertyUtil.getProperty(request, "yukoSysdate", Date.class, true);
        final Integer nen = (Integer) PropertyUtil.getProperty(request, "nen", Integer.class, true);
        final Date saiyody = (Date) PropertyUtil.getProperty(request, "saiyody", Date.class, true);
        // Keys of this map are the permitted status codes. Only containsKey is ever called on it,
        // so its values are ignored. It is read on every path past the yukoSysdate check, so it
        // must be non-null whenever yukoSysdate is set.
        final Map<String, String> useZaisykkn = (Map<String, String>) PropertyUtil.getProperty(request, "useZaisykkn", Map.class, true);
        final Date taisyokunen = (Date) PropertyUtil.getProperty(request, "taisyokunen", Date.class, true);
        final Date taisyokunenYoku = (Date) PropertyUtil.getProperty(request, "taisyokunenYoku", Date.class, true);
        final Date maxdate = (Date) PropertyUtil.getProperty(request, "maxdate", Date.class, true);

        // Without a reference date no condition is produced. Returning null matches how the other
        // appenders here signal that they add nothing.
        if (yukoSysdate == null) {
            return null;
        }
        final StringBuilder sb = new StringBuilder();

        // The requested status is honoured only if it is also a permitted key; an empty or
        // unpermitted zaisykkn falls through to the combined form in the else branch. This branch
        // adds no zaisykkn equality of its own, and a code matching none of the four constants
        // adds nothing in it.
        if (StringUtil.notEmpty(zaisykkn) && useZaisykkn.containsKey(zaisykkn)) {

            // In-service case: the teksttdy..tekenddy and keisttdy..keienddy periods must both
            // contain yukoSysdate, with every bound inclusive.
            if (KubunJkcmn.ZAISYOKU_YES.valueEquals(zaisykkn)) {

                sb.append(String.format(
                    "%s.teksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.tekenddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keisttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keienddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                // The check uses the raw alias case-insensitively, not the resolved entity name,
                // so JAGMTR also gets the krk period checks. The alias must be non-null here.
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krkenddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));

                }

            } else if (KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn)) {

                // Not-in-service or waiting case: the tek period must contain yukoSysdate. The kei
                // period is tested not against yukoSysdate but against teksttdy - 1, the point
                // just before the row's own start, as computed by the database.
                sb.append(String.format(
                    "%s.teksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.tekenddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                // %<s reuses the previous argument, so the single entity name fills both
                // placeholders, giving for example jagmti.keisttdy <= (jagmti.teksttdy - 1).
                sb.append(String.format(
                    "%s.keisttdy <= (%<s.teksttdy - 1)", getEntityName(alias)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keienddy >= (%<s.teksttdy - 1)", getEntityName(alias)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krksttdy <= (%<s.teksttdy - 1)", getEntityName(alias)));
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krkenddy >= (%<s.teksttdy - 1)", getEntityName(alias)));
                }

            } else if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn)) {

                // Scheduled case: with no saiyody, the start dates must lie strictly after
                // yukoSysdate. With saiyody, they must equal saiyody exactly. No end dates are
                // checked in either case.
                if (saiyody == null) {
                    sb.append(String.format(
                        "%s.teksttdy > %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.keisttdy > %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                    if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                        sb.append(" and ");
                        sb.append(String.format(
                            "%s.krksttdy > %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                    }
                } else {
                    sb.append(String.format(
                        "%s.teksttdy = %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyody)));
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.keisttdy = %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyody)));
                    if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                        sb.append(" and ");
                        sb.append(String.format(
                            "%s.krksttdy = %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(saiyody)));
                    }

                }

            }

        } else {
            // Records whether a group has already been written, so that or appears only between
            // groups and never in front of the first one.
            boolean zaisykknAddFlg = false;
            // The outer parentheses keep the or-groups together when the nen range or other
            // conditions are attached to this fragment.
            sb.append("(");
            // Example: if only the YES and YOTEI keys are permitted, the result has the shape
            // ((zaisykkn = YES and ...) or (zaisykkn = YOTEI and ...)), and the NO/WAIT group is
            // skipped.
            if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue())) {
                sb.append("(");
                sb.append(String.format(
                    "%s.zaisykkn = '%s'", getEntityName(alias), KubunJkcmn.ZAISYOKU_YES.getValue()));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.teksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.tekenddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keisttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keienddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krkenddy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                }
                sb.append(")");
                zaisykknAddFlg = true;
            }
            // NO and WAIT share one group and one period rule. The status test is an in-list when
            // both are permitted and a single equality when only one is.
            if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())
                || useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
                if (zaisykknAddFlg) {
                    sb.append(" or ");
                }
                sb.append("(");
                if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())
                    && useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
                    sb.append(String.format(
                        "%s.zaisykkn in ('%s', '%s')", getEntityName(alias),
                        KubunJkcmn.ZAISYOKU_NO.getValue(), KubunJkcmn.ZAISYOKU_WAIT.getValue()));
                } else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())) {
                    sb.append(String.format(
                        "%s.zaisykkn = '%s'", getEntityName(alias),
                        KubunJkcmn.ZAISYOKU_NO.getValue()));
                } else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
                    sb.append(String.format(
                        "%s.zaisykkn = '%s'", getEntityName(alias),
                        KubunJkcmn.ZAISYOKU_WAIT.getValue()));
                }
                sb.append(" and ");
                sb.append(String.format(
                    "%s.teksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                // Unlike the single-status branch, tekenddy here must equal maxdate exactly
                // instead of being on or after yukoSysdate.
                sb.append(String.format(
                    "%s.tekenddy = %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(maxdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keisttdy <= (%<s.teksttdy - 1)", getEntityName(alias)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keienddy >= (%<s.teksttdy - 1)", getEntityName(alias)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krksttdy <= (%<s.teksttdy - 1)", getEntityName(alias)));
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krkenddy >= (%<s.teksttdy - 1)", getEntityName(alias)));
                }
                sb.append(")");
                zaisykknAddFlg = true;
            }
            // This group always uses the future-start form; saiyody is not consulted on the
            // combined path.
            if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
                if (zaisykknAddFlg) {
                    sb.append(" or ");
                }
                sb.append("(");
                sb.append(String.format(
                    "%s.zaisykkn = '%s'", getEntityName(alias), KubunJkcmn.ZAISYOKU_YOTEI.getValue()));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.teksttdy > %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                sb.append(" and ");
                sb.append(String.format(
                    "%s.keisttdy > %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                if ("jagmtr".toUpperCase().equals(alias.toUpperCase())) {
                    sb.append(" and ");
                    sb.append(String.format(
                        "%s.krksttdy > %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(yukoSysdate)));
                }
                sb.append(")");
            }
            sb.append(")");
        }
        // Only the presence of nen matters, and its value is unused. The inclusive bounds come
        // from taisyokunen and taisyokunenYoku: bounds A and B keep rows with A <= teksttdy <= B.
        if (nen != null) {
            sb.append(" and ");
            sb.append(String.format(
                "%s.teksttdy >= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(taisyokunen)));
            sb.append(" and ");
            sb.append(String.format(
                "%s.teksttdy <= %s", getEntityName(alias), NativeSqlUtil.chgDateToQueryString(taisyokunenYoku)));
        }

        return sb.toString();
    }

    /** {@inheritDoc} */
    @Override
    protected String getDefaultEntityName() {
        // Default entity name for the base class; each appender in this package returns the same
        // value.
        return "jagmti";
    }
}
