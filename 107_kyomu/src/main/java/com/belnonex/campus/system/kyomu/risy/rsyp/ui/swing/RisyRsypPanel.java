/*
 * Builds a two-tab Swing screen for printing an enrollment list and runs that print. The first tab
 * holds every filter, page-break and sort choice plus the clear and print buttons. The second tab
 * holds a print preview, which stays disabled until a print succeeds. Every sub-panel is created
 * lazily by its getter and kept in a field, so getters can be called in any order and always
 * return the same instance. Printing flows from the print button through printAction, which checks
 * the inputs and asks for confirmation, then printRisyRsypList maps the components into a
 * RisyRsypRequest and sends it to RisyRsypAppService; the returned process id feeds the preview
 * tab. The risyunen and kougicd panels are linked by listeners so the lecture-code panel follows
 * the year panel's risyunen and semekikn.
 */
package com.belnonex.campus.system.kyomu.risy.rsyp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.risy.rsyp.app.RisyRsypAppService;
import com.belnonex.campus.system.kyomu.risy.rsyp.bean.RisyRsypRequest;
import com.belnonex.campus.system.kyosy.common.ui.swing.StaffNoVariousPanel;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * <p>
 * 履修一覧表Panel
 * </p>
 * 
 */
public class RisyRsypPanel extends ExtractConditionPanel
		implements StateVerifiable, RequestMapper, ResponseMapper {

	/** Logger. */
	private static final Logger logger = Logger.getLogger(RisyRsypPanel.class);

	/** serialVersionUID. */
	private static final long serialVersionUID = -5935932928104700985L;

	/** タブ. */
	private CTabbedPane mainTabbedPane;
	/** 条件パネル. */
	private CPanel conditionPanel;
	/**
	 * Each of these fields is filled only by its own getter or by the getter of its containing
	 * panel. The item labels, for example, stay null until getBasePanel or getKyoinKougiPanel
	 * runs.
	 */
	private CPanel basePanel;
	private CItemLabel risyunenItemLabel;
	private RisyunenPanel risyunenPanel;
	private KkikancdPanel kkikancdPanel;
	private CPanel kyoinKougiPanel;
	private CItemLabel tantoKyoinItemLabel;
	private StaffNoVariousPanel staffNoVariousPanel;
	private CItemLabel kougicdItemLabel;
	private KougicdVariousPanel kougicdVariousPanel;
	private CPanel syozkBasePanel;
	private SyozkPanel syozkPanel;
	private CPanel gakseGroupBasePanel;
	private GakseGroupPanel gakseGroupPanel;
	private CPanel syosaiPanel;
	private GakseGradePanel gakseGradePanel;
	private GakseGaksyuPanel gakseGaksyuPanel;
	private ExtendFindPanel extendPanel;
	private BreakPanel breakPanel;
	private SortPanel printSortPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;

	/** プレビューパネル. */
	private PrintPreviewPanel printPreviewPanel;

	/**
	 * <p>
	 * 履修一覧表Panel Constructor
	 * </p>
	 */
	public RisyRsypPanel() {
		// The base constructor runs first, then initialize builds the whole component tree,
		// because getMainTabbedPane pulls in every other getter through getConditionPanel.
		super();
		initialize();
	}

	/**
	 * 各パーツを配置します。
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		// The panel is 952x573; the tab pane below sits at x=1 with width 947 and the same height
		// of 573, so it fits inside this panel.
		this.setSize(new Dimension(952, 573));
		// Adding the tab pane here is what first creates the condition and preview panels, since
		// getMainTabbedPane calls both getters.
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * 履修一覧表出力のタブ
	 *
	 * @return Tab
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Creating the tab pane only once matters because clear and printAction toggle the preview
		// tab's enabled state on this same instance.
		if (this.mainTabbedPane == null) {

			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(947, 573));
			mainTabbedPane.addTab("risyrsyp.title.maintab", null, getConditionPanel(), null);
			mainTabbedPane.addTab("risyrsyp.title.resulttab", null, getPrintPreviewPanel(), null);

			// プレビューはprintボタン実行後有効、それまではブランク
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab starts disabled; clear returns it to this state, and only a
			// completed printAction enables it again.
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

		}
		return mainTabbedPane;
	}

	/**
	 * 条件パネル
	 * 
	 * @return
	 */
	protected CPanel getConditionPanel() {
		// Sub-panels are added in layout order, but any getter here may already have run, for
		// example getSyozkPanel is also reached from getBreakPanel. The lazy checks make the order
		// safe.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getBasePanel(), null);
			conditionPanel.add(getKyoinKougiPanel(), null);
			conditionPanel.add(getSyozkBasePanel(), null);
			conditionPanel.add(getGakseGroupBasePanel(), null);
			conditionPanel.add(getSyosaiPanel(), null);
			conditionPanel.add(getExtendPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getPrintSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 基本情報
	 * 
	 * @return
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {

			// The risyunen label is created only while basePanel is being built and is not exposed
			// by any getter.
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(9, 15));
			risyunenItemLabel.setMessage("risyrsyp.ilabel.risyunen");

			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 6));
			basePanel.setSize(new Dimension(304, 99));
			basePanel.setTitleLetterMessage("risyrsyp.title.baseinfo");

			basePanel.add(risyunenItemLabel, null);
			basePanel.add(getRisyunenPanel(), null);
			basePanel.add(getKkikancdPanel(), null);

		}
		return basePanel;
	}

	/**
	 * 履修年度
	 * 
	 * @return
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {

			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(96, 15));
			// The year is flagged as required input, which marks this field as needing a value
			// before the screen is used.
			risyunenPanel.setInputRequired(true);

			// Whenever the year panel changes, its risyunen and semekikn are copied into the
			// kougicd panel. getKougicdVariousPanel may create that panel here, and that creation
			// reads the already-assigned risyunenPanel field, so there is no recursion.
			risyunenPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// 履修年度が変更されたら、それに応じて開講情報の履修年度も変更する
					getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
					getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());

				}
			});

		}

		return risyunenPanel;
	}

	/**
	 * 期間
	 * 
	 * @return
	 */
	protected KkikancdPanel getKkikancdPanel() {
		if (kkikancdPanel == null) {
			// The period panel is built for the RISYU kind of KkikancdPanel.KIKAN_TYPE.
			kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.RISYU);
			kkikancdPanel.setLocation(new Point(9, 42));
		}

		return kkikancdPanel;
	}

	/**
	 * 担当教員開講情報
	 * 
	 * @return
	 */
	protected CPanel getKyoinKougiPanel() {
		if (kyoinKougiPanel == null) {

			// Both labels are 81x21 at x=6, one at y=42 and one at y=15, to line up with the
			// kougicd panel at (93,42) and the staff panel at (93,15).
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setSize(new Dimension(81, 21));
			kougicdItemLabel.setLocation(new Point(6, 42));
			kougicdItemLabel.setMessage("risyrsyp.ilabel.kougicd");

			tantoKyoinItemLabel = new CItemLabel();
			tantoKyoinItemLabel.setSize(new Dimension(81, 21));
			tantoKyoinItemLabel.setLocation(new Point(6, 15));
			tantoKyoinItemLabel.setMessage("risyrsyp.ilabel.ssktanto");

			kyoinKougiPanel = new CPanel();
			kyoinKougiPanel.setLocation(new Point(319, 6));
			kyoinKougiPanel.setSize(new Dimension(614, 99));
			kyoinKougiPanel.setTitleLetterMessage("risyrsyp.title.kyoinkougiinfo");

			kyoinKougiPanel.add(tantoKyoinItemLabel, null);
			kyoinKougiPanel.add(getStaffNoVariousPanel(), null);
			kyoinKougiPanel.add(kougicdItemLabel, null);
			kyoinKougiPanel.add(getKougicdVariousPanel(), null);
		}
		return kyoinKougiPanel;
	}

	/**
	 * 担当教員コード
	 * 
	 * @return
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (staffNoVariousPanel == null) {
			staffNoVariousPanel = new StaffNoVariousPanel();
			staffNoVariousPanel.setLocation(new Point(93, 15));
			staffNoVariousPanel.setSize(new Dimension(476, 21));
		}
		return staffNoVariousPanel;
	}

	/**
	 * 講義コード
	 * 
	 * @return
	 */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		// The kougicd panel stays in step with the year panel through three paths: the initial
		// copy below, the year panel's change listener, and the mode listener.
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setSize(new Dimension(476, 21));
			kougicdVariousPanel.setLocation(new Point(93, 42));
			// 履修年度をセット
			kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
			kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());

			// モードが変更されたら、履修年度・学期区分を再設定する
			kougicdVariousPanel.addModeComboBoxChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					getKougicdVariousPanel().setRisyunen(getRisyunenPanel().getRisyunen());
					getKougicdVariousPanel().setSemekikn(getRisyunenPanel().getSemekikn());

				}
			});

		}
		return kougicdVariousPanel;
	}

	/**
	 * 所属コード
	 * 
	 * @return
	 */
	protected CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			// The left column stacks three panels: base at y=6 with height 99, syozk at y=108 with
			// height 205 (ending at 313), and the group panel at y=316 with height 71 (ending at
			// 387). The syosai and extend panels also span y=108 to 387 (108+279), so break and
			// sort can start at y=390.
			syozkBasePanel.setLocation(new Point(9, 108));
			syozkBasePanel.setSize(new Dimension(304, 205));
			syozkBasePanel.setTitleLetterMessage("risyrsyp.title.syozk");
			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * 所属情報Panel
	 * 
	 * @return
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 詳細情報
	 * 
	 * @return
	 */
	protected CPanel getSyosaiPanel() {
		if (syosaiPanel == null) {
			syosaiPanel = new CPanel();
			syosaiPanel.setLocation(new Point(319, 108));
			syosaiPanel.setSize(new Dimension(304, 279));
			syosaiPanel.setTitleLetterMessage("risyrsyp.title.detailinfo");
			syosaiPanel.add(getGakseGradePanel(), null);
			syosaiPanel.add(getGakseGaksyuPanel(), null);

		}

		return syosaiPanel;
	}

	/**
	 * 年次Panel
	 * 
	 * @return
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}

		return gakseGradePanel;
	}

	/**
	 * 学年Panel
	 * 
	 * @return
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}

		return gakseGaksyuPanel;
	}

	/**
	 * 学生グループ
	 * 
	 * @return
	 */
	protected CPanel getGakseGroupBasePanel() {
		if (gakseGroupBasePanel == null) {
			gakseGroupBasePanel = new CPanel();
			gakseGroupBasePanel.setLocation(new Point(9, 316));
			gakseGroupBasePanel.setSize(new Dimension(304, 71));
			gakseGroupBasePanel.setTitleLetterMessage("risyrsyp.title.gkgrp");
			gakseGroupBasePanel.add(getGakseGroupPanel(), null);

		}
		return gakseGroupBasePanel;
	}

	/**
	 * 学生グループPanel
	 * 
	 * @return
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (gakseGroupPanel == null) {
			gakseGroupPanel = new GakseGroupPanel();
			gakseGroupPanel.setLocation(new Point(6, 15));
		}

		return gakseGroupPanel;
	}

	/**
	 * 付加条件Panel
	 * 
	 * @return
	 */
	protected ExtendFindPanel getExtendPanel() {
		if (extendPanel == null) {

			// インスタンスの生成
			extendPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendPanel.setLocation(new Point(629, 108));
			extendPanel.setSize(new Dimension(304, 279));
			extendPanel.setTitleLetterMessage("risyrsyp.title.extend");
		}
		return extendPanel;
	}

	/**
	 * 改ページ
	 * 
	 * @return
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setSize(new Dimension(459, 48));
			breakPanel.setLocation(new Point(9, 390));

			BreakKeyItem none = new BreakKeyItem("", ""); // 改ページ無し
			BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage("risyrsyp.breakKey.settiCD"));
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("risyrsyp.breakKey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("risyrsyp.breakKey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("risyrsyp.breakKey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("risyrsyp.breakKey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("risyrsyp.breakKey.syozkcd5"));
			BreakKeyItem gradeCd = new BreakKeyItem("Grade", MessageManager.getMessage("risyrsyp.breakKey.grade"));

			// Each addBreakKeyItems call adds one page-break choice, seven choices in total. After
			// the empty no-break choice, every choice starts with settiCd and ends with Grade, and
			// each one adds one more syozkcd level in between. For example, the third choice
			// breaks on settiCd, syozkcd1 and Grade.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { none });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, gradeCd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, gradeCd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, gradeCd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, gradeCd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, gradeCd });
			// The deepest choice has seven keys: settiCd, syozkcd1 to syozkcd5, and Grade. The
			// filter installed next also means building the break panel creates the syozk panel if
			// it does not exist yet.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5,
					gradeCd });

			/* (設置校/部/学科/専攻)が選択されている場合、そのチェックレベルまでのコードを選択する */
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));

		}
		return breakPanel;
	}

	/**
	 * 印刷出力順
	 * 
	 * @return
	 */
	protected SortPanel getPrintSortPanel() {
		if (printSortPanel == null) {
			printSortPanel = new SortPanel();

			printSortPanel.setSize(new Dimension(459, 48));
			printSortPanel.setLocation(new Point(474, 390));

			// Two sort choices are offered. The first sorts by gakse.gaksekno alone. The second
			// sorts by kojin.shimeiK first and then by gakse.gaksekno, so rows with equal shimeiK
			// values still get a fixed order.
			SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage("risyrsyp.sort.gaksekno")); // 学籍番号
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("risyrsyp.sort.kana")); // カナ氏名順

			printSortPanel.addSortItems(new SortItem[] { sortItem1 });
			printSortPanel.addSortItems(new SortItem[] { sortItem2, sortItem1 });
			// The title is set after the items are added; the order of the items given decides the
			// order of the sort choices.
			printSortPanel.setTitleLetterMessage("risyrsyp.title.sort");
		}
		return printSortPanel;
	}

	/**
	 * 出力設定
	 * 
	 * @return
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 441));
		}
		return printPanel;
	}

	/**
	 * クリアボタン
	 *
	 * @return CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {

			clearButton = new CButton();
			// The clear button sits at (696,510) and the print button at (780,510), 84 pixels to
			// its right on the same row.
			clearButton.setLocation(new Point(696, 510));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// The button calls the overriding clear below, so the preview tab is disabled
					// as well as the inputs being reset.
					clear();
				}
			});

		}

		return clearButton;
	}

	/**
	 * クリア
	 */
	@Override
	public void clear() {
		// The base class clear runs first. After that, the message viewer is emptied so messages
		// from an earlier verify disappear.
		super.clear();
		getMessageViewer().clear();
		// プレビューはprintボタン実行後有効、それまではブランク
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
	}

	/**
	 * 印刷ボタン
	 *
	 * @return CButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(780, 510));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(final ActionEvent e) {
					// The whole print flow, with its checks, confirmation and service call, lives
					// in printAction.
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷
	 */
	protected void printAction() {
		/* 出力実施前に、Viewer/画面に入力不備が存在しないかチェックする */
		if (!verify(getMessageViewer())) {
			// verify has already filled the message viewer. On failure an error dialog opens over
			// the condition panel, and the method returns before any confirmation or service call.
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		Object[] msg = { MessageManager.getMessage("risyrsyp.msg.printD") };
		// The YES_NO dialog returns 0 for Yes, which equals JOptionPane.YES_OPTION. No returns 1
		// and closing the dialog returns -1, and both of those skip printing.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("risyrsyp.title.printD"),
				JOptionPane.YES_NO_OPTION);
		if (result == 0) {
			// Any exception from clearing the preview, from the service call or from startPreview
			// is logged and swallowed. The tab enable and select lines are then skipped, so the
			// preview tab keeps whatever state it had.
			try {
				// 前回のプレビュー情報をクリアする
				getPrintPreviewPanel().clear();

				// printRisyRsypList runs first, and the process id it returns is what startPreview
				// receives.
				getPrintPreviewPanel().startPreview(printRisyRsypList());
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				// Selecting the preview tab moves the user straight to the result once it has been
				// enabled.
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			}
			catch (Exception ex) {
				logger.error(ex, "履修一覧表出力中にエラーが発生しました。");
			}
		}
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.StateVerifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is emptied first so that only this run's messages appear. verifyStates then
		// checks the condition panel, the single component in the array.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] { getConditionPanel() });
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(final T request) throws IllegalArgumentException {
		// SwingUtil copies values from the condition panel's components into the given request.
		// Its result is cast back to T, and that cast is why unchecked warnings are suppressed.
		return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] { getConditionPanel() });
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(final T response) throws IllegalArgumentException {
		// This is the reverse direction: values in the response are pushed onto the condition
		// panel's components, and the result is cast back to T.
		return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] { getConditionPanel() });
	}

	/**
	 * 履修一覧表を出力<br>
	 *
	 * @return 印刷処理ID
	 * @throws Exception 印刷実行要求に失敗した場合
	 */
	protected Long printRisyRsypList() throws Exception {

		// The service is looked up from ApplicationServiceRegistry on every print rather than
		// being kept in a field.
		RisyRsypAppService service = (RisyRsypAppService) ApplicationServiceRegistry.getServiceObject(RisyRsypAppService.class);
		// A fresh RisyRsypRequest is filled from the current condition components each time, so
		// the print always reflects what is on screen right now.
		RisyRsypRequest request = this.mappingToRequest(new RisyRsypRequest());

		// 印刷実行要求をログ出力
		logger.debug("アプリケーションサービスに印刷実行要求を指示します");

		// The process id returned by the service is the only result of printing that the preview
		// receives.
		Long printProcessId = service.print(request);

		return printProcessId;

	}

	/**
	 * プレビューパネルのGetter<br>
	 * @return プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			// This one preview instance is shared by the tab pane, clear and printAction; all of
			// them reach it through this getter.
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
	 */
	@Override
	protected Serializable getExtractConditionRequest() {
		// Each call gives the base class a new, empty RisyRsypRequest, the same type that
		// printRisyRsypList fills for printing.
		return new RisyRsypRequest();
	}

	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
	 */
	@Override
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The base class receives the same lazily created tab pane that holds the condition and
		// preview tabs.
		return getMainTabbedPane();
	}

}
