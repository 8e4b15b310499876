/*
 * Groups the KubunSseki constants into categories. Each category keeps its members both as an
 * array and as a map keyed by value, and both are built once in the constructor. getKubun and
 * containsKubun look members up in the map. getCategoryByStatic scans the categories in
 * declaration order and returns the first one that holds the given constant. KubunSseki.EMPTY
 * belongs to both EMPTY and SYUSSEKI_HENKOU, and the scan resolves it to EMPTY because EMPTY is
 * declared first. Category names come from message keys of the form "CATEGORY." plus the constant
 * name.
 */
package com.belnonex.campus.domain.common.sseki;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 出席関連処理で使用する区分カテゴリの列挙です。
 * 
 */
public enum KubunSsekiCategory implements Item, KubunCategory {

	/** 空 */
	EMPTY(KubunSseki.EMPTY),

	/** 区分カテゴリ - 区分 -出席状態 - SYUSSEKI_JYOTAI */
	SYUSSEKI_JYOTAI(KubunSseki.SYUSSEKI_JYOTAI_KESSEKI),

	/** 区分カテゴリ - 区分 -出席取込項目 - SYUSSEKI_TORIKOMI */
	SYUSSEKI_TORIKOMI(KubunSseki.SYUSSEKI_TORIKOMI_GAKSEKNO,
			KubunSseki.SYUSSEKI_TORIKOMI_YOMITORI_DATE,
			KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKI_TIME,
			KubunSseki.SYUSSEKI_TORIKOMI_KOUGICD,
			KubunSseki.SYUSSEKI_TORIKOMI_KYOSITCD,
			KubunSseki.SYUSSEKI_TORIKOMI_JIGENCD,
			KubunSseki.SYUSSEKI_TORIKOMI_SYUSSEKICD,
			KubunSseki.SYUSSEKI_TORIKOMI_IGNORE),

	/** 区分カテゴリ - 区分 -出席取込結果 - SYUSSEKI_TORIKOMIKEKKA */
	SYUSSEKI_TORIKOMIKEKKA(KubunSseki.SYUSSEKI_TORIKOMIKEKKA_ABNORMAL),

	/** 区分カテゴリ - 区分 -出席変更 - SYUSSEKI_HENKOU */
	SYUSSEKI_HENKOU(KubunSseki.EMPTY),

	/** 区分カテゴリ - 区分コード -出席 - CODE */
	CODE(KubunSseki.CODE_SYUSSEKIJYOTAI,
			KubunSseki.CODE_JIGEN,
			KubunSseki.CODE_KIKAN);

	/**
	 * メッセージ
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 当該カテゴリ内の区分リスト
	 */
	private final KubunSseki[] kubuns;

	/**
	 * 当該カテゴリ内の区分Map
	 */
	private final Map<String, KubunSseki> kubunMap;

	/**
	 * コンストラクタです。
	 * 
	 * @param kubuns
	 *            当該カテゴリに属する区分
	 */
	private KubunSsekiCategory(KubunSseki... kubuns) {
		// The Java assert only runs when assertions are enabled. Assert.isTrue requires at least
		// one member, so a category declared with no arguments fails.
		assert kubuns != null;
		Assert.isTrue(kubuns.length > 0);

		this.kubuns = kubuns;
		this.kubunMap = new HashMap<String, KubunSseki>();

		// Within each category the values are distinct (SYUSSEKI_TORIKOMI uses 1 to 7 and 9), so
		// no map entry is overwritten. A repeated value in one category would keep only the later
		// constant.
		for (KubunSseki kubun : this.kubuns) {
			this.kubunMap.put(kubun.getValue(), kubun);
		}

	}

	@Override
	public String getDefinedName() {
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
		// A category's value is its constant name, for example "CODE".
		return getDefinedName();
	}

	@Override
	public Kubun[] getKubuns() {
		// The caller gets a copy, so changes to the returned array do not reach the category's own
		// array.
		KubunSseki[] newKubuns = new KubunSseki[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		
		return newKubuns;
	}

	@Override
	public Kubun getKubun(String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		
		// An unknown value fails the assertion instead of returning null. For example,
		// CODE.getKubun("SK002") returns CODE_JIGEN, while SYUSSEKI_JYOTAI.getKubun("1") fails.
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

		// containsValue checks every entry in the map, comparing by equals, which for enum
		// constants means identity.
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

		KubunSsekiCategory[] categories = KubunSsekiCategory.values();

		// The first category in declaration order that holds the constant wins.
		for (KubunSsekiCategory category : categories) {

			if (category.containsKubun(kubun)) {
				return category;
			}

		}

		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。",
						kubun.getDefinedName()));
	}

	@Override
	public String toString() {
		return String.format("KubunSsekiCategory[%s](name=%s,value=%s)",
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
		// For example, CODE gives the key "CATEGORY.CODE".
		return "CATEGORY." + getDefinedName();
	}

}
