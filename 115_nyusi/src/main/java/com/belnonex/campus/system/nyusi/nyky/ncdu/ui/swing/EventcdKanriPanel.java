/*
 * Edits the cdkan01 property of a Code as free text in a field of at most SETTOKIG_LEN (4)
 * half-width alphanumeric characters, and reports validity and change to its host.
 * mappingFromResponse fills the field, then keeps a Code rebuilt from it as the before-state of a
 * checker limited to cdkan01. isChanged compares a Code from getPresentCode against that state.
 * Until mappingFromResponse has run, the checker is the one from
 * BeanStateChangedChecker.getNull().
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
import java.awt.Point;

/**
 * 出来事コードのコンポーネントクラス
 */
public class EventcdKanriPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	private static final long serialVersionUID = -5602821944223892370L;

	/** オーナークラス用Logger */
	private static final Logger logger = Logger.getLogger(EventcdKanriPanel.class);

	/** Bean状態変更チェッカー */
	private BeanStateChangedChecker<Code> stateChangedChecker = BeanStateChangedChecker
			.getNull();

	/** 接頭文字ラベル */
	private CItemLabel settoWordItemLabel;
	
	/** 接頭文字テキストフィールド */
	private CTextField settoWordTextField;

	/**
	 * 接頭文字桁数
	 */
	private static final int SETTOKIG_LEN = 4;

	
	/**
	 * コンストラクタ
	 */
	public EventcdKanriPanel() {
		super();
		// Each getter creates its component on the first call and then keeps returning that
		// instance.
		initialize();
	}

	
	/**
	 * 出来事コードコンポーネントクラスの初期化処理
	 */
	protected void initialize() {
		this.setSize(new Dimension(705, 120));
		this.add(getSettoWordItemLabel(), null);
		this.add(getSettoWordTextField(), null);
	}
	
	/**
	 * 接頭文字ラベル
	 */
	protected CItemLabel getSettoWordItemLabel() {
		if (settoWordItemLabel == null) {
			settoWordItemLabel = new CItemLabel();
			settoWordItemLabel.setLocation(new Point(6, 9));
			settoWordItemLabel.setMessage("nykyncdu.ilabel.settoword");	
		}
		return settoWordItemLabel;
	}

	/**
	 * 接頭文字テキストフィールド
	 */
	protected CTextField getSettoWordTextField() {
		if (settoWordTextField == null) {
			settoWordTextField = new CTextField();
			settoWordTextField.setLocation(new Point(93, 9));
			settoWordTextField.setSize(new Dimension(50, 21));
			// Naming the field after the label text creates the label here if needed.
			settoWordTextField.setName(getSettoWordItemLabel().getText());
			// Must match the property name given to the checker in mappingFromResponse so that
			// edits register as changes.
			settoWordTextField.setMappingPropertyName("cdkan01");
			// The entry is capped at 4 characters, which is SETTOKIG_LEN.
			settoWordTextField.setLimitLength(SETTOKIG_LEN);
			// Input is limited to ASCII and checked for half-width alphanumerics. For example,
			// "AB12" fits all three settings, including the length cap.
			settoWordTextField.setAsciiInputMode(true);
			settoWordTextField.setCheckHalfAlphanumeric(true);
		}
		return settoWordTextField;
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
		// SwingUtil fills request in place from all child components, and the same object is
		// returned.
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
		// The before-state is read back from the field after mapping, so it reflects the displayed
		// text. Each load replaces the earlier checker.
		this.stateChangedChecker = new BeanStateChangedChecker<Code>();
		stateChangedChecker.setPropertyNames(new String[] { "cdkan01" }); // プロパティ名を指定: 接頭文字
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
		logger.debug("イベントコードパネル更新状態：" + stateChangedChecker.isChanged(bean),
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
	 * 現在入力している接頭文字情報を取得します。
	 * 
	 * @return cdkan01を保持したCodeDTOクラス
	 */
	public Code getPresentCode() {
		Code code = new Code();
		// Only mapped properties are set, here only cdkan01; others keep the values of a new Code.
		mappingToRequest(code);
		return code;
	}
}
