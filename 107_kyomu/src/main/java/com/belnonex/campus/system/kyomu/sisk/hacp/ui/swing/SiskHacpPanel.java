/*
 * Builds the Swing screen that collects conditions for the promotion and graduation pass/fail
 * result list and starts its printing. The screen has two tabs: a condition tab and a print
 * preview tab. Each component is created lazily by its getter. initialize() asks for the tabbed
 * pane, and that call chains through every sub-getter, so the whole component tree exists once the
 * constructor returns. Pressing print runs verify(), then a yes/no confirmation, then print().
 * print() copies the component values into a SiskHacpRequest, passes it to SiskHacpAppService, and
 * hands the returned Long to the preview panel. The preview tab is enabled only after that
 * succeeds, and clear() disables it again.
 */
package com.belnonex.campus.system.kyomu.sisk.hacp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkBreakFilter;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.HanteiResultPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.sisk.hacp.app.SiskHacpAppService;
import com.belnonex.campus.system.kyomu.sisk.hacp.bean.SiskHacpRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * 【校務D】進級卒業合否結果リスト出力機能のパネルです。<br><br>
 * 
 */
public class SiskHacpPanel extends ExtractConditionPanel implements RequestMapper, StateClearable, StateVerifiable {
	
	private static final long serialVersionUID = 7444106486772958751L;
	/**
	 * Used by printAction to log a failed print and by print() to log a debug line before calling
	 * the service.
	 */
	protected static final Logger logger = Logger.getLogger(SiskHacpPanel.class);
	// 合否判定条件コンボボックスに表示する判定区分
	protected static final Set<Kubun> SUPPORT_HNTJKNKN_VALUES = new HashSet<Kubun>();
	static{
		// The static block fills this set once at class load. The judgement combo box's filter
		// then accepts only these four values out of the HANTEI category.
		SUPPORT_HNTJKNKN_VALUES.add(KubunGakse.HANTEI_SHINKYU);
		SUPPORT_HNTJKNKN_VALUES.add(KubunGakse.HANTEI_SHINKYUMI);
		SUPPORT_HNTJKNKN_VALUES.add(KubunGakse.HANTEI_SOTSUGYO);
		SUPPORT_HNTJKNKN_VALUES.add(KubunGakse.HANTEI_SOTSUGYOMI);
	}

	/**
	 * Each component field below stays null until its getter runs for the first time. After that
	 * the getter returns the same instance, so every later call sees one shared component.
	 */
	private CTabbedPane controlTabbedPane;
	private CPanel conditionPanel;
	private PrintPreviewPanel printPreviewPanel;
	private CPanel gakseBPanel;
	private CItemLabel gakseknoItemLabel;
	private KubunComboBox hanteiJoukenknComboBox;
	private CPanel syozkBPanel;
	private SyozkPanel syozkPanel;
	private CPanel gakseSyosaiPanel;
	private GakseGaksyuPanel gaksekGksyuPanel;
	private GakseZaisekiPanel gaksekZaisekiPanel;
	private CPanel gakseGroupBPanel;
	private GakseGroupPanel gaksekGroupPanel;
	private BreakPanel breakPanel;
	private PrintPanel printPanel;
	private CButton clearButton;
	private CButton printButton;
	private SortPanel printSortPanel;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private CItemLabel hanteiItemLabel;
	private CPanel hanteiBPanel;
	private CItemLabel hanteiresultItemLabel;
	private GakseGradePanel gakseGradePanel;
	private CItemLabel risyunenItemLabel;
	private RisyunenPanel risyunenPanel;
	private CItemLabel printtargetItemLabel;
	private HanteiResultPanel hanteiResultPanel;
	private ExtendFindPanel extendFindPanel;
	

	/**
	 * This method initializes
	 * 
	 */
	public SiskHacpPanel() {
		super();
		// Building happens here rather than lazily on first display: initialize() pulls in the
		// tabbed pane, and through it every child panel.
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	protected void initialize() {
		this.setLocation(new Point(0, 0));
		this.setSize(new Dimension(952, 573));
		// getControlTabbedPane() calls getConditionPanel() and getPrintPreviewPanel(), which in
		// turn call every other getter. After this line all fields are therefore non-null.
		this.add(getControlTabbedPane(), null);

	}

	/**
	 * This method initializes controlTabbedPane
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CTabbedPane
	 */
	protected CTabbedPane getControlTabbedPane() {
		if (controlTabbedPane == null) {
			controlTabbedPane = new CTabbedPane();
			controlTabbedPane.setLocation(new Point(3, 0));
			controlTabbedPane.setSize(new Dimension(947, 573));
			// The tab titles are passed as message keys, in the same style as the setMessage and
			// setTitleLetterMessage calls elsewhere in this panel.
			controlTabbedPane.addTab("siskhacp.title.maintab", null, getConditionPanel(), null);// メインタブ
			controlTabbedPane.addTab("siskhacp.title.resulttab", null, getPrintPreviewPanel(), null);// 結果タブ
			// 条件タブ以外のタブを無効にする
			controlTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab starts disabled. Only a confirmed and successful printAction enables
			// it, and clear() disables it again.
			controlTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return controlTabbedPane;
	}

	/**
	 * This method initializes conditionPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setPreferredSize(new Dimension(9, 9));
			conditionPanel.setBevelBorder(true);
			// Every child is placed with an explicit setLocation, and sizes are set where needed.
			// Moving a panel on screen means changing its getter, not the order of these calls.
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getHanteiBPanel(), null);
			conditionPanel.add(getGakseBPanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getGakseSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null); // 拡張検索
			conditionPanel.add(getBreakPanel(), null);// 集計設定
			conditionPanel.add(getPrintSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);// 印刷
			conditionPanel.add(getPrintButton(), null);// 印刷
		}
		return conditionPanel;
	}

	/**
	 * This method initializes printPreviewPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * This method initializes hanteiBPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getHanteiBPanel() {
		if (hanteiBPanel == null) {
			// The four labels are created inside the hanteiBPanel null check. Their fields are
			// assigned only here, so they stay null until this getter first runs.
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setLocation(new Point(6, 15));
			risyunenItemLabel.setMessage("siskhacp.ilabel.risyunen"); // 履修年度

			hanteiItemLabel = new CItemLabel();
			hanteiItemLabel.setLocation(new Point(6, 42));
			hanteiItemLabel.setMessage("siskhacp.ilabel.hntjknkn"); // 合否判定条件

			hanteiresultItemLabel = new CItemLabel();
			hanteiresultItemLabel.setLocation(new Point(303, 42));
			hanteiresultItemLabel.setMessage("siskhacp.ilabel.hntjknkekka");// 判定結果

			printtargetItemLabel = new CItemLabel();
			printtargetItemLabel.setLocation(new Point(6, 72));
			printtargetItemLabel.setSize(new Dimension(120, 21));
			printtargetItemLabel.setMessage("siskhacp.ilabel.sytryoku");// 出力対象

			hanteiBPanel = new CPanel();
			hanteiBPanel.setTitleLetterMessage("siskhacp.title.hanbase");// 判定基本情報
			hanteiBPanel.setLocation(new Point(9, 9));
			hanteiBPanel.setSize(new Dimension(924, 69));
			hanteiBPanel.add(risyunenItemLabel, null);
			hanteiBPanel.add(hanteiItemLabel, null);
			hanteiBPanel.add(hanteiresultItemLabel, null);
			hanteiBPanel.add(printtargetItemLabel, null);
			hanteiBPanel.add(getRisyunenPanel(), null); // 履修年度
			// The getter name and the field it fills, hanteiJoukenknComboBox, differ. Both refer
			// to the judgement-condition combo box.
			hanteiBPanel.add(getHanteiSyoriknComboBox(), null);
			hanteiBPanel.add(getHanteiResultPanel(), null);
		}
		return hanteiBPanel;
	}

	/**
	 * This method initializes risyunenPanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel
	 */
	public RisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new RisyunenPanel();
			risyunenPanel.setLocation(new Point(96, 15));
			// Because the year is marked as required and this panel is one of the components
			// passed to verify(), an empty year makes verification fail and blocks printing.
			risyunenPanel.setInputRequired(true);
		}
		return risyunenPanel;
	}

	/**
	 * This method initializes hanteiResultPanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.HanteiResultPanel
	 */
	public HanteiResultPanel getHanteiResultPanel() {
		if (hanteiResultPanel == null) {
			hanteiResultPanel = new HanteiResultPanel();
			hanteiResultPanel.setLocation(new Point(391, 42));
			hanteiResultPanel.setSize(new Dimension(197, 21));
		}
		return hanteiResultPanel;
	}

	/**
	 * This method initializes gakseBPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseBPanel() {
		if (gakseBPanel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 15));
			gakseknoItemLabel.setMessage("siskhacp.ilabel.gaksekno");// 学籍番号
			gakseBPanel = new CPanel();
			gakseBPanel.setLocation(new Point(9, 80));
			gakseBPanel.setSize(new Dimension(459, 42));
			gakseBPanel.setTitleLetterMessage("siskhacp.title.baseinfo");// 学生基本情報
			gakseBPanel.add(gakseknoItemLabel, null);
			gakseBPanel.add(getGakseknoVariousPanel(), null);
		}
		return gakseBPanel;
	}

	/**
	 * This method initializes gakseknoVariousPanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(97, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * This method initializes hanteiSyoriknComboBox
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.KubunComboBox
	 */
	protected KubunComboBox getHanteiSyoriknComboBox() {
		if (hanteiJoukenknComboBox == null) {
			hanteiJoukenknComboBox = new KubunComboBox();
			hanteiJoukenknComboBox.setLocation(new Point(96, 42));
			hanteiJoukenknComboBox.setSize(new Dimension(201, 21));
			hanteiJoukenknComboBox.setInputRequired(true);
			// Names the request property, hntjknkn, under which this combo's selection is mapped
			// into the request when mappingToRequest runs.
			hanteiJoukenknComboBox.setMappingPropertyName("hntjknkn");// 判定条件区分
			// The anonymous Filter is checked against each Kubun of the HANTEI category. Only
			// members of SUPPORT_HNTJKNKN_VALUES are offered, so the list holds at most those four
			// entries.
			hanteiJoukenknComboBox.setKubunCategory(KubunGakseCategory.HANTEI,
					new Filter<Kubun>() {
						public boolean accept(Kubun obj) {
							return SUPPORT_HNTJKNKN_VALUES.contains(obj);
						};
		});
		}
		return hanteiJoukenknComboBox;
	}

	/**
	 * This method initializes syozkBPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setTitleLetterMessage("siskhacp.title.syozk");
			syozkBPanel.setLocation(new Point(9, 124));
			syozkBPanel.setSize(new Dimension(304, 205));
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}

	/**
	 * This method initializes syozkPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * This method initializes gakseSyosaiPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setTitleLetterMessage("siskhacp.title.syosai");// 学生詳細
			gakseSyosaiPanel.setLocation(new Point(316, 124));
			gakseSyosaiPanel.setSize(new Dimension(304, 277));
			gakseSyosaiPanel.add(getGakseGradePanel(), null);
			gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
			gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * This method initializes gakseGradePanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			// Only the grade-code combo inside the grade panel is made required. The grade panel
			// is part of verify(), so an empty grade code stops printing.
			gakseGradePanel.setLocation(6, 15);
			(gakseGradePanel.getGradeCdComboBox()).setInputRequired(true);
		}
		return gakseGradePanel;
	}

	/**
	 * This method initializes gaksekGksyuPanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new Point(6, 42));
		}
		return gaksekGksyuPanel;
	}

	/**
	 * This method initializes gaksekZaisekiPanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			// 在籍以外の状態を選択不可にする
			gaksekZaisekiPanel.setJyosekEnable(false);
			gaksekZaisekiPanel.setTaigakEnable(false);
			gaksekZaisekiPanel.setSotgyoEnable(false);
			gaksekZaisekiPanel.setTensekEnable(false);
			// Together with the setters around it, this leaves only the enrolled state selectable
			// in the enrollment-status panel. The location call between them has no effect on
			// that.
			gaksekZaisekiPanel.setLocation(new Point(6, 70));
			gaksekZaisekiPanel.setHiZaisekiEnable(false);
		}
		return gaksekZaisekiPanel;
	}

	/**
	 * This method initializes extendFindPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// The extended search panel is bound to KubunCommon.TABLE_GAKSE. It is the last
			// component checked by verify().
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(626, 124));
			extendFindPanel.setSize(new Dimension(304, 277));
			extendFindPanel.setTitleLetterMessage("siskhacp.title.extend");
		}
		return extendFindPanel;

	}

	/**
	 * This method initializes gakseGroupBPanel
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CPanel
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setTitleLetterMessage("siskhacp.title.gaksegroup");
			gakseGroupBPanel.setLocation(new Point(9, 331));
			gakseGroupBPanel.setSize(new Dimension(304, 70));
			gakseGroupBPanel.add(getGaksekGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * This method initializes gaksekGroupPanel
	 * 
	 * @return com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel
	 */
	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel == null) {
			gaksekGroupPanel = new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new Point(6, 15));
			gaksekGroupPanel.setSize(new Dimension(288, 52));
		}
		return gaksekGroupPanel;
	}

	/**
	 * This method initializes breakPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.BreakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 403));

			// ここから下のコードは、breakPanelを表示するために必要
			BreakKeyItem none = new BreakKeyItem("", "");   // 「なし」
			// Each labelled break key pairs a property key with its localized label, which is read
			// through getLocale() when the panel is first built.
			BreakKeyItem settiCD = new BreakKeyItem("settiCd",MessageManager.getMessage(getLocale(),"breakKey.settiCD"));   // 「設置CD」
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1",MessageManager.getMessage(getLocale(),"breakKey.syozkcd1"));  // 第1所属CD
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2",MessageManager.getMessage(getLocale(),"breakKey.syozkcd2")); // 第2所属CD
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3",MessageManager.getMessage(getLocale(),"breakKey.syozkcd3")); // 第3所属CD
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4",MessageManager.getMessage(getLocale(),"breakKey.syozkcd4")); // 第4所属CD
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5",MessageManager.getMessage(getLocale(),"breakKey.syozkcd5")); // 第5所属CD

			// The seven options are cumulative: each one adds one more level to the previous. For
			// example, the fourth option breaks on settiCd, then syozkcd1, then syozkcd2.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {none});
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD});
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1});
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1, syozkcd2});
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1, syozkcd2, syozkcd3});
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4});
			breakPanel.addBreakKeyItems(new BreakKeyItem[] {settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5});

			// A SyozkBreakFilter over the break combo box is registered as the setti-selection
			// listener of the affiliation panel, so changing the setti selection there notifies
			// this filter. The wiring happens only on the first call to getBreakPanel.
			// getSyozkPanel() is lazy, so it works whichever panel is built first.
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(breakPanel.getBreakComboBox()));
		}
		
		return breakPanel;
	}
	
	/**
	 * This method initializes printSortPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.SortPanel
	 */
	protected SortPanel getPrintSortPanel() {
		if (printSortPanel == null) {
			printSortPanel = new SortPanel();
			printSortPanel.setLocation(new Point(474, 403));
			printSortPanel.setTitleLetterMessage("siskhacp.ilabel.output");

			// ここから下のコードは、printSortPanelを表示するために必要
			SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage(getLocale(), "siskhacp.sort.gaksekno"));// 学籍番号
			SortItem sortItem2 = new SortItem("gouhi.hntkekkn", MessageManager.getMessage(getLocale(), "siskhacp.sort.hantei"));// 合否判定結果
			// Two sort choices are offered: student number alone, or judgement result first and
			// student number second to break ties.
			printSortPanel.addSortItems(new SortItem[] {sortItem1});
			printSortPanel.addSortItems(new SortItem[] {sortItem2, sortItem1});
		}

		return printSortPanel;
	}
	/**
	 * This method initializes printPanel
	 * 
	 * @return com.belnonex.campus.system.common.ui.swing.PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new Point(9, 450));
		}
		return printPanel;
	}

	/**
	 * This method initializes clearButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The button only delegates, so any reset logic belongs in clear() and is
					// shared with other callers of it.
					clear();
				}
			});
		}
		return clearButton;
	}
	
	@Override
	public void clear() {
		// The inherited clear runs first. After it, the panel returns to the condition tab,
		// disables the preview tab and empties the message viewer, which undoes what a successful
		// printAction left behind.
		super.clear();
		this.getControlTabbedPane().setSelectedComponent(getConditionPanel());
		this.getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		this.getMessageViewer().clear();
	}
	
	
	/**
	 * This method initializes printButton
	 * 
	 * @return com.belnonex.campus.framework.ui.swing.component.CButton
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 513));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	// 印刷ボタン押下時の処理
	protected void printAction() {
		// 印刷ボタンを押下するとき、入力チェックを行います。
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 印刷確認メッセージを表示します。
		Object[] msg = { MessageManager.getMessage("siskhacp.msg.printD") };
		// JOptionPane returns YES_OPTION (0) only for yes. No (1) and closing the dialog
		// (CLOSED_OPTION, -1) both end the action at the check below.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg,
				MessageManager.getMessage("siskhacp.title.printD"),
				JOptionPane.YES_NO_OPTION);

		// はいを押下する場合（result == 0）、後続処理を行います。
		if (result != 0) {
			return;
		}

		try {
			// The old preview is cleared before print() runs. startPreview then receives the Long
			// returned by the service.
			getPrintPreviewPanel().clear();
			getPrintPreviewPanel().startPreview(print());

			// These two steps run only if print() and startPreview returned without throwing. On
			// an exception the tab states are left as they were, and the error is only written to
			// the log.
			getControlTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
					true);
			getControlTabbedPane().setSelectedComponent(getPrintPreviewPanel());

		} catch (Exception ex) {
			// Any exception from the service call or the preview is caught here. The empty Object
			// array is passed as the logger's argument list.
			logger.error(ex, "進級卒業合否結果リスト出力中にエラーが発生しました。",new Object[0]);
		}
	}
	/**
	 * 実行前必須チェック 進級卒業合否結果リスト出力クラス
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first keeps messages from an earlier check out of this result.
		messageViewer.clear();
		// Returns SwingUtil.verifyStates for these six components: year, judgement result, student
		// number, judgement condition, grade and extended search. Other inputs, such as
		// affiliation and group, are not part of this check.
		return SwingUtil.verifyStates(messageViewer,new Component[] {getRisyunenPanel(),getHanteiResultPanel(), getGakseknoVariousPanel(), getHanteiSyoriknComboBox(),getGakseGradePanel(),getExtendFindPanel() });
	}

	/**
	 * 進級卒業合否結果リスト出力ボタンを押すとき、引数を設定して、アプリケーションサービスを呼び出す。
	 * 
	 * @return job ID
	 */
	protected Long print() {

		// The service is looked up from the registry by its interface class and cast to it. Each
		// print creates a fresh request from the current component values.
		SiskHacpAppService service = (SiskHacpAppService) ApplicationServiceRegistry.getServiceObject(SiskHacpAppService.class);
		SiskHacpRequest request = mappingToRequest(new SiskHacpRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します",new Object[0]);

		// The Long returned here is what printAction passes to startPreview. The doc comment calls
		// it the job ID.
		return service.print(request);
	}

	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Passes this panel's direct children, which include the tabbed pane added in
		// initialize(), and returns the same request object it received so calls can be chained.
		SwingUtil.mappingComponentsToRequest(request, this.getComponents());
		return request;
	}

	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty SiskHacpRequest on every call. It is the same request type that
		// print() fills from the components.
		return new SiskHacpRequest();
	}

	protected CTabbedPane getExtractConditionTabbedPane() {
		// Hands back the one tabbed pane this panel builds, so this panel and its base class work
		// on the same instance.
		return getControlTabbedPane();
	}
}
