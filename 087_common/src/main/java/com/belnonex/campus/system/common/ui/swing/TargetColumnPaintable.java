package com.belnonex.campus.system.common.ui.swing;

import java.awt.Color;

/**
* UI項目のペイントに関する設定。
* 画面にエンティティを設定するときに、エンティティの状態により色指定をする。
*/
public interface TargetColumnPaintable<T> {

    /**
     * 対象データのペイント有無設定
     *
     * @param t
     *            target
     * @return ペイント有無
     */
    boolean isChangeBGColor(T t);

    /**
     * ペイント色取得
     *
     * @return ペイント色
     */
    Color getBgColor();
}
