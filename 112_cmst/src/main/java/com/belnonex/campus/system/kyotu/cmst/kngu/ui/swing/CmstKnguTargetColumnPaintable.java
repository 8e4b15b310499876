/*
 * Tells a table cell renderer whether to tint a menu row, based on the row's target flag, and
 * supplies the tint colour; the colour is stored only, never computed.
 */
package com.belnonex.campus.system.kyotu.cmst.kngu.ui.swing;

import com.belnonex.campus.system.common.ui.swing.TargetColumnPaintable;
import com.belnonex.campus.system.kyotu.cmst.kngu.bean.CmstKnguMenuResponse;

import java.awt.Color;

/**
 * 
 * 制御情報目的対象区分チェック有無による背景色を変える処理クラス
 * 
 * 
 */
public class CmstKnguTargetColumnPaintable implements TargetColumnPaintable<CmstKnguMenuResponse> {
	/** 背景色 */
    private Color bgColor;

    /**
     * コンストラクタ
     */
    public CmstKnguTargetColumnPaintable() {
        // With this constructor the colour stays null until setBgColor is called.
        super();
    }

    /**
     * コンストラクタ
     * 
     * @param bgColor 背景色
     */
    public CmstKnguTargetColumnPaintable(Color bgColor) {
        super();
        this.bgColor = bgColor;
    }

    /**
     * 背景色が変わるかどうか。
     * 
     * @param object　メニュー情報
     * @return true：背景色を変更する、false：変更しない
     * 
     */
    public boolean isChangeBGColor(CmstKnguMenuResponse object) {
        // 対象フラグで判定
        return object.isTargetFlg();
    }

    /**
     * 背景色を返します。
     * 
     * @return 背景色
     */
    public Color getBgColor() {
        // This returns null if the no-argument constructor was used and no colour was set
        // afterwards.
        return bgColor;
    }

    /**
     * 背景色をセットします。
     * 
     * @param bgColor 背景色
     */
    public void setBgColor(Color bgColor) {
        this.bgColor = bgColor;
    }
}
