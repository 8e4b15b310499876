/*
 * Lets the user search for facility bookings and pick booking targets in a dialog with two tabs: a
 * condition tab for a date pattern and facility code, and a booking tab for the results.
 * findAction checks the input, builds a YoyakuTaisyoFindRequest and asks YoyakuTaisyoAppService
 * for facility results. It passes the cancel lists and selected row as exclusions and the
 * candidate list separately, then inserts copies of the candidates into the result whose facility
 * code matches. Components are built lazily by getters during initialize, and the booking tab
 * stays disabled until a search succeeds. Every close path disposes the dialog with cancelFlg
 * true, while the decide button closes with cancelFlg false only when the booking panel's result
 * list is non-empty, so callers read isCancelFlg and getResultList after disposal.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.domain.KStyymviwPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.jikan.bean.FindKjgydyResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.jikan.common.exception.TooMuchDataException;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuInfoResponse;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuTaisyoFindResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.JSplitPane;

/**
 * [施設予約][予約対象ダイアログ]
 *
 */
public class YoyakuTaisyoDialog extends CDialog implements RequestMapper, StateVerifiable {

    private static final long serialVersionUID = -8390893120027354770L;

    private static final Logger                 logger              = Logger
                                                                            .getLogger(YoyakuTaisyoDialog.class);

    /**
     * Condition tab; created once by getSearchConditionPanel with the initial date, and findAction
     * maps it into the request.
     */
    private YoyakuTaisyoJknPanel                conditionPanel;

    /**
     * Booking tab; it supplies the decided list through getNewList and receives the search
     * results.
     */
    private YoyakuTaisyoYoyakuInfoPanel         yoyakuPanel;

    private CButton                             findButton;

    private CButton                             clearButton;

    private CButton                             closeKensakuJknButton;

    private CButton                             closeYoyakuButton;

    private CButton                             ketteButton;

    /** キャンセルフラグ */
    private boolean                             cancelFlg;

    private JSplitPane                          mainSplitPane;

    private CTabbedPane                         bodyTabbedPane;

    private MessagePanel                        messagePanel;

    private CPanel                              baseContentPane;

    /**
     * Replaced on every search by a fresh request mapped from the condition panel, then filled
     * with the dates and permission values.
     */
    private YoyakuTaisyoFindRequest             findRequest         = new YoyakuTaisyoFindRequest();

    /**
     * Results of the last successful search, with candidate records inserted by facility code.
     */
    private List<YoyakuTaisyoFindResponse>      findAndKohoList     = new ArrayList<YoyakuTaisyoFindResponse>();

    // 予約申請候補リスト
    private List<YoyakuInfoResponse>            yoyakuKohoList      = new ArrayList<YoyakuInfoResponse>();

    // 既存の予約申請候補選択された情報
    private YoyakuInfoResponse                  selectYoyaku        = new YoyakuInfoResponse();

    // 既存の取消候補リスト
    private List<YoyakuInfoResponse>            yoyakuDelList       = new ArrayList<YoyakuInfoResponse>();

    // 既存の取消しで、シリーズ取消する候補リスト
    private List<YoyakuInfoResponse>            yoyakuSyuseDelList  = new ArrayList<YoyakuInfoResponse>();

    /**
     * Initial date and facility set by setInitInfo; clearAction writes them back into the
     * controls.
     */
    private Date                                initDateSingle;

    private String                              initSisetucd;

    /**
     * @param owner
     * @param yoyakuKohoList 予約申請候補リスト
     */
    public YoyakuTaisyoDialog(Frame owner, List<YoyakuInfoResponse> yoyakuKohoList) {
        // With no selected row the facility starts empty and the date starts as the system date;
        // the exclusion lists keep their empty defaults.
        initialize();
        setYoyakuKohoList(yoyakuKohoList);
    }

    /**
     * @param owner
     * @param selectInfoResponse 選択された情報
     * @param yoyakuKohoList 予約申請候補リスト
     * @param yoyakuDelList 取消候補リスト
     * @param yoyakuSyuseDelList シリーズ取消候補リスト
     */
    public YoyakuTaisyoDialog(Frame owner, YoyakuInfoResponse selectInfoResponse,
            List<YoyakuInfoResponse> yoyakuKohoList, List<YoyakuInfoResponse> yoyakuDelList,
            List<YoyakuInfoResponse> yoyakuSyuseDelList) {
        // The row is used twice: initialize takes it for the initial facility and date, and the
        // stored copy is later added to the search exclusions.
        initialize(selectInfoResponse);
        setSelectYoyaku(selectInfoResponse);
        setYoyakuKohoList(yoyakuKohoList);
        setYoyakuDelList(yoyakuDelList);
        setYoyakuSyuseDelList(yoyakuSyuseDelList);
    }

    /**
     * @param owner
     * @param yoyakuKohoList 予約申請候補リスト
     * @param yoyakuDelList 取消候補リスト
     * @param yoyakuSyuseDelList シリーズ取消候補リスト
     */
    public YoyakuTaisyoDialog(Frame owner, List<YoyakuInfoResponse> yoyakuKohoList,
            List<YoyakuInfoResponse> yoyakuDelList, List<YoyakuInfoResponse> yoyakuSyuseDelList) {
        // No row is given, so the exclusions are the two lists plus the field's default empty
        // record.
        initialize();
        setYoyakuKohoList(yoyakuKohoList);
        setYoyakuDelList(yoyakuDelList);
        setYoyakuSyuseDelList(yoyakuSyuseDelList);
    }

    /**
     * 選択行なしで初期化する
     */
    protected void initialize() {
        // Passing null leaves the facility null and the date at the system date.
        initialize(null);
    }

    /**
     *
     * @param yoyakuKohoList 選択行の情報（nullの場合は何もしない）
     */
    protected void setDefaultJkn(YoyakuInfoResponse yoyakuKohoList) {
        if (yoyakuKohoList == null) {
            return;
        }

        // Unlike setInitInfo, this reads the view and key without null checks, so the row must
        // carry both. It writes into controls that must already exist.
        KStyymviwPK pk = yoyakuKohoList.getkStyymviw().getComp_id();
        String sisetucd = pk.getSisetucd();
        //期間
        Date ssyykdy = pk.getSstyykdy();
        initComponentDataSet(ssyykdy, sisetucd);
    }

    /**
     *
     * @param yoyakuKohoList 選択行の情報
     */
    protected void setInitInfo(YoyakuInfoResponse yoyakuKohoList) {

        // 施設はnull
        setInitSisetucd(null);

        // 期間コントロールのDefault表示値もシステム日付
        setInitDateSingle(DateUtil.getNowSystemDate());

        // Either guard keeps the system date and null facility set above.
        if (yoyakuKohoList == null) {
            return;
        }
        if (yoyakuKohoList.getkStyymviw() == null || yoyakuKohoList.getkStyymviw().getComp_id() == null) {
            return;
        }
        //施設の初期値は選択行の施設
        KStyymviwPK pk = yoyakuKohoList.getkStyymviw().getComp_id();
        setInitSisetucd(pk.getSisetucd());
        //期間コントロールのDefault表示値は選択行の予約開始日

        setInitDateSingle(pk.getSstyykdy());
    }

    /**
    *
    * @param yoyakuKohoList 選択行の情報
    */
    protected void initialize(YoyakuInfoResponse yoyakuKohoList) {

        // Must run before getBaseContentPane, because building the condition panel reads
        // getInitDateSingle.
        setInitInfo(yoyakuKohoList);

        setSize(948, 715);
        this.setContentPane(getBaseContentPane());
        this.setTitle(MessageManager.getMessage("yoyakuTaisyo.dialog.title"));
        // Closing the window counts as a cancel, just like the close buttons.
        this.addWindowListener(new WindowAdapter() {

            public void windowClosing(WindowEvent e) {
                YoyakuTaisyoDialog.this.dispose();
                YoyakuTaisyoDialog.this.setCancelFlg(true);
            }
        });

        // Runs last because it fills controls that exist only once the content pane has been
        // built.
        setDefaultJkn(yoyakuKohoList);
    }

    /**
     * ベースとなるＰａｎｅｌを返す
     *
     * @return CPanel
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * SplitPaneを返す
     *
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            // With the 685-pixel pane, the tabs get 605 pixels and the message area about 76 (685
            // − 605 − 4 for the divider). The pane is disabled so users cannot move the divider.
            mainSplitPane.setDividerLocation(605);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);

            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new Dimension(942, 685));
            mainSplitPane.setTopComponent(getMainTabdPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * ＴａｂＰａｎｅｌを返す
     *
     * @return CTabbedPane
     */
    protected CTabbedPane getMainTabdPanel() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab(MessageManager.getMessage("yoyakuTaisyo.dialog.tabtitle.jkn"), null,
                    getSearchConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("yoyakuTaisyo.dialog.tabtitle.yoyaku"), null, getYoyakuPanel(),
                    null);
            // The booking tab opens only after findAction finds results, so it never shows a stale
            // or empty search.
            bodyTabbedPane.setEnabledComponent(getYoyakuPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * searchConditionPanel を返す
     *
     * @return YoyakuTaisyoJknPanel
     */
    protected YoyakuTaisyoJknPanel getSearchConditionPanel() {
        if (conditionPanel == null) {
            // The initial date must be set before this first call, because it is passed in at
            // construction.
            conditionPanel = new YoyakuTaisyoJknPanel(getInitDateSingle());
            conditionPanel.add(getCloseKensakuJknButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * yoyakuPanel を返す
     *
     * @return YoyakuTaisyoYoyakuInfoPanel
     */
    protected YoyakuTaisyoYoyakuInfoPanel getYoyakuPanel() {
        // The panel gets this dialog as its argument, and the close and decide buttons go on it.
        if (yoyakuPanel == null) {
            yoyakuPanel = new YoyakuTaisyoYoyakuInfoPanel(this);
            yoyakuPanel.add(getCloseYoyakuButton(), null);
            yoyakuPanel.add(getKetteButton(), null);
        }
        return yoyakuPanel;
    }

    /**
     * MessagePanelを返す
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registers this panel as the dialog's message viewer; every later getMessageViewer
            // call in this class shows messages here.
            this.setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 閉じるボタンを返す
     *
     * @return cbutton
     */
    protected CButton getCloseKensakuJknButton() {
        if (closeKensakuJknButton == null) {
            closeKensakuJknButton = new CButton();
            closeKensakuJknButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeKensakuJknButton.setLocation(new Point(10, 550));

            closeKensakuJknButton.addActionListener(new ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Disposes and marks the dialog cancelled, so callers should ignore
                    // getResultList.
                    YoyakuTaisyoDialog.this.dispose();
                    YoyakuTaisyoDialog.this.setCancelFlg(true);
                }
            });
        }
        return closeKensakuJknButton;
    }

    /**
     * 予約タブの閉じるボタンを返す
     *
     * @return cbutton
     */
    protected CButton getCloseYoyakuButton() {
        if (closeYoyakuButton == null) {
            closeYoyakuButton = new CButton();
            closeYoyakuButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            // Same position as the condition tab's close button, but on the booking tab.
            closeYoyakuButton.setLocation(new Point(10, 550));

            closeYoyakuButton.addActionListener(new ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {
                    YoyakuTaisyoDialog.this.dispose();
                    YoyakuTaisyoDialog.this.setCancelFlg(true);
                }
            });
        }
        return closeYoyakuButton;
    }

    /**
     * 決定を返す
     *
     * @return cbutton
     */
    protected CButton getKetteButton() {
        if (ketteButton == null) {
            ketteButton = new CButton();
            ketteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            ketteButton.setLocation(new Point(781, 550));
            ketteButton.setMessage("yoyakuTaisyo.dialog.close.kette.button");
            // Appends the first character of the shortcut message in brackets; for example, label
            // "決定" with a shortcut message beginning "D" becomes "決定(D)".
            ketteButton.setText(ketteButton.getText() + "("
                    + MessageManager.getMessage("button.determine.shortcut").charAt(0) + ")");
            ketteButton.addActionListener(new ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    getKetteButtonAction();
                }
            });
        }
        return ketteButton;
    }

    /**
     * 決定が押された時の動作
     *
     */
    protected void getKetteButtonAction() {

        getMessageViewer().clear();
        // Without at least one decided record the dialog stays open and shows the error; a null
        // list also counts as empty here.
        if (ListUtil.isEmpty(getResultList())) {
            addErrorMessage(null, MessageManager.getMessage("yoyakuTaisyo.dialog.error.yoyakukoho"));
            SwingUtil.showErrorInfoDialog(this.getBaseContentPane());
        } else {
            // Clears the cancel flag so the caller treats getResultList as the selection.
            this.dispose();
            this.setCancelFlg(false);
        }
    }

    public List<YoyakuTaisyoFindResponse> getResultList() {
        // Reads the booking panel's current list on every call, so it reflects edits up to the
        // moment the caller asks.
        return getYoyakuPanel().getNewList();
    }

    /**
     * cancel フラグを設定する
     *
     * @param cancelFlg boolean
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * cancel フラグを返す
     *
     * @return boolean
     */
    public boolean isCancelFlg() {
        // False from construction until a close path sets it; the decide button sets it false
        // again.
        return cancelFlg;
    }

    /**
     * クリアボタンを返す
     *
     * @return cbutton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // Same position as the find button, so the clear button sits just left of find on the
            // condition tab.
            clearButton.setLocation(new Point(699, 550));

            clearButton.addActionListener(new ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    //全てのコンポーネントを初期化(配下含めて)
                    clearAction();

                }

            });
        }
        return clearButton;
    }

    /**
     * クリアが押された時の動作
     *
     */
    protected void clearAction() {

        // 全コンポーネントクリア
        SwingUtil.clearState(getComponents());

        //前回のメッセージ表示が残っていれば消す
        getMessageViewer().clear();

        // Disabling the booking tab hides the previous results after a clear. The initial values
        // are written back after the full wipe, because writing them earlier would be erased.
        getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), false);
        //期間と施設は初期値に戻す
        initComponentDataSet(getInitDateSingle(), getInitSisetucd());

    }

    /**
    *
    * @param initDateSingle 期間の初期値
    * @param initSisetucd 施設コードの初期値
    */
    protected void initComponentDataSet(Date initDateSingle, String initSisetucd) {
        // 施設と日時のコントロールのみ取得
        SisetucdVariousPanel sisetucdText = getSearchConditionPanel().getSisetucdVariousPanel();
        // Only the pattern combo, the date fields and the facility text are reset; other
        // conditions stay as the clear left them.
        CComboBox cCombo = getSearchConditionPanel().getKikanDateTermVariousPanel().getModeComboBox();
        DateTermVariousPanel dateTerm = getSearchConditionPanel().getKikanDateTermVariousPanel();
        // 繰り返しパターン： 単日
        cCombo.setSelectedItem(DateTermRepeatPatternMode.SINGLE);
        // The single date and both all-days ends get the same value, so switching to all-days
        // shows a one-day range.
        dateTerm.getDateTermSinglePanel().getDateTextFieldPanel().setDate(initDateSingle);

        // 全日の期間 FROM TO にも設定
        dateTerm.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField().setDate(initDateSingle);
        dateTerm.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField().setDate(initDateSingle);

        // 施設コードをテキストボックスに設定
        sisetucdText.getForwardPanel().getInputTextField().setText(initSisetucd);
    }

    /**
     * 検索ボタンを返す
     *
     * @return cbutton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new Point(781, 550));

            findButton.addActionListener(new ActionListener() {

                public void actionPerformed(java.awt.event.ActionEvent e) {

                    findAction(e);

                }
            });
        }

        return findButton;
    }

    /**
     * 共通の入力チェック
     *
     * @return 入力に誤りがなければtrue
     */
    protected boolean verifyBase() {

        // Checks only the condition panel's controls, and any errors go to the message viewer.
        return SwingUtil.verifyStates(getMessageViewer(), new Component[] {getSearchConditionPanel()});

    }

    /**
     * 時間割出力された情報 取得
     *
     */
    protected boolean verifyExistsJgydy(Integer unyounen) {
        // Asks the service whether lesson-day data exists for the given year.
        return getYoyakuTaisyoAppService().isExistsJgydy(unyounen);
    }

    /**
     * 入力された日付範囲以下の運用年度はエラーメッセージ
     *
     */
    protected boolean verifyUnyounenRange(Date panelDyTo, String searchType, Integer risyunen) {
        // 期間終了日の年度が運用年度を超える場合はエラー
        if (risyunen < DateUtil.getNendo(panelDyTo)) {
            // The check compares year values: for example, a year of N with an end date falling in
            // fiscal year N+1 fails, and the pattern name is shown in the message.
            MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(), MessageManager
                    .getMessage("yoyakuTaisyo.dialog.error.unyounenRangeGai", new Object[] { searchType }));
            return false;
        }
        return true;
    }

    /**
     * 指定した月以上だったらエラーメッセージ
     *
     */
    protected boolean verifyDateRange(Date panelFrom, Date panelTo, int monthRange) {
        // The limit is counted in whole months from the start date, and panelTo is judged against
        // that date by DateUtil.compareTo.
        Date checkDate = DateUtil.getDateByAddMonth(panelFrom, monthRange);
        if (DateUtil.compareTo(panelTo, checkDate)) {
            return true;
        }
        MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(), MessageManager
                .getMessage("yoyakuTaisyo.dialog.error.withinMonths", new Object[] { monthRange }));
        return false;
    }

    /**
     * 結果０件のときエラーメッセージ
     * @param findList 結果リスト
     * @return 結果が1件以上あればtrue
     *
     */
    protected boolean verifyListSize(List<YoyakuTaisyoFindResponse> findList) {
        // An empty result adds the no-data message; the caller then shows the dialog.
        if (findList.size() == 0) {
            MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(),
                    MessageManager.getMessage("yoyakuTaisyo.dialog.error.noData"));
            return false;
        }
        return true;
    }

    /**
     * 取消候補リスト、シリーズ取消候補リスト、選択された情報を結合した除外リストを返す
     * @param selectRec 選択された情報
     * @param yoyakuDelList 取消候補リスト
     * @param yoyakuSyuseDelList シリーズ取消候補リスト
     * @return List<YoyakuInfoResponse>
     *
     */
    protected List<YoyakuInfoResponse> getJoinYoyakuJogaiList(YoyakuInfoResponse selectRec,
            List<YoyakuInfoResponse> yoyakuDelList,
            List<YoyakuInfoResponse> yoyakuSyuseDelList) {
        // The lists are copied, so the caller's lists are not changed. The order is cancel
        // candidates, then series-cancel candidates, then the selected row; for example, two and
        // one give four entries. Without a selected row the field's empty default record is
        // appended.
        List<YoyakuInfoResponse> resultList = new ArrayList();
        List<YoyakuInfoResponse> jogaiList1 = new ArrayList(yoyakuDelList);
        List<YoyakuInfoResponse> jogaiList2 = new ArrayList(yoyakuSyuseDelList);

        //Listのマージ
        resultList.addAll(jogaiList1);
        resultList.addAll(jogaiList2);
        //選択された情報も入れる
        resultList.add(selectRec);
        return resultList;
    }

    /************************************************
     * Action
     ************************************************/

    protected void findAction(ActionEvent e) {

        // The booking tab is disabled first so that any early return below leaves no results from
        // an earlier search open.
        getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), false);

        getMessageViewer().clear();

        // Input errors stop the search before a request is built.
        if (!verifyBase()) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //リクエスト生成
        setFindRequest(mappingToRequest(new YoyakuTaisyoFindRequest()));
        //運用年度が無い場合
        Integer risyunen = getFindRequest().getRisyunen();
        // The fallback year from the environment stays local and is used only for the fiscal-year
        // check; the request keeps its own value.
        if (null == risyunen) {
            risyunen = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI, "risyunen");
        }

        // The base-date repeat pattern needs at least one date from the panel, or there is nothing
        // to look up.
        if (DateTermRepeatPatternMode.JGYDY.equals(findRequest.getDateTermRepeatPatternMode())
                && findRequest.getDates().length <= 0) {
            MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(), MessageManager
                    .getMessage("yoyakuTaisyo.dialog.error.kjgdyGai"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //日付をリクエストにセット
        Map<String, String> furikaeMap = new HashMap<String, String>();
        // Single and all-days patterns list every calendar day themselves; the base-date pattern
        // gets its days from the service instead.
        if (!DateTermRepeatPatternMode.JGYDY.equals(getFindRequest().getDateTermRepeatPatternMode())) {

            Date panelDyFrom;
            Date panelDyTo;
            //表示用文字列
            String searchType;
            //単日の場合
            if (getFindRequest().getDate() != null) {
                // A single date is treated as a range whose start and end are the same day.
                panelDyFrom = getFindRequest().getDate();
                panelDyTo = panelDyFrom;
                //表示用文字列
                searchType = MessageManager.getMessage("dateTermRepeatPatternMode.single");
            } else {
                panelDyFrom = getFindRequest().getDateFrom();
                panelDyTo = getFindRequest().getDateTo();
                searchType = MessageManager.getMessage("dateTermRepeatPatternMode.allDays");
            }

            // The fiscal-year check uses the end date, so a range that starts in range but ends
            // later still fails.
            if (!verifyUnyounenRange(panelDyTo, searchType, risyunen)) {
                logger.info("指定した期間が運用年度範囲外です。", (Object[])new String[] {});
                SwingUtil.showErrorInfoDialog(this);
                return;
            }

            // システム環境設定値を取得
            int limitationPeriodSisetu = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_JIKANWARI,
                    "limitationPeriodSisetu");
            //全日日付チェック
            // システム環境.施設予約画面期間制限の期間を超えている場合、エラーメッセージ表示
            if (!verifyDateRange(panelDyFrom, panelDyTo, limitationPeriodSisetu)) {
                // The month limit comes from the environment setting, and the same check covers
                // single and all-days patterns.
                logger.info("期間が指定月数以上です。", (Object[])new String[] {});
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // 検索対象期間の要素日付をListに入れる
            Date current = panelDyFrom;
            Set<Date> dates = new TreeSet<Date>();
            // The do-while adds the start date before the first test, so at least one date is
            // always sent. Each pass adds one day, and the TreeSet keeps the dates sorted with no
            // duplicates.
            do {
                dates.add(current);
                current = DateUtil.addDate(current, 0, 0, 1);
            } while (DateUtil.compareTo(current, panelDyTo));
            //日付セット
            getFindRequest().setDates(dates.toArray(new Date[0]));

        } else {

            //基準日繰り返しの場合

            //時間割時間情報との連携処理。
            Set<Date> jygyoDySet = new TreeSet<Date>();
            // Lesson days come back from the service for the mapped request; the set sorts them
            // and drops repeats.
            for (FindKjgydyResponse res : getYoyakuTaisyoAppService()
                    .findKJgydyResponseList(getFindRequest())) {
                jygyoDySet.add(res.getJygyoDy());
                //振替日が入っているなら、振替日のMapへ入れる
                if (StringUtil.notEmpty(res.getYobikn())) {
                    // Days with a substitute value are keyed by their date string, so the booking
                    // panel can find the value by day.
                    furikaeMap.put(DateUtil.convertDateToString(res.getJygyoDy()), res.getYobikn());
                }
            }
            //リクエストへセット
            getFindRequest().setDates(jygyoDySet.toArray(new Date[0]));

        }

        //取消候補・シリーズ取消候補・選択された情報を除外対象として渡す
        List<YoyakuInfoResponse> jogaiList = getJoinYoyakuJogaiList(getSelectYoyaku(), getYoyakuDelList(),
                getYoyakuSyuseDelList());

        // 施設使用許可の権限区分
        getFindRequest().setSstkgnkns(
                new String[] {KubunJikan.SISETKENGEN_SINSEI.getValue(), KubunJikan.SISETKENGEN_SYOKAI.getValue()});
        // 施設使用許可フラグ
        getFindRequest().setSstkgflg(KubunCommon.FLAG_ON.getValue());
        // Starts as an empty list, so an early return from the try block cannot leave it null.
        List<YoyakuTaisyoFindResponse> findList = new ArrayList<YoyakuTaisyoFindResponse>();

        try {
            // The candidate list goes to the service along with the exclusions and substitute map;
            // its contents are used by the service in ways not decided here.
            findList = getYoyakuTaisyoAppService().findYoyakuTaisyoFindList(getFindRequest(), jogaiList,
                    getYoyakuKohoList(),furikaeMap);

        } catch (TooMuchDataException tme) {//最大取込件数以上

            // Too many rows stops the search with a message and leaves the booking tab disabled.
            logger.info("検索された予約明細の件数が、システムで扱える件数を超えています。", (Object[])new String[] {});
            MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(), MessageManager
                    .getMessage("yoyakuTaisyo.dialog.error.maxProcessCount"));
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        if (!verifyListSize(findList)) {
            logger.info("ログイン者が予約申請可能な施設が見つかりません。", (Object[])new String[] {});
            // Disables the booking tab again, although it has stayed disabled since the start of
            // the search.
            getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), false);
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //このリストの部分に候補リストの値を含める
        setFindAndKohoList(findList);
        List<YoyakuInfoResponse> kohoList = new ArrayList<YoyakuInfoResponse>();

        //候補リストの元データを変更しないようにコピーする
        for (YoyakuInfoResponse koho : getYoyakuKohoList()) {
            // Only the view, key and applicant name are carried over, so inserting the copy does
            // not change the caller's records; the copy shares those same objects.
            YoyakuInfoResponse moveRes = new YoyakuInfoResponse();
            moveRes.setkStyykviw(koho.getkStyykviw());
            moveRes.setkStyymviw(koho.getkStyymviw());
            moveRes.setHmKStyymPK(koho.getHmKStyymPK());
            moveRes.setSinseNm(koho.getSinseNm());

            kohoList.add(moveRes);
        }
        //findAndKohoListに候補リスト中のレコードを差し込む処理
        //候補リストを対象にループを回す

        for (YoyakuInfoResponse koho : kohoList) {
            // Each candidate must carry its view and key, because the facility code is read from
            // them without a null check.
            KStyymviwPK pk = koho.getkStyymviw().getComp_id();
            String kohoSisetucd = pk.getSisetucd();

            for (int j = 0; j < getFindAndKohoList().size(); j++) {

                YoyakuTaisyoFindResponse find = getFindAndKohoList().get(j);
                String findSisetucd = find.getkSiset().getSisetucd();

                //施設コードが一致する検索結果に差し込む
                if (kohoSisetucd.equals(findSisetucd)) {

                    List<YoyakuInfoResponse> kohoAddList = new ArrayList<YoyakuInfoResponse>();
                    kohoAddList.add(koho);

                    List<YoyakuInfoResponse> setList = find.getYoyakuInfoResponseList();
                    // The shared helper returns the merged list, which replaces the result's list.
                    setList = SisetuCommonUtil.getYoyakuInfoResponseSasikomi(setList, kohoAddList);
                    getFindAndKohoList().get(j).setYoyakuInfoResponseList(setList);

                    // Stops at the first result with a matching facility, so each candidate goes
                    // into at most one result.
                    break;

                }
            }

        }

        //予約タブを編集可能状態にする
        getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), true);
        //タイトル部分にリクエストをセットする
        getYoyakuPanel().setBasicInfoPanelInfo(getFindRequest());
        //振替情報設定
        getYoyakuPanel().setFurikaeMap(furikaeMap);
        //状況テーブル設定
        getYoyakuPanel().setDataJokyoTable();
        // Switches to the booking tab only after the tab has its request, substitute map and
        // status table.
        getMainTabdPanel().setSelectedComponent(getYoyakuPanel());

        //画面の予約申請候補リストに候補リストのコピーを設定する
        getYoyakuPanel().getKohoListPanel().getYoyakuSinseListTable().setDataList(
                ListUtil.copy(new ArrayList<YoyakuInfoResponse>(), getYoyakuKohoList()));


    }

    /**
     * 予約申請候補リストを返す。
     * @return 予約申請候補リスト
     */
    public List<YoyakuInfoResponse> getYoyakuKohoList() {
        return yoyakuKohoList;
    }

    public void setYoyakuKohoList(List<YoyakuInfoResponse> yoyakuKohoList) {
        this.yoyakuKohoList = yoyakuKohoList;
    }
    /************************************************
     * RequestMapper
     ************************************************/
    /**
     * voにプロパティをマッピングする。
     *
     * @return マッピングしたリクエスト
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Delegates all field mapping to the condition panel and returns the same instance it was
        // given, so callers can chain it.
        getSearchConditionPanel().mappingToRequest(request);

        return request;
    }

    /*************************
     * state verifiable interface
    **************************/
    /**
     * 入力チェックを行う。<br>
     * メッセージをクリアし、常にtrueを返す。<br>
     *
     * @param messageViewer メッセージビューア
     * @return true
     */
    public boolean verify(MessageViewer messageViewer) {
        // Always valid: it only clears messages, and the real input checks are in verifyBase.
        messageViewer.clear();

        return true;
    }

    //--------------予約対象サービス--------------
    /**
     * 予約対象サービスを返す。
     * @return YoyakuTaisyoAppService
     */
    protected YoyakuTaisyoAppService getYoyakuTaisyoAppService() {
        // Looks the service up in the registry on every call; no reference is cached.
        return (YoyakuTaisyoAppService)ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class);
    }

    protected YoyakuTaisyoFindRequest getFindRequest() {
        return findRequest;
    }

    /**
     * findAction replaces this on each search, so the booking panel and later reads see only the
     * latest request.
     */
    protected void setFindRequest(YoyakuTaisyoFindRequest findRequest) {
        this.findRequest = findRequest;
    }

    /**
     * YoyakuTaisyoFindResponseList を返す
     *
     * @return List<YoyakuTaisyoFindResponse>
     */
    protected List<YoyakuTaisyoFindResponse> getFindAndKohoList() {
        return findAndKohoList;
    }

    /**
     * YoyakuTaisyoFindResponseList を設定する
     *
     * @param findAndKohoList List<YoyakuTaisyoFindResponse>
     */
    protected void setFindAndKohoList(List<YoyakuTaisyoFindResponse> findAndKohoList) {
        this.findAndKohoList = findAndKohoList;
    }

    protected YoyakuInfoResponse getSelectYoyaku() {
        return selectYoyaku;
    }

    protected void setSelectYoyaku(YoyakuInfoResponse selectYoyaku) {
        this.selectYoyaku = selectYoyaku;
    }

    //yoyakuDelList
    protected List<YoyakuInfoResponse> getYoyakuDelList() {
        return yoyakuDelList;
    }

    protected void setYoyakuDelList(List<YoyakuInfoResponse> yoyakuDelList) {
        this.yoyakuDelList = yoyakuDelList;
    }

    protected List<YoyakuInfoResponse> getYoyakuSyuseDelList() {
        return yoyakuSyuseDelList;
    }

    protected void setYoyakuSyuseDelList(List<YoyakuInfoResponse> yoyakuSyuseDelList) {
        this.yoyakuSyuseDelList = yoyakuSyuseDelList;
    }

    protected Date getInitDateSingle() {
        return initDateSingle;
    }

    protected void setInitDateSingle(Date initDateSingle) {
        this.initDateSingle = initDateSingle;
    }

    protected String getInitSisetucd() {
        return initSisetucd;
    }

    protected void setInitSisetucd(String initSisetucd) {
        this.initSisetucd = initSisetucd;
    }

}
