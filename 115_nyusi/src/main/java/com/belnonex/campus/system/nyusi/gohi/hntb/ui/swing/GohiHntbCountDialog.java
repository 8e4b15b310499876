/*
 * Shows a dialog that lists target counts by admission department code and lets the user choose to
 * execute or cancel. The constructor stores the given rows and then builds the content. Getting
 * the main panel creates the scroll pane, which creates the table, which loads the stored rows.
 * Every component is created lazily on first request. Closing the window or pressing cancel sets
 * cancelFlg to true before disposing. Execute only disposes, so a caller can read isCancelFlg
 * after the dialog closes to tell which choice was made.
 */
package com.belnonex.campus.system.nyusi.gohi.hntb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.gohi.hntb.bean.GohiHntbCountBean;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.ListSelectionModel;

/**
 * System Name: 通常入試 Sub System Name: G合否判定反映 Description: G合否判定反映対象件数確認画面を表わすクラスです。
 * 
 * 
 */
public class GohiHntbCountDialog extends CDialog {

    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = -3721423099551498172L;

    private CTableScrollPane taisyoCountTableScrollPane = null;

    private CListTable<GohiHntbCountBean> countListTable = null;

    private CPanel mainPanel = null;

    private CButton cancelButton = null;

    private CButton execButton = null;

    private Integer nyusinen;

    /**
     * Starts false by field default. Only the cancel button and the window close box set it to
     * true.
     */
    private boolean cancelFlg;

    /**
     * The rows shown in the count table, kept exactly as the constructor received them.
     */
    private List<GohiHntbCountBean> updateResList;

    /**
     * The list has to be stored before initialize runs, because initialize builds the table
     * through getMainPanel and the table reads updateResList as it is built.
     */
    public GohiHntbCountDialog(List<GohiHntbCountBean> updateResList, Frame owner) {
        super(owner);
        this.updateResList = updateResList;
        initialize();
    }

    /**
     * This method initializes this
     * 
     */
    protected void initialize() {
        setSize(new Dimension(443, 282));
        setTitle(MessageManager.getMessage("gohihntb.title.countdialog"));
        setContentPane(getMainPanel());
        // Closing from the title bar is treated the same as the cancel button, so the execute
        // button is the only way out that leaves cancelFlg false.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                // 「キャンセル」ﾎﾞﾀﾝｸﾘｯｸ時（クローズ）
                setCancelFlg(true);
                dispose();
            }
        });
    }

    /**
     * 
     * System Name: 通常入試 Sub System Name: G合否判定反映 Description: メインパネル取得
     * 
     * @return パネル
     */
    protected CPanel getMainPanel() {
        // Components are created on the first call only, so repeated calls return the same panel
        // instead of adding the children twice.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getTaisyoCountTableScrollPane(), null);
            mainPanel.add(getCancelButton(), null);
            mainPanel.add(getExecButton(), null);
        }
        return mainPanel;
    }

    protected CTableScrollPane getTaisyoCountTableScrollPane() {
        if (taisyoCountTableScrollPane == null) {
            taisyoCountTableScrollPane = new CTableScrollPane();
            taisyoCountTableScrollPane.setLocation(new Point(6, 6));
            // Sized to fit inside the 443 by 282 dialog, ending at y 208, just above the buttons
            // at y 219.
            taisyoCountTableScrollPane.setSize(new Dimension(424, 202));
            taisyoCountTableScrollPane.setViewportView(getTaisyoCountListTable());
        }
        return taisyoCountTableScrollPane;
    }

    /**
     * 対象件数一覧テーブル取得処理
     * 
     */
    protected CListTable<GohiHntbCountBean> getTaisyoCountListTable() {
        if (countListTable == null) {
            countListTable = new CListTable<GohiHntbCountBean>();
            countListTable.setEnabled(true);
            countListTable.setRequestFocusEnabled(true);
            countListTable.setOpaque(true);
            countListTable.setColumnSelectionAllowed(false);
            countListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            countListTable.setShowGrid(true);
            countListTable.setSortable(true);
            countListTable.setShowHorizontalLines(true);
            countListTable.setShowVerticalLines(true);
            countListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            countListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // 入学学科コード
            countListTable.addItem("gohihntb.label.gabgak", "nyugabgakcd");
            // 対象件数
            countListTable.addItem("gohihntb.label.count", "taisyoCount", 4);
        }
        // This runs on every call, not only when the table is first created, so each call reloads
        // the rows from updateResList.
        countListTable.setDataList(updateResList);
        return countListTable;
    }

    public boolean isCancelFlg() {
        return cancelFlg;
    }

    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    public Integer getNyusinen() {
        return nyusinen;
    }

    public void setNyusinen(Integer nyusinen) {
        this.nyusinen = nyusinen;
    }

    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(198, 219));
            // The CANCEL attribute comes from the framework button type; the behavior on click is
            // set only by the listener below.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「キャンセル」ﾎﾞﾀﾝｸﾘｯｸ時
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    protected CButton getExecButton() {
        if (execButton == null) {
            execButton = new CButton();
            execButton.setLocation(new Point(279, 219));
            execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            // Pressing execute closes the dialog without touching cancelFlg, which stays false.
            execButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 「実行」ﾎﾞﾀﾝｸﾘｯｸ時
                    dispose();
                }
            });
        }
        return execButton;
    }
}
