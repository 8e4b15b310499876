/*
 * Lays out a form of fixed-position labels and input components, binds each input to a bean
 * property name, and copies values between those components and request or response objects
 * through SwingUtil. A change listener on the syoknavailable radio group controls the
 * viewsyoknavailable group: while the first is not on allYesRadioButton, the second is disabled
 * and forced to gakseNoRadioButton. After a response is loaded, an empty value for either group
 * falls back to its Yes button. verify runs the generic component checks and then a cross-field
 * rule requiring new_arrival1 to be present and strictly below new_arrival2 whenever new_arrival2
 * is given. The getters create components lazily, but the constructor's initialize builds them
 * all, and verify depends on this because it reads the spinner fields directly.
 */
package com.belnonex.campus.system.chart.chtk.unyu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MaxDispListCountTextField;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * All three interfaces pass getComponents() to SwingUtil, so a child added in initialize takes
 * part in mapping and in the generic checks.
 */
public class ChtkUnyuUnyouPanel extends CPanel implements RequestMapper ,ResponseMapper,StateVerifiable{

	private static final long serialVersionUID = -6148990673772520331L;

	private CItemLabel unyounenItemLabel;

	private YearSpinnerPanel unyounenSpinner;

	private CLabel unyounenLabel;

	private CItemLabel gaksefindcountItemLabel;

	private NumberIntegerSpinner gaksefindcountSpinner;

	private CItemLabel syoknfindcountItemLabel;

	private NumberIntegerSpinner syoknfindcountSpinner;

    private CItemLabel newArrivalItemLabel;
	
    private NumberIntegerSpinner newArrivalSpinner;
    
    private CLabel newArrivalLabel;
    
    private CItemLabel jyunArrivalItemLabel;
    
    private NumberIntegerSpinner jyunArrivalSpinner;
	
    private CLabel jyunArrivalLabel;
     
	private CItemLabel syoknavailableItemLabel;

	private CItemLabel viewsyoknavailableItemLabel;

	private ExclusiveButtonGroupPanel allExclusiveButtonGroupPanel;

	private CRadioButton allYesRadioButton;

	private CRadioButton allNoRadioButton;

	private ExclusiveButtonGroupPanel gakseExclusiveButtonGroupPanel;

	private CRadioButton gakseYesRadioButton;

	private CRadioButton gakseNoRadioButton;


	/**
	 * This is the default constructor
	 */
	public ChtkUnyuUnyouPanel() {
		super();
		initialize();
	}


	/**
	 * This method initializes this
	 *
	 * @return void
	 */
	protected void initialize() {
    	// Each child gets an explicit location and size: rows sit 27 pixels apart starting at y=6
    	// (6, 33, 60 … 195), labels are at x=9 with width 111, and inputs are at x=126, which
    	// leaves a 6-pixel gap (9 + 111 + 6). The add order also sets the order in which
    	// getComponents() returns the children.
    	this.setSize(new Dimension(786, 421));
		this.add(getUnyouNenItemLabel(), null);
		this.add(getUnyouNenSpinner(), null);
		this.add(getUnyouNenLabel(), null);
		this.add(getGaksefindcountItemLabel(), null);
		this.add(getGaksefindcountSpinner(), null);
		this.add(getSyoknfindcountItemLabel(), null);
		this.add(getSyoknfindcountSpinner(), null);
	    this.add(getNewArrivalItemLabel(), null);
		this.add(getNewArrivalSpinner(), null);
		this.add(getNewArrivalLabel(), null);
		this.add(getJyunArrivalItemLabel(), null);
		this.add(getJyunArrivalSpinner(), null);
		this.add(getJyunArrivalLabel(), null);
		this.add(getSyoknavailableItemLabel(), null);
		this.add(getViewsyoknavailableItemLabel(), null);
		this.add(getAllExclusiveButtonGroupPanel(), null);
		this.add(getGakseExclusiveButtonGroupPanel(), null);
		// getMaxDispListCountTextField copies this label's text into the field's name, and it
		// builds the label itself if it does not exist yet.
		this.add(getMaxDispListCountItemLabel(), null);
		this.add(getMaxDispListCountTextField() , null);
	}

	protected CItemLabel getUnyouNenItemLabel() {
		if (unyounenItemLabel == null) {
			unyounenItemLabel = new CItemLabel();
			unyounenItemLabel.setLocation(new Point(9, 6));
			unyounenItemLabel.setSize(new Dimension(111, 21));
			unyounenItemLabel.setMessage("chtkunyu.ilabel.unyounen");
		}
		return unyounenItemLabel;
	}


	protected YearSpinnerPanel getUnyouNenSpinner() {
		if (unyounenSpinner == null) {
			unyounenSpinner = new YearSpinnerPanel();
			// The only component in this panel marked as required; setYear(null) leaves it without
			// a preset value.
			unyounenSpinner.setInputRequired(true);
			unyounenSpinner.setLocation(new Point(126, 6));
			unyounenSpinner.setMappingPropertyName("unyounen");
			unyounenSpinner.setYear(null);
			// The name is the resolved message text, not the key, whereas the labels' setMessage
			// calls take keys.
			unyounenSpinner.setName(MessageManager.getMessage("chtkunyu.ilabel.unyounen"));
		}
		return unyounenSpinner;
	}

	protected CLabel getUnyouNenLabel() {
		if (unyounenLabel == null) {
			unyounenLabel = new CLabel();
			unyounenLabel.setLocation(new Point(186, 6));
			unyounenLabel.setSize(new Dimension(54, 21));
			unyounenLabel.setMessage("chtkunyu.label.nen");
		}
		return unyounenLabel;
	}

	protected CItemLabel getGaksefindcountItemLabel() {
		if (gaksefindcountItemLabel == null) {
			gaksefindcountItemLabel = new CItemLabel();
			gaksefindcountItemLabel.setLocation(new Point(9, 33));
			gaksefindcountItemLabel.setSize(new Dimension(111, 21));
			gaksefindcountItemLabel.setMessage("chtkunyu.ilabel.gaksefindcount");
		}
		return gaksefindcountItemLabel;
	}

	protected NumberIntegerSpinner getGaksefindcountSpinner() {
		if (gaksefindcountSpinner == null) {
			// Arguments are an empty initial value, a range of 1 to 99999 and a step of 1;
			// syoknfindcountSpinner uses the same range.
			gaksefindcountSpinner = new NumberIntegerSpinner(null, 1 , 99999, 1);
			gaksefindcountSpinner.setLocation(new Point(126, 33));
			gaksefindcountSpinner.setSize(new Dimension(54, 21));
			gaksefindcountSpinner.setMappingPropertyName("gaksefindcount");
		}
		return gaksefindcountSpinner;
	}

	protected CItemLabel getSyoknfindcountItemLabel() {
		if (syoknfindcountItemLabel == null) {
			syoknfindcountItemLabel = new CItemLabel();
			syoknfindcountItemLabel.setLocation(new Point(9, 60));
			syoknfindcountItemLabel.setSize(new Dimension(111, 21));
			syoknfindcountItemLabel.setMessage("chtkunyu.ilabel.syoknfindcount");
		}
		return syoknfindcountItemLabel;
	}

	protected NumberIntegerSpinner getSyoknfindcountSpinner() {
		if (syoknfindcountSpinner == null) {
			syoknfindcountSpinner = new NumberIntegerSpinner(null, 1 , 99999, 1);
			syoknfindcountSpinner.setLocation(new Point(126, 60));
			syoknfindcountSpinner.setSize(new Dimension(54, 21));
			syoknfindcountSpinner.setMappingPropertyName("syoknfindcount");
		}
		return syoknfindcountSpinner;
	}
	
	
	

	protected CItemLabel getNewArrivalItemLabel() {
        if (newArrivalItemLabel == null) {
        	newArrivalItemLabel = new CItemLabel();
        	newArrivalItemLabel.setLocation(new Point(9, 87));
        	newArrivalItemLabel.setSize(new Dimension(111, 21));
        	newArrivalItemLabel.setMessage("chtkunyu.ilabel.newarrival");
        }
        return newArrivalItemLabel;
    }
	
	protected NumberIntegerSpinner getNewArrivalSpinner() {
		if (newArrivalSpinner == null) {
			// Its minimum is 0, while jyunArrivalSpinner starts at 1; verify still requires this
			// value to be strictly below the other whenever the other is filled in.
			newArrivalSpinner = new NumberIntegerSpinner(null, 0 , 999, 1);
			newArrivalSpinner.setSize(new Dimension(54, 21));
			newArrivalSpinner.setLocation(new Point(126, 87));
			// The mapping names new_arrival1 and new_arrival2 must match the bean's underscored
			// properties, not these field names.
			newArrivalSpinner.setMappingPropertyName("new_arrival1");
		}
		return newArrivalSpinner;
	}
    
    protected CLabel getNewArrivalLabel() {
		if (newArrivalLabel == null) {
			newArrivalLabel = new CLabel();
			newArrivalLabel.setLocation(new Point(186, 87));
			newArrivalLabel.setSize(new Dimension(54, 21));
			newArrivalLabel.setMessage("chtkunyu.ilabel.date");
		}
		return newArrivalLabel;
	}
    
    protected CItemLabel getJyunArrivalItemLabel() {
        if (jyunArrivalItemLabel == null) {
        	jyunArrivalItemLabel = new CItemLabel();
        	jyunArrivalItemLabel.setLocation(new Point(9, 114));
        	jyunArrivalItemLabel.setSize(new Dimension(111, 21));
        	jyunArrivalItemLabel.setMessage("chtkunyu.ilabel.jyunarrival");
        }
        return jyunArrivalItemLabel;
    }
    
    
    protected NumberIntegerSpinner getJyunArrivalSpinner() {
		if (jyunArrivalSpinner == null) {
			jyunArrivalSpinner = new NumberIntegerSpinner(null, 1 , 999, 1);
			jyunArrivalSpinner.setSize(new Dimension(54, 21));
			jyunArrivalSpinner.setLocation(new Point(126, 114));
			jyunArrivalSpinner.setMappingPropertyName("new_arrival2");
			jyunArrivalSpinner.setEnabled(true);
		}
		return jyunArrivalSpinner;
	}
    
    
    protected CLabel getJyunArrivalLabel() {
		if (jyunArrivalLabel == null) {
			jyunArrivalLabel = new CLabel();
			jyunArrivalLabel.setLocation(new Point(186, 114));
			jyunArrivalLabel.setSize(new Dimension(54, 21));
			// Uses the same chtkunyu.ilabel.date key as newArrivalLabel, so both rows show the
			// same trailing text.
			jyunArrivalLabel.setMessage("chtkunyu.ilabel.date");
		}
		return jyunArrivalLabel;
	}
    	

	protected CItemLabel getSyoknavailableItemLabel() {
		if (syoknavailableItemLabel == null) {
			syoknavailableItemLabel = new CItemLabel();
			syoknavailableItemLabel.setLocation(new Point(9, 141));
			syoknavailableItemLabel.setSize(new Dimension(111, 21));
			syoknavailableItemLabel.setMessage("chtkunyu.ilabel.syoknavailable");
		}
		return syoknavailableItemLabel;
	}

	protected ExclusiveButtonGroupPanel getAllExclusiveButtonGroupPanel() {
		if (allExclusiveButtonGroupPanel == null) {
			allExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			allExclusiveButtonGroupPanel.setLocation(new Point(126, 141));
			allExclusiveButtonGroupPanel.setSize(new Dimension(221, 21));
			allExclusiveButtonGroupPanel.add(getAllYesRadioButton(), null);
			allExclusiveButtonGroupPanel.add(getAllNoRadioButton(), null);
			// The value mapped for syoknavailable is that of the selected button: FLAG_ON for
			// allYesRadioButton, FLAG_OFF for allNoRadioButton.
			allExclusiveButtonGroupPanel.setMappingPropertyName("syoknavailable");

			// Any state change in this group reruns changesyoknavailableRadioButton, which keeps
			// the gakse group's enabled state in step.
			allExclusiveButtonGroupPanel.addChangeListener(new ChangeListener(){
				public void stateChanged(ChangeEvent e) {
					// ëSå†ñºïóópî€íËêÿë÷
					changesyoknavailableRadioButton();
				}});
		}
		return allExclusiveButtonGroupPanel;
	}


	/**
	 * With allYesRadioButton selected, both gakse buttons are enabled. Otherwise both are disabled
	 * and gakseNoRadioButton is selected, so viewsyoknavailable maps as FLAG_OFF. Enabling them
	 * again does not restore the earlier choice: switching to allNoRadioButton and back leaves the
	 * gakse group on No until the user changes it.
	 */
	protected void changesyoknavailableRadioButton() {
		if (getAllYesRadioButton().isSelected()) {
			// ëSå†ÅÀâ€
			getGakseYesRadioButton().setEnabled(true);
			getGakseNoRadioButton().setEnabled(true);
		} else {
			// ëSå†Å®ïsâ¬
			getGakseYesRadioButton().setEnabled(false);
			getGakseNoRadioButton().setEnabled(false);
			getGakseNoRadioButton().setSelected(true);
		}
	}


	protected CRadioButton getAllYesRadioButton() {
		if (allYesRadioButton == null) {
			allYesRadioButton = new CRadioButton();
			allYesRadioButton.setLocation(new Point(3, 3));
			allYesRadioButton.setSize(new Dimension(101, 15));
			allYesRadioButton.setMessage("chtkunyu.ilabel.syokenyes");
			allYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			// allYesRadioButton and gakseYesRadioButton both start selected, so a new panel opens
			// with both groups on Yes and the gakse buttons enabled, which matches what
			// changesyoknavailableRadioButton would set.
			allYesRadioButton.setSelected(true);
		}
		return allYesRadioButton;
	}

	protected CRadioButton getAllNoRadioButton() {
		if (allNoRadioButton == null) {
			allNoRadioButton = new CRadioButton();
			allNoRadioButton.setLocation(new Point(110, 3));
			allNoRadioButton.setSize(new Dimension(101, 15));
			allNoRadioButton.setMessage("chtkunyu.ilabel.syokenno");
			allNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return allNoRadioButton;
	}

	protected CItemLabel getViewsyoknavailableItemLabel() {
		if (viewsyoknavailableItemLabel == null) {
			viewsyoknavailableItemLabel = new CItemLabel();
			viewsyoknavailableItemLabel.setLocation(new Point(9, 168));
			viewsyoknavailableItemLabel.setSize(new Dimension(111, 21));
			viewsyoknavailableItemLabel.setMessage("chtkunyu.ilabel.viewsyoknavailable");
		}
		return viewsyoknavailableItemLabel;
	}

	protected ExclusiveButtonGroupPanel getGakseExclusiveButtonGroupPanel() {
		if (gakseExclusiveButtonGroupPanel == null) {
			gakseExclusiveButtonGroupPanel = new ExclusiveButtonGroupPanel();
			gakseExclusiveButtonGroupPanel.setLocation(new Point(126, 168));
			gakseExclusiveButtonGroupPanel.setSize(new Dimension(221, 21));
			gakseExclusiveButtonGroupPanel.add(getGakseYesRadioButton(), null);
			gakseExclusiveButtonGroupPanel.add(getGakseNoRadioButton(), null);
			// Mapped to viewsyoknavailable. This group has no listener of its own; only the all
			// group's listener changes it.
			gakseExclusiveButtonGroupPanel.setMappingPropertyName("viewsyoknavailable");
		}
		return gakseExclusiveButtonGroupPanel;
	}

	protected CRadioButton getGakseYesRadioButton() {
		if (gakseYesRadioButton == null) {
			gakseYesRadioButton = new CRadioButton();
			gakseYesRadioButton.setLocation(new Point(3, 3));
			gakseYesRadioButton.setSize(new Dimension(101, 15));
			gakseYesRadioButton.setMessage("chtkunyu.ilabel.syokenyes");
			gakseYesRadioButton.setValue(KubunCommon.FLAG_ON.getValue());
			gakseYesRadioButton.setSelected(true);
		}
		return gakseYesRadioButton;
	}

	protected CRadioButton getGakseNoRadioButton() {
		if (gakseNoRadioButton == null) {
			gakseNoRadioButton = new CRadioButton();
			gakseNoRadioButton.setLocation(new Point(110, 3));
			gakseNoRadioButton.setSize(new Dimension(101, 15));
			gakseNoRadioButton.setMessage("chtkunyu.ilabel.syokenno");
			gakseNoRadioButton.setValue(KubunCommon.FLAG_OFF.getValue());
		}
		return gakseNoRadioButton;
	}


	private MaxDispListCountTextField maxDispListCountTextField;

	private CItemLabel maxDispListCountItemLabel;
	
	protected CItemLabel getMaxDispListCountItemLabel() {
		if (maxDispListCountItemLabel == null) {
			maxDispListCountItemLabel = new CItemLabel();
			maxDispListCountItemLabel.setLocation(new Point(9, 195));
			maxDispListCountItemLabel.setSize(new Dimension(111, 21));
			maxDispListCountItemLabel.setMessage("chtkunyu.ilabel.maxdisp");
		}
		return maxDispListCountItemLabel;
	}

	protected MaxDispListCountTextField getMaxDispListCountTextField() {
		if (maxDispListCountTextField == null) {
			maxDispListCountTextField = new MaxDispListCountTextField();
			maxDispListCountTextField.setLocation(new Point(126, 195));
			// Uses the label's displayed text, not its key, as the component name.
			maxDispListCountTextField.setName(getMaxDispListCountItemLabel().getText());
		}
		return maxDispListCountTextField;
	}


	/**
	 * SwingUtil fills the request from these children by the mapping property names they were
	 * given.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * Copies the response into the components first and then applies defaults, so the defaults
	 * override whatever the generic mapping left in the two groups. For example, a response with
	 * both properties empty ends with allYesRadioButton and gakseYesRadioButton selected.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// åıíRÉoÉCÉìÉhébíË
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// ëSå†ÅEäwê∂ÅEÉfÉBÉåÉNÉgÇ∑ÇÍÇ∆ÇÇ…ÇPÇ«ÇøÇÁÇ©Ç™éÊìæÇ≈Ç´Ç»Ç¢èÍçáÇÕÅAÇ≈ÉtÉHÅ[ÉJÉXÇÇ‡ÇΩÇ∫
		String syoknavailable = (String)PropertyUtil.getProperty(response, "syoknavailable", String.class, true);
		if (StringUtil.isEmpty(syoknavailable)) {
			getAllYesRadioButton().setSelected(true);
		}

		String viewsyoknavailable = (String)PropertyUtil.getProperty(response, "viewsyoknavailable", String.class, true);
		if (StringUtil.isEmpty(viewsyoknavailable)) {
			getGakseYesRadioButton().setSelected(true);
		}

		return response;
	}
	
	
	
	/**
	 * Returns false if the generic checks or the arrival rule fail; the arrival rule can only
	 * change a true result to false.
	 */
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		
		// IDîªíË
		messageViewer.clear();
		// The result comes from SwingUtil's checks over all children, after the viewer has been
		// cleared so that only this run's messages remain.
		result = SwingUtil.verifyStates(messageViewer, this.getComponents());
		
		//êVêVì¸Ç©ÇÁî÷êlèáîÇÊÇËÇÊÇ¢
		if (!newArrivalSpinner.isInputed() && jyunArrivalSpinner.isInputed()) {
			// Puts the jyun label first and the new label second; overerror below uses the reverse
			// order.
			addErrorMessage(newArrivalSpinner, "chtkykwu.chtkunyuunyoupanel.errormsg.noinputerror", jyunArrivalItemLabel.getMessage() ,newArrivalItemLabel.getMessage());
			result = false;
		} else if (jyunArrivalSpinner.isInputed() && newArrivalSpinner.getIntegerValue() >= jyunArrivalSpinner.getIntegerValue()) {
			addErrorMessage(newArrivalSpinner, "chtkykwu.chtkunyuunyoupanel.errormsg.overerror", newArrivalItemLabel.getMessage() ,jyunArrivalItemLabel.getMessage());
			result = false;
		}
		
		return result;
	}

}
