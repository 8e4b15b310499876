/*
 * Wraps a BreakComboBox in a titled, fixed-size panel and maps its selection to and from request
 * and response objects. On output it always writes the selected group under the combo's property
 * name and, when a string property name is set, also writes that group's toString text. On input
 * it selects by that string text when a string property name is set. Otherwise it selects by
 * comparing break keys read from the response's group property. clear and addBreakKeyItems pass
 * straight through to the combo box.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ListModel;

/**
 * 改ページ機能パネルを表すクラス。
 * 
 */
public class BreakPanel extends CPanel implements StateClearable, RequestMapper, ResponseMapper {

	private static final long serialVersionUID = -5486072892371023240L;

	// 画面部品。
	private BreakComboBox breakComboBox;

	/**
	 * Null by default; while it is empty, both mapping directions skip the string form and work
	 * only with the group property.
	 */
	private String mappingStringPropertyName;

	/**
	 * クラスを作成する。
	 */
	public BreakPanel() {
		super();
		this.initialize();
	}

	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		getBreakComboBox().clear();
	}

	/**
	 * コンポーネントを初期化する。
	 */
	private void initialize() {
		this.setSize(459, 48);

		this.setTitleLetterMessage("kikanbreak.title.printcondition");
		this.setPreferredSize(new Dimension(459, 48));
		this.add(getBreakComboBox(), null);
	}

	/**
	 * 改ページコンボボックスを取得する。
	 * 
	 * @return 改ページコンボボックス
	 */
	public BreakComboBox getBreakComboBox() {
		if (this.breakComboBox == null) {
			this.breakComboBox = new BreakComboBox();
			// Placed at 9,18 inside the titled panel, with the same size the combo box gives
			// itself.
			this.breakComboBox.setLocation(new Point(9, 18));
			this.breakComboBox.setSize(new Dimension(441, 21));
		}
		return this.breakComboBox;
	}
	
	/**
	 * 本パネル内の改ページコンボボックスに改ページ定義情報を追加する。
	 * 
	 * @param breakKeyItems 追加する改ページ定義情報。引数をコンマ区切りで複数指定可能
	 */
	public void addBreakKeyItems(BreakKeyItem... breakKeyItems){
		getBreakComboBox().addBreakKeyItems(breakKeyItems);
	}
	
	/**
	 * 本パネル内の改ページコンボボックスから選択されている改ページ定義情報を取得する。
	 * 
	 * @return 改ページ定義情報
	 */
	public BreakKeyItemList getSelectedBreakKey(){
		return getBreakComboBox().getSelectedBreakKey();
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// The group is written first; the string copy below is extra and written only when a
			// string property name is set.
			getBreakComboBox().mappingToRequest(request);
			if (StringUtil.notEmpty(getMappingStringPropertyName())) {
				// With no selection, toString on null throws inside the try, so the caller sees an
				// IllegalArgumentException.
				PropertyUtil.setProperty(request, getMappingStringPropertyName(), getBreakComboBox().getSelectedBreakKey().toString());
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#
	 * mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// String mode takes precedence, so the break-key comparison below is skipped.
		if (StringUtil.notEmpty(getMappingStringPropertyName())) {
			return mappingFromStringProperty(response);
		}
		Object dataModel = getBreakComboBox().getModel();
		// Linear scan that selects the first item whose break key, with null treated as empty,
		// equals the response's key. For example, a response key of null matches an item whose key
		// is null, and if nothing matches the current selection is kept.
		for(int i = 0; i < ((ListModel) dataModel).getSize(); i++){
			BreakKeyItemList list = (BreakKeyItemList)getBreakComboBox().getModel().getElementAt(i);
			if(getMappingBreakKey(response).equals(StringUtil.nullToEmpty(list.getBreakKey()))){
				getBreakComboBox().setSelectedIndex(i);
				break;
			}
		}

		return response;
	}

	/**
	 * 入力された文字列のプロパティから選択を行う。
	 * 
	 * @param response 出力オブジェクト
	 * @return 出力オブジェクト
	 */
	protected <T> T mappingFromStringProperty(T response) {
		String sortString = (String) PropertyUtil.getProperty(response, getMappingStringPropertyName(), String.class);

		// Each item's toString is compared for an exact match; an empty string or no match falls
		// back to the first item.
		if (StringUtil.notEmpty(sortString)) {
			for (int i = 0; i < getBreakComboBox().getItemCount(); i++) {
				if (sortString.equals(getBreakComboBox().getItemAt(i).toString())) {
					getBreakComboBox().setSelectedIndex(i);
					return response;
				}
			}
		}
		getBreakComboBox().setSelectedIndex(0);
		return response;
	}

	/**
	 * 選択アイテムからレスポンスオジェブジェクトのプロパティ値を取得する。
	 * 
	 * @param <T>
	 *            レスポンスオブジェクト
	 * @param response
	 *            レスポンス
	 * @return レスポンスオブジェクトのプロパティ値
	 */
	protected <T> String getMappingBreakKey(T response) {
		// Reads the group stored under the combo box's property name and turns a null break key
		// into an empty string, so null and empty keys compare equal.
		BreakKeyItemList selectedBreakKeyItemList = (BreakKeyItemList) PropertyUtil.getProperty(response, getBreakComboBox().getMappingToPropertyName(), BreakKeyItemList.class);
		return StringUtil.nullToEmpty(selectedBreakKeyItemList.getBreakKey());
	}

	/**
	 * 
	 * オブジェクトのプロパティ名を指定することが出来る。
	 * ユーザが指定したプロパティは、改ページコンボボックスの改ページキーの選択状態をセットする。
	 * 
	 * @param mappingToPropertyName プロパティ名
	 */
	public void setMappingToPropertyName(String mappingToPropertyName) {
		// The name is stored only in the combo box, so the panel and the combo box always share
		// one property name.
		getBreakComboBox().setMappingToPropertyName(mappingToPropertyName);
	}
	
	/**
	 * このコンポーネントが出力用オブジェクトよりデータを設定するプロパティを取得する。
	 *
	 * @return mappingToPropertyName プロパティ名
	 */
	public String getMappingToPropertyName() {
		return getBreakComboBox().getMappingToPropertyName();
	}

	/**
	 * mappingStringPropertyNameを取得する。
	 *
	 * @return the mappingStringPropertyName
	 */
	public String getMappingStringPropertyName() {
		return mappingStringPropertyName;
	}

	/**
	 * mappingStringPropertyNameを設定する。
	 *
	 * @param mappingStringPropertyName
	 *            the mappingStringPropertyName to set
	 */
	public void setMappingStringPropertyName(String mappingStringPropertyName) {
		this.mappingStringPropertyName = mappingStringPropertyName;
	}
}
