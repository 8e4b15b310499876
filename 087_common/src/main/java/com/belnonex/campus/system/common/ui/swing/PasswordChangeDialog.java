/*
 * A dialog for changing the logged-in user's password, with a password entry panel above a message
 * panel in a locked split pane. The update and cancel buttons live inside the entry panel. Update
 * clears old messages and runs updateAction, then clears the entry fields if the dialog is still
 * showing. updateAction validates the input, loads the user's stored password row, checks the
 * entered current password against it, copies the new values into that row and saves it. On
 * success it disposes the dialog.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Paswd;
import com.belnonex.campus.domain.PaswdPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kojin.app.PaswdAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

public class PasswordChangeDialog extends CDialog
{
	private static final long serialVersionUID = 3139453086478982982L;
	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(PasswordChangeDialog.class);

	private PasswordChangePanel passwordChangePanel;
	private MessagePanel messagePanel;
	private JSplitPane bodySplitPane;
	private CPanel basePanel;

	private CButton commitButton;
	private CButton cancelButton;

	public PasswordChangeDialog()
	{
		// This creates the dialog without an owner frame.
		this(null);
	}

	public PasswordChangeDialog(Frame owner)
	{
		super(owner);
		initialize();
	}

	/**
	 * ダイアログを初期化します。
	 */
	protected void initialize()
	{
		this.setSize(420, 243);
		this.setResizable(false);
		// Closing the window disposes the dialog rather than just hiding it, the same as the
		// cancel button.
		this.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		this.setTitle(MessageManager.getMessage(getLocale(), "kikanpassword.title.changedialog"));
		this.setContentPane(getBasePanel());
	}

	protected PasswordChangePanel getPasswordChangePanel()
	{
		if (passwordChangePanel == null)
		{
			passwordChangePanel = new PasswordChangePanel();
			// This is the target property name used when updateAction calls mappingToRequest on
			// the stored Paswd row.
			passwordChangePanel.setMappingToPropertyName("password");
			passwordChangePanel.add(getCommitButton(), null);
			passwordChangePanel.add(getCancelButton(), null);
		}
		return passwordChangePanel;
	}

	protected JSplitPane getBodySplitPane()
	{
		if (bodySplitPane == null)
		{
			bodySplitPane = new JSplitPane();
			bodySplitPane.setDividerSize(4);
			bodySplitPane.setDividerLocation(139);
			bodySplitPane.setSize(new Dimension(417, 213));
			// The divider is disabled and fixed at 139, so the entry panel with its buttons at y
			// 107 keeps its height above the messages.
			bodySplitPane.setEnabled(false);
			bodySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			bodySplitPane.setTopComponent(getPasswordChangePanel());
			bodySplitPane.setBottomComponent(getMessagePanel());
		}
		return bodySplitPane;
	}

	protected CPanel getBasePanel()
	{
		if (basePanel == null)
		{
			basePanel = new CPanel();
			basePanel.add(getBodySplitPane(), null);
		}
		return basePanel;
	}

	/**
	 * メッセージ出力パネルを返します。
	 *
	 * @return メッセージ出力パネル
	 */
	protected MessagePanel getMessagePanel()
	{
		if (messagePanel == null)
		{
			messagePanel = new MessagePanel();
			// The panel is registered as the dialog's message viewer, so validation and
			// authentication messages appear below the entry form.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 更新ボタンを返します。
	 *
	 * @return 更新ボタン
	 */
	private CButton getCommitButton()
	{
		if (commitButton == null)
		{
			commitButton = new CButton();
			commitButton.setLocation(new Point(249, 107));
			commitButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			commitButton.addActionListener(new ActionListener(){
				@SuppressWarnings("synthetic-access")
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Messages from the previous attempt are removed before a new attempt writes
					// its own.
					getMessageViewer().clear();

					try
					{
						updateAction();
					}
					finally
					{
						// A successful update disposes the dialog, so the fields are cleared only
						// after a failed or aborted attempt. Because this is in finally, they are
						// cleared even when updateAction throws.
						if (isVisible())
						{
							getPasswordChangePanel().clear();
						}
					}
				}
			});
		}
		return commitButton;
	}

	/**
	 * ログインユーザーをもとに、
	 * パスワード設定テーブルよりデータを取得し
	 * そのデータに対して変更を反映させる
	 */
	public void updateAction()
	{
		// パスワードが妥当かどうか
		if (!getPasswordChangePanel().verify(getMessageViewer()))
		{
			logger.debug("パスワードパネルの妥当性検証失敗", new Object[0]);
			// The return leaves the validation messages written by verify on screen.
			return;
		}

		KikanUser user = (KikanUser) UserManager.get();
		PaswdAppService paswdService = (PaswdAppService) ApplicationServiceRegistry
				.getServiceObject(PaswdAppService.class);

		// The row key is the system kind constant plus the logged-in user's id.
		PaswdPK paswdPK = new PaswdPK(
				KubunCommon.SYSTEMSYU_KIKAN.getValue(),
				user.getId());

		// DBの値と入力された現在のパスワードが同じかどうか
		Paswd paswd = paswdService.findUniquePaswdByPrimaryKey(paswdPK);

		// The stored password is compared by the entry panel, which reports a mismatch to the
		// message viewer.
		if (!getPasswordChangePanel().equalsCurrentPassword(paswd.getPassword(), getMessageViewer()))
		{
			logger.debug("認証失敗", new Object[0]);
			return;
		}

		// The new password must be non-empty here, after both checks have passed.
		Assert.isTrue(StringUtil.notEmpty(getPasswordChangePanel().getNewPassword()),
			"getPasswordContentPane().getNewPassword()にnullを指定することはできません");

		// 該当データ存在した場合、データを更新
		// 部分更新ではないので、過去の情報を保持しておく
		getPasswordChangePanel().mappingToRequest(paswd);
		// 未設定の項目をログインユーザーの情報で補完
		if (StringUtil.isEmpty(paswd.getTaisyokn()))
		{
			// The loaded row keeps its own values, and the user's values fill only the blank
			// fields.
			paswd.setTaisyokn(user.getTaisyokn());
		}
		if (paswd.getTaisyId() == null)
		{
			paswd.setTaisyId(user.getTaisyId());
		}
		// Pshnkflg is set to null on every update before saving.
		paswd.setPshnkflg(null);

		// 更新を行う。
		boolean updateResult = paswdService.updatePassword(paswd);

		if (updateResult)
		{
			logger.debug("更新成功", new Object[0]);
			// 更新成功
			JOptionPane.showMessageDialog(this,
				MessageManager.getMessage(
						"kikanpassword.msg.updated"),
				MessageManager.getMessage(
						"kikanpassword.title.updated"),
					JOptionPane.INFORMATION_MESSAGE);
			dispose();
		}
		else
		{
			// A false result shows an error dialog and keeps this dialog open for another attempt.
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 閉じるボタンを返します。
	 *
	 * @return 閉じるボタン
	 */
	protected CButton getCancelButton()
	{
		if (cancelButton == null)
		{
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(8, 107));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener(){
				@SuppressWarnings("synthetic-access")
				@Override
				public void actionPerformed(ActionEvent e)
				{
					// Cancel disposes the dialog without saving anything.
					dispose();
				}
			});
		}
		return cancelButton;
	}

}
