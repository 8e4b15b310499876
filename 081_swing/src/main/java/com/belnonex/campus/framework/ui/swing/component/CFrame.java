/*
 * Base application window with a fixed size. The title comes from message key "top.title", and the
 * icon is a class resource named by "top.img". The close button does nothing, so closing must be
 * handled by listeners, and the shared focus traversal policy is applied.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Toolkit;

import javax.swing.JFrame;

/**
 * JFrameを拡張した、フレームワーク用のフレーム基盤<br>
 */
public class CFrame extends JFrame {

	private static final long serialVersionUID = 397149560341271759L;

	/**
	 * コンストラクタ
	 */
	public CFrame() {
		super();
		initialize();
	}

	/**
	 * 初期処理
	 */
	private void initialize() {
		// サイズ変更禁止
		this.setResizable(false);
		// タイトルをセット
		this.setTitle(MessageManager.getMessage("top.title"));
		// ICONをセット
		this.setIconImage(Toolkit.getDefaultToolkit().getImage(
				getClass().getResource(MessageManager.getMessage("top.img"))));
		// クローズ時
		this.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		this.setFocusTraversalPolicy(SwingUtil.getTraversalPolicy());
	}

}
