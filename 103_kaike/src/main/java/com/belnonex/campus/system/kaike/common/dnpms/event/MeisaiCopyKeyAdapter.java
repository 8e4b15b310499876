/*
 * On Ctrl+R, consumes the key and asks the enclosing DnpmsPanel to copy and paste meisai data,
 * limited to the property names given at construction.
 */
package com.belnonex.campus.system.kaike.common.dnpms.event;

import com.belnonex.campus.system.kaike.common.dnpms.ui.swing.DnpmsPanel;
import com.belnonex.campus.system.kaike.common.dnpms.util.DnpmsUtil;

import java.awt.Component;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * 仕訳コピーアダプタ<br>
 */
public class MeisaiCopyKeyAdapter extends KeyAdapter {

    /** コピー対象フィールド */
    private String[] copyPropertys;

    /**
     * コンストラクタ<br />
     */
    public MeisaiCopyKeyAdapter(String[] copyPropertys) {
        // The array is cloned, so later changes to the caller's array do not alter which
        // properties are copied.
        this.copyPropertys = copyPropertys.clone();
    }

    @Override
    public void keyPressed(KeyEvent evt) {
        if (evt.isControlDown() && evt.getKeyCode() == KeyEvent.VK_R) {
            evt.consume();
            Component comp = evt.getComponent();
            DnpmsPanel dnpmsPanel = DnpmsUtil.getPanel(comp, DnpmsPanel.class);
            dnpmsPanel.copyAndPasteMeisai(copyPropertys);
        }
    }
}
