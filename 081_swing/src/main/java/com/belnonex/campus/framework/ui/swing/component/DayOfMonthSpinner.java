/*
 * A spinner for the day of a month, shown as a two-digit dd field over a SpinnerDateModel that
 * steps one day at a time. Typing is limited to at most two digits, both by a VerificationDocument
 * and by a key listener. Every document edit is announced to the spinner's change listeners,
 * except the editor. Stepping across a month boundary also moves a linked MonthSpinner, when one
 * is set and holds a month. Empty text means no input: getDayOfMonth then returns null, the
 * required-input check goes through InputRequiredHelper, and the arrow buttons fill in 31 or 01 to
 * start from.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JFormattedTextField;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.Document;

/**
 * 日を入力するためのスピナーです。
 */
public class DayOfMonthSpinner extends JSpinner implements
        StateClearable, TableCellComponent, InputCheckable, DocumentListener, StateVerifiable {

    private static final long serialVersionUID = -7656282454226963202L;

    /** 日付表示用モデル */
    private SpinnerDateModel dateModel;

    /** 月の入力スピナーにたいしてのリンクです。日付から月が切り替わった場合にそのスピナーを切り替える為のリンクです。 */
    private MonthSpinner monthSpinner;

    /** 入力必須制御の為のヘルパー */
    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

    /** アップボタンのコンポーネントのインデックスです */
    protected static final int UPARROW_COMPONENT_INDEX = 0;

    /** ダウンのコンポーネントのインデックス値です */
    protected static final int DOWNARROW_COMPONENT_INDEX = 1;

    /** アップボタンでの初期値です。 */
    protected static final String UPARROW_COMPONENT_DEFAULT_VALUE = "31";

    /** ダウンの初期値です。 */
    protected static final String DOWNARROW_COMPONENT_DEFAULT_VALUE = "01";

    /**
     * コンストラクタです。 <br>
     * 日は「dd」形式で表示されます。<br>
     */
    public DayOfMonthSpinner() {
        // The order matters: the model must exist before initialize installs it along with the dd
        // editor, and the editor must exist before setDocument reads its text field.
        setDateModel(new SpinnerDateModel());
        initialize();
        setDocument(getDayVerificationDocument());
    }

    /**
     * コンストラクタです。<br>
     * 利用者が生成した日付スピナーモデルを指定します。<br>
     *
     * @param dateModel 使用したいモデル
     */
    public DayOfMonthSpinner(final SpinnerDateModel dateModel) {
        // The caller's model is itself changed to step by one day, because setDateModel sets its
        // calendar field.
        setDateModel(dateModel);
        initialize();
        setDocument(getDayVerificationDocument());
    }

    /**
     * 表示用のドキュメントを差し替えるためのメソッドです。<br>
     *
     * @param doc 変更先のドキュメント
     */
    protected void setDocument(final Document doc) {
        // Removing this spinner first keeps it registered only once on doc, even if it was already
        // listening there.
        if (doc != null) {
            doc.removeDocumentListener(this);
        }
        doc.addDocumentListener(this);
        JSpinner.DateEditor editor = (JSpinner.DateEditor) getEditor();
        // The current text is read before the swap because the new document starts empty; it is
        // then written back into that document.
        String text = editor.getTextField().getText();

        getTextField().setDocument(doc);
        getTextField().setText(text);
    }

    /** 初期化処理をおこないます。 */
    private void initialize() {
        // Sized for a two-digit field plus the arrow buttons.
        setSize(new java.awt.Dimension(33, 17));
        setPreferredSize(new java.awt.Dimension(33, 17));

        setModel(getDateModel());

        // The dd pattern shows only the day of the model's full date.
        setEditor(new JSpinner.DateEditor(this, "dd"));

        //アップ・ダウンボタンをクリックしたときにテキストが空の
        //場合は以下の値を設定する
        //アップ
        BasicArrowButton upArrowButton = (BasicArrowButton) getComponent(UPARROW_COMPONENT_INDEX);
        // The casts just above assume the spinner UI placed the up and down arrows at child
        // indices 0 and 1 as BasicArrowButton; anything else there throws ClassCastException.
        upArrowButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                    // With empty text, the up arrow fills in 31 so the field shows a day to step
                    // from.
                    if (StringUtil.isEmpty(getTextField().getText())) {
                        getTextField().setText(UPARROW_COMPONENT_DEFAULT_VALUE);
                    }
            }
        });

        //ダウン
        BasicArrowButton downArrowButton = (BasicArrowButton) getComponent(DOWNARROW_COMPONENT_INDEX);
        downArrowButton.addActionListener(new ActionListener() {
            public void actionPerformed(final ActionEvent e) {
                // With empty text, the down arrow fills in 01.
                if (StringUtil.isEmpty(getTextField().getText())) {
                    getTextField().setText(DOWNARROW_COMPONENT_DEFAULT_VALUE);
                }
            }
        });
    }

    /**
     * 日付の設定に使用されているモデルを取得します。
     *
     * @return 日付設定に使用しているモデル
     */
    public SpinnerDateModel getDateModel() {
        return this.dateModel;
    }

    /**
     * 日付に設定するモデルを設定します。<br>
     * モデルは日単位で増減するように設定されます。<br>
     *
     * @param dateModel 設定するモデル
     */
    public void setDateModel(final SpinnerDateModel dateModel) {
        // 日単位で増減するように設定
        dateModel.setCalendarField(Calendar.DATE);

        // インスタンスの保持
        this.dateModel = dateModel;

        // モデルの設定
        setModel(dateModel);

    }

    /**
     * 月の入力スピナーとの連携のための設定です。
     *
     * @param monthSpinner 月の入力フィールドへのリンク
     */
    public void setMonthSpinner(final MonthSpinner monthSpinner) {
        // May stay null; stepping then changes only the day and skips the month sync.
        this.monthSpinner = monthSpinner;
    }

    /**
     * 次の日付を取得します。<br>
     * 月が変わる場合は、連携している月の入力スピナーも次月に進めます。<br>
     *
     * @return java.util.Date  次の日付を表すオブジェクトを返します。
     */
    @Override
    public Object getNextValue() {
        // The current date is read before asking the model for the next one so that the two months
        // can be compared. For example, 31 January gives 1 February; the months differ, so the
        // month spinner moves up by one.
        Date thisDate = getDateModel().getDate();
        Object nextDate = getDateModel().getNextValue();
        //月の比較をします。
        //月が変更になる場合は月の入力スピナーを操作します。
        int thisMonth = DateUtil.getMonth(thisDate);
        int nextMonth = DateUtil.getMonth((Date) nextDate);
        // Runs only when a month spinner is linked and holds a month. The result of its
        // getNextValue is not used; setMonth makes the actual change.
        if (thisMonth != nextMonth
                && monthSpinner != null
                && monthSpinner.getMonth() != null) {
            //月の次月を設定
            monthSpinner.getNextValue();
            //月の入力スピナーの方に設定
            monthSpinner.setMonth(monthSpinner.getMonth() + 1);
        }
        // The spinner sets the returned date as its value, so the model itself is not moved here.
        return nextDate;
    }

    /**
     * 前の日付を取得します。<br>
     * 月が変わる場合は、連携している月の入力スピナーも前月に戻します。<br>
     *
     * @return java.util.Date  前の日付を表すオブジェクトを返します。
     */
    @Override
    public Object getPreviousValue() {
        // For example, 1 March steps back to the last day of February; the months differ, so the
        // month spinner moves down by one.
        Date thisDate = getDateModel().getDate();
        Object previousDate = getDateModel().getPreviousValue();
        //月の比較をします。
        //月が変更になる場合は月の入力スピナーを操作します。
        int thisMonth = DateUtil.getMonth(thisDate);
        int previousMonth = DateUtil.getMonth((Date) previousDate);
        if (thisMonth != previousMonth
                && monthSpinner != null
                && monthSpinner.getMonth() != null) {
            //月の前月を設定
            monthSpinner.getPreviousValue();
            //月の入力スピナーの方に設定
            monthSpinner.setMonth(monthSpinner.getMonth() - 1);
        }
        return previousDate;
    }

    /**
     * 現在設定されている日付の整数日を取得します。
     *
     * @return 現在設定されている値(01日は1でかえる)
     */
    public Integer getDayOfMonth() {
        // Empty text gives null even though the model still holds a date.
        if (StringUtil.isEmpty(getTextField().getText())) {
            return null;
        } else {
            // The day is read from the model value, not from the text, so digits typed but not yet
            // committed are not seen.
            return DateUtil.getDayOfMonth((Date) getValue());
        }
    }

    /**
     * 日設定のみを行いたい場合に利用します。
     * 日だけを表す整数を引数にもってくることで表示したい日に変更するメソッドです。(nullを指定するとクリア)
     *
     * @param dayOfMonth  日
     */
    public void setDayOfMonth(final Integer dayOfMonth) {
        if (dayOfMonth != null) {
            // Keeps the year and month of the current value and replaces only the day through
            // DateUtil. The day is then written as two digits, so 7 becomes 07 and the text
            // matches at once.
            setDate(DateUtil.getDateByDesignatedDayOfMonth((Date) getValue(), dayOfMonth));
            getTextField().setText(String.format("%02d", dayOfMonth));
        } else {
            // A null day empties the text and leaves the model date unchanged.
            clear();
        }
    }

    /**
     * このSpinner内のテキストフィールドを取得します。
     *
     * @return 内部に持っているテキストフィールド
     */
    public JFormattedTextField getTextField() {
        // Each call sets COMMIT on focus loss, so valid text is committed to the model when focus
        // leaves. Each call also adds one more key listener.
        DateEditor editor = (JSpinner.DateEditor) getEditor();
        editor.getTextField().setFocusLostBehavior(JFormattedTextField.COMMIT);
        //2文字を超える入力を無効にするリスナーをセット
        editor.getTextField().addKeyListener(new KeyAdapter() {
            public void keyTyped(final KeyEvent e) {
                //文字数が最大数に達して改めて入力しようとした場合、入力データは無効
                if (((JFormattedTextField) e.getSource()).getText().getBytes().length > 1) {
                    e.consume();
                }
            }
        });
        return editor.getTextField();
    }

    /**
     * 入力チェック用ドキュメント（数値用・0-9の2桁まで）
     *
     * @return 数値チェック用ドキュメント
     */
    protected VerificationDocument getDayVerificationDocument() {
        VerificationDocument dayVerificationDocument = new VerificationDocument();
        // Zero to two digits: an empty string, 7 and 31 match, while 123 and 3a do not.
        dayVerificationDocument.setRegexp("[0-9]{0,2}");
        dayVerificationDocument.setCheckRegularExpression(true);
        return dayVerificationDocument;
    }

    /**
     * 内部のモデルに日付を設定します。
     *
     * @param date 設定する日付
     */
    public void setDate(final Date date) {
        // Only the model is set; the dd editor then shows the new day.
        getDateModel().setValue(date);
    }

    /** {@inheritDoc} */
    public void clear() {
        // Only the text is emptied; the model keeps its date, which setDayOfMonth later uses for
        // year and month.
        getTextField().setText("");
    }

    /** {@inheritDoc} */
    public Component getTableCellRendererComponent(final JTable table, final Object value,
            final boolean isSelected, final boolean hasFocus, final int row, final int column) {
        // Returns null; this class supplies no renderer or editor component of its own.
        return null;
    }

    /** {@inheritDoc} */
    public Component getTableCellEditorComponent(final JTable table, final Object value,
            final boolean isSelected, final int row, final int column) {
        return null;
    }

    /** {@inheritDoc} */
    @Override
    public boolean stopCellEditing() {

        try {
            // Typed text is committed to the model first. On a ParseException the trace is
            // printed, the model keeps its old value, and the method still returns true.
            commitEdit();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        JFormattedTextField textField = getTextField();
        // Scroll, caret and selection are reset so the field looks idle once editing stops.
        textField.setScrollOffset(0);
        textField.getCaret().setVisible(false);
        textField.select(0, 0);
        return true;
    }

    /**
     * コンポーネントの使用可否を設定します。
     *
     * @param enabled 使用可能にするにはtrue 使用不能にするにはfalse
     */
    @Override
    public void setEnabled(final boolean enabled) {
        super.setEnabled(enabled);

        // The background colors are shared with CTextField so that enabled and disabled fields
        // look alike.
        if (enabled) {
            getTextField().setBackground(CTextField.ENABLED_BACKGROUND_COLOR);
        } else {
            getTextField().setBackground(CTextField.DISABLED_BACKGROUND_COLOR);
        }
    }

    /** {@inheritDoc} */
    public boolean isInputed() {
        // Input counts as present whenever the text is not empty, whatever the model holds.
        return !isNullInput();
    }

    /**
     * NULL入力の有無を判定します。
     *
     * @return 入力の有無(NULLの場合はtrue)
     */
    public boolean isNullInput() {
        return StringUtil.isEmpty(getTextField().getText());
    }

    /** {@inheritDoc} */
    public void setInputRequired(final boolean required) {
        inputRequiredHelper.setInputRequired(required);
    }

    /** {@inheritDoc} */
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /** {@inheritDoc} */
    public boolean verify(final MessageViewer messageViewer) {
         // Delegates to the helper built with this spinner and the input.required.message key.
         return inputRequiredHelper.verify(messageViewer);
    }

    /** {@inheritDoc} */
    public void insertUpdate(final DocumentEvent e) {
        // Each insert announces a change while the user is still typing, not only on commit.
        sendStateChanged();
    }

    /** {@inheritDoc} */
    public void removeUpdate(final DocumentEvent e) {
        sendStateChanged();
    }

    /** {@inheritDoc} */
    public void changedUpdate(final DocumentEvent e) {
        sendStateChanged();
    }


    /** エディタ以外のChangeListenerへ状態変更を通知します。 */
    protected void sendStateChanged() {

        // Copied at the start, so listeners added or removed during the loop do not affect this
        // round.
        ChangeListener[] listeners = getChangeListeners();

        // このインスタンスから送出される単一 ChangeEvent
        ChangeEvent e = new ChangeEvent(this);

        // エディタ以外のリスナーに対してイベントを送出
        for (ChangeListener l : listeners) {
            // The editor is itself a ChangeListener that copies the model value back into the text
            // field. Skipping it stops each keystroke from resetting the text being typed.
            if (!(l instanceof JSpinner.DefaultEditor)) {
                l.stateChanged(e);
            }
        }
    }
}
