package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ソート条件用のコンボボックスを提供します。
 */
public class SortComboBox extends CComboBox implements StateClearable, RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = -6788077913076426589L;

	/** マッピング先のプロパティ名 */
	private String mappingToPropertyName = "sort";

	/**
	 * コンストラクタ。
	 */
	public SortComboBox() {
		super(false);
		this.initialize();
	}

	/**
	 * This method initializes this
	 */
	private void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(441, 21));
	}

	/**
	 * ソート項目を追加します。
	 *
	 * @param sortItems ソート項目
	 */
	public void addSortItems(SortItem... sortItems) {
		// ソートアイテムを生成
		SortItemList sortItemList = new SortItemList();
		// Each call adds exactly one combo entry that groups all the given items. Calling with no
		// items adds an entry with an empty list.
		for (SortItem sortItem : sortItems) {
    		sortItemList.add(sortItem);
		}

		// ソートアイテムを設定
		this.addItem(sortItemList);
	}

	/**
	 * リクエストオブジェクトに項目値をマッピングします。
	 *
	 * @param <T> オブジェクトの型
	 * @param request リクエストオブジェクト
	 * @return 項目値をマッピングしたリクエストオブジェクト
	 * @throws IllegalArgumentException マッピングに失敗した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any failure while setting the property is rethrown as IllegalArgumentException, with the
		// original as cause.
		try {
			// リクエストオブジェクトのプロパティに選択したソートを設定
			PropertyUtil.setProperty(
					request, this.getMappingToPropertyName(), this.getSelectedSort());
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
    }

    /**
     * レスポンスオブジェクトから項目値をマッピングします。
     * <p>
     * マッピング先のオブジェクトのプロパティ名は{@link #getMappingToPropertyName()}で取得できます。
     * </p>
     *
     * @param <T> オブジェクトの型
     * @param response レスポンスオブジェクト
     * @return 項目値をマッピングしたレスポンスオブジェクト
     * @throws IllegalArgumentException マッピング先のプロパティが見つからない場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	// ソート部品のモデルからレスポンスオブジェクトのソートキーと一致するソート要素を検索して表示
		for (int idx = 0; idx < this.getModel().getSize(); idx++) {
			// Every model element must be a SortItemList, because any other type fails this cast.
			SortItemList sortItemList = (SortItemList)this.getModel().getElementAt(idx);
			// レスポンスオブジェクトのソートキーと一致した場合はそのインデックスを設定
			if (getMappingSortKey(response).equals(StringUtil.nullToEmpty(sortItemList.getSortKey()))) {
				this.setSelectedIndex(idx);
				break;
			}
		}

		return response;
    }

	/**
	 * レスポンスオブジェクトからマッピングするソート項目のキーを取得します。<br>
	 * サブクラスは本メソッドをオーバーライドして<br>
	 * {@link #getMappingToPropertyName()}を使わずに<br>
	 * ソートキーを取得することもできます。
	 * @param <T> オブジェクトの型
	 * @param response レスポンスオブジェクト
	 * @return ソートキー
	 */
	protected <T> String getMappingSortKey(T response) {
		// getMappingSortKey is protected so subclasses can take the key from somewhere other than
		// the mapped property.
		SortItemList selectedSortItemList = (SortItemList) PropertyUtil
				.getProperty(response, this.getMappingToPropertyName(),
						SortItemList.class);
		return StringUtil.nullToEmpty(selectedSortItemList.getSortKey());
	}

	/**
	 * マッピング先のプロパティ名を取得します。
	 *
	 * @return マッピング先のプロパティ名
     */
    public String getMappingToPropertyName() {
    	return this.mappingToPropertyName;
    }

    /**
     * マッピング先のプロパティ名を設定します。
     * <p>
     * 初期値は「sort」が設定されています。
     * </p>
     *
     * @param mappingToPropertyName マッピング先のプロパティ名
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
    	this.mappingToPropertyName = mappingToPropertyName;
    }

	/**
	 * 選択しているソート条件を取得します。
	 *
	 * @return 選択しているソート条件
	 */
	public SortItemList getSelectedSort() {
		// When nothing is selected, JComboBox returns null here, and that null is what
		// mappingToRequest writes.
		return (SortItemList)this.getSelectedItem();
	}

	/**
	 * 画面状態を初期状態に戻します。
	 */
	public void clear() {
		// 1件目のソートを選択
		this.setSelectedIndex(0);
	}

}
