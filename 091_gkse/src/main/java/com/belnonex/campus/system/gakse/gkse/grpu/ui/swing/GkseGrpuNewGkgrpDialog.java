/*
 * Dialog for registering a new group: the user picks a year in a RisyunenPanel and types a group
 * code of at most 8 ASCII characters, and the determine button checks both before closing. Every
 * component is built lazily by its own getter, and initialize pulls the whole tree in through
 * getBaseContentPane. That tree is a vertical split pane with the input form on top and the
 * message panel below. verify first runs the component state checks and then asks GkgrpAppService
 * whether the group key already exists. The dialog closes on a successful determine, on cancel and
 * on window close, and isCancelFlg tells the caller which of these happened.
 */
package com.belnonex.campus.system.gakse.gkse.grpu.ui.swing;

import com.belnonex.campus.domain.GkgrpPK;
import com.belnonex.campus.domain.gakse.app.GkgrpAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 
 * ｸﾞﾙｰﾌﾟ情報管理の「新規ｸﾞﾙｰﾌﾟ登録」ダイアログです。<br>
 * 
 */
public class GkseGrpuNewGkgrpDialog extends CDialog implements StateVerifiable {

    private static final long serialVersionUID = -2155574719061531061L;

    /**
     * Starts false and is set true only by the cancel button or by closing the window. A
     * successful determine leaves it false, so after the dialog closes, isCancelFlg separates a
     * confirmed entry from an abandoned one.
     */
    private boolean cancelFlg;

    /**
     * Each component field stays null until its getter first runs, and the getter then keeps the
     * instance, so repeated calls return the same component.
     */
    private CPanel baseContentPane = null;
    private CPanel newGkgrpContentPane = null;
    private JSplitPane bodySplitPane = null;
    private MessagePanel messagePanel = null;
    private CButton determineButton = null;
    private CButton cancelButton = null;
    private CItemLabel groupnndItemLabel = null;
    private RisyunenPanel groupnndPanel = null;
    private CItemLabel groupCdItemLabel = null;
    private CTextField groupCdTextField = null;

    /**
     * Both constructors call initialize, which builds the full component tree immediately instead
     * of waiting for first display.
     */
    public GkseGrpuNewGkgrpDialog() {
        super();
        initialize();
    }

    public GkseGrpuNewGkgrpDialog(Frame owner) {
        super(owner);
        initialize();
    }

    /*
     * (非 Javadoc)
     * 
     * @see
     * com.belnonex.campus.framework.ui.swing.component.CDialog#initialize()
     */
    protected void initialize() {
        // The window is set slightly larger than the 308x184 split pane from getBodySplitPane.
        this.setSize(new Dimension(312, 214));
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // Calling getBaseContentPane here starts the lazy chain: base pane, then split pane, then
        // the form with its labels, fields and buttons, then the message panel.
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage(getLocale(), "gksegrpu.title.newgkgrp")); // ｸﾞﾙｰﾌﾟ情報登録

        this.addWindowListener(new WindowAdapter() {
            /*
             * (非 Javadoc)
             * 
             * @see
             * java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent
             * )
             */
            public void windowClosing(WindowEvent e) {
                // Closing the window through its frame counts as a cancel, exactly like the cancel
                // button.
                GkseGrpuNewGkgrpDialog.this.dispose();
                setCancelFlg(true);
            }

        });
    }

    protected CPanel getNewGkgrpContentPane() {
        if (this.newGkgrpContentPane == null) {
            // The labels must exist before getGroupnndPanel and getGroupCdTextField run, because
            // those getters copy label text into component names. Calling either getter before
            // this method would dereference a null label.
            this.groupnndItemLabel = new CItemLabel();
            this.groupnndItemLabel.setLocation(new Point(9, 9));
            this.groupnndItemLabel.setMessage("gksegrpu.ilabel.groupnnd"); // 履修年度

            this.groupCdItemLabel = new CItemLabel();
            this.groupCdItemLabel.setLocation(new Point(9, 36));
            this.groupCdItemLabel.setMessage("gksegrpu.ilabel.groupCd"); // ｸﾞﾙｰﾌﾟｺｰﾄﾞ

            this.newGkgrpContentPane = new CPanel();
            this.newGkgrpContentPane.add(this.groupnndItemLabel, null);
            this.newGkgrpContentPane.add(getGroupnndPanel(), null);

            this.newGkgrpContentPane.add(this.groupCdItemLabel, null);
            this.newGkgrpContentPane.add(getGroupCdTextField(), null);

            this.newGkgrpContentPane.add(getCancelButton(), null);
            this.newGkgrpContentPane.add(getDetermineButton(), null);
        }
        return this.newGkgrpContentPane;
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            // Registers the new panel as the dialog's message viewer through setMessageViewer. The
            // determine button hands getMessageViewer() to verify.
            this.setMessageViewer(messagePanel);
        }
        return this.messagePanel;
    }

    protected JSplitPane getBodySplitPane() {
        if (this.bodySplitPane == null) {
            this.bodySplitPane = new JSplitPane();
            this.bodySplitPane.setDividerSize(4);
            // The split is vertical with the divider 110 pixels down, so the form sits above it
            // and the messages below. Disabling the split pane keeps the divider fixed.
            this.bodySplitPane.setDividerLocation(110);
            this.bodySplitPane.setEnabled(false);
            this.bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.bodySplitPane.setSize(new Dimension(308, 184));
            this.bodySplitPane.setTopComponent(getNewGkgrpContentPane());
            this.bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return this.bodySplitPane;
    }

    /**
     * 「確定」ﾎﾞﾀﾝです。<br>
     * 
     * @return
     */
    protected CButton getDetermineButton() {
        if (this.determineButton == null) {
            this.determineButton = new CButton();
            this.determineButton.setLocation(new Point(145, 75));
            this.determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.determineButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // On success the dialog disposes and does not touch cancelFlg, so isCancelFlg
                    // stays false. On failure the dialog stays open and
                    // SwingUtil.showErrorInfoDialog is called with the form panel.
                    if (verify(getMessageViewer())) {
                        GkseGrpuNewGkgrpDialog.this.dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(GkseGrpuNewGkgrpDialog.this.getNewGkgrpContentPane());
                    }
                }
            });
        }
        return this.determineButton;
    }

    /**
     * 「ｷｬﾝｾﾙ」ﾎﾞﾀﾝです。<br>
     * 
     * @return
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(61, 75));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    GkseGrpuNewGkgrpDialog.this.dispose();
                    setCancelFlg(true);
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * ｷｬﾝｾﾙﾌﾗｸﾞを設定します。<br>
     * 
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ｷｬﾝｾﾙﾌﾗｸﾞを取得します。<br>
     * 
     * @return
     */
    protected boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.
     * fujitsu.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // Clearing first means a repeated press shows only the problems from the current attempt.
        messageViewer.clear();
        // The year panel and the code field are checked together. The lookup below runs only when
        // both pass, so the key is never built from input that failed these checks.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getGroupnndPanel(), getGroupCdTextField() });

        if (result) {
            // The key is built from the code text and the panel's getRisyunen and getSemekikn
            // values, in that order.
            GkgrpPK gkgrpPK = new GkgrpPK(getGroupCdTextField().getText(), getGroupnndPanel()
                    .getRisyunen(), getGroupnndPanel().getSemekikn());

            // If the key already exists, an error naming the entered code is attached to the code
            // field and verify returns false.
            if (getGkgrpAppService().exists(gkgrpPK)) {
                // このｸﾞﾙｰﾌﾟｺｰﾄﾞは既に登録されています。({0})
                MessageUtil.addErrorMessage(messageViewer, this.getGroupCdTextField(),
                        MessageManager.getMessage("gksegrpu.msg.errorinputalready", getGroupCdTextField().getText()));
                result &= false;
            }
        }
        return result;
    }

    protected GkgrpAppService getGkgrpAppService() {
        // The service is fetched from ApplicationServiceRegistry on every call rather than cached.
        return (GkgrpAppService) ApplicationServiceRegistry.getServiceObject(GkgrpAppService.class);
    }

    protected RisyunenPanel getGroupnndPanel() {
        if (this.groupnndPanel == null) {
            this.groupnndPanel = new RisyunenPanel();
            this.groupnndPanel.setLocation(new Point(96, 9));
            // The spinner is mapped to the property groupnnd, and it takes its name from the year
            // label's text, so groupnndItemLabel must already be set.
            this.groupnndPanel.getRisyunenSpinner().setMappingPropertyName("groupnnd");
            this.groupnndPanel.getRisyunenSpinner().setName(groupnndItemLabel.getText());
            this.groupnndPanel.setInputRequired(true);

        }
        return this.groupnndPanel;
    }

    protected CTextField getGroupCdTextField() {
        if (this.groupCdTextField == null) {
            this.groupCdTextField = new CTextField();
            this.groupCdTextField.setLocation(new Point(96, 36));
            this.groupCdTextField.setSize(new Dimension(65, 21));
            this.groupCdTextField.setName(groupCdItemLabel.getText());
            this.groupCdTextField.setAsciiInputMode(true);
            // Input is held to ASCII, at most 8 characters, and marked required; verify checks it
            // along with the year panel.
            this.groupCdTextField.setLimitLength(8);
            this.groupCdTextField.setInputRequired(true);
        }
        return this.groupCdTextField;
    }

    protected CPanel getBaseContentPane() {
        if (this.baseContentPane == null) {
            this.baseContentPane = new CPanel();
            this.baseContentPane.add(getBodySplitPane(), null);
        }
        return this.baseContentPane;
    }

}
