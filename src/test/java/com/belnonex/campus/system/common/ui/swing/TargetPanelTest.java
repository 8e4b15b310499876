package com.belnonex.campus.system.common.ui.swing;

import static org.junit.Assert.assertEquals;

import java.awt.Component;

import javax.swing.JLabel;

import org.junit.Test;

/**
 * 対象・対象外リスト (TargetPanel), as 評価グループ割当, 履修情報変更 and the other screens build it.
 */
public class TargetPanelTest {

    /** Both lists show their count (全0件) before the screen first sets them, not the placeholder. */
    @Test
    public void countsShowBeforeTheListsAreSet() {
        int zeroCounts = 0;
        for (Component component : new TargetPanel<Object>(906, 172, 115, false).getComponents()) {
            if (component instanceof JLabel && "\uff08\u51680\u4ef6\uff09".equals(((JLabel) component).getText())) {
                zeroCounts++;
            }
        }
        assertEquals(2, zeroCounts);
    }
}
