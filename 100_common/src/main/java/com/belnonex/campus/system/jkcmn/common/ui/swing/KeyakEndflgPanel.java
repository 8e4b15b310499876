/*
 * Wraps one checkbox whose state goes to a request's keyakendflg property. When checked, the value
 * is the message found under KubunCommon.TAISYOU_YES's value; when unchecked, it is an empty
 * string. clear unchecks the box, and setEnabled forwards the enabled state to it.
 */
package com.belnonex.campus.system.jkcmn.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;
import java.awt.Point;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 「契約完了フラグ」チェックボックスを作成するためのクラスです.<br>
 * <br>
 */
public class KeyakEndflgPanel extends CPanel implements RequestMapper, StateClearable {

	protected static final Logger logger = Logger.getLogger(KeyakEndflgPanel.class);

	private static final long serialVersionUID = -5946982227413442121L;
	
	/** 契約完了フラグチェックボックス */
	private CCheckBox keyakEndflgCheckBox;
	
	/**
	 * コンストラクタ<br>
	 */
	public KeyakEndflgPanel() {
		super();
		initialize();
	}

	/**
	 * ビューを初期化します.<br>
	 * 契約完了フラグチェックボックスを配置します。
	 */
	// CheckStyle:OFF MagicNumber
	private void initialize() {
		setLayout(null);
		// No layout manager is used, so the checkbox keeps the absolute position (0,0) it gets in
		// getKeyakEndflgCheckBox.
		setSize(111, 21);
		setPreferredSize(new java.awt.Dimension(0, 0));
		add(getKeyakEndflgCheckBox(), null);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// リクエストオブジェクトに契約完了フラグを設定
			PropertyUtils.setProperty(request, "keyakendflg", getSelectedKeyakEndflg());
			return request;
		} catch (Exception e) {
			logger.error("リクエストマッピングで異常が発生");
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * 契約完了フラグの値を取得します.<br>
	 * @return 契約完了フラグの値
	 */
	public String getSelectedKeyakEndflg() {

		// チェックボックスにチェックが設定されている場合
		if (getKeyakEndflgCheckBox().isSelected()) {
			// 「対象有」の値を取得
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		}
		// 設定されていない場合は「空文字」を取得
		return "";

	}

	@Override
	public void clear() {
		// チェックボックスを「選択しない」に設定
		getKeyakEndflgCheckBox().setSelected(false);
	}

	/**
	 * 契約完了フラグチェックボックスを初期化します.</br>
	 * @return 契約完了フラグチェックボックス
	 */
	private CCheckBox getKeyakEndflgCheckBox() {

		// Created lazily on the first call, which comes from initialize, so every later call works
		// on the same checkbox.
		if (keyakEndflgCheckBox == null) {
			keyakEndflgCheckBox = new CCheckBox();
			// メッセージプロパティから設定
			keyakEndflgCheckBox.setText(MessageManager.getMessage(getLocale(), "gtjigthu.keyakend.checkbox.title"));
			keyakEndflgCheckBox.setSize(new Dimension(200, 21));
			keyakEndflgCheckBox.setLocation(new Point(0, 0));
		}

		return keyakEndflgCheckBox;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		// A disabled container does not disable its children in Swing, so the checkbox must be
		// switched as well.
		getKeyakEndflgCheckBox().setEnabled(isEnabled);
	}
}
