/*
 * Swing screen built on U01Panel that searches reservation headers, lists them in a twelve-column
 * result table, shows the detail rows of the chosen header and saves per-row status changes.
 * findAction maps the condition panel into a SistSykuFindRequest kept in the request field, and
 * reFind replays that request after an update. selectItemAt loads the detail rows through
 * SistSykuAppService and stores a BeanListStateChangedChecker snapshot of them. isChanged compares
 * the rows against that snapshot, and updateAction only goes on when it reports a change.
 * createJikkoList splits the detail rows into KStyym and KStyyh lists, which executeUpdate passes
 * to YoyakuEntryAppService in one call.
 */
package com.belnonex.campus.system.jikan.sist.syku.ui.swing;

import com.belnonex.campus.domain.KStyyh;
import com.belnonex.campus.domain.KStyyk;
import com.belnonex.campus.domain.KStyykviw;
import com.belnonex.campus.domain.KStyym;
import com.belnonex.campus.domain.KStyymPK;
import com.belnonex.campus.domain.KStyymviw;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.jikan.bean.YoyakuResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.NumberFormatPropertyOperator;
import com.belnonex.campus.system.jikan.common.ui.swing.U01Panel;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuEntryAppService;
import com.belnonex.campus.system.jikan.sist.common.ui.swing.SisetuYoyakuSearchJknPanel;
import com.belnonex.campus.system.jikan.sist.syku.app.SistSykuAppService;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindRequest;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuFindResponse;
import com.belnonex.campus.system.jikan.sist.syku.bean.SistSykuSelectResponse;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JTable;

/**
 * <p>
 * 設備予約承認画面Panel.
 * </p>
 */
public class SistSykuPanel extends U01Panel<SistSykuFindResponse> implements RequestMapper {

    /** serialVersionUID */
    private static final long serialVersionUID = -6194448767120809511L;

    /** リスト列サイズ。 */
    private final int[] columnSize = {//
    100, 80, 70, 100, 80, 180, 110, 150, 200, 100, 100, 180};

    /** 検索条件。 */
    private SistSykuConditionPanel conditionPanel;

    /** 予約確認面。 */
    private SistSykuResultPanel resultPanel;

    /** 設備予約検索条件。 */
    private SistSykuFindRequest request;

    /**
     * コンストラクト。
     */
    public SistSykuPanel() {
        // Column setup and button placement happen once, here in the constructor.
        initialize();
    }

    /**
     * 初期化。
     */
    protected void initialize() {
        // Columns must exist before setColumnWidth runs below, because the widths in columnSize
        // are applied by position: twelve widths for the twelve columns that
        // addItemToResultListTable adds.
        addItemToResultListTable();
        getResultListTable().setAutoResizeColumnWidth(false);
        // Auto-resize is switched off so the fixed widths from columnSize are kept rather than
        // stretched to fit the view.
        getResultListTable().setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        getResultListTable().setColumnWidth(columnSize);
        getMainSplitPane().setDividerLocation(430);

        // ボタン配置位置調整
        getClearButton().setLocation(new Point(698, 373));
        getFindButton().setLocation(new Point(782, 373));
        getCountLabel().setLocation(new Point(153, 373));
        getPreButton().setLocation(new Point(9, 373));
        getNextButton().setLocation(new Point(216, 373));
        // The update button is placed at the same point as the find button.
        getUpdateButton().setLocation(new Point(782, 373));
    }

    /**
     * 空のメニューバーを返す。
     *
     * @return メニューバー。
     */
    public JMenuBar getMenuBar() {
        // A new, empty bar is built on each call, so this screen contributes no menus.
        JMenuBar menuBar = new JMenuBar();
        return menuBar;
    }

    /**
     * getter 検索画面 .
     *
     * @return 検索画面。
     */
    public SistSykuConditionPanel getSearchConditionPanel() {
        // Lazily creates the condition panel. createRespectiveConditionPanel uses the same field
        // and the same null check, so both getters return one instance whichever of them runs
        // first.
        if (conditionPanel == null) {
            conditionPanel = new SistSykuConditionPanel();
            conditionPanel.setLocation(9, 6);
        }
        return conditionPanel;
    }

    /**
     * 検索画面を作成する.
     * 
     * @return 検索画面。
     * @see com.belnonex.campus.system.jikan.common.ui.swing.U01Panel#createRespectiveConditionPanel()
     */
    @Override
    public SistSykuConditionPanel createRespectiveConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new SistSykuConditionPanel();
            conditionPanel.setLocation(9, 6);
        }
        return conditionPanel;
    }

    /**
     * 各機能、結果確認画面を作成する.
     * 
     * @see com.belnonex.campus.system.jikan.common.ui.swing.U01Panel#createRespectiveDetailPanel()
     */
    @Override
    protected SistSykuResultPanel createRespectiveDetailPanel() {
        // Created once and cached, so getSistSykuYoyakuJohoPanel, selectItemAt and executeUpdate
        // all work with the same detail panel instance.
        if (resultPanel == null) {
            resultPanel = new SistSykuResultPanel();
        }
        return resultPanel;
    }

    /**
     * 検索.EXCUTE() メソッド。
     *
     * @return 検索結果
     */
    protected List<SistSykuFindResponse> executeFind() {
        // Two mapping passes fill the request. mappingToRequest copies values from the search
        // condition panel, then setMappingToRequest adds the user, applicant and date-mode fields.
        // The result is kept in the request field so reFind can run the same search again after an
        // update.
        SistSykuFindRequest findRequest = mappingToRequest(new SistSykuFindRequest());
        // The result limiter sets its count on the request before the second mapping pass.
        getFindResultLimitter().setCount(findRequest);
        request = setMappingToRequest(findRequest);

        // When the date mode is JGYDY and no dates are chosen, an error message is queued and an
        // empty list is returned. findAction then finds the queued message and shows the error
        // dialog instead of filling the table.
        if (DateTermRepeatPatternMode.JGYDY.equals(request.getDateTermRepeatPatternMode())
                        && request.getDates().length <= 0) {
            MessageUtil.addErrorMessage(getMessageViewer(), this,
                            MessageManager.getMessage("sistsyku.input.error.jgydycd"));
            return new ArrayList<SistSykuFindResponse>();
        }

        // 自分が承認権限を持つ設備
        request.setSstkgnkns(new String[] {KubunJikan.SISETKENGEN_SYONIN.getValue() });
        // Limits the search to facility codes that the login user holds with the single
        // SISETKENGEN_SYONIN right; the service call returns those codes.
        request.setKengenSisetucds(getSistSykuAppService().getLoginUserKanoSisetucds(request.getSstkgnkns()));

        List<SistSykuFindResponse> findList = new ArrayList<SistSykuFindResponse>();

        // 承認権限を持つ設備が一つでもある場合のみ検索する。
        if (request.getKengenSisetucds().length > 0) {
            // The codes are handed to the detail tab panel as a set, so any duplicates collapse.
            Set<String> syoninSisetucds = new HashSet<String>(Arrays.asList(request.getKengenSisetucds()));
            getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().setSyoninSisetucds(syoninSisetucds);
            findList = getSistSykuAppService().findResultList(request);
        }

        // If the user holds no such codes, the service search is skipped and the empty list leads
        // findAction to the no-result dialog.
        return findList;
    }

    /**
     * 更新 EXCUTE() メソッド。
     * 
     * @return 承認した予約明細の件数
     */
    protected long executeUpdate() {

        // createJikkoList fills both lists from the detail table: rows with
        // SISETYOYAKSTATUS_SYONIN go to the first list, rows with SISETYOYAKSTATUS_KYAKKA to the
        // second.
        List<KStyym> syoninYukouList = new ArrayList<KStyym>();
        List<KStyyh> syoninMukouList = new ArrayList<KStyyh>();
        createJikkoList(syoninYukouList, syoninMukouList);

        SistSykuFindResponse selectedResult = createRespectiveDetailPanel().getSelectedResult();

        // The linkage flag is set only when the RENKEI_MESSAGE_SISETSU property equals FLAG_ON and
        // SISET_MESSAGE_RENKEI_MSGSYUCD is non-empty; if either condition fails, it stays false.
        boolean renkeiFlg = false;
        if (KubunCommon.FLAG_ON.valueEquals(JWUnyouProperty.RENKEI_MESSAGE_SISETSU.getString())
                        && StringUtil.notEmpty(JWUnyouProperty.SISET_MESSAGE_RENKEI_MSGSYUCD.getString())) {
            // メッセージ連携が有効な場合
            renkeiFlg = true;
        }
        // Both lists go to the service in a single call together with the selected header. A
        // StaleObjectStateException or ConstraintViolationException thrown here reaches the
        // handlers in updateAction.
        getYoyakuEntryAppService().updateYoyakuSyonin(selectedResult, syoninYukouList, syoninMukouList, renkeiFlg);

        // Only the first list is counted. For example, two SYONIN rows and one KYAKKA row return
        // 2, and a save that holds only KYAKKA rows returns 0.
        return syoninYukouList.size();

    }

    /**
     * 検索.
     * 
     * @param event
     */
    protected void findAction(ActionEvent event) {

        // エラーメッセージクリア
        getMessageViewer().clear();

        boolean verifyResult = true;
        // Each check is combined with &=, which always evaluates its right side, so every check
        // runs and all their messages collect before the single error dialog.
        verifyResult &= SwingUtil.verifyStates(getMessageViewer(), new Component[] {getRespectiveConditionPanel() });

        // 入力値チェック
        String id = getYoyakuSearchPanel().getShimeiCPanel().getRiyoucdTextField().getText();
        // A user number is validated only when one has been typed; an empty field passes because
        // the || short-circuits.
        verifyResult &= (StringUtil.isEmpty(id)) || createRespectiveConditionPanel().getSisetuYoyakuSearchJknPanel()
                        .getShimeiCPanel().checkRiyoNo(getMessageViewer());
        id = getYoyakuSearchPanel().getSinssyPanel().getRiyoucdTextField().getText();
        verifyResult &= (StringUtil.isEmpty(id))
                        || getYoyakuSearchPanel().getSinssyPanel().checkRiyoNo(getMessageViewer());

        if (!verifyResult) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Before searching, the table, the selection and the change snapshot are reset, so
        // isChanged cannot compare against rows that are no longer shown.
        getResultListTable().clear();
        // 選択を解除する
        setSelectedItem(null);
        getSistSykuYoyakuJohoPanel().setStateChangedCheckerKStyymviw(null);

        // Returns the detail's tabbed pane to its first tab.
        getSistSykuYoyakuJohoPanel().getSinseInfoTabbedPane().setSelectedIndex(0);

        List<SistSykuFindResponse> items = executeFind();

        // エラーメッセージがあるかどうか
        if (ListUtil.notEmpty(getMessageViewer().getMessageList())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // リストテーブルを設定する
        setItemList(items);

        // setItemList supplies the rows for the table; with zero rows the no-result dialog is
        // shown.
        if ((getItemList() == null) || (getItemList().size() == 0)) {
            // 検索結果がない場合メッセージダイアログを表示する
            SwingUtil.showNoSearchResultDialog(this);
        }

        // A single hit is selected automatically, which loads its detail rows. With zero or
        // several hits, the detail tab stays disabled until the user picks a row.
        if (getItemList().size() == 1) {
            selectItemAt(0);
        } else {
            // 詳細パネルを無効にする。
            getBodyTabbedPane().setEnabledComponent(getDetailPanel(), false);
        }

        // 初期時全て承認を選択する。
        getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().getStykjtknAllModComboBox()
                        .setSelectedKubun(KubunJikan.SISETYOYAKSTATUS_SYONIN);
    }

    /**
     * 更新.
     * 
     * @param event
     */
    protected void updateAction(ActionEvent event) {

        getMessageViewer().clear();

        // isChanged returns false when no snapshot exists, so an update with no header selected
        // also ends in this warning.
        if (!isChanged()) {
            getMessageViewer().addMessage(new MessageObject[] {MessageUtil.createMessage(null,
                            MessageManager.getMessage("sistsyku.error.noChangedDate.message"), MessageLevel.WARN) });
            SwingUtil.showWarnInfoDialog(SistSykuPanel.this);
            return;
        }

        // Detail-row validation writes its own messages to the viewer before the error dialog is
        // shown.
        if (!getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().verifyListTable(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(SistSykuPanel.this);
            return;
        }

        int result = JOptionPane.showConfirmDialog(SistSykuPanel.this,
                        getKinouMessage("update.dialog.message"),
                        getKinouMessage("update.dialog.title"), JOptionPane.YES_NO_OPTION);

        // Any answer except YES, including closing the dialog, cancels without saving.
        if (result != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // 再検索用に選択状態を保持する
            Long sstyykid = ((SistSykuFindResponse) getSelectedItem()).getkStyykviw().getSstyykid();
            // The header id, row index and row count are captured before the update, because
            // reFind replaces the item list and must find the same header afterwards.
            Integer selectRow = getResultListTable().getSelectedRow();
            Integer tblListCnt = getResultListTable().getRowCount();

            // The selected header is kept so that its ryusyakn can choose the result message after
            // reFind has changed the selection.
            SistSykuFindResponse selectedReult = createRespectiveDetailPanel().getSelectedResult();

            boolean renkeiFlg = false;
            if (KubunCommon.FLAG_ON.valueEquals(JWUnyouProperty.RENKEI_MESSAGE_SISETSU.getString())
                            && StringUtil.notEmpty(JWUnyouProperty.SISET_MESSAGE_RENKEI_MSGSYUCD.getString())) {
                // メッセージ連携が有効な場合
                renkeiFlg = true;
            }

            // If this call throws, every step below is skipped and the catch handlers run, so the
            // user's edits stay on screen.
            executeUpdate(); // 更新処理

            // The old snapshot is dropped. reFind selects a row through selectItemAt, which
            // installs a fresh snapshot of the saved rows; when the new list is empty, the
            // snapshot stays null.
            getSistSykuYoyakuJohoPanel().setStateChangedCheckerKStyymviw(null);

            // 再検索
            reFind(sstyykid, selectRow, tblListCnt);

            // Three result messages are possible: linkage on with a user kind other than
            // RIYOUSYAKIND_GAKGAI, linkage on with RIYOUSYAKIND_GAKGAI, or linkage off.
            if (renkeiFlg) {
                if (!KubunJikan.RIYOUSYAKIND_GAKGAI.valueEquals(selectedReult.getkStyykviw().getRyusyakn())) {
                    // 学外以外の場合、連携メッセージを表示
                    JOptionPane.showMessageDialog(SistSykuPanel.this,
                                    getKinouMessage("update.dialog.result.renkeiMessage"), //
                                    getKinouMessage("update.dialog.result.title"), //
                                    JOptionPane.INFORMATION_MESSAGE);
                } else {
                    // 学外の場合のメッセージを表示
                    JOptionPane.showMessageDialog(SistSykuPanel.this,
                                    getKinouMessage("update.dialog.result.gakugaiMessage"), //
                                    getKinouMessage("update.dialog.result.title"), //
                                    JOptionPane.INFORMATION_MESSAGE);
                }
            } else {
                // 通常メッセージを表示
                JOptionPane.showMessageDialog(SistSykuPanel.this,
                                getKinouMessage("update.dialog.result.message"), //
                                getKinouMessage("update.dialog.result.title"), //
                                JOptionPane.INFORMATION_MESSAGE);
            }
        } catch (StaleObjectStateException e1) {
            // Only the exclusive-error dialog is shown; the screen is not refreshed and the
            // unsaved edits remain.
            SwingUtil.showExclusiveErrorDialog(SistSykuPanel.this);
        } catch (ConstraintViolationException e) {
            // The detail panel's component values are gathered into a map and passed as the single
            // argument of the screen-specific dataerror message.
            Map<String, Object> valueMap = new HashMap<String, Object>();
            SwingUtil.mappingComponentToRequest(valueMap, getRespectiveDetailPanel());
            addErrorMessage(getRespectiveDetailPanel(), getKinouId() + ".msg.dataerror", new Object[] {valueMap });
            SwingUtil.showErrorInfoDialog(SistSykuPanel.this);
        }
    }

    /**
     * 実行する情報のリストを作成する
     * 
     * @param syoninYukouList
     *                承認する予約明細のリスト
     * @param syoninMukouList
     *                棄却する予約明細のリスト
     */
    protected void createJikkoList(List<KStyym> syoninYukouList, List<KStyyh> syoninMukouList) {

        KStyym kstym;
        KStyyh kstyh;
        SistSykuSelectResponse sistSykuSelectResponse;
        KStyykviw kStyykviw;
        KStyymviw kStyymviw;
        KStyyk kstyyk;

        List<SistSykuSelectResponse> tableList;

        // 明細データを取得
        List<SistSykuSelectResponse> listRsdetailData = getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel()
                        .getDataList();

        tableList = listRsdetailData;

        // The current rows are pushed back to the tab panel, and commit is called on the table
        // before the loop reads each row's status.
        getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().setListRsdetailData(tableList);
        getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().getYoyakuMeisaiTable().getTable().commit();

        // Rows match table cells by index. A row whose column-0 component is null is skipped
        // entirely, and a row whose status is neither KYAKKA nor SYONIN goes into neither list.
        for (int i = 0; i < tableList.size(); i++) {

            // チェックボックスは非活性の場合は該当データにnullが設定される。
            if (getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().getCellCompornent(i, 0) != null) {

                sistSykuSelectResponse = tableList.get(i);
                kStyykviw = sistSykuSelectResponse.getkStyykviw();
                kStyymviw = sistSykuSelectResponse.getkStyymviw();

                // A new KStyyk is built for each row from that row's own header view.
                kstyyk = createKStyyk(kStyykviw);

                if (KubunJikan.SISETYOYAKSTATUS_KYAKKA.valueEquals(kStyymviw.getStykjtkn())) {
                    // 棄却の場合
                    kstyh = createKstyhAdd(kStyymviw, kstyyk);
                    syoninMukouList.add(kstyh);
                } else if (KubunJikan.SISETYOYAKSTATUS_SYONIN.valueEquals(kStyymviw.getStykjtkn())) {
                    // 承認の場合
                    kstym = createKstymAdd(kStyymviw, kstyyk);
                    syoninYukouList.add(kstym);
                }

            }

        }

    }

    /**
     * 設備予約承認機能サービスクラスを取得する。
     * 
     * @return 設備予約承認機能サービスクラス。
     */
    protected SistSykuAppService getSistSykuAppService() {
        // Looked up from the registry on every call rather than kept in a field.
        return ApplicationServiceRegistry.getServiceObject(SistSykuAppService.class);
    }

    /**
     * 設備予約サービスクラスを取得する。
     * 
     * @return 設備予約サービスクラス。
     */
    protected YoyakuEntryAppService getYoyakuEntryAppService() {
        return ApplicationServiceRegistry.getServiceObject(YoyakuEntryAppService.class);
    }

    /**
     * 検索画面の値をリクエストにマッピングする。
     * 
     * @param <T>
     *                型情報T
     * @param request
     *                リクエスト。
     * @return T
     * @throws IllegalArgumentException
     *                 ignored
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Generic, so any bean can receive the search condition panel's values; the object passed
        // in is filled and then returned.
        SwingUtil.mappingComponentToRequest(request, getSearchConditionPanel());

        return request;
    }

    /**
     * @param request
     *                検索条件。
     * @return 検索条件。
     */
    protected SistSykuFindRequest setMappingToRequest(SistSykuFindRequest request) {

        // Maps from the child components of the base condition panel, a different source from
        // getSearchConditionPanel used in mappingToRequest. The selected status values are added
        // after that.
        SwingUtil.mappingComponentsToRequest(request, getConditionPanel().getComponents());

        createRespectiveConditionPanel().mappingToRequestStykjtkns(request);

        // 利用者ID
        if (!"".equals(StringUtil.nullToEmpty(getYoyakuSearchPanel().getShimeiCPanel().getRiyoucdTextField()
                        .getText()))) {
            // 利用者番号が入力されている場合、利用者IDを設定します。
            Integer id = getYoyakuSearchPanel().getShimeiCPanel().convertRiyoNoToRiyoId();
            // The typed user number is converted to an id. The id is set only when the field has
            // text; otherwise riyouId keeps whatever the mapping pass left.
            request.setRiyouId(id);
        }

        // 利用者氏名
        if (getYoyakuSearchPanel().getShimeiCPanel().getSelectedRiyousyakindKubun() != null
                        && KubunJikan.RIYOUSYAKIND_GAKGAI.getValue().equals(
                                        StringUtil.nullToEmpty(getYoyakuSearchPanel().getShimeiCPanel()
                                                        .getSelectedRiyousyakindKubun().getValue()))) {
            // 画面.利用者区分が学外の場合、利用者氏名を設定します。
            request.setRyusyakn(getYoyakuSearchPanel().getShimeiCPanel().getSelectedRiyousyakindKubun().getValue());
            // Kind and name are set only for RIYOUSYAKIND_GAKGAI. The name is wrapped in percent
            // signs on both sides, so the text abc becomes %abc%.
            request.setShimeiC("%" + getYoyakuSearchPanel().getShimeiCPanel().getShimeiCTextField().getText() + "%");
        }

        // 申請ID
        if (!"".equals(StringUtil
                        .nullToEmpty(getYoyakuSearchPanel().getSinssyPanel().getRiyoucdTextField().getText()))) {
            // The applicant number is handled like the user number: it is converted only when text
            // has been typed.
            Integer id = getYoyakuSearchPanel().getSinssyPanel().convertRiyoNoToRiyoId();
            request.setSinseId(id);
        }

        DateTermRepeatPatternMode mode = createRespectiveConditionPanel().getSstyykdyDateTermVariousPanel()
                        .getSelectedInputMode();
        // The stored mode is what executeFind checks against JGYDY.
        request.setDateTermRepeatPatternMode(mode);

        return request;
    }

    /**
     * 検索画面の設備予約検索条件パネルを取得する.
     * 
     * @return 検索画面の設備予約検索条件パネル。
     */
    protected SisetuYoyakuSearchJknPanel getYoyakuSearchPanel() {
        // Shared by findAction and setMappingToRequest to reach the user and applicant sub-panels.
        return createRespectiveConditionPanel().getSisetuYoyakuSearchJknPanel();
    }

    /**
     * 結果一覧テーブルに列を追加する。
     */
    protected void addItemToResultListTable() {

        // Columns are added in display order, which must line up with the twelve widths in
        // columnSize.
        getResultListTable().addItem(getKinouMessage("label.shimeiC"), "kStyykviw.shimeiC");
        getResultListTable().addKubunItem(getKinouMessage("label.ryusyakn"), "kStyykviw.ryusyakn",
                        KubunJikanCategory.RIYOUSYAKIND);
        // The detail count is read through NumberFormatPropertyOperator rather than a plain
        // property path.
        getResultListTable().addItem(getKinouMessage("label.mesaisu"),
                        (ItemPropertyOperator) new NumberFormatPropertyOperator("mesaiSu"), 4);
        // Date columns use anonymous operators so the value passes through convertDateToString,
        // which turns a null date into an empty cell.
        getResultListTable().addItem(getKinouMessage("label.date"),
                        new DefaultPropertyOperator<SistSykuFindResponse>() {
                            @Override
                            public String getProperty(SistSykuFindResponse res) {
                                return StringUtil.nullToEmpty(SistSykuPanel.convertDateToString(res.getRiyoDy()));
                            }
                        });

        getResultListTable().addCodeItem(getKinouMessage("label.rsvsyucd"), "kStyykviw.rsvsyucd",
                        KubunJikan.CODE_RIYOUKIND);

        getResultListTable().addItem(getKinouMessage("label.rsdetail"), "kStyykviw.rsdetail");

        getResultListTable().addItem(getKinouMessage("label.phoneNo"), "kStyykviw.phoneNo");
        getResultListTable().addItem(getKinouMessage("label.mailAdd"), "kStyykviw.mailAdd");
        getResultListTable().addItem(getKinouMessage("label.bikoutxt"), "kStyykviw.bikoutxt");
        getResultListTable().addItem(getKinouMessage("label.createdy"),
                        new DefaultPropertyOperator<SistSykuFindResponse>() {
                            @Override
                            public String getProperty(SistSykuFindResponse res) {
                                return StringUtil.nullToEmpty(
                                                SistSykuPanel.convertDateToString(res.getkStyykviw().getCreatedy()));
                            }
                        });
        // The applicant name comes from the response's own sinseNm property, not from the
        // kStyykviw view.
        getResultListTable().addItem(getKinouMessage("label.kojinShimeiC"), "sinseNm");
        getResultListTable().addItem(getKinouMessage("label.remark"), "kStyykviw.remark");
    }

    /**
     * 結果をテーブルに設定します。
     * 
     * @param viewList
     */
    public void setResultListTableSetDataList(List<SistSykuFindResponse> viewList) {

        // The overload receives 0 as the row, and the header count label is then refreshed from
        // the table's row count.
        setResultListTableSetDataList(viewList, 0);
        getHeaderCountLabel().setText(getKinouMessage("label.findresult",
                        getResultListTable().getRowCount()));
    }

    /**
     * 結果をテーブルに設定します。
     * 
     * @param viewList
     * @param selectItemRow
     */
    public void setResultListTableSetDataList(List<SistSykuFindResponse> viewList, int selectItemRow) {

        getResultListTable().setDataList(viewList);
        getResultListTable().repaint();

    }

    /**
     * リストテーブルで選択されたデータを詳細画面に表示させる。
     * 
     * @param index
     *                の選択結果
     */
    @Override
    protected void selectItemAt(int index) {
        // Messages from the previous selection are cleared first.
        getMessageViewer().clear();

        super.selectItemAt(index);

        getResultListTable().getData(index);

        SistSykuFindResponse selected = (SistSykuFindResponse) getSelectedItem();
        // The detail panel receives the selected header before the detail rows are fetched;
        // executeUpdate and updateAction later read the header back from it.
        createRespectiveDetailPanel().setSelectedFindResult(selected);
        String sinssynam = selected.getSinseNm();

        KStyykviw kstyykviw = new KStyykviw();
        // Only sstyykid is set on a new KStyykviw, and it serves as the query for that header's
        // detail rows.
        kstyykviw.setSstyykid(selected.getkStyykviw().getSstyykid());
        // 選択された設備予約の予約明細を取得
        List<SistSykuSelectResponse> yoyakuSinseInfoList = getSistSykuAppService().findYoyakuJohoList(kstyykviw);

        getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel().setDataList(yoyakuSinseInfoList);

        // With no detail rows, the applicant tab is not refilled. Otherwise it is filled from the
        // first row's header view and the selection's sinseNm.
        if (yoyakuSinseInfoList.size() != 0) {

            // 選択明細データを初期表示させる。
            getSistSykuYoyakuJohoPanel().getSinseNaiyoTabPanel().setMappingToPanel(sinssynam,
                            yoyakuSinseInfoList.get(0).getkStyykviw());

        }

        // Change確認用
        getSistSykuYoyakuJohoPanel().setStateChangedCheckerKStyymviw(
                        new BeanListStateChangedChecker(getKStyymviwList()));

        // 内容詳細入力面を参照モードにする
        getSistSykuYoyakuJohoPanel().getSinseNaiyoTabPanel().setReferenceMode();

    }

    /**
     * 詳細パネルへのマッピングは行わない。
     */
    @Override
    @SuppressWarnings("unused")
    protected void mappingToDetailPanel(final SistSykuFindResponse item) {
    }

    /**
     * 再検索処理.
     * 
     * @param oldSstyykid
     *                設備予約ID
     * @param oldSelectRow
     *                選択行（開始０）
     * @param oldTblListCnt
     *                検索結果件数
     */
    protected void reFind(final Long oldSstyykid, final Integer oldSelectRow, final Integer oldTblListCnt) {

        // Replays the request stored by the last executeFind, so the search uses the conditions of
        // that search even if the condition panel has been edited since.
        List<SistSykuFindResponse> findList = getSistSykuAppService().findResultList(request);

        setItemList(findList);

        // 選択対象の取得
        Integer selectRow = -1;
        // Looks for the previously selected header by sstyykid; the first match wins.
        for (int i = 0; i < findList.size(); i++) {

            Long sstyykid = findList.get(i).getSstyykid();
            // 設備予約ID
            if (oldSstyykid.equals(sstyykid)) {
                // 同じ場合選択対象
                selectRow = i;
                break;
            }
        }

        // Fallback when the header is no longer found. Example: with five rows, old row 4 is the
        // last one; if the new list has four rows, its size equals the old index, so row 3 is
        // selected. Old row 1 with four rows left selects row 1, which now holds the next header.
        if (selectRow.equals(-1)) {
            // 同じ設備予約がない場合
            int findListSize = findList.size();

            // An empty list disables the detail tab and sends the user back to the condition tab,
            // which is enabled.
            if (findListSize > 0) {
                if (findListSize == oldSelectRow) {
                    // 上の予約を選択する
                    selectItemAt(oldSelectRow - 1);
                } else {
                    selectItemAt(oldSelectRow);
                }
            } else {
                // 詳細パネルを無効にする。
                getBodyTabbedPane().setEnabledComponent(getDetailPanel(), false);
                // 最初のタブパネル
                getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getConditionPanel());

            }

        } else if (selectRow.equals(oldSelectRow)) {
            // 以前行の場合そのまま選択
            selectItemAt(oldSelectRow);

        } else {
            // 次行の場合繰り上げて選択
            selectItemAt(selectRow);

        }

    }

    /**
     * Dateを文字列に変換する.
     * 
     * @param date
     *                対象の日付
     * @return 変換結果
     */
    public static String convertDateToString(final Date date) {
        // A null date gives an empty string, so table cells show blank.
        if (date == null) {
            return "";
        }
        String convertDate = DateUtil.convertDateToString(date);

        // 曜日区分を取得
        String yobi = KubunCommonCategory.YOBI.getKubun(convYobiIndexToYobiKn(DateUtil.getWeekIndex(date)))
                        .getShortName();

        // The result is the DateUtil text followed by the short weekday name in parentheses.
        return String.format("%s(%s)", convertDate, yobi);
    }

    /**
     * 曜日IndexをKubunCommon.YOBI区分のvalueに変換します.曜日Indexは日、月・・土が0〜6.
     * 
     * @param yobiIdx
     * @return KubunCommon.YOBI区分のvalue
     */
    protected static String convYobiIndexToYobiKn(int yobiIdx) {
        // Index 0 maps to the value of YOBI_SUN; indexes 1 to 6 become the strings "1" to "6", so
        // index 3 gives "3", which is looked up as a YOBI kubun value.
        if (yobiIdx == 0) {
            return KubunCommon.YOBI_SUN.getValue();
        }
        return ((Integer) yobiIdx).toString();
    }

    /**
     * 削除は行わない。
     */
    @SuppressWarnings("unused")
    @Override
    protected long executeDelete(SistSykuFindResponse item) {
        return 0;
    }

    /**
     * 次へ、ツールチップの文字列.
     * 
     * @param nextItem
     * @return ツールチップの文字列
     */
    @Override
    protected String getNextButtonToolTipText(final SistSykuFindResponse nextItem) {

        // A null neighbour gives an empty tooltip. Otherwise the neighbour's shimeiC fills the
        // message, with null read as empty.
        if (null == nextItem) {
            return "";
        }

        return getKinouMessage("tooltip.next", StringUtil.nullToEmpty(nextItem.getkStyykviw().getShimeiC()));
    }

    /**
     * 前へ、ツールチップの文字列.
     * 
     * @param preItem
     * @return ツールチップの文字列
     */
    @Override
    protected String getPreButtonToolTipText(final SistSykuFindResponse preItem) {
        if (null == preItem) {
            return "";
        }

        return getKinouMessage("tooltip.pre", StringUtil.nullToEmpty(preItem.getkStyykviw().getShimeiC()));
    }

    /**
     * 設備予約承認画面予約情報部を取得する.
     * 
     * @return 設備予約承認画面下部予約詳細部。
     */
    protected SistSykuYoyakuJohoPanel<YoyakuResponse> getSistSykuYoyakuJohoPanel() {

        // Always reached through the cached detail panel.
        return createRespectiveDetailPanel().getYoyakuJohoPanel();
    }

    /**
     * フォームに登録されている値が変更されたかどうかをチェックする。
     * 
     * @return boolean
     */
    public boolean isChanged() {

        boolean changed;
        // Without a snapshot there is nothing to compare against, so the answer is false.
        if (getSistSykuYoyakuJohoPanel().getStateChangedCheckerKStyymviw() != null) {
            changed = getSistSykuYoyakuJohoPanel().getStateChangedCheckerKStyymviw().isChanged(getKStyymviwList());
        } else {
            changed = false;
        }
        return changed;
    }

    /**
     * getter 設備予約明細ビューのリスト(for isChanged).
     * 
     * @return 設備予約明細ビューのリスト
     */
    protected List<KStyymviw> getKStyymviwList() {

        // Reads the tab panel's current rows; the same list is also stored on the information
        // panel.
        List<SistSykuSelectResponse> responseList = getSistSykuYoyakuJohoPanel().getYoyakuMeisaiTabPanel()
                        .getDataList();

        getSistSykuYoyakuJohoPanel().setListRsdetailData(responseList);

        List<KStyymviw> KStyymviwList = new ArrayList<KStyymviw>();

        // Collects one KStyymviw per row, in row order.
        for (SistSykuSelectResponse response : responseList) {
            KStyymviwList.add(response.getkStyymviw());
        }

        return KStyymviwList;
    }

    /**
     * 設備予約情報を作成する.
     * 
     * @param kStyykviw
     *                設備予約情報（予約状況ビュー)
     * @return 設備予約情報
     */
    protected KStyyk createKStyyk(final KStyykviw kStyykviw) {
        KStyyk result = new KStyyk();
        // Properties of the view are copied onto a new entity.
        PropertyUtil.copyProperty(result, kStyykviw);
        return result;
    }

    /**
     * 設備予約部エンティティを作成する.
     * 
     * @param kStyymviw
     *                設備予約部(参照ビュー)
     * @param kStyyk
     *                設備予約情報
     * @return 設備予約部
     */
    protected KStyym createKstymAdd(final KStyymviw kStyymviw, final KStyyk kStyyk) {

        KStyym rKStyym = new KStyym();
        KStyymPK rKStyymPk = new KStyymPK();
        KStyyk rKStyyk = new KStyyk();

        // 設備予約部情報PKを作成
        PropertyUtil.copyProperty(rKStyymPk, kStyymviw.getComp_id());
        // 設備予約IDを設定
        rKStyymPk.setSstyykid(kStyyk.getSstyykid());

        // Besides the key, only the status and the creation date are taken from the view.
        rKStyym.setStykjtkn(kStyymviw.getStykjtkn());
        rKStyym.setCreatedy(kStyymviw.getCreatedy());
        // The given header is copied into a new KStyyk, so each KStyym holds its own instance.
        PropertyUtil.copyProperty(rKStyyk, kStyyk);

        rKStyym.setComp_id(rKStyymPk);
        rKStyym.setKStyyk(rKStyyk);

        return rKStyym;
    }

    /**
     * 棄却する予約明細のエンティティを作成する.
     * 
     * @param kStyymviw
     *                設備予約部(参照ビュー)
     * @param kStyyk
     *                設備予約情報
     * @return 棄却する予約明細
     */
    protected KStyyh createKstyhAdd(final KStyymviw kStyymviw, final KStyyk kStyyk) {

        KStyyh rKStyyh = new KStyyh();

        // PKの値をコピーする
        PropertyUtil.copyProperty(rKStyyh, kStyymviw.getComp_id());

        // comp_id以外の値をコピーする
        PropertyUtil.copyPartOfProperty(rKStyyh, kStyymviw, new String[] {"comp_id" });

        // Unlike createKstymAdd, this attaches the given header object itself rather than a copy.
        rKStyyh.setKStyyk(kStyyk);

        return rKStyyh;
    }
}
