/*
 * Lays out a single 240x21 row holding a text field, a search button and a comment label, and
 * treats the field's text as a list of values. The field and button are built lazily by their
 * getters and linked, so a value chosen in the button's dialog is written into the field.
 * getInputValues parses the text with CSVReader, and both mappingToRequest and verify use its
 * result. mappingFromResponse joins an array back with commas. verify caps the value count at 1000
 * or 10000, depending on limitInputValues. Subclasses supply the button through
 * createSearchButton.
 */
package com.belnonex.campus.system.common.ui.swing.search;

import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CSVReader;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

/**
 * 
 * 概要: 複数値検索ボタン付き入力パネルの Component 編成クラス
 * 
 * (『[i_mark_search_b.gif]』ボタンと、検索入力値のテキスト入力エリア。 編成：『[テキストエリア][『i_mark_search_b.gif』ボタン][[「（複数）」文字列ラベル]]』)<BR>
 * 
 * <li>編成配置には、検索ボタンを含まない場合があるため、編成内の一部品でも柔軟な制御ができる、ゲッター、セッタークラスを提供する。</li>
 * 
 *
 */
public abstract class AbstractMultiPanel<SB extends AbstractSearchButton> extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {
	
	private static final long serialVersionUID = 3807816683732437421L;

	/** 複数値入力可能な最大件数(制限あり) */
	private static final int MAX_INPUT_VALUES_LIMIT = 1000;
	
	/** 複数値入力可能な最大件数(制限なし) */
	private static final int MAX_INPUT_VALUES = 10000;
	
	/** 検索入力値のテキスト入力エリア */
	private CTextField inputValueTextField;
	
	/** 「（複数）」コメントラベル */
	private CLabel commentLabel;
	
	/** 「検索」ボタン */
	private SB searchButton;
    
	/** 
	 *  検索入力値の入力件数を制限するフラグ
     *  デフォルトは制限するようになっている。
     *  <ul>
     *  	<li>true  : 複数件数の入力を制限する場合</li>
     *  	<li>false : 複数件数の入力を制限しない場合</li>
     *  </ul>
     */
	private boolean limitInputValues = true;

	/**
	 * <p>コンストラクタ。</P>
	 */
	public AbstractMultiPanel() {
		super();
		initialize();
	}
	
	/**
	 * <p>ユーザが複数値検索入力エリアに直接入力した検索値を取得する。</P>
	 * @return ユーザが入力した検索値
	 */
	public String getInputedValues() {
		return getInputTextField().getText();
	}

	/**
	 * Creates the field on the first call at width 141. When the search button is hidden, each
	 * call widens the field to 171, which is the right edge of the button (150 + 21). The
	 * visibility check calls getSearchButton, so the first call to this method also creates the
	 * button.
	 */
	public CTextField getInputTextField() {
		if(inputValueTextField == null) {
			inputValueTextField = new CTextField();

			inputValueTextField.setLocation(new Point(0, 0));
			inputValueTextField.setSize(new Dimension(141, 21));
			inputValueTextField.setAsciiInputMode(true);
			inputValueTextField.setCheckBlank(false);
		}
		// 検索ボタンを付けない場合、テキスト入力エリア幅を広くする。
		if( !isSearchButtonVisible() ) {
			inputValueTextField.setSize(new Dimension(171, 21));
		}
		return inputValueTextField;
	}

	protected SB getSearchButton() {
		if(searchButton == null) {
			// The field must be assigned before setTextComponent runs. That call re-enters
			// getInputTextField, which calls back into getSearchButton, and the non-null field
			// ends the recursion there.
			searchButton = createSearchButton();
			// Overrides the SINGLE mode that the button sets for itself during construction.
			searchButton.setMultiSelection(true);
			searchButton.setLocation(new Point(150, 0));
			searchButton.setTextComponent(getInputTextField());
		}
		return searchButton;
	}
	
	private void initialize() {
		
		// The label runs from x=174 to 240 (174 + 66), which matches the panel width set below.
		commentLabel = new CLabel();
		commentLabel.setSize(new Dimension(66, 21));
		commentLabel.setLocation(new Point(174, 0));
		commentLabel.setMessage("search.label.multi");

		setSize(240, 21);
        // The field getter also creates the button, so the button add below reuses that instance.
        add(getInputTextField(), null);
        add(getSearchButton(), null);
        add(commentLabel, null);
	}
	
	public boolean isSearchButtonVisible() {
        return getSearchButton().isVisible();
	}
	
	public void setSearchButtonVisible(boolean searchButtonEnable) {
        getSearchButton().setVisible(searchButtonEnable);
	}
	
	public boolean isCommentLabelVisible() {
		return commentLabel.isVisible();
	}

	public void setCommentLabelVisible(boolean commentLabelVisible) {
		commentLabel.setVisible(commentLabelVisible);
	}
	
	/**
	 * When a "from" property name is set, the raw text is copied to it unchanged. The main
	 * property receives null for empty text, and otherwise the array that getInputValues parses.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		if(StringUtil.notEmpty(getInputTextField().getMappingFromPropertyName())) {
			PropertyUtil.setProperty(request, getInputTextField().getMappingFromPropertyName(), getInputTextField().getText(), true);
		}
		if(StringUtil.isEmpty(getInputTextField().getText())) {
			PropertyUtil.setProperty(request, getInputTextField().getMappingPropertyName(), null, true);
		}
		else {
			PropertyUtil.setProperty(request, getInputTextField().getMappingPropertyName(), getInputValues());
		}
		return request;
	}
	
	/**
	 * Empty text gives a zero-length array, so verify passes it. When the reader returns no
	 * records, the whole text becomes one element. When it returns more than one record, the
	 * Assert check fails. Otherwise each field of the single record becomes one element.
	 */
	public String[] getInputValues() {
		if(StringUtil.isEmpty(getInputTextField().getText())) {
			// 検索入力エリアに何も入力されていない場合は、空（長さ0）の配列を返す
			return new String[0];
		}

		CSVReader reader = CSVReader.getCSVReaderByString(getInputTextField().getText());
		List<List<String>> inputedValueRecordList = reader.read();
		if(inputedValueRecordList.size() == 0) {
			return new String[]{getInputTextField().getText()};
		}

		Assert.isTrue(
				inputedValueRecordList.size() == 1, 
				"検索入力情報の読み取り結果が不正です。");

		List<String> inputedValueRecord = inputedValueRecordList.get(0);
		return inputedValueRecord.toArray(new String[0]);
	}
	
	public void setMappingPropertyName(String mappingPropertyName) {
		getInputTextField().setMappingPropertyName(mappingPropertyName);
	}
	
	public void setMappingFromPropertyName(String mappingFromPropertyName){
		getInputTextField().setMappingFromPropertyName(mappingFromPropertyName);
	}

	/**
	 * 検索入力値の入力件数を制限するフラグを返します。<br>
	 * <li>true  : 複数件数を制限する場合</li>
     * <li>false : 複数件数を制限しない場合</li>
	 */
	public boolean isLimitInputValues(){
		return limitInputValues;
	}

	/**
	 * 検索入力値の入力件数を制限するフラグをセットします。
	 * <ul>
	 * 	<li>true  : 複数件数の入力を制限する場合</li>
     * 	<li>false : 複数件数の入力を制限しない場合</li>
	 * </ul>
	 * @param limitInputValues true：制限あり、false：制限なし
	 */
	public void setLimitInputValues(boolean limitInputValues) {
		this.limitInputValues = limitInputValues;
	}

	public void clear() {
		getInputTextField().setText("");
	}
	
	public void setVisible(boolean aFlag) {
		super.setVisible(aFlag);
		getInputTextField().repaint();
	}

	/**
	 * <p>検索ボタンのインスタンスを生成して返す。</p>
	 * @return 検索ボタンのインスタンス
	 */
	protected abstract SB createSearchButton();
	
	/**
	 * The raw string from the "from" property takes priority. The array property is read only when
	 * that string is empty; for example, {"A","B"} becomes "A,B". When neither property yields a
	 * value, the field text is set to null.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String inputValuesStr = null;
		if(StringUtil.notEmpty(getInputTextField().getMappingFromPropertyName())) {
			inputValuesStr = (String) PropertyUtil.getProperty(response, getInputTextField().getMappingFromPropertyName(), String.class, true);
		}
		if(StringUtil.isEmpty(inputValuesStr) && StringUtil.notEmpty(getInputTextField().getMappingPropertyName())) {
			String[] inputValues = PropertyUtil.getProperty(response, getInputTextField().getMappingPropertyName(), String[].class, true);
			if(inputValues != null) {
				inputValuesStr = StringUtil.stringArrayToDelimitedList(inputValues, String.valueOf(','));
			}
		}
		if(inputValuesStr != null) {
			getInputTextField().setText(inputValuesStr);
		}
		else {
			getInputTextField().setText(null);
		}
		return response;
	}
	
	/**
	 * The cap is 1000 while the limit flag is set and 10000 otherwise. For example, 1001 values
	 * fail with the flag on and pass with it off.
	 */
	public boolean verify(MessageViewer messageViewer) {
		
		int maxInputValues;
		if(isLimitInputValues()){
			maxInputValues = MAX_INPUT_VALUES_LIMIT;
		}else{
			maxInputValues = MAX_INPUT_VALUES;
		}
		
		if(getInputValues().length <= maxInputValues) {
			return true;
		}
		// An unnamed field gets the generic message with the cap passed as an argument. A named
		// field gets a message that includes both the cap and the name.
		if(StringUtil.isEmpty(getInputTextField().getName())) {
			MessageUtil.addErrorMessage(
					messageViewer, 
					getInputTextField(), 
					MessageManager.getMessage(getLocale(), "search.msg.overmaxinputvalueserror"),
					maxInputValues);
		}
		else {
			MessageUtil.addErrorMessage(
					messageViewer, 
					getInputTextField(), 
					MessageManager.getMessage(
							getLocale(), 
							"search.msg.overmaxinputvalueserrorwithname", 
							maxInputValues, 
							getInputTextField().getName()));
		}
		return false;
	}

	public void setHelpDialogTitle(String helpDialogTitle) {
		getSearchButton().setHelpDialogTitle(helpDialogTitle);
	}

	public void setSearchButtonToolTipText(String toolTipText) {
		getSearchButton().setToolTipText(toolTipText);
	}
}
