/*
 * Builds a panel with a localized item label and a code combo box that uses the code category
 * KubunJkcmn.CODE_SYOKUSYU, maps its selection to the "syoksycd" request property and is set to
 * display a first empty item. Both constructors run initialize, and the two-argument one then
 * overrides the combo box's default size. clear hands every child component to SwingUtil, and
 * mappingToRequest delegates to the combo box and rewraps any failure.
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
 * <p>
 * 職種コード表示、入力用パネルクラス(JPanel)
 */
public class SyoksycdPanel extends CPanel implements StateClearable, RequestMapper
{

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -3133510994777926998L;
	private CItemLabel syoksycdItemLabel;
	private CodeComboBox syoksycdComboBox;

	public SyoksycdPanel()
	{
		super();
		this.initialize();
	}

	/**
	 * Java runs the implicit super() first, so this behaves like the default constructor except
	 * that the combo box is then resized to width by height; its location stays at x 87.
	 */
	public SyoksycdPanel(int width, int height)
	{
		this.initialize();
		this.getSyoksycdComboBox().setSize(width, height);
	}

	/**
	 * This method initializes this
	 */
	private void initialize()
	{
		this.syoksycdItemLabel = new CItemLabel();
		this.syoksycdItemLabel.setLocation(new Point(0, 0));
		this.syoksycdItemLabel.setSize(new Dimension(81, 21));
		this.syoksycdItemLabel.setText(MessageManager.getMessage(this.getLocale(), "jKeyak.tnkrnkcd"));
		// No setLayout call is made here, so whether these child bounds are kept depends on the
		// layout that CPanel supplies; the width 349 equals the combo box's x 87 plus its default
		// width 262.
		this.setSize(349, 21);
		this.setPreferredSize(new java.awt.Dimension(111, 24));
		this.add(this.syoksycdItemLabel, null);
		this.add(this.getSyoksycdComboBox(), null);
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear()
	{
		// Every child, including the label, is passed to SwingUtil.clearState, rather than only
		// the combo box.
		SwingUtil.clearState(this.getComponents());

	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException
	{
		try
		{
			// Any exception, including an IllegalArgumentException raised by the combo box itself,
			// is rewrapped in a new IllegalArgumentException with a fixed message and the original
			// as its cause.
			return this.getSyoksycdComboBox().mappingToRequest(request);
		} catch (Exception e)
		{
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * @return the syoksycdComboBox
	 */
	public CodeComboBox getSyoksycdComboBox()
	{
		// The combo box is built once and reused; the two-argument constructor relies on this,
		// because the size it sets must apply to the same instance that initialize added.
		if (this.syoksycdComboBox == null)
		{
			this.syoksycdComboBox = new CodeComboBox();
			this.syoksycdComboBox.setDisplayFirstEmptyItem(true);
			this.syoksycdComboBox.setLocation(new java.awt.Point(87, 0));
			this.syoksycdComboBox.setSize(new java.awt.Dimension(262, 21));
			this.syoksycdComboBox.setMappingToPropertyName("syoksycd");
			this.syoksycdComboBox.setCodeCategory(KubunJkcmn.CODE_SYOKUSYU);// 職種区分コード
		}
		return syoksycdComboBox;
	}
}
