/*
 * Shows counts per qualification code in a two-column table and records whether the user backed
 * out. The list constructor calls initialize, whose lazy getters build the content pane, list
 * panel, scroll pane and table in that nesting, and then hands the data to that table. Closing
 * through the window's close button or the cancel button sets the cancel flag, while the execute
 * button only disposes, so the flag stays false. Callers read isCancelFlg after the dialog is gone
 * to tell the two outcomes apart.
 */
package com.belnonex.campus.system.kyomu.sikk.hanb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.sikk.hanb.bean.SikkHanbGakseCountResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

public class SikkHanbGakseCountDialog extends CDialog{
    private static final long serialVersionUID = 8355478673445881154L;
    /**
     * テーブルの各列の幅を指定します
     */
    private static final int[] COLSIZE = {300, 40};
    /**
     * Starts false. The dialog itself only ever sets it to true.
     */
    private boolean cancelFlg;    //キャンセルフラグ
    private CPanel jContentPane = null;
    private CPanel gakseListPanel = null;
    private CButton executeButton = null;
    private CButton cancelButton = null;

    private CTableScrollPane gakseCountScrollPane = null;
    private CListTable<SikkHanbGakseCountResponse> gakseCountTable = null;
    /**
     * This is the default constructor
     */
    public SikkHanbGakseCountDialog() {
        // Builds the full layout with an empty table and no owner frame.
        super();
        initialize();
    }
    /**
     * コンストラクタ（審査結果期用のデータを格納します)
     * @param countList 審査結果期用のデータ
     * @param owner     Frame
     */
    public SikkHanbGakseCountDialog(
            List<SikkHanbGakseCountResponse> countList,
            Frame owner) {
        super(owner);
        // initialize runs first, so the table filled here is the same instance already placed in
        // the scroll pane.
        initialize();
        getGakseCountTable().setDataList(countList);
    }
    /**
     * This method initializes this
     *
     */
    protected void initialize() {
        this.setSize(522, 282);
        this.setTitle(
                MessageManager.getMessage(
                        "sikkCount.title.countdialog"));
        this.setContentPane(getJContentPane());
        this.addWindowListener(new WindowAdapter() {
            // Only sets the flag. The closing itself follows the dialog's default close behaviour.
            public void windowClosing(WindowEvent e) {
                // xボタンクリック時の動作
                //キャンセルボタンクリック
                setCancelFlg(true);
            }
        });
    }
    /**
     * This method initializes jContentPane
     *
     * @return CPanel
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        //唯一のパネルであるjContentPaneを返す。
        return jContentPane;
    }
    /**
     * This method initializes gakseListPanel
     *
     * @return CPanel
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setLocation(new Point(2, 3));
            gakseListPanel.setSize(new Dimension(511, 210));
            gakseListPanel.add(getGakseCountScrollPane(), null);
        }
        return gakseListPanel;
    }
    /**
     * This method initializes gakseCountScrollPane
     *
     * @return CTableScrollPane
     */
    protected CTableScrollPane getGakseCountScrollPane() {
        if (gakseCountScrollPane == null) {
            gakseCountScrollPane = new CTableScrollPane();
            gakseCountScrollPane.setLocation(new Point(6, 6));
            gakseCountScrollPane.setSize(new Dimension(500, 200));
            gakseCountScrollPane.setViewportView(getGakseCountTable());
        }
        return gakseCountScrollPane;
    }
    @SuppressWarnings("unchecked")
    protected CListTable<SikkHanbGakseCountResponse> getGakseCountTable() {
        if (gakseCountTable == null) {
            gakseCountTable = new CListTable<SikkHanbGakseCountResponse>();
            // First column shows the gakskkcd property as a code from the
            // KubunCommon.CODE_GAKUNAISHIKAKU category, the same category SikkHanpPanel's combo
            // box uses.
            gakseCountTable.addCodeItem(
                    "sikkCount.label.shikakcd",
                    "gakskkcd",
                    KubunCommon.CODE_GAKUNAISHIKAKU);
            gakseCountTable.addItem(
                    "sikkCount.label.hansyori",
                    //プロパティ操作処理を記述します。
                    new DefaultPropertyOperator<SikkHanbGakseCountResponse>(
                            "count", 4) {
                        @Override
                        public Object convertValue(Object object, boolean b) {
                            return MessageManager.getMessage(
                                    "sikkCount.label.count", new Object[] {
                                    object
                            });
                        }
                    }
            );
        }
        // Runs on every call, not only when the table is first built, so each access reapplies the
        // COLSIZE widths.
        initGakseCountTable();
        return gakseCountTable;
    }
    /**
     * gakseCountTableの列幅を指定します
     */
    protected void initGakseCountTable() {
        // Example: with COLSIZE {300, 40}, column 0 gets preferred width 300 and column 1 gets 40.
        for (int i = 0; i < COLSIZE.length; i++) {
            gakseCountTable.getColumnModel().getColumn(i)
            .setPreferredWidth(COLSIZE[i]);
        }
    }
    /**
     * This method initializes executeButton
     *
     * @return CButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Closes without touching the cancel flag, and that unchanged false value is
                    // how callers know the user confirmed.
                    SikkHanbGakseCountDialog.this.dispose();
                }
            });
        }
        return executeButton;
    }
    /**
     * This method initializes cancelButton
     *
     * @return CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it is already true by the time the dialog
                    // is released.
                    setCancelFlg(true);
                    SikkHanbGakseCountDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }
    /**
     * True after the cancel button or a window close, false after the execute button.
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }
    /**
     * @param cancelFlg 設定する cancelFlg。
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
}
