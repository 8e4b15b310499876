/*
 * Shows a caption and a number selector in one 304-by-21 row, where the user chooses whether a
 * certificate number is issued. The caption takes the left 81 pixels and the lazily created
 * SyomeinoSelectPanel starts at x 87, leaving a 6-pixel gap. Clearing the panel is passed on to
 * the selector.
 */
package com.belnonex.campus.system.symei.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 証明書印刷情報表示パネル。
 * 
 * 証明書の印刷番号の選択パネルです。
 */
public class SymeHakoNoPanel extends CPanel
                            implements RequestMapper, StateClearable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 2621911633298278808L;

    private CItemLabel gradeCdLabel;

    private SyomeinoSelectPanel printNoPanel;

    /**
     * パネルを生成して初期化します。
     */
    public SymeHakoNoPanel() {
        super();
        initialize();
    }

    /**
     * このメソッドは、初期化する。
     */
    protected void initialize() {
        // 表示ラベルの設定
        gradeCdLabel = new CItemLabel();
        // The caption text is looked up from the "symismkp.label.hakkono" message key.
        gradeCdLabel.setMessage(MessageManager.getMessage("symismkp.label.hakkono"));
        gradeCdLabel.setLocation(new Point(0, 0));
        gradeCdLabel.setSize(new Dimension(81, 21));

        // パネルに貼付け
        this.add(gradeCdLabel, null);
        
        this.setSize(304, 21);
        this.setPreferredSize(new Dimension(0, 0));
        // Goes through the getter so that this call and clear() use the same selector instance.
        this.add(getPrintNoPanel(), null);
    }

    /**
     * {@inheritDoc}
     * 
     * この画面はリクエストに情報を引き渡していないので、このメソッドは何も行わない。
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return null;
    }

    public void clear() {
        // Only the selector holds a choice; the caption has fixed text and needs no reset.
        this.getPrintNoPanel().clear();
    }

    /**
     * @return 証明書番号選択パネルを戻します。
     */
    protected SyomeinoSelectPanel getPrintNoPanel() {
        // The selector is created on the first call and reused after that. Its bounds are 214 wide
        // from x 87, so it ends at 301, inside the 304-wide panel.
        if (printNoPanel == null) {
            printNoPanel = new SyomeinoSelectPanel();
            printNoPanel.setBounds(new Rectangle(87, 0, 214, 21));
        }
        return printNoPanel;
    }

}
