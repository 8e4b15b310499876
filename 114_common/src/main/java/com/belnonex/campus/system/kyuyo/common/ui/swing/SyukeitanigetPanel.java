/*
 * Lets the user pick the aggregation unit, by expense item or by affiliation, with radio buttons,
 * plus an affiliation category combo that is enabled only for affiliation, and copies both choices
 * into a request bean. The flag passed to the constructor sets the layout: when true, the expense
 * item button is left out, the panel shrinks to one row, affiliation is preselected and the combo
 * starts enabled. Components are created lazily by their getters, which initialize calls in order,
 * and the radio listeners toggle the combo's enabled state.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import org.apache.commons.beanutils.PropertyUtils;

public class SyukeitanigetPanel extends CPanel implements RequestMapper {

	private static final long serialVersionUID = 3532973767253304966L;

	/** 集計単位ラベル */
	private CItemLabel syukeitaniLabel;
	private ExclusiveButtonGroupPanel syukeitaniButtonGroupPanel;
	private KubunRadioButton himokuknRadioButton;
	private KubunRadioButton syozokuknRadioButton;
	private KubunComboBox syozokuknComboBox;
	/**
	 * Read by every getter while it builds components, so it must be set before initialize runs.
	 */
	private boolean himokuNotVisibleflg;
	/**
	 * デフォルトコンストラクタ。
	 */
	public SyukeitanigetPanel() {
		super();
		initialize();
	}
	/**
	 * 引数をもつコンストラクタ。
	 * @param himokuNotVisibleflg 費目ラジオボタンを表示しない場合true
	 */
	public SyukeitanigetPanel(boolean himokuNotVisibleflg) {
		super();
		// Assigned before initialize so the layout getters see it.
		this.himokuNotVisibleflg = himokuNotVisibleflg;
		initialize();
	}

	private void initialize() {
		// Two rows, 46 high, by default; one row, 21 high, when the expense button is absent.
		this.setBounds(new Rectangle(0,0,278,46));
		if ( himokuNotVisibleflg == true ) {
			this.setBounds(new Rectangle(0,0,278,21));
		}
		syukeitaniLabel = new CItemLabel();
		syukeitaniLabel.setBounds(new Rectangle(0,0,81,21));
		syukeitaniLabel.setText(MessageManager.getMessage(this.getLocale(), "gtjiknmp.ilabel.Syukeitani"));
		this.add(syukeitaniLabel, null);
		// The button group is built before the combo, but the radio listeners read
		// syozokuknComboBox only when clicked, by which time the next step has created it.
		this.add(getSyukeitaniButtonGroupPanel(), null);
		this.add(getSyozokuknComboBox(), null);

	}

	/**
	 * 集計単位ラジオボタン群を含んだパネルを返します。
	 *
	 * @return syukeitaniButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getSyukeitaniButtonGroupPanel() {
		if (syukeitaniButtonGroupPanel == null) {
			syukeitaniButtonGroupPanel = new ExclusiveButtonGroupPanel();
			syukeitaniButtonGroupPanel.setBounds(new Rectangle(87,0,51,46));
			if ( himokuNotVisibleflg == true ) {
				syukeitaniButtonGroupPanel.setBounds(new Rectangle(87,0,51,46));
			}
			if ( himokuNotVisibleflg == false ) {
				// Added first, so the expense button sits in the top row at y=0.
				syukeitaniButtonGroupPanel.add(getHimokuknRadioButton(), null);
			}
			syukeitaniButtonGroupPanel.add(getSyozokuknRadioButton(), null);
			syukeitaniButtonGroupPanel.setDefaultSelectedButton(getSyozokuknRadioButton());
			if ( himokuNotVisibleflg == false ) {
				// The later call wins: with both buttons shown the expense button becomes the
				// default, otherwise affiliation.
				syukeitaniButtonGroupPanel.setDefaultSelectedButton(getHimokuknRadioButton());
			}
		}
		return syukeitaniButtonGroupPanel;
	}

	/**
	 * 費目（集計区分：費目）ラジオボタンを返します。
	 *
	 * @return 費目（集計区分：費目）ラジオボタン
	 */
	private KubunRadioButton getHimokuknRadioButton() {

		if (himokuknRadioButton == null) {
			himokuknRadioButton = new KubunRadioButton();

			himokuknRadioButton.setText(KubunJkcmn.SYUKEI_HIMOKU.getName());
			// デフォルト選択
			himokuknRadioButton.setSelected(true);
			himokuknRadioButton.setBounds(new Rectangle(0,0,51,21));

			// 所属区分コンボボックスをディセーブルにする
			himokuknRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Choosing expense aggregation disables the affiliation combo.
					syozokuknComboBox.setEnabled(false);
				}
			});
		}
		return himokuknRadioButton;
	}

	/**
	 * 所属（集計区分：所属）ラジオボタンを返します。
	 *
	 * @return 所属（集計区分：所属）ラジオボタン
	 */
	protected KubunRadioButton getSyozokuknRadioButton() {

		if (syozokuknRadioButton == null) {
			syozokuknRadioButton = new KubunRadioButton();
			syozokuknRadioButton.setText(KubunJkcmn.SYUKEI_SYOZOKU.getName());
			// Second row, at y=24, below the expense button; it moves to row 0 and is preselected
			// when the expense button is absent.
			syozokuknRadioButton.setBounds(new Rectangle(0,24,51,21));
			if ( himokuNotVisibleflg == true ) {
				syozokuknRadioButton.setSelected(true);
				syozokuknRadioButton.setBounds(new Rectangle(0,0,51,21));
			}
			// 所属区分コンボボックスをイネーブルにする
			syozokuknRadioButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
						syozokuknComboBox.setEnabled(true);

				}
			});
		}
		return syozokuknRadioButton;
	}

	/**
	 * 所属区分コンボボックスを返します。
	 *
	 * @return syozokuknComboBox
	 */
	protected KubunComboBox getSyozokuknComboBox() {
		if (syozokuknComboBox == null) {
			syozokuknComboBox = new KubunComboBox();
			syozokuknComboBox.setBounds(new Rectangle(144,24,111,21));
			// Starts disabled to match the default expense selection; enabled from the start in
			// the one-row layout.
			syozokuknComboBox.setEnabled(false);
			if ( himokuNotVisibleflg == true ) {
				syozokuknComboBox.setBounds(new Rectangle(144,0,111,21));
				syozokuknComboBox.setEnabled(true);
			}
			syozokuknComboBox.setKubunCategory(KubunJkcmnCategory.SYOZOKU);
		}
		return syozokuknComboBox;
	}

	/**
	 * 費目ラジオボタンに対して、アクションリスナーを登録します。
	 * @param listener 費目ラジオボタン用のアクションリスナー
	 */
	public void addHimokuRadioActionListener(ActionListener listener) {
		// The given listener runs in addition to the built-in one that disables the combo.
		getHimokuknRadioButton().addActionListener(listener);
	}

	/**
	 * 所属（集計区分：所属）ラジオボタンに対して、アクションリスナーを登録します。
	 * @param listener 所属（集計区分：所属ﾗｼﾞｵﾎﾞﾀﾝ)用のアクションリスナー
	 */
	public void addSyozkRadioActionListener(ActionListener listener) {
		getSyozokuknRadioButton().addActionListener(listener);
	}

	/**
	* 文字列,ｺｰﾄﾞテーブル項目,数字項目,ｺﾝﾎﾞﾎﾞｯｸｽの選択を解除します。
	* 編集不可に設定します。
	* テーブルの選択行があった場合、その選択を解除します。
	* ボタンについては、編集不可に設定します。
	*/
	@Override
	public void clear() {
		super.clear();
		// After super.clear, the combo's enabled state is restored to what initialize set for the
		// current layout.
		syozokuknComboBox.setEnabled(false);
		if ( himokuNotVisibleflg == true ) {
			syozokuknComboBox.setEnabled(true);
		}
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		Kubun syukeikn = null;

		try {
			if ( himokuNotVisibleflg == false ) {
				// 費目のラジオボタンが選択されているならば
				if (getHimokuknRadioButton().isSelected()) {
					syukeikn = KubunJkcmn.SYUKEI_HIMOKU;
				}
				// 所属のラジオボタンが選択されているならば
				else if (getSyozokuknRadioButton().isSelected()) {
					syukeikn = KubunJkcmn.SYUKEI_SYOZOKU;
				}
			} else {
					// 所属のラジオボタンが選択されているならば
					if (getSyozokuknRadioButton().isSelected()) {
						syukeikn = KubunJkcmn.SYUKEI_SYOZOKU;
					}
			}
			// syukeikn stays null when no button is selected, and that null is still written to
			// the request.
			PropertyUtils.setProperty(request, "syukeikn", syukeikn);
			// The combo's selection is written even while the combo is disabled under expense
			// aggregation.
			PropertyUtils.setProperty(request, "syozkkn", getSyozokuknComboBox().getSelectedKubun());
			return request;
		} catch (Exception ex) {
			// Any PropertyUtils failure, such as a request without these properties, is rethrown
			// as IllegalArgumentException.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

}
