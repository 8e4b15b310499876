/*
 * Shows a searchable single-selection table of code/name rows in a dialog built on
 * AbstractSearchDialog, and records the code of the row the user picks. A caller fills it with
 * setKinyuList from Code entities or with sethonstnList from HKinyu entities plus a header label.
 * Each of these stores the full list in rowDataList and displays it. Each caret change in the
 * filter field schedules filterTreeAction, which either restores the full list or keeps only rows
 * where every typed word matches one of the three fields. The select button or a double click sets
 * selectFlg and selectedState and then disposes the dialog; cancel clears the flag, and callers
 * read getSelectFlg and getSelectedResult afterwards.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HKinyu;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.DefaultListSelectionModel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
*
* 金融コード一覧画面
* 概要説明<br>
*    金融コード一覧画面 一覧画面 <br>
*/
public class KinyuComDialog extends AbstractSearchDialog{


    /** serialVersionUID */
    private static final long serialVersionUID = 428417275630988996L;

    /**
     * Pixel widths for the code, namR and namK columns, in the same order as the three addItem
     * calls in getSearchListTable, which applies them through setColumnWidth.
     */
    private static final int[] COLSIZE =  { 59, 126, 247 };

    /** コンテンツピーン */
    private CPanel baseContentPanel;
    /** 横幅調整パネル */
    private JSplitPane bodySplitPane;
    /** メインパネル */
    private CPanel mainPanel;
    /** 金融コードラベル */
    private CItemLabel kinyuuCdItemLabel;
    /** 金融コードラベル */
    private CLabel kinyuuCdLabel;
    /** filterPanel */
    private CPanel filterPanel;
    /** 条件ラベル */
    private  CItemLabel filterItemLabel;
    /** 条件*/
    private CTextField filterTextField;
    /** 検索結果行数ラベル*/
    private CLabel searchListCountLabel;
    /** 検索結果スクロールバー*/
    private CTableScrollPane searchListScrollPane;
    /** 検索結果テーブル*/
    private CListTable<RowData> searchListTable;
    /** selectionModel */
    private DefaultListSelectionModel selectionModel;
    /** キャンセル */
    private CButton closeButton;
    /** 選択*/
    private CButton selectButton;
    /** MessagePanel */
    private MessagePanel messagePanel;

    /**
     * Set to true only by selectButtonAction. It is set to false by initialize and by the close
     * button, so callers should check it before using the selected code.
     */
    private boolean selectFlg;

    /**
     * Code of the last row chosen through selectButtonAction, read back through getSelectedState
     * or getSelectedResult.
     */
    private String selectedState;


    /**
     * Unfiltered rows supplied by setKinyuList or sethonstnList. filterList reads from it and
     * builds a new list, so an empty filter can always restore every row. It is null until one of
     * those setters runs.
     */
    private List<RowData> rowDataList;

    /**
     * Last filter text that was acted on, so caret events that do not change the text are skipped.
     * It starts as null, so the first event always passes the equality check, even with empty
     * text.
     */
    private String  inputBuffer;

    /**
    *
    * select  data.
    */
    public static class RowData implements Serializable{

        private static final long serialVersionUID = -1201305791477828391L;

        /**
         * The strings "code", "namR" and "namK" passed to addItem in getSearchListTable match
         * these property names.
         */
        private String code;
        private String namR;
        private String namK;
         /**
         * コンストラクタ。
         */
        public RowData(final String code, final String namR,
                final String namK) {

            super();
            this.code = code;
            this.namR = namR;
            this.namK = namK;
        }
        /*
         * @return code を戻します。
         */
        public String getCode() {
            return this.code;
        }
        /*
         * @param code 設定する code。
         */
        public void setCode(final String code) {
            this.code = code;
        }
        /*
         * @return namR を戻します。
         */
        public String getNamR() {
            return this.namR;
        }
        /*
         * @param namR 設定する namR。
         */
        public void setNamR(final String namR) {
            this.namR = namR;
        }
        /*
         * @return namK を戻します。
         */
        public String getNamK() {
            return this.namK;
        }
        /*
         * @param namK 設定する namK。
         */
        public void setNamK(final String namK) {
            this.namK = namK;
        }


    }

    /**
     * Both constructors end in initialize, so the content pane and flag are set up whether or not
     * an owner frame is given.
     */
    public KinyuComDialog() {
        super();
        initialize();
    }
    public KinyuComDialog(final Frame owner) {
        super(owner);
        initialize();
    }


    protected void initialize() {
        // The same size that adjustLayout uses when the header label is hidden.
        setSize(new Dimension(476, 361));
        this.setContentPane(getBaseContentPanel());
        this.setSelectFlg(false);
    }
    /**
     *コンテンツピーン
     */
    protected CPanel getBaseContentPanel() {
        // Each getter in this class creates its component on first call and returns the same
        // instance afterwards, building any child components through their own getters. Because of
        // this, they can be called in any order.
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane());
        }
        return baseContentPanel;
    }
    /**
     *横幅調整パネル
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(HJConst.D_DIVIDER_SIZE.getIntValue());
            // 257 is the compact-layout divider position. adjustLayout switches it to 284 when the
            // header label is shown, and setEnabled(false) keeps the user from dragging it.
            bodySplitPane.setDividerLocation(257);
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(472, 331));
            bodySplitPane.setTopComponent(getMainPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }
    /**
     *メインパネルー本体
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getKinyuuCdItemLabel());
            mainPanel.add(getKinyuuCdLabel());
            mainPanel.add(getFilterPanel());
        }
        return mainPanel;
    }
    protected CItemLabel getKinyuuCdItemLabel() {
        if (kinyuuCdItemLabel == null) {
            kinyuuCdItemLabel = new CItemLabel();
            kinyuuCdItemLabel.setMessage("kinyucomdialog.ilabel.kinyuucd");
            kinyuuCdItemLabel.setBounds(new Rectangle(9, 9, 81, 21));
            // Hidden by default. sethonstnList makes it visible, setKinyuList hides it again, and
            // adjustLayout reads this visibility to choose sizes.
            kinyuuCdItemLabel.setVisible(false);

        }
        return kinyuuCdItemLabel;
    }
    protected CLabel getKinyuuCdLabel() {
        if (kinyuuCdLabel == null) {
            kinyuuCdLabel = new CLabel();
            kinyuuCdLabel.setBounds(new Rectangle(97, 9, 256, 21));
            kinyuuCdLabel.setVisible(false);
        }
        return kinyuuCdLabel;
    }
    protected CPanel getFilterPanel() {
        if (filterPanel == null) {
            filterPanel = new CPanel();
            filterPanel.setLocation(new Point(9, 9));
            filterPanel.setSize(new Dimension(450, 239));
            filterPanel.add(getFilterItemLabel());
            filterPanel.add(getFilterTextField());
            filterPanel.add(getSearchListCountLabel());
            filterPanel.add(getSearchListScrollPane());
            filterPanel.add(getCancelButton());
            filterPanel.add(getSelectButton());

        }
        return filterPanel;
    }
    /**
     * 条件ラベル
     */
    protected CItemLabel getFilterItemLabel() {
        if (filterItemLabel == null) {
            filterItemLabel = new CItemLabel();
            filterItemLabel.setLocation(new Point(0, 0));
            filterItemLabel.setMessage("kinyucomdialog.ilabel.filter");
        }
        return filterItemLabel;
    }
    /**
     * 条件テキストフィールド
     */
    protected CTextField getFilterTextField() {
        if (filterTextField == null) {
            filterTextField = new CTextField();
            filterTextField.setBounds(new Rectangle(87, 0, 240, 21));
            filterTextField.setKanjiInputMode(true);
            // Fires on every caret move, not only on edits. filterTreeAction compares against
            // inputBuffer so moves without a text change do no filtering.
            filterTextField.addCaretListener(new CaretListener() {
                public void caretUpdate(final CaretEvent e) {
                    caretUpdateAction(e);
                }
            });
        }
        return filterTextField;
    }
    /**
     * 検索結果行数ラベル
     */
    protected CLabel getSearchListCountLabel() {
        if (searchListCountLabel == null) {
            searchListCountLabel = new CLabel();
            searchListCountLabel.setBounds(new Rectangle(340, 5, 107, 16));
            searchListCountLabel.setHorizontalAlignment(SwingConstants.RIGHT);
        }
        return searchListCountLabel;
    }
    /**
     * 検索結果スクロールバー
     */
    protected CTableScrollPane getSearchListScrollPane() {
        if (searchListScrollPane == null) {
            searchListScrollPane = new CTableScrollPane();
            searchListScrollPane.setBounds(new Rectangle(0, 27, 450, 181));
            searchListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
            searchListScrollPane.setViewportView(getSearchListTable());
        }
        return searchListScrollPane;
    }
    /**
     * 検索結果テーブル
     */
    protected CListTable<RowData> getSearchListTable() {
        if (searchListTable == null) {
            searchListTable = new CListTable<RowData>();
            searchListTable.setColumnSelectionAllowed(false);
            searchListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
            searchListTable.setAutoResizeColumnWidth(false);
            searchListTable.setSelectionModel(getSelectionModel());
            // Single selection means getSelectedRow names the one row that selectButtonAction
            // reads.
            searchListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            searchListTable.addItem(  "kinyucomdialog.columnhead.gakkozcd",  "code");
            searchListTable.addItem(  "kinyucomdialog.columnhead.rname",  "namR");
            searchListTable.addItem(  "kinyucomdialog.columnhead.kname",  "namK");
            // A double click on a row runs the same path as the select button.
            searchListTable.addListDClickListener(new CListSelectedListener(){
                public void selected(final CListSelectedEvent e) {
                    selectButtonAction();
                }
            });
            searchListTable.setColumnWidth(COLSIZE);

        }
        return searchListTable;
    }
    /**
     * search  選択用 Model
     */
    protected DefaultListSelectionModel getSelectionModel() {
        if (selectionModel == null) {
            selectionModel = new DefaultListSelectionModel();
            selectionModel.addListSelectionListener(new ListSelectionListener(){
                public void valueChanged(final ListSelectionEvent e) {
                    // Intermediate events, for example during a drag, are ignored, so the button
                    // state is computed once the selection settles.
                    if (e.getValueIsAdjusting()){
                        return;
                    }
                    int index = getSearchListTable().getSelectedRow();
                    // With no selected row (-1), the select button is disabled, so pressing it
                    // cannot reach selectButtonAction without a row.
                    if (index == -1) {
                        getSelectButton().setEnabled(false);
                    }
                    else{
                        getSelectButton().setEnabled(true);
                    }
                }
            });
        }
        return selectionModel;
    }
    /**
     * キャンセル
     */
    protected CButton getCancelButton()
    {
        if (closeButton == null) {

            closeButton = new CButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setLocation(new Point(0, 215));
            closeButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    // Clearing the flag before dispose lets the caller tell a cancel from a
                    // selection.
                    setSelectFlg(false);
                    dispose();
                }
            });
        }
        return closeButton;
    }
    /**
     * 選択
     */
    protected CButton getSelectButton()
    {
        if (selectButton == null) {


            selectButton = new CButton();
            selectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.SELECTION);
            selectButton.setLocation(new Point(299, 215));
            // Starts disabled and is enabled only by the selection listener once a row is
            // selected.
            selectButton.setEnabled(false);
            selectButton.addActionListener(new ActionListener() {
                public void actionPerformed(final ActionEvent e) {
                    selectButtonAction();
                }
            });
        }
        return selectButton;
    }
    /**
     * フレーム領域の下部のメッセージ表示エリアを作成
     *
     * @return メッセージ・パネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel with AbstractSearchDialog as the place where its messages are
            // shown.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }
    /**
     * 条件テキストフィールドに変更あり
     * @param e
     */
    protected void caretUpdateAction(final CaretEvent e) {
        // Filtering is deferred with invokeLater so it runs after the current caret event has been
        // fully processed, reading the text as it then stands.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                filterTreeAction();
            }
        });
    }

    protected void filterTreeAction() {
        String newInput = getFilterTextField().getText();
        if (newInput.equals(inputBuffer)) {
            return;
        }
        this.inputBuffer = newInput;

        // Length as computed by HJStringUtil. Zero means no filter, so the full stored list is
        // shown again.
        int newlen = HJStringUtil.getLength(newInput);

        if (newlen == 0) {
            setDataList(getRowDataList());
            return;
        }


        // 検索
        filterList(this.inputBuffer);
    }

    protected  void filterList(final String inputBuffer) {
        List<RowData> filteredList = new ArrayList<RowData>();

        String[] words = inputBuffer.replaceAll("　", " ").split("\\s");
        // Filtering always starts from the full stored list, so deleting characters widens the
        // result again.
        for (RowData row : getRowDataList()) {
            // フィルタ適合判断ロジック
            if(isMatched(row, words)) {
                filteredList.add(row);
            }
        }

        setDataList(filteredList);



    }
    /**
     * Words are combined with AND and fields with OR. Each word must appear, as tested by
     * HJStringUtil.containsIgnoreCase, in at least one of code, namR or namK. For example, a row
     * with code "0001" and namR "Alpha" matches words ["al", "01"] because "al" is found in namR
     * and "01" in code.
     */
    protected boolean isMatched(final RowData data, final String[] words) {
        for (String word : words) {
            if(!(HJStringUtil.containsIgnoreCase(data.getCode(), word)
                    || HJStringUtil.containsIgnoreCase(data.getNamR(), word)
                    || HJStringUtil.containsIgnoreCase(data.getNamK(), word))) {
                return false;
            }
        }
        return true;
    }

    protected void selectButtonAction() {
        setSelectFlg(true);
        // The row is taken with getViewData at the table's selected row, and only its code is kept
        // as the result.
        setSelectedState(getSearchListTable().getViewData(getSearchListTable().getSelectedRow()).getCode());
        // Closing right after storing the result means the caller finds selectFlg and
        // selectedState already set.
        dispose();
    }
    public void setKinyuList(final List<Code> kinyuList) {
        this.getKinyuuCdItemLabel().setVisible(false);
        this.getKinyuuCdLabel().setVisible(false);
        // Hides the header label and sets the title before adjustLayout, which depends on that
        // visibility to pick the compact sizes.
        setTitle(MessageManager.getMessage("kinyucomdialog.title.kinyu"));
        adjustLayout();
        List<RowData> dataList = new ArrayList<RowData>();
        for (Code code : kinyuList) {
            // Each Code becomes a row from its code number and its two names, keeping the input
            // order.
            dataList.add(new RowData(code.getComp_id().getCodeNo(), code.getCodnamR(), code.getCodnamK()));
        }
        // The same list object is both the stored full list and the displayed one.
        setRowDataList(dataList);
        setDataList(dataList);
    }

    public void sethonstnList(final String kinyuName, final List<HKinyu> hojnComReqResList) {
        this.getKinyuuCdItemLabel().setVisible(true);
        this.getKinyuuCdLabel().setVisible(true);
        // String.valueOf turns a null kinyuName into the text "null" rather than failing.
        this.getKinyuuCdLabel().setText(String.valueOf(kinyuName));
        setTitle(MessageManager.getMessage("kinyucomdialog.title.honstn"));
        // Called after the header is made visible, so adjustLayout picks the taller layout.
        adjustLayout();
        List<RowData> dataList = new ArrayList<RowData>();
        for (HKinyu hkinyu : hojnComReqResList) {
            // Each HKinyu is mapped from its honstncd and its two names, keeping the input order.
            dataList.add(new RowData(hkinyu.getHonstncd(), hkinyu.getHstnamR(), hkinyu.getHstnamK()));
        }
        setRowDataList(dataList);
        setDataList(dataList);
    }
    protected void adjustLayout() {
        // The taller layout adds 27 pixels everywhere: size 388 instead of 361, divider 284
        // instead of 257, split pane 358 instead of 331, and the filter panel moved from y 9 to y
        // 36, below the header row at y 9.
        if (this.getKinyuuCdItemLabel().isVisible()) {
            setSize(new Dimension(476, 388));
            getBodySplitPane().setDividerLocation(284);
            getBodySplitPane().setSize(new Dimension(472, 358));
            getFilterPanel().setLocation(new Point(9, 36));
        } else {
            setSize(new Dimension(476, 361));
            getBodySplitPane().setDividerLocation(257);
            getBodySplitPane().setSize(new Dimension(472, 331));
            getFilterPanel().setLocation(new Point(9, 9));
        }
    }
    protected void setDataList(final List<RowData> dataList) {
        getSearchListTable().setDataList(dataList);
        // The count is taken from the table after the data is set, so it shows the number of
        // filtered rows, not the stored total.
        displayResultListCount(getSearchListTable().getRowCount());
    }
    protected void displayResultListCount(final int count) {
        // The count is passed as an argument to the "kinyucomdialog.label.findresult" message from
        // MessageManager.
        getSearchListCountLabel().setText(MessageManager.getMessage(
            "kinyucomdialog.label.findresult", count));
    }
    @Override
    public JTable getResultListTable() {
        // Exposes the result table to AbstractSearchDialog.
        return getSearchListTable();
    }

    public boolean getSelectFlg() {
        // True only if the dialog was closed through a selection.
        return this.selectFlg;
    }
    protected void setSelectFlg(final boolean selectFlg) {
        this.selectFlg = selectFlg;
    }

    public String getSelectedState() {
        return selectedState;
    }
    protected void setSelectedState(final String selectedState) {
        this.selectedState = selectedState;
    }
    protected List<RowData> getRowDataList() {
        return rowDataList;
    }
    protected void setRowDataList(final List<RowData> rowDataList) {
        this.rowDataList = rowDataList;
    }
    public String getSelectedResult() {
        // Returns the same value as getSelectedState, the code of the chosen row.
        return getSelectedState();
    }
}
