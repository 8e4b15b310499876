/*
 * Builds the upload processing panel: a mode row with three exclusive radio buttons placed above a
 * shared UploadSyoriknPanel. Each child is created lazily by its getter on first call, and the
 * constructor triggers those calls through initialize. Each radio button carries a SYORI_MODE
 * value and maps to the property named syorimode, which matches the setter in
 * UploadKigyToubRequest. The framework calls verify to check the children's states and
 * mappingToRequest to copy their values into a request object.
 */
package com.belnonex.campus.system.syusy.kigy.toub.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel;
import com.belnonex.campus.system.syusy.kigy.toub.bean.UploadKigyToubRequest;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * KigyToubSyoriknPanel
 *
 */
public class KigyToubSyoriknPanel extends CPanel implements RequestMapper, StateVerifiable{

	private static final long serialVersionUID = -6539362237608560345L;

	private UploadSyoriknPanel uploadSyoriknPanel = null;
	private CPanel syoriModePanel = null;
	private ExclusiveButtonGroupPanel exclusiveButtonGroupPanel = null;
	private CRadioButton kmRadioButton = null;
	private CItemLabel syoriModeItemLabel = null;
	private CRadioButton kdRadioButton = null;
	private CRadioButton jmRadioButton = null;

	/**
	 * This is the default constructor
	 */
	public KigyToubSyoriknPanel() {
		super();
		// Creating the children here means every getter has returned a built component before the
		// panel is shown.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {
		// The height fits both children: the mode panel takes 49 pixels from y 0 and the upload
		// panel takes 337 from y 51, so 51 + 337 = 388.
		this.setSize(new Dimension(925, 388));
		this.add(getSyoriModePanel(), null);
		this.add(getUploadSyoriknPanel(), null);
	}

	/**
	 * This method initializes uploadSyoriknPanel
	 *
	 * @return com.belnonex.campus.system.common.upload.ui.swing.UploadSyoriknPanel
	 */
	protected UploadSyoriknPanel getUploadSyoriknPanel() {
		if (uploadSyoriknPanel == null) {
			uploadSyoriknPanel = new UploadSyoriknPanel();
			// The setLocation and setSize calls below override these bounds, so the panel ends up
			// at x 0, y 51, width 925, height 337.
			uploadSyoriknPanel.setBounds(new Rectangle(38, 200, 857, 78));
			uploadSyoriknPanel.setLocation(0, 51);
			uploadSyoriknPanel.setSize(925, 337);
		}
		return uploadSyoriknPanel;
	}

	/**
	 * This method initializes syoriModePanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyoriModePanel() {
		if (syoriModePanel == null) {
			// The label is built only inside this null check, so it is created once, together with
			// the mode panel.
			syoriModeItemLabel = new CItemLabel();
			syoriModeItemLabel.setLocation(new Point(9, 18));
			syoriModeItemLabel.setMessage("kigytoub.label.syorimode");
			syoriModeItemLabel.setSize(new Dimension(81, 21));
			syoriModePanel = new CPanel();
			syoriModePanel.setTitleLetterMessage("kigytoub.titlemsg.syorimode");
			syoriModePanel.setLocation(new Point(0, 0));
			syoriModePanel.setSize(new Dimension(925, 49));
			syoriModePanel.add(getExclusiveButtonGroupPanel(), null);
			syoriModePanel.add(syoriModeItemLabel, null);
		}
		return syoriModePanel;
	}

	/**
	 * This method initializes exclusiveButtonGroupPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getExclusiveButtonGroupPanel() {
		if (exclusiveButtonGroupPanel == null) {
			exclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			// The group starts at x 96, just right of the label, which spans 9 + 81 = 90.
			exclusiveButtonGroupPanel.setLocation(new Point(96, 18));
			exclusiveButtonGroupPanel.setSize(new Dimension(430, 21));
			// The buttons sit at x 0 to 106, 141 to 250 and 285 to 421 inside the 430-pixel group,
			// so they do not overlap.
			exclusiveButtonGroupPanel.add(getKmRadioButton(), null);
			exclusiveButtonGroupPanel.add(getKdRadioButton(), null);
			exclusiveButtonGroupPanel.add(getJmRadioButton(), null);
			// The group is tied to the same syorimode property as its buttons, and KM is named as
			// its default choice.
			exclusiveButtonGroupPanel.setMappingFromPropertyName("syorimode");
			exclusiveButtonGroupPanel.setDefaultSelectedButton(getKmRadioButton());
		}
		return exclusiveButtonGroupPanel;
	}

	/**
	 * This method initializes kmRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getKmRadioButton() {
		if (kmRadioButton == null) {
			kmRadioButton = new CRadioButton();
			kmRadioButton.setLocation(new Point(0, 0));
			kmRadioButton.setSize(new Dimension(106, 21));
			kmRadioButton.setMessage("kigytoub.label.km");
			// KM is also selected here, so it already starts selected before the group's default
			// setting is applied.
			kmRadioButton.setSelected(true);
			// The value set here is the enum constant that mapping copies into the request when
			// this button is the selected one.
			kmRadioButton.setValue(UploadKigyToubRequest.SYORI_MODE.KM);
			kmRadioButton.setMappingToPropertyName("syorimode");
		}
		return kmRadioButton;
	}

	/**
	 * This method initializes kdRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getKdRadioButton() {
		if (kdRadioButton == null) {
			kdRadioButton = new CRadioButton();
			kdRadioButton.setLocation(new Point(141, 0));
			kdRadioButton.setSize(new Dimension(109, 21));
			kdRadioButton.setMessage("kigytoub.label.kd");
			kdRadioButton.setValue(UploadKigyToubRequest.SYORI_MODE.KD);
			kdRadioButton.setMappingToPropertyName("syorimode");
		}
		return kdRadioButton;
	}

	/**
	 * This method initializes jmRadioButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CRadioButton
	 */
	protected CRadioButton getJmRadioButton() {
		if (jmRadioButton == null) {
			jmRadioButton = new CRadioButton();
			jmRadioButton.setLocation(new Point(285, 0));
			jmRadioButton.setSize(new Dimension(136, 21));
			jmRadioButton.setMessage("kigytoub.label.jm");
			jmRadioButton.setValue(UploadKigyToubRequest.SYORI_MODE.JM);
			jmRadioButton.setMappingToPropertyName("syorimode");
		}
		return jmRadioButton;
	}

	/**
	 * getComponents returns only the direct children, here the mode panel and the upload panel, so
	 * any deeper checking happens inside SwingUtil.verifyStates.
	 */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * The result of SwingUtil.mappingComponentsToRequest is cast back to the caller's type T
	 * without any check.
	 */
	public <T> T mappingToRequest(T t) throws IllegalArgumentException {
		return (T) SwingUtil.mappingComponentsToRequest(t, getComponents());
	}


}
