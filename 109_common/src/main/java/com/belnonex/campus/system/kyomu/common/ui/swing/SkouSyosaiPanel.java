/*
 * Shows a titled panel for picking two codes, each from a code combo box with a leading empty
 * item: one for category CODE_KAIKOSYOZOKU and one for CODE_JYUGYOKEITAI. initialize places the
 * labels and adds the combo boxes through lazy getters. clear resets every child component.
 * mappingToRequest copies only the two combo selections into the request, under the names kaisyocd
 * and jyukeicd.
 */
package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * 講義詳細情報コンポーネント
 */
public class SkouSyosaiPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 2191769898323280575L;

	private CItemLabel kaisyocdItemLabel;

	private CItemLabel jyukeicdItemLabel;

	private CodeComboBox kaisyocdComboBox;

	private CodeComboBox jyukeicdComboBox;

	/**
	 * コンストラクタ
	 */
	public SkouSyosaiPanel() {
		initialize();
	}

	/**
	 * Uses absolute positions: each label sits at x 6 on the same row (y 15 or 42) as its combo
	 * box at x 93, inside a 304 by 68 panel.
	 */
	protected void initialize() {

		kaisyocdItemLabel = new CItemLabel();
		kaisyocdItemLabel.setLocation(new Point(6, 15));
		kaisyocdItemLabel.setText(MessageManager.getMessage(this.getLocale(), "kyoumusyosai.label.kaisyocd"));

		jyukeicdItemLabel = new CItemLabel();
		jyukeicdItemLabel.setLocation(new Point(6, 42));
		jyukeicdItemLabel.setText(MessageManager.getMessage(this.getLocale(), "kyoumusyosai.label.jyukeicd"));

		this.setBounds(new Rectangle(0, 0, 304, 68));
		this.setTitleLetterMessage("kyoumusyosai.title");
		this.add(kaisyocdItemLabel, null);
		this.add(jyukeicdItemLabel, null);
		this.add(getKaisyocdComboBox(), null);
		this.add(getJyukeicdComboBox(), null);
	}

	public void clear() {
    	// Resets every child, labels included, not just the two combo boxes.
    	SwingUtil.clearState(this.getComponents());
	}

	/**
	 * 開講所属コンボボックスを返します。
	 *
	 * @return kaisyocdComboBox
	 */
	protected CodeComboBox getKaisyocdComboBox() {
		// Created once on first call, so initialize and mappingToRequest work on the same
		// instance.
		if (kaisyocdComboBox == null) {
			kaisyocdComboBox = new CodeComboBox();
			kaisyocdComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// Adds an empty first entry, so the code can be left unselected.
			kaisyocdComboBox.setDisplayFirstEmptyItem(true);
			kaisyocdComboBox.setMappingPropertyName("kaisyocd");
			kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
		}
		return kaisyocdComboBox;
	}

	/**
	 * 授業形態コンボボックスを返します。
	 *
	 * @return jyukeicdComboBox
	 */
	protected CodeComboBox getJyukeicdComboBox() {
		if (jyukeicdComboBox == null) {
			jyukeicdComboBox = new CodeComboBox();
			jyukeicdComboBox.setBounds(new Rectangle(93, 42, 201, 21));
			jyukeicdComboBox.setDisplayFirstEmptyItem(true);
			jyukeicdComboBox.setMappingPropertyName("jyukeicd");
			jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
		}
		return jyukeicdComboBox;
	}

	public <T extends Object> T mappingToRequest(T request) throws IllegalArgumentException {

    	// Only the two combo boxes are mapped; the request object is filled in place and that same
    	// object is returned.
    	SwingUtil.mappingComponentsToRequest(request, new Component[]{
    		this.getKaisyocdComboBox(),
			this.getJyukeicdComboBox()});
		return request;
	}
}
