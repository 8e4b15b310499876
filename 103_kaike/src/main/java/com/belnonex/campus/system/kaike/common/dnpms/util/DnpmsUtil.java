/*
 * Static helpers for the Swing slip-entry screens. They find the enclosing panel of a given type
 * by walking up a component's parents, get the other detail panel from the enclosing DnpmsPanel,
 * and compute the x position just right of a component.
 */
package com.belnonex.campus.system.kaike.common.dnpms.util;

import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * 伝票入力で使用するユーティリティー
 */
public final class DnpmsUtil {

    private DnpmsUtil() {
    }

    /**
     * コンポーネントからパネルを取得する
     *
     * @param <T> パネルのタイプ
     * @param comp コンポーネント
     * @param clazz パネルのクラス
     * @return 取得したパネル
     */
    public static <T> T getPanel(Component comp, Class<T> clazz) {
        // comp itself is tried first and then each parent in turn. At the top, getParent() returns
        // null, and cast(null) returns null, so the method returns null when no ancestor matches.
        try{
            return clazz.cast(comp);
        }catch(ClassCastException e){
            return getPanel(comp.getParent(), clazz);
        }
    }

    /**
     * 他方の明細パネルを取得する
     *
     * @param comp コンポーネント
     * @return 他方の明細パネル
     */
    public static DnpmsMeisaiPanel getOterMeisaiPanel(Component comp) {
        DnpmsPanel dnpmsPanel = getPanel(comp, DnpmsPanel.class);
        DnpmsMeisaiPanel dnpmsMeisaiPanel = getPanel(comp, DnpmsMeisaiPanel.class);
        // Both lookups start from the same component, and the enclosing DnpmsPanel decides which
        // detail panel is the other one.
        DnpmsMeisaiPanel otherMeisaiPanel = dnpmsPanel.getOtherMeisaiPanel(dnpmsMeisaiPanel);
        return otherMeisaiPanel;
    }


    /**
     * コンポーネントの次に位置する項目のx座標を取得する
     *
     * @param comp　コンポーネント
     * @return 次に位置する項目のx座標
     */
    public static int getNextX(JComponent comp){
        // The result leaves a one-pixel gap: a component at x 10 with width 100 gives 111.
        return comp.getX() + comp.getWidth() + 1;
    }
}
