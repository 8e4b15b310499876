/*
 * Builds an HQL where-fragment that picks teacher-attribute rows valid on a reference date taken
 * from the request, with rules that depend on the employment category. If the request holds no
 * yukoKijundy, no condition is added. A category that is set and is a key of useZaisykkn gives one
 * AND chain. Otherwise each category pair found in useZaisykkn becomes its own parenthesized
 * group, and the groups are joined by OR. The alias jagmtr also gets checks on the krk date range.
 */
package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.dao.hibernate.AbstractHQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Date;
import java.util.Map;

/**
 *  [教員属性]有効期間（基準日）によるデータの抽出
 */
public final class JKyosyYukoKikanKijundyHQLAppender extends AbstractHQLAppender {

	/**
	 * HQLの取得
	 * <p>
	 * 	在職区分が指定されている場合はその在職区分に応じた条件、
	 * 	未指定の場合は useZaisykkn に含まれる在職区分ごとの条件をORで連結する。
	 * </p>
	 *
	 * @param request SearchCondition
	 * @param alias エンティティのalias
	 * @return HQL（基準日が未指定の場合はnull）
	 */
	@Override
	public String getQuery(final Object request, final String alias) {
		String zaisykkn = PropertyUtil.getProperty(request, "zaisykkn", String.class, true);
		Date yukoKijundy = PropertyUtil.getProperty(request, "yukoKijundy", Date.class, true);
		Integer nen = PropertyUtil.getProperty(request, "nen", Integer.class, true);
		Date saiyody = PropertyUtil.getProperty(request, "saiyody", Date.class, true);
		@SuppressWarnings("unchecked")
		Map<String, String> useZaisykkn =
			PropertyUtil.getProperty(request, "useZaisykkn", Map.class, true);

		// Without a reference date nothing is added, whatever the category settings say.
		if (yukoKijundy == null) {
			return null;
		}

		StringBuilder sb = new StringBuilder();
		// The single-category branch needs the category to be non-empty and also a key of
		// useZaisykkn. useZaisykkn is dereferenced on both paths, so it must be non-null whenever
		// yukoKijundy is set.
		if (StringUtil.notEmpty(zaisykkn) && useZaisykkn.containsKey(zaisykkn)) {
			if (KubunJkcmn.ZAISYOKU_YES.valueEquals(zaisykkn)
			|| KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn)) {
				// A planned hire with a saiyody matches rows whose tek and kei periods (and krk
				// for jagmtr) start exactly on that date. Without saiyody, a planned hire takes
				// the same range test as an employed person.
				if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn) && saiyody != null) {
					// 採用予定者は採用日で抽出する
					sb.append(String.format("%s.id.teksttdy = :saiyody", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.keisttdy = :saiyody", getEntityName(alias)));
					// The check is on the alias as passed, so the krk conditions appear only when
					// the caller gives "jagmtr" itself, not when the default entity name is used.
					if ("jagmtr".equals(alias)) {
						sb.append(" and ");
						sb.append(String.format("%s.id.krksttdy = :saiyody", getEntityName(alias)));
					}
				} else {
					// A row matches when the reference date lies inside the tek and kei ranges
					// (and krk for jagmtr), with both ends inclusive.
					sb.append(String.format("%s.id.teksttdy <= :yukoKijundy", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.tekenddy >= :yukoKijundy", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.keisttdy <= :yukoKijundy", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.keienddy >= :yukoKijundy", getEntityName(alias)));
					if ("jagmtr".equals(alias)) {
						sb.append(" and ");
						sb.append(String.format("%s.id.krksttdy <= :yukoKijundy", getEntityName(alias)));
						sb.append(" and ");
						sb.append(String.format("%s.krkenddy >= :yukoKijundy", getEntityName(alias)));
					}
				}
			} else if (KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn)
					|| KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn)) {
				// For NO and WAIT, the tek range is tested at the reference date, but the kei and
				// krk ranges are tested at teksttdy - 1, the point just before this row's tek
				// period begins.
				sb.append(String.format("%s.id.teksttdy <= :yukoKijundy", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.tekenddy >= :yukoKijundy", getEntityName(alias)));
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
			}
		} else {
			// Records whether a group has already been written, so that a later group is preceded
			// by " or ".
			boolean zaisykknAddFlg = false;
			sb.append(String.format("%s.id.teksttdy <= :yukoKijundy", getEntityName(alias)));
			sb.append(" and ");
			sb.append(String.format("%s.tekenddy >= :yukoKijundy", getEntityName(alias)));
			// The groups written below are put in one outer parenthesis at the end, so the whole OR
			// is ANDed with the tek range; with no group there is none.
			int outer = sb.length();
			// YES and YOTEI share one group. Both keys give an in-list, and a single key gives an
			// equality on that value.
			if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue())
				|| useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
				sb.append("(");
				if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue())
				&& useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
					sb.append(
						String.format("%s.zaisykkn in ('%s', '%s')",
							getEntityName(alias),
							KubunJkcmn.ZAISYOKU_YES.getValue(),
							KubunJkcmn.ZAISYOKU_YOTEI.getValue())
					);
				} else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YES.getValue())) {
					sb.append(String.format("%s.zaisykkn = '%s'",
							getEntityName(alias), KubunJkcmn.ZAISYOKU_YES.getValue())
							);
				} else if (useZaisykkn.containsKey(KubunJkcmn.ZAISYOKU_YOTEI.getValue())) {
					sb.append(String.format("%s.zaisykkn = '%s'",
							getEntityName(alias), KubunJkcmn.ZAISYOKU_YOTEI.getValue())
							);
				}
				sb.append(" and ");
				sb.append(String.format("%s.keisttdy <= :yukoKijundy", getEntityName(alias)));
				sb.append(" and ");
				sb.append(String.format("%s.keienddy >= :yukoKijundy", getEntityName(alias)));
				if ("jagmtr".equals(alias)) {
					sb.append(" and ");
					sb.append(String.format("%s.id.krksttdy <= :yukoKijundy", getEntityName(alias)));
					sb.append(" and ");
					sb.append(String.format("%s.krkenddy >= :yukoKijundy", getEntityName(alias)));
				}
				sb.append(")");
				zaisykknAddFlg = true;
			}
			// NO and WAIT share the second group, built the same way, with the kei and krk ranges
			// tested at teksttdy - 1.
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
			// Example with only the YES key: the text is the tek range followed by "(A.zaisykkn =
			// 'YES value' and kei range)". The insert and the closing parenthesis turn it into
			// "tek range and ((...))". With both groups it becomes "tek range and ((YES/YOTEI
			// group) or (NO/WAIT group))".
			if (zaisykknAddFlg) {
				sb.insert(outer, " and (");
				sb.append(")");
			}
		}

		// A non-null nen adds lower and upper bounds on teksttdy through the named parameters
		// taisyokunen and taisyokunenYoku. This method does not derive their values from nen.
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
