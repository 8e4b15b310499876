/*
 * Shows a label and a combo box of GakseJyusyAtenaMode values, whose items are supplied from
 * outside through removeAllItem, removeItem and addItem. mappingToRequest writes the selected mode
 * into the request's atenaMode property, and verify passes the combo box to
 * SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.kyomu.sisk.tuup.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.gakse.common.bean.GakseJyusyAtenaMode;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

public class SiskTuupAtenaPanel extends CPanel implements RequestMapper, StateVerifiable {

    /* logger */
    protected static final Logger logger = Logger.getLogger(SiskTuupAtenaPanel.class);

	private static final long serialVersionUID = -4311511407013225521L;
	private CItemLabel jItemLabel;
	private CComboBox jComboBox;

	public SiskTuupAtenaPanel() {
	    super();
	    initialize();
	}

	protected void initialize() {
		jItemLabel = new CItemLabel();
	    jItemLabel.setLocation(new Point(0, 0));
		jItemLabel.setMessage("sisktuup.ilabel.atena");
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(370, 21));
		this.add(jItemLabel, null);
		this.add(getAtenaComboBox(), null);
	}

	protected CComboBox getAtenaComboBox() {
		if(jComboBox == null) {
			jComboBox = new CComboBox();
			// Placed at x 87 with width 283, so it ends at 370, the full panel width set in
			// initialize.
			jComboBox.setLocation(new Point(87, 0));
			jComboBox.setSize(new Dimension(283, 21));
			jComboBox.setMappingPropertyName("atenaMode");
            // The name comes from the label's text, so jItemLabel must exist before the first
            // call; initialize builds the label first, and calling this any earlier would throw
            // NullPointerException.
            jComboBox.setName(jItemLabel.getText());
		}
		return jComboBox;
	}

    public void removeAllItem() {
        getAtenaComboBox().removeAllItems();
    }

	public void removeItem(GakseJyusyAtenaMode item) {
	    getAtenaComboBox().removeItem(item);
	}

	public void addItem(GakseJyusyAtenaMode item) {
        getAtenaComboBox().addItem(item);
	}

    /**
     * Only the combo box is mapped, under its atenaMode property, and the same request object is
     * returned.
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        SwingUtil.mappingComponentToRequest(request, getAtenaComboBox());
        return request;
    }

    public boolean verify(MessageViewer messageViewer) {
        return SwingUtil.verifyStates(messageViewer, new Component[] {getAtenaComboBox()});
    }
}
