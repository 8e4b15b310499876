/*
 * Operator for a selection column that holds one checkbox per row and reports which rows are
 * checked. It carries no row values: getProperty returns null, and setProperty and both commit
 * methods do nothing. Selection is read through isChecked or getCheckedRows. Rows are added by
 * createComponent, which pads the list with null slots, and removed by removeRow or removeAll.
 */
package com.belnonex.campus.system.common.ui.swing.table;

import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.util.Assert;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;

/**
 * 選択列に対するプロパティオペレータです。
 *
 */
public class SelectCheckBoxOperator<T> implements InputItemPropertyOperator<T> {

	/**
	 * 選択列用チェックボックスのリスト
	 */
	private final List<CCheckBox> checkBoxList = new ArrayList<CCheckBox>();

	/**
	 * 常にnullを返します。
	 */
	public Object getProperty(T data) {
		return null;
	}

	/**
	 * 何もしません。
	 */
	public void setProperty(T data, Object value) {
	}

	/**
	 * 引数valueをそのまま返します。
	 * @param value 値
	 * @param alternativeText 無視されます
	 */
	public Object convertValue(Object value, boolean alternativeText) {
		return value;
	}

	/**
	 * 現在の実装は利用しません。
	 * @return null
	 */
	public Integer getHorizontalAlignment() {
		return null;
	}

	/**
	 * 呼び出されても何もしません。
	 * チェック状態の取得にはSelectCheckBoxOperator#isCheckedを利用して下さい。
	 *
	 * @param alignment 無視されます
	 */
	public void setHorizontalAlignment(int alignment) {
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeRow(int row) {
		// Rows out of range are ignored. Later rows shift down, so their indices change.
		if(0 <= row && row < checkBoxList.size()) {
			checkBoxList.remove(row);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void removeAll() {
		// リストをクリアしてテーブル列データを破棄する
		checkBoxList.clear();
	}

	/**
	 * {@inheritDoc}
	 * @param data 利用していません
	 */
	public JComponent createComponent(int row, T data) {
		// A negative row fails the assertion.
		Assert.isTrue(row >= 0);
		
		// 選択チェックボックスを生成
		CCheckBox checkBox = createCheckBox(row);

		// テーブル列に設定したコンポーネントリストのサイズを調整
		for(int i = checkBoxList.size(); i <= row; i++){
			// Pads with null up to row. For example, size 1 and row 3 add slots 1 to 3.
			checkBoxList.add(null);
		}

		// テーブル列に設定したコンポーネントリストに書き込む
		checkBoxList.set(row, checkBox);

		return checkBox;
	}

	/**
	 * {@inheritDoc}
	 * 何もしません
	 */
	public void commit() {
	}

	/**
	 * {@inheritDoc}
	 * 何もしません
	 */
	public void commit(int rowIndex) {
	}

	/**
	 * テーブル列用の選択チェックボックスを生成して返します。
	 * 
	 * @param rowIndex 表示している行インデックス
	 * @return 生成したチェックボックス
	 */
	protected CCheckBox createCheckBox(int rowIndex) {
	    // This hook can be overridden; the row index is unused here.
	    return new CCheckBox();
	}
	
	/**
	 * 引数で指定した行がチェック状態かどうかを返します。
	 * @param row 行インデックス
	 * @return チェックボックスがセットされている場合にはその状態に応じた値(チェックONで<code>true</code>)、セットされていない場合には、<code>false</code>
	 */
	public boolean isChecked(int row) {
	    CCheckBox compo = null;
	    // Rows out of range and null padding slots count as unchecked.
	    if(row >= 0 && row < checkBoxList.size()) {
	        compo = checkBoxList.get(row);
	    }
	    
		return compo != null ? compo.isSelected() : false;
	}
	
	/**
	 * チェック状態になっている行のインデックスを配列にして返します。
	 * 
	 * @return インデックスの配列
	 */
	public int[] getCheckedRows() {
	    List<Integer> rows = new ArrayList<Integer>();
	    // Indices are collected first because the array size is known only after counting. For
	    // example, checked, null, unchecked, checked gives {0, 3}.
	    for (int i = 0; i < checkBoxList.size(); i++) {
	        if (this.isChecked(i)) {
	            rows.add(Integer.valueOf(i));
	        }
	    }
	    int[] result = new int[rows.size()];
	    for(int i = 0; i < rows.size(); i++) {
	        result[i] = rows.get(i).intValue();
	    }
	    return result;
	}
}
