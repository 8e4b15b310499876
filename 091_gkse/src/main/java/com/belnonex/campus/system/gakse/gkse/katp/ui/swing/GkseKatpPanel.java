/*
 * Builds a two-tab Swing screen: one tab collects print conditions and the other shows the print
 * preview. At startup it loads the whole Katdn list once from the application service. The second
 * combo box is then refilled from that list whenever a code is picked in the first. Each widget is
 * built lazily by its getter, which caches it in a field, so the first call creates and places it
 * and later calls return the same object. The print button verifies the inputs, asks for
 * confirmation, maps the component values into a GkseKatpPrintRequest, sends it to the service,
 * and shows the returned print id in the preview tab, which clear() disables again.
 */
package com.belnonex.campus.system.gakse.gkse.katp.ui.swing;

import com.belnonex.campus.domain.Katdn;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPanel;
import com.belnonex.campus.system.common.ui.swing.PrintPreviewPanel;
import com.belnonex.campus.system.common.ui.swing.SortPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.gkse.katp.app.GkseKatpAppService;
import com.belnonex.campus.system.gakse.gkse.katp.bean.GkseKatpPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ItemEvent;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 大会参加実績表印刷画面。
 *
 */
public class GkseKatpPanel extends ExtractConditionPanel 
								implements RequestMapper, StateVerifiable {

	/**
	 * ロガー。
	 */
	private static final Logger logger = Logger.getLogger(GkseKatpPanel.class);
	
	private static final long serialVersionUID = -1811767326564058203L;
	private CButton printButton;
	private CButton clearButton;
	private GakseknoVariousPanel gakseknoVariousPanel;
	private GakseGradePanel gaksekGradePanel;
	private GakseGaksyuPanel gaksekGksyuPanel;
	private GakseGroupPanel gaksekGroupPanel;
	private GakseZaisekiPanel gaksekZaisekiPanel;
	private SyozkPanel syozkPanel;
	private CPanel basePanel;
	private CItemLabel gakseknoLabel;
	private BreakPanel breakPanel;
	private SortPanel sortPanel;
	private PrintPanel printPanel;
	private CTabbedPane mainTabbedPane;
	private CPanel gkseKatpPrintPanel;
	private PrintPreviewPanel printPreviewPanel;
	private CPanel syozkBPanel;
	private CPanel gakseGroupBPanel;
	private CPanel gakseSyosaiPanel;
	private ExtendFindPanel extendFindPanel;
	private CPanel gakseKatdoBPanel;
	private CItemLabel katdancdLabel;
	/**
	 * Holds Katdn beans whose contents are replaced on every call to setKatdanBeanList, so it only
	 * ever shows a filtered copy of katdnList.
	 */
	private com.belnonex.campus.system.common.ui.swing.BeanListComboBox<Katdn>
																katdancdComboBox;
	private CItemLabel katbuncdLabel;
	private CodeComboBox katbuncdComboBox;
	private CCheckBox taikaiCheckBox;
	private CItemLabel taikaiLabel;

	/**
	 * 大会コンボボックスの元データとなる全件リスト
	 */
	private List<Katdn> katdnList;
	

	/**
	 * コンストラクタ。
	 */
	public GkseKatpPanel() {
		super();
		initialize();
	}

	/**
	 * 初期化処理。
	 */
	protected void initialize() {
		// The panel is 952x573. The tabbed pane at x=1 is 950x573, so it fits inside the panel
		// with one pixel to spare on each side.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
		// データの取得
		katdnList = getGkseKatpAppService().findKatdnList();
		// This must run after katdnList is assigned on the line above, because the filter walks
		// that list. It fills the combo box from the full list and from whatever code the first
		// combo box shows at startup.
		setKatdanBeanList();
	}

	/**
	 * メインのタブ。
	 * @return メインのタブ
	 */
	protected CTabbedPane getMainTabbedPane() {
		// Same lazy pattern as the other getters: the pane is configured only on the first call,
		// so later calls from clear() and printAction() act on the same instance.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new java.awt.Point(1, 0));
			mainTabbedPane.addTab("gksekatp.title.maintab", null, getGkseKatpPrintPanel(), null);
			mainTabbedPane.addTab("gksekatp.title.resulttab", null, getPrintPreviewPanel(), null);
			mainTabbedPane.setSize(new Dimension(950, 573));
			// The preview tab starts disabled. printAction() enables it only after a preview has
			// been started, and clear() disables it again.
			mainTabbedPane.setEnabledComponent(getGkseKatpPrintPanel(), true);
			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 大会選出者リスト印刷パネル。
	 *
	 * @return 大会選出者リスト印刷パネル
	 */
	protected CPanel getGkseKatpPrintPanel() {
		// Every child is placed by absolute coordinates. Vertically, the panels stack with 2-pixel
		// gaps: 6+72=78, then 80+45=125, 127+208=335, 337+72=409, then break and sort at 411,
		// print range at 461 (461+45=506), and buttons at 509. This panel is the only root that
		// verify() checks.
		if (gkseKatpPrintPanel == null) {
			gkseKatpPrintPanel = new CPanel();
			gkseKatpPrintPanel.setBevelBorder(true);
			gkseKatpPrintPanel.add(getGakseKatdoBPanel(), null);  // 大会区分
			gkseKatpPrintPanel.add(getBasePanel(), null);  // 学籍番号
			gkseKatpPrintPanel.add(getSyozkBPanel(), null);  // 所属
			gkseKatpPrintPanel.add(getGakseGroupBPanel(), null);  // 学籍グループ
			gkseKatpPrintPanel.add(getGakseSyosaiPanel(), null);  // 詳細情報
			gkseKatpPrintPanel.add(getExtendFindPanel(), null);  // 拡張抽出
			gkseKatpPrintPanel.add(getBreakPanel(), null);  // 改頁
			gkseKatpPrintPanel.add(getSortPanel(), null);  // ソート順
			gkseKatpPrintPanel.add(getPrintPanel(), null);  // 印刷範囲選択
			gkseKatpPrintPanel.add(getClearButton(), null);  // クリアボタン
			gkseKatpPrintPanel.add(getPrintButton(), null);
		}
		return gkseKatpPrintPanel;
	}

	/**
	 * 大会情報パネル。
	 * @return 大会情報パネル
	 */
	protected CPanel getGakseKatdoBPanel() {
		if (gakseKatdoBPanel == null) {
			katbuncdLabel = new CItemLabel();
			katbuncdLabel.setLocation(new java.awt.Point(6, 15));
			katbuncdLabel.setMessage("gksekatp.ilabel.katbuncd");
			katdancdLabel = new CItemLabel();
			katdancdLabel.setLocation(new java.awt.Point(6, 42));
			katdancdLabel.setMessage("gksekatp.ilabel.katdancd");
			taikaiLabel = new CItemLabel();
			// The label-to-control offset of 87 pixels matches the left column, where labels sit
			// at x=6 and combo boxes at x=93, so the check box sits at 313+87=400.
			taikaiLabel.setLocation(new java.awt.Point(313, 15));
			taikaiLabel.setMessage("gksekatp.ilabel.taikai");
			
			gakseKatdoBPanel = new CPanel();
			gakseKatdoBPanel.setSize(new Dimension(924, 72));
			gakseKatdoBPanel.setLocation(new java.awt.Point(9, 6));
			gakseKatdoBPanel.setTitleLetterMessage("gksekatp.title.katdninfo");
			gakseKatdoBPanel.add(katbuncdLabel, null);
			gakseKatdoBPanel.add(getKatbuncdComboBox(), null);
			gakseKatdoBPanel.add(katdancdLabel, null);
			gakseKatdoBPanel.add(getKatdancdComboBox(), null);
			gakseKatdoBPanel.add(taikaiLabel, null);
			gakseKatdoBPanel.add(getTaikaiCheckBox(), null);
		}
		return gakseKatdoBPanel;
	}

	/**
	 * 大会区分のコンボ ボックス。
	 * @return 大会区分のコンボ ボックス
	 */
	protected CodeComboBox getKatbuncdComboBox() {
		if (katbuncdComboBox == null) {
			katbuncdComboBox = new CodeComboBox();
			katbuncdComboBox.setLocation(new java.awt.Point(93, 15));
			katbuncdComboBox.setSize(new Dimension(141, 21));
			// The code category decides which codes fill the list. With the first empty item
			// shown, the user can leave it blank, and then the filter in setKatdanBeanList keeps
			// every Katdn.
			katbuncdComboBox.setCodeCategory(KubunGakse.CODE_KAGAIDANTAIBUN);
			katbuncdComboBox.setMappingPropertyName("katbuncd");
			katbuncdComboBox.setDisplayFirstEmptyItem(true);
			// Only SELECTED events trigger a rebuild. A change of choice also fires a DESELECTED
			// event for the old item, and reacting to it would rebuild the list twice.
			katbuncdComboBox.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					if (e.getStateChange() == ItemEvent.SELECTED) {
						// 大会コンボボックスのデータを入れ替え
						setKatdanBeanList();
					}
				}
			});
		}
		return katbuncdComboBox;
	}

	/**
	 * 大会コンボ ボックス。
	 * @return 大会コンボ ボックス
	 */
	protected BeanListComboBox<Katdn> getKatdancdComboBox() {
		if (katdancdComboBox == null) {
			katdancdComboBox = new com.belnonex.campus.system.common.ui.swing.
												BeanListComboBox<Katdn>();
			katdancdComboBox.setLocation(new java.awt.Point(93, 42));
			katdancdComboBox.setSize(new Dimension(141, 21));
			katdancdComboBox.setDisplayFirstEmptyItem(true);
			// Items are shown by their katnamR property. katdancd is given both as the mapping
			// property name and as the item property name used for mapping.
			katdancdComboBox.setPropertyNameForDisplay("katnamR");
			katdancdComboBox.setMappingPropertyName("katdancd");
			katdancdComboBox.setMappingToItemPropertyName("katdancd");
		}
		return katdancdComboBox;
	}
	
	/**
	 * 大会コンボボックスのBeanリストセット。
	 */
	protected void setKatdanBeanList() {
		// A fresh list is built on each call, so katdnList itself is never narrowed and can be
		// filtered again for a different code.
		List<Katdn> filterList = new ArrayList<Katdn>();
		// The selected code's number is the filter key. An empty value means no filter is applied.
		String codeNo = getKatbuncdComboBox().getSelectedCode().getComp_id().getCodeNo();
		for(Katdn katdn:katdnList) {
			// A Katdn is skipped only when a code is chosen and its katbuncd differs from that
			// code. For example, with code "01", a Katdn with katbuncd "02" is dropped and one
			// with "01" is kept. A Katdn with a null katbuncd fails equals and is also dropped
			// whenever a code is chosen.
			if (!StringUtil.isEmpty(codeNo) && !codeNo.equals(katdn.getKatbuncd())) {
				continue;
			}
			filterList.add(katdn);
		}

		// This replaces the whole contents of the second combo box with the filtered result, which
		// may be empty if no Katdn carries the chosen code.
		getKatdancdComboBox().setBeanList(filterList);
	}

	/**
	 * 大会チェックボックス。
	 * @return 大会チェックボックス
	 */
	protected CCheckBox getTaikaiCheckBox() {
		if (taikaiCheckBox == null) {
			taikaiCheckBox = new CCheckBox();
			taikaiCheckBox.setLocation(new java.awt.Point(400, 15));
			taikaiCheckBox.setSize(new Dimension(141, 21));
			taikaiCheckBox.setMessage("gksekatp.label.taikai");
			taikaiCheckBox.setMappingPropertyName("taikaiFlg");
			// The check box maps Boolean true when checked and false when unchecked under
			// taikaiFlg. It starts checked, and clear() sets it checked again.
			taikaiCheckBox.setCheckedValue(true); 
			taikaiCheckBox.setUncheckedValue(false);
			taikaiCheckBox.setSelected(true);
		}
		return taikaiCheckBox;
	}
	
	/**
	 * 基本情報パネル。
	 *
	 * @return 基本情報パネル
	 */
	protected CPanel getBasePanel() {
		if (basePanel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new java.awt.Point(6, 15));
			gakseknoLabel.setMessage("gksekatp.ilabel.gaksekno");
			
			basePanel = new CPanel();
			basePanel.setSize(new Dimension(924, 45));
			// Sits at y=80, two pixels below the Katdn panel, which ends at 6+72=78.
			basePanel.setLocation(new java.awt.Point(9, 80));
			basePanel.setTitleLetterMessage("gksekatp.title.baseinfo");
			basePanel.add(gakseknoLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/**
	 * 学籍情報パネル。
	 *
	 * @return 学籍情報パネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new java.awt.Point(93, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 所属パネル。
	 *
	 * @return 所属パネル
	 */
	protected CPanel getSyozkBPanel() {
		if (syozkBPanel == null) {
			syozkBPanel = new CPanel();
			syozkBPanel.setSize(new Dimension(304, 208));
			syozkBPanel.setLocation(new java.awt.Point(9, 127));
			syozkBPanel.setTitleLetterMessage("gksekatp.title.syozk");
			syozkBPanel.add(getSyozkPanel(), null);
		}
		return syozkBPanel;
	}

	/**
	 * 学籍グループパネル。
	 *
	 * @return 学籍グループパネル
	 */
	protected CPanel getGakseGroupBPanel() {
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new java.awt.Point(9, 337));
			gakseGroupBPanel.setSize(new Dimension(304, 72));
			gakseGroupBPanel.setTitleLetterMessage("gksekatp.title.gaksegrp");
			gakseGroupBPanel.add(getGaksekGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * 詳細情報パネル。
	 * @return 詳細情報パネル
	 */
	protected CPanel getGakseSyosaiPanel() {
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setSize(new Dimension(304, 282));
			// The middle and right columns are laid out as 9+304+6=319 and 319+304+6=629. The
			// right column ends at 629+304=933, which lines up with the 924-wide panels starting
			// at x=9.
			gakseSyosaiPanel.setLocation(new java.awt.Point(319, 127));
			gakseSyosaiPanel.setTitleLetterMessage("gksekatp.title.detailinfo");
			gakseSyosaiPanel.add(getGaksekGradePanel(), null);
			gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
			gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * 拡張抽出パネル。
	 *
	 * @return 拡張抽出パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			// Built for the student table category so the extended conditions apply to that table.
			// Its size and position match the details column beside it.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new java.awt.Point(629, 127));
			extendFindPanel.setSize(new Dimension(304, 282));
			extendFindPanel.setTitleLetterMessage("gksekatp.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * 所属パネル。
	 *
	 * @return 所属パネル
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new java.awt.Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 学年パネル。
	 *
	 * @return 学年パネル
	 */
	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel == null) {
			gaksekGradePanel = new GakseGradePanel();
			gaksekGradePanel.setLocation(new java.awt.Point(6, 15));
		}
		return gaksekGradePanel;
	}

	/**
	 * 学級パネル。
	 *
	 * @return 学級パネル
	 */
	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new java.awt.Point(6, 42));
		}
		return gaksekGksyuPanel;
	}

	/**
	 * 学籍グループパネル。
	 *
	 * @return 学籍グループパネル
	 */
	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel == null) {
			gaksekGroupPanel = new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new java.awt.Point(6, 15));
		}
		return gaksekGroupPanel;
	}

	/**
	 * 学籍区分パネル。
	 *
	 * @return 学籍区分パネル
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(new java.awt.Point(6, 69));
		}
		return gaksekZaisekiPanel;
	}
	
	/**
	 * 改頁設定パネル。
	 *
	 * @return 改頁設定パネル
	 */
	protected BreakPanel getBreakPanel() {
		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new java.awt.Point(9, 411));
			BreakKeyItem katdancd = new BreakKeyItem("katdancd",
							MessageManager.getMessage("breakKey.katdancd"));
			BreakKeyItem syozk = new BreakKeyItem("syozk",
							MessageManager.getMessage("breakKey.syozk"));
			BreakKeyItem grade = new BreakKeyItem("Grade",
							MessageManager.getMessage("breakKey.grade"));
			// Offers three cumulative page-break choices: katdancd alone, then katdancd and syozk,
			// then katdancd, syozk and grade. Each later choice extends the previous one by one
			// key.
			breakPanel.addBreakKeyItems(katdancd);
			breakPanel.addBreakKeyItems(katdancd, syozk);
			breakPanel.addBreakKeyItems(katdancd, syozk, grade);
		}
		return breakPanel;
	}

	/**
	 * ソート順設定パネル。
	 *
	 * @return ソート順設定パネル
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			sortPanel.setLocation(new java.awt.Point(474, 411));
			SortItem sortItem1 = new SortItem("gaksekno",
							MessageManager.getMessage("sort.gaksekno"));
			SortItem sortItem2 = new SortItem("kojin.shimeiK",
							MessageManager.getMessage("sort.kana"));
			sortPanel.addSortItems(sortItem1);
			// Offers two sort choices: student number alone, or kana name with student number as
			// the second key to order equal names.
			sortPanel.addSortItems(sortItem2, sortItem1);
		}
		return sortPanel;
	}

	/**
	 * 印刷範囲パネル。
	 *
	 * @return 印刷範囲パネル
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {
			printPanel = new PrintPanel();
			printPanel.setLocation(new java.awt.Point(9, 461));
			printPanel.setSize(new Dimension(925, 45));
		}
		return printPanel;
	}

	/**
	 * クリアボタン
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new java.awt.Point(699, 509));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 入力値クリア。
	 *
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#clear()
	 */
	@Override
	public void clear() {
		// The inherited reset runs first, so the steps below, including re-checking the check box,
		// take effect after it and are not overwritten by it.
		super.clear();
		getMessageViewer().clear();
		// Disabling the preview tab keeps a preview from before the clear out of reach until the
		// next confirmed print enables it again.
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), false);
		// 大会チェックボックスは、デフォルトとして ON（チェックあり）にすること
		// ⇒clear()をオーバーライドすることで、対応可とした。
		getTaikaiCheckBox().setSelected(true);
	}
	
	/**
	 * 印刷実行ボタン
	 *
	 * @return 印刷実行ボタン
	 */
	protected CButton getPrintButton() {
		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new java.awt.Point(783, 509));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					printAction();
				}
			});
		}
		return printButton;
	}

	/**
	 * 印刷処理
	 */
	protected void printAction() {
		// When verification fails, an error dialog is shown and nothing else happens: no request
		// is built and the preview is left unchanged.
		if (!verify(getMessageViewer())) {
			//エラー情報ダイアログの表示
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		//アラートメッセージ生成
		Object[] msg = {
			MessageManager.getMessage("gksekatp.msg.printD")};
		// The dialog is anchored on the conditions panel. Choosing NO or closing the window gives
		// a result other than YES_OPTION, so nothing is printed.
		int result = JOptionPane.showConfirmDialog(getGkseKatpPrintPanel(),
					msg, MessageManager.getMessage("gksekatp.title.printD"),
					JOptionPane.YES_NO_OPTION);
		// On YES, the preview is cleared before printGkseKatpList() runs. The id it returns is
		// handed to startPreview, and then the tab is enabled and brought to the front.
		if (result == JOptionPane.YES_OPTION) {
			// 印刷プレビュー画面クリア
			getPrintPreviewPanel().clear();
			// 印刷処理を実行する
			getPrintPreviewPanel().startPreview(this.printGkseKatpList());
			// ボタンの状態、選択されたタブを変更する。
			getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(), true);
			getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		}
	}

	/**
	 * 実際の印刷処理を実行する。
	 * 
	 * @return 印刷ID
	 */
	protected Long printGkseKatpList() {
		// Starts from an empty request and fills it from the values of the screen components
		// through mappingToRequest.
		GkseKatpPrintRequest request = 
									 this.mappingToRequest(new GkseKatpPrintRequest());
		logger.debug(
			"アプリケーションサービスに印刷実行要求を指示します");
		// The service returns a Long print id, which printAction passes straight to the preview
		// panel.
		return getGkseKatpAppService().print(request);
	}

	/**
	 * 印刷プレビュー画面を取得する。
	 * 
	 * @return 印刷プレビュー画面
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * 画面制御インターフェース
	 * @param <T> リクエストクラスの型
	 * @param request 画面の入力値を設定するリクエスト
	 * @return リクエストオブジェクト
	 * @throws IllegalArgumentException
	 * 				引数エラーが発生したときに通知されます
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request)
												throws IllegalArgumentException {
		// getComponents() returns only this panel's direct children, including the main tabbed
		// pane. The unchecked cast to T means a result of another type would fail at the caller's
		// assignment, not here.
		return (T) SwingUtil.mappingComponentsToRequest(
											request, getComponents());
	}

	/**
	 * 画面上の項目がすべて正しく入力されているかを検証します。<br>
	 * 
	 * @param messageViewer
	 *            エラー情報を表示するためのパネル。
	 * @return エラーが発生しなかった場合は{@code true}、エラーが発生した場合は{@code false}。
	 */
	public boolean verify(MessageViewer messageViewer) {
		// The viewer is emptied first so only messages from this check remain. Only the conditions
		// tab is passed, so the preview panel is never verified.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getGkseKatpPrintPanel() });
	}
	
	/**
	 * アプリケーションサービスの取得
	 * @return アプリケーションサービス
	 */
	protected GkseKatpAppService getGkseKatpAppService() {
		// The service is looked up in the registry on every call, not cached; initialize and
		// printGkseKatpList each do their own lookup.
		return (GkseKatpAppService) ApplicationServiceRegistry
						.getServiceObject(GkseKatpAppService.class);
	}

	/**
	 * 抽出条件用のリクエストを生成します。<br>
	 * 
	 * @return リクエストオブジェクト
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new empty request on every call for the inherited extract-condition logic.
		GkseKatpPrintRequest request = new GkseKatpPrintRequest();
		return request;
	}

	/**
	 * 抽出条件のタブを取得する
	 * @return タブ
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The inherited extract-condition logic receives the same main tabbed pane that holds both
		// tabs.
		return getMainTabbedPane();
	}

}
