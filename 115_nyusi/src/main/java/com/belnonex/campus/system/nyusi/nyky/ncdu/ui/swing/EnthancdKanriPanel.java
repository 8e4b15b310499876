/*
 * Edits the cdkan01 property of a Code through a required combo box of
 * KubunNyusiCategory.ENTRYJYOKYO values, and reports validity and change to its host.
 * mappingFromResponse fills the components, then stores a Code rebuilt from them as the
 * before-state of a new checker limited to cdkan01. isChanged compares a Code from getPresentCode
 * against that state. Calling isChanged before any mappingFromResponse uses the checker from
 * BeanStateChangedChecker.getNull() instead.
 */
package com.belnonex.campus.system.nyusi.nyky.ncdu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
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
 * エントリ判定コードのコンポーネントクラス
 */
public class EnthancdKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = 4786648339201241120L;

	/** オーナークラス用Logger */
	private static final Logger logger = Logger.getLogger(EnthancdKanriPanel.class);

	/** エントリー情況ラベル */
	private CItemLabel entjyoknItemLabel;		

	/** エントリー情況コンボボックス */
	private KubunComboBox entjyoknComboBox;		

	/** Bean状態変更チェッカー */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/**
	 * コンストラクタ
	 */
	public EnthancdKanriPanel() {
		super();
		// Each getter creates its component on the first call and keeps returning that same
		// instance afterwards.
		initialize();
	}

	/**
	 * エントリ判定コードコンポーネントクラスの初期化処理
	 */
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getEntjyoknItemLabel(), null);
		this.add(getEntjyoknComboBox(), null);
	}

	/**
	 * エントリー情況ラベル
	 */
	protected CItemLabel getEntjyoknItemLabel() {
		if (entjyoknItemLabel == null) {
			entjyoknItemLabel = new CItemLabel();
			entjyoknItemLabel.setLocation(new Point(6, 9));
			entjyoknItemLabel.setMessage("nykyncdu.ilabel.entjyokn");
		}
		return entjyoknItemLabel;
	}

	
	/**
	 * エントリー情況コンボボックス
	 */
	protected KubunComboBox getEntjyoknComboBox() {
		if (entjyoknComboBox == null) {
			entjyoknComboBox = new KubunComboBox();
			entjyoknComboBox.setDisplayFirstEmptyItem(true);
			entjyoknComboBox.setLocation(new Point(93, 9));
			entjyoknComboBox.setSize(new Dimension(142, 21));
			entjyoknComboBox.setKubunCategory(KubunNyusiCategory.ENTRYJYOKYO);	// 区分体系
			// Naming the box after the label text creates the label here if it does not exist yet.
			entjyoknComboBox.setName(getEntjyoknItemLabel().getText());
			// Must match the property name given to the checker in mappingFromResponse, or edits
			// here would not register as changes.
			entjyoknComboBox.setMappingPropertyName("cdkan01");
			entjyoknComboBox.setInputRequired(true);		// 必須入力区分を必須にする
			
		}
		return entjyoknComboBox;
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
		// SwingUtil fills request in place from all child components, and the same object comes
		// back.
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
		// The before-state is rebuilt from the components, not taken from the response, so it
		// matches what the screen now holds. A new checker replaces the previous one on every
		// load.
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		// Only cdkan01 is compared, so a difference in any other Code property does not count as a
		// change.
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01" });
		stateChangedChecker.setBeforeBean(before);
		return response;
	}

	/**
	 * 対象パネルの基本情報が変更されているかどうかを返します。
	 * 
	 * @return trueの場合は変更有り
	 */
	public boolean isChanged() {
		Code bean = getPresentCode();
		// The check runs twice on the same bean, once for the log text and once for the return
		// value.
		logger.debug("出願判定コードパネル更新状態：" + stateChangedChecker.isChanged(bean),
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
	 * 現在入力しているエントリー情況ID(cdkan01)を保持したCodeDTOクラスを取得します。
	 * 
	 * @return cdkan01を保持したCodeDTOクラス
	 */
	public Code getPresentCode() {
		Code code = new Code();
		// Only mapped properties are set, which here means only cdkan01; every other property
		// stays as in a new Code.
		mappingToRequest(code);
		return code;
	}
}
