/*
 * Builds an HQL where-fragment that picks teacher-attribute rows by the system date yukoSysdate
 * read from the request, split by employment category. A category that is set and listed in
 * useZaisykkn gives one AND chain. Otherwise each listed category gets a parenthesized clause, and
 * these clauses are joined by OR inside one outer parenthesis. Planned hires are matched by
 * periods that start after the system date. When no category is given, the NO/WAIT clause requires
 * tekenddy to equal the maxdate parameter. The alias jagmtr also gets krk checks, and nen adds a
 * teksttdy window.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.Map;

/**
 *  [教員属性]有効期間（システム日付）によるデータの抽出
 */
public final class JKyosyYukoKikanSysdateHQLAppender extends AbstractHQLAppender {

	/**
	 * HQLの取得
	 * <p>
	 * 	在職区分が指定されている場合はその在職区分に応じた条件、
	 * 	未指定の場合は useZaisykkn に含まれる在職区分ごとの条件をORで連結する。
	 * </p>
	 * @param request SearchCondition
	 * @param alias エンティティのalias
	 * @return HQL（システム日付が未指定の場合はnull）
	 */
	@Override
	public String getQuery(final Object request, final String alias) {
		String zaisykkn = PropertyUtil.getProperty(request, "zaisykkn", String.class, true);
		Date yukoSysdate = PropertyUtil.getProperty(request, "yukoSysdate", Date.class, true);
		Integer nen = PropertyUtil.getProperty(request, "nen", Integer.class, true);
		Date saiyody = PropertyUtil.getProperty(request, "saiyody", Date.class, true);
		@SuppressWarnings("unchecked")
		Map<String, String> useZaisykkn =
			PropertyUtil.getProperty(request, "useZaisykkn", Map.class, true);

		// Without a system date nothing is added, and the other properties are ignored.
		if (yukoSysdate == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		// useZaisykkn is dereferenced on both paths, so it must be non-null whenever yukoSysdate
		// is set.
		if (StringUtil.notEmpty(zaisykkn) && useZaisykkn.containsKey(zaisykkn)) {
			// Employed: the system date must lie inside the tek and kei ranges (and krk for
			// jagmtr), with both ends inclusive.
			if (KubunJkcmn.ZAISYOKU_YES.valueEquals(zaisykkn)) {
				sb.append(String.format("%s.id.teksttdy <= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.tekenddy >= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.keisttdy <= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.keienddy >= :yukoSysdate", getEntityName(alias)));
				// The krk conditions are added only when the caller passes "jagmtr" itself, not
				// when the default entity name is used.
				if ("jagmtr".equals(alias)) {
					sb.append(" and ");
					sb.append(String.format("%s.id.krksttdy <= :yukoSysdate", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.krkenddy >= :yukoSysdate", getEntityName(alias)));
				}
			} else if (KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn)
					|| KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn)) {
				// For NO and WAIT, the kei and krk ranges are tested at teksttdy - 1, just before
				// this row's tek period begins, rather than at the system date.
				sb.append(String.format("%s.id.teksttdy <= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.tekenddy >= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(
						String.format("%s.keisttdy <= (%<s.id.teksttdy - 1)", getEntityName(alias)));
				sb.append(" and ");
				sb.append(
					String.format("%s.keienddy >= (%<s.id.teksttdy - 1)", getEntityName(alias)));
				if ("jagmtr".equals(alias)) {
					sb.append(" and ");
					sb.append(
						String.format("%s.id.krksttdy <= (%<s.id.teksttdy - 1)", getEntityName(alias)));
					sb.append(" and ");
					sb.append(
						String.format("%s.krkenddy >= (%<s.id.teksttdy - 1)", getEntityName(alias)));
				}
			} else if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn)) {
				// A planned hire without saiyody needs every period to start strictly after the
				// system date, so rows already in force today are excluded.
				if (saiyody == null) {
					sb.append(String.format("%s.id.teksttdy > :yukoSysdate", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.keisttdy > :yukoSysdate", getEntityName(alias)));
					if ("jagmtr".equals(alias)) {
						sb.append(" and ");
						sb.append(String.format("%s.id.krksttdy > :yukoSysdate", getEntityName(alias)));
					}
				} else {
					// 採用日が指定されている場合は採用日で抽出する
					sb.append(String.format("%s.id.teksttdy = :saiyody", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.keisttdy = :saiyody", getEntityName(alias)));
					if ("jagmtr".equals(alias)) {
						sb.append(" and ");
						sb.append(String.format("%s.id.krksttdy = :saiyody", getEntityName(alias)));
					}
				}
			}
		} else {
			// Records whether a group has been written, so that later groups are preceded by " or
			// ".
			boolean zaisykknAddFlg = false;
			// The outer parenthesis keeps the whole OR chain as one term when the nen conditions
			// are ANDed on at the end.
			sb.append("(");
			// YES is a group of its own here, unlike the reference-date variant, where it is
			// paired with YOTEI.
			if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue())) {
				sb.append("(");
				sb.append(String.format("%s.zaisykkn = '%s'", getEntityName(alias),
						KubunJkcmn.ZAISYOKU_YES.getValue())
						);
				sb.append(" and ");
				sb.append(String.format("%s.id.teksttdy <= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.tekenddy >= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.keisttdy <= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.keienddy >= :yukoSysdate", getEntityName(alias)));
				if ("jagmtr".equals(alias)) {
					sb.append(" and ");
					sb.append(String.format("%s.id.krksttdy <= :yukoSysdate", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.krkenddy >= :yukoSysdate", getEntityName(alias)));
				}
				sb.append(")");
				zaisykknAddFlg = true;
			}
			// Both the NO and WAIT keys give an in-list, and a single key gives an equality on
			// that value.
			if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())
					|| useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
				if (zaisykknAddFlg) {
					sb.append(" or ");
				}
				sb.append("(");
				if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())
						&& useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
					sb.append(
							String.format("%s.zaisykkn in ('%s', '%s')",
								getEntityName(alias),
								KubunJkcmn.ZAISYOKU_NO.getValue(),
								KubunJkcmn.ZAISYOKU_WAIT.getValue())
						);
				} else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_NO.getValue())) {
					sb.append(String.format("%s.zaisykkn = '%s'",
							getEntityName(alias), KubunJkcmn.ZAISYOKU_NO.getValue())
							);
				} else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_WAIT.getValue())) {
					sb.append(String.format("%s.zaisykkn = '%s'",
							getEntityName(alias), KubunJkcmn.ZAISYOKU_WAIT.getValue())
							);
				}
				sb.append(" and ");
				sb.append(String.format("%s.id.teksttdy <= :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				// In this group the tek end must equal maxdate, instead of the range having to
				// contain the system date. The value of maxdate is not set in this method.
				sb.append(String.format("%s.tekenddy = :maxdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(
					String.format("%s.keisttdy <= (%<s.id.teksttdy - 1)", getEntityName(alias)));
				sb.append(" and ");
				sb.append(
					String.format("%s.keienddy >= (%<s.id.teksttdy - 1)", getEntityName(alias)));
				if ("jagmtr".equals(alias)) {
					sb.append(" and ");
					sb.append(
						String.format("%s.id.krksttdy <= (%<s.id.teksttdy - 1)", getEntityName(alias)));
					sb.append(" and ");
					sb.append(
						String.format("%s.krkenddy >= (%<s.id.teksttdy - 1)", getEntityName(alias)));
				}
				sb.append(")");
				zaisykknAddFlg = true;
			}
			// The YOTEI group comes last and sets no flag, because nothing is written after it.
			// Example with YES and YOTEI only: "((zaisykkn = YES value and ranges) or (zaisykkn =
			// YOTEI value and id.teksttdy > :yukoSysdate and keisttdy > :yukoSysdate))".
			if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
				if (zaisykknAddFlg) {
					sb.append(" or ");
				}
				sb.append("(");
				sb.append(String.format("%s.zaisykkn = '%s'", getEntityName(alias),
						KubunJkcmn.ZAISYOKU_YOTEI.getValue())
						);
				sb.append(" and ");
				sb.append(String.format("%s.id.teksttdy > :yukoSysdate", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.keisttdy > :yukoSysdate", getEntityName(alias)));
				if ("jagmtr".equals(alias)) {
					sb.append(" and ");
					sb.append(String.format("%s.id.krksttdy > :yukoSysdate", getEntityName(alias)));
				}
				sb.append(")");
			}
			sb.append(")");
		}

		// A non-null nen bounds teksttdy through the named parameters taisyokunen and
		// taisyokunenYoku. This method does not derive their values from nen.
		if (nen != null) {
			sb.append(" and ");
			sb.append(
				String.format("%s.id.teksttdy >= :taisyokunen", getEntityName(alias)));
			sb.append(" and ");
			sb.append(
				String.format("%s.id.teksttdy <= :taisyokunenYoku", getEntityName(alias)));
		}
		return sb.toString();
	}

	@Override
	protected String getDefaultEntityName() {
		return "jagmti";
	}


}
