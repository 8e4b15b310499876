/*
 * Groups the KubunGakse constants into categories and looks them up by their string value. Each
 * constant passes its members to the constructor, which keeps them in an array and in a map from
 * value to constant. Lookups by value (getKubun, containsKubun(String)) read that map, while
 * getCategoryByStatic, which KubunGakse.getCategory calls, scans the categories in declaration
 * order and returns the first that holds a given constant. Names come from KubunMessage under the
 * key "CATEGORY." plus the constant name, so display text depends on message entries outside this
 * enum.
 */
package com.belnonex.campus.domain.common.gakse;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 学務共通区分（学生）のカテゴリ
 *
 * <p>各カテゴリは所属する区分を保持し、区分値から区分を取得できます。</p>
 */
public enum KubunGakseCategory implements Item, KubunCategory {

	/** 空 */
	EMPTY(KubunGakse.EMPTY),
	// ==================================================
	// 学生種別
	// ==================================================
	/**学生種別*/
	GAKUSEI(
			KubunGakse.GAKUSEI_SEIKI,
			KubunGakse.GAKUSEI_HISEIKI),

	// ==================================================
	// 在籍
	// ==================================================
	/** 在籍 */
	ZAISEKI(
			KubunGakse.ZAISEKI_YES,
			KubunGakse.ZAISEKI_NO),

	// ==================================================
	// 在籍状況
	// ==================================================
	/** 在籍状況 */
	ZAISEKIJYO(
			KubunGakse.ZAISEKIJYO_TSUJYO,
			KubunGakse.ZAISEKIJYO_SOTGYO,
			KubunGakse.ZAISEKIJYO_KYUGAK,
			KubunGakse.ZAISEKIJYO_TEIGAK,
			KubunGakse.ZAISEKIJYO_RYUGAK,
			KubunGakse.ZAISEKIJYO_TAIGAK,
			KubunGakse.ZAISEKIJYO_JYOSEK,
			KubunGakse.ZAISEKIJYO_TENSEK),

	// ==================================================
	// 学年
	// ==================================================
	/** 学年 */
	GAKUNEN(
			KubunGakse.GAKUNEN_1NEN,
			KubunGakse.GAKUNEN_2NEN,
			KubunGakse.GAKUNEN_3NEN,
			KubunGakse.GAKUNEN_4NEN,
			KubunGakse.GAKUNEN_5NEN,
			KubunGakse.GAKUNEN_6NEN,
			KubunGakse.GAKUNEN_7NEN,
			KubunGakse.GAKUNEN_8NEN,
			KubunGakse.GAKUNEN_HISEIKI),

	// ==================================================
	// 在留資格
	// ==================================================
	/** 在留資格 */
	ZAIRYUSHIKAKU(
			KubunGakse.ZAIRYUSHIKAKU_VISA,
			KubunGakse.ZAIRYUSHIKAKU_OTHER),

	// ==================================================
	// 異動
	// ==================================================
	/** 異動 */
	IDO(
			KubunGakse.IDO_KYU,
			KubunGakse.IDO_FUK,
			KubunGakse.IDO_TEI,
			KubunGakse.IDO_RUG,
			KubunGakse.IDO_TAI,
			KubunGakse.IDO_JYO,
			KubunGakse.IDO_SAI,
			KubunGakse.IDO_KIK,
			KubunGakse.IDO_TEN,
			KubunGakse.IDO_NYU,
			KubunGakse.IDO_SIN,
			KubunGakse.IDO_RYU,
			KubunGakse.IDO_SOT,
			KubunGakse.IDO_TNY),

	// ==================================================
	// 進級議案
	// ==================================================
	/** 進級議案 */
	SINGI(
			KubunGakse.SINGI_SYUTUGAN,
			KubunGakse.SINGI_KYOKA,
			KubunGakse.SINGI_FUKYOKA,
			KubunGakse.SINGI_CNKYOKA,
			KubunGakse.SINGI_KOUSIN),

	// ==================================================
	// 進級／卒業判定
	// ==================================================
	/** 進級／卒業判定 */
	HANTEI(
			KubunGakse.HANTEI_SHINKYUMI,
			KubunGakse.HANTEI_SHINKYU,
			KubunGakse.HANTEI_SOTSUGYOMI,
			KubunGakse.HANTEI_SOTSUGYO,
			KubunGakse.HANTEI_TANISYU,
			KubunGakse.HANTEI_SHIKAKUMI,
			KubunGakse.HANTEI_SHIKAKU,
			KubunGakse.HANTEI_SYOMEISYOTANI,
			KubunGakse.HANTEI_SHINKYUMIKARI,
			KubunGakse.HANTEI_SHINKYUKARI,
			KubunGakse.HANTEI_SOTSUGYOMIKARI,
			KubunGakse.HANTEI_SOTSUGYOKARI,
			KubunGakse.HANTEI_SHIKAKUMIKARI,
			KubunGakse.HANTEI_SHIKAKUKARI
			),

	// ==================================================
	// 判定結果
	// ==================================================
	/** 判定結果 */
	HANTEIKEKKA(
			KubunGakse.HANTEIKEKKA_GOKAKU,
			KubunGakse.HANTEIKEKKA_FUGOKAKU),

	// ==================================================
	// 卒業
	// ==================================================
	/** 卒業 */
	SOTSUGYO(
			KubunGakse.SOTSUGYO_SOTSUGYO,
			KubunGakse.SOTSUGYO_SYURYO,
			KubunGakse.SOTSUGYO_OWARI),

	// ==================================================
	// 定数
	// ==================================================
	/** 定数 */
	TEISU(KubunGakse.TEISU_NOGRADE),

	// ==================================================
	// 留学経費
	// ==================================================
	/** 留学経費 */
	RYUGAKUKEIHI(
			KubunGakse.RYUGAKUKEIHI_KOKUHI,
			KubunGakse.RYUGAKUKEIHI_SHIHI,
			KubunGakse.RYUGAKUKEIHI_OTHER),

	// ==================================================
	// 学生権限
	// ==================================================
	/** 学生権限 */
	GAKUSEIKENGEN(
			KubunGakse.GAKUSEIKENGEN_KOJIN,
			KubunGakse.GAKUSEIKENGEN_GAKUSE,
			KubunGakse.GAKUSEIKENGEN_RENRAKU,
			KubunGakse.GAKUSEIKENGEN_JYUSYO,
			KubunGakse.GAKUSEIKENGEN_SONOTAJYUSYO,
			KubunGakse.GAKUSEIKENGEN_SHIKAKU,
			KubunGakse.GAKUSEIKENGEN_KEIREKI,
			KubunGakse.GAKUSEIKENGEN_NYUGAKU,
			KubunGakse.GAKUSEIKENGEN_SOTSUGYO,
			KubunGakse.GAKUSEIKENGEN_RISYUJYOGEN,
			KubunGakse.GAKUSEIKENGEN_SYOBATSU,
			KubunGakse.GAKUSEIKENGEN_PASSWORD,
			KubunGakse.GAKUSEIKENGEN_EXTEND,
			KubunGakse.GAKUSEIKENGEN_KAGAIKATSUDO,
			KubunGakse.GAKUSEIKENGEN_SYOGAKU,
			KubunGakse.GAKUSEIKENGEN_IDOURIREKI,
			KubunGakse.GAKUSEIKENGEN_HANTEISYUBETSU,
			KubunGakse.GAKUSEIKENGEN_RYUGAKUSEI,
			KubunGakse.GAKUSEIKENGEN_RONBUN,
			KubunGakse.GAKUSEIKENGEN_BIKOU,
			KubunGakse.GAKUSEIKENGEN_HOGOSYA),
	// ==================================================
	// 採用種別
	// ==================================================
	/** 採用種別 */
	SAIYOSYBETSU(
			KubunGakse.SAIYOSYBETSU_SINSEI,
			KubunGakse.SAIYOSYBETSU_SAIYO,
			KubunGakse.SAIYOSYBETSU_FUSAIYO),
	// ==================================================
	// 受給状態
	// ==================================================
	/** 受給状態 */
	JYUKYUJOTAI(
			KubunGakse.JYUKYUJOTAI_TSUJYO,
			KubunGakse.JYUKYUJOTAI_TEISI,
			KubunGakse.JYUKYUJOTAI_KYUSI,
			KubunGakse.JYUKYUJOTAI_JITAI),
	// ==================================================
	// 月年
	// ==================================================
	/** 月年 */
	GETSUNEN(
			KubunGakse.GETSUNEN_MONTH,
			KubunGakse.GETSUNEN_YEAR),

	// ==================================================
	// 分集計
	// ==================================================
	/** 分集計 */
	BUNSYUKN(
			KubunGakse.BUNSYUKN_IDOU,
			KubunGakse.BUNSYUKN_HISEIKISEI,
			KubunGakse.BUNSYUKN_KYOINMENKYOTANI),

	// ==================================================
	// 奨学金利率
	// ==================================================
	/** 奨学金利率*/
	SYOGAKUKINRIRITSU(
			KubunGakse.SYOGAKUKINRIRITSU_KOTEI,
			KubunGakse.SYOGAKUKINRIRITSU_HENDOU),

	// ==================================================
	// コード区分
	// ==================================================
	/** コード区分 */
	CODE(
			// ==================================================
			// GKコード系
			// ==================================================
			KubunGakse.CODE_GAKSEISYUBETSU,
			KubunGakse.CODE_JYUKYOKEITAI,
			KubunGakse.CODE_HANTEISYUBETSU,
			KubunGakse.CODE_ZEMIKEN,
			KubunGakse.CODE_NYUGAKSYUDAN,
			KubunGakse.CODE_IDO,
			KubunGakse.CODE_IDORIYU,
			KubunGakse.CODE_TKTISE,
			KubunGakse.CODE_RYUGAKUSYUBETSU,
			KubunGakse.CODE_KYOTEIDAIGAKU,
			KubunGakse.CODE_SYOGKSYUBETSU,
			KubunGakse.CODE_SYOGKSAIYO,
			KubunGakse.CODE_KAGAIYAKUSYOKU,
			KubunGakse.CODE_KAGAIDANTAIBUN,
			KubunGakse.CODE_JYUKYUJOTAI,
			KubunGakse.CODE_HOSYOSEIDO,
			// ==================================================
			// GKX拡張コード系
			// ==================================================
			KubunGakse.CODE_GAKSEEXTEND01,
			KubunGakse.CODE_GAKSEEXTEND02,
			KubunGakse.CODE_GAKSEEXTEND03,
			KubunGakse.CODE_GAKSEEXTEND04,
			KubunGakse.CODE_GAKSEEXTEND05,
			KubunGakse.CODE_GAKSEEXTEND06,
			KubunGakse.CODE_GAKSEEXTEND07,
			KubunGakse.CODE_GAKSEEXTEND08,
			KubunGakse.CODE_GAKSEEXTEND09,
			KubunGakse.CODE_GAKSEEXTEND10,
			KubunGakse.CODE_GAKSEEXTEND11,
			KubunGakse.CODE_GAKSEEXTEND12,
			KubunGakse.CODE_GAKSEEXTEND13,
			KubunGakse.CODE_GAKSEEXTEND14,
			KubunGakse.CODE_GAKSEEXTEND15,
			KubunGakse.CODE_GAKSEEXTEND16,
			KubunGakse.CODE_GAKSEEXTEND17,
			KubunGakse.CODE_GAKSEEXTEND18,
			KubunGakse.CODE_GAKSEEXTEND19,
			KubunGakse.CODE_GAKSEEXTEND20);


	/**
	 * Java initializes enum constants before the other static fields, so MESSAGE is still null
	 * while the constructors run; the constructor must not use it, and only the later name lookups
	 * do.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * Members in the order they are listed in the constant; getKubuns hands out copies of this
	 * array so callers cannot reorder or replace entries.
	 */
	private final KubunGakse[] kubuns;

	/**
	 * Keyed by value, which is only unique within one category (for example "1" is used by
	 * GAKUSEI_HISEIKI, ZAISEKI_NO and many others), so each category keeps its own map.
	 */
	private final Map<String, KubunGakse> kubunMap;

	private KubunGakseCategory(final KubunGakse... kubuns) {
		// This Java assert runs only when assertions are enabled; calling the varargs constructor
		// with no arguments gives an empty array rather than null, and the next check rejects
		// that.
		assert kubuns != null;
		Assert.isTrue(kubuns.length > 0);
		this.kubuns = kubuns;
		this.kubunMap = new HashMap<String, KubunGakse>();
		// If two members of one category shared a value, the later put would replace the earlier
		// one, so getKubun could never return the earlier member and containsKubun(Kubun) would
		// report it missing; the values listed here are distinct within each category.
		for (KubunGakse kubun : this.kubuns) {
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDefinedName() {
		// Enum.toString returns the constant name; super is needed because this enum overrides
		// toString with a longer description.
		return super.toString();
	}

	/**
	 * 名称をメッセージから取得します。
	 *
	 * @return 名称
	 */
	public String getName() {
		// Looked up through getMessageKey, so GAKUNEN reads the message "CATEGORY.GAKUNEN"; EMPTY
		// has no override here, unlike KubunGakse.EMPTY, and also reads "CATEGORY.EMPTY".
		return MESSAGE.getName(getMessageKey());
	}

	/**
	 * 指定ロケールの名称をメッセージから取得します。
	 *
	 * @param locale ロケール
	 * @return 名称
	 */
	public String getName(Locale locale) {
		return MESSAGE.getName(getMessageKey(), locale);
	}

	/**
	 * 略称をメッセージから取得します。
	 *
	 * @return 略称
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getMessageKey());
	}

	/**
	 * 指定ロケールの略称をメッセージから取得します。
	 *
	 * @param locale ロケール
	 * @return 略称
	 */
	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	/**
	 * カテゴリの値(定義名)を返します。
	 *
	 * @return 定義名
	 */
	public String getValue() {
		// The value of a category is its constant name, for example "HANTEI", not the value of any
		// member.
		return getDefinedName();
	}

	/**
	 * 所属する区分の配列のコピーを返します。
	 *
	 * @return 区分の配列
	 */
	public Kubun[] getKubuns() {
		// The copy is typed KubunGakse[] although the method returns Kubun[], so storing any other
		// Kubun implementation into the returned array throws ArrayStoreException.
		KubunGakse[] newKubuns = new KubunGakse[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * 区分値に対応する区分を返します。
	 *
	 * @param value 区分値
	 * @return 区分
	 * @throws IllegalArgumentException value に <code>null</code> を指定した場合、
	 * または区分定義で設定されていない不正な値を指定した場合
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		// Checked before the map lookup so a null value fails with this message instead of being
		// treated as an unknown key.
		Assert.notNull(value, "value" + "にnullを指定することはできません");

		// The containment check makes an unknown value fail here instead of returning null from
		// the map; for example GAKUNEN.getKubun("Z") returns GAKUNEN_HISEIKI, while
		// GAKUNEN.getKubun("9") fails.
		Assert.isTrue(kubunMap.containsKey(value));

		return kubunMap.get(value);
	}

	/**
	 * 区分値がこのカテゴリに含まれるかを判定します。
	 *
	 * @param value 区分値
	 * @return 含まれる場合はtrue
	 * @throws IllegalArgumentException value に <code>null</code> を指定した場合
	 */
	public boolean containsKubun(final String value) throws IllegalArgumentException {
		// Unlike getKubun, an unknown value is answered with false rather than rejected; only null
		// is refused.
		Assert.notNull(value, "value" + "にnullを指定することはできません");

		return kubunMap.containsKey(value);
	}

	/**
	 * 区分がこのカテゴリに含まれるかを判定します。
	 *
	 * @param kubun 区分
	 * @return 含まれる場合はtrue
	 * @throws IllegalArgumentException kubun に <code>null</code> を指定した場合
	 */
	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubun" + "にnullを指定することはできません");

		// containsValue walks all entries and compares with equals, which for enum constants is
		// identity, so the cost grows with the size of the category (36 entries for CODE).
		return kubunMap.containsValue(kubun);
	}

	/**
	 * 静的に区分からカテゴリーを取得します。
	 *
	 * @param kubun 区分
	 * @return 区分が属するカテゴリ
	 * @throws IllegalArgumentException kubun に <code>null</code> を指定した場合、
	 * または区分が属するカテゴリが見つからなかった場合
	 *
	 */
	static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		// Used by KubunGakse.getCategory and therefore by KubunGakse.toString, so a failure here
		// also breaks printing of the constant.
		Assert.notNull(kubun);

		// Scanned in declaration order and the first match wins; for KubunGakse.IDO_SOT the loop
		// passes EMPTY through ZAIRYUSHIKAKU and returns IDO, so placing a constant in two
		// categories would hide the later one.
		KubunGakseCategory[] categories = KubunGakseCategory.values();
		for (KubunGakseCategory category : categories) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}
		// Reached when a KubunGakse constant is listed in no category here, so any new constant
		// needs an entry in one of the constructors above.
		throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。"
				+ "区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}


	/**
	 * Calls getName, so building this string performs a message lookup, and its text depends on
	 * the message entries present.
	 */
	@Override
	public String toString() {
		return String.format("KubunGakseCategory[%s](name=%s,value=%s)",
				getDefinedName(),
				getName(),
				getValue());
	}

	/**
	 * カテゴリに対応するメッセージを取得するためのキーを返します。
	 *
	 * @return メッセージキー
	 */
	String getMessageKey() {
		// Prefixing with "CATEGORY." keeps category keys apart from the keys KubunGakse uses,
		// which are the bare constant names; a category and a member with the same name, such as
		// SOTSUGYO and SOTSUGYO_SOTSUGYO's category, still get distinct keys.
		return "CATEGORY" + "." + getDefinedName();
	}
}
