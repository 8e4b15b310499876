/*
 * Edits a maximum headcount for a code with an integer spinner whose value is stored as text in
 * cdkan01, and serves as the extra tab SiknstcdCodeManager adds. Loading uses the generic
 * SwingUtil mapping, but writing back is done by hand in mappingToRequest. It converts the
 * spinner's Integer to a String, or stores null when the spinner has no value. mappingFromResponse
 * snapshots the screen as a Code in a BeanStateChangedChecker that watches cdkan01. isChanged
 * compares a fresh snapshot with it, and both snapshots pass through mappingToRequest.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 最大人数管理コードパネル(区分毎に作成) 
 * SIKNSTCD
 *
 */
public class SiknstcdKanriPanel extends CPanel implements RequestMapper, ResponseMapper, 
			StateChangeChecker, StateVerifiable  {

	private static final long serialVersionUID = 6461128169895755780L;
	private static final Logger logger = Logger.getLogger(SiknstcdKanriPanel.class);
	
	private CItemLabel maxNinzuItemLabel;
	private NumberIntegerSpinner maxNinzuTextField;
	
	/**
	 * Holds the getNull object until mappingFromResponse runs.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();
	
	/*
	 * This method initializes 
	 */
	public SiknstcdKanriPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {

		this.setSize(new java.awt.Dimension(705,120));
		this.add(getMaxNinzuItemLabel(), null);
		this.add(getMaxNinzuTextField(), null);
	}
	
	/**
	 * 最大人数ラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getMaxNinzuItemLabel() {
		if (maxNinzuItemLabel == null) {
			maxNinzuItemLabel = new CItemLabel();
			maxNinzuItemLabel.setLocation(new java.awt.Point(6, 9));
			maxNinzuItemLabel.setMessage("nykyncdu.ilabel.maxninzu");
		}
		return maxNinzuItemLabel;
	}
	
	/**
	 * 最大人数スピナー
	 * 
	 * @return NumberIntegerSpinner
	 */
	protected NumberIntegerSpinner getMaxNinzuTextField() {
		if (maxNinzuTextField == null) {
			// Built with a null first argument and the numbers 0, 99999 and 1; getIntegerValue can
			// still return null, a case mappingToRequest handles.
			maxNinzuTextField = new NumberIntegerSpinner(
				null, 0, 99999, 1);
			maxNinzuTextField.setLocation(new java.awt.Point(93,9));
			maxNinzuTextField.setSize(new java.awt.Dimension(142,21));
			maxNinzuTextField.setName(getMaxNinzuItemLabel().getText());
			// Only the load direction goes through SwingUtil with this name; mappingToRequest sets
			// cdkan01 directly, so renaming the property means editing both places.
			maxNinzuTextField.setMappingPropertyName("cdkan01");
		}
		return maxNinzuTextField;
	}
	
	/**
	 * 画面入力情報をリクエストＨＩへマッピングする。
	 * 
	 * @param request
	 *                リクエストＨＩ
	 * @return リクエストＨＩ
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {

		// 最大人数がnullの場合を判定
		if(getMaxNinzuTextField().getIntegerValue() != null) {
			((Code) request).setCdkan01(
				getMaxNinzuTextField().getIntegerValue().toString());
		}else {
			((Code) request).setCdkan01(null);
		}

		return request;
	}

	/**
	 * レスポンスＨＩを画面へマッピングする。
	 * 
	 * @param response
	 *                レスポンスＨＩ
	 * @return レスポンスＨＩ
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// レスポンス情報を画面入力へマッピングする。
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// 状態更新チェック用に画面情報を保持する。
		Code presentCode = getPresentCode();
		// Both snapshots hold cdkan01 as the text mappingToRequest produced, so a value of 40 is
		// compared as "40" and an empty spinner as null.
		stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[] {"cdkan01"});
		stateChangedChecker.setBeforeBean(presentCode);

		return response;
	}

	/**
	 * 画面内容の更新状態をチェックする。
	 * 
	 * @return boolean 更新状態にある場合、true
	 */
	public boolean isChanged() {

		Code presentCode = this.getPresentCode();

		logger.debug("試験室コードパネル更新状態："
				+ stateChangedChecker.isChanged(presentCode));

		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * 画面内容をチェックする。 意味的妥当性チェック、歯抜けチェックなどを行う。
	 * 
	 * @param messageViewer
	 *                入力チェック用メッセージ表示コンポーネント
	 * @return boolean 正常の場合、true
	 */
	public boolean verify(MessageViewer messageViewer) {
		// verify checks the components themselves, not the converted Code; the String conversion
		// happens only when a Code is built.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 現在画面入力項目から作成されたコードを返す。
	 * 
	 * @return Code コード
	 */
	public Code getPresentCode() {

		Code code = new Code();
		// Fills cdkan01 from the spinner: a value of 40 becomes "40", and no value leaves it null;
		// the Code cast inside mappingToRequest holds because a Code is passed here.
		this.mappingToRequest(code);

		return code;
	}

}
