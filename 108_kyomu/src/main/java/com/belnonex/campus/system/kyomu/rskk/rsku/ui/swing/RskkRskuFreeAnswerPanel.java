/*
 * Edits two free-text settings, rfreeset and jfreeset, each switched on by its own check box. A
 * checked box stores KubunCommon.TAISYOU_YES's value in rfreeflg or jfreeflg and an unchecked one
 * stores null, and each change of the box sets whether its text area is enabled and required.
 * mappingFromResponse fills the components from a response, locks both check boxes when kokaiflg
 * is FLAG_ON, and then snapshots the components into a WRskrt as the change baseline. isChanged
 * rebuilds that WRskrt from the components and compares the four mapped properties with the
 * baseline. mappingToRequest writes the same components into the request's rskrt.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 自由記述パネルクラス<br />
 * <ul>
 * <li>自由記述機能を提供する。</li>
 * </ul>
 */
public class RskkRskuFreeAnswerPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker {

	private static final long serialVersionUID = -2552588705286065129L;

	private static final Logger logger = Logger.getLogger(RskkRskuFreeAnswerPanel.class);

	private CItemLabel rfreeflgItemLabel;

	private CCheckBox rfreeflgCheckBox;

	private CScrollPane rfreesetScrollPane;

	private CTextArea rfreesetTextArea;

	private CItemLabel jfreeflgItemLabel;

	private CCheckBox jfreeflgCheckBox;

	private CScrollPane jfreesetScrollPane;

	private CTextArea jfreesetTextArea;

	/**
	 * Replaced on every mappingFromResponse call; until the first one it has no before-bean set,
	 * so isChanged has no loaded baseline to compare against.
	 */
	private BeanStateChangedChecker<WRskrt> stateChangedChecker = new BeanStateChangedChecker<WRskrt>();

	/**
	 * インスタンスを構築する
	 */
	public RskkRskuFreeAnswerPanel() {
		initialize();
	}

	protected void initialize() {
		this.setLocation(new Point(9, 6));
		// Only the labels, check boxes and scroll panes are children of this panel; each text area
		// reaches the panel through its scroll pane's viewport, so getComponents() returns the
		// scroll panes rather than the text areas.
		this.add(getRfreeflgItemLabel());
		this.add(getRfreeflgCheckBox());
		this.add(getRfreesetScrollPane());
		this.add(getJfreeflgItemLabel());
		this.add(getJfreeflgCheckBox());
		this.add(getJfreesetScrollPane());
	}

	protected CItemLabel getRfreeflgItemLabel() {

		if (this.rfreeflgItemLabel == null) {
			this.rfreeflgItemLabel = new CItemLabel();
			this.rfreeflgItemLabel.setLocation(new java.awt.Point(6, 6));
			this.rfreeflgItemLabel.setMessage("rskkrsku.ilabel.rfreeflg");
		}
		return this.rfreeflgItemLabel;
	}

	protected CCheckBox getRfreeflgCheckBox() {

		if (this.rfreeflgCheckBox == null) {

			this.rfreeflgCheckBox = new CCheckBox();
			this.rfreeflgCheckBox.setLocation(new java.awt.Point(93, 9));
			this.rfreeflgCheckBox.setSize(new Dimension(201, 15));
			this.rfreeflgCheckBox.setMessage("rskkrsku.label.rfreeflg");
			this.rfreeflgCheckBox.setMappingPropertyName("rfreeflg");
			this.rfreeflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			// Unchecked maps to null rather than to a "no" value, so a cleared box leaves rfreeflg
			// null in the mapped bean.
			this.rfreeflgCheckBox.setUncheckedValue(null);
			// Selected before the listener is attached, so this initial selection does not run the
			// listener.
			this.rfreeflgCheckBox.setSelected(true);
			this.rfreeflgCheckBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					// Each change sets the area's enabled and required states to the same value,
					// so an area that is disabled is also not required.
					boolean status = getRfreeflgCheckBox().isSelected();
					getRfreesetTextArea().setEnabled(status);
					getRfreesetTextArea().setInputRequired(status);
				}
			});
		}
		return this.rfreeflgCheckBox;
	}

	protected CScrollPane getRfreesetScrollPane() {

		if (this.rfreesetScrollPane == null) {

			this.rfreesetScrollPane = new CScrollPane();
			this.rfreesetScrollPane.setLocation(new Point(6, 33));
			this.rfreesetScrollPane.setSize(new Dimension(902, 75));
			// Builds the text area lazily through its getter, so the area exists as soon as this
			// scroll pane does.
			this.rfreesetScrollPane.setViewportView(this.getRfreesetTextArea());
		}
		return this.rfreesetScrollPane;
	}

	protected CTextArea getRfreesetTextArea() {

		if (this.rfreesetTextArea == null) {

			this.rfreesetTextArea = new CTextArea();
			// The text area's component name is taken from the rfreeflg label's message, so both
			// share the same item text.
			this.rfreesetTextArea.setName(this.getRfreeflgItemLabel().getMessage());
			this.rfreesetTextArea.setMappingPropertyName("rfreeset");
			this.rfreesetTextArea.setKanjiInputMode(true);
			// Input is capped at 1000 characters, with kanji input mode switched on.
			this.rfreesetTextArea.setLimitLength(1000);
		}
		return this.rfreesetTextArea;
	}

	protected CItemLabel getJfreeflgItemLabel() {

		if (this.jfreeflgItemLabel == null) {

			this.jfreeflgItemLabel = new CItemLabel();
			// Same layout as the rfree block shifted down by 108 pixels: 6+108=114 for the label,
			// 9+108=117 for the box and 33+108=141 for the scroll pane, leaving a 6-pixel gap
			// below the first scroll pane, which ends at 33+75=108.
			this.jfreeflgItemLabel.setLocation(new java.awt.Point(6, 114));
			this.jfreeflgItemLabel.setMessage("rskkrsku.ilabel.jfreeflg");
		}
		return this.jfreeflgItemLabel;
	}

	protected CCheckBox getJfreeflgCheckBox() {

		if (this.jfreeflgCheckBox == null) {
			this.jfreeflgCheckBox = new CCheckBox();
			this.jfreeflgCheckBox.setLocation(new java.awt.Point(93, 117));
			this.jfreeflgCheckBox.setSize(new Dimension(201, 15));
			this.jfreeflgCheckBox.setMessage("rskkrsku.label.jfreeflg");
			this.jfreeflgCheckBox.setMappingPropertyName("jfreeflg");
			this.jfreeflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
			this.jfreeflgCheckBox.setUncheckedValue(null);
			this.jfreeflgCheckBox.setSelected(true);
			jfreeflgCheckBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					boolean status = getJfreeflgCheckBox().isSelected();
					getJfreesetTextArea().setEnabled(status);
					getJfreesetTextArea().setInputRequired(status);
				}
			});
		}
		return this.jfreeflgCheckBox;
	}

	protected CScrollPane getJfreesetScrollPane() {

		if (this.jfreesetScrollPane == null) {

			this.jfreesetScrollPane = new CScrollPane();
			this.jfreesetScrollPane.setLocation(new Point(6, 141));
			this.jfreesetScrollPane.setSize(new Dimension(902, 75));
			this.jfreesetScrollPane.setViewportView(this.getJfreesetTextArea());
		}
		return this.jfreesetScrollPane;
	}

	protected CTextArea getJfreesetTextArea() {

		if (this.jfreesetTextArea == null) {

			this.jfreesetTextArea = new CTextArea();
			// Named after the jfreeflg label, mapped to jfreeset and capped at 1000 characters,
			// matching the rfreeset area.
			this.jfreesetTextArea.setName(this.getJfreeflgItemLabel().getMessage());
			this.jfreesetTextArea.setMappingPropertyName("jfreeset");
			this.jfreesetTextArea.setKanjiInputMode(true);
			this.jfreesetTextArea.setLimitLength(1000);
		}
		return this.jfreesetTextArea;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		// Only RskkRskuUpdateRequest is accepted; the values go into its rskrt bean, not into the
		// request itself, and the same request object is returned.
		Assert.isTrue(request instanceof RskkRskuUpdateRequest);
		RskkRskuUpdateRequest updateRequest = (RskkRskuUpdateRequest) request;
		SwingUtil.mappingComponentsToRequest(updateRequest.getRskrt(), getComponents());
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Components are filled first so that the snapshot taken below reflects the loaded values;
		// taking it earlier would make every loaded value count as a change.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// kokaiflg is read from the response as a String and is not one of this panel's mapped
		// properties.
		setEnabledByKokaiFlg((String)PropertyUtil.getProperty(response, "kokaiflg", String.class));
		this.stateChangedChecker = new BeanStateChangedChecker<WRskrt>();
		this.stateChangedChecker.setPropertyNames(new String[] { "rfreeflg", "rfreeset", "jfreeflg", "jfreeset" });
		this.stateChangedChecker.setBeforeBean(getPresentRskrt());
		return response;
	}

	protected void setEnabledByKokaiFlg(String kokaiflg) {
		// Any value other than FLAG_ON's, null included, leaves both check boxes enabled; FLAG_ON
		// gives enabled=false and disables both. The text areas are not touched here.
		boolean enabled = !KubunCommon.FLAG_ON.valueEquals(kokaiflg);
		SwingUtil.setEnabledToComponents(enabled, new Component[] { getRfreeflgCheckBox(), getJfreeflgCheckBox() });
	}

	@Override
	public boolean isChanged() {
		// A fresh WRskrt is built from the components on each call and compared with the baseline
		// on rfreeflg, rfreeset, jfreeflg and jfreeset.
		boolean status = this.stateChangedChecker.isChanged(getPresentRskrt());
		logger.debug("isChanged = %s", new Object[] { status });
		return status;
	}

	protected WRskrt getPresentRskrt() {
		// Maps into a new WRskrt each call, so later edits to the components never write into the
		// baseline taken in mappingFromResponse.
		return (WRskrt) SwingUtil.mappingComponentsToRequest(new WRskrt(), getComponents());
	}

}
