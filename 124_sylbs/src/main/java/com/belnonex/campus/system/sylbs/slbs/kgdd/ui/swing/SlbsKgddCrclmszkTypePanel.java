/*
 * Shows a label and a KubunComboBox whose choices come from the KIKANRENKEI_CRNENSYOZK category.
 * When a user is present, the value stored under the matching KubunSyllabus setting is selected at
 * startup. mappingToRequest copies the selection into the request property named by the combo's
 * mapping name, "crclmszkType". update does nothing, so the panel never writes anything back
 * itself.
 */
package com.belnonex.campus.system.sylbs.slbs.kgdd.ui.swing;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.common.syllabus.KubunSyllabusCategory;
import com.belnonex.campus.domain.syllabus.util.SyllabusUnprpUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.KeyEvent;

public class SlbsKgddCrclmszkTypePanel extends CPanel implements RequestMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 7347690986313384112L;

	private CItemLabel crclmszkTypeLabel = null;
	private KubunComboBox crclmszkTypeComboBox = null;

	/**
	 * constructor
	 */
	public SlbsKgddCrclmszkTypePanel() {
		super();
		initialize();
	}

	/**
	 * @return crclmszkTypeComboBox
	 */
	protected KubunComboBox getCrclmszkTypeComboBox() {
		// Created on first use. The mapping property name set here is what
		// SwingUtil.mappingComponentsToRequest uses to decide which request property receives the
		// selected value.
		if (crclmszkTypeComboBox == null) {
			crclmszkTypeComboBox = new KubunComboBox();
			crclmszkTypeComboBox.setLocation(new Point(87, 0));
			crclmszkTypeComboBox.setSize(new Dimension(201, 21));
			crclmszkTypeComboBox.setMappingPropertyName("crclmszkType");
			crclmszkTypeComboBox
					.setKubunCategory(KubunSyllabusCategory.KIKANRENKEI_CRNENSYOZK);
		}
		return crclmszkTypeComboBox;
	}

	/**
	 * initialize component
	 */
	protected void initialize() {
		crclmszkTypeLabel = new CItemLabel();
		crclmszkTypeLabel.setDisplayedMnemonic(KeyEvent.VK_UNDEFINED);
		crclmszkTypeLabel.setSize(new Dimension(81, 21));
		crclmszkTypeLabel.setLocation(new Point(0, 0));
		crclmszkTypeLabel.setMessage("slbskgdd.option.label.type");
		this.setPreferredSize(new Dimension(288, 21));
		this.setBounds(new Rectangle(0, 0, 288, 21));
		this.add(crclmszkTypeLabel, null);
		this.add(getCrclmszkTypeComboBox(), null);
		initializeWithDefalutValue();
	}

	/**
	 * initialize component with default value
	 */
	protected void initializeWithDefalutValue() {
		if (UserManager.get() != null) {
			// The setting is looked up by the KubunSyllabus value and passed to setSelectedKubun
			// to choose the initial entry.
			String value = SyllabusUnprpUtil
					.getProperty(KubunSyllabus.SYLUNPRP_KIKANRENKEI_CRNENSYOZK
							.getValue());
			getCrclmszkTypeComboBox().setSelectedKubun(value);
		}
	}

	/**
	 * update
	 */
	public void update() {
		// nop
	}

	/**
	 * マッピング
	 */
	@Override
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// Only the combo box is mapped. The label has no value to copy.
		return (T) SwingUtil.mappingComponentsToRequest(req,
				new Component[] { getCrclmszkTypeComboBox() });
	}

}
