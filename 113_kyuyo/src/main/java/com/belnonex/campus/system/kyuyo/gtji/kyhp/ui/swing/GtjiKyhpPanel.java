/*
 * Builds a two-tab Swing screen: the first tab holds the condition sub-panels and the Clear and
 * Print buttons, and the second shows a print preview. Each sub-panel is created lazily by its
 * getter and placed with fixed bounds. initialize builds the tab pane, which triggers all those
 * getters, and then fills the sort combo and the syoritdy combo. On Print, printAction looks up
 * the JSyrdy records one and two months before the selected syoritdy and stores them in prevJsyrdy
 * and preprevJsyrdy; verify then checks them, and mappingToRequest copies every panel and both
 * records into a GtjiKyhpRequest for GtjiKyhpAppService.print. The syukeitaniget radio buttons
 * switch the sort choices between a himoku key set and a syozk key set, and clear resets the
 * screen and disables the preview tab again.
 */
package com.belnonex.campus.system.kyuyo.gtji.kyhp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.JSyrdyPK;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.jkysy.app.JSyrdyAppService;
import com.belnonex.campus.domain.jkysy.bean.JSyrdyRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageLevel;
import com.belnonex.campus.framework.ui.swing.MessageObject;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.JsyrdyComboBox;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenu;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyukeitanigetPanel;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.app.GtjiKyhpAppService;
import com.belnonex.campus.system.kyuyo.gtji.kyhp.bean.GtjiKyhpRequest;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 雇用保険料一覧
 */
public class GtjiKyhpPanel extends SyrdyMenuPanel implements StateVerifiable {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 1594740234756756121L;
	
	/** ロガー */
	private static final Logger logger = Logger.getLogger(GtjiKyhpPanel.class);

	/** 本体タブ */
	private CTabbedPane bodyTabbedPane;
	/** 印刷条件タブ */
	private CPanel conditionPanel;
	/** 印刷結果タブ */
	private PrintPreviewPanel printPreviewPanel;
	/** 個人抽出条件基本パネル */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel;
	/** 所属情報  */
	private CPanel syozkInfoPanel;
	/** 所属パネル */
	private SyozkPanel syozkPanel;

	/** 詳細情報 */
	private CPanel syosaiinfoPanel;
	/** 身分パネル */
	private MibunCdPanel mibunCdPanel;
	/** 常勤欠勤時控除時間選択パネル */
	private JyokinknPanel jyokinknPanel;
	/** 在籍期間日数制限パネル */
	private ZaisykknPanel zaisykknPanel;
	
	/** 詳細情報 */
	private CPanel detailinfoPanel;
	/** 集計単位指定パネル */
	private SyukeitanigetPanel syukeitanigetPanel;
	/** ソートパネル */
	private SortPanel sortPanel;
	/** 帳票印刷制御パネル */
	private PrintPanel printPanel;

	/** クリアボタン */
	private CButton clearButton;
	/** 印刷ボタン */
	private CButton printButton;

	/** 給与処理年度サービス */
	private JSyrdyAppService jsyrdyAppService;

	/** 1ヶ月前給与処理年度 */
	private JSyrdy prevJsyrdy;
	/** 2ヶ月前給与処理年度 */
	private JSyrdy preprevJsyrdy;
	/** 算出実行給与処理年度 */
	private JsyrdyComboBox syoritdyComboBox;
	/** 算出実行給与処理年月ラベル */
	private CItemLabel syoritdyLabel;

	/**
	 * 初期化処理
	 */
	public GtjiKyhpPanel() {
		// Adding the tab pane in initialize runs every lazy getter below once, so all sub-panels
		// exist by the time the constructor returns.
		initialize();
	}

	/**
	 * 画面を初期化します。
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 952, 573));
		// Adding the tab pane first creates the sort panel and the syoritdy combo, which the next
		// calls fill.
		this.add(getBodyTabbedPane(), null);
		// Starts with the himoku sort keys, the same set that clear restores.
		createSortHimokuComboBoxList();

		// Kept in a field, and findPrevJSyrdy reads it through getJsyrdyAppService, so it must be
		// assigned before any print runs.
		jsyrdyAppService = (JSyrdyAppService) ApplicationServiceRegistry.getServiceObject(JSyrdyAppService.class);

		// Depends on the menu's current JSyrdy; when the menu has none, the combo is left empty.
		setSyoritdyComboBoxItem();
	}

	/**
	 * 1ヶ月前・2ヶ月前の定例または月次を検索する
	 */
	protected void findPrevJSyrdy() {
		// The first menu of the menu bar must be a SyrdyMenu, or the cast throws; its JSyrdy only
		// gates the lookups, while the dates come from the combo's selected record.
		SyrdyMenu syrdyMenu = (SyrdyMenu) (Object) getMenuBar().getMenu(0);
		if (syrdyMenu.getJsyrdy() != null) {
			// 前回の検索結果が残らないように初期化する
			this.setPrevJsyrdy(null);
			this.setPreprevJsyrdy(null);

			// 1ヶ月前給与情報の取得
			JSyrdyPK jsyrdyPK = new JSyrdyPK();
			// Key for one month back: the selected record's syoritdy passed to
			// DateUtil.getChangedDateMonth with an offset of -1, first tried with the
			// SHIKYU_GETSUJI shikyukn value.
			jsyrdyPK.setSyoritdy(DateUtil.getChangedDateMonth(this.getSyoritdyComboBox().getSelectedJSyrdy().getComp_id()
					.getSyoritdy(), -1));
			jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
			List<JSyrdy> getsujiList = this.getJsyrdyAppService().findJSyrdyList(jsyrdyPK);
			// Only the first match is kept; if the SHIKYU_GETSUJI query returns nothing, the same
			// key is retried with SHIKYU_GETSUJINENCHO, and if that is also empty prevJsyrdy stays
			// null.
			if (getsujiList.size() > 0) {
				this.setPrevJsyrdy(getsujiList.get(0));
			} else {
				jsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue());
				List<JSyrdy> getsujiNenchoList = this.getJsyrdyAppService().findJSyrdyList(jsyrdyPK);
				if (getsujiNenchoList.size() > 0) {
					this.setPrevJsyrdy(getsujiNenchoList.get(0));
				}
			}

			// 2ヶ月前給与情報の取得
			JSyrdyPK prejsyrdyPK = new JSyrdyPK();
			// Same two-step lookup for two months back, using an offset of -2 and its own key
			// object, filling preprevJsyrdy.
			prejsyrdyPK.setSyoritdy(DateUtil.getChangedDateMonth(this.getSyoritdyComboBox().getSelectedJSyrdy().getComp_id()
					.getSyoritdy(), -2));
			prejsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJI.getValue());
			List<JSyrdy> pregetsujiList = this.getJsyrdyAppService().findJSyrdyList(prejsyrdyPK);
			if (pregetsujiList.size() > 0) {
				this.setPreprevJsyrdy(pregetsujiList.get(0));
			} else {
				prejsyrdyPK.setShikyukn(KubunJkcmn.SHIKYU_GETSUJINENCHO.getValue());
				// The fallback reuses prejsyrdyPK with only shikyukn changed, so the date stays at
				// the -2 offset.
				List<JSyrdy> getsujiNenchoList = this.getJsyrdyAppService().findJSyrdyList(prejsyrdyPK);
				if (getsujiNenchoList.size() > 0) {
					this.setPreprevJsyrdy(getsujiNenchoList.get(0));
				}
			}
		}
	}

	/**
	 * 1ヶ月前のJSyrdyを取得します。
	 * @return 1ヶ月前のJSyrdy
	 */
	protected JSyrdy getPrevJsyrdy() {
		return prevJsyrdy;
	}

	/**
	 * 1ヶ月前のJSyrdyをセットします。
	 * @param prevJsyrdy 1ヶ月前のJSyrdy
	 */
	protected void setPrevJsyrdy(
			JSyrdy prevJsyrdy) {
		this.prevJsyrdy = prevJsyrdy;
	}

	/**
	 * 給与処理年度サービスを取得します。
	 * @return 給与処理年度サービス
	 */
	protected JSyrdyAppService getJsyrdyAppService() {
		return jsyrdyAppService;
	}

	/**
	 * 本体タブを取得します。
	 * @return CTabbedPane 本体タブ
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Tab index 1 is the preview tab; it starts disabled, printAction enables it only after a
		// preview has started, and clear disables it again.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab("印刷条件", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("印刷結果", null, getPrintPreviewPanel(), null);
			bodyTabbedPane.setEnabledAt(1, false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 印刷条件タブを取得します。
	 * @return CPanel 印刷条件パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getDetailinfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 * @return PrintPreviewPanel プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 個人抽出条件基本パネルを取得します。
	 * @return KojinFindConditionBasePanel 個人抽出条件基本パネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 所属情報を取得します。<br/>
	 * @return 所属情報
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "title.syozk"));
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
		}
		return syozkInfoPanel;
	}

	/**
	 * 所属パネルを取得します。<br/>
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報を取得します。<br/>
	 * @return 詳細情報
	 */
	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
			syosaiinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjitskp.title.detailinfo"));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
			syosaiinfoPanel.add(getZaisykknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * 身分パネルを取得します。<br/>
	 * @return 身分パネル
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}
		return mibunCdPanel;
	}

	/**
	 * 常勤欠時控除時選択パネルを取得します。<br/>
	 * @return 常勤職員欠勤時間控除時選択パネル
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 在籍期間日数制限パネルを取得します。<br/>
	 * @return 在籍期間日数制限パネル
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if (zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 290, 21));
			zaisykknPanel.setNenShitei(false);
			zaisykknPanel.setNenShiteiSaiyo(false);
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);
		}
		return zaisykknPanel;
	}

	/**
	 * 詳細情報を取得します。<br/>
	 * @return 詳細情報
	 */
	protected CPanel getDetailinfoPanel() {
		if (detailinfoPanel == null) {
			// The label is created before the combo because getSyoritdyComboBox names the combo
			// after this label's text.
			syoritdyLabel = new CItemLabel();
			syoritdyLabel.setBounds(new Rectangle(6, 15, 81, 21));
			syoritdyLabel.setText(MessageManager.getMessage(getLocale(), "gtjijkjp.ilabel.syoritdy"));
			detailinfoPanel = new CPanel();
			detailinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
			detailinfoPanel.setTitleLetter(MessageManager.getMessage(getLocale(), "gtjikyhp.title.detailinfo"));
			detailinfoPanel.add(syoritdyLabel, null);
			detailinfoPanel.add(getSyoritdyComboBox(), null);
			detailinfoPanel.add(getSyukeitanigetPanel(), null);
		}
		return detailinfoPanel;
	}

	/**
	 * <pre>
	 * [プロパティ名]: preprevJsyrdy
	 * [　内　　容]: 2ヶ月前のJSyrdyを取得します。
	 * </pre>
	 * @return 2ヶ月前のJSyrdy
	 */
	public JSyrdy getPreprevJsyrdy() {
		return preprevJsyrdy;
	}

	/**
	 * <pre>
	 * [プロパティ名]: preprevJsyrdy
	 * [　内　　容]: 2ヶ月前のJSyrdyを設定します。
	 * </pre>
	 * @param preprevJsyrdy 2ヶ月前のJSyrdy
	 */
	public void setPreprevJsyrdy(JSyrdy preprevJsyrdy) {
		this.preprevJsyrdy = preprevJsyrdy;
	}

	/**
	 * 算出実行給与処理年度リストを取得します。
	 * @return JSyrdyComboBox 算出実行給与処理年度リスト
	 */
	protected JsyrdyComboBox getSyoritdyComboBox() {
		if (syoritdyComboBox == null) {
			syoritdyComboBox = new JsyrdyComboBox();
			syoritdyComboBox.setBounds(new Rectangle(93, 15, 201, 21));
			// The mapping property name "jsyrdy" is the key for this combo when getDetailinfoPanel
			// is mapped into the request.
			syoritdyComboBox.setInputRequired(true);
			syoritdyComboBox.setMappingPropertyName("jsyrdy");
			// Reads syoritdyLabel, so this getter needs getDetailinfoPanel to have created the
			// label first; called on its own before that, syoritdyLabel is still null.
			syoritdyComboBox.setName(syoritdyLabel.getText());
		}
		return syoritdyComboBox;
	}

	/**
	 * 集計単位指定パネルを取得します。
	 * @return SyukeitanigetPanel 集計単位指定パネル
	 */
	protected SyukeitanigetPanel getSyukeitanigetPanel() {
		if (syukeitanigetPanel == null) {
			syukeitanigetPanel = new SyukeitanigetPanel();
			syukeitanigetPanel.setBounds(new Rectangle(6, 42, 278, 76));
			// Changing the syukeitaniget radio rebuilds the sort combo: the himoku radio restores
			// the himoku keys and the syozk radio loads the syozk keys.
			syukeitanigetPanel.addHimokuRadioActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					createSortHimokuComboBoxList();
				}
			});
			syukeitanigetPanel.addSyozkRadioActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					createSortSyozkComboBoxList();
				}
			});
		}
		return syukeitanigetPanel;
	}

	/**
	 * ソートパネルを取得します。
	 * @return ソートパネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
		}
		return sortPanel;
	}

	/**
	 * 帳票印刷制御パネルを取得します。
	 * @return 帳票印刷制御パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 432, 924, 51));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得します。
	 * @return CButton クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			clearButton.setMessage("gtjikyhp.button.clear");
			// Not focusable, so a click leaves keyboard focus in whichever input field had it.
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
	 * 印刷ボタンを取得します。
	 * @return CButton 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("gtjikyhp.button.print");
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
	 * 雇用保険料一覧のApplicationServiceを取得します。
	 * @return GtjiKyhpAppService 雇用保険料一覧Service
	 */
	public GtjiKyhpAppService getGtjiKyhpAppService() {
		// Fetched from the registry on each call rather than kept in a field, unlike
		// jsyrdyAppService.
		return (GtjiKyhpAppService) ApplicationServiceRegistry.getServiceObject(GtjiKyhpAppService.class);
	}

	/**
	 * 印刷ボタン押下時の処理
	 */
	protected void printAction() {

		// 2ヶ月前、1ヶ月前の定例/月次処理年度情報を取得
		findPrevJSyrdy();
		// 画面項目のバリデート
		if (!verify()) {
			// The lookups run before verification because verify reports a missing prevJsyrdy or
			// preprevJsyrdy; on any error the collected messages are shown and nothing prints.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 印刷確認ダイアログ表示
		int result = JOptionPane.showConfirmDialog(
				this,
				MessageManager.getMessage("gtjikyhp.msg.printD"),
				MessageManager.getMessage("gtjikyhp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		// Any answer other than Yes, including closing the dialog, cancels the print.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		try {
			// The old preview is cleared before the new one starts; the Long from
			// printGtjiKyhpList goes to startPreview, and only if that returns normally is the
			// preview tab enabled and selected.
			getPrintPreviewPanel().clear();
			getPrintPreviewPanel().startPreview(printGtjiKyhpList());
			getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), true);
			getBodyTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		} catch (Exception ex) {
			// Failures from mapping, the print service or the preview are only logged; no dialog
			// is shown and the selected tab is not switched.
			logger.error(ex, "雇用保険料一覧表出力中にエラーが発生しました。");
		}
	}

	/**
	 * 雇用保険料一覧表印刷処理を実行します。
	 * @return 印刷処理の結果
	 * @throws IllegalArgumentException
	 */
	protected Long printGtjiKyhpList() throws IllegalArgumentException {
		// mappingToRequest wraps any mapping failure, including an empty code list, in
		// IllegalArgumentException, which printAction's catch logs.
		GtjiKyhpRequest request = mappingToRequest(new GtjiKyhpRequest());
		// 印刷処理を呼び出す。
		return getGtjiKyhpAppService().print(request);
	}

	/**
	 * 画面項目のバリデートを行います。
	 * @return true:正常、false:エラー
	 */
	protected boolean verify() {
		// Old messages are cleared so the viewer shows only this run's errors.
		getMessageViewer().clear();
		return verify(getMessageViewer());
	}

	/**
	 * {@inheritDoc}
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Every check runs even after an earlier one fails, so the user sees all errors at once;
		// the result is false if any check failed.
		boolean result = true;
		// 抽出条件基本パネル
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}

		// 過去給与処理情報の取得ができない場合はエラーとする
		if (getPrevJsyrdy() == null) {
			// Both null checks rely on findPrevJSyrdy having run just before; a month found under
			// neither shikyukn value ends up here.
			messageViewer.addMessage(new MessageObject[]{
				MessageUtil.createMessage(null, MessageManager.getMessage("gtjikykp.msg.notfound.prevJsyrdy"), MessageLevel.ERROR)
			});
			result = false;
		}
		if (getPreprevJsyrdy() == null) {
			messageViewer.addMessage(new MessageObject[]{
					MessageUtil.createMessage(null, MessageManager.getMessage("gtjikykp.msg.notfound.preprevJsyrdy"), MessageLevel.ERROR)
					});
			result = false;
		}

		return result;
	}

	/**
	 * 画面項目を引数のrequestへマッピングします。
	 * @param <T> 対象Requestの型
	 *
	 * @param request 対象Request
	 * @return 対象request
	 * @throws IllegalArgumentException 引数が正しくない場合の例外
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must be a GtjiKyhpRequest; otherwise the casts below throw
		// ClassCastException, which the catch turns into IllegalArgumentException like every other
		// failure.
		try {
			// 抽出条件基本パネル
			SwingUtil.mappingComponentToRequest(request, getKojinFindConditionBasePanel());
			// 所属選択パネル
			SwingUtil.mappingComponentToRequest(request, getSyozkInfoPanel());
			// 詳細情報
			SwingUtil.mappingComponentToRequest(request, getSyosaiinfoPanel());
			// Panels are mapped first, so the values set explicitly after this mapping replace any
			// same-named property the panels filled.
			SwingUtil.mappingComponentToRequest(request, getDetailinfoPanel());
			// ソートパネル
			SwingUtil.mappingComponentToRequest(request, getSortPanel());
			// 印刷制御パネル
			SwingUtil.mappingComponentToRequest(request, getPrintPanel());
			// 過去給与処理情報
			((GtjiKyhpRequest) request).setPrevJsyrdy(getPrevJsyrdy());
			((GtjiKyhpRequest) request).setPreprevJsyrdy(getPreprevJsyrdy());
			// システム日付
			((GtjiKyhpRequest) request).setSystemdy(DateUtil.getNowSystemDate());
			// 適用日付
			((GtjiKyhpRequest) request).setTekiydy(getSyrdyMenu().getJsyrdy().getKijunDy());
			// FROM句テーブル名
			((GtjiKyhpRequest) request).setFromName("JAgmti");
			// FROM句エイリアス名
			((GtjiKyhpRequest) request).setFromAliasName("jagmti");
			// コード(02)の取得
			List<Code> codelist = getGtjiKyhpAppService().findCodeList();
			((GtjiKyhpRequest) request).setCdkan02(codelist.get(0).getCdkan02());

			// By this point tekiydy comes from the menu's JSyrdy base date, not the combo
			// selection, and the FROM table is JAgmti under the alias jagmti, the prefix many sort
			// keys use. cdkan02 comes from the first entry of findCodeList, so an empty list fails
			// the mapping.
			return request;
		} catch (Exception ex) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

	/**
	 * 画面をクリアします。
	 */
	@Override
	public void clear() {
		// super.clear runs first, and then this screen's own state is rebuilt on top of the reset.
		super.clear();
		getMessageViewer().clear();
		// Disables the preview tab so an old result cannot be viewed after clearing.
		getBodyTabbedPane().setEnabledAt(getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()), false);

	    // The menu is reconfigured before the combo is refilled because setSyoritdyComboBoxItem
	    // reads the menu's JSyrdy.
	    reconfigureSyrdyMenu();
		createSortHimokuComboBoxList();
		setSyoritdyComboBoxItem();
	}

	/**
	 * 費目別のソートコンボボックスリストを作成します。
	 */
	protected void createSortHimokuComboBoxList() {
		// Existing entries are removed first so repeated radio clicks do not stack duplicate
		// choices.
		getSortPanel().getSortComboBox().removeAllItems();

		SortItem sortItem1 = new SortItem(
				"jhimok.id.himokucd",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.himokucd"));
		SortItem sortItem2 = new SortItem(
				"jagmti.kysykNo",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.kysykNo"));
		SortItem sortItem3 = new SortItem(
				"jkyhkn.koyono",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.koyono"));
		
		// ソート項目をコンボボックスへセット
		getSortPanel().addSortItems(sortItem1, sortItem2);
		// Two key sequences are registered, each starting with jhimok.id.himokucd and ending in
		// either jagmti.kysykNo or jkyhkn.koyono.
		getSortPanel().addSortItems(sortItem1, sortItem3);
	}

	/**
	 * 所属単位用ソートコンボボックスリストを作成します。
	 */
	protected void createSortSyozkComboBoxList() {
		getSortPanel().getSortComboBox().removeAllItems();

		SortItem sortItem1 = new SortItem(
				"jagmti.ksetticd",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.settiCd"));
		SortItem sortItem2 = new SortItem(
				"jagmti.ksyzkcd1",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.syozkcd1"));
		SortItem sortItem3 = new SortItem(
				"jagmti.ksyzkcd2",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.syozkcd2"));
		SortItem sortItem4 = new SortItem(
				"jagmti.ksyzkcd3",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.syozkcd3"));
		SortItem sortItem5 = new SortItem(
				"jagmti.ksyzkcd4",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.syozkcd4"));
		SortItem sortItem6 = new SortItem(
				"jagmti.ksyzkcd5",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.syozkcd5"));
		SortItem sortItem7 = new SortItem(
				"jagmti.kysykNo",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.kysykNo"));
		SortItem sortItem8 = new SortItem(
				"jkyhkn.koyono",
				MessageManager.getMessage(this.getLocale(), "gtjikyhp.sort.koyono"));

		// ソート項目をコンボボックスへセット
		getSortPanel().addSortItems(sortItem1, sortItem2, sortItem3, sortItem4, sortItem5 ,sortItem6, sortItem7);
		// Both sequences share the ksetticd code and the five ksyzkcd codes in order, and differ
		// only in the last key: jagmti.kysykNo in the first, jkyhkn.koyono in the second.
		getSortPanel().addSortItems(sortItem1, sortItem2, sortItem3, sortItem4, sortItem5, sortItem6, sortItem8);
	}

	/**
	 * 算出実行給与処理年度コンボボックスに項目を設定します。
	 */
	protected void setSyoritdyComboBoxItem() {

		// The menu's JSyrdy is both the source of the year range and the initial selection.
		JSyrdy jsyrdy = getSyrdyMenu().getJsyrdy();

		// The combo is emptied before the null check, so with no menu JSyrdy it stays empty.
		getSyoritdyComboBox().removeAllItems();

		if (jsyrdy == null) {
			return;
		}

		// 取得条件設定
		JSyrdyRequest request = new JSyrdyRequest();
		try {
			String syorinenStr = jsyrdy.getComp_id().getSyorinen();

			// The year string must parse as an integer; for "5" the request asks for {"4", "5"}. A
			// non-numeric year returns early and leaves the combo empty.
			Integer syorinen = Integer.parseInt(syorinenStr);
			// 処理年の過去1年分を取得する。
			request.setSyorinens(new String[]{String.valueOf(syorinen - 1), syorinenStr});
		} catch (NumberFormatException e) {
			return;
		}

		// ComboBoxに値を取得順に自動設定する。
		getSyoritdyComboBox().setFindJSyrdy(request);

		getSyoritdyComboBox().setSelectedJSyrdy(jsyrdy);
	}

}
