package com.belnonex.campus.domain.syllabus.util;

/**
 * 신규개설과목HQL 옵션은다큐.<br>
 *
 */
public final class SyllabusHQLUtil {

	/**
	 * 文字열의전 항목 검색방법
	 */
	public static enum LIKE_TYPE {
		FORWARD, BACKWARD, PARTIAL;
	}

	/**
	 * constructor.
	 */
	private SyllabusHQLUtil() {
	}

	/**
	 * 検索문자열의 옵션
	 * @param target 対象문자열
	 * @param type    type
	 *
	 * @return ret
	 */
	public static String getLikeOperator(String target, LIKE_TYPE type) {
		// A null or unknown type yields "". Any '%' or '_' inside target also acts as a wildcard.
		// Example: PARTIAL with "ab" gives "%ab%".
		String ret = new String();
		if (LIKE_TYPE.FORWARD == type) {
			ret = target + "%";
		} else if (LIKE_TYPE.BACKWARD == type) {
			ret = "%" + target;
		} else if (LIKE_TYPE.PARTIAL == type) {
			ret = "%" + target + "%";
		}
		return ret;
	}

	/**
	 * HQL에 AND 또는 WHERE를 첨부한다.
	 * @param hql hql
	 */
	public static void appendWhere(StringBuilder hql) {
		// WHERE is added only while the builder is empty, so the conditions must be collected in a
		// builder of their own.
		if (hql.length() == 0) {
			hql.append(" WHERE ");
		} else {
			hql.append(" AND ");
		}
	}

}
