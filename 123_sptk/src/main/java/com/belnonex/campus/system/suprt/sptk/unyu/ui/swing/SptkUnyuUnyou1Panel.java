/*
 * Builds the support settings panel: labels in a left column at x=9 and, at x=126, three required
 * integer spinners, a display-list-count text field and four text areas wrapped in scroll panes.
 * Each component is created lazily by its getter and cached in a field, so initialize() can add
 * them all in one pass, and getters can call each other in any order. Spinners and text areas
 * carry mapping property names equal to SptkUnyuBean's field names. mappingToRequest,
 * mappingFromResponse and verify hand the panel's direct children to SwingUtil for mapping and
 * state checks.
 */
package com.belnonex.campus.system.suprt.sptk.unyu.ui.swing;

import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;

import javax.swing.JScrollPane;

public class SptkUnyuUnyou1Panel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

	private static final long serialVersionUID = -1906911148356439263L;

	/**
	 * Row labels; each getter sets a message key, and the matching input later takes the label's
	 * text as its component name.
	 */
	private CItemLabel maxcountItemLabel;

	private CItemLabel findcountItemLabel;

	private CItemLabel maxdispcountItemLabel;

	private CItemLabel gakrepheaderGakseItemLabel;

	private CItemLabel gakrepfooterGakseItemLabel;

	private CItemLabel gakrepheaderKyoinItemLabel;

	private CItemLabel gakrepfooterKyoinItemLabel;

	/**
	 * Inputs for the three counts, each marked required and mapped to the bean property of the
	 * same name.
	 */
	private NumberIntegerSpinner maxcountSpinner;

	private NumberIntegerSpinner findcountSpinner;

	private NumberIntegerSpinner maxdispcountSpinner;

	private CItemLabel maxDispListCountItemLabel;

	private MaxDispListCountTextField maxDispListCountTextField;

	/**
	 * Each text area is shown inside the scroll pane declared after it; only the scroll pane is
	 * added to the panel.
	 */
	private CTextArea gakrepheaderGakseTextArea;

	private CScrollPane gakrepheaderGakseTextAreaScrollPane;

	private CTextArea gakrepfooterGakseTextArea;

	private CScrollPane gakrepfooterGakseTextAreaScrollPane;

	private CTextArea gakrepheaderKyoinTextArea;

	private CScrollPane gakrepheaderKyoinTextAreaScrollPane;

	private CTextArea gakrepfooterKyoinTextArea;

	private CScrollPane gakrepfooterKyoinTextAreaScrollPane;


	public SptkUnyuUnyou1Panel() {
		super();
		initialize();
	}

	protected void initialize() {

		// A fixed size is set before adding anything; each getter gives its component an explicit
		// location.
		setSize(new java.awt.Dimension(294,83));
		// Order: labels, the list-count field, the spinners, then the four scroll panes. The text
		// areas enter only as viewports, so getComponents() returns the scroll panes, not the
		// areas.
		this.add(getMaxcountItemLabel(), null);
		this.add(getFindcountItemLabel(), null);
		this.add(getMaxdispcountItemLabel(), null);
		this.add(getMaxDispListCountItemLabel(), null);
		this.add(getMaxDispListCountTextField(), null);
		this.add(getMaxcountSpinner(), null);
		this.add(getFindcountSpinner(), null);
		this.add(getMaxdispcountSpinner(), null);
		this.add(getGakrepheaderGakseItemLabel(), null);
		this.add(getGakrepfooterGakseItemLabel(), null);
		this.add(getGakrepheaderKyoinItemLabel(), null);
		this.add(getGakrepfooterKyoinItemLabel(), null);
		this.add(getGakrepheaderGakseTextAreaScrollPanel(), null);
		this.add(getGakrepfooterGakseTextAreaScrollPanel(), null);
		this.add(getGakrepheaderKyoinTextAreaScrollPanel(), null);
		this.add(getGakrepfooterKyoinTextAreaScrollPanel(), null);
	}

	protected CItemLabel getMaxcountItemLabel() {
		if (maxcountItemLabel == null) {
			maxcountItemLabel = new CItemLabel();
			// Label column: x=9, width 111, height 21, so the right edge is at 120 and the inputs
			// at x=126 sit 6 px to its right.
			maxcountItemLabel.setSize(111, 21);
			maxcountItemLabel.setLocation(new java.awt.Point(9,6));

			maxcountItemLabel.setMessage("sptkunyu.label.maxcount");

		}
		return maxcountItemLabel;
	}

	protected CItemLabel getFindcountItemLabel() {
		if (findcountItemLabel == null) {
			findcountItemLabel = new CItemLabel();
			findcountItemLabel.setSize(111, 21);
			// Rows step by 27 px, which is 21 px of height plus a 6 px gap: 6, 33, 60, 87.
			findcountItemLabel.setLocation(new java.awt.Point(9,33));

			findcountItemLabel.setMessage("sptkunyu.label.findcount");

		}
		return findcountItemLabel;
	}

	protected CItemLabel getMaxdispcountItemLabel() {
		if (maxdispcountItemLabel == null) {
			maxdispcountItemLabel = new CItemLabel();
			maxdispcountItemLabel.setSize(111, 21);
			maxdispcountItemLabel.setLocation(new java.awt.Point(9,60));

			maxdispcountItemLabel.setMessage("sptkunyu.label.maxdispcount");

		}
		return maxdispcountItemLabel;
	}

	protected CItemLabel getMaxDispListCountItemLabel() {
		if (maxDispListCountItemLabel == null) {
			maxDispListCountItemLabel = new CItemLabel();
			maxDispListCountItemLabel.setLocation(new java.awt.Point(9,87));
			maxDispListCountItemLabel.setSize(new java.awt.Dimension(111, 21));

			maxDispListCountItemLabel.setMessage("sptkunyu.label.maxdisp");
		}
		return maxDispListCountItemLabel;
	}


	protected MaxDispListCountTextField getMaxDispListCountTextField() {
		if  (maxDispListCountTextField == null) {
			maxDispListCountTextField = new MaxDispListCountTextField();
			maxDispListCountTextField.setLocation(new java.awt.Point(126,87));
			// Calling the label getter here creates the label with its message first if needed, so
			// the name is taken from a configured label even when this getter runs before the
			// label's.
			maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());
		}
		return maxDispListCountTextField;
	}

	protected CItemLabel getGakrepheaderGakseItemLabel() {
		if (gakrepheaderGakseItemLabel == null) {
			gakrepheaderGakseItemLabel = new CItemLabel();
			gakrepheaderGakseItemLabel.setSize(111, 21);
			// Text rows start at 114 = 87 + 27 and step by 51, a 45 px scroll pane plus a 6 px
			// gap: 114, 165, 216, 267.
			gakrepheaderGakseItemLabel.setLocation(new java.awt.Point(9,114));

			gakrepheaderGakseItemLabel.setMessage("sptkunyu.label.gakrepheaderGakse");

		}
		return gakrepheaderGakseItemLabel;
	}

	protected CItemLabel getGakrepfooterGakseItemLabel() {
		if (gakrepfooterGakseItemLabel == null) {
			gakrepfooterGakseItemLabel = new CItemLabel();
			gakrepfooterGakseItemLabel.setSize(111, 21);
			gakrepfooterGakseItemLabel.setLocation(new java.awt.Point(9,165));

			gakrepfooterGakseItemLabel.setMessage("sptkunyu.label.gakrepfooterGakse");

		}
		return gakrepfooterGakseItemLabel;
	}

	protected CItemLabel getGakrepheaderKyoinItemLabel() {
		if (gakrepheaderKyoinItemLabel == null) {
			gakrepheaderKyoinItemLabel = new CItemLabel();
			gakrepheaderKyoinItemLabel.setSize(111, 21);
			gakrepheaderKyoinItemLabel.setLocation(new java.awt.Point(9,216));

			gakrepheaderKyoinItemLabel.setMessage("sptkunyu.label.gakrepheaderKyoin");

		}
		return gakrepheaderKyoinItemLabel;
	}

	protected CItemLabel getGakrepfooterKyoinItemLabel() {
		if (gakrepfooterKyoinItemLabel == null) {
			gakrepfooterKyoinItemLabel = new CItemLabel();
			gakrepfooterKyoinItemLabel.setSize(111, 21);
			gakrepfooterKyoinItemLabel.setLocation(new java.awt.Point(9,267));

			gakrepfooterKyoinItemLabel.setMessage("sptkunyu.label.gakrepfooterKyoin");

		}
		return gakrepfooterKyoinItemLabel;
	}

	protected NumberIntegerSpinner getMaxcountSpinner() {
		if (maxcountSpinner == null) {
			// Required, mapped to "maxcount", named after its label; the findcount spinner below
			// is built with the same constructor arguments.
			maxcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			maxcountSpinner.setLocation(new java.awt.Point(126,6));
			maxcountSpinner.setSize(new java.awt.Dimension(54,21));
			// The required flag is part of the state that verify() passes on to
			// SwingUtil.verifyStates.
			maxcountSpinner.setInputRequired(true);
			maxcountSpinner.setMappingPropertyName("maxcount");
			maxcountSpinner.setName(getMaxcountItemLabel().getText());
		}
		return maxcountSpinner;
	}

	protected NumberIntegerSpinner getFindcountSpinner() {
		if (findcountSpinner == null) {
			findcountSpinner = new NumberIntegerSpinner(null, 1, 99999, 1);
			findcountSpinner.setLocation(new java.awt.Point(126,33));
			findcountSpinner.setSize(new java.awt.Dimension(54,21));
			findcountSpinner.setInputRequired(true);
			findcountSpinner.setMappingPropertyName("findcount");
			findcountSpinner.setName(getFindcountItemLabel().getText());
		}
		return findcountSpinner;
	}

	protected NumberIntegerSpinner getMaxdispcountSpinner() {
		if (maxdispcountSpinner == null) {
			// Identical to the other two spinners except that 999 replaces 99999 as the third
			// constructor argument.
			maxdispcountSpinner = new NumberIntegerSpinner(null, 1, 999, 1);
			maxdispcountSpinner.setLocation(new java.awt.Point(126,60));
			maxdispcountSpinner.setSize(new java.awt.Dimension(54,21));
			maxdispcountSpinner.setInputRequired(true);
			maxdispcountSpinner.setMappingPropertyName("maxdispcount");
			maxdispcountSpinner.setName(getMaxdispcountItemLabel().getText());
		}
		return maxdispcountSpinner;
	}

	/**
	 * Public, unlike the other getters; because creation is lazy, calling it before the scroll
	 * pane getter is harmless, since the scroll pane later wraps this same instance.
	 */
	public CTextArea getGakrepheaderGakseTextArea() {

		if (gakrepheaderGakseTextArea == null) {
			gakrepheaderGakseTextArea = new CTextArea();
			gakrepheaderGakseTextArea.setMappingPropertyName("gakrepheaderGakse");
			gakrepheaderGakseTextArea.setKanjiInputMode(true);
			gakrepheaderGakseTextArea.setName(getGakrepheaderGakseItemLabel().getText());
			// The same limit of 1000 is set on all four text areas; the bean's String fields have
			// no limit of their own.
			gakrepheaderGakseTextArea.setLimitLength(1000);
		}
		return gakrepheaderGakseTextArea;
	}

	protected CScrollPane getGakrepheaderGakseTextAreaScrollPanel() {
		if (gakrepheaderGakseTextAreaScrollPane == null) {
			gakrepheaderGakseTextAreaScrollPane = new CScrollPane();
			// The vertical bar is always shown, so the width left for text does not change when
			// the text grows past the 45 px height.
			gakrepheaderGakseTextAreaScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			gakrepheaderGakseTextAreaScrollPane.setLocation(new java.awt.Point(126, 114));
			// 791 px wide from x=126, so each text row spans to x=917.
			gakrepheaderGakseTextAreaScrollPane.setSize(new java.awt.Dimension(791, 45));
			gakrepheaderGakseTextAreaScrollPane.setViewportView(getGakrepheaderGakseTextArea());
		}
		return gakrepheaderGakseTextAreaScrollPane;
	}

	public CTextArea getGakrepfooterGakseTextArea() {

		if (gakrepfooterGakseTextArea == null) {
			gakrepfooterGakseTextArea = new CTextArea();
			gakrepfooterGakseTextArea.setMappingPropertyName("gakrepfooterGakse");
			gakrepfooterGakseTextArea.setKanjiInputMode(true);
			gakrepfooterGakseTextArea.setName(getGakrepfooterGakseItemLabel().getText());
			gakrepfooterGakseTextArea.setLimitLength(1000);
		}

		return gakrepfooterGakseTextArea;
	}

	protected CScrollPane getGakrepfooterGakseTextAreaScrollPanel() {
		if (gakrepfooterGakseTextAreaScrollPane == null) {
			gakrepfooterGakseTextAreaScrollPane = new CScrollPane();
			gakrepfooterGakseTextAreaScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			gakrepfooterGakseTextAreaScrollPane.setLocation(new java.awt.Point(126, 165));
			gakrepfooterGakseTextAreaScrollPane.setSize(new java.awt.Dimension(791, 45));
			gakrepfooterGakseTextAreaScrollPane.setViewportView(getGakrepfooterGakseTextArea());
		}
		return gakrepfooterGakseTextAreaScrollPane;
	}

	public CTextArea getGakrepheaderKyoinTextArea() {

		if (gakrepheaderKyoinTextArea == null) {
			gakrepheaderKyoinTextArea = new CTextArea();
			gakrepheaderKyoinTextArea.setMappingPropertyName("gakrepheaderKyoin");
			gakrepheaderKyoinTextArea.setKanjiInputMode(true);
			gakrepheaderKyoinTextArea.setName(getGakrepheaderKyoinItemLabel().getText());
			gakrepheaderKyoinTextArea.setLimitLength(1000);
		}
		return gakrepheaderKyoinTextArea;
	}

	protected CScrollPane getGakrepheaderKyoinTextAreaScrollPanel() {
		if (gakrepheaderKyoinTextAreaScrollPane == null) {
			gakrepheaderKyoinTextAreaScrollPane = new CScrollPane();
			gakrepheaderKyoinTextAreaScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			gakrepheaderKyoinTextAreaScrollPane.setLocation(new java.awt.Point(126, 216));
			gakrepheaderKyoinTextAreaScrollPane.setSize(new java.awt.Dimension(791, 45));
			gakrepheaderKyoinTextAreaScrollPane.setViewportView(getGakrepheaderKyoinTextArea());
		}
		return gakrepheaderKyoinTextAreaScrollPane;
	}

	public CTextArea getGakrepfooterKyoinTextArea() {

		if (gakrepfooterKyoinTextArea == null) {
			gakrepfooterKyoinTextArea = new CTextArea();
			gakrepfooterKyoinTextArea.setMappingPropertyName("gakrepfooterKyoin");
			gakrepfooterKyoinTextArea.setKanjiInputMode(true);
			gakrepfooterKyoinTextArea.setName(getGakrepfooterKyoinItemLabel().getText());
			gakrepfooterKyoinTextArea.setLimitLength(1000);
		}
		return gakrepfooterKyoinTextArea;
	}

	protected CScrollPane getGakrepfooterKyoinTextAreaScrollPanel() {
		if (gakrepfooterKyoinTextAreaScrollPane == null) {
			gakrepfooterKyoinTextAreaScrollPane = new CScrollPane();
			gakrepfooterKyoinTextAreaScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			gakrepfooterKyoinTextAreaScrollPane.setLocation(new java.awt.Point(126, 267));
			gakrepfooterKyoinTextAreaScrollPane.setSize(new java.awt.Dimension(791, 45));
			gakrepfooterKyoinTextAreaScrollPane.setViewportView(getGakrepfooterKyoinTextArea());
		}
		return gakrepfooterKyoinTextAreaScrollPane;
	}

	/**
	 * Only direct children are passed, so each text area sits one level down inside its scroll
	 * pane; the result is cast unchecked back to T.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
	}

	/**
	 * Returns SwingUtil's verdict over the same direct children, including the three required
	 * spinners; any messages go to the given messageViewer.
	 */
	public boolean verify(MessageViewer messageViewer){
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}


}
