/*
 * Swing panel that edits the target-person conditions attached to an AKsmst record and can preview
 * who those conditions currently select. mappingFromResponse loads the conditions in stored order
 * and restores each one's saved KessekiSendTaisyRequest through ObjectFileManager into three
 * parallel maps keyed by the AKsmtj row. It then fills the table and records a baseline for
 * isChanged. The new button and each row's select button or double-click open a modal
 * SskkMssuTaisyJokenDialog, whose result is written back into those maps and into updateAKsmtjSet.
 * mappingToRequest renumbers the rows in view order, copies edited entries into update maps keyed
 * by condition ID, and puts the rows back on the request.
 */
package com.belnonex.campus.system.sseki.sskk.mssu.ui.swing;

import com.belnonex.campus.domain.AKsmst;
import com.belnonex.campus.domain.AKsmtj;
import com.belnonex.campus.domain.AKsmtjPK;
import com.belnonex.campus.domain.Jkmst;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.sseki.app.SsekCommonAppService;
import com.belnonex.campus.domain.sseki.bean.SsekKokiStartdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.ObjectFileManager;
import com.belnonex.campus.frameworkx.file.ObjectStoreException;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.util.UnyouUtil;
import com.belnonex.campus.system.sseki.common.app.KessekiSendCommonAppService;
import com.belnonex.campus.system.sseki.common.bean.ExtractTaisyGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindGakseRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendFindKyosyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTaisyRequest;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTaisyResponse;
import com.belnonex.campus.system.sseki.common.bean.KessekiSendTargetResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

/**
 * Serves as request mapper, response mapper and change checker for its parent screen. The three
 * condition maps, the update set and the table's data list share the same AKsmtj objects as keys,
 * so they must be kept in step.
 */
public class SskkMssuTaisyPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

    /** serialVersionUID */
    private static final long serialVersionUID = 1600527368157683261L;

    private static final Logger logger = Logger.getLogger(SskkMssuTaisyPanel.class);

    /** 条件一覧テーブル列サイズ */
    private static final int[] COLSIZE_TAISYJOKENLIST = {21, 904};

    /**
     * Property keys read from the user environment in getExtractTaisyGakseRequest: the first under
     * the attendance scope, the second under the all scope and the third under the timetable
     * scope.
     */
    private static final String UNPRP_KIKANKN = "kikankn";
    private static final String UNPRP_SEIDOKN = "seidokn";
    private static final String UNPRP_DEFAULT_JYUGYO_DAYS_CODE = "defaultJyugyoDaysCode";

    /** ボタン「現在の対象者」 */
    private CButton currentTargetButton = null;

    /** 右上の新規ボタン */
    private CButton addButton = null;

    /** 対象者条件一覧スクロールパネル */
    private CTableScrollPane taisyJokenListTableScrollPane = null;

    /** 対象者条件一覧表 */
    private CListTable<AKsmtj> taisyJokenListTable = null;

    /** 選択データ */
    private AKsmst selectedData;

    /** 対象者条件生成・検索形式リストMap */
    private Map<AKsmtj, KessekiSendTaisyRequest> jokenTaisyRequestMap;

    /** 成績モジュール対象者情報引数MAP */
    private Map<AKsmtj, KessekiSendFindGakseRequest> jokenGakseRequestMap;

    /** 教室モジュール対象者情報引数MAP */
    private Map<AKsmtj, KessekiSendFindKyosyRequest> jokenKyosyRequestMap;

    /** 条件のダミーID */
    private int dummyId = -1;

    /** 条件の必要な項目の更新セット */
    private Set<AKsmtj> updateAKsmtjSet;

    /** 成績MAP（条件ID、成績モジュール対象者情報引数MAP） */
    private Map<Integer, KessekiSendFindGakseRequest> updateGakseJokenMap;

    /** 教室MAP（条件ID、教室モジュール対象者情報引数） */
    private Map<Integer, KessekiSendFindKyosyRequest> updateKyosyJokenMap;

    /** 成績モジュール対象者情報チェッカー */
    private BeanListStateChangedChecker<KessekiSendFindGakseRequest> gakseRequestCChecker
                                                = new BeanListStateChangedChecker<KessekiSendFindGakseRequest>();

    /** 教室モジュール対象者情報チェッカー */
    private BeanListStateChangedChecker<KessekiSendFindKyosyRequest> kyosyRequestCChecker
                                                = new BeanListStateChangedChecker<KessekiSendFindKyosyRequest>();

    /** 親パネル */
    private SskkMssuPanel parentPanel;


    /**
     * 処理種別
     */
    public static enum OPERATION_TYPE {
        /** 追加 */ ADD,
        /** 更新 */ UPDATE
    };


    /**
     * コンストラクタ
     * @param pparentPanel SskkMssuPanel
     */
    public SskkMssuTaisyPanel(SskkMssuPanel pparentPanel) {
        // initialize runs before the parent is set, so nothing it calls may use getParentPanel;
        // the parent is only needed later, as owner of the error dialog.
        initialize();
        setParentPanel(pparentPanel);
    }

    /**
     * 画面部品を初期化する。
     */
    protected void initialize() {
        // Each component gets its absolute position inside its own getter. Creating the scroll
        // pane also creates the table, so both are ready for the later steps.
        this.add(getCurrentTargetButton());
        this.add(getAddButton());
        this.add(getTaisyJokenListTableScrollPane());
        // The maps must exist before any dialog or mapping call, because their getters return the
        // fields as they are, with no null check.
        initializeJokenAndUpdateMaps();

        // テーブルのサイズを変更する,スクロールパネル内に含まれる想定
        resizingTaisyJokenListTable();
    }

    /**
     * Replaces every condition map, the update set and both update maps with empty ones.
     * mappingFromResponse calls it before reloading, so entries from a record shown earlier and
     * any unsaved edits are dropped.
     */
    public void initializeJokenAndUpdateMaps() {
        this.jokenTaisyRequestMap = new HashMap<AKsmtj, KessekiSendTaisyRequest>();
        this.jokenGakseRequestMap = new HashMap<AKsmtj, KessekiSendFindGakseRequest>();
        this.jokenKyosyRequestMap = new HashMap<AKsmtj, KessekiSendFindKyosyRequest>();
        this.updateAKsmtjSet = new HashSet<AKsmtj>();
        this.updateGakseJokenMap = new HashMap<Integer, KessekiSendFindGakseRequest>();
        this.updateKyosyJokenMap = new HashMap<Integer, KessekiSendFindKyosyRequest>();
    }

    /**
     * 「現在の対象者」ボタンを生成する。
     * @return ボタン「現在の対象者」
     */
    protected CButton getCurrentTargetButton() {
        // Built once; later calls return the same button.
        if (this.currentTargetButton == null) {
            this.currentTargetButton = new CButton();
            this.currentTargetButton.setMessage("sskkmssu.button.currenttarget");
            this.currentTargetButton.setLocation(new Point(6, 6));
            this.currentTargetButton.setSize(new Dimension(210, 24));
            this.currentTargetButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    //押下処理
                    executeFindCurrentTargetListAction();
                }
            });
        }
        return this.currentTargetButton;
    }

    /**
     * 「現在の対象者」ボタン押下時に対象者一覧ダイアログを生成する。
     * ※但し、成績抽出情報が正しくない場合にエラーメッセージを表示する。
     */
    protected void executeFindCurrentTargetListAction() {
        // Validation runs first, so no search is sent while a condition lacks an extraction
        // criterion. The messages it collected are shown in an error dialog owned by the parent
        // panel.
        if (!checkJokenTaisyRequestMap()) {
            SwingUtil.showErrorInfoDialog(getParentPanel());
            return;
        }

        // The service receives the whole condition map, keyed by row, together with the term and
        // date settings from getExtractTaisyGakseRequest. Its response is turned into the
        // displayed list by a second service call.
        KessekiSendTaisyResponse sendTaisyInfo = getKessekiSendCommonAppService().findSendTaisyInfo(
                                                                            getJokenTaisyRequestMap(), getExtractTaisyGakseRequest());
        List<KessekiSendTargetResponse> targetList = createKessekiSendTargetList(sendTaisyInfo);
        SskkMssuTaisyListDialog dialog = new SskkMssuTaisyListDialog(targetList);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        // The dialog is modal, so setVisible blocks until the list dialog is closed.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 「対象者（成績抽出情報）」の抽出条件が指定されていない場合、エラーメッセージを追加する。
     * @return checkResult 判定結果
     */
    protected boolean checkJokenTaisyRequestMap() {
        // Clearing first means the viewer holds only the messages from this run.
        getMessageViewer().clear();

        boolean checkResult = true;
        // Rows with no entry in the request map, such as rows loaded with an empty file ID, are
        // skipped rather than reported.
        for (AKsmtj aksmtj : getTaisyJokenListTable().getDataList()) {
            KessekiSendTaisyRequest taisyRequest = getJokenTaisyRequestMap().get(aksmtj);
            if (taisyRequest != null) {
                KessekiSendFindGakseRequest gakseRequest = taisyRequest.getGakseRequest();
                if (!isSelectedExtractInfo(gakseRequest)) {
                    MessageUtil.addErrorMessage(getMessageViewer(), getTaisyJokenListTableScrollPane()
                                 , MessageManager.getMessage("sskkmssu.msg.taisyjoken.errorextract"
                                 , new Object[]{aksmtj.getJkmst().getJokennam()}));
                    // The loop continues after a failure, so one message is added for each
                    // incomplete condition. With an empty table the result stays true.
                    checkResult &= false;
                }
            }
        }
        return checkResult;
    }


    /**
     * Returns true only when gakseRequest is non-null and at least one of its five use flags
     * equals TAISYOU_YES. For example, a request with only the consecutive-days flag set passes,
     * while one with all five flags unset fails.
     */
    protected boolean isSelectedExtractInfo(KessekiSendFindGakseRequest gakseRequest) {
        if (gakseRequest == null) return false;
        return (KubunCommon.TAISYOU_YES.valueEquals(gakseRequest.getUseKessekirituFlg())
                || KubunCommon.TAISYOU_YES.valueEquals(gakseRequest.getUseRenzokuKessekiDayFlg())
                || KubunCommon.TAISYOU_YES.valueEquals(gakseRequest.getUseRenzokuKessekiJigenFlg())
                || KubunCommon.TAISYOU_YES.valueEquals(gakseRequest.getUseSameKskkyonoFlg())
                || KubunCommon.TAISYOU_YES.valueEquals(gakseRequest.getUseKougiKessekiFlg()));
    }

    /**
     * 送信対象者のリストを生成する。
     * @param sendTaisyInfo
     * @return 送信対象者のリスト
     */
    protected List<KessekiSendTargetResponse> createKessekiSendTargetList(KessekiSendTaisyResponse sendTaisyInfo) {
        // 送信対象者一覧を検索
       return getKessekiSendCommonAppService().findTargetListInfo(sendTaisyInfo);
    }

    /**
     * 対象学生の抽出条件を生成して返す。
     * @return extractTaisyGakseRequest
     */
    protected ExtractTaisyGakseRequest getExtractTaisyGakseRequest() {

        // The same year goes into both the later-term start lookup and the extraction request.
        Integer risyunen = UnyouUtil.getUnyounen();
        String seidokn = UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, UNPRP_SEIDOKN);

        SsekKokiStartdyRequest kokiRequest = new SsekKokiStartdyRequest();
        kokiRequest.setRisyunen(risyunen);
        kokiRequest.setJgydyscd(UserManager.get().getEnv().getString(KubunCommon.UNYOU_JIKANWARI, UNPRP_DEFAULT_JYUGYO_DAYS_CODE));

        ExtractTaisyGakseRequest extractRequest = new ExtractTaisyGakseRequest();
        extractRequest.setRisyunen(risyunen);

        // When the system code matches SEIDO_GAKUNEN, the semester is fixed to the spring value;
        // otherwise the current operating semester from UnyouUtil is used.
        if (KubunCommon.SEIDO_GAKUNEN.valueEquals(seidokn)) {
            extractRequest.setSemekikn(KubunCommon.SEMESTER_HARU.getValue());
       } else {
           extractRequest.setSemekikn(UnyouUtil.getSemekikn());
       }

        extractRequest.setKikankn(UserManager.get().getEnv().getString(KubunCommon.UNYOU_SYUSSEKI, UNPRP_KIKANKN));
        // The later-term start day comes from the service, using the year and default class-days
        // code set on kokiRequest above.
        extractRequest.setKoukiStartDay(getSsekCommonAppService().findKokiStartdy(kokiRequest));
        // Today's system date, passed through DateUtil.adjustDate before it is stored.
        extractRequest.setNowSysdate(DateUtil.adjustDate(DateUtil.getNowSystemDate()));
        return extractRequest;
    }

    /**
     * 新規ボタンを生成する。
     * @return ボタン「新規」
     */
    protected CButton getAddButton() {
        if (this.addButton == null) {
            addButton = new CButton();
            // Placed at a fixed position near the right edge; its look comes from the CREATE
            // attribute, not from settings made here.
            addButton.setLocation(new Point(759, 6));
            addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
            addButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // 新規ボタン押下時にダイアルログを表示する。
                    displayNewTaisyJyokenDialog();
                }
            });
        }
        return this.addButton;
    }
    /**
     * 「対象者条件選択」を表示する。
     * それに伴い「対象者条件」を追加する。
     */
    protected void displayNewTaisyJyokenDialog() {

        // ダミーIDで新しい「対象者条件」を生成する。
        dummyId--;
        // AKsmtjエンティティの生成
        AKsmtj aksmtj = new AKsmtj();
        // dummyId starts at -1 and is decremented before use, so the first new condition gets -2,
        // the next -3, and so on. It is never reset, so new conditions in this panel never share
        // an ID. selectedData stays null until mappingFromResponse has run, so adding a condition
        // needs a loaded record.
        aksmtj.setComp_id(new AKsmtjPK(selectedData.getKskmsgcd(), dummyId));

        Jkmst jkmst = new Jkmst();
        jkmst.setJokenId(dummyId);
        // The current user is cast to KikanUser. Its function name, and the Kyosy looked up by its
        // target ID, are stamped on the new condition.
        jkmst.setKinounam(((KikanUser) UserManager.get()).getKinounam());
        jkmst.setKyosy(getKyosyAppService().findUniqueKyosyByKyosyoId(((KikanUser) UserManager.get()).getTaisyId()));
        aksmtj.setJkmst(jkmst);

        // Fresh, empty student and classroom request beans are prepared for the dialog to fill.
        KessekiSendTaisyRequest taisyRequest = new KessekiSendTaisyRequest();
        taisyRequest.setGakseRequest(new KessekiSendFindGakseRequest());
        taisyRequest.setKyosyRequest(new KessekiSendFindKyosyRequest());


        SskkMssuTaisyJokenDialog dialog = new SskkMssuTaisyJokenDialog(jkmst, taisyRequest, SskkMssuTaisyJokenDialog.OPE_TYPE.ADD);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        // The dialog is modal, so the code below runs only after it closes, and only if it was not
        // cancelled.
        dialog.setVisible(true);

        // キャンセルされなかった場合
        if (!dialog.isCancelflg()) {
            // The classroom check flag is taken from the dialog before the beans are mapped. The
            // beans returned by the dialog's mapping methods go into the student and classroom
            // maps, and taisyRequest goes into the request map. Adding the row to updateAKsmtjSet
            // marks it to be copied by mappingToRequest.
            taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
            getJokenGakseRequestMap().put(aksmtj, (KessekiSendFindGakseRequest) dialog.gakseMappingToRequest(taisyRequest.getGakseRequest()));
            getJokenKyosyRequestMap().put(aksmtj, (KessekiSendFindKyosyRequest) dialog.kyosyMappingToRequest(taisyRequest.getKyosyRequest()));
            getJokenTaisyRequestMap().put(aksmtj, taisyRequest);
            getUpdateAKsmtjSet().add(aksmtj);

            // The dialog also receives the new Jkmst; after that the row is appended to the table
            // and the column widths are reapplied.
            dialog.mappingToRequest(aksmtj.getJkmst());

            // テーブルにデーターを追加する。
            getTaisyJokenListTable().addData(aksmtj);

            // テーブルのスクロールパネルの変更を反映する。
            resizingTaisyJokenListTable();
        }
    }

    /**
     * 対象者ダイアログを表示する。
     * @param pAksmtj 対象者条件
     */
    protected void displayUpdateTaisyJyokenDialog(AKsmtj pAksmtj) {

        // The defaults are new empty beans, replaced below by the stored ones when the row has map
        // entries. Rows without entries open with blank criteria.
        KessekiSendTaisyRequest taisyRequest = new KessekiSendTaisyRequest();
        KessekiSendFindGakseRequest gakseRequest = new KessekiSendFindGakseRequest();
        KessekiSendFindKyosyRequest kyosyRequest = new KessekiSendFindKyosyRequest();

        if (getJokenGakseRequestMap().containsKey(pAksmtj)) {
            gakseRequest = getJokenGakseRequestMap().get(pAksmtj);
        }

        if (getJokenKyosyRequestMap().containsKey(pAksmtj)) {
            kyosyRequest = getJokenKyosyRequestMap().get(pAksmtj);
        }

        taisyRequest.setGakseRequest(gakseRequest);
        taisyRequest.setKyosyRequest(kyosyRequest);

        // The row's existing Jkmst is handed to the dialog in UPDATE mode.
        SskkMssuTaisyJokenDialog dialog = new SskkMssuTaisyJokenDialog(pAksmtj.getJkmst(), taisyRequest, SskkMssuTaisyJokenDialog.OPE_TYPE.UPDATE);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // キャンセルされなかった場合
        if (!dialog.isCancelflg()) {

            // A delete removes the row from the table, all three maps and the update set, so
            // validation, the change check and mappingToRequest no longer see it.
            if (dialog.isDeleteflg()) {
                // テーブルにデーターを削除
                getTaisyJokenListTable().removeData(pAksmtj);
                getJokenTaisyRequestMap().remove(pAksmtj);
                getJokenGakseRequestMap().remove(pAksmtj);
                getJokenKyosyRequestMap().remove(pAksmtj);
                getUpdateAKsmtjSet().remove(pAksmtj);
            } else {

                // ダイヤログの内容でdomainを更新
                taisyRequest.setKyosyRequest(new KessekiSendFindKyosyRequest());
                taisyRequest.getKyosyRequest().setUseCheckFlag(dialog.getKyosyUseCheckValue());
                // The student bean passed in is the stored one, or the fresh default, and the
                // results replace the row's entries in all three maps. The row is marked in
                // updateAKsmtjSet whenever the dialog is confirmed, even if nothing was edited.
                getJokenGakseRequestMap().put(pAksmtj, (KessekiSendFindGakseRequest) dialog.gakseMappingToRequest(taisyRequest.getGakseRequest()));
                getJokenKyosyRequestMap().put(pAksmtj, (KessekiSendFindKyosyRequest) dialog.kyosyMappingToRequest(taisyRequest.getKyosyRequest()));
                getJokenTaisyRequestMap().put(pAksmtj, taisyRequest);
                getUpdateAKsmtjSet().add(pAksmtj);

                dialog.mappingToRequest(pAksmtj.getJkmst());
            }
            // テーブルのデーター更新
            getTaisyJokenListTable().buildList();

            // テーブルのスクロールパネルの変更を反映する。
            resizingTaisyJokenListTable();
        }
    }


    /**
     * テーブルスクロールパネルを生成する。
     * @return taisyJokenListTableScrollPane テーブルスクロールパネル
     */
    protected CTableScrollPane getTaisyJokenListTableScrollPane() {
        // The field is assigned before setViewportView calls getTaisyJokenListTable, which calls
        // back into this method through setPane. Because of that early assignment, the callback
        // returns the same pane instead of recursing.
        if (this.taisyJokenListTableScrollPane == null) {
            this.taisyJokenListTableScrollPane = new CTableScrollPane();
            this.taisyJokenListTableScrollPane.setLocation(new Point(6, 36));
            this.taisyJokenListTableScrollPane.setSize(new Dimension(907, 206));
            this.taisyJokenListTableScrollPane.setViewportView(getTaisyJokenListTable());
        }
        return this.taisyJokenListTableScrollPane;
    }

    /**
     * テーブルを生成する。
     * @return taisyJokenListTable
     */
    protected CListTable<AKsmtj> getTaisyJokenListTable() {
        // The table field is likewise assigned before setPane calls back into the pane getter,
        // which may in turn ask for this table. The column widths set after this block are
        // reapplied on every call, not only at creation.
        if (this.taisyJokenListTable == null) {
            this.taisyJokenListTable = new CListTable<AKsmtj>();
            this.taisyJokenListTable.setAutoResizeColumnWidth(true);
            this.taisyJokenListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            this.taisyJokenListTable.setEnabled(true);
            this.taisyJokenListTable.setSortable(false);
            this.taisyJokenListTable.getTableHeader().setReorderingAllowed(false);
            this.taisyJokenListTable.setRequestFocusEnabled(true);
            this.taisyJokenListTable.setOpaque(true);
            this.taisyJokenListTable.setColumnSelectionAllowed(false);
            this.taisyJokenListTable.setShowGrid(true);
            this.taisyJokenListTable.setShowHorizontalLines(true);
            this.taisyJokenListTable.setShowVerticalLines(true);
            this.taisyJokenListTable.setSize(new Dimension(899, 80));
            this.taisyJokenListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            this.taisyJokenListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
            this.taisyJokenListTable.setPane(getTaisyJokenListTableScrollPane());
            // Column 0 is the select button and column 1 is the condition name read from
            // jkmst.jokennam, matching the two widths in COLSIZE_TAISYJOKENLIST (21 and 904).
            this.taisyJokenListTable.addSelectButton("", "select", new CListSelectedListener[] {
                new CListSelectedListener() {
                    public void selected(CListSelectedEvent e) {
                        // 対象者ダイアログを表示する。
                        displayUpdateTaisyJyokenDialog((AKsmtj) e.getSource());
                    }
                }});
            this.taisyJokenListTable.addItem(MessageManager.getMessage("sskkmssu.title.taisy")
                                           , "jkmst.jokennam");

            // ダブルクリック
            this.taisyJokenListTable.addListDClickListener( new CListSelectedListener() {
                // Double-clicking a row opens the same update dialog as its select button.
                public void selected(CListSelectedEvent e) {
                    // 対象者ダイアログを表示する。
                    displayUpdateTaisyJyokenDialog((AKsmtj) e.getSource());
                }
            });
        }
        // 列幅の変更
        this.taisyJokenListTable.setColumnWidth(COLSIZE_TAISYJOKENLIST);
        return this.taisyJokenListTable;
    }

    /**
     * 対象者条件一覧表のサイズを変更する。
     */
    protected void resizingTaisyJokenListTable() {
        // Sets each column's preferred width from COLSIZE_TAISYJOKENLIST, so the table must
        // already have at least two columns; the select button and name item added in the getter
        // provide them.
        for (int i = 0; i < COLSIZE_TAISYJOKENLIST.length; i++) {
            this.getTaisyJokenListTable().getColumnModel().getColumn(i)
                .setPreferredWidth(COLSIZE_TAISYJOKENLIST[i]);
        }
    }


    /**
     * request must be an AKsmst whose getAKsmhs() is non-null; otherwise the cast or the call
     * below fails.
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        //表示されている順にnoを保存
        List<AKsmtj> listViewOrderedList = getTaisyJokenListTable().getOrderedDataListByView();
        // Each row's sequence number becomes its 1-based position in the view, so rows shown as A,
        // B, C get jknseqno 1, 2, 3. This is the order mappingFromResponse sorts by when the
        // record is loaded again.
        for (int i = 0; i < listViewOrderedList.size(); i++) {
            // 更新・追加のもののみ条件IDごとにマップに保存
            if (getUpdateAKsmtjSet().contains(listViewOrderedList.get(i))) {

                // Only rows in updateAKsmtjSet are copied, keyed by condition ID, so new rows
                // appear under their negative dummy IDs. The update maps are not cleared here;
                // they keep entries from earlier calls until initializeJokenAndUpdateMaps runs.
                getUpdateGakseJokenMap().put(
                        listViewOrderedList.get(i).getJkmst().getJokenId(),
                        getJokenGakseRequestMap().get(listViewOrderedList.get(i)));
                getUpdateKyosyJokenMap().put(
                        listViewOrderedList.get(i).getJkmst().getJokenId(),
                        getJokenKyosyRequestMap().get(listViewOrderedList.get(i)));
            }
            listViewOrderedList.get(i).getComp_id().setJknseqno(i + 1);
        }

        ((AKsmst) request).getAKsmhs().setAKsmtjs(new HashSet<AKsmtj>(listViewOrderedList));

        // By this point the request's AKsmtj set holds exactly the rows in the table, so deleted
        // rows drop out. The remaining fields come from the child components.
        SwingUtil.mappingComponentsToRequest(request, getComponents());
        return request;
    }

    /**
     * Loads the record's conditions in stored sequence order and resets all condition state;
     * response must be an AKsmst.
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // A null response is rejected before any state changes.
        Assert.notNull(response, "response\u306bnull\u306f\u6307\u5b9a\u3067\u304d\u307e\u305b\u3093");

        //対象者リスト編集
        selectedData = (AKsmst) response;
        List<AKsmtj> aksmtjList;
        // A missing AKsmhs or condition set gives an empty table instead of an error. The list is
        // then sorted by comp_id.jknseqno, the order mappingToRequest wrote.
        if (this.selectedData.getAKsmhs() != null
                && this.selectedData.getAKsmhs().getAKsmtjs() != null) {
            aksmtjList = new ArrayList<AKsmtj>(this.selectedData.getAKsmhs().getAKsmtjs());
        } else {
            aksmtjList = new ArrayList<AKsmtj>();
        }
        //条件の順序でソート
        Collections.sort(aksmtjList, new BeanComparator("comp_id.jknseqno"));

        // 対象者条件のFileIdから対象者条件のBeanを読み込む。そしてHashMapに保存する。
        initializeJokenAndUpdateMaps();
        // Conditions with an empty file ID get no map entries. Validation therefore skips them,
        // and the current lists used by isChanged hold null for them.
        for (AKsmtj aksmtj : aksmtjList) {
            try {
                if (StringUtil.notEmpty(aksmtj.getJkmst().getFileId())) {
                    // The restored request's student and classroom beans are also stored in the
                    // other two maps, and the dialogs and the change check read them from there.
                    KessekiSendTaisyRequest taisyRequest = this.getObjectFileManager()
                                                               .restore(aksmtj.getJkmst().getFileId()
                                                               , KessekiSendTaisyRequest.class);
                    // beanをHashMapに保存
                    getJokenTaisyRequestMap().put(aksmtj, taisyRequest);
                    getJokenGakseRequestMap().put(aksmtj, taisyRequest.getGakseRequest());
                    getJokenKyosyRequestMap().put(aksmtj, taisyRequest.getKyosyRequest());
                }
            } catch (ObjectStoreException e) {
                // A read failure is logged and reported for that condition, and the loop goes on
                // with the rest. Empty beans are stored in its place so the row can still be
                // opened and edited.
                logger.warn(e, "対象者条件の読み込みに失敗しました。（条件名=[%s]）"
                            , new Object[] {aksmtj.getJkmst().getJokennam()});

                MessageUtil.addErrorMessage(getMessageViewer(), null
                        , MessageManager.getMessage("sskkmssu.msg.readerror"
                        , new Object[]{aksmtj.getJkmst().getJokennam()}));

                // 読み込みに失敗したら、空のbeanを保存しておく。
                getJokenTaisyRequestMap().put(aksmtj, new KessekiSendTaisyRequest());
                getJokenGakseRequestMap().put(aksmtj, new KessekiSendFindGakseRequest());
                getJokenKyosyRequestMap().put(aksmtj, new KessekiSendFindKyosyRequest());
            }
        }

        //対象者条件表にデータをセット
        getTaisyJokenListTable().setDataList(aksmtjList);

        // テーブルのサイズを変更する
        resizingTaisyJokenListTable();

        // 変更チェックリストを生成
        gakseRequestCChecker = new BeanListStateChangedChecker<KessekiSendFindGakseRequest>();
        // The baseline is taken after the maps and table are filled, so isChanged compares later
        // states against the record as loaded.
        gakseRequestCChecker.setBeforeBeanList(getCurrentGakseRequest());
        kyosyRequestCChecker = new BeanListStateChangedChecker<KessekiSendFindKyosyRequest>();
        kyosyRequestCChecker.setBeforeBeanList(getCurrentKyosyRequest());

        // The remaining fields of the child components are filled from the same response.
        SwingUtil.mappingComponentsFromResponse(response, getComponents());
        return response;
    }


    /**
     * 成績の引数を更新用のリストに変換して返す。
     * @return tmpGakseList、成績の引数
     */
    public List<KessekiSendFindGakseRequest> getCurrentGakseRequest() {
        // Builds the list in table order, one entry per row, with null where a row has no map
        // entry. Both the baseline and isChanged rely on this order.
        List<KessekiSendFindGakseRequest> tmpGakseList = new ArrayList<KessekiSendFindGakseRequest>();
        for (AKsmtj aksmtj : getTaisyJokenListTable().getDataList()) {
            tmpGakseList.add(getJokenGakseRequestMap().get(aksmtj));
        }
        return tmpGakseList;
    }

    /**
     * 教室の引数を更新用のリストに変換して返す。
     * @return tmpKyosyList、教室の引数
     */
    public List<KessekiSendFindKyosyRequest> getCurrentKyosyRequest() {
        // Same as the student list above, but for the classroom beans.
        List<KessekiSendFindKyosyRequest> tmpKyosyList = new ArrayList<KessekiSendFindKyosyRequest>();
        for (AKsmtj aksmtj : getTaisyJokenListTable().getDataList()) {
            tmpKyosyList.add(getJokenKyosyRequestMap().get(aksmtj));
        }
        return tmpKyosyList;
    }

    public boolean isChanged() {
        // Only the student and classroom request lists are compared with the baseline; a change to
        // a row's Jkmst alone does not count here.
        return gakseRequestCChecker.isChanged(getCurrentGakseRequest())
                || kyosyRequestCChecker.isChanged(getCurrentKyosyRequest());
    }

    /**
     * Each service getter looks the service up in ApplicationServiceRegistry on every call instead
     * of keeping it.
     */
    protected ObjectFileManager getObjectFileManager() {
        return (ObjectFileManager) ApplicationServiceRegistry.getServiceObject(ObjectFileManager.class);
    }

    /**
     * KyosyAppServiceを取得する。
     * @return kyosyAppSerives
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry
                .getServiceObject(KyosyAppService.class);
    }

    protected KessekiSendCommonAppService getKessekiSendCommonAppService() {
        return (KessekiSendCommonAppService) ApplicationServiceRegistry.getServiceObject(KessekiSendCommonAppService.class);
    }

    protected SsekCommonAppService getSsekCommonAppService() {
        return (SsekCommonAppService) ApplicationServiceRegistry.getServiceObject(SsekCommonAppService.class);
    }

    /**
     * Returns the live map. Validation, the change check, the dialogs and mappingToRequest all
     * look entries up by the table's row objects, so a replacement map must use the same keys.
     */
    public Map<AKsmtj, KessekiSendTaisyRequest> getJokenTaisyRequestMap() {
        return jokenTaisyRequestMap;
    }

    public void setJokenTaisyRequestMap(Map<AKsmtj, KessekiSendTaisyRequest> jokenTaisyRequestMap) {
        this.jokenTaisyRequestMap = jokenTaisyRequestMap;
    }

    public Map<AKsmtj, KessekiSendFindGakseRequest> getJokenGakseRequestMap() {
        return jokenGakseRequestMap;
    }

    public void setJokenGakseRequestMap(Map<AKsmtj, KessekiSendFindGakseRequest> jokenGakseRequestMap) {
        this.jokenGakseRequestMap = jokenGakseRequestMap;
    }

    public Map<AKsmtj, KessekiSendFindKyosyRequest> getJokenKyosyRequestMap() {
        return jokenKyosyRequestMap;
    }

    public void setJokenKyosyRequestMap(Map<AKsmtj, KessekiSendFindKyosyRequest> jokenKyosyRequestMap) {
        this.jokenKyosyRequestMap = jokenKyosyRequestMap;
    }

    /**
     * Rows added or edited since the last load; only these are copied into the update maps.
     */
    public Set<AKsmtj> getUpdateAKsmtjSet() {
        return updateAKsmtjSet;
    }

    public void setUpdateAKsmtjSet(Set<AKsmtj> updateAKsmtjSet) {
        this.updateAKsmtjSet = updateAKsmtjSet;
    }

    /**
     * Filled by mappingToRequest and keyed by condition ID, which is negative for conditions added
     * in this panel.
     */
    public Map<Integer, KessekiSendFindGakseRequest> getUpdateGakseJokenMap() {
        return updateGakseJokenMap;
    }

    public void setUpdateGakseJokenMap(
                        Map<Integer, KessekiSendFindGakseRequest> updateGakseJokenMap) {
        this.updateGakseJokenMap = updateGakseJokenMap;
    }

    public Map<Integer, KessekiSendFindKyosyRequest> getUpdateKyosyJokenMap() {
        return updateKyosyJokenMap;
    }

    public void setUpdateKyosyJokenMap(Map<Integer, KessekiSendFindKyosyRequest> updateKyosyJokenMap) {
        this.updateKyosyJokenMap = updateKyosyJokenMap;
    }

    /**
     * 親パネルを取得する。
     * @return parentPanel
     */
    protected SskkMssuPanel getParentPanel() {
        // Used as the owner of the error dialog shown when validation fails.
        return parentPanel;
    }

    /**
     * 親パネルを設定する。
     * @param pParentPanel the parentPanel to set
     */
    protected void setParentPanel(SskkMssuPanel pParentPanel) {
        this.parentPanel = pParentPanel;
    }
}
