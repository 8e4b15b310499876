/*
 * Builds the Swing screen that collects extraction and aggregation conditions for a recruitment
 * report, sends them to BssnGbtpAppService for printing and shows the result in a preview tab.
 * Each child component is created lazily by its own getter on first call and cached in a field, so
 * the getters can be called in any order and repeatedly. initialize pulls the whole tree in
 * through getControlTabbedPane. On print, verify checks the condition panel, mappingToRequest
 * copies component values into a BssnGbtpRequest, and the returned output id drives the preview
 * panel. Gender is mapped by hand through the seibetkns property, because its two checkboxes carry
 * no mapping property name, while the other inputs are mapped by SwingUtil from
 * getMappingComponents.
 */
package com.belnonex.campus.system.nyusi.bssn.gbtp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KoukoucdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.nyusi.bssn.gbtp.app.BssnGbtpAppService;
import com.belnonex.campus.system.nyusi.bssn.gbtp.bean.BssnGbtpRequest;
import com.belnonex.campus.system.nyusi.common.ui.swing.BosyunenPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.TodofkenFromToPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.UketukidVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 入試管理システム 帳票印刷パネルです。
 *
 */
public class BssnGbtpPanel extends ExtractConditionPanel implements
		StateClearable, StateVerifiable {
	/** クラスID */
	private static final long serialVersionUID = -2763623375658973077L;
	/** ロガー */
	private static final Logger logger = Logger.getLogger(BssnGbtpPanel.class);

	// タブ
	private CTabbedPane controlTabbedPane;

	/**
	 * Every component field below starts null and is filled only by its matching getter. Code
	 * should reach these components through the getters, because reading a field before its getter
	 * has run yields null.
	 */
	private CPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;
	private CPanel matchingConditionPanel;
	private CItemLabel matchingConditionItemLabel;
	private ButtonGroupPanel machingConditionButtonGroupPanel;
	private CCheckBox shimeiCCheckBox;
	private CCheckBox shimeiKCheckBox;
	private CCheckBox birthdayCheckBox;
	private CCheckBox koukoucdCheckBox;
	private CPanel syukeiConditionPanel;
	private CItemLabel syukeiTaniItemLabel;
	private BssnGbtpSyukeiComboBox syukeiTaniComboBox;
	private CCheckBox sonotaCheckBox;
	private CPanel bosyuInfoPanel;
	private CItemLabel bosyuNendoLabel;
	private BosyunenPanel bosyunenPanel;
	private CItemLabel seibetknItemLabel;
	private ButtonGroupPanel seibetknButtonGroupPanel;
	private CCheckBox manCheckBox;
	private CCheckBox womanCheckBox;
	private CItemLabel eventItemLabel;
	private CodeComboBox eventCodeComboBox;
	private CItemLabel baitaiItemLabel;
	private CodeComboBox baitaiCodeComboBox;
	private CItemLabel uketukdyItemLabel;
	private DateTextFieldFromToPanel uketukdyDateTextFieldFromToPanel;
	private CPanel nykeiPanel;
	private NykeiInfoPanel nykeiInfoPanel;
	private ExtendFindPanel extendFindPanel;
	private CPanel koukouInfoPanel;
	private CItemLabel koukoucdItemLabel;
	private KoukoucdVariousPanel koukoucdVariousPanel;
	private CItemLabel koukouGakunenItemLabel;
	private CodeComboBox koukouGakunenCodeComboBox;
	private CItemLabel kouadrcdItemLabel;
	private TodofkenFromToPanel kouadrcdFromToPanel;
	private CPanel uketukidInfoPanel;
	private CItemLabel uketukidItemLabel;
	private UketukidVariousPanel uketukidVariousPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;

	/**
	 * デフォルトコンストラクタ
	 */
	public BssnGbtpPanel() {
		// The superclass constructor runs first, so whatever it sets up is in place before
		// initialize adds the tab pane.
		super();
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		// The panel is 952 by 573, and the tab pane inside it sits at x 1 with width 950, which
		// leaves one pixel on each side.
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		this.add(getControlTabbedPane());
	}

	/**
	 * タブ
	 * 
	 * @return タブ
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Builds the two-tab container on first call. The condition tab is usable at once. The
		// preview tab stays disabled until a print succeeds in printButtonAction, and clear
		// disables it again.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are passed as message keys, not as display text.
			controlTabbedPane.addTab(
					"bssngbtp.title.printcondition", getConditionPanel());
			controlTabbedPane.addTab(
					"bssngbtp.title.printresult", getPrintPreviewPanel());
			// Enabling is set per component rather than by tab index, so the two tabs are
			// addressed through the same cached panel instances that were added above.
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 抽出条件パネル
	 * 
	 * @return 抽出条件パネル
	 */
	protected CPanel getConditionPanel() {
		// The child panels are stacked with a two-pixel gap. The matching panel at y 6 with height
		// 45 ends at 51, so aggregation starts at 53. Then 53 plus 45 plus 2 gives 100 for the
		// three 153-high info panels. Next, 100 plus 153 plus 2 gives 255 for the high school and
		// reception panels. Finally, 255 plus 99 plus 2 gives 356 for the print settings panel.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// Adding each sub-panel calls its getter, and that is what creates the whole component
			// tree beneath it.
			conditionPanel.add(getMatchingConditionPanel());
			conditionPanel.add(getSyukeiConditionPanel());
			conditionPanel.add(getBosyuInfoPanel());
			conditionPanel.add(getNykeiPanel());
			conditionPanel.add(getExtendFindPanel());
			conditionPanel.add(getKoukouInfoPanel());
			conditionPanel.add(getUketukidInfoPanel());
			conditionPanel.add(getPrintPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getPrintButton());
		}
		return conditionPanel;
	}

	/**
	 * 印刷プレビューパネル
	 * 
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// The preview panel is created empty. Content arrives only when printButtonAction calls
		// startPreview with an output id.
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 名寄せ条件パネル
	 * 
	 * @return 名寄せ条件パネル
	 */
	protected CPanel getMatchingConditionPanel() {
		if (matchingConditionPanel == null) {
			matchingConditionPanel = new CPanel();
			// Spans 924 pixels, the same width as the print settings panel, so the full-width rows
			// line up from x 9 to x 933.
			matchingConditionPanel.setBounds(new Rectangle(9, 6, 924, 45));
			matchingConditionPanel
					.setTitleLetterMessage("bssngbtp.title.machingcondition");
			matchingConditionPanel.add(getMatchingConditionItemLabel());
			matchingConditionPanel
					.add(getMachingConditionButtonGroupPanel());
		}
		return matchingConditionPanel;
	}

	/**
	 * 名寄せ条件項目ラベル
	 * 
	 * @return 名寄せ条件項目ラベル
	 */
	protected CItemLabel getMatchingConditionItemLabel() {
		if (matchingConditionItemLabel == null) {
			matchingConditionItemLabel = new CItemLabel();
			matchingConditionItemLabel.setLocation(new Point(6, 15));
			matchingConditionItemLabel.setMessage(
					"bssngbtp.ilabel.machingcondition");
		}
		return matchingConditionItemLabel;
	}

	/**
	 * 名寄条件ボックス
	 * 
	 * @return 名寄条件ボックス
	 */
	protected ButtonGroupPanel getMachingConditionButtonGroupPanel() {
		// Groups the four matching-key checkboxes and marks the group as input required. Its name
		// is taken from the matching label's text. Calling the label's getter here ensures the
		// label exists and has its message before that text is read.
		if (machingConditionButtonGroupPanel == null) {
			machingConditionButtonGroupPanel = new ButtonGroupPanel();
			machingConditionButtonGroupPanel.setLocation(new Point(93, 15));
			machingConditionButtonGroupPanel.setSize(new Dimension(336, 21));
			// 名寄条件項目ラベル
			machingConditionButtonGroupPanel.setName(
					getMatchingConditionItemLabel().getText());
			machingConditionButtonGroupPanel.add(getShimeiCCheckBox());
			machingConditionButtonGroupPanel.add(getShimeiKCheckBox());
			machingConditionButtonGroupPanel.add(getBirthdayCheckBox());
			machingConditionButtonGroupPanel.add(getKoukoucdCheckBox());
			machingConditionButtonGroupPanel.setInputRequired(true);
		}
		return machingConditionButtonGroupPanel;
	}

	/**
	 * 漢字チェックボックス
	 * 
	 * @return 漢字チェックボックス
	 */
	protected CCheckBox getShimeiCCheckBox() {
		if (shimeiCCheckBox == null) {
			shimeiCCheckBox = new CCheckBox();
			// The four matching checkboxes sit 81 pixels apart, at x 6, 87, 168 and 249, each 81
			// wide, and together fit inside the 336-pixel group.
			shimeiCCheckBox.setBounds(new Rectangle(6, 3, 81, 14));
			shimeiCCheckBox.setMessage("bssngbtp.label.kanji");
			// 有効
			shimeiCCheckBox.setCheckedValue(true);
			// 無効
			shimeiCCheckBox.setUncheckedValue(false);
			// 有効
			shimeiCCheckBox.setSelected(true);
			// Checked and unchecked map to Boolean true and false on the request property
			// kanjiFlg. The box starts checked, and clear sets it back to checked.
			shimeiCCheckBox.setMappingPropertyName("kanjiFlg");
		}
		return shimeiCCheckBox;
	}

	/**
	 * カナチェックボックス
	 * 
	 * @return カナチェックボックス
	 */
	protected CCheckBox getShimeiKCheckBox() {
		if (shimeiKCheckBox == null) {
			shimeiKCheckBox = new CCheckBox();
			shimeiKCheckBox.setBounds(new Rectangle(87, 3, 81, 14));
			shimeiKCheckBox.setMessage("bssngbtp.label.kana");
			// 有効
			shimeiKCheckBox.setCheckedValue(true);
			// 無効
			shimeiKCheckBox.setUncheckedValue(false);
			// 有効
			shimeiKCheckBox.setSelected(true);
			// Uses the same true/false mapping and default as the kanji box, on the property
			// kanaFlg.
			shimeiKCheckBox.setMappingPropertyName("kanaFlg");
		}
		return shimeiKCheckBox;
	}

	/**
	 * 生年月日チェックボックス
	 * 
	 * @return 生年月日チェックボックス
	 */
	protected CCheckBox getBirthdayCheckBox() {
		if (birthdayCheckBox == null) {
			birthdayCheckBox = new CCheckBox();
			birthdayCheckBox.setBounds(new Rectangle(168, 3, 81, 14));
			birthdayCheckBox.setMessage("bssngbtp.label.birthday");
			// 有効
			birthdayCheckBox.setCheckedValue(true);
			// 無効
			birthdayCheckBox.setUncheckedValue(false);
			// 有効
			birthdayCheckBox.setSelected(true);
			// Uses the same true/false mapping and checked default, on the property birthdayFlg.
			birthdayCheckBox.setMappingPropertyName("birthdayFlg");
		}
		return birthdayCheckBox;
	}

	/**
	 * 高校コードチェックボックス
	 * 
	 * @return 高校コードチェックボックス
	 */
	protected CCheckBox getKoukoucdCheckBox() {
		if (koukoucdCheckBox == null) {
			koukoucdCheckBox = new CCheckBox();
			koukoucdCheckBox.setBounds(new Rectangle(249, 3, 81, 14));
			koukoucdCheckBox.setMessage("bssngbtp.label.koukoucd");
			// 有効
			koukoucdCheckBox.setCheckedValue(true);
			// 無効
			koukoucdCheckBox.setUncheckedValue(false);
			// 有効
			koukoucdCheckBox.setSelected(true);
			// Uses the same true/false mapping on koukoucdFlg. All four matching boxes start
			// checked, and clear re-checks all four.
			koukoucdCheckBox.setMappingPropertyName("koukoucdFlg");
		}
		return koukoucdCheckBox;
	}

	/**
	 * 集計条件パネル
	 * 
	 * @return 集計条件パネル
	 */
	protected CPanel getSyukeiConditionPanel() {
		if (syukeiConditionPanel == null) {
			syukeiConditionPanel = new CPanel();
			syukeiConditionPanel.setLocation(new Point(9, 53));
			syukeiConditionPanel.setSize(new Dimension(614, 45));
			syukeiConditionPanel
					.setTitleLetterMessage("bssngbtp.title.syukeicondition");
			syukeiConditionPanel.add(getSyukeiTaniItemLabel());
			syukeiConditionPanel.add(getSyukeiTaniComboBox());
			syukeiConditionPanel.add(getSonotaCheckBox());
		}
		return syukeiConditionPanel;
	}

	/**
	 * 集計単位項目ラベル
	 * 
	 * @return 集計単位項目ラベル
	 */
	protected CItemLabel getSyukeiTaniItemLabel() {
		if (syukeiTaniItemLabel == null) {
			syukeiTaniItemLabel = new CItemLabel();
			syukeiTaniItemLabel.setLocation(new Point(6, 15));
			syukeiTaniItemLabel.setMessage("bssngbtp.ilabel.syukeitani");
		}
		return syukeiTaniItemLabel;
	}

	/**
	 * 集計単位コンボボックス
	 * 
	 * @return 集計単位コンボボックス
	 */
	protected BssnGbtpSyukeiComboBox getSyukeiTaniComboBox() {
		if (syukeiTaniComboBox == null) {
			// The aggregation-unit combo offers an empty first item but is also flagged input
			// required. The empty choice is therefore visible, while verify is told the field must
			// be filled.
			syukeiTaniComboBox = new BssnGbtpSyukeiComboBox();
			syukeiTaniComboBox.setLocation(new Point(93, 15));
			syukeiTaniComboBox.setSize(201, 21);
			syukeiTaniComboBox.setDisplayFirstEmptyItem(true);
			syukeiTaniComboBox.setInputRequired(true);
			// The button groups take the label's getText result as their name, but this name comes
			// from the label's getMessage result instead.
			syukeiTaniComboBox.setName(getSyukeiTaniItemLabel().getMessage());
			syukeiTaniComboBox.setMappingPropertyName("syukeiTani");
		}
		return syukeiTaniComboBox;
	}

	/**
	 * その他チェックボックス
	 * 
	 * @return その他チェックボックス
	 */
	protected CCheckBox getSonotaCheckBox() {
		if (sonotaCheckBox == null) {
			sonotaCheckBox = new CCheckBox();
			// Maps true/false onto sonotaFlg. Neither this getter nor the clear override in this
			// class sets it selected.
			sonotaCheckBox.setBounds(new Rectangle(309, 18, 290, 16));
			sonotaCheckBox.setMessage("bssngbtp.label.sonota");
			// 有効
			sonotaCheckBox.setCheckedValue(true);
			// 無効
			sonotaCheckBox.setUncheckedValue(false);
			sonotaCheckBox.setMappingPropertyName("sonotaFlg");
		}
		return sonotaCheckBox;
	}

	/**
	 * 募集情報パネル
	 * 
	 * @return 募集情報パネル
	 */
	protected CPanel getBosyuInfoPanel() {
		if (bosyuInfoPanel == null) {
			bosyuInfoPanel = new CPanel();
			// Three 304-wide panels sit side by side at x 9, 319 and 629. Each starts 6 pixels
			// after the previous one ends; for example, 9 plus 304 plus 6 is 319.
			bosyuInfoPanel.setSize(new Dimension(304, 153));
			bosyuInfoPanel.setLocation(new Point(9, 100));
			bosyuInfoPanel.setTitleLetterMessage("bssngbtp.title.bosyuinfo");
			bosyuInfoPanel.add(getBosyuNendoLabel());
			bosyuInfoPanel.add(getBosyunenPanel());
			bosyuInfoPanel.add(getSeibetknItemLabel());
			bosyuInfoPanel.add(getSeibetknButtonGroupPanel());
			bosyuInfoPanel.add(getEventItemLabel());
			bosyuInfoPanel.add(getEventCodeComboBox());
			bosyuInfoPanel.add(getBaitaiItemLabel());
			bosyuInfoPanel.add(getBaitaiCodeComboBox());
			bosyuInfoPanel.add(getUketukdyItemLabel());
			bosyuInfoPanel.add(getUketukdyDateTextFieldFromToPanel());
		}
		return bosyuInfoPanel;
	}

	/**
	 * 募集年度ラベル
	 * 
	 * @return 募集年度ラベル
	 */
	protected CItemLabel getBosyuNendoLabel() {
		if (bosyuNendoLabel == null) {
			bosyuNendoLabel = new CItemLabel();
			bosyuNendoLabel.setMessage("bssngbtp.ilabel.bosyunen");
			bosyuNendoLabel.setLocation(new Point(6, 15));
		}
		return bosyuNendoLabel;
	}

	/**
	 * 募集年度パネル
	 * 
	 * @return 募集年度パネル
	 */
	protected BosyunenPanel getBosyunenPanel() {
		if (bosyunenPanel == null) {
			bosyunenPanel = new BosyunenPanel();
			bosyunenPanel.setBounds(new Rectangle(93, 15, 147, 21));
			// The recruitment year is flagged input required. verify covers it because it sits
			// inside the condition panel.
			bosyunenPanel.setInputRequired(true);
		}
		return bosyunenPanel;
	}

	/**
	 * 性別ラベル
	 * 
	 * @return 性別ラベル
	 */
	protected CItemLabel getSeibetknItemLabel() {
		if (seibetknItemLabel == null) {
			seibetknItemLabel = new CItemLabel();
			seibetknItemLabel.setMessage("bssngbtp.ilabel.seibetkn");
			// Rows inside the info panels are 27 pixels apart, at y 15, 42, 69, 96 and 123. Labels
			// sit at x 6 and inputs at x 93.
			seibetknItemLabel.setLocation(new Point(6, 42));
		}
		return seibetknItemLabel;
	}

	/**
	 * 性別ボタングループパネル
	 * 
	 * @return 性別ボタングループパネル
	 */
	protected ButtonGroupPanel getSeibetknButtonGroupPanel() {
		// The gender group is input required and named after the gender label's text. Its two
		// checkboxes have no mapping property name. Their values travel instead through the
		// seibetkns array in mappingSeibetknsToRequest and mappingSeibetknsFromResponse.
		if (seibetknButtonGroupPanel == null) {
			seibetknButtonGroupPanel = new ButtonGroupPanel();
			seibetknButtonGroupPanel.setLocation(new Point(93, 42));
			seibetknButtonGroupPanel.setSize(new Dimension(113, 21));
			// 性別ラベル
			seibetknButtonGroupPanel.setName(getSeibetknItemLabel().getText());
			seibetknButtonGroupPanel.add(getManCheckBox());
			seibetknButtonGroupPanel.add(getWomanCheckBox());
			seibetknButtonGroupPanel.setInputRequired(true);
		}
		return seibetknButtonGroupPanel;
	}

	/**
	 * 男チェックボックス
	 * 
	 * @return 男チェックボックス
	 */
	protected CCheckBox getManCheckBox() {
		if (manCheckBox == null) {
			manCheckBox = new CCheckBox();
			manCheckBox.setMessage("bssngbtp.label.man");
			manCheckBox.setBounds(new Rectangle(5, 3, 38, 14));
			// Starts checked, and clear checks it again. When both gender boxes are checked, the
			// request carries both gender codes.
			manCheckBox.setSelected(true);
		}
		return manCheckBox;
	}

	/**
	 * 女チェックボックス
	 * 
	 * @return 女チェックボックス
	 */
	protected CCheckBox getWomanCheckBox() {
		if (womanCheckBox == null) {
			womanCheckBox = new CCheckBox();
			womanCheckBox.setMessage("bssngbtp.label.woman");
			womanCheckBox.setBounds(new Rectangle(60, 3, 38, 14));
			// Has the same default as the man box. If both boxes are unchecked, the seibetkns
			// array set on the request is empty.
			womanCheckBox.setSelected(true);
		}
		return womanCheckBox;
	}

	/**
	 * イベントラベル
	 * 
	 * @return イベントラベル
	 */
	protected CItemLabel getEventItemLabel() {
		if (eventItemLabel == null) {
			eventItemLabel = new CItemLabel();
			eventItemLabel.setLocation(new Point(6, 69));
			eventItemLabel.setMessage("bssngbtp.ilabel.event");
		}
		return eventItemLabel;
	}

	/**
	 * イベントコンボボックス
	 * 
	 * @return イベントコンボボックス
	 */
	protected CodeComboBox getEventCodeComboBox() {
		if (eventCodeComboBox == null) {
			eventCodeComboBox = new CodeComboBox();
			// Items come from the code category KubunNyusi.CODE_EVENT. The combo shows an empty
			// first item and sets no input-required flag, and its value maps to eventCd.
			eventCodeComboBox.setCodeCategory(KubunNyusi.CODE_EVENT);
			// 空を表示
			eventCodeComboBox.setDisplayFirstEmptyItem(true);
			eventCodeComboBox.setSize(new Dimension(189, 21));
			eventCodeComboBox.setLocation(new Point(93, 69));
			eventCodeComboBox.setMappingPropertyName("eventCd");
		}
		return eventCodeComboBox;
	}

	/**
	 * 媒体ラベル
	 * 
	 * @return 媒体ラベル
	 */
	protected CItemLabel getBaitaiItemLabel() {
		if (baitaiItemLabel == null) {
			baitaiItemLabel = new CItemLabel();
			baitaiItemLabel.setLocation(new Point(6, 96));
			baitaiItemLabel.setMessage("bssngbtp.ilabel.baitai");
		}
		return baitaiItemLabel;
	}

	/**
	 * 媒体コンボボックス
	 * 
	 * @return 媒体コンボボックス
	 */
	protected CodeComboBox getBaitaiCodeComboBox() {
		if (baitaiCodeComboBox == null) {
			baitaiCodeComboBox = new CodeComboBox();
			// Filled from the code category KubunNyusi.CODE_BAITAI and mapped to baitaicd. Like
			// the event combo, it shows an empty first item and sets no input-required flag.
			baitaiCodeComboBox.setCodeCategory(KubunNyusi.CODE_BAITAI);
			// 空を表示
			baitaiCodeComboBox.setDisplayFirstEmptyItem(true);
			baitaiCodeComboBox.setLocation(new Point(93, 96));
			baitaiCodeComboBox.setSize(new Dimension(189, 21));
			baitaiCodeComboBox.setMappingPropertyName("baitaicd");
		}
		return baitaiCodeComboBox;
	}

	/**
	 * 受付日ラベル
	 * 
	 * @return 受付日ラベル
	 */
	protected CItemLabel getUketukdyItemLabel() {
		if (uketukdyItemLabel == null) {
			uketukdyItemLabel = new CItemLabel();
			uketukdyItemLabel.setLocation(new Point(6, 123));
			uketukdyItemLabel.setMessage("bssngbtp.ilabel.uketukdy");
		}
		return uketukdyItemLabel;
	}

	/**
	 * 受付日パネル
	 * 
	 * @return 受付日パネル
	 */
	protected DateTextFieldFromToPanel getUketukdyDateTextFieldFromToPanel() {
		if (uketukdyDateTextFieldFromToPanel == null) {
			uketukdyDateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			uketukdyDateTextFieldFromToPanel.setLocation(new Point(93, 123));
			uketukdyDateTextFieldFromToPanel.setSize(new Dimension(207, 21));
			// The from and to date fields get their own message keys and map separately to
			// uketukdyFrom and uketukdyTo. The request therefore receives the two ends of the
			// reception date range as two properties.
			uketukdyDateTextFieldFromToPanel.getDateTextFieldPanelFrom()
					.setMessage("bssngbtp.ilabel.fromuketukd");
			uketukdyDateTextFieldFromToPanel.getDateTextFieldPanelTo()
					.setMessage("bssngbtp.ilabel.touketukd");
			uketukdyDateTextFieldFromToPanel
					.setMappingPropertyNameFromDate("uketukdyFrom");
			uketukdyDateTextFieldFromToPanel
					.setMappingPropertyNameToDate("uketukdyTo");
			uketukdyDateTextFieldFromToPanel
					.setName(getUketukdyItemLabel().getText());
		}
		return uketukdyDateTextFieldFromToPanel;
	}

	/**
	 * 入試経由情報パネル
	 * 
	 * @return 入試経由情報パネル
	 */
	protected CPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new CPanel();
			nykeiPanel.setSize(new Dimension(304, 153));
			nykeiPanel.setLocation(new Point(319, 100));
			nykeiPanel
					.setTitleLetterMessage("bssngbtp.title.nykeiinfo");
			nykeiPanel.add(getNykeiInfoPanel());
		}
		return nykeiPanel;
	}

	/**
	 * 経由情報パネル
	 * 
	 * @return 経由情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			// NykeiInfoPanel brings its own fields; this wrapper only places it inside a titled
			// frame.
			nykeiInfoPanel.setLocation(new Point(6, 15));
		}
		return nykeiInfoPanel;
	}

	/**
	 * 拡張項目絞込パネル
	 * 
	 * @return 拡張項目絞込パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended-item panel is constructed for the table constant
			// KubunCommon.TABLE_NBOSYU. Unlike its neighbours, it is itself the titled frame
			// rather than being wrapped in a CPanel.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NBOSYU);
			extendFindPanel.setLocation(new Point(629, 100));
			extendFindPanel.setSize(new Dimension(304, 153));
			extendFindPanel
					.setTitleLetterMessage("bssngbtp.title.extended");	
		}
		return extendFindPanel;
	}

	/**
	 * 高校情報パネル
	 * 
	 * @return 高校情報パネル
	 */
	protected CPanel getKoukouInfoPanel() {
		if (koukouInfoPanel == null) {
			koukouInfoPanel = new CPanel();
			// The high school and reception panels are 459 wide each, at x 9 and x 474 (9 plus 459
			// plus 6). Together they end at x 933, matching the full-width rows.
			koukouInfoPanel.setLocation(new Point(9, 255));
			koukouInfoPanel.setSize(new Dimension(459, 99));
			koukouInfoPanel.setTitleLetterMessage("bssngbtp.title.koukouinfo");
			koukouInfoPanel.add(getKoukoucdItemLabel());
			koukouInfoPanel.add(getKoukoucdVariousPanel());
			koukouInfoPanel.add(getKoukouGakunenItemLabel());
			koukouInfoPanel.add(getKoukouGakunenCodeComboBox());
			koukouInfoPanel.add(getKouadrcdItemLabel());
			koukouInfoPanel.add(getKouadrcdFromToPanel());
		}
		return koukouInfoPanel;
	}

	/**
	 * 高校コードラベル
	 * 
	 * @return 高校コードラベル
	 */
	protected CItemLabel getKoukoucdItemLabel() {
		if (koukoucdItemLabel == null) {
			koukoucdItemLabel = new CItemLabel();
			koukoucdItemLabel.setLocation(new Point(6, 15));
			koukoucdItemLabel.setMessage("bssngbtp.ilabel.koukoucd");
		}
		return koukoucdItemLabel;
	}

	/**
	 * 高校コード各種パネル
	 * 
	 * @return 高校コード各種パネル
	 */
	protected KoukoucdVariousPanel getKoukoucdVariousPanel() {
		if (koukoucdVariousPanel == null) {
			koukoucdVariousPanel = new KoukoucdVariousPanel();
			koukoucdVariousPanel.setLocation(new Point(93, 15));
		}
		return koukoucdVariousPanel;
	}

	/**
	 * 高校学年ラベル
	 * 
	 * @return 高校学年ラベル
	 */
	protected CItemLabel getKoukouGakunenItemLabel() {
		if (koukouGakunenItemLabel == null) {
			koukouGakunenItemLabel = new CItemLabel();
			koukouGakunenItemLabel.setLocation(new Point(6, 42));
			koukouGakunenItemLabel.setMessage("bssngbtp.ilabel.kougakcd");
		}
		return koukouGakunenItemLabel;
	}

	/**
	 * 高校学年コンボボックス
	 * 
	 * @return 高校学年コンボボックス
	 */
	protected CodeComboBox getKoukouGakunenCodeComboBox() {
		if (koukouGakunenCodeComboBox == null) {
			koukouGakunenCodeComboBox = new CodeComboBox();
			koukouGakunenCodeComboBox
					.setCodeCategory(KubunNyusi.CODE_KOUKOUGAKUNEN);
			// 空を表示
			koukouGakunenCodeComboBox.setDisplayFirstEmptyItem(true);
			koukouGakunenCodeComboBox.setLocation(new Point(93, 42));
			koukouGakunenCodeComboBox.setSize(new Dimension(189, 21));
			koukouGakunenCodeComboBox.setMappingPropertyName("kougakcd");
		}
		return koukouGakunenCodeComboBox;
	}

	/**
	 * 高校地域コードラベル
	 * 
	 * @return 高校地域コードラベル
	 */
	protected CItemLabel getKouadrcdItemLabel() {
		if (kouadrcdItemLabel == null) {
			kouadrcdItemLabel = new CItemLabel();
			kouadrcdItemLabel.setLocation(new Point(6, 69));
			kouadrcdItemLabel.setMessage("bssngbtp.ilabel.kouadrcd");
		}
		return kouadrcdItemLabel;
	}

	/**
	 * 高校地域コードパネル
	 * 
	 * @return 高校地域コードパネル
	 */
	protected TodofkenFromToPanel getKouadrcdFromToPanel() {
		if (kouadrcdFromToPanel == null) {
			kouadrcdFromToPanel = new TodofkenFromToPanel();
			// The prefecture range panel takes the region label's text as its name. No mapping
			// property name is set in this getter.
			kouadrcdFromToPanel.setLocation(new Point(93, 69));
			kouadrcdFromToPanel.setSize(new Dimension(360, 21));
			kouadrcdFromToPanel.setName(getKouadrcdItemLabel().getText());
		}
		return kouadrcdFromToPanel;
	}

	/**
	 * 受付情報パネル
	 * 
	 * @return 受付情報パネル
	 */
	protected CPanel getUketukidInfoPanel() {
		if (uketukidInfoPanel == null) {
			uketukidInfoPanel = new CPanel();
			uketukidInfoPanel.setLocation(new Point(474, 255));
			uketukidInfoPanel.setSize(new Dimension(459, 99));
			uketukidInfoPanel.setTitleLetterMessage(
					"bssngbtp.title.uketukidinfo");
			uketukidInfoPanel.add(getUketukidItemLabel());
			uketukidInfoPanel.add(getUketukidVariousPanel());
		}
		return uketukidInfoPanel;
	}

	/**
	 * 受付IDラベル
	 * 
	 * @return 受付IDラベル
	 */
	protected CItemLabel getUketukidItemLabel() {
		if (uketukidItemLabel == null) {
			uketukidItemLabel = new CItemLabel();
			uketukidItemLabel.setMessage("bssngbtp.ilabel.uketukid");
			uketukidItemLabel.setLocation(new Point(6, 15));
		}
		return uketukidItemLabel;
	}

	/**
	 * 受付ID各種パネル
	 * 
	 * @return 受付ID各種パネル
	 */
	protected UketukidVariousPanel getUketukidVariousPanel() {
		if (uketukidVariousPanel == null) {
			uketukidVariousPanel = new UketukidVariousPanel();
			// Here the name is set to the message key string itself, not to a label's text as the
			// other named inputs are.
			uketukidVariousPanel.setLocation(new Point(93, 15));
			// 受付ID
			uketukidVariousPanel.setName("bssngbtp.ilabel.uketukid");
		}
		return uketukidVariousPanel;
	}

	/**
	 * 印刷設定パネル
	 * 
	 * @return 印刷設定パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 356));
			// Print settings span the full 924-pixel row at y 356, directly under the high school
			// and reception panels.
			printPanel.setSize(new Dimension(924, 45));
		}
		return printPanel;
	}

	/**
	 * 条件クリアボタン
	 * 
	 * @return 条件クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			// The clear and print buttons share y 513 and stand 84 pixels apart, at x 699 and x
			// 783.
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clearButtonAction();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 印刷実行ボタン
	 * 
	 * @return 印刷実行ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The listener runs on the Swing event dispatch thread. The confirm dialog and
					// the service call in printButtonAction therefore hold the UI until they
					// return.
					printButtonAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 条件クリアボタン押下処理
	 */
	protected void clearButtonAction() {
		// 画面をクリアする
		clear();
	}

	/**
	 * 印刷実行ボタン押下処理
	 */
	protected void printButtonAction() {
		// オブジェクト検証エラーの有無チェック
		if (!this.verify(getMessageViewer())) {
			// エラー情報ダイアログを表示する
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			// Validation errors end the print before any dialog or service call, so the preview
			// tab is left as it was.
			return;
		}

		// 印刷確認ダイアログ
		int result = JOptionPane.showConfirmDialog(getConditionPanel(),
				MessageManager.getMessage("bssngbtp.dialog.message"),
				MessageManager.getMessage("bssngbtp.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// 「はい」を押下する場合
		if (result == JOptionPane.YES_OPTION) {
			// The preview is cleared before the new output is loaded. The preview tab is enabled
			// and selected only if both the service call and startPreview return without throwing.
			try {
				getPrintPreviewPanel().clear();
				getPrintPreviewPanel().startPreview(printBssnGbtpList());
				// 印刷プレビューのタブを活性する
				getControlTabbedPane().setEnabledComponent(
						getPrintPreviewPanel(), true);
				getControlTabbedPane().setSelectedComponent(
						getPrintPreviewPanel());
			} catch (Exception e) {
				// Any failure is only logged. The user stays on the condition tab with no dialog,
				// and by then the preview panel may already have been cleared.
				logger.error(e, "帳票出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * 出力ID取得
	 * 
	 * @return 出力ID
	 * @throws Exception
	 *             例外エラー
	 */
	protected Long printBssnGbtpList() throws Exception {
		// The service is looked up from the registry on every print rather than held in a field.
		BssnGbtpAppService service = ApplicationServiceRegistry
				.getServiceObject(BssnGbtpAppService.class);
		// マッピングし
		BssnGbtpRequest request = mappingToRequest(new BssnGbtpRequest());
		// アプリケーションサービスに印刷実行要求を指示する
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The Long returned by service.print is the output id that printButtonAction passes to
		// startPreview.
		return service.print(request);
	}

	/**
	 * 画面をクリアする
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		// The superclass clear runs first. Then the defaults set in the getters are restored: all
		// four matching boxes and both gender boxes are checked again. Finally the preview tab is
		// disabled, so the previous result is not reachable until the next successful print.
		super.clear();
		// 漢字
		getShimeiCCheckBox().setSelected(true);
		// カナ
		getShimeiKCheckBox().setSelected(true);
		// 生年月日
		getBirthdayCheckBox().setSelected(true);
		// 高校コード
		getKoukoucdCheckBox().setSelected(true);
		// 男
		getManCheckBox().setSelected(true);
		// 女
		getWomanCheckBox().setSelected(true);
		// 印刷プレビュー
		getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
	}

	/**
	 * コンポーネントが持つオブジェクトの状態を検証する
	 * 
	 * @param messageViewer
	 *            メッセージビューア
	 * @return 検証に問題がある場合はfalse、それ以外はtrue
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify
	 *      (com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Messages from an earlier check are cleared first, so the viewer holds only the errors
		// found in this run.
		messageViewer.clear();
		// The condition panel is the only root passed, so required flags set on components inside
		// it are the ones this check covers. The preview tab is not part of it.
		boolean result = SwingUtil.verifyStates(messageViewer,
				new Component[] {getConditionPanel()});
		return result;
	}

	/**
	 * GUI画面の画面項目のデータ受け渡しクラス名 （アプリケーションサービスのメソッドの引数名）を入力するための インターフェースに代入します。
	 * 
	 * @param <T> 任意のデータ受け渡しクラス
	 * @param request データ受け渡しクラス
	 * @return 任意のデータ受け渡しクラス
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingToRequest(T request)
		throws IllegalArgumentException {
		// SwingUtil first copies values from the mapping components. The gender array is then set
		// on top. The same request object is returned, which lets printBssnGbtpList map and pass
		// it in one expression.
		SwingUtil.mappingComponentsToRequest(request, getMappingComponents());
		mappingSeibetknsToRequest(request);
		return request;
	}

	/**
	 * 性別のデータ受け渡しの値をデータ受け渡しのプロパティに代入します。
	 * 
	 * @param request 任意のデータ受け渡しクラス
	 */
	protected <T> void mappingSeibetknsToRequest(T request) {
		// The order is man then woman. With both boxes checked, the array is {SEX_MAN value,
		// SEX_WOMAN value}; with only woman checked, it has one element. With neither checked, it
		// is empty, never null.
		List<String> selected = new ArrayList<String> ();
		if (getManCheckBox().isSelected()) {
			// 男
			selected.add(KubunCommon.SEX_MAN.getValue());
		}
		if (getWomanCheckBox().isSelected()) {
			// 女
			selected.add(KubunCommon.SEX_WOMAN.getValue());
		}
		// The property is set by name through PropertyUtil, so the request type is expected to
		// expose a String array property named seibetkns.
		PropertyUtil.setProperty(request, "seibetkns", 
				selected.toArray(new String[selected.size()]));
	}

	@Override
	protected Serializable getExtractConditionRequest() {
		// Supplies a new, empty BssnGbtpRequest each time the superclass asks for one.
		return new BssnGbtpRequest();
	}

	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// Hands the superclass the same tab pane that this panel builds and caches.
		return getControlTabbedPane();
	}

	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// Repeats exactly the steps of mappingToRequest. If one of the two changes, the other
		// needs the same change, or the conditions mapped here will differ from those sent for
		// printing.
		SwingUtil.mappingComponentsToRequest(request, getMappingComponents());
		mappingSeibetknsToRequest(request);
		return request;
	}

	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// Reverses mappingPanelToXml: the bulk fields are restored first, then the gender boxes
		// are set from seibetkns.
		SwingUtil.mappingComponentsFromResponse(
				response, getMappingComponents());
		mappingSeibetknsFromResponse(response);
	}

	/**
	 * 性別のデータ受け渡しの値を項目に代入します。
	 * 
	 * @param response 任意のデータ受け渡しクラス
	 */
	protected void mappingSeibetknsFromResponse(Serializable response) {
		// A null seibetkns becomes an empty list, which leaves both gender boxes unchecked. For
		// example, an array holding only the SEX_WOMAN value checks woman and unchecks man.
		String[] seibetkns = (String[]) PropertyUtil.getProperty(response,
				"seibetkns", String[].class);
		List<String> seibetknList;
		if (seibetkns == null) {
			seibetknList = new ArrayList<String>();
		} else {
			// Arrays.asList gives a fixed-size view. That is enough here because the list is only
			// searched with contains.
			seibetknList = Arrays.asList(seibetkns);
		}
		getManCheckBox().setSelected(
				seibetknList.contains(KubunCommon.SEX_MAN.getValue()));
		getWomanCheckBox().setSelected(
				seibetknList.contains(KubunCommon.SEX_WOMAN.getValue()));
	}

	/**
	 * パネルのマッピング対象のコンポーネントの一覧を返します。
	 * 
	 * @return コンポーネントの一覧
	 */
	protected Component[] getMappingComponents() {
		// Collects the components that SwingUtil maps in both directions. First come the condition
		// panel's components, with the recruitment info panel passed to getPartOfComponents. Then
		// come that info panel's own components, with the gender group passed the same way. The
		// gender values are handled separately by the two mappingSeibetkns methods.
		List<Component> list = new ArrayList<Component>();
		// 募集情報パネルは対象外
		list.addAll(Arrays.asList(getConditionPanel().getPartOfComponents(
				new Component[] {getBosyuInfoPanel()})));
		// 募集情報パネルのうち性別だけ対象外です。
		list.addAll(Arrays.asList(getBosyuInfoPanel().getPartOfComponents(
				new Component[] {getSeibetknButtonGroupPanel()})));
		// リストを配列に変換します。
		return list.toArray(new Component[list.size()]);
	}
}
