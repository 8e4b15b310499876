/*
 * Builds the Swing screen that starts the score-tally batch and shows its result, using two tabs:
 * a condition tab and a batch-result tab. Each component getter creates its component on first
 * call and returns the same instance afterwards, so the constructor's initialize() builds the
 * whole tree through getControlTabbedPane(). On Execute, the inputs are checked and the user
 * confirms. The condition components are then mapped into a FindNykeiInfoRequest, and the ID
 * returned by SiknTsybAppService.executeSiknTsyb is handed to the result panel's preview. The
 * run-history table is reloaded from findSyrrkInfoList for the admission year in the user
 * environment when it is built, on clear, and on returning to the condition tab after a run.
 */
package com.belnonex.campus.system.nyusi.sikn.tsyb.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.nyusi.KubunNyusi;
import com.belnonex.campus.domain.common.nyusi.KubunNyusiCategory;
import com.belnonex.campus.domain.common.nyusi.codes.util.NyusiCodeUtil;
import com.belnonex.campus.domain.nyset.bean.FindNykeiInfoRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiSikenNykmSyncComps;
import com.belnonex.campus.system.nyusi.common.ui.swing.SikenknPanel;
import com.belnonex.campus.system.nyusi.sikn.tsyb.app.SiknTsybAppService;
import com.belnonex.campus.system.nyusi.sikn.tsyb.bean.FindSiknTsybInfoResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.border.BevelBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * SiknTsybPanel.java
 * <P>
 * 得点集計処理画面を表すクラスです。
 * </P>
 */

public class  SiknTsybPanel extends ExtractConditionPanel {

	private static final long serialVersionUID = 6194931330041401208L;

	private static final Logger logger = Logger.getLogger(SiknTsybPanel.class);

	/**
	 * Widths for the three latestTable columns in the order they are added: execution date,
	 * admission line, and the shimeiC column.
	 */
	private static final int[] COLSIZE = {120, 201, 130};

	private CTabbedPane controlTabbedPane;
	private CPanel syukeiConditionPanel;
	private BatchResultPanel batchResultPanel;
	private CPanel nykeiPanel;
	private NykeiInfoPanel nykeiInfoPanel;
	private CLabel selInfoLabel;
	private CLabel syukeiInfoLabel;
	private CPanel sikenknInfoPanel;
	private SikenknPanel sikenknPanel;
	private CLabel latestImgLabel;
	private CPanel latestPanel;
	private CTableScrollPane lastestScrollPane;
	private CListTable<FindSiknTsybInfoResponse> latestTable;		//最終実行

	private CButton execButton;
	private CButton clearButton;				//クリアボタン

	/**
	 * Sync helper that links the exam-category panel with the admission-info panel; the links are
	 * registered in initialize().
	 */
	private NykeiSikenNykmSyncComps comps = new NykeiSikenNykmSyncComps();

	/**
	 * The default constructor.
	 */
	public SiknTsybPanel() {
		initialize();
	}

	/**
	 * 初期化処理です。
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getControlTabbedPane(), null);
		// Both getters build their panels here if they do not exist yet. The links must be
		// registered before initAndFixationComps runs on the next line.
		comps.addSynchronization(new Component[]{getSikenknPanel(), getNykeiInfoPanel()});
		comps.initAndFixationComps();
	}

	/**
	 * コントロールタブを取得します。
	 *
	 * @return コントロールタブ
	 */
	protected CTabbedPane getControlTabbedPane() {
		// Creating the pane also creates both tab panels, the history table (which loads its
		// data), and the listener.
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(1, 0));
			controlTabbedPane.setSize(new Dimension(950, 573));
			controlTabbedPane.addTab("sikntsyb.title.syukei", null, this.getSyukeiConditionPanel(), null);
			controlTabbedPane.addTab("sikntsyb.title.resulttab", null, this.getBatchResultPanel(), null);

			// The listener reloads the history only when the condition tab becomes selected while
			// tab index 1 (the result tab) is enabled, which is only after a successful run. The
			// table is cleared first so the stale rows do not stay if the reload fails.
			controlTabbedPane.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					if (SiknTsybPanel.this.controlTabbedPane.getSelectedComponent().equals(getSyukeiConditionPanel())
							&& SiknTsybPanel.this.controlTabbedPane.isEnabledAt(1)) {
						getLatestTable().clear();
						settingLatestTable();
					}
				}
			});
			// The result tab stays disabled until execButtonAction has started a batch.
			controlTabbedPane.setEnabledComponent(this.getBatchResultPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 *集計条件パネルを表すコンポーネントを取得します。
	 *
	 * @return 集計条件パネルを表すコンポーネント
	 */
	protected CPanel getSyukeiConditionPanel() {
		if (syukeiConditionPanel == null) {
			syukeiConditionPanel = new CPanel();
			syukeiConditionPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			syukeiConditionPanel.add(getNykeiPanel(), null);
			syukeiConditionPanel.add(getSikenknInfoPanel(), null);
			syukeiConditionPanel.add(getLatestPanel(), null);
			syukeiConditionPanel.add(getClearButton(), null);
			syukeiConditionPanel.add(getExecButton(), null);
		}
		return syukeiConditionPanel;
	}

	/**
	 * バッチ処理結果パネルを取得します。
	 *
	 * @return バッチ処理結果パネル
	 */
	protected BatchResultPanel getBatchResultPanel() {
		if (batchResultPanel == null) {
			batchResultPanel = new BatchResultPanel();
		}
		return batchResultPanel;
	}

	/**
	 *入試情報パネルを表すコンポーネントを取得します。
	 *
	 * @return 入試情報パネルを表すコンポーネント
	 */
	protected CPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			selInfoLabel = new CLabel();
			selInfoLabel.setBounds(new Rectangle(6, 145, 293, 21));
			selInfoLabel.setMessage("sikntsyb.label.selinfo");

			nykeiPanel = new CPanel();
			nykeiPanel.setBounds(new Rectangle(9, 9, 304, 186));
			nykeiPanel.setTitleLetterMessage("sikntsyb.title.nykeiinfo");
			nykeiPanel.add(getNykeiInfoPanel(), null);
			nykeiPanel.add(selInfoLabel, null);
			nykeiPanel.add(getSyukeiInfoLabel(), null);
		}
		return nykeiPanel;
	}

	/**
	 *入試情報入力パネルを表すコンポーネントを取得します。
	 *
	 * @return 入試情報入力パネルを表すコンポーネント
	 */
	protected NykeiInfoPanel getNykeiInfoPanel() {
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new NykeiInfoPanel();
			nykeiInfoPanel.setBounds(new Rectangle(6, 15, 288, 133));
	    }
		return nykeiInfoPanel;
	}

	/**
	 *集計パネルラベルの警告メッセージを表すコンポーネントを取得します。
	 *
	 * @return 集計パネルラベルの警告メッセージを表すコンポーネント
	 */
	protected CLabel getSyukeiInfoLabel() {
		if (syukeiInfoLabel == null) {
			syukeiInfoLabel = new CLabel();
			syukeiInfoLabel.setBounds(new Rectangle(6, 162, 293, 21));
			syukeiInfoLabel.setForeground(java.awt.Color.red);
			syukeiInfoLabel.setMessage("sikntsyb.label.syukeiinfo");
		}
		return syukeiInfoLabel;
	}

	/**
	 *試験区分パネルを表すコンポーネントを取得します。
	 *
	 * @return 試験区分パネルを表すコンポーネント
	 */
	protected CPanel getSikenknInfoPanel() {
		if (sikenknInfoPanel == null) {
			sikenknInfoPanel = new CPanel();
			sikenknInfoPanel.setBounds(new Rectangle(9, 197, 304, 45));
			sikenknInfoPanel.setTitleLetterMessage("sikntsyb.title.sikenkninfo");
			sikenknInfoPanel.add(getSikenknPanel(), null);
		}
		return sikenknInfoPanel;
	}

	/**
	 * 試験区分入力パネルを表すコンポーネントを取得します。
	 *
	 * @return 試験区分入力パネルを表すコンポーネント
	 */
	protected SikenknPanel getSikenknPanel() {
		if (sikenknPanel == null) {
			sikenknPanel = new SikenknPanel();
			sikenknPanel.setLocation(new Point(6, 15));
			// Marked as required so that verifyStates reports an empty exam-category selection.
			sikenknPanel.getSikenknComboBox().setInputRequired(true);
			sikenknPanel.getSikenknComboBox().addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					sikenknAction();
				}
			});
		}
		return sikenknPanel;
	}

	/**
	 * 試験区分コンボボックス関連アクション処理です。
	 */
	protected void sikenknAction() {
		Kubun kubun = getSikenknPanel().getSikenknComboBox().getSelectedKubun();
		// The red notice label is shown only for the 2nd-exam category. A null selection or any
		// other category hides it.
		if (kubun != null && KubunNyusi.SIKEN_2JI.valueEquals(kubun.getValue())) {
			getSyukeiInfoLabel().setVisible(true);
		} else {
			getSyukeiInfoLabel().setVisible(false);
		}
	}

	/**
	 *最終実行パネルを表すコンポーネントを取得します。
	 *
	 * @return 最終実行パネルを表すコンポーネント
	 */
	protected CPanel getLatestPanel() {
		if (latestPanel == null) {
			latestImgLabel = new CLabel();
			latestImgLabel.setLocation(new Point(9, 0));
			latestImgLabel.setSize(new Dimension(15, 15));
			latestImgLabel.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sikntsyb.img.latest"))));

			latestPanel = new CPanel();
			// The blank argument fills the title's placeholder, leaving room for latestImgLabel,
			// which sits at the panel's top-left.
			latestPanel.setTitleLetterMessage(MessageManager.getMessage("sikntsyb.title.latestexecute", "    "));
			latestPanel.setBounds(new Rectangle(319, 9, 618, 480));
			latestPanel.add(latestImgLabel, null);
			latestPanel.add(getLastestScrollPane(), null);
		}
		return latestPanel;
	}

	/**
	 * 最終実行スクロールペインを取得します。
	 *
	 * @return 最終実行スクロールペイン
	 */
	protected CTableScrollPane getLastestScrollPane() {
		if (lastestScrollPane == null) {
			lastestScrollPane = new CTableScrollPane();
			lastestScrollPane.setBounds(new Rectangle(9, 18, 601, 453));
			lastestScrollPane.setViewportView(getLatestTable());
		}
		return lastestScrollPane;
	}

	/**
	 * 最終実行テーブルを取得します。
	 *
	 * @return 最終実行テーブル
	 */
	protected CListTable<FindSiknTsybInfoResponse> getLatestTable() {
		if (latestTable == null) {
			latestTable = new CListTable<FindSiknTsybInfoResponse>();
			latestTable.setOpaque(true);
			// The table allows one selected row, fixed column widths and no sorting or column
			// reordering, so the COLSIZE widths stay aligned with the columns.
			latestTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			latestTable.setAutoResizeColumnWidth(false);
			latestTable.setSortable(false);
			latestTable.getTableHeader().setReorderingAllowed(false);
			latestTable.addItem("sikntsyb.label.exedate",
					new DefaultPropertyOperator<FindSiknTsybInfoResponse>() {
				@Override
				public Object getProperty(FindSiknTsybInfoResponse response) {
					// The single date argument is reused by each %< conversion, giving two-digit
					// year/month/day followed by hour:minute.
					return String.format("%ty/%<tm/%<td %<tH:%<tM", response.getUpdatedy());
				}
			}, false, null);
			latestTable.addItem(MessageManager.getMessage("sikntsyb.label.nykei"), new DefaultPropertyOperator<FindSiknTsybInfoResponse>() {
				@Override
				public Object getProperty(FindSiknTsybInfoResponse response) {
					// The admission year is read from the user environment for every rendered row.
					// The key is the same one settingLatestTable uses to fetch the rows, so codes
					// resolve against the same year.
					Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
					String nyugab = NyusiCodeUtil.getCodnamR(nendo, KubunNyusi.CODE_NYUSIGAKUBU, response.getNyugabcd());
					String nyugak = NyusiCodeUtil.getCodnamR(nendo, KubunNyusi.CODE_NYUSIGAKKA, response.getNyugakcd());
					String sikenkn = KubunNyusiCategory.SIKEN.getKubun(response.getSikenkn()).getName();
					// Room name, faculty, department and exam category are joined with full-width
					// spaces.
					return String.format("%s　%s　%s　%s", response.getSednamR(), nyugab, nyugak, sikenkn);
				}
			});
			latestTable.addItem(MessageManager.getMessage("sikntsyb.label.kyosy"), "shimeiC");

			// Applied after all three columns exist, so each COLSIZE entry matches a column.
			latestTable.setColumnWidth(COLSIZE);
			// Fills the table once as soon as it is built.
			this.settingLatestTable();
		}
		return latestTable;
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return クリアボタンを表すコンポーネント
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 507));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリアボタン関連アクション処理です。
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#clear()
	 */
	@Override
	public void clear() {
		// Resets the inputs through the base class and clears any validation messages.
		super.clear();
		this.getMessageViewer().clear();
		// The result tab is disabled before the condition tab is selected. This makes the change
		// listener skip its reload, so the explicit settingLatestTable call below is the only
		// reload.
		this.getControlTabbedPane().setEnabledComponent(getBatchResultPanel(), false);
		this.getControlTabbedPane().setSelectedComponent(getSyukeiConditionPanel());
		this.settingLatestTable();
	}

	/**
	 * 最終実行テーブルを設定します。
	 *
	 */
	protected void settingLatestTable() {
		// The year comes from the user environment, not from the year spinner, so the history
		// follows the configured admission year.
		Integer nendo = UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_NYUSI, "nyusinen");
		List<FindSiknTsybInfoResponse> list = this.getSiknTsybAppService().findSyrrkInfoList(nendo);
		// Replaces the table contents with the fetched list.
		this.getLatestTable().setDataList(list);
	}

	/**
	 * 実行ボタンを取得します。
	 *
	 * @return 実行ボタン
	 */
	protected CButton getExecButton() {
		if (execButton == null) {
			execButton = new CButton();
			execButton.setLocation(new Point(783, 507));
			execButton.setAttribute(CButton.BUTTON_ATTRIBUTE.EXECUTE);
			execButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					execButtonAction();
				}
			});
		}
		return execButton;
	}

	/**
	 * 実行ボタン関連アクション処理です。
	 */
	protected void execButtonAction() {
		// On a failed check, an error dialog is shown and nothing is executed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		int result = JOptionPane.showConfirmDialog(this.getSyukeiConditionPanel(),
				MessageManager.getMessage("sikntsyb.msg.executeD"),
				MessageManager.getMessage("sikntsyb.title.executeD"),
				JOptionPane.YES_NO_OPTION);

		// Only the Yes answer starts the batch; No or closing the dialog leaves the screen
		// unchanged.
		if (result ==  JOptionPane.YES_OPTION) {
			try {
				// The previous preview is cleared before the new process ID is previewed.
				getBatchResultPanel().clear();
				getBatchResultPanel().startPreview(executeSiknTsyb());

				// The tabs are switched only after executeSiknTsyb returns. On an exception they
				// stay as they were and the error is only logged, with no dialog shown.
				this.getControlTabbedPane().setEnabledComponent(getBatchResultPanel(), true);
				this.getControlTabbedPane().setSelectedComponent(getBatchResultPanel());
			} catch (Exception ex) {
				logger.error(ex, MessageManager.getMessage(
						getLocale(),
							"得点集計処理中にエラーが発生しました。"), new Object[0]);
			}
		}
	}

	public boolean verify(MessageViewer messageViewer) {
		// Clears messages left over from the previous check before new ones are added.
		messageViewer.clear();
		boolean result = true;

		// At least one of the group selection or the single selection must be chosen. When both
		// are empty, the error is attached to whichever combo is enabled.
		if (this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getSelectedBean() == null
				&& this.getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean() == null) {
			this.addErrorMessage(this.getWitchSelectErrorTarget(),
					MessageManager.getMessage("sikntsyb.msg.witchselect",
					this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().getName(),
					this.getNykeiInfoPanel().getNysedBeanListComboBox().getName())
					, new Object[0]);
			// The error does not return early, so the required-field checks below still run and
			// all messages are collected together.
			result &= false;
		}

		//必須チェック等を実施
		result &= SwingUtil.verifyStates(messageViewer, new Component[]{getSyukeiConditionPanel()});
		return result;
	}

	/**
	 * Targets the group combo while it is enabled, otherwise the single-selection combo.
	 */
	protected CComboBox getWitchSelectErrorTarget() {
		if (this.getNykeiInfoPanel().getNysedGrpBeanListComboBox().isEnabled()) {
			return this.getNykeiInfoPanel().getNysedGrpBeanListComboBox();
		} else {
			return this.getNykeiInfoPanel().getNysedBeanListComboBox();
		}
	}



	/**
	 * 一括処理の実行を行います。
	 *
	 * @return 処理ID
	 * @throws Exception 例外をスローします。
	 */
	protected Long executeSiknTsyb() throws Exception {
		SiknTsybAppService service =  (SiknTsybAppService) ApplicationServiceRegistry.getServiceObject(SiknTsybAppService.class);
		FindNykeiInfoRequest request = new FindNykeiInfoRequest();
		// Copies the values of every component on the condition tab into the request, which is the
		// only payload sent to the service.
		SwingUtil.mappingComponentsToRequest(request, getSyukeiConditionPanel().getComponents());
		logger.debug("アプリケーションサービスにバッチ処理実行要求を指示します", new Object[0]);
		// The returned process ID is what getBatchResultPanel().startPreview tracks.
		return service.executeSiknTsyb(request);
	}

	/**
	 * アプリケーションサービスを取得します。
	 *
	 * @return アプリケーションサービス
	 */
	protected SiknTsybAppService getSiknTsybAppService() {
		return (SiknTsybAppService) ApplicationServiceRegistry.getServiceObject(SiknTsybAppService.class);
	}

	/**
	 * Supplies an empty request object of the same type executeSiknTsyb sends, for the base
	 * class's extract-condition handling.
	 */
	protected Serializable getExtractConditionRequest() {
		//クエリ検索条件オブジェクトを生成して返します。
		return new FindNykeiInfoRequest();
	}

	protected CTabbedPane getExtractConditionTabbedPane() {
		return getControlTabbedPane();
	}

	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// Each step is queued with invokeLater, so the steps run one after another on the event
		// thread in the order queued. The NYSED mode is set, then the year is restored, then the
		// mode is switched to NENDO. After that come the group, the single selection, faculty,
		// department and exam category, and the exam-category state is re-evaluated last.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NYSED);
			}
		});
		invokeLaterRunnable(response, getNykeiInfoPanel().getNendoYearSpinner());
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				getNykeiInfoPanel().changeOperationType(NykeiInfoPanel.EDIT_ITEM.NENDO);
			}
		});
		invokeLaterRunnable(response, getNykeiInfoPanel().getNysedGrpBeanListComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNysedBeanListComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNygabComboBox());
		invokeLaterRunnable(response, getNykeiInfoPanel().getNygakComboBox());
		invokeLaterRunnable(response, getSikenknPanel().getSikenknComboBox());
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				changeStateSikenknComboBox();
			}
		});
	}

	protected void changeStateSikenknComboBox() {
		// When a single selection is entered, only that one is judged. Otherwise the whole list
		// from the combo is judged.
		List<NNysed> nysedList = getNykeiInfoPanel().getNysedBeanListComboBox().getNysedList();
		if (getNykeiInfoPanel().getNysedBeanListComboBox().isInputed()) {
			nysedList = new ArrayList<NNysed>();
			nysedList.add(getNykeiInfoPanel().getNysedBeanListComboBox().getSelectedBean());
		}
		//2次試験の対象でなければ1次試験に固定
		if (!getSikenknPanel().judgment2ji(nysedList)) {
			// When the judgment returns false, the category is locked to the 1st exam: cleared,
			// disabled, set to SIKEN_1JI, and made not required so that verify does not flag the
			// disabled combo.
			getSikenknPanel().getSikenknComboBox().clear();
			getSikenknPanel().getSikenknComboBox().setEnabled(false);
			getSikenknPanel().getSikenknComboBox().setSelectedKubun(KubunNyusi.SIKEN_1JI);
			getSikenknPanel().getSikenknComboBox().setInputRequired(false);
		}
	}

	/**
	 * Defers mapping the response into the component onto the event thread, after any steps
	 * already queued.
	 */
	protected <T> void invokeLaterRunnable(final T response , final ResponseMapper comp) {
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				comp.mappingFromResponse(response);
			}
		});
	}
}
