/*
 * Drives a three-tab Swing screen for entering budget application amounts: a condition tab, an
 * edit tab and an execution-result tab, whose enabled states move the user through them in order.
 * Changes in the budget-system code panel reach propertyChange and feed the fiscal year, company
 * code and system code into three budget-number combo boxes. Find validates the condition tab,
 * maps it into a find request kept in findConRequest, asks the application service for
 * budget-system data, loads the edit-tab child panels and enables that tab. Execute commits the
 * selected tree node's input, checks the whole tree, asks for confirmation and builds an update
 * request from the tree panel plus the stored find request. It then passes the batch service's
 * returned number to the result panel and switches tabs. Two zero-sized buttons, reachable by
 * mnemonic, move the tree selection up and down.
 */
package com.belnonex.campus.system.ysnsk.ynhn.sinb.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.ysnsk.common.bean.FindHYsntkListRequest;
import com.belnonex.campus.domain.ysnsk.common.bean.HYsntkInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.file.DataFileManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnExtractConPreservePanel;
import com.belnonex.campus.system.hojin.common.ui.swing.MoysnNoComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MoysnNoExcludeYsnsmComboBox;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YosanInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.app.YnhnSinbExecuteBatchAppService;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbFindRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbUpdateRequest;
import com.belnonex.campus.system.ysnsk.ynhn.sinb.bean.YnhnSinbYsntkResponse;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

/**
 * <pre>
 * 予算申請画面の画面表示コンポーネントクラス
 * </pre>
 */
public class YnhnSinbPanel extends HojnExtractConPreservePanel implements StateVerifiable, RequestMapper, PropertyChangeListener {
    private static final long serialVersionUID = -7030399238433723008L;
    /**
     * Used only to log exceptions thrown while the execute action runs the batch.
     */
    private static final Logger logger = Logger.getLogger (YnhnSinbPanel.class);

    /**
     * Holds the condition, edit and result tabs; only the condition tab starts enabled, a
     * successful find enables the edit tab, and a successful execute enables the result tab while
     * disabling the edit tab.
     */
    private CTabbedPane bodyTabbedPane;

    //検索条件
    private CPanel conditionPanel;
    private CPanel yosanConditionPanel;
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    private CItemLabel taisyoItemLabel;
    /**
     * Its value is mapped into the request property yosanNo, which setYosanInfo later reads as the
     * target budget number.
     */
    private MoysnNoExcludeYsnsmComboBox taisyoComboBox;
    private CItemLabel inputMethodItemLabel;
    /**
     * Holds the two mutually exclusive input-method buttons; the selected button's kubun value is
     * mapped into the request property inputType.
     */
    private ExclusiveButtonGroupPanel inputMethodGroupPanel;
    private KubunRadioButton sinseigakuRadioButton;
    private KubunRadioButton zougengakuRadioButton;
    private CItemLabel zenkaiItemLabel;
    /**
     * Listed for the same fiscal year as the target combo, with an empty first item, and not
     * marked input-required.
     */
    private MoysnNoComboBox zenkaiComboBox;
    private CItemLabel zennenItemLabel;
    /**
     * Listed for the fiscal year one below the selected one, so a selected year of 10 lists year
     * 9.
     */
    private MoysnNoComboBox zennenComboBox;
    private CPanel editPanel;
    private CButton clearButton;
    private CButton findButton;

    private YosanInfoPanel yosanInfoPanel;
    private YnhnSinbInputTypePanel inputTypePanel;
    private YnhnSinbMobunPanel mobunPanel;
    private YnhnSinbSinseigakuPanel sinseigakuPanel;
    private CButton excuteButton;
    private YnhnSinbYsnKomkPanel ysnKomkPanel;
    //上矢印ボタン
    private UpButton upButton;
    //下矢印ボタン
    private DownButton downButton;
    //検索条件
    private YnhnSinbFindRequest findConRequest;

    /**
     * Shown on the third tab; it is cleared and started with the returned batch number on each
     * confirmed execute.
     */
    private BatchResultPanel batchResultPanel;

    /**
     * コンストラクタ
     */
    public YnhnSinbPanel() {
        // initialize is protected and overridable yet runs from the constructor, so an override
        // runs before any subclass field initializers.
        initialize();
    }

    /**
     * コンポーネント初期化。
     */
    protected void initialize() {
        // Calling getBodyTabbedPane builds the whole component tree through the lazy getters,
        // including the code panel whose values the combo lists read below.
        this.setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(),HJConst.MAINPANEL_HEIGHT.getIntValue()));
        this.add(getBodyTabbedPane());

        // The target and previous-budget combos are listed from the code panel's current company
        // code, system code and fiscal year; clear repeats these three calls with the same
        // arguments.
        getTaisyoComboBox ()
            .buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());

         // The extra -1 argument is passed through to buildList as written; its meaning is defined
         // inside MoysnNoComboBox.
         getZenkaiComboBox()
            .buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen(),
                -1);

         // Uses the code panel's fiscal year minus one, matching what propertyChange later sets
         // through getLastYear.
         getZennenComboBox()
            .buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen().intValue() - 1);

    }

    /**
     * 会計年度を取得します。
     * @return Integer 会計年度
     */
    protected Integer getKaikenen(){
        // Reads the fiscal year as an Integer from the current user's environment, under the
        // accounting-operation kubun and the key kaikenen.
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * フォームのTabbedPaneを返します。
     * @return タブ
     */
    protected CTabbedPane getBodyTabbedPane() {
        // Created on first call only; every later call returns the same instance, so tabs are
        // added once.
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            bodyTabbedPane.setSize(new Dimension(950, 573));
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.condition"), getConditionPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.yosaninfo"), getEditPanel());
            bodyTabbedPane.addTab(MessageManager.getMessage("ynhnsinb.tabtitle.execute"), getBatchResultPanel());
            // Tab enabling is keyed by the tab's component, so the same getters must return the
            // same panel instances used in addTab.
            bodyTabbedPane.setEnabledComponent(getConditionPanel(), true);
            bodyTabbedPane.setEnabledComponent(getEditPanel(), false);
            bodyTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
        }
        return bodyTabbedPane;
    }

    /**
     * 検索条件パネルを返す
     * @return CPanel 検索条件パネル
     */
    protected CPanel getConditionPanel() {
        // verify and mappingToRequest for find requests both work on this panel, so anything added
        // here is validated and mapped on Find.
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            conditionPanel.add(getYosanConditionPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }
        return conditionPanel;
    }

    /**
     * 予算条件パネルを取得する
     * @return JPanel 予算条件パネル
     */
    protected CPanel getYosanConditionPanel() {
        // Labels sit at x 6 and inputs at x 93, on rows at y 96, 123, 150 and 179 below the code
        // panel placed at y 15.
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("ynhnsinb.ptitle.yosanbaseinfo");
            yosanConditionPanel.setLocation(new Point(9, 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 234));
            yosanConditionPanel.add(getYsntkecdPanel());
            yosanConditionPanel.add(getTaisyoItemLabel());
            yosanConditionPanel.add(getTaisyoComboBox());
            yosanConditionPanel.add(getInputMethodItemLabel());
            yosanConditionPanel.add(getInputMethodGroupPanel());
            yosanConditionPanel.add(getZenkaiItemLabel());
            yosanConditionPanel.add(getZenkaiComboBox());
            yosanConditionPanel.add(getZennenItemLabel());
            yosanConditionPanel.add(getZennenComboBox());
        }
        return yosanConditionPanel;
    }

    /**
    * 予算体系コードパネルを取得する
    * @return 予算体系コードパネル
    */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        // Registering this panel as a property change listener is what keeps the three budget
        // combos in step with the fiscal year, company code and system code chosen here.
        if (ysntkecdPanel == null) {
            ysntkecdPanel = new YsnskKengenYsntkecdPanel ();
            ysntkecdPanel.setLocation(6, 15);
            // Marked for use on a condition panel and input-required, so verify on the condition
            // panel fails while it is empty.
            ysntkecdPanel.setUseConditionPanel(true);
            ysntkecdPanel.setInputRequired(true);
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }

    /**
     * 対象予算ラベルを取得する
     * @return CItemLabel 対象予算ラベル
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            taisyoItemLabel = new CItemLabel();
            // The message key set here is also read back by getTaisyoComboBox as that combo's
            // component name.
            taisyoItemLabel.setMessage("ynhnsinb.ilabel.taisyoyosan");
            taisyoItemLabel.setLocation(6, 96);
        }
        return taisyoItemLabel;
    }

    /**
    * 予算コンボパネルを取得する
    * @return 予算コンボパネル
    */
    protected MoysnNoExcludeYsnsmComboBox getTaisyoComboBox() {
        // The combo's name comes from the label's message, so getTaisyoItemLabel must be callable
        // before this combo is created; the lazy getter handles that.
        if (taisyoComboBox == null) {
            taisyoComboBox = new MoysnNoExcludeYsnsmComboBox ();
            taisyoComboBox.setLocation(new Point(93, 96));
            taisyoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoComboBox.setName(getTaisyoItemLabel().getMessage());
            // Input-required, so Find stops with an error dialog when no target budget is chosen.
            taisyoComboBox.setInputRequired(true);
            taisyoComboBox.setExceptsm(true);
            taisyoComboBox.setMappingPropertyName ("yosanNo");
        }
        return taisyoComboBox;
    }

    /**
     * 予算科目パネルを取得する
     * @return 予算科目パネル
     */
    protected YnhnSinbYsnKomkPanel getYsnKomkuPanel() {
        // Placed at y 298 for the normal layout; displayYsnKmokListTable moves it to y 80 and
        // initYsnKomkListTable moves it back.
        if (ysnKomkPanel == null) {
            ysnKomkPanel = new YnhnSinbYsnKomkPanel();
            ysnKomkPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 298));
        }
        return ysnKomkPanel;
    }

    /**
     * 入力方法ラベルを取得する
     * @return CItemLabel 入力方法ラベル
     */
    protected CItemLabel getInputMethodItemLabel() {
        if (inputMethodItemLabel == null) {
            inputMethodItemLabel = new CItemLabel();
            inputMethodItemLabel.setLocation(new Point(6, 123));
            inputMethodItemLabel.setMessage("ynhnsinb.ilabel.inputmethod");
        }
        return inputMethodItemLabel;
    }

    /**
    *入力方法選択パネルを取得する
    * @return ExclusiveButtonPanel 入力方法選択パネル
    */
    protected ExclusiveButtonGroupPanel getInputMethodGroupPanel() {
        // Both buttons are added before the default is set, so the default refers to a button
        // already in the group.
        if (inputMethodGroupPanel == null) {
            inputMethodGroupPanel = new ExclusiveButtonGroupPanel ();
            inputMethodGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            inputMethodGroupPanel.setLocation(new Point(93, 123));
            inputMethodGroupPanel.setSize(new Dimension(201, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            inputMethodGroupPanel.add(getSinseigakuRadioButton());
            inputMethodGroupPanel.add(getZougengakuRadioButton());
            // The application-amount button is the default; its value is what setYosanInfo hands
            // to the child panels unless the user picks the change-amount button.
            inputMethodGroupPanel.setDefaultSelectedButton(getSinseigakuRadioButton());
            inputMethodGroupPanel.setMappingPropertyName("inputType");
        }
        return inputMethodGroupPanel;
    }

    /**
     * 申請額ラジオボタンを取得する
     * @return KubunRadioButton 申請額ラジオボタン
     */
    protected KubunRadioButton getSinseigakuRadioButton() {
        // Created already selected, matching the group's default selection.
        if (sinseigakuRadioButton == null) {
            sinseigakuRadioButton = new KubunRadioButton ();
            sinseigakuRadioButton.setLocation(new Point(HJConst.TOGGLEBUTTON_X.getIntValue(), 3));
            sinseigakuRadioButton.setSize(new Dimension(80, 15));
            // The kubun set here becomes the button's value, which setYosanInfo casts to String
            // and passes as the input method.
            sinseigakuRadioButton.setKubun(KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK);
            sinseigakuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
            sinseigakuRadioButton.setSelected(true);
        }
        return sinseigakuRadioButton;
    }

    /**
     * 増減額ラジオボタンを取得する
     * @return KubunRadioButton 増減額ラジオボタン
     */
    protected KubunRadioButton getZougengakuRadioButton() {
        if (zougengakuRadioButton == null) {
            zougengakuRadioButton = new KubunRadioButton ();
            // Sits 89 pixels into the group panel, to the right of the application-amount button,
            // both 80 by 15.
            zougengakuRadioButton.setLocation(new Point(89, 3));
            zougengakuRadioButton.setSize(new Dimension(80, 15));
            zougengakuRadioButton.setKubun (KubunYsnsk.YSNSINSEIINPHOUHOU_ZGNGK);
            zougengakuRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
        }
        return zougengakuRadioButton;
    }

    /**
     * 前回予算ラベルを取得する
     * @return CItemLabel 前回予算ラベル
     */
    protected CItemLabel getZenkaiItemLabel() {
        if (zenkaiItemLabel == null) {
            zenkaiItemLabel = new CItemLabel();
            zenkaiItemLabel.setMessage("ynhnsinb.ilabel.zenkaiyosan");
            zenkaiItemLabel.setLocation(6, 150);
        }
        return zenkaiItemLabel;
    }

    /**
    * 前回予算コンボパネルを取得する
    * @return 前回予算コンボパネル
    */
    protected MoysnNoComboBox getZenkaiComboBox() {
        // Shows an empty first item so the previous-budget choice can be left blank.
        if (zenkaiComboBox == null) {
            zenkaiComboBox = new MoysnNoComboBox ();
            zenkaiComboBox.setLocation(new Point(93, 150));
            zenkaiComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zenkaiComboBox.setDisplayFirstEmptyItem(true);
            zenkaiComboBox.setMappingPropertyName("zenkaiYosan");
        }
        return zenkaiComboBox;
    }

    /**
     * 前年予算ラベルを取得する
     * @return CItemLabel 前年予算ラベル
     */
    protected CItemLabel getZennenItemLabel() {
        if (zennenItemLabel == null) {
            zennenItemLabel = new CItemLabel();
            zennenItemLabel.setMessage("ynhnsinb.ilabel.zennenyosan");
            zennenItemLabel.setLocation(6, 179);
        }
        return zennenItemLabel;
    }

    /**
    * 前年予算コンボパネルを取得する
    * @return 前年予算コンボパネル
    */
    protected MoysnNoComboBox getZennenComboBox() {
        // Its fiscal year is kept one below the others by initialize, clear and propertyChange.
        if (zennenComboBox == null) {
            zennenComboBox = new MoysnNoComboBox ();
            zennenComboBox.setLocation(new Point(93, 179));
            zennenComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            zennenComboBox.setDisplayFirstEmptyItem(true);
            zennenComboBox.setMappingPropertyName("zennenYosan");
        }
        return zennenComboBox;
    }

    /**
     * CLEARボタンを返します。
     * @return CLEARボタン
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            // Clearing goes through clearButtonAction, so a subclass can change the clear behavior
            // by overriding that method.
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(), HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
            clearButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    clearButtonAction();
                }
            });
        }
        return clearButton;
    }

    /**
     * FINDボタンを返します。
     * @return FINDボタン
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            // Uses the same location constants as the execute button; the two sit on different
            // tabs.
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
            findButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }
        return findButton;
    }

    /**
     * 前年度を取得します。
     * @param year 年度
     * @return Integer 前年度
     */
    protected Integer getLastYear(Integer year){
        // A null year is passed through as null, so propertyChange never unboxes it here; an input
        // of 10 returns 9.
        if (year == null){
            return null;
        }
        return year.intValue() - 1;
    }

    /**
     * CLEARボタンのアクションを処理します。
     */
    protected void clearButtonAction(){
        // Delegates to clear, which also resets tab states and rebuilds the combo lists.
        clear();
    }

    /**
     * フォームをクリアする。
     */
    @Override
    public void clear(){
        super.clear();
        // Removes earlier error messages so they do not carry over into the cleared form.
        getMessageViewer().clear();
        // Disabling both later tabs forces a new Find before the edit or result tab can be reached
        // again.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);//編集パネルの非活性設定
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);//実行パネルの非活性設定
        // The three lists are rebuilt from whatever values the code panel holds after the base
        // clear, with the same arguments as in initialize.
        getTaisyoComboBox()
            .buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen());

         getZenkaiComboBox()
            .buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen(),
                -1);

         getZennenComboBox()
            .buildList(getYsntkecdPanel().getKaisyocd(),
                getYsntkecdPanel().getYsntkecd(),
                getYsntkecdPanel().getKaikenen().intValue() - 1);
    }

    /**
     * FINDボタンのアクションを処理します。
     */
    protected void findButtonAction(){
        // Messages are cleared first, so the dialog below shows only errors from this
        // verification.
        getMessageViewer().clear();

        //条件部の必須チェック
        if (!verify(getMessageViewer())) {
            // Verification failed: the error dialog is shown and nothing is searched, so the edit
            // tab keeps its current state.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Loads and shows the budget data; on no result it returns early, and the result tab is
        // still disabled below.
        setYosanInfo(); //予算情報のセット
        // Makes an earlier execution result unreachable until the next execute.
        getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), false);//実行パネルの非活性設定

    }

    /**
     * 予算情報の取得
     */
    protected void setYosanInfo(){
        // The edit panel is cleared before the search, so a search with no result leaves it empty.
        getEditPanel().clear();

        //検索条件を作成する
        YnhnSinbFindRequest request = new YnhnSinbFindRequest();
        // The condition panel is mapped into a fresh find request and stored before the service
        // call, so even an empty search replaces the stored conditions that executeBatch later
        // reads.
        mappingToRequest(request);
        setFindConRequest(request);

        FindHYsntkListRequest yosanTaikeiRequest = new FindHYsntkListRequest();
        // Copies the matching properties of the find request into the system-info request, then
        // overrides its ysnsyocd with a fixed kubun value.
        PropertyUtil.copyProperty(yosanTaikeiRequest, request);
        yosanTaikeiRequest.setYsnsyocd(KubunHojin.TEISUKN_NULLYSNSYO.getValue());

        YnhnSinbYsntkResponse response = getYnhnSinbAppService().findHYsntkInfo(yosanTaikeiRequest);

        HYsntkInfoResponse yosanTaikeiInfo = response.getHysntkInfo();
        // A missing system info or an empty level list counts as no result: the no-result dialog
        // is shown and the edit tab is not enabled by this call.
        if (yosanTaikeiInfo == null
        || yosanTaikeiInfo.getYstlvList().isEmpty()){
            SwingUtil.showNoSearchResultDialog(this);
            return;
        }
        // Fills the header panel with the system info plus the budget number and fiscal year from
        // the find request.
        getYosanInfoPanel().setYosanInfo(yosanTaikeiInfo,request.getYosanNo(),request.getKaikenen() );

        //部分・入力区分初期値の設定
        KubunRadioButton selectedButton = (KubunRadioButton)getInputMethodGroupPanel().getSelectedButton();
        // The tree panel keeps this request; moveFocusInputComponent later reads its inputType to
        // pick the amount field to focus.
        getMobunPanel().setFindRequest(request);
        getMobunPanel().setInputHouhou((String)selectedButton.getValue());
        // Builds the tree panel's contents from the same system info shown in the header.
        getMobunPanel().mappingFromResponse(yosanTaikeiInfo);

        // 表示用予算科目テーブル初期化
        getYsnKomkuPanel().initYsnKomkListTable();
        // 管理区分と部門変換情報が揃う場合のみボタンを表示する
        Set<String> mokknrkns = new HashSet<String>();
        // Collects the cdkan01 value of each returned code into a set, so duplicates count once.
        for (Code code : response.getMokknrcdList()) {
            mokknrkns.add(code.getCdkan01());
        }
        // The import button shows only when both the UNKMK and BUMON management kubun values are
        // present and the hmbhnk list is non-empty; with BUMON alone, the first &= turns visible
        // false.
        boolean visible = true;
        visible &= mokknrkns.contains(KubunHojin.MOKKNRKN_UNKMK.getValue());
        visible &= mokknrkns.contains(KubunHojin.MOKKNRKN_BUMON.getValue());
        visible &= !response.getHmbhnkList().isEmpty();
        getMobunPanel().getYsnimpButton().setVisible(visible);

        // The amount panel and the item panel receive the same input method as the tree panel.
        getSinseigakuPanel().setInputHouhou((String)selectedButton.getValue());

        getYsnKomkuPanel().setInputHouhou((String)selectedButton.getValue());

        // The edit tab is enabled and selected only after all child panels are loaded.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);//編集パネルの活性設定
        getBodyTabbedPane().setSelectedComponent(getEditPanel());//編集パネルを選択状態にする
    }

    /**
     * 予算情報編集パネルを取得する
     * @return CPanel 予算情報編集パネル
     */
    protected CPanel getEditPanel() {
        // The up and down buttons are zero-sized at (0, 0), so they are reached only through their
        // mnemonic keys.
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            editPanel.add(getYosanInfoPanel(), null);
            editPanel.add(getInputTypePanel(), null);
            editPanel.add(getMobunPanel(), null);
            editPanel.add(getSinseigakuPanel(), null);
            editPanel.add(getYsnKomkuPanel(), null);
            editPanel.add(getUpdateButton(), null);
            // 上矢印ボタン
            editPanel.add(getUpButton(), null);
            // 下矢印ボタン
            editPanel.add(getDownButton(), null);
        }
        return editPanel;
    }

    /**
     * 予算情報パネルを取得する。
     * @return 予算情報パネル
     */
    protected YosanInfoPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new YosanInfoPanel();
            // Header at y 6 and the tree panel at y 80 share the left x; the input-type and amount
            // panels sit at x 629, at y 6 and y 87.
            yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
            yosanInfoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_23.getIntValue(), 72));
        }
        return yosanInfoPanel;
    }

    /**
     * 入力方法選択パネルを取得する。
     * @return 入力方法選択パネル
     */
    protected YnhnSinbInputTypePanel getInputTypePanel() {
        if (inputTypePanel == null) {
            inputTypePanel = new YnhnSinbInputTypePanel();
            // The input-type panel's enabled state is toggled by displayYsnKmokListTable and
            // initYsnKomkListTable and checked by moveFocusInputComponent.
            inputTypePanel.setLocation(new Point(629, 6));
        }
        return inputTypePanel;
    }

    /**
     * 部分ツリーパネルを取得する。
     * @return 部分ツリーパネル
     */
    protected YnhnSinbMobunPanel getMobunPanel() {
        if (mobunPanel == null) {
            mobunPanel = new YnhnSinbMobunPanel();
            // Hidden by displayYsnKmokListTable so the enlarged item panel can use its y of 80.
            mobunPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
        }
        return mobunPanel;
    }

    /**
     * 申請額パネルを取得する。
     * @return 申請額パネル
     */
    protected YnhnSinbSinseigakuPanel getSinseigakuPanel() {
        if (sinseigakuPanel == null) {
            sinseigakuPanel = new YnhnSinbSinseigakuPanel();
            // Hidden together with the tree panel while the item list is enlarged.
            sinseigakuPanel.setLocation(new Point(629, 87));
        }
        return sinseigakuPanel;
    }

    /**
     * 実行ボタンを取得する
     * @return CButton 実行ボタン
     */
    protected CButton getUpdateButton() {
        if (excuteButton == null) {
            excuteButton = new CButton();
            // The execute action runs through executeButtonAction.
            excuteButton.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
            excuteButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(), HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            excuteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
            excuteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    executeButtonAction();
                }
            });
        }
        return excuteButton;
    }

    /**
     * 予算科目一覧を拡大表示する。
     */
    protected void displayYsnKmokListTable() {

        //部門パネルと申請額パネルを非表示にする。
        getMobunPanel().setVisible(false);
        // Hiding both panels frees the area from y 80 that the item panel takes over below.
        getSinseigakuPanel().setVisible(false);
        //予算科目の拡大表示
        getYsnKomkuPanel().setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 80));
        // The panel moves up 218 pixels (298 to 80) and grows by 218 (198 to 416), so its bottom
        // edge stays at 496.
        getYsnKomkuPanel().setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 416));

        // The totals pane moves from y 150 to 360, the same 210 pixels the table pane grows (105
        // to 315), so it stays just under the table.
        getYsnKomkuPanel().getGokeiScrollPane().setLocation(new Point(6, 360));
        getYsnKomkuPanel().getYsnkmInfoTableScrollPane().setSize(new Dimension(912, 315));
        // 表示リストボタンのアイコンを設定する
        getYsnKomkuPanel().getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.closelist"))));
        // The input method cannot change while the list is enlarged; initYsnKomkListTable decides
        // whether it is re-enabled.
        getInputTypePanel().setEnabledAllComponents(false); //入力方法の非活性設定
    }

    /**
     * 予算科目一覧を通常表示に戻す。
     */
    protected void initYsnKomkListTable(){
        //部門パネルと申請額パネルを表示する。
        getMobunPanel().setVisible(true);
        // Reverses displayYsnKmokListTable: both panels shown again and the item panel back to y
        // 298 with height 198.
        getSinseigakuPanel().setVisible(true);
        //予算科目の通常表示
        getYsnKomkuPanel().setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 298));
        getYsnKomkuPanel().setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 198));

        getYsnKomkuPanel().getGokeiScrollPane().setLocation(new Point(6, 150));
        getYsnKomkuPanel().getYsnkmInfoTableScrollPane().setSize(new Dimension(912, 105));
        // 表示リストボタンのアイコンを設定する
        getYsnKomkuPanel().getDisplayListButton().setIcon(
                new ImageIcon(this.getClass().getResource(MessageManager.getMessage("serchListHeadercom.img.displaylist"))));

        YnhnSinbMobunPanel.MobunTreeNode selectedNode = getMobunPanel().getSelectedNode();

        // A deepest selected node is treated as already entered; any other case, including no
        // selection, re-enables the input method unconditionally.
        if (selectedNode != null && selectedNode.isDeepest()) {
            //入力済みである場合

            String shimeflg = getMobunPanel().getSelectedNode().getHMysns().getShimeflg();
            String kakutflg = getMobunPanel().getSelectedNode().getHMysns().getKakutflg();

             //締め終了済み又は確定済みでない場合
            if(!(KubunCommon.TAISYOU_YES.valueEquals(shimeflg) || KubunCommon.TAISYOU_YES.valueEquals(kakutflg))){
                getInputTypePanel().setEnabledAllComponents(true); //入力方法の活性設定
            }

        } else {
            //未入力の場合

            //入力方法選択パネルの活性設定
            getInputTypePanel().setEnabledAllComponents(true); //入力方法の活性設定
        }
    }

    /**
     * 実行ボタンのアクションを処理する。
     */
    protected void executeButtonAction() {

        // Clearing first keeps messages from a previous execute or find out of this run's error
        // dialog.
        getMessageViewer().clear();
        YnhnSinbMobunPanel.MobunTreeNode selectedNode = getMobunPanel().getSelectedNode();
        // Input is committed only for a selected deepest node; with no selection or a higher node,
        // execution goes straight to the tree-wide check.
        if (selectedNode != null) {

            // The item table is validated only when the item input method is selected, since other
            // methods do not enter amounts through it.
            if (selectedNode.isDeepest()) {
                //予算科目が選択されている場合
                if (getInputTypePanel().getYskmkRadioButton().isSelected()) {

                    //予算科目情報テーブルデータの入力チェックを実施。
                    if(!getYsnKomkuPanel().checkInputYsnKomk(getMessageViewer())){
                        // A failed item check stops here, before the node's data is committed.
                        SwingUtil.showErrorInfoDialog(this);
                        return;
                    }
                }
                //更新前に入力データを保持する。
                getMobunPanel().commitInputData(selectedNode);
            }
        }

        //ツリーの入力データチェックを実施する。
        if (!checkBeforeUpdate()) {
            // Tree check failed: its message was added by checkBeforeUpdate, and nothing is sent.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        //完了確認ダイアログ
        int result = JOptionPane.showConfirmDialog(
            this
            , MessageManager.getMessage("ynhnsinb.update.dialog.message")
            , MessageManager.getMessage("ynhnsinb.update.dialog.title")
            , JOptionPane.YES_NO_OPTION);

        // Any answer but Yes, including closing the dialog, leaves everything unchanged.
        if(result != JOptionPane.YES_OPTION){
            return;
        }

        // If executeBatch throws, startPreview and the tab switches below are skipped, the
        // exception is only logged, and the edit tab stays enabled.
        try {
            getBatchResultPanel().clear();
            // executeBatch reads the stored find request, so Find must have run before this point.
            getBatchResultPanel().startPreview(executeBatch()); //バッチの実行、結果の確認を行う
            getBodyTabbedPane().setEnabledComponent(getBatchResultPanel(), true);//実行パネルの活性設定
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);//編集パネルの非活性設定
            getBodyTabbedPane().setSelectedComponent(getBatchResultPanel());//実行パネルを選択状態にする
        } catch (Exception ex) {
            logger.error(ex, "処理中にエラーが発生しました。");
        }
    }

    /**
     * バッチの実行を行う
     * @return バッチ実行番号
     */
    protected Long executeBatch() throws Exception {
        //リクエストの作成
        YnhnSinbUpdateRequest updateRequest = mappingToRequest(new YnhnSinbUpdateRequest());

        //予算体系の業務名称を設定する。
        updateRequest.setYsntkenamR(getYosanInfoPanel().getTaikeiLabel().getText());
        //会計年度を設定する。
        updateRequest.setKaikenen(getFindConRequest().getKaikenen());
        //予算番号を設定する。
        updateRequest.setYosanNo(getFindConRequest().getYosanNo());

        //バッチの実行
        return getYnhnSinbExecuteBatchAppService().executeBatch(updateRequest);
    }

    /**
     * データファイル管理情報を取得します。
     * @return データファイル管理情報
     */
    protected DataFileManager getDataFileManager() {
        // Fetched from the application service registry on each call and cast to DataFileManager.
        return (DataFileManager) ApplicationServiceRegistry.getServiceObject(DataFileManager.class);
    }

    /**
     * 実行時の入力チェックを行う
     * @return 実行時の入力チェック結果
     */
    protected boolean checkBeforeUpdate() {

        // Every leaf under the root must be a deepest node, meaning every branch reaches the
        // lowest level.
        YnhnSinbMobunPanel.MobunTreeNode rootNode = getMobunPanel().getRootNode();
        List<YnhnSinbMobunPanel.MobunTreeNode> leafNodeList = new ArrayList<YnhnSinbMobunPanel.MobunTreeNode>();

        // Leaves are collected breadth-first only when the root has children, so a childless root
        // is not counted as its own leaf.
        if(rootNode.getChildCount() != 0){

            Enumeration enumeration = rootNode.breadthFirstEnumeration();
            while (enumeration.hasMoreElements()) {
                YnhnSinbMobunPanel.MobunTreeNode node = (YnhnSinbMobunPanel.MobunTreeNode) enumeration.nextElement();
                if (node.isLeaf()) {
                    leafNodeList.add(node);
                }
            }
        }

        // No children or no leaves fails with the no-tree-info message.
        if(rootNode.getChildCount() == 0
            || leafNodeList == null
            || leafNodeList.isEmpty()){
            addErrorMessage(getMessageViewer(), "ynhnsinb.msg.nomobuninfo");
            return false;
        }

        // One leaf above the deepest level fails the whole check; for root, A, B with B a leaf but
        // not deepest, the same no-tree-info message is added.
        for(YnhnSinbMobunPanel.MobunTreeNode node : leafNodeList){
            if(!node.isDeepest()){
                addErrorMessage(getMessageViewer(), "ynhnsinb.msg.nomobuninfo");
                return false;
            }
        }
        return true;
    }

    /**
     * パラメータの入力チェック処理を実施する。
     * @param messageViewer メッセージビューア
     * @return 妥当ならtrue、逆ならfalse。
     */
    public boolean verify(MessageViewer messageViewer) {

        // Validates only the condition tab's components, which is why Find can run without
        // touching the edit tab.
        return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel()});
    }

    /* (非 Javadoc)
     * @see java.beans.PropertyChangeListener#propertyChange(java.beans.PropertyChangeEvent)
     */
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Year changes give the target and previous-budget combos the new year and the
        // previous-year combo that year minus one via getLastYear, so a null year stays null.
        if (evt.getPropertyName().equals("kaikenen")) {//会計年度

            Integer year = (Integer) evt.getNewValue();
            getTaisyoComboBox().setKaikenen (year);
            getZenkaiComboBox().setKaikenen (year);
            getZennenComboBox().setKaikenen (getLastYear(year));

        } else if (evt.getPropertyName().equals("kaisyocd")) {

            getTaisyoComboBox().setKaisyocd((String) evt.getNewValue());
            getZenkaiComboBox().setKaisyocd((String) evt.getNewValue());
            getZennenComboBox().setKaisyocd((String) evt.getNewValue());

        } else if (evt.getPropertyName().equals("ysntkecd")) {//予算体系コード

            getTaisyoComboBox().setYsntkecd((String) evt.getNewValue());
            getZenkaiComboBox().setYsntkecd((String) evt.getNewValue());
            getZennenComboBox().setYsntkecd((String) evt.getNewValue());
        }
    }

    /**
     * Dispatches on the request's runtime type: find requests are filled from the condition panel,
     * update requests by the tree panel, and any other type fails the assertion; the same object
     * is returned, which executeBatch relies on.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        if (request instanceof YnhnSinbFindRequest) {//一覧検索
            SwingUtil.mappingComponentToRequest(request, getConditionPanel());
        } else if (request instanceof YnhnSinbUpdateRequest) {
            getMobunPanel().mappingToRequest(request);
        } else
            Assert.fail("requestのインスタンスが不正です。");
        return request;
    }

    /**
     * アプリケーションサービスを取得する。
     * @return アプリケーションサービス。
     */
    protected YnhnSinbAppService getYnhnSinbAppService() {
        // Looked up from the registry on every call and cast to the service type.
        return (YnhnSinbAppService) ApplicationServiceRegistry.getServiceObject(YnhnSinbAppService.class);
    }

    /**
     * 上矢印ボタンを取得する。
     * @return 上矢印ボタン
     */
    protected UpButton getUpButton() {
        // Created on first call and kept, so getEditPanel adds one instance.
        if (upButton == null) {
            upButton = new UpButton();
        }
        return upButton;
    }

    /**
     * 下矢印ボタンを取得する。
     * @return 下矢印ボタン
     */
    protected DownButton getDownButton() {
        if (downButton == null) {
            downButton = new DownButton();
        }
        return downButton;
    }

    /**
     * Returns false without moving focus when the input-type panel is disabled; otherwise it
     * focuses the first table row or an amount field and returns true.
     */
    protected boolean moveFocusInputComponent(){

        //入力方法選択パネルが活性の場合
        if(getInputTypePanel().isEnabled()){

            //選択された入力方法が予算科目の場合
            if(getInputTypePanel().getYskmkRadioButton().isSelected()
                && (getYsnKomkuPanel().getYsnKomkListTable().getRowCount() > 0)){
                // Row 0 gets focus, then the sort buttons' enabled state is set.
                getYsnKomkuPanel().setRequestFocusYsnKomkListTable(0);
                getYsnKomkuPanel().setSortButtonEnabled();
            } else {//選択された入力方法が申請額又は増減額の場合

                NumTextField comp = null;
                // Chooses the field from the input type stored in the tree panel's find request,
                // not the current button selection: the application-amount kubun picks that field,
                // anything else the change-amount field.
                if (KubunYsnsk.YSNSINSEIINPHOUHOU_SINSEIGK
                    .valueEquals(getMobunPanel().getFindRequest().getInputType())) {
                    comp = getSinseigakuPanel().getSinseigakuKingakuPanel()
                        .getKingakuNumTextField();
                } else {
                    comp = getSinseigakuPanel().getZougengakuKingakuPanel()
                        .getKingakuNumTextField();
                }

                // 一時的に非活性にしてフォーカスを移し、全選択する。
                boolean enabled = comp.isEnabled();
                comp.setEnabled(false);
                comp.requestFocus();
                comp.selectAll();
                comp.setEnabled(enabled);

            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * 検索条件を取得します。
     * @return 検索条件
     */
    protected YnhnSinbFindRequest getFindConRequest(){
        // Null until the first Find maps and stores a request.
        return this.findConRequest;
    }

    /**
     * バッチ結果パネルを返します。
     * @return バッチ結果パネル
     */
    protected BatchResultPanel getBatchResultPanel() {
        if (batchResultPanel == null) {
            batchResultPanel = new BatchResultPanel();
            // Created once and reused, so clear and startPreview act on the panel shown in the
            // third tab.
            batchResultPanel.setBevelBorder(true);
        }
        return batchResultPanel;
    }

    /**
     * 検索条件をセットします。
     * @param findConRequest 検索条件
     */
    protected void setFindConRequest(YnhnSinbFindRequest findConRequest){
        // Set at the start of setYosanInfo, before the service call.
        this.findConRequest = findConRequest;
    }

    /**
     * Zero-sized, non-focusable button whose mnemonic moves the tree selection to the previous
     * node after the item table passes its input check.
     */
    protected class UpButton extends CButton {

        private static final long serialVersionUID = 6656718520305745699L;

        public UpButton() {
            // The character '&' has code 38, the value of KeyEvent.VK_UP, so the int overload
            // makes the up-arrow key the mnemonic.
            setMnemonic('&');
            setLocation(new Point(0, 0));
            setSize(new Dimension(0, 0));
            // Not focusable, so triggering it does not take focus away from the field being
            // edited.
            setFocusable(false);
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {

                    upButtonAction();
                }
            });
        }

        /**
         * 上矢印ボタンのアクションを処理する。
         */
        protected void upButtonAction() {
            // Invalid table input blocks the move and shows the error dialog; with no selected
            // node it returns silently after a passing check.
            if (getYsnKomkuPanel().checkInputYsnKomk(getMessageViewer())) {
                if (getMobunPanel().getSelectedNode() == null) {
                    return;
                }
                getMobunPanel().moveSelectNode(
                    getMobunPanel().getSelectedNode().getPreviousNode());
            } else {
                SwingUtil.showErrorInfoDialog(YnhnSinbPanel.this);
            }
        }

        /**
         * Replaces AbstractButton's char version with a direct call to setMnemonic(int), so the
         * character's code is used as a raw key code.
         */
        public void setMnemonic(char mnemonic) {
            setMnemonic ((int)mnemonic);
        }
    }

    /**
     * Mirror of UpButton that moves the tree selection to the next node.
     */
    protected class DownButton extends CButton {

        private static final long serialVersionUID = -3337456100939816142L;

        public DownButton() {
            // The character '(' has code 40, the value of KeyEvent.VK_DOWN, making the down-arrow
            // key the mnemonic.
            setMnemonic('(');
            setLocation(new Point(0, 0));
            setSize(new Dimension(0, 0));
            setFocusable(false);
            addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    downButtonAction();
                }
            });
        }

        /**
         * 下矢印ボタンのアクションを処理する。
         */
        protected void downButtonAction() {
            // Same check as the up button: invalid table input shows the error dialog and no
            // selection just returns.
            if (getYsnKomkuPanel().checkInputYsnKomk(getMessageViewer())) {
                if (getMobunPanel().getSelectedNode() == null) {
                    return;
                }
                getMobunPanel().moveSelectNode(getMobunPanel().getSelectedNode().getNextNode());
            } else {
                SwingUtil.showErrorInfoDialog(YnhnSinbPanel.this);
            }
        }

        public void setMnemonic(char mnemonic) {
            setMnemonic ((int)mnemonic);
        }
    }

    /**
     * 実行バッチアプリケーションサービスを取得する。
     * @return 実行バッチアプリケーションサービス
     */
    public YnhnSinbExecuteBatchAppService
        getYnhnSinbExecuteBatchAppService() {
        // Looked up from the registry on each call; executeBatch sends its update request through
        // this service.
        return (YnhnSinbExecuteBatchAppService) ApplicationServiceRegistry
            .getServiceObject(YnhnSinbExecuteBatchAppService.class);
    }

    protected CTabbedPane getTaisyoTabbedPane() {

        // Returns the same three-tab pane built by getBodyTabbedPane.
        return getBodyTabbedPane();
    }

    protected Object getFindRequest() {

        // Returns a new, empty find request on each call.
        return new YnhnSinbFindRequest();
    }

    protected Serializable setMappingPanelToXml(Serializable requestObj) {

        // The object is mapped in place and returned; it must be a find or update request, or
        // mappingToRequest fails its assertion.
        mappingToRequest(requestObj);
        return requestObj;
    }

    protected void setMappingPanelFromXml(Serializable request) {

        // The reverse of setMappingPanelToXml for find requests: values from the request are
        // written back into the condition panel's direct child components.
        SwingUtil.mappingComponentsFromResponse(request, getConditionPanel()
            .getComponents());
    }
}
