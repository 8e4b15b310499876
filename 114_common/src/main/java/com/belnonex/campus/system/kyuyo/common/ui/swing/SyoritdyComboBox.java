/*
 * Shows the payroll processing dates of one processing year in a combo box, each item as the month
 * plus the payment category name, and writes the chosen date into a request bean. setSyorinen
 * loads the list from the application service, and repaintJSyrdyList rebuilds the items from
 * jsyrdyList, so item index and list index stay aligned, including the optional blank first entry
 * held as EMPTY_CODE. getSelectedJSyrdy, isSelected and mappingToRequest all read the selection
 * through that shared index, and EMPTY_CODE stands for "nothing chosen" throughout.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 給与系システムの処理日にかかわる表示

 */
public class SyoritdyComboBox extends CComboBox
	implements RequestMapper, InputCheckable, ItemListener {

	private static final long serialVersionUID = -7662832005182456848L;

	/**
	 * 連想配列の最初のJSyrdyクラスの代わりを表す定数。
	 */
	private static final JSyrdy EMPTY_CODE =
		new JSyrdy(new JSyrdyPK(), null, null, null, null, null);

	/** 給与処理日アプリケーションサービス */
	private static final JSyrdyAppService SERVICE = ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);

	/** マッピング元のプロパティ名 */
	private String mappingFromPropertyName = "comp_id";
	/** マッピング先のプロパティ名 */
	private String mappingToPropertyName = "jsyrdyPK";

	/** 画面に表示している給与処理日リスト */
	private List<JSyrdy> jsyrdyList = new ArrayList<JSyrdy>();
	/** はじめに空のアイテムを表示するかどうか。 */
	private boolean displayFirstEmptyItem;

	/**
	 * デフォルトコンストラクタ。
	 */
	public SyoritdyComboBox() {
		super();
		initialize();
	}

	private void initialize() {
		this.setPreferredSize(new Dimension(203, 21));
		// Turning on the blank item also triggers the first repaint; jsyrdyList is still empty
		// here, so the box starts with a single empty entry.
		setDisplayFirstEmptyItem(true);
		setMessage("gtjizhkp.ilabel.syoritdy");
		addItemListener(this);
	}

	/**
	 * 給与処理日のコンボボックスの表示を行う。
	 */
	protected void repaintJSyrdyList() {

		// Items are rebuilt from scratch each time, so jsyrdyList must already hold the wanted
		// dates before this runs.
		this.removeAllItems();

		if (isDisplayFirstEmptyItem()) {
			// The blank sentinel goes into the data list itself, not only the display, so list
			// position n always matches combo item n.
			jsyrdyList.add(0, EMPTY_CODE);
		}

		// 給与処理日ごとに「月　支給区分名」の表示項目を追加する
		for (JSyrdy jsyrdy : jsyrdyList) {
			// The sentinel becomes an empty-text item so that positions stay aligned.
			if (jsyrdy.equals(EMPTY_CODE)) {
				this.addItem("");
				continue;
			}
			StringBuilder builder = new StringBuilder();
			// For example, a processing date in March yields "3月", followed by a full-width space
			// and the SHIKYU category name for shikyukn.
			builder.append(DateUtil.getMonth(jsyrdy.getComp_id().getSyoritdy()) + "月");
			builder.append("　");
			builder.append(KubunJkcmnCategory.SHIKYU.getKubun(jsyrdy.getComp_id().getShikyukn()).getName());
			this.addItem(builder.toString());
		}
	}

	// ビジネスメソッドメソッド
	/**
	 * 選択されているjsyrdyを返します。
	 * @return 選択されているjsyrdy
	 */
	public JSyrdy getSelectedJSyrdy() {
		// 選択インデックスが-1の場合(他でこのコンボボックスのサイズが小さくなること
		// はないので場合のみとする)
		if(getSelectedIndex() == -1) {
			// No selection maps to the shared sentinel, so callers compare against EMPTY_CODE
			// rather than checking for null.
			return EMPTY_CODE;
		}
		// 選択インデックスがアイテム数より大きい場合
		//(他でこのコンボボックスのサイズが小さくなることはないので場合のみとする)
		if(getSelectedIndex() > getJSyrdyList().size() - 1) {
			return EMPTY_CODE;
		}

		// Valid only because repaint keeps item order equal to list order.
		return getJSyrdyList().get(getSelectedIndex());
	}

	public boolean isSelected() {
		// Identity comparison: only the shared EMPTY_CODE instance counts as unselected.
		if (getSelectedJSyrdy() == EMPTY_CODE) {
			return false;
		}
		return true;
	}

	public void setSelectedJSyrdy(JSyrdy jsyrdy) {
		// 設定するjsyrdyがnullだったら、選択なしとする
		if (jsyrdy == null) {
			super.setSelectedIndex(-1);
			return;
		}
		// 給与処理日リストをループして選択インデックスを設定
		for (int index = 0; index < jsyrdyList.size(); index ++) {
			JSyrdy selJsyrdy = jsyrdyList.get(index);
			// Matches on processing date and payment category only. The sentinel is skipped
			// because its key parts are null, and if nothing matches, the current selection is
			// left unchanged.
			if (selJsyrdy != EMPTY_CODE
			 && jsyrdy.getComp_id().getSyoritdy().equals(selJsyrdy.getComp_id().getSyoritdy())
			 && jsyrdy.getComp_id().getShikyukn().equals(selJsyrdy.getComp_id().getShikyukn())) {
				super.setSelectedIndex(index);
				break;
			}
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	@Override
	public boolean isInputed() {
		// The required-input check passes only when a real date, not the blank item, is chosen.
		return isSelected();
	}

	/**
	 * はじめに空のアイテムを表示するかどうかを返します。
	 * @return 空のアイテムを表示する場合true
	 */
	@Override
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * はじめに空のアイテムを表示するかどうかを設定し、表示を更新します。
	 * @param displayFirstEmptyItem 空のアイテムを表示する場合true
	 */
	@Override
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		// Changing the flag rebuilds the items immediately.
		repaintJSyrdyList();
	}

	/**
	 * jsyrdyListを返します。
	 * @return jsyrdyList
	 */
	public List<JSyrdy> getJSyrdyList() {
		return jsyrdyList;
	}

	/**
	 * 処理年を設定する
	 * @param syorinen
	 */
	public void setSyorinen(Integer syorinen) {
		if (syorinen != null) {
			// A null year becomes the empty string, which clears the list in the String overload.
			setSyorinen(syorinen.toString());
		} else {
			setSyorinen("");
		}
	}

	/**
	 * 処理年を設定し、給与処理日リストを取得し直す
	 * @param syorinen
	 */
	public void setSyorinen(String syorinen) {
		// The list is cleared first, so an empty year leaves the box with at most the blank item.
		jsyrdyList.clear();

		if (StringUtil.notEmpty(syorinen)) {
			// The list is replaced by the one the service returns, so later blank insertion and
			// clear act on that returned list.
			jsyrdyList = SERVICE.findJSyrdyListBySyorinen(syorinen);
		}

		repaintJSyrdyList();
	}

	/**
	 * 給与処理日リストをクリアします。
	 */
	public void clear() {
		// The selection is dropped before the items are rebuilt.
		this.setSelectedIndex(-1);

		jsyrdyList.clear();

		// 連想配列リフレッシュ
		repaintJSyrdyList();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Checked exceptions from PropertyUtils, such as a missing property or a wrong type, are
		// rethrown as IllegalArgumentException.
		try {
			// 給与処理日が選択されているなら
			if (isSelected()) {
				// リクエストのマッピング先プロパティに選択されている給与処理日を設定する
				PropertyUtils.setProperty(request, getMappingToPropertyName(), getSelectedJSyrdy());
			}
			// When nothing is selected, the request is returned untouched, so the target property
			// keeps its prior value.
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * マッピング元プロパティ名を返します。
	 * @return mappingFromPropertyName マッピング元プロパティ名
	 */
	public String getMappingFromPropertyName() {
		// mappingFromPropertyName is only stored and returned; nothing in this class reads it for
		// mapping.
		return mappingFromPropertyName;
	}

	/**
	 * マッピング元プロパティ名を設定します。
	 * @param mappingPropertyNameFrom マッピング元プロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingFromPropertyName = mappingPropertyNameFrom;
	}

	/**
	 * マッピング先プロパティ名を返します。
	 * @return mappingToPropertyName マッピング先プロパティ名
	 */
	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	/**
	 * マッピング先プロパティ名を設定します。
	 * @param mappingPropertyNameTo マッピング先プロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.mappingToPropertyName = mappingPropertyNameTo;
	}
}
