/*
 * Swing tab panel that edits the affiliation and grade data of one record, in one of two modes
 * chosen by setTaisyokn: the grade mode (学年) and the age mode (歳). The mode decides which inputs
 * are visible and required, and which bean property the grade combo writes to. mappingFromResponse
 * fills the components from a GknoCykuCyszkResponse, records it as the baseline in that mode's
 * change checker, and keeps the rowid and update number in fields. mappingToHCyszk writes the
 * component values back into an HCyszk, derives or fills dummy values, then restores rowid and
 * update number. isChanged rebuilds a bean from the components and compares it with the baseline.
 * setTaisyokn must run before the mapping methods, because with no mode set only the affiliation
 * panel is mapped and isChanged always answers true.
 */
package com.belnonex.campus.system.gakno.gkno.cyku.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HCyszk;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTabPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.gakno.gkno.cyku.bean.GknoCykuCyszkResponse;
import com.belnonex.campus.system.gakse.common.util.SeasonUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnGknenComPanel;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnSyozkPanel;

import java.awt.Component;
import java.awt.Rectangle;

import javax.swing.JComponent;

/**
* 中継データ所属パネルコンポーネントクラスです。
*/
public class GknoCykuSyozkPanel extends CTabPanel implements ResponseMapper, StateChangeChecker	{

	/** serialVersionUID */
	private static final long serialVersionUID = 6780054650134984225L;
	/** 所属パネル */
	protected HojnSyozkPanel syozkPanel;
	/** 学年コンボボックスパネル */
	private HojnGknenComPanel hojnGknenComPanel;
	/** 入学学年度ラベル */
	private CItemLabel nygkstndItemLabel;
	/** 入学学年度年度スピナー */
	private YearSpinnerPanel nygkstndSpinner;
	/** 年度ラベル */
	private CLabel nendoLabel;
	/** 入学学年ラベル */
	private CItemLabel ngkgrdcdItemLabel;
	/** 入学学年コンボボックス */
	private CodeComboBox ngkgrdcdComboBox;
	/** 対象年度コードの保持用 */
	private String taisyokn;
	/** データベースの行IDの保持用 */
	private String rowid;
	/** データベースの更新共通制御番号の保持用 */
	private Integer updateno;
	/** 対象年度（学年）時の変更検知用オブジェクト */
	private BeanStateChangedChecker<GknoCykuCyszkResponse> gakseCyszkChecker;
	/** 対象年度（歳）時の変更検知用オブジェクト */
	private BeanStateChangedChecker<GknoCykuCyszkResponse> siganCyszkChecker;

	/**
	 * コンストラクタです。
	 */
	public GknoCykuSyozkPanel() {
		super();
		initialize();
		// One checker exists per mode, because each mode leaves different properties meaningless;
		// isChanged picks the checker matching taisyokn.
		gakseCyszkChecker = new BeanStateChangedChecker<GknoCykuCyszkResponse>();
		// 学期運用でない場合、在籍学年は学年コードから求めるため比較対象外とする
		if (SeasonUtil.getInstance().isSemester()) {
			// Row id and update number are always ignored, because isChanged compares against a
			// bean built only from components, and that bean never carries these two values.
			gakseCyszkChecker.setIgnorePropertyNames(new String[]{"updateno", "rowid"});
		} else {
			gakseCyszkChecker.setIgnorePropertyNames(new String[]{"gaknenkn", "updateno", "rowid"});
		}
		// 対象年度（歳）の場合、学年関連の項目はダミー値のため比較対象外とする
		siganCyszkChecker = new BeanStateChangedChecker<GknoCykuCyszkResponse>();
		// ngkgrdcd is deliberately not ignored, since in this mode the grade combo maps to
		// ngkgrdcd (see setTaisyoknToSigan).
		siganCyszkChecker.setIgnorePropertyNames(new String[]{"gradeCd", "gaknenkn", "nygkstnd", "nyugknen", "ngksemkn",
				"updateno", "rowid"});
	}

	/**
	 * この {@link GknoCykuSyozkPanel} を初期化します。
	 */
	public void initialize()	{
		// Every child is placed at fixed coordinates inside its getter, so the panel size is fixed
		// here as well.
		setBounds(new Rectangle(0, 0, 923, 229));
		add(getSyozkPanel());
		add(getHojnGknenComPanel());
		add(getNygkstndItemLabel());
		add(getNygkstndSpinner());
		add(getNendoLabel());
		add(getNgkgrdcdItemLabel());
		add(getNgkgrdcdComboBox());
	}

	/**
	 * 所属パネルを取得される。
	 *
	 * @return 取得された所属パネル
	 */
	protected HojnSyozkPanel getSyozkPanel()	{
		// The getters create each component lazily, exactly once; initialize and all later callers
		// share the same instance.
		if (syozkPanel == null)	{
			syozkPanel = new HojnSyozkPanel();
			syozkPanel.setLocation(6, 6);
			syozkPanel.setInputRequired(true);
			// 入力チェック行う必要を持つコンポーネントのセット
			addInputCheckedComponents(SwingUtil.getAllInputRepuiredComponent(syozkPanel));
		}
		return syozkPanel;
	}

	/**
	 * 学年コンボボックスパネルを取得されます。
	 *
	 * @return 取得された学年コンボボックスパネル
	 */
	protected HojnGknenComPanel getHojnGknenComPanel()	{
		if (hojnGknenComPanel == null)	{
			hojnGknenComPanel = new HojnGknenComPanel();
			hojnGknenComPanel.setLocation(313, 6);
			// Uses the same era setting as the enrollment-year spinner, so both display years
			// consistently.
			hojnGknenComPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
			hojnGknenComPanel.setInputRequiredGradeCd(true);
			//対象年は非表示に設定する
			hojnGknenComPanel.setHanistknComboBoxVisible(false);
		}
		return hojnGknenComPanel;
	}

	/**
	 * 入学学年度ラベルを取得されます。
	 *
	 * @return 取得された入学学年度
	 */
	protected CItemLabel getNygkstndItemLabel() {
		if (nygkstndItemLabel == null) {
			nygkstndItemLabel = new CItemLabel();
			nygkstndItemLabel.setLocation(313, 60);
			nygkstndItemLabel.setMessage("gknocyku.ilabel.nygkstnd");
		}
		return nygkstndItemLabel;
	}

	/**
	 * 入学学年度スピナーを取得されます。
	 *
	 * @return 取得された入学学年度スピナー
	 */
	protected YearSpinnerPanel getNygkstndSpinner() {
		if (nygkstndSpinner == null) {
			nygkstndSpinner = new YearSpinnerPanel();
			nygkstndSpinner.setLocation(400, 60);
			nygkstndSpinner.setMappingPropertyName("nygkstnd");
			// The name is copied from the label text; calling the label getter creates the label
			// first if it does not exist yet.
			nygkstndSpinner.setName(getNygkstndItemLabel().getText());
			nygkstndSpinner.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_GAKUNOU));
		}
		return nygkstndSpinner;
	}

	/**
	 * 年度ラベルを取得されます。
	 *
	 * @return 取得された年度ラベル
	 */
	protected CLabel getNendoLabel() {
		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setBounds(new Rectangle(453, 60, 30, 21));
			nendoLabel.setMessage("gknocyku.lable.nendo");
		}
		return nendoLabel;
	}

	/**
	 * 入学学年ラベルを取得されます。
	 *
	 * @return 取得された入学学年ラベル
	 */
	protected CItemLabel getNgkgrdcdItemLabel() {
		if (ngkgrdcdItemLabel == null) {
			ngkgrdcdItemLabel = new CItemLabel();
			ngkgrdcdItemLabel.setLocation(313, 87);
			ngkgrdcdItemLabel.setMessage("gknocyku.ilabel.ngkgrdce");
		}
		return ngkgrdcdItemLabel;
	}

	/**
	 * 入学学年コンボボックスを取得されます。
	 *
	 * @return 取得された入学学年コンボボックス
	 */
	protected CodeComboBox getNgkgrdcdComboBox() {
		if (ngkgrdcdComboBox == null) {
			ngkgrdcdComboBox = new CodeComboBox();
			ngkgrdcdComboBox.setBounds(new Rectangle(400, 87, 201, 21));
			// An empty first item lets the combo start with no grade selected.
			ngkgrdcdComboBox.setDisplayFirstEmptyItem(true);
			ngkgrdcdComboBox.setCodeCategory(KubunCommon.CODE_GRADE);
			ngkgrdcdComboBox.setMappingPropertyName("ngkgrdcd");
			ngkgrdcdComboBox.setName(getNgkgrdcdItemLabel().getText());
		}
		return ngkgrdcdComboBox;
	}

	/**
	 * 対象年度コードの取得用
	 *
	 * @return 対象年度コード
	 */
	public String getTaisyokn() {
		return taisyokn;
	}

	/**
	 * 対象年度に合ってのコンポーネントが存在するかに対して、設定するメッソドです。
	 *
	 * @param taisyokn 対象年度コード
	 */
	public void setTaisyokn(String taisyokn) {
		// The mode is stored before the switch, because the mapping methods and isChanged branch
		// on this field. A code matching neither constant is stored, but it changes no component.
		this.taisyokn = taisyokn;
		// 対象年度（学年）の場合の処理を行う。
		if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
			setTaisyoknToGakse();
		// 対象年度（歳）の場合の処理を行う。
		} else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
			setTaisyoknToSigan();
		}
	}

	/**
	 * 対象年度（学年）の場合の処理
	 */
	protected void setTaisyoknToGakse() {
		getHojnGknenComPanel().setTaisyokn(KubunHojin.TAISYOKN_GAKSE);
		getHojnGknenComPanel().setInputRequiredGaknenkn(true);
		getHojnGknenComPanel().setInputRequiredNyugknen(true);
		getHojnGknenComPanel().setInputRequiredNgksemkn(true);
		// Required flags are set before the required components are collected, so the newly
		// required fields are included in input checking.
		addInputCheckedComponents(getHojnGknenComPanel().getAllInputRepuiredComponent());
		getNygkstndSpinner().setInputRequired(true);
		getNgkgrdcdComboBox().setInputRequired(true);
		addInputCheckedComponents(new JComponent[]{getNygkstndSpinner(), getNgkgrdcdComboBox()});
		// In this mode the grade combo feeds gradeCd, while the separate enrollment-grade combo
		// supplies ngkgrdcd.
		getHojnGknenComPanel().setMappingPropertyNameForGradeCdComboBox("gradeCd");

		getNygkstndItemLabel().setVisible(true);
		getNygkstndSpinner().setVisible(true);
		getNendoLabel().setVisible(true);
		getNgkgrdcdItemLabel().setVisible(true);
		getNgkgrdcdComboBox().setVisible(true);
	}

	/**
	 * 対象年度（歳）の場合の処理
	 */
	protected void setTaisyoknToSigan() {
		getHojnGknenComPanel().setTaisyokn(KubunHojin.TAISYOKN_SIGAN);
		// 事前REQUIRED項を一旦削除
		removeInputCheckedComponents(getHojnGknenComPanel().getAllInputRepuiredComponent());
		// REQUIREDチェックを外す
		getHojnGknenComPanel().setInputRequiredGaknenkn(false);
		getHojnGknenComPanel().setInputRequiredNyugknen(false);
		getHojnGknenComPanel().setInputRequiredNgksemkn(false);
		// RQUIREDのコンポーネントを追加
		addInputCheckedComponents(getHojnGknenComPanel().getAllInputRepuiredComponent());
		getNygkstndSpinner().setInputRequired(false);
		getNgkgrdcdComboBox().setInputRequired(false);
		// The spinner and enrollment-grade combo leave input checking because they are hidden in
		// this mode.
		removeInputCheckedComponents(new JComponent[]{getNygkstndSpinner(), getNgkgrdcdComboBox()});
		// The hidden enrollment-grade combo no longer supplies ngkgrdcd, so the grade combo is
		// mapped to ngkgrdcd instead.
		getHojnGknenComPanel().setMappingPropertyNameForGradeCdComboBox("ngkgrdcd");

		getNygkstndItemLabel().setVisible(false);
		getNygkstndSpinner().setVisible(false);
		getNendoLabel().setVisible(false);
		getNgkgrdcdItemLabel().setVisible(false);
		getNgkgrdcdComboBox().setVisible(false);
	}

	/**
	 * 画面コンポーネントの値を{@link Request}をバインドとして、データベースRequestにセットします。
	 *
	 * @param hcyszk バインド
	 * @return 所属データベースRequest
	 * @exception IllegalArgumentException hCyszkに「null」を指定
	 * @exception IllegalArgumentException PropertyUtilsException getPropertyの呼び出しに失敗
	 * @exception IllegalArgumentException PropertyUtilsException setPropertyの呼び出しに失敗
	 */
	public HCyszk mappingToHCyszk(HCyszk hcyszk) throws IllegalArgumentException {
		// Per the contract above, a null argument raises IllegalArgumentException before anything
		// is written.
		Assert.notNull(hcyszk, "hcyszkにnullを指定することはできません");

		// 所属パネル
		SwingUtil.mappingComponentsToRequest(hcyszk, new Component[]{getSyozkPanel()});

		// 対象年度（学年）の場合のデータのセット
		if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
			// The grade panel, spinner and combo are mapped first, because
			// mappingGaknenknToRequest reads the gradeCd that this step has just written.
			SwingUtil.mappingComponentsToRequest(hcyszk,
					new Component[]{getHojnGknenComPanel(), getNygkstndSpinner(), getNgkgrdcdComboBox()});
			// 対象年度（学年）時、年度（学年／学期）の制御
			mappingGaknenknToRequest(hcyszk);
		// 対象年度（歳）の場合のデータのセット
		} else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
			// Only the grade panel is mapped here; its grade combo writes ngkgrdcd, and the grade
			// fields that have no input are then filled with fixed values.
			SwingUtil.mappingComponentsToRequest(hcyszk, new Component[]{getHojnGknenComPanel()});
			// 対象年度（歳）時、ダミー値の追加
			mappingDummyValueToHCyszk(hcyszk);
		}

		// These are the values kept by the last mappingFromResponse; both stay null until a
		// response has been mapped.
		hcyszk.setRowid(this.rowid);
		hcyszk.setUpdateno(this.updateno);
		// 取得した所属Requestにダミー値を追加
		setSyozkcdNullToDummy(hcyszk);
		return hcyszk;
	}

	/**
	 * 対象年（学年）時、年度（学年／学期）の制御メッソドです。
	 *
	 * @param <T> リクエストの型
	 * @param request リクエストインスタンス
	 */
	protected <T> void mappingGaknenknToRequest(T request) {
		// In non-semester operation the mapped year value is overwritten: the grade code is looked
		// up in the grade code master and its cdkan01 becomes gaknenkn. In semester operation the
		// value from the component is kept. The generic parameter lets this run on any bean that
		// has gradeCd and gaknenkn properties.
		if (!SeasonUtil.getInstance().isSemester()) {
			// 学年コード
			String gradeCd = (String) PropertyUtil.getProperty(request, "gradeCd", String.class);
			// 在籍学年＝マスタ.cdkan01
			String gaknenkn = CodeUtil.getCode(KubunCommon.CODE_GRADE, gradeCd).getCdkan01();
			// 在籍学年にマスタ.cdkan01をセット
			PropertyUtil.setProperty(request, "gaknenkn", gaknenkn);
		}
	}

	/**
	 * 対象年度（歳）の時、ダミー値を設定するメッソドです。
	 *
	 * @param hcyszk 中継データ所属のリクエスト
	 */
	protected void mappingDummyValueToHCyszk(HCyszk hcyszk) {
		// These fixed values match the properties that siganCyszkChecker ignores. nygkstnd and
		// nyugknen are parsed with Integer.valueOf, which throws NumberFormatException if a
		// constant is not numeric.
		hcyszk.setGradeCd(KubunHojin.TEISUKN_NULLGRADECD.getValue());
		hcyszk.setGaknenkn(KubunHojin.TEISUKN_NULLGAKNENKN.getValue());
		hcyszk.setNygkstnd(Integer.valueOf(KubunHojin.TEISUKN_NULLNYGKSTND.getValue()));
		hcyszk.setNyugknen(Integer.valueOf(KubunHojin.TEISUKN_NULLNYUGKNEN.getValue()));
		hcyszk.setNgksemkn(KubunHojin.TEISUKN_NULLNGKSEMKN.getValue());
	}

	/**
	 * 設定されていない所属に対して「ダミー」を設定するメッソドです。
	 *
	 * @param hcyszk 中継データ所属リクエスト
	 */
	protected void setSyozkcdNullToDummy(HCyszk hcyszk) {
		// Each of the six codes is checked on its own, and only null is replaced; a non-null empty
		// string is left as it is.
		if (hcyszk.getSettiCd() == null) {
			hcyszk.setSettiCd(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (hcyszk.getSyozkcd1() == null) {
			hcyszk.setSyozkcd1(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (hcyszk.getSyozkcd2() == null) {
			hcyszk.setSyozkcd2(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (hcyszk.getSyozkcd3() == null) {
			hcyszk.setSyozkcd3(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (hcyszk.getSyozkcd4() == null) {
			hcyszk.setSyozkcd4(KubunCommon.TEISU_SYOZK.getValue());
		}
		if (hcyszk.getSyozkcd5() == null) {
			hcyszk.setSyozkcd5(KubunCommon.TEISU_SYOZK.getValue());
		}
	}

	/**
	 * 設置コードを取得します。
	 *
	 * @return 設置コード
	 */
	public String getSettiCd() {
		// These getters read the live state of the components, not a mapped bean.
		return getSyozkPanel().getSettiCd();
	}

	/**
	 * 所属cd１を取得します。
	 *
	 * @return 所属cd１
	 */
	public String getSyozkcd1() {
		return getSyozkPanel().getSyozkcd1();
	}

	/**
	 * 所属cd２を取得します。
	 *
	 * @return 所属cd２
	 */
	public String getSyozkcd2() {
		return getSyozkPanel().getSyozkcd2();
	}

	/**
	 * 所属cd３の取得です。
	 *
	 * @return 所属cd３
	 */
	public String getSyozkcd3() {
		return getSyozkPanel().getSyozkcd3();
	}

	/**
	 * 所属cd４の取得です。
	 *
	 * @return 所属cd４
	 */
	public String getSyozkcd4() {
		return getSyozkPanel().getSyozkcd4();
	}

	/**
	 * 所属cd５の取得です。
	 *
	 * @return 所属cd５
	 */
	public String getSyozkcd5() {
		return getSyozkPanel().getSyozkcd5();
	}

	/**
	 * 入学学年度の取得用
	 *
	 * @return 入学学年度
	 */
	public Integer getNygkstnd() {
		return getNygkstndSpinner().getYear();
	}

	/**
	 * 入学学年の取得用
	 *
	 * @return 入学学年
	 */
	public Integer getNyugknen() {
		return getHojnGknenComPanel().getNyugknen();
	}

	/**
	 * 入学学期の取得用
	 *
	 * @return 入学学期
	 */
	public String getNgksemkn() {
		return getHojnGknenComPanel().getNgksemkn();
	}

	/**
	 * 学年のコンボボックスの選択状態に合った学年コードの取得用
	 *
	 * @return 学年コード
	 */
	public String getGradeCd() {
		return getHojnGknenComPanel().getGradeCd();
	}

	/**
	 * 入学学年コンボボックスの選択状態に合った学年コードの取得
	 *
	 * @return 学年コード
	 */
	public String getNgkgrdcd() {
		// Reads the code number of the currently selected master entry in the enrollment-grade
		// combo.
		return getNgkgrdcdComboBox().getSelectedCode().getComp_id().getCodeNo();
	}

	/**
	 * 渡された{@link Response}をバインドとするパネル上のコンポーネントの値をセットします。
	 * <p>戻り値はセットされた{@link Response}になります。</p>
	 * @param <T> {@link GknoCykuCyszkResponse }のサブクラス
	 * @param response Response
	 * @exception IllegalArgumentException 引数に「null」を指定
	 * @return response
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.state(response instanceof GknoCykuCyszkResponse);
		// clear() runs before any mapping, so the result reflects only this response.
		clear();
		GknoCykuCyszkResponse cyszkResponse = (GknoCykuCyszkResponse) response;
		SwingUtil.mappingComponentsFromResponse(cyszkResponse, new Component[]{getSyozkPanel()});

		// 対象年度（学年）の場合のデータのセット
		if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
			// The incoming response itself becomes the baseline that isChanged later compares
			// against.
			gakseCyszkChecker.setBeforeBean(cyszkResponse);
			SwingUtil.mappingComponentsFromResponse(cyszkResponse,
					new Component[]{getHojnGknenComPanel(), getNygkstndSpinner(), getNgkgrdcdComboBox()});
		// 対象年度（歳）の場合のデータのセット
		} else if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
			siganCyszkChecker.setBeforeBean(cyszkResponse);
			// Only the grade panel is filled here; the spinner and enrollment-grade combo are
			// hidden in this mode.
			SwingUtil.mappingComponentFromResponse(cyszkResponse, getHojnGknenComPanel());
		}

		// Kept so that mappingToHCyszk can write them back; a non-null rowid also marks the record
		// as already stored, for isChanged.
		this.rowid = cyszkResponse.getRowid();
		this.updateno = cyszkResponse.getUpdateno();
		return response;
	}

	/**
	 * リクエストで値が更新されたかの比較です。
	 *
	 * @return 比較結果
	 */
	@Override
	public boolean isChanged() {
		// With no row id, no stored record has been mapped, so the data is treated as new and
		// therefore changed.
		if (rowid == null) {
			return true;
		}
		// 対象年度（学年）の場合、所属パネル、学年コンボボックスパネル、入学学年度スピナー、入学学年コンボボックスの値で比較
		if (KubunHojin.TAISYOKN_GAKSE.valueEquals(taisyokn)) {
			// Builds a fresh bean from the current components and compares it with the baseline,
			// skipping the ignored properties. For example, if only the spinner moved from the
			// loaded year to the next one, nygkstnd differs and the result is true.
			return ((BeanStateChangedChecker) gakseCyszkChecker)
					.isChanged(SwingUtil.mappingComponentsToRequest(new GknoCykuCyszkResponse(),
					new Component[]{getSyozkPanel(), getHojnGknenComPanel(), getNygkstndSpinner(),
					getNgkgrdcdComboBox()}));
		}
		// 対象年度（歳）の場合、所属パネル、学年コンボボックスパネルの値で比較
		if (KubunHojin.TAISYOKN_SIGAN.valueEquals(taisyokn)) {
			// The same comparison in age mode covers only the affiliation panel and grade panel,
			// so the dummy grade fields never count as changes.
			return ((BeanStateChangedChecker) siganCyszkChecker)
					.isChanged(SwingUtil.mappingComponentsToRequest(new GknoCykuCyszkResponse(),
					new Component[]{getSyozkPanel(), getHojnGknenComPanel()}));
		}
		// 対象年度が未設定の場合は変更ありとみなす
		return true;
	}
}
