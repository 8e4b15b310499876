package com.belnonex.campus.domain.jkcmn.common.dao.impl;

import com.belnonex.campus.domain.extnd.dao.impl.ExtendGenericHQLAppender;
import com.belnonex.campus.framework.dao.hibernate.HQLAppender;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 教員ＨＱＬアペンダ　ジェネリック
 * 
 * 教員リスト「kysykCheckList」カスタムタグ翻訳後の　教員ＨＱＬアペンダ　ジェネリック。
 * 
 */
public final class JKyosyGenericHQLAppender {

	/** 教員番号（前方一致：LIKE） */
	public static final HQLAppender STAFFNO_LIKE_FORWARD 
		= new JKyosyKysykNoLikeForwardHQLAppender();

	/** 教員番号（複数） */
	public static final HQLAppender STAFFNOS_MULTI 
		= new JKyosyKysykNosMultiHQLAppender();

	/** 教員番号（始点） */
	public static final HQLAppender STAFFNO_FROM 
		= new JKyosyKysykNoFromHQLAppender();

	/** 教員番号（終点） */
	public static final HQLAppender STAFFNO_TO 
		= new JKyosyKysykNoToHQLAppender();

	/** 教師氏名（複数） */
	public static final HQLAppender KYOSY_SHIMEI_MULTI 
		= new JKyosyShimeiMultiHQLAppender();

	/** 所属*/
	public static final HQLAppender SYOZK 
		= new JKyosyKeyakSyozkHQLAppender();

	/** 身分区分(身分コード) */
	public static final HQLAppender MIBUNCD 
		= new JKyosyMibunCdHQLAppender();

	/** 情義金額 */
	public static final HQLAppender JYOKINKN 
		= new JKyosyJyokinknHQLAppender();

	/** 在籍期間 */
	public static final HQLAppender ZAISYKKN 
		= new JKyosyZaisykknHQLAppender();

	/** 在籍期間（複数） */
	public static final HQLAppender ZAISYKKNS_MULTI 
		= new JKyosyZaisykknsMultiHQLAppender();

	/** 适用日(始点) */
	public static final HQLAppender TEKIYDY 
		= new JKyosyTekiydyHQLAppender();

	/** 适用日(始点～終点) */
	public static final HQLAppender TEKIYDY_FROMTO 
		= new JKyosyTekiydyFromToHQLAppender();

	/** 決議期日 */
	public static final HQLAppender KEYAKDY 
		= new JKyosyKeyakdyHQLAppender();

	/** 決議期日(始点～終点) */
	public static final HQLAppender KEYAKDY_FROMTO 
		= new JKyosyKeyakdyFromToHQLAppender();

	/** 教員等新規任用年月日(始点) */
	public static final HQLAppender KEISTTDY_FROM 
		= new JKyosyKeisttdyFromHQLAppender();

	/** 教員等新規任用年月日(終点) */
	public static final HQLAppender KEISTTDY_TO 
		= new JKyosyKeisttdyToHQLAppender();

	/** 事項の異動年月日 */
	public static final HQLAppender KEYAKRIREKIDY  
		= new JKyosyKeyakrirekidyHQLAppender();

	/** 発令コード情報系列コード */
	public static final HQLAppender TNKRNKCD  
		= new JKyosyTnkrnkcdHQLAppender();

	/** 在籍単価 */
	public static final HQLAppender SHIKYUKN  
		= new JKyosyShikyuknHQLAppender();

	/** 在籍単価（NOT　NULLのみ） */
	public static final HQLAppender SHIKYUKN_NOTNULL  
		= new JKyosyShikyuknNotNullHQLAppender();

	/** 小文字判定 */
	public static final HQLAppender SYONOFLG_ISNULL 
		= new JKyosySyonoflgIsNullHQLAppender();

	/** 数字判定 */
	public static final HQLAppender NENNOFLG_ISNULL 
		= new JKyosyNennoflgIsNullHQLAppender();

	/** 換算対象行：教員資格情報リスト存在チェック　 */
	public static final HQLAppender JKYSNAY_CHECK 
		= new JKyosyJKysnayCheckHQLAppender();

	/** 換算対象行： 学会等の発表実績リスト存在チェック　*/
	public static final HQLAppender JNECHO_CHECK 
		= new JKyosyJNechoCheckHQLAppender();

	/** 換算対象行：取材担当記事リスト存在チェック　*/
	public static final HQLAppender JNCYO_CHECK 
		= new JKyosyJNcyoCheckHQLAppender();

	/** 換算対象行：補助金受入情報　*/
	public static final HQLAppender JNCHKO_CHECK 
		= new JKyosyJNchkoCheckHQLAppender();

	/** 非常勤講師：授業担当情報　*/
	public static final HQLAppender JKEYAK_CHECK 
		= new JKyosyJKeyakCheckHQLAppender();

	/** 最終更新日（開始） */
	public static final HQLAppender SAIYODY_FROM
		= new JKyosySaiyodyFromHQLAppender();

	/** 最終更新日（終了） */
	public static final HQLAppender SAIYODY_TO
		= new JKyosySaiyodyToHQLAppender();

	/** 最終更新日（等式） */
	public static final HQLAppender SAIYODY
		= new JKyosySaiyodyHQLAppender();

	/** 有効期間（今日チェック） */
	public static final HQLAppender YUKOKIKAN_SYSDATE
		= new JKyosyYukoKikanSysdateHQLAppender();

	/** 有効期間（「基準日」チェック） */
	public static final HQLAppender YUKOKIKAN_KIJUNDY
		= new JKyosyYukoKikanKijundyHQLAppender();

	/** 提出情報CD */
	public static final HQLAppender TEISYOCD
		= new JKyosyTeisyocdHQLAppender();

	/** 離任事由コード有り */
	public static final HQLAppender RJKNSYCD_NOTNULL
		= new JKyosyRjknsycdNotNullHQLAppender();

	/** 選考方法コード有り */
	public static final HQLAppender KSNPTNCD_NOTNULL
		= new JKyosyKsnptncdNotNullHQLAppender();




	/** 教員エンティティ（名）ＪＰＳＮＬＩ　*/
	public static final String ENTITY_JPSNLI = "JPsnli";
	/** 教員エンティティ（別名）　ｊＰＳＮＬＩ　*/
	public static final String ENTITY_JPSNLI_ALIAS = "jpsnli";

	/** 教員任免エンティティ（名）ＪＡＧＭＴＩ　*/
	public static final String ENTITY_JAGMTI = "JAgmti";
	/** 教員任免エンティティ（別名）　ｊＡＧＭＴＩ　*/
	public static final String ENTITY_JAGMTI_ALIAS = "jagmti";

	/** 教員の任免履歴エンティティ（名）ＪＡＧＭＴＲ　*/
	public static final String ENTITY_JAGMTR = "JAgmtr";
	/** 教員の任免履歴エンティティ（別名）　ｊＡＧＭＴＲ　*/
	public static final String ENTITY_JAGMTR_ALIAS = "jagmtr";


	/**
	 * never call.
	 */
	private JKyosyGenericHQLAppender() {
		// none...
	}

	/**
	 * Appends custom HQL query with generic request object.
	 * 
	 * @param query query to append. the specified query instance will be
	 *            modified by this method even if AND query does not exist.
	 * @param request request holding AND query information.
	 * @throws NullPointerException if request is null.
	 * @throws IllegalArgumentException the object which corresponding AND query
	 *             information is not found in request.
	 * @throws IllegalStateException if found AND query information is null.
	 */
	public static final void andAppend(StringBuilder query, Object request) {

		// The alias is read from the request by property name, so any request type with a
		// fromAliasName property is accepted.
		String aliasName = PropertyUtil.getProperty(request, "fromAliasName",
				String.class, true);

		if ( StringUtil.notEmpty(aliasName) ) {

			andAppend(query, request, aliasName);

		} else {

			// An empty or null alias falls back to jagmti, the alias of JAgmti. The FROM clause
			// must then use the same alias for the conditions to resolve.
			andAppend(query, request, ENTITY_JAGMTI_ALIAS);
		}
	}

	/**
	 * Appends custom HQL query with generic request object.
	 * 
	 * @param query query to append. the specified query instance will be
	 *            modified by this method even if AND query does not exist.
	 * @param request request holding AND query information.
	 * @param aliasName Alias Name
	 * @throws NullPointerException if request is null.
	 * @throws IllegalArgumentException the object which corresponding AND query
	 *             information is not found in request.
	 * @throws IllegalStateException if found AND query information is null.
	 */
	public static final void andAppend(StringBuilder query, Object request,
			String aliasName) {

		// Every appender is offered the request in list order, so the order in getAllAppenderList
		// fixes the order of conditions in the WHERE text.
		for (HQLAppender appender : getAllAppenderList()) {

			appender.andAppend(query, request, aliasName);
		}

		// Extension conditions are always appended last, after all the standard ones, with the
		// same alias.
		ExtendGenericHQLAppender.andAppend(query, request, aliasName);
	}

	/**
	 * get all appender object.
	 * 
	 * @return appender list
	 */
	public static final List<HQLAppender> getAllAppenderList() {

		// A new list is built on each call, so a caller may change it freely. The appender
		// instances in it are the shared static constants.
		List<HQLAppender> list = new ArrayList<HQLAppender>();

		// Only this list decides what is applied. A new constant must also be added here, or its
		// condition is never written.
		list.add(STAFFNO_LIKE_FORWARD);

		list.add(STAFFNOS_MULTI);

		list.add(STAFFNO_FROM);

		list.add(STAFFNO_TO);

		list.add(KYOSY_SHIMEI_MULTI);

		list.add(SYOZK);

		list.add(MIBUNCD);

		list.add(JYOKINKN);

		list.add(ZAISYKKN);

		list.add(ZAISYKKNS_MULTI);

		list.add(TEKIYDY);

		list.add(TEKIYDY_FROMTO);

		list.add(KEYAKDY);

		list.add(KEYAKDY_FROMTO);

		list.add(KEISTTDY_FROM);

		list.add(KEISTTDY_TO);

		list.add(KEYAKRIREKIDY);

		list.add(TNKRNKCD);

		list.add(SHIKYUKN);

		list.add(SHIKYUKN_NOTNULL);

		list.add(SYONOFLG_ISNULL);

		list.add(NENNOFLG_ISNULL);

		list.add(JKYSNAY_CHECK);

		list.add(JNECHO_CHECK);

		list.add(JNCYO_CHECK);

		list.add(JNCHKO_CHECK);

		list.add(JKEYAK_CHECK);

		list.add(SAIYODY_FROM);

		list.add(SAIYODY_TO);

		list.add(SAIYODY);

		list.add(YUKOKIKAN_SYSDATE);

		list.add(YUKOKIKAN_KIJUNDY);

		// KSNPTNCD_NOTNULL comes before RJKNSYCD_NOTNULL here, which is the reverse of their
		// declaration order.
		list.add(KSNPTNCD_NOTNULL);

		list.add(RJKNSYCD_NOTNULL);

		list.add(TEISYOCD);

		return list;
	}
}
