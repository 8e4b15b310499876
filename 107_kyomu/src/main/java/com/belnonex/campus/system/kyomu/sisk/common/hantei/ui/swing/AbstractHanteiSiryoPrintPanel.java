/*
 * Builds an abstract Swing screen with two tabs: one for entering search and print conditions, one
 * for a print preview. Every child panel and button is created lazily by its getter, so the first
 * call to getMainTabbedPane from initialize builds the whole component tree. Pressing print runs
 * printAction, which verifies the input and asks for confirmation. It then hands the Long returned
 * by the subclass's printSiskHanteiSiryoList to the preview panel and switches to the preview tab.
 * Clearing returns to the condition tab and disables the preview again. Subclasses supply the
 * judgement panel (getHantePanel) and the print logic.
 */
package com.belnonex.campus.system.kyomu.sisk.common.hantei.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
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
import com.belnonex.campus.system.gakse.common.ui.swing.CrclumcdPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.kyomu.sisk.common.hantei.bean.SiskHanteiSiryoRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/**
 * 判定資料印刷画面<br>
 * 
 */
public abstract class AbstractHanteiSiryoPrintPanel extends ExtractConditionPanel implements RequestMapper,
		StateClearable, StateVerifiable {

	private static final long serialVersionUID = 213949460786713458L;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(AbstractHanteiSiryoPrintPanel.class);

	/** メインタブ */
	private CTabbedPane mainTabbedPane;

	/** 条件入力パネル */
	private CPanel conditionPanel;

	/** 印刷プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** 学生基礎情報パネル */
	private CPanel gakskBasePanel;

	/** 学生番号ラベル */
	private CItemLabel gakseknoLabel;

	/** 学生番号種別パネル */
	private GakseknoVariousPanel gakseknoVariousPanel;

	/** 所属基礎情報パネル */
	private CPanel syozkBasePanel;

	/** 所属コードパネル */
	private SyozkPanel syozkPanel;

	/** 学生詳細情報パネル */
	private CPanel gakseSyosaiPanel;

	/** 学生年次コードパネル */
	private GakseGradePanel gakseGradePanel;

	/** 学生種別コードパネル */
	private GakseGaksyuPanel gakseGaksyuPanel;

	/** 在籍情報パネル */
	private GakseZaisekiPanel gakseZaisekiPanel;

	/** 拡張検索情報パネル */
	private ExtendFindPanel extendFindPanel;

	/** 改頁条件パネル */
	private BreakPanel breakPanel;

	/** 印刷情報パネル */
	private PrintPanel printPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/** 学生所属グループ情報パネル */
	private CPanel gakseGroupBasePanel;

	/** 学生所属グループ情報パネル */
	private GakseGroupPanel gakseGroupPanel;

	/** カリキュラムコードラベルパネル */
	private CPanel crclumcdBPanel;

	/** カリキュラムコードラベル */
	private CItemLabel crclumcdItemLabel;

	/** カリキュラムコードマップラベルパネル */
	private CrclumcdPanel crclumcdPanel;

	/** ソートパネル */
	private SortPanel sortPanel;

	/**
	 * Sets the screen to 952x573 and adds the main tab pane. That pane is 950 wide at x=1, so it
	 * ends at x=951, just inside the screen. Building it cascades through getConditionPanel into
	 * every other getter.
	 */
	protected void initialize() {

		//画面設定
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);

	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Messages from an earlier failed attempt are wiped first, so only the errors from this
		// check remain in the viewer.
		messageViewer.clear();

		// Only these three components are checked here: the subclass's judgement panel, whose kind
		// combo box getConditionPanel marks as required, the student number panel and the extended
		// search panel. The remaining condition panels are not verified by this method.
		return SwingUtil.verifyStates(messageViewer, new Component[] { //
				getHantePanel(), //
						getGakseknoVariousPanel(), //
						getExtendFindPanel() //
				});

	}

	/**
	 * 対象名称を取得する。<br>
	 *
	 * @return 対象名称
	 */
	public String getTargetTitle() {
		// The title is read from a message key; printAction also uses it in its error log text.
		return MessageManager.getMessage("siskhanp.printtitle.title");
	}

	/**
	 *
	 * メインタブを表示します。<br>
	 *
	 * @return メインタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The pane is created once and then reused, so every caller gets the same tab pane and the
		// same two tab components.
		if (this.mainTabbedPane == null) {
			this.mainTabbedPane = new CTabbedPane();
			this.mainTabbedPane.setLocation(new Point(1, 0));
			this.mainTabbedPane.setSize(new Dimension(950, 573));
			// The condition tab is added first and the preview tab second; titles are passed as
			// message keys.
			this.mainTabbedPane.addTab("siskhanp.title.maintab", null, getConditionPanel(), null);
			this.mainTabbedPane.addTab("siskhanp.title.resulttab", null, getPrintPreviewPanel(), null);
			this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab starts disabled. Only a successful printAction enables it, and clear
			// disables it again.
			this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);

		}
		return this.mainTabbedPane;
	}

	/**
	 *
	 * 条件入力パネルを表示します。<br>
	 *
	 * @return 条件入力パネル
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			// getHantePanel is called again on the next statement and in verify and clear. The
			// required flag and the reset check box only reach the panel shown here if the
			// subclass returns the same instance on every call.
			this.conditionPanel.add(getHantePanel(), null);
			this.conditionPanel.setBevelBorder(true);

			//判定区分コンボボックスを必須にする。
			getHantePanel().getHanteiknComboBox().setInputRequired(true);

			// Each getter fixes its own absolute position, so the add order does not decide the
			// layout; calling them here is what first creates each panel.
			this.conditionPanel.add(getGakskBasePanel(), null);
			this.conditionPanel.add(getCrclumcdBPanel(), null);
			this.conditionPanel.add(getSyozkBasePanel(), null);
			this.conditionPanel.add(getGakseGroupBasePanel(), null);
			this.conditionPanel.add(getGakseSyosaiPanel(), null);
			this.conditionPanel.add(getExtendFindPanel(), null);
			this.conditionPanel.add(getBreakPanel(), null);
			this.conditionPanel.add(getSortPanel(), null);
			this.conditionPanel.add(getPrintPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getPrintButton(), null);

		}
		return this.conditionPanel;
	}

	/**
	 *
	 * 対象の判定結果情報パネルを表示します。<br>
	 *
	 * @return 対象の判定結果情報パネル
	 */
	protected abstract SeisekiHanteiSiryoFindInfoPanel getHantePanel();

	/**
	 *
	 * 印刷プレビューパネルを表示します。<br>
	 *
	 * @return 印刷プレビューパネル
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// The preview panel is created once and reused; printAction clears it before each new
		// preview instead of replacing it.
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 *
	 * 学生基礎情報パネルを表示します。<br>
	 *
	 * @return 学生基礎情報パネル
	 */
	protected CPanel getGakskBasePanel() {
		// The label and the base panel are created together under the base panel's null check, so
		// the label is built only once.
		if (this.gakskBasePanel == null) {
			this.gakseknoLabel = new CItemLabel();
			this.gakseknoLabel.setLocation(new Point(6, 15));
			this.gakseknoLabel.setMessage("siskhanp.label.gaksekno");
			this.gakskBasePanel = new CPanel();
			this.gakskBasePanel.setLocation(new Point(6, 81));
			this.gakskBasePanel.setSize(new Dimension(459, 43));
			this.gakskBasePanel.setTitleLetterMessage("siskhanp.title.baseinfo");
			this.gakskBasePanel.add(this.gakseknoLabel, null);
			// The label sits at x=6 and the student number panel at x=93 to its right, both at
			// y=15 inside the titled frame.
			this.gakskBasePanel.add(getGakseknoVariousPanel(), null);
		}
		return this.gakskBasePanel;
	}

	/**
	 *
	 * 学生番号種別パネルを表示します。<br>
	 *
	 * @return 学生番号種別パネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (this.gakseknoVariousPanel == null) {
			this.gakseknoVariousPanel = new GakseknoVariousPanel();
			this.gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return this.gakseknoVariousPanel;
	}

	/**
	 *
	 * 所属基礎情報パネルを表示します。<br>
	 *
	 * @return 所属基礎情報パネル
	 */
	protected CPanel getSyozkBasePanel() {
		if (this.syozkBasePanel == null) {
			this.syozkBasePanel = new CPanel();
			this.syozkBasePanel.setLocation(new Point(6, 128));
			this.syozkBasePanel.setSize(new Dimension(304, 205));
			this.syozkBasePanel.setTitleLetterMessage("siskhanp.label.syozk");
			// This same instance also receives the setting-change listener that getBreakPanel
			// installs.
			this.syozkBasePanel.add(getSyozkPanel(), null);
		}
		return this.syozkBasePanel;
	}

	/**
	 *
	 * 所属コードパネルを表示します。<br>
	 *
	 * @return 所属コードパネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
			this.syozkPanel.setBevelBorder(false);
		}
		return this.syozkPanel;
	}

	/**
	 *
	 * 学生所属グループ情報パネルを表示します。<br>
	 *
	 * @return 学生所属グループ情報パネル
	 */
	protected CPanel getGakseGroupBasePanel() {
		if (this.gakseGroupBasePanel == null) {
			this.gakseGroupBasePanel = new CPanel();
			// The column is stacked from y=128: the affiliation frame ends at 128+205=333, and
			// this frame starts at 337 and ends at 337+70=407. That matches the bottom of the
			// detail and extended search frames (128+279=407).
			this.gakseGroupBasePanel.setLocation(new Point(6, 337));
			this.gakseGroupBasePanel.setSize(new Dimension(304, 70));
			this.gakseGroupBasePanel.setTitleLetterMessage("siskhanp.title.gkgrp");
			this.gakseGroupBasePanel.add(getGakseGroupPanel(), null);
		}
		return this.gakseGroupBasePanel;
	}

	/**
	 *
	 * 学生所属グループ情報パネルを表示します。<br>
	 *
	 * @return 学生所属グループ情報パネル
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (this.gakseGroupPanel == null) {
			this.gakseGroupPanel = new GakseGroupPanel();
			this.gakseGroupPanel.setLocation(new Point(6, 15));
			this.gakseGroupPanel.setSize(new Dimension(288, 52));
		}
		return this.gakseGroupPanel;
	}

	/**
	 *
	 * 学生詳細情報パネルを表示します。<br>
	 *
	 * @return 学生詳細情報パネル
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (this.gakseSyosaiPanel == null) {
			this.gakseSyosaiPanel = new CPanel();
			// The three middle-row frames sit at x=6, 316 and 626, each 304 wide with a 6-pixel
			// gap.
			this.gakseSyosaiPanel.setLocation(new Point(316, 128));
			this.gakseSyosaiPanel.setSize(new Dimension(304, 279));
			this.gakseSyosaiPanel.setTitleLetterMessage("siskhanp.title.syosai");
			this.gakseSyosaiPanel.add(getGakseGradePanel(), null);
			this.gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
			this.gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
		}
		return this.gakseSyosaiPanel;
	}

	/**
	 *
	 * 学生年次コードパネルを表示します。<br>
	 *
	 * @return 学生年次コードパネル
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (this.gakseGradePanel == null) {
			this.gakseGradePanel = new GakseGradePanel();
			this.gakseGradePanel.setLocation(new Point(6, 15));
		}
		return this.gakseGradePanel;
	}

	/**
	 *
	 * 学生種別コードパネルを表示します。<br>
	 *
	 * @return 学生種別コードパネル
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (this.gakseGaksyuPanel == null) {
			this.gakseGaksyuPanel = new GakseGaksyuPanel();
			this.gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return this.gakseGaksyuPanel;
	}

	/**
	 *
	 * 在籍情報パネルを表示します。<br>
	 *
	 * @return 在籍情報パネル
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (this.gakseZaisekiPanel == null) {
			this.gakseZaisekiPanel = new GakseZaisekiPanel();
			this.gakseZaisekiPanel.setLocation(new Point(6, 70));
			// Five options of the enrollment panel, as named by these setters, are switched off
			// for this screen.
			this.gakseZaisekiPanel.setJyosekEnable(false);
			this.gakseZaisekiPanel.setTaigakEnable(false);
			this.gakseZaisekiPanel.setSotgyoEnable(false);
			this.gakseZaisekiPanel.setTensekEnable(false);
			this.gakseZaisekiPanel.setHiZaisekiEnable(false);
		}
		return this.gakseZaisekiPanel;
	}

	/**
	 *
	 * 拡張検索情報パネルを表示します。<br>
	 *
	 * @return 拡張検索情報パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (this.extendFindPanel == null) {
			// The extended search panel is built for the table kind KubunCommon.TABLE_GAKSE.
			this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			this.extendFindPanel.setLocation(new Point(626, 128));
			this.extendFindPanel.setSize(new Dimension(304, 279));
			this.extendFindPanel.setTitleLetterMessage("siskhanp.title.extend");
		}
		return this.extendFindPanel;
	}

	/**
	 *
	 * カリキュラムコードラベルパネルを表示します。<br>
	 *
	 * @return カリキュラムコードラベルパネル
	 */
	protected CPanel getCrclumcdBPanel() {
		if (this.crclumcdBPanel == null) {
			this.crclumcdItemLabel = new CItemLabel();
			this.crclumcdItemLabel.setLocation(new Point(6, 15));
			this.crclumcdItemLabel.setMessage("siskhanp.ilabel.crclumcd");
			this.crclumcdBPanel = new CPanel();
			// Sits beside the student number frame: that frame spans x=6 to 6+459=465, and this
			// one starts at 471 with the same 459x43 size.
			this.crclumcdBPanel.setLocation(new Point(471, 81));
			this.crclumcdBPanel.setSize(new Dimension(459, 43));
			this.crclumcdBPanel.setTitleLetterMessage("siskhanp.title.crclmPanel");
			this.crclumcdBPanel.add(this.crclumcdItemLabel, null);
			this.crclumcdBPanel.add(getCrclumcdPanel(), null);
		}
		return this.crclumcdBPanel;
	}

	/**
	 *
	 * カリキュラムコードマップラベルパネルを表示します。<br>
	 *
	 * @return カリキュラムコードマップラベルパネル
	 */
	protected CrclumcdPanel getCrclumcdPanel() {
		if (this.crclumcdPanel == null) {
			this.crclumcdPanel = new CrclumcdPanel();
			this.crclumcdPanel.setLocation(new Point(90, 15));
			// Gives this panel the property name crclumcd, which links it to the request property
			// of that name.
			this.crclumcdPanel.setMappingPropertyName("crclumcd");
		}
		return this.crclumcdPanel;
	}

	/**
	 *
	 * 改頁条件パネルを表示します。<br>
	 *
	 * @return 改頁条件パネル
	 */
	protected BreakPanel getBreakPanel() {

		// Six break-key combinations are registered. Each starts with the settiCd item and ends
		// with the "Grade" item, and they hold 0 to 5 of the syozkcd levels in between. The lists
		// have 2, 3, 4, 5, 6 and 7 items.
		if (this.breakPanel == null) {

			this.breakPanel = new BreakPanel();

			this.breakPanel.setLocation(new Point(6, 412));
			this.breakPanel.setSize(new Dimension(459, 48));
			// 項目名称を設定する
			BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage("breakKey.settiCD"));
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("breakKey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("breakKey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("breakKey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("breakKey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("breakKey.syozkcd5"));
			BreakKeyItem gradeCd = new BreakKeyItem("Grade", MessageManager.getMessage("breakKey.gradeCd"));
			this.breakPanel.addBreakKeyItems(settiCD, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, gradeCd);

			// Couples the two panels: a change of setting in the affiliation panel filters the
			// break combo box. Calling getSyozkPanel here creates that panel if it does not exist
			// yet.
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));

		}
		return this.breakPanel;
	}

	/**
	 *
	 * ソートパネルを表示します。<br>
	 *
	 * @return ソートパネル
	 */
	protected SortPanel getSortPanel() {
		if (this.sortPanel == null) {
			this.sortPanel = new SortPanel();
			this.sortPanel.setLocation(new Point(471, 412));
			// Only one sort item is offered, keyed by "gakse.gaksekno".
			SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage("sort.gaksekno"));
			this.sortPanel.addSortItems(sortItem1);
		}
		return this.sortPanel;
	}

	/**
	 *
	 * 印刷パネルを表示します。<br>
	 *
	 * @return 印刷パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			// Placed under the break panel, which spans y=412 to 412+48=460.
			this.printPanel.setLocation(new Point(6, 465));
		}
		return this.printPanel;
	}

	/**
	 *
	 * クリアボタンを表示します。<br>
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			// Both buttons sit on y=513, clear at x=705 and print at x=786.
			this.clearButton.setLocation(new Point(705, 513));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);

			this.clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Calls this class's clear override, so the tabs, messages and target check
					// box are reset, not just the parent's state.
					AbstractHanteiSiryoPrintPanel.this.clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 *
	 * 印刷ボタンを表示します。<br>
	 *
	 * @return 印刷ボタン
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(786, 513));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);

			this.printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					AbstractHanteiSiryoPrintPanel.this.printAction();
				}
			});

		}
		return this.printButton;
	}

	/**
	 * 印刷処理
	 */
	protected void printAction() {

		// On failed verification an error dialog is shown over the condition panel and nothing is
		// printed or previewed.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}

		Object[] msg =
				{ MessageManager.getMessage("siskhanp.msg.printD")
				};
		// Only YES continues; NO or closing the dialog leaves the screen unchanged.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("siskhanp.title.printD"),
				JOptionPane.YES_NO_OPTION);

		if (result == JOptionPane.YES_OPTION) {

			// The old preview is cleared first, then the subclass's printSiskHanteiSiryoList runs
			// and its Long result is passed to startPreview. The preview tab is enabled and
			// selected only if neither call throws.
			try {

				// 前回処理を終了する
				getPrintPreviewPanel().clear();

				// プレビューを開始する
				getPrintPreviewPanel().startPreview(printSiskHanteiSiryoList());

				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

			} catch (Exception ex) {
				// Any exception from clearing, printing or previewing is only logged here with the
				// screen title. The tab switch above is skipped, so the user stays on the
				// condition tab.
				logger.error(ex, getTargetTitle() + "出力中にエラーが発生しました。");
			}

		}

	}


	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes this panel's direct children to SwingUtil and returns the same request object it
		// was given. Here the only child initialize adds is the main tab pane.
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		return request;
	}

	/**
	 *
	 * <b>業務ロジック</b><br>
	 * 判定資料の印刷処理を行います。
	 *
	 * @return 処理結果
	 */
	protected abstract Long printSiskHanteiSiryoList();

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void clear() {

		// After the parent's clear, the condition tab is selected and the preview tab is disabled,
		// so a stale preview cannot be reopened. The message viewer is also emptied.
		super.clear();

		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMessageViewer().clear();

		// 対象チェックボックスを選択状態に戻す
		getHantePanel().getTaisyoCheckBox().setSelected(true);

	}

	/**
	 * 処理委任管理の特殊キーチェック
	 *
	 * @return true->所有している,false->所有していない
	 */
	protected boolean isSetUnprpKey(String key) {

		// Returns false when there is no current user. Otherwise it checks the key under the
		// KubunCommon.UNYOU_KINOU category of the user's environment.
		return UserManager.get() != null && UserManager.get().getEnv().hasKey(KubunCommon.UNYOU_KINOU, key);

	}

	protected Serializable getExtractConditionRequest() {
		// Each call returns a new, empty SiskHanteiSiryoRequest.
		return new SiskHanteiSiryoRequest();
	}

	protected CTabbedPane getExtractConditionTabbedPane() {
		// The main tab pane serves as the tab pane for the extract-condition handling.
		return getMainTabbedPane();
	}

}
