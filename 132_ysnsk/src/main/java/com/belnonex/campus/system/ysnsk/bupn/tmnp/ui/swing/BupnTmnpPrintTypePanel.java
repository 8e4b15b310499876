/*
 * Builds the output-condition panel of the BupnTmnp screen. It holds three checkboxes bound to
 * chumonA, chumonB and chumonC and a two-button print-order choice bound to printjyun. initialize
 * reads each starting state from the logged-in user's UNYOU_KINOU settings, stores it in the
 * select flags and lays the widgets out at fixed positions. clear() later returns the widgets to
 * those stored flags, not to hard-coded defaults. Components are created lazily by their getters,
 * and mappingToRequest copies the current selections into a request through SwingUtil.
 */
package com.belnonex.campus.system.ysnsk.bupn.tmnp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

public class BupnTmnpPrintTypePanel extends CPanel implements StateClearable, RequestMapper {
	protected static final Logger logger = Logger.getLogger(BupnTmnpPrintTypePanel.class);

	private static final long serialVersionUID = -6121225702559711103L;

	/**
	 * 画面の初期状態用項目
	 */
	protected enum INIT {
		/**
		 * Each value is a key in the user's UNYOU_KINOU settings; initCheckBox reads it to decide
		 * whether the matching checkbox starts checked.
		 */
		NORMAL("printSyubetsuNormal"), UKESHO("printSyubetsuUke"), HIKAE("printSyubetsuHikae");
		private String value;

		INIT(String value) {
			this.value = value;
		}

		public String getValue() {
			return this.value;
		}
	}

	/**
	 * Setting key that initRadioButton reads to pick the starting print order.
	 */
	private static final String PRINT_ORDER = "printOrder";

	private CItemLabel reportsybetuItemLabel;
	private CCheckBox chumonsyoCheckBox;
	private CCheckBox chumonukesyoCheckBox;
	private CCheckBox chumonsyohikaeCheckBox;
	private CItemLabel printjyunItemLabel;
	private ExclusiveButtonGroupPanel printjyunGroupPanel;
	private CRadioButton groupjyunRadioButton;
	private CRadioButton sortjyunRadioButton;

	/**
	 * These five flags hold the starting selections worked out in initialize; the radio-button
	 * getters and clear() copy them onto the widgets.
	 */
	private boolean selectPrintSyubetsuNomal;
	private boolean selectPrintSyubetsuUke;
	private boolean selectPrintSyubetsuHikae;
	private boolean selectOrderGroup;
	private boolean selectOrderSort;

	public BupnTmnpPrintTypePanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 */
	public void initialize() {
		// チェックボックス設定読み取り
		setSelectPrintSyubetsuNomal(initCheckBox(getChumonsyoCheckBox(), INIT.NORMAL));
		// Each checkbox getter runs before initCheckBox, so a new box is first set from its
		// still-false flag; initCheckBox then overrides that with the user's setting before the
		// flag is stored.
		setSelectPrintSyubetsuUke(initCheckBox(getChumonseisyoCheckBox(), INIT.UKESHO));
		setSelectPrintSyubetsuHikae(initCheckBox(getChumonsyohikaeCheckBox(), INIT.HIKAE));

		// ラジオボタン設定読み取り
		initRadioButton();
		this.setTitleLetterMessage("bupntmnp.ptitle.baseinfo");// 出力条件(ベース情報)
		// Widgets use absolute positions: row one sits at y=15, and row two at y=42 with a
		// 21-pixel group panel reaching y=63, inside the 72-pixel height.
		this.setSize(new Dimension(HJConst.PANEL_WIDTH_12.getIntValue(), 72));
		this.add(getReportsybetuItemLabel());
		this.add(getChumonsyoCheckBox());
		this.add(getChumonseisyoCheckBox());
		this.add(getChumonsyohikaeCheckBox());
		// Adding the group panel creates both radio buttons, which read the order flags already
		// set by initRadioButton, so that call must come first.
		this.add(getPrintjyunGroupPanel());
		this.add(getPrintjyunItemLabel());
	}

	protected CItemLabel getReportsybetuItemLabel() {
		if (reportsybetuItemLabel == null) {
			reportsybetuItemLabel = new CItemLabel();
			reportsybetuItemLabel.setLocation(new Point(6, 15));
			reportsybetuItemLabel.setMessage("bupntmnp.ilabel.printtype");// 印刷区分
		}
		return reportsybetuItemLabel;
	}

	protected CCheckBox getChumonsyoCheckBox() {
		if (chumonsyoCheckBox == null) {
			chumonsyoCheckBox = new CCheckBox();
			// This setting is overwritten by the setSelected call at the end of this block, so it
			// has no lasting effect.
			chumonsyoCheckBox.setSelected(true);
			chumonsyoCheckBox.setMessage("bupntmnp.ilabel.chumonsyoA");// A.発注書
			chumonsyoCheckBox.setSize(new Dimension(118, 19));
			chumonsyoCheckBox.setLocation(new Point(93, 15));
			// Mapped as property chumonA, giving FLAG_ON when checked and FLAG_OFF when not; the
			// other two boxes follow the same pattern with chumonB and chumonC.
			chumonsyoCheckBox.setMappingPropertyName("chumonA");
			chumonsyoCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			chumonsyoCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			chumonsyoCheckBox.setSelected(isSelectPrintSyubetsuNomal());
		}
		return chumonsyoCheckBox;
	}

	protected CCheckBox getChumonseisyoCheckBox() {
		if (chumonukesyoCheckBox == null) {
			chumonukesyoCheckBox = new CCheckBox();
			chumonukesyoCheckBox.setSelected(true);
			chumonukesyoCheckBox.setMessage("bupntmnp.ilabel.chumonsyoB");// B.発注請書
			chumonukesyoCheckBox.setSize(new Dimension(118, 19));
			// The boxes are 118 pixels wide and start 121 apart (93, 214, 335), which leaves a
			// 3-pixel gap between them.
			chumonukesyoCheckBox.setLocation(new Point(214, 15));
			chumonukesyoCheckBox.setMappingPropertyName("chumonB");
			chumonukesyoCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			chumonukesyoCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			chumonukesyoCheckBox.setSelected(isSelectPrintSyubetsuUke());
		}
		return chumonukesyoCheckBox;
	}

	protected CCheckBox getChumonsyohikaeCheckBox() {
		if (chumonsyohikaeCheckBox == null) {
			chumonsyohikaeCheckBox = new CCheckBox();
			chumonsyohikaeCheckBox.setSelected(true);
			chumonsyohikaeCheckBox.setMessage("bupntmnp.ilabel.chumonsyoC");// C.発注控
			chumonsyohikaeCheckBox.setSize(new Dimension(118, 19));
			chumonsyohikaeCheckBox.setLocation(new Point(335, 15));
			chumonsyohikaeCheckBox.setMappingPropertyName("chumonC");
			chumonsyohikaeCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			chumonsyohikaeCheckBox.setUncheckedValue(KubunCommon.FLAG_OFF.getValue());
			chumonsyohikaeCheckBox.setSelected(isSelectPrintSyubetsuHikae());
		}
		return chumonsyohikaeCheckBox;
	}

	protected CItemLabel getPrintjyunItemLabel() {
		if (printjyunItemLabel == null) {
			printjyunItemLabel = new CItemLabel();
			printjyunItemLabel.setLocation(new Point(6, 42));
			printjyunItemLabel.setMessage("bupntmnp.ilabel.printsort");// 印刷順
		}
		return printjyunItemLabel;
	}

	protected ExclusiveButtonGroupPanel getPrintjyunGroupPanel() {
		if (printjyunGroupPanel == null) {
			printjyunGroupPanel = new ExclusiveButtonGroupPanel();
			printjyunGroupPanel.setBounds(new Rectangle(93, 42, 358, 21));
			printjyunGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			printjyunGroupPanel.add(getGroupjyunRadioButton());
			printjyunGroupPanel.add(getSortjyunRadioButton());
			printjyunGroupPanel.setDefaultSelectedButton(getGroupjyunRadioButton());
			// The mapping name sits on the group panel, not on the individual radio buttons.
			printjyunGroupPanel.setMappingPropertyName("printjyun");
			getGroupjyunRadioButton().setSelected(true);// 全てグループ順で初期値を設定
		}
		return printjyunGroupPanel;
	}

	protected CRadioButton getGroupjyunRadioButton() {
		if (groupjyunRadioButton == null) {
			groupjyunRadioButton = new CRadioButton();
			groupjyunRadioButton.setBounds(6, 3, 164, 15);
			groupjyunRadioButton.setMessage("bupntmnp.ilabel.printsortgroup");// 書類群順
			groupjyunRadioButton.setValue(true);
			// The button's value is the PRINTORDER_AAA code, the same code initRadioButton
			// compares the saved setting with; the sort button below uses PRINTORDER_ABC.
			groupjyunRadioButton.setValue(KubunYsnsk.PRINTORDER_AAA.getValue());
			groupjyunRadioButton.setSelected(isSelectOrderGroup());
		}
		return groupjyunRadioButton;
	}

	protected CRadioButton getSortjyunRadioButton() {
		if (sortjyunRadioButton == null) {
			sortjyunRadioButton = new CRadioButton();
			sortjyunRadioButton.setBounds(170, 3, 164, 15);
			sortjyunRadioButton.setMessage("bupntmnp.ilabel.printsortorder");// 並び順
			sortjyunRadioButton.setValue(true);
			sortjyunRadioButton.setValue(KubunYsnsk.PRINTORDER_ABC.getValue());
			sortjyunRadioButton.setSelected(isSelectOrderSort());
		}
		return sortjyunRadioButton;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the panel's direct children are passed: the three checkboxes, the group panel and
		// the two labels; the radio buttons sit inside the group panel.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	@Override
	public void clear() {
		// Restores the selections worked out from user settings in initialize, not the true values
		// the getters start with.
		getChumonsyoCheckBox().setSelected(isSelectPrintSyubetsuNomal());
		getChumonseisyoCheckBox().setSelected(isSelectPrintSyubetsuUke());
		getChumonsyohikaeCheckBox().setSelected(isSelectPrintSyubetsuHikae());
		getGroupjyunRadioButton().setSelected(isSelectOrderGroup());
		getSortjyunRadioButton().setSelected(isSelectOrderSort());

	}

	/**
	 * チェックボックスの初期化
	 * 
	 * @param checkBox 初期化するチェックボックス
	 * @param key 設定値のキー
	 * @return 選択状態
	 */
	protected boolean initCheckBox(CCheckBox checkBox, INIT key) {
		// A missing setting counts as FLAG_ON, so the box starts checked; any stored value other
		// than FLAG_ON leaves it unchecked. Example: no NORMAL key gives a checked box and returns
		// true, while a stored FLAG_OFF gives an unchecked box and returns false.
		String value = KubunCommon.FLAG_ON.getValue();
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, key.getValue())) {
			value = user.getEnv().getString(KubunCommon.UNYOU_KINOU, key.getValue());
		}
		if (KubunCommon.FLAG_ON.valueEquals(value)) {
			checkBox.setSelected(true);
			return true;
		}
		checkBox.setSelected(false);
		return false;
	}

	/**
	 * ラジオボタンの初期化
	 */
	protected void initRadioButton() {
		// Group order is the default when PRINT_ORDER is not set; any stored value other than
		// PRINTORDER_AAA, even one that is not PRINTORDER_ABC, selects sort order.
		String value = KubunYsnsk.PRINTORDER_AAA.getValue();
		User user = UserManager.get();
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, PRINT_ORDER)) {
			value = user.getEnv().getString(KubunCommon.UNYOU_KINOU, PRINT_ORDER);
		}
		// Exactly one of the two order flags ends up true.
		if (KubunYsnsk.PRINTORDER_AAA.valueEquals(value)) {
			setSelectOrderGroup(true);
			setSelectOrderSort(false);
		} else {
			setSelectOrderGroup(false);
			setSelectOrderSort(true);
		}
	}

	/**
	 * 印刷状態を取得します。
	 * 
	 * @return Returns the selectPrintSyubetsuNomal.
	 */
	public boolean isSelectPrintSyubetsuNomal() {
		return selectPrintSyubetsuNomal;
	}

	/**
	 * select印刷状態 を設定します。
	 * 
	 * @param selectPrintSyubetsuNomal The selectPrintSyubetsuNomal to set.
	 */
	public void setSelectPrintSyubetsuNomal(boolean selectPrintSyubetsuNomal) {
		// Only the stored flag changes; the checkbox picks it up at the next clear().
		this.selectPrintSyubetsuNomal = selectPrintSyubetsuNomal;
	}

	/**
	 * 印刷状態を取得します。
	 * 
	 * @return Returns the selectPrintSyubetsuUke.
	 */
	public boolean isSelectPrintSyubetsuUke() {
		return selectPrintSyubetsuUke;
	}

	/**
	 * select印刷状態 を設定します。
	 * 
	 * @param selectPrintSyubetsuUke The selectPrintSyubetsuUke to set.
	 */
	public void setSelectPrintSyubetsuUke(boolean selectPrintSyubetsuUke) {
		this.selectPrintSyubetsuUke = selectPrintSyubetsuUke;
	}

	/**
	 * 印刷状態を取得します。
	 * 
	 * @return Returns the selectPrintSyubetsuHikae.
	 */
	public boolean isSelectPrintSyubetsuHikae() {
		return selectPrintSyubetsuHikae;
	}

	/**
	 * select印刷状態 を設定します。
	 * 
	 * @param selectPrintSyubetsuHikae The selectPrintSyubetsuHikae to set.
	 */
	public void setSelectPrintSyubetsuHikae(boolean selectPrintSyubetsuHikae) {
		this.selectPrintSyubetsuHikae = selectPrintSyubetsuHikae;
	}

	/**
	 * 状態を取得します。
	 * 
	 * @return Returns the selectOrderGroup.
	 */
	public boolean isSelectOrderGroup() {
		return selectOrderGroup;
	}

	/**
	 * select状態を設定します。
	 * 
	 * @param selectOrderGroup The selectOrderGroup to set.
	 */
	public void setSelectOrderGroup(boolean selectOrderGroup) {
		this.selectOrderGroup = selectOrderGroup;
	}

	/**
	 * 状態を取得します。
	 * 
	 * @return Returns the selectOrderSort.
	 */
	public boolean isSelectOrderSort() {
		return selectOrderSort;
	}

	/**
	 * select状態を設定します。
	 * 
	 * @param selectOrderSort The selectOrderSort to set.
	 */
	public void setSelectOrderSort(boolean selectOrderSort) {
		// Only the flag changes; the sort radio button reads it when first created or at the next
		// clear().
		this.selectOrderSort = selectOrderSort;
	}

}
