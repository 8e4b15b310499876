package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;

import org.apache.commons.beanutils.PropertyUtils;

public final class SyllabusPropertyUtil {

	/**
	 * constructor.
	 */
	private SyllabusPropertyUtil() {
	}

	/**
	 * 2개의 bean 속성을 복사한다.<br>
	 *
	 * @param dest 카피 나비
	 * @param orig 카피 바닥
	 */
	public static void copyProperties(Object dest, Object orig) {
		try {
			PropertyUtils.copyProperties(dest, orig);
		} catch (Exception e) {
			// Every checked or unchecked exception is rethrown as a RuntimeException, keeping the
			// cause.
			throw new RuntimeException(e);
		}
	}

	/**
	 * 메시지 리소스에서 길이정보를 취득한다.<br>
	 * 메시지 리소스가 존재하지 않는 경우 또는 수치로 변환 가능하지 않은 경우 0을 반환한다.
	 *
	 * @param key 메시지 리소스 키
	 * @return 텍스트 길이("0"의 경우 길이 제한)
	 */
	public static int getLimitLength(final String key) {

		// Returns 0 for an empty key, a missing message or a non-numeric value.
		if (StringUtil.isEmpty(key)) return 0;

		// 메시지 리소스에 키가 존재하는가
		if (!MessageManager.hasMessage(key)) return 0;

		// 문자 전환
		String value = MessageManager.getMessage(key, new Object[0]);
		if (!ValidateUtil.isNumber(value)) return 0;

		// 수치 전환
		return Integer.valueOf(value);
	}

}
