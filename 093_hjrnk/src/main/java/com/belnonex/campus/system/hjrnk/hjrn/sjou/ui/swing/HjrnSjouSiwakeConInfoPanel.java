/*
 * Edits ordered lists of HSwksj rows in five Swing tables: a condition table with a swtskmkn combo
 * box and a dptntskn checkbox per row, plus four one-column tables for kari and kasi tekiyo 1 and
 * 2, each tied to one DNPCTLKN value by getTargetTable. mappingFromResponse pads each response
 * list with blank rows, shows it, and records it with that value's change checker.
 * getUpdateHSwksjList reads rows back for both mappingToRequest and isChanged. Listeners keep
 * selections in an unbroken run from row 0. findSwhnptResponse must be set before mapping, since
 * categories, row counts, titles and verify rules read its cdkan01 and cdkan08.
 */
package com.belnonex.campus.system.hjrnk.hjrn.sjou.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.gakno.KubunGakno;
import com.belnonex.campus.domain.common.gakno.KubunGaknoCategory;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnk;
import com.belnonex.campus.domain.common.hjrnk.KubunHjrnkCategory;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.common.kanza.KubunKanzaCategory;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSwhts;
import com.belnonex.campus.domain.entity.HSwksj;
import com.belnonex.campus.domain.entity.HSwktk;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.app.HjrnSjouAppService;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouResponse;
import com.belnonex.campus.system.hjrnk.hjrn.sjou.bean.HjrnSjouUpdateRequest;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * 仕訳条件情報パネル
 */
public class HjrnSjouSiwakeConInfoPanel extends CPanel implements ResponseMapper, StateVerifiable, RequestMapper, StateChangeChecker {

	private static final long serialVersionUID = -4347856426287650356L;

	/**
	 * Column of the swtskmkn combo box in all five tables; each table's first input item is that
	 * combo, so getComboBoxByIndex can read column 0 whichever table it is given.
	 */
	private static final int COLINDEX_COMBOBOX = 0;

	/**
	 * Only siwakeConditionListTable has a second column (the dptntskn checkbox), which is why
	 * getCheckBoxByIndex takes just a row and always reads that table.
	 */
	private static final int COLINDEX_CHECKBOX = 1;

	/**
	 * This and the component fields below start null and are built once by their getters, so every
	 * later getter call returns the same instance.
	 */
	private CPanel siwakeConditionPanel;

	private CTableScrollPane siwakeConditionScrollPane;

	/**
	 * Table bound to DNPCTLKN_SAKSEINO; the only table with checkboxes and the one whose row 0
	 * combo is marked input-required.
	 */
	private CListTable<HSwksj> siwakeConditionListTable;

	private CPanel kariTekiyoPanel;

	private CItemLabel kariTekiyo1ItemLabel;

	private CTableScrollPane kariTekiyo1ScrollPane;

	/**
	 * Table bound to DNPCTLKN_KRTEKIY1; like the other three tekiyo tables it holds only the combo
	 * column.
	 */
	private CListTable<HSwksj> kariTekiyo1ListTable;

	private CItemLabel kariTekiyo2ItemLabel;

	private CTableScrollPane kariTekiyo2ScrollPane;

	private CListTable<HSwksj> kariTekiyo2ListTable;

	private CPanel kasiTekiyoPanel;

	private CItemLabel kasiTekiyo1ItemLabel;

	private CTableScrollPane kasiTekiyo1ScrollPane;

	/**
	 * Table bound to DNPCTLKN_KSTEKIY1; its selections are checked against the condition table by
	 * verifyTekiyo or verifyKanzaTekiyo.
	 */
	private CListTable<HSwksj> kasiTekiyo1ListTable;

	private CItemLabel kasiTekiyo2ItemLabel;

	private CTableScrollPane kasiTekiyo2ScrollPane;

	private CListTable<HSwksj> kasiTekiyo2ListTable;

	/**
	 * 仕訳変換パターン情報
	 */
	private Code findSwhnptResponse;

	/**
	 * 部門異動の判定に使用するリスト
	 */
	private List<HSwktk> ssnidoSwktkList;

	/**
	 * 伝票制御区分ごとの状態変更チェッカ
	 */
	private Map<String, BeanListStateChangedChecker<HSwksj>> changeCheckerMap = new HashMap<String, BeanListStateChangedChecker<HSwksj>>();

	/**
	 * constructor
	 */
	public HjrnSjouSiwakeConInfoPanel() {
		// Components are built before the checkers, and the checkers before any data is mapped,
		// because mappingFromResponse looks up a checker for each of the five DNPCTLKN values it
		// fills.
		initialize();
		initializeChecker();
	}

	protected void initialize() {
		// A height of 265 leaves room for the three sub-panels, each 230 high and placed at y = 6.
		setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 265));
		add(getSiwakeConditionPanel());
		add(getKariTekiyoPanel());
		add(getKasiTekiyoPanel());
	}

	/**
	 * Puts a fresh checker into changeCheckerMap for each value of KubunHjrnkCategory.DNPCTLKN,
	 * replacing any old one with the same key; the five values used by mappingFromResponse and
	 * isChanged must be among them, or get returns null there.
	 */
	protected void initializeChecker() {
		// 状態比較チェッカの生成
		for (Kubun kubun : KubunHjrnkCategory.DNPCTLKN.getKubuns()) {
			BeanListStateChangedChecker<HSwksj> checker = new BeanListStateChangedChecker<HSwksj>();
			// Only these three properties are compared; because getUpdateHSwksjList writes the row
			// index into swtskmno, moving a value to another row counts as a change even when the
			// set of values is the same.
			checker.setPropertyNames(new String[]{"swtskmkn", "swtskmno", "dptntskn"});
			changeCheckerMap.put(kubun.getValue(), checker);
		}
	}

	/**
	 * 仕訳条件パネル
	 * @return 仕訳条件パネル
	 */
	protected CPanel getSiwakeConditionPanel() {
		if (siwakeConditionPanel == null) {
			siwakeConditionPanel = new CPanel();
			// Unlike the two tekiyo panels, this title is a fixed message key, so it can be set at
			// build time.
			siwakeConditionPanel.setTitleLetterMessage("hjrnsjou.ptitle.swkcondition");
			siwakeConditionPanel.setLocation(new Point(2, 6));
			siwakeConditionPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 230));
			siwakeConditionPanel.add(getSiwakeConditionScrollPane());
		}
		return siwakeConditionPanel;
	}

	/**
	 * 仕訳条件スクロールペイン
	 * @return 仕訳条件スクロールペイン
	 */
	protected CTableScrollPane getSiwakeConditionScrollPane() {
		if (siwakeConditionScrollPane == null) {
			siwakeConditionScrollPane = new CTableScrollPane();
			siwakeConditionScrollPane.setLocation(new Point(6, 15));
			siwakeConditionScrollPane.setSize(new Dimension(282, 189));
			// Column widths 183 + 81 = 264 stay below the pane width of 282, which is why
			// horizontal scrolling is turned off while the vertical bar is always shown.
			siwakeConditionScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			siwakeConditionScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			siwakeConditionScrollPane.setViewportView(getSiwakeConditionListTable());
		}
		return siwakeConditionScrollPane;
	}

	/**
	 * 仕訳条件リストテーブル
	 * @return 仕訳条件リストテーブル
	 */
	protected CListTable<HSwksj> getSiwakeConditionListTable() {
		if (siwakeConditionListTable == null) {
			siwakeConditionListTable = new CListTable<HSwksj>();
			siwakeConditionListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			siwakeConditionListTable.setAutoResizeColumnWidth(false);
			siwakeConditionListTable.setRowSelectionAllowed(true);
			siwakeConditionListTable.setColumnSelectionAllowed(false);
			siwakeConditionListTable.setSortable(false);
			siwakeConditionListTable.getTableHeader().setReorderingAllowed(false);
			siwakeConditionListTable.setRowHeight(21);
			// Each row's combo is built with DNPCTLKN_SAKSEINO, which ties its filter and item
			// listener to this table and turns on the checkbox handling in
			// ComboBoxItemListenerImpl.
			siwakeConditionListTable.addInputItem("hjrnsjou.columnhead.sakuseino", "swtskmkn", new InputComponentCreator<HSwksj>() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator<HSwksj> operator, HSwksj data) {
					KubunComboBox comboBox = getComboBox(row, data, KubunHjrnk.DNPCTLKN_SAKSEINO.getValue());
					// Only the condition table's combos get a display name; the tekiyo tables'
					// combos are returned by getComboBox as they are.
					comboBox.setName(MessageManager.getMessage("hjrnsjou.name.sakuseino", new Object[]{}));
					return comboBox;
				}
			});
			// This second input item is what makes COLINDEX_CHECKBOX (1) valid, and only for this
			// table.
			siwakeConditionListTable.addInputItem("hjrnsjou.columnhead.dptntskn", "dptntskn", new InputComponentCreator<HSwksj>() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator<HSwksj> operator, HSwksj data) {
					return getCheckBox(row, data);
				}
			});
			// The widths match the preferred widths given in getComboBox (183) and getCheckBox
			// (81).
			siwakeConditionListTable.setColumnWidth(new int[]{183, 81});
		}
		return siwakeConditionListTable;
	}

	/**
	 * コンボボックスの生成
	 * @param row 行インデックス
	 * @param data 仕訳条件データ
	 * @param dnpctlkn 伝票制御区分
	 * @return コンボボックス
	 */
	protected KubunComboBox getComboBox(int row, HSwksj data, String dnpctlkn) {
		// Builds the combo for one row of the table that dnpctlkn selects, bound to the bean
		// property swtskmkn.
		KubunComboBox combobox = new KubunComboBox();
		combobox.setPreferredSize(new Dimension(183, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		combobox.setDisplayType(KubunDisplayType.NAME);
		combobox.setDisplayFirstEmptyItem(true);
		// The category depends on cdkan01 through getKubunCategory, so findSwhnptResponse must be
		// set before any table receives data; the filter hides values already chosen in the same
		// table and, when cdkan08 is set, values without that prefix.
		combobox.setKubunCategory(getKubunCategory(), new ComboBoxFilterImpl(dnpctlkn));
		combobox.setMappingPropertyName("swtskmkn");
		// A row starts enabled only if its bean already holds a swtskmkn value, so loaded rows are
		// editable and padded blank rows are not; mappingToSwksjListTable then opens the first
		// blank row.
		combobox.setEnabled(StringUtil.notEmpty(data.getSwtskmkn()));
		// The listener remembers this row and table so that a new selection can clear and disable
		// every row below it.
		combobox.addItemListener(new ComboBoxItemListenerImpl(row, dnpctlkn));
		return combobox;
	}

	/**
	 * チェックボックスの生成
	 * @param row 行インデックス
	 * @param data 仕訳条件データ
	 * @return チェックボックス
	 */
	protected CCheckBox getCheckBox(int row, HSwksj data) {
		 CCheckBox checkBox = new CCheckBox();
		 checkBox.setPreferredSize(new Dimension(81, HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
		 checkBox.setHorizontalAlignment(JCheckBox.CENTER);
		 checkBox.setMappingPropertyName("dptntskn");
		 // The box writes TAIHTIKN_YES or TAIHTIKN_NO into dptntskn instead of a boolean.
		 checkBox.setCheckedValue(KubunHojin.TAIHTIKN_YES.getValue());
		 checkBox.setUncheckedValue(KubunHojin.TAIHTIKN_NO.getValue());
		 // Same rule as the combo in this row: a checkbox can be used only where a swtskmkn value
		 // is already present.
		 checkBox.setEnabled(StringUtil.notEmpty(data.getSwtskmkn()));
		 // The action listener keeps checked rows contiguous from row 0, which verifySakuseiNo and
		 // verifySakuseiNoForSsnido rely on when they pair list positions with checkboxes.
		 checkBox.addActionListener(new CheckBoxActionListenerImpl(row));
		 return checkBox;
	}

	/**
	 * 借方摘要パネル
	 * @return 借方摘要パネル
	 */
	protected CPanel getKariTekiyoPanel() {
		// No title is set here because it depends on cdkan01; mappingFromResponse sets it through
		// getKariTekiyoName.
		if (kariTekiyoPanel == null) {
			kariTekiyoPanel = new CPanel();
			// Sub-panels sit at x = 2, 307 and 612, a step of 305 each.
			kariTekiyoPanel.setLocation(new Point(307, 6));
			kariTekiyoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 230));
			kariTekiyoPanel.add(getKariTekiyo1ItemLabel());
			kariTekiyoPanel.add(getKariTekiyo1ScrollPane());
			kariTekiyoPanel.add(getKariTekiyo2ItemLabel());
			kariTekiyoPanel.add(getKariTekiyo2ScrollPane());
		}
		return kariTekiyoPanel;
	}

	/**
	 * 借方摘要１ラベル
	 * @return 借方摘要１ラベル
	 */
	protected CItemLabel getKariTekiyo1ItemLabel() {
		if (kariTekiyo1ItemLabel == null) {
			kariTekiyo1ItemLabel = new CItemLabel();
			// Label 1 and its scroll pane share y = 15; label 2 and its pane sit at y = 108, which
			// is 15 + 87 (pane height) + 6.
			kariTekiyo1ItemLabel.setLocation(new Point(6, 15));
			kariTekiyo1ItemLabel.setMessage("hjrnsjou.ptitle.tekiyo1");
		}
		return kariTekiyo1ItemLabel;
	}

	/**
	 * 借方摘要１スクロールペイン
	 * @return 借方摘要１スクロールペイン
	 */
	protected CTableScrollPane getKariTekiyo1ScrollPane() {
		if (kariTekiyo1ScrollPane == null) {
			kariTekiyo1ScrollPane = new CTableScrollPane();
			kariTekiyo1ScrollPane.setLocation(new Point(93, 15));
			kariTekiyo1ScrollPane.setSize(new Dimension(201, 87));
			kariTekiyo1ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kariTekiyo1ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kariTekiyo1ScrollPane.setViewportView(getKariTekiyo1ListTable());
		}
		return kariTekiyo1ScrollPane;
	}

	/**
	 * 借方摘要１リストテーブル
	 * @return 借方摘要１リストテーブル
	 */
	protected CListTable<HSwksj> getKariTekiyo1ListTable() {
		if (kariTekiyo1ListTable == null) {
			kariTekiyo1ListTable = new CListTable<HSwksj>();
			kariTekiyo1ListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			kariTekiyo1ListTable.setAutoResizeColumnWidth(false);
			kariTekiyo1ListTable.setRowSelectionAllowed(true);
			kariTekiyo1ListTable.setColumnSelectionAllowed(false);
			kariTekiyo1ListTable.setSortable(false);
			// A header height of 0 hides the header, and the column's header message key is empty.
			kariTekiyo1ListTable.setTableHeaderHeight(0);
			kariTekiyo1ListTable.setRowHeight(21);
			kariTekiyo1ListTable.getTableHeader().setReorderingAllowed(false);
			kariTekiyo1ListTable.addInputItem("", "swtskmkn", new InputComponentCreator<HSwksj>() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator<HSwksj> operator, HSwksj data) {
					return getComboBox(row, data, KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue());
				}
			});
			// One 183-wide column inside a 201-wide pane leaves 18 pixels for the vertical bar.
			kariTekiyo1ListTable.setColumnWidth(new int[]{183});
		}
		return kariTekiyo1ListTable;
	}

	/**
	 * 借方摘要２ラベル
	 * @return 借方摘要２ラベル
	 */
	protected CItemLabel getKariTekiyo2ItemLabel() {
		if (kariTekiyo2ItemLabel == null) {
			kariTekiyo2ItemLabel = new CItemLabel();
			kariTekiyo2ItemLabel.setLocation(new Point(6, 108));
			kariTekiyo2ItemLabel.setMessage("hjrnsjou.ptitle.tekiyo2");
		}
		return kariTekiyo2ItemLabel;
	}

	/**
	 * 借方摘要２スクロールペイン
	 * @return 借方摘要２スクロールペイン
	 */
	protected CTableScrollPane getKariTekiyo2ScrollPane() {
		if (kariTekiyo2ScrollPane == null) {
			kariTekiyo2ScrollPane = new CTableScrollPane();
			kariTekiyo2ScrollPane.setLocation(new Point(93, 108));
			kariTekiyo2ScrollPane.setSize(new Dimension(201, 87));
			kariTekiyo2ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kariTekiyo2ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kariTekiyo2ScrollPane.setViewportView(getKariTekiyo2ListTable());
		}
		return kariTekiyo2ScrollPane;
	}

	/**
	 * 借方摘要２リストテーブル
	 * @return 借方摘要２リストテーブル
	 */
	protected CListTable<HSwksj> getKariTekiyo2ListTable() {
		if (kariTekiyo2ListTable == null) {
			kariTekiyo2ListTable = new CListTable<HSwksj>();
			kariTekiyo2ListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			kariTekiyo2ListTable.setAutoResizeColumnWidth(false);
			kariTekiyo2ListTable.setRowSelectionAllowed(true);
			kariTekiyo2ListTable.setColumnSelectionAllowed(false);
			kariTekiyo2ListTable.setSortable(false);
			kariTekiyo2ListTable.setTableHeaderHeight(0);
			kariTekiyo2ListTable.setRowHeight(21);
			kariTekiyo2ListTable.getTableHeader().setReorderingAllowed(false);
			kariTekiyo2ListTable.addInputItem("", "swtskmkn", new InputComponentCreator<HSwksj>() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator<HSwksj> operator, HSwksj data) {
					// DNPCTLKN_KRTEKIY2 ties this table's combos, filters and listeners to the
					// kari 2 branch of getTargetTable and to the kari 2 checker.
					return getComboBox(row, data, KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue());
				}
			});
			kariTekiyo2ListTable.setColumnWidth(new int[]{183});
		}
		return kariTekiyo2ListTable;
	}

	/**
	 * 貸方摘要パネル
	 * @return 貸方摘要パネル
	 */
	protected CPanel getKasiTekiyoPanel() {
		if (kasiTekiyoPanel == null) {
			kasiTekiyoPanel = new CPanel();
			// Third panel at 612 = 307 + 305; getKasiTekiyoName supplies its title during
			// mappingFromResponse.
			kasiTekiyoPanel.setLocation(new Point(612, 6));
			kasiTekiyoPanel.setSize(new Dimension(HJConst.PANEL_WIDTH_13.getIntValue(), 230));
			kasiTekiyoPanel.add(getKasiTekiyo1ItemLabel());
			kasiTekiyoPanel.add(getKasiTekiyo1ScrollPane());
			kasiTekiyoPanel.add(getKasiTekiyo2ItemLabel());
			kasiTekiyoPanel.add(getKasiTekiyo2ScrollPane());
		}
		return kasiTekiyoPanel;
	}

	/**
	 * 貸方摘要１ラベル
	 * @return 貸方摘要１ラベル
	 */
	protected CItemLabel getKasiTekiyo1ItemLabel() {
		if (kasiTekiyo1ItemLabel == null) {
			kasiTekiyo1ItemLabel = new CItemLabel();
			kasiTekiyo1ItemLabel.setLocation(new Point(6, 15));
			kasiTekiyo1ItemLabel.setMessage("hjrnsjou.ptitle.tekiyo1");
		}
		return kasiTekiyo1ItemLabel;
	}

	/**
	 * 貸方摘要１スクロールペイン
	 * @return 貸方摘要１スクロールペイン
	 */
	protected CTableScrollPane getKasiTekiyo1ScrollPane() {
		if (kasiTekiyo1ScrollPane == null) {
			kasiTekiyo1ScrollPane = new CTableScrollPane();
			kasiTekiyo1ScrollPane.setLocation(new Point(93, 15));
			kasiTekiyo1ScrollPane.setSize(new Dimension(201, 87));
			kasiTekiyo1ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kasiTekiyo1ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kasiTekiyo1ScrollPane.setViewportView(getKasiTekiyo1ListTable());
		}
		return kasiTekiyo1ScrollPane;
	}

	/**
	 * 貸方摘要１リストテーブル
	 * @return 貸方摘要１リストテーブル
	 */
	protected CListTable<HSwksj> getKasiTekiyo1ListTable() {
		if (kasiTekiyo1ListTable == null) {
			kasiTekiyo1ListTable = new CListTable<HSwksj>();
			kasiTekiyo1ListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			kasiTekiyo1ListTable.setAutoResizeColumnWidth(false);
			kasiTekiyo1ListTable.setRowSelectionAllowed(true);
			kasiTekiyo1ListTable.setColumnSelectionAllowed(false);
			kasiTekiyo1ListTable.setSortable(false);
			kasiTekiyo1ListTable.setTableHeaderHeight(0);
			kasiTekiyo1ListTable.setRowHeight(21);
			kasiTekiyo1ListTable.getTableHeader().setReorderingAllowed(false);
			kasiTekiyo1ListTable.addInputItem("", "swtskmkn", new InputComponentCreator<HSwksj>() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator<HSwksj> operator, HSwksj data) {
					// DNPCTLKN_KSTEKIY1 links these combos to the kasi 1 table in getTargetTable.
					return getComboBox(row, data, KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue());
				}
			});
			kasiTekiyo1ListTable.setColumnWidth(new int[]{183});
		}
		return kasiTekiyo1ListTable;
	}

	/**
	 * 貸方摘要２ラベル
	 * @return 貸方摘要２ラベル
	 */
	protected CItemLabel getKasiTekiyo2ItemLabel() {
		if (kasiTekiyo2ItemLabel == null) {
			kasiTekiyo2ItemLabel = new CItemLabel();
			kasiTekiyo2ItemLabel.setLocation(new Point(6, 108));
			kasiTekiyo2ItemLabel.setMessage("hjrnsjou.ptitle.tekiyo2");
		}
		return kasiTekiyo2ItemLabel;
	}

	/**
	 * 貸方摘要２スクロールペイン
	 * @return 貸方摘要２スクロールペイン
	 */
	protected CTableScrollPane getKasiTekiyo2ScrollPane() {
		if (kasiTekiyo2ScrollPane == null) {
			kasiTekiyo2ScrollPane = new CTableScrollPane();
			kasiTekiyo2ScrollPane.setLocation(new Point(93, 108));
			kasiTekiyo2ScrollPane.setSize(new Dimension(201, 87));
			kasiTekiyo2ScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kasiTekiyo2ScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
			kasiTekiyo2ScrollPane.setViewportView(getKasiTekiyo2ListTable());
		}
		return kasiTekiyo2ScrollPane;
	}

	/**
	 * 貸方摘要２リストテーブル
	 * @return 貸方摘要２リストテーブル
	 */
	protected CListTable<HSwksj> getKasiTekiyo2ListTable() {
		if (kasiTekiyo2ListTable == null) {
			kasiTekiyo2ListTable = new CListTable<HSwksj>();
			kasiTekiyo2ListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			kasiTekiyo2ListTable.setAutoResizeColumnWidth(false);
			kasiTekiyo2ListTable.setRowSelectionAllowed(true);
			kasiTekiyo2ListTable.setColumnSelectionAllowed(false);
			kasiTekiyo2ListTable.setSortable(false);
			kasiTekiyo2ListTable.setTableHeaderHeight(0);
			kasiTekiyo2ListTable.setRowHeight(21);
			kasiTekiyo2ListTable.getTableHeader().setReorderingAllowed(false);
			kasiTekiyo2ListTable.addInputItem("", "swtskmkn", new InputComponentCreator<HSwksj>() {
				public JComponent create(int row, String propertyName, ItemPropertyOperator<HSwksj> operator, HSwksj data) {
					// DNPCTLKN_KSTEKIY2 links these combos to the kasi 2 table in getTargetTable.
					return getComboBox(row, data, KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue());
				}
			});
			kasiTekiyo2ListTable.setColumnWidth(new int[]{183});
		}
		return kasiTekiyo2ListTable;
	}

	/**
	 * 制御する仕訳条件属性種別区分を返す
	 * @return 仕訳条件属性種別区分
	 */
	protected KubunCategory getKubunCategory() {
		// findSwhnptResponse must already be set; there is no null check here, only the assertion
		// that cdkan01 is not empty.
		Assert.notEmpty(getFindSwhnptResponse().getCdkan01(), "システム区分が設定されていません。");
		// GNSYS selects the Gakno category and KZSYS the Kanza category; every other cdkan01 value
		// falls through to KubunGaknoCategory.EMPTY.
		if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			return KubunGaknoCategory.SWKTSKMKN;
		} else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			return KubunKanzaCategory.SWKTSKMKN;
		}
		return KubunGaknoCategory.EMPTY;
	}

	/**
	 * 借方摘要表示名称を返す
	 * @return 借方摘要表示名称
	 */
	protected String getKariTekiyoName() {
		Assert.notNull(getFindSwhnptResponse(), "仕訳変換パターン情報が設定されていません。");
		Assert.notEmpty(getFindSwhnptResponse().getCdkan01(), "システム区分が設定されていません。");
		// Only GNSYS builds the title from the SWHNTSKN_KARI name plus a message; every other
		// value, KZSYS included, uses the single "tekiyo.kari" message.
		if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			return KubunGakno.SWHNTSKN_KARI.getName() + MessageManager.getMessage("hjrnsjou.ilabel.tekiyo", new Object[]{});
		} else {
			return MessageManager.getMessage("hjrnsjou.ilabel.tekiyo.kari", new Object[]{});
		}
	}

	/**
	 * 貸方摘要表示名称を返す
	 * @return 貸方摘要表示名称
	 */
	protected String getKasiTekiyoName() {
		Assert.notNull(getFindSwhnptResponse(), "仕訳変換パターン情報が設定されていません。");
		Assert.notEmpty(getFindSwhnptResponse().getCdkan01(), "システム区分が設定されていません。");
		// Same split as getKariTekiyoName, with SWHNTSKN_KASI and the "tekiyo.kasi" message.
		if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			return KubunGakno.SWHNTSKN_KASI.getName() + MessageManager.getMessage("hjrnsjou.ilabel.tekiyo", new Object[]{});
		} else {
			return MessageManager.getMessage("hjrnsjou.ilabel.tekiyo.kasi", new Object[]{});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Any other request type fails the assertion before a table or checker is touched.
		Assert.isTrue(response instanceof HjrnSjouResponse, "responseのインスタンスの型が不正です。");
		// 作成番号条件テーブル
		List<HSwksj> swksjList = ((HjrnSjouResponse)response).getSwkskjyunList();
		// The list is registered as the before state first and then handed to
		// mappingToSwksjListTable, which appends blank beans to this same list object.
		changeCheckerMap.get(KubunHjrnk.DNPCTLKN_SAKSEINO.getValue()).setBeforeBeanList(swksjList);
		mappingToSwksjListTable(swksjList, getSiwakeConditionListTable());
		// verifyCommon asserts this flag whenever the condition table has rows, so verify presumes
		// mappingFromResponse has run.
		getComboBoxByIndex(getSiwakeConditionListTable(), 0).setInputRequired(true);
		// 借方・貸方摘要パネル表示名称の設定
		getKariTekiyoPanel().setTitleLetterMessage(getKariTekiyoName());
		getKasiTekiyoPanel().setTitleLetterMessage(getKasiTekiyoName());
		// 借方摘要１
		List<HSwksj> kariSwksj1List = ((HjrnSjouResponse)response).getKariSwksj1List();
		changeCheckerMap.get(KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue()).setBeforeBeanList(kariSwksj1List);
		mappingToSwksjListTable(kariSwksj1List, getKariTekiyo1ListTable());
		// 貸方摘要１
		List<HSwksj> kasiSwksj1List = ((HjrnSjouResponse)response).getKasiSwksj1List();
		changeCheckerMap.get(KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue()).setBeforeBeanList(kasiSwksj1List);
		mappingToSwksjListTable(kasiSwksj1List, getKasiTekiyo1ListTable());
		// 借方摘要２
		List<HSwksj> kariSwksj2List = ((HjrnSjouResponse)response).getKariSwksj2List();
		changeCheckerMap.get(KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue()).setBeforeBeanList(kariSwksj2List);
		mappingToSwksjListTable(kariSwksj2List, getKariTekiyo2ListTable());
		// 貸方摘要２
		List<HSwksj> kasiSwksj2List = ((HjrnSjouResponse)response).getKasiSwksj2List();
		changeCheckerMap.get(KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue()).setBeforeBeanList(kasiSwksj2List);
		mappingToSwksjListTable(kasiSwksj2List, getKasiTekiyo2ListTable());
		// The same response object is returned.
		return response;
	}

	/**
	 * 仕訳条件テーブルリストにマッピングする
	 * @param swksjList 仕訳条件リスト
	 * @param swksjListTable 対象のリストテーブル
	 */
	protected void mappingToSwksjListTable(List<HSwksj> swksjList, CListTable<HSwksj> swksjListTable) {
		// 最後尾のインデックスを取得
		int lastIndex = getLastIndex(swksjList);
		// 表示可能な項目数まで空行を追加
		for (int i = swksjList.size(); i < getSwktskmknCount(); i++) {
			// Pads up to the number of choosable values. Example: 3 loaded rows and a count of 8
			// give lastIndex 2, five blank beans, 8 table rows. The list must be non-null and
			// modifiable; a list already at or above the count gets no padding.
			swksjList.add(new HSwksj());
		}
		swksjListTable.setDataList(swksjList);
		// 最後尾の次のコンボボックスを入力可能にする
		if (swksjListTable.getRowCount() - 1 >= lastIndex + 1) {
			// Opens the first blank row. In the example, row 3 is enabled; an empty list gives
			// lastIndex -1, so row 0 is opened; a list that fills every row opens nothing.
			getComboBoxByIndex(swksjListTable, lastIndex + 1).setEnabled(true);
		}
	}

	/**
	 * 仕訳条件の最後尾を示すインデックスを返す
	 * @param <T> 抽出データのジェネリクス
	 * @param list 抽出データ
	 * @return 最後尾を示すインデックス
	 */
	protected <T> int getLastIndex(List<T> list) {
		// Returns -1 for a null or empty list, else size - 1, so lastIndex + 1 is always the first
		// row past the loaded data.
		int lastIndex = -1;
		if (list != null && !list.isEmpty()) {
			lastIndex = list.size() - 1;
		}
		return lastIndex;
	}

	/**
	 * 処理画面に表示可能な仕訳条件属性項目の数を返す
	 * @return 仕訳条件属性項目の数
	 */
	protected int getSwktskmknCount() {
		// With cdkan08 set, only category values starting with it count. If three of eight values
		// begin with cdkan08, the result is 3, the same set ComboBoxFilterImpl lets through, so
		// each table offers one row per choosable value.
		if (StringUtil.notEmpty(getFindSwhnptResponse().getCdkan08())) {
			int swktskmknCount = 0;
			for (Kubun kubun : getKubunCategory().getKubuns()) {
				if (kubun.getValue().startsWith(getFindSwhnptResponse().getCdkan08())) {
					swktskmknCount++;
				}
			}
			return swktskmknCount;
		}
		// Without cdkan08 every value in the category counts, so the row count equals the category
		// size.
		return getKubunCategory().getKubuns().length;
	}

	/**
	 * アプリケーションサービスを返す
	 * @return アプリケーションサービス
	 */
	protected HjrnSjouAppService getHjrnSjouAppService() {
		// The service is looked up from the registry on each call; verifyExist is the only user
		// here.
		return (HjrnSjouAppService)ApplicationServiceRegistry.getServiceObject(HjrnSjouAppService.class);
	}

	/**
	 * 選択済みコンボボックスの値を種別区分値で返す
	 * @param listTable 仕訳条件リストテーブル
	 * @return 選択済み種別区分値
	 */
	protected List<String> getSelectedSwktskmknList(CListTable<HSwksj> listTable) {
		// すでに選択されたコンボボックスが持つ種別区分を一覧で取得
		List<String> alreadySelectedList = new ArrayList<String>();
		// Collects values in row order, skipping disabled combos even if they hold a selection.
		// List position i matches table row i only while the selected rows form an unbroken run
		// from row 0, which the item listener keeps.
		for (int row = 0; row < listTable.getRowCount(); row++) {
			KubunComboBox comboBox = getComboBoxByIndex(listTable, row);
			if (comboBox.isEnabled() && comboBox.isSelected()) {
				alreadySelectedList.add(comboBox.getSelectedKubun().getValue());
			}
		}
		return alreadySelectedList;
	}

	/**
	 * コンボボックスを行インデックスから取得する
	 * @param listTable 仕訳条件リストテーブル
	 * @param row 行インデックス
	 * @return コンボボックス
	 */
	protected KubunComboBox getComboBoxByIndex(CListTable<HSwksj> listTable, int row) {
		// The cell value is the embedded component itself, hence the instanceof assertion before
		// the cast.
		Assert.isTrue(row <= listTable.getRowCount(), "rowの値が不正です。");
		Object obj = listTable.getValueAt(row, COLINDEX_COMBOBOX);
		Assert.isTrue(obj instanceof KubunComboBox);
		return (KubunComboBox)obj;
	}

	/**
	 * チェックボックスを行インデックスから取得する
	 * @param row 行インデックス
	 * @return チェックボックス
	 */
	protected CCheckBox getCheckBoxByIndex(int row) {
		// Always reads siwakeConditionListTable, whatever table the caller is working with.
		Assert.isTrue(row <= getSiwakeConditionListTable().getRowCount(), "rowの値が不正です。");
		Object obj = getSiwakeConditionListTable().getValueAt(row, COLINDEX_CHECKBOX);
		Assert.isTrue(obj instanceof CCheckBox);
		return (CCheckBox)obj;
	}

	/**
	 * 伝票制御区分にて制御するテーブルを返す
	 * @param dnpctlkn 伝票制御区分
	 * @return 制御テーブル
	 */
	protected CListTable<HSwksj> getTargetTable(String dnpctlkn) {
		// Maps each of the five DNPCTLKN values to its table; any other value goes to Assert.fail.
		if (KubunHjrnk.DNPCTLKN_SAKSEINO.valueEquals(dnpctlkn)) {
			return getSiwakeConditionListTable();
		} else if (KubunHjrnk.DNPCTLKN_KRTEKIY1.valueEquals(dnpctlkn)) {
			return getKariTekiyo1ListTable();
		} else if (KubunHjrnk.DNPCTLKN_KSTEKIY1.valueEquals(dnpctlkn)) {
			return getKasiTekiyo1ListTable();
		} else if (KubunHjrnk.DNPCTLKN_KRTEKIY2.valueEquals(dnpctlkn)) {
			return getKariTekiyo2ListTable();
		} else if (KubunHjrnk.DNPCTLKN_KSTEKIY2.valueEquals(dnpctlkn)) {
			return getKasiTekiyo2ListTable();
		} else {
			Assert.fail("伝票制御区分が正しく設定されていません。");
		}
		return null;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Every check is joined with &=, which still evaluates its right side, so all rules run
		// and all messages are collected even after the first failure.
		boolean status = true;

		// 共通部
		status &= verifyCommon(messageViewer);

		// システム区分別の判定
		if (KubunHojin.HJNSYSKN_GNSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			// 作成番号条件
			status &= verifySakuseiNo(messageViewer);
			// 摘要
			status &= verifyTekiyo(KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue(), messageViewer);
			status &= verifyTekiyo(KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue(), messageViewer);
			status &= verifyTekiyo(KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue(), messageViewer);
			status &= verifyTekiyo(KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue(), messageViewer);
		} else if (KubunHojin.HJNSYSKN_KZSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			// 仕訳条件種別区分により必須項目が異なる
			if (KubunKanza.SWSKTSKN_GENSYK.valueEquals(getFindSwhnptResponse().getCdkan08())) {
				status &= verifySakuseiNoForGensyk(messageViewer);
			} else if (KubunKanza.SWSKTSKN_SSNIDO.valueEquals(getFindSwhnptResponse().getCdkan08())) {
				status &= verifySakuseiNoForSsnido(messageViewer);
			}
			// 摘要
			status &= verifyKanzaTekiyo(KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue(), messageViewer);
			status &= verifyKanzaTekiyo(KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue(), messageViewer);
			status &= verifyKanzaTekiyo(KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue(), messageViewer);
			status &= verifyKanzaTekiyo(KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue(), messageViewer);
		}
		// システム区分がKZSYSの場合はチェック対象外
		if (!KubunHojin.HJNSYSKN_KZSYS.valueEquals(getFindSwhnptResponse().getCdkan01())) {
			// 登録済みの作成番号条件が選択されているかを判定
			status &= verifyExist(messageViewer);
		}
		return status;
	}

	/**
	 * 共通部分のバリデーションメソッド
	 * @param messageViewer メッセージビューア
	 * @return バリデーション結果
	 */
	protected boolean verifyCommon(MessageViewer messageViewer) {
		boolean status = true;
		// An empty table skips the check; otherwise row 0's combo must carry the required flag set
		// in mappingFromResponse.
		if (getSiwakeConditionListTable().getRowCount() > 0) {
			KubunComboBox requiredComboBox = getComboBoxByIndex(getSiwakeConditionListTable(), 0);
			Assert.isTrue(requiredComboBox.isInputRequired());
			if (!SwingUtil.verifyStates(messageViewer, new Component[]{requiredComboBox})) {
				status = false;
			}
		}
		return status;
	}

	/**
	 * 作成番号条件のバリデーションメソッド
	 * @param messageViewer メッセージビューア
	 * @return バリデーション結果
	 */
	protected boolean verifySakuseiNo(MessageViewer messageViewer) {
		boolean status = true;
		List<String> sakuseiNoList = getSelectedSwktskmknList(getSiwakeConditionListTable());
		// 必須の作成番号条件が選択されていることを判定
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_FRIKAEKN.getValue())) {
			// Each of the five mandatory values missing from the condition table adds its own
			// message, so up to five messages come from this block alone.
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired", new Object[]{KubunGakno.SWKTSKMKN_FRIKAEKN.getName()});
			status = false;
		}
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_GAKKOZCD.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired", new Object[]{KubunGakno.SWKTSKMKN_GAKKOZCD.getName()});
			status = false;
		}
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_CYOKKRCD.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired", new Object[]{KubunGakno.SWKTSKMKN_CYOKKRCD.getName()});
			status = false;
		}
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_CYOSYNEN.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired", new Object[]{KubunGakno.SWKTSKMKN_CYOSYNEN.getName()});
			status = false;
		}
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_CYPTSBCD.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired", new Object[]{KubunGakno.SWKTSKMKN_CYPTSBCD.getName()});
			status = false;
		}
		// 入金日または入金月が選択されていることを判定
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_NYUKINDY.getValue()) && !sakuseiNoList.contains(KubunGakno.SWKTSKMKN_NYUKINMT.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired2", new Object[]{KubunGakno.SWKTSKMKN_NYUKINDY.getName(), KubunGakno.SWKTSKMKN_NYUKINMT.getName()});
			status = false;
		// 入金日または入金月が選択されているがチェックボックスにてチェックがない場合は不正
		} else {
			// Position i of sakuseiNoList is taken as row i of the condition table. Example:
			// NYUKINMT selected in row 2 with its checkbox off adds one "denpyoutaniquired"
			// message; because checks run contiguously from row 0, this also forces rows 0 and 1
			// to be checked.
			for (int i = 0; i < sakuseiNoList.size(); i++) {
				if (!getCheckBoxByIndex(i).isSelected()) {
					if (KubunGakno.SWKTSKMKN_NYUKINDY.valueEquals(sakuseiNoList.get(i))) {
						MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.denpyoutaniquired", new Object[]{KubunGakno.SWKTSKMKN_NYUKINDY.getName()});
						status = false;
					} else if (KubunGakno.SWKTSKMKN_NYUKINMT.valueEquals(sakuseiNoList.get(i))) {
						MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.denpyoutaniquired", new Object[]{KubunGakno.SWKTSKMKN_NYUKINMT.getName()});
						status = false;
					}
				}
			}
		}
		// いずれか一方が必須
		if (!sakuseiNoList.contains(KubunGakno.SWKTSKMKN_CYOKMKCD.getValue()) && !sakuseiNoList.contains(KubunGakno.SWKTSKMKN_CYOUWKCD.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired2", new Object[]{KubunGakno.SWKTSKMKN_CYOKMKCD.getName(), KubunGakno.SWKTSKMKN_CYOUWKCD.getName()});
			status = false;
		}
		return status;
	}

	/**
	 * 摘要のバリデーションメソッド
	 * @param dnpctlkn 伝票制御区分
	 * @param messageViewer メッセージビューア
	 * @return バリデーション結果
	 */
	protected boolean verifyTekiyo(String dnpctlkn, MessageViewer messageViewer) {
		boolean status = true;
		// 摘要に選択された項目
		List<String> tekiyoList = getSelectedSwktskmknList(getTargetTable(dnpctlkn));
		List<String> sakuseiNoList = getSelectedSwktskmknList(getSiwakeConditionListTable());
		for (String swktskmkn : tekiyoList) {
			// GAKSEKNO and NINZUU may appear in a tekiyo table without being in the condition
			// table; every other value found only in the tekiyo table adds one message naming the
			// table and the value.
			if (!KubunGakno.SWKTSKMKN_GAKSEKNO.valueEquals(swktskmkn) && !KubunGakno.SWKTSKMKN_NINZUU.valueEquals(swktskmkn)) {
				if (!sakuseiNoList.contains(swktskmkn)) {
					String tekiyoName = KubunHjrnkCategory.DNPCTLKN.getKubun(dnpctlkn).getName();
					String swktskmknName = KubunGaknoCategory.SWKTSKMKN.getKubun(swktskmkn).getName();
					MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired3", new Object[]{tekiyoName, swktskmknName});
					status = false;
				}
			}
		}
		return status;
	}

	/**
	 * 仕訳条件種別区分がGENSYKの場合のバリデーター
	 * @param messageViewer メッセージビューア
	 * @return 結果
	 */
	protected boolean verifySakuseiNoForGensyk(MessageViewer messageViewer) {
		boolean status = true;
		List<String> sakuseiNoList = getSelectedSwktskmknList(getSiwakeConditionListTable());
		// 必須の作成番号条件
		status &= checkRequiredSwktskmkn(sakuseiNoList, KubunKanza.SWKTSKMKN_SYKSRICD, messageViewer);
		status &= checkRequiredSwktskmkn(sakuseiNoList, KubunKanza.SWKTSKMKN_SYKKHIKN, messageViewer);
		// いずれか一方が選択されているかを判定
		if (!sakuseiNoList.contains(KubunKanza.SWKTSKMKN_SYKMBNCD.getValue()) && !sakuseiNoList.contains(KubunKanza.SWKTSKMKN_SYKSBNCD.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired2", new Object[]{KubunKanza.SWKTSKMKN_SYKMBNCD.getName(), KubunKanza.SWKTSKMKN_SYKSBNCD.getName()});
			status &= false;
		}
		return status;
	}

	/**
	 * 仕訳条件種別区分がSSNIDOの場合のバリデーター
	 * @param messageViewer メッセージビューア
	 * @return 結果
	 */
	protected boolean verifySakuseiNoForSsnido(MessageViewer messageViewer) {
		boolean status = true;
		List<String> sakuseiNoList = getSelectedSwktskmknList(getSiwakeConditionListTable());
		// 必須の作成番号条件
		status &= checkRequiredSwktskmkn(sakuseiNoList, KubunKanza.SWKTSKMKN_IDOSRICD, messageViewer);
		// いずれかが選択されているかを判定
		if (!sakuseiNoList.contains(KubunKanza.SWKTSKMKN_IDOENDDY.getValue()) && !sakuseiNoList.contains(KubunKanza.SWKTSKMKN_IDOIDOMN.getValue()) && !sakuseiNoList.contains(KubunKanza.SWKTSKMKN_IDOIDODY.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired5", new Object[]{KubunKanza.SWKTSKMKN_IDOENDDY.getName(), KubunKanza.SWKTSKMKN_IDOIDOMN.getName(), KubunKanza.SWKTSKMKN_IDOIDODY.getName()});
			status &= false;
		// 選択されている場合はチェックボックスにチェックがあることを判定
		} else {
			for (int i = 0; i < sakuseiNoList.size(); i++) {
				if (!getCheckBoxByIndex(i).isSelected()) {
					if (KubunKanza.SWKTSKMKN_IDOENDDY.valueEquals(sakuseiNoList.get(i))) {
						MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.denpyoutaniquired", new Object[]{KubunKanza.SWKTSKMKN_IDOENDDY.getName()});
						status &= false;
					} else if (KubunKanza.SWKTSKMKN_IDOIDOMN.valueEquals(sakuseiNoList.get(i))) {
						MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.denpyoutaniquired", new Object[]{KubunKanza.SWKTSKMKN_IDOIDOMN.getName()});
						status &= false;
					} else if (KubunKanza.SWKTSKMKN_IDOIDODY.valueEquals(sakuseiNoList.get(i))) {
						MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.denpyoutaniquired", new Object[]{KubunKanza.SWKTSKMKN_IDOIDODY.getName()});
						status &= false;
					}
				}
			}
		}
		// いずれか一方が必須
		if (!sakuseiNoList.contains(KubunKanza.SWKTSKMKN_IDOIDOKN.getValue()) && !sakuseiNoList.contains(KubunKanza.SWKTSKMKN_IDOIDOCD.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired2", new Object[]{KubunKanza.SWKTSKMKN_IDOIDOKN.getName(), KubunKanza.SWKTSKMKN_IDOIDOCD.getName()});
			status &= false;
		}
		// 部門異動の場合は部門コードが必須
		if (isSelectedBumonIdo()) {
			if (!sakuseiNoList.contains(KubunKanza.SWKTSKMKN_IDOBMNCD.getValue())) {
				MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired.bumon", new Object[]{});
				status &= false;
			}
		}
		return status;
	}

	/**
	 * 部門異動が選択されているか
	 * @return 部門異動ならtrue
	 */
	protected boolean isSelectedBumonIdo() {
		// This uses com.belnonex.campus.domain.Code, a different type from the imported entity
		// Code held in findSwhnptResponse.
		List<com.belnonex.campus.domain.Code> ssnidocdList = CodeUtil.getCodeList(KubunKanza.CODE_SSNIDO, true);
		// 異動種別コードの件数ループ
		for (com.belnonex.campus.domain.Code ssnidocd : ssnidocdList) {
			// 区分が部門異動と一致するかを判定
			if (KubunKanza.SSNIDOKN_BMNID.valueEquals(ssnidocd.getCdkan01())) {
				for (HSwktk hSwktk : getSsnidoSwktkList()) {
					// コード番号が項目コードと一致するかを判定
					if (ssnidocd.getComp_id().getCodeNo().equals(hSwktk.getSwtskmcd())) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * 仕訳条件属性種別コードの存在チェックを行う
	 * @param sakuseiNoList 選択済み種別区分リスト
	 * @param kubun 種別区分
	 * @param messageViewer メッセージビューア
	 * @return 結果
	 */
	protected boolean checkRequiredSwktskmkn(List<String> sakuseiNoList, Kubun kubun, MessageViewer messageViewer) {
		// Adds one "sakuseinorequired" message with the value's name and returns false when that
		// value is not among the selected values.
		if (!sakuseiNoList.contains(kubun.getValue())) {
			MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired", new Object[]{kubun.getName()});
			return false;
		}
		return true;
	}

	/**
	 * システム区分がKZSYSの場合の摘要のバリデーションメソッド
	 * @param dnpctlkn 伝票制御区分
	 * @param messageViewer メッセージビューア
	 * @return バリデーション結果
	 */
	protected boolean verifyKanzaTekiyo(String dnpctlkn, MessageViewer messageViewer) {
		boolean status = true;
		// 摘要に選択された項目
		List<String> tekiyoList = getSelectedSwktskmknList(getTargetTable(dnpctlkn));
		List<String> sakuseiNoList = getSelectedSwktskmknList(getSiwakeConditionListTable());
		for (String swktskmkn : tekiyoList) {
			// The Kanza form of verifyTekiyo: IDOSSNNO and IDOSURYO are exempt, and names come
			// from KubunKanzaCategory.
			if (!KubunKanza.SWKTSKMKN_IDOSSNNO.valueEquals(swktskmkn) && !KubunKanza.SWKTSKMKN_IDOSURYO.valueEquals(swktskmkn)) {
				if (!sakuseiNoList.contains(swktskmkn)) {
					String tekiyoName = KubunHjrnkCategory.DNPCTLKN.getKubun(dnpctlkn).getName();
					String swktskmknName = KubunKanzaCategory.SWKTSKMKN.getKubun(swktskmkn).getName();
					MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired3", new Object[]{tekiyoName, swktskmknName});
					status &= false;
				}
			}
		}
		return status;
	}

	/**
	 * 登録済みの作成番号条件が未選択とならないかを判定
	 * @param messageViewer メッセージビューア
	 * @return バリデーション結果
	 */
	protected boolean verifyExist(MessageViewer messageViewer) {
		boolean status = true;
		List<String> sakuseiNoList = getSelectedSwktskmknList(getSiwakeConditionListTable());
		// Queries the service on every verify call, by the pattern's code number with a null
		// second argument.
		List<HSwhts> hSwhtsList = getHjrnSjouAppService().findHSwhtsList(getFindSwhnptResponse().getCodeNo(), null);
		for (HSwhts hswhts : hSwhtsList) {
			// Each stored HSwhts whose swtskmkn is no longer chosen in the condition table adds a
			// message, with its name looked up in KubunGaknoCategory.
			if (!sakuseiNoList.contains(hswhts.getSwtskmkn())) {
				String swktskmknName = KubunGaknoCategory.SWKTSKMKN.getKubun(hswhts.getSwtskmkn()).getName();
				MessageUtil.addErrorMessage(messageViewer, null, "hjrnsjou.msg.sakuseinorequired4", new Object[]{swktskmknName});
				status = false;
			}
		}
		return status;
	}

	/**
	 * getter method
	 * @return findSwhnptResponse を戻します。
	 */
	protected Code getFindSwhnptResponse() {
		return findSwhnptResponse;
	}

	/**
	 * setter method
	 * @param findSwhnptResponse findSwhnptResponse を設定。
	 */
	protected void setFindSwhnptResponse(Code findSwhnptResponse) {
		// Must be called before mappingFromResponse and before verify, since both read cdkan01,
		// cdkan08 and the code number from this value.
		this.findSwhnptResponse = findSwhnptResponse;
	}

	/**
	 * getter method
	 * @return ssnidoSwktkList を戻します。
	 */
	protected List<HSwktk> getSsnidoSwktkList() {
		return ssnidoSwktkList;
	}

	/**
	 * setter method
	 * @param ssnidoSwktkList ssnidoSwktkList を設定。
	 */
	protected void setSsnidoSwktkList(List<HSwktk> ssnidoSwktkList) {
		// Read only by isSelectedBumonIdo during SSNIDO validation.
		this.ssnidoSwktkList = ssnidoSwktkList;
	}

	/**
	 * {@inheritDoc}
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// A request of any other type fails the assertion before anything is written.
		Assert.isTrue(request instanceof HjrnSjouUpdateRequest, "requestのインスタンスの型が不正です。");
		HjrnSjouUpdateRequest updateRequest = (HjrnSjouUpdateRequest)request;
		// 変換パターンコード
		updateRequest.setSwhnptcd(getFindSwhnptResponse().getCodeNo());
		// 仕訳条件テーブル
		updateRequest.getInsertHSwksjList().addAll(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_SAKSEINO.getValue()));
		updateRequest.getInsertHSwksjList().addAll(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue()));
		updateRequest.getInsertHSwksjList().addAll(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue()));
		updateRequest.getInsertHSwksjList().addAll(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue()));
		updateRequest.getInsertHSwksjList().addAll(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue()));
		return request;
	}

	/**
	 * 登録・更新用の仕訳条件リストを返す
	 * @param dnpctlkn 伝票制御区分
	 * @return 仕訳条件リスト
	 */
	protected List<HSwksj> getUpdateHSwksjList(String dnpctlkn) {
		CListTable<HSwksj> hSwksjListTable = getTargetTable(dnpctlkn);
		// The table is committed before its rows are read; isChanged calls this method too, so
		// checking for changes also commits every table it reaches.
		hSwksjListTable.commit();
		List<HSwksj> hswksjList = new ArrayList<HSwksj>();
		for (int i = 0; i < hSwksjListTable.getRowCount(); i++) {
			HSwksj hswksj = hSwksjListTable.getData(i);
			// 仕訳条件項目が未設定のレコード以降は対象外
			if (StringUtil.isEmpty(hswksj.getSwtskmkn())) {
				break;
			}
			// 仕訳変換パターンコード
			hswksj.setSwhnptcd(getFindSwhnptResponse().getCodeNo());
			// 伝票制御区分
			hswksj.setDnpctlkn(dnpctlkn);
			// 行インデックス
			hswksj.setSwtskmno(i);
			hswksjList.add(hswksj);
		}
		return hswksjList;
	}

	/**
	 * {@inheritDoc}
	 */
	public boolean isChanged() {
		// 作成番号条件
		BeanListStateChangedChecker<HSwksj> sakuseiNoChecker= getChecker(KubunHjrnk.DNPCTLKN_SAKSEINO.getValue());
		// Tables are checked in the order SAKSEINO, KRTEKIY1, KSTEKIY1, KRTEKIY2, KSTEKIY2 and the
		// first difference returns true, so later tables are neither compared nor committed.
		if (sakuseiNoChecker.isChanged(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_SAKSEINO.getValue()))) {
			return true;
		}
		// 借方摘要１チェック
		BeanListStateChangedChecker<HSwksj> kariTekiyo1Checker = getChecker(KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue());
		if (kariTekiyo1Checker.isChanged(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KRTEKIY1.getValue()))) {
			return true;
		}
		// 貸方摘要１チェック
		BeanListStateChangedChecker<HSwksj> kasiTekiyo1Checker = getChecker(KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue());
		if (kasiTekiyo1Checker.isChanged(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KSTEKIY1.getValue()))) {
			return true;
		}
		// 借方摘要２チェック
		BeanListStateChangedChecker<HSwksj> kariTekiyo2Checker = getChecker(KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue());
		if (kariTekiyo2Checker.isChanged(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KRTEKIY2.getValue()))) {
			return true;
		}
		// 貸方摘要２チェック
		BeanListStateChangedChecker<HSwksj> kasiTekiyo2Checker = getChecker(KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue());
		if (kasiTekiyo2Checker.isChanged(getUpdateHSwksjList(KubunHjrnk.DNPCTLKN_KSTEKIY2.getValue()))) {
			return true;
		}
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	public void clear() {
		// After the base clear, new checkers replace the old ones, dropping the before lists set
		// by mappingFromResponse until the next response is mapped.
		super.clear();
		initializeChecker();
	}

	/**
	 * 伝票制御区分に応じたチェッカを返す
	 * @param dnpctlkn 伝票制御区分
	 * @return チェッカ
	 */
	protected BeanListStateChangedChecker<HSwksj> getChecker(String dnpctlkn) {
		// Returns null for a dnpctlkn that initializeChecker did not register.
		return changeCheckerMap.get(dnpctlkn);
	}

	/**
	 * 必須となる作成番号条件コンボボックスを返す
	 * @return コンボボックス
	 */
	protected KubunComboBox getInputRequiredComboBox() {
		// The same row 0 combo that mappingFromResponse marks as input-required.
		return getComboBoxByIndex(getSiwakeConditionListTable(), 0);
	}

	/**
	 * 種別区分コンボボックスのフィルター
	 *
	 */
	protected class ComboBoxFilterImpl implements Filter<Kubun> {

		/**
		 * 伝票制御区分
		 */
		private String dnpctlkn;

		/**
		 * constructor
		 * @param dnpctlkn 伝票制御区分
		 */
		protected ComboBoxFilterImpl(String dnpctlkn) {
			setDnpctlkn(dnpctlkn);
		}

		/**
		 * {@inheritDoc}
		 */
		public boolean accept(Kubun kubun) {
			// The table is looked up on each call by the dnpctlkn stored at construction.
			CListTable<HSwksj> targetTable = getTargetTable(getDnpctlkn());
			// すでに選択済みの場合選択させない
			boolean accept = !getSelectedSwktskmknList(targetTable).contains(kubun.getValue());
			// The cdkan08 prefix rule matches getSwktskmknCount, so the values offered and the
			// number of rows agree.
			if (accept && StringUtil.notEmpty(getFindSwhnptResponse().getCdkan08())) {
				accept = kubun.getValue().startsWith(getFindSwhnptResponse().getCdkan08());
			}
			return accept;
		}

		/**
		 * getter method
		 * @return dnpctlkn を戻します。
		 */
		protected String getDnpctlkn() {
			return dnpctlkn;
		}

		/**
		 * setter method
		 * @param dnpctlkn dnpctlkn を設定。
		 */
		protected void setDnpctlkn(String dnpctlkn) {
			this.dnpctlkn = dnpctlkn;
		}

	}

	/**
	 * コンボボックスの項目変更のリスナー
	 *
	 */
	protected class ComboBoxItemListenerImpl implements ItemListener {

		/**
		 * 行インデックス
		 */
		private int row;

		/**
		 * 伝票制御区分
		 */
		private String dnpctlkn;

		/**
		 * constructor
		 * @param row 行インデックス
		 * @param dnpctlkn 伝票制御区分
		 */
		protected ComboBoxItemListenerImpl(int row, String dnpctlkn) {
			setRow(row);
			setDnpctlkn(dnpctlkn);
		}

		/**
		 * {@inheritDoc}
		 */
		public void itemStateChanged(ItemEvent e) {
			// Only SELECTED events are handled; the DESELECTED events that setSelectedIndex(-1)
			// fires on lower combos are ignored.
			if (e.getStateChange() == ItemEvent.SELECTED) {
				KubunComboBox comboBox = (KubunComboBox)e.getSource();
				CListTable<HSwksj> targetTable = getTargetTable(getDnpctlkn());
				// 行がテーブルの範囲外の場合は処理しない
				if (getRow() > targetTable.getRowCount() - 1) {
					return;
				}
				// 選択位置より下のコンボボックスを未選択・入力不可にする
				for (int targetRow = getRow() + 1; targetRow < targetTable.getRowCount(); targetRow++) {
					KubunComboBox nextComboBox = getComboBoxByIndex(targetTable, targetRow);
					nextComboBox.setSelectedIndex(-1);
					nextComboBox.setEnabled(false);
				}
				// 選択済みかつ最後尾でない場合は次のコンボボックスを入力可能にする
				if (comboBox.isSelected() && targetTable.getRowCount() - 1 > getRow()) {
					KubunComboBox nextComboBox = getComboBoxByIndex(targetTable, getRow() + 1);
					nextComboBox.setEnabled(true);
					nextComboBox.setKubunCategory(getKubunCategory(), new ComboBoxFilterImpl(getDnpctlkn()));
				}
				// 制御するテーブルが作成番号条件の場合のみ行う
				if (KubunHjrnk.DNPCTLKN_SAKSEINO.valueEquals(getDnpctlkn())) {
					// 選択位置より下のチェックボックスを未選択・入力不可にする
					for (int targetRow = getRow() + 1; targetRow < targetTable.getRowCount(); targetRow++) {
						CCheckBox nextCheckBox = getCheckBoxByIndex(targetRow);
						nextCheckBox.setSelected(false);
						nextCheckBox.setEnabled(false);
					}
					// The changed row's own checkbox is usable only while its combo holds a value;
					// otherwise it is unchecked and disabled.
					CCheckBox checkBox = getCheckBoxByIndex(getRow());
					if (comboBox.isSelected()) {
						checkBox.setEnabled(true);
					} else {
						checkBox.setSelected(false);
						checkBox.setEnabled(false);
					}
					targetTable.repaint();
				}
			}
		}

		/**
		 * getter method
		 * @return row を戻します。
		 */
		protected int getRow() {
			return row;
		}

		/**
		 * setter method
		 * @param row row を設定。
		 */
		protected void setRow(int row) {
			this.row = row;
		}

		/**
		 * getter method
		 * @return dnpctlkn を戻します。
		 */
		protected String getDnpctlkn() {
			return dnpctlkn;
		}

		/**
		 * setter method
		 * @param dnpctlkn dnpctlkn を設定。
		 */
		protected void setDnpctlkn(String dnpctlkn) {
			this.dnpctlkn = dnpctlkn;
		}
		
	}

	/**
	 * チェックボックスアクションのリスナー
	 *
	 */
	protected class CheckBoxActionListenerImpl implements ActionListener {

		/**
		 * 行インデックス
		 */
		private int row;

		/**
		 * constructor
		 * @param row 行インデックス
		 */
		protected CheckBoxActionListenerImpl(int row) {
			setRow(row);
		}

		/**
		 * {@inheritDoc}
		 */
		public void actionPerformed(ActionEvent e) {
			// 選択位置より下の入力可能なチェックボックスのチェックを外す
			for (int i = getRow() + 1; i < getSiwakeConditionListTable().getRowCount(); i++) {
				CCheckBox checkbox = getCheckBoxByIndex(i);
				if (checkbox.isEnabled()) {
					checkbox.setSelected(false);
				}
			}
			// チェックした場合は選択位置より上もすべてチェックする
			CCheckBox selectedCheckBox = getCheckBoxByIndex(getRow());
			if (selectedCheckBox.isSelected()) {
				// Example with five rows: checking row 2 leaves rows 0 to 2 checked and 3 to 4
				// unchecked; unchecking row 2 clears rows 3 and 4 and leaves rows 0 and 1 checked.
				for (int i = 0; i < getRow(); i++) {
					CCheckBox checkbox = getCheckBoxByIndex(i);
					checkbox.setSelected(true);
				}
			}
			getSiwakeConditionListTable().repaint();
		}

		/**
		 * getter method
		 * @return row を戻します。
		 */
		protected int getRow() {
			return row;
		}

		/**
		 * setter method
		 * @param row row を設定。
		 */
		protected void setRow(int row) {
			this.row = row;
		}
		
	}

}
