/*
 * Pairs a label with a KubunComboBox for the JKJYUKYO category, showing names and a first empty
 * item, and maps to the request property jukyokn. The combo is built lazily, once, and placed at
 * fixed coordinates. clear resets all child components through SwingUtil, mappingToRequest
 * delegates to the combo and wraps failures, and setSelectedJukyokn lets callers preselect a
 * kubun.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;

import java.awt.Dimension;
import java.awt.Point;

public class JukyoknPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 6515998420175091583L;
	private CItemLabel jukyoknLabel = null;
	private KubunComboBox jukyoknComboBox = null;

	/**
	 * This is the default constructor
	 */
	public JukyoknPanel() {
		super();
		initialize();
	}
	
	/**
	 * <p>初期化
	 */
	private void initialize() {
		jukyoknLabel = new CItemLabel();
		jukyoknLabel.setLocation(new Point(0, 0));
		jukyoknLabel.setSize(new Dimension(81, 21));
		// The label text is resolved from a message key for this panel's locale.
		jukyoknLabel.setText(MessageManager.getMessage(this.getLocale(), "jJukyo.jukyoKn"));
		this.setSize(171, 21);
		this.setPreferredSize(new Dimension(111,24));
		this.add(jukyoknLabel, null);
		this.add(getJukyoknComboBox(), null);
	}

	/**
	 * This method initializes jukyoknComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	public KubunComboBox getJukyoknComboBox() {
		// Created on the first call, which initialize makes, so later callers get the instance
		// already on the panel.
		if (jukyoknComboBox == null) {
			jukyoknComboBox = new KubunComboBox();
			jukyoknComboBox.setDisplayFirstEmptyItem(true);
			jukyoknComboBox.setKubunDisplayType(KubunDisplayType.NAME);
			jukyoknComboBox.setLocation(new Point(87, 0));
			jukyoknComboBox.setSize(new Dimension(121, 21));
			jukyoknComboBox.setKubunCategory(KubunJkcmnCategory.JKJYUKYO);
			jukyoknComboBox.setMappingToPropertyName("jukyokn");
		}
		return jukyoknComboBox;
	}

	@Override
	public void clear() {
		// Passes every child component, so the label is handed to clearState as well as the combo.
		SwingUtil.clearState(getComponents());
	}

	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Any exception, including one the combo already wrapped, is wrapped again with the
			// same message, so callers may find the real cause one level deeper.
			return (T) getJukyoknComboBox().mappingToRequest(request);
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * <p>選択中の区分を設定する</p>
	 * 
	 * @param kubun 区分
	 */
	public void setSelectedJukyokn(KubunJkcmn kubun) {
		// Goes through the getter, so the combo is created first if this runs before initialize
		// has built it.
		getJukyoknComboBox().setSelectedKubun(kubun);
	}
}
