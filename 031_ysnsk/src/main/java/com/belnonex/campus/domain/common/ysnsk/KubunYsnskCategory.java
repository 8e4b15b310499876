/*
 * Groups the KubunYsnsk constants into named categories, one enum constant per category, and
 * answers lookups against them. Each constant passes its kubuns to the varargs constructor. The
 * constructor keeps them in an array for ordered listing and in a map keyed by each kubun's value
 * for lookup by value. Names and short names come from the shared KubunMessage instance under the
 * key CATEGORY. plus the constant name, and the category's own value is that constant name as
 * well. getCategoryByStatic walks every category in declaration order to find the one that holds a
 * given kubun.
 */
package com.belnonex.campus.domain.common.ysnsk;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 区分カテゴリ定義クラスです。
 *
 */
public enum KubunYsnskCategory implements Item, KubunCategory {

	/** 空文字列 区分カテゴリ */
	EMPTY(
		KubunYsnsk.EMPTY
		),
	/** 演算子 区分カテゴリ */
	OPERATOR(
		KubunYsnsk.OPERATOR_EQUAL,
		KubunYsnsk.OPERATOR_LESS,
		KubunYsnsk.OPERATOR_GREATER,
		KubunYsnsk.OPERATOR_LESS_OR_EQUAL,
		KubunYsnsk.OPERATOR_GREATER_OR_EQUAL,
		KubunYsnsk.OPERATOR_NOT_EQUAL,
		KubunYsnsk.OPERATOR_INCLUDE
		),
	/** 往復区分 区分カテゴリ */
	OUFUKU(
		KubunYsnsk.OUFUKU_KATAMICHI,
		KubunYsnsk.OUFUKU_OUFUKU
		),
	/** 前借決裁許可有無 区分カテゴリ */
	MAESHIKKOKYOKA(
		KubunYsnsk.MAESHIKKOKYOKA_NO,
		KubunYsnsk.MAESHIKKOKYOKA_YES
		),
	/** 基準日 区分カテゴリ */
	KIJYUNDAY(
		KubunYsnsk.KIJYUNDAY_SINSEIDAY,
		KubunYsnsk.KIJYUNDAY_KIHYOUDAY
		),
	/** 機能切替 区分カテゴリ */
	KINOUCHANGE(
		KubunYsnsk.KINOUCHANGE_SINSEI,
		KubunYsnsk.KINOUCHANGE_SYOUNIN,
		KubunYsnsk.KINOUCHANGE_REFER
		),
	/** 許可 区分カテゴリ */
	KYOKA(
		KubunYsnsk.KYOKA_YES,
		KubunYsnsk.KYOKA_NO
		),
	/** 検収状況 区分カテゴリ */
	KENSYUJYOKYO(
		KubunYsnsk.KENSYUJYOKYO_MI,
		KubunYsnsk.KENSYUJYOKYO_ICHIBU,
		KubunYsnsk.KENSYUJYOKYO_SUMI
		),
	/** 検索種類:申請書&対象書区分 区分カテゴリ */
	FINDREFERSINSEI(
		KubunYsnsk.FINDREFERSINSEI_SINSEISY_AND_TAISYOSY,
		KubunYsnsk.FINDREFERSINSEI_ALL
		),
	/** 執行状況表示区分 区分カテゴリ */
	SHIKKOJYOKYOHYOUJIKN(
		KubunYsnsk.SHIKKOJYOKYOHYOUJIKN_JYOKYO,
		KubunYsnsk.SHIKKOJYOKYOHYOUJIKN_MEISAI
		),
	/** 出張申請権限区分 区分カテゴリ */
	SKYSNKENGEN(
		KubunYsnsk.SKYSNKENGEN_SINSEISY,
		KubunYsnsk.SKYSNKENGEN_KIHYOUSY
		),
	/** 支払状況 区分カテゴリ */
	SHIHARAIJYOKYO(
		KubunYsnsk.SHIHARAIJYOKYO_MI,
		KubunYsnsk.SHIHARAIJYOKYO_SINSEICYU,
		KubunYsnsk.SHIHARAIJYOKYO_SUMI
		),
	/** 支払対象区分 区分カテゴリ */
	SHIHARAITAISYOKN(
		KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI,
		KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI
		),
	/** 支払日 区分カテゴリ */
	SHIHARAIDAY(
		KubunYsnsk.SHIHARAIDAY_SAME,
		KubunYsnsk.SHIHARAIDAY_AFTER_DAY,
		KubunYsnsk.SHIHARAIDAY_END_OF_MONTH,
		KubunYsnsk.SHIHARAIDAY_DAY_PASS_AFTER_MONTH_END_OF_MONTH,
		KubunYsnsk.SHIHARAIDAY_DAY_PASS_AFTER_MONTH_DAY,
		KubunYsnsk.SHIHARAIDAY_AFTER_MONTH_END_OF_MONTH,
		KubunYsnsk.SHIHARAIDAY_AFTER_MONTH_DAY
		),
	/** 支払方法 区分カテゴリ */
	SHIHARAIHOUHOU(
		KubunYsnsk.SHIHARAIHOUHOU_GENKIN,
		KubunYsnsk.SHIHARAIHOUHOU_FURIKOMI
		),
	/** 締 区分カテゴリ */
	SHIME(
		KubunYsnsk.SHIME_SHIME,
		KubunYsnsk.SHIME_KAIJYO
		),
	/** 承認者受信 区分カテゴリ */
	SYONINSYJYUSHIN(
		KubunYsnsk.SYONINSYJYUSHIN_YES
		),
	/** 承認 区分カテゴリ */
	SYONIN(
		KubunYsnsk.SYONIN_SYONIN,
		KubunYsnsk.SYONIN_KYAKKA,
		KubunYsnsk.SYONIN_KAKUNIN,
		KubunYsnsk.SYONIN_SASHIMODOSHI,
		KubunYsnsk.SYONIN_TORIMODOSHI
		),
	/** 申請種別区分 区分カテゴリ */
	SINSESYUBETSU(
		KubunYsnsk.SINSESYUBETSU_RYOHISINSEI,
		KubunYsnsk.SINSESYUBETSU_RYOHISEISAN,
		KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI,
		KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI
		),
	/** 初期申請状態区分 区分カテゴリ */
	INITSINSEIJYOTAI(
		KubunYsnsk.INITSINSEIJYOTAI_ON,
		KubunYsnsk.INITSINSEIJYOTAI_OFF,
		KubunYsnsk.INITSINSEIJYOTAI_ENABLED_FALSE_ON,
		KubunYsnsk.INITSINSEIJYOTAI_ENABLED_FALSE_OFF
		),
	/** 申請対象者 区分カテゴリ */
	SINSEITAISYOSYA(
		KubunYsnsk.SINSEITAISYOSYA_LOGINUSER,
		KubunYsnsk.SINSEITAISYOSYA_ALL
		),
	/** 起票者受信区分 区分カテゴリ */
	KIHYOUSYJYUSHIN(
		KubunYsnsk.KIHYOUSYJYUSHIN_KESSAI_KYAKKA_SASHIMODOSHI,
		KubunYsnsk.KIHYOUSYJYUSHIN_PHASE_CHANGE
		),
	/** 申請年度区分 区分カテゴリ */
	SINSEINONENDOTYPE(
		KubunYsnsk.SINSEINONENDOTYPE_YYYY,
		KubunYsnsk.SINSEINONENDOTYPE_YY
		),
	/** 申請部署区分 区分カテゴリ */
	SINSEIBUSYO(
		KubunYsnsk.SINSEIBUSYO_BUSYO,
		KubunYsnsk.SINSEIBUSYO_SYOZK
		),
	/** 税込・税抜 区分カテゴリ */
	ZEI(
		KubunYsnsk.ZEI_KOMI,
		KubunYsnsk.ZEI_NUKI
		),
	/** 席種別区分 区分カテゴリ */
	SEKISYUBETU(
		KubunYsnsk.SEKISYUBETU_SHITEI,
		KubunYsnsk.SEKISYUBETU_FREE,
		KubunYsnsk.SEKISYUBETU_GREEN
		),
	/** 送受信 区分カテゴリ */
	SOUJYUSIN(
		KubunYsnsk.SOUJYUSIN_JYUSIN,
		KubunYsnsk.SOUJYUSIN_SOUSIN,
		KubunYsnsk.SOUJYUSIN_SAVE,
		KubunYsnsk.SOUJYUSIN_KAKUNIN
		),
	/** 対象者 区分カテゴリ */
	TAISYOSYA(
		KubunYsnsk.TAISYOSYA_LOGINUSER,
		KubunYsnsk.TAISYOSYA_KANRISYA,
		KubunYsnsk.TAISYOSYA_SELECT
		),
	/** プリントオーダー 区分カテゴリ */
	PRINTORDER(
		KubunYsnsk.PRINTORDER_AAA,
		KubunYsnsk.PRINTORDER_ABC
		),
	/** メール発信制御 区分カテゴリ */
	MAILHAISHIN(
		KubunYsnsk.MAILHAISHIN_REALTIME,
		KubunYsnsk.MAILHAISHIN_TEIKI,
		KubunYsnsk.MAILHAISHIN_NO
		),
	/** 定数 区分カテゴリ */
	TEISU(
		KubunYsnsk.TEISU_SYOUNIN_FROM,
		KubunYsnsk.TEISU_SYOUNIN_TO,
		KubunYsnsk.TEISU_NULLBUMON,
		KubunYsnsk.TEISU_NULLUNKMK,
		KubunYsnsk.TEISU_VIEWER
		),
	/** 届出・精算 区分カテゴリ */
	TODOKEDESEISAN(
		KubunYsnsk.TODOKEDESEISAN_TODOKEDE,
		KubunYsnsk.TODOKEDESEISAN_SEISAN
		),
	/** 検収選択項目 */
	NOUHINKENSYUSELECT(
		KubunYsnsk.NOUHINKENSYUSELECT_NOUHIN,
		KubunYsnsk.NOUHINKENSYUSELECT_KENSYU,
		KubunYsnsk.NOUHINKENSYUSELECT_NOUHINKENSYU
		),
	/** 納品状況 */
	NOUHINJYOKYO(
		KubunYsnsk.NOUHINJYOKYO_MI,
		KubunYsnsk.NOUHINJYOKYO_ICHIBU,
		KubunYsnsk.NOUHINJYOKYO_SUMI
		),
	/** 端数処理方法 区分カテゴリ */
	HASUSYORIHOUHOU(
		KubunYsnsk.HASUSYORIHOUHOU_KIRIAGE,
		KubunYsnsk.HASUSYORIHOUHOU_KIRISUTE,
		KubunYsnsk.HASUSYORIHOUHOU_SHISYAGONYU
		),
	/** 申請フェーズ区分 区分カテゴリ */
	PHASE(
		KubunYsnsk.PHASE_SAVE,
		KubunYsnsk.PHASE_SINSEI,
		KubunYsnsk.PHASE_KYAKKA,
		KubunYsnsk.PHASE_KESSAI
		),
	/**  不足考慮区分 区分カテゴリ */
	FKSTSYKN(
		KubunYsnsk.FKSTSYKN_KAIUN,
		KubunYsnsk.FKSTSYKN_BUMON,
		KubunYsnsk.FKSTSYKN_MOKTK,
		KubunYsnsk.FKSTSYKN_MKYKG,
		KubunYsnsk.FKSTSYKN_SKOLV,
		KubunYsnsk.FKSTSYKN_MBHNK
		),
	/** 部署申請権限区分 区分カテゴリ */
	BUSYOSINSEIKENGENKN(
		KubunYsnsk.BUSYOSINSEIKENGENKN_SINSEIBUNRUI,
		KubunYsnsk.BUSYOSINSEIKENGENKN_ROUTE
		),
	/** 部署出し申請対象 区分カテゴリ */
	BUPNSHSUTAISYO(
		KubunYsnsk.BUPNSHSUTAISYO_KENSYU,
		KubunYsnsk.BUPNSHSUTAISYO_NOUHIN_OR_KENSYU,
		KubunYsnsk.BUPNSHSUTAISYO_ALL
		),
	/** 番号付与条件区分 区分カテゴリ */
	FBNJYOKN(
		KubunYsnsk.FBNJYOKN_KKNEN4,
		KubunYsnsk.FBNJYOKN_KKNEN2,
		KubunYsnsk.FBNJYOKN_SINSSY,
		KubunYsnsk.FBNJYOKN_SYOBSY,
		KubunYsnsk.FBNJYOKN_SINBUN,
		KubunYsnsk.FBNJYOKN_RENBAN
		),
	/** 文書集区分 区分カテゴリ */
	BUNSYUKN(
		KubunYsnsk.BUNSYUKN_SYOHYO
		),
	/** 補正時表示区分 区分カテゴリ */
	HOSEIHYOUJIKN(
		KubunYsnsk.HOSEIHYOUJIKN_HSKTZG,
		KubunYsnsk.HOSEIHYOUJIKN_KTZGHS,
		KubunYsnsk.HOSEIHYOUJIKN_KTHSZG
		),
	/** マイナス執行許可有無 区分カテゴリ */
	MINUSSHIKKOKYOKA(
		KubunYsnsk.MINUSSHIKKOKYOKA_NO,
		KubunYsnsk.MINUSSHIKKOKYOKA_YES
		),

	/** 優先運賃区分マスタ 区分カテゴリ */
	YUSENUNCHINKN(
		KubunYsnsk.YUSENUNCHINKN_NORMAL,
		KubunYsnsk.YUSENUNCHINKN_ICTICKET,
		KubunYsnsk.YUSENUNCHINKN_CHEAPER
		),

	/** 予算額区分 区分カテゴリ */
	YOSANGAKUKN(
		KubunYsnsk.YOSANGAKUKN_SINSEIGAKU,
		KubunYsnsk.YOSANGAKUKN_SATEIGAKU,
		KubunYsnsk.YOSANGAKUKN_YOSANGAKU
		),
	/** 予算確定 区分カテゴリ */
	YOSANKAKUTEI(
		KubunYsnsk.YOSANKAKUTEI_MI,
		KubunYsnsk.YOSANKAKUTEI_ICHIBU,
		KubunYsnsk.YOSANKAKUTEI_SUMI
		),
	/** 予算権限区分 区分カテゴリ */
	YOSANKENGEN(
		KubunYsnsk.YOSANKENGEN_HENSEI,
		KubunYsnsk.YOSANKENGEN_SHIKKO
		),
	/** 予算取込方法区分 区分カテゴリ */
	YSNSATEIINPHOUHOU(
		KubunYsnsk.YSNSATEIINPHOUHOU_SATEIGK,
		KubunYsnsk.YSNSATEIINPHOUHOU_ZGNGK
		),
	/** 予算済検索区分 区分カテゴリ */
	YSNFINDKN(
		KubunYsnsk.YSNFINDKN_RYOHISINSEI,
		KubunYsnsk.YSNFINDKN_RYOHISEISAN,
		KubunYsnsk.YSNFINDKN_KOUNYUUKAGAI,
		KubunYsnsk.YSNFINDKN_HACHU,
		KubunYsnsk.YSNFINDKN_NOUHIN,
		KubunYsnsk.YSNFINDKN_KENSYU,
		KubunYsnsk.YSNFINDKN_SHIHARAISINSEI
		),
	/** 予算申請状態区分 区分カテゴリ */
	YSNSINSEIJYOTAI(
		KubunYsnsk.YSNSINSEIJYOTAI_SHIME,
		KubunYsnsk.YSNSINSEIJYOTAI_KAKUTEI
		),
	/** 予算取込方法区分 区分カテゴリ */
	YSNSINSEIINPHOUSIKI(
		KubunYsnsk.YSNSINSEIINPHOUSIKI_YSNKOMOK,
		KubunYsnsk.YSNSINSEIINPHOUSIKI_DIRECT
		),
	/** 予算別申請取込方法区分 区分カテゴリ */
	YSNSINSEIINPHOUHOU(
		KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK,
		KubunYsnsk.YSNSINSEIINPHOUHOU_ZGNGK
		),
	/** 料金区分・旅費申請仮払金の表示状態 */
	RYOHISINSEIKARIBARAI(
		KubunYsnsk.RYOHISINSEIKARIBARAI_KARIBARAIKIN
		),
	/** ルート区分 区分カテゴリ */
	ROUTE(
		KubunYsnsk.ROUTE_NORMAL,
		KubunYsnsk.ROUTE_OUTSIDE
		),
	/** 座席区分 区分カテゴリ */
	KSKYAKKN(
		KubunYsnsk.KSKYAKKN_KSYAK1,
		KubunYsnsk.KSKYAKKN_KSYAK2,
		KubunYsnsk.KSKYAKKN_KSYAK3
		),
	/** コード種別 区分カテゴリ */
	CODE(
		KubunYsnsk.CODE_NITTOUSYUBETU,
		KubunYsnsk.CODE_NITTOUKEISU,
		KubunYsnsk.CODE_SYUKUHAKUSYUBETU,
		KubunYsnsk.CODE_IKISAKI,
		KubunYsnsk.CODE_HACHUMOTO,
		KubunYsnsk.CODE_SINSEIBUNRUI,
		KubunYsnsk.CODE_YSNSKEXTEND01,
		KubunYsnsk.CODE_YSNSKEXTEND02,
		KubunYsnsk.CODE_YSNSKEXTEND03,
		KubunYsnsk.CODE_YSNSKEXTEND04,
		KubunYsnsk.CODE_YSNSKEXTEND05,
		KubunYsnsk.CODE_YSNSKEXTEND06,
		KubunYsnsk.CODE_YSNSKEXTEND07,
		KubunYsnsk.CODE_YSNSKEXTEND08,
		KubunYsnsk.CODE_YSNSKEXTEND09,
		KubunYsnsk.CODE_YSNSKEXTEND10,
		KubunYsnsk.CODE_YSNSKEXTEND11,
		KubunYsnsk.CODE_YSNSKEXTEND12,
		KubunYsnsk.CODE_YSNSKEXTEND13,
		KubunYsnsk.CODE_YSNSKEXTEND14,
		KubunYsnsk.CODE_YSNSKEXTEND15,
		KubunYsnsk.CODE_YSNSKEXTEND16,
		KubunYsnsk.CODE_YSNSKEXTEND17,
		KubunYsnsk.CODE_YSNSKEXTEND18,
		KubunYsnsk.CODE_YSNSKEXTEND19,
		KubunYsnsk.CODE_YSNSKEXTEND20
		),
	/**
	 * The constant list ends here, and every constant must pass at least one kubun, since the
	 * constructor rejects an empty list while the enum class is being initialised.
	 */
	;

		
	////////// 区分カテゴリEnum固有実装 ////////////////////////////////////////////////////
	/** 区分メッセージ */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();
	/** 区分カテゴリに所属する区分 */
	private final KubunYsnsk[] kubuns;
	/** 区分値をキーとした区分カテゴリに所属する区分 */
	private final Map<String, KubunYsnsk> kubunMap;

	/**
	 * コンストラクタ
	 * @param kubuns 定義する区分
	 */
	private KubunYsnskCategory(final KubunYsnsk... kubuns){
		// The Java assert runs only when assertions are enabled, and for an enum constant the
		// compiler builds the varargs array, so it is not null even when no kubun is passed.
		assert kubuns != null;
		// A constant declared with no kubuns would give a zero-length array here and fail this
		// check during class initialisation.
		Assert.isTrue(kubuns.length > 0);

		// The array keeps declaration order and any repeated entries, and callers never receive it
		// directly because getKubuns hands out copies.
		this.kubuns = kubuns;
		this.kubunMap = new HashMap<String, KubunYsnsk>();

		for (KubunYsnsk kubun: this.kubuns) {
			// Each kubun is keyed by getValue(), so if two kubuns in one category share a value,
			// the later one replaces the earlier in the map while the array still holds both.
			this.kubunMap.put(kubun.getValue(), kubun);
		}
	}

	/**
	 * アイテムの区分定義時の名前を取得します。
	 * @return 区分定義時の名前
	 */
	@Override
	public String getDefinedName() {
		// super.toString() is the Enum default, which yields the constant name such as OUFUKU;
		// calling this.toString() instead would recurse, because the overridden toString below
		// calls this method.
		return super.toString();
	}

	/**
	 * アイテムの名称を取得します。
	 * @return アイテムの名称
	 */
	public String getName() {
		// The lookup key is built by getMessageKey, so for OUFUKU the name is read under
		// CATEGORY.OUFUKU.
		return MESSAGE.getName(getMessageKey());
	}

	/**
	 * アイテムの名称を取得します。ロケールにより名称が変わります。
	 * @param locale ロケール
	 * @return アイテムの名称
	 */
	public String getName(Locale locale) {
		// Uses the same key as getName(), with the locale passed through so KubunMessage can pick
		// a locale-specific text.
		return MESSAGE.getName(getMessageKey(), locale);
	}

	/**
	 * アイテムの略称を取得します。
	 * @return アイテムの略称
	 */
	public String getShortName() {
		// Short names share the CATEGORY. key with the full name, and only the KubunMessage
		// accessor differs.
		return MESSAGE.getShortName(getMessageKey());
	}

	/**
	 * アイテムの略称を取得します。ロケールにより略称が変わります。
	 * @param locale ロケール
	 * @return アイテムの略称
	 */
	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getMessageKey(), locale);
	}

	/**
	 * アイテムの区分値を取得します。
	 * @return アイテムの区分値
	 */
	public String getValue() {
		// A category's value is its constant name, so OUFUKU has the value OUFUKU, and that string
		// is not one of the kubun values held in kubunMap.
		return this.getDefinedName();
	}

	/**
	 * 区分カテゴリに所属する区分をすべて取得します。
	 * @return 区分カテゴリに所属する区分
	 */
	public Kubun[] getKubuns(){
		// A fresh array is returned so callers can reorder or overwrite entries without touching
		// the category's own array, and its order matches the constructor arguments.
		KubunYsnsk[] newKubuns = new KubunYsnsk[this.kubuns.length];
		System.arraycopy(this.kubuns, 0, newKubuns, 0, this.kubuns.length);
		return newKubuns;
	}

	/**
	 * 区分カテゴリに所属する区分を取得します。
	 * @param value 取得したい区分値
	 * @return 指定された区分値の区分
	 */
	public Kubun getKubun(final String value) throws IllegalArgumentException {
		// A null value is refused before the map is read.
		Assert.notNull(value,"valueにnullを指定することはできません");
		// Unknown values are refused through Assert rather than answered with null, so callers
		// that are unsure should test with containsKubun(String) first.
		Assert.isTrue(this.kubunMap.containsKey(value));
		
		return this.kubunMap.get(value);
	}

	/**
	 * 区分カテゴリに所属する区分かどうかを調べます。
	 * @param value 区分値
	 * @return 所属する場合true
	 */
	public boolean containsKubun(final String value) throws IllegalArgumentException {
		Assert.notNull(value,"valueにnullを指定することはできません");

		// Matches on the kubun value string, so the value of KubunYsnsk.OUFUKU_KATAMICHI is found
		// in OUFUKU and in no category that does not list that kubun.
		return this.kubunMap.containsKey(value);
	}

	/**
	 * 区分カテゴリに所属する区分かどうかを調べます。
	 * @param kubun 区分
	 * @return 所属する場合true
	 */
	public boolean containsKubun(final Kubun kubun) throws IllegalArgumentException {
		Assert.notNull(kubun,"kubunにnullを指定することはできません");

		// containsValue scans the map's values and compares them with equals, so the cost grows
		// with the category size, up to 26 comparisons for CODE. A kubun whose map entry was
		// replaced by a later one with the same value is not matched here.
		return this.kubunMap.containsValue(kubun);
	}

	/**
	 * 区分を元に所属する区分カテゴリを取得します。（staticからの区分カテゴリを取得「のみ」に利用すること）
	 * @param kubun 区分
	 * @return 区分が所属する区分カテゴリ
	 */
	static final KubunCategory getCategoryByStatic(Kubun kubun) throws IllegalArgumentException {
		// A null kubun is refused before any category is searched.
		Assert.notNull(kubun);

		// values() returns a new array in declaration order on each call, so the search starts
		// with EMPTY and ends with CODE.
		KubunYsnskCategory[] categories = values();

		for (KubunYsnskCategory category : categories) {
			// The first category whose map holds the kubun wins, so a kubun listed in more than
			// one category is reported under the earliest one.
			if(category.containsKubun(kubun)){
				return category;
			}
		}
		// Reached only when no category holds the kubun, and the message identifies it by
		// getDefinedName().
		throw new IllegalArgumentException(String.format("区分[%s]に該当するカテゴリが見つかりません。区分定義に誤りがある可能性があります。", kubun.getDefinedName()));
	}


	/**
	 * 区分カテゴリの情報を文字列にして返却します。デバッグ用途に利用することを想定しています。
	 * @return 区分カテゴリの情報
	 */
	@Override
	public String toString() {
		// The constant name appears twice, as the defined name and as the value, because getValue
		// returns getDefinedName; the name between them comes from KubunMessage.
		return String.format("KubunYsnskCategory[%s](name=%s,value=%s)", this.getDefinedName(), this.getName(), this.getValue());
	}

	/**
	 * 区分カテゴリのメッセージキーを取得します。スコープは区分カテゴリのみに限定されます。
	 * @return メッセージキー
	 */
	String getMessageKey() {
		// The prefix plus the constant name gives keys such as CATEGORY.ZEI, and both getName and
		// both getShortName overloads read through this key.
		return "CATEGORY." + this.getDefinedName();
	}

}
