/*
 * Shows the latest hiring career records (JSaike) of one JHatri in a sortable single-selection
 * table, and lets the user add, edit or delete them through a modal JireJireSaikeDialog. init must
 * run first: it hands the shared JHatri, the pending insert/delete/update lists and the info panel
 * to the base class, copies the JHatri's JSaike collection into jsaikeList sorted by keihatno, and
 * fills the table. The create button and row selection both go through showJireJireSaikeDialog,
 * which applies the dialog result to jsaikeList and raises the change flag. mappingToResponse
 * writes the edited list back onto the JHatri, and verify reports an error when the list is empty.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.domain.JHatri;
import com.belnonex.campus.domain.JSaike;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jinji.jire.jire.bean.JireJireResponse;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Component;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 職歴入力画面の最新採用経歴入力パネル
 *
 */
public class JireJireSaiyoSaikePanel extends AbstractJireJirePanel implements
        CListSelectedListener {

    /**
     * テーブルの列幅を定義します。
     */
    public static final int[] COLSIZE = {13, 220, 240, 100, 100, 150 };
    
    /** serialVersionUID */
    private static final long serialVersionUID = -6184102567095429204L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(JireJireSaiyoSaikePanel.class);

    /** 経歴表示スクロールペイン*/
    private CScrollPane saikeListScrollPane;

    /** 経歴表示テーブル */
    private CListTable<JSaike> saikeListTable;

    /** 経歴新規ボタン */
    private CButton createButton;

    /** 経歴情報リスト */
    private List<JSaike> jsaikeList = new ArrayList<JSaike>();

    /** データ変更されたか有無 */
    private boolean dataChangeFlag;

    /**
     * JireJireSaiyoSaikePanel の新しいインスタンスを初期化します。
     */
    public JireJireSaiyoSaikePanel() {
        // Builds the components only; the records are loaded later by init.
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        // The scroll pane and create button are placed by the fixed bounds set in their getters,
        // and the change flag starts cleared so isChanged reports false until a dialog returns
        // something other than Cancel.
        this.setLayout(null);
        this.add(getCScrollPane(), null);
        this.add(getCreateButton(), null);
        setDataChangeFlag(false);
    }

    /**
     * 経歴情報スクロールペイン取得します。
     */
    protected CScrollPane getCScrollPane() {
        // Created once; the table from getSaikeListTable becomes its viewport view, so both exist
        // after the first call.
        if (this.saikeListScrollPane == null) {
            this.saikeListScrollPane = new CScrollPane();
            this.saikeListScrollPane.setSize(new java.awt.Dimension(865, 220));
            this.saikeListScrollPane.setLocation(new java.awt.Point(9, 36));
            this.saikeListScrollPane.setViewportView(getSaikeListTable());
            this.saikeListScrollPane.setPreferredSize(new java.awt.Dimension(865, 220));
        }
        return saikeListScrollPane;
    }

    /**
     *  経歴情報テーブル
     */
    @SuppressWarnings("unchecked")
    protected CListTable<JSaike> getSaikeListTable() {
        // Built once; the columns are an empty-titled select button, then period, department,
        // unit-price rank, payment type and employment type, six in all, matching the six widths
        // in COLSIZE.
        if (this.saikeListTable == null) {
            this.saikeListTable = new CListTable();
            // 罫線を表示
            this.saikeListTable.setShowGrid(true);
            // テーブル選択モード
            this.saikeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // 後続カラムの幅を自動調整
            this.saikeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            // 行選択可能
            this.saikeListTable.setRowSelectionAllowed(true);
            // ヘッダクリック時にカラム幅を自動調整しない。
            this.saikeListTable.setAutoResizeColumnWidth(false);
            // カラムのソート有効
            this.saikeListTable.setSortable(true);
            // テーブルダブルクリック
            this.saikeListTable.addListDClickListener(this);

            // 経歴情報の選択ボタンを追加
            this.saikeListTable.addSelectButton("", "select", new CListSelectedListener[]{this});
            // 経歴期間
            this.saikeListTable.addItem("jirejire.tableheader.keikikan",
                    new DefaultPropertyOperator<JSaike>() {
                        // The period starts from the JHatri's issuance date, which all rows share,
                        // not from a date on the row. The row's end date is shown only when it
                        // differs from DateUtil.getMaximumDate(), so an open-ended record shows
                        // the start date and the separator only.
                        public Object getProperty(JSaike jsaike) {
                            if (jsaike == null) {
                                return "";
                            } else {
                                StringBuilder sb = new StringBuilder();
                                sb.append(convertDateToFormattedString(getJHatri().getHaturedy()));
                                sb.append(" \uff5e ");
                                if (!DateUtil.getMaximumDate().equals(jsaike.getKeienddy())) {
                                    sb.append(convertDateToFormattedString(jsaike.getKeienddy()));
                                }
                                return sb.toString();
                            }
                        }
                    });
            // 所属名取得
            this.saikeListTable.addItem("jirejire.tableheader.syozk",
                    new DefaultPropertyOperator<JSaike>() {
                        public Object getProperty(JSaike jsaike) {
                            if (jsaike == null) {
                                return "";
                            } else {
                                // The name is resolved from the setting code and the five
                                // department code levels of the row.
                                return SyozkUtil.getSzknamR(jsaike.getSettiCd(), jsaike.getSyozkcd1(),
                                        jsaike.getSyozkcd2(), jsaike.getSyozkcd3(),
                                        jsaike.getSyozkcd4(), jsaike.getSyozkcd5(), true);
                            }
                        }
                    });
            // 単価ランク
            this.saikeListTable.addCodeItem("jirejire.tableheader.tnkrnkCd", "tnkrnkcd", KubunJkcmn.CODE_TANKARANK);
            // 支給区分
            this.saikeListTable.addKubunItem("jirejire.tableheader.shikyukn", "shikyukn", KubunJkcmnCategory.SHIKYUKEITAI, KubunDisplayType.NAME);
            // 雇用形態
            this.saikeListTable.addItem("jirejire.tableheader.koyoktai", "koyoktai");

            // 列幅の設定
            this.saikeListTable.setColumnWidth(JireJireSaiyoSaikePanel.COLSIZE);
        }
        return saikeListTable;
    }

    /**
     * 経歴作成ボタンを取得します。
     * @return ボタンインスタンス
     */
    protected CButton getCreateButton() {
        // Placed at the top right, above the table, by absolute bounds because the panel has no
        // layout manager.
        if (this.createButton == null) {
            this.createButton = new CButton();
            this.createButton.setMessage("jirejire.button.create");
            this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            this.createButton.setBounds(new Rectangle(724, 6, 150, 24));
            this.createButton.addActionListener(new ActionListener() {

                // Checks run in order and any failure stops before the entry dialog opens: first
                // the issuance date field, then, only in ENTRY mode, that the selected contract's
                // hiring date, or its teksttdy when no hiring date is set, is not later than the
                // issuance date.
                public void actionPerformed(ActionEvent arg0) {
                	// 発令日妥当性チェック
                	// メッセージをクリア
                    getMessagePanel().clear();
                    
                    // 発令日チェック
                    if (!SwingUtil.verifyStates(getMessagePanel(), new Component[] {
                            getJireJireJireiInfoPanel().getHaturedyTextField() })) {
                        // エラーがある場合、メッセージを表示します。
                        SwingUtil.showErrorInfoDialog(JireJireSaiyoSaikePanel.this);
                        return;
                    }

                    // 発令日と最新採用経歴との妥当性チェック
                    // 新規の場合はチェックを行う
                    if(getJireJireJireiInfoPanel().getType().equals(JireJireJireiDialog.OPERATION_TYPE.ENTRY)) {
                        // 採用日が設定されていない場合
                        if(getSelectedKysyk().getSaiyody() == null) {
		                    // compareTo greater than zero means the contract date is after the
		                    // issuance date. verify2 adds its message only when jsaikeList is
		                    // empty, but the error dialog is shown and the method returns either
		                    // way.
		                    if(getSelectedKysyk().getTeksttdy().compareTo(getJireJireJireiInfoPanel().getHaturedy()) > 0) {
                                // あり得ない発令日が設定されたので、エラーを表示
		                        verify2(getMessagePanel());
		                        // エラーがある場合、メッセージを表示します。
                                SwingUtil.showErrorInfoDialog(JireJireSaiyoSaikePanel.this);
                                return;
		                    }
                        } else {
		                    // 不整合チェック
		                    if (getSelectedKysyk().getSaiyody()
		                            .compareTo(getJireJireJireiInfoPanel().getHaturedy()) > 0) {
		                        // あり得ない発令日が設定されたので、エラーを表示
		                        verify2(getMessagePanel());
		                        // エラーがある場合、メッセージを表示します。
		                        SwingUtil.showErrorInfoDialog(JireJireSaiyoSaikePanel.this);
		                        return;
		                    }
                        }
                    }
                    // 最新採用経歴エントリー画面起動
                    showJireJireSaikeDialog(JireJireJireiDialog.OPERATION_TYPE.ENTRY, null);

                }
            });
        }
        return this.createButton;
    }

    /**
     * 経歴情報のＡＰＩを取得します。
     */
    protected JKeyakAppService getJKeyakAppService() {
        // Looks the service up from the registry on every call rather than keeping it.
        return (JKeyakAppService) ApplicationServiceRegistry
                .getServiceObject(JKeyakAppService.class);
    }

    /**
     * 経歴情報リストを取得します。
     * @return 経歴情報リスト インスタンス
     */
    protected List<JSaike> getJsaikeList() {
        return jsaikeList;
    }

    /**
     * 経歴情報リストを設定します。
     * @param jsaikeList 経歴情報リスト インスタンス
     */
    protected void setJsaikeList(List<JSaike> jsaikeList) {
        // Stores the given list itself, so later additions and removals act on the caller's list.
        this.jsaikeList = jsaikeList;
    }

    /**
     * 選択した経歴情報を除いたリストを取得します。
     * @return 経歴情報リスト インスタンス
     */
    protected List<JSaike> getJsaikeList(int selectListIndex) {
        // Copies the table's rows in current view order, leaving out the row whose model index
        // equals selectListIndex; -1, as the ENTRY path passes, keeps every row. For model indexes
        // 0, 1, 2 and selectListIndex 1, the result holds rows 0 and 2.
        List<JSaike> jsaikeDataList = new ArrayList<JSaike>();

        for (int i = 0; i < getSaikeListTable().getRowCount(); i++) {
        // モデルインデックス
            int listIndex = getSaikeListTable().modelIndex(i);
            if (selectListIndex != listIndex) {
                // getData is given the model index, so the entry fetched is the model row even
                // when the table is sorted.
                jsaikeDataList.add(getSaikeListTable().getData(listIndex));
            }
        }

        return jsaikeDataList;
    }

    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 経歴情報を画面に設定します。
     */
    protected void displayJSaikeList() {
        // 画面クリア
        getSaikeListTable().removeAllRows();
        // データを画面に設定
        getSaikeListTable().setDataList(getJsaikeList());
        // 列幅の設定
        getSaikeListTable().setColumnWidth(JireJireSaiyoSaikePanel.COLSIZE);
    }

    /**
     * 最新採用経歴情報ダイアログ起動します。
     * type:作成 or 編集
     * jsaike:作成 or 編集
     */
    protected void showJireJireSaikeDialog(JireJireJireiDialog.OPERATION_TYPE type, JSaike jsaike) {
        // ENTRY passes the next keihatno and the full list; any other type passes the list without
        // the selected row.
        Frame frame = SwingUtil.getParentFrame(this);
        //経歴ダイアログ
        JireJireSaikeDialog dialog = null;
        //参照モードか否か判定
        boolean referenceMode = JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType());
        if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(type)) {
        //エントリの場合、ダイアログを初期化します。
            dialog = new JireJireSaikeDialog(frame, type, jsaike, getJireJireJireiInfoPanel().getHaturedy(),
                    referenceMode, getNextKeihatno(), getJsaikeList(-1), getInsertJHatriList(), 
                    getDeleteJHatriList(), getUpdateJHatriList(), getSelectedKysyk(),
                    getJHatri(), getJireJireJireiInfoPanel().getHatreicdComboBox()
                    .getSelectedCode());
        } else {
        //編集の場合、ダイアログを初期化します。
            int listIndex = -1;
            // With an empty table listIndex stays -1, which makes getJsaikeList exclude nothing.
            if (getSaikeListTable().getRowCount() > 0) {
                // 選択行のインデックス
                int tableRow = getSaikeListTable().getSelectedRow();
                // モデルインデックス
                listIndex = getSaikeListTable().modelIndex(tableRow);
            }

            dialog = new JireJireSaikeDialog(frame,
                    type, jsaike, getJireJireJireiInfoPanel().getHaturedy(), referenceMode,
                    getJsaikeList(listIndex), getInsertJHatriList(), 
                    getDeleteJHatriList(), getUpdateJHatriList(), getSelectedKysyk(), 
                    getJHatri(),
                    getJireJireJireiInfoPanel().getHatreicdComboBox().getSelectedCode());
        }
        
        // The dialog is modal, so setVisible blocks until the user closes it; only then is its
        // result read and applied to jsaikeList.
        dialog.setLocationRelativeTo(this);
        dialog.setModal(true);
        dialog.setEnabled(true);
        dialog.setVisible(true);

        //ダイアログ閉じる処理
        JireJireJireiDialog.DialogResult dialogResult = dialog.getDialogResult();
        // Insert in ENTRY mode appends the new record, copies the info panel's issuance date onto
        // the JHatri (the period column reads it as its start) and refreshes the table. Insert in
        // any other mode replaces the record at the selected model index, and Delete removes it.
        // The table is not refreshed for those; selected does that after this returns.
        if (JireJireJireiDialog.DialogResult.Insert.equals(dialogResult)) {
            // 経歴情報リストに追加
            if (JireJireJireiDialog.OPERATION_TYPE.ENTRY.equals(type)) {
            	// 経歴情報リストに追加
                getJsaikeList().add(dialog.getJSaike());
            	// 発令日を取得して採用日として設定
                getJHatri().setHaturedy(getJireJireJireiInfoPanel().getHaturedy());
                // 画面に表示
                displayJSaikeList();
            } else {
                // The selected model index is used directly as a position in jsaikeList, so the
                // table rows must come from this list in the same order.
                getJsaikeList().set(getSelectedListIndex(), dialog.getJSaike());
            }
        } else if (JireJireJireiDialog.DialogResult.Delete.equals(dialogResult)) {
            // 経歴リストから削除
            getJsaikeList().remove(getSelectedListIndex());
        }
        //データ変更されたか否か
        //判定処理はキャンセル以外の場合
        if (!dialogResult.equals(JireJireJireiDialog.DialogResult.Cancel)) {
                // Any result other than Cancel, including Delete, marks the panel as changed for
                // isChanged.
                setDataChangeFlag(true);
        }
        // The boolean that isHatureiInput returns is not used here.
        getJireJireJireiInfoPanel().isHatureiInput();

    }

    /**
     * 次の経歴番号を取得します。
     */
    protected int getNextKeihatno() {
        // 最大の経歴情報の連番を取得
        int keihatno = 0;
        // Takes the largest keihatno among the records and adds one. For numbers 1, 3 and 2 the
        // result is 4, and an empty list gives 1. Gaps left by deleted records are not reused.
        for (JSaike jsaike : getJsaikeList()) {
            if (keihatno < jsaike.getComp_id().getKeihatno().intValue()) {
                keihatno = jsaike.getComp_id().getKeihatno();
            }
        }

        return keihatno + 1;
    }

    public boolean verify(MessageViewer messageViewer) {
        //経歴情報必須チェック
        if (getJsaikeList().size() == 0) {
            // The error is anchored on the create button, and its text takes the issuance date
            // label's text as its argument.
            messageViewer.addMessage(new MessageObject[] { MessageUtil
                    .createMessage(getCreateButton(), MessageManager.getMessage(getLocale(),
                            "jirejire.error.jsaike.notexists", new Object[] { getJireJireJireiInfoPanel()
                                    .getHaturedyLabel().getText() }), MessageLevel.ERROR) });
            return false;
        }
        return true;
    }

    /**
     * 最新採用経歴情報入力チェック
     */
    public boolean verify2(MessageViewer messageViewer) {
        //経歴情報必須チェック
        if (getJsaikeList().size() == 0) {
            // Same emptiness check as verify, but with a different message key; the create button
            // calls it when the contract date is after the issuance date.
            messageViewer.addMessage(new MessageObject[] { MessageUtil
                    .createMessage(getCreateButton(), MessageManager.getMessage(getLocale(),
                            "jirejire.error.jkysyk.saiyody.check", new Object[] { getJireJireJireiInfoPanel()
                                    .getHaturedyLabel().getText() }), MessageLevel.ERROR) });
            return false;
        }
        return true;
    }

    public boolean isChanged() {
    	// データ変更されたか有無を判定
    	return isDataChangeFlag();
    }

    /**
     * Null gives an empty cell instead of being passed to JKDateUtil.
     */
    protected String convertDateToFormattedString(Date date) {
        if (date == null) {
            return "";
        }
        return JKDateUtil.convertDateToFormattedString(date);
    }

    /**
     * 経歴テーブルをダブルクリック/選択ボタンを押下したときのイベント
     */
    public void selected(CListSelectedEvent e) {
        // Runs for both a double-click and the select button. It opens the selected record in
        // UPDATE mode, then reloads the table so that edits and deletions show.
        showJireJireSaikeDialog(JireJireJireiDialog.OPERATION_TYPE.UPDATE, getJsaikeList()
                .get(getSelectedListIndex()));
        displayJSaikeList();
    }

    public void init(JHatri jhatri, JireJireResponse selectedKysyk,
            List<JHatri> insertDataList, List<JHatri> deleteDataList, List<JHatri> updateDataList, 
            JireJireJireiDialog.OPERATION_TYPE type, JireJireJireiInfoPanel jireJireJireiInfoPanel, 
            MessagePanel messagePanel, String dnysystmkn, boolean revivalFlg) {
        // The base class stores the JHatri, contract, pending lists, type and panels that the
        // getters here read, so it must run before the list is built.
        super.init(jhatri, selectedKysyk, insertDataList, deleteDataList, updateDataList,
                type, jireJireJireiInfoPanel, messagePanel, dnysystmkn, revivalFlg);
        // 経歴リスト設定
        List<JSaike> list = new ArrayList<JSaike>();
        if (getJHatri().getJSaikes() != null) {
            // Copies the JHatri's collection into a new list, so sorting does not reorder the
            // entity's own collection. When that collection is null, the list stays empty.
            for (Iterator<JSaike> i = new ArrayList(getJHatri().getJSaikes()).iterator(); i.hasNext();) {
                JSaike tmp = (JSaike) i.next();
                list.add(tmp);
            }
            
            // リストをソートする。
            ComparatorChain comp = new ComparatorChain();
            // Sorts ascending by the nested bean property comp_id.keihatno; the chain holds only
            // this comparator.
            BeanComparator keihatnoComp = new BeanComparator("comp_id.keihatno");
            comp.addComparator(keihatnoComp);       
            Collections.sort(list, comp);
            
        }
        setJsaikeList(list);
        displayJSaikeList();

        // 参照モードの場合、作成ボタン使用不可
        if (JireJireJireiDialog.OPERATION_TYPE.REFERENCE.equals(getType())) {
            // In REFERENCE mode only the create button is disabled. Rows can still be opened, and
            // showJireJireSaikeDialog passes referenceMode to the dialog.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {
                getCreateButton() });
        }
    }

    public void mappingToResponse() {
        // Null entries are skipped, and equal entries collapse into one in the HashSet. The
        // JHatri's collection can therefore hold fewer records than jsaikeList and does not keep
        // the list order.
        Set jsaikeSet = new HashSet();
        for (JSaike jsaike : getJsaikeList() ) {
            if(jsaike != null) {
                jsaikeSet.add(jsaike);
            }
        }

        getJHatri().setJSaikes(jsaikeSet);
    }

    /**
     * テーブルの選択リストインデックスを取得します。
     * @return リストインデックス
     */
    protected int getSelectedListIndex() {
        // 選択行のインデックス
        int row = getSaikeListTable().getSelectedRow();
        // モデルインデックス
        int listIndex = getSaikeListTable().modelIndex(row);
        // Converts the selected view row to its model index, so sorting by a header click does not
        // pick the wrong record.
        return listIndex;
    }

    /**
     * 発令情報の入力有無を判定します。
     *
     */
    public boolean isHatureiInput() {
        // True as soon as one non-null record exists; an empty list, or one holding only nulls,
        // gives false.
        for (JSaike tmpJSaike : getJsaikeList()) {
            if (tmpJSaike != null) {
                return true;
            }
        }

        return false;
    }

}
