/*
 * Holds a date-and-time range input made of five children in a row: a From date field, a From time
 * combo, a wave-dash label, a To date field and a To time combo. Lazy getters create the children
 * and cache them, and initialize adds them from the constructor, so every child field is set once
 * construction ends. Two flags, displayCalendarButton and wideWidth, select one of four fixed sets
 * of absolute bounds in adjustLayout. verify combines SwingUtil's per-component checks with a
 * From/To ordering check. The mapping methods pass response and request objects to SwingUtil
 * together with the children, and many accessors forward mapping names and settings to one child
 * or to both.
 */
package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.util.Date;

/**
 * <ul>
 * <li>業務名：ＹＳＮＳＫ</li>
 * <li>サブ業務名：共通</li>
 * <li>処理ID：－</li>
 * <li>処理概要：ＤａｔｅＴｉｍｅＦｒｏｍＴｏパネルを作成する。</li>
 * <li>備考：</li>
 * </ul>
 */
public class DateTimeFromToPanel extends CPanel implements ResponseMapper,
		RequestMapper, StateClearable, StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = -7737814306506491884L;

	/** 日付FROMパネル */
	private DateTextFieldPanel dateTextFieldPanelFrom;

	/** 日付TOパネル */
	private DateTextFieldPanel dateTextFieldPanelTo;

	/** 波線ラベル */
	private CLabel wavedashLabel;

	/** カレンダーボタンの表示非表示を決める変数 */
	private boolean displayCalendarButton = true;

	/** FromToのパネルにワイド幅を定義する変数 */
	private boolean wideWidth;

	/** 時刻からコンボボックス */
	private TimeComboBoxPanel timeComboBoxPanelFrom;

	/** 時刻までコンボボックス */
	private TimeComboBoxPanel timeComboBoxPanelTo;

	/**
	 * コンストラクタ
	 */
	public DateTimeFromToPanel() {
		super();
		// After this call all five child fields are non-null. setCalenderButtonVisible,
		// setWideWidth and adjustLayout rely on that because they read the fields directly instead
		// of going through the getters.
		initialize();
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：画面初期化</li>
	 * <li>処理概要：画面の初期化をおこなう</li>
	 * <li>備考：</li>
	 * </ul>
	 */
	protected void initialize() {
		// The panel height is the shared input-field height constant. This width is set before any
		// layout flag is applied, and adjustLayout replaces it as soon as either flag setter runs.
		this.setSize(new java.awt.Dimension(306, HJConst.INPUT_FIELD_HEIGHT
				.getIntValue()));
		this.setPreferredSize(new java.awt.Dimension(306,
				HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		// Children are added in their left-to-right visual order, with no layout constraint. Each
		// getter creates its child on this first call and gives it its starting bounds.
		this.add(getDateTextFieldPanelFrom(), null);
		this.add(getTimeComboBoxPanelFrom(), null);
		this.add(getWavedashLabel(), null);
		this.add(getDateTextFieldPanelTo(), null);
		this.add(getTimeComboBoxPanelTo(), null);
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：スタートフィールド取得</li>
	 * <li>処理概要：スタートのテキストフィールドを取得する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @return スタートのテキストフィールドを返す
	 */
	public DateTextFieldPanel getDateTextFieldPanelFrom() {
		// Created on first use and cached, so initialize, the delegating accessors and verify all
		// work on one instance. The bounds (x 0, width 94) are the same ones adjustLayout uses
		// when the calendar button is shown and wide width is off.
		if (dateTextFieldPanelFrom == null) {
			dateTextFieldPanelFrom = new DateTextFieldPanel();
			dateTextFieldPanelFrom.setBounds(new java.awt.Rectangle(0, 0, 94,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return dateTextFieldPanelFrom;
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：エンドフィールド取得</li>
	 * <li>処理概要：エンドのテキストフィールドを取得する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @return エンドのテキストフィールドを返す
	 */
	public DateTextFieldPanel getDateTextFieldPanelTo() {
		// x 209 is the first free pixel after the wave dash: the From date ends at 94, the From
		// time covers 95 to 193 and the dash covers 195 to 208.
		if (dateTextFieldPanelTo == null) {
			dateTextFieldPanelTo = new DateTextFieldPanel();
			dateTextFieldPanelTo.setBounds(new java.awt.Rectangle(209, 0, 94,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		}
		return dateTextFieldPanelTo;
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：From時刻コンボボックス取得</li>
	 * <li>処理概要：From時刻コンボボックスを取得する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @return From時刻コンボボックスを返す
	 */
	protected TimeComboBoxPanel getTimeComboBoxPanelFrom() {
		// x 95 is one pixel past the From date's right edge (0 + 94). The component name is read
		// from the message resource datetimefromto.combbox.from, and setNameFromTime can replace
		// it later.
		if (timeComboBoxPanelFrom == null) {
			timeComboBoxPanelFrom = new TimeComboBoxPanel();
			timeComboBoxPanelFrom.setBounds(new java.awt.Rectangle(95, 0, 98,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			timeComboBoxPanelFrom.setName(MessageManager.getMessage(
					"datetimefromto.combbox.from", new Object[0]));
		}
		return timeComboBoxPanelFrom;
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：To時刻コンボボックス取得</li>
	 * <li>処理概要：To時刻コンボボックスを取得する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @return To時刻コンボボックスを返す
	 */
	protected TimeComboBoxPanel getTimeComboBoxPanelTo() {
		// x 304 is one pixel past the To date's right edge (209 + 94 = 303). The name comes from
		// datetimefromto.combbox.to, and setNameToTime can replace it.
		if (timeComboBoxPanelTo == null) {
			timeComboBoxPanelTo = new TimeComboBoxPanel();
			timeComboBoxPanelTo.setBounds(new java.awt.Rectangle(304, 0, 98,
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			timeComboBoxPanelTo.setName(MessageManager.getMessage(
					"datetimefromto.combbox.to", new Object[0]));
		}
		return timeComboBoxPanelTo;
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：波線ラベル取得</li>
	 * <li>処理概要：スタートとエンドの小さな波線のラベルを取得する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @return 波線のラベルを返す
	 */
	protected CLabel getWavedashLabel() {
		// The dash sits 2 px lower than the inputs. Its text is taken from the message key, not
		// set as literal text. adjustLayout resets its height to 13.
		if (wavedashLabel == null) {
			wavedashLabel = new CLabel();
			wavedashLabel.setBounds(new java.awt.Rectangle(195, 2, 13, 16));
			wavedashLabel.setMessage("datetimefromto.label.wavedash");
		}
		return wavedashLabel;
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：Fromの日付の必須属性設定</li>
	 * <li>処理概要：Fromの必須属性を設定する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @param inputRequired
	 *            必須属性にするかどうか
	 */
	public void setInputRequiredFromDate(boolean inputRequired) {
		// Affects only the From date field; neither time combo is changed.
		getDateTextFieldPanelFrom().setInputRequired(inputRequired);
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：Toの日付の必須属性設定</li>
	 * <li>処理概要：Toの必須属性を設定する</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @param inputRequired
	 *            必須属性にするかどうか
	 */
	public void setInputRequiredToDate(boolean inputRequired) {
		// Affects only the To date field; neither time combo is changed.
		getDateTextFieldPanelTo().setInputRequired(inputRequired);
	}

	/**
	 * <p>
	 * 入力内容の整合性を検証します。 java.awt.Container#getComponents
	 * テキストフィールドコンポーネントの場合、入力項目の様式に従って入力内容が正しい形式であるかチェックします。
	 * SwingUtil#verifyStatesによる検証に加え、DateTimeFromToに対して追加検証を行う。
	 * </p>
	 *
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：Verify</li>
	 * <li>処理概要：入力内容の整合性を検証を行う</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @param messageViewer
	 *            検出されたエラーメッセージを表示するためのUIコンポーネント
	 * @return エラーがなければ<code>true</code>、エラーがあれば <code>false</code>
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result1 = true;
		boolean result2 = true;
		// Both checks are assigned before they are combined, so the range check still runs when a
		// per-component check fails. The viewer therefore collects messages from both checks in
		// one pass.
		result1 = SwingUtil.verifyStates(messageViewer, this.getComponents());
		result2 = dateFromToVerify(messageViewer);
		// The result is true only when the component checks and the range check both pass.
		if (result1 && result2) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：dateFromToVerify</li>
	 * <li>処理概要：入力内容の整合性を検証を行う</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @param messageViewer
	 *            検出されたエラーメッセージを表示するためのUIコンポーネント
	 * @return エラーがなければ<code>true</code>、エラーがあれば <code>false</code>
	 */
	protected boolean dateFromToVerify(MessageViewer messageViewer) {
		boolean result = true;
		// All four values are read before any comparison. If either date is null, the whole range
		// check is skipped and result stays true, so a missing side never fails here.
		Date fromDate = this.getDateTextFieldPanelFrom().getDate();
		Date toDate = this.getDateTextFieldPanelTo().getDate();
		Long fromTime = this.getTimeComboBoxPanelFrom().getTime();
		Long toTime = this.getTimeComboBoxPanelTo().getTime();

		// 日付のエラーチェック
		if (fromDate != null && toDate != null) {
			// Both dates pass through DateUtil.adjustDate before they are compared. For example,
			// if the adjusted From is later than the adjusted To, compareTo is greater than 0 and
			// the pair fails.
			if (DateUtil.adjustDate(fromDate).compareTo(
					DateUtil.adjustDate(toDate)) > 0) {
				// The message key depends on whether the panel has a name. A non-empty getName()
				// selects the key ending in withname; an empty name selects the plain key. Both
				// calls pass the name as the argument and attach the message to the From date
				// field.
				if (!StringUtil.isEmpty(this.getName())) {
					MessageUtil.addErrorMessage(messageViewer,
							getDateTextFieldPanelFrom(), MessageManager
									.getMessage(
											"datetimefromto.msg.fromtoerrorwithname",
											new Object[0]), new Object[] { this
									.getName() });
				} else {
					MessageUtil.addErrorMessage(messageViewer,
							getDateTextFieldPanelFrom(), MessageManager
									.getMessage(
											"datetimefromto.msg.fromtoerror",
											new Object[0]), new Object[] { this
									.getName() });
				}
				result = false;
			} else {
				// The time only matters when the adjusted dates compare equal. For example,
				// fromTime 5 and toTime 3 give compareTo greater than 0, so result becomes false.
				// If either time is null, the pair passes.
				if ((DateUtil.adjustDate(fromDate).compareTo(
						DateUtil.adjustDate(toDate))) == 0) {
					if (fromTime != null && toTime != null
							&& fromTime.compareTo(toTime) > 0) {
						// This branch only clears result; the final block below adds the message.
						result = false;
					}
				}
			}
		}

		// 最終的な判断
		if (!result) {
			// This runs whenever result is false, using the same name-based choice of key and the
			// same From date field as the target.
			if (!StringUtil.isEmpty(this.getName())) {
				MessageUtil.addErrorMessage(messageViewer,
						getDateTextFieldPanelFrom(), MessageManager.getMessage(
								"datetimefromto.msg.fromtoerrorwithname",
								new Object[0]),
						new Object[] { this.getName() });
			} else {
				MessageUtil.addErrorMessage(messageViewer,
						getDateTextFieldPanelFrom(), MessageManager.getMessage(
								"datetimefromto.msg.fromtoerror",
								new Object[0]),
						new Object[] { this.getName() });
			}
		}
		// true means the range is in order or could not be compared because a value was missing.
		return result;
	}

	/**
	 * java.lang.reflect.Field.setをするためのメソッド
	 *
	 * @param mappingName
	 *            マッピングするフィールドの名前
	 */
	public void setMappingPropertyNameFromDate(String mappingName) {
		// From-date mapping names are held only by the From date field. The accessors that follow
		// forward get and set to it and keep no copy, so a get returns whatever the child
		// currently holds.
		getDateTextFieldPanelFrom().setMappingPropertyName(mappingName);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングするフィールドの名前
	 */
	public void setMappingToPropertyNameFromDate(String mappingPropertyNameTo) {
		getDateTextFieldPanelFrom().setMappingToPropertyName(
				mappingPropertyNameTo);
	}

	/**
	 * java.lang.reflect.Field.getをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングするフィールドの名前
	 */
	public void setMappingFromPropertyNameFromDate(
			String mappingPropertyNameFrom) {
		getDateTextFieldPanelFrom().setMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * java.lang.reflect.Field#setをするためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingPropertyNameFromDate() {
		return getDateTextFieldPanelFrom().getMappingPropertyName();
	}

	/**
	 * java.lang.reflect.Field#setをするビースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingToPropertyNameFromDate() {
		return getDateTextFieldPanelFrom().getMappingToPropertyName();
	}

	/**
	 * java.lang.reflect.Field#getをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingFromPropertyNameFromDate() {
		return getDateTextFieldPanelFrom().getMappingFromPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするためのメソッド
	 *
	 * @param mappingName
	 *            マッピングするフィールドの名前
	 */
	public void setMappingPropertyNameToDate(String mappingName) {
		// These To-date mapping names are forwarded to the To date field in the same way.
		getDateTextFieldPanelTo().setMappingPropertyName(mappingName);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングするフィールドの名前
	 */
	public void setMappingToPropertyNameToDate(String mappingPropertyNameTo) {
		getDateTextFieldPanelTo()
				.setMappingToPropertyName(mappingPropertyNameTo);
	}

	/**
	 * java.lang.reflect.Field.getをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングするフィールドの名前
	 */
	public void setMappingFromPropertyNameToDate(
			String mappingPropertyNameFrom) {
		getDateTextFieldPanelTo().setMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * java.lang.reflect.Field#setをするためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingPropertyNameToDate() {
		return getDateTextFieldPanelTo().getMappingPropertyName();
	}

	/**
	 * java.lang.reflect.Field#setをするビースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingToPropertyNameToDate() {
		return getDateTextFieldPanelTo().getMappingToPropertyName();
	}

	/**
	 * java.lang.reflect.Field#getをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingFromPropertyNameToDate() {
		return getDateTextFieldPanelTo().getMappingFromPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingPropertyNameFromHour() {
		// Hour mapping names for the From side are stored in the From time combo's hour settings,
		// and the minute accessors further down use its minute settings. The panel keeps none of
		// these values itself.
		return getTimeComboBoxPanelFrom().getHourMappingPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingToPropertyNameFromHour() {
		return getTimeComboBoxPanelFrom().getHourMappingToPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingFromPropertyNameFromHour() {
		return getTimeComboBoxPanelFrom().getHourMappingFromPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするためのメソッド
	 *
	 * @param mappingName
	 *            マッピングするフィールド名
	 */
	public void setMappingPropertyNameFromHour(String mappingName) {
		getTimeComboBoxPanelFrom().setHourMappingPropertyName(mappingName);
	}

	/**
	 * java.lang.reflect.Field.setをするビースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングするフィールド名
	 */
	public void setMappingToPropertyNameFromHour(String mappingPropertyNameTo) {
		getTimeComboBoxPanelFrom().setHourMappingToPropertyName(
				mappingPropertyNameTo);
	}

	/**
	 * java.lang.reflect.Field.getをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングするフィールド名
	 */
	public void setMappingFromPropertyNameFromHour(
			String mappingPropertyNameFrom) {
		getTimeComboBoxPanelFrom().setHourMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingPropertyNameFromMinute() {
		return getTimeComboBoxPanelFrom().getMinuteMappingPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingToPropertyNameFromMinute() {
		return getTimeComboBoxPanelFrom().getMinuteMappingToPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingFromPropertyNameFromMinute() {
		return getTimeComboBoxPanelFrom().getMinuteMappingFromPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするためのメソッド
	 *
	 * @param mappingName
	 *            マッピングするフィールド名
	 */
	public void setMappingPropertyNameFromMinute(String mappingName) {
		getTimeComboBoxPanelFrom().setMinuteMappingPropertyName(mappingName);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングするフィールド名
	 */
	public void setMappingToPropertyNameFromMinute(
			String mappingPropertyNameTo) {
		getTimeComboBoxPanelFrom().setMinuteMappingToPropertyName(
				mappingPropertyNameTo);
	}

	/**
	 * java.lang.reflect.Field.getをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングするフィールド名
	 */
	public void setMappingFromPropertyNameFromMinute(
			String mappingPropertyNameFrom) {
		getTimeComboBoxPanelFrom().setMinuteMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingPropertyNameToHour() {
		// The To-side hour accessors, and the minute accessors after them, forward to the To time
		// combo in the same way.
		return getTimeComboBoxPanelTo().getHourMappingPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingToPropertyNameToHour() {
		return getTimeComboBoxPanelTo().getHourMappingToPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingFromPropertyNameToHour() {
		return getTimeComboBoxPanelTo().getHourMappingFromPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするためのメソッド
	 *
	 * @param mappingName
	 *            マッピングするフィールド名
	 */
	public void setMappingPropertyNameToHour(String mappingName) {
		getTimeComboBoxPanelTo().setHourMappingPropertyName(mappingName);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングするフィールド名
	 */
	public void setMappingToPropertyNameToHour(String mappingPropertyNameTo) {
		getTimeComboBoxPanelTo().setHourMappingToPropertyName(
				mappingPropertyNameTo);
	}

	/**
	 * java.lang.reflect.Field.getをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングするフィールド名
	 */
	public void setMappingFromPropertyNameToHour(String mappingPropertyNameFrom) {
		getTimeComboBoxPanelTo().setHourMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingPropertyNameToMinute() {
		return getTimeComboBoxPanelTo().getMinuteMappingPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingToPropertyNameToMinute() {
		return getTimeComboBoxPanelTo().getMinuteMappingToPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @return String マッピングするフィールドの名前
	 */
	public String getMappingFromPropertyNameToMinute() {
		return getTimeComboBoxPanelTo().getMinuteMappingFromPropertyName();
	}

	/**
	 * java.lang.reflect.Field.setをするためのメソッド
	 *
	 * @param mappingName
	 *            マッピングするフィールド名
	 */
	public void setMappingPropertyNameToMinute(String mappingName) {
		getTimeComboBoxPanelTo().setMinuteMappingPropertyName(mappingName);
	}

	/**
	 * java.lang.reflect.Field.setをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングするフィールド名
	 */
	public void setMappingToPropertyNameToMinute(String mappingPropertyNameTo) {
		getTimeComboBoxPanelTo().setMinuteMappingToPropertyName(
				mappingPropertyNameTo);
	}

	/**
	 * java.lang.reflect.Field.getをするービースが自動的に行うためのメソッド
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングするフィールド名
	 */
	public void setMappingFromPropertyNameToMinute(
			String mappingPropertyNameFrom) {
		getTimeComboBoxPanelTo().setMinuteMappingFromPropertyName(
				mappingPropertyNameFrom);
	}

	/**
	 * メッセージキーの指定を行います。
	 *
	 * @param messageKey
	 *            メッセージキー
	 */
	public void setNameFromDate(String messageKey) {
		// This sets the child component's own name, not the panel's. Only the panel's getName()
		// decides which range-error message key verify uses.
		this.getDateTextFieldPanelFrom().setName(messageKey);
	}

	/**
	 * フィールド名の指定を行います。
	 *
	 * @param messageKey
	 *            メッセージキー
	 */
	public void setNameToDate(String messageKey) {
		this.getDateTextFieldPanelTo().setName(messageKey);
	}

	/**
	 * フィールド名の指定を行います。
	 *
	 * @param messageKey
	 *            名前
	 */
	public void setNameFromTime(String messageKey) {
		// This overwrites the name the From time getter read from the message resource.
		this.getTimeComboBoxPanelFrom().setName(messageKey);
	}

	/**
	 * フィールド名の指定を行います。
	 *
	 * @param messageKey
	 *            名前
	 */
	public void setNameToTime(String messageKey) {
		this.getTimeComboBoxPanelTo().setName(messageKey);
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：FROM日付をセットします。</li>
	 * <li>処理概要：FROM日付をセットします。</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @param date
	 *            FROM日付
	 */
	public void setDateFromDate(Date date) {
		// The value goes straight to the From date field. Nothing checks it against the To date;
		// ordering is checked only when verify runs.
		this.getDateTextFieldPanelFrom().setDate(date);
	}

	/**
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名：To日付をセットします。</li>
	 * <li>処理概要：To日付をセットします。</li>
	 * <li>備考：</li>
	 * </ul>
	 *
	 * @param date
	 *            To日付
	 */
	public void setDateToDate(Date date) {
		this.getDateTextFieldPanelTo().setDate(date);
	}

	/**
	 * カレンダーボタンが表示するかどうか
	 *
	 * @param displayCalendarButton
	 *            カレンダーボタンを表示するかどうか
	 *
	 */
	public void setCalenderButtonVisible(boolean displayCalendarButton) {
		// Reads the fields directly, which depends on the constructor having run initialize. The
		// flag is stored before adjustLayout so that the new layout sees it.
		dateTextFieldPanelFrom.setDisplayCalenderButton(displayCalendarButton);
		dateTextFieldPanelTo.setDisplayCalenderButton(displayCalendarButton);
		this.displayCalendarButton = displayCalendarButton;
		adjustLayout();
	}

	/**
	 * FromToのパネルがワイド幅を使用すかどうか
	 *
	 * @param wideWidth
	 *            ワイド幅を使用するか
	 */
	public void setWideWidth(boolean wideWidth) {
		// Both date fields get the same width mode, and the flag is stored before adjustLayout
		// recalculates every child's bounds.
		dateTextFieldPanelFrom.setWideWidth(wideWidth);
		dateTextFieldPanelTo.setWideWidth(wideWidth);
		this.wideWidth = wideWidth;
		adjustLayout();
	}

	/**
	 * 表示のレイアウトの調整
	 *
	 */
	protected void adjustLayout() {
		// The two flags choose one of four fixed layouts. With the calendar button shown and wide
		// width on, the children cover From date 0 to 127, From time 128 to 226, dash 228 to 241,
		// To date 243 to 370 and To time 371 to 469.
		if (displayCalendarButton) {
			if (wideWidth) {
				dateTextFieldPanelFrom.setBounds(new java.awt.Rectangle(0, 0,
						127, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelFrom.setBounds(new java.awt.Rectangle(128, 0,
						98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				wavedashLabel.setBounds(new java.awt.Rectangle(228, 2, 13, 13));
				dateTextFieldPanelTo.setBounds(new java.awt.Rectangle(243, 0,
						127, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelTo.setBounds(new java.awt.Rectangle(371, 0, 98,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				// Size and preferred size are set together, so the current size and the size a
				// parent layout asks for stay the same.
				this.setSize(new java.awt.Dimension(467,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setPreferredSize(new java.awt.Dimension(467,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			} else {
				// These bounds match the ones the getters assign at creation, so turning wide
				// width off returns the children to their starting positions.
				dateTextFieldPanelFrom.setBounds(new java.awt.Rectangle(0, 0,
						94, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelFrom.setBounds(new java.awt.Rectangle(95, 0,
						98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				wavedashLabel.setBounds(new java.awt.Rectangle(195, 2, 13, 13));
				dateTextFieldPanelTo.setBounds(new java.awt.Rectangle(209, 0,
						94, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelTo.setBounds(new java.awt.Rectangle(304, 0, 98,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setSize(new java.awt.Dimension(400,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setPreferredSize(new java.awt.Dimension(400,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			}
		} else {
			// Without the calendar button each date field needs less room: width 101 in wide mode,
			// against 127 with the button.
			if (wideWidth) {
				dateTextFieldPanelFrom.setBounds(new java.awt.Rectangle(0, 0,
						101, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelFrom.setBounds(new java.awt.Rectangle(102, 0,
						98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				wavedashLabel.setBounds(new java.awt.Rectangle(202, 2, 13, 13));
				dateTextFieldPanelTo.setBounds(new java.awt.Rectangle(217, 0,
						101, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelTo.setBounds(new java.awt.Rectangle(318, 0, 98,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setSize(new java.awt.Dimension(419,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setPreferredSize(new java.awt.Dimension(419,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			} else {
				// In the narrowest layout each date field is 71 wide: From date 0 to 71, From time
				// 72 to 170, dash 172 to 185, To date 187 to 258, To time 259 to 357. That last
				// edge equals the panel width of 357.
				dateTextFieldPanelFrom.setBounds(new java.awt.Rectangle(0, 0,
						71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelFrom.setBounds(new java.awt.Rectangle(72, 0,
						98, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				wavedashLabel.setBounds(new java.awt.Rectangle(172, 2, 13, 13));
				dateTextFieldPanelTo.setBounds(new java.awt.Rectangle(187, 0,
						71, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				timeComboBoxPanelTo.setBounds(new java.awt.Rectangle(259, 0, 98,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setSize(new java.awt.Dimension(357,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
				this.setPreferredSize(new java.awt.Dimension(357,
						HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			}
		}
	}

	/**
	 * <p>
	 * レスポンスオブジェクトから当該オブジェクトへ各プロパティをマッピングします。 {@link #getComponents()}
	 * で取得したコンポーネントから、 レスポンスオブジェクトの各プロパティへアクセスし、各コンポーネントにセットします。
	 * </p>
	 *
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名 mappingFromResponse</li>
	 * <li>処理概要：レスポンスオブジェクトから画面データに移送する</li>
	 * <li>備考</li>
	 * </ul>
	 *
	 * @param response
	 *            レスポンスオブジェクト
	 *
	 * @return タイプが復元されたレスポンスオブジェクト
	 * @exception IllegalArgumentException
	 *                responseに<code>null</code>を指定した場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		// Mapping covers only the direct children returned by getComponents.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		// After mapping, a disabled hour combo also disables its minute combo. An enabled hour
		// combo leaves the minute combo in whatever state the mapping left it; this code never
		// re-enables it.
		if (!this.getTimeComboBoxPanelFrom().getHourComboBox().isEnabled()) {
			this.getTimeComboBoxPanelFrom().getMinuteComboBox()
					.setEnabled(false);
		}
		if (!this.getTimeComboBoxPanelTo().getHourComboBox().isEnabled()) {
			this.getTimeComboBoxPanelTo().getMinuteComboBox().setEnabled(false);
		}
		return response;
	}

	/**
	 * <p>
	 * 当該オブジェクトの各プロパティをリクエストオブジェクトへマッピングします。
	 * {@link #getComponents()}で取得したコンポーネントから、各プロパティを取得し リクエストオブジェクトの各プロパティへセットします。
	 * </p>
	 *
	 * <ul>
	 * <li>業務名：ＹＳＮＳＫ</li>
	 * <li>サブ業務名：共通</li>
	 * <li>メソッド名 mappingToRequest</li>
	 * <li>処理概要：画面データからリクエストオブジェクトに移送する</li>
	 * <li>備考</li>
	 * </ul>
	 *
	 * @param request
	 *            リクエストオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		// The values of every child are copied into the request without the From/To ordering
		// check, so callers must run verify separately to enforce it.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/***************************************************************************
	 * 表示タイプの設定
	 *
	 * @param dispType
	 *            表示タイプ
	 */
	public void setDispType(DateUtil.DisplayType dispType) {
		// The same display type is applied to both date fields so that From and To render alike.
		// The same pattern is used for the era type and the format type below.
		this.getDateTextFieldPanelFrom().setDispType(dispType);
		this.getDateTextFieldPanelTo().setDispType(dispType);
	}

	/***************************************************************************
	 * 和暦区切りの設定
	 *
	 * @param type
	 *            和暦区切り
	 */
	public void setEraType(DateUtil.EraType type) {
		this.getDateTextFieldPanelFrom().setEraType(type);
		this.getDateTextFieldPanelTo().setEraType(type);
	}

	/***************************************************************************
	 * 書式タイプの設定
	 *
	 * @param formatType
	 *            書式タイプ
	 */
	public void setFormatType(DateUtil.FormatType formatType) {
		this.getDateTextFieldPanelFrom().setFormatType(formatType);
		this.getDateTextFieldPanelTo().setFormatType(formatType);
	}

	@Override
	public void setEnabled(boolean enabled) {
		// Swing's Component.setEnabled does not pass the state on to child components, so each of
		// the four inputs is set explicitly. The wave-dash label is left unchanged.
		super.setEnabled(enabled);
		this.getDateTextFieldPanelFrom().setEnabled(enabled);
		this.getDateTextFieldPanelTo().setEnabled(enabled);
		this.getTimeComboBoxPanelFrom().setEnabled(enabled);
		this.getTimeComboBoxPanelTo().setEnabled(enabled);
	}
}
