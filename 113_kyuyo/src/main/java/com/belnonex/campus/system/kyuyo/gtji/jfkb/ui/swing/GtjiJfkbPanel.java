/*
 * Swing panel that gathers the conditions for a transfer-data creation run and submits them as a
 * batch job. Components are built lazily by their getters, and initialize() builds the whole tree
 * by adding the tabbed pane. The download button runs verification and then a yes/no confirmation.
 * It maps the date and transfer-type panels into a GtjiJfkbRequest, adds the selected processing
 * year and the adjustment list, and calls the app service's print. The returned batch id is shown
 * in the result tab, which stays disabled until a run succeeds. Clear resets the components,
 * disables that tab again and rebuilds the year choices from the menu's current year.
 */
package com.belnonex.campus.system.kyuyo.gtji.jfkb.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.BatchResultPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.FrkmgpcdPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyudyPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.app.GtjiJfkbAppService;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbInputResponse;
import com.belnonex.campus.system.kyuyo.gtji.jfkb.bean.GtjiJfkbRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 振込データ作成ダウンロードパネルクラスです。
 * 
 */
public class GtjiJfkbPanel extends SyrdyMenuPanel implements
		StateVerifiable, StateChangeChecker {

	private static final long serialVersionUID = -7687640782703177233L;

	private static final Logger logger = Logger
			.getLogger(GtjiJfkbPanel.class);

	/**
	 * Holds two tabs: the condition panel at index 0 and the download result panel at index 1.
	 */
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private BatchResultPanel downloadResultPanel;

	private CPanel baseInfPanel;
	private ShikyudyPanel nouhukigenPanel;
	private CPanel syosaiInfPanel;
	private FrkmgpcdPanel furkmgrPanel;
	private CPanel outputInfoPanel;
	
	private CItemLabel choseiSetItemLabel;
	
	private CButton choseiButton;
	private CButton clearButton;
	private CButton downloadButton;
	
	/**
	 * Starts as an empty list. Only the OK path of the adjustment dialog replaces it, and clear()
	 * leaves it as it is; the same reference is put into the request on download.
	 */
	private List<GtjiJfkbInputResponse> inputChoseiList = new ArrayList<GtjiJfkbInputResponse>();
	
	private JsyrdyComboBox syoritdyComboBox;
	private CItemLabel syoritdyLabel;
	



	/**
	 * This is the default constructor
	 */
	public GtjiJfkbPanel() {
		// Each getter creates its component on first use, so initialize() can request them in any
		// order.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 */
	protected void initialize() {
		this.setName("");
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.setAutoscrolls(true);
		// Calling getBodyTabbedPane() here creates the tabs, the condition panel and every
		// component nested inside them.
		this.add(getBodyTabbedPane(), null);
		
		//処理対象年度区分に選択肢を設定します。
		setSyoritdyComboBoxItem();
	}

	/**
	 * Clears the viewer first so only this run's messages remain. Only the components under the
	 * condition panel are checked, which include the date field, the transfer-type box and the
	 * year box marked input-required.
	 */
	@Override
	public boolean verify(final MessageViewer messageViewer) {

		boolean result = true;
		messageViewer.clear();

		// 入力項目のチェックを行います。
		result &= SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });

		return result;
	}

	/**
	 * Always returns false, so this panel never reports unsaved changes to a state-change check.
	 */
	@Override
	public boolean isChanged() {
		return false;
	}

	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(CTabbedPane.TOP);
			// Tab titles are given as message keys, not display text.
			bodyTabbedPane.addTab("gtjijfkb.title.condition", null,
					getConditionPanel(), null);
			bodyTabbedPane.addTab("gtjijfkb.title.result", null,
					getDownloadResultPanel(), null);
			// Index 1 is the result tab added just above; it is enabled only after print()
			// succeeds.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();

			// Children are positioned by the bounds each getter sets, not by this panel.
			conditionPanel.add(getBaseInfPanel(), null);
			conditionPanel.add(getSyosaiInfPanel(), null);
			conditionPanel.add(getOutputInfoPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getDownloadButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * This method initializes baseInfPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getBaseInfPanel() {
		if (baseInfPanel == null) {
			baseInfPanel = new CPanel();
			baseInfPanel.setBounds(new Rectangle(9, 6, 924, 45));
			baseInfPanel.setTitleLetterMessage("gtjijfkb.title.baseinfo");
			baseInfPanel.add(getNouhukigenPanel(), null);
		}
		return baseInfPanel;
	}

	/**
	 * This method initializes nouhukigenPanel
	 * 
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.ShikyudyPanel
	 */
	protected ShikyudyPanel getNouhukigenPanel() {
		if (nouhukigenPanel == null) {
			// The label text is resolved from its message key once, when the panel is constructed.
			nouhukigenPanel = new ShikyudyPanel(DateUtil.DisplayType.YEAR_MONTH_DAY, MessageManager.getMessage("gtjijfkb.ilabel.nouhukigen"));
			// The required flag is set on the inner date text field, which is what verification
			// sees.
			nouhukigenPanel.getShikyudyTextField().getDateTextField().setInputRequired(true);
			nouhukigenPanel.setBounds(new Rectangle(6, 15, 217, 21));
		}
		return nouhukigenPanel;
	}

	/**
	 * This method initializes downloadResultPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.BatchResultPanel
	 */
	protected BatchResultPanel getDownloadResultPanel() {
		if (downloadResultPanel == null) {
			downloadResultPanel = new BatchResultPanel();
			// Lets the result panel offer the batch output as a CSV download.
			downloadResultPanel.setUseCSVDownload(true);
		}
		return downloadResultPanel;
	}
	
	/**
	 * This method initializes syosaiInfPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getSyosaiInfPanel() {
		if (syosaiInfPanel == null) {
			syosaiInfPanel = new CPanel();
			syosaiInfPanel.setTitleLetterMessage("gtjijfkb.title.detailinfo");
			syosaiInfPanel.setBounds(new Rectangle(9, 53, 304, 440));
			syosaiInfPanel.add(getFurkmgrPanel(), null);
		}
		
		return syosaiInfPanel;
	}
	
	/**
	 * This method initializes furkmgrPanel	
	 * 	
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.FrkmgpcdPanel
	 */
	public FrkmgpcdPanel getFurkmgrPanel() {
		if (furkmgrPanel == null) {
			furkmgrPanel = new FrkmgpcdPanel();
			// The transfer-type panel is mapped into the request by mappingToRequest.
			furkmgrPanel.setBounds(new Rectangle(6, 15, 288, 21));
			//振込データ作成種別を必須入力にします。
			furkmgrPanel.getFurkmgrComboBox().setInputRequired(true);
		}
		
		return furkmgrPanel;
	}
	
	/**
	 * This method initializes outputInfoPanel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel	
	 */
	protected CPanel getOutputInfoPanel() {
		if (outputInfoPanel == null) {
			outputInfoPanel = new CPanel();
			outputInfoPanel.setTitleLetterMessage("gtjijfkb.title.outputinfo");
			outputInfoPanel.setBounds(new Rectangle(319, 53, 304, 440));
			outputInfoPanel.add(getSyoritdyLabel(), null);
			outputInfoPanel.add(getSyoritdyComboBox(), null);
			outputInfoPanel.add(getChoseiButton(), null);	
			outputInfoPanel.add(getChoseiSetItemLabel(), null);
		}
		
		return outputInfoPanel;
	}
	
	/**
	 * This method initializes syoritdyLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getSyoritdyLabel() {
		if (syoritdyLabel == null) {
			syoritdyLabel = new CItemLabel();
			syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
			syoritdyLabel.setMessage("gtjijfkb.ilabel.syoritdy");
		}
		
		return syoritdyLabel;
	}
	
	/**
	 * This method initializes choseiSetItemLabel	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CItemLabel	
	 */
	protected CItemLabel getChoseiSetItemLabel() {
		if (choseiSetItemLabel == null) {
			choseiSetItemLabel = new CItemLabel();
			choseiSetItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			choseiSetItemLabel.setMessage("gtjijfkb.ilabel.choseisetitem");
			choseiSetItemLabel.setPreferredSize(new Dimension(181,21));
		}
		
		return choseiSetItemLabel;
	}
	
	/**
	 * This method initializes syoritdyComboBox	
	 * 	
	 * @return com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox	
	 */
	protected JsyrdyComboBox getSyoritdyComboBox() {
		if (syoritdyComboBox == null) {
			syoritdyComboBox = new JsyrdyComboBox();
			syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			syoritdyComboBox.setInputRequired(true);
			// Even with this mapping name, the year reaches the request through an explicit
			// setJSyrdy call in downloadAction, because mappingToRequest does not include this
			// box.
			syoritdyComboBox.setMappingPropertyName("jsyrdy");
			// Uses the label's resolved text as the component name; getSyoritdyLabel() creates the
			// label first if needed.
			syoritdyComboBox.setName(getSyoritdyLabel().getText());
		}
		
		return syoritdyComboBox;
	}
	
	/**
	 * This method initializes choseiButton	
	 * 	
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton	
	 */
	protected CButton getChoseiButton() {
		if (choseiButton == null) {
			choseiButton = new CButton();
			choseiButton.setMessage("gtjijfkb.button.chosei");
			choseiButton.setBounds(new Rectangle(93, 42, 141, 21));
			choseiButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					displayGtjiJfkbChoseiDialog();
				}
			});
		}
		
		return choseiButton;
	}
	
	/**
	 * 給与月次共通・手当給付データ作成データ調整ダイアログを表示します。
	 */
	protected void displayGtjiJfkbChoseiDialog() {
		GtjiJfkbChoseiDialog gtjiJfkbChoseiDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// The panel may not sit inside a Frame, in which case the dialog is built without an
		// owner.
		if(parentFrame != null){
			// The dialog is given the current list, so it opens showing the adjustments already
			// made.
			gtjiJfkbChoseiDialog = new GtjiJfkbChoseiDialog(getInputChoseiList(), parentFrame);
		}else{
			gtjiJfkbChoseiDialog = new GtjiJfkbChoseiDialog(getInputChoseiList());
		}
		gtjiJfkbChoseiDialog.setLocationRelativeTo(this);
		
		// ダイアログを表示させます。
		gtjiJfkbChoseiDialog.toFront();
		// Because the dialog is modal, setVisible blocks until it closes, so its cancel flag is
		// final when read below.
		gtjiJfkbChoseiDialog.setModal(true);
		gtjiJfkbChoseiDialog.setVisible(true);
		
		//キャンセルボタンの場合は調整データはセットしません。
		if(!gtjiJfkbChoseiDialog.isCancelFlg()){
			//OKボタンの場合は給与月次共通・手当給付データ作成データ調整ダイアログで値をセットします。
			setInputChoseiList(gtjiJfkbChoseiDialog.getGtjiJfkbInputList());
		}
	}
	
	/**
	 * inputChoseiListを取得します。
	 * @return the inputChoseiList
	 */
	public List<GtjiJfkbInputResponse> getInputChoseiList() {
		// Returns the live reference rather than a copy.
		return inputChoseiList;
	}

	/**
	 * inputChoseiListを設定します。
	 * @param inputChoseiList the inputChoseiList to set
	 */
	public void setInputChoseiList(List<GtjiJfkbInputResponse> inputChoseiList) {
		this.inputChoseiList = inputChoseiList;
	}


	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("gtjijfkb.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	@Override
	public void clear() {
		// Resets the state of this panel's direct child components.
		SwingUtil.clearState(this.getComponents());
		// Finds the result tab by component instead of assuming index 1.
		getBodyTabbedPane().setEnabledAt(
				getBodyTabbedPane().indexOfComponent(
						getDownloadResultPanel()), false);
		getMessageViewer().clear();
		// The menu is reconfigured first so that the year rebuild below reads the menu's current
		// year.
		reconfigureSyrdyMenu();
		setSyoritdyComboBoxItem();
	}

	/**
	 * This method initializes downloadButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getDownloadButton() {
		if (downloadButton == null) {
			downloadButton = new CButton();
			downloadButton.setMessage("gtjijfkb.button.download");
			downloadButton.setBounds(new Rectangle(783, 513, 150, 24));
			// Marks this as the commit-type button of the screen.
			downloadButton.setType(CButton.BUTTON_TYPE.COMMIT);
			downloadButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(final ActionEvent e) {
					downloadAction();
				}
			});
		}
		return downloadButton;
	}
	
	/**
	 * 処理対象年度区分コンボボックスの項目をセットします。
	 * 処理対象年度が存在しない場合は
	 * 選択肢を設定しません。
	 */
	protected void setSyoritdyComboBoxItem() {
		
		// The current processing year comes from the superclass menu, so the choices follow
		// whatever year the menu holds.
		JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();
		
		// The box is emptied before the null check, so with no current year it ends up with no
		// choices.
		getSyoritdyComboBox().removeAllItems();
		
		//処理対象年度が存在しない場合は何もしない。
		if (jsyrdy == null) {
			return;
		}
		
		JSyrdyRequest request = new JSyrdyRequest();
		// Limits the lookup to the single year held by the menu's value, then selects that same
		// value. For example, if the menu's year is 2023, only entries for 2023 are loaded.
		request.setSyorinens(new String[] { jsyrdy.getComp_id()
				.getSyorinen() });
		getSyoritdyComboBox().setFindJSyrdy(request);
		getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
	}
	

	/**
	 * ダウンロードボタンの実行処理です。
	 * 
	 */
	protected void downloadAction() {

		// 入力チェックを行います。
		if (!verify(getMessageViewer())) {
			// 入力チェックエラーがある場合は情報ダイアログを表示します。
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		
		//確認ダイアログを表示します。
		int result = JOptionPane
				.showConfirmDialog(
						getConditionPanel(),
						MessageManager
								.getMessage("gtjijfkb.msg.downloadD"),
						MessageManager
								.getMessage("gtjijfkb.title.downloadD"),
						JOptionPane.YES_NO_OPTION);

		// Any other answer, including closing the dialog, does nothing.
		if (result == JOptionPane.YES_OPTION) {

			// 振込データ作成ダウンロードのリクエストを作成します。
			GtjiJfkbRequest request = this.mappingToRequest(new GtjiJfkbRequest());

			// 処理対象年度区分を設定します。
			request.setJSyrdy(getSyoritdyComboBox().getSelectedJSyrdy());

			// データ調整用のBeanリストをリクエストに設定します。
			request.setGtjiJfkbInputList(getInputChoseiList());

			try {
				logger.debug("振込データ作成ダウンロードの実行を依頼します");

				// ダウンロード実行結果パネルの情報をクリアします。
				getDownloadResultPanel().clear();

				// 振込データ作成ダウンロードを実行します。
				long batchId = getGtjiJfkbService().print(request);

				logger.debug("振込データ作成ダウンロード実行:バッチID=%d", batchId);

				// ダウンロード結果タブを表示します。
				getDownloadResultPanel().startPreview(batchId);
				getBodyTabbedPane().setEnabledAt(
						getBodyTabbedPane().indexOfComponent(
								getDownloadResultPanel()), true);
				getBodyTabbedPane().setSelectedComponent(
						getDownloadResultPanel());

			} catch (Exception e) {
				// Any exception from the service or the preview is only logged with the error
				// message, and the result tab keeps its previous enabled state.
				logger.error(e,
						MessageManager.getMessage("gtjijfkb.msg.downloadError"));
			}
		}
	}

	/**
	 * 入力項目の値を指定したリクエストにマッピングします。
	 *
	 * @param <T> AppServiceリクエストクラス
	 * @param request AppServiceリクエストオブジェクト
	 * @return AppServiceリクエストオブジェクト
	 */
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {

		// Any exception from the mapping is wrapped in an IllegalArgumentException that keeps the
		// original cause.
		try {
			logger.debug("リクエストへのマッピングを開始します。");
			// Only the date panel and the transfer-type panel are mapped; the processing year and
			// the adjustment list are set by the caller.
			SwingUtil.mappingComponentsToRequest(request,
					new Component[] {
					getNouhukigenPanel(),
					getFurkmgrPanel()
				});
			logger.debug("リクエストへのマッピングを完了しました。");
		} catch (Exception e) {
			throw new IllegalArgumentException(
					"リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		// The same instance that was passed in is returned, which lets callers create it inline.
		return request;
	}

	/**
	 * 入力チェックを行います。
	 *
	 */
	protected boolean verify() {

		boolean result = true;
		// verify(MessageViewer) clears the same viewer again, so this outer clear does not change
		// the result.
		getMessageViewer().clear();

		if (!verify(getMessageViewer())) {
			result = false;
		}

		return result;
	}

	/**
	 * 給与月次共通・手当給付データ作成サービスを取得します。
	 *
	 * @return 給与月次共通・手当給付データ作成サービス
	 */
	protected GtjiJfkbAppService getGtjiJfkbService() {
		// The service is looked up from the registry on every call and cast to the requested type.
		return (GtjiJfkbAppService) ApplicationServiceRegistry
				.getServiceObject(GtjiJfkbAppService.class);
	}
}
