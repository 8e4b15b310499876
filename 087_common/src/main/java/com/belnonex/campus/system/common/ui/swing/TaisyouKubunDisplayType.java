/*
 * Maps a Kubun value to one of two label strings given by the caller. The yes label is returned
 * only when the value equals KubunCommon.TAISYOU_YES. The no label is returned for null and for
 * any other value.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.util.Kubun;

/**
 * 対象区分のラベル表示を提供します。
 * <p>
 * 使用の際は、表示したい「有効」「無効」の文字列を渡して利用してください。
 * <br>
 * 表示文字列は自由に指定可能です。
 * </p>
 */
public class TaisyouKubunDisplayType implements KubunDisplayType {

    private String yesDisplay;

    private String noDisplay;

    /**
     * 「有効」「無効」の表示文字列を利用して、対象区分種類型を生成します。
     *
     * @param yesDisplay
     *            対象区分が「対象内」の場合の表示文字列
     * @param noDisplay
     *            対象区分が「対象外」の場合、もしくはNULL値の場合の表示文字列
     */
    public TaisyouKubunDisplayType(String yesDisplay, String noDisplay) {
        this.yesDisplay = yesDisplay;
        this.noDisplay = noDisplay;
    }

    /**
     *
     * {@inheritDoc}
     */
    @Override
    public String display(Kubun kubun) {
        // Null is checked first so that equals is never called on a null reference.
        if (kubun == null) {
            return this.noDisplay;
        } else if (kubun.equals(KubunCommon.TAISYOU_YES)) {
            return this.yesDisplay;
        }
        return this.noDisplay;
    }
}
