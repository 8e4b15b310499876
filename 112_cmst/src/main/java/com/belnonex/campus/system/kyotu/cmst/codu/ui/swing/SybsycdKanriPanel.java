/*
 * Edits two properties of a Code, cdkan01 and cdkan02, through a kubun combo and a code combo.
 * mappingFromResponse fills the combos from a loaded Code and snapshots the values they then show.
 * isChanged compares the current values with that snapshot, and mappingToRequest or getPresentCode
 * copy the values back into a bean. SwingUtil works over getComponents, and each combo names its
 * bean property with setMappingPropertyName, so a component takes part in mapping only once
 * initialize has added it to the panel.
 */
package com.belnonex.campus.system.kyotu.cmst.codu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.awt.Dimension;
import java.awt.Point;

/**
 * 「教職員部署コード」画面アイテム<br>
 * <br>
 * ２アイテム
 *
 */
public class SybsycdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -6457202827684534233L;
	private static final Logger logger = Logger.getLogger(SybsycdKanriPanel.class);
	
	private CItemLabel allCategoryItemLabel = null;

	private KubunComboBox allCategoryComboBox = null;

	private CItemLabel higherRankSybsyItemLabel = null;

	private CodeComboBox higherRankSybsyComboBox = null;

	/**
	 * Null-object checker that stays in place until the first mappingFromResponse replaces it with
	 * a real snapshot.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker.getNull();
	
	/**
	 * This is the default constructor
	 */
	public SybsycdKanriPanel() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		// Labels sit at x=6 and combos at x=123, in two rows at y=9 and y=36, each 21 pixels high.
		this.setSize(new Dimension(705, 120));
		this.add(getAllCategoryItemLabel(), null);
		this.add(getAllCategoryComboBox(), null);
		this.add(getHigherRankSybsyItemLabel(), null);
		this.add(getHigherRankSybsyComboBox(), null);

	}

	/**
	 * This method initializes allCategoryItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getAllCategoryItemLabel() {
		// Created on the first call; later calls return the same label.
		if(allCategoryItemLabel == null){
			allCategoryItemLabel = new CItemLabel();
			allCategoryItemLabel.setLocation(new Point(6, 9));
			allCategoryItemLabel.setSize(new Dimension(111, 21));
			allCategoryItemLabel.setMessage("cmstcodu.ilabel.allcategory");
		}
		return allCategoryItemLabel;
	}

	/**
	 * This method initializes allCategoryComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox	
	 */
	protected KubunComboBox getAllCategoryComboBox() {
		if(allCategoryComboBox == null){
			allCategoryComboBox = new KubunComboBox();
			allCategoryComboBox.setDisplayFirstEmptyItem(true);
			allCategoryComboBox.setLocation(new Point(123, 9));
			allCategoryComboBox.setSize(new Dimension(142, 21));
			allCategoryComboBox.setKubunCategory(KubunCommonCategory.TAISYOU);
			// The combo takes the label's displayed text as its component name; calling the getter
			// creates the label first if needed.
			allCategoryComboBox.setName(getAllCategoryItemLabel().getText());
			allCategoryComboBox.setMappingPropertyName("cdkan01");
		}
		return allCategoryComboBox;
	}

	/**
	 * This method initializes higherRankSybsyItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getHigherRankSybsyItemLabel() {
		if(higherRankSybsyItemLabel == null){
			higherRankSybsyItemLabel = new CItemLabel();
			higherRankSybsyItemLabel.setLocation(new Point(6, 36));
			higherRankSybsyItemLabel.setSize(new Dimension(111, 21));
			higherRankSybsyItemLabel.setMessage("cmstcodu.ilabel.higherranksybsy");
		}
		return higherRankSybsyItemLabel;
	}

	/**
	 * This method initializes higherRankSybsyComboBox	
	 * 	
	 * @return com.belnonex.campus.system.common.ui.swing.CodeComboBox	
	 */
	protected CodeComboBox getHigherRankSybsyComboBox() {
		if(higherRankSybsyComboBox == null){
			// Its option list is only set in mappingFromResponse, where the loaded code is
			// filtered out.
			higherRankSybsyComboBox = new CodeComboBox();
			higherRankSybsyComboBox.setDisplayFirstEmptyItem(true);
			higherRankSybsyComboBox.setLocation(new Point(123, 36));
			higherRankSybsyComboBox.setSize(new Dimension(142, 21));
			higherRankSybsyComboBox.setName(getHigherRankSybsyItemLabel().getText());
			higherRankSybsyComboBox.setMappingPropertyName("cdkan02");
		}
		return higherRankSybsyComboBox;
	}


	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Copies each child component's value into request and returns the same object it was
		// given.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		
		return request;
	}

	/**
	 * response must be a Code, since the filter below casts it when options are checked.
	 */
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// 上位所属の選択肢から自分自身を除外するフィルタを作成
		getHigherRankSybsyComboBox().setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO, new Filter<Code>(){
			// Drops the option whose code number equals the loaded code's number, so a code cannot
			// be its own higher rank: when editing 0100, option 0100 is rejected and 0200 is kept.
			public boolean accept(Code code) {
				return !((Code)response).getComp_id().getCodeNo().equals(code.getComp_id().getCodeNo());
			}});

		// Runs after the filter is set, so the loaded cdkan02 value is applied to a combo that
		// already holds the filtered options.
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
		
		// 状態保存
		Code presentCode = this.getPresentCode();
		// The baseline is read back from the combos rather than taken from response, and only
		// cdkan01 and cdkan02 are compared.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[]{"cdkan01", "cdkan02"});
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	public boolean isChanged() {
		// Builds a fresh Code from the current combo values to compare against the snapshot from
		// mappingFromResponse.
		Code presentCode = this.getPresentCode();
		logger.debug("教職員部署コードパネル更新状態：" + stateChangedChecker.isChanged(presentCode));
		return stateChangedChecker.isChanged(presentCode);
	}

	public boolean verify(MessageViewer mv) {
		// Delegates input checks over all child components to SwingUtil, reporting through mv.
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
