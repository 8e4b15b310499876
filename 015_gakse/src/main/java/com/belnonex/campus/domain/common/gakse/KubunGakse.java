package com.belnonex.campus.domain.common.gakse;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 学務共通区分（学生）
 *
 * <p>value = 区分値です。<br />
 * name  = 区分値に対応する名称です。名称はメッセージから取得します。</p>
 */
public enum KubunGakse implements Item, Kubun {

	// ==================================================
	// 学生種別
	// ==================================================
	/** 空 */
	EMPTY(""){@Override public String getName(){return "";} @Override public String getName(Locale locale){return "";} @Override public String getShortName(){return "";} @Override public String getShortName(Locale locale){return "";}},
	/** 正規 */
	GAKUSEI_SEIKI("0"),
	/** 非正規 */
	GAKUSEI_HISEIKI("1"),

	// ==================================================
	// 在籍
	// ==================================================
	/** 在籍する */
	ZAISEKI_YES("0"),
	/** 在籍しない */
	ZAISEKI_NO("1"),

	// ==================================================
	// 在籍状況
	// ==================================================
	/** 通常 */
	ZAISEKIJYO_TSUJYO("0"),
	/** 卒業 */
	ZAISEKIJYO_SOTGYO("1"),
	/** 休学 */
	ZAISEKIJYO_KYUGAK("2"),
	/** 停学 */
	ZAISEKIJYO_TEIGAK("3"),
	/** 留学 */
	ZAISEKIJYO_RYUGAK("4"),
	/** 退学 */
	ZAISEKIJYO_TAIGAK("5"),
	/** 除籍 */
	ZAISEKIJYO_JYOSEK("6"),
	/** 転籍 */
	ZAISEKIJYO_TENSEK("7"),

	// ==================================================
	// 学年
	// ==================================================
	/** １年生 */
	GAKUNEN_1NEN("1"),
	/** ２年生 */
	GAKUNEN_2NEN("2"),
	/** ３年生 */
	GAKUNEN_3NEN("3"),
	/** ４年生 */
	GAKUNEN_4NEN("4"),
	/** ５年生 */
	GAKUNEN_5NEN("5"),
	/** ６年生 */
	GAKUNEN_6NEN("6"),
	/** ７年生 */
	GAKUNEN_7NEN("7"),
	/** ８年生 */
	GAKUNEN_8NEN("8"),
	/** 非正規 */
	GAKUNEN_HISEIKI("Z"),

	// ==================================================
	// 在留資格
	// ==================================================
	/** ビザ */
	ZAIRYUSHIKAKU_VISA("1"),
	/** その他 */
	ZAIRYUSHIKAKU_OTHER("2"),

	// ==================================================
	// 異動
	// ==================================================
	/** 休学 */
	IDO_KYU("01"),
	/** 復学 */
	IDO_FUK("02"),
	/** 停学 */
	IDO_TEI("03"),
	/** 留学 */
	IDO_RUG("04"),
	/** 退学 */
	IDO_TAI("05"),
	/** 除籍 */
	IDO_JYO("06"),
	/** 再入学 */
	IDO_SAI("07"),
	/** 帰国 */
	IDO_KIK("08"),
	/** 転入 */
	IDO_TEN("09"),
	/** 新入生 */
	IDO_NYU("10"),
	/** 進級 */
	IDO_SIN("11"),
	/** 留学生 */
	IDO_RYU("12"),
	/** 卒業 */
	IDO_SOT("13"),
	/** 転入生 */
	IDO_TNY("14"),

	// ==================================================
	// 進級議案
	// ==================================================
	/** 出願 */
	SINGI_SYUTUGAN("1"),
	/** 許可 */
	SINGI_KYOKA("2"),
	/** 不許可 */
	SINGI_FUKYOKA("3"),
	/** 条件付き許可 */
	SINGI_CNKYOKA("4"),
	/** 更新 */
	SINGI_KOUSIN("5"),

	// ==================================================
	// 進級／卒業判定
	// ==================================================
	/** 進級見込 */
	HANTEI_SHINKYUMI("11"),
	/** 進級 */
	HANTEI_SHINKYU("12"),
	/** 卒業見込 */
	HANTEI_SOTSUGYOMI("21"),
	/** 卒業 */
	HANTEI_SOTSUGYO("22"),
	/**単位修得*/
	HANTEI_TANISYU("31"),
	/** 資格取得見込 */
	HANTEI_SHIKAKUMI("91"),
	/** 資格取得 */
	HANTEI_SHIKAKU("92"),
	/** 証明書単位 */
	HANTEI_SYOMEISYOTANI("93"),
	/**進級見込（仮判定）*/
	HANTEI_SHINKYUMIKARI("A1"),
	/**進級（仮判定）*/
	HANTEI_SHINKYUKARI("A2"),
	/**卒業見込（仮判定）*/
	HANTEI_SOTSUGYOMIKARI("B1"),
	/**卒業（仮判定）*/
	HANTEI_SOTSUGYOKARI("B2"),
	/**資格取得見込（仮判定）*/
	HANTEI_SHIKAKUMIKARI("C1"),
	/**資格取得（仮判定）*/
	HANTEI_SHIKAKUKARI("C2"),

	// ==================================================
	// 判定結果
	// ==================================================
	/** 合格 */
	HANTEIKEKKA_GOKAKU("1"),
	/** 不合格 */
	HANTEIKEKKA_FUGOKAKU("2"),

	// ==================================================
	// 卒業
	// ==================================================
	/** 卒業 */
	SOTSUGYO_SOTSUGYO("1"),
	/** 修了 */
	SOTSUGYO_SYURYO("2"),
	/** 終わり */
	SOTSUGYO_OWARI("3"),

	// ==================================================
	// 定数
	// ==================================================
	/** 学年なし */
	TEISU_NOGRADE("ZZ"),

	// ==================================================
	// 留学経費
	// ==================================================
	/** 国費 */
	RYUGAKUKEIHI_KOKUHI("1"),
	/** 私費 */
	RYUGAKUKEIHI_SHIHI("2"),
	/** その他 */
	RYUGAKUKEIHI_OTHER("3"),

	// ==================================================
	// 学生権限
	// ==================================================
	/** 個人情報 */
	GAKUSEIKENGEN_KOJIN("1"),
	/** 学生情報 */
	GAKUSEIKENGEN_GAKUSE("2"),
	/** 連絡先 */
	GAKUSEIKENGEN_RENRAKU("3"),
	/** 住所 */
	GAKUSEIKENGEN_JYUSYO("4"),
	/** その他住所 */
	GAKUSEIKENGEN_SONOTAJYUSYO("5"),
	/** 資格 */
	GAKUSEIKENGEN_SHIKAKU("6"),
	/** 経歴 */
	GAKUSEIKENGEN_KEIREKI("7"),
	/** 入学 */
	GAKUSEIKENGEN_NYUGAKU("8"),
	/** 卒業 */
	GAKUSEIKENGEN_SOTSUGYO("9"),
	/** 履修上限 */
	GAKUSEIKENGEN_RISYUJYOGEN("10"),
	/** 賞罰 */
	GAKUSEIKENGEN_SYOBATSU("11"),
	/** パスワード */
	GAKUSEIKENGEN_PASSWORD("12"),
	/** 拡張 */
	GAKUSEIKENGEN_EXTEND("13"),
	/** 課外活動 */
	GAKUSEIKENGEN_KAGAIKATSUDO("14"),
	/** 奨学金 */
	GAKUSEIKENGEN_SYOGAKU("15"),
	/** 異動履歴 */
	GAKUSEIKENGEN_IDOURIREKI("16"),
	/** 判定種別 */
	GAKUSEIKENGEN_HANTEISYUBETSU("17"),
	/** 留学生 */
	GAKUSEIKENGEN_RYUGAKUSEI("18"),
	/** 論文 */
	GAKUSEIKENGEN_RONBUN("19"),
	/** 備考 */
	GAKUSEIKENGEN_BIKOU("20"),
	/** 保護者 */
	GAKUSEIKENGEN_HOGOSYA("21"),

	// ==================================================
	// 採用種別
	// ==================================================
	/** 申請 */
	SAIYOSYBETSU_SINSEI("1"),
	/** 採用 */
	SAIYOSYBETSU_SAIYO("2"),
	/** 不採用 */
	SAIYOSYBETSU_FUSAIYO("3"),

	// ==================================================
	// 受給状態
	// ==================================================
	/** 通常 */
	JYUKYUJOTAI_TSUJYO("1"),
	/** 停止 */
	JYUKYUJOTAI_TEISI("2"),
	/** 休止 */
	JYUKYUJOTAI_KYUSI("3"),
	/** 辞退 */
	JYUKYUJOTAI_JITAI("4"),

	// ==================================================
	// 月年
	// ==================================================
	/** 月 */
	GETSUNEN_MONTH("1"),
	/** 年 */
	GETSUNEN_YEAR("2"),

	// ==================================================
	// 分集計
	// ==================================================
	/**異動の場合*/
	BUNSYUKN_IDOU("1"),
	/**非正規生の場合*/
	BUNSYUKN_HISEIKISEI("2"),
	/**教員免許単位の場合*/
	BUNSYUKN_KYOINMENKYOTANI("3"),

	// ==================================================
	// 奨学金利率
	// ==================================================
	/** 固定 */
	SYOGAKUKINRIRITSU_KOTEI("1"),
	/** 変動 */
	SYOGAKUKINRIRITSU_HENDOU("2"),

	// ==================================================
	// コード区分
	// ==================================================

	// ==================================================
	// GKコード
	// ==================================================
	/**学生種別*/
	CODE_GAKSEISYUBETSU("GK001"),
	/**住居形態*/
	CODE_JYUKYOKEITAI("GK002"),
	/**判定種別*/
	CODE_HANTEISYUBETSU("GK003"),
	/**ゼミ・研究室*/
	CODE_ZEMIKEN("GK004"),
	/**入学手段*/
	CODE_NYUGAKSYUDAN("GK005"),
	/**異動*/
	CODE_IDO("GK009"),
	/**異動理由*/
	CODE_IDORIYU("GK010"),
	/**転・退学/進路情報*/
	CODE_TKTISE("GK011"),
	/**留学種別*/
	CODE_RYUGAKUSYUBETSU("GK012"),
	/**協定大学*/
	CODE_KYOTEIDAIGAKU("GK013"),
	/**奨学種別*/
	CODE_SYOGKSYUBETSU("GK014"),
	/**奨学採用*/
	CODE_SYOGKSAIYO("GK015"),
	/**課外役職*/
	CODE_KAGAIYAKUSYOKU("GK016"),
	/**課外団体分類*/
	CODE_KAGAIDANTAIBUN("GK017"),
	/**受給状態*/
	CODE_JYUKYUJOTAI("GK018"),
	/**保証制度*/
	CODE_HOSYOSEIDO("GK019"),
	// ==================================================
	// GKX拡張コード
	// ==================================================
	/**学生拡張01*/
	CODE_GAKSEEXTEND01("GKX01"),
	/**学生拡張02*/
	CODE_GAKSEEXTEND02("GKX02"),
	/**学生拡張03*/
	CODE_GAKSEEXTEND03("GKX03"),
	/**学生拡張04*/
	CODE_GAKSEEXTEND04("GKX04"),
	/**学生拡張05*/
	CODE_GAKSEEXTEND05("GKX05"),
	/**学生拡張06*/
	CODE_GAKSEEXTEND06("GKX06"),
	/**学生拡張07*/
	CODE_GAKSEEXTEND07("GKX07"),
	/**学生拡張08*/
	CODE_GAKSEEXTEND08("GKX08"),
	/**学生拡張09*/
	CODE_GAKSEEXTEND09("GKX09"),
	/**学生拡張10*/
	CODE_GAKSEEXTEND10("GKX10"),
	/**学生拡張11*/
	CODE_GAKSEEXTEND11("GKX11"),
	/**学生拡張12*/
	CODE_GAKSEEXTEND12("GKX12"),
	/**学生拡張13*/
	CODE_GAKSEEXTEND13("GKX13"),
	/**学生拡張14*/
	CODE_GAKSEEXTEND14("GKX14"),
	/**学生拡張15*/
	CODE_GAKSEEXTEND15("GKX15"),
	/**学生拡張16*/
	CODE_GAKSEEXTEND16("GKX16"),
	/**学生拡張17*/
	CODE_GAKSEEXTEND17("GKX17"),
	/**学生拡張18*/
	CODE_GAKSEEXTEND18("GKX18"),
	/**学生拡張19*/
	CODE_GAKSEEXTEND19("GKX19"),
	/**学生拡張20*/
	CODE_GAKSEEXTEND20("GKX20");

	/**
	 * Enum constants are built before static fields are set, so the constructor must not use
	 * MESSAGE. Only the instance methods below read it.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();
	private final String value;

	private KubunGakse(final String value) {
		// The value may be empty, as EMPTY's is, but must not be null. It must be unique within
		// its category, not across the whole enum.
		Assert.notNull(value);
		this.value = value;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDefinedName() {
		// Returns the constant name, because toString is overridden. This name is the message key,
		// so renaming a constant changes which message is looked up.
		return super.toString();
	}

	/**
	 * 名称をメッセージから取得します。
	 *
	 * @return 名称
	 */
	public String getName() {
		// EMPTY overrides this and the other name methods to return the empty string without any
		// message lookup.
		return MESSAGE.getName(getDefinedName());
	}

	/**
	 * 指定ロケールの名称をメッセージから取得します。
	 *
	 * @param locale ロケール
	 * @return 名称
	 */
	public String getName(Locale locale) {
		return MESSAGE.getName(getDefinedName(), locale);
	}

	/**
	 * 略称をメッセージから取得します。
	 *
	 * @return 略称
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getDefinedName());
	}

	/**
	 * 指定ロケールの略称をメッセージから取得します。
	 *
	 * @param locale ロケール
	 * @return 略称
	 */
	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	/**
	 * 区分値を返します。
	 *
	 * @return 区分値
	 */
	public String getValue() {
		return value;
	}

	/**
	 * この区分が属するカテゴリを返します。
	 *
	 * @return カテゴリ
	 */
	public KubunCategory getCategory() {
		// Every constant must be listed in some KubunGakseCategory, or this throws
		// IllegalArgumentException. All categories are scanned on each call.
		return KubunGakseCategory.getCategoryByStatic(this);
	}

	/**
	 * 区分値の等価を判定します。
	 *
	 * @param value 区分値
	 * @return 区分値の等価比較結果
	 */
	public boolean valueEquals(String value) {
		// Null and the empty string always give false, so EMPTY.valueEquals("") is false even
		// though EMPTY's value is the empty string.
		if (StringUtil.isEmpty(value)) {
			return false;
		}
		// Only the value is compared, not the category. Values repeat across categories, so
		// GAKUSEI_HISEIKI, ZAISEKI_NO and HANTEIKEKKA_GOKAKU all return true for "1". Check the
		// category as well when that matters.
		if (value.equals(getValue())) {
			return true;
		}
		return false;
	}

	@Override
	public String toString() {
		// Builds the string from a message lookup and a category scan, so it throws for a constant
		// that no category lists.
		return String.format("KubunGakse[%s](name=%s,value=%s,category=%s)",
				getDefinedName(),
				getName(),
				getValue(),
				getCategory().getDefinedName());
	}

	/**
	 * 空区分判定
	 *
	 * @return KubunGakse.EMPTYかどうか
	 */
	public boolean isEmpty() {
		// Identity comparison is enough, since each enum constant exists only once.
		return this == EMPTY;
	}

}
