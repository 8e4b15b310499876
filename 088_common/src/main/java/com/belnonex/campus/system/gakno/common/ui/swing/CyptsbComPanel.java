/*
 * A Swing panel with two linked combo boxes: a course-system box filled from a code list, and a
 * course box whose contents depend on the course-system selection. Selecting a course system runs
 * cyptsbcdComboBoxAction, which fetches the matching courses through the application service and
 * lets an optional listener adjust them. It then loads them into the course box and enables or
 * disables that box. The course box's required flag is kept in a field so that re-enabling the box
 * restores it. When restoring from a response, the course system must be set and the course list
 * rebuilt before the course value is mapped.
 */
package com.belnonex.campus.system.gakno.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyptn;
import com.belnonex.campus.domain.gakno.common.app.GknoComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;

/**
 * コース体系・コースコンボパネルコンポーネントのクラスです。<br>
 * (コース体系コンボボックス、コースコンボボックス)
 *<br><pre>
 *  [CyptsbComPanel]
 *            +--------+---------------------+---------------------+
 *            |        |cyptsbcdItemLabel    |cyptsbcdComboBox     |
 *            +--------+---------------------+---------------------+
 *            |        |cyoptncdItemLabel    |cyoptncdComboBox     |
 *            +--------+---------------------+---------------------+
 *
 * [イベント]
 *・コース体系が選択されると、コースコンボボックスEnabledを設定、入力指定、デフォルト値の設定を行う。
 *  また、コースコンボボックスの内容を再設定する
 *
 * [使用方法]
 *・初期表示時、setMakeCodeListListener にてコース体系コンボボックスの内容を設定する。
 *
 *・MappingPropertyName,PropertyNameForDisplay,MappingToItemPropertyNameは、初期値で固定
 *   変更時は、
 *    setCyptsbcdComboBoxMappingPropertyName,
 *    setCyoptncdComboBoxMappingPropertyName
 *   を使用する
 *　(但し、MappingToItemPropertyName は変更不可。固定)
 *</pre>
 */
public class CyptsbComPanel extends CPanel implements RequestMapper,
		ResponseMapper {

	private static final long serialVersionUID = 2010892520883972502L;

	private CItemLabel cyptsbcdItemLabel = null;
	private BeanListComboBox<Code> cyptsbcdComboBox = null;

	private CItemLabel cyoptncdItemLabel = null;
	private BeanListComboBox<HCyptn> cyoptncdComboBox = null;

	private MakeBeanListListener<Code> codeListListener = null;
	private MakeBeanListListener<HCyptn> hcyptnListListener = null;

	/**
	 * True marks a search-condition panel; when a box is also required, its blank first item is
	 * hidden. Both constructors overwrite this default, and the no-argument one sets false.
	 */
	private boolean isConditionPanel = true;

	/** isCyoptncdRequired : コースコンボボックスの入力必須フラグ保持 */
	private boolean isCyoptncdRequired;

	/**
	 * コース体系・コースコンボパネルコンポーネント を生成し、初期化します。
	 */
	public CyptsbComPanel() {
		// Delegates with false, so a panel built this way is not a search-condition panel.
		this(false);
	}

	/**
	 * コース体系・コースコンボパネルコンポーネント を生成し、初期化します。
	 *
	 * @param isConditionPanel 検索条件パネルの場合はtrue。
	 */
	public CyptsbComPanel(boolean isConditionPanel) {
		this.isConditionPanel = isConditionPanel;

		initialize();
	}

	/**
	 * 画面部品 の初期化処理を行います。
	 */
	protected void initialize() {

		// 自クラスの設定
		this.setBounds(new Rectangle(0, 0, 288, 48));
		// 288 x 48 fits two 21-pixel rows, at y 0 and y 27, with 6 pixels between them.
		this.setPreferredSize(new Dimension(288, 48));

		// 画面部品の配置
		this.add(getCyptsbcdItemLabel());
		// Each getter creates its component on first call, so adding through them builds every
		// component exactly once.
		this.add(getCyptsbcdComboBox());
		this.add(getCyoptncdItemLabel());
		this.add(getCyoptncdComboBox());

		// 画面部品への設定
		// マッピング先のプロパティ名を設定する。
		this.setCyptsbcdComboBoxMappingPropertyName("cyptsbcd");
		// These names are the bean properties that the two boxes read from and write to during
		// request and response mapping.
		this.setCyoptncdComboBoxMappingPropertyName("cyoptncd");
	}

	/**
	 * コース体系コンボボックスのラベルを取得します。<br>
	 * 存在しない場合は生成します。
	 *
	 * @return ComboBox ラベル コンポーネント
	 */
	protected CItemLabel getCyptsbcdItemLabel() {
		if (cyptsbcdItemLabel == null) {
			cyptsbcdItemLabel = new CItemLabel();
			cyptsbcdItemLabel.setMessage("cyptncom.ilabel.cyptsbcd");
			cyptsbcdItemLabel.setBounds(new Rectangle(0, 0, 81, 21));
		}

		return cyptsbcdItemLabel;
	}

	/**
	 * コース体系コンボボックスのコンポーネントを取得します。<br>
	 * 存在しない場合は生成します。
	 *
	 * @return コース体系コンボボックス
	 */
	protected BeanListComboBox<Code> getCyptsbcdComboBox() {

		if (cyptsbcdComboBox == null) {
			cyptsbcdComboBox = new BeanListComboBox<>();
			cyptsbcdComboBox.setBounds(new Rectangle(87, 0, 201, 21));
			// The box's message takes the label's text, so the label is created here through its
			// getter if it does not exist yet.
			cyptsbcdComboBox.setMessage(getCyptsbcdItemLabel().getText());
			cyptsbcdComboBox.setDisplayFirstEmptyItem(true);
			cyptsbcdComboBox.setMappingToItemPropertyName("comp_id.codeNo");
			// Items carry comp_id.codeNo as their value and show codnamR. The list loaded next is
			// unfiltered; setMakeCodeListListener reloads it through the listener.
			cyptsbcdComboBox.setPropertyNameForDisplay("codnamR");
			// コンボボックスの内容設定
			cyptsbcdComboBox.setBeanList(CodeUtil.getCodeList(
					KubunGakno.CODE_CYPTSB, true));

			// The listener fires for both deselection and selection, and cyptsbcdComboBoxAction
			// ignores every state except SELECTED.
			cyptsbcdComboBox.addItemListener(new ItemListener() {

				@Override
				public void itemStateChanged(ItemEvent e) {
					cyptsbcdComboBoxAction(e.getStateChange());
				}

			});
		}

		return cyptsbcdComboBox;
	}

	/**
	 * コースコンボボックスのラベルを取得します。<br>
	 * 存在しない場合は生成します。
	 *
	 * @return ComboBox ラベル コンポーネント
	 */
	protected CItemLabel getCyoptncdItemLabel() {

		if (cyoptncdItemLabel == null) {
			cyoptncdItemLabel = new CItemLabel();
			cyoptncdItemLabel.setMessage("cyptncom.ilabel.cyoptncd");
			cyoptncdItemLabel.setBounds(new Rectangle(0, 27, 81, 21));
		}

		return cyoptncdItemLabel;
	}

	/**
	 * コースコンボボックスのコンポーネントを取得します。<br>
	 * 存在しない場合は生成します。
	 *
	 * @return コースコンボボックス
	 */
	protected BeanListComboBox<HCyptn> getCyoptncdComboBox() {

		if (cyoptncdComboBox == null) {
			cyoptncdComboBox = new BeanListComboBox<>();
			cyoptncdComboBox.setBounds(new Rectangle(87, 27, 201, 21));
			cyoptncdComboBox.setMessage(getCyoptncdItemLabel().getText());
			cyoptncdComboBox.setDisplayFirstEmptyItem(true);
			cyoptncdComboBox.setMappingToItemPropertyName("cyoptncd");
			cyoptncdComboBox.setPropertyNameForDisplay("cptnamR");

			// The course box starts disabled and is enabled only after a real course system is
			// selected.
			cyoptncdComboBox.setEnabled(false);
		}

		return cyoptncdComboBox;
	}

	/**
	 * コース体系コンボボックス action メソッド
	 *
	 * @param state コンボボックスの選択状態
	 */
	protected void cyptsbcdComboBoxAction(int state) {
		// 選択時にコンボボックスの内容再設定
		if (state == ItemEvent.SELECTED) {
			// This is an empty list when no course system is chosen or when the chosen code is
			// "all" or "not set".
			List<HCyptn> hcyptnList = findHCyptnList();

			// リスト生成リスナによる加工
			if (hcyptnListListener != null) {
				// The same list object is loaded afterwards, so the listener takes effect by
				// changing that list in place.
				hcyptnListListener.make(hcyptnList);
			}

			// コンボボックスの再設定
			getCyoptncdComboBox().setBeanList(hcyptnList);

			// コースコンボボックスの使用可否
			changeCyoptncdComboBoxEnabled();
		}
	}

	/**
	 * コードリスト プロパティ のコードリスト生成用 リスナ を設定します。
	 *
	 * @param listener 設定する コードリスト 生成用 Listener。
	 */
	public void setMakeCodeListListener(MakeBeanListListener<Code> listener) {
		this.codeListListener = listener;

		// Each call fetches a fresh code list and replaces the box contents. With a null listener,
		// the unfiltered list is simply reloaded.
		List<Code> codeList = CodeUtil.getCodeList(KubunGakno.CODE_CYPTSB,
				true);

		// リスト生成リスナによる加工
		if (codeListListener != null) {
			codeListListener.make(codeList);
		}

		getCyptsbcdComboBox().setBeanList(codeList);

	}

	/**
	 * HCyptn プロパティ のコードリスト生成用 リスナ を設定します。
	 *
	 * @param listener 設定する コースリスト 生成用 Listener。
	 */
	public void setMakeHCyptnListListener(MakeBeanListListener<HCyptn> listener) {
		this.hcyptnListListener = listener;
	}

	/**
	 * コース体系コンボボックスの入力チェックの要否を設定します。
	 *
	 * @param required 入力必須の場合にtrue。
	 */
	public void setCyptsbcdComboBoxInputRequired(boolean required) {

		// 空白アイテムの表示設定、および、入力チェックの要否設定
		if (required && isConditionPanel) {
			// The blank item is hidden only when the box is required and this is a condition
			// panel. For example, required=true with isConditionPanel=false keeps the blank item
			// but still marks the box required.
			getCyptsbcdComboBox().setDisplayFirstEmptyItem(false);
		} else {
			getCyptsbcdComboBox().setDisplayFirstEmptyItem(true);
		}
		if (required) {
			getCyptsbcdComboBox().setInputRequired(required);

		} else {
			getCyptsbcdComboBox().setInputRequired(false);
		}
	}

	/**
	 * コースコンボボックスの入力チェックの要否を設定します。
	 *
	 * @param required 入力必須の場合にtrue。
	 */
	public void setCyoptncdComboBoxInputRequired(boolean required) {
		// Stored so that setCyoptncdComboBoxEnabled(true) can reapply it later, even if the box is
		// disabled now.
		this.isCyoptncdRequired = required;

		// 空白アイテムの表示設定、および、入力チェックの要否設定
		if (required && isConditionPanel) {
			getCyoptncdComboBox().setDisplayFirstEmptyItem(false);
		} else {
			getCyoptncdComboBox().setDisplayFirstEmptyItem(true);
		}
		// The required check applies only while the box is enabled; a disabled box stays not
		// required until it is next enabled.
		if (required && getCyoptncdComboBox().isEnabled()) {
			getCyoptncdComboBox().setInputRequired(required);

		} else {
			getCyoptncdComboBox().setInputRequired(false);
		}
	}

	/**
	 * コースコンボボックスの有効/無効を設定します。<br>
	 * 有効時は<code>setCyoptncdComboBoxInputRequired(boolean required)</code>で設定されている状態に、<br>
	 * 無効時は入力チェック無しになります。
	 *
	 * @param enabled 有効ならtrue
	 */
	protected void setCyoptncdComboBoxEnabled(boolean enabled) {

		// Enabling reapplies the stored required flag and blank-item rule, the same way
		// setCyoptncdComboBoxInputRequired decides them.
		if (enabled) {
			getCyoptncdComboBox().setEnabled(enabled);
			getCyoptncdComboBox().setInputRequired(isCyoptncdRequired);
			// 空白アイテムの表示設定
			if (isCyoptncdRequired && isConditionPanel) {
				getCyoptncdComboBox().setDisplayFirstEmptyItem(false);
			} else {
				getCyoptncdComboBox().setDisplayFirstEmptyItem(true);
			}

		} else {
			// Disabling clears the required check and shows the blank item but leaves
			// isCyoptncdRequired unchanged, so the next enable restores it.
			getCyoptncdComboBox().setEnabled(enabled);
			getCyoptncdComboBox().setInputRequired(false);

			// 空白アイテムの表示設定
			getCyoptncdComboBox().setDisplayFirstEmptyItem(true);
		}
	}

	/**
	 * コース体系コンボボックスのマッピング先コードリストのプロパティ名を指定します。
	 *
	 * @param mappingPropertyName コンポーネントとマッピングするプロパティ名を表す文字列
	 */
	public void setCyptsbcdComboBoxMappingPropertyName(String mappingPropertyName) {
		getCyptsbcdComboBox().setMappingPropertyName(mappingPropertyName);
	}

	/**
	 * コースコンボボックスのマッピング先コードリストのプロパティ名を指定します。
	 *
	 * @param mappingPropertyName コンポーネントとマッピングするプロパティ名を表す文字列
	 */
	public void setCyoptncdComboBoxMappingPropertyName(String mappingPropertyName) {
		getCyoptncdComboBox().setMappingPropertyName(mappingPropertyName);
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(T)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The framework utility writes each box's selected value into the request under that box's
		// mapping property name.
		SwingUtil.mappingComponentsToRequest(request, new Component[] {
				getCyptsbcdComboBox(), getCyoptncdComboBox() });

		// Display names go under the fixed names cyptsbcdName and cyoptncdName, which setting the
		// mapping property names does not change. Each is written only when its box reports an
		// input.
		if (getCyptsbcdComboBox().isInputed()) {
			PropertyUtil.setProperty(request, "cyptsbcdName",
					getCyptsbcdComboBox().getSelectedBean().getCodnamR(), true);
		}

		if (getCyoptncdComboBox().isInputed()) {
			PropertyUtil.setProperty(request, "cyoptncdName",
					getCyoptncdComboBox().getSelectedBean().getCptnamR(), true);
		}

		return request;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * (T)
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {

		// まずコース体系を設定
		SwingUtil.mappingComponentsFromResponse(response,
				new Component[] { getCyptsbcdComboBox() });

		// コース体系に合わせてコースコンボボックスを再設定
		cyptsbcdComboBoxAction(ItemEvent.SELECTED);

		// The course value is mapped only after the course list has been rebuilt for the restored
		// course system, so it is matched against the correct items.
		SwingUtil.mappingComponentsFromResponse(response,
				new Component[] { getCyoptncdComboBox() });

		return response;
	}

	/*
	 * (非 Javadoc)
	 *
	 * @see
	 * com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		// After the parent clears the components, the course box is disabled, which also drops its
		// required check.
		super.clear();

		setCyoptncdComboBoxEnabled(false);
	}

	//
	// 内部処理
	//

	/**
	 * アプリケーションサービスの取得を行います。
	 *
	 * @return アプリケーションサービス
	 */
	protected GknoComAppService getGknoComAppService() {
		// The service is looked up from the registry on every call rather than cached.
		return ApplicationServiceRegistry
				.getServiceObject(GknoComAppService.class);
	}

	/**
	 * コースコードリストの取得を行います。 <br>
	 *
	 * @return findHCyptnList コースコードリスト
	 */
	protected List<HCyptn> findHCyptnList() {

		// コース体系が未選択、全て、未設定の場合は空リストを返す。
		if ((getCyptsbcdComboBox().getSelectedBean() == null)
				|| getCyptsbcdComboBox().getSelectedBean().getComp_id()
				.getCodeNo()
				.equals(KubunHojin.TEISUKN_CODEALL.getValue())
				|| getCyptsbcdComboBox().getSelectedBean().getComp_id()
				.getCodeNo()
				.equals(KubunHojin.TEISUKN_CODENOSET.getValue())) {
			// A new empty list is returned each time, so callers and the listener may modify it.
			// This applies when the selection is null, equals TEISUKN_CODEALL, or equals
			// TEISUKN_CODENOSET.
			return (new ArrayList<>());
		}
		// Otherwise the courses are queried by the selected course-system code.
		return getGknoComAppService()
				.findHCyptnListByCyptsbcd(
						getCyptsbcdComboBox().getSelectedBean().getComp_id()
								.getCodeNo());
	}

	/**
	 * コースコンボボックスの有効化を行います。 <br>
	 *
	 */
	protected void changeCyoptncdComboBoxEnabled() {

		// コース体系が未選択、全て、未設定の場合は無効とする。
		if ((getCyptsbcdComboBox().getSelectedBean() == null)
				|| getCyptsbcdComboBox().getSelectedBean().getComp_id()
				.getCodeNo()
				.equals(KubunHojin.TEISUKN_CODEALL.getValue())
				|| getCyptsbcdComboBox().getSelectedBean().getComp_id()
				.getCodeNo()
				.equals(KubunHojin.TEISUKN_CODENOSET.getValue())) {
			// These are the same three conditions used in findHCyptnList, so the box is disabled
			// exactly when that method returns its empty list.
			setCyoptncdComboBoxEnabled(false);
		} else {
			setCyoptncdComboBoxEnabled(true);
		}
	}
}
