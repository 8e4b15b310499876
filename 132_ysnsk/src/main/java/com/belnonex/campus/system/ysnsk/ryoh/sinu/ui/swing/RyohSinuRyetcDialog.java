/*
 * Shows a small dialog for entering or viewing one other-expense line: the budget to use, the
 * subsidy source, an optional consumption-tax class, the amount and a short remark. Each
 * constructor stores the application context first and then calls initialize, which builds the
 * component tree through lazy getters: content panel, split pane, input panel with buttons, and
 * message panel. Confirm checks every component under the content pane, copies the values into the
 * held response object, sets its subject name from the budget label and closes. Cancel, Close and
 * the window's close box instead close with the cancel flag set. changeDisplayReference switches
 * to a view-only layout by hiding both action buttons and adding Close.
 */
package com.belnonex.campus.system.ysnsk.ryoh.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabDialog;
import com.belnonex.campus.system.ysnsk.common.ui.swing.KingakuPanel;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanDataGettable;
import com.belnonex.campus.system.ysnsk.common.ui.swing.ShikkoyosanPanel;
import com.belnonex.campus.system.ysnsk.ryoh.sinu.bean.RyohSinuHRyetcResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * Acts as its own verifier, response mapper and budget-panel data source. Each getter below
 * creates its component on first call and returns that same instance afterwards.
 */
public class RyohSinuRyetcDialog extends AbstractSinseTabDialog implements
        StateVerifiable, ResponseMapper, ShikkoyosanDataGettable{
    private static final long serialVersionUID = 4932405866853775375L;

    /**
     * Key looked up under the operation-function section of the user's environment by isSeisan.
     */
    private static final String SEISAN = "seisan";

    /**
     * Lower bound for the amount field, kept as a decimal string and parsed into a BigDecimal when
     * the amount panel is built.
     */
    private static final String KINGAKU_MINVALUE = "-999999999999";

    // モーダル終了状態
    private boolean cancelFlg;

    private CPanel baseContentPanel;

    private CPanel ryetcPanel;

    private JSplitPane bodySplitPane;

    private MessagePanel messagePanel;

    private CPanel kingakubikoPanel;

    private CItemLabel shikkoyosanItemLabel;

    private ShikkoyosanPanel shikkoyosanPanel;

    private CItemLabel hojocdConItemLabel;

    private CodeComboBox hojocdConComboBox;

    private CItemLabel syhzeicdItemLabel;

    private CodeComboBox syhzeicdComboBox;

    private CItemLabel kingakuItemLabel;

    private KingakuPanel kingakuKingakuPanel;

    private CItemLabel remarkItemLabel;

    private CTextField remarkTextField;

    private CButton cancelButton;

    private CButton determineButton;

    private CButton closeButton;

    // 料金等情報
    private RyohSinuHRyetcResponse targetRyetc;

    // 申請年度
    private Integer sinseisy;

    // 細目分類コード
    private String sybsycd;

    // 遷移時(基):その他経費金額
    private BigDecimal beforeKingaku;

    // 申請情報(基)
    private HSinseInfoResponse hSinseInfoRes;

    /**
     * Read by isSyhzeicdVisible while the input panel is first built, so it has to be set before
     * initialize runs, as every constructor does.
     */
    private HSinki hSinki;

    /**
     * コンストラクタ.
     *
     * @param hSinki
     */
    public RyohSinuRyetcDialog(HSinki hSinki) {
        super();
        // setHSinki comes before initialize because whether the tax inputs are added is decided
        // while initialize builds the panel.
        setHSinki(hSinki);
        initialize();
    }
    /**
     * コンストラクタ.
     *
     * @param owner
     * @param hSinki
     */
    public RyohSinuRyetcDialog(Frame owner, HSinki hSinki) {
        super(owner);
        // Same order as above: hSinki is set before the component tree is built.
        setHSinki(hSinki);
        initialize();
    }

    /**
     * コンストラクタ.
     */
    public RyohSinuRyetcDialog(Frame owner, RyohSinuHRyetcResponse ryetc, String dialogTitle
                 ,HSinseInfoResponse hSinseInfo, BigDecimal beforeKingaku, HSinki hSinki){
        super(owner);
        setTitle(dialogTitle);      // title
        // hSinseInfo must not be null here, since it is dereferenced below for the year, the
        // category code and the budget panel's context values.
        setHSinseInfoRes(hSinseInfo); // 申請情報（基）のセット
        setHSinki(hSinki);
        // initialize clears the budget panel, so it has to run before the panel is filled below;
        // filling first would wipe the values just set.
        initialize();
        // The response object is held as given, and Confirm later writes the edited values back
        // into this same object.
        setTargetRyetc(ryetc);      // 料金等情報のセット
        setSinseisy(hSinseInfo.getSinseisy());  // 申請年度のセット
        setSybsycd(hSinseInfo.getSybsycd());    // 細目分類コードセット
        setBeforeKingaku(beforeKingaku);  // 【基】その他経費

        // 執行予算パネルに値の格納.
        getShikkoyosanPanel().setKaisyocd(hSinseInfo.getKaisyocd());
        getShikkoyosanPanel().setKaikenen(hSinseInfo.getKaikenen());
        getShikkoyosanPanel().setSinssykn(hSinseInfo.getSinssykn());
        // Only the budget panel is loaded from the response here; the subsidy, tax, amount and
        // remark inputs are loaded only when mappingFromResponse is called.
        getShikkoyosanPanel().mappingFromResponse(ryetc);   // 執行予算Panelへのセット

    }

    protected void initialize() {
        // Fixed size in pixels; all child panels inside use absolute positions and sizes, the
        // split pane being 627 by 248.
        this.setSize(new Dimension(631, 278));
        this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        // Building the content pane runs the lazy getters down the tree, creating every component
        // except the Close button, and the tax inputs when hidden, and registering the message
        // panel as the message viewer.
        this.setContentPane(getBaseContentPanel());
        // Makes the window close box behave like Cancel: the dialog is disposed and the exit is
        // marked as cancelled.
        this.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
                // Closeボタンの設定と統一
                setCancelFlg(true);
            }
        });

        // Starts the budget panel empty; the third constructor fills it only after this call.
        getShikkoyosanPanel().clear();
    }

    /**
     * 子画面共通の親Panelを返す。
     * @return 子画面共通の親Panel
     */
    protected CPanel getBaseContentPanel() {
        if (baseContentPanel == null) {
            baseContentPanel = new CPanel();
            baseContentPanel.add(getBodySplitPane(), null);
        }
        return baseContentPanel;
    }

    /**
     * 子画面共通の親SplitPaneを返す。
     * @return 子画面共通の親SplitPane
     */
    protected JSplitPane getBodySplitPane() {
        if (bodySplitPane == null) {
            bodySplitPane = new JSplitPane();
            bodySplitPane.setDividerSize(4);
            bodySplitPane.setDividerLocation(174);
            // Divider fixed 174 pixels from the top and the pane disabled, so the input area and
            // the message area cannot be resized by dragging.
            bodySplitPane.setEnabled(false);
            bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            bodySplitPane.setSize(new Dimension(627, 248));
            bodySplitPane.setTopComponent(getRyetcPanel());
            bodySplitPane.setBottomComponent(getMessagePanel());
        }
        return bodySplitPane;
    }

    /**
     * 料金等画面用の親Panelを返す。
     *
     * @return 料金等画面用の親Panel
     */
    protected CPanel getRyetcPanel() {
        if (ryetcPanel == null) {
            ryetcPanel = new CPanel();
            // Holds the input group plus Cancel and Confirm; Close is added to this panel only in
            // view-only mode.
            ryetcPanel.add(getKingakubikoPanel(), null);
            ryetcPanel.add(getCancelButton(), null);
            ryetcPanel.add(getDetermineButton(), null);
        }
        return ryetcPanel;
    }

    /**
     * 金額備考の入力枠を描画するPanelを返す。
     * @return 金額備考の入力枠を描画するPanel
     */
    public CPanel getKingakubikoPanel() {
        if (kingakubikoPanel == null) {
            kingakubikoPanel = new CPanel();
            kingakubikoPanel.setTitleLetterMessage("ryohsinu.pritle.kingakubikoinfo");
            kingakubikoPanel.setSize(new Dimension(609, 126));
            kingakubikoPanel.setLocation(new Point(9, 9));
            kingakubikoPanel.add(getShikkoyosanItemLabel(), null);
            kingakubikoPanel.add(getShikkoyosanPanel(), null);
            kingakubikoPanel.add(getHojocdConItemLabel());
            kingakubikoPanel.add(getHojocdConComboBox());
            // The tax label and combo are added only if isSyhzeicdVisible holds when this panel is
            // first built; later changes to hSinki neither add nor remove them.
            if (isSyhzeicdVisible()) {
                kingakubikoPanel.add(getSyhzeicdItemLabel());
                kingakubikoPanel.add(getSyhzeicdComboBox());
            }
            kingakubikoPanel.add(getKingakuItemLabel(), null);
            kingakubikoPanel.add(getKingakuKingakuPanel(), null);
            kingakubikoPanel.add(getRemarkItemLabel(), null);
            kingakubikoPanel.add(getRemarkTextField(), null);
        }
        return kingakubikoPanel;
    }

    /**
     * 消費税分類コードコンボを表示するかどうかを返す。<br>
     *
     * @return 表示判定
     *             true → 表示する.
     *             false → 表示しない.
     */
    public boolean isSyhzeicdVisible() {
        // 申請情報(基).消費税課税区分
        if (getHSinki() != null
                && KubunCommon.TAISYOU_YES.valueEquals(getHSinki().getSyhzeflg())) {
            // Shown only for a non-null hSinki whose tax flag equals the common "yes" value.
            return true;
        }
        // Reached when hSinki is null or its flag holds any other value, so the tax inputs stay
        // off the panel.
        return false;
    }

    /**
     * 「使用予算」ラベルを返す。
     *
     * @return 「使用予算」ラベル
     */
    protected CItemLabel getShikkoyosanItemLabel() {
        if (shikkoyosanItemLabel == null) {
            shikkoyosanItemLabel = new CItemLabel();
            shikkoyosanItemLabel.setLocation(new Point(6, 15));
            shikkoyosanItemLabel.setMessage("ryohsinu.ilabel.shikkoyosan");
        }
        return shikkoyosanItemLabel;
    }

    /**
     * 執行予算コード・予算名・科枝番を編集する為のパネルを返す。<br>
     *
     * @return 執行予算コード・予算名・科枝番編集用パネル
     */
    protected ShikkoyosanPanel getShikkoyosanPanel() {
        if (shikkoyosanPanel == null) {
            shikkoyosanPanel = new ShikkoyosanPanel();
            shikkoyosanPanel.setLocation(new Point(93, 15));
            // Registers this dialog with the panel as its ShikkoyosanDataGettable source.
            shikkoyosanPanel.addShikkoyosanDataGettable(this);
            shikkoyosanPanel.setUnkamcdListSkipflg(true);
        }
        return shikkoyosanPanel;
    }

    /**
     * 「補助財源」ラベルを返す。<br>
     *
     * @return 「補助財源」ラベル
     */
    protected CItemLabel getHojocdConItemLabel() {
        if (hojocdConItemLabel == null) {
            hojocdConItemLabel = new CItemLabel();
            hojocdConItemLabel.setMessage("ryohsinu.ilabel.hojokncd");
            hojocdConItemLabel.setLocation(new Point(6, 42));
        }
        return hojocdConItemLabel;
    }

    /**
     * 「補助財源」コンボを返す。<br>
     *
     * @return 「補助財源」コンボ
     */
    protected CodeComboBox getHojocdConComboBox() {
        if (hojocdConComboBox == null) {
            hojocdConComboBox = new CodeComboBox();
            hojocdConComboBox.setBounds(new Rectangle(93, 42, HJConst.COMBO_WIDTH_3
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // The combo's name is copied from the label's text, so the label getter runs first and
            // creates the label if it does not exist yet.
            hojocdConComboBox.setName(getHojocdConItemLabel().getText());
            // A leading empty entry lets the subsidy source be left unselected.
            hojocdConComboBox.setDisplayFirstEmptyItem(true);
            hojocdConComboBox.setCodeCategory(
                    KubunHojin.CODE_HOJOKN);
            // Property name used when values are copied between this combo and the response object
            // in both directions.
            hojocdConComboBox.setMappingPropertyName("hojokncd");
        }
        return hojocdConComboBox;
    }

    /**
     * 消費税分類コードラベルを返す。<br>
     *
     * @return 消費税分類コードラベル
     */
    protected CItemLabel getSyhzeicdItemLabel() {
        if (syhzeicdItemLabel == null) {
            syhzeicdItemLabel = new CItemLabel();
            syhzeicdItemLabel.setMessage("bupnsinu.ilabel.syhzeicd");
            syhzeicdItemLabel.setLocation(new Point(300, 42));
        }
        return syhzeicdItemLabel;
    }

    /**
     * 消費税分類コードComboBoxを返す。<br>
     *
     * @return 消費税分類コードComboBox
     */
    protected CodeComboBox getSyhzeicdComboBox() {
        if (syhzeicdComboBox == null) {
            // 消費税コードコンボボックス
            syhzeicdComboBox = new CodeComboBox();
            syhzeicdComboBox.setCodeCategory(
                    KubunHojin.CODE_SYHZEI);

            // 位置とサイズ
            syhzeicdComboBox.setBounds(new Rectangle(387, 42, 216, HJConst.INPUT_FIELD_HEIGHT
                    .getIntValue()));
            syhzeicdComboBox.setDisplayFirstEmptyItem(true);
            // Name copied from the tax label's text, creating that label if needed, even when
            // neither is added to the panel.
            syhzeicdComboBox.setName(getSyhzeicdItemLabel().getText());

            syhzeicdComboBox.setCodeCategory(
                    KubunHojin.CODE_SYHZEI);
            // リクエスト項目名
            syhzeicdComboBox.setMappingPropertyName("syhzeicd");
        }
        return syhzeicdComboBox;
    }

    /**
     * 運用機能の設定が精算かどうかを返す.<br>
     *
     * @return true→精算
     */
    protected boolean isSeisan(){
        boolean result = false;

        // Reads the logged-in user's environment settings.
        User user = UserManager.get();
        // When the key is absent the result stays false instead of reading a missing value.
        if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, SEISAN)) {
            // True only when the configured value equals the settlement value of the
            // filing/settlement division.
            result = KubunYsnsk.TODOKEDESEISAN_SEISAN.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, SEISAN));
        }
        return result;
    }

    /**
     * 「その他経費金額」ラベルを返す。<br>
     *
     * @return 「その他経費金額」ラベル
     */
    protected CItemLabel getKingakuItemLabel() {
        if (kingakuItemLabel == null) {
            kingakuItemLabel = new CItemLabel();
            kingakuItemLabel.setLocation(new Point(6, 69));
            kingakuItemLabel.setMessage("ryohsinu.ilabel.etckingaku");
        }
        return kingakuItemLabel;
    }

    /**
     * 金額入力用パネルを返す。<br>
     *
     * @return 金額入力用パネル
     */
    protected KingakuPanel getKingakuKingakuPanel() {
        if (kingakuKingakuPanel == null) {
            kingakuKingakuPanel = new KingakuPanel();
            kingakuKingakuPanel.setName(getKingakuItemLabel().getText());
            // Property name used to move the amount between this panel and the response object.
            kingakuKingakuPanel.setMappingPropertyName("kingaku");
            kingakuKingakuPanel.setLocation(new Point(93, 69));
            // 共通仕様: 必須項目
            kingakuKingakuPanel.setInputRequired(true);
            // 入力可能な値の範囲を指定する。
            kingakuKingakuPanel.getKingakuNumTextField().setMin(
                    new BigDecimal(KINGAKU_MINVALUE));
            // A minus sign is allowed, so together with the minimum above the field accepts values
            // from -999999999999 upward; no upper bound is set here.
            kingakuKingakuPanel.getKingakuNumTextField().setInputMinusFlg(true);
        }
        return kingakuKingakuPanel;
    }

    /**
     * 「その他経費摘要」ラベルを返す。<br>
     *
     * @return 「その他経費摘要」ラベル
     */
    protected CItemLabel getRemarkItemLabel() {
        if (remarkItemLabel == null) {
            remarkItemLabel = new CItemLabel();
            remarkItemLabel.setLocation(new Point(6, 96));
            remarkItemLabel.setMessage("ryohsinu.ilabel.etcremark");
        }
        return remarkItemLabel;
    }

    /**
     * その他経費摘要テキストフィールドを返す。<br>
     *
     * @return その他経費摘要テキストフィールド
     */
    protected CTextField getRemarkTextField() {
        if (remarkTextField == null) {
            remarkTextField = new CTextField();
            remarkTextField.setLocation(new Point(93, 96));
            remarkTextField.setSize(new Dimension(HJConst.TEXT_ZEN_WIDTH_20
                    .getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
            // Uses the label's message, so the label getter runs first.
            remarkTextField.setMessage(getRemarkItemLabel().getMessage());
            // 共通仕様: 漢字/かな入力
            remarkTextField.setKanjiInputMode(true);
            // リクエスト項目名
            remarkTextField.setMappingPropertyName("remark");
            // 共通仕様： 20文字まで
            remarkTextField.setLimitLength(20);
        }
        return remarkTextField;
    }

    /**
     * キャンセルボタンを返す。<br>
     *
     * @return キャンセルボタン
     * @see CButton
     */
    protected CButton getCancelButton() {
        if (cancelButton == null) {
            cancelButton = new CButton();
            cancelButton.setLocation(new Point(380, 144));
            // Cancel exits without writing anything into the response object.
            cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
            cancelButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    // Set after dispose, still inside this handler, so the flag is true by the
                    // time the handler returns.
                    setCancelFlg(true);
                }
            });
        }
        return cancelButton;
    }

    /**
     * @param cancelFlg フィールド「モーダル終了状態」に設定する引数。
     */
    protected void setCancelFlg(boolean cancelFlg) {
        this.cancelFlg = cancelFlg;
    }

    /**
     * @return フィールド「モーダル終了状態」を戻す。
     */
    protected boolean isCancelFlg() {
        return cancelFlg;
    }

    /**
     * OKボタンを返す。<br>
     *
     * @return OKボタン
     * @see CButton
     */
    protected CButton getDetermineButton() {
        if (determineButton == null) {
            determineButton = new CButton();
            determineButton.setLocation(new Point(464, 144));
            determineButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
            determineButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // All confirm logic lives in determineButtonAction so it can be overridden
                    // apart from the button wiring.
                    determineButtonAction();
                }
            });

        }
        return determineButton;
    }

    /**
     * 確定ボタン押下時の処理
     *
     */
    protected void determineButtonAction() {
        // Clears messages left from an earlier attempt; verify clears them once more before
        // checking.
        getMessageViewer().clear();
        // On any failed check the error dialog is shown and this dialog stays open with the
        // response object untouched, so nothing is written back partway.
        if (!verify(getMessageViewer())) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // アイテム値をリクエストオブジェクトにセットする。
        SwingUtil.mappingComponentsToRequest(getTargetRyetc(), new Component[] { 
                getShikkoyosanPanel(),
                getHojocdConComboBox(),
                getSyhzeicdComboBox(),
                getKingakuKingakuPanel(), 
                getRemarkTextField() }
                );

        // 使用予算ラベルの表示内容を科目名としてセットする
        getTargetRyetc().setMoknamR(getShikkoyosanPanel().getShikkoyosanLabel().getText());

        // The subject name set just above is the text the budget label currently shows, after the
        // component values were mapped. Closing here leaves the cancel flag unset, which marks a
        // confirmed exit.
        dispose();
    }

    /**
     * Closeボタンを返す。<br>
     *
     * @return Closeボタン
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // Placed at the left edge, apart from Cancel and Confirm on the right; it exists only
            // after changeDisplayReference adds it.
            closeButton.setLocation(new Point(10, 144));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setFocusable(true);
            closeButton.addActionListener(new ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                    // Close counts as a cancelled exit, the same as Cancel and the window close
                    // box.
                    setCancelFlg(true);
                }
            });
        }
        return closeButton;
    }

    /**
     * 検証処理を行う。
     *
     * @param messageViewer メッセージ出力
     * @return 検証結果
     */
    public boolean verify(MessageViewer messageViewer) {
        // Checks every component under the content pane, not only the five that Confirm maps, and
        // fills messageViewer with whatever failed.
        messageViewer.clear();
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getContentPane() });
    }

    /**
     * メッセージ領域を返す。
     * @return メッセージ領域
     *
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering on first creation makes getMessageViewer usable; initialize triggers it
            // through the split pane before any button can be pressed.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    /**
     * 表示差分をする。
     */
    @Override
    protected void changeDisplayReference() {
        // 基底クラスメソッドを呼び出すこと
        super.changeDisplayReference();

        // View-only mode hides both editing exits and leaves Close, which sets the cancel flag, so
        // nothing is written back from this layout.
        SwingUtil.setVisibleToComponents(false,
                new Component[] { getDetermineButton() });
        SwingUtil.setVisibleToComponents(false,
                new Component[] { getCancelButton() });
        // Close is added at its own fixed position in the same panel as the hidden buttons.
        getRyetcPanel().add(getCloseButton(), null);

        // リストからコード選択用画面の補助参照選択フラグ
        getShikkoyosanPanel().setHelpSynfReferflg(true);
    }

    /**
     * レスポンスから値をPanelにマッピングする。
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Any other response type fails here with a ClassCastException; on success the same object
        // is returned without changes.
        RyohSinuHRyetcResponse ryetc = (RyohSinuHRyetcResponse) response;
        // レスポンスの値を各アイテムにセットする。
        SwingUtil.mappingComponentsFromResponse(ryetc, new Component[] {
                getShikkoyosanPanel(),
                getHojocdConComboBox(),
                getSyhzeicdComboBox(),
                getKingakuKingakuPanel(), 
                getRemarkTextField() }
                );
        return response;
    }

    /**
     * 料金等情報を取得する.<br>
     *
     * @return 料金等情報
     */
    public RyohSinuHRyetcResponse getTargetRyetc() {
        return targetRyetc;
    }

    /**
     * 料金等情報をセットする.<br>
     *
     * @param targetRyetc 料金等情報
     */
    public void setTargetRyetc(RyohSinuHRyetcResponse targetRyetc) {
        this.targetRyetc = targetRyetc;
    }

    /**
     * 申請年度を取得する.<br>
     *
     * @return 申請年度
     */
    public Integer getSinseisy() {
        return sinseisy;
    }

    /**
     * 申請年度をセットする.<br>
     *
     * @param sinseisy 申請年度
     */
    public void setSinseisy(Integer sinseisy) {
        this.sinseisy = sinseisy;
    }

    /**
     * @return 細目分類コードを戻す。
     */
    public String getSybsycd() {
        return sybsycd;
    }

    /**
     * @param sybsycd 細目分類コードを設定する。
     */
    public void setSybsycd(String sybsycd) {
        this.sybsycd = sybsycd;
    }

    /**
     * @return 表示中の金額を返す。
     */
    public BigDecimal getKingaku() {
        // Live value of the amount field, unlike beforeKingaku, which holds the amount passed in
        // when the dialog was opened.
        return getKingakuKingakuPanel().getValue();
    }

    /**
     * @return 遷移時(基):その他経費金額
     */
    public BigDecimal getBeforeKingaku() {
        return beforeKingaku;
    }

    /**
     * @param beforeKingaku 遷移時(基):その他経費金額を設定する。
     */
    public void setBeforeKingaku(BigDecimal beforeKingaku) {
        // Kept apart from the live amount so the amount at opening stays available after the user
        // edits the field.
        this.beforeKingaku = beforeKingaku;
    }

    /**
     * @return 申請情報（基）を戻す。
     */
    public HSinseInfoResponse getHSinseInfoRes() {
        return hSinseInfoRes;
    }

    /**
     * @param sinseInfo 申請情報（基）を設定する。
     */
    public void setHSinseInfoRes(HSinseInfoResponse sinseInfo) {
        // Stored as given; the third constructor also reads its year, category code and budget
        // context directly when the dialog opens.
        hSinseInfoRes = sinseInfo;
    }

    /**
     * @return hSinki
     */
    protected HSinki getHSinki() {
        return hSinki;
    }

    /**
     * @param sinki セットする hSinki
     */
    protected void setHSinki(HSinki sinki) {
        hSinki = sinki;
    }

}
