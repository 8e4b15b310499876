/*
 * Edits one end-of-term setting record (JKykmk) per pay-content row (JKeyak) that the embedded
 * KoyonaiyoPanel lists for the chosen staff record. init loads the list and selects the first row.
 * Each selection loads the stored record, or builds a new one with default flags, and shows it on
 * the check box, the four 表示/調整 panels, the 調整利 radio pair and the five number fields. The enabled
 * state of the inputs comes from the 使用 check box, the row's shikyukn and each radio choice. A
 * copy taken after each load lets isChanged ask before moving to another row, and mappingToRequest
 * writes the input back into the record and files it in the update request.
 */
package com.belnonex.campus.system.kyuyo.syoy.kkku.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykmk;
import com.belnonex.campus.domain.JKykmkPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKykmkAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.kyuyo.common.bean.KoyonaiyoRequest;
import com.belnonex.campus.system.kyuyo.common.ui.swing.HyojynChoseiSelectPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.KoyonaiyoPanel;
import com.belnonex.campus.system.kyuyo.syoy.kkku.bean.SyoyKkkuUpdateRequest;

import java.awt.FlowLayout;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.text.DecimalFormat;

import javax.swing.JOptionPane;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * 契約期末設定パネル。<br />
 * <br />
 * 本クラスは、契約期末設定パネルを提供します。 <br />
 */
public class SyoyKkkuSetteiPanel
		extends AbstractSyoyKkkuPanel
		implements
			SyoyKkkuPanelInterface,
			StateChangeChecker,
			StateClearable {

	/** シリアルバージョンＩＤ。 */
	private static final long serialVersionUID = -901288803893636018L;

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(SyoyKkkuSetteiPanel.class);

	/** 数値項目の最小値。 */
	private static final BigDecimal NUM_MIN = new BigDecimal("0");
	/** 数値項目の最大値：契約期末設定/勤務時間_表示用の数値。 */
	private static final BigDecimal NUM_KOYOTIME_MAX = new BigDecimal("999.99");
	/** 数値項目の最大値：契約期末設定/給与日数_表示用の数値。 */
	private static final BigDecimal NUM_KOYODAYN_MAX = new BigDecimal("999");
	/** 数値項目の最大値：契約期末設定/支給率_表示用の数値。 */
	private static final BigDecimal NUM_SIKYURIT_MAX = new BigDecimal("9.999");
	/** 数値項目の最大値：契約期末設定/給与金額_表示用の数値。 */
	private static final BigDecimal NUM_SIKKASAN_MAX = new BigDecimal("9999999");
	/** 数値項目の最大値：契約期末設定/調整率_表示用の数値。 */
	private static final BigDecimal NUM_CHOSEIRI_MAX = new BigDecimal("999.9");

	/** 給与内容リストのカラムサイズ。 */
	private static final int[] COLSIZE = {10, 500};

	// 給与内容のレイアウト
	/** 使用フラグラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel shiyoflgLabel = null;
	/** 勤務時間ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel koyotimeLabel = null;
	/** 給与日数ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel koyodaynLabel = null;
	/** 支給率ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel sikyuritLabel = null;
	/** 給与金額ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel sikkasanLabel = null;
	/** 調整率ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CItemLabel choseiriLabel = null;
	/** 勤務時間単位ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CLabel koyotimeTaniLabel = null;
	/** 給与日数単位ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CLabel koyodaynTaniLabel = null;
	/** 給与金額単位ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CLabel sikkasanTaniLabel = null;
	/** 調整率単位(パーセント)ラベル。 */
	private com.belnonex.campus.framework.ui.swing.component.CLabel choseiriTaniLabel = null;
	/** 使用フラグチェックボックス。 */
	private com.belnonex.campus.framework.ui.swing.component.CCheckBox shiyoflgCheckBox = null;
	/** 勤務時間表示調整選択パネル。 */
	private HyojynChoseiSelectPanel koytmflgPanel = null;
	/** 給与日数表示調整選択パネル。 */
	private HyojynChoseiSelectPanel koydyflgPanel = null;
	/** 支給率表示調整選択パネル。 */
	private HyojynChoseiSelectPanel siwahflgPanel = null;
	/** 給与金額表示調整選択パネル。 */
	private HyojynChoseiSelectPanel sikahflgPanel = null;
	/** 調整利オンオフ選択ボタングループパネル。 */
	private ExclusiveButtonGroupPanel choseiButtonGroupPanel = null;
	/** 給与内容パネル。 */
	private KoyonaiyoPanel koyonaiyoPanel = null;
	/** 勤務時間テキストフィールド。 */
	private NumTextField koyotimeTextField = null;
	/** 給与日数テキストフィールド。 */
	private NumTextField koyodaynTextField = null;
	/** 支給率テキストフィールド。 */
	private NumTextField sikyuritTextField = null;
	/** 給与金額テキストフィールド。 */
	private NumTextField sikkasanTextField = null;
	/** 調整率テキストフィールド。 */
	private NumTextField choseiriTextField = null;
	/** 調整利オンラジオボタン */
	private CRadioButton choseiOnButton = null;
	/** 調整利オフラジオボタン */
	private CRadioButton choseiOffButton = null;

	/** 選択中給与内容情報。 */
	private JKeyak selectedKoyonaiyo;
	/** 選択中期末個人別設定情報。 */
	private JKykmk jkykmk;
	/** 期末個人別設定AppService。 */
	private JKykmkAppService jkykmkAppService;

	/** 選択中期末個人別設定情報存在フラグ。 */
	private boolean jkykmkExistFlg;

	/** 前回保持期末個人別設定。 */
	private JKykmk beforeJKykmk;

	/** 直前選択位置 */
	private int beforeKoyonaiyoSelectedRow;

	/**
	 * コンストラクタ。
	 */
	public SyoyKkkuSetteiPanel() {
		super();
		// Builds and places every component once; the lazy getters below make sure each one is
		// only created here on first use.
		initialize();
	}

	/**
	 * 契約期末設定パネルの初期化を行います。
	 */
	private void initialize() {
		// The labels must be created before any text-field getter runs, because each getter copies
		// its label's text into the field's name.
		shiyoflgLabel = new CItemLabel();
		shiyoflgLabel.setBounds(new java.awt.Rectangle(321, 6, 81, 21));
		shiyoflgLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.shiyoflg"));
		koyotimeLabel = new CItemLabel();
		koyotimeLabel.setBounds(new java.awt.Rectangle(321, 33, 81, 21));
		koyotimeLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.koyotime"));
		koyotimeTaniLabel = new CLabel();
		koyotimeTaniLabel.setBounds(new java.awt.Rectangle(657, 33, 50, 21));
		koyotimeTaniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.koyotimetani"));
		koyodaynTaniLabel = new CLabel();
		koyodaynTaniLabel.setBounds(new java.awt.Rectangle(627, 60, 21, 21));
		koyodaynTaniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.koyodayntani"));
		koyodaynLabel = new CItemLabel();
		koyodaynLabel.setBounds(new java.awt.Rectangle(321, 60, 81, 21));
		koyodaynLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.koyodayn"));
		sikyuritLabel = new CItemLabel();
		sikyuritLabel.setBounds(new java.awt.Rectangle(321, 87, 81, 21));
		sikyuritLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.sikyurit"));
		sikkasanLabel = new CItemLabel();
		sikkasanLabel.setBounds(new java.awt.Rectangle(321, 114, 81, 21));
		sikkasanLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.sikkasan"));
		sikkasanTaniLabel = new CLabel();
		sikkasanTaniLabel.setBounds(new java.awt.Rectangle(657, 114, 21, 21));
		sikkasanTaniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.sikkasantani"));
		choseiriLabel = new CItemLabel();
		choseiriLabel.setBounds(new java.awt.Rectangle(321, 141, 81, 21));
		choseiriLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.ilabel.choseiri"));
		choseiriTaniLabel = new CLabel();
		choseiriTaniLabel.setBounds(new java.awt.Rectangle(627, 141, 21, 21));
		choseiriTaniLabel.setText(MessageManager.getMessage(getLocale(), "syoykkku.label.parcent"));
		this.setSize(new java.awt.Dimension(719, 202));
		this.setPreferredSize(new java.awt.Dimension(440, 184));
		// Add order fixes the children's order in this container; each getter creates its
		// component on this first call and wires its listeners.
		this.add(getKoyonaiyoPanel(), null);
		this.add(shiyoflgLabel, null);
		this.add(getShiyoflgCheckBox(), null);
		this.add(koyotimeLabel, null);
		this.add(getKoytmflgPanel(), null);
		this.add(getKoyotimeTextField(), null);
		this.add(koyodaynLabel, null);
		this.add(getKoydyflgPanel(), null);
		this.add(getKoyodaynTextField(), null);
		this.add(sikyuritLabel, null);
		this.add(getSiwahflgPanel(), null);
		this.add(getSikyuritTextField(), null);
		this.add(sikkasanLabel, null);
		this.add(getSikahflgPanel(), null);
		this.add(getSikkasanTextField(), null);
		this.add(choseiriLabel, null);
		this.add(getChoseiButtonGroupPanel(), null);
		this.add(koyotimeTaniLabel, null);
		this.add(koyodaynTaniLabel, null);
		this.add(sikkasanTaniLabel, null);
		this.add(getChoseiriTextField(), null);
		this.add(choseiriTaniLabel, null);

		// サービスを取得
		jkykmkAppService = (JKykmkAppService) ApplicationServiceRegistry.getServiceObject(JKykmkAppService.class);
	}

	/**
	 * 起動時に呼ばれ、契約情報を受け取ります。
	 * @param response 契約情報
	 * @param jsyrdy 処理日付管理
	 * @param keyakendflg 契約期末フラグ
	 */
	public void init(JKysykBaseResponse response, JSyrdy jsyrdy, String keyakendflg) {

		// Dropping the old snapshot makes isChanged return false until this load takes a new one,
		// so nothing left from an earlier init can trigger the move dialog.
		beforeJKykmk = null;

		// The staff record and processing-date record must be stored first: selectKoyonaiyoAt
		// reads both to build the JKykmk key and the kojinId.
		setSelectedSyoyKkku(response);
		setJSyrdy(jsyrdy);

		// 給与内容をリストに表示します。
		KoyonaiyoRequest koyonaiyoRequest = new KoyonaiyoRequest();
		// The list query is keyed by the staff id and the processing base date. The teksttdy date
		// is passed shifted by -1 through DateUtil.getChangedDate, and only rows with a shikyukn
		// value are asked for.
		koyonaiyoRequest.setKyosyoid(response.getKyosyoid());
		koyonaiyoRequest.setSyoritdy(jsyrdy.getKijunDy());
		koyonaiyoRequest.setKeyakendflg(keyakendflg);
		koyonaiyoRequest.setZaisykkn(response.getZaisykkn());
		koyonaiyoRequest.setPreTeksttdy(DateUtil.getChangedDate(response.getTeksttdy(), -1));
		koyonaiyoRequest.setShikyuknNotNull(true);

		// Loading the list here has to come before the size check below, which counts the rows
		// this call produced.
		this.getKoyonaiyoPanel().setKoyoInfo(koyonaiyoRequest);

		// Applies the two fixed widths, 10 and 500, to the list table's columns.
		koyonaiyoPanel.getKoyonaiyoListTable().setColumnWidth(COLSIZE);

		// 給与内容リストから最初に行を選択する。
		boolean isEnabled = true;
		// With at least one row, row 0 is selected and loaded at once; the user does not have to
		// click the list.
		if (getKoyonaiyoPanel().getKoyonaiyoSize() > 0) {
			getKoyonaiyoPanel().setSelectRow(0);
			selectKoyonaiyoAt();
		}
		// ないなら画面のコンポーネントをすべてdisabledにする。
		else {
			// With no rows, every input is forced to a blank, disabled default, and the 使用 check
			// box itself is disabled after the branch.
			isEnabled = false;
			this.getShiyoflgCheckBox().setSelected(false);
			this.getKoytmflgPanel().setEnabledAllComponents(false);
			this.getKoydyflgPanel().setEnabledAllComponents(false);
			this.getSiwahflgPanel().setEnabledAllComponents(false);
			this.getSikahflgPanel().setEnabledAllComponents(false);
			this.getChoseiButtonGroupPanel().setEnabledAllComponents(false);

			// All four panels are reset to 表示 and the 調整利 pair to オフ, matching the defaults a new
			// record gets, so the next load starts from a known state.
			this.getKoytmflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
			this.getKoydyflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
			this.getSiwahflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
			this.getSikahflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
			this.getChoseiOffButton().setSelected(true);

			this.getKoyotimeTextField().setEnabled(false);
			this.getKoyodaynTextField().setEnabled(false);
			this.getSikyuritTextField().setEnabled(false);
			this.getSikkasanTextField().setEnabled(false);
			this.getChoseiriTextField().setEnabled(false);

			// Each field is emptied and its required-input check removed; otherwise a required but
			// disabled empty field could still fail validation.
			this.getKoyotimeTextField().setValue(null);
			this.removeInputCheckedKoyotimeTextField();
			this.getKoyodaynTextField().setValue(null);
			this.removeInputCheckedKoyodaynTextField();
			this.getSikyuritTextField().setValue(null);
			this.removeInputCheckedSikyuritTextField();
			this.getSikkasanTextField().setValue(null);
			this.removeInputCheckedSikkasanTextField();
			this.getChoseiriTextField().setValue(null);
			this.removeInputCheckedChoseiriTextField();

			// With no record, mappingToRequest adds nothing to the request. The snapshot becomes
			// an empty JKykmk rather than null, so isChanged still runs, and with the box
			// unchecked and a null shiyoflg it reports no change.
			setJKykmk(null);
			setBeforeBean(null);

			changeVisual();
		}

		// 給与内容がある場合のみ使用フラグを選択可能にする
		getShiyoflgCheckBox().setEnabled(isEnabled);
	}

	/**
	 * 給与内容リスト上の行が選択中に呼び出されます。選択行の給与内容に関連する期末個人別設定情報を取得し、
	 * IF内の対応する業務処理を行います。
	 */
	protected void selectKoyonaiyoAt() {
		//選択されている行を取得
		Integer selectedRow = getKoyonaiyoPanel().getRowAtPoint();
		// When the panel reports no row, row 0 is assumed; that index is what a refused move later
		// reselects.
		if (selectedRow == null) {
			selectedRow = 0;
		}
		// Remembered before any loading, so that if the user refuses to leave the next row, the
		// list can snap back to this one.
		setBeforeKoyonaiyoSelectedRow(selectedRow.intValue());
		// メッセージエリアをクリア
		getMessageViewer().clear();

		// 給与内容を設定
		JKeyak keyak = getKoyonaiyoPanel().getKoyoInfo();
		// Stored even when null. A null row stops the load here, and the fields, record and
		// snapshot keep the previous row's values.
		setSelectedKoyonaiyo(keyak);

		// 選択された給与内容情報がnullなら何もしません。
		if (getSelectedKoyonaiyo() == null) {
			return;
		}

		// DBに存在する既設定情報を取得します。
		JKykmk tmpJKykmk = findUniqueJKykmkByPrimaryKey();
		// フラグを存在するにセットします。
		setJKykmkExistFlg(true);
		// DBに存在しない場合は、新規に期末個人別設定を作成します。
		if (tmpJKykmk == null) {
			// The flag is set true first and only cleared when the lookup finds nothing;
			// mappingToRequest uses it to choose the update list or the create list.
			setJKykmkExistFlg(false);

			// A new record's key joins the row's kyosyoid and keyakNo with the processing year,
			// date and shikyukn from JSyrdy, so it matches the key findUniqueJKykmkByPrimaryKey
			// looks up.
			tmpJKykmk = new JKykmk();

			// 設定情報を作成
			JKykmkPK jkykmkPK = new JKykmkPK(
					getSelectedKoyonaiyo().getComp_id().getKyosyoid(),
					getJSyrdy().getComp_id().getSyorinen(),
					getJSyrdy().getComp_id().getSyoritdy(),
					getJSyrdy().getComp_id().getShikyukn(),
					getSelectedKoyonaiyo().getComp_id().getKeyakNo());

			// The four 表示 flags default to FLAG_ON, so dispJKykmk shows 表示 on every panel.
			// choseflg and shiyoflg stay null, so the 調整利 pair shows オフ and the 使用 box starts
			// unchecked.
			tmpJKykmk.setComp_id(jkykmkPK);
			tmpJKykmk.setKojinId(getSelectedSyoyKkku().getKojinId());
			// 勤務時間
			tmpJKykmk.setKoytmflg(KubunCommon.FLAG_ON.getValue());
			// 給与日数
			tmpJKykmk.setKoydyflg(KubunCommon.FLAG_ON.getValue());
			// 支給率
			tmpJKykmk.setSiwahflg(KubunCommon.FLAG_ON.getValue());
			// 給与金額
			tmpJKykmk.setSikahflg(KubunCommon.FLAG_ON.getValue());
		}
		// 編集の元となる期末個人別設定をセットします。
		setJKykmk(tmpJKykmk);
		// 取得した期末個人別設定の値で画面に表示する値をセットします。
		dispJKykmk();

		// 選択状態による画面の表示切替え
		changeShiyoflgAction();

		// The stored numbers must be written after changeShiyoflgAction. That action clears the 表示
		// fields and sets the 調整 fields to 0, and doing it the other way round would wipe the
		// loaded values.
		this.getKoyotimeTextField().setValue(getJKykmk().getKoyotime());
		this.getKoyodaynTextField().setValue(getJKykmk().getKoyodayn());
		this.getSikyuritTextField().setValue(getJKykmk().getSikyurit());
		this.getSikkasanTextField().setValue(getJKykmk().getSikkasan());
		this.getChoseiriTextField().setValue(getJKykmk().getChoseiri());
		// Calls the parent class's changeVisual directly, not an override, after all component
		// states are set.
		super.changeVisual();
		// The snapshot is taken last, after every field holds the loaded values. For a new record
		// it copies the default flags, so an untouched new row does not count as changed.
		setBeforeBean(tmpJKykmk);
	}

	/**
	 * 変更確認用に、変更前の期末個人別設定の写しを保持します。
	 * @param jkykmk 写しを取る期末個人別設定
	 */
	protected void setBeforeBean(JKykmk jkykmk) {
		// A fresh JKykmk is always made, so after this call the snapshot is never null, even when
		// the argument is null.
		beforeJKykmk = new JKykmk();
		if (jkykmk != null) {
			try {
				// PropertyUtils.copyProperties copies each readable property onto the snapshot.
				// Later setter calls on jkykmk, such as those in mappingToRequest, do not change
				// the snapshot's own fields.
				PropertyUtils.copyProperties(beforeJKykmk, jkykmk);
			} catch (Exception e) {
				// A failed copy is only logged; the snapshot stays a partly or wholly empty
				// JKykmk, and isChanged then compares against those empty values.
				logger.fatal(e, "契約期末個人別設定プロパティのコピー処理で異常が発生しました");
			}
		}
	}

	/**
	 * キャンセルボタンが選択された時のチェック処理をオーバーライドします。
	 * @return 変更されている場合true
	 */
	public boolean isChanged() {

		// No snapshot means no loaded state to compare with, so the panel reports no change.
		if (beforeJKykmk == null) {
			return false;
		}

		// The box state is compared with the stored shiyoflg, where any value other than FLAG_ON,
		// including null, counts as unchecked; a mismatch either way is a change.
		if (getShiyoflgCheckBox().isSelected()) {
			if (!KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getShiyoflg())) {
				return true;
			}
		} else {
			if (KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getShiyoflg())) {
				return true;
			}
		}

		// チェックOFFの場合は、以降のチェックを行わない
		if (!getShiyoflgCheckBox().isSelected()) {
			// With the box unchecked and the stored flag also not ON, the remaining inputs are
			// disabled and cleared, so they are not compared.
			return false;
		}

		// A flag change counts when the stored flag is FLAG_ON and the panel now shows 調整. The
		// next three checks do the same for days, rate and amount.
		if (KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getKoytmflg())
				&& getKoytmflgPanel().isSelectedChosei()) {
			return true;
		}

		if (KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getKoydyflg())
				&& getKoydyflgPanel().isSelectedChosei()) {
			return true;
		}

		if (KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getSiwahflg())
				&& getSiwahflgPanel().isSelectedChosei()) {
			return true;
		}

		if (KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getSikahflg())
				&& getSikahflgPanel().isSelectedChosei()) {
			return true;
		}

		// The 調整利 pair counts as changed when the stored choseflg is FLAG_ON and オフ is now
		// selected.
		if (KubunCommon.FLAG_ON.valueEquals(beforeJKykmk.getChoseflg())
				&& getChoseiOffButton().isSelected()) {
			return true;
		}

		// Both sides go through the same pattern, so stored 8.5 and typed "8.5" both give "8.50"
		// and match. A null value and blank or non-numeric text both become "", so an empty field
		// equals a null value.
		if (!bigDecimalToStringKoyotime(beforeJKykmk.getKoyotime()).equals(
				formatKoyotime(this.getKoyotimeTextField().getText()))) {
			return true;
		}
		// Whole-number fields compare as plain strings; formatNum makes typed "007" into "7" to
		// match a stored 7.
		if (!integerToString(beforeJKykmk.getKoyodayn()).equals(
				formatNum(this.getKoyodaynTextField().getText()))) {
			return true;
		}
		if (!bigDecimalToStringSikyurit(beforeJKykmk.getSikyurit()).equals(
				formatSikyurit(this.getSikyuritTextField().getText()))) {
			return true;
		}
		if (!integerToString(beforeJKykmk.getSikkasan()).equals(
				formatNum(this.getSikkasanTextField().getText()))) {
			return true;
		}
		if (!bigDecimalToStringChoseiri(beforeJKykmk.getChoseiri()).equals(
				formatChoseiri(this.getChoseiriTextField().getText()))) {
			return true;
		}

		// いずれのチェックにも合致しない場合は変更なし
		return false;
	}

	/**
	 * 勤務時間テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String bigDecimalToStringKoyotime(BigDecimal num) {
		// A null value gives "", the same result the text formatters give for blank input, so the
		// two compare equal.
		if (num == null) {
			return "";
		}
		// Keeps exactly two decimals and at least one integer digit: 0.5 becomes "0.50" and 123.4
		// becomes "123.40".
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(num);
	}

	/**
	 * 勤務時間テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String formatKoyotime(String num) {
		// NumberUtils.isNumber rejects "" and other non-numeric text, which then gives "" rather
		// than a parse error.
		if ((num == null) || !NumberUtils.isNumber(num)) {
			return "";
		}
		DecimalFormat df = new DecimalFormat("##0.00");
		return df.format(new BigDecimal(num));
	}

	/**
	 * テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String bigDecimalToStringSikyurit(BigDecimal num) {
		if (num == null) {
			return "";
		}
		// Always exactly three decimals: 1.5 becomes "1.500", matching the three decimal places
		// the rate field is set to.
		DecimalFormat df = new DecimalFormat("0.000");
		return df.format(num);
	}

	/**
	 * テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String formatSikyurit(String num) {
		if ((num == null) || !NumberUtils.isNumber(num)) {
			return "";
		}
		// Same pattern as bigDecimalToStringSikyurit, so typed "1.5" and stored 1.5 both give
		// "1.500".
		DecimalFormat df = new DecimalFormat("0.000");
		return df.format(new BigDecimal(num));
	}

	/**
	 * テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String bigDecimalToStringChoseiri(BigDecimal num) {
		if (num == null) {
			return "";
		}
		// One decimal place: 10 becomes "10.0" and 99.95 is rounded to one place.
		DecimalFormat df = new DecimalFormat("##0.0");
		return df.format(num);
	}

	/**
	 * テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String formatChoseiri(String num) {
		if ((num == null) || !NumberUtils.isNumber(num)) {
			return "";
		}
		DecimalFormat df = new DecimalFormat("##0.0");
		return df.format(new BigDecimal(num));
	}

	/**
	 * テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String integerToString(Integer num) {
		// A null value gives "", so it equals formatNum's result for a blank field.
		if (num == null) {
			return "";
		}
		return num.toString();
	}

	/**
	 * テキスト型に変換します。
	 * @param num 変換対象
	 * @return 変換後のテキスト
	 */
	protected String formatNum(String num) {
		// Parsing through Integer drops leading zeros, so "0012" gives "12".
		if ((num == null) || !NumberUtils.isNumber(num)) {
			return "";
		}
		return new Integer(num).toString();
	}

	/**
	 * 画面に入力された情報をリクエストへマッピングします。
	 * @param request マッピングされるリクエスト Bean
	 * @return マッピングされたリクエスト Bean
	 * @exception IllegalArgumentException
	 *                リクエストBeanが契約期末個人別設定更新用でない場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Assert.isTrue rejects any other request type before the cast, so the cast below cannot
		// fail.
		Assert.isTrue(request instanceof SyoyKkkuUpdateRequest, "契約期末個人別設定更新用オブジェクトではありません。");
		SyoyKkkuUpdateRequest updateRequest = (SyoyKkkuUpdateRequest) request;

		// No record is loaded when the list was empty, and then the request is returned unchanged.
		if (getJKykmk() != null) {

			// Cleared first so an unchecked box stores null, not a stale FLAG_ON.
			getJKykmk().setShiyoflg(null);
			// 使用フラグがオフの場合、テキストフィールドの情報をクリア
			if (this.getShiyoflgCheckBox().isSelected()) {
				getJKykmk().setShiyoflg(KubunCommon.FLAG_ON.getValue());

				// 勤務時間
				getJKykmk().setKoytmflg(null);
				// Each flag is reset to null and set to FLAG_ON only when its panel shows 表示.
				// dispJKykmk reads it back the same way, with null showing 調整.
				if (this.getKoytmflgPanel().isSelectedHyojyn()) {
					getJKykmk().setKoytmflg(KubunCommon.FLAG_ON.getValue());
				}
				// 給与日数
				getJKykmk().setKoydyflg(null);
				if (this.getKoydyflgPanel().isSelectedHyojyn()) {
					getJKykmk().setKoydyflg(KubunCommon.FLAG_ON.getValue());
				}
				// 支給率
				getJKykmk().setSiwahflg(null);
				if (this.getSiwahflgPanel().isSelectedHyojyn()) {
					getJKykmk().setSiwahflg(KubunCommon.FLAG_ON.getValue());
				}
				// 給与金額
				getJKykmk().setSikahflg(null);
				if (this.getSikahflgPanel().isSelectedHyojyn()) {
					getJKykmk().setSikahflg(KubunCommon.FLAG_ON.getValue());
				}

				// 調整利フラグ
				getJKykmk().setChoseflg(null);
				// choseflg is FLAG_ON for オン and null for オフ.
				if (this.getChoseiOnButton().isSelected()) {
					getJKykmk().setChoseflg(KubunCommon.FLAG_ON.getValue());
				}

				// 勤務時間
				getJKykmk().setKoyotime(null);
				// Blank text stores null rather than 0; non-blank text is parsed as written, so
				// "12.50" is stored as BigDecimal 12.50.
				if (!StringUtil.nullToEmpty(this.getKoyotimeTextField().getText()).equals("")) {
					getJKykmk().setKoyotime(new BigDecimal(this.getKoyotimeTextField().getText()));
				}
				// 給与日数
				getJKykmk().setKoyodayn(null);
				if (!StringUtil.nullToEmpty(this.getKoyodaynTextField().getText()).equals("")) {
					// Day count and amount are stored as Integer, the whole-number counterparts of
					// the BigDecimal hours, rate and adjustment.
					getJKykmk().setKoyodayn(new Integer(this.getKoyodaynTextField().getText()));
				}
				// 支給率
				getJKykmk().setSikyurit(null);
				if (!StringUtil.nullToEmpty(this.getSikyuritTextField().getText()).equals("")) {
					getJKykmk().setSikyurit(new BigDecimal(this.getSikyuritTextField().getText()));
				}
				// 給与金額
				getJKykmk().setSikkasan(null);
				if (!StringUtil.nullToEmpty(this.getSikkasanTextField().getText()).equals("")) {
					getJKykmk().setSikkasan(new Integer(this.getSikkasanTextField().getText()));
				}
				// 調整率
				getJKykmk().setChoseiri(null);
				if (!StringUtil.nullToEmpty(this.getChoseiriTextField().getText()).equals("")) {
					getJKykmk().setChoseiri(new BigDecimal(this.getChoseiriTextField().getText()));
				}

				// A record found in the database goes to the update list; one built in
				// selectKoyonaiyoAt goes to the create list.
				if (this.isJKykmkExistFlg()) {
					updateRequest.addUpdateDataList(getJKykmk());
				} else {
					updateRequest.addCreateDataList(getJKykmk());
				}
			} else {
				// 勤務時間
				getJKykmk().setKoyotime(null);
				// 給与日数
				getJKykmk().setKoyodayn(null);
				// 支給率
				getJKykmk().setSikyurit(null);
				// 給与金額
				getJKykmk().setSikkasan(null);
				// 調整率
				getJKykmk().setChoseiri(null);

				// With the box unchecked, only a record already stored is sent, with its numbers
				// cleared and its flags left as they were. A new record is not created at all.
				if (this.isJKykmkExistFlg()) {
					updateRequest.addUpdateDataList(getJKykmk());
				}
			}
		}

		// The same object that came in is returned, now holding the added record, so callers can
		// chain the call.
		return request;
	}

	/**
	 * 選択中給与内容情報を取得します。
	 * @return 選択中給与内容情報
	 */
	protected JKeyak getSelectedKoyonaiyo() {
		return selectedKoyonaiyo;
	}

	/**
	 * 選択中給与内容情報を設定します。
	 * @param selectedKoyonaiyo 選択中給与内容情報
	 */
	protected void setSelectedKoyonaiyo(JKeyak selectedKoyonaiyo) {
		this.selectedKoyonaiyo = selectedKoyonaiyo;
	}

	/**
	 * 期末個人別設定情報を主キーに基づいて取得します。
	 * @return 契約期末個人別設定情報
	 */
	protected JKykmk findUniqueJKykmkByPrimaryKey() {
		// The key matches the one selectKoyonaiyoAt builds for a new record: the current row's
		// kyosyoid and keyakNo plus JSyrdy's year, date and shikyukn.
		JKykmkPK jkykmkPK = new JKykmkPK(
				getKoyonaiyoPanel().getKoyoInfo().getComp_id().getKyosyoid(),
				getJSyrdy().getComp_id().getSyorinen(),
				getJSyrdy().getComp_id().getSyoritdy(),
				getJSyrdy().getComp_id().getShikyukn(),
				getKoyonaiyoPanel().getKoyoInfo().getComp_id().getKeyakNo());

		// A null result means no stored record; selectKoyonaiyoAt then creates one with default
		// flags.
		return getJKykmkAppService().findUniqueJKykmkByPrimaryKey(jkykmkPK);
	}

	/**
	 * 使用フラグチェックボックスを取得します。
	 * @return 使用フラグチェックボックス
	 */
	private CCheckBox getShiyoflgCheckBox() {
		if (shiyoflgCheckBox == null) {
			shiyoflgCheckBox = new CCheckBox();
			// Starts unchecked; dispJKykmk and init set the real state later.
			shiyoflgCheckBox.setSelected(false);
			shiyoflgCheckBox.setText(MessageManager.getMessage(getLocale(), "syoykkku.title.shiyoflg"));
			shiyoflgCheckBox.setBounds(new java.awt.Rectangle(408, 6, 111, 21));
			// A click re-runs the whole enable and clear logic from the new box state.
			shiyoflgCheckBox.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 選択状態による画面の表示切替え
					changeShiyoflgAction();
					changeVisual();
				}
			});
		}
		return shiyoflgCheckBox;
	}

	/**
	 * 勤務時間表示調整選択パネルを取得します。
	 * @return 勤務時間表示調整選択パネル
	 */
	private HyojynChoseiSelectPanel getKoytmflgPanel() {
		if (koytmflgPanel == null) {
			koytmflgPanel = new HyojynChoseiSelectPanel();
			koytmflgPanel.setBounds(new java.awt.Rectangle(408, 33, 126, 21));
			// Both radio buttons share one handler, so either choice re-runs changeKoytmflgAction,
			// which reads the panel's current selection.
			koytmflgPanel.addHyojynActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 勤務時間表示調整のラジオボタンの表示を切り替えます。
					changeKoytmflgAction();
					changeVisual();

				}
			});
			koytmflgPanel.addChoseiActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 勤務時間表示調整のラジオボタンの表示を切り替えます。
					changeKoytmflgAction();
					changeVisual();

				}
			});
		}
		return koytmflgPanel;
	}

	/**
	 * 給与日数表示調整選択パネルを取得します。
	 * @return 給与日数表示調整選択パネル
	 */
	private HyojynChoseiSelectPanel getKoydyflgPanel() {
		if (koydyflgPanel == null) {
			koydyflgPanel = new HyojynChoseiSelectPanel();
			koydyflgPanel.setBounds(new java.awt.Rectangle(408, 60, 126, 21));
			// Wired the same way as the hours panel, both choices calling changeKoydyflgAction.
			koydyflgPanel.addHyojynActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 給与日数表示調整のラジオボタンの表示を切り替えます。
					changeKoydyflgAction();
					changeVisual();

				}
			});
			koydyflgPanel.addChoseiActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 給与日数表示調整のラジオボタンの表示を切り替えます。
					changeKoydyflgAction();
					changeVisual();

				}
			});
		}
		return koydyflgPanel;
	}

	/**
	 * 支給率表示調整選択パネルを取得します。
	 * @return 支給率表示調整選択パネル
	 */
	private HyojynChoseiSelectPanel getSiwahflgPanel() {
		if (siwahflgPanel == null) {
			siwahflgPanel = new HyojynChoseiSelectPanel();
			siwahflgPanel.setBounds(new java.awt.Rectangle(408, 87, 126, 21));
			// Wired the same way, both choices calling changeSiwahflgAction.
			siwahflgPanel.addHyojynActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 支給率表示調整のラジオボタンの表示を切り替えます。
					changeSiwahflgAction();
					changeVisual();

				}
			});
			siwahflgPanel.addChoseiActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 支給率表示調整のラジオボタンの表示を切り替えます。
					changeSiwahflgAction();
					changeVisual();

				}
			});
		}
		return siwahflgPanel;
	}

	/**
	 * 給与金額表示調整選択パネルを取得します。
	 * @return 給与金額表示調整選択パネル
	 */
	private HyojynChoseiSelectPanel getSikahflgPanel() {
		if (sikahflgPanel == null) {
			sikahflgPanel = new HyojynChoseiSelectPanel();
			sikahflgPanel.setBounds(new java.awt.Rectangle(408, 114, 126, 21));
			// Wired the same way, both choices calling changeSikahflgAction.
			sikahflgPanel.addHyojynActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 給与金額表示調整のラジオボタンの表示を切り替えます。
					changeSikahflgAction();
					changeVisual();

				}
			});
			sikahflgPanel.addChoseiActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 給与金額表示調整のラジオボタンの表示を切り替えます。
					changeSikahflgAction();
					changeVisual();
				}
			});
		}
		return sikahflgPanel;
	}

	/**
	 * 勤務時間テキストフィールドを取得します。
	 * @return 勤務時間テキストフィールド
	 */
	private NumTextField getKoyotimeTextField() {
		if (koyotimeTextField == null) {
			koyotimeTextField = new NumTextField();
			koyotimeTextField.setBounds(new java.awt.Rectangle(540, 33, 111, 21));
			// Two decimals with a range of 0 to 999.99, matching the "##0.00" pattern isChanged
			// uses for this field.
			koyotimeTextField.setAfterTheDecimalPoint(2);
			koyotimeTextField.setMin(NUM_MIN);
			koyotimeTextField.setMax(NUM_KOYOTIME_MAX);
			// Uses the label's text as the field name; koyotimeLabel must already exist, which
			// initialize ensures.
			koyotimeTextField.setName(koyotimeLabel.getText());
		}
		return koyotimeTextField;
	}

	/**
	 * 給与日数テキストフィールドを取得します。
	 * @return 給与日数テキストフィールド
	 */
	private NumTextField getKoyodaynTextField() {
		if (koyodaynTextField == null) {
			koyodaynTextField = new NumTextField();
			koyodaynTextField.setBounds(new java.awt.Rectangle(540, 60, 81, 21));
			// No decimal setting is made here; the value is stored as an Integer, within 0 to 999.
			koyodaynTextField.setMin(NUM_MIN);
			koyodaynTextField.setMax(NUM_KOYODAYN_MAX);
			koyodaynTextField.setName(koyodaynLabel.getText());
		}
		return koyodaynTextField;
	}

	/**
	 * 支給率テキストフィールドを取得します。
	 * @return 支給率テキストフィールド
	 */
	private NumTextField getSikyuritTextField() {
		if (sikyuritTextField == null) {
			sikyuritTextField = new NumTextField();
			sikyuritTextField.setMin(NUM_MIN);
			sikyuritTextField.setMax(NUM_SIKYURIT_MAX);
			// Three decimals within 0 to 9.999, matching the "0.000" pattern used by isChanged.
			sikyuritTextField.setAfterTheDecimalPoint(3);
			sikyuritTextField.setBounds(new java.awt.Rectangle(540, 87, 81, 21));
			sikyuritTextField.setName(sikyuritLabel.getText());
		}
		return sikyuritTextField;
	}

	/**
	 * 給与金額テキストフィールドを取得します。
	 * @return 給与金額テキストフィールド
	 */
	private NumTextField getSikkasanTextField() {
		if (sikkasanTextField == null) {
			sikkasanTextField = new NumTextField();
			// Range 0 to 9999999, stored as an Integer by mappingToRequest.
			sikkasanTextField.setMin(NUM_MIN);
			sikkasanTextField.setMax(NUM_SIKKASAN_MAX);
			sikkasanTextField.setBounds(new java.awt.Rectangle(540, 114, 111, 21));
			sikkasanTextField.setName(sikkasanLabel.getText());
		}
		return sikkasanTextField;
	}

	/**
	 * 調整率テキストフィールドを取得します。
	 * @return 調整率テキストフィールド
	 */
	private NumTextField getChoseiriTextField() {
		if (choseiriTextField == null) {
			choseiriTextField = new NumTextField();
			choseiriTextField.setMin(NUM_MIN);
			choseiriTextField.setMax(NUM_CHOSEIRI_MAX);
			// One decimal within 0 to 999.9, matching the "##0.0" pattern used by isChanged.
			choseiriTextField.setAfterTheDecimalPoint(1);
			choseiriTextField.setBounds(new java.awt.Rectangle(540, 141, 81, 21));
			choseiriTextField.setName(choseiriLabel.getText());
		}
		return choseiriTextField;
	}

	/**
	 * 調整利オンオフ選択ボタングループパネルを取得します。
	 * @return 調整利オンオフ選択ボタングループパネル
	 */
	private ExclusiveButtonGroupPanel getChoseiButtonGroupPanel() {
		if (choseiButtonGroupPanel == null) {
			FlowLayout flowLayout = new FlowLayout();
			// Zero horizontal and negative vertical gaps set the flow spacing of the two radio
			// buttons inside the 126x21 area.
			flowLayout.setVgap(-1);
			flowLayout.setHgap(0);

			choseiButtonGroupPanel = new ExclusiveButtonGroupPanel();

			choseiButtonGroupPanel.setLayout(flowLayout);
			choseiButtonGroupPanel.setBounds(new java.awt.Rectangle(408, 141, 126, 21));
			// オフ is added before オン, so オフ appears first.
			choseiButtonGroupPanel.add(getChoseiOffButton(), null);
			choseiButtonGroupPanel.add(getChoseiOnButton(), null);
		}
		return choseiButtonGroupPanel;
	}

	/**
	 * 調整利オンラジオボタンを取得します。
	 * @return 調整利オンラジオボタン
	 */
	private CRadioButton getChoseiOnButton() {
		if (choseiOnButton == null) {
			choseiOnButton = new CRadioButton();
			choseiOnButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.title.choseion"));
			choseiOnButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 調整利オンオフのラジオボタンの表示を切り替えます。
					changeChoseiOnOffAction();
					changeVisual();

				}
			});
		}
		return choseiOnButton;
	}

	/**
	 * 調整利オフラジオボタンを取得します。
	 * @return 調整利オフラジオボタン
	 */
	private CRadioButton getChoseiOffButton() {
		if (choseiOffButton == null) {
			choseiOffButton = new CRadioButton();
			// オフ starts selected, the default state of the pair whenever a record has no choseflg
			// set to ON.
			choseiOffButton.setSelected(true);
			choseiOffButton.setText(MessageManager.getMessage(getLocale(), "syoykkku.title.choseioff"));
			choseiOffButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// 調整利オンオフのラジオボタンの表示を切り替えます。
					changeChoseiOnOffAction();
					changeVisual();

				}
			});
		}
		return choseiOffButton;
	}

	/**
	 * 給与内容パネルを取得します。
	 * @return 給与内容パネル
	 */
	protected KoyonaiyoPanel getKoyonaiyoPanel() {
		if (koyonaiyoPanel == null) {
			koyonaiyoPanel = new KoyonaiyoPanel();
			// The list area is set both as panel bounds and as scroll-pane size at 304x238.
			koyonaiyoPanel.setBounds(new java.awt.Rectangle(6, 6, 304, 238));
			koyonaiyoPanel.setSizeWithScrollPane(304, 238);
			// Listens only to the "koyoclick" property that the list panel fires.
			koyonaiyoPanel.addPropertyChangeListener(
					"koyoclick",
					new PropertyChangeListener() {
						public void propertyChange(PropertyChangeEvent e) {
							// When the list panel reports isSelectedRowSettingflg, the event is
							// ignored and nothing is reloaded.
							if (getKoyonaiyoPanel().isSelectedRowSettingflg()) {
								return;
							}
							// Loads the clicked row only if canMoveNext allows it. Otherwise the
							// previously remembered row is selected again, and the unsaved input
							// stays on screen.
							if (canMoveNext()) {
								selectKoyonaiyoAt();
							}else{
								getKoyonaiyoPanel().setSelectRow(getBeforeKoyonaiyoSelectedRow());
							}
						}
					});
		}
		return koyonaiyoPanel;
	}

	/**
	 * 移動可能かどうかを取得します。
	 * @return 移動可能な場合はtrue
	 */
	protected boolean canMoveNext() {
		// The dialog appears only when isChanged sees a difference; with no difference the move
		// goes ahead without asking.
		if (this.isChanged()) {
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage(getLocale(), "syoykkku.move.dialog.msg"),
					MessageManager.getMessage(getLocale(), "move.dialog.title"),
					JOptionPane.YES_NO_OPTION);
			// Only YES allows the move; NO or closing the dialog keeps the current row.
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 編集の元となる期末個人別設定の値で画面に表示する値をセットします。
	 */
	protected void dispJKykmk() {
		// Each control is first set to its default and then switched only when the stored flag
		// equals FLAG_ON; null or any other value keeps the default.
		this.getShiyoflgCheckBox().setSelected(false);
		if (KubunCommon.FLAG_ON.valueEquals(getJKykmk().getShiyoflg())) {
			this.getShiyoflgCheckBox().setSelected(true);
		}
		// 勤務時間
		this.getKoytmflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_CHOSEI);
		// A flag that is not FLAG_ON shows 調整, the reverse of the check box and radio pair, whose
		// default is the "off" side.
		if (KubunCommon.FLAG_ON.valueEquals(getJKykmk().getKoytmflg())) {
			this.getKoytmflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
		}
		// 給与日数
		this.getKoydyflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_CHOSEI);
		if (KubunCommon.FLAG_ON.valueEquals(getJKykmk().getKoydyflg())) {
			this.getKoydyflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
		}
		// 支給率
		this.getSiwahflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_CHOSEI);
		if (KubunCommon.FLAG_ON.valueEquals(getJKykmk().getSiwahflg())) {
			this.getSiwahflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
		}
		// 給与金額
		this.getSikahflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_CHOSEI);
		if (KubunCommon.FLAG_ON.valueEquals(getJKykmk().getSikahflg())) {
			this.getSikahflgPanel().setHyojynChoseiSelect(HyojynChoseiSelectPanel.SelectType.SELECT_HYOJYN);
		}
		// 調整利オンオフ
		this.getChoseiOffButton().setSelected(true);
		// Selecting オン after オフ relies on the pair being exclusive, so only one of the two ends up
		// selected.
		if (KubunCommon.FLAG_ON.valueEquals(getJKykmk().getChoseflg())) {
			this.getChoseiOnButton().setSelected(true);
		}
	}

	/**
	 * 使用フラグ選択状態による画面の表示切替えを行います。以下の点に注意して表示を変更します。<br>
	 * 1.使用フラグ選択時と非選択時の切り替え<br>
	 * 2.選択給与内容の給与計算形態による切り替え<br>
	 * 3.各表示調整フラグ、調整利オンオフによる入力項目の切り替え
	 */
	protected void changeShiyoflgAction() {
		// 選択された場合は、各フラグにしたがって表示内容の更新をします。
		if (this.getShiyoflgCheckBox().isSelected()) {
			// 勤務時間表示調整フラグ
			this.getKoytmflgPanel().setEnabledAllComponents(true);
			// 給与日数表示調整フラグ
			this.getKoydyflgPanel().setEnabledAllComponents(true);
			// 支給率表示調整フラグ
			this.getSiwahflgPanel().setEnabledAllComponents(true);
			// 給与金額表示調整フラグ
			this.getSikahflgPanel().setEnabledAllComponents(true);
			// 調整利フラグ
			this.getChoseiButtonGroupPanel().setEnabledAllComponents(true);

			// 勤務時間
			this.getKoyotimeTextField().setEnabled(true);
			// 給与日数
			this.getKoyodaynTextField().setEnabled(true);
			// 支給率
			this.getSikyuritTextField().setEnabled(true);
			// 給与金額
			this.getSikkasanTextField().setEnabled(true);
			// 調整率
			this.getChoseiriTextField().setEnabled(true);
		} else {
			// 勤務時間表示調整フラグ
			this.getKoytmflgPanel().setEnabledAllComponents(false);
			// 給与日数表示調整フラグ
			this.getKoydyflgPanel().setEnabledAllComponents(false);
			// 支給率表示調整フラグ
			this.getSiwahflgPanel().setEnabledAllComponents(false);
			// 給与金額表示調整フラグ
			this.getSikahflgPanel().setEnabledAllComponents(false);
			// 調整利フラグ
			this.getChoseiButtonGroupPanel().setEnabledAllComponents(false);

			// 勤務時間
			this.getKoyotimeTextField().setEnabled(false);
			// 給与日数
			this.getKoyodaynTextField().setEnabled(false);
			// 支給率
			this.getSikyuritTextField().setEnabled(false);
			// 給与金額
			this.getSikkasanTextField().setEnabled(false);
			// 調整率
			this.getChoseiriTextField().setEnabled(false);

			// 勤務時間
			this.getKoyotimeTextField().setValue(null);
			// In the unchecked branch each field is disabled, set to null and then freed of its
			// required check, so nothing hidden stays required or keeps a value.
			this.removeInputCheckedKoyotimeTextField();
			// 給与日数
			this.getKoyodaynTextField().setValue(null);
			this.removeInputCheckedKoyodaynTextField();
			// 支給率
			this.getSikyuritTextField().setValue(null);
			this.removeInputCheckedSikyuritTextField();
			// 給与金額
			this.getSikkasanTextField().setValue(null);
			this.removeInputCheckedSikkasanTextField();
			// 調整率
			this.getChoseiriTextField().setValue(null);
			this.removeInputCheckedChoseiriTextField();
		}

		// 選択給与内容の給与計算形態ごとに画面を制御します。
		changeEnabledByShikyukn(getSelectedKoyonaiyo().getShikyukn());

		// 勤務時間表示調整行動
		changeKoytmflgAction();
		// 給与日数表示調整行動
		changeKoydyflgAction();
		// 支給率表示調整行動
		changeSiwahflgAction();
		// 給与金額表示調整行動
		changeSikahflgAction();
		// 調整利オンオフ行動
		changeChoseiOnOffAction();
	}

	/**
	 * 選択給与内容の給与計算形態による画面の表示切替えを行います。
	 * @param shikyukn 給与計算形態
	 */
	protected void changeEnabledByShikyukn(String shikyukn) {

		// 使用フラグチェックボックスが未選択の場合は何もしない
		if (!getShiyoflgCheckBox().isSelected()) {
			// With the box unchecked, changeShiyoflgAction has already disabled everything, so the
			// pay form has nothing to enable.
			return;
		}

		// 各コンポーネントに対して、選択不可とする。
		this.getKoytmflgPanel().setEnabledAllComponents(false);
		// All four panels and fields are disabled first, and then only the ones the row's shikyukn
		// uses are re-enabled. 月給 uses rate and amount, 日給 adds days, and 時間給 adds hours as well.
		// Any other value leaves all four disabled; the 調整利 controls are not touched here.
		this.getKoydyflgPanel().setEnabledAllComponents(false);
		this.getSiwahflgPanel().setEnabledAllComponents(false);
		this.getSikahflgPanel().setEnabledAllComponents(false);

		this.getKoyotimeTextField().setEnabled(false);
		this.getKoyodaynTextField().setEnabled(false);
		this.getSikyuritTextField().setEnabled(false);
		this.getSikkasanTextField().setEnabled(false);

		// 選択された給与情報の給与計算形態に応じて、画面の表示変更をします。
		// 月給の場合
		if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU.valueEquals(shikyukn)) {
			// 支給率表示調整フラグ
			this.getSiwahflgPanel().setEnabledAllComponents(true);
			// 給与金額表示調整フラグ
			this.getSikahflgPanel().setEnabledAllComponents(true);
			// 支給率
			this.getSikyuritTextField().setEnabled(true);
			// 給与金額
			this.getSikkasanTextField().setEnabled(true);
		} else
		// 日給の場合
		if (KubunJkcmn.SHIKYUKEITAI_NICHIGAKU.valueEquals(shikyukn)) {
			// 給与日数表示調整フラグ
			this.getKoydyflgPanel().setEnabledAllComponents(true);
			// 支給率表示調整フラグ
			this.getSiwahflgPanel().setEnabledAllComponents(true);
			// 給与金額表示調整フラグ
			this.getSikahflgPanel().setEnabledAllComponents(true);
			// 給与日数
			this.getKoyodaynTextField().setEnabled(true);
			// 支給率
			this.getSikyuritTextField().setEnabled(true);
			// 給与金額
			this.getSikkasanTextField().setEnabled(true);
		} else
		// 時間給の場合
		if (KubunJkcmn.SHIKYUKEITAI_JIKANGAKU.valueEquals(shikyukn)) {
			// 勤務時間表示調整フラグ
			this.getKoytmflgPanel().setEnabledAllComponents(true);
			// 給与日数表示調整フラグ
			this.getKoydyflgPanel().setEnabledAllComponents(true);
			// 支給率表示調整フラグ
			this.getSiwahflgPanel().setEnabledAllComponents(true);
			// 給与金額表示調整フラグ
			this.getSikahflgPanel().setEnabledAllComponents(true);
			// 勤務時間
			this.getKoyotimeTextField().setEnabled(true);
			// 給与日数
			this.getKoyodaynTextField().setEnabled(true);
			// 支給率
			this.getSikyuritTextField().setEnabled(true);
			// 給与金額
			this.getSikkasanTextField().setEnabled(true);
		}
	}

	/**
	 * 勤務時間表示調整行動を行います。
	 */
	protected void changeKoytmflgAction() {

		// 使用フラグチェックボックスが未選択の場合は何もしない
		if (!getShiyoflgCheckBox().isSelected()) {
			// Does nothing while the box is unchecked, so calls from the radio handlers cannot
			// enable fields that changeShiyoflgAction turned off.
			return;
		}
		// 勤務時間表示調整フラグが表示の場合
		if (this.getKoytmflgPanel().isSelectedHyojyn()) {
			// 勤務時間
			this.getKoyotimeTextField().setEnabled(false);
			// 表示 means no value is entered for the field, so it is disabled and emptied, and it is
			// no longer required.
			this.getKoyotimeTextField().setValue(null);
			this.removeInputCheckedKoyotimeTextField();
		}
		// 勤務時間表示調整フラグが調整の場合
		if (this.getKoytmflgPanel().isSelectedChosei()) {
			// 勤務時間
			this.getKoyotimeTextField().setEnabled(true);
			// Choosing 調整 makes the field editable and required, and
			// addInputCheckedKoyotimeTextField sets it to 0. Switching from 表示 to 調整 therefore
			// shows 0, not the value typed before.
			this.addInputCheckedKoyotimeTextField();
			// The field's current text is written back into it after being set to 0.
			this.getKoyotimeTextField().setText(this.getKoyotimeTextField().getText());
		}
	}

	/**
	 * 給与日数表示調整行動を行います。
	 */
	protected void changeKoydyflgAction() {

		// 使用フラグが未選択の場合は何もしない
		if (!getShiyoflgCheckBox().isSelected()) {
			return;
		}

		// 給与日数表示調整フラグが表示の場合
		if (this.getKoydyflgPanel().isSelectedHyojyn()) {
			// 給与日数
			this.getKoyodaynTextField().setEnabled(false);
			// Same handling as hours: 表示 disables, empties and un-requires the day count.
			this.getKoyodaynTextField().setValue(null);
			this.removeInputCheckedKoyodaynTextField();
		}
		// 給与日数表示調整フラグが調整の場合
		if (this.getKoydyflgPanel().isSelectedChosei()) {
			// 給与日数
			this.getKoyodaynTextField().setEnabled(true);
			// 調整 enables the day count, makes it required and resets it to 0.
			this.addInputCheckedKoyodaynTextField();
		}
	}

	/**
	 * 支給率表示調整行動を行います。
	 */
	protected void changeSiwahflgAction() {

		// 使用フラグが未選択の場合は何もしない
		if (!getShiyoflgCheckBox().isSelected()) {
			return;
		}

		// 支給率表示調整フラグが表示の場合
		if (this.getSiwahflgPanel().isSelectedHyojyn()) {
			// 支給率
			this.getSikyuritTextField().setEnabled(false);
			// 表示 disables, empties and un-requires the rate field.
			this.getSikyuritTextField().setValue(null);
			this.removeInputCheckedSikyuritTextField();
		}
		// 支給率表示調整フラグが調整の場合
		if (this.getSiwahflgPanel().isSelectedChosei()) {
			// 支給率
			this.getSikyuritTextField().setEnabled(true);
			// 調整 enables the rate, makes it required and resets it to 0.
			this.addInputCheckedSikyuritTextField();
		}
	}

	/**
	 * 給与金額表示調整行動を行います。
	 */
	protected void changeSikahflgAction() {

		// 使用フラグが未選択の場合は何もしない
		if (!getShiyoflgCheckBox().isSelected()) {
			return;
		}

		// 給与金額表示調整フラグが表示の場合
		if (this.getSikahflgPanel().isSelectedHyojyn()) {
			// 給与金額
			this.getSikkasanTextField().setEnabled(false);
			// 表示 disables, empties and un-requires the amount field.
			this.getSikkasanTextField().setValue(null);
			this.removeInputCheckedSikkasanTextField();
		}
		// 給与金額表示調整フラグが調整の場合
		if (this.getSikahflgPanel().isSelectedChosei()) {
			// 給与金額
			this.getSikkasanTextField().setEnabled(true);
			// 調整 enables the amount, makes it required and resets it to 0.
			this.addInputCheckedSikkasanTextField();
		}
	}

	/**
	 * 調整利オンオフ行動を行います。
	 */
	protected void changeChoseiOnOffAction() {

		// 使用フラグが未選択の場合は何もしない
		if (!this.getShiyoflgCheckBox().isSelected()) {
			return;
		}

		// 調整利オフが選択された場合
		if (this.getChoseiOffButton().isSelected()) {
			// 調整率
			this.getChoseiriTextField().setEnabled(false);
			// オフ disables the adjustment field, empties it and drops its required check.
			// mappingToRequest then stores null for it.
			this.getChoseiriTextField().setValue(null);
			this.removeInputCheckedChoseiriTextField();
		}
		// 調整利オンが選択された場合
		if (this.getChoseiOnButton().isSelected()) {
			// 調整率
			this.getChoseiriTextField().setEnabled(true);
			// オン enables the adjustment field, makes it required and resets it to 0.
			this.addInputCheckedChoseiriTextField();
		}
	}

	/**
	 * 勤務時間テキストフィールドを必須入力設定にします。
	 */
	protected void addInputCheckedKoyotimeTextField() {
		// The required check is set both on the field's verification document and on the field
		// itself, and the value then starts at 0 (NUM_MIN).
		getKoyotimeTextField().getNumVerificationDocument().setCheckRequired(true);
		getKoyotimeTextField().setInputRequired(true);
		getKoyotimeTextField().setValue(NUM_MIN);
	}

	/**
	 * 勤務時間テキストフィールドを必須入力未設定にします。
	 */
	protected void removeInputCheckedKoyotimeTextField() {
		// The field's border is replaced with the one a newly built NumTextField has, then both
		// required checks are removed and the field is cleared.
		getKoyotimeTextField().setBorder((new NumTextField()).getBorder());
		getKoyotimeTextField().getNumVerificationDocument().setCheckRequired(false);
		getKoyotimeTextField().setInputRequired(false);
		getKoyotimeTextField().clear();
	}

	/**
	 * 給与日数テキストフィールドを必須入力設定にします。
	 */
	protected void addInputCheckedKoyodaynTextField() {
		// Same three steps as addInputCheckedKoyotimeTextField, applied to the day count.
		getKoyodaynTextField().getNumVerificationDocument().setCheckRequired(true);
		getKoyodaynTextField().setInputRequired(true);
		getKoyodaynTextField().setValue(NUM_MIN);
	}

	/**
	 * 給与日数テキストフィールドを必須入力未設定にします。
	 */
	protected void removeInputCheckedKoyodaynTextField() {
		// Same border reset, check removal and clearing, applied to the day count.
		getKoyodaynTextField().setBorder((new NumTextField()).getBorder());
		getKoyodaynTextField().getNumVerificationDocument().setCheckRequired(false);
		getKoyodaynTextField().setInputRequired(false);
		getKoyodaynTextField().clear();
	}

	/**
	 * 支給率テキストフィールドを必須入力設定にします。
	 */
	protected void addInputCheckedSikyuritTextField() {
		// Same steps applied to the rate field.
		getSikyuritTextField().getNumVerificationDocument().setCheckRequired(true);
		getSikyuritTextField().setInputRequired(true);
		getSikyuritTextField().setValue(NUM_MIN);
	}

	/**
	 * 支給率テキストフィールドを必須入力未設定にします。
	 */
	protected void removeInputCheckedSikyuritTextField() {
		// Same reset applied to the rate field.
		getSikyuritTextField().setBorder((new NumTextField()).getBorder());
		getSikyuritTextField().getNumVerificationDocument().setCheckRequired(false);
		getSikyuritTextField().setInputRequired(false);
		getSikyuritTextField().clear();
	}

	/**
	 * 給与金額テキストフィールドを必須入力設定にします。
	 */
	protected void addInputCheckedSikkasanTextField() {
		// Same steps applied to the amount field.
		getSikkasanTextField().getNumVerificationDocument().setCheckRequired(true);
		getSikkasanTextField().setInputRequired(true);
		getSikkasanTextField().setValue(NUM_MIN);
	}

	/**
	 * 給与金額テキストフィールドを必須入力未設定にします。
	 */
	protected void removeInputCheckedSikkasanTextField() {
		// Same reset applied to the amount field.
		getSikkasanTextField().setBorder((new NumTextField()).getBorder());
		getSikkasanTextField().getNumVerificationDocument().setCheckRequired(false);
		getSikkasanTextField().setInputRequired(false);
		getSikkasanTextField().clear();
	}

	/**
	 * 調整率テキストフィールドを必須入力設定にします。
	 */
	protected void addInputCheckedChoseiriTextField() {
		// Same steps applied to the adjustment field.
		getChoseiriTextField().getNumVerificationDocument().setCheckRequired(true);
		getChoseiriTextField().setInputRequired(true);
		getChoseiriTextField().setValue(NUM_MIN);
	}

	/**
	 * 調整率テキストフィールドを必須入力未設定にします。
	 */
	protected void removeInputCheckedChoseiriTextField() {
		// Same reset applied to the adjustment field.
		getChoseiriTextField().setBorder((new NumTextField()).getBorder());
		getChoseiriTextField().getNumVerificationDocument().setCheckRequired(false);
		getChoseiriTextField().setInputRequired(false);
		getChoseiriTextField().clear();
	}

	/**
	 * @return 直前選択位置
	 */
	public int getBeforeKoyonaiyoSelectedRow() {
		// The row that the koyoclick handler reselects when a move is refused.
		return beforeKoyonaiyoSelectedRow;
	}

	/**
	 * @param beforeKoyonaiyoSelectedRow 直前選択位置
	 */
	public void setBeforeKoyonaiyoSelectedRow(
			int beforeKoyonaiyoSelectedRow) {
		// Set by selectKoyonaiyoAt each time a row is loaded.
		this.beforeKoyonaiyoSelectedRow = beforeKoyonaiyoSelectedRow;
	}

	/**
	 * 選択中期末個人別設定情報を取得します。
	 * @return 選択中期末個人別設定情報
	 */
	public JKykmk getJKykmk() {
		// The record that selectKoyonaiyoAt loads or builds and mappingToRequest writes into in
		// place; null after an empty list.
		return jkykmk;
	}

	/**
	 * 選択中期末個人別設定情報を設定します。
	 * @param jkykmk 選択中期末個人別設定情報
	 */
	public void setJKykmk(JKykmk jkykmk) {
		// Replaces the record only; the snapshot and the screen are not refreshed by this call.
		this.jkykmk = jkykmk;
	}

	/**
	 * 選択中期末個人別設定情報存在フラグを取得します。
	 * @return 選択中期末個人別設定情報存在フラグ
	 */
	public boolean isJKykmkExistFlg() {
		// True for a record found in the database, which mappingToRequest sends as an update;
		// false for a new record, which it creates.
		return jkykmkExistFlg;
	}

	/**
	 * 選択中期末個人別設定情報存在フラグを設定します。<br>
	 * trueの場合、更新する必要あり。
	 * @param jkykmkExistFlg 選択中期末個人別設定情報存在フラグ<br>
	 * trueの場合、更新する必要あり。
	 */
	public void setJKykmkExistFlg(boolean jkykmkExistFlg) {
		// Set true before each lookup and false when the lookup returns nothing.
		this.jkykmkExistFlg = jkykmkExistFlg;
	}

	/**
	 * 期末個人別設定AppServiceを取得します。
	 * @return 期末個人別設定AppService
	 */
	protected JKykmkAppService getJKykmkAppService() {
		// Looked up once in initialize from ApplicationServiceRegistry and used for every
		// primary-key lookup.
		return jkykmkAppService;
	}

}
