/*
 * Builds a three-tab Swing form for editing one MKijun record's reference ranges. The form covers
 * 22 measured items, and each item has a label plus a lower (F) and an upper (T) number spinner,
 * placed at fixed pixel positions by lazily created getters. Each spinner carries a mapping
 * property name equal to an MKijun property. SwingUtil walks getComponents() with those names to
 * copy values between the form and either a caller's bean or the shared parentKijun. On load,
 * mappingFromResponse must run first: it fills the spinners, sets up the key and installs the
 * change checker that isChanged reads. verify then checks each F/T pair for component state and F
 * not above T, and runs a KenkKjnuRangeValidator check against the other stored records fetched
 * from MKijunAppService.
 */
package com.belnonex.campus.system.kenko.kenk.kjnu.ui.swing;

import com.belnonex.campus.domain.MKijun;
import com.belnonex.campus.domain.MKijunPK;
import com.belnonex.campus.domain.kenko.app.MKijunAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.NumberDoubleSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberSpinner;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kenko.common.MKijyunItem;
import com.belnonex.campus.system.kenko.kenk.kjnu.util.KenkKjnuRangeValidator;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 健康診断基準値メンテナンスタブペインクラスです.
 */
public class KenkKjnuTabbedPane extends CTabbedPane implements
		StateVerifiable, StateClearable, RequestMapper, ResponseMapper,
		StateChangeChecker {
	/**
	 * Used only by isChanged, which logs the change result at debug level before returning it.
	 */
	private static final Logger logger = Logger
			.getLogger(KenkKjnuTabbedPane.class);

	/** serialVersionUID */
	private static final long serialVersionUID = -1550706513623953560L;

	/** 基準値パネル. */
	private CPanel baseStandardPanel;
	/** 血液基準１パネル. */
	private CPanel bloodStandard1Panel;
	/** 血液基準２パネル. */
	private CPanel bloodStandard2Panel;
	/**
	 * Each of the 22 items uses three fields: an item label, an F spinner mapped to property xxxF
	 * and a T spinner mapped to xxxT. BMI and all the blood items use NumberDoubleSpinner; only
	 * the two blood-sugar items below use NumberIntegerSpinner.
	 */
	private CItemLabel bmiItemLabel;
	private  NumberDoubleSpinner bmiFNumberSpinner;
	private  NumberDoubleSpinner bmiTNumberSpinner;
	/**
	 * Integer spinners, so verifyRange takes the verifyIntegerSpinnerFromTo path for this pair and
	 * casts both spinner values to Integer.
	 */
	private CItemLabel ketathItemLabel;
	private  NumberIntegerSpinner ketathFNumberSpinner;
	private  NumberIntegerSpinner ketathTNumberSpinner;
	private CItemLabel ketatlItemLabel;
	private  NumberIntegerSpinner ketatlFNumberSpinner;
	private  NumberIntegerSpinner ketatlTNumberSpinner;
	/**
	 * First of the fourteen items on the first blood tab; RBC through MCHC form its left column at
	 * x=6, and NEUT through RDW its right column at x=420.
	 */
	private CItemLabel rbcItemLabel;
	private  NumberDoubleSpinner rbcFNumberSpinner;
	private  NumberDoubleSpinner rbcTNumberSpinner;
	private CItemLabel wbcItemLabel;
	private  NumberDoubleSpinner wbcFNumberSpinner;
	private  NumberDoubleSpinner wbcTNumberSpinner;
	private CItemLabel hgbItemLabel;
	private  NumberDoubleSpinner hgbFNumberSpinner;
	private  NumberDoubleSpinner hgbTNumberSpinner;
	private CItemLabel hctItemLabel;
	private  NumberDoubleSpinner hctFNumberSpinner;
	private  NumberDoubleSpinner hctTNumberSpinner;
	private CItemLabel mcvItemLabel;
	private  NumberDoubleSpinner mcvFNumberSpinner;
	private  NumberDoubleSpinner mcvTNumberSpinner;
	private CItemLabel mchItemLabel;
	private  NumberDoubleSpinner mchFNumberSpinner;
	private  NumberDoubleSpinner mchTNumberSpinner;
	private CItemLabel mchcItemLabel;
	private  NumberDoubleSpinner mchcFNumberSpinner;
	private  NumberDoubleSpinner mchcTNumberSpinner;
	/**
	 * Right-column item of the first blood tab; its label, F and T controls sit 414 px further
	 * right than their left-column counterparts (6→420, 93→507, 264→678).
	 */
	private  CItemLabel neutItemLabel;
	private NumberDoubleSpinner neutFNumberSpinner;
	private NumberDoubleSpinner neutTNumberSpinner;
	private CItemLabel lympItemLabel;
	private NumberDoubleSpinner lympFNumberSpinner;
	private NumberDoubleSpinner lympTNumberSpinner;
	private  CItemLabel acidItemLabel;
	private  NumberDoubleSpinner acidFNumberSpinner;
	private  NumberDoubleSpinner acidTNumberSpinner;
	private  CItemLabel basoItemLabel;
	private  NumberDoubleSpinner basoFNumberSpinner;
	private  NumberDoubleSpinner basoTNumberSpinner;
	private  CItemLabel monoItemLabel;
	private NumberDoubleSpinner monoFNumberSpinner;
	private NumberDoubleSpinner monoTNumberSpinner;
	private CItemLabel platItemLabel;
	private NumberDoubleSpinner platFNumberSpinner;
	private NumberDoubleSpinner platTNumberSpinner;
	private CItemLabel rdwItemLabel;
	private  NumberDoubleSpinner rdwFNumberSpinner;
	private  NumberDoubleSpinner rdwTNumberSpinner;
	/**
	 * GOT through TCH are the five items of the second blood tab, laid out in a single left column
	 * like the base tab.
	 */
	private  CItemLabel gotItemLabel;
	private  NumberDoubleSpinner gotFNumberSpinner;
	private NumberDoubleSpinner gotTNumberSpinner;
	private CItemLabel gptItemLabel;
	private  NumberDoubleSpinner gptFNumberSpinner;
	private NumberDoubleSpinner gptTNumberSpinner;
	private CItemLabel ggtpItemLabel;
	private  NumberDoubleSpinner ggtpFNumberSpinner;
	private NumberDoubleSpinner ggtpTNumberSpinner;
	private CItemLabel crpItemLabel;
	private  NumberDoubleSpinner crpFNumberSpinner;
	private NumberDoubleSpinner crpTNumberSpinner;
	private  CItemLabel tchItemLabel;
	private  NumberDoubleSpinner tchFNumberSpinner;
	private  NumberDoubleSpinner tchTNumberSpinner;

	/**
	 * isChanged dereferences this field with no null check. It holds the getNull() result until
	 * mappingFromResponse assigns a fresh checker that is loaded with the tracked property names
	 * and a before bean.
	 */
	private BeanStateChangedChecker<MKijun> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/** マッピング用MKijun */
	private MKijun parentKijun = new MKijun(new MKijunPK());

	
	/**
	 * 健康診断基準値を入力するためのタブペインを生成します.
	 */
	public KenkKjnuTabbedPane() {
		// ウィンドウのサイズ等を指定する
		this.setSize(new Dimension(924, 260));

		// 基準値
		this.addTab("kenkkjnu.title.standardtab", null, getBaseStandardPanel(), null);
		// 血液基準１
		this.addTab("kenkkjnu.title.blood1tab", null, getBloodStandard1Panel(), null);
		// 血液基準２
		this.addTab("kenkkjnu.title.blood2tab", null, getBloodStandard2Panel(), null);
		// 基準値を有効化
		this.setEnabledComponent(getBaseStandardPanel(), true);
		// 血液基準１を有効化
		this.setEnabledComponent(getBloodStandard1Panel(), true);
		// 血液基準２を有効化
		this.setEnabledComponent(getBloodStandard2Panel(), true);
		// 基準値を先頭へ
		this.setSelectedComponent(getBaseStandardPanel());
	}

	
	/**
	 * 健康診断基準値メンテナンス基準値パネルを取得します.<br />
	 * パネルがnullの場合に、新規に生成して基準値パネルを返却します.
	 *
	 * @return 基準値パネル
	 */
	protected CPanel getBaseStandardPanel() {
		// Built only once. The tabbed pane keeps this same instance as its tab, so later calls
		// return the populated panel and do not add the components a second time.
		if (baseStandardPanel == null) {
			baseStandardPanel = new CPanel();

			//基準値パネル上にコンポーネントを配置
			baseStandardPanel.add(getBmiItemLabel(), null);
			// Each row adds five components in this order: item label, F spinner, a wave unit
			// label to the right of F, T spinner, and a plain unit label to the right of T. The
			// spinner getter is called again inside createUnitLabel's argument, which makes sure
			// the spinner exists and already has its location and size when the label position is
			// computed.
			baseStandardPanel.add(getBmiFNumberSpinner(), null);
			// Worked placement: the BMI F spinner sits at x=93 with width 70, so this label lands
			// at 93+70+6=169 on y=9. Its width of 90 ends at 259, five pixels before the T spinner
			// at x=264. The count 6 inserts six full-width spaces before the wave text.
			baseStandardPanel.add(createUnitLabel("", getBmiFNumberSpinner(), true, 6), null);
			baseStandardPanel.add(getBmiTNumberSpinner(), null);
			// This is the two-argument form, so there is no wave and the width is 55. The label is
			// placed at 264+70+6=340 on the same row as the BMI T spinner.
			baseStandardPanel.add(createUnitLabel("", getBmiTNumberSpinner()), null);
			baseStandardPanel.add(getKetathItemLabel(), null);
			baseStandardPanel.add(getKetathFNumberSpinner(), null);
			// The blood-sugar rows pass count 2, so two full-width spaces separate the unit text
			// from the wave mark; the other rows on this tab pass a different count.
			baseStandardPanel.add(createUnitLabel("kenkkjnu.label.ketattani", getKetathFNumberSpinner(), true, 2), null);
			baseStandardPanel.add(getKetathTNumberSpinner(), null);
			baseStandardPanel.add(createUnitLabel("kenkkjnu.label.ketattani", getKetathTNumberSpinner()), null);
			baseStandardPanel.add(getKetatlItemLabel(), null);
			baseStandardPanel.add(getKetatlFNumberSpinner(), null);
			baseStandardPanel.add(createUnitLabel("kenkkjnu.label.ketattani", getKetatlFNumberSpinner(), true, 2), null);
			baseStandardPanel.add(getKetatlTNumberSpinner(), null);
			baseStandardPanel.add(createUnitLabel("kenkkjnu.label.ketattani", getKetatlTNumberSpinner()), null);
		}
		return baseStandardPanel;
	}

	
	/**
	 * 健康診断基準値メンテナンス血液基準１パネルを取得します.<br />
	 * パネルがnullの場合に、新規に生成して血液基準１パネルを返却します.
	 *
	 * @return 血液基準１パネル
	 */
	protected CPanel getBloodStandard1Panel() {
		// The left column holds seven rows at y=9, 36, 63, 90, 117, 144 and 171, each 27 px below
		// the previous one. The right column reuses the same seven y values at x=420.
		if (bloodStandard1Panel == null) {
			bloodStandard1Panel = new CPanel();

			// 血液基準１パネル上にコンポーネントを配置
			bloodStandard1Panel.add(getRbcItemLabel(), null);
			bloodStandard1Panel.add(getRbcFNumberSpinner(), null);
			// RBC, WBC and PLAT use a separate unit key for the F side (…ftani) and for the T side
			// (…ttani), and pass count 1. Every other item repeats one key on both sides.
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.rbcftani", getRbcFNumberSpinner(), true, 1), null);
			bloodStandard1Panel.add(getRbcTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.rbcttani", getRbcTNumberSpinner()), null);
			bloodStandard1Panel.add(getWbcItemLabel(), null);
			bloodStandard1Panel.add(getWbcFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.wbcftani", getWbcFNumberSpinner(), true, 1), null);
			bloodStandard1Panel.add(getWbcTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.wbcttani", getWbcTNumberSpinner()), null);
			bloodStandard1Panel.add(getHgbItemLabel(), null);
			bloodStandard1Panel.add(getHgbFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.hgbtani", getHgbFNumberSpinner(), true, 3), null);
			bloodStandard1Panel.add(getHgbTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.hgbtani", getHgbTNumberSpinner()), null);
			bloodStandard1Panel.add(getHctItemLabel(), null);
			bloodStandard1Panel.add(getHctFNumberSpinner(), null);
			// Most blood items pass count 4, which makes the F-side label text four full-width
			// spaces, then the wave message, after the unit text.
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.hcttani", getHctFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getHctTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.hcttani", getHctTNumberSpinner()), null);
			bloodStandard1Panel.add(getMcvItemLabel(), null);
			bloodStandard1Panel.add(getMcvFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.mcvtani", getMcvFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getMcvTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.mcvtani", getMcvTNumberSpinner()), null);
			bloodStandard1Panel.add(getMchItemLabel(), null);
			bloodStandard1Panel.add(getMchFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.mchtani", getMchFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getMchTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.mchtani", getMchTNumberSpinner()), null);
			bloodStandard1Panel.add(getMchcItemLabel(), null);
			bloodStandard1Panel.add(getMchcFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.mchctani", getMchcFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getMchcTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.mchctani", getMchcTNumberSpinner()), null);
			bloodStandard1Panel.add(getNeutItemLabel(), null);
			bloodStandard1Panel.add(getNeutFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.neuttani", getNeutFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getNeutTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.neuttani", getNeutTNumberSpinner()), null);
			bloodStandard1Panel.add(getLympItemLabel(), null);
			bloodStandard1Panel.add(getLympFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.lymptani", getLympFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getLympTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.lymptani", getLympTNumberSpinner()), null);
			bloodStandard1Panel.add(getAcidItemLabel(), null);
			bloodStandard1Panel.add(getAcidFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.acidtani", getAcidFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getAcidTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.acidtani", getAcidTNumberSpinner()), null);
			bloodStandard1Panel.add(getBasoItemLabel(), null);
			bloodStandard1Panel.add(getBasoFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.basotani", getBasoFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getBasoTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.basotani", getBasoTNumberSpinner()), null);
			bloodStandard1Panel.add(getMonoItemLabel(), null);
			bloodStandard1Panel.add(getMonoFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.monotani", getMonoFNumberSpinner(), true, 4), null);
			bloodStandard1Panel.add(getMonoTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.monotani", getMonoTNumberSpinner()), null);
			bloodStandard1Panel.add(getPlatItemLabel(), null);
			bloodStandard1Panel.add(getPlatFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.platftani", getPlatFNumberSpinner(), true, 1), null);
			bloodStandard1Panel.add(getPlatTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("kenkkjnu.label.platttani", getPlatTNumberSpinner()), null);
			bloodStandard1Panel.add(getRdwItemLabel(), null);
			bloodStandard1Panel.add(getRdwFNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel(" ", getRdwFNumberSpinner(), true, 5), null);
			bloodStandard1Panel.add(getRdwTNumberSpinner(), null);
			bloodStandard1Panel.add(createUnitLabel("", getRdwTNumberSpinner()), null);
		}
		return bloodStandard1Panel;
	}

	
	/**
	 * 血液基準２パネルを取得します.<br />
	 * パネルがnullの場合に、新規に生成して血液基準２パネルを返却します.
	 *
	 * @return 血液基準２パネル
	 */
	protected CPanel getBloodStandard2Panel() {
		// Five rows at y=9 through 117 in steps of 27, all in the left column, so this tab uses
		// only the x=6/93/264 positions.
		if (bloodStandard2Panel == null) {
			bloodStandard2Panel = new CPanel();

			// 血液基準２パネル上にコンポーネントを配置
			bloodStandard2Panel.add(getGotItemLabel(), null);
			bloodStandard2Panel.add(getGotFNumberSpinner(), null);
			// GOT, GPT and GGTP pass count 4, while CRP and TCH below pass count 3.
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.gottani", getGotFNumberSpinner(), true, 4), null);
			bloodStandard2Panel.add(getGotTNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.gottani", getGotTNumberSpinner()), null);
			bloodStandard2Panel.add(getGptItemLabel(), null);
			bloodStandard2Panel.add(getGptFNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.gpttani", getGptFNumberSpinner(), true, 4), null);
			bloodStandard2Panel.add(getGptTNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.gpttani", getGptTNumberSpinner()), null);
			bloodStandard2Panel.add(getGgtpItemLabel(), null);
			bloodStandard2Panel.add(getGgtpFNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.ggtptani", getGgtpFNumberSpinner(), true, 4), null);
			bloodStandard2Panel.add(getGgtpTNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.ggtptani", getGgtpTNumberSpinner()), null);
			bloodStandard2Panel.add(getCrpItemLabel(), null);
			bloodStandard2Panel.add(getCrpFNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.crptani", getCrpFNumberSpinner(), true, 3), null);
			bloodStandard2Panel.add(getCrpTNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.crptani", getCrpTNumberSpinner()), null);
			bloodStandard2Panel.add(getTchItemLabel(), null);
			bloodStandard2Panel.add(getTchFNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.tchtani", getTchFNumberSpinner(), true, 3), null);
			bloodStandard2Panel.add(getTchTNumberSpinner(), null);
			bloodStandard2Panel.add(createUnitLabel("kenkkjnu.label.tchtani", getTchTNumberSpinner()), null);
		}
		return bloodStandard2Panel;
	}

	
	/**
	 * BMI項目のラベルを生成します(ラベル).
	 *
	 * @return JLabel
	 */
	protected CItemLabel getBmiItemLabel() {
		// (6,9) is the first row of the left column. Each item label sits 87 px left of its F
		// spinner (x=93) on the same y. verify reads this label's getText() as the item name that
		// it inserts into that item's from/to error messages.
		if (bmiItemLabel == null){
			bmiItemLabel = new CItemLabel();
			bmiItemLabel.setLocation(new Point(6, 9));
			bmiItemLabel.setMessage("kenkkjnu.ilabel.bmi");
		}
		return bmiItemLabel;
	}

	
	/**
	 * BMIFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getBmiFNumberSpinner() {
		if (bmiFNumberSpinner == null) {
			// Double spinner built with arguments (null, 0.0, 999.9, 0.1, 1), whereas the blood
			// items use (null, 0.0, 9999.99, 0.01, 2). The T spinner of the same item must also be
			// a NumberDoubleSpinner, because verifyRange chooses the comparison from the F
			// spinner's class and casts the T spinner to that class.
			bmiFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 999.9, 0.1, 1);
			bmiFNumberSpinner.setLocation(new Point(93, 9));
			bmiFNumberSpinner.setSize(new Dimension(70, 21));
			// setName is given text looked up through MessageManager, while setMappingPropertyName
			// binds the spinner to the MKijun property that SwingUtil reads and writes.
			bmiFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.bmiF", new Object[]{}));
			// Must stay equal to the "bmiF" entry in the property-name array of
			// mappingFromResponse; otherwise the spinner is mapped but edits to it are not tracked
			// by isChanged.
			bmiFNumberSpinner.setMappingPropertyName("bmiF");
		}
		return bmiFNumberSpinner;
	}

	/**
	 * 単位ラベル生成用メソッドです.
	 * 
	 * @param message 初期表示メッセージ
	 * @param beforeComp 直前のコンポーネント
	 * @param waveDushFlg 「～」を付けるかどうか
	 * @param count 「～」の前に入れる全角空白の数
	 * 
	 * @return 作成されたラベル
	 */
	protected CLabel createUnitLabel(String message, Component beforeComp,
			boolean waveDushFlg, int count) {
		// With waveDushFlg the label is 90x21 and its text is the resolved message, then count
		// full-width spaces, then the resolved kenkkjnu.label.wave message. Without the flag the
		// label is 55x21 and setMessage receives the message argument as given, without a
		// MessageManager lookup here.
		CLabel resultLabel = new CLabel();
		if (waveDushFlg) {
			resultLabel.setSize(new Dimension(90, 21));
			// Each loop pass appends one full-width space. Example: count 4 produces four spaces,
			// and count 0 (or any negative count) leaves sb empty.
			StringBuilder sb = new StringBuilder();
			for (int i = 0; i < count; i++) {
				sb.append("　");
			}
			// When sb is empty, appending it would add nothing, so both branches produce the same
			// text for an empty builder; the split only spells out the padded and unpadded cases.
			if (sb.length() > 0) {
				// 「　　　～」と出すとき
				resultLabel.setMessage(MessageManager.getMessage(message,
						new Object[] {})
						+ sb.toString()
						+ MessageManager.getMessage("kenkkjnu.label.wave",
								new Object[] {}));
			} else {
				// 「～」のみ出すとき
				resultLabel.setMessage(MessageManager.getMessage(message,
						new Object[] {})
						+ MessageManager.getMessage("kenkkjnu.label.wave",
								new Object[] {}));
			}
		} else {
			// Plain labels follow T spinners, and the narrower 55 px width keeps them within the
			// row.
			resultLabel.setSize(new Dimension(55, 21));
			resultLabel.setMessage(message);
		}
		// With a null beforeComp the label keeps its default location. Every caller in this class
		// passes a spinner getter result, which is never null after the getter runs.
		if (beforeComp != null) {
			Point beforePoint = beforeComp.getLocation();
			Dimension beforeDimension = beforeComp.getSize();

			// The position is read once at creation time, so a spinner moved later does not carry
			// its unit label with it. Any layout change has to update both coordinates.
			int xPoint = beforePoint.x;
			int yPoint = beforePoint.y;
			int widthDimension = beforeDimension.width;
			// Worked example: the LYMP F spinner at (507,36), width 70, puts its wave label at
			// x=583, y=36. The label is 90 wide and ends at 673, just before the LYMP T spinner at
			// 678.
			resultLabel.setLocation(new Point(xPoint + widthDimension + 6,
					yPoint));
		}
		return resultLabel;
	}

	/**
	 * 
	 * 単位ラベル生成メソッドです.
	 * 
	 * @param message 初期表示メッセージ
	 * @param beforeComp コンポーネント
	 * 
	 * @return ラベル
	 */
	protected CLabel createUnitLabel(String message, Component beforeComp) {
		// Delegates with waveDushFlg false and count 0, so count plays no part and message goes to
		// setMessage unchanged.
		return createUnitLabel(message, beforeComp, false, 0);
	}

	/**
	 * BMITの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getBmiTNumberSpinner() {
		if (bmiTNumberSpinner == null) {
			// Same constructor arguments as the F spinner. The F and T limits match, so either
			// bound can take any value the other can.
			bmiTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 999.9, 0.1, 1);
			// In the left column T spinners sit at x=264, and in the right column at 678, which is
			// always 171 px right of their F spinner.
			bmiTNumberSpinner.setLocation(new Point(264, 9));
			bmiTNumberSpinner.setSize(new Dimension(70, 21));
			bmiTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.bmiT", new Object[]{}));
			bmiTNumberSpinner.setMappingPropertyName("bmiT");
		}
		return bmiTNumberSpinner;
	}

	
	/**
	 * 血糖(早)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getKetathItemLabel() {
		if (ketathItemLabel == null){
			ketathItemLabel = new CItemLabel();
			// Second row: 9 + 27 = 36. Row n of any column is at y = 9 + 27n.
			ketathItemLabel.setLocation(new Point(6, 36));
			ketathItemLabel.setMessage("kenkkjnu.ilabel.ketath");
		}
		return ketathItemLabel;
	}

	
	/**
	 * 血糖(早)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberIntegerSpinner getKetathFNumberSpinner() {
		if (ketathFNumberSpinner == null) {
			// Integer spinner with arguments (null, 0, 999, 1). verifyIntegerSpinnerFromTo casts
			// getValue() of both spinners to Integer, so this pair must stay integer-typed.
			ketathFNumberSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
			ketathFNumberSpinner.setLocation(new Point(93, 36));
			ketathFNumberSpinner.setSize(new Dimension(70, 21));
			ketathFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.ketathF", new Object[]{}));
			ketathFNumberSpinner.setMappingPropertyName("ketathF");
		}
		return ketathFNumberSpinner;
	}

	
	/**
	 * 血糖(早)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberIntegerSpinner getKetathTNumberSpinner() {
		if (ketathTNumberSpinner == null) {
			// The T side of the same blood-sugar item, built identically to its F spinner so that
			// the Integer comparison in verifyIntegerSpinnerFromTo sees matching types.
			ketathTNumberSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
			ketathTNumberSpinner.setLocation(new Point(264, 36));
			ketathTNumberSpinner.setSize(new Dimension(70, 21));
			ketathTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.ketathT", new Object[]{}));
			ketathTNumberSpinner.setMappingPropertyName("ketathT");
		}
		return ketathTNumberSpinner;
	}

	/**
	 * 血糖(遅)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getKetatlItemLabel() {
		if (ketatlItemLabel == null) {
			ketatlItemLabel = new CItemLabel();
			// Third row of the base tab, 9 + 2×27 = 63.
			ketatlItemLabel.setLocation(new Point(6, 63));
			ketatlItemLabel.setMessage("kenkkjnu.ilabel.ketatl");
		}
		return ketatlItemLabel;
	}

	/**
	 * 血糖(遅)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberIntegerSpinner getKetatlFNumberSpinner() {
		if (ketatlFNumberSpinner == null) {
			ketatlFNumberSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
			ketatlFNumberSpinner.setLocation(new Point(93, 63));
			ketatlFNumberSpinner.setSize(new Dimension(70, 21));
			ketatlFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.ketatlF", new Object[]{}));
			// Feeds property ketatlF; the matching "ketatlF" and "ketatlT" entries in
			// mappingFromResponse's array let isChanged detect edits to this pair.
			ketatlFNumberSpinner.setMappingPropertyName("ketatlF");
		}
		return ketatlFNumberSpinner;
	}

	
	/**
	 * 血糖(遅)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberIntegerSpinner getKetatlTNumberSpinner() {
		if (ketatlTNumberSpinner == null) {
			ketatlTNumberSpinner = new NumberIntegerSpinner(null, 0, 999, 1);
			ketatlTNumberSpinner.setLocation(new Point(264, 63));
			ketatlTNumberSpinner.setSize(new Dimension(70, 21));
			ketatlTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.ketatlT", new Object[]{}));
			ketatlTNumberSpinner.setMappingPropertyName("ketatlT");
		}
		return ketatlTNumberSpinner;
	}

	
	/**
	 * RBC項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getRbcItemLabel() {
		if (rbcItemLabel == null){
			rbcItemLabel = new CItemLabel();
			// Same (6,9) position as the BMI label, but on a different tab panel, so the two do
			// not overlap on screen.
			rbcItemLabel.setLocation(new Point(6, 9));
			rbcItemLabel.setMessage("kenkkjnu.ilabel.rbc");
		}
		return rbcItemLabel;
	}

	
	/**
	 * RBCFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getRbcFNumberSpinner() {
		if (rbcFNumberSpinner == null) {
			// Blood items use arguments (null, 0.0, 9999.99, 0.01, 2), and all of them are
			// NumberDoubleSpinner, so verifyRange routes them to verifyDoubleSpinnerFromTo.
			rbcFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			rbcFNumberSpinner.setLocation(new Point(93, 9));
			rbcFNumberSpinner.setSize(new Dimension(70, 21));
			rbcFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.rbcF", new Object[]{}));
			rbcFNumberSpinner.setMappingPropertyName("rbcF");
		}
		return rbcFNumberSpinner;
	}

	
	/**
	 * RBCTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getRbcTNumberSpinner() {
		if (rbcTNumberSpinner == null) {
			rbcTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			rbcTNumberSpinner.setLocation(new Point(264, 9));
			rbcTNumberSpinner.setSize(new Dimension(70, 21));
			rbcTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.rbcT", new Object[]{}));
			rbcTNumberSpinner.setMappingPropertyName("rbcT");
		}
		return rbcTNumberSpinner;
	}

	
	/**
	 * WBC項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getWbcItemLabel() {
		if (wbcItemLabel == null){
			wbcItemLabel = new CItemLabel();
			// Second row of the first blood tab's left column, aligned with its F spinner at
			// (93,36) and T spinner at (264,36).
			wbcItemLabel.setLocation(new Point(6, 36));
			wbcItemLabel.setMessage("kenkkjnu.ilabel.wbc");
		}
		return wbcItemLabel;
	}

	
	/**
	 * WBCFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getWbcFNumberSpinner() {
		if (wbcFNumberSpinner == null) {
			wbcFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			wbcFNumberSpinner.setLocation(new Point(93, 36));
			wbcFNumberSpinner.setSize(new Dimension(70, 21));
			wbcFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.wbcF", new Object[]{}));
			// The property name wbcF must match an MKijun property and the "wbcF" entry in
			// mappingFromResponse for mapping and change tracking to agree.
			wbcFNumberSpinner.setMappingPropertyName("wbcF");
		}
		return wbcFNumberSpinner;
	}

	
	/**
	 * WBCTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getWbcTNumberSpinner() {
		if (wbcTNumberSpinner == null) {
			wbcTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			wbcTNumberSpinner.setLocation(new Point(264, 36));
			wbcTNumberSpinner.setSize(new Dimension(70, 21));
			wbcTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.wbcT", new Object[]{}));
			wbcTNumberSpinner.setMappingPropertyName("wbcT");
		}
		return wbcTNumberSpinner;
	}

	
	/**
	 * HGB項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getHgbItemLabel() {
		if (hgbItemLabel == null){
			hgbItemLabel = new CItemLabel();
			hgbItemLabel.setLocation(new Point(6, 63));
			hgbItemLabel.setMessage("kenkkjnu.ilabel.hgb");
		}
		return hgbItemLabel;
	}

	
	/**
	 * HGBFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getHgbFNumberSpinner() {
		if (hgbFNumberSpinner == null) {
			hgbFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			hgbFNumberSpinner.setLocation(new Point(93, 63));
			hgbFNumberSpinner.setSize(new Dimension(70, 21));
			hgbFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.hgbF", new Object[]{}));
			hgbFNumberSpinner.setMappingPropertyName("hgbF");
		}
		return hgbFNumberSpinner;
	}

	
	/**
	 * HGBTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getHgbTNumberSpinner() {
		if (hgbTNumberSpinner == null) {
			hgbTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			hgbTNumberSpinner.setLocation(new Point(264, 63));
			hgbTNumberSpinner.setSize(new Dimension(70, 21));
			hgbTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.hgbT", new Object[]{}));
			hgbTNumberSpinner.setMappingPropertyName("hgbT");
		}
		return hgbTNumberSpinner;
	}

	
	/**
	 * HCT項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getHctItemLabel() {
		if (hctItemLabel == null){
			hctItemLabel = new CItemLabel();
			// Fourth row, y = 9 + 3×27 = 90.
			hctItemLabel.setLocation(new Point(6, 90));
			hctItemLabel.setMessage("kenkkjnu.ilabel.hct");
		}
		return hctItemLabel;
	}

	
	/**
	 * HCTFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getHctFNumberSpinner() {
		if (hctFNumberSpinner == null) {
			hctFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			hctFNumberSpinner.setLocation(new Point(93, 90));
			hctFNumberSpinner.setSize(new Dimension(70, 21));
			hctFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.hctF", new Object[]{}));
			hctFNumberSpinner.setMappingPropertyName("hctF");
		}
		return hctFNumberSpinner;
	}

	
	/**
	 * HCTTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getHctTNumberSpinner() {
		if (hctTNumberSpinner == null) {
			hctTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			hctTNumberSpinner.setLocation(new Point(264, 90));
			hctTNumberSpinner.setSize(new Dimension(70, 21));
			hctTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.hctT", new Object[]{}));
			hctTNumberSpinner.setMappingPropertyName("hctT");
		}
		return hctTNumberSpinner;
	}

	
	/**
	 * MCV項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getMcvItemLabel() {
		if (mcvItemLabel == null){
			mcvItemLabel = new CItemLabel();
			// Fifth row, y = 9 + 4×27 = 117.
			mcvItemLabel.setLocation(new Point(6, 117));
			mcvItemLabel.setMessage("kenkkjnu.ilabel.mcv");
		}
		return  mcvItemLabel;
	}

	
	/**
	 * MCVFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMcvFNumberSpinner() {
		if ( mcvFNumberSpinner== null) {
			 mcvFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 mcvFNumberSpinner.setLocation(new Point(93, 117));
			 mcvFNumberSpinner.setSize(new Dimension(70, 21));
			 mcvFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.mcvF", new Object[]{}));
			 mcvFNumberSpinner.setMappingPropertyName("mcvF");
		}
		return  mcvFNumberSpinner;
	}

	/**
	 * MCVTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMcvTNumberSpinner() {
		if ( mcvTNumberSpinner== null) {
			 mcvTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 mcvTNumberSpinner.setLocation(new Point(264, 117));
			 mcvTNumberSpinner.setSize(new Dimension(70, 21));
			 mcvTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.mcvT", new Object[]{}));
			 mcvTNumberSpinner.setMappingPropertyName("mcvT");
		}
		return  mcvTNumberSpinner;
	}

	/**
	 * MCH項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getMchItemLabel() {
		if (mchItemLabel == null){
			mchItemLabel = new CItemLabel();
			// Sixth row, y = 144.
			mchItemLabel.setLocation(new Point(6, 144));
			mchItemLabel.setMessage("kenkkjnu.ilabel.mch");
		}
		return  mchItemLabel;
	}

	
	/**
	 * MCHFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMchFNumberSpinner() {
		if ( mchFNumberSpinner== null) {
			 mchFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 mchFNumberSpinner.setLocation(new Point(93, 144));
			 mchFNumberSpinner.setSize(new Dimension(70, 21));
			 mchFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.mchF", new Object[]{}));
			 mchFNumberSpinner.setMappingPropertyName("mchF");
		}
		return  mchFNumberSpinner;
	}

	
	/**
	 * MCHTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMchTNumberSpinner() {
		if ( mchTNumberSpinner== null) {
			 mchTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 mchTNumberSpinner.setLocation(new Point(264, 144));
			 mchTNumberSpinner.setSize(new Dimension(70, 21));
			 mchTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.mchT", new Object[]{}));
			 mchTNumberSpinner.setMappingPropertyName("mchT");
		}
		return  mchTNumberSpinner;
	}

	
	/**
	 * MCHC項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getMchcItemLabel() {
		if (mchcItemLabel == null){
			mchcItemLabel = new CItemLabel();
			// Seventh and last row of the left column, y = 171, which is why the right column
			// restarts at y = 9.
			mchcItemLabel.setLocation(new Point(6, 171));
			mchcItemLabel.setMessage("kenkkjnu.ilabel.mchc");
		}
		return  mchcItemLabel;
	}

	
	/**
	 * MCHCFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMchcFNumberSpinner() {
		if ( mchcFNumberSpinner== null) {
			 mchcFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 mchcFNumberSpinner.setLocation(new Point(93, 171));
			 mchcFNumberSpinner.setSize(new Dimension(70, 21));
			 mchcFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.mchcF", new Object[]{}));
			 mchcFNumberSpinner.setMappingPropertyName("mchcF");
		}
		return  mchcFNumberSpinner;
	}

	
	/**
	 * MCHCTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMchcTNumberSpinner() {
		if ( mchcTNumberSpinner== null) {
			 mchcTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 mchcTNumberSpinner.setLocation(new Point(264, 171));
			 mchcTNumberSpinner.setSize(new Dimension(70, 21));
			 mchcTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.mchcT", new Object[]{}));
			 mchcTNumberSpinner.setMappingPropertyName("mchcT");
		}
		return  mchcTNumberSpinner;
	}

	
	/**
	 * 好中球(NEUT)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getNeutItemLabel() {
		if (neutItemLabel == null){
			neutItemLabel = new CItemLabel();
			// First row of the right column; x=420 is the right column's label position on this
			// tab.
			neutItemLabel.setLocation(new Point(420, 9));
			neutItemLabel.setMessage("kenkkjnu.ilabel.neut");
		}
		return  neutItemLabel;
	}

	
	/**
	 * 好中球(NEUT)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getNeutFNumberSpinner() {
		if (neutFNumberSpinner== null) {
			neutFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			// x=507 is 420 + 87, the same label-to-spinner offset the left column uses (6 → 93).
			neutFNumberSpinner.setLocation(new Point(507, 9));
			neutFNumberSpinner.setSize(new Dimension(70, 21));
			neutFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.neutF", new Object[]{}));
			neutFNumberSpinner.setMappingPropertyName("neutF");
		}
		return  neutFNumberSpinner;
	}

	/**
	 * 好中球(NEUT)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getNeutTNumberSpinner() {
		if (neutTNumberSpinner== null) {
			neutTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			// 507 + 171 = 678, keeping the same F-to-T spacing as the left column.
			neutTNumberSpinner.setLocation(new Point(678, 9));
			neutTNumberSpinner.setSize(new Dimension(70, 21));
			neutTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.neutT", new Object[]{}));
			neutTNumberSpinner.setMappingPropertyName("neutT");
		}
		return  neutTNumberSpinner;
	}

	/**
	 * リンパ球(LYMP)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getLympItemLabel() {
		if (lympItemLabel == null){
			lympItemLabel =new CItemLabel();
			lympItemLabel.setLocation(new Point(420, 36));
			lympItemLabel.setMessage("kenkkjnu.ilabel.lymp");
		}
		return  lympItemLabel;
	}

	/**
	 * リンパ球(LYMP)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getLympFNumberSpinner() {
		if (lympFNumberSpinner== null) {
			lympFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			lympFNumberSpinner.setLocation(new Point(507, 36));
			lympFNumberSpinner.setSize(new Dimension(70, 21));
			lympFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.lympF", new Object[]{}));
			lympFNumberSpinner.setMappingPropertyName("lympF");
		}
		return  lympFNumberSpinner;
	}

	/**
	 * リンパ球(LYMP)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getLympTNumberSpinner() {
		if (lympTNumberSpinner== null) {
			lympTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			lympTNumberSpinner.setLocation(new Point(678, 36));
			lympTNumberSpinner.setSize(new Dimension(70, 21));
			lympTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.lympT", new Object[]{}));
			lympTNumberSpinner.setMappingPropertyName("lympT");
		}
		return  lympTNumberSpinner;
	}

	/**
	 * 好酸球(ACID)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getAcidItemLabel() {
		if (acidItemLabel == null){
			acidItemLabel = new CItemLabel();
			acidItemLabel.setLocation(new Point(420, 63));
			acidItemLabel.setMessage("kenkkjnu.ilabel.acid");
		}
		return  acidItemLabel;
	}

	/**
	 * 好酸球(ACID)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getAcidFNumberSpinner() {
		if (acidFNumberSpinner== null) {
			acidFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			acidFNumberSpinner.setLocation(new Point(507, 63));
			acidFNumberSpinner.setSize(new Dimension(70, 21));
			acidFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.acidF", new Object[]{}));
			acidFNumberSpinner.setMappingPropertyName("acidF");
		}
		return  acidFNumberSpinner;
	}

	
	/**
	 * 好酸球(ACID)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getAcidTNumberSpinner() {
		if (acidTNumberSpinner== null) {
			acidTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			acidTNumberSpinner.setLocation(new Point(678, 63));
			acidTNumberSpinner.setSize(new Dimension(70, 21));
			acidTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.acidT", new Object[]{}));
			acidTNumberSpinner.setMappingPropertyName("acidT");
		}
		return  acidTNumberSpinner;
	}


	
	/**
	 * 好塩基球(BASO)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getBasoItemLabel() {
		if (basoItemLabel == null){
			basoItemLabel = new CItemLabel();
			basoItemLabel.setLocation(new Point(420, 90));
			basoItemLabel.setMessage("kenkkjnu.ilabel.baso");
		}
		return  basoItemLabel;
	}

	/**
	 * 好塩基球(BASO)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getBasoFNumberSpinner() {
		if (basoFNumberSpinner== null) {
			basoFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			basoFNumberSpinner.setLocation(new Point(507, 90));
			basoFNumberSpinner.setSize(new Dimension(70, 21));
			basoFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.basoF", new Object[]{}));
			basoFNumberSpinner.setMappingPropertyName("basoF");
		}
		return  basoFNumberSpinner;
	}

	/**
	 * 好塩基球(BASO)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getBasoTNumberSpinner() {
		if (basoTNumberSpinner== null) {
			basoTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			basoTNumberSpinner.setLocation(new Point(678, 90));
			basoTNumberSpinner.setSize(new Dimension(70, 21));
			basoTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.basoT", new Object[]{}));
			basoTNumberSpinner.setMappingPropertyName("basoT");
		}
		return  basoTNumberSpinner;
	}

	
	/**
	 * 単球(MONO)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getMonoItemLabel() {
		if (monoItemLabel == null){
			monoItemLabel = new CItemLabel();
			monoItemLabel.setLocation(new Point(420, 117));
			monoItemLabel.setMessage("kenkkjnu.ilabel.mono");
		}
		return  monoItemLabel;
	}

	
	/**
	 * 単球(MONO)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMonoFNumberSpinner() {
		if (monoFNumberSpinner== null) {
			monoFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			monoFNumberSpinner.setLocation(new Point(507, 117));
			monoFNumberSpinner.setSize(new Dimension(70, 21));
			monoFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.monoF", new Object[]{}));
			monoFNumberSpinner.setMappingPropertyName("monoF");
		}
		return  monoFNumberSpinner;
	}

	/**
	 * 単球(MONO)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getMonoTNumberSpinner() {
		if (monoTNumberSpinner== null) {
			monoTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			monoTNumberSpinner.setLocation(new Point(678, 117));
			monoTNumberSpinner.setSize(new Dimension(70, 21));
			monoTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.monoT", new Object[]{}));
			monoTNumberSpinner.setMappingPropertyName("monoT");
		}
		return  monoTNumberSpinner;
	}

	
	/**
	 * 血小板(PLAT)項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getPlatItemLabel() {
		if (platItemLabel == null){
			platItemLabel = new CItemLabel();
			platItemLabel.setLocation(new Point(420, 144));
			platItemLabel.setMessage("kenkkjnu.ilabel.plat");
		}
		return  platItemLabel;
	}

	/**
	 * 血小板(PLAT)Fの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getPlatFNumberSpinner() {
		if (platFNumberSpinner== null) {
			platFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			platFNumberSpinner.setLocation(new Point(507, 144));
			platFNumberSpinner.setSize(new Dimension(70, 21));
			platFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.platF", new Object[]{}));
			platFNumberSpinner.setMappingPropertyName("platF");
		}
		return  platFNumberSpinner;
	}

	/**
	 * 血小板(PLAT)Tの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getPlatTNumberSpinner() {
		if (platTNumberSpinner== null) {
			platTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			platTNumberSpinner.setLocation(new Point(678, 144));
			platTNumberSpinner.setSize(new Dimension(70, 21));
			platTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.platT", new Object[]{}));
			platTNumberSpinner.setMappingPropertyName("platT");
		}
		return  platTNumberSpinner;
	}

	
	/**
	 * RDW項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getRdwItemLabel() {
		if (rdwItemLabel == null){
			rdwItemLabel = new CItemLabel();
			// Last row of the right column, y = 171, matching the MCHC row on the left.
			rdwItemLabel.setLocation(new Point(420, 171));
			rdwItemLabel.setMessage("kenkkjnu.ilabel.rdw");
		}
		return  rdwItemLabel;
	}

	
	/**
	 * RDWFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getRdwFNumberSpinner() {
		if (rdwFNumberSpinner== null) {
			rdwFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			rdwFNumberSpinner.setLocation(new Point(507, 171));
			rdwFNumberSpinner.setSize(new Dimension(70, 21));
			rdwFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.rdwF", new Object[]{}));
			rdwFNumberSpinner.setMappingPropertyName("rdwF");
		}
		return  rdwFNumberSpinner;
	}

	
	/**
	 * RDWTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getRdwTNumberSpinner() {
		if (rdwTNumberSpinner== null) {
			rdwTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			rdwTNumberSpinner.setLocation(new Point(678, 171));
			rdwTNumberSpinner.setSize(new Dimension(70, 21));
			rdwTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.rdwT", new Object[]{}));
			rdwTNumberSpinner.setMappingPropertyName("rdwT");
		}
		return  rdwTNumberSpinner;
	}

	
	/**
	 * GOT項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getGotItemLabel() {
		if ( gotItemLabel == null){
			gotItemLabel = new CItemLabel();
			// Second blood tab restarts at (6,9) on its own panel.
			gotItemLabel.setLocation(new Point(6, 9));
			gotItemLabel.setMessage("kenkkjnu.ilabel.got");
		}
		return   gotItemLabel;
	}

	
	/**
	 * GOTFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getGotFNumberSpinner() {
		if ( gotFNumberSpinner== null) {
			 gotFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 gotFNumberSpinner.setLocation(new Point(93,9));
			 gotFNumberSpinner.setSize(new Dimension(70, 21));
			 gotFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.gotF", new Object[]{}));
			 // Maps to gotF, which is also checked by verify under MKijyunItem.GOT and tracked by
			 // the gotF entry in mappingFromResponse.
			 gotFNumberSpinner.setMappingPropertyName("gotF");
		}
		return   gotFNumberSpinner;
	}

	
	/**
	 * GOTTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getGotTNumberSpinner() {
		if ( gotTNumberSpinner== null) {
			 gotTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 gotTNumberSpinner.setLocation(new Point(264, 9));
			 gotTNumberSpinner.setSize(new Dimension(70, 21));
			 gotTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.gotT", new Object[]{}));
			 gotTNumberSpinner.setMappingPropertyName("gotT");
		}
		return   gotTNumberSpinner;
	}

	
	/**
	 * GPT項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getGptItemLabel() {
		if ( gptItemLabel == null){
			gptItemLabel = new CItemLabel();
			gptItemLabel.setLocation(new Point(6,36));
			gptItemLabel.setMessage("kenkkjnu.ilabel.gpt");
		}
		return   gptItemLabel;
	}

	
	/**
	 * GPTFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getGptFNumberSpinner() {
		if ( gptFNumberSpinner== null) {
			 gptFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 gptFNumberSpinner.setLocation(new Point(93, 36));
			 gptFNumberSpinner.setSize(new Dimension(70, 21));
			 gptFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.gptF", new Object[]{}));
			 gptFNumberSpinner.setMappingPropertyName("gptF");
		}
		return   gptFNumberSpinner;
	}

	
	/**
	 * GPTTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getGptTNumberSpinner() {
		if ( gptTNumberSpinner== null) {
			 gptTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 gptTNumberSpinner.setLocation(new Point(264, 36));
			 gptTNumberSpinner.setSize(new Dimension(70, 21));
			 gptTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.gptT", new Object[]{}));
			 gptTNumberSpinner.setMappingPropertyName("gptT");
		}
		return   gptTNumberSpinner;
	}

	
	/**
	 * GGTP項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getGgtpItemLabel() {
		if ( ggtpItemLabel == null){
			ggtpItemLabel =new CItemLabel();
			ggtpItemLabel.setLocation(new Point(6, 63));
			ggtpItemLabel.setMessage("kenkkjnu.ilabel.ggtp");
		}
		return   ggtpItemLabel;
	}

	
	/**
	 * GGTPFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getGgtpFNumberSpinner() {
		if ( ggtpFNumberSpinner== null) {
			 ggtpFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 ggtpFNumberSpinner.setLocation(new Point(93, 63));
			 ggtpFNumberSpinner.setSize(new Dimension(70, 21));
			 ggtpFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.ggtpF", new Object[]{}));
			 ggtpFNumberSpinner.setMappingPropertyName("ggtpF");
		}
		return   ggtpFNumberSpinner;
	}

	
	/**
	 * GGTPTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getGgtpTNumberSpinner() {
		if ( ggtpTNumberSpinner== null) {
			 ggtpTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 ggtpTNumberSpinner.setLocation(new Point(264, 63));
			 ggtpTNumberSpinner.setSize(new Dimension(70, 21));
			 ggtpTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.ggtpT", new Object[]{}));
			 ggtpTNumberSpinner.setMappingPropertyName("ggtpT");
		}
		return   ggtpTNumberSpinner;
	}

	
	/**
	 * CRP項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getCrpItemLabel() {
		if ( crpItemLabel == null){
			crpItemLabel = new CItemLabel();
			// Fourth row of the second blood tab, y = 90.
			crpItemLabel.setLocation(new Point(6, 90));
			crpItemLabel.setMessage("kenkkjnu.ilabel.crp");
		}
		return   crpItemLabel;
	}

	
	/**
	 * CRPFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getCrpFNumberSpinner() {
		if ( crpFNumberSpinner== null) {
			 crpFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 crpFNumberSpinner.setLocation(new Point(93, 90));
			 crpFNumberSpinner.setSize(new Dimension(70, 21));
			 crpFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.crpF", new Object[]{}));
			 crpFNumberSpinner.setMappingPropertyName("crpF");
		}
		return   crpFNumberSpinner;
	}

	
	/**
	 * CRPTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getCrpTNumberSpinner() {
		if ( crpTNumberSpinner== null) {
			 crpTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 crpTNumberSpinner.setLocation(new Point(264, 90));
			 crpTNumberSpinner.setSize(new Dimension(70, 21));
			 crpTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.crpT", new Object[]{}));
			 crpTNumberSpinner.setMappingPropertyName("crpT");
		}
		return   crpTNumberSpinner;
	}

	
	/**
	 * TCH項目のラベルを生成します.
	 *
	 * @return JLabel
	 */
	protected CItemLabel getTchItemLabel() {
		if ( tchItemLabel == null){
			 tchItemLabel = new CItemLabel();
			 // Fifth and last row of the second blood tab, y = 117.
			 tchItemLabel.setLocation(new Point(6, 117));
			 tchItemLabel.setMessage("kenkkjnu.ilabel.tch");
		}
		return   tchItemLabel;
	}

	
	/**
	 * TCHFの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getTchFNumberSpinner() {
		if ( tchFNumberSpinner== null) {
			 tchFNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 tchFNumberSpinner.setLocation(new Point(93, 117));
			 tchFNumberSpinner.setSize(new Dimension(70, 21));
			 tchFNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.tchF", new Object[]{}));
			 tchFNumberSpinner.setMappingPropertyName("tchF");
		}
		return   tchFNumberSpinner;
	}

	
	/**
	 * TCHTの数字スピナーを生成します.
	 *
	 * @return NumberSpinner
	 */
	protected NumberDoubleSpinner getTchTNumberSpinner() {
		if ( tchTNumberSpinner== null) {
			 // Last spinner of the form. Its property tchT is the final entry in
			 // mappingFromResponse's array and is checked last in verify.
			 tchTNumberSpinner = new NumberDoubleSpinner(null, 0.0, 9999.99, 0.01,2);
			 tchTNumberSpinner.setLocation(new Point(264, 117));
			 tchTNumberSpinner.setSize(new Dimension(70, 21));
			 tchTNumberSpinner.setName(MessageManager.getMessage("kenkkjnu.label.tchT", new Object[]{}));
			 tchTNumberSpinner.setMappingPropertyName("tchT");
		}
		return   tchTNumberSpinner;
	}

	/**
	 * Returns true only if all 22 items pass. First it asks MKijunAppService for every MKijun
	 * except the one whose key getPresentKijun reports, and gives both the current bean and that
	 * list to a single KenkKjnuRangeValidator shared by all items. Each item then goes through
	 * verifyRange with its F spinner, its T spinner, its MKijyunItem constant and its label text.
	 * getPresentKijun is called twice here, and each call maps the spinners into parentKijun
	 * again.
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 全項目の基準値を取得する(自分以外)
		List<MKijun> withoutSelfMKijunList = getMKijunAppService().findKijunListWithoutSelf(getPresentKijun().getComp_id());
		
		// 範囲チェック用クラス
		KenkKjnuRangeValidator validator = new KenkKjnuRangeValidator(getPresentKijun(), withoutSelfMKijunList);
		
		// The &= on booleans always evaluates the right side, unlike &&. Every item is therefore
		// checked and adds its own messages even after an earlier item failed; switching to &&
		// would stop at the first failure.
		boolean result = true;

		// BMI
		result &= verifyRange(messageViewer, validator, MKijyunItem.BMI, getBmiFNumberSpinner(), getBmiTNumberSpinner(), getBmiItemLabel().getText());
		// 血糖(早)
		result &= verifyRange(messageViewer, validator, MKijyunItem.KETATH, getKetathFNumberSpinner(), getKetathTNumberSpinner(), getKetathItemLabel().getText());
		// 血糖(遅)
		result &= verifyRange(messageViewer, validator, MKijyunItem.KETATL, getKetatlFNumberSpinner(), getKetatlTNumberSpinner(), getKetatlItemLabel().getText());
		// RBC
		result &= verifyRange(messageViewer, validator, MKijyunItem.RBC, getRbcFNumberSpinner(), getRbcTNumberSpinner(), getRbcItemLabel().getText());
		// WBC
		result &= verifyRange(messageViewer, validator, MKijyunItem.WBC, getWbcFNumberSpinner(), getWbcTNumberSpinner(), getWbcItemLabel().getText());
		// HGB
		result &= verifyRange(messageViewer, validator, MKijyunItem.HGB, getHgbFNumberSpinner(), getHgbTNumberSpinner(), getHgbItemLabel().getText());
		// HCT
		result &= verifyRange(messageViewer, validator, MKijyunItem.HCT, getHctFNumberSpinner(), getHctTNumberSpinner(), getHctItemLabel().getText());
		// MCV
		result &= verifyRange(messageViewer, validator, MKijyunItem.MCV, getMcvFNumberSpinner(), getMcvTNumberSpinner(), getMcvItemLabel().getText());
		// MCH
		result &= verifyRange(messageViewer, validator, MKijyunItem.MCH, getMchFNumberSpinner(), getMchTNumberSpinner(), getMchItemLabel().getText());
		// MCHC
		result &= verifyRange(messageViewer, validator, MKijyunItem.MCHC, getMchcFNumberSpinner(), getMchcTNumberSpinner(), getMchcItemLabel().getText());
		// NEUT
		result &= verifyRange(messageViewer, validator, MKijyunItem.NEUT, getNeutFNumberSpinner(), getNeutTNumberSpinner(), getNeutItemLabel().getText());
		// LYMP
		result &= verifyRange(messageViewer, validator, MKijyunItem.LYMP, getLympFNumberSpinner(), getLympTNumberSpinner(), getLympItemLabel().getText());
		// ACID
		result &= verifyRange(messageViewer, validator, MKijyunItem.ACID, getAcidFNumberSpinner(), getAcidTNumberSpinner(), getAcidItemLabel().getText());
		// BASO
		result &= verifyRange(messageViewer, validator, MKijyunItem.BASO, getBasoFNumberSpinner(), getBasoTNumberSpinner(), getBasoItemLabel().getText());
		// MONO
		result &= verifyRange(messageViewer, validator, MKijyunItem.MONO, getMonoFNumberSpinner(), getMonoTNumberSpinner(), getMonoItemLabel().getText());
		// PLAT
		result &= verifyRange(messageViewer, validator, MKijyunItem.PLAT, getPlatFNumberSpinner(), getPlatTNumberSpinner(), getPlatItemLabel().getText());
		// RDW
		result &= verifyRange(messageViewer, validator, MKijyunItem.RDW, getRdwFNumberSpinner(), getRdwTNumberSpinner(), getRdwItemLabel().getText());
		// GOT
		result &= verifyRange(messageViewer, validator, MKijyunItem.GOT, getGotFNumberSpinner(), getGotTNumberSpinner(), getGotItemLabel().getText());
		// GPT
		result &= verifyRange(messageViewer, validator, MKijyunItem.GPT, getGptFNumberSpinner(), getGptTNumberSpinner(), getGptItemLabel().getText());
		// GGTP
		result &= verifyRange(messageViewer, validator, MKijyunItem.GGTP, getGgtpFNumberSpinner(), getGgtpTNumberSpinner(), getGgtpItemLabel().getText());
		// CRP
		result &= verifyRange(messageViewer, validator, MKijyunItem.CRP, getCrpFNumberSpinner(), getCrpTNumberSpinner(), getCrpItemLabel().getText());
		// TCH
		result &= verifyRange(messageViewer, validator, MKijyunItem.TCH, getTchFNumberSpinner(), getTchTNumberSpinner(), getTchItemLabel().getText());


		// False if any item failed in any of the three stages inside verifyRange; the messages for
		// all failed items are already in messageViewer.
		return result;
	}

	/**
	 * Checks one item in three stages: component state of both spinners, F not above T, and then
	 * the validator's check for checkItem. Errors go to messageViewer and are attached to the from
	 * spinner for the last two stages.
	 */
	protected boolean verifyRange(MessageViewer messageViewer, KenkKjnuRangeValidator validator,
			MKijyunItem checkItem, NumberSpinner fromSpinner, NumberSpinner toSpinner, String itemName) {
		// SwingUtil.verifyStates checks the two spinners' own state and reports to messageViewer.
		// Its result seeds result, and the later stages can only lower it to false.
		boolean result = SwingUtil.verifyStates(messageViewer, new Component[] {fromSpinner, toSpinner});

		// The type check looks only at fromSpinner and casts toSpinner to the same class, so a
		// pair mixing integer and double spinners would throw ClassCastException. A spinner of
		// neither subclass skips the order check and gets only the state check.
		if (fromSpinner instanceof NumberDoubleSpinner) {
			// 小数付数字スピナーの場合
			result &= verifyDoubleSpinnerFromTo(messageViewer, (NumberDoubleSpinner)fromSpinner, (NumberDoubleSpinner)toSpinner, itemName);
		} else if (fromSpinner instanceof NumberIntegerSpinner) {
			// 整数型の数字スピナーの場合
			result &= verifyIntegerSpinnerFromTo(messageViewer, (NumberIntegerSpinner)fromSpinner, (NumberIntegerSpinner)toSpinner, itemName);
		}

		// The cross-record check runs only if the pair passed the earlier stages, so a pair with F
		// above T produces one message, not two. Example: F=5.0 and T=3.0 fail in
		// verifyDoubleSpinnerFromTo, result becomes false and validator.verifyRange is never
		// called for this item.
		if (result) {
			result &= validator.verifyRange(checkItem);
			if (!result) {
				// Uses the same message key as the F-above-T error, with the item label text as
				// its only argument, so both kinds of failure read the same to the user.
				MessageUtil.addErrorMessage(messageViewer, fromSpinner, "kenkkjnu.msg.errorfromto", new Object[] {itemName});
			}
		}

		return result;
	}

	/**
	 * 整数型範囲チェック用メソッドです.
	 *
	 * @param messageViewer メッセージビューア
	 * @param spinnerF Fスピナー
	 * @param spinnerT Tスピナー
	 * @param itemName 項目名
	 * @return チェック結果
	 */
	protected boolean verifyIntegerSpinnerFromTo(MessageViewer messageViewer,
			NumberIntegerSpinner spinnerF, NumberIntegerSpinner spinnerT, String itemName) {
		// If either side is blank, no comparison happens and the method returns true; whether a
		// blank is allowed is left to the verifyStates stage.
		if (spinnerF.isInputed() && spinnerT.isInputed()) {
			// Worked example: F=126 and T=110 give compareTo = 1, which is > 0, so an error is
			// added and false is returned. F=T=110 gives 0 and passes, so equal bounds are
			// accepted.
			if (((Integer) spinnerF.getValue()).compareTo((Integer) spinnerT.getValue()) > 0) {
				MessageUtil.addErrorMessage(messageViewer, spinnerF, "kenkkjnu.msg.errorfromto", new Object[] {itemName});
				return false;
			}
		}

		return true;
	}

	/**
	 * 小数付数字スピナーFromTo用チェックメソッドです.
	 *
	 * @param messageViewer メッセージビューア
	 * @param spinnerF Fスピナー
	 * @param spinnerT Tスピナー
	 * @param itemName 項目名
	 * @return チェック結果
	 */
	protected boolean verifyDoubleSpinnerFromTo(MessageViewer messageViewer,
			NumberDoubleSpinner spinnerF, NumberDoubleSpinner spinnerT, String itemName) {
		if (spinnerF.isInputed() && spinnerT.isInputed()) {
			// Numeric ordering via Double.compareTo. Example: F=0.50 and T=0.05 give a positive
			// result, an error on the F spinner and false; F=T=0.05 passes.
			if (((Double) spinnerF.getValue()).compareTo((Double) spinnerT.getValue()) > 0) {
				MessageUtil.addErrorMessage(messageViewer, spinnerF, "kenkkjnu.msg.errorfromto", new Object[] {itemName});
				return false;
			}
		}

		return true;
	}

	/**
	 * getComponents() on the tabbed pane yields its tab panels, so clearState receives the three
	 * panels rather than the spinners directly. stateChangedChecker and parentKijun are not
	 * touched here.
	 */
	public void clear() {
		SwingUtil.clearState(getComponents());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies the current spinner values into the caller's object through the same mapping
		// names. The unchecked cast returns whatever SwingUtil hands back as the caller's type T.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	@Override
	public boolean isChanged() {
		// Computes the comparison once for the log line; the return below computes it again, so
		// getPresentKijun refills parentKijun twice per call.
		logger.debug("isChanged = %s", new Object[] { stateChangedChecker.isChanged(getPresentKijun()) });
		// Compares parentKijun, freshly refilled from the spinners, with the before bean set in
		// mappingFromResponse, limited to the registered property names.
		return stateChangedChecker.isChanged(getPresentKijun());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A response that is not an MKijun fails this Assert with the given text, before any cast
		// or mapping is attempted.
		Assert.isTrue(response instanceof MKijun, "レスポンスオブジェクトが健康診断基準値ではありません");
		MKijun kijun = (MKijun) response;

		// Runs before the baseline is taken. This way parentKijun's key is settled from the
		// response's key by the time setBeforeBean reads getPresentKijun and, later, by the time
		// verify passes that key to findKijunListWithoutSelf.
		PropertyUtil.copyProperty(parentKijun.getComp_id(), kijun.getComp_id());

		// First mapping fills the spinners from the loaded record, so the getPresentKijun call
		// below reads the loaded values as the baseline.
		SwingUtil.mappingComponentsFromResponse(kijun, getComponents());

		// 変更チェック対象の項目を設定
		stateChangedChecker = new BeanStateChangedChecker<MKijun>();
		// 44 names, F and T for each of the 22 items. A new item needs both names added here as
		// well as a spinner mapping; without them, edits to that item do not make isChanged report
		// a change.
		stateChangedChecker.setPropertyNames(new String[] { "bmiF", "bmiT",
				"ketathF", "ketathT", "ketatlF", "ketatlT", "rbcF", "rbcT",
				"mcvF", "mcvT", "mchF", "mchT", "mchcF", "mchcT", "wbcF",
				"wbcT", "hgbF", "hgbT", "hctF", "hctT", "platF", "platT",
				"neutF", "neutT", "lympF", "lympT", "acidF", "acidT", "rdwF",
				"rdwT", "basoF", "basoT", "monoF", "monoT", "gotF", "gotT",
				"gptF", "gptT", "ggtpF", "ggtpT", "crpF", "crpT", "tchF",
				"tchT" });
		// The baseline is the bean produced from the spinners right after loading, not the
		// response object itself.
		stateChangedChecker.setBeforeBean(getPresentKijun());

		// Maps the same object into the components a second time; the value SwingUtil returns
		// becomes this method's result.
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	protected MKijun getPresentKijun() {
		// Reuses the single parentKijun instance on every call and overwrites its mapped
		// properties with the current spinner values. No spinner maps a key property, so the key
		// set in mappingFromResponse stays on the bean for verify.
		return (MKijun) SwingUtil.mappingComponentsToRequest(parentKijun, getComponents());
	}

	protected MKijunAppService getMKijunAppService() {
		// Looks the service up in ApplicationServiceRegistry on each call instead of keeping a
		// field; verify makes one lookup per run.
		return (MKijunAppService) ApplicationServiceRegistry.getServiceObject(MKijunAppService.class);
	}
}
