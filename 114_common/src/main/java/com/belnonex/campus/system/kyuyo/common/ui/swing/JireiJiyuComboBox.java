/*
 * Offers a combo box of codes whose cdkan01 value matches one of three KubunJkcmn values. Each
 * entry shows the name that CodeUtil finds for its code number in the CODE_HATSUREIJIYU category.
 * The list can be loaded by category (setCodeCategory), by key (setCodePK, which goes through
 * setCode) or by sample code (setCode). Every load path ends in setCodeList, which filters the
 * codes and rebuilds the items. A combo index is used directly as an index into codeList, so a
 * null placeholder fills slot 0 when the empty first item is shown. Selection changes are passed
 * on as ChangeEvents, and mappingToRequest copies one property of the selected code onto a request
 * bean.
 */
package com.belnonex.campus.system.kyuyo.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Kubun;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 発令事由コンボボックスクラスです。<br>
 */
@SuppressWarnings("rawtypes")
public class JireiJiyuComboBox extends CComboBox implements RequestMapper, InputCheckable,
		ItemListener {

	/**
	 * serialVersionUIDです。
	 */
	private static final long serialVersionUID = 3246768125685094253L;

	/**
	 * サービスクラスです。
	 */
	private static final CodeAppService SERVICE = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);

	/**
	 * マッピングの際にfrom側に設定するプロパティ名です。<br>
	 */
	private String mappingFromPropertyName = "comp_id.codeNo";

	/**
	 * マッピングの際にto側に設定するプロパティ名です。<br>
	 */
	private String mappingToPropertyName = "codeNo";

	/**
	 * コンボボックスの状態変更の際に動作するChangeListenerです。<br>
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/**
	 * 表示しているコードのリストです。
	 */
	private List<Code> codeList = new ArrayList<Code>();

	/**
	 * 非表示データを無視するか否かを保持します。
	 */
	private boolean ignoreNonDisplay;

	/**
	 * 最初に空の項目を設定するか否かを保持します。
	 */
	private boolean displayFirstEmptyItem;

	/**
	 * コードキーオブジェクトを保持します。<br>
	 */
	private CodePK codePK;

	/**
	 * コードオブジェクトを保持します。<br>
	 */
	private Code code;

	/**
	 * コード区分オブジェクトを保持します。<br>
	 */
	private Kubun codeKubun;

	/**
	 * 発令事由コンボボックスの生成を行います。
	 */
	public JireiJiyuComboBox() {

		initialize();
	}

	/**
	 * 表示項目を初期化します。
	 */
	private void initialize() {

		// コンポーネントサイズ決定
		this.setSize(new Dimension(113, 24));
		// The explicit size sets the initial bounds, while the smaller preferred size is what
		// layout managers will ask for.
		this.setPreferredSize(new Dimension(34, 21));
		// 非表示データは出力しないこと
		this.setIgnoreNonDisplay(true);
		// 最初に空の項目を設定するか否か
		this.setDisplayFirstEmptyItem(false);
		// The box listens to its own item events, so that itemStateChanged can pass every
		// selection change on to the registered ChangeListeners.
		this.addItemListener(this);
		// The key and code start as empty objects rather than null, so getCodePK and getCode
		// return non-null values until a setter stores null.
		this.codePK = new CodePK();
		this.code = new Code();
	}

	/**
	 * コード区分を取得します。
	 *
	 * @return codeKubun コード区分を戻します。
	 */
	public Kubun getCodeCategory() {
		return codeKubun;
	}

	/**
	 * コード区分を保持します。
	 *
	 * @param codeKubun コード区分
	 */
	public void setCodeCategory(Kubun codeKubun) {
		// The list is loaded and the items rebuilt before codeKubun is stored, so a failed lookup
		// leaves the previous category in place.
		this.setCodeList(getCodeService().findAllCodeList(codeKubun, true));
		this.codeKubun = codeKubun;
	}

	/**
	 * 保持しているコードリストからコンボボックスの項目をセットします。
	 *
	 */
	@SuppressWarnings("unchecked")
	protected void repaintCodeList() {
		// コンボボックスの内容を削除する
		super.removeAllItems();


		// A null at list index 0 pairs with the blank item, which keeps combo indices equal to
		// list indices. Example: codes A and B give the list [null, A, B] and the items ["",
		// nameA, nameB], so index 2 maps to B.
		if (isDisplayFirstEmptyItem()) {
			getCodeList().add(0, null);
			super.addItem("");
		}

		for (Code response : getCodeList()) {
			StringBuilder strItem = new StringBuilder();
			// The null placeholder is skipped here because its blank item was already added above.
			if (response != null) {
				// The name is always looked up in the CODE_HATSUREIJIYU category, whichever way
				// the list was loaded.
				strItem.append(CodeUtil.getCodnamR(
						KubunJkcmn.CODE_HATSUREIJIYU,
						response.getComp_id().getCodeNo()));
				super.addItem(strItem.toString());
			}
		}
	}

	/**
	 * 選択されているコードを取得します。
	 *
	 * @return 選択されているコード。未選択の場合は null
	 */
	public Code getSelectedCode() {
		// -1 means no selection; choosing the blank item returns the null placeholder, so both
		// cases give null.
		if (this.getSelectedIndex() == -1) {
			return null;
		}
		return getCodeList().get(getSelectedIndex());
	}

	/**
	 * 指定したコード番号の項目を選択します。
	 *
	 * @param codeNo コード番号
	 */
	public void setSelectedCode(String codeNo) {
		// A null code clears the selection to -1, not to the blank item.
		if (codeNo == null) {
			super.setSelectedIndex(-1);
			return;
		}
		// This is a linear search where the first match wins; an unknown code number leaves the
		// current selection unchanged.
		for (int index = 0; index < getCodeList().size(); index++) {
			Code response = getCodeList().get(index);
			if (response != null) {
				if (codeNo.equals(response.getComp_id().getCodeNo())) {
					super.setSelectedIndex(index);
					break;
				}
			}
		}
	}

	/**
	 * コードが選択されているかどうかを取得します。
	 *
	 * @return 選択されている場合、true
	 */
	public boolean isSelected() {
		// Returns false both when nothing is selected and when the blank item is selected.
		if (getSelectedCode() == null) {
			// 選択されているコードがない場合は、選択されていないとする
			return false;
		}
		return true;
	}

	/**
	 * 選択されているコードをリクエストにマッピングします。
	 *
	 * @param request リクエスト
	 * @return リクエスト
	 * @throws IllegalArgumentException プロパティの設定に失敗した場合
	 */
	public <T> T  mappingToRequest(T request)
			throws IllegalArgumentException {
		try {

			// With no real code selected, the request is returned untouched; nothing is set to
			// null.
			if (this.isSelected()) {
				// 選択されているデータがある場合
				// プロパティのMap作成 & プロパティ値取得
				Code response = getSelectedCode();

				// Reads the nested path mappingFromPropertyName (by default comp_id.codeNo) from
				// the Code and writes it to mappingToPropertyName on the request.
				PropertyUtils.setProperty(request, getMappingToPropertyName(), PropertyUtils
						.getProperty(response, getMappingFromPropertyName()));
			}

		} catch (Exception e) {
			// Any reflection failure, such as a missing property or a type mismatch, comes out as
			// an IllegalArgumentException.
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * マッピングの際にfrom側に設定するプロパティ名を取得します。<br>
	 *
	 * @return マッピングの際にfrom側に設定するプロパティ名
	 */
	public String getMappingFromPropertyName() {
		return mappingFromPropertyName;
	}

	/**
	 * マッピングの際にfrom側に設定するプロパティ名を設定します。<br>
	 *
	 * @param mappingPropertyNameFrom
	 *            マッピングの際にfrom側に設定するプロパティ名
	 */
	public void setMappingFromPropertyName(String mappingPropertyNameFrom) {
		this.mappingFromPropertyName = mappingPropertyNameFrom;
	}

	/**
	 * マッピングの際にto側に設定するプロパティ名を取得します。
	 *
	 * @return マッピングの際にto側に設定するプロパティ名
	 */
	public String getMappingToPropertyName() {
		return mappingToPropertyName;
	}

	/**
	 * マッピングの際にto側に設定するプロパティ名を設定します。<br>
	 *
	 * @param mappingPropertyNameTo
	 *            マッピングの際にto側に設定するプロパティ名
	 */
	public void setMappingToPropertyName(String mappingPropertyNameTo) {
		this.mappingToPropertyName = mappingPropertyNameTo;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.InputCheckable#isInputed()
	 */
	@Override
	public boolean isInputed() {
		// Input counts as present only when a real code, not the blank item, is selected.
		return isSelected();
	}

	/**
	 * 状態変更時のリスナを登録します。
	 *
	 * @param listener チェンジリスナ
	 */
	public void addChangeListener(ChangeListener listener) {
		// The same listener can be added twice, and it is then notified twice.
		this.listeners.add(listener);
	}

	/**
	 * 登録されているチェンジリスナを取得します。
	 *
	 * @return チェンジリスナの配列
	 */
	public ChangeListener[] getChangeListeners() {
		// The copy means callers cannot change the internal listener list.
		return listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/**
	 * 状態変更時のリスナを削除します。
	 *
	 * @param listener チェンジリスナ
	 */
	public void removeChangeListener(ChangeListener listener) {
		this.listeners.remove(listener);
	}

	/* (非 Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// JComboBox sends separate item events for deselection and selection, so a listener can be
		// called twice for one change; the ItemEvent becomes the ChangeEvent's source.
		ChangeEvent ce = new ChangeEvent(e);
		for (ChangeListener listener : listeners) {
			listener.stateChanged(ce);
		}
	}

	@Override
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	@Override
	public void setDisplayFirstEmptyItem(boolean flag) {
		// This only stores the flag; it takes effect at the next setCodeList, so it must be set
		// before the list is loaded.
		this.displayFirstEmptyItem = flag;
	}

	/**
	 * 非表示データを無視するか否かを取得します。
	 *
	 * @return 非表示データを無視する場合、true
	 */
	public boolean isIgnoreNonDisplay() {
		return ignoreNonDisplay;
	}

	/**
	 * 非表示データを無視するか否かを設定します。
	 *
	 * @param ignoreNonDisplay 非表示データを無視する場合、true
	 */
	public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
		this.ignoreNonDisplay = ignoreNonDisplay;
	}

	/**
	 * コードキーオブジェクトを取得します。
	 *
	 * @return codePK コードキーオブジェクトを戻します。
	 */
	public CodePK getCodePK() {
		return codePK;
	}

	/**
	 * コードキーオブジェクトを保持します。<br>
	 *
	 * @param codePK コードキーオブジェクト
	 */
	public void setCodePK(CodePK codePK) {
		this.codePK = codePK;
		if (this.codePK != null) {
			// A non-null key is looked up through SERVICE, and setCode then reloads the list; a
			// null key is only stored.
			this.setCode(SERVICE.findUniqueCodeByPrimaryKey(this.codePK));
		}
	}

	/**
	 * コードリストを取得します。
	 *
	 * @return codeList コードリストを戻します。
	 */
	public List<Code> getCodeList() {
		return codeList;
	}

	/**
	 * コードリストを設定します。<br>
	 *
	 * @param codeList コードリスト
	 */
	public void setCodeList(List<Code> codeList) {
		List<Code> codeFilterList = new ArrayList<Code>();

		for (Code response : codeList) {
			if (response == null) {
				continue;
			}
			// Only codes whose cdkan01 equals one of these three values are kept; null entries
			// were dropped just above.
			if (   KubunJkcmn.JIREI_CHOKAI_GENKYU.valueEquals(response.getCdkan01())
				|| KubunJkcmn.JIREI_CHOKAI_TEISYOKU.valueEquals(response.getCdkan01())
				|| KubunJkcmn.JIREI_KYUSYOKU.valueEquals(response.getCdkan01())) {

				codeFilterList.add(response);
			}
		}

		// Because the list is replaced and the items are rebuilt, any earlier selection is lost.
		this.codeList = codeFilterList;
		this.repaintCodeList();
	}

	/**
	 * コードオブジェクトを取得します。
	 *
	 * @return code コードオブジェクトを戻します。
	 */
	public Code getCode() {
		return code;
	}

	/**
	 * コードオブジェクトを設定します。<br>
	 *
	 * <pre>
	 * 設定した値を元にコードを検索し、リストをセットします。
	 * </pre>
	 *
	 * @param code コードオブジェクト
	 */
	public void setCode(Code code) {
		this.code = code;
		if (this.code != null) {
			// The stored code is used as the search criteria, and the result goes through the same
			// filter as setCodeCategory.
			this.setCodeList(SERVICE.findCodeList(this.code));
		}
	}

	/**
	 * コードアプリケーションサービスを取得します。
	 *
	 * @return CodeAppService
	 */
	protected CodeAppService getCodeService() {
		// The service is fetched from the registry on each call, whereas setCode and setCodePK use
		// the SERVICE fetched once when the class loads.
		return (CodeAppService) ApplicationServiceRegistry
				.getServiceObject(CodeAppService.class);
	}
}
