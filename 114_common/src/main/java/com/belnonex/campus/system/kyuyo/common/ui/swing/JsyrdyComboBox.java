/*
 * Lists JSyrdy records loaded through JSyrdyAppService by one of two queries. Each record is shown
 * as the year-month of syoritdy, a full-width space and the SHIKYU category name for shikyukn. The
 * optional blank first item is not stored in jsyrdyList, so converting between combo index and
 * list index shifts by one when it is shown. Mapping to and from request and response beans goes
 * through the superclass's mapping property helper.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;

/**
 * 賞与計算基準日コンボボックスクラスです。<br>
 */
public class JsyrdyComboBox extends CComboBox {

	/**
	 * serialVersionUIDです。
	 */
	private static final long serialVersionUID = -1352192217127408673L;

	/**
	 * 賞与計算基準日リストです。
	 */
	private List<JSyrdy> jsyrdyList;

	/**
	 * コンストラクタです
	 */
	public JsyrdyComboBox() {
		super();
		// The list is created before initialize, so a repaint before any load finds an empty list
		// rather than null.
		jsyrdyList = new ArrayList<JSyrdy>();
		initialize();
	}

	/**
	 * 表示項目を初期化します。
	 */
	private void initialize() {
		// コンポーネントサイズ決定
		this.setBounds(new Rectangle(0, 0, 201, 21));
	}

	/**
	 * 賞与計算基準日をリスト表示形式で取得します。
	 *
	 * @param request リクエスト
	 */
	public void setFindJSyrdy(JSyrdyRequest request) {
		// Both loaders replace the list and rebuild the items; they differ only in which service
		// query fills the list.
		this.setJsyrdyList(getJSyrdyAppService().findJSyrdyListBySyorinens(request));
		this.repaintJSyrdyList();
	}

	/**
	 * 賞与計算基準日をリスト表示形式で取得します。<br>
	 *
	 * @param request
	 *            リクエスト
	 */
	public void setFindJSyrdyByShikyukns(JSyrdyRequest request) {
		this.setJsyrdyList(getJSyrdyAppService().findJSyrdyList(request));
		this.repaintJSyrdyList();
	}

	/**
	 * 賞与計算基準日リストからコンボボックスの項目をセットします。
	 */
	protected void repaintJSyrdyList() {
		// コンボボックスの内容を削除する
		this.removeAllItems();

		if (isDisplayFirstEmptyItem()) {
			// The blank entry comes from the superclass and is not added to jsyrdyList.
			addFirstEmptyItem();
		}

		for (JSyrdy jsyrdy : getJsyrdyList()) {
			StringBuilder sb = new StringBuilder();
			sb.append(JKDateUtil.convertDateToFormattedString(jsyrdy.getComp_id().getSyoritdy(),
					DateUtil.DisplayType.YEAR_MONTH));
			// A full-width space separates the date from the payment category name.
			sb.append("　");
			sb.append(KubunJkcmnCategory.SHIKYU.getKubun(jsyrdy.getComp_id().getShikyukn())
					.getName());
			this.addItem(sb.toString());
		}
	}

	/**
	 * 選択された賞与計算基準日を取得します。
	 *
	 * @return 選択された賞与計算基準日
	 */
	public JSyrdy getSelectedJSyrdy() {
		// When the superclass reports no input, this returns null.
		if (this.isInputed()) {
			int index = getSelectedIndex();
			// Example: with the blank item shown, combo index 3 maps to list index 2, and the
			// blank item at index 0 becomes -1, which the range check turns into null.
			if (isDisplayFirstEmptyItem()) {
				index--;
			}

			if (index >= 0 && index < getJsyrdyList().size()) {
				return getJsyrdyList().get(index);
			}
		}
		return null;
	}

	/**
	 * 選択する賞与計算基準日を設定します。
	 *
	 * @param jsyrdy
	 *            賞与計算基準日
	 */
	public void setSelectedJSyrdy(JSyrdy jsyrdy) {

		for (int i = 0; i < getJsyrdyList().size(); i++) {

			JSyrdy item = getJsyrdyList().get(i);

			// Matches by equals; when nothing matches, including a null argument, the method falls
			// through to index 0.
			if (item.equals(jsyrdy)) {

				int index = i;

				if (isDisplayFirstEmptyItem()) {
					++index;
				}

				this.setSelectedIndex(index);
				return;
			}
		}

		// Index 0 is the blank item when it is shown, otherwise the first record.
		this.setSelectedIndex(0);
	}

	@Override
	public void setDisplayFirstEmptyItem(boolean isDisplayFirstEmptyItem) {
		super.setDisplayFirstEmptyItem(isDisplayFirstEmptyItem);
		// Rebuilding at once keeps the items consistent with the flag, so the index shift in the
		// selection methods stays correct.
		this.repaintJSyrdyList();
	}


	/**
	 * プロパティをコンポーネントにマッピングします。
	 * <pre>
	 * responseオブジェクトから、JSyrdyオブジェクトをコンポーネントのプロパティにマッピングします。
	 * </pre>
	 *
	 * @param response 賞与計算基準日オブジェクトを参照するオブジェクト
	 *
	 * @throws IllegalArgumentException プロパティへの設定に失敗した場合
	 * @return <T> response の型
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// The helper pulls a JSyrdy out of the response by its configured property, and that
		// record is then selected.
		this.setSelectedJSyrdy((JSyrdy) this.getMappingPropertyNameHelper().getFromResponse(
				response, JSyrdy.class));
		return response;
	}

	/**
	 * コンポーネントのプロパティをリクエストにマッピングします。
	 * <pre>
	 * コンポーネントのプロパティにセットされた値を、リクエストに設定します。
	 *
	 * このメソッドは、業務ロジック画面からロジックメソッドを呼び出す際に、
	 * どのデータを参照させるかを、リクエストに設定するための機能です。
	 * </pre>
	 *
	 * @param request 賞与計算基準日オブジェクトを設定するリクエストオブジェクト
	 *
	 * @throws IllegalArgumentException プロパティへの設定に失敗した場合
	 * @return <T> request の型
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes null to the helper when no record is selected.
		this.getMappingPropertyNameHelper()
				.setToRequest(request, getSelectedJSyrdy());
		return request;
	}

	protected List<JSyrdy> getJsyrdyList() {
		return jsyrdyList;
	}

	protected void setJsyrdyList(List<JSyrdy> jsyrdyList) {
		this.jsyrdyList = jsyrdyList;
	}

	protected JSyrdyAppService getJSyrdyAppService() {
		// The service is looked up from the registry on every call.
		return (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);
	}

}
