/*
 * Extends CyosynenComPanel with a term combo box placed in a fourth row at y 81. The inherited
 * category, process and year handlers are overridden to call the parent first and then rebuild the
 * term list. The rebuild queries the service with whichever of the category code, process code and
 * year are known, then picks an initial term. The term box's required flag is stored in a field so
 * that enabling the box restores it. mappingToRequest writes term fields before delegating to the
 * parent, and mappingFromResponse lets the parent restore first, then maps all of this panel's
 * components.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.entity.HCytni;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 教育年度・期コンボボックスパネルクラスです。<br>
 * 期コードコンボボックスが増えた以外は教育年度コンボボックスパネルと同じ。
 *<br><pre>
 *  [CysykiComPanel]
 *            +--------+---------------------+---------------------+
 *            |        |cysykiCdItemLabel    |cysykiCdComboBox     |
 *            +--------+---------------------+---------------------+
 *
 * [イベント]
 *・カテゴリ選択、過程選択、教育年度変更 : 期コードコンボボックスの再設定。
 *                  教育年度の非選択 : 期コードコンボボックスの使用不可
 * </pre>
 */
public class CysykiComPanel extends CyosynenComPanel {

	private static final long serialVersionUID = -2832993482326595831L;
	/** 期コンボボックス : */
	private CItemLabel cysykiCdItemLabel = null;
	/**
	 * Holds the term codes; it is rebuilt whenever the category, process or year changes.
	 */
	private BeanListComboBox<Code> cysykiCdComboBox = null;

	/** 期コンボボックスの入力必須フラグ :　有効・無効切替の際に再設定可能にしたいので、フラグを持つ */
	private boolean isCysykiCdRequired;

	/**
	 * 教育年度・期コンボボックスパネルクラス を生成し、初期化します。<br>
	 * 検索条件パネルでない場合のコンストラクタです。
	 */
	public CysykiComPanel() {
		// Delegates with false, so this panel is not a search-condition panel.
		this(false);
	}

	/**
	 * 教育年度・期コンボボックスパネルクラス を生成し、初期化します。
	 *
	 * @param isConditionPanel 検索条件パネルの場合、true。
	 */
	public CysykiComPanel(boolean isConditionPanel) {
		// The parent constructor finishes first; the private initialize below is separate from any
		// parent initialize and only adds the term row.
		super(isConditionPanel);
		initialize();
	}

	/**
	 * 画面部品 の初期化処理を行います。
	 */
	private void initialize() {

		// 自クラスの設定
		this.setBounds(new Rectangle(0, 0, 288, 102));
		// A height of 102 leaves room for the term row at y 81 below the parent's rows.
		this.setPreferredSize(new Dimension(288, 102));

		// 画面部品の配置
		this.add(getCysykiCdItemLabel());
		this.add(getCysykiCdComboBox());
	}

	/**
	 * 期コンボボックスのラベルを取得します。<br>
	 * 存在しない場合は生成します。
	 *
	 * @return ComboBox ラベル コンポーネント
	 */
	protected CItemLabel getCysykiCdItemLabel() {

		if (cysykiCdItemLabel == null) {
			cysykiCdItemLabel = new CItemLabel();
			cysykiCdItemLabel.setMessage("cysykicom.ilabel.cysykicd");
			// The label shares the term box's row, at y 81.
			cysykiCdItemLabel.setBounds(new Rectangle(0, 81, 81, 21));
		}

		return cysykiCdItemLabel;
	}

	/**
	 * 期コンボボックスのコンポーネント を取得します。　（存在しない場合は、生成を行います）
	 *
	 * @return 期コンボボックス
	 */
	public BeanListComboBox<Code> getCysykiCdComboBox() {

		if (cysykiCdComboBox == null) {
			cysykiCdComboBox = new BeanListComboBox<>();
			cysykiCdComboBox.setName(getCysykiCdItemLabel().getText());
			cysykiCdComboBox.setBounds(new Rectangle(87, 81, 201, 21));
			cysykiCdComboBox.setDisplayFirstEmptyItem(true);
			// Items carry comp_id.codeNo as their value, show codnamR, and map to the cysykicd
			// bean property.
			cysykiCdComboBox.setMappingToItemPropertyName("comp_id.codeNo");
			cysykiCdComboBox.setPropertyNameForDisplay("codnamR");
			cysykiCdComboBox.setMappingPropertyName("cysykicd");

			// The box starts disabled and is enabled only when the year spinner yields a year.
			cysykiCdComboBox.setEnabled(false);
		}

		return cysykiCdComboBox;
	}

	/**
	 * 期コンボボックスの入力必須設定を行います。　<br>
	 * 設定後、期コンボボックスの初期値を設定します。
	 *
	 * @param required 入力必須の場合にtrue。
	 */
	public void setInputCheckCysykicd(boolean required) {
		// Stored so that the year and category handlers can reapply it when they re-enable the
		// box.
		this.isCysykiCdRequired = required;

		// 空白アイテムの表示設定、および、入力チェックの要否設定
		if (required && isConditionPanel()) {
			getCysykiCdComboBox().setDisplayFirstEmptyItem(false);
		} else {
			getCysykiCdComboBox().setDisplayFirstEmptyItem(true);
		}
		// The required check applies only while the box is enabled. Afterwards
		// setInitValueToCysyki runs, because the required flag decides whether an initial term is
		// selected.
		if (required && getCysykiCdComboBox().isEnabled()) {
			getCysykiCdComboBox().setInputRequired(required);
		} else {
			getCysykiCdComboBox().setInputRequired(false);
		}

		// 初期値の設定
		setInitValueToCysyki();
	}

	// 実装:RequestMapper

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// bean にセット
		if (getCysykiCdComboBox().isInputed()) {
			// 区分値1をセット
			PropertyUtil.setProperty(request, "semekikn",
					getCysykiCdComboBox().getSelectedBean().getCdkan01(), true);
			// 期コード名称
			PropertyUtil.setProperty(request, "cysykicdName",
					(getCysykiCdComboBox().getSelectedBean()).getCodnamR(),
					true);
		}

		// 親クラスのマッピング
		return super.mappingToRequest(request);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (T)
	 */
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// The parent restores its own components first, so the category, process and year are in
		// place.
		super.mappingFromResponse(response);

		// getComponents returns every child of this panel, so the parent's components are mapped a
		// second time along with the term box.
		return (T) SwingUtil.mappingComponentsFromResponse(response,
				getComponents());
	}

	// 再定義

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		// The term box is emptied, disabled and made not required before the parent clears its
		// components.
		getCysykiCdComboBox().setBeanList(new ArrayList<Code>());
		getCysykiCdComboBox().setEnabled(false);
		getCysykiCdComboBox().setInputRequired(false);

		super.clear();
	}

	/**
	 * カテゴリコンボボックスアクションを作成し、動作を定義する。
	 */
	@Override
	public void cyokkrcdComboBoxSelectedAction() {

		// The parent's handling runs first so that the term rebuild reads the new category
		// selection.
		super.cyokkrcdComboBoxSelectedAction();

		rebuildCysykiCdComboBox();

		// スピナ入力内容を取得できない時点で無効
		if (getCyosynenSpinner().getYear() != null) {
			// With a year available, the box is enabled and the stored required flag and
			// blank-item rule are reapplied.
			getCysykiCdComboBox().setFocusable(true);
			getCysykiCdComboBox().setEnabled(true);
			getCysykiCdComboBox().setInputRequired(isCysykiCdRequired);

			// 空白アイテムの表示設定
			if (isCysykiCdRequired && isConditionPanel()) {
				getCysykiCdComboBox().setDisplayFirstEmptyItem(false);
			} else {
				getCysykiCdComboBox().setDisplayFirstEmptyItem(true);
			}

		} else {
			// With no year, the box is disabled, unfocusable, not required and shows its blank
			// item.
			getCysykiCdComboBox().setFocusable(false);
			getCysykiCdComboBox().setEnabled(false);
			getCysykiCdComboBox().setInputRequired(false);
			getCysykiCdComboBox().setDisplayFirstEmptyItem(true);
		}
	}

	/**
	 * 過程コンボボックスアクションを作成し、動作を定義する。
	 */
	@Override
	protected void cytaniCdComboBoxSelectedAction() {

		// A process change rebuilds the term list but leaves the box's enabled state as it was.
		super.cytaniCdComboBoxSelectedAction();

		rebuildCysykiCdComboBox();
	}

	/**
	 * 教育年度コンボボックスアクションを作成し、動作を定義する。
	 */
	@Override
	protected void cyosynenSpinnerChangedAction() {

		super.cyosynenSpinnerChangedAction();

		// 年度選択により期コンボボックスを再生成する。
		rebuildCysykiCdComboBox();

		// スピナ入力内容を取得できない時点で無効
		if (getCyosynenSpinner().getYear() != null) {
			getCysykiCdComboBox().setFocusable(true);
			getCysykiCdComboBox().setEnabled(true);
			getCysykiCdComboBox().setInputRequired(isCysykiCdRequired);

			// 空白アイテムの表示設定
			if (isCysykiCdRequired && isConditionPanel()) {
				getCysykiCdComboBox().setDisplayFirstEmptyItem(false);
			} else {
				getCysykiCdComboBox().setDisplayFirstEmptyItem(true);
			}

		} else {
			getCysykiCdComboBox().setFocusable(false);
			// This handler also closes an open popup before disabling the box; the category
			// handler does not.
			getCysykiCdComboBox().setPopupVisible(false);
			getCysykiCdComboBox().setEnabled(false);
			getCysykiCdComboBox().setInputRequired(false);
			getCysykiCdComboBox().setDisplayFirstEmptyItem(true);
		}

	}

	/**
	 * 期コンボボックス再ビルドを行います。 <br>
	 */
	protected void rebuildCysykiCdComboBox() {

		// 選択されているデータを取得
		String cyokkrcd = null;
		// A null selection leaves the code null, so it is not used as a query condition.
		if (getCyokkrcdComboBox().getSelectedBean() != null) {
			cyokkrcd = getCyokkrcdComboBox().getSelectedBean().getComp_id()
					.getCodeNo();
		}

		String cytanicd = null;
		if (getCytaniCdComboBox().getSelectedBean() != null) {
			cytanicd = getCytaniCdComboBox().getSelectedBean().getCytanicd();
		}

		Integer cyosynen = getCyosynenSpinner().getYear();

		// 選択されたデータでコンボボックス用のリストを作成する。
		List<Code> cysykiCodeList = new ArrayList<>(); // 空リスト

		// The service is called if at least one condition is known; if all three are null, the
		// list stays empty. For example, category "X" with no process and no year calls the
		// service with ("X", null, null).
		if ((cyokkrcd != null) || (cytanicd != null) || (cyosynen != null)) {
			cysykiCodeList = getGknoComAppService()
					.findDistinctCysykiCodeListByCyokkrcdCytanicdCyosynen(
							cyokkrcd, cytanicd, cyosynen);
		}
		// After the contents are replaced, an initial value is chosen for the new list.
		getCysykiCdComboBox().setBeanList(cysykiCodeList);

		// 期コンボボックスの初期値設定を行う。
		setInitValueToCysyki();
	}

	/**
	 * 期コンボボックスへ初期値を設定します。 <br>
	 *
	 */
	protected void setInitValueToCysyki() {
		// 入力必須で無ければ、何もセットしない
		if (isCysykiCdRequired) {
			// カテゴリの区分値（４）を初期値候補とする
			String cdkan04 = null;
			// Only a required box gets a default: the selected category's cdkan04 value.
			if (getCyokkrcdComboBox().getSelectedBean() != null) {
				cdkan04 = getCyokkrcdComboBox().getSelectedBean().getCdkan04();
			}

			// 期コンボにデータが存在すれば、初期選択する。
			if (containsValue(cdkan04)) {
				// If the candidate is among the loaded terms, it is selected and the method
				// returns early. Otherwise, or when the box is not required, the selection is
				// cleared.
				getCysykiCdComboBox().setSelectedProperty(cdkan04);
				return;
			}
		}

		// 期コンボをクリア
		getCysykiCdComboBox().clear();
	}

	/**
	 * 入力引数の値が期コンボボックスの中に含まれているかチェックする。 <br>
	 *
	 * @return 含まれている場合true
	 * @param str 判定に使用する比較対象文字列
	 */
	protected boolean containsValue(String str) {

		// 値が無ければ含まれない
		if (str == null) {
			// A null candidate is treated as not present, so no lookup is made.
			return false;
		}

		// 退避
		String temp = getCysykiCdComboBox().getMappingPropertyName();
		// hasBean looks items up by the mapping property name, which is swapped to the item value
		// property for the search and then restored. For example, "cysykicd" becomes
		// "comp_id.codeNo" during the search and is then set back to "cysykicd".
		getCysykiCdComboBox().setMappingPropertyName(
				getCysykiCdComboBox().getMappingToItemPropertyName());

		// 検索
		boolean isContain = getCysykiCdComboBox().hasBean(str);

		// もどす
		getCysykiCdComboBox().setMappingPropertyName(temp);

		return isContain;
	}

	/**
	 * 期コードコンボボックスのマッピング先設定を行う。
	 *
	 * @param mappingPropertyName 設定するマッピング先プロパティ名
	 */
	public void setMappingPropertyNameCysykicd(String mappingPropertyName) {
		// This changes only the bean property for the term value; semekikn and cysykicdName stay
		// fixed.
		getCysykiCdComboBox().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * Returns the date from the service for the selected category code, process code, year and
	 * term code. The category, process and term boxes must each hold a selection, because their
	 * selected beans are dereferenced directly.
	 */
	public Date getSyukgndy() {

		return (getGknoComAppService().getSyukgndy(
		// UIの値を取得
				// カテゴリ
				getCyokkrcdComboBox().getSelectedBean().getComp_id()
						.getCodeNo(),
				// 過程
				getCytaniCdComboBox().getSelectedBean().getCytanicd(),
				// 教育年度
				getCyosynen(),
				// 期
				getCysykiCdComboBox().getSelectedBean().getComp_id().getCodeNo()));

	}

}
