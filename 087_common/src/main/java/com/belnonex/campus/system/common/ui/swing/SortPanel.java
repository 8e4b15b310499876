/*
 * Wraps a SortComboBox in a titled panel and forwards item setup, selection and clearing to it.
 * Request mapping first writes the selected SortItemList through the combo box's property name.
 * When a string property name is set, it also writes that list's toString text. Response mapping
 * takes one of two paths. With a string property name, it matches items by their toString text and
 * falls back to the first item. Otherwise it matches by sort key and leaves the selection
 * unchanged on a miss.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;

import java.awt.Dimension;
import java.awt.Point;

/**
 * ソート条件入力パネルを提供します。
 */
public class SortPanel extends CPanel implements StateClearable, RequestMapper,
		ResponseMapper {

    /** serialVersionUID */
	private static final long serialVersionUID = 369197821826076044L;

    /** ソート条件コンボボックス */
    private SortComboBox sortComboBox;

    /** 文字列マッピング先のプロパティ名 */
    private String mappingStringPropertyName;

    /**
	 * コンストラクタ。
	 */
	public SortPanel() {
		super();
		initialize();
	}

	/**
	 * 画面状態を初期状態に戻します。
	 */
	public void clear() {
		this.getSortComboBox().clear();
	}

    /**
     * This method initializes this
     */
    private void initialize() {
        // Size and preferred size are both 459×48. The combo box at (9, 18) with width 441 ends at
        // 450, and with height 21 ends at 39, leaving a 9-pixel margin on the right and at the
        // bottom.
        this.setSize(459, 48);
        this.setTitleLetterMessage("sort.condition.title");
        this.setPreferredSize(new Dimension(459, 48));
        this.add(getSortComboBox(), null);
    }

    /**
     * This method initializes sortComboBox
     *
     * @return com.belnonex.campus.system.common.ui.swing.SortComboBox
     */
    public SortComboBox getSortComboBox() {
    	// Created once and then reused, so every delegating method in this panel works on the same
    	// combo box.
    	if (sortComboBox == null) {
    		sortComboBox = new SortComboBox();
    		sortComboBox.setLocation(new Point(9, 18));
    		sortComboBox.setSize(new Dimension(441, 21));
    	}
    	return sortComboBox;
    }

    /**
     * ソート条件を追加します。
     *
     * @param sortItems ソート条件
     */
    public void addSortItems(SortItem... sortItems) {
    	this.getSortComboBox().addSortItems(sortItems);
    }

    /**
     * 選択しているソート条件を取得します。
     *
     * @return 選択しているソート条件
     */
    public SortItemList getSelectedSort() {
    	return this.getSortComboBox().getSelectedSort();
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
    	try {
    		// The combo box writes the selected list to its own property first. Any exception from
    		// it, including its own IllegalArgumentException, is caught below and wrapped again
    		// with the same message.
    		this.getSortComboBox().mappingToRequest(request);
        	// A null or empty string property name skips the second write, leaving only the list
        	// property set.
        	if (StringUtil.notEmpty(getMappingStringPropertyName())) {
        		// リクエストオブジェクトの文字列プロパティに選択しているソート文字列値を設定
        		PropertyUtil.setProperty(request, getMappingStringPropertyName(), this.getSortComboBox().getSelectedSort().toString());
        	}
        	return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
    }

    /**
     * レスポンスオブジェクトから項目値をマッピングします。
     * <p>
     * マッピング先のオブジェクトのプロパティ名は{@link SortComboBox#getMappingToPropertyName()}で取得できます。
     * </p>
     *
     * @param <T> オブジェクトの型
     * @param response レスポンスオブジェクト
     * @return 項目値をマッピングしたレスポンスオブジェクト
     * @throws IllegalArgumentException マッピング先のプロパティが見つからない場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    	// When a string property name is set, the sort-key search below is never reached.
    	if (StringUtil.notEmpty(getMappingStringPropertyName())) {
    		// 文字列プロパティからのマッピングを行う
    		return this.mappingFromStringProperty(response);
    	}
    	// ソート部品のモデルからレスポンスオブジェクトのソートキーと一致するソート要素を検索して表示
		for (int idx = 0; idx < this.getSortComboBox().getModel().getSize(); idx++) {
			// Each item is cast to SortItemList, so the model is expected to hold only lists added
			// through addSortItems.
			SortItemList sortItemList = (SortItemList)this.getSortComboBox().getModel().getElementAt(idx);

			// getMappingSortKey is called again for each item, and a null item key counts as an
			// empty string. For items with keys "name" and "date" in that order, a response key
			// "date" selects index 1.
			if (getMappingSortKey(response).equals(StringUtil.nullToEmpty(sortItemList.getSortKey()))) {
				// レスポンスオブジェクトのソートキーと一致した場合はそのインデックスを設定
				this.getSortComboBox().setSelectedIndex(idx);
				// Only the first match is selected; if nothing matches, the current selection is
				// left as it was.
				break;
			}
		}

		return response;
    }

	/**
	 * レスポンスオブジェクトの文字列プロパティからコンボボックスの選択値のマッピングを行います。
	 *
	 * @param <T> mappingFromStringPropertyに渡すオブジェクトの型
	 * @param response レスポンスのソート文字列プロパティを持ったクラス
	 * @return response レスポンスのソート文字列プロパティを持ったクラス
	 */
	protected <T> T mappingFromStringProperty(T response) {
    	String sortString = (String) PropertyUtil.getProperty(response, this.getMappingStringPropertyName(), String.class);

		// A null or empty string, or one that equals no item's toString text, drops through to
		// selecting index 0.
		if (StringUtil.notEmpty(sortString)) {
    		for (int idx = 0; idx < this.getSortComboBox().getItemCount(); idx++) {
    			//  ソート文字列と同じ文字列を持ったインデックスを選択する
    			if (sortString.equals(this.getSortComboBox().getItemAt(idx).toString())) {
    				this.getSortComboBox().setSelectedIndex(idx);

    				// Returns at the first equal text, so with duplicate texts the lowest index
    				// wins; this pairs with mappingToRequest, which writes the same toString text.
    				return response;
    			}
    		}
    	}
		// 該当しない場合は1件目にソート条件を切り替え
    	this.getSortComboBox().setSelectedIndex(0);

    	return response;
	}

	/**
	 * レスポンスオブジェクトからマッピングするソート項目のキーを取得します。<br>
	 * サブクラスは本メソッドをオーバーライドして<br>
	 * {@link SortComboBox#getMappingToPropertyName()}を使わずに<br>
	 * ソートキーを取得することもできます。
	 * @param <T> オブジェクトの型
	 * @param response レスポンスオブジェクト
	 * @return ソートキー
	 */
	protected <T> String getMappingSortKey(T response) {
		// The key is read from the property named on the combo box, not on this panel, so
		// setMappingToPropertyName governs this lookup.
		SortItemList selectedSortItemList = (SortItemList) PropertyUtil
				.getProperty(response, this.getSortComboBox()
						.getMappingToPropertyName(), SortItemList.class);
		return StringUtil.nullToEmpty(selectedSortItemList.getSortKey());
	}

	/**
	 * マッピング先のプロパティ名を設定します。
	 *
	 * @param mappingToPropertyName マッピング先のプロパティ名
     */
    public void setMappingToPropertyName(String mappingToPropertyName) {
    	// The panel keeps no copy of this name; it is held only by the combo box.
    	this.getSortComboBox().setMappingToPropertyName(mappingToPropertyName);
    }

	/**
	 * ソート文字列のマッピング先のプロパティ名を取得します。
	 *
	 * @return ソート文字列のマッピング先のプロパティ名
     */
	public String getMappingStringPropertyName() {
		return mappingStringPropertyName;
	}

	/**
	 * ソート文字列のマッピング先のプロパティ名を設定します。
	 * 設定がある場合は、選択したソート文字列がこのプロパティで指定されたはリクエストオブジェクトのプロパティに設定されます。
	 * また、レスポンスにソート文字列がマッピングされていた場合、コンボボックスのインデックスが一致するよう
	 * 制御されます。
	 * {@link SortComboBox#getMappingToPropertyName()}の設定も行っている場合は、こちらのプロパティの設定を優先します。
	 *
	 * @param mappingStringPropertyName ソート文字列のマッピング先のプロパティ名
	 */
	public void setMappingStringPropertyName(String mappingStringPropertyName) {
		this.mappingStringPropertyName = mappingStringPropertyName;
	}

}
