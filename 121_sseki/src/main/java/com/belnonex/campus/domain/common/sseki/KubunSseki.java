/*
 * Attendance category codes. Each constant carries a string value, takes its display names from a
 * shared message resource keyed by the constant's name, and finds its category by searching
 * KubunSsekiCategory. The same value appears in more than one constant: "2" is used by
 * SYUSSEKI_JYOTAI_KESSEKI, SYUSSEKI_TORIKOMI_YOMITORI_DATE and SYUSSEKI_TORIKOMIKEKKA_ABNORMAL.
 * Because of that, a value alone does not identify a constant, and lookups by value go through a
 * category.
 */
package com.belnonex.campus.domain.common.sseki;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 出席関連処理で使用する区分の列挙です。
 */
public enum KubunSseki implements Item, Kubun {

	/** 空 */
	EMPTY("") {
		// EMPTY overrides all four name getters so they return an empty name without a message
		// lookup.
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

	/** 区分 - 出席状態 欠席 - SYUSSEKI_JYOTAI_KESSEKI */
	SYUSSEKI_JYOTAI_KESSEKI("2"),

	/** 区分 - 出席取込項目 学籍番号 - SYUSSEKI_TORIKOMI_GAKSEKNO */
	SYUSSEKI_TORIKOMI_GAKSEKNO("1"),

	/** 区分 - 出席取込項目 読取日時 - SYUSSEKI_TORIKOMI_YOMITORI_DATE */
	SYUSSEKI_TORIKOMI_YOMITORI_DATE("2"),

	/** 区分 - 出席取込項目 出席時刻 - SYUSSEKI_TORIKOMI_SYUSSEKI_TIME */
	SYUSSEKI_TORIKOMI_SYUSSEKI_TIME("3"),

	/** 区分 - 出席取込項目 講義コード - SYUSSEKI_TORIKOMI_KOUGICD */
	SYUSSEKI_TORIKOMI_KOUGICD("4"),

	/** 区分 - 出席取込項目 教室コード - SYUSSEKI_TORIKOMI_KYOSITCD */
	SYUSSEKI_TORIKOMI_KYOSITCD("5"),

	/** 区分 - 出席取込項目 時限コード - SYUSSEKI_TORIKOMI_JIGENCD */
	SYUSSEKI_TORIKOMI_JIGENCD("6"),

	/** 区分 - 出席取込項目 出席コード - SYUSSEKI_TORIKOMI_SYUSSEKICD */
	SYUSSEKI_TORIKOMI_SYUSSEKICD("7"),

	/** 区分 - 出席取込項目 対象外 - SYUSSEKI_TORIKOMI_IGNORE */
	SYUSSEKI_TORIKOMI_IGNORE("9"),

	/** 区分 - 出席取込結果 異常 - SYUSSEKI_TORIKOMIKEKKA_ABNORMAL */
	SYUSSEKI_TORIKOMIKEKKA_ABNORMAL("2"),

	/** 区分コード - 出席状態(SK001) [CODE_SYUSSEKIJYOTAI] */
	CODE_SYUSSEKIJYOTAI("SK001"),

	/** 区分コード - 時限(SK002) [CODE_JIGEN] */
	CODE_JIGEN("SK002"),

	/** 区分コード - 期間(SK003) [CODE_KIKAN] */
	CODE_KIKAN("SK003")
	;

	/**
	 * メッセージ
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/**
	 * 区分値保持用
	 */
	private final String value;

	/**
	 * コンストラクタです。
	 * 
	 * @param value
	 *            区分値
	 */
	private KubunSseki(String value) {
		// A null value is rejected while the enum is being initialised.
		Assert.notNull(value);

		this.value = value;
	}

	@Override
	public String getDefinedName() {
		// super.toString() gives the declared constant name, because toString is overridden below.
		// That name is the message key used by the name getters.
		return super.toString();
	}

	@Override
	public String getName() {
		return MESSAGE.getName(getDefinedName());
	}

	@Override
	public String getName(Locale locale) {
		return MESSAGE.getName(getDefinedName(), locale);
	}

	@Override
	public String getShortName() {
		return MESSAGE.getShortName(getDefinedName());
	}

	@Override
	public String getShortName(Locale locale) {
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	@Override
	public String getValue() {
		return this.value;
	}

	@Override
	public KubunCategory getCategory() {
		// The category is found by a linear scan on every call. A constant that belongs to no
		// category throws IllegalArgumentException, and so does toString, which calls this method.
		return KubunSsekiCategory.getCategoryByStatic(this);
	}

	@Override
	public boolean isEmpty() {
		return (this == EMPTY);
	}

	@Override
	public boolean valueEquals(String value) {

		// Input that StringUtil.isEmpty treats as empty always gives false, whatever this
		// constant's value is.
		if (StringUtil.isEmpty(value)) {
			return false;
		}

		if (value.equals(getValue())) {
			return true;
		}

		return false;
	}

	@Override
	public String toString() {
		// For example, CODE_JIGEN prints as
		// KubunSseki[CODE_JIGEN](name=…,value=SK002,category=CODE), with the name taken from the
		// message resource.
		return String.format("KubunSseki[%s](name=%s,value=%s,category=%s)",
				getDefinedName(),
				getName(),
				getValue(),
				getCategory().getDefinedName());
	}

}
