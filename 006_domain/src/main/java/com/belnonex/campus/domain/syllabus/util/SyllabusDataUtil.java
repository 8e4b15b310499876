package com.belnonex.campus.domain.syllabus.util;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SSyllkmkr;
import com.belnonex.campus.domain.syllabus.SSyllkmok;
import com.belnonex.campus.domain.syllabus.SSyspkmok;
import com.belnonex.campus.domain.syllabus.SyllabusBase;
import com.belnonex.campus.domain.syllabus.SyllabusData;
import com.belnonex.campus.domain.syllabus.SyllabusMap;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.Set;

/**
 * Static helpers that turn stored syllabus text into HTML fragments and test the codes on
 * SSyllkmok and SSyllkmkr. The class cannot be instantiated.
 */
public final class SyllabusDataUtil {

	/** Logger */
	private static final Logger logger = Logger.getLogger(SyllabusDataUtil.class);

	/** 정규표현식 */
	private static final String BR_TAG_REGEX = "<[bB][Rr][ /]*>";
	/**
	 * Matches any tag from '<' to the next '>'. BR_TAG_REGEX runs before it, so callers can give
	 * line breaks their own replacement before the other tags are removed.
	 */
	private static final String TAG_REGEX = "<[^\\>]*>";

	/** 강의명에 부가되는 - */
	private static final String HYPHEN = "-";

	/**
	 * constructor.
	 */
	private SyllabusDataUtil() {
	}

	/**
	 * SYLLDBC카테고리의 각종 공개플래그가 공개의 경우.<br>
	 *
	 * @param str				변환전의 문자열
	 * @param tagfbdfl 状態	태그변환금지의 状態
	 * @param validTags		유효태그리스트
	 * @return 변환후의 문자열
	 */
	public static String convertSylData(String str, String tagfbdfl, Set<String> validTags) {

		Assert.notNull(str);
		Assert.notEmpty(tagfbdfl);
		Assert.notNull(validTags);

		// When tagfbdfl equals TAISYOU_YES, every tag stays escaped. Otherwise only the names in
		// validTags are turned back into markup.
		boolean escTag = isTaisyouYes(tagfbdfl);
		// Order matters. Escaping happens first, inside convertToTag, so the anchors added by the
		// later steps stay live markup.
		String ret = str;

		// 태그변현허가경우는 태그변환
		ret = convertToTag(ret, escTag, validTags);

		// http 텍스트를 an 에서
		ret = convertToAnchor(ret);
		// mail 텍스트를 an 에서
		ret = convertToMail(ret);

		return ret;
	}

	/**
	 * SSyllkmok의 전환.<br>
	 *
	 * @param str 변환전의 문자열
	 * @return 변환후의 문자열
	 */
	public static String convertSyllkmok(String str) {

		// Only line breaks change here and other markup passes through as it is: "a\r\nb" becomes
		// "a<BR>b".
		Assert.notNull(str);
		String ret = str;
		ret = convertToBR(ret);

		return ret;
	}

	/**
	 * SSyllkmkr의 전환.<br>
	 *
	 * @param str 변환전의 문자열
	 * @return 변환후의 문자열
	 */
	public static String convertToAllAnchor(String str) {
		// Escaping runs first, so any markup already in str shows as text and only the generated
		// links are HTML.
		String ret = str;

		// html escape
		ret = convertToHtml(ret);
		// http 텍스트를 an 에서
		ret = convertToAnchor(ret);
		// mail 텍스트를 an 에서
		ret = convertToMail(ret);

		return ret;
	}

	/**
	 * SSyllkmkr의 전환(html escape할 필요가 없는 경우).<br>
	 *
	 * @param str 변환전의 문자열
	 * @return 변환후의 문자열
	 */
	public static String convertToAllAnchorNotHTML(String str) {
		// Use this only when str is already escaped. Apart from the added links, the input comes
		// out unchanged.
		String ret = str;

		// http 텍스트를 an 에서
		ret = convertToAnchor(ret);
		// mail 텍스트를 an 에서
		ret = convertToMail(ret);

		return ret;
	}

	/**
	 * 태그변환을 한다.<br>
	 *
	 * @param str			전환전 문자열
	 * @param escTag	태그변환금지
	 * @param validTags	유효 태그리스트
	 * @return 변환후 문자열
	 */
	protected static String convertToTag(String str, boolean escTag, Set<String> validTags) {

		String ret = null;
		ret = convertToHtml(str);

		if (!escTag) {
			for (String tag : validTags) {
				// Tag names are put into the regex unquoted, so they must be plain names such as b
				// or i. Only the exact "&lt;b&gt;" form is restored, case-sensitively; "<b
				// class=x>" stays escaped.
				ret = ret.replaceAll("&lt;" + tag + "&gt;", "<" + tag + ">");
				ret = ret.replaceAll("&lt;/" + tag + "&gt;", "</" + tag + ">");
			}
		}

		return ret;
	}

	/**
	 * http 텍스트를 an 에서 뺀다<br>
	 *
	 * @param str 전환전 문자열
	 * @return 변환후 문자열
	 */
	protected static String convertToAnchor(String str) {
		return str.replaceAll("(http://|https://){1}[\\w\\.\\-/:~%=#\\?\\+]+",
								"<a target=\"_blank\" href=\"" + "$0" + "\">" + "$0" + "</a>");
	}

	/**
	 * mail 텍스트를 an 의 href 에서 뺀다<br>
	 *
	 * @param str 전환전 문자열
	 * @return 변환후 문자열
	 */
	protected static String convertToMail(String str) {
		return str.replaceAll("[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+", "<a href=\"mailto:" + "$0" + "\">" + "$0" + "</a>");
	}

	//=========================================================================
	// 개행／&／<／>／"／'을 변환한다
	//=========================================================================

	/**
	 * HTML 변환.<br>
	 * 개행／&／<／>／"／'을 변환한다.<br>
	 * <br>
	 * 개행문자(\n) → <BR>
	 * &            → "&amp;"
     * <            → "&lt;"
     * >            → "&gt;"
     * "            → "&quot;"
     * '            → "&#039;"
     * 
	 * @param str 문자열
	 * @return 변환문자열
	 */
	public static String convertToHtml(String str) {

		// &＜＞“'의 escape를 행한다.
		StringBuffer buf = new StringBuffer();

		// Null or empty input gives "".
		if (StringUtil.notEmpty(str)) {

			for (char c : str.toCharArray()) {

				if (c == '&') {
					buf.append("&amp;");
				} else if (c == '<') {
					buf.append("&lt;");
				} else if (c == '>') {
					buf.append("&gt;");
				} else if (c == '"') {
					buf.append("&quot;");
				} else if (c == '\'') { 
					buf.append("&#039;");
				} else if (c == '\n') {
					// The <BR> is added after escaping, so it is real markup while the '<' typed
					// by users is not. For example, "a<b\r\n" becomes "a&lt;b<BR>".
					buf.append("<BR>");	// <BR>태그문자로 변환
				} else if (c == '\r') {
					// '\r' is dropped, so CRLF and LF each give one <BR>, and a lone '\r'
					// disappears.
					continue;
				} else {
					buf.append(c);
				}
			}
		}

		return buf.toString();
	}

	/**
	 * BR태그 변환.<br>
	 * 개행문자(\n) → "&lt;BR&gt;"
     * 
	 * @param str 문자열
	 * @return 변환문자열
	 */
	public static String convertToBR(String str) {

		// 개행문자를 <BR>태그문자로 변환한다.
		StringBuffer buf = new StringBuffer();

		if (StringUtil.notEmpty(str)) {

			for (char c : str.toCharArray()) {

				if (c == '\n') {
					buf.append("<BR>");	// <BR>태그문자로 변환
				} else if (c == '\r') {
					// Same line-break handling as convertToHtml, but nothing else is escaped.
					continue;
				} else {
					buf.append(c);
				}
			}
		}

		return buf.toString();
	}

	//=========================================================================
	// 鑑名술を取得する
	//=========================================================================

	/**
     * 鑑名술를 취득(디폴트는 일본어명을 취득)
     * 
	 * @param chkObj SSyllkmok
	 * @param index  index
	 * @param kmkrSyll SSyllkmkr
	 * @return 鑑名술
	 */
	public static final String getKomoknmName(SSyllkmok chkObj, int index, SSyllkmkr kmkrSyll) {
		// Passes true, which selects the C-suffixed names (getKomoknmc, getKmkrnmC).
		return getKomoknmName(chkObj, index, kmkrSyll, true);
	}

	/**
     * 鑑名술를 취득(언어를 파라미터로 받음)
	 * @param chkObj SSyllkmok
	 * @param index  index
	 * @param kmkrSyll SSyllkmkr
	 * @param langFlg 언어(ture：일본어，false：영어)
	 * @return 鑑名술
	 */
	public static final String getKomoknmName(SSyllkmok chkObj, int index, SSyllkmkr kmkrSyll, boolean langFlg) {
		StringBuilder sb = new StringBuilder();
		// Tags in the stored name are stripped before the suffixes are added.
		sb.append(replaceHtmlTag(langFlg ? chkObj.getKomoknmc() : chkObj.getKomoknme()));

		// 이자 이상강의이면 -강의회수을 붙인다.
		if (chkObj.getInpkmnum() > 1) {
			sb.append(HYPHEN);
			// Example: name "Report", getInpkmnum() 3, index 1 gives "Report-2". With two or more
			// SSyllkmkr the field name follows as well, as in "Report-2-name".
			sb.append(index + 1);   // index는 0부터 시작이기 때문에 +1한다
		}

		// 복수분야이면 -분야명을 붙인다.
		if (chkObj.getSSyllkmkrs().size() > 1) {
			sb.append(HYPHEN);
			// kmkrSyll is read only in this branch, when there is more than one SSyllkmkr.
			sb.append(langFlg ? kmkrSyll.getKmkrnmC() : kmkrSyll.getKmkrnmE());
		}

		return sb.toString();
	}

	/**
	 * HTML태그를 제외하는태그만을 제거 <br>
	 * 해당경우는치환파라미터를 미사용<br>
	 *
	 * @param str 치환문자
	 * @return 치환후 문자
	 */
	public static final String replaceHtmlTag(String str) {

		// BR_TAG_REGEX matches "<br>", "<BR/>" and "<br />". Example: "a<br/>b<i>c</i>" becomes
		// "abc".
		return StringUtil.nullToEmpty(str).replaceAll(BR_TAG_REGEX, "").replaceAll(TAG_REGEX, "");
	}

	/**
	 * HTML태그를 제외.(단<br>태그는 치환파라미터에 지정된 값으로 변경）<br>
	 *
	 * @param str 치환문자열
	 * @param replaceStr 치환파라미터
	 * @return 치환후문자열
	 */
	public static final String replaceHtmlTag(String str, String replaceStr) {

		// replaceStr is a replaceAll replacement string, so '$' and '\' in it are treated
		// specially. Example: with "\n", "a<br>b" becomes "a\nb".
		return StringUtil.nullToEmpty(str).replaceAll(BR_TAG_REGEX, replaceStr).replaceAll(TAG_REGEX, "");
	}

	/**
	 * 대상값여부을 판정한다.<br>
	 *
	 * @param item 대상값
	 * @return 대상값이면true,  그렇지 않으면 false
	 */
	public static boolean isTaisyouYes(String item) {
		return KubunCommon.TAISYOU_YES.valueEquals(item);
	}

	/**
     * 강의강의판정<br>
	 *
	 * @param chkObj 신규 개설과목정보 또는「 개설과목
	 * @return 강의강의경우는 true, 강의강의 이외는 false
	 */
	public static boolean isKougiSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_KOUGI.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 무용과목판정<br>
	 *
	 * @param chkObj 무용과목정보
	 * @return 무용과목경우는 true, 무용과목 이외는 false
	 */
	public static boolean isKougiSyspkmok(SSyspkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_KOUGI.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 신규개설과목의 입력区分이XML()인 경우
	 *
	 * @param chkObj 신규개설과목
	 * @return 입력区分이XML경우는 true, 입력区分이XML 이외는 false
	 */
	public static boolean isXmlSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_XML.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 신규개설과목의 입력区分이text()인 경우
	 *
	 * @param chkObj 신규개설과목
	 * @return 입력区分이text경우는 true, 입력区分이text 이외는 false
	 */
	public static boolean isTextSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_TEXT.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 신규개설과목의 입력区分이이미지()인 경우
	 *
	 * @param chkObj 신규개설과목
	 * @return 입력区分이 이미지판정
	 */
	public static boolean isImgSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_IMG.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 신규개설과목의 입력区分이기존파일()인 경우
	 *
	 * @param chkObj 신규개설과목
	 * @return 입력区分이 기존파일 경우는 true, 입력区分이 기존파일 이외는 false
	 */
	public static boolean isDocSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_DOC.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 신규개설과목의 입력区分이없음인 경우
	 *
	 * @param chkObj 신규개설과목
	 * @return 입력区分이 없음경우라면true, 입력区分이 
	 *                         없음 이외라면 false
	 */
	public static boolean isNoneSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLKMOK_KOMOKUKN_NONE.valueEquals(chkObj.getKomokukn());
	}

	/**
     * 신규개설분야의タグC이BKNM경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 BKNM경우는 true, 타긍C가 BKNM 이외는 false
	 */
	public static boolean isBknmSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_BKNM_C.valueEquals(chkObj.getKmktagC());
	}

	/**
     * 신규개설분야의タグC이PUBLNM경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return タグC이PUBLNM경우는 true, 타긍C가 PUBLNM 이외는 false
	 */
	public static boolean isPublnmSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_PUBLNM_C.valueEquals(chkObj.getKmktagC());
	}

	/**
     * 신규개설분야의타긍C이AUTHNM경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 AUTHNM경우는 true, 타긍C가AUTHNM 이외는 false
	 */
	public static boolean isAuthnmSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_AUTHNM_C.valueEquals(chkObj.getKmktagC());
	}

	/**
	 * 신규개설분야의 타긍C이ISBN경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 ISBN경우는 true, 타긍C가ISBN 이외는 false
	 */
	public static boolean isIsbnSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_ISBN.valueEquals(chkObj.getKmktagC());
	}

	/**
	 * 신규개설분야의タグC이SYUPNNEN경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 SYUPNNEN경우는 true, 타긍C가 SYUPNNEN 이외는 false
	 */
	public static boolean isSyupnnenSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_SYUPNNEN.valueEquals(chkObj.getKmktagC());
	}

	/**
     * 신규개설분야의타긍C이YOBI1경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 YOBI1경우는 true, 타긍C가 YOBI1 이외는 false
	 */
	public static boolean isYobi1Syllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_YOBI1_C.valueEquals(chkObj.getKmktagC());
	}

	/**
     * 신규개설분야의타긍C이YOBI2경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 YOBI2경우는 true, 타긍C가 YOBI2 이외는 false
	 */
	public static boolean isYobi2Syllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_YOBI2_C.valueEquals(chkObj.getKmktagC());
	}

	/**
     * 신규개설분야의타긍C이YOBI3경우는 true<br>
	 *
	 * @param chkObj 신규개설분야값정보
	 * @return 타긍C이 YOBI3경우는 true, 타긍C가 YOBI3 이외는 false
	 */
	public static boolean isYobi3Syllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return KubunSyllabus.SYLLTEXT_COLUMN_YOBI3_C.valueEquals(chkObj.getKmktagC());
	}

	/**
     * 과목의 링크 URL이인 경우
	 *
	 * @param chkObj 신규개설과목
	 * @return 신규개설과목의 링크 URL이 HOMEPAGE경우는true, 신규개설과목의 링크 URL이 HOMEPAGE 이외라면 false
	 */
	public static boolean isLinkUrlSyllkmok(SSyllkmok chkObj) {
		Assert.notNull(chkObj);
		// Calls equals on getKmktagC(), so that value must be non-null here. The same holds for
		// the two LINK checks below.
		return chkObj.getKmktagC().equals("HOMEPAGE");
	}

	/**
     * 분야값의タグC이LINK_URL경우는 true<br>
	 * 
	 * @param chkObj 분야값
	 * @return 分野値태그C가 LINK_URL경우는 true, 分野値태그C가 LINK_URL 이외는 false
	 */
	public static boolean isLinkUrlSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return chkObj.getKmktagC().equals("LINK_URL");
	}

	/**
     * 분야값의タグC이LINK_NAME경우는 true<br>
	 *
	 * @param chkObj 분야값
	 * @return 分野値태그C가 LINK_NAME경우는 true, 分野値태그C가 LINK_NAME 이외는 false
	 */
	public static boolean isLinkNameSyllkmkr(SSyllkmkr chkObj) {
		Assert.notNull(chkObj);
		return chkObj.getKmktagC().equals("LINK_NAME");
	}

	/**
	 * 신규개설과목맵 debug뿜어낸다.<br>
	 *
	 * @param sylmap 신규개설과목맵
	 */
	public static void debugSyllabusMap(SyllabusMap sylmap) {
		// The recursive walk runs only when debug logging is on.
		if (logger.isDebugEnabled()) {
			debugSyllabusMap(sylmap, "");
		}
	}

	/**
	 * 신규개설과목맵 debug뿜어낸다.<br>
	 *
	 * @param sylmap 신규개설과목맵
	 * @param parent 親맵의 경로
	 */
	protected static void debugSyllabusMap(SyllabusMap sylmap, String parent) {

		Set<String> keys = sylmap.keySet();
		for (String key : keys) {
			// Keys are joined with "." from the root, so child "b" under "a" is logged as "a.b".
			// Entries that are neither SyllabusData nor SyllabusMap are skipped.
			String name = StringUtil.isEmpty(parent) ? key : parent + "." + key;
			SyllabusBase base = sylmap.get(key);

			// bottom
			if (base instanceof SyllabusData) {
				logger.debug("◆  sylmap[%s]:[%s]", new Object[]{name, base});

				// SyllabusMap의 경우
			} else if (base instanceof SyllabusMap) {
				SyllabusDataUtil.debugSyllabusMap((SyllabusMap) base, name);
			}
		}
	}

}
