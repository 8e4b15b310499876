/*
 * Edits the cdkan01 attribute of a code through one text field beside its label, and tells the
 * surrounding code screen whether that value changed and whether the input is valid.
 * mappingFromResponse fills the field from a response object, then reads the screen back as a Code
 * and stores it in a BeanStateChangedChecker as the baseline. isChanged later builds a fresh Code
 * the same way and compares the two on cdkan01 only. Both snapshots come from getPresentCode
 * through mappingToRequest, so they are always built by the same path. isChanged compares against
 * loaded data only after mappingFromResponse has run.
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
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Dimension;

/***
 * DNC学部コード管理パネル NYUGABCD
 */
public class NyugabcdKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 5981350636111235750L;
	private static final Logger logger = Logger.getLogger(NyugabcdKanriPanel.class);

	private CItemLabel cengabCdItemLabel;
	private CTextField cengabCdTextField;

	/**
	 * Starts as the object returned by getNull and is replaced on every mappingFromResponse call,
	 * so each loaded record gets its own baseline.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/*
	 * This method initializes
	 */
	public NyugabcdKanriPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {

		this.setSize(new Dimension(705, 120));
		this.add(getCengabCdItemLabel(), null);
		this.add(getCengabCdTextField(), null);
	}

	/**
	 * DNC学部コードラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getCengabCdItemLabel() {
		if (cengabCdItemLabel == null) {
			cengabCdItemLabel = new CItemLabel();
			cengabCdItemLabel.setLocation(new java.awt.Point(6, 9));
			cengabCdItemLabel.setMessage("nykyncdu.label.cengabCd");
		}
		return cengabCdItemLabel;
	}

	/**
	 * DNC学部コードテキストフィールド
	 * 
	 * @return CTextField
	 */
	protected CTextField getCengabCdTextField() {
		if (cengabCdTextField == null) {
			cengabCdTextField = new CTextField();
			cengabCdTextField.setLocation(new java.awt.Point(93, 9));
			cengabCdTextField.setSize(new java.awt.Dimension(50, 21));
			// Gives the field the same text as its label; calling the label getter here also
			// creates the label if it does not exist yet.
			cengabCdTextField.setName(getCengabCdItemLabel().getText());
			// Must match the property name given to the checker in mappingFromResponse, or
			// isChanged would watch a property this field is not mapped to.
			cengabCdTextField.setMappingPropertyName("cdkan01");
			// Input is limited to 4 and set for half-width alphanumeric entry and checking, for
			// example AB12.
			cengabCdTextField.setLimitLength(4);
			cengabCdTextField.setAsciiInputMode(true);
			cengabCdTextField.setCheckHalfAlphanumeric(true);
		}
		return cengabCdTextField;
	}

	/**
	 * 画面入力情報をリクエストＨＩへマッピングする。
	 * 
	 * @param request
	 *            リクエストＨＩ
	 * @return リクエストＨＩ
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {

		SwingUtil.mappingComponentsToRequest(request, this.getComponents());

		return request;
	}

	/**
	 * レスポンスＨＩを画面へマッピングする。
	 * 
	 * @param response
	 *            レスポンスＨＩ
	 * @return レスポンスＨＩ
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// レスポンス情報を画面入力へマッピングする。
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// 状態更新チェック用に画面情報を保持する。
		Code presentCode = getPresentCode();
		// A new checker per load that compares only cdkan01, so other properties of the Code never
		// count as a change here.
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

		logger.debug("DNC学部コードパネル更新状態："
				+ stateChangedChecker.isChanged(presentCode));

		return stateChangedChecker.isChanged(presentCode);
	}

	/**
	 * 画面内容をチェックする。 意味的妥当性チェック、歯抜けチェックなどを行う。
	 * 
	 * @param messageViewer
	 *            入力チェック用メッセージ表示コンポーネント
	 * @return boolean 正常の場合、true
	 */
	public boolean verify(MessageViewer messageViewer) {
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	/**
	 * 現在画面入力項目から作成されたコードを返す。
	 * 
	 * @return Code コード
	 */
	public Code getPresentCode() {

		Code code = new Code();
		this.mappingToRequest(code);

		return code;
	}
	
}
