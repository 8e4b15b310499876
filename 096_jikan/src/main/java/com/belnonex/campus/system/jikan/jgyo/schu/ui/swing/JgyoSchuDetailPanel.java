/*
 * Shows one lecture's base information and its class schedule list, and drives the action buttons
 * that act on the selected schedule row. A Kougi mapped in fills the labels, looks up the
 * registration count and hands the lecture to each action button. It then re-enters mapping with
 * the lecture's key, which loads the schedule rows sorted by date, start time, end time and
 * facility. Selecting a row stores its index, pushes the row's time and bean to the buttons, and
 * lets the row's status string decide which buttons are enabled. Most button handlers clear
 * messages and run a status check before delegating to the button's own action. When the linkage
 * property is on, double-clicking a row that carries a notice opens the matching notice dialog and
 * reloads the list after a commit.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.KRscnt;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshableHelper;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.FindKJgyshTreeRequest;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.condition.SortItemList;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenDisplayPanel;
import com.belnonex.campus.system.jikan.common.ui.swing.ExRisyunenDisplayPanel;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuConvertJgyoSchuToKeijiRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuKyomuOpRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputRequest;
import com.belnonex.campus.system.jikan.jgyo.schu.bean.JgyoSchuKeijiInputResponse;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.AbstractJgyoSchuActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuAddHokouActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuAddJyugyoActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuHokouActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuJihenActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuJuhenActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuKyukoAkiActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action.JgyoSchuRirekiActionButton;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.common.JgyoSchuJyugyoScheduleFixedColumnListPanel;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuAbstractKeijiInputDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputHokouDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJihenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputJuhenDialog;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.keiji.JgyoSchuKeijiInputKyukoDialog;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 
 * 授業スケジュール入力画面 授業詳細パネルです
 * 
 * 
 */
public class JgyoSchuDetailPanel extends CPanel implements StateChangeChecker, ResponseMapper, CListSelectedChangeListener {
	private static final long serialVersionUID = 7215154103544306825L;
	private CPanel baseInfoTitleLetterPanel;
	private CPanel jyugyoScheduleTitleLetterPanel;
	/**
	 * Schedule list; it is built lazily and this panel registers as its selection listener, so
	 * every selection change reaches selectedChange.
	 */
	private JgyoSchuJyugyoScheduleFixedColumnListPanel jyugyoSchedulePanel;

	private RisyunenDisplayPanel risyunenDisplayPanel;
	private CItemLabel kougicdILabel;
	private CLabel kougicdLabel;
	private CItemLabel rsunameILabel;
	private CLabel rsunameLabel;
	private CItemLabel rsygkcntILabel;
	private CLabel rsygkcntLabel;

	private JgyoSchuRirekiActionButton rirekiButton;
	private JgyoSchuKyukoAkiActionButton kyukoAkiButton;
	private JgyoSchuHokouActionButton hokouButton;

	private JgyoSchuJihenActionButton jihenButton;

	private JgyoSchuJuhenActionButton kohenButton;

	private JgyoSchuAddJyugyoActionButton addJygyoButton;

	private JgyoSchuAddHokouActionButton addHokouButton;

	/**
	 * Cache of the CButton children of this panel, filled by getButtons on first use and never
	 * rebuilt afterwards.
	 */
	private List<CButton> buttons;

	/**
	 * Shared helper joined by the kyuko-aki, hokou, jihen and both add buttons, set on the
	 * schedule list when linkage is on, and extended by addStateRefreshable.
	 */
	private StateRefreshableHelper stateRefreshableHelper;
	/**
	 * Helper joined only by the kohen button; outside listeners reach it through
	 * addKohenStateRefreshable.
	 */
	private StateRefreshableHelper kohenStateRefreshableHelper;
	/**
	 * Helper joined only by the rireki button; outside listeners reach it through
	 * addKohenTorikeshiStateRefreshable.
	 */
	private StateRefreshableHelper kohenTorikeshiStateRefreshableHelper;

	/**
	 * 講義ＰＫ
	 */
	private KougiPK kougiPK;

	/**
	 * Model row index of the last selection accepted by selectedScheduleAction.
	 * checkValidatePattern and checkKohenRireki read the row at this index, and it holds the int
	 * default 0 until a first selection is stored.
	 */
	private int selectRow;

	/**
	 * This is the default constructor
	 */
	public JgyoSchuDetailPanel() {
		super();
		// Builds the whole component tree once. Because getButtons later collects the direct
		// CButton children, the buttons added here are the set that the mode methods enable and
		// disable.
		initialize();
	}

	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// Adds the base-info block, the seven action buttons from left to right, and then the
		// schedule block; each child is placed by the location and size set in its own getter.
		this.add(getBaseInfoTitleLetterPanel(), null);
		this.add(getRirekiButton(), null);
		this.add(getKyukoAkiButton(), null);
		this.add(getHokouButton(), null);
		this.add(getJihenButton(), null);
		this.add(getKohenButton(), null);
		this.add(getAddJygyoButton(), null);
		this.add(getAddHokouButton(), null);
		this.add(getJyugyoScheduleTitleLetterPanel(), null);

		// データバインド用のプロパティ名をセット
		getRisyunenDisplayPanel().setMappingName("comp_id.risyunen", "comp_id.semekikn");
		// Like the line above, this replaces the plain mapping name set in the getter, binding the
		// code label to the nested comp_id.kougicd property of the mapped lecture instead of a
		// top-level kougicd.
		getKougicdLabel().setMappingFromPropertyName("comp_id.kougicd");
	}

	@Override
	public boolean isChanged() {
		// Returns false on every call, so this panel never reports a pending change to a caller
		// that checks it.
		return false;
	}

	/**
	 * 基本情報領域のタイトルレターパネルを生成します
	 * 
	 * @return タイトルレターパネル
	 */
	protected CPanel getBaseInfoTitleLetterPanel() {
		// Built once at the panel's top-left, 923 by 42; it holds the year/term panel and three
		// item-label/value pairs laid out on the row at y=15.
		if (baseInfoTitleLetterPanel == null) {
			baseInfoTitleLetterPanel = new CPanel();
			baseInfoTitleLetterPanel.setLocation(new Point(0, 0));
			baseInfoTitleLetterPanel.setSize(new Dimension(923, 42));
			baseInfoTitleLetterPanel.setTitleLetter(MessageManager.getMessage("jgyoschu.detail.title.base"));
			baseInfoTitleLetterPanel.add(getRisyunenDisplayPanel(), null);
			baseInfoTitleLetterPanel.add(getKougicdILabel(), null);
			baseInfoTitleLetterPanel.add(getKougicdLabel(), null);
			baseInfoTitleLetterPanel.add(getRsunameILabel(), null);
			baseInfoTitleLetterPanel.add(getRsunameLabel(), null);
			baseInfoTitleLetterPanel.add(getRsygkcntILabel(), null);
			baseInfoTitleLetterPanel.add(getRsygkcntLabel(), null);
		}
		return baseInfoTitleLetterPanel;
	}

	/**
	 * 授業スケジュール一覧領域のタイトルレターパネルを生成します
	 * 
	 * @return タイトルレターパネル
	 */
	protected CPanel getJyugyoScheduleTitleLetterPanel() {
		// The schedule block starts at y=69, below the button row at y=45, and contains only the
		// schedule list.
		if (jyugyoScheduleTitleLetterPanel == null) {
			jyugyoScheduleTitleLetterPanel = new CPanel();
			jyugyoScheduleTitleLetterPanel.setLocation(new Point(0, 69));
			jyugyoScheduleTitleLetterPanel.setSize(new Dimension(923, 271));
			jyugyoScheduleTitleLetterPanel.setTitleLetter(MessageManager.getMessage("jgyoschu.detail.title.schdule"));
			jyugyoScheduleTitleLetterPanel.add(getJyugyoSchedulePanel(), null);
		}
		return jyugyoScheduleTitleLetterPanel;
	}

	/**
	 * 授業スケジュールリストパネルを生成します
	 * 
	 * @return 授業スケジュールリストパネル
	 */
	protected JgyoSchuJyugyoScheduleFixedColumnListPanel getJyugyoSchedulePanel() {
		if (jyugyoSchedulePanel == null) {
			jyugyoSchedulePanel = new JgyoSchuJyugyoScheduleFixedColumnListPanel();
			jyugyoSchedulePanel.setLocation(new Point(9, 15));
			jyugyoSchedulePanel.setSize(new Dimension(908, 250));
			// From here on, every selection change of the list is routed to selectedChange on this
			// panel.
			jyugyoSchedulePanel.addListSelectedChangeListener(this);

			// Double-click dialogs and the list's refreshable are wired only when the linkage
			// property equals the on flag. Otherwise double-clicks do nothing here, and this panel
			// never sets the list's refreshable.
			if (JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON)) {
				jyugyoSchedulePanel.getScheduleTable().getTable().addListDClickListener(new CListSelectedListener() {
					@Override
					public void selected(CListSelectedEvent e) {
						// The double-clicked row is read back through the table's selected row
						// index and cast to a schedule bean before dispatch.
						scheduleTableDCClick((JyugyoScheduleBean) jyugyoSchedulePanel.getScheduleTable().getTable()
								.getData(jyugyoSchedulePanel.getScheduleTable().getTable().getSelectedRow()));
					}
				});
				// The dialog methods call refresh on this refreshable after a commit, so reloads
				// go through the same helper that the action buttons joined.
				jyugyoSchedulePanel.setRefreshable(getStateRefreshableHelper());
			}
		}
		return jyugyoSchedulePanel;
	}

	/**
	 * スケジュールリストテーブルのダブルクリックを処理します
	 * 
	 * @param bean
	 *            スケジュールBean
	 */
	protected void scheduleTableDCClick(JyugyoScheduleBean bean) {
		// Rows without a notice message are ignored, since every dialog below derives its mode
		// from that message.
		if (bean.getMessg() == null) {
			return;
		}
		// 報告取消データは開けない
		if (KubunWbase.MESSAGE_TORIKESHI_DELETE.getValue().equals(bean.getMessg().getDeletflg())) {
			return;
		}

		// 休講を表すスケジュールのダブルクリック
		if (KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue().equals(bean.getJgyjtikn())) {
			// The row's status string is compared with each status value in turn. A status
			// matching none of the four, such as a normal class, opens no dialog.
			showKeijiDialogKyuko(bean);
		}
		// 補講を表すスケジュールのダブルクリック
		else if (KubunJikan.JYUGYO_STATUS_HOKOU.getValue().equals(bean.getJgyjtikn())) {
			showKeijiDialogHokou(bean);
		}
		// 時間割変更を表すスケジュールのダブルクリック
		else if (KubunJikan.JYUGYO_STATUS_JIHEN.getValue().equals(bean.getJgyjtikn())) {
			showKeijiDialogJihen(bean);
		}
		// 降板を表すスケジュールのダブルクリック
		else if (KubunJikan.JYUGYO_STATUS_KOHEN.getValue().equals(bean.getJgyjtikn())) {
			showKeijiDialogJuhen(bean);
		}
	}

	/**
	 * 休講詳細ダイアログを表示します
	 * 
	 * @param bean
	 *            スケジュールBean
	 */
	protected void showKeijiDialogKyuko(JyugyoScheduleBean bean) {
		// リクエストを作成
		JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService().mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(bean);

		// 呼び出し元の呼び分け
		JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULE_TAB;
		// 掲示情報の状態によりダイアログモードを変更
		JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

		// 休講ダイアログオープン
		JgyoSchuKeijiInputKyukoDialog dialog = new JgyoSchuKeijiInputKyukoDialog(senimotoType, opeType, request);
		// レスポンスに変換
		JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputKyukoResponse(request,
				bean.getMessgId());
		// The row's notice status is copied onto the response, replacing whatever the lookup set,
		// so the dialog shows the same status as the list.
		response.setKeijiStatus(bean.getKeijiStatus());

		// Fields are filled before the enabling rules run. The dialog is also made modal before
		// setVisible, so setVisible blocks until it closes and isCommitFlg can be read right
		// after.
		dialog.mappingFromResponse(response);
		dialog.setKeijiNaiyoEnabledSetting();
		dialog.setKanriInfoEnabledSetting();
		dialog.setKeijiStatusVisible(true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		// A reload happens only after a commit. It relies on the refreshable installed in
		// getJyugyoSchedulePanel, which is set on the same linkage branch that wires the
		// double-click.
		if (dialog.isCommitFlg()) {
			// 登録更新削除が成功した場合、授業スケジュールを再表示
			getJyugyoSchedulePanel().getRefreshable().refresh();
		}
	}

	/**
	 * 補講詳細ダイアログを表示します
	 * 
	 * @param bean
	 *            スケジュールBean
	 */
	protected void showKeijiDialogHokou(JyugyoScheduleBean bean) {
		// リクエストを作成
		JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService().mappingToRequestByScheduleBeanUpdateKeijiKyukoOrHokou(bean);

		// 呼び出し元の呼び分け
		JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULE_TAB;
		// 掲示情報の状態によりダイアログモードを変更
		JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

		// 補講ダイアログオープン
		JgyoSchuKeijiInputHokouDialog dialog = new JgyoSchuKeijiInputHokouDialog(senimotoType, opeType, request);
		// レスポンスに変換
		JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputHokouResponse(request,
				bean.getMessgId());
		// Same sequence as the kyuko dialog, with the hokou response; the row's notice status
		// again replaces the response's status.
		response.setKeijiStatus(bean.getKeijiStatus());

		dialog.mappingFromResponse(response);
		dialog.setKeijiNaiyoEnabledSetting();
		dialog.setKanriInfoEnabledSetting();
		dialog.setKeijiStatusVisible(true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (dialog.isCommitFlg()) {
			// 登録更新削除が成功した場合、授業スケジュールを再表示
			getJyugyoSchedulePanel().getRefreshable().refresh();
		}
	}

	/**
	 * 時変詳細ダイアログを表示します
	 * 
	 * @param bean
	 *            スケジュールBean
	 */
	protected void showKeijiDialogJihen(JyugyoScheduleBean bean) {
		// リクエストを作成
		JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService().mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(bean);

		// 呼び出し元の呼び分け
		JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULE_TAB;
		// 掲示情報の状態によりダイアログモードを変更
		JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

		// 時間割変更ダイアログオープン
		JgyoSchuKeijiInputJihenDialog dialog = new JgyoSchuKeijiInputJihenDialog(senimotoType, opeType, request);
		// レスポンスに変換
		JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputJihenResponse(request,
				request.getMessgId());
		// Unlike the other three dialogs, this response is looked up with the message id taken
		// from the built request rather than from the row bean.
		response.setKeijiStatus(bean.getKeijiStatus());

		dialog.mappingFromResponse(response);
		dialog.setKeijiNaiyoEnabledSetting();
		dialog.setKanriInfoEnabledSetting();
		dialog.setKeijiStatusVisible(true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (dialog.isCommitFlg()) {
			// 登録更新削除が成功した場合、授業スケジュールを再表示
			getJyugyoSchedulePanel().getRefreshable().refresh();
		}
	}

	/**
	 * 降板詳細ダイアログを表示します
	 * 
	 * @param bean
	 *            スケジュールBean
	 */
	protected void showKeijiDialogJuhen(JyugyoScheduleBean bean) {
		// リクエストを作成
		JgyoSchuKeijiInputRequest request = getConvertKyomuOpAppService().mappingToRequestByScheduleBeanUpdateKeijiJihenOrJuhen(bean);

		// 呼び出し元の呼び分け
		JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE senimotoType = JgyoSchuAbstractKeijiInputDialog.SENIMOTO_TYPE.SCHEDULE_TAB;
		// 掲示情報の状態によりダイアログモードを変更
		JgyoSchuAbstractKeijiInputDialog.OPE_TYPE opeType = getKeijiInputDialogOpeType(bean.getMessg());

		// 降板ダイアログオープン
		JgyoSchuKeijiInputJuhenDialog dialog = new JgyoSchuKeijiInputJuhenDialog(senimotoType, opeType, request);
		// レスポンスに変換
		JgyoSchuKeijiInputResponse response = getConvertKyomuOpAppService().getKeijiInputJuhenResponse(request,
				bean.getMessgId());
		// Shares the jihen/juhen request mapping, but reads its response by the row bean's message
		// id, as the kyuko and hokou dialogs do.
		response.setKeijiStatus(bean.getKeijiStatus());

		dialog.mappingFromResponse(response);
		dialog.setKeijiNaiyoEnabledSetting();
		dialog.setKanriInfoEnabledSetting();
		dialog.setKeijiStatusVisible(true);
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);

		if (dialog.isCommitFlg()) {
			// 登録更新削除が成功した場合、授業スケジュールを再表示
			getJyugyoSchedulePanel().getRefreshable().refresh();
		}
	}

	/**
	 * 掲示情報の状況から休講詳細・補講詳細・時間割変更詳細ダイアログの動作状態を取得します
	 * 
	 * @param messg
	 *            掲示情報
	 * @return 掲示情報の状況
	 */
	protected JgyoSchuAbstractKeijiInputDialog.OPE_TYPE getKeijiInputDialogOpeType(Messg messg) {

		// 掲示の状態を取得
		String keijiStatus = getJgyoSchuKyomuOpRenkeAppService().getKeijiStatus(messg.getKeijdyF(), messg.getKeijthF(),
				messg.getKeijtmF(), messg.getKeijdyT(), messg.getKeijthT(), messg.getKeijtmT());

		// メッセージからから状態取得
		String mati = MessageManager.getMessage("jgyoschu.label.keijistatus.mati");
		// The status computed from the posting from/to fields is compared with these three
		// localized labels by string equality. A status equal to none of them leaves the result
		// null in either branch.
		String kire = MessageManager.getMessage("jgyoschu.label.keijistatus.kire");
		String chu = MessageManager.getMessage("jgyoschu.label.keijistatus.chu");

		// Null is returned when no label matches, and the dialog constructors then receive that
		// null.
		JgyoSchuAbstractKeijiInputDialog.OPE_TYPE resultType = null;

		// 報告取消モード
		if (KubunWbase.MESSAGE_TORIKESHI_ON.getValue().equals(messg.getDeletflg())) {

			// 報告取消（未掲載）
			if (mati.equals(keijiStatus)) {
				// The mode combines two facts: whether the delete flag equals the cancel-on value,
				// and which posting phase applies. For example, cancel-on with the in-posting
				// label yields CHU_TORIKESI_YES.
				resultType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.MATI_TORIKESI_YES;
			}

			// 報告取消（掲載中）
			else if (chu.equals(keijiStatus)) {
				resultType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.CHU_TORIKESI_YES;
			}

			// 報告取消（掲載終了）
			else if (kire.equals(keijiStatus)) {
				resultType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.KIRE_TORIKESI_YES;
			}

		}

		// 通常モード
		else {
			// 未掲載
			if (mati.equals(keijiStatus)) {
				// Any other delete-flag value, including null, takes this branch and gets one of
				// the *_TORIKESI_NO modes.
				resultType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.MATI_TORIKESI_NO;
			}

			// 掲載中
			else if (chu.equals(keijiStatus)) {
				resultType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.CHU_TORIKESI_NO;
			}

			// 掲載終了
			else if (kire.equals(keijiStatus)) {
				resultType = JgyoSchuAbstractKeijiInputDialog.OPE_TYPE.KIRE_TORIKESI_NO;
			}
		}
		return resultType;

	}

	/**
	 * {@inheritDoc}
	 * 
	 * <p>
	 * 授業スケジュール用マッピング
	 * </p>
	 * 
	 * @param response
	 *            レスポンスを設定する
	 * @return マッピング後のレスポンスを返す
	 */
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Accepts either a Kougi or a KougiPK; any other type is returned unchanged with no
		// effect. The Kougi branch recurses with its comp_id, so the schedule load always goes
		// through the KougiPK branch.
		if (response instanceof Kougi) {
			// 講義情報とマッピングする
			SwingUtil.mappingComponentFromResponse(response, getBaseInfoTitleLetterPanel());

			// 履修登録数をセット
			Integer rsygkcnt = getRsygkcnt(((Kougi) response));
			// When no count record is found, the label keeps its previous text, because it is
			// written only when a count is present.
			if (rsygkcnt != null) {
				// Formats with the default locale's grouping, so 1234 shows as 1,234 in an English
				// locale.
				NumberFormat fmt = NumberFormat.getInstance();
				getRsygkcntLabel().setText(fmt.format(rsygkcnt));
			}

			// 選択した授業のレスポンス
			this.setKougi((Kougi) response);
			// 講義PKを設定
			this.mappingFromResponse(((Kougi) response).getComp_id());
		} else if (response instanceof KougiPK) {
			// The key must be stored before buildStructure, which returns early while the key is
			// null.
			this.setKougiPK((KougiPK) response);

			buildStructure();
		}
		return response;
	}

	/**
	 * 履修登録数を取得します
	 * 
	 * @param kougi
	 *            講義
	 * @return 履修登録数
	 */
	protected Integer getRsygkcnt(Kougi kougi) {
		// Looks up the count record by the lecture's composite key. A missing record yields null,
		// which mappingFromResponse treats as leaving the label unchanged.
		KRscnt krscnt = getJgyoSchuAppService().findKRscnt(kougi.getComp_id());
		if (krscnt != null) {
			return krscnt.getRsygkcnt();
		}
		return null;
	}

	@Override
	public void selectedChange(CListSelectedEvent e) {
		// The index passed on is the list's model row, the same index space that getData and
		// selectRow use.
		selectedScheduleAction(getJyugyoSchedulePanel().getSelectedModelRow());
	}

	/**
	 * 講義スケジュールテーブルでの行が選択された時、選択行の状態に応じてボタンの状態を更新します
	 * 
	 * @param selectRow
	 *            選択中の行番号
	 */
	protected void selectedScheduleAction(int selectRow) {
		// A negative index leaves the stored row, the buttons' data and their enabled state
		// exactly as the previous selection set them.
		if (selectRow < 0)
			return;

		// 選択した時行番号を保存
		this.setSelectRow(selectRow);
		// 選択状態の時間を設定
		JyugyoScheduleBean selectedItem = getJyugyoSchedulePanel().getData(selectRow);
		// The time is set first, then the bean. setScheduleBean also recomputes which buttons are
		// enabled from the row's status.
		this.setJikan(selectedItem.getJikan());

		// 選択状態のスケジュールBeanを設定
		this.setScheduleBean(selectedItem);

	}

	/**
	 * @return kougiPK を戻します。
	 */
	protected KougiPK getKougiPK() {
		return kougiPK;
	}

	/**
	 * @param kougiPK
	 *            kougiPK を設定。
	 */
	protected void setKougiPK(KougiPK kougiPK) {
		this.kougiPK = kougiPK;
	}

	/**
	 * 講義PKに基づき授業スケジュールを表示します
	 */
	protected void buildStructure() {
		// Without a lecture key nothing is reset or loaded, so the list keeps its earlier rows and
		// button states.
		if (this.getKougiPK() == null)
			return;

		// デフォルトモードで画面の状態を整える
		setDefaultMode();

		// 授業スケジュールを取得
		List<JyugyoScheduleBean> jyugyoScheduleBeans = getJyugyoScheduleData(getKougiPK());
		// The list is replaced as a whole; selectRow keeps its earlier value until the next
		// selection event stores a new one.
		getJyugyoSchedulePanel().setDataList(jyugyoScheduleBeans);

	}

	/**
	 * 授業スケジュールツリーを取得します
	 * 
	 * @param kougiPK
	 *            講義PK
	 * @return 授業スケジュールツリーのリスト
	 */
	protected List<JyugyoScheduleBean> getJyugyoScheduleData(KougiPK kougiPK) {
		// 授業スケジュールツリーを検索
		FindKJgyshTreeRequest request = new FindKJgyshTreeRequest();
		// The lecture key is the only filter set on the request here; the rest of the request is
		// the sort order below.
		PropertyUtil.copyProperty(request, kougiPK);

		SortItemList sortItemList = new SortItemList();
		// Rows come back ordered by date, then start time, then end time, then facility code.
		// Sessions on one day appear in time order, and rows at the same time are ordered by
		// facility.
		sortItemList.add(new SortItem("kstyym.id.sstyykdy", "日付"));
		sortItemList.add(new SortItem("kstyym.id.stime", "開始時間"));
		sortItemList.add(new SortItem("kstyym.id.etime", "終了時間"));
		sortItemList.add(new SortItem("kstyym.id.sisetucd", "施設コード"));

		request.setSortItemList(sortItemList);

		List<JyugyoScheduleBean> list = getJgyoSchuAppService().getJyugyoScheduleBeans(request);
		return list;
	}

	/**
	 * 履修年度学期表示パネルを取得します
	 * 
	 * @return 履修年度学期表示パネル
	 */
	protected RisyunenDisplayPanel getRisyunenDisplayPanel() {
		if (risyunenDisplayPanel == null) {
			// The field is declared as the base display panel, but the instance built here is the
			// jikan-specific subclass.
			risyunenDisplayPanel = new ExRisyunenDisplayPanel();
			risyunenDisplayPanel.setLocation(new Point(10, 15));
			// initialize replaces these plain names with the comp_id paths right after this getter
			// first builds the panel.
			risyunenDisplayPanel.setMappingName("risyunen", "semekiKn");

		}
		return risyunenDisplayPanel;
	}

	/**
	 * 講義コード項目ラベルを取得します
	 * 
	 * @return 講義コード項目ラベル
	 */
	protected CItemLabel getKougicdILabel() {
		if (kougicdILabel == null) {
			kougicdILabel = new CItemLabel();
			kougicdILabel.setLocation(new Point(222, 15));
			kougicdILabel.setMessage("jgyoschu.base.ilabel.kougicd");
			kougicdILabel.setSize(new Dimension(111, 21));
		}
		return kougicdILabel;
	}

	/**
	 * 講義コードラベルを取得します
	 * 
	 * @return 講義コードラベル
	 */
	protected CLabel getKougicdLabel() {
		if (kougicdLabel == null) {
			kougicdLabel = new CLabel();
			kougicdLabel.setLocation(new Point(339, 15));
			// initialize overrides this name with comp_id.kougicd.
			kougicdLabel.setMappingFromPropertyName("kougicd");
			kougicdLabel.setSize(new Dimension(81, 21));
		}
		return kougicdLabel;
	}

	/**
	 * 講義名項目ラベルを取得します
	 * 
	 * @return 講義名項目ラベル
	 */
	protected CItemLabel getRsunameILabel() {
		if (rsunameILabel == null) {
			rsunameILabel = new CItemLabel();
			rsunameILabel.setLocation(new Point(426, 15));
			rsunameILabel.setMessage("jgyoschu.base.ilabel.rsuname");
			rsunameILabel.setSize(new Dimension(111, 21));
		}
		return rsunameILabel;
	}

	/**
	 * 講義名ラベルを取得します
	 * 
	 * @return 講義名ラベル
	 */
	protected CLabel getRsunameLabel() {
		if (rsunameLabel == null) {
			rsunameLabel = new CLabel();
			rsunameLabel.setLocation(new Point(543, 15));
			// Binds to the rsunamC property of the mapped lecture; no later mapping name replaces
			// it.
			rsunameLabel.setMappingFromPropertyName("rsunamC");
			rsunameLabel.setSize(new Dimension(201, 21));
		}
		return rsunameLabel;
	}

	/**
	 * 履修登録数項目ラベルを取得します
	 * 
	 * @return 履修登録数項目ラベル
	 */
	protected CItemLabel getRsygkcntILabel() {
		if (rsygkcntILabel == null) {
			rsygkcntILabel = new CItemLabel();
			rsygkcntILabel.setLocation(new Point(753, 15));
			rsygkcntILabel.setMessage("jgyoschu.base.ilabel.rsygkcnt");
			rsygkcntILabel.setSize(new Dimension(111, 21));
		}
		return rsygkcntILabel;
	}

	/**
	 * 履修登録数ラベルを取得します
	 * 
	 * @return 履修登録数ラベル
	 */
	protected CLabel getRsygkcntLabel() {
		if (rsygkcntLabel == null) {
			rsygkcntLabel = new CLabel();
			rsygkcntLabel.setLocation(new Point(870, 15));
			// Has no mapping name; mappingFromResponse writes its text directly from the
			// registration count lookup.
			rsygkcntLabel.setSize(new Dimension(40, 21));
		}
		return rsygkcntLabel;
	}

	/**
	 * 履歴ボタンを取得します
	 * 
	 * @return 履歴ボタン
	 */
	protected JgyoSchuRirekiActionButton getRirekiButton() {
		if (rirekiButton == null) {
			rirekiButton = new JgyoSchuRirekiActionButton();
			rirekiButton.setMessage("jgyoschu.buttons.button.rireki");
			rirekiButton.setPreferredSize(new Dimension(111, 21));
			rirekiButton.setSize(new Dimension(111, 21));
			rirekiButton.setLocation(30, 45);
			// The rireki button joins the kohen-torikeshi helper rather than the shared helper
			// used by most of the other buttons.
			rirekiButton.addStateRefreshable(getKohenTorikeshiStateRefreshableHelper());

			rirekiButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Messages are cleared first, so the error dialog reflects only the errors
					// that checkKohenRireki adds.
					getMessageViewer().clear();

					// 降板取消のチェック
					if (checkKohenRireki()) {
						// A true result means at least one blocking row lies inside the selected
						// kohen group, and in that case the rireki action is skipped.
						SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(JgyoSchuDetailPanel.this));
					} else {
						rirekiButton.action();
					}
				}
			});
		}
		return rirekiButton;
	}

	/**
	 * 休校ボタン（空き）を取得します
	 * 
	 * @return 休校ボタン（空き）
	 */
	protected JgyoSchuKyukoAkiActionButton getKyukoAkiButton() {
		if (kyukoAkiButton == null) {
			kyukoAkiButton = new JgyoSchuKyukoAkiActionButton();
			kyukoAkiButton.setMessage("jgyoschu.buttons.button.kyukoaki");
			kyukoAkiButton.setPreferredSize(new Dimension(111, 21));
			kyukoAkiButton.setSize(new Dimension(111, 21));
			kyukoAkiButton.setLocation(145, 45);
			kyukoAkiButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// The status check runs before clearing messages. checkValidatePattern clears
					// them itself, so its error stays visible when it fails.
					if (!checkValidatePattern(KubunJikan.JYUGYO_STATUS_KYUKO_AKI.getValue())) {
						return;
					}
					getMessageViewer().clear();
					getKyukoAkiButtonAction();
				}

			});
			kyukoAkiButton.addStateRefreshable(getStateRefreshableHelper());
		}
		return kyukoAkiButton;
	}

	/**
	 * 休校ボタン（空き）押下処理
	 */
	protected void getKyukoAkiButtonAction() {
		// The selected row is captured before the action because it is selected again afterwards
		// when hokou entry continues.
		int selectRow = getJyugyoSchedulePanel().getSelectedModelRow();
		// 休校（空き）を入力する
		kyukoAkiButton.action();
		// 登録して、補講入力も継続する場合
		if (getKyukoAkiButton().isHokouFlg()) {
			// 元の選択行を再選択する
			getJyugyoSchedulePanel().getScheduleTable().getTable().setRowSelectionInterval(selectRow, selectRow);
			// Re-running selectedScheduleAction gives every button that row's bean and time, and
			// the enabled set for its status. The hokou action then runs directly, without the
			// checkValidatePattern step its own button handler performs.
			selectedScheduleAction(selectRow);

			// 補講を入力する
			hokouButton.action();
		}
	}

	/**
	 * 補講ボタンを取得します
	 * 
	 * @return 補講ボタン
	 */
	protected JgyoSchuHokouActionButton getHokouButton() {
		if (hokouButton == null) {
			hokouButton = new JgyoSchuHokouActionButton();
			hokouButton.setMessage("jgyoschu.buttons.button.hokou");
			hokouButton.setPreferredSize(new Dimension(111, 21));
			hokouButton.setSize(new Dimension(111, 21));
			hokouButton.setLocation(260, 45);
			hokouButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Refused only when the selected row is itself a hokou row; a jihen row passes
					// this check for the hokou target.
					if (!checkValidatePattern(KubunJikan.JYUGYO_STATUS_HOKOU.getValue())) {
						return;
					}
					getMessageViewer().clear();
					hokouButton.action();
				}
			});
			hokouButton.addStateRefreshable(getStateRefreshableHelper());
		}
		return hokouButton;
	}

	/**
	 * 時変ボタンを取得します
	 * 
	 * @return 時変ボタン
	 */
	protected JgyoSchuJihenActionButton getJihenButton() {
		if (jihenButton == null) {
			jihenButton = new JgyoSchuJihenActionButton();
			jihenButton.setMessage("jgyoschu.buttons.button.jihen");
			jihenButton.setPreferredSize(new Dimension(111, 21));
			jihenButton.setSize(new Dimension(111, 21));
			jihenButton.setLocation(375, 45);
			jihenButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Refused on a hokou row, and also on a jihen row, because jihen is one of the
					// targets blocked during a timetable change.
					if (!checkValidatePattern(KubunJikan.JYUGYO_STATUS_JIHEN.getValue())) {
						return;
					}
					getMessageViewer().clear();
					jihenButton.action();
				}
			});
			jihenButton.addStateRefreshable(getStateRefreshableHelper());
		}
		return jihenButton;
	}

	/**
	 * 降板ボタンを取得します
	 * 
	 * @return 降板ボタン
	 */
	protected JgyoSchuJuhenActionButton getKohenButton() {
		if (kohenButton == null) {
			kohenButton = new JgyoSchuJuhenActionButton();
			kohenButton.setMessage("jgyoschu.buttons.button.kohen");
			kohenButton.setPreferredSize(new Dimension(111, 21));
			kohenButton.setSize(new Dimension(111, 21));
			kohenButton.setLocation(490, 45);

			kohenButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Refused on a hokou row or a jihen row, the same outcome as the kyuko-aki and
					// jihen buttons.
					if (!checkValidatePattern(KubunJikan.JYUGYO_STATUS_KOHEN.getValue())) {
						return;
					}
					getMessageViewer().clear();
					kohenButton.action();
				}
			});
			// Only this button joins the kohen helper, so listeners added through
			// addKohenStateRefreshable are tied to it alone.
			kohenButton.addStateRefreshable(getKohenStateRefreshableHelper());

		}
		return kohenButton;
	}

	/**
	 * 選択中授業のステータスにより処理の可否を判断します
	 * 
	 * @param target
	 *            押下ボタンが表すステータス
	 * @return チェック結果（true:チェックOK、false：チェックNG）
	 */
	protected boolean checkValidatePattern(String target) {
		getMessageViewer().clear();// メッセージクリア
			// Reads the row stored by the last accepted selection, not the table's live selection.
			JyugyoScheduleBean current = getJyugyoSchedulePanel().getData(getSelectRow());
			// Every guarded action is refused on a hokou row, whatever the target.
			if (KubunJikan.JYUGYO_STATUS_HOKOU.valueEquals(current.getJgyjtikn())) {
				// 補講期間に行った場合
				MessageUtil.addErrorMessage(getMessageViewer(), this,
						MessageManager.getMessage("jgyoschu.error.antipattern.hoko"));
				SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
				return false;
			}

			// On a jihen row only the hokou target passes. For example, pressing jihen on a jihen
			// row adds the error, shows the dialog and returns false.
			if (KubunJikan.JYUGYO_STATUS_JIHEN.valueEquals(current.getJgyjtikn()) && (KubunJikan.JYUGYO_STATUS_KYUKO_AKI
					.valueEquals(target)
					|| KubunJikan.JYUGYO_STATUS_JIHEN.valueEquals(target) 
					|| KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(target))) {
				// 時間割変更期間に以下のボタンが押下された場合
				// 休校入力（空き教室を使う）
				// 時間割変更
				// 降板処理
				MessageUtil.addErrorMessage(getMessageViewer(), this,
						MessageManager.getMessage("jgyoschu.error.antipattern.jikanwarihenko"));
				SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
				return false;

			}
		return true;
	}

	/**
	 * 授業追加ボタンを取得します
	 * 
	 * @return 授業追加ボタン
	 */
	protected JgyoSchuAddJyugyoActionButton getAddJygyoButton() {
		if (addJygyoButton == null) {
			addJygyoButton = new JgyoSchuAddJyugyoActionButton();
			addJygyoButton.setMessage("jgyoschu.buttons.button.addJygyo");
			addJygyoButton.setPreferredSize(new Dimension(141, 21));
			addJygyoButton.setSize(new Dimension(141, 21));
			addJygyoButton.setLocation(605, 45);
			// The add buttons have no status check, and every mode method in this panel leaves
			// them enabled.
			addJygyoButton.addStateRefreshable(getStateRefreshableHelper());

			addJygyoButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getMessageViewer().clear();
					addJygyoButton.action();
				}
			});
		}
		return addJygyoButton;
	}

	/**
	 * 補講追加ボタンを取得します
	 * 
	 * @return 補講追加ボタン
	 */
	protected JgyoSchuAddHokouActionButton getAddHokouButton() {
		if (addHokouButton == null) {
			addHokouButton = new JgyoSchuAddHokouActionButton();
			addHokouButton.setMessage("jgyoschu.buttons.button.addHokou");
			addHokouButton.setPreferredSize(new Dimension(141, 21));
			addHokouButton.setSize(new Dimension(141, 21));
			addHokouButton.setLocation(750, 45);
			addHokouButton.addStateRefreshable(getStateRefreshableHelper());
			addHokouButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					getMessageViewer().clear();
					addHokouButton.action();
				}
			});
		}
		return addHokouButton;
	}

	public void setKougi(Kougi kougi) {
		// Only buttons that extend the shared action base receive the lecture; any other CButton
		// in the list is skipped.
		for (CButton button : getButtons()) {
			if (button instanceof AbstractJgyoSchuActionButton) {
				((AbstractJgyoSchuActionButton) button).setKougi(kougi);
			}
		}
	}

	/**
	 * 授業時間の設定するメソッド
	 * 
	 * @param jikan
	 *            時間
	 */
	public void setJikan(Jikan jikan) {
		for (CButton button : getButtons()) {
			if (button instanceof AbstractJgyoSchuActionButton) {
				((AbstractJgyoSchuActionButton) button).setJikan(jikan);
			}
		}
	}

	/**
	 * スケジュールBeanを設定します
	 * 
	 * @param scheduleBean
	 *            スケジュールBean
	 */
	public void setScheduleBean(JyugyoScheduleBean scheduleBean) {
		// Enabling is recomputed from the row's status before the bean reaches the buttons.
		// setJyugyoStatus asserts that this status is not empty.
		setJyugyoStatus(scheduleBean.getJgyjtikn());
		for (CButton button : getButtons()) {
			if (button instanceof AbstractJgyoSchuActionButton) {
				((AbstractJgyoSchuActionButton) button).setScheduleBean(scheduleBean);
			}
		}
	}

	/**
	 * ボタンリストを取得します
	 * 
	 * @return ボタンリスト
	 */
	protected List<CButton> getButtons() {
		// Collected once from this panel's direct children, so only buttons added straight to this
		// panel count, not components inside the title panels.
		if (buttons == null) {
			buttons = new ArrayList<CButton>();

			Component[] components = getComponents();
			for (Component component : components) {
				if (component instanceof CButton) {
					buttons.add((CButton) component);
				}
			}
		}
		return buttons;
	}

	/**
	 * 追加ボタン以外のすべてのボタンを非活性にします
	 */
	public void setAllDisabled() {
		// Disables every collected button, then re-enables the two add buttons, so even the
		// all-disabled state still allows adding.
		SwingUtil.setEnabledToComponents(false, getButtons().toArray(new CButton[0]));
		SwingUtil.setEnabledToComponents(true, getAddJygyoButton(), getAddHokouButton());
	}

	/**
	 * デフォルトモード： 追加ボタンのみ活性状態にします
	 */
	public void setDefaultMode() {
		setAllDisabled();
		SwingUtil.setEnabledToComponents(true, getAddJygyoButton(), getAddHokouButton());
	}

	/**
	 * 休校日以外で押せるボタンに更新します
	 */
	public void setTujyoMode() {
		setDefaultMode();
		// Normal rows enable rireki, kyuko-aki, jihen and kohen on top of the add buttons, while
		// hokou stays disabled.
		SwingUtil.setEnabledToComponents(true, getRirekiButton(), getKyukoAkiButton(), getJihenButton(), getKohenButton());
	}

	/**
	 * 休校日用に更新します
	 */
	public void setKyukoMode() {
		setDefaultMode();
		// A cancelled class allows only rireki and hokou besides the add buttons.
		SwingUtil.setEnabledToComponents(true, getRirekiButton(), getHokouButton());
	}

	/**
	 * 補講日用に更新します
	 */
	public void setHokoMode() {
		setDefaultMode();
		// Enables the same set as setTujyoMode; checkValidatePattern then refuses kyuko-aki, jihen
		// and kohen on a hokou row.
		SwingUtil.setEnabledToComponents(true, getRirekiButton(), getKyukoAkiButton(), getJihenButton(), getKohenButton());
	}

	/**
	 * 時間割変更期間用に更新します
	 */
	public void setJihenMode() {
		setDefaultMode();
		// Also the same set as setTujyoMode; on a jihen row checkValidatePattern refuses
		// kyuko-aki, jihen and kohen.
		SwingUtil.setEnabledToComponents(true, getRirekiButton(), getKyukoAkiButton(), getJihenButton(), getKohenButton());

	}

	/**
	 * 授業状態を設定します
	 * 
	 * @param kubun
	 *            授業状態
	 */
	public void setJyugyoStatus(Kubun kubun) {
		// Kubun constants are compared by identity, so the argument must be the constant instance
		// itself, such as the one the category lookup returns.
		Assert.notNull(kubun);
		setAllDisabled();
		// Normal and kohen rows share the normal set, and both kyuko kinds share the kyuko set. A
		// kubun matching none of these leaves only the add buttons enabled.
		if (KubunJikan.JYUGYO_STATUS_TUJYO == kubun) {
			setTujyoMode();
		} else if (KubunJikan.JYUGYO_STATUS_KYUKO == kubun) {
			setKyukoMode();
		} else if (KubunJikan.JYUGYO_STATUS_KYUKO_AKI == kubun) {
			setKyukoMode();
		} else if (KubunJikan.JYUGYO_STATUS_HOKOU == kubun) {
			setHokoMode();
		} else if (KubunJikan.JYUGYO_STATUS_JIHEN == kubun) {
			setJihenMode();
		} else if (KubunJikan.JYUGYO_STATUS_KOHEN == kubun) {
			setTujyoMode();
		} else {
			setAllDisabled();
		}
	}

	/**
	 * 授業状態を設定します
	 * 
	 * @param jgyjtikn
	 *            授業状態
	 */
	public void setJyugyoStatus(String jgyjtikn) {
		Assert.notEmpty(jgyjtikn);

		// A status string the category does not contain also leaves only the add buttons enabled.
		if (KubunJikanCategory.JYUGYO_STATUS.containsKubun(jgyjtikn)) {
			setJyugyoStatus(KubunJikanCategory.JYUGYO_STATUS.getKubun(jgyjtikn));
		} else {
			setAllDisabled();
		}
	}

	/**
	 * 選択中授業のステータスにより降板取消押下時の処理可否を判断します
	 * 
	 * @return チェック結果（true：チェック異常、false：チェック正常）
	 */
	protected boolean checkKohenRireki() {
		// Only a kohen row is examined; any other status returns false, so the rireki action goes
		// ahead.
		JyugyoScheduleBean current = getJyugyoSchedulePanel().getData(getSelectRow());
		boolean errorFlg = false;
		if (KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(current.getJgyjtikn())) {
			// 選択を行った時時間目を取得する
			Integer jikanNo = current.getJikanNo();
			// 選択を行った時降板グループIDを取得する
			Long kohengrp = current.getKohengrp();

			// 表示番号
			Integer dispNo = 1;
			// Display numbers start at 1 and advance by one per list row, so each row's number is
			// its 1-based position in the whole list.
			Integer startDispNo = null;
			Integer endDispNo = null;
			Map<Integer, JyugyoScheduleBean> dataMap = new HashMap<Integer, JyugyoScheduleBean>();
			for (JyugyoScheduleBean bean : getJyugyoSchedulePanel().getDataList()) {

				// Every row is indexed by its display number before any filter is applied, so the
				// second loop can read rows of any status lying between the group's ends.
				dataMap.put(dispNo, bean);

				// 同じ時間目のもの
				if (!jikanNo.equals(bean.getJikanNo())) {
					dispNo++;
					continue;
				}
				// 状態が降板処理であるも
				if (!KubunJikan.JYUGYO_STATUS_KOHEN.valueEquals(bean.getJgyjtikn())) {
					dispNo++;
					continue;
				}
				// 同じグループIDのもの
				if (!kohengrp.equals(bean.getKohengrp())) {
					dispNo++;
					continue;
				}
				// 開始行が空の場合
				if (startDispNo == null) {
					// The first row with the same period, kohen status and group id becomes the
					// start. Each later match moves the end forward, so the end is the last match.
					startDispNo = dispNo;
					dispNo++;
					continue;
				}
				// 該当する最後の行を終了行とする
				endDispNo = dispNo;
				dispNo++;
			}
			// 開始行か終了行が存在しない場合
			if (startDispNo == null || endDispNo == null) {
				// A group with a single matching row has no end, and no error is reported.
				return errorFlg;
			}

			// Only rows strictly between start and end are checked. For example, start 3 and end 7
			// checks rows 4, 5 and 6, and only those in the same period.
			dispNo = startDispNo + 1;
			for (Integer i = dispNo; i < endDispNo; i++) {
				JyugyoScheduleBean data = dataMap.get(i);
				// Each offending row adds its own message carrying its display number, so several
				// rows produce several messages. Kohen rows lying in between add none.
				if (jikanNo.equals(data.getJikanNo())) {
					// 通常授業を場合
					if (KubunJikan.JYUGYO_STATUS_TUJYO.valueEquals(data.getJgyjtikn())) {
						MessageUtil.addErrorMessage(getMessageViewer(), this,
								MessageManager.getMessage("jgyoschu.kohentorikeshi.button.errormsg.tujyo",
										new Object[] { i }));
						errorFlg = true;
					}
					// 休講（空き講あり）を場合
					else if (KubunJikan.JYUGYO_STATUS_KYUKO_AKI.valueEquals(data.getJgyjtikn())) {
						MessageUtil.addErrorMessage(getMessageViewer(), this,
								MessageManager.getMessage("jgyoschu.kohentorikeshi.button.errormsg.kyuko",
										new Object[] { i }));
						errorFlg = true;
					}
					// 補講を場合
					else if (KubunJikan.JYUGYO_STATUS_HOKOU.valueEquals(data.getJgyjtikn())) {
						MessageUtil.addErrorMessage(getMessageViewer(), this,
								MessageManager.getMessage("jgyoschu.kohentorikeshi.button.errormsg.hokou",
										new Object[] { i }));
						errorFlg = true;
					}
					// 時間割変更を場合
					else if (KubunJikan.JYUGYO_STATUS_JIHEN.valueEquals(data.getJgyjtikn())) {
						MessageUtil.addErrorMessage(getMessageViewer(), this,
								MessageManager.getMessage("jgyoschu.kohentorikeshi.button.errormsg.jihen",
										new Object[] { i }));
						errorFlg = true;
					}
				}
			}
		}
		return errorFlg;
	}

	/**
	 * ステートリフレッシュヘルパーを取得します
	 * 
	 * @return ステートリフレッシュヘルパー
	 */
	protected StateRefreshableHelper getStateRefreshableHelper() {
		// Created on first use; the buttons, the schedule list and addStateRefreshable all share
		// this one instance.
		if (stateRefreshableHelper == null) {
			stateRefreshableHelper = new StateRefreshableHelper();
		}
		return stateRefreshableHelper;
	}

	/**
	 * 降板時のステートリフレッシュヘルパーを取得します
	 * 
	 * @return ステートリフレッシュヘルパー
	 */
	protected StateRefreshableHelper getKohenStateRefreshableHelper() {
		if (kohenStateRefreshableHelper == null) {
			kohenStateRefreshableHelper = new StateRefreshableHelper();
		}
		return kohenStateRefreshableHelper;
	}

	/**
	 * 降板時の履歴ボタンのステートリフレッシュヘルパーを取得します
	 * 
	 * @return ステートリフレッシュヘルパー
	 */
	protected StateRefreshableHelper getKohenTorikeshiStateRefreshableHelper() {
		if (kohenTorikeshiStateRefreshableHelper == null) {
			kohenTorikeshiStateRefreshableHelper = new StateRefreshableHelper();
		}
		return kohenTorikeshiStateRefreshableHelper;
	}

	/**
	 * 各ボタンにリスナーStateRefreshableを登録します
	 * 
	 * @param stateRefreshable
	 *            StateRefreshable
	 */
	public void addStateRefreshable(StateRefreshable stateRefreshable) {
		// Adds the listener to the shared helper joined by the kyuko-aki, hokou, jihen and both
		// add buttons.
		getStateRefreshableHelper().addStateRefreshable(stateRefreshable);
	}

	/**
	 * 降板ボタンにリスナーStateRefreshableを登録します
	 *
	 * @param stateRefreshable
	 *            StateRefreshable
	 */
	public void addKohenStateRefreshable(StateRefreshable stateRefreshable) {
		getKohenStateRefreshableHelper().addStateRefreshable(stateRefreshable);
	}

	public void addKohenTorikeshiStateRefreshable(StateRefreshable stateRefreshable) {
		// Adds the listener to the helper joined only by the rireki button.
		getKohenTorikeshiStateRefreshableHelper().addStateRefreshable(stateRefreshable);
	}

	/**
	 * 教務OP連携アプリケーションサービスを取得します
	 * 
	 * @return 教務OP連携ＡＳ
	 */
	protected JgyoSchuKyomuOpRenkeAppService getJgyoSchuKyomuOpRenkeAppService() {
		// Looked up from the registry on every call; no reference is kept in this panel.
		return (JgyoSchuKyomuOpRenkeAppService) ApplicationServiceRegistry
				.getServiceObject(JgyoSchuKyomuOpRenkeAppService.class);
	}

	/**
	 * 授業スケジュール変換用アプリケーションサービスを取得します
	 * 
	 * @return 授業スケジュール変換用のアプリケーションサービス
	 */
	protected JgyoSchuConvertJgyoSchuToKeijiRenkeAppService getConvertKyomuOpAppService() {
		return (JgyoSchuConvertJgyoSchuToKeijiRenkeAppService) ApplicationServiceRegistry
				.getServiceObject(JgyoSchuConvertJgyoSchuToKeijiRenkeAppService.class);
	}

	/**
	 * 授業スケジュールアプリケーションサービスを取得します
	 * 
	 * @return 授業スケジュールＡＳ
	 */
	protected JgyoSchuAppService getJgyoSchuAppService() {
		return (JgyoSchuAppService) ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
	}

	public int getSelectRow() {
		return selectRow;
	}

	public void setSelectRow(int selectRow) {
		// Set by selectedScheduleAction only after a non-negative index; no range check is made
		// here.
		this.selectRow = selectRow;
	}
}
