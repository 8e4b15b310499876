/*
 * Panel that lists an Obog's employer records (Sinrs) in a table, with an add button and a per-row
 * select button or double click that open a modal edit dialog. mappingFromResponse copies the
 * records, sorts them by record number, shows them, snapshots them for isChanged, and stores the
 * person ID and highest record number. mappingToRequest then gives new rows that person ID and
 * fresh numbers above that maximum, and writes the table's list back as a set. mappingFromResponse
 * must therefore be called before mappingToRequest.
 */
package com.belnonex.campus.system.syusy.sotg.sotu.ui.swing;

import com.belnonex.campus.domain.Obog;
import com.belnonex.campus.domain.Sinrs;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 勤務先保持用パネルです。
 */
public class SotgSotuKinmusakiPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker {

    /**
     * serialVersionUID です。
     */
    private static final long serialVersionUID = 2559124259221715978L;
    
    /**
     * 参照ボタンを表示する列です。
     */
    private static final int REFFER_COL_COLUMN = 0;

    /**
     * 各勤務先情報を表示するテーブルスクロールペインインスタンスです。<BR>
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     */
    private CTableScrollPane kinmusakiTableScrollPane;

    /**
     * 勤務先新規追加ボタンです。<BR>
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CButton
     */
    private CButton addButton;
    
    /**
     * 各勤務先情報を表示するテーブルインスタンスです。<BR>
     * 
     * <P>
     * 以下の内容を所有しています。<BR>
     * ・選択ボタン<BR>
     * ・名称/所属<BR>
     * ・所属部署<BR>
     * ・役職<BR>
     * ・勤務先の業種<BR>
     * ・勤務先の職種<BR>
     * ・勤務先の在籍状況<BR>
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListTable
     */
    private CListTable<Sinrs> kinmusakiDataListTable;
    
    /**
     * 勤務先変更有無の{@link BeanListStateChangedChecker }インストランスです。
     */
    private BeanListStateChangedChecker<Sinrs> changedChecker = BeanListStateChangedChecker.getNull();
    
    /**
     * 個人IDです。<BR>
     * 
     * 画面で追加された勤務先に設定するための要素です。<BR>
     * {@link #mappingFromResponse(Object) }で設定します。
     */
    private Integer kojinId;
    
    /**
     * 勤務先の新規登録時のMAX進路Noを表します。<BR>
     * 
     * 新規時の進路Noを採番するための要素です。<BR>
     * {@link #mappingFromResponse(Object) }のたびに最大値を設定します。<BR>
     * {@link #mappingToRequest(Object) }で採番のたびに増加します。
     */
    private Integer maxSinrsNo;

    /**
     * このクラスのインスタンスを構築します。
     */
    public SotgSotuKinmusakiPanel() {
        // Children are built and added during construction, so the getters below return existing
        // instances afterward.
        initialize();
    }
    
    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        
        this.setSize(new Dimension(920, 194));
        
        this.add(getKinmusakiTableScrollPane(), null);
        this.add(getAddButton(), null);
    }
    
    
    /**
     * 各勤務先情報を表示するテーブルスクロールペインを返します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CTableScrollPane
     * 
     * @return 勤務先情報表示テーブルスクロールペイン
     */
    protected CTableScrollPane getKinmusakiTableScrollPane() {
        if (this.kinmusakiTableScrollPane == null) {
            this.kinmusakiTableScrollPane = new CTableScrollPane();
            this.kinmusakiTableScrollPane.setBounds(new java.awt.Rectangle(9, 33, 904, 151));
            // Creating the scroll pane also builds the table, which in turn calls back into this
            // getter; the field is already set by then, so no second pane is made.
            this.kinmusakiTableScrollPane.setViewportView(getKinmusakiDataListTable());
        }
        return this.kinmusakiTableScrollPane;
    }
    
    /**
     * 勤務先新規追加ボタンを返します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CButton
     * 
     * @return 勤務先新規追加ボタン
     */
    protected CButton getAddButton() {
        if (this.addButton == null) {
            this.addButton = new CButton();
            this.addButton.setLocation(new java.awt.Point(762, 6));
            this.addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            this.addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Opens the dialog for a new record; only a confirmed result becomes a table
                    // row.
                    displayNewKinmusakiDialog();
                }
            });
        }
        return this.addButton;
    }
    
    /**
     * 各勤務先情報を表示するテーブルを構築します。
     * 
     * @see com.belnonex.campus.system.common.ui.swing.CListTable
     * 
     * @return 勤務先情報テーブル
     */
    protected CListTable<Sinrs> getKinmusakiDataListTable() {
        if (this.kinmusakiDataListTable == null) {
            this.kinmusakiDataListTable = new CListTable<Sinrs>();
            this.kinmusakiDataListTable.setMinimumSize(new Dimension(668, 90));
            this.kinmusakiDataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.kinmusakiDataListTable.setEnabled(true);
            this.kinmusakiDataListTable.setRequestFocusEnabled(true);
            
            this.kinmusakiDataListTable.setOpaque(true);
            this.kinmusakiDataListTable.setColumnSelectionAllowed(false);
            // Single selection, so a select or double-click event always refers to exactly one
            // record.
            this.kinmusakiDataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.kinmusakiDataListTable.setShowGrid(true);
            this.kinmusakiDataListTable.setShowHorizontalLines(true);
            this.kinmusakiDataListTable.setShowVerticalLines(true);
            this.kinmusakiDataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.kinmusakiDataListTable.setPane(getKinmusakiTableScrollPane());
            // The select button is added before any data column, which places it at
            // REFFER_COL_COLUMN, index 0.
            this.kinmusakiDataListTable.addSelectButton("", "select", new CListSelectedListener[]{new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    displayUpdateKinmusakiDialog((Sinrs) e.getSource());
                }
            }});
            // Builds the employer column from the four name fields, skipping empty ones. For
            // example, a company name "A", an empty second name and a division "B" give "A,B".
            this.kinmusakiDataListTable.addItem("sotgsotu.listlabel.kinmusaki", new DefaultPropertyOperator<Sinrs>() {
                public Object getProperty(Sinrs sinrs) {
                	List<String> list = new ArrayList<String>();
                    if(!StringUtil.isEmpty(sinrs.getKignam())){
                    	list.add(sinrs.getKignam());
                    }
                    if(!StringUtil.isEmpty(sinrs.getKanyknam())){
                    	list.add(sinrs.getKanyknam());
                    }
                    if(!StringUtil.isEmpty(sinrs.getSgsnam())){
                    	list.add(sinrs.getSgsnam());
                    }
                    if(!StringUtil.isEmpty(sinrs.getSinronam())){
                    	list.add(sinrs.getSinronam());
                    }
                    return StringUtil.collectionToDelimitedList(list, ",");
                }
            }, false, null);
            this.kinmusakiDataListTable.addItem("sotgsotu.listlabel.kinbusyo", "kinbusyo");
            this.kinmusakiDataListTable.addItem("sotgsotu.listlabel.kinyaksy", "kinyaksy");
            // Code columns show the display name for the stored code within the given category.
            this.kinmusakiDataListTable.addCodeItem("sotgsotu.listlabel.gyosycd", "gyosycd1", KubunSyusy.CODE_GYOUSYU);
            this.kinmusakiDataListTable.addCodeItem("sotgsotu.listlabel.syoksycd", "syoksycd", KubunSyusy.CODE_SYOKUSYU);
            this.kinmusakiDataListTable.addCodeItem("sotgsotu.listlabel.zaisyacd", "zaisyacd", KubunCommon.CODE_ZAISYAJYOKYO);
            this.kinmusakiDataListTable.addListDClickListener(new CListSelectedListener() {
                public void selected(CListSelectedEvent e) {
                    displayUpdateKinmusakiDialog((Sinrs) e.getSource());
                }
            });
            
            // 参照ボタン分のカラム幅
            this.kinmusakiDataListTable.getColumnModel().getColumn(REFFER_COL_COLUMN).setMaxWidth(6);
            // 参照ボタンカラムはソート不可とする。
            this.kinmusakiDataListTable.setDisableSortColumn(REFFER_COL_COLUMN);
            
        }
        return this.kinmusakiDataListTable;
    }
    
    // イベント系
    
    /**
     * 新規の勤務先情報クリック時に表示されるダイアログを表示します。
     */
    protected void displayNewKinmusakiDialog() {
        
        Frame frame = SwingUtil.getParentFrame(this);
        SotgSotuKinmusakiDialog dialog = new SotgSotuKinmusakiDialog(frame);

        dialog.setLocationRelativeTo(this);
        // Modality must be set before setVisible, because a modal dialog's setVisible(true) blocks
        // here until it closes; only then is the cancel flag read.
        dialog.setModal(true);
        dialog.toFront();
        dialog.setVisible(true);
        
        if (!dialog.isCancelFlg()) {
            this.addRow(dialog.getSinrs());
        }
    }
    
    /**
     * 更新の勤務先情報クリック時に表示されるダイアログを表示します。
     * 
     * @param sinrs クリックされた勤務先情報が表す{@link Sinrs }
     */
    protected void displayUpdateKinmusakiDialog(final Sinrs sinrs) {

        Frame frame = SwingUtil.getParentFrame(this);
        // The dialog receives the clicked record itself.
        SotgSotuKinmusakiDialog dialog = new SotgSotuKinmusakiDialog(frame, sinrs);

        dialog.setLocationRelativeTo(this);
        dialog.setModal(true);
        dialog.toFront();
        dialog.setVisible(true);
        
        // 削除された場合は一覧から取り除きます。
        if (!dialog.isCancelFlg()) {
            // Only a confirmed delete removes the row; a cancel leaves the list untouched.
            if (dialog.isDeleteFlg()) {
                this.removeRow(sinrs);
            }
        }
        // Runs in every case, including cancel and edit, so the table is redrawn from its current
        // data list.
        kinmusakiDataListTable.buildList();
    }

    
    
    
    /**
     * レスポンスの勤務先情報を画面に設定します。
     * 
     * @param response OBOG情報を指定します。
     * @return レスポンスを返します。
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
        Assert.notNull(response, "responseにnullは指定できません");

        Obog obog = (Obog) response;
        
        // 個人IDを保持しておきます。
         Assert.notNull(obog.getKojinId(), "kojinIdにnullは指定できません");
         // Kept so that rows added on screen, whose ID is still null, can be stamped with it in
         // mappingToRequest.
         kojinId = obog.getKojinId();
        
        // 勤務先がnullの場合は空のリストとします。
        List<Sinrs> list;
        if (obog.getSinrses() != null) {
            // Copying means the sort below never reorders the Obog's own collection; a null
            // collection becomes an empty list.
            list = new ArrayList<Sinrs>(obog.getSinrses());
        } else {
            list = new ArrayList<Sinrs>();
        }
        // 進路No.順にソートし直し
        Collections.sort(list, new BeanComparator("comp_id.sinrsNo"));
        // The list arrives here already sorted by comp_id.sinrsNo, read through a nested property
        // path.
        setKinmusakiList(list);
        
        // このときの画面の状態をベースにしたチェッカーを生成します。
        this.changedChecker = new BeanListStateChangedChecker<Sinrs>();
        // The baseline is taken from the table after loading, so later adds, removals and edits
        // show up in isChanged.
        this.changedChecker.setBeforeBeanList(this.getKinmusakiList());
        
        // For loaded numbers 1, 3 and 2 this stores 3, so the next new record gets 4.
        this.maxSinrsNo = getMaxSinrsNo(list);
        return response;
    }

    /**
     * 画面からリクエストにセットします。
     * 
     * @param request リクエストBeanを指定します。
     * @return リクエストを返します。
     * @throws IllegalArgumentException
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(Object)
     */
    public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
        Assert.notNull(request, "requestにnullは指定できません");
        
        // 新規追加分には個人IDと採番した進路Noを設定します。
        for (Sinrs sinrs : this.getKinmusakiList()) {
            // Only rows without an ID or number get them, so rows numbered by an earlier call keep
            // their numbers and repeated calls do not renumber them.
            if (sinrs.getComp_id().getKojinId() == null) {
                sinrs.getComp_id().setKojinId(kojinId);
            }
            if (sinrs.getComp_id().getSinrsNo() == null) {
                // Pre-increment: with maxSinrsNo 3, two new rows get 4 and 5, and the field ends
                // at 5. Unboxing fails if mappingFromResponse has not set it.
                sinrs.getComp_id().setSinrsNo(++maxSinrsNo);
            }
        }
        ((Obog) request).setSinrses(new HashSet<Sinrs>(getKinmusakiList()));
        // The request must be an Obog; the table's rows are passed as a new HashSet, so their
        // order is not kept.
        return request;
    }

    /**
     * 勤務先のリストを画面に設定します。
     * 
     * @see com.belnonex.campus.domain.Sinrs
     * 
     * @param kinmusakiList 勤務先情報の{@link List }
     */
    protected void setKinmusakiList(List<Sinrs> kinmusakiList) {
        getKinmusakiDataListTable().setDataList(kinmusakiList);
    }

    /**
     * 勤務先のリストを画面から取得します。
     * 
     * @see Sinrs
     * 
     * @return 勤務先情報の{@link List }
     */
    protected List<Sinrs> getKinmusakiList() {
        // The table's data list is the single source of rows for mapping and change checks.
        return getKinmusakiDataListTable().getDataList();
    }
    
    /**
     * 勤務先を削除します。
     * 
     * @param sinrs 勤務先情報を表す{@link Sinrs }
     */
    protected void removeRow(Sinrs sinrs) {
        getKinmusakiDataListTable().removeData(sinrs);
    }

    /**
     * 勤務先を追加します。
     * 
     * @param sinrs 勤務先情報を表す{@link Sinrs }
     */
    protected void addRow(Sinrs sinrs) {
        getKinmusakiDataListTable().addData(sinrs);
    }
    
    public boolean isChanged() {
        // Before any response is mapped, the checker is the null object set at field
        // initialization, not a real snapshot.
        return this.changedChecker.isChanged(getKinmusakiList());
    }
    
    /**
     * 勤務先リスト中の最大の進路Noを取得します。
     * 
     * @param sinrsList 勤務先情報の{@link List }
     * @return 最大の進路No（勤務先がない場合は0）
     */
    protected int getMaxSinrsNo(List<Sinrs> sinrsList) {
        // An empty list returns 0, so numbering for new rows then starts at 1.
        int tempno = 0;
        for (Sinrs sinrs : sinrsList) {
            // Each record must already have a record number here, because the comparison unboxes
            // it.
            if (sinrs.getComp_id().getSinrsNo() > tempno) {
                tempno = sinrs.getComp_id().getSinrsNo();
            }
        }
        
        return tempno;
    }
    
}
