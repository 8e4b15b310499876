/*
 * Shows a modal list of department records (HBumon) fetched from YSHelpBmnfAppService for one
 * kaisyocd and kaikenen, and lets the user pick one row. Each getter builds its component on the
 * first call and caches it in a field, so initialize creates the whole UI by reaching
 * getBaseContentPanel. Results are left in two fields for the caller to read after
 * setVisible(true) returns. selectedBumoncd is set by the select button or a double-click, while
 * cancelflg is set to true by the close button or by closing the window.
 */
package com.belnonex.campus.system.ysnsk.common.help.bmnf.ui.swing;

import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.domain.entity.HBumonKey;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.help.bmnf.app.YSHelpBmnfAppService;

import java.awt.Frame;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableColumn;

/**
 * YSHelpBmnfDialogクラスです。
 * 部門選択 ヘルプ画面を生成します。
 */
public class YSHelpBmnfDialog extends CDialog implements CListSelectedListener {

    /** serialVersionUID */
    private static final long serialVersionUID = 3245964910895703081L;

    //サイズ1:部門コード
    //サイズ2:部門略称（全角）
    //サイズ3:部門正式名称（全角）
    /** 一覧カラムサイズ */
    private static final int[] COLSIZE = { 101, 141, 354};

    /** 基底コンテンツペインパネル */
    private CPanel baseContentPanel = null;

    /** ボディースプリットペイン */
    private JSplitPane bodySplitPane = null;

    /** メイン検索画面パネル */
    private CPanel mainPanel = null;

    /** メッセージ表示パネル */
    private MessagePanel messagePanel = null;

    /** 検索結果一覧のラベル */
    private CLabel searchListCountLabel = null;

    /** 検索結果一覧スクロールペイン */
    private CScrollPane searchListScrollPane = null;

    /** 検索結果一覧テーブル */
    private CListTable<HBumon> searchListTable = null;

    /** 閉じるボタン */
    private CButton closeButton = null;

    /** 選択ボタン */
    private CButton selectButton = null;

    /** 部門コード */
    private String selectedBumoncd;

    /** キャンセルフラグ */
    private boolean cancelflg;

    /**
     * Constructor
     * @param owner 親フレーム
     */
    public YSHelpBmnfDialog(Frame owner) {
        // Builds the UI only; no rows are loaded until initDataList is called.
        super(owner);
        initialize();
    }

    /**
     * コンストラクター
     * @param owner 親フレーム
     * @param kaisyocd 検索対象とする部門コードを属する開設所コード
     * @param kaikenen 検索対象とする部門を属する開講年度
     */
    public YSHelpBmnfDialog(Frame owner, String kaisyocd, Integer kaikenen) {
        // initialize runs first so that the table already has its three columns and widths when
        // initDataList fills it.
        super(owner);
        initialize();
        // Only this constructor loads data; the other two leave the list empty.
        initDataList(kaisyocd, kaikenen);
    }

    /**
     * Constructor
     */
    public YSHelpBmnfDialog() {
        // The no-argument constructor builds the same UI without an owner frame and without
        // loading data.
        initialize();
    }

    /**
     * このメソッドは初期化に使用されます.
     */
    protected void initialize() {
        this.setSize(637, 425);
        // Being modal, setVisible(true) blocks the caller until dispose is called, which is what
        // lets YSHelpBmnfSearchButton read the result right after showing the dialog.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(CDialog.DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("bumonDialog.dtitle.title"));

        this.setContentPane(getBaseContentPanel());

        //ウィンドウリスナーの追加
        this.addWindowListener(new java.awt.event.WindowAdapter() {
            //ウィンドウクローズの処理
            @Override
            public void windowClosing(java.awt.event.WindowEvent e) {
                // Closing the window counts as a cancel, the same as the close button, so the
                // caller ignores selectedBumoncd.
                setCancelflg(true);
                dispose();
            }
        });

    }

    /**
     * 部門選択ダイアログを開いた時の初期データを設定します。
     * 
     * @param kaisyocd 開設所コード
     * @param kaikenen 開講年度
     */
    protected void initDataList(String kaisyocd, Integer kaikenen) {

        // The key carries only kaisyocd and kaikenen as the search conditions; both are passed
        // through as given, including null.
        HBumonKey example = new HBumonKey();
        example.setKaisyocd(kaisyocd);
        example.setKaikenen(kaikenen);
        // The service is declared to throw IllegalArgumentException, and it is not caught here, so
        // it propagates out of the three-argument constructor.
        List<HBumon> searchedHBumon = getYSHelpBmnfAppService().findHBumonList(example);

        // 検索結果一覧表示
        this.getSearchListTable().setDataList(searchedHBumon);

        // 検索結果一覧件数表示
        displayResultListCount(this.getSearchListTable().getRowCount());
    }

    /**
     * 基底コンテンツペインパネルを取得します。
     * @return baseContentPanel
     */
    private CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * ボディースプリットペインを取得します。
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider is placed at 321 and is disabled, so the user cannot move the border
            // between the list area above and the message panel below.
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(321);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new java.awt.Dimension(633, 402));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メイン検索画面パネルを取得します。
     * @return mainPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getSearchListCountLabel());
            mainPanel.add(getSearchListScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    /**
     * 検索結果一覧件数ラベルを取得します。
     * @return searchListCountLabel
     */
    private CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {

            searchListCountLabel = new CLabel();
            // The count label sits at the top right of the main panel and is right-aligned, so
            // counts of different lengths stay flush with the list's right edge.
            searchListCountLabel.setBounds(new java.awt.Rectangle(515, 6, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }

    /**
     * 検索結果一覧スクロールペインを取得します。
     * @return searchListScrollPane
     */
    private CScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CScrollPane();
            searchListScrollPane.setBounds(new java.awt.Rectangle(9, 22, 614, 261));
            // The vertical scroll bar is always shown, so the viewport width and the column widths
            // do not shift when the row count grows past the visible area.
            searchListScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索結果一覧テーブルを取得します。
     * @return searchListTable
     */
    private CListTable<HBumon> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HBumon>();

            // The order of the addItem calls fixes the column indexes 0, 1 and 2 that the COLSIZE
            // loop below sizes by position.
            searchListTable.addItem("bumonDialog.columnhead.bumoncd", "bumoncd");
            searchListTable.addItem("bumonDialog.columnhead.bmnnamr", "bmnnamR");
            searchListTable.addItem("bumonDialog.columnhead.bmnnamk", "bmnnamK");

            //テーブルの設定
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            // Single selection guarantees that getSelectedRow names one row, which is the row
            // selectButtonAction reads.
            searchListTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            // Because sorting is on, view rows and data rows can differ, which is why
            // selectButtonAction converts the index with modelIndex.
            searchListTable.setSortable(true);
            searchListTable.getTableHeader().setReorderingAllowed(false);

            /** 行選択時のリスナー */
            searchListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

                @Override
                public void selectedChange(CListSelectedEvent e) {
                    // JTable.getSelectedRow returns -1 when no row is selected, so the select
                    // button is enabled only while a row is selected.
                    boolean isSelected = getSearchListTable().getSelectedRow() > -1;
                    //選択ボタンの設定
                    getSelectButton().setEnabled(isSelected);
                }
            });

            //列サイズの設定
            for (int i = 0; i < COLSIZE.length; i++) {
                // COLSIZE entries map to columns by position: column 0 gets 101, column 1 gets 141
                // and column 2 gets 354. The array must not be longer than the number of columns
                // added above.
                TableColumn column = searchListTable.getColumnModel().getColumn(i);
                column.setPreferredWidth(COLSIZE[i]);
            }

            //選択のダブルクリックリスナーの設定
            searchListTable.addListDClickListener(this);

        }
        return searchListTable;
    }

    /**
     * 閉じるボタンを取得します。
     * @return closeButton
     */
    private CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new java.awt.Point(9, 289));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                /* (非 Javadoc)
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 選択ボタンを取得します。
     * @return selectButton
     */
    private CButton getSelectButton() {
        if (selectButton == null) {

            selectButton = new CButton();
            selectButton.setLocation(new java.awt.Point(471, 289));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // The button starts disabled and is enabled only by the selection listener on the
            // table.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {

                /* （非 Javadoc）
                 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
                 */
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * メッセージパネルを取得します。
     * @return messagePanel
     */
    private MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer, so messages shown by the dialog
            // go to the bottom pane.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * このメソッドは、閉じるボタン押下時のアクションです。
     */
    protected void closeButtonAction() {
        /*ダイアログを閉じる*/
        setCancelflg(true);
        // dispose ends the modal wait in the caller, which then sees cancelflg as true.
        dispose();
    }

    /**
     * このメソッドは、選択ボタン押下時のアクションです。
     */
    protected void selectButtonAction() {
        // 選択行のオブジェクトを取得(modelIndex:変換)
        int index = this.getSearchListTable().modelIndex(this.getSearchListTable().getSelectedRow());
        // The view row is converted to a data index because sorting can reorder rows; for example,
        // after sorting, view row 0 may be data row 3. A row must be selected, otherwise
        // getSelectedRow returns -1.
        String selectedCd = this.getSearchListTable().getData(index).getBumoncd();
        // cancelflg is not touched here, so it keeps its initial false value and the caller treats
        // this close as a selection.
        setSelectedBumoncd(selectedCd);
        //ダイアログを閉じる
        dispose();
    }

    /**
     * Cancelフラグを取得します。
     * @return cancelflg
     */
    public boolean isCancelflg() {
        // This stays false unless the close button or window closing set it to true.
        return cancelflg;
    }

    /**
     * Cancelフラグを設定します。
     * @param cancelflg cancelflg
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * 選択した部門コードを取得します。
     * 
     * @return 選択した部門コード
     */
    public String getSelectedBumoncd() {
        return selectedBumoncd;
    }

    /**
     * 選択した部門コードを設定します。
     * 
     * @param selectedBumoncd 選択した部門コード
     */
    public void setSelectedBumoncd(String selectedBumoncd) {
        this.selectedBumoncd = selectedBumoncd;
    }

    /**
     * 部門選択の機能IFを取得します。
     * 
     * @return 部門選択の機能IF
     */
    protected YSHelpBmnfAppService getYSHelpBmnfAppService() {
        // The service is looked up from the registry on every call rather than cached.
        return (YSHelpBmnfAppService) ApplicationServiceRegistry.getServiceObject(YSHelpBmnfAppService.class);
    }

    /**
     * ダブルクリック時のイベントです。
     * 
     * @param e イベント
     */
    @Override
    public void selected(CListSelectedEvent e) {
        // A double-click takes the same path as the select button, storing the code and closing
        // the dialog.
        selectButtonAction();
    }

    /**
     * 取得件数を表示します。
     * 
     * @param count 件数
     */
    protected void displayResultListCount(int count) {
        // The count is inserted as the single argument of the findresult message pattern.
        this.getSearchListCountLabel().setText(
            MessageManager.getMessage("bumonDialog.label.findresult", new Object[] { count }));

    }
}
