/*
 * Edits one property of a Code, cdkan01, through a kubun combo of the SYOUBATSU category.
 * mappingFromResponse fills the combo from a loaded Code and snapshots the value it then shows.
 * isChanged compares the current value with that snapshot, and getPresentCode rebuilds a Code from
 * the combo. All mapping goes through SwingUtil over the panel's child components.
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

/**
 * 「賞罰コード」画面<br>
 * <br>
 * １アイテム
 *
 */
public class SyobatcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 4621794213755404814L;
	private static final Logger logger = Logger.getLogger(SyobatcdKanriPanel.class);
	
	private CItemLabel syobatknItemLabel = null;

	private KubunComboBox syobatknComboBox = null;

	/**
	 * Null-object checker that stays in place until mappingFromResponse sets a real snapshot.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();
	
	/**
	 * This is the default constructor
	 */
	public SyobatcdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getSyobatknItemLabel(), null);
		this.add(getSyobatknComboBox(), null);

	}

	protected CItemLabel getSyobatknItemLabel() {
		if (syobatknItemLabel == null) {
			syobatknItemLabel = new CItemLabel();
			// No size is set for the label here, while the combo beside it is 142 by 21 at x=93.
			syobatknItemLabel.setLocation(new Point(6, 9));
			syobatknItemLabel.setMessage("cmstcodu.ilabel.syobatkn");
		}
		return syobatknItemLabel;
	}

	protected KubunComboBox getSyobatknComboBox() {
		if (syobatknComboBox == null) {
			syobatknComboBox = new KubunComboBox();
			syobatknComboBox.setDisplayFirstEmptyItem(true);
			syobatknComboBox.setLocation(new Point(93, 9));
			syobatknComboBox.setSize(new Dimension(142, 21));
			syobatknComboBox.setKubunCategory(KubunCommonCategory.SYOUBATSU);
			// The combo takes the label's text as its component name, creating the label first if
			// needed.
			syobatknComboBox.setName(getSyobatknItemLabel().getText());
			syobatknComboBox.setMappingPropertyName("cdkan01");
		}
		return syobatknComboBox;
	}


	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		
		return request;
	}

	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// The loaded cdkan01 is pushed into the combo before the snapshot is taken, so the
		// snapshot holds the loaded value.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		
		// 状態保存
		Code presentCode = this.getPresentCode();
		// The baseline is read back from the combo rather than taken from response, and only
		// cdkan01 is compared.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[]{"cdkan01"});
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	public boolean isChanged() {
		// Compares a fresh Code built from the combo against the snapshot; before any
		// mappingFromResponse, the null-object checker answers.
		Code presentCode = this.getPresentCode();
		logger.debug("賞罰コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	public boolean verify(MessageViewer mv) {
		return SwingUtil.verifyStates(mv, this.getComponents());
	}

	/**
	 * @return このパネルの内容をマッピングしたCodeオブジェクト
	 */
	public Code getPresentCode() {
		// A new Code on each call, filled from the panel's components.
		Code code = new Code();
		this.mappingToRequest(code);
		return code;
	}
}
