/*
 * Shows the payment-request detail rows of one request in a table. The user can add, copy,
 * reorder, open and delete rows through modal detail dialogs, and the rows are fed back to the
 * enclosing ShriSinuEditPanel. mappingFromResponse loads a ShriSinuSiraiResponse, stores its
 * HSinki settings, rebuilds the columns, snapshots the rows for isChanged and records
 * pre-correction amounts in beforeMojskMap; mappingToRequest later copies the rows into a
 * ShriSinuUpdateRequest. Adding, moving and deleting rows renumber them through setMeisaino, and
 * edits ask the edit panel to recalculate totals. Column layout and button visibility depend on
 * the shrtaikn value in the user environment, on isTabEnabled and on the consumption-tax flag of
 * HSinki.
 */
package com.belnonex.campus.system.ysnsk.shri.sinu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.ysnsk.KubunYsnsk;
import com.belnonex.campus.domain.entity.HBpnme;
import com.belnonex.campus.domain.entity.HRyetc;
import com.belnonex.campus.domain.entity.HSinki;
import com.belnonex.campus.domain.entity.HSirme;
import com.belnonex.campus.domain.entity.HSirse;
import com.belnonex.campus.domain.entity.HSkysn;
import com.belnonex.campus.domain.ysnsk.app.HSinkiAppService;
import com.belnonex.campus.domain.ysnsk.common.app.YsnskComAppService;
import com.belnonex.campus.domain.ysnsk.common.bean.HSiharInfoResponse;
import com.belnonex.campus.domain.ysnsk.common.bean.HSinseInfoResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedChangeListener;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.hojin.common.function.FunctionUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.table.NumberPropertyOperator;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.ysnsk.common.bean.MojskControlRequest;
import com.belnonex.campus.system.ysnsk.common.ui.swing.AbstractSinseTabPanel;
import com.belnonex.campus.system.ysnsk.common.util.YSConst;
import com.belnonex.campus.system.ysnsk.common.util.YSShikkoUtil;
import com.belnonex.campus.system.ysnsk.shri.sinu.app.ShriSinuAppService;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuBupnmeInfoResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSiraiResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuSirmeResponse;
import com.belnonex.campus.system.ysnsk.shri.sinu.bean.ShriSinuUpdateRequest;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * 支払依頼－支払依頼の一覧パネル
 */
public class ShriSinuSihmePanel extends AbstractSinseTabPanel 
		implements  CListSelectedListener, PropertyChangeListener {

	/**
	 * Key looked up under KubunCommon.UNYOU_KINOU in the user environment by getShrtaikn; its
	 * value is compared with the KubunYsnsk SHIHARAITAISYOKN values to choose columns, widths,
	 * checks and buttons.
	 */
	public static final String SHRTAIKN = "shrtaikn";
	/**
	 * Separator placed by getSeikyuno between invoice numbers, and only between numbers that are
	 * present.
	 */
	private static final String SLASH = "/";
	/**
	 * シリアルバージョンID<br/>
	 */
	private static final long serialVersionUID = 6612619430405067946L;
	/** 支払依頼明細一覧テーブルのサイズ */
	private static final int TABLESIZE = 911;
	/** 明細上限件数 */
	private static final int MEISAINO_MAX = 999;

	/**
	 * Index of the moknam column used by getMoknamR when the tab is enabled: the delete button
	 * takes column 0, meisaino through kingaku take 1 to 6, so moknam lands on 7.
	 */
	private static final int COLUMN_SHOKKOYOSAN = 7;
	/**
	 * Index of the same moknam column when the table has no delete button, so every column shifts
	 * left by one to 6.
	 */
	private static final int COLUMN_SHOKKOYOSAN_REFER = 6;

	/** 支払依頼明細一覧のカラムサイズ */
	private static final int[] COLSIZE1 = new int[] {31,250, 55, 55, 90, 90, 322, 130, 130, 210, 210, 210, 90};
	/** 支払依頼明細一覧のカラムサイズ */
	private static final int[] COLSIZE2 = new int[] {31,250, 55, 55, 90, 90, 322, 130, 210, 210, 210, 90};
	/** 支払依頼明細一覧のカラムサイズ */
	private static final int[] COLSIZE3 = new int[] {YSConst.TABLE_ROW_HIGHT.getIntValue(), 31, 250, 55, 55, 90, 90, 301, 130, 130, 210, 210, 210, 500};
	/** 支払依頼明細一覧のカラムサイズ */
	private static final int[] COLSIZE4 = new int[] {YSConst.TABLE_ROW_HIGHT.getIntValue(), 31, 250, 55, 55, 90, 90, 301, 130, 210, 210, 210, 500};
	/** 支払依頼明細一覧のカラムサイズ */
	private static final int[] COLSIZE5 = new int[] {31, 250, 55, 55, 90, 90, 322, 130, 130, 210, 210, 210, 500};
	/** 支払依頼明細一覧のカラムサイズ */
	private static final int[] COLSIZE6 = new int[] {31, 250, 55, 55, 90, 90, 322, 130, 210, 210, 210, 500};

	/** delete command */
	private static final String DELETE_COMMAND = "delete";
	
	/** 申請機能チェンジ */
	private static final String KINOUCHANGE = "kinouchange";

	/**
	 * Each button is created once by its getter; the four are shown or hidden together by
	 * changeDisplayReference, changeInputEnable and setButtonEnabled.
	 */
	private CButton moveupButton;
	private CButton movedownButton;
	private CButton copyButton;
	private CButton createButton;

	private CTableScrollPane sihmeListTableScrollPane;
	/**
	 * The table's data list is the working copy of the detail rows; its order defines the meisaino
	 * numbering and is the order mappingToRequest sends.
	 */
	private CListTable<ShriSinuSirmeResponse> sihmeListTable;

	/**
	 * Snapshot of the row properties taken in mappingFromResponse; until that call it holds the
	 * BeanListStateChangedChecker.getNull() instance.
	 */
	private BeanListStateChangedChecker<ShriSinuSirmeResponse> stateChangeChecker
			= BeanListStateChangedChecker.getNull();
	/**
	 * Separate snapshot over each row's HSkysn, since the row checker names only row-level
	 * properties.
	 */
	private BeanListStateChangedChecker<HSkysn> skysnStateChangeChecker
			= BeanListStateChangedChecker.getNull();
	/** 明細情報の補正前のマップ */
	private Map<String, MojskControlRequest> beforeMojskMap;
	
	/**
	 * Settings received in mappingFromResponse; syhzeflg decides the tax column and widths,
	 * skysnflg the budget checks in verify, and both read as off while this is null.
	 */
	private HSinki hsinki;

	/**
	 * Latest "gaiyou" value delivered to propertyChange, used as the tekiyou of rows made by
	 * createButtonAction; null until such an event arrives.
	 */
	private String tekiyou;
	/**
	 * コンストラクタ<br/>
	 */
	public ShriSinuSihmePanel() {
		// Builds the child components, including the table columns, so getShrtaikn must already
		// find its key in the user environment; the tax column stays absent until
		// mappingFromResponse sets hsinki and rebuilds the columns.
		initialize();
	}

	/**
	 * コントロールの初期化
	 */
	protected void initialize() {
		setSize(new Dimension(HJConst.MAINPANEL_WIDTH.getIntValue(), HJConst.MAINPANEL_HEIGHT.getIntValue()));
		setLocation(new Point(0, 0));
		add(getMoveupButton(), null);
		add(getMovedownButton(), null);
		add(getCopyButton(), null);
		add(getCreateButton(), null);
		// Getting the scroll pane also creates the table and applies the first column widths.
		add(getSihmeListTableScrollPane(), null);
	}

	/** 上へボタンを取得する。 */
	protected CButton getMoveupButton() {
		if (moveupButton == null) {
			moveupButton = new CButton();
			moveupButton.setLocation(new Point(501, 6));
			moveupButton.setSize(new Dimension(47, 24));
			moveupButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/i_arrowa.gif")));
			moveupButton.setEnabled(true);
			moveupButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					moveupButtonAction();
				}
			});
		}
		return moveupButton;
	}

	/**
	 * 選択行を上へ移動する
	 */
	protected void moveupButtonAction() {
		int selectedViewIndex = getSihmeListTable().getSelectedRow();
		// Index 0 has no row above and -1 means no selection, so both skip the move and only
		// refresh the buttons.
		if (selectedViewIndex > 0) {
			// The swap works on the data list, so the view index is turned into a model index
			// first; sorting is off, so model index minus one is the row shown above.
			int selectedModelIndex = getSihmeListTable().modelIndex(selectedViewIndex);
			// 選択行を上に移動
			Collections.swap(getSihmeListTable().getDataList(),selectedModelIndex,selectedModelIndex - 1 );
			// Renumbering keeps meisaino equal to list position: with three rows, moving the third
			// up gives it number 2 and its former neighbour number 3.
			setMeisaino();
			// 上に移動したレコードを選択状態にする。
			getSihmeListTable().setCListRowSelectionInterval(selectedViewIndex - 1 );
		}
		// Refreshing the buttons turns "up" off once the moved row reaches the top.
		setButtonEnabled();
	}

	/** 下へボタンを取得する。 */
	protected CButton getMovedownButton() {
		if (movedownButton == null) {
			movedownButton = new CButton();
			movedownButton.setLocation(new Point(548, 6));
			movedownButton.setSize(new Dimension(47, 24));
			movedownButton.setIcon(new ImageIcon(getClass().getResource(
					"/img/i_arrowb.gif")));
			movedownButton.setEnabled(true);
			movedownButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					movedownButtonAction();
				}
			});
		}
		return movedownButton;
	}

	/**
	 * 選択行を下へ移動する
	 */
	protected void movedownButtonAction() {
		int selectedViewIndex = getSihmeListTable().getSelectedRow();
		// Moving down needs a selection and a row below it; with three rows the last has index 2,
		// which fails 2 < 2, so it stays put.
		if (selectedViewIndex != -1 && selectedViewIndex < getSihmeListTable().getDataList().size() - 1) {
			int selectedModelIndex = getSihmeListTable().modelIndex(selectedViewIndex);
			// 選択行を下に移動
			Collections.swap(getSihmeListTable().getDataList(),selectedModelIndex, selectedModelIndex + 1);
			setMeisaino();
			// 下に移動したレコードを選択状態にする。
			getSihmeListTable().setCListRowSelectionInterval(selectedViewIndex + 1);
		}
		setButtonEnabled();
	}

	/**
	 * 支払依頼明細一覧テーブルの情報にしたがって明細No.をセットする。<br/>
	 */
	protected void setMeisaino() {
		// Numbers rows 1, 2, 3 and so on in data-list order, overwriting earlier numbers, then
		// rebuilds and repaints so the numbers show; an empty list gets nothing.
		Integer no = 0;
		for (HSirme data : getSihmeListTable().getDataList()) {
			data.setMeisaino(no += 1);
		}
		getSihmeListTable().buildList();
		getSihmeListTable().repaint();
	}

	/** 行複写ボタンを取得する。 */
	protected CButton getCopyButton() {
		if (copyButton == null) {
			copyButton = new CButton();
			copyButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			copyButton.setLocation(new Point(608, 6));
			copyButton.setMessage("shrisinu.button.copyrow");
			// The shortcut key is the first character of the localized shortcut message, so that
			// message must not be empty.
			copyButton
					.setShortCutKey(MessageManager.getMessage(
							"shrisinu.button.copyrow.shortcut").charAt(0));
			copyButton.setEnabled(true);
			copyButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					copyButtonAction();
				}
			});
		}
		return copyButton;
	}

	/** 行複写ボタン */
	protected void copyButtonAction() {
		// 一覧の選択状態行の情報をコピーする。
		int selectedModelRowIndex = getSihmeListTable().getSelectedRow();
		// A negative index means no row is selected, and nothing is copied.
		if (selectedModelRowIndex < 0) {
			return;
		}

		// The listed names cover the identifier, row number, date, update-tracking, link and
		// HSkysn properties; they go to PropertyUtil.copyPartOfProperty together with the selected
		// row to fill the new row.
		ShriSinuSirmeResponse sirme = new ShriSinuSirmeResponse();
		PropertyUtil.copyPartOfProperty(sirme, getSihmeListTable().getData(
				selectedModelRowIndex),
				new String[] { "sinseiid", "meisaino", "hattyudy", "nounyudy",
						"kensyudy", "siharady", "updateno", "createdy",
						"updatedy", "updatskn", "updatuid", "rowid", "hSinse", "hSkysn" });

		// 複写対象の明細の予算情報がnullではない場合
		if (getSihmeListTable().getData(selectedModelRowIndex).getHSkysn() != null) {
			// A fresh HSkysn is filled from the selected row's budget data with its own listed id
			// and update names and then set on the copy, so the copy holds its own HSkysn instance
			// instead of the selected row's.
			HSkysn ryetc = new HSkysn();
			PropertyUtil.copyPartOfProperty(ryetc, getSihmeListTable().getData(
					selectedModelRowIndex).getHSkysn(), new String[] {
					"skysnId", "updateno", "createdy", "updatedy", "updatskn",
					"updatuid", "rowid" });
			sirme.setHSkysn(ryetc);
		}
		// 新明細情報に追加し、一覧に登録する。
		addNewRow(sirme);
	}

	/**
	 * 新明細作成ボタンを取得する。
	 * 
	 * @return 新明細作成ボタン
	 */
	public CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setLocation(new Point(767, 6));
			createButton.setMessage("shrisinu.button.create");
			createButton
					.setShortCutKey(MessageManager.getMessage(
							"shrisinu.button.create.shortcut").charAt(0));
			createButton.addActionListener(new java.awt.event.ActionListener() {
				@Override
				public void actionPerformed(java.awt.event.ActionEvent e) {
					createButtonAction();
				}
			});
		}
		return createButton;
	}

	/** 新明細作成ボタン */
	protected void createButtonAction() {
		//	申請情報入力で新たに入力された「品名等」の値を引き継ぎ、
		// 一覧表に追加する。
		ShriSinuSirmeResponse sirme = new ShriSinuSirmeResponse();
		// The new row starts with only the last received "gaiyou" value; every other field is left
		// to the entry dialog.
		sirme.setTekiyou(tekiyou);
		addNewRow(sirme);
	}

	/**
	 * 新規の支払依頼明細一覧レコードを支払依頼明細一覧に追加する。<br/>
	 * 
	 * @param sirme 追加レコード
	 */
	protected void addNewRow(ShriSinuSirmeResponse sirme) {
		// 明細ダイアログを開く。
		if (!this.showMeisaiDialog(sirme, ShriSinuMeisaiDialog.OPERATION_TYPE.ENTRY))
			return;

		// 一覧に登録する。
		getSihmeListTable().getDataList().add(sirme);
		// The row is appended only after the dialog was confirmed; setMeisaino then gives it the
		// next number, for example 4 when three rows existed, before totals and widths are
		// refreshed.
		setMeisaino();
		recalcTotal();
		resizeTableCol();
		// 一覧を再表示する。
		getSihmeListTable().repaint();
		setButtonEnabled();
	}

	/** 支払依頼明細一覧テーブルスクロールペインを取得する。 */
	protected CTableScrollPane getSihmeListTableScrollPane() {
		if (sihmeListTableScrollPane == null) {
			sihmeListTableScrollPane = new CTableScrollPane();
			sihmeListTableScrollPane.setLocation(new Point(6, 36));
			sihmeListTableScrollPane.setVerticalScrollBarPolicy(22);
			sihmeListTableScrollPane.setViewportView(getSihmeListTable());
			// Width TABLESIZE, 911, matches the sum the wide columns are scrolled within, since
			// auto resize is off.
			sihmeListTableScrollPane.setSize(new Dimension(TABLESIZE, 123));
			// Widths are set again here because the table has just been placed in the pane.
			resizeTableCol();
		}
		return sihmeListTableScrollPane;
	}

	/**
	 * 支払依頼明細一覧テーブルを取得する。<br/>
	 * 
	 * @return 支払依頼明細一覧のテーブル情報
	 */
	protected CListTable<ShriSinuSirmeResponse> getSihmeListTable() {
		if (sihmeListTable == null) {
			sihmeListTable = new CListTable<ShriSinuSirmeResponse>();
			sihmeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			sihmeListTable.setAutoResizeColumnWidth(false);
			// Double clicks reach selected, which opens the detail dialog for the clicked row.
			sihmeListTable.addListDClickListener(this);
			initializeSihmeListTable(sihmeListTable);
		}
		return sihmeListTable;
	}

	/**
	 * 支払依頼明細一覧テーブルを初期化する。<br/>
	 * 入力可能、かつ、購入外支払以外の場合は削除ボタンを表示する。<br/>
	 * 
	 * @param sihmeListTable 初期化する支払依頼明細一覧テーブル
	 */
	protected void initializeSihmeListTable(
			CListTable<ShriSinuSirmeResponse> sihmeListTable) {
		// Starts from clearAll on each call, because mappingFromResponse, changeDisplayReference
		// and changeInputEnable call this again after hsinki or the tab state change.
		sihmeListTable.clearAll();
		sihmeListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
		sihmeListTable.setAutoResizeColumnWidth(false);
		// Single selection matches the move, copy and button logic, which all read one
		// getSelectedRow value.
		sihmeListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		sihmeListTable.setAutoResizeColumnWidth(false);
		sihmeListTable.setColumnSelectionAllowed(false);
		// With sorting off the shown row order follows the data list that setMeisaino numbers, and
		// without header reordering the column indexes stay fixed for COLUMN_SHOKKOYOSAN and the
		// COLSIZE arrays.
		sihmeListTable.setSortable(false);
		sihmeListTable.getTableHeader().setReorderingAllowed(false);

		// 入力可能、かつ、購入外支払以外の場合
		if (isTabEnabled() && !KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
			// 一覧に削除ボタンを表示する。
			sihmeListTable.addDeleteButton("", DELETE_COMMAND, new CListSelectedListener[] { this });
		}
		// From here the column order must match the COLSIZE arrays chosen in resizeTableCol and
		// the index constants read by getMoknamR.
		sihmeListTable.addItem("", "meisaino");
		sihmeListTable.addItem("shrisinu.columnhead.tekiyo", "tekiyou");
		sihmeListTable.addItem("shrisinu.columnhead.suuryou", new NumberPropertyOperator<ShriSinuSirmeResponse>("suuryou"));
		sihmeListTable.addCodeItem("shrisinu.columnhead.tani", "sutanicd", KubunHojin.CODE_SUTANI);
		sihmeListTable.addItem("shrisinu.columnhead.tanka", new NumberPropertyOperator<ShriSinuSirmeResponse>("tanka"));
		sihmeListTable.addItem("shrisinu.columnhead.kingaku", new NumberPropertyOperator<ShriSinuSirmeResponse>("kingaku"));
		sihmeListTable.addItem("shrisinu.columnhead.shikoysn", "moknam");
		sihmeListTable.addCodeItem("shrisinu.columnhead.hojokncd", "hojokncd", KubunHojin.CODE_HOJOKN);
		// The tax code column exists only when hsinki has syhzeflg set to TAISYOU_YES, adding one
		// column to the layout.
		if(isSyhzeflg()) {
			sihmeListTable.addCodeItem("shrisinu.columnhead.syhzeicd", "syhzeicd", KubunHojin.CODE_SYHZEI);
		}
		sihmeListTable.addItem("shrisinu.columnhead.siharanm", "shrnamC");
		sihmeListTable.addItem("shrisinu.columnhead.kounyunm", "knynamC");
		// A change of selected row refreshes the up, down, copy and create buttons.
		sihmeListTable.addListSelectedChangeListener(new CListSelectedChangeListener() {

			@Override
			public void selectedChange(CListSelectedEvent e) {
				setButtonEnabled();
			}

		});
		sihmeListTable.addItem("shrisinu.columnhead.remark", "remark");
		// For the KONYUUKAGAI_SHIHARAI type the last column shows the linked request's sinseino,
		// or an empty string when the row has no HSinse; for every other type it shows the invoice
		// numbers joined by getSeikyuno.
		if (KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
			sihmeListTable.addItem("shrisinu.columnhead.sinseino", new DefaultPropertyOperator<ShriSinuSirmeResponse>() {
				@Override
				public Object getProperty(ShriSinuSirmeResponse data) {
					if (data.getHSinse() != null) {
						return data.getHSinse().getSinseino();
					}
					return "";
				}
			});
		} else {
			sihmeListTable.addItem("shrisinu.columnhead.seikyuno",
					new DefaultPropertyOperator<ShriSinuSirmeResponse>() {
				@Override
				public Object getProperty(ShriSinuSirmeResponse data) {
					return getSeikyuno(data.getHsirseList());
				}
			});
		}
		// Column selection changes also refresh the buttons, but only once the selection has
		// stopped adjusting.
		sihmeListTable.getColumnModel().getSelectionModel()
				.addListSelectionListener(new ListSelectionListener() {
					@Override
					public void valueChanged(ListSelectionEvent e) {
						if (!e.getValueIsAdjusting()) {
							setButtonEnabled();
						}
					}
				});
		resizeTableCol();
		// Rows and header use the same height constant, which is also the width of the delete
		// column in COLSIZE3 and COLSIZE4.
		sihmeListTable.setRowHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
		sihmeListTable.setTableHeaderHeight(YSConst.TABLE_ROW_HIGHT.getIntValue());
	}

	/** 支払先情報を取得する。 */
	protected String findHSiharInfo(String siharakn,Integer siharId) {
		// Both arguments must be non-null; Assert.notNull rejects a null before the service is
		// called.
		Assert.notNull(siharakn,"siharakn\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.notNull(siharId,"siharId\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

		YsnskComAppService service = (YsnskComAppService) ApplicationServiceRegistry
				.getServiceObject(YsnskComAppService.class);
		// Only the kanji payee name from the service response is returned.
		HSiharInfoResponse result = service.findHSiharInfo(siharakn, siharId);

		return result.getShrnamC();
	}

	/**
	 * 指定した値が「TAISYOU_YES」ならONとするCCheckBoxを返却する。
	 *
	 * @param value 値
	 * @return CCheckBox
	 */
	protected CCheckBox getCheckBox(String value) {
		// Builds a display-only checkbox: TAISYOU_YES is its checked value, null its unchecked
		// value, and it is disabled before being returned so the user cannot toggle it.
		CCheckBox checkBox = new CCheckBox();
		checkBox.setHorizontalAlignment(SwingConstants.CENTER);
		checkBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
		checkBox.setUncheckedValue(null);
		checkBox.setEnabled(true);
		if(KubunCommon.TAISYOU_YES.valueEquals(value)) {
			checkBox.setSelected(true);
		} else {
			checkBox.setSelected(false);
		}
		checkBox.setEnabled(false);
		return checkBox;
	}

	/**
	 * 支払依頼明細一覧テーブルの削除ボタンを押下した場合はレコードを削除し、
	 * それ以外の場合は明細ダイアログを表示する。
	 * 
	 * @param e Eventデータ
	 */
	@Override
	public void selected(CListSelectedEvent e) {
		// 一覧のレコードを取得する。
		ShriSinuSirmeResponse sirme = (ShriSinuSirmeResponse) e.getSource();

		// The delete button column reports DELETE_COMMAND; any other command, such as the double
		// click registered in getSihmeListTable, opens the row's dialog.
		if (DELETE_COMMAND.equals(e.getCommand())) {
			removeData(sirme);
		} else {
			displayDialog(sirme);
		}
	}

	/**
	 * 請求書No.をスラッシュ区切りで取得する。
	 * @param sirseList 請求書データのリスト
	 */
	protected String getSeikyuno(List<HSirse> sirseList) {
		// A null list gives an empty string; entries with a null seikyuno are skipped, so numbers
		// "A", null and "B" give "A/B".
		if (sirseList == null) {
			return "";
		} else {
			StringBuffer seikyunoList = new StringBuffer();
			for (HSirse data : sirseList) {
				if (data.getSeikyuno() != null) {
					if(seikyunoList.length() > 0) {
						seikyunoList.append(SLASH);
					}
					seikyunoList.append(data.getSeikyuno());
				}
			}
			return seikyunoList.toString();
		}
	}

	/**
	 * 支払依頼明細一覧テーブルデータを一覧から削除する。<br/>
	 * 
	 * @param sirme 支払依頼明細一覧データ
	 */
	protected void removeData(ShriSinuSirmeResponse sirme) {
		// 一覧から該当レコードを削除する。
		getSihmeListTable().removeData(sirme);
		// After removal totals are recalculated and the remaining rows renumbered, so deleting row
		// 2 of three makes the former row 3 into row 2.
		getSihmeListTable().repaint();
		// 合計金額を再計算する。
		recalcTotal();
		this.setMeisaino();
		setButtonEnabled();
	}

	/**
	 * 支払依頼明細一覧テーブルデータの明細ダイアログを表示する。<br/>
	 * 
	 * @param sirme 支払依頼明細一覧データ
	 */
	protected void displayDialog(ShriSinuSirmeResponse sirme) {
		// 明細ダイアログを開く。
		if (!this.showMeisaiDialog(sirme, ShriSinuMeisaiDialog.OPERATION_TYPE.UPDATE))
			return;

		// Runs only after a confirmed dialog; buildList refreshes the shown values from the row,
		// then totals and widths follow.
		getSihmeListTable().buildList();
		// 合計金額を再計算する。
		recalcTotal();
		resizeTableCol();
	}

	/**
	 * 明細ダイアログを表示し、戻り値に従って処理を行う。
	 * 
	 * @param sirme 明細情報
	 * @param operationType OPERATION_TYPE
	 * @return ダイアログの処理結果(closeCancel == trueの場合 False)
	 */
	protected boolean showMeisaiDialog(ShriSinuSirmeResponse sirme, 
			ShriSinuMeisaiDialog.OPERATION_TYPE operationType) {
		// Rows with a bupsinse value come from goods linkage and open ShriSinuBupRenkeiDialog
		// instead; operationType is used only by the normal detail dialog.
		if (sirme.getBupsinse() == null) {
			return showSirmeMeisaiDialog(sirme, operationType);
		} else {
			return this.showBupinMeisaiDialog(sirme);
		}
	}

	/**
	 * Opens the normal detail dialog modally and returns true when it was confirmed; the request
	 * info passed in is first completed by mappingHSinse, and the fiscal year and enabled state
	 * come from the edit panel and the tab.
	 */
	protected boolean showSirmeMeisaiDialog(HSirme sirme, ShriSinuMeisaiDialog.OPERATION_TYPE operationType) {
		// 補正前の執行管理を取得する。
		BigDecimal beforeKingaku = null;
		// The pre-correction amount is looked up by rowid and stays null for rows not in the map,
		// such as new rows; the map is null until mappingFromResponse creates it, so this relies
		// on that call having happened.
		if (getBeforeMojskMap().containsKey(sirme.getRowid())) {
			beforeKingaku = getBeforeMojskMap().get(sirme.getRowid())
				.getKingaku();
		}
		// 支払依頼情報画面の情報を取得する。
		ShriSinuEditPanel editPanel = getEditPanel();
		// 自身を含む元画面を取得する。
		Frame parentFrame = SwingUtil.getParentFrame(editPanel);
		ShriSinuMeisaiDialog dialog = null;
		// When no parent frame is found the dialog is built without an owner.
		if (parentFrame != null) {
			dialog = new ShriSinuMeisaiDialog(parentFrame,
					mappingHSinse(editPanel.getSinseInfoPanel().getHSinseInfo()),
					beforeKingaku,getHsinki());
		} else {
			dialog = new ShriSinuMeisaiDialog(mappingHSinse(editPanel.getSinseInfoPanel().getHSinseInfo()),
					beforeKingaku,getHsinki());
		}
		// 明細ダイアログへ会計年度をセットする。
		dialog.setKaikenen(editPanel.getSinseInfoPanel().getHSinseInfo().getKaikenen());
		dialog.setOperationType(operationType);
		dialog.setLocationRelativeTo(FunctionUtil.getParent(this));
		dialog.mappingFromResponse(sirme);
		dialog.setDisplayEnabled(this.isTabEnabled());
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so setVisible blocks until it closes and isCancelFlg then reflects
		// the user's choice.
		dialog.setVisible(true);
		return !dialog.isCancelFlg();
	}

	/**
	 * Opens the goods-linkage dialog and always returns false, so addNewRow adds nothing and
	 * displayDialog skips its rebuild and recalculation afterwards.
	 */
	protected boolean showBupinMeisaiDialog(HSirme sirme) {
		// 補正前の執行管理を取得する。
		BigDecimal beforeKingaku = null;
		if (getBeforeMojskMap().containsKey(sirme.getRowid())) {
			beforeKingaku = getBeforeMojskMap().get(sirme.getRowid())
				.getKingaku();
		}
		// 支払依頼情報画面の情報を取得する。
		ShriSinuEditPanel editPanel = getEditPanel();
		// 自身を含む元画面を取得する。
		Frame parentFrame = SwingUtil.getParentFrame(editPanel);
		ShriSinuBupRenkeiDialog dialog = null;
		if (parentFrame != null) {
			dialog = new ShriSinuBupRenkeiDialog(parentFrame,
					editPanel.getSinseInfoPanel().getHSinseInfo(),
					beforeKingaku);
		} else {
			dialog = new ShriSinuBupRenkeiDialog(
					editPanel.getSinseInfoPanel().getHSinseInfo(),
					beforeKingaku);
		}
		// 品名情報を取得する。
		List<ShriSinuBupnmeInfoResponse> hinmeiList = getShriSinuAppService().findBupnmeRenkeiList(sirme.getBupsinse(), sirme.getBupmesno());
		dialog.setLocationRelativeTo(FunctionUtil.getParent(this));
		dialog.mappingFromResponse(hinmeiList.get(0));
		dialog.toFront();
		dialog.setModal(true);
		dialog.setVisible(true);
		return false;
	}

	/**
	 * Returns KINOUCHANGE_SINSEI unless the user environment holds a kinouchange entry under
	 * UNYOU_KINOU, which then takes its place.
	 */
	protected String getKinouchangevalue() {
		String result = KubunYsnsk.KINOUCHANGE_SINSEI.getValue();
		User user = UserManager.get();
		if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, KINOUCHANGE)) {
			result = user.getEnv().getString(KubunCommon.UNYOU_KINOU, KINOUCHANGE);
		}
		return result;
	}

	/**
	 * 一覧の入力内容をチェックする。
	 * 
	 * @param messageViewer ｴﾗーﾒｯｾｰｼﾞ表示ﾊﾟﾈﾙ
	 * @return true:OK、false:NG
	 */
	protected boolean verifyMeisaiListCount(MessageViewer messageViewer) {
		// 明細情報が1つも入力されていない場合
		if (getSihmeListTable().getRowCount() == 0) {
			MessageUtil.addErrorMessage(messageViewer, null, MessageManager
					.getMessage("shrisinu.msg.nomeisaiinfo"));
			return false;
		}
		return true;
	}

	/**
	 * 明細件数がMEISAINO_MAXを超えていないかチェックする。
	 * 
	 * @param messageViewer ｴﾗーﾒｯｾｰｼﾞ表示ﾊﾟﾈﾙ
	 * @return true:OK、false:NG
	 */
	protected boolean verifyMeisaiListLimitCount(MessageViewer messageViewer) {
		// Up to MEISAINO_MAX, 999, rows pass; a 1000th row fails with the limit message.
		if (getSihmeListTable().getRowCount() > MEISAINO_MAX) {
			MessageUtil.addErrorMessage(messageViewer, null, MessageManager
					.getMessage("shrisinu.msg.limitmeisaiinfo"));
			return false;
		}
		return true;
	}

	/**
	 * 支払依頼情報の入力内容をチェックする。
	 * 
	 * @param messageViewer ｴﾗーﾒｯｾｰｼﾞ表示ﾊﾟﾈﾙ
	 * @return true:OK、false:NG
	 */
	@Override
	public boolean verify(MessageViewer messageViewer) {
		boolean result = true;

		// 必須項目と最大桁数をチェックする。
		result = SwingUtil.verifyStates(messageViewer, getComponents());

		// 新規支払の場合のみ
		if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn())) {
			// Budget checks run only for the new-payment type with skysnflg on; the loop never
			// stops early, so every failing row is reported with its 1-based position, and result
			// stays false once either verifyStates or a row has failed.
			if(isSkysnInputRequired()) {
				int index = 0;
				for (ShriSinuSirmeResponse data : getSihmeListTable().getDataList()) {

					index++;

					// The row is copied into an HRyetc and its budget data is read from that copy.
					HRyetc ryetc = new HRyetc();
					PropertyUtil.copyProperty(ryetc, data);

					// A row without HSkysn fails; a row with HSkysn but no mobunId fails when
					// YSShikkoUtil finds no budget input among ysntkecd, unkamkcd and bumoncd.
					if(ryetc.getHSkysn() == null) {
						result = false;
						this.addErrorMessage(this, "shrisinu.msg.skysn",index);
					} else {
						// 「雑損失選択」がOffの場合
						if(ryetc.getHSkysn().getMobunId() == null) {
							// 予算を入力していない場合
							if (!YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(ryetc.getHSkysn().getYsntkecd(),
								ryetc.getHSkysn().getUnkamkcd(), ryetc.getHSkysn().getBumoncd())) {
								result = false;
								this.addErrorMessage(this, "shrisinu.msg.skysn",index);
							}
						}
					}
				}
			}
		}

		return result;
	}

	/**
	 * 情報をコントロールに設定する。
	 *
	 * @param response サーバーから返却された情報
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// response must be a non-null ShriSinuSiraiResponse, checked before the cast.
		Assert.notNull(response,"response\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
		Assert.isTrue(response instanceof ShriSinuSiraiResponse,"response\u304cShriSinuSiraiResponse\u3067\u3042\u308a\u307e\u305b\u3093");

		ShriSinuSiraiResponse siraiInfo = (ShriSinuSiraiResponse)response;

		// hsinki is set before the columns are rebuilt so that isSyhzeflg, which decides the tax
		// column and widths, reads the new settings.
		setHsinki(siraiInfo.getHSinki());

		// 一覧の情報をコントロールに設定する。
		initializeSihmeListTable(getSihmeListTable());
		// The loaded rows become the table data, and the checkers below take their snapshots from
		// the same response list.
		getSihmeListTable().setDataList(siraiInfo.getSirmeList());
		resizeTableCol();

		// 変更チェック項目を設定する。
		stateChangeChecker = new BeanListStateChangedChecker<ShriSinuSirmeResponse>();
		stateChangeChecker.setPropertyNames(new String[] { "bupsinse", "tekiyou", "hojokncd", "syhzeicd",
				"tanka", "suuryou", "sutanicd", "kingaku", "remark", "shrnamC", "knynamC", "hsirseList" });
		stateChangeChecker.setBeforeBeanList(siraiInfo.getSirmeList());

		skysnStateChangeChecker = new BeanListStateChangedChecker<HSkysn>();
		skysnStateChangeChecker.setPropertyNames(new String[] { "mobunId", "ysntkecd", "unkamkcd", "bumoncd", "sinseysn",
				"sinsesyk", "sinsikrt", "sinzandk" });
		List<HSkysn> skysnList = new ArrayList<HSkysn>();
		for (ShriSinuSirmeResponse data : siraiInfo.getSirmeList()) {
			if (data.getHSkysn() != null) {
				skysnList.add(data.getHSkysn());
			}
		}
		skysnStateChangeChecker.setBeforeBeanList(skysnList);

		// 補正前の明細情報を取得する。
		setBeforeMojskMap(new HashMap<String, MojskControlRequest>());
		// The map starts empty on each load and is filled only when the request has a current
		// phase other than PHASE_SAVE; otherwise dialogs get a null pre-correction amount.
		HSinseInfoResponse sinseInfo = getEditPanel().getSinseInfoPanel().getHSinseInfo();
		// 現在フェーズが設定されていて、保存以外の場合
		if (StringUtil.notEmpty(sinseInfo.getNowphase())
				&&!KubunYsnsk.PHASE_SAVE.valueEquals(sinseInfo.getNowphase())) {
			// Only rows without goods linkage, with bupsinse and bupmesno both null, that carry
			// HSkysn get an entry, keyed by rowid and built by the edit panel from skmnthkn, the
			// HSkysn and the row's kingaku.
			for (Iterator<ShriSinuSirmeResponse> iterator = (Iterator<ShriSinuSirmeResponse>)getSihmeListTable().getDataList().iterator(); iterator.hasNext(); ) {
				HSirme data = iterator.next();
				// 物品連携でない明細で、hSkysnがnullではない場合
				if (data.getBupsinse() == null
						&& data.getBupmesno() == null
						&& data.getHSkysn() != null) {
					getBeforeMojskMap().put(data.getRowid(),
							getEditPanel().createMojskControlRequest(
									sinseInfo.getSkmnthkn(),
									data.getHSkysn(), data.getKingaku()));
				}
			}
		}
		// 合計金額を再計算する。
		this.recalcTotal();
		setButtonEnabled();

		return response;
	}

	/**
	 * 一覧のカラムサイズを設定する。
	 */
	protected void resizeTableCol() {
		// Picks the widths matching initializeSihmeListTable: KONYUUKAGAI_SHIHARAI has no delete
		// column, so 13 widths with tax (COLSIZE1) or 12 without (COLSIZE2); an enabled tab of
		// another type adds the delete column, so 14 or 13 (COLSIZE3, COLSIZE4); otherwise 13 or
		// 12 (COLSIZE5, COLSIZE6).
		if(KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())) {
			if(isSyhzeflg()) {
				getSihmeListTable().setColumnWidth(COLSIZE1);
			} else {
				getSihmeListTable().setColumnWidth(COLSIZE2);
			}
		} else if (isTabEnabled()
				&& !KubunYsnsk.SHIHARAITAISYOKN_KONYUUKAGAI_SHIHARAI.valueEquals(getShrtaikn())){
			if(isSyhzeflg()) {
				getSihmeListTable().setColumnWidth(COLSIZE3);
			} else {
				getSihmeListTable().setColumnWidth(COLSIZE4);
			}
		} else {
			if(isSyhzeflg()) {
				getSihmeListTable().setColumnWidth(COLSIZE5);
			} else {
				getSihmeListTable().setColumnWidth(COLSIZE6);
			}
		}
	}

	/**
	 * 支払依頼情報パネルの事業情報の金額を再計算する。
	 */
	protected void recalcTotal() {
		// Totals belong to the edit panel, which receives the whole current row list each time.
		getEditPanel().recalcTotal(getSihmeListTable().getDataList());
	}

	/**
	 * HSinkiｻｰﾋﾞｽｵﾌﾞｼﾞｪｸﾄを取得する。
	 * 
	 * @return HSinkiAppService
	 */
	protected HSinkiAppService getHSinkiAppService() {
		return (HSinkiAppService) ApplicationServiceRegistry
				.getServiceObject(HSinkiAppService.class);
	}

	/**
	 * 更新サービスのリクエストデータにデータを設定する。
	 * 
	 * @param request 更新サービスのリクエストデータ
	 * @return リクエストデータ
	 * @throws IllegalArgumentException if Request not ShriSinuUpdateRequest
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// request must be a ShriSinuUpdateRequest; its existing lists are cleared and refilled, so
		// a second call does not duplicate rows.
		Assert.isTrue(request instanceof ShriSinuUpdateRequest,
				"request\u304cShriSinuUpdateRequest\u306e\u30a4\u30f3\u30b9\u30bf\u30f3\u30b9\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002");

		ShriSinuUpdateRequest updateRequest = (ShriSinuUpdateRequest) request;

		// 支払依頼明細ﾃﾞｰﾀを設定する。
		List<HSirme> sirmeList = updateRequest.getHSirmeList();
		sirmeList.clear();

		for (Iterator<ShriSinuSirmeResponse> iterator = getSihmeListTable().getDataList().iterator();
				iterator.hasNext();) {
			HSirme data = iterator.next();

			HSirme sirme = new HSirme();
			// Each row is copied into a fresh HSirme, so the changes below affect only the request
			// copy and not the rows shown in the table.
			PropertyUtil.copyProperty(sirme, data);
			// 支払先IDが設定されている場合
			// リクエストデータの支払名（漢字）をnullで上書きする。
			if (data.getSiharId() != null) {
				sirme.setShrnamC(null);
			}
			// 購入先IDが設定されている場合
			// リクエストデータの購入先名（漢字）をnullで上書きする。
			if (data.getKounyuId() != null) {
				sirme.setKnynamC(null);
			}
			// 予算取込情報が存在する場合の処理
			if (sirme.getHSkysn() != null) {

				// 「雑損失選択」がOffの場合は、ダミーの予算情報（新規）に対しては、HSkysnを除外する。
				// （ただし、予算科目コード等を入力していない場合。）
				if (sirme.getHSkysn().getMobunId() == null) {
					// 予算を入力していない場合は、HSkysnを除外する。
					if (!YSShikkoUtil.isInputHSkysnForNonSelectYsntkecd(sirme.getHSkysn()
							.getYsntkecd(), sirme.getHSkysn().getUnkamkcd(),
							sirme.getHSkysn().getBumoncd())) {
						sirme.setHSkysn(null);
					}
				}
			}
			sirme.setHsirseList(data.getHsirseList());
			sirmeList.add(sirme);
		}
		// 品名ﾃﾞｰﾀを設定する。
		List<HBpnme> BpnmeList = updateRequest.getHBpnmeList();
		BpnmeList.clear();

		for (Iterator<ShriSinuSirmeResponse> iterator = getSihmeListTable().getDataList().iterator();
				iterator.hasNext();) {
			HSirme meisai = iterator.next();
			// Rows with bupsinse also produce an HBpnme copied from the same row, so a
			// goods-linked row appears in both request lists.
			if (meisai.getBupsinse() != null) {
				HBpnme hBpnme = new HBpnme();
				PropertyUtil.copyProperty(hBpnme, meisai);
				BpnmeList.add(hBpnme);
			}
		}
		return request;
	}

	/**
	 * 変更有無のチェックを行う。
	 * 
	 * @return true:一覧の情報が変更されている false:一覧の情報が変更無し
	 */
	@Override
	public boolean isChanged() {
		// Collects current lists the same way mappingFromResponse built its snapshots: all rows,
		// plus each non-null HSkysn in row order; a change in either counts as changed.
		List<ShriSinuSirmeResponse> sirmeList = new ArrayList<ShriSinuSirmeResponse>();
		List<HSkysn> hSkysnList = new ArrayList<HSkysn>();
		for (ShriSinuSirmeResponse data : getSihmeListTable().getDataList()) {
			sirmeList.add(data);
			if (data.getHSkysn() != null) {
				hSkysnList.add(data.getHSkysn());
			}
		}
		return stateChangeChecker.isChanged(sirmeList)
				|| skysnStateChangeChecker.isChanged(hSkysnList);
	}

	/**
	 * 申請権限コントロールの表示非表示を変更する。 <br/>
	 */
	protected void changeDisplayReference() {
		// Hides the four editing buttons and rebuilds the columns so the delete column follows
		// isTabEnabled; changeInputEnable does the reverse, though setButtonEnabled hides the
		// buttons again for any type other than new payment.
		SwingUtil.setVisibleToComponents(false, new Component[] {
				getMoveupButton(), getMovedownButton(),
				getCopyButton(),
				getCreateButton() });
		 // 明細テーブルを初期化する。
		initializeSihmeListTable(getSihmeListTable());
	}

	/**
	 * 申請権限コントロールの表示非表示を変更する。 <br/>
	 */
	protected void changeInputEnable() {
		SwingUtil.setVisibleToComponents(true, new Component[] {
				getMoveupButton(), getMovedownButton(),
				getCopyButton(),
				getCreateButton() });
		 // 明細テーブルを初期化する。
		initializeSihmeListTable(getSihmeListTable());
	}

	protected String getKubunName(KubunCategory category, String kbncd) {
		// Empty codes and codes unknown to the category both give an empty name.
		if (StringUtil.isEmpty(kbncd) || !category.containsKubun(kbncd)) {
			return "";
		} else {
			return category.getKubun(kbncd).getName();
		}
	}

	/**
	 * 申請IDを取得する。<br/>
	 * 
	 * @return 申請ID
	 */
	protected Integer getSinseiid() {
		return getEditPanel().getSinseInfoPanel().getHSinseInfo().getSinseiid();
	}

	/**
	 * ボタンの利用可否を設定する。
	 */
	protected void setButtonEnabled() {
		// レコード数を取得する
		int rowCount = getSihmeListTable().getRowCount();
		// 現在、選択中のレコードを取得する
		int selectedModelRowIndex = getSihmeListTable().getSelectedRow();
		// 上へ・下へ・複写ボタンの利用可否設定
		boolean enabled = false;
		// Up, down and copy need a selection and at least two rows; with three rows and the last
		// selected, up and copy are on and down is off.
		if (selectedModelRowIndex == -1 || rowCount <= 1) {
			enabled = false;
		} else {
			enabled = true;
		}
		getMoveupButton().setEnabled(enabled);
		getMovedownButton().setEnabled(enabled);
		getCopyButton().setEnabled(enabled);
		// The first row cannot move up.
		if(selectedModelRowIndex == 0) {
			getMoveupButton().setEnabled( false);
		}
		// The last row cannot move down.
		if(selectedModelRowIndex == rowCount - 1) {
			getMovedownButton().setEnabled( false);
		}
		// Copy is further limited to rows without goods linkage and to fewer than MEISAINO_MAX
		// rows, so a copy leaves at most 999 rows.
		if(selectedModelRowIndex >= 0) {
			getCopyButton().setEnabled( getSihmeListTable().getData(
					selectedModelRowIndex).getBupsinse() == null && rowCount < MEISAINO_MAX);
		}

		// 新明細ボタンの利用可否設定
		if (KubunYsnsk.SHIHARAITAISYOKN_NEW_SHIHARAI.valueEquals(getShrtaikn())) {
			// Only the new-payment type can create rows, up to 998 existing ones; any other type
			// hides all four buttons.
			getCreateButton().setEnabled(rowCount < MEISAINO_MAX);
		} else {
			getMoveupButton().setVisible(false);
			getMovedownButton().setVisible(false);
			getCopyButton().setVisible(false);
			getCreateButton().setVisible(false);
		}
	}

	/**
	 * Returns the moknam text of row idx, or null when idx lies past the last row.
	 */
	protected String getMoknamR(int idx) {
		if(getSihmeListTable().getRowCount() - 1 < idx) {
			return null;
		}
		// Picks column 7 when the tab is enabled, matching the layout where the delete button is
		// column 0, and column 6 otherwise.
		if (isTabEnabled()) {
			return (String) getSihmeListTable().getValueAt(idx, COLUMN_SHOKKOYOSAN);
		}
		return (String) getSihmeListTable().getValueAt(idx, COLUMN_SHOKKOYOSAN_REFER);
	}

	/**
	 * 補正前の経費執行管理を取得する。
	 * 
	 * @return 補正前の経費執行管理
	 */
	protected List<MojskControlRequest> getBeforeMojskList() {
		// Builds a new list on each call, in the iteration order of the HashMap values.
		List<MojskControlRequest> list = new ArrayList<MojskControlRequest>();
		for (MojskControlRequest mojsk : getBeforeMojskMap().values()) {
			list.add(mojsk);
		}
		return list;
	}

	/**
	 * 補正前の経費執行管理Mapを取得する。
	 * 
	 * @return 補正前の経費執行管理Map
	 */
	protected Map<String, MojskControlRequest> getBeforeMojskMap() {
		return beforeMojskMap;
	}

	/**
	 * 補正前の経費執行管理Mapを設定する。
	 * 
	 * @param beforeMojskMap 補正前の経費執行管理Map
	 */
	protected void setBeforeMojskMap(
			Map<String, MojskControlRequest> beforeMojskMap) {
		this.beforeMojskMap = beforeMojskMap;
	}

	/**
	 * 支払依頼ｻｰﾋﾞｽｵﾌﾞｼﾞｪｸﾄを取得する。
	 * 
	 * @return ShriSinuAppService
	 */
	protected ShriSinuAppService getShriSinuAppService() {
		return (ShriSinuAppService) ApplicationServiceRegistry
				.getServiceObject(ShriSinuAppService.class);
	}

	/**
	 * 予算執行共通ｻｰﾋﾞｽｵﾌﾞｼﾞｪｸﾄを取得する。
	 *
	 * @return YsnskComAppService
	 */
	protected YsnskComAppService getYsnskComAppService() {
		return (YsnskComAppService) ApplicationServiceRegistry
				.getServiceObject(YsnskComAppService.class);
	}
	/**
	 * 支払依頼情報パネルを取得する。
	 * 
	 * @return 支払依頼情報パネル
	 */
	protected ShriSinuEditPanel getEditPanel() {
		// SwingUtilで親パネルを取得する。
		return (ShriSinuEditPanel) SwingUtil.getParent(ShriSinuEditPanel.class,
				this);
	}

	/**
	 * shrtaiknを取得する。<br/>
	 */
	protected String getShrtaikn() {
		// The value must be present in the user environment; otherwise Assert.fail is called, and
		// null is returned only if that call returns.
		User user = UserManager.get();
		if(user.getEnv().hasKey(KubunCommon.UNYOU_KINOU,SHRTAIKN)) {
			return user.getEnv().getString(KubunCommon.UNYOU_KINOU,SHRTAIKN);
		} else {
			Assert.fail("機能プロパティにshrtaiknが設定されいていません。");
		}
		return null;
	}

	/**
	 * 共通情報入力を補う<br/>
	 */
	protected HSinseInfoResponse mappingHSinse(HSinseInfoResponse sinse) {
		// Fills sinseisy and sybsycd from the info panel into the passed object and returns that
		// same object.
		sinse.setSinseisy(getEditPanel().getSinseInfoPanel().getSinseisy());
		sinse.setSybsycd(getEditPanel().getSinseInfoPanel().getSybsycd());
		return sinse;
	}

	/**
	 * 「消費税額を支払金額に含む」機能を利用しているかを取得する。
	 *
	 * @return 利用する場合は、<code>true</code>
	 */
	public boolean isSyhzeflg() {
		// A null hsinki counts as off; only TAISYOU_YES in syhzeflg turns the tax column on.
		if (getHsinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHsinki().getSyhzeflg()) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 経費執行管理機能を利用しているかを取得する。
	 *
	 * @return 利用する場合は、<code>true</code>
	 */
	public boolean isSkysnInputRequired() {
		// A null hsinki counts as off; only TAISYOU_YES in skysnflg turns on the budget checks in
		// verify.
		if (getHsinki() != null && KubunCommon.TAISYOU_YES.valueEquals(getHsinki().getSkysnflg()) ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * @return hsinki
	 */
	public HSinki getHsinki() {
		return hsinki;
	}

	/**
	 * @param hsinki セットする hsinki
	 */
	public void setHsinki(HSinki hsinki) {
		this.hsinki = hsinki;
	}

	@Override
	public void propertyChange(PropertyChangeEvent evt) {
		// Only "gaiyou" events are used; their new value becomes the tekiyou of rows made by the
		// create button.
		if (evt.getPropertyName().equals("gaiyou")) {
			tekiyou = (String) evt.getNewValue();
		}
	}

}
