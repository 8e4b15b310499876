/*
 * Lets the user pick an entrance-exam year, data group or data, and exam kind, then checks the
 * input and asks for confirmation. The confirmation wording depends on whether matching data
 * already exists. Once confirmed, it runs the registration batch through the application service
 * and shows the batch result tab. Each getter builds its component once and caches it, so the
 * first call to getControlTabbedPane assembles the whole tree and later calls return those same
 * instances. Restoring saved conditions queues every mapping step on the Swing event queue, so the
 * steps run one after another in the order queued.
 */
package com.belnonex.campus.system.nyusi.sikn.khyb.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.sikn.khyb.app.SiknKhybAppService;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * 成績登録モジュールのUIクラス.
 * @see ExtractConditionPanel
 */
public class SiknKhybPanel extends ExtractConditionPanel {
	
	/** シリアルバージョンUID */
	private static final long serialVersionUID = 8346397797909453L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(SiknKhybPanel.class);

	/** コントロールタブ */
	private CTabbedPane controlTabbedPane;

	/** 登録条件パネル */
	private CPanel tourokuConditionPanel;

	/** バッチ実行結果を表示 */
	private BatchResultPanel batchResultPanel = null;

	/** 入試年度情報パネルを保持するパネル */
	private CPanel nykeiPanel = null;

	/** 入試年度情報パネル */
	private NykeiInfoPanel nykeiInfoPanel = null;

	
	/** 選択情報の説明ラベル */
	private CLabel selInfoLabel = null;
	
	/** 登録説明用ラベル */
	private CLabel tourokuInfoLabel = null;
	
	/** 試験区分パネルを保持するパネル */
	private CPanel sikenknInfoPanel = null;

	/** 試験区分パネル */
	private SikenknPanel sikenknPanel = null;

	/** 実行ボタン */
	private CButton execButton = null;

	/** クリアボタン */
	private CButton clearButton = null;
	
	/**
	 * Links the exam kind panel with the year information panel; initialize wires them only after
	 * both have been built into the tab pane.
	 */
	private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();
	
	/**
	 * UIクラスのデフォルトコンストラクタ.
	 */
	public SiknKhybPanel() {
		initialize();
	}

	/**
	 * UIクラスの初期化メソッド.
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getControlTabbedPane(), null);
		
		// Because the getters cache their components, these calls return the instances the
		// previous line already placed on screen, so the synchronization acts on the visible
		// components.
		comps.addSynchronization(getSikenknPanel(), getNykeiInfoPanel());
		comps.initAndFixationComps();
	}

	/**
	 * コントロールタブを作成します。
	 * @return CTabbedPane
	 */
	protected CTabbedPane getControlTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			// Tab titles are passed as message keys, like the other setMessage and
			// setTitleLetterMessage calls in this class.
			controlTabbedPane.addTab("siknkhyb.title.touroku", null,
					getTourokuConditionPanel(), null);
			controlTabbedPane.addTab("siknkhyb.title.resulttab", null,
					getBatchResultPanel(), null);
			// The result tab starts disabled; execButtonAction enables it after a batch starts,
			// and clear disables it again.
			controlTabbedPane.setEnabledComponent(getBatchResultPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * 成績登録条件パネルを作成して返します。
	 * @return 成績登録条件パネル
	 */
	protected CPanel getTourokuConditionPanel() {
		if (tourokuConditionPanel == null) {
			tourokuConditionPanel = new CPanel();
			tourokuConditionPanel.add(getNykeiPanel(), null);
			tourokuConditionPanel.add(getSikenknInfoPanel(), null);
			tourokuConditionPanel.add(getClearButton(), null);
			tourokuConditionPanel.add(getExecButton(), null);
		}
		return tourokuConditionPanel;
	}

	/**
	 * バッチリザルト画面を作成して返します。
	 * @return バッチリザルト画面
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 * 入試年度パネルを生成・返却します。<br>
	 * @return 入試年度情報パネル
	 */
	protected CPanel getNykeiPanel() {
		if (this.nykeiPanel == null) {
			// selInfoLabel is only created inside this branch, so it exists only after the first
			// call to this getter.
			selInfoLabel = new CLabel();
			selInfoLabel.setBounds(new Rectangle(6, 145, 293, 21));
			selInfoLabel.setMessage("siknkhyb.label.selinfo");
			this.nykeiPanel = new CPanel();
			this.nykeiPanel.setBounds(new Rectangle(9, 6, 304, 186));
			this.nykeiPanel.setTitleLetterMessage("siknkhyb.title.nykeiinfo");
			this.nykeiPanel.add(getNykeiInfoPanel(), null);
			this.nykeiPanel.add(selInfoLabel, null);
			this.nykeiPanel.add(getTourokuInfoLabel(), null);
		}
		return this.nykeiPanel;
	}

	/**
	 * 入試年度情報パネル.
	 * @return 入試年度情報パネル
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 133));
		}
		return nykeiInfoPanel;
	}

	/**
	 * 登録説明用ラベルを生成・返却します。<br>
	 * @return 登録説明用ラベル
	 */
	protected CLabel getTourokuInfoLabel() {
		if (tourokuInfoLabel == null) {
			tourokuInfoLabel = new CLabel();
			tourokuInfoLabel.setBounds(new Rectangle(6, 162, 293, 21));
			// Shown in red; sikenknAction shows or hides it depending on the selected exam kind.
			tourokuInfoLabel.setForeground(java.awt.Color.red);
			tourokuInfoLabel.setMessage("siknkhyb.label.tourokuinfo");
		}
		return tourokuInfoLabel;
	}
	
	/**
	 * 試験区分パネルを保持するパネルを生成・設定し、返却します。<br>
	 * @return 試験区分パネルを保持するパネル
	 */
	protected CPanel getSikenknInfoPanel() {
		if (sikenknInfoPanel == null) {
			sikenknInfoPanel = new CPanel();
			sikenknInfoPanel.setBounds(new Rectangle(9, 194, 304, 45));
			sikenknInfoPanel.setTitleLetterMessage("siknkhyb.title.sikenkninfo");
			sikenknInfoPanel.add(getSikenknPanel(), null);
		}
		return sikenknInfoPanel;
	}

	/**
	 * 試験区分パネルを生成・返却します。<br>
	 * 試験区分コンボボックスのイベントを設定します。<br>
	 * @return 試験区分パネル
	 */
	protected SikenknPanel getSikenknPanel() {
		if (sikenknPanel == null) {
			sikenknPanel = new SikenknPanel();
			sikenknPanel.setLocation(new Point(6, 15));
			// Every action on the exam kind combo box re-evaluates whether the registration note
			// label is shown.
			sikenknPanel.getSikenknComboBox().addActionListener(
					new ActionListener() {
						public void actionPerformed(ActionEvent e) {
							sikenknAction();
						}
					});
		}
		return sikenknPanel;
	}
	
	/**
	 * 試験区分の選択に合わせて登録説明ラベルの表示を切り替えます。<br>
	 * 2次試験が選択されている場合のみ表示します。
	 */
	protected void sikenknAction() {
		Kubun kubun = getSikenknPanel().getSikenknComboBox().getSelectedKubun();
		// A null selection hides the label. For example, choosing the second-round exam shows it,
		// while choosing the first round or clearing the combo hides it.
		if(kubun != null && KubunNyusi.SIKEN_2JI.valueEquals(kubun.getValue())) {
			getTourokuInfoLabel().setVisible(true);
		}
		else{
			getTourokuInfoLabel().setVisible(false);
		}
	}

	/**
	 * クリアボタン.
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}
	
	/**
	 * 入力内容をクリアし、登録条件タブを表示します。
	 */
	@Override
	public void clear() {
		
		// After the base class clear, the message viewer is emptied and the result tab is disabled
		// and deselected, returning the tabs to the state getControlTabbedPane sets up.
		super.clear();
		
		this.getMessageViewer().clear();
		getControlTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		getControlTabbedPane().setSelectedComponent(
				getTourokuConditionPanel());
	}

	/**
	 * 実行ボタン.
	 * @return 実行ボタン
	 */
	protected CButton getExecButton() {
		if (execButton == null) {
			execButton = new CButton();
			execButton.setLocation(new Point(783, 507));
			execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			execButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execButtonAction();
				}
			});
		}
		return execButton;
	}

	/**
	 * 実行ボタン押下時の処理を記述します。<br>
	 * 入力チェックを行い、既存データの有無に応じた確認ダイアログを表示します。<br>
	 * 了承された場合はバッチを実行し、バッチ実行結果画面を表示します。<br>
	 * 実際の処理部分はSiknKhybAppServiceで行います。
	 * @see SiknKhybAppService
	 */
	protected void execButtonAction() {

		// 入力チェック
		if (!verify(this.getMessageViewer())) {
			// エラーメッセージの表示
			SwingUtil.showErrorInfoDialog(this);
			// Returning here means no request is built, no dialog is shown and no batch runs while
			// any input error remains.
			return;
		}

		// 確認ダイアログの表示
		int result = 0;
		
		// Filled from the components of the condition panel. executeSiknKhyb later builds its own
		// separate request from the same components.
		final FindNykeiInfoRequest request = new FindNykeiInfoRequest();
		SwingUtil.mappingComponentsToRequest(request,
				this.getTourokuConditionPanel().getComponents());
		
		// ＤＢデータの存在チェック
		if(getSiknKhybAppService().isExistNysei(request)){
			result = JOptionPane.showConfirmDialog(
					this.getTourokuConditionPanel(), MessageManager
							.getMessage("siknkhyb.msg.executeDnyseiexist"),
					MessageManager.getMessage("siknkhyb.title.executeD"),
					JOptionPane.YES_NO_OPTION);
			
		}else{
			result = JOptionPane.showConfirmDialog(
					this.getTourokuConditionPanel(), MessageManager
							.getMessage("siknkhyb.msg.executeD"),
					MessageManager.getMessage("siknkhyb.title.executeD"),
					JOptionPane.YES_NO_OPTION);
		}
		
		// Pressing No or closing the dialog gives a value other than YES_OPTION, so nothing
		// further happens.
		if (result == JOptionPane.YES_OPTION) {
			try{
				// The result panel is cleared before the new batch's return value is previewed.
				// The tab is enabled and selected only if startPreview returns without throwing.
				this.getBatchResultPanel().clear();
				this.getBatchResultPanel().startPreview(executeSiknKhyb());
				getControlTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
				getControlTabbedPane()
				.setSelectedComponent(getBatchResultPanel());
			}catch(Exception ex){
				// Failures are only logged here, so the tabs keep whatever state they had before
				// the attempt.
				logger.error(ex, MessageManager.getMessage(
						this.getLocale(), "成績登録中にエラーが発生しました。"), new Object[0]);
			}
		}
	}

	/**
	 * 入力チェックを行います。<br>
	 * 入試データグループと入試データのいずれかが選択されているかをチェックします。<br>
	 * 実行に必要な各コンポーネントが入力されているかのチェックを行います。
	 * @param messageViewer MessageViewer
	 * @return チェック結果
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// Cleared first, so the viewer holds only the messages from this check.
		messageViewer.clear();
		boolean result = true;

		// 入試データグループ・入試データの選択チェック
		if (getNykeiInfoPanel().getNysedGrpBeanListComboBox()
				.getSelectedBean() == null
				&& getNykeiInfoPanel().getNysedBeanListComboBox()
						.getSelectedBean() == null) {
			// Either a group or a single data selection satisfies this check. The error is
			// attached to the group combo but names both combo boxes.
			addErrorMessage(getNykeiInfoPanel().getNysedGrpBeanListComboBox(),
					MessageManager.getMessage("siknkhyb.msg.witchselect",
							getNykeiInfoPanel().getNysedGrpBeanListComboBox()
									.getName(),
							getNykeiInfoPanel().getNysedBeanListComboBox()
									.getName()));
			// Checking continues after this failure so that verifyStates can add its own messages
			// in the same pass, and the user sees all errors at once.
			result &= false;
		}

		// 登録条件パネル内の各コンポーネントの入力状態を確認する.
		result &= SwingUtil.verifyStates(messageViewer, getTourokuConditionPanel());
 
		return result;
	}

	/**
	 * バッチ実行処理を呼び出すメソッドです。<br>
	 * @return バッチ実行の戻り値
	 * @throws Exception
	 */
	protected Long executeSiknKhyb() throws Exception {

		// Looked up from the registry on each call, just as getSiknKhybAppService does.
		SiknKhybAppService service = (SiknKhybAppService) ApplicationServiceRegistry
				.getServiceObject(SiknKhybAppService.class);
		FindNykeiInfoRequest request = new FindNykeiInfoRequest();
		SwingUtil.mappingComponentsToRequest(request, getTourokuConditionPanel()
				.getComponents());
		logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します", new Object[0]);
		// The returned Long is what execButtonAction passes to BatchResultPanel.startPreview.
		return service.executeBatch(request);
	}

	/**
	 * SiknKhybAppService を返します。
	 * @return SiknKhybAppService
	 */
	protected SiknKhybAppService getSiknKhybAppService() {
		return (SiknKhybAppService)ApplicationServiceRegistry
				.getServiceObject(SiknKhybAppService.class);
	}

	/**
	 * 抽出条件のリクエストを生成して返します。
	 * @return 抽出条件のリクエスト
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty FindNykeiInfoRequest on each call; this is the same request type
		// the execute path fills from the panel.
		return new FindNykeiInfoRequest();
	}

	/**
	 * 抽出条件を持つタブとしてコントロールタブを返却します。
	 * @return CTabbedPane
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The control tab pane also serves as the tab pane that holds the extract conditions.
		return getControlTabbedPane();
	}
	
	/**
	 * XMLから復元したリクエストデータを各フィールドにマッピングします。
	 * @param response UIのリクエストクラス
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// 各コンポーネントへの反映はイベントキュー上で順に行う
		SwingUtilities.invokeLater(new Runnable() {
			// The operation type is set to NYSED before the year spinner is mapped and set back to
			// NENDO right after. invokeLater runs queued runnables in order, so this bracketing
			// holds.
			public void run() {
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
			}
		});

		// Like the lines that follow, this queues the mapping on the event queue, so it runs after
		// the runnable queued just before it.
		invokeLaterRunnable(response, getNykeiInfoPanel().getNendoYearSpinner());
		
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
			}
		});

		// The group combo is restored before the data combo, and both are restored before the
		// department and course combos.
		invokeLaterRunnable(response, getNykeiInfoPanel()
				.getNysedGrpBeanListComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel()
				.getNysedBeanListComboBox());

		invokeLaterRunnable(response, getNykeiInfoPanel().getNygabComboBox());

		invokeLaterRunnable(response, getNykeiInfoPanel().getNygakComboBox());

		// 試験区分
		invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());
		
		// 試験区分コンボボックスの状態を選択中の入試データに合わせる
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Queued last, so it sees the data combo selection already restored by the earlier
				// runnables.
				changeStateSikenknComboBox();
			}
		});
	}

	
	/**
	 * 対象の入試データに2次試験がない場合、試験区分を1次に固定して入力不可にします。
	 */
	protected void changeStateSikenknComboBox() {
		
		// By default, every data item listed in the combo box is judged.
		List<NNysed> nysedList = getNykeiInfoPanel().getNysedBeanListComboBox().getNysedList();
		
		// When a single data item is selected, only that one is judged. For example, if the combo
		// lists three items and one is selected, the list holds just that one.
		if(getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
			// 入試データが選択されている場合はその一件だけ
			nysedList = new ArrayList<NNysed>();
			nysedList.add(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean());
		}
		
		// If judgment2ji returns false, the combo is cleared, disabled, fixed to the first round
		// and made optional. This method never re-enables it when the result is true.
		if (!getSikenknPanel().judgment2ji(nysedList)) {
			getSikenknPanel().getSikenknComboBox().clear();
			getSikenknPanel().getSikenknComboBox().setEnabled(false);
			getSikenknPanel().getSikenknComboBox().setSelectedKubun(KubunNyusi.SIKEN_1JI);
			getSikenknPanel().getSikenknComboBox().setInputRequired(false);
		}
	}
	
	/**
	 * レスポンスの内容をイベントキュー上でコンポーネントにマッピングします。
	 * @param <T> レスポンスの型
	 * @param response マッピング元のレスポンス
	 * @param comp マッピング先のコンポーネント
	 */
	protected <T> void invokeLaterRunnable(final T response, final ResponseMapper comp) {

		// response and comp are final so the runnable can capture them; the mapping itself runs
		// later on the event dispatch thread.
		SwingUtilities.invokeLater( new Runnable() {

			public void run() {
				comp.mappingFromResponse(response);
			}

		});

	}
	
	
}
