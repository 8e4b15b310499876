/*
 * Lists per-curriculum student counts in a table and lets the user go ahead or cancel. The choice
 * is recorded in cancelFlg, which the caller reads once the dialog has closed. Each component is
 * built on the first call to its getter and reused after that, and initialize attaches the content
 * pane. Closing the window and pressing cancel both set the flag. The execute button only disposes
 * the dialog, so the flag keeps its earlier value.
 */
package com.belnonex.campus.system.kyomu.sisk.fkeb.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sisk.fkeb.bean.SiskFkebGakseCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.util.List;

public class SiskFkebCountDialog extends CDialog {

    private static final long serialVersionUID = 4830191804917285072L;

    /** キャンセルされたか */
    private boolean cancelFlg;

    private CPanel jContentPane;
    private CPanel gakseListPanel;
    private CTableScrollPane gakseCountScrollPane;
    private CListTable<SiskFkebGakseCountResponse> gakseCountTable;
    private CButton executeButton;
    private CButton cancelButton;

    /**
     * Builds a dialog with an empty table, which stays empty unless setCrclmList is called later.
     */
    public SiskFkebCountDialog() {
        super();
        initialize();
    }

    public SiskFkebCountDialog(List<SiskFkebGakseCountResponse> countList) {
        super();
        initialize();
        setCrclmList(countList);
    }

    /**
     * Same as the list constructor, but the owner frame is passed to the CDialog constructor
     * before the components are built.
     */
    public SiskFkebCountDialog(List<SiskFkebGakseCountResponse> countList, Frame owner) {
        super(owner);
        initialize();
        setCrclmList(countList);
    }

    protected void initialize() {
        setSize(new Dimension(522, 282));
        setContentPane(getJContentPane());
        setTitle(MessageManager.getMessage("sikkfkeb.title.number", new Object[0]));

        // Closing through the window frame counts as a cancel, so the caller sees the same flag as
        // when the cancel button is pressed.
        addWindowListener(new java.awt.event.WindowAdapter() {
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();

            // Every child gets an explicit location and size in its own getter and is added here
            // with a null constraint.
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton1(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setSize(new Dimension(511, 210));
            gakseListPanel.setLocation(new Point(2, 3));
            gakseListPanel.add(getGakseCountScrollPane(), null);
        }
        return gakseListPanel;
    }

    protected CTableScrollPane getGakseCountScrollPane() {
        if (gakseCountScrollPane == null) {
            gakseCountScrollPane = new CTableScrollPane();
            gakseCountScrollPane.setLocation(new Point(6, 6));
            gakseCountScrollPane.setSize(new Dimension(500, 200));
            gakseCountScrollPane.setViewportView(getGakseCountTable());
        }
        return gakseCountScrollPane;
    }

    protected CListTable<SiskFkebGakseCountResponse> getGakseCountTable() {
        if (gakseCountTable == null) {
            gakseCountTable = new CListTable<SiskFkebGakseCountResponse>();
            gakseCountTable.addItem("sikkfkeb.title.crclumcd", "crclumcd");
            gakseCountTable.addItem("sikkfkeb.title.crcnamC", "crcnamC");
            // The count column uses a property operator instead of a plain property name, so
            // convertValue can wrap each raw number in the gaksecount message. For a count of 12,
            // the cell shows that message with 12 filled in.
            gakseCountTable.addItem("sikkfkeb.title.count", new DefaultPropertyOperator<SiskFkebGakseCountResponse>("count", 4) {
                public Object convertValue(Object value, boolean isReport) {
                    return MessageManager.getMessage("sikkfkeb.msg.gaksecount", new Object[] {
                            value
                    });
                }
            });
        }
        return gakseCountTable;
    }

    protected CButton getExecuteButton1() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Execute only disposes the dialog and leaves cancelFlg unchanged, which is
                    // false unless it was set before.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The flag is set before dispose, so it is already true by the time the dialog
                    // is gone and the caller checks it.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    protected void setCrclmList(List<SiskFkebGakseCountResponse> countList) {
        // Replaces the table rows with the given list first, then fits the column widths, so the
        // widths reflect the new data.
        getGakseCountTable().setDataList(countList);
        SwingUtil.adjustColumnPreferredWidths(getGakseCountTable());
    }

    /**
     * @return cancelFlg
     */
    public boolean isCancelFlg() {
        // True after a cancel by button or by closing the window, false otherwise.
        return cancelFlg;
    }

    /**
     * @param cancelFlg セットする cancelFlg
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
}
