/*
 * Builds a two-tab Swing screen. The condition tab holds the search, affiliation, detail,
 * break-key, sort and print settings, plus Clear and Print buttons. The preview tab stays disabled
 * until a print succeeds. Each sub-panel is created lazily by its getter and cached in a field, so
 * any getter may run first and later calls return the same instance. Print checks the inputs, asks
 * for confirmation, maps the condition tab into a JkhnKrkpRequest, sends it to the
 * registry-supplied service and hands the result to the preview. Clear resets the inputs, disables
 * the preview tab, empties the messages and restores the employment-status default.
 */
package com.belnonex.campus.system.jinji.jkhn.krkp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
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
import com.belnonex.campus.system.jinji.jkhn.krkp.app.JkhnKrkpAppService;
import com.belnonex.campus.system.jinji.jkhn.krkp.bean.JkhnKrkpRequest;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.CodeComboInputPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JyokinknPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.KojinFindConditionBasePanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.MibunCdPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SaiyodyFromToPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.SeibetPanel;
import com.belnonex.campus.system.jkcmn.common.ui.swing.ZaisykknPanel;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;

public class JkhnKrkpPanel extends CPanel implements StateVerifiable, RequestMapper{

	private static final long serialVersionUID = 6659622915227243554L;

	private static final Logger logger = Logger.getLogger(JkhnKrkpPanel.class);

	/**
	 * タブペーン
	 */
	private CTabbedPane bodyTabbedPane = null;

	/**
	 * 印刷プレビューパネル
	 */
	private PrintPreviewPanel printPreviewPanel = null;

	/**
	 *
	 * 条件画面の項目設定パネル
	 */
	private CPanel conditionPanel = null;

	/**
	 * 個人検索条件パネル
	 */
	private KojinFindConditionBasePanel kojinFindConditionBasePanel = null;

	/**
	 * 詳細情報入力パネル
	 */
	private CPanel syosaiPanel = null;

	/**
	 * 改ページキー指定パネル
	 */
	private BreakPanel breakPanel = null;

	/**
	 * ソート条件指定パネル
	 */
	private SortPanel sortPanel = null;

	/**
	 * 印刷情報指定パネル
	 */
	private PrintPanel printPanel = null;

	/**
	 * [クリア]ボタン
	 */
	private CButton clearButton = null;

	/**
	 * [印刷実行]ボタン
	 */
	private CButton printButton = null;

	/**
	 * 所属情報入力パネル
	 */
	private CPanel syozkInfoPanel = null;

	/**
	 * 所属パネル
	 */
	private SyozkPanel syozkPanel = null;

	/**
	 * 身分コードパネル
	 */
	private MibunCdPanel mibunCdPanel = null;

	/**
	 * 状況区分情報
	 */
	private JyokinknPanel jyokinknPanel = null;

	/**
	 * 性別コード、備考情報
	 */
	private SeibetPanel seibetPanel = null;


	/**
	 * 最年度情報
	 */
	private SaiyodyFromToPanel saiyodyFromToPanel = null;


	/**
	 * 在職区分
	 */
	private ZaisykknPanel zaisykknPanel = null;

	/**
	 * 役職情報
	 */
	private CodeComboInputPanel yaksykcdPanel = null;

	/**
	 * initialize builds the tab pane here, and its getter in turn creates every condition
	 * sub-panel through the lazy getters, so the whole screen exists once construction finishes.
	 */
	public JkhnKrkpPanel() {
		super();
		initialize();
	}

	/**
	 * The panel is fixed at 952x573; the tab pane inside is placed at x=1 with width 950 so it
	 * fits within those bounds.
	 */
	protected void initialize() {
		this.setBounds(new Rectangle(0, 0, 952, 573));
		this.add(getBodyTabbedPane(), null);

	}

	/**
	 * <dd>
	 * <dt>タブペーンを返します</dt>
	 * </dd>
	 * @return	タブペーン
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// The condition tab is added first and the preview tab second; the preview starts disabled
		// so it cannot be opened before a print has run, and print() enables it.
		if(bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setBounds(new Rectangle(1, 0, 950, 573));
			bodyTabbedPane.addTab(
					MessageManager.getMessage("tabtitle.printcondition"), null,
					getConditionPanel(), null);
			bodyTabbedPane.addTab(
					MessageManager.getMessage("tabtitle.printresult"), null,
					getPrintPreviewPanel(), null);
			// Tabs are looked up with indexOfComponent rather than a fixed index, so the enabled
			// flags still hit the right tab if tabs are reordered.
			bodyTabbedPane.setEnabledAt(bodyTabbedPane
					.indexOfComponent(getConditionPanel()), true);
			bodyTabbedPane.setEnabledAt(bodyTabbedPane
					.indexOfComponent(getPrintPreviewPanel()), false);

		}
		return bodyTabbedPane;
	}


	/**
	 * <dd>
	 * <dt>印刷プレビューパネルを返します</dt>
	 * </dd>
	 * @return printPreviewPanel	印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// A single preview panel is kept; print() clears and reuses it instead of building a new
		// one per print.
		if(printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 *
	 *<dd>
	 *<dt>条件画面の項目設定パネルを返します。</dt>
	 *</dd>
	 * @return	conditionPanel
	 * 			条件画面の項目設定パネル
	 */
	protected CPanel getConditionPanel() {
		// mappingToRequest passes only this panel to the mapper, so an input must be placed under
		// it, directly or nested, for its value to reach the request.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.add(getKojinFindConditionBasePanel(), null);
			conditionPanel.add(getSyozkInfoPanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}


	/**
	 *
	 *<dd>
	 *<dt>個人検索条件パネルを返します。</dt>
	 *</dd>
	 * @return	kojinFindConditionBasePanel
	 * 			個人検索条件パネル
	 */
	protected KojinFindConditionBasePanel getKojinFindConditionBasePanel() {
		if (kojinFindConditionBasePanel == null) {
			kojinFindConditionBasePanel = new KojinFindConditionBasePanel();
			kojinFindConditionBasePanel.setBounds(new Rectangle(9, 6, 924, 72));
		}
		return kojinFindConditionBasePanel;
	}

	/**
	 * <dd>
	 * <dt>詳細情報入力パネルを取得します。</dt>
	 * </dd>
	 * @return	詳細情報入力パネル
	 */
	protected CPanel getSyosaiPanel() {
		if(syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setTitleLetterMessage("jkhnkrkp.title.detailinfo");
			// Placed at x=320, to the right of the affiliation panel at x=9 with width 304, and
			// given the same height of 299 so the two columns line up.
			syosaiPanel.setBounds(new Rectangle(320, 80, 304, 299));


			// Child rows sit at y 15, 42, 69 and 96, a 27-pixel step. The role panel is at y 150,
			// a 54-pixel gap equal to two rows, matching the two-line display set on the hire-year
			// panel.
			syosaiPanel.add(getMibunCdPanel(), null);
			syosaiPanel.add(getJyokinknPanel(), null);

			syosaiPanel.add(getZaisykknPanel(), null);

			syosaiPanel.add(getSaiyodyFromToPanel(), null);

			syosaiPanel.add(getYaksykcdPanel(), null);
		}
		return syosaiPanel;
	}

	/**
	 * <dd>
	 * <dt>改ページキー指定パネルを取得します。</dt>
	 * </dd>
	 * @return	breakPanel
	 * 			改ページキー指定パネル
	 */
	protected BreakPanel getBreakPanel() {
		if(breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setBounds(new Rectangle(9, 381, 459, 51));
			// The break key name "kysykNo" matches a property of JkhnKrkpResponse; renaming that
			// field requires changing this string too.
			BreakKeyItem breakKeyItem1 = new BreakKeyItem("kysykNo",
					MessageManager.getMessage("jkhnkrkp.break.kysykNo"));
			breakPanel.addBreakKeyItems(breakKeyItem1);
		}
		return breakPanel;
	}

	/**
	 * <dd>
	 * <dt>ソート条件指定パネルを取得します。</dt>
	 * </dd>
	 * @return	sortPanel
	 * 			ソート条件指定パネル
	 */
	protected SortPanel getSortPanel() {
		if(sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setBounds(new Rectangle(474, 381, 459, 51));
			// The sort keys "kysykNo", "shimeiK" and "saiyody" are JkhnKrkpResponse property
			// names, and items are offered in the order they are added.
			SortItem sortItem1 = new SortItem("kysykNo",
					MessageManager.getMessage("jkhnkrkp.sort.kysykNo"));
			SortItem sortItem2 = new SortItem("shimeiK", MessageManager
					.getMessage("jkhnkrkp.sort.kana"));
			SortItem sortItem3 = new SortItem("saiyody", MessageManager
					.getMessage("jkhnkrkp.sort.saiyody"));
			sortPanel.addSortItems(sortItem1);
			sortPanel.addSortItems(sortItem2);
			sortPanel.addSortItems(sortItem3);
		}
		return sortPanel;
	}

	/**
	 * <dd>
	 * <dt>印刷情報指定パネルを取得します。</dt>
	 * </dd>
	 * @return	printPanel
	 * 			印刷情報指定パネル
	 */
	protected PrintPanel getPrintPanel() {
		if(printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setBounds(new Rectangle(9, 434, 924, 51));
		}
		return printPanel;
	}

	/**
	 * <dd>
	 * <dt>[クリア]ボタンを取得します。</dt>
	 * </dd>
	 * @return	clearButton
	 * 			[クリア]ボタン
	 */
	protected CButton getClearButton() {
		if(clearButton == null) {
			clearButton = new CButton();
			clearButton.setMessage("button.clear");
			clearButton.setBounds(new Rectangle(699, 513, 75, 24));
			// Not taking focus keeps keyboard focus in the input field being edited when Clear is
			// clicked.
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
	 * <dd>
	 * <dt>[印刷実行]ボタンを取得します。</dt>
	 * </dd>
	 * @return printButton
	 * 			[印刷実行]ボタン
	 */
	protected CButton getPrintButton() {
		if(printButton == null) {
			printButton = new CButton();
			printButton.setMessage("button.print");
			printButton.setBounds(new Rectangle(783, 513, 150, 24));
			printButton.setType(CButton.BUTTON_TYPE.PRINT);
			printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// print() runs synchronously inside this listener, so the interface waits on
					// the event thread until the service call returns.
					print();
				}
			});
		}
		return printButton;
	}


	/**
	 * <dd>
	 * <dt>所属情報入力パネルを取得します。</dt>
	 * </dd>
	 * @return	所属情報入力パネル
	 */
	protected CPanel getSyozkInfoPanel() {
		if(syozkInfoPanel == null) {
			syozkInfoPanel = new CPanel();
			syozkInfoPanel.setTitleLetterMessage("title.syozk");
			syozkInfoPanel.add(getSyozkPanel(), null);
			// This is the left column at x=9, matching the detail panel's y=80 and height 299.
			syozkInfoPanel.setBounds(new Rectangle(9, 80, 304, 299));
		}
		return syozkInfoPanel;
	}


	/**
	 * <dd>
	 * <dt>所属パネルを取得します。</dt>
	 * </dd>
	 * @return	所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if(syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
			syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
			// The year spinner uses the era type from JKDateUtil, and the panel is cleared once at
			// creation, after its display type and era type are set.
			syozkPanel.getNendoYearSpinner().setEraType(JKDateUtil.getEraType());
			syozkPanel.clear();
		}

		return syozkPanel;
	}

	/**
	 * <dd>
	 * <dt>身分コードパネルを取得します。</dt>
	 * </dd>
	 * @return 身分コードパネル
	 */
	protected MibunCdPanel getMibunCdPanel() {
		if(mibunCdPanel == null) {
			mibunCdPanel = new MibunCdPanel();
			mibunCdPanel.setBounds(new Rectangle(6, 15, 221, 21));
		}

		return mibunCdPanel;
	}

	/**
	 * <dd>
	 * <dt>状況区分情報を取得します。</dt>
	 * </dd>
	 * @return 状況区分情報
	 */
	protected JyokinknPanel getJyokinknPanel() {
		if(jyokinknPanel == null) {
			jyokinknPanel = new JyokinknPanel();
			jyokinknPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}

		return jyokinknPanel;
	}

	/**
	 * <dd>
	 * <dt>性別コード、名称を取得します。</dt>
	 * </dd>
	 * @return 性別コード、名称
	 */
	protected SeibetPanel getSeibetPanel() {
		if(seibetPanel == null) {
			seibetPanel = new SeibetPanel();
			seibetPanel.setBounds(new Rectangle(6, 42, 171, 21));
		}

		return seibetPanel;
	}

	/**
	 * <dd>
	 * <dt>最年度情報を取得します。</dt>
	 * </dd>
	 * @return 最年度情報
	 */
	protected SaiyodyFromToPanel getSaiyodyFromToPanel() {
		if(saiyodyFromToPanel == null) {
			saiyodyFromToPanel = new SaiyodyFromToPanel();
			saiyodyFromToPanel.setBounds(new Rectangle(6, 96, 391, 21));
			saiyodyFromToPanel.setDispLine(SaiyodyFromToPanel.DISPLINE.TWO);
		}
		return saiyodyFromToPanel;
	}

	/**
	 * <dd>
	 * <dt>在職区分を取得します。</dt>
	 * </dd>
	 * @return 在職区分
	 */
	protected ZaisykknPanel getZaisykknPanel() {
		if(zaisykknPanel == null) {
			zaisykknPanel = new ZaisykknPanel();
			zaisykknPanel.setBounds(new Rectangle(6, 69, 286, 21));

			// 教所員(B)パターンにする
			zaisykknPanel.setPattern(ZaisykknPanel.ZaisykknPattern.BPattern);

			// 在職デフォルトセット
			zaisykknPanel.setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

			//年度指定をしない
			zaisykknPanel.setNenShitei(false);

		}
		return zaisykknPanel;
	}


	/**
	 * <dd>
	 * <dt>役職コード、名称を取得します。</dt>
	 * </dd>
	 * @return 役職コード、名称
	 */
	protected CodeComboInputPanel getYaksykcdPanel() {
		if(yaksykcdPanel == null) {
			yaksykcdPanel = new CodeComboInputPanel(
					MessageManager.getMessage("jYaksk.yaksykcd"), 150,
					KubunCommon.CODE_KYOSYOYAKUSYOKU, true);
			// The mapping property name ties the combo's value to JkhnKrkpRequest.setYaksykcd when
			// the conditions are mapped into the request.
			yaksykcdPanel.setMappingPropertyName("yaksykcd");
			yaksykcdPanel.setBounds(new Rectangle(6, 150, 286, 21));
		}
		return yaksykcdPanel;
	}



	/**
	 * Any exception from the mapper is rewrapped as IllegalArgumentException with the cause kept.
	 * The same request object is returned, so a caller can build and map in one expression, as
	 * printJkhnKrkpList does.
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		try {
			logger.debug("リクエストへのマッピングを開始します。");
			//条件パネルからのリクエストへのマッピング
			SwingUtil.mappingComponentsToRequest(request, new Component[]{getConditionPanel()});

			logger.debug("リクエストへのマッピングを完了しました。");

		} catch (Exception e) {
			throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
		}
		return request;
	}

	/**
	 * getComponents returns this panel's direct children, which is the tab pane. The
	 * employment-status default is set after clearState so the reset does not leave it empty. For
	 * example, after Clear the status shows ZAISYOKU_YES rather than blank.
	 */
	@Override
	public void clear() {
		//項目設定の項目をクリアする
		SwingUtil.clearState(getComponents());
		//印刷プレビュータブを操作不可にする
		getBodyTabbedPane().setEnabledAt(
				getBodyTabbedPane().indexOfComponent(getPrintPreviewPanel()),	false);
		// getMessageViewer comes from CPanel; clearing it removes messages left by an earlier
		// verify.
		getMessageViewer().clear();

		// 在職デフォルトセット
		getZaisykknPanel().setSelectedZaisykkn(KubunJkcmn.ZAISYOKU_YES);

	}

	/**
	 * Both checks run without short-circuiting, so messages from the search panel and the
	 * hire-year range build up together. The result is false if either check fails. The viewer is
	 * cleared first so old messages do not remain.
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		messageViewer.clear();
		boolean result = true;
		if (!getKojinFindConditionBasePanel().verify(messageViewer)) {
			result = false;
		}
		// 最年度FROM/TOのチェック
		if (!getSaiyodyFromToPanel().verify(messageViewer)) {
			result = false;
		}
		return result;
	}


	/**
	 * The base date and source names are set after mapping, so a mapped value cannot overwrite
	 * them. The base date is today from JKDateUtil. Exceptions from mapping or the service go up
	 * to print().
	 */
	protected Long printJkhnKrkpList() throws Exception {
		// リクエストオブジェクトの生成
		JkhnKrkpRequest request = mappingToRequest(new JkhnKrkpRequest());
		request.setYukoKijundy(JKDateUtil.getThisDate());
		request.setFromName("JAgmtr");
		request.setFromAliasName("jagmtr");
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		return getJkhnKrkpService().print(request);
	}


	/**
	 * <dd>
	 * <dt>勤務校人事異動情報印刷情報を印刷する実行するアプリケーションサービス</dt>
	 * </dd>
	 * @return 勤務校人事異動情報印刷情報を印刷する実行するアプリケーションサービス
	 */
	protected JkhnKrkpAppService getJkhnKrkpService() {
		// The service is looked up from the registry on each call rather than cached, and the cast
		// is needed because the registry returns a general object.
		return (JkhnKrkpAppService) ApplicationServiceRegistry.getServiceObject(JkhnKrkpAppService.class);
	}

	/**
	 *
	 * 印刷処理
	 */
	protected void print() {
		// When verify fails, no request is built and only the error dialog is shown.
		if (verify(getMessageViewer())) {
			// 確認
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("jkhnkrkp.msg.printD"),
					MessageManager.getMessage("jkhnkrkp.title.printD"),
					JOptionPane.YES_OPTION);
			// No, or closing the dialog, returns a different value, so nothing is printed.
			if (result == JOptionPane.YES_OPTION) {
				// The preview is cleared before printing, and the tab is enabled and selected only
				// after startPreview returns. If the print throws, the preview stays empty.
				try {
					// 印刷プレビューパネルをクリアする
					getPrintPreviewPanel().clear();
					// 印刷
					getPrintPreviewPanel().startPreview(printJkhnKrkpList());
					getBodyTabbedPane().setEnabledAt(
							getBodyTabbedPane()
									.indexOfComponent(getPrintPreviewPanel()),
							true);
					getBodyTabbedPane().setSelectedComponent(
							getPrintPreviewPanel());

				} catch (Exception e) {
					// A failure is only logged; no dialog appears and the preview tab's enabled
					// state is left as it was.
					logger.error(e, "個人別履歴簿帳出力中にエラーが発生しました。");
				}
			}

		} else {
			// Shows error information after verify has filled the message viewer with what failed.
			SwingUtil.showErrorInfoDialog(this);
		}
	}
}
