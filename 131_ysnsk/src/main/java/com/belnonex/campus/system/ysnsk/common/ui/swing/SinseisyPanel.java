/*
 * Swing panel where a user types or picks a pension applicant's staff number and sees the matching
 * staff member's name next to it. The text field, help search button and name label are created
 * lazily at fixed positions, and the button writes into that same field and label. Every lookup
 * goes through loadKyosy, which runs on setStaffNo, on focus loss and whenever getKyosyoid is
 * read, so reading the ID repeats the lookup and refreshes the label. The framework maps the
 * internal staff ID to and from beans under names held in nameHelper, and verify checks the typed
 * number against the staff and applicant services.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.app.HelpSsyfAppService;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.bean.HelpSsyfFindByStaffNoRequest;
import com.belnonex.campus.system.ysnsk.common.help.ssyf.ui.swing.HelpSsyfSearchButton;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 年金申請者検索のパネルクラスです。
 */
public class SinseisyPanel extends CPanel
                          implements StateClearable, 
                                     RequestMapper,
                                     ResponseMapper,
                                     StateVerifiable {
    private static final long serialVersionUID = 7587404181093600998L;
    private static final Logger logger = Logger.getLogger(SinseisyPanel.class);

    /**
     * Shows the found staff member's name in black, or an error message in red; the help search
     * button also writes into it.
     */
    private CLabel kyosyNameLabel;

    private CTextField staffNoTextField;
    private HelpSsyfSearchButton helpSsyfSearchButton;

    /**
     * When true, loadKyosy also rejects a number that is not the logged-in user's own unless the
     * applicant help service finds it; verify ignores this flag.
     */
    private boolean kengenflg;

    /**
     * RequestMapper / ResponseMapper用プロパティ名ヘルパー。
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * 年金申請者検索パネルを構築します。
     */
    public SinseisyPanel() {
        super();
        initialize();
    }

    /**
     * このコンポーネントの初期化処理を行います。
     * 
     * 各コンポーネントを絶対位置により配置します。
     */
    protected void initialize() {
        // Positions are absolute: field at x 0 with width 75, button at 81 with width 21, label at
        // 108 with width 116, so the label ends at x 224 inside the 288-wide panel.
        this.setSize(288, 21);
        this.add(getStaffNoTextField(), null);
        this.add(getHelpKyofSearchButton(), null);
        this.add(getKyosyNameLabel(), null);
    }

    /**
     * 年金申請者コードを取得します。
     * 
     * @return staffno 年金申請者コード
     */
    public String getStaffNo() {
        return getStaffNoTextField().getText();
    }

    /**
     * 年金申請者コードを設定します。
     * 
     * 年金申請者コードに該当する教職員が存在していた場合には、名称もセットされます。
     * 
     * @param staffno 年金申請者コード
     */
    public void setStaffNo(String staffno) {
        // Setting the text triggers a lookup at once, so callers get the name label updated
        // without waiting for focus loss.
        getStaffNoTextField().setText(staffno);
        loadKyosy();
    }

    /**
     * 年金申請者をロードします。
     * 
     * @return 年金申請者を一意に識別するID
     */
    protected Integer loadKyosy() {

        // Stays null unless a staff member is found and accepted, so null means empty input,
        // unknown number or rejected applicant.
        Integer kyosyoid = null;
        Kyosy kyosy = null;
        if (StringUtil.notEmpty(getStaffNo())) {
            kyosy = findUniqueKyosyByStaffNo(getStaffNo());
            if (kyosy != null) {
                // This evaluates to true only when the flag is set, the number differs from the
                // login user's staff number and the applicant service reports no match; the
                // service calls are skipped otherwise.
                if(isKengenflg() && (!isKengenflg() || !getStaffNo().equals(getLoginUserStaffNo())) && !getHelpSsyfAppService().isSinsesyExist(getSinseisyRequest())) {

                    getKyosyNameLabel().setForeground(Color.RED);
                    getKyosyNameLabel().setText(MessageManager.getMessage("sinseisypanel.error.nodata" ,MessageLevel.ERROR));
                }else {
                    getKyosyNameLabel().setForeground(Color.BLACK);
                    getKyosyNameLabel().setText(kyosy.getKojin().getShimeiC());
                    // Only this branch yields a non-null ID, which is what mappingToRequest writes
                    // out.
                    kyosyoid = kyosy.getKyosyoid();
                }
            } else {
                getKyosyNameLabel().setForeground(Color.RED);
                getKyosyNameLabel().setText(MessageManager.getMessage("sinseisypanel.error.nodata" ,MessageLevel.ERROR));
            }
            // Logs the typed number with the resulting ID, which is null on the error paths.
            logger.debug("in Kyosy staffno=[%s], kyosyoid=[%s]", getStaffNo(), kyosyoid);
        } else {
            // An empty field clears the label and returns null without any service call.
            getKyosyNameLabel().setText(null);
        }

        return kyosyoid;
    }

    /**
     * 年金申請者コードテキストフィールドを取得します。
     * 
     * @return 年金申請者コードテキストフィールド
     */
    public CTextField getStaffNoTextField() {
        if (staffNoTextField == null) {
            staffNoTextField = new CTextField();
            staffNoTextField.setSize(new Dimension(75, 21));
            staffNoTextField.setLocation(new Point(0, 0));
            // Input is limited to ASCII and 10 characters; the mapping name sinseisy ties the
            // field to that property.
            staffNoTextField.setAsciiInputMode(true);
            staffNoTextField.setLimitLength(10);
            staffNoTextField.setMappingPropertyName("sinseisy");
            // The listener is added only inside the null check, so it is registered once however
            // often this getter runs.
            staffNoTextField.addFocusListener(getStaffNoTextFieldFocusAdapter());
        }
        return staffNoTextField;
    }

    /**
     * 年金申請者コードテキストに対して フォーカスアダプタを返します。
     * 
     * @return 年金申請者コードテキストに対するフォーカスアダプタ
     */
    protected FocusAdapter getStaffNoTextFieldFocusAdapter() {
        // A new adapter is built on each call; the only shown caller is the lazy field setup.
        FocusAdapter focusAdapter = new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                // loadKyosy has already set the label; this repeats the colour and, for a
                // non-empty number without a result, the red error text.
                if (loadKyosy() != null) {
                    getKyosyNameLabel().setForeground(Color.BLACK);
                } else {
                    if (StringUtil.notEmpty(getStaffNo())) {
                        getKyosyNameLabel().setForeground(Color.RED);
                        getKyosyNameLabel().setText(MessageManager.getMessage("sinseisypanel.error.nodata" ,MessageLevel.ERROR));
                    }
                }
            }
        };
        return focusAdapter;
    }

    /**
     * 年金申請者用の検索ボタンを取得します。
     * 
     * @return 年金申請者用の検索ボタン
     */
    protected HelpSsyfSearchButton getHelpKyofSearchButton() {
        if (helpSsyfSearchButton == null) {
            helpSsyfSearchButton = new HelpSsyfSearchButton();
            // Single selection keeps the help dialog to one applicant, matching the single text
            // field.
            helpSsyfSearchButton.setMultiSelection(false);
            helpSsyfSearchButton.setSize(new Dimension(21, 21));
            helpSsyfSearchButton.setLocation(new Point(81, 0));
            // Linking the button to the field and label lets a pick from the dialog fill both; the
            // lazy getters create them if needed, so call order does not matter.
            helpSsyfSearchButton.setTextComponent(getStaffNoTextField());
            helpSsyfSearchButton.setNameLabel(getKyosyNameLabel());
        }
        return helpSsyfSearchButton;
    }

    /**
     * 教職員名ラベルを取得します。
     * 
     * @return 教職員名ラベル
     */
    protected CLabel getKyosyNameLabel() {
        if (kyosyNameLabel == null) {
            kyosyNameLabel = new CLabel();
            kyosyNameLabel.setText("");
            kyosyNameLabel.setSize(new Dimension(116, 21));
            kyosyNameLabel.setLocation(new Point(108, 0));
        }
        return kyosyNameLabel;
    }

    /**
     * このコンポーネントの保持する全てのコンポーネントをクリアします。
     * 
     * {@inheritDoc}
     */
    public void clear() {
        getStaffNoTextField().setText("");
        getKyosyNameLabel().setText("");
        // Resets the panel's name from the message for kyosy.staffNo.
        setName(MessageManager.getMessage("kyosy.staffNo"));
    }

    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // getKyosyoid reruns loadKyosy, so the value written is a fresh lookup of the current text
        // and may be null.
        PropertyUtil.setProperty(request, nameHelper.getAvailableMappingToPropertyName(), getKyosyoid());
        return request;
    }

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The response property is read as an Integer; setKyosyoId then turns it back into a staff
        // number in the field.
        Integer kyosyoId = (Integer) nameHelper.getFromResponse(response, Integer.class);
        setKyosyoId(kyosyoId);
        return response;
    }

    /**
     * 教職員を職員番号で取得します。
     * 
     * @param staffNo 教職員コード
     * 
     * @return 該当教職員、もしくは null
     * 
     * @throws IllegalArgumentException 引数に null を指定した場合
     */
    protected Kyosy findUniqueKyosyByStaffNo(String staffNo) {
        Assert.notNull(staffNo, "staffNo\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // The service is fetched from the registry on each call, so there is no cached instance in
        // the panel.
        Kyosy resultKyosy = getKyosyAppService().findUniqueKyosyByStaffNo(staffNo);

        if (resultKyosy == null) {
            return null;
        }

        return resultKyosy;
    }

    /**
     * 年金申請者一意識別IDを設定します。
     * 
     * 年金申請者一意識別IDに該当する教職員が存在する場合、 年金申請者を検索し、その教職員情報をセットします。
     * 
     * @param kyosyoId 年金申請者一意識別ID
     */
    public void setKyosyoId(Integer kyosyoId) {
        Kyosy kyosy = null;
        // A null ID skips the lookup and falls through to clearing the field.
        if (kyosyoId != null) {
            kyosy = findUniqueKyosyByKyosyoId(kyosyoId);
        }

        if (kyosy != null) {
            // For example, an ID that resolves to a staff member with number 00123 puts 00123 in
            // the field, which runs loadKyosy and fills the name label.
            setStaffNo(kyosy.getStaffNo());
            // Forced black after loadKyosy has already coloured the label.
            getKyosyNameLabel().setForeground(Color.BLACK);
        } else {
            // No staff member for the ID leaves the field empty, which also clears the label
            // through loadKyosy.
            setStaffNo("");
            if (StringUtil.notEmpty(getStaffNo())) {
                getKyosyNameLabel().setForeground(Color.RED);
                getKyosyNameLabel().setText(MessageManager.getMessage("sinseisypanel.error.nodata" ,MessageLevel.ERROR));
            }
        }
    }

    /**
     * 年金申請者を一意識別IDで検索します。
     * 
     * @param kyosyoId 年金申請者一意識別ID
     * @return 該当年金申請者、もしくは null
     */
    protected Kyosy findUniqueKyosyByKyosyoId(Integer kyosyoId) {
        Assert.notNull(kyosyoId, "kyosyoId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

        // Looks up the service directly from the registry instead of through getKyosyAppService,
        // with the same result.
        KyosyAppService service = ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
        Kyosy resultKyosy = service.findUniqueKyosyByKyosyoId(kyosyoId);

        if (resultKyosy == null) {
            return null;
        }

        return resultKyosy;
    }

    /**
     * このコンポーネントの保持する全てのコンポーネントの状態整合性を検証します。
     * 
     * {@inheritDoc}
     */
    public boolean verify(MessageViewer messageViewer) {
        // A disabled field is treated as valid without any checks.
        if (getStaffNoTextField().isEnabled() == false) {
            return true;
        }
        // Child components are verified first; any failure there stops before the service checks.
        if (!SwingUtil.verifyStates(messageViewer, getComponents())) {
            return false;
        }
        // Empty input passes this step; a number unknown to the staff service adds a not-found
        // error naming the field and its text.
        if (StringUtil.notEmpty(getStaffNo()) && !getKyosyAppService().isKyosyExist(getStaffNo())) {
            addErrorMessage(getStaffNoTextField(), MessageManager
                    .getMessage("input.notfound.message"), getStaffNoTextField().getName(), getStaffNoTextField()
                    .getText());
            return false;
        }
        // Unlike loadKyosy, this applicant check does not depend on kengenflg: any non-empty
        // number other than the login user's own must be found by the help service.
        if(StringUtil.notEmpty(getStaffNo()) && !getStaffNo().equals(getLoginUserStaffNo()) && !getHelpSsyfAppService().isSinsesyExist(getSinseisyRequest())) {

            addErrorMessage(getStaffNoTextField(), MessageManager.getMessage("sinseisypanel.msg.kgerror"), getStaffNoTextField().getName(), getStaffNoTextField().getText());
            return false;
        }

        return true;
    }

    public String getLoginUserStaffNo() {
        // The current user is cast to KikanUser; its personal ID is mapped to a staff ID and then
        // to the staff member whose number is returned.
        KikanUser user = (KikanUser) UserManager.get();
        Integer kyosyoId = getYsnskComAppService().findKyosyoidByKojinId(user.getKojinId());
        Kyosy kyosy = getKyosyAppService().findUniqueKyosyByKyosyoId(kyosyoId);
        return kyosy.getStaffNo();
    }
    
    public Integer getKyosyoid() {
        // Not a stored value: each call repeats the full lookup, including service calls and label
        // updates.
        return loadKyosy();
    }

    /**
     * 職員番号による年金申請者検索条件を取得します。
     * 
     * @return 年金申請者検索条件
     */
    protected HelpSsyfFindByStaffNoRequest getSinseisyRequest() {
        HelpSsyfFindByStaffNoRequest request = new HelpSsyfFindByStaffNoRequest();
        request.setStaffNo(getStaffNo());
        // The request carries the search button's current ysfindkn and yakuwacd list, so changing
        // those settings changes which numbers count as valid applicants.
        request.setYsfindkn(getHelpKyofSearchButton().getYsfindkn());
        request.setYakuwacdList(getHelpKyofSearchButton().getYakuwacdList());
        return request;
    }

    /**
     * マッピングプロパティ名を設定します。
     * 
     * <p>
     * マッピングプロパティ名はリクエストからレスポンスまで
     * 同一のプロパティ名を使用する場合に適用できます。
     * </p>
     * 
     * <pre>
     * 例1 : "aaa" を設定した場合
     * aaa = setObject1();
     * aaa = setObject2();
     * </pre>
     * 
     * @param mappingPropertyName マッピングプロパティ名
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        // Mapping names live in nameHelper, which mappingToRequest and mappingFromResponse
        // consult.
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピングプロパティ名を取得します。
     * 
     * <p>
     * マッピングプロパティ名はリクエストからレスポンスまで
     * 同一のプロパティ名を使用する場合に適用できます。
     * </p>
     * 
     * <pre>
     * 例1 : "aaa" を設定した場合
     * aaa = setObject1();
     * aaa = setObject2();
     * </pre>
     * 
     * @return マッピングプロパティ名
     */
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

    /**
     * リクエストにマッピングするプロパティ名を取得します。
     * 
     * @return リクエストにマッピングするプロパティ名
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /**
     * リクエストにマッピングするプロパティ名を設定します。
     * 
     * @param mappingPropertyNameTo リクエストにマッピングするプロパティ名
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * レスポンスからマッピングするプロパティ名を取得します。
     * 
     * @return レスポンスからマッピングするプロパティ名
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /**
     * レスポンスからマッピングするプロパティ名を設定します。
     * 
     * @param mappingPropertyNameFrom レスポンスからマッピングするプロパティ名
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * 教職員アプリケーションサービスを取得します。
     * 
     * @return 教職員アプリケーションサービス
     */
    protected KyosyAppService getKyosyAppService() {
        return ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
    }

    /**
     * 年金申請者用HELP機能のアプリケーションサービスを取得します
     * 
     * @return 年金申請者用HELPのアプリケーションサービス
     */
    protected HelpSsyfAppService getHelpSsyfAppService() {
        // Each service getter asks the registry again on every call.
        return ApplicationServiceRegistry.getServiceObject(HelpSsyfAppService.class);
    }

    protected YsnskComAppService getYsnskComAppService() {
        return ApplicationServiceRegistry.getServiceObject(YsnskComAppService.class);
    }
    
    /**
     * ヘルプ画面のタイトルを指定します。
     * 
     * @param helpDialogTitle ヘルプ画面のタイトル
     */
    public void setHelpDialogTitle(String helpDialogTitle) {
        // Passed straight to the search button.
        getHelpKyofSearchButton().setHelpDialogTitle(helpDialogTitle);
    }

    public boolean isKengenflg() {
        return kengenflg;
    }

    public void setKengenflg(boolean kengenflg) {
        // Takes effect on the next lookup; the current label is not refreshed here.
        this.kengenflg = kengenflg;
    }
}
