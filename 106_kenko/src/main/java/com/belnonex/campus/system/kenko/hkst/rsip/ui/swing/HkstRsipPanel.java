/*
 * Builds the Swing condition screen for printing a usage list and sends the chosen conditions to
 * the print service. Every child component is created lazily by its own getter, so each getter
 * returns one shared instance no matter how often or in what order it is called. Input components
 * declare mapping property names (riyouDyFrom, riyouDyTo, taiosycd, bunrui, outputType); at print
 * time these are copied into a new HkstRsipPrintRequest. The print button verifies the conditions
 * tab, asks for confirmation, calls the application service, and passes the returned Long to the
 * preview tab, which it then enables and selects. clear() resets the inputs and disables the
 * preview tab again.
 */
package com.belnonex.campus.system.kenko.hkst.rsip.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.condition.SortItem;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.frameworkx.print.BreakKeyItem;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.BeanPropertiesDisplayType;
import com.belnonex.campus.system.common.ui.swing.BreakPanel;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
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
import com.belnonex.campus.system.kenko.hkst.rsip.app.HkstRsipAppService;
import com.belnonex.campus.system.kenko.hkst.rsip.bean.HkstRsipPrintRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * 保健室利用リストの印刷条件Panelです。
 */
public class HkstRsipPanel extends ExtractConditionPanel implements
		StateVerifiable {

	/** serialVersionUID */
	private static final long serialVersionUID = 4395232436700844296L;

	/** Logger */
	private static final Logger logger = Logger
			.getLogger(HkstRsipPanel.class);

	/** タブ */
	private CTabbedPane mainTabbedPane;

	/** 印刷条件タブのパネル */
	private CPanel hkstRsipPrintPanel;

	/** 利用一覧INFOパネル */
	private CPanel riyouInfoPanel;

	/** 利用日ラベル */
	private CItemLabel riyouDyLabel;

	/** 利用日FromToPanel */
	private DateTextFieldFromToPanel riyouDyFromToPanel;

	/** 対応処置コードラベル */
	private CItemLabel taiosycdLabel;

	/** 対応処置コードコンボボックス */
	private CodeComboBox taiosycdComboBox;

	/** 出力分類INFOパネル */
	private CPanel outputCategoryPanel;

	/** 分類ラベル */
	private CItemLabel categoryItemLabel;

	/** 分類コンボボックス */
	private BeanListComboBox<BunruiCodeBean> categoryComboBox;

	/** 基準INFOパネル */
	private CPanel basePanel;

	/** 学生番号ラベル */
	private CItemLabel gakseknoLabel;

	/** 学生番号PAnel */
	private GakseknoVariousPanel gakseknoVariousPanel;

	/** 出力範囲INFOパネル */
	private CPanel outputRangePanel;

	/** 分類ラベル */
	private CItemLabel outputCategoryItemLabel;

	/** 出力範囲ボタンパネル */
	private ExclusiveButtonGroupPanel outputCategoryButtonGroupPanel;

	/** 大分類ラジオボタン */
	private CRadioButton maxCategoryRadioButton;

	/** 小分類ラジオボタン */
	private CRadioButton minCategoryRadioButton;

	/** 所属基準INFOパネル */
	private CPanel syozkBasePanel;

	/** 所属パネル */
	private SyozkPanel syozkPanel;

	/** 学生組基準INFOパネル */
	private CPanel gakseGroupBasePanel;

	/** 学生組グループパネル */
	private GakseGroupPanel gaksekGroupPanel;

	/** 学生詳細INFOパネル */
	private CPanel gakseSyosaiPanel;

	/** 学生学年パネル */
	private GakseGradePanel gaksekGradePanel;

	/** 学生学修パネル */
	private GakseGaksyuPanel gaksekGksyuPanel;

	/** 学生在籍パネル */
	private GakseZaisekiPanel gaksekZaisekiPanel;

	/** 補足INFOパネル */
	private ExtendFindPanel extendFindPanel;

	/** 改ページパネル */
	private BreakPanel breakPanel;

	/** 並替パネル */
	private SortPanel sortPanel;

	/** 印刷条件 パネル */
	private PrintPanel printPanel;

	/** プリント設定/プレビューパネル */
	private PrintPreviewPanel printPreviewPanel;

	/** クリアボタン */
	private CButton clearButton;

	/** 印刷ボタン */
	private CButton printButton;

	/**
	 * コンストラクター
	 */
	public HkstRsipPanel() {
		// initialize() runs inside the constructor, so a subclass override of it runs before that
		// subclass's own field initializers.
		super();
		initialize();
	}

	/**
	 * 初期化処理
	 */
	protected void initialize() {

		// The panel is 952 by 573; the tabbed pane inside is 950 wide and sits at x = 1, which
		// leaves a 1-pixel margin on each side.
		this.setSize(new Dimension(952, 573));
		this.add(getMainTabbedPane(), null);
	}

	/**
	 * メインタブ
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getMainTabbedPane() {

		// Lazy creation: the first call builds and configures the pane, and later calls return the
		// same instance. Both tab panels are obtained through their getters, so they match the
		// instances that other methods use.
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			mainTabbedPane.setLocation(new Point(1, 0));
			mainTabbedPane.setSize(new Dimension(950, 573));

			// Titles are passed as message keys rather than display text; the second tab holds the
			// print preview.
			mainTabbedPane.addTab("hkstrsip.title.maintab", null,
					getHkstRsipPrintPanel(), null);
			mainTabbedPane.addTab("hkstrsip.title.resulttab", null,
					getPrintPreviewPanel(), null);

			// The preview tab starts disabled. printAction enables it only after the user confirms
			// printing, and clear() disables it again.
			mainTabbedPane.setEnabledComponent(getHkstRsipPrintPanel(), true);

			mainTabbedPane.setEnabledComponent(getPrintPreviewPanel(), false);
		}
		return mainTabbedPane;
	}

	/**
	 * 印刷条件タブパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getHkstRsipPrintPanel() {

		// The child panels set their own location and size. Reading them by y position gives the
		// rows: 6 (usage, category), 54 (base, range), 102 (affiliation, student detail, extended
		// search), 312 (group), 386 (page break, sort), 436 (print settings) and 511 (buttons).
		if (hkstRsipPrintPanel == null) {
			hkstRsipPrintPanel = new CPanel();
			hkstRsipPrintPanel.setBevelBorder(true);

			// Adding the affiliation panel before the break panel matters: getBreakPanel attaches
			// a listener to getSyozkPanel(), which by then returns the instance already placed on
			// screen.
			hkstRsipPrintPanel.add(getRiyouInfoPanel(), null);
			hkstRsipPrintPanel.add(getOutputCategoryPanel(), null);
			hkstRsipPrintPanel.add(this.getBasePanel(), null);
			hkstRsipPrintPanel.add(this.getOutputRangePanel(), null);
			hkstRsipPrintPanel.add(this.getSyozkBasePanel(), null);
			hkstRsipPrintPanel.add(this.getGakseGroupBasePanel(), null);
			hkstRsipPrintPanel.add(this.getGakseSyosaiPanel(), null);
			hkstRsipPrintPanel.add(this.getExtendFindPanel(), null);
			hkstRsipPrintPanel.add(this.getBreakPanel(), null);
			hkstRsipPrintPanel.add(this.getSortPanel(), null);
			hkstRsipPrintPanel.add(this.getPrintPanel(), null);
			hkstRsipPrintPanel.add(getClearButton(), null);
			hkstRsipPrintPanel.add(getPrintButton(), null);
		}
		return hkstRsipPrintPanel;
	}

	/**
	 * 利用INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getRiyouInfoPanel() {

		if (riyouInfoPanel == null) {
			riyouInfoPanel = new CPanel();
			// Usage panel: 614 wide at x = 9. With the 304-wide category panel at x = 629, the row
			// ends at 933.
			riyouInfoPanel.setLocation(new Point(9, 6));
			riyouInfoPanel.setSize(new Dimension(614, 45));
			riyouInfoPanel.setTitleLetterMessage("hkstrsip.title.riyouinfo");

			// The label and the date range sit at x = 6 and x = 93 on the first line. The
			// action-code label and combo follow at x = 316 and x = 403.
			riyouInfoPanel.add(getRiyouDyLabel(), null);
			riyouInfoPanel.add(getRiyouDyFromToPanel(), null);
			riyouInfoPanel.add(getTaiosycdLabel(), null);
			riyouInfoPanel.add(getTaiosycdComboBox(), null);
		}
		return riyouInfoPanel;
	}

	/**
	 * 利用日ラベル
	 *
	 * @return CLabel
	 */
	protected CLabel getRiyouDyLabel() {
		if (riyouDyLabel == null) {
			riyouDyLabel = new CItemLabel();
			riyouDyLabel.setLocation(new Point(6, 15));
			// The label text comes from a message key; getRiyouDyFromToPanel reads this text back
			// as the component name.
			riyouDyLabel.setMessage("hkstrsip.ilabel.riyouDy");
		}
		return riyouDyLabel;
	}

	/**
	 * 利用日FromToPanel
	 *
	 * @return DateTextFieldFromToPanel
	 */
	protected DateTextFieldFromToPanel getRiyouDyFromToPanel() {
		if (riyouDyFromToPanel == null) {
			riyouDyFromToPanel = new DateTextFieldFromToPanel();
			riyouDyFromToPanel.setLocation(new Point(93, 15));
			// The from and to fields receive message keys as their names.
			riyouDyFromToPanel.setNameFromDate("hkstrsip.label.riyouDyFrom");
			riyouDyFromToPanel.setNameToDate("hkstrsip.label.riyouDyTo");

			// The default range is the start date and end date that DateUtil derives from the
			// integer stored under key "kenkonen" in the UNYOU_KENKOU environment section. clear()
			// repeats the same calculation, so both places must change together.
			riyouDyFromToPanel.setDateFromDate(DateUtil.getStartDate(
					UserManager.get().getEnv()
							.getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen")));

			riyouDyFromToPanel.setDateToDate(DateUtil.getEndDate(
					UserManager.get().getEnv()
							.getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen")));

			// プロパティとのマッピング
			riyouDyFromToPanel.setMappingPropertyNameFromDate("riyouDyFrom");

			// プロパティとのマッピング
			riyouDyFromToPanel.setMappingPropertyNameToDate("riyouDyTo");

			// The name is the label's resolved text, so the label is created and given its message
			// here first if it does not exist yet.
			riyouDyFromToPanel.setName(getRiyouDyLabel().getText());
		}
		return riyouDyFromToPanel;
	}

	/**
	 * 対応処置コードラベル
	 *
	 * @return CLabel
	 */
	protected CLabel getTaiosycdLabel() {

		if (taiosycdLabel == null) {
			taiosycdLabel = new CItemLabel();
			taiosycdLabel.setLocation(new Point(316, 15));
			taiosycdLabel.setMessage("hkstrsip.ilabel.taiosycd");
		}
		return taiosycdLabel;
	}

	/**
	 * 対応処置コードコンボボックス
	 *
	 * @return CodeComboBox
	 */
	protected CodeComboBox getTaiosycdComboBox() {

		if (taiosycdComboBox == null) {
			taiosycdComboBox = new CodeComboBox();
			taiosycdComboBox.setLocation(new Point(403, 15));
			taiosycdComboBox.setSize(new Dimension(201, 21));

			// Choices are loaded from the CODE_HOKENTAIOU code category. The empty first item lets
			// the action code be left unselected, in which case the taiosycd property gets
			// whatever the combo maps for the empty item.
			taiosycdComboBox.setCodeCategory(KubunKenko.CODE_HOKENTAIOU);

			// 空白行を表示する
			taiosycdComboBox.setDisplayFirstEmptyItem(true);

			// プロパティへのマッピング
			taiosycdComboBox.setMappingPropertyName("taiosycd");

			// コード表示タイプの選択
			taiosycdComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
		}
		return taiosycdComboBox;
	}

	/**
	 * 出力分類INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getOutputCategoryPanel() {

		if (outputCategoryPanel == null) {
			outputCategoryPanel = new CPanel();
			outputCategoryPanel.setLocation(new Point(629, 6));
			outputCategoryPanel.setSize(new Dimension(304, 45));
			outputCategoryPanel.setTitleLetterMessage("hkstrsip.title.outputinfo");

			outputCategoryPanel.add(getCategoryItemLabel(), null);
			outputCategoryPanel.add(getCategoryComboBox(), null);
		}
		return outputCategoryPanel;
	}

	/**
	 * 分類ラベル
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getCategoryItemLabel() {

		if (categoryItemLabel == null) {
			categoryItemLabel = new CItemLabel();
			categoryItemLabel.setLocation(new Point(6, 15));
			categoryItemLabel.setMessage("hkstrsip.ilabel.bunrui");
		}
		return categoryItemLabel;
	}

	/**
	 * 分類コンボボックス
	 *
	 * @return BeanListComboBox<BunruiCodeBean>
	 */
	protected BeanListComboBox<BunruiCodeBean> getCategoryComboBox() {

		// Builds the required category selector from the three fixed entries returned by
		// getBeanList().
		if (categoryComboBox == null) {
			categoryComboBox = new BeanListComboBox<BunruiCodeBean>();
			categoryComboBox.setLocation(new Point(93, 15));
			categoryComboBox.setSize(new Dimension(201, 21));

			// 空白行なし
			categoryComboBox.setDisplayFirstEmptyItem(false);

			// 必須指定
			categoryComboBox.setInputRequired(true);

			// プロパティへのマッピング
			categoryComboBox.setMappingPropertyName("bunrui");
			// The request property "bunrui" receives the selected bean's own bunrui property, an
			// OUTPUT_BUNRUI_TYPE value, rather than the bean itself.
			categoryComboBox.setMappingToItemPropertyName("bunrui");

			// 選択値を表示
			categoryComboBox.setPropertyNameForDisplay("itemName");

			// 表示形式の設定
			categoryComboBox
					.setDisplayType(new BeanPropertiesDisplayType("itemName",
							new String[] { "itemNo" }));

			// 選択肢の設定
			categoryComboBox.setBeanList(getBeanList());

			// Unlike the date panel, this name is a message key string, not resolved label text.
			categoryComboBox.setName("hkstrsip.ilabel.bunrui");

			// 空白行を表示する
			categoryComboBox.setDisplayFirstEmptyItem(true);
		}
		return categoryComboBox;
	}

	/**
	 * 分類プルダウンの選択肢リストを生成します
	 *
	 * @return 選択肢リスト
	 */
	protected List<BunruiCodeBean> getBeanList() {

		// Builds a new list on each call with three fixed entries in this order: RIYU, SYORI,
		// KEIKA. Each entry's number and display name come from message keys, and its bunrui field
		// holds the enum value that reaches the request.
		List<BunruiCodeBean> list = new ArrayList<BunruiCodeBean>();

		// 分類リストを生成する。
		BunruiCodeBean bunruiCodeBeanRiyu = new BunruiCodeBean();

		bunruiCodeBeanRiyu.setItemNo(MessageManager.getMessage("hkstrsip.bunruilist.one"));
		bunruiCodeBeanRiyu.setItemName(MessageManager.getMessage("hkstrsip.bunruilist.riyuu"));
		bunruiCodeBeanRiyu.setBunrui(HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.RIYU);
		list.add(bunruiCodeBeanRiyu);

		BunruiCodeBean bunruiCodeBeanSyori = new BunruiCodeBean();
		bunruiCodeBeanSyori.setItemNo(MessageManager.getMessage("hkstrsip.bunruilist.two"));
		bunruiCodeBeanSyori.setItemName(MessageManager.getMessage("hkstrsip.bunruilist.syori"));
		bunruiCodeBeanSyori.setBunrui(HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.SYORI);
		list.add(bunruiCodeBeanSyori);

		BunruiCodeBean bunruiCodeBeanKeika = new BunruiCodeBean();
		bunruiCodeBeanKeika.setItemNo(MessageManager.getMessage("hkstrsip.bunruilist.three"));
		bunruiCodeBeanKeika.setItemName(MessageManager.getMessage("hkstrsip.bunruilist.keika"));
		bunruiCodeBeanKeika.setBunrui(HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE.KEIKA);
		list.add(bunruiCodeBeanKeika);

		return list;
	}

	/**
	 * Selectable entry for the category combo: itemNo and itemName are display text, and bunrui is
	 * the value mapped into the request. As a non-static inner class, each instance keeps a
	 * reference to the enclosing panel.
	 */
	public class BunruiCodeBean implements Serializable {

		/**
		 * serialVersionUID
		 */
		private static final long serialVersionUID = -3154609933923095416L;

		/** 選択値名 */
		private String itemName;

		/** 選択値ID */
		private String itemNo;

		/** 分類 */
		private HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE bunrui;

		/**
		 * 選択値名を取得します。
		 *
		 * @return 選択値名
		 */
		public String getItemName() {
			// The display type reads this property as the main text of the combo entry.
			return itemName;
		}

		/**
		 * 選択値名を設定します。
		 *
		 * @param itemName
		 *            選択値名
		 */
		public void setItemName(String itemName) {
			this.itemName = itemName;
		}

		/**
		 * 選択値IDを取得します。
		 *
		 * @return 選択値ID
		 */
		public String getItemNo() {
			return itemNo;
		}

		/**
		 * 選択値IDを設定します。
		 *
		 * @param itemNo
		 *            選択値ID
		 */
		public void setItemNo(String itemNo) {
			this.itemNo = itemNo;
		}

		/**
		 * 分類の取得を行う。
		 *
		 * @return HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE
		 */
		public HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE getBunrui() {
			// Read by the combo's item mapping when the request is filled.
			return bunrui;
		}

		/**
		 * 分類の設定を行う。
		 *
		 * @param bunrui
		 *            分類
		 */
		public void setBunrui(HkstRsipPrintRequest.OUTPUT_BUNRUI_TYPE bunrui) {
			this.bunrui = bunrui;
		}
	}

	/**
	 * 基準INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getBasePanel() {
		// The student-number label is created inline here, not by a getter of its own, so
		// gakseknoLabel is set only after this method has run once.
		if (basePanel == null) {
			gakseknoLabel = new CItemLabel();
			gakseknoLabel.setLocation(new Point(6, 15));
			gakseknoLabel.setMessage("hkstrsip.ilabel.gaksekno");

			basePanel = new CPanel();
			basePanel.setLocation(new Point(9, 54));
			basePanel.setSize(new Dimension(459, 45));
			basePanel.setTitleLetterMessage("hkstrsip.title.baseinfo");

			// Label at x = 6 and input at x = 93, the same column offsets as the other info
			// panels, so labels and inputs line up across rows.
			basePanel.add(gakseknoLabel, null);
			basePanel.add(getGakseknoVariousPanel(), null);
		}
		return basePanel;
	}

	/**
	 * 学生番号パネルの生成を行う。
	 *
	 * @return 学生番号パネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {

		// No mapping property name is set here; what this panel puts into the request depends on
		// GakseknoVariousPanel's own setup.
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setLocation(new Point(93, 15));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * 出力範囲INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getOutputRangePanel() {
		if (outputRangePanel == null) {
			outputRangePanel = new CPanel();
			// Sits at x = 474 next to the 459-wide base panel at x = 9, so the row ends at 933
			// like the one above.
			outputRangePanel.setLocation(new Point(474, 54));
			outputRangePanel.setSize(new Dimension(459, 45));
			outputRangePanel.setTitleLetterMessage("hkstrsip.title.outputhani");

			outputRangePanel.add(getOutputCategoryItemLabel(), null);
			outputRangePanel.add(getOutputCategoryButtonGroupPanel(), null);

		}
		return outputRangePanel;
	}

	/**
	 * 分類ラベル
	 *
	 * @return CItemLabel
	 */
	protected CItemLabel getOutputCategoryItemLabel() {

		if (outputCategoryItemLabel == null) {
			outputCategoryItemLabel = new CItemLabel();
			outputCategoryItemLabel.setLocation(new Point(6, 15));
			outputCategoryItemLabel.setMessage("hkstrsip.ilabel.outputbunrui");
		}
		return outputCategoryItemLabel;
	}

	/**
	 * 出力範囲ボタンパネル
	 *
	 * @return ExclusiveButtonGroupPanel
	 */
	protected ExclusiveButtonGroupPanel getOutputCategoryButtonGroupPanel() {

		// The group allows one selection at a time. Its mapped value "outputType" is the value of
		// the selected radio button, WIDE or NARROW.
		if (outputCategoryButtonGroupPanel == null) {
			outputCategoryButtonGroupPanel = new ExclusiveButtonGroupPanel();
			outputCategoryButtonGroupPanel.setLocation(new Point(93, 15));
			// 240 wide, which fits exactly two 120-wide radio buttons placed at x = 0 and x = 120.
			outputCategoryButtonGroupPanel.setSize(new Dimension(240, 21));

			outputCategoryButtonGroupPanel
					.add(getMaxCategoryRadioButton(), null);
			outputCategoryButtonGroupPanel
					.add(getMinCategoryRadioButton(), null);

			// プロパティへのマッピング
			outputCategoryButtonGroupPanel.setMappingPropertyName("outputType");
		}
		return outputCategoryButtonGroupPanel;
	}

	/**
	 * 大分類ラジオボタン
	 *
	 * @return CRadioButton
	 */
	protected CRadioButton getMaxCategoryRadioButton() {
		if (maxCategoryRadioButton == null) {
			maxCategoryRadioButton = new CRadioButton();
			maxCategoryRadioButton.setLocation(new Point(0, 1));
			maxCategoryRadioButton.setSize(new Dimension(120, 21));
			maxCategoryRadioButton.setMessage("hkstrsip.label.daibunrui");
			// Selected by default, so outputType starts as WIDE; clear() selects it again.
			maxCategoryRadioButton.setSelected(true);

			maxCategoryRadioButton
					.setValue(HkstRsipPrintRequest.OUTPUT_CATEGORY_TYPE.WIDE);
		}
		return maxCategoryRadioButton;
	}

	/**
	 * 小分類ラジオボタン
	 *
	 * @return CRadioButton
	 */
	protected CRadioButton getMinCategoryRadioButton() {
		if (minCategoryRadioButton == null) {
			minCategoryRadioButton = new CRadioButton();
			minCategoryRadioButton.setLocation(new Point(120, 1));
			minCategoryRadioButton.setSize(new Dimension(120, 21));
			minCategoryRadioButton.setMessage("hkstrsip.label.syobunrui");

			// NARROW is the value copied to outputType when this button is chosen.
			minCategoryRadioButton
					.setValue(HkstRsipPrintRequest.OUTPUT_CATEGORY_TYPE.NARROW);
		}
		return minCategoryRadioButton;
	}

	/**
	 * 所属基準INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getSyozkBasePanel() {
		if (syozkBasePanel == null) {
			syozkBasePanel = new CPanel();
			syozkBasePanel.setLocation(new Point(9, 102));
			// 208 tall from y = 102; the group panel below starts at y = 312, two pixels after
			// this panel ends at 310.
			syozkBasePanel.setSize(new Dimension(304, 208));
			syozkBasePanel.setTitleLetterMessage("hkstrsip.title.syozkinfo");

			syozkBasePanel.add(getSyozkPanel(), null);
		}
		return syozkBasePanel;
	}

	/**
	 * 所属パネル
	 *
	 * @return SyozkPanel
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 学生組基準INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseGroupBasePanel() {
		if (gakseGroupBasePanel == null) {
			gakseGroupBasePanel = new CPanel();
			// Ends at y = 384, the same bottom edge as the student-detail and extended-search
			// panels, which are 282 tall from y = 102.
			gakseGroupBasePanel.setLocation(new Point(9, 312));
			gakseGroupBasePanel.setSize(new Dimension(304, 72));
			gakseGroupBasePanel
					.setTitleLetterMessage("hkstrsip.title.gksegrpinfo");

			gakseGroupBasePanel.add(getGaksekGroupPanel(), null);
		}
		return gakseGroupBasePanel;
	}

	/**
	 * 学生組
	 *
	 * @return GakseGroupPanel
	 */
	protected GakseGroupPanel getGaksekGroupPanel() {
		if (gaksekGroupPanel == null) {
			gaksekGroupPanel = new GakseGroupPanel();
			gaksekGroupPanel.setLocation(new Point(6, 15));
		}
		return gaksekGroupPanel;
	}

	/**
	 * 学生詳細INFOパネル
	 *
	 * @return CPanel
	 */
	protected CPanel getGakseSyosaiPanel() {

		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setLocation(new Point(319, 102));
			gakseSyosaiPanel.setSize(new Dimension(304, 282));
			gakseSyosaiPanel.setTitleLetterMessage("hkstrsip.title.syosaiinfo");

			// The three sub-panels are stacked at y = 15, 42 and 69, which is 27 pixels apart.
			gakseSyosaiPanel.add(getGaksekGradePanel(), null);
			gakseSyosaiPanel.add(getGaksekGksyuPanel(), null);
			gakseSyosaiPanel.add(getGaksekZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * 学生学年
	 *
	 * @return GakseGradePanel
	 */
	protected GakseGradePanel getGaksekGradePanel() {
		if (gaksekGradePanel == null) {
			gaksekGradePanel = new GakseGradePanel();
			gaksekGradePanel.setLocation(new Point(6, 15));
		}
		return gaksekGradePanel;
	}

	/**
	 * 学生学修
	 *
	 * @return GakseGaksyuPanel
	 */
	protected GakseGaksyuPanel getGaksekGksyuPanel() {
		if (gaksekGksyuPanel == null) {
			gaksekGksyuPanel = new GakseGaksyuPanel();
			gaksekGksyuPanel.setLocation(new Point(6, 42));
		}
		return gaksekGksyuPanel;
	}

	/**
	 * 学生在籍
	 *
	 * @return GakseZaisekiPanel
	 */
	protected GakseZaisekiPanel getGaksekZaisekiPanel() {
		if (gaksekZaisekiPanel == null) {
			gaksekZaisekiPanel = new GakseZaisekiPanel();
			gaksekZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gaksekZaisekiPanel;
	}

	/**
	 * 補足INFOパネル
	 *
	 * @return ExtendFindPanel
	 */
	protected ExtendFindPanel getExtendFindPanel() {

		if (extendFindPanel == null) {

			// The extended search panel is built for the KubunCommon.TABLE_GAKSE table.
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 102));
			extendFindPanel.setSize(new Dimension(304, 282));
			extendFindPanel.setTitleLetterMessage("hkstrsip.title.extendinfo");
		}
		return extendFindPanel;
	}

	/**
	 * 改ページパネル
	 *
	 * @return BreakPanel
	 */
	protected BreakPanel getBreakPanel() {

		if (breakPanel == null) {
			breakPanel = new BreakPanel();
			breakPanel.setLocation(new Point(9, 386));

			// The "none" item has empty key and label strings and makes up the first choice on its
			// own.
			BreakKeyItem none = new BreakKeyItem("", "");
			BreakKeyItem settiCD = new BreakKeyItem("settiCd", MessageManager.getMessage("breakKey.settiCD"));
			BreakKeyItem syozkcd1 = new BreakKeyItem("syozkcd1", MessageManager.getMessage("breakKey.syozkcd1"));
			BreakKeyItem syozkcd2 = new BreakKeyItem("syozkcd2", MessageManager.getMessage("breakKey.syozkcd2"));
			BreakKeyItem syozkcd3 = new BreakKeyItem("syozkcd3", MessageManager.getMessage("breakKey.syozkcd3"));
			BreakKeyItem syozkcd4 = new BreakKeyItem("syozkcd4", MessageManager.getMessage("breakKey.syozkcd4"));
			BreakKeyItem syozkcd5 = new BreakKeyItem("syozkcd5", MessageManager.getMessage("breakKey.syozkcd5"));
			BreakKeyItem grade = new BreakKeyItem("Grade", MessageManager.getMessage("breakKey.grade"));

			// 改ページキーの組み合わせ

			breakPanel.addBreakKeyItems(new BreakKeyItem[] { none });
			// Seven choices: none; then settiCd + Grade, with syozkcd1 through syozkcd5 added one
			// level at a time between them. For example, the fourth choice breaks on settiCd,
			// syozkcd1, syozkcd2, Grade.
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, grade });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, grade });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, grade });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, grade });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, grade });
			breakPanel.addBreakKeyItems(new BreakKeyItem[] { settiCD, syozkcd1, syozkcd2, syozkcd3, syozkcd4, syozkcd5, grade });

			// 所属選択変更
			getSyozkPanel().setSettiSelectedChangedListener(
					new SyozkBreakFilter(breakPanel.getBreakComboBox()));
		}
		return breakPanel;
	}

	/**
	 * 並替パネルです。
	 *
	 * @return SortPanel
	 */
	protected SortPanel getSortPanel() {
		if (sortPanel == null) {
			sortPanel = new SortPanel();
			// Shares row y = 386 with the break panel, at x = 474, the same right-column offset as
			// the output range panel.
			sortPanel.setLocation(new Point(474, 386));

			// 1.学生番号
			SortItem gaksekno = new SortItem("gaksekno", MessageManager.getMessage("sort.gaksekno"));
			// 2.カナ氏名
			SortItem kanaShimei = new SortItem("kojin.shimeiK", MessageManager.getMessage("sort.kana"));

			// Two orderings: by student number alone, or by kana name with student number deciding
			// ties. Property "kojin.shimeiK" is a nested path.
			sortPanel.addSortItems(new SortItem[] { gaksekno });
			sortPanel.addSortItems(new SortItem[] { kanaShimei, gaksekno });

		}

		return sortPanel;
	}

	/**
	 * 印刷条件パネルです。
	 *
	 * @return PrintPanel
	 */
	protected PrintPanel getPrintPanel() {
		if (printPanel == null) {

			printPanel = new PrintPanel();
			// 925 wide from x = 9, spanning the full width up to 934.
			printPanel.setLocation(new Point(9, 436));
			printPanel.setSize(new Dimension(925, 45));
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
			// The clear button sits at x = 699 and the print button at x = 783 on the same y = 511
			// line. CButton.BUTTON_ATTRIBUTE sets each button's role.
			clearButton.setLocation(new Point(699, 511));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * @see com.belnonex.campus.system.common.ui.swing.ExtractConditionPanel#clear()
	 */
	@Override
	public void clear() {
		// Order matters: the base class reset runs first, then old messages are removed and the
		// preview tab is disabled and emptied. The radio default and the year-based dates are set
		// again afterwards, so they end up as in a fresh screen.
		super.clear();
		getMessageViewer().clear();
		getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
				false);
		getPrintPreviewPanel().clear();

		// Radioボタンの初期化
		getMaxCategoryRadioButton().setSelected(true);

		// 利用日の初期化
		riyouDyFromToPanel.setDateFromDate(DateUtil.getStartDate(UserManager
				.get().getEnv()
				.getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen")));

		// Uses the field riyouDyFromToPanel directly, not its getter, so this relies on
		// initialize() having already built the conditions tab.
		riyouDyFromToPanel.setDateToDate(DateUtil.getEndDate(UserManager
				.get().getEnv()
				.getInteger(KubunCommon.UNYOU_KENKOU, "kenkonen")));
	}

	/**
	 * 印刷ボタン
	 *
	 * @return CButton
	 */
	protected CButton getPrintButton() {

		if (printButton == null) {
			printButton = new CButton();
			printButton.setLocation(new Point(783, 511));
			printButton.setAttribute(CButton.BUTTON_ATTRIBUTE.PRINT);
			printButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					// Runs the whole print flow on the event thread: verification, confirmation,
					// the service call and starting the preview.
					printAction();
				}
			});

		}
		return printButton;
	}

	/**
	 * 印刷ボタンのアクションです。
	 */
	protected void printAction() {
		// 入力状態のチェック
		if (!verify(getMessageViewer())) {
			// On failed verification the messages are already in the viewer; the error dialog is
			// shown and nothing is printed.
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 確認メッセージ
		Object[] msg = new Object[] { MessageManager.getMessage("hkstrsip.msg.printD") };

		// メッセージダイアログ表示
		int result = JOptionPane.showConfirmDialog(getHkstRsipPrintPanel(),
				msg, MessageManager.getMessage("hkstrsip.title.printD"),
				JOptionPane.YES_NO_OPTION);

		// 確認ダイアログ、はいボタン
		if (result == JOptionPane.YES_OPTION) {

			// 印刷出力サービス
			getPrintPreviewPanel().clear();
			// The old preview is cleared first. Then the Long returned by the service is handed to
			// startPreview before the tab is enabled and brought to the front.
			getPrintPreviewPanel().startPreview(printHkstRsipList());
			getMainTabbedPane().setEnabledComponent(getPrintPreviewPanel(),
					true);
			getMainTabbedPane().setSelectedComponent(getPrintPreviewPanel());
		}
	}

	/**
	 *
	 * 印刷アプリサービスを呼び出します。
	 *
	 * @return アプリケーションサービスの印刷結果
	 */
	protected Long printHkstRsipList() {
		// The service is looked up by class from the registry on every print.
		HkstRsipAppService printServive = (HkstRsipAppService) ApplicationServiceRegistry
				.getServiceObject(HkstRsipAppService.class);
		// A new request is filled from the current component values each time, so no values are
		// carried over from an earlier print.
		HkstRsipPrintRequest request = mappingToRequest(new HkstRsipPrintRequest());
		logger.debug("アプリケーションサービスに印刷実行要求を指示します。");
		// The returned Long is what printAction passes to the preview panel.
		return printServive.print(request);
	}

	/**
	 * 印刷プレビューパネルを設定します。
	 *
	 * @return PrintPreviewPanel
	 */
	protected PrintPreviewPanel getPrintPreviewPanel() {
		if (printPreviewPanel == null) {
			// Created without configuration; its content comes only from startPreview and is
			// emptied by clear().
			printPreviewPanel = new PrintPreviewPanel();
		}
		return printPreviewPanel;
	}

	/**
	 * SwingUtil.mappingComponentsToRequest()を利用
	 *
	 * @see SwingUtil#mappingComponentsToRequest(Object,
	 *      java.awt.Component[])
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Starts from this panel's direct children (the tabbed pane) and lets SwingUtil copy the
		// mapped component values into the given request. The cast is unchecked and returns the
		// object under the caller's type.
		return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	/**
	 * SwingUtil.verifyStates()を利用
	 *
	 * @see SwingUtil#verifyStates(MessageViewer,
	 *      java.awt.Component[])
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Old messages are cleared first so that only the results of this check remain. Only the
		// conditions tab panel is checked, never the preview tab.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer,
				new Component[] { getHkstRsipPrintPanel() });
	}

	/**
	 * 抽出条件のリクエストを生成します。
	 *
	 * @return HkstRsipPrintRequest
	 */
	protected Serializable getExtractConditionRequest() {
		// Returns a new, empty request on each call; printHkstRsipList also builds its own
		// instance.
		return new HkstRsipPrintRequest();
	}

	/**
	 * 抽出条件のタブを返します。
	 *
	 * @return CTabbedPane
	 */
	protected CTabbedPane getExtractConditionTabbedPane() {
		// The same lazily created pane that initialize() added to this panel.
		return getMainTabbedPane();
	}

}
