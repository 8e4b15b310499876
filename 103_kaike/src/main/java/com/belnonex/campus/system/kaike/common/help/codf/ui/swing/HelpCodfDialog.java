/*
 * A modal Swing dialog that lists the codes of one Kubun in a three-column table and hands the
 * rows the user picks back to the caller. initialize sets the window up, builds the component tree
 * through lazy getters (content panel, split pane, then a main panel holding the count label,
 * scrolled table and two buttons, plus a message panel), loads the code list and shows how many
 * rows it has. A pick ends in one of two ways: the select button copies every selected row into
 * selectedResultList, or a double-click appends the one clicked row; both dispose the dialog. The
 * caller then reads getSelectedResultList, or getSelectedResult for the code numbers joined by
 * commas. The DialogEventAdapter window listener receives this dialog, which gives it the initial
 * code, per-row code numbers and the table through the InitialRowSelect methods.
 */
package com.belnonex.campus.system.kaike.common.help.codf.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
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
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 学校コードマスタヘルプ画面
 */
public class HelpCodfDialog extends AbstractSearchDialog implements CListSelectedListener, InitialRowSelect<Code> {

    // シリアルバージョンUID
    private static final long serialVersionUID = -7110477485437623780L;

    // 検索結果一覧のカラムサイズ
    private static final int[] COLSIZE = new int[] { 101, 141, 354 };

    // コンテナ用画面部品
    private CPanel baseContentPanel;
    private JSplitPane bodySplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;

    // 一覧画面部品
    private CLabel searchListCountLabel;
    private CTableScrollPane searchListScrollPane;
    private CListTable<Code> searchListTable;
    /**
     * Built once by getSelectionModel and installed on the table, so its listener sees every
     * row-selection change of the list.
     */
    private DefaultListSelectionModel selectionModel;

    // ボタン
    private CButton closeButton;
    private CButton selectButton;

    // 外部からの入力値
    private String initialSelectedCode;

    // 選択結果リスト
    private List<Code> selectedResultList = new ArrayList<Code>();

    /**
     * コンストラクタ
     * @param owner 呼出し元のFrame
     * @param kubun 区分
     * @param codeNo 初期選択コード
     */
    public HelpCodfDialog(Frame owner, Kubun kubun, String codeNo) {
        // Passes the owner Frame up; the other constructor relies on the superclass no-argument
        // constructor instead.
        super(owner);
        initialize(kubun, codeNo);
    }

    /**
     * コンストラクタ
     * @param kubun 区分
     * @param codeNo 初期選択コード
     */
    public HelpCodfDialog(Kubun kubun, String codeNo) {
        initialize(kubun, codeNo);
    }

    /**
     * 初期化メソッド
     * @param kubun 区分
     * @param codeNo 初期選択コード
     */
    protected void initialize(Kubun kubun, String codeNo) {
        // ダイアログの設定
        this.setSize(637, 425);
        // Building the content pane creates the whole component tree, including the table filled
        // below.
        this.setContentPane(getBaseContentPanel());
        this.setModal(true);
        this.setResizable(false);
        this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
        // kubun is dereferenced here, so it must not be null for either constructor.
        this.setTitle(MessageManager.getMessage("helpcodf.dtitle.title", kubun.getName()));
        // The adapter gets this dialog as its InitialRowSelect<Code>, so it can reach
        // getInitialSelectedCode, getCodeNo and getListTable.
        this.addWindowListener(new DialogEventAdapter<Code>(this));

        // Kept only for getInitialSelectedCode; no check is made, so a null codeNo passes through
        // as is.
        initialSelectedCode = codeNo;

        // 一覧セットと件数表示
        getSearchListTable().setDataList(CodeUtil.getCodeList(kubun, true));
        // The count is read from the table after the list is set, so it reflects what was loaded:
        // 12 codes put 12 into the found-result message.
        displayResultListCount(getSearchListTable().getRowCount());
    }

    /**
     * 画面本体のコンテナ用パネルを作成するメソッドです。
     */
    protected CPanel getBaseContentPanel() {
        // Every getter here creates its component on the first call only, so later calls from
        // different places share one instance.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }

    /**
     * 画面上下のコンポーネントを格納するコンテナです。
     *
     * @return
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // With the 402-pixel height set below, the top 321 pixels go to the main panel and the
            // rest to the message panel; the pane is disabled so the divider stays there.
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
     * コードヘルプ画面のコンテナです。 <br>
     * 件数ラベル、一覧、ボタンが含まれます。
     *
     * @return
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();

            // 配置
            mainPanel.add(getSearchListCountLabel());
            mainPanel.add(getSearchListScrollPane());
            mainPanel.add(getCloseButton());
            mainPanel.add(getSelectButton());
        }
        return mainPanel;
    }

    /**
     * 一覧の件数を表示するラベルです。
     *
     * @return
     */
    protected CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            // The label spans x 515 to 622, so its right-aligned text ends at the right edge of
            // the scroll pane, which spans 9 to 623.
            searchListCountLabel.setBounds(new Rectangle(515, 6, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }

    /**
     * コードの一覧をスクロール可能にするスクロールバーを持つコンテナです。
     *
     * @return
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
     * コードの一覧を管理するテーブルです。 一覧のダブルクリックで選択したコードを選択結果に追加して画面を閉じます。
     *
     * @return
     */
    protected CListTable<Code> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<Code>();
            // Auto resize is off so the COLSIZE widths (101 + 141 + 354 = 596 pixels) are kept
            // rather than stretched across the 614-pixel pane.
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setRowSelectionAllowed(true);
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.getTableHeader().setReorderingAllowed(false);

            // ダブルクリック処理追加
            searchListTable.addListDClickListener(this);

            // 選択モデルの設定
            searchListTable.setSelectionModel(this.getSelectionModel());

            // カラム追加
            searchListTable.addItem("helpcodf.columnhead.codeno", "comp_id.codeNo");
            searchListTable.addItem("helpcodf.columnhead.codnamr", "codnamR");
            searchListTable.addItem("helpcodf.columnhead.codnamk", "codnamK");

            // カラムサイズ設定
            searchListTable.setColumnWidth(COLSIZE);
        }
        return searchListTable;
    }

    /**
     * 選択モデルを取得します。
     *
     * @return
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(ListSelectionEvent e) {
                    // Events fired mid-drag are skipped so the button state is set once per
                    // finished change.
                    if (!e.getValueIsAdjusting()) {
                        int index = HelpCodfDialog.this.getResultListTable().getSelectedRow();
                        // getSelectedRow gives -1 when nothing is selected, which disables the
                        // select button; any selected row enables it.
                        if (index == -1) {
                            HelpCodfDialog.this.getSelectButton().setEnabled(false);
                        } else {
                            HelpCodfDialog.this.getSelectButton().setEnabled(true);
                        }
                    }
                }

            });
        }
        return selectionModel;

    }

    /**
     * 「閉じる」ボタンです。クリックで画面を閉じます。
     *
     * @return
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
     * 選択ボタンです。
     *
     * @return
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
     * メッセージ表示部を表すパネルです。
     *
     * @return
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
     * 選択結果リストを取得します。
     *
     * @return
     */
    public List<Code> getSelectedResultList() {
        // Returns the live list, not a copy, so changes the caller makes show up in the dialog's
        // result.
        return selectedResultList;
    }

    /**
     * 選択結果リストを設定します。
     *
     * @param selectedResultList
     */
    public void setSelectedResultList(List<Code> selectedResultList) {
        // Replaces the list reference; null must not be passed, since addSelectedResultList and
        // getSelectedResult dereference it.
        this.selectedResultList = selectedResultList;
    }

    /**
     * 閉じるボタンのアクションメソッド
     */
    protected void closeButtonAction() {
        // Closes without touching the result list, so a caller sees whatever it held before (empty
        // if nothing was chosen).
        dispose();
    }

    /**
     * 選択された行から選択結果リストを設定します。
     */
    protected void selectButtonAction() {
        // 選択されたの一覧の行を取得
        int[] selectedIndexes = getSearchListTable().getSelectedRows();

        // 選択結果リスト初期化
        setSelectedResultList(new ArrayList<Code>());

        // 戻り値リスト追加
        for (int index : selectedIndexes) {
            // getSelectedRows gives view indexes; each is mapped to its model index before
            // fetching data, so when view row 0 shows model row 5, the Code from row 5 is added.
            int modexIndex = getSearchListTable().modelIndex(index);
            getSelectedResultList().add(getSearchListTable().getData(modexIndex));
        }

        dispose();
    }

    /**
     * Returns the same table as getSearchListTable; the selection listener reads the selected row
     * through it.
     */
    @Override
    public JTable getResultListTable() {
        return getSearchListTable();
    }

    @Override
    public String getSelectedResult() {
        // Collects each chosen Code's code number in list order and joins them with commas, so
        // codes 01 and 03 become "01,03".
        String[] codeNos = new String[getSelectedResultList().size()];

        for (int i = 0; i < getSelectedResultList().size(); i++) {
            codeNos[i] = getSelectedResultList().get(i).getComp_id().getCodeNo();
        }
        return StringUtil.stringArrayToDelimitedList(codeNos, ",");
    }

    /**
     * Double-click path: maps the clicked view row to its model row, appends that one Code to the
     * existing list, then closes.
     */
    public void selected(CListSelectedEvent e) {
        // viewIndexとmodelIndxの取得
        int viewIndex = e.getViewIndex();
        int modelIndx = getSearchListTable().modelIndex(viewIndex);
        addSelectedResultList(getSearchListTable().getData(modelIndx));

        // ダイアログを閉じる
        dispose();
    }

    @Override
    public String getCodeNo(int row) {
        // row is taken as a view index, since getViewData is used here instead of the modelIndex
        // and getData pair used elsewhere.
        return getSearchListTable().getViewData(row).getComp_id().getCodeNo();
    }

    @Override
    public String getInitialSelectedCode() {
        return initialSelectedCode;
    }

    @Override
    public CListTable<Code> getListTable() {
        return getSearchListTable();
    }

    /**
     * 選択結果リストを追加します。
     *
     * @param code
     */
    protected void addSelectedResultList(Code code) {
        // Appends without clearing, so any earlier entries in the list stay.
        getSelectedResultList().add(code);
    }

    /**
     * 件数表示
     *
     * @param count
     */
    protected void displayResultListCount(int count) {
        // Fills the found-result message with the given count and shows it in the right-aligned
        // label.
        getSearchListCountLabel().setText(MessageManager.getMessage("helpcodf.label.findresult", count));
    }
}
