/*
 * Lets the user build a list of staff members for a record in a sortable table. Staff numbers
 * entered in the staff-number panel are looked up through SptkGkruAppService, and only rows whose
 * kyosyoid is not already listed are added; rows can then be removed one at a time or all at once.
 * The table's data list is what everything else reads: the count label, the exclusion list given
 * to the search panel, and the request mapping are all derived from it when needed.
 * mappingFromResponse loads the rows of an existing record and snapshots them into changedChecker.
 * isChanged compares the current rows with that snapshot, so mappingFromResponse must run before
 * isChanged.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRpssy;
import com.belnonex.campus.domain.TRpssyPK;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;
import com.belnonex.campus.system.suprt.sptk.gkru.bean.SptkGkruSansyoResponse;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 申請書情報のタブパネルです<br>
 */
public class SptkGkruSansyoInfoPanel extends CPanel implements ResponseMapper,RequestMapper, StateChangeChecker {

    private static final long serialVersionUID = 8115733496165821137L;
    
    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(SptkGkruTaisyoInfoPanel.class);

    /** 一覧テーブルの列幅 */
    private static final int[] COLSIZE = new int[]{13, 120, 750};
    /** 削除ボタンのカラムのインデックス */
    private static final int DELETE_COL_COLUMN = 0;
    
    /** 職員番号ラベル */
    private CItemLabel staffNoItemLabel = null;

    /** 職員番号パネル */
    private StaffNoVariousPanel staffNoVariousPanel = null;

    /** 追加ボタン */
    private CButton addButton = null;

    /** 件数ラベル */
    private CLabel sansyoCountLabel = null;
    
    /** 一覧テーブルスクロールペイン */
    private CTableScrollPane sansyoListTableScrollPane = null;
    
    /** 一覧テーブル */
    private CListTable<SptkGkruSansyoResponse> sansyoListTable = null;

    /** 全削除ボタン */
    private CButton allDeleteButton = null;
    
    /** 変更状態をチェックするためのチェッカ */
    private BeanListStateChangedChecker<SptkGkruSansyoResponse> changedChecker;
    
    /**
     * コンストラクタです<br>
     * 
     */
    public SptkGkruSansyoInfoPanel() {
        initialize();
    }

    /**
     * 初期表示処理<br>
     * 
     */
    protected void initialize() {
        this.setSize(new Dimension(925, 219));
        this.add(getStaffNoItemLabel(), null);
        this.add(getStaffNoVariousPanel(), null);
        this.add(getAddButton(), null);
        // Creating the scroll pane here also builds the table through it; see
        // getSansyoListTableScrollPane for why that order matters.
        this.add(getSansyoListTableScrollPane(), null);
        this.add(getSansyoCountLabel(), null);
        this.add(getAllDeleteButton(), null);
        // デフォルトモードを変更
        getStaffNoVariousPanel().getModeComboBox().setSelectedItem(SearchConditionInputMode.SINGLE);
        // Starts the count label at zero, since the table holds no rows yet.
        setSansyoCount(0);
    }

    /**
     * 件数ラベルの取得をします。<br>
     * 
     * @return 件数ラベル
     */
    protected CLabel getSansyoCountLabel() {
        if (sansyoCountLabel == null) {
            sansyoCountLabel = new CLabel();
            sansyoCountLabel.setLocation(new Point(6, 6));
            sansyoCountLabel.setSize(new Dimension(300, 21));
        }
        return sansyoCountLabel;
    }
    
    /**
     * 件数ラベルの設定をします。<br>
     * 
     * @param sansyoCount 申請書の件数
     */
    protected void setSansyoCount(int sansyoCount) {
        // The count is the only parameter of the message key. Every method that changes the rows
        // calls this afterwards with the size read back from the table.
        getSansyoCountLabel().setMessageWithParams("sptkgkru.label.sansyocount", new Object[]{sansyoCount});
    }
    
    /**
     * 職員番号ラベルの取得をします。<br>
     * 
     * @return 職員番号ラベル
     */
    protected CItemLabel getStaffNoItemLabel() {
        if (staffNoItemLabel == null) {
            staffNoItemLabel = new CItemLabel();
            staffNoItemLabel.setLocation(new Point(348, 9));
            staffNoItemLabel.setMessage("sptkgkru.ilabel.sansyo.staffNo");
        }
        return staffNoItemLabel;
    }

    /**
     * 職員番号各種入力パネルの取得をします。<br>
     * 
     * @return 職員番号各種入力パネル
     */
    protected StaffNoVariousPanel getStaffNoVariousPanel() {
        if (staffNoVariousPanel == null) {
            staffNoVariousPanel = new StaffNoVariousPanel();
            staffNoVariousPanel.setLocation(new Point(435, 9));
            // 検索条件の選択範囲を指定
            staffNoVariousPanel.setSelectableInputMode(
                    new SearchConditionInputMode[]{
                            SearchConditionInputMode.FILE,
                            SearchConditionInputMode.SINGLE,
                            SearchConditionInputMode.MULTI});
            // Before each search, the panel is given the kyosyoids already in the table so that
            // its results leave those staff out. The list is rebuilt at click time, so it reflects
            // later additions and removals.
            staffNoVariousPanel.addSearchButtonActionLisner(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // 検索時は生成済みの教職員は除外する
                    getStaffNoVariousPanel().setExceptedKyosyoids(getKyosyoidList());
                }});

            
        }
        return staffNoVariousPanel;
    }

    /**
     * 追加ボタンの取得を行います。<br>
     * 
     * @return 追加ボタン
     */
    protected CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setLocation(new Point(835, 6));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
            addButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    // displayKyosyDialog validates the entered staff numbers and adds the matching
                    // staff straight into the table.
                    displayKyosyDialog();
                }});
        }
        return addButton;
    }

    /**
     * 入力された職員番号の教職員を一覧に追加します。<br>
     * 
     */
    protected void displayKyosyDialog() {
        
        // Messages are cleared first so that earlier errors do not stay in the viewer. Each
        // failure path below reports against the staff-number panel, shows the error dialog and
        // returns without touching the table.
        List<SptkGkruSansyoResponse> kyosyList;
        
        getMessageViewer().clear();
        
        // 入力チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[]{getStaffNoVariousPanel()})) {
            // Validation failures stop here, before the emptiness check, so invalid input is never
            // reported as missing input.
            SwingUtil.showErrorInfoDialog(this);
            return;
        } else if (SptkGkruSansyoInfoPanel.this.isStaffNoVariousFieldEmpty()) {
            // Nothing usable was entered. The required-field message takes the staff-number
            // label's text as its parameter.
            MessageUtil.addErrorMessage(
                    getMessageViewer(), 
                    getStaffNoVariousPanel(), 
                    "sptkgkru.msg.error.required",
                    new Object[]{getStaffNoItemLabel().getText()});
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
        
        // 画面に入力された職員番号を基に教職員一覧を取得
        kyosyList = getSptkGkruService().findKyosyListByStaffNos(
                        Arrays.asList(getStaffNoVariousPanel().getInputValues()));
        
        // 0件ではないかのチェック
        if (kyosyList.size() == 0) {
            // None of the entered numbers matched a staff member, so an empty lookup result is
            // reported as an error.
            MessageUtil.addErrorMessage(
                    getMessageViewer(), 
                    getStaffNoVariousPanel(), 
                    "sptkgkru.msg.error.noexistkyosy",
                    new Object[0]);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }
            
        // Cleared again once all checks pass, so no message posted during validation remains shown
        // after rows are added.
        getMessageViewer().clear();

        // 既存でないものを追加
        for (SptkGkruSansyoResponse response : kyosyList) {
            // getKyosyoidList is rebuilt from the table on every pass, so rows already present are
            // skipped. For example, with ids 5 and 7 listed and a lookup returning 7 and 9, only 9
            // is added.
            if (!getKyosyoidList().contains(response.getKyosyoid())) {
                addSansyo(response);
            }
        }
        getSansyoListTable().commit();

        // ソート
        sortList(getSansyoList());            
        // The list that sortList sorted in place is passed back through setSansyoList, so the
        // table is set to it in staff-number order and the count label is recalculated.
        setSansyoList(getSansyoList());
    }
    
    /**
     * 画面で入力された職員番号がないかをチェックします。<br>
     * 
     * @return true - 空、false - 空ではない
     */
    protected boolean isStaffNoVariousFieldEmpty() {
        
        // Returns true when the panel yields no staff number to look up.
        SearchConditionInputMode mode = getStaffNoVariousPanel().getSelectedInputMode();
        
        // 単体or範囲以外の場合はmodeに関係なく空のチェックを行う
        if (!SearchConditionInputMode.SINGLE.equals(mode)
         && !SearchConditionInputMode.FORWARD.equals(mode)) {
            // In modes other than SINGLE and FORWARD, such as FILE or MULTI, only the resolved
            // input values matter: an empty array means the field is empty.
            if (getStaffNoVariousPanel().getInputValues().length == 0) {
                return true;
            } else {
                return false;
            }
        // 単体or範囲の場合は存在チェックを行う
        } else if (!StringUtil.isEmpty(getStaffNoVariousPanel().getSinglePanel().getInputedValue())) {
            // In SINGLE or FORWARD mode, the single-value field must hold text and that text must
            // also resolve to at least one input value. Text present but zero values still returns
            // true.
            return getStaffNoVariousPanel().getInputValues().length == 0;
        }
        // Reached only in SINGLE or FORWARD mode when the single-value field is empty.
        return true;
    }

    /**
     * 一覧テーブルのスクロールペインの取得をします。
     * @return 一覧テーブルのスクロールペイン
     */
    protected CTableScrollPane getSansyoListTableScrollPane() {
        if (sansyoListTableScrollPane == null) {
            sansyoListTableScrollPane = new CTableScrollPane();
            sansyoListTableScrollPane.setBounds(new Rectangle(6, 36, 906, 137));
            // The pane is stored in the field before setViewportView builds the table.
            // getSansyoListTable calls back into this getter for setPane, and the stored value
            // ends that cycle instead of creating a second pane.
            sansyoListTableScrollPane.setViewportView(getSansyoListTable());
        }
        return sansyoListTableScrollPane;
    }

    /**
     * 教職員一覧テーブルの取得をします。
     * @return 教職員一覧テーブル
     */
    protected CListTable<SptkGkruSansyoResponse> getSansyoListTable() {
        if (sansyoListTable == null) {
            sansyoListTable = new CListTable<SptkGkruSansyoResponse>();
            sansyoListTable.setEnabled(true);
            sansyoListTable.setOpaque(true);
            sansyoListTable.setRequestFocusEnabled(true);
            sansyoListTable.setColumnSelectionAllowed(false);
            sansyoListTable.setShowGrid(true);
            sansyoListTable.setShowHorizontalLines(true);
            sansyoListTable.setShowVerticalLines(true);
            sansyoListTable.setCellSelectionEnabled(false);
            sansyoListTable.setRowSelectionAllowed(true);
            sansyoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            sansyoListTable.setAutoResizeColumnWidth(true);
            sansyoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            sansyoListTable.setBounds(new Rectangle(0, 0, 906, 137));
            sansyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            sansyoListTable.setPane(getSansyoListTableScrollPane());
            sansyoListTable.setSortable(true);
            // 削除ボタンの追加
            sansyoListTable.addDeleteButton(
                    "",
                    "delete",
                    new CListSelectedListener[]{new CListSelectedListener() {
                        public void selected(CListSelectedEvent e) {
                            // Each row's delete button passes that row's bean as the event source;
                            // the bean is removed and the count is refreshed.
                            removeSansyo((SptkGkruSansyoResponse)e.getSource());
                        }
                    } });
            
            // テーブル項目等を追加
            sansyoListTable.addItem("sptkgkru.tableheader.staffNo", "staffNo");
            // The item columns bind to the staffNo and shimeiC bean properties; staffNo is also
            // the key that sortList sorts by.
            sansyoListTable.addItem("sptkgkru.tableheader.shimeiC", "shimeiC");
        }
//      列のサイズ設定
        for (int i=0; i< COLSIZE.length; i++) {
            // This loop sits outside the null check, so the widths and the unsortable column are
            // reapplied on every call to this getter, not only when the table is created. COLSIZE
            // must not have more entries than the table has columns, or getColumn fails.
            sansyoListTable.getColumnModel().getColumn(0 + i).setPreferredWidth(COLSIZE[i]);
        }
        // ソートしない列の登録
        sansyoListTable.setDisableSortColumn(DELETE_COL_COLUMN);
        return sansyoListTable;
    }

    /**
     * 申請書を削除します。<br>
     * 
     * @param sansyoInfo 申請書情報
     */
    protected void removeSansyo(SptkGkruSansyoResponse sansyoInfo) {
        getSansyoListTable().removeData(sansyoInfo);
        // The count is read back from the table after the change rather than adjusted by one.
        setSansyoCount(getSansyoList().size());
    }
    
    /**
     * 申請書を追加します。<br>
     * 
     * @param sansyoInfo 申請書情報
     */
    protected void addSansyo(SptkGkruSansyoResponse sansyoInfo) {
        getSansyoListTable().addData(sansyoInfo);
        setSansyoCount(getSansyoList().size());
    }
    
    /**
     * リストを職員番号順にソートします。<br>
     * 
     * @param list 教職員リスト
     */
    protected void sortList(List<SptkGkruSansyoResponse> list) {
        // Sorts the given list in place, using BeanComparator to compare the staffNo property
        // values of the rows by their natural order.
        Collections.sort(list, new BeanComparator("staffNo"));
    }
    
    /**
     * 一覧テーブルのデータリストを取得します。<br>
     * 
     * @return リスト
     */
    protected List<SptkGkruSansyoResponse> getSansyoList() {
        // Every other method reads the rows through this getter, so its list determines the count,
        // the exclusion list and what mappingToRequest sends.
        return getSansyoListTable().getDataList();
    }

    /**
     * 一覧テーブルのデータリストを設定します。<br>
     * 
     * @param sansyoList リスト
     */
    protected void setSansyoList(List<SptkGkruSansyoResponse> sansyoList) {
        getSansyoListTable().setDataList(sansyoList);
        setSansyoCount(getSansyoList().size());
    }

    /**
     * リストの各要素から教職員IDのリストを取得します。
     * @return リスト
     */
    protected List<Integer> getKyosyoidList() {
        // Built fresh on each call in table order, so callers see the rows as they are at that
        // moment.
        List<Integer> selectedKyosyoidList = new ArrayList<Integer>();

        for (SptkGkruSansyoResponse sansyoInfo : getSansyoList()) {
            selectedKyosyoidList.add(sansyoInfo.getKyosyoid());
        }
        return selectedKyosyoidList;
    }

    
    /**
     * すべて削除ボタンの取得を行います。<br>
     * 
     * @return すべて削除ボタン
     */
    protected CButton getAllDeleteButton() {
        if (allDeleteButton == null) {
            allDeleteButton = new CButton();
            allDeleteButton.setBounds(new Rectangle(6, 179, 101, 24));
            allDeleteButton.setMessage("sptkgkru.button.alldelete");
            allDeleteButton.addActionListener(new ActionListener(){
                public void actionPerformed(ActionEvent e) {
                    removeAllData();
                }});
        }
        return allDeleteButton;
    }

    /**
     * テーブルのデータをすべて削除します。<br>
     * 
     */
    protected void removeAllData() {
        // Clears every row, then recalculates the count from the now-empty list, so the label
        // shows 0.
        getSansyoListTable().clear();
        setSansyoCount(getSansyoList().size());
    }
    
    /**
     * 職員番号の検索条件の初期値を職員番号単体に設定します。<br>
     * 
     */
    public void setStaffNoDefaultSearchMode() {
        getStaffNoVariousPanel().getModeComboBox().setSelectedItem(SearchConditionInputMode.SINGLE);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A null request is rejected. Any non-null request is cast to TGkrep below, so a request
        // of another type fails with a ClassCastException.
        Assert.notNull(request, "requestにnullは指定できません");
        
        // 申請書のリストを作成
        List<TRpssy> trpssyList = new ArrayList<TRpssy>();
        for (SptkGkruSansyoResponse response : getSansyoList()) {
            // One TRpssy is created per row. Only the second key part, the row's kyosyoid, is
            // filled; the first part is left null.
            TRpssy trpssy = new TRpssy(new TRpssyPK(null, response.getKyosyoid()));
            trpssyList.add(trpssy);
        }
        ((TGkrep)request).setTRpssies(new HashSet<TRpssy>(trpssyList));
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullを指定することはできません");
        Assert.isTrue(response instanceof TGkrep, "responseがTGkrepではありません");

        // 申請書一覧を画面に表示
        List<SptkGkruSansyoResponse> sansyoInfoList;
        // A null gakrepid gives an empty list, so a record without an id shows an empty table and
        // the service is not called.
        Integer gakrepid = ((TGkrep)response).getGakrepid();
        if (gakrepid!=null) {
            sansyoInfoList = getSptkGkruService().findSansyoList(gakrepid);
        } else {
            sansyoInfoList = new ArrayList<SptkGkruSansyoResponse>();
        }
        setSansyoList(sansyoInfoList);
        
        // After loading, the staff-number input is emptied and its mode is set back to SINGLE.
        getStaffNoVariousPanel().clear();
        setStaffNoDefaultSearchMode();

        // 比較用の申請書リストを作成し、比較に使用するクラスに設定
        changedChecker = new BeanListStateChangedChecker<SptkGkruSansyoResponse>();
        // The snapshot is taken after setSansyoList and from the table's own list, so isChanged
        // compares later rows with exactly what was displayed.
        changedChecker.setBeforeBeanList(getSansyoList());

        return response;
    }
    
    
    /**
     * {@inheritDoc}
     */
    public boolean isChanged() {
        // Converts the current rows to an array and compares them with the snapshot set in
        // mappingFromResponse. The comparison runs once for the debug log and again for the return
        // value.
        logger.debug("isChanged = %s", 
                new Object[]{changedChecker.isChanged(getSansyoList().toArray(new SptkGkruSansyoResponse[0]))});
        return changedChecker.isChanged(getSansyoList().toArray(new SptkGkruSansyoResponse[0]));
    }

    /**
     * アプリケーションサービスを取得します。<br>
     * 
     * @return アプリケーションサービス
     */
    protected SptkGkruAppService getSptkGkruService() {
        // Looked up from ApplicationServiceRegistry on every call rather than kept in a field.
        return (SptkGkruAppService)ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
    }
    

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // After the parent's clear, the search mode is set back to SINGLE and the count label is
        // recalculated from whatever rows the table still holds.
        super.clear();
        // デフォルトモードを変更
        setStaffNoDefaultSearchMode();
    
        setSansyoCount(getSansyoList().size());
    }
}
