/*
 * Shows a labelled combo box whose entries are the strings passed in, after a leading blank item.
 * The constructor stores the label, the items and the width, then initialize builds the label and,
 * lazily, the combo, placing both by absolute bounds. Request mapping returns the request
 * unchanged and clear does nothing, so these calls neither copy out nor reset the combo's
 * selection. setEnabled passes the flag on to the combo.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

public class ComboInputPanel extends CPanel implements RequestMapper, StateClearable {
	/** serialVersionUID. */
	private static final long serialVersionUID = 6820865121745368641L;
	/** 項目ラベル. */
	private CItemLabel itemLabel = null;
	/** コードの部品. */
	private CComboBox comboBox = null;
    /** 項目ラベルの表示名. */
    private String itemLabelName = "";
    /** ダミーのレコード. */
    private List<String> dummyItem = new ArrayList<String>();
    /** コンボボックスのWidth. */
    private int comboFieldWidth;

	public ComboInputPanel(String itemLabelName, List<String> dummyItem, int comboFieldWidth) {
		setItemLabelName(itemLabelName);
		setDummyItem(dummyItem);
		setComboFieldWidth(comboFieldWidth);
		initialize();
	}

	/**
	 * コード入力部の初期化
	 */
	private void initialize() {
		// The label is fixed at 81 wide, and the combo starts at 87, leaving a 6-pixel gap.
		itemLabel = new CItemLabel();
		itemLabel.setText(getItemLabelName());
		itemLabel.setLocation(new Point(0, 0));

		itemLabel.setSize(new Dimension(81, 21));
		// With a null layout, bounds are the only positioning, and the panel stays 185 by 21
		// whatever the combo width.
		this.setLayout(null);
		this.setPreferredSize(new java.awt.Dimension(0, 0));
		this.setBounds(new Rectangle(0, 0, 185, 21));
		this.add(itemLabel, null);
		this.add(getComboBox(), null);
	}

	/**
	 * コンボボックス部品の初期化
	 *
	 * @return CComboBox
	 */
	public CComboBox getComboBox() {
		if (comboBox == null) {
			comboBox = new CComboBox();
			// The list is read only here, once, in its own order; changes to it after the combo
			// exists do not reach the combo.
			comboBox.setBounds(new Rectangle(87, 0, getComboFieldWidth(), 21));
			comboBox.setDisplayFirstEmptyItem(true);				// 先頭は空白
			// ダミーのレコードを設定する
			for (String item : getDummyItem()) {
				comboBox.addItem(item);
			}
		}
		return comboBox;
	}

	/**
	 * RequestMapper.mappingToRequest.
	 * @param request 転送元
	 * @return request データ
	 * @throws IllegalArgumentException 転記に失敗した場合にスローされる
	 */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    	// The same object comes back untouched.
    	return request;
    }

    @Override
    public void clear() {
    	// no op
    }

	private String getItemLabelName() {
		return itemLabelName;
	}

	private void setItemLabelName(String itemLabelName) {
		this.itemLabelName = itemLabelName;
	}

	private List<String> getDummyItem() {
		return dummyItem;
	}

	/**
	 * Replaces the empty default list with the caller's list, which is kept as passed.
	 */
	private void setDummyItem(List<String> dummyItem) {
		this.dummyItem = dummyItem;
	}

	private int getComboFieldWidth() {
		return comboFieldWidth;
	}

	private void setComboFieldWidth(int comboFieldWidth) {
		this.comboFieldWidth = comboFieldWidth;
	}

	@Override
	public void setEnabled(boolean flg) {
		super.setEnabled(flg);
		getComboBox().setEnabled(flg);
	}

}
