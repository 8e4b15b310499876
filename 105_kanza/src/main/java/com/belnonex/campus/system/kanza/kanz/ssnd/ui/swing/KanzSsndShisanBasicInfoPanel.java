/*
 * Builds a fixed-layout panel of basic asset search conditions: an asset classification component,
 * an acquisition-method code combo, an acquisition date range, an acquisition amount range and an
 * asset name field. Components are created lazily by cached getters and added by initialize.
 * Callers can hide the name row or move it vertically. Values move between the direct children and
 * request or response objects through SwingUtil.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.kanza.common.ui.swing.KanzYenFromToPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SsnsricdComPanel;

import java.awt.Rectangle;

/**
 * 資産基本情報パネル
 */
public class KanzSsndShisanBasicInfoPanel extends CPanel implements ResponseMapper, RequestMapper{
	private static final long serialVersionUID = -4807740412531028196L;
	/** 資産分類グルーピング コード */
	private SsnsricdComPanel shisanBunItemComPanel;
	/** 取得方法 コード */
	private CItemLabel ssnstkcdItemLabel;
	private CodeComboBox ssnstkcdComboBox;
	/** 取得日 */
	private CItemLabel syutokDayItemLabel;
	private DateTextFieldFromToPanel dateTextFieldFromToPanel;
	/** 取得 価額 */
	private CItemLabel syutokKagkItemLabel;
	/** 資産名称 */
	private CItemLabel shisanNameItemLabel;
	private CTextField shisanNameTextField;
	/**
	 * Holds the amount range input for the acquisition-price row. It is built by
	 * getKanzYenFromToPanel at the bottom of the class.
	 */
	private KanzYenFromToPanel kanzYenFromToPanel;
	/**
	 * コンストラクタ。
	 */
	public KanzSsndShisanBasicInfoPanel() {
		initialize();
	}
	
	/**
	 * 初期化
	 */
	private void initialize() {
		// The bounds are 304x258, while the preferred size below is 304x275, so layouts that
		// honour preferred size make the panel the taller value.
		this.setBounds(new java.awt.Rectangle(0,0,304,258));
        this.setPreferredSize(new java.awt.Dimension(304, 275));
        this.setTitleLetterMessage("kanzssnd.title.basicinfo");
        
        
        this.add(this.getShisanBunItemComPanel());
        this.add(this.getSsnstkcdItemLabel());
        this.add(this.getSsnstkcdComboBox());
        this.add(this.getSyutokDayItemLabel());
        this.add(this.getDateTextFieldFromToPanel());
        this.add(this.getSyutokKagkItemLabel());
        // Passing null as the constraint is the same as a plain add, so this call behaves like the
        // others.
        this.add(this.getKanzYenFromToPanel(), null);
        this.add(this.getShisanNameItemLabel());
        this.add(this.getShisanNameTextField());
	}
	/**
	 * 資産分類グルーピング コード
	 */
	private SsnsricdComPanel getShisanBunItemComPanel(){
		if (this.shisanBunItemComPanel == null) {
			this.shisanBunItemComPanel = new SsnsricdComPanel();
			// Only the location is set here. The next row starts at y=123, which leaves the
			// classification component the band from y=15 to y=123.
			shisanBunItemComPanel.setLocation(new java.awt.Point(6,15));
		}
		return this.shisanBunItemComPanel;
	}
	
	/**
	 * 取得方法 コード
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSsnstkcdItemLabel() {
		if (ssnstkcdItemLabel == null) {
			ssnstkcdItemLabel= new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			ssnstkcdItemLabel.setMessage("kanzssnd.ilabel.syutokuhohho");
			// A width of 81 ends the label column at x=87, leaving a 6-pixel gap before the input
			// column at x=93.
			ssnstkcdItemLabel.setBounds(6,123,81,21);
		}
		return ssnstkcdItemLabel;
	}
	
	
	private CodeComboBox getSsnstkcdComboBox() {
		if (ssnstkcdComboBox == null) {
			ssnstkcdComboBox = new CodeComboBox();
			ssnstkcdComboBox.setLocation(new java.awt.Point(93,123));
			ssnstkcdComboBox.setSize(new java.awt.Dimension(201,21));
			ssnstkcdComboBox.setCodeCategory(KubunKanza.CODE_SSNSTK);
			ssnstkcdComboBox.setDisplayFirstEmptyItem(true);
			ssnstkcdComboBox.setName(this.getSsnstkcdItemLabel().getText());
			ssnstkcdComboBox.setMappingPropertyName("ssnstkcd");
		}
		return ssnstkcdComboBox;
	}
	/**
	 * 取得日
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSyutokDayItemLabel() {
		if (syutokDayItemLabel == null) {
			syutokDayItemLabel= new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			syutokDayItemLabel.setMessage("kanzssnd.ilabel.syutokuhiduke");
			syutokDayItemLabel.setBounds(6,150,81,21);
		}
		return syutokDayItemLabel;
	}
	
	private DateTextFieldFromToPanel getDateTextFieldFromToPanel() {
		if (dateTextFieldFromToPanel == null) {
			dateTextFieldFromToPanel = new DateTextFieldFromToPanel();
			dateTextFieldFromToPanel.setBounds(new Rectangle(93, 150, 201, 21));
			
	        // The era type is derived from the management type KubunCommon.UNYOU_KANZAI, the same
	        // constant the management panel passes to its acquisition-source search.
	        dateTextFieldFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			dateTextFieldFromToPanel.setName(this.getSyutokDayItemLabel().getText());
			// The from and to field names are built from message keys with the label text as the
			// single argument, so they carry the label's wording.
			dateTextFieldFromToPanel.setNameFromDate(MessageManager.getMessage("kanzssnd.ilabel.dateFrom", new Object[]{this.getSyutokDayItemLabel().getText()}));
			dateTextFieldFromToPanel.setNameToDate(MessageManager.getMessage("kanzssnd.ilabel.dateTo", new Object[]{this.getSyutokDayItemLabel().getText()}));
			
			// The two ends of the range bind to separate properties, "syutokdyFrom" and
			// "syutokdyTo".
			dateTextFieldFromToPanel.setMappingPropertyNameFromDate("syutokdyFrom");
			dateTextFieldFromToPanel.setMappingPropertyNameToDate("syutokdyTo");
			
		}
		return dateTextFieldFromToPanel;
	}
	/**
	 * 取得 価額
	 */
	protected com.belnonex.campus.framework.ui.swing.component.CItemLabel getSyutokKagkItemLabel() {
		if (syutokKagkItemLabel == null) {
			syutokKagkItemLabel= new com.belnonex.campus.framework.ui.swing.component.CItemLabel();
			syutokKagkItemLabel.setMessage("kanzssnd.ilabel.sogaku");
			syutokKagkItemLabel.setBounds(6,177,81,21);
		}
		return syutokKagkItemLabel;
	}
	/**
	 * 資産名称
	 */
	protected CItemLabel getShisanNameItemLabel(){
		if (this.shisanNameItemLabel == null) {
			this.shisanNameItemLabel = new CItemLabel();
			this.shisanNameItemLabel.setMessage("kanzssnd.ilabel.saisannam");
			// The name row sits at y=229 because the amount panel above spans from 177 to 224
			// (177+47).
			this.shisanNameItemLabel.setBounds(6,229,81,21);
		}
		return this.shisanNameItemLabel;
	}
	/**
	 * 資産名称 テキストフィールド
	 * @return 資産名称 テキストフィールド
	 */
	private CTextField getShisanNameTextField(){
		if (this.shisanNameTextField == null) {
			this.shisanNameTextField = new CTextField();
			this.shisanNameTextField.setBounds(new java.awt.Rectangle(93,229,201,21));
			this.shisanNameTextField.setMappingPropertyName("sisannam");
			this.shisanNameTextField.setName(this.getShisanNameItemLabel().getText());
			// Kanji input mode is switched on for the free-text name. The other inputs in this
			// panel are code or range components.
			this.shisanNameTextField.setKanjiInputMode(true);
		}
		return this.shisanNameTextField;
	}
	/**
	 * 資産名称の表示非表示
	 * @param selectVisible 表示/非表示
	 */
	public void selectVisibleForShisanName(boolean selectVisible) {
		// The label and the field are toggled together. Hidden components stay children, so they
		// are still passed to the mapping calls.
		this.getShisanNameItemLabel().setVisible(selectVisible);
		this.getShisanNameTextField().setVisible(selectVisible);
	}
	/**
	 * 「資産名称の位置」設定メソッド
	 * @param y Y座標
	 */
	public void setLocationShisanName(int y) {
		// The x positions 6 and 93 keep the row on the panel's two columns, and only y changes.
		// For example, y=123 would place it on top of the acquisition-method row.
		this.getShisanNameItemLabel().setLocation(6, y);
		this.getShisanNameTextField().setLocation(93, y);
	}

	/**
	 * 対象レスポンスより、コンポーネントに値をセットします。
	 *
	 * @param <T> 対象レスポンスのクラス
	 * @param response 対象レスポンスのインスタンス
	 * @return 対象レスポンスのインスタンス
	 */
	@SuppressWarnings("unchecked")
	public <T extends Object> T mappingFromResponse(final T response) throws IllegalArgumentException {
	// Only direct children are passed, so each range panel is handed over as one component.
	return (T) SwingUtil.mappingComponentsFromResponse(response, this.getComponents());
	}
	
	/**
	 * コンポーネントより、対象リクエストに値をセットします。
	 *
	 * @param <T> 対象リクエストのクラス
	 * @param request 対象リクエストのインスタンス
	 * @return 対象リクエストのインスタンス
	 */
	@SuppressWarnings("unchecked")
	public <T extends Object> T mappingToRequest(final T request) throws IllegalArgumentException {
	return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}

	private KanzYenFromToPanel getKanzYenFromToPanel() {
		if (kanzYenFromToPanel == null) {
			kanzYenFromToPanel = new KanzYenFromToPanel();
			// It is 47 high rather than 21, so it occupies y=177 to 224, and the name row is
			// placed below it.
			kanzYenFromToPanel.setBounds(new Rectangle(93, 177, 169, 47));
			kanzYenFromToPanel.setName(this.getSyutokKagkItemLabel().getText());
		}
		return kanzYenFromToPanel;
	}
}
