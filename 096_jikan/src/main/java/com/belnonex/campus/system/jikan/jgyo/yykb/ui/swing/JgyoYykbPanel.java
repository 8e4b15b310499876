/*
 * Runs a Swing screen that previews a batch deleting lecture reservations for the timetable
 * entries matched by a condition panel. executeBatchAction checks the conditions and fetches the
 * matching timetable details and the reservations to delete. It shows both in a modal
 * JgyoYykbTargetJikanDialog and goes on only if the user confirms there. It then calls
 * executeBatch and starts the preview. When sstyykdyFrom is set and reservations exist, it builds
 * a request that leaves out the lectures already reserved and stores it as pseudoRequest, which
 * executeBatch then uses instead of rereading the panel. The app service, limiter and sort list
 * are created on first use and cached in fields.
 */
package com.belnonex.campus.system.jikan.jgyo.yykb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.common.ui.swing.B01Panel;
import com.belnonex.campus.system.jikan.common.util.FindResultLimitterForJikanwari;
import com.belnonex.campus.system.jikan.jgyo.yykb.app.JgyoYykbAppService;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbExcludeResponse;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbJikanDetailBean;
import com.belnonex.campus.system.jikan.jgyo.yykb.bean.JgyoYykbRequest;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 時間割授業予約削除パネル
 */
public class JgyoYykbPanel extends B01Panel {
    /** serialVersionUID */
    private static final long serialVersionUID = -7633463714604700854L;

    /** ロガー */
    private static Logger logger = Logger.getLogger(JgyoYykbPanel.class);

    /** 時間割授業予約削除アプリケーションサービス   */
    private JgyoYykbAppService jgyoYykbAppService;

    /** リミッター */
    private FindResultLimitter findResultLimitter;

    /** ソートアイテムリスト */
    private SortItemList sortItemList;

    /** リクエスト */
    private JgyoYykbRequest pseudoRequest;

    /**
     * コンストラクタ
     */
    public JgyoYykbPanel() {
        // The batch button gets the UNCOMMIT type, unlike the execute button in the confirmation
        // dialog, which uses COMMIT.
        getExecuteBatchButton().setType(CButton.BUTTON_TYPE.UNCOMMIT);
    }

    /**
     * リミッターを取得します。<br>
     * @return リミッター
     */
    protected FindResultLimitter getFindResultLimitter() {
        if (this.findResultLimitter == null) {
            // Created on the first call and reused afterwards; this screen uses the
            // timetable-specific FindResultLimitterForJikanwari.
            this.findResultLimitter = new FindResultLimitterForJikanwari();
        }
        return this.findResultLimitter;
    }

    /**
     * 時間割授業予約削除アプリケーションサービスを取得します。<br>
     * @return 時間割授業予約削除アプリケーションサービス
     */
    protected JgyoYykbAppService getJgyoYykbAppService() {
        if (this.jgyoYykbAppService == null) {
            // Looked up in ApplicationServiceRegistry on first use and cached, so every lookup and
            // batch call in this panel goes through the same service object.
            this.jgyoYykbAppService = (JgyoYykbAppService) ApplicationServiceRegistry.getServiceObject(JgyoYykbAppService.class);
        }
        return this.jgyoYykbAppService;
    }

    /**
     * 条件パネルを生成します。<br>
     * @return 条件パネル
     */
    @Override
    protected CPanel createRespectiveConditionPanel() {
        return new JgyoYykbConditionPanel();
    }

    /**
     * 開講期の選択状態から、期間区分を取得します。<br>
     * @param request リクエスト
     * @return 期間区分
     */
    protected String getKikankn(JgyoYykbRequest request) {
        // The result depends only on the two term checkboxes of the condition panel: both checked
        // gives the full-year value, one checked gives that term, and neither gives null.
        JgyoYykbConditionPanel panel = (JgyoYykbConditionPanel) getRespectiveConditionPanel();

        // 開講期が全て選択されている
        if (panel.getKaikoknSelectPanel().getKaikoZenki().isSelected()
                && panel.getKaikoknSelectPanel().getKaikoKouki().isSelected()) {
            // Both boxes must be tested first; if this check came after the single-term branches,
            // selecting both would be reported as the first term only.
            return KubunKyomu.KIKAN_TSUNEN.getValue();
        }

        // 前期
        if (panel.getKaikoknSelectPanel().getKaikoZenki().isSelected()) {
            return KubunKyomu.KIKAN_ZENKI.getValue();
        }

        // 後期
        if (panel.getKaikoknSelectPanel().getKaikoKouki().isSelected()) {
            return KubunKyomu.KIKAN_KOUKI.getValue();
        }

        // 全て選択されていない
        return null;
    }

    /**
     * バッチを実行します。<br>
     * @return バッチID
     */
    @Override
    protected long executeBatch() {

        // リクエスト生成
        JgyoYykbRequest request = new JgyoYykbRequest();

        // 擬似リクエストがある場合は擬似リクエストを設定
        if (getPseudoRequest() != null) {
            // The pseudo request prepared by executeBatchAction replaces the fresh one, so its
            // narrowed kougicds list and exclusion map reach the service. The fixed fields below
            // are still written onto it.
            request = getPseudoRequest();

        // 通常処理
        } else {
            // Without a pseudo request, the request is read from the condition panel again on each
            // call.
            SwingUtil.mappingComponentToRequest(request, getRespectiveConditionPanel());
        }

        // 自動設定
        request.setJgyjtikn(KubunJikan.JYUGYO_STATUS_TUJYO.getValue()); // 授業状態（通常）
        request.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue()); // 利用者区分（教職員）
        request.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());// 申請者区分（教職員）
        // The requester and updater IDs come from the logged-in user, which must be a KikanUser or
        // these casts throw ClassCastException.
        request.setSinssyid(((KikanUser) UserManager.get()).getTaisyId()); // 申請者ID
        request.setStykjtkn(KubunJikan.SISETYOYAKSTATUS_SYONIN.getValue()); // 施設予約ステータス（承認）
        request.setUpdatskn(KubunCommon.SYSTEMSYU_KIKAN.getValue()); // 更新システム種別
        request.setUpdatuid(((KikanUser) UserManager.get()).getUserId());

        // メニュータイトルを環境設定から取得
        request.setMennamC(
                UserManager.get().getEnv().getString(KubunCommon.UNYOU_KINOU, "menuTitle"));

        // The period is set last from the checkbox state, so it overrides any value the mapping or
        // the pseudo request carried.
        request.setKikankn(getKikankn(request));

        // ログ
        logger.debug("リクエスト :%s", PropertyUtil.toMap(request));

        // バッチ実行
        return getJgyoYykbAppService().executeBatch(request);
    }

    /**
     * サービスでバッチを実行します。<br>
     */
    @Override
    protected void executeBatchAction() {
        // メッセージビューワーのクリア
        getMessageViewer().clear();

        // 状態チェック
        if (!SwingUtil.verifyStates(getMessageViewer(), getRespectiveConditionPanel())) {
            // Stops before any lookup when the condition panel reports invalid states; those
            // messages go into the viewer that was just cleared.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // リクエスト生成
        JgyoYykbRequest request = new JgyoYykbRequest();
        // This request drives only the lookups and the exclusion step; executeBatch builds its own
        // from the panel unless a pseudo request is stored below.
        SwingUtil.mappingComponentsToRequest(request, getRespectiveConditionPanel());

        // ソートリスト設定
        request.setSortItemList(getSortItemList());

        // 対象時間割リスト
        List<JgyoYykbJikanDetailBean> jikanList = getJgyoYykbAppService().findJikanDetailList(request);
        // A null or empty detail list ends the action with a not-found error, so the dialog never
        // opens with an empty timetable list.
        if (jikanList == null || jikanList.size() == 0) {
            addErrorMessage(getMessageViewer(), "jgyoyykb.msg.nodatafound");
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 削除対象の授業予約リスト
        List<JyugyoScheduleBean> scheduleBeans = findDeleteTargets();

        // 再展開フラグ
        boolean saitenkaiFlg = false;
        // A value in sstyykdyFrom turns on re-expansion, which changes the dialog's schedule
        // heading and enables the exclusion step below.
        if (request.getSstyykdyFrom() != null) {
            saitenkaiFlg = true;
        }

        // 対象時間割ダイアログ表示（実行をするかしないか）
        boolean isCanceled = showKougiDetailDialog(jikanList, scheduleBeans, saitenkaiFlg);

        // キャンセル
        if (isCanceled) {
             // Closing the dialog by its window button also counts as cancel; the earlier pseudo
             // request is then left as it was.
             return;
        }

        // nullを設定（擬似クエリのクリア処理）
        setPseudoRequest(null);
        // Clearing the old pseudo request and the flag first means that, without re-expansion or
        // without reservations, executeBatch falls back to reading the panel.
        request.setUnnecessaryProcedure(false);

        // 再展開する場合
        if (saitenkaiFlg && ListUtil.notEmpty(scheduleBeans)) {

            // 除外情報のSet
            Set<String> excludes = new HashSet<String>();

            // 除外情報の構築
            for (JyugyoScheduleBean bean : scheduleBeans) {
                // Every reserved kougicd is excluded, even one that matches no timetable detail
                // and so gets no map entry.
                excludes.add(bean.getKougicd());
                // 除外情報用のレスポンスを追加
                for (JgyoYykbJikanDetailBean jikan : jikanList) {
                    // Only the first detail with the same kougicd supplies the name and period
                    // code. When several reservations share a kougicd, the last one processed sets
                    // its map entry.
                    if (StringUtil.equals(jikan.getKougicd(), bean.getKougicd())) {

                        // 除外情報用のレスポンスを生成
                        JgyoYykbExcludeResponse response = new JgyoYykbExcludeResponse(
                                bean.getRisyunen(),
                                bean.getSemekikn(),
                                bean.getKougicd(),
                                bean.getJikanNo(),
                                jikan.getRsunamC(),
                                jikan.getJkikancd());

                        // リクエストに除外情報マップに設定
                        request.getExcludedKougicdMap().put(bean.getKougicd(), response);

                        // 該当ありにつき繰返し終了
                        break;
                    }
                }
            }

            // 再利用リクエストの作成
            Set<String> origin;

            // Kougicd指定済み
            if (request.getKougicds() != null && request.getKougicds().length != 0) {
                // Example: kougicds {A, B, C} with a reservation for B gives origin {A, C};
                // duplicate codes in the array collapse in the set.
                origin = new HashSet<String>(new ArrayList<String>(Arrays.asList(request.getKougicds())));
                origin.removeAll(excludes); // 除外
            // 未指定
            } else {
                // 対象講義コードを取得
                origin = getJgyoYykbAppService().findTargetKougiList(request);
                // Without an explicit list, the service first resolves the target codes from the
                // request's conditions, and then the reserved codes are removed.
                origin.removeAll(excludes); // 除外
                // 講義コード条件をクリア
                request.setKougicdLike(null);
                // The like and range conditions are cleared, leaving the explicit kougicds list
                // set below as the only lecture-code condition on the request.
                request.setKougicdFrom(null);
                request.setKougicdTo(null);
            }

            // 授業が０件の場合、処理不要フラグをTrue
            if (origin.size() == 0) {
                // When every target lecture is excluded, the flag marks the request as needing no
                // processing, and kougicds keeps the value it had.
                request.setUnnecessaryProcedure(true);
            // そうでない場合、Kougicds設定
            } else {
                request.setKougicds(origin.toArray(new String[]{}));
            }

            // 擬似リクエストの設定
            setPseudoRequest(request);
        }

        // 実処理実行
        try {
            // 前回のプレビューをクリア
            getBatchResultPanel().clear();

            // 今回のプレビューバッチを実行
            long batchId = executeBatch();

            // 実行結果の表示
            getBatchResultPanel().startPreview(batchId);

            // プレビュー・実行パネルを有効化して選択
            getMainTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
            // The preview tab is enabled and selected only after startPreview returns, so a
            // DataAccessException from executeBatch leaves the tabs unchanged.
            getMainTabbedPane().setSelectedComponent(getBatchResultPanel());

        } catch (DataAccessException e) {
            // Data access failures are logged with their cause and shown in the exclusive error
            // dialog instead of being passed up to the caller.
            logger.error(e.getCause(), e.getLocalizedMessage());
            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showExclusiveErrorDialog(this);
        }
    }

    /**
     * 対象時間割詳細ダイアログを表示します。<br>
     *
     * @param jikanList 時間割リスト
     * @param scheduleBeans 授業予約リスト
     * @param saitenkaiFlg 再展開フラグ
     *
     * @return 【true】キャンセル
     */
    protected boolean showKougiDetailDialog(
            List<JgyoYykbJikanDetailBean> jikanList,
            List<JyugyoScheduleBean> scheduleBeans,
            boolean saitenkaiFlg) {
        // The parent frame becomes the dialog's owner. Because setModal comes before setVisible,
        // setVisible blocks until a button or the window close disposes the dialog, so isCancelFlg
        // reads the final choice.
        JgyoYykbTargetJikanDialog dialog = new JgyoYykbTargetJikanDialog(
                jikanList,
                scheduleBeans,
                SwingUtil.getParentFrame(this),
                saitenkaiFlg);
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        dialog.setVisible(true);
        return dialog.isCancelFlg();
    }

    /**
     * ソートアイテムリストを取得します。<br>
     *
     * @return ソートアイテムリスト
     */
    protected SortItemList getSortItemList() {
        // Built once with twelve keys covering timetable, teacher and room fields, and reused by
        // every later detail search.
        if (sortItemList == null) {
            // ソートアイテムリストの生成
            sortItemList = new SortItemList();

            // 開講期
            sortItemList.add(new SortItem("jikan.jkikancd", "開講期"));
            // 曜日
            sortItemList.add(new SortItem("jikan.yobikn", "曜日"));
            // 時限
            sortItemList.add(new SortItem("jikan.jigencd", "時限"));
            // 履修年度
            sortItemList.add(new SortItem("jikan.id.risyunen", "履修年度"));
            // セメスタ期区分
            sortItemList.add(new SortItem("jikan.id.semekikn", "セメスタ期区分"));
            // 講義コード
            sortItemList.add(new SortItem("jikan.id.kougicd", "講義コード"));
            // 連番
            sortItemList.add(new SortItem("jikan.id.jikanNo", "時間割連番"));
            // 主担当フラグ
            sortItemList.add(new SortItem("jiktt.sytanflg", "主担当フラグ"));
            // 教職員番号
            sortItemList.add(new SortItem("kyosy.staffNo", "教職員番号"));
            // 主教室フラグ
            sortItemList.add(new SortItem("jikky.syukyflg", "主教室フラグ"));
            // 表示順
            sortItemList.add(new SortItem("jikky.kyost.sortNo", "表示順"));
            // 教室コード
            sortItemList.add(new SortItem("jikky.id.kyositcd", "教室コード"));
        }
        return sortItemList;
    }

    /**
     * 削除対象の授業予約リストを取得します。<br>
     *
     * @return 削除対象の授業予約リスト
     */
    protected List<JyugyoScheduleBean> findDeleteTargets() {

        // A separate request read from the current panel values with its own reservation-side sort
        // order, so the cached timetable sort list is not changed.
        JgyoYykbRequest request = new JgyoYykbRequest();
        SwingUtil.mappingComponentToRequest(request, getRespectiveConditionPanel());

        // The period is taken from the checkboxes in the same way as in executeBatch, so the
        // reservation search and the batch use the same period.
        request.setKikankn(getKikankn(request));

        // ソートアイテムリストの生成
        SortItemList sortItems = new SortItemList();
        sortItems.add(new SortItem("kjgysh.risyunen", "履修年度"));
        sortItems.add(new SortItem("kjgysh.semekikn", "セメスタ期区分"));
        sortItems.add(new SortItem("kjgysh.kougicd", "講義コード"));
        sortItems.add(new SortItem("kjgysh.jikanNo", "時間割連番"));
        sortItems.add(new SortItem("kstyym.comp_id.sstyykdy", "授業日"));
        sortItems.add(new SortItem("kstyyk.jigencd", "時限コード"));

        request.setSortItemList(sortItems);

        // ログ
        logger.debug("リクエスト :%s", PropertyUtil.toMap(request));

        // 取得
        return getJgyoYykbAppService().findDeleteTargets(request);
    }

    /**
     * @return pseudoRequest
     */
    public JgyoYykbRequest getPseudoRequest() {
        return pseudoRequest;
    }

    /**
     * pseudoRequestを設定
     * @param pseudoRequest セットする pseudoRequest
     */
    public void setPseudoRequest(JgyoYykbRequest pseudoRequest) {
        // A non-null value makes every following executeBatch call use this request instead of the
        // panel, until it is replaced again.
        this.pseudoRequest = pseudoRequest;
    }
}
