/*
 * A Swing screen that shows eight tab panels in one tabbed pane and saves all of them together
 * with one update button. Each tab panel is created lazily by its getter and is given the shared
 * tabbed pane; the constructor then calls changeVisual on every tab that is an
 * AbstractKihnKfpsPanel. Pressing update runs verify over the tabs and asks for confirmation. Each
 * RequestMapper tab then copies its values into one KihnKfpsUpdateRequest, which goes to the
 * KihnKfpsAppService taken from ApplicationServiceRegistry. isChanged ORs the tabs' own change
 * flags.
 */
package com.belnonex.campus.system.jkcmn.kihn.kfps.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kihn.kfps.app.KihnKfpsAppService;
import com.belnonex.campus.system.jkcmn.kihn.kfps.bean.KihnKfpsUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * ファイル名 : KihnKfpsPanel <br>
 * 
 */
public class KihnKfpsPanel extends CPanel implements MessageViewerSettable,
		StateClearable, StateVerifiable, StateChangeChecker {

	private static final long serialVersionUID = -1249083077236351507L;

	/**
	 * Used by verify to log the title of each tab whose check fails.
	 */
	private static final Logger logger = Logger.getLogger(KihnKfpsPanel.class);

	/** GUI部品宣言 */
	private CTabbedPane bodyTabbedPane;

	/** 雇用保険率タブ */
	private KihnKfpsKoyoHokenRituPanel kihnKfpsKoyoHokenRituPanel;

	/** 私学共済掛金率タブ */
	private KihnKfpsSigakuKyosaiKakeRituPanel kihnKfpsSigakuKyosaiKakeRitu;

	/** 私学共済掛金表タブ */
	private KihnKfpsSigakuKyosaiKakeHyoPanel kihnKfpsSigakuKyosaiKakeHyo;

	/** 退職標準報酬タブ */
	private KihnKfpsTaisyokuHyojunHoukyuPanel kihnKfpsTaisyokuHyojunHoukyu;

	/** 退職交付率タブ */
	private KihnKfpsTaisyokuKofuRituPanel kihnKfpsTaisyokuKofuRitu;

	/** 退職基本率タブ */
	private KihnKfpsTaisyokuKakekinRituPanel kihnKfpsTaisyokuKihonRitu;

	/** 児童手当拠出金率タブ */
	private KihnKfpsJidoTeateKyosyutukinRituPanel kihnKfpsJidoTeateKyosyutukinRituPanel;

	/** 退職金支給率タブ */
	private KihnKfpsTaisyokukinShikyuRituPanel kihnKfpsTaisyokukinShikyuRitu;

	/** 更新ボタン */
	private CButton updateButton;

	/**
	 * initialize must run first so the tabs exist before the loop reaches them. Tabs that are not
	 * AbstractKihnKfpsPanel are skipped.
	 */
	public KihnKfpsPanel() {
		initialize();

		for (int i = 0; i < this.getBodyTabbedPane().getTabCount(); i++) {
			Component c = this.getBodyTabbedPane().getComponentAt(i);
			if (c instanceof AbstractKihnKfpsPanel) {
				AbstractKihnKfpsPanel panel = (AbstractKihnKfpsPanel) c;
				panel.changeVisual();
			}
		}
	}

	private void initialize() {
		// The 950x530 tab area sits at the top and the 24-pixel-high button at y=534 below it,
		// ending at 558 inside the 570-pixel panel.
		this.setSize(new Dimension(950, 570));
		this.add(getBodyTabbedPane(), null);
		this.add(getUpdateButton(), null);
	}

	/**
	 * Built once on first call. The order of the addTab calls below is the index order that
	 * verify, updateKihnKfps, clear and isChanged all walk, so validation messages and request
	 * mapping follow this tab order. Titles are resolved from message keys with this panel's
	 * locale.
	 */
	private CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(0, 0, 950, 530));
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.koyohokenritu"), null,
					getKihnKfpsKoyoHokenRituPanel(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.kakekinritu"), null,
					getKihnKfpsSigakuKyosaiKakeRitu(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.kakekinhyo"), null,
					getKihnKfpsSigakuKyosaiKakeHyo(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.hyojunhoukyuhyo"), null,
					getKihnKfpsTaisyokuHyojunHoukyu(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.kihonritu"), null,
					getKihnKfpsTaisyokuKihonRitu(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.kofuritu"), null,
					getKihnKfpsTaisyokuKofuRitu(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.kyosyuturitu"), null,
					getKihnKfpsJidoTeateKyosyutukinRitu(), null);
			bodyTabbedPane.addTab(MessageManager.getMessage(this.getLocale(),
					"kihnkfps.tabtitle.shikyuritu"), null,
					getKihnKfpsTaisyokukinShikyuRitu(), null);
			// These calls run only after every addTab, so each tab is already inside the pane when
			// it receives the reference to it.
			getKihnKfpsKoyoHokenRituPanel().setKfpsTabbedPane(bodyTabbedPane);
			getKihnKfpsSigakuKyosaiKakeRitu().setKfpsTabbedPane(bodyTabbedPane);
			getKihnKfpsSigakuKyosaiKakeHyo().setKfpsTabbedPane(bodyTabbedPane);
			getKihnKfpsTaisyokuHyojunHoukyu().setKfpsTabbedPane(
					bodyTabbedPane);
			getKihnKfpsTaisyokuKofuRitu().setKfpsTabbedPane(bodyTabbedPane);
			getKihnKfpsTaisyokuKihonRitu().setKfpsTabbedPane(bodyTabbedPane);
			getKihnKfpsJidoTeateKyosyutukinRitu().setKfpsTabbedPane(
					bodyTabbedPane);
			getKihnKfpsTaisyokukinShikyuRitu().setKfpsTabbedPane(
					bodyTabbedPane);
		}
		return bodyTabbedPane;
	}

	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setMessage("button.update");
			// The button is 150 wide at x=783, so its right edge is at 933, inside the 950-pixel
			// width.
			updateButton.setBounds(new Rectangle(783, 534, 150, 24));
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			// A click goes to updateKihnKfpsAction, which holds the whole check, confirm, save and
			// redisplay sequence.
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateKihnKfpsAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * Each tab getter creates its panel on first call and returns that same instance afterwards.
	 * The object added to the tabbed pane is therefore the one that receives setKfpsTabbedPane.
	 */
	private KihnKfpsKoyoHokenRituPanel getKihnKfpsKoyoHokenRituPanel() {
		if (kihnKfpsKoyoHokenRituPanel == null) {
			kihnKfpsKoyoHokenRituPanel = new KihnKfpsKoyoHokenRituPanel();
		}
		return kihnKfpsKoyoHokenRituPanel;
	}

	private KihnKfpsSigakuKyosaiKakeRituPanel getKihnKfpsSigakuKyosaiKakeRitu() {
		if (kihnKfpsSigakuKyosaiKakeRitu == null) {
			kihnKfpsSigakuKyosaiKakeRitu = new KihnKfpsSigakuKyosaiKakeRituPanel();
		}
		return kihnKfpsSigakuKyosaiKakeRitu;
	}

	private KihnKfpsSigakuKyosaiKakeHyoPanel getKihnKfpsSigakuKyosaiKakeHyo() {
		if (kihnKfpsSigakuKyosaiKakeHyo == null) {
			kihnKfpsSigakuKyosaiKakeHyo = new KihnKfpsSigakuKyosaiKakeHyoPanel();
		}
		return kihnKfpsSigakuKyosaiKakeHyo;
	}

	private KihnKfpsTaisyokuHyojunHoukyuPanel getKihnKfpsTaisyokuHyojunHoukyu() {
		if (kihnKfpsTaisyokuHyojunHoukyu == null) {
			kihnKfpsTaisyokuHyojunHoukyu = new KihnKfpsTaisyokuHyojunHoukyuPanel();
		}
		return kihnKfpsTaisyokuHyojunHoukyu;
	}

	private KihnKfpsTaisyokuKofuRituPanel getKihnKfpsTaisyokuKofuRitu() {
		if (kihnKfpsTaisyokuKofuRitu == null) {
			kihnKfpsTaisyokuKofuRitu = new KihnKfpsTaisyokuKofuRituPanel();
		}
		return kihnKfpsTaisyokuKofuRitu;
	}

	private KihnKfpsTaisyokuKakekinRituPanel getKihnKfpsTaisyokuKihonRitu() {
		if (kihnKfpsTaisyokuKihonRitu == null) {
			kihnKfpsTaisyokuKihonRitu = new KihnKfpsTaisyokuKakekinRituPanel();
		}
		return kihnKfpsTaisyokuKihonRitu;
	}

	private KihnKfpsJidoTeateKyosyutukinRituPanel getKihnKfpsJidoTeateKyosyutukinRitu() {
		if (kihnKfpsJidoTeateKyosyutukinRituPanel == null) {
			kihnKfpsJidoTeateKyosyutukinRituPanel = new KihnKfpsJidoTeateKyosyutukinRituPanel();
		}
		return kihnKfpsJidoTeateKyosyutukinRituPanel;
	}

	private KihnKfpsTaisyokukinShikyuRituPanel getKihnKfpsTaisyokukinShikyuRitu() {
		if (kihnKfpsTaisyokukinShikyuRitu == null) {
			kihnKfpsTaisyokukinShikyuRitu = new KihnKfpsTaisyokukinShikyuRituPanel();
		}
		return kihnKfpsTaisyokukinShikyuRitu;
	}

	@Override
	public void setMessageViewer(MessageViewer messageViewer) {
		// The panel keeps the viewer through the superclass, and updateKihnKfpsAction later passes
		// it to verify.
		super.setMessageViewer(messageViewer);

		// Only the SigakuKyosaiKakeRitu tab is handed the viewer here. The other tabs see it only
		// as the argument of verify.
		this.getKihnKfpsSigakuKyosaiKakeRitu().setMessageViewer(messageViewer);
	}

	/**
	 * 全タブの情報_更新メソッド
	 */
	protected void updateKihnKfpsAction() {
		// 整合性チェック
		if (!verify(this.getMessageViewer())) {
			// Nothing is saved and clear is not called, so the user's input stays on screen for
			// correction.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 更新確認ダイアログの表示
		int option = JOptionPane
				.showConfirmDialog(
						this,
						MessageManager.getMessage(this.getLocale(),
								"update.dialog.message"),
						MessageManager.getMessage(this.getLocale(),
								"update.dialog.title"),
						JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes leaves without saving or clearing. This includes closing the
		// dialog, which returns CLOSED_OPTION.
		if (option != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// 更新処理
			updateKihnKfps();

			// 更新完了ダイアログの表示
			JOptionPane
					.showMessageDialog(this, MessageManager.getMessage(this
							.getLocale(), "update.dialog.result.message"),
							MessageManager.getMessage(this.getLocale(),
									"update.dialog.result.title"),
							JOptionPane.INFORMATION_MESSAGE);
		} catch (StaleObjectStateException e) {
			// A stale-object error and a constraint violation both show the same exclusive-error
			// dialog. After either of them, or after a success, control falls through to clear,
			// which re-initializes every tab. Any other exception propagates and skips clear.
			SwingUtil.showExclusiveErrorDialog(this);
		} catch (ConstraintViolationException e) {
			SwingUtil.showExclusiveErrorDialog(this);
		}

		// 再描画（表示）
		clear();
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Starts true and is only ever set to false. The loop does not stop at the first failure,
		// so every tab adds its messages to the viewer. For example, if the second and fifth tabs
		// fail, both titles are logged and false is returned.
		boolean result = true;
		// メッセージビュアーの内容を全てクリア
		messageViewer.clear();
		for (int i = 0; i < this.getBodyTabbedPane().getTabCount(); i++) {
			Component c = this.getBodyTabbedPane().getComponentAt(i);
			if (c instanceof com.belnonex.campus.framework.ui.swing.StateVerifiable) {
				// Any StateVerifiable tab must also be an AbstractKihnKfpsPanel, or this cast
				// throws ClassCastException. A new VerificationDocumentList is set on each tab
				// before its check, so the results of an earlier verify are not reused.
				AbstractKihnKfpsPanel panel = (AbstractKihnKfpsPanel) c;
				panel.setDocumentList(new VerificationDocumentList());

				if (!((StateVerifiable) c).verify(messageViewer)) {
					// 画面上のタブを全てチェックし、1つでもFalseがあれば、整合性チェックFalse
					logger.debug("%s check false.", new Object[] { this
							.getBodyTabbedPane().getTitleAt(i) });
					result = false;
				}
			}
		}

		return result;
	}

	/**
	 * 更新処理
	 */
	protected void updateKihnKfps() {
		// One request object is shared by all tabs, and each RequestMapper tab writes its own part
		// into it in tab order. Tabs that do not implement RequestMapper add nothing. The filled
		// request is then sent in a single updateKihnKfpsTables call, and any exception from that
		// call reaches updateKihnKfpsAction.
		KihnKfpsUpdateRequest updateRequest = new KihnKfpsUpdateRequest();

		// タブのMappingを行い、リクエスト情報にタブの情報を設定する
		for (int i = 0; i < this.getBodyTabbedPane().getTabCount(); i++) {
			Component c = this.getBodyTabbedPane().getComponentAt(i);
			if (c instanceof com.belnonex.campus.framework.ui.swing.RequestMapper) {
				// タブのmappingToRequestを実行
				((RequestMapper) c).mappingToRequest(updateRequest);
			}
		}

		// サービスの取得
		KihnKfpsAppService kihnkfpsAppService = (KihnKfpsAppService) ApplicationServiceRegistry
				.getServiceObject(KihnKfpsAppService.class);

		// メソッドの実行
		kihnkfpsAppService.updateKihnKfpsTables(updateRequest);
	}

	@Override
	public void clear() {
		// Calls initializePanel on each AbstractKihnKfpsPanel tab. updateKihnKfpsAction uses this
		// to redisplay the tabs after a save attempt.
		for (int i = 0; i < this.getBodyTabbedPane().getTabCount(); i++) {
			Component c = this.getBodyTabbedPane().getComponentAt(i);
			if (c instanceof AbstractKihnKfpsPanel) {
				AbstractKihnKfpsPanel panel = (AbstractKihnKfpsPanel) c;
				panel.initializePanel();
			}
		}
	}

	@Override
	public boolean isChanged() {
		// The compound |= evaluates every tab's isChanged without short-circuiting. The result is
		// true if any StateChangeChecker tab reports a change, and false if none does or there are
		// no such tabs.
		boolean changeFlg = false;    // ＯＲのため初期値ＦＡＬＳＥ
		for (int i = 0; i < this.getBodyTabbedPane().getTabCount(); i++) {
			Component c = this.getBodyTabbedPane().getComponentAt(i);
			if (c instanceof StateChangeChecker) {
				changeFlg |= ((StateChangeChecker) c).isChanged();
			}
		}
		return changeFlg;
	}
}
