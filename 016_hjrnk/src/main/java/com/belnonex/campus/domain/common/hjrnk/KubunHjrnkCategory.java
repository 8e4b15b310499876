/*
 * Groups the code constants of KubunHjrnk into named categories and resolves codes within a group.
 * Each category copies its constants' codes into a map at construction, so lookups by code string
 * are scoped to one category and stay unambiguous even though codes such as "1" recur across
 * groups. Category names come from the message source under a key prefixed with CATEGORY. The
 * static getCategoryByStatic lets a KubunHjrnk find its own group by scanning all categories in
 * declaration order.
 */
package com.belnonex.campus.domain.common.hjrnk;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public enum KubunHjrnkCategory implements Item, KubunCategory {
	
	/**
	 * 区分 空カテゴリ
	 */
	EMPTY(KubunHjrnk.EMPTY),
	
		KDPSWKKN(
				KubunHjrnk.KDPSWKKN_KARIBARAI, 
				KubunHjrnk.KDPSWKKN_SHIHARAI, 
				KubunHjrnk.KDPSWKKN_MIBARAI, 
				KubunHjrnk.KDPSWKKN_SHIKKOYOSAN
				),
	
		SYRNENKN(
				KubunHjrnk.SYRNENKN_TOUNENDO, 
				KubunHjrnk.SYRNENKN_YOKNENDO, 
				KubunHjrnk.SYRNENKN_KANENDO
				),
	
		TEKIYOKN(
				KubunHjrnk.TEKIYOKN_TEKIYO1, 
				KubunHjrnk.TEKIYOKN_TEKIYO2
				),
	
		TKYKMKKN(
				KubunHjrnk.TKYKMKKN_SINSE_SINSEINO, 
				KubunHjrnk.TKYKMKKN_SINSE_SINSEISY, 
				KubunHjrnk.TKYKMKKN_SINSE_SINSEISY_C, 
				KubunHjrnk.TKYKMKKN_SINSE_SYBSYCD, 
				KubunHjrnk.TKYKMKKN_SINSE_GAIYOU, 
				KubunHjrnk.TKYKMKKN_SINSE_SINBUNCD, 
				KubunHjrnk.TKYKMKKN_RYOHI_KIKANDY, 
				KubunHjrnk.TKYKMKKN_RYOHI_MOKUTKTI, 
				KubunHjrnk.TKYKMKKN_RYETC_REMARK, 
				KubunHjrnk.TKYKMKKN_SIRME_TEKIYOU, 
				KubunHjrnk.TKYKMKKN_SIRME_TANKA, 
				KubunHjrnk.TKYKMKKN_SIRME_SUURYOU, 
				KubunHjrnk.TKYKMKKN_SIRME_SUTANICD, 
				KubunHjrnk.TKYKMKKN_SIRME_KOUNYUU
				),
	
		DNPCTLKN(
				KubunHjrnk.DNPCTLKN_SAKSEINO, 
				KubunHjrnk.DNPCTLKN_KRTEKIY1, 
				KubunHjrnk.DNPCTLKN_KSTEKIY1, 
				KubunHjrnk.DNPCTLKN_KRTEKIY2, 
				KubunHjrnk.DNPCTLKN_KSTEKIY2
				),
	
		TRKMJYKN(
				KubunHjrnk.TRKMJYKN_SUMI, 
				KubunHjrnk.TRKMJYKN_MI, 
				KubunHjrnk.TRKMJYKN_KYAKA
				),
	
		SHTSINKN(
				KubunHjrnk.SHTSINKN_RYOHI, 
				KubunHjrnk.SHTSINKN_SHIHARAISINSEI
				),
	
		CODE(
				KubunHjrnk.CODE_SWHNPT
				),
	;
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * Kept in declaration order; getKubuns hands out copies, so this array is not changed from
	 * outside.
	 */
	private final KubunHjrnk[] kubuns;
	/** 区分値とのマップ */
	private final Map<String, KubunHjrnk> kubunMap;

	/**
	 * 列挙型を構築します。
	 *
	 * @param kubuns このカテゴリに属する区分
	 */
	KubunHjrnkCategory(final KubunHjrnk... kubuns) {
		// The plain assert runs only when assertions are enabled; Assert.isTrue below forbids a
		// category with no constants in every case.
		assert (kubuns != null);
		Assert.isTrue(kubuns.length > 0);

		this.kubuns = kubuns;

		this.kubunMap = new HashMap<String, KubunHjrnk>();
		for (KubunHjrnk kubun : this.kubuns) {
			// Keyed by code, so a duplicate code within one category would overwrite the earlier
			// entry; codes must stay unique per group, as they are in every category here.
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDefinedName() {
		// Enum.toString is used because toString is overridden below; this name also serves as
		// getValue and as the base of getMessageKey.
		return super.toString();
	}

	/**
	 * {@inheritDoc}
	 * <br>
	 * 現在のロケールから区分名称を取得します。
	 * 
	 * @return 区分名称
	 */
	public String getName() {
		return MESSAGE.getName(getMessageKey());
	}

	/**
	 * {@inheritDoc}
	 */
	public String getName(final Locale locale) {
		return MESSAGE.getName(getMessageKey(), locale);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return シンプルな区分値名称
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getMessageKey());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param locale メッセージ取得時のロケール
	 * 
	 * @return シンプルな区分値名称
	 */
	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	/**
	 * {@inheritDoc}
	 * <br>
	 * 列挙型定義名をカテゴリ値として返します。
	 * @return カテゴリ値
	 */
	public String getValue() {
		return getDefinedName();
	}

	/**
	 * {@inheritDoc}
	 */
	public Kubun[] getKubuns() {
		// Builds a fresh array on each call so callers cannot reorder or replace entries of the
		// shared one.
		KubunHjrnk[] newKubuns = new KubunHjrnk[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * {@inheritDoc}
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		// A code not in this category fails the assertion instead of reaching get; e.g. TRKMJYKN
		// accepts "-1" but rejects "4".
		Assert.isTrue(this.kubunMap.containsKey(value));

		return this.kubunMap.get(value);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");

		return this.kubunMap.containsKey(value);
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullを指定することはできません");

		// containsValue scans the map's values and matches only the same enum constant, so a
		// constant from another group with an equal code is not contained.
		return this.kubunMap.containsValue(kubun);
	}

	/**
	 * 指定された区分値に対応する{@link KubunCategory}を返します。<br>
	 * 見つからない場合は、{@link IllegalArgumentException}をスローします。
	 *
	 * @param kubun 区分
	 * @return 区分カテゴリ
	 * @throws IllegalArgumentException 引数に該当するカテゴリが見つからない場合にスローされます
	 */
	final static KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun);

		// Returns the first category in declaration order that lists the constant; each KubunHjrnk
		// constant is listed in exactly one category, so the order does not change the result.
		KubunHjrnkCategory[] categories = KubunHjrnkCategory.values();
		for (KubunHjrnkCategory category : categories) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}

		// Reached only for a Kubun that no category lists, such as one that is not a KubunHjrnk.
		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// getName here performs a message lookup with the CATEGORY. key.
		return String.format("KubunHjrnkCategory[%s](name=%s,value=%s)",
				getDefinedName(), getName(), getValue());
	}

	/**
	 * 列挙型の名称からカテゴリ名称を取得するためのメッセージキーを作成します。<br>
	 *
	 * @return カテゴリ名称を取得するためのメッセージキー
	 */
	String getMessageKey() {
		// The prefix keeps category keys apart from constant keys: TRKMJYKN becomes
		// CATEGORY.TRKMJYKN, while its constants use keys such as TRKMJYKN_SUMI.
		return "CATEGORY.".concat(this.getDefinedName());
	}
	
}
