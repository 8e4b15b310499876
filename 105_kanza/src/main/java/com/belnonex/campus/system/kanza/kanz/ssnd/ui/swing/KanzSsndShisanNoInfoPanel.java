/*
 * Builds a 615x72 panel with two rows, one for new asset management numbers and one for old ones.
 * Each row is a label at x=6 and a number panel at x=93. The public getters create and cache each
 * component on first use, and initialize adds them in row order. The two mapping methods pass the
 * direct children to SwingUtil to fill a request object or to load values from a response object.
 */
package com.belnonex.campus.system.kanza.kanz.ssnd.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.OldSisanNoVariousPanel;
import com.belnonex.campus.system.kanza.common.ui.swing.SisanNoVariousPanel;

import java.awt.Dimension;

/**
 * 資産管理番号パネル
 */
public class KanzSsndShisanNoInfoPanel extends CPanel implements ResponseMapper, RequestMapper{
	
	private static final long serialVersionUID = 3573694496109566638L;
	
	
	/** 資産番号	ラベル */
	private CItemLabel shisanNoItemLabel;
	/** 新 資産管理番号 */
	private SisanNoVariousPanel newShisanCdVariousPanel;
	/** 旧 資産番号	ラベル */
	private CItemLabel oldShisanNoItemLabel;
	/** 旧 資産管理番号 */
	private OldSisanNoVariousPanel oldShisanCdVariousPanel;
	
	/*
	 * 初期化
	 */
	public KanzSsndShisanNoInfoPanel() {
		// initialize is public and is called from the constructor, so an override in a subclass
		// runs before that subclass's fields are initialized.
		initialize();
	}
	/**
	 * 初期化
	 */
	public void initialize(){
		// The width fits the input column: 93 + 459 = 552, within 615. The height fits the second
		// row: 42 + 21 = 63, within 72.
		this.setBounds(new java.awt.Rectangle(0,0,615,72));
        this.setPreferredSize(new java.awt.Dimension(615, 72));
        this.setTitleLetterMessage("kanzssnd.ilabel.sisankanrinum");
		this.add(this.getShisanNoItemLabel());
		this.add(this.getNewShisanCdVariousPanel());
		this.add(this.getOldShisanNoItemLabel());
		this.add(this.getOldShisanCdVariousPanel());
	}
	
	/**
	 * 資産番号	ラベル
	 * @return 資産番号	ラベル
	 */
	public CItemLabel getShisanNoItemLabel(){
		if (this.shisanNoItemLabel == null) {
			this.shisanNoItemLabel = new CItemLabel();
			this.shisanNoItemLabel.setMessage("kanzssnd.ilabel.sisannum");
			this.shisanNoItemLabel.setBounds(6,15,81,21);
		}
		return this.shisanNoItemLabel;
	}
	
	/**
	 * 新 資産管理番号
	 * @return 新 資産管理番号
	 */
	public SisanNoVariousPanel getNewShisanCdVariousPanel(){
		if (this.newShisanCdVariousPanel == null) {
			// Only size and location are set here. Unlike the combos in the other panels, no name
			// or mapping property is assigned in this class.
			this.newShisanCdVariousPanel = new SisanNoVariousPanel();
			this.newShisanCdVariousPanel.setSize(new Dimension(459,21));
			this.newShisanCdVariousPanel.setLocation(new java.awt.Point(93,15));
		}
		return this.newShisanCdVariousPanel;
	}
	
	/**
	 * 旧 資産番号	ラベル
	 * @return 旧 資産番号	ラベル
	 */
	public CItemLabel getOldShisanNoItemLabel(){
		if (this.oldShisanNoItemLabel == null) {
			this.oldShisanNoItemLabel = new CItemLabel();
			this.oldShisanNoItemLabel.setMessage("kanzssnd.ilabel.oldsisannum");
			this.oldShisanNoItemLabel.setBounds(6,42,81,21);
		}
		return this.oldShisanNoItemLabel;
	}
	
	/**
	 * 旧 資産管理番号
	 * @return 旧 資産管理番号
	 */
	public OldSisanNoVariousPanel getOldShisanCdVariousPanel(){
		if (this.oldShisanCdVariousPanel == null) {
			this.oldShisanCdVariousPanel = new OldSisanNoVariousPanel();
			// Its size and column match the new-number panel one row above, so the two rows line
			// up.
			this.oldShisanCdVariousPanel.setSize(new Dimension(459,21));
			this.oldShisanCdVariousPanel.setLocation(new java.awt.Point(93,42));
		}
		return this.oldShisanCdVariousPanel;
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
	// The number panels reach SwingUtil as single components, because getComponents returns only
	// this panel's direct children.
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
	// Sends the same four direct children the other way, and the unchecked cast to T carries the
	// same risk of a ClassCastException at the caller.
	return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}
	
	
}
