/*
 * A multi-line Swing text component that keeps its validation settings in a VerificationDocument
 * and forwards nearly every check flag, limit and validator accessor to it. The component fills
 * request objects from its text and fills itself from response objects, both through a
 * MappingPropertyNameHelper. If a response value exceeds the allowed length, the text is still
 * shown, and an error is posted to a message viewer. That viewer is the one set explicitly, or
 * else the nearest CPanel's, or else a local MessagePanel whose messages move into the next real
 * viewer. Focus events switch the input method's character subsets to match the configured modes,
 * and can select all the text.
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
import com.belnonex.campus.framework.ui.swing.validation.HalfKatakanaValidator;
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
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.Document;

/**
 * テキストエリア<br />
 *
 */
public class CTextArea extends JTextArea implements StateClearable, RequestMapper, ResponseMapper, TableCellComponent,
        StateVerifiable, InputRequiredComponent, Describable, ClipboardCopyable, MessageViewerSettable,
        MappingFailureMessageRemovable {
    /** 無効時の背景色 */
    protected static final Color DISABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("Panel.background");

    /** 有効時の背景色 */
    protected static final Color ENABLED_BACKGROUND_COLOR = UIManager.getDefaults().getColor("TextArea.background");

    /** serialVersionUID */
    private static final long serialVersionUID = 9173691563627332132L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(CTextArea.class);

    /** 半角英数字入力モード */
    private boolean asciiInputMode;

    /** カタカナ入力モード */
    private boolean katakanaInputMode;

    /** 漢字入力モード */
    private boolean kanjiInputMode;

    /** フォーカス取得時に全選択するかどうか */
    private boolean selectMode = true;

    /** プロパティ名・メッセージ設定ヘルパー */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /** 必須チェック時のヘルパー */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this,
            "input.required.message");

    /** 入力不可フラグ */
    private boolean inputDisabled;

    /** エラーを表すメッセージID。 */
    private int messageId = -1;

    /** このコンポーネントが表示するメッセージビューア。 */
    private MessageViewer messageViewer;

    /** このコンポーネントが単独で利用するメッセージビューア。 */
    private MessageViewer localMessageViewer;

    /**
     * テキストエリア。
     */
    public CTextArea() {
        // Replaces the default document that JTextArea creates. This must happen before initialize
        // and before any accessor is used, because each delegating accessor asserts through
        // getCTextAreaVerificationDocument that the document is a VerificationDocument. Through
        // the overridden setDocument, it also copies the document's required flag into
        // inputRequiredHelper and binds the document to this component.
        setDocument(new VerificationDocument());
        initialize();
    }

    /**
     * 必要な設定を行う。
     */
    private void initialize() {
        // On focus gained, the listener applies whichever IME modes are enabled and optionally
        // selects all the text. On focus lost, it commits composition and resets the input
        // context.
        addFocusListener(new IMEHandler());
        // 右クリックメニュー
        addMouseListener(new DescribePropertiesMouseListener());
        // This is a second, separate mouse listener that builds and shows the copy/paste context
        // menu on a right click.
        addMouseListener(new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                // 右クリックの場合のみ
                if (SwingUtilities.isRightMouseButton(e)) {
                    // 右クリックメニューの生成
                    JPopupMenu menu = createPopupMenu();
                    // メニューを表示
                    if (menu.getComponentCount() != 0) {
                        // The menu appears only if createPopupMenu produced at least one item, so
                        // an override that returns an empty menu suppresses the popup entirely.
                        menu.show(e.getComponent(), e.getX(), e.getY());
                    }
                }
            }
        });
    }

    /**
     * ポップアップメニューの生成。 <br />
     *
     * @return 生成されたポップアップメニュー
     */
    protected JPopupMenu createPopupMenu() {
        // A new menu is built on every right click, and subclasses can override this method to add
        // items or return an empty menu. The copy and paste items are supplied by SwingUtil with
        // this component as their target.
        JPopupMenu menu = new JPopupMenu();
        SwingUtil.addCopyPopupMenuItem(menu, this);
        SwingUtil.addPastePopupMenuItem(menu, this, false);
        return menu;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    @Override
    public void clear() {
        // This call goes through the overridden setText, so the text is cleared even if the
        // inputDisabled flag was already set.
        setText("");
        // Removes the previously posted mapping-failure message by its stored id, so a cleared
        // field does not keep an old error.
        removeMappingFailureMessage();
        // 変換中の文字を確定させ、一時的に入力できなくする。
        getInputContext().endComposition();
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
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Empty text is converted to null before it is written, so the request never receives an
        // empty string from this component.
        nameHelper.setToRequest(request, StringUtil.emptyToNull(getText()));
        return request;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The old failure message is removed first, so a successful mapping leaves no error and a
        // failed one replaces the previous error.
        removeMappingFailureMessage();
        // A null property value becomes an empty string. Because emptiness counts as within
        // limits, a missing value never triggers the failure message.
        String value = StringUtil.nullToEmpty(nameHelper.getFromResponse(response, Object.class));
        // A value over the length limit is still displayed in full; the only effect is the added
        // error message. For example, with limitLength 5 and the value "abcdefg", the message is
        // posted and all seven characters are set.
        if (!isWithinLimits(value)) {
            displayMappingFailureMessage(value);
        }
        // The text is set after the message is posted. setText temporarily lifts inputDisabled, so
        // the value is applied even while input is disabled.
        setText(value);
        return response;
    }

    /**
     * 入力可能最大文字数からオーバーしていないかどうかを判定します。 ただし、未入力の場合はtrueとします。
     * 
     * @param value チェック対象文字列
     * @return オーバーしていない場合 true, オーバーしている場合 false, 未入力の場合はtrue
     */
    protected boolean isWithinLimits(String value) {
        // No check is made when the value is empty or when both limits are zero. Because the
        // limits are read from the document, the setters' flag toggling does not affect this test.
        if (StringUtil.isEmpty(value) || (getLimitLength() == 0 && getMaxLength() == 0)) {
            return true;
        }
        // limitLength takes precedence over maxLength, and maxLength is used only when limitLength
        // is zero. For example, with limit 10 and max 20 the bound is 10, and with limit 0 and max
        // 20 it is 20.
        int length = getLimitLength();
        if (length == 0) {
            length = getMaxLength();
        }
        // The measure depends on the document's input type. ASCIICHARAS uses
        // ValidateUtil.isWithinLimitsH, and every other input type, including none set, uses
        // isWithinLimitsF.
        if (VerificationDocument.INPUT_TYPE.ASCIICHARAS.equals(getCTextAreaVerificationDocument().getInputType())) {
            return ValidateUtil.isWithinLimitsH(value, length);
        }
        return ValidateUtil.isWithinLimitsF(value, length);
    }

    /**
     * @param mappingPropertyName 設定する値
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        // The mapping property names are stored only in nameHelper, which resolves them when
        // setToRequest and getFromResponse run.
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /**
     * @return 設定された値
     */
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

    /**
     * @return 設定された値
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /**
     * @param mappingPropertyNameTo 設定する値
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /**
     * @return 設定された値
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /**
     * @param mappingPropertyNameFrom 設定する値
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * Java bean用。<br/>
     * 
     * @param message 設定する値
     */
    public void setMessage(String message) {
        // This is the bean-style entry point. It delegates with no parameters, so the message is
        // resolved once and stored as the component name.
        setMessageWithParams(message);
    }

    /**
     * Java bean用。<br/>
     * 
     * @return 設定された値
     */
    public String getMessage() {
        // Returns the raw message key held by nameHelper, not the resolved text that getName
        // returns.
        return nameHelper.getMessage();
    }

    /**
     * メッセージに引数を適用するときに利用。<br/>
     * 
     * @param message 設定する値
     * @param params メッセージに適用する引数
     */
    public void setMessageWithParams(String message, Object... params) {
        // The component name is set to the resolved message text, while nameHelper keeps the
        // unresolved key. getDescription and createMappingFailureMessage use getName, so they see
        // the resolved text.
        if (message != null) {
            super.setName(MessageManager.getMessage(getLocale(), message, params));
        } else {
            // A null message clears the component name. createMappingFailureMessage then falls
            // back to its no-name wording.
            super.setName(message);
        }
        nameHelper.setMessage(message);
    }

    /**
     * @param table このコンポーネントを含むテーブル
     * @param value このコンポーネントが表すセルの値
     * @param isSelected このコンポーネントが表すセルが選択されているかどうか
     * @param hasFocus このコンポーネントが表すセルがフォーカスを持っているかどうか
     * @param row このコンポーネントが表すセルの行
     * @param column このコンポーネントが表すセルの列
     * @return 常に null を返す
     */
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Returns null and produces no renderer component for the cell.
        return null;
    }

    /**
     * @param table このコンポーネントを含むテーブル
     * @param value このコンポーネントが表すセルの値
     * @param isSelected このコンポーネントが表すセルが選択されているかどうか
     * @param row このコンポーネントが表すセルの行
     * @param column このコンポーネントが表すセルの列
     * @return 常に null を返す
     */
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row,
            int column) {
        // The focus request is deferred with invokeLater, so it runs after the current event has
        // been handled. The method itself still returns null.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                requestFocusInWindow();
            }
        });
        return null;
    }

    /**
     * @return 常に true。
     */
    public boolean stopCellEditing() {
        // Commits any IME text still being composed, so it becomes part of the value before
        // editing stops.
        getInputContext().endComposition();
        // The caret position is saved first because select(0, 0) moves the caret to offset 0.
        // Restoring it collapses the selection without losing the cursor place. For example, a
        // caret at 7 with 3..7 selected ends at 7 with no selection.
        int position = getCaretPosition();
        select(0, 0);
        setCaretPosition(position);
        // Hides the caret so the finished cell shows no blinking cursor. The method always reports
        // that editing may stop.
        getCaret().setVisible(false);
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Validation is delegated to the document when the document supports it. With any other
        // document the field is treated as valid.
        if (getDocument() instanceof StateVerifiable) {
            return ((StateVerifiable) getDocument()).verify(messageViewer);
        }
        return true;
    }

    /**
     * {@inheritDoc}
     * 
     * @see javax.swing.text.JTextComponent#setDocument(javax.swing.text.Document)
     */
    @Override
    public void setDocument(Document doc) {
        // Setting the same document again does nothing at all, which also means super.setDocument
        // and the listener registration are skipped. JTextArea's constructor calls this with its
        // default PlainDocument before this class's fields are initialised. That is harmless
        // because the VerificationDocument branch, which uses inputRequiredHelper, is not taken
        // then.
        if (doc == getDocument()) {
            // 変更なし
            return;
        }
        super.setDocument(doc);

        // ドキュメントとテキストエリアの必須フラグを同期させる
        if (doc instanceof VerificationDocument) {
            VerificationDocument verificationDoc = (VerificationDocument) doc;
            // The helper's required state is synchronised immediately from the new document's
            // flag.
            inputRequiredHelper.setInputRequired(verificationDoc.isCheckRequired());
            // JTextComponent未登録の場合、リスナーを追加して、ドキュメントの必須チェック項目変更時に、テキストエリアが追従して更新されるようにする。
            if (verificationDoc.getJTextComponent() != this) {
                verificationDoc.setJTextComponent(this);
                // Only changedUpdate re-reads the required flag. Text inserts and removals leave
                // the helper untouched.
                verificationDoc.addDocumentListener(new DocumentListener() {
                    public void changedUpdate(DocumentEvent e) {
                        inputRequiredHelper.setInputRequired(((VerificationDocument) e.getDocument())
                                .isCheckRequired());
                    }

                    public void insertUpdate(DocumentEvent e) {
                    }

                    public void removeUpdate(DocumentEvent e) {
                    }
                });
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        // The background colours come from UIManager defaults read once when the class loads.
        // Later look-and-feel changes therefore do not alter them.
        super.setEnabled(enabled);
        if (enabled) {
            setBackground(ENABLED_BACKGROUND_COLOR);
        } else {
            setBackground(DISABLED_BACKGROUND_COLOR);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
     */
    public boolean isInputRequired() {
        // Reads the flag from the document rather than from inputRequiredHelper. setInputRequired
        // and the document listener keep the two in step.
        return getCTextAreaVerificationDocument().isCheckRequired();
    }

    /**
     * このテキストエリアのフォーカス変化時にIME設定の切り替えをするためのリスナー。
     */
    class IMEHandler extends FocusAdapter {
        /**
         * フォーカスが外れるとIMEをクリア。
         */
        public void focusLost(FocusEvent e) {
            logger.debug("IMEモード設定をリセット");
            // Resets the input context so that the next component's input starts from default IME
            // settings.
            clearInputMode();
        }

        /**
         * フォーカスが当たるとそれぞれのIMEモードにセット。
         */
        public void focusGained(FocusEvent e) {
            // The three modes are checked independently. When several are true, each later call
            // replaces the earlier character subsets, so kanji overrides katakana, which overrides
            // ASCII.
            if (isAsciiInputMode()) {
                logger.debug("半角英数字モードに設定");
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
            // Select-all runs after the IME setup and defaults to true. Typing right after focus
            // therefore replaces the whole text unless setSelectMode(false) was called.
            if (isSelectMode()) {
                logger.debug("セレクトモードに設定");
                selectAll();
            }
        }
    }

    /**
     * IMEモードをクリア。
     */
    private void clearInputMode() {
        // Pending composition is committed before composition is disabled, so half-entered text is
        // not lost. A null subset array removes any subset restriction.
        getInputContext().endComposition();
        getInputContext().setCompositionEnabled(false);
        getInputContext().setCharacterSubsets(null);
    }

    /**
     * 半角英数字モードにセット。
     */
    private void setAsciiMode() {
        // Latin input with composition disabled, so keys go straight into the text.
        Character.Subset[] subsets = new Character.Subset[] {InputSubset.LATIN};
        getInputContext().setCompositionEnabled(false);
        getInputContext().setCharacterSubsets(subsets);
    }

    /**
     * カタカナモードにセット。
     */
    private void setKatakanaMode() {
        // Composition stays enabled and is restricted to the Unicode KATAKANA block.
        Character.Subset[] subsets = new Character.Subset[] {Character.UnicodeBlock.KATAKANA};
        getInputContext().setCompositionEnabled(true);
        getInputContext().setCharacterSubsets(subsets);
    }

    /**
     * 漢字モードにセット。
     */
    private void setKanjiMode() {
        // Composition is enabled with the KANJI input subset.
        Character.Subset[] subsets = new Character.Subset[] {InputSubset.KANJI};
        getInputContext().setCompositionEnabled(true);
        getInputContext().setCharacterSubsets(subsets);
    }

    /**
     * 半角英数入力の可否を取得します。
     * 
     * @return true=半角英数入力可能
     */
    public boolean isAsciiInputMode() {
        return asciiInputMode;
    }

    /**
     * 半角英数入力の可否を設定します。 true=入力可能
     * 
     * @param asciiInputMode trueの場合、半角英数入力可能
     */
    public void setAsciiInputMode(boolean asciiInputMode) {
        // The document's input type is set to ASCIICHARAS on every call, whatever the argument.
        // Whichever of the three mode setters is called last decides the input type that
        // isWithinLimits sees.
        this.asciiInputMode = asciiInputMode;
        getCTextAreaVerificationDocument().setInputType(VerificationDocument.INPUT_TYPE.ASCIICHARAS);
    }

    /**
     * カタカナ入力の可否を取得します。
     * 
     * @return true=カタカナ入力可能
     */
    public boolean isKatakanaInputMode() {
        return katakanaInputMode;
    }

    /**
     * カタカナ入力の可否を設定します。
     * 
     * @param katakanaInputMode trueの場合、カタカナ入力可能
     */
    public void setKatakanaInputMode(boolean katakanaInputMode) {
        // Sets the document input type to FULLKATAKANA on every call, regardless of the boolean.
        this.katakanaInputMode = katakanaInputMode;
        getCTextAreaVerificationDocument().setInputType(VerificationDocument.INPUT_TYPE.FULLKATAKANA);
    }

    /**
     * 漢字入力の可否を取得します。
     * 
     * @return true=漢字入力可能
     */
    public boolean isKanjiInputMode() {
        return kanjiInputMode;
    }

    /**
     * 漢字入力の可否を設定します。
     * 
     * @param kanjiInputMode trueの場合、漢字入力可能
     */
    public void setKanjiInputMode(boolean kanjiInputMode) {
        // Sets the document input type to MULTI on every call, regardless of the boolean.
        this.kanjiInputMode = kanjiInputMode;
        getCTextAreaVerificationDocument().setInputType(VerificationDocument.INPUT_TYPE.MULTI);
    }

    /**
     * @return フォーカス取得時に全選択するかどうか
     */
    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * フォーカス取得時に全選択を行うための設定を行う 。
     * 
     * @param selectMode true=フォーカス取得時に全選択
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.awt.Component#getInputContext()
     */
    @Override
    public InputContext getInputContext() {
        // The superclass can return null, for example before the component has an input context of
        // its own. Falling back to InputContext.getInstance, which creates a new context, means
        // callers such as clear and the IME helpers never receive null.
        InputContext inputContext = super.getInputContext();
        if (inputContext == null) {
            return InputContext.getInstance();
        }
        return inputContext;
    }

    /**
     * @return 設定された最大長
     * @see VerificationDocument#getMaxLength()
     */
    public int getMaxLength() {
        // Like every accessor below, this goes through getCTextAreaVerificationDocument and so
        // asserts the document type on each call.
        return getCTextAreaVerificationDocument().getMaxLength();
    }

    /**
     * @param maxLength 設定する値
     * @see VerificationDocument#setMaxLength(int)
     */
    public void setMaxLength(int maxLength) {
        // A positive value turns length checking on, and zero or a negative value turns it off.
        // setLimitLength toggles the same flag, so the last call wins. For example,
        // setMaxLength(20) followed by setLimitLength(0) leaves checking off.
        if (maxLength > 0) {
            getCTextAreaVerificationDocument().setCheckLength(true);
        } else {
            getCTextAreaVerificationDocument().setCheckLength(false);
        }
        getCTextAreaVerificationDocument().setMaxLength(maxLength);
    }

    /**
     * @return 設定された制限長
     * @see VerificationDocument#getLimitLength()
     */
    public int getLimitLength() {
        return getCTextAreaVerificationDocument().getLimitLength();
    }

    /**
     * @param limitLength 設定する値
     * @see VerificationDocument#setLimitLength(int)
     */
    public void setLimitLength(int limitLength) {
        // Shares the checkLength flag with setMaxLength, so the call order between the two setters
        // matters.
        if (limitLength > 0) {
            getCTextAreaVerificationDocument().setCheckLength(true);
        } else {
            getCTextAreaVerificationDocument().setCheckLength(false);
        }
        getCTextAreaVerificationDocument().setLimitLength(limitLength);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getRegexp()
     */
    public String getRegexp() {
        return getCTextAreaVerificationDocument().getRegexp();
    }

    /**
     * @param regexp 設定する値
     * @see VerificationDocument#setRegexp(String)
     */
    public void setRegexp(String regexp) {
        getCTextAreaVerificationDocument().setRegexp(regexp);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckAsciiChars()
     */
    public boolean isCheckAsciiChars() {
        return getCTextAreaVerificationDocument().isCheckAsciiChars();
    }

    /**
     * @param checkAsciiChars 設定する値
     * @see VerificationDocument#setCheckAsciiChars(boolean)
     */
    public void setCheckAsciiChars(boolean checkAsciiChars) {
        getCTextAreaVerificationDocument().setCheckAsciiChars(checkAsciiChars);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckDate()
     */
    public boolean isCheckDate() {
        return getCTextAreaVerificationDocument().isCheckDate();
    }

    /**
     * @param checkDate 設定する値
     * @see VerificationDocument#setCheckDate(boolean)
     */
    public void setCheckDate(boolean checkDate) {
        getCTextAreaVerificationDocument().setCheckDate(checkDate);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckFullKatakana()
     */
    public boolean isCheckFullKatakana() {
        return getCTextAreaVerificationDocument().isCheckFullKatakana();
    }

    /**
     * @param checkFullKatakana 設定する値
     * @see VerificationDocument#setCheckFullKatakana(boolean)
     */
    public void setCheckFullKatakana(boolean checkFullKatakana) {
        getCTextAreaVerificationDocument().setCheckFullKatakana(checkFullKatakana);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckHalfKatakana()
     */
    public boolean isCheckHalfKatakana() {
        return getCTextAreaVerificationDocument().isCheckHalfKatakana();
    }

    /**
     * @param checkHalfKatakana 設定する値
     * @see VerificationDocument#setCheckHalfKatakana(boolean)
     */
    public void setCheckHalfKatakana(boolean checkHalfKatakana) {
        getCTextAreaVerificationDocument().setCheckHalfKatakana(checkHalfKatakana);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckInvalidChars()
     */
    public boolean isCheckInvalidChars() {
        return getCTextAreaVerificationDocument().isCheckInvalidChars();
    }

    /**
     * @param checkInvalidChars 設定する値
     * @see VerificationDocument#setCheckInvalidChars(boolean)
     */
    public void setCheckInvalidChars(boolean checkInvalidChars) {
        getCTextAreaVerificationDocument().setCheckInvalidChars(checkInvalidChars);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckNumber()
     */
    public boolean isCheckNumber() {
        return getCTextAreaVerificationDocument().isCheckNumber();
    }

    /**
     * @param checkNumber 設定する値
     * @see VerificationDocument#setCheckNumber(boolean)
     */
    public void setCheckNumber(boolean checkNumber) {
        getCTextAreaVerificationDocument().setCheckNumber(checkNumber);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckRegularExpression()
     */
    public boolean isCheckRegularExpression() {
        return getCTextAreaVerificationDocument().isCheckRegularExpression();
    }

    /**
     * @param checkRegularExpression 設定する値
     * @see VerificationDocument#setCheckRegularExpression(boolean)
     */
    public void setCheckRegularExpression(boolean checkRegularExpression) {
        getCTextAreaVerificationDocument().setCheckRegularExpression(checkRegularExpression);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckValidChars()
     */
    public boolean isCheckValidChars() {
        return getCTextAreaVerificationDocument().isCheckValidChars();
    }

    /**
     * @param checkValidChars 設定する値
     * @see VerificationDocument#setCheckValidChars(boolean)
     */
    public void setCheckValidChars(boolean checkValidChars) {
        getCTextAreaVerificationDocument().setCheckValidChars(checkValidChars);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#isCheckFromTo()
     */
    public boolean isCheckFromTo() {
        return getCTextAreaVerificationDocument().isCheckFromTo();
    }

    /**
     * @param checkStringFromTo 設定する値
     * @see VerificationDocument#setCheckFromTo(boolean)
     */
    public void setCheckFromTo(boolean checkStringFromTo) {
        getCTextAreaVerificationDocument().setCheckFromTo(checkStringFromTo);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getRequiredValidator()
     */
    public RequiredValidator getRequiredValidator() {
        return getCTextAreaVerificationDocument().getRequiredValidator();
    }

    /**
     * @param requiredValidator 設定する値
     * @see VerificationDocument#setRequiredValidator(RequiredValidator)
     */
    public void setRequiredValidator(RequiredValidator requiredValidator) {
        getCTextAreaVerificationDocument().setRequiredValidator(requiredValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getLengthValidator()
     */
    public LengthValidator getLengthValidator() {
        return getCTextAreaVerificationDocument().getLengthValidator();
    }

    /**
     * @param lengthValidator 設定する値
     * @see VerificationDocument#setLengthValidator(LengthValidator)
     */
    public void setLengthValidator(LengthValidator lengthValidator) {
        getCTextAreaVerificationDocument().setLengthValidator(lengthValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getNumberValidator()
     */
    public NumberValidator getNumberValidator() {
        return getCTextAreaVerificationDocument().getNumberValidator();
    }

    /**
     * @param numberValidator 設定する値
     * @see VerificationDocument#setNumberValidator(NumberValidator)
     */
    public void setNumberValidator(NumberValidator numberValidator) {
        getCTextAreaVerificationDocument().setNumberValidator(numberValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getAsciiValidator()
     */
    public AsciiValidator getAsciiValidator() {
        return getCTextAreaVerificationDocument().getAsciiValidator();
    }

    /**
     * @param asciiValidator 設定する値
     * @see VerificationDocument#setAsciiValidator(AsciiValidator)
     */
    public void setAsciiValidator(AsciiValidator asciiValidator) {
        getCTextAreaVerificationDocument().setAsciiValidator(asciiValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getInvalidValidator()
     */
    public InvalidValidator getInvalidValidator() {
        return getCTextAreaVerificationDocument().getInvalidValidator();
    }

    /**
     * @param invalidValidator 設定する値
     * @see VerificationDocument#setInvalidValidator(InvalidValidator)
     */
    public void setInvalidValidator(InvalidValidator invalidValidator) {
        getCTextAreaVerificationDocument().setInvalidValidator(invalidValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getValidValidator()
     */
    public ValidValidator getValidValidator() {
        return getCTextAreaVerificationDocument().getValidValidator();
    }

    /**
     * @param validValidator 設定する値
     * @see VerificationDocument#setValidValidator(ValidValidator)
     */
    public void setValidValidator(ValidValidator validValidator) {
        getCTextAreaVerificationDocument().setValidValidator(validValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getFullKatakanaValidator()
     */
    public FullKatakanaValidator getFullKatakanaValidator() {
        return getCTextAreaVerificationDocument().getFullKatakanaValidator();
    }

    /**
     * @param fullKatakanaValidator 設定する値
     * @see VerificationDocument#setFullKatakanaValidator(FullKatakanaValidator)
     */
    public void setFullKatakanaValidator(FullKatakanaValidator fullKatakanaValidator) {
        getCTextAreaVerificationDocument().setFullKatakanaValidator(fullKatakanaValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getHalfKatakanaValidator()
     */
    public HalfKatakanaValidator getHalfKatakanaValidator() {
        return getCTextAreaVerificationDocument().getHalfKatakanaValidator();
    }

    /**
     * @param halfKatakanaValidator 設定する値
     * @see VerificationDocument#setHalfKatakanaValidator(HalfKatakanaValidator)
     */
    public void setHalfKatakanaValidator(HalfKatakanaValidator halfKatakanaValidator) {
        getCTextAreaVerificationDocument().setHalfKatakanaValidator(halfKatakanaValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getRegexpValidator()
     */
    public RegexpValidator getRegexpValidator() {
        return getCTextAreaVerificationDocument().getRegexpValidator();
    }

    /**
     * @param regexpValidator 設定する値
     * @see VerificationDocument#setRegexpValidator(RegexpValidator)
     */
    public void setRegexpValidator(RegexpValidator regexpValidator) {
        getCTextAreaVerificationDocument().setRegexpValidator(regexpValidator);
    }

    /**
     * @return 設定された値
     * @see VerificationDocument#getFromToValidator()
     */
    public FromToValidator getFromToValidator() {
        return getCTextAreaVerificationDocument().getFromToValidator();
    }

    /**
     * @param fromToValidator 設定する値
     * @see VerificationDocument#setFromToValidator(FromToValidator)
     */
    public void setFromToValidator(FromToValidator fromToValidator) {
        getCTextAreaVerificationDocument().setFromToValidator(fromToValidator);
    }

    /**
     * @param inputRequired 設定する値
     * @see VerificationDocument#setCheckRequired(boolean)
     */
    public void setInputRequired(boolean inputRequired) {
        // Updates both the document flag that isInputRequired reads and the helper. Updating only
        // one of them would leave the other out of step until the document fires a change.
        getCTextAreaVerificationDocument().setCheckRequired(inputRequired);
        inputRequiredHelper.setInputRequired(inputRequired);
    }

    /**
     * @return ドキュメントを VerificationDocument として返す。<br/>
     * ドキュメントが VerificationDocument であることは Assert で検査する。
     */
    public VerificationDocument getCTextAreaVerificationDocument() {
        // Fails the assertion if setDocument installed any other document type. Every validation
        // accessor in this class depends on this check.
        Assert.isTrue(super.getDocument() instanceof VerificationDocument);
        return (VerificationDocument) super.getDocument();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.util.Describable#getDescription()
     */
    public Description getDescription() {
        // Entries are added as message keys with values. The title row uses getName, which holds
        // the resolved message text.
        Description desc = new Description();
        desc.add("description.title.textfield", getName());
        // 画面で入力させたい最大文字数
        if (getLimitLength() > 0) {
            desc.add("description.title.limitlength", getLimitLength());
        }
        // maxLength属性
        if (getMaxLength() > 0) {
            desc.add("description.title.maxlength", getMaxLength());
        }
        // 各種入力制限
        String inputModeName = null;
        // When several modes are set, the priority here is kanji, then ASCII, then katakana.
        // Exactly one input-mode row is always added.
        if (isKanjiInputMode()) {
            inputModeName = "description.value.kanjiinputmode";
        } else if (isAsciiInputMode()) {
            inputModeName = "description.value.asciiinputmode";
        } else if (isKatakanaInputMode()) {
            inputModeName = "description.value.katakanainputmode";
        } else {
            inputModeName = "description.value.noinputmode";
        }
        desc.add("description.title.inputmode", inputModeName);
        // 必須チェック
        if (isInputRequired()) {
            // Boolean checks are listed only when enabled, each with the key for true.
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
        if (isCheckNumber()) {
            desc.add("description.title.checknumber", "description.value.true");
        }
        if (isCheckValidChars()) {
            // These rows show the configured values themselves: the valid characters, the invalid
            // characters and the pattern. They read the validators directly, so the validators
            // must be present whenever their check flags are on.
            desc.add("description.title.checkvalidchars", getValidValidator().getValidChars());
        }
        if (isCheckInvalidChars()) {
            desc.add("description.title.checkinvalidchars", getInvalidValidator().getInvalidChars());
        }
        if (isCheckRegularExpression()) {
            desc.add("description.title.checkregularexpression", getRegexp());
        }
        return desc;
    }

    /**
     * @return クリップボードにコピー可能か。コピー対象が空文字以外の場合は、trueを返す。
     */
    public boolean canCopy() {
        // Depends on getClipboardText. In an editable, enabled field it checks only the selection;
        // otherwise it checks the whole text.
        return StringUtil.notEmpty(getClipboardText());
    }

    /**
     * @return クリップボードにコピーするコンテントを ClipboardOwner として返す。
     */
    @Override
    public ClipboardOwner getClipboardOwner() {
        // The cast succeeds because StringSelection implements ClipboardOwner. Each call builds a
        // new StringSelection, separate from the one getClipboardContents returns.
        return (ClipboardOwner) getClipboardContents();
    }

    /**
     * クリップボードにコピーするコンテント(Transferable)を返す。
     * 
     * @return コンテント
     */
    public Transferable getClipboardContents() {
        // Snapshots the clipboard text at call time into a plain-text Transferable.
        return new StringSelection(getClipboardText());
    }

    /**
     * 入力値を設定します。<br/>
     * 一時的に入力を許可(inputDisabled=false)にしてから親クラスのsetTextを呼び出し、その後元の状態に戻します。
     * 
     * @param t テキスト
     */
    @Override
    public void setText(String t) {
        // The prior flag is saved and restored, so programmatic text changes succeed even during
        // the disabled window that clear opens.
        boolean flg = isInputDisabled();
        setInputDisabled(false);
        super.setText(t);
        setInputDisabled(flg);
    }

    /**
     * クリップボードにコピーするデータを返す。<br />
     * テキストエリアが編集可能かつ有効の場合、選択部分を返し、そうでない場合は入力値全体を返す。
     * 
     * @return コピーするテキストデータ
     */
    protected String getClipboardText() {
        // An editable, enabled field copies only the selection, which Swing reports as null when
        // nothing is selected. A read-only or disabled field copies its whole text.
        if (isEditable() && isEnabled()) {
            return getSelectedText();
        }
        return getText();
    }

    /**
     * 入力不可フラグを取得する。
     * 
     * @return 入力不可フラグ
     */
    public boolean isInputDisabled() {
        // The only writers shown are clear and setText. clear keeps the flag true until its queued
        // runnable runs, and setText lifts it only for the duration of its own call.
        return inputDisabled;
    }

    /**
     * @param inputDisabled 設定する値
     */
    protected void setInputDisabled(boolean inputDisabled) {
        this.inputDisabled = inputDisabled;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#getMessageViewer()
     */
    @Override
    public MessageViewer getMessageViewer() {
        return messageViewer;
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.MessageViewerSettable#setMessageViewer(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
        // Setting a viewer moves any messages held in the local fallback viewer into it and
        // discards the fallback. A null argument keeps them.
        this.messageViewer = messageViewer;
        copyFromLocalMessageViewer(this.messageViewer);
    }

    /**
     * マッピング失敗メッセージの表示。<br />
     * 
     * @param value マッピング失敗の原因となった値
     */
    protected void displayMappingFailureMessage(String value) {
        // Nothing is posted when no viewer is available. The returned id is stored so
        // removeMappingFailureMessage can remove this message later.
        if (getAvailableMessageViewer() != null) {
            // 表示
            messageId = MessageUtil.addErrorMessage(getAvailableMessageViewer(), this,
                    createMappingFailureMessage(value));
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.MappingFailureMessageRemovable#removeMappingFailureMessage()
     */
    @Override
    public void removeMappingFailureMessage() {
        // Removes by the last stored id, which starts at -1 and is overwritten each time a message
        // is added or copied.
        if (getAvailableMessageViewer() != null) {
            // クリア
            getAvailableMessageViewer().removeMessageById(messageId);
        }
    }

    /**
     * 利用可能なMessageViewerの取得。
     * 
     * @return このコンポネントが利用可能なMessageViewer。
     */
    protected MessageViewer getAvailableMessageViewer() {

        // 親パネルのMessageViewerよりも、自身に設定されているMessageViewerを優先する。
        if (getMessageViewer() != null) {
            // An explicitly set viewer always wins over the parent panel's viewer.
            return getMessageViewer();
        }
        // Searches the parent chain for a CPanel. When one is found, its viewer is used even if it
        // is null, and a null viewer makes the display and remove methods skip their work.
        CPanel panel = SwingUtil.getParent(CPanel.class, this);
        if (panel != null) {
            MessageViewer parentViewer = panel.getMessageViewer();
            // Pending local messages move into the parent's viewer, and the local fallback is
            // cleared.
            copyFromLocalMessageViewer(parentViewer);
            return parentViewer;
        }
        // Each call that reaches this point creates a new MessagePanel and replaces any previous
        // local viewer. Messages held only in the replaced one are therefore dropped.
        localMessageViewer = new MessagePanel();
        return localMessageViewer;
    }

    /**
     * マッピング失敗メッセージの生成。<br />
     * 
     * @param value マッピング失敗の原因となった値。
     * @return マッピング失敗メッセージ
     */
    protected String createMappingFailureMessage(String value) {
        // With an empty or null name, the no-name message template is used with only the value.
        // Otherwise the resolved name and the value are both inserted.
        if (StringUtil.isEmpty(getName())) {
            return MessageManager.getMessage("textarea.message.mappingfailure_noname", value);
        }
        return MessageManager.getMessage("textarea.message.mappingfailure", getName(), value);
    }

    /**
     * ローカルに保存されたMessageViewerから、メッセージを引き継ぎ新しいMessageViewerに引き渡す。
     * 
     * @param newMessageViewer 値の引き渡し先。
     */
    protected void copyFromLocalMessageViewer(MessageViewer newMessageViewer) {
        // A null target leaves the local messages where they are, so a later call can still
        // transfer them.
        if (newMessageViewer == null) {
            return;
        }
        if (localMessageViewer != null) {
            for (MessageObject localMsg : localMessageViewer.getMessageList()) {
                // After the loop, messageId holds the id of the last copied message, so only that
                // one is later removed by removeMappingFailureMessage.
                messageId = newMessageViewer.addMessage(localMsg);
            }
            // The local viewer is dropped once its messages are copied, so they cannot be
            // transferred twice.
            localMessageViewer = null;
        }
    }
}
