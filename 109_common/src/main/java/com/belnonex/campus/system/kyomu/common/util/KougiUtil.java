package com.belnonex.campus.system.kyomu.common.util;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * <JA>
 * 講義関連のutilクラスです。
 * </JA>
 * <EN>
 * This is util class for lectures.<BR>
 * </EN>
 * 
 *
 */
public final class KougiUtil {

    /**
     * <JA>コンストラクタです。</JA><EN>It is a constructor.</EN>
     */
    private KougiUtil() {
    }

    /** DUMMY科目のプレフィックス */
    public static final String DUMMY_KOUGICD_PREFIX = "Z";

    /**
     * <JA>
     * 科目コードがダミー科目か否かを判定します。</JA>
     * <EN>
     * Judges whether contents of the column are dummy subjects or not.</EN>
     * 
     * @param kougicd <JA>科目コード</JA><EN>Subject Code</EN>
     * @return <JA>ダミー科目の場合は真</JA><EN>true if it is a dummy subject </EN>
     */
    public static boolean isInvalidKougicd(String kougicd) {

        // NULLはブランクとして扱い、ダミー科目とはしない。
        return (StringUtil.nullToEmpty(kougicd).startsWith(DUMMY_KOUGICD_PREFIX));
    }
}
