/*
 * A dialog for setting target conditions, built around a JygyKoguTaisyJokenGaksePanel with delete,
 * cancel and OK buttons above a message panel in a fixed vertical split. The caller picks ADD or
 * UPDATE when constructing it: UPDATE loads the request into the panel, and ADD disables the
 * delete button. Each way of closing sets cancelflg and deleteflg before dispose, and the caller
 * reads isCancelflg and isDeleteflg afterwards. Closing the window or pressing cancel sets cancel,
 * delete sets delete, and OK clears both once verification passes. mappingToRequest hands the
 * request straight to the panel.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyomu.jygy.kogu.bean.JygyKoguTaisyJokenRequest;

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
 * 対象条件設定ダイアログです。
 */
public class JygyKoguTaisyJokenDialog extends CDialog implements StateVerifiable, RequestMapper {

    /** serialVersionUID. */
    private static final long serialVersionUID = -3286982038787078841L;

    /**
     * Decides how initialize prepares the dialog: ADD starts empty without delete, UPDATE fills in
     * the given request.
     */
    public static enum OPE_TYPE {

        /**
         * 登録
         */
        ADD,

        /**
         * 更新
         */
        UPDATE}

    private JSplitPane mainSplitPane;

    private CPanel mainPanel;

    private MessagePanel messagePanel;

    private JygyKoguTaisyJokenGaksePanel jygyKoguTaisyoJokenGaksePanel;

    private CButton deleteButton;

    private CButton cancelButton;

    private CButton okButton;

    /**
     * True after the window is closed or cancel is pressed, and false after delete or a successful
     * OK.
     */
    private boolean cancelflg;

    /**
     * True only after the delete button is pressed.
     */
    private boolean deleteflg;

    public JygyKoguTaisyJokenDialog(final Frame frame, final OPE_TYPE opetype, final JygyKoguTaisyJokenRequest request) {
        super(frame);
        this.initialize(opetype, request);
    }

    protected void initialize(final OPE_TYPE opetype, final JygyKoguTaisyJokenRequest request) {
        this.setSize(new Dimension(632, 584));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("jygykogu.dialog.targetsette"));

        // For any type other than ADD, the request is mapped into the panel and the delete button
        // stays enabled.
        if (opetype.equals(OPE_TYPE.ADD)) this.getDeleteButton().setEnabled(false);

        else this.getJygyKoguTaisyoJokenDialogPanel().mappingFromResponse(request);

        // Closing the window counts as cancel, so the caller sees the same flags as when the
        // cancel button is pressed.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(final WindowEvent e) {
                JygyKoguTaisyJokenDialog.this.setCancelflg(true);
                JygyKoguTaisyJokenDialog.this.setDeleteflg(false);
                JygyKoguTaisyJokenDialog.this.dispose();
            }
        });
    }

    protected JSplitPane getMainSplitPane() {
        if (this.mainSplitPane == null) {
            this.mainSplitPane = new JSplitPane();
            this.mainSplitPane.setDividerSize(4);
            this.mainSplitPane.setDividerLocation(480);
            // A disabled split pane keeps the user from dragging the divider away from 480, so the
            // buttons at y 450 stay in the top area.
            this.mainSplitPane.setEnabled(false);
            this.mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.mainSplitPane.setSize(new Dimension(628, 554));
            this.mainSplitPane.setTopComponent(getMainPanel());
            this.mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return this.mainSplitPane;
    }

    protected CPanel getMainPanel() {
        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(getJygyKoguTaisyoJokenDialogPanel(), null);
            this.mainPanel.add(getDeleteButton(), null);
            this.mainPanel.add(getCancelButton(), null);
            this.mainPanel.add(getOkButton(), null);
        }
        return this.mainPanel;
    }

    protected MessagePanel getMessagePanel() {
        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
        }
        return this.messagePanel;
    }

    protected JygyKoguTaisyJokenGaksePanel getJygyKoguTaisyoJokenDialogPanel() {
        if (this.jygyKoguTaisyoJokenGaksePanel == null) {
            this.jygyKoguTaisyoJokenGaksePanel = new JygyKoguTaisyJokenGaksePanel();
            // The panel fills the top of the main panel, down to y 410, above the row of buttons
            // at y 450.
            this.jygyKoguTaisyoJokenGaksePanel.setBounds(new Rectangle(6, 6, 613, 404));
        }
        return this.jygyKoguTaisyoJokenGaksePanel;
    }

    protected CButton getDeleteButton() {
        if (this.deleteButton == null) {
            this.deleteButton = new CButton();
            this.deleteButton.setLocation(new Point(6, 450));
            this.deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            // Unlike cancel and OK, the delete button takes no keyboard focus.
            this.deleteButton.setFocusable(false);
            this.deleteButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    JygyKoguTaisyJokenDialog.this.setCancelflg(false);
                    JygyKoguTaisyJokenDialog.this.setDeleteflg(true);
                    // Closes at once, with no verification or confirmation.
                    JygyKoguTaisyJokenDialog.this.dispose();
                }
            });
        }
        return this.deleteButton;
    }

    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(377, 450));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    JygyKoguTaisyJokenDialog.this.setCancelflg(true);
                    JygyKoguTaisyJokenDialog.this.setDeleteflg(false);
                    JygyKoguTaisyJokenDialog.this.dispose();
                }
            });
        }
        return this.cancelButton;
    }

    protected CButton getOkButton() {
        if (this.okButton == null) {
            this.okButton = new CButton();
            this.okButton.setLocation(new Point(467, 450));
            this.okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            this.okButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(final ActionEvent e) {
                    // If verification fails, an error dialog is shown and the dialog stays open
                    // with both flags unchanged.
                    if (!JygyKoguTaisyJokenDialog.this.verify(getMessagePanel())) {
                        SwingUtil.showErrorInfoDialog(JygyKoguTaisyJokenDialog.this);
                        return;
                    }
                    JygyKoguTaisyJokenDialog.this.setCancelflg(false);
                    JygyKoguTaisyJokenDialog.this.setDeleteflg(false);
                    JygyKoguTaisyJokenDialog.this.dispose();
                }
            });
        }
        return this.okButton;
    }

    public boolean isCancelflg() {
        return this.cancelflg;
    }

    public void setCancelflg(final boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    public boolean isDeleteflg() {
        return this.deleteflg;
    }

    public void setDeleteflg(final boolean deleteflg) {
        this.deleteflg = deleteflg;
    }

    @Override
    public boolean verify(final MessageViewer messageViewer) {
        messageViewer.clear();
        // Clearing the viewer first means only the messages from this check are shown.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        // The dialog has no mapping logic of its own; the panel fills the request and returns it.
        return this.getJygyKoguTaisyoJokenDialogPanel().mappingToRequest(request);
    }
}
