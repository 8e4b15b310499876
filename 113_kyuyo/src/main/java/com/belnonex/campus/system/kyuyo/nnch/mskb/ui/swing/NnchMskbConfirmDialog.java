/*
 * Shows a Yes/No confirmation dialog whose layout depends on the shikyukn value given to the
 * constructor. When that value matches KubunJkcmn.SHIKYU_GETSUJINENCHO, two extra rows of labels
 * appear and the dialog keeps its full height. Otherwise heightValue becomes -70, which shortens
 * the window and moves the buttons up. Yes sets executeFlg and disposes the dialog, while No only
 * disposes it, so the caller reads isExecute after the dialog closes. shikyukn must be set before
 * initialize runs, and heightValue before the buttons are built.
 */
package com.belnonex.campus.system.kyuyo.nnch.mskb.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class NnchMskbConfirmDialog extends CDialog {

    private static final long serialVersionUID = 8504981444194350301L;

    private CPanel mainPanel = null;

    private CLabel confirmLbl = null;

    private CLabel confirmLbl2n1 = null;

    private CLabel confirmLbl2Meisai = null;

    private CLabel confirmLbl2n2 = null;

    private CLabel confirmLbl3n1 = null;

    private CLabel confirmLbl3Meisai = null;

    private CLabel confirmLbl3n2 = null;

    private CButton yesButton = null;

    private CButton noButton = null;

    /**
     * Starts false and is set true by the Yes button. Pressing No or closing the window leaves it
     * false.
     */
    private boolean executeFlg = false;

    private String shikyukn = null;

    /**
     * Vertical offset shared by the window height and both button positions: 0 when shikyukn
     * matches SHIKYU_GETSUJINENCHO, -70 otherwise.
     */
    private int heightValue;

    public NnchMskbConfirmDialog(String shkykn) {
        super();
        // Must run before initialize, because initialize and getMainPanel both read shikyukn to
        // choose the layout.
        setShikyukn(shkykn);
        initialize();
    }

    public NnchMskbConfirmDialog(Frame owner, String shkykn) {
        super(owner);
        setShikyukn(shkykn);
        initialize();
    }

    /**
     * This method initializes this
     *
     */
    private void initialize() {
        // Reset to 0 here, before getMainPanel creates the buttons, because the buttons read
        // heightValue once when they are built.
        heightValue = 0;
        if (!KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(getShikyukn())) {
            heightValue = -70;
        }
        // Full layout gives 520x185; the short layout gives 520x(185-70)=520x115.
        this.setSize(new Dimension(520, 185 + heightValue));
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(this.getLocale(), "nnchmskb.dialogtitle.executeconfirm", new Object[0]));
        this.setContentPane(getMainPanel());
    }

    /**
     * This method initializes mainPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    private CPanel getMainPanel() {
        // Builds the panel only on the first call, so later calls return the same panel and do not
        // add a second set of labels or buttons.
        if (mainPanel == null) {
            confirmLbl = new CLabel();
            confirmLbl.setBounds(new Rectangle(6, 6, 443, 24));
            confirmLbl.setFont(new Font("Dialog", Font.BOLD, 18));
            confirmLbl.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.nencho", new Object[0]));

            mainPanel = new CPanel();
            mainPanel.add(confirmLbl, null);
            mainPanel.add(getYesButton(), null);
            mainPanel.add(getNoButton(), null);

            // The two extra rows are built only for SHIKYU_GETSUJINENCHO, which matches the window
            // height chosen in initialize.
            if (KubunJkcmn.SHIKYU_GETSUJINENCHO.valueEquals(getShikyukn())) {
                confirmLbl2n1 = new CLabel();
                // Each extra row holds three labels at x 6, 155 and 305. The middle label in each
                // row shows the same meisai text in red between the row's two text parts.
                confirmLbl2n1.setBounds(new Rectangle(6, 50, 150, 24));
                confirmLbl2n1.setFont(new Font("Dialog", Font.PLAIN, 15));
                confirmLbl2n1.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.nencho2.1", new Object[0]));

                confirmLbl2Meisai = new CLabel();
                confirmLbl2Meisai.setBounds(new Rectangle(155, 50, 150, 24));
                confirmLbl2Meisai.setFont(new Font("Dialog", Font.PLAIN, 15));
                confirmLbl2Meisai.setForeground(Color.RED);
                confirmLbl2Meisai.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.meisai", new Object[0]));

                confirmLbl2n2 = new CLabel();
                confirmLbl2n2.setBounds(new Rectangle(305, 50, 200, 24));
                confirmLbl2n2.setFont(new Font("Dialog", Font.PLAIN, 15));
                confirmLbl2n2.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.nencho2.2", new Object[0]));

                // The second row sits at y 76, 26 pixels below the first row at y 50.
                confirmLbl3n1 = new CLabel();
                confirmLbl3n1.setBounds(new Rectangle(6, 76, 150, 24));
                confirmLbl3n1.setFont(new Font("Dialog", Font.PLAIN, 15));
                confirmLbl3n1.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.nencho3.1", new Object[0]));

                confirmLbl3Meisai = new CLabel();
                confirmLbl3Meisai.setBounds(new Rectangle(155, 76, 150, 24));
                confirmLbl3Meisai.setFont(new Font("Dialog", Font.PLAIN, 15));
                confirmLbl3Meisai.setForeground(Color.RED);
                confirmLbl3Meisai.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.meisai", new Object[0]));

                confirmLbl3n2 = new CLabel();
                confirmLbl3n2.setBounds(new Rectangle(305, 76, 210, 24));
                confirmLbl3n2.setFont(new Font("Dialog", Font.PLAIN, 15));
                confirmLbl3n2.setText(MessageManager.getMessage(this.getLocale(), "nnchmskb.msg.updatedialog.nencho3.2", new Object[0]));

                mainPanel.add(confirmLbl2n1, null);
                mainPanel.add(confirmLbl2Meisai, null);
                mainPanel.add(confirmLbl2n2, null);
                mainPanel.add(confirmLbl3n1, null);
                mainPanel.add(confirmLbl3Meisai, null);
                mainPanel.add(confirmLbl3n2, null);
            }
        }
        return mainPanel;
    }

    /**
     * This method initializes yesButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getYesButton() {
        if (yesButton == null) {
            yesButton = new CButton();
            // The y position is 121+0=121 in the full layout and 121-70=51 in the short one. The
            // short position still sits below the title label, which ends at y 30.
            yesButton.setBounds(new Rectangle(179, 121 + heightValue, 75, 24));
            yesButton.setText(MessageManager.getMessage(this.getLocale(), "button.yes", new Object[0]));

            yesButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so that it is already true when the caller's
                    // wait on the dialog ends.
                    setExecuteFlg(true);
                    dispose();
                }
            });
        }
        return yesButton;
    }

    /**
     * This method initializes noButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton getNoButton() {
        if (noButton == null) {
            noButton = new CButton();
            noButton.setBounds(new Rectangle(261, 121 + heightValue, 75, 24));
            noButton.setText(MessageManager.getMessage(this.getLocale(), "button.no", new Object[0]));

            noButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes the dialog without touching executeFlg, so isExecute keeps returning
                    // false.
                    dispose();
                }
            });
        }
        return noButton;
    }

    /**
     * Meaningful once the dialog has closed. It is true only when Yes was pressed, or when
     * setExecuteFlg(true) was called directly.
     */
    public boolean isExecute() {
        return executeFlg;
    }

    public void setExecuteFlg(boolean executeFlg) {
        this.executeFlg = executeFlg;
    }

    public String getShikyukn() {
        return shikyukn;
    }

    /**
     * Changing the value after construction does not rebuild the layout, because initialize and
     * getMainPanel read it only once.
     */
    public void setShikyukn(String shikyukn) {
        this.shikyukn = shikyukn;
    }

}
