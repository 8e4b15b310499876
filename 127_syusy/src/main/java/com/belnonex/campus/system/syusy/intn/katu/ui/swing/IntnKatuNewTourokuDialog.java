/*
 * Shows a small modal-style dialog in which the user enters a student number, and reports back
 * either a cancellation or the ID of the chosen student. The window is a vertical split pane with
 * the inputs on top and a MessagePanel below for validation messages. The determine button clears
 * those messages, verifies the inputs, reads the selected student's ID from GakseknoToShimeiPanel,
 * sets cancelFlg to false and disposes the dialog. Closing the window or pressing cancel sets
 * cancelFlg to true and disposes. Callers read isCancelFlg first and call getSelectedGakseId only
 * when it is false.
 */
package com.belnonex.campus.system.syusy.intn.katu.ui.swing;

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

public class IntnKatuNewTourokuDialog extends CDialog {

    private static final long serialVersionUID = 6410322363749228870L;

    private JSplitPane mainSplitPane = null;

    private CPanel mainPanel = null;

    private MessagePanel messagePanel = null;

    private CButton cancelButton = null;

    private CButton determineButton = null;

    private CItemLabel gakseknoItemLabel = null;

    private GakseknoToShimeiPanel gakseknoToShimeiPanel = null;

    private CLabel gakseInfoLabel = null;

    /**
     * Defaults to false until a button or window close sets it.
     */
    private boolean cancelFlg;

    /**
     * Stays null unless the determine button passes verification.
     */
    private Integer selectedGakseId;

    /**
     * This constructor initializes this dialog<br>
     */
    public IntnKatuNewTourokuDialog() {
        super();
        initialize();
    }

    /**
     * This constructor initializes this dialog<br>
     * 
     * @param owner 依存フレーム
     */
    public IntnKatuNewTourokuDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * This method initializes this<br>
     * 
     * @return void
     */
    protected void initialize() {
        this.setSize(new Dimension(312, 200));
        this.setContentPane(getMainSplitPane());
        // Passes an empty argument array, so the title message key is resolved with no
        // substitutions.
        setTitle(MessageManager.getMessage(getLocale(), "intnkatu.dialog.intrnactreptnew", new Object[0]));
        // ウィンドウが閉じた時のイベントリスナ
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                IntnKatuNewTourokuDialog.this.setCancelFlg(true);
                IntnKatuNewTourokuDialog.this.dispose();
            }
        });
    }

    /**
     * This method initializes mainSplitPane<br>
     * 
     * @return JSplitPane<br>
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            // A divider at 110 pixels gives the inputs, whose lowest buttons start at y 75, the
            // top of the 200-pixel window; the message panel gets the rest.
            mainSplitPane.setDividerLocation(110);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            mainSplitPane.setDividerSize(4);
        }
        return mainSplitPane;
    }

    /**
     * This method initializes mainPanel<br>
     * 
     * @return CPanel<br>
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            // The info label is created before the number panel's getter runs, because that getter
            // passes this label to the panel. Both labels must exist when getGakseknoToShimeiPanel
            // first runs, or it fails with a NullPointerException.
            gakseInfoLabel = new CLabel();
            gakseInfoLabel.setLocation(new Point(96, 33));
            gakseInfoLabel.setSize(new Dimension(184, 21));
            // gakseknoItemLabel also has to be created first because getGakseknoToShimeiPanel
            // reads its text to name the input field.
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setMessage("intnkatu.gaksekno");
            gakseknoItemLabel.setSize(new Dimension(81, 21));
            gakseknoItemLabel.setLocation(new Point(9, 9));
            mainPanel = new CPanel();
            mainPanel.add(gakseknoItemLabel, null);
            mainPanel.add(getGakseknoToShimeiPanel(), null);
            mainPanel.add(gakseInfoLabel, null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getDetermineButton(), null);
        }
        return mainPanel;
    }

    /**
     * This method initializes messagePanel<br>
     * 
     * @return MessagePanel<br>
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * This method initializes cancelButton<br>
     * 
     * @return CButton<br>
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 75));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    IntnKatuNewTourokuDialog.this.setCancelFlg(true);
                    IntnKatuNewTourokuDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes determineButton<br>
     * 
     * @return CButton<br>
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(145, 75));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Old messages are cleared before verifying, so the panel shows only the
                    // errors from this attempt.
                    getMessagePanel().clear();
                    if (verify(getMessagePanel())) {
                        // This is reached only after verification passes, which includes the
                        // required-input check on the student-number field. A selected response is
                        // then expected to be present.
                        selectedGakseId = getGakseknoToShimeiPanel().getSelectedGakseResponse()
                                .getGakseId();
                        // The flag is set to false explicitly, so the outcome reflects this press
                        // even after the flag was changed earlier.
                        IntnKatuNewTourokuDialog.this.setCancelFlg(false);
                        IntnKatuNewTourokuDialog.this.dispose();
                    } else {
                        // On failure the dialog stays open, and the error dialog is shown relative
                        // to the main panel.
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }                    
                }
            });
        }
        return determineButton;
    }

    /**
     * This method initializes gakseknoToShimeiPanel<br>
     * 
     * @return GakseknoToShimeiPanel<br>
     */
    protected GakseknoToShimeiPanel getGakseknoToShimeiPanel() {
        if (gakseknoToShimeiPanel == null) {
            gakseknoToShimeiPanel = new GakseknoToShimeiPanel();
            gakseknoToShimeiPanel.setBounds(new Rectangle(96, 9, 106, 23));
            // The field takes the item label's text as its name, likely for use in validation
            // messages. gakseknoItemLabel must already be created here.
            gakseknoToShimeiPanel.getGakseknoTextField().setName(gakseknoItemLabel.getText());
            gakseknoToShimeiPanel.getGakseknoTextField().setAsciiInputMode(true);
            // Student numbers are limited to 10 characters in ASCII input mode, and the field must
            // not be empty.
            gakseknoToShimeiPanel.getGakseknoTextField().setLimitLength(10);
            gakseknoToShimeiPanel.getGakseknoTextField().setInputRequired(true);
            // The number panel is given the label at (96, 33) to write the matched student's
            // details into.
            gakseknoToShimeiPanel.setGakseInfoLabel(gakseInfoLabel);
        }
        return gakseknoToShimeiPanel;
    }

    /**
     * キャンセルフラグ<br>
     * ダイアログがキャンセルされた場合はtrue<br>
     * 
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する
     * 
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * 入力チェックを行う
     * 
     * @param messageViewer メッセージ表示パネル
     * @return 妥当性
     */
    protected boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // 入力チェッククラスを呼び出す
        result &= SwingUtil.verifyStates(messageViewer, getComponents());
        if (result == false) {
            return false;
        }

        // 全チェック成功
        return result;
    }

    /**
     * Returns null if the dialog was cancelled or closed, so read it only when isCancelFlg is
     * false.
     */
    protected Integer getSelectedGakseId() {
        return selectedGakseId;
    }

}
