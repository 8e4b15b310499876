/*
 * Lays out a label and a KubunComboBox for the common JYOKIN category. Unlike the other panels it
 * does not delegate request mapping: it writes the selected kubun's value, or null when nothing is
 * selected, straight to the request's jyokinkn property with Commons BeanUtils PropertyUtils.
 * Clearing resets all child components through SwingUtil.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

public class JyokinknPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 248145583356705362L;
	private CItemLabel jyokinknLabel = null;
	private KubunComboBox jyokinknComboBox = null;

	/**
	 * This is the default constructor
	 */
	public JyokinknPanel() {
		super();
		initialize();
	}
	
	/**
	 * <p>初期化
	 */
	private void initialize() {
		jyokinknLabel = new CItemLabel();
		jyokinknLabel.setLocation(new Point(0, 0));
		jyokinknLabel.setSize(new Dimension(81, 21));
		// The label text is resolved from a message key for this panel's locale.
		jyokinknLabel.setText(MessageManager.getMessage(this.getLocale(), "jKysyk.jyokinkn"));
		this.setSize(171, 21);
		this.setPreferredSize(new Dimension(111,24));
		this.add(jyokinknLabel, null);
		this.add(getJyokinknComboBox(), null);
	}

	/**
	 * This method initializes jyokinknComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	public KubunComboBox getJyokinknComboBox() {
		// Created on the first call, which initialize makes, so later callers get the instance
		// already on the panel.
		if (jyokinknComboBox == null) {
			jyokinknComboBox = new KubunComboBox();
			jyokinknComboBox.setDisplayFirstEmptyItem(true);
			jyokinknComboBox.setLocation(new Point(87, 0));
			jyokinknComboBox.setSize(new Dimension(81, 21));
			jyokinknComboBox.setKubunCategory(KubunCommonCategory.JYOKIN);
			// mappingToRequest below writes the literal name jyokinkn itself, so renaming the
			// property means changing both places.
			jyokinknComboBox.setMappingToPropertyName("jyokinkn");
		}
		return jyokinknComboBox;
	}

	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// An unselected combo writes null, which overwrites any earlier value on the request,
			// so the property's type must accept null.
			if (getJyokinknComboBox().isSelected()) {
				// Stores the kubun's value rather than the kubun object, so the request property
				// must have the type that getValue returns.
				PropertyUtils.setProperty(request, "jyokinkn", getJyokinknComboBox().getSelectedKubun().getValue());
			} else {
				PropertyUtils.setProperty(request, "jyokinkn", null);
			}
			return request;
		} catch (Exception e) {
			// PropertyUtils throws checked reflection exceptions, such as NoSuchMethodException
			// when the request has no writable jyokinkn property; all of them are rethrown as
			// IllegalArgumentException with the cause kept.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

}
