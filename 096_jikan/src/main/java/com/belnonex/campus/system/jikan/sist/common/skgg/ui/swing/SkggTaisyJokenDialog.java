/*
 * Shows a modal-style dialog for editing one target condition. The condition name field and the
 * student and staff search tabs are built lazily by their getters. The caller reads the outcome
 * from cancelflg and deleteflg after the dialog disposes itself. settingType and useCheck must be
 * set before initialize runs, because the tab and panel getters read them the first time they are
 * called. The staff panel is always built, mapped and enabled. The student panel takes part only
 * when settingType contains GAKSE. In ADD mode the fields start empty; otherwise they are loaded
 * from the given data.
 */
package com.belnonex.campus.system.jikan.sist.common.skgg.ui.swing;

import com.belnonex.campus.domain.KSkggj;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindGakseRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindKyosyRequest;
import com.belnonex.campus.system.jikan.sist.common.skgg.bean.SkggFindTaisyRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JSplitPane;

/**
 * <b> 対象条件サブウィンドウの画面クラスです。 </b>
 * 
 * <dd>
 * 対象条件サブウィンドウ
 */
public class SkggTaisyJokenDialog extends CDialog implements StateVerifiable, RequestMapper, ResponseMapper {

    private static final long serialVersionUID = -3286982038787078841L;

    /**
     * Any value other than ADD takes the edit path in initialize: the delete button is shown and
     * the passed data is loaded into the fields.
     */
    public static enum OPE_TYPE {
        ADD, UPDATE
    }

    /**
     * Only GAKSE is tested in this class; the staff tab and its mapping are used whether or not
     * KYOSY is in the set.
     */
    public static enum SETTING_TYPE {
        GAKSE, KYOSY
    }

    private JSplitPane mainSplitPane;
    private CPanel mainPanel;
    private MessagePanel messagePanel;
    private CPanel taisyoJokenHeaderPanel;
    private CPanel baseInfoPanel;
    private CItemLabel jokennamItemLabel;
    private CTextField jokennamTextField;
    private CTabbedPane jokenTabbedPane;
    private SkggTaisyJokenSearchGaksePanel searchGaksePanel;
    private SkggTaisyJokenSearchKyosyPanel searchKyosyPanel;
    private CButton deleteButton;
    private CButton cancelButton;
    private CButton okButton;
    /**
     * Outcome flags, written just before dispose: OK leaves both false, cancel or closing the
     * window sets cancelflg, and delete sets deleteflg. Both are false before any button is
     * pressed.
     */
    private boolean cancelflg;
    private boolean deleteflg;
    /**
     * findGakseRequest and findKyosyRequest are filled only by mappingFromResponseCondition, so in
     * ADD mode they stay null unless the caller sets them.
     */
    private SkggFindGakseRequest findGakseRequest;
    private SkggFindKyosyRequest findKyosyRequest;
    /**
     * Never null after construction, because setSettingType replaces null with a set holding both
     * types.
     */
    private Set<SETTING_TYPE> settingType;
    /**
     * The flag is passed to the staff panel's constructor, so a change after that panel is first
     * created does not reach it.
     */
    private boolean useCheck;

    /**
     * 対象条件サブウインドウの新しいインスタンスを構築します。
     * 
     * @param owner
     *            親のFrame
     * @param kSkggj
     *            対象条件情報
     * @param request
     *            基本情報
     * @param opetype
     *            操作種類
     */
    public SkggTaisyJokenDialog(Frame owner, KSkggj kSkggj, SkggFindTaisyRequest request, OPE_TYPE opetype) {
        // A null setting type gives both student and staff tabs, and useCheck defaults to true.
        this(owner, kSkggj, request, opetype, null, true);
    }

    /**
     * 対象条件サブウインドウの新しいインスタンスを構築します。
     * 
     * @param owner
     *            親のFrame
     * @param kSkggj
     *            対象条件情報
     * @param request
     *            基本情報
     * @param opetype
     *            操作種類
     * @param settingType
     * @param useCheck
     */
    public SkggTaisyJokenDialog(Frame owner, KSkggj kSkggj, SkggFindTaisyRequest request, OPE_TYPE opetype,
            Set<SETTING_TYPE> settingType, boolean useCheck) {
        super(owner);
        // These setters must run before initialize, whose getters create the tabbed pane and the
        // staff panel from these values.
        setUseCheck(useCheck);
        setSettingType(settingType);
        initialize(kSkggj, request, opetype);
    }

    /**
     * 学生の検索条件をリクエストへ設定する。
     * 
     * @param request
     * @return
     */
    public SkggFindGakseRequest gakseMappingToRequest(SkggFindGakseRequest request) {
        return getSearchGaksePanel().mappingToRequestCondition(request);
    }

    /**
     * 学生の条件情報を取得する
     * 
     * @return 学生の条件情報
     */
    public SkggFindGakseRequest getFindGakseRequest() {
        return findGakseRequest;
    }

    /**
     * 教員の条件情報を取得する
     * 
     * @return 教員の条件情報
     */
    public SkggFindKyosyRequest getFindKyosyRequest() {
        return findKyosyRequest;
    }

    /**
     * 学生使用情報
     * 
     * @return 学生使用情報
     */
    public String getGakseUseCheckValue() {
        // Returns the string form of whichever value the use checkbox has configured for its
        // current state. The getter creates the student panel if needed, so this works even when
        // the student tab is not shown.
        if (getSearchGaksePanel().getUseCheckBox().isSelected()) {
            return getSearchGaksePanel().getUseCheckBox().getCheckedValue().toString();
        }
        return getSearchGaksePanel().getUseCheckBox().getUncheckedValue().toString();
    }

    /**
     * 教職員使用情報の取得
     * 
     * @return 教職員使用情報
     */
    public String getKyosyUseCheckValue() {
        if (getSearchKyosyPanel().getUseCheckBox().isSelected()) {
            return getSearchKyosyPanel().getUseCheckBox().getCheckedValue().toString();
        }
        return getSearchKyosyPanel().getUseCheckBox().getUncheckedValue().toString();
    }

    /**
     * @return settingType
     */
    public Set<SETTING_TYPE> getSettingType() {
        return settingType;
    }

    /**
     * @return cancelflg
     */
    public boolean isCancelflg() {
        return cancelflg;
    }

    /**
     * @return deleteflg
     */
    public boolean isDeleteflg() {
        return deleteflg;
    }

    /**
     * @return useCheck
     */
    public boolean isUseCheck() {
        return useCheck;
    }

    /**
     * 教職員の検索条件をリクエストへ設定する。
     * 
     * @param request
     * @return
     */
    public SkggFindKyosyRequest kyosyMappingToRequest(SkggFindKyosyRequest request) {
        return getSearchKyosyPanel().mappingToRequestCondition(request);
    }

    /**
     * レスポンスから抽出する。
     * 
     * @param <T>
     * @param response
     * @return
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Only the condition name field is copied, through its mapping property "jokennam"; the
        // tabs are handled by mappingFromResponseCondition.
        getJokennamTextField().mappingFromResponse(response);
        return response;
    }

    /**
     * レスポンスから抽出する。
     * 
     * @param response
     * @return
     */
    public SkggFindTaisyRequest mappingFromResponseCondition(SkggFindTaisyRequest response) {
        // The student sub-request is applied and stored only when GAKSE is set; otherwise
        // findGakseRequest keeps its previous value. The staff sub-request is always applied and
        // stored.
        if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
            getSearchGaksePanel().mappingFromResponseCondition(response.getGakseRequest());
            setFindGakseRequest(response.getGakseRequest());
        }
        getSearchKyosyPanel().mappingFromResponseCondition(response.getKyosyRequest());
        setFindKyosyRequest(response.getKyosyRequest());
        return response;
    }

    /**
     * リクエストへ抽出する。
     * 
     * @param <T>
     * @param request
     * @return
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes only the condition name into the request; the search conditions go through
        // mappingToRequestCondition.
        getJokennamTextField().mappingToRequest(request);
        return request;
    }

    /**
     * リクエストへ抽出する。
     * 
     * @param request
     * @return
     */
    public SkggFindTaisyRequest mappingToRequestCondition(SkggFindTaisyRequest request) {
        // Unlike the response direction, this fills the given sub-requests from the panels without
        // updating findGakseRequest or findKyosyRequest.
        if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
            getSearchGaksePanel().mappingToRequestCondition(request.getGakseRequest());
        }
        getSearchKyosyPanel().mappingToRequestCondition(request.getKyosyRequest());
        return request;
    }

    /**
     * @param cancelflg
     *            セットする cancelflg
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

    /**
     * @param deleteflg
     *            セットする deleteflg
     */
    public void setDeleteflg(boolean deleteflg) {
        this.deleteflg = deleteflg;
    }

    /**
     * 学生の条件情報をセットする
     * 
     * @param findGakseRequest
     *            設定する gakseRequest
     */
    public void setFindGakseRequest(SkggFindGakseRequest findGakseRequest) {
        this.findGakseRequest = findGakseRequest;
    }

    /**
     * 教員の条件情報 をセットする
     * 
     * @param findKyosyRequest
     *            設定する kyosyRequest
     */
    public void setFindKyosyRequest(SkggFindKyosyRequest findKyosyRequest) {
        this.findKyosyRequest = findKyosyRequest;
    }

    /**
     * @param settingType
     *            セットする settingType（nullの場合は学生・教職員の両方）
     */
    public void setSettingType(Set<SETTING_TYPE> settingType) {
        // null selects both types, e.g. the four-argument constructor always arrives here with
        // null.
        if (settingType == null) {
            Set<SETTING_TYPE> defalutSettingType = new HashSet<SETTING_TYPE>();
            defalutSettingType.add(SETTING_TYPE.GAKSE);
            defalutSettingType.add(SETTING_TYPE.KYOSY);
            this.settingType = defalutSettingType;
        } else {
            this.settingType = settingType;
        }
    }

    /**
     * @param useCheck
     *            セットする useCheck
     */
    public void setUseCheck(boolean useCheck) {
        this.useCheck = useCheck;
    }

    /**
     * 自分と自分の持っているコンポーネントの入力チェックを行います。
     * 
     * @param messageViewer
     *            警告メッセージ出力の為のビューア
     * @return 正常（入力異常なし）ならTrue
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Old messages are cleared first, so a panel that now passes does not leave its earlier
        // warning behind.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }

    /**
     * This method initializes CButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            // All three buttons share y = 482 under absolute positioning: delete at x 6, cancel at
            // 411, OK at 491.
            cancelButton.setLocation(new Point(411, 482));
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    setCancelflg(true);
                    setDeleteflg(false);
                    // Cancel sets the flags before dispose so the caller, reading them afterwards,
                    // sees cancel rather than stale values.
                    dispose();
                }
            });
        }
        return cancelButton;
    }

    /**
     * This method initializes CButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getDeleteButton() {
        if (deleteButton == null) {
            deleteButton = new CButton();
            deleteButton.setLocation(new Point(6, 482));
            deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
            deleteButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // Delete closes without verifying the input; the caller must check deleteflg
                    // to carry out the deletion.
                    setCancelflg(false);
                    setDeleteflg(true);
                    dispose();
                }
            });
        }
        return deleteButton;
    }

    /** 条件名称 */
    protected CItemLabel getJokennamItemLabel() {
        if (jokennamItemLabel == null) {
            jokennamItemLabel = new CItemLabel();
            jokennamItemLabel.setLocation(new Point(6, 16));
            jokennamItemLabel.setMessage(MessageManager.getMessage("taisyjoken.ilabel.jyokennam"));
        }
        return jokennamItemLabel;
    }

    /** 条件名称 */
    protected CTextField getJokennamTextField() {
        if (jokennamTextField == null) {
            jokennamTextField = new CTextField();
            jokennamTextField.setLocation(new Point(90, 16));
            jokennamTextField.setSize(new Dimension(255, 21));
            jokennamTextField.setMappingPropertyName("jokennam");
            // The component name comes from the label text, so the label is created here if
            // needed.
            jokennamTextField.setName(getJokennamItemLabel().getText());
            // The name is required, limited to 10 characters, and entered in kanji input mode.
            jokennamTextField.setInputRequired(true);
            jokennamTextField.setLimitLength(10);
            jokennamTextField.setKanjiInputMode(true);
        }
        return jokennamTextField;
    }

    /**
     * This method initializes baseInfoPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getJyokenSyosaiPanel() {
        if (baseInfoPanel == null) {
            baseInfoPanel = new CPanel();
            baseInfoPanel.setBounds(new Rectangle(0, 0, 637, 45));
            baseInfoPanel.setTitleLetterMessage("taisyjoken.title.detailinfo");
            baseInfoPanel.add(getJokennamItemLabel());
            baseInfoPanel.add(getJokennamTextField());
        }
        return baseInfoPanel;
    }

    /**
     * This method initializes mainPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            mainPanel.add(getTaisyoJokenHeaderPanel());
            mainPanel.add(getTaisyoJokenTabbedPane());
            mainPanel.add(getDeleteButton());
            mainPanel.add(getCancelButton());
            mainPanel.add(getOkButton());
        }
        return mainPanel;
    }

    /**
     * This method initializes mainSplitPane
     * 
     * @return javax.swing.JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The split pane is 586 high, so the main panel gets the top 512 pixels and the
            // message panel the rest. Disabling the split pane keeps the user from moving the
            // divider.
            mainSplitPane.setDividerLocation(512);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(javax.swing.JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(658, 586));
            mainSplitPane.setTopComponent(getMainPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
        }
        return mainSplitPane;
    }

    /**
     * メッセージビューア
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }

    /**
     * This method initializes CButton
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CButton
     */
    protected CButton getOkButton() {
        if (okButton == null) {
            okButton = new CButton();
            okButton.setLocation(new Point(491, 482));
            okButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            okButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent e) {
                    // The message panel is cleared and filled by verify. On failure the flags stay
                    // unchanged and the dialog remains open for correction.
                    if (verify(getMessagePanel())) {
                        setCancelflg(false);
                        setDeleteflg(false);
                        dispose();
                    } else {
                        SwingUtil.showErrorInfoDialog(SkggTaisyJokenDialog.this);
                    }
                }
            });
        }
        return okButton;
    }

    /**
     * This method initializes searchGaksePanel
     * 
     * @return
     */
    protected SkggTaisyJokenSearchGaksePanel getSearchGaksePanel() {
        if (searchGaksePanel == null) {
            searchGaksePanel = new SkggTaisyJokenSearchGaksePanel();
        }
        return searchGaksePanel;
    }

    /**
     * This method initializes searchKyosyPanel
     * 
     * @return
     */
    protected SkggTaisyJokenSearchKyosyPanel getSearchKyosyPanel() {
        if (searchKyosyPanel == null) {
            // The useCheck flag is read only here, on first creation; initialize causes that first
            // call after the constructor has set the flag.
            searchKyosyPanel = new SkggTaisyJokenSearchKyosyPanel(isUseCheck());
        }
        return searchKyosyPanel;
    }

    /**
     * This method initializes taisyoJokenHeaderPanel
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CPanel
     */
    protected CPanel getTaisyoJokenHeaderPanel() {
        if (taisyoJokenHeaderPanel == null) {
            taisyoJokenHeaderPanel = new CPanel();
            taisyoJokenHeaderPanel.setBounds(new Rectangle(6, 6, 637, 51));
            taisyoJokenHeaderPanel.add(getJyokenSyosaiPanel());
        }
        return taisyoJokenHeaderPanel;
    }

    /**
     * This method initializes jokenTabbedPane
     * 
     * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
     */
    protected CTabbedPane getTaisyoJokenTabbedPane() {
        if (jokenTabbedPane == null) {
            jokenTabbedPane = new CTabbedPane();
            jokenTabbedPane.setLocation(new Point(9, 57));
            jokenTabbedPane.setSize(new Dimension(634, 419));

            // The student tab, when present, is added first, so the staff tab is at index 1 with
            // both tabs and at index 0 without the student tab.
            if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
                jokenTabbedPane.addTab(MessageManager.getMessage("taisyjoken.title.gakusei"), getSearchGaksePanel());
            }
            jokenTabbedPane.addTab(MessageManager.getMessage("taisyjoken.title.kyosyokn"), getSearchKyosyPanel());
        }
        return jokenTabbedPane;
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize(KSkggj kSkggj, SkggFindTaisyRequest request, OPE_TYPE opetype) {
        this.setSize(new Dimension(658, 636));
        this.setContentPane(getMainSplitPane());
        this.setTitle(MessageManager.getMessage("taisyjoken.dialog.titlesettei"));

        if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
            // Each search panel gets a back-reference to this dialog; the student panel is linked
            // only when its tab is in use.
            getSearchGaksePanel().setTaisyJokenTaisyJokenDialog(this);
        }
        getSearchKyosyPanel().setTaisyJokenTaisyJokenDialog(this);
        // The base info panel needs its reference to the staff panel before changeKyosyoPanel
        // runs, because that method does nothing while the reference is null. The call then sets
        // which detail section shows for the initial staff type.
        getSearchKyosyPanel().getKyosyBaseInfoPanel().setTaisyJokenSearchKyosyPanel(getSearchKyosyPanel());
        getSearchKyosyPanel().getKyosyBaseInfoPanel().changeKyosyoPanel();

        // opetype must not be null, because equals is called on it.
        if (opetype.equals(OPE_TYPE.ADD)) {
            getDeleteButton().setVisible(false);

            if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
                getSearchGaksePanel().setTyusyutsuEnabled();
            }
            getSearchKyosyPanel().setTyusyutsuEnabled();
        } else {
            getDeleteButton().setVisible(true);
            // Edit path: the condition name comes from kSkggj and the search tabs from request, so
            // neither may be null here. The enabled states are set only after the values are
            // loaded.
            mappingFromResponse(kSkggj);
            mappingFromResponseCondition(request);

            if (getSettingType().contains(SETTING_TYPE.GAKSE)) {
                getSearchGaksePanel().setInitilizeEnabled();
            }
            getSearchKyosyPanel().setInitilizeEnabled();
        }

        // Closing from the title bar is treated exactly like the cancel button.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                setCancelflg(true);
                setDeleteflg(false);
                SkggTaisyJokenDialog.this.dispose();
            }
        });
    }

    /**
     * 教職員区分が「教員」にあるかを確認するメソッドです
     * 
     * @return Kyousyoの選択状態
     */
    protected boolean isKyouinknSelected() {
        // The constant is on the left, so a null selection yields false instead of throwing.
        return (KubunCommon.KYOUSYOKUIN_KYOUIN).equals(getSearchKyosyPanel().getSelectedKyosyokn());
    }
}
