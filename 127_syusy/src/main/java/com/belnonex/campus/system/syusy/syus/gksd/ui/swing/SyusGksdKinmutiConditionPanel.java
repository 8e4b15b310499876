/*
 * Builds a condition panel for choosing syozaiti codes from a label, two buttons and a scroll pane
 * that wraps a SyozaitiPanel of check boxes. Each component is created lazily by its getter, and
 * initialize calls the getters once to place everything at fixed coordinates. The two buttons tick
 * or untick every box in the shared SyozaitiPanel. mappingToRequest copies the chosen code numbers
 * into a FindSyusGksdRequest, and mappingFromResponse ticks the boxes whose codes are named in
 * one.
 */
package com.belnonex.campus.system.syusy.syus.gksd.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.syusy.common.ui.swing.SyozaitiPanel;
import com.belnonex.campus.system.syusy.syus.gksd.bean.FindSyusGksdRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;

public class SyusGksdKinmutiConditionPanel extends CPanel implements StateVerifiable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -6254625636884222929L;

	private CItemLabel syozaitiItemLabel;
	
	private SyozaitiPanel syozaitiPanel;

	private CScrollPane syozaitiScrollPane;

	private CButton allSelectButton;

	private CButton allReleaseButton;

    public SyusGksdKinmutiConditionPanel() {
		super();
		initialize();
	}

	/**
	 * Adding the scroll pane also creates the SyozaitiPanel through getSyozaitiScrollPane, so the
	 * field is already set before either button listener can run.
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(935, 375));
		this.add(getSyozaitiItemLabel(), null);
		this.add(getAllSelectButton(), null);
		this.add(getAllReleaseButton(), null);
		this.add(getSyozaitiScrollPane(), null);
	}

	public CItemLabel getSyozaitiItemLabel() {
		if (this.syozaitiItemLabel == null) {
			this.syozaitiItemLabel = new CItemLabel();
			this.syozaitiItemLabel.setLocation(new Point(9, 6));
			this.syozaitiItemLabel.setSize(new Dimension(91, 21));
			this.syozaitiItemLabel.setMessage("syusgksd.label.syozaiti");
		}
		return syozaitiItemLabel;
	}
	
	protected CScrollPane getSyozaitiScrollPane() {
		if (this.syozaitiScrollPane == null) {
		    this.syozaitiScrollPane = new CScrollPane();
			this.syozaitiScrollPane.setLocation(new Point(105, 6));
			this.syozaitiScrollPane.setSize(new Dimension(805, 360));
			this.syozaitiScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			// The SyozaitiPanel appears only inside this viewport and is not added to this panel
			// directly.
			this.syozaitiScrollPane.setViewportView(getSyozaitiPanel());
		}
		return syozaitiScrollPane;
	}

	protected SyozaitiPanel getSyozaitiPanel() {
		if (this.syozaitiPanel == null) {
			this.syozaitiPanel = new SyozaitiPanel();
			this.syozaitiPanel.setLocation(0, 0);
		}
		return syozaitiPanel;
	}

	/**
	 * Replaces the panel that both buttons and both mapping methods act on.
	 */
	public void setSyozaitiPanel(SyozaitiPanel syozaitiPanel) {
		this.syozaitiPanel = syozaitiPanel;
	}
	
	protected CButton getAllSelectButton() {
		if (this.allSelectButton == null) {
			this.allSelectButton = new CButton();
			this.allSelectButton.setLocation(new Point(9, 34));
			this.allSelectButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
			this.allSelectButton.setSize(new Dimension(91, 24));
			this.allSelectButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Reads the field instead of the getter, so a click acts on whichever
					// SyozaitiPanel is current at that moment, including one set later through
					// setSyozaitiPanel.
					syozaitiPanel.selectAll(true);
				}
			});
		}
		return allSelectButton;
	}

	protected CButton getAllReleaseButton() {
		if (this.allReleaseButton == null) {
			this.allReleaseButton = new CButton();
			this.allReleaseButton.setLocation(new Point(9, 64));
			this.allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
			this.allReleaseButton.setSize(new Dimension(91, 24));
			this.allReleaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					syozaitiPanel.selectAll(false);
				}
			});
		}
		return allReleaseButton;
	}

	/**
	 * A new list is built on each call, so the request gets exactly the current selection in the
	 * order getSelectedSyozaiti returns it. With nothing selected it receives an empty array, not
	 * null. Any request that is not a FindSyusGksdRequest fails the cast with ClassCastException.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		FindSyusGksdRequest syusGksdrequest = (FindSyusGksdRequest) request;

		List<String> syozaitiList = new ArrayList<String>();
		for (Code code : getSyozaitiPanel().getSelectedSyozaiti()) {
		    syozaitiList.add(code.getComp_id().getCodeNo());
		}
		syusGksdrequest.setSyozaitiCds(syozaitiList.toArray(new String[0]));

		return request;
	}

	/**
	 * Checks only this panel's direct children (the label, both buttons and the scroll pane) and
	 * reports any problems to messageViewer.
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		return SwingUtil.verifyStates(messageViewer
				, getComponents());
		
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		FindSyusGksdRequest syusGksdresponse
			= (FindSyusGksdRequest) response;
		
		// Only turns boxes on: each listed code number is resolved to its Code under CODE_SYOZAITI
		// and that box is selected, while every other box keeps its current state. The syozaiti
		// array is iterated directly, so it must not be null.
		for (String codeNo: syusGksdresponse.getSyozaitiCds()) {
  		    getSyozaitiPanel().selectCheckBox(
			    CodeUtil.getCode(KubunSyusy.CODE_SYOZAITI, codeNo), true);
		}
		
		return response;
	}
}
