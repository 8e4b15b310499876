/*
 * Shows one selection box bound to the cdkan01 property of a Code, with options from the TAISYOU
 * category, inside a panel of fixed size. mappingFromResponse fills the box from a loaded bean and
 * then reads the box back to record a baseline. isChanged later compares a fresh reading against
 * that baseline, and verify hands the panel's children to SwingUtil. getPresentCode builds a new
 * Code from the box on each call, so the panel keeps no Code of its own apart from the baseline.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

public class JyotaicdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -5796495744278652520L;

	private static final Logger logger = Logger.getLogger(JyotaicdKanriPanel.class);

	/* ui component */

	private CItemLabel searchtaisyoItemLabel;

	private KubunComboBox searchtaisyoComboBox;

	/*
	 * variable
	 */

	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();

	/**
	 * This is the default constructor
	 */
	public JyotaicdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes the control
	 */
	@SuppressWarnings("unchecked")
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getSearchtaisyoItemLabel(), null);
		// Components reach the mapping and verification helpers only through getComponents(), so a
		// control that is not added here is skipped by both.
		this.add(getSearchtaisyoComboBox(), null);

	}

	/**
	 * This method initializes searchtaisyoItemLabel
	 */
	protected CItemLabel getSearchtaisyoItemLabel() {
		if (searchtaisyoItemLabel == null) {
			searchtaisyoItemLabel = new CItemLabel();
			searchtaisyoItemLabel.setLocation(new Point(6, 9));
			searchtaisyoItemLabel.setMessage("cmstcodu.ilabel.searchtaisyo");
		}
		return searchtaisyoItemLabel;
	}

	/**
	 * This method initializes searchtaisyoComboBox
	 */
	protected KubunComboBox getSearchtaisyoComboBox() {
		if (searchtaisyoComboBox == null) {
			searchtaisyoComboBox = new KubunComboBox();

			searchtaisyoComboBox.setDisplayFirstEmptyItem(true);
			searchtaisyoComboBox.setLocation(new Point(93, 9));
			searchtaisyoComboBox.setSize(new Dimension(142, 21));
			searchtaisyoComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
			// The box's name is copied from the label's text, so the label getter runs first and
			// creates the label, with its message set, if it does not exist yet.
			searchtaisyoComboBox.setName(getSearchtaisyoItemLabel().getText());
			// This property name must also appear in the list of names tracked in
			// mappingFromResponse, or edits to the box are never reported as changes.
			searchtaisyoComboBox.setMappingPropertyName("cdkan01");
		}
		return searchtaisyoComboBox;
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, getComponents());

		// The baseline is read back from the box after it is filled, so it holds exactly what the
		// component reports, and a freshly loaded panel compares equal to it.
		Code presentCode = getPresentCode();

		stateChangedChecker = new BeanStateChangedChecker();
		// Only cdkan01 is compared, so a property that is not listed here never counts as a
		// change.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	@Override
	public boolean isChanged() {
		Code presentCode = getPresentCode();
		logger.debug("OBOG状態コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	public boolean verify(final MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, getComponents());
	}

	/**
	 * 現在のComponentの表示内容を有するCodeを返します。
	 *
	 * @return 画面表示内容のCodeインスタンス
	 */
	public Code getPresentCode() {
		// A new Code is created on each call and filled only with the mapped properties; fields
		// that no component maps keep whatever a new Code starts with.
		Code code = new Code();
		mappingToRequest(code);
		return code;
	}

}
