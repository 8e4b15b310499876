/*
 * Implements the shared request-detail panel of a funding request screen, which subclasses bind to
 * concrete request, response and edit types. Each button handler follows the same path: validate
 * the input, confirm through JOptionPane or a modal SinseiDialog, build a typed update request,
 * call the subclass-supplied SinseFindAppService, commit the temporary attachments, and then
 * either refresh the enclosing AbstractSinsePanel table or, in cooperative mode, notify the
 * registered CooperativeFunctionListener. The request builders map the screen fields, pick the
 * next phase from the HSyort route rows, and merge invoice results from MojskControlAppService.
 * Button visibility and editability come from changeEditPanelControl, based on the login user's
 * role and the current phase. The processing type, the next phase and the parameters stored by
 * execute are shared state read across these calls.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBupin;
import com.belnonex.campus.domain.entity.HPhaseKey;
import com.belnonex.campus.domain.entity.HRyohi;
import com.belnonex.campus.domain.entity.HSinse;
import com.belnonex.campus.domain.entity.HSyort;
import com.belnonex.campus.domain.entity.HSyortKey;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.menus.app.KinouAppService;
import com.belnonex.campus.domain.ysnsk.app.HPhaseAppService;
import com.belnonex.campus.domain.ysnsk.app.HSyortAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHSinseListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYwbsyOperatknRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HVwkakInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessUserErrorException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunction;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionEvent;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionListener;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.function.FunctionRunnable;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.ysnsk.common.app.MojskCalculationType;
import com.belnonex.campus.system.ysnsk.common.app.MojskControlAppService;
import com.belnonex.campus.system.ysnsk.common.app.SinseFindAppService;
import com.belnonex.campus.system.ysnsk.common.app.SinseinoOverException;
import com.belnonex.campus.system.ysnsk.common.app.YsrnKrdnpAppService;
import com.belnonex.campus.system.ysnsk.common.app.ZanCheckAppService;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateRequest;
import com.belnonex.campus.system.ysnsk.common.bean.SinseUpdateResponse;
import com.belnonex.campus.system.ysnsk.common.bean.SkysnInfoRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckRequest;
import com.belnonex.campus.system.ysnsk.common.bean.ZanCheckResponse;
import com.belnonex.campus.system.ysnsk.common.util.YSDateUtil;

import java.awt.Component;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;

/**
 * 運資管理 資金調達画面 申請詳細パネルの抽象クラスです。
 * <p>
 * 各運資申請詳細パネルでこの申請詳細パネルを継承して使用します。
 *
 */
public abstract class AbstractSinseEditPanel<FR extends FindHSinseListRequest, RS extends HSinseInfoResponse, EI, UR extends SinseUpdateRequest>
    extends CPanel
    implements StateChangeChecker, StateVerifiable, RequestMapper, RouteConditionGettable, FunctionRunnable,
    CooperativeFunction<RS> {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -7080758864763278170L;
    /** ロガー */
    private static final Logger logger = Logger.getLogger(AbstractSinseEditPanel.class);
    /**
     * Key read from the KubunCommon.UNYOU_KINOU section of the user environment by getKinouchange.
     * When the key is absent, the panel falls back to the applicant mode.
     */
    private static final String KINOUCHANGE = "kinouchange";
    /**
     * Key checked by isDirectKanryou. Only a value equal to KubunCommon.TAISYOU_YES turns direct
     * completion on. Direct completion skips the SinseiDialog and sends the request straight to
     * the decision phase.
     */
    private static final String DIRECTKANRYOU = "directKanryou";
    /**
     * Key read by getShrtaikn. A missing key yields null, which equals none of the payment-target
     * constants, so the print and invoice branches that test it fall through.
     */
    private static final String SHRTAIKN = "shrtaikn";

    /** 申請更新リクエストクラス */
    private Class<UR> sinseUpdateRequest;

    /** 選択中の申請データ */
    private HSinseInfoResponse selectedSinseInfo;

    /** 共済情報 */
    private Kyosy kyosy;
    /** 代理承認フラグ */
    private boolean dairiSyoninflg;
    /** 本来の選任者ID */
    private Integer dirsyKyosyoid;

    /** 協調動作用：申請種別区分 */
    private String cooperativeParamSinssykn;
    /** 協調動作用：承認区分 */
    private String cooperativeParamSyoninkn;
    /** 協調動作用：通常更新フラグ */
    private boolean cooperativeParamNormalUpdateflg;
    /** 協調動作用：参照フラグ */
    private boolean cooperativeParamReferflg;
    /** 協調動作フラグ */
    private boolean cooperativeflg;

    /** 処理種別 */
    private SYORI_TYPE syoriType;
    /** 次工程 */
    private String nextPhase;
    /** 申請選定ボタン押下イベントリスナ */
    private List<SinseisyChangeListener> sinseisyChangeListener = new ArrayList<SinseisyChangeListener>();
    /** CooperativeFunctionリスナ */
    private CooperativeFunctionListener<RS> cooperativeListener;

    /**
     * 残高チェック結果フラグ
     *
     */
    protected enum ZANCHECKRESULT_TYPE {
        /** OK */
        OK,
        /** NG */
        NG,
        /** WARN */
        WARN
    }

    /**
     * 処理種別
     *
     */
    protected enum SYORI_TYPE {
        /**
         * Records which handler is running. replaceUserErrorMessage reads it to choose between the
         * save wording and the apply wording of the update-wait error, so each handler sets it
         * before any service call.
         */
        SAVE, SINSEI, BACK, SYOUNIN, KYAKKA, KAKUNIN, UPDATE, SENDBACK, BACKKESSAI
    }

    /**
     * コピー／参照処理タイプ
     *
     */
    protected enum COPY_TYPE {
        COPY, REFER
    }

    /** コンストラクタ */
    public AbstractSinseEditPanel(Class<UR> ur) {
        // Runs inside the superclass constructor, so the abstract getSinseAppService is called
        // before the subclass's own field initializers have run. A subclass implementation must
        // not depend on its instance fields. The login user is also loaded here once, for the
        // lifetime of the panel.
        setKyosy(getSinseAppService().findKyosy(getLoginUserKyosyoid()));
        // Kept so that getUpdateSinseRequest can build a fresh UR instance by reflection for every
        // action.
        sinseUpdateRequest = ur;
    }

    /**
    * 経理工程ボタン押下時のアクションを実行します。
    * <p>
    * ボタン押下後の動作は継承先で実装してください。
    * </p>
    */
    protected void progressButtonAction() {
        // Reference mode shows the current request without offering edit actions. The button that
        // triggers this is enabled only when a route code exists, following the visibility rules
        // in changeEditPanelControlBySinsei and changeEditPanelControlByRefer.
        SinseiDialog dialog = new SinseiDialog(SinseiDialog.SYORI_TYPE.REFER, getHSinseInfo());
        dialog.setLocationRelativeTo(FunctionUtil.getParent(this));
        dialog.toFront();
        // Calling setModal before setVisible makes setVisible block until the dialog closes. The
        // handler only continues after the user dismisses the dialog; every dialog in this class
        // is opened this way.
        dialog.setModal(true);
        dialog.setVisible(true);
    }

    /**
     * 参照ボタン押下時のアクションを実行します。
     * <p>
     * ボタン押下後の動作は継承先で実装してください。
     * </p>
     */
    protected void referButtonAction() {
    }

    /**
     * コピーボタン押下時のアクションを実行します。
     * <p>
     * ボタン押下後の動作は継承先で実装してください。
     * </p>
     */
    protected void copyButtonAction() {
    }

    /**
     * 保存ボタン押下時のアクションを実行します。
     *
     */
    protected void saveButtonAction() {
        // The enclosing window from FunctionUtil anchors every dialog this handler shows. The
        // other handlers fetch it the same way.
        Component parent = FunctionUtil.getParent(this);

        // 処理種別：保存
        setSyoriType(SYORI_TYPE.SAVE);

        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a] エラーが存在した場合、
            showErrorInfoDialog(parent);
            // A verification failure ends the action before any confirmation or service call, so
            // nothing has been written yet.
            return;
        }

        // [b] エラーが存在しなかった場合
        // ［１－１］確認ダイアログを表示
        if (showSaveConfirmDialog(parent) != JOptionPane.YES_OPTION) {
            // [a] 処理を中断します。
            return;
        }

        // ［２］リクエストオブジェクトを取得
        UR request = getSaveRequest();

        // 申請ID未設定の場合
        boolean insert = StringUtil.isEmpty(request.getHSinse().getRowid());
        // An empty row id means the request has never been stored. For that reason
        // setSinseRequiredItems, which sets the subclass's request-type code on HSinse, runs only
        // on a first save.
        if (insert) {
            // 申請情報設定
            setSinseRequiredItems(request);
        }

        // ［３］SinseAppService.executeSave(リクエスト)を呼び出す。
        SinseUpdateResponse response = null;
        // Only two exception types are handled here. A request-number sequence overflow gets its
        // own dialog. A data-access user error is logged and passed to replaceUserErrorMessage,
        // which rethrows it unless it is the configured update-wait SQL error.
        try {
            response = getSinseAppService().executeSave(request);
        } catch (SinseinoOverException e) {
            // [a] 申請件数SEQオーバーエラー
            // ［C３－１］エラーダイアログ(申請件数SEQオーバーエラー)を表示
            showSinseinoOverErrorInfoDialog(parent);
            return;
        } catch (DataAccessUserErrorException e) {
            logger.error(e, e.getUserErrorMessage());
            // replaceUserErrorMessage may rethrow the exception, so the return below is reached
            // only in the update-wait case.
            replaceUserErrorMessage(e);
            return;
        }

        // [b] 排他エラー
        // ［３－２］レスポンスの結果がFALSEの場合
        if (!response.isResult()) {
            // ［C３－３］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // A false result is shown as an exclusive-control error. Nothing after this point
            // runs: no file commit and no table refresh.
            return;
        }

        // ［４］リクエストオブジェクトに申請ID,申請請求書Noを格納する。
        request.getHSinse().setSinseiid(response.getSinseiid());
        // Writing the server-assigned id and number back into the request lets getDataByRequest
        // build a table row with real keys when the table is refreshed below.
        request.getHSinse().setSinseino(response.getSinseino());

        // ［５］添付ファイルのテンポラリ格納先のファイルをファイルアップロード対象のフォルダに移動する。
        // ※[５－１－１]保存、申請、承認、却下、差戻、更新、管理者機能の共通処理として記載
        SinseTempFilePanel panel = (SinseTempFilePanel) getSinseHosokuInfoTabbedPane().getComponentAt(1);
        // Tab index 1 of the supplementary tabbed pane must hold a SinseTempFilePanel, or this
        // cast throws ClassCastException. fileCommit runs only after the service call has
        // succeeded.
        panel.fileCommit();

        // In cooperative mode no AbstractSinsePanel table is refreshed. Completion is reported
        // through fireOperationFinished at the end instead.
        if (!isCooperativeflg()) {
            // A new request is appended as the last table row, and the header controls are
            // recalculated so they reflect the added row.
            if (insert) {
                // [a] INSERT時
                // ［C６－１－２－１－１－１］修正モードテーブルの末尾行に画面項目で選択した行情報を追加
                getMainPanel().getFindResultListTable().addData(getMainPanel().getDataByRequest(request));
                // ［C６－１－２－１－１－２］修正モードヘッダ部のコントロールを再表示
                getMainPanel().getSearchListHeaderComPanel().updateControls();
            }
            // ［５－１－１］メッセージエリアをクリアします。
            getMessageViewer().clear();
            // ［５－１－２］選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            // For an existing request, the row is reselected first and then overwritten with
            // values from a new request mapped from the current screen, not with the request that
            // was sent.
            if (!insert) {
                // [b] UPDATE時
                // ［C５－１－３－１－１］検索結果テーブル一覧に、画面項目を反映します。
                getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                    mappingToRequest(getUpdateSinseRequest()));
            }
        }

        // ［６］保存結果ダイアログを表示して処理を終了します。
        showSaveResultDialog(parent);

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］保存操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }
    }

    /**
     * 申請ボタン押下時のアクションを実行します。
     *
     */
    protected void sinseiButtonAction() {
        // Unlike save, apply also checks the budget permission and the remaining balance before
        // any dialog appears.
        Component parent = FunctionUtil.getParent(this);

        // 処理種別：申請
        setSyoriType(SYORI_TYPE.SINSEI);

        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a] エラーが存在した場合、
            showErrorInfoDialog(parent);
            return;
        }

        // [b] エラーが存在しなかった場合
        // ［１－１］リクエストクラスのインスタンスを生成
        UR request = getUpdateSinseRequest();
        // ［１－２］画面の入力項目をリクエストクラスに格納
        mappingToRequest(request);
        // ［１－２－２］権限を確認
        if (!verifyHSkysnKengen(getMessageViewer(), request)) {
            // verifyHSkysnKengen has already added its error message to the viewer before
            // returning false.
            showErrorInfoDialog(parent);
            return;
        }

        // ［１－３］残チェック
        ZANCHECKRESULT_TYPE zanCheckResult = zanCheck(getMessageViewer());
        // NG aborts. WARN asks the user and continues only on YES. OK continues with no extra
        // dialog.
        if (ZANCHECKRESULT_TYPE.NG.equals(zanCheckResult)) {
            // ［１－３－２］NG時エラーダイアログの表示
            showErrorInfoDialog(parent);
            return;
        } else if (ZANCHECKRESULT_TYPE.WARN.equals(zanCheckResult)) {
            // ［１－３－３］WARN時確認ダイアログを表示
            if (showSinseiWarnConfirmDialog(parent) != JOptionPane.YES_OPTION) {
                // [a] 処理を中断します。
                return;
            }
        }

        // Cooperative mode takes priority over the empty-row-id test. A new request opened
        // cooperatively therefore goes through cooperativeAction rather than newSinseAction.
        if (isCooperativeflg()) {
            // ［１－４］本機能の協調フラグがtrueの場合、協調動作を行う。
            cooperativeAction(request);
        } else if (StringUtil.isEmpty(request.getHSinse().getRowid())) {
            // ［１－５］申請データが未設定の場合、新規申請処理
            newSinseAction(request);
        } else {
            // [b] 申請データが設定されている場合、更新
            updateSinseAction(request);
        }
    }

    /**
     * 新規申請時の申請アクションを実行します。
     * 
     * @param request 申請更新リクエスト
     */
    protected void newSinseAction(UR request) {
        // Runs the sequence dialog, required items, service call, then completion choice.
        // setSinseRequiredItems runs after the dialog, so the request-type code is final when
        // executeSinse sends the request.
        Component parent = FunctionUtil.getParent(this);
        // ［１－５－１］共通申請ダイアログ表示処理を呼び出す。
        if (!dispSinseDialog(request)) {
            // False means the user cancelled either the confirmation or the SinseiDialog. No
            // service call has been made.
            return;
        }
        // ［１－５－２－１］申請情報設定
        setSinseRequiredItems(request);
        // ［１－５－２］申請実行処理
        if (!executeSinse(request)) {
            // [a] 申請実行処理が失敗した場合、処理中断
            return;
        }
        // ［１－５－３］成功ダイアログを表示する。
        if (showSinseiResultOptionDialog(parent, request.getHSinse().getSinseino()) == 1) {
            // ［C１－５－３－１－１］修正モードテーブルの末尾行に画面項目で選択した行情報を追加
            getMainPanel().getFindResultListTable().addData(getMainPanel().getDataByRequest(request));
            // ［C１－５－３－１－２］修正モードヘッダ部のコントロールを再表示
            getMainPanel().getSearchListHeaderComPanel().updateControls();
            // ［C１－６－１－１］メッセージエリアをクリアします。
            getMessageViewer().clear();
            // ［C１－６－１－２］［C１－８－１－３－１－１］
            // ［C１－９－１－２－１－３－１］
            // 判定を行なって、引落申請または、新規申請ダイアログ表示処理を呼び出します。
            if (isRyohiSeisanReferSinse(request)) {
                // After the user picks "next" (option index 1), a travel settlement that
                // references a counterpart request reopens the reference-based new-request dialog.
                // Every other type opens the plain one; both open in continuation mode.
                getMainPanel().referSinseButtonAction(DialogType.CONTINUE);
            } else {
                getMainPanel().newSinseButtonAction(DialogType.CONTINUE);
            }
        } else {
            // Any other choice, including closing the dialog (which returns -1), falls back to the
            // common refresh with insert set to true.
            afterExecuteSinsei(request, true);
        }
    }

    /**
     * 申請データ存在時の申請アクションを実行します。
     * 
     * @param request 申請更新リクエスト
     */
    protected void updateSinseAction(UR request) {
        // Handles an already stored request: dialog, service call, then either move to the next
        // table row or refresh the current one.
        Component parent = FunctionUtil.getParent(this);
        // ［１－６－１］ダイアログ表示処理を呼び出す。
        if (!dispSinseDialog(request)) {
            return;
        }
        // ［１－６－２］申請処理実行処理を呼び出す。
        if (!executeSinse(request)) {
            // [a] 申請実行処理が失敗した場合、処理中断。
            return;
        }
        // ［１－６－３］成功ダイアログを表示する。
        int nextRow = getMainPanel().getBeforeSelectedRow() + 1;
        // nextRow is the row after the one selected before the action. For example, with 5 rows
        // and row 4 selected, nextRow is 5, which is not less than 5. Only the plain completion
        // dialog appears, with no "next" option.
        if (nextRow >= getMainPanel().getFindResultListTable().getRowCount()) {
            showSinseiResultDialog(parent, request.getHSinse().getSinseino());
        } else {
            // Choosing "next" (index 1) clears the messages, selects the following row and
            // returns, so the current row's table data is not rewritten.
            if (showSinseiResultOptionDialog(parent, request.getHSinse().getSinseino()) == 1) {
                // ［C１－６－３－１－１］メッセージエリアをクリアします。
                getMessageViewer().clear();
                // ［C１－６－３－１－２］次行を選択
                getMainPanel().selectDataAt(nextRow);
                return;
            }
        }
        // Reached after the plain dialog, or when "next" was not chosen. The previously selected
        // row is refreshed as an update.
        afterExecuteSinsei(request, false);
    }

    /**
     * 協調動作アクションを実行します。
     * 
     * @param request 申請更新リクエスト
     */
    protected void cooperativeAction(UR request) {
        // Cooperative variant: the same dialog and service call, but no table handling. Success is
        // reported to the listener with a null payload.
        Component parent = FunctionUtil.getParent(this);
        // ［１－７－１－－１］ダイアログ表示処理を呼び出す。
        if (!dispSinseDialog(request)) {
            return;
        }
        // ［１－７－１－２］申請処理実行処理を呼び出す。
        if (!executeSinse(request)) {
            // [a] 申請実行処理が失敗した場合、処理中断。
            return;
        }
        // ［１－７－１－３］成功ダイアログを表示する。
        showSinseiResultDialog(parent, request.getHSinse().getSinseino());
        // ［１－７－１－４］申請操作完了を通知
        fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
    }

    /**
     * 申請実行後共通処理を行います。
     * 
     * @param request 申請更新リクエスト
     * @param insert INSERT/UPDATE区分
     */
    protected void afterExecuteSinsei(UR request, boolean insert) {
        // With insert true, the row is appended and the header controls refreshed before the prior
        // row is reselected. With insert false, the prior row is reselected and then overwritten
        // with freshly mapped screen values.
        if (insert) {
            // [a] INSERT時
            // ［C１－７－１－１－１－１－１］修正モードテーブルの末尾行に画面項目で選択した行情報を追加
            getMainPanel().getFindResultListTable().addData(getMainPanel().getDataByRequest(request));
            // ［C１－７－１－１－１－１－２］修正モードヘッダ部のコントロールを再表示
            getMainPanel().getSearchListHeaderComPanel().updateControls();
        }

        // ［１－７－１－１－１］メッセージエリアをクリアします。
        getMessageViewer().clear();
        // ［１－７－１－１－２］選択行を再選択します。（処理前の選択行）
        getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
        // The table row is rebuilt from a new request mapped from the current screen, not from the
        // request that was just sent.
        if (!insert) {
            // [b] UPDATE時
            // ［C１－７－１－１－２－１－１］検索結果テーブル一覧に、画面項目を反映します。
            getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                mappingToRequest(getUpdateSinseRequest()));
        }
    }

    /**
     *［１－５－１－１］相手申請を参照した旅費精算の申請かの判定を行う
     * 
     * @param request 申請更新リクエスト
     * @return 相手申請を参照した旅費精算の場合true
     */
    protected boolean isRyohiSeisanReferSinse(UR request) {
        // The request type is read from the info panel's HSinseInfo, not from getSinssykn. The
        // travel data is fetched by the property name HRyohi, and a null HRyohi returns false.
        if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinseInfoPanel().getHSinseInfo().getSinssykn())) {
            HRyohi ryohi = (HRyohi) PropertyUtil.getProperty(request, "HRyohi", HRyohi.class);
            if (ryohi == null) {
                return false;
            }
            // True only for a travel settlement whose HRyohi carries a counterpart request.
            // checkRyohiSeisanNew is the mirror test for a missing counterpart.
            if (ryohi.getAitsinse() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 共通申請ダイアログ表示処理を行います。
     * 
     * @param request 申請更新リクエスト
     * @return ダイアログ情報は正常に入力された場合true、キャンセルの場合false
     */
    protected boolean dispSinseDialog(UR request) {
        // Returns false only on cancellation. On success the request has been filled by
        // getSinseiRequest and is ready for executeSinse.
        Component parent = FunctionUtil.getParent(this);
        // Stays null on the direct-completion path. getSinseiRequest uses this null to force the
        // decision phase instead of reading a dialog.
        SinseiDialog dialog = null;
        // ［１－５－１－１］共通申請ダイアログ表示
        if (isDirectKanryou()) {
            // ［１－５－１－１－１］直接完了が on の場合、確認ダイアログを表示
            if (showSinseiConfirmDialog(parent) != JOptionPane.YES_OPTION) {
                // In direct-completion mode a plain YES/NO confirmation replaces the dialog.
                // Anything other than YES cancels.
                return false;
            }
        } else {
            // [b] 直接完了が off の場合
            // ［１－５－１－１－２］［１－６－１－１］処理種別：申請
            // 申請ダイアログインスタンス生成（処理種別：申請）
            mappingToRequest(request);
            // ［１－５－１－１－２－１］申請種別区分を再設定します。
            getHSinseInfo().setSinssykn(getSinssykn());
            // ［１－５－１－１－２－２］申請種別に応じたダイアログを表示します。
            // ［１－５－１－１－２－２－１］ダイアログ生成
            dialog = new SinseiDialog(SinseiDialog.SYORI_TYPE.SINSEI, getHSinseInfo(), getZanCheckRequestList(),
                getBeforeMojskList(), getRouteConditionMap(), isDairiSyoninflg(), getDirsyKyosyoid());
            // The dialog receives the balance-check list, the invoice list before the change, the
            // route condition map and the proxy settings, so it can show route choices and
            // balances for the request type that was just reset.
            dialog.setLocationRelativeTo(parent);
            dialog.toFront();
            dialog.setModal(true);
            dialog.setVisible(true);
            // ［１－５－１－１－２－２－２］キャンセルボタン押下判定
            if (dialog.isCancelFlg()) {
                // ［１－５－１－１－２－１－１］処理を中断。
                return false;
            }
        }
        // ［１－５－１－２］リクエストオブジェクト生成
        // ※[１－６－１－２－１－１]画面項目コンポーネントからリクエストへのマッピング（申請）
        // 処理として記載
        getSinseiRequest(request, dialog);
        // Returns true after getSinseiRequest has set the next phase and merged the invoice
        // results into the same request object.
        return true;
    }

    /**
     * 申請処理実行処理を行います。
     * 
     * @param request 申請更新リクエスト
     * @return 申請処理の結果
     */
    protected boolean executeSinse(UR request) {
        // Shared by the new, update and cooperative apply flows. A true return means the service
        // accepted the request, the files were committed, and any enabled prints have been
        // requested.
        Component parent = FunctionUtil.getParent(this);
        SinseUpdateResponse response = null;
        // ［１－５－２－１］SinseAppService.executeSinsei(リクエスト)を呼び出す。
        try {
            // Only these two exceptions are caught. Others propagate, and so does the exception
            // rethrown by replaceUserErrorMessage for errors other than update-wait.
            response = getSinseAppService().executeSinsei(request);
        } catch (SinseinoOverException e) {
            // [a] 申請件数SEQオーバーエラー
            // ［C１－５－２－１－１］エラーダイアログ(申請件数SEQオーバーエラー)を表示
            showSinseinoOverErrorInfoDialog(parent);
            return false;
        } catch (DataAccessUserErrorException e) {
            logger.error(e, e.getUserErrorMessage());
            replaceUserErrorMessage(e);
            return false;
        }

        // ［１－５－２－２］レスポンスの結果がfalseの場合。
        if (!response.isResult()) {
            // ［C１－５－２－２－１］［C１－６－２－２－１］［C１－７－１－２－２－１］
            // エラーダイアログ(排他エラー)を表示する。
            showExclusiveErrorDialog(parent);
            // A false result stops the flow before the file commit, so the temporary attachments
            // stay uncommitted.
            return false;
        }

        // ［１－５－２－３］リクエストオブジェクトに申請ID,申請請求書Noを格納する。
        request.getHSinse().setSinseiid(response.getSinseiid());
        // The new id and number are written into the request so that the prints below and the
        // caller's completion dialog can use them.
        request.getHSinse().setSinseino(response.getSinseino());

        // ［１－５－２－４］添付ファイルのテンポラリ格納先のファイルをファイルアップロード対象のフォルダに移動する。
        // ※[１－５－２－４－１]保存、申請、承認、却下、差戻、更新、管理者機能の共通処理として記載
        SinseTempFilePanel panel = (SinseTempFilePanel) getSinseHosokuInfoTabbedPane().getComponentAt(1);
        // The same tab-index-1 cast as in save. Files are committed only after a successful result
        // and before any printing.
        panel.fileCommit();

        // isRyohSyopPrint requires both a travel settlement and the environment flag ryohSyopPrint
        // set to on.
        if (isRyohSyopPrint()) {
            // ［１－６－２－５－１－１－１－１］旅費使用承認書を作成 を呼び出します。
            executeRyohSyopPrint(request.getHSinse().getSinseiid());
        }

        // The id comes from the response, while the company code and fiscal year come from the
        // request. executeMeisaiPrint then dispatches on the request type.
        if (isMeisaiPrint()) {
            // ［１－６－２－５－２－１－１－１－１］ タイプ別申請内訳書を作成 を呼び出します。
            executeMeisaiPrint(response.getSinseiid(), request.getHSinse().getKaisyocd(), request.getHSinse()
                .getKaikenen());
        }
        return true;
    }

    /**
     * 戻すボタン押下時のアクションを実行します。
     *
     */
    protected void backButtonAction() {
        // Withdraws a submitted request back to the save phase. Allowed only while no route row
        // carries an approval mark or date.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：戻す
        setSyoriType(SYORI_TYPE.BACK);
        // ［１］入力チェックを行う。
        if (!verifyBack(getMessageViewer())) {
            // [a]エラーが存在した場合
            showErrorInfoDialog(parent);
            // verifyBack fails as soon as any route row has an approval code or date, so a partly
            // processed request cannot be withdrawn.
            return;
        }

        // ［２］戻すボタンダイアログを表示する。
        if (showBackConfirmDialog(parent) != JOptionPane.YES_OPTION) {
            // [a]No(キャンセル)が選択された場合
            return;
        }
        // [b]Yesが選択された場合

        // ［３］ダイアログ情報からリクエストオブジェクトを生成する。
        UR request = getBackRequest();

        // ［４］SinseAppService.executeBack(リクエスト)を呼び出す。
        if (!getSinseAppService().executeBack(request)) {
            // ［C４－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // executeBack returns only a boolean, and false is shown as an exclusive-control
            // error.
            return;
        }

        // Unlike apply, withdrawal always rewrites the prior table row, with no check on whether
        // the request has HSinse.
        if (!isCooperativeflg()) {
            // [１－５－１] メッセージエリアをクリアします。
            getMessageViewer().clear();
            // [１－５－２] 選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            // [a] 検索結果テーブルに修正を加えます。（処理前の選択行）
            getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                mappingToRequest(getUpdateSinseRequest()));
        }

        // ［６］申請を戻すダイアログを表示して処理を終了します。
        showBackResultDialog(parent);

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }

    }

    /**
     * 確認ボタン押下時のアクションを実行します。
     *
     */
    protected void kakuninButtonAction() {
        // Confirmation by a viewer. There is no balance check, and the dialog opens in confirm
        // mode with the request info only.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：確認
        setSyoriType(SYORI_TYPE.KAKUNIN);
        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a] 入力チェックにてエラーが存在した場合、エラーダイアログを表示して処理を終了します。
            showErrorInfoDialog(parent);
            return;
        }

        // ［２］処理種別が確認のダイアログ表示処理を呼び出す。
        // 申請ダイアログインスタンス生成（処理種別：確認）
        SinseiDialog dialog = new SinseiDialog(SinseiDialog.SYORI_TYPE.KAKUNIN, getHSinseInfo());
        // The confirm dialog receives no balance list, invoice list or route map, only the current
        // request info.
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        // ［２－１］キャンセルボタン押下判定
        if (dialog.isCancelFlg()) {
            // [a]処理を中断します。
            return;
        }

        // ［３］リクエストオブジェクトを生成する。
        // ※ダイアログから項目をリクエストオブジェクトへマッピングする。
        if (!getSinseAppService().executeKakunin(getKakuninRequest(dialog))) {
            // ［C３－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // getKakuninRequest is built from the dialog and a copy of the displayed request, then
            // sent straight to executeKakunin.
            return;
        }

        // Only the row is reselected. Unlike the other actions, the table row is not rewritten
        // after a confirmation.
        if (!isCooperativeflg()) {
            // [５］画面項目を初期化する。
            // ［５－１］メッセージエリアをクリアします。
            getMessageViewer().clear();
            // ［５－２］選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
        }

        // ［６］成功ダイアログを表示して終了します。
        showKakuninResultDialog(parent);

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }

    }

    /**
     * 承認ボタン押下時のアクションを実行します。
     *
     */
    protected void syouninButtonAction() {
        // Approval runs the balance check before opening the dialog, so the user sees warnings
        // first and can cancel before choosing options in the dialog.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：承認
        setSyoriType(SYORI_TYPE.SYOUNIN);
        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a]エラーが存在の場合エラーダイアログを表示
            showErrorInfoDialog(parent);
            return;
        }

        // [b] 入力チェック正常の場合、
        // ［１－１］残チェック
        ZANCHECKRESULT_TYPE zanCheckResult = zanCheck(getMessageViewer());
        // NG aborts. WARN needs a YES on the approval-specific dialog. OK opens the approval
        // dialog directly.
        if (ZANCHECKRESULT_TYPE.NG.equals(zanCheckResult)) {
            // ［１－１－１］NG時エラーダイアログの表示
            showErrorInfoDialog(parent);
            return;
        }
        // ［１－１－２］WARN時確認ダイアログを表示
        if (ZANCHECKRESULT_TYPE.WARN.equals(zanCheckResult)) {
            // The approval wording of the warning dialog is used here, while apply and update each
            // have their own.
            if (showSyouninWarnConfirmDialog(parent) != JOptionPane.YES_OPTION) {
                return;
            }
        }

        // ［１－２］処理種別が承認のダイアログ表示処理を呼び出す。
        // 申請ダイアログインスタンス生成（処理種別：承認）
        SinseiDialog dialog = new SinseiDialog(SinseiDialog.SYORI_TYPE.SYOUNIN, getHSinseInfo(),
            getZanCheckRequestList(), getBeforeMojskList(), null, isDairiSyoninflg(), getDirsyKyosyoid());
        // The approval dialog gets the balance-check and prior invoice lists but a null route
        // condition map, unlike the apply dialog.
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ［１－３］キャンセルボタン押下判定
        if (dialog.isCancelFlg()) {
            // [a]処理を中断します。
            return;
        }

        // ［１－４］リクエストオブジェクトを生成する。
        // ※ダイアログから項目をリクエストオブジェクトへマッピングする。
        UR request = getSyouninRequest(dialog);
        // ［１－５］SinseAppService.executeSyounin(リクエスト)を呼び出す。
        if (!getSinseAppService().executeSyounin(request)) {
            // ［C１－５－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // A false result from executeSyounin stops the flow before any attachment commit.
            return;
        }

        // ［１－６］添付ファイルをテンポラリ格納フォルダからコミットする
        SinseTempFilePanel panel = (SinseTempFilePanel) getSinseHosokuInfoTabbedPane().getComponentAt(1);
        // Here attachments are committed before the table refresh, while updateButtonAction
        // commits them after its refresh.
        panel.fileCommit();

        // nextRow below is based on the table's live selection rather than getBeforeSelectedRow.
        // With 3 rows and row 2 selected, nextRow is 3, which equals the count, so only the plain
        // completion dialog appears.
        if (!isCooperativeflg()) {
            // ［５－１］選択されている検索結果行の位置を取得
            int selectedRow = getMainPanel().getFindResultListTable().getSelectedRow();
            // ［５－１－１］スクロールバーの位置を設定
            getMainPanel().getFindResultListTable().showRow(selectedRow);
            // ［５－２］次行の位置を求める
            int nextRow = selectedRow + 1;
            // ［５－３］メッセージエリアをクリアします
            getMessageViewer().clear();
            // ［５－４］選択されている検索結果行を再設定
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            // The table row is rewritten only when the built request carries an HSinse.
            if (request.getHSinse() != null) {
                // ［５－５］修正モードテーブルのデータを再設定
                getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                    mappingToRequest(getUpdateSinseRequest()));
            }
            // ［６］次行が存在するか否かの判定
            if (nextRow >= getMainPanel().getFindResultListTable().getRowCount()) {
                // [a]次行が存在しない場合
                // ［６－１］承認完了ダイアログのを表示
                showSyouninResultDialog(parent);
            } else {
                // ［６－２］選択ダイアログ（処理種別：承認）を開きます。
                if (showSyouninResultOptionDialog(parent) == 1) {
                    // Choosing "next" (index 1) selects the following row, refreshes the header
                    // controls and returns. Any other choice ends the non-cooperative path with no
                    // further work.
                    getMessageViewer().clear();
                    // ［６－２－１－１－１］検索結果行選択処理
                    getMainPanel().selectDataAt(nextRow);
                    // The header controls are refreshed because the selection moved to a different
                    // row.
                    getMainPanel().getSearchListHeaderComPanel().updateControls();
                    // Returning here skips the cooperative block below. It could not run anyway,
                    // since this branch is only reached in non-cooperative mode.
                    return;

                }
            }
        }

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］承認完了ダイアログのを表示
            showSyouninResultDialog(parent);
            // ［C７－２］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }

    }

    /**
     * 却下ボタン押下時のアクションを実行します。
     *
     */
    protected void kyakkaButtonAction() {
        // Rejection reuses the approval service. What sets it apart is the reject phase and
        // completion date that getKyakkaRequest stores through mappingToHSinse.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：却下
        setSyoriType(SYORI_TYPE.KYAKKA);
        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a]エラーが存在の場合エラーダイアログを表示
            showErrorInfoDialog(parent);
            // No balance check is made for a rejection, because it does not spend any budget.
            return;
        }

        // [b] 入力チェック正常の場合、
        // ［１－１］処理種別が却下のダイアログ表示処理を呼び出す。
        // 申請ダイアログインスタンス生成（処理種別：却下）
        SinseiDialog dialog = new SinseiDialog(SinseiDialog.SYORI_TYPE.KYAKKA, getHSinseInfo(), null, null, null,
            isDairiSyoninflg(), getDirsyKyosyoid());
        // The reject dialog receives no balance list, invoice list or route map, only the
        // proxy-approval flag and the represented approver's id.
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ［１－２］「キャンセル」ボタン押下判定
        if (dialog.isCancelFlg()) {
            // [a]処理を中断します。
            return;
        }

        // ［１－３］リクエストオブジェクトを生成する。
        // ※ダイアログから項目をリクエストオブジェクトへマッピングする。
        UR request = getKyakkaRequest(dialog);
        // ［１－４］SinseAppService.executeSyounin(リクエスト)を呼び出す。
        if (!getSinseAppService().executeSyounin(request)) {
            // ［C１－４－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // executeSyounin is called with the rejection request. A false result is shown as an
            // exclusive-control error, as for approval.
            return;
        }

        // ［１－５］添付ファイルをテンポラリ格納フォルダからコミットする
        SinseTempFilePanel panel = (SinseTempFilePanel) getSinseHosokuInfoTabbedPane().getComponentAt(1);
        // Attachments are committed only after the rejection has been accepted.
        panel.fileCommit();

        // The non-cooperative refresh mirrors approval but has no "next row" option.
        if (!isCooperativeflg()) {
            // ［５－１］画面の各コントロールの値を初期化します。
            getMessageViewer().clear();
            // ［５－２］選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            if (request.getHSinse() != null) {
                // ［６－１－２－１－１－２］検索結果テーブル一覧に、画面項目を反映します。
                getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                    mappingToRequest(getUpdateSinseRequest()));
            }
        }

        // ［６］成功ダイアログ表示してを表示して終了します。
        showKyakkaResultDialog(parent);

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }

    }

    /**
     * 更新ボタン押下時のアクションを実行します。
     *
     */
    protected void updateButtonAction() {
        // Update edits an already processed request in place. It uses the update-specific warning
        // and confirmation dialogs and replace-type invoice handling.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：更新
        setSyoriType(SYORI_TYPE.UPDATE);
        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a]エラーが存在した場合、エラーダイアログを表示
            showErrorInfoDialog(parent);
            return;
        }

        // [b]エラーが存在しなかった場合、
        // ［１－１］残チェック
        ZANCHECKRESULT_TYPE zanCheckResult = zanCheck(getMessageViewer());
        // An NG balance result adds no dialog beyond the generic input-error dialog. The messages
        // added by zanCheck remain in the viewer.
        if (ZANCHECKRESULT_TYPE.NG.equals(zanCheckResult)) {
            // ［１－２］NG時エラーダイアログの表示
            showErrorInfoDialog(parent);
            return;
        }

        // ［１－１－１］WARN時確認ダイアログを表示
        if (ZANCHECKRESULT_TYPE.WARN.equals(zanCheckResult)) {
            // WARN uses a separate warning dialog, and only YES continues.
            if (showUpdateWarnConfirmDialog(parent) != JOptionPane.YES_OPTION) {
                return;
            }
            // [b]OK時の場合ダイアログを表示
        } else if (ZANCHECKRESULT_TYPE.OK.equals(zanCheckResult)) {
            // Unlike the other handlers, update also asks for confirmation when the balance check
            // is OK. NG has already returned above.
            if (showUpdateConfirmDialog(parent) != JOptionPane.YES_OPTION) {
                return;
            }
        }

        // ［１－３］リクエストオブジェクトを生成する。
        // ※画面の各項目からリクエストオブジェクトへマッピングする。
        UR request = getUpdateRequest();

        // ［１－４］SinseAppService.executeUpdate(リクエスト)を呼び出す。
        if (!getSinseAppService().executeUpdate(request)) {
            // ［C１－４－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // A false result from executeUpdate means an exclusive-control error, and no files are
            // committed.
            return;
        }

        // The row refresh runs before the attachment commit in this handler.
        if (!isCooperativeflg()) {
            // ［５－＃］画面の各コントロールの値を初期化します。
            // ［５－１－１］メッセージエリアをクリアします。
            getMessageViewer().clear();
            // ［５－１－２］選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            // As with approval, the table row is rewritten only when the request carries an
            // HSinse.
            if (request.getHSinse() != null) {
                // ［C５－１－３－１－１］検索結果テーブル一覧に、画面項目を反映します。
                getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                    mappingToRequest(getUpdateSinseRequest()));
            }
        }
        // ［１－６］添付ファイルをテンポラリ格納フォルダからコミットする
        SinseTempFilePanel panel = (SinseTempFilePanel) getSinseHosokuInfoTabbedPane().getComponentAt(1);
        // Attachments are committed after the table refresh in this handler.
        panel.fileCommit();

        // ［６］成功ダイアログを表示して処理を終了する。
        showUpdateResultDialog(parent);

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }

    }

    /**
     * 差戻しボタン押下時のアクションを実行します。
     *
     */
    protected void sendbackButtonAction() {
        // Send-back returns the request to an earlier phase chosen from the route rows. It falls
        // back to the save phase when no unprocessed row remains.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：差戻し
        setSyoriType(SYORI_TYPE.SENDBACK);
        // ［１］入力チェックを行う。
        if (!verify(getMessageViewer())) {
            // [a]エラーが存在の場合エラーダイアログを表示
            showErrorInfoDialog(parent);
            // There is no balance check before a send-back.
            return;
        }

        // [b] 入力チェック正常の場合、
        // ［２］処理種別が差戻しのダイアログ表示処理を呼び出す。
        // 申請ダイアログインスタンス生成（処理種別：差戻し）
        SinseiDialog dialog = new SinseiDialog(SinseiDialog.SYORI_TYPE.SENDBACK, getHSinseInfo(), null, null, null,
            isDairiSyoninflg(), getDirsyKyosyoid());
        // The send-back dialog receives only the request info and the proxy settings.
        dialog.setLocationRelativeTo(parent);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);

        // ［３］「キャンセル」ボタン押下判定
        if (dialog.isCancelFlg()) {
            // [a]処理を中断します。
            return;
        }
        // [b]「OK」通常の入力が完了した場合
        // ［４］リクエストオブジェクトを生成する。
        // ※ダイアログから項目をリクエストオブジェクトへマッピングする。
        UR request = getSendbackRequest(dialog);
        // ［５］SinseAppService.executeSendback(リクエスト)を呼び出す。
        if (!getSinseAppService().executeSendback(request)) {
            // ［C５－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(parent);
            // A false result from executeSendback stops the flow before the file commit and the
            // refresh.
            return;
        }

        // ［６］添付ファイルをテンポラリ格納フォルダからコミットする
        SinseTempFilePanel panel = (SinseTempFilePanel) getSinseHosokuInfoTabbedPane().getComponentAt(1);
        // Attachments are committed only after the send-back has been accepted.
        panel.fileCommit();

        // The refresh mirrors rejection.
        if (!isCooperativeflg()) {
            // ［７－１］画面の各コントロールの値を初期化します。
            getMessageViewer().clear();
            // ［７－２］選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            // Skipped when the built request has no HSinse.
            if (request.getHSinse() != null) {
                // ［７－２－２－１－１］検索結果テーブル一覧に、画面項目を反映します。
                getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                    mappingToRequest(getUpdateSinseRequest()));
            }
        }

        // ［８］成功ダイアログを表示して処理を終了する。
        showSendbackResultDialog(parent);

        // ［９］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C９－１］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }
    }

    /**
     * 戻す再決裁ボタン押下時のアクションを実行します。
     *
     */
    protected void backkessaiButtonAction() {
        // Pulls a decided request back for a new decision. It sets no next phase, and invoice
        // handling is decided in getBackkessaiRequest.
        Component parent = FunctionUtil.getParent(this);
        // 処理種別：戻す再決裁
        setSyoriType(SYORI_TYPE.BACKKESSAI);
        // ［１］入力チェックを行う。
        if (!verifyBackkessai(getMessageViewer())) {
            // [a]エラーが存在した場合
            showErrorInfoDialog(parent);
            // verifyBackkessai fails when a voucher already exists for the request or for any of
            // its linked goods items.
            return;
        }

        // ［２］戻すボタンダイアログを表示する。
        if (showBackConfirmDialog(parent) != JOptionPane.YES_OPTION) {
            // [a]No(キャンセル)が選択された場合
            return;
        }
        // [b]Yesが選択された場合

        // ［３］ダイアログ情報からリクエストオブジェクトを生成する。
        UR request = getBackkessaiRequest();

        // ［４］SinseAppService.executeBackkessai(リクエスト)を呼び出す。
        if (!getSinseAppService().executeBackkessai(request)) {
            // ［C４－１］エラーダイアログ(排他エラー)を表示
            showExclusiveErrorDialog(this);
            return;
        }

        // The prior row is always rewritten with freshly mapped screen values, as in withdrawal.
        if (!isCooperativeflg()) {
            // [１－５－１] メッセージエリアをクリアします。
            getMessageViewer().clear();
            // [１－５－２] 選択行を再選択します。（処理前の選択行）
            getMainPanel().selectDataAt(getMainPanel().getBeforeSelectedRow());
            // [a] 検索結果テーブルに修正を加えます。（処理前の選択行）
            getMainPanel().updateFindResultListRow(getMainPanel().getBeforeSelectedRow(),
                mappingToRequest(getUpdateSinseRequest()));
        }

        // ［６］申請を戻すダイアログを表示して処理を終了します。
        showBackResultDialog(parent);

        // ［７］本機能の協調フラグが true の場合
        if (isCooperativeflg()) {
            // ［C７－１］申請操作完了を通知
            fireOperationFinished(new CooperativeFunctionEvent<RS>(this, null));
        }

    }

    /**
     * 旅費使用承認書を作成を呼び出します。
     *
     * @param sinsieId 申請ID
     */
    protected void executeRyohSyopPrint(Integer sinsieId) {
    }

    /**
     * タイプ別申請内訳書を作成を呼び出します。
     *
     * @param sinsieid 申請ID
     * @param kaisyocd 会社コード
     * @param kaikenen 開催年度
     */
    protected void executeMeisaiPrint(Integer sinsieid, String kaisyocd, Integer kaikenen) {
        // ［１－６－２－５－２－１－１］画面項目.申請種別区分を確認

        // ［１－６－２－５－２－１－１－１］申請種別区分＝「出張」の場合

        // ［１－６－２－５－２－１－１－１－１］RyohRympPrint( 申請ID , 開催年度 , 会社コード ) を呼び出します。（印刷クラス）
        if (KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.valueEquals(getSinssykn())) {
            // Each branch returns after its print call, so at most one breakdown document is
            // requested. Request types outside these four produce none.
            this.executeRyohRympPrint(sinsieid, kaisyocd, kaikenen);
            return;
        }

        // ［１－６－２－５－２－１－１－２］申請種別区分＝「引落」の場合

        // ［１－６－２－５－２－１－１－２－１］RyohSempPrint( 申請ID , 開催年度 , 会社コード ) を呼び出します。（印刷クラス）
        else if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
            // Travel settlements print the settlement decision document.
            this.executeRyohSempPrint(sinsieid, kaisyocd, kaikenen);
            return;
        }

        // ［１－６－２－５－２－１－１－３］申請種別区分＝「物品」の場合

        // ［１－６－２－５－２－１－１－３－１］BupnKnmpPrint( 申請ID , 開催年度 , 会社コード ) を呼び出します。（印刷クラス）
        else if (KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.valueEquals(getSinssykn())) {
            // Purchase-change requests print the goods document.
            this.executeBupnKnmpPrint(sinsieid, kaisyocd, kaikenen);
            return;
        }

        // ［１－６－２－５－２－１－１－４］申請種別区分＝「支払」の場合
        else if (KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.valueEquals(getSinssykn())) {
            // Payment requests use the same print call for both the new-payment and the
            // purchase-change payment targets. isMeisaiPrint has already decided whether printing
            // is enabled for the target.
            this.executeShriShmpPrint(sinsieid, kaisyocd, kaikenen);
            return;
        }
    }

    /**
     * 旅費出張実行決裁書を作成を呼び出します。画面項目
     *
     * @param sinsieid 申請ID
     * @param kaisyocd 会社コード
     * @param kaikenen 開催年度
     */
    protected void executeRyohRympPrint(Integer sinsieid, String kaisyocd, Integer kaikenen) {

    }

    /**
     * 旅費引落決裁書を作成を呼び出します。
     *
     * @param sinsieid 申請ID
     * @param kaisyocd 会社コード
     * @param kaikenen 開催年度
     */
    protected void executeRyohSempPrint(Integer sinsieid, String kaisyocd, Integer kaikenen) {

    }

    /**
     * 物品購入替決裁書を作成を呼び出します。
     *
     * @param sinsieid 申請ID
     * @param kaisyocd 会社コード
     * @param kaikenen 開催年度
     */
    protected void executeBupnKnmpPrint(Integer sinsieid, String kaisyocd, Integer kaikenen) {

    }

    /**
     * 支払請求書を作成を呼び出します。
     *
     * @param sinsieid 申請ID
     * @param kaisyocd 会社コード
     * @param kaikenen 開催年度
     */
    protected void executeShriShmpPrint(Integer sinsieid, String kaisyocd, Integer kaikenen) {

    }

    /**
     * 協調動作で指定された申請を表示します。
     */
    public <T> void execute(T request) {
        // Cooperative entry point. The caller must pass a Map of named parameters; any other type
        // fails this assertion.
        Assert.isTrue(request instanceof Map,
            "request\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u304c\u4e0d\u6b63\u3067\u3059\u3002");

        // Unchecked cast. The values below are cast to Integer, String or Boolean, so a value of
        // the wrong type raises ClassCastException.
        Map<String, Object> parameter = (Map<String, Object>) request;

        // Null when the key is absent. It is passed to getEditInfo unchanged.
        Integer sinseiid = (Integer) parameter.get("sinseiid");

        // The request type is always overwritten, even with null when the key is missing. The
        // optional keys below keep their earlier values when absent.
        setCooperativeParamSinssykn((String) parameter.get("sinssykn"));
        if (parameter.containsKey("normalUpdateflg")) {
            // The setter takes a primitive boolean, so a present key with a null value throws
            // NullPointerException on unboxing. The same holds for dairiSyoninflg and referflg.
            setCooperativeNormalUpdateflg((Boolean) parameter.get("normalUpdateflg"));
        }

        if (parameter.containsKey("syoninkn")) {
            setCooperativeParamSyoninkn((String) parameter.get("syoninkn"));
        }
        if (parameter.containsKey("dairiSyoninflg")) {
            setDairiSyoninflg((Boolean) parameter.get("dairiSyoninflg"));
        }
        if (parameter.containsKey("dirsyKyosyoid")) {
            // Accepted as an Integer without unboxing, so a null value here just clears the
            // represented approver.
            setDirsyKyosyoid((Integer) parameter.get("dirsyKyosyoid"));
        }

        if (parameter.containsKey("referflg")) {
            setCooperativeParamReferflg((Boolean) parameter.get("referflg"));
        }

        // Set before the edit info loads. From this point isDairiSyoninflg and getDirsyKyosyoid
        // return the values from the map, and the handlers skip the main-panel table.
        setCooperativeflg(true);
        // The search kind is pushed into the info panel before loading, because the subclass's
        // setEditInfo may depend on it.
        getSinseInfoPanel().setYsfindkn(getYsfindkn());

        EI editInfo = getEditInfo(sinseiid);
        // When no request matches the id, the components returned by getComponents are disabled
        // and a no-result dialog is shown. setEditInfo is not called.
        if (editInfo == null) {
            SwingUtil.setEnabledToComponents(false, getComponents());
            FunctionUtil.showNoSearchResultDialog(this);
            return;
        }

        setEditInfo(editInfo);

        // Focus moves to the first component only after a successful load.
        SwingUtil.focusFirstComponent(this);
    }

    /**
     * 保存のリクエスト作成処理を行います。
     */
    protected UR getSaveRequest() {
        // ［１］リクエストオブジェクトを生成します。
        UR request = getUpdateSinseRequest();
        // ［１－１］リクエストオブジェクトに画面の各項目のマッピングを行なう。
        // ※[１－１－１] 処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        mappingToRequest(request);
        // ［１－２］HSinse.４次工程コードに処理種別に対応する工程コードマッピングを設定する。
        // ※[１－２－１]処理種別マッピング一覧を参照して工程コードマッピング処理を行なう。
        request.getHSinse().setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
        // ［２］次工程判断
        // ［２－１］次工程の設定を行なう。取得した工程を画面項目.次工程に保持する。
        setNextPhase(KubunYsnsk.PHASE_SAVE.getValue());
        // The request leaves with its current phase set to the save phase, and the same value is
        // stored as the screen's next phase. Unlike the other builders, save makes no
        // invoice-control call.
        return request;
    }

    /**
     * 申請のリクエスト作成処理を行います。
     * 
     * @param request リクエスト
     * @param dialog 申請ダイアログ
     * @return リクエストを戻す
     */
    protected UR getSinseiRequest(UR request, SinseiDialog dialog) {
        // ［１－５－１－２－１］リクエストオブジェクトを生成します。
        // ［１－５－１－２－１－１］リクエストオブジェクトに画面の各項目のマッピングを行なう。
        // ※[１－６－１－２－１－１－１]処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        mappingToRequest(request);

        // ［１－５－１－２－２］次工程有無判断
        if (dialog == null) {
            // [b] 直接完了の場合
            // ［１－５－１－２－２－１］固定：解決日
            // リクエストオブジェクト.次工程を固定で設定
            request.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
        } else {
            // [a] 通常申請の場合
            // ［１－５－１－２－２－２］ダイアログで選択された次工程を設定
            // ダイアログから次工程判断のためデータを取得してリクエストに設定
            dialog.mappingToRequest(request, null);
            // ［１－５－１－２－２－３］次工程データチェック
            sortHSyortList(request.getHSyortList());
            // [b] 次工程データが存在する場合
            if (request.getHSyortList().size() > 0) {
                // ［１－５－１－２－２－３－１］リクエストにて取得した次工程を設定します。
                request.getHSinse().setNowphase(request.getHSyortList().get(0).getPhase());
            }
        }
        // ［１－５－１－２－３］直接完了チェック
        if (isDirectKanryou() || request.getHSyortList().isEmpty()) {
            // [a] 直接完了または次工程データが存在しない場合
            // ［１－５－１－２－３－１］リクエスト.次工程にKubunYsnsk.PHASE_KESSAIの値を設定します。
            request.getHSinse().setNowphase(KubunYsnsk.PHASE_KESSAI.getValue());
            // ［１－５－１－２－３－２］リクエスト.解決日にシステム日付を設定します。
            request.getHSinse().setKanryody(DateUtil.getNowSystemDate());
        }

        // ［２］画面の次工程を設定
        setNextPhase(request.getHSinse().getNowphase());

        // ［３］請求書Noを紐付を行う。
        PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
            getAfterMojskList(), getSinseiMojskCalculationType()));
        // Phase order matters: the first sorted dialog route row sets the phase, and then direct
        // completion or an empty HSyort list overrides it with the decision phase and today's
        // completion date. For example, route phases 30, 20 sort to 20, 30 and the request goes to
        // 20; with no rows it goes straight to decision. The invoice result is then merged into
        // the same request object.
        return request;
    }

    /**
     * 戻すのリクエスト作成処理を行います。
     */
    protected UR getBackRequest() {
        // ［３］リクエストクラスのインスタンスを生成
        UR request = getUpdateSinseRequest();

        // ［３一１］請求書Noを紐付を行う。
        // 処理種別：取消（戻す）
        setNextPhase(KubunYsnsk.PHASE_SAVE.getValue());

        // The withdrawal invoice result uses the subtract type and is merged before the screen
        // mapping. The lines after that force the save phase on HSinse.
        PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
            getAfterMojskList(), getBackMojskCalculationType()));

        // ［３－２］リクエストクラスに画面の入力項目を設定
        // ［３－２－１］リクエストクラスのHSinseのフィールドに画面から取得した各値を設定
        mappingToRequest(request);

        // ［３－３］リクエストクラスに選択した申請情報を設定
        // ［４－２－２－３－１］リクエストクラスのHSinseのフィールドに選択した申請情報の各値を設定
        HSinse sinse = request.getHSinse();

        // ■戻すボタン押下
        // HSinse.工程コード : 保存状態
        // HSinse.決裁ルートコード : NULL（ブランク）
        sinse.setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
        // A null route code keeps the progress button disabled afterwards, because every
        // visibility rule for it requires a non-empty route code.
        sinse.setRouteCd(null);
        return request;
    }

    /**
     * 確認のリクエスト作成処理を行います。
     * 
     * @param dialog 申請ダイアログ
     */
    protected UR getKakuninRequest(SinseiDialog dialog) {
        // ［３］リクエストクラスのインスタンスを生成
        UR request = getUpdateSinseRequest();
        // ［３－１］リクエストクラスにダイアログから取得した値を設定
        // ※[３－１－１] 処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        dialog.mappingToRequest(request, DateUtil.getNowSystemDate());
        // ［３－２］リクエストクラスに選択した申請情報を設定
        // ［３－２－１］リクエストクラスのHSinseのインスタンスを生成
        HSinse sinse = new HSinse();
        // ［３－２－２］リクエストクラスのHSinseのフィールドに選択した申請情報の各値を設定
        PropertyUtil.copyProperty(sinse, getHSinseInfo());
        // ［３－３］リクエストクラスに設定
        request.setHSinse(sinse);
        // HSinse is a fresh copy of the displayed request info, not data mapped from the screen.
        // The dialog mapping receives the current system date.
        return request;
    }

    /**
     * 承認のリクエスト作成処理を行います。
     * 
     * @param dialog 申請ダイアログ
     */
    protected UR getSyouninRequest(SinseiDialog dialog) {
        // ［１－４－１］リクエストクラスを生成
        UR request = getUpdateSinseRequest();
        // One timestamp is taken and reused both for the dialog mapping and for the completion
        // date set when approval reaches the decision phase, so both carry the same instant.
        Date syonindy = DateUtil.getNowSystemDate();

        // ［１－４－２］ダイアログ表示時と同じように経路外承認フラグを設定
        request.setOutRouteflg(dialog.isOutRoute());
        // 画面の管理．選択した申請データを退避する
        request.setBeforePhase(getHSinseInfo().getNowphase());

        // 代理承認フラグを設定
        request.setDairiSyoninflg(isDairiSyoninflg());
        // リクエストクラスに代理承認先組織の値を設定
        request.setDirsyKyosyoid(getDirsyKyosyoid());

        // ［２－１］リクエストクラスに画面の各項目のマッピングを行なう。
        // ※[２－１－１]処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        mappingToRequest(request);
        // ［２－１－２］ダイアログ入力項目のマッピングを行なう。
        dialog.mappingToRequest(request, syonindy);
        // ［２－２］リクエストオブジェクトにダイアログの各項目を設定
        // ［２－２－１］リクエストオブジェクト.次工程に次の工程を設定
        mappingToHSinse(request, dialog, syonindy, KubunYsnsk.SYONIN_SYONIN.getValue());
        // ［４－４－２－２－２－１］画面.次工程を取得
        setNextPhase(request.getHSinse().getNowphase());
        // ［３］請求書Noを紐付を行う。
        // ［３－１］請求書管理APPサービス.制御(対象用請求書リスト，申請請求書No一覧)
        // 処理種別：請求書登録（置き換え）
        PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
            getAfterMojskList(), getSyouninMojskCalculationType()));
        // Order: screen mapping, then dialog mapping, then mappingToHSinse, which reads
        // request.getHSyortList after the dialog has written into the request, and finally
        // replace-type invoice control. The next phase shown on screen is taken from the computed
        // HSinse phase.
        return request;
    }

    /**
     * 却下のリクエスト作成処理を行います。
     * 
     * @param dialog 申請ダイアログ
     */
    protected UR getKyakkaRequest(SinseiDialog dialog) {
        // ［１－３－１］リクエストクラスを生成
        UR request = getUpdateSinseRequest();
        // Unlike approval, the next phase is fixed to reject before any mapping, the invoice
        // control runs before the screen mapping, and the dialog is mapped last.
        Date syonindy = DateUtil.getNowSystemDate();
        // ［１－３－２］ダイアログ表示時と同じように経路外承認フラグを設定
        request.setOutRouteflg(dialog.isOutRoute());
        // 画面の管理．選択した申請データを退避する
        request.setBeforePhase(getHSinseInfo().getNowphase());
        // 代理承認フラグを設定
        request.setDairiSyoninflg(isDairiSyoninflg());
        // リクエストクラスに代理承認先組織の値を設定
        request.setDirsyKyosyoid(getDirsyKyosyoid());
        // 固定値：次工程に却下を設定
        setNextPhase(KubunYsnsk.PHASE_KYAKKA.getValue());
        // ［２］請求書Noを紐付を行う。
        // ［２－１］請求書管理APPサービス.制御(対象用請求書リスト，申請請求書No一覧)
        // 処理種別：請求書引継ぎ（減算）
        PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
            getAfterMojskList(), getKyakkaMojskCalculationType()));
        // ［３－１］リクエストクラスに画面の入力項目を設定
        // ［３－１－１］リクエストクラスのHSinseのフィールドに画面から取得した各値を設定
        // ※[３－１－１－１] 処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        mappingToRequest(request);
        // ［３－２］リクエストオブジェクトにダイアログの各項目を設定
        // リクエスト.次工程[４次工程コード]にKubunYsnsk.PHASE_KYAKKAを設定
        mappingToHSinse(request, dialog, syonindy, KubunYsnsk.SYONIN_KYAKKA.getValue());
        // ［３－２－２］ダイアログの入力項目をリクエストオブジェクトに設定します。
        dialog.mappingToRequest(request, syonindy);
        // Returns a request whose phase is reject with today's completion date, plus subtract-type
        // invoice results.
        return request;
    }

    /**
     * 差戻しのリクエスト作成処理を行います。
     * 
     * @param dialog 申請ダイアログ
     */
    protected UR getSendbackRequest(SinseiDialog dialog) {
        // ［４－１］リクエストクラスを生成
        UR request = getUpdateSinseRequest();
        // The proxy and out-of-route flags are copied from the dialog and the panel before
        // mapping, so the service can see the phase the request was in before the send-back.
        Date syonindy = DateUtil.getNowSystemDate();
        // ［４－２］ダイアログ表示時と同じように経路外承認フラグを設定
        request.setOutRouteflg(dialog.isOutRoute());
        // 画面の管理．選択した申請データを退避する
        request.setBeforePhase(getHSinseInfo().getNowphase());
        // 代理承認フラグを設定
        request.setDairiSyoninflg(isDairiSyoninflg());
        // リクエストクラスに代理承認先組織の値を設定
        request.setDirsyKyosyoid(getDirsyKyosyoid());
        // ［４－３－１］リクエストクラスに画面の各項目のマッピングを行なう。
        // ［４－３－１－１］画面の入力項目のマッピングを行なう。
        // ※[４－３－１－１－１]処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        mappingToRequest(request);
        // ［４－３－２］ダイアログの申請情報の各項目を設定
        // ［４－３－２－１］リクエストオブジェクト.次工程に次の工程を設定
        // ※[４－３－２－１－１]処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        dialog.mappingToRequest(request, syonindy);
        // Walks the route rows in list order and picks the first one without an approval code as
        // the target phase. With none left, the target is the save phase.
        mappingToHSinse(request, dialog, syonindy, KubunYsnsk.SYONIN_SASHIMODOSHI.getValue());
        // 画面.次工程を取得
        setNextPhase(request.getHSinse().getNowphase());
        // ［４－４］請求書Noを紐付を行う。
        // [４－４－２]次工程がKubunYsnsk.PHASE_SAVEの場合
        if (KubunYsnsk.PHASE_SAVE.valueEquals(request.getHSinse().getNowphase())) {
            // [４－４－２－１]
            PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
                getAfterMojskList(), getBackMojskCalculationType()));
        } else {
            // [４－４－３－１]それ以外の場合、
            PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
                getAfterMojskList(), getSendbackMojskCalculationType()));
        }
        // When the send-back lands on the save phase, invoice numbers are handled as a withdrawal
        // with the subtract type. Otherwise they are replaced.
        return request;
    }

    /**
     * 戻す再決裁のリクエスト作成処理を行います。
     */
    protected UR getBackkessaiRequest() {
        // ［３］リクエストクラスのインスタンスを生成
        UR request = getUpdateSinseRequest();

        // ［３－１］リクエストクラスに画面の入力項目を設定
        // ［３－１－１］リクエストクラスのHSinseのフィールドに画面から取得した各値を設定
        // ※[３－１－１－１] 処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。
        mappingToRequest(request);

        // 次工程を設定
        setNextPhase(null);

        // 伝票作成サービスが定義されている場合、伝票が未作成かを確認
        boolean addMojskflg = false;
        // The voucher checks run only when a message key naming the voucher service exists. Its
        // text is used as the lookup name in the service registry.
        if (MessageManager.hasMessage("ysnsk.app.createkrdnp")) {
            // 申請に紐づく物品情報を取得
            List<HBupin> bupinList = getSinseAppService().findBupinBySihsinse(getHSinseInfo());
            // With a goods list, only items whose request carries a voucher id are checked, and a
            // missing voucher sets addMojskflg to true. A null list falls back to the request's
            // own voucher id, checked against the displayed request's id.
            if (bupinList != null) {
                for (HBupin bupin : bupinList) {
                    // 物品の申請情報を取得
                    HSinseInfoResponse sinse = getYsnskComAppService().findHSinseInfoBySinseiid(bupin.getSinseiid());
                    if (sinse.getDenpyId() != null) {
                        // 伝票の存在を確認
                        addMojskflg = !YsrnKrdnpAppService.class.cast(
                            ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage(
                                "ysnsk.app.createkrdnp", new Object[0]), YsrnKrdnpAppService.class))
                            .existsDenpyBySinseiid(bupin.getSinseiid());
                    } else {
                        continue;
                    }
                    // Stops at the first checked item whose voucher exists. For example, item A
                    // with its voucher missing and then item B with its voucher present gives true
                    // after A and false after B, so the final value is false.
                    if (!addMojskflg) {
                        break;
                    }
                }
            } else {
                // 伝票IDが設定されている場合
                if (request.getHSinse().getDenpyId() != null) {
                    // 伝票の存在を確認
                    addMojskflg = !YsrnKrdnpAppService.class.cast(
                        ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage(
                            "ysnsk.app.createkrdnp", new Object[0]), YsrnKrdnpAppService.class))
                        .existsDenpyBySinseiid(getHSinseInfo().getSinseiid());
                }
            }
        }

        // 工程＝決裁の場合
        if (KubunYsnsk.PHASE_KESSAI.valueEquals(getHSinseInfo().getNowphase())) {
            // 承認済みの工程が存在する場合
            boolean exists = isExistsSyoninzumi();

            // 仮払かを確認
            Code selectedSinbuncd = getSinseInfoPanel().getSinbuncdComboBox().getSelectedCode();
            // Evaluated only in the decision phase. The selected breakdown code must be non-null,
            // since its two code attributes decide whether the request counts as an advance
            // payment.
            boolean karibarai =
                YsrnKrdnpAppService.class
                    .cast(
                        ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage(
                            "ysnsk.app.createkrdnp", new Object[0]), YsrnKrdnpAppService.class))
                    .checkKaribarai(selectedSinbuncd.getCdkan01(), selectedSinbuncd.getCdkan02());

            // 追加対象かつ（仮払でない、または旅費申請以外）の場合
            if (addMojskflg
                && (!karibarai || !KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.valueEquals(getSinseInfoPanel()
                    .getHSinseInfo().getSinssykn()))) {
                // When vouchers are missing and the request is either not an advance payment or
                // not a travel request, new-payment targets and travel settlements without a
                // counterpart add invoice numbers only when an approved route row exists. All
                // other cases add them unconditionally.
                if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn()) || checkRyohiSeisanNew(request)) {
                    if (exists) {
                        // 請求書管理サービス.制御(管理用請求書リスト,ー,請求書追加)
                        PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
                            getAfterMojskList(), MojskCalculationType.ADD));
                    }
                } else {
                    // 請求書管理サービス.制御(管理用請求書リスト,ー,請求書追加)
                    PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
                        getAfterMojskList(), MojskCalculationType.ADD));
                }
            } else {
                // 申請集計年月日を求める
                // APPサービス.処理する伝票の資金調達集計年月日を取得
                int skmnthkn1 = getSinseAppService().getSkmnthknByDenpyody(getSinseInfoPanel().getHSinseInfo(),
                    getHSinseInfo().getNowphase());
                // 開催年度と支払日から集計月区分を求める
                int skmnthkn2 =
                    YSDateUtil.convertDateToSkmnthkn(getHSinseInfo().getKaikenen(), getHSinseInfo().getSiharady());
                // ［３－２－２］判断する
                if (!exists) {
                    // ［３－２－２－１］請求書クリア
                    // 「管理用請求書リスト」から「申請請求書No一覧」を削除
                    PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
                        getAfterMojskList(), getBackMojskCalculationType()));
                } else if (skmnthkn1 != skmnthkn2) {
                    // 承認済みの工程が存在し集計月区分が異なる場合、置き換え
                    PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
                        getAfterMojskList(), MojskCalculationType.REPLACE));

                }
            }
        }
        // Otherwise, with no approved route row, invoice numbers are subtracted. With approved
        // rows they are replaced only when the aggregation month code from the voucher date
        // differs from the one derived from the fiscal year and payment date; for example, 4
        // against 5 replaces and 4 against 4 leaves them unchanged. Phases other than decision
        // make no invoice call.
        return request;

    }

    /**
     * 更新のリクエスト作成処理を行います。
     */
    protected UR getUpdateRequest() {
        // リクエストオブジェクトを生成します。
        UR request = getUpdateSinseRequest();
        // リクエストオブジェクトに画面の各項目のマッピングを行なう。
        // ※[２－１－１]処理種別マッピング一覧を参照してフィールドマッピング処理を行なう。

        mappingToRequest(request);

        // ［３］請求書Noを紐付を行う。
        // 請求書管理APPサービス.制御(対象用請求書リスト，申請請求書No一覧)
        // 処理種別：請求書登録（置き換え）
        PropertyUtil.copyProperty(request, getMojskControlAppService().control(getBeforeMojskList(),
            getAfterMojskList(), getUpdateMojskCalculationType()));

        // Update sets no phase of its own. It is only screen mapping plus invoice control of the
        // update type, replace by default.
        return request;
    }

    /**
     * 検索リクエストに権限情報を設定します。
     * 
     * @param request 検索リクエスト
     */
    protected void setKengenRequest(FR request) {
        // Fills the permission fields of a list search from the login user. The cast below
        // requires the current user to be a KikanUser.
        request.setYwbsyflg(true);
        request.setKinouchange(getKinouchange());
        request.setYsfindkn(getYsfindkn());
        request.setKyosyoid(getLoginUserKyosyoid());
        KikanUser user = (KikanUser) UserManager.get();
        if (user.getYakuwacdList().isEmpty()) {
            // 役割コードが無い場合は空文字のみのリストを設定
            List<String> dummyList = new ArrayList<String>();
            // A user with no role codes gets a one-element list holding an empty string, so the
            // search never receives an empty list. isEditSinse passes an empty list in that case
            // instead.
            dummyList.add("");
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }
    }

    /**
     * 承認区分に応じて申請情報の工程を設定します。
     * 
     * @param request 申請更新リクエスト
     * @param dialog 申請ダイアログ
     * @param syonindy 承認日
     * @param syoninkn 承認区分
     */
    protected void mappingToHSinse(UR request, SinseiDialog dialog, Date syonindy, String syoninkn) {
        HSinse hSinse = request.getHSinse();
        List<HSyort> hSyortList = request.getHSyortList();
        // Approval takes the phase of the first route row without a row id. When there is none, it
        // takes the next stored normal-route phase, or decision for out-of-route approval.
        // Reaching the decision phase sets the completion date.
        if (KubunYsnsk.SYONIN_SYONIN.valueEquals(syoninkn)) {
            // 承認：次の工程を設定し、決裁の場合は完了日を設定
            hSinse.setNowphase(getNextPhase(getInsertHSyort(hSyortList), dialog.isOutRoute()));
            if (KubunYsnsk.PHASE_KESSAI.valueEquals(hSinse.getNowphase())) {
                hSinse.setKanryody(syonindy);
            }
        } else if (KubunYsnsk.SYONIN_KYAKKA.valueEquals(syoninkn)) {
            // 却下
            hSinse.setNowphase(KubunYsnsk.PHASE_KYAKKA.getValue());
            // Rejection always sets both the reject phase and the completion date.
            hSinse.setKanryody(syonindy);
        } else if (KubunYsnsk.SYONIN_SASHIMODOSHI.valueEquals(syoninkn)) {
            // 差戻し：承認区分が未設定の最初の工程に戻す
            String phase = null;
            // Rows are taken in list order, not sorted here. For example, rows with phases 10
            // (approved), 20 (no code) and 30 (no code) give phase 20.
            for (HSyort data : hSyortList) {
                if (data.getSyoninkn() == null) {
                    phase = data.getPhase();
                    break;
                }
            }
            // When every row has an approval code, or the list is empty, the request returns to
            // the save phase. Approval codes other than the three handled here leave HSinse
            // unchanged.
            if (phase == null) {
                hSinse.setNowphase(KubunYsnsk.PHASE_SAVE.getValue());
            } else {
                hSinse.setNowphase(phase);
            }
        }
    }

    /**
     * 新規登録対象の工程情報を取得します。
     * 
     * @param syortList 工程情報リスト
     * @return ROWIDが未設定の工程情報（存在しない場合null）
     */
    protected HSyort getInsertHSyort(List<HSyort> syortList) {
        // Returns the first row, in list order, whose row id is empty, meaning a row not yet
        // stored. An empty list returns null.
        for (HSyort data : syortList) {
            if (StringUtil.isEmpty(data.getRowid())) {
                return data;
            }
        }
        return null;
    }

    /**
     * 次工程を取得します。
     * 
     * @param insertHSyort 新規登録対象の工程情報
     * @param outRouteflg 経路外承認フラグ
     * @return 次工程
     */
    protected String getNextPhase(HSyort insertHSyort, boolean outRouteflg) {
        // Without a pending new row, out-of-route approval jumps straight to decision. Otherwise
        // the stored normal-route rows are loaded and sorted numerically.
        if (insertHSyort == null) {
            if (outRouteflg) {
                return KubunYsnsk.PHASE_KESSAI.getValue();
            }
            HSyortKey key = new HSyortKey();
            key.setSinseiid(getHSinseInfo().getSinseiid());
            key.setRoutekn(KubunYsnsk.ROUTE_NORMAL.getValue());
            String nextphase = null;
            List<HSyort> hSyortList = getHSyortAppService().findList(key);
            sortHSyortList(hSyortList);
            // 現在の工程より後の最初の工程を次工程とする
            for (HSyort data : hSyortList) {
                // Phases are compared as integers. For example, a current phase of 20 with rows
                // 10, 20, 30 gives 30, while a current phase of 30 finds nothing and falls back to
                // decision. A null or non-numeric current phase throws NumberFormatException.
                if (Integer.valueOf(data.getPhase()).compareTo(Integer.valueOf(getHSinseInfo().getNowphase())) > 0) {
                    nextphase = data.getPhase();
                    break;
                }
            }
            if (nextphase == null) {
                nextphase = KubunYsnsk.PHASE_KESSAI.getValue();
            }
            return nextphase;
        }
        // A pending new row wins regardless of the out-of-route flag.
        return insertHSyort.getPhase();
    }

    /**
     * 相手申請を参照しない旅費精算の申請かの判定を行います。
     * 
     * @param request 申請更新リクエスト
     * @return 相手申請を参照しない旅費精算の場合true
     */
    protected boolean checkRyohiSeisanNew(UR request) {
        // Mirror of isRyohiSeisanReferSinse: true only for a travel settlement whose HRyohi exists
        // and has no counterpart request. A missing HRyohi makes both methods return false.
        if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinseInfoPanel().getHSinseInfo().getSinssykn())) {
            HRyohi ryohi = (HRyohi) PropertyUtil.getProperty(request, "HRyohi", HRyohi.class);
            if (ryohi == null) {
                return false;
            }
            if (ryohi.getAitsinse() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * 執行予算の権限チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @param request 申請更新リクエスト
     * @return 権限がある場合true
     */
    protected boolean verifyHSkysnKengen(MessageViewer messageViewer, UR request) {
        HSinse sinse = request.getHSinse();
        // Checks every budget entry after the change against the request's company, fiscal year,
        // type, business and applicant. The first refused entry adds one error and stops the loop,
        // and an empty list passes.
        for (SkysnInfoRequest skysn : request.getAfterHSkysnList()) {
            if (!getSinseAppService().checkSkysnKengen(sinse.getKaisyocd(), sinse.getKaikenen(), skysn,
                sinse.getSinssykn(), sinse.getSybsycd(), sinse.getSinseisy(), skysn.isUnkamkcdListSkipFlg())) {
                MessageUtil.addErrorMessage(messageViewer, null, "sinsepanel.msg.skysnKengenerror", new Object[0]);
                return false;
            }
        }
        return true;
    }

    /**
     * 残チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return 残チェック結果
     */
    protected ZANCHECKRESULT_TYPE zanCheck(MessageViewer messageViewer) {
        List<ZanCheckRequest> list = getZanCheckRequestList();
        // A null list from the subclass means there is nothing to check, so the result is OK with
        // no service call.
        if (list == null) {
            return ZANCHECKRESULT_TYPE.OK;
        }
        // 会社コード・開催年度が全て同一かをチェック
        ZanCheckRequest tmpRequest = null;
        for (ZanCheckRequest request : list) {
            // Every entry must share the company code and fiscal year of the entry before it. For
            // example, codes A, A, B fail at the third entry with an NG message.
            if (tmpRequest != null && (!tmpRequest.getKaisyocd().equals(request.getKaisyocd())
                || !tmpRequest.getKaikenen().equals(request.getKaikenen()))) {
                MessageUtil.addErrorMessage(messageViewer, null, "sinsepanel.msg.shikkoysnerror", new Object[0]);
                return ZANCHECKRESULT_TYPE.NG;
            }
            tmpRequest = new ZanCheckRequest();
            PropertyUtil.copyProperty(tmpRequest, request);
        }
        ZANCHECKRESULT_TYPE result = ZANCHECKRESULT_TYPE.OK;
        // The balance service also receives the invoice list from before the change. A null
        // response is reported as an error with the result NG.
        List<ZanCheckResponse> zanCheckList = getZanCheckAppService().check(list, getBeforeMojskList());
        if (zanCheckList == null) {
            MessageUtil.addErrorMessage(messageViewer, null,
                MessageManager.getMessage("sinsepanel.msg.skysnerror", new Object[0]), new Object[0]);
            return ZANCHECKRESULT_TYPE.NG;
        }
        for (ZanCheckResponse zanCheck : zanCheckList) {
            String message = MessageManager.getMessage("sinsepanel.msg.zancheck",
                new Object[] {zanCheck.getMoknamR(), zanCheck.getMessage() });
            // A refusal adds an error and sets NG. Otherwise a non-empty message adds a warning
            // and raises OK to WARN but never lowers NG. For example, a warning followed by a
            // refusal gives NG, and a refusal followed by a warning stays NG.
            if (KubunHojin.KAHIKN_FUKA.valueEquals(zanCheck.getKahikn())) {
                // 不可の場合はエラー
                MessageUtil.addErrorMessage(messageViewer, null, message, new Object[0]);
                result = ZANCHECKRESULT_TYPE.NG;
                continue;
            }
            if (StringUtil.notEmpty(zanCheck.getMessage())) {
                // メッセージがある場合は警告
                MessageUtil.addWarnMessage(messageViewer, null, message, new Object[0]);
                if (!ZANCHECKRESULT_TYPE.NG.equals(result)) {
                    result = ZANCHECKRESULT_TYPE.WARN;
                }
            }
        }
        return result;
    }

    /**
     * 戻す時の入力チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return チェック結果
     */
    protected boolean verifyBack(MessageViewer messageViewer) {
        // The viewer is cleared first, so only this check's message remains when the error dialog
        // appears.
        messageViewer.clear();
        if (isExistsSyoninzumi()) {
            MessageUtil.addErrorMessage(messageViewer, null,
                MessageManager.getMessage("sinsepanel.msg.backerror", new Object[0]), new Object[0]);
            return false;
        }
        return true;
    }

    /**
     * 戻す再決裁時の入力チェックを行います。
     * 
     * @param messageViewer メッセージビューア
     * @return チェック結果
     */
    protected boolean verifyBackkessai(MessageViewer messageViewer) {
        messageViewer.clear();
        // Without the voucher service key, this check always passes. An empty goods list passes;
        // otherwise the first goods item with an existing voucher fails. A null list checks the
        // displayed request itself.
        if (MessageManager.hasMessage("ysnsk.app.createkrdnp")) {
            List<HBupin> bupinList = getSinseAppService().findBupinBySihsinse(getHSinseInfo());
            boolean result = false;
            if (bupinList != null) {
                if (bupinList.isEmpty()) {
                    return true;
                }
                // 伝票が作成済みの物品が見つかった時点で終了
                for (HBupin bupin : bupinList) {
                    // Unlike getBackkessaiRequest, items are checked whether or not they carry a
                    // voucher id.
                    result = !YsrnKrdnpAppService.class.cast(
                        ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage(
                            "ysnsk.app.createkrdnp", new Object[0]), YsrnKrdnpAppService.class))
                        .existsDenpyBySinseiid(bupin.getSinseiid());
                    if (!result) {
                        break;
                    }
                }
            } else {
                result = !YsrnKrdnpAppService.class.cast(
                    ApplicationServiceRegistry.getServiceObject(MessageManager.getMessage(
                        "ysnsk.app.createkrdnp", new Object[0]), YsrnKrdnpAppService.class))
                    .existsDenpyBySinseiid(getHSinseInfo().getSinseiid());
            }
            if (!result) {
                MessageUtil.addErrorMessage(messageViewer, null,
                    MessageManager.getMessage("sinsepanel.msg.backkessaierror", new Object[0]), new Object[0]);
            }
            return result;
        }
        return true;
    }

    /**
     * 申請データのチェック項目を設定します。
     * 
     * @param request 申請更新リクエスト
     */
    protected void setSinseRequiredItems(UR request) {
        // Only the request-type code is set. Subclasses may override this to add more required
        // items.
        request.getHSinse().setSinssykn(getSinssykn());
    }

    /**
     * 新規の申請情報を作成します。
     */
    public HSinseInfoResponse getNewHSinseInfo() {
        // Template for a blank request. Applicant and drafter are both the login user's record
        // loaded in the constructor, and the HSinfi list starts empty rather than null.
        HSinseInfoResponse response = new HSinseInfoResponse();
        response.setSinseisy(getKyosy().getKyosyoid());
        response.setKihyousy(getKyosy().getKyosyoid());
        response.setKihyouStaffNo(getKyosy().getStaffNo());
        response.setKihyouShimeiC(getKyosy().getKojin().getShimeiC());
        response.setHSinfiList(new ArrayList<>());
        return response;
    }

    /**
     * 画面編集移動します。
     */
    protected void changeEditPanelControl() {
        String value = getKinouchange();
        // The mode comes from the user environment. A missing key means applicant; any value other
        // than applicant or approver is treated as reference-only.
        if (KubunYsnsk.KINOUCHANGE_SINSEI.valueEquals(value)) {
            changeEditPanelControlBySinsei();
        } else if (KubunYsnsk.KINOUCHANGE_SYOUNIN.valueEquals(value)) {
            changeEditPanelControlBySyounin();
        } else {
            changeEditPanelControlByRefer();
        }
    }

    /**
     * 画面編集移動します。（申請者）
     */
    protected void changeEditPanelControlBySinsei() {
        // Normal-update mode, a cooperative parameter, hides the applicant buttons and opens the
        // fields for editing. The update button is shown at the end of this method.
        if (isCooperativeParamNormalUpdateflg()) {
            // ［１－１］更新ボタンのみ表示されます。
            // ［１－２］他のボタンは非表示
            SwingUtil.setVisibleToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(),
                getCopyButton(), getBackButton(), getBackkessaiButton());
            SwingUtil.setEnabledToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(),
                getCopyButton(), getBackButton(), getBackkessaiButton());
            // ［１－３］画面項目を入力可にする
            changeEditEnable(true);
        } else {
            String nowphase = getHSinseInfo().getNowphase();
            // ［１－４］工程＝保存の場合
            boolean entry = (nowphase == null) || KubunYsnsk.PHASE_SAVE.valueEquals(nowphase);
            // isLoginUserSinsei compares the login id with the drafter id, not with the applicant
            // id.
            if (isLoginUserSinsei()) {
                // ［１－４－１］保存、申請、参照ボタンの表示、非表示の切り替え
                SwingUtil.setVisibleToComponents(entry, getSaveButton(), getSinseiButton(), getReferButton());
                SwingUtil.setVisibleToComponents(!entry, getCopyButton());
                SwingUtil.setEnabledToComponents(entry, getSaveButton(), getSinseiButton(), getReferButton());
                SwingUtil.setEnabledToComponents(!entry, getCopyButton());

                // Back appears only in in-progress phases, meaning not save, reject or decision,
                // and only while no route row has an approval mark or date.
                if ((nowphase != null) && !KubunYsnsk.PHASE_SAVE.valueEquals(nowphase)
                    && !KubunYsnsk.PHASE_KYAKKA.valueEquals(nowphase) && !KubunYsnsk.PHASE_KESSAI.valueEquals(nowphase)) {
                    // ［１－４－２］該当申請の工程が「保存」、「却下」「解決」以外の場合
                    // [２］「戻す」ボタンの表示、非表示の切り替え（承認済みの工程が無い場合のみ表示）
                    boolean exists = isExistsSyoninzumi();

                    SwingUtil.setVisibleToComponents(!exists, getBackButton());
                    SwingUtil.setEnabledToComponents(!exists, getBackButton());
                } else {
                    // ［１－４－３］該当申請の工程が「保存」、「却下」「解決」の場合
                    // [３］「戻す」ボタン非表示
                    SwingUtil.setVisibleToComponents(false, getBackButton());
                    SwingUtil.setEnabledToComponents(false, getBackButton());
                }
                // ［１－４－４］工程に応じて、画面項目の入力制御を行います。
                changeEditEnable(entry);
            } else {
                // ［１－５］ログインユーザが当該申請の申請者で無い場合
                // ［１－５－１］保存、申請、参照、戻すボタンを非表示
                SwingUtil.setVisibleToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(),
                    getBackButton(), getBackkessaiButton());
                SwingUtil.setEnabledToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(),
                    getBackButton(), getBackkessaiButton());
                // １－５－２】コピーボタンを表示
                SwingUtil.setVisibleToComponents(true, getCopyButton());
                SwingUtil.setEnabledToComponents(true, getCopyButton());
                // ［１－５－３］画面項目を入力不可にする
                changeEditEnable(false);
            }
            // In cooperative mode there is no main panel menu to update.
            if (!isCooperativeflg()) {
                // ［１－６］協調動作でない場合
                // ［１－６－１］削除ボタン（ヘッダの削除メニュー）
                SwingUtil.setEnabledToComponents(getMainPanel().isDeleteMenuItemEnabled(), getMainPanel()
                    .getDeleteMenuItem());
            }
            // ［１－７］経路ボタンの活性を切り替え
            String routeCd = getHSinseInfo().getRouteCd();
            // Progress button: enabled after submission when a route code exists, or for a draft
            // when a route code exists and route rows are stored. For example, a draft with a
            // route code but no stored rows stays disabled.
            SwingUtil.setEnabledToComponents((!entry && !StringUtil.isEmpty(routeCd))
                || (entry && StringUtil.notEmpty(routeCd) && existSyort(getHSinseInfo().getSinseiid())),
                getProgressButton());
        }
        // ［１－８］（申請者共通処理）承認、却下、確認、差戻しボタンのみ非表示
        SwingUtil.setVisibleToComponents(false, getSyouninButton(), getKyakkaButton(), getKakuninButton(),
            getSendbackButton(), getBackkessaiButton());
        // Hides the approver buttons and the redecide-back button first. The next block may show
        // the redecide-back button again.
        SwingUtil.setEnabledToComponents(false, getSyouninButton(), getKyakkaButton(), getKakuninButton(),
            getSendbackButton(), getBackkessaiButton());
        // ［１－９］ログインユーザー＝申請者かつ、工程＝解決の場合
        if (isLoginUserSinsei() && KubunYsnsk.PHASE_KESSAI.valueEquals(getHSinseInfo().getNowphase())
            && !isCooperativeParamNormalUpdateflg()) {
            // ［１－９－１］戻す再決裁ボタン表示非表示の切り替え。
            // 承認済みの工程が無い場合のみ表示
            boolean exists = isExistsSyoninzumi();

            // Redecide-back is shown to the drafter only in the decision phase while no approval
            // is recorded, and never in normal-update mode.
            SwingUtil.setVisibleToComponents(!exists, getBackkessaiButton());
            SwingUtil.setEnabledToComponents(!exists, getBackkessaiButton());
        }
        // [C２]更新ボタンの表示制御
        if (getUpdateButton() != null) {
            // [C２－１]更新ボタンの表示・非表示設定
            // 通常更新フラグに応じて切り替え
            getUpdateButton().setEnabled(isCooperativeParamNormalUpdateflg());
            // getUpdateButton may return null. The button is shown and enabled only in
            // normal-update mode.
            getUpdateButton().setVisible(isCooperativeParamNormalUpdateflg());
        }

    }

    /**
     * 画面編集移動します。（承認者）
     */
    protected void changeEditPanelControlBySyounin() {
        // The cooperative reference parameter overrides every approver rule.
        if (isCooperativeParamReferflg()) {
            changeEditPanelControlByRefer();
            return;
        }

        // No approval code was passed: the login user must be in the route approver list or be
        // acting as a proxy, and the phase must be apply or within the numeric approval range.
        if (StringUtil.isEmpty(getCooperativeParamSyoninkn())) {
            boolean syounin = false;
            // 承認者・代理承認者かのチェック
            if (isLoginUserSyoninsy() || isDairiSyoninflg()) {
                String nowphase = getHSinseInfo().getNowphase();
                // ログインユーザー＝承認者・代理承認者の場合 かつ
                // ［２－３］工程＝申請、承認の場合
                syounin = KubunYsnsk.PHASE_SINSEI.valueEquals(nowphase) || isPhaseSyounin(nowphase);
            }
            // Approvers get approve, reject and send-back. Anyone else falls back to reference
            // mode.
            if (syounin) {
                setEnabledForSyounin();
            } else {
                // [１－２－２－１]参照ボタン以外のボタン非表示
                changeEditPanelControlByRefer();
                // [１－２－３]画面.工程＝解決の場合
                if (KubunYsnsk.PHASE_KESSAI.valueEquals(getHSinseInfo().getNowphase())) {
                    // ［１－２－３－１］戻す再決裁ボタン表示
                    SwingUtil.setVisibleToComponents(true, getBackkessaiButton());
                    // Non-approvers looking at a decided request still get the redecide-back
                    // button.
                    SwingUtil.setEnabledToComponents(true, getBackkessaiButton());
                }
            }

        } else if (KubunYsnsk.SYONIN_SYONIN.valueEquals(getCooperativeParamSyoninkn())
            || KubunYsnsk.SYONIN_KYAKKA.valueEquals(getCooperativeParamSyoninkn())) {

            // 代理元の承認者かのチェック
            boolean syounin = isDirsyoSyoninsy();

            // When an approve or reject code is passed, the represented approver from the proxy
            // setting is checked first, then the login user.
            if (!syounin) {
                // 承認者かのチェック。
                syounin = isLoginUserSyoninsy();
            }
            if (syounin) {
                setEnabledForSyounin();
            } else {
                // [１－２－２－１]参照ボタン以外のボタン非表示
                changeEditPanelControlByRefer();
                // [１－２－３]画面.工程＝解決の場合
                if (KubunYsnsk.PHASE_KESSAI.valueEquals(getHSinseInfo().getNowphase())) {
                    // ［１－２－３－１］戻す再決裁ボタン表示
                    SwingUtil.setVisibleToComponents(true, getBackkessaiButton());
                    SwingUtil.setEnabledToComponents(true, getBackkessaiButton());
                }
            }
        } else {
            // 閲覧者で参照する場合
            if (isLoginUserViewer()) {
                // Any other approval code: a viewer with an unconfirmed viewing record gets only
                // the confirm button.
                setEnabledForViewer();
            } else {
                // [１－２－２－１]参照ボタン以外のボタン非表示
                changeEditPanelControlByRefer();
            }
        }
        // ［２］本機能の協調フラグが false(ログインモード時の動作)の場合
        if (!isCooperativeflg()) {
            // ［２－１］「削除」メニューの活性を制御
            SwingUtil.setEnabledToComponents(getMainPanel().isDeleteMenuItemEnabled(), getMainPanel()
                .getDeleteMenuItem());
        }
        // ［C２］更新ボタンは表示させません。
        if (getUpdateButton() != null) {
            // [C２－１]更新ボタンの表示・非表示設定
            getUpdateButton().setEnabled(false);
            // The update button is never shown to approvers.
            getUpdateButton().setVisible(false);
        }
        // ［４］選定パネルのenabledにfalseを設定します。
        SwingUtil.setEnabledToComponentsExceptedLabel(false, getSinseInfoPanel().getSinseisyPanel());
        // ［５］事業コンボボックスのenabledにfalseを設定します。
        getSinseInfoPanel().getSybsycdComboBox().setEnabled(false);
    }

    /**
     * 画面編集移動します。（参照）
     */
    protected void changeEditPanelControlByRefer() {
        // Hides every action button. Only the progress button is re-evaluated below, and the
        // update button is handled at the end.
        SwingUtil.setVisibleToComponents(false, getSaveButton(), getSinseiButton(), getBackButton(),
            getBackkessaiButton(), getKakuninButton(), getSyouninButton(), getKyakkaButton(), getReferButton(),
            getCopyButton(), getSendbackButton());
        // ［２］本機能の協調フラグが false(ログインモード時の動作)の場合
        if (!isCooperativeflg()) {
            // ［２－１］「削除」ボタン(ヘッダの削除メニュー)を制御
            SwingUtil.setEnabledToComponents(getMainPanel().isDeleteMenuItemEnabled(), getMainPanel()
                .getDeleteMenuItem());
        }
        // ［４］経路ボタンは選択されている申請工程に応じて活性／非活性。
        SwingUtil.setEnabledToComponents((!KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase()) && !StringUtil
            .isEmpty(getHSinseInfo().getRouteCd()))
            || (KubunYsnsk.PHASE_SAVE.valueEquals(getHSinseInfo().getNowphase())
                && StringUtil.notEmpty(getHSinseInfo().getRouteCd()) && existSyort(getHSinseInfo().getSinseiid())),
            getProgressButton());
        // Fields become read-only in reference mode.
        changeEditEnable(false);
        // [C１]更新ボタンは表示させません。
        if (getUpdateButton() != null) {
            // [C１－１]更新ボタンの表示・非表示設定
            getUpdateButton().setEnabled(false);
            // getUpdateButton may return null, hence the check above.
            getUpdateButton().setVisible(false);
        }
    }

    /**
     * 承認の画面編集移動します。
     */
    protected void setEnabledForSyounin() {
        // ［１－２－２］保存、申請、戻す、参照、確認、コピーボタンを非表示
        SwingUtil.setVisibleToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(), getCopyButton(),
            getBackButton(), getBackkessaiButton(), getKakuninButton());
        // Shows approve, reject and send-back. The fields stay read-only unless the route kind is
        // normal and the phase master marks the current phase as editable.
        SwingUtil.setEnabledToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(), getCopyButton(),
            getBackButton(), getBackkessaiButton());
        // ［１－２－３］承認、却下、差戻ボタン表示
        SwingUtil.setVisibleToComponents(true, getSyouninButton(), getKyakkaButton(), getSendbackButton());
        SwingUtil.setEnabledToComponents(true, getSyouninButton(), getKyakkaButton(), getSendbackButton());

        boolean editflg = false;
        // 決裁ルートがある場合
        if (KubunYsnsk.ROUTE_NORMAL.valueEquals(getRoutekn())) {
            // [１－２－６]決裁工程マスタより編集可の取得
            HPhaseKey key = new HPhaseKey();
            key.setRouteCd(getHSinseInfo().getRouteCd());
            key.setPhase(getHSinseInfo().getNowphase());
            // isEditSinse queries the phase master by the displayed route code and current phase.
            editflg = isEditSinse();
        }
        // ［１－２－６－１］画面項目の入力制御を行う

        changeEditEnable(editflg);

    }

    /**
     * 参照の画面編集移動します。
     */
    protected void setEnabledForViewer() {
        // ［１－３－２］保存、申請、戻す、参照、承認、却下、差戻、戻す再決裁ボタンは非表示
        SwingUtil.setVisibleToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(), getSendbackButton(),
            getCopyButton(), getBackButton(), getBackkessaiButton(), getBackkessaiButton(), getSyouninButton(),
            getKyakkaButton());
        // A viewer gets only the confirm button, and all fields are read-only.
        SwingUtil.setEnabledToComponents(false, getSaveButton(), getSinseiButton(), getReferButton(), getSendbackButton(),
            getCopyButton(), getBackButton(), getBackkessaiButton(), getBackkessaiButton());
        // [１－３－３]確認ボタン表示
        SwingUtil.setVisibleToComponents(true, getKakuninButton());
        SwingUtil.setEnabledToComponents(true, getKakuninButton());
        // ［１－３－３－１］画面項目を入力不可にする
        changeEditEnable(false);
    }

    /**
     * すでに存在する申請かチェックします。
     * 
     * @param sinseiid 申請ID
     * @return チェック結果
     */
    protected boolean isExist(Integer sinseiid) {
        // A stored request exists when the service finds an info row for the id.
        return getSinseAppService().findHSinseInfoBySinseiid(sinseiid) != null;
    }

    /**
     * 画面の旅費使用承認書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isRyohSyopPrint() {
        User user = UserManager.get();
        // Both conditions are required: a travel settlement and a present key. The value must
        // equal the flag-on code, so any other value means no print.
        if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())
            && user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "ryohSyopPrint")) {
            return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,
                "ryohSyopPrint"));
        }
        return false;
    }

    /**
     * タイプ別申請内訳書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isMeisaiPrint() {
        // Chooses the print flag by request type. Payment requests also split on the payment
        // target from the environment, and a null or unknown target gives false.
        if (KubunYsnsk.SINSESYUBETSU_RYOHISINSEI.valueEquals(getSinssykn())) {
            return isRyohRympPrint();
        } else if (KubunYsnsk.SINSESYUBETSU_RYOHISEISAN.valueEquals(getSinssykn())) {
            return isRyohSempPrint();
        } else if (KubunYsnsk.SINSESYUBETSU_KOUNYUUKAGAI.valueEquals(getSinssykn())) {
            return isBupnKnmpPrint();
        } else if (KubunYsnsk.SINSESYUBETSU_SHIHARAIIRAI.valueEquals(getSinssykn())) {
            if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn())) {
                return isNewShriShmpPrint();
            } else if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
                return isKonyuukagaiShriShmpPrint();
            }
        }
        return false;
    }

    /**
     * 旅費出張実行決裁書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isRyohRympPrint() {
        User user = UserManager.get();
        // A missing key means no print. The same pattern is used by the other print flags below.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "ryohRympPrint")) {
            return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,
                "ryohRympPrint"));
        }
        return false;
    }

    /**
     * 旅費引落決裁書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isRyohSempPrint() {
        User user = UserManager.get();
        // Key for the travel settlement decision document.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "ryohSempPrint")) {
            return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,
                "ryohSempPrint"));
        }
        return false;

    }

    /**
     * 物品購入替決裁書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isBupnKnmpPrint() {
        User user = UserManager.get();
        // Key for the goods purchase-change document.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "bupnKnmpPrint")) {
            return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,
                "bupnKnmpPrint"));
        }
        return false;
    }

    /**
     * 新規支払請求書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isNewShriShmpPrint() {
        User user = UserManager.get();
        // Key for the new-payment invoice.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "newShriShmpPrint")) {
            return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,
                "newShriShmpPrint"));
        }
        return false;
    }

    /**
     * 購入替支払請求書を作成するかどうかを取得します。
     * 
     * @return 作成可否【true:作成する false:作成しない】
     */
    protected boolean isKonyuukagaiShriShmpPrint() {
        User user = UserManager.get();
        // Key for the purchase-change payment invoice.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_YOSANSHIKKOU, "konyuukagaiShriShmpPrint")) {
            return KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_YOSANSHIKKOU,
                "konyuukagaiShriShmpPrint"));
        }
        return false;
    }

    /**
     * 現在の工程で申請情報が編集可能かを判定します。
     * 
     * @return 情報編集可否【true:編集可 false:編集不可】
     */
    protected boolean isEditSinse() {
        // The displayed route code and current phase form the phase master key. The lookup result
        // must carry the yes code in its date-edit field for editing to be allowed.
        HPhaseKey key = new HPhaseKey();
        key.setRouteCd(getHSinseInfo().getRouteCd());
        key.setPhase(getHSinseInfo().getNowphase());

        FindHYwbsyOperatknRequest request = new FindHYwbsyOperatknRequest();
        request.setYsfindkn(getYsfindkn());
        request.setBusyoCd(getHSinseInfo().getSybsycd());
        KikanUser user = (KikanUser) UserManager.get();
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            request.setYakuwacdList(dummyList);
        } else {
            request.setYakuwacdList(user.getYakuwacdList());
        }

        // The result of findByPrimaryKey is used directly, so a master row must exist for the
        // displayed route and phase.
        return KubunCommon.TAISYOU_YES.valueEquals(getHPhaseAppService().findByPrimaryKey(key).getDatedtkn());
    }

    /**
     * 工程が承認工程の範囲内かを判定します。
     * 
     * @param phase 工程情報
     * @return true(承認工程)/false
     */
    protected boolean isPhaseSyounin(String phase) {
        // An empty phase is never an approval phase.
        if (StringUtil.isEmpty(phase)) {
            return false;
        }
        try {
            // 承認工程チェック
            // 対象工程≧承認自 and 対象工程≦承認至 の時、true
            Integer phaseNum = Integer.valueOf(phase);
            // The range is inclusive at both ends, so a phase equal to either bound counts as
            // approval. Non-numeric text returns false instead of throwing.
            if (Integer.valueOf(KubunYsnsk.TEISU_SYOUNIN_FROM.getValue()).compareTo(phaseNum) > 0
                || Integer.valueOf(KubunYsnsk.TEISU_SYOUNIN_TO.getValue()).compareTo(phaseNum) < 0) {
                return false;
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * @return 直接完了の場合に、trueを返します。
     */
    protected boolean isDirectKanryou() {
        User user = UserManager.get();
        // Only the yes code enables direct completion; a missing key or any other value leaves it
        // off.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, DIRECTKANRYOU)
            && KubunCommon.TAISYOU_YES.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, DIRECTKANRYOU))) {
            return true;
        }
        return false;
    }

    /**
     * ログインユーザーが承認者かの判定を行います。
     * 
     * @return 承認者であるか否か
     */
    protected boolean isLoginUserSyoninsy() {
        // Linear search of the route approver ids held by the info panel. getLoginUserKyosyoid
        // must not be null.
        for (Integer kairansyId : getKairansyIdList()) {
            if (getLoginUserKyosyoid().equals(kairansyId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 本来の選任者が承認者かの判定を行います。
     * 
     * @return 承認者であるか否か
     */
    protected boolean isDirsyoSyoninsy() {
        for (Integer kairansyId : getKairansyIdList()) {
            // Matches the represented approver id against the route approver list. A null
            // represented id matches no entry.
            if (kairansyId.equals(getDirsyKyosyoid())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 閲覧者が存在して確認済みflgが空白の場合、閲覧確認ボタンの活性を変更します。<br>
     * （閲覧者ログイン確認）
     * 
     * @return 閲覧者ログインであるか否か
     */
    protected boolean isLoginUserViewer() {
        // 画面.申請情報.申請ID
        List<HVwkakInfoResponse> hVwkakList =
            getYsnskComAppService().findHVwkakListBySinseiid(getHSinseInfo().getSinseiid());
        // True only when a viewing record names the login user and its confirmed flag is empty.
        // Once confirmed, the confirm button no longer appears.
        for (HVwkakInfoResponse hVwkakInfo : hVwkakList) {
            // 画面.閲覧者組織ID == ログインユーザー.組織ID
            if (getLoginUserKyosyoid().equals(hVwkakInfo.getViewer())) {
                // 画面.②確認済みフラグ == ""
                if (StringUtil.isEmpty(hVwkakInfo.getKakuflg())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 経路に工程が存在するかどうかの判定を行います。
     * 
     * @param sinseiid 申請ID
     * @return 存在するか否か (存在する場合true/存在しない場合false)
     */
    protected boolean existSyort(Integer sinseiid) {
        // A null id means the request has not been stored yet, so there can be no route rows.
        if (sinseiid == null) {
            return false;
        }

        HSyortKey key = new HSyortKey();
        key.setSinseiid(getHSinseInfo().getSinseiid());
        return !getHSyortAppService().findList(key).isEmpty();
    }

    /**
     * 承認済みの工程が存在するかを判定します。
     * 
     * @return 承認済みの工程が存在する場合 true 存在しない場合 false
     */
    protected boolean isExistsSyoninzumi() {
        // 画面.申請情報.申請ID
        Integer sinseiid = getHSinseInfo().getSinseiid();
        if (sinseiid == null) {
            return false;
        }

        HSyortKey key = new HSyortKey();
        key.setSinseiid(sinseiid);
        // Any row with an approval code or an approval date counts, so rows carrying a reject or
        // send-back code count too.
        for (HSyort data : getHSyortAppService().findList(key)) {
            // 承認区分または承認日が設定されていればtrue
            if (StringUtil.notEmpty(data.getSyoninkn()) || data.getSyonindy() != null) {
                return true;
            }
        }
        return false;
    }

    /**
     * ログインユーザーが申請者かを判断します。
     * 
     * @return 申請者か否か
     */
    protected boolean isLoginUserSinsei() {
        // Compares with the drafter id.
        return getLoginUserKyosyoid().equals(getHSinseInfo().getKihyousy());
    }

    /**
     * ログインユーザーの共資生idを取得します。
     * 
     * @return 共資生ＩＤ
     */
    public Integer getLoginUserKyosyoid() {
        // Requires the current user to be a KikanUser, or the cast fails.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getTaisyId();
    }

    /**
     * 画面変移権限を返します。
     * 
     * @return 画面変移権限
     */
    protected String getKinouchange() {
        User user = UserManager.get();
        // A missing key defaults to the applicant mode value.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KINOUCHANGE)) {
            return user.getEnv().getString(KubunCommon.UNYOU_KINOU, KINOUCHANGE);
        }
        return KubunYsnsk.KINOUCHANGE_SINSEI.getValue();
    }

    /**
     * 申請画面更新リクエストオブジェクトを作成します。
     * 
     * @return 申請更新リクエスト
     */
    protected UR getUpdateSinseRequest() {
        // Creates a new instance on every call, so the request builders never share a request
        // object.
        return (UR) ObjectUtil.getInstance(sinseUpdateRequest.getCanonicalName(), sinseUpdateRequest);
    }

    /**
     * 経路コードを返却します。
     * 
     * @return 経路コード
     */
    protected String getRoutekn() {
        return getSinseInfoPanel().getRoutekn();
    }

    /**
     * 申請情報を取得します。
     * 
     * @return 申請情報
     */
    protected HSinseInfoResponse getHSinseInfo() {
        // Every phase and id lookup goes through the info panel's current data, so results reflect
        // whatever was loaded last.
        return getSinseInfoPanel().getHSinseInfo();
    }

    /**
     * 承認者組織IDリストを取得します。
     * 
     * @return 承認者組織IDリスト
     */
    protected List<Integer> getKairansyIdList() {
        return getSinseInfoPanel().getKairansyIdList();
    }

    /**
     * 工程を昇順にソートします。
     * 
     * @param hSyortList 工程情報リスト
     */
    protected void sortHSyortList(List<HSyort> hSyortList) {
        // Sorts in place by numeric value. For example, phases 100, 20, 3 sort to 3, 20, 100,
        // unlike string order. A null or non-numeric phase throws NumberFormatException.
        Collections.sort(hSyortList, new Comparator<HSyort>() {

            @Override
            public int compare(HSyort o1, HSyort o2) {
                return Integer.valueOf(o1.getPhase()).compareTo(Integer.valueOf(o2.getPhase()));
            }
        });
    }

    /**
     * 申請の請求書引継ぎ段出計算種別のデフォルト値を取得します。
     * 
     * @return MojskCalculationType 請求書引継ぎ段出計算種別
     */
    protected MojskCalculationType getSinseiMojskCalculationType() {
        // Apply adds invoice numbers by default. Subclasses may override any of these defaults.
        return MojskCalculationType.ADD;
    }

    /**
     * 取下げの請求書引継ぎ減算計算種別のデフォルト値を取得します。
     * 
     * @return MojskCalculationType 請求書引継ぎ段出計算種別
     */
    protected MojskCalculationType getBackMojskCalculationType() {
        // Used by withdrawal, by a send-back that lands on the save phase, and by a redecide-back
        // with no approved row.
        return MojskCalculationType.SUBTRACT;
    }

    /**
     * 承認の請求書置き換え計算種別のデフォルト値を取得します。
     * 
     * @return MojskCalculationType 請求書置き換え計算種別
     */
    protected MojskCalculationType getSyouninMojskCalculationType() {
        // Approval replaces invoice numbers.
        return MojskCalculationType.REPLACE;
    }

    /**
     * 却下の請求書引継ぎ減算計算種別のデフォルト値を取得します。
     * 
     * @return MojskCalculationType 請求書引継ぎ段出計算種別
     */
    protected MojskCalculationType getKyakkaMojskCalculationType() {
        // Rejection subtracts invoice numbers.
        return MojskCalculationType.SUBTRACT;
    }

    /**
     * 差戻しの請求書置き換え計算種別のデフォルト値を取得します。
     * 
     * @return MojskCalculationType 請求書置き換え計算種別
     */
    protected MojskCalculationType getSendbackMojskCalculationType() {
        // A send-back that stays within the route replaces invoice numbers.
        return MojskCalculationType.REPLACE;
    }

    /**
     * 更新の請求書置き換え計算種別のデフォルト値を取得します。
     * 
     * @return MojskCalculationType 請求書置き換え計算種別
     */
    protected MojskCalculationType getUpdateMojskCalculationType() {
        // Update replaces invoice numbers.
        return MojskCalculationType.REPLACE;
    }

    /**
     * 更新待ちエラーの場合はエラーダイアログを表示し、それ以外は例外を再送出します。
     * 
     * @param e データアクセス例外
     * @throws DataAccessUserErrorException 更新待ちエラー以外の場合
     */
    protected void replaceUserErrorMessage(DataAccessUserErrorException e) throws DataAccessUserErrorException {
        // Only SQL causes are inspected. The error code to match is read from a message key and
        // parsed as an integer, so a non-numeric message raises NumberFormatException.
        if (e.getCause() instanceof SQLException) {
            int errorCode = Integer.valueOf(MessageManager.getMessage("sinsepanel.errcod.updatewait", new Object[0]));
            if (((SQLException) e.getCause()).getErrorCode() == errorCode) {
                // Save shows the save wording. Every other processing type gets the apply wording.
                if (SYORI_TYPE.SAVE.equals(getSyoriType())) {
                    showSaveupdatewaitErrorInfoDialog(FunctionUtil.getParent(this));
                } else {
                    showSinseupdatewaitErrorInfoDialog(FunctionUtil.getParent(this));
                }
                return;
            }
        }
        // Any other error is rethrown unchanged to the caller.
        throw e;
    }

    /**
     * 承認済みの工程が無いかを判定します。
     * 
     * @return 承認済みの工程が無い場合true
     */
    protected boolean isSyoninCountZero() {
        // Unlike isExistsSyoninzumi, only rows whose code equals approve count. A null id returns
        // false here rather than true.
        if (getSinseInfoPanel().getHSinseInfo().getSinseiid() == null) {
            return false;
        }
        HSyortKey key = new HSyortKey();
        key.setSinseiid(getSinseInfoPanel().getHSinseInfo().getSinseiid());
        List<HSyort> list = getHSyortAppService().findList(key);
        for (HSyort hSyort : list) {
            if (KubunYsnsk.SYONIN_SYONIN.valueEquals(hSyort.getSyoninkn())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public Map<String, List<Object>> getRouteConditionMap() {
        // Null by default, and it is handed to the apply dialog as is. Subclasses override it to
        // supply route conditions.
        return null;
    }

    /**
     * 申請情報を取得します。
     */
    public HSinseInfoResponse getSelectedSinseInfo() {
        return selectedSinseInfo;
    }

    /**
     * 申請情報を設定します。
     * 
     * @param selectedSinseInfo 申請情報
     */
    public void setSelectedSinseInfo(HSinseInfoResponse selectedSinseInfo) {
        this.selectedSinseInfo = selectedSinseInfo;
    }

    /**
     * 共資生情報を取得します。
     */
    public Kyosy getKyosy() {
        return kyosy;
    }

    /**
     * 共資生情報を設定します。
     * 
     * @param kyosy 共資生情報
     */
    public void setKyosy(Kyosy kyosy) {
        this.kyosy = kyosy;
    }

    /**
     * ログインユーザー個人IDを取得します。
     * 
     * @return 個人ID
     */
    protected Integer getLoginUserKojinId() {
        // Requires the current user to be a KikanUser.
        KikanUser user = (KikanUser) UserManager.get();
        return user.getKojinId();
    }

    /**
     * 画面の支払対象区分を取得します。
     * 
     * @return 支払対象区分
     */
    protected String getShrtaikn() {
        User user = UserManager.get();
        // Returns null when the key is absent.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SHRTAIKN)) {
            return user.getEnv().getString(KubunCommon.UNYOU_KINOU, SHRTAIKN);
        }
        return null;
    }

    /**
     * 代理承認か否かを取得します。
     */
    public boolean isDairiSyoninflg() {
        // Outside cooperative mode the value comes from the main panel. The field set by execute
        // is read only in cooperative mode.
        if (!isCooperativeflg()) {
            return getMainPanel().isDairiSyoninflg();
        } else {
            return dairiSyoninflg;
        }
    }

    /**
     * 代理承認か否かを設定します。
     * 
     * @param dairiSyoninflg 代理承認か否か
     */
    public void setDairiSyoninflg(boolean dairiSyoninflg) {
        this.dairiSyoninflg = dairiSyoninflg;
    }

    /**
     * 本来の選任者を取得します。
     * 
     * @return 本来の選任者
     */
    public Integer getDirsyKyosyoid() {
        // Same split as isDairiSyoninflg: the main panel supplies the value outside cooperative
        // mode.
        if (!isCooperativeflg()) {
            return getMainPanel().getDirsyKyosyoid();
        } else {
            return dirsyKyosyoid;
        }
    }

    /**
     * 本来の選任者を設定します。
     * 
     * @param dirsyKyosyoid 本来の選任者
     */
    public void setDirsyKyosyoid(Integer dirsyKyosyoid) {
        this.dirsyKyosyoid = dirsyKyosyoid;
    }

    /**
     * 申請種別区分を取得します。
     * 
     * @return 申請種別区分
     */
    protected String getCooperativeParamSinssykn() {
        return cooperativeParamSinssykn;
    }

    /**
     * 申請種別区分を設定します。
     * 
     * @param cooperativeParamSinssykn 申請種別区分
     */
    protected void setCooperativeParamSinssykn(String cooperativeParamSinssykn) {
        this.cooperativeParamSinssykn = cooperativeParamSinssykn;
    }

    /**
     * 承認区分を取得します。
     * 
     * @return 承認区分
     */
    protected String getCooperativeParamSyoninkn() {
        return cooperativeParamSyoninkn;
    }

    /**
     * 承認区分を設定します。
     * 
     * @param cooperativeParamSyoninkn 承認区分
     */
    protected void setCooperativeParamSyoninkn(String cooperativeParamSyoninkn) {
        this.cooperativeParamSyoninkn = cooperativeParamSyoninkn;
    }

    /**
     * 通常更新フラグを取得します。
     * 
     * @return 通常更新フラグ
     */
    protected boolean isCooperativeParamNormalUpdateflg() {
        // Set only from the cooperative parameter map. Until then it is false, so applicants see
        // the normal button set.
        return cooperativeParamNormalUpdateflg;
    }

    /**
     * 通常更新フラグを設定します。
     * 
     * @param cooperativeParamNormalUpdateflg 通常更新フラグ
     */
    protected void setCooperativeNormalUpdateflg(boolean cooperativeParamNormalUpdateflg) {
        this.cooperativeParamNormalUpdateflg = cooperativeParamNormalUpdateflg;
    }

    /**
     * 参照フラグを取得します。
     * 
     * @return 参照フラグ
     */
    protected boolean isCooperativeParamReferflg() {
        return cooperativeParamReferflg;
    }

    /**
     * 参照フラグを設定します。
     * 
     * @param cooperativeParamReferflg 参照フラグ
     */
    protected void setCooperativeParamReferflg(boolean cooperativeParamReferflg) {
        this.cooperativeParamReferflg = cooperativeParamReferflg;
    }

    /**
     * 本機能の協調フラグを取得します。
     * 
     * @return 協調フラグ
     */
    public boolean isCooperativeflg() {
        // execute sets this to true, and no method here sets it back. It decides whether the
        // handlers touch the main panel table.
        return cooperativeflg;
    }

    /**
     * 本機能の協調フラグを設定します。
     * 
     * @param cooperativeflg 協調フラグ
     */
    public void setCooperativeflg(boolean cooperativeflg) {
        this.cooperativeflg = cooperativeflg;
    }

    /**
     * 処理種別を取得します。
     * 
     * @return 処理種別
     */
    protected SYORI_TYPE getSyoriType() {
        // Null until the first button handler runs.
        return syoriType;
    }

    /**
     * 処理種別を設定します。
     * 
     * @param syoriType 処理種別
     */
    protected void setSyoriType(SYORI_TYPE syoriType) {
        this.syoriType = syoriType;
    }

    /**
     * 次工程を取得します。
     * 
     * @return 次工程
     */
    public String getNextPhase() {
        // Holds the phase the last built request moves to. Withdrawal and save store the save
        // phase, and redecide-back stores null.
        return nextPhase;
    }

    /**
     * 次工程を設定します。
     * 
     * @param nextPhase 次工程
     */
    public void setNextPhase(String nextPhase) {
        this.nextPhase = nextPhase;
    }

    /**
     * タイプ別申請一覧パネルを取得します。
     * 
     * @return 運資費申請一覧パネル
     */
    @SuppressWarnings("rawtypes")
    protected AbstractSinsePanel<FR, RS, EI, UR> getMainPanel() {
        // Finds the nearest enclosing AbstractSinsePanel on each call. The raw cast leaves its
        // type arguments unchecked.
        return (AbstractSinsePanel) SwingUtil.getParent(AbstractSinsePanel.class, this);
    }

    /**
     * YSNSKCOM申請情報サービスを取得します。
     * 
     * @return YSNSKCOM申請情報サービス
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Services are fetched from the registry on every call, not cached.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 工程情報サービスを取得します。
     * 
     * @return 工程情報サービス
     */
    protected HSyortAppService getHSyortAppService() {
        return (HSyortAppService) ApplicationServiceRegistry.getServiceObject(HSyortAppService.class);
    }

    /**
     * 決裁工程サービスを取得します。
     * 
     * @return 決裁工程サービス
     */
    protected HPhaseAppService getHPhaseAppService() {
        return (HPhaseAppService) ApplicationServiceRegistry.getServiceObject(HPhaseAppService.class);
    }

    /**
     * 共資生APPサービスを取得します。
     * 
     * @return 共資生APPサービス
     */
    protected KyosyAppService getKyosyAppService() {
        return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 請求書管理APPサービスを取得します。
     * 
     * @return 請求書管理APPサービス
     */
    protected MojskControlAppService getMojskControlAppService() {
        return (MojskControlAppService) ApplicationServiceRegistry.getServiceObject(MojskControlAppService.class);
    }

    /**
     * 残チェックAPPサービスを取得します。
     * 
     * @return 残チェックAPPサービス
     */
    protected ZanCheckAppService getZanCheckAppService() {
        return (ZanCheckAppService) ApplicationServiceRegistry.getServiceObject(ZanCheckAppService.class);
    }

    /**
     * 機能APPサービスを取得します。
     * 
     * @return 機能APPサービス
     */
    protected KinouAppService getKinouAppService() {
        return (KinouAppService) ApplicationServiceRegistry.getServiceObject(KinouAppService.class);
    }

    /**
     * 入力エラーダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showErrorInfoDialog(Component component) {
        // Shown after the viewer holds the specific messages. It always uses the information icon.
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("dialog.msg.inputError", new Object[0]),
            MessageManager.getMessage("dialog.title.inputError", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * エラーダイアログ（対象データがありません）を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showNodataErrorInfoDialog(Component component) {
        // The viewer is cleared so that this message is the only one listed.
        getMessageViewer().clear();
        MessageUtil.addErrorMessage(getMessageViewer(), component,
            MessageManager.getMessage("sinsepanel.msg.nodata", new Object[0]), new Object[0]);
        this.showErrorInfoDialog(component);
    }

    /**
     * エラーダイアログ（申請件数SEQオーバーエラー）を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSinseinoOverErrorInfoDialog(Component component) {
        // Cleared first, like the other specific error dialogs.
        getMessageViewer().clear();
        MessageUtil.addErrorMessage(getMessageViewer(), component,
            MessageManager.getMessage("sinsepanel.msg.sinseinoOverError", new Object[0]), new Object[0]);
        this.showErrorInfoDialog(component);
    }

    /**
     * エラーダイアログ（保存時の更新待ちエラー）を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSaveupdatewaitErrorInfoDialog(Component component) {
        getMessageViewer().clear();
        MessageUtil.addErrorMessage(getMessageViewer(), component, "sinsepanel.errmsg.saveupdatewait",
            new Object[0]);
        this.showErrorInfoDialog(component);
    }

    /**
     * エラーダイアログ（申請時の更新待ちエラー）を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSinseupdatewaitErrorInfoDialog(Component component) {
        getMessageViewer().clear();
        MessageUtil.addErrorMessage(getMessageViewer(), component, "sinsepanel.errmsg.sinseupdatewait",
            new Object[0]);
        this.showErrorInfoDialog(component);
    }

    /**
     * エラーダイアログ（排他エラー）を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showExclusiveErrorDialog(Component component) {
        getMessageViewer().clear();
        MessageUtil.addErrorMessage(getMessageViewer(), component, "dialog.msg.exclusiveError", new Object[0]);
        this.showErrorInfoDialog(component);
    }

    /**
     * 確認ダイアログ(保存)を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showSaveConfirmDialog(Component component) {
        // Callers continue only on YES_OPTION. Closing the dialog returns CLOSED_OPTION and counts
        // as a refusal.
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.save.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.save.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 保存完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSaveResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.save.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.save.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 確認ダイアログ(残チェック用)を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showSinseiWarnConfirmDialog(Component component) {
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.warn.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.warn.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 確認ダイアログ(共通申請処理)を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showSinseiConfirmDialog(Component component) {
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.sinsei.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.sinsei.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 共通申請完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSinseiResultDialog(Component component, String sinseino) {
        JOptionPane.showMessageDialog(component,
            MessageManager
                .getMessage("sinsepanel.sinsei.dialog.result.message", new Object[] {sinseino }),
            MessageManager.getMessage("sinsepanel.sinsei.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 共通申請完了ダイアログ(複数選択時用)を表示します。<br>
     * 
     * @param component 親コンポーネント
     * @return 1：次へボタン押下
     */
    protected int showSinseiResultOptionDialog(Component component, String sinseino) {
        // Two buttons: index 0 is agree and the default, index 1 is next. Callers compare the
        // result with 1, and closing returns -1.
        Object[] option =
            new Object[] {MessageManager.getMessage("agree.button", new Object[0]),
                          MessageManager.getMessage("ysnsk.sinsei.daialog.next.message", new Object[0]) };
        return JOptionPane.showOptionDialog(
            component,
            MessageManager.getMessage("sinsepanel.sinsei.dialog.result.message",
                new Object[] {sinseino }),
            MessageManager.getMessage("sinsepanel.sinsei.dialog.result.title", new Object[0]),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    }

    /**
     * 確認ダイアログ(戻す用)を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showBackConfirmDialog(Component component) {
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.back.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.back.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 戻す完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showBackResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.back.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.back.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 確認完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showKakuninResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.kakunin.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.kakunin.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 確認ダイアログ(残チェック用（承認用）)を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showSyouninWarnConfirmDialog(Component component) {
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.syounin.warn.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.syounin.warn.dialog.title", new Object[0]),
            JOptionPane.YES_NO_OPTION);
    }

    /**
     * 承認完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSyouninResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.syounin.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.syounin.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 承認完了ダイアログ(承認用)を表示します。<br>
     * 
     * @param component 親コンポーネント
     * @return 1：次へボタン押下
     */
    protected int showSyouninResultOptionDialog(Component component) {
        // Same layout as the apply option dialog, with the update-style label on the "next"
        // button.
        Object[] option =
            new Object[] {MessageManager.getMessage("agree.button", new Object[0]),
                          MessageManager.getMessage("ysnsk.update.dialog.next.message", new Object[0]) };
        return JOptionPane.showOptionDialog(
            component,
            MessageManager.getMessage("sinsepanel.syounin.dialog.result.message",
                new Object[0]),
            MessageManager.getMessage("sinsepanel.syounin.dialog.result.title", new Object[0]),
            JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null, option, option[0]);
    }

    /**
     * 却下完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showKyakkaResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.kyakka.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.kyakka.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 差戻し完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showSendbackResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.sendback.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.sendback.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 確認ダイアログ(残チェック用（更新用))を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showUpdateWarnConfirmDialog(Component component) {
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.update.warn.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.update.warn.dialog.title", new Object[0]),
            JOptionPane.YES_NO_OPTION);
    }

    /**
     * 確認ダイアログ(更新用)を表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected int showUpdateConfirmDialog(Component component) {
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.update.dialog.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.update.dialog.title", new Object[0]), JOptionPane.YES_NO_OPTION);
    }

    /**
     * 更新完了ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     */
    protected void showUpdateResultDialog(Component component) {
        JOptionPane.showMessageDialog(component,
            MessageManager.getMessage("sinsepanel.update.dialog.result.message", new Object[0]),
            MessageManager.getMessage("sinsepanel.update.dialog.result.title", new Object[0]),
            JOptionPane.INFORMATION_MESSAGE);
    }

    /**
     * 印刷確認ダイアログを表示します。<br>
     * 
     * @param component 親コンポーネント
     * @param title 帳票名
     */
    protected int showMeisaiPrintConfirmDialog(Component component, String title) {
        // The title fills the placeholder in the message, and the JOptionPane result code is
        // returned.
        return JOptionPane.showConfirmDialog(component,
            MessageManager.getMessage("sinsepanel.print.dialog.msg", new Object[] {title }),
            MessageManager.getMessage("sinsepanel.print.dialog.title", new Object[0]),
            JOptionPane.YES_NO_OPTION);
    }

    /**
     * Returns null when no request matches. execute then disables the panel and shows a no-result
     * dialog.
     */
    protected abstract EI getEditInfo(Integer sinseiid);

    /**
     * Called by execute only after getEditInfo has returned a non-null value.
     */
    protected abstract void setEditInfo(EI editInfo);

    protected abstract CButton getProgressButton();

    protected abstract CButton getReferButton();

    protected abstract CButton getCopyButton();

    protected abstract CButton getSaveButton();

    protected abstract CButton getSinseiButton();

    protected abstract CButton getBackButton();

    protected abstract CButton getKakuninButton();

    protected abstract CButton getSyouninButton();

    protected abstract CButton getKyakkaButton();

    /**
     * May return null. Every use in this class checks for null first.
     */
    protected abstract CButton getUpdateButton();

    protected abstract CButton getSendbackButton();

    protected abstract CButton getBackkessaiButton();

    protected abstract void changeEditEnable(boolean editable);

    /**
     * Source of the displayed request info, the route approver list and the route kind.
     */
    protected abstract SinseInfoPanel getSinseInfoPanel();

    /**
     * Tab index 1 must hold a SinseTempFilePanel, because every handler casts it.
     */
    protected abstract SinseHosokuInfoTabbedPane getSinseHosokuInfoTabbedPane();

    protected abstract String getSinssykn();

    protected abstract String getYsfindkn();

    /**
     * May return null, which skips the balance check.
     */
    protected abstract List<ZanCheckRequest> getZanCheckRequestList();

    protected abstract List<MojskControlRequest> getBeforeMojskList();

    protected abstract List<MojskControlRequest> getAfterMojskList();

    /**
     * Also called from the constructor, before the subclass's fields are initialized.
     */
    protected abstract SinseFindAppService<FR, RS, UR> getSinseAppService();

    /**
     * 申請選定ボタン押下イベントリスナを追加します。
     * 
     * @param listener リスナ
     */
    public void addSinseisyChangeListener(SinseisyChangeListener listener) {
        // Duplicates are allowed, and no method here removes listeners.
        sinseisyChangeListener.add(listener);
    }

    /**
     * 申請選定ボタン押下イベントリスナ一覧を返します。
     * 
     * @return リスナリスト
     */
    public List<SinseisyChangeListener> getSinseisyChangeListenerList() {
        // Returns the live list, not a copy.
        return sinseisyChangeListener;
    }

    /**
     * CooperativeFunctionリスナを設定します。
     */
    public synchronized void setFunctionListener(CooperativeFunctionListener<RS> listener) {
        // Only one listener is held. Setting a new one replaces the previous one.
        cooperativeListener = listener;
    }

    /**
     * 処理完了を通知します。
     */
    public synchronized void fireOperationFinished(CooperativeFunctionEvent<RS> event) {
        // Does nothing when no listener is set.
        if (cooperativeListener != null) {
            cooperativeListener.operationFinished(event);
        }
    }

    /**
     * CooperativeFunctionリスナを除却します。
     */
    public synchronized void removeFunctionListener() {
        // Clears the listener, so later completions are not reported.
        cooperativeListener = null;
    }

}
