/*
 * Shows a summary dialog with a table of per-item counts and a label with their total, then
 * records whether the user chose execute or cancel. The constructor builds the content, loads the
 * list into the table and sums the counts. Both buttons set cancelFlg and dispose the dialog, and
 * closing the window counts as cancel. The caller reads isCancelFlg after the dialog is gone to
 * decide whether to go on.
 */
package com.belnonex.campus.system.suprt.sptk.sntb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.suprt.sptk.sntb.bean.SptkSntbCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JScrollPane;

/**
 * 件数サマリー画面
 */
public class SptkSntbCountDialog extends CDialog {

    private static final long serialVersionUID = -2830040766280856778L;

    private CButton cancelButton;
    /**
     * Starts false like any boolean field, and only the two buttons and the window-close listener
     * change it.
     */
    private boolean cancelFlg;
    private CLabel countLabel;
    private JScrollPane entryCountScrollPane;
    private CPanel entryListPanel;
    private CButton executeButton;
    private CPanel jContentPane;

    private CListTable<SptkSntbCountResponse> countTable;

    /**
     * dataList must not be null, because the loop below iterates it directly; an empty list shows
     * an empty table and a total of 0.
     */
    public SptkSntbCountDialog(Frame owner, List<SptkSntbCountResponse> dataList) {
        super(owner);
        initialize();
        setCountList(dataList);
        // Counts are summed as a long, for example rows of 3, 5 and 12 give 20, and then narrowed
        // to int for the label, so a total above Integer.MAX_VALUE wraps.
        long totalCount = 0;
        for (SptkSntbCountResponse res : dataList) {
            totalCount += res.getSngakCount();
        }
        setCountLabelText(Long.valueOf(totalCount).intValue());
    }

    public void setCountList(List<SptkSntbCountResponse> dataList) {
        getCountTable().setDataList(dataList);
    }

    protected void initialize() {
        this.setSize(522, 282);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage("sptksntb.title.countdialog"));
        // Closing the window sets the cancel flag, so it gives the same result as the cancel
        // button.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });
    }

    /**
     * This method initializes cancelButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (this.cancelButton == null) {
            this.cancelButton = new CButton();
            this.cancelButton.setLocation(new Point(275, 217));
            this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            this.cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose so that it is already in place when control
                    // returns to the caller.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return this.cancelButton;
    }

    /**
     * 件数リストテーブルを取得します。
     *
     * @return 件数リストテーブル
     */
    protected CListTable<SptkSntbCountResponse> getCountTable() {
        if (this.countTable == null) {
            this.countTable = new CListTable<SptkSntbCountResponse>();
            // Each column is given a header message key and the bean property it shows: the code,
            // the name and the count.
            this.countTable.addItem("sptksntb.ilabel.sinseicd", "sinseCd");
            this.countTable.addItem("sptksntb.label.sinsenam", "sinsenam");
            this.countTable.addItem("sptksntb.label.count", "sngakCount");
        }
        return this.countTable;
    }

    /**
     * This method initializes executeButton
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getExecuteButton() {
        if (this.executeButton == null) {
            this.executeButton = new CButton();
            this.executeButton.setLocation(new Point(358, 217));
            this.executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            this.executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // Execute clears the flag explicitly, overriding any earlier true value.
                    setCancelFlg(false);
                    dispose();
                }
            });
        }
        return this.executeButton;
    }

    /**
     * This method initializes jContentPane
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJContentPane() {
        if (this.jContentPane == null) {
            this.jContentPane = new CPanel();
            this.jContentPane.setSize(new Dimension(610, 410));
            this.jContentPane.add(getSgnjyListPanel(), null);
            this.jContentPane.add(getExecuteButton(), null);
            this.jContentPane.add(getCancelButton(), null);
        }
        return this.jContentPane;
    }

    /**
     * This method initializes sgnjyCountScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    protected JScrollPane getSgnjyCountScrollPane() {
        if (this.entryCountScrollPane == null) {
            this.entryCountScrollPane = new JScrollPane();
            this.entryCountScrollPane.setBounds(new Rectangle(6, 26, 500, 180));
            // The table is shown inside this scroll pane, so long lists scroll within the 500 x
            // 180 area.
            this.entryCountScrollPane.setViewportView(getCountTable());
        }
        return this.entryCountScrollPane;
    }

    /**
     * This method initializes sgnjyListPanel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getSgnjyListPanel() {
        if (this.entryListPanel == null) {
            this.entryListPanel = new CPanel();
            this.entryListPanel.setBounds(new Rectangle(2, 3, 511, 210));
            this.entryListPanel.add(getSgnjyCountScrollPane(), null);
            this.entryListPanel.add(getCountLabel(), null);
        }
        return this.entryListPanel;
    }

    /**
     * This method initializes countLabel
     *
     * @return com.belnonex.campus.framework.ui.swing.component.CLabel
     */
    protected CLabel getCountLabel() {
        if (this.countLabel == null) {
            this.countLabel = new CLabel();
            this.countLabel.setBounds(new Rectangle(7, 7, 132, 15));
        }
        return this.countLabel;
    }

    protected void setCountLabelText(Integer count) {
        // The total is passed as the single parameter of the "sptksntb.label.countlabel" message.
        getCountLabel().setMessageWithParams("sptksntb.label.countlabel", new Object[] {
            count
        });
    }

    public boolean isCancelFlg() {
        return this.cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

}
