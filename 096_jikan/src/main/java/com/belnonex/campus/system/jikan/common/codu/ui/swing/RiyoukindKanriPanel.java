/*
 * Pane of eight yes/no settings, each shown as a row of label, checkbox and text label laid out in
 * three columns. Each checkbox maps to the property named by its keyword, and its checked value is
 * TAISYOU_YES. Each keyword is also offered as a kubun item of category TAISYOU, which gives a
 * table column, and is registered with the state checker. getCodeKanriItems returns the items in
 * the order the rows were created.
 */
package com.belnonex.campus.system.jikan.common.codu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.util.KubunCategory;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * コード管理情報管理Paneクラス
 */
public class RiyoukindKanriPanel extends JiknCoduKanriPanelTemplate
		implements CodeKanriPane {

	/**
	 * シリアルバージョンUID
	 */
	private static final long serialVersionUID = -4154016075057502086L;

	/**
	 * 管理項目リスト
	 */
	private final List<CodeKanriItem> codeKanriItemList = new ArrayList<CodeKanriItem>();

	/**
	 * コンストラクター
	 */
	public RiyoukindKanriPanel() {
		super();
		// The item list field is set only after super() returns. This is why the rows are built
		// here rather than from the superclass constructor, where the list would still be null.
		initialize();
	}

	/**
	 * 初期化処理を行う。
	 */
	protected void initialize() {
		this.setSize(new Dimension(705, 120));

		// The columns sit at x = 6, 302 and 598, and the rows start at y = 9 and step by 27. The
		// call order fixes the item order, and so the table column order.
		initialize("needDetail", 6, 9);
		initialize("useableKyuko", 6, 36);
		initialize("useableHokou", 6, 63);
		initialize("useableHenko", 6, 90);
		
		initialize("useableAddJyugyo", 302, 9);
		initialize("useableAddHokou", 302, 36);
		
		initialize("useableIpanyk", 598, 9);
		initialize("useableReject", 598, 36);
	}
	
	/**
	 * 項目の初期化を行う。
	 * @param keyword 項目名
	 * @param x X座標
	 * @param y Y座標
	 */	
	protected final void initialize(final String keyword, final int x, final int y) {
		// For x = 6, the label spans 6 to 87, the checkbox starts at 93 and the text label at 120,
		// ending at 290, which is before the next column at 302.
		CItemLabel cItemLabel = new CItemLabel();
		cItemLabel.setBounds(new Rectangle(x, y, 81, 21));
		cItemLabel.setName(keyword);
		
		CCheckBox cCheckBox = new CCheckBox();
		cCheckBox.setBounds(new Rectangle(cItemLabel.getX() + cItemLabel.getWidth() + 6, y, 21, 21));
		// A ticked box stands for the TAISYOU_YES value of the mapped property.
		cCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		cCheckBox.setMappingPropertyName(keyword);
		
		CLabel cLabel = new CLabel();
		cLabel.setBounds(new Rectangle(cCheckBox.getX() + cCheckBox.getWidth() + 6, y, 170, 21));
		cLabel.setName(keyword);
		
		this.add(cItemLabel, null);
		this.add(cCheckBox, null);
		this.add(cLabel, null);
		
		// The anonymous item captures the keyword. It returns null from getComponent, which
		// CodeKanriItem allows when there is no component.
		codeKanriItemList.add(
			new CodeKanriKubunItem() {
				@Override
				public KubunCategory getCategory() {
					return KubunCommonCategory.TAISYOU;
				}
				@Override
				public String getName() {
					return keyword;
				}
				@Override
				public Component getComponent() {
					return null;
				}
			});
		
		// Registering the keyword makes it one of the properties the state checker uses in
		// isChanged.
		getStateChecker().addPropertyNames(new String[] {keyword});
		
	}
	
	/**
	 * {@inheritDoc}
	 */
	@Override
	public CodeKanriItem[] getCodeKanriItems() {
		// A new array is returned on each call, so callers cannot change the internal list through
		// it.
		return codeKanriItemList.toArray(new CodeKanriItem[0]);
	}
}
