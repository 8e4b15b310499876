/*
 * Lays out a status selection: a label, a "すべて" check box and a bordered sub-panel holding "合格"
 * and "不合格" check boxes, all three starting selected. Each component is created once by its getter
 * and reused after that, and building the sub-panel also creates both status boxes. Subclasses and
 * same-package code reach the boxes through the protected getters.
 */
package com.belnonex.campus.system.nyusi.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 入学状況パネルクラス。<br>
 */
public class NyujyogohPanel extends CPanel{

	private static final long serialVersionUID = 862987306955169270L;
	private CItemLabel jyokyoknItemLabel;
	private CCheckBox allSelectCheckBox;
	private CPanel jyokyoknBPanel;
	private CCheckBox fugokakuCheckBox;
	private CCheckBox gokakuCheckBox;
	/**
	 * コンストラクタ
	 */
	public NyujyogohPanel() {
		initialize();
	}

	protected void initialize() {
		jyokyoknItemLabel = new CItemLabel();
		jyokyoknItemLabel.setLocation(new Point(0, 0));
		jyokyoknItemLabel.setMessage("nyujyokyo.ilabel.jyokyokn");
		jyokyoknItemLabel.setName("");
		setPreferredSize(new Dimension(288, 48));
		// Height 48 equals the sub-panel's top 9 plus its height 39.
		setBounds(new Rectangle(0, 0, 288, 48));
		add(jyokyoknItemLabel, null);
		add(getAllSelectCheckBox(), null);
		add(getJyokyoknBPanel(), null);
	}
	
	/**
	 * すべてチェックボックスを返す<br>
	 * @return
	 */
	protected CCheckBox getAllSelectCheckBox() {
		if (allSelectCheckBox == null) {
			allSelectCheckBox = new CCheckBox();
			allSelectCheckBox.setSelected(true);
			// Placed at x 88, the same left edge as the status sub-panel, so the boxes line up.
			allSelectCheckBox.setBounds(new Rectangle(88, 0, 68, 21));
			allSelectCheckBox.setText("すべて");
			allSelectCheckBox.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					if (getAllSelectCheckBox().isSelected()) {
					}
				}
			});
		}
		return allSelectCheckBox;
	}

	/**
	 * 状況パネルを返す<br>
	 * @return
	 */
	protected CPanel getJyokyoknBPanel() {
		if (jyokyoknBPanel == null) {
			jyokyoknBPanel = new CPanel();
			jyokyoknBPanel.setBorder(BorderFactory.createLineBorder(Color.gray , 1));
			jyokyoknBPanel.setBounds(new Rectangle(88, 9, 146, 39));
			// Inside the sub-panel, 合格 sits at x 1 (width 57) and 不合格 at x 64 (width 72), so 不合格
			// ends at 136, within the sub-panel's width of 146.
			jyokyoknBPanel.add(getFugokakuCheckBox(), null);
			jyokyoknBPanel.add(getGokakuCheckBox(), null);
		}
		return jyokyoknBPanel;
	}
	
	/**
	 * 不合格チェックボックスを返す<br>
	 * @return
	 */
	protected CCheckBox getFugokakuCheckBox() {
		if (fugokakuCheckBox == null) {
			fugokakuCheckBox = new CCheckBox();
			fugokakuCheckBox.setEnabled(true);
			fugokakuCheckBox.setSelected(true);
			fugokakuCheckBox.setBounds(new Rectangle(64, 12, 72, 21));
			fugokakuCheckBox.setText("不合格");
		}
		return fugokakuCheckBox;
	}

	/**
	 * 合格チェックボックスを返す<br>
	 * @return
	 */
	protected CCheckBox getGokakuCheckBox() {
		if (gokakuCheckBox == null) {
			gokakuCheckBox = new CCheckBox();
			gokakuCheckBox.setEnabled(true);
			gokakuCheckBox.setSelected(true);
			gokakuCheckBox.setBounds(new Rectangle(1, 12, 57, 21));
			gokakuCheckBox.setText("合格");
		}
		return gokakuCheckBox;
	}

}
