/*
 * Shows a budget-headcount entry as a row of three components at fixed positions: an item label,
 * an integer spinner and a unit label. The spinner is created lazily by getYosyunumSpinner, and
 * every other method reaches it through that getter, so it exists whichever method runs first.
 * Sending data commits the spinner's edit and writes its integer into the request property
 * "yosyunum". Receiving data hands the response to the spinner, and a null response is skipped.
 */
package com.belnonex.campus.system.sylbs.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.Rectangle;

/**
 * 「予算人数」パネルクラスです。
 */
public class YosyunumPanel extends CPanel 
	implements
		StateClearable,
		RequestMapper,
		ResponseMapper
{

	/**
	 * 定数
	 */
	private static final long serialVersionUID = 1854416842700818330L;

	/**
	 * ラベル（予算人数）
	 */
	private CItemLabel yosyunumLabel = null;
	
	/**
	 * スピナー（予算人数）
	 */
	private NumberIntegerSpinner yosyunumSpinner = null;
	
	/**
	 * ラベル（「人」）
	 */
	private CLabel numLabel = null;

	/**
	 * コンストラクタ
	 */
	public YosyunumPanel(){
		// initialize runs from the constructor, so an override of it or of
		// initializeWithDefalutValue in a subclass runs before that subclass's own field
		// initializers.
		super();
		initialize();
	}
	
	/**
	 * 予算人数を取得します。
	 * @return
	 */
	public Integer getYosyunum(){
		return getYosyunumSpinner().getIntegerValue();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize(){
		
		numLabel = new CLabel();
		numLabel.setBounds(new Rectangle(133, 0, 35, 21));
		numLabel.setMessage("sylbsyosyunum.label.num");
		
		yosyunumLabel = new CItemLabel();
		yosyunumLabel.setDisplayedMnemonic(0);
		yosyunumLabel.setBounds(new Rectangle(0, 0, 81, 21));
		yosyunumLabel.setMessage("sylbsyosyunum.label.yosyunum");
	
		// The bounds width of 168 is where the unit label ends (x 133 plus width 35), while the
		// preferred width of 288 leaves extra room to the right.
		setPreferredSize(new Dimension(288, 21));
		setBounds(new Rectangle(0, 0, 168, 21));
		add(yosyunumLabel, null);
		add(getYosyunumSpinner(), null);
		add(numLabel, null);
		
	
		// The default-value hook runs last, after all three components are added, so an override
		// can already reach the spinner.
		initializeWithDefalutValue();
	}
	
	/**
	 * デフォルト値による初期化を行います。
	 */
	protected void initializeWithDefalutValue(){
	}
	
	/**
	 * 項目ラベルのメッセージを設定します。
	 * @param msg
	 */
	public void setItemLabelMessage(String msg){
		yosyunumLabel.setMessage(msg);
	}
	
	/**
	 * スピナー（予算人数）を取得します。
	 * @return
	 */
	protected NumberIntegerSpinner getYosyunumSpinner(){
		if(yosyunumSpinner == null){
			yosyunumSpinner = new NumberIntegerSpinner(null, new Integer(0), new Integer(99), new Integer(1));
			yosyunumSpinner.setBounds(new Rectangle(87, 0, 40, 21));
			// mappingToRequest uses this name as the property key on the request, so changing it
			// changes which request field receives the value.
			yosyunumSpinner.setMappingPropertyName("yosyunum");
		}
		return yosyunumSpinner;
	}

	/**
	 * スピナーコンポーネントの活性非活性を設定します。
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#setEnabled(boolean)
	 */
	public void setEnabled(boolean enabled) {
		// Only the spinner is switched, and super.setEnabled is not called, so the panel's own
		// flag and both labels keep their current state.
		getYosyunumSpinner().setEnabled(enabled);
	}

	/**
	 * スピナーコンポーネントの状態をクリアします。
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	public void clear() {
		getYosyunumSpinner().clear();
	}

	/**
	 * リクエストにマッピングします
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T req) throws IllegalArgumentException {
		// The edit is committed first so that text typed into the spinner but not yet confirmed is
		// included in the value that getYosyunum reads.
		getYosyunumSpinner().commitEdit();
		PropertyUtil.setProperty(
			req, 
			getYosyunumSpinner().getMappingPropertyName(), 
			getYosyunum());	
		
		return req;
	}
	

	/**
	 * レスポンスからコンポーネントにセットします。
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
		// A null response is returned as it is, without touching the spinner.
		if(res != null){
			getYosyunumSpinner().mappingFromResponse(res);
		}
		return res;
	}
}
