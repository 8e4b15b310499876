/*
 * Combo box listing facilities (Setti) fetched from the SyozkAppService, keeping the Setti list
 * alongside the displayed strings so selections can be turned back into objects. Construction
 * loads all facilities with no filter and shows them with the SETNAM_C rule, wrapped so each entry
 * is prefixed by its facility code. Combo index and list index differ by one when the leading
 * empty item is shown, and getSelectedSetti and setSelectedSetti apply that offset. Request and
 * response mapping go through the selected Setti object.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.syozk.app.SyozkAppService;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 施設情報用のコンボボックス.
 *
 */
public class SettiComboBox extends CComboBox {

	/** serialVersionUID. */
	private static final long serialVersionUID = 2787035867298212379L;

	/** SyozkAppService. */
	private SyozkAppService service;

	/** 施設リスト. */
	private List<Setti> settiList;

	/** 所属情報を検索するためのリクエスト. */
	private FindSyozkListRequest findSyozkRequest = new FindSyozkListRequest();

	/** 施設のコンボボックスに表示されるルール. */
	private DisplayType<Setti> settiDisplayType;

	/**
	 * コンストラクタ.
	 */
	public SettiComboBox() {
		initialize();
	}

	/**
	 * 初期化のメソッド.
	 */
	private void initialize() {
		service = (SyozkAppService) ApplicationServiceRegistry.getServiceObject(SyozkAppService.class);
		setBounds(new Rectangle(0, 0, 406, 21));
		// Loads every facility and installs the default display rule; repaintSettiList needs both
		// settiList and settiDisplayType to be set first.
		setFindSettiRequest(null);
	}

	/**
	 * 全施設を取得する.
	 *
	 * @param filter
	 *            施設取得のフィルタ
	 * @return 施設リスト
	 */
	protected List<Setti> findSettiList(Filter<Setti> filter) {
		// 施設選択は全件を対象とする
		List<Setti> list = service.findAllSettiList(null);
		// A null filter keeps the service's list as is; otherwise a new list holds only accepted
		// facilities in their original order.
		if (filter != null) {
			List<Setti> result = new ArrayList<Setti>();
			for (Setti setti : list) {
				if (filter.accept(setti)) {
					result.add(setti);
				}
			}
			this.settiList = result;
		} else {
			this.settiList = list;
		}

		return this.settiList;
	}

	/**
	 * 施設情報を再読み込みする。
	 */
	protected void loadSettiList() {
		// 施設選択は全件を対象とする
		this.settiList = service.findAllSettiList(null);
		removeAllItems();
		if (this.isDisplayFirstEmptyItem()) {
			addFirstEmptyItem();
		}
		repaintSettiList();
	}

	/**
	 * 施設リストをコンボボックスに反映する。
	 */
	public void repaintSettiList() {
		// Rebuilds every item from settiList, so item positions follow list order, shifted by one
		// when the empty first item is shown.
		removeAllItems();
		if (this.isDisplayFirstEmptyItem()) {
			addFirstEmptyItem();
		}
		for (Setti setti : this.settiList) {
			addItem(this.settiDisplayType.display(setti));
		}
	}

	/**
	 * 所属情報を検索するためのリクエストを取得する。
	 *
	 * @return 所属情報を検索するためのリクエスト
	 */
	public FindSyozkListRequest getFindSyozkRequest() {
		return this.findSyozkRequest;
	}

	/**
	 * 施設情報をフィルタリングする。
	 * 検索時に設定される内容は次の通り。 <li><font color="red">【全ての施設】</font>全件対象
	 * </li>
	 *
	 * @param filter
	 *            施設情報のフィルタ
	 */
	public void setFindSettiRequest(Filter<Setti> filter) {
		findSettiList(filter);
		// Each call resets the display rule to SETNAM_C, replacing any rule set earlier, before
		// the items are redrawn.
		setSettiDisplayType(SettiDisplayType.SETNAM_C);
		repaintSettiList();
	}

	/**
	 * 施設情報のコンボボックスの表示ルールを取得する。
	 *
	 * @return 施設情報のコンボボックスの表示ルール
	 */
	public DisplayType<Setti> getSettiDisplayType() {
		return this.settiDisplayType;
	}

	/**
	 * 施設情報のコンボボックスの表示ルールを設定する。
	 *
	 * @param settiDisplayType
	 *            施設情報のコンボボックスの表示ルール
	 */
	public void setSettiDisplayType(SettiDisplayType settiDisplayType) {
		Assert.notNull(settiDisplayType, "settiDisplayTypeにnullを指定することはできません");

		// The SettiDisplayType argument is wrapped in SettiDisplayTypeWrapper, whose display puts
		// the facility code before the wrapped rule's text and returns an empty string when the
		// code is empty.
		if (settiDisplayType instanceof SettiDisplayType) {
			setDisplayType(new SettiDisplayTypeWrapper((DisplayType<Setti>) settiDisplayType));
		} else {
			setDisplayType((DisplayType<Setti>) settiDisplayType);
		}
	}

	public void setDisplayType(DisplayType<Setti> displayType) {
		setDisplayTypeDirectly(DisplayTypeProperties.inject(displayType));
	}

	public void setDisplayTypeDirectly(DisplayType<Setti> displayType) {
		this.settiDisplayType = displayType;
	}

	/**
	 * 施設リストを取得する。
	 *
	 * @return 施設リスト
	 */
	public List<Setti> getSettiList() {
		return this.settiList;
	}

	/**
	 * 施設リストを設定する。
	 *
	 * @param settiList
	 *            施設リスト
	 */
	public void setSettiList(List<Setti> settiList) {
		this.settiList = settiList;
		repaintSettiList();
	}

	/**
	 * 選択している施設情報を取得する。
	 *
	 * @return 選択している施設情報
	 */
	public Setti getSelectedSetti() {
		// Maps the combo index back to the list. With the empty item shown, combo index 3 is list
		// index 2, and the empty item itself gives -1, which the range check turns into null.
		if (this.isInputed()) {
			int index = getSelectedIndex();
			if (this.isDisplayFirstEmptyItem()) {
				index = index - 1;
			}

			if (0 <= index && index < this.settiList.size()) {
				return this.settiList.get(index);
			}
		}
		return null;
	}

	/**
	 * 施設情報のコンボボックスを選択する。
	 * 
	 * @param setti
	 *            施設情報
	 */
	public void setSelectedSetti(Setti setti) {
		// Any earlier failure message is cleared first so that one shows only for the current
		// attempt.
		removeMappingFailureMessage();

		// Compares with equals and selects the first match, adding one to skip the empty item when
		// it is shown.
		for (int i = 0; i < this.settiList.size(); i++) {
			Setti item = this.settiList.get(i);
			if (item.equals(setti)) {
				int index = i;
				if (this.isDisplayFirstEmptyItem()) {
					index = index + 1;
				}
				setSelectedIndex(index);
				return;
			}
		}

		// 選択に失敗した場合はエラーを表示
		displayMappingFailureMessage();
	}

	/**
	 * {@inheritDoc}
	 *
	 * 「先頭空白」を表示する場合は<tt>true</tt>、表示しない場合は<tt>false</tt>。 <br>
	 * <font color="red">【「先頭空白」を表示する】</font>
	 *
	 * @see com.belnonex.campus.framework.ui.swing.component.CComboBox#setDisplayFirstEmptyItem(boolean)
	 */
	@Override
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		// Items are redrawn so the empty first item and its index offset take effect at once.
		super.setDisplayFirstEmptyItem(displayFirstEmptyItem);
		repaintSettiList();
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// When no list entry equals the Setti read from the response, setSelectedSetti shows the
		// mapping failure message.
		Setti setti = getMappingPropertyNameHelper().getFromResponse(response, Setti.class);
		setSelectedSetti(setti);
		return response;
	}

	/**
	 * {@inheritDoc}
	 *
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A null Setti, from no selection or from the empty item, is passed to the helper
		// unchanged.
		Setti setti = getSelectedSetti();
		getMappingPropertyNameHelper().setToRequest(request, setti);
		return request;
	}

}
