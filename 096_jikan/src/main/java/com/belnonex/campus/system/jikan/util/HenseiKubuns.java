/*
 * Fixed, ordered kubun lists used for timetable layout, built once when the enum initialises. The
 * weekday list drops the excluded kubun and is rotated to start at the configured start weekday.
 * The period list drops its excluded kubun and keeps only periods referenced by the CODE_JIGEN
 * code list through its "cdkan01" property. Callers read the result through getKubuns and length.
 */
package com.belnonex.campus.system.jikan.util;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public enum HenseiKubuns {

	YOBI_KUBUNS(KubunCommonCategory.YOBI, KubunCommon.YOBI_OTHER),
	JIGEN_KUBUNS(KubunKyomuCategory.JIGEN, KubunKyomu.CODE_JIGEN, "cdkan01", KubunKyomu.JIGEN_OTHER);

	private final List<Kubun> list = new ArrayList<Kubun>();

	/**
	 * Every excluded kubun must belong to the category, otherwise enum initialisation fails the
	 * assertion.
	 */
	private HenseiKubuns(KubunCategory category, Kubun... excludes) {
		Assert.notNull(category);
		for (Kubun exclude : excludes) {
			Assert.isTrue(category.containsKubun(exclude));
		}
		List<Kubun> tempList = purge(category.getKubuns(), excludes);
		if (KubunCommonCategory.YOBI.equals(category)) {
			String startWeek = "";
			try {
				// The start weekday is read from the timetable setting first and from the general
				// setting second. Lookup exceptions are swallowed, so a missing setting just
				// leaves the category order unchanged.
				startWeek = SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_JIKANWARI, "startWeek");
			} catch (Exception e) {
			}
			if (StringUtil.isEmpty(startWeek)) {
				try {
					startWeek = SystemProperty.getUnyouValue(String.class, KubunCommon.UNYOU_KINOU, "startWeek");
				} catch (Exception e) {
				}
			}

			if (StringUtil.notEmpty(startWeek) && category.containsKubun(startWeek)) {
				Kubun startKubun = category.getKubun(startWeek);
				// Rotation happens only if the start kubun survived exclusion. Example: order
				// A,B,C,D with start C gives C,D,A,B, and a start at index 0 leaves the order as
				// it is.
				if (tempList.contains(startKubun)) {
					List<Kubun> newList = new ArrayList<Kubun>();
					int startIndex = tempList.indexOf(startKubun);
					newList.addAll(tempList.subList(startIndex, tempList.size()));
					if (startIndex > 0) {
						newList.addAll(tempList.subList(0, startIndex));
					}
					tempList = newList;
				}
			}
		}
		list.addAll(tempList);
	}

	/**
	 * After the base constructor has excluded (and, for weekdays only, rotated) the kubuns,
	 * anything not named by a code's property is removed. The surviving kubuns keep the category's
	 * order, not the code list's order. A code value outside the category fails the assertion.
	 */
	private HenseiKubuns(KubunCategory category, Kubun codeKubun, String propertyName, Kubun... excludes) {
		this(category, excludes);
		Assert.notNull(codeKubun);
		Assert.isTrue(StringUtil.notEmpty(propertyName));
		List<Kubun> kubunList = new ArrayList<Kubun>();
		List<Code> codeList = CodeUtil.getCodeList(codeKubun, false);
		for (Code code : codeList) {
			String value = (String) PropertyUtil.getProperty(code, propertyName, String.class);
			Assert.isTrue(category.containsKubun(value));
			kubunList.add(category.getKubun(value));
		}
		Iterator<Kubun> ite = list.iterator();
		while (ite.hasNext()) {
			Kubun kubun = ite.next();
			if (!kubunList.contains(kubun)) {
				ite.remove();
			}
		}
	}

	/**
	 * Compares with equals, so target must not be null.
	 */
	private static <T> boolean include(T target, T... elements) {
		for (T element : elements) {
			if (target.equals(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Keeps the array's order and removes every element equal to any of the given elements.
	 */
	private static <T> List<T> purge(T[] array, T... elements) {
		List<T> result = new ArrayList<T>();
		for (T target : array) {
			if (!include(target, elements)) {
				result.add(target);
			}
		}
		return result;
	}

	/**
	 * Returns a new array on each call, so callers cannot change the shared list.
	 */
	public Kubun[] getKubuns() {
		return list.toArray(new Kubun[list.size()]);
	}

	public int length() {
		return list.size();
	}

}
