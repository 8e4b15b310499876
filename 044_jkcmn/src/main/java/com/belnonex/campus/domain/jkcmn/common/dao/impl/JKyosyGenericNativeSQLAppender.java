package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.framework.dao.hibernate.HQLAppender;

import java.util.ArrayList;
import java.util.List;

/**
 * 教員　ＮＡＴＩＶＥＳＱＬアペンダ　ジェネリック 教員リスト「kysykCheckList」カスタムタグ翻訳後の
 * 教員　ＮＡＴＩＶＥＳＱＬアペンダ　ジェネリック。
 * 
 * 
 */
public final class JKyosyGenericNativeSQLAppender {

	/** 教員番号（前方一致：LIKE） */
	public static final HQLAppender STAFFNO_LIKE_FORWARD = new JKyosyNativeSQLKysykNoLikeForwardAppender();

	/** 教員番号（複数） */
	public static final HQLAppender STAFFNOS_MULTI = new JKyosyNativeSQLKysykNosMultiAppender();

	/** 教員番号（始点） */
	public static final HQLAppender STAFFNO_FROM = new JKyosyNativeSQLKysykNoFromAppender();

	/** 教員番号（終点） */
	public static final HQLAppender STAFFNO_TO = new JKyosyNativeSQLKysykNoToAppender();

	/** 教師氏名（複数） */
	public static final HQLAppender KYOSY_SHIMEI_MULTI = new JKyosyNativeSQLShimeiMultiAppender();

	/** 教師氏名（複数） JSAIYJ版 */
	public static final HQLAppender KYOSY_SHIMEI_MULTI_JSAIYJ = new JKyosyNativeSQLShimeiMultiJSaiyjAppender();

	/** 所属 */
	public static final HQLAppender SYOZK = new JKyosyNativeSQLKeyakSyozkAppender();

	/** 所属 JSAIYJ版 */
	public static final HQLAppender SYOZK_JSAIYJ = new JKyosyNativeSQLJSaiyjSyozkAppender();

	/** 身分区分(身分コード) */
	public static final HQLAppender MIBUNCD = new JKyosyNativeSQLMibunCdAppender();

	/** 情義金額 */
	public static final HQLAppender JYOKINKN = new JKyosyNativeSQLJyokinknAppender();

	/** 在籍期間 */
	public static final HQLAppender ZAISYKKN = new JKyosyNativeSQLZaisykknAppender();

	/** 発令コード情報系列コード */
	public static final HQLAppender TNKRNKCD = new JKyosyNativeSQLTnkrnkcdAppender();
	
	/** 适用日(始点) */
	public static final HQLAppender TEKIYDY = new JKyosyNativeSQLTekiydyAppender();

	/** 決議期日 */
	public static final HQLAppender KEYAKDY = new JKyosyNativeSQLKeyakdyAppender();

	/** 最終更新日（開始） */
	public static final HQLAppender SAIYODY_FROM = new JKyosyNativeSQLSaiyodyFromHQLAppender();

	/** 最終更新日（終了） */
	public static final HQLAppender SAIYODY_TO = new JKyosyNativeSQLSaiyodyToHQLAppender();

	/** 数字判定 */
	public static final HQLAppender NENNOFLG_ISNULL = new JKyosyNativeSQLNennoflgIsNullAppender();

	/** 小文字判定 */
	public static final HQLAppender SYONOFLG_ISNULL = new JKyosyNativeSQLSyonoflgIsNullAppender();

	/** 確認対象行：教員資格情報リスト存在チェック　 */
	public static final HQLAppender JKYSNAY_CHECK 
		= new JKyosyNativeSQLJKysnayCheckAppender();

	/** 有効期間（今日チェック） */
	public static final HQLAppender YUKOKIKAN_SYSDATE
		= new JKyosyNativeSQLYukoKikanSysdateHQLAppender();

	/** 有効期間（「基準日」チェック） */
	public static final HQLAppender YUKOKIKAN_KIJUNDY
		= new JKyosyNativeSQLYukoKikanKijundyHQLAppender();


	/** 教員任免エンティティ（名）「教員任免」 viewデータベース　*/
	public static final String ENTITY_JAGMTI = "J_AGMTIVIW";
	/** 教員任免エンティティ（別名）　ｊＡＧＭＴＩ　*/
	public static final String ENTITY_JAGMTI_ALIAS = "jagmti";

	/** 教員の任免履歴エンティティ（名）「教員任免履歴」 viewデータベース　*/
	public static final String ENTITY_JAGMTR = "J_AGMTRVIW";
	/** 教員の任免履歴エンティティ（別名）　ｊＡＧＭＴＲ　*/
	public static final String ENTITY_JAGMTR_ALIAS = "jagmtr";

	/**
	 * never call.
	 */
	private JKyosyGenericNativeSQLAppender() {
		// none...
	}

	/**
	 * Appends custom HQL query with generic request object.
	 * 
	 * @param query
	 *            query to append. the specified query instance will be
	 *            modified by this method even if AND query does not exist.
	 * @param request
	 *            request holding AND query information.
	 * @throws NullPointerException
	 *             if request is null.
	 * @throws IllegalArgumentException
	 *             the object which corresponding AND query information is not
	 *             found in request.
	 * @throws IllegalStateException
	 *             if found AND query information is null.
	 */
	public static final void andAppend(StringBuilder query, Object request) {

		// Unlike the HQL appender, this one never reads the alias from the request and always uses
		// jagmti. The SQL must therefore alias the J_AGMTIVIW view as jagmti.
		andAppend(query, request, ENTITY_JAGMTI_ALIAS);
	}

	/**
	 * Appends custom HQL query with generic request object.
	 * 
	 * @param query
	 *            query to append. the specified query instance will be
	 *            modified by this method even if AND query does not exist.
	 * @param request
	 *            request holding AND query information.
	 * @param aliasName
	 *            Alias Name
	 * @throws NullPointerException
	 *             if request is null.
	 * @throws IllegalArgumentException
	 *             the object which corresponding AND query information is not
	 *             found in request.
	 * @throws IllegalStateException
	 *             if found AND query information is null.
	 */
	public static final void andAppend(StringBuilder query, Object request,
			String aliasName) {

		// No extension appender runs here, so only the conditions in the list below can be added
		// to native SQL.
		for (HQLAppender appender : getAllAppenderList()) {

			appender.andAppend(query, request, aliasName);
		}
	}

	/**
	 * get all appender object.
	 * 
	 * @return appender list
	 */
	public static final List<HQLAppender> getAllAppenderList() {

		// Built fresh on each call. The native list is a smaller set than the HQL one and carries
		// its own JSAIYJ variants.
		List<HQLAppender> list = new ArrayList<HQLAppender>();

		list.add(STAFFNO_LIKE_FORWARD);

		list.add(STAFFNOS_MULTI);

		list.add(STAFFNO_FROM);

		list.add(STAFFNO_TO);

		list.add(KYOSY_SHIMEI_MULTI);

		// Each JSAIYJ variant follows its plain counterpart, and both are offered every request.
		list.add(KYOSY_SHIMEI_MULTI_JSAIYJ);

		list.add(SYOZK);

		list.add(SYOZK_JSAIYJ);

		list.add(MIBUNCD);

		list.add(JYOKINKN);

		list.add(ZAISYKKN);

		list.add(TNKRNKCD);

		list.add(TEKIYDY);

		list.add(KEYAKDY);

		list.add(SAIYODY_FROM);

		list.add(SAIYODY_TO);

		// NENNOFLG_ISNULL comes before SYONOFLG_ISNULL here, the reverse of the HQL list, so the
		// two conditions appear in a different order in the two query texts.
		list.add(NENNOFLG_ISNULL);

		list.add(SYONOFLG_ISNULL);

		list.add(JKYSNAY_CHECK);

		list.add(YUKOKIKAN_SYSDATE);

		list.add(YUKOKIKAN_KIJUNDY);

		return list;
	}
}
