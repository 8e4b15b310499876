/*
 * Builds the display name for a budget book number from message resources.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

/**
 * 法人共通予算ユーティリティクラス。
 */
public final class HJYosanNoUtil {

    /**
     * コンストラクタ。
     */
    private HJYosanNoUtil() {
        super();
    }
    /**
     * 表示名を生成します。0の場合は当初の表示名、それ以外は補正回数（全角数字）を含む表示名となる。
     * @param yosanNo 予算書番号
     * @return 表示名
     */
    public static final String convertDisplayName(Integer yosanNo) {
        // Zero gives the initial label. Any other number is shown as full-width digits in the
        // correction label, e.g. 2 as ２. A null yosanNo throws on intValue.
        if(yosanNo.intValue() == 0) {
            return MessageManager.getMessage("yosannocombobox.label.tosyo");
        } else {
            return MessageManager.getMessage("yosannocombobox.label.hosei", StringUtil.convertToFullNumber(yosanNo.toString()));
        }
    }

}
