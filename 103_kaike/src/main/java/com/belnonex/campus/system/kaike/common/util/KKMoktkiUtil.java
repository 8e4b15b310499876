/*
 * Builds display strings and picks codes from MoktkiInfo beans, each carrying nine levels of code
 * and short name. The two string builders turn each non-null bean into one string with
 * HJStringUtil.stringsToDelimitedListExceptEmpty and join the bean strings with '/'.
 * getInplvlMoktkicd reads level codes by property name through PropertyUtil, preferring the
 * requested level and otherwise falling back to the deepest level that has a code.
 */
package com.belnonex.campus.system.kaike.common.util;

import com.belnonex.campus.domain.kaike.common.bean.MoktkiInfo;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 概要：科目コードのUtilクラスです。<br />
 */
public final class KKMoktkiUtil {

    /**
     * Joins a level's code with its short name.
     */
    private static final String DELIMITER_COLON = ":";

    /**
     * Joins the levels within one bean.
     */
    private static final String DELIMITER_HYPHEN = "-";

    /**
     * Joins the strings of separate beans.
     */
    private static final String DELIMITER_SLASH = "/";

    /**
     * コンストラクタです。
     */
    private KKMoktkiUtil() {
    }

    /**
     * 引数のmoktkiInfosを"科目コード1:科目名1-科目コード2:科目名2-…-科目コード9:科目名9"のような文字列に変換し、
     * 各科目情報を"/"で連結します。
     *
     * @param moktkiInfos 各階層の科目情報のインスタンスの配列
     * @return 科目情報の文字列
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final String getMoktkicdAppendMoknamRString(MoktkiInfo... moktkiInfos)
            throws IllegalArgumentException {
        // Only a null array is rejected; null elements are skipped below, and an empty array
        // leaves nothing to join.
        Assert.notNull(moktkiInfos, "moktkiInfosにnullを指定することはできません");
        List<String> moktkiList = new ArrayList<String>();
        for (MoktkiInfo moktkiInfo : moktkiInfos) {
            if (moktkiInfo != null) {
                // Each level's code and name are joined with ':' first, then the nine level
                // strings with '-' from level 1 to level 9, giving the shape shown in the Javadoc.
                moktkiList.add(HJStringUtil.stringsToDelimitedListExceptEmpty(
                        DELIMITER_HYPHEN,
                        HJStringUtil.stringsToDelimitedListExceptEmpty(
                                DELIMITER_COLON,
                                moktkiInfo.getMoktkicd1(),
                                moktkiInfo.getMoknamR1()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd2(),
                                        moktkiInfo.getMoknamR2()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd3(),
                                        moktkiInfo.getMoknamR3()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd4(),
                                        moktkiInfo.getMoknamR4()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd5(),
                                        moktkiInfo.getMoknamR5()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd6(),
                                        moktkiInfo.getMoknamR6()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd7(),
                                        moktkiInfo.getMoknamR7()),
                                HJStringUtil.stringsToDelimitedListExceptEmpty(
                                        DELIMITER_COLON,
                                        moktkiInfo.getMoktkicd8(),
                                        moktkiInfo.getMoknamR8()),
                                        HJStringUtil.stringsToDelimitedListExceptEmpty(
                                                DELIMITER_COLON,
                                                moktkiInfo.getMoktkicd9(),
                                                moktkiInfo.getMoknamR9())));
            }
        }
        // Bean strings are joined with '/' in argument order; toArray turns the list into the
        // varargs the helper takes.
        return HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_SLASH, moktkiList.toArray(new String[0]));
    }

    /**
     * 引数のmoktkiInfosを"科目名1-科目名2-科目名3"のような文字列に変換し、各科目情報を"/"で連結します。
     *
     * @param moktkiInfos 各階層の科目情報のインスタンスの配列
     * @return 科目情報の文字列
     * @throws IllegalArgumentException 引数がnullの場合
     */
    public static final String getMoknamRString(MoktkiInfo... moktkiInfos) throws IllegalArgumentException {
        Assert.notNull(moktkiInfos, "moktkiInfosにnullを指定することはできません");
        List<String> moktkiList = new ArrayList<String>();
        for (MoktkiInfo moktkiInfo : moktkiInfos) {
            if (moktkiInfo != null) {
                // Only the short names are used here, joined with '-' from level 1 to level 9;
                // codes do not appear in this string.
                moktkiList.add(
                        HJStringUtil.stringsToDelimitedListExceptEmpty(
                                DELIMITER_HYPHEN,
                                moktkiInfo.getMoknamR1(),
                                moktkiInfo.getMoknamR2(),
                                moktkiInfo.getMoknamR3(),
                                moktkiInfo.getMoknamR4(),
                                moktkiInfo.getMoknamR5(),
                                moktkiInfo.getMoknamR6(),
                                moktkiInfo.getMoknamR7(),
                                moktkiInfo.getMoknamR8(),
                                moktkiInfo.getMoknamR9()));
            }
        }
        return HJStringUtil.stringsToDelimitedListExceptEmpty(DELIMITER_SLASH, moktkiList.toArray(new String[0]));
    }

    /**
     * 引数のinplvlnoに対応する階層のmoktkiInfoから科目コードを取得します。
     *
     * <p>
     * 引数のinplvlnoに対応する階層の科目コードが存在しない場合、最も低い階層から順次科目コードを探し、最初に存在したものを返却します。<br/>
     * すべての階層の科目コードが存在しない場合はnullを返却します。<br/>
     * </p>
     * <p>
     * inplvlnoがnullの場合、引数のmoktkiInfoから、最も低い階層(1番大きい階層番号、1番右に位置する階層)の科目コードを取得します。
     * </p>
     *
     * @param moktkiInfo 科目情報のインスタンス
     * @param inplvlno 入力階層
     * @return inplvlnoに応じた階層の科目コード
     */
    public static final String getInplvlMoktkicd(MoktkiInfo moktkiInfo, Integer inplvlno) {
        if (moktkiInfo == null) {
            return null;
        }
        // Ordered from level 9 down to level 1 so that index length - inplvlno maps level n to
        // moktkicdN, and so that the scan below meets the deepest level first.
        String[] moktkicds = { "moktkicd9", "moktkicd8", "moktkicd7", "moktkicd6", "moktkicd5", "moktkicd4",
                "moktkicd3", "moktkicd2", "moktkicd1" };
        if (inplvlno != null) {
            // inplvlno 3 gives index 6, "moktkicd3"; a value outside 1 to 9 gives an index outside
            // the array and an ArrayIndexOutOfBoundsException.
            int index = moktkicds.length - inplvlno;
            String moktkicd = PropertyUtil.getProperty(moktkiInfo, moktkicds[index], String.class);
            if (StringUtil.notEmpty(moktkicd)) {
                return moktkicd;
            }
        }
        // A requested level that is empty falls through to here, which returns the first non-empty
        // code from level 9 down: asking for level 3 when only levels 1 and 2 are filled returns
        // moktkicd2.
        for (String property : moktkicds) {
            String moktkicd = PropertyUtil.getProperty(moktkiInfo, property, String.class);
            if (StringUtil.notEmpty(moktkicd)) {
                return moktkicd;
            }
        }
        // Reached only when all nine levels are empty.
        return null;
    }
}
