/*
 * Combines a text field and a year-stepping JSpinner into one year input. The committed value
 * lives in a SpinnerDateModel bounded by the minimum and maximum years from DateUtil.
 * createDateFromInput parses typed text as either a four-digit western year or an era letter plus
 * one or two digits. setInputDate writes the result to the model through setDate, or clears the
 * text when it is invalid or out of range; focus loss, spinner button presses, arrow keys and
 * verify all call it first. settedDate carries the month and day that getBaseDate reuses whenever
 * only the year changes, every text edit notifies the registered ChangeListeners, and the mapping
 * methods move the year to and from beans, using -1 or any negative value for empty.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.DisplayableComponent;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredComponent;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Point;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.SpinnerDateModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.plaf.basic.BasicSpinnerUI;

/**
 * <B>構成コンポーネント年表示SpinnerPanel設定。 </B> <br>
 * <br>
 */
public class YearSpinnerPanel extends CPanel implements DocumentListener, InputCheckable, StateClearable, RequestMapper,
        ResponseMapper, StateVerifiable, TableCellComponent, FocusListener, InputRequiredComponent,
        DisplayableComponent {

    private static final long serialVersionUID = 6632185997169836535L;

    private static final Logger logger = Logger.getLogger(YearSpinnerPanel.class);

    /**
     * Created lazily by getSpinner. Neither the spinner nor its editor text field can take focus,
     * so keyboard input always goes to textField.
     */
    private JSpinner spinner;

    /**
     * The visible, editable year text. Empty text means no year, whatever date the model still
     * holds.
     */
    private CTextField textField;

    /**
     * Holds the last committed date; stepping changes its YEAR field within
     * getMinDate..getMaxDate. clear() does not reset it.
     */
    private SpinnerDateModel yearModel;

    /**
     * Last date passed to setDate; its month and day are reused when only the year changes. It is
     * null until the first setDate and again after clear, and then April 1 is used instead.
     */
    private Date settedDate;

    /**
     * Built lazily by getYearVerificationDocument and attached to textField to restrict what can
     * be typed.
     */
    private VerificationDocument yearVerificationDocument;

    /**
     * True when displayDateYear should render the year in Japanese era form; changed only through
     * setEraType.
     */
    private boolean eraFormatFlag;

    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

    /**
     * Listeners notified by performChangeEvent on every text change; these are separate from the
     * spinner's own ChangeListeners.
     */
    private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

    private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

    /**
     * One shared Runnable, queued with invokeLater whenever the text field should take focus and
     * select all its text.
     */
    private SelectedAction selectedAction = new SelectedAction();

    /**
     * Cached on first use by getMinDate and getMaxDate. They also become the start and end of
     * yearModel when it is created, so the spinner and isDateInRange share one range.
     */
    private Date minDate;

    private Date maxDate;

    /**
     * <B>YearSpinnerPanelコンストラクタです。</B><br>
     * <br>
     */
    public YearSpinnerPanel() {
        initialize();
    }

    /**
     * <B>YearSpinnerPanelコンストラクタです。</B><br>
     * <br>
     * 引数: <br>
     * type 和暦，西暦
     */
    public YearSpinnerPanel(DateUtil.EraType type) {

        this();
        // Only sets the display flag; nothing is shown until a year or date is set.
        setEraType(type);
    }


    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CComponent#addImpl(java.awt.Component,
     * java.lang.Object, int)
     */
    @Override
    protected void addImpl(Component comp, Object obj, int index) {

        // イベント登録
        getTextField().getDocument().addDocumentListener(this);

        // 親メソッド呼び出し
        super.addImpl(comp, obj, index);
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.awt.Component#setEnabled(boolean)
     */
    @Override
    public void setEnabled(boolean b) {

        super.setEnabled(b);
        getSpinner().setEnabled(b);
        getTextField().setEnabled(b);
        // Focusability follows the enabled state, so a disabled panel is skipped by focus
        // traversal.
        getTextField().setFocusable(b);
    }
    
    /**
     * 年を変更した際の基準日を取得します。
     * @param year 年
     * @return 基準日
     */
    protected Date getBaseDate(int year) {
        
        // 基準日
        int month = 4;
        int dayOfMonth = 1;

        // Without a prior setDate the base date is April 1 of the given year; otherwise month and
        // day are copied from settedDate. For example, settedDate 2020-07-15 with year 2023 gives
        // 2023-07-15.
        if (settedDate != null) {
            month = DateUtil.getMonth(settedDate);
            dayOfMonth = DateUtil.getDayOfMonth(settedDate);
        }

        return DateUtil.getDate(year, month, dayOfMonth);
    }

    /**
     * <B>年を設定します。年がnullの場合、クリアします。</B><br>
     * <br>
     * 引数: <br>
     * year
     * 年
     */
    public void setYear(Integer year) {

        // The year is shown as text first and then re-parsed by setInputDate, so it passes the
        // same format and range check as typed input. A year outside getMinDate..getMaxDate ends
        // with empty text, and null clears the field.
        if (year != null) {
            displayDateYear(getBaseDate(year));
            setInputDate();
        } else {
            clear();
        }
    }



    /**
     * <B>年を取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * Integer
     * 年。未入力の場合はnull
     */
    public Integer getYear() {

        // Empty text means no year even though yearModel still holds a date.
        if (StringUtil.isEmpty(getTextField().getText())) {
            return null;
        }

        // The year comes from the model, not the text, so text typed but not yet committed by
        // setInputDate is not reflected here.
        return DateUtil.getYear(getYearModel().getDate());
    }

    /**
     * <B>年月日をセットします。 </B><br>
     * <br>
     * 引数: <br>
     * Date
     * 年
     */
    public void setDate(Date date) {
        // Setting the model first notifies the spinner's change listener when the date differs,
        // and that listener calls setDate again. settedDate and the text are then assigned from
        // this call's date.
        getYearModel().setValue(date);
        this.settedDate = date;
        displayDateYear(date);
    }

    /**
     * <B>和暦フォーマットフラグを取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * boolean
     * 和暦フォーマットフラグ
     */
    public boolean isEraFormatFlag() {
        return this.eraFormatFlag;
    }

    /**
     * <B>和暦フォーマットフラグをセットします。 </B><br>
     * <br>
     * 引数: <br>
     * boolean
     * 和暦フォーマットフラグ
     */
    private void setEraFormatFlag(boolean eraFormatFlag) {
        this.eraFormatFlag = eraFormatFlag;
    }

    /**
     * <B>引数の和暦フラグにより和暦表示フラグを変えます。 </B><br>
     * <br>
     * 引数: <br>
     * type 和暦フラグ
     */
    public void setEraType(DateUtil.EraType type) {

        // Any type other than JAPANESE_ERA, including null, selects western display. The current
        // text is not redrawn; the flag takes effect on the next displayDateYear.
        if (DateUtil.EraType.JAPANESE_ERA.equals(type)) {
            setEraFormatFlag(true);
        } else {
            setEraFormatFlag(false);
        }

    }

    /**
     * <B>画面を設定します。 </B><br>
     * <br>
     */
    private void initialize() {

        // パネルを定義します。
        this.setSize(51, 21);
        // 51 x 21 fits both children: the text field at x 2 with width 33 ends at 35, where the
        // 14-wide spinner starts, ending at 49.
        this.setPreferredSize(new Dimension(51, 21));
        this.add(getTextField(), null);
        this.add(getSpinner(), null);

        // The panel listens to its own focus so focusGained can pass focus on to the text field.
        addFocusListener(this);
    }

    /**
     * <B>年のモデルを取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * SpinnerDateModel 年を保有するspinnerModel
     */
    private SpinnerDateModel getYearModel() {

        // With the YEAR calendar field, next and previous values move by one year and stay within
        // start and end. getNextValue and getPreviousValue return null past a bound.
        if (yearModel == null) {
            yearModel = new SpinnerDateModel();
            yearModel.setCalendarField(java.util.Calendar.YEAR);

            yearModel.setStart(getMinDate());
            yearModel.setEnd(getMaxDate());

        }
        return yearModel;

    }

    /**
     * <B>年の初期表示下限を取得します。</B><br>
     * <br>
     * 戻り値: <br>
     * 年の下限
     */
    public Date getMinDate() {
        // January 1 of DateUtil's minimum year, computed once and cached.
        if (minDate == null) {
            minDate = convertYearToDate(DateUtil.getMinimumNend());
        }
        return minDate;
    }

    /**
     * <B>年の初期表示上限を取得します。</B><br>
     * <br>
     * 戻り値: <br>
     * 年の上限
     */
    public Date getMaxDate() {
        // December 31 of the maximum year, so every day of that year counts as in range.
        if (maxDate == null) {
            maxDate = convertYearToMaxDate(DateUtil.getMaximumNend());
        }
        return maxDate;
    }
    
    /**
     * 年をその年の1月1日の日付に変換します。
     * @param year 年
     * @return その年の1月1日
     */
    protected Date convertYearToDate(Integer year) {
        // For example, 1989 is formatted to "1989/01/01" before parsing. Overriding this or
        // convertYearToMaxDate changes both the range check and the spinner bounds, because both
        // read the cached results.
        return DateUtil.convertStringToDate(String.format("%s/01/01", year));
    }

    /**
     * 年をその年の12月31日の日付に変換します。
     * @param year 年
     * @return その年の12月31日
     */
    protected Date convertYearToMaxDate(Integer year) {
        return DateUtil.convertStringToDate(String.format("%s/12/31", year));
    }

    /**
     * <B>Jspinner（上下ボタン）を取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * Jspinner
     */
    protected JSpinner getSpinner() {

        if (spinner == null) {

            spinner = new JSpinner();
            // The custom UI makes a press on either arrow button commit the typed text first.
            spinner.setUI(new YearSpinnerUI());
            spinner.setModel(getYearModel());
            // The editor renders the model date with a four-digit year pattern.
            spinner.setEditor(new JSpinner.DateEditor(spinner, "yyyy"));
            ((JSpinner.DefaultEditor) spinner.getEditor()).getTextField().setFocusable(false);
            spinner.setSize(new Dimension(14, 17));
            // Placed right of the text field, which spans x 2 to 35.
            spinner.setLocation(new Point(35, 2));
            spinner.setFocusable(false);
            spinner.addChangeListener(new ChangeListener() {

                // After each model change, the date is realigned to settedDate's month and day for
                // the new year, then stored, shown and selected. setDate sets the model again and
                // can notify this listener once more; that second pass computes the same date, so
                // SpinnerDateModel fires no further change.
                @Override
                public void stateChanged(ChangeEvent e) {
                    
                    // スピナーで年が切り替わった場合、月日は変更せずに
                    // 基準日を変更後の年に合わせる。
                    Date date = getBaseDate(DateUtil.getYear(getYearModel().getDate()));
                    
                    setDate(date);
                    
                    displayDateYear(date);
                    // Selecting the text lets the next keystroke replace the shown year.
                    getTextField().selectAll();
                }
            });
        }
        return spinner;
    }

    /**
     * <B>TextFieldを取得します。 </B><br>
     * <br>
     * 戻り値: <br>
     * TextField
     */
    public CTextField getTextField() {

        if (textField == null) {

            textField = new CTextField();
            textField.setLocation(new Point(2, 2));
            textField.setSize(new Dimension(33, 17));
            textField.setAsciiInputMode(true);
            textField.addKeyListener(new KeyAdapter() {

                /*
                 * (非 Javadoc)
                 * 
                 * @see java.awt.event.KeyAdapter#keyPressed(java.awt.event.KeyEvent)
                 */
                public void keyPressed(KeyEvent e) {
                    // Up and Down first commit the typed text, then step the model by one year. An
                    // invalid entry is cleared, and stepping continues from the date already in
                    // the model; at a bound the next or previous value is null and nothing
                    // changes.
                    if (e.getKeyCode() == KeyEvent.VK_UP) {

                        setInputDate();
                        // 指定した値を次の値に変更する
                        Date date = (Date) getYearModel().getNextValue();
                        if (date == null)
                            return;
                        setDate(date);
                        displayDateYear(date);
                        textField.selectAll();
                    }

                    if (e.getKeyCode() == KeyEvent.VK_DOWN) {

                        setInputDate();
                        // 指定した値を前の値に変更する
                        Date date = (Date) getYearModel().getPreviousValue();
                        if (date == null)
                            return;
                        setDate(date);
                        displayDateYear(date);
                        textField.selectAll();
                    }

                }

            });

            // Focus loss on the text field commits its input through focusLost, while focusGained
            // ignores this source.
            textField.addFocusListener(this);
        }
        // 年の入力チェック
        getYearVerificationDocument();

        return textField;
    }

    /**
     * <B>テキストフィールドの入力値から日付をセットする。</B><br>
     * 不正な入力または範囲外の場合はテキストをクリアする。<br>
     * <br>
     */
    public void setInputDate() {
        // Invalid text, an out-of-range year and empty text all end with an empty field;
        // settedDate and the model keep their previous values.
        Date date = createDateFromInput();
        if (date != null && isDateInRange(date)) {
            setDate(date);
            return;
        }
        getTextField().setText("");
    }
    
    /**
     * 和暦と西暦から作成する日付を生成します。
     * @return 生成した日付
     */
    protected Date createDateFromInput() {
        
        // 年テキストのテキストを取得
        String yearStr = getTextField().getText();

        // 空文字の場合、nullを返却する
        if (StringUtil.isEmpty(yearStr)) {
            // Empty text is not treated as an error and is not logged.
            return null;
        }

        Date date = null;
        // Era form: one of the letters m, t, s or h in either case, followed by one or two digits,
        // e.g. "h5" or "S64".
        Pattern jEraPattern = Pattern.compile("[mMtTsShH][0-9]{1,2}");
        // Western form: exactly four digits with no leading zero, so "0999" or "12" fall through
        // to the warning branch.
        Pattern cEraPattern = Pattern.compile("[1-9]{1}[0-9]{3}");
        if (jEraPattern.matcher(yearStr).matches()) {

            // 和暦処理
            String eraStr = yearStr.substring(0, 1);
            // For example, "h5" splits into era "h", upper-cased for the conversion call, and year
            // 5.
            yearStr = yearStr.substring(1);
            int year = Integer.valueOf(yearStr);

            // 基準日
            int month = 4;
            int dayOfMonth = 1;

            // Same April 1 default and settedDate month and day as getBaseDate.
            if (settedDate != null) {
                month = DateUtil.getMonth(settedDate);
                dayOfMonth = DateUtil.getDayOfMonth(settedDate);
            }
            // A conversion failure is only logged; date stays null, so setInputDate clears the
            // text.
            try {
                date = DateUtil.convertJapaneseEraYearStringToDate(eraStr.toUpperCase(), year, month, dayOfMonth);
            } catch (ConvertFailedException e) {
                logger.warn("年に変換できない無効な文字列が入力されました。(%s)", yearStr);
            }
        } else if (cEraPattern.matcher(yearStr).matches()) {

            // 西暦処理
            int year = Integer.valueOf(yearStr);
            // For example, "2023" with no settedDate gives April 1, 2023.
            date = getBaseDate(year);

        } else {
            // 想定外入力
            logger.warn("年に変換できない無効な文字列が入力されました。(%s)", yearStr);
        }
        return date;
    }
    
    /**
     * 適切な年の範囲内かどうか確認します。
     * @param date 日付
     * @return 範囲内の場合true
     */
    protected boolean isDateInRange(Date date) {
        
        // Null counts as in range, and both bounds are inclusive.
        if (date == null) {
            return true;
        }
        
        return (getMinDate().compareTo(date) <= 0 && getMaxDate().compareTo(date) >= 0);
        
    }
    
    
    /**
     * 引数の日付の年を当画面のテキストフィールドに表示します。
     * @param date 日付
     */
    protected void displayDateYear(Date date) {

        if (isEraFormatFlag()) {
            getTextField().setText(DateUtil.convertDateToYearString(date, DateUtil.EraType.JAPANESE_ERA));
        } else {
            getTextField().setText(DateUtil.convertDateToYearString(date, DateUtil.EraType.CHRISTIAN_ERA));
        }

    }

    /**
     * <B>年の入力チェック用ドキュメントを取得します。 </B><br>
     * <br>
     */
    protected VerificationDocument getYearVerificationDocument() {

        if (yearVerificationDocument == null) {

            // The field is assigned before setJTextComponent calls getTextField, which calls back
            // into this method; the null check then returns at once instead of recursing without
            // end.
            yearVerificationDocument = new VerificationDocument();
            // Limits typing to four characters matching an optional era letter with up to two
            // digits, or up to four digits. Partial forms such as "h" or "12" pass here but are
            // rejected by createDateFromInput.
            yearVerificationDocument.setCheckLength(true);
            yearVerificationDocument.setLimitLength(4);
            yearVerificationDocument.setRegexp("[mMtTsShH]{0,1}[0-9]{0,2}|[0-9]{0,4}");
            yearVerificationDocument.setCheckRegularExpression(true);
            yearVerificationDocument.setJTextComponent(getTextField());

        }
        return yearVerificationDocument;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
     */
    public void clear() {
        // The model keeps its date, but getYear returns null because the text is empty, and the
        // next base date falls back to April 1.
        getTextField().setText("");
        this.settedDate = null;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Mappingプロパティ名が指定されていたら値を設定する。
        if (StringUtil.notEmpty(nameHelper.getAvailableMappingToPropertyName())) {
            // Writes the year, possibly null. If writing null raises BeanPropertyAccessException,
            // -1 is written instead, which mappingFromResponse turns back into an empty field.
            try {
                PropertyUtil.setProperty(request, nameHelper.getAvailableMappingToPropertyName(), getYear());
            } catch (BeanPropertyAccessException e) {
                // 年がnullの場合は-1を設定し、それ以外は例外を再送出する。
                if (getYear() == null) {
                    PropertyUtil.setProperty(request, nameHelper.getAvailableMappingToPropertyName(), -1);
                } else {
                    throw e;
                }
            }
        }
        return request;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // Mappingプロパティ名が指定されていたら値を設定する。
        if (StringUtil.notEmpty(nameHelper.getAvailableMappingToPropertyName())) {
            // A negative value, such as the -1 written by mappingToRequest, becomes null and
            // clears the field through setYear.
            Integer year = (Integer) nameHelper.getFromResponse(response, Integer.class);

            // マイナス値が設定された場合、nullとして扱い、画面に表示するテキストを空文字とする。
            if (year != null && year < 0) {
                year = null;
            }
            setYear(year);
        }

        return response;
    }

    /**
     * Mappingするリクエストとレスポンスのプロパティ名を設定します。
     * 
     * @param mappingPropertyName
     *            Mappingするリクエストとレスポンスのプロパティ名。
     */
    public void setMappingPropertyName(String mappingPropertyName) {
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#getMappingPropertyName()
     */
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#getMappingToPropertyName()
     */
    public String getMappingToPropertyName() {
        return nameHelper.getMappingToPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#setMappingToPropertyName(String)
     */
    public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#getMappingFromPropertyName()
     */
    public String getMappingFromPropertyName() {
        return nameHelper.getMappingFromPropertyName();
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#setMappingFromPropertyName(String)
     */
    public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
    }

    /**
     * <B>requiredメッセージを設定します。 </B><br>
     * <br>
     * 引数: <br>
     * message プロパティ
     */
    public void setMessage(String message) {
        setMessageWithParams(message);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.MessageInstallable#getMessage()
     */
    public String getMessage() {
        return nameHelper.getMessage();
    }

    /**
     * <B>requiredメッセージを設定します。 </B><br>
     * <br>
     */
    public void setMessageWithParams(String message, Object... args) {
        // 親クラスにリソースを登録。
        if (message != null) {
            // The key is resolved with args in the panel's locale and stored as the panel's name
            // through super.setName, which leaves the text field's name unchanged. The raw key is
            // kept in nameHelper for getMessage.
            super.setName(MessageManager.getMessage(getLocale(), message, args));
        } else {
            super.setName(message);
        }
        nameHelper.setMessage(message);
    }

    @Override
    public boolean isInputed() {
        return StringUtil.notEmpty(getTextField().getText());
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#addChangeListener(javax.swing.event.ChangeListener)
     */
    @Override
    public void addChangeListener(ChangeListener l) {
        listeners.add(l);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#removeChangeListener(javax.swing.event.ChangeListener)
     */
    @Override
    public void removeChangeListener(ChangeListener l) {
        listeners.remove(l);
    }

    /**
     * リスナーに対して自身を発信源とする、ステイトチェンジを行います
     */
    protected void performChangeEvent() {

        // Each listener receives the same event, with this panel as its source, in the order the
        // listeners were added.
        ChangeEvent ce = new ChangeEvent(this);
        for (ChangeListener l : listeners) {
            l.stateChanged(ce);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Typing and every setText in this class reach the listeners through these three
        // callbacks.
        performChangeEvent();
    }

    /*
     * (非 Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void removeUpdate(DocumentEvent e) {
        performChangeEvent();
    }

    /*
     * (非 Javadoc)
     * 
     * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    @Override
    public void changedUpdate(DocumentEvent e) {
        performChangeEvent();
    }


    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Commits the text first, so invalid input is cleared before the child components are
        // verified.
        setInputDate();
        return SwingUtil.verifyStates(messageViewer, getComponents());
    }


    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CComponent#setName(java.lang.String)
     */
    @Override
    public void setName(String name) {
        // The name goes to the text field as well as the panel.
        getTextField().setName(name);
        super.setName(name);
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.InputRequiredComponent#isInputRequired()
     */
    @Override
    public boolean isInputRequired() {
        return inputRequiredHelper.isInputRequired();
    }

    /**
     * 入力必須かどうかを設定します。
     * @param required 入力必須の場合true
     */
    public void setInputRequired(boolean required) {
        inputRequiredHelper.setInputRequired(required);
        // The required flag is also passed to the verification document.
        getYearVerificationDocument().setCheckRequired(required);
    }


    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.TableCellComponent(javax.swing.JTable,
     * java.lang.Object, boolean, boolean, int, int)
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus,
            int row, int column) {
        return null;
    }

    /**
     * 選択状態にするアクション。
     */
    private class SelectedAction implements Runnable {
        
        @Override
        public void run() {
            // Runs via invokeLater after the current event has been handled. The scroll is reset
            // to the start before selecting all, so the year is shown from its first character.
            CTextField text = getTextField();
            text.requestFocusInWindow();
            text.setScrollOffset(0);
            text.selectAll();
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.TableCellComponent(javax.swing.JTable,
     * java.lang.Object, boolean, int, int)
     */
    @Override
    public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {

        // EventQueue.invokeLaterを使って、テキストフィールドを選択状態にする
        EventQueue.invokeLater(selectedAction);

        return null;
    }

    /*
     * (非 Javadoc)
     * 
     * @see com.belnonex.campus.framework.ui.swing.TableCellComponent()
     */
    @Override
    public boolean stopCellEditing() {

        // Does nothing before the text field exists, and always reports that editing may stop.
        if (textField != null) {
            // テーブル描画して確定後について
            // スクロールをリセットする
            textField.setScrollOffset(0);
            textField.getCaret().setVisible(false);
            textField.select(0, 0);
        }

        return true;
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(FocusEvent e) {
        // This listener is registered on both the panel and the text field; only focus gained by
        // the panel itself is forwarded to the text field.
        if (e.getSource() == this) {
            // EventQueue.invokeLaterを使って、テキストフィールドを選択状態にする
            EventQueue.invokeLater(selectedAction);
        }
    }

    /*
     * (非 Javadoc)
     * 
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(FocusEvent e) {
        // Commits the text whenever the panel or the text field loses focus.
        setInputDate();
    }

    /**
     * スピナーのリスナを登録する
     * @param listener  スピナーのボタンが押された場合に呼び出すリスナ
     */
    public void addSpinnerChangeListener(ChangeListener listener) {

        // JSpinner notifies its listeners last-added first, so a listener added here runs before
        // the panel's own realigning listener. It fires for any model change, including setDate
        // and arrow-key stepping, not only button presses.
        getSpinner().addChangeListener(listener);

    }
    
    /**
     * SpinnerUI
     *
     */
    class YearSpinnerUI extends BasicSpinnerUI {
        
        /*
         * (非 Javadoc)
         * @see javax.swing.plaf.basic.BasicSpinnerUI#createNextButton()
         */
        @Override
        protected Component createNextButton() {
            
            JButton button = (JButton) super.createNextButton();

            button.addMouseListener(new MouseListener() {
                
                @Override
                public void mouseReleased(MouseEvent e) {
                }
                
                @Override
                public void mousePressed(MouseEvent e) {
                    // On press, the typed text is committed through setInputDate, or cleared if it
                    // is invalid.
                    setInputDate();
                }
                
                @Override
                public void mouseExited(MouseEvent e) {
                }
                
                @Override
                public void mouseEntered(MouseEvent e) {
                }
                
                @Override
                public void mouseClicked(MouseEvent e) {
                }
            });
            
            return button;
        }
        
        /*
         * (非 Javadoc)
         * @see javax.swing.plaf.basic.BasicSpinnerUI#createPreviousButton()
         */
        @Override
        protected Component createPreviousButton() {
            
            JButton button = (JButton) super.createPreviousButton();
            
            button.addMouseListener(new MouseListener() {
                
                @Override
                public void mouseReleased(MouseEvent e) {
                }
                
                @Override
                public void mousePressed(MouseEvent e) {
                    // Same commit on press as the next button.
                    setInputDate();
                }
                
                @Override
                public void mouseExited(MouseEvent e) {
                }
                
                @Override
                public void mouseEntered(MouseEvent e) {
                }
                
                @Override
                public void mouseClicked(MouseEvent e) {
                }
            });
            
            return button;
            
        }
    }

    /**
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.DisplayableComponent#toStringForDisplay()
     */
    @Override
    public String toStringForDisplay() {
        // Returns an empty string when no year is entered.
        return StringUtil.nullToEmpty(getYear());
    }

}
