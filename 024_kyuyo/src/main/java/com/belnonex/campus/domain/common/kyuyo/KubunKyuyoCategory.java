/*
 * Groups the payroll code constants of KubunKyuyo into named categories and answers lookups within
 * a group. Each category's constructor receives its member constants, keeps them in declaration
 * order, and indexes them by code value in a map. That map serves getKubun and both containsKubun
 * forms. The package-level getCategoryByStatic runs the reverse lookup used by
 * KubunKyuyo.getCategory: it returns the first category in declaration order whose map holds the
 * given constant. Category names come from the shared KubunMessage, under keys built by prefixing
 * "CATEGORY." to the category's name, so they stay apart from the constant-name keys used for
 * individual codes.
 */
package com.belnonex.campus.domain.common.kyuyo;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 区分カテゴリ定義の列挙体クラス。<br>
 *
 */
public enum KubunKyuyoCategory implements Item, KubunCategory {

	/**
	 * 空
	 */
	EMPTY(KubunKyuyo.EMPTY),

	/**
	 * 休職支給
	 */
	KYUSYOKUSHIKYU(KubunKyuyo.KYUSYOKUSHIKYU_RITSU, KubunKyuyo.KYUSYOKUSHIKYU_JOGAI),

	/**
	 * 支払分類
	 */
	SHIHARAIBUNRUI(KubunKyuyo.SHIHARAIBUNRUI_SHIKYU, KubunKyuyo.SHIHARAIBUNRUI_KOJO, KubunKyuyo.SHIHARAIBUNRUI_HUTANKIN),

	/**
	 * 支払方法
	 */
	SHIHARAIHOUHOU(KubunKyuyo.SHIHARAIHOUHOU_FURIKOMI, KubunKyuyo.SHIHARAIHOUHOU_GENKIN),

	/**
	 * 所得調整
	 */
	SYOTOKUCHOSEI(KubunKyuyo.SYOTOKUCHOSEI_CHOSEINASI, KubunKyuyo.SYOTOKUCHOSEI_KOTEI, KubunKyuyo.SYOTOKUCHOSEI_KASAN),

	/**
	 * 共済データ作成区分
	 */
	KYOSAIDATA(KubunKyuyo.KYOSAIDATA_KISOTODOKE, KubunKyuyo.KYOSAIDATA_SHIKYUHOUKOKU),

	/**
	 * 共済データ異動コード
	 */
	KYOSAIDATAIDO(KubunKyuyo.KYOSAIDATAIDO_DAIHYOKOURCD, KubunKyuyo.KYOSAIDATAIDO_SENTOUKANRIRCD,
			KubunKyuyo.KYOSAIDATAIDO_SAISYUKANRIRCD, KubunKyuyo.KYOSAIDATAIDO_KISOTODOKERCD,
			KubunKyuyo.KYOSAIDATAIDO_SHIKYUHOUKOKURCD),

	/**
	 * 共済データ媒体
	 */
	KYOSAIDATABAITAI(KubunKyuyo.KYOSAIDATABAITAI_FD, KubunKyuyo.KYOSAIDATABAITAI_CD),

	/**
	 * 処理期間
	 */
	SYORIKIKAN(KubunKyuyo.SYORIKIKAN_GAITO_NO, KubunKyuyo.SYORIKIKAN_KAISHITSUKI, KubunKyuyo.SYORIKIKAN_CHUKANTSUKI,
			KubunKyuyo.SYORIKIKAN_SYURYOTSUKI),

	/**
	 * 振込データ
	 */
	FURIKOMIDATA(KubunKyuyo.FURIKOMIDATA_HEADER, KubunKyuyo.FURIKOMIDATA_DATA, KubunKyuyo.FURIKOMIDATA_TRAILER,
			KubunKyuyo.FURIKOMIDATA_END),

	/**
	 * 振込種別
	 */
	FURIKOMISYUBETU(KubunKyuyo.FURIKOMISYUBETU_BANKKYUYO, KubunKyuyo.FURIKOMISYUBETU_BANKSYOYO,
			KubunKyuyo.FURIKOMISYUBETU_YUSEKYUYO, KubunKyuyo.FURIKOMISYUBETU_YUSESYOYO,
			KubunKyuyo.FURIKOMISYUBETU_CHIHOZEIKOJINJUMINZEI),

	/**
	 * 振込使用コード
	 */
	FURIKOMISHIYOCODE(KubunKyuyo.FURIKOMISHIYOCODE_JIS, KubunKyuyo.FURIKOMISHIYOCODE_EBCDIC),

	/**
	 * 年末調整
	 */
	NENMATSUCHOSEI(KubunKyuyo.NENMATSUCHOSEI_TAISHO, KubunKyuyo.NENMATSUCHOSEI_MINENCHO,
			KubunKyuyo.NENMATSUCHOSEI_JIDOKEISAN),

	/**
	 * 年調修正
	 */
	NENCHOSYUSEI(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE, KubunKyuyo.NENCHOSYUSEI_SYUSEIGO),

	/**
	 * 年調分類
	 */
	NENCHOBUNRUI(KubunKyuyo.NENCHOBUNRUI_ZENSHOKU, KubunKyuyo.NENCHOBUNRUI_GETSUJI, KubunKyuyo.NENCHOBUNRUI_SYOYO,
			KubunKyuyo.NENCHOBUNRUI_BETTO),

	/**
	 * 算定
	 */
	SANTEI(KubunKyuyo.SANTEI_TEIJI, KubunKyuyo.SANTEI_ZUIJI),

	/**
	 * 就退職
	 */
	SHUTAISHOKU(KubunKyuyo.SHUTAISHOKU_HIGAITOU, KubunKyuyo.SHUTAISHOKU_SHUSHOKU, KubunKyuyo.SHUTAISHOKU_TAISHOKU),

	/**
	 * 取込対象
	 */
	TORIKOMITAISYO(KubunKyuyo.TORIKOMITAISYO_HENDOKOMOKU, KubunKyuyo.TORIKOMITAISYO_KEIYAKUKINMUKIROKU),

	/**
	 * メッセージID
	 */
	MSGID(KubunKyuyo.MSGID_KYUYOMEISAIMSG),

	/**
	 * 取込異動
	 */
	TORIKOMIIDO(KubunKyuyo.TORIKOMIIDO_SHINKI, KubunKyuyo.TORIKOMIIDO_KOSHIN, KubunKyuyo.TORIKOMIIDO_SAKUJO),

	/**
	 * 代替休暇計算
	 */
	DAITAIKYUKAKEISAN(KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUYOTEI, KubunKyuyo.DAITAIKYUKAKEISAN_KYUKASYUTOKUKIGENGIRE),

	/**
	 * 住民税徴収方法
	 */
	JUMINZEITOKUCHOFUCHO(KubunKyuyo.JUMINZEITOKUCHOFUCHO_FUCHO, KubunKyuyo.JUMINZEITOKUCHOFUCHO_TOKUCHO),

	/**
	 * 源泉控除配偶者
	 */
	GENSENKOJOHAIGUSYA(KubunKyuyo.GENSENKOJOHAIGUSYA_YES, KubunKyuyo.GENSENKOJOHAIGUSYA_NO,
			KubunKyuyo.GENSENKOJOHAIGUSYA_JU_YES, KubunKyuyo.GENSENKOJOHAIGUSYA_JU_NO),

	/**
	 * 源泉寡婦区分
	 */
	GENSENKAFU(KubunKyuyo.GENSENKAFU_HIGAITOU, KubunKyuyo.GENSENKAFU_KAFU, KubunKyuyo.GENSENKAFU_TOKUBETSUKAFU);

	/**
	 * Static fields of an enum are set only after all constants exist; the constructor therefore
	 * builds its map without touching MESSAGE.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 定義されている区分値がここに格納されます。
	 */
	private final KubunKyuyo[] kubuns;

	/**
	 * 定義されている区分値がマップ表現でここに格納されます。
	 */
	private final Map<String, KubunKyuyo> kubunMap;

	/**
	 * Every category must list at least one constant, which Assert.isTrue checks. The varargs
	 * array is kept as the ordered list returned by getKubuns.
	 */
	private KubunKyuyoCategory(final KubunKyuyo... kubuns) {
		// A Java assert only runs when assertions are enabled, so this null check is not always
		// active; the Assert call below always runs.
		assert kubuns != null;
		Assert.isTrue(kubuns.length > 0);

		this.kubuns = kubuns;
		this.kubunMap = new HashMap<String, KubunKyuyo>();

		// Keys are code values, so two constants sharing a value in one category would leave only
		// the later one reachable through getKubun, although both stay in kubuns.
		for (KubunKyuyo kubun : this.kubuns) {
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * Uses Enum's toString through super, because this class's toString calls getDefinedName and
	 * would otherwise recurse.
	 */
	@Override
	public String getDefinedName() {
		return super.toString();
	}

	/**
	 * Looks up by getMessageKey, e.g. SHIHARAIBUNRUI uses "CATEGORY.SHIHARAIBUNRUI", not the bare
	 * name.
	 */
	public String getName() {
		return MESSAGE.getName(getMessageKey());
	}

	public String getName(final Locale locale) {
		return MESSAGE.getName(getMessageKey(), locale);
	}

	public String getShortName() {
		return MESSAGE.getShortName(getMessageKey());
	}

	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	/**
	 * A category's value is its constant name, unlike KubunKyuyo whose value is a short code.
	 */
	public String getValue() {
		return getDefinedName();
	}

	/**
	 * Returns a fresh copy of the array, so callers can reorder or overwrite elements without
	 * changing the category's list.
	 */
	public Kubun[] getKubuns() {
		final KubunKyuyo[] newKubuns = new KubunKyuyo[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * 指定の{@code value}に該当する区分値を返します。
	 *
	 * @param value 区分値
	 * @return 指定の{@code value}に該当する区分値
	 * @throws IllegalArgumentException {@code value}が{@code null}の場合
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		// Null goes to Assert.notNull, and a value missing from this category is refused by
		// Assert.isTrue rather than returning null. For example, SHIHARAIBUNRUI.getKubun("2")
		// gives SHIHARAIBUNRUI_KOJO, while SHIHARAIHOUHOU.getKubun("3") fails the check.
		Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(this.kubunMap.containsKey(value));
		return this.kubunMap.get(value);
	}

	/**
	 * Matches by code value within this category only; "3" is found in SYOTOKUCHOSEI but not in
	 * SHIHARAIHOUHOU.
	 */
	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "value\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		return this.kubunMap.containsKey(value);
	}

	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubun\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// HashMap.containsValue walks every entry, and an enum constant's equals is identity, so
		// this tests membership of that exact constant.
		return this.kubunMap.containsValue(kubun);
	}

	/**
	 * Scans values() in declaration order and returns the first match, so a constant listed in two
	 * categories would always resolve to the earlier one. KubunKyuyo.EMPTY resolves to the EMPTY
	 * category because that category comes first.
	 */
	static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun);

		KubunKyuyoCategory[] categories = KubunKyuyoCategory.values();

		for (KubunKyuyoCategory category : categories) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}

		// Reached only when no category lists the constant; the message carries the constant's
		// defined name.
		throw new IllegalArgumentException(
				String.format("\u533a\u5206[%s]\u306b\u8a72\u5f53\u3059\u308b\u30ab\u30c6\u30b4\u30ea\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\u533a\u5206\u5b9a\u7fa9\u306b\u8aa4\u308a\u304c\u3042\u308b\u53ef\u80fd\u6027\u304c\u3042\u308a\u307e\u3059\u3002", kubun.getDefinedName()));
	}

	/**
	 * Unlike KubunKyuyo's toString, this performs no category scan, so it cannot throw the lookup
	 * exception.
	 */
	@Override
	public String toString() {
		return String.format("KubunKyuyoCategory[%s](name=%s,value=%s)", //
				getDefinedName(), //
				getName(), //
				getValue());
	}

	/**
	 * The prefix separates category keys from code keys; both enums declare a constant named
	 * EMPTY, which becomes "CATEGORY.EMPTY" here and stays "EMPTY" in KubunKyuyo.
	 */
	String getMessageKey() {
		return "CATEGORY." + getDefinedName();
	}

}
