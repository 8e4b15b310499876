/*
 * A combo box whose items are BreakKeyItemList groups, one group per addBreakKeyItems call.
 * mappingToRequest writes the selected group into a request under a configurable property name,
 * and clear resets the selection to the first group.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.frameworkx.print.BreakKeyItemList;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.List;

/**
 * 改ページコンボボックスコンポーネントを表すクラスです。
 *
 */
public class BreakComboBox extends CComboBox implements StateClearable, RequestMapper {

	private static final long serialVersionUID = 1500284795855570286L;

	/**
	 * Property path written by mappingToRequest; BreakPanel also reads a response's group from
	 * this same path.
	 */
	private String mappingToPropertyName = "printInfo.breakPage";

	public BreakComboBox() {
		super(false);
		this.initialize();
	}

	private void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(441, 21));
	}

	/**
	 * 改ページ情報をコンボボックスに追加します。
	 * 
	 * @param breakKeyItems 改ページ情報
	 */
	public void addBreakKeyItems(BreakKeyItem... breakKeyItems){
		// Each call adds exactly one combo item holding all the given keys, so a call with no
		// arguments still adds an empty group.
		BreakKeyItemList breakKeyItemList = new BreakKeyItemList();
		for(BreakKeyItem breakKeyItem : breakKeyItems){
			breakKeyItemList.add(breakKeyItem);
		}
		addItem(breakKeyItemList);
	}

	/*
	 * （非 Javadoc）
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// An empty combo box is left unchanged; otherwise the first group becomes the selection.
		if(getItemCount() > 0){
			setSelectedIndex(0);
		}
	}

	/*
	 * (非 Javadoc)
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(
	 * java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// The value written is null when nothing is selected; any failure from PropertyUtil,
			// such as an unknown path, is rethrown as IllegalArgumentException with the cause
			// kept.
			PropertyUtil.setProperty(request, getMappingToPropertyName(), getSelectedBreakKey());
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * @return mappingToPropertyName
	 */
	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	/**
	 * このコンポーネント内部情報の{@link BreakKeyItemList}型の入出力用プロパティ識別名定義を設定する。
	 * 
	 * @param mappingToPropertyName 出力用プロパティ識別名
	 */
	public void setMappingToPropertyName(String mappingToPropertyName) {
		this.mappingToPropertyName = mappingToPropertyName;
	}
	
	/**
	 * 現在コンボボックスから選択されている改ページキーを取得する。
	 * 
	 * @return 改ページキー
	 */
	public BreakKeyItemList getSelectedBreakKey(){
		// The cast holds as long as items are added only through addBreakKeyItems.
		return (BreakKeyItemList) this.getSelectedItem();
	}
	
	/**
	 * このコンポーネントにセットされている改ページキーのリストを取得する。
	 * 
	 * @return 改ページキーのリスト
	 */
	public List<BreakKeyItemList> getAllBreakKeyList()
	{
		// Builds a new list in combo order, so later changes to the list do not touch the combo
		// box.
		List<BreakKeyItemList> allBreakKeyList = new ArrayList<BreakKeyItemList>();
		for(int i = 0; i < this.getItemCount(); i++){
			allBreakKeyList.add((BreakKeyItemList)this.getItemAt(i));
		}
		return allBreakKeyList;
	}
}
