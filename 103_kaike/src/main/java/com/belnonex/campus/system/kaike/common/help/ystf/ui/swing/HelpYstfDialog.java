/*
 * Shows a modal dialog that lists HYsntk code records and lets the user pick one or more of them.
 * initialize loads the rows once through HYsntkUtil, using the company code, subject
 * classification, fiscal year, an environment setting and the system kubun, and then shows the row
 * count. The select button replaces the selected result list with every selected row and disposes
 * the dialog. A double-click appends the clicked row and disposes. The close button disposes
 * without touching the list. Because the dialog is modal, a caller can read getSelectedResultList
 * or the comma-joined codes from getSelectedResult once it returns. Each component is built lazily
 * by its getter on first call and reused after that, so the getters can be called in any order.
 */
package com.belnonex.campus.system.kaike.common.help.ystf.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.entity.HYsntk;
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
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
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
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * コード選択ヘルプ画面.
 */
public class HelpYstfDialog
        extends AbstractSearchDialog
        implements CListSelectedListener, InitialRowSelect<HYsntk> {


    /**
     * SerialVersionID.
     */
    private static final long serialVersionUID = -5783074225963719317L;

    /**
     * カラム幅.
     */
    private static final int[] COLSIZE = {
            101, 141, 354
    };

    /**
     * BaseContentPanel.
     */
    private CPanel baseContentPanel;

    /**
     * bodySplitPane.
     */
    private JSplitPane bodySplitPane;

    /**
     * メインパネル.
     */
    private CPanel mainPanel;

    /**
     * メッセージパネル.
     */
    private MessagePanel messagePanel;

    /**
     * 検索結果件数ラベル.
     */
    private CLabel searchListCountLabel;

    /**
     * 検索結果リストエリアスクロールペイン.
     */
    private CTableScrollPane searchListScrollPane;

    /**
     * 検索結果リストテーブル.
     */
    private CListTable<HYsntk> searchListTable;

    /**
     * 選択モデル.
     */
    private DefaultListSelectionModel selectionModel;

    /**
     * 閉じるボタン.
     */
    private CButton closeButton;

    /**
     * 選択ボタン.
     */
    private CButton selectButton;

    /**
     * 初期選択コード.
     */
    private String initialSelectedCode;

    /**
     * 選択された結果リスト.
     */
    private List<HYsntk> selectedResultList = new ArrayList<HYsntk>();


    /**
     * コンストラクタ.
     * @param owner 親フレーム
     * @param kaisyocd 会社コード
     * @param mokbunkn 科目分類区分
     * @param ysntkecd 初期選択コード
     * @param kaikenen 会計年度
     */
    public HelpYstfDialog(Frame owner, String kaisyocd,
                            String mokbunkn, String ysntkecd, Integer kaikenen) {
        // Passes the parent frame to the superclass, while the other constructor relies on the
        // superclass no-argument constructor; both then run the same initialize.
        super(owner);
        initialize(kaisyocd, mokbunkn, ysntkecd, kaikenen);
    }

    /**
     * コンストラクタ.
     * @param kaisyocd 会社コード
     * @param mokbunkn 科目分類区分
     * @param ysntkecd 初期選択コード
     * @param kaikenen 会計年度
     */
    public HelpYstfDialog(String kaisyocd,
                            String mokbunkn, String ysntkecd, Integer kaikenen) {
        initialize(kaisyocd, mokbunkn, ysntkecd, kaikenen);
    }

    /**
     * 画面初期化.
     * @param kaisyocd 会社コード
     * @param mokbunkn 科目分類区分
     * @param ysntkecd 初期選択コード
     * @param kaikenen 会計年度
     */
    protected void initialize(String kaisyocd, String mokbunkn, String ysntkecd, Integer kaikenen) {
        // The children below are placed with fixed bounds and locations, so the dialog keeps one
        // fixed size and cannot be resized.
        this.setSize(637, 425);
        this.setContentPane(getBaseContentPanel());
        // A modal dialog blocks the caller's setVisible until dispose, so the selected result list
        // is final when control returns.
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        this.setTitle(MessageManager.getMessage("helpystf.dtitle.title"));
        // The adapter receives this dialog as an InitialRowSelect, which gives it
        // getInitialSelectedCode, getCodeNo and the list table.
        this.addWindowListener(new DialogEventAdapter<HYsntk>(this));

        // The code is only stored here and read back through getInitialSelectedCode; it does not
        // affect what is loaded.
        initialSelectedCode = ysntkecd;
        // The table is filled before the dialog is shown; the fourth query argument is the
        // "ytkkgskn" value from the UNYOU_KAIKEI environment section and the fifth is the system
        // kubun KK.
        getSearchListTable().setDataList(HYsntkUtil.getHYsntkList(kaisyocd, mokbunkn, kaikenen,
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KAIKEI, "ytkkgskn"),
                KubunCommon.SYSTEM_KK.getValue()));
        // The label is set once from the loaded row count; for example, 12 rows produce the
        // "helpystf.label.findresult" message formatted with 12.
        displayResultListCount(getSearchListTable().getRowCount());
    }

    /**
     * BaseContentPanelの取得. <br>
     * @return BaseContentPanel
     */
    protected CPanel getBaseContentPanel() {
        // Building the panel here also builds the whole component tree through the nested getters.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * BodySplitPaneの取得.
     * @return BodySplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // Within the 402-pixel-high pane, a divider at 321 gives the upper part to the list
            // and buttons and the rest to the message panel.
            bodySplitPane.setDividerLocation(321);
            // Disabling the pane stops the user from dragging the divider.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(633, 402));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * メインパネルの取得.
     *
     * @return MainPanel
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
     * 検索結果件数ラベルの取得.
     *
     * @return SearchListCountLabel
     */
    protected CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            searchListCountLabel.setBounds(new Rectangle(515, 6, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }

    /**
     * 検索結果スクロールの取得.
     *
     * @return SearchListScrollPane
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBounds(new Rectangle(9, 22, 614, 261));
            searchListScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }

    /**
     * 検索リストテーブルの取得.
     *
     * @return SearchListTable
     */
    protected CListTable<HYsntk> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<HYsntk>();
            // Column widths come only from COLSIZE (101+141+354 = 596), which fits inside the
            // 614-pixel scroll pane, so the table never stretches columns.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.getTableHeader().setReorderingAllowed(false);
            // A double-click on a row calls selected(CListSelectedEvent) on this dialog.
            searchListTable.addListDClickListener(this);
            // The table uses this shared model, so the listener inside it sees the table's own
            // selection.
            searchListTable.setSelectionModel(getSelectionModel());

            // カラムの設定
            searchListTable.addItem("helpystf.columnhead.ysntkecd", "ysntkecd");
            // Each column pairs a header message key with an HYsntk property name, and the column
            // order must match the order of widths in COLSIZE.
            searchListTable.addItem("helpystf.columnhead.ystnamr", "ystnamR");
            searchListTable.addItem("helpystf.columnhead.ystnamk", "ystnamK");

            // 幅の設定
            searchListTable.setColumnWidth(COLSIZE);
        }
        return searchListTable;
    }


    /**
     * 選択モデルの取得.
     * @return selectionModel
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Events fired while a selection is still changing, such as during a drag, are
                    // skipped, so the button is updated once on the final state.
                    if (!e.getValueIsAdjusting()) {
                        int index = getResultListTable().getSelectedRow();
                        // A selected row of -1 means nothing is selected, so the select button is
                        // disabled; any selected row enables it.
                        if (index == -1) {
                            getSelectButton().setEnabled(false);
                        } else {
                            getSelectButton().setEnabled(true);
                        }
                    }
                }
            });
        }
        return selectionModel;
    }

    /**
     * 閉じるボタンの取得.
     *
     * @return CloseButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setLocation(new Point(9, 289));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 選択ボタンの取得.
     *
     * @return SelectButton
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
     * MessagePanelの取得.<br>
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers the panel with the superclass as the place where messages are shown.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 選択された結果リストを返します.
     *
     * @return 選択された結果リスト
     */
    public List<HYsntk> getSelectedResultList() {
        return selectedResultList;
    }

    /**
     * 選択された結果リストを設定します.
     *
     * @param selectedResultList 選択された結果リスト
     */
    public void setSelectedResultList(List<HYsntk> selectedResultList) {
        // The list is replaced as a whole; getSelectedResult and addSelectedResultList both call
        // methods on it, so it must not be null.
        this.selectedResultList = selectedResultList;
    }

    /**
     * クローズボタンクリック時の処理.
     */
    protected void closeButtonAction() {
        // Closing keeps whatever list is held, which is the initial empty list unless a selection
        // was made earlier.
        dispose();
    }

    /**
     * 選択ボタンクリック時の処理.
     */
    protected void selectButtonAction() {
        // DefaultListSelectionModel allows multiple intervals by default, so this array can hold
        // several view rows, or none at all.
        int[] selectedIndexes = getSearchListTable().getSelectedRows();

        // A new list replaces any earlier contents, so only the rows selected now are returned;
        // the double-click path appends instead.
        setSelectedResultList(new ArrayList<HYsntk>());
        for (int index : selectedIndexes) {
            // Each view row is mapped through modelIndex before getData, the same way selected()
            // does it.
            int modexIndex = getSearchListTable().modelIndex(index);
            getSelectedResultList().add(getSearchListTable().getData(modexIndex));
        }

        dispose();
    }

    /**
     * 結果リストテーブルを取得.
     * @return 結果リストテーブル
     */
    public JTable getResultListTable() {
        return getSearchListTable();
    }

    /**
     * 選択結果取得.
     * @return 選択結果
     */
    public String getSelectedResult() {
        // Collects the code of each selected record in list order; for example, records with codes
        // A1 and B2 are joined with the "," delimiter, and an empty list passes an empty array.
        String[] ysntkecds = new String[getSelectedResultList().size()];
        for (int i = 0; i < getSelectedResultList().size(); i++) {
            ysntkecds[i] = getSelectedResultList().get(i).getYsntkecd();
        }

        return StringUtil.stringArrayToDelimitedList(ysntkecds, ",");
    }

    /**
     * リストのダブルクリック選択時のイベント処理.
     * @param e リスト選択イベント
     */
    public void selected(CListSelectedEvent e) {
        // The event carries a view row index, which is mapped to a model index before the data is
        // read.
        int viewIndex = e.getViewIndex();
        int modelIndx = getSearchListTable().modelIndex(viewIndex);
        // Appends to the current list instead of replacing it, then closes at once.
        addSelectedResultList((HYsntk) getSearchListTable().getData(modelIndx));
        dispose();
    }


    /**
     * 結果コードを取得.
     * @param row 選択行
     * @return コードNo
     */
    public String getCodeNo(int row) {
        // Reads the record by view row directly through getViewData, without going through
        // modelIndex.
        return ((HYsntk) getSearchListTable().getViewData(row)).getYsntkecd();
    }


    /**
     * 選択済みのコードを取得します.
     * @return selectedCode
     */
    public String getInitialSelectedCode() {
        return initialSelectedCode;
    }


    /**
     * @return listTable
     */
    public CListTable<HYsntk> getListTable() {
        return getSearchListTable();
    }

    /**
     * 選択された結果リストに追加.
     * @param hysntk 選択された結果
     */
    protected void addSelectedResultList(HYsntk hysntk) {
        // The record is added to whichever list instance is currently held, including one supplied
        // through setSelectedResultList.
        getSelectedResultList().add(hysntk);
    }

    /**
     * 検索件数を画面に表示.
     * @param count 検索件数
     */
    protected void displayResultListCount(int count) {
        // The count is passed as the argument of the "helpystf.label.findresult" message.
        getSearchListCountLabel().setText(MessageManager.getMessage("helpystf.label.findresult", count));
    }
}
