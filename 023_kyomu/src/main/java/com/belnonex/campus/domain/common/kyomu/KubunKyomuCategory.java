/*
 * Groups KubunKyomu constants into academic-affairs categories such as periods, grades and exam
 * settings, and converts between a category, its kubuns and their string values. Each constant
 * keeps the kubuns passed to its constructor twice: as an ordered array returned by getKubuns as a
 * copy, and as a HashMap from getValue() that serves getKubun and both containsKubun methods.
 * Category names are resolved through the shared KubunMessage with the key "CATEGORY." plus the
 * constant name. getCategoryByStatic scans all categories in declaration order and returns the
 * first that contains a given kubun, failing when none does.
 */
package com.belnonex.campus.domain.common.kyomu;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 教務共通の区分カテゴリ定義の列挙体クラス。<br>
 * Item ← {@link KubunKyomu} ← {@link KubunKyomuCategory}
 */
public enum KubunKyomuCategory implements Item, KubunCategory {

	/**
	 * 空
	 */
	EMPTY(KubunKyomu.EMPTY),

	/**
	 * 分野系列
	 */
	BUNYAKEIRETSU(KubunKyomu.BUNYAKEIRETSU_BUN, KubunKyomu.BUNYAKEIRETSU_KEI),

	/**
	 * 卒業所要単位区分
	 */
	KAMOKUBUN(KubunKyomu.KAMOKUBUN_KYOYO, KubunKyomu.KAMOKUBUN_SENMON, KubunKyomu.KAMOKUBUN_KYOSYOKU,
			KubunKyomu.KAMOKUBUN_OTHER),

	/**
	 * 履修エラー種別区分
	 */
	RISYERRSYUBETSU(KubunKyomu.RISYERRSYUBETSU_JIKAN, KubunKyomu.RISYERRSYUBETSU_KAMOKU,
			KubunKyomu.RISYERRSYUBETSU_KISYUTOKU, KubunKyomu.RISYERRSYUBETSU_HAITOUNENJI,
			KubunKyomu.RISYERRSYUBETSU_ZENTEI, KubunKyomu.RISYERRSYUBETSU_HAITA, KubunKyomu.RISYERRSYUBETSU_KAIKOU,
			KubunKyomu.RISYERRSYUBETSU_KAGEN, KubunKyomu.RISYERRSYUBETSU_JYOUGEN,
			KubunKyomu.RISYERRSYUBETSU_TORIKESIKAMOKSAIRISYU),

	/**
	 * 時限
	 */
	JIGEN(KubunKyomu.JIGEN_ONE, KubunKyomu.JIGEN_TWO, KubunKyomu.JIGEN_THREE, KubunKyomu.JIGEN_FOUR,
			KubunKyomu.JIGEN_FIVE, KubunKyomu.JIGEN_SIX, KubunKyomu.JIGEN_SEVEN, KubunKyomu.JIGEN_EIGHT,
			KubunKyomu.JIGEN_NINE, KubunKyomu.JIGEN_TEN, KubunKyomu.JIGEN_OTHER),

	/**
	 * 集中区分
	 */
	SYUTYU(KubunKyomu.SYUTYU_TSUJO, KubunKyomu.SYUTYU_SYUTYU),

	/**
	 * 前後期区分
	 */
	ZENGOKI(KubunKyomu.ZENGOKI_ZENHAN, KubunKyomu.ZENGOKI_KOUHAN),

	/**
	 * 期間前後区分
	 */
	KIKANZENGO(KubunKyomu.KIKANZENGO_TSUJYO, KubunKyomu.KIKANZENGO_ZENHAN, KubunKyomu.KIKANZENGO_KOUHAN),

	/**
	 * 時間割前後区分
	 */
	JIKANZENGO(KubunKyomu.JIKANZENGO_TSUJYO, KubunKyomu.JIKANZENGO_ZENHAN, KubunKyomu.JIKANZENGO_KOUHAN),

	/**
	 * 科目学生前後区分
	 */
	KAKUZENGO(KubunKyomu.KAKUZENGO_ZENHAN, KubunKyomu.KAKUZENGO_KOUHAN),

	/**
	 * 追再試区分
	 */
	TSUISAISI(KubunKyomu.TSUISAISI_TEIKI, KubunKyomu.TSUISAISI_TSUISI, KubunKyomu.TSUISAISI_SAISI),

	/**
	 * 成績
	 */
	SEISEKI(KubunKyomu.SEISEKI_DEFAULT, KubunKyomu.SEISEKI_SA, KubunKyomu.SEISEKI_A, KubunKyomu.SEISEKI_B,
			KubunKyomu.SEISEKI_C, KubunKyomu.SEISEKI_D, KubunKyomu.SEISEKI_NINTEI, KubunKyomu.SEISEKI_GOUKAKU,
			KubunKyomu.SEISEKI_HORYU, KubunKyomu.SEISEKI_TORIKESI, KubunKyomu.SEISEKI_OTHER),

	/**
	 * 修得見込
	 */
	SYUTOKU(KubunKyomu.SYUTOKU_MITOMERU, KubunKyomu.SYUTOKU_MITOMENAI),

	/**
	 * 制限識別区分
	 */
	SEIGENSHIKIBETSU(KubunKyomu.SEIGENSHIKIBETSU_ZENTEI, KubunKyomu.SEIGENSHIKIBETSU_HAITA),

	/**
	 * 制限状態
	 */
	SEIGENJYOTAI(KubunKyomu.SEIGENJYOTAI_SYUTOKU, KubunKyomu.SEIGENJYOTAI_RISYU, KubunKyomu.SEIGENJYOTAI_RIREKI),

	/**
	 * 定数
	 */
	TEISU(KubunKyomu.TEISU_BUNYAMI, KubunKyomu.TEISU_HANTEINASI, KubunKyomu.TEISU_GROUPNASHI),

	/**
	 * 期間
	 */
	KIKAN(KubunKyomu.KIKAN_TSUNEN, KubunKyomu.KIKAN_ZENKI, KubunKyomu.KIKAN_KOUKI),

	/**
	 * 開講期
	 */
	KAIKOKI(KubunKyomu.KAIKOKI_ZENKI, KubunKyomu.KAIKOKI_KOUKI),

	/**
	 * 資格申請状況
	 */
	SHIKAKUJYOTAI(KubunKyomu.SHIKAKUJYOTAI_SHINSEI, KubunKyomu.SHIKAKUJYOTAI_UKETSUKE,
			KubunKyomu.SHIKAKUJYOTAI_TORIKESHI),

	/**
	 * 開講科目区分
	 */
	KAIKOKUBUN(KubunKyomu.KAIKOKUBUN_JIGAKUBU, KubunKyomu.KAIKOKUBUN_TAGAKUBU),

	/**
	 * DEFAULT値
	 */
	DEFAULTVAL(KubunKyomu.DEFAULTVAL_DEFAULT),

	/**
	 * 時間割分割
	 */
	JIKANWARIBUNKATU(KubunKyomu.JIKANWARIBUNKATU_NASI, KubunKyomu.JIKANWARIBUNKATU_SAYUU,
			KubunKyomu.JIKANWARIBUNKATU_JYOUGE, KubunKyomu.JIKANWARIBUNKATU_MIGI, KubunKyomu.JIKANWARIBUNKATU_HIDARI,
			KubunKyomu.JIKANWARIBUNKATU_UE, KubunKyomu.JIKANWARIBUNKATU_SHITA, KubunKyomu.JIKANWARIBUNKATU_YONBUNKATU),

	/**
	 * 分野科目
	 */
	BUNYAKAMOKU(KubunKyomu.BUNYAKAMOKU_BUNYA, KubunKyomu.BUNYAKAMOKU_KAMOKU),

	/**
	 * 成績履歴
	 */
	SEISEKIRIREKI(KubunKyomu.SEISEKIRIREKI_RIREKINASHI, KubunKyomu.SEISEKIRIREKI_INJISEISEKI,
			KubunKyomu.SEISEKIRIREKI_ZENSEISEKI),

	/**
	 * 卒年後期
	 */
	SOTNENKOUGI(KubunKyomu.SOTNENKOUGI_TSUJO, KubunKyomu.SOTNENKOUGI_SOTUNEN),

	/**
	 * 成績提出
	 */
	SEISEKITEISYUTU(KubunKyomu.SEISEKITEISYUTU_MI, KubunKyomu.SEISEKITEISYUTU_HOZON,
			KubunKyomu.SEISEKITEISYUTU_TEISYUTU),

	/**
	 * 受講者実行区分
	 */
	JYUKOUSYADDDEL(KubunKyomu.JYUKOUSYADDDEL_ADD, KubunKyomu.JYUKOUSYADDDEL_DELL),

	/**
	 * 成績集計_成績なし取込区分
	 */
	SEISEKISYUTURYOKU(KubunKyomu.SEISEKISYUTURYOKU_MISYUTOKU_NG,
			KubunKyomu.SEISEKISYUTURYOKU_TOUNENDO_MISYUYOKU_OK, KubunKyomu.SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK,
			KubunKyomu.SEISEKISYUTURYOKU_ZENNENDO_MISYUYOKU_OK,
			KubunKyomu.SEISEKISYUTURYOKU_KANENDO_MISYUYOKU_OK_EXCLUDE_SYUTOKU),

	/**
	 * 振替集計種別区分区分
	 */
	FURIKAESYUBETU(KubunKyomu.FURIKAESYUBETU_MANYTOONE, KubunKyomu.FURIKAESYUBETU_ONETOMANY),

	/**
	 * 振替評価区分
	 */
	FURIKAEHYOKA(KubunKyomu.FURIKAEHYOKA_HYOKACHANGERULE, KubunKyomu.FURIKAEHYOKA_TOKUTENHEIKIN),

	/**
	 * 振替記録区分
	 */
	FURIKAERECORD(KubunKyomu.FURIKAERECORD_FURIKAE_BEFORE, KubunKyomu.FURIKAERECORD_FURIKAE_AFTER),

	/**
	 * 募集
	 */
	BOSYU(KubunKyomu.BOSYU_1JIBOSYU, KubunKyomu.BOSYU_2JIBOSYU),

	/**
	 * 当落
	 */
	TORAKU(KubunKyomu.TORAKU_MISYORI, KubunKyomu.TORAKU_TOUSEN, KubunKyomu.TORAKU_RAKUSEN),

	/**
	 * 履修カルテ
	 */
	RISYUKARUTE(KubunKyomu.RISYUKARUTE_KYOSYOKU, KubunKyomu.RISYUKARUTE_IPPAN),

	/**
	 * シート区分
	 */
	SHEET(KubunKyomu.SHEET_RISY_JYOKYO, KubunKyomu.SHEET_JIKO_HYOKA, KubunKyomu.SHEET_GAKGAI_KATUDO),

	/**
	 * 履修カルテ記入区分
	 */
	RISYKARUTE(KubunKyomu.RISYKARUTE_JYOKYO_MI, KubunKyomu.RISYKARUTE_JYOKYO_HOZON,
			KubunKyomu.RISYKARUTE_JYOKYO_ZUMI),

	/**
	 * 自己評価
	 */
	JIKOHYOKA(KubunKyomu.JIKOHYOKA_1, KubunKyomu.JIKOHYOKA_2, KubunKyomu.JIKOHYOKA_3, KubunKyomu.JIKOHYOKA_4,
			KubunKyomu.JIKOHYOKA_5),

	/**
	 * 試験形態
	 */
	SIKENKEITAI(KubunKyomu.SIKENKEITAI_TEIKI, KubunKyomu.SIKENKEITAI_REPORT, KubunKyomu.SIKENKEITAI_SONOTA),

	/**
	 * 試験希望日時区分
	 */
	SIKENKIBOUNICHIJI(KubunKyomu.SIKENKIBOUNICHIJI_JYUGYO, KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGEN,
			KubunKyomu.SIKENKIBOUNICHIJI_YOUBIJIGENTAI),

	/**
	 * 試験希望教室区分
	 */
	SIKENKIBOUKYOSITSU(KubunKyomu.SIKENKIBOUKYOSITSU_JYUGYO, KubunKyomu.SIKENKIBOUKYOSITSU_KYOSITSU),

	/**
	 * 試験時限時間帯区分
	 */
	SIKENJIGENJIKANTAI(KubunKyomu.SIKENJIGENJIKANTAI_JIGEN, KubunKyomu.SIKENJIGENJIKANTAI_JIKANTAI),

	/**
	 * 時間割チェック
	 */
	SIKENJIKANCHECK(KubunKyomu.SIKENJIKANCHECK_HISSU, KubunKyomu.SIKENJIKANCHECK_KYOSITSU,
			KubunKyomu.SIKENJIKANCHECK_SYUYOU, KubunKyomu.SIKENJIKANCHECK_RISYU,
			KubunKyomu.SIKENJIKANCHECK_KANTOKUSYA, KubunKyomu.SIKENJIKANCHECK_KYOSITSUKANTOKUSYA),

	/**
	 * 分散試験時間区分
	 */
	BUNSYUKN(KubunKyomu.BUNSYUKN_KNSHKNJKN, KubunKyomu.BUNSYUKN_KJYSHKNJKN, KubunKyomu.BUNSYUKN_SHKNKNTKSYJKNWR,
			KubunKyomu.BUNSYUKN_SHKNJKNWRCHCK, KubunKyomu.BUNSYUKN_SHKNJSTYS),

	/**
	 * 講義親子区分
	 */
	KOUGIOYAKO(KubunKyomu.KOUGIOYAKO_OYA, KubunKyomu.KOUGIOYAKO_KO),

	/**
	 * 確認試験宿題有無区分
	 */
	KAKUNINSIKEN(KubunKyomu.KAKUNINSIKEN_SKNDY, KubunKyomu.KAKUNINSIKEN_SKJKY, KubunKyomu.KAKUNINSIKEN_SKJKH),

	/**
	 * コード
	 */
	CODE(KubunKyomu.CODE_KAMOKSIKIBETSU, KubunKyomu.CODE_KAMOKSYUBETSU, KubunKyomu.CODE_JYUGYOKEITAI,
			KubunKyomu.CODE_KAIKOSYOZOKU, KubunKyomu.CODE_JIGEN, KubunKyomu.CODE_KAKUSYU, KubunKyomu.CODE_HYOKAGROUP,
			KubunKyomu.CODE_HANTEIGROUP, KubunKyomu.CODE_KIKAN, KubunKyomu.CODE_GPASYUBETSU, KubunKyomu.CODE_BUNYA,
			KubunKyomu.CODE_SYUSEIRIYU, KubunKyomu.CODE_KAMOKBUNRUI, KubunKyomu.CODE_SETUBUN_1,
			KubunKyomu.CODE_SETUBUN_2, KubunKyomu.CODE_JIKOHYOKA, KubunKyomu.CODE_JIKOHYOKAGROUP,
			KubunKyomu.CODE_SIKENGROUP, KubunKyomu.CODE_SIKENJIGEN, KubunKyomu.CODE_SIKENKEITAI,
			KubunKyomu.CODE_SIKENMOTIKOMI, KubunKyomu.CODE_KYOMUEXTEND01, KubunKyomu.CODE_KYOMUEXTEND02,
			KubunKyomu.CODE_KYOMUEXTEND03, KubunKyomu.CODE_KYOMUEXTEND04, KubunKyomu.CODE_KYOMUEXTEND05,
			KubunKyomu.CODE_KYOMUEXTEND06, KubunKyomu.CODE_KYOMUEXTEND07, KubunKyomu.CODE_KYOMUEXTEND08,
			KubunKyomu.CODE_KYOMUEXTEND09, KubunKyomu.CODE_KYOMUEXTEND10, KubunKyomu.CODE_KYOMUEXTEND11,
			KubunKyomu.CODE_KYOMUEXTEND12, KubunKyomu.CODE_KYOMUEXTEND13, KubunKyomu.CODE_KYOMUEXTEND14,
			KubunKyomu.CODE_KYOMUEXTEND15, KubunKyomu.CODE_KYOMUEXTEND16, KubunKyomu.CODE_KYOMUEXTEND17,
			KubunKyomu.CODE_KYOMUEXTEND18, KubunKyomu.CODE_KYOMUEXTEND19, KubunKyomu.CODE_KYOMUEXTEND20);

	/**
	 * カテゴリ名を取得するメッセージ。
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 定義されている区分値がここに格納されます。
	 */
	private final KubunKyomu[] kubuns;

	/**
	 * 定義されている区分値がマップ表現でここに格納されます。
	 */
	private final Map<String, KubunKyomu> kubunMap;

	/**
	 * コンストラクタ。
	 *
	 * @param kubuns 区分集合。NULLは許可されません。
	 */
	private KubunKyomuCategory(final KubunKyomu... kubuns) {
		// The assert only runs when the JVM has assertions enabled; a constant's varargs call
		// never passes null, so in normal runs the Assert check below is the one that applies.
		assert kubuns != null;
		// Each category needs at least one KubunKyomu; this runs during enum initialization, so if
		// it throws, KubunKyomuCategory cannot be loaded at all.
		Assert.isTrue(kubuns.length > 0);

		// The varargs array created for the constant is stored directly; getKubuns copies it, so
		// callers never gain a reference to it.
		this.kubuns = kubuns;
		// Filled only here and never changed afterwards, so all lookups see the same fixed
		// content.
		this.kubunMap = new HashMap<String, KubunKyomu>();

		for (KubunKyomu kubun : this.kubuns) {
			// put overwrites, so if two kubuns in one category share a value, only the later one
			// remains in kubunMap and is what getKubun and containsKubun(Kubun) find.
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	@Override
	public String getDefinedName() {
		// Enum.toString returns the constant name, e.g. "JIGEN"; super is used because toString is
		// overridden below and calls this method, so this.toString would recurse without end.
		return super.toString();
	}

	public String getName() {
		// Looks up the full name in KubunMessage under getMessageKey(); the locale is whatever
		// KubunMessage picks by default.
		return MESSAGE.getName(getMessageKey());
	}

	public String getName(final Locale locale) {
		// Same key as getName(), resolved for the given locale.
		return MESSAGE.getName(getMessageKey(), locale);
	}

	public String getShortName() {
		// Uses the same message key as getName(); only the KubunMessage lookup method differs.
		return MESSAGE.getShortName(getMessageKey());
	}

	public String getShortName(final Locale locale) {
		// Same key as getShortName(), resolved for the given locale.
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	public String getValue() {
		// The category value is its constant name, e.g. "SEISEKI" for SEISEKI, so it matches
		// getDefinedName exactly.
		return getDefinedName();
	}

	public Kubun[] getKubuns() {
		// A fresh array keeps callers from reordering or replacing entries of the internal one;
		// the KubunKyomu elements are shared, and the order is that of the constructor arguments,
		// e.g. JIGEN_ONE first for JIGEN.
		final KubunKyomu[] newKubuns = new KubunKyomu[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * 指定の{@code value}に該当する区分値を返します。
	 *
	 * @param value 区分値
	 * @return 指定の{@code value}に該当する区分値
	 * @throws IllegalArgumentException {@code value}が{@code null}の場合、該当する区分値がない場合
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		// Checking the key before get makes an unknown value fail through Assert rather than
		// return null. Example: for SYUTYU, only the getValue() of SYUTYU_TSUJO or SYUTYU_SYUTYU
		// is accepted.
		Assert.isTrue(this.kubunMap.containsKey(value));
		return this.kubunMap.get(value);
	}

	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		// Unlike getKubun, an unknown value yields false instead of failing, so callers can test a
		// value before calling getKubun.
		return this.kubunMap.containsKey(value);
	}

	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullを指定することはできません");
		// containsValue compares each map value with equals, so only kubuns still present in
		// kubunMap after the constructor's overwrites are found.
		return this.kubunMap.containsValue(kubun);
	}

	/**
	 * 指定された区分に対応する区分カテゴリを返します。
	 *
	 * @param kubun 区分
	 * @return 区分カテゴリ
	 * @throws IllegalArgumentException 該当する区分カテゴリが見つからない場合
	 */
	static final KubunCategory getCategoryByStatic(final Kubun kubun) throws IllegalArgumentException {
		// Package-private and static: code in this package uses it to map a kubun to its
		// KubunKyomuCategory.
		Assert.notNull(kubun);

		// values() returns a new array on each call in declaration order, so a kubun listed in
		// several categories resolves to the one declared first, and each call is a linear search.
		for (KubunKyomuCategory category : KubunKyomuCategory.values()) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}

		// Reached when no category lists the kubun, for example a KubunKyomu constant missing from
		// every category; the message names it by its defined name.
		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}

	@Override
	public String toString() {
		// getName() is called here, so formatting a category also performs a KubunMessage lookup,
		// e.g. "KubunKyomuCategory[JIGEN](name=...,value=JIGEN)".
		return String.format("KubunKyomuCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
	}

	String getMessageKey() {
		// Example: KAIKOKI gives "CATEGORY.KAIKOKI"; renaming a constant changes the key its names
		// must be defined under.
		return "CATEGORY." + getDefinedName();
	}

}
