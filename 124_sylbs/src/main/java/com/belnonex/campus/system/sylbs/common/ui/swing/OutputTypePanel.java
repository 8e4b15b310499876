/*
 * Labelled combo box for choosing an output format, which offers PDF only when isDispPDF allows
 * it. The combo box is built lazily on first access and filled through setSelectableInputMode.
 * clear resets the selection to the first entry, and mappingToRequest hands the child components
 * to SwingUtil for request mapping.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemListener;

public class OutputTypePanel extends CPanel  implements StateClearable, RequestMapper {

	private static final long serialVersionUID = -3511232827737330544L;
	private CItemLabel outputLabel;
	private CComboBox outputComboBox;

	public OutputTypePanel() {
		this.initialize();
	}

	public OutputTypeMode getOutputTypeMode() {
		return (OutputTypeMode)this.getOutputComboBox().getSelectedItem();
	}

	/**
	 * This method initializes outputComboBox
	 * @return javax.swing.JComboBox
	 */
	protected CComboBox getOutputComboBox() {
		if(outputComboBox == null){
			outputComboBox = new CComboBox();
			outputComboBox.setLocation(new Point(87, 0));
			outputComboBox.setSize(new Dimension(81, 21));
			outputComboBox.setMappingPropertyName("outputtype");
			
			// outputComboBox is assigned before the modes are filled, so the getOutputComboBox
			// calls inside setSelectableInputMode return this instance instead of recursing.
			if (this.isDispPDF()){
				this.setSelectableInputMode(OutputTypeMode.HTML, OutputTypeMode.CSV, OutputTypeMode.XML, OutputTypeMode.EXCEL, OutputTypeMode.PDF);
			}else{
				this.setSelectableInputMode(OutputTypeMode.HTML, OutputTypeMode.CSV, OutputTypeMode.XML, OutputTypeMode.EXCEL);
			}
		}
		return outputComboBox;
	}

	/**
	 * This method initializes this
	 * @return void
	 */
	protected void initialize() {
		outputLabel = new CItemLabel();
		outputLabel.setDisplayedMnemonic(0);
		outputLabel.setSize(new Dimension(81, 21));
		outputLabel.setLocation(new Point(0, 0));
		outputLabel.setMessage("sylbsoutputtype.label.outputtype");
		this.setPreferredSize(new Dimension(288, 21));
		this.setBounds(new Rectangle(0, 0, 168, 21));
		this.add(outputLabel, null);
		this.add(getOutputComboBox(), null);
	}

	public void setSelectableInputMode(OutputTypeMode... typeModes){
		Assert.notNull(typeModes);
		// At least two modes are required, and an existing list is replaced rather than appended
		// to.
		Assert.isTrue(typeModes.length > 1);

		getOutputComboBox().removeAllItems();
		for (OutputTypeMode mode : typeModes) {
			getOutputComboBox().addItem(mode);
		}
	}
	
	/** PDF形式で出力の表示/非表示画面単位で制御を行う */
	public boolean isDispPDF(){
		// With no logged-in user the PDF option is shown; otherwise the syllabus setting flag
		// decides.
		boolean ret= true;
		if(UserManager.get() != null){
          ret = SyllabusUnprpUtil.isUseflg(KubunCommon.TAISYOU_YES,KubunSyllabus.SYLUNPRP_SYLPDFDOWNLOAD_DISPFLG.getValue());
		}
        return ret;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		// Only the combo box is toggled; the label and the panel itself keep their state.
		getOutputComboBox().setEnabled(enabled);
	}

	public void clear() {
		// Selects the first mode passed to setSelectableInputMode, which is HTML in both default
		// lists.
		getOutputComboBox().setSelectedIndex(0);
	}

	/**@param listener ItemListener */
	public void addItemListener(ItemListener listener) {
		getOutputComboBox().addItemListener(listener);
	}

	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Delegates the mapping of the child components, the label and the combo box, to
		// SwingUtil.
		return (T) SwingUtil.mappingComponentsToRequest(req, this.getComponents());
	}
	
}
