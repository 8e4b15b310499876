/*
 * A Swing text field that keeps a Date next to its displayed text. The text is formatted through a
 * DateHelper taken from DateHelperFactory, and typed text is parsed back into the date when focus
 * is lost. Up and down keys, or Ctrl plus up and down, step the year, month or day under the
 * caret. A shortcut key or a double-click opens a modal calendar dialog. Every change goes through
 * setDate, which copies the value, fires a "date" property change through boundSupport and
 * rewrites the text. Request and response mapping read and write that date through a
 * MappingPropertyNameHelper.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputActionType;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.CalendarDialog;
import com.belnonex.campus.framework.util.ConvertFailedException;
import com.belnonex.campus.framework.util.DateHelper;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Description;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.util.DateHelperFactory;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.im.InputSubset;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Calendar;
import java.util.Date;

import javax.swing.AbstractAction;
import javax.swing.InputMap;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * 日付コンポーネント
 */
public class DateTextField extends CTextField implements StateClearable, RequestMapper, 
ResponseMapper, StateVerifiable {
    private static final long serialVersionUID = -6745950910504493921L;
    /** Logger **/
    private static final Logger logger = Logger.getLogger(DateTextField.class);
    /** カレンダー表示のショートカットキーのキーストローク */
    private static String SHOW_CALENDAR_KEY;
    static {
    	// The shortcut comes from message resources when that key exists, otherwise from the fixed
    	// fallback. It must be a string KeyStroke.getKeyStroke(String) can parse.
    	if(MessageManager.hasMessage("datetextfield.shortcutkey.showcalendar")){
    		SHOW_CALENDAR_KEY = MessageManager.getMessage("datetextfield.shortcutkey.showcalendar");
    	}else{
    		SHOW_CALENDAR_KEY = "ctrl shift C";
    	}
    }
    /** デフォルトのツールチップ文字列 */
    private static final String DEFAULT_TOOLTIP_TEXT =
        MessageManager.getMessage("datetextfield.msg.tooltip", new Object[] {SHOW_CALENDAR_KEY});
    /** 定数：日付加算のためのアクション名 */
    private static final String ACTION_NAME_FOR_INCREASE_DATE = "increaseDate";
    /** 定数：日付減算のためのアクション名 */
    private static final String ACTION_NAME_FOR_DECREASE_DATE = "decreaseDate";
    /** PropertyChangeイベントを発行するためのクラス */
    private PropertyChangeSupport boundSupport;
    /** 日付チェック用ドキュメント */
    private DateTextFieldVerificationDocument dateTextFieldVerificationDocument;
    /** 表示日付タイプ */
    private DateUtil.DisplayType dispType;
    /** 日付 */
    private Date date;
    /** 最大日付表示フラグ */
    private boolean maxDateShow;
    /** マッピングプロパティ名ヘルパー */
    private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();
    /** 日付操作オブジェクト */
    private DateHelper dateHelper;
    /**
     * コンストラクタ
     */
    public DateTextField() {
        // Initialization leaves the field at the narrow 71 x 21 size and the YEAR_MONTH_DAY
        // display type.
        super();
        initialize();
    }

    /**
     * コンストラクタ
     * @param wideWidth 幅を広く(101md)にするならtrue
     */
    public DateTextField(boolean wideWidth) {
        super();
        initialize();
        // Runs after initialize so that it can replace the default 71 x 21 size.
        setWideWidth(wideWidth);
    }

    /**
     * カレンダーダイアログを開くアクション<br/>
     * 既定ではCtrl + Shift + Cキーで実行
     */
    static class ShowCalendarDialogAction extends AbstractAction {
        private static final long serialVersionUID = -4731120617101283749L;
        
        @Override
        public void actionPerformed(ActionEvent e) {
            // The cast assumes the action is fired from a DateTextField; any other source throws
            // ClassCastException.
            DateTextField dtf = (DateTextField) e.getSource();
            dtf.showCalendarDialog();
        }
    }
    
    /**
     * フォーカスが外れた場合に日付を設定する
     */
    static class SetDateFocusListener extends FocusAdapter {
        @Override
        public void focusLost(FocusEvent e) {
            DateTextField dateTextField = (DateTextField) e.getSource();
            // Typed text becomes the date only here. The parsed date is written back with setDate,
            // which also reformats the text.
            dateTextField.setStringDate(dateTextField.getText());
        }
    }
    
    /**
     * マウスのダブルクリックで日付選択ダイアログを表示させるためのイベントリスナー
     */
    static class ShowCalendarDialogMouseListener extends MouseAdapter {
        @Override
        public void mouseClicked(MouseEvent e) {
            DateTextField dateTextField = (DateTextField) e.getSource();
            // 編集可能な場合のみカレンダー表示
            if (dateTextField.isEnabled()) {
                // Only fires when the field is enabled and SwingUtil.doubleClicked accepts the
                // click; single clicks leave the field alone.
                if(SwingUtil.doubleClicked(e)){
                    dateTextField.showCalendarDialog();
                }
            }
        }
    }
    
    /**
     * IMEを無効にするためのリスナー
     */
    static class IMEHandler extends FocusAdapter {
        @Override
        public void focusLost(FocusEvent e) {
            DateTextField dateTextField = (DateTextField) e.getSource();
            // Lost focus turns composition off and lifts the subset limit only when an input
            // context exists.
            if (dateTextField.getInputContext() != null) {
                // IMEをOFFにする
                dateTextField.getInputContext().setCompositionEnabled(false);
                // 文字サブセットの制限を解除する
                dateTextField.getInputContext().setCharacterSubsets(null);
            }
        }

        @Override
        public void focusGained(FocusEvent e) {
            final DateTextField dateTextField = (DateTextField) e.getSource();
            // Only LATIN input is allowed while the field has focus; focusLost lifts this limit
            // again.
            final Character.Subset[] subsets = { InputSubset.LATIN };
            // IMEをOFFにする
            dateTextField.getInputContext().setCompositionEnabled(false);
            // RomanASCII文字サブセットに入力を制限する
            dateTextField.getInputContext().setCharacterSubsets(subsets);

            // selectAll is queued rather than run at once, so it happens after the focus event and
            // any pending mouse handling, and the whole text stays selected.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    dateTextField.selectAll();
                }
            });
        }
    }

    /**
     * 初期化処理
     */
    private void initialize() {
        // Default narrow size; setWideWidth can change it later.
        setPreferredSize(new Dimension(71, 21));
        setSize(new Dimension(71, 21));
        setToolTipText(DEFAULT_TOOLTIP_TEXT);
        
        // IMEを無効にするリスナーを登録する
        addFocusListener(new IMEHandler());
        
        // Both defaults are only stored here; they take effect on the next setDate.
        setDispType(DateUtil.DisplayType.YEAR_MONTH_DAY);
        setMaxDateShow(true);
        
        // カレンダーダイアログ表示のキーストロークと、それを行うアクションを登録する
        getInputMap().put(KeyStroke.getKeyStroke(SHOW_CALENDAR_KEY), new ShowCalendarDialogAction());
        // デフォルトは日付加減算のキーマッピングにする
        setInputAction(InputActionType.NORMAL);
        // フォーカスが外れた場合に文字列でセットされている日付を設定するようにする
        addFocusListener(new SetDateFocusListener());
        
        // The helper must exist before setEraType. setEraType and every later format call go
        // through it, and while date is still null here the call only stores the era type.
        dateHelper = DateHelperFactory.createHelper();
        setEraType(dateHelper.getEraType());

        // ダブルクリックでカレンダー選択モードに変更する
        addMouseListener(new ShowCalendarDialogMouseListener());
        // The verification document is created lazily and bound to this field, so input is checked
        // from the first keystroke.
        setDocument(getDateTextFieldVerificationDocument());
    }

    /**
     * キーストロークにバインドされているアクションを切り替える
     * @param one 切り替え対象１
     * @param another 切り替え対象２
     */
    protected void switchKeyStrokeAction(KeyStroke one, KeyStroke another) {
        // 指定のキーに対するオペレーション名を退避
        Object oneAction = getInputMap().get(one);
        // InputMap.get also looks in parent maps, so an inherited binding is copied into this map.
        // If a key has no binding, the other key gets null, and put with null removes that key's
        // binding.
        Object anotherAction = getInputMap().get(another);
        // 新しく切り替えたキーストロークマッピングにする
        getInputMap().put(one, anotherAction);
        // After both puts the two keys have traded actions. A later call with the same pair swaps
        // them back.
        getInputMap().put(another, oneAction);
    }

    
    /**<p>
     * 日付増減操作に利用する上下のキーストロークのマッピングを切り替える。<br/>
     * Type.NORMAL:↑と↓、TYPE.TABLE:Ctrl+↑とCtrl+↓で日付を増減する。<br/>
     * ※ただしまだ上下のみ対応。
     * </p>
     * @param type 動作マッピングタイプ
     */
    public void setInputAction(InputActionType type) {
    	// Worked order: in initialize, NORMAL first swaps up with Ctrl+up, then rebinds up to
    	// increaseDate, so Ctrl+up keeps up's old binding. A later TABLE call swaps again, moving
    	// increaseDate to Ctrl+up and restoring the old binding to up.
    	final KeyStroke up = KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0);
    	final KeyStroke ctrlUp = KeyStroke.getKeyStroke(KeyEvent.VK_UP, InputEvent.CTRL_MASK);

    	final KeyStroke down = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0);
    	final KeyStroke ctrlDown = KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, InputEvent.CTRL_MASK);

    	// キーストローク及びそのマッピングアクションを一旦切り替える
    	switchKeyStrokeAction(up, ctrlUp);
    	// キーストローク及びそのマッピングアクションを一旦切り替える
    	switchKeyStrokeAction(down, ctrlDown);

    	InputMap im = getInputMap();
    	
    	// A type other than NORMAL or TABLE leaves only the swaps from above.
    	if (InputActionType.NORMAL.equals(type)) {
    		im.put(up, ACTION_NAME_FOR_INCREASE_DATE);
    		im.put(down, ACTION_NAME_FOR_DECREASE_DATE);    		
    	} else if (InputActionType.TABLE.equals(type)) {
    		im.put(ctrlUp, ACTION_NAME_FOR_INCREASE_DATE);
    		im.put(ctrlDown, ACTION_NAME_FOR_DECREASE_DATE);
    	}

    	// 上スクロールのキーストロークが押された場合、日付を+1するアクションクラス
    	getActionMap().put(im.get(up), new AbstractAction() {
			private static final long serialVersionUID = -6634846080913194022L;

			public void actionPerformed(ActionEvent e) {
				changeDateByCaret(1);
    		}
    	});
    	// 下スクロールのキーストロークが押された場合、日付を-1するアクションクラス
    	getActionMap().put(im.get(down), new AbstractAction() {
			private static final long serialVersionUID = -6635878633583148294L;

			public void actionPerformed(ActionEvent e) {
    			changeDateByCaret(-1);
    		}
    	});		
	}

    /**
     * キャレット位置に応じて日付タイプを変化させる<br/>
     * <br/>
     * @param value 変化量
     */
    protected void changeDateByCaret(int value) {
        // 日付が無ければ、以降の処理は行わない
        if (getDate() == null) {
            // With no date there is nothing to step, so neither the text nor the caret moves.
            return;
        }

        // Saved before setDate, because setText resets the caret; it is restored below so repeated
        // key presses keep stepping the same part.
        int caret = getCaretPosition();
        // MONTH display uses its own caret ranges. Every other display type uses the year, month
        // and day ranges.
        if (getDispType().equals(DateUtil.DisplayType.MONTH)) {
            changeMonthByCaret(value, caret);
        } else {
            changeDateByCaret(value, caret);
        }

        // 年号表示である場合で、キャレット位置が10の場合、場所の補正を行う
        if (DateUtil.EraType.JAPANESE_ERA.equals(getEraType()) && caret == 10) {
            setCaretPosition(caret - 1);
        } else {
            setCaretPosition(caret);
        }
    }

    /**
     * キャレット位置の月の変更による日付の変更を行う
     */
    protected void changeMonthByCaret(int value, int caret) {
        // Caret 0 or less, or above 2, changes nothing. For example, caret 2 with value -1 moves
        // the date back one month.
        if (caret <= 0) {
        } else if (2 >= caret) {
            setDate(DateUtil.getChangedDateMonth(getDate(), value));
        }
    }

    /**
     * キャレット位置に応じて日付タイプを変化させる
     * 
     * @param value
     */
    protected void changeDateByCaret(int value, int caret) {
        // Ranges are checked in year, month, day order. Western: year 0–4, month 5–7, day 8–10.
        // JAPANESE_ERA: year 0–3, month 4–6, day 7–10. For example, a Western caret at 6 with
        // value 1 adds one month, and a caret above 10 changes nothing.
        if (isCaretByYearPosition(caret)) {
            setDate(DateUtil.getChangedDateYear(getDate(), value));
        } else if (isCaretByMonthPosition(caret)) {
            setDate(DateUtil.getChangedDateMonth(getDate(), value));
        } else if (isCaretByDayPosition(caret)){
            setDate(DateUtil.getChangedDate(getDate(), value));
        } 
    }

    /**
     * 引数のキャレット位置が年の位置にあるかのチェック<br/>
     * 
     * @param caret
     *            キャレット位置
     * @return 年位置ならtrue
     */
    protected boolean isCaretByYearPosition(int caret) {
        if (DateUtil.EraType.JAPANESE_ERA.equals(getEraType())) {
            // Caret 0 counts as year, so stepping at the very start of the field changes the year.
            return (caret >= 0 && caret <= 3);
        } else {
            return (caret >= 0 && caret <= 4);
        }

    }

    /**
     * 引数のキャレット位置が月の位置にあるかのチェック
     * 
     * @param caret
     *            キャレット位置
     * @return 月位置ならtrue
     */
    protected boolean isCaretByMonthPosition(int caret) {
        if (DateUtil.EraType.JAPANESE_ERA.equals(getEraType())) {
            // The lower bound is exclusive, matching the year range's upper end, so no position
            // falls in both ranges.
            return (caret > 3 && caret <= 6);
        } else {
            return (caret > 4 && caret <= 7);
        }
    }

    /**
     * 引数のキャレット位置が日の位置にあるかのチェック
     * 
     * @param caret
     *            キャレット位置
     * @return 日位置ならtrue
     */
    protected boolean isCaretByDayPosition(int caret) {
        if (DateUtil.EraType.JAPANESE_ERA.equals(getEraType())) {
            // Both era types end the day range at 10.
            return (caret > 6 && caret <= 10);
        } else {
            return (caret > 7 && caret <= 10);
        }
    }

    /**
     * String → Dateに変換するメソッド <br/>
     * @param unformatted Stringの日付
     */
    public void setStringDate(String unformatted) {
        // Empty text clears the date through setDate, so a change event fires and the text stays
        // empty.
        if (unformatted.length() == 0) {
            // 入力欄が空の場合は、変換せずに日付をnull値にする
            setDate(null);
        } else {
            try {
                // For YEAR_MONTH display the parsed date goes through DateUtil.getStartDay, and
                // setDate runs a second time, firing a second change event.
                setDate(DateUtil.convertStringToDate(unformatted));
                if (DateUtil.DisplayType.YEAR_MONTH.equals(getDispType())) {
                    setDate(DateUtil.getStartDay(getDate()));
                }
            } catch (ConvertFailedException e) {
                // On a parse failure only the field is cleared. No event fires and the text is not
                // rewritten, so the bad input stays visible while getDate returns null.
                date = null;
                logger.debug("フォーマット失敗：%s", unformatted);
            } catch (IllegalStateException e) {
                date = null;
                logger.debug("フォーマット失敗：%s", unformatted);
            }
        }
    }

    /**
     * 年号区分を取得する
     * 
     * @return 年号区分
     */
    public DateUtil.EraType getEraType() {
        // The era type lives in dateHelper, not in this class, so it follows whatever the helper
        // holds.
        return dateHelper.getEraType();
    }
    
    public void setFormatType(DateUtil.FormatType formatType){
    	// Only stored in the helper; the displayed text is not reformatted until the next setDate
    	// or setEraType.
    	dateHelper.setFormatType(formatType);
    }
    
    public DateUtil.FormatType getFormatType(){
    	return dateHelper.getFormatType();
    }

    /**
     * 年号区分を設定する
     * 
     * @param type
     *            年号区分
     */
    public void setEraType(DateUtil.EraType type) {
        // When a date is present the text is rewritten with the one-argument formatter, which is
        // not passed dispType as setDate's call is.
        dateHelper.setEraType(type);
        if (date != null) {
            setText(dateHelper.convertDateToFormattedString(date));
            logger.debug("dateの値：%s", date.toString());
            logger.debug("表示の値；%s", getText());
        }
    }

    /**
     * 日付を取得
     * 
     * @return 日付
     */
    public Date getDate() {
        if (date == null) {
        	return null;
        }
        
        // Returns a copy passed through DateUtil.adjustDate, so callers never get the stored
        // instance.
        return DateUtil.adjustDate((Date) date.clone());
    }

    /**
     * 日付を設定する
     * @param date 日付
     */
    public void setDate(Date date) {
        Date oldDate;
        if (this.date == null) {
            oldDate = null;
        } else {
	        // The old value is a copy so that listeners see the state before this call.
	        oldDate = (Date) this.date.clone();
        }
        if (date == null) {
            this.date = null;
        } else {
            // Stores a copy, so later changes to the caller's Date object do not reach this field.
            this.date = (Date) date.clone();
        }
        logger.debug("日付:[%s]", DateUtil.convertTimeStampToString(date));
        // Fires with the caller's argument as the new value. PropertyChangeSupport skips the event
        // when old and new are equal and non-null, but still fires when both are null.
        boundSupport.firePropertyChange("date", oldDate, date);

        // Null always shows as empty text.
        if (date == null) {
            setText("");
        } else {
            Calendar cal = Calendar.getInstance();
        	cal.setTime(this.date);

        	setText(dateHelper.convertDateToFormattedString(this.date, dispType));
        	logger.debug("dateの値：%s", this.date.toString());
        	// With maxDateShow false, a YEAR_MONTH_DAY or YEAR_MONTH date equal to
        	// DateUtil.getMaximumDate() is shown as empty text, while the date itself is kept.
        	if (!isMaxDateShow()) {
	        	if (getDispType().equals(DateUtil.DisplayType.YEAR_MONTH_DAY) ||
	        			getDispType().equals(DateUtil.DisplayType.YEAR_MONTH)) {
    	    		if (DateUtil.getMaximumDate().equals(this.date)) {
        	    		setText("");
            		}
            	}
            }

        }
        logger.debug("表示の値；%s", getText());
    }

    @Override
    public void clear() {
        // Goes through setDate, so listeners receive the change to null.
        setDate((Date) null);
    }
    
    public DateTextFieldVerificationDocument getDateTextFieldVerificationDocument() {
        // Created once on first access and bound to this field with date checking switched on.
        if (dateTextFieldVerificationDocument == null) {
            dateTextFieldVerificationDocument = new DateTextFieldVerificationDocument();
            dateTextFieldVerificationDocument.setJTextComponent(this);
            dateTextFieldVerificationDocument.setCheckDateTextField(true);
        }
        return dateTextFieldVerificationDocument;
    }

    public void setDateTextFieldVerificationDocument(
            DateTextFieldVerificationDocument dateTextFieldVerificationDocument) {
        // Only replaces the stored reference; it does not install the document on the field.
        this.dateTextFieldVerificationDocument = dateTextFieldVerificationDocument;
    }
    /**
     * @return dispType
     */
    public DateUtil.DisplayType getDispType() {
        return dispType;
    }
    /**
     * @param dispType セットする dispType
     */
    public void setDispType(DateUtil.DisplayType dispType) {
        // Only stores the type; the text keeps its old format until the next setDate.
        this.dispType = dispType;
    }
    /**
     * カレンダーダイアログを表示するメソッド
     */
    protected void showCalendarDialog() {
        // With no date, the dialog opens on the current date and time.
        Date calDate = getDate();
        if (calDate == null) {
            calDate = new Date();
        }
        DateUtil.EraType eraType = getEraType();
        Frame parentFrame = SwingUtil.getParentFrame(this);
        CalendarDialog calendarDialog = new CalendarDialog(calDate, eraType, parentFrame);
        calendarDialog.setLocationRelativeTo(this);
        calendarDialog.toFront();
        // Modal, so setVisible blocks until the dialog closes, and the selection is read only
        // after that.
        calendarDialog.setModal(true);
        calendarDialog.setVisible(true);
        
        // Cancelling the dialog leaves the date unchanged.
        if (calendarDialog.getSelectFlag()) {
            setDate(calendarDialog.getDate());
        }
    }
    /**
     * 日付最大値表示フラグを取得する
     * @return boolean
     */
    public boolean isMaxDateShow() {
        return maxDateShow;
    }

    /**
     * 日付最大値表示フラグを設定する
     * @param maxDateShow 日付最大値表示フラグ
     */
    public void setMaxDateShow(boolean maxDateShow) {
        this.maxDateShow = maxDateShow;
    }
    
    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Writes the adjusted copy from getDate, which may be null.
        nameHelper.setToRequest(request, this.getDate());
        return request;
    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Date tmpdate = (Date) nameHelper.getFromResponse(response, Date.class);
        // A null value from the response clears the field instead of calling setDate.
        if (tmpdate == null) {
            this.clear();
        } else {
            this.setDate(tmpdate);
        }
        return response;
    }

    public void setMappingPropertyName(String mappingPropertyName) {
        nameHelper.setMappingPropertyName(mappingPropertyName);
    }
    
    public String getMappingPropertyName() {
        return nameHelper.getMappingPropertyName();
    }

	/**
	 * @return mappingPropertyNameTo
	 */
	public String getMappingToPropertyName() {
		return nameHelper.getMappingToPropertyName();
	}

	/**
	 * @param mappingPropertyNameTo セットする mappingPropertyNameTo
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
        nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * @return mappingPropertyNameFrom
	 */
	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	/**
	 * @param mappingPropertyNameFrom セットする mappingPropertyNameFrom
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
        nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	/**
     * メッセージコードを設定する。
     * @param message メッセージ
     * @see javax.swing.JComponent#setName(java.lang.String)
     */
    public void setMessage(String message) {
        setMessageWithParams(message);
    }

    /**
     * メッセージを取得する。
     * @return メッセージ
     */
    public String getMessage() {
        return nameHelper.getMessage();
    }

    /**
     * メッセージコードを設定する。
     * @param message メッセージコード
     * @param params メッセージのパラメータ
     */
    public void setMessageWithParams(String message, Object... params) {
		if (message != null) {
			// The component name becomes the message resolved for this locale and params.
			// getDescription reports that resolved text, while nameHelper keeps the raw code.
			super.setName(MessageManager.getMessage(getLocale(), message, params));
		} else {
			super.setName(null);
		}
        nameHelper.setMessage(message);
    }

    /**
     * 日付変更のPropertyChangeイベントも通知されるよう、リスナーをboundSupportにも登録する<br>
     */
    public void addPropertyChangeListener(PropertyChangeListener l) {
        // The listener is added to both supports, because "date" events fire only through
        // boundSupport.
        super.addPropertyChangeListener(l);
        getBoundSupport().addPropertyChangeListener(l);
    }

    public void removePropertyChangeListener(PropertyChangeListener l) {
        super.removePropertyChangeListener(l);
        // Removes the listener from both supports, matching the add.
        getBoundSupport().removePropertyChangeListener(l);
    }

    public PropertyChangeSupport getBoundSupport() {
        // Created on first use; setDate fires through this object.
        if (boundSupport == null) {
            boundSupport = new PropertyChangeSupport(this);
        }
        return boundSupport;
    }
    /**
     * 幅を広く(101md)するか設定する
     * @param wideWidth 幅を広く(101md)にするならtrue
     */
    public void setWideWidth(boolean wideWidth) {
        // Only the width changes, between 101 and 71. The height stays 21.
        if (wideWidth) {
            setPreferredSize(new Dimension(101, 21));
            setSize(new Dimension(101, 21));
        } else {
            setPreferredSize(new Dimension(71, 21));
            setSize(new Dimension(71, 21));
        }
    }
    
    /**
     * コンポーネントの説明を取得する
     * @return 説明文
     */
    public Description getDescription() {
    	Description desc = new Description();
    	// Uses getName, which holds the text resolved in setMessageWithParams.
    	desc.add("description.title.datetextfield", getName());
    	return desc;
    }
}
