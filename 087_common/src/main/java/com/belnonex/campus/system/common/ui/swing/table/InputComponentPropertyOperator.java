/*
 * Column operator whose cells are components made by an InputComponentCreator. It keeps two lists
 * indexed by row: one for the components and one for the row data they were made from. Each method
 * that changes the lists keeps them the same length. createComponent fills them, commit copies
 * component input back into the data, and removeRow and removeAll shrink them.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * コンポーネント入力列に対するプロパティ値変換クラスです。
 *
 */
public class InputComponentPropertyOperator<T> extends DefaultPropertyOperator<T> implements InputItemPropertyOperator<T> {

	/**
	 * コンポーネント生成のクラス
	 */
	private final InputComponentCreator<T> creator;

	/**
	 * テーブル列に設定したコンポーネントのリスト
	 */
	private List<JComponent> componentList;

	/**
	 * テーブル列に設定したデータのリスト
	 */
	private List<Object> dataList;


	/**
	 * コンストラクタ
	 * @param propertyName プロパティ名
	 * @param creator コンポーネント生成のクラス
	 */
	public InputComponentPropertyOperator(String propertyName, InputComponentCreator<T> creator) {
		super(propertyName);
		this.creator = creator;
		this.componentList = new ArrayList<JComponent>();
		this.dataList = new ArrayList<Object>();
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeRow(int row) {
		// Rows out of range are ignored. A removal shifts every later row down by one in both
		// lists.
		if(0 <= row && row < getComponentList().size()) {
			getComponentList().remove(row);
			getDataList().remove(row);
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void removeAll() {
		// リストをクリアしてテーブル列データを破棄する
		getComponentList().clear();
		getDataList().clear();
	}

	/**
	 * {@inheritDoc}
	 */
	public JComponent createComponent(int rowIndex, T data) {
		// A negative row fails the assertion.
		Assert.isTrue(rowIndex >= 0);
		
		// コンポーネントを生成、初期化
		JComponent comp = getCreator().create(rowIndex, getPropertyName(), this, data);

		// テーブル列に設定したコンポーネントリスト、データリストのサイズを調整
		for(int i = getComponentList().size(); i <= rowIndex; i++){
			// Pads both lists with null up to rowIndex. For example, size 2 and rowIndex 4 add
			// slots 2, 3 and 4, and then slot 4 is set.
			getComponentList().add(null);
			getDataList().add(null);
		}
		
		// テーブル列に設定したコンポーネントリスト、データリストに書き込む
		getComponentList().set(rowIndex, comp);
		getDataList().set(rowIndex, data);
		
		// The component is filled from the data only after both lists already hold it.
		if (comp instanceof ResponseMapper) {
			((ResponseMapper)comp).mappingFromResponse(data);
		}
		
		return comp;
	}

	/**
	 * {@inheritDoc}
	 */
	public void commit() {
		for (int i = 0; i < getComponentList().size(); i++) {
			commit(i);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void commit(int rowIndex) {
		// rowIndex must be within the list, or get throws. Padded rows and rows with null data are
		// skipped, and only RequestMapper components write back.
		JComponent comp = getComponentList().get(rowIndex);
		if(comp != null
			&& comp instanceof RequestMapper
			&& getDataList().get(rowIndex) != null) {
			((RequestMapper)comp).mappingToRequest(getDataList().get(rowIndex));
		}
	}

	/**
	 * テーブル列に設定したコンポーネントのリストを取得します。
	 * @return コンポーネントのリスト
	 */
	protected List<JComponent> getComponentList() {
		return componentList;
	}

	/**
	 * テーブル列に設定したデータのリストを取得します。
	 * @return データのリスト
	 */
	protected List<Object> getDataList() {
		return dataList;
	}

	/**
	 * {@inheritDoc}
	 */
	public Integer getHorizontalAlignment() {
		// Always returns null, so any alignment set through the parent is never reported and the
		// table default applies.
		return null;
	}

	/**
	 * コンポーネント生成のクラスを取得します。
	 * @return コンポーネント生成のクラス
	 */
	public InputComponentCreator<T> getCreator() {
		return creator;
	}
}
