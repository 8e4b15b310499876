/*
 * Builds a Swing screen whose condition tab collects search, output, sort and print settings, and
 * whose second tab previews the printed report. Every sub-panel and button is created lazily by
 * its getter and cached in a field, so repeated getter calls return the same component. Pressing
 * print runs verify, asks for confirmation, copies every component under the condition panel into
 * a ZuijKsspRequest, and passes it to ZuijKsspAppService.print. The Long it returns starts the
 * preview, and the preview tab is then enabled and selected. The preview tab starts disabled, and
 * clear disables it again after resetting all inputs and restoring the default dates.
 */
package com.belnonex.campus.system.kyuyo.zuij.kssp.ui.swing;

import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.ConvertFailedException;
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
import com.belnonex.campus.system.jkcmn.common.ui.swing.TekiyodyPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.SyrdyMenuPanel;
import com.belnonex.campus.system.kyuyo.common.ui.swing.TaisyodyFromToPanel;
import com.belnonex.campus.system.kyuyo.zuij.kssp.app.ZuijKsspAppService;
import com.belnonex.campus.system.kyuyo.zuij.kssp.bean.ZuijKsspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

/**
 * 税・住民税連携用課税支給スペース出力画面のためのパネルクラス。
 *
 */
public class ZuijKsspPanel extends SyrdyMenuPanel implements StateVerifiable, StateClearable {

	/** 日付の最小値の月日取得用フォーマット. */
	protected static final String MIN_DATE = "/01/01";
	/** 日付の最大値の月日取得用フォーマット. */
	protected static final String MAX_DATE = "/12/01";

	private static final long serialVersionUID = -3758727561203829477L;

	/**
	 * Used only by print, to log any exception raised while building or previewing the report.
	 */
	private static final Logger logger = Logger.getLogger(ZuijKsspPanel.class);

	/**
	 * Holds two tabs: the condition panel first and the preview panel second. The preview tab's
	 * enabled state is switched by print and clear.
	 */
	private CTabbedPane bodyTabbedPane;

	private PrintPreviewPanel printPreviewPanel;

	private CPanel conditionPanel;

	private KojinFindConditionBasePanel kojinFindConditionBasePanel;

	private CPanel syozkInfoPanel;

	private SyozkPanel syozkPanel;

	private CPanel syosaiinfoPanel;

	private SortPanel sortPanel;

	private PrintPanel printPanel;

	private CButton clearButton;

	private CButton printButton;

	private CPanel outputinfoPanel;

	private MibunCdPanel mibunCdPanel;

	private JyokinknPanel jyokinknPanel;

	private TekiyodyPanel tekiyodyPanel;

	/**
	 * From and To date fields that initializeControl fills from the processing year of the
	 * superclass menu.
	 */
	private TaisyodyFromToPanel taisyodyFromToPanel;

	/**
	 * コンストラクタ.
	 */
	public ZuijKsspPanel() {
		// super() must run before initialize, because initializeControl reads getSyrdyMenu() from
		// the superclass.
		super();
		initialize();
	}

	/**
	 * コンポーネントを初期化する。
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);
		// Sets the default dates once at construction. clear calls the same method again after
		// wiping the fields.
		initializeControl();
	}

	/**
	 * 本体ダイアログのタブペインを取得する。
	 *
	 * @return CTabbedPane 本体ダイアログのタブペイン
	 */
	protected CTabbedPane getBodyTabbedPane() {
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab("zuijkssp.title.conditon", null, this.getConditionPanel(), null);
			bodyTabbedPane.addTab("zuijkssp.title.result", null, this.getPrintPreviewPanel(), null);
			// Tab indexes are looked up by component rather than hard-coded, so reordering addTab
			// calls does not break the enable flags. The preview stays disabled until a print
			// succeeds.
			this.bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(this.getConditionPanel()), true);
			this.bodyTabbedPane.setEnabledAt(bodyTabbedPane.indexOfComponent(this.getPrintPreviewPanel()), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 印刷プレビューパネルを取得する。
	 *
	 * @return PrintPreviewPanel 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 抽出条件タブのパネルを取得する。
	 *
	 * @return CPanel 抽出条件タブパネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			// Everything added here is what mappingToRequest copies into the request. A component
			// placed outside this panel would not reach the print service.
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiinfoPanel(), null);
			conditionPanel.add(getOutputinfoPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 個人AND検索条件共通部分パネル(年度～状態)を取得する。
	 *
	 * @return KojinFindConditionBasePanel 個人AND検索条件共通部分パネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * 詳細情報パネルを取得する。
	 *
	 * @return CPanel 詳細情報パネル
	 */
	protected CPanel getSyosaiinfoPanel() {
		if (syosaiinfoPanel == null) {
			syosaiinfoPanel = new CPanel();
			syosaiinfoPanel.setTitleLetterMessage("zuijkssp.title.detailinfo");
			syosaiinfoPanel.setBounds(new Rectangle(319, 80, 304, 297));
			syosaiinfoPanel.add(getMibunCdPanel(), null);
			syosaiinfoPanel.add(getJyokinknPanel(), null);
		}
		return syosaiinfoPanel;
	}

	/**
	 * ソートパネルを取得する。
	 *
	 * @return SortPanel ソートパネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(9, 379, 459, 51));
			// The first SortItem argument is the ordering expression and the second is the
			// displayed label.
			SortItem zuijKsspNo = new SortItem("jagmti.kysykNo", MessageManager.getMessage("zuijkssp.sort.kysykNo"));
			// Sorting by name adds kysykNo as a tiebreaker, so rows with equal names still come
			// out in a fixed order.
			SortItem zuijKsspShimeiK = new SortItem("jagmti.shimeiK, jagmti.kysykNo", MessageManager.getMessage("zuijkssp.sort.shimeiK"));
			sortPanel.addSortItems(new SortItem[]{zuijKsspNo});
			sortPanel.addSortItems(new SortItem[]{zuijKsspShimeiK});
		}
		return sortPanel;
	}

	/**
	 * 印刷パネルを取得する。
	 *
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 432, 924, 51));
		}
		return printPanel;
	}

	/**
	 * クリアボタンを取得する。
	 *
	 * @return CButton クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("zuijkssp.button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// The button never takes keyboard focus, so clicking it does not move focus to it.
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
	 * 印刷ボタンを取得する。
	 *
	 * @return CButton 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.setMessage("zuijkssp.button.print");
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.addActionListener(new ActionListener() {
				@Override
                public void actionPerformed(ActionEvent e) {
					print();
				}
			});
		}
		return printButton;
	}

	/**
	 * 出力情報パネルを取得する。
	 *
	 * @return CPanel 出力情報パネル
	 */
	protected CPanel getOutputinfoPanel() {
		if (outputinfoPanel == null) {
			outputinfoPanel = new CPanel();
			outputinfoPanel.setTitleLetterMessage("zuijkssp.title.outputinfo");
			outputinfoPanel.setBounds(new Rectangle(629, 80, 304, 297));
			outputinfoPanel.add(getTaisyodyFromToPanel(), null);
			outputinfoPanel.add(getTekiyodyPanel(), null);
		}
		return outputinfoPanel;
	}

	/**
	 * 身分コードパネルを取得する。
	 *
	 * @return MibunCdPanel 身分コードパネル
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if (mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setLocation(new Point(6, 15));
			mibunCdPanel.setSize(new Dimension(267, 21));
			mibunCdPanel.getMibunCdComboBox().setSize(180, 21);
		}
		return mibunCdPanel;
	}

	/**
	 * 状況パネルを取得する。
	 *
	 * @return JyokinknPanel 状況パネル
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if (jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}
		return jyokinknPanel;
	}

	/**
	 * 適用日パネルを取得する。
	 *
	 * @return TekiyodyPanel 適用日パネル
	 */
	protected TekiyodyPanel getTekiyodyPanel() {
		if (tekiyodyPanel == null) {
			tekiyodyPanel = new TekiyodyPanel(DateUtil.DisplayType.YEAR_MONTH_DAY, MessageManager.getMessage("zuijkssp.ilabel.shomeidy"));
			tekiyodyPanel.setBounds(new Rectangle(6, 69, 211, 21));
			// Marks the date as mandatory. This panel is one of the three that
			// verify(MessageViewer) checks before printing.
			tekiyodyPanel.getTekiyodyTextField().getDateTextField().setInputRequired(true);
		}
		return tekiyodyPanel;
	}

	/**
	 * 対象年度(～)パネルを取得する。
	 *
	 * @return TaisyodyFromToPanel 対象年度(～)パネル
	 */
	protected TaisyodyFromToPanel getTaisyodyFromToPanel() {
		if (taisyodyFromToPanel == null) {
			taisyodyFromToPanel = new TaisyodyFromToPanel();
			taisyodyFromToPanel.setBounds(new Rectangle(6, 15, 281, 48));
			// Both ends of the range are mandatory, and both are checked through the panel's
			// verify.
			taisyodyFromToPanel.getTaisyFromdateTextField().getDateTextField().setInputRequired(true);
			taisyodyFromToPanel.getTaisyTodateTextField().getDateTextField().setInputRequired(true);
		} 
		return taisyodyFromToPanel;
	}

	/**
	 * 所属情報パネルを取得する。
	 *
	 * @return CPanel 所属情報パネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if (syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("title.syozk");
			syozkInfoPanel.add(getSyozkPanel(), null);
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 297));
		}
		return syozkInfoPanel;
	}

	/**
	 * 「所属選択」パネルを取得する。
	 *
	 * @return SyozkPanel 「所属選択」パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			// Resets the panel right after the display type and era type are set, so it starts
			// from its initial state.
			syozkPanel.clear();
		}
		return syozkPanel;
	}

	/**
	 * 印刷処理を実行する。
	 */
	protected void print() {
		// A failed check shows the collected errors and returns before any request is built.
		if (!verify()) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// With YES_NO_OPTION, "yes" returns YES_OPTION, which has the same value as OK_OPTION (0).
		// "No" or closing the dialog returns another value and aborts.
		int intDialog = JOptionPane.showConfirmDialog(this, MessageManager.getMessage("zuijkssp.msg.printD", new Object[]{}),
				MessageManager.getMessage("zuijkssp.title.printD", new Object[]{}), JOptionPane.YES_NO_OPTION);
		if (intDialog != JOptionPane.OK_OPTION) {
			return;
		}
		// The preview tab is enabled and selected only if startPreview returns normally. Any
		// exception, including the IllegalArgumentException from mappingToRequest, is only logged,
		// so the user stays on the condition tab.
		try {
			// 印刷実施
			this.getPrintPreviewPanel().clear();
			this.getPrintPreviewPanel().startPreview(printZuijKsspList());
			this.getBodyTabbedPane()
				.setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), true);
			this.getBodyTabbedPane().setSelectedComponent(this.getPrintPreviewPanel());
		} catch (Exception ex) {
			logger.error(ex, "給与支払証明書出力中にエラーが発生しました。");
		}
	}

	/**
	 * 帳票印刷処理を実行する。
	 *
	 * @return 帳票ID
	 * @throws IllegalArgumentException 引数の設定に失敗した場合
	 */
	protected Long printZuijKsspList() throws IllegalArgumentException {
		// リクエストオブジェクトの作成
		ZuijKsspRequest request = mappingToRequest(new ZuijKsspRequest());
		// The service is fetched from the registry on every call. Its return value is the Long
		// that print hands to startPreview.
		return this.getZujiKsspAppService().print(request);
	}

	/**
	 * リクエストオブジェクトに画面項目の値を設定する。
	 *
	 * @param <T> リクエストオブジェクトの型
	 * @param request リクエストオブジェクト
	 * @return 値を設定したリクエストオブジェクト
	 * @throws IllegalArgumentException プロパティの設定に失敗した場合
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Maps the components inside the condition panel onto properties of the request object.
		try {
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel() });
			return request;
		} catch (Exception ex) {
			// Any failure during mapping is rethrown as IllegalArgumentException with the original
			// exception as its cause.
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました。", ex);
		}
	}

	/**
	 * 画面上の検査を実行する。
	 *
	 * @return 検査結果が正常な場合はtrueを、それ以外はfalseを返す
	 */
	protected boolean verify() {
		// Clears the viewer first so messages from an earlier check do not pile up with new ones.
		this.getMessageViewer().clear();
		return this.verify(getMessageViewer());
	}

	/**
	 * パネルの各項目に対して、正当性の検査を行う.
	 *
	 * @param msgViewer MessageViewer メッセージビューワ(必須)
	 * @return boolean 項目に一つ以上エラーがある場合、falseを返す. エラーがない場合、trueを返す.
	 */
	@Override
    public boolean verify(MessageViewer msgViewer) {
		// Each check runs even after one fails, with no short-circuit, so errors from all three
		// panels are gathered in the viewer in one pass.
		boolean result = true;
		if (!getKojinFindConditionBasePanel().verify(msgViewer)) {
			result = false;
		}
		if (!getTaisyodyFromToPanel().verify(msgViewer)) {
			result = false;
		}
		if (!getTekiyodyPanel().verify(msgViewer)) {
			result = false;
		}
		return result;
	}

	/**
	 * パネルの各項目の状態を初期化する。
	 */
	@Override
    public void clear() {
		// The order matters. Clearing state first wipes the dates, and initializeControl must run
		// afterwards to restore them. reconfigureSyrdyMenu runs before it because
		// initializeControl reads the processing year from that menu.
		SwingUtil.clearState(getComponents());
		getMessageViewer().clear();
		reconfigureSyrdyMenu();
		initializeControl();
		// Disables the preview tab again so an old preview cannot be opened after the inputs
		// change.
		this.getBodyTabbedPane()
			.setEnabledAt(this.getBodyTabbedPane().indexOfComponent(this.getPrintPreviewPanel()), false);
	}

	/**
	 * コントロールの初期化をする。
	 */
	protected void initializeControl() {
        // 処理年の１／１から１２／１をデフォルトに設定
        JSyrdy syrdy = getSyrdyMenu().getJsyrdy();
        // When there is no processing-year record, both range fields keep whatever they hold,
        // which is empty after clear.
        if (syrdy != null) {
            // For processing year Y, the string "Y" + MIN_DATE becomes "Y/01/01" and "Y" +
            // MAX_DATE becomes "Y/12/01", so the To date is the first of December, not the end of
            // the year.
            try {
            	// 対象年度(～)の１：処理年の１／１
            	this.getTaisyodyFromToPanel().getTaisyFromdateTextField().setDate(
            		DateUtil.convertStringToDate(syrdy.getComp_id().getSyorinen() + MIN_DATE));
            } catch (ConvertFailedException e) {
            	// A conversion failure leaves the field empty instead of aborting, so the To date
            	// is still attempted.
            	this.getTaisyodyFromToPanel().getTaisyFromdateTextField().setDate(null);
            }
            try {
            	// 対象年度(～)の２：処理年の１２／１
            	this.getTaisyodyFromToPanel().getTaisyTodateTextField().setDate(
            		DateUtil.convertStringToDate(
            			syrdy.getComp_id().getSyorinen() + MAX_DATE));
            } catch (ConvertFailedException e) {
            	this.getTaisyodyFromToPanel().getTaisyTodateTextField().setDate(null);
            }
        }
        // The applied date defaults to JKDateUtil.getThisDate() whether or not a processing-year
        // record exists.
        this.getTekiyodyPanel().getTekiyodyTextField().setDate(JKDateUtil.getThisDate());
	}

	/**
	 * 税・住民税連携用課税支給スペース出力サービスを取得する。
	 *
	 * @return ZuijKsspAppService 税・住民税連携用課税支給スペース出力サービス(ApplicationService)
	 */
	public ZuijKsspAppService getZujiKsspAppService() {
		// Looks up the service registered under its interface class and casts the result.
		return (ZuijKsspAppService) ApplicationServiceRegistry.getServiceObject(ZuijKsspAppService.class);
	}
}
