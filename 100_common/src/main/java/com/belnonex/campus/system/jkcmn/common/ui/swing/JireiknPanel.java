/*
 * Lays out a label and a KubunComboBox for the JIREI category at fixed positions in a panel with
 * no layout manager. The combo is created once, on first request. It is told to display a first
 * empty item and maps to the request property jireikn. Request mapping and clearing both go
 * straight to the combo.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Point;

import javax.swing.SwingConstants;

/**
 * <p>事例区分コンボボックスを持つパネル。</p>
 */
public class JireiknPanel extends CPanel implements RequestMapper, StateClearable {
	/** 	serialVersionUID */
	private static final long serialVersionUID = 9057826656435783898L;
	// コンポーネント
	private CItemLabel jireiknLabel = null;
	private KubunComboBox jireiknComboBox = null;
	
	/**
	 * コンストラクタ
	 */
	public JireiknPanel() {
		super();
		initialize();
	}

	/**
	 * <p>初期化</p>
	 */
	private void initialize() {
		// ラベル
		jireiknLabel = new CItemLabel();
		jireiknLabel.setPreferredSize(new java.awt.Dimension(28,18));
		jireiknLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The label text is resolved from a message key for this panel's locale.
		jireiknLabel.setText(MessageManager.getMessage(this.getLocale(), "jirejirp.ilabel.jireiKn"));
		jireiknLabel.setLocation(new Point(0, 0));
		jireiknLabel.setSize(new Dimension(81, 21));
		jireiknLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// With no layout manager, the setLocation and setSize calls decide placement: the combo
		// sits at x 87, just right of the 81-wide label.
		this.setLayout(null);
		this.add(jireiknLabel, null);
		this.add(getJireiknComboBox(), null);
		this.setSize(293, 21);
		this.setPreferredSize(new java.awt.Dimension(0,0));
	}

	/**
	 * <p>コンボボックスの生成</p>
	 * 
	 * @return 事例区分コンボボックス
	 */
	public KubunComboBox getJireiknComboBox() {
		// Created on the first call; initialize makes that call, so every later call returns the
		// instance already added to the panel.
		if (jireiknComboBox == null) {
			jireiknComboBox = new KubunComboBox();
			jireiknComboBox.setDisplayFirstEmptyItem(true);
			jireiknComboBox.setLocation(new Point(87, 0));
			jireiknComboBox.setSize(new Dimension(203, 21));
			jireiknComboBox.setPreferredSize(new java.awt.Dimension(34,21));
			jireiknComboBox.setMappingToPropertyName("jireikn");
			jireiknComboBox.setKubunCategory(KubunJkcmnCategory.JIREI);
		}
		return jireiknComboBox;
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The combo's result is cast back to T without a check, and any exception from the combo
		// passes through unwrapped.
		return (T) getJireiknComboBox().mappingToRequest(request);
	}

	/* (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// Selects the first item instead of index -1. Swing throws IllegalArgumentException if the
		// combo holds no items at this point.
		getJireiknComboBox().setSelectedIndex(0);
	}
}
