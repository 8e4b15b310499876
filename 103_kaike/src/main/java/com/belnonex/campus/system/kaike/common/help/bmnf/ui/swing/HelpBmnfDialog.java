/*
 * Shows a modal dialog that lists the departments (HBumon) of one company and fiscal year and
 * returns the user's choice. The constructor runs initialize, which asks the lazy getters to build
 * the components: content panel, then split pane, then a main panel with the count label, the
 * scrolling table and the close and select buttons, and a message panel below. It then loads the
 * list through HBumonUtil and shows the row count. A selection-model listener enables the select
 * button only while a row is selected. The select button copies every selected row into a new
 * list, while a double-click appends one row; both then dispose the dialog. getSelectedResult
 * turns the held list back into a comma-delimited code string.
 */
package com.belnonex.campus.system.kaike.common.help.bmnf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HBumon;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.hbumon.util.HBumonUtil;
import com.belnonex.campus.system.kaike.common.dnpms.event.DialogEventAdapter;
import com.belnonex.campus.system.kaike.common.dnpms.event.InitialRowSelect;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JDialog;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * DESCRIPTION:<br>
 * 科外 部門フリーヘルプダイアログクラス
 */
public class HelpBmnfDialog extends AbstractSearchDialog implements CListSelectedListener, InitialRowSelect<HBumon> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -7110477485437623780L;

    /** 部門リスト各列の幅 */
    private static final int[] COLSIZE = {101, 141, 354};

    /**
     * Every component field is null until its getter first runs and builds it, so code must always
     * go through the getters, not the fields.
     */
    private CPanel baseContentPanel = null;
    private JSplitPane bodySplitPane = null;
    private CPanel mainPanel = null;
    private MessagePanel messagePanel = null;
    private CLabel searchListCountLabel = null;
    private CTableScrollPane searchListScrollPane = null;
    private CListTable<HBumon> searchListTable = null;
    private DefaultListSelectionModel selectionModel = null;

    private CButton closeButton = null;
    private CButton selectButton = null;

    /** 初期表示の選択コード */
    private String initialSelectedCode;

    /** 選択された部門リスト */
    private List<HBumon> selectedResultList = new ArrayList<>();

    /**
     * <p>
     * コンストラクタ
     * </p>
     *
     * @param owner 親となるFrameウィンドウ
     * @param kaisyocd 会社コード
     * @param kaikenen 会計年度
     * @param bumoncd 初期表示の選択部門コード
     */
    public HelpBmnfDialog(Frame owner, String kaisyocd,Integer kaikenen , String bumoncd) {
        // initialize must run after the superclass constructor, because it calls dialog methods
        // such as setSize and setContentPane.
        super(owner);
        initialize(kaisyocd,kaikenen, bumoncd);
    }

    /**
     * <p>
     * コンストラクタ
     * </p>
     *
     */
    public HelpBmnfDialog(String kaisyocd,Integer kaikenen , String bumoncd ) {
        // Same setup as the other constructor, but with no owner frame.
        super();
        initialize(kaisyocd,kaikenen, bumoncd);
    }

    /**
     * <p>
     * ダイアログ初期化メソッド
     * </p>
     *
     */
    @SuppressWarnings("unchecked")
    protected void initialize(String kaisyocd,Integer kaikenen ,String bumoncd) {
        // コンテントペイン、モーダルの設定
        setSize(637,425);
        // Building the content panel builds the whole component tree, including the table, so the
        // table already exists when the data list is set below.
        setContentPane(getBaseContentPanel());
        // Because the dialog is modal, setVisible(true) blocks the caller until dispose runs. The
        // caller can then read getSelectedResultList or getSelectedResult.
        setModal(true);
        setResizable(false);
        // Closing the window only disposes it, so the selected list stays as it was: empty unless
        // a selection was made.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(MessageManager.getMessage("helpbmnf.dtitle.title", new Object[0]));
        // The adapter receives this dialog as an InitialRowSelect<HBumon>, which gives it access
        // to getInitialSelectedCode, getCodeNo and getListTable.
        addWindowListener(new DialogEventAdapter<HBumon>(this));
        initialSelectedCode = bumoncd;
        // 部門リスト取得
        getSearchListTable().setDataList(HBumonUtil.getHBumonList(kaisyocd,kaikenen, UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI,"bmnkgskn"), KubunCommon.SYSTEM_KK.getValue()));

        // 部門リストの件数表示
        displayResultListCount(getSearchListTable().getRowCount());
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return baseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // The first call builds the panel and adds the split pane; later calls return the same
        // instance.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return bodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            // The divider sits at 321 and is disabled, so the user cannot move it; with a vertical
            // split the main panel is on top and messages are below.
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            bodySplitPane.setDividerLocation(321);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(633, 402));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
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
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return searchListCountLabel
     */
    protected CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            // The label is right-aligned at the top right, above the table, and its text is set by
            // displayResultListCount.
            searchListCountLabel.setBounds(new Rectangle(515, 6, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return searchListScrollPane
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBounds(new Rectangle(9, 22, 614, 261));
            searchListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return searchListTable
     */
    protected CListTable<HBumon> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<>();
            // With auto-resize off, the COLSIZE widths are applied exactly. They total 101+141+354
            // = 596, which fits within the 614-wide scroll pane.
            searchListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.getTableHeader().setReorderingAllowed(false);
            // A double-click on a row reaches selected(CListSelectedEvent) below.
            searchListTable.addListDClickListener(this);
            // This selection model carries the listener that enables or disables the select
            // button.
            searchListTable.setSelectionModel(getSelectionModel());

            // 表示項目のセット
            searchListTable.addItem("helpbmnf.columnhead.bumoncd", "bumoncd");
            // The columns are added in order (code, then the two name properties), and that order
            // must match the widths in COLSIZE.
            searchListTable.addItem("helpbmnf.columnhead.bmnnamr", "bmnnamR");
            searchListTable.addItem("helpbmnf.columnhead.bmnnamk", "bmnnamK");

            // 各列の横幅設定
            searchListTable.setColumnWidth(COLSIZE);
        }
        return searchListTable;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return selectionModel
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {

                    // Intermediate events fired while the selection is still being dragged are
                    // skipped; only the final state updates the button.
                    if (!e.getValueIsAdjusting()) {
                        // getResultListTable returns this same search table; -1 means no row is
                        // selected, so the button is disabled.
                        int viewIndex = getResultListTable().getSelectedRow();
                        if (viewIndex == -1) {
                            // 選択なし
                            getSelectButton().setEnabled(false);
                        } else {
                            // 選択時
                            getSelectButton().setEnabled(true);
                        }
                    }

                }
            });
        }

        return selectionModel;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return closeButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // The close button sits at the bottom left (x 9, y 289), in line with the select
            // button at x 471.
            closeButton.setLocation(new Point(9, 289));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return selectButton
     */
    protected CButton getSelectButton() {
        if (selectButton == null) {
            selectButton = new CButton();
            selectButton.setLocation(new Point(471, 289));
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return messagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // The panel is registered as the dialog's message viewer as soon as it is created, so
            // it is in place before the split pane shows it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * <p>
     * 各画面項目のゲッターメソッド
     * </p>
     *
     * @return selectedResultList
     */
    public List<HBumon> getSelectedResultList() {
        return selectedResultList;
    }

    /**
     * <p>
     * 各画面項目のセッターメソッド
     * </p>
     *
     */
    public void setSelectedResultList(List<HBumon> selectedResultList) {
        // The list reference is replaced as given; later additions go into the caller's list.
        this.selectedResultList = selectedResultList;
    }

    // ***************************************************************************
    // ** アクションメソッド( action( ) )
    // ***************************************************************************

    /**
     * <p>
     * 閉じるボタン押下時の処理
     * </p>
     *
     */
    protected void closeButtonAction() {
        // Disposes the dialog without touching the selected list, so a caller sees it unchanged:
        // empty by default.
        dispose();
    }

    /**
     * <p>
     * 選択ボタン押下時の処理
     * </p>
     *
     */
    protected void selectButtonAction() {

        // 複数選択可対応
        int[] selItem = getSearchListTable().getSelectedRows();
        // A fresh list is created, so any earlier selection is dropped. If no rows are selected,
        // the list stays empty.
        setSelectedResultList(new ArrayList<HBumon>());
        for (int item : selItem) {
            // The selected rows are view indices; they are converted to model indices because
            // getData reads the model, and the two differ once the table order changes.
            int modelIndx = getSearchListTable().modelIndex(item);
            getSelectedResultList().add(getSearchListTable().getData(modelIndx));
        }

        // Disposing ends the modal wait in the caller.
        dispose();
    }

    /**
     * リストテーブル取得
     *
     * @return リストテーブル
     */
    @Override
    public JTable getResultListTable() {
        return getSearchListTable();
    }

    /**
     * リストテーブルから選択されたコードを取得する
     *
     * @return 選択されたコード
     */
    @Override
    public String getSelectedResult() {
        // The array matches the list size, and codes keep the selection order. An empty list gives
        // an empty array, which is passed to the comma join as is.
        String[] bumoncds = new String[getSelectedResultList().size()];

        for (int i = 0; i < getSelectedResultList().size(); i++) {
            bumoncds[i] = getSelectedResultList().get(i).getBumoncd();
        }
        return StringUtil.stringArrayToDelimitedList(bumoncds, ",");
    }

    /**
     * リストテーブルで選択ボタン相当のボタンが実行された際に呼ばれる
     *
     * @param e
     *            イベント
     */
    @Override
    public void selected(CListSelectedEvent e) {

        // The event carries a view index, which is mapped to a model index before reading the row,
        // as in selectButtonAction.
        int viewIndx = e.getViewIndex();
        int modelIndx = getSearchListTable().modelIndex(viewIndx);

        // Unlike the select button, this appends to the current list instead of starting a new
        // one.
        addSelectedResultList(getSearchListTable().getData(modelIndx));
        dispose();
    }

    /**
     * リストテーブルの指定行の部門コードを取得する
     *
     * @param rowIndex
     *            行インデックス
     * @return 部門コード
     */
    @Override
    public String getCodeNo(int rowIndex) {
        // Unlike the selection paths, this reads view data directly, so rowIndex is a view index.
        return getSearchListTable().getViewData(rowIndex).getBumoncd();
    }

    /**
     * 初期表示の選択コードを取得する
     *
     * @return 初期表示の選択コード
     */
    @Override
    public String getInitialSelectedCode() {
        // Returns the department code passed to the constructor; it may be null if the caller
        // passed none.
        return initialSelectedCode;
    }

    /**
     * @return listTable
     */
    @Override
    public CListTable<HBumon> getListTable() {
        return getSearchListTable();
    }

    /**
     * <p>
     * 選択された部門を保持
     * </p>
     *
     * @param hBumon 選択した部門
     */
    protected void addSelectedResultList(HBumon hBumon) {
        // Appends to whatever list is currently held, including one set by setSelectedResultList.
        getSelectedResultList().add(hBumon);
    }

    /**
     * <p>
     * リスト件数表示
     * </p>
     *
     * @param count リスト件数
     */
    protected void displayResultListCount(int count) {
        // The count is the single message argument; for example, 12 loaded rows gives argument 12
        // in the helpbmnf.label.findresult text.
        getSearchListCountLabel().setText(MessageManager.getMessage("helpbmnf.label.findresult", new Object[] { count }));
    }
}
