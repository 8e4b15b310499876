/*
 * Pairs a six-character summary-code field with a thirty-character summary-text field in one
 * 237-by-20 panel and keeps the two in step. When the code field loses focus, or a code is picked
 * from a help dialog, the code is looked up through DnpmsAppService with the company code held by
 * the panel. An unknown code is cleared, and a known one fills in the text. The company code and
 * unkamkcd must be set by the caller before these lookups, because both the lookup and the choice
 * of help dialog read them. The DnpmsComponent and HorizontalMove methods let a surrounding form
 * query input state, toggle editability and move focus between the two fields.
 */
package com.belnonex.campus.system.kaike.common.dnpms.ui.swing.component;

import com.belnonex.campus.domain.entity.HTekyo;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.search.AbstractSearchDialog;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.kaike.common.dnpms.app.DnpmsAppService;
import com.belnonex.campus.system.kaike.common.dnpms.event.HorizontalMove;
import com.belnonex.campus.system.kaike.common.dnpms.event.MeisaiCopyKeyAdapter;
import com.belnonex.campus.system.kaike.common.help.ktyf.ui.swing.HelpKtyfDialog;
import com.belnonex.campus.system.kaike.common.help.tkyf.ui.swing.HelpTkyfDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyEvent;
import java.util.List;

/**
 * 摘要<br>
 * 取引先摘要選択パネル<br>
 * <p>
 * 
 */
public class MstkycdPanel extends CPanel implements DnpmsComponent, HorizontalMove {

    /** serialVersionUID */
    private static final long serialVersionUID = -1058811137481017270L;

    /** 摘要コード */
    private DnpmsDialogTextField<HelpTkyfDialog> mstkycdTextField;

    /** 摘要 */
    private DnpmsTextField mstekyoTextField;

    /** 会社コード */
    private String kaisyocd;

    /** 分社コード */
    private String unkamkcd;

    /**
     * コンストラクタ。<br>
     * 部品の初期化を行います。
     * 
     * @param mstkycdProperty 摘要コード
     * @param mstekyoProperty 摘要
     */
    public MstkycdPanel(String mstkycdProperty, String mstekyoProperty) {
        // initialize creates both fields through the lazy getters and adds them, so the property
        // names and key listeners below are attached to the same instances that sit in the panel.
        initialize();

        //プロパティ設定
        getMstkycdTextField().setMappingPropertyName(mstkycdProperty);
        getMstekyoTextField().setMappingPropertyName(mstekyoProperty);

        //明細コピーキーアダプター設定
        getMstkycdTextField().addKeyListener(
                new MeisaiCopyKeyAdapter(new String[] { mstkycdProperty, mstekyoProperty }));
        // Each field gets its own MeisaiCopyKeyAdapter, and each adapter is given both property
        // names, not just the one for its own field.
        getMstekyoTextField().addKeyListener(
                new MeisaiCopyKeyAdapter(new String[] { mstkycdProperty, mstekyoProperty }));
    }

    /**
     * 摘要コードテキスト、摘要テキストを配置します。
     */
    protected void initialize() {
        // パネル
        this.setSize(new Dimension(237, 20));

        // テキスト
        this.add(getMstkycdTextField());
        this.add(getMstekyoTextField());
    }

    /**
     * 摘要コードテキストを取得します。
     * 
     * @return 摘要コードテキストボックス
     */
    protected DnpmsDialogTextField<HelpTkyfDialog> getMstkycdTextField() {
        // The field is created on the first call only, so the settings and focus listener below
        // are applied exactly once.
        if (mstkycdTextField == null) {
            // The inner MstkycdTextField is used so that its performAction, createSearchDialog and
            // textFieldAction overrides apply to this field.
            mstkycdTextField = new MstkycdTextField();
            // A width of 41 at x=0 leaves a one-pixel gap before the text field at x=42, and
            // 42+195 equals the panel width of 237.
            mstkycdTextField.setSize(new Dimension(41, 19));
            mstkycdTextField.setLocation(new Point(0, 0));
            mstkycdTextField.setLimitLength(6);
            // Leaving the field runs the lookup with overwrite false, so summary text the user has
            // already typed is kept.
            mstkycdTextField.addFocusListener(new FocusAdapter() {
                @Override
                public void focusLost(FocusEvent e) {
                    mstkycdTextFieldAction(false);
                }
            });
        }
        return mstkycdTextField;
    }

    /**
     * 摘要テキストを取得します。
     * 
     * @return 摘要テキストボックス
     */
    protected DnpmsTextField getMstekyoTextField() {
        if (mstekyoTextField == null) {
            // Also created lazily, once; with kanji input on, ASCII mode off and a 30-character
            // limit, this field takes free text rather than a code.
            mstekyoTextField = new DnpmsTextField();
            mstekyoTextField.setSize(new Dimension(195, 19));
            mstekyoTextField.setLocation(new Point(42, 0));
            mstekyoTextField.setAsciiInputMode(false);
            mstekyoTextField.setKanjiInputMode(true);
            mstekyoTextField.setLimitLength(30);
        }
        return mstekyoTextField;
    }

    /**
     * 会社コードを取得します。
     * 
     * @return 会社コード
     */
    public String getKaisyocd() {
        return kaisyocd;
    }

    /**
     * 会社コードを設定します。
     * 
     * @param kaisyocd 会社コード
     */
    public void setKaisyocd(String kaisyocd) {
        // The value is stored as given, including null, and is read only when a lookup or help
        // dialog runs, so a later change affects the next lookup rather than the current text.
        this.kaisyocd = kaisyocd;
    }

    /**
     * 分社コードを取得します。
     * 
     * @return 分社コード
     */
    public String getUnkamkcd() {
        return unkamkcd;
    }

    /**
     * 分社コードを設定します。
     * 
     * @param unkamkcd 分社コード
     */
    public void setUnkamkcd(String unkamkcd) {
        // Only the help key handling reads this value; when it is empty, the general summary help
        // is shown.
        this.unkamkcd = unkamkcd;
    }

    /**
     * サービスクラスを取得します。
     * 
     * @return DnpmsAppService
     */
    protected DnpmsAppService getDnpmsAppService() {
        // The service is fetched from the registry on every call rather than kept in a field.
        return (DnpmsAppService) ApplicationServiceRegistry.getServiceObject(DnpmsAppService.class);
    }

    /**
     * 会社コードと摘要コードをキーとした摘要の取得を行います。
     * <ul>
     * <li>摘要コードを取得します。</li>
     * <li>
     * 会社コードと摘要コードをキーとした摘要を取得します。
     * <ul>
     * <li>取得出来た場合は摘要を設定します。</li>
     * <li>取得出来なかった場合はクリアします。<br>
     * 取得出来なかった場合は摘要コードを正常な値に修正してもらう必要があるため、キーをクリアします。
     * </li>
     * </ul>
     * </li>
     * </ul>
     * 
     * @param overwrite 上書きフラグ
     */
    protected void mstkycdTextFieldAction(boolean overwrite) {
        // An empty code skips the lookup and leaves both fields untouched.
        String mstkycd = getMstkycdTextField().getText();
        HTekyo htekyo = null;
        // Example: code 000123 is found and the text field holds "abc"; losing focus (overwrite
        // false) keeps "abc", while a dialog pick (overwrite true) replaces it with the record's
        // getTekiyoC value.
        if (StringUtil.notEmpty(mstkycd)) {
            //摘要取得
            htekyo = getDnpmsAppService().findHTekyo(getKaisyocd(), mstkycd);
            // An unknown code is cleared so the user must enter a valid one; the summary text is
            // left as it was.
            if (htekyo == null) {
                getMstkycdTextField().clear();
            } else if (overwrite || StringUtil.isEmpty(getMstekyoTextField().getText())) {
                //正常取得の場合は、摘要設定
                getMstekyoTextField().setText(htekyo.getTekiyoC());
            }
        }
    }

    /**
     * 摘要コードテキストフィールドのアクション処理
     */
    @Override
    public void execTextFieldAction() {
        // Runs the same non-overwriting lookup as a focus loss on the code field.
        mstkycdTextFieldAction(false);
    }

    /**
     * 非入力取得
     * <ul>
     * <li>摘要コードテキストの有効・無効を判定します。</li>
     * </ul>
     * <ul>
     * <li>true：摘要コードは無効</li>
     * <li>false：摘要コードは有効</li>
     * </ul>
     * 
     * @return boolean
     */
    @Override
    public boolean getNotInput() {
        // Only the code field's enabled state is checked; setNotInput keeps the two fields in
        // step.
        return !getMstkycdTextField().isEnabled();
    }

    /**
     * 非入力設定
     * <ul>
     * <li>摘要コードテキストの有効・無効を設定します。</li>
     * <li>摘要テキストの有効・無効を設定します。</li>
     * <li>摘要コードテキストのFocusFlagに設定します。</li>
     * <li>摘要テキストのFocusFlagに設定します。</li>
     * </ul>
     * <ul>
     * <li>true：摘要コードは無効</li>
     * <li>false：摘要コードは有効</li>
     * </ul>
     * 
     * @param isNotInput 摘要コード入力情報
     */
    @Override
    public void setNotInput(boolean isNotInput) {
        // Enabled and focusable are set together, so a disabled field is also left out of focus
        // traversal.
        getMstkycdTextField().setEnabled(!isNotInput);
        getMstekyoTextField().setEnabled(!isNotInput);
        getMstkycdTextField().setFocusable(!isNotInput);
        getMstekyoTextField().setFocusable(!isNotInput);
        // Both backgrounds are set to the same constant, whatever the flag.
        getMstkycdTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
        getMstekyoTextField().setBackground(ComponentDifinition.BACKGROUND_COLOR);
    }

    /**
     * 入力判定
     * <ul>
     * <li>摘要コードに値が設定されているか判定します。</li>
     * <li>摘要に値が設定されているか判定します。</li>
     * </ul>
     * <ul>
     * <li>true：どちらかに値が設定されている</li>
     * <li>false：どちらにも値が設定されていない</li>
     * </ul>
     * 
     * @return boolean
     */
    @Override
    public boolean isInputed() {
        // True if either field is non-empty, so text typed without a code still counts as input.
        return StringUtil.notEmpty(getMstkycdTextField().getText())
                || StringUtil.notEmpty(getMstekyoTextField().getText());
    }

    /**
     * 部品名取得
     * <ul>
     * <li>摘要テキストのプロパティを取得します。</li>
     * </ul>
     * 
     * @return String
     */
    @Override
    public String getComponentName() {
        // The name reported is the text field's mapping property, not the code field's.
        return getMstekyoTextField().getMappingPropertyName();
    }

    /**
     * クリア
     * <ul>
     * <li>パネルの部品をクリアします。</li>
     * <li>会社コードをクリアします。</li>
     * <li>分社コードをクリアします。</li>
     * </ul>
     */
    @Override
    public void clear() {
        super.clear();
        // Besides super.clear, the company code and unkamkcd are reset to null, so they must be
        // set again before the next lookup or help call.
        setKaisyocd(null);
        setUnkamkcd(null);
    }

    /**
     * 最左の部品にフォーカスを設定する。
     */
    @Override
    public void focusLeftMostComp() {
        getMstkycdTextField().requestFocus();
    }

    /**
     * 最右の部品にフォーカスを設定する。
     */
    @Override
    public void focusRightMostComp() {
        getMstekyoTextField().requestFocus();
    }

    /**
     * 摘要テキストからのフォーカス遷移
     * <ul>
     * <li>引数のコンポーネントが摘要テキストか判定します。</li>
     * <li>摘要テキストから摘要コードへのフォーカスを設定します。</li>
     * </ul>
     * 
     * @param comp (Component)
     * @return boolean
     */
    @Override
    public boolean moveLeft(Component comp) {
        // comp must not be null because equals is called on it; false means this panel did not
        // move focus.
        if (comp.equals(getMstekyoTextField())) {
            getMstkycdTextField().requestFocus();
            return true;
        }
        return false;
    }

    /**
     * 摘要コードテキストからのフォーカス遷移
     * <ul>
     * <li>引数のコンポーネントが摘要コードテキストか判定します。</li>
     * <li>摘要コードから摘要テキストへのフォーカスを設定します。</li>
     * </ul>
     * 
     * @param comp (Component)
     * @return boolean
     */
    @Override
    public boolean moveRight(Component comp) {
        // Mirrors moveLeft: only the code field moves right, to the text field, and any other
        // component returns false.
        if (comp.equals(getMstkycdTextField())) {
            getMstekyoTextField().requestFocus();
            return true;
        }
        return false;
    }

    /**
     * 摘要コードテキストのフォーカス設定
     * 
     * @return boolean
     */
    @Override
    public boolean requestFocusInWindow() {
        // A focus request on the panel is redirected to the code field, its leftmost input.
        return getMstkycdTextField().requestFocusInWindow();
    }

    /**
     * Componentの取得
     * <ul>
     * <li>対象テキストにフォーカスがあるか判定します。</li>
     * <li>摘要コードテキストにフォーカスがある場合、摘要テキストをComponentに設定します。</li>
     * </ul>
     * 
     * @return Component
     */
    public Component getComponentAfter() {
        // Returns null whenever the code field lacks focus, including when the text field has it,
        // because there is no next field inside this panel.
        if (getMstkycdTextField().hasFocus()) {
            return getMstekyoTextField();
        }
        return null;
    }

    /**
     * Componentの取得
     * <ul>
     * <li>対象テキストにフォーカスがあるか判定します。</li>
     * <li>摘要テキストにフォーカスがある場合、摘要コードテキストをComponentに設定します。</li>
     * </ul>
     * 
     * @return Component
     */
    public Component getComponentBefore() {
        // Returns null unless the text field has focus; the code field is the only earlier field
        // in the panel.
        if (getMstekyoTextField().hasFocus()) {
            return getMstkycdTextField();
        }
        return null;
    }

    /**
     * @title 摘要コードテキスト<br>
     *        <p>
     */
    public class MstkycdTextField extends DnpmsDialogTextField<HelpTkyfDialog> {

        /** serialVersionUID */
        private static final long serialVersionUID = -8676285819840090091L;

        /**
         * （CTRL＋K)押下時の処理
         * <ul>
         * <li>キーイベントをconsumeします。</li>
         * <li>parentFrameを取得します。</li>
         * <li>取引先分社コードが空値（空白）でない場合は分社＋取引先コードの摘要データを取得します。</li>
         * <li>取得した摘要データが空でない場合は、摘要コード取得のためのヘルプ画面を表示します。</li>
         * <li>上記以外の場合、摘要マスタ摘要コードヘルプ画面を表示します。</li>
         * </ul>
         * 
         * @param e (KeyEvent)
         */
        @Override
        protected void performAction(KeyEvent e) {
            // Consuming the event stops the key stroke from also being handled as typed input in
            // the field.
            e.consume();
            // The owning frame becomes the parent of whichever dialog is opened.
            Frame parentFrame = SwingUtil.getParentFrame(this);
            HelpKtyfDialog dialog = null;
            // 取引先分社コードが空値（空白）でない場合
            if (StringUtil.notEmpty(getUnkamkcd())) {
                // 分社＋取引先コードの摘要データを取得
                DnpmsAppService service = (DnpmsAppService) ApplicationServiceRegistry
                        .getServiceObject(DnpmsAppService.class);
                // The list is fetched only to test whether any summary records exist for the
                // company code and unkamkcd; its contents are not passed on.
                List<HTekyo> htekyoList = service.findHTekyoList(getKaisyocd(), getUnkamkcd());

                // 取得した摘要データが空でない場合、摘要コードヘルプ画面を表示
                if (!htekyoList.isEmpty()) {
                    // This help dialog is given the company code, unkamkcd and the current code
                    // text.
                    dialog = new HelpKtyfDialog(parentFrame, getKaisyocd(), getUnkamkcd(), getText());
                }
            }
            // dialog is still null when unkamkcd is empty or no records were found, and in both
            // cases the general HelpTkyfDialog is shown instead.
            if (dialog != null) {
                showDialog(dialog);
            } else {
                // 分社＋取引先コードの摘要データを取得しない場合、摘要マスタ摘要コードヘルプ画面を表示
                showDialog(createSearchDialog(parentFrame));
            }
        }

        /**
         * 画面表示。
         * <ul>
         * <li>摘要マスタ摘要コードヘルプ画面を表示します。</li>
         * </ul>
         * 
         * @param parentFrame　画面親
         * @return HelpTkyfDialog
         */
        @Override
        protected HelpTkyfDialog createSearchDialog(Frame parentFrame) {
            // The general summary help is given only the company code and the current text, not
            // unkamkcd.
            return new HelpTkyfDialog(parentFrame, getKaisyocd(), getText());
        }

        /**
         * テキストボックスのアクション設定
         * <ul>
         * <li>摘要コードテキストの入口を設定します。</li>
         * </ul>
         */
        @Override
        protected void textFieldAction() {
            // A value chosen in a dialog runs the lookup with overwrite true, so the summary text
            // is replaced by the record's value even if it was already filled.
            mstkycdTextFieldAction(true);
        }

        /**
         * ダイアログ表示
         * <ul>
         * <li>摘要マスタ摘要コードヘルプ画面にヘルプダイアログ選択モードをSINGLEを設定します。</li>
         * <li>摘要マスタ摘要コードヘルプ画面は常に最前面に表示させます。</li>
         * <li>選択値を摘要コードテキストに設定します。</li>
         * <li>textFieldAction()をコールします。</li>
         * </ul>
         * 
         * @param <T> AbstractSearchDialog
         * @param dialog 画面
         */
        protected <T extends AbstractSearchDialog> void showDialog(T dialog) {
            // Single selection means getSelectedResult yields one code to put in the field.
            dialog.setSelectionMode(SearchResultSelectionMode.SINGLE);
            dialog.setLocationRelativeTo(getRootPane());
            dialog.toFront();
            dialog.setVisible(true);
            // The result is read once setVisible returns; an empty result leaves the field
            // unchanged and skips the lookup.
            if (StringUtil.notEmpty(dialog.getSelectedResult())) {
                this.setText(dialog.getSelectedResult());
                textFieldAction();
            }
        }
    }
}
