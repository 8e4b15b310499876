/*
 * Builds a fixed-size Swing row with a caption label and a three-choice combo box, and links that
 * combo to request and response beans. The constructor calls initialize, which places the label
 * first and the combo second. Both components are created on first use by their getters and then
 * reused, so the layout code, the public combo getter and the mapping methods all work on the same
 * single instances.
 */
package com.belnonex.campus.system.kyomu.risy.errp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyomu.risy.errp.bean.RisyErrpSyutryokuMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class RisyErrpSyutryokuPanel extends CPanel
	implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -4311511407013225521L;

	private CItemLabel syutryokuLabel;
	private CComboBox syutryokuComboBox;

	public RisyErrpSyutryokuPanel() {
		initialize();
	}

	protected void initialize() {
		this.setLocation(new Point(0, 0));
		// The 289-pixel width holds the combo, which starts at x=87 and is 201 wide, so its right
		// edge is at 288.
		this.setSize(new Dimension(289, 21));
		this.add(getSyutryokuLabel(), null);
		this.add(getSyutryokuComboBox(), null);
	}

	protected CItemLabel getSyutryokuLabel() {
		if (syutryokuLabel == null) {
			syutryokuLabel = new CItemLabel();
			syutryokuLabel.setLocation(new Point(0, 0));
			// setMessage is given a message key rather than display text.
			syutryokuLabel.setMessage("risyerrp.label.sytryoku");
		}
		return syutryokuLabel;
	}

	public CComboBox getSyutryokuComboBox() {
		if (syutryokuComboBox == null) {
			syutryokuComboBox = new CComboBox();
			syutryokuComboBox.setBounds(new Rectangle(87, 0, 201, 21));
			// Items are added in this order, so ALL is the first entry in the list.
			syutryokuComboBox.addItem(RisyErrpSyutryokuMode.ALL);
			syutryokuComboBox.addItem(RisyErrpSyutryokuMode.KYOUSEIIGAI);
			syutryokuComboBox.addItem(RisyErrpSyutryokuMode.KYOUSEIONLY);
			// The SwingUtil mapping calls below pair this combo with the bean property named
			// syutryokuMode.
			syutryokuComboBox.setMappingPropertyName("syutryokuMode");
			// Calling the label getter here makes sure the label exists before the combo is named.
			// The name is a copy of the label's text at this moment and does not change if the
			// label text changes later.
			syutryokuComboBox.setName(this.getSyutryokuLabel().getText());
			syutryokuComboBox.setInputRequired(true);
		}
		return syutryokuComboBox;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Hands the combo alone to SwingUtil and returns the same request object, so callers can
		// use the result directly.
		SwingUtil.mappingComponentToRequest(request, getSyutryokuComboBox());
		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The response side passes the combo inside a Component array, while the request side
		// passes the single component.
		SwingUtil.mappingComponentsFromResponse(response, new Component[] { getSyutryokuComboBox() });
		return response;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		return true;
	}
}
