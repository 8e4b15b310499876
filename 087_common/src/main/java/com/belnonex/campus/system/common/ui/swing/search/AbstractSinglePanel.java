/*
 * A 106x21 row holding a 75-wide text field and a search button at x=84, with the button's right
 * edge at 105. The field and button are created lazily and linked, so a value chosen in the dialog
 * fills the field. The button is forced into single selection mode. The field's length limit comes
 * from the subclass through getMaxLength. Request mapping and the property name are delegated to
 * the text field.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionListener;

/**
 * 
 * 概要: 単一値検索ボタン付き入力パネルの COMPONENT 編成クラス
 * 
 *
 */
public abstract class AbstractSinglePanel<SB extends AbstractSearchButton> extends CPanel implements StateClearable, RequestMapper {

	/** 検索入力値のテキスト入力エリア */
	private CTextField inputTextField;

	/** 「検索」ボタン */
	private SB searchButton;


	/** 
	 * <p>
	 * コンストラクタ。
	 * </p>
	 *
	 */
	public AbstractSinglePanel() {

		super();
		initialize();
	}
	
	/**
	 * <p>ユーザーが単一値検索入力エリアに直接入力した検索値を取得する。</P>
	 * @return ユーザーが入力した単一値検索入力エリアの値
	 */
	public String getInputedValue() {
		return getInputTextField().getText();
	}

	/**
	 * <p>単一値検索値入力エリアのテキストフィールド部品を取得する。</P>
	 * <p>
	 * テキストフィールド部品は、未作成（null）の場合に生成して返す。
	 * </p>
	 * @return 単一値検索値入力エリアのテキストフィールド部品
	 * @see #getMaxLength()
	 */
	public CTextField getInputTextField() {

		if(inputTextField == null) {

			inputTextField = new CTextField();
			inputTextField.setSize(new Dimension(75, 21));
			inputTextField.setLocation(new Point(0, 0));
			inputTextField.setAsciiInputMode(true);
			// getMaxLength is first reached from this class's constructor, via initialize. An
			// override that returns a subclass field still sees that field's default value at that
			// point.
			inputTextField.setLimitLength(getMaxLength());
			inputTextField.setCheckBlank(false);
		}
		return inputTextField;
	}

	/**
	 * <p>検索ボタン部品を取得する。</P>
	 * <p>
	 * 検索ボタン部品（{@link AbstractSearchButton}）は、未作成（null）の場合に<br>
	 * 生成して返す。
	 * </p>
	 * @return 検索ボタン部品（{@link AbstractSearchButton}）
	 */
	protected SB getSearchButton() {
		
		if(searchButton == null) {

			searchButton = createSearchButton();
			// Forces single selection explicitly, although the button's own default is already
			// SINGLE.
			searchButton.setMultiSelection(false);
			searchButton.setLocation(new Point(84, 0));
			searchButton.setTextComponent(getInputTextField());
		}
		return searchButton;
	}
	
	/**
	 * 
	 * 概要: 検索ボタンアクションリスナーを設定する
	 * 
	 * @param listener　「検索」ボタンアクションリスナー
	 * 
	 */
	public void addSearchButtonActionLisner(ActionListener listener) {
		
		// Adds this listener alongside the button's built-in listener, which opens the dialog,
		// rather than replacing it.
		getSearchButton().addActionListener(listener);
	}

	/**JPanelを初期化する。*/
	private void initialize() {
		
		this.setSize(106, 21);
		// Sets both the size and the preferred size so that layouts which query the preferred size
		// keep the 106x21 row.
		this.setPreferredSize(new Dimension(106, 21));
        this.add(getInputTextField(), null);
		this.add(getSearchButton(), null);
	}

	/**「検索」ボタン表示フラグを取得する。*/
	public boolean isSearchButtonVisible() {
		
		return getSearchButton().isVisible();
	}

	/**「検索」ボタン表示フラグを設定する。*/
	public void setSearchButtonVisible(boolean searchButtonEnable) {
		
		getSearchButton().setVisible(searchButtonEnable);
	}

	public void clear() {
		
		getInputTextField().setText("");
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		
		return getInputTextField().mappingToRequest(request);
	}

	/**マッピング先のプロパティ名を取得します。*/
	public String getMappingPropertyName() {
		
		return getInputTextField().getMappingPropertyName();
	}

	/**マッピング先のプロパティ名を設定します。*/
	public void setMappingPropertyName(String mappingPropertyName) {
		
		getInputTextField().setMappingPropertyName(mappingPropertyName);
	}
	
	/**
	 * <p>入力文字数の上限数を返す抽象メソッド</p>
	 * @return 入力文字数の上限数
	 */
	protected abstract Integer getMaxLength();

	/**
	 * <p>検索ボタン部品を生成して返す抽象メソッド。</P>
	 * <p>
	 * 検索ボタン部品は、未作成（null）の場合に本メソッドをコールして生成して返す。
	 * </p>
	 * @return 検索ボタン部品（{@link AbstractSearchButton}）
	 */
	protected abstract SB createSearchButton();

	public void setHelpDialogTitle(String helpDialogTitle) {
		getSearchButton().setHelpDialogTitle(helpDialogTitle);
	}

	public void setSearchButtonToolTipText(String toolTipText) {
		getSearchButton().setToolTipText(toolTipText);
	}
	
}
