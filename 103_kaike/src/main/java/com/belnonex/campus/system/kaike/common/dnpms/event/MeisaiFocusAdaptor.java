/*
 * Focus listener for meisai fields. It relays each focus change to the enclosing
 * DnpmsMeisaiPanel's own focus listeners and records the field as that panel's last focus
 * component, which DnpmsFocusTraversalPolicy uses to resume focus. Enabled text fields turn pink
 * while focused. When a numeric field loses focus, the DnpmsPanel totals are recalculated and a
 * lone "0" is cleared.
 */
package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsMeisaiPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsNumTextField;
import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component.DnpmsTextField;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

/**
 * 伝票仕訳コンポーネントフォーカスリスナ<br />
 * フォーカスを取得した場合、背景色を変更
 */
public class MeisaiFocusAdaptor implements FocusListener {

    @Override
    public void focusGained(FocusEvent evt) {
        // フォーカスを取得したコンポーネントを取得
        Component comp = evt.getComponent();

        // 親パネルを取得
        DnpmsMeisaiPanel parent = (DnpmsMeisaiPanel) SwingUtil.getParent(DnpmsMeisaiPanel.class, comp);
        if (parent != null) {
            // フォーカス獲得リスナを呼ぶ。
            for (FocusListener listener : parent.getFocusListeners()) {
                listener.focusGained(evt);
            }
            // Stored on focus loss as well, so the panel remembers the field even when focus
            // leaves it.
            parent.setLastFocusComp(comp);
        }

        // 背景色変更
        if ((comp instanceof DnpmsTextField) && comp.isEnabled()) {
            comp.setBackground(Color.PINK);
        }

    }

    @Override
    public void focusLost(FocusEvent evt) {
        // フォーカスを失ったコンポーネントを取得

        Component comp = evt.getComponent();

        // 親パネルを取得
        DnpmsMeisaiPanel parent = (DnpmsMeisaiPanel) SwingUtil.getParent(DnpmsMeisaiPanel.class, comp);
        if (parent != null) {
            // フォーカス喪失リスナを呼ぶ。
            for (FocusListener listener : parent.getFocusListeners()) {
                listener.focusLost(evt);
            }
            parent.setLastFocusComp(comp);
        }

        // 背景色を元に戻す
        if (comp instanceof DnpmsTextField) {
            comp.setBackground(Color.WHITE);
        }

        // 借貸合計を更新
        if (comp instanceof DnpmsNumTextField) {

            // 合計を更新する
            ((DnpmsPanel) SwingUtil.getParent(DnpmsPanel.class, comp)).dnpyoyenChanged();

            // 金額欄に「0」のみ場合はクリア
            if (((DnpmsNumTextField) comp).getText().equals("0")) {
                ((DnpmsNumTextField) comp).clear();
            }
        }

        // 移動先コンポーネントが無い場合は、フォーカスを再要求
        if (evt.getOppositeComponent() == null) {
            // Totals have already been refreshed at this point. When no opposite component is
            // reported, the field asks for focus again within its window.
            comp.requestFocusInWindow();
        }

    }

}
