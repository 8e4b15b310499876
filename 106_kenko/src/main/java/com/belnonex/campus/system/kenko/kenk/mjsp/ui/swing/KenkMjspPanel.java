/*
 * Builds a Swing screen that collects extraction conditions for a report print, sends them to the
 * application service and shows the result in a preview tab. The constructor calls initialize,
 * which asks for the main tabbed pane; that getter pulls in the condition panel, and the condition
 * panel's getter pulls in every sub-panel, so the whole component tree exists once construction
 * ends. Most parts are held in fields that stay null until their getter first builds them, and
 * later calls return the same instance. On print, verify checks the condition panel, a
 * confirmation dialog follows, and mappingToRequest copies the inputs into a KenkMjspPrintRequest,
 * which goes to KenkMjspAppService. The Long the service returns feeds the preview panel, and only
 * after that is the preview tab enabled and selected; clear disables it again.
 */
package com.belnonex.campus.system.kenko.kenk.mjsp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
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
import com.belnonex.campus.system.kenko.kenk.mjsp.app.KenkMjspAppService;
import com.belnonex.campus.system.kenko.kenk.mjsp.bean.KenkMjspPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;

import javax.swing.JOptionPane;

/*************************************************************************
 * クラス名 ： KenkMjspPanel
 * コメント ： 報告書印刷のパネルクラス
 *************************************************************************/
public class KenkMjspPanel extends ExtractConditionPanel implements RequestMapper, StateVerifiable {

	private static final long serialVersionUID = -1811767326564058203L;

	/**
	 * Every component field starts null and is filled by its own getter, or by the getter of the
	 * panel that holds it, so code elsewhere should call the getter rather than read the field,
	 * which may not be built yet.
	 */
	private CTabbedPane mainTabbedPane = null;
	private CPanel conditionPanel = null;
	private CPanel jusinInfoPanel = null;
	private CItemLabel jusinnenLabel = null;
	private YearSpinnerPanel jusinnenSpinner = null;
	private CLabel nendoLabel = null;
	private CItemLabel kenkoCdLabel = null;
	private CodeComboBox kenkoCdComboBox = null;
	private CItemLabel jusinjyoItemLabel = null;
	private JusinjyoComboBox jusinjyoComboBox = null;
	private CPanel baseInfoPanel = null;
	private CItemLabel gakseknoItemLabel = null;
	private GakseknoVariousPanel gakseknoVariousPanel = null;
	private CPanel syozkBPanel = null;
	private SyozkPanel syozkPanel = null;
	private CPanel gakseGroupBPanel = null;
	private GakseGroupPanel gaksekGroupPanel = null;
	private CPanel detailInfoPanel = null;
	private GakseGradePanel gaksekGradePanel = null;
	private GakseGaksyuPanel gaksekGksyuPanel = null;
	private GakseZaisekiPanel gaksekZaisekiPanel = null;
	private ExtendFindPanel extendFindPanel = null;
	private BreakPanel breakPanel = null;
	private SortPanel sortPanel = null;
	private PrintPanel printPanel = null;
	private CButton clearButton = null;
	private CButton printButton = null;
	private PrintPreviewPanel printPreviewPanel = null;

	/**
	 * This is the default constructor
	 */
	public KenkMjspPanel() {
		// The parent is set up first, then initialize builds the full component tree through the
		// lazy getters.
		super();
		initialize();
	}
	
	
	//******************************************************************
	// initializeメソッド
	//******************************************************************
	/**
	 * This method initializes this
	 */
	protected void initialize() {
		// The panel is 952x573; the tabbed pane added next is 950x573 at x=1, so it fills the
		// panel with a one-pixel margin on each side.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}


	//******************************************************************
	// getMainTabbedPaneメソッド
	//******************************************************************
	/**
	 * タブペインを取得します。
	 * 
	 * @return
	 */
	protected CTabbedPane getMainTabbedPane() {
		// The tab pane is built once; the first call, from initialize, also builds the condition
		// panel and the preview panel through their getters.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.addTab("kenkmjsp.title.maintab", getConditionPanel());
			mainTabbedPane.addTab("kenkmjsp.title.resulttab", getPrintPreviewPanel());
			mainTabbedPane.setSize(new Dimension(950, 573));
			// タブの制御をする
			mainTabbedPane.setEnabledComponent(getConditionPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}


	//******************************************************************
	// getConditionPanelメソッド
	//******************************************************************
	/**
	 * 条件コンポーネントを表示
	 * @return
	 */
	protected CPanel getConditionPanel() {
		// Sub-panels are added in screen order, and each getter sets its own position, so the
		// order here does not affect layout. In the left column the y positions stack with a 2
		// pixel gap: 6+45=51 then 53, 53+45=98 then 100, 100+208=308 then 310, and 310+72=382 then
		// 384 for the break panel.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getJusinInfoPanel(), null);
			conditionPanel.add(getBaseInfoPanel(), null);
			conditionPanel.add(getSyozkBPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getDetailInfoPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getBreakPanel(), null);
			conditionPanel.add(getSortPanel(), null);
			conditionPanel.add(getPrintPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getPrintButton(), null);
		}
		return conditionPanel;
	}
	

	//******************************************************************
	// getJusinInfoPanelメソッド
	//******************************************************************
	/**
	 * 受信情報を表示
	 * @return
	 */
	protected CPanel getJusinInfoPanel() {
		if (jusinInfoPanel == null) {
			// The year-suffix label has no getter and no field of its own, so it is created only
			// here, together with its parent panel.
			nendoLabel = new CLabel();
			nendoLabel.setLocation(new Point(147, 15));
			nendoLabel.setSize(new Dimension(51, 21));
			nendoLabel.setMessage("kenkmjsp.label.nendo");
			
			jusinInfoPanel = new CPanel();
			jusinInfoPanel.setSize(new Dimension(924, 45));
			jusinInfoPanel.setLocation(new Point(9, 6));
			jusinInfoPanel.setTitleLetterMessage("kenkmjsp.title.jyusininfo");
			// The row holds three label-and-input pairs: year, health type and status, with x
			// positions 6/93, 313/400 and 622/709.
			jusinInfoPanel.add(getJusinnenItemLabel(), null);
			jusinInfoPanel.add(getJusinnenSpinner(), null);
			jusinInfoPanel.add(nendoLabel, null);
			jusinInfoPanel.add(getKenkoCdItemLabel(), null);
			jusinInfoPanel.add(getKenkoCdComboBox(), null);
			jusinInfoPanel.add(getJusinjyoItemLabel(), null);
			jusinInfoPanel.add(getJusinjyoComboBox(), null);
		}
		return jusinInfoPanel;
	}


	//******************************************************************
	// getJusinnenItemLabelメソッド
	//******************************************************************
	/**
	 * 受信年項目ラベルを取得します
	 * @return
	 */
	protected CItemLabel getJusinnenItemLabel() {
		if (jusinnenLabel == null) {
			jusinnenLabel = new CItemLabel();
			jusinnenLabel.setLocation(new Point(6, 15));
			jusinnenLabel.setMessage("kenkmjsp.ilabel.jusinnen");
		}
		return jusinnenLabel;
	}


	//******************************************************************
	// getJusinnenSpinnerメソッド
	//******************************************************************
	/**
	 * 受信年スピナーを取得します
	 * @return
	 */
	protected YearSpinnerPanel getJusinnenSpinner() {
		if (jusinnenSpinner == null) {
			// This spinner is required and defaults to the current health year. The mapping
			// property name "jusinnen" is what ties its value to the request property of that name
			// when mappingToRequest runs.
			jusinnenSpinner = new YearSpinnerPanel();
			jusinnenSpinner.setLocation(new Point(93, 15));
			jusinnenSpinner.setMappingPropertyName("jusinnen");
			// The spinner takes the label's text as its component name, so it is built only after
			// the label exists, and both show the same wording.
			jusinnenSpinner.setName(getJusinnenItemLabel().getText());
			jusinnenSpinner.setInputRequired(true);
			// デフォルト値
			jusinnenSpinner.setYear(getKenkonen());
		}
		return jusinnenSpinner;
	}


	//******************************************************************
	// getKenkonenメソッド
	//******************************************************************
	/**
	 * 現在の健康年を取得します
	 * @return
	 */
	protected Integer getKenkonen() {
		// The year comes from the logged-in user's environment settings, read from the
		// KubunCommon.UNYOU_KENKOU category under the key "kenkonen". Each call reads it again, so
		// both the spinner's default and clear pick up the value current at that moment.
		return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen");
	}


	//******************************************************************
	// getKenkoCdItemLabelメソッド
	//******************************************************************
	/**
	 * 健康種別項目ラベルを取得します
	 * @return
	 */
	protected CItemLabel getKenkoCdItemLabel() {
		if (kenkoCdLabel == null) {
			kenkoCdLabel = new CItemLabel();
			kenkoCdLabel.setLocation(new Point(313, 15));
			kenkoCdLabel.setMessage("kenkmjsp.ilabel.kenkocd");
		}
		return kenkoCdLabel;
	}


	//******************************************************************
	// getKenkoCdComboBoxメソッド
	//******************************************************************
	/**
	 * 健康種別コンボボックスを取得します
	 * @return
	 */
	protected CodeComboBox getKenkoCdComboBox() {
		if (kenkoCdComboBox == null) {
			// The combo box lists codes from the KubunKenko.CODE_SINDANSYUBETU category and maps
			// to the request property "kenkoCd". A blank first entry together with the required
			// flag means the screen starts with no type chosen, and verification is expected to
			// reject it until the user picks one.
			kenkoCdComboBox = new CodeComboBox();
			kenkoCdComboBox.setLocation(new Point(400, 15));
			kenkoCdComboBox.setSize(new Dimension(201, 21));
			kenkoCdComboBox.setMappingPropertyName("kenkoCd");
			// As with the spinner, the component name is taken from the item label's text, so the
			// label is built first.
			kenkoCdComboBox.setName(getKenkoCdItemLabel().getText());
			kenkoCdComboBox.setCodeCategory(KubunKenko.CODE_SINDANSYUBETU); // 健康種別区分
			kenkoCdComboBox.setDisplayFirstEmptyItem(true);
			kenkoCdComboBox.setInputRequired(true);
		}
		return kenkoCdComboBox;
	}


	//******************************************************************
	// getJusinjyoItemLabelメソッド
	//******************************************************************
	/**
	 * 受信状況項目ラベルを取得します
	 * @return
	 */
	protected CItemLabel getJusinjyoItemLabel() {
		if (jusinjyoItemLabel == null) {
			jusinjyoItemLabel = new CItemLabel();
			jusinjyoItemLabel.setLocation(new Point(622, 15));
			jusinjyoItemLabel.setMessage("kenkmjsp.ilabel.jusinjyo");
		}
		return jusinjyoItemLabel;
	}


	//******************************************************************
	// getJusinjyoComboBoxメソッド
	//******************************************************************
	/**
	 * 受信状況コンボボックスを取得します
	 * @return
	 */
	protected JusinjyoComboBox getJusinjyoComboBox() {
		if (jusinjyoComboBox == null) {
			// Unlike the type combo box, this one is not marked required, and its blank first
			// entry lets the user leave the status unset.
			jusinjyoComboBox = new JusinjyoComboBox();
			jusinjyoComboBox.setLocation(new Point(709, 15));
			jusinjyoComboBox.setSize(new Dimension(201, 21));
			jusinjyoComboBox.setDisplayFirstEmptyItem(true); // 空白選択可
		}
		return jusinjyoComboBox;
	}


	//******************************************************************
	// getBaseInfoPanelメソッド
	//******************************************************************
	/**
	 * 基本情報を表示
	 * @return
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			// The student number label has no getter or field of its own and is created alongside
			// the base info panel.
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 15));
			gakseknoItemLabel.setMessage("kenkmjsp.ilabel.gaksekno");
			
			baseInfoPanel = new CPanel();
			baseInfoPanel.setSize(new Dimension(924, 45));
			baseInfoPanel.setLocation(new Point(9, 53));
			baseInfoPanel.setTitleLetterMessage("kenkmjsp.title.baseinfo");
			baseInfoPanel.add(gakseknoItemLabel, null);
			baseInfoPanel.add(getGakseknoVariousPanel(), null);
		}
		return baseInfoPanel;
	}


	//******************************************************************
	// getGakseknoVariousPanelメソッド
	//******************************************************************
	/**
	 * 学籍番号複数区間指定パネルを取得します
	 * @return
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel== null){
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}


	//******************************************************************
	// getSyozkBPanelメソッド
	//******************************************************************
	/**
	 * 所属Bパネルを取得します
	 * 
	 * @return
	 */
	protected CPanel getSyozkBPanel() {
		// This is a titled frame at (9,100) of 304x208 that wraps the affiliation panel, which
		// sits at (6,15) inside it.
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setLocation(new Point(9, 100));
			syozkBPanel.setSize(new Dimension(304, 208));
			syozkBPanel.setTitleLetterMessage("kenkmjsp.title.syozk");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}


	//******************************************************************
	// getSyozkPanelメソッド
	//******************************************************************
	/**
	 * 所属パネルを取得します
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


	//******************************************************************
	// getGakseGroupBPanelメソッド
	//******************************************************************
	/**
	 * 学生グループBパネルを取得します
	 * 
	 * @return
	 */
	protected CPanel getGakseGroupBPanel() {
		// This titled frame at (9,310) of 304x72 holds the student group panel; it ends at y 382,
		// level with the detail and extended search panels.
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(9, 310));
			gakseGroupBPanel.setSize(new Dimension(304, 72));
			gakseGroupBPanel.setTitleLetterMessage("kenkmjsp.title.gaksegrp");
			gakseGroupBPanel.add(getGaksekGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}


	//******************************************************************
	// getGaksekGroupPanelメソッド
	//******************************************************************
	/**
	 * 学生グループパネルを取得します
	 * 
	 * @return
	 */
	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel== null){
			gaksekGroupPanel= new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new Point(6, 15));
		}
		return gaksekGroupPanel;
	}


	//******************************************************************
	// getDetailInfoPanelメソッド
	//******************************************************************
	/**
	 * 詳細情報を表示
	 * @return
	 */
	protected CPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			// The middle column starts at x 319, which is 9 plus 304 plus a 6 pixel gap. It is 282
			// high, so it ends at 382, the same as the bottom of the two left panels
			// (100+208+2+72).
			detailInfoPanel = new CPanel();
			detailInfoPanel.setLocation(new Point(319, 100));
			detailInfoPanel.setSize(new Dimension(304, 282));
			detailInfoPanel.setTitleLetterMessage("kenkmjsp.title.detailinfo");
			// The three sub-panels are stacked 27 pixels apart, at y 15, 42 and 69, inside the
			// frame.
			detailInfoPanel.add(getGaksekGradePanel(), null);
			detailInfoPanel.add(getGaksekGksyuPanel(), null);
			detailInfoPanel.add(getGaksekZaisekiPanel(), null);
		}
		return detailInfoPanel;
	}
		

	//******************************************************************
	// getGaksekGradePanelメソッド
	//******************************************************************
	/**
	 * 学生学年パネルを取得します
	 * 
	 * @return
	 */
	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel== null){
			gaksekGradePanel= new GakseGradePanel();
			gaksekGradePanel.setLocation(new Point(6, 15));
		}
		return gaksekGradePanel;
	}
	

	//******************************************************************
	// getGaksekGksyuPanelメソッド
	//******************************************************************
	/**
	 * 学生学種パネルを取得します
	 * 
	 * @return
	 */
	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel== null){
			gaksekGksyuPanel= new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new Point(6, 42));
		}
		return gaksekGksyuPanel;
	}


	//******************************************************************
	// getGaksekZaisekiPanelメソッド
	//******************************************************************
	/**
	 * 学生在籍区分パネルを取得します
	 * 
	 * @return
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel== null){
			gaksekZaisekiPanel= new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gaksekZaisekiPanel;
	}


	//******************************************************************
	// getExtendFindPanelメソッド
	//******************************************************************
	/**
	 * 拡張検索パネルを取得します
	 * @return
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Extended search runs against the KubunCommon.TABLE_GAKSE table. Its x of 629 is
			// 319+304+6, so its right edge, 629+304=933, lines up with the 9+924=933 edge of the
			// top rows.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 100));
			extendFindPanel.setSize(new Dimension(304, 282));
			extendFindPanel.setTitleLetterMessage("kenkmjsp.title.extend");
		}
		return extendFindPanel;
	}


	//******************************************************************
	// getBreakPanelメソッド
	//******************************************************************
	/**
	 * 改頁設定パネルを取得します
	 * @return
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel== null){
			// The first key has an empty property and caption and forms a set of its own, which
			// serves as the no-page-break choice.
			BreakKeyItem brkKeyItem1 = new BreakKeyItem("", "");
			BreakKeyItem brkKeyItem2 = new BreakKeyItem("settiCd", MessageManager.getMessage("breakKey.settiCD"));
			BreakKeyItem brkKeyItem3 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("breakKey.syozkcd1"));
			BreakKeyItem brkKeyItem4 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("breakKey.syozkcd2"));
			BreakKeyItem brkKeyItem5 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("breakKey.syozkcd3"));
			BreakKeyItem brkKeyItem6 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("breakKey.syozkcd4"));
			BreakKeyItem brkKeyItem7 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("breakKey.syozkcd5"));
			BreakKeyItem brkKeyItem8 = new BreakKeyItem("Grade", MessageManager.getMessage("breakKey.grade"));
			breakPanel= new BreakPanel();
			breakPanel.setLocation(new Point(9, 384));
			// The seven sets grow by one affiliation level each: the first is the empty key alone,
			// then settiCd+Grade, and each later set adds the next syozkcd level before Grade. For
			// example, the fourth set is settiCd, syozkcd1, syozkcd2, Grade, and the last set runs
			// through syozkcd5. Grade is always the final key in every set other than the empty
			// one.
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem1});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem2, brkKeyItem8});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem2, brkKeyItem3, brkKeyItem8});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem2, brkKeyItem3, brkKeyItem4, brkKeyItem8});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem2, brkKeyItem3, brkKeyItem4, brkKeyItem5, brkKeyItem8});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem2, brkKeyItem3, brkKeyItem4, brkKeyItem5, brkKeyItem6, brkKeyItem8});
			breakPanel.addBreakKeyItems(new BreakKeyItem[]{brkKeyItem2, brkKeyItem3, brkKeyItem4, brkKeyItem5, brkKeyItem6, brkKeyItem7, brkKeyItem8});
			// 所属パネルと所属フィルタコンポーネントをリンクさせる
			getSyozkPanel().setSettiSelectedChangedListener(
					new SyozkBreakFilter(breakPanel.getBreakComboBox()));
		}
		return breakPanel;
	}


	//******************************************************************
	// getSortPanelメソッド
	//******************************************************************
	/**
	 * 並び順パネルを取得します
	 * @return
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel== null){
			// The sort keys are qualified with their table prefixes, gakse and kojin.
			SortItem sortItem1 = new SortItem("gakse.gaksekno", MessageManager.getMessage("sort.gaksekno"));
			SortItem sortItem2 = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));
			sortPanel= new SortPanel();
			sortPanel.setLocation(new Point(474, 384));
			// There are two sort choices: student number alone, or kana name first with student
			// number next, which orders students who share a name.
			sortPanel.addSortItems(new SortItem[]{sortItem1});
			sortPanel.addSortItems(new SortItem[]{sortItem2, sortItem1});
		}
		return sortPanel;
	}


	//******************************************************************
	// getPrintPanelメソッド
	//******************************************************************
	/**
	 * 帳票パネルを取得します。
	 * @return
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel== null){
			printPanel = new PrintPanel();
			// The print panel sits below the break panel's row, at y 434. The clear and print
			// buttons follow at y 509, on the right-hand side, 84 pixels apart.
			printPanel.setLocation(new Point(9, 434));
		}
		return printPanel;
	}


	//******************************************************************
	// getClearButtonメソッド
	//******************************************************************
	/**
	 * クリアボタンを取得します
	 * @return
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 509));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Pressing the button calls clear, which is public and can also be called directly.
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}


	//******************************************************************
	// clearメソッド
	//******************************************************************
	/**
	 * 入力内容をクリアし、受信年を初期値に戻します
	 */
	public void clear() {
		// The parent's clear runs first and the year is set last, so the spinner ends on the
		// current health year rather than whatever state the parent's clear leaves it in.
		super.clear();
		// Messages left from an earlier failed verify are cleared so they do not show against the
		// reset inputs.
		this.getMessageViewer().clear();
		// Disabling the preview tab means an old preview cannot be reached after a reset until the
		// next confirmed print.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		getJusinnenSpinner().setYear(getKenkonen());
	}


	//******************************************************************
	// getPrintButtonメソッド
	//******************************************************************
	/**
	 * 印刷ボタンを取得します
	 * @return
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 509));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}


	//******************************************************************
	// printActionメソッド
	//******************************************************************
	/**
	 * 印刷ボタンクリックイベントの処理
	 */
	protected void printAction() {
		// verify clears the message viewer and then collects the messages for every failing
		// component, and the error dialog is meant to point the user to them. Nothing is sent to
		// the service when verification fails.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		Object[] msg = { MessageManager.getMessage("kenkmjsp.msg.printD") };
		// The dialog is owned by the condition panel, and its message and title both come from
		// MessageManager keys.
		int result = JOptionPane.showConfirmDialog(getConditionPanel(), msg, MessageManager.getMessage("kenkmjsp.title.printD"),
				JOptionPane.YES_NO_OPTION);

		// [はい]選択時のみ印刷してプレビューを表示します
		if (result == JOptionPane.YES_OPTION) {
			// The preview is cleared before the new print starts, so no earlier result can remain
			// on screen. printKenkMjspList runs inside startPreview's argument, so the service
			// call finishes before the preview begins.
			getPrintPreviewPanel().clear();
			getPrintPreviewPanel().startPreview(printKenkMjspList());
			// タブの制御をする
			getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
			// 印刷イベントの場合は、プレビュータブを選択します。
			getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());

		}
	}


	//******************************************************************
	// printKenkMjspListメソッド
	//******************************************************************
	/**
	 * 報告書を印刷
	 * 
	 * 印刷リクエストを送信
	 * 
	 * @return 印刷結果
	 */
	protected Long printKenkMjspList() {
		// A new request is filled from the current inputs on each print, so no values carry over
		// from an earlier print.
		KenkMjspPrintRequest request =  mappingToRequest(new KenkMjspPrintRequest());

		// The service is looked up again on each print, and its Long result is passed straight to
		// the preview panel.
		return getKenkMjspAppService().print(request);
	}


	//******************************************************************
	// getPrintPreviewPanelメソッド
	//******************************************************************
	/**
	 * プレビューパネルを取得します 
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		// The preview panel is created with no settings; getMainTabbedPane is its first caller,
		// during construction.
		if (this.printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}


	//******************************************************************
	// mappingToRequestメソッド
	//******************************************************************
	/**
	 * <p>
	 * mappingToRequestメソッド
	 * </p>
	 * 
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(final T request)
	throws IllegalArgumentException {

		// Only this panel's direct children are passed, which in practice is the main tabbed pane
		// added in initialize. SwingUtil matches components to request properties through their
		// mapping property names, such as "jusinnen" and "kenkoCd". The cast is unchecked, and the
		// result is meant to be the request object passed in.
		return (T) SwingUtil.mappingComponentsToRequest(request, this.getComponents());
	}
	

	//******************************************************************
	// verifyメソッド
	//******************************************************************
	/**
	 * <p>
	 * verifyメソッド
	 * </p>
	 * 
	 */
	public boolean verify(final MessageViewer messageViewer) {
		// The viewer is emptied first, so the messages afterwards reflect only this check. Only
		// the condition panel's component tree is checked, which leaves the preview panel out.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] { this.getConditionPanel() });
	}


	//******************************************************************
	// getKenkMjspAppServiceメソッド
	//******************************************************************
	/**
	 * アプリケーションサービスを取得します
	 * @return
	 */
	protected KenkMjspAppService getKenkMjspAppService() {
		// The service is fetched from the registry by its interface class on every call and is not
		// cached in a field.
		return (KenkMjspAppService)ApplicationServiceRegistry.getServiceObject(KenkMjspAppService.class);
	}


	//******************************************************************
	// getExtractConditionRequestメソッド
	//******************************************************************
	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionRequest()
	 */
	protected Serializable getExtractConditionRequest() {
		// The parent class gets a fresh, empty request of the same type that printKenkMjspList
		// fills and sends.
		return new KenkMjspPrintRequest();
	}


	//******************************************************************
	// getExtractConditionTabbedPaneメソッド
	//******************************************************************
	/* (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#getExtractConditionTabbedPane()
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The parent's extract-condition handling is handed the same tabbed pane that holds the
		// condition and preview tabs.
		return getMainTabbedPane();
	}
	
	
}
