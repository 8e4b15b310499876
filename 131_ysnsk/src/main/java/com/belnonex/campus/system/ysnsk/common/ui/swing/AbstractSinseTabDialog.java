package com.belnonex.campus.system.ysnsk.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CDialog;

import java.awt.Frame;
import java.awt.HeadlessException;

/**
 * 申請書類サポートダイアログ .<br>
 * 名称: 申請書類サポートダイアログ .<br>
 * 機能: 申請書類サポートダイアログの抽象Class. .<br>
 * 
 */
public abstract class AbstractSinseTabDialog extends CDialog {

	private static final long serialVersionUID = -6087805003514236036L;

	/** 参照モード. */
	private boolean displayEnabled;

	/**
	 * コンストラクタ.
	 * 
	 * @throws HeadlessException
	 *             ヘッドレス
	 */
	public AbstractSinseTabDialog() throws HeadlessException {
		super();
	}

	/**
	 * コンストラクタ.
	 * 
	 * @param owner
	 *            フレームオーナー
	 * @throws HeadlessException
	 *             ヘッドレス
	 */
	public AbstractSinseTabDialog(final Frame owner) throws HeadlessException {
		super(owner);
	}

	/**
	 * 参照モードセット.<br>
	 * 名称: 参照モードセット.<br>
	 * 機能: 編集不可時処理を行う.<br>
	 * 備考: 現在の処理では、参照モードの場合のみ処理を行うロジック.<br>
	 * 
	 * @param displayEnabled
	 *            FALSEの場合参照のみ.
	 */
	public void setDisplayEnabled(final boolean displayEnabled) {
		// Only false has an effect; passing true stores the flag but does not re-enable components
		// disabled earlier.
		this.displayEnabled = displayEnabled;
		if (!this.isDisplayEnabled()) {
			this.changeDisplayReference();
		}
	}

	/**
	 * 参照モード取得.<br>
	 * 名称: 参照モード.<br>
	 * 
	 * @return 編集可能ならtrue
	 */
	public boolean isDisplayEnabled() {
		return this.displayEnabled;
	}

	/**
	 * 表示専用に切り替える.<br>
	 * 名称: 表示専用に切り替える.<br>
	 * 機能: コンポーネントの制御を行う.<br>
	 * 備考: ラベルを除くコンポーネントを非活性とする.<br>
	 *
	 */
	protected void changeDisplayReference() {
		// Labels are left as they are; every other child component is disabled.
		SwingUtil.setEnabledToComponentsExceptedLabel(false, this
				.getComponents());
	}
}
