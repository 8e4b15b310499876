/*
 * Pairs a counterparty-code text field, held in a TrhkskcdSinglePanel, with a name label. When the
 * field loses focus with text that differs from the text it had on focus gain, mappingTrhnamC
 * looks the code up through HojnComAppService and shows either the name in black or a not-found
 * message in red. The lookup result is stored as the response kept by the search button, and
 * mappingToRequest, verify and isChanged all read that response. mappingFromResponse clears the
 * panel, fills it from the code property or, when that is null, from the id property, and
 * snapshots the response. isChanged can only be called after mappingFromResponse, because the
 * snapshot is created there. With DialogType.NEW_TRHKS, the Insert key opens a registration dialog
 * whose result becomes a response without an id.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HTrhks;
import com.belnonex.campus.domain.entity.Kojin;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.domain.hojin.common.bean.FindHTrhksListResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * 取引先コード入力部品と取引先名ラベルからなるパネルです。<br/>
 * 取引先コードの入力後、取引先名を取得して表示します。
 */
public class TrhkskcdPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable, StateChangeChecker {

    private static final long serialVersionUID = -8829287267140725605L;

    /**
     * Created lazily by getSinglePanel. Its search button also stores the current lookup response,
     * which getResponse and setResponse delegate to.
     */
    private TrhkskcdSinglePanel singlePanel;

    /** 取引先名ラベル */
    private CLabel trhkskNameLabel;

    /** 変更前のデータを保持します。 */
    private String beforeData;

    /**
     * Insertキー押下時に起動するダイアログの種類です。<br/>
     * 初期値はNONEです。
     */
    public static enum DialogType {

        /** ダイアログを起動しません。 */
        NONE,

        /** 新規取引先処理ダイアログを利用します。 */
        NEW_TRHKS,

    }

    /** 生成されたダイアログの利用モード */
    private DialogType dialogType = DialogType.NONE;

    /** 新規取引先ダイアログで登録された取引先情報 */
    private HTrhks trhks;

    /** 新規取引先ダイアログで登録された個人情報 */
    private Kojin kojin;

    /**
     * Becomes the text field's name, which the not-found message in verify quotes, and the title
     * of the search dialog and the registration dialog.
     */
    private String trhkskTitle;

    /**
     * The no-arg constructor passes this default into initialize. It is already set at that point
     * because field initializers run after super() and before the rest of the constructor body.
     */
    private String[] trhkskkns = {
            KubunHojin.TRHKSKKN_GYOSY.getValue(), KubunHojin.TRHKSKKN_KYOSY.getValue() };

    /** 取引先IDのマッピング先プロパティ名 */
    private String trhksIdName = "trhksId";

    /**
     * Built in mappingFromResponse from the response present at that moment; isChanged compares
     * against it.
     */
    private BeanStateChangedChecker<FindHTrhksListResponse> stateChangedChecker;

    /**
     * 既定のタイトルと取引先区分でパネルを生成します。
     */
    public TrhkskcdPanel() {
        super();
        // getTrhkskkns() here returns the default from the field initializer, since nothing has
        // replaced it yet.
        initialize(MessageManager.getMessage("trhkskcdpanel.title.trhksk"), getTrhkskkns());
    }

    public TrhkskcdPanel(String trhkskName, String[] trhkskkns) {
        super();
        initialize(trhkskName, trhkskkns);
    }

    protected void initialize(String trhkskName, String[] trhkskkns) {

        // Title and kinds must be stored before getSinglePanel runs below, because the field name
        // and the search dialog title are copied from them only when the panel is first created.
        setTrhkskTitle(trhkskName);
        setTrhkskkns(trhkskkns);

        // Width 201 is the label's x of 95 plus its width of 106; the code panel occupies 0 to 92.
        setSize(201, 21);
        setPreferredSize(new Dimension(288, 21));
        add(getSinglePanel());
        add(getTrhkskNameLabel());

    }

    /**
     * 取引先コードコンポーネントを返します。
     * 
     * @return 取引先コードコンポーネント 
     */
    public TrhkskcdSinglePanel getSinglePanel() {

        if (singlePanel == null) {
            singlePanel = new TrhkskcdSinglePanel();
            singlePanel.setBounds(new Rectangle(0, 0, 92, 21));
            CTextField inputtf = singlePanel.getInputTextField();
            inputtf.setName(getTrhkskTitle());
            // focusGained records the text as beforeData, so the lookup in mappingTrhnamC on
            // focusLost runs only if the user actually edited the code.
            inputtf.addFocusListener(new FocusAdapter() {
                @Override
                public void focusGained(FocusEvent e) {
                    super.focusGained(e);
                    setBeforeData(singlePanel.getInputTextField().getText());
                }

                @Override
                public void focusLost(FocusEvent e) {
                    mappingTrhnamC();
                }
            });

            // キープレスアクション追加
            inputtf.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {

                    // Key handling is active only when a dialog type other than NONE is set.
                    // Insert then opens the registration dialog, and Delete clears the whole
                    // panel, including the name label and the response.
                    if (getDialogType() != DialogType.NONE) {
                        pressInsertKeyAction(e);
                        pressDeleteKeyAction(e);
                    }
                }

            });
            singlePanel.getSearchButton().setCLabel(getTrhkskNameLabel());
            // Later changes to the title or kinds reach the search dialog only through
            // setDialogTitle.
            singlePanel.setDialogTitle(getTrhkskTitle(), getTrhkskkns());
        }
        return singlePanel;
    }

    public CLabel getTrhkskNameLabel() {

        if (trhkskNameLabel == null) {
            trhkskNameLabel = new CLabel();
            trhkskNameLabel.setBounds(new Rectangle(95, 0, 106, 21));
            // Default property name read by mappingFromResponse and written by mappingToRequest;
            // setMappingPropertyName can replace it.
            trhkskNameLabel.setMappingFromPropertyName("trhnamC");
        }
        return trhkskNameLabel;
    }

    public String getBeforeData() {
        return beforeData;
    }

    public void setBeforeData(String originalData) {
        this.beforeData = originalData;
    }

    protected String getTrhksIdName() {
        return trhksIdName;
    }

    protected void setTrhksIdName(String trhksIdName) {
        this.trhksIdName = trhksIdName;
    }

    public DialogType getDialogType() {
        return dialogType;
    }

    public void setDialogType(DialogType dialogType) {
        this.dialogType = dialogType;
    }

    /**
     * Returns the registered entity only while isNewTrhks holds, that is, while there is no
     * response or the response has no id. A response from a code lookup that carries an id hides
     * it.
     */
    public HTrhks getTrhks() {
        if (isNewTrhks()) {
            return trhks;
        }
        return null;
    }

    public void setTrhks(HTrhks trhks) {
        this.trhks = trhks;
    }

    public Kojin getKojin() {
        if (isNewTrhks()) {
            return kojin;
        }
        return null;
    }

    public void setKojin(Kojin kojn) {
        this.kojin = kojn;
    }

    public String getTrhkskTitle() {
        return trhkskTitle;
    }

    public void setTrhkskTitle(String trhkskTitle) {
        this.trhkskTitle = trhkskTitle;
    }

    public String[] getTrhkskkns() {
        return trhkskkns;
    }

    public void setTrhkskkns(String[] trhkskkns) {
        this.trhkskkns = trhkskkns;
    }

    /**
     * 取引先コードを取得します。
     * 
     * @return 取引先コード
     */
    public String getTrhkskcd() {
        return getSinglePanel().getInputTextField().getText();
    }

    /**
     * 取引先コードをセットします。
     * 
     * @param trhkskcd 取引先コード
     */
    public void setTrhkskcd(String trhkskcd) {
        getSinglePanel().getInputTextField().setText(trhkskcd);
    }

    /**
     * 取引先名を取得します。
     * 
     * @return 取引先名
     */
    public String getShimeiC() {
        return getTrhkskNameLabel().getText();
    }

    /**
     * 取引先名をセットします。
     * 
     * @param trhnamC 取引先名
     */
    public void setShimeiC(String trhnamC) {
        getTrhkskNameLabel().setMessage(trhnamC);
    }

    /**
     * 検索ボタンの表示可否を返します。
     */
    public boolean isTrhkskSearchButtonVisible() {
        return getSinglePanel().getSearchButton().isVisible();
    }

    /**
     * 検索ボタンの表示可否をセットします。
     * 
     * @param trhkskSearchButtonEnable 表示する場合true
     */
    public void setTrhkskSearchButtonVisible(boolean trhkskSearchButtonEnable) {
        getSinglePanel().getSearchButton().setVisible(trhkskSearchButtonEnable);
    }

    public void setResponse(FindHTrhksListResponse response) {
        getSinglePanel().getSearchButton().setResponse(response);
    }

    public FindHTrhksListResponse getResponse() {
        return getSinglePanel().getSearchButton().getResponse();
    }

    /**
     * ダイアログタイトルをセットします。
     * 
     * @param title 
     */
    public void setDialogTitle(String title, String[] trhkskknList) {
        getSinglePanel().setDialogTitle(title, trhkskknList);
    }

    public void setMangrKn(Kubun mangrKn) {
        // Uses the field directly; the constructor has already created singlePanel through
        // initialize.
        singlePanel.setMangrKn(mangrKn);
    }

    /**
     * 子コンポーネントを検証し、入力された取引先コードが存在するかを検証します。
     * 
     * @return 検証がすべて正しい場合true それ以外にエラーがある場合 false
     */
    public boolean verify(MessageViewer messageManager) {

        // true means valid; it becomes false only if a child component fails or the lookup below
        // finds nothing.
        boolean hasError = true;

        // Child components are verified first, so their errors are reported even when the code is
        // empty.
        hasError &= SwingUtil.verifyStates(messageManager, this.getComponents());

        // コードが入力されていない場合、チェックなし
        if (StringUtil.isEmpty(getTrhkskcd())) {
            return hasError;
        }
        // 念のため、valueからresponseを詰めなおす
        if (getResponse() != null && !StringUtil.isEmpty(getResponse().getTrhkskcd())) {
            FindHTrhksListResponse response = findHTrhkskForShimeiC(getTrhkskcd(), null);
            if (response == null) {
                MessageUtil.addErrorMessage(
                        messageManager,
                        getSinglePanel().getInputTextField(),
                        MessageManager.getMessage(
                                "input.notfound.message",
                                getSinglePanel().getInputTextField().getName(), getTrhkskcd()));
                hasError &= false;
            }
            setResponse(response);
        }

        return hasError;
    }

    @Override
    public void clear() {
        // 変数リセット
        SwingUtil.clearState(getSinglePanel().getInputTextField());
        getTrhkskNameLabel().setText("");
        setResponse(null);
        setTrhks(null);
        setKojin(null);
        setBeforeData(null);
    }

    @Override
    public <T> T mappingToRequest(T t) throws IllegalArgumentException {

        // Writes the code, the displayed name and the id. The id is null when there is no response
        // or when the response came from the registration dialog.
        PropertyUtil.setProperty(t, getSinglePanel()
                .getInputTextField().getMappingPropertyName(), getTrhkskcd(), true);
        PropertyUtil.setProperty(t, getTrhkskNameLabel().getMappingFromPropertyName(),
                getTrhkskNameLabel().getText(), true);
        if (getResponse() != null) {

            PropertyUtil.setProperty(t, getTrhksIdName(), getResponse().getTrhksId(), true);

        } else {
            PropertyUtil.setProperty(t, getTrhksIdName(), null, true);
        }

        return t;
    }

    /**
     * レスポンスから取引先コードと取引先名をマッピングします。<br/>
     * 取引先コードがない場合は取引先IDから取得します。
     */
    public <T> T mappingFromResponse(T t) throws IllegalArgumentException {

        // マッピング前クリア処理
        clear();

        // clear() above reset beforeData, so when a code is mapped, mappingTrhnamC sees it as a
        // change and performs the lookup. After either branch, the response held at that point is
        // snapshotted for isChanged.
        String trhksk_cd_Value = (String) PropertyUtil.getProperty(t, 
                getSinglePanel().getInputTextField().getMappingPropertyName(), String.class, true);
        // If the code property is null, the panel falls back to the id property; a null id leaves
        // the panel cleared.
        if (trhksk_cd_Value == null) {
            // 取引先コードがない場合は取引先IDから取得する。
            final Integer trhksId = (Integer) PropertyUtil.getProperty(t, getTrhksIdName(), Integer.class, true);
            if (trhksId != null) {
                findData(trhksId);
            }
        } else {
            // コンポーネントへマッピング後、取引先名を取得する
            SwingUtil.mappingComponentsFromResponse(t, new Component[] {
                    getSinglePanel().getInputTextField(), getTrhkskNameLabel() });
            mappingTrhnamC();
        }

        // 変更チェック用に状態を保持しておく。
        this.stateChangedChecker = new BeanStateChangedChecker<FindHTrhksListResponse>(getResponse());

        return t;
    }

    /**
     * 入力された取引先コードから取引先名を取得して表示します。
     */
    protected void mappingTrhnamC() {

        // 変更時のみ処理を行う。
        if (StringUtil.nullToEmpty(getBeforeData()).equals(getTrhkskcd())) {
            // null beforeData counts as "". For example, if "000123" was present on focus gain and
            // is still present on focus loss, no service call is made and the label keeps its
            // colour.
            return;
        }

        // Any edit to the code discards entities registered through the dialog.
        setTrhks(null);
        setKojin(null);

        FindHTrhksListResponse response = null;
        // 空白の場合は処理を行わない
        if (StringUtil.isEmpty(getTrhkskcd())) {
            // An emptied code blanks the name and drops the response, so mappingToRequest then
            // writes a null id.
            setShimeiC("");
            setResponse(null);
            return;
        } else {
            response = findHTrhkskForShimeiC(getTrhkskcd(), null);
        }

        // A hit shows the returned name in black; a miss shows the error message in red and stores
        // a null response.
        if (response != null) {
            getTrhkskNameLabel().setForeground(Color.BLACK);
            setShimeiC(response.getShimeiC());
        } else {
            getTrhkskNameLabel().setForeground(Color.RED);
            setShimeiC(MessageManager.getMessage("trhkskcdpanel.error.nodata", MessageLevel.ERROR));
        }
        setResponse(response);
    }

    /**
     * Insertキー押下時に新規取引先ダイアログを表示します。
     * 
     * @param e
     */
    protected void pressInsertKeyAction(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_INSERT) {
            if (getDialogType() == DialogType.NEW_TRHKS) {
                dispHojnTrhksDialog();
            } else if (getDialogType() == DialogType.NONE) {
                // DO NOTHING
            }
            // The key event is consumed so the text field does not also act on the Insert key.
            e.consume();
        }
    }

    /**
     * 取引先コード削除のアクション処理を行います。
     * 
     * @param e
     */
    protected void pressDeleteKeyAction(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_DELETE) {
            // Delete clears the entire panel rather than only the text under the cursor.
            clear();
        }
    }

    /**
     * 値を保持する際のプロパティ名をセットします。
     * 
     * @param trhkskcdPropName 取引先コードプロパティ名
     * @param shimeiCPropName  取引先名プロパティ名
     */
    public void setMappingPropertyName(String trhkskcdPropName, String shimeiCPropName) {

        // An empty argument keeps the current name, which defaults to "trhkskcd" and "trhnamC".
        if (!StringUtil.isEmpty(trhkskcdPropName)) {
            getSinglePanel().getInputTextField().setMappingPropertyName(trhkskcdPropName);
        }
        if (!StringUtil.isEmpty(shimeiCPropName)) {
            getTrhkskNameLabel().setMappingFromPropertyName(shimeiCPropName);
        }
    }

    /**
     * レスポンス内のtrhksIdプロパティ名をセットします。
     * 
     * @param trhksIdPropName trhksIdプロパティ名
     */
    public void setMappingInnerPropertyName(String trhksIdPropName) {

        // An empty argument keeps the default "trhksId".
        if (!StringUtil.isEmpty(trhksIdPropName)) {
            // マッピング先プロパティーIDを設定
            setTrhksIdName(trhksIdPropName);
        }
    }

    /**
     * 取引先コードが存在するかを取得します。
     * 
     * @param trhskcd
     * @return 
     */
    protected FindHTrhksListResponse findHTrhkskForShimeiC(
            String trhskcd, Integer trhksId) {

        // 両方nullの場合はエラー
        if (StringUtil.isEmpty(trhskcd) && trhksId == null) {
            // Reached only when the code is empty and the id is null; the Assert checks are then
            // applied to both arguments.
            Assert.notNull(trhskcd, "trhkskcdにnullを指定することはできません");
            Assert.notNull(trhksId, "trhksIdにnullを指定することはできません");
        }

        // The service is fetched from the registry on every lookup.
        HojnComAppService hojinComAppService = (HojnComAppService) ApplicationServiceRegistry
                .getServiceObject(HojnComAppService.class);
        return hojinComAppService.findHTrhkskForShimeiC(trhskcd, trhksId);
    }

    /**
     * TrhksIdより取引先コードと取引先名を取得します。
     * 
     * @param trhksId
     */
    public void findData(Integer trhksId) {
        if (trhksId == null) {
            return;
        }
        // Looks up by id only. A hit fills both the code and the name; a miss empties the field
        // and shows the red not-found message.
        FindHTrhksListResponse response = findHTrhkskForShimeiC(null, trhksId);
        if (response != null) {
            // チェック結果を反映
            getSinglePanel().getInputTextField().setText(response.getTrhkskcd());
            getTrhkskNameLabel().setForeground(Color.BLACK);
            setShimeiC(response.getShimeiC());
        } else {
            // 該当データがない場合は空にする
            getSinglePanel().getInputTextField().setText(null);
            getTrhkskNameLabel().setForeground(Color.RED);
            setShimeiC(MessageManager.getMessage("trhkskcdpanel.error.nodata", MessageLevel.ERROR));
        }
        setResponse(response);
    }

    protected void dispHojnTrhksDialog() {
        Frame parentFrame = SwingUtil.getParentFrame(this);
        HojnNewTrhksDialog newDlg = null;
        // The dialog is owned by the enclosing frame when one exists, otherwise it is created
        // without an owner.
        if (parentFrame != null) {
            newDlg = new HojnNewTrhksDialog(parentFrame);
        } else {
            newDlg = new HojnNewTrhksDialog();
        }
        newDlg.setTitleName(getTrhkskTitle());
        newDlg.setLocationRelativeTo(getRootPane());
        newDlg.toFront();
        newDlg.setModal(true);
        // The dialog is modal, so this call blocks until the dialog is closed; getFlg is then true
        // only when a counterparty was registered.
        newDlg.setVisible(true);
        if (newDlg.getFlg()) {
            setTrhks(newDlg.getTrhks());
            setKojin(newDlg.getKojin());
            getTrhkskNameLabel().setForeground(Color.BLACK);
            setTrhkskcd(newDlg.getTrhks().getTrhkskcd());
            setShimeiC(newDlg.getKojin().getShimeiC());
            // ダイアログの登録内容からレスポンスを生成する
            setResponse(new FindHTrhksListResponse());
            getResponse().setShimeiC(newDlg.getKojin().getShimeiC());
            getResponse().setTrhkskcd(newDlg.getTrhks().getTrhkskcd());
        }

    }

    protected boolean isNewTrhks() {
        // true when nothing has been looked up or when the response came from the registration
        // dialog.
        return (getResponse() == null || getResponse().getTrhksId() == null);
    }

    /**
     * マッピング時からレスポンスが変更されたかを返します。
     */
    @Override
    public boolean isChanged() {
        // Compares the current response with the snapshot taken in mappingFromResponse.
        return this.stateChangedChecker.isChanged(getResponse());
    }

}
