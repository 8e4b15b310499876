/*
 * Extends JTextField into a form field that checks its text through a VerificationDocument, binds
 * its text to request and response objects by property name, and steers the input method for each
 * field. Nearly every check-related getter and setter forwards to the document returned by
 * getCTextFieldVerificationDocument, so the RemoveLineFeedCodeDocument installed during
 * construction holds the validation settings. Gaining focus applies the stored IME mode, optional
 * select-all and a copy from an origin field; losing focus resets the IME. Mapping from a response
 * reports values beyond the length limits through a MessageViewer. That viewer is the field's own,
 * one found on a CPanel ancestor, or one held locally until a viewer is set.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.ClipboardCopyable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingFailureMessageRemovable;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.validation.AsciiValidator;
import com.belnonex.campus.framework.ui.swing.validation.FromToValidator;
import com.belnonex.campus.framework.ui.swing.validation.FullKatakanaValidator;
import com.belnonex.campus.framework.ui.swing.validation.HalfAlphabetValidator;
import com.belnonex.campus.framework.ui.swing.validation.HalfAlphanumericValidator;
import com.belnonex.campus.framework.ui.swing.validation.HalfKatakanaValidator;
import com.belnonex.campus.framework.ui.swing.validation.HalfNumericValidator;
import com.belnonex.campus.framework.ui.swing.validation.InvalidHalfBlankValidator;
import com.belnonex.campus.framework.ui.swing.validation.InvalidValidator;
import com.belnonex.campus.framework.ui.swing.validation.LengthValidator;
import com.belnonex.campus.framework.ui.swing.validation.NumberValidator;
import com.belnonex.campus.framework.ui.swing.validation.RegexpValidator;
import com.belnonex.campus.framework.ui.swing.validation.RequiredValidator;
import com.belnonex.campus.framework.ui.swing.validation.ValidValidator;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Describable;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.ValidateUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.Transferable;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.im.InputContext;
import java.awt.im.InputSubset;

import javax.swing.JPopupMenu;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;

/**
 * CampusFrameworks用に独自に拡張したテキスト入力フィールドです。 <br>
 *
 * <p>
 * 機能 <br>
 * <ul>
 * <li>（設計）とのマッピング機能
 * <li>文字列の長さやバイト数のチェック
 * </ul>
 *
 */
public class CTextField extends JTextField implements StateClearable, RequestMapper, ResponseMapper, TableCellComponent, StateVerifiable, InputRequiredComponent, Describable, ClipboardCopyable, MessageViewerSettable, MappingFailureMessageRemovable {

    /** UIManagerから取得する無効枠の背景色 */
    protected static final Color DISABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("Panel.background");
    /** UIManagerから取得する有効枠の背景色 */
    protected static final Color ENABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("TextField.background");
    private static final long serialVersionUID = 8896845368858729042L;
    private static final Logger logger = Logger.getLogger(CTextField.class);
    /**
     * Three independent IME mode flags. IMEHandler reads them on focus gain, and getDescription
     * picks one of them for display. More than one may be true at the same time.
     */
    private boolean asciiInputMode;
    private boolean katakanaInputMode;
    private boolean kanjiInputMode;
    /** フォーカス獲得時に文字全選択するか */
    private boolean selectMode = true;
    /**
     * Holds the mapping property names and the message key. It performs the property reads and
     * writes for mappingToRequest and mappingFromResponse.
     */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();
    /**
     * Its required flag is kept in step with the document's checkRequired flag by
     * setInputRequired, by setDocument, and by the changedUpdate listener that setDocument
     * registers.
     */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");
    /**
     * Optional source field. When it is null, focus gain copies nothing.
     */
    private CTextField originTextField; // maybe null
    /**
     * Becomes true once setToolTipText is called on this class, with any value including null.
     * From then on displayTextInToolTip stops managing the tooltip automatically.
     */
    private boolean toolTip;
    /**
     * Raised by clear until its queued task runs on the event thread. setText lowers it only for
     * the duration of its own call.
     */
    private boolean inputDisabled;

    /**
     * Id of the message most recently added to a viewer, by a mapping failure or by moving local
     * messages. It stays -1 until the first one, and removeMappingFailureMessage removes by this
     * id.
     */
    private int messageId = -1;
    /**
     * Viewer assigned explicitly. getAvailableMessageViewer prefers it over any parent or local
     * viewer.
     */
    private MessageViewer messageViewer;
    /**
     * Temporary viewer, used when neither an explicit viewer nor a CPanel ancestor exists. Its
     * messages are moved out and the reference is dropped by copyFromLocalMessageViewer.
     */
    private MessageViewer localMessageViewer;

    /**
     * CTextFieldクラスのインスタンスを生成します。
     */
    public CTextField() {
        // All setup lives in initialize, which the constructor runs once.
        initialize();
    }

    /**
     * テキストフィールドの有効無効を切り替えます。<br>
     * 同時に背景色もテキストフィールドの有効無効に合わせて更新します。<br>
     *
     * @param enabled
     *            有効状態にする場合はtrue。無効状態にする場合はfalse。
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The superclass handles the enabled state first. The background is then swapped between
        // the two UIManager colors read once when the class loads, so a later look-and-feel change
        // does not update them.
        super.setEnabled(enabled);

        if (enabled) {
            this.setBackground(ENABLED_BACKGROUND_COLOR);
        } else {
            this.setBackground(DISABLED_BACKGROUND_COLOR);
        }
    }

    /**
     * 内部初期化<br>
     */
    private void initialize() {
        this.setPreferredSize(new Dimension(21, 21));
        // The focus listener applies or clears the IME settings and handles select-all and copying
        // from the origin field.
        this.addFocusListener(new IMEHandler());
        // Must come before setCheckBlank on the next line. That call goes through
        // getCTextFieldVerificationDocument, whose assertion needs a VerificationDocument to be
        // installed. This setDocument call also ties the document to this field and registers the
        // tooltip listener.
        this.setDocument(new RemoveLineFeedCodeDocument());
        this.setCheckBlank(true);

        // プロパティ説明表示用マウスリスナー追加
        this.addMouseListener(new DescribePropertiesMouseListener());
        // Second mouse listener. Any click, whichever button, requests focus so the IME and
        // selection handling run. A right click additionally builds and shows the popup menu.
        this.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {

                CTextField.this.requestFocusInWindow();
                if (SwingUtilities.isRightMouseButton(e)) {
                    JPopupMenu menu = createPopupMenu();
                    // An empty menu is not shown, so a subclass whose createPopupMenu adds no
                    // items suppresses the popup entirely.
                    if (menu.getComponentCount() != 0) {
                        menu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }

            }
        });
    }

    /**
     * ポップアップメニューの生成
     */
    protected JPopupMenu createPopupMenu() {
        // A new menu is built on every right click, so the copy and paste items are created
        // against the field's state at that moment.
        JPopupMenu menu = new JPopupMenu();
        SwingUtil.addCopyPopupMenuItem(menu, this);
        SwingUtil.addPastePopupMenuItem(menu, this, false);
        return menu;
    }

    /**
     * ペースト時に余分な改行を入れないようにオーバーライド
     */
    @Override
    public void paste() {
        // The superclass paste inserts the clipboard text. The follow-up check then strips any
        // line feeds that ended up in the text and corrects the caret.
        super.paste();
        verificationLineFeedCode();

    }

    /**
     * Returns at once when the text holds no line feeds. Otherwise the caret is moved back by the
     * number of line feeds removed. Example: text "ab\ncd" with the caret at 5 has a count of 1,
     * so after the replacement "abcd" the caret is set to 4, after the same character as before.
     * The caret is read before setText changes it.
     */
    protected void verificationLineFeedCode() {
        // \nが入っているか検査
        int lineFeedCodesCount = StringUtil.countLineFeedCode(getText());
        if (lineFeedCodesCount == 0) {
            return;
        }
        // \nが1以上の場合、テキストフィールド側でペーストされたような動きをしたので、
        // 修正する（力業）
        int caretPosition = getCaretPosition() - lineFeedCodesCount;
        setText(StringUtil.replaceLineFeedCode(getText()));
        setCaretPosition(caretPosition);

    }

    /**
     * IMEのモード設定制御をするリスナです。<br>
     * フォーカスを得た時にモード設定をします。<br>
     * フォーカスを失った場合に、モード設定をクリアします。<br>
     *
     */
    class IMEHandler extends FocusAdapter {

        @Override
        public void focusLost(FocusEvent e) {
            // フォーカスを失った場合はIMEモードのクリアを行う
            logger.debug("IMEモード設定をリセット");
            // Resetting on focus loss keeps the next focused component from inheriting this
            // field's input method state.
            clearInputMode();
        }

        @Override
        public void focusGained(FocusEvent e) {
            // Casts the event source rather than using the enclosing instance, so this handler
            // assumes it is attached only to a CTextField.
            CTextField text = (CTextField) e.getSource();
            // Clears any subset restriction first, so a field with no mode flag set gets an
            // unrestricted input method.
            text.getInputContext().setCharacterSubsets(null);

            // フォーカスを得た場合はIMEモードを設定する
            if (isAsciiInputMode()) {
                logger.debug("半角英数字モードに設定");
                // Modes are applied in the order ascii, katakana, kanji. Each call replaces the
                // character subsets, so when several flags are true the last one applied decides
                // the subsets and composition state.
                setAsciiMode();
            }

            if (isKatakanaInputMode()) {
                logger.debug("カタカナモードに設定");
                setKatakanaMode();
            }

            if (isKanjiInputMode()) {
                logger.debug("漢字モードに設定");
                setKanjiMode();
            }

            // 全テキストを選択状態にする
            if (isSelectMode()) {
                logger.debug("セレクトモードに設定");
                // Runs before the origin copy below. When that copy happens, its explicit
                // selection replaces this select-all.
                selectAll();
            }

            // コピー元のオブジェクトが存在するとき && 入力が無いとき
            if (getOriginTextField() != null && StringUtil.isEmpty(getText())) {
                // コピー元のオブジェクトの値をコピーして表示
                setText(getOriginTextField().getText());
                // コピーした文字列を選択状態にする
                setSelectionStart(0);
                // The selection end uses the origin's text length, which matches the copied text
                // just set. The copy happens only when this field is empty at focus time, so text
                // the user already typed is kept.
                setSelectionEnd(getOriginTextField().getText().length());
            }

        }
    }

    /**
     * 改行コードを削除するDocument
     */
    class RemoveLineFeedCodeDocument extends VerificationDocument {

        private static final long serialVersionUID = -1674518584312866959L;

        /**
         * 改行コードを削除して置換します。（無チェック）
         */
        @Override
        public void replace(int offset, int length, String text, AttributeSet attrs) throws BadLocationException {
            // Line feeds are removed from the incoming text before it reaches the
            // VerificationDocument replace. Typed and pasted text arriving through replace
            // therefore never contains line breaks.
            super.replace(offset, length, StringUtil.replaceLineFeedCode(text), attrs);
        }

    }

    /**
     * IMEモードをクリアします。<br>
     * フォーカスを切り替える前に、IMEモードのクリアをしておきます。<br>
     * これを行わないと、フォーカス切り替えをした場合に、前のフォームのモードが残ることがあります。<br>
     */
    private void clearInputMode() {
        // Ends any composition in progress before disabling composition, so no half-typed text is
        // left pending in the input method.
        getInputContext().endComposition();
        getInputContext().setCompositionEnabled(false);
        // Null removes every subset restriction, returning the input method to its unrestricted
        // state.
        getInputContext().setCharacterSubsets(null);
    }

    /**
     * 半角英数モードに設定します。<br>
     * InputSubset.LATINを使用して文字セットを限定します。<br>
     */
    private void setAsciiMode() {
        // Composition is disabled and input is limited to the LATIN subset, so text is entered
        // directly without IME conversion.
        Character.Subset[] subsets = new Character.Subset[] { InputSubset.LATIN };
        getInputContext().setCompositionEnabled(false);
        getInputContext().setCharacterSubsets(subsets);
    }

    /**
     * カタカナモードに設定します。
     *
     */
    private void setKatakanaMode() {
        // Composition stays enabled for conversion, but candidates are limited to the KATAKANA
        // Unicode block.
        Character.Subset[] subsets = new Character.Subset[] { Character.UnicodeBlock.KATAKANA };
        getInputContext().setCompositionEnabled(true);
        getInputContext().setCharacterSubsets(subsets);
    }

    /**
     * 漢字モードに設定します。
     *
     */
    private void setKanjiMode() {
        // Composition is enabled with the KANJI input subset.
        Character.Subset[] subsets = new Character.Subset[] { InputSubset.KANJI };
        getInputContext().setCompositionEnabled(true);
        getInputContext().setCharacterSubsets(subsets);
    }

    /**
     * 半角英数モード設定があるかを返します。
     *
     * @return 半角英数モード設定がある場合はtrue。
     */
    public boolean isAsciiInputMode() {
        return asciiInputMode;
    }

    /**
     * 半角英数モードの設定情報を保持します。
     * <p>
     * 同時に入力種別をASCII文字に設定します。<br>
     * フォーカスを得た時にこのモードがIMEに設定されます。<br>
     * </p>
     * @param asciiInputMode
     */
    public void setAsciiInputMode(boolean asciiInputMode) {
        // The document's input type is set to ASCIICHARAS whatever the flag's value. The last of
        // the three mode setters called therefore decides the type that isWithinLimits later
        // checks.
        this.asciiInputMode = asciiInputMode;
        getCTextFieldVerificationDocument().setInputType(VerificationDocument.INPUT_TYPE.ASCIICHARAS);
    }

    /**
     * カタカナモード設定があるかを返します。
     *
     * @return カタカナモード設定がある場合はtrue。
     */
    public boolean isKatakanaInputMode() {
        return katakanaInputMode;
    }

    /**
     * カタカナモードの設定情報を保持します。
     * <p>
     * 同時に入力種別を全角カタカナに設定します。<br>
     * フォーカスを得た時にこのモードがIMEに設定されます。<br>
     * </p>
     *
     * @param katakanaInputMode
     */
    public void setKatakanaInputMode(boolean katakanaInputMode) {
        // Sets the document input type to FULLKATAKANA whatever the flag's value. The same rule
        // applies: the last mode setter called wins.
        this.katakanaInputMode = katakanaInputMode;
        getCTextFieldVerificationDocument().setInputType(VerificationDocument.INPUT_TYPE.FULLKATAKANA);
    }

    /**
     * 漢字モード設定があるかを返します。
     *
     * @return 漢字モード設定がある場合はtrue。
     */
    public boolean isKanjiInputMode() {
        return kanjiInputMode;
    }

    /**
     * 漢字モードの設定情報を保持します。<br>
     *
     * @param kanjiInputMode
     */
    public void setKanjiInputMode(boolean kanjiInputMode) {
        // Sets the document input type to MULTI whatever the flag's value. The same rule applies:
        // the last mode setter called wins.
        this.kanjiInputMode = kanjiInputMode;
        getCTextFieldVerificationDocument().setInputType(VerificationDocument.INPUT_TYPE.MULTI);
    }

    /**
     * セレクトモードがonかを返します。
     *
     * @return セレクトモードがonの場合はtrue。
     */
    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * セレクトモードがonかを設定します。セレクトモードがonの場合はフォーカスを得たときに自動的にコンポーネント内の文字がすべて選択された状態になります。
     *
     * @param selectMode
     */
    public void setSelectMode(boolean selectMode) {
        // Read only on focus gain, so changing it has no effect until the next time the field
        // gains focus.
        this.selectMode = selectMode;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // setText lowers inputDisabled while it runs, so the emptying goes through even when the
        // flag is raised.
        setText("");
        // Removes any earlier mapping failure message, so a cleared field does not keep reporting
        // a stale value.
        removeMappingFailureMessage();
        getInputContext().endComposition();
        // クリア直後は入力を一時的に無効にし、イベント処理後に戻す
        setInputDisabled(true);
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                setInputDisabled(false);

            }
        });
    }

    /**
     * {@inheritDoc}
     *
     * 取得できない場合は{@link InputContext#getInstance()}を返します。
     *
     * @see javax.swing.text.JTextComponent#getInputContext()
     */
    @Override
    public InputContext getInputContext() {
        // The superclass may return null, for example before the component is displayable. Callers
        // in this class chain calls directly on the result, so the fallback keeps them from
        // receiving null.
        InputContext inputContext = super.getInputContext();
        if (inputContext == null) {
            return InputContext.getInstance();
        } else {
            return inputContext;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T
     * request)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Empty text is written as null, so the request never receives an empty string from this
        // field.
        nameHelper.setToRequest(request, StringUtil.emptyToNull(getText()));
        return request;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
     * (T response)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Removes the message left by the previous mapping before checking the new value, so only
        // the latest failure stays shown.
        removeMappingFailureMessage();
        // The property is read as Object and converted to a string by nullToEmpty, so a null
        // property shows as an empty field.
        String value = StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class));

        // バインド先の値が、テキストフィールドに表示可能かをチェックし、不可能な場合にはメッセージを表示する
        if (isWithinLimits(value) == false) {
            // A value beyond the limits is still displayed in full on the next line; only a
            // message is added.
            displayMappingFailureMessage(value);
        }
        // Being inside mappingFromResponse, setText moves the caret to 0 when the field is not
        // focused.
        setText(value);
        return response;
    }

    /**
     * テキストが、設定されている文字数/バイト数の範囲内であるかを判定します。
     *
     * @param value
     *            文字列
     * @return テキストが表示可能ならtrue<br>
     *         表示できない場合はfalse
     */
    protected boolean isWithinLimits(String value) {
        // An empty value is always within limits, whatever lengths are set.
        if (StringUtil.isEmpty(value)) {
            return true;
        }
        // Zero for both limits means no limit is configured, so any value passes.
        if (getLimitLength() == 0 && getMaxLength() == 0) {
            // 入力制限が無い場合は、チェックしない
            return true;
        }

        // A nonzero limitLength takes priority over maxLength. Example: limitLength 0 with
        // maxLength 10 gives 10, while limitLength 5 with maxLength 10 gives 5.
        int length = getLimitLength() == 0 ? getMaxLength() : getLimitLength();
        // The comparison method is chosen by the document's input type. Only ASCIICHARAS uses
        // isWithinLimitsH; every other type uses isWithinLimitsF.
        if (VerificationDocument.INPUT_TYPE.ASCIICHARAS.equals(getCTextFieldVerificationDocument().getInputType())) {
            return ValidateUtil.isWithinLimitsH(value, length);
        } else {
            return ValidateUtil.isWithinLimitsF(value, length);
        }
    }

    /**
     * マッピングするプロパティ名を設定します。
     *
     * @param mappingPropertyName
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * マッピングするプロパティ名を取得します。
     *
     * @return マッピングするプロパティ名
     */
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

    /**
     * マッピング先のプロパティ名を取得します。
     *
     * @return マッピング先のプロパティー名
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /**
     * マッピング先のプロパティ名を設定します。
     *
     * @param mappingPropertyNameTo
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * マッピング元のプロパティ名を取得します。
     *
     * @return マッピング元のプロパティー名
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /**
     * マッピング元のプロパティ名を設定します。
     *
     * @param mappingPropertyNameFrom
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * MessageManagerで取得可能なメッセージのキーを設定します。
     *
     * @param message
     *            メッセージキー、null可
     */
    public void setMessage(String message) {
        // Delegates with an empty parameter array, so the key is resolved with no parameters.
        setMessageWithParams(message);
    }

    /**
     * メッセージキーを返します。
     *
     * @return メッセージキー、null可
     */
    public String getMessage() {
        return nameHelper.getMessage();
    }

    /**
     * MessageManagerで取得可能なメッセージのキーを設定します。
     * コンポーネントの名前にはメッセージを取得して設定されます。
     *
     * @param message
     *            メッセージキー、null可
     * @param params
     *            メッセージパラメータ、可変長引数、null不可、ただし、要素はnull可
     */
    public void setMessageWithParams(String message, Object... params) {
        String propertyName;
        if (message != null) {
            // The component name becomes the resolved message text, not the key. getDescription
            // and createMappingFailureMessage use getName and so show that resolved text.
            propertyName = MessageManager.getMessage(getLocale(), message, params);
            super.setName(propertyName);
        } else {
            // A null key clears the name. The key itself is stored on the helper in both branches.
            super.setName(message);
        }
        nameHelper.setMessage(message);
    }

    /**
     * {@inheritDoc}
     * <p>
     * JTextFieldはTableCellRendererとして動作できないので、何もせず常にnullを返します。
     * </p>
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        // Returns null even though the interface is implemented, so this field cannot serve as a
        // renderer.
        return null;
    }

    /**
     * {@inheritDoc}
     * <p>
     * thisにフォーカスを設定し、nullを返します。
     * </p>
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        // Focus is requested later on the event thread, once the table's current event handling
        // finishes. The method itself returns null rather than a component.
        EventQueue.invokeLater(new Runnable() {

            @Override
            public void run() {
                CTextField.this.requestFocusInWindow();
            }
        });

        return null;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.component.TableCellComponent#
     * stopCellEditing()
     */
    @Override
    public boolean stopCellEditing() {
        // Ends any IME composition before the edit is considered finished.
        this.getInputContext().endComposition();

        // 選択とスクロール位置を戻し、テキスト表示状態を復帰させる。
        int position = this.getCaretPosition();
        // Collapses the selection while keeping the caret where it was.
        this.select(0, 0);
        this.setCaretPosition(position);
        // Scrolls back to the start of the text and hides the caret so the field looks like static
        // text. The method always reports success.
        this.setScrollOffset(0);
        this.getCaret().setVisible(false);
        return true;
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex
     * .campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // VerificationDocumentで状態チェックとメッセージを発信
        if (getDocument() instanceof StateVerifiable) {
            // The format string goes through the framework logger with the current text as its
            // argument.
            logger.debug("verify doc[%s]\n", getText());
            // Validation and message output are delegated entirely to the document. A document
            // that is not StateVerifiable always counts as valid.
            return ((StateVerifiable) getDocument()).verify(messageViewer);
        }
        return true;
    }

    @Override
    public void setDocument(Document doc) {
        // Setting the same document again returns early, so its listeners are not registered a
        // second time.
        if (doc == getDocument()) {
            return;
        }

        super.setDocument(doc);

        if (doc instanceof VerificationDocument) {
            final VerificationDocument verificationDoc = (VerificationDocument) doc;
            // Brings the required indicator in line with the new document's checkRequired flag as
            // soon as it is installed.
            inputRequiredHelper.setInputRequired(verificationDoc.isCheckRequired());

            // The binding and the changedUpdate listener are added only when the document is not
            // yet tied to this field. A document set again after being replaced is not given a
            // second listener.
            if (verificationDoc.getJTextComponent() != this) {
                verificationDoc.setJTextComponent(this);
                verificationDoc.addDocumentListener(new DocumentListener() {

                    @Override
                    public void removeUpdate(DocumentEvent e) {
                        // do nothing
                    }

                    @Override
                    public void insertUpdate(DocumentEvent e) {
                        // do nothing
                    }

                    @Override
                    public void changedUpdate(DocumentEvent e) {
                        // A change to the document's attributes re-reads checkRequired, so the
                        // indicator follows changes made directly on the document.
                        inputRequiredHelper.setInputRequired(((VerificationDocument) e.getDocument()).isCheckRequired());
                    }
                });
            }
        }

        // Registered for every new document. Inserts and removals refresh the automatic tooltip;
        // attribute changes do not.
        getDocument().addDocumentListener(new DocumentListener() {

            @Override
            public void removeUpdate(DocumentEvent e) {
                displayTextInToolTip();
            }

            @Override
            public void insertUpdate(DocumentEvent e) {
                displayTextInToolTip();
            }

            @Override
            public void changedUpdate(DocumentEvent e) {
                // ここでは何もしない
            }
        });
    }

    /**
     * プロパティ checkLengthが trueの場合、 入力された文字列のチェックに用いられる最大バイト数。
     *
     * @return プロパティ maxLengthの値
     */
    public int getMaxLength() {
        // Reads the value through getCTextFieldVerificationDocument, whose assertion fails if the
        // document is not a VerificationDocument.
        return getCTextFieldVerificationDocument().getMaxLength();
    }

    /**
     * 入力された文字列のチェックに用いられる最大バイト数を設定します。
     * 0より大きい場合は長さチェックを有効にします。
     *
     * @param maxLength
     *            最大バイト数
     */
    public void setMaxLength(int maxLength) {
        // Any positive value enables length checking, and zero or below disables it. The value
        // itself is stored in both cases.
        if (maxLength > 0) {
            getCTextFieldVerificationDocument().setCheckLength(true);
        } else {
            getCTextFieldVerificationDocument().setCheckLength(false);
        }
        getCTextFieldVerificationDocument().setMaxLength(maxLength);
    }

    public int getLimitLength() {
        return getCTextFieldVerificationDocument().getLimitLength();
    }

    public void setLimitLength(int limitLength) {
        // Shares the checkLength flag with setMaxLength, so the later call decides. Example:
        // setMaxLength(10) followed by setLimitLength(0) leaves length checking off.
        if (limitLength > 0) {
            getCTextFieldVerificationDocument().setCheckLength(true);
        } else {
            getCTextFieldVerificationDocument().setCheckLength(false);
        }
        getCTextFieldVerificationDocument().setLimitLength(limitLength);
    }

    /**
     * 設定された正規表現を返します。
     *
     * @return 設定された正規表現
     */
    public String getRegexp() {
        return getCTextFieldVerificationDocument().getRegexp();
    }

    /**
     * 正規表現を設定します。<br>
     *
     * @param regexp
     *            正規表現
     */
    public void setRegexp(String regexp) {
        getCTextFieldVerificationDocument().setRegexp(regexp);
    }

    /*
     * (non-Javadoc)
     *
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#
     * isInputRequired()
     */
    @Override
    public boolean isInputRequired() {
        return getCTextFieldVerificationDocument().isCheckRequired();
    }

    /**
     * 入力必須チェックするか、しないかを設定します。
     *
     * @param inputRequired
     *            入力必須チェックする場合はtrue
     */
    public void setInputRequired(boolean inputRequired) {
        getCTextFieldVerificationDocument().setCheckRequired(inputRequired);
        // Updates both the document flag and the required indicator, so the two stay in step
        // without waiting for a document event.
        inputRequiredHelper.setInputRequired(inputRequired);
    }

    /**
     * 半角文字チェックするかを返します。
     *
     * @return 半角文字チェックする場合はtrue
     */
    public boolean isCheckAsciiChars() {
        return getCTextFieldVerificationDocument().isCheckAsciiChars();
    }

    /**
     * 半角文字チェックするかを設定します。
     *
     * @param checkAsciiChars
     *            半角文字チェックする場合はtrue
     */
    public void setCheckAsciiChars(boolean checkAsciiChars) {
        getCTextFieldVerificationDocument().setCheckAsciiChars(checkAsciiChars);
    }

    /**
     * 日付チェックするかを返します。
     *
     * @return 日付チェックする場合はtrue
     */
    public boolean isCheckDate() {
        return getCTextFieldVerificationDocument().isCheckDate();
    }

    /**
     * 日付チェックするかを設定します。
     *
     * @param checkDate
     *            日付チェックする場合はtrue
     */
    public void setCheckDate(boolean checkDate) {
        getCTextFieldVerificationDocument().setCheckDate(checkDate);
    }

    /**
     * 全角カタカナチェックするかを返します。
     *
     * @return 全角カタカナチェックする場合はtrue
     */
    public boolean isCheckFullKatakana() {
        return getCTextFieldVerificationDocument().isCheckFullKatakana();
    }

    /**
     * 全角カタカナチェックするかを設定します。
     *
     * @param checkFullKatakana
     *            全角カタカナチェックする場合はtrue
     */
    public void setCheckFullKatakana(boolean checkFullKatakana) {
        getCTextFieldVerificationDocument().setCheckFullKatakana(checkFullKatakana);
    }

    /**
     * 半角カタカナチェックするかを返します。
     *
     * @return 半角カタカナチェックする場合はtrue
     */
    public boolean isCheckHalfKatakana() {
        return getCTextFieldVerificationDocument().isCheckHalfKatakana();
    }

    /**
     * 半角カタカナチェックするかを設定します。
     *
     * @param checkHalfKatakana
     *            半角カタカナチェックする場合はtrue
     */
    public void setCheckHalfKatakana(boolean checkHalfKatakana) {
        getCTextFieldVerificationDocument().setCheckHalfKatakana(checkHalfKatakana);
    }

    /**
     * 半角英数チェックするかを返します。
     *
     * @return 半角英数チェックする場合はtrue
     */
    public boolean isCheckHalfAlphanumeric() {
        return getCTextFieldVerificationDocument().isCheckHalfAlphanumeric();
    }

    /**
     * 半角英数チェックするかを設定します。
     *
     * @param checkHalfAlphanumeric
     *            半角英数チェックする場合はtrue
     */
    public void setCheckHalfAlphanumeric(boolean checkHalfAlphanumeric) {
        getCTextFieldVerificationDocument().setCheckHalfAlphanumeric(checkHalfAlphanumeric);
    }

    /**
     * 半角英字チェックするかを返します。
     *
     * @return 半角英字チェックする場合はtrue
     */
    public boolean isCheckHalfAlphabet() {
        return getCTextFieldVerificationDocument().isCheckHalfAlphabet();
    }

    /**
     * 半角英字チェックするかを設定します。
     *
     * @param checkHalfAlphabet
     *            半角英字チェックする場合はtrue
     */
    public void setCheckHalfAlphabet(boolean checkHalfAlphabet) {
        getCTextFieldVerificationDocument().setCheckHalfAlphabet(checkHalfAlphabet);
    }

    /**
     * 半角数字チェックするかを返します。
     *
     * @return 半角数字チェックする場合はtrue
     */
    public boolean isCheckHalfNumeric() {
        return getCTextFieldVerificationDocument().isCheckHalfNumeric();
    }

    /**
     * 半角数字チェックするかを設定します。
     *
     * @param checkHalfNumeric
     *            半角数字チェックする場合はtrue
     */
    public void setCheckHalfNumeric(boolean checkHalfNumeric) {
        getCTextFieldVerificationDocument().setCheckHalfNumeric(checkHalfNumeric);
    }

    /**
     * 禁則記号無し半角英数チェックするかを返します。
     *
     * @return 禁則無し半角英数チェックする場合はtrue
     */
    public boolean isCheckInvalidHalfBlank() {
        return getCTextFieldVerificationDocument().isCheckInvalidHalfBlank();
    }

    /**
     * 禁則記号無し半角英数チェックするかを設定します。
     *
     * @param checkInvalidHalfBlank
     *            禁則無し半角英数チェックする場合はtrue
     */
    public void setCheckInvalidHalfBlank(boolean checkInvalidHalfBlank) {
        getCTextFieldVerificationDocument().setCheckInvalidHalfBlank(checkInvalidHalfBlank);
    }

    /**
     * 禁則文字チェックするかを返します。
     *
     * @return 禁則文字チェックする場合はtrue
     */
    public boolean isCheckInvalidChars() {
        return getCTextFieldVerificationDocument().isCheckInvalidChars();
    }

    /**
     * 禁則文字チェックするかを設定します。
     *
     * @param checkInvalidChars
     *            禁則文字チェックする場合はtrue
     */
    public void setCheckInvalidChars(boolean checkInvalidChars) {
        getCTextFieldVerificationDocument().setCheckInvalidChars(checkInvalidChars);
    }

    /**
     * 数値チェックするかを返します。
     *
     * @return 数値チェックする場合はtrue
     */
    public boolean isCheckNumber() {
        return getCTextFieldVerificationDocument().isCheckNumber();
    }

    /**
     * 数値チェックするかを設定します。
     *
     * @param checkNumber
     *            数値チェックする場合はtrue
     */
    public void setCheckNumber(boolean checkNumber) {
        getCTextFieldVerificationDocument().setCheckNumber(checkNumber);
    }

    /**
     * 正規表現チェックするかを返します。
     *
     * @return 正規表現チェックする場合はtrue
     */
    public boolean isCheckRegularExpression() {
        return getCTextFieldVerificationDocument().isCheckRegularExpression();
    }

    /**
     * 正規表現チェックするかを設定します。
     *
     * @param checkRegularExpression
     *            正規表現チェックする場合はtrue
     */
    public void setCheckRegularExpression(boolean checkRegularExpression) {
        getCTextFieldVerificationDocument().setCheckRegularExpression(checkRegularExpression);
    }

    /**
     * 有効文字チェックするかを返します。
     *
     * @return 有効文字チェックする場合はtrue
     */
    public boolean isCheckValidChars() {
        return getCTextFieldVerificationDocument().isCheckValidChars();
    }

    /**
     * 有効文字チェックするかを設定します。
     *
     * @param checkValidChars
     *            有効文字チェックする場合はtrue
     */
    public void setCheckValidChars(boolean checkValidChars) {
        getCTextFieldVerificationDocument().setCheckValidChars(checkValidChars);
    }

    /**
     * 範囲文字チェックするかを返します。
     *
     * @return 範囲文字チェックする場合はtrue
     */
    public boolean isCheckFromTo() {
        return getCTextFieldVerificationDocument().isCheckFromTo();
    }

    /**
     * 範囲文字チェックするかを設定します。
     *
     * @param checkStringFromTo
     *            範囲文字チェックする場合はtrue
     */
    public void setCheckFromTo(boolean checkStringFromTo) {
        getCTextFieldVerificationDocument().setCheckFromTo(checkStringFromTo);
    }

    /**
     * 空白チェックされているかを返します。
     *
     * @return 空白チェックする場合はtrue
     */
    public boolean isCheckBlank() {
        return getCTextFieldVerificationDocument().isCheckBlank();
    }

    /**
     * 空白チェックするかを設定します。
     *
     * @param checkBlank
     *            空白チェックする場合はtrue
     */
    public void setCheckBlank(boolean checkBlank) {
        getCTextFieldVerificationDocument().setCheckBlank(checkBlank);
    }

    /**
     * 入力必須チェック用のアルゴリズムを返します。
     *
     * @return 入力必須チェック用アルゴリズム
     */
    public RequiredValidator getRequiredValidator() {
        return getCTextFieldVerificationDocument().getRequiredValidator();
    }

    /**
     * 入力必須チェック用のアルゴリズムを設定します。
     *
     * @param requiredValidator
     *            入力必須チェック用アルゴリズム
     */
    public void setRequiredValidator(RequiredValidator requiredValidator) {
        getCTextFieldVerificationDocument().setRequiredValidator(requiredValidator);
    }

    /**
     * 文字数チェック用のアルゴリズムを返します。
     *
     * @return 文字数チェック用のアルゴリズム
     */
    public LengthValidator getLengthValidator() {
        return getCTextFieldVerificationDocument().getLengthValidator();
    }

    /**
     * 文字数チェック用のアルゴリズムを設定します。
     *
     * @param lengthValidator
     *            文字数チェック用のアルゴリズム
     */
    public void setLengthValidator(LengthValidator lengthValidator) {
        getCTextFieldVerificationDocument().setLengthValidator(lengthValidator);
    }

    /**
     * 数値列チェック用アルゴリズム<br>
     * @return numberValidator
     */
    public NumberValidator getNumberValidator() {
        return getCTextFieldVerificationDocument().getNumberValidator();
    }

    /**
     * 数値列チェック用アルゴリズム<br>
     * @param numberValidator
     */
    public void setNumberValidator(NumberValidator numberValidator) {
        getCTextFieldVerificationDocument().setNumberValidator(numberValidator);
    }

    /**
     * ASCII文字列チェック用アルゴリズム<br>
     * @return asciiValidator
     */
    public AsciiValidator getAsciiValidator() {
        return getCTextFieldVerificationDocument().getAsciiValidator();
    }

    /**
     * ASCII文字列チェック用アルゴリズム<br>
     * @param asciiValidator
     */
    public void setAsciiValidator(AsciiValidator asciiValidator) {
        getCTextFieldVerificationDocument().setAsciiValidator(asciiValidator);
    }

    /**
     * 特定禁則文字列チェック用アルゴリズム<br>
     * @return invalidValidator
     */
    public InvalidValidator getInvalidValidator() {
        return getCTextFieldVerificationDocument().getInvalidValidator();
    }

    /**
     * 特定禁則文字列チェック用アルゴリズム<br>
     * @param invalidValidator
     */
    public void setInvalidValidator(InvalidValidator invalidValidator) {
        getCTextFieldVerificationDocument().setInvalidValidator(invalidValidator);
    }

    /**
     * 特定文字以外禁則文字列チェック用アルゴリズム<br>
     * @return validValidator
     */
    public ValidValidator getValidValidator() {
        return getCTextFieldVerificationDocument().getValidValidator();
    }

    /**
     * 特定文字以外禁則文字列チェック用アルゴリズム<br>
     * @param validValidator
     */
    public void setValidValidator(ValidValidator validValidator) {
        getCTextFieldVerificationDocument().setValidValidator(validValidator);
    }

    /**
     * 全角カタカナチェック用アルゴリズムです。
     *
     * @return fullKatakanaValidator
     */
    public FullKatakanaValidator getFullKatakanaValidator() {
        return getCTextFieldVerificationDocument().getFullKatakanaValidator();
    }

    /**
     * 全角カタカナチェック用アルゴリズムです。
     *
     * @param fullKatakanaValidator
     */
    public void setFullKatakanaValidator(FullKatakanaValidator fullKatakanaValidator) {
        getCTextFieldVerificationDocument().setFullKatakanaValidator(fullKatakanaValidator);
    }

    /**
     * 半角カタカナチェック用アルゴリズムです。
     *
     * @return halfKatakanaValidator
     */
    public HalfKatakanaValidator getHalfKatakanaValidator() {
        return getCTextFieldVerificationDocument().getHalfKatakanaValidator();
    }

    /**
     * 半角カタカナチェック用アルゴリズムです。
     *
     * @param halfKatakanaValidator
     */
    public void setHalfKatakanaValidator(HalfKatakanaValidator halfKatakanaValidator) {
        getCTextFieldVerificationDocument().setHalfKatakanaValidator(halfKatakanaValidator);
    }

    /**
     * 半角英数チェック用アルゴリズムです。
     *
     * @return halfAlphanumericValidator
     */
    public HalfAlphanumericValidator getHalfAlphanumericValidator() {
        return getCTextFieldVerificationDocument().getHalfAlphanumericValidator();
    }

    /**
     * 半角英数チェック用アルゴリズムです。
     *
     * @param halfAlphanumericValidator
     */
    public void setHalfAlphanumericValidator(HalfAlphanumericValidator halfAlphanumericValidator) {
        getCTextFieldVerificationDocument().setHalfAlphanumericValidator(halfAlphanumericValidator);
    }

    /**
     * 半角英字チェック用アルゴリズムです。
     *
     * @return halfAlphabetValidator
     */
    public HalfAlphabetValidator getHalfAlphabetValidator() {
        return getCTextFieldVerificationDocument().getHalfAlphabetValidator();
    }

    /**
     * 半角英字チェック用アルゴリズムです。
     *
     * @param halfAlphabetValidator
     */
    public void setHalfAlphabetValidator(HalfAlphabetValidator halfAlphabetValidator) {
        getCTextFieldVerificationDocument().setHalfAlphabetValidator(halfAlphabetValidator);
    }

    /**
     * 半角数字チェック用アルゴリズムです。
     *
     * @return halfNumericValidator
     */
    public HalfNumericValidator getHalfNumericValidator() {
        return getCTextFieldVerificationDocument().getHalfNumericValidator();
    }

    /**
     * 半角数字チェック用アルゴリズムです。
     *
     * @param halfNumericValidator
     */
    public void setHalfNumericValidator(HalfNumericValidator halfNumericValidator) {
        getCTextFieldVerificationDocument().setHalfNumericValidator(halfNumericValidator);
    }

    /**
     * 禁則無し半角英数記号混じりテキストチェック用アルゴリズムです。
     *
     * @return invalidHalfBlankValidator
     */
    public InvalidHalfBlankValidator getInvalidHalfBlankValidator() {
        return getCTextFieldVerificationDocument().getInvalidHalfBlankValidator();
    }

    /**
     * 禁則無し半角英数記号混じりテキストチェック用アルゴリズムです。
     *
     * @param invalidHalfBlankValidator
     */
    public void setInvalidHalfBlankValidator(InvalidHalfBlankValidator invalidHalfBlankValidator) {
        getCTextFieldVerificationDocument().setInvalidHalfBlankValidator(invalidHalfBlankValidator);
    }

    /**
     * 正規表現チェック用アルゴリズムです。
     *
     * @return regexpValidator
     */
    public RegexpValidator getRegexpValidator() {
        return getCTextFieldVerificationDocument().getRegexpValidator();
    }

    /**
     * 正規表現チェック用アルゴリズムです。
     *
     * @param regexpValidator
     */
    public void setRegexpValidator(RegexpValidator regexpValidator) {
        getCTextFieldVerificationDocument().setRegexpValidator(regexpValidator);
    }

    /**
     * 範囲チェック用アルゴリズムです。
     *
     * @return fromToValidator
     */
    public FromToValidator getFromToValidator() {
        return getCTextFieldVerificationDocument().getFromToValidator();
    }

    /**
     * 範囲チェック用アルゴリズムです。
     *
     * @param fromToValidator
     */
    public void setFromToValidator(FromToValidator fromToValidator) {
        getCTextFieldVerificationDocument().setFromToValidator(fromToValidator);
    }

    public VerificationDocument getCTextFieldVerificationDocument() {
        // The assertion guards the cast on the next line. It holds after construction because
        // initialize installs a RemoveLineFeedCodeDocument.
        Assert.isTrue(super.getDocument() instanceof VerificationDocument);
        return (VerificationDocument) super.getDocument();
    }

    public CTextField getOriginTextField() {
        return originTextField;
    }

    /**
     * コピー元を設定します。 <br>
     * フォーカスを得た時に入力が空であれば、コピー元のテキストフィールドの文字列をこのテキストフィールドに反映します。
     * @param originTextField
     *            コピー元。
     */
    public void setOriginTextField(CTextField originTextField) {
        this.originTextField = originTextField;
    }

    @Override
    public void setToolTipText(String text) {
        super.setToolTipText(text);
        // Once this has run, displayTextInToolTip no longer touches the tooltip, even if the text
        // passed was null.
        toolTip = true;
    }

    /**
     *
     * このテキストフィールドのデータを設定します。<br>
     * setTextの実行中のみ入力無効状態を解除し、実行後に元の状態に戻します。
     *
     * @param t
     *            このテキストフィールドに設定する値
     */
    @Override
    public void setText(String t) {
        // The current disabled state is saved, cleared for the superclass call, and then restored.
        // A clear still in progress keeps its flag raised afterwards.
        boolean disabled = isInputDisabled();
        this.setInputDisabled(false);
        super.setText(t);
        this.setInputDisabled(disabled);

        // A field without focus shows the start of its text. A focused field keeps the caret
        // placement made by the superclass.
        if (!this.hasFocus()) {
            // フォーカスがない場合は先頭に移動する
            this.setCaretPosition(0);
        }

    }

    protected void displayTextInToolTip() {
        // The automatic tooltip runs only while no tooltip has been set explicitly. It calls
        // super.setToolTipText so that the toolTip flag stays false.
        if (toolTip == false) {
            if (isAllTextVisible()) {
                super.setToolTipText(null);
            } else {
                // Clipped text gets the full text as its tooltip. Example: text 120 pixels wide in
                // a field 100 pixels wide shows the whole string on hover.
                super.setToolTipText(this.getText());
            }
        }
    }

    protected boolean isAllTextVisible() {
        // Compares the rendered text width with the current component width. The width is strictly
        // smaller only when all of the text fits.
        int textWidth = SwingUtilities.computeStringWidth(getFontMetrics(getFont()), getText());
        return textWidth < getWidth();
    }

    /* (非 Javadoc)
     * @see Describable#getDescription()
     */
    @Override
    public Description getDescription() {
        Description desc = new Description();

        // getName holds the resolved message text set by setMessageWithParams.
        desc.add("description.title.textfield", getName());

        if (getLimitLength() > 0) {
            desc.add("description.title.limitlength", getLimitLength());
        }
        if (getMaxLength() > 0) {
            desc.add("description.title.maxlength", getMaxLength());
        }

        String inputModeName = null;
        // Exactly one input mode is reported, with kanji taking priority over ascii and ascii over
        // katakana. This order differs from the order in which focus gain applies the modes.
        if (this.isKanjiInputMode()) {
            inputModeName = "description.value.kanjiinputmode";
        } else if (this.isAsciiInputMode()) {
            inputModeName = "description.value.asciiinputmode";
        } else if (this.isKatakanaInputMode()) {
            inputModeName = "description.value.katakanainputmode";
        } else {
            inputModeName = "description.value.noinputmode";
        }
        desc.add("description.title.inputmode", inputModeName);

        if (isInputRequired()) {
            desc.add("description.title.checkinputrequried", "description.value.true");
        }
        if (isCheckAsciiChars()) {
            desc.add("description.title.checkasciichars", "description.value.true");
        }
        if (isCheckDate()) {
            desc.add("description.title.checkdate", "description.value.true");
        }
        if (isCheckFromTo()) {
            desc.add("description.title.checkfromto", "description.value.true");
        }
        if (isCheckFullKatakana()) {
            desc.add("description.title.checkfullkatakana", "description.value.true");
        }
        if (isCheckHalfKatakana()) {
            desc.add("description.title.checkhalfkatakana", "description.value.true");
        }
        if (isCheckHalfAlphanumeric()) {
            desc.add("description.title.checkhalfalphanumeric", "description.value.true");
        }
        if (isCheckHalfAlphabet()) {
            desc.add("description.title.checkhalfalphabet", "description.value.true");
        }
        if (isCheckHalfNumeric()) {
            desc.add("description.title.checkhalfnumeric", "description.value.true");
        }
        if (isCheckInvalidHalfBlank()) {
            desc.add("description.title.checkinvalidhalfblank", "description.value.true");
        }
        if (isCheckNumber()) {
            desc.add("description.title.checknumber", "description.value.true");
        }
        if (isCheckValidChars()) {
            // For the valid and invalid character checks, the description shows the configured
            // characters from the validators instead of a true flag.
            desc.add("description.title.checkvalidchars", getValidValidator().getValidChars());
        }
        if (isCheckInvalidChars()) {
            desc.add("description.title.checkinvalidchars", getInvalidValidator().getInvalidChars());
        }
        if (isCheckRegularExpression()) {
            desc.add("description.title.checkregularexpression", this.getRegexp());
        }

        return desc;
    }

    @Override
    public boolean canCopy() {
        // Copying is offered only when getClipboardText yields a non-empty string, for example
        // when an editable, enabled field has a selection.
        return StringUtil.notEmpty(getClipboardText());
    }

    @Override
    public ClipboardOwner getClipboardOwner() {
        // StringSelection implements ClipboardOwner, so the cast succeeds. Each call builds a new
        // selection object holding the current clipboard text.
        return (ClipboardOwner) getClipboardContents();
    }

    @Override
    public Transferable getClipboardContents() {
        return new StringSelection(getClipboardText());
    }

    protected String getClipboardText() {
        // An editable, enabled field copies only its selection, which may be null when nothing is
        // selected. A read-only or disabled field copies its whole text.
        if (isEditable() && isEnabled()) {
            return getSelectedText();
        } else {
            return getText();
        }
    }

    public boolean isInputDisabled() {
        return inputDisabled;
    }

    protected void setInputDisabled(boolean inputDisabled) {
        this.inputDisabled = inputDisabled;
    }

    /**
     * 現在登録されているMessageViewerを返却します。
     *
     * @return MessageViewer
     */
    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * MessageViewerをセットします。<br>
     * ローカルに保持していたメッセージがあれば、セットしたMessageViewerに移します。
     *
     * @param messageViewer
     *            MessageViewer
     */
    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // Any messages held in the local viewer move into the new viewer. A null viewer leaves
        // them where they are.
        this.messageViewer = messageViewer;
        // ローカルに保持していたメッセージを移す
        copyFromLocalMessageViewer(this.messageViewer);
    }

    /**
     * マッピング失敗時のメッセージを表示します。
     *
     * @param value バインド先のプロパティの値
     */
    protected void displayMappingFailureMessage(String value) {
        // A viewer is always available in practice, since the lookup falls back to creating a
        // local MessagePanel. The returned id is kept so the message can be removed later.
        if (getAvailableMessageViewer() != null) {
            messageId = MessageUtil.addErrorMessage(getAvailableMessageViewer(), this, createMappingFailureMessage(value));
        }
    }

    /**
     * マッピング失敗時の表示メッセージを削除します。
     */
    @Override
    public void removeMappingFailureMessage() {
        if (getAvailableMessageViewer() != null) {
            // Removes by the last recorded id, which is -1 when nothing has been added yet.
            getAvailableMessageViewer().removeMessageById(messageId);
        }
    }

    /**
     * 現在利用可能なMessageViewerを取得します。
     *
     * @return 現在利用可能なMessageViewer
     */
    protected MessageViewer getAvailableMessageViewer() {
        if (getMessageViewer() != null) {
            return getMessageViewer();
        }
        // 親を探して、親を持っているならそれを使用するようにする。
        CPanel panel = SwingUtil.getParent(CPanel.class, this);
        if (panel != null) {
            MessageViewer parentViewer = panel.getMessageViewer();
            copyFromLocalMessageViewer(parentViewer);
            return parentViewer;
        }
        // 親が無いようなので親に渡せるように仮登録用を保持
        localMessageViewer = new MessagePanel();
        return localMessageViewer;
    }

    /**
     * マッピング失敗時のメッセージを生成します。
     *
     * @param value バインド先のプロパティの値
     * @return マッピング失敗時のメッセージ
     */
    protected String createMappingFailureMessage(String value) {
        // 名前がセットされていない場合は名前なしのメッセージとする
        if (StringUtil.isEmpty(getName())) {
            // Without a name, the message carries only the value. Otherwise the name comes first
            // and the value second.
            return MessageManager.getMessage("textfield.message.mappingfailure_noname", value);
        }
        return MessageManager.getMessage("textfield.message.mappingfailure", getName(), value);
    }

    /**
     * ローカルのMessageViewerに保持しているメッセージを、指定されたMessageViewerに移します。<br>
     * 移した後、ローカルのMessageViewerは破棄します。
     *
     * @param newMessageViewer MessageViewer
     */
    protected void copyFromLocalMessageViewer(MessageViewer newMessageViewer) {
        // A null target leaves the local viewer and its messages untouched for a later attempt.
        if (newMessageViewer == null) {
            return;
        }
        if (localMessageViewer != null) {
            for (MessageObject localMsg : localMessageViewer.getMessageList()) {
                // Each moved message overwrites messageId, so afterwards it holds the id of the
                // last message moved.
                messageId = newMessageViewer.addMessage(localMsg);
            }
            // The local viewer is discarded after the move, so its messages cannot be moved twice.
            localMessageViewer = null;
        }
    }

    /**
     * 表示文字列を返します。
     */
    @Override
    public String toString() {
        // Shows the field's text, with null given as an empty string.
        return StringUtil.nullToEmpty(getText());
    }
}
