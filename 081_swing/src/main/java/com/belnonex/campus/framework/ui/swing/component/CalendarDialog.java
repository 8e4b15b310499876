/*
 * A date-picker dialog that shows one month as a grid of day labels under weekday headers. Year
 * and month spinners, linked through a shared SpinnerDateModel, and the previous and next buttons
 * all set tempDate to the first day of the shown month and then call getCalendarPanel, which
 * refills the labels from tempDate on every call before the panel is repainted. Clicking a day, or
 * the Today button, stores the day of month, sets the select flag and disposes the dialog; the
 * caller then reads getSelectFlag and getDate, which joins the spinners' year and month with the
 * stored day. Day labels are disabled and ignore clicks while the year or month is not entered.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.DateUtil.EraType;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.SpinnerDateModel;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * カレンダ表示ダイアログ
 * 
 */
public class CalendarDialog extends CDialog {

	/** serialVersionUID */
	private static final long serialVersionUID = -1627868248866735590L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(CalendarDialog.class);

	/** 日付ラベル数 */
	private static final int LABEL = 49;

	/** 曜日 */
	private static final int DAY_OF_WEEK = 7;

	/** 週（日曜日〜土曜日）の文字列 */
	private static final String[] WEEKS = new String[] {
			MessageManager.getMessage("calendar.sun"),
			MessageManager.getMessage("calendar.mon"),
			MessageManager.getMessage("calendar.tue"),
			MessageManager.getMessage("calendar.wed"),
			MessageManager.getMessage("calendar.thu"),
			MessageManager.getMessage("calendar.fri"),
			MessageManager.getMessage("calendar.sat") };

	/** 数字のキーコードの集合 */
	private static Set<Integer> numberKeyCode = new HashSet<Integer>();
	static {
		// Both top-row digit keys and numeric-keypad digit keys are listed, so typing a year on
		// either reaches the length check in the year field's key listener.
		numberKeyCode.add(new Integer(KeyEvent.VK_0));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD0));
		numberKeyCode.add(new Integer(KeyEvent.VK_1));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD1));
		numberKeyCode.add(new Integer(KeyEvent.VK_2));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD2));
		numberKeyCode.add(new Integer(KeyEvent.VK_3));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD3));
		numberKeyCode.add(new Integer(KeyEvent.VK_4));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD4));
		numberKeyCode.add(new Integer(KeyEvent.VK_5));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD5));
		numberKeyCode.add(new Integer(KeyEvent.VK_6));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD6));
		numberKeyCode.add(new Integer(KeyEvent.VK_7));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD7));
		numberKeyCode.add(new Integer(KeyEvent.VK_8));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD8));
		numberKeyCode.add(new Integer(KeyEvent.VK_9));
		numberKeyCode.add(new Integer(KeyEvent.VK_NUMPAD9));
	}

	/** 本体パネル */
	private CPanel bodyPanel;

	/** 前月ボタン */
	private CButton previousButton;

	/** 翌月ボタン */
	private CButton nextButton;

	/** 今日ボタン */
	private CButton todayButton;

	/** 表示日モデル */
	private SpinnerDateModel dateModel;

	/** 月スピナ */
	private MonthSpinner monthSpinner;

	/** 年スピナ */
	private YearSpinnerPanel yearSpinner;

	/** 元号種別 */
	private EraType eraType = EraType.CHRISTIAN_ERA;

	/** カレンダー部分 */
	private CPanel calendarPanel;

	/** 日付ラベル */
	private CLabel dayLabel[];

	/** 日 */
	private int dayOfMonth;

	/** 一時的な日付 */
	private Date tempDate;

	/** 今日 */
	private Date today = new Date();

	/** セットされた日 */
	private Date settedDate = new Date();

	/** 選択フラグ */
	private boolean selectFlag;


	/**
	 * コンストラクタ。
	 */
	public CalendarDialog() {
		// No date is given, so today and the marked date both stay at the current time.
		super();
		initialize();
	}


	/**
	 * コンストラクタ。
	 * 
	 * @param date 日付
	 */
	public CalendarDialog(Date date) {
		super();
		// The date is set before initialize so that tempDate is already filled when initialize
		// builds the day grid.
		this.setDate(date);
		this.setSettedDate(date);
		this.initialize();
	}


	/**
	 * コンストラクタ。
	 * 
	 * @param date 日付
	 * @param eraType 元号種別
	 * @param owner 親ウィンドウ
	 */
	public CalendarDialog(Date date, EraType eraType, Frame owner) {
		super(owner);
		// The era type is set first so the year spinner, created lazily here, shows the year in
		// that era when setDate fills it.
		this.setEraType(eraType);
		this.setDate(date);
		this.setSettedDate(date);
		this.initialize();
	}


	/**
	 * 初期化を行う。
	 */
	private void initialize() {
		// The fixed size fits the fixed locations and sizes given to each child component below.
		setSize(229, 267);
		setResizable(false);
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		setTitle(MessageManager.getMessage("calendar.title"));
		setContentPane(getBodyPanel());
		// Runs once after the grid exists so the day labels start disabled if year or month is
		// still empty.
		this.changeEnabledDayLabel();
	}


	/**
	 * 一時的な日付を設定する。
	 * 
	 * @param date 日付
	 */
	private void setTempDate(Date date) {
		this.tempDate = date;
	}


	/**
	 * カレンダーに表示されている月度の月初の日を一時的な日付に設定する。
	 */
	private void setTempDate() {
		// With no year entered the grid falls back to the current month; with a year but no month,
		// tempDate keeps its old value.
		Integer year = this.getYearSpinner().getYear();
		if (year == null) {
			this.tempDate = new Date();
		} else {
			if (this.getMonthSpinner().getMonth() != null) {
				int month = this.getMonthSpinner().getMonth();
				// Only the year and month of this date are used when the grid is filled, so day 1
				// is enough.
				this.tempDate = DateUtil.getDate(year.intValue(), month, 1);
			}
		}
	}


	/**
	 * 一時的な日付を取得する。
	 * 
	 * @return 一時的な日付
	 */
	private Date getTempDate() {
		return this.tempDate;
	}


	/**
	 * セットされた日付を設定する。
	 * 
	 * @param date 日付
	 */
	private void setSettedDate(Date date) {
		this.settedDate = date;
	}


	/**
	 * セットされた日付を取得する。
	 * 
	 * @return 日付
	 */
	private Date getSettedDate() {
		return this.settedDate;
	}


	/**
	 * 元号種別を設定する。
	 * 
	 * @param eraType 元号種別
	 */
	public void setEraType(EraType eraType) {
		this.eraType = eraType;
		this.getYearSpinner().setEraType(eraType);
	}


	/**
	 * 元号種別を取得する。
	 * 
	 * @return 元号種別
	 */
	private EraType getEraType() {
		return this.eraType;
	}


	/**
	 * 表示する日付を設定する。
	 * 
	 * @param date 日付
	 */
	public void setDate(Date date) {
		// The date goes into the shared model read by the month spinner and into the year spinner;
		// tempDate keeps the full date for the grid.
		this.getDateModel().setValue(date);
		this.getYearSpinner().setYear(DateUtil.getYear(date));
		this.setTempDate(date);
	}


	/**
	 * カレンダーに設定された日付を取得する。
	 * 
	 * @return 日付
	 */
	public Date getDate() {
		// Both spinners must hold values, because their results are unboxed to int; the day is 0
		// until a day label or Today sets it.
		int year = this.getYearSpinner().getYear();
		int month = this.getMonthSpinner().getMonth();
		return DateUtil.getDate(year, month, this.getDayOfMonth());
	}


	/**
	 * 今日を取得する。
	 * 
	 * @return 今日
	 */
	private Date getToday() {
		return this.today;
	}


	/**
	 * 本体パネルを取得する。
	 * 
	 * @return 本体パネル
	 */
	private CPanel getBodyPanel() {
		if (bodyPanel == null) {
			bodyPanel = new CPanel();
			bodyPanel.add(getPreviousButton(), null);
			bodyPanel.add(getNextButton(), null);
			bodyPanel.add(getCalendarPanel(), null);
			bodyPanel.add(getYearSpinner(), null);
			bodyPanel.add(getMonthSpinner(), null);
			bodyPanel.add(getTodayButton(), null);
		}
		return bodyPanel;
	}


	/**
	 * 今日ボタンを取得する。
	 * 
	 * @return 今日ボタン
	 */
	private CButton getTodayButton() {
		if (todayButton == null) {
			todayButton = new CButton();

			todayButton.setSize(new Dimension(211, 21));
			todayButton.setLocation(new Point(6, 210));
			todayButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// setDate updates the spinners, so getDate afterwards returns today's year and
					// month with today's day.
					CalendarDialog.this.setDate(CalendarDialog.this.getToday());
					CalendarDialog.this.setDayOfMonth(DateUtil
							.getDayOfMonth(CalendarDialog.this.getToday()));
					CalendarDialog.this.setSelectFlag(true);
					CalendarDialog.this.dispose();
				}
			});
		}
		// The button text is rebuilt from today's date in the current era type each time this
		// getter runs.
		String todayStr = DateUtil.convertDateToString(this.getToday(),
				this.getEraType());
		todayButton.setMessageWithParams("calendar.button.today", todayStr);
		return todayButton;
	}


	/**
	 * 前月ボタンを取得する。
	 * 
	 * @return 前月ボタン
	 */
	private CButton getPreviousButton() {
		if (previousButton == null) {
			previousButton = new CButton();
			previousButton.setMargin(new Insets(1, 1, 1, 1));
			previousButton.setSize(new Dimension(21, 21));
			previousButton.setLocation(new Point(12, 6));

			ImageIcon icon = new ImageIcon(getClass().getResource(
					MessageManager.getMessage("calendar.img.left")));
			previousButton.setIcon(icon);
			previousButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// After the month moves back one step, tempDate is rebuilt from the spinners
					// and the getCalendarPanel call refills the labels before repaint.
					CalendarDialog.this.getMonthSpinner().setValue(
							CalendarDialog.this.getMonthSpinner()
									.getPreviousValue());
					CalendarDialog.this.setTempDate();
					CalendarDialog.this.getCalendarPanel().repaint();
				}
			});
		}
		return previousButton;
	}


	/**
	 * 翌月ボタンを取得する。
	 * 
	 * @return 翌月ボタン
	 */
	private CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			ImageIcon icon = new ImageIcon(getClass().getResource(
					MessageManager.getMessage("calendar.img.right")));
			nextButton.setIcon(icon);
			nextButton.setLocation(new Point(190, 6));
			nextButton.setSize(new Dimension(21, 21));
			nextButton.setMargin(new Insets(1, 1, 1, 1));
			nextButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Same flow as the previous button, one month forward.
					CalendarDialog.this.getMonthSpinner().setValue(
							CalendarDialog.this.getMonthSpinner()
									.getNextValue());
					CalendarDialog.this.setTempDate();
					CalendarDialog.this.getCalendarPanel().repaint();
				}
			});
		}
		return nextButton;
	}


	/**
	 * 表示日モデルを取得する。
	 * 
	 * @return 表示日モデル
	 */
	private SpinnerDateModel getDateModel() {
		if (dateModel == null) {
			dateModel = new SpinnerDateModel();
		}
		return dateModel;
	}


	/**
	 * 月スピナを取得する。
	 * 
	 * @return 月スピナ
	 */
	private MonthSpinner getMonthSpinner() {
		if (monthSpinner == null) {
			// The month spinner shares the date model and is linked to the year spinner and a day
			// spinner; its listener also re-checks whether day labels may be enabled.
			monthSpinner = new MonthSpinner(this.getDateModel());
			monthSpinner.setYearSpinner(this.getYearSpinner());
			monthSpinner.setDayOfMonthSpinner(this.getDayOfMonthSpinner());
			monthSpinner.setLocation(new Point(119, 8));
			monthSpinner.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					CalendarDialog.this.setTempDate();
					CalendarDialog.this.getCalendarPanel().repaint();
					CalendarDialog.this.changeEnabledDayLabel();
				}
			});
		}
		return monthSpinner;
	}


	/**
	 * 日スピナを生成する。
	 * 
	 * @return 日スピナ
	 */
	private DayOfMonthSpinner getDayOfMonthSpinner() {
		// A new day spinner is built on each call and only linked, not cached; PERSIST keeps typed
		// text in its field when focus is lost.
		DayOfMonthSpinner dayOfMonthSpinner = new DayOfMonthSpinner();
		dayOfMonthSpinner.setMonthSpinner(this.getMonthSpinner());
		dayOfMonthSpinner.getTextField().setFocusLostBehavior(
				JFormattedTextField.PERSIST);
		dayOfMonthSpinner.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e) {
				CalendarDialog.this.setTempDate();
				CalendarDialog.this.getCalendarPanel().repaint();
			}
		});
		return dayOfMonthSpinner;
	}


	/**
	 * 年スピナを取得する。
	 * 
	 * @return 年スピナ
	 */
	private YearSpinnerPanel getYearSpinner() {
		if (yearSpinner == null) {
			yearSpinner = new YearSpinnerPanel();
			yearSpinner.setEraType(this.getEraType());

			yearSpinner.setLocation(new Point(66, 6));
			// The panel's listener only toggles label enablement, while the listener on its inner
			// spinner rebuilds the grid.
			yearSpinner.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					CalendarDialog.this.changeEnabledDayLabel();
				}
			});
			yearSpinner.getSpinner().addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					CalendarDialog.this.setTempDate();
					CalendarDialog.this.getCalendarPanel().repaint();
				}
			});

			yearSpinner.getTextField().addKeyListener(new KeyAdapter() {
				public void keyReleased(KeyEvent e) {
					// Only digit keys count, so Backspace or arrow keys never trigger a rebuild.
					if (isNumberKeyCode(e.getKeyCode())) {
						int length = yearSpinner.getTextField().getDocument()
								.getLength();
						// The grid refreshes once the field holds a full year: 3 characters for
						// the Japanese era, 4 otherwise, so typing the fourth digit of 2024 moves
						// focus to the panel and redraws that year.
						if (EraType.JAPANESE_ERA.equals(getEraType())) {
							if (length == 3) {
								yearSpinner.requestFocus();
								CalendarDialog.this.setTempDate();
								CalendarDialog.this.getCalendarPanel()
										.repaint();
							}
						} else {
							if (length == 4) {
								yearSpinner.requestFocus();
								CalendarDialog.this.setTempDate();
								CalendarDialog.this.getCalendarPanel()
										.repaint();
							}
						}
					}
				}
			});
		}
		return yearSpinner;
	}


	/**
	 * 日付ラベルの有効・無効を切り替える。
	 */
	private void changeEnabledDayLabel() {
		boolean enabled = true;
		// dayLabel is null until getCalendarPanel first runs; then this step is skipped.
		if (dayLabel != null) {
			if (!this.getYearSpinner().isInputed()
					|| !this.getMonthSpinner().isInputed()) {
				enabled = false;
			}
			// All 49 labels, weekday headers included, get the same enabled state.
			for (int i = 0; i < LABEL; i++) {
				dayLabel[i].setEnabled(enabled);
			}
		}
	}


	/**
	 * キーコードが数字を示すキーコードかを判定する。
	 * 
	 * @param keyCode キーコード
	 * @return 数字を示す場合はtrue、それ以外はfalseを返す。
	 */
	private boolean isNumberKeyCode(int keyCode) {
		Integer code = new Integer(keyCode);
		if (numberKeyCode.contains(code)) {
			return true;
		}
		return false;
	}


	/**
	 * 日付を取得する。
	 * 
	 * @return 日付
	 */
	private int getDayOfMonth() {
		return this.dayOfMonth;
	}


	/**
	 * 日付を設定する。
	 * 
	 * @param dayOfMonth 日付
	 */
	private void setDayOfMonth(int dayOfMonth) {
		this.dayOfMonth = dayOfMonth;
	}


	/**
	 * 選択フラグを設定する。
	 * 
	 * @param flag 選択フラグ
	 */
	private void setSelectFlag(boolean flag) {
		this.selectFlag = flag;
	}


	/**
	 * 選択フラグを取得する。
	 * 
	 * @return 選択フラグ
	 */
	public boolean getSelectFlag() {
		return this.selectFlag;
	}


	/**
	 * カレンダー部分パネルを取得する。
	 * 
	 * @return カレンダー部分パネル
	 */
	private CPanel getCalendarPanel() {
		if (calendarPanel == null) {
			calendarPanel = new CPanel();
			// Seven columns by seven rows with 4-pixel gaps: row 0 holds weekday headers and the
			// remaining 42 cells hold six weeks.
			calendarPanel.setLayout(new GridLayout(DAY_OF_WEEK, DAY_OF_WEEK, 4,
					4));
			calendarPanel.setSize(new Dimension(211, 169));
			calendarPanel.setLocation(new Point(6, 36));

			// 日付ラベルの初期設定
			Font font = calendarPanel.getFont().deriveFont(Font.BOLD, 14f);
			dayLabel = new CLabel[LABEL];
			for (int t = 0; t < LABEL; t++) {
				dayLabel[t] = new CLabel();
				dayLabel[t].setFont(font);
				calendarPanel.add(dayLabel[t]);
			}

			// 週ラベルの設定
			int num;
			for (num = 0; num < DAY_OF_WEEK; num++) {
				Color weekColr = new Color(0, 0, 0);
				// Column 0 (Sunday) is red and column 6 (Saturday) blue.
				if (num == 0) {
					weekColr = new Color(255, 0, 0);
				} else if (num == 6) {
					weekColr = new Color(0, 0, 255);
				}
				dayLabel[num].setHorizontalAlignment(SwingConstants.CENTER);
				dayLabel[num].setVerticalAlignment(SwingConstants.BOTTOM);
				dayLabel[num].setForeground(weekColr);
				dayLabel[num].setText(WEEKS[num]);
			}

			for (; num < LABEL; num++) {
				Color dayColr = new Color(0, 0, 0);
				// num % 7 is the column, so day cells share the color of their weekday header.
				if (num % 7 == 0) {
					dayColr = new Color(255, 0, 0);
				} else if (num % 7 == 6) {
					dayColr = new Color(0, 0, 255);
				}
				dayLabel[num].setForeground(dayColr);
				dayLabel[num].setHorizontalAlignment(SwingConstants.CENTER);
				dayLabel[num].addMouseListener(new MouseAdapter() {
					// Each label's listener keeps its own saved background: it is recorded on
					// mouse entry and restored on exit, only for labels that show a day.
					private Color background;

					public void mouseExited(MouseEvent event) {
						CLabel label = (CLabel) event.getSource();
						if (StringUtil.notEmpty(label.getText())) {
							label.setBackground(this.getBackground());
						}
					}


					public void mouseEntered(MouseEvent event) {
						CLabel label = (CLabel) event.getSource();
						if (StringUtil.notEmpty(label.getText())) {
							this.setBackground(label.getBackground());
							Color color = new Color(255, 255, 204);
							label.setBackground(color);
						}
					}


					public void mouseClicked(MouseEvent e) {
						// Clicks are ignored while year or month is empty, matching the disabled
						// look set by changeEnabledDayLabel.
						if (CalendarDialog.this.getYearSpinner().isInputed()
								&& CalendarDialog.this.getMonthSpinner()
										.isInputed()) {
							// カレンダー上の日を選択できる。
							CLabel label = (CLabel) e.getSource();
							String dayStr = label.getText();
							logger.debug("日付取得：%s", dayStr);
							if (StringUtil.notEmpty(dayStr)) {
								// Non-empty label text is always a day number written by the fill
								// loop, so the parse succeeds.
								CalendarDialog.this.setDayOfMonth(Integer
										.parseInt(dayStr));
								CalendarDialog.this.setSelectFlag(true);
								CalendarDialog.this.dispose();
							}
						} else {
							// 年月が未入力の場合は、日付の選択はできない。
						}
					}


					private Color getBackground() {
						return this.background;
					}


					private void setBackground(Color color) {
						this.background = color;
					}
				});
			}
		}

		// 日付ラベルの表示をクリアする
		Color backGround = dayLabel[1].getBackground();
		for (int j = DAY_OF_WEEK; j < LABEL; j++) {
			dayLabel[j].setText("");
			dayLabel[j].setBorder(null);
			dayLabel[j].setBackground(backGround);
		}

		int year = DateUtil.getYear(this.getTempDate());
		int month = DateUtil.getMonth(this.getTempDate());
		// The week index of day 1 plus 7 skips the header row; if it is 3, day 1 goes to cell 10
		// (row 1, column 3) and a 31-day month ends at cell 40. An index from 0 to 6 keeps the
		// last cell at 43 or less, inside the 49 labels.
		int startDayNum = DateUtil.getWeekIndex(year, month, 1) + DAY_OF_WEEK;
		int monthEndDay = DateUtil.getMonthEndDay(year, month);

		// 今日の年月日と、セットされた日付
		int todayYear = DateUtil.getYear(this.getToday());
		int todayMonth = DateUtil.getMonth(this.getToday());
		int todayDate = DateUtil.getDayOfMonth(this.getToday());
		int settedDateYear = DateUtil.getYear(this.getSettedDate());
		int settedDateMonth = DateUtil.getMonth(this.getSettedDate());
		int settedDateDate = DateUtil.getDayOfMonth(this.getSettedDate());

		int i = 1;
		// i runs from 1 to the month's last day while j walks the matching cells.
		for (int j = startDayNum; j < startDayNum + monthEndDay; j++) {
			dayLabel[j].setText(String.format("%d", i));
			// Today's cell gets a light blue background only when the shown year and month are
			// today's.
			if (year == todayYear && month == todayMonth && i == todayDate) {
				// 今日の場合は色を変える
				dayLabel[j].setBackground(new Color(204, 204, 255));
			}
			// The date passed to the constructor gets an orange border, kept separate from the
			// today highlight so both can show on one cell.
			if (year == settedDateYear && month == settedDateMonth
					&& i == settedDateDate) {
				// セットされた日付
				dayLabel[j].setBorder(BorderFactory.createLineBorder(new Color(
						255, 200, 0), 2));
			}
			i++;
		}
		// The same panel is returned each time, after its labels have been refilled for the
		// current tempDate.
		return calendarPanel;
	}

}
