package com.belnonex.campus.domain.common.kenko;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Item;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.KubunMessage;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.Locale;

/**
 * 健康関連処理で使用する区分の列挙です。
 */
public enum KubunKenko implements Item, Kubun {

	/** 空 */
	EMPTY("") {
		// EMPTY returns "" for every name instead of looking up a message, so it needs no message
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

	/** 区分 - エックス線(間接) - XSEN_KANSETSU */
	XSEN_KANSETSU("1"),

	/** 区分 - エックス線(直接) - XSEN_TYOKUSETSU */
	XSEN_TYOKUSETSU("2"),

	/** 区分 - 正常異常 正常 - SEIJYOUIJYOU_SEIJYOU */
	SEIJYOUIJYOU_SEIJYOU("1"),

	/** 区分 - 正常異常 異常 - SEIJYOUIJYOU_IJYOU */
	SEIJYOUIJYOU_IJYOU("2"),

	/** 区分コード - 診断種別(KE001) - [CODE_SINDANSYUBETU] */
	CODE_SINDANSYUBETU("KE001"),

	/** 区分コード - 視力(KE002) [CODE_SHIRYOKU] */
	CODE_SHIRYOKU("KE002"),

	/** 区分コード - 聴力(KE003) [CODE_TYORYOKU] */
	CODE_TYORYOKU("KE003"),

	/** 区分コード - 尿(KE004) [CODE_NYO] */
	CODE_NYO("KE004"),

	/** 区分コード - 保健室(KE005) [CODE_HOKENSHITSU] */
	CODE_HOKENSHITSU("KE005"),

	/** 区分コード - 保健対応(KE006) [CODE_HOKENTAIOU] */
	CODE_HOKENTAIOU("KE006"),

	/** 区分コード - 来室(大)(KE007) [CODE_RAISHITSUDAI] */
	CODE_RAISHITSUDAI("KE007"),

	/** 区分コード - 来室(小)(KE008) [CODE_RAISHITSUSYOU] */
	CODE_RAISHITSUSYOU("KE008"),

	/** 区分コード - 処置(大)(KE009) [CODE_SYOTIDAI] */
	CODE_SYOTIDAI("KE009"),

	/** 区分コード - 処置(小)(KE010) [CODE_SYOTISYOU] */
	CODE_SYOTISYOU("KE010"),

	/** 区分コード - 経過(大)(KE011) [CODE_KEIKADAI] */
	CODE_KEIKADAI("KE011"),

	/** 区分コード - 経過(小)(KE012) [CODE_KEIKASYOU] */
	CODE_KEIKASYOU("KE012"),

	/** 区分コード - 検査結果ランク(KE013) [CODE_KENSAKEKKARANK] */
	CODE_KENSAKEKKARANK("KE013"),

	/** 区分コード - HBS結果(KE014) [CODE_HBSKEKKA] */
	CODE_HBSKEKKA("KE014"),

	/** 区分コード - HCV結果(KE015) [CODE_HCVKEKKA] */
	CODE_HCVKEKKA("KE015"),

	/** 可変区分コード - 拡張用01（KEX01） [CODE_KENKOEXTEND01] */
	CODE_KENKOEXTEND01("KEX01"),

	/** 可変区分コード - 拡張用02（KEX02） [CODE_KENKOEXTEND02] */
	CODE_KENKOEXTEND02("KEX02"),

	/** 可変区分コード - 拡張用03（KEX03） [CODE_KENKOEXTEND03] */
	CODE_KENKOEXTEND03("KEX03"),

	/** 可変区分コード - 拡張用04（KEX04） [CODE_KENKOEXTEND04] */
	CODE_KENKOEXTEND04("KEX04"),

	/** 可変区分コード - 拡張用05（KEX05） [CODE_KENKOEXTEND05] */
	CODE_KENKOEXTEND05("KEX05"),

	/** 可変区分コード - 拡張用06（KEX06） [CODE_KENKOEXTEND06] */
	CODE_KENKOEXTEND06("KEX06"),

	/** 可変区分コード - 拡張用07（KEX07） [CODE_KENKOEXTEND07] */
	CODE_KENKOEXTEND07("KEX07"),

	/** 可変区分コード - 拡張用08（KEX08） [CODE_KENKOEXTEND08] */
	CODE_KENKOEXTEND08("KEX08"),

	/** 可変区分コード - 拡張用09（KEX09） [CODE_KENKOEXTEND09] */
	CODE_KENKOEXTEND09("KEX09"),

	/** 可変区分コード - 拡張用10（KEX10） [CODE_KENKOEXTEND10] */
	CODE_KENKOEXTEND10("KEX10"),

	/** 可変区分コード - 拡張用11（KEX11） [CODE_KENKOEXTEND11] */
	CODE_KENKOEXTEND11("KEX11"),

	/** 可変区分コード - 拡張用12（KEX12） [CODE_KENKOEXTEND12] */
	CODE_KENKOEXTEND12("KEX12"),

	/** 可変区分コード - 拡張用13（KEX13） [CODE_KENKOEXTEND13] */
	CODE_KENKOEXTEND13("KEX13"),

	/** 可変区分コード - 拡張用14（KEX14） [CODE_KENKOEXTEND14] */
	CODE_KENKOEXTEND14("KEX14"),

	/** 可変区分コード - 拡張用15（KEX15） [CODE_KENKOEXTEND15] */
	CODE_KENKOEXTEND15("KEX15"),

	/** 可変区分コード - 拡張用16（KEX16） [CODE_KENKOEXTEND16] */
	CODE_KENKOEXTEND16("KEX16"),

	/** 可変区分コード - 拡張用17（KEX17） [CODE_KENKOEXTEND17] */
	CODE_KENKOEXTEND17("KEX17"),

	/** 可変区分コード - 拡張用18（KEX18） [CODE_KENKOEXTEND18] */
	CODE_KENKOEXTEND18("KEX18"),

	/** 可変区分コード - 拡張用19（KEX19） [CODE_KENKOEXTEND19] */
	CODE_KENKOEXTEND19("KEX19"),

	/** 可変区分コード - 拡張用20（KEX20） [CODE_KENKOEXTEND20] */
	CODE_KENKOEXTEND20("KEX20")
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
	private KubunKenko(String value) {
		// Every constant must carry a non-null value, because KubunKenkoCategory uses it as a map
		// key.
		Assert.notNull(value);

		this.value = value;
	}

	@Override
	public String getDefinedName() {
		// This is Enum.toString(), which gives the constant name, e.g. "CODE_NYO". Calling the
		// overridden toString() here would recurse, because toString() calls this method.
		return super.toString();
	}

	@Override
	public String getName() {
		// The message key is the bare constant name. Category keys carry a "CATEGORY." prefix, so
		// the two never clash.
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
		// Values are unique only within a category. XSEN_KANSETSU and SEIJYOUIJYOU_SEIJYOU both
		// return "1", so look a value up through its category, not across the whole enum.
		return this.value;
	}

	@Override
	public KubunCategory getCategory() {
		// The category is searched on every call, not cached. A constant listed in no category
		// makes this throw IllegalArgumentException, so each new constant must also be added to
		// KubunKenkoCategory.
		return KubunKenkoCategory.getCategoryByStatic(this);
	}

	@Override
	public boolean isEmpty() {
		// Enum constants are singletons, so an identity check is enough.
		return (this == EMPTY);
	}

	@Override
	public boolean valueEquals(String value) {

		// Empty input never matches, so EMPTY never reports a match, even for its own value.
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
		// This calls getCategory(), so it throws for a constant that is in no category.
		return String.format("KubunKenko[%s](name=%s,value=%s,category=%s)",
				getDefinedName(),
				getName(),
				getValue(),
				getCategory().getDefinedName());
	}

}
