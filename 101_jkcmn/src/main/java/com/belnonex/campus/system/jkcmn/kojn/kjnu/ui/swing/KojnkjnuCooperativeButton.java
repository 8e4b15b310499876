/*
 * A button that opens a modal CooperativeFunctionDialog for the function name set on it. It passes
 * the staff information stored by `mappingFromResponse` to the dialog's panel when that panel is a
 * KojnKyouPanel or KojnSykuPanel. After the dialog closes it records whether it was not cancelled,
 * and in that case hands the dialog's bean to any enclosing KojnKjnuSyozokuPanel and
 * KojnKjnuHonkyuPanel. `setKinounam`, and `mappingFromResponse` if the panel needs staff data,
 * must be called before a click.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CooperativeFunctionDialog;
import com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing.KojnKyouPanel;
import com.belnonex.campus.system.jkcmn.kojn.syku.ui.swing.KojnSykuPanel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 個人教職員情報-共通ボタンコントロール
 */
public class KojnkjnuCooperativeButton extends CButton implements ResponseMapper {

	/** シリアルバージョンID */
	private static final long serialVersionUID = -4148310618062283650L;

	// 機能名
	private String kinounam;

	// 親パネル
	private CPanel ownerPanel;

	// 親ダイアログ
	private CDialog ownerDialog;

	// 選択した個人教員情報
	private JKysykBaseResponse selectedKojinKyou;

	// 機能が実行されたかどうか
	private boolean executed;

	/**
	 * デフォルトコンストラクタ。
	 */
	public KojnkjnuCooperativeButton() {
		KojnkjnuCooperativeButton.this.initialize();
	}

	/**
	 * GUI初期化メソッド。
	 */
	protected void initialize() {

		// A 1-pixel margin on every side.
		this.setMargin(new Insets(1, 1, 1, 1));
		this.addActionListener(new ActionListener() {

			public void actionPerformed(ActionEvent e) {
				KojnkjnuCooperativeButton.this.buttonAction();
			}

		});

	}

	/**
	 * ボタンクリック時のアクション。
	 */
	protected void buttonAction() {

		// Without a function name a click does nothing and the executed flag keeps its earlier
		// value.
		if (StringUtil.isEmpty(this.getKinounam())) {
			return;
		}

		// Picks the component used to find the parent frame and to place the dialog: the owner
		// panel if set, else the owner dialog if set, else this button.
		Component component = this;
		if (this.getOwnerDialog() != null) {
			component = this.getOwnerDialog();
		}
		if (this.getOwnerPanel() != null) {
			component = this.getOwnerPanel();
		}

		CooperativeFunctionDialog<JKysykBaseResponse> dialog = null;
		// The anchor can be cast to Container because each of the three possible anchors is a
		// Swing component.
		dialog = new CooperativeFunctionDialog<JKysykBaseResponse>(
			this.getKinounam(), 
			SwingUtil.getParentFrame((Container) component)
		);

		// 個人教員情報をセット
		if (dialog.getPanel() instanceof KojnKyouPanel) {
			((KojnKyouPanel) dialog.getPanel()).setKojnkjnuCooperative(this.getSelectedKojinKyou());
		}
		else if (dialog.getPanel() instanceof KojnSykuPanel) {
			((KojnSykuPanel) dialog.getPanel()).setKojnkjnuCooperative(this.getSelectedKojinKyou());
		}

		dialog.setLocationRelativeTo(component);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// Set on every click that gets past the name check, so it reflects only the latest dialog.
		this.setExecuted(!dialog.isCancelflg());

		if (this.isExecuted()) {
			this.afterCooperative(dialog);
		}

	}

	/**
	 * 機能が実行された後の処理。
	 * @param dialog 機能ダイアログ
	 */
	protected void afterCooperative(CooperativeFunctionDialog<JKysykBaseResponse> dialog) {

		// Each ancestor panel type is looked up separately. The bean is passed to each one found,
		// so a button nested in both panels notifies both.
		KojnKjnuSyozokuPanel syozokuPanel = (KojnKjnuSyozokuPanel) SwingUtil.getParent(
			KojnKjnuSyozokuPanel.class, 
			this);
		if (syozokuPanel != null) {
			syozokuPanel.afterCooperative(dialog.getBean());
		}

		KojnKjnuHonkyuPanel honkyuPanel = (KojnKjnuHonkyuPanel) SwingUtil.getParent(
			KojnKjnuHonkyuPanel.class, 
			this);
		if (honkyuPanel != null) {
			honkyuPanel.afterCooperative(dialog.getBean());
		}

	}

	/**
	 * 機能名を取得する。
	 * @return 機能名を返す
	 */
	public String getKinounam() {
		return kinounam;
	}

	/**
	 * 機能名を設定する。
	 * @param kinounam 機能名
	 */
	public void setKinounam(String kinounam) {
		this.kinounam = kinounam;
	}

	/**
	 * 親ダイアログを取得する。
	 * @return 親ダイアログ
	 */
	public CDialog getOwnerDialog() {
		return ownerDialog;
	}

	/**
	 * 親ダイアログを設定する。
	 * @param ownerDialog 親ダイアログ
	 */
	public void setOwnerDialog(CDialog ownerDialog) {
		this.ownerDialog = ownerDialog;
	}

	/**
	 * 親パネルを取得する。
	 * @return 親パネル
	 */
	public CPanel getOwnerPanel() {
		return ownerPanel;
	}

	/**
	 * 親パネルを設定する。
	 * @param ownerPanel 親パネル
	 */
	public void setOwnerPanel(CPanel ownerPanel) {
		this.ownerPanel = ownerPanel;
	}

	/**
	 * クリック実行したかを返す。
	 * @return クリック実行した場合 true を返す。
	 */
	public boolean isExecuted() {
		return executed;
	}

	/**
	 * クリック実行したかを設定する。
	 * @param execute クリック実行
	 */
	public void setExecuted(boolean execute) {
		this.executed = execute;
	}

	/**
	 * 選択した個人教員情報を取得する。
	 * @return JKysykBaseResponse 選択した個人教員情報
	 */
	protected JKysykBaseResponse getSelectedKojinKyou() {
		return selectedKojinKyou;
	}

	/**
	 * 選択した個人教員情報を設定する。
	 * @param selectedKojinKyou 選択した個人教員情報
	 */
	protected void setSelectedKojinKyou(JKysykBaseResponse selectedKojinKyou) {
		this.selectedKojinKyou = selectedKojinKyou;
	}

	/*
	 * (非 Javadoc) @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse (java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// A response of any other type is ignored, leaving the earlier selection in place; the
		// response is returned unchanged either way.
		if (response instanceof JKysykBaseResponse) {
			JKysykBaseResponse jkysykInfo = (JKysykBaseResponse) response;
			this.setSelectedKojinKyou(jkysykInfo);
		}

		return response;

	}

}
