/*
 * A combo box backed by a list of Kubun values, filled from a KubunCategory (optionally filtered)
 * or from a plain list. Every change of the list, the display type or the empty-item flag calls
 * repaintKubunList, which rebuilds the shown items as display strings. kubunList and the combo
 * items stay in the same order, so a selected index maps straight back to a Kubun. When the
 * empty-item flag is on, kubunList itself holds EmptyKubun at index 0. Selecting by value and
 * mapping to and from request and response objects go through that list, and an unmatched value
 * shows a mapping-failure message instead of throwing.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.EmptyKubun;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 区分コンボボックスです。<br>
 * 区分クラスを設定して使用してください。<br>
 * 区分を選択して区分を取得することが出来ます。<br>
 * 区分のディスプレイタイプを変えることによって表示する区分の項目が変わります。
 * 先頭に空白項目を設定することが出来ます。
 * 空白項目が選択された場合は「EmptyKubun」のインスタンスが選択された状態となります。
 * 
 */
public class KubunComboBox extends CComboBox {
	/** serialVersionUID */
	private static final long serialVersionUID = -7192119502491171512L;

	/** 対応する区分一覧 */
	private List<Kubun> kubunList = new ArrayList<Kubun>();
	
	/** 対応する区分カテゴリー */
	private KubunCategory kubunCategory;
	
	/** 区分表示タイプ */
	private DisplayType<Kubun> kubunDisplayType;

	/** 先頭に空項目を表示するかどうかのフラグ */
	private boolean displayFirstEmptyItem;

	/**
	 * コンストラクター（デフォルト）<br>
	 * 区分コンボボックスを作成します。<br>
	 * <br>
	 */
	public KubunComboBox() {
		super();
		// initialize runs after the field initializers, so kubunList is already an empty list for
		// the repaints it triggers.
		initialize();
	}

	/**
	 * 先頭に空項目を表示するかどうかのフラグを取得します。<br>
	 * @return 先頭に空項目を表示するかどうかのフラグ
	 */
	@Override
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 先頭に空項目を表示するかどうかのフラグをセットします。<br>
	 * デフォルトは表示しないとなっています。<br>
	 * 先頭に空項目を設定した場合は、
	 * 「EmptyKubun」のインスタンスが選択された状態となります。<br>
	 * 「EmptyKubun」のインスタンスを使用して比較を行えば、
	 * 選択されているかどうかを判定することが出来ます。
	 * @param displayFirstEmptyItem 先頭に空項目を表示するかどうかのフラグ
	 */
	@Override
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		// The flag is stored before the repaint, because repaintKubunList reads it to add or strip
		// EmptyKubun at index 0.
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		// 再描画
		this.repaintKubunList();
		// リスナーに通知
		this.displayFirstEmptyItemChanged();
	}

	/**
	 * 区分カテゴリーをセットします。<br>
	 * nullを指定することはできません。<br>
	 * @param kubunCategory 区分カテゴリー
	 * @throws IllegalArgumentException nullを指定した場合
	 */
	public void setKubunCategory(KubunCategory kubunCategory) throws IllegalArgumentException {
		Assert.notNull(kubunCategory, "kubunCategoryにnullを指定することはできません");
		// The category's array is copied into a new ArrayList because repaintKubunList inserts and
		// removes at index 0, which the fixed-size list from Arrays.asList would reject with
		// UnsupportedOperationException.
		setKubunList(new ArrayList<Kubun>(Arrays.asList(kubunCategory.getKubuns())));
		this.kubunCategory = kubunCategory;
	}
    
	/**
     * 区分カテゴリーをセットします。<br>
     * nullを指定することはできません。<br>
     * @param kubunCategory 区分カテゴリー
     * @param filter フィルター
     * @throws IllegalArgumentException nullを指定した場合
     */
    public void setKubunCategory(KubunCategory kubunCategory, Filter<Kubun> filter) throws IllegalArgumentException {
        Assert.notNull(kubunCategory, "kubunCategoryにnullを指定することはできません");
        // The filter is applied to the category's kubuns before any EmptyKubun is inserted.
        setKubunList(new ArrayList<Kubun>(Arrays.asList(kubunCategory.getKubuns())), filter);
        this.kubunCategory = kubunCategory;
    }
	
	/**
	 * 区分カテゴリーを取得します。<br>
	 * 区分カテゴリーをセットしなければ何も返しません。<br>
	 * @return 区分カテゴリー
	 */
	public KubunCategory getKubunCategory() {
		return this.kubunCategory;
	}
	
	/**
	 * 画面を初期化します。<br>
	 */
	private void initialize() {
		setSize(new Dimension(113, 24));
		// 初期の表示タイプは項目名称を設定する
		this.setKubunDisplayType(KubunDisplayType.NAME);
		// デフォルトでは先頭に空項目はなしとしておく
		this.setDisplayFirstEmptyItem(false);
	}

	/**
	 * 区分リストを取得します。<br>
	 * @return 区分リスト
	 */
	protected List<Kubun> getKubunList() {
		return kubunList;
	}

	/**
	 * コードリストをセットします。<br>
	 * @param kubunList コードリスト
	 */
	public void setKubunList(List<Kubun> kubunList) {
		// The given list is kept rather than copied, and repaintKubunList may add or remove its
		// first element, so the caller's list is changed in place and must be modifiable.
		this.kubunList = kubunList;
		
		this.repaintKubunList();
	}
    
    /**
     * コードリストをフィルタリングします。<br>
     * @param kubunList コードリスト
     * @param filter フィルター
     */
    public void setKubunList(List<Kubun> kubunList, Filter<Kubun> filter) {
        // Accepted kubuns keep their original order in a fresh list, which then goes through the
        // single-argument setter.
        List<Kubun> resultKubunList = new ArrayList<Kubun>();
        for (Kubun kubun : kubunList) {
            if (filter.accept(kubun)) {
                resultKubunList.add(kubun);
            }
        }
        this.setKubunList(resultKubunList);
    }

	/**
	 * 現在の選択区分を取得します。<br>
	 * 選択区分が存在しない場合は、
	 * 空の区分として「EmptyKubun」のインスタンスを取得します。<br>
	 * @return 現在の選択区分
	 */
	public Kubun getSelectedKubun() {
		// Index -1 means nothing is selected. Otherwise the combo index is used directly on
		// kubunList, which works because repaintKubunList adds the items in list order. A selected
		// leading empty item also yields EmptyKubun.
		if (getSelectedIndex() == -1) {
			return EmptyKubun.getInstance();
		} else {
			return getKubunList().get(getSelectedIndex());
		}
	}

	/**
	 * 選択区分をセットします。<br>
	 * 対応する区分が存在しない場合は例外をスローせず、マッピング失敗メッセージを表示します。<br>
	 * nullを指定した場合は未選択状態となります。<br>
	 * @param value 選択する区分値
	 */
	public void setSelectedKubun(String value) {
		
		// マッピング失敗メッセージを除く
		this.removeMappingFailureMessage();
		
		// nullが指定された場合には選択状態を解除する
		if (value == null) {
			super.setSelectedIndex(-1);
			return;
		}

		// The search skips empty entries, so a leading EmptyKubun never matches, and the first
		// matching value wins. For example, with [EmptyKubun, "1", "2"], the value "2" selects
		// index 2.
		for (int index = 0; index < this.kubunList.size(); index++) {
			Kubun kubun = this.kubunList.get(index);
			if (kubun.isEmpty()) continue;
			if (value.equals(kubun.getValue())) {
				super.setSelectedIndex(index);
				return;
			}
		}
		
		// 対応する区分が無い場合は例外をスローせず表示する
		displayMappingFailureMessage();

	}

	/**
	 * 選択区分をセットします。<br>
	 * 対応する区分が存在しない場合は例外をスローせず、マッピング失敗メッセージを表示します。<br>
	 * nullまたは空の区分を指定した場合は未選択状態となります。<br>
	 * @param kubun 選択する区分
	 */
	public void setSelectedKubun(Kubun kubun) {
		String value = null;
		// A null or empty kubun becomes a null value, which clears the selection in the String
		// overload.
		if (kubun != null && (false == kubun.isEmpty())) {
			value = kubun.getValue();
		}
		setSelectedKubun(value);
	}
	
	/**
	 * 区分が選択されているかどうかを判定します。<br>
	 * 「EmptyKubun」のインスタンスが選択されている場合は、
	 * 選択されていないと判断します。<br>
	 * @return true:選択されている場合
	 */
	public boolean isSelected() {
		// EmptyKubun counts as not selected, whether it comes from index -1 or from a selected
		// leading empty item.
		if (getSelectedKubun().isEmpty()) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * 表示タイプを取得します。<br>
	 * @return 表示タイプ
	 */
	public DisplayType<Kubun> getKubunDisplayType() {
		return kubunDisplayType;
	}

    /**
     * 表示タイプをセットします。<br>
     * @param displayType 表示タイプ
     */
	public void setDisplayType(DisplayType<Kubun> displayType) {
		// The type passes through DisplayTypeProperties.inject before it is stored;
		// setDisplayTypeDirectly skips that step.
		setDisplayTypeDirectly(DisplayTypeProperties.inject(displayType));
	}

	/**
	 * 設定された表示タイプをそのまま使用したい場合のかわりに使用するメソッドです。
	 * @param displayType 表示タイプ
	 */
	public void setDisplayTypeDirectly(DisplayType<Kubun> displayType) {
		this.kubunDisplayType = displayType;
		// 再描画
		this.repaintKubunList();
	}

	/**
	 * 表示方法をセットします。<br>
	 * 区分専用の表示タイプ（KubunDisplayType）を設定します。<br>
	 * @param kubunDisplayType 表示方法（区分専用）
	 */
	public void setKubunDisplayType(KubunDisplayType kubunDisplayType) {
		// Null is rejected, and the given type is wrapped in KubunDisplayTypeWrapper so each item
		// shows the kubun's value alongside the type's text.
		Assert.notNull(kubunDisplayType, "kubunDisplayTypeにnullを指定することはできません");
		if (kubunDisplayType instanceof KubunDisplayType) {
			setDisplayType(new KubunDisplayTypeWrapper(kubunDisplayType));
		} else {
			setDisplayType(kubunDisplayType);
		}
	}

	/**
	 * 設定されているKubunListからコンボボックスに表示する項目を再構築します。<br>
	 * Kubunに対応するvalueと表示用の名称を取得し項目を設定します。<br>
	 * <p>
	 * デフォルトでは設定されたKubunListに対応する項目のみがコンボボックスに設定されるので、
	 * 先頭に空項目のチェックがある場合は、ここで空項目の設定を行い、
	 * 先頭に空項目のチェックが無い場合は先頭に設定されている「EmptyKubun」のインスタンスを削除します。
	 */
	protected void repaintKubunList() {
		// Items are cleared first, then EmptyKubun is added or removed at index 0 according to the
		// flag. Checking isAlreadyFirstSetEmptyItem stops repeated repaints from stacking
		// duplicates or removing a real kubun.
		super.removeAllItems();
		
		if (this.isDisplayFirstEmptyItem()) {
			if (isAlreadyFirstSetEmptyItem() == false) {
				// 一番目に「EmptyKubun」を追加する
				this.kubunList.add(0, EmptyKubun.getInstance());
			}
		} else {
			if (isAlreadyFirstSetEmptyItem()) {
				// 一番目の「EmptyKubun」を削除する
				this.kubunList.remove(0);
			}
		}
		for (Kubun kubun : this.kubunList) {
			super.addItem(this.getKubunDisplayType().display(kubun));
		}
	}

	/**
	 * 現在のコンボボックスの一番目に「EmptyKubun」が設定されているかを判定します。<br>
	 * 
	 * @return true:既に設定されている場合。
	 */
	public boolean isAlreadyFirstSetEmptyItem() {
		// The comparison is against the EmptyKubun singleton, and an empty list gives false.
		return this.kubunList.size() > 0
		&& EmptyKubun.getInstance().equals(this.kubunList.get(0));
	}
	
	/* マッピング */
	
	/**
	 * リクエストにマッピングします。<br>
	 * 区分値がnullまたは未選択状態の場合は、
	 * マッピングでnullがセットされます。<br>
	 * @param request リクエスト
	 * @return リクエスト自身
	 * @throws IllegalArgumentException プロパティが存在しない場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Both the unselected state and a selected EmptyKubun write null into the mapped property.
		if (this.isSelected()) {
			getMappingPropertyNameHelper().setToRequest(request, getSelectedKubun().getValue());
		} else {
			// 区分がない場合はnullにする
			getMappingPropertyNameHelper().setToRequest(request, null);
		}
		return request;
	}

	/**
	 * レスポンスにマッピングします。<br>
	 * @param response レスポンス
	 * @return レスポンス自身
	 * @throws IllegalArgumentException プロパティが存在しない場合
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The property is read as a String and selected through setSelectedKubun: null clears the
		// selection, and an unknown value shows the mapping-failure message.
		String propertyValue = (String)getMappingPropertyNameHelper().getFromResponse(response, String.class);
		this.setSelectedKubun(propertyValue);
		return response;
	}
	
	/* 入力状態 */
	
	/**
	 * 入力されているかどうかを判定します。<br>
	 * 区分が選択されていれば入力されているものとします。<br>
	 * @return true:入力されている場合
	 */
	@Override
	public boolean isInputed() {
		return isSelected();
	}
}
