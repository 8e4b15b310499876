/*
 * Panel that edits one attribute of a Code: cdkan01, chosen from a combo box of CODE_KEIKADAI
 * codes. Values move between the Code and the combo box only through SwingUtil's component
 * mapping, keyed by the mapping property name "cdkan01". Loading a Code takes a snapshot, and
 * isChanged compares a Code rebuilt from the widgets against it.
 */
package com.belnonex.campus.system.kenko.keky.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

public class KeikasyouCdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker{
	private static final long serialVersionUID = 1777498457630712569L;

	private CItemLabel cdkan01ItemLabel;
	private CodeComboBox keikadaiCdComboBox;

	/**
	 * Starts as the checker from getNull so isChanged works before the first load.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	public KeikasyouCdKanriPanel(){
		super();
		initialize();
	}

	protected void initialize(){
		this.setSize(new java.awt.Dimension(705, 120));
		this.add(getCdkan01ItemLabel(), null);
		this.add(getKeikadaiCdComboBox(), null);
	}

	protected CItemLabel getCdkan01ItemLabel(){
		if (cdkan01ItemLabel == null){
			cdkan01ItemLabel = new CItemLabel();
			cdkan01ItemLabel.setLocation(new java.awt.Point(6, 9));
			cdkan01ItemLabel.setSize(new java.awt.Dimension(141, 21));
			cdkan01ItemLabel.setMessage("kekycodu.label.keikasyou_cdkan_01");
		}
		return cdkan01ItemLabel;
	}

	public boolean isChanged(){
		return stateChangedChecker.isChanged(getPresentCode());
	}

	/**
	 * Lists CODE_KEIKADAI codes after a leading empty entry and is marked input required; its name
	 * is taken from the label's text, which also creates the label if needed.
	 */
	public CodeComboBox getKeikadaiCdComboBox(){
		if (keikadaiCdComboBox == null){
			keikadaiCdComboBox = new CodeComboBox();
			keikadaiCdComboBox.setLocation(new java.awt.Point(153, 9));
			keikadaiCdComboBox.setSize(new java.awt.Dimension(231, 21));
			keikadaiCdComboBox.setName(getCdkan01ItemLabel().getText());
			keikadaiCdComboBox.setMappingPropertyName("cdkan01");
			keikadaiCdComboBox.setDisplayFirstEmptyItem(true);
			keikadaiCdComboBox.setCodeCategory(KubunKenko.CODE_KEIKADAI);
			keikadaiCdComboBox.setInputRequired(true);
		}
		return keikadaiCdComboBox;
	}

	/**
	 * Tracks only cdkan01, the one property this panel maps.
	 */
	protected void setStateChangedChecker(){
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
		stateChangedChecker.setBeforeBean(getPresentCode());
	}

	protected Code getPresentCode(){
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

	public <T> T mappingToRequest(final T request) throws IllegalArgumentException{
		// The framework's return value is cast back to T without a check.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException{
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		// The snapshot comes after the components are filled, so it matches the loaded Code.
		setStateChangedChecker();
		return response;
	}

}
