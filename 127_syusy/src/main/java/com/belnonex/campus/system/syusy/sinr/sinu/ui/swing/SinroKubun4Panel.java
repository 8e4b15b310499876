/*
 * Builds the Swing input area for the study-abroad course category, which has a single course-name
 * text field under a titled panel. The field is created lazily and registers the sinronam mapping
 * property the first time it is requested, which happens during construction through initialize.
 * Required-field switching makes the field mandatory only for the kettei status with executFlg
 * true, and adds or removes it from the base info panel's checked components to match.
 */
package com.belnonex.campus.system.syusy.sinr.sinu.ui.swing;

import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * 出国留学／就学等　進路区分が「4.出国留学／就学等」画面
 * 
 */
public class SinroKubun4Panel extends AbstractSinroKubunPanel {

  /**
	 * デフォルトのserialVersionUID
	 */
  private static final long serialVersionUID = -280824406203108363L;

	private CPanel sinroKubun4Panel = null;

	/** 進路名 */
	private CItemLabel sinronamItemLabel = null;

	private CTextField sinronamTextField = null;

	/**
	 * コストラクタ
	 */
	public SinroKubun4Panel() {
		super();
		initialize();
	}

	protected void initialize() {
		// Size and preferred size are both 185 high while the inner CPanel is 184 high.
		this.setSize(new Dimension(592, 185));
		this.setPreferredSize(new Dimension(592, 185));
		this.add(getSinroKubun4Panel(), null);
	}

	/**
	 * 進路区分４メインパネル
	 * 
	 * @return 進路区分４メインパネル
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CPanel getSinroKubun4Panel() {
		if (sinroKubun4Panel == null) {
			sinroKubun4Panel = new CPanel();
			sinroKubun4Panel.setLocation(new Point(0, 0));
			sinroKubun4Panel.setSize(new Dimension(592, 184));
			sinroKubun4Panel.setTitleLetterMessage("sinrsinu.titlemsg.sinrokbn");
			sinroKubun4Panel.add(getSinronamItemLabel(), null);
			sinroKubun4Panel.add(getSinronamTextField(), null);
		}
		return sinroKubun4Panel;
	}

	/**
	 * 進路項目ラベルを取得します。
	 * 
	 * @return 進路名項目ラベル
	 */
	protected CItemLabel getSinronamItemLabel() {
		if (sinronamItemLabel == null) {
			sinronamItemLabel = new CItemLabel();
			sinronamItemLabel.setSize(new java.awt.Dimension(81, 21));
			sinronamItemLabel.setLocation(new java.awt.Point(9, 18));
			sinronamItemLabel.setMessage("sinrsinu.label.sinronam");
		}
		return sinronamItemLabel;
	}

	/**
	 * 進路名テキストフィールドを取得します。
	 * 
	 * @return 進路名テキストフィールド
	 */
	protected CTextField getSinronamTextField() {
		if (sinronamTextField == null) {
			sinronamTextField = new CTextField();
			sinronamTextField.setLocation(new java.awt.Point(96, 18));
			sinronamTextField.setSize(new java.awt.Dimension(157, 21));
			sinronamTextField.setLimitLength(50);
			sinronamTextField.setKanjiInputMode(true);
			// Goes through the label getter, so this works even if the label has not been created
			// yet.
			sinronamTextField.setName(getSinronamItemLabel().getText());
			sinronamTextField.setMappingPropertyName("sinronam");
			addMappingToPropertyNames("sinronam");
		}
		return sinronamTextField;
	}

	/**
	 * Only the kettei status with executFlg true makes the course name required; naitei or a false
	 * executFlg leaves it optional.
	 */
	@Override
	public void changeInputRequiredComponents(boolean executFlg, Kubun sinkyuKubun) {

		// 必須の場合（決定＆実行YES）
		boolean inputRequired = (KubunSyusy.SINROJOKYO_KETTEI.equals(sinkyuKubun) && executFlg);

		changeInputRequiredComponents(inputRequired);

	}

	/**
	 * The course name is in the base panel's checked list only while required; the flag is set
	 * before adding and cleared after removing.
	 */
	@Override
	public void changeInputRequiredComponents(boolean inputRequired) {

		if (inputRequired) {
			getSinronamTextField().setInputRequired(inputRequired);
			getBaseInfoPanel().addInputCheckedComponents(new JComponent[] { getSinronamTextField() });
		} else {
			getBaseInfoPanel().removeInputCheckedComponents(new JComponent[] { getSinronamTextField() });
			getSinronamTextField().setInputRequired(inputRequired);
		}

		
	}

}
