/*
 * Shows a report's goal items (TRpitm) in a table and lets the user add, edit, delete and reorder
 * them before they are written back to the report. mappingFromResponse loads the items from a
 * TGkrep, sorted by sortNo, records them as the baseline for isChanged and computes the next free
 * item number. mappingToRequest numbers any unnumbered items, writes 1-based sortNo values in
 * table order and puts the items back into the request as a set. Adding and editing go through a
 * modal SptkGkruMokuhyoDialog: the add button opens it for a new item and a double-click opens it
 * for the chosen row. The before-start flag, set by changeToCreateMode or changeToUpdateMode,
 * works with each row's answers to decide whether a row may be deleted. newMhitmNo must be set by
 * one of those calls or by mappingFromResponse before mappingToRequest runs.
 */
package com.belnonex.campus.system.suprt.sptk.gkru.ui.swing;

import com.belnonex.campus.domain.TGkrep;
import com.belnonex.campus.domain.TRpans;
import com.belnonex.campus.domain.TRpitm;
import com.belnonex.campus.domain.TRpitmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.suprt.KubunSuprt;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.suprt.sptk.gkru.app.SptkGkruAppService;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ImageIcon;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * SptkGkru mokuhyoパネルです。
 * 
 */
public class SptkGkruMokuhyoPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable,
        StateChangeChecker, CListSelectedListener {

    private static final long serialVersionUID = 8067677694341765336L;

    /**
     * Passed to mokuhyoDialogAction; it decides whether a confirmed dialog result is appended to
     * the list or replaces the row at the given index.
     */
    public enum OPERATION_TYPE {
        /** 新規登録する。 */
        ENTRY,
        /** 更新する。 */
        UPDATE
    }

    /** 目標リストのカラムサイズ。 */
    private static final int[] MOKUHYO_COLSIZE = { 20, 480, 100, 300 };

    /** 目標項目の初期値。 */
    private static final Integer DEFAULT_MHITMNO = 1;

    /** 解答データなしを表す解答数。 */
    private static final Long ANSWERCOUNT_NODATA = 0L;

    /**
     * Used only by isChanged, to log the result of the change check.
     */
    private static final Logger logger = Logger.getLogger(SptkGkruMokuhyoPanel.class);

    /** 上移動ボタン */
    private CButton ascentButton;

    /** 下移動ボタン */
    private CButton descentButton;

    /** 目標追加ボタン @label.sptkgkru.button.mokuhyo */
    private CButton newTrpitmButton;

    /** 目標リストScrollPane  */
    private CTableScrollPane trpitmListScrollPane;
    /** 目標リストTable */
    private CListTable<TRpitm> trpitmListTable;

    /** SptkGkru目標項目リスト */
    private List<TRpitm> trpitmList = new ArrayList<TRpitm>();

    /** 次の目標項目ID */
    private Integer newMhitmNo;
    /** 新規登録確認フラグ */
    private boolean mokuhyoBeforeStartflg;
    /** レポートID */
    private Integer gakrepid;

    /** 状態チェッカオブジェクト。 */
    private BeanListStateChangedChecker<TRpitm> stateChangedChecker = BeanListStateChangedChecker.getNull();

    /**
     * mokuhyoパネルを生成します。
     */
    public SptkGkruMokuhyoPanel() {
        super();
        // Builds every child component through the lazy getters, so each listener is wired exactly
        // once.
        initialize();
    }

    /**
     * SptkGkru mokuhyoパネルを初期化します。
     */
    protected void initialize() {

        // Layout is absolute: the buttons sit in a row at y=6 and the table's scroll pane starts
        // at y=36, inside this 920x200 area.
        this.setBounds(new Rectangle(0, 0, 920, 200));
        this.add(getDescentButton(), null);
        this.add(getAscentButton(), null);
        this.add(getNewTrpitmButton(), null);
        this.add(getTrpitmListScrollPane(), null);
    }

    /**
     * 下移動ボタン を生成します。<br/>
     * 
     * @return descentButton 下移動ボタン
     */
    protected CButton getDescentButton() {
        // Created on first call and reused afterwards, so initialize and the listeners all work on
        // the same button instance.
        if (descentButton == null) {
            descentButton = new CButton();

            descentButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.down.img"))));
            descentButton.setBounds(new Rectangle(657, 6, 47, 24));
            descentButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {

                    // The guard keeps selectedViewIndex + 1 in range. With 3 rows, selecting row 2
                    // (the last) does nothing, while selecting row 1 swaps model rows 1 and 2 and
                    // then reselects view row 2, so the selection follows the moved item.
                    int selectedViewIndex = getTrpitmListTable().getSelectedRow();
                    if (selectedViewIndex != -1 && selectedViewIndex < getTRpitmDataList().size() - 1) {
                        int selectedModelIndex = getTrpitmListTable().modelIndex(selectedViewIndex);
                        // Reorders the table's own backing list, the list mappingToRequest later
                        // reads to assign sortNo, and then rebuilds the display from it.
                        Collections.swap(getTRpitmDataList(), selectedModelIndex, selectedModelIndex + 1);
                        // 表示更新
                        getTrpitmListTable().buildList();
                        getTrpitmListTable().setCListRowSelectionInterval(selectedViewIndex + 1);
                    }
                }
            });
        }
        return descentButton;
    }

    /**
     * 上移動ボタン を生成します。<br/>
     * 
     * @return ascentButton 上移動ボタン
     */
    protected CButton getAscentButton() {
        if (ascentButton == null) {
            ascentButton = new CButton();
            ascentButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("button.up.img"))));
            ascentButton.setBounds(new Rectangle(704, 6, 47, 24));
            ascentButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    int selectedViewIndex = getTrpitmListTable().getSelectedRow();
                    // Row 0 cannot move up, and -1 (no selection) fails the same test.
                    if (selectedViewIndex > 0) {
                        int selectedModelIndex = getTrpitmListTable().modelIndex(selectedViewIndex);
                        Collections.swap(getTRpitmDataList(), selectedModelIndex, selectedModelIndex - 1);
                        // 表示更新
                        getTrpitmListTable().buildList();
                        getTrpitmListTable().setCListRowSelectionInterval(selectedViewIndex - 1);
                    }
                }
            });
        }
        return ascentButton;
    }

    /**
     * 目標追加ボタン を生成します。<br/>
     * 
     * @return newTrpitmButton 目標追加ボタン
     */
    protected CButton getNewTrpitmButton() {
        if (newTrpitmButton == null) {
            newTrpitmButton = new CButton();
            newTrpitmButton.setLocation(new Point(760, 6));
            newTrpitmButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            newTrpitmButton.setMessage("sptkgkru.button.mokuhyo");
            newTrpitmButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // 目標ダイアログを開く
                    mokuhyoDialogAction(OPERATION_TYPE.ENTRY, 0);
                }
            });

        }
        return newTrpitmButton;
    }

    /**
     * 目標ダイアログは表示。
     * @param type 新規登録・更新
     * @param index テーブル選択インデックスNo
     */
    protected void mokuhyoDialogAction(final OPERATION_TYPE type, final int index) {

        // The dialog is owned by the enclosing frame when there is one, so it stays in front of
        // that window; otherwise it is created without an owner.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        SptkGkruMokuhyoDialog mokuhyoDialog = null;
        if (parentFrame != null) {
            // 親ウィンドウがある場合はそのウィンドウをSptkGkru親として設定
            mokuhyoDialog = new SptkGkruMokuhyoDialog(parentFrame);
        } else {
            mokuhyoDialog = new SptkGkruMokuhyoDialog();

        }
        if (OPERATION_TYPE.UPDATE.equals(type)) {
            // For UPDATE, the dialog is first filled from the row at the given model index.
            mokuhyoDialog.mappingFromResponse(getTrpitmListTable().getData(index));
            // 開始前かつ解答が存在しない場合以外は更新モードで開く
            if (!(isMokuhyoBeforeStartflg() && checkTRpansSetBySingle(index))) {
                mokuhyoDialog.changeToUpdateMode();
            }

        }
        mokuhyoDialog.setLocationRelativeTo(this);
        mokuhyoDialog.toFront();
        mokuhyoDialog.setModal(true);
        // Because the dialog is modal, setVisible blocks until it closes, so the cancel flag
        // checked below already holds the user's choice.
        mokuhyoDialog.setVisible(true);

        // On confirm, new items go to the end of trpitmList and edited items replace the entry at
        // index. The table is then rebound to trpitmList so the change shows.
        if (!mokuhyoDialog.isCancelFlg()) {
            // 確定の場合

            // リスト追加処理
            if (OPERATION_TYPE.ENTRY.equals(type)) {
                // 新規(一番下最後に追加)
                getTRpitmList().add(mokuhyoDialog.getTRpitm());
            } else if (OPERATION_TYPE.UPDATE.equals(type)) {
                // 更新
                getTRpitmList().set(index, mokuhyoDialog.getTRpitm());

            }
            getTrpitmListTable().setDataList(getTRpitmList());
        }
    }

    /**
     * 目標リストScrollPane を生成します。<br/>
     * 
     * @return trpitmListScrollPane 目標リストScrollPane
     */
    protected CTableScrollPane getTrpitmListScrollPane() {
        if (trpitmListScrollPane == null) {
            trpitmListScrollPane = new CTableScrollPane();
            trpitmListScrollPane.setBounds(new Rectangle(6, 36, 906, 167));
            trpitmListScrollPane.setViewportView(getTrpitmListTable());
        }
        return trpitmListScrollPane;
    }

    /**
     * 目標リストTable を生成します。<br/>
     * 
     * @return trpitmListTable 目標リストTable
     */
    protected CListTable<TRpitm> getTrpitmListTable() {
        if (trpitmListTable == null) {
            trpitmListTable = new CListTable<TRpitm>();
            trpitmListTable.setEnabled(true);
            trpitmListTable.setOpaque(true);
            trpitmListTable.setRequestFocusEnabled(true);
            trpitmListTable.setColumnSelectionAllowed(false);
            trpitmListTable.setShowGrid(true);
            trpitmListTable.setShowHorizontalLines(true);
            trpitmListTable.setShowVerticalLines(true);
            trpitmListTable.setCellSelectionEnabled(false);
            trpitmListTable.setRowSelectionAllowed(true);
            trpitmListTable.setBounds(new Rectangle(0, 0, 906, 167));
            trpitmListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            trpitmListTable.setAutoResizeColumnWidth(false);
            trpitmListTable.setSortable(false);
            trpitmListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            trpitmListTable.addListDClickListener(this);
            // Each row gets a delete button whose listener receives the row's model index and
            // hands it to removeIndex, which applies the deletion rules.
            trpitmListTable.addDeleteButton("", "delete", new CListSelectedListener[] { new CListSelectedListener() {

                public void selected(CListSelectedEvent e) {
                    removeIndex(e.getModelIndex());
                }
            } });

            // 目標名
            trpitmListTable.addItem("sptkgkru.tableheader.mhitmnam", "mhitmnam");
            // 評価フラグ
            trpitmListTable.addItem("sptkgkru.tableheader.hyokaflg", new DefaultPropertyOperator<TRpitm>() {

                @Override
                public Object getProperty(TRpitm data) {
                    // Any hyokaflg other than TAISYOU_YES is shown with the "nouse" text.
                    if (KubunCommon.TAISYOU_YES.valueEquals(data.getHyokaflg())) {
                        return MessageManager.getMessage("sptkgkru.record.use");
                    } else {
                        return MessageManager.getMessage("sptkgkru.record.nouse");
                    }
                }
            });
            // 評価グループ
            trpitmListTable.addCodeItem("sptkgkru.tableheader.mhkgrpcd", "mhkgrpcd", KubunSuprt.CODE_HYOKAGROUP);

            // タイトル列幅設定
            for (int i = 0; i < MOKUHYO_COLSIZE.length; i++) {
                // Widths are applied by column position, 0 to 3. The table must have at least as
                // many columns as MOKUHYO_COLSIZE has entries, or getColumn fails.
                trpitmListTable.getColumnModel().getColumn(i).setPreferredWidth(MOKUHYO_COLSIZE[i]);
            }
        }
        return trpitmListTable;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
     */
    public void selected(CListSelectedEvent e) {
        // Called by the table on a row double-click (registered through addListDClickListener); it
        // opens the edit dialog for that row's model index.
        mokuhyoDialogAction(OPERATION_TYPE.UPDATE, e.getModelIndex());
    }

    /**
     * 目標を削除します。<br/>
     * 
     * @param index テーブルの行インデックス
     */

    protected void removeIndex(final int index) {
        // Deletes only when the report is before start and the row has no answers. Otherwise it
        // clears earlier messages, so that only the delete error is shown, and opens the error
        // dialog.
        if (isMokuhyoBeforeStartflg() && checkTRpansSetBySingle(index)) {
            getTrpitmListTable().removeData(index);
        } else {

            getMessageViewer().clear();
            addErrorMessage(this, "sptkgkru.msg.error.mokuhyodelete", new Object[] {});
            SwingUtil.showErrorInfoDialog(this);

        }

    }

    /**
     * SptkGkru目標項目に目標解答を持つか確認します。<br/>
     * 
     * @param index テーブルの行インデックス
     * @return 目標解答をない場合、true,あり、false
     *         
     */
    protected boolean checkTRpansSetBySingle(final int index) {
        // A null or empty answer set both count as "no answers" and return true.
        Set<TRpans> trpansSet = getTrpitmListTable().getData(index).getTRpans();
        // 解答件数は0の場合、true, 0より大きい場合、false
        return (trpansSet == null || trpansSet.size() == 0);
    }

    /**
     * レポートに属するＳＴ解答がないか確認します。
     * @return   解答がない場合、true、ある場合、false
     */
    protected boolean checkTRpansCount() {

        // With no report ID the service is not called and the result is true, as for a report
        // without answers. Otherwise any non-zero count returns false.
        if (getGakrepid() != null) {
            Long countAllAnswer = getSptkGkruService().countAllAnswer(getGakrepid());
            if (!countAllAnswer.equals(ANSWERCOUNT_NODATA)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 目標項目のテーブルデータリストを取得します。<br/>
     * 
     * @return TrpitmリストTableのリスト
     */

    protected List<TRpitm> getTRpitmDataList() {
        // Returns the list backing the table. The move buttons reorder it, and getNewMhitmNo and
        // mappingToRequest read it.
        return getTrpitmListTable().getDataList();
    }

    /**
     * @return trpitmList
     */
    protected List<TRpitm> getTRpitmList() {
        return trpitmList;
    }

    /**
     * @param trpitmList セットする trpitmList
     */
    protected void setTRpitmList(final List<TRpitm> trpitmList) {
        this.trpitmList = trpitmList;
    }

    /**
     * 新規登録モード切替。<br/>
     */
    public void changeToCreateMode() {
        // Create mode enables adding, treats the report as before start and restarts numbering at
        // 1.
        getNewTrpitmButton().setEnabled(true);
        setMokuhyoBeforeStartflg(true);
        newMhitmNo = DEFAULT_MHITMNO;
    }

    /**
     * 更新モード切替。<br/>
     * ＳＴ問題を始まる前のみ、新な目標を追加可能
     * 
     * @param mokuhyoResult 要求日時を開始する前、true、そうでない場合：false
     * 
     */
    public void changeToUpdateMode(final boolean mokuhyoResult) {
        // 新な目標を追加する場合、回答データを存在するかチェック
        if (checkTRpansCount()) {
            getNewTrpitmButton().setEnabled(mokuhyoResult);
        } else {
            getNewTrpitmButton().setEnabled(false);
        }

        // The flag is stored whatever the answer count, because removeIndex and
        // mokuhyoDialogAction check it per row together with that row's own answers.
        setMokuhyoBeforeStartflg(mokuhyoResult);
    }

    /**
     * ＳＴ問題を始まる前フラグ を取得します。<br/>
     * 
     * @return ＳＴ問題を始まる前フラグ
     */
    public boolean isMokuhyoBeforeStartflg() {
        return mokuhyoBeforeStartflg;
    }

    /**
     * ＳＴ問題を始まる前フラグ を設定します。<br/>
     * 
     * @param mokuhyoBeforeStartflg ＳＴ問題を始まる前フラグ
     */
    public void setMokuhyoBeforeStartflg(final boolean mokuhyoBeforeStartflg) {
        this.mokuhyoBeforeStartflg = mokuhyoBeforeStartflg;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
     */
    public boolean isChanged() {
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getTRpitmList()));
        // Compares the current trpitmList with the baseline taken in mappingFromResponse, using
        // the properties registered there.
        return stateChangedChecker.isChanged(getTRpitmList());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object) 
     * 
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response must be a non-null TGkrep; otherwise Assert raises an error before any
        // state changes.
        Assert.notNull(response, "responseにnullは指定できません");
        Assert.isTrue(response instanceof TGkrep, "responseがTGkrepではありません");
        // 戻った型をTGkrepに型変換
        final TGkrep tgkrep = (TGkrep) response;

        // The report ID is kept so that checkTRpansCount can later count answers for this report.
        setGakrepid(((TGkrep) response).getGakrepid());

        List<TRpitm> responseTrpitmList;

        if (tgkrep.getTRpitms() != null) {
            // Copies the items into a new list so that sorting does not reorder the entity's own
            // collection. A null collection gives an empty table.
            responseTrpitmList = new ArrayList<TRpitm>(tgkrep.getTRpitms());
        } else {
            // テーブルに初期化
            responseTrpitmList = new ArrayList<TRpitm>();
        }

        // Sorts by the sortNo property, which is the order mappingToRequest writes back.
        Collections.sort(responseTrpitmList, new BeanComparator("sortNo"));

        setTRpitmList(responseTrpitmList);
        getTrpitmListTable().setDataList(getTRpitmList());
        // stateChangedCheckerを初期化
        stateChangedChecker = new BeanListStateChangedChecker<TRpitm>();
        this.stateChangedChecker.setPropertyNames("comp_id.mhitmNo", "mhitmnam", "hyokaflg", "mhkgrpcd");
        this.stateChangedChecker.setBeforeBeanList(getTRpitmList());

        // The next number is computed from the items just loaded, so new items continue after the
        // highest existing number.
        newMhitmNo = getNewMhitmNo();
        return response;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        Assert.notNull(request, "requestにnullは指定できません");
        TRpitm trpitm = null;

        // Walks the table list in display order and post-increments newMhitmNo for each item
        // without a number. For example, existing numbers 1, 2 and 5 give newMhitmNo 6, so two new
        // items get 6 and 7. The request must be a TGkrep, or the cast that stores the items
        // fails.
        for (int i = 0; i < getTRpitmDataList().size(); i++) {
            trpitm = (TRpitm) getTRpitmDataList().get(i);
            if (trpitm.getComp_id() == null) {
                trpitm.setComp_id(new TRpitmPK());
                trpitm.getComp_id().setMhitmNo(newMhitmNo++);
            } else {
                if (trpitm.getComp_id().getMhitmNo() == null) {
                    trpitm.getComp_id().setMhitmNo(newMhitmNo++);
                }
            }
            // sortNo is the 1-based display position, so a reorder made with the move buttons is
            // saved.
            trpitm.setSortNo(i + 1);
        }
        ((TGkrep) request).setTRpitms(new HashSet<TRpitm>(getTRpitmDataList()));

        return request;
    }

    /**
     * 次追加目標を返却する。<br/>
     * 
     * @return newMhitmNo
     */

    protected Integer getNewMhitmNo() {
        // Starts at 1 and raises the value to one past any larger-or-equal number found. Numbers 3
        // and 7 give 8, and a list with no numbered items gives 1.
        newMhitmNo = DEFAULT_MHITMNO;

        for (TRpitm trpitm : getTRpitmDataList()) {
            if (trpitm.getComp_id() != null && trpitm.getComp_id().getMhitmNo() != null
                    && trpitm.getComp_id().getMhitmNo() >= newMhitmNo) {
                newMhitmNo = trpitm.getComp_id().getMhitmNo() + 1;
            }

        }

        return newMhitmNo;
    }

    /**
     * レポートIDを取得します。<br/>
     * 
     * @return レポートID
     */
    public Integer getGakrepid() {
        return gakrepid;
    }

    /**
     * レポートID　を設定します。<br/>
     * 
     * @param gakrepid レポートID
     */
    public void setGakrepid(final Integer gakrepid) {
        this.gakrepid = gakrepid;
    }

    /**
     * SptkGkru問題アプリケーションサービスを取得します。
     * 
     * @return SptkGkru問題アプリケーションサービスオブジェクト。
     */
    protected SptkGkruAppService getSptkGkruService() {
        // Looks the service up from the registry on every call instead of caching it.
        return (SptkGkruAppService) ApplicationServiceRegistry.getServiceObject(SptkGkruAppService.class);
    }

    public boolean verify(MessageViewer messageViewer) {
        // Delegates to SwingUtil over this panel's direct child components.
        return SwingUtil.verifyStates(messageViewer, this.getComponents());

    }

}
