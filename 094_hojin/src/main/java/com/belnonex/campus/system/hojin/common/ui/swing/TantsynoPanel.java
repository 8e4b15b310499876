/*
 * Combines a staff-code entry field with a search button (TantsynoSinglePanel) and a label that
 * shows the staff name found for the code. When the field gains focus, its text is saved. When it
 * loses focus, mappingTntnamR uses that saved text to decide whether to call the service through
 * findHTntsyName, which sends a FindHTntsyRequest built from the code, environment settings and
 * the logged-in user. The response from a successful lookup is kept on the search button. It is
 * shared state: mappingToRequest reads the staff kubun and ID from it, and verify and clear
 * replace it. Call setMangrKn before any lookup, because getUnprpString keys the environment
 * settings by that value.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyListResponse;
import com.belnonex.campus.domain.hojin.common.bean.FindHTntsyRequest;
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

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;

/**
 *<br><b>概
 *　要：</b>
 *<br>・　担当者についての入力項目サポートを行う。<br>
 *<b>規約参照：</b>
 *<br>　・　なし<br>
 *<b><b>クラス構成：</b></b><br>
 *<br>　・　なし<br>
 */
public class TantsynoPanel extends CPanel implements
    RequestMapper,
    ResponseMapper,
    StateVerifiable {

    private static final long serialVersionUID = 781519542998938750L;

    /** 入力支援パネル （担当者用）を保持するメンバ変数で、利用者の入力を支援する */
    private TantsynoSinglePanel singlePanel;

    /** 検索により取得した担当者名を格納するメンバ変数 */
    private CLabel tntnamRLabel;

    /** 前回入力値 */
    private String beforeData;

    /** 担当区他入力項目名称 */
    private String tantsyknName = "tantsykn";

    /** 担当者ID他入力項目名称 */
    private String tntsyIdName = "tntsyId";

    /**
     * Management kubun that getUnprpString uses as the section key when it reads environment
     * settings. It is set only through setMangrKn, which also passes it to the single panel's
     * search button.
     */
    private Kubun mangrKn;

    /**
     *　<b>概
     *　要：</b>
     *<br>・　コンストラクタ。画面項目の初期化を行う。<br>
     *<b>規約参照：</b>
     *<br>・　なし<br>
     */
    public TantsynoPanel() {
        super();
        // initialize creates the single panel and the name label through their lazy getters. Both
        // therefore exist once construction finishes, so later code such as setMangrKn can use
        // singlePanel directly.
        initialize();
    }

    /**
     *<b>概　要：</b>
     *<br>　　・　画面項目をＧＵＩに設定する。<br>
     *<b>規約参照：</b>
     *<br>　　・　なし<br>
     *<b>引数説明：</b>
     *<br>・　なし<br>
     *<b>戻り値説明：</b>
     *<br>・　なし<br>
     *<b>構造図位置：</b>
     *<br>・　なし<br>
     *<b>例     外：</b>
     *<br>・　なし<br>
     */
    protected void initialize() {

    	// サイズ
    	this.setSize(201, 21);
    	// The children span 0 to 201 pixels: the single panel covers 0–105 and the label covers
    	// 108–201. The preferred width of 288 is larger than the 201 given to setSize.
    	this.setPreferredSize(new Dimension(288, 21));

        // 入力支援パネル
        add(getSinglePanel());

        // 担当者名表示ラベル
        add(getTntnamRLabel());

    }

    /**
     * <br><b>概　要：</b>
     *<br>　　・　単一コード検索パネルの取得
     *<br><b>引数説明：</b>
     *<br>　　・　なし<br>
     *<br><b>戻り値説明：</b>
     *<br>　　・　TantsynoSinglePanelの値を返します。<br>
     */
    public TantsynoSinglePanel getSinglePanel() {

    	// Built only once, so the focus listener and the link to the name label are attached a
    	// single time however often the getter is called.
    	if (singlePanel == null) {

    	    // 入力支援パネルを生成
    	    singlePanel = new TantsynoSinglePanel();

    	    // サイズ、ロケーションの設定
    	    singlePanel.setBounds(new Rectangle(0, 0, 105, 21));

    	    // 入力フィールドの名称設定
            singlePanel.getInputTextField().setName(
                MessageManager.getMessage("担当者"));

    	    // 担当者名フォーカスリスナーの追加
    	    singlePanel.getInputTextField().addFocusListener(new FocusAdapter() {

                /**
                 *<b>概
                 *　要：</b>
                 *<br>・　フォーカス取得時の処理を行う。<br>
                 */
                public void focusGained(FocusEvent e) {

                    // The text is saved on focus gain so that mappingTntnamR, which runs on focus
                    // loss, can skip the service lookup when the user left the code unchanged.
                    super.focusGained(e);

                    // 入力支援コードの値を前回入力値として保持
                    setBeforeData(singlePanel.getInputTextField().getText());
                }

                /**
                 *<b>概
                 *　要：</b>
                 *<br>・　フォーカス喪失時の処理を行う。<br>
                 * @param e FocusEvent
                 */
                public void focusLost(FocusEvent e) {

                    // 担当者名の検索を実行
                	mappingTntnamR();
                }
            });

            // 紐づく担当者名ラベルの設定
            singlePanel.getSearchButton().setCLabel(getTntnamRLabel());
        }

        return singlePanel;
    }

    /**
     * <br><b>概　要：</b>
     *<br>　　・　担当者名ラベルの取得
     *<br><b>引数説明：</b>
     *<br>　　・　なし<br>
     *<br><b>戻り値説明：</b>
     *<br>　　・　tntnamRLabelの値を返します。<br>
     */
    public CLabel getTntnamRLabel() {

        // The label's bounds start at 108, three pixels right of the single panel's 105-pixel
        // width, and end at 201, matching the panel width. Its default mapping property "tntnamR"
        // can be replaced through setMappingPropertyName.
        if (tntnamRLabel == null) {

            // ラベルの生成
            tntnamRLabel = new CLabel();

            // サイズ、ロケーションの設定
            tntnamRLabel.setBounds(new Rectangle(108, 0, 93, 21));

            // マッピング先プロパティ名の設定（電文）
            tntnamRLabel.setMappingFromPropertyName("tntnamR");
        }

        return tntnamRLabel;
    }

    /**
     * <br><b>概　要：</b>
     *<br>　　・　前回入力値の取得
     *<br><b>引数説明：</b>
     *<br>　　・　なし<br>
     *<br><b>戻り値説明：</b>
     *<br>　　・　前回入力値を返します。<br>
     */
    public String getBeforeData() {

    	return beforeData;
    }

    /**
     * <br><b>概　要：</b>
     *<br>　　・　前回入力値の設定
     *<br><b>引数説明：</b>
     *<br>　　・　String beforeData 前回入力値<br>
     *<br><b>戻り値説明：</b>
     *<br>　　・　なし<br>
     */
    public void setBeforeData(String beforeData) {
    	this.beforeData = beforeData;
    }

    /**
     * 担当区他入力項目名称を戻します。
     *
     * @return 担当区他入力項目名称
     */
    protected String getTantsyknName() {
        return tantsyknName;
    }

    /**
     * 担当区他入力項目名称を設定します。
     *
     * @param tantsyknName
     *          担当区他入力項目名称
     */
    protected void setTantsyknName(String tantsyknName) {
        this.tantsyknName = tantsyknName;
    }

    /**
     * 担当者ID他入力項目名称を戻します。
     *
     * @return 担当者ID他入力項目名称
     */
    protected String getTntsyIdName() {
        return tntsyIdName;
    }

    /**
     * 担当者ID他入力項目名称を設定します。
     *
     * @param tntsyIdName
     *          担当者ID他入力項目名称
     */
    protected void setTntsyIdName(String tntsyIdName  ) {
        this.tntsyIdName = tntsyIdName;
    }

    /**
     * 画面の担当者コードを取得する。
     *
     * @return 担当者コード
     */
    public String getTantsyno() {
        // Returns the raw text of the field, so the value may not yet have been checked against
        // the service.
        return getSinglePanel().getInputTextField().getText();
    }

    /**
     * 画面の担当者コードを設定する。
     * @param tantsyno
     *            担当者コード
     */
    public void setTantsyno(String tantsyno) {
        getSinglePanel().getInputTextField().setText(tantsyno);
    }

    /**
     * 画面の担当者名を取得する。<br>
     *
     * @return 担当者名
     */
    public String getTntnamR() {
        return getTntnamRLabel().getText();
    }

    /**
     * 画面に担当者名を設定する。<br>
     *
     * @param tntnamR
     *            担当者名
     */
    public void setTntnamR(String tntnamR) {
        getTntnamRLabel().setMessage(tntnamR);
    }

    public boolean isTantsynoSearchButtonVisible() {
        // Reports whether the search button is visible; it does not report whether the button is
        // enabled, despite the setter's parameter name.
        return getSinglePanel().getSearchButton().isVisible();
    }

    public void setTantsynoSearchButtonVisible(
        boolean tantsynoSearchButtonEnable) {

        getSinglePanel().getSearchButton().setVisible(
            tantsynoSearchButtonEnable);
    }

    /**
     * 担当者電文情報を設定する。
     *
     * @param response
     */
    public void setResponse(FindHTntsyListResponse response) {
        // The lookup result is stored on the search button, not in a field of this panel. The
        // button and this panel therefore share one value, and getResponse, mappingToRequest,
        // verify and clear all go through it.
        getSinglePanel().getSearchButton().setResponse(response);
    }

    /**
     * 担当者電文情報を取得する。
     *
     * @return 担当者電文情報
     */
    public FindHTntsyListResponse getResponse() {
        return getSinglePanel().getSearchButton().getResponse();
    }

    protected Kubun getMangrKn() {
        return mangrKn;
    }

    public void setMangrKn(Kubun mangrKn) {
        this.mangrKn = mangrKn;
        // singlePanel is non-null here because the constructor has already created it.
        singlePanel.setMangrKn(mangrKn);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(MessageViewer)
     */
    public boolean verify(MessageViewer messageViewer) {

        // The result starts as the combined state check of every child component. An empty code
        // ends verification with that result. A filled code must also be found by the service.
        boolean result = true;

        // 全コンポーネントの状態チェック。
        result &= SwingUtil.verifyStates(messageViewer, getComponents());

        // 担当者コードが入力されていない場合、処理終了
        if (StringUtil.isEmpty(getTantsyno())) {
            return result;
        }

        // 担当者コードが入力されている場合、存在チェックを実行。
        FindHTntsyListResponse response =
            findHTntsyName(getTantsyno(), null, null);

        // 存在しない場合エラー
        if (response == null) {

            // 担当者コードの「存在しません」メッセージを設定
            MessageUtil.addErrorMessage(
                messageViewer,
                getSinglePanel().getInputTextField(),
                MessageManager.getMessage(
                    "input.notfound.message",
                    new Object[] {
                        getSinglePanel().getInputTextField().getName(),
                        getTantsyno() }));
            // On a miss, the error message is attached to the input field and the method returns
            // false. On a hit, the stored response is refreshed, so mappingToRequest sends the
            // kubun and ID of the code that was just verified.
            result &= false;
        }
        else {
            setResponse(response);
        }

        return result;
    }

    /**
     * 入力項目をクリアする。<br>
     */
    public void clear() {

        // 担当者コードをクリア
        SwingUtil.clearState(getSinglePanel().getInputTextField());
        getTntnamRLabel().setText("");
        // Dropping the response makes mappingToRequest write null for the kubun and the ID.
        setResponse(null);
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // マッピング先に項目の値を設定する。
        // 担当者コード
        PropertyUtil.setProperty(
            request,
            getSinglePanel().getInputTextField().getMappingPropertyName(),
            getTantsyno(),
            true);

        // 担当者名（画面表示項目）
        PropertyUtil.setProperty(
            request, getTntnamRLabel().getMappingFromPropertyName(),
            getTntnamR(),
            true);

        // 担当者区分
        if (getResponse() != null) {
            // The kubun and ID come only from the stored lookup response, not from the screen.
            // They are written under the names held in tantsyknName and tntsyIdName, which default
            // to "tantsykn" and "tntsyId".
            PropertyUtil.setProperty(
                request,
                getTantsyknName(),
                getResponse().getTantsykn(),
                true);

            // 担当者ID
            PropertyUtil.setProperty(
                request,
                getTntsyIdName(),
                getResponse().getTntsyId(),
                true);
        } else {
            // Without a stored response, both properties are explicitly set to null, which
            // overwrites any values the request object already held.
            PropertyUtil.setProperty(
                request,
                getTantsyknName(),
                null,
                true);

            // 担当者ID
            PropertyUtil.setProperty(
                request,
                getTntsyIdName(),
                null,
                true);
        }
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(T)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // The code property is read first. If it is present, the field and the label are filled
        // from the response, and mappingTntnamR then looks up the name again. That lookup is
        // skipped when the code equals the value saved at the last focus gain.
        String tantsyno =
            (String) PropertyUtil.getProperty(
                response,
                getSinglePanel().getInputTextField().getMappingPropertyName(),
                String.class,
                true);

        // 担当者コードがnullの場合、担当者区分、担当ＩＤより名称を再取得する。
        if (tantsyno == null) {

            // 担当者区分取得
            String tantsykn =
                (String) PropertyUtil.getProperty(
                    response,
                    getTantsyknName(),
                    String.class,
                    true);

            // 担当者区分内部ＩＤ取得
            Integer tntsyId =
                (Integer) PropertyUtil.getProperty(
                    response,
                    getTntsyIdName(),
                    Integer.class,
                    true);

            // 担当者IDが存在する場合、再度取得する。
            if (tntsyId != null) {
                // findData returns without doing anything when tantsykn is null, so an ID without
                // a kubun leaves the screen as it is.
                findData(tantsykn, tntsyId);
            }else {
                // With neither a code nor an ID, the field, the name label and the stored response
                // are all cleared.
                clear();
            }
        } else {
            // 担当者コード表示（入力支援、担当者名）の設定
            SwingUtil.mappingComponentsFromResponse(
                response,
                new Component[] {
                    getSinglePanel().getInputTextField(),
                    getTntnamRLabel(),
                }
            );
            // 担当者名の再設定
            mappingTntnamR();
        }

        return response;
    }

    /**
     * <b>概　要：</b>
     *<br>　　・　ＧＵＩのフォーカスアウト時に実行される、担当者コードの存在チェックを行う。<br>
     * <br>　　　　 存在すれば名称を取得して、ＧＵＩに表示。<br>
     * <br>　　　　 存在しない場合、エラーメッセージを表示。<br>
     *<b>規約参照：</b>
     *<br>　　・　なし<br>
     *<b>引数説明：</b>
     *<br>　　・　なし<br>
     *<b>戻り値説明：</b>
     *<br>　　・　なし<br>
     *<b>構造図位置：</b>
     *<br>　　・　なし<br>
     *<b>例     外：</b>
     *<br>　　・　なし<br>
     */
    protected void mappingTntnamR() {

    	// 担当者コードに変更が無い場合、処理を抜ける。
    	if(StringUtil.nullToEmpty(getBeforeData()).equals(getTantsyno())){
    	    // Example: focus is gained while the field holds "A001" and lost with "A001" still
    	    // there, so no lookup happens. A null saved value counts as "", so an empty field that
    	    // was never focused also exits here.
    	    return;
    	} else if (StringUtil.isEmpty(getTantsyno())) {

            // 担当者名クリア
            setTntnamR("");
            setResponse(null);
    	    // A cleared code blanks the name and drops the stored response without calling the
    	    // service.
    	    return;
    	}


        // Looks the staff member up by code alone; the kubun and ID are passed as null.
        FindHTntsyListResponse response =
            findHTntsyName(getTantsyno(), null, null);

        if (response != null) {
            // 検索により担当者名を取得可能な場合
            // ＧＵＩ表示色設定
            getTntnamRLabel().setForeground(Color.BLACK);
            setTntnamR(response.getTntnamR());

            // Storing the response here is what lets mappingToRequest later supply the kubun and
            // ID.
            setResponse(response);
        } else {
            // 検索により担当者名が取得不可能な場合
            // エラー色設定
            getTntnamRLabel().setForeground(Color.RED);

            // On a miss, only the label's colour and text change: the label shows an error message
            // in red.
            setTntnamR(
                MessageManager.getMessage(
                    "hojncodepanel.error.nodata",
                    new Object[] { MessageLevel.ERROR }));
        }
    }

    /**
     * <b>概　要：</b>
     * <br>　・　当クラスに期待するマッピング先プロパティ名（電文）を設定する。<br>
     *
     * @param tantsyno
     *            担当者コードに対してマッピングを行うプロパティの名前
     * @param tntnamR
     *            担当者名に対してマッピングを行うプロパティの名前
     */
    public void setMappingPropertyName(String tantsyno, String tntnamR){

        // A null or empty name is ignored, so the current mapping stays. The defaults are
        // "tantsyno", set by TantsynoSinglePanel, and "tntnamR".
        if (!StringUtil.isEmpty(tantsyno)) {
            getSinglePanel().getInputTextField().setMappingPropertyName(tantsyno);
        }

        if (!StringUtil.isEmpty(tntnamR)) {
            getTntnamRLabel().setMappingFromPropertyName(tntnamR);
        }

    }

    /**
     * <b>概　要：</b>
     * <br>　・　当クラスに期待する内部用のマッピング先プロパティ名（電文）を設定する。<br>
     *
     * @param tantsykn
     *            担当区他に対してマッピングを行う名前
     * @param tntsyId
     *            担当者ID他に対してマッピングを行う名前
     */
    public void setMappingInnerPropertyName(String tantsykn, String tntsyId){
        // Same rule as setMappingPropertyName: an empty argument keeps the current name, which
        // defaults to "tantsykn" or "tntsyId".
        if (!StringUtil.isEmpty(tantsykn)) {
            setTantsyknName(tantsykn);
        }
        if (!StringUtil.isEmpty(tntsyId)) {
            setTntsyIdName(tntsyId);
        }
    }

    /**
     * <b>概　要：</b>
     * <br>　　　担当者コードの存在チェックを行い、存在すれば名称を取得して返す。<br>
     *
     * @param tantsyno
     *            画面の担当者コード
     * @param tantsykn
     *            画面の担当区他
     * @param tntsyId
     *            画面の担当者ID他
     * @return 担当者検索結果
     */
    protected FindHTntsyListResponse findHTntsyName(String tantsyno, String tantsykn, Integer tntsyId) {

        // The Assert.notNull calls run only when the code, the kubun and the ID are all missing. A
        // lookup by code, or by kubun plus ID, skips them.
        if((StringUtil.isEmpty(tantsyno)) && (StringUtil.isEmpty(tantsykn)) && (tntsyId == null)){
          //担当者コード、担当者区分、担当者IDすべて未指定の場合エラー
          Assert.notNull(tantsyno,"tantsyno" + "にnullを指定することはできません");
          Assert.notNull(tntsyId, "tntsyId"  + "にnullを指定することはできません");
        }

        // アプリケーションの生成
        HojnComAppService service = (HojnComAppService) ApplicationServiceRegistry
            .getServiceObject(HojnComAppService.class);

        // 入力情報からリクエストを作成
        FindHTntsyRequest request = new FindHTntsyRequest();

        // 検索種別設定
        request.setTantsykn(tantsykn);
        request.setTntsyId(tntsyId);
        // Whichever search keys the caller passed are copied into the request, and the others stay
        // null. mappingTntnamR and verify pass only a code; findData passes only a kubun and an
        // ID.
        request.setTantsyno(tantsyno);

        // その他項目設定（退職区分、有効無効）
        request.setTtskgskn(
                getUnprpString("ttskgskn", KubunHojin.TAIHTIKN_NO.getValue()));

        // Like the ttskgskn value above, this filter comes from the environment setting under
        // mangrKn. When the setting is absent, it falls back to KubunCommon.FLAG_OFF; ttskgskn
        // falls back to KubunHojin.TAIHTIKN_NO.
        request.setUsrkyokn(
                getUnprpString("usrkyokn", KubunCommon.FLAG_OFF.getValue()));

        // ユーザ情報の設定
        KikanUser user = (KikanUser) UserManager.get();
        // The current user must be a KikanUser, because of the cast. Its role codes, its function
        // name and its taisyId (sent as kyosyoid) are copied into the request.
        request.setYakuwacdList(user.getYakuwacdList());
        request.setKinounam(user.getKinounam());
        request.setKyosyoid(user.getTaisyId());

        // 検索実行
        return service.findHTntsyName(request);
    }

    protected String getUnprpString(String prpnam, String defvalue) {

        // Returns the environment string for the section given by mangrKn and the key prpnam, or
        // defvalue when that setting is absent.
        return UserManager.get().getEnv().getString(
            getMangrKn(),
            prpnam,
            defvalue);
    }


    public void findData(String tantsykn, Integer tntsyId) {

        // Both keys are required; if either is null, the screen is left untouched.
        if ((tantsykn == null) || (tntsyId == null)) {
            return;
        }


        FindHTntsyListResponse response =
            findHTntsyName(null, tantsykn, tntsyId);

        if (response != null) {

            // The code field is filled from the response, so a lookup by kubun and ID also shows
            // the matching staff code.
            setTantsyno(response.getTantsyno());

            // 検索により担当者名を取得可能な場合
            // ＧＵＩ表示色設定

            getTntnamRLabel().setForeground(Color.BLACK);
            setTntnamR(response.getTntnamR());
            setResponse(response);

        } else {

            // 検索により担当者名が取得不可能な場合
            setTantsyno(null);
            // エラー色設定
            getTntnamRLabel().setForeground(Color.RED);

            // On a miss, the code is cleared, the red error text is shown and the stored response
            // is dropped, so no kubun or ID remains for mappingToRequest.
            setTntnamR(
                MessageManager.getMessage(
                    "hojncodepanel.error.nodata",
                    new Object[] { MessageLevel.ERROR }));

            // 担当者情報のクリア
            getSinglePanel().getSearchButton().setResponse(null);

        }

    }

}
