/*
 * Edits two extra attributes of a code: a message type in cdkan01 and a mail id in cdkan02. The
 * message type is chosen from MESSAGE_SYUBETSU kubun values, filtered by the installed systems and
 * the operating settings. Values move between the components and request or response objects
 * through SwingUtil, and each component's mapping property name ties it to a Code property.
 * mappingFromResponse fills the screen and then takes a snapshot of the shown values, which
 * isChanged compares against later. verify runs the component checks first, and only then asks
 * MailAppService whether a non-empty mail id exists.
 */
package com.belnonex.campus.system.wbase.wbsk.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.common.wbase.KubunWbaseCategory;
import com.belnonex.campus.domain.mail.app.MailAppService;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * メッセージ種別コード画面の個別管理タブです。
 * 
 *
 */
public class MsgsyucdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker,
        StateVerifiable {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = -5035604660512985028L;

    /** サービス種別：Web */
    private static final String WEB_OPTION = "WEB";

    /** 運用プロパティ：連携キー */
    private static final String UNPRP_KEY_RENKEI_WKYMU = "renkeiWkymu";

    /** メッセージ種別ラベル */
    private CItemLabel msgsyuknItemLabel;
    /** メッセージ種別コンボボックス */
    private KubunComboBox msgsyuknComboBox;
    /** MailId ラベル */
    private CItemLabel mailIdItemLabel;
    /** MailId テキストフィールド */
    private CTextField mailIdTextField;

    /** 状態変更チェッカー */
    private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタです。
     */
    public MsgsyucdKanriPanel() {
        super();
        initialize();
    }

    /**
     * 初期化処理を行います。
     */
    protected void initialize() {
        // Each getter builds its component on its first call, so adding them here creates all four
        // in this order.
        setSize(new Dimension(705, 120));
        add(getMsgsyuknItemLabel());
        add(getMsgsyuknComboBox());
        add(getMailIdItemLabel());
        add(getMailIdTextField());
    }

    /**
     * メッセージ種別表示ラベルを返します。
     * 
     * @return メッセージ種別表示ラベル
     */
    protected CItemLabel getMsgsyuknItemLabel() {
        if (msgsyuknItemLabel == null) {
            msgsyuknItemLabel = new CItemLabel();
            msgsyuknItemLabel.setLocation(new Point(6, 9));
            msgsyuknItemLabel.setSize(new Dimension(111, 21));
            msgsyuknItemLabel.setMessage("wbskcodu.ilabel.msgsyukn");
        }
        return msgsyuknItemLabel;
    }

    /**
     * メッセージ種別コンボボックスを返します。
     * 
     * @return メッセージ種別コンボボックス
     */
    protected KubunComboBox getMsgsyuknComboBox() {
        if (msgsyuknComboBox == null) {
            msgsyuknComboBox = new KubunComboBox();
            msgsyuknComboBox.setLocation(new Point(123, 9));
            msgsyuknComboBox.setSize(new Dimension(291, 21));
            msgsyuknComboBox.setMappingPropertyName("cdkan01");
            // The combo box takes the label text as its name, so calling the label getter here
            // builds the label first if needed.
            msgsyuknComboBox.setName(getMsgsyuknItemLabel().getText());
            msgsyuknComboBox.setKubunCategory(KubunWbaseCategory.MESSAGE_SYUBETSU, new Filter<Kubun>() {

                /**
                 * @see com.belnonex.campus.framework.util.Filter#accept(java.lang.Object)
                 */
                @Override
                public boolean accept(Kubun kubun) {
                    // The environment is read on each accept call, so the filter uses the settings
                    // current at that moment.
                    EnvProperties prp = UserManager.get().getEnv();
                    // MESSAGE_SYUBETSU_SYUSYOKU_OSHIRASE is hidden unless system SYSTEM_SU is
                    // installed with the WEB option.
                    if (KubunWbase.MESSAGE_SYUBETSU_SYUSYOKU_OSHIRASE.equals(kubun)
                            && !SystemInstallUtil.existSystem(KubunCommon.SYSTEM_SU, WEB_OPTION)) {
                        return false;
                    }
                    // MESSAGE_SYUBETSU_JYUGYOU is kept only when the UNYOU_JIKANWARI settings hold
                    // key renkeiWkymu with a value equal to FLAG_ON; a missing key or any other
                    // value hides it.
                    if (KubunWbase.MESSAGE_SYUBETSU_JYUGYOU.equals(kubun)
                            && (!prp.hasKey(KubunCommon.UNYOU_JIKANWARI, UNPRP_KEY_RENKEI_WKYMU)
                                    || !KubunCommon.FLAG_ON.valueEquals(prp.getString(KubunCommon.UNYOU_JIKANWARI,
                                            UNPRP_KEY_RENKEI_WKYMU)))) {
                        return false;
                    }
                    // Every other kubun of the category is offered.
                    return true;
                }
            });
            msgsyuknComboBox.setInputRequired(true);
            // An empty first entry lets the box start with nothing chosen, while setInputRequired
            // marks a choice as mandatory.
            msgsyuknComboBox.setDisplayFirstEmptyItem(true);
        }
        return msgsyuknComboBox;
    }

    /**
     * MailIdラベルを返します。
     * 
     * @return MailIdラベル
     */
    public CItemLabel getMailIdItemLabel() {
        if (this.mailIdItemLabel == null) {
            this.mailIdItemLabel = new CItemLabel();
            this.mailIdItemLabel.setMessage("wbskcodu.ilabel.mailid");
            this.mailIdItemLabel.setLocation(new Point(6, 36));
            this.mailIdItemLabel.setSize(new Dimension(111, 21));
        }
        return this.mailIdItemLabel;
    }

    /**
     * MailIdテキストボックスを返します。
     * 
     * @return MailIdテキストボックス
     */
    protected CTextField getMailIdTextField() {
        if (this.mailIdTextField == null) {
            this.mailIdTextField = new CTextField();
            this.mailIdTextField.setBounds(new Rectangle(123, 36, 75, 21));
            this.mailIdTextField.setName(this.getMailIdItemLabel().getText());
            this.mailIdTextField.setMappingPropertyName("cdkan02");
            // The mail id is limited to ASCII input of at most 10 characters, and verify then
            // looks it up.
            this.mailIdTextField.setAsciiInputMode(true);
            this.mailIdTextField.setCheckAsciiChars(true);
            this.mailIdTextField.setLimitLength(10);
        }
        return this.mailIdTextField;
    }

    /**
     * 画面に表示されている画面項目の値をリクエストにマッピングして返します。
     * 
     * @param <T> リクエスト
     * @param request リクエスト
     * @return リクエスト
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Copies the values of this panel's components into request and casts the result back to
        // the caller's type, hence the unchecked warning suppression.
        return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
    }

    /**
     * レスポンスの値を画面項目にマッピングします。
     * 
     * @param <T> レスポンス
     * @param response レスポンス
     * @return レスポンス
     * @throws IllegalArgumentException IllegalArgumentException
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
        // A new checker replaces the old one on each load, so changes are measured against the
        // most recently loaded values.
        this.stateChangedChecker = new BeanStateChangedChecker<Code>();
        // Only cdkan01 is compared, so editing the mail id alone does not make isChanged return
        // true.
        this.stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
        // The snapshot is read back from the screen right after mapping, so it holds the values as
        // displayed, not the response object itself.
        this.stateChangedChecker.setBeforeBean(this.getPresentCode());
        return response;
    }

    /**
     * 画面の状態が変更されているかどうかを返します。
     * 
     * @return 画面の状態が変更されているかを判定します
     */
    public boolean isChanged() {
        return this.stateChangedChecker.isChanged(this.getPresentCode());
    }

    /**
     * 画面のコンポーネントの状態をチェックします。
     * 
     * @param messageViewer メッセージ表示クラス
     * @return 正常な場合trueを返します。
     */
    public boolean verify(MessageViewer messageViewer) {
        // The mail lookup runs only when the component checks passed and the field is not empty,
        // so an empty mail id is accepted without a service call.
        boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());
        if (result && StringUtil.notEmpty(this.getMailIdTextField().getText())
                && !this.getMailAppService().existsMailByMailId(this.getMailIdTextField().getText())) {
            // For example, an unknown id M001 adds the notFoundMail message on the text field with
            // M001 as its argument, and verify returns false.
            this.addErrorMessage(this.getMailIdTextField(),
                    MessageManager.getMessage("wbskcodu.error.notFoundMail"), this.getMailIdTextField().getText());
            result = false;
        }
        return result;
    }

    /**
     * 画面の表示情報を取得します。
     * 
     * @return マッピングされた画面情報
     */
    public Code getPresentCode() {
        // A fresh Code is filled on each call, so every result is a separate snapshot of the
        // screen.
        return this.mappingToRequest(new Code());
    }

    /**
     * メール情報を表すアプリケーションサービスを取得します。
     * 
     * @return メール情報を表すアプリケーションサービス
     */
    protected MailAppService getMailAppService() {
        // The service is looked up from the registry on every call rather than kept in a field.
        return (MailAppService) ApplicationServiceRegistry.getServiceObject(MailAppService.class);
    }
}
