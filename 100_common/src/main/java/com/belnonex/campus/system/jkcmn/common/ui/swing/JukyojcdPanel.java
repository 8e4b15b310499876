/*
 * Pairs a label with a CodeComboBox for the CODE_JYUKYOJIYU code category, shown with the CODNAM_R
 * display type and a first empty item. The combo is built lazily, once, and placed at fixed
 * coordinates. clear resets every child component through SwingUtil. mappingToRequest hands the
 * request to the combo, which maps under the property name jukyojcd, and wraps any failure.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;

import java.awt.Dimension;
import java.awt.Point;

public class JukyojcdPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 3225699040083288531L;
	private CItemLabel jukyojcdItemLabel = null;
	private CodeComboBox jukyojcdComboBox = null;

	/**
	 * This is the default constructor
	 */
	public JukyojcdPanel() {
		super();
		initialize();
	}
	
	/**
	 * <p>初期化
	 */
	private void initialize() {
		jukyojcdItemLabel = new CItemLabel();
		jukyojcdItemLabel.setLocation(new Point(0, 0));
		jukyojcdItemLabel.setSize(new Dimension(81, 21));
		// The label text is resolved from a message key for this panel's locale.
		jukyojcdItemLabel.setText(MessageManager.getMessage(this.getLocale(), "jJukyo.jukyojcd"));
		this.setSize(211, 21);
		this.setPreferredSize(new Dimension(111,21));
		this.add(jukyojcdItemLabel, null);
		this.add(getJukyojcdComboBox(), null);
	}

	/**
	 * This method initializes jukyojcdComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox
	 */
	public CodeComboBox getJukyojcdComboBox() {
		// Created on the first call, which initialize makes, so later callers get the instance
		// already on the panel.
		if (jukyojcdComboBox == null) {
			jukyojcdComboBox = new CodeComboBox();
			jukyojcdComboBox.setDisplayFirstEmptyItem(true);
			jukyojcdComboBox.setCodeDisplayType((DisplayType) CodeDisplayType.CODNAM_R);
			jukyojcdComboBox.setLocation(new Point(87, 0));
			jukyojcdComboBox.setSize(new Dimension(121, 21));
			jukyojcdComboBox.setMappingToPropertyName("jukyojcd");
			jukyojcdComboBox.setCodeCategory(KubunJkcmn.CODE_JYUKYOJIYU);
		}
		return jukyojcdComboBox;
	}

	@Override
	public void clear() {
		// Passes every child component, so the label is handed to clearState as well as the combo.
		SwingUtil.clearState(getComponents());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Any exception, including an IllegalArgumentException already thrown by the combo, is
			// wrapped again with the same message, so callers may find the real cause one level
			// deeper.
			return (T) getJukyojcdComboBox().mappingToRequest(request);
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

}
