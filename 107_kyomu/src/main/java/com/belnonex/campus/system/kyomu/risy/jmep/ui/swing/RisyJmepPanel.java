/*
 * Builds a Swing screen of print conditions and sends them as a print request. Every child
 * component is created lazily by its getter on first call, placed at fixed coordinates and cached
 * in a field, so the getters can call one another in any order and each still returns one shared
 * instance. The print button runs verify and asks for confirmation. It then fills a
 * RisyJmepKougiRequest from the components through mappingToRequest, sends it to
 * RisyJmepAppService, and hands the returned number to the preview tab. The year panel pushes its
 * year and term into the course-code panel, and clear returns the screen to the condition tab with
 * the preview tab disabled.
 */
package com.belnonex.campus.system.kyomu.risy.jmep.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KkikancdPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SiskGakseSortPanel;
import com.belnonex.campus.system.kyomu.risy.jmep.app.RisyJmepAppService;
import com.belnonex.campus.system.kyomu.risy.jmep.bean.RisyJmepKougiRequest;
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
 * 履修者名簿(科目担当者別)機能のパネルです。
 */
public class RisyJmepPanel extends ExtractConditionPanel implements
		StateVerifiable, RequestMapper {

	/** Serial Version UID */
	private static final long serialVersionUID = -5935932928104700985L;

	/** Logger */
	private static final Logger logger = Logger.getLogger(RisyJmepPanel.class);

	/** コントロールタブペイン */
	private CTabbedPane controlTabbedPane = null;

	/** 条件タブペイン */
	private CPanel conditionPanel = null;

	/** 受講ベースパネル */
	private CPanel jyukouBasePanel = null;

	/** 履修年度ラベル */
	private CItemLabel risyunenItemLabel = null;

	/** 履修年度セット */
	private RisyunenPanel risyunenPanel = null;

	/** 機関範囲セットパネル */
	private KkikancdPanel kkikancdPanel = null;

	/** 教員・講義コードパネル */
	private CPanel kyoinKougiPanel = null;

	/** 対象教員ラベル */
	private CItemLabel taisyoKyoinItemLabel = null;

	/** 対象教員ボタングループパネル */
	private ExclusiveButtonGroupPanel taisyoKyoinButtonGroupPanel = null;

	/** 成績担当ラジオボタン */
	private CRadioButton seisekTantoRadioButton = null;

	/** 時間割担当ラジオボタン */
	private CRadioButton jikanTantoRadioButton = null;

	/** 担当教員ラベル */
	private CItemLabel tantoKyoinItemLabel = null;

	/** 教員セットパネル */
	private StaffNoVariousPanel staffNoVariousPanel = null;

	/** 科目ラベル */
	private CItemLabel kougicdItemLabel = null;

	/** 科目セットパネル */
	private KougicdVariousPanel kougicdVariousPanel = null;

	/** 所属Bパネル */
	private CPanel syozkBPanel = null;

	/** 所属セットパネル */
	private SyozkPanel syozkPanel = null;

	/** 学籍グループメインパネル */
	private CPanel gkgrpGroupMainPanel = null;

	/** 学籍グループパネル */
	private GakseGroupPanel gkgrpGroupPanel = null;

	/** 詳細条件パネル */
	private CPanel syosaiPanel = null;

	/** 学生情報パネル */
	private GakseGradePanel gakseGradePanel = null;

	/** 学生学修情報パネル */
	private GakseGaksyuPanel gakseGaksyuPanel = null;

	/** 学籍在籍区分情報パネル */
	private GakseZaisekiPanel gaksekZaisekiPanel = null;

	/** 出力制御パネル */
	private PrintControlPanel printControlPanel = null;

	/** 履修登録ラベル */
	private CItemLabel trksTaisyouItemLabel = null;

	/** 履修登録チェックボックス */
	private CCheckBox trksTaisyouCheckBox = null;

	/** ブレイクキーパネル */
	private BreakPanel breakPanel = null;

	/** 印刷ソート順パネル */
	private SortPanel printSortPanel = null;

	/** 学籍ソートパネル */
	private SiskGakseSortPanel gakseSortPanel = null;

	/** 印刷パネル */
	private PrintPanel printPanel = null;

	/** クリアボタン */
	private CButton clearButton = null;

	/** 印刷ボタン */
	private CButton printButton = null;

	/** 拡張情報パネル */
	private CPanel extendPanel = null;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel = null;

	/**
	 * コンストラクタです。
	 */
	public RisyJmepPanel() {
		// initialize builds the whole component tree at once through the getter chain, starting
		// from the tab pane.
		this.initialize();
	}

	/**
	 * パネルを初期化します。
	 */
	protected void initialize() {
		// The panel is 952 by 573 and the tab pane is 947 by 573 at x 3, so the tabs fill the
		// panel with 3 pixels left over on the left and 2 on the right.
		this.setSize(new Dimension(952, 573));
		this.add(getControlTabbedPane(), null);
	}

	/**
	 * コントロールタブペインを取得します。
	 * 
	 * @return コントロールタブペイン
	 */
	protected CTabbedPane getControlTabbedPane() {
		// First call builds two tabs. The condition tab stays enabled. The preview tab starts
		// disabled, is enabled by a successful print, and is disabled again by clear. Tab titles
		// are passed as message keys.
		if (this.controlTabbedPane == null) {
			this.controlTabbedPane = new CTabbedPane();
			this.controlTabbedPane.setLocation(new Point(3, 0));
			this.controlTabbedPane.setSize(new Dimension(947, 573));
			this.controlTabbedPane.addTab("risyjmep.title.maintab",
					null, this.getConditionPanel(), null);
			this.controlTabbedPane.addTab("risyjmep.title.resulttab", null,
					this.getPrintPreviewPanel(), null);
			this.controlTabbedPane.setEnabledComponent(
					this.getConditionPanel(), true);
			this.controlTabbedPane.setEnabledComponent(
					this.getPrintPreviewPanel(), false);
		}
		return this.controlTabbedPane;
	}

	/**
	 * 条件タブペインを取得します。
	 * 
	 * @return 条件タブペイン
	 */
	protected CPanel getConditionPanel() {
		// Adds the sections in a fixed grid. The base-info and teacher/course blocks sit on the
		// top row at y 6, and the affiliation, detail and output-control blocks at y 107. The
		// student-group block is at y 314 and the break and two sort blocks at y 389. The print
		// panel is at y 440 and the clear and print buttons at y 513.
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setPreferredSize(new java.awt.Dimension(9, 9));
			this.conditionPanel.setBevelBorder(true);
			this.conditionPanel.add(this.getJyukouBasePanel(), null);
			this.conditionPanel.add(this.getKyoinKougiPanel(), null);
			this.conditionPanel.add(this.getSyozkBPanel(), null);
			this.conditionPanel.add(this.getGkgrpGroupMainPanel(), null);
			this.conditionPanel.add(this.getSyosaiPanel(), null);
			this.conditionPanel.add(this.getPrintControlPanel(), null);
			this.conditionPanel.add(this.getBreakPanel(), null);
			this.conditionPanel.add(this.getPrintSortPanel(), null);
			this.conditionPanel.add(this.getGakseSortPanel(), null);
			this.conditionPanel.add(this.getPrintPanel(), null);
			this.conditionPanel.add(this.getClearButton(), null);
			this.conditionPanel.add(this.getPrintButton(), null);
		}
		return this.conditionPanel;
	}

	/**
	 * 印刷プレビューパネルを取得します。
	 * 
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// Built with no setup; its content arrives through startPreview from the print button.
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 * 所属セットパネルを取得します。
	 * 
	 * @return 所属セットパネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
		}
		return this.syozkPanel;
	}

	/**
	 * 印刷ボタンを取得します。
	 * 
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(783, 513));
			this.printButton
					.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The checks run in order: input validation, then a yes/no confirmation, then
					// the request. A failed validation shows the error dialog over the condition
					// tab and stops before the confirmation or any service call.
					if (!verify(RisyJmepPanel.this.getMessageViewer())) {
						SwingUtil.showErrorInfoDialog(getConditionPanel());
						return;
					}
					// 印刷確認
					Object[] msg = { MessageManager.getMessage(
							"risyjmep.msg.printD", new Object[] {}) };
					int result = JOptionPane.showConfirmDialog(
							getConditionPanel(), msg, MessageManager
									.getMessage("risyjmep.title.printD", new Object[] {}),
							JOptionPane.YES_NO_OPTION);
					// Any answer other than Yes, including closing the dialog, leaves the screen
					// unchanged.
					if (result != JOptionPane.YES_OPTION) {
						return;
					}
					// 実行ボタンクリック処理を呼び出す
					try {
						// The preview is cleared before print() runs, so a failure in print()
						// leaves it empty. The preview tab is enabled and selected only after
						// startPreview returns. Any exception here is only logged, so the user
						// stays on the condition tab and the preview tab keeps its previous
						// enabled state.
						getPrintPreviewPanel().clear();
						getPrintPreviewPanel().startPreview(print());
						getControlTabbedPane().setEnabledComponent(
								getPrintPreviewPanel(), true);
						getControlTabbedPane().setSelectedComponent(
								getPrintPreviewPanel());
					} catch (Exception ex) {
						logger.error(ex, "受講者名簿出力中にエラーが発生しました。",
								new Object[] {});
					}
				}
			});
		}
		return this.printButton;
	}

	/**
	 * Clears earlier messages, then checks the year spinner, the institution range, the teacher
	 * set and the course-code set, collecting their messages into the viewer. The result is what
	 * verifyStates reports for these four, so the other sections are not checked here.
	 */
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;
		messageViewer.clear();

		result &= SwingUtil.verifyStates(messageViewer, new Component[] {
				this.getRisyunenPanel().getRisyunenSpinner(),
				this.getKkikancdPanel(), this.getStaffNoVariousPanel(),
				this.getKougicdVariousPanel() });

		return result;
	}

	/**
	 * クリアボタンを取得します。
	 * 
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(699, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * クリアします。
	 */
	public void clear() {
		// super.clear resets the inherited state first. The condition tab is then reselected, the
		// preview tab disabled, the grading-teacher radio button restored as the default it is
		// built with, and the message viewer emptied.
		super.clear();
		this.getControlTabbedPane().setSelectedComponent(getConditionPanel());
		this.getControlTabbedPane().setEnabledComponent(
				getPrintPreviewPanel(), false);
		this.getSeisekTantoRadioButton().setSelected(true);
		getMessageViewer().clear();
	}

	/**
	 * 所属Bパネルを取得します。
	 * 
	 * @return 所属Bパネル
	 */
	protected CPanel getSyozkBPanel() {
		if (this.syozkBPanel == null) {
			this.syozkBPanel = new CPanel();
			// Wraps the affiliation set panel, at 6,15 inside it, in a titled 304 by 205 frame.
			this.syozkBPanel.setTitleLetterMessage("risyjmep.title.syozk");
			this.syozkBPanel.setLocation(new java.awt.Point(6, 107));
			this.syozkBPanel.setSize(new java.awt.Dimension(304, 205));
			this.syozkBPanel.add(this.getSyozkPanel(), null);
		}
		return this.syozkBPanel;
	}

	/**
	 * 印刷パネルを取得します。
	 * 
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			// Spans almost the full condition width (925) directly below the break and sort row,
			// which ends at y 438 (389 plus 49).
			this.printPanel.setLocation(new java.awt.Point(6, 440));
			this.printPanel.setSize(new java.awt.Dimension(925, 48));
		}
		return this.printPanel;
	}

	/**
	 * Copies values from this panel's direct child components into the given request and returns
	 * the same object, so print can create and fill a request in one expression. The only direct
	 * child added in initialize is the tab pane.
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	/**
	 * 履修年度セットを取得します。
	 * 
	 * @return 履修年度セット
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (this.risyunenPanel == null) {
			this.risyunenPanel = new RisyunenPanel();
			this.risyunenPanel.setLocation(new Point(93, 15));
			this.risyunenPanel.setSize(new Dimension(203, 21));
			// Year input is mandatory, and verify checks this panel's spinner.
			this.risyunenPanel.setInputRequired(true);
			// Each change of year or term is pushed into the course-code panel so both hold the
			// same values. getKougicdVariousPanel is called here only when an event fires, not at
			// build time, because getKougicdVariousPanel itself calls this getter while it is
			// built.
			this.risyunenPanel.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					getKougicdVariousPanel().setRisyunen(
							getRisyunenPanel().getRisyunen());
					getKougicdVariousPanel().setSemekikn(
							getRisyunenPanel().getSemekikn());
				}
			});
		}
		return this.risyunenPanel;
	}

	/**
	 * 受講ベースパネルを取得します。
	 * 
	 * @return 受講ベースパネル
	 */
	protected CPanel getJyukouBasePanel() {
		if (this.jyukouBasePanel == null) {
			// The year label is created only here, inside the null check. It shares row y 15 with
			// the year field, and the institution-range panel takes the next row at y 42.
			this.risyunenItemLabel = new CItemLabel();
			this.risyunenItemLabel.setLocation(new Point(6, 15));
			this.risyunenItemLabel.setSize(new java.awt.Dimension(81, 21));
			this.risyunenItemLabel.setMessage("risyjmep.ilabel.risyunen");
			this.jyukouBasePanel = new CPanel();
			this.jyukouBasePanel.setLocation(new java.awt.Point(6, 6));
			this.jyukouBasePanel.setSize(new java.awt.Dimension(304, 99));
			this.jyukouBasePanel.add(this.risyunenItemLabel, null);
			this.jyukouBasePanel.add(this.getRisyunenPanel(), null);
			this.jyukouBasePanel.setTitleLetterMessage("risyjmep.title.baseinfo");
			this.jyukouBasePanel.add(this.getKkikancdPanel(), null);
		}
		return this.jyukouBasePanel;
	}

	/**
	 * ブレイクキーパネルを取得します。
	 * 
	 * @return ブレイクキーパネル
	 */
	protected BreakPanel getBreakPanel() {
		if (this.breakPanel == null) {
			this.breakPanel = new BreakPanel();
			this.breakPanel.setLocation(new java.awt.Point(6, 389));
			this.breakPanel.setSize(new java.awt.Dimension(459, 49));

			// 施設以下に関しては、設置コードが選択済みかどうかで変更
			final BreakKeyItem kougicd = new BreakKeyItem("kougicd",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.kougiCD", new Object[] {}));
			// Each item pairs a property name with a label read from message keys using this
			// panel's locale.
			final BreakKeyItem settiCD = new BreakKeyItem("settiCd",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.settiCD", new Object[] {}));
			final BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.syozkcd1", new Object[] {}));
			final BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.syozkcd2", new Object[] {}));
			final BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.syozkcd3", new Object[] {}));
			final BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.syozkcd4", new Object[] {}));
			final BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",
					MessageManager.getMessage(this.getLocale(),
							"breakKey.syozkcd5", new Object[] {}));
			// Registers seven key sets, each one the previous set plus the next key: course code
			// alone, then setting code, then affiliation codes 1 through 5. For example, the
			// fourth set is kougicd, settiCd, syozkcd1 and syozkcd2. The call order fixes the
			// order in which the sets are registered.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd, settiCD });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd, settiCD,
					syozkcd1 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd, settiCD,
					syozkcd1, syozkcd2 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd, settiCD,
					syozkcd1, syozkcd2, syozkcd3 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd, settiCD,
					syozkcd1, syozkcd2, syozkcd3, syozkcd4 });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { kougicd, settiCD,
					syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5 });

			// Hands the break combo box to a SyozkBreakFilter registered on the affiliation
			// panel's setting-selection change. getSyozkPanel builds the affiliation panel here if
			// needed, and it is the same instance later placed in the affiliation frame.
			this.getSyozkPanel().setSettiSelectedChangedListener(
					new SyozkBreakFilter(this.breakPanel.getBreakComboBox()));
		}
		return this.breakPanel;
	}

	/**
	 * 詳細条件パネルを取得します。
	 * 
	 * @return 詳細条件パネル
	 */
	protected CPanel getSyosaiPanel() {
		if (this.syosaiPanel == null) {
			this.syosaiPanel = new CPanel();
			// Takes the middle column of the second row and stacks the grade, study and
			// enrollment-status panels at y 15, 42 and 70.
			this.syosaiPanel.setLocation(new java.awt.Point(316, 107));
			this.syosaiPanel.setSize(new java.awt.Dimension(304, 280));
			this.syosaiPanel.setTitleLetterMessage("risyjmep.title.syosai");
			this.syosaiPanel.add(this.getGakseGradePanel(), null);
			this.syosaiPanel.add(this.getGakseGaksyuPanel(), null);
			this.syosaiPanel.add(this.getGaksekZaisekiPanel(), null);
		}
		return this.syosaiPanel;
	}

	/**
	 * 学生学修情報パネルを取得します。
	 * 
	 * @return 学生学修情報パネル
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (this.gakseGaksyuPanel == null) {
			this.gakseGaksyuPanel = new GakseGaksyuPanel();
			this.gakseGaksyuPanel.setLocation(new java.awt.Point(6, 42));
		}
		return this.gakseGaksyuPanel;
	}

	/**
	 * 学生情報パネルを取得します。
	 * 
	 * @return 学生情報パネル
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (this.gakseGradePanel == null) {
			this.gakseGradePanel = new GakseGradePanel();
			this.gakseGradePanel.setLocation(new java.awt.Point(6, 15));
		}
		return this.gakseGradePanel;
	}

	/**
	 * 学籍在籍区分情報パネルを取得します。
	 * 
	 * @return 学籍在籍区分情報パネル
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (this.gaksekZaisekiPanel == null) {
			this.gaksekZaisekiPanel = new GakseZaisekiPanel();
			this.gaksekZaisekiPanel.setLocation(new java.awt.Point(6, 70));
		}
		return this.gaksekZaisekiPanel;
	}

	/**
	 * 学籍グループメインパネルを取得します。
	 * 
	 * @return 学籍グループメインパネル
	 */
	protected CPanel getGkgrpGroupMainPanel() {
		if (this.gkgrpGroupMainPanel == null) {
			this.gkgrpGroupMainPanel = new CPanel();
			// Placed at y 314, just under the affiliation frame, which ends at y 312 (107 plus
			// 205).
			this.gkgrpGroupMainPanel.setLocation(new java.awt.Point(6, 314));
			this.gkgrpGroupMainPanel.setSize(new java.awt.Dimension(304, 73));
			this.gkgrpGroupMainPanel
					.setTitleLetterMessage("risyjmep.title.gaksegroup");
			this.gkgrpGroupMainPanel.add(this.getGkgrpGroupPanel(), null);
		}
		return this.gkgrpGroupMainPanel;
	}

	/**
	 * 学籍グループパネルを取得します。
	 * 
	 * @return 学籍グループパネル
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (this.gkgrpGroupPanel == null) {
			this.gkgrpGroupPanel = new GakseGroupPanel();
			this.gkgrpGroupPanel.setLocation(new java.awt.Point(6, 15));
			this.gkgrpGroupPanel.setSize(new java.awt.Dimension(290, 50));
		}
		return this.gkgrpGroupPanel;
	}

	/**
	 * 出力制御パネルを取得します。
	 * 
	 * @return 出力制御パネル
	 */
	protected PrintControlPanel getPrintControlPanel() {
		if (this.printControlPanel == null) {
			// Fills the right column of the second row (x 627, 304 by 280) and holds the
			// registration label and checkbox on row y 69.
			this.printControlPanel = new PrintControlPanel();
			this.printControlPanel.setLocation(new java.awt.Point(627, 107));
			this.printControlPanel.setSize(new java.awt.Dimension(304, 280));
			this.printControlPanel.add(this.getTrksTaisyouItemLabel());
			this.printControlPanel.add(this.getTrksTaisyouCheckBox());
		}
		return this.printControlPanel;
	}

	/**
	 * 履修登録ラベルを取得します。
	 * 
	 * @return 履修登録ラベル
	 */
	public CItemLabel getTrksTaisyouItemLabel() {
		// The only public getter in this class. It builds the label placed left of the
		// registration checkbox on row y 69.
		if (this.trksTaisyouItemLabel == null) {
			this.trksTaisyouItemLabel = new CItemLabel();
			this.trksTaisyouItemLabel.setLocation(new java.awt.Point(6, 69));
			this.trksTaisyouItemLabel.setSize(new java.awt.Dimension(81, 21));
			this.trksTaisyouItemLabel.setMessage("risyjmep.ilabel.output");
		}
		return this.trksTaisyouItemLabel;
	}

	/**
	 * 履修登録チェックボックスを取得します。
	 * 
	 * @return 履修登録チェックボックス
	 */
	protected CCheckBox getTrksTaisyouCheckBox() {
		if (this.trksTaisyouCheckBox == null) {
			this.trksTaisyouCheckBox = new CCheckBox();
			this.trksTaisyouCheckBox.setLocation(new java.awt.Point(87, 69));
			this.trksTaisyouCheckBox.setSize(new java.awt.Dimension(180, 21));
			this.trksTaisyouCheckBox.setMessage("risyjmep.label.risyutrks");
			// Mapped to the request property rtrksflg. Checked gives the value of
			// KubunCommon.TAISYOU_YES; unchecked leaves the property null rather than sending a
			// "no" code.
			this.trksTaisyouCheckBox.setMappingPropertyName("rtrksflg");
			this.trksTaisyouCheckBox.setUncheckedValue(null);
			this.trksTaisyouCheckBox
					.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		}
		return this.trksTaisyouCheckBox;
	}

	/**
	 * 拡張情報パネルを取得します。 <br>
	 * 現在未使用のパネルです。
	 * 
	 * @return 拡張情報パネル
	 */
	protected CPanel getExtendPanel() {
		if (this.extendPanel == null) {
			this.extendPanel = new CPanel();
			this.extendPanel.setLocation(new java.awt.Point(629, 109));
			this.extendPanel.setSize(new java.awt.Dimension(304, 225));
			this.extendPanel.setTitleLetterMessage("risyjmep.title.extend");
		}
		return this.extendPanel;
	}

	/**
	 * 教員・講義コードパネルを取得します。
	 * 
	 * @return 教員・講義コードパネル
	 */
	protected CPanel getKyoinKougiPanel() {
		if (this.kyoinKougiPanel == null) {
			// The three labels go on rows y 15, 42 and 69. These match the target-teacher buttons,
			// the teacher set and the course-code set, which share those rows at x 93.
			this.kougicdItemLabel = new CItemLabel();
			this.kougicdItemLabel.setLocation(new java.awt.Point(6, 69));
			this.kougicdItemLabel.setSize(new java.awt.Dimension(81, 21));
			this.kougicdItemLabel.setMessage("risyjmep.label.kougicd");
			this.taisyoKyoinItemLabel = new CItemLabel();
			this.taisyoKyoinItemLabel.setLocation(new java.awt.Point(6, 15));
			this.taisyoKyoinItemLabel.setSize(new java.awt.Dimension(81, 21));
			this.taisyoKyoinItemLabel.setMessage("risyjmep.label.taisyokyoin");
			this.tantoKyoinItemLabel = new CItemLabel();
			this.tantoKyoinItemLabel.setLocation(new java.awt.Point(6, 42));
			this.tantoKyoinItemLabel.setSize(new java.awt.Dimension(81, 21));
			this.tantoKyoinItemLabel.setMessage("risyjmep.label.tantokyoin");
			this.kyoinKougiPanel = new CPanel();
			this.kyoinKougiPanel.setLocation(new java.awt.Point(316, 6));
			this.kyoinKougiPanel.setSize(new java.awt.Dimension(616, 99));
			this.kyoinKougiPanel
					.setTitleLetterMessage("risyjmep.title.tantokougi");
			this.kyoinKougiPanel.add(this.tantoKyoinItemLabel, null);
			this.kyoinKougiPanel.add(this.taisyoKyoinItemLabel, null);
			this.kyoinKougiPanel.add(this.kougicdItemLabel, null);
			this.kyoinKougiPanel.add(this.getTaisyoKyoinButtonGroupPanel(),
					null);
			this.kyoinKougiPanel.add(this.getStaffNoVariousPanel(), null);
			this.kyoinKougiPanel.add(this.getKougicdVariousPanel(), null);
		}
		return this.kyoinKougiPanel;
	}

	/**
	 * 教員セットパネルを取得します。
	 * 
	 * @return 教員セットパネル
	 */
	protected StaffNoVariousPanel getStaffNoVariousPanel() {
		if (this.staffNoVariousPanel == null) {
			// The teacher set is one of the four components that verify checks.
			this.staffNoVariousPanel = new StaffNoVariousPanel();
			this.staffNoVariousPanel.setLocation(new java.awt.Point(93, 42));
			this.staffNoVariousPanel.setSize(new java.awt.Dimension(476, 21));
		}
		return this.staffNoVariousPanel;
	}

	/**
	 * 科目セットパネルを取得します。
	 * 
	 * @return 科目セットパネル
	 */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (this.kougicdVariousPanel == null) {
			this.kougicdVariousPanel = new KougicdVariousPanel();
			this.kougicdVariousPanel.setLocation(new java.awt.Point(93, 69));
			this.kougicdVariousPanel.setSize(new java.awt.Dimension(476, 21));
			// Seeds the course-code panel with the year panel's current year and term, building
			// the year panel first if it does not yet exist. After that, the year panel's listener
			// and the mode listener below keep the values in step.
			this.kougicdVariousPanel.setRisyunen(this.getRisyunenPanel()
					.getRisyunen());
			this.kougicdVariousPanel.setSemekikn(this.getRisyunenPanel()
					.getSemekikn());
			kougicdVariousPanel
					.addModeComboBoxChangeListener(new ChangeListener() {
						public void stateChanged(ChangeEvent e) {
							getKougicdVariousPanel().setRisyunen(
									getRisyunenPanel().getRisyunen());
							getKougicdVariousPanel().setSemekikn(
									getRisyunenPanel().getSemekikn());
						}
					});
		}
		return this.kougicdVariousPanel;
	}

	/**
	 * 成績担当ラジオボタンを取得します。
	 * 
	 * @return 成績担当ラジオボタン
	 */
	protected CRadioButton getSeisekTantoRadioButton() {
		if (this.seisekTantoRadioButton == null) {
			this.seisekTantoRadioButton = new CRadioButton();
			this.seisekTantoRadioButton.setLocation(new java.awt.Point(0, 1));
			this.seisekTantoRadioButton.setSize(new java.awt.Dimension(120, 21));
			this.seisekTantoRadioButton.setMessage("risyjmep.button.seiseki");
			// Selected by default and reselected by clear, so the target-teacher choice starts as
			// OUTPUT_TYPE.SSKTANTO.
			this.seisekTantoRadioButton.setSelected(true);
			this.seisekTantoRadioButton
					.setValue(RisyJmepKougiRequest.OUTPUT_TYPE.SSKTANTO);
		}
		return this.seisekTantoRadioButton;
	}

	/**
	 * 時間割担当ラジオボタンを取得します。
	 * 
	 * @return 時間割担当ラジオボタン
	 */
	protected CRadioButton getJikanTantoRadioButton() {
		if (this.jikanTantoRadioButton == null) {
			this.jikanTantoRadioButton = new CRadioButton();
			this.jikanTantoRadioButton.setLocation(new java.awt.Point(120, 1));
			this.jikanTantoRadioButton.setSize(new java.awt.Dimension(120, 21));
			this.jikanTantoRadioButton
					.setMessage("risyjmep.button.jikanwari");
			// The second choice, OUTPUT_TYPE.JKNTANTO. Both buttons are 120 wide and sit at x 0
			// and x 120 inside the group.
			this.jikanTantoRadioButton
					.setValue(RisyJmepKougiRequest.OUTPUT_TYPE.JKNTANTO);
		}
		return this.jikanTantoRadioButton;
	}

	/**
	 * ソート順パネルを取得します。
	 * 
	 * @return ソート順パネル
	 */
	protected SiskGakseSortPanel getGakseSortPanel() {
		if (this.gakseSortPanel == null) {
			this.gakseSortPanel = new SiskGakseSortPanel();
			this.gakseSortPanel.setLocation(new java.awt.Point(704, 389));
			this.gakseSortPanel.setSize(new java.awt.Dimension(227, 49));
			this.gakseSortPanel.setTitleLetterMessage("risyjmep.title.gaksesort");
			// The combo box is narrowed to 206 inside the 227-wide frame, and the chosen order is
			// mapped to the request property sort.
			this.gakseSortPanel.getSortComboBox().setSize(206, 21);
			this.gakseSortPanel
					.setMappingToPropertyName("sort");
		}
		return this.gakseSortPanel;
	}

	/**
	 * ソート順パネルを取得します。
	 * 
	 * @return ソート順パネル
	 */
	protected SortPanel getPrintSortPanel() {
		if (this.printSortPanel == null) {
			this.printSortPanel = new SortPanel();
			this.printSortPanel.setLocation(new java.awt.Point(471, 389));
			this.printSortPanel.setSize(new java.awt.Dimension(227, 49));
			this.printSortPanel.setTitleLetterMessage("risyjmep.title.printsort");
			this.printSortPanel.getSortComboBox().setSize(206, 21);

			// Offers two orders, registered in this sequence: kana name then staff number, or
			// staff number alone. The chosen order is mapped to the request property printSort.
			SortItem sortItem1 = new SortItem("kojin_kyo.shimeiK",
					MessageManager.getMessage(this.getLocale(),
							"risyjmep.sort.kyosyokana", new Object[] {}));
			SortItem sortItem2 = new SortItem("kyosy.staffNo",
					MessageManager.getMessage(this.getLocale(),
							"risyjmep.sort.staffno", new Object[] {}));
			this.printSortPanel.addSortItems(new SortItem[] { sortItem1, sortItem2 });
			this.printSortPanel.addSortItems(new SortItem[] { sortItem2 });
			this.printSortPanel
					.setMappingToPropertyName("printSort");
		}
		return this.printSortPanel;
	}

	/**
	 * 現在年度を取得します。
	 * 
	 * @return 現在年度
	 */
	protected Integer getRisyunen() {
		// Reads the Integer stored under "risyunen" in the current user's environment for the
		// KubunCommon.UNYOU_GAKUMU category. It does not consult the year panel.
		return UserManager.get().getEnv()
				.getInteger(KubunCommon.UNYOU_GAKUMU, "risyunen");
	}

	/**
	 * 対象教員ボタングループパネルを取得します。
	 * 
	 * @return 対象教員ボタングループパネル
	 */
	protected ExclusiveButtonGroupPanel getTaisyoKyoinButtonGroupPanel() {
		if (this.taisyoKyoinButtonGroupPanel == null) {
			// Holds the two target-teacher radio buttons as one exclusive group mapped to
			// outputkn. For example, choosing the timetable button maps OUTPUT_TYPE.JKNTANTO.
			this.taisyoKyoinButtonGroupPanel = new ExclusiveButtonGroupPanel();
			this.taisyoKyoinButtonGroupPanel.setLocation(new java.awt.Point(93,
					15));
			this.taisyoKyoinButtonGroupPanel
					.setSize(new java.awt.Dimension(476, 21));
			this.taisyoKyoinButtonGroupPanel
					.add(this.getSeisekTantoRadioButton(), null);
			this.taisyoKyoinButtonGroupPanel.add(
					this.getJikanTantoRadioButton(), null);
			this.taisyoKyoinButtonGroupPanel
					.setMappingPropertyName("outputkn");
		}
		return this.taisyoKyoinButtonGroupPanel;
	}

	/**
	 * 印刷実行要求を行います。
	 * 
	 * @return 印刷管理番号
	 */
	protected Long print() {
		// Looks up the service from the registry on each call, fills a new request from the screen
		// and returns the service's Long result, which the print button passes to the preview
		// panel. Exceptions from the service reach the caller, where the print button logs them.
		RisyJmepAppService service = (RisyJmepAppService) ApplicationServiceRegistry
				.getServiceObject(RisyJmepAppService.class);

		RisyJmepKougiRequest request = mappingToRequest(new RisyJmepKougiRequest());

		logger
				.debug("アプリケーションサービスに印刷実行要求を指示します",
						new Object[] {});
		return service.print(request);
	}

	/**
	 * 機関範囲セットパネルを取得します。
	 * 
	 * @return 機関範囲セットパネル
	 */
	protected KkikancdPanel getKkikancdPanel() {
		if (this.kkikancdPanel == null) {
			// Built with KkikancdPanel.KIKAN_TYPE.RISYU and placed below the year row inside the
			// base-info frame; verify checks it.
			kkikancdPanel = new KkikancdPanel(KkikancdPanel.KIKAN_TYPE.RISYU);
			kkikancdPanel.setLocation(new Point(6, 42));
			kkikancdPanel.setSize(new Dimension(292, 49));
		}
		return kkikancdPanel;
	}

	/**
	 * Returns a new, empty RisyJmepKougiRequest on each call, the same type that print fills.
	 */
	protected Serializable getExtractConditionRequest() {
		return new RisyJmepKougiRequest();
	}

	/**
	 * Returns the shared control tab pane rather than a new one, so callers act on the tabs the
	 * user sees.
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		return this.getControlTabbedPane();
	}
}
