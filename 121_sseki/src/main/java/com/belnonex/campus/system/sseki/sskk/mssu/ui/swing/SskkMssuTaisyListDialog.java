/*
 * Shows a list of send targets in a dialog, with a count label above the table and a message panel
 * below it. The constructor builds the layout, loads the given list and then sets each column's
 * preferred width. Every getter creates its component on its first call and keeps it in a field,
 * so later calls from initialize, setDataList and the width step all share the same instances.
 * Each row's affiliation column is computed by category: one category uses the name carried on the
 * record, another builds it from six codes, and any other category shows an empty cell. The close
 * button and the window's close box both dispose the dialog.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 
 * <html lang="ja">
 * <head>
 * <title>ダイアログのクラス</title>
 * </head>
 * <body>
 * <h3>機能概要</h3>
 * <ul>
 * <li>対象者一覧を表示するダイアログ。</li>
 * </ul>
 * </body>
 * </html>
 */
public class SskkMssuTaisyListDialog extends CDialog {
    
    /** シリアライズバージョンId */
    private static final long serialVersionUID = -314663323411616956L;

    /** 対象者一覧のカラムサイズ */
    private final static int[] COLSIZE_TAISYOLIST = { 140, 80, 120, 200, 60, 300 };

    /** ダイアログメインスプリットペイン */
    private JSplitPane mainSplitPane;

    /** メインパネル */
    private CPanel mainPanel;

    /** メッセージパネル */
    private MessagePanel messagePanel;

    /** 対象者数ラベル */
    private CLabel countLabel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** 対象者一覧スクロールペイン */
    private CScrollPane taisyoListScrollPane;

    /** 対象者一覧テーブル */
    private CListTable<KessekiSendTargetResponse> taisyoListTable;

    // ------------------------------------------------------------------------------------------------------------
    // public メソッド

    /**
     * <p>
     * [コンストラクタ]
     * </p>
     * <p>
     * このクラスの新しいインスタンスを初期化します。
     * </p>
     * 
     * @param responseList
     *            対象者リスト
     */
    public SskkMssuTaisyListDialog(final List<KessekiSendTargetResponse> responseList) {
        // initialize shows a count of 0 through setCount, so setDataList must run after it to
        // replace that count with the real list size.
        initialize();

        // responseList must not be null, because setDataList calls size() on it for the count
        // label and that call throws NullPointerException on null.
        setDataList(responseList);

        // Runs after the data is loaded and sets the preferred width of each of the six table
        // columns from COLSIZE_TAISYOLIST through the standard column model.
        resizingTaisyJokenListTable();
    }

    // ------------------------------------------------------------------------------------------------------------
    // protected メソッド

    /**
     * <p>
     * 初期化処理を行います。
     * </p>
     * 
     */
    protected void initialize() {

        // The 920x584 window leaves room for the 916x554 split pane that becomes the content pane.
        setSize(new Dimension(920, 584));

        setContentPane(getMainSplitPane());

        this.setTitle(MessageManager.getMessage("sskkmssu.dialog.titlereference"));

        // Sets the label's text and alignment before any data arrives, so an empty dialog still
        // shows a count.
        this.setCount(0);
        
        // ウィンドウ閉じるときの処理を定義
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(final WindowEvent e) {
                // Closing from the window frame disposes the dialog, just as the close button
                // does.
                SskkMssuTaisyListDialog.this.dispose();
            }
        });
    }

    /**
     * 画面(この画面のContentPane)のラッパーとして機能します。
     * 
     * @return このダイアログのメインスプリットペイン
     */
    protected JSplitPane getMainSplitPane() {

        // Each getter follows the same lazy pattern: it builds and configures the component only
        // while the field is null, then returns the cached one.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The divider at 480 keeps the list area on top and the message panel below, and
            // setEnabled(false) stops the user from dragging it.
            mainSplitPane.setDividerLocation(480);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(916, 554));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * このダイアログのメインパネルを配置します。
     * 
     * @return このダイアログのメインパネル
     */
    protected CPanel getMainPanel() {

        // Children are placed by the bounds and locations set in their own getters: the label at
        // y=9, the scroll pane at y=30 and the button at y=450.
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getCloseButton());
            mainPanel.add(getCountLabel());
            mainPanel.add(getTaisyoListScrollPane());
        }
        return mainPanel;
    }

    /**
     * このダイアログの下部にメッセージを表示するメッセージパネルを配置します。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {

        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }

        return messagePanel;
    }

    /**
     * 対象者数ラベルを返します。
     * 
     * @return 対象者数を表すラベル。
     */
    protected CLabel getCountLabel() {

        if (countLabel == null) {
            countLabel = new CLabel();
            countLabel.setHorizontalAlignment(SwingConstants.CENTER);
            countLabel.setBounds(new Rectangle(6, 9, 192, 18));
        }
        return countLabel;
    }

    /**
     * 対象者一覧テーブルのレコード数を表すラベルの文字列を設定します。
     * 
     * @param total
     *            合計数
     */
    protected void setCount(final int total) {

        // The alignment is reset to LEFT on every call, which overrides the CENTER set when the
        // label was created, because initialize always calls setCount.
        this.getCountLabel().setHorizontalAlignment(SwingConstants.LEFT);
        // The message text is used as a String.format pattern, and total is passed as its only
        // argument.
        this.getCountLabel().setText(String.format(MessageManager.getMessage("sskkmssu.label.taisycount"), total));
    }

    /**
     * 対象者一覧スクロールペインを返します。
     * 
     * @return 対象者一覧テーブルを配置するためのスクロールペイン
     */
    protected CScrollPane getTaisyoListScrollPane() {

        if (taisyoListScrollPane == null) {
            taisyoListScrollPane = new CScrollPane();
            // The pane covers y=30 to y=441, which lies between the count label (y=9 to 27) and
            // the close button at y=450.
            taisyoListScrollPane.setBounds(new Rectangle(6, 30, 901, 411));
            taisyoListScrollPane.setViewportView(getTaisyoListTable());
        }
        return taisyoListScrollPane;
    }

    /**
     * 対象者一覧テーブル
     * 
     * @return 対象者一覧
     */
    protected CListTable<KessekiSendTargetResponse> getTaisyoListTable() {

        if (taisyoListTable == null) {
            taisyoListTable = new CListTable<KessekiSendTargetResponse>();
            // When the user resizes a column, only the columns to its right absorb the change.
            taisyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            taisyoListTable.setAutoResizeColumnWidth(true);
            taisyoListTable.setEnabled(true);
            taisyoListTable.setSortable(false);
            taisyoListTable.setRequestFocusEnabled(true);
            taisyoListTable.setOpaque(true);
            taisyoListTable.setColumnSelectionAllowed(false);
            // Only one whole row can be selected at a time, because column selection is turned off
            // just above.
            taisyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            taisyoListTable.setShowGrid(true);
            taisyoListTable.setShowHorizontalLines(true);
            taisyoListTable.setShowVerticalLines(true);
            taisyoListTable.setSize(new Dimension(899, 80));
            taisyoListTable.setCursor(new Cursor(java.awt.Cursor.DEFAULT_CURSOR));

            // 項目を登録します
            taisyoListTable.addItem("sskkmssu.title.taisyono", "taisyono"); // 対象者番号
            // Columns are registered in display order. The first is shown from the record's
            // number, and the second, here, translates the category code through TAISYOSYA.
            taisyoListTable.addKubunItem("sskkmssu.title.taisyokn", "taisyokn",
                    KubunCommonCategory.TAISYOSYA); // 対象者区分
            taisyoListTable.addItem("sskkmssu.title.shimeiC", "tsynamC"); // 名前
            taisyoListTable.addItem("sskkmssu.title.syozkcd",
                    new DefaultPropertyOperator<KessekiSendTargetResponse>() {
                       
                        @Override
                        public Object getProperty(final KessekiSendTargetResponse data) {

                            // Rows whose category matches TAISYOSYA_GAKSE show the affiliation
                            // name already held on the record.
                            if (KubunCommon.TAISYOSYA_GAKSE.valueEquals(data.getTaisyokn())) {
                                return data.getSzknamR();

                            } else if (KubunCommon.TAISYOSYA_KYOSY.valueEquals(data.getTaisyokn())) {
                                // Rows whose category matches TAISYOSYA_KYOSY get their name from
                                // SyozkUtil, using the setting code and the five affiliation codes
                                // of the record.
                                return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(),
                                        data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());

                            } else {
                                // Any other category value gives an empty cell rather than a name.
                                return "";
                            }
                        }
                    }); // 所属名称
            // Grade codes are shown through the CODE_GRADE code list. The last column is the send
            // reason, taken directly from the record.
            taisyoListTable.addCodeItem("sskkmssu.title.gradeCd", "gradeCd", KubunCommon.CODE_GRADE); // 学年
            taisyoListTable.addItem("sskkmssu.title.sosnriyu", "sosnriyu"); // 送信理由 

            // COLSIZE_TAISYOLIST holds six widths, one for each registered column in order: 140,
            // 80, 120, 200, 60 and 300. If a column is added or removed, the array must change
            // with it, or the index loop in resizingTaisyJokenListTable will point at the wrong or
            // a missing column.
            taisyoListTable.setColumnWidth(COLSIZE_TAISYOLIST);
        }

        return taisyoListTable;
    }

    /**
     * 対象者一覧テーブルのカラムサイズを設定します。
     */
    protected void resizingTaisyJokenListTable() {

        // The loop is bounded by the array length, not by the column count, so the array must not
        // be longer than the number of registered columns.
        for (int i = 0; i < COLSIZE_TAISYOLIST.length; i++) {
            getTaisyoListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_TAISYOLIST[i]);
        }
    }

    /**
     * 閉じるボタンを返します。
     * 
     * @return 「閉じる」ボタン
     */
    protected CButton getCloseButton() {

        if (closeButton == null) {
            closeButton = new CButton();
            // The button is placed at y=450, just below the scroll pane, which ends at y=441.
            closeButton.setLocation(new Point(6, 450));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    SskkMssuTaisyListDialog.this.dispose();
                }
            });
        }
        return closeButton;
    }

    /**
     * 対象者一覧のデータをセットします。
     * 
     * @param taisyoshaList
     *            対象者一覧リスト
     */
    protected void setDataList(final List<KessekiSendTargetResponse> taisyoshaList) {

        // 既存のテーブルデータをクリア
        getTaisyoListTable().removeAll();

        // テーブルにデータをセット
        getTaisyoListTable().setDataList(taisyoshaList);

        // レコード数をセット
        setCount(taisyoshaList.size());
    }
}
