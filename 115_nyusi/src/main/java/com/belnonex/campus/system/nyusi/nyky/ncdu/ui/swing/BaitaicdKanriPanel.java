/*
 * Edits one Code property, cdkan01, through a combo box listing KubunNyusi.CODE_GYOSYA codes, and
 * tells its host whether the input is valid and whether it changed. Values move by mapping
 * property name. mappingFromResponse fills the components from a response, then rebuilds a Code
 * from them as the before-state. isChanged compares a fresh Code from getPresentCode against that
 * before-state. Until mappingFromResponse has run, the checker is the one from
 * BeanStateChangedChecker.getNull(), so change detection depends on that call order.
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
import java.awt.Point;

/**
 * 媒体コードのコンポーネントクラス
 */
public class BaitaicdKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -4385681027089859714L;

	/** オーナークラス用Logger */
	private static final Logger logger = Logger.getLogger(BaitaicdKanriPanel.class);

	/** 業者コードラベル */
	private CItemLabel gyosyacdItemLabel;

	/** 業者コードコンボボックス */
	private CodeComboBox gyosyacdCodeComboBox;

	/** Bean状態変更チェッカー */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/**
	 * コンストラクタ
	 */
	public BaitaicdKanriPanel() {
		super();
		// Adds the label and the combo box. Each getter builds its component on the first call and
		// returns the same instance afterwards.
		initialize();
	}
	
	
	/**
	 * 媒体コードコンポーネントクラスの初期化処理
	 */
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getGyosyacdItemLabel(), null);
		this.add(getGyosyacdCodeComboBox(), null);
	}

	/**
	 * 業者コードラベル
	 */
	protected CItemLabel getGyosyacdItemLabel() {
		if (gyosyacdItemLabel == null) {
			gyosyacdItemLabel = new CItemLabel();
			gyosyacdItemLabel.setLocation(new Point(6, 9));
			gyosyacdItemLabel.setMessage("nykyncdu.ilabel.gyosyacd");
		}
		return gyosyacdItemLabel;
	}


	/**
	 * 業者コードコンボボックス
	 */
	protected CodeComboBox getGyosyacdCodeComboBox() {
		if (gyosyacdCodeComboBox == null) {
			gyosyacdCodeComboBox = new CodeComboBox();
			gyosyacdCodeComboBox.setLocation(new Point(93, 9));
			// No setInputRequired call is made here, unlike the combo box in EnthancdKanriPanel.
			gyosyacdCodeComboBox.setDisplayFirstEmptyItem(true);
			gyosyacdCodeComboBox.setSize(new Dimension(142, 21));
			// The label's text serves as the component name, and calling the getter creates the
			// label first if needed.
			gyosyacdCodeComboBox.setName(getGyosyacdItemLabel().getText());
			// This mapping name links the box to Code.cdkan01 in both mapping directions and must
			// match the name given to the state checker.
			gyosyacdCodeComboBox.setMappingPropertyName("cdkan01");
			gyosyacdCodeComboBox.setCodeCategory(KubunNyusi.CODE_GYOSYA);
		}
		return gyosyacdCodeComboBox;
	}


	/**
	 * 画面コンポーネントの値をリクエストにマッピングします。
	 * 
	 * @param request 
	 * @param T 非null リクエストクラス
	 * @exception IllegalArgumentException requestがnullの場合
	 * @return リクエストクラスのインスタンス
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// SwingUtil copies from every child component into request, which is filled in place and
		// returned as the same object.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	
	/**
	 * レスポンスより画面コンポーネントに値をマッピングします。
	 * 
	 * @param response 
	 * @param T 非null レスポンスクラス
	 * @exception IllegalArgumentException responseがnullの場合
	 * @return レスポンスクラスのインスタンス
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

		// 表示時のBean状態を保持する
		Code before = getPresentCode();
		// The before-state is read back from the components after mapping, so it holds what the
		// screen shows rather than the raw response. Each load replaces any earlier checker.
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01" }); // プロパティ名を指定: 業者コード
		stateChangedChecker.setBeforeBean(before);
		return response;
	}

	
	/**
	 * 対象パネルの基本情報が変更されているかどうかを返します。
	 * 
	 * @return trueの場合は変更有り
	 */
	public boolean isChanged() {
		// The same bean is checked twice, once for the log text and once for the result.
		Code bean = getPresentCode();
		logger.debug("媒体コードパネル更新状態：" + stateChangedChecker.isChanged(bean),
				new Object[0]);
		return stateChangedChecker.isChanged(bean);
	}

	
	/**
	 * 対象クラスの入力チェックを行います。
	 * 
	 * @return チェック結果。エラーがない場合はtrue
	 */
	public boolean verify(MessageViewer viewer) {
		return SwingUtil.verifyStates(viewer, this.getComponents());
	}

	
	/**
	 * 現在入力している業者コード情報を取得します。
	 * 
	 * @return cdkan01を保持したCodeDTOクラス
	 */
	public Code getPresentCode() {
		Code code = new Code();
		// Only properties with a mapped component are set; the rest keep the values of a new Code.
		mappingToRequest(code);
		return code;
	}

}
