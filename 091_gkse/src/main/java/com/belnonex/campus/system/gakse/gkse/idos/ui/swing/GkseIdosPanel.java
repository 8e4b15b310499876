/*
 * Builds a Swing screen with two tabs: a search-condition tab, and a list tab that shows IDO
 * records (Idrrk) found through GkseIdosAppService, where each row's singiKn and syonindy can be
 * edited and saved in one update. A search runs execFindButton → verify → findIdrrkList
 * (mappingToRequest over the condition panel) → sortIdrrkList → findResultLimitter →
 * idouListTable. An update runs updateIdrrk → verify/updateVerify → the isOldCrskkInNewCrskk
 * confirmation → updateIdrrkList. Row lookups go through idrrkList and the table's modelIndex, so
 * idrrkList must stay the list handed to setDataList. Selecting a row shows the student summary
 * and one detail panel, picked from idrrkPanelMap by the IDO code's cdkan01, or a blank panel.
 * Children are built lazily by their getters, and initialize must fill idrrkPanelMap before the
 * tabbed pane is built.
 */
package com.belnonex.campus.system.gakse.gkse.idos.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.Crskk;
import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Idrrk;
import com.belnonex.campus.domain.Skksn;
import com.belnonex.campus.domain.codes.app.CodeAppService;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.FindResultLimitterForGakumu;
import com.belnonex.campus.domain.common.gakse.KubunGakse;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.gakse.bean.FindIdrrkListRequest;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.domain.unyu.SystemInstallUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.FindResultLimitter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.ExtendFindPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.MultiSearchFieldPanel;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.gakse.common.app.GakseSkksnCheckAppService;
import com.belnonex.campus.system.gakse.common.ui.swing.EditableIdoCodeFilter;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGaksyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGradePanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseGroupPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseIdoInfoPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseZaisekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.GakseknoVariousPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkFukugakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkJosekiPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkKyugakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkRyugakuEndPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkRyugakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkSainyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTaigakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTeigakuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTennyuPanel;
import com.belnonex.campus.system.gakse.common.ui.swing.IdrrkTensekiPanel;
import com.belnonex.campus.system.gakse.gkse.idos.app.GkseIdosAppService;
import com.belnonex.campus.system.gakse.gkse.idou.ui.swing.GkseIdouBlankPanel;
import com.belnonex.campus.system.gakse.gkse.idou.ui.swing.GkseIdouGakseInfoPanel;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.border.BevelBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;
import org.apache.commons.collections.comparators.ReverseComparator;

/**
 * IDO情報入力画面を提供するパネルです。
 *
 */
public class GkseIdosPanel extends CPanel
		implements
		StateVerifiable,
		StateClearable,
		RequestMapper {

	/**
	 * logger
	 */
	private static final Logger logger = Logger.getLogger(GkseIdosPanel.class);

	/**
	 * <code>serialVersionUID<code>
	 */
	private static final long serialVersionUID = 1389868926032914510L;

	/**
	 * 指定のIDO情報のカラムサイズ。
	 */
	private static final int[] IDOS_COL_SIZE = {
			66, // 学籍番号
			116, // 氏名
			336, // 所属
			52, // 学年
			66, // IDO種別
			77, // IDO年月日
			134, // 審議可否
			103, // 承認年月日
	};

	/**
	 * 学籍番号インデックス。
	 */
	private static final int IDOS_GAKSEKNO_COL = 0;

	/**
	 * 審議可否インデックス。
	 */
	private static final int IDOS_SINGIKN_COL = 6;

	/**
	 * 承認年月日インデックス。
	 */
	private static final int IDOS_SYONINDY_COL = 7;

	/**
	 * クリアボタンです。
	 */
	private CButton clearButton;

	/**
	 * 検索ボタンです。
	 */
	private CButton findButton;

	/**
	 * 検索条件入力パネルです。
	 */
	private CPanel conditionPanel;

	/**
	 * 画面上で下記のタブを生成する親パネルです。
	 * ・条件入力
	 * ・一覧（詳細画面遷移）
	 */
	private CTabbedPane bodyTabbedPane;

	/**
	 * 画面下部の学生情報パネルです。
	 */
	private CPanel gaksePanel;

	/**
	 * 「学年」情報を表示するパネルです。
	 */
	private GakseGradePanel gakseGradePanel;

	/**
	 * 「科目(学籍)」情報を表示するパネルです。
	 */
	private GakseGaksyuPanel gakseGaksyuPanel;

	/**
	 * 「在籍」情報を表示するパネルです。
	 */
	private GakseZaisekiPanel gakseZaisekiPanel;

	/**
	 * 学生詳細情報のパネルです。
	 */
	private CPanel gakseSyosaiPanel;

	/**
	 * 所属入力パネルです。
	 */
	private SyozkPanel syozkPanel;

	/**
	 * 一覧と学籍
	 */
	private JSplitPane mainSplitPane;

	/**
	 * IDO情報のパネルです。
	 */
	private CPanel idouPanel;

	/**
	 * IDO種別コードのパネルです。
	 */
	private CPanel idousyucdPanel;

	/**
	 * 検索結果の一覧を表示します。
	 */
	private CPanel idouListPanel;

	/**
	 * 「検索結果」エリアです。
	 */
	private CPanel idouListHeaderPanel;

	/**
	 * 画面上の「検索結果」ラベルです。件数表示機能があります。
	 */
	private CLabel idouListHeaderCountLabel;

	/**
	 * 検索結果の表示機能です。IDO情報を一覧表示します。
	 */
	private CTableScrollPane idouListScrollPane;

	/**
	 * 検索結果の表示機能です。IDO情報をテーブル表示します。
	 */
	private CListTable<Idrrk> idouListTable;

	/**
	 * IDO種別のラベルです。
	 */
	private CItemLabel idousyuLabel;

	/**
	 * IDO基本パネルです。
	 */
	private GakseIdoInfoPanel gakseIdoInfoPanel;

	/**
	 * 「グループ」情報を表示するパネルです。
	 */
	private GakseGroupPanel gkgrpGroupPanel;

	/**
	 * 学生基本情報のパネルです。
	 */
	private CPanel gakseKihonPanel;

	/**
	 * 学生基本情報の氏名「名 CE」を入力するためのマルチ検索フィールドです。
	 */
	private MultiSearchFieldPanel shimeiFindTextField;

	/**
	 * 学生基本情報の学籍番号と各種番号を入力するためのパネルです。
	 */
	private GakseknoVariousPanel gakseknoVariousPanel;

	/**
	 * 学生基本情報の学籍番号のラベルです。
	 */
	private CItemLabel gakseknoItemLabel2;

	/**
	 * ボタンパネルです。
	 */
	private CPanel buttonPanel;

	/**
	 * 更新ボタンです。
	 */
	private CButton updateButton;

	/**
	 * 所属情報のパネルです。
	 */
	private CPanel syozkBorderPanel;

	/**
	 * 条件検索で取得したIDOリストです。
	 */
	private List<Idrrk> idrrkList;

	/**
	 * IDO情報の各種出力パネルです。
	 */
	private IdrrkKyugakuPanel gkseIdouKyugakuPanel;
	/**
	 * These panels, together with the kyugaku panel above, are the ten detail panels that
	 * initialize registers in idrrkPanelMap. Only one of them, or the blank panel, is visible at a
	 * time inside gkseIdouSyosaiPanel.
	 */
	private IdrrkTeigakuPanel gkseIdouTeigakuPanel;
	private IdrrkRyugakuPanel gkseIdouRyugakuPanel;
	private IdrrkTaigakuPanel gkseIdouTaigakuPanel;
	private IdrrkJosekiPanel gkseIdouJosekiPanel;
	private IdrrkSainyuPanel gkseIdouSainyuPanel;
	private IdrrkRyugakuEndPanel gkseIdouRyugakuEndPanel;
	private IdrrkTensekiPanel gkseIdouTensekiPanel;
	private IdrrkTennyuPanel gkseIdouTennyuPanel;
	/**
	 * Shown instead of a mapped panel when no row is selected or when the row's cdkan01 has no
	 * entry in idrrkPanelMap. It is not itself in the map, so setSelectedIdouPanel shows and hides
	 * it separately.
	 */
	private GkseIdouBlankPanel gkseIdouBlankPanel;
	private IdrrkFukugakuPanel gkseIdouFukugakuPanel;

	/**
	 * IDO種別名称のラベルです。
	 */
	private CLabel idousyuCdLabel;

	/**
	 * IDO情報の各種出力パネルです。
	 */
	private CPanel gkseIdouSyosaiPanel;
	/**
	 * 学籍基本情報(拡張版)パネルです。IDO情報にて学籍情報を表示する時に使用します。
	 */
	private GkseIdouGakseInfoPanel gkseIdouGakseInfoPanel;
	/**
	 * パネルマップです。
	 */
	private Map<String, IdrrkPanel> idrrkPanelMap = new HashMap<String, IdrrkPanel>();

	/**
	 * 拡張情報入力パネルです。
	 */
	private ExtendFindPanel extendFindPanel;

	/**
	 * グループ抽出入力項目パネルです。
	 */
	private CPanel gakseGroupBPanel;

	/**
	 * 検索結果制限です。
	 */
	private FindResultLimitter findResultLimitter;

	/**
	 * IDOs画面を表すパネルを生成します。
	 */
	public GkseIdosPanel() {
		// All building happens here, so every lazily created child exists once the constructor
		// returns. idrrkPanelMap is already allocated because field initializers run before this
		// body.
		initialize();
	}

	/**
	 * クリアボタンを取得します。
	 *
	 * @return クリアボタン
	 */
	protected CButton getClearButton() {
		if (clearButton == null) {
			clearButton = new CButton();
			clearButton.setLocation(new Point(699, 513));
			clearButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLEAR);
			// Disabling the list tab first means results from an earlier search can't be reached
			// after the conditions are reset. clear() itself only touches the condition panel and
			// the messages.
			clearButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// 「IDO情報」タブを無効化
					getBodyTabbedPane().setEnabledComponent(getMainSplitPane(), false);
					// クリアを実行
					clear();
				}
			});
		}
		return clearButton;
	}

	/**
	 * 検索ボタンを取得します。
	 *
	 * @return 検索ボタン
	 */
	protected CButton getFindButton() {
		if (findButton == null) {
			findButton = new CButton();
			findButton.setLocation(new Point(783, 513));
			findButton.setAttribute(CButton.BUTTON_ATTRIBUTE.FIND);
			findButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					execFindButton();
				}
			});
		}
		return findButton;
	}

	/**
	 * 検索ボタン押下の処理
	 */
	protected void execFindButton() {
		// メッセージViewerクリア
		getMessageViewer().clear();

		// 妥当性チェック
		if (!verify(getMessageViewer())) {
			// エラー時はインフォダイアログを表示
			SwingUtil.showErrorInfoDialog(getConditionPanel());
			// Stops before any service call when a condition field fails its check. verify takes
			// its condition-panel branch here because the search button sits on that tab.
			return;
		}
		// 画面マッピング通りに検索
		List<Idrrk> idrrkResponseList = findIdrrkList();
		// 学籍番号・IDO年月日(降順)・IDO種別・IDO番号(降順)で並び替え
		sortIdrrkList(idrrkResponseList);
		// データ0件時の処理
		if (idrrkResponseList.size() == 0) {
			// An empty result shows a notice and disables the list tab, leaving idrrkList and the
			// table holding whatever the previous search put there.
			SwingUtil.showNoSearchResultDialog(getConditionPanel());
			getBodyTabbedPane().setEnabledComponent(getMainSplitPane(), false);
			return;
		}
		// 件数チェック
		if (!findResultLimitter.adjust(idrrkResponseList)) {
			// 上限処理 メッセージ設定
			addWarnMessage(null,
					"excess.error.message",
					new Object[] {findResultLimitter.getFindMaxCount()});
		}

		// 検索結果を保持
		idrrkList = idrrkResponseList;
		// 検索ヘッダー部分に件数を表示する
		getIdouListHeaderCountLabel().setText(
				MessageManager.getMessage("gkseidos.title.findresult",
						new Object[] {idrrkList.size()}));

		// テーブルに検索結果をセットします
		getIdouListTable().setDataList(idrrkList);

		// The list tab is selected before it is enabled. This is the only place in the class that
		// enables it; clear, an empty result and a successful update all disable it.
		getBodyTabbedPane().setSelectedComponent(getMainSplitPane());
		getBodyTabbedPane().setEnabledComponent(getMainSplitPane(), true);
	}

	/**
	 * IDOリストをソートします。
	 *
	 * @param idrrkList ソート対象IDOリスト。
	 */
	protected void sortIdrrkList(List<Idrrk> idrrkList) {
		// Keys in priority order: gakse.gaksekno ascending, idody descending, idocd ascending,
		// comp_id.idonum descending. Each later key only breaks ties left by the earlier ones. For
		// example, two rows of one student with idody d1 earlier than d2 list the d2 row first,
		// and two rows sharing a date and an idocd list the larger idonum first.
		ComparatorChain idouListChain = new ComparatorChain();
		idouListChain.addComparator(new BeanComparator("gakse.gaksekno"));
		idouListChain.addComparator(new BeanComparator("idody", new ReverseComparator()));
		idouListChain.addComparator(new BeanComparator("idocd"));
		idouListChain.addComparator(new BeanComparator("comp_id.idonum", new ReverseComparator()));
		// Sorts in place, so the caller's list object is reordered and then used directly as the
		// table data.
		Collections.sort(idrrkList, idouListChain);
	}

	/**
	 * [承認年月日]コンポーネントを生成します。
	 *
	 * @param idrrk IDO情報
	 * @return 承認年月日コンポーネント
	 */
	protected DateTextFieldPanel getSyoninDateTextFieldPanel(Idrrk idrrk) {
		// A new panel is built on every call because the syonindy column's creator asks for one
		// component per row. The returned panel is what getSyonindyInputPanel later reads back
		// through getValueAt.
		final DateTextFieldPanel syoninDateTextFieldPanel = new DateTextFieldPanel();
		syoninDateTextFieldPanel.setMessage("gkseidos.label.syonindy");
		syoninDateTextFieldPanel.setMappingPropertyName("syonindy");
		// Disabled when the stored singiKn is SINGI_SYUTUGAN or SINGI_KOUSIN, or when the
		// student's zaisekkn is ZAISEKIJYO_TENSEK. These checks use the record's stored values.
		// changeSingiKn later enables or disables the field as the combo changes.
		if ((KubunGakse.SINGI_SYUTUGAN).valueEquals(idrrk.getSingiKn()) // 出願
				|| (KubunGakse.SINGI_KOUSIN).valueEquals(idrrk.getSingiKn())) { // 更新
			// 承認年月日の項目は非活性
			syoninDateTextFieldPanel.setEnabled(false);
		} else if ((KubunGakse.ZAISEKIJYO_TENSEK).valueEquals(idrrk.getGakse().getZaisekkn())) {
			// 在籍状況区分が転籍の場合は承認年月日は非活性
			syoninDateTextFieldPanel.setEnabled(false);
		} else {
			// 上記以外の場合は活性化
			syoninDateTextFieldPanel.setEnabled(true);
		}
		return syoninDateTextFieldPanel;
	}

	/**
	 * 検索条件入力パネルを取得します。
	 *
	 * @return 検索条件入力パネル
	 */
	protected CPanel getConditionPanel() {
		// Search fields reach the request only through mappingToRequest and are reset by clear,
		// and both walk this panel's components, so a new condition field must be placed inside
		// this panel.
		if (conditionPanel == null) {
			conditionPanel = new CPanel();
			conditionPanel.setBevelBorder(true);
			conditionPanel.add(getGakseIdoInfoPanel(), null);
			conditionPanel.add(getGakseKihonPanel(), null);
			conditionPanel.add(getSyozkBorderPanel(), null);
			conditionPanel.add(getGakseGroupBPanel(), null);
			conditionPanel.add(getGakseSyosaiPanel(), null);
			conditionPanel.add(getExtendFindPanel(), null);
			conditionPanel.add(getClearButton(), null);
			conditionPanel.add(getFindButton(), null);
		}
		return conditionPanel;
	}

	/**
	 * 画面上の下記のタブを生成する親パネルを取得します。<br/>
	 * ・条件入力<br />
	 *・一覧（詳細画面遷移）
	 * @return 画面上で下記のタブを生成する親パネル
	 */
	protected CTabbedPane getBodyTabbedPane() {
		// Tab titles are message keys. The second tab holds the whole split pane and starts
		// disabled, so it can't be opened before a search returns rows.
		if (bodyTabbedPane == null) {
			bodyTabbedPane = new CTabbedPane();
			bodyTabbedPane.setName(""); //$NON-NLS-1$
			bodyTabbedPane.setToolTipText(""); //$NON-NLS-1$
			bodyTabbedPane.setTabPlacement(JTabbedPane.TOP);
			bodyTabbedPane.setPreferredSize(new Dimension(457, 560));
			bodyTabbedPane.setSize(new Dimension(950, 573));
			bodyTabbedPane.setLocation(new Point(1, 0));
			bodyTabbedPane.addTab("gkseidos.title.findcondition", null, getConditionPanel(), null);
			bodyTabbedPane.addTab("gkseidos.title.idoinfo", null, getMainSplitPane(), null);
			bodyTabbedPane.setEnabledComponent(getMainSplitPane(), false);
		}
		return bodyTabbedPane;
	}

	/**
	 * 学生情報とＩＤＯ情報を表示するパネルを取得します。
	 *
	 * @return 学生情報とＩＤＯ情報を表示するパネル
	 */
	protected CPanel getGaksePanel() {
		// Bottom half of the list tab: the student summary strip above the IDO detail area.
		if (gaksePanel == null) {
			gaksePanel = new CPanel();
			gaksePanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			gaksePanel.add(getGkseIdouGakseInfoPanel(), null);
			gaksePanel.add(getIdouPanel(), null);
		}
		return gaksePanel;
	}

	/**
	 * このコンポーネントを初期化します。
	 */
	protected void initialize() {
		// Each key is the getValue() of an IDO kind constant and is matched later against cdkan01
		// of the selected row's IDO code. The map is filled before add(getBodyTabbedPane()) builds
		// gkseIdouSyosaiPanel. That builder calls setSelectedIdouPanel(null), which hides only the
		// panels already in the map.
		idrrkPanelMap.put(KubunGakse.IDO_KYU.getValue(), getIdrrkKyugakuPanel());
		idrrkPanelMap.put(KubunGakse.IDO_FUK.getValue(), getIdrrkFukugakuPanel());
		idrrkPanelMap.put(KubunGakse.IDO_TEI.getValue(), getIdrrkTeigakuPanel());
		idrrkPanelMap.put(KubunGakse.IDO_RUG.getValue(), getIdrrkRyugakuPanel());
		idrrkPanelMap.put(KubunGakse.IDO_TAI.getValue(), getIdrrkTaigakuPanel());
		idrrkPanelMap.put(KubunGakse.IDO_JYO.getValue(), getIdrrkJosekiPanel());
		idrrkPanelMap.put(KubunGakse.IDO_SAI.getValue(), getIdrrkSainyuPanel());
		idrrkPanelMap.put(KubunGakse.IDO_KIK.getValue(), getIdrrkRyugakuEndPanel());
		idrrkPanelMap.put(KubunGakse.IDO_TEN.getValue(), getIdrrkTensekiPanel());
		idrrkPanelMap.put(KubunGakse.IDO_TNY.getValue(), getIdrrkTennyuPanel());

		setAutoscrolls(true);
		setLocation(new Point(0, 0));
		setSize(new Dimension(952, 573));
		add(getBodyTabbedPane(), null);

		// 検索結果制限取得
		findResultLimitter = new FindResultLimitterForGakumu();

	}

	/**
	 * 「学年」情報を表示するパネルを取得します。
	 *
	 * @return 「学年」情報を表示するパネル
	 */
	protected GakseGradePanel getGakseGradePanel() {
		if (gakseGradePanel == null) {
			gakseGradePanel = new GakseGradePanel();
			gakseGradePanel.setLocation(new Point(6, 15));
		}
		return gakseGradePanel;
	}

	/**
	 * 「科目(学籍)」情報を表示するパネルを取得します。
	 *
	 * @return 「科目(学籍)」情報を表示するパネル
	 */
	protected GakseGaksyuPanel getGakseGaksyuPanel() {
		if (gakseGaksyuPanel == null) {
			gakseGaksyuPanel = new GakseGaksyuPanel();
			gakseGaksyuPanel.setLocation(new Point(6, 42));
		}
		return gakseGaksyuPanel;
	}

	/**
	 * 「在籍」情報を表示するパネルを取得します。
	 *
	 * @return 「在籍」情報を表示するパネル
	 */
	protected GakseZaisekiPanel getGakseZaisekiPanel() {
		if (gakseZaisekiPanel == null) {
			gakseZaisekiPanel = new GakseZaisekiPanel();
			gakseZaisekiPanel.setLocation(new Point(6, 69));
		}
		return gakseZaisekiPanel;
	}

	/**
	 * 学生詳細情報のパネルを取得します。
	 *
	 * @return 学生詳細情報のパネル
	 */
	protected CPanel getGakseSyosaiPanel() {
		// Stacks the grade, gaksyu and zaiseki panels at y 15, 42 and 69 in a titled box beside
		// the syozk box.
		if (gakseSyosaiPanel == null) {
			gakseSyosaiPanel = new CPanel();
			gakseSyosaiPanel.setTitleLetterMessage("gkseidos.title.gaksedetailinfo");
			gakseSyosaiPanel.setLocation(new Point(319, 157));
			gakseSyosaiPanel.setSize(new Dimension(304, 286));
			gakseSyosaiPanel.add(getGakseGradePanel(), null);
			gakseSyosaiPanel.add(getGakseGaksyuPanel(), null);
			gakseSyosaiPanel.add(getGakseZaisekiPanel(), null);
		}
		return gakseSyosaiPanel;
	}

	/**
	 * タブ使用可否を設定します。
	 * @param tabbedPane 対象のタブペイン。
	 * @param component タブを含むコンポーネント。
	 * @param enabled 使用可否。
	 */
	protected void setEnabled(CTabbedPane tabbedPane, Component component, boolean enabled) {

		// Rejects a null tabbedPane or a null component through Assert.notNull before delegating
		// to setEnabledComponent.
		Assert.notNull(
				tabbedPane,
				"tabbedPaneにnullを指定することはできません"); //$NON-NLS-1$

		Assert.notNull(
				component,
				"componentにnullを指定することはできません"); //$NON-NLS-1$

		tabbedPane.setEnabledComponent(component, enabled);
	}

	/**
	 * 所属パネルの枠付パネルを取得します。
	 *
	 * @return 所属パネルの枠付パネル
	 */
	protected CPanel getSyozkBorderPanel() {
		if (syozkBorderPanel == null) {
			syozkBorderPanel = new CPanel();
			syozkBorderPanel.setLocation(new Point(7, 157));
			syozkBorderPanel.setSize(new Dimension(304, 205));
			syozkBorderPanel.setTitleLetterMessage("gkseidos.title.syozk");
			syozkBorderPanel.add(getSyozkPanel(), null);
		}
		return syozkBorderPanel;
	}

	/**
	 * 所属入力部を取得します。
	 *
	 * @return 所属入力部
	 */
	protected SyozkPanel getSyozkPanel() {
		if (syozkPanel == null) {
			syozkPanel = new SyozkPanel();
			syozkPanel.setLocation(new Point(6, 15));
		}
		return syozkPanel;
	}

	/**
	 * 画面が拡大されているかどうかを返します。
	 *
	 * @return 画面が拡大されている場合はtrue。<br />
	 */
	protected boolean isGakseListDisplayMode() {
		// True only when the divider location is exactly 1. Any other position, including the
		// initial 300 set in getMainSplitPane, counts as basic mode.
		return getMainSplitPane().getDividerLocation() == 1;
	}

	/**
	 * 画面が標準サイズであるかどうかを返します。
	 *
	 * @return 画面が標準サイズである場合はtrue。<br />
	 */
	protected boolean isBasicDisplayMode() {
		return !isGakseListDisplayMode();
	}

	/**
	 * 検索結果とＩＤＯ情報を分離して表示します。
	 *
	 * @return 検索結果とＩＤＯ情報を分離して表示します。
	 */
	protected JSplitPane getMainSplitPane() {
		if (mainSplitPane == null) {
			mainSplitPane = new JSplitPane();
			// The top side holds the result list and the update button; the bottom side holds the
			// student summary and the detail area. The divider starts 300 pixels down and is 5
			// pixels wide.
			mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			mainSplitPane.setDividerLocation(300);
			mainSplitPane.setEnabled(false);
			mainSplitPane.setTopComponent(getIdouListPanel());
			mainSplitPane.setBottomComponent(getGaksePanel());
			mainSplitPane.setDividerSize(5);
		}
		return mainSplitPane;
	}

	/**
	 * IDO情報のパネルを取得します。
	 *
	 * @return IDO情報のパネル
	 */
	protected CPanel getIdouPanel() {
		// Titled box in the bottom half that holds the kind label row above the overlapping detail
		// panels.
		if (idouPanel == null) {
			idouPanel = new CPanel();
			idouPanel.setSize(new Dimension(924, 177));
			idouPanel.setLocation(new Point(9, 56));
			idouPanel.setTitleLetterMessage("gkseidos.title.idoinfo");
			idouPanel.add(getIdousyucdPanel(), null);
			idouPanel.add(getGkseIdouSyosaiPanel(), null);
		}
		return idouPanel;
	}

	/**
	 * IDO種別コードのパネルを取得します。
	 *
	 * @return IDO種別コードのパネル
	 */
	protected CPanel getIdousyucdPanel() {
		if (idousyucdPanel == null) {
			idousyucdPanel = new CPanel();
			idousyucdPanel.setLocation(new Point(9, 16));
			idousyucdPanel.setSize(new Dimension(482, 21));
			idousyucdPanel.add(getIdousyuLabel(), null);
			idousyucdPanel.add(getIdosyuCdLabel(), null);
		}
		return idousyucdPanel;
	}

	/**
	 * IDO種別のラベルです。
	 *
	 * @return IDO種別のラベル
	 */
	protected CItemLabel getIdousyuLabel() {
		if (idousyuLabel == null) {
			idousyuLabel = new CItemLabel();
			idousyuLabel.setLocation(new Point(0, 0));
			idousyuLabel.setSize(new Dimension(111, 21));
			idousyuLabel.setMessage("gkseidos.ilabel.idousyucd");
		}
		return idousyuLabel;
	}

	/**
	 * Holds the name from getIdosyuLabel for the selected row's idocd. displaySelectIdrrk sets it
	 * and blanks it when nothing is selected.
	 */
	protected CLabel getIdosyuCdLabel() {
		if (idousyuCdLabel == null) {
			idousyuCdLabel = new CLabel();
			idousyuCdLabel.setLocation(new Point(120, 0));
			idousyuCdLabel.setSize(new Dimension(111, 21));
		}
		return idousyuCdLabel;
	}

	/**
	 * 検索結果の一覧を表示します。
	 *
	 * @return 検索結果の一覧
	 */
	protected CPanel getIdouListPanel() {
		// Top half of the list tab: count header, scrollable table, then the button bar with the
		// update button.
		if (idouListPanel == null) {
			idouListPanel = new CPanel();
			idouListPanel.setBorder(BorderFactory.createBevelBorder(BevelBorder.RAISED));
			idouListPanel.add(getIdouListHeaderPanel(), null);
			idouListPanel.add(getIdouListScrollPane(), null);
			idouListPanel.add(getButtonPanel(), null);
		}
		return idouListPanel;
	}

	/**
	 * 「検索結果」のエリアです。
	 *
	 * @return 「検索結果」のエリア
	 */
	protected CPanel getIdouListHeaderPanel() {
		if (idouListHeaderPanel == null) {
			idouListHeaderPanel = new CPanel();
			idouListHeaderPanel.setPreferredSize(new Dimension(940, 24));
			idouListHeaderPanel.setLocation(new Point(1, 1));
			idouListHeaderPanel.setSize(new Dimension(940, 18));
			idouListHeaderPanel.add(getIdouListHeaderCountLabel(), null);
		}
		return idouListHeaderPanel;
	}

	/**
	 * 「検索結果」の件数表示ラベルです。
	 *
	 * @return 「検索結果」の件数表示ラベル
	 */
	protected CLabel getIdouListHeaderCountLabel() {
		// Text is set only after a search returns rows, from the gkseidos.title.findresult message
		// with the row count.
		if (idouListHeaderCountLabel == null) {
			idouListHeaderCountLabel = new CLabel();
			idouListHeaderCountLabel.setLocation(new Point(5, 0));
			idouListHeaderCountLabel.setSize(new Dimension(172, 16));
		}
		return idouListHeaderCountLabel;
	}

	/**
	 * 検索結果一覧のスクロールペインです。
	 *
	 * @return 検索結果一覧のスクロールペイン
	 */
	protected CTableScrollPane getIdouListScrollPane() {
		if (idouListScrollPane == null) {
			idouListScrollPane = new CTableScrollPane();
			idouListScrollPane.setName("gakseListScrollPane"); //$NON-NLS-1$
			idouListScrollPane.setPreferredSize(new Dimension(940, 247));
			idouListScrollPane.setLocation(new Point(1, 19));
			idouListScrollPane.setSize(new Dimension(940, 247));
			idouListScrollPane.setViewportView(getIdouListTable());
		}
		return idouListScrollPane;
	}

	/**
	 * 検索結果のIDO情報を表示するテーブルを取得します。
	 *
	 * @return IDO情報を表示するテーブル
	 */
	protected CListTable<Idrrk> getIdouListTable() {
		if (idouListTable == null) {
			idouListTable = new CListTable<Idrrk>();
			idouListTable.setSize(new Dimension(668, 92));
			idouListTable.setRequestFocusEnabled(true);
			idouListTable.setOpaque(true);
			idouListTable.setColumnSelectionAllowed(false);
			// Single selection keeps getSelectedRow pointing at one row, which changeSingiKn and
			// displaySelectIdrrk both act on.
			idouListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			idouListTable.setShowGrid(true);
			idouListTable.setShowHorizontalLines(true);
			idouListTable.setShowVerticalLines(true);
			idouListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			idouListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			idouListTable.setMinimumSize(new Dimension(668, 92));
			idouListTable.setAutoResizeColumnWidth(true);
			// Column sorting by the user is off, yet row lookups still pass through modelIndex, so
			// view and model rows are mapped either way.
			idouListTable.setSortable(false);
			idouListTable.getTableHeader().setReorderingAllowed(false);
			idouListTable.setLocation(new Point(1, 25));

			// Columns are added in the order that IDOS_COL_SIZE and the *_COL constants assume: 0
			// gaksekno, 1 shimeiC, 2 syozk, 3 gradeCd, 4 idocd, 5 idody, 6 singiKn, 7 syonindy.
			// Inserting a column here shifts those indexes.
			idouListTable.addItem("gkseidos.label.gaksekno", "gakse.gaksekno");
			idouListTable.addItem("gkseidos.label.shimeiC", "gakse.kojin.shimeiC");
			idouListTable.addSyozkItem("gkseidos.label.syozk", "gakse.syozk");
			idouListTable.addCodeItem(
					"gkseidos.label.gradeCd",
					"gakse.gradeCd",
					KubunCommon.CODE_GRADE);

			// Shows the CODE_IDO code for idocd. isOldCrskkInNewCrskk and verifyTensekiIdrrk
			// resolve the same idocd to read its cdkan01.
			idouListTable.addCodeItem("gkseidos.label.idosyubt", "idocd", KubunGakse.CODE_IDO);
			idouListTable.addItem(
					"gkseidos.label.idonengappi",
					new DefaultPropertyOperator<Idrrk>() {
						@Override
						public Object getProperty(Idrrk data) {
							return DateUtil.convertDateToString(data.getIdody());
						}
					});

			// The singiKn cell holds a live KubunComboBox for each row. getSingiKn reads the
			// user's choice by casting getValueAt at column 6, so this cell must stay a
			// KubunComboBox.
			idouListTable.addInputItem(
					"gkseidos.label.singiKn",
					"singiKn",
					new InputComponentCreator<Idrrk>() {
						@Override
						public JComponent create(
								int row,
								String propertyName,
								ItemPropertyOperator operator,
								Idrrk data) {
							return createShingikekkaComboBox(data);
						}
					});

			// The syonindy cell holds a DateTextFieldPanel for each row. getSyonindyInputPanel
			// casts column 7 back to that type.
			idouListTable.addInputItem(
					"gkseidos.label.syonindy",
					"syonindy",
					new InputComponentCreator<Idrrk>() {
						@Override
						public JComponent create(
								int row,
								String propertyName,
								ItemPropertyOperator operator,
								Idrrk data) {
							return getSyoninDateTextFieldPanel(data);
						}
					});

			// Widths are applied by column index, which needs the table to have at least as many
			// columns as IDOS_COL_SIZE has entries (eight).
			for (int index = 0; index < IDOS_COL_SIZE.length; index++) {
				idouListTable.getColumnModel().getColumn(index).setPreferredWidth(IDOS_COL_SIZE[index]);
			}

			ListSelectionModel model = idouListTable.getSelectionModel();
			// Every selection change, including a move to no selection, refreshes the bottom half
			// through displaySelectIdrrk.
			model.addListSelectionListener(new ListSelectionListener() {

				@Override
				public void valueChanged(ListSelectionEvent e) {
					displaySelectIdrrk();
				}
			});
		}
		return idouListTable;
	}

	/**
	 * Group input placed inside gakseGroupBPanel on the condition tab.
	 */
	protected GakseGroupPanel getGkgrpGroupPanel() {
		if (gkgrpGroupPanel == null) {
			gkgrpGroupPanel = new GakseGroupPanel();
			gkgrpGroupPanel.setLocation(new Point(6, 15));
		}
		return gkgrpGroupPanel;
	}

	/**
	 * IDO基本パネルを取得します。
	 *
	 * @return IDO基本パネル
	 */
	protected GakseIdoInfoPanel getGakseIdoInfoPanel() {
		if (gakseIdoInfoPanel == null) {
			gakseIdoInfoPanel = new GakseIdoInfoPanel(
					new EditableIdoCodeFilter(),
					false);
		}
		return gakseIdoInfoPanel;
	}

	/**
	 * 審議可否コンポーネントを生成します。
	 *
	 * @param idrrk IDO情報
	 * @return 審議可否コンボボックス
	 */
	protected KubunComboBox createShingikekkaComboBox(Idrrk idrrk) {
		// Built for each row by the singiKn column's creator, so each row has its own combo and
		// its own listener.
		final KubunComboBox comboBox = new KubunComboBox();
		comboBox.setLocation(new Point(564, 18));
		comboBox.setSize(new Dimension(120, 21));
		comboBox.setDisplayFirstEmptyItem(true); // 1 件目に空区分を表示するか否かの設定する。
		comboBox.setMappingToPropertyName("singikn");
		comboBox.setPreferredSize(new Dimension(33, 21));
		comboBox.setDisplayFirstEmptyItem(false); // 1件目に空区分を表示しない
		comboBox.setKubunCategory(KubunGakseCategory.SINGI);
		comboBox.setMappingPropertyName("singiKn");

		// Locking applies only when the stored singiKn is non-empty. A stored SINGI_KOUSIN, or a
		// student whose zaisekkn is ZAISEKIJYO_TENSEK, disables the combo. Disabled combos are
		// later skipped by isOldCrskkInNewCrskk.
		if (StringUtil.notEmpty(idrrk.getSingiKn())) {
			if ((KubunGakse.SINGI_KOUSIN).valueEquals(idrrk.getSingiKn())) {
				// 更新
				comboBox.setEnabled(false);
			} else if ((KubunGakse.ZAISEKIJYO_TENSEK).valueEquals(idrrk.getGakse().getZaisekkn())) {
				// 在籍状況区分が転籍の場合は審議可否を変更不可
				comboBox.setEnabled(false);
			}
		}

		// The listener uses the table's selected row, not the row this combo was built for. It
		// acts on whichever row is selected when the change fires.
		comboBox.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				int index = getIdouListTable().getSelectedRow();
				changeSingiKn(index);
			}
		});
		return comboBox;
	}

	/**
	 * 審議可否の変更に応じて承認年月日の活性を切り替えます。
	 *
	 * @param index インデックス
	 */
	protected void changeSingiKn(int index) {
		// index is a view row, and -1 (no selection) does nothing. Choosing SINGI_SYUTUGAN
		// disables that row's syonindy panel; any other choice enables it, overriding the state
		// set when the panel was built. The repaints redraw the table and the update button after
		// the cell component changes.
		if (index >= 0) {
			Kubun singiKn = getSingiKn(index);
			if (singiKn == KubunGakse.SINGI_SYUTUGAN) {
				// 出願の場合は承認年月日を非活性
				getSyonindyInputPanel(index).setEnabled(false);
			} else {
				getSyonindyInputPanel(index).setEnabled(true);
			}
			getIdouListTable().repaint();
			getUpdateButton().repaint();
		}
	}

	/**
	 * 学生基本情報のパネルを取得します。
	 *
	 * @return 学生基本情報のパネル
	 */
	protected CPanel getGakseKihonPanel() {
		if (gakseKihonPanel == null) {
			gakseKihonPanel = new CPanel();
			gakseKihonPanel.setLocation(new Point(9, 81));
			gakseKihonPanel.setSize(new Dimension(923, 72));
			gakseKihonPanel.setTitleLetterMessage("gkseidos.title.gaksebaseinfo");
			gakseKihonPanel.add(getGakseknoItemLabel2(), null);
			gakseKihonPanel.add(getGakseknoVariousPanel(), null);
			gakseKihonPanel.add(getShimeiFindTextField(), null);
		}
		return gakseKihonPanel;
	}

	/**
	 * 学生基本情報の氏名「名 CE」を入力するためのマルチ検索フィールドです。
	 *
	 * @return 「名 CE」を入力するためのマルチ検索フィールド
	 */
	protected MultiSearchFieldPanel getShimeiFindTextField() {
		if (shimeiFindTextField == null) {
			shimeiFindTextField = new MultiSearchFieldPanel();
			shimeiFindTextField.setLocation(new Point(3, 39));
			shimeiFindTextField.setSize(new Dimension(445, 26));
			shimeiFindTextField.setLabelText("gkseidos.ilabel.shimei");
			// Through mappingToRequest this field fills the request property named shimei.
			shimeiFindTextField.setMappingToPropertyName("shimei");
			shimeiFindTextField.setToolTipText("gkseidos.tooltip.shimeiCKE");
		}
		return shimeiFindTextField;
	}

	/**
	 * 学生基本情報の学籍番号のラベルです。
	 *
	 * @return 学籍番号のラベル
	 */
	protected CItemLabel getGakseknoItemLabel2() {
		if (gakseknoItemLabel2 == null) {
			gakseknoItemLabel2 = new CItemLabel();
			gakseknoItemLabel2.setLocation(new Point(6, 15));
			gakseknoItemLabel2.setText(MessageManager.getMessage("gkseidos.ilabel.gaksekno"));
		}
		return gakseknoItemLabel2;
	}

	/**
	 * 学生基本情報の学籍番号と各種番号を入力するためのパネルを取得します。
	 *
	 * @return 学籍番号と各種番号を入力するためのパネル
	 */
	protected GakseknoVariousPanel getGakseknoVariousPanel() {
		if (gakseknoVariousPanel == null) {
			gakseknoVariousPanel = new GakseknoVariousPanel();
			gakseknoVariousPanel.setPreferredSize(new Dimension(1, 1));
			gakseknoVariousPanel.setLocation(new Point(93, 15));
			gakseknoVariousPanel.setSize(new Dimension(354, 21));
		}
		return gakseknoVariousPanel;
	}

	/**
	 * ボタンパネルを取得します。
	 *
	 * @return ボタンパネル
	 */
	protected CPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new CPanel();
			buttonPanel.setPreferredSize(new Dimension(940, 30));
			buttonPanel.setLocation(new Point(1, 265));
			buttonPanel.setSize(new Dimension(940, 30));
			// The bar holds only the update button.
			buttonPanel.add(getUpdateButton(), null);
		}
		return buttonPanel;
	}

	/**
	 * 「更新」ボタンです。
	 *
	 * @return 「更新」ボタン
	 */
	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(779, 4));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					updateIdrrk();
				}
			});
		}
		return updateButton;
	}

	/**
	 * IDO情報の更新を実行します。
	 */
	protected void updateIdrrk() {
		// Old messages are cleared first, so the viewer shows only problems from this attempt.
		getMessageViewer().clear();

		// 妥当性チェック
		if (!verify(getMessageViewer())) {
			// エラー時はエラーダイアログを表示
			SwingUtil.showErrorInfoDialog(this);
			// verify takes its list branch here because the update button lives on the list tab,
			// so updateVerify checks only the changed rows.
			return;
		}
		// The -1 start is always replaced by the dialog's answer. The two dialogs differ only in
		// message, chosen by whether isOldCrskkInNewCrskk found an skksn gakskkcd absent from the
		// Crskk rows of the new sincrccd.
		int result = -1;
		if (isOldCrskkInNewCrskk()) {
			result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("gkseidos.update.message"),
					MessageManager.getMessage("gkseidos.update.title"),
					JOptionPane.YES_NO_OPTION);
		} else {
			result = JOptionPane.showConfirmDialog(
					this,
					MessageManager.getMessage("gkseidos.update.message.notInNewCrskk"),
					MessageManager.getMessage("gkseidos.update.title"),
					JOptionPane.YES_NO_OPTION);
		}
		// Anything other than YES, including closing the dialog (CLOSED_OPTION), cancels without
		// saving.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// IDO一覧の入力項目の更新を実行します
		try {
			logger.debug("更新ボタンが押されて正常に更新された");
			updateIdrrkList();
		} catch (StaleObjectStateException e) {
			// メッセージ初期化
			getMessageViewer().clear();
			// On StaleObjectStateException the exclusive-error dialog is shown and the method
			// returns, leaving the list tab selected and enabled.
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}

		// 処理結果
		JOptionPane.showMessageDialog(
				getMainSplitPane(),
				MessageManager.getMessage("update.daialog.result.message"),
				MessageManager.getMessage("gkseidos.title.update"),
				JOptionPane.INFORMATION_MESSAGE);

		// After a successful save the user is sent back to the conditions with the list tab
		// disabled. The saved rows are seen again only through a new search.
		getBodyTabbedPane().setSelectedComponent(getConditionPanel());
		getBodyTabbedPane().setEnabledComponent(getMainSplitPane(), false);
	}

	/**
	 * Returns false as soon as one row qualifies: its singiKn combo is enabled and set to
	 * SINGI_KOUSIN, its IDO code's cdkan01 equals IDO_TEN, and the student has at least one skksn
	 * gakskkcd missing from the Crskk rows of the record's sincrccd. Returns true when
	 * isInstallKyomuSystem is false or when no row qualifies.
	 */
	protected boolean isOldCrskkInNewCrskk() {
		// 教務システムがインストールされていない場合
		if (!isInstallKyomuSystem()) {
			return true;
		}
		// row is used as a view index for getValueAt, while modelIndex(row) picks the matching
		// idrrkList entry. The loop is bounded by idrrkList.size().
		for (int row = 0; idrrkList.size() > row; row++) {
			KubunComboBox shingiKekkaComboBox =
					(KubunComboBox) getIdouListTable().getValueAt(row, IDOS_SINGIKN_COL);

			// 無効の場合は除外
			if (!shingiKekkaComboBox.isEnabled()) {
				continue;
			}

			String singiKn = shingiKekkaComboBox.getSelectedKubun().getValue();
			// 審議可否が「更新」の場合
			if ((KubunGakse.SINGI_KOUSIN).valueEquals(singiKn)) {
				Idrrk idrrk = idrrkList.get(getIdouListTable().modelIndex(row));
				Code idoCode = CodeUtil.getCode(KubunGakse.CODE_IDO, idrrk.getIdocd());
				String idokn = null;
				// A row whose idocd has no Code entry is passed over without a check.
				if (idoCode != null) {
					idokn = idoCode.getCdkan01();
					// IDO区分が「転籍」の場合
					if ((KubunGakse.IDO_TEN).valueEquals(idokn)) {
						// 学籍情報を取得
						Gakse updateGakse =
								getGakseSkksnCheckAppService().findGakseInfoByPrimaryKey(
										idrrk.getComp_id().getGakseId());
						// Copied into a list so its size can be tested. A student with no skksn
						// rows is skipped, because there is nothing to compare.
						List<Skksn> skksnList = new ArrayList<Skksn>(updateGakse.getSkksns());

						// 学生に紐づく科目リストが存在しない場合は除外
						if (skksnList.size() == 0) {
							continue;
						}
						// Both sides are reduced to gakskkcd strings so membership can be tested
						// with contains. For example, skksn codes {A, B} against crskk codes {A,
						// C} return false because B is missing, while {A} against {A, C} passes.
						List<String> skksnGakskkcdList = new ArrayList<String>();
						for (Skksn skksn : skksnList) {
							skksnGakskkcdList.add(skksn.getComp_id().getGakskkcd());
						}

						String crclumcd = idrrk.getSincrccd();
						List<Crskk> crskkList = getGakseSkksnCheckAppService().findCrskkByCrclmcd(
								crclumcd);
						List<String> crskkGakskkcdList = new ArrayList<String>();
						for (Crskk crskk : crskkList) {
							crskkGakskkcdList.add(crskk.getComp_id().getGakskkcd());
						}

						// 学生の科目に新カリキュラムに存在しない科目が存在
						for (String skksnGakskkcd : skksnGakskkcdList) {
							if (!crskkGakskkcdList.contains(skksnGakskkcd)) {
								return false;
							}
						}

					}
				}
			}

		}
		return true;
	}

	/**
	 * 休学異動パネルです。
	 *
	 * @return 休学異動パネル
	 */
	protected IdrrkKyugakuPanel getIdrrkKyugakuPanel() {
		if (gkseIdouKyugakuPanel == null) {
			// Every detail panel sits at (0,0) with the same 871x131 size. They overlap inside
			// gkseIdouSyosaiPanel, and setSelectedIdouPanel decides which one shows by visibility.
			gkseIdouKyugakuPanel = new IdrrkKyugakuPanel();
			gkseIdouKyugakuPanel.setLocation(new Point(0, 0));
			gkseIdouKyugakuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouKyugakuPanel;
	}

	/**
	 * 停学異動パネルです。
	 *
	 * @return 停学異動パネル
	 */
	protected IdrrkTeigakuPanel getIdrrkTeigakuPanel() {
		if (gkseIdouTeigakuPanel == null) {
			gkseIdouTeigakuPanel = new IdrrkTeigakuPanel();
			gkseIdouTeigakuPanel.setLocation(new Point(0, 0));
			gkseIdouTeigakuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouTeigakuPanel;
	}

	/**
	 * 留学異動パネルです。
	 *
	 * @return 留学異動パネル
	 */
	protected IdrrkRyugakuPanel getIdrrkRyugakuPanel() {
		if (gkseIdouRyugakuPanel == null) {
			gkseIdouRyugakuPanel = new IdrrkRyugakuPanel();
			gkseIdouRyugakuPanel.setLocation(new Point(0, 0));
			gkseIdouRyugakuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouRyugakuPanel;
	}

	/**
	 * 退学異動パネルです。
	 *
	 * @return 退学異動パネル
	 */
	protected IdrrkTaigakuPanel getIdrrkTaigakuPanel() {
		if (gkseIdouTaigakuPanel == null) {
			gkseIdouTaigakuPanel = new IdrrkTaigakuPanel();
			gkseIdouTaigakuPanel.setLocation(new Point(0, 0));
			gkseIdouTaigakuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouTaigakuPanel;
	}

	/**
	 * 除籍異動パネルです。
	 *
	 * @return 除籍異動パネル
	 */
	protected IdrrkJosekiPanel getIdrrkJosekiPanel() {
		if (gkseIdouJosekiPanel == null) {
			gkseIdouJosekiPanel = new IdrrkJosekiPanel();
			gkseIdouJosekiPanel.setLocation(new Point(0, 0));
			gkseIdouJosekiPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouJosekiPanel;
	}

	/**
	 * 再入学異動パネルです。
	 *
	 * @return 再入学異動パネル
	 */
	protected IdrrkSainyuPanel getIdrrkSainyuPanel() {
		if (gkseIdouSainyuPanel == null) {
			gkseIdouSainyuPanel = new IdrrkSainyuPanel();
			gkseIdouSainyuPanel.setLocation(new Point(0, 0));
			gkseIdouSainyuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouSainyuPanel;
	}

	/**
	 * 留学終了異動パネルです。
	 *
	 * @return 留学終了異動パネル
	 */
	protected IdrrkRyugakuEndPanel getIdrrkRyugakuEndPanel() {
		if (gkseIdouRyugakuEndPanel == null) {
			gkseIdouRyugakuEndPanel = new IdrrkRyugakuEndPanel();
			gkseIdouRyugakuEndPanel.setLocation(new Point(0, 0));
			gkseIdouRyugakuEndPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouRyugakuEndPanel;
	}

	/**
	 * 転籍異動パネルです。
	 *
	 * @return 転籍異動パネル
	 */
	protected IdrrkTensekiPanel getIdrrkTensekiPanel() {
		if (gkseIdouTensekiPanel == null) {
			gkseIdouTensekiPanel = new IdrrkTensekiPanel();
			gkseIdouTensekiPanel.setLocation(new Point(0, 0));
			gkseIdouTensekiPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouTensekiPanel;
	}

	/**
	 * 転入異動パネルです。
	 *
	 * @return 転入異動パネル
	 */
	protected IdrrkTennyuPanel getIdrrkTennyuPanel() {
		if (gkseIdouTennyuPanel == null) {
			gkseIdouTennyuPanel = new IdrrkTennyuPanel();
			gkseIdouTennyuPanel.setLocation(new Point(0, 0));
			gkseIdouTennyuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouTennyuPanel;
	}

	/**
	 * 復学異動パネルです。
	 *
	 * @return 復学異動パネル
	 */
	protected IdrrkFukugakuPanel getIdrrkFukugakuPanel() {
		if (gkseIdouFukugakuPanel == null) {
			gkseIdouFukugakuPanel = new IdrrkFukugakuPanel();
			gkseIdouFukugakuPanel.setLocation(new Point(0, 0));
			gkseIdouFukugakuPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouFukugakuPanel;
	}

	/**
	 * Fallback detail panel, with the same bounds as the others. It shows whenever
	 * setSelectedIdouPanel finds no mapped panel.
	 */
	protected GkseIdouBlankPanel getIdrrkBlankPanel() {
		if (gkseIdouBlankPanel == null) {
			gkseIdouBlankPanel = new GkseIdouBlankPanel();
			gkseIdouBlankPanel.setLocation(new Point(0, 0));
			gkseIdouBlankPanel.setSize(new Dimension(871, 131));
		}
		return gkseIdouBlankPanel;
	}

	/**
	 * Adds all eleven detail panels, then calls setSelectedIdouPanel(null) so the area first shows
	 * only the blank panel. That call depends on idrrkPanelMap already being filled by initialize.
	 */
	protected CPanel getGkseIdouSyosaiPanel() {
		if (gkseIdouSyosaiPanel == null) {
			gkseIdouSyosaiPanel = new CPanel();
			gkseIdouSyosaiPanel.setLocation(new Point(9, 42));
			gkseIdouSyosaiPanel.setSize(new Dimension(909, 126));
			gkseIdouSyosaiPanel.add(getIdrrkKyugakuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkFukugakuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkTeigakuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkRyugakuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkTaigakuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkJosekiPanel());
			gkseIdouSyosaiPanel.add(getIdrrkSainyuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkRyugakuEndPanel());
			gkseIdouSyosaiPanel.add(getIdrrkTensekiPanel());
			gkseIdouSyosaiPanel.add(getIdrrkTennyuPanel());
			gkseIdouSyosaiPanel.add(getIdrrkBlankPanel());
			setSelectedIdouPanel(null);
		}
		return gkseIdouSyosaiPanel;
	}

	/**
	 * Student summary strip at the top of the bottom half. displaySelectIdrrk fills it from the
	 * selected row and resets it with null.
	 */
	protected GkseIdouGakseInfoPanel getGkseIdouGakseInfoPanel() {
		if (gkseIdouGakseInfoPanel == null) {
			gkseIdouGakseInfoPanel = new GkseIdouGakseInfoPanel();
			gkseIdouGakseInfoPanel.setLocation(new Point(9, 6));
			gkseIdouGakseInfoPanel.setSize(new Dimension(924, 46));
		}
		return gkseIdouGakseInfoPanel;
	}

	/**
	 * Looks up the record's IDO code through CodeAppService by (CODE_IDO, idocd) and uses its
	 * cdkan01 as the map key. With a null record the key stays null and the map returns no panel,
	 * so the blank panel shows. For example, a code whose cdkan01 equals IDO_KYU.getValue() shows
	 * the kyugaku panel and hides the blank one.
	 */
	protected void setSelectedIdouPanel(Idrrk idrrk) {
		// IDO 区分
		String idokn = null;
		if (idrrk != null) {
			CodePK codePk = new CodePK(KubunGakse.CODE_IDO.getValue(), idrrk.getIdocd());
			CodeAppService codeService =
					(CodeAppService) ApplicationServiceRegistry.getServiceObject(CodeAppService.class);
			Code code = codeService.findUniqueCodeByPrimaryKey(codePk);
			idokn = code.getCdkan01();
		}

		// Hiding every mapped panel first keeps the previous row's panel from staying visible when
		// the kind changes.
		for (IdrrkPanel panel : idrrkPanelMap.values()) {
			panel.setVisible(false);
		}
		IdrrkPanel panel = idrrkPanelMap.get(idokn);
		if (panel == null) {
			getIdrrkBlankPanel().setVisible(true);
		} else {
			// init receives the record before the panel becomes visible, so the panel never shows
			// the previous row's data.
			panel.init(idrrk);
			panel.setVisible(true);
			getIdrrkBlankPanel().setVisible(false);
		}
	}

	/**
	 * Returns CodeUtil.getCodnamR for idocd in the CODE_IDO category. displaySelectIdrrk puts the
	 * result into the kind label.
	 */
	public String getIdosyuLabel(String idocd) {
		return CodeUtil.getCodnamR(KubunGakse.CODE_IDO, idocd);
	}

	/**
	 * 検索を実行しIDOリストを取得します。
	 *
	 * @return IDO一覧
	 */
	protected List<Idrrk> findIdrrkList() {
		logger.debug("findIdrrkList start.");
		// The request is filled from the condition panel first. It then passes through
		// findResultLimitter.setCount before the service runs, so the limiter's setting travels
		// with the request.
		FindIdrrkListRequest request = mappingToRequest(new FindIdrrkListRequest());
		GkseIdosAppService service =
				(GkseIdosAppService) ApplicationServiceRegistry.getServiceObject(GkseIdosAppService.class);

		findResultLimitter.setCount(request);

		return service.findIdrrkList(request);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Copies values from the condition panel's components that carry a mapping property name
		// into the given request. Returns the same object, so findIdrrkList can build and fill it
		// in one expression.
		logger.debug("リクエストへのマッピングを開始します。");
		// コンポーネントにリクエストのプロパティ名が設定されたものをマッピング
		SwingUtil.mappingComponentsToRequest(
				request,
				getConditionPanel().getComponents());
		logger.debug("リクエストへのマッピングを完了しました。");
		return request;
	}

	/**
	 * IDOリストに変更があれば反映します。
	 */
	protected void updateIdrrkList() {
		// Only rows where isChanged is true are collected. Each one is the Idrrk held in
		// idrrkList, and its singiKn and syonindy are overwritten before the list goes to the
		// service.
		GkseIdosAppService service =
				(GkseIdosAppService) ApplicationServiceRegistry.getServiceObject(GkseIdosAppService.class);

		List<Idrrk> list = new ArrayList<Idrrk>();
		for (int index = 0; index < getIdouListTable().getRowCount(); index++) {
			// 変更があるときだけ更新します
			if (isChanged(index)) {
				Idrrk idrrk = getIdrrk(index);
				Kubun singiKn = getSingiKn(index);
				Date syonindy = getSyonindy(index);
				// 出願の場合は承認年月日をnullにする
				if (singiKn == KubunGakse.SINGI_SYUTUGAN) {
					syonindy = null;
				}
				// Stored as the kubun's string value, the same form isChanged compares against.
				idrrk.setSingiKn(singiKn.getValue());
				idrrk.setSyonindy(syonindy);
				list.add(idrrk);
			}
		}
		// 学籍番号・IDO年月日・IDO番号（昇順）に並び替え
		sortExecuteIdrrkList(list);

		// Called even when no row changed, in which case the list is empty.
		service.updateIdrrkList(list);
	}

	/**
	 * IDOリストをソートします。
	 *
	 * @param idrrkList ソート対象IDOリスト。
	 */
	protected void sortExecuteIdrrkList(List<Idrrk> idrrkList) {
		// Unlike the display order, every key is ascending and idocd is not used: gaksekno, then
		// idody, then comp_id.idonum. For one student with idody d1 before d2, the d1 record is
		// sent first, while the list shows the d2 row first.
		ComparatorChain idouListChain = new ComparatorChain();
		idouListChain.addComparator(new BeanComparator("gakse.gaksekno"));
		idouListChain.addComparator(new BeanComparator("idody"));
		idouListChain.addComparator(new BeanComparator("comp_id.idonum"));
		Collections.sort(idrrkList, idouListChain);
	}

	/**
	 * テーブル情報を返します。
	 *
	 * @param index 行インデックス
	 * @return 実テーブル上のIdrrkのリストの中から行インデックスの位置にあるデータを返します。
	 */
	protected Idrrk getIdrrk(int index) {
		// Converts the view row to a model row before indexing idrrkList. The result is right only
		// while idrrkList is the list the table was given.
		return idrrkList.get(getIdouListTable().modelIndex(index));
	}

	/**
	 * 各行の情報が変更されているかどうかを返します。
	 * @param index IDO情報のListのインデックス
	 * @return 変更されているかどうか
	 */
	public boolean isChanged(int index) {
		// Rows past the end of the table count as unchanged.
		if (getIdouListTable().getRowCount() <= index) {
			return false;
		}
		Idrrk idrrk = getIdrrk(index);
		Kubun singiKn = getSingiKn(index);

		// 審議可否が変更されているかどうか
		if (!idrrk.getSingiKn().equals(singiKn.getValue())) {
			return true;
		}

		// 承認年月日の項目
		String textSyonindy = getSyonindyInputPanel(index).getDateTextField().getText();
		String idrrkSyonindy = DateUtil.convertDateToString(idrrk.getSyonindy());

		// 審議可否が出願の場合、または承認年月日が両方とも空の場合は変更なし
		if (singiKn != KubunGakse.SINGI_SYUTUGAN
				&& (!StringUtil.isEmpty(idrrkSyonindy) || !StringUtil.isEmpty(textSyonindy))) {
			if (StringUtil.isEmpty(idrrkSyonindy)
					&& StringUtil.notEmpty(textSyonindy)) {
				// DBでnullで入力で文字列の場合変更されている
				return true;
			}
			if (StringUtil.notEmpty(idrrkSyonindy) && StringUtil.isEmpty(textSyonindy)) {
				// DBで文字列で入力時nullの場合変更されている
				return true;
			}
			if (StringUtil.notEmpty(idrrkSyonindy)
					&& StringUtil.notEmpty(textSyonindy)
					&& !textSyonindy.equals(idrrkSyonindy)) {
				// DBで文字列、入力時文字列の場合でも一致しない
				return true;
			}
		}

		return false;
	}

	/**
	 * 審議可否を返します。
	 * @param index IDO情報のListのindex
	 * @return 審議可否
	 */
	protected Kubun getSingiKn(int index) {
		// 審議可否を取得
		Kubun singiKn =
				((KubunComboBox) getIdouListTable().getValueAt(
						index,
						IDOS_SINGIKN_COL)).getSelectedKubun();

		// index is a view row. The cast holds because column 6 is built by
		// createShingikekkaComboBox.
		return singiKn;
	}

	/**
	 * 承認年月日を返します。
	 * @param index Idrrk listのindex
	 * @return 承認年月日
	 */
	protected Date getSyonindy(int index) {
		// Returns null when the cell holds no panel, otherwise the panel's getDate().
		DateTextFieldPanel panel = getSyonindyInputPanel(index);
		if (panel == null) {
			return null;
		}
		return panel.getDate();
	}

	/**
	 * 承認年月日入力パネルを返します。
	 * @param index Idrrk listのindex
	 * @return 承認年月日入力パネル
	 */
	protected DateTextFieldPanel getSyonindyInputPanel(int index) {
		// Column 7 is filled by getSyoninDateTextFieldPanel, which is why the cast holds. index is
		// a view row.
		return (DateTextFieldPanel) getIdouListTable().getValueAt(
				index,
				IDOS_SYONINDY_COL);
	}

	/**
	 * 画面をクリアします。
	 *
	 */
	@Override
	public void clear() {
		// Resets the messages and the condition panel's inputs. The result table, idrrkList and
		// the detail panels are left as they are; the clear button disables the list tab before
		// calling this.
		getMessageViewer().clear();
		SwingUtil.clearState(getConditionPanel());
	}

	/**
	 * 選択行の学生を表示します。
	 *
	 */
	protected void displaySelectIdrrk() {
		logger.debug("click row=%d", getIdouListTable().getSelectedRow());
		// A selected row fills the student summary, the kind label and the matching detail panel.
		// No selection empties all three, so nothing from the previous row stays visible.
		if (getIdouListTable().getSelectedRow() >= 0) {
			Idrrk idrrk = getIdrrk(getIdouListTable().getSelectedRow());
			Gakse gakse = idrrk.getGakse();
			getGkseIdouGakseInfoPanel().init(convertGakseEntityToGakseResponse(gakse));
			getIdosyuCdLabel().setText(getIdosyuLabel(idrrk.getIdocd()));
			setSelectedIdouPanel(idrrk);
			getIdouListTable().repaint();
		} else {
			getGkseIdouGakseInfoPanel().init(null);
			getIdosyuCdLabel().setText("");
			setSelectedIdouPanel(null);
		}
		getUpdateButton().repaint();
	}

	/**
	 * Copies only the fields the summary panel needs into a new GakseResponse. szknamR is copied
	 * only when syozk is present, and shimeiC only when kojin is present.
	 */
	protected GakseResponse convertGakseEntityToGakseResponse(Gakse gakse) {
		// レスポンス用学籍情報生成
		GakseResponse gakseResponse = new GakseResponse();
		// 個人IDを保持
		gakseResponse.setKojinId(gakse.getKojin().getKojinId());
		// 学籍IDを保持
		gakseResponse.setGakseId(gakse.getGakseId());
		// 学籍番号を保持
		gakseResponse.setGaksekno(gakse.getGaksekno());
		// 在籍状況を保持
		gakseResponse.setZaisekkn(gakse.getZaisekkn());
		if (gakse.getSyozk() != null) {
			// 所属略称を保持
			gakseResponse.setSzknamR(gakse.getSyozk().getSzknamR());
		}
		if (gakse.getKojin() != null) {
			// 氏名Cを保持
			gakseResponse.setShimeiC(gakse.getKojin().getShimeiC());
		}
		return gakseResponse;
	}

	/**
	 * 拡張情報入力パネルを返します。
	 *
	 * @return 拡張情報入力パネル
	 */
	protected ExtendFindPanel getExtendFindPanel() {
		if (extendFindPanel == null) {
			extendFindPanel = new ExtendFindPanel(KubunCommon.TABLE_GAKSE);
			extendFindPanel.setLocation(new Point(629, 157));
			extendFindPanel.setSize(new Dimension(304, 286));
			extendFindPanel.setTitleLetterMessage("gkseidos.title.extend");
		}
		return extendFindPanel;
	}

	/**
	 * グループ抽出入力項目パネルを返します。
	 * @return グループ抽出入力項目パネル
	 */
	protected CPanel getGakseGroupBPanel() {
		// Titled box on the condition tab that wraps the group input panel.
		if (gakseGroupBPanel == null) {
			gakseGroupBPanel = new CPanel();
			gakseGroupBPanel.setLocation(new Point(6, 365));
			gakseGroupBPanel.setSize(new Dimension(304, 78));
			gakseGroupBPanel.setTitleLetterMessage("gkseidos.title.gkgrp");
			gakseGroupBPanel.add(getGkgrpGroupPanel(), null);
		}
		return gakseGroupBPanel;
	}

	/**
	 * コンポーネントを検証します。<br />
	 * コンポーネント内の各子コンポーネントの妥当性検証を行います。
	 *
	 * @param messageViewer メッセージ表示部分
	 * @return 妥当性がOKかどうか
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Branches on the selected tab, not on the caller. With the condition tab showing, only
		// the condition panel is checked; with any other tab, the changed list rows are checked
		// through updateVerify.
		boolean result = true;
		// 条件検索画面の場合
		if (getBodyTabbedPane().getSelectedComponent().equals(
				getConditionPanel())) {
			// 検証対象を指定して検証を実行
			result &= SwingUtil.verifyStates(
					messageViewer,
					new Component[] {getConditionPanel()});
		}
		// 一覧の場合(更新ボタン押下時)
		else {
			// 検証対象を指定して検証を実行
			result &= updateVerify(messageViewer);
		}
		return result;
	}

	/**
	 * 一覧の変更行を検証します。
	 *
	 * @param messageViewer メッセージ表示部分
	 * @return 妥当性がOKかどうか
	 */
	public boolean updateVerify(MessageViewer messageViewer) {
		// Uses &= so every changed row is checked and all messages are collected instead of
		// stopping at the first failing row. Each row's date panel gets its 1-based row number for
		// its message; for example, the third row reports 3.
		boolean result = true;
		// IDO一覧数分だけ検証
		for (int index = 0; index < getIdouListTable().getRowCount(); index++) {
			// 変更があるものだけ検証する
			if (isChanged(index)) {
				DateTextFieldPanel panel = getSyonindyInputPanel(index);
				panel.setMessageWithParams(
						"gkseidos.msg.listDatePanel",
						new Object[] {index + 1});
				result &= SwingUtil.verifyStates(
						messageViewer,
						new Component[] {panel});
				// 転籍の場合の独自チェック
				result &= verifyTensekiIdrrk(messageViewer, index);
			}
		}
		return result;
	}

	/**
	 * 転籍IDOの必須項目チェック
	 * @param messageViewer メッセージViewer
	 * @param index 行インデックス
	 * @return 要件を満たしている場合はtrue。
	 */
	protected boolean verifyTensekiIdrrk(MessageViewer messageViewer, int index) {
		// IDO種別
		Idrrk idrrk = (Idrrk) getIdouListTable().getData(index);
		// The kind comes from cdkan01 of the row's IDO code. A row whose kind is known and is not
		// IDO_TEN passes untouched. A missing code or an empty cdkan01 falls through to the checks
		// below.
		Code idoCode = CodeUtil.getCode(KubunGakse.CODE_IDO, idrrk.getIdocd());
		String idokn = null;
		if (idoCode != null) {
			idokn = idoCode.getCdkan01();
		}
		if (StringUtil.notEmpty(idokn)) {
			// 転籍以外検証せず
			if (!KubunGakse.IDO_TEN.valueEquals(idokn)) {
				return true;
			}
		}
		Gakse gakse = ((Idrrk) getIdouListTable().getData(index)).getGakse();
		String tensekiName = KubunGakse.IDO_TEN.getName();
		// Errors are attached to the row's gaksekno cell, so the message points at that row.
		Object target = getIdouListTable().getValueAt(index, IDOS_GAKSEKNO_COL);

		// With singiKn SINGI_KYOKA or SINGI_KOUSIN, the IDO code must point through cdkan06 to a
		// code whose cdkan01 is IDO_TNY. Otherwise the row fails with the tensekierror message and
		// no further checks run.
		if ((KubunGakse.SINGI_KYOKA.equals(getSingiKn(index)) || KubunGakse.SINGI_KOUSIN
				.equals(getSingiKn(index))) && !verifyExistsTensekiIdoCode(idoCode)) {
			// 審議可否が許可または更新で、対応する転入IDOコードが存在しない場合はエラー
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.tensekierror",
					new Object[] {String.valueOf(index + 1)});
			return false;
		}

		// The required-field checks run in a fixed order (singaksk, sinsetcd, sinsy1cd to
		// sinsy5cd, singrdcd, singakkn) and stop at the first empty one. A row therefore reports
		// at most one missing field per attempt. Each message carries the 1-based row, gaksekno,
		// the IDO_TEN name and the field's label.
		if (StringUtil.isEmpty(idrrk.getSingaksk())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.singaksk")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSinsetcd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.sinsetcd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSinsy1cd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.sinsy1cd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSinsy2cd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.sinsy2cd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSinsy3cd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.sinsy3cd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSinsy4cd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.sinsy4cd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSinsy5cd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.sinsy5cd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSingrdcd())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.singrdcd")});
			return false;
		}

		if (StringUtil.isEmpty(idrrk.getSingakkn())) {
			MessageUtil.addErrorMessage(
					messageViewer,
					target,
					"gkseidos.msg.required",
					new Object[] {
							String.valueOf(index + 1),
							gakse.getGaksekno(),
							tensekiName,
							MessageManager.getMessage("gkseidos.msg.singakkn")});
			return false;
		}

		// 教務システムがインストールされている場合は新カリキュラムコードも必須
		if (isInstallKyomuSystem()) {
			// sincrccd is required only when isInstallKyomuSystem is true, the same condition
			// under which isOldCrskkInNewCrskk compares skksn codes against that curriculum's
			// Crskk rows.
			if (StringUtil.isEmpty(idrrk.getSincrccd())) {
				MessageUtil.addErrorMessage(
						messageViewer,
						target,
						"gkseidos.msg.required",
						new Object[] {
								String.valueOf(index + 1),
								gakse.getGaksekno(),
								tensekiName,
								MessageManager.getMessage("gkseidos.msg.sincrccd")});
				return false;
			}
		}

		return true;
	}

	/**
	 * IDOコードに対応する転入IDOコードが存在するか検証します。
	 *
	 * @param idoCode IDO区分
	 * @return trueの場合存在
	 */
	protected boolean verifyExistsTensekiIdoCode(Code idoCode) {
		// A null cdkan06 means there is no linked code, and the check fails at once. Otherwise the
		// linked CODE_IDO entry must have cdkan01 equal to IDO_TNY. For example, a cdkan06 naming
		// a code of kind IDO_TNY passes, while one naming an IDO_TAI code fails.
		if (idoCode.getCdkan06() == null) {
			return false;
		}
		Code tensekiIdoCode = CodeUtil.getCode(KubunGakse.CODE_IDO, idoCode.getCdkan06());
		if (!KubunGakse.IDO_TNY.valueEquals(tensekiIdoCode.getCdkan01())) {
			return false;
		}
		return true;
	}

	/**
	 * 期間の項目の大小チェックを行います。
	 *
	 * @param startDate 期間開始年月日
	 * @param endDate 期間終了年月日
	 * @param errorMsg エラーメッセージ
	 * @return エラーがあればfalseが返されます。
	 */
	public boolean dateLimit(
			DateTextFieldPanel startDate,
			DateTextFieldPanel endDate,
			String errorMsg) {
		// Returns true when either date is missing or when the start is on or before the end, so
		// equal dates pass. Only a start strictly after the end adds an error to startDate and
		// returns false. The message text is resolved from errorMsg before it is passed to
		// addErrorMessage.
		boolean extraResult = true;
		if (startDate.getDate() == null || endDate.getDate() == null) {
			// いずれかが未入力の場合はチェックしない
		} else if (startDate.getDate().compareTo(endDate.getDate()) > 0) {
			// 期間開始日＞期間終了日の場合
			addErrorMessage(
					startDate,
					MessageManager.getMessage(errorMsg),
					new Object[] {});
			extraResult = false;
		}
		return extraResult;
	}

	/**
	 * Asks SystemInstallUtil whether SYSTEM_KM is installed. The answer is looked up on every call
	 * and is not cached.
	 */
	protected boolean isInstallKyomuSystem() {
		return SystemInstallUtil.existSystem(KubunCommon.SYSTEM_KM, null);
	}


	/**
	 * Looks the service up in ApplicationServiceRegistry on every call. isOldCrskkInNewCrskk calls
	 * it twice for each row it checks against the curriculum.
	 */
	protected GakseSkksnCheckAppService getGakseSkksnCheckAppService() {
		return (GakseSkksnCheckAppService) ApplicationServiceRegistry.getServiceObject(GakseSkksnCheckAppService.class);
	}

}
