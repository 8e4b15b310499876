/*
 * Places a two-choice radio group for department classification above a HojnBumonTreeComPanel and
 * forwards tree setup to that inner panel. Selecting either radio button passes its kubun value to
 * the tree through setBmnstrkn, so the tree follows the choice. The build overloads, the kaisyocd
 * and kaikenen setters and setInputRequired all pass straight through to the tree panel. Size
 * changes keep the tree 27 pixels shorter than this panel so that it sits below the radio row.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;

/**
 * 部門分類を選ぶラジオボタン群と、部門ツリーを含むパネル<br>
 * <br>
 */
public class HojnOutputStBumonTreePanel extends CPanel {

	private static final long serialVersionUID = 3302396509863802539L;
	private CItemLabel bmnstrknItemLabel;
	private ExclusiveButtonGroupPanel bmnstrknButtonGroupPanel;
	private KubunRadioButton bmnstrknSyuykRadioButton;
	private KubunRadioButton bmnstrknBmnbtRadioButton;
	private HojnBumonTreeComPanel hojnBumonTreeComPanel;

	/**
	 * 部門分類パネルのインスタンスを生成します。
	 */
	public HojnOutputStBumonTreePanel() {
		super();
		initialize();

	}

	/**
	 * 部門分類パネルの初期化処理を行います。
	 */
	protected void initialize() {
		// setSize is overridden below, so this call already creates the tree panel through its
		// getter and shrinks it from 220 to 244 - 27 = 217 pixels high before any add runs.
		this.setSize(new Dimension(292, 244));
		this.add(getBmnstrknItemLabel());
		this.add(getBmnstrknButtonGroupPanel());
		this.add(getHojnBumonTreeComPanel());
	}

	/**
	 * 部門分類の項目ラベルを取得します
	 * 
	 * @return 部門分類の項目ラベル
	 */
	protected CItemLabel getBmnstrknItemLabel() {
		if (bmnstrknItemLabel == null) {
			bmnstrknItemLabel = new CItemLabel();
			bmnstrknItemLabel.setLocation(new Point(0, 0));
			bmnstrknItemLabel.setMessage("hojnoutputstbumontreepanel.ilabel.bmnstrkn");
		}
		return bmnstrknItemLabel;
	}

	/**
	 * 部門分類のラジオボタン群を取得します。
	 * 
	 * @return 部門分類のラジオボタン群
	 */
	protected ExclusiveButtonGroupPanel getBmnstrknButtonGroupPanel() {
		if (bmnstrknButtonGroupPanel == null) {
			bmnstrknButtonGroupPanel = new ExclusiveButtonGroupPanel();
			bmnstrknButtonGroupPanel.setBounds(new Rectangle(87, 0, 201, 21));
			// A one-pixel gray border frames both radio buttons as one group, and "bmnstrkn" is
			// the property name that mapping uses for the selected value.
			bmnstrknButtonGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			bmnstrknButtonGroupPanel.setMappingPropertyName("bmnstrkn");

			bmnstrknButtonGroupPanel.add(getBmnstrknSyuykRadioButton());
			bmnstrknButtonGroupPanel.add(getBmnstrknBmnbtRadioButton());
			// The SYUYK button is registered as the group's default selection, in addition to
			// being selected directly in its own getter.
			bmnstrknButtonGroupPanel.setDefaultSelectedButton(getBmnstrknSyuykRadioButton());
		}

		return bmnstrknButtonGroupPanel;
	}

	/**
	 * 部門分類（BMNSTRKN_SYUYK）のラジオボタンを取得します。初期状態で選択されています。
	 * 
	 * @return 部門分類（BMNSTRKN_SYUYK）のラジオボタン
	 */
	protected KubunRadioButton getBmnstrknSyuykRadioButton() {
		if (bmnstrknSyuykRadioButton == null) {
			bmnstrknSyuykRadioButton = new KubunRadioButton();

			bmnstrknSyuykRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			bmnstrknSyuykRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			bmnstrknSyuykRadioButton.setKubun(KubunHojin.BMNSTRKN_SYUYK);
			// The button is selected before its listener is added, so this first selection does
			// not call bmnstrknRadioButtonAction and does not pass a value to the tree.
			bmnstrknSyuykRadioButton.setSelected(true);

			// Both radio buttons share one handler, which then updates the tree with the value of
			// the selected button.
			bmnstrknSyuykRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					bmnstrknRadioButtonAction(e);
				}
			});
		}

		return bmnstrknSyuykRadioButton;
	}

	/**
	 * 部門分類（BMNSTRKN_BMNBT）のラジオボタンを取得します。
	 * 
	 * @return 部門分類（BMNSTRKN_BMNBT）のラジオボタン
	 */
	protected KubunRadioButton getBmnstrknBmnbtRadioButton() {
		if (bmnstrknBmnbtRadioButton == null) {
			bmnstrknBmnbtRadioButton = new KubunRadioButton();

			bmnstrknBmnbtRadioButton.setBounds(new Rectangle(HJConst.TOGGLEBUTTON_X2_12.getIntValue(), 3,
					HJConst.TOGGLEBUTTON_WIDTH_12.getIntValue(), 15));
			bmnstrknBmnbtRadioButton.setKubunDisplayType(KubunDisplayType.NAME);
			bmnstrknBmnbtRadioButton.setKubun(KubunHojin.BMNSTRKN_BMNBT);

			bmnstrknBmnbtRadioButton.addItemListener(new ItemListener() {
				public void itemStateChanged(ItemEvent e) {
					bmnstrknRadioButtonAction(e);
				}
			});
		}
		return bmnstrknBmnbtRadioButton;
	}

	/**
	 * 部門ツリーのコンポーネントを取得します
	 * 
	 * @return 部門ツリーのコンポーネント
	 */
	public HojnBumonTreeComPanel getHojnBumonTreeComPanel() {
		if (hojnBumonTreeComPanel == null) {
			hojnBumonTreeComPanel = new HojnBumonTreeComPanel();
			// The height of 220 holds only until this panel's setSize or setBounds runs, which
			// resets the tree height to this panel's height minus 27.
			hojnBumonTreeComPanel.setBounds(new Rectangle(0, 27, 292, 220));
		}
		return hojnBumonTreeComPanel;
	}

	/**
	 * 部門ツリーのname情報を部門ツリーコンポーネントにセットします。
	 * 
	 * @param name
	 *            部門ツリーに設定する名前
	 */
	public void setNameToBumonTree(String name) {
		getHojnBumonTreeComPanel().setName(name);
	}

	/**
	 * ツリーを構築します。
	 * 
	 * @param kaisyocd
	 *            -- 開始コード
	 * @param mangrKn
	 *            -- 管理区分
	 * @param systemkn
	 *            -- システム区分
	 * @see #build(String, Integer, String, String)
	 * @see #build(String, Integer, Integer, String, String)
	 */
	public void build(String kaisyocd, String mangrKn, String systemkn) {
		// Every build overload delegates unchanged, so which tree gets built depends only on
		// HojnBumonTreeComPanel.
		getHojnBumonTreeComPanel().build(kaisyocd, mangrKn, systemkn);
	}

	/**
	 * ツリーを構築します
	 * 
	 * @param kaisyocd
	 *            -- 開始コード
	 * @param kaikenen
	 *            -- 開始年度
	 * @param mangrKn
	 *            -- 管理区分
	 * @param systemkn
	 *            -- システム区分
	 */
	public void build(String kaisyocd, Integer kaikenen, String mangrKn, String systemkn) {
		getHojnBumonTreeComPanel().build(kaisyocd, kaikenen, mangrKn, systemkn);
	}

	/**
	 * ツリーを構築します。
	 * 
	 * @param kaisyocd
	 *            -- 開始コード
	 * @param kaikenenFrom
	 *            -- 開始年度From
	 * @param kaikenenTo
	 *            -- 開始年度To
	 * @param mangrKn
	 *            -- 管理区分
	 * @param systemkn
	 *            -- システム区分
	 */
	public void build(String kaisyocd, Integer kaikenenFrom, Integer kaikenenTo, String mangrKn, String systemkn) {
		getHojnBumonTreeComPanel().build(kaisyocd, kaikenenFrom, kaikenenTo, mangrKn, systemkn);
	}

	/**
	 * 開始コードを設定します
	 * 
	 * @param kaisyocd
	 *            -- 開始コード値
	 * @see #setKaikenenFrom
	 * @see #setKaikenenTo
	 * @see #setKaikenen
	 */
	public void setKaisyocd(String kaisyocd) {
		getHojnBumonTreeComPanel().setKaisyocd(kaisyocd);
	}

	/**
	 * 開始年度を設定します
	 * 
	 * @param kaikenen
	 *            -- 開始年度
	 * @see #setKaisyocd
	 */
	public void setKaikenen(Integer kaikenen) {
		getHojnBumonTreeComPanel().setKaikenen(kaikenen);
	}

	/**
	 * 開始年度From
	 * 
	 * @param kaikenenFrom
	 *            -- 開始年度From
	 * @see #setKaisyocd
	 * @see #setKaikenenTo
	 * @see #setKaikenen
	 */
	public void setKaikenenFrom(Integer kaikenenFrom) {
		getHojnBumonTreeComPanel().setKaikenenFrom(kaikenenFrom);
	}

	/**
	 * 開始年度To
	 * 
	 * @param kaikenenTo
	 *            -- 開始年度To
	 * @see #setKaikenenFrom
	 * @see #setKaikenen
	 */
	public void setKaikenenTo(Integer kaikenenTo) {
		getHojnBumonTreeComPanel().setKaikenenTo(kaikenenTo);
	}

	/**
	 * 部門を必須項目とするかどうかを設定します。<br>
	 * 
	 * @param inputRequired
	 *            --必須かどうか。例) true:必須 false : 選択
	 * @see #setKaisyocd
	 * @see #setKaikenenFrom
	 * @see #setKaikenenTo
	 * @see #setKaikenen
	 */
	public void setInputRequired(boolean inputRequired) {
		getHojnBumonTreeComPanel().setInputRequired(inputRequired);
	}

	/**
	 * 部門分類（BMNSTRKN_SYUYK）のラジオボタンを選択するかどうかを設定します
	 * 
	 * @param selected
	 *            --例) true:選択する　false:選択しない
	 */
	public void setSelectedBumonsy(boolean selected) {
		// A selection change reaches bmnstrknRadioButtonAction through the listener, so selecting
		// this button also sends its value to the tree.
		getBmnstrknSyuykRadioButton().setSelected(selected);
	}

	/**
	 * 部門分類（BMNSTRKN_BMNBT）のラジオボタンを選択するかどうかを設定します
	 * 
	 * @param selected
	 *            --例) true:選択する　false:選択しない
	 */
	public void setSelectedBumonbt(boolean selected) {
		getBmnstrknBmnbtRadioButton().setSelected(selected);
	}

	/**
	 * パネルの位置とサイズの設定を行います。部門ツリーの高さはラジオボタン行の分だけ小さくします。
	 * 
	 * @param r
	 */
	public void setBounds(Rectangle r) {
		super.setBounds(r);
		// Example: for r of 292 by 300, the tree becomes 292 by 273. Only the size is set here, so
		// the tree keeps the y of 27 it got when it was created.
		getHojnBumonTreeComPanel().setSize(new Dimension(r.width, r.height - 27));
	}

	/**
	 * パネルのサイズを設定します。部門ツリーの高さはラジオボタン行の分だけ小さくします。
	 * 
	 * @param d
	 */
	public void setSize(Dimension d) {
		super.setSize(d);
		// Same sizing rule as setBounds; a height below 27 would give the tree a negative height.
		getHojnBumonTreeComPanel().setSize(new Dimension(d.width, d.height - 27));
	}

	/**
	 * 部門分類のラジオボタンが選択されたとき、その値を部門ツリーに設定します
	 * 
	 * @param e
	 */
	protected void bmnstrknRadioButtonAction(ItemEvent e) {
		// Deselection events are ignored, so when the choice changes only the newly selected
		// button's value reaches the tree.
		if (((CRadioButton) e.getSource()).isSelected()) {
			// The value must be a String; any other type would throw ClassCastException at this
			// cast.
			getHojnBumonTreeComPanel().setBmnstrkn((String) ((CRadioButton) e.getSource()).getValue());
		}
	}
}
