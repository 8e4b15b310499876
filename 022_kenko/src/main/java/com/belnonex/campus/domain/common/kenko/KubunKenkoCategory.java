/*
 * Groups KubunKenko constants into categories and looks up a constant by its value within one
 * category. Each category builds a value-keyed map in its constructor, and getKubun and
 * containsKubun answer from that map. Values are unique only inside a category: "1" is
 * XSEN_KANSETSU under XSEN but SEIJYOUIJYOU_SEIJYOU under SEIJYOUIJYOU. KubunKenko.getCategory
 * finds a constant's category through getCategoryByStatic. Category display names come from
 * KubunMessage under keys prefixed with "CATEGORY.".
 */
package com.belnonex.campus.domain.common.kenko;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 健康関連処理で使用する区分カテゴリの列挙です。
 * 
 */
public enum KubunKenkoCategory implements Item, KubunCategory {

	/** 空 */
	EMPTY(KubunKenko.EMPTY),

	/** 区分カテゴリ - 区分 -エックス線 - XSEN */
	XSEN(KubunKenko.XSEN_KANSETSU,
			KubunKenko.XSEN_TYOKUSETSU),

	/** 区分カテゴリ - 区分 -正常異常 - SEIJYOUIJYOU */
	SEIJYOUIJYOU(KubunKenko.SEIJYOUIJYOU_SEIJYOU,
			KubunKenko.SEIJYOUIJYOU_IJYOU),

	/** 区分カテゴリ - 区分コード -健康 - CODE */
	CODE(KubunKenko.CODE_SINDANSYUBETU,
			KubunKenko.CODE_SHIRYOKU,
			KubunKenko.CODE_TYORYOKU,
			KubunKenko.CODE_NYO,
			KubunKenko.CODE_HOKENSHITSU,
			KubunKenko.CODE_HOKENTAIOU,
			KubunKenko.CODE_RAISHITSUDAI,
			KubunKenko.CODE_RAISHITSUSYOU,
			KubunKenko.CODE_SYOTIDAI,
			KubunKenko.CODE_SYOTISYOU,
			KubunKenko.CODE_KEIKADAI,
			KubunKenko.CODE_KEIKASYOU,
			KubunKenko.CODE_KENSAKEKKARANK,
			KubunKenko.CODE_HBSKEKKA,
			KubunKenko.CODE_HCVKEKKA,
			KubunKenko.CODE_KENKOEXTEND01,
			KubunKenko.CODE_KENKOEXTEND02,
			KubunKenko.CODE_KENKOEXTEND03,
			KubunKenko.CODE_KENKOEXTEND04,
			KubunKenko.CODE_KENKOEXTEND05,
			KubunKenko.CODE_KENKOEXTEND06,
			KubunKenko.CODE_KENKOEXTEND07,
			KubunKenko.CODE_KENKOEXTEND08,
			KubunKenko.CODE_KENKOEXTEND09,
			KubunKenko.CODE_KENKOEXTEND10,
			KubunKenko.CODE_KENKOEXTEND11,
			KubunKenko.CODE_KENKOEXTEND12,
			KubunKenko.CODE_KENKOEXTEND13,
			KubunKenko.CODE_KENKOEXTEND14,
			KubunKenko.CODE_KENKOEXTEND15,
			KubunKenko.CODE_KENKOEXTEND16,
			KubunKenko.CODE_KENKOEXTEND17,
			KubunKenko.CODE_KENKOEXTEND18,
			KubunKenko.CODE_KENKOEXTEND19,
			KubunKenko.CODE_KENKOEXTEND20
			);

	/**
	 * メッセージ
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 当該カテゴリ内の区分リスト
	 */
	private final KubunKenko[] kubuns;

	/**
	 * 当該カテゴリ内の区分Map
	 */
	private final Map<String, KubunKenko> kubunMap;

	/**
	 * コンストラクタです。
	 * 
	 * @param kubuns
	 *            当該カテゴリに属する区分
	 */
	private KubunKenkoCategory(KubunKenko... kubuns) {
		assert kubuns != null;
		// Every category needs at least one member, which is why EMPTY holds KubunKenko.EMPTY.
		Assert.isTrue(kubuns.length > 0);

		this.kubuns = kubuns;
		this.kubunMap = new HashMap<String, KubunKenko>();

		// Keys are kubun values, so two members of one category sharing a value would leave only
		// the later one in the map.
		for (KubunKenko kubun : this.kubuns) {
			this.kubunMap.put(kubun.getValue(), kubun);
		}

	}

	@Override
	public String getDefinedName() {
		// Enum.toString gives the constant name; calling this.toString() would recurse, because
		// the override below calls getDefinedName.
		return super.toString();
	}

	@Override
	public String getName() {
		return MESSAGE.getName(getMessageKey());
	}

	@Override
	public String getName(Locale locale) {
		return MESSAGE.getName(getMessageKey(), locale);
	}

	@Override
	public String getShortName() {
		return MESSAGE.getShortName(getMessageKey());
	}

	@Override
	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	@Override
	public String getValue() {
		// A category's value is its constant name, for example "CODE", unlike a kubun's code
		// value.
		return getDefinedName();
	}

	@Override
	public Kubun[] getKubuns() {
		KubunKenko[] newKubuns = new KubunKenko[this.kubuns.length];
		// Returns a copy, so changes by the caller don't reach the category's own array.
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		
		return newKubuns;
	}

	@Override
	public Kubun getKubun(String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		
		// An unknown value fails this check instead of returning null; callers can test first with
		// containsKubun(String).
		Assert.isTrue(kubunMap.containsKey(value));
		return kubunMap.get(value);
	}

	@Override
	public boolean containsKubun(String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		
		return kubunMap.containsKey(value);
	}

	@Override
	public boolean containsKubun(Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullを指定することはできません");

		// Scans the map's values; because enum constants are singletons, a match means the very
		// same constant.
		return kubunMap.containsValue(kubun);
	}

	/**
	 * 指定された区分に対応したカテゴリを取得します。
	 * 
	 * @param kubun
	 *            区分
	 * 
	 * @throws IllegalArgumentException
	 *             区分カテゴリが想定どおり定義されていない場合などを想定。
	 * 
	 * @return カテゴリ
	 */
	static final KubunCategory getCategoryByStatic(Kubun kubun)
			throws IllegalArgumentException {

		Assert.notNull(kubun);

		KubunKenkoCategory[] categories = KubunKenkoCategory.values();

		// Returns the first category in declaration order that lists the kubun, so CODE_NYO
		// resolves to CODE. This scan runs on every getCategory call, including
		// KubunKenko.toString.
		for (KubunKenkoCategory category : categories) {

			if (category.containsKubun(kubun)) {
				return category;
			}

		}

		// Reached only when a KubunKenko constant appears in no category's list.
		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。",
						kubun.getDefinedName()));
	}

	@Override
	public String toString() {
		return String.format("KubunKenkoCategory[%s](name=%s,value=%s)",
				getDefinedName(),
				getName(),
				getValue());
	}

	/**
	 * メッセージキーを取得します。
	 * 
	 * @return メッセージキー
	 */
	String getMessageKey() {
		// XSEN yields "CATEGORY.XSEN", which keeps category keys apart from kubun keys that use
		// the bare constant name.
		return "CATEGORY." + getDefinedName();
	}

}
