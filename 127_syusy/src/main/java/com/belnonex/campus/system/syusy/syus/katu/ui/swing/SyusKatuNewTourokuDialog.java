/*
 * Shows a small dialog that takes a student number through a GakseknoToShimeiPanel and hands the
 * caller either a cancel or the chosen student's ID. initialize fills the dialog with a vertical
 * split pane. The top half holds the input, a student-info label and two buttons; the bottom half
 * holds a MessagePanel for validation errors. Closing the window or pressing cancel sets cancelFlg
 * to true and disposes the dialog. OK clears the messages and runs verify; only on success does it
 * store selectedGakseId, set the flag to false and dispose. Check isCancelFlg before using
 * getSelectedGakseId, since the ID stays null unless OK passed verification.
 */
package com.belnonex.campus.system.syusy.syus.katu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoToShimeiPanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 学生新規登録ダイアログです。
 *
 */
public class SyusKatuNewTourokuDialog extends CDialog {

    /** serialVersionUID */
    private static final long serialVersionUID = -4631042410198082030L;

    /** jSplitPane */
    private JSplitPane jSplitPane = null;

    /** newEntryPanel */
    private CPanel newEntryPanel = null;

    /** messagePanel */
    private MessagePanel messagePanel = null;

    /** cancelButton */
    private CButton cancelButton = null;

    /** okButton */
    private CButton okButton = null;

    /** gakseknoItemLabel */
    private CItemLabel gakseknoItemLabel = null;

    /** gakseknoToShimeiPanel */
    private GakseknoToShimeiPanel gakseknoToShimeiPanel = null;

    /** 画面の下方にある、学生情報ラベル */
    private CLabel gakseInfoLabel = null;

    /** 「取消」ボタンを押下したときに true となるフラグ。 */
    private boolean cancelFlg;

    /** selectedGakseId */
    private Integer selectedGakseId;

    /**
     * Default Constructor
     */
    public SyusKatuNewTourokuDialog() {
        super();
        // Both constructors end in initialize, so the whole component tree exists once
        // construction returns.
        initialize();
    }

    /**
     * Constructor with Frame argument
     *
     * @param frame
     */
    public SyusKatuNewTourokuDialog(Frame frame) {
        super(frame);
        initialize();
    }

    /**
     * This is the default initialize
     * @return void
     */
    protected void initialize() {
        // The dialog is 312×200. With the divider at 110, the entry area gets the upper 110 pixels
        // and the message panel the rest, minus the 4-pixel divider.
        this.setSize(new Dimension(312, 200));
        this.setContentPane(getJSplitPane());
        setTitle(MessageManager.getMessage(getLocale(), "syuskatu.newdialog.title")); //$NON-NLS-1$
        // Closing through the window frame is treated like cancel, so isCancelFlg returns true
        // even though no button was pressed.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                SyusKatuNewTourokuDialog.this.setCancelFlg(true);
                SyusKatuNewTourokuDialog.this.dispose(); // ダイアログを破棄する。
            }
        });
    }

    /**
     * This method initializes jSplitPane
     * @return
     */
    protected JSplitPane getJSplitPane() {
        if (jSplitPane == null) {
            jSplitPane = new JSplitPane();
            jSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            jSplitPane.setDividerLocation(110);
            jSplitPane.setTopComponent(getNewEntryPanel());
            jSplitPane.setBottomComponent(getMessagePanel());
            jSplitPane.setDividerSize(4);
        }
        return jSplitPane;
    }

    /**
     * This method initializes newEntryPanel
     * @return
     */
    protected CPanel getNewEntryPanel() {
        if (newEntryPanel == null) {
            // Both labels are created before getGakseknoToShimeiPanel runs, because that getter
            // reads gakseknoItemLabel's text and passes gakseInfoLabel on. Calling it first would
            // dereference a null label.
            gakseInfoLabel = new CLabel();
            // At y 33 the label sits just below the student-number panel, which spans y 9 to 32
            // (height 23).
            gakseInfoLabel.setLocation(new Point(96, 33));
            gakseInfoLabel.setSize(new Dimension(184, 21));
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setMessage("syuskatu.gaksekno"); //$NON-NLS-1$
            gakseknoItemLabel.setSize(new Dimension(81, 21));
            gakseknoItemLabel.setLocation(new Point(9, 9));
            newEntryPanel = new CPanel();
            newEntryPanel.add(gakseknoItemLabel, null);
            newEntryPanel.add(getGakseknoToShimeiPanel(), null);
            newEntryPanel.add(gakseInfoLabel, null);
            // Cancel at x 61 and OK at x 145 share the row at y 75, inside the 110-pixel top pane.
            newEntryPanel.add(getCancelButton(), null);
            newEntryPanel.add(getOkButton(), null);
        }
        return newEntryPanel;
    }

    /**
     * This method initializes messagePanel
     * @return
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * This method initializes cancelButton
     * @return
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already true when the dialog
                    // closes.
                    SyusKatuNewTourokuDialog.this.setCancelFlg(true);
                    SyusKatuNewTourokuDialog.this.dispose(); // ダイアログを破棄する。
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes okButton
     * @return
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(145, 75));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Earlier messages are cleared first, so only errors from this attempt stay
                    // visible.
                    SyusKatuNewTourokuDialog.this.getMessagePanel().clear();
                    if (SyusKatuNewTourokuDialog.this.verify(getMessagePanel())) {
                        // The ID is taken only on this success path. On failure, selectedGakseId
                        // keeps whatever value it had.
                        SyusKatuNewTourokuDialog.this.selectedGakseId = getGakseknoToShimeiPanel()
                                .getSelectedGakseResponse().getGakseId();
                        // Set to false explicitly, overriding any earlier setCancelFlg(true) made
                        // through the public setter.
                        SyusKatuNewTourokuDialog.this.setCancelFlg(false);
                        SyusKatuNewTourokuDialog.this.dispose(); // ダイアログを破棄する。
                    } else {
                        // Verification failed, so the dialog stays open. An error dialog is shown
                        // over the entry panel, while verify has already written the details to
                        // the message panel.
                        SwingUtil.showErrorInfoDialog(getNewEntryPanel());
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * This method initializes gakseknoToShimeiPanel
     * @return
     */
    protected GakseknoToShimeiPanel getGakseknoToShimeiPanel() {
        if (gakseknoToShimeiPanel == null) {
            gakseknoToShimeiPanel = new GakseknoToShimeiPanel();
            gakseknoToShimeiPanel.setBounds(new Rectangle(96, 9, 106, 23));
            // The text field's name is copied from the item label's text, which getNewEntryPanel
            // has already set.
            gakseknoToShimeiPanel.getGakseknoTextField().setName(gakseknoItemLabel.getText());
            gakseknoToShimeiPanel.getGakseknoTextField().setAsciiInputMode(true); // 英数入力モード。
            // The student number is limited to 10 characters in ASCII input mode and is marked
            // required.
            gakseknoToShimeiPanel.getGakseknoTextField().setLimitLength(10); // 入力可能桁数の制限
            gakseknoToShimeiPanel.getGakseknoTextField().setInputRequired(true); // 入力必須
            // Links the label created in getNewEntryPanel to the student panel.
            gakseknoToShimeiPanel.setGakseInfoLabel(gakseInfoLabel); // 画面の下方にある、学生情報ラベル
        }
        return gakseknoToShimeiPanel;
    }

    /**
     * ●公開メソッド[isCancelFlg]<BR>
     * <BR>
     * 「取消」ボタンを押下したときに true となるフラグを取得します。
     * @return 「取消」ボタンを押下したときに true
     */
    public boolean isCancelFlg() {
        // False by default and after a successful OK; true after cancel or window close.
        return cancelFlg;
    }

    /**
     * ●公開メソッド[setCancelFlg]<BR>
     * <BR>
     * 「取消」ボタンを押下したときに true となるフラグを設定します。
     * @param cancelFlg 「取消」ボタンを押下したときに true
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ●保護メソッド[verify]<BR>
     * <BR>
     * 指定したメッセージパネルに整合性エラーメッセージを表示し、パネル上のすべてのコンポーネントが整合的であるかを検証します。<br>
     * @param messageViewer 整合性エラーメッセージを表示するパネル。
     * @return 整合的な場合に true.
     */
    protected boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // パネル上のコンポーネントを検証する。
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        // Returns false when the check fails, otherwise true.
        if (!result) {
            return false; // すでに入力エラーがあるので、ここで帰る。
        }

        return result;
    }

    /**
     * ●保護メソッド[getSelectedGakseId]<BR>
     * <BR>
     * 選択された学生の ID を取得します。
     * @return 選択された学生の ID。
     */
    protected Integer getSelectedGakseId() {
        // Null until OK passes verification. Cancel does not change it.
        return selectedGakseId;
    }

}
