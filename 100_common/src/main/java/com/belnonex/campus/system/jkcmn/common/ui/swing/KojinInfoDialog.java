/*
 * Builds a fixed-size, non-resizable dialog that shows one JAgmti record. A vertical split pane
 * holds a main panel on top and a message panel below, and the main panel carries two single-value
 * view panels, two detail panels and a close button. Each child is created lazily by its getter,
 * so the constructor's call to initialize builds the whole tree through getBaseContentPane.
 * setJAgmti pushes the record into all four display panels through the same getters, and it may be
 * called any time before the dialog is shown. Both the close button and the window's close box
 * dispose the dialog.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.JAgmti;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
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

import javax.swing.JDialog;
import javax.swing.JSplitPane;

/**
 * 個人情報ダイアログです。<br>
 * <br>
 * ■ 個人情報ダイアログの使用方法<br>
 * 各画面で、次の２つの操作を行うと個人情報ダイアログを表示することができます。<br>
 * ・フィールドに JAgmti オブジェクトを設定する。<br>
 * ・表示する。<br>
 * <br>
 *
 * 個人情報ダイアログの呼び出し例
 * <pre>
 * 	KojinInfoDialog kojinInfoDialog = new KojinInfoDialog(this);
 * 	kojinInfoDialog.setJAgmti(jAgmti);
 * 	kojinInfoDialog.setVisible(true);
 * </pre>
 *
 * フィールドの設定はダイアログの表示前であれば、どのタイミングで行ってもかまいません。
 *
 */
public class KojinInfoDialog extends CDialog {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 6984049845285385170L;

	/**
	 * ベースコンテントペイン
	 */
	private CPanel baseContentPane;

	/**
	 * ボディースプリットペイン
	 */
	private JSplitPane bodySplitPane;

	/**
	 * メインコンテントペイン
	 */
	private CPanel mainContentPanel;

	/**
	 * 教職員番号ビューパネル
	 */
	private ViewPanel kysykNoViewPanel;

	/**
	 * 在職状況ビューパネル
	 */
	private ViewPanel zaisykknViewPanel;

	/**
	 * 個人情報詳細パネル
	 */
	private KojinDetailsInfoPanel kojinDetailsInfoPanel;

	/**
	 * 教職員情報詳細パネル
	 */
	private KysykDetailsInfoPanel kysykDetailsInfoPanel;

	/**
	 * 閉じるボタン
	 */
	private CButton closeButton;

	/**
	 * メッセージパネル
	 */
	private MessagePanel messagePanel;

	/**
	 * デフォルトコンストラクタ
	 * 個人情報ダイアログを生成します。
	 *
	 */
	public KojinInfoDialog() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * 個人情報ダイアログを生成します。
	 *
	 * @param owner 親フレーム
	 */
	public KojinInfoDialog(Frame owner) {
		super(owner);
		initialize();
	}

	/**
	 * 個人情報ダイアログを初期化します。
	 */
	protected void initialize() {
		// The 599x504 window wraps the 595x474 split pane, and resizing is off so the fixed child
		// bounds below keep fitting.
		this.setSize(599, 504);
		this.setResizable(false);
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Setting the content pane runs the lazy getters, so every child component is built at
		// this point, before setJAgmti can be called.
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage(this.getLocale(), "kjndtlinfo.dialog.title"));
		// The closing event also disposes the dialog, so closing the window frees it just as the
		// close button does.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				KojinInfoDialog.this.dispose();
			}
		});
	}

	/**
	 * ベースコンテントペインを取得します。
	 * @return ベースコンテントペイン
	 */
	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getBodySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * ボディースプリットペインを取得します。
	 * @return ボディースプリットペイン
	 */
	protected JSplitPane getBodySplitPane() {
		if (bodySplitPane == null) {
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			// A divider at 399 of size 4 gives the main panel the top 399 pixels and leaves about
			// 474 - 399 - 4 = 71 pixels for the message panel.
			bodySplitPane.setDividerLocation(399);
			bodySplitPane.setSize(new Dimension(595, 474));
			// Disabled so the user cannot drag the divider away from 399.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getMainContentPanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	/**
	 * メインコンテントパネルを取得します。
	 * @return メインコンテントパネル
	 */
	protected CPanel getMainContentPanel() {
		if (mainContentPanel == null) {
			mainContentPanel = new CPanel();
			mainContentPanel.add(getKysykNoViewPanel());
			mainContentPanel.add(getZaisykknViewPanel());
			mainContentPanel.add(getKojinInfoSyosaiPanel());
			mainContentPanel.add(getKyosyokuInfoSyosaiPanel());
			mainContentPanel.add(getCloseButton());
		}
		return mainContentPanel;
	}

	/**
	 * 教職員番号ビューパネルを取得します。
	 * @return 教職員番号ビューパネル
	 */
	protected ViewPanel getKysykNoViewPanel() {
		if (kysykNoViewPanel == null) {
			kysykNoViewPanel = new ViewPanel(
					MessageManager.getMessage(this.getLocale(),
							"jKysyk.kysykNo"));
			// Spans x 15 to 180, and the status panel starts at 186, leaving a 6-pixel gap on the
			// same row at y 15.
			kysykNoViewPanel.setBounds(new Rectangle(15, 15, 165, 21));
			kysykNoViewPanel.setValueLabelWidth(78);
			kysykNoViewPanel.getValueLabel().setMappingFromPropertyName("");
		}
		return kysykNoViewPanel;
	}

	/**
	 * 在職状況ビューパネルを取得します。
	 * @return 在職状況ビューパネル
	 */
	protected ViewPanel getZaisykknViewPanel() {
		if (zaisykknViewPanel == null) {
			zaisykknViewPanel = new ViewPanel(
					MessageManager.getMessage(this.getLocale(),
							"jKysyk.zaisykkn"));
			zaisykknViewPanel.setBounds(new Rectangle(186, 15, 165, 21));
			zaisykknViewPanel.setValueLabelWidth(78);
		}
		return zaisykknViewPanel;
	}

	/**
	 * 個人情報詳細パネルを取得します。
	 * @return 個人情報詳細パネル
	 */
	protected KojinDetailsInfoPanel getKojinInfoSyosaiPanel() {
		if (kojinDetailsInfoPanel == null) {
			kojinDetailsInfoPanel = new KojinDetailsInfoPanel();
			// Covers y 42 to 225 and x 9 to 582, just below the view panels that end at y 36.
			kojinDetailsInfoPanel.setLocation(new Point(9, 42));
			kojinDetailsInfoPanel.setSize(new Dimension(573, 183));
		}
		return kojinDetailsInfoPanel;
	}

	/**
	 * 教職員情報詳細パネルを取得します。
	 * @return 教職員情報詳細パネル
	 */
	protected KysykDetailsInfoPanel getKyosyokuInfoSyosaiPanel() {
		if (kysykDetailsInfoPanel == null) {
			kysykDetailsInfoPanel = new KysykDetailsInfoPanel();
			// Starts at y 231, 6 pixels under the personal detail panel, and ends at y 360.
			kysykDetailsInfoPanel.setLocation(new Point(9, 231));
			kysykDetailsInfoPanel.setSize(new Dimension(573, 129));
		}
		return kysykDetailsInfoPanel;
	}

	/**
	 * 閉じるボタンを取得します。
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			closeButton.setMessage("button.close");
			// The right edge 507 + 75 = 582 lines up with the detail panels, and the bottom at 366
			// + 24 = 390 stays inside the 399-pixel top pane.
			closeButton.setBounds(new Rectangle(507, 366, 75, 24));
			// Not focusable, so clicking it does not take keyboard focus from other components.
			closeButton.setFocusable(false);
			closeButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					KojinInfoDialog.this.dispose();
				}
			});
		}
		return closeButton;
	}

	/**
	 * メッセージパネルを取得します。
	 * @return messagePanel メッセージパネル
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
		}
		return messagePanel;
	}

	/**
	 * 在籍情報を設定します。
	 * @param jAgmti 在籍情報
	 */
	public void setJAgmti(JAgmti jAgmti) {
		// jAgmti must not be null, because its getters are called directly.
		getKysykNoViewPanel().setValueLabel(jAgmti.getKysykNo());
		// The stored status code is turned into a display name through the ZAISYOKU category
		// lookup before it is shown.
		getZaisykknViewPanel().setValueLabel(KubunJkcmnCategory.ZAISYOKU.getKubun(jAgmti.getZaisykkn()).getName());
		// Both detail panels receive the same whole record.
		getKojinInfoSyosaiPanel().setJAgmti(jAgmti);
		getKyosyokuInfoSyosaiPanel().setJAgmti(jAgmti);
	}

}
