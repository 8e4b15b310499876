/*
 * Combines the condition sets of the jikan, jiktt, jikky and kyost appenders, plus staffNo
 * conditions, into one list for the Jikan tree query. It runs that list through HQLAppenderUtil to
 * append condition text and to bind parameters. The jiktt and jikky key-column constants are
 * removed again after being added, while the jikan ones stay in place. Each staffNo condition is
 * grouped so that it covers both the kyosy and sskkyosy aliases of the query.
 */
package com.belnonex.campus.domain.jikan.dao.impl;

import com.belnonex.campus.domain.jyugy.common.dao.impl.KougiGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Query;

public final class JikanTreeGenericHQLAppender
{
	/**
	 * コンストラクタです。<br/>
	 * インスタンス化は許可しません。
	 */
	private JikanTreeGenericHQLAppender()
	{

	}

	/**
	 * クエリ文字列にHQLを追加します。
	 * 
	 * @param query
	 *            クエリ文字列
	 * @param request
	 *            授業編集Tree要求情報
	 */
	public static void andAppend(final StringBuilder query, final Object request)
	{
		// A fresh combined list is built, so the text gets the same conditions that setParameter
		// later binds.
		HQLAppenderUtil.andAppend(query, request, getAllAppenderList());
	}

	/**
	 * 検索結果オブジェクトにパラメータを設定します。
	 * 
	 * @param query
	 *            結果オブジェクト
	 * @param request
	 *            検索要求情報
	 */
	public static void setParameter(final Query query, final Object request)
	{
		HQLAppenderUtil.setParameter(query, request, getAllAppenderList());

		// This runs after the general binding, so any value that
		// KougiGenericHQLAppender.setPropertyKougicds binds is set last.
		KougiGenericHQLAppender.setPropertyKougicds(query, request);
	}

	protected static List<HQLAppender> getAllAppenderList()
	{
		final List<HQLAppender> appenderList = new ArrayList<HQLAppender>();

		// 授業実態情報
		appenderList.addAll(JikanGenericHQLAppender.getAllAppenderList());

		// 授業実態時間割
		appenderList.addAll(JikttGenericHQLAppender.getAllAppenderList());
		// List.remove drops one element equal to each of the four key-column constants. The addAll
		// above added those same instances from JikttGenericHQLAppender.
		appenderList.remove(JikttGenericHQLAppender.RISYUNEN);
		appenderList.remove(JikttGenericHQLAppender.SEMEKIKN);
		appenderList.remove(JikttGenericHQLAppender.KOUGICD);
		appenderList.remove(JikttGenericHQLAppender.JIKAN_NO);

		// 授業実態
		appenderList.addAll(JikkyGenericHQLAppender.getAllAppenderList());
		// Same removal, for the JikkyGenericHQLAppender key-column constants.
		appenderList.remove(JikkyGenericHQLAppender.RISYUNEN);
		appenderList.remove(JikkyGenericHQLAppender.SEMEKIKN);
		appenderList.remove(JikkyGenericHQLAppender.KOUGICD);
		appenderList.remove(JikkyGenericHQLAppender.JIKAN_NO);

		// 教室マスタ
		appenderList.addAll(KyostGenericHQLAppender.getAllAppenderList());

		// 教員CD
		{
			// Each staffNo group pairs one condition on the kyosy alias with one on the sskkyosy
			// alias, both added through addORHQLAppender, and the group enters the list as a
			// single appender.
			final HQLAppenderGroup staffNoAppender = new HQLAppenderGroup();
			staffNoAppender.addORHQLAppender(HQLAppenderCreatorUtil.createEqualAppender("staffNo", "kyosy"));
			staffNoAppender.addORHQLAppender(HQLAppenderCreatorUtil.createEqualAppender("staffNo", "sskkyosy"));
			appenderList.add(staffNoAppender);
		}

		// 教員CD(複数)
		{
			final HQLAppenderGroup staffNosAppender = new HQLAppenderGroup();
			// The remaining groups repeat the same pattern with the multi, from, to and like
			// factories.
			staffNosAppender.addORHQLAppender(HQLAppenderCreatorUtil.createMultiAppender("staffNo", "kyosy"));
			staffNosAppender.addORHQLAppender(HQLAppenderCreatorUtil.createMultiAppender("staffNo", "sskkyosy"));
			appenderList.add(staffNosAppender);
		}

		// 教員CD(from)
		{
			final HQLAppenderGroup staffNoFromAppender = new HQLAppenderGroup();
			staffNoFromAppender.addORHQLAppender(HQLAppenderCreatorUtil.createFromAppender("staffNo", "kyosy"));
			staffNoFromAppender.addORHQLAppender(HQLAppenderCreatorUtil.createFromAppender("staffNo", "sskkyosy"));
			appenderList.add(staffNoFromAppender);
		}

		// 教員CD(to)
		{
			final HQLAppenderGroup staffNoToAppender = new HQLAppenderGroup();
			staffNoToAppender.addORHQLAppender(HQLAppenderCreatorUtil.createToAppender("staffNo", "kyosy"));
			staffNoToAppender.addORHQLAppender(HQLAppenderCreatorUtil.createToAppender("staffNo", "sskkyosy"));
			appenderList.add(staffNoToAppender);
		}

		// 教員CD(like)
		{
			final HQLAppenderGroup staffNoLikeAppender = new HQLAppenderGroup();
			staffNoLikeAppender.addORHQLAppender(HQLAppenderCreatorUtil.createLikeAppender("staffNo", "kyosy"));
			staffNoLikeAppender.addORHQLAppender(HQLAppenderCreatorUtil.createLikeAppender("staffNo", "sskkyosy"));
			appenderList.add(staffNoLikeAppender);
		}

		return appenderList;
	}
}
