/*
 * Builds a Swing panel of eighteen check boxes, each bound to a request property name and a
 * checked value, so a screen can read which items the user ticked. The constructor calls
 * initialize, which creates every box through its lazy getter and adds it to the panel; the
 * setters and is-methods then read or write those same field instances. verify ORs the selection
 * states and posts an error when none of them is set, clear resets the panel and reselects the two
 * boxes that start ticked, and mappingToRequest hands the panel's child components to SwingUtil to
 * copy their values into a request object.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Rectangle;

/*******************************************************************************
 * 出力項目指定のパネルです。<br>
 ******************************************************************************/
public class SlbsKgdtItemTargetPanel extends CPanel implements StateClearable, StateVerifiable, RequestMapper {

	/**
	 * Fixed serial version so the serialized form of this Swing panel stays compatible when the
	 * class is recompiled.
	 */
	private static final long serialVersionUID = -7454425423940711008L;

	/**
	 * Each check box field stays null until its getter first runs; initialize calls all eighteen
	 * getters, so after construction every field is set and the public setters and is-methods can
	 * dereference them directly.
	 */
	private CCheckBox rsunamCheckBox;
	private CCheckBox kkikanCheckBox;
	private CCheckBox bikoCheckBox;
	private CCheckBox dcrclmCheckBox;
	private CCheckBox jikannumCheckBox;
	private CCheckBox formnumCheckBox;
	private CCheckBox kinyukikanCheckBox;
	private CCheckBox kokaikikanCheckBox;
	private CCheckBox applyknCheckBox;
	private CCheckBox himodukeCheckBox;
	private CCheckBox yosyuknCheckBox;
	private CCheckBox yosyunumCheckBox;
	private CCheckBox bbsknCheckBox;
	private CCheckBox hyokaknCheckBox;
	private CCheckBox hyofmnumCheckBox;
	private CCheckBox hyokakikanCheckBox;
	private CCheckBox hyokakokaikikanCheckBox;
	private CCheckBox hyokainputknCheckBox;

	public SlbsKgdtItemTargetPanel() {
		super();
		// initialize must run here, before any setter or is-method, because those methods use the
		// fields without a null check and would throw NullPointerException on a box that was never
		// built.
		initialize();
	}

	/**
	 * Children are placed by their own setBounds rectangles; the add order below also fixes the
	 * order in which getComponents returns them to mappingToRequest.
	 */
	protected void initialize() {
		// A height of 339 leaves room for the lowest box, hyokainputkn at y 309 with height 21,
		// whose bottom edge is at 330.
		this.setBounds(new Rectangle(0, 0, 459, 339));
		// The title is given as a message key rather than literal text, and the key is resolved by
		// CPanel.
		this.setTitleLetterMessage("slbskgdt.title.itemtarget");
		// Each getter builds its box on this first call, and the panel then receives that same
		// instance with a null constraint.
		this.add(getRsunamCheckBox(), null);
		this.add(getKkikanCheckBox(), null);
		this.add(getBikoCheckBox(), null);
		this.add(getDcrclmCheckBox(), null);
		this.add(getJikannumCheckBox(), null);
		this.add(getFormnumCheckBox(), null);
		this.add(getKinyukikanCheckBox(), null);
		this.add(getKokaikikanCheckBox(), null);
		this.add(getApplyknCheckBox(), null);
		this.add(getHimodukeCheckBox(), null);
		this.add(getYosyuknCheckBox(), null);
		this.add(getYosyunumCheckBox(), null);
		this.add(getBbsknCheckBox(), null);
		this.add(getHyokaknCheckBox(), null);
		this.add(getHyofmnumCheckBox(), null);
		this.add(getHyokakikanCheckBox(), null);
		this.add(getHyokakokaikikanCheckBox(), null);
		this.add(getHyokainputknCheckBox(), null);
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getRsunamCheckBox() {
		// Lazy creation builds the box once, and later calls return the same instance, so the
		// setters, the is-methods and the component list all share one object per item.
		if (rsunamCheckBox == null) {
			rsunamCheckBox = new CCheckBox();
			// The layout uses two columns, at x 9 and x 231, with rows 27 pixels apart: 21, 48 and
			// 75 at the top, then a second block starting at 120 (120, 147, 174, ...). Widths vary
			// with each label, for example 90 here and 142 for the widest right-column boxes.
			rsunamCheckBox.setBounds(new Rectangle(9, 21, 90, 21));
			rsunamCheckBox.setMessage("slbskgdt.label.rsunam");
			// rsunam is one of only two boxes created selected, and clear restores the same two,
			// so the initial and cleared states match for these items.
			rsunamCheckBox.setSelected(true);
			// Names the request property this box is bound to when mappingToRequest copies the
			// panel into a request.
			rsunamCheckBox.setMappingPropertyName("rsunam");
			// The checked value is the TAISYOU_YES code from KubunCommon, and every box in this
			// panel uses that same value, so on the request side the items differ by property
			// name.
			rsunamCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return rsunamCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getKkikanCheckBox() {
		if (kkikanCheckBox == null) {
			kkikanCheckBox = new CCheckBox();
			kkikanCheckBox.setBounds(new Rectangle(9, 48, 77, 21));
			kkikanCheckBox.setMessage("slbskgdt.label.kkikan");
			// Like rsunam, kkikan starts selected; none of the other sixteen getters calls
			// setSelected.
			kkikanCheckBox.setSelected(true);
			kkikanCheckBox.setMappingPropertyName("kkikan");
			kkikanCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return kkikanCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getBikoCheckBox() {
		if (bikoCheckBox == null) {
			bikoCheckBox = new CCheckBox();
			// Third row of the left column: 21 + 27 + 27 = 75.
			bikoCheckBox.setBounds(new Rectangle(9, 75, 51, 21));
			bikoCheckBox.setMessage("slbskgdt.label.biko");
			bikoCheckBox.setMappingPropertyName("biko");
			bikoCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return bikoCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getDcrclmCheckBox() {
		if (dcrclmCheckBox == null) {
			dcrclmCheckBox = new CCheckBox();
			// First row of the right column, level with rsunam at y 21.
			dcrclmCheckBox.setBounds(new Rectangle(231, 21, 142, 21));
			dcrclmCheckBox.setMessage("slbskgdt.label.dcrclm");
			dcrclmCheckBox.setMappingPropertyName("dcrclm");
			dcrclmCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return dcrclmCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getJikannumCheckBox() {
		if (jikannumCheckBox == null) {
			jikannumCheckBox = new CCheckBox();
			jikannumCheckBox.setBounds(new Rectangle(231, 48, 142, 21));
			jikannumCheckBox.setMessage("slbskgdt.label.jikannum");
			jikannumCheckBox.setMappingPropertyName("jikannum");
			jikannumCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return jikannumCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getFormnumCheckBox() {
		if (formnumCheckBox == null) {
			formnumCheckBox = new CCheckBox();
			// The left column resumes at y 120, a 45-pixel step from 75 instead of 27; since the
			// box above ends at 96, this leaves a gap between the top group and the lower group.
			formnumCheckBox.setBounds(new Rectangle(9, 120, 129, 21));
			formnumCheckBox.setMessage("slbskgdt.label.formnum");
			formnumCheckBox.setMappingPropertyName("formnum");
			formnumCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return formnumCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getKinyukikanCheckBox() {
		if (kinyukikanCheckBox == null) {
			kinyukikanCheckBox = new CCheckBox();
			kinyukikanCheckBox.setBounds(new Rectangle(9, 147, 77, 21));
			kinyukikanCheckBox.setMessage("slbskgdt.label.kinyukikan");
			kinyukikanCheckBox.setMappingPropertyName("kinyukikan");
			kinyukikanCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return kinyukikanCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getKokaikikanCheckBox() {
		if (kokaikikanCheckBox == null) {
			kokaikikanCheckBox = new CCheckBox();
			kokaikikanCheckBox.setBounds(new Rectangle(9, 174, 77, 21));
			kokaikikanCheckBox.setMessage("slbskgdt.label.kokaikikan");
			kokaikikanCheckBox.setMappingPropertyName("kokaikikan");
			kokaikikanCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return kokaikikanCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getApplyknCheckBox() {
		if (applyknCheckBox == null) {
			applyknCheckBox = new CCheckBox();
			applyknCheckBox.setBounds(new Rectangle(9, 201, 129, 21));
			applyknCheckBox.setMessage("slbskgdt.label.applykn");
			applyknCheckBox.setMappingPropertyName("applykn");
			applyknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return applyknCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getHimodukeCheckBox() {
		if (himodukeCheckBox == null) {
			himodukeCheckBox = new CCheckBox();
			himodukeCheckBox.setBounds(new Rectangle(9, 228, 116, 21));
			himodukeCheckBox.setMessage("slbskgdt.label.himoduke");
			himodukeCheckBox.setMappingPropertyName("himoduke");
			himodukeCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return himodukeCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getYosyuknCheckBox() {
		if (yosyuknCheckBox == null) {
			yosyuknCheckBox = new CCheckBox();
			// The right column's lower block also starts at 120, level with formnum, so from here
			// both columns share the same row grid.
			yosyuknCheckBox.setBounds(new Rectangle(231, 120, 142, 21));
			yosyuknCheckBox.setMessage("slbskgdt.label.yosyukn");
			yosyuknCheckBox.setMappingPropertyName("yosyukn");
			yosyuknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return yosyuknCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getYosyunumCheckBox() {
		if (yosyunumCheckBox == null) {
			yosyunumCheckBox = new CCheckBox();
			yosyunumCheckBox.setBounds(new Rectangle(231, 147, 116, 21));
			yosyunumCheckBox.setMessage("slbskgdt.label.yosyunum");
			yosyunumCheckBox.setMappingPropertyName("yosyunum");
			yosyunumCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return yosyunumCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getBbsknCheckBox() {
		if (bbsknCheckBox == null) {
			bbsknCheckBox = new CCheckBox();
			bbsknCheckBox.setBounds(new Rectangle(231, 174, 116, 21));
			bbsknCheckBox.setMessage("slbskgdt.label.bbskn");
			bbsknCheckBox.setMappingPropertyName("bbskn");
			bbsknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return bbsknCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getHyokaknCheckBox() {
		if (hyokaknCheckBox == null) {
			hyokaknCheckBox = new CCheckBox();
			hyokaknCheckBox.setBounds(new Rectangle(231, 201, 103, 21));
			hyokaknCheckBox.setMessage("slbskgdt.label.hyokakn");
			hyokaknCheckBox.setMappingPropertyName("hyokakn");
			hyokaknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return hyokaknCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getHyofmnumCheckBox() {
		if (hyofmnumCheckBox == null) {
			hyofmnumCheckBox = new CCheckBox();
			hyofmnumCheckBox.setBounds(new Rectangle(231, 228, 155, 21));
			hyofmnumCheckBox.setMessage("slbskgdt.label.hyofmnum");
			hyofmnumCheckBox.setMappingPropertyName("hyofmnum");
			hyofmnumCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return hyofmnumCheckBox;
	}

	/**
	 * This method initializes
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	protected CCheckBox getHyokakikanCheckBox() {
		if (hyokakikanCheckBox == null) {
			hyokakikanCheckBox = new CCheckBox();
			// Right column rows continue in 27-pixel steps: 228 + 27 = 255 for this box, then 282
			// and 309 for the last two.
			hyokakikanCheckBox.setBounds(new Rectangle(231, 255, 103, 21));
			hyokakikanCheckBox.setMessage("slbskgdt.label.hyokakikan");
			hyokakikanCheckBox.setMappingPropertyName("hyokakikan");
			hyokakikanCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return hyokakikanCheckBox;
	}

	/**
	 * 評価公開期間（出力項目）のチェックボックス
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	private CCheckBox getHyokakokaikikanCheckBox() {
		if (hyokakokaikikanCheckBox == null) {
			hyokakokaikikanCheckBox = new CCheckBox();
			// This getter and getHyokainputknCheckBox are private, unlike the other protected
			// getters, so a subclass cannot override how these two boxes are built.
			hyokakokaikikanCheckBox.setBounds(new Rectangle(231, 282, 103, 21));
			hyokakokaikikanCheckBox.setMappingPropertyName("hyokakokaikikan");
			hyokakokaikikanCheckBox.setMessage("slbskgdt.label.hyokakokaikikan");
			hyokakokaikikanCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return hyokakokaikikanCheckBox;
	}

	/**
	 * 評価対象画面で入力可が含むかのチェックボックス
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CCheckBox
	 */
	private CCheckBox getHyokainputknCheckBox() {
		if (hyokainputknCheckBox == null) {
			hyokainputknCheckBox = new CCheckBox();
			// Bottom box of the panel; its rectangle ends at y 330, inside the 339 height set in
			// initialize.
			hyokainputknCheckBox.setBounds(new Rectangle(231, 309, 103, 21));
			hyokainputknCheckBox.setMappingPropertyName("hyokainputkn");
			hyokainputknCheckBox.setMessage("slbskgdt.label.hyokainputkn");
			hyokainputknCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return hyokainputknCheckBox;
	}

	// ///////////////////////////////////////////////////////////////////////////
	// setter / getter

	public void setRsunam(boolean flg) {
		// The setters and is-methods act directly on the fields, so they work only after
		// initialize has created the boxes, which the constructor does.
		this.rsunamCheckBox.setSelected(flg);
	}

	public boolean isRsunam() {
		return rsunamCheckBox.isSelected();
	}

	public void setKkikan(boolean flg) {
		this.kkikanCheckBox.setSelected(flg);
	}

	public boolean isKkikan() {
		return kkikanCheckBox.isSelected();
	}

	public void setBiko(boolean flg) {
		this.bikoCheckBox.setSelected(flg);
	}

	public boolean isBiko() {
		return bikoCheckBox.isSelected();
	}

	public void setDcrclm(boolean flg) {
		this.dcrclmCheckBox.setSelected(flg);
	}

	public boolean isDcrclm() {
		return dcrclmCheckBox.isSelected();
	}

	public void setJikannum(boolean flg) {
		this.jikannumCheckBox.setSelected(flg);
	}

	public boolean isJikannum() {
		return jikannumCheckBox.isSelected();
	}

	public void setFormnum(boolean flg) {
		this.formnumCheckBox.setSelected(flg);
	}

	public boolean isFormnum() {
		return formnumCheckBox.isSelected();
	}

	public void setKinyukikan(boolean flg) {
		this.kinyukikanCheckBox.setSelected(flg);
	}

	public boolean isKinyukikan() {
		return kinyukikanCheckBox.isSelected();
	}

	public void setKokaikikan(boolean flg) {
		this.kokaikikanCheckBox.setSelected(flg);
	}

	public boolean isKokaikikan() {
		return kokaikikanCheckBox.isSelected();
	}

	public void setApplykn(boolean flg) {
		this.applyknCheckBox.setSelected(flg);
	}

	public boolean isApplykn() {
		return applyknCheckBox.isSelected();
	}

	public void setHimoduke(boolean flg) {
		this.himodukeCheckBox.setSelected(flg);
	}

	public boolean isHimoduke() {
		return himodukeCheckBox.isSelected();
	}

	public void setYosyukn(boolean flg) {
		this.yosyuknCheckBox.setSelected(flg);
	}

	public boolean isYosyukn() {
		return yosyuknCheckBox.isSelected();
	}

	public void setYosyunum(boolean flg) {
		this.yosyunumCheckBox.setSelected(flg);
	}

	public boolean isYosyunum() {
		return yosyunumCheckBox.isSelected();
	}

	/**
	 * From here each pair puts the is-method before the setter, and both still just forward to the
	 * box's selected state.
	 */
	public boolean isBbskn() {
		return bbsknCheckBox.isSelected();
	}

	public void setBbskn(boolean flg) {
		this.bbsknCheckBox.setSelected(flg);
	}

	public boolean isHyokakn() {
		return hyokaknCheckBox.isSelected();
	}

	public void setHyokakn(boolean flg) {
		this.hyokaknCheckBox.setSelected(flg);
	}

	public boolean isHyofmnum() {
		return hyofmnumCheckBox.isSelected();
	}

	public void setHyofmnum(boolean flg) {
		this.hyofmnumCheckBox.setSelected(flg);
	}

	public boolean isHyokakikan() {
		return hyokakikanCheckBox.isSelected();
	}

	public void setHyokakikan(boolean flg) {
		this.hyokakikanCheckBox.setSelected(flg);
	}

	/**
	 * 評価公開期間の有無
	 * 
	 * @return boolean
	 */
	public boolean isHyokakokaikikan() {
		return hyokakokaikikanCheckBox.isSelected();
	}

	/**
	 * 評価公開期間の有無
	 * 
	 * @param flg
	 */
	public void setHyokakokaikikan(boolean flg) {
		this.hyokakokaikikanCheckBox.setSelected(flg);
	}

	/**
	 * 評価対象画面で入力可の有無
	 * 
	 * @return boolean
	 */
	public boolean isHyokainputkn() {
		return hyokainputknCheckBox.isSelected();
	}

	/**
	 * 評価対象画面で入力可の有無
	 * 
	 * @param flg
	 */
	public void setHyokainputkn(boolean flg) {
		this.hyokainputknCheckBox.setSelected(flg);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// The result starts from isApplykn and each following line ORs in one more box, so ret
		// ends true once one of the listed boxes is selected; because |= does not short-circuit,
		// every is-method in the list is still evaluated.
		boolean ret = isApplykn();
		ret |= isBbskn();
		ret |= isBiko();
		ret |= isDcrclm();
		ret |= isJikannum();
		ret |= isFormnum();
		ret |= isHimoduke();
		ret |= isHyofmnum();
		ret |= isHyokakikan();
		ret |= isRsunam();
		ret |= isKinyukikan();
		ret |= isKkikan();
		ret |= isKokaikikan();
		ret |= isYosyukn();
		ret |= isYosyunum();
		ret |= isHyokakokaikikan();
		ret |= isHyokainputkn();

		// When none of the ORed boxes is selected, the error text is fetched by key in the panel's
		// locale and attached to this panel through addErrorMessage.
		if (!ret) {
			addErrorMessage(this, MessageManager.getMessage(getLocale(), "slbskgdt.error.noneselect"));
		}
		// Returns false only in the case where the error was added, so a caller can stop on a
		// failed check; for example, with every listed box unticked, ret is false and one error
		// message is recorded.
		return ret;
	}

	@Override
	public void clear() {
		// The reselect calls come after super.clear, so whatever the base reset does to the boxes,
		// rsunam and kkikan end up selected.
		super.clear();
		// These are the two boxes created selected in their getters, so for them a cleared panel
		// looks like a freshly built one.
		this.setRsunam(true);
		this.setKkikan(true);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// getComponents returns the panel's direct children, including the boxes added in
		// initialize in that order; the cast to T is unchecked, so the result must actually be of
		// the caller's request type or a ClassCastException appears where the caller uses it.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

}
