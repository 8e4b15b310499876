/*
 * Builds the Swing screen that prints the specific-dependant list: a condition tab holding
 * target-person, affiliation, detail, break, sort and print settings, and a result tab that shows
 * the print preview. Each child panel is created on first use by its getter and kept in a field,
 * so the getter returns the same instance until a setter nulls it. Pressing print runs verify,
 * asks for confirmation, maps the condition components into an NnchTfspRequest, passes it to the
 * application service, and previews the job by the ID it returns. Clear resets the components and
 * rebuilds the break and sort panels with their candidate lists.
 */
package com.belnonex.campus.system.kyuyo.nnch.tfsp.ui.swing;

import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyonendoPanel;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.app.NnchTfspAppService;
import com.belnonex.campus.system.kyuyo.nnch.tfsp.bean.NnchTfspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.JTabbedPane;

/**
 * 特定扶養者一覧表出力のパネルです。
 */
public class NnchTfspPanel extends SyrdyMenuPanel implements MessageViewerSettable {
	
	private static final Logger logger = Logger.getLogger(NnchTfspPanel.class);
	
	/**
	 * Child positions inside the condition panel: getConditionPanel adds the break panel fourth
	 * (index 3) and the sort panel fifth (index 4), and a rebuilt panel is put back at the same
	 * index.
	 */
	private static final int IDX_BREAK = 3;
	private static final int IDX_SORT  = 4;
	private static final long serialVersionUID = -1020795735901183236L;
	
	private CTabbedPane bodyTabbedPane;
	private CPanel conditionPanel;
	private PrintPreviewPanel outputResultPanel;
	private SortPanel sortPanel;
	private BreakPanel breakPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	private CPanel syozkInfoPanel;
	private SyozkPanel syozkPanel;
	private CPanel syosaiinfoPanel;
	private TaisyonendoPanel taisyonenPanel;
	private CLabel kijunjitenLabel;
	private MibunCdPanel mibunCdPanel;
	private JyokinknPanel jyokinknPanel;
	private ZaisykknPanel zaisykknPanel;
	
	/**
	 * デフォルトコンストラクタ。
	 */
	public NnchTfspPanel() {
		// パネルの初期化
		initialize();
	}
	
	/**
	 * パネルの初期化処理を行います。
	 */
	protected void initialize() {
		this.setName("");
		this.setAutoscrolls(true);
		this.setSize(new Dimension(952, 573));
		this.setLocation(new Point(0, 0));
		// The tab pane must be built before the candidate lists are filled, because building it
		// creates the break and sort panels that the lists are added to.
		this.add(getBodyTabbedPane(), null);
		
		// ブレークキーとソートキーの設定内容を行う
		createBreakSyozkComboBoxList();
		createSortSyozkComboBoxList();

	}
	
	/**
	 * ボディタブペインを取得します。
	 * ==============================================
	 * 条件指定パネルと結果表示パネルを持ちます
	 * ==============================================
	 * @return ボディタブペイン
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setName("");
			bodyTabbedPane.setToolTipText("");
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			
			bodyTabbedPane.addTab("nnchtfsp.title.condition",
					null, getConditionPanel(), null);
			bodyTabbedPane.addTab("nnchtfsp.title.result",
					null, getOutputResultPanel(), null);
			// The result tab stays disabled until a print has started a preview.
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}
	
	/**
	 * 条件指定パネルを取得します。
	 * @return 条件指定パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 結果表示パネルを取得します。
	 * @return 結果表示パネル
	 */
	protected PrintPreviewPanel getOutputResultPanel() {
		if (outputResultPanel == null) {
			outputResultPanel = new PrintPreviewPanel();
		}
		return outputResultPanel;
	}
	
	/**
	 * ソートを行うパネルを取得します。
	 * @return ソート条件を選択するパネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(474, 379, 459, 51));
		}
		return sortPanel;
	}
	/**
	 * ソートを行う為のパネルを設定します。
	 * 
	 * @param sortPanel ソートを行う為のパネル
	 */
	protected void setSortPanel		(SortPanel sortPanel) {
		this.sortPanel 			= sortPanel;
	}

	/**
	 * ブレークキーを指定するパネルを取得します。
	 * @return BreakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new Rectangle(9, 379, 459, 51));
		}
		return breakPanel;
	}
	/**
	 * ブレークキーを指定る為のパネルを設定します。
	 * 
	 * @param breakPanel ブレーク情報を選択するパネル
	 */
	protected void setBreakPanel	(BreakPanel breakPanel) {
		this.breakPanel 		= breakPanel;
	}


	/**
	 * 印刷条件を指定するパネルを取得します。
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 432, 924, 51));
		}
		return printPanel;
	}

	/**
	 * 「クリア」ボタンを取得します。
	 * @return 「クリア」ボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("nnchtfsp.button.clear");
			clearButton.setBounds(new Rectangle(699, 510, 75, 24));
			clearButton.setFocusable(false);
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * コンポーネントを初期化します。
	 */
	@Override
	public void clear() {
		// Clearing alone keeps the old break and sort panels and the result tab as they were, so
		// the steps below disable the tab again and rebuild both panels.
		SwingUtil.clearState(this.getComponents());

		reconfigureSyrdyMenu();
		// The index is looked up from the component rather than fixed at 1, so it still matches if
		// the tabs are reordered.
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), false);

		// 条件指定パネルの初期化
		refreshConditionPanel();

		// Clears any messages left by an earlier check or print.
		getMessageViewer().clear();
	}
	
	/**
	 * 「印刷開始」ボタンを取得します。
	 * @return 「印刷開始」ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setMessage("nnchtfsp.button.print");
			printButton.setBounds(new Rectangle(783, 510, 150, 24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 特定扶養者一覧データを計算し、印刷する処理を呼び出します。
	 * @return アプリケーションサービスの実行結果ID
	 * @throws IllegalArgumentException パラメータの各項目に不正がある場合に発生します
	 */
	protected Long printNnchTfspList() throws IllegalArgumentException {

		// リクエストBeanの生成
		NnchTfspRequest request = mappingToRequest(new NnchTfspRequest());
		// The validity base date comes from the processing-year record chosen in the menu. The
		// "jagmtr" alias given next is the prefix used by every sort item below.
		request.setYukoKijundy(getSyrdyMenu().getJsyrdy().getKijunDy());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		request.setJSyrdy(getSyrdyMenu().getJsyrdy());
		// 特定扶養者一覧表出力のアプリケーションサービス実行処理を呼び出す
		return getNnchTfspAppService().print(request);
	}

	/**
	 *  「印刷開始」ボタンの押下処理を行います。
	 */
	protected void printAction() {
		// Nothing runs unless all checks pass. Answering No, or closing the dialog, returns before
		// any request is built.
		if (verify()) {
			
			int result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("nnchtfsp.msg.printD"),
					MessageManager.getMessage("nnchtfsp.title.printD"),
					JOptionPane.YES_NO_OPTION);
			if(result !=  javax.swing.JOptionPane.YES_OPTION){
				return;
			}
			
			try {
				//帳票出力タブペイン
				getOutputResultPanel().clear();
				// The old preview is cleared before the new job ID is passed in. printNnchTfspList
				// throws IllegalArgumentException if mapping the screen fails.
				getOutputResultPanel().startPreview(printNnchTfspList());
				
				// タブペイン切り替え
				getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getOutputResultPanel()), true);
				getBodyTabbedPane().setSelectedComponent(getOutputResultPanel());
			} catch (Exception e) {
				logger.error(e, "特定扶養者一覧表出力中にエラーが発生しました。");
			}

		} else {
			// バリデーションエラーをポップアップで表示する。
			SwingUtil.showErrorInfoDialog(this);
		}
	}

	/**
	 * 特定扶養者一覧表出力アプリケーションサービスのインスタンスを取得します。
	 * @return 特定扶養者一覧表出力アプリケーションサービスのインスタンス
	 */
	protected NnchTfspAppService getNnchTfspAppService() {
		// The service is fetched from the registry on every call instead of being held in a field.
		return (NnchTfspAppService) ApplicationServiceRegistry.getServiceObject(NnchTfspAppService.class);
	}

	/**
	 * 引数に指定されたリクエストBeanへ画面の項目をマッピングします。
	 * @param request リクエストBean
	 * @return 画面項目がマッピングされたリクエストBean
	 * @throws IllegalArgumentException パラメータの各項目に不正がある場合に発生します
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			// Copies values from the condition panel's components into the bean by their mapping
			// property names. For example, the year field maps to "taisyonen" and so reaches
			// setTaisyonen. If T is not an NnchTfspRequest, the ClassCastException from the next
			// line is caught and rethrown as IllegalArgumentException.
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});
			((NnchTfspRequest) request).setJSyrdy(getSyrdyMenu().getJsyrdy());
		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", e);
		}
		return request;
	}

	/**
	 * 画面入力項目の入力チェックの実行
	 * @return 成否結果（true:成功、false:失敗）
	 */
	protected boolean verify() {
		// 入力チェック実施前のエラーメッセージビューアの初期化
		getMessageViewer().clear();
		// The viewer is emptied first so that only the messages from this check are shown.
		return verify(getMessageViewer());
	}

	/**
	 * 画面入力項目の入力チェックの実行
	 * @param messageViewer MessageViewer
	 * @return 成否結果（true:成功、false:失敗）
	 */
	public boolean verify(MessageViewer messageViewer) {
		// 入力チェックが一つでもエラーは以下の結果により全体が不成功となる
		boolean result = true;

		// 対象者領域のverify
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}

		// 対象年のverify
		if (!getTaisyonenPanel().verify(messageViewer)) {
			result = false;
		}

		// 処理対象情報Bean(メニュー情報)
		if (getSyrdyMenu().getJsyrdy() == null) {
			// Without a processing-year record, printNnchTfspList could not read the base date, so
			// a missing record counts as a validation error.
			getMessageViewer().addMessage(MessageUtil.createMessage(this, MessageManager.getMessage("nnchtfsp.notfound.togsyflg.error"), MessageLevel.ERROR));
			result = false;
		}

		return result;
	}

	/**
	 * 個人検索領域ベースパネルを取得します。
	 * 
	 * @return 個人検索領域ベースパネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {

			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setSize(new Dimension(924, 72));
			kojinFindConditionBasePanel.setLocation(new Point(9, 6));

		}

		return kojinFindConditionBasePanel;

	}


	
	/**
	 * 所属情報パネルを取得します。
	 * @return 所属情報パネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("title.syozk");
			
			syozkInfoPanel.add(getSyozkPanel(), null);
			
			// Affiliation sits in the left column and detail conditions in the middle. Break and
			// sort share the row at y=379, with print settings below them and the buttons at
			// y=510.
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
		}
		
		return syozkInfoPanel;
	}

	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The year spinner shows years in the era format that JKDateUtil reports.
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}
	
	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
			syosaiinfoPanel.setTitleLetterMessage("nnchtfsp.title.detailinfo");
			syosaiinfoPanel.add(getTaisyonenPanel(), null);
			syosaiinfoPanel.add(getKijunjitenLabel(), null);
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}
	
	protected CLabel getKijunjitenLabel() {
		if (kijunjitenLabel == null) {
			kijunjitenLabel = new CLabel();
			kijunjitenLabel.setMessage("nnchtfsp.label.kijundy");
			kijunjitenLabel.setBounds(new Rectangle(197, 15, 104, 21));
		}

		return kijunjitenLabel;
	}
	
	/**
	 * 対象年の入力パネルを取得します。
	 * @return	対象年パネル
	 */
	protected TaisyonendoPanel getTaisyonenPanel() {

		if (taisyonenPanel == null) {
			taisyonenPanel = new TaisyonendoPanel();
			taisyonenPanel.setLocation(new Point(6, 15));
			taisyonenPanel.setSize(new Dimension(188, 21));
			/* ラベルテキストの設定 */
			taisyonenPanel.setTaisyonenLabelText(MessageManager.getMessage("nnchtfsp.ilabel.kijundy"));

			/* パネル内のテキストフィールドのnameプロパティの設定 */
			taisyonenPanel.getTaisyonenTextField().setName(MessageManager.getMessage("nnchtfsp.ilabel.kijundy"));
			// The field is required, and its value maps to the request's taisyonen property.
			taisyonenPanel.getTaisyonenTextField().setInputRequired(true);
			taisyonenPanel.getTaisyonenTextField().setMappingPropertyName("taisyonen");
			
		}
		return taisyonenPanel;
	}
	
	/**
	 * 身分コードのパネルを取得します。
	 * @return MibunCdPanel
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 42, 218, 21));
		}
		return mibunCdPanel;
	}
	
	/**
	 * JyokinknPanelを取得します。
	 * @return	JyokinknPanel
	 */
	protected JyokinknPanel getJyokinknPanel() {
		
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();

			jyokinknPanel.setBounds(new Rectangle(6, 69, 171, 21));
			
		}
		return jyokinknPanel;
	}
	
	
	/**
	 * 条件指定パネルの初期化を行います。
	 */
	protected void refreshConditionPanel() {
		// The panels are rebuilt before the candidates are added, so the lists go onto fresh
		// instances.
		initializeBreakPanel();
		initializeSortPanel();
		createBreakSyozkComboBoxList();
		createSortSyozkComboBoxList();
	}
	
	/**
	 * ブレークキーの設定候補を登録します。
	 * @param なし
	 * @return なし
	 */
	protected void createBreakSyozkComboBoxList() {
		
		// Three break choices: no break, break by the setti code, and a combined break by setti
		// code and then affiliation code 1.
		BreakKeyItem breakKeyItem1 = new BreakKeyItem("noBreak", 	MessageManager.getMessage("nnchtfsp.break.no_break"));
		BreakKeyItem breakKeyItem2 = new BreakKeyItem(NnchTfspRequest.BK_KSETTI, MessageManager.getMessage("nnchtfsp.break.settiCd"));
		BreakKeyItem breakKeyItem3 = new BreakKeyItem(NnchTfspRequest.BK_KSYZK1, MessageManager.getMessage("nnchtfsp.break.syozkcd1"));

		getBreakPanel().addBreakKeyItems(breakKeyItem1);
		getBreakPanel().addBreakKeyItems(breakKeyItem2);
		// This call passes both keys together, which makes up the combined setti-then-affiliation
		// candidate.
		getBreakPanel().addBreakKeyItems(breakKeyItem2, breakKeyItem3);
		
	}

	/**
	 * ソート条件の設定候補を登録します。
	 * @param なし
	 * @return なし
	 */
	protected void createSortSyozkComboBoxList() {
		
		// Sorts by the kysykNo number first, then by family number through the jkzksy alias. This
		// keeps one person's dependants together in family order.
		SortItem sortItem1 = new SortItem(						"jagmtr.kysykNo, jkzksy.comp_id.kazokNo",	MessageManager.getMessage("nnchtfsp.sort.kysykNo"));
		SortItem sortItem2 = new SortItem(						"jagmtr.shimeiK", 							MessageManager.getMessage("nnchtfsp.sort.shimeiK"));
		SortItem sortItem3 = new SortItem(						"jagmtr." + NnchTfspRequest.BK_KSETTI, 		MessageManager.getMessage("nnchtfsp.sort.settiCd"));
		SortItem sortItem4 = new SortItem(						"jagmtr." + NnchTfspRequest.BK_KSYZK1, 		MessageManager.getMessage("nnchtfsp.sort.syozkcd1"));
		
		SortItem sortItem5 = new SortItem(						"jagmtr.ksyzkcd2", 		MessageManager.getMessage("nnchtfsp.sort.syozkcd2"));
		SortItem sortItem6 = new SortItem(						"jagmtr.ksyzkcd3", 		MessageManager.getMessage("nnchtfsp.sort.syozkcd3"));
		SortItem sortItem7 = new SortItem(						"jagmtr.ksyzkcd4", 		MessageManager.getMessage("nnchtfsp.sort.syozkcd4"));
		SortItem sortItem8 = new SortItem(						"jagmtr.ksyzkcd5", 		MessageManager.getMessage("nnchtfsp.sort.syozkcd5"));


		getSortPanel().addSortItems(sortItem1);
		getSortPanel().addSortItems(sortItem2);
		// Sorts by setti code and affiliation codes 1 to 5, then by the kysykNo-plus-family-number
		// order. The next line is the same, but its last key is shimeiK.
		getSortPanel().addSortItems(sortItem3, sortItem4, sortItem5, sortItem6, sortItem7, sortItem8, sortItem1);
		getSortPanel().addSortItems(sortItem3, sortItem4, sortItem5, sortItem6, sortItem7, sortItem8, sortItem2);

	}
	
	/**
	 * ブレークパネルの初期化を行います。
	 * 
	 * @param なし
	 * @return なし
	 */
	protected void initializeBreakPanel() {

		// The break panel is removed first and its field is nulled. The getter then builds a new,
		// empty panel, and that panel is put back at IDX_BREAK so the child order stays the same.
		// If the field were not nulled, the getter would return the old panel and it would be
		// re-added unchanged.
		getConditionPanel().remove(getBreakPanel());
		setBreakPanel(null);
		getConditionPanel().add(getBreakPanel(), null, IDX_BREAK);
		
	}
	
	/**
	 * ソートパネルの初期化を行います。
	 * 
	 * @param なし
	 * @return なし
	 */
	protected void initializeSortPanel() {
		
		// The sort panel is rebuilt the same way as the break panel, and the new one is put back
		// at IDX_SORT.
		getConditionPanel().remove(getSortPanel());
		setSortPanel(null);
		getConditionPanel().add(getSortPanel(), null, IDX_SORT);
		
	}
	
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 96, 285, 21));
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.APattern);
		}
		return zaisykknPanel;
	}
}
