/*
 * Builds a Swing screen where the user sets conditions for the new-student list printout and then
 * views the printed result. The constructor adds a two-tab pane: a condition tab assembled by lazy
 * getters, each of which builds its component on the first call and caches it in a field, and a
 * preview tab that stays disabled until a print request returns. Pressing print verifies the
 * condition panel and asks for confirmation. printSinnyList then maps the components into a
 * SinySnypRequest, sends it to the application service and passes the returned number to the
 * preview panel. The admission-year panel and the student-number panel are kept in step through
 * change listeners. The admissions flag from the user environment decides whether the
 * admission-data box is shown and where the extended-condition box sits.
 */
package com.belnonex.campus.system.sinny.siny.snyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.sinny.bean.FindSinnyListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.EnvProperties;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.nyusi.common.ui.swing.NykeiInfoPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.NyusinenPanel;
import com.belnonex.campus.system.sinny.common.ui.swing.PrintSinnyControlFromOrgComboBox;
import com.belnonex.campus.system.sinny.common.ui.swing.SinnyGakseknoVariousPanel;
import com.belnonex.campus.system.sinny.siny.snyp.app.SinySnypAppService;
import com.belnonex.campus.system.sinny.siny.snyp.bean.SinySnypRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 新入生一覧表印刷コンポーネント
 */
public class SinySnypPanel extends ExtractConditionPanel implements
		StateVerifiable {

	/** ロガー */
	private static final Logger logger = Logger
			.getLogger(SinySnypPanel.class);

	/** シリアルUID */
	private static final long serialVersionUID = -6714763152798817762L;

	/** 印刷ボタン */
	private CButton printButton = null;

	/** クリアボタン */
	private CButton clearButton = null;

	/** 学生番号種別コンポーネント */
	private SinnyGakseknoVariousPanel gakseknoVariousPanel = null;

	/** 所属コンポーネント */
	private SyozkPanel syozkPanel = null;

	/** 基本情報パネル */
	private CPanel basePanel = null;

	/** 学生番号ラベル */
	private CItemLabel gakseknoLabel = null;

	/** ブレイクパネル */
	private BreakPanel breakPanel = null;

	/** ソートパネル */
	private SortPanel sortPanel = null;

	/** 印刷コンポーネント */
	private PrintPanel printPanel = null;

	/** メインタブコンポーネント */
	private CTabbedPane mainTabbedPane = null;

	/** 条件指定 */
	private CPanel conditionPanel = null;

	/** 印刷内容確認コンポーネント */
	private PrintPreviewPanel printPreviewPanel = null;

	/** 所属情報コンポーネント */
	private CPanel syozkBPanel = null;

	/** 入試データ情報パネル */
	private CPanel nykeiInfoPanel = null;

	/** 入試基本情報画面（入試ON） */
	private NykeiInfoPanel nykeiPanel = null;

	/** 拡張条件パネル */
	private ExtendFindPanel extendFindPanel = null;

	/** 印刷選択パネル */
	private CPanel injiSelectPanel = null;

	/** 印字機関ラベル */
	private CItemLabel injiKikanLabel = null;

	/** 印字機関コンボボックス */
	private PrintSinnyControlFromOrgComboBox injiKikanComboBox = null;

	/** 入試年度ラベル */
	private CLabel nyusinenLabel = null;

	/** 入試年度コンポーネント */
	private NyusinenPanel nyusinenPanel = null;

	/**
	 * コンストラクタ
	 *
	 */
	public SinySnypPanel() {
		// initialize reaches every lazy getter through getMainTabbedPane and getConditionPanel, so
		// the whole component tree is built here, once, during construction.
		initialize();
	}

	/**
	 * 基本情報コンポーネントを返却する
	 * 
	 * @return {@code CPanel} 基本情報コンポーネント
	 */
	protected CPanel getBasePanel() {
		// The first call builds and caches the panel, and later calls return the same instance, so
		// labels and child panels are added only once.
		if (basePanel == null) {

			// 入試年度ラベル
			nyusinenLabel = new CItemLabel();
			nyusinenLabel.setMessage("sinysnyp.ilabel.nyusinen");
			nyusinenLabel.setLocation(new java.awt.Point(6, 15));

			// 学生番号
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new java.awt.Point(6, 42));
			gakseknoLabel.setMessage("sinysnyp.ilabel.gaksekno");

			basePanel = new CPanel();
			basePanel.setTitleLetterMessage("sinysnyp.title.baseinfo");
			basePanel.setSize(new Dimension(459, 70));
			basePanel.setLocation(new java.awt.Point(9, 6));
			basePanel.add(nyusinenLabel, null);
			// The student-number panel copies the year and semekikn from the year panel when it is
			// created. Because both getters are lazy, creating either one first gives the same
			// starting values.
			basePanel.add(getNyusinenPanel(), null);
			basePanel.add(gakseknoLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/**
	 * 所属コンポーネントを返却する
	 * 
	 * @return {@code SyozkPanel} 所属コンポーネント
	 */
	protected SyozkPanel getSyozkPanel() {
		// Created on first use, either from getSyozkBPanel or from getBreakPanel, which registers
		// the break filter on it.
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new java.awt.Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 入試データ情報コンポーネントを返却する
	 * 
	 * @return 入試データ情報コンポーネント
	 */
	protected CPanel getNykeiInfoBFindPanel() {
		// Added to the condition panel only when isNyusiOn is true, where it takes position x=319
		// beside the affiliation box.
		if (nykeiInfoPanel == null) {
			nykeiInfoPanel = new CPanel();
			nykeiInfoPanel.setSize(new Dimension(304, 208));
			nykeiInfoPanel.setLocation(new java.awt.Point(319, 79));
			nykeiInfoPanel.setTitleLetterMessage("sinysnyp.title.nykeiinfo");
			nykeiInfoPanel.add(getNykeiPanel(), null);
		}
		return nykeiInfoPanel;
	}

	/**
	 * 基本情報（入試ON）コンポーネントを返却する
	 * 
	 * @return {@code NykeiInfoPanel} 基本情報（入試ON）コンポーネント
	 */
	protected NykeiInfoPanel getNykeiPanel() {
		if (nykeiPanel == null) {
			nykeiPanel = new NykeiInfoPanel();
			nykeiPanel.setLocation(new java.awt.Point(6, 15));
			nykeiPanel.setSize(new Dimension(288, 183));
		}
		return nykeiPanel;
	}

	/**
	 * 拡張条件コンポーネントを返却する
	 * 
	 * @return {@code ExtendFindPanel} 拡張条件コンポーネント
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The x position depends on the admissions flag. The affiliation box spans x=9 to 313,
			// so with a 6-pixel gap the next box starts at 319. When admission data takes 319 to
			// 623, this box moves to 623+6=629.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new java.awt.Point(319, 79));
			if (isNyusiOn()) {
				extendFindPanel.setLocation(new java.awt.Point(629, 79));
			}
			extendFindPanel.setSize(new Dimension(304, 208));
			extendFindPanel.setTitleLetterMessage("gksegksu.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 入試年度コンポーネントを返却する
	 * 
	 * @return {@code NyusinenPanel} 入試年度コンポーネント
	 */
	protected NyusinenPanel getNyusinenPanel() {
		if (nyusinenPanel == null) {
			nyusinenPanel = new NyusinenPanel();
			// Placed at x=93, the same field column used by the student-number panel and the
			// print-organization combo box.
			nyusinenPanel.setLocation(new java.awt.Point(93, 15));

			// 入力必須とする
			nyusinenPanel.setInputRequired(true);
			// 入試年度の値が変更された場合に、対象のコンポーネントに通知する
			nyusinenPanel.addChangeListener(new ChangeListener() {

				/**
				 * {@inheritDoc}
				 * 
				 * @param e
				 * @see ChangeListener#stateChanged(ChangeEvent)
				 */
				@Override
				public void stateChanged(ChangeEvent e) {
					// 入試年度の情報を学生番号コンポーネントへ設定する
					getGakseknoVariousPanel().setNyusinen(
							getNyusinenPanel().getNyusinen());
					// semekikn is read from the year panel together with the year, so the
					// student-number panel receives both from the same state of the year panel.
					getGakseknoVariousPanel().setSemekikn(
							getNyusinenPanel().getSemekikn());
				}
			});
		}
		return nyusinenPanel;
	}

	/**
	 * 学生番号コンポーネントを返却する
	 * 
	 * @return {@code SinnyGakseknoVariousPanel} 学生番号コンポーネント
	 */
	protected SinnyGakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {

			// The student-number panel holds its own copy of year and semekikn. It is seeded here,
			// then updated by the year panel's listener and by its own mode-combo listener below.
			gakseknoVariousPanel = new SinnyGakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new java.awt.Point(93, 42));
			// 入試年度の情報を学生番号コンポーネントへ設定する
			gakseknoVariousPanel.setNyusinen(getNyusinenPanel().getNyusinen());
			// Calling getNyusinenPanel here creates the year panel if needed, so this getter does
			// not depend on getBasePanel having run first.
			gakseknoVariousPanel.setSemekikn(getNyusinenPanel().getSemekikn());
			// 学生番号種別コンボボックスの値が変更された場合に、対象のコンポーネントに通知する
			gakseknoVariousPanel
					.addModeComboBoxChangeListener(new ChangeListener() {

						/**
						 * {@inheritDoc}
						 * 
						 * @param e
						 * @see ChangeListener#stateChanged(ChangeEvent)
						 */
						@Override
						public void stateChanged(ChangeEvent e) {
							// 入試年度の情報を学生番号コンポーネントへ設定する
							getGakseknoVariousPanel().setNyusinen(
									getNyusinenPanel().getNyusinen());
							// On a mode-combo change, the same two values are copied again from
							// the year panel, exactly as the year panel's own listener does.
							getGakseknoVariousPanel().setSemekikn(
									getNyusinenPanel().getSemekikn());
						}
					});

		}
		return gakseknoVariousPanel;
	}

	/**
	 * ブレイクパネル返却
	 * 
	 * @return BreakPanel
	 */
	protected BreakPanel getBreakPanel() {

		// Labels for the break keys are looked up with getLocale at creation, so they reflect the
		// locale at the moment the panel is first requested.
		if (null == breakPanel) {
			breakPanel = new BreakPanel();
			breakPanel.setSize(new Dimension(457, 48));
			breakPanel.setLocation(new java.awt.Point(9, 339));

			// ブレイクキー初期化
			BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager
					.getMessage(getLocale(), "breakKey.settiCD"));
			// Each BreakKeyItem pairs a property key with its display label. The affiliation keys
			// syozkcd1 to syozkcd5 stand for successive levels.
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd5"));
			BreakKeyItem ngkgrdcd = new BreakKeyItem("Grade", MessageManager
					.getMessage(getLocale(), "breakKey.ngkgrdcd"));

			// Seven break combinations are registered, from shallowest to deepest, and each ends
			// with the grade key. The first is grade alone, the second adds settiCd, and each
			// later one adds the next affiliation level. For example, the fourth is settiCd,
			// syozkcd1, syozkcd2, Grade.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { ngkgrdcd });

			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, ngkgrdcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
					ngkgrdcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
					syozkcd2, ngkgrdcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
					syozkcd2, syozkcd3, ngkgrdcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
					syozkcd2, syozkcd3, syozkcd4, ngkgrdcd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1,
					syozkcd2, syozkcd3, syozkcd4, syozkcd5, ngkgrdcd });

			// The break combo box is wrapped in a SyozkBreakFilter and registered as the
			// affiliation panel's setti-selection listener. This links getBreakPanel to
			// getSyozkPanel and creates that panel if it does not exist yet.
			getSyozkPanel().setSettiSelectedChangedListener(
					new SyozkBreakFilter(breakPanel.getBreakComboBox()));
		}

		return breakPanel;
	}

	/**
	 * ソートパネル返却
	 * 
	 * @return SortPanel
	 */
	protected SortPanel getSortPanel() {

		// The sort box sits at x=474, to the right of the break box, which spans x=9 to 466 on the
		// same row at y=339.
		if (null == sortPanel) {
			sortPanel = new SortPanel();
			sortPanel.setSize(new Dimension(460, 48));
			sortPanel.setLocation(new java.awt.Point(474, 339));

			// アイテム定義
			SortItem sortItem1 = new SortItem("gaksekno", MessageManager
					.getMessage(getLocale(), "sinysnyp.sort.gaksekno"));
			// kojin.shimeiK is a dotted path to a nested property. The two sort orders offer
			// student number then name, or name then student number.
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager
					.getMessage(getLocale(), "sinysnyp.sort.shimeiK"));

			// ソート順１
			sortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });

			// ソート順2
			sortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
		}

		return sortPanel;
	}

	/**
	 * 印刷パネル返却
	 * 
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {

		if (null == printPanel) {
			printPanel = new PrintPanel();
			// Spans the full condition width of 924 and sits at y=392, just below the break/sort
			// row, which ends at 339+48=387.
			printPanel.setSize(new Dimension(924, 45));
			printPanel.setLocation(new java.awt.Point(9, 392));
		}

		return printPanel;
	}

	/**
	 * クリアボタンコンポーネントを返却する
	 * 
	 * @return {@code CButton} クリアボタンコンポーネント
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(699, 507));
			// The CLEAR attribute sets the button's role. Its action comes only from the listener
			// below, which calls clear().
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				/**
				 * {@inheritDoc}
				 * 
				 * @param e
				 * @see ActionListener#actionPerformed(ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// Calls the overridden clear(), which runs the shared reset and then empties
					// the message viewer and disables the preview tab.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * クリア処理
	 */
	@Override
	public void clear() {
		// 共通クリア
		super.clear();
		// メッセージViewerをクリア
		getMessageViewer().clear();
		// プレビュータブを非活性化
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 印刷ボタンコンポーネントを返却する
	 * 
	 * @return {@code CButton} 印刷ボタンコンポーネント
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(783, 507));
			// The PRINT attribute sets the button's role. The listener routes clicks to
			// printAction.
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {

				/**
				 * {@inheritDoc}
				 * 
				 * @param e
				 * @see ActionListener#actionPerformed(ActionEvent)
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 一覧印刷処理
	 */
	protected void printAction() {
		// verify clears the message viewer and checks the whole condition panel. On failure, the
		// error dialog is shown and no confirmation dialog or service call happens.
		if (!verify(getMessageViewer())) {
			// エラーダイアログ（入力チェックエラー）があれば表示
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		// 印刷確認
		Object[] msg = { MessageManager.getMessage("sinysnyp.msg.printD") };
		// With YES_NO_OPTION, any answer other than YES_OPTION skips printing, including closing
		// the dialog.
		int result = javax.swing.JOptionPane.showConfirmDialog(
				getConditionPanel(), msg, MessageManager
						.getMessage("sinysnyp.title.printD"),
				javax.swing.JOptionPane.YES_NO_OPTION);

		// The preview is cleared before the new print number is handed to startPreview, so output
		// from an earlier run is not mixed into the new one.
		if (result == javax.swing.JOptionPane.YES_OPTION) {

			// 印刷情報表示
			try {
				// 印刷プレビュークリア
				getPrintPreviewPanel().clear();
				// 印刷処理開始
				getPrintPreviewPanel().startPreview(printSinnyList());
				// プレビュータブ活性化
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
						true);
				// プレビュータブを選択
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// An exception from the preview, the service or the tab switch is only logged. The
				// tabs keep the state they had before the failing step.
				logger.error(ex, "新入生一覧表出力中にエラーが発生しました。");
			}
		}
	}

	/**
	 * メインタブコンポーネントを返却する
	 * 
	 * @return {@code CTabbedPane} メインタブコンポーネント
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The condition tab is added first and the preview tab second.
		// getExtractConditionTabbedPane hands this same pane to the superclass.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(1, 0));
			mainTabbedPane.addTab("sinysnyp.title.maintab", null,
					getConditionPanel(), null);
			mainTabbedPane.addTab("sinysnyp.title.resulttab", null,
					getPrintPreviewPanel(), null);
			mainTabbedPane.setSize(new Dimension(950, 573));
			// デフォルトで画面状態を設定する
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab starts disabled. printAction enables and selects it after
			// startPreview, and clear disables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 条件パネル返却
	 * 
	 * @return 条件パネル
	 */
	protected CPanel getConditionPanel() {
		// Boxes are added in layout order. The admission-data box is included only when isNyusiOn
		// is true, and the same flag is read again in getExtendFindPanel to position the extended
		// box.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// 基本情報
			conditionPanel.add(getBasePanel(), null);
			// 所属情報
			conditionPanel.add(getSyozkBPanel(), null);
			// 入試データ
			if (isNyusiOn()) {
				conditionPanel.add(getNykeiInfoBFindPanel(), null);
			}
			// 拡張条件
			conditionPanel.add(getExtendFindPanel(), null);
			// 印刷選択
			conditionPanel.add(getInjiSelectPanel(), null);
			// ブレイク
			conditionPanel.add(getBreakPanel(), null);
			// ソート
			conditionPanel.add(getSortPanel(), null);
			// 印刷
			conditionPanel.add(getPrintPanel(), null);
			// ボタン
			conditionPanel.add(getClearButton(), null);
			// Both buttons sit at y=507, with print 84 pixels to the right of clear.
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 印刷確認パネル返却
	 * 
	 * @return PrintPreviewPanel return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// Created lazily like the other panels. Both getMainTabbedPane and printAction reach it
		// through this getter.
		if (null == printPreviewPanel) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 画面の初期化
	 */
	protected void initialize() {
		// The outer panel is 952 wide and holds the 950-wide tab pane, which is placed at x=1.
		setSize(new Dimension(952, 573));
		add(getMainTabbedPane(), null);
	}

	/**
	 * 新入生一覧印刷処理呼び出し
	 * 
	 * @return 印刷番号
	 * @throws Exception
	 *             共通例外
	 */
	protected Long printSinnyList() throws Exception {

		// アプリケーションサービスの取得
		SinySnypAppService service = (SinySnypAppService) ApplicationServiceRegistry
				.getServiceObject(SinySnypAppService.class);

		// RequestBeanのセット
		SinySnypRequest request = new SinySnypRequest();

		// The request is filled first from the condition panel's components as selected by
		// getPartOfComponents with the year panel, and then from the year panel on its own.
		SwingUtil.mappingComponentsToRequest(request,
				getConditionPanel().getPartOfComponents(
						new Component[] { getNyusinenPanel() }));

		// The year panel is mapped in a separate call with only itself in the array.
		SwingUtil.mappingComponentsToRequest(request,
				new Component[] { getNyusinenPanel() });

		// 無効フラグによる絞り込みなし
		request.setMukouflgType(FindSinnyListRequest.MUKOUFLG_TYPE.NONE);

		logger.debug("アプリケーションサービスに印刷実行要求を指示します");
		// The returned print number goes back to printAction, which passes it to startPreview. An
		// exception here propagates to printAction's catch.
		return service.print(request);
	}

	/**
	 * 入力項目をチェックする。
	 * 
	 * @return 検証に成功した場合は{@code true}、そうでない場合は{@code false}
	 * @see StateVerifiable#verify(MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means messages from an earlier check are not left next to the results of
		// this one.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getConditionPanel() });
	}

	/**
	 * 所属情報パネル返却
	 * 
	 * @return SyozkBPanel
	 */
	protected CPanel getSyozkBPanel() {
		// The affiliation box is 304x208 at (9,79), the same size and row as the admission-data
		// and extended boxes.
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setTitleLetterMessage("sinysnyp.title.syozk");
			syozkBPanel.setSize(new Dimension(304, 208));
			syozkBPanel.setLocation(new java.awt.Point(9, 79));
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}

	/**
	 * 印刷選択パネル
	 * 
	 * @return injiSelectPanel
	 */
	protected CPanel getInjiSelectPanel() {
		// The print-selection box sits at y=294, just below the affiliation box, which ends at
		// 79+208=287.
		if (injiSelectPanel == null) {
			injiKikanLabel = new CItemLabel();
			injiKikanLabel.setLocation(new java.awt.Point(6, 15));
			injiKikanLabel.setMessage("sinysnyp.ilabel.injikikan");

			injiSelectPanel = new CPanel();
			injiSelectPanel.setTitleLetterMessage("sinysnyp.title.injiselect");
			injiSelectPanel.setSize(new Dimension(304, 42));
			injiSelectPanel.setLocation(new java.awt.Point(9, 294));
			injiSelectPanel.add(injiKikanLabel, null);
			// The label sits at x=6 and the combo box at x=93, matching the label and field
			// columns of the base-information box.
			injiSelectPanel.add(getInjiKikanComboBox(), null);
		}
		return injiSelectPanel;
	}

	/**
	 * 印字機関コンポーネントを返却する
	 * 
	 * @return {@code PrintSinnyControlFromOrgComboBox} 印字機関コンポーネント
	 */
	protected PrintSinnyControlFromOrgComboBox getInjiKikanComboBox() {
		// Built lazily so that getInjiSelectPanel receives the same configured instance each time.
		if (injiKikanComboBox == null) {
			injiKikanComboBox = new PrintSinnyControlFromOrgComboBox();
			injiKikanComboBox.setSize(new Dimension(155, 21));
			injiKikanComboBox.setLocation(new java.awt.Point(93, 15));
			// 先頭に空白アイテムを表示する
			injiKikanComboBox.setDisplayFirstEmptyItem(true);
		}
		return injiKikanComboBox;
	}

	/**
	 * 入試ONの場合は true を返却する。ユーザ情報が無い場合も true とする。
	 * 
	 * @return true:入試ON false:入試OFF
	 */
	protected boolean isNyusiOn() {
		// 入試ON OFF分岐
		if (UserManager.get() == null) {
			// With no logged-in user, the screen acts as if admissions is on, so the
			// admission-data box is shown and the extended box is placed at x=629.
			return true;
		}
		// The flag is read from the user environment under UNYOU_GAKUMU with key nyusiOnflg. The
		// result is true only when the value equals FLAG_ON, and any other value gives false.
		EnvProperties env = UserManager.get().getEnv();
		return KubunCommon.FLAG_ON.valueEquals(env.getString(
				KubunCommon.UNYOU_GAKUMU, "nyusiOnflg"));
	}

	/**
	 * @return
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// Each call returns a new, empty request bean for the superclass to use in its
		// extract-condition handling.
		return new SinySnypRequest();
	}

	/**
	 * @return
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// This is the pane built in getMainTabbedPane, so the superclass works on the same tabs
		// the user sees.
		return getMainTabbedPane();
	}

	/**
	 * @param request
	 * @return
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelToXml(java.io.Serializable)
	 */
	@Override
	protected Serializable mappingPanelToXml(Serializable request) {
		// The superclass maps the shared fields first. The admission year is then added under the
		// extra property mappingFromNyusinen.
		super.mappingPanelToXml(request);

		// The year is stored under a property name that mappingPanelFromXml reads back, so the two
		// methods must use the same name.
		PropertyUtil.setProperty(request, "mappingFromNyusinen",
				getNyusinenPanel().getNyusinen());

		return request;
	}

	/**
	 * @param request
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#mappingPanelFromXml(java.io.Serializable)
	 */
	@Override
	protected void mappingPanelFromXml(Serializable request) {
		// The shared fields are restored by the superclass first, then the admission year is set
		// from mappingFromNyusinen.
		super.mappingPanelFromXml(request);

		// The property is fetched as Integer and cast. Setting the year on the year panel fires
		// its change listener, which copies the year and semekikn into the student-number panel.
		getNyusinenPanel().setNyusinen(
				(Integer) PropertyUtil.getProperty(request,
						"mappingFromNyusinen", Integer.class));
	}
}
