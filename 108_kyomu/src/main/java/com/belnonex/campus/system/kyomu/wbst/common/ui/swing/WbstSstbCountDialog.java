/*
 * Shows a fixed-size confirmation dialog that lists lectures (staff number, teacher name, lecture
 * code, lecture name and, in some modes, a count) from a list of count responses. The view is
 * built lazily: the content pane asks for the list panel, which asks for the scroll pane, which
 * asks for the table, which asks for the model. The launch mode is read from the user environment
 * on each call, and it decides the title and whether the count column exists. The Execute button
 * only closes the dialog, while the Cancel button and the window close box also set cancelFlg,
 * which callers read through isCancelFlg after the dialog is gone.
 */
package com.belnonex.campus.system.kyomu.wbst.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindCountResponse;
import com.belnonex.campus.system.kyomu.wbst.sskb.ui.swing.WbstSskbExecuteMode;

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
import javax.swing.table.DefaultTableModel;

/**
 * 教務Web成績個票印刷バッチ講義件数確認ダイアログクラス
 */
public class WbstSstbCountDialog extends CDialog  {

    private static final long serialVersionUID = 4136557453761435897L;
    // 以下定数
    private static final String ENTRY = "entry";
    // 画面列サイズ
    private static final int[] COLSIZE = new int[] {300, 40};

    /** キャンセルフラグ */
    private boolean cancelFlg;
    /** View **/
    private CPanel jContentPane = null;
    /**
     * Each view field stays null until its getter first builds it, so code should go through the
     * getters rather than read these fields directly.
     */
    private CPanel gakseListPanel = null;
    private CButton executeButton = null;
    private CButton cancelButton = null;
    private JScrollPane gakseCountScrollPane = null;
    private CTable gakseCountTable = null;
    private DefaultTableModel gakseCountTableModel = null;

    /**
     * コンストラクタ
     */
    public WbstSstbCountDialog() {
        // Builds the full view but adds no rows, so the table starts empty.
        super();
        initialize();
    }
    /**
     * コンストラクタ
     * @param coutList 開講件数一覧
     * @param owner   親
     */
    public WbstSstbCountDialog(List<WbstSskbFindCountResponse> coutList, Frame owner) {
        super(owner);
        initialize();
        // Rows are added only after initialize, so the model already has the columns for the
        // current mode; a null list makes the for loop in setCrclmList throw NullPointerException.
        setCrclmList(coutList);
    }
    /**
     * ダイアログ初期化
     */
    protected void initialize() {
        this.setSize(522, 282);
        // The title depends on the user environment, so UserManager must already hold an
        // environment when the dialog is built.
        this.setTitle(getTitleMessage());
        this.setContentPane(getJContentPane());
        this.setResizable(false);
        // Closing by the window box counts as a cancel, the same as the Cancel button.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                WbstSstbCountDialog.this.setCancelFlg(true);
            }
        });
    }

    /**
     * メインパネル取得
     *
     * @return this.jContentPane
     */
    protected CPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new java.awt.Dimension(610, 410));
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * 講座リストパネル取得
     *
     * @return this.gakseListPanel
     */
    protected CPanel getGakseListPanel() {
        if (gakseListPanel == null) {
            gakseListPanel = new CPanel();
            gakseListPanel.setBounds(new java.awt.Rectangle(2,3,511,210));
            gakseListPanel.add(getGakseCountScrollPane(), null);
        }
        return gakseListPanel;
    }

    /**
     * 講座リストスクロールペイン取得
     *
     * @return this.gakseCountScrollPane
     */
    protected JScrollPane getGakseCountScrollPane() {
        if (gakseCountScrollPane == null) {
            gakseCountScrollPane = new JScrollPane();
            gakseCountScrollPane.setBounds(new java.awt.Rectangle(6,6,500,200));
            gakseCountScrollPane.setViewportView(getGakseCountTable());
        }
        return gakseCountScrollPane;
    }

    /**
     * 講座リストテーブル取得
     *
     * @return this.gakseCountTable
     */
    protected CTable getGakseCountTable() {
        if (gakseCountTable == null) {
            gakseCountTable = new CTable(getGakseCountTableModel());
        }
        // This runs on every call, not only the first, so each call sets the model and column
        // widths again.
        initGakseCountTable();
        return gakseCountTable;
    }

    /**
     * 講座リストテーブル初期化
     */
    protected void initGakseCountTable() {
        gakseCountTable.setModel(getGakseCountTableModel());
        // COLSIZE is applied here, but setCrclmList later sets preferred widths again from the row
        // contents.
        gakseCountTable.setColumnWidth(COLSIZE);
    }

    /**
     * 講座リストテーブルモデル取得
     *
     * @return this.gakseCountTableModel
     */
    protected DefaultTableModel getGakseCountTableModel() {
        // The column set is fixed when the model is first made. Rows added in setCrclmList check
        // the mode again, so the mode must not change between these two steps or a row's length
        // will not match the column count.
        if (gakseCountTableModel == null) {
            gakseCountTableModel = new DefaultTableModel();
            gakseCountTableModel.addColumn(MessageManager.getMessage("wbst.label.staffNo"));        // 教員番号
            gakseCountTableModel.addColumn(MessageManager.getMessage("wbst.label.kyoinName"));      // 教員名
            gakseCountTableModel.addColumn(MessageManager.getMessage("wbst.label.kougiCd"));        // 講義コード
            gakseCountTableModel.addColumn(MessageManager.getMessage("wbst.label.kougiName"));      // 講義名
            // 中止、一括成績の場合
            if (isExecJyub() || isExecSstb()) {
                // Only the Jyub and Sstb modes get the fifth column. With no entry in the
                // environment every isExec check is false, so the model has four columns.
                gakseCountTableModel.addColumn(MessageManager.getMessage("wbst.label.count"));          // 講義成績件数
            }
        }
        return gakseCountTableModel;
    }

    /**
     * 実行ボタン取得
     * @return this.executeButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setLocation(new java.awt.Point(358, 217));
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Leaves cancelFlg as it is, which is false unless something set it earlier;
                    // callers take that as the go-ahead.
                    WbstSstbCountDialog.this.dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * キャンセルボタン取得
     * @return this.cancelButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new java.awt.Point(275, 217));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The flag is set before dispose, so anything that reacts once the dialog
                    // closes already sees the cancel.
                    WbstSstbCountDialog.this.setCancelFlg(true);
                    WbstSstbCountDialog.this.dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * 講義情報リストセット
     *
     * @param countList 選択した講座情報リスト
     */
    protected void setCrclmList(List<WbstSskbFindCountResponse> countList) {
        // Adds one row per response in list order. Duplicate responses give duplicate rows, and an
        // empty list leaves the table empty.
        for (WbstSskbFindCountResponse response: countList) {
            final String staffNo = response.getStaffNo();                   // 教員番号
            final String kyoinName = response.getKyosmiR();                 // 教員漢字略称
            final String kougiCd = response.getKougicd();                   // 講義コード
            final String kougiName = response.getRsunamR();                 // コース科目短縮名称
            if (!isExecJyub() && !isExecSstb()) {
                getGakseCountTableModel().addRow(new Object[] {staffNo, kyoinName, kougiCd, kougiName});
            } else {
                final Long count = response.getCount();                 // 件数
                // The count is formatted with %s, so 12 becomes "12名" and a null count becomes
                // "null名".
                getGakseCountTableModel().addRow(new Object[] {staffNo, kyoinName, kougiCd, kougiName, String.format("%s名", count)});
            }
        }
        // Runs after all rows are in, so the widths follow the actual cell contents.
        SwingUtil.adjustColumnPreferredWidths(getGakseCountTable());
    }

    /**
     * タイトルメッセージ取得
     *
     * @return タイトルメッセージ
     */
    protected String getTitleMessage() {
        // The menu title under UNYOU_KINOU becomes the prefix of both possible titles.
        final String kinouName = UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle");
        // 予備評語・教室引継ぎ以外
        if (!isExecTjtb() && !isExecSprb()) {
            return kinouName + MessageManager.getMessage("wbst.title.countDialog");         // 個票印刷対象者件数詳細
        } else {
            return kinouName + MessageManager.getMessage("wbst.title.kougiDialog");         // 個票印刷対象講義情報
        }
    }

    /**
     * 一括成当かどうかを返す
     * @return 一括成当の場合：TRUE それ以外：FALSE
     */
    protected boolean isExecJyub() {
        // Compares the enum's string form with the stored entry; a null entry gives false, because
        // equals(null) is false.
        return WbstSskbExecuteMode.WBSTJYUB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 成績スライド提出の場合TRUEを返す
     *
     * @return 成績スライド提出の場合TRUE
     */
    protected boolean isExecSstb() {
        return WbstSskbExecuteMode.WBSTSSTB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 予備評語の場合TRUEを返す
     *
     * @return 予備評語の場合TRUE
     */
    protected boolean isExecTjtb() {
        return WbstSskbExecuteMode.WBSTTJTB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 教室引継ぎの場合TRUEを返す
     *
     * @return 教室引継ぎの場合TRUE
     */
    protected boolean isExecSprb() {
        return WbstSskbExecuteMode.WBSTSPRB_MODE.toString().equals(getKnprpEntry());
    }

    /**
     * 起動モード取得
     *
     * @return 起動モード
     */
    protected String getKnprpEntry() {
        // Read fresh on every call, with nothing cached, so the mode checks follow the current
        // environment.
        return UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY);
    }

    /**
     * キャンセルフラグを取得
     * @return キャンセルフラグ
     */
    public boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * キャンセルフラグをセット
     * @param cancelFlg キャンセルフラグ
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
}
