/*
 * Builds a Swing screen with a condition tab and a preview tab for one printed report, and sends a
 * print request for it. Each component is created lazily by its getter on first use, and
 * getMainTabbedPane builds the whole tree. On print, verify checks three sub-panels and the user
 * confirms. mappingToRequest then fills a RisyMrspRequest from the components and from two code
 * lookups, and the Long returned by RisyMrspAppService.print is handed to the preview panel.
 * Condition sets can be saved and restored through mappingPanelToXml and mappingPanelFromXml,
 * which both use the component set from getMappingXmlComponents.
 */
package com.belnonex.campus.system.kyomu.risy.mrsp.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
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
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.RisyunenPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.KaikokiPanel;
import com.belnonex.campus.system.kyomu.risy.mrsp.app.RisyMrspAppService;
import com.belnonex.campus.system.kyomu.risy.mrsp.bean.RisyMrspRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

/**
 * <P>
 * 説明: 未履修者一覧表クラスです。
 * </P>
 * 
 */
public class RisyMrspPanel extends ExtractConditionPanel implements StateVerifiable, RequestMapper {

	/**
	 * シリアルバージョンID
	 */
	private static final long serialVersionUID = 4927868879933418389L;

	/** ロガー。 */
	private static final Logger logger = Logger.getLogger(RisyMrspPanel.class);

	/** メインタブ。 */
	private CTabbedPane mainTabbedPane;
	/** 設定エリアパネル。 */
	private CPanel conditionPanel;
	/** プレビューエリアパネル。 */
	private PrintPreviewPanel printPreviewPanel;
	/** 学生番号ラベル。 */
	private CItemLabel gakseknoLabel;
	/** 履修年度ラベル。 */
	private CLabel risyunenItemLabel;
	/** 学生基本パネル。 */
	private CPanel gakseBasePanel;
	/** 履修年度パネル。 */
	private RisyunenPanel risyunenPanel;
	/** 開講期パネル。 */
	private KaikokiPanel kaikokiPanel;
	/** 学生番号群パネル。 */
	private GakseknoVariousPanel gakseknoVariousPanel;
	/** 所属選択パネル。 */
	private SyozkPanel syozkPanel;
	/** 所属パネル。 */
	private CPanel syozkBasePanel;
	/** 学生団体パネル。 */
	private CPanel gakseGroupBasePanel;
	/** 学生詳細パネル。 */
	private CPanel gakseSyosaiPanel;
	/** 学生団体パネル。 */
	private GakseGroupPanel gakseGroupPanel;
	/** 学年パネル。 */
	private GakseGradePanel gakseGradePanel;
	/** 学科・学級パネル。 */
	private GakseGaksyuPanel gakseGaksyuPanel;
	/** 在籍パネル。 */
	private GakseZaisekiPanel gakseZaisekiPanel;
	/** ブレークパネル。 */
	private BreakPanel breakPanel;
	/** オーダーパネル。 */
	private SortPanel printSortPanel;
	/** 印刷パネル。 */
	private PrintPanel printPanel;
	/** 事前登録印字チェックボックス。 */
	private CCheckBox injiJizenTorokuFlgCheckBox;
	/** 出力ラベル。 */
	private CItemLabel injiItemLabel;
	/** 出力パネル。 */
	private CPanel injiPanel;
	/** クリアボタン。 */
	private CButton clearButton;
	/** 印刷ボタン。 */
	private CButton printButton;
	/** 拡張条件パネル。 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * Constractor of RisyMrspPanel
	 */
	public RisyMrspPanel() {
		// No component exists before this call; initialize reaches every sub-panel through the
		// lazy getters.
		initialize();
	}

	/**
	 * パネル初期化はこちらに記述
	 */
	protected void initialize() {
		setName("");
		// Size and location are set explicitly here and on every child, so moving a component
		// means editing its Point and Dimension values.
		setSize(new Dimension(952, 573));
		setLocation(new Point(1, 0));
		setAutoscrolls(true);
		// This single getter call triggers construction of the tab pane, both tabs and every
		// condition component beneath them.
		add(getMainTabbedPane(), null);
	}

	/**
	 * Getter pattern of the mainTabbedPane
	 * 
	 * @return mainTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Each getter creates its component only on the first call and returns the same instance
		// afterwards. clear, verify and the mapping methods therefore all act on the components
		// shown on screen.
		if (this.mainTabbedPane == null) {
			this.mainTabbedPane = new CTabbedPane();
			this.mainTabbedPane.setLocation(new Point(0, 1));
			this.mainTabbedPane.setSize(new Dimension(946, 568));
			// The tab titles are passed as message keys, in the same form as the keys given to
			// setMessage elsewhere in this class.
			this.mainTabbedPane.addTab("risymrsp.title.maintab", null, getConditionPanel(), null); //$NON-NLS-1$
			this.mainTabbedPane.addTab("risymrsp.title.resulttab", null, getPrintPreviewPanel(), null); //$NON-NLS-1$
			this.mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			// The preview tab starts disabled. printAction enables it after a preview starts, and
			// clear disables it again.
			this.mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return this.mainTabbedPane;
	}

	/**
	 * Getter pattern of the conditionPanel
	 * 
	 * @return conditionPanel
	 */
	protected CPanel getConditionPanel() {
		if (this.conditionPanel == null) {
			this.conditionPanel = new CPanel();
			this.conditionPanel.setTitleLetter("");
			// Calling the getters in this order also builds their children. getBreakPanel
			// additionally registers a listener on the SyozkPanel that getSyozkBasePanel created
			// just before it.
			this.conditionPanel.add(getGakseBasePanel(), null);
			this.conditionPanel.add(getSyozkBasePanel(), null);
			this.conditionPanel.add(getGakseGroupBasePanel(), null);
			this.conditionPanel.add(getGakseSyosaiPanel(), null);
			this.conditionPanel.add(getExtendFindPanel(), null);
			this.conditionPanel.add(getInjiPanel(), null);
			this.conditionPanel.add(getBreakPanel(), null);
			this.conditionPanel.add(getPrintSortPanel(), null);
			this.conditionPanel.add(getPrintPanel(), null);
			this.conditionPanel.add(getClearButton(), null);
			this.conditionPanel.add(getPrintButton(), null);
			this.conditionPanel.setBorder(javax.swing.BorderFactory.createBevelBorder(javax.swing.border.BevelBorder.RAISED));
		}
		return this.conditionPanel;
	}

	/**
	 * Getter pattern of the printPreview
	 * 
	 * @return printPreview
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (this.printPreviewPanel == null) {
			this.printPreviewPanel = new PrintPreviewPanel();
		}
		return this.printPreviewPanel;
	}

	/**
	 * Getter pattern of the gakseBasePanel
	 * 
	 * @return gakseBasePanel
	 */
	protected CPanel getGakseBasePanel() {
		if (this.gakseBasePanel == null) {
			// The two label fields are assigned only inside this block, so they stay null until
			// getGakseBasePanel first runs.
			this.gakseknoLabel = new CItemLabel();
			this.gakseknoLabel.setLocation(new Point(6, 42));
			this.gakseknoLabel.setMessage("risymrsp.ilabel.gaksekno"); //$NON-NLS-1$
			this.risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setMessage("risymrsp.ilabel.risyunen"); //$NON-NLS-1$
			risyunenItemLabel.setLocation(new Point(6, 15));
			this.gakseBasePanel = new CPanel();
			this.gakseBasePanel.setSize(new Dimension(614, 70));
			this.gakseBasePanel.setLocation(new Point(9, 6));
			this.gakseBasePanel.setTitleLetterMessage("risymrsp.title.baseinfo"); //$NON-NLS-1$
			this.gakseBasePanel.add(risyunenItemLabel, null);
			this.gakseBasePanel.add(getRisyunenPanel(), null);
			// The kaikoki panel shares the first row (y = 15) with the risyunen panel, further
			// right at x = 315.
			this.gakseBasePanel.add(getKaikokiPanel(), null);
			this.gakseBasePanel.add(this.gakseknoLabel, null);
			this.gakseBasePanel.add(getGakseknoVariousPanel(), null);
		}
		return this.gakseBasePanel;
	}

	/**
	 * Getter pattern of the risyunenPanel
	 *
	 * @return risyunenPanel
	 */
	protected RisyunenPanel getRisyunenPanel() {
		if (this.risyunenPanel == null) {
			this.risyunenPanel = new RisyunenPanel();
			this.risyunenPanel.setLocation(new Point(93, 15));
			// The risyunen panel is disabled at creation, and nothing in this class enables it
			// again, so the user cannot edit it here.
			this.risyunenPanel.setEnabled(false);
		}
		return this.risyunenPanel;
	}

	/**
	 * Getter pattern of the gakseknoVariousPanel
	 * 
	 * @return gakseknoVariousPanel
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (this.gakseknoVariousPanel == null) {
			this.gakseknoVariousPanel = new GakseknoVariousPanel();
			this.gakseknoVariousPanel.setLocation(new Point(93, 42));
		}
		return this.gakseknoVariousPanel;
	}

	/**
	 * Getter pattern of the syozkBasePanel
	 * 
	 * @return syozkBasePanel
	 */
	protected CPanel getSyozkBasePanel() {
		if (this.syozkBasePanel == null) {
			this.syozkBasePanel = new CPanel();
			// The condition area uses three columns of width 304 at x = 9, 318 and 628. This panel
			// and the group panel below it stack in the left column.
			this.syozkBasePanel.setSize(new Dimension(304, 204));
			this.syozkBasePanel.setLocation(new Point(9, 79));
			this.syozkBasePanel.setTitleLetterMessage("risymrsp.title.syozk"); //$NON-NLS-1$
			this.syozkBasePanel.add(getSyozkPanel(), null);
		}
		return this.syozkBasePanel;
	}

	/**
	 * Getter pattern of the syozkPanel
	 * 
	 * @return syozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (this.syozkPanel == null) {
			this.syozkPanel = new SyozkPanel();
			this.syozkPanel.setLocation(new Point(6, 15));
		}
		return this.syozkPanel;
	}

	/**
	 * Getter pattern of the gakseGroupBasePanel
	 * 
	 * @return gakseGroupBasePanel
	 */
	protected CPanel getGakseGroupBasePanel() {
		if (this.gakseGroupBasePanel == null) {
			this.gakseGroupBasePanel = new CPanel();
			this.gakseGroupBasePanel.setSize(new Dimension(304, 69));
			this.gakseGroupBasePanel.setLocation(new Point(9, 287));
			this.gakseGroupBasePanel.setTitleLetterMessage("risymrsp.title.gkgrp"); //$NON-NLS-1$
			this.gakseGroupBasePanel.add(getGakseGroupPanel(), null);
		}
		return this.gakseGroupBasePanel;
	}

	/**
	 * Getter pattern of the gakseGroupPanel
	 * 
	 * @return gakseGroupPanel
	 */
	protected GakseGroupPanel getGakseGroupPanel() {
		if (this.gakseGroupPanel == null) {
			this.gakseGroupPanel = new GakseGroupPanel();
			this.gakseGroupPanel.setLocation(new Point(6, 15));
			this.gakseGroupPanel.setSize(new Dimension(290, 50));
		}
		return this.gakseGroupPanel;
	}

	/**
	 * Getter pattern of the gakseSyosaiPanel
	 * 
	 * @return gakseSyosaiPanel
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (this.gakseSyosaiPanel == null) {
			this.gakseSyosaiPanel = new CPanel();
			this.gakseSyosaiPanel.setSize(new Dimension(304, 276));
			// This panel is the middle column and matches the extend panel on the right (304 ×
			// 276).
			this.gakseSyosaiPanel.setLocation(new Point(318, 79));
			this.gakseSyosaiPanel.setTitleLetterMessage("risymrsp.title.detailinfo"); //$NON-NLS-1$
			this.gakseSyosaiPanel.add(getGakseGradePanel(), null);
			this.gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
			this.gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
		}
		return this.gakseSyosaiPanel;
	}

	/**
	 * Getter pattern of the gakseGradePanel
	 * 
	 * @return gakseGradePanel
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (this.gakseGradePanel == null) {
			this.gakseGradePanel = new GakseGradePanel();
			this.gakseGradePanel.setLocation(new Point(6, 15));
		}
		return this.gakseGradePanel;
	}

	/**
	 * Getter pattern of the gakseGaksyuPanel
	 * 
	 * @return gakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (this.gakseGaksyuPanel == null) {
			this.gakseGaksyuPanel = new GakseGaksyuPanel();
			this.gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return this.gakseGaksyuPanel;
	}

	/**
	 * Getter pattern of the gakseZaisekiPanel
	 * 
	 * @return gakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (this.gakseZaisekiPanel == null) {
			this.gakseZaisekiPanel = new GakseZaisekiPanel();
			this.gakseZaisekiPanel.setLocation(new Point(6, 69));
			// Five of the status options are disabled before the panel is shown, so the user
			// cannot toggle them on this screen.
			this.gakseZaisekiPanel.setTaigakEnable(false);
			this.gakseZaisekiPanel.setTensekEnable(false);
			this.gakseZaisekiPanel.setHiZaisekiEnable(false);
			this.gakseZaisekiPanel.setJyosekEnable(false);
			this.gakseZaisekiPanel.setSotgyoEnable(false);
		}
		return this.gakseZaisekiPanel;
	}

	/**
	 * Getter pattern of the extendFindPanel
	 * 
	 * @return extendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (this.extendFindPanel == null) {
			// The panel is built for KubunCommon.TABLE_GAKSE. It is one of the three components
			// that verify checks before printing.
			this.extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			this.extendFindPanel.setLocation(new Point(628, 79));
			this.extendFindPanel.setSize(new Dimension(304, 276));
			this.extendFindPanel.setTitleLetterMessage("risymrsp.title.extend"); //$NON-NLS-1$
		}
		return this.extendFindPanel;
	}

	/**
	 * Getter pattern of the injiPanel
	 * 
	 * @return injiPanel
	 */
	protected CPanel getInjiPanel() {
		if (this.injiPanel == null) {
			this.injiItemLabel = new CItemLabel();
			this.injiItemLabel.setLocation(new Point(6, 15));
			this.injiItemLabel.setMessage("risymrsp.ilabel.output"); //$NON-NLS-1$
			this.injiPanel = new CPanel();
			this.injiPanel.setSize(new Dimension(459, 44));
			// The output row and the break and sort row below it (y = 403) span the area under the
			// three columns.
			this.injiPanel.setLocation(new Point(9, 358));
			this.injiPanel.setTitleLetterMessage("risymrsp.title.output"); //$NON-NLS-1$
			this.injiPanel.add(getInjiJizenTorokuFlgCheckBox(), null);
			this.injiPanel.add(this.injiItemLabel, null);
		}
		return this.injiPanel;
	}

	/**
	 * Getter pattern of the injiJizenTorokuFlgCheckBox
	 * 
	 * @return injiJizenTorokuFlgCheckBox
	 */
	protected CCheckBox getInjiJizenTorokuFlgCheckBox() {
		if (this.injiJizenTorokuFlgCheckBox == null) {
			this.injiJizenTorokuFlgCheckBox = new CCheckBox();
			this.injiJizenTorokuFlgCheckBox.setSize(new Dimension(223, 22));
			this.injiJizenTorokuFlgCheckBox.setLocation(new Point(93, 15));
			this.injiJizenTorokuFlgCheckBox.setMessage("risymrsp.label.jizen"); //$NON-NLS-1$
			// The mapping property name ties this box to the request property "jizenflg". When
			// checked it maps Boolean.TRUE, and when unchecked Boolean.FALSE.
			this.injiJizenTorokuFlgCheckBox.setMappingPropertyName("jizenflg"); //$NON-NLS-1$
			this.injiJizenTorokuFlgCheckBox.setCheckedValue(Boolean.TRUE);
			this.injiJizenTorokuFlgCheckBox.setUncheckedValue(Boolean.FALSE);
		}
		return this.injiJizenTorokuFlgCheckBox;
	}

	/**
	 * Getter pattern of the breakPanel
	 * 
	 * @return breakPanel
	 */
	protected BreakPanel getBreakPanel() {
		if (this.breakPanel == null) {
			this.breakPanel = new BreakPanel();
			this.breakPanel.setSize(new Dimension(459, 45));
			this.breakPanel.setLocation(new Point(9, 403));
			// An item with an empty key and empty label serves as the first choice, the option
			// with no break key.
			BreakKeyItem none = new BreakKeyItem("", "");
			BreakKeyItem settiCD = new BreakKeyItem("settiCd", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.settiCD")); //$NON-NLS-1$
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd1")); //$NON-NLS-1$
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd2")); //$NON-NLS-1$
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd3")); //$NON-NLS-1$
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd4")); //$NON-NLS-1$
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.syozkcd5")); //$NON-NLS-1$
			BreakKeyItem gradeCd = new BreakKeyItem("Grade", //$NON-NLS-1$
					MessageManager.getMessage(getLocale(), "breakKey.grade")); //$NON-NLS-1$
			// Each call adds one break option, seven in all. Apart from the empty one, each option
			// is settiCD, then one more syozkcd level than the previous option, then gradeCd. For
			// example, the fourth option is settiCD, syozkcd1, syozkcd2, gradeCd.
			this.breakPanel.addBreakKeyItems(none);
			this.breakPanel.addBreakKeyItems(settiCD, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, gradeCd);
			this.breakPanel.addBreakKeyItems(settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, gradeCd);
			// The filter wraps the break combo box and is notified when the setti selection in the
			// SyozkPanel changes. It exists only once getBreakPanel has run, which
			// getConditionPanel guarantees.
			getSyozkPanel().setSettiSelectedChangedListener(new SyozkBreakFilter(this.breakPanel.getBreakComboBox()));
		}
		return this.breakPanel;
	}

	/**
	 * Getter pattern of the printSortPanel
	 * 
	 * @return printSortPanel
	 */
	protected SortPanel getPrintSortPanel() {
		if (this.printSortPanel == null) {
			this.printSortPanel = new SortPanel();
			this.printSortPanel.setSize(new Dimension(459, 45));
			this.printSortPanel.setLocation(new Point(474, 403));
			// The first argument of each SortItem is a property path and the second a localized
			// label.
			SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage(getLocale(), "risymrsp.sort.gaksekno")); //$NON-NLS-1$
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage(getLocale(), "risymrsp.sort.kana")); //$NON-NLS-1$
			this.printSortPanel.addSortItems(sortItem1);
			// Two sort options are offered: by gakse.gaksekno alone, or by kojin.shimeiK with
			// gakse.gaksekno as the second key.
			this.printSortPanel.addSortItems(sortItem2, sortItem1);
		}
		return this.printSortPanel;
	}

	/**
	 * Getter pattern of the printPanel
	 * 
	 * @return printPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (this.printPanel == null) {
			this.printPanel = new PrintPanel();
			this.printPanel.setLocation(new Point(9, 450));
		}
		return this.printPanel;
	}

	/**
	 * Getter pattern of the clearButton
	 * 
	 * @return clearButton
	 */
	protected CButton getClearButton() {
		if (this.clearButton == null) {
			this.clearButton = new CButton();
			this.clearButton.setLocation(new Point(696, 510));
			this.clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			this.clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// クリアボタンが押された場合の処理
					clear();
				}
			});
		}
		return this.clearButton;
	}

	/**
	 * 初期表示状態に戻す。
	 */
	@Override
	public void clear() {
		// After the inherited reset, the screen returns to the condition tab, disables the preview
		// tab and empties the message area.
		super.clear();
		getMainTabbedPane().setSelectedComponent(getConditionPanel());
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getMessageViewer().clear();
		// The box is set explicitly to unchecked, so the next request maps Boolean.FALSE for
		// jizenflg.
		getInjiJizenTorokuFlgCheckBox().setSelected(false);
	}

	/**
	 * Getter pattern of the printButton
	 * 
	 * @return printButton
	 */
	protected CButton getPrintButton() {
		if (this.printButton == null) {
			this.printButton = new CButton();
			this.printButton.setLocation(new Point(780, 510));
			this.printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			this.printButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 印刷ボタンが押された場合の処理
					printAction();
				}
			});
		}
		return this.printButton;
	}

	/**
	 * 未履修者一覧表印刷ボタンが押された場合の処理。
	 */
	protected void printAction() {
		// Old messages are removed so that only errors from this attempt are shown.
		getMessageViewer().clear();
		// If verification fails, an error dialog is shown and the method returns before the
		// confirmation dialog appears.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			return;
		}
		Object[] msg = { MessageManager.getMessage(getLocale(), "risymrsp.msg.printD") }; //$NON-NLS-1$
		// Only YES_OPTION continues. Choosing No or closing the dialog leaves the screen
		// unchanged.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage(getLocale(), "risymrsp.title.printD"), JOptionPane.YES_NO_OPTION); //$NON-NLS-1$
		if (result == JOptionPane.YES_OPTION) {
			// The steps run in order: clear the old preview, build the request and print, start
			// the preview with the returned Long, then enable and select the preview tab. If any
			// step throws, the remaining steps are skipped.
			try {
				// 既にプレビューがあった場合はクリア
				getPrintPreviewPanel().clear();
				// 未履修者一覧表印刷・帳票生成
				getPrintPreviewPanel().startPreview(printRisyMrspList());
				// 印刷タブ活性化
				getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
				// 印刷タブ選択
				getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
			} catch (Exception ex) {
				// The exception is only logged. The tab state stays as it was, though the preview
				// may already have been cleared.
				logger.error(ex, "未履修者一覧表出力中にエラーが発生しました。"); //$NON-NLS-1$
			}
		}
	}

	/**
	 * 状態を検証します。
	 *
	 * @param messageViewer メッセージ表示領域コンポーネントオブジェクト
	 * @return <b>true</b>:整合性あり <b>false</b>:整合性なし
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Only these three components are checked. The messages they report go to messageViewer,
		// and the boolean decides whether printAction continues.
		return SwingUtil.verifyStates(messageViewer, new Component[] { getGakseknoVariousPanel(), getExtendFindPanel(), getKaikokiPanel() });

	}

	/**
	 * アプリケーションサービス(未履修者一覧表印刷)を呼び出します。
	 * 
	 * @return 帳票生成結果
	 */
	protected Long printRisyMrspList() {
		// アプリケーションサービスの呼び出し
		RisyMrspAppService service = (RisyMrspAppService) ApplicationServiceRegistry.getServiceObject(RisyMrspAppService.class);
		// リクエストオブジェクト生成
		RisyMrspRequest request = mappingToRequest(new RisyMrspRequest());
		// The request is fully mapped at this point, including genJyusycd and the kkikancds array.
		logger.debug("アプリケーションサービスに印刷実行要求を指示します"); //$NON-NLS-1$

		// The Long returned by the service is what printAction passes to startPreview.
		return service.print(request);
	}

	/**
	 * 画面の入力値をリクエストオブジェクトにマッピングします。
	 * 
	 * @param <T> requestに適用可能
	 * @param request リクエストオブジェクト
	 * @return マッピングしたrequest
	 * @throws IllegalArgumentException コンポーネントと対象オブジェクトのプロパティ名が一致しなかった場合に発生
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// リクエストオブジェクトにコンポーネントの値をマッピング
		SwingUtil.mappingComponentsToRequest(request, getComponents());
		// 現住所種別コードを設定
		PropertyUtil.setProperty(request, "genJyusycd", getGenJyusycd()); //$NON-NLS-1$
		((RisyMrspRequest) request).setKkikancds(getKkikancd((RisyMrspRequest) request));
		// Component values are mapped first, because getKkikancd reads isZenki and isKouki from
		// the mapped request. The cast means T must be a RisyMrspRequest, or the call throws
		// ClassCastException. genJyusycd is set by property name and may be null.
		return request;
	}

	/**
	 * 住所種別コードのうちフラグがONのもの（現住所）を返す。
	 * 該当がない場合はnullを返す。
	 * @return　現住所の住所種別コード。
	 */
	protected String getGenJyusycd() {
		// The code list is fetched from the service on every call, so each print performs a fresh
		// lookup.
		CodeAppService codeService = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
		List<Code> jyusycdList = codeService.findAllCodeList(KubunCommon.CODE_JYUSYOSYUBETU, true);
		for (Code code : jyusycdList) {
			// The first code whose cdkan01 equals FLAG_ON wins. For codes A (off), B (on), C (on),
			// B's code number is returned. If no code matches, the method returns null.
			if (KubunCommon.FLAG_ON.valueEquals(code.getCdkan01())) {
				return code.getComp_id().getCodeNo();
			}
		}
		return null;
	}

	/**
	 * Getter pattern of the kaikokiPanel
	 * 
	 * @return kaikokiPanel
	 */
	protected KaikokiPanel getKaikokiPanel() {
		if (this.kaikokiPanel == null) {
			this.kaikokiPanel = new KaikokiPanel();
			// This panel sits inside gakseBasePanel to the right of the risyunen panel, at 230 ×
			// 21.
			this.kaikokiPanel.setLocation(new Point(315, 15));
			this.kaikokiPanel.setSize(new Dimension(230, 21));
		}
		return this.kaikokiPanel;
	}

	/**
	 * 開講期コードリストを返す。
	 *
	 * @param request 未履修者一覧表検索条件
	 * @return　前期・後期で選択した開講期コードリスト。
	 */
	protected String[] getKkikancd(RisyMrspRequest request) {
		// 返却する開講期コードの List 作成
		List<String> kikanList = new ArrayList<String>();

		// Every code in KubunKyomu.CODE_KIKAN is tested by its cdkan04 value against the two
		// period values selected by the request flags.
		CodeAppService codeService = (CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
		List<Code> codeKikanList = codeService.findAllCodeList(KubunKyomu.CODE_KIKAN, true);
		for (Code codeKikan : codeKikanList) {
			String risyuki = codeKikan.getCdkan04();
			// If both flags are set, codes of both periods are collected. For example, codes X
			// (zenki), Y (kouki) and Z (other) give {X, Y}; with only isKouki set, they give {Y}.
			if (request.isZenki() && KubunKyomu.KAIKOKI_ZENKI.valueEquals(risyuki)) {
				kikanList.add(codeKikan.getComp_id().getCodeNo());
			} else if (request.isKouki() && KubunKyomu.KAIKOKI_KOUKI.valueEquals(risyuki)) {
				kikanList.add(codeKikan.getComp_id().getCodeNo());
			}
		}

		// If neither flag is set or nothing matches, the result is an empty array, not null.
		return kikanList.toArray(new String[kikanList.size()]);
	}

	/**
	 * {@inheritDoc}
	 */
	protected Serializable getExtractConditionRequest() {
		// Each call returns a new, empty RisyMrspRequest.
		return new RisyMrspRequest();
	}

	/**
	 * {@inheritDoc}
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The extract-condition tab pane is the main tab pane itself.
		return getMainTabbedPane();
	}

	/**
	 * 抽出条件のオブジェクトにこの画面からの条件を格納します。
	 *
	 * @param request 修正対象のオブジェクト
	 * @return request 修正対象のオブジェクト
	 */
	@SuppressWarnings("unchecked")
	protected Serializable mappingPanelToXml(Serializable request) {
		// Only the components from getMappingXmlComponents are mapped, not all components as in
		// mappingToRequest, so the saved conditions cover a narrower set.
		return (Serializable) SwingUtil.mappingComponentsToRequest(request, getMappingXmlComponents());
	}

	/**
	 * この画面に条件を設定 します。
	 *
	 * @param response 設定対象のレスポンスオブジェクト
	 */
	@Override
	protected void mappingPanelFromXml(Serializable response) {
		// The same component list as mappingPanelToXml is used, so what is restored matches what
		// was saved.
		SwingUtil.mappingComponentsFromResponse(response, getMappingXmlComponents());
	}

	/**
	 * 抽出条件XML読み込みで記録・設定するコンポーネントを返します。
	 *
	 * @return {@link java.awt.Component}
	 */
	protected Component[] getMappingXmlComponents() {
		// The list joins two groups: the components conditionPanel reports for gakseBasePanel, and
		// those gakseBasePanel reports for risyunenPanel. Which components each group holds is
		// decided by CPanel.getPartOfComponents.
		List<Component> list = new ArrayList<Component>();

		// 設定エリアパネルの設定
		list.addAll(Arrays.asList(getConditionPanel().getPartOfComponents(getGakseBasePanel())));
		// 学生基本パネルの設定
		list.addAll(Arrays.asList(getGakseBasePanel().getPartOfComponents(getRisyunenPanel())));

		// The list is copied into a new array on every call, so callers get a fresh Component[].
		return list.toArray(new Component[list.size()]);
	}

} // @jve:decl-index=0:visual-constraint="33,9"
