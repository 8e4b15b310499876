/*
 * Defines the fixed set of code values for this module; each constant pairs a string code with
 * display names that are looked up by the constant's own name. Codes repeat across groups ("1"
 * appears under several prefixes), so a code identifies a constant only together with its
 * category. KubunHjrnkCategory resolves that category at call time by scanning its groups.
 */
package com.belnonex.campus.domain.common.hjrnk;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 区分
 *
 */
public enum KubunHjrnk implements Item, Kubun {
	
		/** 空の区分。名称は常に空文字を返します。 */
		EMPTY(""){
			
			// EMPTY skips the message lookup in all four name methods, so it needs no message
			// entry.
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
	
		KDPSWKKN_KARIBARAI("1"),
	
		KDPSWKKN_SHIHARAI("2"),
	
		KDPSWKKN_MIBARAI("3"),
	
		KDPSWKKN_SHIKKOYOSAN("4"),
	
		SYRNENKN_TOUNENDO("1"),
	
		SYRNENKN_YOKNENDO("2"),
	
		SYRNENKN_KANENDO("3"),
	
		TEKIYOKN_TEKIYO1("1"),
	
		TEKIYOKN_TEKIYO2("2"),
	
		TKYKMKKN_SINSE_SINSEINO("010"),
	
		TKYKMKKN_SINSE_SINSEISY("020"),
	
		TKYKMKKN_SINSE_SINSEISY_C("030"),
	
		TKYKMKKN_SINSE_SYBSYCD("040"),
	
		TKYKMKKN_SINSE_GAIYOU("050"),
	
		TKYKMKKN_SINSE_SINBUNCD("060"),
	
		TKYKMKKN_RYOHI_KIKANDY("110"),
	
		TKYKMKKN_RYOHI_MOKUTKTI("120"),
	
		TKYKMKKN_RYETC_REMARK("210"),
	
		TKYKMKKN_SIRME_TEKIYOU("310"),
	
		TKYKMKKN_SIRME_TANKA("320"),
	
		TKYKMKKN_SIRME_SUURYOU("330"),
	
		TKYKMKKN_SIRME_SUTANICD("340"),
	
		TKYKMKKN_SIRME_KOUNYUU("350"),
	
		DNPCTLKN_SAKSEINO("1"),
	
		DNPCTLKN_KRTEKIY1("2"),
	
		DNPCTLKN_KSTEKIY1("3"),
	
		DNPCTLKN_KRTEKIY2("4"),
	
		DNPCTLKN_KSTEKIY2("5"),
	
		TRKMJYKN_SUMI("1"),
	
		TRKMJYKN_MI("2"),
	
		TRKMJYKN_KYAKA("-1"),
	
		SHTSINKN_RYOHI("1"),
	
		SHTSINKN_SHIHARAISINSEI("2"),
	
		CODE_SWHNPT("HR110"),
		;

	/**
	 * Shared by every constant; names are fetched from it on each call rather than stored in the
	 * constant.
	 */
	private static final KubunMessage MESSAGE = KubunMessage.getInstance();

	/** 区分の値情報 */
	private final String value;

	/**
	 * 列挙型を構築します。
	 *
	 * @param value 区分値
	 */
	private KubunHjrnk(final String value) {
		// A null code is rejected here while the enum class initialises.
		Assert.notNull(value);

		this.value = value;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getDefinedName() {
		// Uses Enum.toString, the constant name such as TRKMJYKN_SUMI, because toString is
		// overridden below; that name is the message key used by getName and getShortName.
		return super.toString();
	}
	
	/**
	 * 列挙子で定義されている区分値の名称を取得し返します。<br>
	 * 名称は、メッセージクラスから（メッセージキーを列挙子の定義名として）動的に取得します。
	 *
	 * @return 区分値の名称
	 */
	public String getName() {
		return MESSAGE.getName(getDefinedName());
	}
	
	/**
	 * 列挙子で定義されている区分値の名称を取得し返します。<br>
	 * 名称は、メッセージクラスから（メッセージキーを列挙子の定義名として）動的に取得します。
	 *
	 * @param locale メッセージ取得時のロケール
	 * @return 区分値の名称
	 */
	public String getName(final Locale locale) {
		return MESSAGE.getName(getDefinedName(), locale);
	}
	
	/**
	 * {@inheritDoc}
	 * 
	 * @return シンプルな区分値名称
	 */
	public String getShortName() {
		return MESSAGE.getShortName(getDefinedName());
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param locale メッセージ取得時のロケール
	 * @return シンプルな区分値名称
	 */
	public String getShortName(final Locale locale) {
		return MESSAGE.getShortName(getDefinedName(), locale);
	}

	/**
	 * 列挙子で定義されている区分値を取得し返します。<br>
	 *
	 * @return 区分値
	 */
	public String getValue() {
		return value;
	}

	/**
	 * {@inheritDoc}
	 */
	public KubunCategory getCategory() {
		// Not stored in the constant: each call scans all of KubunHjrnkCategory and returns the
		// group that lists this constant, e.g. TRKMJYKN_MI resolves to TRKMJYKN.
		return KubunHjrnkCategory.getCategoryByStatic(this);
	}

	/**
	 * このインスタンスの区分値の値とパラメータで与えられた区分値の値を比較します。<br>
	 * 区分値の値が同一の場合は、この区分値と等しい と判断しtrueを返します。<br>
	 * 区分値の値を同等比較で判定します。<br>
	 * 但し、パラメータが空の場合、比較対象は常に区分値の値が同じでは無いと判断します。
	 *
	 * @param value 区分値
	 * @return この列挙型の区分値とパラメータで与えられた区分値が等しい場合はtrueを返します
	 */
	public boolean valueEquals(final String value) {
		if (StringUtil.isEmpty(value)) {
			return false;
		}

		// Only the code string is compared, so "1" matches KDPSWKKN_KARIBARAI and
		// SYRNENKN_TOUNENDO alike; the category is not checked.
		if (value.equals(getValue())) {
			return true;
		}

		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String toString() {
		// Calls getName and getCategory, so printing a constant triggers a message lookup and a
		// full category scan.
		return String.format("KubunHjrnk[%s](name=%s,value=%s,category=%s)",
				getDefinedName(), getName(), getValue(), getCategory().getDefinedName());
	}
	
	/**
	 * このインスタンスが空であるかどうかを検証します。<br>
	 * 空であれば、trueを返します。
	 * 
	 * @return 空である場合true 空でない場合false
	 */
	public boolean isEmpty() {
		// Identity check: only the EMPTY constant counts as empty.
		return this == KubunHjrnk.EMPTY;
	}
	
}
