/*
 * Shows the student counts per affiliation for the exam year in the given request and lets the
 * user either go ahead or cancel. Each component is built lazily by its getter, and the chain
 * starts from getJContentPane, so the labels and table exist only after that call. The cancel
 * button and closing the window both set cancelFlg to true, while the execute button only closes
 * the dialog. Callers read isCancelFlg once the dialog is gone to learn which choice was made.
 */
package com.belnonex.campus.system.kenko.kenk.kkhb.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbGakseCountResponse;
import com.belnonex.campus.system.kenko.kenk.kkhb.bean.KenkKkhbRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ListSelectionModel;

/**
 * 健康調査表所属人数画面
 */
public class KenkKkhbCountDialog extends CDialog {
    /** serialVersionUID */
    private static final long serialVersionUID = 2911518881823539534L;

    /** 画面項目が表すコンテンツペイン */
    private CPanel jContentPane;

    /** リスト表示中パネル */
    private CPanel hanteiListPanel;

    /** 実行するボタン */
    private CButton executeButton;

    /** キャンセルボタン */
    private CButton cancelButton;

    /** 所属人数表示スクロールペイン */
    private CScrollPane hanteiCountScrollPane;

    /** 所属人数リストテーブル */
    private CListTable<KenkKkhbGakseCountResponse> hanteiCountTable;

    /** 受診年度項目ラベル */
    private CItemLabel jyusinnenItemLabel;

    /** 年度ラベル */
    private CLabel nendoLabel;

    /** 受診年度ラベル */
    private CLabel jyusinnenLabel;

    /** キャンセルフラグ */
    protected boolean cancelFlg;

    /** 検索リクエストデータ */
    private KenkKkhbRequest countRequest;

    /**
     * コンストラクタ
     * @param countRequest 件数検索リクエスト
     * @param pf 親フレームクラス
     */
    public KenkKkhbCountDialog(Frame pf, KenkKkhbRequest countRequest) {
        super(pf);
        // The request is stored before initialize runs, because initialize reads the exam year
        // from it.
        this.countRequest = countRequest;
        initialize();
    }

    /** 画面を初期化する。 */
    protected void initialize() {
        this.setSize(522, 282);
        this.setContentPane(getJContentPane());
        this.setTitle(MessageManager.getMessage("kenkkkhb.dialog.title", new Object[0]));
        // Closing the window from its frame counts as a cancel, so the caller sees the same result
        // as pressing the cancel button.
        this.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                setCancelFlg(true);
            }
        });

        // This must come after setContentPane, because jyusinnenLabel is only created in
        // getGakseListPanel, reached through getJContentPane. The request and its year must not be
        // null, or this line throws. For example, year 2024 shows "2024", followed by the year
        // suffix label.
        jyusinnenLabel.setText(this.countRequest.getJusinnen().toString());
    }

    /**
     * コンテンツペインを構築する。
     * @return CPanel コンテンツペイン
     */
    protected CPanel getJContentPane() {
        // The null check builds the pane once, so repeated calls return the same panel and never
        // add the children twice.
        if (jContentPane == null) {
            jContentPane = new CPanel();
            jContentPane.setSize(new Dimension(610, 410));
            jContentPane.add(getGakseListPanel(), null);
            jContentPane.add(getExecuteButton(), null);
            jContentPane.add(getCancelButton(), null);
        }
        return jContentPane;
    }

    /**
     * リスト表示中パネルを構築する。
     * @return CPanel リスト表示中パネル
     */
    protected CPanel getGakseListPanel() {
        if (hanteiListPanel == null) {
            // Layout uses absolute positions: the item label sits at x=9, the year value at x=96
            // with width 30 (ending at 126), and the suffix at x=129, just after it.
            jyusinnenLabel = new CLabel();
            jyusinnenLabel.setLocation(new Point(96, 6));
            jyusinnenLabel.setSize(new Dimension(30, 21));
            nendoLabel = new CLabel();
            nendoLabel.setLocation(new Point(129, 6));
            nendoLabel.setSize(new Dimension(36, 21));
            nendoLabel.setMessage("kenkkkhb.label.nendo");

            jyusinnenItemLabel = new CItemLabel();
            jyusinnenItemLabel.setLocation(new Point(9, 6));
            jyusinnenItemLabel.setMessage("kenkkkhb.ilabel.jusinnen");

            hanteiListPanel = new CPanel();
            hanteiListPanel.setSize(new Dimension(515, 210));
            hanteiListPanel.setLocation(new Point(0, 0));

            hanteiListPanel.add(getGakseCountScrollPane(), null);
            hanteiListPanel.add(jyusinnenItemLabel, null);
            hanteiListPanel.add(nendoLabel, null);
            hanteiListPanel.add(jyusinnenLabel, null);
        }
        return hanteiListPanel;
    }

    /**
     * 所属表示のスクロールペインを構築する。
     * @return CScrollPane スクロールペイン
     */
    protected CScrollPane getGakseCountScrollPane() {
        if (hanteiCountScrollPane == null) {
            hanteiCountScrollPane = new CScrollPane();
            hanteiCountScrollPane.setSize(new Dimension(498, 175));
            // The pane starts at y=33, below the labels (y=6, height 21, ending at 27). Its right
            // edge, 9+498=507, stays inside the 515-wide panel.
            hanteiCountScrollPane.setLocation(new Point(9, 33));
            hanteiCountScrollPane.setViewportView(getHanteiCountTable());
        }
        return hanteiCountScrollPane;
    }

    /**
     * 学生所属表示テーブルを構築する。
     * @return CListTable テーブル
     */
    protected CListTable<KenkKkhbGakseCountResponse> getHanteiCountTable() {
        if (hanteiCountTable == null) {
            hanteiCountTable = new CListTable<KenkKkhbGakseCountResponse>();
            // 単一選択
            hanteiCountTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 並べ替え不可
            hanteiCountTable.setSortable(false);
            // カラム移動不可
            this.hanteiCountTable.getTableHeader().setReorderingAllowed(false);
            // 幅が足りない場合自動的にカラムサイズ調整
            hanteiCountTable.setAutoResizeColumnWidth(true);
            // This column reads the szknamR property by name, so renaming that field or its getter
            // empties the column.
            hanteiCountTable.addItem(MessageManager.getMessage("kenkkkhb.header.syozk", new Object[0]), "szknamR");
            hanteiCountTable.addItem(MessageManager.getMessage("kenkkkhb.header.gaksu", new Object[0]),
                new DefaultPropertyOperator<KenkKkhbGakseCountResponse>() {
                @Override
                public String getProperty(KenkKkhbGakseCountResponse data) {
                    // A null row or a null count gives an empty cell instead of the text "null".
                    // Otherwise the count is joined to the unit message, so 35 becomes "35"
                    // followed by that unit text.
                    if (data == null || data.getGakseCount() == null) return "";
                    return String.format("%s%s", data.getGakseCount(), MessageManager.getMessage("kenkkkhb.label.nin", new Object[0]));
                }
            });
        }
        return hanteiCountTable;
    }

    /**
     * 実行ボタンを構築する。
     *
     * @return CButton 実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            // The buttons sit at y=217, just below the 210-high list panel.
            executeButton.setLocation(new Point(358, 217));
            executeButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.EXECUTE);
            executeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Execute only disposes and leaves cancelFlg untouched, so the caller sees its
                    // default false unless something set it earlier.
                    dispose();
                }
            });
        }
        return executeButton;
    }

    /**
     * キャンセルボタンを構築する。
     *
     * @return CButton キャンセルボタン
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(275, 217));
            cancelButton.setAttribute(com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The flag is set before dispose, so a caller that checks isCancelFlg once the
                    // dialog is gone already sees true.
                    setCancelFlg(true);
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * キャンセルフラグを取得する。
     *
     * @return キャンセル true / 実行 false
     */
    public boolean isCancelFlg() {
        // True means the user cancelled or closed the window. False means execute was pressed, or
        // no choice has been made yet.
        return cancelFlg;
    }

    /**
     * キャンセルフラグを設定する。
     *
     * @param cancelFlg キャンセル true / 実行 false
     */
    public void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }
}
