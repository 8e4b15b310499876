/*
 * Shows department (Bunsy) records in a combo box, loaded from BunsyAppService by terminal and
 * department category, optionally filtered and optionally led by a blank entry. bunsyList and the
 * combo items stay index-aligned: repaintBunsyoList rebuilds every item from bunsyList in order
 * and inserts or removes the shared EMPTY_BUNSY at index 0, so a selected index can be read
 * straight back as a list position. Selection is set by code, read back as a Bunsy, and moved into
 * and out of request and response beans through the mapping property names set in initialize. Each
 * item event is passed on as a ChangeEvent to the listeners held here.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Bunsy;
import com.belnonex.campus.domain.BunsyPK;
import com.belnonex.campus.domain.Bunte;
import com.belnonex.campus.domain.codes.app.BunsyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class BunsyoComboBox extends CComboBox implements RequestMapper, ResponseMapper, InputCheckable, ItemListener {

	private static final long serialVersionUID = -3620620124099109436L;

	/** 部署選択なしの場合に利用する、空の部署 */
	private static final Bunsy EMPTY_BUNSY = new Bunsy(new BunsyPK(), "", "", "", new Bunte());

	/** ChangeListenerのリスト */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** コンボボックスに出力する部署のリスト */
	private List<Bunsy> bunsyList = new ArrayList<Bunsy>();

	/** コンボボックスに表示する部署の端末種類区分 */
	private Kubun systemkn;

	/** コンボボックスに表示する部署の部署種類区分 */
	private Kubun bunsyukn;

	/** 部署の表示タイプを設定するオブジェクト */
	private DisplayType<Bunsy> bunsyDisplayType;

	/** 空行表示フラグ */
	private boolean displayFirstEmptyItem;

	/**
	 * 部署コンボボックスを生成します。<BR>
	 * コンボボックスの初期化を行います。<BR>
	 * <BR>
	 * <B>コンボボックスの初期状態では、部署の表示タイプは{@link BunsyDisplayType#BUNNAM_R}です。 また、空行表示を設定していない場合、空行（未選択項目）は表示されません。</B><BR>
	 */
	public BunsyoComboBox() {
		initialize();
	}

	/**
	 * Field initializers have already run, so bunsyList is an empty list here and each repaint
	 * triggered below only clears the items. The display type must be set before any repaint that
	 * has departments to draw, because repaintBunsyoList calls display on it for every entry.
	 */
	protected void initialize() {
		setSize(new Dimension(81, 21));
		setBunsyDisplayType(BunsyDisplayType.BUNNAM_R);
		setDisplayFirstEmptyItem(false);
		addItemListener(this);
		// With these names, mappingToRequest reads comp_id.bunsyocd from the selected department
		// and writes it to the request's bunsyocd property, and mappingFromResponse reads bunsyocd
		// back from the response.
		setMappingToItemPropertyName("comp_id.bunsyocd");
		setMappingPropertyName("bunsyocd");
	}

	/**
	 * 空行が表示されるかどうかを返します。<BR>
	 * @return true - 空行を表示する場合<BR>
	 *         false - 空行を表示しない場合
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 空行の表示・非表示を設定します。 <BR>
	 * <BR>
	 * 空行が二重に表示されることはありません。 <BR>
	 * @param displayFirstEmptyItem - true - 空行を表示する場合<BR>
	 *        false - 空行を表示しない場合
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		// Repaints at once, so turning the flag on inserts EMPTY_BUNSY into the current list and
		// turning it off removes it; because of the isAlreadyFirstSetEmptyItem check, calling this
		// twice with true still leaves a single blank entry.
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		repaintBunsyoList();
		displayFirstEmptyItemChanged();
	}

	/**
	 * 部署アプリケーションサービスを取得します。
	 * @return 部署アプリケーションサービスのオブジェクト
	 */
	protected BunsyAppService getBunsyService() {
		return ApplicationServiceRegistry.getServiceObject(BunsyAppService.class);
	}

	/**
	 * 端末種類・部署種類を指定して、コンボボックスに設定する部署の情報を設定します。
	 * @param systemkn - 端末種類区分
	 * @param bunsyukn - 部署種類区分
	 */
	public void setBunsyoCategory(Kubun systemkn, Kubun bunsyukn) {
		// The list is loaded and drawn before the category fields are stored, so if the service
		// call throws, getSystemkn and getBunsyukn still report the previous categories.
		setBunsyList(getBunsyService().findAllBunsyList(systemkn, bunsyukn));
		this.systemkn = systemkn;
		this.bunsyukn = bunsyukn;
	}

	/**
	 * 端末種類、部署種類、フィルターを指定して、コンボボックスに設定する部署の情報を設定します。
	 * @param systemkn - 端末種類区分
	 * @param bunsyukn - 部署種類区分
	 * @param filter - フィルタクラス
	 */
	public void setBunsyoCategory(Kubun systemkn, Kubun bunsyukn,
			Filter<Bunsy> filter) {
		setBunsyList(getBunsyService().findAllBunsyList(systemkn, bunsyukn), filter);
		this.systemkn = systemkn;
		this.bunsyukn = bunsyukn;
	}

	/**
	 * コンボボックスに表示する部署の端末種類区分を取得します。
	 * @return 端末種類区分
	 */
	public Kubun getSystemkn() {
		return systemkn;
	}

	/**
	 * コンボボックスに表示する部署の部署種類区分を取得します。
	 * @return 部署種類区分
	 */
	public Kubun getBunsyukn() {
		return bunsyukn;
	}

	/**
	 * コンボボックスに表示されている部署リストを取得します。
	 * @return 部署リスト
	 */
	protected List<Bunsy> getBunsyList() {
		return bunsyList;
	}

	/**
	 * コンボボックスに設定された部署リストを設定します。
	 * @param bunsyList - コンボボックスに設定する部署リスト
	 */
	protected void setBunsyList(List<Bunsy> bunsyList) {
		this.bunsyList = bunsyList;
		repaintBunsyoList();
	}

	/**
	 * フィルターを指定して、コンボボックスに表示する部署リストを設定します。
	 * @param bunsyList - 設定元の部署リスト
	 * @param filter - 設定するフィルター
	 * @throws IllegalArgumentException - bunsyListまたはfilterに<code>null</code>が
	 *         指定された場合
	 */
	protected void setBunsyList(List<Bunsy> bunsyList, Filter<Bunsy> filter) {
		// Null arguments are rejected here before any list is built; the one-argument overload
		// makes no such check.
		Assert.notNull(bunsyList, "bunsyListにnullを指定することはできません");
		Assert.notNull(filter, "filterにnullを指定することはできません");

		List<Bunsy> resultBunsyList = new ArrayList<Bunsy>();
		// Accepted departments keep their source order, and the new list rather than the source
		// list becomes bunsyList, so the blank-entry insert in repaintBunsyoList never changes the
		// caller's list.
		for (Bunsy bunsy : bunsyList) {
			if (filter.accept(bunsy)) {
				resultBunsyList.add(bunsy);
			}
		}
		setBunsyList(resultBunsyList);
	}

	/**
	 * 現在選択されている部署を取得します。<BR>
	 * <B>コンボボックスに部署が存在しない場合、もしくは、空行が選択されている場合、 空のコードを返す部署{@link #EMPTY_BUNSY}が返ります。</B><BR>
	 * @return 選択されている部署、
	 *         もしくは空のコードを返す部署（{@link #EMPTY_BUNSY}）
	 */
	public Bunsy getSelectedBunsy() {
		// Works because item i and bunsyList.get(i) stand for the same department. Example:
		// departments [A, B] with the blank entry on become [EMPTY_BUNSY, A, B]; choosing the
		// first item gives index 0 and returns EMPTY_BUNSY, choosing the third gives index 2 and
		// returns B.
		if (getSelectedIndex() == -1) {
			return EMPTY_BUNSY;
		} else {
			return getBunsyList().get(getSelectedIndex());
		}
	}

	/**
	 * コードを指定して、コンボボックス内の部署を選択します。<BR>
	 * 指定したコードの部署がコンボボックスに存在しない場合、部署は選択されず、 例外は発生しません。
	 * @param bunsyocd - 選択対象部署のコード
	 */
	public void setSelectedCode(String bunsyocd) {
		removeMappingFailureMessage();
		// A null code clears the selection to index -1, which getSelectedBunsy then reports as
		// EMPTY_BUNSY.
		if (bunsyocd == null) {
			super.setSelectedIndex(-1);
			return;
		}
		// Linear search by bunsyocd in which the first match wins and the blank entry is skipped,
		// so it never matches a code. If nothing matches, the current selection is left as it was
		// and only displayMappingFailureMessage is called.
		for (int index = 0; index < bunsyList.size(); index++) {
			Bunsy bunsy = bunsyList.get(index);
			if (bunsy != EMPTY_BUNSY && bunsyocd.equals(bunsy.getComp_id().getBunsyocd())) {
				super.setSelectedIndex(index);
				return;
			}
		}
		displayMappingFailureMessage();
	}

	/**
	 * 部署を指定して、コンボボックス内の部署を選択します。<BR>
	 * 指定した部署（コード）がコンボボックスに存在しない場合、部署は選択されず、 例外は発生しません。
	 * @param bunsy - 選択対象部署
	 */
	public void setSelectedBunsy(Bunsy bunsy) {
		String bunsyocd = null;
		// Both null and EMPTY_BUNSY become a null code, so either one clears the selection through
		// setSelectedCode.
		if (bunsy != null && bunsy != EMPTY_BUNSY)
			bunsyocd = bunsy.getComp_id().getBunsyocd();
		setSelectedCode(bunsyocd);
	}

	/**
	 * コンボボックスで部署が選択されているかどうかを返します。{@link #EMPTY_BUNSY}は未選択として捉えます。
	 * @return 現在選択されている項目が{@link #EMPTY_BUNSY}でない場合true、
	 *         {@link #EMPTY_BUNSY}の場合はfalse
	 */
	public boolean isSelected() {
		// False both when no item is selected and when the blank entry is selected.
		if (getSelectedBunsy() == EMPTY_BUNSY)
			return false;
		else
			return true;
	}

	/**
	 * 現在画面表示されている部署の表示タイプを取得します。
	 * @return 部署の表示タイプ
	 */
	public DisplayType<Bunsy> getBunsyDisplayType() {
		return bunsyDisplayType;
	}

	/**
	 * 部署を表示する際の表示タイプを設定します。
	 * @param bunsyDisplayType - 部署の表示タイプ
	 */
	public void setBunsyDisplayType(BunsyDisplayType bunsyDisplayType) {
		Assert.notNull(bunsyDisplayType, "bunsyDisplayTypeにnullを指定することはできません");

		if (bunsyDisplayType instanceof BunsyDisplayType) {
			setDisplayType(new BunsyDisplayTypeWrapper(
					(BunsyDisplayType) bunsyDisplayType));
		} else {
			setDisplayType(bunsyDisplayType);
		}
	}

	/**
	 * 部署を表示する際の表示タイプを設定します。
	 * {@link DisplayTypeProperties#inject(DisplayType)}を施した表示タイプを設定します。
	 * @param displayType 部署の表示タイプ
	 */
	public void setDisplayType(DisplayType<Bunsy> displayType) {
		// Every display type passes through DisplayTypeProperties.inject before use;
		// setDisplayTypeDirectly is the way to skip that step.
		this.setDisplayTypeDirectly(
				DisplayTypeProperties.inject(displayType));
	}

	/**
	 * 部署の表示タイプを設定します。
	 * @param displayType - 表示タイプ
	 */
	public void setDisplayTypeDirectly(DisplayType<Bunsy> displayType) {
		this.bunsyDisplayType = displayType;
		repaintBunsyoList();
	}

	/**
	 * コンボボックスを再描画します。 <BR>
	 * 初期化の際にも実行します。
	 */
	protected void repaintBunsyoList() {
		// Removes every item and adds one back per list entry; the previous selection is not
		// restored by this method.
		super.removeAllItems();
		// The blank entry is added to or removed from bunsyList itself, so the list given to the
		// one-argument setBunsyList is changed in place.
		if (isDisplayFirstEmptyItem()) {
			if (!isAlreadyFirstSetEmptyItem())
				bunsyList.add(0, EMPTY_BUNSY);
		} else {
			if (isAlreadyFirstSetEmptyItem())
				bunsyList.remove(0);
		}
		for (Bunsy bunsy : bunsyList)
			super.addItem(makeObject(getBunsyDisplayType().display(bunsy)));
	}

	/**
	 * コンボボックス表示用にオブジェクトを作成します。
	 * @param item - コンボボックスに表示する文字列
	 * @return 部署を文字列に表現したオブジェクト
	 */
	private Object makeObject(final String item) {
		// Each item is an anonymous object whose toString is the display text, so two departments
		// with the same text are still distinct items.
		return new Object() {
			public String toString() {
				return item;
			}
		};
	}

	/**
	 * 空行に相当する先頭のコードが部署リストの先頭に設定されているかを判定します。
	 * @return 既に部署リストの先頭が空のコードを返す部署(EMPTY_BUNSY)の場合、true そうでない場合、false
	 */
	public boolean isAlreadyFirstSetEmptyItem() {
		// Identity check against the shared blank entry; an empty list gives false.
		return getBunsyList().size() > 0 && getBunsyList().get(0) == EMPTY_BUNSY;
	}

	//***********************************************************
	// 自動マッピング用メソッド
	//***********************************************************

	/**
	 * リクエストマッピング処理を行います。
	 * @param <T> リクエスト用Beanの型
	 * @param request - マッピング対象のリクエスト用Bean
	 * @return リクエスト用Bean
	 * @throws IllegalArgumentException - requestに<code>null</code>を指定した場合
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		Assert.state(
				getMappingToItemPropertyName() != null,
				"リクエストマッピングに使用するコードのプロパティ名を必ず指定する必要があります");
		Object propertyValue;
		// When nothing real is selected, the request property is set to null rather than left
		// untouched.
		if (isSelected()) {
			Bunsy bunsy = getSelectedBunsy();
			propertyValue = PropertyUtil
					.getProperty(bunsy, getMappingToItemPropertyName(), Object.class);
		} else {
			propertyValue = null;
		}
		getMappingPropertyNameHelper().setToRequest(request, propertyValue);
		return request;
	}

	/**
	 * レスポンスマッピング処理を行います。
	 * @param <T> レスポンス用Beanの型
	 * @param response - マッピング対象のレスポンス用Bean
	 * @return レスポンス用Bean
	 * @throws IllegalArgumentException - responseに<code>null</code>を指定した場合
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The response value is read as a String code and applied through setSelectedCode, so null
		// clears the selection and an unknown code leaves it as it was.
		String propertyValue = getMappingPropertyNameHelper().getFromResponse(
				response,
				String.class);
		setSelectedCode(propertyValue);
		return response;
	}

	/**
	 * コンボボックスの内容が選択されているかどうかをチェックします。
	 * @return 項目が選択されている場合、true そうでない場合、false
	 */
	public boolean isInputed() {
		// Required-input checks treat the blank entry as not entered.
		return isSelected();
	}

	/**
	 * ChangeListenerを追加します。
	 * @param listener - イベントを処理するリスナーオブジェクト
	 */
	public void addChangeListener(ChangeListener listener) {
		listeners.add(listener);
	}

	/**
	 * リスナーを取得します。
	 * @return 現在インスタンスに登録されているChangeListenerの配列。
	 */
	public ChangeListener[] getChangeListeners() {
		// Returns a new array sized to the current list, so a caller can loop over it while
		// listeners are added or removed.
		return listeners.toArray(
				new ChangeListener[listeners.size()]);
	}

	/**
	 * リスナーを削除します。
	 * @param listener - リスナー
	 */
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	/**
	 * Each ItemEvent the combo box delivers, whether a selection or a deselection, becomes the
	 * source of a new ChangeEvent sent to every registered listener in the order they were added.
	 */
	public void itemStateChanged(ItemEvent e) {
		ChangeEvent ce = new ChangeEvent(e);
		for (ChangeListener listener : listeners) {
			listener.stateChanged(ce);
		}
	}

}
