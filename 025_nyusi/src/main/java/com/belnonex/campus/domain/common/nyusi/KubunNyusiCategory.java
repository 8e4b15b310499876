/*
 * Groups KubunNyusi constants into entrance-exam categories such as application status, pass or
 * fail results and subject codes, and converts between a category, its kubuns and their values.
 * Each constant stores its kubuns as an ordered array and as a HashMap keyed by getValue().
 * getKubun and containsKubun(String) read the map, but containsKubun(Kubun) scans the array, so a
 * kubun whose value is shared with a later kubun of the same category still counts as a member.
 * Names come from the shared KubunMessage under "CATEGORY." plus the constant name, and
 * getCategoryByStatic returns the first category, in declaration order, whose array holds a given
 * kubun.
 */
package com.belnonex.campus.domain.common.nyusi;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 入試共通の区分カテゴリ定義の列挙体クラス。<br>
 * Item ← {@link KubunNyusi} ← {@link KubunNyusiCategory}
 */
public enum KubunNyusiCategory implements Item, KubunCategory {

	/**
	 * 空
	 */
	EMPTY(KubunNyusi.EMPTY),

	/**
	 * 現浪
	 */
	GENROU(KubunNyusi.GENROU_GENEKI, KubunNyusi.GENROU_1ROU, KubunNyusi.GENROU_2ROU, KubunNyusi.GENROU_3ROU,
			KubunNyusi.GENROU_4ROU, KubunNyusi.GENROU_ETC),

	/**
	 * 入試状況
	 */
	NYUJYOKYO(KubunNyusi.NYUJYOKYO_SIGAN, KubunNyusi.NYUJYOKYO_KETUSIKKAKU, KubunNyusi.NYUJYOKYO_JYUKEN,
			KubunNyusi.NYUJYOKYO_FUGOKAKU, KubunNyusi.NYUJYOKYO_GOKAKU, KubunNyusi.NYUJYOKYO_TETUZUKI,
			KubunNyusi.NYUJYOKYO_NYUGAKU, KubunNyusi.NYUJYOKYO_JITAI),

	/**
	 * 試験
	 */
	SIKEN(KubunNyusi.SIKEN_1JI, KubunNyusi.SIKEN_2JI),

	/**
	 * 判定種別
	 */
	HANTESYU(KubunNyusi.HANTESYU_SOTEN, KubunNyusi.HANTESYU_KANSAN, KubunNyusi.HANTESYU_HENSA),

	/**
	 * 偏差種別
	 */
	HENSASYU(KubunNyusi.HENSASYU_GAKUNAI, KubunNyusi.HENSASYU_CENTER),

	/**
	 * 合否
	 */
	GOHHI(KubunNyusi.GOHHI_MIHAN, KubunNyusi.GOHHI_GOKAKU, KubunNyusi.GOHHI_HOKETUGO, KubunNyusi.GOHHI_TUIKA,
			KubunNyusi.GOHHI_HOKETU, KubunNyusi.GOHHI_SIKKAKU, KubunNyusi.GOHHI_FUGOKAKU),

	/**
	 * 必修選択区分
	 */
	HISSEN(KubunNyusi.HISSEN_HISSU, KubunNyusi.HISSEN_SENTAKU),

	/**
	 * 入試評価区分
	 */
	NYUHYO(KubunNyusi.NYUHYO_TENSU, KubunNyusi.NYUHYO_HYOTEN),

	/**
	 * 外部機関区分
	 */
	GAIBUKIKAN(KubunNyusi.GAIBUKIKAN_KOUKOU, KubunNyusi.GAIBUKIKAN_YOBIKOU, KubunNyusi.GAIBUKIKAN_DAIGAKU,
			KubunNyusi.GAIBUKIKAN_TEIKEI),

	/**
	 * 文書管理区分
	 */
	BUNSYUKN(KubunNyusi.BUNSYUKN_GOKAKUTU, KubunNyusi.BUNSYUKN_HOGOTU, KubunNyusi.BUNSYUKN_FUGOTU,
			KubunNyusi.BUNSYUKN_KOUKOUTU, KubunNyusi.BUNSYUKN_YOBIKOTU, KubunNyusi.BUNSYUKN_TEIKEITU,
			KubunNyusi.BUNSYUKN_KYOKASYO, KubunNyusi.BUNSYUKN_JYUKENHYO, KubunNyusi.BUNSYUKN_ANNAIJYO),

	/**
	 * 得点丸め
	 */
	TOKUMARU(KubunNyusi.TOKUMARU_SISYAGONYU, KubunNyusi.TOKUMARU_KIRISUTE, KubunNyusi.TOKUMARU_KIRIAGE),

	/**
	 * 欠席失格
	 */
	KETUSIKKAKU(KubunNyusi.KETUSIKKAKU_ZENKETU, KubunNyusi.KETUSIKKAKU_SIKKAKU),

	/**
	 * 出身区分
	 */
	SYUSSIN(KubunNyusi.SYUSSIN_KOUKOU, KubunNyusi.SYUSSIN_YOBIKO, KubunNyusi.SYUSSIN_DAIGAKU,
			KubunNyusi.SYUSSIN_TEIKEI, KubunNyusi.SYUSSIN_KINMU),

	/**
	 * 受験科目有無
	 */
	JYUKENKAMUMU(KubunNyusi.JYUKENKAMUMU_ARI, KubunNyusi.JYUKENKAMUMU_NASI),

	/**
	 * 判定対象
	 */
	HANTETAISYO(KubunNyusi.HANTETAISYO_TOKUTEN, KubunNyusi.HANTETAISYO_JYUNI),

	/**
	 * 志願者権限
	 */
	SIGANKENGEN(KubunNyusi.SIGANKENGEN_KOJIN, KubunNyusi.SIGANKENGEN_JYUSYO, KubunNyusi.SIGANKENGEN_KOUKOU,
			KubunNyusi.SIGANKENGEN_SONOTAKIKAN, KubunNyusi.SIGANKENGEN_SIBOUSENTAKUKAMOKU,
			KubunNyusi.SIGANKENGEN_HEIGAN, KubunNyusi.SIGANKENGEN_EXTEND, KubunNyusi.SIGANKENGEN_JYUKENKAMOKU,
			KubunNyusi.SIGANKENGEN_RENRAKU, KubunNyusi.SIGANKENGEN_SIKAKU, KubunNyusi.SIGANKENGEN_BIKOU),

	/**
	 * エントリー状況
	 */
	ENTRYJYOKYO(KubunNyusi.ENTRYJYOKYO_ENTRY, KubunNyusi.ENTRYJYOKYO_KYOKA, KubunNyusi.ENTRYJYOKYO_FUKYOKA,
			KubunNyusi.ENTRYJYOKYO_SIGAN),

	/**
	 * 募集者権限
	 */
	BOSYUKENGEN(KubunNyusi.BOSYUKENGEN_KOJIN, KubunNyusi.BOSYUKENGEN_JYUSYO, KubunNyusi.BOSYUKENGEN_RENRAKU,
			KubunNyusi.BOSYUKENGEN_CHOHUKU, KubunNyusi.BOSYUKENGEN_BIKOU, KubunNyusi.BOSYUKENGEN_EXTEND),

	/**
	 * ＤＮＣ試験区分
	 */
	DNCSIKEN(KubunNyusi.DNCSIKEN_IPPAN, KubunNyusi.DNCSIKEN_SUISEN, KubunNyusi.DNCSIKEN_KASANAISUISEN,
			KubunNyusi.DNCSIKEN_AONYUSI, KubunNyusi.DNCSIKEN_2JIBOSYU, KubunNyusi.DNCSIKEN_4GATUIKOU2JIBOSYU,
			KubunNyusi.DNCSIKEN_TOKUBETU, KubunNyusi.DNCSIKEN_TANDAI, KubunNyusi.DNCSIKEN_SIRITU),

	/**
	 * ＤＮＣ成績集計区分
	 */
	DNCSEISYU(KubunNyusi.DNCSEISYU_SUISEN, KubunNyusi.DNCSEISYU_AONYUSI, KubunNyusi.DNCSEISYU_ZENKI,
			KubunNyusi.DNCSEISYU_KOUKI, KubunNyusi.DNCSEISYU_CHUKI, KubunNyusi.DNCSEISYU_2JIBOSYU,
			KubunNyusi.DNCSEISYU_2JIORTOKUBETU, KubunNyusi.DNCSEISYU_SIRITU, KubunNyusi.DNCSEISYU_TANDAI),

	/**
	 * ＤＮＣ大問集計用
	 */
	DAIMONBETU(KubunNyusi.DAIMONBETU_KINDAI1, KubunNyusi.DAIMONBETU_KINDAI2, KubunNyusi.DAIMONBETU_KINDAI1_2,
			KubunNyusi.DAIMONBETU_KINDAIKOBUN, KubunNyusi.DAIMONBETU_KIDAIKANBUN, KubunNyusi.DAIMONBETU_KOBUN,
			KubunNyusi.DAIMONBETU_KANBUN, KubunNyusi.DAIMONBETU_KOKAN),

	/**
	 * ＤＮＣ英語判定
	 */
	EIGOHANTEI(KubunNyusi.EIGOHANTEI_KANSAN, KubunNyusi.EIGOHANTEI_HIKAKU),

	/**
	 * ＤＮＣ科目コード
	 */
	DNCKAMOKU(KubunNyusi.DNCKAMOKU_KOKUGO, KubunNyusi.DNCKAMOKU_SEKAISI_A, KubunNyusi.DNCKAMOKU_SEKAISI_B,
			KubunNyusi.DNCKAMOKU_NIHONSI_A, KubunNyusi.DNCKAMOKU_NIHONSI_B, KubunNyusi.DNCKAMOKU_TIRI_A,
			KubunNyusi.DNCKAMOKU_TIRI_B, KubunNyusi.DNCKAMOKU_GENDAISYAKAI, KubunNyusi.DNCKAMOKU_RINRI,
			KubunNyusi.DNCKAMOKU_SEIJIKEIZAI, KubunNyusi.DNCKAMOKU_RINRI_SEIJIKEIZAI, KubunNyusi.DNCKAMOKU_SUGAKU1,
			KubunNyusi.DNCKAMOKU_SUGAKU1_A, KubunNyusi.DNCKAMOKU_KYUSUGAKU1, KubunNyusi.DNCKAMOKU_KYUSUGAKU1_A,
			KubunNyusi.DNCKAMOKU_SUGAKU2, KubunNyusi.DNCKAMOKU_SUGAKU2_B, KubunNyusi.DNCKAMOKU_BOKIKAIKEI,
			KubunNyusi.DNCKAMOKU_JYOHOU, KubunNyusi.DNCKAMOKU_KOGYOSURI, KubunNyusi.DNCKAMOKU_KYUSUGAKU2_B,
			KubunNyusi.DNCKAMOKU_BUTSURIKISO, KubunNyusi.DNCKAMOKU_KAGAKUKISO, KubunNyusi.DNCKAMOKU_SEIBUTUKISO,
			KubunNyusi.DNCKAMOKU_TIGAKUKISO, KubunNyusi.DNCKAMOKU_BUTSURI, KubunNyusi.DNCKAMOKU_KAGAKU,
			KubunNyusi.DNCKAMOKU_SEIBUTU, KubunNyusi.DNCKAMOKU_TIGAKU, KubunNyusi.DNCKAMOKU_RIKASOUGOU_A,
			KubunNyusi.DNCKAMOKU_RIKASOUGOU_B, KubunNyusi.DNCKAMOKU_BUTSURI1, KubunNyusi.DNCKAMOKU_KAGAKU1,
			KubunNyusi.DNCKAMOKU_SEIBUTU1, KubunNyusi.DNCKAMOKU_TIGAKU1, KubunNyusi.DNCKAMOKU_EIGO,
			KubunNyusi.DNCKAMOKU_DOITSUGO, KubunNyusi.DNCKAMOKU_FURANSUGO, KubunNyusi.DNCKAMOKU_CHUGOKUGO,
			KubunNyusi.DNCKAMOKU_KANKOKUGO, KubunNyusi.DNCKAMOKU_LISTENING, KubunNyusi.DNCKAMOKU_DAIMON_GOUKEI,
			KubunNyusi.DNCKAMOKU_KINDAI1, KubunNyusi.DNCKAMOKU_KINDAI2, KubunNyusi.DNCKAMOKU_KOBUN,
			KubunNyusi.DNCKAMOKU_KANBUN),

	/**
	 * ＤＮＣ教科コード
	 */
	DNCKYOUKA(KubunNyusi.DNCKYOUKA_KOKUGO, KubunNyusi.DNCKYOUKA_SUGAKU1, KubunNyusi.DNCKYOUKA_SUGAKU2,
			KubunNyusi.DNCKYOUKA_GAIKOKUGO, KubunNyusi.DNCKYOUKA_LISTENING, KubunNyusi.DNCKYOUKA_RIKA1,
			KubunNyusi.DNCKYOUKA_RIKA1_KAITOU1, KubunNyusi.DNCKYOUKA_RIKA1_KAITOU2, KubunNyusi.DNCKYOUKA_RIKA2,
			KubunNyusi.DNCKYOUKA_RIKA2_KAITOU1, KubunNyusi.DNCKYOUKA_RIKA2_KAITOU2,
			KubunNyusi.DNCKYOUKA_TIRIREKISI_KOUMIN, KubunNyusi.DNCKYOUKA_TIREKIKOUMIN_KAITOU1,
			KubunNyusi.DNCKYOUKA_TIREKIKOUMIN_KAITOU2, KubunNyusi.DNCKYOUKA_DAIMON_GOUKEI,
			KubunNyusi.DNCKYOUKA_KINDAI1, KubunNyusi.DNCKYOUKA_KINDAI2, KubunNyusi.DNCKYOUKA_KOBUN,
			KubunNyusi.DNCKYOUKA_KANBUN),

	/**
	 * 出願状況
	 */
	SYUTUJYOKYO(KubunNyusi.SYUTUJYOKYO_SYUTUGAN),

	/**
	 * 合否状況資料
	 */
	GOHJYOKYOSIRYOU(KubunNyusi.GOHJYOKYOSIRYOU_SUISEN, KubunNyusi.GOHJYOKYOSIRYOU_ZENKI,
			KubunNyusi.GOHJYOKYOSIRYOU_IPPAN, KubunNyusi.GOHJYOKYOSIRYOU_SUISEN2),

	/**
	 * 合否状況合否
	 */
	GOJYOKYOGOHI(KubunNyusi.GOJYOKYOGOHI_GOKAKU, KubunNyusi.GOJYOKYOGOHI_FUGOKAKU,
			KubunNyusi.GOJYOKYOGOHI_FUMEI),

	/**
	 * 合否データ
	 */
	GODATA(KubunNyusi.GODATA_SUISEN, KubunNyusi.GODATA_ZENKI, KubunNyusi.GODATA_KOUKI,
			KubunNyusi.GODATA_2JITUIKA, KubunNyusi.GODATA_1JIFUGOKAKU),

	/**
	 * 合格状況
	 */
	GOKAKUJYOKYO(KubunNyusi.GOKAKUJYOKYO_GOKAKU, KubunNyusi.GOKAKUJYOKYO_TUIKATETUZUKI,
			KubunNyusi.GOKAKUJYOKYO_GOKAKUMITETUZUKI, KubunNyusi.GOKAKUJYOKYO_SUISENTETUZUKI,
			KubunNyusi.GOKAKUJYOKYO_SUISENJITAI, KubunNyusi.GOKAKUJYOKYO_SUISENMITETUZUKI,
			KubunNyusi.GOKAKUJYOKYO_ZENKITETUZUKI, KubunNyusi.GOKAKUJYOKYO_ZENKIMITETUZUKI,
			KubunNyusi.GOKAKUJYOKYO_1JIFUGOKAKU),

	/**
	 * 定数
	 */
	TEISU(KubunNyusi.TEISU_KEIZOKU),

	/**
	 * 区分コード
	 */
	CODE(KubunNyusi.CODE_GOHIHANTEI, KubunNyusi.CODE_NYUTETUZUKI, KubunNyusi.CODE_HOUMONMOKUTEKI,
			KubunNyusi.CODE_HYOUKA, KubunNyusi.CODE_KANSINDO, KubunNyusi.CODE_CHOUSASYO, KubunNyusi.CODE_SEIDOTOUKEI,
			KubunNyusi.CODE_SHITEIGENMEN, KubunNyusi.CODE_KEIRETSUKOUGENMEN, KubunNyusi.CODE_SHIKENSHITU,
			KubunNyusi.CODE_SYUTSUGANHANTEI, KubunNyusi.CODE_SOUGOUHYOUKA, KubunNyusi.CODE_SYORUI,
			KubunNyusi.CODE_EVENT, KubunNyusi.CODE_GYOSYA, KubunNyusi.CODE_BAITAI, KubunNyusi.CODE_KOUKOUGAKUNEN,
			KubunNyusi.CODE_NYUSIGAKUBU, KubunNyusi.CODE_NYUSIGAKKA, KubunNyusi.CODE_NYUSIKAMOKUGROUP,
			KubunNyusi.CODE_NYUSIKAMOKU, KubunNyusi.CODE_NYUSIEXTEND01, KubunNyusi.CODE_NYUSIEXTEND02,
			KubunNyusi.CODE_NYUSIEXTEND03, KubunNyusi.CODE_NYUSIEXTEND04, KubunNyusi.CODE_NYUSIEXTEND05,
			KubunNyusi.CODE_NYUSIEXTEND06, KubunNyusi.CODE_NYUSIEXTEND07, KubunNyusi.CODE_NYUSIEXTEND08,
			KubunNyusi.CODE_NYUSIEXTEND09, KubunNyusi.CODE_NYUSIEXTEND10, KubunNyusi.CODE_NYUSIEXTEND11,
			KubunNyusi.CODE_NYUSIEXTEND12, KubunNyusi.CODE_NYUSIEXTEND13, KubunNyusi.CODE_NYUSIEXTEND14,
			KubunNyusi.CODE_NYUSIEXTEND15, KubunNyusi.CODE_NYUSIEXTEND16, KubunNyusi.CODE_NYUSIEXTEND17,
			KubunNyusi.CODE_NYUSIEXTEND18, KubunNyusi.CODE_NYUSIEXTEND19, KubunNyusi.CODE_NYUSIEXTEND20);

	/**
	 * カテゴリ名を取得するメッセージ。
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 定義されている区分値がここに格納されます。
	 */
	private final KubunNyusi[] kubuns;

	/**
	 * 定義されている区分値がマップ表現でここに格納されます。
	 */
	private final Map<String, KubunNyusi> kubunMap;

	/**
	 * コンストラクタ。
	 *
	 * @param kubuns 区分集合。NULLは許可されません。
	 */
	private KubunNyusiCategory(final KubunNyusi... kubuns) {
		// The assert only runs with assertions enabled; a constant's varargs call never passes
		// null, so the Assert check below is what applies in normal runs.
		assert kubuns != null;
		// Each category needs at least one KubunNyusi, e.g. SYUTUJYOKYO and TEISU have exactly
		// one; this runs during enum initialization, so if it throws, the enum cannot be loaded.
		Assert.isTrue(kubuns.length > 0);

		// The array kept here is the full member list; containsKubun(Kubun) and getKubuns read it,
		// so it holds kubuns even when their values collide in kubunMap.
		this.kubuns = kubuns;
		// Filled only in this constructor and never changed afterwards, so all later lookups see
		// the same content.
		this.kubunMap = new HashMap<String, KubunNyusi>();

		for (KubunNyusi kubun : this.kubuns) {
			// put overwrites, so when two kubuns share a value the later one wins in the map;
			// getKubun(value) then returns that later kubun while the earlier one remains
			// reachable only through the array.
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	@Override
	public String getDefinedName() {
		// Enum.toString returns the constant name, e.g. "GOHHI"; super is used because toString is
		// overridden below and calls this method, so this.toString would recurse forever.
		return super.toString();
	}

	public String getName() {
		// Looks up the full name in KubunMessage under getMessageKey(); the locale is left to
		// KubunMessage.
		return MESSAGE.getName(getMessageKey());
	}

	public String getName(final Locale locale) {
		// Same key as getName(), resolved for the given locale.
		return MESSAGE.getName(getMessageKey(), locale);
	}

	public String getShortName() {
		// Uses the same message key as getName(); only the KubunMessage method differs.
		return MESSAGE.getShortName(getMessageKey());
	}

	public String getShortName(final Locale locale) {
		// Same key as getShortName(), resolved for the given locale.
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	public String getValue() {
		// The category value is its constant name, e.g. "NYUJYOKYO", so it always matches
		// getDefinedName.
		return getDefinedName();
	}

	public Kubun[] getKubuns() {
		// A fresh array keeps callers from altering the internal one, which containsKubun(Kubun)
		// relies on; the KubunNyusi elements are shared, and their order is that of the
		// constructor arguments.
		final KubunNyusi[] newKubuns = new KubunNyusi[this.kubuns.length];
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
		// return null; for a duplicated value the map holds only the kubun listed last, so
		// containsKubun(kubun) can be true while getKubun(kubun.getValue()) returns a different
		// kubun.
		Assert.isTrue(this.kubunMap.containsKey(value));
		return this.kubunMap.get(value);
	}

	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value, "valueにnullを指定することはできません");
		// Unlike getKubun, an unknown value yields false, so callers can test a value before
		// calling getKubun.
		return this.kubunMap.containsKey(value);
	}

	/**
	 * This check ignores kubunMap: Arrays.asList wraps kubuns without copying and contains
	 * compares each element with equals in turn, so every kubun passed to the constructor matches,
	 * in time linear in the category size.
	 */
	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun, "kubunにnullを指定することはできません");
		// 区分値が重複する区分（定数区分など）もカテゴリを引けるよう、区分集合から探します。
		return Arrays.asList(this.kubuns).contains(kubun);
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
		// KubunNyusiCategory.
		Assert.notNull(kubun);

		// values() returns a new array in declaration order on each call, so a kubun listed in
		// several categories resolves to the one declared first; since membership comes from the
		// arrays, kubuns with duplicated values are found too.
		for (KubunNyusiCategory category : KubunNyusiCategory.values()) {
			if (category.containsKubun(kubun)) {
				return category;
			}
		}

		// Reached only when no category's array lists the kubun, for example a KubunNyusi constant
		// missing from every category; the message names it by its defined name.
		throw new IllegalArgumentException(
				String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}

	@Override
	public String toString() {
		// getName() is called here, so formatting a category also performs a KubunMessage lookup,
		// e.g. "KubunNyusiCategory[SIKEN](name=...,value=SIKEN)".
		return String.format("KubunNyusiCategory[%s](name=%s,value=%s)", getDefinedName(), getName(), getValue());
	}

	String getMessageKey() {
		// Example: HENSASYU gives "CATEGORY.HENSASYU"; renaming a constant changes the key its
		// names must be defined under.
		return "CATEGORY." + getDefinedName();
	}

}
