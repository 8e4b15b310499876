/*
 * Builds a Swing screen that searches a class list by entered conditions and shows the settings of
 * the chosen row. The panel is a vertical split: the top holds a tab pane with a condition tab and
 * a setting tab, and the bottom holds the list table with a count label and a toggle button. A
 * search verifies the condition tab and maps it into a FindJikanListRequest. It then calls
 * SskkKhjuAppService and hands the result to setJikanList, which updates the table, count label
 * and toggle button together. Choosing a row, by a table event or automatically for a single hit,
 * goes through selectJikanAt, which rechecks that the record still exists, drops the row if not,
 * and otherwise enables the setting tab and maps the row into it. The shared state is jikanList,
 * the model index held in beforeSelectedRow, and the divider position, where 1 means list mode.
 */
package com.belnonex.campus.system.sseki.sskk.khju.ui.swing;

import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KougiPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.common.kyomu.KubunKyomuCategory;
import com.belnonex.campus.domain.common.sseki.FindResultLimitterForSyusseki;
import com.belnonex.campus.domain.common.sseki.KubunSseki;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CListTableHeaderClickListener;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.kyomu.common.bean.FindJikanListRequest;
import com.belnonex.campus.system.kyomu.common.ui.swing.KougicdVariousPanel;
import com.belnonex.campus.system.kyomu.common.ui.swing.SsktantoPanel;
import com.belnonex.campus.system.sseki.sskk.khju.app.SskkKhjuAppService;
import com.belnonex.campus.system.sseki.sskk.khju.bean.SskkKhjuResponse;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JSplitPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.table.JTableHeader;

/**
 * 授業リストの検索と、選択した授業の設定情報表示を行うパネルクラスです。
 * 
 */
public class SskkKhjuPanel extends CPanel
		implements StateVerifiable,
					RequestMapper,
					ResponseMapper,
					CListSelectedChangeListener,
					CListTableHeaderClickListener {

	/**
	 * UIDです。
	 */
	private static final long serialVersionUID = 4677429699814170206L;

	/**
	 * 授業リスト テーブルのカラム幅定義です。<br>
	 */
	private static final int[] COLSIZE = {
		100, 150, 120, 300, 120, 80, 210
	};

	/**
	 * メイン スプリットペイン2です。
	 */
	private JSplitPane mainSplitPane;

	/**
	 * メイン タブペインです。
	 */
	private CTabbedPane mainTabbedPane;

	/**
	 * 条件入力 パネルです。
	 */
	private CPanel conditionPanel;

	/**
	 * 基本情報 パネルです。
	 */
	private CPanel baseInfoPanel;

	/**
	 * 履修年度 ラベルです。
	 */
	private CItemLabel risyunenItemLabel;

	/**
	 * 履修年度 入力パネルです。
	 */
	private SskkKhjuRisyunenPanel risyunenPanel;

	/**
	 * 講義コード ラベルです。
	 */
	private CItemLabel kougicdItemLabel;

	/**
	 * 講義コード入力 パネルです。
	 */
	private KougicdVariousPanel kougicdVariousPanel;

	/**
	 * 開講期間 ラベルです。
	 */
	private CItemLabel kkikancdItemLabel;

	/**
	 * 開講期間 コンボボックスです。
	 */
	private CodeComboBox kkikancdComboBox;

	/**
	 * 講義名 マルチフィールドパネルです。
	 */
	private MultiSearchFieldPanel rsunamSearchFieldPanel;

	/**
	 * 担当教員 パネルです。
	 */
	private SsktantoPanel ssktantoPanel;

	/**
	 * 詳細情報 パネルです。
	 */
	private CPanel detailInfoPanel;

	/**
	 * 開講所属 ラベルです。
	 */
	private CItemLabel kaisyocdItemLabel;

	/**
	 * 開講所属 コンボボックスです。
	 */
	private CodeComboBox kaisyocdComboBox;

	/**
	 * 授業形態 ラベルです。
	 */
	private CItemLabel jyukeicdItemLabel;

	/**
	 * 授業形態コンボボックスです。
	 */
	private CodeComboBox jyukeicdComboBox;

	/**
	 * 時間割 パネルです。
	 */
	private CPanel jikanwariPanel;

	/**
	 * 時間割 開講期間 ラベルです。
	 */
	private CItemLabel jkikancdItemLabel;

	/**
	 * 時間割 開講期間コンボボックスです。
	 */
	private CodeComboBox jkikancdComboBox;

	/**
	 * 期間前後区分 ラベルです。
	 */
	private CItemLabel kzengoknItemLabel;

	/**
	 * 期間前後区分 コンボボックスです。
	 */
	private KubunComboBox kzengoknComboBox;

	/**
	 * 曜日 ラベルです。
	 */
	private CItemLabel yobiknItemLabel;

	/**
	 * 曜日 コンボボックスです。
	 */
	private KubunComboBox yobiknComboBox;

	/**
	 * 時限前後区分 ラベルです。
	 */
	private CItemLabel jzengoknItemLabel;

	/**
	 * 時限前後区分 コンボボックスです。
	 */
	private KubunComboBox jzengoknComboBox;

	/**
	 * 時限 ラベルです。
	 */
	private CItemLabel jigencdItemLabel;

	/**
	 * 時限 コンボボックスです。
	 */
	private CodeComboBox jigencdComboBox;

	/**
	 * 確認種別 ラベルです。
	 */
	private CItemLabel kaksyucdItemLabel;

	/**
	 * 確認種別 コンボボックスです。
	 */
	private CodeComboBox kaksyucdComboBox;

	/**
	 * キャンパス ラベルです。
	 */
	private CItemLabel campuscdItemLabel;

	/**
	 * キャンパス コンボボックスです。
	 */
	private CodeComboBox campuscdComboBox;

	/**
	 * クリア ボタンです。
	 */
	private CButton clearButton;

	/**
	 * 検索 ボタンです。
	 */
	private CButton findButton;

	/**
	 * 授業リスト パネルです。
	 */
	private CPanel jikanListPanel;

	/**
	 * 授業リスト ヘッダーパネルです。
	 */
	private CPanel jikanListHeaderPanel;

	/**
	 * 授業リスト検索結果 ラベルです。
	 */
	private CLabel jikanListCountLabel;

	/**
	 * 表示切替 ボタンです。
	 */
	private CButton displayListButton;

	/**
	 * 授業リスト スクロールペインです。
	 */
	private CTableScrollPane jikanListScrollPane;

	/**
	 * 授業リスト テーブルです。
	 */
	private CListTable<SskkKhjuResponse> jikanListTable;

	/**
	 * 授業設定情報画面 パネルです。
	 */
	private SskkKhjuSettingInfoPanel settingInfoPanel;

	/**
	 * 検索結果リミッターです。
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * 授業リストです。
	 */
	private List<SskkKhjuResponse> jikanList = new ArrayList<SskkKhjuResponse>();

	/**
	 * 授業リストで選択されていた行インデックスです。
	 */
	private int beforeSelectedRow;

	/**
	 * パネルを生成します。
	 */
	public SskkKhjuPanel() {
		// The constructor only delegates to initialize, which builds the whole component tree
		// through the lazy getters below.
		super();
		initialize();
	}

	/**
	 * 初期化処理を行います。
	 */
	protected void initialize() {
		this.setSize(new Dimension(952, 573));
		this.add(getMainSplitPane());
		// The limiter is created after the component tree, because nothing reached from
		// getMainSplitPane calls setJikanList. setJikanList, clear and findJikanList all read it,
		// so none of them may run before this line.
		findResultLimitter = new FindResultLimitterForSyusseki();
	}

	/**
	 * メイン スプリットペイン2を返します。
	 *
	 * @return メイン スプリットペイン2
	 */
	protected JSplitPane getMainSplitPane() {
		// Every getter in this class follows the same pattern. It builds and configures the
		// component on the first call and then returns that same instance, so a component is
		// created by whichever getter asks for it first and is never rebuilt.
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			mainSplitPane.setLocation(new Point(1, 0));
			mainSplitPane.setSize(new Dimension(950, 573));
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			// 420 is the basic-mode height of the tab pane. changeToBasicDisplayMode later
			// restores whatever JSplitPane recorded as the last divider location, which is this
			// value after a single toggle.
			mainSplitPane.setDividerLocation(420);
			mainSplitPane.setDividerSize(5);
			// With the split pane disabled the user cannot drag the divider, so its position
			// changes only through the toggle button and through selectJikanAt.
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getMainTabbedPane());
			mainSplitPane.setBottomComponent(getJikanListPanel());
		}
		return mainSplitPane;
	}

	/**
	 * メイン タブペインを返します。
	 *
	 * @return メイン タブペイン
	 */
	protected CTabbedPane getMainTabbedPane() {
		if (mainTabbedPane == null) {
			mainTabbedPane = new CTabbedPane();
			// The condition tab comes first and the setting tab second. The code refers to both
			// tabs by component, never by tab index.
			mainTabbedPane.addTab("sskkkhju.title.maintab",getConditionPanel());
			mainTabbedPane.addTab("sskkkhju.title.resulttab",getSettingInfoPanel());
			// The setting tab starts disabled and is enabled only by selectJikanAt, once a row is
			// confirmed to exist. clear, a search with zero or several hits, and removing the last
			// stale row disable it again.
			mainTabbedPane.setEnabledComponent(getSettingInfoPanel(),false);  // 初期disabled
		}
		return mainTabbedPane;
	}

	/**
	 * 条件入力パネルを返します。
	 *
	 * @return 条件入力パネル
	 */
	protected CPanel getConditionPanel() {
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			// The condition panel is the only root that verify and mappingToRequest walk. Any
			// input added here becomes part of both validation and the search request, and an
			// input placed elsewhere takes part in neither.
			conditionPanel.add(getBaseInfoPanel());
			conditionPanel.add(getSsktantoPanel());
			conditionPanel.add(getDetailInfoPanel());
			conditionPanel.add(getJikanwariPanel());
			conditionPanel.add(getClearButton());
			conditionPanel.add(getFindButton());
		}
		return conditionPanel;
	}

	/**
	 * 基本情報パネルを返します。
	 *
	 * @return 基本情報パネル
	 */
	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(766, 73));
			baseInfoPanel.setTitleLetterMessage("sskkkhju.title.baseinfo");
			baseInfoPanel.add(getRisyunenItemLabel());
			baseInfoPanel.add(getRisyunenPanel());
			baseInfoPanel.add(getKougicdItemLabel());
			baseInfoPanel.add(getKougicdVariousPanel());
			baseInfoPanel.add(getKkikancdItemLabel());
			baseInfoPanel.add(getKkikancdComboBox());
			baseInfoPanel.add(getRsunamSearchFieldPanel());
		}
		return baseInfoPanel;
	}

	/**
	 * 履修年度ラベルを返します。
	 *
	 * @return 履修年度ラベル
	 */
	protected CItemLabel getRisyunenItemLabel() {
		if (risyunenItemLabel == null) {
			risyunenItemLabel = new CItemLabel();
			risyunenItemLabel.setMessage("sskkkhju.ilabel.risyunen");
			risyunenItemLabel.setLocation(new Point(6, 15));
		}
		return risyunenItemLabel;
	}

	/**
	 * 履修年度 入力パネルを返します。
	 *
	 * @return 履修年度 入力パネル
	 */
	protected SskkKhjuRisyunenPanel getRisyunenPanel() {
		if (risyunenPanel == null) {
			risyunenPanel = new SskkKhjuRisyunenPanel();
			risyunenPanel.setLocation(new Point(92, 15));
			risyunenPanel.setSize(new Dimension(152, 21));
			// Because the year input is required, verify fails while it is empty and findAction
			// stops before any search.
			risyunenPanel.setInputRequired(true);  // 入力必須
		}
		return risyunenPanel;
	}

	/**
	 * 講義コード ラベルを返します。
	 *
	 * @return 講義コード ラベル
	 */
	protected CItemLabel getKougicdItemLabel() {
		if (kougicdItemLabel == null) {
			kougicdItemLabel = new CItemLabel();
			kougicdItemLabel.setLocation(new Point(314, 15));
			kougicdItemLabel.setMessage("sskkkhju.ilabel.kougicd");
		}
		return kougicdItemLabel;
	}

	/**
	 * 講義コード入力 パネルを返します。
	 *
	 * @return 講義コード入力 パネル
	 */
	protected KougicdVariousPanel getKougicdVariousPanel() {
		if (kougicdVariousPanel == null) {
			kougicdVariousPanel = new KougicdVariousPanel();
			kougicdVariousPanel.setLocation(new Point(399, 15));
			kougicdVariousPanel.setSize(new Dimension(354, 21));
			// The lecture-code panel receives the year and semekikn from the year panel once, at
			// creation. This class never passes later changes of the year panel on to it.
			kougicdVariousPanel.setRisyunen(getRisyunenPanel().getRisyunen());
			kougicdVariousPanel.setSemekikn(getRisyunenPanel().getSemekikn());
			kougicdVariousPanel.setSearchButtonVisible(false);
		}
		return kougicdVariousPanel;
	}

	/**
	 * 開講期間 ラベルを返します。
	 *
	 * @return 開講期間 ラベル
	 */
	protected CItemLabel getKkikancdItemLabel() {
		if (kkikancdItemLabel == null) {
			kkikancdItemLabel = new CItemLabel();
			kkikancdItemLabel.setLocation(new Point(6, 42));
			kkikancdItemLabel.setMessage("sskkkhju.ilabel.kkikancd");
		}
		return kkikancdItemLabel;
	}

	/**
	 * 開講期間 コンボボックスを返します。
	 *
	 * @return 開講期間 コンボボックス
	 */
	protected CodeComboBox getKkikancdComboBox() {
		if (kkikancdComboBox == null) {
			kkikancdComboBox = new CodeComboBox();
			kkikancdComboBox.setLocation(new Point(91, 42));
			kkikancdComboBox.setSize(new Dimension(201, 21));
			// The combo box takes the label's text as its name, so the label getter runs here
			// first and creates the label if needed.
			kkikancdComboBox.setName(getKkikancdItemLabel().getText());
			// 'kkikancd' is the request property this box fills when mappingToRequest walks the
			// condition panel. A name the request lacks makes that mapping throw
			// IllegalArgumentException, per that method's contract.
			kkikancdComboBox.setMappingPropertyName("kkikancd");
			kkikancdComboBox.setCodeCategory(KubunSseki.CODE_KIKAN);
			// The leading empty item lets the box be left unselected. Each combo box in the
			// condition tab is set up the same way.
			kkikancdComboBox.setDisplayFirstEmptyItem(true);
		}
		return kkikancdComboBox;
	}

	/**
	 * 講義名 サーチフィールドパネルを返します。
	 *
	 * @return 講義名 サーチフィールドパネル
	 */
	protected MultiSearchFieldPanel getRsunamSearchFieldPanel() {
		if (rsunamSearchFieldPanel == null) {
			rsunamSearchFieldPanel = new MultiSearchFieldPanel();
			rsunamSearchFieldPanel.setLocation(new Point(311, 39));
			// The name field maps to the request property 'rsunam' through
			// setMappingToPropertyName, a setter named differently from the combo boxes'
			// setMappingPropertyName.
			rsunamSearchFieldPanel.setMappingToPropertyName("rsunam");
			rsunamSearchFieldPanel.setLabelText("sskkkhju.label.rsunam");
			rsunamSearchFieldPanel.setToolTipText("sskkkhju.tooltip.rsunam");
		}
		return rsunamSearchFieldPanel;
	}

	/**
	 * 担当教員パネルを返します。
	 *
	 * @return 担当教員パネル
	 */
	protected SsktantoPanel getSsktantoPanel() {
		if (ssktantoPanel == null) {
			ssktantoPanel = new SsktantoPanel();
			ssktantoPanel.setLocation(new Point(9, 84));
			ssktantoPanel.setSize(new Dimension(766, 44));
			ssktantoPanel.setMessage("sskkkhju.label.tantoukyouin");
		}
		return ssktantoPanel;
	}

	/**
	 * 詳細情報 パネルを返します。
	 *
	 * @return 詳細情報 パネル
	 */
	protected CPanel getDetailInfoPanel() {
		if (detailInfoPanel == null) {
			detailInfoPanel = new CPanel();
			detailInfoPanel.setLocation(new Point(9, 135));
			detailInfoPanel.setSize(new Dimension(304, 207));
			detailInfoPanel.setTitleLetterMessage("sskkkhju.title.detailinfo");
			detailInfoPanel.add(getKaisyocdItemLabel());
			detailInfoPanel.add(getKaisyocdComboBox());
			detailInfoPanel.add(getJyukeicdItemLabel());
			detailInfoPanel.add(getJyukeicdComboBox());
		}
		return detailInfoPanel;
	}

	/**
	 * 開講所属 ラベルを返します。
	 *
	 * @return 開講所属 ラベル
	 */
	protected CItemLabel getKaisyocdItemLabel() {
		if (kaisyocdItemLabel == null) {
			kaisyocdItemLabel = new CItemLabel();
			kaisyocdItemLabel.setLocation(new Point(6, 15));
			kaisyocdItemLabel.setMessage("sskkkhju.ilabel.kaisyocd");
		}
		return kaisyocdItemLabel;
	}

	/**
	 * 開講所属 コンボボックスを返します。
	 *
	 * @return 開講所属 コンボボックス
	 */
	protected CodeComboBox getKaisyocdComboBox() {
		if (kaisyocdComboBox == null) {
			kaisyocdComboBox = new CodeComboBox();
			kaisyocdComboBox.setLocation(new Point(91, 15));
			kaisyocdComboBox.setSize(new Dimension(201, 21));
			kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
			kaisyocdComboBox.setMappingPropertyName("kaisyocd");
			// The lecture-affiliation codes use a KubunKyomu category. The table's kaisyocd column
			// uses the same category, so the code names shown in the list match this box.
			kaisyocdComboBox.setCodeCategory(KubunKyomu.CODE_KAIKOSYOZOKU);
			kaisyocdComboBox.setDisplayFirstEmptyItem(true);
		}
		return kaisyocdComboBox;
	}

	/**
	 * 授業形態 ラベルを返します。
	 *
	 * @return 授業形態ラベル
	 */
	protected CItemLabel getJyukeicdItemLabel() {
		if (jyukeicdItemLabel == null) {
			jyukeicdItemLabel = new CItemLabel();
			jyukeicdItemLabel.setLocation(new Point(6, 42));
			jyukeicdItemLabel.setMessage("sskkkhju.ilabel.jyukeicd");
		}
		return jyukeicdItemLabel;
	}

	/**
	 * 授業形態コンボボックスを返します。
	 *
	 * @return 授業形態コンボボックス
	 */
	protected CodeComboBox getJyukeicdComboBox() {
		if (jyukeicdComboBox == null) {
			jyukeicdComboBox = new CodeComboBox();
			jyukeicdComboBox.setLocation(new Point(91, 42));
			jyukeicdComboBox.setSize(new Dimension(201, 21));
			jyukeicdComboBox.setName(getJyukeicdItemLabel().getText());
			jyukeicdComboBox.setMappingPropertyName("jyukeicd");
			jyukeicdComboBox.setCodeCategory(KubunKyomu.CODE_JYUGYOKEITAI);
			jyukeicdComboBox.setDisplayFirstEmptyItem(true);
		}
		return jyukeicdComboBox;
	}

	/**
	 * 時間割 パネルを返します。
	 *
	 * @return 時間割 パネル
	 */
	protected CPanel getJikanwariPanel() {
		if (jikanwariPanel == null) {
			jikanwariPanel = new CPanel();
			jikanwariPanel.setLocation(new Point(319, 135));
			jikanwariPanel.setSize(new Dimension(304, 207));
			jikanwariPanel.setTitleLetterMessage("sskkkhju.title.jknwrinfo");
			jikanwariPanel.add(getJkikancdItemLabel());
			jikanwariPanel.add(getJkikancdComboBox());
			jikanwariPanel.add(getKzengoknItemLabel());
			jikanwariPanel.add(getKzengoknComboBox());
			jikanwariPanel.add(getYobiknItemLabel());
			jikanwariPanel.add(getYobiknComboBox());
			jikanwariPanel.add(getJzengoknItemLabel());
			jikanwariPanel.add(getJzengoknComboBox());
			jikanwariPanel.add(getJigencdItemLabel());
			jikanwariPanel.add(getJigencdComboBox());
			jikanwariPanel.add(getKaksyucdItemLabel());
			jikanwariPanel.add(getKaksyucdComboBox());
			jikanwariPanel.add(getCampuscdItemLabel());
			jikanwariPanel.add(getCampuscdComboBox());
		}
		return jikanwariPanel;
	}

	/**
	 * 時間割 開講期間 ラベルを返します。
	 *
	 * @return 時間割 開講期間 ラベル
	 */
	protected CItemLabel getJkikancdItemLabel() {
		if (jkikancdItemLabel == null) {
			jkikancdItemLabel = new CItemLabel();
			jkikancdItemLabel.setLocation(new Point(6, 15));
			jkikancdItemLabel.setSize(new Dimension(111, 21));
			jkikancdItemLabel.setMessage("sskkkhju.ilabel.jkikancd");
		}
		return jkikancdItemLabel;
	}

	/**
	 * 時間割 開講期間コンボボックスを返します。
	 *
	 * @return 時間割 開講期間コンボボックス
	 */
	protected CodeComboBox getJkikancdComboBox() {
		if (jkikancdComboBox == null) {
			jkikancdComboBox = new CodeComboBox();
			jkikancdComboBox.setLocation(new Point(123, 15));
			jkikancdComboBox.setSize(new Dimension(168, 21));
			jkikancdComboBox.setName(getJkikancdItemLabel().getText());
			jkikancdComboBox.setMappingPropertyName("jkikancd");
			// This box shares the KubunSseki.CODE_KIKAN category with the base-info period box but
			// maps to 'jkikancd'. The two periods are therefore separate request fields.
			jkikancdComboBox.setCodeCategory(KubunSseki.CODE_KIKAN);
			jkikancdComboBox.setDisplayFirstEmptyItem(true);
		}
		return jkikancdComboBox;
	}

	/**
	 * 期間前後区分 ラベルを返します。
	 *
	 * @return 期間前後区分 ラベル
	 */
	protected CItemLabel getKzengoknItemLabel() {
		if (kzengoknItemLabel == null) {
			kzengoknItemLabel = new CItemLabel();
			kzengoknItemLabel.setLocation(new Point(6, 42));
			kzengoknItemLabel.setSize(new Dimension(111, 21));
			kzengoknItemLabel.setMessage("sskkkhju.ilabel.kzengokn");
		}
		return kzengoknItemLabel;
	}

	/**
	 * 期間前後区分 コンボボックスを返します。
	 *
	 * @return 期間前後区分 コンボボックス
	 */
	protected KubunComboBox getKzengoknComboBox() {
		if (kzengoknComboBox == null) {
			kzengoknComboBox = new KubunComboBox();
			kzengoknComboBox.setLocation(new Point(123, 42));
			kzengoknComboBox.setSize(new Dimension(168, 21));
			kzengoknComboBox.setName(getKzengoknItemLabel().getText());
			kzengoknComboBox.setMappingPropertyName("kzengokn");
			// A KubunComboBox is driven by a kubun category instead of a code category. This panel
			// holds three of them, each with its own category.
			kzengoknComboBox.setKubunCategory(KubunKyomuCategory.KIKANZENGO);
			kzengoknComboBox.setDisplayFirstEmptyItem(true);
		}
		return kzengoknComboBox;
	}

	/**
	 * 曜日 ラベルを返します。
	 *
	 * @return 曜日 ラベル
	 */
	protected CItemLabel getYobiknItemLabel() {
		if (yobiknItemLabel == null) {
			yobiknItemLabel = new CItemLabel();
			yobiknItemLabel.setLocation(new Point(6, 69));
			yobiknItemLabel.setSize(new Dimension(111, 21));
			yobiknItemLabel.setMessage("sskkkhju.ilabel.yobikn");
		}
		return yobiknItemLabel;
	}

	/**
	 * 曜日コンボボックスを返します。
	 *
	 * @return 曜日コンボボックス
	 */
	protected KubunComboBox getYobiknComboBox() {
		if (yobiknComboBox == null) {
			yobiknComboBox = new KubunComboBox();
			yobiknComboBox.setLocation(new Point(123, 69));
			yobiknComboBox.setSize(new Dimension(168, 21));
			yobiknComboBox.setName(getYobiknItemLabel().getText());
			yobiknComboBox.setMappingPropertyName("yobikn");
			// The weekday box draws on KubunCommonCategory rather than the KubunKyomuCategory used
			// by the other two kubun boxes.
			yobiknComboBox.setKubunCategory(KubunCommonCategory.YOBI);
			yobiknComboBox.setDisplayFirstEmptyItem(true);
		}
		return yobiknComboBox;
	}

	/**
	 * 時限前後区分 ラベルを返します。
	 *
	 * @return 時限前後区分 ラベル
	 */
	protected CItemLabel getJzengoknItemLabel() {
		if (jzengoknItemLabel == null) {
			jzengoknItemLabel = new CItemLabel();
			jzengoknItemLabel.setLocation(new Point(6, 96));
			jzengoknItemLabel.setSize(new Dimension(111, 21));
			jzengoknItemLabel.setMessage("sskkkhju.ilabel.jzengokn");
		}
		return jzengoknItemLabel;
	}

	/**
	 * 時限前後区分 コンボボックスを返します。
	 *
	 * @return 時限前後区分 コンボボックス
	 */
	protected KubunComboBox getJzengoknComboBox() {
		if (jzengoknComboBox == null) {
			jzengoknComboBox = new KubunComboBox();
			jzengoknComboBox.setLocation(new Point(123, 96));
			jzengoknComboBox.setSize(new Dimension(168, 21));
			jzengoknComboBox.setName(getJzengoknItemLabel().getText());
			jzengoknComboBox.setMappingPropertyName("jzengokn");
			jzengoknComboBox.setKubunCategory(KubunKyomuCategory.JIKANZENGO);
			jzengoknComboBox.setDisplayFirstEmptyItem(true);
		}
		return jzengoknComboBox;
	}

	/**
	 * 時限 ラベルを返します。
	 *
	 * @return 時限ラベル
	 */
	protected CItemLabel getJigencdItemLabel() {
		if (jigencdItemLabel == null) {
			jigencdItemLabel = new CItemLabel();
			jigencdItemLabel.setLocation(new Point(6, 123));
			jigencdItemLabel.setSize(new Dimension(111, 21));
			jigencdItemLabel.setMessage("sskkkhju.ilabel.jigencd");
		}
		return jigencdItemLabel;
	}

	/**
	 * 時限コンボボックスを返します。
	 *
	 * @return 時限コンボボックス
	 */
	protected CodeComboBox getJigencdComboBox() {
		if (jigencdComboBox == null) {
			jigencdComboBox = new CodeComboBox();
			jigencdComboBox.setLocation(new Point(123, 123));
			jigencdComboBox.setSize(new Dimension(168, 21));
			jigencdComboBox.setName(getJigencdItemLabel().getText());
			jigencdComboBox.setMappingPropertyName("jigencd");
			jigencdComboBox.setCodeCategory(KubunSseki.CODE_JIGEN);
			jigencdComboBox.setDisplayFirstEmptyItem(true);
		}
		return jigencdComboBox;
	}

	/**
	 * 確認種別	ラベルを返します。
	 *
	 * @return 確認種別ラベル
	 */
	protected CItemLabel getKaksyucdItemLabel() {
		if (kaksyucdItemLabel == null) {
			kaksyucdItemLabel = new CItemLabel();
			kaksyucdItemLabel.setLocation(new Point(6, 150));
			kaksyucdItemLabel.setSize(new Dimension(111, 21));
			kaksyucdItemLabel.setMessage("sskkkhju.ilabel.kaksyucd");
		}
		return kaksyucdItemLabel;
	}

	/**
	 * 確認種別コンボボックスを返します。
	 *
	 * @return 確認種別コンボボックス
	 */
	protected CodeComboBox getKaksyucdComboBox() {
		if (kaksyucdComboBox == null) {
			kaksyucdComboBox = new CodeComboBox();
			kaksyucdComboBox.setLocation(new Point(123, 150));
			kaksyucdComboBox.setSize(new Dimension(168, 21));
			kaksyucdComboBox.setName(getKaksyucdItemLabel().getText());
			kaksyucdComboBox.setMappingPropertyName("kaksyucd");
			kaksyucdComboBox.setCodeCategory(KubunKyomu.CODE_KAKUSYU);
			kaksyucdComboBox.setDisplayFirstEmptyItem(true);
		}
		return kaksyucdComboBox;
	}

	/**
	 * キャンパスラベルを返します。
	 *
	 * @return キャンパスラベル
	 */
	protected CItemLabel getCampuscdItemLabel() {
		if (campuscdItemLabel == null) {
			campuscdItemLabel = new CItemLabel();
			campuscdItemLabel.setLocation(new Point(6, 177));
			campuscdItemLabel.setSize(new Dimension(111, 21));
			campuscdItemLabel.setMessage("sskkkhju.ilabel.campuscd");
		}
		return campuscdItemLabel;
	}

	/**
	 * キャンパスコンボボックスを返します。
	 *
	 * @return キャンパスコンボボックス
	 */
	protected CodeComboBox getCampuscdComboBox() {
		if (campuscdComboBox == null) {
			campuscdComboBox = new CodeComboBox();
			campuscdComboBox.setLocation(new Point(123, 177));
			campuscdComboBox.setSize(new Dimension(168, 21));
			campuscdComboBox.setName(getCampuscdItemLabel().getText());
			campuscdComboBox.setMappingPropertyName("campuscd");
			// The campus box is the only code box here whose category comes from KubunCommon.
			campuscdComboBox.setCodeCategory(KubunCommon.CODE_CAMPUS);
			campuscdComboBox.setDisplayFirstEmptyItem(true);
		}
		return campuscdComboBox;
	}

	/**
	 * クリアボタンを返します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(700, 360));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			clearButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The button and any direct call to clear() share one path, so resetting from
					// code and from the button behave the same.
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 *  クリア処理を行います。
	 */
	@Override
	public void clear() {
		// 授業リストを空にする
		setJikanList(new ArrayList<SskkKhjuResponse>());
		// Emptying the list goes through setJikanList, so the table, the count label (showing 0)
		// and the disabled toggle button stay in step. The setting tab is then disabled and
		// messages are cleared before CPanel.clear runs.
		getMainTabbedPane().setEnabledComponent(getSettingInfoPanel(), false);
		getMessageViewer().clear();
		super.clear();
	}

	/**
	 * 検索ボタンを返します。
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 360));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					// The find button only calls findAction, which carries out validation, the
					// search and the automatic selection.
					findAction();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタンが押された際の処理です。
	 */
	protected void findAction() {
		// Validation runs first. On failure an error dialog is shown, and the previous list,
		// selection and setting panel are all left untouched.
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 設定情報画面を初期化する
		getSettingInfoPanel().clear();
		// データ取得してセットする
		setJikanList(findJikanList());
		// By this point the setting panel has been cleared and the new list stored. Zero hits only
		// adds a dialog; flow continues to the size check below, which disables the setting tab.
		if (getJikanList().size() == 0) {
			SwingUtil.showNoSearchResultDialog(this);
		}

		// 検索結果が1件の場合はその授業を選択する
		if (getJikanList().size() == 1) {
			// Exactly one hit is selected automatically, which enables and shows the setting tab.
			// For example, 5 hits leave the tab disabled until the user picks a row, and 0 hits
			// leave it disabled.
			selectJikanAt(0);
		} else {
			// リスト件数が１以外の場合は、設定タブを非活性に
			getMainTabbedPane().setEnabledComponent(getSettingInfoPanel(), false);
		}
	}

	/**
	 * このコンポーネントのすべてのコンポーネントが入力状態かをチェックします。
	 *
	 * @param messageViewer 検証結果の出力先
	 * @return 配下のコンポーネントが入力状態の場合はtrue、そうでない場合はfalse
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Clearing first means only this run's messages remain. The result is false when any
		// component under the condition panel is not in a valid state.
		messageViewer.clear();
		return SwingUtil.verifyStates(messageViewer, new Component[] {getConditionPanel()});
	}

	/**
	 * 授業リストの検索を行います。
	 */
	protected List<SskkKhjuResponse> findJikanList() {
        // The request is filled only from the condition panel, and the limiter sets its count on
        // the request before the service call. The returned list is not stored here, so callers
        // must pass it to setJikanList.
        FindJikanListRequest request = (FindJikanListRequest) mappingToRequest(new FindJikanListRequest());
        findResultLimitter.setCount(request);
        return getSskkKhjuAppService().findJikanList(request);
	}

	/**
	 * 授業リスト パネルを返します。
	 *
	 * @return 授業リスト パネル
	 */
	protected CPanel getJikanListPanel() {
		if (jikanListPanel == null) {
			jikanListPanel = new CPanel();
			jikanListPanel.setLayout(new BorderLayout());
			// BorderLayout keeps the header strip at the top and gives the remaining height to the
			// scrollable table.
			jikanListPanel.add(getJikanListHeaderPanel(), BorderLayout.NORTH);
			jikanListPanel.add(getJikanListScrollPane(), BorderLayout.CENTER);
		}
		return jikanListPanel;
	}

	/**
	 * 授業リスト ヘッダーパネルを返します。
	 *
	 * @return 授業リスト ヘッダーパネル
	 */
	protected CPanel getJikanListHeaderPanel() {
		if (jikanListHeaderPanel == null) {
			jikanListHeaderPanel = new CPanel();
			// Only the height of 25 matters here. BorderLayout.NORTH stretches the strip to the
			// container's width, so the width value has no effect on the final size.
			jikanListHeaderPanel.setPreferredSize(new Dimension(1, 25));
			jikanListHeaderPanel.add(getJikanListCountLabel());
			jikanListHeaderPanel.add(getDisplayListButton());
		}
		return jikanListHeaderPanel;
	}

	/**
	 * 授業リスト 検索結果ラベルを返します。
	 *
	 * @return 授業リスト 検索結果ラベル
	 */
	protected CLabel getJikanListCountLabel() {
		if (jikanListCountLabel == null) {
			jikanListCountLabel = new CLabel();
			jikanListCountLabel.setLocation(new Point(5, 5));
			jikanListCountLabel.setSize(new Dimension(107, 16));
			// The label starts at a count of 0. setJikanCountText rewrites it with the same
			// message key whenever the list changes.
			jikanListCountLabel.setMessageWithParams("sskkkhju.label.findresult", new Object[]{0});
		}
		return jikanListCountLabel;
	}

	/**
	 * 授業リスト検索結果ラベルに対して検索結果文字列を設定します。
	 *
	 * @param count 検索件数
	 */
	protected void setJikanCountText(int count) {
		// Called from setJikanList with the stored list size, and from selectJikanAt with the
		// table row count after a stale row is removed.
		getJikanListCountLabel().setMessageWithParams("sskkkhju.label.findresult", new Object[]{count});
	}

	/**
	 * 表示切替ボタンを返します。
	 *
	 * @return 表示切替ボタン
	 */
	protected CButton getDisplayListButton() {
		if (displayListButton == null) {
			displayListButton = new CButton();
			displayListButton.setLocation(new Point(114, 5));
			displayListButton.setSize(new Dimension(36, 16));
			// The icon path is looked up through a message key and loaded as a class resource. The
			// button stays disabled until setJikanList receives at least one row.
			displayListButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.selectprev", new Object[0]))));
			displayListButton.setEnabled(false);
			displayListButton.setHorizontalAlignment(SwingConstants.CENTER);
			displayListButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
	        		// The toggle reads the mode from the divider position on each click instead of
	        		// keeping a flag, so mode changes made by selectJikanAt are respected.
	        		if (isBasicDisplayMode()) {
	        			changeToJikanListDisplayMode();
	        		} else {
	        			changeToBasicDisplayMode();
	        		}
				}
			});
		}
		return displayListButton;
	}

	/**
	 * 標準表示モードか否かをチェックします。
	 *
	 * @return 標準表示モードの場合はtrue、そうでない場合はfalse
	 */
	protected boolean isBasicDisplayMode() {
		// Any divider location other than 1 counts as basic mode, including the initial 420.
		return !isJikanListDisplayMode();
	}

	/**
	 * 授業リスト表示モードか否かをチェックします。
	 *
	 * @return 授業リスト表示モードの場合はtrue、そうでない場合はfalse
	 */
	protected boolean isJikanListDisplayMode() {
		// A divider at 1 collapses the tab pane so the list fills the split. That exact value is
		// the only sign of list mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 標準表示モードへ変更します。
	 */
	protected void changeToBasicDisplayMode() {
		// JSplitPane remembers the previous divider location. For example, moving 420 → 1 records
		// 420, so this call returns the divider to 420 and swaps the icon back to the 'selectprev'
		// image.
		getMainSplitPane().setDividerLocation(getMainSplitPane().getLastDividerLocation());
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.selectprev", new Object[0]))));
	}

	/**
	 * 授業リスト表示モードへ変更します。
	 */
	protected void changeToJikanListDisplayMode() {
		// Setting exactly 1 is what isJikanListDisplayMode tests, so this value and that test must
		// change together.
		getMainSplitPane().setDividerLocation(1);
		getDisplayListButton().setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage("sskkkhju.img.selectnext", new Object[0]))));
	}

	/**
	 * 授業リスト スクロールペインを返します。
	 *
	 * @return 授業リスト スクロールペイン
	 */
	protected CTableScrollPane getJikanListScrollPane() {
		if (jikanListScrollPane == null) {
			jikanListScrollPane = new CTableScrollPane();
			jikanListScrollPane.setSize(new Dimension(100, 24));
			jikanListScrollPane.setBorder(BorderFactory.createEmptyBorder(0,0,0,0));
			// The table sits in the scroll pane's viewport. Selection and header events come from
			// the listeners registered in getJikanListTable.
			jikanListScrollPane.setViewportView(getJikanListTable());
		}
		return jikanListScrollPane;
	}

	/**
	 * 授業リスト テーブルを返します。
	 *
	 * @return 授業リスト テーブル
	 */
	protected CListTable<SskkKhjuResponse> getJikanListTable() {
		if (jikanListTable == null) {
			jikanListTable = new CListTable<SskkKhjuResponse>();
			jikanListTable.setUseStripe(true);
			// Single selection keeps exactly one row at a time as the source of the setting tab
			// and of beforeSelectedRow.
			jikanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jikanListTable.setShowGrid(true);
			jikanListTable.setRequestFocusEnabled(true);
			jikanListTable.setOpaque(true);
			jikanListTable.setColumnSelectionAllowed(false);
			jikanListTable.setShowHorizontalLines(true);
			jikanListTable.setShowVerticalLines(true);
			jikanListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			// Resizing one column adjusts the columns after it instead of the table width.
			jikanListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			// Registering this panel routes row changes to selectedChange and header clicks to
			// tableHeaderClick.
			jikanListTable.addListSelectedChangeListener(this);
			jikanListTable.addListTableHeaderClickListener(this);

			// テーブルへのカラム追加
			jikanListTable.addItem("sskkkhju.label.kougicdcolumn", "kougicd");
			// Each column binds to a SskkKhjuResponse property by name, and addCodeItem columns
			// show the name of the code in the given category. Seven columns are added, one for
			// each COLSIZE width, in the same order.
			jikanListTable.addItem("sskkkhju.label.rsunamrcolumn", "rsunamR");
			jikanListTable.addItem("sskkkhju.label.ssktantocolumn", "ssktantoR");
			jikanListTable.addItem("sskkkhju.label.jkntantocolumn", "jkntantoName");
			jikanListTable.addCodeItem("sskkkhju.label.kaisyocdcolumn", "kaisyocd", KubunKyomu.CODE_KAIKOSYOZOKU);
			jikanListTable.addCodeItem("sskkkhju.label.kkikancdcolumn", "kkikancd", KubunSseki.CODE_KIKAN);
			jikanListTable.addItem("sskkkhju.label.jikanwaricolumn", "jikanwariName");

			// カラムサイズの設定
			jikanListTable.setColumnWidth(COLSIZE);
		}
		return jikanListTable;
	}

	/**
	 * 授業リストのセレクト変更イベントです。選択した授業を設定画面に表示します。
	 *
	 * @param e イベント
	 */
	public void selectedChange(CListSelectedEvent e) {
		// The event carries a view index. selectNowSelectedRowJikan first asks the setting panel
		// canMoveNextKougi. If true, the row is selected through selectJikanAt. Otherwise the
		// previous row is reselected and the prev/next buttons reset to it; that row is held as a
		// model index in beforeSelectedRow and converted back to a view index.
		selectNowSelectedRowJikan(e.getViewIndex());
	}


	/**
	 * 授業リストのヘッダーがクリックされた場合のイベントです。
	 *
	 * @param e イベント
	 */
	public void tableHeaderClick(MouseEvent e) {
		// After a header click the selected row's view index is read afresh, because the view
		// position can differ from the model position. The setting panel's prev/next buttons are
		// then recomputed for that row; a result of -1, meaning no selection, skips this.
		JTableHeader tableHeader = (JTableHeader)e.getSource();
		int rowIndex = tableHeader.getTable().getSelectedRow();
		// 行選択されている場合は、ボタン制御を行う
		if (rowIndex >= 0) {
			getSettingInfoPanel().changePreNextButtonDisplay(rowIndex);
		}
	}

	/**
	 * 現在選択されている授業を選択します。
	 *
	 * @param selectedRow 授業リストの選択した行インデックス
	 */
	protected void selectNowSelectedRowJikan(int selectedRow) {
		// 別の講義へ移動可能かチェックする
		if (getSettingInfoPanel().canMoveNextKougi()) {
			// 選択した授業情報を表示する
			selectJikanAt(selectedRow);
		} else {
			// 移動できないので元の選択行を選択状態に戻す
			getJikanListTable().setCListRowSelectionInterval(getBeforeSelectedJikanIndex());
			// ボタン制御を設定する
			getSettingInfoPanel().changePreNextButtonDisplay(getBeforeSelectedJikanIndex());
		}
	}

	/**
	 * 状態変更前に選択されていた授業項目テーブル行インデックスを返します。
	 *
	 * @return 状態変更前に選択されていた授業リストの行インデックス
	 */
	protected int getBeforeSelectedJikanIndex() {
		// beforeSelectedRow holds a model index, so it stays tied to the same record when the view
		// order changes. It is mapped back to the current view index on each call.
		return getJikanListTable().viewIndex(this.beforeSelectedRow);
	}

	/**
	 * 講義設定画面に選択した授業を設定します。
	 *
	 * @param jikanListIndex 授業リストの選択行インデックス
	 */
	protected void selectJikanAt(int jikanListIndex) {

		// メッセージをクリアする
		getMessageViewer().clear();

		// 現在の行番を保存しておく(選択解除状態になった時や変更後移動しない場合のため)
		this.beforeSelectedRow = getJikanListTable().modelIndex(jikanListIndex);

		// 選択した授業を、設定画面に詳細表示する
		Assert.isTrue(jikanListIndex < getJikanList().size());
		// Before this point messages are cleared, the view index is stored as a model index in
		// beforeSelectedRow, and the index is asserted to be below the list size. The row is then
		// selected and the prev/next buttons set before the record is checked, so the table shows
		// the choice even if the record turns out to be gone.
		getJikanListTable().setCListRowSelectionInterval(jikanListIndex);
		// ボタン制御を設定する
		getSettingInfoPanel().changePreNextButtonDisplay(jikanListIndex);

		// The response is read by view index, so it is the row the user sees even when view order
		// and model order differ.
		SskkKhjuResponse response = getJikanListTable().getViewData(jikanListIndex);
		// 選択した授業の実態が無くなっている場合の処理
		if (!existsSelectJikan(response)) {

			getMessageViewer().clear();

			// A row whose record no longer exists is reported, removed from the table, and the
			// count is relabelled from the table's row count. The tab is then disabled if no rows
			// remain; otherwise a neighbouring row is selected by calling this method again.
			SwingUtil.showNotExistErrorDialog(this);
			// リストから対象の授業を削除する
			getJikanListTable().removeViewData(jikanListIndex);
			// 再度検索結果ラベルを設定する
			setJikanCountText(getJikanListTable().getRowCount());

			// リスト件数が0件の場合は、設定タブを非活性に
			if (getJikanListTable().getRowCount() == 0) {
				// タブ2を非活性にする。
				getMainTabbedPane().setEnabledComponent(getSettingInfoPanel(), false);
				// 条件入力タブをアクティブにする。
				getMainTabbedPane().setSelectedComponent(getConditionPanel());
			} else {
				// 行選択している分に応じた処理を行う
				if (jikanListIndex >= getJikanListTable().getRowCount()) {
					// 一番最後のデータだった場合は前の行を選択
					getSettingInfoPanel().changePreNextButtonDisplay((jikanListIndex-1));
					// If the removed row was the last one, its index now equals the row count. For
					// example, with 3 rows, removing index 2 leaves 2 rows, so index 1 is
					// selected.
					selectJikanAt(jikanListIndex-1);
				} else {
					// 同じ位置の行を選択
					getSettingInfoPanel().changePreNextButtonDisplay(jikanListIndex);
					// Otherwise the same index now holds the following row; removing index 0 of 3
					// selects the former index 1, now at 0. Each recursive call removes at most
					// one row, so the recursion ends when an existing row is found or no rows
					// remain.
					selectJikanAt(jikanListIndex);
				}
			}
			// Returning here keeps the stale response from being mapped into the setting tab.
			return;
		}  // 情報が存在している場合

		// 選択時は必ずタブをアクティブにする
		getMainTabbedPane().setEnabledComponent(getSettingInfoPanel(), true);
		// Only a confirmed row reaches this point, where the setting tab is enabled and brought to
		// the front.
		getMainTabbedPane().setSelectedComponent(getSettingInfoPanel());

		// リスト表示モードの場合は、標準モードへ変更する
		if (isJikanListDisplayMode()) {
			// The list must not cover the tab that now holds the record, so list mode is left.
			changeToBasicDisplayMode();
		}

		// The response fills only the setting panel's components; the condition tab keeps its
		// input.
		mappingFromResponse(response);
	}

	/**
	 * 選択した授業情報が存在しているかを確認します。
	 *
	 * @param response 授業情報レスポンス
	 * @return 存在している場合は <code>true</code>、存在していない場合は <code>false</code>
	 */
	protected boolean existsSelectJikan(SskkKhjuResponse response) {
		// あるかチェック
		if (!getSskkKhjuAppService().existsKougi(createKougiPK(response))) {
			// The lecture record, keyed by year, semekikn and lecture code, must exist first. If
			// it is gone, the row is stale whatever its jikanNo.
			return false;
		}
		// A non-null jikanNo means the row also names a jikan record, which must exist too. A null
		// jikanNo makes the lecture check alone decide the result.
		if (response.getJikanNo() != null) {
			return getSskkKhjuAppService().existsJikan(createJikanPK(response));
		}
		return true;
	}

	/**
	 * 講義PKを生成し、返します。
	 *
	 * @param response 授業情報レスポンス
	 * @return 講義PK
	 */
	protected KougiPK createKougiPK(SskkKhjuResponse response) {
		// Only the three key fields are copied from the response. createJikanPK copies the same
		// three and adds jikanNo.
		KougiPK kougiPK = new KougiPK();
		kougiPK.setRisyunen(response.getRisyunen());
		kougiPK.setSemekikn(response.getSemekikn());
		kougiPK.setKougicd(response.getKougicd());
		return kougiPK;
	}

	/**
	 * 授業PKを生成し、返します。
	 *
	 * @param response 授業情報レスポンス
	 * @return 授業PK
	 */
	protected JikanPK createJikanPK(SskkKhjuResponse response) {
		JikanPK jikanPK = new JikanPK();
		jikanPK.setRisyunen(response.getRisyunen());
		jikanPK.setSemekikn(response.getSemekikn());
		jikanPK.setKougicd(response.getKougicd());
		jikanPK.setJikanNo(response.getJikanNo());
		return jikanPK;
	}

	/**
	 * 授業設定情報画面パネルを返します。
	 *
	 * @return 授業設定情報画面パネル
	 */
	protected SskkKhjuSettingInfoPanel getSettingInfoPanel() {
		if (settingInfoPanel == null) {
			settingInfoPanel = new SskkKhjuSettingInfoPanel();
			// The setting panel receives a reference back to this panel. It is created once and
			// shared by the tab pane, findAction's clearing step and mappingFromResponse.
			settingInfoPanel.setParentPanel(this);
		}
		return settingInfoPanel;
	}

	/**
	 * コンポーネントの値をリクエストビーンにマッピングします。
	 *
	 * @param <T> リクエストビーンのタイプ
	 * @param request リクエストビーン
	 * @return 値が設定されたリクエストビーン
	 * @throws IllegalArgumentException リクエストビーン内で存在しないメソッドにマッピングしようとした場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only components under the condition panel are mapped. The unchecked cast hands the
		// filled request back as the caller's type.
		return (T) SwingUtil.mappingComponentsToRequest(request, new Component[] {getConditionPanel()});
	}

	/**
	 * レスポンスビーンの値をコンポーネントにマッピングします。
	 *
	 * @param <T> レスポンスビーンのタイプ
	 * @param response レスポンスビーン
	 * @return 値が設定されたレスポンスビーン
	 * @throws IllegalArgumentException レスポンスビーン内で存在しないメソッドにマッピングしようとした場合
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Only components under the setting panel receive values, so the condition inputs keep
		// what the user typed.
		return (T) SwingUtil.mappingComponentsFromResponse(response, new Component[] {getSettingInfoPanel()});
	}

	/**
	 * アプリケーションサービスを返します。
	 * @return アプリケーションサービス
	 */
	protected SskkKhjuAppService getSskkKhjuAppService() {
		// The service is looked up in the registry on every call rather than held in a field.
		return (SskkKhjuAppService) ApplicationServiceRegistry.getServiceObject(SskkKhjuAppService.class);
	}

	/**
	 * 授業リストを返します。
	 * @return 授業リスト
	 */
	protected List<SskkKhjuResponse> getJikanList() {
		// Returns the stored list object itself. setJikanList replaces this reference rather than
		// filling the old list.
		return jikanList;
	}

	/**
	 * 授業リストを設定し、テーブルにもセットします。
	 * @param resultJikanList 授業リスト
	 */
	protected void setJikanList(List<SskkKhjuResponse> resultJikanList) {
		// The limiter checks the list before it is stored. When adjust returns false, a warning
		// naming the maximum from getFindMaxCount is added, and the list is still stored and
		// shown.
		if (!findResultLimitter.adjust(resultJikanList)) {
			addWarnMessage(null, "sskkkhju.error.excess", new Object[]{findResultLimitter.getFindMaxCount()});
		}
		// The given list object becomes both jikanList and the table data; no copy is made here.
		this.jikanList = resultJikanList;
		// テーブルにデータをセットする
		getJikanListTable().setDataList(jikanList);
		// Column widths are applied again from COLSIZE each time the data is replaced.
		getJikanListTable().setColumnWidth(COLSIZE);
		// データがある場合は表示切替ボタンを有効にする
		if (resultJikanList.size() > 0) {
			// The toggle is usable only when there are rows. An empty list, as after clear or a
			// zero-hit search, disables it.
			getDisplayListButton().setEnabled(true);
		} else {
			getDisplayListButton().setEnabled(false);
		}
		// 検索結果ラベルの設定も行う
		setJikanCountText(getJikanList().size());
	}

}
