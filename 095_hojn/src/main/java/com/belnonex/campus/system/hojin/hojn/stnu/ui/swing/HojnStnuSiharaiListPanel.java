/*
 * Shows and edits the list of payees and their bank accounts for one record, then turns the user's
 * edits into delete, create and update entity lists for saving. mappingFromResponse loads the rows
 * and must run first: it creates the removed-row set, the whole-list change checker and a per-row
 * checker map keyed by rowid. The add button, the per-row delete button and bulk editing change
 * the table's rows in place. mappingToRequest then reads all three pieces of state to build the
 * request. isChanged compares the table with the snapshot taken at load time.
 */
package com.belnonex.campus.system.hojin.hojn.stnu.ui.swing;

import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.domain.entity.HShkoz;
import com.belnonex.campus.domain.hojin.common.bean.ShkozResponse;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hojin.common.bean.KozaInfo;
import com.belnonex.campus.system.hojin.common.help.skzf.ui.swing.HelpSkzfDialog;
import com.belnonex.campus.system.hojin.common.util.HJConst;
import com.belnonex.campus.system.hojin.common.util.HJStringUtil;
import com.belnonex.campus.system.hojin.common.util.HJUnprpUtil;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuShkozResponse;
import com.belnonex.campus.system.hojin.hojn.stnu.bean.HojnStnuUpdateRequest;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ScrollPaneConstants;

/**
 * 支払先情報<P>
 *
 */
public class HojnStnuSiharaiListPanel extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker {

	/** ロガー */
	private static final Logger logger = Logger.getLogger(HojnStnuSiharaiListPanel.class);

	/** SerialVersionUID */
	private static final long serialVersionUID = -7750753216964125079L;

	/** 支払先リスト列サイズ */
	private static final int[] COLSIZE = new int[] { 21, 21, 104, 174, 164, 84, 319 };

	/** 支払先リスト列No：選択 */
	private static final int COLINDEX_SELECT = 1;

	/** 支払先リスト列No：徴収不能区分 */
	private static final int COLINDEX_TSRFTNKN = 4;

	/** 支払先追加ボタン */
	private CButton addSiharaButton;

	/** 支払先リスト用スクロールペイン */
	private CScrollPane siharaListScrollPane;

	/** 支払先リストテーブル */
	private CListTable<HojnStnuShkozResponse> siharaListTable;

	/** 全選択ボタン */
	private CButton allSelectButtun;

	/** 全解除ボタン */
	private CButton allReleaseButton;

	/** 徴収不能ラベル */
	private CItemLabel tsrftnknItemLabel;

	/** 徴収不能コンボ */
	private KubunComboBox tsrftnknComboBox;

	/** 一括編集ボタン */
	private CButton allModButton;

	/** 削除支払リスト */
	private Set<HojnStnuShkozResponse> removedSiharaiSet;

	/** 変更チェッカー */
	private BeanListStateChangedChecker<HojnStnuShkozResponse> changeChecker = BeanListStateChangedChecker.getNull();

	/** 変更チェッカーマップ */
	private Map<String, BeanStateChangedChecker<HojnStnuShkozResponse>> checkerMap;

	/**
	 * コンストラクタ
	 */
	public HojnStnuSiharaiListPanel() {
		// Builds the fixed layout only; the table columns are added later, when clear() calls
		// initSiharaListTableColumns.
		super();
		initialize();
	}

	/**
	 * 画面の設定を行う<P>
	 */
	protected void initialize() {
		// The panel's height is fixed at 271 pixels, and its width comes from the shared
		// panel-width constant.
		setSize(HJConst.PANEL_WIDTH.getIntValue(), 271);
		setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 271));
		setTitleLetterMessage("hojnstnu.ptitle.siharaisakiinfo");

		// Each getter creates its component on first call and sets absolute bounds or a location,
		// so the order of these add calls does not affect placement.
		add(getAddSiharaButton());
		add(getSiharaListScrollPane());
		add(getAllSelectButtun());
		add(getAllReleaseButton());
		add(getTsrftnknItemLabel());
		add(getTsrftnknComboBox());
		add(getAllModButton());
	}

	/**
	 * 支払先追加ボタンの設定を行う<P>
	 *
	 * @return button 支払先追加ボタンを返す
	 */
	protected CButton getAddSiharaButton() {
		// Lazy creation means every later call returns this same button, with its listener
		// attached only once.
		if (addSiharaButton == null) {
			addSiharaButton = new CButton();
			addSiharaButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addSiharaButton.setMessage("hojnstnu.button.addsiharaisaki");
			// Uses the first character of the localized message as the shortcut key, so that
			// message must not be empty or charAt(0) throws.
			addSiharaButton.setShortCutKey(MessageManager.getMessage("button.add.shortcut").charAt(0));
			addSiharaButton.setBounds(new java.awt.Rectangle(763, 15, 150, 24));
			addSiharaButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					addSiharaButtonAction();
				}
			});
		}
		return addSiharaButton;
	}

	/**
	 * 支払先リスト用スクロールペインを取得する<P>
	 *
	 * @return siharaListScrollPane 支払先リスト用スクロールペインを返す
	 */
	protected CScrollPane getSiharaListScrollPane() {
		if (siharaListScrollPane == null) {
			siharaListScrollPane = new CScrollPane();
			siharaListScrollPane.setBounds(new Rectangle(9, 45, 905, 150));
			// The vertical scrollbar stays visible even when every row fits in the 150-pixel-high
			// viewport.
			siharaListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			siharaListScrollPane.setViewportView(getSiharaListTable());
		}
		return siharaListScrollPane;
	}

	/**
	 * 支払先リストテーブルを取得する<P>
	 *
	 * @return siharaListTable 支払先リストテーブルを返す
	 */
	protected CListTable<HojnStnuShkozResponse> getSiharaListTable() {
		if (siharaListTable == null) {
			siharaListTable = new CListTable<HojnStnuShkozResponse>();
			// Auto-resize is off so that the fixed COLSIZE widths are kept, and wide rows scroll
			// horizontally instead of squeezing.
			siharaListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			siharaListTable.setAutoResizeColumnWidth(false);
			siharaListTable.setRowSelectionAllowed(true);
			siharaListTable.setColumnSelectionAllowed(false);
			siharaListTable.setSortable(false);
			// Column reordering is disabled because allModButtonAction and setSelectAll read cells
			// by the fixed column positions COLINDEX_SELECT and COLINDEX_TSRFTNKN.
			siharaListTable.getTableHeader().setReorderingAllowed(false);
			siharaListTable.setTableHeaderHeight(21);
			siharaListTable.setRowHeight(21);
		}
		return siharaListTable;
	}

	/**
	 * 支払先リストテーブルのカラムを初期化する<P>
	 */
	protected void initSiharaListTableColumns() {
		// Removes every existing column before re-adding them. The order of the calls below sets
		// the indexes: 0 delete, 1 select, 2 code, 3 name, 4 uncollectable class, 5 account
		// serial, 6 account info.
		getSiharaListTable().clearAll();

		// 削除ボタンカラム
		getSiharaListTable().addDeleteButton("", "delete", new CListSelectedListener() {
			public void selected(CListSelectedEvent e) {
				// The listener receives the model index, not the view row, which
				// removeListRowAction passes straight to getData.
				removeListRowAction(e.getModelIndex());
			}
		});

		// 選択カラム
		getSiharaListTable().addItem("", new SelectCheckBoxOperator<HojnStnuShkozResponse>() {
			@Override
			protected CCheckBox createCheckBox(int row) {
				// Each row gets its own checkbox as its cell value, which the bulk actions read
				// back with getValueAt and cast to CCheckBox.
				return createSelectCheckBox();
			}
		});

		// 支払先コードカラム
		getSiharaListTable().addItem("hojnstnu.columnhead.siharacd", "siharacd");
		// 支払先氏名カラム
		getSiharaListTable().addItem("hojnstnu.columnhead.shrnamR", "shrnamR");
		// 徴収不能区分カラム
		getSiharaListTable().addKubunItem("hojnstnu.columnhead.tsrftnkn", "tsrftnkn", KubunHojinCategory.TSRFTNKN,
				KubunDisplayType.NAME);
		// 口座連番カラム
		getSiharaListTable().addItem("hojnstnu.columnhead.kozrenno",
				new DefaultPropertyOperator<HojnStnuShkozResponse>("kozrenno", 4) {
					@Override
					public Object getProperty(HojnStnuShkozResponse data) {
						// A serial number of 0 is shown as a blank cell; for example, 3 is shown
						// as "3".
						if (data.getKozrenno() == 0) {
							return "";
						}
						return String.valueOf(data.getKozrenno());
					}
				});
		// 口座情報カラム
		getSiharaListTable().addItem("hojnstnu.columnhead.kouzainfo",
				new DefaultPropertyOperator<HojnStnuShkozResponse>() {
					@Override
					public Object getProperty(HojnStnuShkozResponse data) {
						// 口座情報文字列を生成
						return createKozaInfoString(data);
					}
				});

		// COLSIZE holds seven widths, one for each column added above, in the same order.
		getSiharaListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * 行選択チェックボックスを生成する<P>
	 *
	 * @return チェックボックス
	 */
	protected CCheckBox createSelectCheckBox() {
		CCheckBox checkBox = new CCheckBox();
		// The checkbox width uses COLSIZE[1], which is 21, so it fills the select column exactly.
		checkBox.setPreferredSize(new Dimension(COLSIZE[COLINDEX_SELECT], 21));
		checkBox.setHorizontalAlignment(CCheckBox.CENTER);
		return checkBox;
	}

	/**
	 * 全選択ボタンを取得する<P>
	 *
	 * @return allSelectButtun 全選択ボタンを返す
	 */
	protected CButton getAllSelectButtun() {
		if (allSelectButtun == null) {
			allSelectButtun = new CButton();
			allSelectButtun.setLocation(new java.awt.Point(9, 201));
			allSelectButtun.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allSelectButtonAction();
				}
			});
			allSelectButtun.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_SELECT);
		}
		return allSelectButtun;
	}

	/**
	 * 全解除ボタンを取得する<P>
	 *
	 * @return allReleaseButton 全解除ボタンを返す
	 */
	protected CButton getAllReleaseButton() {
		if (allReleaseButton == null) {
			allReleaseButton = new CButton();
			allReleaseButton.setLocation(new java.awt.Point(123, 201));
			allReleaseButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allReleaseButtonAction();
				}
			});
			allReleaseButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_DESELECT);
		}
		return allReleaseButton;
	}

	/**
	 * 徴収不能ラベルを取得する<P>
	 *
	 * @return tsrftnknItemLabel 徴収不能ラベルを返す
	 */
	protected CItemLabel getTsrftnknItemLabel() {
		if (tsrftnknItemLabel == null) {
			tsrftnknItemLabel = new CItemLabel();
			tsrftnknItemLabel.setMessage("hojnstnu.ilabel.tsrftnkn");
			tsrftnknItemLabel.setLocation(new java.awt.Point(9, 231));
		}
		return tsrftnknItemLabel;
	}

	/**
	 * 徴収不能コンボを取得する<P>
	 *
	 * @return tsrftnknComboBox 徴収不能コンボを返す
	 */
	protected KubunComboBox getTsrftnknComboBox() {
		if (tsrftnknComboBox == null) {
			tsrftnknComboBox = new KubunComboBox();
			tsrftnknComboBox.setBounds(new Rectangle(96, 231, HJConst.COMBO_WIDTH_3.getIntValue(),
					HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The leading empty item lets the user pick "no value"; allModButtonAction turns its
			// empty value into null, which clears the class on the checked rows.
			tsrftnknComboBox.setDisplayFirstEmptyItem(true);
			tsrftnknComboBox.setKubunCategory(KubunHojinCategory.TSRFTNKN);
			// The combo's name is taken from the label text, so getTsrftnknItemLabel must be able
			// to run here, and it creates the label if needed.
			tsrftnknComboBox.setName(getTsrftnknItemLabel().getText());
		}
		return tsrftnknComboBox;
	}

	/**
	 * 一括編集ボタンを取得する<P>
	 *
	 * @return allModButton 一括編集ボタンを返す
	 */
	protected CButton getAllModButton() {
		if (allModButton == null) {
			allModButton = new CButton();
			allModButton.setLocation(new java.awt.Point(303, 230));
			allModButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					allModButtonAction();
				}
			});
			allModButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ALL_MOD);
		}
		return allModButton;
	}

	/**
	 * 一括編集ボタンのアクション<P>
	 */
	protected void allModButtonAction() {
		// 一括編集対象の徴収不能区分を取得
		String tsrftnkn = StringUtil.emptyToNull(getTsrftnknComboBox().getSelectedKubun().getValue());

		// Walks the rows in view order and changes only the rows whose select checkbox is ticked;
		// with no row ticked, nothing changes.
		for (int i = 0; i < getSiharaListTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getSiharaListTable().getValueAt(i, COLINDEX_SELECT);
			if (checkBox.isSelected()) {
				// The view row is converted to a model index because getData and showCell work
				// with model indexes.
				int modelIndex = getSiharaListTable().modelIndex(i);
				HojnStnuShkozResponse data = getSiharaListTable().getData(modelIndex);
				// Writes straight into the row bean, so the change is picked up later by isChanged
				// and by the per-row checker in mappingToRequest.
				data.setTsrftnkn(tsrftnkn);
				getSiharaListTable().showCell(modelIndex, COLINDEX_TSRFTNKN);
			}

		}
		// A single repaint after the loop redraws every changed cell at once.
		getSiharaListTable().repaint();
	}

	/**
	 * 全選択ボタンのアクション<P>
	 */
	protected void allSelectButtonAction() {
		setSelectAll(true);
	}

	/**
	 * 全解除ボタンのアクション<P>
	 */
	protected void allReleaseButtonAction() {
		setSelectAll(false);
	}

	/**
	 * 支払先追加ボタンのアクション<P>
	 */
	protected void addSiharaButtonAction() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		// Passes the current rows as the mask set, along with the year read from the user
		// environment and the operating category.
		HelpSkzfDialog helpSkzfDialog = new HelpSkzfDialog(parentFrame, getKaikenen(), KubunCommon.UNYOU_HOUJIN,
				getHelpSkzfDialogMaskSet());
		helpSkzfDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		helpSkzfDialog.setLocationRelativeTo(this);
		helpSkzfDialog.toFront();
		// The dialog is modal, so setVisible blocks until it closes, and the selection can be read
		// on the lines after it.
		helpSkzfDialog.setModal(true);
		helpSkzfDialog.setVisible(true);

		// The selection is read only when the dialog reports that a selection was confirmed.
		if (helpSkzfDialog.isSelectFlg()) {
			List<ShkozResponse> selectedSet = helpSkzfDialog.getSelectedResultResponse();
			// A null or empty result list adds nothing.
			if (selectedSet != null && selectedSet.size() > 0) {
				for (ShkozResponse selected : selectedSet) {
					addSiharaiData(selected);
				}
			}
		}
	}

	/**
	 * 行削除アクション<P>
	 *
	 * @param modelIndex 削除対象データのモデルインデックス
	 */
	protected void removeListRowAction(int modelIndex) {
		// The row is taken out of the table first, and the title count is then refreshed to match.
		HojnStnuShkozResponse removeResponse = getSiharaListTable().getData(modelIndex);
		getSiharaListTable().removeData(removeResponse);
		reloadResultCount();

		// 新規追加データ以外は削除リストに含める
		if (StringUtil.notEmpty(removeResponse.getRowid())) {
			// Only rows loaded from the server have a rowid, so only they need a delete. A row
			// added in this session, with an empty rowid, is simply dropped.
			removedSiharaiSet.add(removeResponse);
		}

	}

	/**
	 * 全行選択切り替え処理<P>
	 *
	 * @param select 選択可否（true：選択、false：非選択）
	 */
	protected void setSelectAll(boolean select) {
		// Sets every row's select checkbox to the same state; on an empty table, only the repaint
		// happens.
		for (int i = 0; i < getSiharaListTable().getRowCount(); i++) {
			CCheckBox checkBox = (CCheckBox) getSiharaListTable().getValueAt(i, COLINDEX_SELECT);
			checkBox.setSelected(select);
		}
		getSiharaListTable().repaint();
	}

	/**
	 * 支払先リストにデータを追加する<P>
	 *
	 * @param response 支払先データ
	 */
	protected void addSiharaiData(ShkozResponse response) {
		HojnStnuShkozResponse newData = new HojnStnuShkozResponse();
		// Copies properties from the dialog result into a new list bean, so the dialog's object is
		// not placed in the table.
		PropertyUtil.copyProperty(newData, response);

		// 削除支払リストに同一データがあれば、そのデータを復活させる
		HojnStnuShkozResponse removedData = findRemovedResponse(newData);
		// When a row removed earlier in this session is added again, the removed bean is put back
		// with its rowid. findRemovedResponse has already taken it out of the delete set, so the
		// delete is cancelled and the row is compared against its per-row checker again.
		if (removedData != null) {
			getSiharaListTable().addData(removedData);
		} else {
			getSiharaListTable().addData(newData);
		}
		reloadResultCount();
	}

	/**
	 * 支払いリスト件数表示のリロード<P>
	 */
	protected void reloadResultCount() {
		// The count is the table's data list size; for example, 3 rows give a title built from the
		// panel-title message and 3.
		int size = getSiharaListTable().getDataList().size();
		setTitleLetter(MessageManager.getMessage("hojnstnu.ptitle.count",
				MessageManager.getMessage("hojnstnu.ptitle.siharaisakiinfo"), size));
	}

	/**
	 * 支払先情報を初期化する<P>
	 */
	public void clear() {
		super.clear();
		// Rebuilds the columns after the base class clears the panel, so the table always has its
		// seven columns before data is set.
		initSiharaListTableColumns();
	}

	/**
	 * レスポンスマッピング<P>
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A null response is rejected before any state is reset.
		Assert.notNull(response, "responseにnullを指定することはできません");

		// 画面項目をクリア
		clear();
		// 削除リストのインスタンス生成
		removedSiharaiSet = new HashSet<HojnStnuShkozResponse>();

		// 支払先リストのレスポンスマッピング
		getSiharaListTable().setDataList(((HojnStnuResponse) response).getSiharaisakiList());
		reloadResultCount();

		// 変更チェッカーを生成
		changeChecker = new BeanListStateChangedChecker<HojnStnuShkozResponse>();
		// Takes the list snapshot that isChanged later compares against.
		changeChecker.setBeforeBeanList(getSiharaList());

		// 変更チェッカーマップ生成
		checkerMap = new HashMap<String, BeanStateChangedChecker<HojnStnuShkozResponse>>();
		// One checker per loaded row, keyed by rowid; mappingToRequest finds a row's checker by
		// that same rowid.
		for (HojnStnuShkozResponse res : getSiharaList()) {
			BeanStateChangedChecker<HojnStnuShkozResponse> checker = new BeanStateChangedChecker<HojnStnuShkozResponse>();
			checker.setBeforeBean(res);
			checkerMap.put(res.getRowid(), checker);
		}

		return response;
	}

	/**
	 * 口座情報をHShkozに詰め替える<P>
	 *
	 * @param response 詰め替え元となる口座情報
	 * @return HShkoz
	 */
	protected HShkoz createHShkoz(HojnStnuShkozResponse response) {
		HShkoz shkoz = new HShkoz();
		// Copies properties between the two beans; only the properties the copy can match reach
		// the entity.
		PropertyUtil.copyProperty(shkoz, response);
		return shkoz;
	}

	/**
	 * リクエストマッピング<P>
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");

		// 削除対象のエンティティを取得
		List<HShkoz> deleteShkozList = new ArrayList<HShkoz>();
		// If mappingFromResponse never ran, the set is null, and the delete list is left unset on
		// the request.
		if (removedSiharaiSet != null) {
			for (HojnStnuShkozResponse res : removedSiharaiSet) {
				deleteShkozList.add(createHShkoz(res));
				// Each deleted row is logged with its four identifying keys.
				logger.fatal("削除対象：支払先コード[%s]、支払区分[%s]、支払先管理番号[%d]、口座連番[%d]", res.getSiharacd(),
						res.getSiharakn(), res.getSiharId(), res.getKozrenno());
			}
			((HojnStnuUpdateRequest) request).setDeleteList(deleteShkozList);
		}

		// リストデータのコミット
		getSiharaListTable().commit();

		// 登録対象のエンティティを取得
		List<HShkoz> updateShkozList = new ArrayList<HShkoz>();
		List<HShkoz> createShkozList = new ArrayList<HShkoz>();
		// Sorts every row now in the table into either the create list or the update list; rows
		// that are unchanged go into neither.
		for (HojnStnuShkozResponse res : getSiharaList()) {
			HShkoz shkoz = createHShkoz(res);

			// 新規追加データは作成対象とする
			if (StringUtil.isEmpty(res.getRowid())) {
				// New rows take the unit code from the request, so the request's shtaniCode must
				// be set before this call.
				shkoz.setShtanicd(((HojnStnuUpdateRequest) request).getShtaniCode().getCodeNo());
				createShkozList.add(shkoz);

				logger.fatal("登録対象：支払先コード[%s]、支払区分[%s]、支払先管理番号[%d]、口座連番[%d]", res.getSiharacd(),
						res.getSiharakn(), res.getSiharId(), res.getKozrenno());
				// Skips the change check, because a new row has no checker in checkerMap.
				continue;
			}

			// 変更されたデータは更新対象とする
			BeanStateChangedChecker<HojnStnuShkozResponse> checker = checkerMap.get(res.getRowid());
			// A row is sent for update only if it has a checker and differs from its load-time
			// snapshot; a row with a rowid but no checker is never sent.
			if (checker != null && checker.isChanged(res)) {
				updateShkozList.add(shkoz);

				logger.fatal("更新対象：支払先コード[%s]、支払区分[%s]、支払先管理番号[%d]、口座連番[%d]", res.getSiharacd(),
						res.getSiharakn(), res.getSiharId(), res.getKozrenno());
			}

		}
		((HojnStnuUpdateRequest) request).setCreateList(createShkozList);
		((HojnStnuUpdateRequest) request).setUpdateList(updateShkozList);

		return request;
	}

	/**
	 * データの変更の有無をチェックする<P>
	 */
	public boolean isChanged() {
		// リストデータのコミット
		getSiharaListTable().commit();

		// The pending edits are committed before comparing. Before any load, changeChecker is the
		// null checker from getNull().
		return changeChecker.isChanged(getSiharaList());
	}

	/**
	 * 削除支払リストから指定支払と同一支払を検索し、見つかった場合は削除リストから削除する<P>
	 *
	 * @param target
	 *            削除リストに含まれるか調べる指定支払
	 * @return 見つかった削除済み支払（見つからない場合はnull）
	 */
	protected HojnStnuShkozResponse findRemovedResponse(HojnStnuShkozResponse target) {
		if (target == null) {
			// A null target never matches, so the removed set is left as it is.
			return null;
		}

		for (HojnStnuShkozResponse removed : removedSiharaiSet) {
			// Rows match on four keys: payee code, payment category, payee management number and
			// account serial. equals is called on the target's values, so those must not be null.
			if (target.getSiharacd().equals(removed.getSiharacd())
					&& target.getSiharakn().equals(removed.getSiharakn())
					&& target.getSiharId().equals(removed.getSiharId())
					&& target.getKozrenno().equals(removed.getKozrenno())) {
				// Returns right after removing the match, so the set is not iterated further after
				// being changed, which would throw ConcurrentModificationException.
				removedSiharaiSet.remove(removed);
				return removed;
			}
		}
		return null;
	}

	/**
	 * 支払先選択ダイアログの開催年を返す<p>
	 *
	 * @return 開催年
	 */
	protected Integer getKaikenen() {
		// Reads the "kaikenen" integer from the current user's environment under the operating
		// category that HJUnprpUtil returns.
		return UserManager.get().getEnv().getInteger(HJUnprpUtil.getUnyou(), "kaikenen");
	}

	/**
	 * 支払先選択ダイアログに受け渡すセット<p>
	 *
	 * @return マスクセット
	 */
	protected Set<ShkozResponse> getHelpSkzfDialogMaskSet() {
		// Copies each current row into a new ShkozResponse, giving the dialog one mask entry per
		// row in the table.
		Set<ShkozResponse> maskSet = new HashSet<ShkozResponse>();
		for (HojnStnuShkozResponse row : getSiharaList()) {
			ShkozResponse mask = new ShkozResponse();
			PropertyUtil.copyProperty(mask, row);
			maskSet.add(mask);
		}

		return maskSet;
	}

	/**
	 * 口座情報文字列を生成する<P>
	 *
	 * @param data 口座データ
	 * @return 口座情報文字列
	 */
	protected String createKozaInfoString(HojnStnuShkozResponse data) {
		KozaInfo kozaInfo = new KozaInfo();
		kozaInfo.setKinyuucd(data.getKinyuucd());
		// The bank name and the deposit-type name are looked up from code tables by their codes;
		// the other fields are copied from the row as they are.
		kozaInfo.setKnynamR(CodeUtil.getCodnamR(KubunHojin.CODE_KINYUU, data.getKinyuucd()));
		kozaInfo.setYknnamR(CodeUtil.getCodnamR(KubunHojin.CODE_YKNSMK, data.getYknsmkcd()));
		kozaInfo.setHonstncd(data.getHonstncd());
		kozaInfo.setHstnamR(data.getHstnamR());
		kozaInfo.setKouzaNo(data.getKouzaNo());
		kozaInfo.setKmgnamK(data.getKmgnamK());
		return HJStringUtil.convertToDispKozeString(kozaInfo, false);
	}

	/**
	 * 支払先リストを取得する<P>
	 *
	 * @return 支払先リスト
	 */
	protected List<HojnStnuShkozResponse> getSiharaList() {
		// Returns the table's own data list, so callers see the rows exactly as the table
		// currently holds them.
		return getSiharaListTable().getDataList();
	}

}
