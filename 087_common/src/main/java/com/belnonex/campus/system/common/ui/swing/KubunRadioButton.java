/*
 * A radio button filled from a Kubun: setKubun stores the kubun's value as the button's value and
 * its display text as the label. The label uses SHORT_NAME unless another display type has been
 * set; null types are rejected.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;

/**
 * 区分ラジオボタンです。<br>
 * 区分を指定して値と選択肢を設定することが出来ます。<br>
 */
public class KubunRadioButton extends CRadioButton {
	/** serialVersionUID */
	private static final long serialVersionUID = -7731758260825312099L;

	/** 区分表示タイプ */
	private KubunDisplayType kubunDisplayType = KubunDisplayType.SHORT_NAME;

	/**
	 * 区分表示タイプをセットします。<br>
	 * @param kubunDisplayType 区分表示タイプ
	 */
	public void setKubunDisplayType(KubunDisplayType kubunDisplayType) {
		Assert.notNull(kubunDisplayType, "kubunDisplayTypeにnullを指定することはできません");
		this.kubunDisplayType = kubunDisplayType;
	}
	
	/**
	 * 設定された区分を使用してラジオボタンに値と名称を設定します。<br>
	 * ラジオボタンに値と選択肢文言を設定します。<br>
	 * 値には区分の値を、選択肢文言には区分表示タイプによって表示される文字列を表示します。<br>
	 * @param kubun 区分
	 */
	public void setKubun(Kubun kubun) {
		super.setValue(kubun.getValue());
		// The display type is read only here, so changing it later does not relabel the button
		// until setKubun is called again.
		super.setText(kubunDisplayType.display(kubun));
	}
	
	/**
	 * 区分表示タイプを取得します。<br>
	 * @return 区分表示タイプ
	 */
	public KubunDisplayType getKubunDisplayType() {
		return kubunDisplayType;
	}
}
