/*
 * Keeps export option values in a SlbsMsddOptionBean and offers a button that opens
 * SlbsMsddExportOptionDialog to edit them. A click builds the dialog, shows it modally, and
 * replaces the bean with the dialog's values only if the dialog was not cancelled. clear swaps in
 * a fresh bean, and getOptionBean fills a bean with no values from a new dialog's defaults before
 * returning it.
 */
package com.belnonex.campus.system.sylbs.slbs.msdd.ui.swing;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.sylbs.slbs.msdd.bean.SlbsMsddOptionBean;

import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * 「出力オプション」パネルです。
 * 
 */
public class SlbsMsddExportOptionPanel extends CPanel {

	private static final long serialVersionUID = 6185473070162924024L;

	private CButton settingButton;
	/** オプションの設定値 */
	private SlbsMsddOptionBean optionBean;

	/**
	 * コンストラクタです。
	 * 
	 */
	public SlbsMsddExportOptionPanel() {
		initialize();
	}

	/**
	 * このパネルを初期化します。
	 * 
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 280, 120));
		add(getSettingButton(), null);
		// 初期化
		initializeWithDefalutValue();
	}

	/**
	 * デフォルト値でこのパネルを初期化します。
	 * 
	 */
	protected void initializeWithDefalutValue() {
		// Replaces any earlier bean; used at start and by clear.
		optionBean = new SlbsMsddOptionBean();
	}

	/**
	 * 設定ボタンを取得します。
	 * <p>押下時の動作は{@link #execSettingButtonTask()}を実行します。</p>
	 * 
	 */
	protected CButton getSettingButton() {
		if (settingButton == null) {
			settingButton = new CButton();
			settingButton.setMessage("slbsmsdd.button.option");
			settingButton.setBounds(new Rectangle(0, 0, 150, 24));
			settingButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execSettingButtonTask();
				}
			});
		}
		return settingButton;
	}

	/**
	 * 設定ボタンがクリックした場合、オプションダイアログを開きます。
	 * 
	 */
	protected void execSettingButtonTask() {
		SlbsMsddExportOptionDialog dialog;
		// 親情報を取得
		Frame parentFrame = SwingUtil.getParentFrame(SlbsMsddExportOptionPanel.this);
		// The dialog is owned by the enclosing frame when one is found, and has no owner
		// otherwise.
		if (parentFrame != null) {
			dialog = new SlbsMsddExportOptionDialog(parentFrame);
		} else {
			dialog = new SlbsMsddExportOptionDialog();
		}
		// オプションの値を反映
		if (optionBean != null) {
			dialog.mappingFromResponse(this.optionBean);
		}
		// 中央に表示
		dialog.setLocationRelativeTo(SlbsMsddExportOptionPanel.this);
		dialog.toFront();
		// Modal, so setVisible below blocks until the dialog is disposed, and only then is the
		// cancel flag read.
		dialog.setModal(true);
		// ダイアログを表示
		dialog.setVisible(true);
		// オプションの値を保存
		if (!dialog.isCancelFlg()) {
			// A new bean is filled, so any value the dialog does not map is not carried over from
			// the old bean.
			optionBean = dialog.mappingToRequest(new SlbsMsddOptionBean());
		}
	}

	/**
	 * クリアします。
	 * 
	 */
	public void clear() {
		initializeWithDefalutValue();
	}

	public SlbsMsddOptionBean getOptionBean() {
		// オプションが未設定の場合、ダイアログの初期値をBeanに保存する
		if (optionBean.getCrclmszks() == null && optionBean.getCrclmszkType() == null) {
			SlbsMsddExportOptionDialog dialog = new SlbsMsddExportOptionDialog();
			optionBean = dialog.getCrclmszkPanel().mappingToRequest(optionBean);
		}
		return optionBean;
	}

}
