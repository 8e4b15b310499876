/*
 * Builds a two-tab Swing screen that moves amounts from source rows to target rows and saves the
 * result through YnhnRyuuAppService. The condition tab gathers kaisyocd, ysntkecd and kaikenen
 * from ysntkecdPanel plus yosanNo from taisyoComboBox. findButtonAction stores them in
 * ynhnRyuuRequest, checks that the HYsntk exists and opens the edit tab. There the change button
 * toggles COMBO_STATE: confirming fetches the target rows into ryuuSakiResList and unlocks entry,
 * and releasing resets everything through initChangeButton. ryuyInputButton opens a dialog that
 * sets target amounts and refreshes the labels; updateButtonAction validates, builds one
 * YnhnRyuuUpdateRequest under a fresh ryuyouid and returns to the condition tab.
 */
package com.belnonex.campus.system.ysnsk.ynhn.ryuu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HMoysn;
import com.belnonex.campus.domain.entity.HRmysn;
import com.belnonex.campus.domain.entity.HRsysn;
import com.belnonex.campus.domain.entity.HRyuyo;
import com.belnonex.campus.domain.entity.HYsntk;
import com.belnonex.campus.domain.entity.HYsntkKey;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.YSFindMobunIdRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.ui.swing.NumberLabel;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJNumberUtil;
import com.belnonex.campus.system.hojin.hysntk.util.HYsntkUtil;
import com.belnonex.campus.system.ysnsk.common.ui.swing.MokutekiBunruiPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YosanInfoPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.YsnskKengenYsntkecdPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.app.YnhnRyuuAppService;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuExtendsHMoysn;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuMoysnResponse;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuRequest;
import com.belnonex.campus.system.ysnsk.ynhn.ryuu.bean.YnhnRyuuUpdateRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingConstants;

/**
 * <PRE>
 * タブ 大項目UIクラス
 * 流用予算一覧パネル
 * </PRE>
 */
public class YnhnRyuuPanel extends CPanel implements StateVerifiable ,RequestMapper, PropertyChangeListener {

    private static final long serialVersionUID = -2923609891434510615L;

    /**
     * 流用先.
     */
    private static final boolean PANEL_RYUYSAKI = true;

    // ================================================================= GUI
    private CTabbedPane bodyTabbedPane;
    /**
     * This and every GUI field below stays null until its getter builds it on first call. The rest
     * of the class reaches components through the getters, so new code should do the same rather
     * than read a field that may still be null.
     */
    private CPanel conditionPanel;
    private CPanel yosanConditionPanel;
    private YsnskKengenYsntkecdPanel ysntkecdPanel;
    private CItemLabel taisyoItemLabel;
    private YnhnRyuuMoysnComboBox taisyoComboBox;
    private CButton clearButton;
    private CButton findButton;

    /**
     * Second tab of bodyTabbedPane. initializeConditions disables it, and only a successful
     * findButtonAction, through createMokubunPanel, enables and selects it.
     */
    private CPanel editPanel;
    private YosanInfoPanel yosanInfoPanel;
    private CPanel ryuyouToPanel;
    private CButton changeButton;
    private CItemLabel mokbunItemLabel;
    private MokutekiBunruiPanel mokubunPanel;
    private CItemLabel ryuykekaItemLabel;
    private CPanel ryuykekaPanel;
    private CItemLabel beforeYosanGakuItemLabel;
    private CItemLabel afterYosanGakuItemLabel;
    private CItemLabel beforeYosanZanItemLabel;
    private CItemLabel afterYosanZanItemLabel;
    /**
     * The before labels hold the amounts of the first entry of ryuuSakiResList. The after labels
     * start equal to them and are raised by the dialog total in ysnKmButtonAction.
     */
    private NumberLabel<BigDecimal> beforeYosanGakuLabel;
    private NumberLabel<BigDecimal> afterYosanGakuLabel;
    private NumberLabel<BigDecimal> beforeYosanZanLabel;
    private NumberLabel<BigDecimal> afterYosanZanLabel;
    private CLabel yosanGakuKekaLabel;
    private CLabel yosanZanKekaLabel;
    private CPanel ryuygakuPanel;
    private CItemLabel ryuykasogakuItemLabel;
    private CItemLabel ryuytyuItemLabel;
    private CItemLabel ryuymatiItemLabel;
    /**
     * ryuymatiLabel is kept as ryuykasogakuLabel minus ryuytyuLabel by ysnKmButtonAction, and
     * verifyUpdate refuses to save unless it is zero.
     */
    private NumberLabel<BigDecimal> ryuykasogakuLabel;
    private NumberLabel<BigDecimal> ryuytyuLabel;
    private NumberLabel<BigDecimal> ryuymatiLabel;
    /**
     * Starts disabled and ends enabled after a fetch with results, except when checkDirectInput
     * reports a direct-input target, which keeps it off.
     */
    private CButton ryuyInputButton;
    private CLabel ryuymemoLabel;
    private CItemLabel ryuyriyuItemLabel;
    private CTextField ryuyriyuTextField;
    /**
     * Holds ryuyouFromPanel and memoPanel. It stays disabled until the change button confirms a
     * selection.
     */
    private CTabbedPane ryuyoDetailTabbedPane;
    private YnhnRyuuRyumePanel ryuyouFromPanel;
    private YnhnRyuuMemoPanel memoPanel;
    private CButton updateButton;
    //メイン画面の入力を保持する
    private YnhnRyuuRequest ynhnRyuuRequest;
    //流用の検索結果を保持する
    private List<YnhnRyuuMoysnResponse> ryuuSakiResList;
    //コンボボックスの状態を保持
    private COMBO_STATE state;

    /**
     * コンボボックスの状態.
     */
    protected enum COMBO_STATE {
        /** 編集可. */
        CANEDIT,
        /** 編集不可. */
        NOTEDIT
    }

    /**
     * コンストラクタ.
     */
    public YnhnRyuuPanel() {
        // All components are built inside initialize, so the panel is complete once construction
        // returns.
        initialize();
    }


    // ================================================================= METHOD IMPLEMENTS
    /**
     * 初期化処理.
     */
    protected void initialize() {
        // The size is set before initializeConditions, which through getBodyTabbedPane builds the
        // whole component tree lazily.
        setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
        // Runs before the tabbed pane is added, yet the pane already exists by then because
        // initializeConditions calls getBodyTabbedPane. The combo list is also first built here
        // from the ysntkecdPanel's starting values.
        initializeConditions();

        add(getBodyTabbedPane());
    }

    /**
     * タブ.
     *
     * @return bodyTabbedPane
     */
    protected CTabbedPane getBodyTabbedPane() {
        if (bodyTabbedPane == null) {
            bodyTabbedPane = new CTabbedPane();
            // Fixed pixel size; the tab contents are laid out with absolute locations inside it.
            bodyTabbedPane.setSize(new Dimension(950, 573));
            // Tab titles are passed as message-key strings, the same as the setMessage calls on
            // the other components.
            bodyTabbedPane.addTab("ynhnRyuu.tabtitle.condition", getConditionPanel());
            // Added second; initializeConditions disables this tab right after construction.
            bodyTabbedPane.addTab("ynhnRyuu.tabtitle.ryuyoinfo", getEditPanel());
        }

        return bodyTabbedPane;
    }

    /**
     * タブ_予算一覧パネル.
     *
     * @return conditionPanel
     */
    protected CPanel getConditionPanel() {
        if (conditionPanel == null) {
            conditionPanel = new CPanel();
            conditionPanel.setBevelBorder(true);
            // Holds ysntkecdPanel and taisyoComboBox, the two components that mappingToRequest
            // reads.
            conditionPanel.add(getYosanConditionPanel());
            conditionPanel.add(getClearButton());
            conditionPanel.add(getFindButton());
        }

        return conditionPanel;
    }

    /**
     * 予算条件パネル.
     *
     * @return yosanConditionPanel
     */
    protected CPanel getYosanConditionPanel() {
        if (yosanConditionPanel == null) {
            yosanConditionPanel = new CPanel();
            yosanConditionPanel.setTitleLetterMessage("ynhnRyuu.ptitle.yosaninfo");
            yosanConditionPanel.setLocation(new Point(9, 6));
            yosanConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 126));
            // Registered before taisyoComboBox so the combo can be rebuilt from this panel's
            // values.
            yosanConditionPanel.add(getYsntkecdPanel());
            yosanConditionPanel.add(getTaisyoItemLabel());
            yosanConditionPanel.add(getTaisyoComboBox());

        }

        return yosanConditionPanel;
    }

    /**
     * 予算コード部品.
     *
     * @return ysntkecdPanel
     */
    protected YsnskKengenYsntkecdPanel getYsntkecdPanel() {
        if (ysntkecdPanel == null) {
            ysntkecdPanel = new YsnskKengenYsntkecdPanel();
            ysntkecdPanel.setLocation(6, 15);
            ysntkecdPanel.setUseConditionPanel(true);
            // With input required, the verify call made by findButtonAction fails while this panel
            // is empty, and no search runs.
            ysntkecdPanel.setInputRequired(true);
            //予算のリスナーを追加
            ysntkecdPanel.addPropertyChangeListener(this);
        }
        return ysntkecdPanel;
    }

    /**
     * 対象項目ラベル.
     *
     * @return taisyoItemLabel
     */
    protected CItemLabel getTaisyoItemLabel() {
        if (taisyoItemLabel == null) {
            taisyoItemLabel = new CItemLabel();
            taisyoItemLabel.setMessage("ynhnRyuu.ilabel.yosanNo");
            taisyoItemLabel.setLocation(6, 96);
        }

        return taisyoItemLabel;
    }

    /**
     * 対照.
     *
     * @return taisyoComboBox
     */
    protected YnhnRyuuMoysnComboBox getTaisyoComboBox() {
        if (taisyoComboBox == null) {
            taisyoComboBox = new YnhnRyuuMoysnComboBox();
            taisyoComboBox.setLocation(new Point(93, 96));
            taisyoComboBox.setSize(new Dimension(HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            taisyoComboBox.setInputRequired(true);
            // The combo takes its name from the label's message, so the same text names both in
            // the form.
            taisyoComboBox.setName(getTaisyoItemLabel().getMessage());
            // mappingToRequest copies the selected value into the request's yosanNo property.
            // findButtonAction later passes it to YosanInfoPanel.setYosanInfo.
            taisyoComboBox.setMappingPropertyName("yosanNo");

        }

        return taisyoComboBox;
    }

    /**
     * 予算条件の再構築.
     */
    protected void baseInfoStateChanged() {
        // Reads all three values from ysntkecdPanel as they stand now. propertyChange uses the
        // same call but takes ysntkecd from the event instead of the panel.
        getTaisyoComboBox().buildList(getYsntkecdPanel().getKaisyocd(), getYsntkecdPanel().getYsntkecd(), getYsntkecdPanel().getKaikenen());
    }

    /**
     * クリアボタン.
     *
     * @return clearButton
     */
    protected CButton getClearButton() {
        if (clearButton == null) {
            clearButton = new CButton();
            clearButton.setLocation(new Point(HJConst.CLEARBUTTON_X.getIntValue(),
                    HJConst.CLEARBUTTON_NOSPLIT_Y.getIntValue()));
            // The CLEAR attribute sets the button's look; the listener below supplies its
            // behaviour.
            clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

            clearButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Clicking wipes the condition inputs and returns to a disabled edit tab.
                    clear();
                }
            });
        }

        return clearButton;
    }

    /**
     *  {@inheritDoc}
     */
    public void clear() {
        // super.clear runs first and initializeConditions last, so the combo is rebuilt from the
        // ysntkecdPanel values that remain after clearing, and the edit tab ends disabled and
        // hidden.
        super.clear();
        // Any errors left from the last verify are cleared as well.
        getMessageViewer().clear();
        this.initializeConditions();
    }

    /**
     * 条件_初期化.
     */
    protected void initializeConditions() {
        //コンボボックスを編集可の状態にする
        setState(COMBO_STATE.CANEDIT);
        // Rebuilds the taisyoComboBox list from the current ysntkecdPanel values before the tabs
        // are switched.
        baseInfoStateChanged();
        // Disabling the edit tab keeps the change, input and update actions out of reach until the
        // next successful search refills ynhnRyuuRequest.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
        // Brings the user back to the condition tab, which is the only place a new search can
        // start.
        getBodyTabbedPane().setSelectedComponent(getConditionPanel());
    }

    /**
     * 検索ボタン.
     *
     * @return findButton
     */
    protected CButton getFindButton() {
        if (findButton == null) {
            findButton = new CButton();
            findButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            // The FIND attribute sets the button's look; findButtonAction holds the logic.
            findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);

            findButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    findButtonAction();
                }
            });
        }

        return findButton;
    }

    /**
     * 検索ボタン処理.
     */
    protected void findButtonAction() {
        // verify checks only the condition panel. On failure its messages are shown and neither
        // ynhnRyuuRequest nor the edit tab changes.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(getConditionPanel());
            return;
        }

        //メイン画面から情報をRequestに詰める
        setYnhnRyuuRequest(mappingToRequest(new YnhnRyuuRequest()));
        //予算情報テーブルの検索を行う
        HYsntkKey key = new HYsntkKey();
        // Properties with matching names are copied from the request into the key, so the key
        // takes its fields from the mapped search conditions.
        PropertyUtil.copyProperty(key, getYnhnRyuuRequest());
        // ynhnRyuuRequest has already been replaced at this point, so a search that finds nothing
        // still changes the stored conditions.
        if (getYnhnRyuuAppService().isExistsHYsntk(key)) {
            // The lookup uses the request's kaisyocd and ysntkecd together with two fixed category
            // values, KubunHojin.SETTEIKN_NO and KubunCommon.SYSTEM_YS.
            HYsntk hysntk = HYsntkUtil.getHYsntk(getYnhnRyuuRequest().getKaisyocd(), getYnhnRyuuRequest().getYsntkecd(),
                    KubunHojin.SETTEIKN_NO.getValue(), KubunCommon.SYSTEM_YS.getValue());
            // The info panel shows the found record together with the selected yosanNo and
            // kaikenen.
            getYosanInfoPanel().setYosanInfo(hysntk, getYnhnRyuuRequest().getYosanNo(), getYnhnRyuuRequest().getKaikenen());
            // Resets the edit tab and switches to it, so every new search starts from a clean,
            // unconfirmed state.
            createMokubunPanel();
        } else {
            // The edit tab keeps whatever enabled state it had before.
            SwingUtil.showNoSearchResultDialog(this);
        }
    }

    /**
     * 流用元目的分類パネルの作成.
     */
    protected void createMokubunPanel() {
        // Resets the state of every component on the edit tab before initChangeButton clears their
        // values.
        SwingUtil.clearState(getEditPanel());
        //ボタンを変更可の状態にして、テキストを変更を設定する
        initChangeButton();
        //画面から情報をセットする
        getMokubunPanel().setKaisyocd(getYnhnRyuuRequest().getKaisyocd());
        // mokubunPanel is built with setFixedYsntk(true), so these three values reach it only
        // through these setters and must match the stored request.
        getMokubunPanel().setYsntkecd(getYnhnRyuuRequest().getYsntkecd());
        getMokubunPanel().setKaikenen(getYnhnRyuuRequest().getKaikenen());

        //コンボボックスも変更不可の状態に設定
        enableChangeByLastMoktkicdComboBox(false);
        // Unlocks the edit tab only after initChangeButton has put the change button into its
        // confirm state.
        getBodyTabbedPane().setEnabledComponent(getEditPanel(), true);
        // Selecting the tab right after enabling it moves the user straight to entry.
        getBodyTabbedPane().setSelectedComponent(getEditPanel());
    }

    /**
     * 流用先予算情報を取得する.
     * @return true:成功 false:失敗
     */
    protected boolean mokubunPanelAction() {
        //変更ボタン押下の処理をする。

        //変更ボタン押して流用先の予算を出すので流用元と一緒。
        YnhnRyuuRequest request = mappingToRequest(new YnhnRyuuRequest());
        //退避した流用先の予算を取得し直すためのリクエストを作成する
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getMokubunPanel() });
        //リクエストに権限関連の情報をセットする
        setKengenRepuest(request);
        //流用先の予算を取得する
        List<YnhnRyuuMoysnResponse> moysnList = getYnhnRyuuAppService().findYnhnRyuuMoysnList(request);

        // No rows means nothing can receive an amount. The error is shown, ryuuSakiResList keeps
        // its previous value, and the caller leaves the combo state unchanged.
        if (moysnList.isEmpty()) {
            MessageUtil.addErrorMessage(getMessageViewer(), this, MessageManager.getMessage("ynhnRyuu.msg.mikakuteiYosan"));
            SwingUtil.showErrorInfoDialog(this);
            return false;
        }
        //検索結果を退避
        setRyuuSakiResList(moysnList);
        //コントロールを更新
        setResultInRyuykekaPanel(getRyuuSakiResList());

        // Runs after the labels are filled, so this call sets the input button's final state and
        // overrides what setResultInRyuykekaPanel set.
        enableChangeByLastMoktkicdComboBox(true);
        // propertyChange ignores this result; only changeOperationType acts on it.
        return true;
    }

    /**
     * リクエストに権限関連の情報をセットする.
     * @param <T> T
     * @param request リクエスト
     */
    protected <T> void setKengenRepuest(T request) {
        // Properties are set by name, so the request type must have yosnkgkn, operatkn, kyosyoid
        // and yakuwacdList properties, or PropertyUtil cannot set them.
        PropertyUtil.setProperty(request, "yosnkgkn", KubunYsnsk.YOSANKENGEN_HENSEI.getValue());
        PropertyUtil.setProperty(request, "operatkn", KubunCommon.OPERATE_UPDATE.getValue());
        // The current user must be a KikanUser, or this cast throws ClassCastException.
        KikanUser user = (KikanUser) UserManager.get();
        // kyosyoid comes from a service lookup by the user's kojinId, made once for each call.
        PropertyUtil.setProperty(request, "kyosyoid", getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId()));
        // An empty yakuwacdList is never sent: it is replaced by a one-element list, so the
        // request always carries at least one entry.
        if (user.getYakuwacdList().isEmpty()) {
            List<String> dummyList = new ArrayList<String>();
            //役割コードが無い場合は空文字を1件設定する
            dummyList.add("");
            PropertyUtil.setProperty(request, "yakuwacdList", dummyList);
        } else {
            PropertyUtil.setProperty(request, "yakuwacdList", user.getYakuwacdList());
        }

    }

    /**
     * 最下位目的分類コンボボックスの変更に対する処理.
     * @param changeflg 入力可否
     */
    protected void enableChangeByLastMoktkicdComboBox(boolean changeflg) {
        // Turns the input button and the create button of ryuyouFromPanel on or off together.
        getRyuyInputButton().setEnabled(changeflg);
        getRyuyouFromPanel().getCreateButton().setEnabled(changeflg);
        // 流用先が直接入力（予算項目番号0）の場合は流用予算入力ボタンを使用不可にする
        if (changeflg && checkDirectInput()) {
            getRyuyInputButton().setEnabled(false);
        }
    }

    /**
     * 流用結果の画面表示.
     * @param resList 検索結果
     */
    protected void setResultInRyuykekaPanel(List<YnhnRyuuMoysnResponse> resList) {
        //金額、残額の項目の表示変更
        BigDecimal yosangk = BigDecimal.ZERO;
        // Both totals default to zero, so an empty result still shows zeros rather than the old
        // amounts.
        BigDecimal yosanzan = BigDecimal.ZERO;
        getRyuyInputButton().setEnabled(false);
        //查询结果
        if (resList.size() > 0 && resList.get(0).getHmoysnList().size() > 0) {
            getRyuyInputButton().setEnabled(true);
            // Missing totals count as zero, which keeps the label values non-null for later
            // arithmetic.
            yosangk = resList.get(0).getYosanyenk() == null ? BigDecimal.ZERO : resList.get(0).getYosanyenk();
            yosanzan = resList.get(0).getYosanzan() == null ? BigDecimal.ZERO : resList.get(0).getYosanzan();
        }
        getBeforeYosanGakuLabel().setValue(yosangk);
        // The after labels start equal to the before labels; ysnKmButtonAction adds the entered
        // total to them later.
        getAfterYosanGakuLabel().setValue(yosangk);
        getBeforeYosanZanLabel().setValue(yosanzan);
        getAfterYosanZanLabel().setValue(yosanzan);
    }

    /**
     * 法人用アプリケーションサービス「流用予算」を取得します.
     *
     * @return ynhnRyuuAppService
     */
    protected YnhnRyuuAppService getYnhnRyuuAppService() {
        // The service is looked up from the registry on every call instead of being cached in a
        // field.
        return (YnhnRyuuAppService) ApplicationServiceRegistry.getServiceObject(YnhnRyuuAppService.class);
    }

    /**
     * 予算業務共通アプリケーションサービスを取得します.
     *
     * @return YsnskComAppService
     */
    protected YsnskComAppService getYsnskComAppService() {
        // Also looked up on every call; setKengenRepuest uses it to find kyosyoid.
        return (YsnskComAppService) ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }

    /**
     * 流用処理.
     *
     * @return editPanel
     */
    protected CPanel getEditPanel() {
        if (editPanel == null) {
            editPanel = new CPanel();
            editPanel.setBevelBorder(true);
            // Order of adding: info panel, target panel, detail tabs, then the update button.
            editPanel.add(getYosanInfoPanel(), null);
            editPanel.add(getRyuyouToPanel(), null);
            editPanel.add(getRyuyoDetailTabbedPane(), null);
            editPanel.add(getUpdateButton(), null);
        }

        return editPanel;
    }

    /**
     * 予算基本情報.
     *
     * @return yosanInfoPanel
     */
    protected YosanInfoPanel getYosanInfoPanel() {
        if (yosanInfoPanel == null) {
            yosanInfoPanel = new YosanInfoPanel();
            // Shares its x position with ryuyouToPanel and lines up with the panels below it.
            yosanInfoPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 6));
        }

        return yosanInfoPanel;
    }

    /**
     * 流用先パネル.
     *
     * @return ryuyouToPanel
     */
    protected CPanel getRyuyouToPanel() {
        if (ryuyouToPanel == null) {
            ryuyouToPanel = new CPanel();
            ryuyouToPanel.setTitleLetterMessage("ynhnRyuu.ptitle.ryuyoTo");
            ryuyouToPanel.setLocation(new Point(HJConst.BASEINFOCOMPANEL_X.getIntValue(), 78));
            ryuyouToPanel.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 252));
            // Holds the selection panel, the amount panels, the text field and the change button
            // that confirms or releases the selection.
            ryuyouToPanel.add(getMokbunItemLabel(), null);
            ryuyouToPanel.add(getMokubunPanel(), null);
            ryuyouToPanel.add(getRyuykekaItemLabel(), null);
            ryuyouToPanel.add(getRyuygakuPanel(), null);
            ryuyouToPanel.add(getRyuykekaPanel(), null);
            ryuyouToPanel.add(getRyuyriyuItemLabel(), null);
            ryuyouToPanel.add(getRyuyriyuTextField(), null);
            //変更ボタンを追加
            ryuyouToPanel.add(getChangeButton(), null);
        }

        return ryuyouToPanel;
    }

    /**
     * 「目的分類」ラベル.
     *
     * @return mokbunItemLabel
     */
    protected CItemLabel getMokbunItemLabel() {
        if (mokbunItemLabel == null) {
            mokbunItemLabel = new CItemLabel();
            mokbunItemLabel.setLocation(new Point(6, 15));
            mokbunItemLabel.setMessage("ynhnRyuu.ilabel.mokbun");
        }

        return mokbunItemLabel;
    }

    /**
     * 目的分類パネル.
     *
     * @return mokubunPanel
     */
    protected MokutekiBunruiPanel getMokubunPanel() {
        if (mokubunPanel == null) {
            mokubunPanel = new MokutekiBunruiPanel();
            // Fixed size and position next to mokbunItemLabel; the scroll bar below handles longer
            // content.
            mokubunPanel.setSize(new Dimension(470, 129));
            mokubunPanel.setLocation(new Point(93, 15));
            mokubunPanel.setInputRequiredNum(9);
            mokubunPanel.setUseConditionPanel(false);
            mokubunPanel.setVisibleVerticalScrollBar(true);
            //開会コード、予算のコードの入力欄を表示しない
            mokubunPanel.setFixedYsntk(true);
            // Starts editable. changeOperationType disables it on confirm and initChangeButton
            // enables it again.
            mokubunPanel.setEnabledAllComponents(true);
            //この段のコンポーネントの制御を行う
            mokubunPanel.addPropertyChangeListener(this);
        }
        return mokubunPanel;
    }

    /**
     * 変更ボタン.
     * @return changeButton
     */
    protected CButton getChangeButton() {
        if (changeButton == null) {
            changeButton = new CButton();
            // Narrow button with small margins so its short message fits the fixed width.
            changeButton.setSize(new Dimension(51, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            changeButton.setLocation(new Point(569, 122));
            changeButton.setMargin(new Insets(1, 1, 1, 1));
            //ボタンの初期値は"確定"
            changeButton.setMessage("ynhnRyuu.button.kakutei");
            changeButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // The current state is read at click time, so each click runs the branch for
                    // the state the panel is in.
                    changeOperationType(getState());
                }
            });
        }
        return changeButton;
    }

    /**
     * コンボボックスの状態をセットする.
     *
     * @param state COMBO_STATE
     */
    protected void setState(COMBO_STATE state) {
        // Written by initializeConditions, initChangeButton and changeOperationType; read when the
        // change button is clicked.
        this.state = state;
    }

    /**
     * コンボボックスの状態をゲットする.
     *
     * @return state
     */
    protected COMBO_STATE getState() {
        return this.state;
    }

    /**
     * 変更ボタンの操作を実行.
     *
     * @param state コンボボックスの状態：CANEDIT:コンボボックス編集可、NOTEDIT:コンボボックス編集不可
     */
    protected void changeOperationType(COMBO_STATE state) {
        // Clears old messages first so that only errors from this click are shown.
        getMessageViewer().clear();

        // 区分がCANEDITの時に編集の操作が実行する
        if (state == COMBO_STATE.CANEDIT) {
            // 入力チェックする。
            if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] { getMokubunPanel() })) {
                SwingUtil.showErrorInfoDialog(this);
                return;
            }
            // A failed fetch leaves the state at CANEDIT, so the user can change the selection and
            // click again.
            if (!mokubunPanelAction()) {
                return;
            }
            //コンボボックス編集不可の状態に変更、ボタンのテキストを変更不可にする。
            setState(COMBO_STATE.NOTEDIT);
            // The button now offers release, matching the NOTEDIT state set just above.
            getChangeButton().setMessage("ynhnRyuu.button.kaijyo");
            // Saving and the text and detail entry open only while a fetched ryuuSakiResList
            // matches a frozen selection.
            getUpdateButton().setEnabled(true);
            getRyuyriyuTextField().setEnabled(true);
            getRyuyoDetailTabbedPane().setEnabled(true);
            //コンボボックスの制御を行う
            getMokubunPanel().setEnabledAllComponents(false);
            // 区分がNOTEDITの時に編集の操作が実行する
        } else if (state == COMBO_STATE.NOTEDIT) {
            // 解除する場合、下記のダイアログを表示して、解除処理を行う
            if (JOptionPane.showConfirmDialog(this,
                    MessageManager.getMessage("ynhnRyuu.dialog.kaijyo"), MessageManager.getMessage("ynhnRyuu.dtitle.kaijyo"), 0) != 0) {
                // The option type 0 is YES_NO_OPTION and 0 returned is YES_OPTION, so No or
                // closing the dialog keeps the current selection and entries.
                return;
            }
            // The state and label set here are set again inside initChangeButton, which also
            // clears all entries.
            setState(COMBO_STATE.CANEDIT);
            getChangeButton().setMessage("ynhnRyuu.button.kakutei");
            // Releasing drops every amount and text entered since the confirm.
            initChangeButton();
        }
    }

    /**
     * 変更ボタンの初期化.
     */
    protected void initChangeButton() {
        // Called by createMokubunPanel on every search and by the release branch, so both paths
        // end in the same unconfirmed state.
        setState(COMBO_STATE.CANEDIT);
        getChangeButton().setMessage("ynhnRyuu.button.kakutei");
        //流用元のリストを削除
        getRyuyouFromPanel().clear();
        //金額、残額の項目の表示変更
        clearLabel();
        getRyuyriyuTextField().clear();
        getMemoPanel().clear();
        // Passing false skips checkDirectInput, so this is safe while ryuuSakiResList is still
        // null on the first search.
        enableChangeByLastMoktkicdComboBox(false);
        getUpdateButton().setEnabled(false);
        getRyuyriyuTextField().setEnabled(false);
        // The detail tabs stay disabled until the next confirm, with ryuyouFromPanel selected as
        // the starting tab.
        getRyuyoDetailTabbedPane().setEnabled(false);
        getRyuyoDetailTabbedPane().setSelectedComponent(getRyuyouFromPanel());
        enableChangeByLastMoktkicdComboBox(false);
        // Unlocks the selection so it can be changed before confirming.
        getMokubunPanel().setEnabledAllComponents(true);
    }
    /**
     * 「流用結果」ラベル.
     *
     * @return ryuykekaItemLabel
     */
    protected CItemLabel getRyuykekaItemLabel() {
        if (ryuykekaItemLabel == null) {
            ryuykekaItemLabel = new CItemLabel();
            // Lines up with ryuykekaPanel to its right.
            ryuykekaItemLabel.setLocation(new Point(6, 159));
            ryuykekaItemLabel.setMessage("ynhnRyuu.ilabel.ryuykeka");
        }

        return ryuykekaItemLabel;
    }

    /**
     * 流用結果パネル.
     *
     * @return ryuykekaPanel
     */
    protected CPanel getRyuykekaPanel() {
        if (ryuykekaPanel == null) {
            ryuykekaPanel = new CPanel();
            ryuykekaPanel.setLocation(new Point(93, 150));
            ryuykekaPanel.setSize(new Dimension(527, 66));
            ryuykekaPanel.setTitleLetterMessage("");
            // Item labels go in the left and middle columns, with arrow labels between the before
            // and after values.
            ryuykekaPanel.add(getBeforeYosanGakuItemLabel(), null);
            ryuykekaPanel.add(getBeforeYosanZanItemLabel(), null);
            ryuykekaPanel.add(getAfterYosanGakuItemLabel(), null);
            ryuykekaPanel.add(getAfterYosanZanItemLabel(), null);
            ryuykekaPanel.add(getBeforeYosanGakuLabel(), null);
            ryuykekaPanel.add(getBeforeYosanZanLabel(), null);
            ryuykekaPanel.add(getYosanGakuKekaLabel(), null);
            ryuykekaPanel.add(getAfterYosanGakuLabel(), null);
            ryuykekaPanel.add(getAfterYosanZanLabel(), null);
            ryuykekaPanel.add(getYosanZanKekaLabel(), null);
        }

        return ryuykekaPanel;
    }

    /**
     * 「流用前予算額」ラベル.
     *
     * @return beforeYosanGakuItemLabel
     */
    protected CItemLabel getBeforeYosanGakuItemLabel() {
        if (beforeYosanGakuItemLabel == null) {
            beforeYosanGakuItemLabel = new CItemLabel();
            beforeYosanGakuItemLabel.setLocation(new Point(6, 9));
            beforeYosanGakuItemLabel.setMessage("ynhnRyuu.ilabel.beforeyosan");
        }

        return beforeYosanGakuItemLabel;
    }

    /**
     * 「流用後予算額」ラベル.
     *
     * @return afterYosanGakuItemLabel
     */
    protected CItemLabel getAfterYosanGakuItemLabel() {
        if (afterYosanGakuItemLabel == null) {
            afterYosanGakuItemLabel = new CItemLabel();
            afterYosanGakuItemLabel.setLocation(new Point(249, 9));
            afterYosanGakuItemLabel.setMessage("ynhnRyuu.ilabel.afteryosan");
        }

        return afterYosanGakuItemLabel;
    }

    /**
     * 「流用前予算残」ラベル.
     *
     * @return beforeYosanZanItemLabel
     */
    protected CItemLabel getBeforeYosanZanItemLabel() {
        if (beforeYosanZanItemLabel == null) {
            beforeYosanZanItemLabel = new CItemLabel();
            beforeYosanZanItemLabel.setLocation(new Point(6, 36));
            beforeYosanZanItemLabel.setMessage("ynhnRyuu.ilabel.beforezan");
        }

        return beforeYosanZanItemLabel;
    }

    /**
     * 「流用後予算残」ラベル.
     *
     * @return afterYosanZanItemLabel
     */
    protected CItemLabel getAfterYosanZanItemLabel() {
        if (afterYosanZanItemLabel == null) {
            afterYosanZanItemLabel = new CItemLabel();
            afterYosanZanItemLabel.setLocation(new Point(249, 36));
            afterYosanZanItemLabel.setMessage("ynhnRyuu.ilabel.afterzan");
        }

        return afterYosanZanItemLabel;
    }

    /**
     * 流用前予算額パネル.
     *
     * @return beforeYosanGakuLabel
     */
    protected NumberLabel<BigDecimal> getBeforeYosanGakuLabel() {
        if (beforeYosanGakuLabel == null) {
            beforeYosanGakuLabel = new NumberLabel<BigDecimal>();
            beforeYosanGakuLabel.setLocation(new Point(93, 9));
            beforeYosanGakuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Shown with grouping commas and a yen suffix, right aligned, like the other amount
            // labels.
            beforeYosanGakuLabel.setComma(true);
            beforeYosanGakuLabel.setAppendYen(true);
            beforeYosanGakuLabel.setDispZero(true);
            beforeYosanGakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Starts at ZERO, and every later setValue in this class passes a non-null BigDecimal,
            // so the BigDecimal casts in ysnKmButtonAction and verifyUpdate always have a number.
            beforeYosanGakuLabel.setValue(BigDecimal.ZERO);
        }

        return beforeYosanGakuLabel;
    }

    /**
     * 流用後予算額パネル.
     *
     * @return afterYosanGakuLabel
     */
    protected NumberLabel<BigDecimal> getAfterYosanGakuLabel() {
        if (afterYosanGakuLabel == null) {
            afterYosanGakuLabel = new NumberLabel<BigDecimal>();
            afterYosanGakuLabel.setLocation(new Point(336, 9));
            afterYosanGakuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            afterYosanGakuLabel.setComma(true);
            afterYosanGakuLabel.setAppendYen(true);
            afterYosanGakuLabel.setDispZero(true);
            afterYosanGakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Starts at ZERO; ysnKmButtonAction sets it to the before amount plus the entered
            // total.
            afterYosanGakuLabel.setValue(BigDecimal.ZERO);
        }

        return afterYosanGakuLabel;
    }

    /**
     * 流用前予算残パネル.
     *
     * @return beforeYosanZanLabel
     */
    protected NumberLabel<BigDecimal> getBeforeYosanZanLabel() {
        if (beforeYosanZanLabel == null) {
            beforeYosanZanLabel = new NumberLabel<BigDecimal>();
            beforeYosanZanLabel.setLocation(new Point(93, 36));
            beforeYosanZanLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            beforeYosanZanLabel.setComma(true);
            beforeYosanZanLabel.setAppendYen(true);
            beforeYosanZanLabel.setDispZero(true);
            beforeYosanZanLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            beforeYosanZanLabel.setValue(BigDecimal.ZERO);
        }

        return beforeYosanZanLabel;
    }

    /**
     * 流用後予算残パネル.
     *
     * @return afterYosanZanLabel
     */
    protected NumberLabel<BigDecimal> getAfterYosanZanLabel() {
        if (afterYosanZanLabel == null) {
            afterYosanZanLabel = new NumberLabel<BigDecimal>();
            afterYosanZanLabel.setLocation(new Point(336, 36));
            afterYosanZanLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            afterYosanZanLabel.setComma(true);
            afterYosanZanLabel.setAppendYen(true);
            afterYosanZanLabel.setDispZero(true);
            afterYosanZanLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Starts at ZERO; ysnKmButtonAction sets it to the before balance plus the entered
            // total.
            afterYosanZanLabel.setValue(BigDecimal.ZERO);
        }

        return afterYosanZanLabel;
    }

    /**
     * 「←流用金額→」ラベル.
     *
     * @return yosanGakuKekaLabel
     */
    protected CLabel getYosanGakuKekaLabel() {
        if (yosanGakuKekaLabel == null) {
            yosanGakuKekaLabel = new CLabel();
            yosanGakuKekaLabel.setLocation(new Point(222, 9));
            yosanGakuKekaLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Both arrow labels share one message key and sit between the before and after
            // columns.
            yosanGakuKekaLabel.setMessage("ynhnRyuu.ilabel.leftToRight");
        }

        return yosanGakuKekaLabel;
    }

    /**
     * 「←流用金額→」ラベル.
     *
     * @return yosanZanKekaLabel
     */
    protected CLabel getYosanZanKekaLabel() {
        if (yosanZanKekaLabel == null) {
            yosanZanKekaLabel = new CLabel();
            yosanZanKekaLabel.setLocation(new Point(222, 36));
            yosanZanKekaLabel.setSize(new Dimension(21, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            yosanZanKekaLabel.setMessage("ynhnRyuu.ilabel.leftToRight");
        }

        return yosanZanKekaLabel;
    }

    /**
     * 流用金額パネル.
     *
     * @return ryuygakuPanel
     */
    protected CPanel getRyuygakuPanel() {
        if (ryuygakuPanel == null) {
            ryuygakuPanel = new CPanel();
            ryuygakuPanel.setLocation(new Point(626, 15));
            ryuygakuPanel.setSize(new Dimension(289, 200));
            ryuygakuPanel.setTitleLetterMessage("");
            // Right-hand block: three total labels, the input button, and a note label under them.
            ryuygakuPanel.add(getRyuykasogakuItemLabel(), null);
            ryuygakuPanel.add(getRyuytyuItemLabel(), null);
            ryuygakuPanel.add(getRyuymatiItemLabel(), null);
            ryuygakuPanel.add(getRyuykasogakuLabel(), null);
            ryuygakuPanel.add(getRyuytyuLabel(), null);
            ryuygakuPanel.add(getRyuymatiLabel(), null);
            ryuygakuPanel.add(getRyuyInputButton(), null);
            ryuygakuPanel.add(getRyuymemoLabel(), null);
        }

        return ryuygakuPanel;
    }

    /**
     * 「流用可能総額」ラベル.
     *
     * @return ryuykasogakuItemLabel
     */
    protected CItemLabel getRyuykasogakuItemLabel() {
        if (ryuykasogakuItemLabel == null) {
            ryuykasogakuItemLabel = new CItemLabel();
            ryuykasogakuItemLabel.setLocation(new Point(6, 9));
            ryuykasogakuItemLabel.setMessage("ynhnRyuu.ilabel.ryuyokasogaku");
        }

        return ryuykasogakuItemLabel;
    }

    /**
     * 「流用済総額」ラベル.
     *
     * @return ryuytyuItemLabel
     */
    protected CItemLabel getRyuytyuItemLabel() {
        if (ryuytyuItemLabel == null) {
            ryuytyuItemLabel = new CItemLabel();
            ryuytyuItemLabel.setLocation(new Point(6, 36));
            ryuytyuItemLabel.setMessage("ynhnRyuu.ilabel.ryuyotyu");
        }

        return ryuytyuItemLabel;
    }

    /**
     * 「流用未済総額」ラベル.
     *
     * @return ryuymatiItemLabel
     */
    protected CItemLabel getRyuymatiItemLabel() {
        if (ryuymatiItemLabel == null) {
            ryuymatiItemLabel = new CItemLabel();
            ryuymatiItemLabel.setLocation(new Point(6, 63));
            ryuymatiItemLabel.setMessage("ynhnRyuu.ilabel.ryuyomati");
        }

        return ryuymatiItemLabel;
    }

    /**
     * 流用可能総額パネル.
     *
     * @return ryuykasogakuLabel
     */
    protected NumberLabel<BigDecimal> getRyuykasogakuLabel() {
        if (ryuykasogakuLabel == null) {
            ryuykasogakuLabel = new NumberLabel<BigDecimal>();
            ryuykasogakuLabel.setLocation(new Point(93, 9));
            ryuykasogakuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ryuykasogakuLabel.setComma(true);
            ryuykasogakuLabel.setAppendYen(true);
            ryuykasogakuLabel.setDispZero(true);
            ryuykasogakuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Starts at ZERO; the value shown here is passed to the dialog and is the base from
            // which ryuymatiLabel is computed.
            ryuykasogakuLabel.setValue(BigDecimal.ZERO);
        }

        return ryuykasogakuLabel;
    }

    /**
     * 流用済総額パネル.
     *
     * @return ryuytyuLabel
     */
    protected NumberLabel<BigDecimal> getRyuytyuLabel() {
        if (ryuytyuLabel == null) {
            ryuytyuLabel = new NumberLabel<BigDecimal>();
            ryuytyuLabel.setLocation(new Point(93, 36));
            ryuytyuLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ryuytyuLabel.setComma(true);
            ryuytyuLabel.setAppendYen(true);
            ryuytyuLabel.setDispZero(true);
            ryuytyuLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // ysnKmButtonAction sets it from the dialog's total for the target rows.
            ryuytyuLabel.setValue(BigDecimal.ZERO);
        }

        return ryuytyuLabel;
    }

    /**
     * 流用未済総額パネル.
     *
     * @return ryuymatiLabel
     */
    protected NumberLabel<BigDecimal> getRyuymatiLabel() {
        if (ryuymatiLabel == null) {
            ryuymatiLabel = new NumberLabel<BigDecimal>();
            ryuymatiLabel.setLocation(new Point(93, 63));
            ryuymatiLabel.setSize(new Dimension(114, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            ryuymatiLabel.setComma(true);
            ryuymatiLabel.setAppendYen(true);
            ryuymatiLabel.setDispZero(true);
            ryuymatiLabel.setHorizontalAlignment(SwingConstants.RIGHT);
            // Kept as ryuykasogakuLabel minus ryuytyuLabel; verifyUpdate needs it at zero.
            ryuymatiLabel.setValue(BigDecimal.ZERO);
        }

        return ryuymatiLabel;
    }

    /**
     * 「流用予算入力」ボタン.
     *
     * @return ryuyInputButton
     */
    protected CButton getRyuyInputButton() {
        if (ryuyInputButton == null) {
            ryuyInputButton = new CButton();
            ryuyInputButton.setLocation(new Point(133, 90));
            ryuyInputButton.setMessage("ynhnRyuu.button.ryuyinput");
            // The shortcut is the first character of the message under that key, so that message
            // must not be empty.
            ryuyInputButton.setShortCutKey(MessageManager.getMessage("ynhnRyuu.button.ryuyinput.shortcut").charAt(0));
            ryuyInputButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
            // Starts disabled; setResultInRyuykekaPanel and enableChangeByLastMoktkicdComboBox
            // decide when it opens.
            ryuyInputButton.setEnabled(false);
            ryuyInputButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Reachable only once a fetch has filled ryuuSakiResList, which
                    // ysnKmButtonAction indexes at position 0.
                    ysnKmButtonAction();
                }
            });
        }

        return ryuyInputButton;
    }

    /**
     * 予算コード別流用金額入力ボタン.
     */
    protected void ysnKmButtonAction() {

        // The dialog is built as modal on the parent frame, so setVisible below blocks until it is
        // closed.
        Frame parentFrame = SwingUtil.getParentFrame(this);
        YnhnRyuuYsnKmInputDialog dialog = new YnhnRyuuYsnKmInputDialog(parentFrame, true);
        // The first target entry receives the ryuykasogakuLabel value before the list is handed to
        // the dialog.
        getRyuuSakiResList().get(0).setTotalRyuymoto((BigDecimal) getRyuykasogakuLabel().getValue());
        //查询结果设定至dialog内部
        dialog.setRyuuMoysnResList(getRyuuSakiResList());
        //選択した項目を予算コード別流用金額入力ダイヤログテーブルにマッチング
        YnhnRyuuRequest request = mappingToRequest(new YnhnRyuuRequest());
        // Adds mokubunPanel's mapped values so that getHmocodList holds the current selection for
        // the dialog's label text.
        SwingUtil.mappingComponentsToRequest(request, new Component[]{getMokubunPanel()});
        dialog.createMokubunLabelText(request.getHmocodList());
        //テーブル表示の初期化
        dialog.initYsnkmListTable();
        // The table is filled using the same ryuykasogakuLabel value given to the first entry
        // above.
        dialog.ysnkmListTableSetData((BigDecimal) getRyuykasogakuLabel().getValue());
        dialog.setLocationRelativeTo(this);
        dialog.toFront();
        dialog.setModal(true);
        //ダイアログを画面に出す
        dialog.setVisible(true);
        //dialogが「キャンセル」でない場合
        if (!dialog.isCancelflg()) {
            // On confirm the dialog's list replaces ryuuSakiResList, so the later update builders
            // use the amounts typed in the dialog.
            setRyuuSakiResList(dialog.getRyuuMoysnResList());
            //流用済総額をdialogの計算結果で更新
            BigDecimal ryuytyugk = HJNumberUtil.nullToZero(getRyuuSakiResList().get(0).getTotalRyuysaki());
            getRyuytyuLabel().setValue(ryuytyugk);
            getRyuymatiLabel().setValue(((BigDecimal) getRyuykasogakuLabel().getValue()).subtract(ryuytyugk));
            // Same example: a before amount of 1000000 becomes 1250000 after, and a before balance
            // of 400000 becomes 650000, since the total is added to both.
            getAfterYosanGakuLabel().setValue(((BigDecimal) getBeforeYosanGakuLabel().getValue()).add(ryuytyugk));
            getAfterYosanZanLabel().setValue(((BigDecimal) getBeforeYosanZanLabel().getValue()).add(ryuytyugk));
        }

    }

    /**
     * 流用メモラベル.
     *
     * @return ryuymemoLabel
     */
    protected CLabel getRyuymemoLabel() {
        if (ryuymemoLabel == null) {
            ryuymemoLabel = new CLabel();
            ryuymemoLabel.setLocation(new Point(6, 120));
            ryuymemoLabel.setSize(new Dimension(277, 74));
            // Centred text over a fixed area at the bottom of ryuygakuPanel.
            ryuymemoLabel.setHorizontalAlignment(SwingConstants.CENTER);
            ryuymemoLabel.setMessage("ynhnRyuu.ilabel.ryuymemo");
        }

        return ryuymemoLabel;
    }

    /**
     * 「流用理由」ラベル.
     *
     * @return ryuyriyuItemLabel
     */
    protected CItemLabel getRyuyriyuItemLabel() {
        if (ryuyriyuItemLabel == null) {
            ryuyriyuItemLabel = new CItemLabel();
            ryuyriyuItemLabel.setLocation(new Point(6, 224));
            ryuyriyuItemLabel.setMessage("ynhnRyuu.ilabel.ryuyriyu");
        }

        return ryuyriyuItemLabel;
    }

    /**
     * 流用理由項目.
     *
     * @return ryuyriyuTextField
     */
    protected CTextField getRyuyriyuTextField() {
        if (ryuyriyuTextField == null) {
            ryuyriyuTextField = new CTextField();
            ryuyriyuTextField.setLocation(new Point(93, 224));
            ryuyriyuTextField.setSize(new Dimension(YSConst.TEXT_ZEN_WIDTH_60.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The field takes its message from the label so that both show the same text.
            ryuyriyuTextField.setMessage(getRyuyriyuItemLabel().getMessage());
            ryuyriyuTextField.setKanjiInputMode(true);
            ryuyriyuTextField.setMappingPropertyName("syupatti");
            // Input is capped at 60 characters; createHRyuyoForInsert stores the text as entered.
            ryuyriyuTextField.setLimitLength(60);
        }

        return ryuyriyuTextField;
    }

    /**
     * 流用明細タブペイン取得.
     *
     * @return ryuyoDetailTabbedPane
     */
    protected CTabbedPane getRyuyoDetailTabbedPane() {
        if (ryuyoDetailTabbedPane == null) {
            ryuyoDetailTabbedPane = new CTabbedPane();
            ryuyoDetailTabbedPane.addTab("ynhnRyuu.tabtitle.ryuymoto", null, getRyuyouFromPanel(), null);
            ryuyoDetailTabbedPane.addTab("ynhnRyuu.tabtitle.memo", null, getMemoPanel(), null);
            ryuyoDetailTabbedPane.setLocation(new Point(9, 336));
            ryuyoDetailTabbedPane.setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 177));
            // Disabled until the change button confirms a selection, and disabled again by
            // initChangeButton.
            ryuyoDetailTabbedPane.setEnabled(false);
        }

        return ryuyoDetailTabbedPane;
    }

    /**
     * 流用元パネル.
     *
     * @return ryuyouFromPanel
     */
    protected YnhnRyuuRyumePanel getRyuyouFromPanel() {
        if (ryuyouFromPanel == null) {
            ryuyouFromPanel = new YnhnRyuuRyumePanel();
            // Its create button is turned on only by enableChangeByLastMoktkicdComboBox(true),
            // after a successful fetch.
            ryuyouFromPanel.getCreateButton().setEnabled(false);
        }

        return ryuyouFromPanel;
    }

    /**
     * メモパネル.
     *
     * @return memoPanel
     */
    protected YnhnRyuuMemoPanel getMemoPanel() {
        if (memoPanel == null) {
            memoPanel = new YnhnRyuuMemoPanel();
        }

        return memoPanel;
    }

    /**
     * 登録ボタン.
     *
     * @return updateButton
     */
    protected CButton getUpdateButton() {
        if (updateButton == null) {
            updateButton = new CButton();
            updateButton.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
            // Uses the same position constants as findButton but sits on the edit tab, so the two
            // never show at once.
            updateButton.setLocation(new Point(HJConst.CONBUTTON_X.getIntValue(),
                    HJConst.CONBUTTON_NOSPLIT_Y.getIntValue()));
            updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);

            updateButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    updateButtonAction();
                }
            });
        }
        return updateButton;
    }

    /**
     * 登録ボタン処理.
     */
    protected void updateButtonAction() {
        // テーブルから情報を確実に取得する
        getRyuyouFromPanel().getMokbunListTable().commit();
        // 流用元テーブルデータと流用金額の検証
        if (!verifyUpdate(getMessageViewer())) {
            // All checks in verifyUpdate run before this dialog, so the user sees every error at
            // once.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // ダイアログは「更新確認」に関するもの
        if (JOptionPane.showConfirmDialog(this,
                MessageManager.getMessage("ynhnRyuu.dialog.update"), MessageManager.getMessage("ynhnRyuu.dtitle.update"), 0) != 0) {
            return;
        }

        boolean result = false;
        // createUpdateRequest fetches a new ryuyouid and builds all rows at this point, after the
        // user has confirmed.
        result = getYnhnRyuuAppService().updateYnhnRyuu(createUpdateRequest());

        if (!result) {
            getMessageViewer().clear();
            // A false result shows the exclusive-error dialog and leaves the edit tab and its
            // entries unchanged.
            SwingUtil.showExclusiveErrorDialog(this);
            return;
        } else {
            //「流用を実行しました。」
            JOptionPane.showMessageDialog(this,
                    MessageManager.getMessage("ynhnryuu.dialog.updateresult"),
                    MessageManager.getMessage("ynhnryuu.dtitle.updateresult"),
                    JOptionPane.INFORMATION_MESSAGE);
            // 条件_初期化
            getBodyTabbedPane().setEnabledComponent(getEditPanel(), false);
            // After saving, the edit tab is locked and the condition tab shown. The entries stay
            // until the next search, whose createMokubunPanel resets them through
            // initChangeButton.
            getBodyTabbedPane().setSelectedComponent(getConditionPanel());
        }

    }

    /**
     * 流用の登録処理リクエストを作成する.
     * @return updateRequest 更新リクエスト
     */
    protected YnhnRyuuUpdateRequest createUpdateRequest() {
        //更新リクエストを作成
        YnhnRyuuUpdateRequest updateRequest = new YnhnRyuuUpdateRequest();
        //ユニークIDを取得
        Integer ryuyouid = getYnhnRyuuAppService().findRyuyouid();
        //H流用テーブル登録データ
        updateRequest.setHryuyo(createHRyuyoForInsert(ryuyouid));
        //H流用（流用先）テーブル登録データ
        updateRequest.setHrsysnList(createHRsysnListForInsert(ryuyouid));
        //H流用（流用元）テーブル登録データ
        updateRequest.setHrmysnList(createHRmysnListForInset(ryuyouid));
        //H予算テーブル更新データ（流用の更新データ）
        updateRequest.setHmoysnList(createHMoysnForUpdate());
        // All four parts share the single ryuyouid fetched above: the header, target rows with
        // Ryuysaki amounts, source rows with Ryuymoto amounts, and the recalculated yosanyen rows.
        return updateRequest;
    }

    /**
     * 流用（登録）のH流用テーブル処理.
     * @param ryuyouid ユニークId
     * @return H流用登録データ
     */
    protected HRyuyo createHRyuyoForInsert(Integer ryuyouid) {
        //テーブル流用の登録行データを作成
        HRyuyo hryuyo = new HRyuyo();
        // メイン画面リクエストの少数のパラメータをHRyuyoにセットする
        PropertyUtil.copyProperty(hryuyo, getYnhnRyuuRequest());
        // The id is set after the copy, so a same-named property in the request cannot override
        // it.
        hryuyo.setRyuyouid(ryuyouid);
        // 入力画面の「流用理由」項目の内容をRyuriyuuプロパティにマッピントする。
        hryuyo.setRyuriyuu(getRyuyriyuTextField().getText());
        // 入力画面の「メモ」項目の内容をMemoプロパティにマッピントする。
        hryuyo.setMemo(getMemoPanel().getMemoTextArea().getText());
        // Reason and memo are read as text at save time, with no check on whether they are empty.
        return hryuyo;
    }

    /**
     * 流用（登録）のH流用（流用先）テーブル処理.
     * @param ryuyouid ユニークId
     * @return H流用（流用先）登録データ
     */
    protected List<HRsysn> createHRsysnListForInsert(Integer ryuyouid) {
        //テーブル流用（流用先）の登録行データのリストを作成
        List<HRsysn> hrsysnList = new ArrayList<HRsysn>();
        //テーブル流用（流用先）行のデータを作成
        HRsysn hrsysn = new HRsysn();
        //入力画面の予算コード引き当て画面選択データを取得
        YnhnRyuuMoysnResponse ryusaki = getRyuuSakiResList().get(0);
        // The sequence number counts only saved rows. Example: items with ryuysaki 100, null and
        // 50 produce rows 1 and 2 holding 100 and 50.
        int ryuyosno = 1;
        // 流用先として入力設定する情報をしてください。
        for (YnhnRyuuExtendsHMoysn ryuuMoysn : ryusaki.getHmoysnList()) {
            BigDecimal ryuyoyen = ryuuMoysn.getRyuysaki();
            // Null means no amount was entered, so the item is skipped; a zero amount is not null
            // and is still saved.
            if (ryuyoyen != null) {
                hrsysn = new HRsysn();
                hrsysn.setRyuyouid(ryuyouid);
                hrsysn.setRyuyosno(ryuyosno);
                // Every target row takes mobunId from the first entry of ryuuSakiResList, the only
                // entry used here.
                hrsysn.setMobunId(ryusaki.getMobunId());
                hrsysn.setYskomkno(ryuuMoysn.getYskomkno());
                hrsysn.setRyuyoyen(ryuyoyen);
                hrsysnList.add(hrsysn);
                ryuyosno++;
            }
        }
        return hrsysnList;
    }

    /**
     * 流用（登録）のH流用（流用元）テーブル処理.
     * @param ryuyouid ユニークId
     * @return H流用（流用元）登録データ
     */
    protected List<HRmysn> createHRmysnListForInset(Integer ryuyouid) {

        //テーブル流用（流用元）の登録行データのリストを作成
        List<HRmysn> hrmysnList = new ArrayList<HRmysn>();
        // The counter runs across all table rows and never resets per row. Example: row A with
        // amounts 10 and null and row B with 20 produce numbers 1 and 2.
        int ryuyomno = 1;
        // 流用元として入力設定する情報をしてください。
        for (YnhnRyuuMoysnResponse ryumoto : getRyuyouFromPanel().getMokbunListTable().getDataList()) {
            //テーブル流用（流用元）行のデータを作成
            for (YnhnRyuuExtendsHMoysn ryuuHmoysn : ryumoto.getHmoysnList()) {
                BigDecimal ryuyoyen = ryuuHmoysn.getRyuymoto();
                // Items with no entered amount get no row, and the counter does not advance.
                if (ryuyoyen == null) {
                    continue;
                }
                HRmysn hrmysn = new HRmysn();
                // 入力された流用金額
                hrmysn.setRyuyouid(ryuyouid);
                hrmysn.setRyuyomno(ryuyomno);
                hrmysn.setMobunId(ryumoto.getMobunId());
                hrmysn.setYskomkno(ryuuHmoysn.getYskomkno());
                hrmysn.setRyuyoyen(ryuyoyen);
                hrmysnList.add(hrmysn);
                ryuyomno++;
            }
        }
        return hrmysnList;
    }

    /**
     * 流用（更新）の予算金額（H予算）テーブル更新処理.
     * @return 流用の更新データ
     */
    protected List<HMoysn> createHMoysnForUpdate() {
        //H予算の更新データのリストを作成
        List<HMoysn> hmoysnList = new ArrayList<HMoysn>();
        // 流用先として、予算金額の内容を更新する
        //入力画面の予算コード引き当て画面選択データを取得
        YnhnRyuuMoysnResponse ryusaki = getRyuuSakiResList().get(0);
        //Hmoysnテーブルの現在状態に流用先に関する情報を追加
        for (YnhnRyuuExtendsHMoysn ryuuHmoysn : ryusaki.getHmoysnList()) {
            // The request is copied first and the item second, so the item's values win where
            // property names match.
            HMoysn hmoysn = new HMoysn();
            PropertyUtil.copyProperty(hmoysn, getYnhnRyuuRequest());
            PropertyUtil.copyProperty(hmoysn, ryuuHmoysn);
            //直接入力（予算項目番号0）か否か
            if (checkDirectInput()) {
                //流用後予算額をそのまま書く
                hmoysn.setYosanyen((BigDecimal) getAfterYosanGakuLabel().getValue());
            } else {
                //前金額　＋　流用の金額
                hmoysn.setYosanyen(ryuuHmoysn.getYosanyen().add(HJNumberUtil.nullToZero(ryuuHmoysn.getRyuysaki())));
            }
            // Each target item gets an update row, including items with no amount entered.
            hmoysnList.add(hmoysn);
        }
        // 流用元として、予算金額の内容を更新する
        for (YnhnRyuuMoysnResponse ryumoto : getRyuyouFromPanel().getMokbunListTable().getDataList()) {
            //テーブル流用（流用元）行のデータを作成
            for (YnhnRyuuExtendsHMoysn ryuuHmoysn : ryumoto.getHmoysnList()) {
                HMoysn hMoysn = new HMoysn();
                //条件リクエスト情報をセット
                PropertyUtil.copyProperty(hMoysn, getYnhnRyuuRequest());
                //H予算から取得し流用したデータをセット
                PropertyUtil.copyProperty(hMoysn, ryuuHmoysn);
                //予算項目番号が0か否か
                if (ryuuHmoysn.getYskomkno().intValue() == 0) {
                    //予算額合計から流用元金額合計を差し引く
                    hMoysn.setYosanyen(ryumoto.getYosanyenk().subtract(HJNumberUtil.nullToZero(ryumoto.getTotalRyuymoto())));
                } else {
                    // Example: 120000 minus 20000 gives 100000; a null ryuymoto leaves yosanyen
                    // unchanged, but the row is still sent.
                    hMoysn.setYosanyen(ryuuHmoysn.getYosanyen().subtract(HJNumberUtil.nullToZero(ryuuHmoysn.getRyuymoto())));
                }
                hmoysnList.add(hMoysn);
            }
        }

        return hmoysnList;

    }

    /**
     * 流用元を調べず、流用先になる予算の項目IDを取得する.
     * @return mobunId
     */
    protected Long getMobunIdForEmptyRyuuSakiList() {
        //流用先予算の項目IDを取得するためのリクエスト
        YSFindMobunIdRequest mobunIdrequest = new YSFindMobunIdRequest();
        //入力情報を引き渡す
        PropertyUtil.copyProperty(mobunIdrequest, getYnhnRyuuRequest());
        // Copies the stored search conditions into a YSFindMobunIdRequest and lets the service
        // return the mobunId.
        return getYnhnRyuuAppService().findMobunId(mobunIdrequest);
    }

    /**
     * {@inheritDoc}
     * @param messageViewer MessageViewer
     * @return boolean
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;
        // The viewer is cleared first, so only messages from this check remain.
        messageViewer.clear();

        // Checks the whole condition panel; findButtonAction relies on this to block a search with
        // missing input.
        result &= SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });

        return result;
    }

    /**
     * 更新時の検証.
     *
     * @param messageViewer MessageViewer
     * @return boolean
     */
    protected boolean verifyUpdate(MessageViewer messageViewer) {
        boolean result = true;
        messageViewer.clear();

        // The table is read again by index below; this size sets the bounds of that loop.
        int ryuyouFromListSize = getRyuyouFromPanel().getMokbunListTable().getDataList().size();
        //もし流用元が一個もない場合
        if (ryuyouFromListSize == 0) {
            // 「リストを登録してください。」
            messageViewer.addMessage(
                    MessageUtil.createMessage(null, MessageManager.getMessage("ynhnRyuu.msg.notSelect"), MessageLevel.ERROR));
            // No early return: the later checks still run and add their own messages.
            result &= false;
        }
        int inputCount = 0;
        // リストに登録してある項目について、流用金額が入力されているか否か、そして、
        // 流用可能金額を超えていないかどうか、一つづつ検証する。
        for (int i = 0; i < ryuyouFromListSize; i++) {
            //最初は項目を一個ずつ取り出す
            YnhnRyuuMoysnResponse ryuyomoto = (YnhnRyuuMoysnResponse) getRyuyouFromPanel().getMokbunListTable().getData(i);
            BigDecimal ryuyoyen = ryuyomoto.getTotalRyuymoto();
            // A missing balance counts as zero, so any entered amount on such a row fails the
            // upper-bound check.
            BigDecimal yosanzan = HJNumberUtil.nullToZero(ryuyomoto.getYosanzan());
            //流用金額が入力されている
            if (ryuyoyen != null) {
                inputCount++;
                //流用可能金額を超えてる or 流用金額が1未満になっている。
                if (ryuyoyen.compareTo(BigDecimal.ONE) < 0 || ryuyoyen.compareTo(yosanzan) > 0) {
                    //エラーメッセージ
                    messageViewer.addMessage(MessageUtil.createMessage(null, MessageManager.getMessage("ynhnRyuu.msg.overRyuyogk", i + 1), MessageLevel.ERROR));
                    result &= false;
                }

            }
        }
        //流用金額が一件も入力されていない場合
        if ((ryuyouFromListSize > 0) && inputCount == 0) {
            // Reported only when the table has rows, so an empty table gives just the notSelect
            // message.
            messageViewer.addMessage(
                    MessageUtil.createMessage(null, MessageManager.getMessage("ynhnRyuu.msg.notRyuyogk"), MessageLevel.ERROR));
            result &= false;
        }
        //流用未済総額はゼロではないな場合
        if (((BigDecimal) getRyuymatiLabel().getValue()).compareTo(BigDecimal.ZERO) != 0) {
            // Every amount counted in ryuykasogakuLabel must be given out: ryuymatiLabel must be
            // exactly zero before saving.
            messageViewer.addMessage(
                    MessageUtil.createMessage(null, MessageManager.getMessage("ynhnRyuu.msg.notZeroRyuyomati"), MessageLevel.ERROR));
            result &= false;
        }

        return result;
    }

    /**
     * 流用先の先頭予算項目番号が0（直接入力）であるか否かを判別する.
     * @return boolean
     */
    protected boolean checkDirectInput() {
        // Needs a non-empty ryuuSakiResList whose first entry has at least one item; only the
        // yskomkno of that first item decides the result.
        if (getRyuuSakiResList().get(0).getHmoysnList().get(0).getYskomkno().intValue() == 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * {@inheritDoc}
     * @param request Request
     * @return T
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only ysntkecdPanel and taisyoComboBox are mapped. The same object comes back, so callers
        // can create, fill and store the request in one expression.
        SwingUtil.mappingComponentsToRequest(request, new Component[] { getYsntkecdPanel(), getTaisyoComboBox() });
        return request;
    }

    /**
     * イベントを受け取る.
     * @param evt イベント
     */
    public void propertyChange(PropertyChangeEvent evt) {
        // Events are matched by property name only, from any component this panel listens to.
        if (evt.getPropertyName().equals("bottomMoktkicd")) {
            // 最下位目的分類の変化に対して条件を変更する
            mokubunPanelAction();
        } else if (evt.getPropertyName().equals("ysntkecd")) {
            // The code is taken from the event's new value, while kaisyocd and kaikenen are read
            // from ysntkecdPanel.
            String ysntkecd = (String) evt.getNewValue();
            getTaisyoComboBox().buildList(getYsntkecdPanel().getKaisyocd(), ysntkecd, getYsntkecdPanel().getKaikenen());
        }
    }

    /**
     * スクリーンの金額ラベルをクリアする.
     */
    protected void clearLabel() {
        // All seven amount labels are reset to ZERO, which keeps their values non-null for the
        // later casts.
        getBeforeYosanGakuLabel().setValue(BigDecimal.ZERO);
        getBeforeYosanZanLabel().setValue(BigDecimal.ZERO);
        getAfterYosanGakuLabel().setValue(BigDecimal.ZERO);
        getAfterYosanZanLabel().setValue(BigDecimal.ZERO);
        getRyuykasogakuLabel().setValue(BigDecimal.ZERO);
        getRyuymatiLabel().setValue(BigDecimal.ZERO);
        getRyuytyuLabel().setValue(BigDecimal.ZERO);
    }

    /**
     * ynhnRyuuRequestを取得する.
     * @return ynhnRyuuRequest
     */
    protected YnhnRyuuRequest getYnhnRyuuRequest() {
        // Set by findButtonAction on each search, then read by the builders when saving.
        return ynhnRyuuRequest;
    }

    /**
     * ynhnRyuuRequestを設定する.
     * @param ynhnRyuuRequest
     *            ynhnRyuuRequest
     */
    protected void setYnhnRyuuRequest(YnhnRyuuRequest ynhnRyuuRequest) {
        // Replaced on every search, including one whose HYsntk check finds nothing.
        this.ynhnRyuuRequest = ynhnRyuuRequest;
    }

    /**
     * RyuuSakiResListを取得する.
     * @return ryuuSakiResList
     */
    protected List<YnhnRyuuMoysnResponse> getRyuuSakiResList() {
        // Null until the first successful mokubunPanelAction; checkDirectInput, ysnKmButtonAction
        // and the update builders index its first element.
        return ryuuSakiResList;
    }

    /**
     * RyuuSakiResListを設定する.
     * @param ryuuSakiResList
     *            ryuuSakiResList
     */
    protected void setRyuuSakiResList(List<YnhnRyuuMoysnResponse> ryuuSakiResList) {
        // Written by mokubunPanelAction after a fetch and by ysnKmButtonAction when the dialog is
        // confirmed.
        this.ryuuSakiResList = ryuuSakiResList;
    }
}
