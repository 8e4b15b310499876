/*
 * Scroll pane for showing and entering remarks. It wraps a lazily created CTextArea as its
 * viewport view, starts at a fixed 193×48 size, and always shows the vertical scroll bar, even
 * when the text fits.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;

import java.awt.Dimension;

import javax.swing.JScrollPane;

/**
 * 備考表示及び入力をするためのScrollPaneです。<br/>
 * 
 */
public class BikouPanel extends CScrollPane {

    private static final long serialVersionUID = 5544918399484910977L;
    private CTextArea bikouTextArea;

    /**
     * 備考表示用ScrollPaneインスタンスを構築します。<br />
     */
    public BikouPanel() {
        initialize();
    }

    protected void initialize() {
        this.setSize(new Dimension(193, 48));
        this.setViewportView(getBikouTextArea());
        this.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
    }

    public CTextArea getBikouTextArea() {
        // The text area is created on the first call, so initialize and outside callers share one
        // instance.
        if (bikouTextArea == null) {
            bikouTextArea = new CTextArea();
        }
        return bikouTextArea;
    }

}
