/*
 * Builds a two-tab Swing screen that searches individual mutual-aid contracts and then applies one
 * bulk change to the rows the user checks. A search maps the condition sub-panels into a
 * KojnKyoiRequest and keeps it as beforeRequest. It then loads the matching contracts into
 * kojinKyoiList and the highest contract number per kyosyoid into maxKeyaknoMap, and only after
 * that enables the contract tab. On update, each checked table row is matched by index to
 * kojinKyoiList, and the list panel's mode chooses re-contract, split or end/remark handling. The
 * resulting create, update and delete lists go to the service in one call. When that call returns,
 * the saved request is searched again, which rebuilds the list, the table and the number map
 * together.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKtcsk;
import com.belnonex.campus.domain.JKtcskPK;
import com.belnonex.campus.domain.JKybt;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKtcskAppService;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.jkysy.bean.JKeyakMaxKeyaknoResponse;
import com.belnonex.campus.domain.jkysy.bean.JKykrkRequest;
import com.belnonex.campus.domain.jkysy.bean.KeiyakuResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ShikyucdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.app.KojnKyoiAppService;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiMaxKeyaknoResponse;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiRequest;
import com.belnonex.campus.system.jkcmn.kojn.kyoi.bean.KojnKyoiResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

/**
 * 個人共済契約一括更新画面のクラスです。
 *
 */
public class KojnKyoiPanel extends CPanel implements StateClearable, StateVerifiable {

	// ログ出力クラス
	private static final Logger logger = Logger.getLogger(KojnKyoiPanel.class);

	// シリアルバージョンUID
	private static final long serialVersionUID = 5527036948423705203L;
	/**
	 * Root container of the screen. Tab 0 holds the search conditions and tab 1 the contract list;
	 * tab 1 starts disabled and is enabled only by a search that returns rows.
	 */
	private CTabbedPane bodyTabbedPane = null; //  @jve:decl-index=0:visual-constraint="107,36"
	private CPanel conditionPanel = null;
	private CPanel keiyakuPanel = null;
	private KojnKyoiKeiyakukikanPanel kojnKyoiKeiyakukikanPanel = null;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;
	private CButton findButton = null;
	private CButton clearButton = null;
	/**
	 * Processing area on the contract tab. It gets the same contract list as the table and a
	 * reference to the list panel.
	 */
	private KojnKyoiSyoriPanel kojnKyoiSyoriPanel = null;
	private CButton updateButton = null;
	private CButton keiyakunaiyoClearButton = null;
	/**
	 * Table of found contracts. Its mode decides how updateJKeyak treats each checked row, and its
	 * row order has to match kojinKyoiList.
	 */
	private KojnKyoiKeiyakunaiyoListPanel kojnKyoiKeiyakunaiyoListPanel = null;
	private CPanel syosaiPanel = null;
	private CPanel syozkInfoPanel = null;
	private SyozkPanel syozkPanel = null;
	private MibunCdPanel mibunCdPanel = null;
	private JyokinknPanel jyokinknPanel = null;
	private ZaisykknPanel zaisykknPanel = null;
	private TankacdPanel tankacdPanel = null;
	private ShikyucdPanel shikyucdPanel = null;
	// 共済を表すデータオブジェクトの一覧
	private List<KojnKyoiResponse> kojinKyoiList = new ArrayList<KojnKyoiResponse>();

	private KojnKyoiAppService kojinKyoiAppService = null; // 個人共済契約一括更新サービス
	private JKeyakAppService jkeyakAppService = null;  //個人契約内容アプリケーションサービス
	private JKykrkAppService jkykrkAppService = null;  //個人契約履歴アプリケーションサービス
	/**
	 * Service for contract registration (JKtcsk) records, used when monthly data is built for a
	 * new contract.
	 */
	private JKtcskAppService jktcskAppService = null;
	// 契約番号の最大値保存用
	private Map<Integer, Long> maxKeyaknoMap = new HashMap<Integer, Long>();
	// 検索条件
	private KojnKyoiRequest beforeRequest;


	/**
	 * This is the default constructor
	 */
	public KojnKyoiPanel() {
		// Lays out the tabs and then fetches the four services from the registry once; every later
		// search and update reuses these references.
		initialize();
	}

	/**
	 * This method initializes this
	 *
	 */
	private void initialize() {
		// Fixed size that holds the 950 by 573 tabbed pane placed at x=1.
		this.setSize(952, 573);
		this.add(getBodyTabbedPane(), null);
		// サービスの取得
		this.kojinKyoiAppService = (KojnKyoiAppService) ApplicationServiceRegistry
				.getServiceObject(KojnKyoiAppService.class);
		this.jkeyakAppService = (JKeyakAppService)ApplicationServiceRegistry.
				getServiceObject(JKeyakAppService.class);
		this.jktcskAppService = (JKtcskAppService)ApplicationServiceRegistry.
				getServiceObject(JKtcskAppService.class);
		this.jkykrkAppService = (JKykrkAppService)ApplicationServiceRegistry.
		getServiceObject(JKykrkAppService.class);
	}

	/**
	 * This method initializes bodyTabbedPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	private CTabbedPane getBodyTabbedPane() {
		// Components are created on the first call and cached in their field, so later calls
		// return the same instance; the other component getters below work the same way.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			// Tab order matters: the condition panel is added first and the contract panel second,
			// and the next line disables index 1 on that assumption.
			bodyTabbedPane.addTab("検索条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("契約情報", null, getKeiyakuPanel(), null);
			// The contract tab stays disabled until findKojinKyouAction gets at least one result.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * データエリアの更新チェック
	 *
	 * @return boolean
	 */
	protected boolean isChanged(){

		// 契約内容リスト部の情報テーブルのモデルに設定された内容を取得する。
		DefaultTableModel listTableModel = getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();
		// 契約内容リストパネルの情報テーブルのモデルの行数分繰り返す。
		for (int i = 0; i < listTableModel.getRowCount(); i++) {
			//設定期間From
			Date setteikikanFrom = ((DateTextFieldPanel) listTableModel.getValueAt(i, 2)).getDate();
			//設定期間To
			Date setteikikanTo = ((DateTextFieldPanel) listTableModel.getValueAt(i, 3)).getDate();
			// 再契約モード
			if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(KojnKyoiSyoriInputMode.SAIKEIYAKU)) {
				// Re-contract mode counts a row as changed when either date is entered. The check
				// box in column 0 is not read, so an unchecked row with a date also counts.
				if (setteikikanFrom != null || setteikikanTo != null) {
					// Returns at the first changed row, so later rows are not inspected.
					return true;
				}
				//契約分割モード
			} else if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
				// In split mode only the From date counts; a To date alone does not mark the row
				// as changed.
				if (setteikikanFrom != null) {
					return true;
				}
			} else {
				//契約終了備考モード
				if (setteikikanTo != null) {
					return true;
				}
			}
		}
		// No row had a date for its mode. An empty table also ends here.
		return false;

	}

	/**
	 * This method initializes conditionPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getConditionPanel() {
		// Groups the search sub-panels. mappingToRequest later reads four of them back into the
		// request.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojnKyoiKeiyakukikanPanel(), null);
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);

		}
		return conditionPanel;
	}

	/**
	 * This method initializes keiyakuPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getKeiyakuPanel() {
		if (keiyakuPanel == null) {
			keiyakuPanel = new CPanel();
			// The processing panel's getter also creates the list panel in order to link the two,
			// before the list panel itself is added below.
			keiyakuPanel.add(getKojnKyoiSyoriPanel(), null);
			keiyakuPanel.add(getUpdateButton(), null);
			keiyakuPanel.add(getKeiyakunaiyoClearButton(), null);
			keiyakuPanel.add(getKojnKyoiKeiyakunaiyoListPanel(), null);
		}
		return keiyakuPanel;
	}

	/**
	 * This method initializes kojnKyoiKeiyakukikanPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing.KojnKyoiKeiyakukikanPanel
	 */
	private KojnKyoiKeiyakukikanPanel getKojnKyoiKeiyakukikanPanel() {
		if (kojnKyoiKeiyakukikanPanel == null) {
			kojnKyoiKeiyakukikanPanel = new KojnKyoiKeiyakukikanPanel();
			// Same bounds as the processing panel, so each tab shows its top strip in the same
			// place.
			kojnKyoiKeiyakukikanPanel.setBounds(new Rectangle(9, 6, 924, 45));
		}
		return kojnKyoiKeiyakukikanPanel;
	}

	/**
	 * This method initializes findButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setType(CButton.BUTTON_TYPE.FIND);
			findButton.setMessage("button.find");
			findButton.setBounds(new Rectangle(783, 513, 150, 24));
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Runs on the event dispatch thread, so the screen does not respond until the
					// service calls in the search return.
					findKojinKyouAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタン押下時のアクションです。
	 */
	private void findKojinKyouAction() {

		// Validation fills the message viewer. On failure nothing is searched, and the list, map
		// and saved request from the previous search are kept.
		if (verify()) {

			// The steps below run in a fixed order. The request must be saved before
			// findKojinKyouList reads it, and the list must be set before findMaxKeyaknoList walks
			// it to collect kyosyoids.
			getMessageViewer().clear();

			// パネルの情報を共済契約の検索条件オブジェクトへ設定
			KojnKyoiRequest request = mappingToRequest(new KojnKyoiRequest());

			// システム時間をセットする。
			request.setDate(JKDateUtil.getThisDate());

			// 共済契約の検索条件を保存する。
			setBeforeRequest(request);

			// 表示用の共済契約情報を取得
			setKojinKyouList(findKojinKyouList());

			// 契約番号の最大値を取得する。
			setMaxKeyaknoMap(findMaxKeyaknoList());

			// 検索結果がなかった場合
			if (getKojinKyouList().size() == 0) {
				// No rows: the dialog is shown and the contract tab is disabled, even if an
				// earlier search had enabled it.
				SwingUtil.showNoSearchResultDialog(this);
				setEnabled(getBodyTabbedPane(), getKeiyakuPanel(), false);
			} else {
				// At least one row: the list and the number map are already set, so the contract
				// tab is enabled and selected with matching data.
				setEnabled(getBodyTabbedPane(), getKeiyakuPanel(), true);
				// 契約タブへ移行
				getBodyTabbedPane().setSelectedComponent(getKeiyakuPanel());
			}
		} else {
			// エラーメッセージを表示
			SwingUtil.showErrorInfoDialog(this);
		}

	}

	/**
	 * This method initializes clearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// Not focusable, so clicking the button does not move keyboard focus off the input
			// fields.
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Calls the panel-wide clear, which resets the condition tab and disables the
					// contract tab.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * This method initializes kojnKyoiSyoriPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing.KojnKyoiSyoriPanel
	 */
	private KojnKyoiSyoriPanel getKojnKyoiSyoriPanel() {
		if (kojnKyoiSyoriPanel == null) {
			kojnKyoiSyoriPanel = new KojnKyoiSyoriPanel();
			kojnKyoiSyoriPanel.setBounds(new Rectangle(9, 6, 924, 45));
			// Links the list panel so the processing panel works on the same table;
			// getKojnKyoiKeiyakunaiyoListPanel creates it on demand.
			if (this.getKojnKyoiKeiyakunaiyoListPanel() != null) {
				kojnKyoiSyoriPanel
						.setKojnKyoiKeiyakunaiyoListPanel(getKojnKyoiKeiyakunaiyoListPanel());
			}
		}
		return kojnKyoiSyoriPanel;
	}

	/**
	 * This method initializes updateButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setType(CButton.BUTTON_TYPE.COMMIT);
			updateButton.setMessage("button.update");
			// Has the same bounds as the find button but sits on the other tab.
			updateButton.setBounds(new Rectangle(783, 513, 150, 24));
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Runs validation, confirmation, the save and the re-search in that order.
					updateJKeyakAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタン押下時のアクションです。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 契約情報［契約則］検索実行、契約情報［契約則］更新実行<br>
	 * <br>
	 * 実行不可<br>
	 * 上記以外 ==> 不正なUIロジック状態です。<br>
	 * <br>
	 */
	protected void updateJKeyakAction() {

		// 入力チェックをする。
		if (!verifyUpdate(getMessageViewer())) {
			// Invalid list input stops the update before any dialog or service call.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(this, MessageManager
				.getMessage(getLocale(), "update.dialog.message"), MessageManager
				.getMessage(getLocale(), "update.dialog.title"),
				JOptionPane.YES_NO_OPTION);

		// 警告ダイアログ表示とキャンセルボタン押下の場合
		if (result != JOptionPane.YES_OPTION) {
			// Any answer other than Yes, including closing the dialog, leaves data and screen
			// unchanged. After Yes, the saved search is repeated even when updateJKeyak caught an
			// exclusive error, so the table shows the data as stored after the attempt.
			return;
		}

		// 個人共済契約の内容を更新する。
		updateJKeyak();

		// メッセージエリアクリア
		getMessageViewer().clear();

		// 再検索
		// 画面表示用一時リストを再作成
		setKojinKyouList(findKojinKyouList());

		// 最大カウント値検索
		setMaxKeyaknoMap(findMaxKeyaknoList());

		// 契約処理エリアをクリア
		getKojnKyoiSyoriPanel().clear();
	}

	/**
	 * 個人共済契約の内容を更新します。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 契約情報[契約則]検索実行、契約情報[契約則]新規追加実行、契約情報[契約則]更新実行<br>
	 * <br>
	 * 実行不可<br>
	 * 上記以外 ==> 不正なUIロジック状態です。<br>
	 * <br>
	 */
	protected void updateJKeyak() {

		// 契約内容リスト部の情報テーブルのモデルに設定された内容を取得する。
		DefaultTableModel listTableModel = getKojnKyoiKeiyakunaiyoListPanel().getKeiyakunaiyoListTableModel();

		// 追加情報リスト
		List<KeiyakuResponse> createList = new ArrayList<KeiyakuResponse>();
		// 更新情報リスト
		List<KeiyakuResponse> updateList = new ArrayList<KeiyakuResponse>();
		// 削除情報リスト
		List<KeiyakuResponse> deleteList = new ArrayList<KeiyakuResponse>();
		// 契約登録情報リスト
		List<JKtcsk> tsukinList = new ArrayList<JKtcsk>();
		// Rows are walked by index, and index i is used both in the table model and in
		// kojinKyoiList; this holds because setKojinKyouList builds the rows in list order. Only
		// rows checked in column 0 are processed, and column 4 supplies the flag that asks for
		// monthly data. Both exclusive-control exceptions are caught around the whole batch, so
		// one missing or stale contract drops every list built so far and shows one dialog instead
		// of the success message.
		try {
			// 契約内容リストパネルの情報テーブルのモデルの行数分繰り返す。
			for (int i = 0; i < listTableModel.getRowCount(); i++) {
				// チェックがついている場合
				if (((CCheckBox) listTableModel.getValueAt(i, 0)).isSelected()) {
					// 設定期間Fromを取得する。
					Date setteikikanFrom = ((DateTextFieldPanel) listTableModel
							.getValueAt(i, 2)).getDate();
					// 設定期間Toを取得する。
					Date setteikikanTo = ((DateTextFieldPanel) listTableModel
							.getValueAt(i, 3)).getDate();

					// Re-contract and split both create a new contract, so the kyosyoid's highest
					// number is raised by one before the mode methods run; addKeiyaku and
					// updateJKykrkKeyakno read the raised value from the map. Example: the map
					// holds 3 for a kyosyoid, so this row's new contract gets 4, and a second
					// checked row with the same kyosyoid gets 5.
					if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
							KojnKyoiSyoriInputMode.SAIKEIYAKU) ||
							getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
									KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {

						// 契約番号の最大値をカウントアップする。
						Integer tmpKyosyoid = getKojinKyouList().get(i)
								.getKyosyoid();
						// Needs an entry for this kyosyoid. The map only holds the kyosyoids for
						// which the max-number service returned a value.
						Long keyakno = getMaxKeyaknoMap().get(tmpKyosyoid) + 1;
						// Writing the value back carries the count from row to row in this loop. A
						// fresh map replaces it after the save.
						getMaxKeyaknoMap().put(tmpKyosyoid, keyakno);
					}

					// 再契約モードの場合
					if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
							KojnKyoiSyoriInputMode.SAIKEIYAKU)) {
						// 再契約の情報をセットする。
						updateSaikeiyaku(setteikikanFrom, setteikikanTo,
								getKojinKyouList().get(i), createList,
								((CCheckBox) listTableModel.getValueAt(i, 4))
										.isSelected());
						// 契約分割モードの場合
					} else if (getKojnKyoiKeiyakunaiyoListPanel().getMode()
							.equals(KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
						// 契約分割の情報をセットする。
						updateKeiyakubunkatsu(setteikikanFrom, setteikikanTo,
								getKojinKyouList().get(i), createList,
								updateList, deleteList,
								((CCheckBox) listTableModel.getValueAt(i, 4))
								.isSelected());
						// 契約終了備考モードの場合
					} else {
						// 契約終了備考の情報をセットする。
						updateKeiyakusyuryobikoshin(setteikikanFrom,
								setteikikanTo, getKojinKyouList().get(i),
								updateList, deleteList);
					}
				}
			}
			// 一括追加、一括更新、一括削除を呼ぶ。
			getKojinKyoiAppService().createOrUpdateKojinKyoiList(createList, updateList,
					deleteList,tsukinList);
			// 更新成功のダイアログを出す
			JOptionPane
					.showMessageDialog(this, MessageManager.getMessage(
							getLocale(), "update.dialog.result.message"),
							MessageManager.getMessage(getLocale(), "update.dialog.result.title"),
							JOptionPane.INFORMATION_MESSAGE);

		} catch (StaleObjectStateException e) {
			// 楽観的排他のエラーが発生した場合。
			SwingUtil.showExclusiveErrorDialog(this);
		} catch (ConstraintViolationException e) {
			// 排他のエラーが発生した場合。（ユニークIDエラー）
			SwingUtil.showExclusiveErrorDialog(this);
		}

	}

	/**
	 * 契約分割情報を追加、更新、削除用リストにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]更新実行、契約履歴情報[契約則]検索処理、
	 * 契約履歴情報[契約則]更新実行、共済契約情報[契約月別]現在月情報検索処理、契約月別情報[契約月別]更新実行、
	 * 契約情報[契約則]追加、契約履歴情報[契約則]追加、共済契約情報[契約月別]追加
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @param createList 追加用共済契約情報
	 * @param updateList 更新用共済契約情報
	 * @param deleteList 削除用共済契約情報
	 * @param tsukinAddFflg 追加フラグ
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected void updateKeiyakubunkatsu(Date setteikikanFrom,
			Date setteikikanTo, KojnKyoiResponse response,
			List<KeiyakuResponse> createList, List<KeiyakuResponse> updateList,
			List<KeiyakuResponse> deleteList, boolean tsukinAddFflg)
			throws IllegalArgumentException {
		//契約則更新する際に必要
		Date enddy = DateUtil.getChangedDate(setteikikanFrom, -1);
		//契約則（旧契約）,契約履歴を更新
		updateKeiyaku(setteikikanFrom, enddy, response, updateList, deleteList,
				true, setteikikanTo);
		//契約則（新契約）,契約履歴,契約月別（追加の場合）追加用に値セット
		addKeiyaku(setteikikanFrom, setteikikanTo, response, createList,
				tsukinAddFflg, true);
	}

	/**
	 * 契約終了、備考情報を更新、削除用リストにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]更新実行、契約履歴情報[契約則]検索処理、
	 * 契約履歴情報[契約則]更新実行
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @param updateList 更新用共済契約情報
	 * @param deleteList 削除用共済契約情報
	 * @param bunkatuFlg 分割フラグ
	 * @param setteikikanTos 設定期間to
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected void updateKeiyaku(Date setteikikanFrom, Date setteikikanTo,
			KojnKyoiResponse response, List<KeiyakuResponse> updateList,
			List<KeiyakuResponse> deleteList, boolean bunkatuFlg,
			Date setteikikanTos)
			throws IllegalArgumentException {

		// 契約レポートに値をセットする
		KeiyakuResponse updateInfo = new KeiyakuResponse();
		// deleteInfo is added to deleteList even when nothing is set on it, so each processed row
		// adds exactly one entry to updateList and one to deleteList.
		KeiyakuResponse deleteInfo = new KeiyakuResponse();
		// 契約則（旧契約）を更新、設定期間toのみ更新
		JKeyak jkeyak = updateJKeyakKeienddyOnly(setteikikanTo, response);
		//契約則履歴（旧契約）を更新、設定期間toのみ更新
		JKykrk jkykrk = updateJKykrkKeienddyOnly(setteikikanTo, response);
		// Split (bunkatuFlg true): setteikikanTo is already the day before From, and history rows
		// between From and setteikikanTos get the new contract number. End/remark: history rows
		// that the request selects against the new end day are collected for deletion.
		if (bunkatuFlg) {
			//契約番号を変えなくてはいけない場合
			List<JKykrk> updateKykrkList = updateJKykrkKeyakno(setteikikanFrom,
					setteikikanTos, response);
			updateInfo.setJkykrkList(updateKykrkList);
		} else {
			//変えなくていい場合
			List<JKykrk> deleteKykrkList = getJKykrkdelete(response,
					setteikikanTo);
			deleteInfo.setJkykrkList(deleteKykrkList);
		}
		// The old contract and its covering history row both carry the new end day here. jkykrk
		// may be null when no history row covers that day, and it is stored as is.
		updateInfo.setJkeyak(jkeyak);
		updateInfo.setJkykrk(jkykrk);
		updateList.add(updateInfo);
		deleteList.add(deleteInfo);

	}

	/**
	 * 契約則履歴（旧契約）の契約終了日の変更を行う。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約履歴情報[契約則]検索処理
	 * <br>
	 * @param keienddy 契約終了日
	 * @param response 個人共済契約
	 * @return 個人契約履歴情報オブジェクト
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected JKykrk updateJKykrkKeienddyOnly(Date keienddy,
			KojnKyoiResponse response) throws IllegalArgumentException {
		// 契約履歴（旧契約）を更新、設定期間toのみ更新用情報の取得
		JKykrk jkykrk = getJKykrk(response,keienddy);
		// When no history row covers keienddy, the null result is returned and callers store it
		// unchanged.
		if(jkykrk != null){
			jkykrk.setKeienddy(keienddy);
		}
		return jkykrk;
	}

	/**
	 * 契約履歴情報を契約分割する際に変更された設定期間Fromー設定期間Toの間に、契約履歴にある場合契約番号を変更する。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 検索結果が存在する場合 ==> 契約履歴情報[契約則]更新実行<br>
	 * <br>
	 * 実行不可<br>
	 * 上記以外 ==> 不正なUIロジック状態です。<br>
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @return 個人契約履歴情報リスト
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected List<JKykrk> updateJKykrkKeyakno(Date setteikikanFrom,
			Date setteikikanTo, KojnKyoiResponse response)
			throws IllegalArgumentException {
		// 検索条件にkyosyoid、契約番号、設定期間from、設定期間toセット
		JKykrkRequest request = new JKykrkRequest();
		request.setKyosyoid(response.getKyosyoid());
		request.setKeyakNo(response.getKeyakNo());
		// From and setteikikanTo bound the history rows to move. In split mode setteikikanTo is
		// the row's To date, so the rows inside the new period are selected.
		request.setEqoverkeisttdy(setteikikanFrom);
		request.setEqdownkeienddy(setteikikanTo);
		// 条件をもとにデータ検索
		List<JKykrk> kykrkList = getJKykrkAppService().findJKykrkList(request);
		// 契約番号の変更
		for (JKykrk jkykrk : kykrkList) {
			// Uses the value already raised in updateJKeyak, so these rows get the same number as
			// the new contract that addKeiyaku builds for the same row.
			jkykrk.setKeyakNo(getMaxKeyaknoMap().get(response.getKyosyoid())
					.intValue());
		}
		return kykrkList;
	}

	/**
	 * 契約履歴情報が再契約、契約終了、備考の場合に設定期間toを越えて存在する場合、
	 * それを取得する。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約履歴情報[契約則]検索処理
	 * <br>
	 * @param response 個人共済契約
	 * @param setteikikanTo 設定期間to
	 * @return 個人契約履歴情報リスト
	 */
	protected List<JKykrk> getJKykrkdelete(KojnKyoiResponse response,
			Date setteikikanTo) {
		// 検索条件にkyosyoid、契約番号、設定期間toを設定期間to以降のものをセット
		JKykrkRequest request = new JKykrkRequest();
		request.setKyosyoid(response.getKyosyoid());
		request.setKeyakNo(response.getKeyakNo());
		// Only the new end day is used as the date condition. The rows returned are the ones
		// updateKeiyaku puts on deleteInfo.
		request.setOverkeisttdy(setteikikanTo);
		// 条件をもとにデータ検索
		List<JKykrk> kykrkList = getJKykrkAppService().findJKykrkList(request);
		return kykrkList;
	}

	/**
	 * 契約履歴情報を改訂始年月日がkeienddyになるデータを取得する。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約履歴情報[契約則]検索処理
	 * <br>
	 * @param response 個人共済契約
	 * @param keienddy　改訂開始年月日
	 * @return 個人契約履歴情報（旧契約）
	 */
	protected JKykrk getJKykrk(KojnKyoiResponse response, Date keienddy) {
		// 検索条件にkyosyoid、契約番号、設定期間から設定期間toと一致するものをセット
		JKykrkRequest request = new JKykrkRequest();
		request.setKyosyoid(response.getKyosyoid());
		request.setKeyakNo(response.getKeyakNo());
		// The same day is passed to both the start-day and the end-day condition, so a history row
		// is chosen by comparing one day against both ends of its period.
		request.setEqdownkeisttdy(keienddy);
		request.setOverkeienddy(keienddy);
		// 条件をもとにデータ検索
		List<JKykrk> kykrkList = getJKykrkAppService().findJKykrkList(request);
		// None found gives null, and each caller in this class checks for it.
		if(kykrkList.size() == 0){
			return null;
		}
		// With several matches, the first one in the service's order is taken.
		return kykrkList.get(0);
	}

	/**
	 * 契約則情報を新規に追加するためにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]検索処理、契約履歴情報[契約則]検索処理
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @param createList 追加用共済契約情報
	 * @param tsukinAddFflg 月払フラグ
	 * @param rirekiAddFlg 履歴追加フラグ
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected void addKeiyaku(Date setteikikanFrom, Date setteikikanTo,
			KojnKyoiResponse response, List<KeiyakuResponse> createList,
			boolean tsukinAddFflg, boolean rirekiAddFlg)
			throws IllegalArgumentException {
		// 契約レポートに値をセットする
		KeiyakuResponse createInfo = new KeiyakuResponse();
		// 契約（新契約）追加情報を取得
		JKeyak jkeyak = addKeiyakuInfo(setteikikanFrom, setteikikanTo,
				response);
		// History for the new contract is added only in split mode; updateSaikeiyaku passes false.
		if (rirekiAddFlg) {
			// 契約履歴（新契約）追加情報のセット。
			JKykrk jkykrk = addKykrkInfo(setteikikanFrom,setteikikanTo,response);
			// The history row found for the day before From takes the new contract number. If none
			// was found, the null is still set on createInfo.
			if (jkykrk != null) {
				jkykrk.setKeyakNo(getMaxKeyaknoMap().get(response.getKyosyoid())
						.intValue());
			}
			createInfo.setJkykrk(jkykrk);
		}
		// Starts empty so that createInfo gets an empty list, not null, when no monthly data is
		// requested.
		List<JKtcsk> jkybtList = new ArrayList<JKtcsk>();
		if (tsukinAddFflg) {
			// 契約月別（新契約）追加情報のセット。
			jkybtList = getTsukinInfo(setteikikanFrom, setteikikanTo,
					response);
		}
		// The contract from getJKeyak keeps the old number until this line, where its key takes
		// the raised number from the map.
		jkeyak.getComp_id().setKeyakNo(
				getMaxKeyaknoMap().get(response.getKyosyoid()).intValue());
		createInfo.setJkeyak(jkeyak);
		createInfo.setJkybtList(jkybtList);
		createList.add(createInfo);
	}

	/**
	 * 契約履歴（新契約）情報を作成。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約履歴情報[契約則]検索処理
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @return 契約履歴（新契約）情報
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected JKykrk addKykrkInfo(Date setteikikanFrom, Date setteikikanTo,
			KojnKyoiResponse response) throws IllegalArgumentException {
		//設定期間fromの一日前、（旧）契約則の契約期間toに使用する日付
		Date enddy = DateUtil.getChangedDate(setteikikanFrom, -1);
		//（旧）契約履歴の取得
		JKykrk jkykrk = getJKykrk(response, enddy);
		//契約履歴のnull判定
		if(jkykrk != null){
			// Re-keys the found history row to start on From; addKeiyaku then gives it the new
			// contract number.
			jkykrk.getComp_id().setKeisttdy(setteikikanFrom);
		}
		return jkykrk;
	}

	/**
	 * 再契約情報を追加用リストにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]検索処理、
	 * 契約情報[契約則]追加、共済契約情報[契約月別]追加
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @param createList 追加用共済契約情報リスト
	 * @param tsukinAddFflg 月払フラグ
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected void updateSaikeiyaku(Date setteikikanFrom, Date setteikikanTo,
			KojnKyoiResponse response, List<KeiyakuResponse> createList,
			boolean tsukinAddFflg) throws IllegalArgumentException {
		// 追加情報リストの取得
		addKeiyaku(setteikikanFrom, setteikikanTo, response, createList,
				tsukinAddFflg, false);
	}

	/**
	 * 契約則再契約情報を作成します。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]検索処理
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @return 個人契約内容データオブジェクト
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected JKeyak addKeiyakuInfo(Date setteikikanFrom, Date setteikikanTo,
			KojnKyoiResponse response) throws IllegalArgumentException {
		// 共済契約の取得
		JKeyak jkeyak = getJKeyak(response);
		// A contract that can no longer be found means the data changed since the search. The
		// exception is caught in updateJKeyak and shown as an exclusive-control error.
		if (jkeyak == null) {
			throw new StaleObjectStateException(null);
		}
		jkeyak.setKeisttdy(setteikikanFrom);
		jkeyak.setKeienddy(setteikikanTo);
		// Resets hatureno and the update count so the new contract does not carry these values
		// over from the source contract.
		jkeyak.setHatureno(null);
		jkeyak.setUpdateno(0);
		return jkeyak;
	}

	/**
	 * 契約番号の最大値を取得します。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]最大値検索処理
	 * <br>
	 * @param response 個人共済契約
	 * @return 契約番号の最大値（個人契約内容）
	 */
	protected JKeyakMaxKeyaknoResponse getMaxKeyakno(KojnKyoiResponse response) {
		JKeyakPK jkeyakPK = new JKeyakPK();
		// Only kyosyoid is set on the key, so the service looks across every contract number of
		// that kyosyoid.
		jkeyakPK.setKyosyoid(response.getKyosyoid());
		return getJkeyakAppService().findJKeyakMaxKeyakno(jkeyakPK);

	}

	/**
	 * 契約終了情報を更新用リストにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]更新実行、契約履歴情報[契約則]検索処理
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @param updateList 更新用共済契約情報
	 * @param deleteList 削除用共済契約情報
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected void updateKeiyakusyuryobikoshin(Date setteikikanFrom,
			Date setteikikanTo, KojnKyoiResponse response,
			List<KeiyakuResponse> updateList, List<KeiyakuResponse> deleteList)
			throws IllegalArgumentException {
		// End/remark mode: setteikikanTo becomes the new end day. With bunkatuFlg false, the last
		// argument is never read.
		updateKeiyaku(setteikikanFrom, setteikikanTo, response, updateList,
				deleteList, false, null);
	}

	/**
	 * 一時管理情報（KojnKyoiResponse）から個人契約内容（JKeyak）を取得します。<br>
	 * 一時管理情報（KojnKyoiResponse）中のkyosyoid、契約番号を条件にして
	 * 個人契約内容情報を１件取得します。
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]検索処理
	 * <br>
	 * @param response 個人共済契約
	 * @return 個人契約内容データオブジェクト
	 */
	protected JKeyak getJKeyak(KojnKyoiResponse response) {
		JKeyakPK jkeyakPK = new JKeyakPK();
		jkeyakPK.setKyosyoid(response.getKyosyoid());
		jkeyakPK.setKeyakNo(response.getKeyakNo());

		// Looks up by kyosyoid and the row's current contract number, as it was at search time.
		List<JKeyak> keiyakuList = getJkeyakAppService().findKeiyakuList(
				jkeyakPK);
		// An empty result gives null, which both callers in this class turn into
		// StaleObjectStateException.
		if (keiyakuList.size() == 0) {
			return null;
		}
		JKeyak jkeyak = keiyakuList.get(0);

		return jkeyak;
	}

	/**
	 * 契約終了日の変更を行います。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]検索処理
	 * <br>
	 * @param keienddy 契約終了日
	 * @param response 個人共済契約
	 * @return 個人契約内容データオブジェクト
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected JKeyak updateJKeyakKeienddyOnly(Date keienddy,
			KojnKyoiResponse response) throws IllegalArgumentException {

		// 契約レポートに値をセットする
		JKeyak jkeyak = getJKeyak(response);
		// 更新のための取得データがない場合
		if (jkeyak == null) {
			// Same handling as addKeiyakuInfo: the missing contract is reported through the
			// exclusive-error dialog in updateJKeyak.
			throw new StaleObjectStateException(null);
		}
		// 契約則に契約終了日を渡す。
		jkeyak.setKeienddy(keienddy);
		// 戻り値に設定し、return
		return jkeyak;
	}

	/**
	 * 契約登録情報を削除用リストにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 共済契約情報[契約履歴]検索処理
	 * <br>
	 * @param teksttdy 適用開始年月日
	 * @param tekenddy 適用終了年月日
	 * @param response 個人共済契約
	 * @return 契約登録情報リスト
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected List<JKtcsk> deleteJKtcsk(Date teksttdy, Date tekenddy,
			KojnKyoiResponse response) throws IllegalArgumentException {
		// 契約登録情報リストを取得する。
		List<JKtcsk> jkybtList = getJktcsk(teksttdy, tekenddy, response, false);
		// A list is returned only when it is non-empty and its first entry is non-null; otherwise
		// a new empty list is returned.
		if (jkybtList.size() != 0) {
			JKtcsk tmpJKtcsk = jkybtList.get(0);
			if (tmpJKtcsk != null) {
				return jkybtList;
			}
		}
		return new ArrayList<JKtcsk>();
	}

	/**
	 * 適用終了年月日の変更を行います。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 共済契約情報[契約履歴]検索処理
	 * <br>
	 * @param teksttdy 適用開始年月日
	 * @param tekenddy 適用終了年月日
	 * @param response 個人共済契約
	 * @return 契約登録情報リスト
	 * @throws IllegalArgumentException 引数エラーが発生した場合
	 */
	protected List<JKtcsk> updateJKtcskTekenddyOnly(Date teksttdy,
			Date tekenddy, KojnKyoiResponse response)
			throws IllegalArgumentException {
		// 契約登録情報リストを取得する。
		List<JKtcsk> jkybtList = getJktcsk(teksttdy, tekenddy, response, true);
		// A null first entry comes from getJktcsk in split mode when the found record already
		// starts on teksttdy, and then there is nothing to change. getJktcsk adds an entry only in
		// split or end/remark mode, so this method relies on being called in one of those modes.
		if (jkybtList.get(0) == null) {
			return new ArrayList<JKtcsk>();
		}
		// データの取得後、ForでTekenddyを渡す。
		for (JKtcsk jktcsk : jkybtList) {
			// Sets the same end day on every returned record.
			jktcsk.setTekenddy(tekenddy);
		}
		// データを戻す。
		return jkybtList;
	}

	/**
	 * 契約登録情報を取得します。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> <br>
	 * updateYesがtrueの場合 ==> 共済契約情報[契約登録]実行 共済契約情報[契約登録]実行 <br>
	 * updateYesがfalseの場合 ==> 共済契約情報[契約登録]処理
	 * <br>
	 * @param teksttdy 適用開始年月日
	 * @param tekenddy 適用終了年月日
	 * @param response 個人共済契約
	 * @param updateYes 更新フラグ
	 * @return 契約登録情報リスト
	 */
	protected List<JKtcsk> getJktcsk(Date teksttdy, Date tekenddy,
			KojnKyoiResponse response, boolean updateYes) {

		// 契約登録の値をセットする。
		JKtcskPK jktcskPK = new JKtcskPK();
		// The key holds kyosyoid, the current contract number and teksttdy, and is shared by every
		// lookup below.
		jktcskPK.setKyosyoid(response.getKyosyoid());
		jktcskPK.setKeyakNo(response.getKeyakNo());
		jktcskPK.setTeksttdy(teksttdy);

		// Re-contract mode matches none of the branches, so in that mode the result is always
		// empty.
		List<JKtcsk> jkybtList = new ArrayList<JKtcsk>();
		// updateYesがtrueだった場合
		if (updateYes) {
			// 契約分割モードの場合
			if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
					KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
				// kyosyoidと契約番号で契約登録を検索する。
				jkybtList.add(getJKtcskAppService()
						.findUniqueJKtcskByPrimaryKey(teksttdy, jktcskPK));
				// データがあり、適用開始年月日がteksttdyと一致したときnullにする。
				if (jkybtList.get(0) != null) {
					// A record that already starts on teksttdy is replaced by null, which callers
					// read as nothing to change.
					if (jkybtList.get(0).getComp_id().getTeksttdy().compareTo(
							teksttdy) == 0) {
						jkybtList.set(0, null);
					}
				}
				// 契約終了備考モードの場合
			} else if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
					KojnKyoiSyoriInputMode.KEIYAKUSYURYOBIKOSHIN)) {
				// The end/remark lookup uses tekenddy as its date instead of teksttdy.
				jkybtList.add(getJKtcskAppService()
						.findUniqueJKtcskByPrimaryKey(tekenddy, jktcskPK));
			}
			// updateYesがfalseだった場合
		} else {
			// 契約分割モードの場合
			if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
					KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
				// Without updateYes, split mode collects records by teksttdy with true as the
				// flag, and end/remark collects them by tekenddy with false.
				jkybtList.addAll(getJKtcskAppService()
						.findAllJKtcskListByTeksttdyOver(true, teksttdy,
								jktcskPK));
				// 契約終了備考モードの場合
			} else if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
					KojnKyoiSyoriInputMode.KEIYAKUSYURYOBIKOSHIN)) {
				jkybtList.addAll(getJKtcskAppService()
						.findAllJKtcskListByTeksttdyOver(false, tekenddy,
								jktcskPK));
			}
		}
		return jkybtList;
	}

	/**
	 * 契約月別情報を追加用リストにセットします。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 共済契約情報[契約登録]実行 共済契約情報[契約登録]実行 <br>
	 *  共済給付情報[給付]処理 契約履歴情報[契約登録]処理　共済契約情報[契約月別]処理
	 * <br>
	 * @param setteikikanFrom 設定期間from
	 * @param setteikikanTo 設定期間to
	 * @param response 個人共済契約
	 * @return 契約登録情報リスト
	 */
	protected List<JKtcsk> getTsukinInfo(Date setteikikanFrom,
			Date setteikikanTo, KojnKyoiResponse response) {
		// 契約登録の値をセットする。
		JKtcskPK jktcskPK = new JKtcskPK();
		// The key carries the row's current contract number and is used for both lookups below.
		jktcskPK.setKyosyoid(response.getKyosyoid());
		jktcskPK.setKeyakNo(response.getKeyakNo());
		// kyosyoidと契約番号で契約登録を検索する。
		List<JKtcsk> jkybtList = new ArrayList<JKtcsk>();
		// Looks up one registration record by the key and From. A null result is stored as the
		// first entry and checked next.
		jkybtList.add(getJKtcskAppService()
				.findUniqueJKtcskByPrimaryKey(setteikikanFrom, jktcskPK));
		// データ取得してたとき設定期間fromの値を渡す。
		if (jkybtList.get(0) != null) {
			// At this point the list holds only the single record, so the loop runs once.
			for (JKtcsk jktcsk : jkybtList) {
				// 契約分割モードで取得データの適用開始日が設定期間fromと一致すれば処理を抜ける。
				if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
						KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
					// In split mode a record that already starts on From is left unchanged but
					// stays in the list.
					if (jktcsk.getComp_id().getTeksttdy().compareTo(
							setteikikanFrom) == 0) {
						break;
					}
				}
				// 契約登録の共済契約情報適用開始日に渡す
				jktcsk.getComp_id().setTeksttdy(setteikikanFrom);
				// 再契約モードの場合
				if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
						KojnKyoiSyoriInputMode.SAIKEIYAKU)) {
					// 適用終了日に9999/12/31をセットする
					jktcsk.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));

				}
				// 取得したJKybtsからJKybtを取得する。
				Collection<JKybt> jkybtSet = jktcsk.getJKybts();
				// 月別データの分Forで繰り返す
				List<JKybt> newJKybtList = new ArrayList<JKybt>(jkybtSet);
				// Iterates a copy of the JKybts collection. Its elements are the same objects held
				// by jktcsk, so setting ttgsttdy changes the monthly rows of that record.
				for (JKybt jkybt : newJKybtList) {
					// 取得したデータ全ての契約月別の給付情報適用開始日に渡す
					jkybt.getComp_id().setTtgsttdy(setteikikanFrom);
				}
			}
			// データ取得できなかったとき
		} else {
			// Removes the null entry, so any split-mode records added below start at index 0.
			jkybtList.clear();
		}
		// 契約分割モードの場合
		if (getKojnKyoiKeiyakunaiyoListPanel().getMode().equals(
				KojnKyoiSyoriInputMode.KEIYAKUBUNKATSU)) {
			// Split mode also takes the records the service returns for From with false as the
			// flag.
			jkybtList.addAll(getJKtcskAppService()
					.findAllJKtcskListByTeksttdyOver(false, setteikikanFrom,
							jktcskPK));
		}
		// Returns the list only when it is non-empty and its first entry is non-null. In
		// re-contract mode with no record found, this gives an empty list.
		if (jkybtList.size() != 0) {
			JKtcsk tmpJKtcsk = jkybtList.get(0);
			if (tmpJKtcsk != null) {
				return jkybtList;
			}
		}
		return new ArrayList<JKtcsk>();
	}

	/**
	 * This method initializes keiyakunaiyoClearButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	private CButton getKeiyakunaiyoClearButton() {
		if (keiyakunaiyoClearButton == null) {
			keiyakunaiyoClearButton = new CButton();
			keiyakunaiyoClearButton.setMessage("button.clear");
			keiyakunaiyoClearButton.setBounds(new Rectangle(699, 513, 75, 24));
			keiyakunaiyoClearButton.setFocusable(false);
			keiyakunaiyoClearButton.addActionListener(new ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {

					// Asks for confirmation; any answer other than Yes leaves the processing area
					// and the table as they are.
					int result = JOptionPane
							.showConfirmDialog(getKeiyakuPanel(), MessageManager
									.getMessage(getLocale(),
											"clear.dialog.message"),
									MessageManager.getMessage(getLocale(),
											"clear.dialog.title"),
									JOptionPane.YES_NO_OPTION);
					// 警告ダイアログ表示とキャンセルボタン押下の場合
					if (result != JOptionPane.YES_OPTION) {
						return;
					}
					getMessageViewer().clear();
					// The calls below reset the processing area, remove the row selection and
					// scroll to the first row.
					getKojnKyoiSyoriPanel().clear();
					CTable listable = getKojnKyoiKeiyakunaiyoListPanel()
							.getKeiyakunaiyoListTable();
					// Removes the selection from row 0 through the last row of the table.
					listable.removeRowSelectionInterval(0, listable.getRowCount() - 1);
					listable.getPane().viewRow(0);
					// Passes row -1 with column 0, which names no table cell.
					listable.editCellAt(
							-1, 0);
				}
			});
		}
		return keiyakunaiyoClearButton;
	}

	/**
	 * This method initializes kojnKyoiKeiyakunaiyoListPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.kojn.kyoi.ui.swing.KojnKyoiKeiyakunaiyoListPanel
	 */
	private KojnKyoiKeiyakunaiyoListPanel getKojnKyoiKeiyakunaiyoListPanel() {
		if (kojnKyoiKeiyakunaiyoListPanel == null) {
			kojnKyoiKeiyakunaiyoListPanel = new KojnKyoiKeiyakunaiyoListPanel();
			// Places the table below the processing strip set in getKojnKyoiSyoriPanel, at the
			// same x and width.
			kojnKyoiKeiyakunaiyoListPanel.setBounds(new Rectangle(9, 53, 924,
					425));
			// 画面モードのデフォルトは再契約モード
			kojnKyoiKeiyakunaiyoListPanel
					.setMode(KojnKyoiSyoriInputMode.SAIKEIYAKU);
		}
		return kojnKyoiKeiyakunaiyoListPanel;
	}

	/**
	 * This method initializes kojinFindConditionBasePanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel
	 */
	private KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 53, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * This method initializes syozkInfoPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			// Takes the frame title from the message resources for the current locale.
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 127, 304, 383));
		}
		return syozkInfoPanel;
	}

	/**
	 * This method initializes syosaiPanel
	 *
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	private CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setTitleLetter(MessageManager.getMessage(
					getLocale(), "syosaiinfo.title"));
			syosaiPanel.setBounds(new Rectangle(320, 127, 304, 383));
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);
			syosaiPanel.add(getZaisykknPanel(), null);
			syosaiPanel.add(getTankacdPanel(), null);
			syosaiPanel.add(getShikyucdPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * This method initializes syozkPanel
	 *
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	private SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new java.awt.Point(6, 15));
			// Shows the KYOSY affiliation type and takes the year spinner's era type from
			// JKDateUtil.
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(
					JKDateUtil.getEraType());
			// Cleared once at creation, so the panel starts in the same state that clear() returns
			// it to.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * This method initializes tankacdPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.TankacdPanel
	 */
	private TankacdPanel getTankacdPanel() {
		if (tankacdPanel == null) {
			// The constructor arguments and the following setSize give the component its layout
			// inside the details frame.
			tankacdPanel = new TankacdPanel(200,21);
			tankacdPanel.setSize(new Dimension(290, 21));
			tankacdPanel.setLocation(new java.awt.Point(6, 96));
		}
		return tankacdPanel;
	}

	/**
	 * This method initializes mibunCdPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel
	 */
	private MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * This method initializes jyokinknPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel
	 */
	private JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * This method initializes zaisykknPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel
	 */
	private ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			// The settings below fix the pattern and the default selection; clear() sets the
			// selection again after a reset.
			zaisykknPanel.setBounds(new Rectangle(6,69, 290, 21));
			// 年指定: 不可
			zaisykknPanel.setNenShitei(false);
			// 年指定使用: 不使用
			zaisykknPanel.setNenShiteiSaiyo(false);
			//Bパターン
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
			//「在職時」を選択
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
		}
		return zaisykknPanel;
	}

	/**
	 * This method resets panel.<br>
	 *
	 */
	public void clear() {
		// Disables the contract tab first, so the user must search again before an update is
		// possible.
		setEnabled(getBodyTabbedPane(), getKeiyakuPanel(), false);
		this.getMessageViewer().clear();
		SwingUtil.clearState(this.getConditionPanel());
		getKojnKyoiSyoriPanel().clear();
		// Restores the ZAISYOKU_YES selection that getZaisykknPanel sets at creation, after
		// clearState has reset the condition tab.
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);
	}

	/**
	 * 個人共済契約の検索条件オブジェクトを生成します。<br>
	 * mappingToRequestは、パネルの情報を個人共済契約の検索条件オブジェクトへ設定して返却します。<br>
	 *
	 * <pre>
	 *  処理方法、処理期間
	 *  実行可
	 *  上記以外の条件で本メソッドを実行　==>　個人共済契約の検索条件を生成する
	 * </pre>
	 *
	 * @param request
	 *            個人共済契約の検索条件
	 * @return 個人共済契約の検索条件
	 * @throws IllegalArgumentException
	 *             SwingUtilで引数エラーが発生した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Any failure, including a request that is not a KojnKyoiRequest at the casts below, is
		// rethrown as IllegalArgumentException with the cause kept.
		try {
			logger.debug("リクエストへのマッピングを開始します。");

			// Copies the values of the four condition areas into the request. SwingUtil decides
			// how components map to properties.
			SwingUtil.mappingComponentToRequest(request,
					this.getKojnKyoiKeiyakukikanPanel());
			SwingUtil.mappingComponentToRequest(request,
					this.getKojinFindConditionBasePanel());
			SwingUtil.mappingComponentToRequest(request, this.getSyozkInfoPanel());
			SwingUtil.mappingComponentToRequest(request, this.getSyosaiPanel());

			// fromNameを設定
			((KojnKyoiRequest) request).setFromName("JAgmti");
			((KojnKyoiRequest) request).setFromAliasName("jagmti");
			// システム日付を設定
			((KojnKyoiRequest) request).setSystemday(DateUtil.getNowSystemDate());

			logger.debug("リクエストへのマッピングを完了しました。");

			// Returns the same object that was passed in, now filled.
			return request;
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
	}

	/**
	 * 検索条件の入力のチェックをします。<br>
	 *
	 * @see verify(MessageViewer messageViewer)
	 *
	 */
	protected boolean verify() {

		// Starts as passed and becomes false if either panel check fails.
		boolean result = true;

		// The viewer is cleared here and again inside verify(MessageViewer).
		if (getMessageViewer() != null) {
			getMessageViewer().clear();
		}

		// 契約期間パネルのチェック
		if (!verify(getMessageViewer())) {
			// The second check still runs after a failure here, so the viewer collects messages
			// from both panels.
			result = false;
		}

		// パネルのチェック
		if (!this.getKojinFindConditionBasePanel().verify(getMessageViewer())) {
			result = false;
		}

		return result;
	}

	/**
	 * @param messageViewer
	 * @return チェック結果
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clears first, so only the contract-period messages remain after this call.
		messageViewer.clear();
		return getKojnKyoiKeiyakukikanPanel().verify(messageViewer);
	}

	/**
	 * 個人共済契約情報リストが正常であるかをチェックします。
	 *
	 * @param messageViewer
	 *            メッセージ表示領域
	 * @return boolean チェック結果
	 */
	public boolean verifyUpdate(MessageViewer messageViewer) {
		// Checks only the contract list panel; the condition tab is not checked again at update
		// time.
		messageViewer.clear();
		return getKojnKyoiKeiyakunaiyoListPanel().verify(messageViewer);
	}

	/**
	 * コンポーネントの enabled プロパティを設定します。
	 *
	 * @param tabbedPane
	 *            プロパティを設定するタブペイン
	 * @param component
	 *            タブペインに存在するコンポーネント
	 * @param enabled
	 *            enabledプロパティ
	 * @throws IllegalArgumentException
	 *             引数がnull、または指定したコンポーネントがタブペイン上に存在しない場合
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component,
			boolean enabled) {
		Assert.notNull(tabbedPane, "tabbedPaneにnullを指定することはできません");
		Assert.notNull(component, "componentにnullを指定することはできません");
		// Finds the tab by its component, so callers pass the panel rather than a tab index.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
		tabbedPane.setEnabledAt(index, enabled);
	}

	/**
	 * This method initializes shikyucdPanel
	 *
	 * @return com.belnonex.campus.system.jkcmn.common.ui.swing.ShikyucdPanel
	 */
	private ShikyucdPanel getShikyucdPanel() {
		if (shikyucdPanel == null) {
			shikyucdPanel = new ShikyucdPanel();
			shikyucdPanel.setSize(new Dimension(161, 52));
			shikyucdPanel.setLocation(new java.awt.Point(6, 123));
		}
		return shikyucdPanel;
	}

	/**
	 * 選択された共済契約の一覧を取得します。
	 *
	 * @return 共済契約の一覧
	 */
	protected List<KojnKyoiResponse> getKojinKyouList() {
		return kojinKyoiList;
	}

	/**
	 * 選択された共済契約の一覧を設定します。
	 *
	 * @param kojinKyoiList
	 *            共済契約の一覧
	 */
	protected void setKojinKyouList(List<KojnKyoiResponse> kojinKyoiList) {
		// Replaces the list and passes the same reference to both sub-panels, so all three read
		// one list.
		this.kojinKyoiList = kojinKyoiList;
		if (this.getKojnKyoiSyoriPanel() != null) {
			this.getKojnKyoiSyoriPanel().setKojinKyouList(this.kojinKyoiList);
		}
		if (this.getKojnKyoiKeiyakunaiyoListPanel() != null) {
			this.getKojnKyoiKeiyakunaiyoListPanel().setKojinKyouList(
					this.kojinKyoiList);
		}

		// Builds one table row per contract in list order; updateJKeyak relies on that order to
		// map row i back to list entry i.
		Object[][] retObj = new Object[kojinKyoiList.size()][5];
		for (int i = 0; i < kojinKyoiList.size(); i++) {
			KojnKyoiResponse response = (KojnKyoiResponse) kojinKyoiList.get(i);
			// Columns 0 and 4 start as TRUE and the two date columns (2 and 3) as null; column 1
			// holds the text from getKeiyakuNaiyou.
			retObj[i][0] = Boolean.TRUE;
			retObj[i][1] = getKeiyakuNaiyou(response);
			retObj[i][2] = null;
			retObj[i][3] = null;
			retObj[i][4] = Boolean.TRUE;
		}
		this.getKojnKyoiKeiyakunaiyoListPanel().setKeiyakunaiyoList(retObj);
		// The title shows the count. Example: three contracts add "[3件]" after the base title.
		this.getKojnKyoiKeiyakunaiyoListPanel()
				.setTitleLetter(
						MessageManager.getMessage(getLocale(),
								"kojnkyoi.keiyakulist.title")
								+ "[" + kojinKyoiList.size() + "件]");

		// 契約処理エリアをクリア
		this.getKojnKyoiSyoriPanel().clear();
	}

	/**
	 * Builds the two-line text for column 1. The first line holds the staff number fitted to 11, a
	 * space, the name code fitted to 21, the contract period joined by a wave dash, a space and
	 * the payment-form name. The second line holds the bracketed contract number fitted to 12,
	 * then the two names fitted to 21 and 20. Example: contract number 5 becomes "[5]" before
	 * fitting.
	 */
	protected String getKeiyakuNaiyou(KojnKyoiResponse response) {
		StringBuilder result = new StringBuilder();
		// 職員番号
		result.append(StringUtil.formatLengthRight(response.getKysykNo(), 11));
		result.append(" ");
		// 氏名ＣＤ
		result.append(StringUtil.formatLengthLeft(response.getShimeiC(), 21));
		// 契約期間
		result.append(JKDateUtil.convertDateToFormattedString(response
				.getKeisttdy()));
		result.append("～");
		result.append(JKDateUtil.convertDateToFormattedString(response
				.getKeienddy()));
		result.append(" ");
		// 支給形態
		if (response.getShikyukn() != null) {
			// Only a non-null payment form is looked up, so a missing value leaves the first line
			// ending in a space.
			result.append(KubunJkcmnCategory.SHIKYUKEITAI.getKubun(
					response.getShikyukn()).getName());
		}
		// 改行
		result.append("\n");
		// 契約番号
		result.append(StringUtil.formatLengthRight("["
				+ response.getKeyakNo() + "]", 12));
		result.append(" ");
		// 等級
		result.append(StringUtil.formatLengthLeft(response.getTcodnamr(), 21));
		result.append(" ");
		// 号級
		result.append(StringUtil.formatLengthLeft(response.getKszknamr(), 20));

		return result.toString();
	}

	/**
	 * 保存した検索条件から個人共済契約を取得します。
	 *
	 * @return 個人共済契約のリスト
	 */
	protected List<KojnKyoiResponse> findKojinKyouList() {
		// Repeats the search with the request saved at the last find, so an update reuses the same
		// conditions. A find must have run first for beforeRequest to be set.
		Assert.state(getKojinKyoiAppService() != null);
		return getKojinKyoiAppService().findKojinKyoiList(getBeforeRequest());
	}

	/**
	 * 個人共済契約一括更新サービスを取得します。
	 *
	 * @return 個人共済契約サービス
	 */
	private KojnKyoiAppService getKojinKyoiAppService() {
		return kojinKyoiAppService;
	}

	/**
	 * 給付サービスを返却する
	 * @return 給付サービス
	 */
	private JKtcskAppService getJKtcskAppService(){
		return jktcskAppService;
	}

	/**
	 * 個人契約内容アプリケーションサービスを取得する。
	 *
	 * @return 個人契約内容アプリケーションサービス
	 */
	public JKeyakAppService getJkeyakAppService() {
		return jkeyakAppService;
	}

	/**
	 * 個人契約履歴アプリケーションサービスを取得する。
	 *
	 * @return 個人契約履歴アプリケーションサービス
	 */
	public JKykrkAppService getJKykrkAppService() {
		return jkykrkAppService;
	}

	/**
	 * 契約番号の最大カウントを取得する。<br>
	 * 処理方法、処理期間<br>
	 * 実行可<br>
	 * 上記以外の条件で本メソッドを実行 ==> 契約情報[契約則]最大値検索→最大値をセット
	 * <br>
	 */
	protected Map<Integer, Long> findMaxKeyaknoList() {
		Assert.state(getKojinKyoiAppService() != null);
		Map<Integer, Long> map = new HashMap<Integer, Long>();

		// Walks kojinKyoiList in batches of at most 1000 kyosyoids per service call. Example: 2500
		// contracts give calls of 1000, 1000 and 500. An empty list makes no call and returns an
		// empty map.
		int tmpCount = 0;
		// 最大カウント値検索（1000件ずつ）
		while (tmpCount <= this.getKojinKyouList().size() - 1) {
			KojnKyoiMaxKeyaknoRequest request = new KojnKyoiMaxKeyaknoRequest();
			List<Integer> kyosyoids = new ArrayList<Integer>();
			// The inner loop also advances tmpCount, so the outer loop picks up where the previous
			// batch stopped.
			for (int i = 0; i < 1000
					&& tmpCount <= this.getKojinKyouList().size() - 1; i++, tmpCount++) {

				KojnKyoiResponse kyoiResponse = getKojinKyouList().get(tmpCount);

				// Duplicate kyosyoids are sent as they are; the map below keeps one entry per
				// kyosyoid.
				kyosyoids.add(kyoiResponse.getKyosyoid());
			}

			request.setKyosyoids(kyosyoids);

			List<KojnKyoiMaxKeyaknoResponse> list = getKojinKyoiAppService()
					.findMaxKeyaknoList(request);

			for (KojnKyoiMaxKeyaknoResponse response : list) {
				// A later response for the same kyosyoid overwrites the earlier one.
				map.put(response.getKyosyoid(), response.getKeyakNo());
			}
		}

		return map;
	}

	/**
	 * @return maxKeyaknoMap
	 */
	public Map<Integer, Long> getMaxKeyaknoMap() {
		return maxKeyaknoMap;
	}

	/**
	 * @param maxKeyaknoMap
	 *            セットする maxKeyaknoMap
	 */
	public void setMaxKeyaknoMap(Map<Integer, Long> maxKeyaknoMap) {
		// The whole map is replaced after each search and each update, while updateJKeyak changes
		// the current map in place during a save.
		this.maxKeyaknoMap = maxKeyaknoMap;
	}


	/**
	 * 共済契約を検索する条件を取得する。
	 *
	 * @return 共済契約を検索する条件
	 */
	protected KojnKyoiRequest getBeforeRequest() {
		return beforeRequest;
	}

	/**
	 * 共済契約を検索する条件を設定する。
	 *
	 * @param beforeRequest
	 *            共済契約を検索する条件
	 */
	protected void setBeforeRequest(KojnKyoiRequest beforeRequest) {
		// Stored as is. Later edits on the condition tab do not affect it until the next find
		// replaces it.
		this.beforeRequest = beforeRequest;
	}
}
