/*
 * Shows the import records chosen for execution in a read-only, unsortable table and lets the user
 * confirm or cancel. The constructors store the record list and the import-target kubun before
 * calling initialize, because the lazily built label and table read them once while the content
 * pane is assembled. The execute button asks a yes/no question and closes the dialog only on yes,
 * which leaves the cancel flag false. The cancel button and the window close box set the flag to
 * true. After the dialog closes, the caller tells the two outcomes apart through isCancelFlg.
 */
package com.belnonex.campus.system.kyuyo.gtji.filb.ui.swing;

import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kyuyo.gtji.filb.bean.GtjiFilbResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * 外部取込見え
 * 
 * 給与計算システムでのダイアログクラス
 */
public class GtjiFilbConfrmDialog extends CDialog {

    private static final long serialVersionUID = -8932247283568999470L;

    /**
     * One width per addItem call in getTorikomiListTable, matched by position, so adding or
     * removing a column needs a matching change here; the five widths total 50+120+450+150+50 =
     * 820.
     */
    private static final int[] COLSIZE = { 50, 120, 450, 150, 50 };

    /** 取消フラグ */
    private boolean cancelFlg;

    /** コンテントペイン */
    private CPanel bodyContentPane;

    /** 説明ラベル */
    private CLabel commentLabel;

    /** 取込情報パネル */
    private CPanel torikomiInfoPanel;

    /** 取込情報一覧スクロールペイン */
    private CTableScrollPane torikomiListTableScrollPane;

    /** 取込情報一覧テーブル */
    private CListTable<GtjiFilbResponse> torikomiListTable;

    /** 実行ボタン */
    private CButton executeButton;

    /** 取消ボタン */
    private CButton cancelButton;

    /**
     * Rows shown in the table. The list is handed to the table only when the table is first built,
     * so replacing it later through setExecuteList does not change what is displayed.
     */
    private List<GtjiFilbResponse> executeList;
    
    /**取込対象区分**/
    private Kubun kubun;
    
    /**
     * コンストラクタ
     */
    public GtjiFilbConfrmDialog() {
        super();
        initialize();
    }

    /**
     * コンストラクタ
     */
    public GtjiFilbConfrmDialog(List<GtjiFilbResponse> executeList, Kubun kubun) {
        super();
        // List and kubun must be stored before initialize runs, since building the label
        // dereferences the kubun and building the table reads the list.
        this.setExecuteList(executeList);
        this.setKubun(kubun);
        initialize();
    }
    
    /**
     * コンストラクタ
     * @param owner
     */
    public GtjiFilbConfrmDialog(List<GtjiFilbResponse> executeList, Frame owner, Kubun kubun) {
        super(owner);
        this.setExecuteList(executeList);
        this.setKubun(kubun);
        // Same order as the two-argument constructor; only the owner frame differs.
        initialize();
    }


    protected void initialize() {
        // The height leaves room for the info panel, which ends at y 36+370 = 406, and for the
        // button row placed at y 412.
        this.setSize(new Dimension(940, 479));
        this.setContentPane(getBodyContentPane());
        this.setTitle(MessageManager.getMessage("gtjifilb.taisyo.dialog.title"));
        this.addWindowListener(new WindowAdapter() {
            /**
             * × ボタンで終了する場合は取消扱い
             */
            @Override
            public void windowClosing(WindowEvent e) {
                // Only the flag is set here; nothing in this listener disposes the window.
                setCancelFlg(true);
            }
        });
    }

    /**
     * コンテントペインを取得します。
     * @return コンテントペイン
     */
    protected CPanel getBodyContentPane() {
        // Built once and reused on later calls; each child is positioned by its own absolute
        // location and size, so no layout constraint is passed.
        if (bodyContentPane == null) {
            bodyContentPane = new CPanel();
            bodyContentPane.add(getCommentLabel(), null);
            bodyContentPane.add(getTorikomiInfoPanel(), null);
            bodyContentPane.add(getExecuteButton(), null);
            bodyContentPane.add(getCancelButton(), null);
        }
        return bodyContentPane;
    }

    /**
     * 説明ラベルを取得します。
     * @return 説明ラベル
     */
    protected CLabel getCommentLabel() {
        if (commentLabel == null) {
            commentLabel = new CLabel();
            commentLabel.setLocation(new Point(9, 9));
            commentLabel.setSize(new Dimension(900, 21));
            // getKubun() must be non-null here. When its value equals that of
            // KubunKyuyo.TORIKOMITAISYO_HENDOKOMOKU the henmsg text is shown, and for any other
            // value the keimsg text.
            if (this.getKubun().getValue().equals(KubunKyuyo.TORIKOMITAISYO_HENDOKOMOKU.getValue())) {
                commentLabel.setMessage("gtjifilb.taisyo.dialog.henmsg");
            } else {
                commentLabel.setMessage("gtjifilb.taisyo.dialog.keimsg");
            }

            
        }
        return commentLabel;
    }

    /**
     * 取込情報パネルを返します。
     * @return 取込情報パネル
     */
    protected CPanel getTorikomiInfoPanel() {
        if (torikomiInfoPanel == null) {
            torikomiInfoPanel = new CPanel();
            torikomiInfoPanel.setLocation(new Point(9, 36));
            torikomiInfoPanel.setSize(new Dimension(914, 370));
            torikomiInfoPanel.setTitleLetterMessage("gtjifilb.ilabel.toriinfo");
            torikomiInfoPanel.add(getTorikomiListTableScrollPane(), null);
        }
        return torikomiInfoPanel;
    }

    /**
     * 取込情報一覧スクロールペインを取得します。
     *
     * @return 取込情報一覧スクロールペイン
     */
    protected CTableScrollPane getTorikomiListTableScrollPane() {
        if (torikomiListTableScrollPane == null) {
            torikomiListTableScrollPane = new CTableScrollPane();
            torikomiListTableScrollPane.setLocation(new Point(9, 15));
            torikomiListTableScrollPane.setSize(new Dimension(896, 346));
            torikomiListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            torikomiListTableScrollPane.setViewportView(getTorikomiListTable());
        }
        return torikomiListTableScrollPane;
    }

    /**
     * 取込情報一覧テーブルを取得します。
     * @return 取込情報一覧テーブル
     */
    protected CListTable<GtjiFilbResponse> getTorikomiListTable() {
        if (torikomiListTable == null) {
            torikomiListTable = new CListTable<GtjiFilbResponse>();
            // Sorting is off, so rows stay in the order of the execute list.
            torikomiListTable.setSortable(false);
            torikomiListTable.addItem("jFilet.torikmno", "torikmno", 4);
            torikomiListTable.addItem("jFilet.torikmdy", "storikmdy");
            torikomiListTable.addItem("jFilet.torifile", "torifile");
            torikomiListTable.addItem("jFilet.toriuser", "shimeiC");
            torikomiListTable.addItem("jFilet.toriknsu", "toriknsu", 4);
            torikomiListTable.setDataList(this.getExecuteList());
            // Widths are applied after all five columns exist, because COLSIZE is matched to them
            // by position.
            torikomiListTable.setColumnWidth(COLSIZE);
        }
        return torikomiListTable;
    }
    
    /**
     * 実行ボタンを返します。
     * @return 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setType(CButton.BUTTON_TYPE.COMMIT);
            // Sits at the right end of the button row at x 773, opposite the cancel button at x 9;
            // both are at y 412, below the panel.
            executeButton.setLocation(new Point(773, 412));
            executeButton.setMessage("gtjifilb.button.execute");
            executeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    executeAction();
                }
            });
        }
        return executeButton;
    }

    /**
     * 実行ボタン押下時
     */
    protected void executeAction() {

        // showConfirmDialog returns YES_OPTION, NO_OPTION or CLOSED_OPTION. Anything but yes,
        // including dismissing the question with its close box, leaves this dialog open so the
        // user can choose again.
        int result = JOptionPane.showConfirmDialog(this, MessageManager.getMessage(getLocale(),
                "gtjifilb.dialogtitle.executeconfirm"), MessageManager.getMessage(getLocale(),
                "gtjifilb.msg.execute"), JOptionPane.YES_NO_OPTION);
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        // ダイアログを閉じる
        this.dispose();
    }
    
    /**
     * 取消ボタンを返します。
     * @return 取消ボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setSize(new Dimension(75, 24));
            cancelButton.setLocation(new Point(9, 412));
            cancelButton.setMessage("button.cancel");
            cancelButton.setFocusable(false);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so it already reads true when the caller
                    // checks it after the dialog closes.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }
    
    /**
     * 取消フラグを返します。
     * @return if (可否) {@code true} else {@code false}
     * @see #setCancelFlg(boolean)
     */
    protected boolean isCancelFlg() {
        // False by default. It stays false after a confirmed execute and becomes true only through
        // the cancel button or the window close box.
        return cancelFlg;
    }

    /**
     * 取消フラグを設定します。
     * @param cancelFlg 取消フラグ
     * @see #isCancelFlg()
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    protected List<GtjiFilbResponse> getExecuteList() {
        return executeList;
    }

    protected void setExecuteList(List<GtjiFilbResponse> executeList) {
        this.executeList = executeList;
    }

    public Kubun getKubun() {
        return kubun;
    }

    public void setKubun(Kubun kubun) {
        this.kubun = kubun;
    }
}
