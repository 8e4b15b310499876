/*
 * Shows a fixed 126×21 panel in which the user picks either the standard (hyojyn) or the
 * adjustment (chosei) option with two radio buttons. The buttons sit in an exclusive button group
 * panel, and the standard button is selected at the start. Each component is built lazily by its
 * getter, so the constructor's call to initialize creates the group panel, and that creates both
 * buttons. Callers can listen with an action listener on either button or a change listener on the
 * group. They read the choice with the isSelected methods and set it with setHyojynChoseiSelect.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionListener;

import javax.swing.event.ChangeListener;

/**
 * 標準と調整を選択するパネルクラスです。<br>
 */
public class HyojynChoseiSelectPanel extends CPanel
		implements InputCheckable {

	/**
	 * シリアルバージョンIDです。
	 */
	private static final long serialVersionUID = -4151750635159311024L;

	/**
	 * 標準と調整を選択する種別を宣言します。<br>
	 */
	public static enum SelectType {
		/**
		 * 標準
		 */
		SELECT_HYOJYN,
		/**
		 * 調整
		 */
		SELECT_CHOSEI
	}


	/**
	 * 標準・調整ボタングループパネルです。<br>
	 */
	private ExclusiveButtonGroupPanel hyojynChoseiButtonGroupPanel = null;

	/**
	 * 標準ラジオボタンです。<br>
	 */
	private CRadioButton hyojynRadioButton = null;

	/**
	 * 調整ラジオボタンです。<br>
	 */
	private CRadioButton choseiRadioButton = null;

	/**
	 * コンストラクタです。
	 */
	public HyojynChoseiSelectPanel() {
		super();
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	private void initialize() {
		this.setLayout(null);
		// The layout is null, so the explicit bounds below give the size, not the zero preferred
		// size.
		this.setPreferredSize(new Dimension(0, 0));
		this.setBounds(new Rectangle(0, 0, 126, 21));
		this.add(getHyojynChoseiButtonGroupPanel(), null);
	}

	/**
	 * 標準・調整ボタングループパネルを取得します。
	 *
	 * @return 標準・調整ボタングループパネル
	 */
	private ExclusiveButtonGroupPanel getHyojynChoseiButtonGroupPanel() {
		if (hyojynChoseiButtonGroupPanel == null) {

			FlowLayout flowLayout = new FlowLayout();
			// A vertical gap of -1 moves the flow row up one pixel, and a horizontal gap of 0 puts
			// the two buttons side by side with no space between them.
			flowLayout.setVgap(-1);
			flowLayout.setHgap(0);

			hyojynChoseiButtonGroupPanel = new ExclusiveButtonGroupPanel();
			hyojynChoseiButtonGroupPanel.setLayout(flowLayout);
			hyojynChoseiButtonGroupPanel.setSize(new Dimension(126, 21));
			hyojynChoseiButtonGroupPanel.setLocation(new Point(0, 0));
			hyojynChoseiButtonGroupPanel.add(getHyojynRadioButton(), null);
			hyojynChoseiButtonGroupPanel.add(getChoseiRadioButton(), null);
			// Registers standard as the group's default choice, which matches the
			// setSelected(true) in getHyojynRadioButton.
			hyojynChoseiButtonGroupPanel.setDefaultSelectedButton(getHyojynRadioButton());

		}
		return hyojynChoseiButtonGroupPanel;
	}

	/**
	 * 標準ラジオボタンを取得します。
	 *
	 * @return 標準ラジオボタン
	 */
	private CRadioButton getHyojynRadioButton() {
		if (hyojynRadioButton == null) {
			hyojynRadioButton = new CRadioButton();
			// The label text comes from the message resources for this panel's locale at
			// construction time.
			hyojynRadioButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.title.hyojyn"));
			// The panel starts with standard already chosen, so isSelectedHyojyn returns true
			// before any user action.
			hyojynRadioButton.setSelected(true);
		}
		return hyojynRadioButton;
	}

	/**
	 * 調整ラジオボタンを取得します。
	 *
	 * @return 調整ラジオボタン
	 */
	private CRadioButton getChoseiRadioButton() {
		if (choseiRadioButton == null) {
			choseiRadioButton = new CRadioButton();
			choseiRadioButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.title.chosei"));
		}
		return choseiRadioButton;
	}

	/**
	 * 標準ラジオボタンのアクションリスナを登録します。
	 *
	 * @param listener アクションリスナ
	 */
	public void addHyojynActionListener(ActionListener listener) {
		this.getHyojynRadioButton().addActionListener(listener);
	}

	/**
	 * 調整ラジオボタンのアクションリスナを登録します。
	 *
	 * @param listener アクションリスナ
	 */
	public void addChoseiActionListener(ActionListener listener) {
		this.getChoseiRadioButton().addActionListener(listener);
	}

	/**
	 * 標準 / 調整のステータスを取得します。
	 *
	 * @return 標準が選択されている場合は、true
	 */
	public boolean isSelectedHyojyn() {
		return getHyojynRadioButton().isSelected();
	}

	/**
	 * 標準 / 調整のステータスを取得します。
	 *
	 * @return 調整が選択されている場合は、true
	 */
	public boolean isSelectedChosei() {
		return getChoseiRadioButton().isSelected();
	}


	/**
	 * 標準 / 調整の状態をクリアします。
	 *
	 */
	@Override
	public void clear() {
		// The only direct child is the group panel, so clearing is handed to SwingUtil for that
		// panel.
		SwingUtil.clearState(getComponents());
	}

	/**
	 * 標準 / 調整の選択を設定します。
	 *
	 * @param selectType 選択されたタイプ
	 */
	public void setHyojynChoseiSelect(SelectType selectType) {
		// A null selectType throws NullPointerException here, because equals is called on it; the
		// enum has two values, so exactly one branch runs.
		if (selectType.equals(SelectType.SELECT_HYOJYN)) {
			this.getHyojynRadioButton().setSelected(true);
		}
		if (selectType.equals(SelectType.SELECT_CHOSEI)) {
			this.getChoseiRadioButton().setSelected(true);
		}
	}


	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	@Override
	public boolean isInputed() {
		// "Inputted" is whatever the group panel reports; this panel keeps no state of its own.
		return getHyojynChoseiButtonGroupPanel().isInputed();
	}

	/**
	 * 状態変更時のリスナを登録します。
	 *
	 * @param listener チェンジリスナ
	 */
	public void addChangeListener(ChangeListener listener) {
		// The listener goes on the group panel, so it hears changes from both buttons;
		// removeChangeListener has an empty body, so a listener added here stays attached.
		getHyojynChoseiButtonGroupPanel().addChangeListener(listener);

	}

	/**
	 * 状態変更時のリスナを削除します。（何もしません）
	 *
	 * @param listener チェンジリスナ
	 */
	public void removeChangeListener(ChangeListener listener) {

	}
}
