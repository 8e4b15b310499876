/*
 * Lets the user give the staff number of the staff member in charge, using a label and the general
 * StaffNoVariousPanel. Clearing, request mapping and verification are all passed to SwingUtil.
 * Mapping and verification cover only the staff-number panel. setMessage changes the title and the
 * label. It then copies the label's new text into the staff panel as the name of its input field.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 担当職員の職員番号を指定するパネル
 */
public class SsktantoPanel extends CPanel implements StateClearable, RequestMapper, StateVerifiable {

	private static final long serialVersionUID = 2191769898323280575L;

	private CItemLabel ssktantoItemLabel;

	private StaffNoVariousPanel staffNoVariousPanel;

    /**
     *
     * コンストラクタ
     */
    public SsktantoPanel() {
        initialize();
    }

	protected void initialize() {

		// Fixed bounds of 925 by 44; the staff panel sits at x 93 to the right of the 81-wide
		// label at x 6.
		this.setBounds(new Rectangle(0, 0, 925, 44));
		this.setTitleLetterMessage("kyoumussktanto.label.ssktanto");
		this.add(getSsktantoItemLabel(), null);
		this.add(getStaffNoVariousPanel(), null);
	}

	public void clear() {
    	SwingUtil.clearState(this.getComponents());
	}

	protected CItemLabel getSsktantoItemLabel() {
		if (ssktantoItemLabel == null) {
			ssktantoItemLabel = new CItemLabel();
			ssktantoItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			// Until setMessage is called, the label and the panel title use the same message key.
			ssktantoItemLabel.setText(MessageManager.getMessage(this.getLocale(), "kyoumussktanto.label.ssktanto"));
		}
		return ssktantoItemLabel;
	}

	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93, 15));
		}
		return staffNoVariousPanel;
	}

	/**
	 * Order matters here: the label's message must be set first, because the staff panel's field
	 * name is read from the label's resulting text.
	 */
	public void setMessage(String msg) {
		this.setTitleLetterMessage(msg);
		this.getSsktantoItemLabel().setMessage(msg);
		this.getStaffNoVariousPanel().setInputTextFieldName(this.getSsktantoItemLabel().getText());

	}

	public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {

    	// Maps the staff-number panel as a single component and returns the same request object.
    	SwingUtil.mappingComponentToRequest(request, getStaffNoVariousPanel());
		return request;
	}

	public boolean verify(MessageViewer messageViewer) {

		// Only the staff-number panel is checked; the label carries no state to verify.
		return SwingUtil.verifyStates(messageViewer, new Component[] {
			this.getStaffNoVariousPanel()});
	}
}
