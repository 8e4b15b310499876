/*
 * Shows a caption label and a bordered group of two exclusive radio buttons, and lets the caller
 * pick one of two report output options. The child components are built lazily by their getters.
 * The first calls, from initialize, create them, and every later call from the listener and query
 * methods returns the same instances. The second button starts selected and is passed to the group
 * as its default button. Callers attach a listener to each button and read the choice through the
 * two isSelected methods.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.KubunRadioButton;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.SwingConstants;

/**
 * 帳票出力選択用「部署・所属」を選択するパネル。<br>
 */
public class BusyoSyozkOutputSelectPanel extends CPanel {

	private static final long serialVersionUID = -4335587326694568277L;

	/** 帳票出力Label */
	private CItemLabel outputSelectLabel;

	/** 帳票出力ボタングループPanel */
	private ExclusiveButtonGroupPanel busyoSyozkButtonGroupPanel;

	/** 出力選択(部署)ラジオボタン */
	private KubunRadioButton busyoRadioButton;

	/** 出力選択(所属)ラジオボタン */
	private KubunRadioButton syozkRadioButton;

	/**
	 * コンストラクタ
	 */
	public BusyoSyozkOutputSelectPanel() {
		super();
		// Runs from the constructor, so the label and the button group are added to the panel
		// before any public method is used.
		initialize();
	}

	/**
	 * 初期化
	 */
	private void initialize() {
		this.outputSelectLabel = new CItemLabel();
		this.outputSelectLabel.setPreferredSize(new Dimension(28, 18));
		this.outputSelectLabel.setHorizontalAlignment(SwingConstants.CENTER);
		// The caption is looked up once, here, using the locale in effect at construction.
		this.outputSelectLabel.setText(MessageManager.getMessage(getLocale(), "jirezgnp.ilabel.outputselect"));
		this.outputSelectLabel.setLocation(new Point(0, 1));
		this.outputSelectLabel.setSize(new Dimension(81, 21));
		this.outputSelectLabel.setComponentOrientation(ComponentOrientation.UNKNOWN);
		// With a null layout, the location, size and bounds set here decide placement. The label
		// spans x 0–81 and the group spans 87 + 111 = 198, which fits inside the 201-wide bounds
		// set below.
		this.setLayout(null);
		this.add(this.outputSelectLabel, null);
		this.setPreferredSize(new Dimension(0, 0));
		this.setBounds(new Rectangle(0, 0, 201, 23));
		this.add(getBusyoSyozkButtonGroupPanel(), null);
	}

	/**
	 * 帳票出力ボタングループPanelを取得
	 *
	 * @return 帳票出力ボタングループPanel
	 */
	private ExclusiveButtonGroupPanel getBusyoSyozkButtonGroupPanel() {
		if (busyoSyozkButtonGroupPanel == null) {
			// A vertical gap of 0 replaces FlowLayout's default of 5, so the buttons fit inside
			// the 23-pixel-high bordered box.
			FlowLayout flowLayout = new FlowLayout();
			flowLayout.setVgap(0);
			busyoSyozkButtonGroupPanel = new ExclusiveButtonGroupPanel();
			busyoSyozkButtonGroupPanel.setLayout(flowLayout);
			busyoSyozkButtonGroupPanel.setBorder(BorderFactory
					.createLineBorder(Color.gray, 1));
			busyoSyozkButtonGroupPanel.setSize(new Dimension(111, 23));
			busyoSyozkButtonGroupPanel.setPreferredSize(new Dimension(21, 21));
			busyoSyozkButtonGroupPanel.setLocation(new Point(87, 0));
			// Adding the second button first makes FlowLayout place it on the left.
			busyoSyozkButtonGroupPanel.add(getSyozkRadioButton(), null);
			busyoSyozkButtonGroupPanel.add(getBusyoRadioButton(), null);
			// The default matches the setSelected(true) applied when that button is created.
			busyoSyozkButtonGroupPanel
					.setDefaultSelectedButton(getSyozkRadioButton());
		}
		return busyoSyozkButtonGroupPanel;
	}

	/**
	 * 出力選択(部署)ラジオボタンを取得
	 *
	 * @return 出力選択(部署)ラジオボタン
	 */
	private KubunRadioButton getBusyoRadioButton() {
		if (busyoRadioButton == null) {
			busyoRadioButton = new KubunRadioButton();
			busyoRadioButton.setText(MessageManager.getMessage(getLocale(),
					"jirezgnp.title.busyo"));
		}
		return busyoRadioButton;
	}

	/**
	 * 出力選択(所属)ラジオボタンを取得
	 *
	 * @return 出力選択(所属)ラジオボタン
	 */
	private KubunRadioButton getSyozkRadioButton() {
		if (syozkRadioButton == null) {
			syozkRadioButton = new KubunRadioButton();
			syozkRadioButton.setText(MessageManager.getMessage(getLocale(),
					"jirezgnp.title.syozok"));
			// Starting selected makes isSelectedSyozk return true before the user touches the
			// panel.
			syozkRadioButton.setSelected(true);
		}
		return syozkRadioButton;
	}

	/**
	 * 部署ラジオボタンにListenerを追加します。
	 *
	 * @param actionListener
	 *            リスナー
	 */
	public void addBusyoActionListener(ActionListener actionListener) {
		// The listener is attached to the button itself, so it hears only that button's actions.
		this.getBusyoRadioButton().addActionListener(actionListener);
	}

	/**
	 * 所属ラジオボタンにListenerを追加します。
	 *
	 * @param actionListener
	 *            リスナー
	 */
	public void addSyozkActionListener(ActionListener actionListener) {
		this.getSyozkRadioButton().addActionListener(actionListener);
	}

	/**
	 * 「部署」が選択されているかどうか
	 *
	 * @return true=部署
	 */
	public boolean isSelectedBusyo() {
		// No separate field tracks the choice; the answer is always read from the button state.
		return this.getBusyoRadioButton().isSelected();
	}

	/**
	 * 「所属」が選択されているかどうか
	 *
	 * @return true=所属
	 */
	public boolean isSelectedSyozk() {
		return this.getSyozkRadioButton().isSelected();
	}

	/**
	 * コンポーネントの状態をクリアーします。 すべてのコンポーネントを対象にclearメソッドを呼び出し、 状態をクリアーします。
	 */
	public void clear() {
		// Applies to the direct children only, which are the label and the button group panel.
		SwingUtil.clearState(this.getComponents());
	}
}
