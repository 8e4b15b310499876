/*
 * Edits the cdkan01 attribute of a code with a combo box of codes from the
 * KubunNyusi.CODE_CHOUSASYO category, the same category NyukamcdCodeManager uses for its list
 * column. mappingFromResponse loads the combo from a response, then reads the screen back as a
 * Code into a BeanStateChangedChecker limited to cdkan01. isChanged rebuilds a Code from the
 * screen and compares it with that baseline. Both snapshots are made by getPresentCode through
 * mappingToRequest. verify hands every child component to SwingUtil.verifyStates.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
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
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;

import java.awt.Dimension;

/***
 * 教科コード管理パネル(区分毎に作成) NYUKAMCD
 */
public class NyukamcdKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -4639429484413637203L;
	private static final Logger logger = Logger.getLogger(NyukamcdKanriPanel.class);

	private CItemLabel ktyosacdItemLabel;
	private CodeComboBox ktyosacdComboBox;

	/**
	 * Holds the getNull object until the first mappingFromResponse, so isChanged only compares
	 * against real data after a load.
	 */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/*
	 * This method initializes
	 */
	public NyukamcdKanriPanel() {
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {

		this.setSize(new Dimension(705, 120));
		this.add(getKtyosacdItemLabel(), null);
		this.add(getKtyosacdComboBox(), null);
	}

	/**
	 * 教科コードラベル
	 * 
	 * @return CItemLabel
	 */
	protected CItemLabel getKtyosacdItemLabel() {
		if (ktyosacdItemLabel == null) {
			ktyosacdItemLabel = new CItemLabel();
			ktyosacdItemLabel.setLocation(new java.awt.Point(6, 9));
			ktyosacdItemLabel.setSize(new java.awt.Dimension(111, 21));
			ktyosacdItemLabel.setMessage("nykyncdu.ilabel.ktyosacd");
		}
		return ktyosacdItemLabel;
	}

	/**
	 * 教科コードコンボボックス
	 * 
	 * @return CodeComboBox
	 */
	protected CodeComboBox getKtyosacdComboBox() {
		if (ktyosacdComboBox == null) {
			ktyosacdComboBox = new CodeComboBox();
			// The combo is set to show an empty first entry ahead of the codes of the category set
			// below.
			ktyosacdComboBox.setDisplayFirstEmptyItem(true);
			ktyosacdComboBox.setLocation(new java.awt.Point(123, 9));
			ktyosacdComboBox.setSize(new java.awt.Dimension(142, 21));
			ktyosacdComboBox.setCodeCategory(KubunNyusi.CODE_CHOUSASYO);
			ktyosacdComboBox.setName(getKtyosacdItemLabel().getText());
			// The property name here must match the one given to the checker in
			// mappingFromResponse, or isChanged would not detect edits to this combo.
			ktyosacdComboBox.setMappingPropertyName("cdkan01");
		}
		return ktyosacdComboBox;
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

		// Passes every child component of the panel, the label as well as the combo, to SwingUtil;
		// a component not added in initialize is not mapped.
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
		// A fresh checker per load means a second mappingFromResponse discards the earlier
		// baseline rather than merging with it.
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

		logger.debug("入試科目コードパネル更新状態："
				+ stateChangedChecker.isChanged(presentCode));

		// isChanged is evaluated twice on the same presentCode, once for the debug line and once
		// for the result, so both report the same comparison.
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
