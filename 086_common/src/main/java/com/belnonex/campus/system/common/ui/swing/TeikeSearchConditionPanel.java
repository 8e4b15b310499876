/*
 * Builds a fixed-position search form with seven rows: a code entry panel, a category combo, two
 * code combos and three multi-search text fields. Every child is created lazily by its own getter,
 * and the constructor's call to initialize adds them in a fixed order, so calling a getter earlier
 * never creates a second instance. Verification, request mapping and response mapping all hand
 * getComponents() to SwingUtil. Each child is therefore matched through its own mapping property
 * names, and only components actually added in initialize take part. Clearing is left to the
 * inherited panel.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;

import java.awt.Dimension;
import java.awt.Point;

public class TeikeSearchConditionPanel extends CPanel implements StateVerifiable, StateClearable,RequestMapper, ResponseMapper {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = 2046208013794064365L;
	private CItemLabel teikeicdItemLabel;
	private TeikeicdVariousPanel teikeicdVariousPanel;
	private MultiSearchFieldPanel teinamMultiSearchFieldPanel;
	private CItemLabel syozaiknItemLabel;
	private KubunComboBox syozaiknComboBox;
	private CItemLabel syonatcdItemLabel;
	private CodeComboBox syonatcdComboBox;
	private CItemLabel teiadrcdItemLabel;
	private CodeComboBox teiadrcdComboBox;
	private MultiSearchFieldPanel teiadrMultiSearchFieldPanel;
	private MultiSearchFieldPanel daihynamMultiSearchFieldPanel;

	/**
	 * This method initializes
	 */
	public TeikeSearchConditionPanel() {
		super();
		initialize();
	}	
	
	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {
		// Current and preferred size are both 459x204, so a containing layout that asks for the
		// preferred size gets the same box; the combo column, starting at x 93 and 201 wide, ends
		// at x 294, well inside the width.
		this.setSize(new Dimension(459, 204));
		this.setPreferredSize(new java.awt.Dimension(459,204));
		
		// コンポーネントの設置
		this.setTitleLetterMessage("teikepanel.title.teiteiinfo");
		// The add order fixes the order of getComponents(), which is the array passed to SwingUtil
		// in verify and in both mapping methods.
		this.add(getTeikeicdItemLabel(), null);
		this.add(getTeikeicdVariousPanel(), null);
		this.add(getTeinamMultiSearchFieldPanel(), null);
		this.add(getSyozaiknItemLabel(), null);
		this.add(getSyozaiknComboBox(), null);
		this.add(getSyonatcdItemLabel(), null);
		this.add(getSyonatcdComboBox(), null);
		this.add(getTeiadrcdItemLabel(), null);
		this.add(getTeiadrcdComboBox(), null);
		this.add(getTeiadrMultiSearchFieldPanel(), null);
		this.add(getDaihynamMultiSearchFieldPanel(), null);
	}
	
	/**
	 * Labels sit at x 6 with their field at x 93 on the same y; the multi-search panels start at x
	 * 3 because they carry their own label text through setLabelText.
	 */
	protected CItemLabel getTeikeicdItemLabel() {
		if (this.teikeicdItemLabel == null) {
			teikeicdItemLabel = new CItemLabel();
			teikeicdItemLabel.setLocation(new Point(6, 15));
			teikeicdItemLabel.setMessage("teikepanel.ilabel.teikeicd");
		}
		return teikeicdItemLabel;
	}
	
	/**
	 * No mapping property names are set on this panel here, so whatever it maps comes from
	 * TeikeicdVariousPanel's own configuration.
	 */
	protected TeikeicdVariousPanel getTeikeicdVariousPanel() {
		if(this.teikeicdVariousPanel == null) {
			teikeicdVariousPanel = new TeikeicdVariousPanel();
			teikeicdVariousPanel.setLocation(new Point(93, 15));
			// 参照ボタンはここでは非表示にする
			teikeicdVariousPanel.setSearchButtonVisible(false);
		}
		return teikeicdVariousPanel;
	}
	
	/**
	 * The name field writes its text to request property teinam, reads back from response property
	 * teinamDirect, and maps its search mode separately through teinamMode. Unlike the address and
	 * representative fields it sets no default search type, so it keeps MultiSearchFieldPanel's
	 * own default; it is also the only multi-search panel here that is given a component name.
	 */
	protected MultiSearchFieldPanel getTeinamMultiSearchFieldPanel() {
		if(this.teinamMultiSearchFieldPanel == null) {
			teinamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			teinamMultiSearchFieldPanel.setLocation(new Point(3, 39));
			teinamMultiSearchFieldPanel.setLabelText("teikepanel.ilabel.teinam");
			teinamMultiSearchFieldPanel.setToolTipText("teikepanel.tooltip.teinam");
			teinamMultiSearchFieldPanel.setName("teikepanel.ilabel.teinam");
			teinamMultiSearchFieldPanel.setMappingToPropertyName("teinam");
			teinamMultiSearchFieldPanel.setMappingFromPropertyName("teinamDirect");
			teinamMultiSearchFieldPanel.setSearchModeMappingPropertyName("teinamMode");		
			teinamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return teinamMultiSearchFieldPanel;
	}
	
	protected CItemLabel getSyozaiknItemLabel() {
		if(syozaiknItemLabel == null) {
			syozaiknItemLabel = new CItemLabel();
			syozaiknItemLabel.setLocation(new Point(6, 69));
			syozaiknItemLabel.setMessage("teikepanel.ilabel.syozaikn");
		}
		return syozaiknItemLabel;
	}
	
	/**
	 * The combo's component name is copied from the label's current text, and calling the label
	 * getter here builds the label first if needed, so this works whichever getter runs first. It
	 * lists the SYOZAI category with an empty item at the top and maps under syozaikn.
	 */
	protected KubunComboBox getSyozaiknComboBox() {
		if(syozaiknComboBox == null) {
			syozaiknComboBox = new KubunComboBox();
			syozaiknComboBox.setLocation(new Point(93, 69));
			syozaiknComboBox.setSize(new Dimension(201, 21));
			syozaiknComboBox.setKubunCategory(KubunCommonCategory.SYOZAI);
			syozaiknComboBox.setName(getSyozaiknItemLabel().getText());
			syozaiknComboBox.setMappingPropertyName("syozaikn");
			syozaiknComboBox.setDisplayFirstEmptyItem(true);
		}
		return syozaiknComboBox;
	}

	protected CItemLabel getSyonatcdItemLabel() {
		if(syonatcdItemLabel == null) {
			syonatcdItemLabel = new CItemLabel();
			syonatcdItemLabel.setLocation(new Point(6, 96));
			syonatcdItemLabel.setMessage("teikepanel.ilabel.syonat");
		}
		return syonatcdItemLabel;
	}
	
	/**
	 * Same setup as the category combo but as a CodeComboBox over KubunCommon.CODE_KOKUMEI, shown
	 * in CODNAM_R form and mapped under syonatcd; its name again comes from its label's text.
	 */
	protected CodeComboBox getSyonatcdComboBox() {
		if(syonatcdComboBox == null) {
			syonatcdComboBox = new CodeComboBox();
			syonatcdComboBox.setLocation(new Point(93, 96));
			syonatcdComboBox.setSize(new Dimension(201, 21));
			syonatcdComboBox.setCodeCategory(KubunCommon.CODE_KOKUMEI);
			syonatcdComboBox.setName(getSyonatcdItemLabel().getText());
			syonatcdComboBox.setMappingPropertyName("syonatcd");
			syonatcdComboBox.setDisplayFirstEmptyItem(true);
			syonatcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
		}
		return syonatcdComboBox;
	}
	
	protected CItemLabel getTeiadrcdItemLabel() {
		if(teiadrcdItemLabel == null) {
			teiadrcdItemLabel = new CItemLabel();
			teiadrcdItemLabel.setLocation(new Point(6, 123));
			teiadrcdItemLabel.setMessage("teikepanel.ilabel.tdfknCd");
		}
		return teiadrcdItemLabel;
	}
	
	/**
	 * Configured like the syonatcd combo but over CODE_TODOFUKEN and mapped under teiadrcd;
	 * TeikeTeiadrPanel builds a similar combo but sets only a mapping-to name and no component
	 * name.
	 */
	protected CodeComboBox getTeiadrcdComboBox() {
		if(teiadrcdComboBox == null) {
			teiadrcdComboBox = new CodeComboBox();
			teiadrcdComboBox.setLocation(new Point(93, 123));
			teiadrcdComboBox.setSize(new Dimension(201, 21));
			teiadrcdComboBox.setCodeCategory(KubunCommon.CODE_TODOFUKEN);
			teiadrcdComboBox.setName(getTeiadrcdItemLabel().getText());
			teiadrcdComboBox.setMappingPropertyName("teiadrcd");
			teiadrcdComboBox.setDisplayFirstEmptyItem(true);
			teiadrcdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
		}
		return teiadrcdComboBox;
	}
	
	/**
	 * Address text goes to teiadr, is read back from teiadrDirect, and the mode maps through
	 * teiadrMode; the default search type here is PARTIAL.
	 */
	protected MultiSearchFieldPanel getTeiadrMultiSearchFieldPanel() {
		if(teiadrMultiSearchFieldPanel == null) {
			teiadrMultiSearchFieldPanel = new MultiSearchFieldPanel();
			teiadrMultiSearchFieldPanel.setLocation(new Point(3, 147));
			teiadrMultiSearchFieldPanel.setLabelText("teikepanel.ilabel.address");
			teiadrMultiSearchFieldPanel.setToolTipText("teikepanel.tooltip.teiadr");
			teiadrMultiSearchFieldPanel.setMappingToPropertyName("teiadr");
			teiadrMultiSearchFieldPanel.setMappingFromPropertyName("teiadrDirect");
			teiadrMultiSearchFieldPanel.setSearchModeMappingPropertyName("teiadrMode");		
			teiadrMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			teiadrMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return teiadrMultiSearchFieldPanel;
	}
	
	/**
	 * Mirrors the address field with daihynam, daihynamDirect and daihynamMode, also defaulting to
	 * PARTIAL and with kanji input on.
	 */
	protected MultiSearchFieldPanel getDaihynamMultiSearchFieldPanel() {
		if(daihynamMultiSearchFieldPanel == null) {
			daihynamMultiSearchFieldPanel = new MultiSearchFieldPanel();
			daihynamMultiSearchFieldPanel.setLocation(new Point(3, 174));
			daihynamMultiSearchFieldPanel.setLabelText("teikepanel.ilabel.daihynam");
			daihynamMultiSearchFieldPanel.setToolTipText("teikepanel.tooltip.daihynam");
			daihynamMultiSearchFieldPanel.setMappingToPropertyName("daihynam");
			daihynamMultiSearchFieldPanel.setMappingFromPropertyName("daihynamDirect");
			daihynamMultiSearchFieldPanel.setSearchModeMappingPropertyName("daihynamMode");		
			daihynamMultiSearchFieldPanel.setDefaultSearchType(MultiSearchFieldPanel.SEARCH_TYPE.PARTIAL);
			daihynamMultiSearchFieldPanel.getSearchTextField().setKanjiInputMode(true);
		}
		return daihynamMultiSearchFieldPanel;
	}
	
	/**
	 * Clearing relies entirely on CPanel's clear; this class resets no field itself.
	 */
	@Override
	public void clear() {
		// 全クリア
		super.clear();		
	}

	/**
	 * The result is whatever SwingUtil reports for the whole child array, so any child that fails
	 * makes this return according to SwingUtil's combination of the checks.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * Returns SwingUtil's result for the whole child array; each child contributes through its own
	 * mapping-to property name.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	/**
	 * Each child is filled from the response through its own mapping-from name, such as
	 * teinamDirect for the name field.
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		return SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}
	

}
