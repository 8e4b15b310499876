/*
 * Builds the fixed-position input panel for an effective term: a From/To date pair, a
 * restriction-1 integer spinner and a restriction-2 pair of month/day combo boxes, each with
 * caption labels. Every component is created lazily by its own getter, which sets its position,
 * size, message key and the property name it maps to. initialize() adds the components in order
 * and then links each month combo box to its day combo box through ConnectedComboBoxManager.
 * Components sit in three rows: a red notes line at y 0, the term and restriction 1 at y 21, and
 * restriction 2 at y 48 to 49.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.common.jikan.util.MonthAndDateMap;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.ConnectedComboBoxManager;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 有効期間設定パネルクラス
 *
 */
public class SistKgnuEffectiveTermSettingPanel extends CPanel {
	private static final long serialVersionUID = -4468938439167936102L;
	
	/** 月リストの開始月 */
	private static final int START_MONTH = 4;
	
	/** 記述ラベル*/
	private CLabel notesLabel;
	
	/** 有効期間ラベル */
	private CItemLabel effectiveTermILabel;
	/** From:有効期間日付パネル */
	private DateTextFieldPanel fromDateTextFieldPanel;
	/** 間の文字ラベル */
	private CLabel separateLabel;
	/** To:有効期間日付パネル */
	private DateTextFieldPanel toDateTextFieldPanel;
	
	/** 制限１ラベル */
	private CItemLabel restriction1ILabel;
	/** 制限１数スピナー */
	private NumberSpinner restriction1Spinner;
	/** 制限１のメッセージラベル */
	private CLabel restriction1MessageLabel;
	
	/** 制限２ラベル */
	private CItemLabel restriction2ILabel;
	/** 月1コンボボックス */
	private BeanListComboBox<MonthAndDateMap.MonthItem> restriction2LeftMonthComboBox;
	/** 月1の月のラベル */
	private CLabel restriction2LeftMonthMessageLabel;
	/** 日1コンボボックス */
	private BeanListComboBox<MonthAndDateMap.DateItem> restriction2LeftDayComboBox;
	/** 日1の日のラベル */
	private CLabel restriction2LeftDayMessageLabel;
	/** 月2コンボボックス */
	private BeanListComboBox<MonthAndDateMap.MonthItem> restriction2RightMonthComboBox;
	/** 月2の月のラベル */
	private CLabel restriction2RightMonthMessageLabel;
	/** 日2コンボボックス */
	private BeanListComboBox<MonthAndDateMap.DateItem> restriction2RightDayComboBox;
	/** 日2の日のラベル */
	private CLabel restriction2RightDayMessageLabel;
	
	/** コンストラクタ */
	public SistKgnuEffectiveTermSettingPanel() {
		// initialize() runs straight after the superclass constructor and is protected, so an
		// overriding version also runs here, before any subclass field initializers have run.
		super();
		
		// コンポーネントの初期化
		initialize();
	}

	/**
	 * 画面コンポーネントを初期化します。
	 */
	protected void initialize() {
		// パネルに追加
		add(getNotesLabel());
		// The null constraint leaves placement to each getter's setLocation and setSize. Calling
		// the getter inside add() is what first creates each component.
		add(getEffectiveTermILabel(), null);
		add(getFromDateTextFieldPanel(), null);
		add(getSeparateLabel(), null);
		add(getToDateTextFieldPanel(), null);
		add(getRestriction1ILabel(), null);
		add(getRestriction1Spinner(), null);
		add(getRestriction1MessageLabel(), null);
		add(getRestriction2ILabel(), null);
		add(getRestriction2LeftMonthComboBox(), null);
		add(getRestriction2LeftMonthMessageLabel(), null);
		add(getRestriction2LeftDayComboBox(), null);
		add(getRestriction2LeftDayMessageLabel(), null);
		add(getRestriction2RightMonthComboBox(), null);
		add(getRestriction2RightMonthMessageLabel(), null);
		add(getRestriction2RightDayComboBox(), null);
		add(getRestriction2RightDayMessageLabel(), null);
		
		
		// コンボボックスの連動設定
		ConnectedComboBoxManager.connect(getRestriction2LeftMonthComboBox(), getRestriction2LeftDayComboBox(), MonthAndDateMap.newInstance());
		// The right month/day pair is linked the same way as the left pair, with its own
		// MonthAndDateMap.newInstance() call. The day combo boxes get no bean list in their
		// getters, so this linking is what gives their items meaning.
		ConnectedComboBoxManager.connect(getRestriction2RightMonthComboBox(), getRestriction2RightDayComboBox(), MonthAndDateMap.newInstance());
	}
	
	/**
	 * 記述ラベルを返します。
	 * @return 記述ラベル
	 */
	protected CLabel getNotesLabel() {
		// Each getter creates its component only on the first call and returns that same instance
		// afterwards. initialize(), the connect calls and the date panels' name lookups all rely
		// on getting the component already added.
		if (notesLabel == null) {
			notesLabel = new CLabel();
			notesLabel.setLocation(new Point(0, 0));
			notesLabel.setMessage("sistkgnu.effectiveterm.label.notes");
			// At 600 wide, the notes line spans nearly the full 659-pixel width that both input
			// rows end at.
			notesLabel.setSize(new Dimension(600, 21));
			notesLabel.setForeground(Color.red);
		}
		return notesLabel;
	}
	
	/**
	 * 有効期間ラベルを返します。
	 * @return 有効期間ラベル
	 */
	protected CItemLabel getEffectiveTermILabel() {
		if (effectiveTermILabel == null) {
			effectiveTermILabel = new CItemLabel();
			// Item labels are 111 wide and each following field starts 6 pixels after the label's
			// right edge: 0 + 111 + 6 = 117, which is where the From date panel is placed.
			effectiveTermILabel.setLocation(new Point(0, 21));
			effectiveTermILabel.setMessage("sistkgnu.effectiveterm.ilabel.effectiveterm");
			effectiveTermILabel.setSize(new Dimension(111, 21));
		}
		return effectiveTermILabel;
	}
	
	/**
	 * From:有効期間日付パネルを返します。
	 * @return From:有効期間日付パネル
	 */
	protected DateTextFieldPanel getFromDateTextFieldPanel() {
		if (fromDateTextFieldPanel == null) {
			fromDateTextFieldPanel = new DateTextFieldPanel();
			fromDateTextFieldPanel.setLocation(new Point(117, 21));
			fromDateTextFieldPanel.setMappingPropertyName("staDate");
			// The name is formatted from the term label's displayed text, so changing that label's
			// message key also changes this name. Calling getEffectiveTermILabel() here creates
			// the label if it does not exist yet.
			fromDateTextFieldPanel.setName(MessageManager.getMessage("sistkgnu.effectiveterm.name.effectivetermfrom", new Object[]{getEffectiveTermILabel().getText()}));
		}
		return fromDateTextFieldPanel;
	}
	
	/**
	 * 間の文字ラベルを返します。
	 * @return 間の文字ラベル
	 */
	protected CLabel getSeparateLabel() {
		if (separateLabel == null) {
			separateLabel = new CLabel();
			// The separator runs from x 220 to 241. The To date panel starts 6 pixels later, at
			// 247.
			separateLabel.setLocation(new Point(220, 21));
			separateLabel.setMessage("label.between");
			separateLabel.setSize(new Dimension(21, 21));
		}
		return separateLabel;
	}
	
	/**
	 * To:有効期間日付パネルを返します。
	 * @return To:有効期間日付パネル
	 */
	protected DateTextFieldPanel getToDateTextFieldPanel() {
		if (toDateTextFieldPanel == null) {
			toDateTextFieldPanel = new DateTextFieldPanel();
			toDateTextFieldPanel.setLocation(new Point(247, 21));
			toDateTextFieldPanel.setMappingPropertyName("endDate");
			// This is built like the From panel but maps to "endDate" and uses the "to" name key,
			// again formatted from the term label's text.
			toDateTextFieldPanel.setName(MessageManager.getMessage("sistkgnu.effectiveterm.name.effectivetermto", new Object[]{getEffectiveTermILabel().getText()}));
		}
		return toDateTextFieldPanel;
	}
	
	/**
	 * 制限１ラベルを返します。
	 * @return 制限１ラベル
	 */
	protected CItemLabel getRestriction1ILabel() {
		if (restriction1ILabel == null) {
			restriction1ILabel = new CItemLabel();
			// The restriction-1 label covers x 396 to 507, so the spinner placed 6 pixels later
			// starts at 513.
			restriction1ILabel.setLocation(new Point(396, 21));
			restriction1ILabel.setMessage("sistkgnu.effectiveterm.ilabel.restriction1");
			restriction1ILabel.setSize(new Dimension(111, 21));
		}
		return restriction1ILabel;
	}
	
	/**
	 * 制限１数スピナー（1～12）を返します。
	 * @return 制限１数スピナー
	 */
	protected NumberSpinner getRestriction1Spinner() {
		if (restriction1Spinner == null) {
			// A null first argument is followed by 1, 12 and 1; the method's doc gives the
			// spinner's range as 1 to 12.
			restriction1Spinner = new NumberIntegerSpinner(null, 1, 12, 1);
			
			restriction1Spinner.setLocation(new Point(513, 21));
			// The spinner value is mapped through the property "yykstksu", used as it stands.
			restriction1Spinner.setMappingPropertyName("yykstksu");
			restriction1Spinner.setSize(new Dimension(41, 21));
		}
		return restriction1Spinner;
	}
	
	/**
	 * 制限１のメッセージラベルを返します。
	 * @return 制限１のメッセージラベル
	 */
	protected CLabel getRestriction1MessageLabel() {
		if (restriction1MessageLabel == null) {
			restriction1MessageLabel = new CLabel();
			// The message label runs from 560 to 560 + 99 = 659, the same right edge as the last
			// label in row 2.
			restriction1MessageLabel.setLocation(new Point(560, 21));
			restriction1MessageLabel.setMessage("sistkgnu.effectiveterm.message.restriction1");
			restriction1MessageLabel.setSize(new Dimension(99, 21));
		}
		return restriction1MessageLabel;
	}
	
	/**
	 * 制限２ラベルを返します。
	 * @return 制限２項目ラベル
	 */
	protected CItemLabel getRestriction2ILabel() {
		if (restriction2ILabel == null) {
			restriction2ILabel = new CItemLabel();
			// The row-2 labels sit at y 49, while the combo boxes in the same row sit one pixel
			// higher, at y 48.
			restriction2ILabel.setLocation(new Point(0, 49));
			restriction2ILabel.setMessage("sistkgnu.effectiveterm.ilabel.restriction2");
			restriction2ILabel.setSize(new Dimension(111, 21));
		}
		return restriction2ILabel;
	}
	
	/**
	 * 月1コンボボックスを返します。<br>
	 * 先頭に空の項目が表示され、プルダウンを選択すると月のリストが表示されます。
	 * @return 月1コンボボックス
	 */
	protected BeanListComboBox<MonthAndDateMap.MonthItem> getRestriction2LeftMonthComboBox() {
		if (restriction2LeftMonthComboBox == null) {
			restriction2LeftMonthComboBox = new BeanListComboBox<MonthAndDateMap.MonthItem>();
			// The leading empty item lets the month stay unselected. The month items themselves
			// are matched through their "month" property, set two lines below.
			restriction2LeftMonthComboBox.setDisplayFirstEmptyItem(true);
			restriction2LeftMonthComboBox.setLocation(new Point(117, 48));
			restriction2LeftMonthComboBox.setMappingPropertyName("yykstsmn");
			restriction2LeftMonthComboBox.setMappingToItemPropertyName("month");
			restriction2LeftMonthComboBox.setSize(new Dimension(51, 21));
			
			// リストをセット
			restriction2LeftMonthComboBox.setBeanList(MonthAndDateMap.newInstance(START_MONTH).getMonthItemList());
		}
		return restriction2LeftMonthComboBox;
	}
	
	/**
	 * 月1の月のラベルを返します。
	 * @return 月1の月のラベル
	 */
	protected CLabel getRestriction2LeftMonthMessageLabel() {
		if (restriction2LeftMonthMessageLabel == null) {
			restriction2LeftMonthMessageLabel = new CLabel();
			restriction2LeftMonthMessageLabel.setLocation(new Point(174, 49));
			restriction2LeftMonthMessageLabel.setMessage("sistkgnu.effectiveterm.message.restriction2LeftMonth");
			restriction2LeftMonthMessageLabel.setSize(new Dimension(16, 21));
		}
		return restriction2LeftMonthMessageLabel;
	}
	
	/**
	 * 日1コンボボックスを返します。
	 * 日のリストは月1コンボボックスの選択に連動します。
	 * 入力必須は設定されないようにします。
	 * @return 日1コンボボックス
	 */
	protected BeanListComboBox<MonthAndDateMap.DateItem> getRestriction2LeftDayComboBox() {
		if (restriction2LeftDayComboBox == null) {
			restriction2LeftDayComboBox = new BeanListComboBox<MonthAndDateMap.DateItem>();
			// Unlike the month box, the day box shows no leading empty item and is explicitly
			// marked not required. Its items are expected from the month/day link made in
			// initialize().
			restriction2LeftDayComboBox.setDisplayFirstEmptyItem(false);
			restriction2LeftDayComboBox.setInputRequired(false);
			
			restriction2LeftDayComboBox.setLocation(new Point(193, 48));
			restriction2LeftDayComboBox.setMappingPropertyName("yykstsdy");
			restriction2LeftDayComboBox.setMappingToItemPropertyName("date");
			restriction2LeftDayComboBox.setSize(new Dimension(51, 21));
		}
		return restriction2LeftDayComboBox;
	}
	
	/**
	 * 日1の日のラベルを返します。
	 * @return 日1の日のラベル
	 */
	protected CLabel getRestriction2LeftDayMessageLabel() {
		if (restriction2LeftDayMessageLabel == null) {
			restriction2LeftDayMessageLabel = new CLabel();
			// Row 2 uses 3-pixel gaps between a caption and the next combo box: the month label
			// ends at 174 + 16 = 190, and the day box starts at 193. The day label (250 to 332) is
			// followed by the right month box at 335.
			restriction2LeftDayMessageLabel.setLocation(new Point(250, 48));
			restriction2LeftDayMessageLabel.setMessage("sistkgnu.effectiveterm.message.restriction2LeftDay");
			restriction2LeftDayMessageLabel.setSize(new Dimension(82, 21));
		}
		return restriction2LeftDayMessageLabel;
	}
	
	/**
	 * 月2コンボボックスを返します。
	 * 先頭に空の項目が表示され、プルダウンを選択すると月のリストが表示されます。
	 * @return 月2コンボボックス
	 */
	protected BeanListComboBox<MonthAndDateMap.MonthItem> getRestriction2RightMonthComboBox() {
		if (restriction2RightMonthComboBox == null) {
			restriction2RightMonthComboBox = new BeanListComboBox<MonthAndDateMap.MonthItem>();
			restriction2RightMonthComboBox.setDisplayFirstEmptyItem(true);
			restriction2RightMonthComboBox.setLocation(new Point(335, 48));
			// This box has the same settings as the left month box but maps to "yyksykmn" and sits
			// at x 335.
			restriction2RightMonthComboBox.setMappingPropertyName("yyksykmn");
			restriction2RightMonthComboBox.setMappingToItemPropertyName("month");
			restriction2RightMonthComboBox.setSize(new Dimension(51, 21));
			
			// リストをセット
			restriction2RightMonthComboBox.setBeanList(MonthAndDateMap.newInstance(START_MONTH).getMonthItemList());
		}
		return restriction2RightMonthComboBox;
	}
	
	/**
	 * 月2の月のラベルを返します。
	 * @return 月2の月のラベル
	 */
	protected CLabel getRestriction2RightMonthMessageLabel() {
		if (restriction2RightMonthMessageLabel == null) {
			restriction2RightMonthMessageLabel = new CLabel();
			restriction2RightMonthMessageLabel.setLocation(new Point(392, 49));
			restriction2RightMonthMessageLabel.setMessage("sistkgnu.effectiveterm.message.restriction2RightMonth");
			restriction2RightMonthMessageLabel.setSize(new Dimension(16, 21));
		}
		return restriction2RightMonthMessageLabel;
	}
	
	/**
	 * 日2コンボボックスを返します。
	 * 日のリストは月2コンボボックスの選択に連動します。
	 * 入力必須は設定されないようにします。
	 * @return 日2コンボボックス
	 */
	protected BeanListComboBox<MonthAndDateMap.DateItem> getRestriction2RightDayComboBox() {
		if (restriction2RightDayComboBox == null) {
			restriction2RightDayComboBox = new BeanListComboBox<MonthAndDateMap.DateItem>();
			// This day box is configured like the left one: no empty item and not required. It
			// maps to "yyksykdy" with its items matched on "date".
			restriction2RightDayComboBox.setDisplayFirstEmptyItem(false);
			restriction2RightDayComboBox.setInputRequired(false);
			restriction2RightDayComboBox.setLocation(new Point(411, 48));
			restriction2RightDayComboBox.setMappingPropertyName("yyksykdy");
			restriction2RightDayComboBox.setMappingToItemPropertyName("date");
			restriction2RightDayComboBox.setSize(new Dimension(51, 21));
		}
		return restriction2RightDayComboBox;
	}
	
	/**
	 * 日2の日のラベルを返します。
	 * @return 日2の日のラベル
	 */
	protected CLabel getRestriction2RightDayMessageLabel() {
		if (restriction2RightDayMessageLabel == null) {
			restriction2RightDayMessageLabel = new CLabel();
			restriction2RightDayMessageLabel.setLocation(new Point(468, 49));
			restriction2RightDayMessageLabel.setMessage("sistkgnu.effectiveterm.message.restriction2RightDay");
			// At x 468 with width 191, this label ends at 659, lining row 2 up with restriction
			// 1's message label above it.
			restriction2RightDayMessageLabel.setSize(new Dimension(191, 21));
		}
		return restriction2RightDayMessageLabel;
	}
}
