/*
 * Builds a Swing panel for choosing an affiliation as a chain of six combo boxes: a setti code,
 * then affiliation codes 1 to 5. A year spinner beside them decides which year's lists are
 * fetched. Each choice is stored in a code field, and the matching select method refills the next
 * lower list from the application service and clears or auto-picks its entry, so a change at one
 * level runs down to level 5. Lists stay cached in fields until setSyozkComboBoxItem drops them,
 * and each list is filtered by the student or staff flag and, for users without access to every
 * affiliation, by the affiliations returned for their role codes. A button switches between
 * editing affiliations and editing the year, and the mapping methods copy the six codes and the
 * year to and from request and response beans by property name.
 */
package com.belnonex.campus.system.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Setti;
import com.belnonex.campus.domain.Syzk1;
import com.belnonex.campus.domain.Syzk1PK;
import com.belnonex.campus.domain.Syzk2;
import com.belnonex.campus.domain.Syzk2PK;
import com.belnonex.campus.domain.Syzk3;
import com.belnonex.campus.domain.Syzk3PK;
import com.belnonex.campus.domain.Syzk4;
import com.belnonex.campus.domain.Syzk4PK;
import com.belnonex.campus.domain.Syzk5;
import com.belnonex.campus.domain.Syzk5PK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.kengn.app.YwszkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.YwszkSyozkItem;
import com.belnonex.campus.system.common.util.UnyouUtil;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.util.ArrayList;
import java.util.List;

/**
 * Swing用 所属コンポーネントパネル。
 */
public class SyozkPanel
	extends CPanel
	implements StateClearable, RequestMapper, ResponseMapper {

	/** serialVersionUID */
	private static final long serialVersionUID = 7680373569228335293L;

	// Logger
	private static final Logger logger = Logger.getLogger(SyozkPanel.class);

	/**
	 * The components are created lazily by their getters, which also fix each one's absolute
	 * position and size, so code should reach them through the getters rather than these fields.
	 */
	private CItemLabel nendoItemLabel = null;
	private CItemLabel settiCdLabel = null;
	private CItemLabel syozkcd1Label = null;
	private CItemLabel syozkcd2Label = null;
	private CItemLabel syozkcd3Label = null;
	private CItemLabel syozkcd4Label = null;
	private CItemLabel syozkcd5Label = null;
	private YearSpinnerPanel nendoYearSpinner = null;
	private CLabel nendoLabel = null;
	private CButton changeButton = null;
	private CComboBox settiCdComboBox = null;
	private CComboBox syozkcd1ComboBox = null;
	private CComboBox syozkcd2ComboBox = null;
	private CComboBox syozkcd3ComboBox = null;

	private CComboBox syozkcd4ComboBox = null;

	private CComboBox syozkcd5ComboBox = null;

	/**
	 * Cached service results for each level; null means not fetched yet or no parent chosen.
	 * makeSettiList fetches only while its field is null, so setSyozkComboBoxItem nulls every
	 * cache to force a refetch.
	 */
	private List<Setti> settiList = null;
	private List<Syzk1> syzk1List = null;
	private List<Syzk2> syzk2List = null;
	private List<Syzk3> syzk3List = null;

	private List<Syzk4> syzk4List = null;

	private List<Syzk5> syzk5List = null;

	/**
	 * Selected codes, held apart from the combo boxes; makeSyzk1List to makeSyzk5List read these
	 * fields to build the parent key for the next level, and mappingToRequest copies them out, so
	 * they must be set parent first.
	 */
	private String settiCd;
	private String syozkcd1;
	private String syozkcd2;
	private String syozkcd3;

	private String syozkcd4;

	private String syozkcd5;

	/** 先頭に空白を表示する */
	private boolean displayFirstEmptyItem = true;

	/** 表示形式 */
	private DisplayType<Code> codeDisplayType;

	/** 表示所属種別判定 */
	public enum DISPSYOZK_TYPE {
		/**
		 * GAKSE is the default; for it makeComboBoxItem keeps entries by the student flag, and for
		 * KYOSY by the staff flag.
		 */
		GAKSE,      // 学生
		KYOSY       // 教職員
	};

	/** 表示する所属種別を設定する */
	private DISPSYOZK_TYPE dispSyozkType = DISPSYOZK_TYPE.GAKSE;

	/**
	 * 編集部位判定用属性
	 */
	public enum EDIT_ITEM {
		/**
		 * In SYOZK the spinner is disabled and affiliations are picked; in NENDO the spinner is
		 * enabled and the setti box is disabled until the button is pressed again.
		 */
		SYOZK,
		NENDO
	};

	/** 編集部位判定用属性 */
	private EDIT_ITEM state;

	/** 運用ユーザの管理単位に属する所属一覧 */
	private YwszkSyozkItem ywszkSyozkItem;

	/** 年度のデフォルト値 */
	private Integer defaultNendo;

	/** 設置コード選択時の処理クラス */
	private SettiSelectedChangedListener settiSelectedChangedListener;

	/**
	 * 所属設定パネルの初期化方式設定フラグ。<br />
	 * (true：運用年度を年度の初期値に設定する false：設定しない)
	 */
	private boolean initNendoSettingflg;

	/**
	 * When true, visible boxes are marked required; displaySyozkcdComboBoxes and
	 * clearSyozkComboBox both read this flag, so boxes hidden for the current setti are not left
	 * required.
	 */
	private boolean inputRequired;

	/**
	 * 所属種別
	 */
	public SyozkPanel() {
		// 初期化方式設定フラグをTrueに設定
		this.initNendoSettingflg = true;
		// 表示設定をデフォルト値(コード+名称[コード順])に設定
		setCodeDisplayType(CodeDisplayType.CODNAM_C);

		// 初期化実処理を行う
		this.initialize();
	}

	/**
	 * 所属種別
	 *
	 * @param initNendoSettingflg 所属設定パネルの初期化方式設定フラグ
	 */
	public SyozkPanel(boolean initNendoSettingflg) {
		// Same as the no-argument constructor except that false skips setEnvProperties, so
		// defaultNendo stays null and initializeWithDefalutValue hands that null to setNendo.
		this.initNendoSettingflg = initNendoSettingflg;
		// 表示設定をデフォルト値(コード+名称[コード順])に設定
		setCodeDisplayType(CodeDisplayType.CODNAM_C);

		// 初期化実処理を行う
		this.initialize();
	}

	/**
	 * 設置コードを取得する.
	 *
	 * @return 設置コード
	 */
	public String getSettiCd() {
		return settiCd;
	}

	/**
	 * 設置コードを設定する.
	 *
	 * @param settiCd 設置コード
	 */
	public void setSettiCd(String settiCd) {
		// Only stores the code; no list is refilled and no lower level is cleared, which is what
		// selectSettiCd does.
		this.settiCd = settiCd;
	}

	/**
	 * 組織コード1を取得する.
	 *
	 * @return 組織コード1
	 */
	public String getSyozkcd1() {
		return syozkcd1;
	}

	/**
	 * 組織コード1を設定する.
	 *
	 * @param syozkcd1 組織コード1
	 */
	public void setSyozkcd1(String syozkcd1) {
		// Plain store as well; call makeSyzk2List or repaintSyozkList afterwards to bring the
		// lower boxes in line.
		this.syozkcd1 = syozkcd1;
	}

	/**
	 * 組織コード2を取得する.
	 *
	 * @return 組織コード2
	 */
	public String getSyozkcd2() {
		return syozkcd2;
	}

	/**
	 * 組織コード2を設定する.
	 *
	 * @param syozkcd2 組織コード2
	 */
	public void setSyozkcd2(String syozkcd2) {
		this.syozkcd2 = syozkcd2;
	}

	/**
	 * 組織コード3を取得する.
	 *
	 * @return 組織コード3
	 */
	public String getSyozkcd3() {
		return syozkcd3;
	}

	/**
	 * 組織コード3を設定する.
	 *
	 * @param syozkcd3 組織コード3
	 */
	public void setSyozkcd3(String syozkcd3) {
		this.syozkcd3 = syozkcd3;
	}

	/**
	 * 組織コード4を取得する.
	 *
	 * @return the syozkcd4
	 */
	public String getSyozkcd4() {
		return syozkcd4;
	}

	/**
	 * 組織コード4を設定する.
	 *
	 * @param syozkcd4 the syozkcd4 to set
	 */
	public void setSyozkcd4(String syozkcd4) {
		this.syozkcd4 = syozkcd4;
	}

	/**
	 * 組織コード5を取得する.
	 *
	 * @return the syozkcd5
	 */
	public String getSyozkcd5() {
		return syozkcd5;
	}

	/**
	 * 組織コード5に設定する.
	 *
	 * @param syozkcd5 the syozkcd5 to set
	 */
	public void setSyozkcd5(String syozkcd5) {
		this.syozkcd5 = syozkcd5;
	}

	/**
	 * 年度を取得する.
	 *
	 * @return 年度
	 */
	public Integer getNendo() {
		// The year lives only in the spinner, which is the single source read by every service
		// lookup and by mappingToRequest.
		return getNendoYearSpinner().getYear();
	}

	/**
	 * 年度を設定する.
	 *
	 * @param nendo 年度
	 */
	public void setNendo(Integer nendo) {
		// Moves only the spinner value; the boxes keep the lists of the old year until
		// setSyozkComboBoxItem rebuilds them.
		getNendoYearSpinner().setYear(nendo);
	}

	/**
	 * 空項目表示判定を取得する.
	 *
	 * @return true：空項目表示あり　false:空項目表示なし
	 */
	public boolean isDisplayFirstEmptyItem() {
		return displayFirstEmptyItem;
	}

	/**
	 * 空項目表示判定を設定する.
	 *
	 * @param displayFirstEmptyItem true：空項目表示あり　false:空項目表示なし
	 */
	public void setDisplayFirstEmptyItem(boolean displayFirstEmptyItem) {
		// Takes effect at the next rebuild, because makeComboBoxItem copies the flag into a box
		// only when it fills it; clearSyozkComboBox reads it directly.
		this.displayFirstEmptyItem = displayFirstEmptyItem;
	}

	/**
	 * 所属区分データの表示形式を取得する.
	 *
	 * @return 表示形式
	 */
	public DisplayType<Code> getCodeDisplayType() {

		return codeDisplayType;
	}

	/**
	 * 組織コードの表示設定を定義する.
	 *
	 * @param displayType 表示設定
	 */
	public void setDisplayType(DisplayType<Code> displayType) {

		// The type is passed through DisplayTypeProperties.inject before it is stored;
		// setDisplayTypeDirectly stores it unchanged.
		setDisplayTypeDirectly(
				DisplayTypeProperties.inject(displayType));
	}

	/**
	 * 組織コードの表示設定を変換せずに定義する.
	 *
	 * @param displayType 表示設定
	 */
	public void setDisplayTypeDirectly(DisplayType<Code> displayType) {
		// A new format drops every cached list and refetches all six levels, because an entry gets
		// its format only when createSyozkSelectItem builds it.
		codeDisplayType = displayType;

		// 表示プロパティが設定された場合は所属コンポーネントの表示設定も行う
		setSyozkComboBoxItem();
	}

	/**
	 * 所属区分データの表示形式を定義する.
	 *
	 * @param codeDisplayType 表示形式
	 */
	public void setCodeDisplayType(DisplayType<Code> codeDisplayType) {
		// Null is rejected here since the stored format is applied to every entry built later.
		Assert.notNull(codeDisplayType, "codeDisplayTypeにnullを指定することはできません");
		// A CodeDisplayType is wrapped in CodeDisplayTypeWrapper first; any other type goes
		// straight on, and both paths end in setDisplayTypeDirectly and a full rebuild.
		if (codeDisplayType instanceof CodeDisplayType) {
			// CodeDisplayTypeの場合はラッパーで包んで設定する
			CodeDisplayTypeWrapper dispWrapper = new CodeDisplayTypeWrapper(codeDisplayType);
			setDisplayType(dispWrapper);
		} else {
			// それ以外の場合はそのまま設定する
			setDisplayType(codeDisplayType);
		}
	}

	/**
	 * コンポーネントを初期化する.
	 */
	private void initialize() {
		// By the time this runs, the constructor's setCodeDisplayType call has already created and
		// filled the combo boxes, before the user restriction and the default year were set;
		// initializeWithDefalutValue at the end refills them with both in place.
		if (this.initNendoSettingflg) {
			// 環境設定の読み込み
			setEnvProperties();
		}


		/* 全所属へのアクセス権限を持っていなければ表示所属制限を行う */
		KikanUser user = (KikanUser) UserManager.get();
		// Users who may reach every affiliation leave ywszkSyozkItem null, which makes every
		// isDisp check return true.
		if (!user.canAllSyozkAccess()) {
			// With no role codes the service is not called and the restriction is built from an
			// empty list.
			if (user.getYakuwacdList().size() != 0) {
				// 運用ユーザの管理単位に属する所属一覧を取得する
				ywszkSyozkItem = new YwszkSyozkItem(getYwszkAppService().findYwszkListByYakuwacdList(user.getYakuwacdList()));
			} else {
				ywszkSyozkItem = new YwszkSyozkItem(new ArrayList());
			}
		}

		this.setLocation(new Point(0, 0));
		// Layout is absolute: labels at x 0, boxes at x 87 with width 201, rows every 27 pixels
		// from y 0 to y 162, so 87 + 201 = 288 and 162 + 21 = 183 give this size.
		this.setSize(new Dimension(288, 183));
		// Each getter returns its single lazily made instance, so these calls add the components
		// already built during the constructor.
		this.add(getNendoItemLabel(), null);
		this.add(getSettiCdLabel(), null);
		this.add(getSyozkcd1Label(), null);
		this.add(getSyozkcd2Label(), null);
		this.add(getSyozkcd3Label(), null);

		this.add(getSyozkcd4Label(), null);

		this.add(getSyozkcd5Label(), null);

		this.add(getNendoYearSpinner(), null);
		this.add(getNendoLabel(), null);
		this.add(getChangeButton(), null);
		this.add(getSettiCdComboBox(), null);
		this.add(getSyozkcd1ComboBox(), null);
		this.add(getSyozkcd2ComboBox(), null);
		this.add(getSyozkcd3ComboBox(), null);

		this.add(getSyozkcd4ComboBox(), null);

		this.add(getSyozkcd5ComboBox(), null);

		// コンポーネント初期化時のデフォルト値を設定する
		initializeWithDefalutValue();


	}

	/**
	 * 環境設定を読み込みパラメータを設定する
	 */
	protected void setEnvProperties() {
		//　デフォルト値を設定する
		setDefaultNendo(UnyouUtil.getUnyounen());
	}


	/**
	 * コンポーネント初期化時のデフォルト値を設定します。
	 */
	protected void initializeWithDefalutValue() {
		// 画面上の編集を判定フラグに所属を設定
		setState(EDIT_ITEM.SYOZK);

		// 所属変更ボタンに表示文言を設定
		getChangeButton().setMessage("kikansyosk.button.change");

		// 年度のデフォルト値を画面の年度に設定する
		setNendo(getDefaultNendo());

		// 所属コンボボックスの項目を設定する
		setSyozkComboBoxItem();

		// 年度スピナー項目を無効にする
		getNendoYearSpinner().setEnabled(false);

	}

	/**
	 * 設置コードを表示するかのチェックを行う。
	 *
	 * @param key 設置コード
	 *
	 * @return true：設置コードを表示する false：設置コードを表示しない
	 */
	protected boolean isDispSetti(String key) {

		// Null restriction means the user sees all settis.
		if (ywszkSyozkItem == null) {
			return true;
		}

		return ywszkSyozkItem.getSettiCdSet().contains(key);
	}

	/**
	 * 組織コード(1)を表示するかのチェックを行う。
	 *
	 * @param settiCd   設置コード
	 * @param syozkcd1  組織コード(1)値
	 *
	 * @return true：組織コード(1)値を表示する false：組織コード(1)値を表示しない
	 */
	protected boolean isDispSyozk1(String settiCd, String syozkcd1) {

		if (ywszkSyozkItem == null) {
			return true;
		}
		// Level 1 codes are looked up in the set for their setti, so the same code under another
		// setti is judged on its own.
		return ywszkSyozkItem.getSyozkcd1Set(settiCd).contains(syozkcd1);
	}

	/**
	 * 組織コード(2)を表示するかのチェックを行う。
	 *
	 * @param settiCd   設置コード
	 * @param syozkcd1  組織コード(1)値
	 * @param syozkcd2  組織コード(2)値
	 *
	 * @return true：組織コード(2)値を表示する false：組織コード(2)値を表示しない
	 */
	protected boolean isDispSyozk2(String settiCd, String syozkcd1, String syozkcd2) {
		if (ywszkSyozkItem == null) {
			return true;
		}
		return ywszkSyozkItem.getSyozkcd2Set(settiCd, syozkcd1).contains(syozkcd2);
	}

	/**
	 * 組織コード(3)を表示するかのチェックを行う。
	 *
	 * @param settiCd   設置コード
	 * @param syozkcd1  組織コード(1)値
	 * @param syozkcd2  組織コード(2)値
	 * @param syozkcd3  組織コード(3)値
	 *
	 * @return true：組織コード(3)値を表示する false：組織コード(3)値を表示しない
	 */
	protected boolean isDispSyozk3(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3) {
		if (ywszkSyozkItem == null) {
			return true;
		}
		return ywszkSyozkItem.getSyozkcd3Set(settiCd, syozkcd1, syozkcd2).contains(syozkcd3);
	}

	/**
	 * 組織コード(4)を表示するかのチェックを行う。
	 *
	 * @param settiCd   設置コード
	 * @param syozkcd1  組織コード(1)値
	 * @param syozkcd2  組織コード(2)値
	 * @param syozkcd3  組織コード(3)値
	 * @param syozkcd4  組織コード(4)値
	 *
	 * @return true：組織コード(4)値を表示する false：組織コード(4)値を表示しない
	 */
	protected boolean isDispSyozk4(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4) {
		if (ywszkSyozkItem == null) {
			return true;
		}
		return ywszkSyozkItem.getSyozkcd4Set(settiCd, syozkcd1, syozkcd2, syozkcd3).contains(syozkcd4);
	}

	/**
	 * 組織コード(5)を表示するかのチェックを行う。
	 *
	 * @param settiCd   設置コード
	 * @param syozkcd1  組織コード(1)値
	 * @param syozkcd2  組織コード(2)値
	 * @param syozkcd3  組織コード(3)値
	 * @param syozkcd4  組織コード(4)値
	 * @param syozkcd5  組織コード(5)値
	 *
	 * @return true：組織コード(5)値を表示する false：組織コード(5)値を表示しない
	 */
	protected boolean isDispSyozk5(String settiCd, String syozkcd1, String syozkcd2, String syozkcd3, String syozkcd4, String syozkcd5) {
		if (ywszkSyozkItem == null) {
			return true;
		}
		// Each deeper check keys the set by all parent codes, so a level 5 code passes only under
		// the exact setti and codes 1 to 4 it is listed under.
		return ywszkSyozkItem.getSyozkcd5Set(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4).contains(syozkcd5);
	}

	/**
	 * 年度ラベルを取得する.
	 *
	 * @return nendoItemLabel 年度ラベル
	 */
	protected CItemLabel getNendoItemLabel() {

		// Built on the first call only; later calls return the same label.
		if (nendoItemLabel == null) {
			nendoItemLabel = new CItemLabel();
			nendoItemLabel.setMessage("kikansyosk.ilabel.validy");
			nendoItemLabel.setLocation(new Point(0, 0));
			nendoItemLabel.setSize(new Dimension(81, 21));
		}

		return nendoItemLabel;
	}

	/**
	 * 年度ラベルを取得する.
	 *
	 * @return nendoLabel 年度ラベル
	 */
	protected CLabel getNendoLabel() {

		if (nendoLabel == null) {
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(140, 0));
			nendoLabel.setSize(new Dimension(27, 21));
			nendoLabel.setMessage("kikansyosk.labal.nendo");
		}

		return nendoLabel;
	}

	/**
	 * 設置コードラベルを取得する.
	 *
	 * @return settiCdLabel 設置コードラベル
	 */
	protected CItemLabel getSettiCdLabel() {

		if (settiCdLabel == null) {
			settiCdLabel = new CItemLabel();
			settiCdLabel.setMessage("kikansyosk.ilabel.settiCd");
			settiCdLabel.setLocation(new Point(0, 27));
			settiCdLabel.setSize(new Dimension(81, 21));
		}

		return settiCdLabel;
	}

	/**
	 * 組織コード1ラベルを取得する.
	 *
	 * @return syozkcd1Label 組織コード1ラベル
	 */
	protected CItemLabel getSyozkcd1Label() {

		if (syozkcd1Label == null) {
			syozkcd1Label = new CItemLabel();
			syozkcd1Label.setMessage("kikansyosk.ilabel.syozkcd1");
			syozkcd1Label.setLocation(new Point(0, 54));
			syozkcd1Label.setSize(new Dimension(81, 21));
		}

		return syozkcd1Label;
	}

	/**
	 * 組織コード2ラベルを取得する.
	 *
	 * @return syozkcd2Label 組織コード2ラベル
	 */
	protected CItemLabel getSyozkcd2Label() {

		if (syozkcd2Label == null) {
			syozkcd2Label = new CItemLabel();
			syozkcd2Label.setMessage("kikansyosk.ilabel.syozkcd2");
			syozkcd2Label.setLocation(new Point(0, 81));
			syozkcd2Label.setSize(new Dimension(81, 21));
		}

		return syozkcd2Label;
	}

	/**
	 * 組織コード3ラベルを取得する.
	 *
	 * @return syozkcd3Label 組織コード3ラベル
	 */
	protected CItemLabel getSyozkcd3Label() {

		if (syozkcd3Label == null) {
			syozkcd3Label = new CItemLabel();
			syozkcd3Label.setMessage("kikansyosk.ilabel.syozkcd3");
			syozkcd3Label.setLocation(new Point(0, 108));
			syozkcd3Label.setSize(new Dimension(81, 21));
		}

		return syozkcd3Label;
	}

	/**
	 * 組織コード4ラベルを取得する.
	 *
	 * @return syozkcd4Label 組織コード4ラベル
	 */
	protected CItemLabel getSyozkcd4Label() {

		if (syozkcd4Label == null) {
			syozkcd4Label = new CItemLabel();
			syozkcd4Label.setMessage("kikansyosk.ilabel.syozkcd4");
			syozkcd4Label.setLocation(new Point(0, 135));
			syozkcd4Label.setSize(new Dimension(81, 21));
		}

		return syozkcd4Label;
	}

	/**
	 * 組織コード5ラベルを取得する.
	 *
	 * @return syozkcd5Label 組織コード5ラベル
	 */
	protected CItemLabel getSyozkcd5Label() {

		if (syozkcd5Label == null) {
			syozkcd5Label = new CItemLabel();
			syozkcd5Label.setMessage("kikansyosk.ilabel.syozkcd5");
			syozkcd5Label.setLocation(new Point(0, 162));
			syozkcd5Label.setSize(new Dimension(81, 21));
		}

		return syozkcd5Label;
	}

	/**
	 * 年度スピナーを取得する.
	 *
	 * @return nendoYearSpinner 年度スピナー
	 */
	public YearSpinnerPanel getNendoYearSpinner() {

		if (nendoYearSpinner == null) {

			nendoYearSpinner = new YearSpinnerPanel();
			nendoYearSpinner.setLocation(new Point(87, 0));
			// The spinner's name is taken from the year label's text.
			nendoYearSpinner.setName(getNendoLabel().getText());

			// イベント：年度スピナーのフォーカス喪失時、値が未入力ならデフォルト年度を設定する.
			nendoYearSpinner.addFocusListener(new FocusAdapter() {

				@Override
				public void focusLost(FocusEvent e) {

					// 年度の入力状態チェック (値なし？)
					if (getNendoYearSpinner().getYear() == null) {
						// Leaving the spinner blank resets it to defaultNendo, so later lookups
						// get a year whenever a default exists.
						setNendo(getDefaultNendo());
					}

				}
			});
		}

		return nendoYearSpinner;
	}

	/**
	 * 変更ボタンを取得する.
	 *
	 * @return changeButton 変更ボタン
	 */
	protected CButton getChangeButton() {

		if (changeButton == null) {

			changeButton = new CButton();
			changeButton.setSize(new Dimension(51, 21));
			changeButton.setLocation(new Point(236, 0));
			changeButton.setMargin(new Insets(1, 1, 1, 1));

			changeButton.addActionListener(new java.awt.event.ActionListener() {

				public void actionPerformed(java.awt.event.ActionEvent e) {

					// The button itself does nothing but pass the current mode to
					// changeOperationType, which flips between SYOZK and NENDO.
					changeOperationType(getState());
				}
			});

		}

		return changeButton;
	}

	protected EDIT_ITEM getState() {
		return state;
	}

	/**
	 * Private, so only initializeWithDefalutValue and changeOperationType switch modes.
	 */
	private void setState(EDIT_ITEM state) {
		this.state = state;
	}

	/**
	 * 年度スピナーパネル及び所属項目ラベルの文言変更を行う.
	 *
	 * @param state 年度パネルの状態
	 */
	protected void changeOperationType(EDIT_ITEM state) {
		// Entering year mode refills the lists first and disables the setti box afterwards,
		// because makeComboBoxItem enables any box it fills with a non-null list and would undo an
		// earlier disable.
		if (state == EDIT_ITEM.SYOZK) { // 画面上の編集部位判定属性の判定値が所属の場合
			setState(EDIT_ITEM.NENDO); // 画面上の編集部位判定属性の判定値を年度に変更

			// 所属コンボボックスの項目を再設定する
			setSyozkComboBoxItem();

			// 年度スピナー項目を有効にする
			getNendoYearSpinner().setEnabled(true);
			// 設置コードを無効にする
			getSettiCdComboBox().setEnabled(false);

			// 所属変更ボタンに表示文言を設定
			getChangeButton().setMessage("kikansyosk.button.commit");
		} else if(state == EDIT_ITEM.NENDO){ // 画面上の編集部位判定属性の判定値が年度の場合
			// Leaving year mode writes the spinner value back and refetches the lists for that
			// year; the setti box is enabled again by that refill whenever the setti lookup
			// returns a list.
			setState(EDIT_ITEM.SYOZK); // 画面上の編集部位判定属性の判定値を所属に変更
			setNendo(getNendoYearSpinner().getYear());

			// 変更後の年度で所属コンボボックスの項目を再設定する
			setSyozkComboBoxItem();

			// 年度スピナー項目を無効にする
			getNendoYearSpinner().setEnabled(false);

			// 所属変更ボタンに表示文言を設定
			getChangeButton().setMessage("kikansyosk.button.change");
		}
	}

	/**
	 * 所属情報コンボボックスに取得したデータをセットする.
	 */
	protected void setSyozkComboBoxItem() {

		// 各種所属情報のクリア
		settiList = null;
		// Only caches are cleared; the code fields keep their values, so lower lists are refetched
		// for the codes still held. Example: after a year change with settiCd A and syozkcd1 01
		// held, levels 1 and 2 are refilled for A and A/01 in the new year.
		syzk1List = null;
		syzk2List = null;
		syzk3List = null;
		syzk4List = null;
		// The visible depth set at the end uses getSzkusnum(null), which matches no setti and so
		// takes the largest depth among shown settis, whatever settiCd holds.
		syzk5List = null;

		// 設置コードの一覧を取得して設定
		makeSettiList();

		// 組織コード1の一覧を取得して設定
		makeSyzk1List();

		// 組織コード2の一覧を取得して設定
		makeSyzk2List();

		// 組織コード3の一覧を取得して設定
		makeSyzk3List();

		// 組織コード4の一覧を取得して設定
		makeSyzk4List();

		// 組織コード5の一覧を取得して設定
		makeSyzk5List();

		// コンボボックスの項目を設定した後に各項目の表示非表示設定を行う
		displaySyozkcdComboBoxes(getSzkusnum(null));
	}

	/**
	 * 設置コードコンボボックスを取得する.
	 *
	 * @return settiCdComboBox 設置情報コンボボックス
	 */
	protected CComboBox getSettiCdComboBox() {

		// The field is assigned before makeSettiList runs below, so the getSettiCdComboBox call
		// inside makeSettiList returns this instance instead of creating another.
		if (settiCdComboBox == null) {
			settiCdComboBox = new CComboBox();
			settiCdComboBox.setLocation(new Point(87, 27));
			settiCdComboBox.setSize(new Dimension(201, 21));
			settiCdComboBox.setName(getSettiCdLabel().getText());
			settiCdComboBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {

					// Only SELECTED events are handled; an entry that is not a SyozkSelectItem is
					// reported as a null code, which selectSettiCd treats as clearing the setti.
					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

						String codeNo = null;
						if (e.getItem() instanceof SyozkSelectItem) {
							SyozkSelectItem item = (SyozkSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectSettiCd(codeNo);
					}
				}
			});

			// During the first fill settiList is assigned before this getter is reached, so this
			// call finds the cache set and does nothing; the outer makeSettiList then fills the
			// box.
			makeSettiList();
		}
		return settiCdComboBox;

	}

	/**
	 * 組織コード1コンボボックスを取得する.
	 *
	 * @return syozkcd1ComboBox 組織コード1情報コンボボックス
	 */
	protected CComboBox getSyozkcd1ComboBox() {

		if (syozkcd1ComboBox == null) {

			syozkcd1ComboBox = new CComboBox();
			syozkcd1ComboBox.setLocation(new Point(87, 54));
			syozkcd1ComboBox.setSize(new Dimension(201, 21));
			syozkcd1ComboBox.setName(getSyozkcd1Label().getText());
			syozkcd1ComboBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {

					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

						String codeNo = null;
						if (e.getItem() instanceof SyozkSelectItem) {
							SyozkSelectItem item = (SyozkSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectSyozkcd1(codeNo);
					}
				}
			});

			// makeSyzk1List always refills, so a new box gets the entries for the current settiCd,
			// or stays empty and disabled while settiCd is null.
			makeSyzk1List();
		}

		return syozkcd1ComboBox;
	}

	/**
	 * 組織コード2コンボボックスを取得する.
	 *
	 * @return syozkcd2ComboBox 組織コード2情報コンボボックス
	 */
	protected CComboBox getSyozkcd2ComboBox() {

		if (syozkcd2ComboBox == null) {
			syozkcd2ComboBox = new CComboBox();
			syozkcd2ComboBox.setLocation(new Point(87, 81));
			syozkcd2ComboBox.setSize(new Dimension(201, 21));
			syozkcd2ComboBox.setName(getSyozkcd2Label().getText());
			syozkcd2ComboBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {

					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

						String codeNo = null;
						if (e.getItem() instanceof SyozkSelectItem) {
							SyozkSelectItem item = (SyozkSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectSyozkcd2(codeNo);
					}
				}
			});

			makeSyzk2List();
		}

		return syozkcd2ComboBox;
	}

	/**
	 * 組織コード3コンボボックスを取得する.
	 *
	 * @return syozkcd3ComboBox 組織コード3情報コンボボックス
	 */
	protected CComboBox getSyozkcd3ComboBox() {

		if (syozkcd3ComboBox == null) {
			syozkcd3ComboBox = new CComboBox();
			syozkcd3ComboBox.setLocation(new Point(87, 108));
			syozkcd3ComboBox.setSize(new Dimension(201, 21));
			syozkcd3ComboBox.setName(getSyozkcd3Label().getText());
			syozkcd3ComboBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {

					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

						String codeNo = null;
						if (e.getItem() instanceof SyozkSelectItem) {
							SyozkSelectItem item = (SyozkSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectSyozkcd3(codeNo);
					}
				}
			});

			makeSyzk3List();
		}

		return syozkcd3ComboBox;
	}

	/**
	 * 組織コード4コンボボックスを取得する.
	 *
	 * @return syozkcd4ComboBox 組織コード4情報コンボボックス
	 */
	protected CComboBox getSyozkcd4ComboBox() {

		if (syozkcd4ComboBox == null) {

			syozkcd4ComboBox = new CComboBox();
			syozkcd4ComboBox.setLocation(new Point(87, 135));
			syozkcd4ComboBox.setSize(new Dimension(201, 21));
			syozkcd4ComboBox.setName(getSyozkcd4Label().getText());
			syozkcd4ComboBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {

					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

						String codeNo = null;
						if (e.getItem() instanceof SyozkSelectItem) {
							SyozkSelectItem item = (SyozkSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectSyozkcd4(codeNo);
					}
				}
			});
			makeSyzk4List();
		}

		return syozkcd4ComboBox;
	}


	/**
	 * 組織コード5コンボボックスを取得する.
	 *
	 * @return syozkcd5ComboBox 組織コード5情報コンボボックス
	 */
	protected CComboBox getSyozkcd5ComboBox() {

		if (syozkcd5ComboBox == null) {

			syozkcd5ComboBox = new CComboBox();
			syozkcd5ComboBox.setLocation(new Point(87, 162));
			syozkcd5ComboBox.setSize(new Dimension(201, 21));
			syozkcd5ComboBox.setName(getSyozkcd5Label().getText());
			syozkcd5ComboBox.addItemListener(new java.awt.event.ItemListener() {

				public void itemStateChanged(java.awt.event.ItemEvent e) {

					if (e.getStateChange() == java.awt.event.ItemEvent.SELECTED) {

						String codeNo = null;
						if (e.getItem() instanceof SyozkSelectItem) {
							SyozkSelectItem item = (SyozkSelectItem) e.getItem();
							codeNo = item.getCodeNo();
						}

						selectSyozkcd5(codeNo);
					}
				}
			});

			makeSyzk5List();
		}

		return syozkcd5ComboBox;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateClearable#clear()
	 */
	@Override
	public void clear() {
		// Returns to affiliation mode and refetches all lists for defaultNendo; the code fields
		// are not reset, so lower lists are refilled for the codes still held.
		initializeWithDefalutValue();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// The six codes come from the fields, not from the boxes' current selections.
		PropertyUtil.setProperty(request, "settiCd", getSettiCd());
		PropertyUtil.setProperty(request, "syozkcd1", getSyozkcd1());
		PropertyUtil.setProperty(request, "syozkcd2", getSyozkcd2());
		PropertyUtil.setProperty(request, "syozkcd3", getSyozkcd3());

		PropertyUtil.setProperty(request, "syozkcd4", getSyozkcd4());

		PropertyUtil.setProperty(request, "syozkcd5", getSyozkcd5());

		// 年度はエラーにならない様、ignoreNotExistingオプションを指定する。
		PropertyUtil.setProperty(request, "mappingFromSyozkNendo", getNendo(), true);

		// The year is written under the fixed name mappingFromSyozkNendo, the same name
		// mappingFromResponse reads back.
		return request;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// 年度はエラーにならない様、ignoreNotExistingオプションを指定する。
		Integer nendo = (Integer) PropertyUtil.getProperty(response, "mappingFromSyozkNendo", Integer.class, true);
		// The year is applied first so that every makeSyzk list below is fetched for the
		// response's year; a missing year leaves the spinner as it is.
		if (nendo != null) {
			getNendoYearSpinner().setYear(nendo);
		}

		// The setti code is set directly rather than through selectSettiCd, so no cascade runs and
		// settiSelectedChangedListener is not told; the setti entries come from the cached
		// settiList.
		setSettiCd((String) PropertyUtil.getProperty(response, "settiCd", String.class));
		setSelectedSyozk(getSettiCd(), getSettiCdComboBox());

		// Shows as many levels as the response's setti has, or the largest shown depth when its
		// code is null or unknown.
		displaySyozkcdComboBoxes(getSzkusnum(getSettiCd()));

		// Each level is refilled only after its parent code field is set, because the make methods
		// build their keys from those fields; a code missing from its refilled list leaves the box
		// unselected while the field keeps the code.
		makeSyzk1List();
		setSyozkcd1((String) PropertyUtil.getProperty(response, "syozkcd1", String.class));
		setSelectedSyozk(getSyozkcd1(), getSyozkcd1ComboBox());

		makeSyzk2List();
		setSyozkcd2((String) PropertyUtil.getProperty(response, "syozkcd2", String.class));
		setSelectedSyozk(getSyozkcd2(), getSyozkcd2ComboBox());

		makeSyzk3List();
		setSyozkcd3((String) PropertyUtil.getProperty(response, "syozkcd3", String.class));
		setSelectedSyozk(getSyozkcd3(), getSyozkcd3ComboBox());

		makeSyzk4List();
		setSyozkcd4((String) PropertyUtil.getProperty(response, "syozkcd4", String.class));
		setSelectedSyozk(getSyozkcd4(), getSyozkcd4ComboBox());

		makeSyzk5List();
		setSyozkcd5((String) PropertyUtil.getProperty(response, "syozkcd5", String.class));
		setSelectedSyozk(getSyozkcd5(), getSyozkcd5ComboBox());

		return response;
	}

	/**
	 * 所属一覧をクリアします。<br>
	 * <ul>
	 * <li>displayFirstEmptyItem == true の場合は選択なしにします。</li>
	 *  <li>displayFirstEmptyItem == false の場合は一番上のアイテムを選択します。</li>
	 * </ul>
	 * @param comboBox 対象のコンボボックス
	 * @return 選択されたコード(選択なしの場合はnull)
	 */
	protected String clearSyozkComboBox(CComboBox comboBox) {

		// Done only in required mode; otherwise the box keeps the required state
		// displaySyozkcdComboBoxes gave it.
		if (inputRequired) {
			// バリデーターの設定入れ直し
			comboBox.setInputRequired(false);
			comboBox.setInputRequired(true);
		}

		// Example: with entries 01, 02, 03 and the flag false, index 0 is selected and 01
		// returned, so the caller cascades as if the user had picked it; with the flag true the
		// selection is cleared and null returned.
		if (isDisplayFirstEmptyItem()) {
			comboBox.setSelectedIndex(-1);
		} else {
			// 一番上のアイテムを選択
			for (int index = 0; index < comboBox.getItemCount(); index++) {
				// Entries that are not SyozkSelectItem are passed over when looking for the first
				// code.
				if (comboBox.getItemAt(index) instanceof SyozkSelectItem) {
					SyozkSelectItem item = (SyozkSelectItem) comboBox.getItemAt(index);
					comboBox.setSelectedIndex(index);
					return item.getCodeNo();
				}
			}
			// An empty box, or one without any SyozkSelectItem, ends with no selection and null.
			comboBox.setSelectedIndex(-1);
		}

		return null;
	}

	/**
	 * 設置コード選択時の処理クラスを指定します。
	 * @param settiSelectedChangedListener 設置コード選択時の処理クラス
	 */
	public void setSettiSelectedChangedListener(
			SettiSelectedChangedListener settiSelectedChangedListener) {

		this.settiSelectedChangedListener = settiSelectedChangedListener;

		// A cached setti list is handed over at once; otherwise makeSettiList fetches it and hands
		// it to the listener just stored, so either way the listener gets the list on
		// registration.
		if (settiList != null) {
			this.settiSelectedChangedListener.setAllSettiList(settiList);
		} else {
			makeSettiList();
		}
	}

	/**
	 * 設置コードが選択された時にそれに従属する所属コードの選択状態を初期化する。<br>
	 * 現在値と選択値がともにnullの場合、または同じ設置コードの場合は何もしない。
	 * @param settiCd 設置コード
	 */
	protected void selectSettiCd(String settiCd) {
		// Debug lines record the incoming code and all six held codes before any change.
		logger.debug("selectSettiCd(%s) start.", new Object[]{settiCd});
		logger.debug("settiCd  = %s.", new Object[]{getSettiCd()});
		logger.debug("syozkcd1 = %s.", new Object[]{getSyozkcd1()});
		logger.debug("syozkcd2 = %s.", new Object[]{getSyozkcd2()});
		logger.debug("syozkcd3 = %s.", new Object[]{getSyozkcd3()});
		logger.debug("syozkcd4 = %s.", new Object[]{getSyozkcd4()});
		logger.debug("syozkcd5 = %s.", new Object[]{getSyozkcd5()});

		// Two guards make the call a no-op when nothing changes: both null, or the same non-null
		// code. Example: held A and new A returns at once; held A and new null clears downward,
		// stopping at the first level whose code is already null.
		if(getSettiCd() == null && settiCd == null){
			//全部nullの時は、そのままリターン
			return;
		}

		if(settiCd != null && settiCd.equals(getSettiCd())){
			// 同じ設置コードの時は処理しない。
			return;
		}

		// Stored before makeSyzk1List, which reads settiCd to build its lookup.
		setSettiCd(settiCd);

		// getSzkusnum below searches settiList, so the list is fetched here if the cache is empty.
		if (settiList == null) {
			//設置コード情報の一覧がない場合は作成
			makeSettiList();
		}

		//所属数に応じて所属コードコンボの表示非表示を行う
		displaySyozkcdComboBoxes(getSzkusnum(settiCd));

		//組織コード1が明示的に選択状態でなくなったので後続コードコンボの選択状態を初期化
		makeSyzk1List();
		// Picks the first level 1 entry or none and passes it to selectSyozkcd1, which repeats the
		// refill-and-pick step down to level 5.
		selectSyozkcd1(clearSyozkComboBox(getSyozkcd1ComboBox()));

		//設置コードの選択変更をリスナーに通知する
		if (settiSelectedChangedListener != null) {
			// The listener hears of the change only after every lower level has been reset.
			settiSelectedChangedListener.settiChanged(settiCd);
		}

		logger.debug("selectSettiCd(%s) done.", new Object[]{settiCd});
	}


	/**
	 * 所属数に応じて所属コードコンボボックスの表示非表示を設定する。
	 * 所属数がnullの場合は5として扱う。
	 * @param argszkusnum 所属数
	 */
	protected void displaySyozkcdComboBoxes(Integer argszkusnum){

		// Example: depth 3 shows boxes and labels 1 to 3 and hides 4 and 5, and with inputRequired
		// only boxes 1 to 3 are required; depth 0 hides all five.
		int szkusnum = 5; //nullの時は最大から
		if(argszkusnum != null){
			szkusnum =argszkusnum;
		}

		getSyozkcd1ComboBox().setVisible(szkusnum > 0);
		getSyozkcd1ComboBox().setInputRequired(szkusnum > 0 && inputRequired);
		getSyozkcd1Label().setVisible(szkusnum > 0);

		getSyozkcd2ComboBox().setVisible(szkusnum > 1);
		getSyozkcd2ComboBox().setInputRequired(szkusnum > 1 && inputRequired);
		getSyozkcd2Label().setVisible(szkusnum > 1);

		getSyozkcd3ComboBox().setVisible(szkusnum > 2);
		getSyozkcd3ComboBox().setInputRequired(szkusnum > 2 && inputRequired);
		getSyozkcd3Label().setVisible(szkusnum > 2);

		getSyozkcd4ComboBox().setVisible(szkusnum > 3);
		getSyozkcd4ComboBox().setInputRequired(szkusnum > 3 && inputRequired);
		getSyozkcd4Label().setVisible(szkusnum > 3);

		getSyozkcd5ComboBox().setVisible(szkusnum > 4);
		getSyozkcd5ComboBox().setInputRequired(szkusnum > 4 && inputRequired);
		getSyozkcd5Label().setVisible(szkusnum > 4);

	}

	/**
	 * 単位所属情報から指定された設置コードに対応する所属数を取得する。
	 * 該当する設置コードがないときは表示対象の中で最大の所属数を取得する。
	 * @param settiCd 設置コード
	 * @return 所属数
	 */
	protected Integer getSzkusnum(String settiCd){
		// getSelectedSetti compares each setti's code with the argument, so a null or unknown code
		// falls back to the maximum depth.
		Setti setti = getSelectedSetti(settiCd);
		if(setti == null){
			//該当する設置がない場合は表示対象の中で最大の所属数を取得
			return getMaxSzkusnum();
		}
		return setti.getSzkusnum();
	}

	/**
	 * 現在の単位所属情報から表示対象の設置のうち最大の所属数を取得する。
	 * @return 最大の所属数
	 */
	protected Integer getMaxSzkusnum(){
		// Only settis passing isDispSetti count. Example: shown settis of depth 2 and 4 plus a
		// hidden one of 5 give 4; no list or nothing shown gives 0, which hides every level box.
		int szkusnum = 0;
		if(settiList != null){
			for(Setti setti : settiList){

				// 設置表示の有無をチェックする
				if (!isDispSetti(setti.getSettiCd())) {
					// 表示対象に含まれていない場合は次の設置情報へ
					continue;
				}

				if(setti.getSzkusnum().compareTo(szkusnum) > 0){
					szkusnum = setti.getSzkusnum();
				}
			}
		}
		return szkusnum;
	}

	/**
	 * 指定された設置コードに対応する単位所属情報を検索して無い場合null を返す。
	 * @param settiCd 設置コード
	 * @return 単位所属情報
	 */
	protected Setti getSelectedSetti(String settiCd){
		// First setti with a matching code wins; null when none matches.
		for(Setti setti : settiList){
			if(setti.getSettiCd().equals(settiCd)){
				return setti;
			}
		}
		return null;
	}


	/**
	 * 組織コード1のコード値に応じて従属する組織コード2の選択状態を初期化する。
	 * @param syozkcd 所属コード1
	 */
	protected void selectSyozkcd1(String syozkcd) {
		logger.debug("selectSyozkcd1(%s) start.", new Object[]{syozkcd});
		logger.debug("settiCd  = %s.", new Object[]{getSettiCd()});
		logger.debug("syozkcd1 = %s.", new Object[]{getSyozkcd1()});
		logger.debug("syozkcd2 = %s.", new Object[]{getSyozkcd2()});
		logger.debug("syozkcd3 = %s.", new Object[]{getSyozkcd3()});
		logger.debug("syozkcd4 = %s.", new Object[]{getSyozkcd4()});
		logger.debug("syozkcd5 = %s.", new Object[]{getSyozkcd5()});

		// Same guards as selectSettiCd: an unchanged or both-null call returns early and leaves
		// lower levels untouched.
		if(getSyozkcd1() == null && syozkcd == null){
			//全部nullの時は、そのままリターン
			return;
		}

		if(syozkcd != null && syozkcd.equals(getSyozkcd1())){
			// 同じ所属コードの時は処理しない。
			return;
		}

		// Stored before makeSyzk2List, which builds its key from settiCd and syozkcd1.
		setSyozkcd1(syozkcd);

		makeSyzk2List();
		// The cascade moves one level down with the first entry or none.
		selectSyozkcd2(clearSyozkComboBox(getSyozkcd2ComboBox()));

		logger.debug("selectSyozkcd1(%s) done.", new Object[]{syozkcd});
	}

	/**
	 * 組織コード2のコード値に応じて従属する組織コード3の選択状態を初期化する。
	 * @param syozkcd 所属コード2
	 */
	protected void selectSyozkcd2(String syozkcd) {
		logger.debug("selectSyozkcd2(%s) start.", new Object[]{syozkcd});
		logger.debug("settiCd  = %s.", new Object[]{getSettiCd()});
		logger.debug("syozkcd1 = %s.", new Object[]{getSyozkcd1()});
		logger.debug("syozkcd2 = %s.", new Object[]{getSyozkcd2()});
		logger.debug("syozkcd3 = %s.", new Object[]{getSyozkcd3()});
		logger.debug("syozkcd4 = %s.", new Object[]{getSyozkcd4()});
		logger.debug("syozkcd5 = %s.", new Object[]{getSyozkcd5()});

		if(getSyozkcd2() == null && syozkcd == null){
			//全部nullの時は、そのままリターン
			return;
		}

		if(syozkcd != null && syozkcd.equals(getSyozkcd2())){
			// 同じ所属コードの時は処理しない。
			return;
		}

		// Stored before makeSyzk3List reads it for the level 3 key.
		setSyozkcd2(syozkcd);

		makeSyzk3List();
		selectSyozkcd3(clearSyozkComboBox(getSyozkcd3ComboBox()));

		logger.debug("selectSyozkcd2(%s) done.", new Object[]{syozkcd});
	}

	/**
	 * 組織コード3のコード値に応じて従属する組織コード4の選択状態を初期化する。
	 * @param syozkcd 所属コード3
	 */
	protected void selectSyozkcd3(String syozkcd) {
		logger.debug("selectSyozkcd3(%s) start.", new Object[]{syozkcd});
		logger.debug("settiCd  = %s.", new Object[]{getSettiCd()});
		logger.debug("syozkcd1 = %s.", new Object[]{getSyozkcd1()});
		logger.debug("syozkcd2 = %s.", new Object[]{getSyozkcd2()});
		logger.debug("syozkcd3 = %s.", new Object[]{getSyozkcd3()});
		logger.debug("syozkcd4 = %s.", new Object[]{getSyozkcd4()});
		logger.debug("syozkcd5 = %s.", new Object[]{getSyozkcd5()});

		if(getSyozkcd3() == null && syozkcd == null){
			//全部nullの時は、そのままリターン
			return;
		}

		if(syozkcd != null && syozkcd.equals(getSyozkcd3())){
			// 同じ所属コードの時は処理しない。
			return;
		}

		// Stored before makeSyzk4List reads it for the level 4 key.
		setSyozkcd3(syozkcd);

		makeSyzk4List();
		selectSyozkcd4(clearSyozkComboBox(getSyozkcd4ComboBox()));

		logger.debug("selectSyozkcd3(%s) done.", new Object[]{syozkcd});

	}

	/**
	 * 組織コード4のコード値に応じて従属する組織コード5の選択状態を初期化する。
	 * @param syozkcd 所属コード4
	 */
	protected void selectSyozkcd4(String syozkcd) {

		logger.debug("selectSyozkcd4(%s) start.", new Object[]{syozkcd});
		logger.debug("settiCd  = %s.", new Object[]{getSettiCd()});
		logger.debug("syozkcd1 = %s.", new Object[]{getSyozkcd1()});
		logger.debug("syozkcd2 = %s.", new Object[]{getSyozkcd2()});
		logger.debug("syozkcd3 = %s.", new Object[]{getSyozkcd3()});
		logger.debug("syozkcd4 = %s.", new Object[]{getSyozkcd4()});
		logger.debug("syozkcd5 = %s.", new Object[]{getSyozkcd5()});

		if(getSyozkcd4() == null && syozkcd == null){
			//全部nullの時は、そのままリターン
			return;
		}

		if(syozkcd != null && syozkcd.equals(getSyozkcd4())){
			// 同じ所属コードの時は処理しない。
			return;
		}

		// Stored before makeSyzk5List reads it for the level 5 key.
		setSyozkcd4(syozkcd);

		makeSyzk5List();
		selectSyozkcd5(clearSyozkComboBox(getSyozkcd5ComboBox()));

		logger.debug("selectSyozkcd4(%s) done.", new Object[]{syozkcd});
	}

	/**
	 * 組織コード5のコード値を設定する。
	 * @param syozkcd 所属コード5
	 */
	protected void selectSyozkcd5(String syozkcd) {

		logger.debug("selectSyozkcd5(%s) start.", new Object[]{syozkcd});
		logger.debug("settiCd  = %s.", new Object[]{getSettiCd()});
		logger.debug("syozkcd1 = %s.", new Object[]{getSyozkcd1()});
		logger.debug("syozkcd2 = %s.", new Object[]{getSyozkcd2()});
		logger.debug("syozkcd3 = %s.", new Object[]{getSyozkcd3()});
		logger.debug("syozkcd4 = %s.", new Object[]{getSyozkcd4()});
		logger.debug("syozkcd5 = %s.", new Object[]{getSyozkcd5()});

		if(getSyozkcd5() == null && syozkcd == null){
			//全部nullの時は、そのままリターン
			return;
		}

		if(syozkcd != null && syozkcd.equals(getSyozkcd5())){
			// 同じ所属コードの時は処理しない。
			return;
		}

		// Level 5 has nothing below it, so the code is only stored.
		setSyozkcd5(syozkcd);
		logger.debug("selectSyozkcd5(%s) done.", new Object[]{syozkcd});
	}

	/**
	 * 現在の選択状態を保持したまま、所属コンボボックスの項目を下位から再作成する。
	 * 選択できなくなったコードはクリアする。
	 */
	public void repaintSyozkList(){

		// Rebuilds from level 5 up to the setti using the held codes, then nulls each field whose
		// code is not in its refilled list. Because the pass runs bottom-up, levels 4 and 5 are
		// fetched with the syozkcd3 value held before level 3 is checked.
		makeSyzk5List();
		setSelectedSyozk(getSyozkcd5(), getSyozkcd5ComboBox());
		if (getSyozkcd5ComboBox().getSelectedIndex() == -1) {
			setSyozkcd5(null);
		}

		makeSyzk4List();
		setSelectedSyozk(getSyozkcd4(), getSyozkcd4ComboBox());
		if (getSyozkcd4ComboBox().getSelectedIndex() == -1) {
			setSyozkcd4(null);
		}

		makeSyzk3List();
		setSelectedSyozk(getSyozkcd3(), getSyozkcd3ComboBox());
		if (getSyozkcd3ComboBox().getSelectedIndex() == -1) {
			setSyozkcd3(null);
		}

		makeSyzk2List();
		setSelectedSyozk(getSyozkcd2(), getSyozkcd2ComboBox());
		if (getSyozkcd2ComboBox().getSelectedIndex() == -1) {
			setSyozkcd2(null);
		}

		makeSyzk1List();
		setSelectedSyozk(getSyozkcd1(), getSyozkcd1ComboBox());
		if (getSyozkcd1ComboBox().getSelectedIndex() == -1) {
			setSyozkcd1(null);
		}

		// makeSettiList refetches only when settiList is null; otherwise the cached entries stay
		// and only the selection is matched again.
		makeSettiList();
		setSelectedSyozk(getSettiCd(), getSettiCdComboBox());
		if (getSettiCdComboBox().getSelectedIndex() == -1) {
			setSettiCd(null);
		}
	}


	/**
	 * 所属選択項目を生成する。
	 * 単位所属区分サービスで検索された結果からコンボボックスに表示する項目を生成する。
	 *
	 * @param syozk 単位所属区分
	 * @return 所属選択項目
	 */
	protected SyozkSelectItem createSyozkSelectItem(Object syozk) {

		// The format is set only when one exists, and each entry takes it at creation.
		SyozkSelectItem item = new SyozkSelectItem(syozk);
		if (codeDisplayType != null) {
			item.setCodeDisplayType(codeDisplayType);
		}
		return item;
	}

	/**
	 * コンボボックスに項目を生成する
	 *
	 * @param combobox 対象のコンボボックス
	 * @param legalDistList 所属情報の一覧
	 */
	protected void makeComboBoxItem(CComboBox combobox, List legalDistList) {

		// Clearing first makes each call replace the entries rather than add to them.
		combobox.removeAllItems();

		// A null list means no parent is chosen or the service gave null: the box stays empty and
		// disabled. An empty non-null list gives an enabled box with no entries.
		if (legalDistList == null) {
			// 空の場合
			combobox.setEnabled(false);
			return;
		} else {
			combobox.setEnabled(true);
		}

		combobox.setDisplayFirstEmptyItem(isDisplayFirstEmptyItem());

		for (Object object : legalDistList) {

			// In student mode an entry is kept only if its student flag equals TAISYOU_YES and it
			// passes the user restriction; staff mode does the same with the staff flag.
			if (dispSyozkType.equals(DISPSYOZK_TYPE.GAKSE)) {
				// 学生所属の場合
				if (KubunCommon.TAISYOU_YES.valueEquals(getGakseflg(object))) {
					if (isYwszkContains(object)) {
						combobox.addItem(createSyozkSelectItem(object));
					}
				}
			} else if (dispSyozkType.equals(DISPSYOZK_TYPE.KYOSY)) {
				// 教員所属の場合
				if (KubunCommon.TAISYOU_YES.valueEquals(getKssyoflg(object))) {
					if (isYwszkContains(object)) {
						combobox.addItem(createSyozkSelectItem(object));
					}
				}
			} else {
				// 全所属の場合
				combobox.addItem(createSyozkSelectItem(object));
			}
		}
	}

	/**
	 * オブジェクトの種類から学生所属区分のワークを取得する。
	 * @param syozk 所属区分ワーク
	 * @return 学生所属区分
	 */
	protected String getGakseflg(Object syozk) {

		// Dispatches on the six entity types; any other object gives null.
		if (syozk instanceof Setti) {
			return ((Setti)syozk).getGakseflg();
		}
		if (syozk instanceof Syzk1) {
			return ((Syzk1)syozk).getGakseflg();
		}
		if (syozk instanceof Syzk2) {
			return ((Syzk2)syozk).getGakseflg();
		}
		if (syozk instanceof Syzk3) {
			return ((Syzk3)syozk).getGakseflg();
		}
		if (syozk instanceof Syzk4) {
			return ((Syzk4)syozk).getGakseflg();
		}
		if (syozk instanceof Syzk5) {
			return ((Syzk5)syozk).getGakseflg();
		}
		return null;
	}

	/**
	 * オブジェクトの種類から教職員所属区分のワークを取得する。
	 * @param syozk 所属区分ワーク
	 * @return 教職員所属区分
	 */
	protected String getKssyoflg(Object syozk) {

		// Same dispatch as getGakseflg, reading the staff flag.
		if (syozk instanceof Setti) {
			return ((Setti)syozk).getKssyoflg();
		}
		if (syozk instanceof Syzk1) {
			return ((Syzk1)syozk).getKssyoflg();
		}
		if (syozk instanceof Syzk2) {
			return ((Syzk2)syozk).getKssyoflg();
		}
		if (syozk instanceof Syzk3) {
			return ((Syzk3)syozk).getKssyoflg();
		}
		if (syozk instanceof Syzk4) {
			return ((Syzk4)syozk).getKssyoflg();
		}
		if (syozk instanceof Syzk5) {
			return ((Syzk5)syozk).getKssyoflg();
		}
		return null;
	}

	/**
	 * 単位所属の所属コードが運用所属の一覧に含まれるのか否かを判定する
	 *
	 * @param syozk 所属
	 * @return true：含まれている　false：含まれていない
	 */
	protected boolean isYwszkContains(Object syozk) {

		// Each level is checked with the full key from its composite id, so a Syzk2 is tested as
		// setti, code 1 and code 2; objects of other types are rejected.
		if (syozk instanceof Setti) {
			return isDispSetti(((Setti)syozk).getSettiCd());
		}

		if (syozk instanceof Syzk1) {
			Syzk1PK syzk1PK = ((Syzk1)syozk).getComp_id();
			return isDispSyozk1(syzk1PK.getSettiCd(), syzk1PK.getSyozkcd1());
		}

		if (syozk instanceof Syzk2) {
			Syzk2PK syzk2PK = ((Syzk2)syozk).getComp_id();
			return isDispSyozk2(syzk2PK.getSettiCd(), syzk2PK.getSyozkcd1(), syzk2PK.getSyozkcd2());
		}

		if (syozk instanceof Syzk3) {
			Syzk3PK syzk3PK = ((Syzk3)syozk).getComp_id();
			return isDispSyozk3(syzk3PK.getSettiCd(), syzk3PK.getSyozkcd1(), syzk3PK.getSyozkcd2(), syzk3PK.getSyozkcd3());
		}

		if (syozk instanceof Syzk4) {
			Syzk4PK syzk4PK = ((Syzk4)syozk).getComp_id();
			return isDispSyozk4(syzk4PK.getSettiCd(), syzk4PK.getSyozkcd1(), syzk4PK.getSyozkcd2(), syzk4PK.getSyozkcd3(), syzk4PK.getSyozkcd4());
		}

		if (syozk instanceof Syzk5) {
			Syzk5PK syzk5PK = ((Syzk5)syozk).getComp_id();
			return isDispSyozk5(syzk5PK.getSettiCd(), syzk5PK.getSyozkcd1(), syzk5PK.getSyozkcd2(), syzk5PK.getSyozkcd3(), syzk5PK.getSyozkcd4(), syzk5PK.getSyozkcd5());
		}

		return false;
	}

	/**
	 * 表示する所属種別を設定する
	 *
	 * @param dispSyozkType 表示する所属種別
	 */
	public void setDispSyozkType(DISPSYOZK_TYPE dispSyozkType) {
		this.dispSyozkType = dispSyozkType;
		// Changing the type refetches and refilters all lists straight away.
		setSyozkComboBoxItem();
	}

	/*
	 * 以下 コンボボックスのアイテムを生成する
	 */

	/**
	 * 設置情報を取得する
	 */
	protected void makeSettiList() {

		if (settiList == null) {
			// Fetched for the spinner's current year; the listener gets the list as the service
			// returned it, before the student, staff and user filters applied to the box.
			settiList = getSyozkAppService().findAllSettiList(getNendo());
			makeComboBoxItem(getSettiCdComboBox(), settiList);
			if (settiSelectedChangedListener != null) {
				settiSelectedChangedListener.setAllSettiList(settiList);
			}
		}
	}

	/**
	 * 所属1を取得する
	 */
	protected void makeSyzk1List() {
		// With no setti chosen the list is null, which makeComboBoxItem turns into an empty
		// disabled box.
		if ( settiCd == null ) {
			//まだ設置コードが選択されていない場合は一覧なし
			syzk1List = null;
		} else {
			syzk1List = getSyozkAppService().findAllSyzk1List(getNendo(), settiCd);
		}
		// 設置コードの選択状態にかかわらず常に項目を更新
		makeComboBoxItem(getSyozkcd1ComboBox(), syzk1List);

	}
	/**
	 *
	 * 所属2を取得する
	 */
	protected void makeSyzk2List() {
		if (settiCd == null || syozkcd1 == null ) {
			//まだ所属コード1が選択されていない場合は一覧なし
			syzk2List = null;
		} else {
			// The parent key is built from the held setti and level 1 codes.
			syzk2List = getSyozkAppService().findAllSyzk2List(getNendo(), new Syzk1PK(settiCd, syozkcd1));
		}
		// 所属コード1選択状態にかかわらず常に項目を更新
		makeComboBoxItem(getSyozkcd2ComboBox(), syzk2List);
	}

	/**
	 * 所属3を取得する
	 */
	protected void makeSyzk3List() {
		if (settiCd == null || syozkcd1 == null || syozkcd2 == null) {
			//まだ所属コード1,2が選択されていない場合は一覧なし
			syzk3List = null;
		} else {
			// The parent key needs the held setti and codes 1 and 2.
			syzk3List = getSyozkAppService().findAllSyzk3List(getNendo(), new Syzk2PK(settiCd, syozkcd1, syozkcd2));
		}
		// 所属コード1,2選択状態にかかわらず常に項目を更新
		makeComboBoxItem(getSyozkcd3ComboBox(), syzk3List);
	}

	/**
	 * 所属4を取得する
	 */
	protected void makeSyzk4List() {
		if (settiCd == null || syozkcd1 == null || syozkcd2 == null || syozkcd3 == null) {
			//まだ所属コード1,2,3が選択されていない場合は一覧なし
			syzk4List = null;
		} else {
			// The parent key needs the held setti and codes 1 to 3.
			syzk4List = getSyozkAppService().findAllSyzk4List(getNendo(), new Syzk3PK(settiCd, syozkcd1, syozkcd2, syozkcd3));
		}
		// 所属コード1,2,3選択状態にかかわらず常に項目を更新
		makeComboBoxItem(getSyozkcd4ComboBox(), syzk4List);
	}

	/**
	 * 所属5を取得する
	 */
	protected void makeSyzk5List() {

		// Any missing parent code leaves level 5 empty and disabled; only a full chain reaches the
		// service.
		if (settiCd == null) {
			// まだ設置が選択されていない場合は一覧なし
			syzk5List = null;
		} else if (syozkcd1 == null) {
			// まだ所属コード1が選択されていない場合は一覧なし
			syzk5List = null;
		} else if (syozkcd2 == null) {
			// まだ所属コード2が選択されていない場合は一覧なし
			syzk5List = null;
		} else if (syozkcd3 == null) {
			// まだ所属コード3が選択されていない場合は一覧なし
			syzk5List = null;
		} else if (syozkcd4 == null) {
			// まだ所属コード4が選択されていない場合は一覧なし
			syzk5List = null;
		} else {
			// リスト項目を所属コード1,2,3,4毎に作成
			syzk5List = getSyozkAppService().findAllSyzk5List(getNendo(), new Syzk4PK(settiCd, syozkcd1, syozkcd2, syozkcd3, syozkcd4));
		}

		// 選択状態にかかわらず常に項目を更新。
		makeComboBoxItem(getSyozkcd5ComboBox(), syzk5List);
	}

	/**
	 * サービスを取得する
	 * @return 所属サービス
	 */
	protected com.belnonex.campus.domain.syozk.app.SyozkAppService getSyozkAppService() {
		// Looked up in the registry on each call rather than kept in a field.
		return (com.belnonex.campus.domain.syozk.app.SyozkAppService) ApplicationServiceRegistry.getServiceObject(com.belnonex.campus.domain.syozk.app.SyozkAppService.class);
	}

	/**
	 * サービスを取得する
	 * @return 運用所属サービス
	 */
	protected YwszkAppService getYwszkAppService() {
		return (YwszkAppService) ApplicationServiceRegistry.getServiceObject(YwszkAppService.class);
	}

	/**
	 * 初期選択状態を設定する
	 * combobox.itemの中身をループして一致した時に、項目を選択状態にする。
	 * 一致しなかった場合は初期化しておく。
	 * @param codeNo コード
	 * @param combobox 対象のコンボボックス
	 */
	protected void setSelectedSyozk(String codeNo, CComboBox combobox) {
		// A null code clears the selection.
		if (codeNo == null) {
			combobox.setSelectedIndex(-1);
			return;
		}

		for (int index = 0; index < combobox.getItemCount(); index++) {

			if (combobox.getItemAt(index) instanceof SyozkSelectItem) {

				SyozkSelectItem item = (SyozkSelectItem) combobox.getItemAt(index);
				// Matches by code; example: 02 among 01, 02, 03 selects index 1. A code not found
				// clears the selection but leaves the caller's code field as it was.
				if (codeNo.equals(item.getCodeNo())) {

					combobox.setSelectedIndex(index);
					return;
				}
			}
		}
		combobox.setSelectedIndex(-1);
	}

	/**
	 * 年度スピナーのMapping用フィールド名を設定します。
	 * mappingToRequest/mappingFromResponseメソッドにより、年度のセット/ゲットを自動化するために使用してください。
	 * @param mappingName 年度のMappingフィールド名
	 */
	public void setMappingToRequestNameForNendoSpinner(String mappingName) {
		// Sets only the spinner's own mapping name; mappingToRequest and mappingFromResponse here
		// still use mappingFromSyozkNendo.
		getNendoYearSpinner().setMappingPropertyName(mappingName);
	}


	/**
	 * スピナーコンポーネントの年度初期値を取得します。
	 */
	public Integer getDefaultNendo() {
		return defaultNendo;
	}

	/**
	 * スピナーコンポーネントの年度初期値を設定します。
	 *
	 * @param defaultNendo スピナーコンポーネントの年度初期値
	 */
	public void setDefaultNendo(Integer defaultNendo) {
		this.defaultNendo = defaultNendo;
		// The new default is pushed into the spinner at once.
		setNendo(getDefaultNendo());
	}

	public void setInputRequired(boolean inputRequired) {
		this.inputRequired = inputRequired;
		// All six boxes are marked here; the next displaySyozkcdComboBoxes call narrows this to
		// the visible levels.
		getSettiCdComboBox().setInputRequired(inputRequired);
		getSyozkcd1ComboBox().setInputRequired(inputRequired);
		getSyozkcd2ComboBox().setInputRequired(inputRequired);
		getSyozkcd3ComboBox().setInputRequired(inputRequired);
		getSyozkcd4ComboBox().setInputRequired(inputRequired);
		getSyozkcd5ComboBox().setInputRequired(inputRequired);
	}

}
