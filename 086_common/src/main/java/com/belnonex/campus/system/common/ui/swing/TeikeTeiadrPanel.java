/*
 * Shows one labelled combo box of CODE_TODOFUKEN codes and writes the selection into a request
 * under teiadrcd. It maps only toward requests, and clear resets every child through SwingUtil.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 提携先住所コード・単一パネルクラス
 * <p/>
 *
 */
public class TeikeTeiadrPanel extends CPanel implements RequestMapper, StateClearable {

	private static final long serialVersionUID = -6369556143732483353L;

	private CItemLabel teiadrcdLabel;
	private CodeComboBox teiadrcdComboBox;

	/**
	 * 提携先住所コード・単一パネルを構築します。
	 * <p/>
	 */
	public TeikeTeiadrPanel() {
		super();
		initialize();
	}

	/**
	 * コンポーネントの配置を行う。
	 * 
	 */
	protected void initialize() {

		// The label is built directly in initialize rather than by a lazy getter, so teiadrcdLabel
		// is null until initialize has run.
		teiadrcdLabel = new CItemLabel();
		teiadrcdLabel.setMessage("gakseteiadr.ilabel.teiadrcd");
		teiadrcdLabel.setLocation(new java.awt.Point(0, 0));

		this.add(teiadrcdLabel, null);
		this.add(getTeiadrcdComboBox(), null);

		// Width 288 is the combo's x offset 87 plus its width 201, so the combo ends exactly at
		// the panel's right edge.
		this.setSize(288, 21);
		this.setPreferredSize(new Dimension(288, 21));
	}

	public CodeComboBox getTeiadrcdComboBox() {
		if (teiadrcdComboBox == null) {
			teiadrcdComboBox = new CodeComboBox();
			teiadrcdComboBox.setDisplayFirstEmptyItem(true);
			teiadrcdComboBox.setLocation(new java.awt.Point(87, 0));
			teiadrcdComboBox.setSize(new java.awt.Dimension(201, 21));
			teiadrcdComboBox.setMappingToPropertyName("teiadrcd");
			teiadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			teiadrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
		}
		return teiadrcdComboBox;
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only the combo is mapped; the label has no mapping property and contributes nothing to
		// the request.
		SwingUtil.mappingComponentToRequest(request, getTeiadrcdComboBox());
		return request;
	}

	@Override
	public void clear() {
		SwingUtil.clearState(getComponents());
	}

}
