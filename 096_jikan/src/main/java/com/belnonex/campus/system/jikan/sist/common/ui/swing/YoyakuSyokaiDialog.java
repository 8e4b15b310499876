/*
 * Shows a reservation inquiry dialog with two tabs above a fixed message area: a condition tab
 * where the user sets status checkboxes, a facility code and date ranges, and a result tab that
 * lists matching reservation applications. Components are built lazily by their getters, and
 * initialize pulls the whole tree in through getBaseContentPane before it applies the default
 * conditions. Pressing find checks the conditions, maps them into a YoyakuSyokaiFindRequest and
 * asks YoyakuTaisyoAppService for the list. If any rows come back, the dialog enables the result
 * tab and switches to it. Every close path disposes the dialog and sets the cancel flag that
 * callers read through isCancelFlg.
 */
package com.belnonex.campus.system.jikan.sist.common.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermRepeatPatternMode;
import com.belnonex.campus.system.jikan.common.ui.swing.DateTermVariousPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.SisetucdVariousPanel;
import com.belnonex.campus.system.jikan.sist.common.app.YoyakuTaisyoAppService;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiFindRequest;
import com.belnonex.campus.system.jikan.sist.common.bean.YoyakuSyokaiResponse;

import java.awt.Component;
import java.util.Date;
import java.util.List;

public class YoyakuSyokaiDialog extends CDialog {

    /** SVUID */
    private static final long serialVersionUID = -2674368778272236174L;
    /** ログ出力クラス */
    private static final Logger logger = Logger.getLogger(YoyakuSyokaiDialog.class);
    /** 検索条件エリア */
    private YoyakuSyokaiConditionPanel conditionPanel;
    /** 予約照会エリア */
    private YoyakuSyokaiInfoPanel yoyakuPanel;
    /** 検索ボタン */
    private CButton findButton;
    /** 取消ボタン */
    private CButton clearButton;
    /** 条件パネル閉じるボタン */
    private CButton closeConditionTabButton;
    /** 情報パネル閉じるボタン */
    private CButton closeInfoTabButton;
    /** ダイアログをキャンセルしたかどうか */
    private boolean cancelFlg;
    /** 分離画面 */
    private javax.swing.JSplitPane mainSplitPane;
    /** 予約照会タブペイン */
    private CTabbedPane bodyTabbedPane;
    /** メッセージパネル */
    private MessagePanel messagePanel;
    /** 背景パネル */
    private CPanel baseContentPane;

    /**
     * Both constructors run initialize, so every instance is fully built and holds the default
     * conditions once construction returns.
     */
    public YoyakuSyokaiDialog() {
        initialize();
    }

    public YoyakuSyokaiDialog(java.awt.Frame owner) {
        initialize();
    }

    /**
     * 検索条件の初期値を設定する。
     */
    protected void setDefaultJkn() {

        // Clears the JGYDY panel of the date term first; the mode is set to ALLDAYS below, so that
        // panel is empty if the user switches to it.
        getSearchConditionPanel().getDateTermVariousPanel().getDateTermJgydyPanel().clear();
        // 検索条件
        getSearchConditionPanel().getPendingCheckBox().setSelected(true);
        // By default only pending applications are searched; approved, rejected and canceled start
        // unchecked.
        getSearchConditionPanel().getApprovedCheckBox().setSelected(false);
        getSearchConditionPanel().getRejectedCheckBox().setSelected(false);
        getSearchConditionPanel().getCanceledCheckBox().setSelected(false);

        SisetucdVariousPanel sisetucdText = getSearchConditionPanel().getSisetucdVariousPanel();
        // An empty facility code leaves that condition blank.
        sisetucdText.getForwardPanel().getInputTextField().setText("");
        DateTermVariousPanel dateTerm = getSearchConditionPanel().getDateTermVariousPanel();
        DateTermVariousPanel pDateTerm = getSearchConditionPanel().getProposedDateTermVariousPanel();

        // Read once so both ends of the default range get the same date, giving a one-day ALLDAYS
        // range from today to today.
        Date now = DateUtil.getNowSystemDate();

        dateTerm.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().setText("");
        dateTerm.getDateTermAllDaysPanel().getFromDateTextFieldPanel().setDate(now);
        dateTerm.getDateTermAllDaysPanel().getToDateTextFieldPanel().setDate(now);
        dateTerm.getModeComboBox().setSelectedItem(DateTermRepeatPatternMode.ALLDAYS);

        // The proposed date term starts in SINGLE mode with every date field blank, unlike the
        // usage date term above, which starts filled in.
        pDateTerm.getDateTermSinglePanel().getDateTextFieldPanel().getDateTextField().setText("");
        pDateTerm.getDateTermAllDaysPanel().getFromDateTextFieldPanel().getDateTextField().setText("");
        pDateTerm.getDateTermAllDaysPanel().getToDateTextFieldPanel().getDateTextField().setText("");
        pDateTerm.getModeComboBox().setSelectedItem(DateTermRepeatPatternMode.SINGLE);
    }

    /**
     * 画面を初期化する。
     */
    protected void initialize() {
        setSize(948, 715);
        // Installing the base pane builds the lazily created component tree, and setDefaultJkn
        // runs last so the defaults land on the panels now shown in the dialog.
        setContentPane(getBaseContentPane());
        setTitle(MessageManager.getMessage("yoyakuSyokai.dialog.title"));
        // Closing from the window frame is treated like the close buttons: the dialog is disposed
        // and marked as cancelled.
        addWindowListener(new java.awt.event.WindowAdapter() {
            public void windowClosing(java.awt.event.WindowEvent e) {
                dispose();
                setCancelFlg(true);
            }
        });
        setDefaultJkn();
    }

    /**
     * 背景パネルを取得する。
     * 
     * @return 背景パネル
     */
    protected CPanel getBaseContentPane() {
        if (baseContentPane == null) {
            baseContentPane = new CPanel();
            baseContentPane.add(getMainSplitPane(), null);
        }
        return baseContentPane;
    }

    /**
     * 分離画面を取得する。
     * 
     * @return 分離画面
     */
    protected javax.swing.JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new javax.swing.JSplitPane();
            // The top 605 pixels hold the tab pane and the rest holds the message panel; disabling
            // the split pane keeps the 4-pixel divider from being dragged.
            mainSplitPane.setDividerLocation(605);
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setDividerSize(4);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setSize(new java.awt.Dimension(942, 685));
            mainSplitPane.setTopComponent(getMainTabdPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * 「予約照会」タブペインを取得する。
     * 
     * @return 「予約照会」タブペイン
     */
    protected CTabbedPane getMainTabdPanel() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.addTab(MessageManager.getMessage("yoyakuSyokai.dialog.tabtitle.jkn"), null,
                    getSearchConditionPanel(), null);
            bodyTabbedPane.addTab(MessageManager.getMessage("yoyakuSyokai.dialog.tabtitle.yoyaku"), null,
                    getYoyakuPanel(), null);
            // The result tab stays disabled until a search returns rows; findAction and
            // clearAction switch it on and off.
            bodyTabbedPane.setEnabledComponent(getYoyakuPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 「条件」タブペインを取得する。
     * 
     * @return 「条件」タブペイン
     */
    protected YoyakuSyokaiConditionPanel getSearchConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new YoyakuSyokaiConditionPanel();
            // The close, clear and find buttons are placed on the condition panel itself, at the
            // absolute positions set in their getters (x 10, 699 and 781 at y 550).
            conditionPanel.add(getCloseKensakuJknButton(), null);
            conditionPanel.add(getClearButton(), null);
            conditionPanel.add(getFindButton(), null);
        }
        return conditionPanel;
    }

    /**
     * 「予約照会」タブペインを取得する。
     * 
     * @return 「予約照会」タブペイン
     */
    protected YoyakuSyokaiInfoPanel getYoyakuPanel() {
        if (yoyakuPanel == null) {
            yoyakuPanel = new YoyakuSyokaiInfoPanel();
            yoyakuPanel.add(getcloseInfoTabButton(), null);
        }
        return yoyakuPanel;
    }

    /**
     * メッセージパネルを取得する。
     * 
     * @return メッセージパネル
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 条件パネルの閉るボタンを取得する。
     * 
     * 押下すると、ダイアログを閉じる。
     * 
     * @return 閉じるボタン
     */
    protected CButton getCloseKensakuJknButton() {
        if (closeConditionTabButton == null) {
            closeConditionTabButton = new CButton();
            closeConditionTabButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeConditionTabButton.setLocation(new java.awt.Point(10, 550));
            closeConditionTabButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Same effect as closing the window: the dialog is disposed and isCancelFlg
                    // will report true.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return closeConditionTabButton;
    }

    /**
     * 情報パネルの閉じるボタンを取得する。
     * 
     * @return 閉じるボタン
     */
    protected CButton getcloseInfoTabButton() {
        if (closeInfoTabButton == null) {
            closeInfoTabButton = new CButton();
            closeInfoTabButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeInfoTabButton.setLocation(new java.awt.Point(10, 550));
            closeInfoTabButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The result tab's close button behaves exactly like the condition tab's close
                    // button.
                    dispose();
                    setCancelFlg(true);
                }
            });
        }
        return closeInfoTabButton;
    }

    /**
     * ダイアログをキャンセルしたかどうかを設定する。
     * 
     * @param cancelFlg ダイアログをキャンセルしたかどうか
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * ダイアログをキャンセルしたかどうかを取得する。
     * 
     * @return ダイアログをキャンセルしたかどうか
     */
    public boolean isCancelFlg() {
        return this.cancelFlg;
    }

    /**
     * 条件パネルの取消ボタンを取得する。
     * 
     * @return 取消ボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.setLocation(new java.awt.Point(699, 550));
            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    clearAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * 取消ボタン押下の動作を定義する。
     * 
     * 「予約照会」タブペインの入力項目と検索結果を取り消す。
     */
    protected void clearAction() {
        // Resets the dialog's top-level components, clears messages and disables the result tab;
        // setDefaultJkn runs last so the default conditions are the values left after the reset.
        SwingUtil.clearState(getComponents());
        getMessageViewer().clear();
        getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), false);
        // 条件の初期値の設定
        setDefaultJkn();
    }

    /**
     * 条件パネルの検索ボタンを取得する。
     * 
     * @return 検索ボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.setLocation(new java.awt.Point(781, 550));
            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    findAction(e);
                }
            });
        }
        return findButton;
    }

    /**
     * 条件による検索結果の有無を判定する。
     * 
     * @param findList 検索結果のデータ
     * @return boolean 検索結果のデータがある場合、TRUE、ない場合、FALSE
     */
    protected boolean isFindResultExist(List<YoyakuSyokaiResponse> findList) {
        // An empty list adds a no-data error tied to the condition panel and returns false;
        // showing the error dialog is left to the caller, as findAction does.
        if (findList.size() == 0) {
            MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(),
                    MessageManager.getMessage("yoyakuTaisyo.dialog.error.noData"));
            return false;
        }
        return true;
    }

    /**
     * 予約照会の検索ボタン押下時動作を定義する。
     * 
     * @param e イベント
     */
    protected void findAction(java.awt.event.ActionEvent e) {
        // Messages from a previous search are cleared first, so only this run's errors are shown.
        getMessageViewer().clear();

        // 検索条件のチェック
        if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getSearchConditionPanel() })) {
            // Verification failed: the messages written by verifyStates are shown in an error
            // dialog, and no request is built.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // 条件を検索リクエストのパラメータにマッピングする
        YoyakuSyokaiFindRequest findRequest = mappingToRequest(new YoyakuSyokaiFindRequest());
        // 繰り返しパターンがJGYDYで日付が未指定の場合はエラーとする
        if (DateTermRepeatPatternMode.JGYDY.equals(findRequest.getDateTermRepeatPatternMode())) {
            if (findRequest.getDates().length <= 0) {
                MessageUtil.addErrorMessage(getMessageViewer(), getSearchConditionPanel(),
                        MessageManager.getMessage("yoyakuTaisyo.dialog.error.kjgdyGai"));
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
        }
        // 検索リクエストをパラメータとして、予約申請一覧を取得する。
        List<YoyakuSyokaiResponse> findSyokaiList = getYoyakuTaisyoAppService()
                .findDemandedReservationList(findRequest);
        // データが存在しない場合、エラーメッセージを表示する。
        if (!isFindResultExist(findSyokaiList)) {
            // No rows: the error is shown, the result tab is disabled again and the method returns
            // before the table is touched.
            logger.info("ログイン者が予約申請可能な施設が見つかりません。");
            SwingUtil.showErrorInfoDialog(this);
            getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), false);
            return;
        }
        // 「予約照会」タブを有効にする。
        getMainTabdPanel().setEnabledComponent(getYoyakuPanel(), true);
        // 「予約照会」タブペインに切り替える。
        getMainTabdPanel().setSelectedComponent(getYoyakuPanel());

        // Each response is stamped with the applicant name in the result panel's detail label,
        // which that panel fills from the login user when it is built, so every row carries the
        // same applicant.
        for (YoyakuSyokaiResponse res : findSyokaiList) {
            res.setSinssy(getYoyakuPanel().getSinseNaiyoTabPanel().getSinssyUserLabel().getText());
        }
        // The table takes the list, then row 0 is selected and its detail is filled explicitly
        // through selectSearchResult(0); the list is non-empty here, so index 0 exists.
        getYoyakuPanel().getYoyakuSinseListTable().setDataList(findSyokaiList);
        getYoyakuPanel().getYoyakuSinseListTable().setCListRowSelectionInterval(0);
        // 一番目のデータを選んで表示する。
        getYoyakuPanel().selectSearchResult(0);
    }

    /**
     * 「条件」タブペインの入力値を、引数のリクエストのパラメータとして、マッピングする。
     * 
     * @param request リクエストのパラメータ
     * @return T リクエストのパラメータ
     * @throws IllegalArgumentException マッピングできない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // The condition panel writes its inputs into the given object, and the same object is
        // returned so a caller can create and map a request in one expression, as findAction does.
        getSearchConditionPanel().mappingToRequest(request);
        return request;
    }

    /**
     * 「予約対象」サービスを取得する。
     * 
     * @return 「予約対象」サービス
     */
    protected YoyakuTaisyoAppService getYoyakuTaisyoAppService() {
        // Looked up from the service registry on every call rather than kept in a field.
        return (YoyakuTaisyoAppService) ApplicationServiceRegistry.getServiceObject(YoyakuTaisyoAppService.class);
    }

}
