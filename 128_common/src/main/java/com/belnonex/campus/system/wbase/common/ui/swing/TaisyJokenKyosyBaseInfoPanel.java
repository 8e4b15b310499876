/*
 * Lays out the staff base-information block: a staff-number label and input, a teacher-or-staff
 * category selector, a target-flag panel and a full-time panel. Changing the category runs
 * changeKyosyoPanel, which shows and enables either the teacher or the staff detail area of the
 * linked search panel. The link is set from outside after construction, so changeKyosyoPanel does
 * nothing until setTaisyJokenSearchKyosyPanel is called; the dialog sets the link and then calls
 * changeKyosyoPanel once.
 */
package com.belnonex.campus.system.wbase.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyJyokinPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyKyosyoPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.KyosyTaisyflgPanel;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 教員基礎情報パネルクラスです。
 */
public class TaisyJokenKyosyBaseInfoPanel extends CPanel {

	private static final long serialVersionUID = 1849085830492604824L;

	/** 職員番号ラベル */
	private CItemLabel staffnoItemLabel;
	
	/** 職員番号多態性パネル */
	private StaffNoVariousPanel staffNoVariousPanel;
	
	/** 教員教諭区分パネル */
	private KyosyKyosyoPanel kyosyKyosyoPanel;
	
	/** 教員対象フラグパネル */
	private KyosyTaisyflgPanel kyosyTaisyflgPanel;
	
	/** 教員常勤パネル */
	private KyosyJyokinPanel kyosyJyokinPanel;
	
	/** 教員検索画面パネル */
	private TaisyJokenSearchKyosyPanel taisyJokenSearchKyosyPanel;

	
	/**
	 * 教員基礎情報パネルを構築します。
	 */
	public TaisyJokenKyosyBaseInfoPanel() {
		initialize();
	}

	/**
	 * 本クラスのコンポーネントを初期化します。
	 */
	protected void initialize() {
		// The size of 544 by 95 holds the three rows that the child getters place at y 15, 42 and
		// 69.
		this.setTitleLetterMessage("taisyjoken.title.baseinfo");
		this.setSize(new Dimension(544, 95));
		this.add(getStaffnoItemLabel());
		this.add(getStaffNoVariousPanel());
		this.add(getKyosyKyosyoPanel());
		this.add(getKyosyTaisyflgPanel());
		this.add(getKyosyJyokinPanel());
	}

	/**
	 * 職員番号ラベルを取得します。
	 */
	protected CItemLabel getStaffnoItemLabel() {
		if (staffnoItemLabel == null) {
			staffnoItemLabel = new CItemLabel();
			staffnoItemLabel.setLocation(new Point(6, 15));
			staffnoItemLabel.setMessage("taisyjoken.ilabel.staffno");
		}
		return staffnoItemLabel;
	}

	/**
	 * 教員教諭区分パネルを取得します。
	 */
	protected KyosyKyosyoPanel getKyosyKyosyoPanel() {
		if (kyosyKyosyoPanel == null) {
			kyosyKyosyoPanel = new KyosyKyosyoPanel();
			kyosyKyosyoPanel.setBounds(new Rectangle(6, 42, 246, 21));
			// Every change of the category selection runs the layout switch again.
			kyosyKyosyoPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					changeKyosyoPanel();
					
				}
			});
		}
		return kyosyKyosyoPanel;
	}
	
	/**
	 * 教員対象フラグパネルを取得します。
	 */
	protected KyosyTaisyflgPanel getKyosyTaisyflgPanel() {
		if (kyosyTaisyflgPanel == null) {
			kyosyTaisyflgPanel = new KyosyTaisyflgPanel();
			kyosyTaisyflgPanel.setBounds(new Rectangle(257, 42, 288, 21));
		}
		return kyosyTaisyflgPanel;
	}

	/**
	 * 教員常勤フラグパネルを取得します。
	 */
	protected KyosyJyokinPanel getKyosyJyokinPanel() {
		if (kyosyJyokinPanel == null) {
			kyosyJyokinPanel = new KyosyJyokinPanel();
			kyosyJyokinPanel.setBounds(new Rectangle(6, 69, 289, 22));
		}
		return kyosyJyokinPanel;
	}

	/**
	 * 職員番号多態性パネルを取得します。
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			// It starts at x 93, to the right of the label at x 6, and takes the label's text as
			// its component name.
			staffNoVariousPanel.setLocation(new Point(93, 15));
			staffNoVariousPanel.setName(getStaffnoItemLabel().getText());
			// The mode combo box maps under the property name mode.
			staffNoVariousPanel.getModeComboBox().setMappingPropertyName(
					"mode");
		}
		return staffNoVariousPanel;
	}

	/**
	 * 教員教諭区分に応じて、コンポーネントのレイアウトを変更します。
	 */
	protected void changeKyosyoPanel() {
		// The reference is null until the owning search panel is linked, and the listener may fire
		// before that happens.
		if (getTaisyJokenSearchKyosyPanel() != null) {
			// 選択しているのが教員の時、trueになる
			boolean flg = isKyouinknSelected();
			// Only one of the two detail areas is visible and enabled at a time: when teacher is
			// selected the teacher area is shown, and any other value, including no selection,
			// shows the staff area.
			getTaisyJokenSearchKyosyPanel().getKyoinDetailInfo().setVisible(flg);
			getTaisyJokenSearchKyosyPanel().getKyoinDetailInfo().setEnabled(flg);
			getTaisyJokenSearchKyosyPanel().getSyokuinDetailInfo().setVisible(!flg);
			getTaisyJokenSearchKyosyPanel().getSyokuinDetailInfo().setEnabled(!flg);
		}
	}

	/**
	 * 対象の教員教諭区分が教員が選択されているかを判定します。
	 */
	protected boolean isKyouinknSelected() {
		// The constant is on the left, so a null selection returns false instead of throwing.
		return KubunCommon.KYOUSYOKUIN_KYOUIN
				.equals(getKyosyKyosyoPanel().getSelectedKyosyokn());
	}
	
	/**
	 * 教員検索画面パネルを取得します。
	 */
	public TaisyJokenSearchKyosyPanel getTaisyJokenSearchKyosyPanel() {
		return taisyJokenSearchKyosyPanel;
	}
	
	/**
	 * 教員検索画面パネルをセットします。
	 * 
	 * @param taisyJokenSearchKyosyPanel
	 *            教員検索画面パネル
	 */
	public void setTaisyJokenSearchKyosyPanel(
			TaisyJokenSearchKyosyPanel taisyJokenSearchKyosyPanel) {
		this.taisyJokenSearchKyosyPanel = taisyJokenSearchKyosyPanel;
	}

}
