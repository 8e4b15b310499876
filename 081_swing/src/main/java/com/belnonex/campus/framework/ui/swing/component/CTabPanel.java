/*
 * Keeps one InputCheckedComponents collection per panel and exposes it through InputCheckedTarget,
 * so a CTabbedPane that inserts this panel can register that collection for the panel's tab. The
 * add and remove methods change the collection and then call performChangeInput.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;

import javax.swing.JComponent;

/**
 * タブに配置する `CPanel` を拡張したクラスです。
 *
 */
public class CTabPanel extends CPanel implements InputCheckedTarget {
    private static final long serialVersionUID = -6040328996189477349L;
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** アイコンの表示状態に影響を与えるチェック済み入力のコンポーネント群 */
    public InputCheckedComponents getInputCheckedComponents() {
        return inputCheckedComps;
    }

    /**
     * アイコンの表示状態に影響を与えるチェック済み入力のコンポーネントを追加します。
     * 
     * @param comps
     *            チェック済み入力のコンポーネント
     */
    public void addInputCheckedComponents(final JComponent... comps) {
        for (JComponent comp : comps) {
            this.inputCheckedComps.add(comp);
        }
        // Called once after the whole batch rather than per component, and also when the varargs
        // array is empty.
        this.inputCheckedComps.performChangeInput();
    }

    /**
     * アイコンの表示状態に影響を与えるチェック済み入力のコンポーネントを削除します。
     * 
     * @param comps
     *            チェック済み入力のコンポーネント
     */
    public void removeInputCheckedComponents(final JComponent... comps) {
        for (JComponent comp : comps) {
            this.inputCheckedComps.remove(comp);
        }
        // As in the add method, this runs once after the loop, even if none of the passed
        // components were in the collection.
        this.inputCheckedComps.performChangeInput();
    }
}
