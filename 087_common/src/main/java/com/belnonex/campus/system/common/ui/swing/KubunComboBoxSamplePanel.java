/*
 * A sample panel holding two KubunComboBox instances at fixed bounds. One lists the SEMESTER
 * category, and the other lists BATCHTYPE with a leading empty item. Each box is created on the
 * first call to its getter and added once in initialize.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Rectangle;

/**
 * {@link KubunComboBox}のテスト用のパネルです。
 *
 */
public class KubunComboBoxSamplePanel extends CPanel {
	/** serialVersionUID */
	private static final long serialVersionUID = 5993105074000703770L;

	/** 区分コンボボックス */
	private KubunComboBox kubunComboBox;

	/** 区分コンボボックス */
	private KubunComboBox kubunComboBox1;
	
	/**
	 * コンストラクター<br>
	 * テスト用の画面です。
	 */
	public KubunComboBoxSamplePanel() {
		super();
		initialize();
	}
	
	/**
	 * 区分コンボボックスを取得します。<br>
	 * 学期の区分を表示します。
	 * @return 区分コンボボックス
	 */
	private KubunComboBox getKubunComboBox() {
		if (kubunComboBox == null) {
			kubunComboBox = new KubunComboBox();
			kubunComboBox.setBounds(new Rectangle(10, 5, 126, 21));
			kubunComboBox.setKubunCategory(KubunCommonCategory.SEMESTER);
		}
		return kubunComboBox;
	}

	/**
	 * 区分コンボボックスを取得します。<br>
	 * 一括処理種別の区分を表示します。
	 * @return 区分コンボボックス
	 */
	private KubunComboBox getKubunComboBox1() {
		if (kubunComboBox1 == null) {
			kubunComboBox1 = new KubunComboBox();
			kubunComboBox1.setBounds(new Rectangle(10, 35, 131, 21));
			kubunComboBox1.setKubunCategory(KubunCommonCategory.BATCHTYPE);
			// Turning the empty item on after the category is set inserts EmptyKubun at index 0 of
			// the copied category list and rebuilds the items.
			kubunComboBox1.setDisplayFirstEmptyItem(true);
		}
		return kubunComboBox1;
	}
	
	/**
	 * 画面を初期化します。<br>
	 */
	private void initialize() {
        this.setSize(300, 200);
        // The null second argument adds each box with no layout constraints, so the bounds set in
        // the getters give its position.
        add(getKubunComboBox(), null);
        add(getKubunComboBox1(), null);
	}
}
