/*
 * Builds a small panel holding two mutually exclusive radio buttons that choose the print type of
 * a WbstSskbFindRequest, one for each SPRB_PRINT_TYPE constant used here. Each child is created
 * lazily by its getter on first call. initialize, run from the constructor, starts the whole chain
 * by adding the group panel. verify and mappingToRequest both hand this panel's direct children to
 * SwingUtil, so validation and request mapping go through the group panel.
 */
package com.belnonex.campus.system.kyomu.wbst.sprb.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.kyomu.wbst.common.bean.WbstSskbFindRequest;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 番組表（教授分）印刷条件登録画面の印刷種別パネルのクラスです。
 */
public class WbstSprbPrintTypePanel extends CPanel implements
		StateVerifiable, RequestMapper {

	private static final long serialVersionUID = 1233749501280784878L;

	/**
	 * Created lazily by getPrintTypeButtonGroupPanel; it is the only child this panel adds, so it
	 * is what verify and mappingToRequest reach.
	 */
	private ExclusiveButtonGroupPanel printTypeButtonGroupPanel = null;

	private CRadioButton jmepRadioButton = null;

	private CRadioButton sskpRadioButton = null;

	/**
	 * This is the default constructor
	 */
	public WbstSprbPrintTypePanel() {
		super();
		// Runs after super() so the base panel exists before the group is added; building the
		// panel therefore also creates both radio buttons.
		initialize();
	}

	protected void initialize() {
        // The size is 292 wide while the preferred width is 261; both are 21 high.
        this.setSize(new Dimension(292, 21));
        this.setPreferredSize(new Dimension(261, 21));
        this.add(getPrintTypeButtonGroupPanel(), null);
	}

	/**
	 * This method initializes printTypeButtonGroupPanel
	 *
	 * @return ExclusiveButtonGroupPanel
	 */
	public ExclusiveButtonGroupPanel getPrintTypeButtonGroupPanel() {
		// Built once; later calls return the same instance, so each radio button is added to the
		// group only once.
		if (printTypeButtonGroupPanel == null) {
			printTypeButtonGroupPanel = new ExclusiveButtonGroupPanel();
			printTypeButtonGroupPanel.setLocation(new Point(0, 0));
			printTypeButtonGroupPanel.setSize(new Dimension(198, 21));
			// Names the request property printType for this group; mappingToRequest does no
			// mapping of its own and only hands the group to SwingUtil.
			printTypeButtonGroupPanel.setMappingPropertyName("printType");
			printTypeButtonGroupPanel.add(getJmepRadioButton(), null);
			printTypeButtonGroupPanel.add(getSskpRadioButton(), null);
			// RISYJMEP is the default choice, which matches the setSelected(true) in
			// getJmepRadioButton.
			printTypeButtonGroupPanel.setDefaultSelectedButton(getJmepRadioButton());
		}
		return printTypeButtonGroupPanel;
	}

	/**
	 * This method initializes jmepRadioButton
	 *
	 * @return CRadioButton
	 */
	public CRadioButton getJmepRadioButton() {
		if (jmepRadioButton == null) {
			jmepRadioButton = new CRadioButton();
			jmepRadioButton.setLocation(new Point(3, 3));
			jmepRadioButton.setSize(new Dimension(96, 15));
			// The stored value is the enum constant itself, while the label text comes from its
			// toString.
			jmepRadioButton.setValue(WbstSskbFindRequest.SPRB_PRINT_TYPE.RISYJMEP);
			jmepRadioButton.setMessage(WbstSskbFindRequest.SPRB_PRINT_TYPE.RISYJMEP.toString());
			jmepRadioButton.setSelected(true);
		}
		return jmepRadioButton;
	}

	/**
	 * This method initializes sskpRadioButton
	 *
	 * @return CRadioButton
	 */
	public CRadioButton getSskpRadioButton() {
		if (sskpRadioButton == null) {
			sskpRadioButton = new CRadioButton();
			// Placed at x 110, to the right of the first button, which spans x 3 to 99.
			sskpRadioButton.setLocation(new Point(110, 3));
			sskpRadioButton.setSize(new Dimension(96, 15));
			sskpRadioButton.setValue(WbstSskbFindRequest.SPRB_PRINT_TYPE.SISKSSKP);
			sskpRadioButton.setMessage(WbstSskbFindRequest.SPRB_PRINT_TYPE.SISKSSKP.toString());
		}
		return sskpRadioButton;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer viewer) {
		// getComponents returns this panel's direct children, which here is just the group panel
		// added in initialize.
		return SwingUtil.verifyStates(viewer, getComponents());
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The unchecked cast assumes SwingUtil returns the kind of object it was given; the
		// caller's request is passed in as is.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

}  //  @jve:decl-index=0:visual-constraint="10,10"
