/*
 * Shows and saves the initial usage settings for one management category. The category value, the
 * tab pane of input fields and the bean type all come from an UnyouManager, whose class name is
 * read from the user's environment. Construction lays out the components, loads the bean from
 * CmstUnyuAppService and copies it into the tab pane. The update button validates the tab pane,
 * asks for confirmation, copies the fields back into the held bean, saves it and reloads the
 * screen. display must have run before any update, because the bean held in unprpBean is the one
 * each update writes.
 */
package com.belnonex.campus.system.kyotu.cmst.unyu.ui.swing;

import com.belnonex.campus.domain.codes.app.UnprpAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.ObjectUtil;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.bean.UnyouBean;
import com.belnonex.campus.system.common.ui.swing.UnyouManager;
import com.belnonex.campus.system.kyotu.cmst.unyu.app.CmstUnyuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 基幹システムの利用初期登録画面
 *
 */
public class CmstUnyuPanel extends CPanel implements StateVerifiable, RequestMapper {

	/** SerialVersionUID */
	private static final long serialVersionUID = 7041428959513979324L;

	/** メインパネル */
	private CTabbedPane mainTabbedPane = null;

	/** 基幹システム利用初期登録パネル */
	private CPanel cmstUnyuPanel = null;

	/**
	 * Tab pane built by the UnyouManager; it is the only component tree that is verified and
	 * mapped to and from unprpBean.
	 */
	private CTabbedPane unyouTabbedPane = null;

	/**
	 * Caption label placed left of the category name.
	 */
	private CItemLabel mangrKnItemLabel = null;

	/**
	 * Shows the name of the manager's category.
	 */
	private CLabel mangrKnLabel = null;

	/** アップデートボタン */
	private CButton updateButton = null;

	/** 機能依存インターフェース */
	private UnyouManager manager;

	/** 検索、更新時のBean */
	private UnyouBean unprpBean;

	/**
	 * コンストラクタ
	 */
	public CmstUnyuPanel() {
		initialize();
	}

	/**
	 * 画面サイズの設定
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		this.add(getMainTabbedPane(), null);
		// Runs after the tab pane is added, because display maps the loaded bean into the
		// components that getUnyouTabbedPane has already created.
		display();
	}

	protected void display() {
		// The service gets both the manager's category and a fresh bean from the manager. The bean
		// it returns replaces unprpBean, so each redisplay after an update works on freshly loaded
		// data.
		unprpBean = this.getCmstUnyuService().findUnprpByMangrKn(
				this.getUnyouManager().getMangrKn(),
				this.getUnyouManager().createBean());
		EnvProperties env = getUnprpAppService().getEnvPropAddUnprp();
		// Properties from UnprpAppService are merged into the current user's environment on every
		// display call, including the one after each successful update.
		UserManager.get().getEnv().append(env);
		SwingUtil.mappingComponentsFromResponse(unprpBean,
				new Component[] { this.getUnyouTabbedPane() });
	}

	/**
	 * getMainTabbedPane
	 *
	 * @return CTabbedPane
	 */
	public CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(949, 572));
			mainTabbedPane.addTab("cmstunyu.title.unyutab",
					getCmstUnyuPanel());
		}

		return mainTabbedPane;
	}

	/**
	 * 基幹システム利用初期登録パネル
	 *
	 * @return CPanel
	 */
	public CPanel getCmstUnyuPanel() {
		if (cmstUnyuPanel == null) {
			cmstUnyuPanel = new CPanel();
			cmstUnyuPanel.add(getMangrKnItemLabel(), null);
			cmstUnyuPanel.add(getMangrKnLabel(), null);
			cmstUnyuPanel.add(getUnyouTabbedPane(), null);
			cmstUnyuPanel.add(getUpdateButton(), null);
			cmstUnyuPanel.setBevelBorder(true);
		}
		return cmstUnyuPanel;
	}

	/**
	 * ラベル(管理区分)
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getMangrKnItemLabel() {
		if (mangrKnItemLabel == null) {
			mangrKnItemLabel = new CItemLabel();
			mangrKnItemLabel.setLocation(new Point(6, 9));
			mangrKnItemLabel.setMessage("cmstunyu.ilabel.mangrKn");
		}
		return mangrKnItemLabel;
	}

	/**
	 * 利用初期登録タブ
	 *
	 * @return CTabbedPane
	 */
	public CTabbedPane getUnyouTabbedPane() {
		if (unyouTabbedPane == null) {
			// The tabs' layout and content come from the manager; only the bounds are set here.
			unyouTabbedPane = getUnyouManager().createUnyouTabbedPane();
			unyouTabbedPane.setBounds(new Rectangle(6, 36, 930, 473));
		}
		return unyouTabbedPane;
	}

	/**
	 * ラベル(管理区分Display)
	 *
	 * @return CLabel
	 */
	public CLabel getMangrKnLabel() {
		if (mangrKnLabel == null) {
			mangrKnLabel = new CLabel();
			mangrKnLabel.setLocation(new Point(93, 9));
			mangrKnLabel.setSize(new Dimension(131, 21));
			// The text is the name of the manager's category, so getUnyouManager must succeed
			// before this label can be built.
			mangrKnLabel.setText(this.getUnyouManager().getMangrKn().getName());
		}
		return mangrKnLabel;
	}

	/**
	 * アップデートボタン
	 *
	 * @return CButton
	 */
	public CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(787, 517));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 登録・更新ボタンの操作
	 */
	protected void updateAction() {
		// 検証処理
		if (!verify(getMessageViewer())) {
			// A failed check stops here before the confirmation, so nothing is written.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認ダイアログ
		if (this.showCoduConfirmDialog() != JOptionPane.YES_OPTION) {
			// Choosing No or closing the dialog leaves the bean and the stored data untouched.
			return;
		}

		// マッピング処理
		try {
			mappingToRequest(unprpBean);

			// 登録処理
			createOrUpdateUnprp();
		} catch (StaleObjectStateException e) {
			// An outdated row and a unique-constraint violation are handled the same way: messages
			// are cleared, the same dialog is shown and the method returns without redisplay, so
			// the screen keeps the user's edits.
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		} catch (ConstraintViolationException e) {
			// 一意制約違反時
			getMessageViewer().clear();
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 再表示
		display();

		// The success message appears only after the reload, so it is never shown when the save
		// threw.
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("update.daialog.result.message"),
				MessageManager.getMessage("update.daialog.result.title"),
				JOptionPane.INFORMATION_MESSAGE);
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Reads only the tab pane's components, so the category label and the button contribute
		// nothing to the bean.
		return (T) SwingUtil.mappingComponentsToRequest(request,
				new Component[] { this.getUnyouTabbedPane() });
	}

	protected void createOrUpdateUnprp() {
		// Saves the bean that mappingToRequest has just filled, under the manager's category.
		this.getCmstUnyuService().updateUnprp(this.getUnyouManager().getMangrKn(), this.unprpBean);
	}
	
	/**
	 * 確認ダイアログの表示
	 */
	protected int showCoduConfirmDialog() {
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("update.daialog.message"),
				MessageManager.getMessage("update.daialog.title"),
				JOptionPane.YES_NO_OPTION);
		return result;
	}

	/**
	 * 検証処理
	 */
	public boolean verify(MessageViewer messageViewer) {

		messageViewer.clear();

		// Messages are cleared first, so only the problems from this check remain shown.
		return SwingUtil.verifyStates(messageViewer, this
				.getUnyouTabbedPane().getComponents());
	}

	protected UnyouManager getUnyouManager() {
		// The manager is created once and then cached; the reflective lookup below runs only while
		// it is still null.
		if (manager != null)
			return manager;

		User user = UserManager.get();
		// The class name comes from key unyouCls in the UNYOU_KINOU section of the user's
		// environment. If the key is absent, manager stays null and the assertion below fails.
		if (user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, "unyouCls")) {
			final String panel = user.getEnv().getString(
					KubunCommon.UNYOU_KINOU, "unyouCls");
			manager = (UnyouManager) ObjectUtil
					.getInstance(panel, UnyouManager.class);
		}
		Assert.notNull(manager, "機能プロパティにunyouClsが設定されていません。");
		return manager;
	}

	protected CmstUnyuAppService getCmstUnyuService() {
		return (CmstUnyuAppService) ApplicationServiceRegistry
				.getServiceObject(CmstUnyuAppService.class);
	}
	
	protected UnprpAppService getUnprpAppService() {
		return (UnprpAppService) ApplicationServiceRegistry
				.getServiceObject(UnprpAppService.class);
	}
}
