/*
 * Builds the entry panel for a company group record (SKgygp), with fixed-position labels for the
 * update date and group code and one editable kanji name field. The constructor runs initialize,
 * which creates every component before any mapping or check can use it. mappingFromResponse fills
 * the components from the SKgygp inside a KigyKgpuReqResBean and then calls setStateChangeChecker.
 * mappingToRequest writes back only the group code label text and the name field text. verify
 * checks only the name field.
 */
package com.belnonex.campus.system.syusy.kigy.kgpu.ui.swing;

import com.belnonex.campus.domain.SKgygp;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.syusy.common.ui.swing.AbstractEntryPanel;
import com.belnonex.campus.system.syusy.common.ui.swing.DateDisplayLabel;
import com.belnonex.campus.system.syusy.kigy.kgpu.bean.KigyKgpuReqResBean;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * <ul>
 * <li>企業グループ情報入力パネル</li>
 * </ul>
 *
 */
public class KigyKgpuKihonPanel extends AbstractEntryPanel<SKgygp> {
	private static final long serialVersionUID = -3498952517462964180L;
	/**
	 * 企業グループ名漢字
	 */
	private CTextField kgynamCTextField;
	/**
	 * 更新日標示
	 */
	private CItemLabel updatedyItemLabel;
	/**
	 * 企業グループＣＤ標示
	 */
	private CItemLabel kgroupcdItemLabel;
	/**
	 * 企業グループ名漢字標示
	 */
	private CItemLabel kgynamCItemLabel;
	/**
	 * 企業グループCD
	 */
	private CLabel kgroupcdLabel;
	/**
	 * 更新日
	 */
	private DateDisplayLabel dateDisplayLabel;
	/**
	 * This method initializes
	 *
	 */
	public KigyKgpuKihonPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	protected void initialize() {

		this.dateDisplayLabel = new DateDisplayLabel();
		this.dateDisplayLabel.setBounds(new Rectangle(96, 18, 82, 22));
		// This setSize replaces the 82x22 size given by setBounds just above, so the label ends up
		// 111x21 at (96,18).
		this.dateDisplayLabel.setSize(new Dimension(111, 21));
		// The label is tied to the bean property "updatedy", which the mapping by property name in
		// mappingFromResponse can use to fill it.
		this.dateDisplayLabel.setMappingFromPropertyName("updatedy");
		this.dateDisplayLabel.setEraType(DateUtil.EraType.CHRISTIAN_ERA);
		this.kgroupcdLabel = new CLabel();
		this.kgroupcdLabel.setLocation(new Point(330, 18));
		// The code is shown in a plain label, not a field, so it is display-only here;
		// mappingToRequest still reads its text back into the bean.
		this.kgroupcdLabel.setMappingFromPropertyName("kgroupcd");
		this.kgroupcdLabel.setSize(new Dimension(81, 21));
		this.kgynamCItemLabel = new CItemLabel();
		this.kgynamCItemLabel.setBounds(new Rectangle(417, 18, 111, 21));
		this.kgynamCItemLabel.setSize(new Dimension(111, 21));
		this.kgynamCItemLabel.setMessage("kigykgpu.label.kgynamC");
		this.kgroupcdItemLabel = new CItemLabel();
		this.kgroupcdItemLabel.setBounds(new Rectangle(213, 18, 111, 21));
		this.kgroupcdItemLabel.setSize(new Dimension(111, 21));
		this.kgroupcdItemLabel.setMessage("kigykgpu.label.kgroupcd");
		this.updatedyItemLabel = new CItemLabel();
		this.updatedyItemLabel.setLocation(new Point(9, 18));
		this.updatedyItemLabel.setSize(new Dimension(81, 21));
		this.updatedyItemLabel.setMessage("kigykgpu.label.updatedy");
		this.setSize(new Dimension(928, 49));
		this.setPreferredSize(new Dimension(928, 49));
		// This second setSize replaces the 928x49 size set two lines above, so the panel's size
		// becomes 171x21 while its preferred size stays 928x49.
		this.setSize(new Dimension(171, 21));
		this.setTitleLetterMessage("kigykgpu.tabtitle.baseinfo");
		// The field is added through the getter so that the panel holds the same instance that
		// verify and mappingToRequest later read.
		this.add(getKgynamCTextField(), null);
		this.add(updatedyItemLabel, null);
		this.add(kgroupcdItemLabel, null);
		this.add(kgynamCItemLabel, null);
		this.add(kgroupcdLabel, null);
		this.add(this.dateDisplayLabel, null);

	}
	/**
	 * 企業グループ名漢字入力フィールドを返します。<br>
	 * {@code null}の場合、新たに生成します。<br>
	 *
	 * @return 企業グループ名漢字入力フィールド
	 */
	protected CTextField getKgynamCTextField() {
		// The field is created and set up only on the first call; every later call returns that
		// same instance.
		if (kgynamCTextField == null) {
			kgynamCTextField = new CTextField();
			kgynamCTextField.setLocation(new Point(534, 18));
			kgynamCTextField.setSelectMode(true);
			// "kgynamC" matches the bean property that mappingToRequest sets with setKgynamC.
			kgynamCTextField.setMappingPropertyName("kgynamC");
			kgynamCTextField.setSize(new Dimension(382, 21));
			// The component name is the text of the same message key that kgynamCItemLabel
			// displays.
			kgynamCTextField.setName(MessageManager.getMessage("kigykgpu.label.kgynamC"));
			kgynamCTextField.setKanjiInputMode(Boolean.TRUE);
			kgynamCTextField.setInputRequired(Boolean.TRUE);
			// The field is marked as required, with kanji input mode and a limit of 35 characters.
			kgynamCTextField.setLimitLength(35);
		}
		return kgynamCTextField;
	}

	/**
	 * 入力チェックを行います.<br>
	 *
	 * @param messageViewer
	 *            メッセージビューア
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Only the name field is passed for checking, because the other components are labels; the
		// result of verifyStates is returned unchanged.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getKgynamCTextField() });
	}

	/**
	 * <p>
	 * <b>概要</b><br>
	 * 指定したBeanから画面の項目に値を代入します<br>
	 * <p>
	 * <b>詳細</b><br>
	 * 画面の項目名とBeanの項目名が同じ際に画面の項目の編集に設定された内容をBeanの値で上書します<br>
	 * <p>
	 * <b>注意</b><br>
	 *
	 * @param response
	 *            KigyKgpuReqResBean
	 * @return Objectタイプ
	 * @throws IllegalArgumentException
	 *             パラメータがnullの際
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Null and any type other than KigyKgpuReqResBean are rejected here, before the cast on
		// the next lines.
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof KigyKgpuReqResBean);
		SwingUtil.mappingComponentsFromResponse(((KigyKgpuReqResBean) response).getKgygp(), getComponents());
		// This is called only after the components hold the response values.
		setStateChangeChecker();
		return response;
	}

	/**
	 * <p>
	 * <b>概要</b><br>
	 * 画面の項目から値を指定したBeanに代入します<br>
	 * <p>
	 * <b>詳細</b><br>
	 * パネルの項目と対応する項目のBeanに画面の値を設定します<br>
	 * <p>
	 * <b>注意</b><br>
	 *
	 * @param request
	 *            KigyKgpuReqResBean
	 * @return Objectタイプ
	 * @throws IllegalArgumentException
	 *             パラメータがnullの際
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.isTrue(request instanceof KigyKgpuReqResBean);
		((KigyKgpuReqResBean) request).getKgygp().setKgroupcd(this.kgroupcdLabel.getText());
		((KigyKgpuReqResBean) request).getKgygp().setKgynamC(this.getKgynamCTextField().getText());
		// The caller's object is updated in place and returned; the update date is not copied
		// back.
		return request;
	}


	@Override
	protected SKgygp createNewBean() {
		// Supplies an empty SKgygp when the base class needs a new bean.
		return new SKgygp();
	}

}
