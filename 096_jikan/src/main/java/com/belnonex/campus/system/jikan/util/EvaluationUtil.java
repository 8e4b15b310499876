/*
 * Compares objects and collections for order, equality and containment, and tests whether two
 * period codes overlap. evaluateCompare holds the comparison rules, and evaluateEqual(o1, o2)
 * reduces to it. The property-based evaluateEqual first checks that both objects lack the same
 * listed properties, then compares the remaining ones with EqualsBuilder.
 * evaluateDuplicateJigenCode decides overlap from a code's cdkan01 and cdkan02 values.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 比較演算を提供する。<br>
 * 
 *
 */
public final class EvaluationUtil {

	/** ロガー */
	private static Logger logger = Logger.getLogger(EvaluationUtil.class);

	/**
	 * privateコンストラクタ
	 */
	private EvaluationUtil() {
	}

	/**
	 * 評価ベースとなるメソッドとして定義する。比較ロジックはこのメソッドに集約すること。<br>
	 * 内容が同一の場合 : 0 左項 > 右項: 1 左項 < 右項 : -1<br>
	 * 
	 * @param o1
	 *            左オブジェクト
	 * @param o2
	 *            右オブジェクト
	 * @param propertyName
	 *            左右オブジェクトのプロパティ名称 << Option >> 両オブジェクトが非nullの場合、
	 *            プロパティ名称にてgetProperty()されるので、 左右バインディングプロパティが同じ場合は指定不要
	 * @return 0:項目間比較は同一,1:左項＞右項, -1:左項＜右項
	 */
	public static int evaluateCompare(final Object o1, final Object o2,
			final String propertyName) {
		if (o1 == null && o2 == null) {
			return 0;
		} else if (o1 == null && o2 != null) {
			return 1;
		} else if (o1 != null && o2 == null) {
			return -1;
		} else if (propertyName == null) {
			if (o1 instanceof String && o2 instanceof String) {
				return ((String) o1).compareTo((String) o2);
			} else if (o1 instanceof Comparable<?>) {
				return ((Comparable<Object>) o1).compareTo(o2);
			} else if (o2 instanceof Comparable<?>) {
				return ((Comparable<Object>) o2).compareTo(o1);
			}
			// Neither side is Comparable, so the two string forms decide the order.
			return String.valueOf(o1).compareTo(String.valueOf(o2));
		} else {
			// Reads the named property from both sides and compares those values with no property
			// name, so the lookup goes only one level deep.
			return evaluateCompare(
					PropertyUtil.getProperty(o1, propertyName, Object.class),
					PropertyUtil.getProperty(o2, propertyName, Object.class),
					null);
		}
	}

	/**
	 * 比較インスタンスが等しいかの判定。<br>
	 * 内容が同一の場合 : 0 左項 > 右項: 1 左項 < 右項 : -1<br>
	 * 
	 * @param o1
	 * @param o2
	 * @return true:同一、false
	 */
	public static boolean evaluateEqual(final Object o1, final Object o2) {
		// Objects that are neither Strings nor Comparable, such as ordinary collections, are equal
		// here only when their String.valueOf forms match.
		return evaluateCompare(o1, o2, null) == 0;
	}

	/**
	 * 比較するプロパティ名称を指定しての内容一致の評価判定
	 * 
	 * @param o1
	 * @param o2
	 * @param properties
	 * @return
	 */
	public static boolean evaluateEqual(final Object o1, final Object o2, final String... properties) {
		// null Check
		if (o1 == null || o2 == null || properties == null) {
			// With a null object or a null property list, only the plain comparison applies: two
			// nulls are equal, and one null is not.
			return evaluateEqual(o1, o2);
		}

		// properties.length == 0 の場合はnullチェックのみのチェックになる
		// properties : 比較プロパティ
		// o1, o2 : 比較リスト
		final List<String> o1IgnorePropertyList = getIgnorePropertyList(o1, properties);
		final List<String> o2IgnorePropertyList = getIgnorePropertyList(o2, properties);
		logger.debug("o1IgnorePropertyList : %s", o1IgnorePropertyList);
		logger.debug("o2IgnorePropertyList : %s", o2IgnorePropertyList);
		// 左右の無視プロパティリスト判定 : 順序考慮 + 内容比較
		if (!evaluateEqual(o1IgnorePropertyList, o2IgnorePropertyList)) {
			return false;
		}

		EqualsBuilder builder = new EqualsBuilder();
		// With an empty property list nothing is appended and isEquals stays true, so only the
		// ignore-list check decides the result.
		for (String property : properties) {
			// 比較プロパティが無視プロパティには存在しないこと
			if (o1IgnorePropertyList.contains(property) || o2IgnorePropertyList.contains(property)) {
				// A property missing from either object is skipped; once the check above passes,
				// the two ignore lists match.
				continue;
			}
			final Object lhs = PropertyUtil.getProperty(o1, property, Object.class);
			final Object rhs = PropertyUtil.getProperty(o2, property, Object.class);
			// EqualsBuilder compares with equals, treats two nulls as equal and compares arrays
			// element by element.
			builder = builder.append(lhs, rhs);
			logger.debug("builder append : %s %s %s", property, lhs, rhs);
		}
		logger.debug("builder isEquals : %s", builder.isEquals());
		return builder.isEquals();
	}

	/**
	 * 左項目に右項目が含まれているかの比較評価。<br>
	 * 全て含まれている場合にのみ、true得る。<br>
	 * 
	 * @param col1
	 * @param col2
	 * @return true or false
	 */
	public static <E> boolean evaluateContain(final Collection<E> col1,
			final Collection<E> col2) {
		// null Check
		if (col1 != null && col2 != null) {
			// When both are non-null, the result is true if every element of col2 is in col1, so
			// an empty col2 always matches.
			return col1.containsAll(col2);
		}
		// At least one side is null here, so the result is true only when both are null.
		return evaluateEqual(col1, col2);
	}

	/**
	 * 無視対象のプロパティをリストで取得する。
	 * 
	 * @param obj
	 * @param properties
	 * @return
	 */
	private static List<String> getIgnorePropertyList(final Object obj,
			final String... properties) {
		Assert.notNull(obj);
		Assert.notNull(properties);
		// 無視対象のリストを生成
		List<String> ignorePropertyList = new ArrayList<String>();
		// A property counts as present when it is a key of PropertyUtil.toMap(obj). With
		// properties a and b and a map holding only a, the result is [b].
		Map<?, ?> map = PropertyUtil.toMap(obj);
		for (String property : properties) {
			if (!map.containsKey(property)) {
				ignorePropertyList.add(property);
			}
		}
		return ignorePropertyList;
	}

	/**
	 * 左項目に右項目を含むかの比較評価。<br>
	 * 一つの項目が含まれていればtrueを返す。<br>
	 * 
	 * @param target
	 * @param array
	 * @return true or false
	 */
	public static <E> boolean evaluateContain(final E target,
			final E... array) {
		// 引数 : 必須チェック
		Assert.notNull(array);
		for (E obj : array) {
			// A null target matches a null element, and an empty array gives false.
			if ((target == null) && (obj == null)) {
				return true;
			} else if (target != null && target.equals(obj)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * 同一時限の時限コードで、前半または後半が重複するかを判定する。
	 * 
	 * @param lCode
	 * @param rCode
	 * @return true:重複
	 */
	public static boolean evaluateDuplicateJigenCode(final Code lCode, final Code rCode) {
		// Any missing code, key, code kind or cdkan value gives false rather than an error.
		if (lCode == null || rCode == null || lCode.getComp_id() == null || rCode.getComp_id() == null) {
			return false;
		}
		
		if (!StringUtil.notEmpty(lCode.getComp_id().getCodeKn())
				|| !StringUtil.notEmpty(rCode.getComp_id().getCodeKn())) {
			return false;
		}
		
		if (!KubunKyomu.CODE_JIGEN.valueEquals(lCode.getComp_id().getCodeKn())
				|| !KubunKyomu.CODE_JIGEN.valueEquals(rCode.getComp_id().getCodeKn())) {
			return false;
		}
		
		if (!StringUtil.notEmpty(lCode.getCdkan01())
				|| !StringUtil.notEmpty(lCode.getCdkan02())
				|| !StringUtil.notEmpty(rCode.getCdkan01())
				|| !StringUtil.notEmpty(rCode.getCdkan02())) {
			return false;
		}
		
		// Codes with different cdkan01 values never overlap, whatever their halves.
		if (!lCode.getCdkan01().equals(rCode.getCdkan01())) {
			return false;
		}
		
		// "通常" は前半・後半の両方を占める
		final boolean lZen = KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(lCode.getCdkan02())
				? true : KubunKyomu.JIKANZENGO_ZENHAN.valueEquals(lCode.getCdkan02());
		final boolean lKou = KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(lCode.getCdkan02())
				? true : KubunKyomu.JIKANZENGO_KOUHAN.valueEquals(lCode.getCdkan02());
		final boolean rZen = KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(rCode.getCdkan02())
				? true : KubunKyomu.JIKANZENGO_ZENHAN.valueEquals(rCode.getCdkan02());
		final boolean rKou = KubunKyomu.JIKANZENGO_TSUJYO.valueEquals(rCode.getCdkan02())
				? true : KubunKyomu.JIKANZENGO_KOUHAN.valueEquals(rCode.getCdkan02());
		
		// Overlap means both codes use the first half or both use the second. A normal code
		// against a second-half code sets lKou and rKou true and gives true; a first-half code
		// against a second-half code gives false.
		if ((lZen && rZen) || (lKou && rKou)) {
			return true;
		}
		return false;
	}
}
