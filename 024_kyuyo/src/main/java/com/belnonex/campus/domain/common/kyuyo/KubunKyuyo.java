/*
 * Defines the fixed set of payroll codes as enum constants, each holding a short code value and
 * grouped by KubunKyuyoCategory. Display names are not stored here: the plain and short name
 * getters pass the constant's own name to the shared KubunMessage to look up text, optionally for
 * a given Locale. getCategory asks KubunKyuyoCategory which group lists this constant, so the
 * grouping lives in the category enum and not in the code value. EMPTY is a placeholder whose name
 * getters all answer an empty string.
 */
package com.belnonex.campus.domain.common.kyuyo;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 給与会計で使用するカテゴリ毎の区分項目列挙体クラス。<br>
 * 最初のENUMは中身のない空の区分です。
 */
public enum KubunKyuyo implements Item, Kubun {

	/**
	 * 空を設定します。
	 */
	EMPTY("") {
		// EMPTY overrides all four name getters, plain and Locale forms of full and short names,
		// so it never consults MESSAGE and needs no message entry.
		@Override
		public String getName() {
			return "";
		}

		@Override
		public String getName(Locale locale) {
			return "";
		}

		@Override
		public String getShortName() {
			return "";
		}

		@Override
		public String getShortName(Locale locale) {
			return "";
		}
	},

	/**
	 * 休職支給
	 */
	KYUSYOKUSHIKYU_RITSU("1"),

	/**
	 * 休職支給
	 */
	KYUSYOKUSHIKYU_JOGAI("2"),

	/**
	 * 支払分類
	 */
	SHIHARAIBUNRUI_SHIKYU("1"),

	/**
	 * 支払分類
	 */
	SHIHARAIBUNRUI_KOJO("2"),

	/**
	 * 支払分類
	 */
	SHIHARAIBUNRUI_HUTANKIN("3"),

	/**
	 * 支払方法
	 */
	SHIHARAIHOUHOU_FURIKOMI("1"),

	/**
	 * 支払方法
	 */
	SHIHARAIHOUHOU_GENKIN("2"),

	/**
	 * 所得調整
	 */
	SYOTOKUCHOSEI_CHOSEINASI("1"),

	/**
	 * 所得調整
	 */
	SYOTOKUCHOSEI_KOTEI("2"),

	/**
	 * 所得調整
	 */
	SYOTOKUCHOSEI_KASAN("3"),

	/**
	 * 共済データ作成区分
	 */
	KYOSAIDATA_KISOTODOKE("1"),

	/**
	 * 共済データ作成区分
	 */
	KYOSAIDATA_SHIKYUHOUKOKU("2"),

	/**
	 * 共済データ異動コード
	 */
	KYOSAIDATAIDO_DAIHYOKOURCD("10000"),

	/**
	 * 共済データ異動コード
	 */
	KYOSAIDATAIDO_SENTOUKANRIRCD("20000"),

	/**
	 * 共済データ異動コード
	 */
	KYOSAIDATAIDO_SAISYUKANRIRCD("99999"),

	/**
	 * 共済データ異動コード
	 */
	KYOSAIDATAIDO_KISOTODOKERCD("21120"),

	/**
	 * 共済データ異動コード
	 */
	KYOSAIDATAIDO_SHIKYUHOUKOKURCD("21140"),

	/**
	 * 共済データ媒体
	 */
	KYOSAIDATABAITAI_FD("1"),

	/**
	 * 共済データ媒体
	 */
	KYOSAIDATABAITAI_CD("2"),

	/**
	 * 処理期間
	 */
	SYORIKIKAN_GAITO_NO("0"),

	/**
	 * 処理期間
	 */
	SYORIKIKAN_KAISHITSUKI("1"),

	/**
	 * 処理期間
	 */
	SYORIKIKAN_CHUKANTSUKI("2"),

	/**
	 * 処理期間
	 */
	SYORIKIKAN_SYURYOTSUKI("3"),

	/**
	 * 振込データ
	 */
	FURIKOMIDATA_HEADER("1"),

	/**
	 * 振込データ
	 */
	FURIKOMIDATA_DATA("2"),

	/**
	 * 振込データ
	 */
	FURIKOMIDATA_TRAILER("8"),

	/**
	 * 振込データ
	 */
	FURIKOMIDATA_END("9"),

	/**
	 * 振込種別
	 */
	FURIKOMISYUBETU_BANKKYUYO("11"),

	/**
	 * 振込種別
	 */
	FURIKOMISYUBETU_BANKSYOYO("12"),

	/**
	 * 振込種別
	 */
	FURIKOMISYUBETU_YUSEKYUYO("09"),

	/**
	 * 振込種別
	 */
	FURIKOMISYUBETU_YUSESYOYO("10"),

	/**
	 * 振込種別
	 */
	FURIKOMISYUBETU_CHIHOZEIKOJINJUMINZEI("99"),

	/**
	 * 振込使用コード
	 */
	FURIKOMISHIYOCODE_JIS("0"),

	/**
	 * 振込使用コード
	 */
	FURIKOMISHIYOCODE_EBCDIC("1"),

	/**
	 * 年末調整
	 */
	NENMATSUCHOSEI_TAISHO("1"),

	/**
	 * 年末調整
	 */
	NENMATSUCHOSEI_MINENCHO("2"),

	/**
	 * 年末調整
	 */
	NENMATSUCHOSEI_JIDOKEISAN("3"),

	/**
	 * 年調修正
	 */
	NENCHOSYUSEI_SYUSEIMAE("1"),

	/**
	 * 年調修正
	 */
	NENCHOSYUSEI_SYUSEIGO("2"),

	/**
	 * 年調分類
	 */
	NENCHOBUNRUI_ZENSHOKU("1"),

	/**
	 * 年調分類
	 */
	NENCHOBUNRUI_GETSUJI("2"),

	/**
	 * 年調分類
	 */
	NENCHOBUNRUI_SYOYO("3"),

	/**
	 * 年調分類
	 */
	NENCHOBUNRUI_BETTO("4"),

	/**
	 * 算定
	 */
	SANTEI_TEIJI("1"),

	/**
	 * 算定
	 */
	SANTEI_ZUIJI("2"),

	/**
	 * 就退職
	 */
	SHUTAISHOKU_HIGAITOU("0"),

	/**
	 * 就退職
	 */
	SHUTAISHOKU_SHUSHOKU("1"),

	/**
	 * 就退職
	 */
	SHUTAISHOKU_TAISHOKU("2"),

	/**
	 * 取込対象
	 */
	TORIKOMITAISYO_HENDOKOMOKU("1"),

	/**
	 * 取込対象
	 */
	TORIKOMITAISYO_KEIYAKUKINMUKIROKU("2"),

	/**
	 * メッセージID
	 */
	MSGID_KYUYOMEISAIMSG("KY01"),

	/**
	 * 取込異動
	 */
	TORIKOMIIDO_SHINKI("1"),

	/**
	 * 取込異動
	 */
	TORIKOMIIDO_KOSHIN("2"),

	/**
	 * 取込異動
	 */
	TORIKOMIIDO_SAKUJO("3"),

	/**
	 * 代替休暇計算
	 */
	DAITAIKYUKAKEISAN_KYUKASYUTOKUYOTEI("1"),

	/**
	 * 代替休暇計算
	 */
	DAITAIKYUKAKEISAN_KYUKASYUTOKUKIGENGIRE("2"),

	/**
	 * 住民税徴収方法
	 */
	JUMINZEITOKUCHOFUCHO_FUCHO("1"),

	/**
	 * 住民税徴収方法
	 */
	JUMINZEITOKUCHOFUCHO_TOKUCHO("2"),

	/**
	 * 源泉控除配偶者
	 */
	GENSENKOJOHAIGUSYA_YES("1"),

	/**
	 * 源泉控除配偶者
	 */
	GENSENKOJOHAIGUSYA_NO("2"),

	/**
	 * 源泉控除配偶者
	 */
	GENSENKOJOHAIGUSYA_JU_YES("3"),

	/**
	 * 源泉控除配偶者
	 */
	GENSENKOJOHAIGUSYA_JU_NO("4"),

	/**
	 * 源泉寡婦区分
	 */
	GENSENKAFU_HIGAITOU("0"),

	/**
	 * 源泉寡婦区分
	 */
	GENSENKAFU_KAFU("1"),

	/**
	 * 源泉寡婦区分
	 */
	GENSENKAFU_TOKUBETSUKAFU("2");

	/**
	 * Enum static fields are initialized only after every constant is built, so the constructor
	 * must not use MESSAGE; only the instance getters read it.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * Values repeat across groups, e.g. "1" is used by both SHIHARAIBUNRUI_SHIKYU and
	 * SHIHARAIHOUHOU_FURIKOMI, so a value only picks out a constant together with its category.
	 */
	private final String value; // 区分値

	private KubunKyuyo(final String value) {
		// A null code is rejected here, so getValue and the category's value map never hold null.
		Assert.notNull(value);

		this.value = value;
	}

	/**
	 * Calls Enum's toString through super to get the declared constant name; calling this class's
	 * toString instead would recurse, since toString itself calls getDefinedName.
	 */
	@Override
	public String getDefinedName() {
		return super.toString();
	}

	/**
	 * The message key is the bare constant name, e.g. "SHIHARAIBUNRUI_KOJO"; category keys carry a
	 * prefix, so the two never collide.
	 */
	public String getName() {
		return MESSAGE.getName(getDefinedName());
	}

	public String getName(final Locale locale) {
		return MESSAGE.getName(getDefinedName(), locale);
	}

	public String getShortName() {
		return MESSAGE.getShortName(getDefinedName());
	}

	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	public String getValue() {
		return this.value;
	}

	/**
	 * Resolved on every call by scanning the categories in declaration order; nothing is cached on
	 * the constant.
	 */
	public KubunCategory getCategory() {
		return KubunKyuyoCategory.getCategoryByStatic(this);
	}

	/**
	 * An argument that StringUtil.isEmpty flags returns false before comparison; otherwise this is
	 * a plain string equality on the code, so "2" matches SHIHARAIBUNRUI_KOJO and also every other
	 * constant whose value is "2".
	 */
	public boolean valueEquals(final String value) {
		if (StringUtil.isEmpty(value)) {
			return false;
		}

		if (value.equals(getValue())) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Builds the text from getCategory, so it throws the category lookup's
	 * IllegalArgumentException for a constant listed in no category.
	 */
	@Override
	public String toString() {
		return String.format("KubunKyuyo[%s](name=%s,value=%s,category=%s)", //
				getDefinedName(), //
				getName(), //
				getValue(), //
				getCategory().getDefinedName());
	}

	/**
	 * Identity comparison is enough because enum constants are singletons.
	 */
	public boolean isEmpty() {
		return this == EMPTY;
	}

}
