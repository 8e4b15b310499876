package com.belnonex.campus.system.kyomu.common.ui.swing;

import com.belnonex.campus.domain.Crclm;
import com.belnonex.campus.domain.Hyoka;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.crclm.app.HyokaAppService;
import com.belnonex.campus.domain.crclm.bean.FindHyokaListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayType;
import com.belnonex.campus.system.common.ui.swing.DisplayTypeProperties;

import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 評価種別に関する項目を保持します。<br>
 * 評価に関する情報は、評価種別とその項目を表す。サービスクラスを使用して評価種別を設定できます。<br>
 * また、ComboBoxの選択可能なリストの内容は、サービスにより選択した評価種別の評価を対象としている。<br>
 */
public class HyokaComboBox extends CComboBox implements RequestMapper, ResponseMapper, InputCheckable, ItemListener {
	/**
	 * Identity checks (==) against EMPTY_HYOKA are used throughout, so the placeholder is
	 * recognised only as this exact instance, never by its contents.
	 */
	private static final long serialVersionUID = -3088621295803729290L;

	/**
	 * 評価のリスト上の先頭要素として空要素をセットする場合に用いる空のHyoka実体です。<br>
	 * 未選択の時はこのオブジェクトが {@link #getSelectedHyokaCode()}メソッドの戻り値となります。
	 */
	private static final Hyoka EMPTY_HYOKA = new Hyoka();

	/**
	 * Listeners registered through addChangeListener are kept here and are notified from
	 * itemStateChanged.
	 */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** 評価リスト */
	private java.util.List<Hyoka> hyokaList = new java.util.ArrayList<Hyoka>();
	private CodeDisplayType codeDisplayType;
	/** 評価コードのカテゴリ */
	private String hykgrpcd;
	/** 未使用の評価は表示しないフラグ */
	private boolean ignoreNonDisplay;
	/** 未選択オプションの表示フラグ */
	private boolean displayFirstEmptyItem;
	/** 評価の表示タイプ */
	private DisplayType<Hyoka> hyokaDisplayType;

	/**
	 * フィルター済みの成績区分リスト
	 */
	private List<Kubun> kubunList;

	/**
	 * 成績区分リストの取得に使用した成績区分カテゴリ
	 */
	private KubunCategory kubunCategory;

	public HyokaComboBox() {
		initialize();
	}

	/**
	 * [補足説明]<br>
	 * 
	 * @param displayFirstEmptyItem
	 *            未選択オプションの表示フラグ
	 */
	public HyokaComboBox(boolean displayFirstEmptyItem) {
		super(displayFirstEmptyItem);
		initialize();
	}

	public boolean isDisplayFirstEmptyItem() {
		return this.displayFirstEmptyItem;
	}

	/**
	 * Repainting inserts or removes the placeholder at index 0 of hyokaList, so the list and the
	 * combo rows stay aligned.
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		this.displayFirstEmptyItem = displayFirstEmptyItem;
		// 評価リストを再描画
		repaintHyokaCodeList();
		displayFirstEmptyItemChanged();
	}

	/**
	 * 評価サービスを取得します。<br>
	 * 取得したサービスを用いて選択した評価種別に応じた評価リストを読み取ります。
	 * 
	 * @return 評価サービス
	 */
	protected HyokaAppService getHyokaService() {
		return (HyokaAppService) ApplicationServiceRegistry.getServiceObject(HyokaAppService.class);
	}

	/**
	 * 指定した評価種別に対する評価情報を表示します。<br>
	 * 本メソッドで行っている動作は以下となります。<br>
	 * （１）評価種別に応じた評価情報をサービスから取得します。<br>
	 * （２）ComboBoxに表示する評価を再描画します。<br>
	 * 
	 * @param hykgrpcd
	 *            評価グループCD
	 */
	public void setHyokaCodeCategory(String hykgrpcd) {
		FindHyokaListRequest request = new FindHyokaListRequest();
		request.setHykgrpcd(hykgrpcd);
		setHyokaCodeCategory(request);
	}

	/**
	 * 指定した評価種別に対する評価情報を表示します。<br>
	 * 未設定などの特殊な事情を考慮した評価を表示する場合は、<br>
	 * 本メソッドではなく、{@link #setHyokaCodeCategory(FindHyokaListRequest)}<br>
	 * メソッドを使用してください。<br>
	 * 
	 * @param crclm
	 *            表示したい評価を含むカリキュラム情報
	 * @see #setHyokaCodeCategory(String)
	 * @see #getSelectedHyokaCode()
	 */
	public void setHyokaCodeCategory(Crclm crclm) {
		setHyokaCodeCategory(crclm.getHykgrpcd());
	}

	/**
	 * 指定した評価種別に対する評価情報を表示します。<br>
	 * 
	 * @param request
	 *            評価グループCDの設定に加え、特殊な事情の考慮などをオプション指定できる
	 */
	public void setHyokaCodeCategory(FindHyokaListRequest request) {
		setHyokaList(getHyokaService().findHyokaListByRequest(request));
	}

	/**
	 * 指定した評価種別に対する評価情報を、設定済みの成績区分リストで絞り込んで表示します。<br>
	 * 
	 * @param request
	 *            評価グループCDの設定に加え、特殊な事情の考慮などをオプション指定できる
	 * @see #setSeiskknCategory(KubunKyomuCategory, Filter)
	 */
	public void setHyokaCodeCategoryByFilter(FindHyokaListRequest request) {
		// This overwrites any seisekknList already on the request. If setSeiskknCategory was never
		// called, the list passed is null.
		request.setSeisekknList(getKubunList());
		setHyokaList(getHyokaService().findHyokaListByRequest(request));
	}

	/**
	 * 指定した成績区分カテゴリから、フィルターを使用して、成績区分リストを設定します。<br>
	 * 
	 * @param kubunCategory
	 *            表示したい成績区分を含む成績区分カテゴリ
	 * @param filter
	 *            成績区分のフィルター
	 * @throws IllegalArgumentException
	 * @see #setHyokaCodeCategoryByFilter(FindHyokaListRequest)
	 */
	public void setSeiskknCategory(KubunKyomuCategory kubunCategory, Filter<Kubun> filter) throws IllegalArgumentException {
		Assert.notNull(kubunCategory, "kubunCategoryにnullを指定することはできません");
		// The category's array is copied into a new list before filtering. The filter is required:
		// a null filter throws once the list has any element.
		this.setKubunList(new ArrayList<Kubun>(Arrays.asList(kubunCategory.getKubuns())), filter);
		this.setKubunCategory(kubunCategory);
	}

	/**
	 * [補足説明]<br>
	 * フィルターを通過した成績区分のみを成績区分リストに設定します。
	 * 
	 * @param kubunList
	 *            成績区分リスト
	 * @param filter
	 *            成績区分のフィルター
	 */
	protected void setKubunList(List<Kubun> kubunList, Filter<Kubun> filter) {
		List<Kubun> resultKubunList = new ArrayList<Kubun>();
		for (Kubun kubun : kubunList) {
			if (!filter.accept(kubun)) {
				// フィルターチェック
				continue;
			}
			resultKubunList.add(kubun);
		}
		this.setKubunList(resultKubunList);
	}

	/**
	 * 評価情報を表示するスーパークラスの部品のコンフィギュレーション処理を実行します。<br>
	 * 本メソッドにより、部品のサイズや、マッピング対象のプロパティ名などが設定されます。
	 * <p>
	 * この部品のコンフィギュレーション処理では、無効な項目は表示しない設定をデフォルトチェック状態としています。
	 * </p>
	 * <p>
	 * 本コンボボックスでは、リスト内の領域を確保するために、未選択オプションを設定しないことをデフォルトとしています。
	 * </p>
	 * 
	 * @see #setSize(java.awt.Dimension)
	 * @see #setIgnoreNonDisplay(boolean)
	 * @see #setDisplayFirstEmptyItem(boolean)
	 */
	protected void initialize() {
		// コンボボックスのコンフィギュレーション
		setSize(new Dimension(113, 24));
		setPreferredSize(new Dimension(34, 21));

		// 表示型に HYKNAM_R を設定
		setHyokaDisplayType(HyokaDisplayType.HYKNAM_R);

		// 無効な項目は表示しない
		setIgnoreNonDisplay(true);
		// 未選択オプションは表示しない
		setDisplayFirstEmptyItem(false);
		// 項目選択イベント用
		addItemListener(this);

		setMappingToItemPropertyName("comp_id.hyoukacd");
		setMappingPropertyName("hyoukacd");
	}

	/**
	 * 現在のリストに表示している評価に関する情報を取得します。
	 * 
	 * @return 評価情報リスト
	 */
	public List<Hyoka> getHyokaList() {
		return hyokaList;
	}

	/**
	 * 本コンボボックスで表示対象とする評価リストを指定します。<br>
	 * 本メソッドをコールすると、選択リストのプルダウンを再描画します。
	 * 
	 * @param hyokaList
	 *            表示/選択対象とする評価リスト
	 * @see Hyoka
	 * @see Hyoka#getHyoukacd()
	 * @see Hyoka#getHyknamC()
	 * @see Hyoka#getHyknamR()
	 * @see #setHyokaCodeCategory(String)
	 */
	public void setHyokaList(java.util.List<Hyoka> hyokaList) {
		this.hyokaList = hyokaList;
		// 評価リストを再描画
		repaintHyokaCodeList();
	}

	/**
	 * 選択された評価を取得します。選択された項目の実体を取得します。<br>
	 * 選択状態にない場合は空の評価を返却する。
	 * 
	 * @return 評価
	 * @see #setSelectedHyokaCode(String)
	 * @see #getHyokaList()
	 */
	public Hyoka getSelectedHyokaCode() {
		// -1 means no row is selected.
		if (this.getSelectedIndex() == -1) {
			return EMPTY_HYOKA;
		}
		// Row index maps straight to hyokaList, because repaintHyokaCodeList adds exactly one row
		// per element, in order. A selected placeholder row therefore returns EMPTY_HYOKA too.
		return (Hyoka) this.getHyokaList().get(this.getSelectedIndex());
	}

	/**
	 * 指定した文字列を評価の値に持つ項目を選択状態にします。
	 * 
	 * @param hyoukacd
	 *            評価CD
	 * @see Hyoka#getHyoukacd()
	 * @see #getSelectedHyokaCode()
	 */
	public void setSelectedHyokaCode(String hyoukacd) {
		setSelectedHyokaCode(hyoukacd, true);
	}

	/**
	 * 指定した文字列を評価の値に持つ項目を選択状態にします。
	 * 
	 * @param hyoukacd
	 *            評価CD
	 * @param clearble
	 *            選択不可能な場合にクリアするフラグ
	 * @see Hyoka#getHyoukacd()
	 * @see #getSelectedHyokaCode()
	 */
	public void setSelectedHyokaCode(String hyoukacd, boolean clearble) {
		// A failure message left by an earlier mapping is removed first, so it does not outlive a
		// new selection attempt.
		removeMappingFailureMessage();
		if (hyoukacd == null) {
			if (clearble) {
				// With a null code, the selection is cleared only when clearble is true; otherwise
				// the current selection stays.
				super.setSelectedIndex(-1);
			}
			return;
		}
		for (int index = 0; index < hyokaList.size(); index++) {
			Hyoka hyoka = (Hyoka) hyokaList.get(index);
			// The placeholder is never chosen by code lookup.
			if (hyoka == EMPTY_HYOKA) {
				continue;
			}
			// The first element with an equal code wins.
			if (hyoukacd.equals(hyoka.getHyoukacd())) {
				super.setSelectedIndex(index);
				return;
			}
		}
		// When no element matches, the current selection is left as it is. clearble only decides
		// whether the mapping failure message is shown.
		if (clearble) {
			displayMappingFailureMessage();
		}
	}

	/**
	 * 与えられた「得点」に一致する「評価」を選択します。<br>
	 * 指定した得点に一致する評価が存在する場合は、その評価が選択状態になります。<br>
	 * 指定した得点に一致する評価が存在しない場合は、選択状態は解除されます。<br>
	 * 
	 * @see #getHyokacdFromTokuten(Integer, String)
	 * 
	 * @param tokuten
	 *            得点
	 * @see #setSelectedHyokaCodeFromTokuten(Integer, boolean)
	 */
	public void setSelectedHyokaCodeFromTokuten(Integer tokuten) {
		setSelectedHyokaCodeFromTokuten(tokuten, true, null);
	}

	/**
	 * 与えられた「得点」に一致する「評価」を選択します。<br>
	 * 指定した得点に一致する評価が存在する場合は、その評価が選択状態になります。<br>
	 * 指定した得点に一致する評価が存在せず、かつClearableが有効になっている場合は、選択状態は解除されます。<br>
	 * 
	 * @see #getHyokacdFromTokuten(Integer, String)
	 * 
	 * @param tokuten
	 *            得点
	 * @param clearble
	 *            評価が存在しない場合に評価選択状態をクリアする場合にはtrue<br>
	 * <br>
	 *            評価が存在しない場合に評価選択状態を保持する場合にはfalse
	 */
	public void setSelectedHyokaCodeFromTokuten(Integer tokuten, boolean clearble) {
		setSelectedHyokaCodeFromTokuten(tokuten, clearble, null);
	}

	/**
	 * 与えられた「得点」に一致する「評価」を選択します。<br>
	 * 指定した得点に一致する評価が存在する場合は、その評価が選択状態になります。<br>
	 * 指定した得点に一致する評価が存在せず、かつClearableが有効になっている場合は、選択状態は解除されます。<br>
	 * 追試・再試のkubunを指定すると、対象カテゴリのコードを参照します。<br>
	 * 
	 * @see #getHyokacdFromTokuten(Integer, String)
	 * 
	 * @param tokuten
	 *            得点
	 * @param clearble
	 *            評価が存在しない場合に評価選択状態をクリアする場合にはtrue<br>
	 * <br>
	 *            評価が存在しない場合に評価選択状態を保持する場合にはfalse
	 * @param tuisaikn
	 *            追試・再試
	 */
	public void setSelectedHyokaCodeFromTokuten(Integer tokuten, boolean clearble, String tuisaikn) {
		// A null result from the lookup goes through the null path of setSelectedHyokaCode, which
		// clears the selection when clearble is true.
		String hyoukacd = getHyokacdFromTokuten(tokuten, tuisaikn);
		setSelectedHyokaCode(hyoukacd, clearble);
	}

	/**
	 * 評価をUI上で選択することなく対象とします。<br>
	 * つまり、本コンボボックス上で選択された評価を対象とするのではなく、設定された評価を対象とします。<br>
	 * 
	 * @param hyoka
	 *            設定対象の評価情報
	 * @see #mappingToRequest(Object)
	 */
	public void setSelectedCode(Hyoka hyoka) {
		String hyokaNo = null;
		// Null and the placeholder both become a null code, which clears the selection.
		if (hyoka != null && hyoka != EMPTY_HYOKA) {
			hyokaNo = hyoka.getHyoukacd();
		}
		setSelectedHyokaCode(hyokaNo);
	}

	/**
	 * 与えられた「得点」に一致する「評価」を返します。<br>
	 * 指定した得点に一致する評価が存在する場合は、その評価CDを返します。<br>
	 * 一致する評価が存在しない場合、nullを返します。<br>
	 * 
	 * @param tokuten
	 *            得点
	 * @param kubunCd
	 *            追試・再試
	 * @return {@link String} 評価CD
	 */
	public String getHyokacdFromTokuten(Integer tokuten, String kubunCd) {
		for (int index = 0; index < hyokaList.size(); index++) {
			Hyoka hyoka = (Hyoka) hyokaList.get(index);
			if (hyoka == EMPTY_HYOKA) {
				continue;
			}
			// 対象の評価でない場合は処理スキップ
			if (!isTaisyouHyoka(hyoka, kubunCd)) {
				continue;
			}
			// 得点下端、得点上端のいずれかが設定されていない場合はスキップ
			if (hyoka.getToktenF() == null || hyoka.getToktenT() == null) {
				continue;
			}
			// Both bounds are inclusive. With toktenF 80 and toktenT 89, scores 80 and 89 match
			// but 90 does not. Where ranges overlap, the first element in list order wins. tokuten
			// is unboxed here, so it must not be null once an element reaches this check.
			if (hyoka.getToktenF() <= tokuten && tokuten <= hyoka.getToktenT()) {
				return hyoka.getHyoukacd();
			}
		}
		return null;
	}

	/**
	 * [補足説明]<br>
	 * 追試・再試・定期の区分に応じて、評価が対象かどうかを判定します。
	 * 
	 * @param hyoka
	 *            評価
	 * @param tuisaikn
	 *            追試・再試
	 * @return 対象の場合true
	 */
	protected boolean isTaisyouHyoka(Hyoka hyoka, String tuisaikn) {
		// A null or unrecognised tuisaikn falls through to the regular-exam flag.
		if (KubunKyomu.TSUISAISI_TSUISI.valueEquals(tuisaikn)) {
			return KubunCommon.TAISYOU_YES.valueEquals(hyoka.getTuisiflg());

		} else if (KubunKyomu.TSUISAISI_SAISI.valueEquals(tuisaikn)) {
			return KubunCommon.TAISYOU_YES.valueEquals(hyoka.getSaisiflg());

		}
		return KubunCommon.TAISYOU_YES.valueEquals(hyoka.getTeikiflg());
	}

	/**
	 * コンボボックスで評価が選択されているか否かを返します。
	 * 
	 * @return true(選択されている場合)
	 * @see #getSelectedHyokaCode()
	 */
	public boolean isSelected() {
		// Identity check. No row selected and the placeholder row selected both count as not
		// selected.
		if (this.getSelectedHyokaCode() == EMPTY_HYOKA) {
			return false;
		} else {
			return true;
		}

	}

	/**
	 * プルダウンの表示に適用する表示形式を取得します。<br>
	 * 表示形式は、以下のプロパティ値を設定することができます。<br>
	 * <ul>
	 * <li>HYKNAM_C ・・・ 評価名（カナ）</li>
	 * <li>HYKNAM_R ・・・ 評価名</li>
	 * <li>{@link #setDisplayType(DisplayType)等のメソッドでユーザー自身が設定した表示形式}</li>
	 * </ul>
	 * 
	 * @return プルダウン表示上の「評価の文字列表現」のフォーマットタイプ
	 * @see HyokaDisplayType#HYKNAM_C
	 * @see HyokaDisplayType#HYKNAM_R
	 * @see HyokaDisplayType#HYOKACD_AND_HYKNAM_R
	 * @see #setDisplayType(DisplayType)
	 */
	public DisplayType<Hyoka> getHyokaDisplayType() {
		return this.hyokaDisplayType;
	}

	/**
	 * プルダウンの表示に適用する表示形式を設定します。<br>
	 * 表示形式は、以下のプロパティ値の中から設定することができます。<br>
	 * <ul>
	 * <li>HYKNAM_C ・・・ 評価名（カナ）</li>
	 * <li>HYKNAM_R ・・・ 評価名</li>
	 * <li>{@link #setDisplayType(DisplayType)等のメソッドでユーザー自身が設定した表示形式}</li>
	 * </ul>
	 * 尚、このメソッドをコールした直後に評価情報のリストの再描画が実施されるので、<br>
	 * このメソッドの引数の表示形式に基づいて表示形式は即時適用されます。<br>
	 * 
	 * @param hyokaDisplayType
	 *            プルダウン表示上の「評価の文字列表現」のフォーマットタイプ
	 * @see HyokaDisplayType#HYKNAM_C
	 * @see HyokaDisplayType#HYKNAM_R
	 * @see HyokaDisplayType#HYOKACD_AND_HYKNAM_R
	 * @see #setDisplayType(DisplayType)
	 * @see #setDisplayTypeDirect(DisplayType)
	 */
	public void setHyokaDisplayType(HyokaDisplayType hyokaDisplayType) {
		// The wrapper is rebuilt on every call, and setting it repaints the list at once.
		Assert.notNull(hyokaDisplayType, "hyokaDisplayTypeにnullを指定することはできません");
		HyokaDisplayTypeWrapper hyokaDisplayTypeWrapper = new HyokaDisplayTypeWrapper(hyokaDisplayType);
		hyokaDisplayTypeWrapper.setDisplayKey(false);
		this.setDisplayType(hyokaDisplayTypeWrapper);
	}

	/**
	 * プルダウンの表示に適用する表示形式を設定します。<br>
	 * 指定した表示形式にはフレームワークの表示設定が適用されます。<br>
	 * フレームワークの設定を適用したくない場合は、{@link #setDisplayTypeDirect(DisplayType)}メソッド<br>
	 * の使用を検討してください。<br>
	 * 
	 * @param displayType
	 *            表示型の「文字列のフォーマット方針」
	 * @see #setDisplayTypeDirect(DisplayType)
	 */
	public void setDisplayType(DisplayType<Hyoka> displayType) {
		this.setDisplayTypeDirect(DisplayTypeProperties.inject(displayType));
	}

	/**
	 * プルダウンの表示に適用する表示形式を設定します。<br>
	 * 設定した表示形式はフレームワークによる表示タイプの設定などの影響を受けず、<br>
	 * 即時適用されます。<br>
	 * 
	 * @param displayType
	 *            表示型の「文字列のフォーマット方針」
	 * @see #setDisplayType(DisplayType)
	 */
	public void setDisplayTypeDirect(DisplayType<Hyoka> displayType) {
		this.hyokaDisplayType = displayType;
		// リスト再描画
		this.repaintHyokaCodeList();
	}

	/**
	 * プルダウンの選択リストを評価リストに応じて更新します。<br>
	 * 本メソッドではスーパークラスの選択リストの項目を全て削除し、<br>
	 * そのあとに評価リストから再描画を行います。<br>
	 */
	protected void repaintHyokaCodeList() {
		// スーパークラスの項目を全て削除
		super.removeAllItems();

		// The placeholder is inserted into or removed from hyokaList itself. The list given to
		// setHyokaList must be modifiable, and its first element may change.
		if (isDisplayFirstEmptyItem()) {
			if (!isAlreadyFirstSetEmptyItem()) {
				// Only one placeholder is kept, always at index 0. Adding a second one would shift
				// every row index against hyokaList.
				hyokaList.add(0, EMPTY_HYOKA);
			}
		} else {
			if (isAlreadyFirstSetEmptyItem()) {
				// This removes the placeholder only when it is actually present at index 0, so
				// real elements are never dropped.
				hyokaList.remove(0);
			}
		}

		for (Hyoka hyoka : hyokaList) {
			// 表示形式に従って表示
			super.addItem(makeObject(getHyokaDisplayType().display(hyoka)));
		}
	}

	/**
	 * Each row is a fresh Object that compares by identity and shows the text via toString. Two
	 * elements with the same display text therefore stay distinct rows in the combo box.
	 */
	private Object makeObject(final String item) {
		return new Object() {
			@Override
			public String toString() {
				return item;
			}
		};
	}

	/**
	 * リストの先頭に空要素が存在しているかを判定します。<br>
	 * 
	 * @return true(空が表示されている場合)
	 * @see #EMPTY_HYOKA
	 */
	public boolean isAlreadyFirstSetEmptyItem() {
		// The size check avoids an IndexOutOfBoundsException on an empty list.
		return (this.getHyokaList().size() > 0 && this.getHyokaList().get(0) == EMPTY_HYOKA);
	}

	/**
	 * 未使用の評価を表示しないフラグを取得します。<br>
	 * 
	 * @return 表示対象としない:true / 表示対象とする:false
	 */
	public boolean isIgnoreNonDisplay() {
		return this.ignoreNonDisplay;
	}

	/**
	 * 未使用の評価を表示しないフラグを設定します。<br>
	 * 
	 * @param ignoreNonDisplay
	 *            表示対象としない:true / 表示対象とする:false
	 */
	public void setIgnoreNonDisplay(boolean ignoreNonDisplay) {
		this.ignoreNonDisplay = ignoreNonDisplay;
	}

	/**
	 * 評価情報を指定のオブジェクトにマッピングします。<br>
	 * このメソッドは、本コンボボックスやほかのマッピング対象のコンポーネントを含む上位のコンポーネントから呼び出されることを前提にしています。<br>
	 * 上位のコンポーネントで、リクエストのマッピングさせたい場合は、このメソッドを呼び出してください。<br>
	 * これによりこのクラスに設定されている「マッピング対象のプロパティ名」に基づいて、選択されたコード実体のなかから評価コードを取得し、<br>
	 * それを設定メソッドの引数のリクエストに対してそのプロパティ名を用いてマッピングします。<br>
	 * マッピングするプロパティ名は{@link #setMappingPropertyName(String)}で設定する必要があります。
	 * <p>
	 * また、ここでマッピング処理に渡すリクエストのオブジェクトは{@link PropertyUtil#setProperty(Object, String, Object)で使用される形式}<br>
	 * である必要があります。
	 * </p>
	 * 
	 * @param <T>
	 *            マッピング対象のリクエストのタイプ
	 * @param request
	 *            マッピング対象のリクエスト
	 * @return マッピングされたリクエスト
	 * @throws IllegalArgumentException
	 * @see PropertyUtil#setProperty(Object, String, Object)
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Without an item property name, no value could be read from the selected element.
		Assert.state(getMappingToItemPropertyName() != null, "リクエストマッピングに使用するコードのプロパティ名を必ず指定する必要があります");
		Object propertyValue;
		if (isSelected()) {
			Hyoka hyoka = this.getSelectedHyokaCode();
			// The property path is read from the selected element, for example "comp_id.hyoukacd"
			// as set in initialize.
			propertyValue = PropertyUtil.getProperty(hyoka, getMappingToItemPropertyName(), Object.class);
		} else {
			// With nothing selected, null is written, so any earlier value in the request's
			// property is overwritten.
			propertyValue = null;
		}
		getMappingPropertyNameHelper().setToRequest(request, propertyValue);
		return request;
	}

	/**
	 * 評価情報を指定のオブジェクトからマッピングします。<br>
	 * このメソッドは、本コンボボックスやほかのマッピング対象のコンポーネントを含む上位のコンポーネントから呼び出されることを前提にしています。<br>
	 * 上位のコンポーネントで、レスポンスのマッピングさせたい場合は、このメソッドを呼び出してください。<br>
	 * これによりマッピング対象のプロパティ名に基づいて、指定のレスポンスから対象の評価コードを取得し、<br>
	 * リスト上のコードと比較して一致した評価が選択されます。<br>
	 * この動作は{@link #setSelectedHyokaCode(String)}メソッドの動作に準拠します。<br>
	 * マッピングするプロパティ名は{@link #setMappingPropertyName(String)}で設定する必要があります。<br>
	 * その際、最終的にマッピング対象のコードが書き込まれているプロパティに対しては、JavaBeansの仕様上の<br>
	 * アクセッサが存在している必要があります。<br>
	 * <p>
	 * レスポンスに設定されている評価CDが本クラスのリストに存在しないなどの場合は、このメソッドによる選択は行われず、<br>
	 * マッピング失敗のメッセージが表示されます。<br>
	 * これは{@link #setSelectedHyokaCode(String)}を参照してください。<br>
	 * </p>
	 * 
	 * @param <T>
	 *            マッピング対象のbeanのタイプ
	 * @param response
	 *            マッピング対象のbean
	 * @return マッピングされたbean
	 * @throws IllegalArgumentException
	 * @see #setMappingPropertyName(String)
	 * @see #setSelectedHyokaCode(String)
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		String propertyValue = (String) getMappingPropertyNameHelper().getFromResponse(response, String.class);
		// A null property value clears the selection, because the one-argument overload passes
		// clearble as true.
		this.setSelectedHyokaCode(propertyValue);
		return response;
	}

	/**
	 * 本コンポーネントで現在選択されている項目が、画面入力や初期表示からユーザーの意思で選択された評価か否かを返します。<br>
	 * 本コンポーネントの場合、選択可否は評価リストに項目が存在するか否かのみです。<br>
	 * 即ち、選択済みの状態は選択項目が存在しているか否かのみで判断しています。<br>
	 * これは、本コンポーネントでは選択項目の「値の編集」はできず、ComboBoxから選択のみが可能だからです。<br>
	 * このため、この状態は選択後、編集などをさせることなく他の項目に移動された場合も選択済みの状態にあります。<br>
	 * 
	 * @return true(選択項目がある場合),false（選択項目が無い場合）
	 * @see InputCheckable#isInputed()
	 */
	public boolean isInputed() {
		return this.isSelected();
	}

	/**
	 * アイテム選択イベント用。<br>
	 * 項目選択時に通知するリスナーを登録。
	 * 
	 * @param l
	 */
	@Override
	public void addChangeListener(ChangeListener l) {
		listeners.add(l);
	}

	/**
	 * アイテム選択イベント用。<br>
	 * 登録されているリスナーを配列で返却。
	 * 
	 * @return アイテム選択リスト
	 */
	public ChangeListener[] getChangeListeners() {
		// A copy is returned, so changes to the array do not affect the registered listeners.
		return listeners.toArray(new ChangeListener[listeners.size()]);
	}

	/**
	 * アイテム選択イベント用。<br>
	 * 登録したアイテムリスナーを削除。
	 * 
	 * @param l
	 */
	public void removeChangeListener(ChangeListener l) {
		listeners.remove(l);
	}

	/**
	 * アイテムの選択イベント。
	 * 
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		// The original ItemEvent becomes the ChangeEvent source. JComboBox fires one item event
		// for the deselected item and one for the selected item, so listeners may be called twice
		// per change.
		ChangeEvent ce = new ChangeEvent(e);
		for (ChangeListener l : listeners) {
			l.stateChanged(ce);
		}
	}

	/**
	 * 成績区分リストの取得に使用した成績区分カテゴリを取得します。
	 * 
	 * @return 成績区分カテゴリ
	 */
	public KubunCategory getKubunCategory() {
		return kubunCategory;
	}

	public void setKubunCategory(KubunCategory kubunCategory) {
		this.kubunCategory = kubunCategory;
	}

	/**
	 * @return the kubunList
	 */
	public List<Kubun> getKubunList() {
		return kubunList;
	}

	/**
	 * @param kubunList
	 *            the kubunList to set
	 */
	protected void setKubunList(List<Kubun> kubunList) {
		this.kubunList = kubunList;
	}
}
