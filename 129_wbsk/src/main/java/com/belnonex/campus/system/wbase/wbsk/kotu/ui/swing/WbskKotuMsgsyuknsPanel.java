/*
 * Lets the user pick which notice message types, info and event, to include, shown as two
 * checkboxes in a required group that are both ticked at start and again after clear. Only the
 * request direction is mapped: mappingToRequest writes the checked values of the ticked boxes to
 * the request's msgsyukns property as a String array.
 */
package com.belnonex.campus.system.wbase.wbsk.kotu.ui.swing;

import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

public class WbskKotuMsgsyuknsPanel extends CPanel implements StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 7239646436406777647L;
	private CItemLabel msgsyuknItemLabel;
	private ButtonGroupPanel msgsyuknButtonGroupPanel;
	private CCheckBox infoCheckBox;
	private CCheckBox eveCheckBox;

	public WbskKotuMsgsyuknsPanel() {
		initialize();
	}

	protected void initialize() {
		this.setSize(new Dimension(288, 21));
		this.add(getMsgsyuknItemLabel());
		this.add(getMsgsyuknButtonGroupPanel());
	}

	protected CItemLabel getMsgsyuknItemLabel() {
		if (msgsyuknItemLabel == null) {
			msgsyuknItemLabel = new CItemLabel();
			msgsyuknItemLabel.setLocation(new Point(0, 0));
			msgsyuknItemLabel.setSize(new Dimension(111, 21));
			msgsyuknItemLabel.setMessage("wbskkotu.ilabel.msgsyukn");
		}
		return msgsyuknItemLabel;
	}

	protected ButtonGroupPanel getMsgsyuknButtonGroupPanel() {
		if (msgsyuknButtonGroupPanel == null) {
			msgsyuknButtonGroupPanel = new ButtonGroupPanel();
			msgsyuknButtonGroupPanel.setLocation(new Point(117, 0));
			msgsyuknButtonGroupPanel.setSize(new Dimension(171, 21));
			msgsyuknButtonGroupPanel.setName(getMsgsyuknItemLabel().getText());
			msgsyuknButtonGroupPanel.add(getInfoCheckBox());
			msgsyuknButtonGroupPanel.add(getEveCheckBox());
			msgsyuknButtonGroupPanel.setInputRequired(true);
		}
		return msgsyuknButtonGroupPanel;
	}

	protected CCheckBox getInfoCheckBox() {
		if (infoCheckBox == null) {
			infoCheckBox = new CCheckBox();
			infoCheckBox.setLocation(new Point(3, 3));
			infoCheckBox.setSize(new Dimension(91, 15));
			infoCheckBox.setMessage("wbskkotu.msg.info");
			infoCheckBox.setCheckedValue(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_INFO.getValue());
			// An unticked box maps to null rather than to a value; mappingToRequest below leaves
			// unticked boxes out anyway.
			infoCheckBox.setUncheckedValue(null);
			infoCheckBox.setSelected(true);
		}
		return infoCheckBox;
	}

	protected CCheckBox getEveCheckBox() {
		if (eveCheckBox == null) {
			eveCheckBox = new CCheckBox();
			eveCheckBox.setLocation(new Point(97, 3));
			eveCheckBox.setSize(new Dimension(71, 15));
			eveCheckBox.setMessage("wbskkotu.msg.eve");
			eveCheckBox.setCheckedValue(KubunWbase.MESSAGE_SYUBETSU_KOKAIOSHIRASE_EVE.getValue());
			eveCheckBox.setUncheckedValue(null);
			eveCheckBox.setSelected(true);
		}
		return eveCheckBox;
	}

	@Override
	public void clear() {
		// The base clear runs first and both boxes are ticked afterwards, so a cleared panel
		// matches a newly built one.
		super.clear();
		getInfoCheckBox().setSelected(true);
		getEveCheckBox().setSelected(true);
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The order is fixed, info before event; with only event ticked the array holds just the
		// event value, and with neither ticked it is an empty array, not null.
		List<String> msgsyuknList = new ArrayList<String>();
		if (getInfoCheckBox().isSelected()) {
			// toString is called on the checked value, so the value set in getInfoCheckBox must
			// not be null.
			msgsyuknList.add(getInfoCheckBox().getCheckedValue().toString());
		}
		if (getEveCheckBox().isSelected()) {
			msgsyuknList.add(getEveCheckBox().getCheckedValue().toString());
		}
		// The property is set by name through PropertyUtil, so the request type must have a
		// msgsyukns property that takes a String array.
		PropertyUtil.setProperty(request, "msgsyukns", msgsyuknList.toArray(new String[0]));
		return request;
	}
}
