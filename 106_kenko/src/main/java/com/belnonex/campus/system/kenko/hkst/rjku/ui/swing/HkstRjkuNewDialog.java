/*
 * Shows a small dialog that asks for a student number (学籍No) and closes only when that number
 * passes the screen's input checks and is found by the student application service. Every
 * component is built lazily by its getter, starting from initialize, and the getters call each
 * other so that the tree is base pane, then split pane, then the main panel (label, number panel,
 * buttons) above the message panel. Closing the window or pressing cancel disposes the dialog and
 * sets the cancel flag. A successful commit disposes it without touching the flag, so the caller
 * can tell the two outcomes apart through isCancelFlg.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.gakse.app.GakseAppService;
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
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoSinglePanel;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 学籍Noを入力する新規作成ダイアログ
 *
 */
public class HkstRjkuNewDialog extends CDialog implements StateVerifiable {
    
    private static final long serialVersionUID = 3729740353569828939L;

    /**
     * キャンセルしたか
     */
    private boolean cancelFlg;
    
    /**
     * Each component field stays null until its getter first runs, so code should use the getters
     * rather than these fields.
     */
    private CPanel baseContentPane;
    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    
    private CButton cancelButton;
    private CItemLabel gakseknoItemLabel;
    private HkstRjkuGakseknoPanel gakseknoPanel;
    private CButton commitButton;
    
    public HkstRjkuNewDialog() {
        super();
        initialize();
    }
    
    /**
     * Builds the dialog over the given frame; the no-argument constructor does the same without an
     * owner.
     */
    public HkstRjkuNewDialog(Frame owner) {
        super(owner);
        initialize();
    }
    
    protected void initialize() {

        // タイトル
        this.setTitle(MessageManager.getMessage("hkstrjku.title.newhknry"));
        // サイズ
        this.setSize(new Dimension(315, 214));

        // Building the content pane here runs every lazy getter, and this also registers the
        // message panel as the message viewer that the commit button needs later.
        this.setContentPane(getBaseContentPane());

        // Closing the window is treated like pressing cancel, so the flag reads true afterwards.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
    }

    /**
     * @return  this.baseContentPane
     */
    protected CPanel getBaseContentPane() {

        if (baseContentPane == null) {

            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }

        return baseContentPane;
    }
    
    /**
     * @return  this.mainSplitPane
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {

            mainSplitPane = new JSplitPane();
            // With the pane disabled, the divider stays fixed; the top 112 pixels of the 310x184
            // pane hold the input area and the message panel fills the rest.
            mainSplitPane.setDividerSize(5);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(310, 184));
            mainSplitPane.setDividerLocation(112);
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }

        return mainSplitPane;
    }
    
    /**
     * @return  this.mainPanel
     */
    protected CPanel getMainPanel() {

        if (mainPanel == null) {

            mainPanel = new CPanel();
            // Components are placed at absolute points, so the panel's layout must allow fixed
            // locations for these coordinates to take effect.
            mainPanel.add(getGakseknoItemLabel(), null);
            mainPanel.add(getGakseknoPanel(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getCommitButton(), null);
        }

        return mainPanel;
    }
    
    /**
     * @return  this.gakseknoItemLabel
     */
    protected CItemLabel getGakseknoItemLabel() {

        if (gakseknoItemLabel == null) {

            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 9));
            gakseknoItemLabel.setMessage("hkstrjku.ilabel.gaksekno");
        }

        return gakseknoItemLabel;
    }
    
    /**
     * @return  this.gakseknoPanel
     */
    protected HkstRjkuGakseknoPanel getGakseknoPanel() {

        if (gakseknoPanel == null) {

            gakseknoPanel = new HkstRjkuGakseknoPanel();
            gakseknoPanel.setLocation(new Point(93, 9));
            gakseknoPanel.setSearchButtonVisible(true);
            // Reuses the label's message key as the field's caption, so error messages about the
            // field name it the same way the label does.
            gakseknoPanel.setTextMessage(getGakseknoItemLabel().getMessage());
            // A required field makes an empty number fail the state check in verify before the
            // service is ever asked about it.
            gakseknoPanel.setInputRequired(true);
        }

        return gakseknoPanel;
    }

    /**
     * @return  this.cancelButton
     */
    protected CButton getCancelButton() {

        if (cancelButton == null) {

            cancelButton = new CButton();
            cancelButton.setLocation(new Point(61, 78));
            // The cancel attribute is expected to give the button its text and look, since no text
            // is set here.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {
                    // Does the same as closing the window: the dialog goes away and the flag marks
                    // the input as abandoned.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }

        return cancelButton;
    }

    /**
     * @return  this.commitButton
     */
    protected CButton getCommitButton() {

        if ( commitButton == null ) {

            commitButton = new CButton();
            commitButton.setLocation(new Point(145, 78));
            commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            commitButton.addActionListener(new ActionListener() {

                /**
                 * {@inheritDoc}
                 */
                public void actionPerformed(ActionEvent e) {

                    // On success the dialog closes with the cancel flag still false; on failure it
                    // stays open and the messages that verify added are shown in an error dialog.
                    if (verify(getMessageViewer())) {
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(getMainPanel());
                    }
                }
            });
        }

        return commitButton;
    }

    /**
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {

        if ( messagePanel == null ) {

            messagePanel = new MessagePanel();

            // Makes this panel the dialog's message viewer, which is what getMessageViewer returns
            // to the commit button and to verify.
            setMessageViewer(messagePanel);
        }

        return messagePanel;
    }

    /**
     * @param cancelFlg
     */
    protected void setCancelFlg(boolean cancelFlg) {
        // Set to true only by the cancel paths; nothing here resets it to false.
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return cancelFlg
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {

        // Clears old messages first, so a failed retry shows only the errors from this attempt.
        messageViewer.clear();

        // Runs the standard state checks over the dialog's components, such as the required-input
        // rule on the number panel.
        boolean result = SwingUtil.verifyStates(messageViewer, getComponents());

        // 画面に入力された学籍Noが存在するか
        if (result && !getGakseAppService().exists(getGakseknoPanel().getInputedValue())) {

            // The existence lookup runs only when the basic checks passed, so the service is never
            // given an empty or invalid value; the error is attached to the number's text field
            // and includes the number that was typed.
            MessageUtil.addErrorMessage(messageViewer
                    , getGakseknoPanel().getInputTextField()
                    , MessageManager.getMessage(getLocale(),
                                                "hkstrjku.msg.errornoexistgakse",
                                                getGakseknoPanel().getInputedValue()));
            // Forces the result to false, which keeps the dialog open.
            result &= false;
        }

        return result;
    }
    
    /**
     * 学籍アプリケーションサービス取得
     * 
     * @return gakseAppService
     */
    protected GakseAppService getGakseAppService() {

        // Looks up the service in the registry on each call and casts it to the requested type.
        return (GakseAppService)ApplicationServiceRegistry.getServiceObject(GakseAppService.class);
    }

    /**
     * 入力テキストフィールドを公開する学籍Noパネル
     */
    protected static class HkstRjkuGakseknoPanel
                        extends GakseknoSinglePanel {

        /**
         * SUID値
         */
        private static final long serialVersionUID = 1111863822186766905L;
        
        /**
         * {@inheritDoc}
         */
        public CTextField getInputTextField() {
            // Redeclared as public so that verify can pass the number's text field to MessageUtil
            // as the target of its error message.
            return super.getInputTextField();
        }
    }

}
