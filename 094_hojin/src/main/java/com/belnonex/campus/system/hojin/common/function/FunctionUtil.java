/*
 * Opens a linked function inside a modal dialog. The given class name is first mapped through the
 * environment master; the dialog is then built, its close button arranged, and the dialog placed
 * next to the calling component. The panel must implement FunctionRunnable and receives the
 * request through execute before the dialog is made visible. Helpers also find the window that
 * owns a component and show the no-result message later on the Swing event thread.
 */
package com.belnonex.campus.system.hojin.common.function;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.common.ui.swing.FunctionDialog;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;

import javax.swing.SwingUtilities;

/**
 * 連携機能を呼び出すためのUtilityクラス
 */
public final class FunctionUtil {

	/**
	 * Private constructor, so the class cannot be instantiated and is used only through its static
	 * methods.
	 */
	private FunctionUtil() {
	}

	/**
	 * 連携機能を、呼び出し元機能に対し modal で起動する。
	 * 
	 * @param kinounam
	 *            呼び出す連携機能のクラス名
	 * @param request
	 *            リクエストDTO
	 * @param relatedComp
	 *            フォーカス要求元のコンポーネント
	 * @param <T>
	 *            リクエストDTOのクラス。
	 * @throws IllegalArgumentException
	 *             パラメータに <code>null</code> が設定された場合
	 */
	public static <T> void showFunctionDialog(String kinounam, T request,
			Component relatedComp) throws IllegalArgumentException {
		// Both arguments are checked before any dialog is created, so a null argument fails before
		// anything is shown.
		Assert.notNull(kinounam, "kinounamにnullを指定することはできません");
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Function呼び出しロジック
		FunctionDialog dialog = new FunctionDialog(getKnprpKinounam(kinounam));
		displayCloseButton(dialog);
		dialog.setLocationRelativeTo(relatedComp);
		dialog.toFront();
		dialog.setModal(true);
		// The panel type can only be checked once the dialog has been built; if the check fails,
		// nothing has been made visible yet.
		Assert.isTrue(dialog.getPanel() instanceof FunctionRunnable,
				"連携先機能にFunctionRunnableが実装されていません");
		FunctionRunnable panel = (FunctionRunnable) dialog.getPanel();
		// The request is handed to the panel before setVisible, so the panel already holds its
		// data when the modal dialog appears.
		panel.execute(request);
		dialog.setVisible(true);
	}

	/**
	 * 連携機能を、呼び出し元機能に対し連携して流用可能な形式で起動する。
	 * 
	 * @param kinounam
	 *            呼び出す連携機能のクラス名
	 * @param request
	 *            リクエストDTO
	 * @param relatedComp
	 *            フォーカス要求元のコンポーネント
	 * @param isChgCloseBtntLocation
	 *            終了ボタンの表示位置を変更する場合は <code>true</code>
	 * @param <T>
	 *            リクエストDTOのクラス。
	 * @return 起動したダイアログ
	 * @throws IllegalArgumentException
	 *             パラメータに <code>null</code> が設定された場合
	 */
	public static <T, R> CooperativeFunctionDialog<R> showCooperativeFunctionDialog(
			String kinounam, T request, Component relatedComp,
			boolean isChgCloseBtntLocation) throws IllegalArgumentException {
		Assert.notNull(kinounam, "kinounamにnullを指定することはできません");
		Assert.notNull(request, "requestにnullを指定することはできません");
		// Function呼び出しロジック
		CooperativeFunctionDialog<R> dialog = new CooperativeFunctionDialog<R>(
				getKnprpKinounam(kinounam));
		// 終了ボタンの表示位置変更有無によって処理を変える
		if (isChgCloseBtntLocation) {
			// true aligns the close button with a button at the bottom of the panel; false only
			// shows the close button at its default position.
			displayCloseButton(dialog);
		} else {
			dialog.setDisplayCloseButton(true);
		}
		dialog.setLocationRelativeTo(relatedComp);
		dialog.toFront();
		dialog.setModal(true);
		Assert.isTrue(dialog.getPanel() instanceof FunctionRunnable,
				"連携先機能にFunctionRunnableが実装されていません");
		FunctionRunnable panel = (FunctionRunnable) dialog.getPanel();
		panel.execute(request);
		dialog.setVisible(true);
		// The dialog is returned after setVisible, so the caller can read from it once the call
		// comes back.
		return dialog;
	}

	/**
	 * 連携元機能のComponentから親のウィンドウを取得する。
	 * 連携機能を起動する場合のフォーカス要求に使用する。
	 * 
	 * @param container
	 *            フォーカス要求元のコンポーネント
	 * @return 親ウィンドウ
	 * @throws IllegalArgumentException
	 *             パラメータに <code>null</code> が設定された場合
	 */
	public static Component getParent(Container container)
			throws IllegalArgumentException {
		Assert.notNull(container, "containerにnullを指定することはできません");
		// A frame is looked up first; only when none is found is the enclosing CDialog used
		// instead.
		Component parentComponent = SwingUtil.getParentFrame(container);
		// 親がFrameでない場合は、Dialogが使用されていると判断
		if (parentComponent == null) {
			parentComponent = (Component) SwingUtil.getParent(CDialog.class,
					container);
		}
		return parentComponent;
	}

	/**
	 * 環境マスタからKNPRP_KINOUNAMを取得する。
	 * 
	 * @param kinounam
	 *            呼び出す連携機能のクラス名
	 * @return KNPRP_KINOUNAM
	 */
	private static String getKnprpKinounam(String kinounam) {
		// kinounam is passed both as the lookup key under UNYOU_KINOU and as the last argument.
		return UserManager.get().getEnv()
				.getString(KubunCommon.UNYOU_KINOU, kinounam, kinounam);
	}

	/**
	 * FunctionDialogの終了ボタンを表示する。最下部のコンポーネントがボタンの場合は、終了ボタンをその高さに揃える
	 * 
	 * @param dialog
	 *            FunctionDialogインスタンス
	 */
	private static void displayCloseButton(FunctionDialog dialog) {
		// 最下位のコンポーネントとその座標を取得する
		Component func = null;
		// Keeps the direct child with the largest bottom edge (y + height). The comparison is
		// strict, so on a tie the first such child stays. Example: a button at y=400, h=30 (bottom
		// 430) wins over a table at y=50, h=350 (bottom 400).
		for (Component comp : dialog.getPanel().getComponents()) {
			if (func == null
					|| func.getY() + func.getHeight() < comp.getY()
							+ comp.getHeight()) {
				func = comp;
			}
		}
		// For a panel with no children, func stays null and this test is false. Otherwise the
		// close button keeps its x and takes the lowest button's y.
		if (func instanceof CButton) {
			CButton close = dialog.getCloseButton();
			close.setLocation(new Point(close.getX(), func.getY()));
		}
		// 終了ボタンを表示する
		dialog.setDisplayCloseButton(true);
	}

	/**
	 * 対象件数が0件の場合にメッセージを表示する
	 * @param panel
	 *            パネル
	 * @throws IllegalArgumentException
	 *             パラメータに <code>null</code> が設定された場合
	 */
	public static void showNoSearchResultDialog(final CPanel panel)
			throws IllegalArgumentException {
		// The null check runs on the calling thread, before anything is scheduled.
		Assert.notNull(panel, "panelにnullを指定することはできません");
		// invokeLater queues the message on the event dispatch thread, so this method returns
		// without waiting for the message to be shown.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				SwingUtil.showNoSearchResultDialog(panel);
			}
		});
	}

}
