/*
 * Abstract Swing dialog for entering and posting the management details of a class-cancellation
 * notice: a forwarding setting, a posting period made of start and end dates with hour and minute,
 * and a remark. Each component getter builds its widget on first use and passes it to an abstract
 * setting hook, so subclasses supply the layout, labels and listeners while this class decides
 * enablement. Constructors store the caller type, the operation type and the schedule or notice
 * data, then run buttonEnabledAndVisible. Posting goes through keijiButtonAction: verify, map
 * components into a request, confirm, call the subclass's updateJyugyoSchedule, then set the
 * commit flag and close.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.TimeComboBoxPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuConvertJgyoSchuToKeijiRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuKyomuOpRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuPrtalMessageRegisterAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKyomuOpRenkeRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.JgyoSchuPanel;

import java.awt.Component;
import java.awt.Frame;
import java.util.Date;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * <h4>概要</h4>
 * <p>
 * 休講掲示入力ダイアログ抽象クラス。<br>
 * </p>
 */
public abstract class JgyoSchuAbstractKeijiInputDialog extends CDialog implements StateVerifiable, RequestMapper,
        ResponseMapper {

	// serialVersionUID
	private static final long serialVersionUID = -4240633329354199021L;

	/**
	 * Key looked up in the logged-in user's environment properties under the portal operation
	 * section; isKeijiKikanFromEnabled reads it to decide whether the start date and its hour and
	 * minute may be edited.
	 */
	private static final String UNPRP_KEY_EDIT_KEIJI_START_DAY = "editKeijiStartDay";// 掲示変更：掲示期間開始日（「urm01unprp」．ユーザ設定名）
	/**
	 * Same lookup for the end of the period; besides the end fields, it also decides the remark
	 * field and the update button for CHU_TORIKESI_NO and KIRE_TORIKESI_NO.
	 */
	private static final String UNPRP_KEY_EDIT_KEIJI_END_DAY = "editKeijiEndDay";// 掲示変更：掲示期間終了日（「urm01unprp」．ユーザ設定名）

	/***********************************************************************************
	 * 管理情報
	 ***********************************************************************************/
	private CPanel kanriInfoPanel;// 管理情報の囲い

	// ・セクション説明
	private CLabel kanriInfoSetumeLabel;

	// 掲示管理情報
	private CItemLabel kanriInfoTensoSetteiItemLabel;
	/**
	 * Enabled for NEW whatever the caller, and for MATI_TORIKESI_NO outside the list dialog;
	 * setKanriInfoEnabledSetting disables it in every other state it handles.
	 */
	private KubunComboBox kanriInfoTensoSetteiKubunComboBox;

	private CItemLabel kanriInfoKeijiKikanItemLabel;
	/**
	 * The start of the period is this date panel plus the hour and minute combos below; verify
	 * combines the three into one Date before comparing it with the end.
	 */
	private DateTextFieldPanel kanriInfoKeijiFDateTextFieldPanel;
	private TimeComboBoxPanel kanriInfoFTimeComboBoxPanel;
	private CLabel kanriInfoKeijiKikanNamisenLabel;// ～
	/**
	 * The end of the period, built the same way as the start from a date panel and an hour and
	 * minute panel.
	 */
	private DateTextFieldPanel kanriInfoKeijiTDateTextFieldPanel;
	private TimeComboBoxPanel kanriInfoTTimeComboBoxPanel;

	private CItemLabel kanriInfoBikouKanriItemLabel;
	/**
	 * For NEW and MATI_TORIKESI_NO this field is always enabled, but for CHU_TORIKESI_NO and
	 * KIRE_TORIKESI_NO it follows the end-date setting instead.
	 */
	private CTextField kanriInfoBikouKanriTextField;

	/***********************************************************************************
	 * ボタン
	 ***********************************************************************************/
	private CButton closeButton;// 閉じる

	/**
	 * Shown and enabled only when the caller is SCHEDULEHENKO_DIALOG; buttonEnabledAndVisible
	 * hides and disables it for every other caller.
	 */
	private CButton keijiButton;// 掲示
	private CButton updateButton;// 修正
	private CButton deleteButton;// 削除
	private CButton torikesiButton;// 取消

	/***********************************************************************************
	 * フィールド
	 ***********************************************************************************/
	private boolean commitFlg; // ダイアログが「掲示」された場合はtrue
	/**
	 * Set by the single-notice constructors, including the one taking a schedule list and
	 * oldSstyykid; the constructors taking a notice list fill jgyoSchuKeijiInputRequestList
	 * instead, so one of the two stays null.
	 */
	private JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest;// 休講掲示（単数）データ
	private List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList;// 休講掲示（複数分）データ
	/**
	 * Filled only by the constructors that take a single schedule bean; the list constructors
	 * leave it null and fill updateJyugyoScheduleBeanList.
	 */
	private JyugyoScheduleBean updateJyugyoScheduleBean;// 休講スケジュールデータ（単数）
	private List<JyugyoScheduleBean> updateJyugyoScheduleBeanList;// 休講スケジュールデータ（複数分）
	/**
	 * Stored only by the constructors that take a schedule list together with this ID; null
	 * otherwise.
	 */
	private Long oldSstyykid;// 元補休スケジュールID

	/**
	 * Together with opeType, this decides which buttons and fields are usable; it is read by
	 * buttonEnabledAndVisible, setKanriInfoEnabledSetting and enabledKeijiNaiyo.
	 */
	private SENIMOTO_TYPE senimotoType;// 呼び出し元区分
	private OPE_TYPE opeType;// 処理区分

	/**
	 * Set only by the public constructor that takes oldSstyykid, a schedule list and old records;
	 * every other constructor leaves it null.
	 */
	private List<JyugyoScheduleBean> oldScheduleBeans;// 既存のスケジュールレコード

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 呼び出し元区分。<br>
	 * </p>
	 */
	public enum SENIMOTO_TYPE {
		/**
		 * Only this caller shows the posting button; SCHEDULE_TAB and HISTORY_DIALOG share one
		 * button table, and KEIJILIST_DIALOG makes all management fields and the posted content
		 * read-only.
		 */
		SCHEDULEHENKO_DIALOG,// 新設ダイアログ
		SCHEDULE_TAB,// スケジュールタブ
		KEIJILIST_DIALOG,// 休講掲示一覧ダイアログ
		HISTORY_DIALOG// 休講掲示履歴表示ダイアログ
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 処理区分。
	 * </p>
	 */
	public enum OPE_TYPE {
		/**
		 * Besides MATI_TORIKESI_NO, this is the only type for which enabledKeijiNaiyo returns
		 * true; buttonEnabledAndVisible has no branch for it, so the update, delete and cancel
		 * buttons keep the state their setting hooks gave them.
		 */
		NEW,// 新設
		/**
		 * The three *_TORIKESI_YES values fall into one branch of setKanriInfoEnabledSetting,
		 * which disables every management field.
		 */
		MATI_TORIKESI_YES,// 待機：休講が取消された状態
		CHU_TORIKESI_YES,// 中止：休講が取消された状態
		KIRE_TORIKESI_YES,// 切れ：休講が取消された状態
		/**
		 * MATI_TORIKESI_NO keeps the fields editable like NEW, while CHU_TORIKESI_NO and
		 * KIRE_TORIKESI_NO allow only the end of the period and the remark.
		 */
		MATI_TORIKESI_NO,// 待機：休講がまだ取消されていない状態
		CHU_TORIKESI_NO,// 中止：休講がまだ取消されていない状態
		KIRE_TORIKESI_NO// 切れ：休講がまだ取消されていない状態
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param updateJyugyoScheduleBean 休講スケジュールデータ
	 * @param jgyoSchuKeijiInputRequest 休講掲示データ
	 */
	public JgyoSchuAbstractKeijiInputDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, JyugyoScheduleBean updateJyugyoScheduleBean,
                                            JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
		// initialize runs before the setters here, so while the subclass's initialize runs, the
		// caller type, operation type and data fields are still null.
		initialize();
		setSenimotoType(senimotoType);
		setOpeType(opeType);
		setUpdateJyugyoScheduleBean(updateJyugyoScheduleBean);
		setJgyoSchuKeijiInputRequest(jgyoSchuKeijiInputRequest);
		// Must come after setSenimotoType and setOpeType because it branches on both; every
		// constructor calls it last.
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param owner オーナーウィンドウ
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param updateJyugyoScheduleBean 休講スケジュールデータ
	 * @param jgyoSchuKeijiInputRequest 休講掲示データ
	 */
	protected JgyoSchuAbstractKeijiInputDialog(Frame owner, SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
			JyugyoScheduleBean updateJyugyoScheduleBean, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
		super(owner);

		// Same order as the ownerless variant above: initialize first, then the setters, then the
		// button setup.
		initialize();
		setSenimotoType(senimotoType);
		setOpeType(opeType);
		setUpdateJyugyoScheduleBean(updateJyugyoScheduleBean);
		setJgyoSchuKeijiInputRequest(jgyoSchuKeijiInputRequest);
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param jgyoSchuKeijiInputRequest 休講掲示データ
	 */
	public JgyoSchuAbstractKeijiInputDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
	    // The setters run before initialize here, so the subclass's initialize can already read
	    // the caller type, operation type and notice data.
	    setSenimotoType(senimotoType);
        setOpeType(opeType);
        setJgyoSchuKeijiInputRequest(jgyoSchuKeijiInputRequest);
        initialize();
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param owner オーナーウィンドウ
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param jgyoSchuKeijiInputRequest 休講掲示データ
	 */
	protected JgyoSchuAbstractKeijiInputDialog(Frame owner, SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
                                               JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
		super(owner);
		// Same setter-then-initialize order as the three-argument public constructor.
		setSenimotoType(senimotoType);
        setOpeType(opeType);
        setJgyoSchuKeijiInputRequest(jgyoSchuKeijiInputRequest);
        initialize();
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param oldSstyykid 元補休スケジュールID
	 * @param updateJyugyoScheduleBeanList 休講スケジュールデータ
	 * @param jgyoSchuKeijiInputRequest 休講掲示データ
	 * @param oldScheduleBeans 既存のスケジュールレコード
	 */
	public JgyoSchuAbstractKeijiInputDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, Long oldSstyykid,
			List<JyugyoScheduleBean> updateJyugyoScheduleBeanList, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest,
			List<JyugyoScheduleBean> oldScheduleBeans) {
		// initialize runs first; this is the only constructor that also stores oldScheduleBeans.
		initialize();
		setSenimotoType(senimotoType);
        setOpeType(opeType);
        setOldSstyykid(oldSstyykid);
        setUpdateJyugyoScheduleBeanList(updateJyugyoScheduleBeanList);
        setJgyoSchuKeijiInputRequest(jgyoSchuKeijiInputRequest);
        setOldScheduleBeans(oldScheduleBeans);
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param owner オーナーウィンドウ
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param oldSstyykid 元補休スケジュールID
	 * @param updateJyugyoScheduleBeanList 休講スケジュールデータ
	 * @param jgyoSchuKeijiInputRequest 休講掲示データ
	 */
	protected JgyoSchuAbstractKeijiInputDialog(Frame owner, SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, Long oldSstyykid,
                                               List<JyugyoScheduleBean> updateJyugyoScheduleBeanList, JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
		super(owner);
		// Takes no old schedule records, so getOldScheduleBeans returns null for dialogs built
		// this way.
		initialize();
		setSenimotoType(senimotoType);
        setOpeType(opeType);
        setOldSstyykid(oldSstyykid);
        setUpdateJyugyoScheduleBeanList(updateJyugyoScheduleBeanList);
        setJgyoSchuKeijiInputRequest(jgyoSchuKeijiInputRequest);
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param updateJyugyoScheduleBeanList 休講スケジュールデータ
	 * @param jgyoSchuKeijiInputRequestList 休講掲示データ（複数）
	 */
	public JgyoSchuAbstractKeijiInputDialog(SENIMOTO_TYPE senimotoType, OPE_TYPE opeType, List<JyugyoScheduleBean> updateJyugyoScheduleBeanList,
                                            List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList) {
		// List variants store both lists and leave the single bean and single request null.
		initialize();
		setSenimotoType(senimotoType);
        setOpeType(opeType);
        setUpdateJyugyoScheduleBeanList(updateJyugyoScheduleBeanList);
        setJgyoSchuKeijiInputRequestList(jgyoSchuKeijiInputRequestList);
		buttonEnabledAndVisible();
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 休講掲示入力ダイアログのコンストラクタ。<br>
	 * </p>
	 * @param owner オーナーウィンドウ
	 * @param senimotoType 呼び出し元区分
	 * @param opeType 処理区分
	 * @param updateJyugyoScheduleBeanList 休講スケジュールデータ
	 * @param jgyoSchuKeijiInputRequestList 休講掲示データ（複数）
	 */
	protected JgyoSchuAbstractKeijiInputDialog(Frame owner, SENIMOTO_TYPE senimotoType, OPE_TYPE opeType,
                                               List<JyugyoScheduleBean> updateJyugyoScheduleBeanList, List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList) {
		super(owner);
		initialize();
		setSenimotoType(senimotoType);
        setOpeType(opeType);
        setUpdateJyugyoScheduleBeanList(updateJyugyoScheduleBeanList);
        setJgyoSchuKeijiInputRequestList(jgyoSchuKeijiInputRequestList);
		buttonEnabledAndVisible();
	}

	/**
	 * ダイアログの初期化。
	 */
	protected abstract void initialize();

	/**
	 * 管理情報を処理区分によって設定します。
	 */
	public void setKanriInfoEnabledSetting() {
			// Branch order matters. NEW is tested before the caller, so a new notice is editable
			// even from the list dialog. The list dialog is tested before the cancelled states, so
			// from there everything is disabled whatever opeType is. A null opeType outside the
			// list dialog matches no branch, and the components keep their current state.
			if (OPE_TYPE.NEW.equals(getOpeType())) {
				getKanriInfoTensoSetteiKubunComboBox().setEnabled(true);
				// The start date and both start combos follow the user setting; with the key
				// absent they are enabled, so an unconfigured user can edit them.
				getKanriInfoKeijiFDateTextFieldPanel().setEnabled(isKeijiKikanFromEnabled());
				getKanriInfoFTimeComboBoxPanel().getHourComboBox().setEnabled(isKeijiKikanFromEnabled());
				getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setEnabled(isKeijiKikanFromEnabled());
				getKanriInfoKeijiTDateTextFieldPanel().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getHourComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoBikouKanriTextField().setEnabled(true);
			} else if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
				// 休講掲示一覧ダイアログからの場合はすべて無効
				getKanriInfoTensoSetteiKubunComboBox().setEnabled(false);
				getKanriInfoKeijiFDateTextFieldPanel().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getHourComboBox().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setEnabled(false);
				getKanriInfoKeijiTDateTextFieldPanel().setEnabled(false);
				getKanriInfoTTimeComboBoxPanel().getHourComboBox().setEnabled(false);
				getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setEnabled(false);
				getKanriInfoBikouKanriTextField().setEnabled(false);
			} else if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType()) || OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType())
					|| OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
				// 取消済の場合はすべて無効
				getKanriInfoTensoSetteiKubunComboBox().setEnabled(false);
				getKanriInfoKeijiFDateTextFieldPanel().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getHourComboBox().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setEnabled(false);
				getKanriInfoKeijiTDateTextFieldPanel().setEnabled(false);
				getKanriInfoTTimeComboBoxPanel().getHourComboBox().setEnabled(false);
				getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setEnabled(false);
				getKanriInfoBikouKanriTextField().setEnabled(false);
			} else if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
				getKanriInfoTensoSetteiKubunComboBox().setEnabled(true);
				getKanriInfoKeijiFDateTextFieldPanel().setEnabled(isKeijiKikanFromEnabled());
				getKanriInfoFTimeComboBoxPanel().getHourComboBox().setEnabled(isKeijiKikanFromEnabled());
				getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setEnabled(isKeijiKikanFromEnabled());
				getKanriInfoKeijiTDateTextFieldPanel().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getHourComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoBikouKanriTextField().setEnabled(true);
			} else if (OPE_TYPE.CHU_TORIKESI_NO.equals(getOpeType())) {
				// The forwarding setting and the start of the period are locked; the end of the
				// period and the remark follow isKeijiKikanToEnabled, so if that setting is not ON
				// the whole section is read-only.
				getKanriInfoTensoSetteiKubunComboBox().setEnabled(false);
				getKanriInfoKeijiFDateTextFieldPanel().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getHourComboBox().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setEnabled(false);
				getKanriInfoKeijiTDateTextFieldPanel().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getHourComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoBikouKanriTextField().setEnabled(isKeijiKikanToEnabled());
			} else if (OPE_TYPE.KIRE_TORIKESI_NO.equals(getOpeType())) {
				getKanriInfoTensoSetteiKubunComboBox().setEnabled(false);
				getKanriInfoKeijiFDateTextFieldPanel().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getHourComboBox().setEnabled(false);
				getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().setEnabled(false);
				getKanriInfoKeijiTDateTextFieldPanel().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getHourComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().setEnabled(isKeijiKikanToEnabled());
				getKanriInfoBikouKanriTextField().setEnabled(isKeijiKikanToEnabled());
			}
	}

	/**
	 * 管理情報の囲いを返す。
	 * @return 管理情報の囲い
	 */
	protected CPanel getKanriInfoPanel() {
		// The field is assigned before the hook runs, so the subclass hook can call this getter
		// again and get the same instance without recursing; the hook runs once per dialog.
		if (kanriInfoPanel == null) {
			kanriInfoPanel = new CPanel();
			setKanriInfoPanelSetting();
		}
		return kanriInfoPanel;
	}

	/**
	 * 管理情報の囲いを設定する。
	 */
	protected abstract void setKanriInfoPanelSetting();

	/**
	 * 管理情報のセクション説明を返す。
	 * @return 管理情報のセクション説明
	 */
	protected CLabel getKanriInfoSetumeLabel() {
		if (kanriInfoSetumeLabel == null) {
			kanriInfoSetumeLabel = new CLabel();
			setKanriInfoSetumeLabelSetting();
		}
		return kanriInfoSetumeLabel;
	}

	/**
	 * 管理情報のセクション説明を設定する。
	 */
	protected abstract void setKanriInfoSetumeLabelSetting();

	/**
	 * 伝送設定区分アイテムラベルを返す。
	 * @return 伝送設定区分アイテムラベル
	 */
	protected CItemLabel getKanriInfoTensoSetteiItemLabel() {
		if (kanriInfoTensoSetteiItemLabel == null) {
			kanriInfoTensoSetteiItemLabel = new CItemLabel();
			setKanriInfoTensoSetteiItemLabelSetting();
		}
		return kanriInfoTensoSetteiItemLabel;
	}

	/**
	 * 伝送設定区分アイテムラベルを設定する。
	 */
	protected abstract void setKanriInfoTensoSetteiItemLabelSetting();

	/**
	 * 伝送設定区分コンボボックスを返す。
	 * @return 伝送設定区分コンボボックス
	 */
	protected KubunComboBox getKanriInfoTensoSetteiKubunComboBox() {
		// Same lazy pattern; setKanriInfoEnabledSetting calling this getter is enough to create
		// the combo if it was not laid out yet.
		if (kanriInfoTensoSetteiKubunComboBox == null) {
			kanriInfoTensoSetteiKubunComboBox = new KubunComboBox();
			setKanriInfoTensoSetteiKubunComboBoxSetting();
		}
		return kanriInfoTensoSetteiKubunComboBox;
	}

	/**
	 * 伝送設定区分コンボボックスを設定する。
	 */
	protected abstract void setKanriInfoTensoSetteiKubunComboBoxSetting();

	/**
	 * 掲示期間アイテムラベルを返す。
	 * @return 掲示期間アイテムラベル
	 */
	protected CItemLabel getKanriInfoKeijiKikanItemLabel() {
		if (kanriInfoKeijiKikanItemLabel == null) {
			kanriInfoKeijiKikanItemLabel = new CItemLabel();
			setKanriInfoKeijiKikanItemLabelSetting();
		}
		return kanriInfoKeijiKikanItemLabel;
	}

	/**
	 * 掲示期間アイテムラベルを設定する。
	 */
	protected abstract void setKanriInfoKeijiKikanItemLabelSetting();

	/**
	 * 掲示開始日テキストフィールドが設定されたデートテキストフィールドパネルを返す。
	 * @return 掲示開始日テキストフィールドが設定されたデートテキストフィールドパネル
	 */
	protected DateTextFieldPanel getKanriInfoKeijiFDateTextFieldPanel() {
		// Created on first use like the other components; verify reads its getDate, so an empty
		// panel skips the whole period check.
		if (kanriInfoKeijiFDateTextFieldPanel == null) {
			kanriInfoKeijiFDateTextFieldPanel = new DateTextFieldPanel();
			setKanriInfoKeijiFDateTextFieldPanelSetting();
		}
		return kanriInfoKeijiFDateTextFieldPanel;
	}

	/**
	 * 掲示開始日テキストフィールドが設定されたデートテキストフィールドパネルを設定する。
	 */
	protected abstract void setKanriInfoKeijiFDateTextFieldPanelSetting();

	/**
	 * 掲示期間開始時間が設定された時間コンボボックスパネルを返す。
	 * @return 掲示期間開始時間が設定された時間コンボボックスパネル
	 */
	protected TimeComboBoxPanel getKanriInfoFTimeComboBoxPanel() {
		if (kanriInfoFTimeComboBoxPanel == null) {
			kanriInfoFTimeComboBoxPanel = new TimeComboBoxPanel();
			setKanriInfoFTimeComboBoxPanelSetting();
		}
		return kanriInfoFTimeComboBoxPanel;
	}

	/**
	 * 掲示期間開始時間が設定された時間コンボボックスパネルを設定する。
	 */
	protected abstract void setKanriInfoFTimeComboBoxPanelSetting();

	/**
	 * 掲示期間波線ラベルを返す。
	 * @return 掲示期間波線ラベル
	 */
	protected CLabel getKanriInfoKeijiKikanNamisenLabel() {
		if (kanriInfoKeijiKikanNamisenLabel == null) {
			kanriInfoKeijiKikanNamisenLabel = new CLabel();
			setKanriInfoKeijiKikanNamisenLabelSetting();
		}
		return kanriInfoKeijiKikanNamisenLabel;
	}

	/**
	 * 掲示期間波線ラベルを設定する。
	 */
	protected abstract void setKanriInfoKeijiKikanNamisenLabelSetting();

	/**
	 * 掲示期間終了日テキストフィールドが設定されたデートテキストフィールドパネルを返す。
	 * @return 掲示期間終了日テキストフィールドが設定されたデートテキストフィールドパネル
	 */
	protected DateTextFieldPanel getKanriInfoKeijiTDateTextFieldPanel() {
		if (kanriInfoKeijiTDateTextFieldPanel == null) {
			kanriInfoKeijiTDateTextFieldPanel = new DateTextFieldPanel();
			setKanriInfoKeijiTDateTextFieldPanelSetting();
		}
		return kanriInfoKeijiTDateTextFieldPanel;
	}

	/**
	 * 掲示期間終了日テキストフィールドが設定されたデートテキストフィールドパネルを設定する。
	 */
	protected abstract void setKanriInfoKeijiTDateTextFieldPanelSetting();

	/**
	 * 掲示期間終了時間が設定された時間コンボボックスパネルを返す。
	 * @return 掲示期間終了時間が設定された時間コンボボックスパネル
	 */
	protected TimeComboBoxPanel getKanriInfoTTimeComboBoxPanel() {
		if (kanriInfoTTimeComboBoxPanel == null) {
			kanriInfoTTimeComboBoxPanel = new TimeComboBoxPanel();
			setKanriInfoTTimeComboBoxPanelSetting();
		}
		return kanriInfoTTimeComboBoxPanel;
	}

	/**
	 * 掲示期間終了時間が設定された時間コンボボックスパネルを設定する。
	 */
	protected abstract void setKanriInfoTTimeComboBoxPanelSetting();

	/**
	 * 備考管理情報アイテムラベルを返す。
	 * @return 備考管理情報アイテムラベル
	 */
	protected CItemLabel getKanriInfoBikoKanriItemLabel() {
		if (kanriInfoBikouKanriItemLabel == null) {
			kanriInfoBikouKanriItemLabel = new CItemLabel();
			setKanriInfoBikoKanriItemLabelSetting();
		}
		return kanriInfoBikouKanriItemLabel;
	}

	/**
	 * 備考管理情報アイテムラベルを設定する。
	 */
	protected abstract void setKanriInfoBikoKanriItemLabelSetting();

	/**
	 * 備考管理テキストフィールドを返す。
	 * @return 備考管理テキストフィールド
	 */
	protected CTextField getKanriInfoBikouKanriTextField() {
		if (kanriInfoBikouKanriTextField == null) {
			kanriInfoBikouKanriTextField = new CTextField();
			setKanriInfoBikouKanriTextFieldSetting();
		}
		return kanriInfoBikouKanriTextField;
	}

	/**
	 * 備考管理テキストフィールドを設定する。
	 */
	protected abstract void setKanriInfoBikouKanriTextFieldSetting();

	/**
	 * 掲示期間開始日の編集可否を取得する。
	 * @return 掲示期間開始日の編集可否
	 */
	protected boolean isKeijiKikanFromEnabled() {

		// Editable only when the stored value equals FLAG_ON's value; any other stored value
		// disables editing, and only an absent key falls through to true.
		EnvProperties prp = ((KikanUser) UserManager.get()).getEnv();
		if (prp.hasKey(KubunCommon.UNYOU_PORTAL, UNPRP_KEY_EDIT_KEIJI_START_DAY)) {
			return KubunCommon.FLAG_ON.getValue().equals(prp.getString(KubunCommon.UNYOU_PORTAL, UNPRP_KEY_EDIT_KEIJI_START_DAY));
		} else {
			return true;
		}
	}

	/**
	 * 掲示期間終了日の編集可否を取得する。
	 * @return 掲示期間終了日の編集可否
	 */
	protected boolean isKeijiKikanToEnabled() {

		// Mirrors isKeijiKikanFromEnabled with the end-day key; besides the end fields,
		// buttonEnabledAndVisible uses it to enable the update button.
		EnvProperties prp = ((KikanUser) UserManager.get()).getEnv();
		if (prp.hasKey(KubunCommon.UNYOU_PORTAL, UNPRP_KEY_EDIT_KEIJI_END_DAY)) {
			return KubunCommon.FLAG_ON.getValue().equals(prp.getString(KubunCommon.UNYOU_PORTAL, UNPRP_KEY_EDIT_KEIJI_END_DAY));
		} else {
			return true;
		}
	}

	/**
	 * 閉じるボタンを返す。
	 * @return 閉じるボタン
	 */
	protected CButton getCloseButton() {
		if (closeButton == null) {
			closeButton = new CButton();
			setCloseButtonSetting();
		}
		return closeButton;
	}

	/**
	 * 閉じるボタンを設定する。
	 */
	protected abstract void setCloseButtonSetting();

	/**
	 * 「閉じる」ボタンが押下されたら、ダイアログを終了します。
	 */
	protected void closeButtonAction() {
		// Closes without touching commitFlg, so a caller reading isCommitFlg afterwards sees
		// false.
		dispose();
	}

	/**
	 * 掲示ボタンを返す。
	 * @return 掲示ボタン
	 */
	protected CButton getKeijiButton() {
		// The button's action and label come from setKeijiButtonSetting; its visibility is set
		// later by buttonEnabledAndVisible.
		if (keijiButton == null) {
			keijiButton = new CButton();
			setKeijiButtonSetting();
		}
		return keijiButton;
	}

	/**
	 * 修正ボタンを返す。
	 * @return 修正ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			setUpdateButtonSetting();
		}
		return updateButton;
	}

	/**
	 * 削除ボタンを返す。
	 * @return 削除ボタン
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			setDeleteButtonSetting();
		}
		return deleteButton;
	}

	/**
	 * 取消ボタンを返す。
	 * @return 取消ボタン
	 */
	protected CButton getTorikesiButton() {
		if (torikesiButton == null) {
			torikesiButton = new CButton();
			setTorikesiButtonSetting();
		}
		return torikesiButton;
	}

	/**
	 * 掲示ボタンを設定する。
	 */
	protected abstract void setKeijiButtonSetting();

	/**
	 * 修正ボタンを設定する。
	 */
	protected abstract void setUpdateButtonSetting();

	/**
	 * 削除ボタンを設定する。
	 */
	protected abstract void setDeleteButtonSetting();

	/**
	 * 取消ボタンを設定する。
	 */
	protected abstract void setTorikesiButtonSetting();

	/**
	 * 即時メッセージ判定
	 *
	 * @param request 休講掲示情報のメッセージ部分のパラメータ
	 * @return 即時転送かつ掲示開始日時が判定基準以前の場合はtrue
	 */
	protected boolean isSokujiMessage(JgyoSchuKyomuOpRenkeRequest request) {

		// Only an immediate forwarding kind can count as immediate; any other value, including
		// null, returns false before any date is built.
		if (!KubunWbase.MESSAGE_FORWARD_IMMEDIATE.getValue().equals(request.getMailfwkn())) {
			return false;
		}

		// 現在日時より60秒後を判定基準とする
		Date criteria = DateUtil.addTimeToDate(
											   DateUtil.adjustDateSecond(DateUtil.getNowSystemDate()),
											   0,
											   1);

		// 休講掲示情報画面の掲示開始日時を取得
		Date dateF = DateUtil.getDateWithHourAndMinute(
													   request.getKeijdyF(),
													   request.getKeijthF(),
													   request.getKeijtmF());

		// The criterion is the current system time after DateUtil.adjustDateSecond, plus 0 hours
		// and 1 minute (the hour, minute order also used in verify). The start is built from the
		// request's date, hour and minute fields. The result is DateUtil.compareTo with the
		// criterion first, the same call form verify uses to check start against end.
		return DateUtil.compareTo(criteria, dateF, false);
	}

	/**
	 * 掲示ボタンが押下されたら、掲示処理を実行します。
	 */
	protected void keijiButtonAction() {

		// Clears earlier messages so the viewer reflects only this attempt's verification.
		getMessageViewer().clear();

		// ＜入力チェック＞
		if (!SwingUtil.verifyStates(getMessageViewer(), new Component[] {this})) {
			// On failure the error dialog is shown and nothing is mapped, confirmed or saved; the
			// dialog stays open for correction.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		JgyoSchuKyomuOpRenkeRequest opRenkeRequest = new JgyoSchuKyomuOpRenkeRequest();
		// A fresh request is filled from the dialog's components; both the immediate-message test
		// and updateJyugyoSchedule work on this same object.
		opRenkeRequest = mappingToRequest(opRenkeRequest);

		// 掲示確認ダイアログ
		String kakuninDialogTitle = MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.keijimae",
																new Object[] {});
		String kakuninDialogMessage = MessageManager.getMessage(
																"jgyoschu.kyomukeijidialog.message.keijimae",
																new Object[] {});


		// An immediate-forwarding notice swaps in a different message and title pair, so the
		// confirmation text differs from an ordinary posting.
		if (isSokujiMessage(opRenkeRequest)) {
		    kakuninDialogMessage = MessageManager.getMessage(
		                                                        "jgyoschu.kyomukeijidialog.message.sokuji.keijimae",
		                                                        new Object[] {});
		    kakuninDialogTitle = MessageManager.getMessage(
		                                                    "jgyoschu.kyomukeijidialog.title.sokuji.keijimae",
		                                                    new Object[] {});

		}


		// 「はい」
		if (javax.swing.JOptionPane.showConfirmDialog(this, kakuninDialogMessage, kakuninDialogTitle,
				javax.swing.JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
			// Any answer other than Yes, including closing the confirmation, returns with the
			// dialog still open and commitFlg unchanged.
			return;
		}

		// 掲示処理
		try {
		    updateJyugyoSchedule(opRenkeRequest);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 掲示完了ダイアログ
		JOptionPane.showMessageDialog(this,
				MessageManager.getMessage("jgyoschu.kyomukeijidialog.message.updateend", new Object[] {}),
		MessageManager.getMessage("jgyoschu.kyomukeijidialog.title.updateend", new Object[] {}),
		JOptionPane.INFORMATION_MESSAGE);

		// The flag is set before dispose, so a caller checking isCommitFlg once the dialog has
		// closed sees the posting as done.
		setCommitFlg(true);
		dispose();
	}

	/**
	 * 休講スケジュールの登録、更新を行う。
	 * @param opRenkeRequest 休講掲示情報のメッセージ部分のパラメータ
	 * @return 登録、更新に成功した場合はtrue
	 */
	protected abstract boolean updateJyugyoSchedule(JgyoSchuKyomuOpRenkeRequest opRenkeRequest);

	/**
	 * 例外発生時のログ出力を行う。
	 * @param e 例外
	 */
	protected void outputErrorLog(Exception e) {
		JgyoSchuPanel parent = (JgyoSchuPanel) SwingUtil.getParent(JgyoSchuPanel.class, this);

		// Logs through JgyoSchuPanel's static logger. The text is built from the exception's
		// simple class name, so a NullPointerException yields "NullPointerExceptionが発生しました。".
		JgyoSchuPanel.getLogger().error(e, String.format("%sが発生しました。", e.getClass().getSimpleName()),
				new Object[] {});
	}

	/**
	 * 掲示処理が完了したかを返す。
	 * @return 掲示処理完了時true、掲示処理中はfalse。
	 */
	public boolean isCommitFlg() {
		// Stays false until keijiButtonAction reaches its end; closing through closeButtonAction
		// leaves it false.
		return commitFlg;
	}

	/**
	 * 掲示処理完了状態を設定する。
	 * @param keijiFlg 掲示処理完了状態
	 */
	protected void setCommitFlg(boolean keijiFlg) {
		this.commitFlg = keijiFlg;
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 本ダイアログ内のコンポーネントの内容をbeanに対してマッピングする。<br>
	 * </p>
	 * @param request バインド先となる bean 。
	 * @return 自身のコンポーネントの入力操作値を bean に対してマッピングし、設定した
	 *         Request Bean への参照
	 * @throws IllegalArgumentException
	 *             マッピング対象のデータが存在しない、
	 *             Component あるいは bean プロパティに対して対応しない型の場合。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Delegates to SwingUtil with this dialog's direct child components; the result is cast
		// back unchecked to the caller's bean type.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 本ダイアログ内のコンポーネントに対しbeanの内容をマッピングする。<br>
	 * </p>
	 * @param response バインド元となる bean
	 * @return マッピングに使用した bean への参照
	 * @throws IllegalArgumentException bean のマッピング対象のデータが存在しない、あるいは対応しない型の場合。
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Reverse direction of mappingToRequest; the same bean is returned so calls can be
		// chained.
		SwingUtil.mappingComponentsFromResponse(response, getComponents());
		return response;
	}

	/**
	 * <h4>概要</h4>
	 * <p>
	 * 本画面での入力チェックを実行し、エラーがあればメッセージを出力する。
	 * </p>
	 * @param messageViewer ユーザに対するメッセージを閲覧・管理するオブジェクト
	 * @return チェック結果が正常ならtrue
	 */
	public boolean verify(MessageViewer messageViewer) {

		// 掲示開始時間、終了時間の大小判定
		// デートボックスに日付が入っていない場合はチェックしない。
		boolean result;

		// The period checks below run only when both dates are filled; if either is empty, result
		// starts true and only the component checks decide.
		Date dateFrom = getKanriInfoKeijiFDateTextFieldPanel().getDate();
		Date dateTo = getKanriInfoKeijiTDateTextFieldPanel().getDate();

		if (dateFrom != null && dateTo != null) {

			// The hour combo's selected index is shifted down by one, while the minute index is
			// used as is. For example, hour index 10 with minute index 0 adds 9 hours and 0
			// minutes to the start date.
			Integer fromHour = getKanriInfoFTimeComboBoxPanel().getHourComboBox().getSelectedIndex() - 1;
			Integer fromMin = getKanriInfoFTimeComboBoxPanel().getMinuteComboBox().getSelectedIndex();
			Integer toHour = getKanriInfoTTimeComboBoxPanel().getHourComboBox().getSelectedIndex() - 1;
			Integer toMin = getKanriInfoTTimeComboBoxPanel().getMinuteComboBox().getSelectedIndex();

			dateFrom = DateUtil.addTimeToDate(dateFrom, fromHour, fromMin);
			dateTo = DateUtil.addTimeToDate(dateTo, toHour, toMin);
			// A false result from compareTo, with start first and end second, means the period is
			// out of order; the range message is attached to the management panel.
			if (!DateUtil.compareTo(dateFrom, dateTo, false)) {
				MessageUtil.addErrorMessage(
											messageViewer,
											kanriInfoPanel,
											MessageManager.getMessage(
				                               "jgyoschu.kyomukeijidialog.error.keijidyRange", new Object[] {}),
											new Object[] {});
				result = false;
			} else {
				result = true;
			}

			// 掲示開始日、終了日の年度が運用年度を超えていないか判定
			int fromNendo = DateUtil.getNendo(dateFrom);
			// Each date's fiscal year from DateUtil.getNendo is compared with the operating year.
			// The checks do not stop at the first failure, so one call can add several messages.
			// With operating year N, a start in N and an end in N+1 add both the to-over and the
			// year-mismatch messages.
			int toNendo = DateUtil.getNendo(dateTo);
			int unyounen = JWUnyouProperty.RISYUNEN.getInteger();

			if (unyounen < fromNendo) {
				MessageUtil.addErrorMessage(getMessageViewer(), kanriInfoPanel,
				                            MessageManager.getMessage(
				                               "jgyoschu.kyomukeijidialog.error.keijidyFromOver", new Object[] {}),
				                            new Object[] {});
				result = false;
			}

			if (unyounen < toNendo) {
				MessageUtil.addErrorMessage(getMessageViewer(), kanriInfoPanel,
				                            MessageManager.getMessage(
				                               "jgyoschu.kyomukeijidialog.error.keijidyToOver", new Object[] {}),
				                            new Object[] {});
				result = false;
			}

			// 掲示処理開始日年度=掲示処理終了日年度
			if (fromNendo != toNendo) {
				// The start and end must also fall in the same fiscal year, even when both are
				// within the operating year.
				MessageUtil.addErrorMessage(getMessageViewer(), kanriInfoPanel,
				                            MessageManager.getMessage(
				                               "jgyoschu.kyomukeijidialog.error.keijidyFromToNendo", new Object[] {}),
				                            new Object[] {});
				result = false;
			}

		} else {
			result = true;
		}

		// Component-level verification always runs and is ANDed in, so a valid period can still
		// fail here and an invalid one stays false.
		result &= SwingUtil.verifyStates(messageViewer, getComponents());

		return result;
	}

	/**
	 * 休講スケジュールの生成・更新などを行う、業務ロジックファサードとして振る舞うアプリケーション サービスを取得します。
	 * @return 休講スケジュールの生成・更新などを行う、業務ロジックファサードとして振る舞うアプリケーション
	 *         サービス
	 */
	protected JgyoSchuAppService getJgyoSchuAppService() {
		// The service is fetched from the registry on every call rather than kept in a field.
		return (JgyoSchuAppService) ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
	}

	/**
	 * 休講スケジュールを掲示連携情報に変換する
	 * アプリケーションサービスを取得します
	 *
	 * @return JgyoSchuConvertJgyoSchuToKeijiRenkeAppService
	 */
	protected JgyoSchuConvertJgyoSchuToKeijiRenkeAppService getJgyoSchuConvertJgyoSchuToKyomuOpAppService() {
		return (JgyoSchuConvertJgyoSchuToKeijiRenkeAppService) ApplicationServiceRegistry
				.getServiceObject(JgyoSchuConvertJgyoSchuToKeijiRenkeAppService.class);
	}

	/**
	 * 休講（掲示）情報連携を行う休講（掲示）情報登録アプリケーションサービスを取得します。
	 *
	 * @return 休講（掲示）情報登録アプリケーションサービス
	 */
	protected JgyoSchuKyomuOpRenkeAppService getJgyoSchuKyomuOpRenkeAppService() {
		return (JgyoSchuKyomuOpRenkeAppService) ApplicationServiceRegistry.getServiceObject(JgyoSchuKyomuOpRenkeAppService.class);
	}

	/**
	 * 休講（掲示）情報登録(ポータルメッセージ連携)アプリケーションサービスを取得します。
	 *
	 * @return 休講（掲示）情報登録(ポータルメッセージ連携)アプリケーションサービス
	 */
	protected JgyoSchuPrtalMessageRegisterAppService getJgyoSchuPrtalMessageRegisterAppService() {
		return (JgyoSchuPrtalMessageRegisterAppService) ApplicationServiceRegistry
				.getServiceObject(JgyoSchuPrtalMessageRegisterAppService.class);
	}

	/**
	 * 休講掲示（単数）データを返す。
	 * @return 休講掲示（単数）データ
	 */
	public JgyoSchuKeijiInputRequest getJgyoSchuKeijiInputRequest() {
		return jgyoSchuKeijiInputRequest;
	}

	/**
	 * 休講掲示（単数）データを設定する。
	 * @param jgyoSchuKeijiInputRequest 休講掲示（単数）データ
	 */
	public void setJgyoSchuKeijiInputRequest(
                                             JgyoSchuKeijiInputRequest jgyoSchuKeijiInputRequest) {
		this.jgyoSchuKeijiInputRequest = jgyoSchuKeijiInputRequest;
	}

	/**
	 * 休講掲示（複数）データを返す。
	 * @return 休講掲示（複数）データ
	 */
	public List<JgyoSchuKeijiInputRequest> getJgyoSchuKeijiInputRequestList() {
		return jgyoSchuKeijiInputRequestList;
	}

	/**
	 * 休講掲示（複数）データを設定する。
	 * @param jgyoSchuKeijiInputRequestList 休講掲示（複数）データ
	 */
	public void setJgyoSchuKeijiInputRequestList(
			List<JgyoSchuKeijiInputRequest> jgyoSchuKeijiInputRequestList) {
		this.jgyoSchuKeijiInputRequestList = jgyoSchuKeijiInputRequestList;
	}

	/**
	 * 単数の場合の休講スケジュールデータを返す。
	 * @return 単数の場合の休講スケジュールデータ
	 */
	public JyugyoScheduleBean getUpdateJyugyoScheduleBean() {
		return updateJyugyoScheduleBean;
	}

	/**
	 * 単数の場合の休講スケジュールデータを設定する。
	 * @param updateJyugyoScheduleBean 休講スケジュールデータ
	 */
	public void setUpdateJyugyoScheduleBean(JyugyoScheduleBean updateJyugyoScheduleBean) {
		this.updateJyugyoScheduleBean = updateJyugyoScheduleBean;
	}

	/**
	 *	複数の場合の休講スケジュールデータを返す。
	 * @return 複数の場合の休講スケジュールデータ
	 */
	public List<JyugyoScheduleBean> getUpdateJyugyoScheduleBeanList() {
		return updateJyugyoScheduleBeanList;
	}

	/**
	 * 複数の場合の休講スケジュールデータを設定する。
	 * @param updateJyugyoScheduleBeanList 休講スケジュールデータ
	 */
	public void setUpdateJyugyoScheduleBeanList(List<JyugyoScheduleBean> updateJyugyoScheduleBeanList) {
		this.updateJyugyoScheduleBeanList = updateJyugyoScheduleBeanList;
	}

	/**
	 * 元補休スケジュールIDを取得する。
	 *
	 * @return 元補休スケジュールID
	 */
	public Long getOldSstyykid() {
		return oldSstyykid;
	}

	/**
	 * 元補休スケジュールIDを設定する。
	 *
	 * @param oldSstyykid 元補休スケジュールID
	 */
	public void setOldSstyykid(Long oldSstyykid) {
		this.oldSstyykid = oldSstyykid;
	}

	/**
	 * 処理区分を取得する。
	 *
	 * @return 処理区分
	 */
	public OPE_TYPE getOpeType() {
		return opeType;
	}

	/**
	 * 処理区分を設定する。
	 *
	 * @param opeType 処理区分
	 */
	public void setOpeType(OPE_TYPE opeType) {
		// Changing the type after construction does not rerun buttonEnabledAndVisible or
		// setKanriInfoEnabledSetting; the caller has to call them again for the new type to take
		// effect.
		this.opeType = opeType;
	}

	/**
	 * 呼び出し元区分を取得する。
	 *
	 * @return 呼び出し元区分
	 */
	public SENIMOTO_TYPE getSenimotoType() {
		return senimotoType;
	}

	/**
	 * 呼び出し元区分を設定する。
	 *
	 * @param senimotoType 呼び出し元区分
	 */
	public void setSenimotoType(SENIMOTO_TYPE senimotoType) {
		// Like setOpeType, this only stores the value; enablement already applied is not
		// recomputed.
		this.senimotoType = senimotoType;
	}

	/**
	 * ボタンの有効無効を設定する。（コンストラクタから呼び出し）
	 */
	protected void buttonEnabledAndVisible() {

			// The close button is made visible and enabled for every caller and operation type
			// before the other buttons are decided.
			getCloseButton().setEnabled(true);
			getCloseButton().setVisible(true);

			// Only the schedule-change dialog shows the posting button, and it hides update,
			// delete and cancel, since this is where a notice is first posted.
			if (SENIMOTO_TYPE.SCHEDULEHENKO_DIALOG.equals(getSenimotoType())) {
				// 新設ダイアログからの起動時
				getKeijiButton().setVisible(true);
                getKeijiButton().setEnabled(true);
				getUpdateButton().setVisible(false);
				getDeleteButton().setVisible(false);
				getTorikesiButton().setVisible(false);
			} else {
				// Every other caller hides and disables posting; the blocks below then decide
				// update, delete and cancel from the caller and operation type.
				getKeijiButton().setVisible(false);
                getKeijiButton().setEnabled(false);
			}

			// Tab and history callers share one table. MATI_TORIKESI_YES hides all three buttons;
			// MATI_TORIKESI_NO enables update; the *_YES values show a disabled update and an
			// enabled delete; the *_NO values tie update to the end-date setting. NEW and null
			// match no branch.
			if (SENIMOTO_TYPE.SCHEDULE_TAB.equals(getSenimotoType())
					|| SENIMOTO_TYPE.HISTORY_DIALOG.equals(getSenimotoType())) {
				// スケジュールタブもしくは履歴ダイアログからの起動時
				if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType())) {
					// 待機休講取消済の場合、ボタンはすべて非表示
					getUpdateButton().setVisible(false);
			    	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setVisible(false); // 取消ボタン
				} else if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
					getUpdateButton().setEnabled(true);
					getUpdateButton().setVisible(true); // 修正ボタン
			    	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setVisible(false); // 取消ボタン
				} else if (OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType())) {
					// 中止休講取消済の場合、削除ボタンは有効
					getUpdateButton().setEnabled(false);
					getUpdateButton().setVisible(true);
					getDeleteButton().setEnabled(true);
			    	getDeleteButton().setVisible(true); // 削除ボタン
					getTorikesiButton().setVisible(false); // 取消ボタン
				} else if (OPE_TYPE.CHU_TORIKESI_NO.equals(getOpeType())) {
					// 修正ボタンは掲示期間終了日の編集可否に従う
					getUpdateButton().setEnabled(isKeijiKikanToEnabled());
					getUpdateButton().setVisible(true);
                	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setEnabled(false);
					getTorikesiButton().setVisible(false);
				} else if (OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
					// 切れ休講取消済の場合、削除ボタンは有効
					getUpdateButton().setEnabled(false);
					getUpdateButton().setVisible(true);
					getDeleteButton().setEnabled(true);
			    	getDeleteButton().setVisible(true); // 削除ボタン
					getTorikesiButton().setVisible(false);// 取消ボタン
				} else if (OPE_TYPE.KIRE_TORIKESI_NO.equals(getOpeType())) {
					// 修正ボタンは掲示期間終了日の編集可否に従う
					getUpdateButton().setEnabled(isKeijiKikanToEnabled());
					getUpdateButton().setVisible(true);
					getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setEnabled(false);
					getTorikesiButton().setVisible(false);
				}

			} else if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
				// 休講掲示一覧ダイアログからの起動時
				if (OPE_TYPE.MATI_TORIKESI_YES.equals(getOpeType())) {
					getUpdateButton().setVisible(false);
			    	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setVisible(false); // 取消ボタン
				} else if (OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
					getUpdateButton().setVisible(false);
			    	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setVisible(false); // 取消ボタン
				} else if (OPE_TYPE.CHU_TORIKESI_YES.equals(getOpeType())) {
					getUpdateButton().setVisible(false);
					getDeleteButton().setEnabled(true);
			    	getDeleteButton().setVisible(true); // 削除ボタン
					getTorikesiButton().setVisible(false); // 取消ボタン
				} else if (OPE_TYPE.CHU_TORIKESI_NO.equals(getOpeType())) {
					getUpdateButton().setVisible(false);
                	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setVisible(false);
				} else if (OPE_TYPE.KIRE_TORIKESI_YES.equals(getOpeType())) {
					getUpdateButton().setVisible(false);
					getDeleteButton().setEnabled(true);
			    	getDeleteButton().setVisible(true); // 削除ボタン
					getTorikesiButton().setVisible(false);
				} else if (OPE_TYPE.KIRE_TORIKESI_NO.equals(getOpeType())) {
					getUpdateButton().setVisible(false);
                	getDeleteButton().setVisible(false); // 削除ボタン
					getTorikesiButton().setVisible(false);
				}
			}
	}

	/**
	 * 掲示内容が編集可能かを取得する。
	 * @return true…編集可能　false…編集不可能
	 */
	protected boolean enabledKeijiNaiyo() {
	    // The list dialog always gives false whatever the type. Otherwise only NEW and
	    // MATI_TORIKESI_NO give true, the same states in which setKanriInfoEnabledSetting enables
	    // the forwarding setting.
	    if (SENIMOTO_TYPE.KEIJILIST_DIALOG.equals(getSenimotoType())) {
	        // 休講掲示一覧ダイアログからの場合は、常に編集不可
	        return false;
	    } else {
	        // 処理区分で判定
	        if (OPE_TYPE.NEW.equals(getOpeType())
	                || OPE_TYPE.MATI_TORIKESI_NO.equals(getOpeType())) {
	            return true;
	        } else {
	            return false;
	        }
	    }
	}

	/**
     * @return the oldScheduleBeans
     */
    protected List<JyugyoScheduleBean> getOldScheduleBeans() {
        // Null unless the dialog was built with the public constructor that takes old schedule
        // records.
        return oldScheduleBeans;
    }

    /**
     * @param oldScheduleBeans the oldScheduleBeans to set
     */
    protected void setOldScheduleBeans(List<JyugyoScheduleBean> oldScheduleBeans) {
        this.oldScheduleBeans = oldScheduleBeans;
    }

}
