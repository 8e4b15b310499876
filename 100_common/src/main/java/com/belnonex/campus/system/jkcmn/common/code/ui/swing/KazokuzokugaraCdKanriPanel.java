/*
 * Edits the single field cdkan01 of a Code on a tab, through a KubunComboBox over the
 * ZOKUGARASYUBETSU category. mappingFromResponse loads the response into the box and stores a
 * snapshot read back from it, and isChanged compares a new snapshot with that baseline on cdkan01
 * alone. mappingToRequest and verify pass the panel's children to SwingUtil.
 */
package com.belnonex.campus.system.jkcmn.common.code.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 家族続柄コード管理パネル<br>
 * 
 */
public class KazokuzokugaraCdKanriPanel extends CTabPanel
		implements StateClearable, RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**  */
	private static final long serialVersionUID = -2861246192890861942L;
	/** ロガー */
	private static final Logger logger = Logger.getLogger(KazokuzokugaraCdKanriPanel.class);
	/** 状態変更チェッカ */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	private CItemLabel cdkan01Label;
	private KubunComboBox zokugarasyubetsuComboBox;

	/**
	 * コンストラクタです。
	 */
	public KazokuzokugaraCdKanriPanel() {

		initialize();
	}

	/**
	 * コンポーネントの初期化を行います。
	 */
	private void initialize() {

		// The label is created before the combo box getter runs, because the getter uses the
		// label's text as the box's name and would fail on a null label.
		cdkan01Label = new CItemLabel();
		cdkan01Label.setBounds(new Rectangle(6, 6, 81, 21));
		cdkan01Label.setText(MessageManager.getMessage("cmstcodu.ilabel.kazokuzokugara.cdkan_01")); // コード管理１
		this.setSize(new Dimension(922, 120));
		this.add(cdkan01Label, null);
		// Only components added here are seen by getComponents(), which the mapping and
		// verification rely on.
		this.add(getZokugarasyubetsuComboBox(), null);
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Copies the combo box value into the bean's cdkan01 and hands back the same bean.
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

		// The baseline goes through the same component-to-bean conversion as the snapshots
		// isChanged takes later, so an unchanged selection compares equal.
		Code presentCode = this.getPresentCode();
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only cdkan01 is compared; a difference in any other Code property is never reported as a
		// change.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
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

		// Compared with the baseline from the last mappingFromResponse; before any load, the
		// getNull() placeholder answers.
		Code presentCode = this.getPresentCode();
		logger.debug("家族続柄コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));

		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * 現在の状態のCodeをとります。
	 *
	 * @return Code 現在状態のCode
	 */
	public Code getPresentCode() {

		// A new Code on every call, so the stored baseline stays as it was when it was taken.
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
		// The result equals what verifyStates returns for the child components.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * This method initializes zokugarasyubetsuComboBox
	 * 
	 * @return KubunComboBox
	 */
	private KubunComboBox getZokugarasyubetsuComboBox() {

		if (zokugarasyubetsuComboBox == null) {
			zokugarasyubetsuComboBox = new KubunComboBox();
			zokugarasyubetsuComboBox.setBounds(new Rectangle(90, 6, 174, 21));
			zokugarasyubetsuComboBox.setKubunCategory(KubunJkcmnCategory.ZOKUGARASYUBETSU);
			// A blank first item allows no selection, and the box is not marked as required.
			zokugarasyubetsuComboBox.setDisplayFirstEmptyItem(true);
			zokugarasyubetsuComboBox.setName(cdkan01Label.getText());
			zokugarasyubetsuComboBox.setMappingPropertyName("cdkan01");
		}
		return zokugarasyubetsuComboBox;
	}
}
