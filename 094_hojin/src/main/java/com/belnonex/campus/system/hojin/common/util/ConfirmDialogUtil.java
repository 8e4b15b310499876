/*
 * Shows yes/no confirmation dialogs over a CPanel. With no warnings the standard JOptionPane
 * confirm is used; with warnings, each one is first posted to the panel, a warning-style option
 * dialog is built with locale-aware Yes and No buttons, and the posted warnings are removed again
 * only when the user answers Yes.
 */
package com.belnonex.campus.system.hojin.common.util;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.LocaleUtil;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * 確認ダイアログUtilクラス<br>
 * JOptionPaneが持つ共通ダイアログの表示をテーマなど外見にかかわらず同じにするためのクラスです。
 */
public final class ConfirmDialogUtil {
	
	/**
	 * 外部からのインスタンス化を禁止する
	 */
	private ConfirmDialogUtil(){
	}
	
	/**
	 * {警告あり}確認ダイアログの表示
	 * 
	 * @param parent 確認ダイアログを表示するコンポーネント
	 * @param message 問いかけメッセージ
	 * @param title ダイアログのタイトル文字列
	 * @param warnmsgs 警告一覧
	 * @return 選択したボタン種別（JOptionPane.YES_OPTION, JOptionPane.NO_OPTION, JOptionPane.CLOSED_OPTION）
	 */
	public static int showConfirmDialog(CPanel parent, String message, String title, String... warnmsgs){
		// An empty varargs array takes the plain path, so callers passing no warnings get the
		// look-and-feel's default dialog.
		if(warnmsgs.length == 0){
			return JOptionPane.showConfirmDialog(parent, message, title, JOptionPane.YES_NO_OPTION);
		} else {
			return ConfirmDialogUtil.showWarningDialog(parent, message, title, warnmsgs);
		}
	}
	
	/**
	 * 警告ありダイアログの表示
	 * 
	 * @param parent 確認ダイアログを表示するコンポーネント
	 * @param message 問いかけメッセージ
	 * @param title ダイアログのタイトル文字列
	 * @param warnmsgs 警告一覧
	 * @return 選択したボタン種別（JOptionPane.YES_OPTION, JOptionPane.NO_OPTION, JOptionPane.CLOSED_OPTION）
	 */
	public static int showWarningDialog(CPanel parent, String message, String title, String... warnmsgs){
		List<Integer> idList = new ArrayList<Integer>();
		for (String warnmsg : warnmsgs) {
			// The ids returned by addWarnMessage are kept so the same messages can be removed
			// after the dialog closes.
			idList.add(Integer.valueOf(parent.addWarnMessage(parent, warnmsg)));
		}

		Object[] options = {
			ConfirmDialogUtil.createDialogButton(UIManager.getString("OptionPane.yesButtonText", LocaleUtil.getUserLocale()),UIManager.getString("OptionPane.yesButtonMnemonic", LocaleUtil.getUserLocale())),
			ConfirmDialogUtil.createDialogButton(UIManager.getString("OptionPane.noButtonText", LocaleUtil.getUserLocale()),UIManager.getString("OptionPane.noButtonMnemonic", LocaleUtil.getUserLocale()))};
		// options[1], the No button, is the initial selection; the result is the index of the
		// chosen button, so 0 matches YES_OPTION, 1 matches NO_OPTION, and closing the window
		// gives CLOSED_OPTION.
		int result = JOptionPane.showOptionDialog(parent, MessageManager.getMessage("hojin.dialog.warnmsg", message), title, 
				JOptionPane.YES_NO_OPTION, JOptionPane.WARNING_MESSAGE, null, options, options[1]);
		
		// On No or close the warnings stay on the panel.
		if(result == JOptionPane.YES_OPTION ){
			for(Integer id : idList){
				parent.removeMessage(id);
			}
		}
		
		return result;
	}
	
	/**
	 * ボタンを作成します。
	 *
	 * @param text ボタンのテキスト
	 * @param mnemonic オプションのマネモ二ック
	 * @return 作成されたボタン
	 */
	protected static CButton createDialogButton(String text, String mnemonic) {
		CButton button = new CButton();
		button.setText(text);
		// The mnemonic text from UIManager must be a decimal key code; non-numeric text makes
		// parseInt throw.
		button.setMnemonic(Integer.parseInt(mnemonic));
		button.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Setting the enclosing option pane's value to this button is what lets
				// showOptionDialog report its index; disposing the dialog then ends the modal
				// wait.
				CButton button = (CButton)e.getSource();
				((JOptionPane)SwingUtil.getParent(JOptionPane.class,button)).setValue(button);
				((JDialog)SwingUtil.getParent(JDialog.class,button)).dispose();
			}
		});
		return button;
	}
}
