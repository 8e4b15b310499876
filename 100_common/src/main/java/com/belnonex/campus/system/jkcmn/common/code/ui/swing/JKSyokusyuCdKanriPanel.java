/*
 * Edits two code-management fields of a Code on a tab: a KubunComboBox over the ROSAI category for
 * cdkan01, and a checkbox for cdkan02 that stores the FLAG_ON value or null. SwingUtil moves
 * values between the child components and a bean according to each component's mapping property
 * name. mappingFromResponse loads a response into the components and keeps a snapshot of them as
 * the baseline, and isChanged compares a new snapshot with it on cdkan01 and cdkan02.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 職種コード管理パネル<br>
 * 
 */
public class JKSyokusyuCdKanriPanel extends CTabPanel
		implements StateClearable, RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**  */
	private static final long serialVersionUID = -419265169222831172L;
	/** ロガー */
	private static final Logger logger = Logger.getLogger(JKSyokusyuCdKanriPanel.class);
	/** 状態変更チェッカ */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	private CItemLabel cdkan01Label;
	private CItemLabel cdkan02Label;
	private KubunComboBox rousaiknComboBox;
	private CCheckBox tanjikanCheckBox;

	/**
	 * コンストラクタです。
	 */
	public JKSyokusyuCdKanriPanel() {

		initialize();
	}

	/**
	 * コンポーネントの初期化を行います。
	 */
	private void initialize() {

		// Labels come before the getters, since each getter reads its label's text for setName;
		// reversing the order would hit a null label.
		cdkan02Label = new CItemLabel();
		cdkan02Label.setBounds(new Rectangle(6, 33, 81, 21));
		cdkan02Label.setText(MessageManager.getMessage("cmstcodu.ilabel.syokusyu.cdkan_02")); // コード管理２
		cdkan01Label = new CItemLabel();
		cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
		cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.syokusyu.cdkan_01")); // コード管理１
		this.setSize(new Dimension(922, 120));
		this.add(cdkan01Label, null);
		this.add(cdkan02Label, null);
		// Only components added here are reachable through getComponents(), which all mapping and
		// verification use.
		this.add(getRousaiknComboBox(), null);
		this.add(getTanjikanCheckBox(), null);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Writes each child's value into the bean property it is bound to and hands back the same
		// bean.
		SwingUtil.mappingComponentsToRequest(request, getComponents());

		return request;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		// レスポンスのマッピング
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// The baseline is read back through mappingToRequest so it matches the form of later
		// snapshots; an unchecked cdkan02 box is null in both.
		Code presentCode = this.getPresentCode();
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only cdkan01 and cdkan02 are compared, so edits to any other Code property are not
		// reported.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01", "cdkan02" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged()
	 */
	@Override
	public boolean isChanged() {

		// A fresh snapshot compared with the baseline from the last mappingFromResponse; before
		// any response is loaded, the getNull() placeholder answers instead.
		Code presentCode = this.getPresentCode();
		logger.debug("職種コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * 現在の状態のCodeをとります。
	 *
	 * @return Code 現在状態のCode
	 */
	public Code getPresentCode() {

		// A new Code on every call, so the stored baseline is not altered by later snapshots.
		Code code = new Code();
		this.mappingToRequest(code);

		return code;
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		boolean result = true;
		// The result equals whatever verifyStates returns for the child components.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * This method initializes rousaiknComboBox
	 * 
	 * @return KubunComboBox
	 */
	private KubunComboBox getRousaiknComboBox() {

		if (rousaiknComboBox == null) {
			rousaiknComboBox = new KubunComboBox();
			rousaiknComboBox.setBounds(new Rectangle(93, 6, 174, 21));
			rousaiknComboBox.setKubunCategory(KubunJkcmnCategory.ROSAI);
			// A blank first item allows no selection; this box is not marked as required.
			rousaiknComboBox.setDisplayFirstEmptyItem(true);
			rousaiknComboBox.setName(cdkan01Label.getText());
			rousaiknComboBox.setMappingPropertyName("cdkan01");
		}
		return rousaiknComboBox;
	}

	/**
	 * This method initializes tanjikanCheckBox
	 * 
	 * @return CCheckBox
	 */
	private CCheckBox getTanjikanCheckBox() {

		if (tanjikanCheckBox == null) {
			tanjikanCheckBox = new CCheckBox();
			tanjikanCheckBox.setBounds(new Rectangle(93, 33, 121, 21));
			tanjikanCheckBox.setName(cdkan02Label.getText());
			tanjikanCheckBox.setMappingPropertyName("cdkan02");
			// Checked maps cdkan02 to the FLAG_ON value and unchecked to null.
			tanjikanCheckBox.setCheckedValue(KubunCommon.FLAG_ON.getValue());
			tanjikanCheckBox.setUncheckedValue(null);
		}
		return tanjikanCheckBox;
	}
}
