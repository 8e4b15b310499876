/*
 * Places two occupation combo panels side by side with a wave-dash label between them to enter an
 * occupation range. Their mapping property names are syoksycdF and syoksycdT. verify checks each
 * combo on its own and then requires the "from" selection to be no later in the list than the "to"
 * selection.
 */
package com.belnonex.campus.system.syusy.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.SwingConstants;

/**
 * 職種コンボボックスパネル-範囲指定用
 * 
 * 職種コンボボックス-範囲指定用パネルを作成します。
 * 
 */
public class SyokusyuFromToComboPanel extends CPanel implements StateVerifiable {

	/** UUID */
	private static final long serialVersionUID = -4678458101472813688L;

	/** FROM職種コンボボックスパネル */
	private SyokusyuComboPanel syokusyuComboFromPanel = null;

	/** TO職種コンボボックスパネル */
	private SyokusyuComboPanel syokusyuComboToPanel = null;

	/** 波線fromto */
	private CLabel wavedashLabel = null;

	/**
	 * コンストラクタ
	 * 
	 * 職種コンボボックス-範囲指定パネルを作成します。
	 * 
	 */
	public SyokusyuFromToComboPanel() {

		super();
		initialize();
		// This name is passed to the range error message in verify.
		setName("occupationalCategory.label"); //$NON-NLS-1$
	}

	/**
	 * ＜職種コンボボックスパネル- from to ＞を作成します。
	 * 
	 */
	protected void initialize() {
		setSize(new Dimension(478, 21));
		setPreferredSize(new Dimension(478, 21));
		// コンポーネントを追加します。
		add(getSyokusyuComboFromPanel(), null);
		add(getWavedashLabel(), null);
		add(getSyokusyuComboToPanel(), null);
	}

	/**
	 * 波線ラベルコンポーネントを作成します。
	 * 
	 * @return 波線ラベル
	 */
	protected CLabel getWavedashLabel() {

		if (wavedashLabel == null) {

			wavedashLabel = new CLabel();
			// The label fills x 228 to 250, right after the "from" panel (x 0, width 228) and
			// right before the "to" panel (x 250).
			wavedashLabel.setBounds(new Rectangle(228, 0, 22, 21));
			wavedashLabel.setHorizontalAlignment(SwingConstants.CENTER);
			wavedashLabel.setMessage("wavedash.label");
		}
		return wavedashLabel;
	}

	/**
	 * 職種コンボボックス-FROMを作成します。
	 * 
	 * @return 職種コンボボックス-FROMパネル
	 */
	protected SyokusyuComboPanel getSyokusyuComboFromPanel() {
		if (syokusyuComboFromPanel == null) {
			// 生成
			syokusyuComboFromPanel = new SyokusyuComboPanel();
			// 位置とサイズを設定します。
			syokusyuComboFromPanel.setBounds(new Rectangle(0, 0, 228, 21));
			// マッピングプロパティ名を設定します。
			syokusyuComboFromPanel.setMappingPropertyName("syoksycdF");
		}
		return syokusyuComboFromPanel;
	}

	/**
	 * 職種コンボボックス−TOパネルを作成します。
	 * 
	 * @return 職種コンボボックスパネル
	 */
	protected SyokusyuComboPanel getSyokusyuComboToPanel() {
		if (syokusyuComboToPanel == null) {
			syokusyuComboToPanel = new SyokusyuComboPanel();
			syokusyuComboToPanel.setBounds(new Rectangle(250, 0, 228, 21));
			// マッピングプロパティ名を設定します。
			syokusyuComboToPanel.setMappingPropertyName("syoksycdT");
		}
		return syokusyuComboToPanel;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.
	 * campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Each combo's own check runs first, and the "to" combo is checked only if the "from"
		// combo passes, so at most one of these errors is reported.
		if (getSyokusyuComboFromPanel().getSyokusyuComboBox().verify(messageViewer)) {
			if (getSyokusyuComboToPanel().getSyokusyuComboBox().verify(messageViewer)) {
				// FROMの選択位置がTOより後ろの場合は範囲エラー
				if ((getSyokusyuComboFromPanel().getSyokusyuComboBox().isSelected()) && (getSyokusyuComboToPanel().getSyokusyuComboBox().isSelected())) {
					// The comparison uses list positions, not code values. For example, "from" at
					// index 5 and "to" at index 3 fails, while equal indexes pass.
					if (getSyokusyuComboFromPanel().getSyokusyuComboBox().getSelectedIndex() > getSyokusyuComboToPanel().getSyokusyuComboBox()
						.getSelectedIndex()) {
						// The error is attached to the "from" combo, with this panel's name as the
						// message parameter.
						MessageUtil.addErrorMessage(messageViewer, getSyokusyuComboFromPanel().getSyokusyuComboBox(), MessageManager.getMessage("syusy.fromtorange.error.message",
								new Object[] { getName() }), new Object[0]);
						return false;
					}
					return true;
				}
				// When either combo has no selection, the range is open-ended and passes once both
				// individual checks have passed.
				return true;

			}
		}
		// Reached only when one of the individual combo checks fails.
		return false;
	}

}
