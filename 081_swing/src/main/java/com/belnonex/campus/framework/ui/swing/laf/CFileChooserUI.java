/*
 * File chooser UI on the Metal base that checks the typed file name before a save dialog approves
 * it. It returns its own approve action. When the name contains characters that StringUtil reports
 * as prohibited, that action shows an error dialog and stops. Otherwise it runs the standard
 * approve logic.
 */
package com.belnonex.campus.framework.ui.swing.laf;

import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.event.ActionEvent;

import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicFileChooserUI;
import javax.swing.plaf.metal.MetalFileChooserUI;

/**
 * JFileChooserのUIクラス。<br>
 * 入力されたファイル名に対してバリデートを行う。<br>
 */
public class CFileChooserUI extends MetalFileChooserUI {

    /**
     * ApproveSelectionAction処理。
     */
    private Action approveSelectionAction = new CApproveSelectionAction();

    /**
     * コンストラクタ。
     */
    public CFileChooserUI(JFileChooser filechooser) {
        super(filechooser);
    }

    /**
     * ファイル選択UIの生成
     * 
     * @param c
     *            コンポーネント。本来ならJComponentで受けるが、ここではJFileChooserがくる。
     * @return 生成されたファイル選択UI
     */
    public static ComponentUI createUI(JComponent c) {
        // Swing calls this through the look and feel's UI defaults; the cast expects the component
        // to be a JFileChooser.
        return new CFileChooserUI((JFileChooser) c);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Action getApproveSelectionAction() {
        // Returns the single instance created with this UI, so every caller that asks for the
        // approve action gets the one with the name check.
        return approveSelectionAction;
    }

    /**
     * ApproveSelectionAction実装。<br>
     * getFileName()で取得されたファイル名を対象とするためオーバーライド。<br>
     */
    protected class CApproveSelectionAction extends BasicFileChooserUI.ApproveSelectionAction {

        private static final long serialVersionUID = -4546992037927369242L;

        /**
         * コンストラクタ。
         */
        protected CApproveSelectionAction() {
            super();
        }

        /**
         * {@inheritDoc}
         */
        public void actionPerformed(ActionEvent e) {
            // Only save dialogs are checked; open dialogs and other types go straight to the
            // standard behaviour. The name checked is the one returned by this UI's getFileName.
            if (CFileChooserUI.this.getFileChooser().getDialogType() == JFileChooser.SAVE_DIALOG
                && StringUtil.hasFileProhibitionChars(CFileChooserUI.this.getFileName())) {
                
                JOptionPane.showMessageDialog(CFileChooserUI.this.getFileChooser(),
                    MessageManager.getMessage("filechooserdialog.msg.invalidfname"),
                    MessageManager.getMessage("filechooserdialog.title.error"),
                    JOptionPane.ERROR_MESSAGE);
                // Returning here skips the standard approval, so the chooser stays open for the
                // name to be corrected.
                return;
            }
            // Names without prohibited characters, and every non-save dialog, reach the inherited
            // approve handling.
            super.actionPerformed(e);
        }
    }
}
