/*
 * Swing panel for entering a judgment per applicant, split into a search-condition tab and a
 * result tab whose table can be edited and saved. Each sub-component is created lazily by its
 * getter and cached in a field. The constructor builds both tabs up front and leaves the result
 * tab disabled. The find button verifies the condition tab, maps its fields into a
 * FindAosjyListRequest and asks BssnKksuAppService for matching rows; a non-empty result fills the
 * table and opens the result tab. There, rows can be checked in bulk and given one code; the
 * update button validates and commits the table, shows a modal count dialog, then saves the rows
 * and returns to the condition tab.
 */
package com.belnonex.campus.system.nyusi.bssn.kksu.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.sgnjy.bean.FindAosjyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CButton.BUTTON_ATTRIBUTE;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.nyusi.bssn.kksu.app.BssnKksuAppService;
import com.belnonex.campus.system.nyusi.bssn.kksu.bean.BssnKksuResponse;
import com.belnonex.campus.system.nyusi.common.ui.swing.EntryJyukennoVariousPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.HanteSpinnerFromToPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * <pre>
 * 絶対評価入力
 * 入力メインパネル。
 * </pre>
 */
public class BssnKksuPanel extends CPanel implements StateVerifiable, StateClearable {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = 5396572236727399727L;

	/**
	 * Holds the condition panel at tab index 0 and the update panel at tab index 1, in the order
	 * getBodyTabbedPane adds them; the hard-coded index 1 in the clear handler relies on that
	 * order.
	 */
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private CPanel updatePanel;
	private NykeiInfoPanel nykeiInfoPanel;
	private CPanel nyukeiPanel;
	private CPanel hanteiCpanel;
	private CItemLabel syutuganhanteItemLabel;
	private CodeComboBox findEnthancdCcomboBox;
	private CItemLabel tokutenCitemLabel;
	private HanteSpinnerFromToPanel gokeitenSpinnerFromToPanel;
	private CItemLabel thyokaCitemLabel;
	private CodeComboBox thyokacdCcomboBox;
	private ExtendFindPanel extendFindPanel;
	private CPanel jukennoPanel;
	private EntryJyukennoVariousPanel jukennoVariousPanel;
	private CButton clearButton;
	private CButton findButton;
	private CItemLabel hanteiCitemlabel;
	private CodeComboBox enthancdCcomboBox;
	private CButton updateButton;
	private CButton allModButton;
	private CItemLabel jukennumCitemLabel;
	private CButton allSelectBtn;
	private CButton allKaijyoBtn;
	/**
	 * Not built by a getter of its own: getUpdatePanel creates it, and execFindButton writes the
	 * result count into it.
	 */
	private CLabel findResultClabel;
	private CPanel allModCpanel;
	private BssnKksuBaseInfoPanel bssnKksuBaseInfoPanel;
	/**
	 * A single table instance shared by the scroll pane, the select and deselect buttons, the bulk
	 * edit button, the find action and the update action.
	 */
	private BssnKksuListTablel bssnListTablel;
	private CScrollPane scrollPane;
	
	/**
	 * テーブルの列幅
	 */
	private static final int[] COLUMNS_WIDTH = {
					20, 106, 156, 128, 343, 168};

	public BssnKksuPanel() {
		// デフォルトコンストラクタ
		super();
		// Building the tab pane here also builds both tab bodies, because getBodyTabbedPane calls
		// getConditionPanel and getUpdatePanel, so every component exists once the constructor
		// returns.
		initialize();
	}

	/**
	 * コンポーネントの初期化をします。
	 */
	protected void initialize() {
		// The panel is 952×573 and the tab pane inside it is 950×573 placed at x=1.
		setSize(new Dimension(952, 573));

		add(getBodyTabbedPane(), null);
	}

	/**
	 * 検索・更新タブを返します。
	 * 
	 * @return 絶対評価入力編集タブ
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The shape of this check repeats in every getter below: the first call builds and
		// configures the component, and later calls return the cached instance, so callers may
		// call the getters freely.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setTabPlacement(SwingConstants.TOP);
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(1, 0));
			// The tab titles are message keys, as are the other label texts in this panel.
			bodyTabbedPane.addTab("bssnkksu.title.findtab", null,
					getConditionPanel(), null);
			// Added second, so this tab is index 1, which the setEnabledAt calls address.
			bodyTabbedPane.addTab("bssnkksu.title.hantetab", null,
			
			getUpdatePanel(), null);
			// 初期の時は"判定タブ"を利用不可にしておく。
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 条件パネルを返します。
	 * 
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBorder(BorderFactory
					.createBevelBorder(BevelBorder.RAISED));
			conditionPanel.add(getNyukeiPanel(), null);
			conditionPanel.add(getHanteiCpanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getJukennoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * nyukeiPanelを返します。
	 * 
	 * @return nyukeiPanel
	 */
	protected CPanel getNyukeiPanel() {
		if (nyukeiPanel == null) {
			nyukeiPanel = new CPanel();
			nyukeiPanel.setSize(new Dimension(304, 153));
			nyukeiPanel.setLocation(new Point(9, 6));
			nyukeiPanel.setTitleLetterMessage("bssnkksu.title.nykeiinfo");
			nyukeiPanel.add(getNykeiInfoPanel(), null);
		}
		return nyukeiPanel;
	}

	/**
	 * nykeiInfoPanelを返します。
	 * 
	 * @return 回次選択パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		// The flag is set before initNykeiInfoPanel is called, so that initialization runs with it
		// already in place.
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setLocation(new Point(6, 15));
			nykeiInfoPanel.setSize(new Dimension(288, 135));

			// 廃止回次を対象とするかどうか
			nykeiInfoPanel.setAoryflg(KubunCommon.TAISYOU_YES.getValue());

			// NykeiInfoPanel上のコンポーネントを初期化
			nykeiInfoPanel.initNykeiInfoPanel();
		}

		// 入試回（年）Labelをrequired状態にする
		nykeiInfoPanel.setCheckRequiredNygakLebel(true);

		// The required marker is set outside the null check, so it is applied again on every call
		// to this getter, not only when the panel is first built.
		return nykeiInfoPanel;
	}

	/**
	 * 判定Cpanelを返します。
	 * 
	 * @return 判定パネル
	 */
	protected CPanel getHanteiCpanel() {
		if (hanteiCpanel == null) {
			hanteiCpanel = new CPanel();
			hanteiCpanel.setLocation(new Point(318, 6));
			hanteiCpanel.setSize(new Dimension(303, 153));
			hanteiCpanel.setTitleLetter("bssnkksu.title.hanteinfo");
			syutuganhanteItemLabel = new CItemLabel();
			syutuganhanteItemLabel.setLocation(new Point(6, 15));
			syutuganhanteItemLabel.setMessage("bssnkksu.ilabel.enthantei");
			tokutenCitemLabel = new CItemLabel();
			tokutenCitemLabel.setLocation(new Point(6, 42));
			tokutenCitemLabel.setMessage("bssnkksu.msg.gokeiten");
			thyokaCitemLabel = new CItemLabel();
			thyokaCitemLabel.setLocation(new Point(6, 69));
			thyokaCitemLabel.setMessage("bssnkksu.ilabel.thyouka");
			hanteiCpanel.setTitleLetterMessage("bssnkksu.title.hanteinfo");
			hanteiCpanel.add(syutuganhanteItemLabel, null);
			hanteiCpanel.add(getFindEnthancdCcomboBox(), null);
			hanteiCpanel.add(tokutenCitemLabel, null);
			hanteiCpanel.add(getGokeitenSpinnerFromToPanel(), null);
			hanteiCpanel.add(thyokaCitemLabel, null);
			hanteiCpanel.add(getThyokacdCcomboBox(), null);
		}
		return hanteiCpanel;
	}

	/**
	 * findEnthancdCcomboBoxを返します。
	 * 
	 * @return 判定のchoice
	 */
	protected CodeComboBox getFindEnthancdCcomboBox() {
		if (findEnthancdCcomboBox == null) {
			findEnthancdCcomboBox = new CodeComboBox();
			findEnthancdCcomboBox.setLocation(new Point(93, 15));
			findEnthancdCcomboBox.setSize(new Dimension(201, 21));
			// The code category decides which code list the combo box offers, and the empty first
			// item allows a search that does not filter on this judgment.
			findEnthancdCcomboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
			findEnthancdCcomboBox.setDisplayFirstEmptyItem(true);
			// "enthancd" is the request property that mappingToRequest fills from this box.
			findEnthancdCcomboBox.setMappingPropertyName("enthancd");
		}
		return findEnthancdCcomboBox;
	}

	/**
	 * 合計点スピンParnelを返します。
	 * 
	 * @return 合計点スピン
	 */
	protected HanteSpinnerFromToPanel getGokeitenSpinnerFromToPanel() {
		if (gokeitenSpinnerFromToPanel == null) {
			gokeitenSpinnerFromToPanel = new HanteSpinnerFromToPanel();
			gokeitenSpinnerFromToPanel.setLocation(new Point(94, 42));
			gokeitenSpinnerFromToPanel.setSize(new Dimension(200, 21));
			// The from and to values map to the gokeitenFrom and gokeitenTo request properties,
			// giving the search a total-score range.
			gokeitenSpinnerFromToPanel.setMappingPropertyNameFrom("gokeitenFrom");
			gokeitenSpinnerFromToPanel.setMappingPropertyNameTo("gokeitenTo");
			// エラー用変数
			gokeitenSpinnerFromToPanel.setFromtoErrorNameNew("bssnkksu.msg.gokeiten");
		}
		return gokeitenSpinnerFromToPanel;
	}

	/**
	 * 総合評価コードコンボボックスを返します。
	 * 
	 * @return 総合評価コードコンボボックス
	 */
	protected CodeComboBox getThyokacdCcomboBox() {
		if (thyokacdCcomboBox == null) {
			thyokacdCcomboBox = new CodeComboBox();
			thyokacdCcomboBox.setLocation(new Point(94, 69));
			thyokacdCcomboBox.setSize(new Dimension(200, 21));
			thyokacdCcomboBox.setCodeCategory(KubunNyusi.CODE_SOUGOUHYOUKA);
			thyokacdCcomboBox.setDisplayFirstEmptyItem(true);
			// "thyokacd" is the request property that mappingToRequest fills from this box.
			thyokacdCcomboBox.setMappingPropertyName("thyokacd");
		}
		return thyokacdCcomboBox;
	}

	/**
	 * 補足検索パネルを返します。
	 * 
	 * @return 補足検索パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The supplementary search panel is bound to KubunCommon.TABLE_NAOSJY and sits to the
			// right of the judgment panel, in the same 153-pixel-high row.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_NAOSJY);
			extendFindPanel.setLocation(new Point(625, 6));
			extendFindPanel.setSize(new Dimension(304, 153));
			extendFindPanel.setTitleLetterMessage("bssnkksu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 受験番号パネルを返します。
	 * 
	 * @return 受験番号
	 */
	protected CPanel getJukennoPanel() {
		if (jukennoPanel == null) {
			jukennumCitemLabel = new CItemLabel();
			jukennumCitemLabel.setLocation(new Point(6, 15));
			jukennumCitemLabel.setMessage("bssnkksu.ilabel.jyukenno");
			jukennoPanel = new CPanel();
			jukennoPanel.setLocation(new Point(9, 163));
			jukennoPanel.setSize(new Dimension(459, 45));
			jukennoPanel.setTitleLetterMessage("bssnkksu.title.jyukenno");
			jukennoPanel.add(jukennumCitemLabel, null);
			jukennoPanel.add(getJukennoVariousPanel(), null);
		}
		return jukennoPanel;
	}

	/**
	 * 受験番号パネルの入試区分、種別パネルを返します。
	 * 
	 * @return 受験番号
	 */
	protected EntryJyukennoVariousPanel getJukennoVariousPanel() {
		if (jukennoVariousPanel == null) {
			jukennoVariousPanel = new EntryJyukennoVariousPanel();
			jukennoVariousPanel.setLocation(new Point(93, 15));
			jukennoVariousPanel.setSize(new Dimension(354, 21));
		}
		return jukennoVariousPanel;
	}

	/**
	 * 条件パネルの入力値をリクエストクラスに詰めます。
	 * 
	 * @param request
	 *            request
	 * @return 詰めた結果。
	 * @throws IllegalArgumentException
	 *             変換に失敗したとき
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The condition panel's child components are handed to SwingUtil, which fills the request
		// through their mapping property names. The same instance is returned, so callers can read
		// the filled values straight off the object they passed in, as execFindButton does with
		// getNyusinen.
		SwingUtil.mappingComponentsToRequest(request, getConditionPanel()
				.getComponents());
		return request;
	}

	/**
	 * 入力クリアボタンを返します。
	 * 
	 * @return 入力クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(BUTTON_ATTRIBUTE.CLEAR);
			// クリアボタン用のアクションを設定。
			clearButton.addActionListener(new ActionListener() {
				// Disabling tab 1 before clearing means stale results cannot be reached again
				// until a new search succeeds.
				public void actionPerformed(ActionEvent e) {
					// クリアボタンを押下した際には、判定タブを利用不可にする。
					getBodyTabbedPane().setEnabledAt(1, false);
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを返します。
	 * 
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 513));
			findButton.setAttribute(BUTTON_ATTRIBUTE.FIND);

			// 検索ボタン用のアクションを設定。
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// Everything runs on the event thread, including the service call inside
					// execFindButton.
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタンのアクション。
	 */
	protected void execFindButton() {
		// メッセージをクリア
		getMessageViewer().clear();

		// 検証中。
		if (!verify(getMessageViewer())) {
			// Validation failures stop the search before any request is built or any service call
			// is made.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// リクエストクラス生成
		FindAosjyListRequest request = new FindAosjyListRequest();

		// 検索実行
		List<BssnKksuResponse> resultList = getBssnKksuAppService()
				.findBssnKksuList(mappingToRequest(request));
		// データが取れなかった場合、アラートを表示。
		if (resultList.isEmpty()) {
			// Returning here leaves the result tab in its previous state, so a first search with
			// no hits keeps it disabled. Because the result tab was built in the constructor,
			// findResultClabel below is never null when a search does return rows.
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			return;
		}

		// 判定タブを選択する。
		getBodyTabbedPane().setSelectedComponent(getUpdatePanel());
		// 判定タブを利用可にする。
		getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), true);
		// 一覧設定。
		getBssnListTablel().setDataList(resultList);
		// 配列を渡して一括で列幅を指定する
		getBssnListTablel().setColumnWidth(COLUMNS_WIDTH);
		// X件検索されました。
		findResultClabel.setMessageWithParams("bssnkksu.label.resultcount",
				resultList.size());
		// 検索条件を基本情報パネルに表示。
		getBssnKksuBaseInfoPanel().setDeisplyValue(request.getNyusinen(),
				((NNysed) getNykeiInfoPanel().getNysedBeanListComboBox()
						.getSelectedBean()).getSednamR(), request.getNyugabcd(),
				request.getNyugakcd());

	}

	/**
	 * 絶対評価入力編集AppServiceを返します。
	 * 
	 * @return 絶対評価入力編集AppService
	 */
	protected BssnKksuAppService getBssnKksuAppService() {
		// The service is looked up from the registry on every call and is not cached in a field.
		return ApplicationServiceRegistry.getServiceObject(BssnKksuAppService.class);
	}

	/**
	 * 更新パネルを返します。
	 * 
	 * @return 絶対評価入力更新画面
	 */
	protected CPanel getUpdatePanel() {
		if (updatePanel == null) {
			updatePanel = new CPanel();
			updatePanel.setBorder(BorderFactory
					.createBevelBorder(BevelBorder.RAISED));
			// Placed at y=89, between the base info panel at y=9 and the table's scroll pane at
			// y=108.
			findResultClabel = new CLabel();
			findResultClabel.setLocation(new Point(9, 89));
			findResultClabel.setSize(200, 16);
			// 全選択ボタン
			updatePanel.add(getAllSelectBtn(), null);
			// 全解除ボタン
			updatePanel.add(getAllKaijyoBtn(), null);
			// 一括修正パネル
			updatePanel.add(getAllModCpanel(), null);
			// 更新ボタン
			updatePanel.add(getUpdateButton(), null);
			// X件検索されました。
			updatePanel.add(findResultClabel, null);
			// 基本情報パネル
			updatePanel.add(getBssnKksuBaseInfoPanel(), null);
			// JScrollPane上にListTable
			updatePanel.add(getScrollPane(), null);
		}
		return updatePanel;
	}

	/**
	 * 必須項目などが正しく入力されているかバリデーションを行います。<br>
	 * 
	 * @param messageViewer
	 *            messageViewer
	 * @return もし問題が無い場合のみ<code>true</code>を返します。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Starts as true and is and-ed with the result of each check. With the single check here,
		// the outcome is exactly what verifyStates returns for the condition panel's components.
		boolean result = true;
		messageViewer.clear();
		// Only the condition panel is checked. The update tab's table has its own checks in
		// updateAction and in the bulk edit button.
		result &= SwingUtil.verifyStates(messageViewer,
				getConditionPanel().getComponents());
		return result;
	}

	/**
	 * 更新ボタンを返します。
	 * 
	 * @return 絶対評価入力更新ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(786, 510));
			updateButton.setAttribute(BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	/**
	 * 更新ボタンのアクション。
	 */
	protected void updateAction() {
		// メッセージをクリア
		getMessageViewer().clear();

		// コンボボックスをバリデーション。
		if (!getBssnListTablel().verifyComboBox(getMessageViewer())) {
			// エラーでアラートを表示する。
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// Commit runs after validation and before both the count dialog and the save read
		// getDataList, so the table's edits are in the list when those steps read it.
		getBssnListTablel().commit();

		// The call blocks until the modal dialog is closed, so the cancel flag can be read on the
		// next line.
		BssnkksuEnthanCountDialog hanteCountDialog = displayBssnkksuEnthanCountDialog();
		if (hanteCountDialog.isCancelFlg()) {
			// A cancel leaves the table as edited and nothing is sent to the service.
			return;
		}

		try {
			// The whole table list is sent, not only the checked rows.
			getBssnKksuAppService().updateAosjy(getBssnListTablel().getDataList());
		} catch (StaleObjectStateException ex) {
			// 排他エラーの場合、排他エラーメッセージを出力する。
			// MessageViewer再初期化
			getMessageViewer().clear();
			// 排他エラー画面表示
			SwingUtil.showExclusiveErrorDialog(getUpdatePanel());
			// After a stale-object error, the result tab stays open with the user's edits in
			// place.
			return;
		}

		// メッセージダイアログ
		JOptionPane.showMessageDialog(getUpdatePanel(), MessageManager
				.getMessage("bssnkksu.dialog.message"));
		// 更新処理成功した場合、検索タブに遷移
		getBodyTabbedPane().setEnabledComponent(getConditionPanel(), true);
		// The condition tab is selected before the result tab is disabled, so the tab being
		// disabled is never the selected one.
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		getBodyTabbedPane().setEnabledComponent(getUpdatePanel(), false);

	}

	/**
	 * 絶対評価判定数カウントParnelを表示します。
	 * 
	 * @return 判定結果Dialog
	 */
	public BssnkksuEnthanCountDialog displayBssnkksuEnthanCountDialog() {
		// Reads the table list after updateAction has committed it, together with the base info
		// that execFindButton stored for the last search.
		List<BssnKksuResponse> resultList = getBssnListTablel().getDataList();
		// 表示時に生成。
		BssnkksuEnthanCountDialog hanteCountDialog = new BssnkksuEnthanCountDialog(
				resultList, // 検索結果リスト
				getBssnKksuBaseInfoPanel().getDeisplyValue(), // 基本情報
				SwingUtil.getParentFrame(this));

		// The dialog is centred on this panel and owned by the panel's parent frame.
		hanteCountDialog.setLocationRelativeTo(this);
		hanteCountDialog.toFront();

		// Modality has to be set before setVisible, because setVisible(true) on a modal dialog
		// blocks until the dialog closes; displayBssnkksuEnthanCountDialog relies on that to
		// return only after the user has answered.
		hanteCountDialog.setModal(true);
		hanteCountDialog.setVisible(true);
		return hanteCountDialog;
	}

	/**
	 * 一括修正ボタンを返します。
	 * 
	 * @return 絶対評価入力一括修正ボタン
	 */
	protected CButton getAllModBtn() {
		if (allModButton == null) {
			allModButton = new CButton();
			allModButton.setLocation(new Point(229, 15));
			allModButton.setAttribute(BUTTON_ATTRIBUTE.ALL_MOD);
			allModButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// メッセージをクリア
					getMessageViewer().clear();

					// The selected code is applied only when verifyCheckBox passes. Otherwise the
					// error path below adds a message and shows the error dialog, and the table is
					// not changed.
					if (getBssnListTablel().verifyCheckBox()) {
						// The code comes from getEnthancdCcomboBox, which has no empty item, so a
						// real code is what gets passed to the table.
						getBssnListTablel().setAllCodeComboBoxState(
								getEnthancdCcomboBox().getSelectedCode());
					} else {
						// チェックボックスはいずれかが、チェックされていない場合、エラーにする。
						addErrorMessage(getMessageViewer(), MessageManager
								.getMessage("bssnkksu.message.error"));
						// エラーでアラートを表示する。
						SwingUtil.showErrorInfoDialog(getUpdatePanel());
					}

				}
			});
		}
		return allModButton;
	}

	/**
	 * 全選択ボタンを返します。
	 * 
	 * @return 絶対評価入力全選択ボタン
	 */
	protected CButton getAllSelectBtn() {
		if (allSelectBtn == null) {
			allSelectBtn = new CButton();
			// 全選択ボタン
			allSelectBtn.setLocation(new Point(9, 417));
			// 全選択
			allSelectBtn.setAttribute(BUTTON_ATTRIBUTE.ALL_SELECT);
			allSelectBtn.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Sets the check boxes of all table rows to checked; the deselect button makes
					// the same call with false.
					getBssnListTablel().setAllCheckBoxState(true);
				}
			});
		}
		return allSelectBtn;
	}

	/**
	 * 全解除ボタンを返します。
	 * 
	 * @return 絶対評価入力全解除ボタン
	 */
	protected CButton getAllKaijyoBtn() {
		if (allKaijyoBtn == null) {
			allKaijyoBtn = new CButton();
			allKaijyoBtn.setLocation(new Point(123, 417));
			allKaijyoBtn.setAttribute(BUTTON_ATTRIBUTE.ALL_DESELECT);
			allKaijyoBtn.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					getBssnListTablel().setAllCheckBoxState(false);
				}
			});
		}
		return allKaijyoBtn;
	}

	/**
	 * 一括修正パネルを返します。
	 * 
	 * @return 一括修正パネル
	 */
	protected CPanel getAllModCpanel() {
		if (allModCpanel == null) {
			// This label and its combo box live in the update tab, outside the condition panel, so
			// mappingToRequest and verify never see them.
			hanteiCitemlabel = new CItemLabel();
			hanteiCitemlabel.setLocation(new Point(6, 15));
			hanteiCitemlabel.setSize(new Dimension(81, 21));
			hanteiCitemlabel.setMessage("bssnkksu.ilabel.syuganhantei");
			allModCpanel = new CPanel();
			allModCpanel.setTitleLetterMessage("bssnkksu.title.allmod");
			allModCpanel.setLocation(new Point(9, 450));
			allModCpanel.setSize(new Dimension(927, 45));
			allModCpanel.add(hanteiCitemlabel, null);
			allModCpanel.add(getEnthancdCcomboBox(), null);
			allModCpanel.add(getAllModBtn(), null);
		}
		return allModCpanel;
	}

	/**
	 * enthancdCcomboBoxを返します。
	 * 
	 * @return 判定のchoice
	 */
	protected CodeComboBox getEnthancdCcomboBox() {
		if (enthancdCcomboBox == null) {
			enthancdCcomboBox = new CodeComboBox();
			enthancdCcomboBox.setLocation(new Point(93, 15));
			enthancdCcomboBox.setSize(new Dimension(130, 21));
			enthancdCcomboBox.setCodeCategory(KubunNyusi.CODE_SYUTSUGANHANTEI);
			// 先頭空白行が無い。
			enthancdCcomboBox.setDisplayFirstEmptyItem(false);
		}
		return enthancdCcomboBox;
	}

	/**
	 * 基本情報パネルを返します。
	 * 
	 * @return 基本情報パネル
	 */
	protected BssnKksuBaseInfoPanel getBssnKksuBaseInfoPanel() {
		if (bssnKksuBaseInfoPanel == null) {
			bssnKksuBaseInfoPanel = new BssnKksuBaseInfoPanel();
			// Placed at the top of the update tab. execFindButton fills it with the year, name and
			// codes of the last search, and the count dialog reads it back through
			// getDeisplyValue.
			bssnKksuBaseInfoPanel.setLocation(new Point(9, 9));
		}
		return bssnKksuBaseInfoPanel;
	}

	/**
	 * JScrollPaneを返します。
	 * 
	 * @return JScrollPane
	 */
	protected CScrollPane getScrollPane() {
		if (scrollPane == null) {
			scrollPane = new CScrollPane();
			// The viewport is 924 pixels wide. COLUMNS_WIDTH adds up to 20+106+156+128+343+168 =
			// 921, so the six columns fit inside it when execFindButton applies them.
			scrollPane.setBounds(new Rectangle(9, 108, 924, 302));
			scrollPane.setViewportView(getBssnListTablel());
		}
		return scrollPane;
	}

	/**
	 * ListTableを返します。
	 * 
	 * @return 一覧のListTable
	 */
	protected BssnKksuListTablel getBssnListTablel() {
		// The table is created bare here. Its data and column widths are set only after a search
		// that returns rows.
		if (bssnListTablel == null) {
			bssnListTablel = new BssnKksuListTablel();
		}
		return bssnListTablel;
	}
}
