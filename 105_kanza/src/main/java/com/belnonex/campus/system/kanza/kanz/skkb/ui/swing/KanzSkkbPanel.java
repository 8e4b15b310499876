/*
 * Provides a three-tab Swing screen (extraction conditions, execution targets, execution result)
 * that searches for records and then starts a batch over the rows the user checks. The find button
 * runs verifyFind, copies the condition panels into a FindSykykListRequest through setRequest,
 * calls KanzSkkbAppService.findSearchList, and loads the results into the target grid and the ido
 * info panel. The execute button runs verify, asks for confirmation, builds a
 * KanzSkkbExecuteRequest in mappingToRequest and starts the batch, whose progress is shown in the
 * result tab. The idounen field is captured at find time and checked again at execute time, so a
 * successful find must come before an execution. Tab enabling keeps that order: the target tab
 * opens only after a non-empty find, and the result tab opens only after a batch starts.
 */
package com.belnonex.campus.system.kanza.kanz.skkb.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListRequest;
import com.belnonex.campus.domain.kanza.common.bean.FindSykykListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.kanza.kanz.skkb.app.KanzSkkbAppService;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbExecuteRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSisanRequest;
import com.belnonex.campus.system.kanza.kanz.skkb.bean.KanzSkkbUpdateSsnidRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * メインパネルクラスです。メインタブ・ページの子パネルクラスを持ちます。
 */
public class KanzSkkbPanel extends HojnExtractConPreservePanel implements StateVerifiable {

    private static final long serialVersionUID = -2868726125607765558L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(KanzSkkbPanel.class);

    /** タブ・パネル */
    private CTabbedPane         bodyTabbedPane;

    /** タブ・ページ「抽出条件」 */
    private CPanel              conditionPanel;

    /** タブ・ページ「実行対象」 */
    private CPanel              taisyPanel;

    /** タブ・ページ「実行結果」 */
    private BatchResultPanel    batchResultPanel;

    /** 抽出年度パネル */
    private KanzSkkbFindSsnidonenPanel  findSsnidonenPanel;

    /** 資産番号選択パネル */
    private KanzSkkbFindSisanNoPanel    findSisanNoPanel;

    /** 基本抽出条件パネル */
    private KanzSkkbFindBasicPanel      findBasicPanel;

    /** 資産情報抽出条件パネル */
    private KanzSkkbFindSykykPanel      findSykykPanel;

    /** 追加抽出タブ */
    private KanzSkkbFindTabbedPane      findTabbedPane;

    /** クリア・ボタン */
    private CButton             clearButton;

    /** 抽出ボタン */
    private CButton             findButton;

    /** グリッドパネル */
    private KanzSkkbTaisySisanPanel     taisySisanPanel;

    /** 異動情報パネル */
    private KanzSkkbIdoInfoPanel        idoInfoPanel;

    /** 予定処理実行ボタン */
    private CButton             executeButton;

    /** 年度退避用 */
    private Integer             idounen;

    /** コンストラクタです。 */
    public KanzSkkbPanel() {
        // The superclass constructor runs first, and then initialize builds the component tree
        // through the lazy getters.
        super();
        // Calling getBodyTabbedPane inside initialize creates every child panel and button through
        // the getters it reaches.
        initialize();
    }

    /** 初期化処理 */
    protected void initialize() {
        // The panel size comes from the shared HJConst width and height constants, not from
        // literal values.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getBodyTabbedPane());
    }

    /** 
     * 詳細カード タブ・パネルのゲッターです。<br>
     *  (xxxTabbedPane)<br>
     *  このパネルにタブ・ページを追加します。<br>
     * @return 詳細カード タブ・パネル
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Each getter in this class creates its component once and returns the same instance
        // afterward, so every handler works on the same components.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setLocation(new Point(1, 0));
            bodyTabbedPane.setSize(new Dimension(950, 573));    // W:950 H:573
            bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
            bodyTabbedPane.addTab(
                    MessageManager.getMessage("kanzskkb.tabtitle.condition"),
                    getConditionPanel());
            bodyTabbedPane.addTab(
                    MessageManager.getMessage("kanzskkb.tabtitle.taisy"),
                    getTaisyPanel());
            bodyTabbedPane.addTab(
                    MessageManager.getMessage("kanzskkb.tabtitle.executeresult"),
                    getBatchResultPanel());
            // Only the condition tab starts enabled; findButtonAction enables the target tab and
            // executeButtonAction enables the result tab.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getTaisyPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /** 
     * 抽出条件パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 抽出条件パネル
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getFindSsnidonenPanel());
            conditionPanel.add(getFindSisanNoPanel());
            conditionPanel.add(getFindBasicPanel());
            conditionPanel.add(getFindSykykPanel());
            conditionPanel.add(getFindTabbedPane());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /** 
     * 抽出年度パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 抽出年度パネル
     */
    protected KanzSkkbFindSsnidonenPanel getFindSsnidonenPanel() {
        if (findSsnidonenPanel == null) {
            findSsnidonenPanel = new KanzSkkbFindSsnidonenPanel();
            findSsnidonenPanel.setLocation(new Point(9, 6));    // X:9 Y:6
            // Both the change listener and the focus-lost listener call idounenChangeAction, so
            // the find tabbed pane's kaikenen follows the year whether the year changes through a
            // change event or through editing and leaving the field.
            findSsnidonenPanel.getSsnidonenYearPanel().addChangeListener(
                    new ChangeListener() {
                        @Override
                        public void stateChanged(ChangeEvent e) {
                            idounenChangeAction();
                        }
                    });
            findSsnidonenPanel.getSsnidonenYearPanel().addFocusListener(
                    new FocusAdapter() {
                        @Override
                        public void focusLost(FocusEvent e) {
                            super.focusLost(e);
                            idounenChangeAction();
                        }
                    });
        }
        return findSsnidonenPanel;
    }

    /** 
     * 資産番号選択パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 資産番号選択パネル
     */
    protected KanzSkkbFindSisanNoPanel getFindSisanNoPanel() {
        if (findSisanNoPanel == null) {
            findSisanNoPanel = new KanzSkkbFindSisanNoPanel();
            // The bounds are fixed pixel positions inside the condition tab; the inline comments
            // repeat the same numbers.
            findSisanNoPanel.setBounds(new Rectangle(320, 6, 615, 72));    // X:320 Y:6 W:615 H:72
        }
        return findSisanNoPanel;
    }

    /** 
     * 基本抽出条件パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 基本抽出条件パネル
     */
    protected KanzSkkbFindBasicPanel getFindBasicPanel() {
        if (findBasicPanel == null) {
            findBasicPanel = new KanzSkkbFindBasicPanel();
            findBasicPanel.setBounds(new Rectangle(9, 80, 304, 272));    // X:9 Y:80 W:304 H:272
        }
        return findBasicPanel;
    }

    /** 
     * 資産情報抽出条件パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 資産情報抽出条件パネル
     */
    protected KanzSkkbFindSykykPanel getFindSykykPanel() {
        if (findSykykPanel == null) {
            findSykykPanel = new KanzSkkbFindSykykPanel();
            findSykykPanel.setBounds(new Rectangle(320, 80, 304, 272));    // X:320 Y:80 W:304 H:272
        }
        return findSykykPanel;
    }

    /** 
     * 追加抽出タブのゲッターです。<br>
     *  (xxxTabbedPane)<br>
     * @return 追加抽出タブ
     */
    protected KanzSkkbFindTabbedPane getFindTabbedPane() {
        if (findTabbedPane == null) {
            findTabbedPane = new KanzSkkbFindTabbedPane();
            findTabbedPane.setLocation(new Point(633, 80));    // X:633 Y:80
            // The initial kaikenen comes from the environment; clear and idounenChangeAction later
            // replace it with the year shown in the year panel.
            findTabbedPane.setKaikenen(getKaikenen());
        }
        return findTabbedPane;
    }

    /** 
     * クリア・ボタンのゲッターです。<br>
     *  (xxxButton)<br>
     * @return クリア・ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            // The clear and find buttons share the Y position HJConst.CONBUTTON_NOSPLIT_Y and
            // differ only in X.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            // The click is routed to clearButtonAction, which a subclass can
                            // override.
                            clearButtonAction();
                        }
                    });
        }
        return clearButton;
    }

    /** 
     * 抽出ボタンのゲッターです。<br>
     *  (xxxButton)<br>
     * @return 抽出ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            // The button is placed at CONBUTTON_X/CONBUTTON_NOSPLIT_Y, the same position the
            // execute button uses on the target tab.
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            findButton.addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            findButtonAction();
                        }
                    });
        }
        return findButton;
    }

    /** 
     * 実行対象パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 実行対象パネル
     */
    protected CPanel getTaisyPanel() {
        if (taisyPanel == null) {
            taisyPanel = new CPanel();
            taisyPanel.setBevelBorder(true);
            // The target tab stacks the result grid (Y 6, height 348) above the ido info panel (Y
            // 356, height 153), so the two panels do not overlap.
            taisyPanel.add(getTaisySisanPanel());
            taisyPanel.add(getIdoInfoPanel());
            taisyPanel.add(getExecuteButton());
        }
        return taisyPanel;
    }

    /** 
     * グリッドパネルのゲッターです。<br>
     *  (xxxxPanel)<br>
     * @return グリッドパネル
     */
    protected KanzSkkbTaisySisanPanel getTaisySisanPanel() {
        if (taisySisanPanel == null) {
            taisySisanPanel = new KanzSkkbTaisySisanPanel();
            taisySisanPanel.setBounds(new Rectangle(9, 6, 924, 348));    // X:9 Y:6 W:924 H:348
        }
        return taisySisanPanel;
    }

    /** 
     * 異動情報パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 異動情報パネル
     */
    protected KanzSkkbIdoInfoPanel getIdoInfoPanel() {
        if (idoInfoPanel == null) {
            idoInfoPanel = new KanzSkkbIdoInfoPanel();
            idoInfoPanel.setBounds(new Rectangle(9, 356, 924, 153));    // X:9 Y:356 W:924 H:153
        }
        return idoInfoPanel;
    }

    /** 
     * 予定処理実行ボタンのゲッターです。<br>
     *  (xxxButton)<br>
     * @return 予定処理実行ボタン
     */
    protected CButton getExecuteButton() {
        if (executeButton == null) {
            executeButton = new CButton();
            executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            // The execute button uses the same coordinates as the find button but lives on the
            // target tab, so the two buttons are never visible together.
            executeButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            executeButton.addActionListener(
                    new ActionListener() {
                        @Override
                        public void actionPerformed(ActionEvent e) {
                            executeButtonAction();
                        }
                    });
        }
        return executeButton;
    }

    /** 
     * 実行結果パネルのゲッターです。<br>
     *  (xxxPanel)<br>
     * @return 実行結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // The result panel is cleared before each search and before each batch start;
            // startPreview is given the batch id.
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * @return idounen
     */
    protected Integer getIdounen() {
        // The value stays null until findButtonAction passes validation, and verifyIdounen calls
        // compareTo on it, so it relies on a find having succeeded first.
        return idounen;
    }

    /**
     * @param idounen セットする idounen
     */
    protected void setIdounen(Integer idounen) {
        // findButtonAction sets this value from the year panel just before searching.
        this.idounen = idounen;
    }

    protected KanzSkkbAppService getKanzSkkbAppService() {
        // The service is looked up in ApplicationServiceRegistry on every call and is not cached
        // in a field.
        return (KanzSkkbAppService) ApplicationServiceRegistry.getServiceObject(KanzSkkbAppService.class);
    }

    /**
     * 動運年度を取得する
     */
    protected Integer getDounynen() {
        // Reads the integer "dounynen" under KubunCommon.UNYOU_KANZAI from the user environment;
        // verifyFind rejects any year below it.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "dounynen");
    }

    /**
     * 開催年度を取得する
     */
    protected Integer getKaikenen() {
        // Reads the integer "kaikenen" from the same environment section; clear and the find
        // tabbed pane use it as their default year.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KANZAI, "kaikenen");
    }

    /**
     * 抽出年度変更時の処理
     */
    protected void idounenChangeAction() {
        // 開催年度設定
        getFindTabbedPane().setKaikenen(getFindSsnidonenPanel().getIdounen());
    }

    protected void clearButtonAction() {
        // Delegates to clear, so the button and the overridden clear share one reset path.
        clear();
    }

    /**
     * 抽出ボタンをクリックした場合の処理
     */
    protected void findButtonAction() {
        // Messages are cleared before validation so that errors from an earlier attempt are not
        // shown again.
        getMessageViewer().clear();

        // 抽出の入力チェック
        if (!verifyFind(getMessageViewer())) {
            // After an error dialog the target tab is disabled, so execution cannot proceed from
            // earlier results until a find succeeds.
            SwingUtil.showErrorInfoDialog(KanzSkkbPanel.this);

            // タブ制御
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
            return;
        }

        // 対象物件一覧をクリア
        getTaisyPanel().clear();
        // Previous grid rows and batch output are discarded before the search, so a failed or
        // empty search leaves nothing from the last run.
        getBatchResultPanel().clear();

        // タブ制御
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // Both later tabs stay disabled until the search below returns at least one row.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);

        // 抽出実行
        setIdounen(getFindSsnidonenPanel().getIdounen());
        // The year has just been stored in idounen; verifyIdounen later compares it with the
        // fiscal year of the ido info date.
        FindSykykListRequest request = new FindSykykListRequest();
        // setRequest fills the new request from the condition panels; setMappingPanelToXml uses
        // the same mapping when conditions are saved.
        this.setRequest(request);
        // The result list is used without a null check, so an empty result is expected as an empty
        // list.
        List<FindSykykListResponse> responseList = getKanzSkkbAppService().findSearchList(request);

        // 抽出結果があった場合結果を画面に表示
        if (responseList.size() == 0) {
            // 検索結果なしメッセージを表示
            SwingUtil.showNoSearchResultDialog(KanzSkkbPanel.this);
        } else {
            // タブ制御
            getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), true);
            // The target tab is enabled and selected only when rows came back; with zero rows the
            // tab stays disabled and a no-result dialog is shown.
            getBodyTabbedPane().setSelectedComponent(getTaisyPanel());

            // 実行対象リストテーブルのデータをセット
            getTaisySisanPanel().setDataList(responseList);
            // The ido info panel receives TAIHTIKN_YES or TAIHTIKN_NO to match the radio choice
            // used for this search.
            if (getFindSykykPanel().getTaihtiknYesRadioButton().isSelected()) {
                getIdoInfoPanel().setSelectFindSyotaikn(KubunHojin.TAIHTIKN_YES);
            } else {
                getIdoInfoPanel().setSelectFindSyotaikn(KubunHojin.TAIHTIKN_NO);
            }
            // The response list is also mapped into the ido info panel, not only into the grid.
            SwingUtil.mappingComponentFromResponse(responseList, getIdoInfoPanel());
        }
    }

    /**
     * Maps the four condition panels into the request by component, then sets the year-based
     * fields and the optional sykjytkn by hand. The year panel is not in the mapped array, which
     * is why idounen is set explicitly below.
     */
    protected void setRequest(FindSykykListRequest request) {
        // ＧＵＩのデータをリクエストへマッピング
        SwingUtil.mappingComponentsToRequest(
                request,
                new Component[]{
                        getFindSisanNoPanel(),
                        getFindBasicPanel(),
                        getFindSykykPanel(),
                        getFindTabbedPane()});

        // The year comes from the year panel's own getter because that panel is not part of the
        // mapped component array.
        request.setIdounen(getFindSsnidonenPanel().getIdounen());

        // The upper date bound is DateUtil.getEndDate applied to the chosen year, so the search
        // covers up to the end of that year as DateUtil defines it.
        request.setSsnidodyTo(DateUtil.getEndDate(getFindSsnidonenPanel().getIdounen()));

        // 終了済を選択している場合のみ、処理状態を検索条件に使用
        if (getFindSykykPanel().getTaihtiknYesRadioButton().isSelected()) {
            // 選択チェックあり
            if (getFindSykykPanel().getSykcyuCheckBox().isSelected() && !getFindSykykPanel().getSykzumiCheckBox().isSelected()) {
                // 「処理中」のみを検索条件に設定
                request.setSykjytkn(KubunKanza.SYKJYTKN_SYKCYU.getValue());
            } else if (!getFindSykykPanel().getSykcyuCheckBox().isSelected() && getFindSykykPanel().getSykzumiCheckBox().isSelected()) {
                // 「終了済」のみを検索条件に設定
                request.setSykjytkn(KubunKanza.SYKJYTKN_SYKZUMI.getValue());
            }
            // 両方選択、もしくはどちらも未選択の場合は処理状態を検索条件に含めない
        }
    }

    /**
     * 抽出条件の書式をチェックします。<br>
     * 
     * @param messageViewer メッセージ・ビューワ
     * @return true：エラーなし、false：エラーあり
     */
    protected boolean verifyFind(MessageViewer messageViewer) {

        // メッセージ・ビューワのクリア
        messageViewer.clear();

        // 返却値の初期化
        boolean result = true;

        // 書式チェック（共通）
        result &= SwingUtil.verifyStates(messageViewer, getConditionPanel().getComponents());
        // Returns at the first failed stage, so the year checks below run only after every
        // component in the condition tab passes its common state check.
        if (!result) {
            return result;
        }
        
        // This is the same year that findButtonAction later stores in idounen and sends in the
        // request.
        Integer ssnidonen = getFindSsnidonenPanel().getIdounen();

        // 指定年度が動運年度未満の場合エラー
        Integer dounynen = getDounynen();
        // Example: dounynen 2020 and a chosen year of 2019 give compareTo < 0. That adds the
        // beforedounynen error and returns at once, without the range message below.
        if (ssnidonen.compareTo(dounynen) < 0) {
            // 戻り値にエラーを設定
            result &= false;
            MessageUtil.addErrorMessage(
                    messageViewer, 
                    getFindSsnidonenPanel().getSsnidonenYearPanel(),
                    MessageManager.getMessage("kanzskkb.error.message.beforedounynen"));
            return result;
        }

        // システム年度情報のチェック
        User user = UserManager.get();

        // システム共通.目的単位プロパティ.抽出開始日 項目値の存在チェック
        String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        // Both range messages default to empty strings, so the combined error below still gets two
        // arguments when a property is absent.
        String ssnstrMsg = "";
        if (StringUtil.notEmpty(ssnstrdy)) {
            // The start-date property is turned into a year with DateUtil.getNendo, so only years
            // are compared here, while verifyCommitDay compares full dates.
            Integer ssnstrNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnstrdy));

            // The message shows the start date formatted with the era returned by ExtendDateUtil
            // for UNYOU_KANZAI; it is built even when the year is in range.
            ssnstrMsg = MessageManager.getMessage(
                    "kanzskkb.error.message.ssnidodyfrom",
                    DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnstrdy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));

            // 指定年度が抽出開始日年度より小さい場合エラー
            if (ssnstrNen.compareTo(ssnidonen) > 0) {
                // Example: a start property whose getNendo is 2021 and a chosen year of 2020 give
                // 2021.compareTo(2020) > 0, which marks the result as an error.
                result &= false;
            }
        }

        // システム共通.目的単位プロパティ.抽出終了日 項目値の存在チェック
        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) {
            // The end-date property is treated the same way, and an error is raised when its year
            // is smaller than the chosen year.
            Integer ssnendNen = DateUtil.getNendo(DateUtil.convertStringToDate(ssnenddy));

            ssnendMsg = MessageManager.getMessage(
                    "kanzskkb.error.message.ssnidodyto",
                    DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnenddy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            // 指定年度が抽出終了日年度より大きい場合エラー
            if (ssnendNen.compareTo(ssnidonen) < 0) {
                result &= false;
            }
        }

        // Exactly one range error is added even when both bounds fail, and it carries both bound
        // messages, either of which may be empty.
        if (!result) {
            MessageUtil.addErrorMessage(
                    messageViewer, 
                    getFindSsnidonenPanel().getSsnidonenYearPanel(),
                    MessageManager.getMessage("kanzskkb.error.message.ssnidnenrangeout"),
                    ssnstrMsg,
                    ssnendMsg);
        }

        // A true result means the common checks, the dounynen bound and both property bounds all
        // passed.
        return result;
    }

    /**
     * 予定処理実行ボタンのクリック処理
     * 
     */
    protected void executeButtonAction() {
        // 入力チェック
        if (!verify(getMessageViewer())) {
            // verify, not verifyFind, guards execution; it checks the target tab and the ido info
            // entries.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        Object msg[] = {MessageManager.getMessage("kanzskkb.batch.dialog.message")};
        // With YES_NO_OPTION, Yes returns YES_OPTION, which has the same value as OK_OPTION, so
        // the comparison below accepts Yes; No or closing the dialog does nothing.
        int result = JOptionPane.showConfirmDialog(this, msg, MessageManager.getMessage("kanzskkb.batch.dialog.title"), JOptionPane.YES_NO_OPTION);

        // OKの場合バッチ実行
        if (result == JOptionPane.OK_OPTION) {
            // Any exception from building the request or starting the batch is only logged.
            // Because the tab changes come after executeBatch, a failure there leaves the target
            // tab enabled and the result tab as it was.
            try {
                // リクエストの作成
                KanzSkkbExecuteRequest execRequest = mappingToRequest();

                // バッチ実行
                getBatchResultPanel().clear();
                // The service returns a batch id, which startPreview uses to follow that run in
                // the result tab.
                long batchId = getKanzSkkbAppService().executeBatch(execRequest);

                getBatchResultPanel().startPreview(batchId);

                // タブ制御
                getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
                getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());

                // タブ制御
                getTaisyPanel().clear();
                // After a batch starts, the target tab is cleared and disabled, so another run
                // needs a new find.
                getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);

            } catch (Exception e) {
                logger.error(e, "処理中にエラーが発生しました。");
            }
        }
    }

    /**
     * リクエストを作成します。
     *
     * @return KanzSkkbExecuteRequest
     */
    protected KanzSkkbExecuteRequest mappingToRequest() {
        // The request has two parts: the sisan list taken from checked grid rows, and one ssnid
        // request mapped from the ido info panel.
        KanzSkkbExecuteRequest execRequest = new KanzSkkbExecuteRequest();

        // 実行対象資産の登録
        List<KanzSkkbUpdateSisanRequest> sisanList = new ArrayList<KanzSkkbUpdateSisanRequest>();
        List<FindSykykListResponse> dataList = getTaisySisanPanel().getDataList();
        // Only rows whose taisycheck is true are sent; with no rows checked, an empty list is set
        // on the request.
        for (FindSykykListResponse data : dataList) {
            if (!data.isTaisycheck()) {
                continue;
            }

            KanzSkkbUpdateSisanRequest sisan = new KanzSkkbUpdateSisanRequest();

            // 資産IDを登録
            sisan.setSisanId(data.getSisanId());

            // 資産番号を登録
            sisan.setSisanNo(data.getSisanNo());

            // Each entry carries only the sisan id and sisan number of its row.
            sisanList.add(sisan);
        }
        execRequest.setSisanList(sisanList);

        KanzSkkbUpdateSsnidRequest ssnidRequest = new KanzSkkbUpdateSsnidRequest();

        // 異動情報パネルの内容をリクエストへマッピング
        SwingUtil.mappingComponentToRequest(ssnidRequest, getIdoInfoPanel());
        // A single ssnid request, built from the ido info panel, applies to all listed rows.
        execRequest.setSsnid(ssnidRequest);

        return execRequest;
    }

    /**
     * クリア・ボタンをクリックした場合に呼び出されます。<br>
     * パネルの入力情報をクリアします。<br>
     */
    @Override
    public void clear() {
        // タブの制御
        getBodyTabbedPane().setEnabledComponent(getTaisyPanel(), false);
        // Both later tabs are disabled first, so a clear always returns the user to the condition
        // tab flow.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
        getMessageViewer().clear();
        // The defaults below are set after super.clear, so they are the values left in place once
        // it returns.
        super.clear();
        // The year is reset to kaikenen, sykcyu is ticked, and the find tabbed pane's kaikenen is
        // synced to that year, the same way idounenChangeAction keeps them in step.
        getFindSsnidonenPanel().setIdounen(getKaikenen());
        getFindSykykPanel().getSykcyuCheckBox().setSelected(true);
        getFindTabbedPane().setKaikenen(getFindSsnidonenPanel().getIdounen());

    }

    /**
     * 画面の入力チェック処理
     */
    public boolean verify(MessageViewer messageViewer) {
        // The panel's own viewer is cleared and used for the state check; the later checks write
        // to the messageViewer argument, which executeButtonAction passes as that same viewer.
        getMessageViewer().clear();
        boolean result = true;

        // Returns early when the target tab's components fail their state checks, so the logic
        // checks below see only well-formed input.
        result &= SwingUtil.verifyStates(getMessageViewer(), new Component[]{getTaisyPanel()});
        if (!result) {
            return result;
        }

        // &= evaluates its right side every time, so all three checks run and each can add its own
        // message in the same pass.
        result &= verifyUpdate(messageViewer);
        result &= verifyIdounen(messageViewer);
        result &= verifyCommitDay(messageViewer);

        return result;
    }

    /**
     * 異動情報の変更有無をチェックする
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {

        boolean result = true;

        // When isChanged returns false, nothing in the ido info panel was changed, and the error
        // is attached to its bmnabncd combo box.
        if (!getIdoInfoPanel().isChanged()) {
            MessageUtil.addErrorMessage(
                    messageViewer, 
                    getIdoInfoPanel().getBmnabncdComboBox(), 
                    "kanzskkb.error.message.nosykyk");
            result = false;
        }
        return result;
    }

    /**
     * 抽出時と予定処理実行時の指定年度が一致しているか確認する
     * 
     * @param messageViewer
     */
    protected boolean verifyIdounen(MessageViewer messageViewer) {
        // idounen holds the year stored at the last find; it is null if no find has passed
        // validation.
        Integer idounenFind = getIdounen();
        // Example: a last find for 2023 and a date whose getNendo is 2024 give a non-zero
        // compareTo, so the idonendomiss error is added to the date field.
        Integer idounenPanel = DateUtil.getNendo(getIdoInfoPanel().getSsnidodyTextField().getDate());

        if (idounenFind.compareTo(idounenPanel) != 0) {
            MessageUtil.addErrorMessage(
                    messageViewer, 
                    getIdoInfoPanel().getSsnidodyTextField(),
                    MessageManager.getMessage("kanzskkb.error.message.idonendomiss"));
            return false;
        }

        return true;
    }

    /**
     * 指定年異動日整合性チェック
     * 
     * @param messageViewer
     *            MessageViewer
     * @return true=OK false=NG
     */
    protected boolean verifyCommitDay(MessageViewer messageViewer) {
        // Unlike verifyFind, this check compares the full ido date with the property dates instead
        // of comparing years.
        boolean result = true;
        // 指定異動日
        Date ssnidody = getIdoInfoPanel().getSsnidodyTextField().getDate();
        // システム年度情報のチェック
        User user = UserManager.get();
        // システム共通.目的単位プロパティ.抽出開始日 項目値の存在チェック
        String ssnstrdy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnstrdy", null);
        String ssnstrMsg = "";
        if (StringUtil.notEmpty(ssnstrdy)) {
            // The start-date property is parsed each time the check runs and then used both for
            // the comparison and for the message text.
            Date ssnstrNen = DateUtil.convertStringToDate(ssnstrdy);
            ssnstrMsg = MessageManager.getMessage("kanzskkb.error.message.ssnidodyfrom",
                    DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnstrdy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            // 指定異動日が抽出開始日より前の場合エラー
            if (ssnstrNen.compareTo(ssnidody) > 0) {
                // Example: an ido date one day before the start property gives
                // ssnstrNen.compareTo(ssnidody) > 0, which marks an error.
                result &= false;
            }
        }
        // システム共通.目的単位プロパティ.抽出終了日 項目値の存在チェック
        String ssnenddy = user.getEnv().getString(KubunCommon.UNYOU_KANZAI, "ssnenddy", null);
        String ssnendMsg = "";
        if (StringUtil.notEmpty(ssnenddy)) {
            // An ido date after the end property gives compareTo < 0, which marks an error.
            Date ssnendNen = DateUtil.convertStringToDate(ssnenddy);
            ssnendMsg = MessageManager.getMessage("kanzskkb.error.message.ssnidodyto",
                    DateUtil.convertDateToString(DateUtil.convertStringToDate(ssnenddy), ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI)));
            // 指定異動日が抽出終了日より後の場合エラー
            if (ssnendNen.compareTo(ssnidody) < 0) {
                result &= false;
            }
        }
        if (!result) {
            // One combined range error is attached to the ido date field, with both bound
            // messages, either of which may be empty.
            MessageUtil.addErrorMessage(
                    messageViewer, 
                    getIdoInfoPanel().getSsnidodyTextField(),
                    MessageManager.getMessage("kanzskkb.error.message.ssnidodyrangeout"),
                    ssnstrMsg, ssnendMsg);
        }
        return result;
    }

    @Override
    protected Object getFindRequest() {
        // Supplies a new, empty request of the same type that setRequest fills.
        return new FindSykykListRequest();
    }

    protected CTabbedPane getTaisyoTabbedPane() {
        // Exposes the body tabbed pane under this name.
        return getBodyTabbedPane();
    }
    
    protected Serializable setMappingPanelToXml(Serializable requestObj) {
        
        // The cast requires a FindSykykListRequest; any other Serializable would throw a
        // ClassCastException. The same object is filled and returned.
        setRequest((FindSykykListRequest) requestObj);
        
        return requestObj;
    }
    
    protected void setMappingPanelFromXml(Serializable request) {
        
        // The year is restored first from the "idounen" property read through PropertyUtil, and
        // the cast expects an Integer.
        getFindSsnidonenPanel().setIdounen((Integer)PropertyUtil.getProperty(request, "idounen", Integer.class));
        
        // These three panels are restored by component mapping, the reverse of the mapping
        // setRequest performs.
        SwingUtil.mappingComponentsFromResponse(
                request,
                new Component[] {
                        getFindSisanNoPanel(),
                        getFindBasicPanel(),
                        getFindTabbedPane()});
        
        // 抽出処理状態は個別に設定
        SwingUtil.mappingComponentsFromResponse(
                request,
                getFindSykykPanel().getPartOfComponents(new Component[] {getFindSykykPanel().getSykjytknGroupPanel()}));
        
        // sykjytkn is read back to set the two checkboxes by hand, because setRequest stores it
        // only as a single code.
        String sykjytkn = (String)PropertyUtil.getProperty(request, "sykjytkn", String.class);
        // SYKCYU ticks only sykcyu and SYKZUMI ticks only sykzumi; any other value, including an
        // unset one, ticks both. Since setRequest leaves sykjytkn unset when both or neither box
        // is ticked, either of those cases restores as both ticked.
        if (KubunKanza.SYKJYTKN_SYKCYU.valueEquals(sykjytkn)) {
            getFindSykykPanel().getSykcyuCheckBox().setSelected(true);
            getFindSykykPanel().getSykzumiCheckBox().setSelected(false);
        } else if (KubunKanza.SYKJYTKN_SYKZUMI.valueEquals(sykjytkn)) {
            getFindSykykPanel().getSykcyuCheckBox().setSelected(false);
            getFindSykykPanel().getSykzumiCheckBox().setSelected(true);
        } else {
            getFindSykykPanel().getSykcyuCheckBox().setSelected(true);
            getFindSykykPanel().getSykzumiCheckBox().setSelected(true);
        }
    }
}
