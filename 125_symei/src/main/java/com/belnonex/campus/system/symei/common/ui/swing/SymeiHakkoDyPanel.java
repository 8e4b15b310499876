/*
 * Takes a certificate issue date from a caption label and a lazily created DateTextFieldPanel,
 * both in a 226-by-21 row. The date field takes its name and message from the caption and is
 * mapped to the request property "hakkoDy". getDate() reads the entered value, and verify() runs
 * the framework state check on that field alone.
 */
package com.belnonex.campus.system.symei.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Date;

/**
 * 証明書発行日入力パネル。
 * 
 * 証明書の発行日の入力パネルです。
 */
public class SymeiHakkoDyPanel extends CPanel implements StateVerifiable {

    /**
     * シリアルバージョンUID。
     */
    private static final long serialVersionUID = 2621911633298278808L;

    private CItemLabel hakkoDyLabel;

    private DateTextFieldPanel symiHakkodateInputPanel;

    /**
     * パネルを生成して初期化します。
     */
    public SymeiHakkoDyPanel() {
        super();
        initialize();
    }

    /**
     * このメソッドは、初期化する。
     */
    protected void initialize() {
        // 発行日ラベルの設定
        hakkoDyLabel = new CItemLabel();
        // The caption must be set up before the date field is created, because
        // getSymiHakkodateInputPanel() copies the caption's text and message.
        hakkoDyLabel.setMessage(MessageManager.getMessage("symismkp.label.hakkody"));
        hakkoDyLabel.setLocation(new Point(0, 0));
        hakkoDyLabel.setSize(new Dimension(81, 21));

        // パネルに貼付け
        this.add(hakkoDyLabel, null);
        
        this.setSize(226, 21);
        this.setPreferredSize(new Dimension(226, 21));
        // Adding the field here creates it, and it is reused by clear(), getDate() and verify().
        this.add(getSymiHakkodateInputPanel(), null);
    }

    public void clear() {
        // Only the date field holds input, so clearing is passed on to it.
        this.getSymiHakkodateInputPanel().clear();
    }

    /**
     * 証明書発行日入力パネルを戻します。
     * 
     * @return 発行日パネル
     */
    public DateTextFieldPanel getSymiHakkodateInputPanel() {
        // The field is built once, on the first call. It needs hakkoDyLabel to exist already, and
        // initialize() creates that label before this call.
        if (symiHakkodateInputPanel == null) {
            symiHakkodateInputPanel = new DateTextFieldPanel();
            // x 89 places the field 8 pixels past the right edge of the 81-wide caption.
            symiHakkodateInputPanel.setLocation(new Point(89, 0));
            symiHakkodateInputPanel.setName(hakkoDyLabel.getText());
            symiHakkodateInputPanel.setMessage(hakkoDyLabel.getMessage());
            // "hakkoDy" is the property name under which the date is mapped to a request.
            symiHakkodateInputPanel.setMappingPropertyName("hakkoDy");
        }
        return symiHakkodateInputPanel;
    }

    /**
     * パネルで入力した値を返します。
     * @return パネルで入力した証明書発行日。
     */
    public Date getDate() {
        // Returns the value held by the date field; parsing and format handling are done inside
        // DateTextFieldPanel.
        return getSymiHakkodateInputPanel().getDate();
    }

    /**
     * 発行日入力パネルの入力内容を検証します。
     * 
     * @param messageViewer
     *          メッセージビューア
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks only the date field and passes messageViewer along for reporting. The result is
        // whatever SwingUtil.verifyStates returns.
        return SwingUtil.verifyStates(messageViewer, 
                                      new Component[] { 
                                          this.getSymiHakkodateInputPanel() 
                                                      });
    }

}
