/*
 * Hosts a contract detail panel and a close button above a message panel in a fixed-size,
 * non-resizable dialog. getBaseContentPane creates the whole tree through lazy getters: the base
 * pane, then a vertical split pane whose top is the main panel and whose bottom is the message
 * panel. Callers fill the detail panel through getKeiyakuInfoSyosaiPanel after construction. Both
 * the close button and the window-closing event dispose the dialog.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JSplitPane;

/**
 * 契約情報画面
 */
public class KeiyakuInfoDialog extends CDialog {
	// -------------------------------------------------------------------------
	// プロパティ・フィールド
	// -------------------------------------------------------------------------
	/**
	 * シリアルバージョンUID.
	 */
	private static final long serialVersionUID = 492528313222531078L;

	/**
	 * MainContentPanel.
	 */
	private CPanel mainContentPanel;

	/**
	 * 契約情報詳細Panel.
	 */
	private KeiyakuDetailsInfoPanel keiyakuDetailsInfoPanel;

	/**
	 * 下部を除くコンテナー.
	 */
	private JSplitPane bodySplitPane;

	/**
	 * メッセージパネル.
	 */
	private MessagePanel messagePanel;

	/**
	 * BaseContentPane.
	 */
	private CPanel baseContentPane;

	/**
	 * 閉じるボタン.
	 */
	private CButton closeButton;

	// -------------------------------------------------------------------------
	// コンストラクタ
	// -------------------------------------------------------------------------

	/**
	 * コンストラクター
	 */
	public KeiyakuInfoDialog() {
		// The ownerless form builds the same content and is used when no parent frame is found.
		initialize();
	}

	/**
	 * コンストラクター
	 */
	public KeiyakuInfoDialog(Frame owner) {
		super(owner);
		initialize();
	}

	// -------------------------------------------------------------------------
	// パブリックメソッド
	// -------------------------------------------------------------------------

	/**
	 * 初期化
	 */
	public void initialize() {
		this.setSize(473, 334);
		this.setResizable(false);
		// Closing the window disposes it both through DISPOSE_ON_CLOSE and through the
		// windowClosing listener below, so either path releases the dialog.
		this.setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		// Calling getBaseContentPane creates every child component, because each getter builds its
		// children on first use.
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage(this.getLocale(), "kykdtlinfo.dialog.title"));
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				dispose();
			}
		});
	}

	/**
	 * MainContentPanel.
	 * 
	 * @return MainContentPanel
	 */
	public CPanel getMainContentPanel() {
		if (mainContentPanel == null) {
			mainContentPanel = new CPanel();
			// Both children are placed by their own location and size. The button at y=195 sits
			// just below the detail panel, which spans y=6 to 190.
			mainContentPanel.add(getKeiyakuInfoSyosaiPanel(), null);
			mainContentPanel.add(getCloseButton(), null);

		}
		return mainContentPanel;
	}

	/**
	 * BaseContentPane.
	 * 
	 * @return baseContentPane
	 */
	public CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * 下部を除くコンテナー.
	 * 
	 * @return bodySplitPane
	 */
	public JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// A divider at 225 gives the main panel the upper 225 pixels of the 300-pixel height
			// and the message panel the rest. Disabling the pane keeps the divider fixed.
			bodySplitPane.setDividerLocation(225);
			bodySplitPane.setSize(new Dimension(469, 300));
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getMainContentPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * 契約情報詳細Panel.
	 * 
	 * @return 契約情報詳細Panel
	 */
	public KeiyakuDetailsInfoPanel getKeiyakuInfoSyosaiPanel() {
		if (keiyakuDetailsInfoPanel == null) {
			keiyakuDetailsInfoPanel = new KeiyakuDetailsInfoPanel();
			// The panel covers x 9 to 456 and y 6 to 190 inside the main panel.
			keiyakuDetailsInfoPanel.setLocation(new Point(9, 6));
			keiyakuDetailsInfoPanel.setSize(new Dimension(447, 184));
		}
		return keiyakuDetailsInfoPanel;
	}

	/**
	 * メッセージパネル.
	 * 
	 * @return メッセージパネル
	 */
	public MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 閉じるボタン.
	 * 
	 * @return 閉じるボタン
	 */
	public CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("button.close");
			closeButton.setBounds(new Rectangle(379, 195, 75, 24));
			// The button is not focusable, so clicking it does not move keyboard focus.
			closeButton.setFocusable(false);

			closeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// This disposes the dialog, so showing details again needs a new dialog
					// instance.
					dispose();
				}
			});
		}
		return closeButton;
	}
}
