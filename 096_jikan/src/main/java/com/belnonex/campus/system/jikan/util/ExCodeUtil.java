/*
 * Maps code-kind values to Kubun constants, and translates between a code's generic columns
 * cdkan01 to cdkan30 and the property names defined for them in messages. Two caches, each filled
 * lazily per Kubun, hold the two directions of that mapping. getCDKANValue chains toKubun,
 * getCDKAN and a property read to fetch a value by its defined name.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ExCodeUtil {

	/** コード区分一覧 */
	private static final List<Kubun> CODE_KUBUN_LIST = new ArrayList<Kubun>();
	
	static {
		// The order of these four lists decides which Kubun toKubun returns when more than one
		// matches a value.
		CODE_KUBUN_LIST.addAll(Arrays.asList(KubunCommonCategory.CODE.getKubuns()));
		CODE_KUBUN_LIST.addAll(Arrays.asList(KubunGakseCategory.CODE.getKubuns()));
		CODE_KUBUN_LIST.addAll(Arrays.asList(KubunKyomuCategory.CODE.getKubuns()));
		CODE_KUBUN_LIST.addAll(Arrays.asList(KubunJikanCategory.CODE.getKubuns()));
	}

	/** コード区分とプロパティ名のマップ */
	private static final Map<Kubun, Map<String, String>> CDKAN_MAP = new HashMap<Kubun, Map<String, String>>();
	
	/** コード区分とプロパティのマップ */
	private static final Map<Kubun, Map<String, String>> PROPERTY_MAP = new HashMap<Kubun, Map<String, String>>();

	/**
	 * コンストラクタ
	 */
	private ExCodeUtil() {
	}

	/**
	 * コンバータ
	 * @param index
	 * @return
	 */
	private static String toCDKAN(final int index) {
		// Pads the index to two digits, so 5 becomes cdkan05 and 12 becomes cdkan12.
		return String.format("cdkan%02d", index);
	}
	
	/**
	 * プロパティ名に対応する空番項目名(cdkanXX)を返却する。
	 * プロパティ名はメッセージに定義する。<br>
	 * 定義が無ければ、空番項目名をそのままプロパティ名として使用する。
	 * 
	 * @param codeKubun	コード区分
	 * @param propertyName プロパティ名前
	 * @return	空番項目名
	 */
	public static String getCDKAN(final Kubun codeKubun, final String propertyName) {
		if (codeKubun == null) {
			return null;
		}
		
		if (!PROPERTY_MAP.containsKey(codeKubun)) {
			// コード区分メッセージ_空番のコンバート
			final Map<String, String> map = new HashMap<String, String>();
			// This map runs from label to column name, so when two columns share a label the
			// higher index wins.
			for (int index = 1; index <= 30; index++) {
				final String cdkan = toCDKAN(index);
				// Message keys take the form definedName.cdkanNN, for instance
				// definedName.cdkan03. A column with no message is labelled with its own name.
				final String key = String.format("%s.%s", codeKubun.getDefinedName(), cdkan);
				final String value = MessageManager.hasMessage(key) ? MessageManager.getMessage(key) : cdkan;
				map.put(value, cdkan);
			}
			PROPERTY_MAP.put(codeKubun, map);
		}
		// A property name that is not among the labels gives null.
		return PROPERTY_MAP.get(codeKubun).get(propertyName);
	}

	/**
	 * エコードの項目名を取得する。<br>
	 * 
	 * @param codeKubun
	 * @param index
	 * @return
	 */
	public static String getPropertyName(final Kubun codeKubun, final int index) {
		if (codeKubun == null) {
			return null;
		}
		
		if (!CDKAN_MAP.containsKey(codeKubun)) {
			// コード区分メッセージ_空番のコンバート
			final Map<String, String> map = new HashMap<String, String>();
			// Builds the reverse direction, from column name to label, for the same 30 columns.
			for (int loop = 1; loop <= 30; loop++) {
				final String cdkan = toCDKAN(loop);
				final String key = String.format("%s.%s", codeKubun.getDefinedName(), cdkan);
				final String value = MessageManager.hasMessage(key) ? MessageManager.getMessage(key) : cdkan;
				map.put(cdkan, value);
			}
			CDKAN_MAP.put(codeKubun, map);
		}
		// An index outside 1 to 30 forms a name that is not a key, so the result is null.
		return CDKAN_MAP.get(codeKubun).get(toCDKAN(index));
	}

	/**
	 * プロパティ名に対応する項目値を取得する。
	 *
	 * @param code コード
	 * @param propertyName プロパティ名
	 * @return 項目値
	 */
	public static String getCDKANValue(final Code code, final String propertyName) {
		if (code == null || code.getComp_id() == null
				|| StringUtil.isEmpty(code.getComp_id().getCodeKn())
				|| StringUtil.isEmpty(propertyName)) {
			return null;
		}
		// An unknown code kind yields KubunCommon.EMPTY rather than null, so getCDKAN still builds
		// a map for it.
		final Kubun codeKubun = toKubun(code.getComp_id().getCodeKn());
		final String cdkan = getCDKAN(codeKubun, propertyName);
		// Reads the resolved column from the Code bean as a String, or gives null when no column
		// matches.
		return StringUtil.isEmpty(cdkan) ? null
				: PropertyUtil.getProperty(code, cdkan, String.class);
	}

	/**
	 * コード区分を取得する。見つからない場合は、空の Kubun インスタンスを返却する。
	 *
	 * @param codeKubun コード値
	 * @return コード区分
	 */
	public static Kubun toKubun(final String codeKubun) {
		for (Kubun kubun : CODE_KUBUN_LIST) {
			if (kubun.valueEquals(codeKubun)) {
				return kubun;
			}
		}
		// Returned when no listed Kubun matches the value.
		return KubunCommon.EMPTY;
	}
}
