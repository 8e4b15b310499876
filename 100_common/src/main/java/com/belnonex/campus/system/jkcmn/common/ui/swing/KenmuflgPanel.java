/*
 * Wraps one checkbox whose state is written to a request's kenmuflg property as a string. When
 * checked, the value is the message looked up with KubunCommon.TAISYOU_YES's value as key; when
 * unchecked, it is an empty string. clear unchecks the box, and setEnabled passes the enabled
 * state down to it.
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
 * 兼務フラグ部品.</br>
 * <br>
 */
public class KenmuflgPanel extends CPanel implements RequestMapper, StateClearable {

	protected static final Logger logger = Logger.getLogger(KenmuflgPanel.class);

	private static final long serialVersionUID = -7707294265547122487L;

	/** 兼務チェックボックス */
	private CCheckBox kenmuflgCheckBox;

	/**
	 * コンストラクタ
	 */
	public KenmuflgPanel() {
		super();
		initialize();
	}

	/**
	 * 標準画面コントロールの初期化を行います.</br>
	 */
	// CheckStyle:OFF MagicNumber
	private void initialize() {
		setLayout(null);
		// No layout manager is used; the fixed 111x21 size matches the checkbox placed at (0,0).
		setSize(111, 21);
		setPreferredSize(new java.awt.Dimension(0, 0));
		add(getKenmuflgCheckBox(), null);
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// リクエストオブジェクトに兼務フラグを設定
			PropertyUtils.setProperty(request, "kenmuflg", getSelectedKenmuflg());
			return request;
		} catch (Exception e) {
			logger.error("リクエストマッピングで異常が発生");
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * 兼務フラグの値を取得します.<br>
	 * @return 兼務フラグの値
	 */
	public String getSelectedKenmuflg() {

		// チェックボックスにチェックが設定されている場合
		if (getKenmuflgCheckBox().isSelected()) {
			// 「対象有」の値を取得
			return MessageManager.getMessage(KubunCommon.TAISYOU_YES.getValue());
		}
		// 設定されていない場合は「空文字」を取得
		return "";

	}

	@Override
	public void clear() {
		// チェックボックスを「選択しない」に設定
		getKenmuflgCheckBox().setSelected(false);
	}

	/**
	 * 兼務フラグチェックボックスを初期化します.</br>
	 * @return 兼務フラグチェックボックス
	 */
	private CCheckBox getKenmuflgCheckBox() {

		// The first call comes from initialize; every later call returns the same checkbox.
		if (kenmuflgCheckBox == null) {
			kenmuflgCheckBox = new CCheckBox();
			// メッセージプロパティから設定
			kenmuflgCheckBox.setText(MessageManager.getMessage(getLocale(), "kojnsyku.kenmuNo.checkbox.title"));
			kenmuflgCheckBox.setSize(new Dimension(111, 21));
			kenmuflgCheckBox.setLocation(new Point(0, 0));
		}
		return kenmuflgCheckBox;
	}

	@Override
	public void setEnabled(boolean isEnabled) {
		super.setEnabled(isEnabled);
		// Disabling a Swing container does not disable its children, so the checkbox is updated
		// explicitly.
		getKenmuflgCheckBox().setEnabled(isEnabled);
	}
}
