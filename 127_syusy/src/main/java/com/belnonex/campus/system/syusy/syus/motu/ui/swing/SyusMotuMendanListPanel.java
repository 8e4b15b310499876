/*
 * Shows the stage entries of one term in a sortable table and lets the user add, edit or delete
 * them through a modal dialog, keeping a list field, the table and a count label in step.
 * mappingFromResponse loads the list from a response bean, records the term ID, sorts and displays
 * it, sets button visibility and takes a change-tracking baseline. Each dialog result is applied
 * to the same list, and mappingToRequest copies the final list into an SMendn as a set. isChanged
 * compares the current list with the baseline from the last load, and clear drops that baseline.
 */
package com.belnonex.campus.system.syusy.syus.motu.ui.swing;

import com.belnonex.campus.domain.SMendn;
import com.belnonex.campus.domain.SMndny;
import com.belnonex.campus.domain.SMndnyPK;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.syusy.common.util.MndnyComparator;
import com.belnonex.campus.system.syusy.syus.motu.bean.SyusMotuReqResBean;
import com.belnonex.campus.system.syusy.syus.motu.ui.swing.SyusMotuNewMendanDialog.OPERATION_TYPE;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * 問段一覧Panel
 *
 */
public class SyusMotuMendanListPanel extends CPanel implements RequestMapper, ResponseMapper, StateChangeChecker, StateClearable {

	/** シリアルID */
	private static final long serialVersionUID = -2348661729795118495L;

	/**
	 * リストの列幅
	 */
	private static final int[] COLSIZE = {13, 82, 150, 150, 486};

	/**
	 * ボタンを表示する列
	 */
	private static final int REFFER_COL_COLUMN = 0;

	/**
	 * 問段一覧label
	 */
	private CLabel mendanListCountLabel;

	/**
	 * 問段一覧ScrollPane
	 */
	private CTableScrollPane mendanListScrollPane;


	/**
	 * 問段一覧Table
	 */
	private CListTable<SMndny> mendanListTable;

	/**
	 * 問段一覧
	 */
	private List<SMndny> mendanList = new ArrayList<SMndny>();

	/**
	 * 内容変更チェッカ
	 */
	private BeanListStateChangedChecker<SMndny> stateChangeChecker = BeanListStateChangedChecker.getNull();


	/**
	 * 問段新登録ボタン
	 */
	private CButton createButton;

	/**
	 * 問段登録ボタン
	 */
	private CButton entryButton;

	/**
	 * 問段修正ボタン
	 */
	private CButton updateButton;

	/**
	 * 選択された問段
	 */
	private SMndny selectedMndny;

	/**
	 * 神学期ID
	 */
	private Integer gakseId;

    /**
     * SyusMotuMendanListPanelのコンストラクター
     */
	public SyusMotuMendanListPanel() {
		super();
		// Components are built lazily by their getters, so initialize only adds them; the table
		// getter also creates the scroll pane it is placed in.
		initialize();
	}

	/**
     * 初期化処理
     */
    protected void initialize() {
        this.setPreferredSize(new Dimension(920, 160));
        this.setLocation(new Point(0, 0));
        this.setSize(new Dimension(920, 160));
        this.add(getMendanListScrollPane(), null);
        this.add(getCreateButton(), null);
        this.add(getMendanListCountLabel(), null);
    }

    /**
     * 問段一覧件数ラベルを取得する
     * @return 問段一覧件数ラベル
     */
    protected CLabel getMendanListCountLabel() {
        if(mendanListCountLabel == null) {
        	mendanListCountLabel = new CLabel();
        	mendanListCountLabel.setBounds(new Rectangle(7, 5, 126, 23));
        	// The count starts at zero until a response is mapped.
        	mendanListCountLabel.setMessageWithParams("syusmotu.find.message.count", new Object[] {0});
        }
        return mendanListCountLabel;
    }

    /**
     * 問段一覧ScrollPaneを取得する
     * @return 問段一覧ScrollPane
     */
    protected CTableScrollPane getMendanListScrollPane() {
        if(mendanListScrollPane == null) {
        	mendanListScrollPane = new CTableScrollPane();
        	mendanListScrollPane.setBounds(new Rectangle(8, 33, 905, 118));
        	mendanListScrollPane.setViewportView(getMendanListTable());
        }
        return mendanListScrollPane;
    }

    /**
     * 問段一覧Tableを取得する
     * @return 問段一覧Table
     */
    protected CListTable<SMndny> getMendanListTable() {
        if(mendanListTable == null) {
        	mendanListTable = new CListTable<SMndny>();
        	mendanListTable.setEnabled(true);
        	mendanListTable.setOpaque(true);
        	mendanListTable.setRequestFocusEnabled(true);
        	mendanListTable.setColumnSelectionAllowed(false);
        	mendanListTable.setShowGrid(true);
        	mendanListTable.setShowHorizontalLines(true);
        	mendanListTable.setShowVerticalLines(true);
        	mendanListTable.setCellSelectionEnabled(false);
        	mendanListTable.setRowSelectionAllowed(true);
        	mendanListTable.setAutoResizeColumnWidth(false);
        	// Single selection, because each click or double-click edits exactly one entry.
        	mendanListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        	mendanListTable.setBounds(new Rectangle(8, 33, 881, 116));
        	mendanListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        	mendanListTable.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
        	mendanListTable.setPane(getMendanListScrollPane());
        	// 編集ボタン
        	mendanListTable.addSelectButton("", "select", new CListSelectedListener[] {new CListSelectedListener() {
        		public void selected(CListSelectedEvent e) {
        			// 選択されたレコードを保持
        			setSelectedMndny(getMendanList().get(e.getModelIndex()));
        			displayNewDialog(SyusMotuNewMendanDialog.OPERATION_TYPE.UPDATE);
        	    }
        	}});
        	
        	// Four data columns follow the select-button column, five in all, matching the five
        	// COLSIZE widths applied below.
        	mendanListTable.addDateItem("syusmotu.listlabel.mendandy", "mendandy", DateUtil.EraType.CHRISTIAN_ERA);
        	mendanListTable.addCodeItem("syusmotu.listlabel.otsycd", "otsycd", KubunSyusy.CODE_SINROTAIOUSYA);
        	mendanListTable.addCodeItem("syusmotu.listlabel.mendancd", "mendancd", KubunSyusy.CODE_MENDANCATEGORI);
        	mendanListTable.addItem("syusmotu.listlabel.mendan", "mendan");

        	// COLSIZE is indexed by column position, so its length must equal the number of
        	// columns added above.
        	for (int i = 0; i < COLSIZE.length; i++){
        		mendanListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);      
        	}
        	
        	// ダブルクリック
        	mendanListTable.addListDClickListener(new CListSelectedListener() {
        		public void selected(CListSelectedEvent e) {
        			// 選択されたレコードを保持
        			setSelectedMndny(getMendanList().get(e.getModelIndex()));
        			// Double-clicking a row opens the same update dialog as the row's select
        			// button.
        			displayNewDialog(SyusMotuNewMendanDialog.OPERATION_TYPE.UPDATE);
        	    }
        	});

        	// ソートを不可
        	mendanListTable.setDisableSortColumn(REFFER_COL_COLUMN);
        }
        return mendanListTable;
    }

	/**
     * 問段新規登録ボタンを取得する
     * @return 問段新規登録ボタン
     */
    protected CButton getCreateButton() {
        if(createButton == null) {
        	createButton = new CButton();
        	createButton.setLocation(new Point(762, 6));
        	createButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
        	createButton.addActionListener(new ActionListener() {
        		@Override
        		public void actionPerformed(ActionEvent e) {
        			// Earlier messages are cleared so only the outcome of this operation is shown.
        			getMessageViewer().clear();
        			
        			// ダイアログを登録モードで表示
        			displayNewDialog(SyusMotuNewMendanDialog.OPERATION_TYPE.ENTRY);
        		};
        	});
        }
        return createButton;
    }

	/**
	 * ダイアログ表示処理
	 * @param operationType 状態
	 */
	protected void displayNewDialog(OPERATION_TYPE operationType) {

		// 登録だった場合、初期値をセット
		if (operationType.equals(OPERATION_TYPE.ENTRY)) {
			// For a new entry the selection is replaced by a fresh record carrying the next
			// sequence number, so the dialog always receives a non-null entry.
			setSelectedMndny(getInitialSMndny());
		}
		
		// 親Frameを取得
		Frame parentFrame = SwingUtil.getParentFrame(this);
		
		//ダイアログを生成
		SyusMotuNewMendanDialog dialog = new SyusMotuNewMendanDialog(parentFrame, operationType, getSelectedMndny());
		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		dialog.setModal(true);
		// The dialog is modal, so this call blocks until it closes and its flags can be read right
		// after.
		dialog.setVisible(true);
		
		//問段一覧に反映
		if (!dialog.isCancelFlg()) {
			// 削除フラグtrueの場合、リストから削除
			if (dialog.isDeleteFlg()) {
				// Deletion removes the entry that was passed to the dialog, not the dialog's
				// returned entry.
				removeMendanList(getSelectedMndny());
			} else {
				if (operationType.equals(OPERATION_TYPE.ENTRY)) {
					// 登録時はそのまま一覧に渡す
					addMendanList(dialog.getMndny());
				} else {
					// 更新時は一度リストから選択されているものを削除し、追加
					removeMendanList(getSelectedMndny());
					addMendanList(dialog.getMndny());
				}
			}
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "request\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

		// 問段一覧をSMendnに格納
		((SMendn)request).setSMndnies(new HashSet<SMndny>(getMendanList()));
		
		return request;
	}

	/*
	 * (non-Javadoc)
	 * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response,
				"response\u306bnull\u306f\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002");

		// 問段一覧を生成
		gakseId = ((SyusMotuReqResBean)response).getGakseId();
		SMendn mendn = ((SyusMotuReqResBean)response).getMendn();
		// A missing SMendn or a null set both produce an empty list rather than a null one.
		if (mendn != null && mendn.getSMndnies() != null) {
			setMendanList(new ArrayList<SMndny>(mendn.getSMndnies()));
		} else {
			setMendanList(new ArrayList<SMndny>());
		}

		displayTable();
		
		setMendanListCountText(getMendanList().size());

		// ボタンの状態を変更
		buttonTypeChange(mendn);
		
        // Built last, after the list is sorted and displayed, so the baseline reflects the loaded
        // state; until then the null checker is in place.
        this.stateChangeChecker = new BeanListStateChangedChecker<SMndny>(getMendanList());
		return response;
	}

	/**
	 * ボタン状態変更
	 * @param response 問段
	 */
	protected void buttonTypeChange(SMendn response) {
		//新規登録または編集ボタンの表示制御
		if (getMendanList().size() == 0 && response == null) {
			getEntryButton().setVisible(true);
			getUpdateButton().setVisible(false);
		} else {
			getEntryButton().setVisible(false);
			getUpdateButton().setVisible(true);
		}
	}


	/**
     * 内容が変更されたか
     * @return 内容が変更されたか
     */
	@Override
    public boolean isChanged() {
        // Compares against the baseline set by the latest mappingFromResponse, or against the null
        // checker after clear or before any load.
        return this.stateChangeChecker.isChanged(getMendanList());
    }

	/**
     * 問段一覧を取得する
     * @return 問段一覧
     */
    public List<SMndny> getMendanList() {
        return mendanList;
    }
    
    /**
     * 問段一覧を設定する
     * @param mendanList 問段一覧
     */
    public void setMendanList(List<SMndny> mendanList) {
        // The list is held by reference, so later add, remove and sort calls change the caller's
        // list too.
        this.mendanList = mendanList;
    }
    

	/**
     * 問段一覧件数ラベルにテキストを設定する
	 * @param count 問段一覧件数
	 */
	protected void setMendanListCountText(int count) {
		getMendanListCountLabel().setMessageWithParams("syusmotu.find.message.count", new Object[] { count });
	}

	/**
	 * 問段一覧をテーブルにセットする
	 */
	protected void displayTable() {
		// Sorting happens in place, so every add or remove re-sorts the whole list before the
		// table is refreshed.
		Collections.sort(getMendanList(), new MndnyComparator());
		getMendanListTable().setDataList(getMendanList());
	}

	/**
	 * 問段一覧追加
	 * @param mndny
	 */
	protected void addMendanList(SMndny mndny) {
		// The entry is appended to the list, then displayTable re-sorts and reloads the table from
		// it.
		getMendanList().add(mndny);
		displayTable();

		// 問段一覧件数を更新
		setMendanListCountText(getMendanList().size());
	}

	/**
	 * 問段一覧削除
	 * @param mndny
	 */
	protected void removeMendanList(SMndny mndny) {
		// Removal goes through the table rather than the list field, and the count afterwards is
		// read from the list field.
		getMendanListTable().removeData(mndny);
		displayTable();

		// 問段一覧件数を更新
		setMendanListCountText(getMendanList().size());
	}

	/**
	 * 選択されている問段を取得
	 * @return selectedMndny
	 */
	protected SMndny getSelectedMndny() {
		return selectedMndny;
	}

	/**
	 * 選択されている問段をセット
	 * @param selectedMndny
	 */
	protected void setSelectedMndny(SMndny selectedMndny) {
		this.selectedMndny = selectedMndny;
	}

	/**
	 * 初期状態の問段情報を取得
	 * @return 初期状態の問段情報
	 */
	protected SMndny getInitialSMndny() {
		// Numbers a new entry as one past the highest existing sequence number, or 1 for an empty
		// list.
		SMndnyPK pk = new SMndnyPK();
		SMndny initMndny = new SMndny();
		//SMndnyの取得
		if (getMendanList().size() != 0) {
			List<SMndny> list = getMendanList();
			// 連番の降順に並べ、最大連番の次の番号を採番する
	        ComparatorChain chain = new ComparatorChain();
	        // The true flag reverses the order, so the highest sequence number comes first; for
	        // numbers 1, 3, 2 the list becomes 3, 2, 1 and the new entry gets 4.
	        chain.addComparator(new BeanComparator("comp_id.menseqno"), true);
	        // This reorders the shared list in place; displayTable restores the display order on
	        // the next add or remove.
	        Collections.sort(list, chain);
			// The term ID is copied from an existing entry here, not from the gakseId field.
			pk.setGakseId(list.get(0).getComp_id().getGakseId());
			pk.setMenseqno(list.get(0).getComp_id().getMenseqno() + 1);
			initMndny.setComp_id(pk);
		} else {
			// gakseId is only set by mappingFromResponse, so it is null if no response has been
			// mapped yet.
			pk.setGakseId(gakseId);
			pk.setMenseqno(1);
			initMndny.setComp_id(pk);
		}
		return initMndny;
	}

    /**
     * 問段確定ボタン(登録時)を取得する
     * @return 問段確定ボタン(登録時)
     */
	public CButton getEntryButton() {
		// Returns null unless setEntryButton was called.
		return entryButton;
	}

	/**
     * 問段確定ボタン(登録時)を設定する
     * @param entryButton 問段確定ボタン(登録時)
     */
	public void setEntryButton(CButton entryButton) {
		this.entryButton = entryButton;
	}

    /**
     * 問段更新ボタンを取得する
     * @return 問段更新ボタン
     */
	public CButton getUpdateButton() {
		return updateButton;
	}

	/**
     * 問段更新ボタンを設定する
     * @param updateButton 問段更新ボタン
     */
	public void setUpdateButton(CButton updateButton) {
		this.updateButton = updateButton;
	}

	@Override
	public void clear() {
		// Only component state and the change baseline are reset; the list field keeps its
		// entries.
		SwingUtil.clearState(getComponents());
		SwingUtil.focusFirstComponent(this);
		// With the null checker, isChanged no longer compares against the previous load's entries.
		this.stateChangeChecker = BeanListStateChangedChecker.getNull();
	}
}
