/*
 * Static helper that enables or disables a whole tree of Swing components in one call by recursing
 * through containers.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JTabbedPane;

/**
 * 陸事システムシングユーティリティ
 * 
 */
public final class JKSwingUtil {

    /**
     * Private so that the class cannot be instantiated.
     */
    private JKSwingUtil() {
        super();
    }

    /**
     * 指定されたコントロールに対してラベル以外のコントロールにのみ、引数enabledで示される値に 従って有効／無効に設定します。
     * 
     * @param enabled
     *            引数がラベル以外である場合に設定する有効／無効の値
     * @param components
     *            変更するコンポーネント
     */
    public static final void setEnabledToComponentsExceptedLabel(boolean enabled, Component... components)
            throws IllegalArgumentException {

        // A null array is rejected before any component is touched.
        Assert.notNull(components, "components" + "にnullを指定することはできません");
        for (Component comp : components) {
            // Labels, history buttons and tabbed panes keep their own enabled state, but their
            // children are still visited below.
            if (!(comp instanceof CLabel)// ラベル
                    && !(comp instanceof RirekiCtrlButton)// 履歴ボタン
                    && !(comp instanceof JTabbedPane)) { // タブ
                comp.setEnabled(enabled);
            }
            // History buttons switch reference mode instead; reference mode turns on when
            // disabling.
            if (comp instanceof RirekiCtrlButton) {
                ((RirekiCtrlButton) comp).setReferenceMode(!enabled);
            }
            // Nested containers are walked to any depth, so one call on a top-level panel reaches
            // every descendant.
            if (comp instanceof Container) {
                // コンテナなら子コンポーネントに再帰
                setEnabledToComponentsExceptedLabel(enabled, ((Container) comp).getComponents());
            }
        }
    }

}
