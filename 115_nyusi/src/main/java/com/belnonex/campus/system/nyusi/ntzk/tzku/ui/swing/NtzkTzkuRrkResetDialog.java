/*
 * Shows the incomplete records passed to the constructor in a table and lets the user either
 * resume or stop. After it closes, isCancelFlg tells the caller which choice was made. The flag
 * starts true and only the resume button sets it to false. All components are created lazily by
 * their getters: initialize calls getJContentPane, which builds the list panel, which builds the
 * scroll pane, which builds the table. A payment-status column is added to the table only when the
 * environment's gakuno setting is on.
 */
package com.belnonex.campus.system.nyusi.ntzk.tzku.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.ntzk.tzku.bean.NtzkTzkuSignInfoResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

/**
 * 申込履歴リセットダイアログクラスです
 */
public class NtzkTzkuRrkResetDialog extends CDialog {

    /**  */
    private static final long serialVersionUID = -7415394121105124951L;

    /** 学納コントロール設定ファイル　キーコード： 学納からの受納金額と照合するか */
    private static final String GAKUNO = "gakuno";

    /** 処理が途中キャンセルしたか */
    protected boolean cancelFlg = true;

    /** コンテンツパネル */
    private CPanel jContentPane;

    /** 申込件数/入金状態一覧リストパネル */
    private CPanel tzkuListPanel;

    /** 再開ボタン */
    private CButton executeButton;

    /** 中止ボタン */
    private CButton cancelButton;

    /** 申込件数リストスクロールペイン */
    private CScrollPane tzkuCountScrollPane;

    /** 申込件数リストテーブル */
    private CListTable<NtzkTzkuSignInfoResponse> tzkuCountTable;

    /** 未完了データ抽出リスト */
    private List<NtzkTzkuSignInfoResponse> mitetuzukiResponseList;

    /** 一行目のラベル */
    private CLabel confirmLabel1;

    /** 二行目のラベル */
    private CLabel confirmLabel2;

    /**
     * コンストラクタ
     * @param mitetuzukiResponseList　未完了データ抽出リスト
     * @param owner ダイアログの親画面
     */
    public NtzkTzkuRrkResetDialog(List<NtzkTzkuSignInfoResponse> mitetuzukiResponseList, Frame owner) {
        super(owner);
        // The list must be stored before initialize runs, because initialize builds the table
        // through getJContentPane, and getTzkuCountTable passes mitetuzukiResponseList to
        // setDataList.
        setMitetuzukiResponseList(mitetuzukiResponseList);
        initialize();
    }

    /**
     * 画面初期化
     */
    protected void initialize() {

        this.setSize(522, 290);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage("ntzktzku.title.mitetuzuki"));

        // Closing with the window's X button forces the flag back to true, so a dialog closed
        // without pressing a button reports a cancel.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                // ×ボタンクリック後、キャンセルフラグをtrueに変更
                setCancelFlg(true);
            }
        });
    }

    /**
     * 画面データ生成
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getJContentPane() {
        // Built only on the first call; later calls return the same panel, so the child components
        // are added only once.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getMitetuzukiListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * 申込件数/入金状態一覧リストパネル
     * 
     * @return javax.swing.JPanel
     */
    protected CPanel getMitetuzukiListPanel() {

        // The scroll pane covers y 6 to 181 inside this panel, so the two confirmation lines go
        // just below it, at y 185 and 203.
        if (tzkuListPanel == null) {
            confirmLabel2 = new CLabel();
            confirmLabel2.setBounds(new Rectangle(5, 203, 504, 17));
            confirmLabel2.setMessage("ntzktzku.label.confirm2");
            confirmLabel1 = new CLabel();
            confirmLabel1.setBounds(new Rectangle(4, 185, 504, 19));
            confirmLabel1.setMessage("ntzktzku.label.confirm1");
            tzkuListPanel = new CPanel();
            // The panel spans y 3 to 224 of the content pane, leaving the row at y 226 free for
            // the two buttons.
            tzkuListPanel.setBounds(new Rectangle(2, 3, 511, 221));
            tzkuListPanel.add(getSgnjyCountScrollPane(), null);
            tzkuListPanel.add(confirmLabel1, null);
            tzkuListPanel.add(confirmLabel2, null);
        }
        return tzkuListPanel;
    }

    /**
     * 未完了データリストスクロールペイン
     * 
     * @return javax.swing.JScrollPane
     */
    protected CScrollPane getSgnjyCountScrollPane() {
        if (tzkuCountScrollPane == null) {
            tzkuCountScrollPane = new CScrollPane();
            tzkuCountScrollPane.setBounds(new Rectangle(6, 6, 500, 175));
            tzkuCountScrollPane.setViewportView(getTzkuCountTable());
        }
        return tzkuCountScrollPane;
    }

    /**
     * 申込件数リストテーブル
     * 
     * @return javax.swing.JTable
     */
    @SuppressWarnings("unchecked")
    protected CListTable<NtzkTzkuSignInfoResponse> getTzkuCountTable() {

        // Columns are added only when the table is first created; setDataList sits outside this
        // check, so every call reloads the current list into the same table.
        if (tzkuCountTable == null) {
            tzkuCountTable = new CListTable();

            // In JTable, 2 is AUTO_RESIZE_SUBSEQUENT_COLUMNS.
            tzkuCountTable.setAutoResizeMode(2);

            // 受験番号
            tzkuCountTable.addItem(MessageManager.getMessage("ntzktzku.ilabel.jyukenno"), "jyukenno");

            // 氏名
            tzkuCountTable.addItem(MessageManager.getMessage("ntzktzku.colmun.listheader"), "shimeiK");

            // 綴込をされなかった事前綴区分
            tzkuCountTable.addCodeItem(MessageManager.getMessage("ntzktzku.colmun.pretetuzuki"), "tetuzkcd",
                KubunNyusi.CODE_NYUTETUZUKI);

            // 学納コントロール設定ファイルの学納照合フラグ確認
            if (UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_NYUSI, GAKUNO)
                && KubunCommon.FLAG_ON.valueEquals(UserManager.get().getEnv().getString(KubunCommon.UNYOU_NYUSI,
                    GAKUNO))) {

                // 入金状態
                tzkuCountTable.addItem(MessageManager.getMessage("ntzktzku.header.gakunou"),
                    new DefaultPropertyOperator<NtzkTzkuSignInfoResponse>("", 0) {

                        // With no cyosyyenSum the cell shows mark3. With an amount present, a
                        // shortfall and a nonzero balance give mark2, and no shortfall gives mark1
                        // whatever the balance. A shortfall with a zero balance fails the outer
                        // test and falls to mark3. For example: notEnough true with balance 500
                        // gives mark2; notEnough false gives mark1; notEnough true with balance 0
                        // gives mark3. getSyunoyenSumBalance is only read when isNotEnoughSyunoyen
                        // is true.
                        @Override
                        public Object getProperty(NtzkTzkuSignInfoResponse data) {

                            // 学納からのデータがあり、受納金額の不足がないか差額が0でない場合
                            if (data.getCyosyyenSum() != null
                                && (!data.isNotEnoughSyunoyen() || data.getSyunoyenSumBalance().longValue() != 0)) {
                                // 受納金額が不足し差額がある場合
                                if (data.isNotEnoughSyunoyen() && data.getSyunoyenSumBalance().longValue() != 0) {
                                    return MessageManager.getMessage("ntzktzku.label.gakunomark2");
                                }
                                return MessageManager.getMessage("ntzktzku.label.gakunomark1");
                            }
                            return MessageManager.getMessage("ntzktzku.label.gakunomark3");
                        }
                    });

            }

        }
        // 取得した申込件数詳細データ
        tzkuCountTable.setDataList(mitetuzukiResponseList);
        // Returns the same table instance on every call, refreshed with the stored list.
        return tzkuCountTable;
    }

    /**
     * 再開ボタン
     * 
     * @return javax.swing.JButton
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // Sits to the right of the stop button on the same row: stop covers x 320 to 402,
            // resume covers x 410 to 508.
            executeButton.setBounds(new Rectangle(410, 226, 98, 26));
            executeButton.setMessage("ntzktzku.button.yes");
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 再開ボタンクリック後、キャンセルフラグをfalseに変更
                    setCancelFlg(false);
                    // The flag is set before dispose, so it already holds false by the time the
                    // window is gone.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * 中止ボタン
     * 
     * @return javax.swing.JButton
     */
    protected CButton getCancelButton() {
        // Created once; both buttons share the cancelFlg field, and whichever is pressed last
        // decides its value.
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setBounds(new Rectangle(320, 226, 82, 26));
            cancelButton.setMessage("ntzktzku.button.no");
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 中止ボタンクリック後、キャンセルフラグをtrueに変更
                    setCancelFlg(true);
                    // Disposes after setting true, mirroring the resume button.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * @return trueの場合は中止、falseの場合は"再開ボタン"。　returns the cancelFlg
     */
    public boolean isCancelFlg() {
        // Returns true after stop, after the X close, or if resume was never pressed; it returns
        // false only after the resume button.
        return cancelFlg;
    }

    /**
     * @param cancelFlg trueの場合は中止、falseの場合は"再開ボタン"。
     */
    public void setCancelFlg(boolean cancelFlg) {
        // Public, so code outside the dialog can also overwrite the result.
        this.cancelFlg = cancelFlg;
    }

    /**
     * 未完了データ抽出リストを設定
     * @param ntzkTzkuSignInfoResponses
     */
    protected void setMitetuzukiResponseList(List<NtzkTzkuSignInfoResponse> ntzkTzkuSignInfoResponses) {
        // Stores the reference as given; getTzkuCountTable hands this same list to the table.
        this.mitetuzukiResponseList = ntzkTzkuSignInfoResponses;
    }
}
