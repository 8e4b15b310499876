package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;

import java.awt.Container;
import java.awt.Frame;
import java.awt.HeadlessException;

import javax.swing.JDialog;

/**
 * JDialogを拡張した、フレームワーク用のダイアログ基盤<br>
 */
public class CDialog extends JDialog implements MessageViewerSettable {

	private static final long serialVersionUID = 397149560341271759L;

	/**
	 * メッセージの出力先です。
	 */
	private MessageViewer messageViewer = MessageViewer.NULL;

	/**
	 * コンストラクタ
	 */
	public CDialog() {
		super();
		initialize();
	}

	/**
	 * コンストラクタ
	 * @param owner オーナーフレーム（使用されません）
	 * @throws HeadlessException ヘッドレス例外
	 */
	public CDialog(Frame owner) throws HeadlessException {
		// The owner argument is ignored; the dialog is created without an owner and is modeless.
		super((Frame) null, false);
		initialize();
	}

	/**
	 * 初期処理
	 */
	private void initialize() {
		// サイズ変更禁止
		this.setResizable(false);
		// クローズ時
		this.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// The dialog is not resizable and is disposed on close; its focus order comes from
		// SwingUtil.
		this.setFocusTraversalPolicy(SwingUtil.getTraversalPolicy());
	}

	/*
	 * (非 Javadoc)
	 * @see MessageViewerSettable#setMessageViewer(MessageViewer)
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		this.messageViewer = messageViewer;
	}

	/*
	 * (非 Javadoc)
	 * @see MessageViewerSettable#getMessageViewer()
	 */
	public MessageViewer getMessageViewer() {
		// MessageViewer.NULL marks an unset viewer. In that case the nearest MessageViewerSettable
		// ancestor supplies one.
		if (MessageViewer.NULL.equals(this.messageViewer)) {
			Container parent;
			for (parent = this.getParent(); !(parent instanceof MessageViewerSettable); parent = parent.getParent()) {
				// Checked inside the loop because null fails instanceof; without this check the
				// next step would call getParent on null. With no such ancestor, NULL is returned.
				if (parent == null) {
					return this.messageViewer;
				}
			}
			MessageViewerSettable mvParent = (MessageViewerSettable) parent;
			return mvParent.getMessageViewer();
		} else {
			return this.messageViewer;
		}
	}

	/**
	 * 情報メッセージを追加します。
	 * @param target メッセージ対象のオブジェクト
	 * @param message メッセージ文字列
	 * @param args メッセージパラメータ
	 */
	public final void addInfoMessage(Object target, String message, Object... args) {
		MessageUtil.addInfoMessage(this.getMessageViewer(), target, message, args);
	}

	/**
	 * 警告メッセージを追加します。
	 * @param target メッセージ対象のオブジェクト
	 * @param message メッセージ文字列
	 * @param args メッセージパラメータ
	 */
	public final void addWarnMessage(Object target, String message, Object... args) {
		MessageUtil.addWarnMessage(this.getMessageViewer(), target, message, args);
	}

	/**
	 * エラーメッセージを追加します。
	 * @param target メッセージ対象のオブジェクト
	 * @param message メッセージ文字列
	 * @param args メッセージパラメータ
	 */
	public final void addErrorMessage(Object target, String message, Object... args) {
		MessageUtil.addErrorMessage(this.getMessageViewer(), target, message, args);
	}

}
