/*
 * Builds a settings tab with one titled panel holding three required code combo boxes, each with a
 * label to its left. When the RENKEI_WKYMU property equals FLAG_ON, a second panel is placed below
 * the first. Every child is created lazily by its getter on first call and cached in its field, so
 * calling getJyugyokanriPanel from initialize builds the whole tree. Each combo is tied to a
 * JWUnyouProperty key through setMappingPropertyName and takes its choices from a KubunJikan code
 * category. verify passes only the tab's direct children to SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.jikan.jikn.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 授業管理
 */
public class JyugyoUnyouTabPanel extends CTabPanel implements StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 2625508068412613074L;

	/**
	 * Lazily built container for the six label and combo fields below, which are created through
	 * their getters the first time this panel's getter runs.
	 */
	private CPanel jyugyokanriPanel = null;
	private CItemLabel defaultJyugyoDaysCodeItemLabel = null;
	private CodeComboBox defaultJyugyoDaysCodeComboBox = null;
	private CItemLabel jyugyoJigenJikantaiItemLabel = null;
	private CodeComboBox jyugyoJigenJikantaiCodeComboBox = null;
	private CItemLabel sikenJigenJikantaiItemLabel = null;
	private CodeComboBox sikenJigenJikantaiCodeComboBox = null;

	/**
	 * Stays null unless initialize finds the RENKEI_WKYMU flag on, because only that branch calls
	 * its getter.
	 */
	private JyugyoRenkeiWkymuUnyouPanel jyugyoRenkeiWkymuUnyouPanel = null;

	/**
	 * This is the default constructor
	 */
	public JyugyoUnyouTabPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {

		// Adding the management panel first builds all six of its children through their getters.
		this.add(getJyugyokanriPanel());

		// The linkage panel is added only when the property equals FLAG_ON, and the property is
		// read only when initialize runs.
		if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
			// 授業連携集中運用パネル
			this.add(getJyugyoRenkeiWkymuUnyouPanel());
		}

	}

	private CPanel getJyugyokanriPanel() {
		if (jyugyokanriPanel == null) {
			jyugyokanriPanel = new CPanel();
			jyugyokanriPanel.setLocation(9, 6);
			// At y=6 with height 105, the panel ends at y=111, which leaves a 6-pixel gap above
			// the linkage panel placed at y=117.
			jyugyokanriPanel.setSize(544, 105);
			jyugyokanriPanel.setTitleLetterMessage("jiknunyu.title.jyugyo");
			// Components are added row by row from top to bottom, a label then its combo, for
			// y=21, 48 and 75.
			jyugyokanriPanel.add(getDefaultJyugyoDaysCodeItemLabel(), null);
			jyugyokanriPanel.add(getDefaultJyugyoDaysCodeComboBox(), null);
			jyugyokanriPanel.add(getJyugyoJigenJikantaiItemLabel(), null);
			jyugyokanriPanel.add(getJyugyoJigenJikantaiCodeComboBox(), null);
			jyugyokanriPanel.add(getSikenJigenJikantaiItemLabel(), null);
			jyugyokanriPanel.add(getSikenJigenJikantaiCodeComboBox(), null);
		}
		return jyugyokanriPanel;
	}

	/**
	 * This method initializes defaultJyugyoDaysCodeItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getDefaultJyugyoDaysCodeItemLabel() {
		if (defaultJyugyoDaysCodeItemLabel == null) {
			defaultJyugyoDaysCodeItemLabel = new CItemLabel();
			// Labels sit at x=9 and are 141 wide, so they end at x=150; the combos start at x=156,
			// which gives a 6-pixel gap.
			defaultJyugyoDaysCodeItemLabel.setLocation(new Point(9, 21));
			defaultJyugyoDaysCodeItemLabel.setSize(new Dimension(141, 21));
			defaultJyugyoDaysCodeItemLabel
					.setMessage("jiknunyu.ilabel.defaultJyugyoDaysCode");
		}
		return defaultJyugyoDaysCodeItemLabel;
	}

	/**
	 * This method initializes defaultJyugyoDaysCodeComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getDefaultJyugyoDaysCodeComboBox() {
		if (defaultJyugyoDaysCodeComboBox == null) {
			defaultJyugyoDaysCodeComboBox = new CodeComboBox();
			// Rows are 21 high and start 27 apart (21, 48, 75), so each combo shares its label's y
			// and rows are 6 pixels apart.
			defaultJyugyoDaysCodeComboBox.setLocation(new Point(156, 21));
			defaultJyugyoDaysCodeComboBox.setSize(new Dimension(211, 21));
			// The mapping key ties this combo to the DEFAULT_JYUGYO_DAYS_CODE entry of
			// JWUnyouProperty.
			defaultJyugyoDaysCodeComboBox.setMappingPropertyName(JWUnyouProperty.DEFAULT_JYUGYO_DAYS_CODE
					.getKey());
			// The name is copied from the label's text at this moment, and calling the label
			// getter here creates the label first if needed; later changes to the label's text are
			// not carried over.
			defaultJyugyoDaysCodeComboBox
					.setName(getDefaultJyugyoDaysCodeItemLabel().getText());
			// With an empty first entry shown, the combo can start with no code chosen, and input
			// is marked as required for that case.
			defaultJyugyoDaysCodeComboBox.setDisplayFirstEmptyItem(true);
			defaultJyugyoDaysCodeComboBox.setInputRequired(true); // 必須入力
			defaultJyugyoDaysCodeComboBox
					.setCodeCategory(KubunJikan.CODE_JYUGYO_DAYS);
		}
		return defaultJyugyoDaysCodeComboBox;
	}

	/**
	 * This method initializes jyugyoJigenJikantaiItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getJyugyoJigenJikantaiItemLabel() {
		if (jyugyoJigenJikantaiItemLabel == null) {
			jyugyoJigenJikantaiItemLabel = new CItemLabel();
			jyugyoJigenJikantaiItemLabel.setLocation(new Point(9, 48));
			jyugyoJigenJikantaiItemLabel.setSize(new Dimension(141, 21));
			jyugyoJigenJikantaiItemLabel
					.setMessage("jiknunyu.ilabel.jyugyoJigenJikantai");
		}
		return jyugyoJigenJikantaiItemLabel;
	}

	/**
	 * This method initializes jyugyoJigenJikantaiCodeComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getJyugyoJigenJikantaiCodeComboBox() {
		if (jyugyoJigenJikantaiCodeComboBox == null) {
			jyugyoJigenJikantaiCodeComboBox = new CodeComboBox();
			jyugyoJigenJikantaiCodeComboBox.setLocation(new Point(156, 48));
			jyugyoJigenJikantaiCodeComboBox.setSize(new Dimension(211, 21));
			jyugyoJigenJikantaiCodeComboBox.setMappingPropertyName(JWUnyouProperty.JYUGYO_JIGEN_JIKANTAI_CODE
					.getKey());
			jyugyoJigenJikantaiCodeComboBox
					.setName(getJyugyoJigenJikantaiItemLabel().getText());
			jyugyoJigenJikantaiCodeComboBox.setDisplayFirstEmptyItem(true);
			jyugyoJigenJikantaiCodeComboBox.setInputRequired(true);
			// Uses the same code category as the exam combo below but a different property key, so
			// the lesson and exam time-band choices are kept apart.
			jyugyoJigenJikantaiCodeComboBox
					.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
		}
		return jyugyoJigenJikantaiCodeComboBox;
	}

	/**
	 * This method initializes sikenJigenJikantaiItemLabel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel
	 */
	protected CItemLabel getSikenJigenJikantaiItemLabel() {
		if (sikenJigenJikantaiItemLabel == null) {
			sikenJigenJikantaiItemLabel = new CItemLabel();
			sikenJigenJikantaiItemLabel.setLocation(new Point(9, 75));
			sikenJigenJikantaiItemLabel.setSize(new Dimension(141, 21));
			sikenJigenJikantaiItemLabel
					.setMessage("jiknunyu.ilabel.sikenJigenJikantai");
		}
		return sikenJigenJikantaiItemLabel;
	}

	/**
	 * This method initializes sikenJigenJikantaiCodeComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	protected CodeComboBox getSikenJigenJikantaiCodeComboBox() {
		if (sikenJigenJikantaiCodeComboBox == null) {
			sikenJigenJikantaiCodeComboBox = new CodeComboBox();
			sikenJigenJikantaiCodeComboBox.setLocation(new Point(156, 75));
			sikenJigenJikantaiCodeComboBox.setSize(new Dimension(211, 21));
			sikenJigenJikantaiCodeComboBox.setMappingPropertyName(JWUnyouProperty.SIKEN_JIGEN_JIKANTAI_CODE
					.getKey());
			sikenJigenJikantaiCodeComboBox
					.setName(getSikenJigenJikantaiItemLabel().getText());
			sikenJigenJikantaiCodeComboBox.setDisplayFirstEmptyItem(true);
			sikenJigenJikantaiCodeComboBox.setInputRequired(true);
			// Shares CODE_JIGEN_JIKAN with the lesson combo above; only the mapping key and the
			// position differ.
			sikenJigenJikantaiCodeComboBox
					.setCodeCategory(KubunJikan.CODE_JIGEN_JIKAN);
		}
		return sikenJigenJikantaiCodeComboBox;
	}

	/**
	 * This method initializes jyugyoRenkeiWkymuUnyouPanel
	 * 
	 * @return com.belnonex.campus.system.jikan.jikn.unyu.ui.swing.JyugyoRenkeiWkymuUnyouPanel
	 */
	protected JyugyoRenkeiWkymuUnyouPanel getJyugyoRenkeiWkymuUnyouPanel() {
		if (jyugyoRenkeiWkymuUnyouPanel == null) {
			jyugyoRenkeiWkymuUnyouPanel = new JyugyoRenkeiWkymuUnyouPanel();
			// Only the location is set here, unlike the other children, which also get a size in
			// their getters.
			jyugyoRenkeiWkymuUnyouPanel.setLocation(new Point(9, 117));
		}
		return jyugyoRenkeiWkymuUnyouPanel;
	}

	public boolean verify(MessageViewer messageViewer) {
		// getComponents returns only the direct children, which are the management panel and, when
		// it was added, the linkage panel; the boolean from verifyStates is returned unchanged.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

}
