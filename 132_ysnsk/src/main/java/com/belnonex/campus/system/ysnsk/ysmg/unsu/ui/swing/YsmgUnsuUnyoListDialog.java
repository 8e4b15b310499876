/*
 * Shows a pickable table of transport subject records for one school code, with a type-to-filter
 * box, a status message area and close, clear and select buttons. Construction calls initialize,
 * which loads the full list from the application service through setTable and builds the
 * components lazily through their getters. Each caret change queues filterTableAction, which
 * rebuilds the table from AllUnkmkList and recolours it. Codes in the exclusion list are greyed
 * and cannot be chosen. After dispose, cancelFlg and selectedRtukmkList hold the outcome.
 */
package com.belnonex.campus.system.ysnsk.ysmg.unsu.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.app.YsmgUnsuAppService;
import com.belnonex.campus.system.ysnsk.ysmg.unsu.bean.YsmgUnsuSnukmkResponse;

import java.awt.Color;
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
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * title 運送スクール権限マスタ メンテナンス<br>
 * description 運送スクール権限マスタのGUIのUtility(科目コード一覧)クラスです。<br>
 * 
 */
public class YsmgUnsuUnyoListDialog extends CDialog implements
        StateClearable {

	private static final long serialVersionUID = 6402956733929899700L;

    /**
     * Pixel widths of the code, name C and name K columns, in the order addItem adds them. They
     * are reapplied after every setDataList call. The total of 823 fits inside the 841 px scroll
     * pane.
     */
    private static final int[] YSNKMCOLSIZE = {200, 274, 349};

    /**
     * 外貼パネル
     */
    private CPanel baseContentPanel;

    /**
     * スプリットペイン
     */
    private JSplitPane splitPane;

    /**
     * 主パネル
     */
    private CPanel mainPanel;

    /**
     * 検索ラベル
     */
    private CItemLabel findItemLabel;

    /**
     * フィルタテキストフィールド
     */
    private CTextField filterTextField;

    /**
     * 運送科目マスタ一覧テーブルのスクロールペイン
     */
    private CTableScrollPane ysnkmTableScrollPane;

    /**
     * 運送科目マスタ一覧テーブル
     */
    private CListTable<YsmgUnsuSnukmkResponse> ysnkmListTable;

    /**
     * 閉るボタン
     */
    private CButton closelButton;

    /**
     * 取り消しボタン
     */
    private CButton clearButton;

    /**
     * 選択ボタン
     */
    private CButton selectButton;

    /**
     * 状態メッセージパネル
     */
    private MessagePanel messagePanel;

    /**
     * キャンセルフラグ
     */
    private boolean cancelFlg;

    /**
     * 運送科目マスタ一覧テーブルの<code>DefaultListSelectionModel</code>
     */
    private DefaultListSelectionModel kyosyListSelectionModel;

    /**
     * 検索結果運送科目マスタリスト
     */
    private List<YsmgUnsuSnukmkResponse> resultUnkmkList = new ArrayList<YsmgUnsuSnukmkResponse>();

    /**
     * 検索前の運送科目マスタリスト
     */
    private List<YsmgUnsuSnukmkResponse> AllUnkmkList = new ArrayList<YsmgUnsuSnukmkResponse>();

    /**
     * 学校コード
     */
    private String kaisyocd;
    
    /**
     * 除外運送科目コードリスト
     */
    private List<String> exceptedUkmkList;

    
    /**
     * 前回の検索条件
     */
    private String inputBuffer;

    /**
     * 選択された運送科目マスタリスト
     */
    private List<YsmgUnsuSnukmkResponse> selectedRtukmkList = new ArrayList<YsmgUnsuSnukmkResponse>();
    
    
    /**
     * コンストラクタ
     */
    public YsmgUnsuUnyoListDialog() {

        // kaisyocd is still unset here, so setTable passes null to findHUnkm.
        this.initialize();

    }

    /**
     * コンストラクタ
     * 
     * @param owner 親画面
     * @param kaisyocd 学校コード
     */
    public YsmgUnsuUnyoListDialog(final Frame owner, final String kaisyocd) {
        super(owner);
        // This must come before initialize, because setTable reads getKaisyocd to query the
        // service.
        this.setKaisyocd(kaisyocd);
        this.initialize();
    }

    /**
     * 初期化メソッド
     */
    protected void initialize() {

        this.setSize(864, 490);
        this.setResizable(false);
        this.setTitle(MessageManager.getMessage(this.getLocale(), "ysmgunsu.dtitle.unyolist"));
        // setTable runs first and builds the table with data, so the panel tree assembled next
        // already holds the loaded rows.
        this.setTable();
        this.setContentPane(this.getBaseContentPanel());
    }

    /**
     * 外帖付パネルを取得する。
     * 
     * @return 外帖付パネル
     */
    protected CPanel getBaseContentPanel() {

        if (this.baseContentPanel == null) {
            this.baseContentPanel = new CPanel();
            this.baseContentPanel.add(this.getSplitPane(), null);
        }
        return this.baseContentPanel;
    }

    /**
     * スプリットペインを取得する。
     * 
     * @return スプリットペイン
     */
    protected JSplitPane getSplitPane() {

        if (this.splitPane == null) {
            this.splitPane = new JSplitPane();
            // The divider sits at 396 px of a 470 px pane. The 4 px divider leaves the rest to the
            // message panel.
            this.splitPane.setDividerLocation(396);
            this.splitPane.setSize(new Dimension(860, 470));
            this.splitPane.setTopComponent(this.getMainPanel());
            this.splitPane.setBottomComponent(this.getMessagePanel());
            this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            this.splitPane.setDividerSize(4);
            this.splitPane.setEnabled(false);
        }
        return this.splitPane;

    }

    /**
     * 主パネルを取得する。
     * 
     * @return 主パネル
     */
    protected CPanel getMainPanel() {

        if (this.mainPanel == null) {
            this.mainPanel = new CPanel();
            this.mainPanel.add(this.getFindItemLabel());
            this.mainPanel.add(this.getFilterTextField());
            this.mainPanel.add(this.getYsnkmInfoTableScrollPane(), null);
            this.mainPanel.add(this.getCloseButton(), null);
            this.mainPanel.add(this.getClearButton(), null);
            this.mainPanel.add(this.getSelectButton(), null);
        }
        return this.mainPanel;
    }

    /**
     * 検索ラベルを取得する。
     * 
     * @return 検索ラベル
     */
    public CItemLabel getFindItemLabel() {

        if (this.findItemLabel == null) {
            this.findItemLabel = new CItemLabel();
            this.findItemLabel.setLocation(new Point(9, 6));
            this.findItemLabel.setMessage("ysmgunsu.ilabel.find");
        }
        return this.findItemLabel;
    }

    /**
     * フィルタテキストフィールドを取得する。
     * 
     * @return フィルタテキストフィールド
     */
    protected JTextField getFilterTextField() {

        if (this.filterTextField == null) {
            this.filterTextField = new CTextField();
            this.filterTextField.setLocation(new Point(96, 6));
            this.filterTextField.setSize(new Dimension(240,
                    HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            this.filterTextField.setKanjiInputMode(true);
            // Every caret move fires this, even one that does not change the text.
            // filterTableAction returns early when the text equals inputBuffer.
            this.filterTextField.addCaretListener(new CaretListener() {
                public void caretUpdate(final CaretEvent e) {
                    caretUpdateAction(e);
                }
            });
        }
        return this.filterTextField;
    }

    /**
     * フィルタテキストフィールドにキャレットイベントである
     * 
     * @param e イベント
     */
    protected void caretUpdateAction(final CaretEvent e) {
        // The table is rebuilt after the current caret event finishes, not inside it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {

                filterTableAction();
            }
        });

    }

    /**
     * filter table
     */
    protected void filterTableAction() {

        String newInput = this.getFilterTextField().getText();

        // 同じの場合、検索しない
        if (newInput.equals(this.getInputBuffer())) {
            return;
        }

        // キーワードの入力長さをチェックする
        int oldlen = this.getLength(this.getInputBuffer());
        int newlen = this.getLength(newInput);

        // The buffer is updated before the empty check, so clearing the text is remembered too.
        this.setInputBuffer(newInput);

        // 絞り込み条件なしは、いつでも全テーブルデータを復旧する
        if (newlen == 0) {
            this.initResultList();
            return;
        }

        // 前回キーワード以下の文字数の場合、テーブルデータを復旧する
        if (oldlen >= newlen) {
            this.initResultList();
            // 再び絞り込みを行う
        }

        this.filterDetailList(this.getInputBuffer());
    }

    /**
     * 検索結果リストを再び初期化
     */
    protected void initResultList() {

        // The table and resultUnkmkList now share the same list object as AllUnkmkList.
        this.getYsnkmListTable().setDataList(this.getAllUnkmkList());
        this.setResultUnkmkList(this.getAllUnkmkList());
        // The colour maps are keyed by row index, so they must be rebuilt after the rows change.
        this.setTableExceptedUnkmks();
        this.getYsnkmListTable().setColumnWidth(YSNKMCOLSIZE);
    }

    /**
     * 検索結果リストより、条件に合う対象を<br>
     * 再びテーブルの中に格納する
     * 
     * @param inputBuffer 検索文字列
     */
    protected void filterDetailList(final String inputBuffer) {

        List<YsmgUnsuSnukmkResponse> filteredList = new ArrayList<YsmgUnsuSnukmkResponse>();

        String[] words = inputBuffer.replaceAll("　", " ").split("\\s");

        // The filter scans the full list, never the current result, so each filter result depends
        // only on the current text.
        for (YsmgUnsuSnukmkResponse tableBean : this.getAllUnkmkList()) {

            if (this.isMatched(tableBean, words)) {
                filteredList.add(tableBean);
            }

        }
        this.getYsnkmListTable().setDataList(filteredList);
        this.setResultUnkmkList(filteredList);
        this.setTableExceptedUnkmks();
        this.getYsnkmListTable().setColumnWidth(YSNKMCOLSIZE);
    }

    /**
     * 検索文字とリストデータと合っているかどうか判断する
     * 
     * @param tableBean リストデータ
     * @param words 検索文字列
     * @return 合っている場合true そうでない場合false
     */
    protected boolean isMatched(final YsmgUnsuSnukmkResponse tableBean, final String[] words) {

        // Every word must be found, and each word may match any of the three fields. For words
        // ["ab","x"], a row with code "AB1" and name "xyz" matches.
        for (String word : words) {

            if (!(this.containsIgnoreCase(tableBean.getUnkamkcd(), word)
                    || this.containsIgnoreCase(tableBean.getUkanamC(), word)
                    || this.containsIgnoreCase(tableBean.getUkanamK(), word))) {

                return false;

            }
        }
        return true;

    }

    /**
     * 検索(大文字と小文字を区別しない)
     * 
     * @param text 検索された値
     * @param searchWord 検索文字列
     * @return 合っている場合true そうでない場合false
     */
    protected boolean containsIgnoreCase(final String text, final String searchWord) {

        // A null field never matches, not even the empty word.
        if (text != null) {

            return text.toLowerCase().contains(searchWord.toLowerCase());
        }
        return false;

    }

    /**
     * 文字列の長さを取る。
     * 
     * @param text
     *            文字列
     * @return 文字列の長さ（文字数）
     */
    protected int getLength(final String text) {

        // Null and empty strings both count as length 0.
        if (StringUtil.isEmpty(text)) {
            return 0;
        }
        // The count is in UTF-16 chars, so a surrogate pair counts as 2.
        return text.length();

    }

    /**
     * 運送科目マスタ一覧テーブルにスクロールパンを取得する。
     * 
     * @return 運送科目マスタ一覧テーブルにスクロールパン
     */
    protected CTableScrollPane getYsnkmInfoTableScrollPane() {

        if (this.ysnkmTableScrollPane == null) {
            this.ysnkmTableScrollPane = new CTableScrollPane();
            this.ysnkmTableScrollPane.setBounds(new Rectangle(9, 33, 841, 321));
            // The vertical bar always shows, so the viewport width stays at 841 whatever the row
            // count.
            this.ysnkmTableScrollPane.setVerticalScrollBarPolicy(
                    JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            this.ysnkmTableScrollPane.setViewportView(this.getYsnkmListTable());
        }
        return this.ysnkmTableScrollPane;

    }

    /**
     * 運送科目マスタ一覧テーブルを取得する。
     * 
     * @return 運送科目マスタ一覧テーブル
     */
    protected CListTable<YsmgUnsuSnukmkResponse> getYsnkmListTable() {

        if (this.ysnkmListTable == null) {
            this.ysnkmListTable = new CListTable<YsmgUnsuSnukmkResponse>();
            // With auto-resize off, the YSNKMCOLSIZE widths are kept as set.
            this.ysnkmListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            this.ysnkmListTable.setAutoResizeColumnWidth(false);
            // Sorting stays off so view row i equals model row i. setTableExceptedUnkmks relies on
            // this when it pairs row i with resultUnkmkList.get(i).
            this.ysnkmListTable.setSortable(false);
            this.ysnkmListTable.getTableHeader().setReorderingAllowed(false);
            this.ysnkmListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            this.ysnkmListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
            // The shared selection model carries the listener that enables the select button.
            this.ysnkmListTable.setSelectionModel(this.getKyosyListSelectionModel());
            // Each column pairs a header message key with the bean property it displays.
            this.ysnkmListTable.addItem("ysmgunsu.columnhead.unyocd", "unkamkcd", 2);
            this.ysnkmListTable.addItem("ysmgunsu.columnhead.unyonamc", "ukanamC", 2);
            this.ysnkmListTable.addItem("ysmgunsu.columnhead.unyonamk", "ukanamK", 2);
            this.ysnkmListTable.setColumnWidth(YSNKMCOLSIZE);

            // A double-click on a selectable row returns that single row, marks the dialog as not
            // cancelled and closes it. An excluded row does nothing.
            this.ysnkmListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(final CListSelectedEvent e) {
                    if (isRowSelectable(e.getViewIndex())) {
                        List<YsmgUnsuSnukmkResponse> list = new ArrayList<YsmgUnsuSnukmkResponse>();
                        // The data comes from getSelectedRow, which for JTable is the lowest
                        // selected index, while the check above uses the clicked view index.
                        list.add(getYsnkmListTable().getData(getYsnkmListTable().getSelectedRow()));
                        setSelectedRtukmkList(list);
                        setCancelFlg(false);
                        dispose();
                    }

                }
            });
        }

        return this.ysnkmListTable;
    }

    /**
     * 閉るボタンを取得する。
     * 
     * @return 閉るボタン
     */
    protected CButton getCloseButton() {

        if (this.closelButton == null) {
            this.closelButton = new CButton();
            this.closelButton.setLocation(new Point(9, 363));
            this.closelButton.setSize(new Dimension(75, 24));
            this.closelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            this.closelButton.setFocusable(true);
            this.closelButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    closeButtonAction();
                }
            });
        }
        return this.closelButton;

    }

    /**
     * 閉るボタンのイベント
     */
    protected void closeButtonAction() {
        // The flag is set before dispose so the caller sees a cancel.
        this.setCancelFlg(true);
        this.dispose();

    }

    /**
     * 取り消しボタンを取得する。
     * 
     * @return 取り消しボタン
     */
    protected CButton getClearButton() {

        if (this.clearButton == null) {
            this.clearButton = new CButton();
            this.clearButton.setLocation(new Point(619, 363));
            this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            this.clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return this.clearButton;
    }

    /**
     * 取り消しボタンのイベント
     */
    protected void clearButtonAction() {
        this.clear();
    }

    /**
     * 選択ボタンを取得する。
     * 
     * @return 選択ボタン
     */
    protected CButton getSelectButton() {
        if (this.selectButton == null) {
            this.selectButton = new CButton();
            this.selectButton.setLocation(new Point(700, 363));
            this.selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            // The button stays disabled until the selection listener finds a selectable row.
            this.selectButton.setEnabled(false);
            this.selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return this.selectButton;
    }

    /**
     * 選択ボタンのイベント
     */
    protected void selectButtonAction() {

        // Excluded rows are skipped silently. Selected rows [0,2,5] with row 2 excluded return
        // rows 0 and 5. If all selected rows are excluded, the result is an empty list and the
        // dialog still closes.
        this.setCancelFlg(false);
        int[] selectedIndexs = this.getYsnkmListTable().getSelectedRows();

        List<YsmgUnsuSnukmkResponse> selectedUnkmk = new ArrayList<YsmgUnsuSnukmkResponse>();
        for (int index : selectedIndexs) {
            if (this.isRowSelectable(index)) {
                selectedUnkmk.add(this.getYsnkmListTable().getData(index));
            }
        }
        this.setSelectedRtukmkList(selectedUnkmk);

        dispose();
    }

    /**
     * 運送科目マスタ一覧テーブルの<code>DefaultListSelectionModel</code>を取得する。
     * 
     * @return 運送科目マスタ一覧テーブルの<code>DefaultListSelectionModel</code>
     */
    protected DefaultListSelectionModel getKyosyListSelectionModel() {

        if (this.kyosyListSelectionModel == null) {
            this.kyosyListSelectionModel = new DefaultListSelectionModel();
            this.kyosyListSelectionModel.addListSelectionListener(new ListSelectionListener() {
                public void valueChanged(final ListSelectionEvent e) {
                    // Intermediate events during a drag are ignored, so the button updates once
                    // per completed selection.
                    if (!e.getValueIsAdjusting()) {

                        // JTable.getSelectedRow gives the lowest selected index, or -1 when none
                        // is selected. The button therefore follows only the first selected row.
                        int index = getYsnkmListTable().getSelectedRow();

                        getSelectButton().setEnabled(isRowSelectable(index));
                    }
                }
            });
        }
        return this.kyosyListSelectionModel;
    }

    /**
     * 
     * @return 検索前の運送科目マスタリスト
     */
    public List<YsmgUnsuSnukmkResponse> getAllUnkmkList() {

        return this.AllUnkmkList;
    }

    /**
     * 
     * @param AllUnkmkList 検索前の運送科目マスタリスト
     */
    public void setAllUnkmkList(final List<YsmgUnsuSnukmkResponse> AllUnkmkList) {

        // The reference is stored as given, so later filtering reads the caller's list.
        this.AllUnkmkList = AllUnkmkList;
    }

    /**
     * 
     * @return 学校コード
     */
    public String getKaisyocd() {

        return this.kaisyocd;
    }

    /**
     * 
     * @param kaisyocd 学校コード
     */
    public void setKaisyocd(final String kaisyocd) {

        this.kaisyocd = kaisyocd;
    }

    /**
     * 
     * @return 選ばれた運送科目マスタリスト
     */
    protected List<YsmgUnsuSnukmkResponse> getSelectedRtukmkList() {

        return this.selectedRtukmkList;
    }

    /**
     * 
     * @param selectedRtukmkList 選ばれた運送科目マスタリスト
     */
    protected void setSelectedRtukmkList(final List<YsmgUnsuSnukmkResponse> selectedRtukmkList) {

        // The list is replaced, not appended to.
        this.selectedRtukmkList = selectedRtukmkList;
    }

    /**
     * 
     * @param cancelFlg キャセルかどうかのフラグ
     */
    protected void setCancelFlg(final boolean cancelFlg) {

        this.cancelFlg = cancelFlg;
    }

    /**
     * 
     * @return 現在キャセルかどうかを戻す
     */
    protected boolean isCancelFlg() {

        return this.cancelFlg;
    }

    /**
     * ステータスメッセージパネルを取得する。
     * 
     * @return ステータスメッセーシパネル
     */
    protected MessagePanel getMessagePanel() {

        if (this.messagePanel == null) {
            this.messagePanel = new MessagePanel();
            this.messagePanel.setMessageViewer(this.getMessageViewer());
        }
        return this.messagePanel;

    }

    /**
     * 運送科目マスタ一覧テーブルに詳細表
     */
    protected void setTable() {

        // テーブルに表示する
        List<YsmgUnsuSnukmkResponse> findUnkmkList = this.getYsmgUnsuAppService().findHUnkm(
                this.getKaisyocd());
        // Both fields refer to the same list until the first filter replaces resultUnkmkList.
        this.setAllUnkmkList(findUnkmkList);
        this.setResultUnkmkList(findUnkmkList);
        this.getYsnkmListTable().setDataList(this.getResultUnkmkList());
        this.getYsnkmListTable().setColumnWidth(YSNKMCOLSIZE);
        // At construction no exclusions are set yet, so this only clears the colour maps.
        this.setTableExceptedUnkmks();

    }

    /**
     * 
     * @return 絞り込みされたリスト
     */
    protected List<YsmgUnsuSnukmkResponse> getResultUnkmkList() {

        return this.resultUnkmkList;
    }

    /**
     * 
     * @param resultUnkmkList 絞り込みされたリスト
     */
    protected void setResultUnkmkList(final List<YsmgUnsuSnukmkResponse> resultUnkmkList) {

        this.resultUnkmkList = resultUnkmkList;
    }

    /**
     * 
     * @return 除外運送科目コードリスト
     */
    protected List<String> getExceptedUkmks() {
        // The list is created lazily so callers never see null.
        if (this.exceptedUkmkList == null) {
            this.exceptedUkmkList = new ArrayList<String>();
        }
        return this.exceptedUkmkList;
    }

    /**
     * 除外運送科目コードを設定する
     * 
     * @param exceptedUkmkList 除外運送科目コードリスト
     */
    protected void setExceptedUkmks(final List<String> exceptedUkmkList) {
        this.exceptedUkmkList = exceptedUkmkList;
        // Rows already shown are recoloured at once for the new exclusions.
        this.setTableExceptedUnkmks();
    }

    /**
     * テーブルの除外運送科目の行の色を変える。
     */
    protected void setTableExceptedUnkmks() {

        // The maps are cleared first so grey marks from earlier rows or exclusions do not carry
        // over.
        this.getYsnkmListTable().getRowBgColorMap().clear();
        this.getYsnkmListTable().getSelectedRowBgColorMap().clear();
        if (this.getExceptedUkmks().isEmpty() || this.getYsnkmListTable().getRowCount() == 0) {
            return;
        }
        for (int i = 0; i < this.getYsnkmListTable().getRowCount(); i++) {

            // This relies on the row count and order matching resultUnkmkList. Every setDataList
            // call here is paired with setResultUnkmkList, and sorting is off.
            YsmgUnsuSnukmkResponse snukmk = this.getResultUnkmkList().get(i);
            if (this.getExceptedUkmks().contains(snukmk.getUnkamkcd())) {
                // Both the normal and the selected background are grey, so an excluded row looks
                // the same when selected.
                this.getYsnkmListTable().getRowBgColorMap().put(i, Color.GRAY);
                this.getYsnkmListTable().getSelectedRowBgColorMap().put(i, Color.GRAY);
            }

        }
    }

    /**
     * 
     * @param index indexの位置
     * @return 現在行を選択可能か
     */
    protected boolean isRowSelectable(final int index) {

        // -1 means no selection. Otherwise the code of the view row is checked against the
        // exclusion list.
        if (index == -1
                || this.getExceptedUkmks()
                        .contains(this.getYsnkmListTable().getViewData(index).getUnkamkcd())) {
            return false;
        }

        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {

        SwingUtil.clearState(this.getFilterTextField());
        // The table goes back to the full list whatever the filter text was.
        this.initResultList();
    }

    /**
     * アプリケーションサービスを取得する
     * 
     * @return アプリケーションサービス
     */
    protected YsmgUnsuAppService getYsmgUnsuAppService() {

        // The service is looked up from the registry on every call, not cached.
        return (YsmgUnsuAppService) ApplicationServiceRegistry
                .getServiceObject(YsmgUnsuAppService.class);
    }

    /**
     * 
     * @return 前回の入力した文字列
     */
    protected String getInputBuffer() {
        return inputBuffer;
    }

    /**
     * 
     * @param inputBuffer 前回の入力した文字列
     */
    protected void setInputBuffer(String inputBuffer) {
        this.inputBuffer = inputBuffer;
    }

}
