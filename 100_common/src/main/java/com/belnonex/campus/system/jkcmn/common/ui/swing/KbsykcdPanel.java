/*
 * Offers a code combo box for the KubunJkcmn.CODE_SYOKUSYU category beside its item label and
 * passes the selection into a request under the property name syoksycd. Both constructors run
 * initialize, and the two-argument one then resizes only the combo box.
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

import java.awt.Dimension;
import java.awt.Point;

/**
 * 職種コードを選択するパネル
 */
public class KbsykcdPanel extends CPanel implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 3225699040083288531L;

	private CItemLabel syoksycdItemLabel = null;
	private CodeComboBox syoksycdComboBox = null;

	/**
	 * <P>
	 * デフォルトコンストラクタ
	 * </P>
	 * <DL>
	 * <DT><B>説明：</B></DT>
	 * <DD>職種コードの選択パネルを生成します。</DD>
	 * </DL>
	 */
	public KbsykcdPanel() {
		super();
		this.initialize();
		
	}
	/**
	 * <P>
	 * コンストラクタ
	 * </P>
	 * <DL>
	 * <DT><B>説明：</B></DT>
	 * <DD>職種コードの選択パネルを生成し、コンボボックスの幅、高さを設定します。</DD>
	 * </DL>
	 */
	public KbsykcdPanel(int w,int h) {
		super();
		this.initialize();
		// This runs after initialize, so w and h replace the default 262 by 21 size set in
		// getSyoksycdComboBox.
		this.getSyoksycdComboBox().setSize(w,h);
		
	}
	
	private void initialize() {
		syoksycdItemLabel = new CItemLabel();
		syoksycdItemLabel.setLocation(new java.awt.Point(0, 0));
		syoksycdItemLabel.setSize(new java.awt.Dimension(81, 21));
		syoksycdItemLabel.setText(MessageManager.getMessage(this.getLocale(),
				"kojnkyou.label.syoksycd"));

		this.setSize(349, 21);
		this.setPreferredSize(new java.awt.Dimension(111, 24));
		this.add(syoksycdItemLabel, null);
		this.add(getSyoksycdComboBox(), null);
	}
	/**
	 * Resets every child component, including the combo box, through SwingUtil.clearState.
	 */
	public void clear() {
		SwingUtil.clearState(this.getComponents());
		
	}
	/**
	 * The combo box writes its own property into the request. The cast to T is unchecked, and any
	 * exception it throws is rewrapped as IllegalArgumentException.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			return (T) this.getSyoksycdComboBox().mappingToRequest(request);
			
		
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	
	}

	private CodeComboBox getSyoksycdComboBox() {
		if (syoksycdComboBox == null) {
			syoksycdComboBox = new CodeComboBox();
			// The leading empty item lets the box show that nothing is selected.
			syoksycdComboBox.setDisplayFirstEmptyItem(true);
			syoksycdComboBox.setLocation(new java.awt.Point(87,0));
			// Starting at x 87 with width 87 + 175 = 262, the box ends at 349, the panel width.
			syoksycdComboBox.setSize(new java.awt.Dimension(87+175,21));
			syoksycdComboBox.setMappingToPropertyName("syoksycd");
			syoksycdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);
		}
		return syoksycdComboBox;
	}
}
