/*
 * Lets the user edit the function-menu description message (Knmsg) attached to one menu, carried
 * in the MenuResponse passed to the constructor. The constructor builds the components through
 * initialize, then loads the menu with its Knmsg. It stores either that record or a new one keyed
 * by the menu id on the response, so updateAction finds a Knmsg there. The text area is bound by
 * the mapping property name "kinoumsg": SwingUtil copies the record into it on open and back out
 * of it in updateAction. updateAction then saves through the Knmsg service, rereads the record
 * onto the response and disposes the dialog.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Knmsg;
import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.domain.menus.app.KnmsgAppService;
import com.belnonex.campus.domain.menus.app.MenuAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextArea;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.app.MenuResponse;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JOptionPane;
import javax.swing.ScrollPaneConstants;

/**
 * メニュー用編集コメントダイアログ
 */
public class MenuEditCommentDialog extends CDialog {

	private static final long serialVersionUID = -1753645874656604097L;
	private CPanel contentPanel;
	private CItemLabel kinoumsgItemLabel;
	private CTextArea kinoumsgTextArea;
	private CButton updateButton;
	private CButton cancelButton;
	private CScrollPane kinoumsgScrollPane;
	private CItemLabel systemnamItemLabel;
	private CLabel systemnamLabel;
	/**
	 * Shared with the caller: this dialog writes the loaded or newly made Knmsg into it, and after
	 * an update the reread one.
	 */
	private MenuResponse menuResponse;
	/**
	 * Set to true only when the window frame is closed; the cancel button disposes without
	 * touching it.
	 */
	private boolean cancelFlg;

	/**
	 * コンストラクタ
	 * 
	 * @param owner
	 * @param menuResponse
	 */
	public MenuEditCommentDialog(final Frame owner, final MenuResponse menuResponse) {
		super(owner);
		this.menuResponse = menuResponse;
		// Must run before the label and text area are filled below, because systemnamLabel is only
		// created inside getContentPanel.
		initialize();
		// メニューIDから「機能メ－ニュー説明メッセージマスタ」を取得
		Menu menu = this.getMenuAppService().findUniqueMenuByPrimaryKey(
				this.menuResponse.getMenuId(), new String[] { "knmsg" });
		// The "knmsg" path asks the menu service to bring the related message record with the
		// menu; the returned menu is dereferenced at once, so a menu must exist for the id.
		if (menu.getKnmsg() != null) {
			this.menuResponse.setKnmsg(menu.getKnmsg());
		} else {
			// 見つからなかった場合は機能メニュー説明メッセージマスタレコードを作成
			Knmsg knmsg = new Knmsg(this.menuResponse.getMenuId());
			knmsg.setMenu(menu);
			this.menuResponse.setKnmsg(knmsg);
		}

		// 画面表示
		this.systemnamLabel.setText(menuResponse.getNameC());
		// A new record or a blank message leaves the text area empty.
		if (menuResponse.getKnmsg() != null
				&& StringUtil.notEmpty(menuResponse.getKnmsg().getKinoumsg())) {
			SwingUtil.mappingComponentFromResponse(menuResponse.getKnmsg(),
					this.getKinoumsgTextArea());
		}
	}

	/**
	 * 画面の初期化をします。
	 */
	private void initialize() {
		this.setSize(new Dimension(558, 273));
		this.setContentPane(getContentPanel());
		this.setTitle(MessageManager.getMessage("kikanmenu.title.knmsg"));
		this.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				setCancelFlg(true);
			}
		});
	}

	/**
	 * コンテントパネルを返します。
	 * 
	 * @return contentPanel
	 */
	private CPanel getContentPanel() {
		if (contentPanel == null) {
			// システム名称ラベル
			systemnamLabel = new CLabel();
			systemnamLabel.setSize(new Dimension(360, 21));
			systemnamLabel.setLocation(new Point(94, 6));
			systemnamItemLabel = new CItemLabel();
			systemnamItemLabel.setLocation(new Point(9, 6));
			systemnamItemLabel.setMessage("kikanmenu.ilabel.mennamC");
			kinoumsgItemLabel = new CItemLabel();
			kinoumsgItemLabel.setLocation(new Point(9, 33));
			kinoumsgItemLabel.setMessage("kikanmenu.ilabel.kinoumsg");
			contentPanel = new CPanel();
			contentPanel.add(kinoumsgItemLabel, null);
			contentPanel.add(getKinoumsgScrollPane(), null);
			contentPanel.add(systemnamItemLabel, null);
			contentPanel.add(systemnamLabel, null);
			contentPanel.add(getUpdateButton(), null);
			contentPanel.add(getCancelButton(), null);
		}
		return contentPanel;
	}

	/**
	 * 機能メッセージテキストエリアを返します。
	 * 
	 * @return kinoumsgTextArea
	 */
	private CTextArea getKinoumsgTextArea() {
		if (this.kinoumsgTextArea == null) {
			this.kinoumsgTextArea = new CTextArea();
			// This name is the key SwingUtil uses to match the area to the Knmsg kinoumsg
			// property, both when loading and when saving.
			this.kinoumsgTextArea.setMappingPropertyName("kinoumsg");
			this.kinoumsgTextArea.setKanjiInputMode(true);
			this.kinoumsgTextArea.setLineWrap(true);
			this.kinoumsgTextArea.setWrapStyleWord(true);
			this.kinoumsgTextArea.setLimitLength(1000);
		}
		return this.kinoumsgTextArea;
	}

	/**
	 * 更新ボタンを返します。
	 * 
	 * @return updateButton
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(397, 207));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンを押下した際の処理を行います。
	 */
	protected void updateAction() {
		// 変更するか確認します。
		int dialogResult = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage("kikaninfo.msg.update"), MessageManager
				.getMessage("kikaninfo.title.update"), JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the confirm box, returns with nothing saved
		// and the dialog still open.
		if (dialogResult != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// Copies the edited text into the Knmsg held by menuResponse, so that object already
			// carries the new text before the save is attempted.
			SwingUtil.mappingComponentToRequest(menuResponse.getKnmsg(), this
					.getKinoumsgTextArea());
			// createOrUpdate handles both the record loaded in the constructor and the one created
			// there when none existed.
			this.getKnmsgService().createOrUpdate(menuResponse.getKnmsg());
		} catch (StaleObjectStateException e) {
			// 排他チェックエラーの場合
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("dialog.msg.exclusiveError"),
					MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
		} catch (ConstraintViolationException e) {
			// 制約違反の場合
			JOptionPane.showMessageDialog(this, MessageManager.getMessage("dialog.msg.exclusiveError"),
					MessageManager.getMessage("dialog.title.inputError"), JOptionPane.INFORMATION_MESSAGE);
		}
		// 機能メニュー説明メッセージマスタそのものを画面項目にセット
		Knmsg newKnmsg = this.getKnmsgService().findByPrimaryKey(menuResponse.getMenuId());
		// Runs after the try whether the save succeeded or one of the two exceptions was reported,
		// so the response ends up holding the record as reread by menu id in place of the edited
		// copy.
		menuResponse.setKnmsg(newKnmsg);
		// The dialog closes after every confirmed update attempt, including ones that showed an
		// error message.
		this.dispose();
	}

	/**
	 * 機能メニュー説明メッセージマスタアプリケーションサービスを返します。
	 * 
	 * @return KnmsgAppService
	 */
	private KnmsgAppService getKnmsgService() {
		return ApplicationServiceRegistry.getServiceObject(KnmsgAppService.class);
	}

	/**
	 * キャンセルボタンを返します。
	 * 
	 * @return cancelButton
	 */
	private CButton getCancelButton() {
		if (this.cancelButton == null) {
			this.cancelButton = new CButton();
			this.cancelButton.setLocation(new Point(316, 207));
			this.cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			this.cancelButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Disposes without saving; the Knmsg on menuResponse keeps what the
					// constructor put there.
					dispose();
				}

			});

		}
		return cancelButton;
	}

	/**
	 * 機能メッセージスクロールペインを返します。
	 * 
	 * @return kinoumsgScrollPane
	 */
	private CScrollPane getKinoumsgScrollPane() {
		if (this.kinoumsgScrollPane == null) {
			this.kinoumsgScrollPane = new CScrollPane();
			this.kinoumsgScrollPane.setSize(new Dimension(451, 166));
			this.kinoumsgScrollPane.setLocation(new Point(96, 33));
			this.kinoumsgScrollPane.setViewportView(this.getKinoumsgTextArea());
			this.kinoumsgScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
		}
		return kinoumsgScrollPane;
	}

	protected boolean isCancelFlg() {
		return cancelFlg;
	}

	protected void setCancelFlg(boolean cancelFlg) {
		this.cancelFlg = cancelFlg;
	}

	protected MenuResponse getMenuResponse() {
		return menuResponse;
	}

	protected void setMenuResponse(MenuResponse menuResponse) {
		this.menuResponse = menuResponse;
	}

	protected MenuAppService getMenuAppService() {
		// Looked up on each call; the constructor uses it to load the menu.
		return ApplicationServiceRegistry.getServiceObject(MenuAppService.class);
	}

}
