/*
 * A month-only spinner whose SpinnerDateModel steps by Calendar.MONTH and whose editor shows the
 * month as two digits, limited to at most two digits by a verification document. An empty text
 * field stands for "no month" even though the model always keeps a date. Stepping across the
 * December/January boundary moves an optional linked year spinner, and each step can pull an
 * optional linked day spinner back to the new month's last day. Request mapping writes the month
 * or, when it is empty and the write fails, -1; response mapping reads negative values as empty.
 * Every document edit is passed on as a change event to the spinner's listeners, except the
 * editor.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MappingPropertyNameHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.TableCellComponent;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.util.BeanPropertyAccessException;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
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
 *
 * 1～12月の月のみの選択が可能なスピナーコンポーネント.<br/>
 *
 */
public class MonthSpinner extends JSpinner implements StateClearable,
		TableCellComponent, InputCheckable, DocumentListener, RequestMapper,
		ResponseMapper, StateVerifiable {

	/**
	 * initialize casts the child at this index to BasicArrowButton, so it must match the child
	 * order the installed look and feel gives the spinner.
	 */
	protected static final int UPARROW_COMPONENT_INDEX = 0;

	protected static final int DOWNARROW_COMPONENT_INDEX = 1;

	// 1日
	protected static final int FIRST_DAY = 1;

	/**
	 * Written into an empty field when the up arrow is pressed, so an empty spinner shows
	 * December.
	 */
	protected static final String UPARROW_COMPONENT_DEFAULT_VALUE = "12";

	/**
	 * Written into an empty field when the down arrow is pressed, so an empty spinner shows
	 * January.
	 */
	protected static final String DOWNARROW_COMPONENT_DEFAULT_VALUE = "01";

	protected static final String ENTRY = "entry";

	private static final long serialVersionUID = 4205608323650188067L;

	/** 対応づけプロパティ名設定補助. */
	private MappingPropertyNameHelper nameHelper = new MappingPropertyNameHelper();

	/** 日付モデル. */
	private SpinnerDateModel dateModel;

	/** 年のスピナー. */
	private YearSpinnerPanel yearSpinner;

	/** 日のスピナー. */
	private DayOfMonthSpinner dayOfMonthSpinner;

	/** テーブル編集時の全選択アクション. */
	private SelectedAction selectedAction = new SelectedAction();

	/** 入力必須補助. */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(
			this, "input.required.message");

	/**
	 * テーブル編集時にテキストを全選択するためのRunnable実装.
	 *
	 */
	private class SelectedAction implements Runnable {
		@Override
		public void run() {
			// Runs through EventQueue.invokeLater, so it acts after the focus or editing events
			// already queued, and the full month text ends up selected with focus in the field.
			JFormattedTextField textField = getTextField();
			textField.setScrollOffset(0);
			textField.selectAll();
			textField.requestFocusInWindow();
		}
	}

	/**
	 * Default Constructor.
	 */
	public MonthSpinner() {
		// The model must be set before initialize, because initialize installs getDateModel(); the
		// document swap comes last because it reads the DateEditor's current text.
		setDateModel(new SpinnerDateModel());
		initialize();

		// 検証Documentを設定
		setDocument(getMonthVerificationDocument());
	}

	public MonthSpinner(SpinnerDateModel dateModel) {
		setDateModel(dateModel);
		initialize();

		// 検証Documentを設定
		setDocument(getMonthVerificationDocument());
	}

	/**
	 * <code>Document</code>を設定する.<br>
	 *
	 * @param doc
	 *            <code>Document</code>
	 */
	protected void setDocument(Document doc) {
		// Removing this listener first keeps the spinner from being registered twice on a document
		// it already listens to.
		if (doc != null) {
			doc.removeDocumentListener(this);
		}
		doc.addDocumentListener(this);
		JSpinner.DateEditor editor = (JSpinner.DateEditor) getEditor();
		// The displayed text is copied before the document swap and then written back, so the new
		// document starts with the current month and the text passes through its digit check.
		String text = editor.getTextField().getText();
		getTextField().setDocument(doc);
		getTextField().setText(text);
	}

	/**
	 * 初期化.<br>
	 */
	private void initialize() {

		// デフォルトのサイズを1-12月を考慮したものに変更
		setSize(new Dimension(33, 17));
		// 33 by 17 pixels is sized for two digits.
		setPreferredSize(new Dimension(33, 17));

		setModel(getDateModel());
		// The "MM" pattern shows the month as two digits, for example March as "03".
		setEditor(new JSpinner.DateEditor(this, "MM"));
		BasicArrowButton upArrowButton = (BasicArrowButton) getComponent(UPARROW_COMPONENT_INDEX);
		upArrowButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Only an empty field is filled; a field that already has a month is left as it
				// is.
				if (StringUtil.isEmpty(getTextField().getText())) {
					getTextField().setText(UPARROW_COMPONENT_DEFAULT_VALUE);
				}
			}

		});

		BasicArrowButton downArrowButton = (BasicArrowButton) getComponent(DOWNARROW_COMPONENT_INDEX);
		downArrowButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				if (StringUtil.isEmpty(getTextField().getText())) {
					getTextField().setText(DOWNARROW_COMPONENT_DEFAULT_VALUE);
				}
			}

		});

		addFocusListener(new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
				// Deferred through the event queue so the select-all comes after the field has
				// taken focus.
				EventQueue.invokeLater(selectedAction);
			}

			@Override
			public void focusLost(FocusEvent e) {
			}
		});
	}

	/**
	 * dateModelのgetter.<br>
	 *
	 * @return dateModel
	 */
	public SpinnerDateModel getDateModel() {
		return dateModel;
	}

	/**
	 * 日付モデルを設定する.<br>
	 *
	 * @param dateModel
	 *            設定する日付モデル
	 */
	public void setDateModel(SpinnerDateModel dateModel) {
		// Setting the calendar field to MONTH makes the model's next and previous values move one
		// month at a time.
		dateModel.setCalendarField(Calendar.MONTH);
		this.dateModel = dateModel;
		setModel(dateModel);
	}

	/**
	 * 対応する年スピナを設定する.<br>
	 *
	 * @param yearSpinner
	 *            年スピナ
	 */
	public void setYearSpinner(YearSpinnerPanel yearSpinner) {
		this.yearSpinner = yearSpinner;
	}

	/**
	 * 対応する日スピナを設定する.<br>
	 *
	 * @param dayOfMonthSpinner
	 *            日スピナ
	 */
	public void setDayOfMonthSpinner(DayOfMonthSpinner dayOfMonthSpinner) {
		this.dayOfMonthSpinner = dayOfMonthSpinner;
	}

	/**
	 * 次の月の日付を取得する.<br>
	 * 対応する年スピナがある場合には、12月から1月になるときに年も進める.<br>
	 * 対応する日スピナがある場合には、月の最大日数以上のときに日スピナの値を修正する.<br>
	 */
	@Override
	public Object getNextValue() {
		// 月を進める前の日付
		Date nowDate = getDateModel().getDate();

		// 月を進める
		Object nextDate = getDateModel().getNextValue();
		// 変更前の日
		int nowDayOfMonth = DateUtil.getDayOfMonth(nowDate);

		// 変更後の月
		int nextMonth = DateUtil.getMonth((Date) nextDate);
		// 12月から1月に変わったか
		if (nextMonth == 1 && yearSpinner != null
				&& yearSpinner.getYear() != null) {
			// 年を進める
			yearSpinner.setYear(yearSpinner.getYear().intValue() + 1);
		}

		// 月末日を超える日が設定された場合に、その月の最後の日に設定する
		int nextEndDay = DateUtil.getMonthEndDay(DateUtil
				.getYear((Date) getValue()), nextMonth);

		// Example: from January 31 the next month is 2, its end day is 28 or 29, and since 31 is
		// greater the linked day spinner is set to that end day. The year comes from the current
		// value, which is still the old year when December becomes January, but January always
		// ends on day 31.
		if (dayOfMonthSpinner != null && nowDayOfMonth > nextEndDay) {
			dayOfMonthSpinner.setDayOfMonth(nextEndDay);
		}

		// The model only computes this date and does not change its own value here, so the year
		// and day changes above happen before the new month is applied.
		return nextDate;
	}

	/**
	 * 前の月の日付を取得する.<br>
	 * 対応する年スピナがある場合には、1月から12月になるときに年も戻す.<br>
	 * 対応する日スピナがある場合には、月の最大日数以上のときに日スピナの値を修正する.<br>
	 */
	@Override
	public Object getPreviousValue() {
		// 月を戻す前の日付
		Date nowDate = getDateModel().getDate();

		// 月を戻す
		Object previousDate = getDateModel().getPreviousValue();

		// 変更前の日
		int nowDayOfMonth = DateUtil.getDayOfMonth(nowDate);

		// 変更後の月
		int previousMonth = DateUtil.getMonth((Date) previousDate);

		// 1月から12月に変わったか
		if (previousMonth == 12 && yearSpinner != null
				&& yearSpinner.getYear() != null) {
			// 年を戻す
			yearSpinner.setYear(yearSpinner.getYear().intValue() - 1);
		}

		// 月末日を超える日が設定された場合に、その月の最後の日に設定する
		int previousEndDay = DateUtil.getMonthEndDay(DateUtil
				.getYear((Date) getValue()), previousMonth);

		// Example: from March 31 the previous month is 2, so the day spinner is set to 28 or 29.
		// When January becomes December, the year spinner is decreased by one above.
		if (dayOfMonthSpinner != null && nowDayOfMonth > previousEndDay) {
			dayOfMonthSpinner.setDayOfMonth(previousEndDay);
		}

		return previousDate;
	}

	/**
	 * 月を取得する.<br>
	 *
	 * @return 月（未入力時null）
	 */
	public Integer getMonth() {
		// An empty field means no month, even though the model still holds its last date.
		if (StringUtil.isEmpty(getTextField().getText())) {
			return null;
		}

		// The month is 1-based, as the comparisons with 1 and 12 in the stepping methods assume.
		return DateUtil.getMonth((Date) getValue());
	}

	/**
	 * 月を設定する.<br>
	 *
	 * @param month
	 *            設定する月
	 */
	public void setMonth(Integer month) {
		if (month != null) {
			// The date is rebuilt on day 1 of the current year and month before the month is
			// replaced, so the day carried over is always valid in the target month, for example
			// when the current value is on the 31st and the target is 2.
			setDate(DateUtil.getDateByDesignatedMonth(DateUtil.getDate(
					DateUtil.getYear((Date) getValue()), DateUtil
							.getMonth((Date) getValue()), FIRST_DAY), month));
			// The text is written explicitly, for example 3 as "03", so a field that was cleared
			// shows the month again.
			getTextField().setText(String.format("%02d", month));
		} else {
			// clear
			clear();
		}
	}

	/**
	 * テキストフィールドを取得する.<br>
	 *
	 * @return <code>TextField</code>
	 */
	public JFormattedTextField getTextField() {
		JSpinner.DateEditor editor = (JSpinner.DateEditor) getEditor();
		editor.getTextField().setFocusLostBehavior(
				JFormattedTextField.COMMIT);
		editor.getTextField().addKeyListener(new KeyAdapter() {

			@Override
			public void keyTyped(KeyEvent e) {
				// With two digits already in the field, any further typed key is dropped, and
				// focus moves on to the linked day spinner if there is one.
				if (((JFormattedTextField) e.getSource()).getText().getBytes().length > 1) {
					e.consume();

					if (dayOfMonthSpinner != null) {
						dayOfMonthSpinner.transferFocus();
					}
				}
			}
		});
		return editor.getTextField();
	}

	/**
	 * 月を検証するDocumentを取得する.<br>
	 * 0～2桁の数字のみ入力可能な検証Documentを返す.<br>
	 *
	 * @return 検証付きDocument
	 */
	protected VerificationDocument getMonthVerificationDocument() {
		VerificationDocument monthVerificationDocument = new VerificationDocument();
		// Only the length and the digits are checked here; a value such as "13" or "00" still
		// passes as text.
		monthVerificationDocument.setRegexp("[0-9]{0,2}");
		monthVerificationDocument.setCheckRegularExpression(true);

		return monthVerificationDocument;
	}

	/**
	 * 日付を設定する.<br>
	 *
	 * @param date
	 *            設定する日付
	 */
	public void setDate(Date date) {
		getDateModel().setValue(date);
	}

	/**
	 * 内容をクリアする.<br>
	 */
	@Override
	public void clear() {
		// Only the text is emptied; the model keeps its date, so arrow steps continue from the
		// last month.
		getTextField().setText("");
	}

	@Override
	public Component getTableCellRendererComponent(JTable table, Object value,
			boolean isSelected, boolean hasFocus, int row, int column) {
		return null;
	}

	/**
	 * Schedules the select-all so that a table edit starts with the whole month selected.
	 */
	@Override
	public Component getTableCellEditorComponent(JTable table, Object value,
			boolean isSelected, int row, int column) {
		// 全選択
		EventQueue.invokeLater(selectedAction);
		return null;
	}

	@Override
	public boolean stopCellEditing() {
		try {
			// commitEdit parses the text into the model; on a ParseException, for example for
			// empty text, the model keeps its previous date and editing still ends with true.
			commitEdit();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		// 表示上の編集後の初期状態に戻す
		JFormattedTextField textField = getTextField();
		// Resets scrolling, hides the caret and removes the selection so the cell looks unedited.
		textField.setScrollOffset(0);
		textField.getCaret().setVisible(false);
		textField.select(0, 0);
		return true;
	}

	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
		if (enabled) {
			getTextField().setBackground(CTextField.ENABLED_BACKGROUND_COLOR);
		} else {
			getTextField().setBackground(CTextField.DISABLED_BACKGROUND_COLOR);
		}
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Mapping only takes place when a target property name is available.
		if (StringUtil.notEmpty(nameHelper
				.getAvailableMappingToPropertyName())) {
			try {
				PropertyUtil.setProperty(request, nameHelper
						.getAvailableMappingToPropertyName(), getMonth());
			} catch (BeanPropertyAccessException e) {
				// A write that fails with a month present is rethrown; a null month whose write
				// fails is written as -1, the value mappingFromResponse reads back as empty.
				if (getMonth() != null) {
					throw e;
				} else {
					PropertyUtil.setProperty(request, nameHelper
							.getAvailableMappingToPropertyName(), Integer
							.valueOf(-1));
				}
			}
		}
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		if (StringUtil.notEmpty(nameHelper
				.getAvailableMappingToPropertyName())) {
			Integer month = nameHelper.getFromResponse(response, Integer.class);

			// 無効の場合は月を設置しない
			if (month != null && month.intValue() < 0) {
				// Negative values such as the -1 written by mappingToRequest become null, so
				// setMonth clears the field.
				month = null;
			}

			setMonth(month);
		}
		return response;
	}

	public void setMappingPropertyName(String mappingPropertyName) {
		nameHelper.setMappingPropertyName(mappingPropertyName);
	}

	public String getMappingPropertyName() {
		return nameHelper.getMappingPropertyName();
	}

	public String getMappingToPropertyName() {
		return nameHelper.getMappingToPropertyName();
	}

	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		nameHelper.setMappingToPropertyName(mappingPropertyNameTo);
	}

	public String getMappingFromPropertyName() {
		return nameHelper.getMappingFromPropertyName();
	}

	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		nameHelper.setMappingFromPropertyName(mappingPropertyNameFrom);
	}

	@Override
	public boolean isInputed() {
		// Input counts as present only when the text is non-empty, the same rule getMonth uses.
		return !isNullInput();
	}

	public boolean isNullInput() {
		return StringUtil.isEmpty(getTextField().getText());
	}

	public void setInputRequired(boolean required) {
		inputRequiredHelper.setInputRequired(required);
	}

	public boolean isInputRequired() {
		return inputRequiredHelper.isInputRequired();
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The required check is left to the helper set up with the "input.required.message" key.
		return inputRequiredHelper.verify(messageViewer);
	}

	@Override
	public void insertUpdate(DocumentEvent e) {
		// Each insert, removal or attribute change in the document notifies the spinner's change
		// listeners, even before the text is committed to the model.
		sendStateChanged();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		sendStateChanged();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		sendStateChanged();
	}

	/**
	 * 状態の変更を通知する. エディタのチェンジリスナには通知しない.<br>
	 */
	protected void sendStateChanged() {
		ChangeListener[] listeners = getChangeListeners();
		ChangeEvent e = new ChangeEvent(this);
		for (ChangeListener listener : listeners) {
			// Editor listeners are skipped because a JSpinner.DefaultEditor answers a change event
			// by rewriting the field from the model value, which would overwrite text the user is
			// still typing.
			if (!(listener instanceof JSpinner.DefaultEditor)) {
				listener.stateChanged(e);
			}
		}
	}
}
