/*
 * Builds a composite input for one code of kind codeKn: a HojnCodeSinglePanel text field with its
 * search button on the left, and a CLabel showing the code's name on the right. When focus leaves
 * the field, or after response mapping, the typed code is looked up through
 * HojnCodeAppService.findCodeWithAuthority. The label then shows the name in black, or an error
 * message in red. verify() runs the same lookup for validation. The text captured on focus gain,
 * kept in beforeData, lets a lookup be skipped when the text has not changed.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.bean.FindCodeWithAuthorityRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.hojin.common.app.HojnCodeAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 * 法人共通用コードパネルクラスです。<br/>
 * このコンポーネントで主に使用されるのは マッピング対象プロパティです。<br/>
 * <br/>
 * コードの検索ダイアログボックスを開くためにこのコンポーネントが利用する既定のタイトルは、
 * {@link MessageManager} から文字列 <b><code>hojncodepanel.title.code</code></b> をキーにして取得した文字列となります。<br/>
 * <br/>
 * このコンポーネントを利用する場合は、コードの区分を指定する必要があります。<br/>
 * コードの区分は コンストラクタか {@link #setCodeKn(Kubun)} メソッドで指定する事ができます。<br/>
 * <br/>
 * 検索ダイアログボックスが開くときのタイトルは、 {@link #getCodeTitle()} で取得した文字列が使用されます。<br/>
 * 
 */
public class HojnCodePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = 163453228402109902L;
    
    /** コード検索用のパネルです。 */
    private HojnCodeSinglePanel singlePanel;
    
    /** コード名を格納するラベルです。 */
    private CLabel codnamLabel;

    /** コードの区分を保持します。 */
    private Kubun codeKn;
    
    /** 検索ダイアログにタイトルとして設定する文字列を保持します。 */
    private String codeTitle;
    
    /** フォーカス更新前チェック用変数 */
    private String beforeData;

    /** 管理区分を保持します。 */
    private Kubun mangrKn;
    
    /**
     * 引数付きコンストラクタ<br/>
     * 
     * <b>備考：</b><br/>
     * ここでは、コードの区分を指定することができます。<br/>
     * 
     * 
     * @param codeKn このコンポーネントが使用するコードの区分を指定します。
     */
    public HojnCodePanel(Kubun codeKn) {
        // The search dialog title defaults to the message looked up under
        // "hojncodepanel.title.code".
        initialize(codeKn, MessageManager.getMessage("hojncodepanel.title.code"));
    }

    /**
     * 引数付きコンストラクタ<br/>
     * 
     * <b>備考：</b><br/>
     * ここでは、コードの区分と説明を指定することができます。<br/>
     * 
     * 
     * @param codeKn このコンポーネントが使用するコードの区分を指定します。
     * 
     * @param codeTitle コードの種類を表す日本語文字列。<br/>
     * この日本語文字列は入力欄の名前に設定され、コードの検索ダイアログのタイトルにも使用されます。
     */
    public HojnCodePanel(Kubun codeKn, String codeTitle) {
        initialize(codeKn, codeTitle);
    }

    protected void initialize(Kubun codeKn, String codeTitle) {
        // codeKn and codeTitle must be stored before getSinglePanel() first runs. The lazy builder
        // reads them for the field name and the dialog title. Later calls to the setters do not
        // update a search button that has already been built.
        setCodeKn(codeKn);
        setCodeTitle(codeTitle);

        // The 201-pixel width fits the field at x 0–105 and the label at x 108–201 (108 + 93).
        this.setSize(201, 21);
        this.add(getSinglePanel());
        this.add(getCodnamLabel());
    }

    public HojnCodeSinglePanel getSinglePanel() {
        // The panel is built once on first access, together with its focus listener and
        // search-button setup.
        if (singlePanel == null) {
            singlePanel = new HojnCodeSinglePanel();
            singlePanel.setBounds(new Rectangle(0, 0, 105, 21));
            // The field name becomes the first argument of the not-found message in verify().
            singlePanel.getInputTextField().setName(getCodeTitle());
            singlePanel.getInputTextField().addFocusListener(new FocusAdapter() {
                /**
                 * {@inheritDoc}
                 * 
                 * @see java.awt.event.FocusAdapter#focusGained(java.awt.event.FocusEvent)
                 */
                @Override
                public void focusGained(FocusEvent e) {
                    super.focusGained(e);
                    // Records the text when editing starts, so that focusLost can tell whether it
                    // changed.
                    setBeforeData(singlePanel.getInputTextField().getText());
                }

                /**
                 * {@inheritDoc}
                 * 
                 * @see java.awt.event.FocusAdapter#focusLost(java.awt.event.FocusEvent)
                 */
                @Override
                public void focusLost(FocusEvent e) {
                    mappingKounamC();
                }

            });
            // The search button is given this panel's name label.
            singlePanel.getSearchButton().setCLabel(getCodnamLabel());
            singlePanel.getSearchButton().setDialogTitle(getCodeTitle(), getCodeKn());
        }
        return singlePanel;
    }

    public CLabel getCodnamLabel() {
        if (codnamLabel == null) {
            codnamLabel = new CLabel();
            codnamLabel.setBounds(new Rectangle(108, 0, 93, 21));
            // By default, "codnamR" is the property read in response mapping and written in
            // mappingToRequest.
            codnamLabel.setMappingFromPropertyName("codnamR");
        }
        return codnamLabel;
    }

    public Kubun getCodeKn() {
        return codeKn;
    }

    public void setCodeKn(Kubun codeKn) {
        this.codeKn = codeKn;
    }

    public String getCodeTitle() {
        return codeTitle;
    }

    public void setCodeTitle(String codeTitle) {
        this.codeTitle = codeTitle;
    }
    
    public String getBeforeData() {
        return beforeData;
    }

    public void setBeforeData(String beforeData) {
        this.beforeData = beforeData;
    }

    public Kubun getMangrKn() {
        return mangrKn;
    }
    public void setMangrKn(Kubun mangrKn) {
        this.mangrKn = mangrKn;
        // Uses the singlePanel field directly, which relies on initialize() having built it.
        // mangrKn is also read later by getUnprpString.
        this.singlePanel.setMangrKn(mangrKn);
    }

    /**
     * 入力内容を検証します。入力されたコードが存在しない場合はエラーメッセージを追加します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {
        boolean result = true;

        // Child component checks run first. The &= lets both checks run, so their messages
        // accumulate.
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // An empty field skips the lookup, so no input passes this check.
        if (StringUtil.notEmpty(getSinglePanel().getInputTextField().getText())) {

            Code code = findCode(getSinglePanel().getInputTextField().getText());
            if (code == null) {
                // The message is filled with the field's name and the text that was not found.
                MessageUtil.addErrorMessage(messageViewer, getSinglePanel().getInputTextField(), MessageManager.getMessage("input.notfound.message", getSinglePanel().getInputTextField().getName(), getSinglePanel().getInputTextField().getText()));
                result &= false;
            }
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    public void clear() {
        SwingUtil.clearState(getSinglePanel().getInputTextField());
        getCodnamLabel().setText("");
    }

    /**
     * {@inheritDoc}
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentToRequest(request, getSinglePanel().getInputTextField());

        // The text currently shown in the name label is written under the label's mapping property
        // name.
        PropertyUtil.setProperty(request, getCodnamLabel().getMappingFromPropertyName(), getCodnamR(), true);
        return request;
    }

    /**
     * レスポンスからコードとコード名を設定し、名称を再取得します。
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Fills both the field and the label from the response, then refreshes the name.
        SwingUtil.mappingComponentsFromResponse(response, getSinglePanel().getInputTextField(), getCodnamLabel());
        // Suppose beforeData is "001" from the last focus and the response sets "001": the lookup
        // is skipped and the label keeps the mapped name. If the response sets "002", the lookup
        // runs and overwrites the label.
        mappingKounamC();
        return response;
    }

    /**
     * マッピングプロパティ名を設定します。空の引数は無視されます。
     * 
     * @param codeNo コード番号のプロパティ名
     * 
     * @param codnamR コード名のプロパティ名
     */
    public void setMappingPropertyName(String codeNo, String codnamR) {
        // A null or empty argument leaves that current property name unchanged.
        if (!StringUtil.isEmpty(codeNo)) {
            getSinglePanel().getInputTextField().setMappingPropertyName(codeNo);
        }

        if (!StringUtil.isEmpty(codnamR)) {
            getCodnamLabel().setMappingFromPropertyName(codnamR);
        }
    }

    public boolean isCodeNoHelpButtonVisible() {
        return getSinglePanel().getSearchButton().isVisible();
    }

    /**
     * Despite its name, the parameter controls the search button's visibility.
     */
    public void setCodeNoHelpButtonVisible(boolean codeNoHelpButtonEnable) {
        getSinglePanel().getSearchButton().setVisible(codeNoHelpButtonEnable);
    }

    /**
     * 入力されたコード番号を取得します。
     * 
     * @return the codeNo
     */
    public String getCodeNo() {
        return getSinglePanel().getInputTextField().getText();
    }

    /**
     * コード番号を設定します。
     * 
     * @param codeNo the codeNo to set
     */
    public void setCodeNo(String codeNo) {
        getSinglePanel().getInputTextField().setText(codeNo);
    }

    /**
     * 表示中のコード名を取得します。
     * 
     * @return the codnamR
     */
    public String getCodnamR() {
        return getCodnamLabel().getText();
    }

    /**
     * コード名を設定します。
     * 
     * @param codnamC the codnamR to set
     */
    public void setCodnamR(String codnamC) {
        getCodnamLabel().setMessage(codnamC);
    }

    /**
     * コードをＤＢから取得します。<br/>
     * 
     * @param codeNo
     * @return コードレコード。存在しない場合は <code>null</code>
     */
    protected Code findCode(String codeNo) {
        // Callers pass the field text only after checking it is non-empty.
        Assert.notNull(codeNo, "codeNoにnullを指定することはできません");

        FindCodeWithAuthorityRequest request = new FindCodeWithAuthorityRequest();
        // codeKn must be set, because getValue() is called on it.
        request.setCodeKn(getCodeKn().getValue());
        request.setCodeNo(codeNo);

        // Only the staff-department code kind narrows the lookup by user and department data.
        // Every other kind is looked up by kind and number alone.
        if (KubunCommon.CODE_SYOKUINBUSYO.equals(getCodeKn())) {
            // 部署別権限を絞り込むための条件を設定
            request.setBsykgskn(getUnprpString("bsykgskn", KubunHojin.TAIHTIKN_NO.getValue()));
            // The user-department value falls back to the flag-off value when the environment
            // lacks it.
            request.setUsrbsykn(getUnprpString("usrbsykn", KubunCommon.FLAG_OFF.getValue()));
            
            // The current user must be a KikanUser, or this cast throws ClassCastException.
            KikanUser user = (KikanUser) UserManager.get();
            request.setYakuwacdList(user.getYakuwacdList());
            request.setKinounam(user.getKinounam());
            request.setKyosyoid(user.getTaisyId());
        }
        // The service is fetched on every call, so each changed focus loss costs one lookup.
        HojnCodeAppService service = ApplicationServiceRegistry.getServiceObject(HojnCodeAppService.class);
        return service.findCodeWithAuthority(request);
    }

    /**
     * ユーザ環境から管理区分に応じたプロパティ値を取得します。
     * 
     * @param prpnam プロパティ名
     * @param defvalue デフォルト値
     * @return ユーザ環境から取得した値
     */
    protected String getUnprpString(String prpnam, String defvalue) {
        // The environment key is the current mangrKn, passed through even when it is null.
        return UserManager.get().getEnv().getString(getMangrKn(), prpnam, defvalue);
    }

    /**
     * 名称の設定をします。
     * 
     */
    protected void mappingKounamC() {

        // An empty field clears the name without querying the service.
        if (StringUtil.isEmpty(getSinglePanel().getInputTextField().getText())) {
            setCodnamR("");
            return;
        }

        // 前回と同じ場合は何もしない。
        if (StringUtil.nullToEmpty(getBeforeData()).equals(getSinglePanel().getInputTextField().getText())) {
            // A null beforeData counts as empty. If the text is unchanged since focus was gained,
            // the label is left as it is.
            return;
        }

        Code code = findCode(getSinglePanel().getInputTextField().getText());

        if (code != null) {
            // The colour is reset on every hit, so an earlier red error does not persist.
            getCodnamLabel().setForeground(Color.BLACK);
            setCodnamR(code.getCodnamR());
        } else {
            getCodnamLabel().setForeground(Color.RED);
            setCodnamR(MessageManager.getMessage("hojncodepanel.error.nodata", MessageLevel.ERROR));
        }
    }
}
