/*
 * Shows a contract's fee items in a four-column table (main-item radio button, running number, fee
 * code, fee name) and lets the user add, edit and delete them through KojnKyouHimokuDialog. init
 * copies the contract's item set into jkykhmList, which is kept sorted by fee code. dispJKykhm
 * rebuilds every table row from that list, so row i matches list entry i. The create button and a
 * double-click on a row change the list and then redraw the table. mappingToRequest writes the
 * list back into the contract as fresh copies, taking the main-item flag from each row's radio
 * button. dataChangeFlag records edits since init or the last mapping, and isChanged reports it.
 */
package com.belnonex.campus.system.jkcmn.kojn.kyou.ui.swing;

import com.belnonex.campus.domain.JHimok;
import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKykhm;
import com.belnonex.campus.domain.JKykhmPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkcmn.jhimok.app.JHimokAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTable;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ButtonGroup;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 個人-共通個人確認 契約費目リストパネルクラス
 */
public class KojnKyouHimokuPanel extends AbstractKojnKyouPanel {

	private static final long serialVersionUID = 3117355918398753586L;

	/** 主費目フラグカラム */
	private static final int COL_SYUHMFLG = 0;

	/** 費目コードカラム */
	private static final int COL_HIMOKUCD = 2;

	/** ログ出力 */
	private static final Logger logger = Logger.getLogger(KojnKyouHimokuPanel.class);

	/** カラムサイズ */
	private static final int[] COLSIZE_HIMOKULIST = {60, 20, 100, 720};

	// マスタ系
	/** 契約費目リスト */
	protected List<JKykhm> jkykhmList = new ArrayList<JKykhm>();

	// 画面系コンポーネント
	/** スクロールペイン：費目一覧 */
	private CTableScrollPane himokuListTableScrollPane;

	/** テーブル：費目一覧 */
	private CTable himokuListTable;

	/** テーブルモデル：費目一覧 */
	private DefaultTableModel himokuListTableModel;

	/** ボタン：新規作成 */
	private CButton createButton;

	// その他
	/** データ変更フラグ */
	private boolean dataChangeFlag;

	/** 管理画面Panel */
	private CPanel ownerPanel;

	/**
	 * デフォルトコンストラクタ.
	 */
	public KojnKyouHimokuPanel() {
		super();
		initialize();
	}

	/**
	 * 画面項目初期化処理.
	 */
	private void initialize() {
		// Null layout, so every child is placed by the absolute bounds set in its getter.
		this.setLayout(null);
		this.setSize(new Dimension(921, 145));
		this.add(getHimokuListTableScrollPane(), null);
		this.add(getCreateButton(), null);
		setOwnerPanel(this);
	}

	// 画面系コンポーネント
	/**
	 * 費目一覧テーブルスクロールペインの取得.
	 *
	 * @return 費目一覧テーブルスクロールペイン
	 */
	private CTableScrollPane getHimokuListTableScrollPane() {
		if (himokuListTableScrollPane == null) {
			himokuListTableScrollPane = new CTableScrollPane();
			himokuListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			himokuListTableScrollPane.setLocation(new Point(6, 39));
			himokuListTableScrollPane.setSize(new Dimension(901, 93));
			himokuListTableScrollPane.setViewportView(getHimokuListTable());
		}
		return himokuListTableScrollPane;
	}

	/**
	 * 費目一覧テーブルの取得.
	 *
	 * @return 費目一覧テーブル
	 */
	private CTable getHimokuListTable() {
		if (himokuListTable == null) {
			himokuListTable = new CTable();
			himokuListTable.setModel(getHimokuListTableModel());
			himokuListTable.setLocation(new Point(0, 0));
			himokuListTable.setSize(new Dimension(860, 75));
			himokuListTable.setColumnWidth(COLSIZE_HIMOKULIST);

			// A double-click opens the update dialog for the selected row and then redraws the
			// table, since the dialog may have removed the row.
			himokuListTable.addMouseListener(new MouseAdapter() {

				@Override
				public void mouseClicked(MouseEvent e) {
					if (SwingUtil.doubleClicked(e)) {
						int selectedRow = getSelectedHimokuIndex();
						HimokucdColumnValue himokucd = getHimokucd(getHimokuListTable(), selectedRow);
						constructUpdateDialog(himokucd);
						dispJKykhm();
					}
				}
			});

			// 編集を行わないようクリックしても編集状態にしない
			himokuListTable.setDefaultEditor(Object.class, null);
		}
		return himokuListTable;
	}

	/**
	 * 費目一覧テーブルモデルの取得.
	 *
	 * @return 費目一覧テーブルモデル
	 */
	private DefaultTableModel getHimokuListTableModel() {
		if (himokuListTableModel == null) {
			himokuListTableModel = new DefaultTableModel();
			himokuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "kojnkyou.tableheader.syuhmflg"));
			himokuListTableModel.addColumn("");
			himokuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "jKykhm.himokucd"));
			himokuListTableModel.addColumn(MessageManager.getMessage(getLocale(), "code.codnamC"));
		}
		return himokuListTableModel;
	}

	/**
	 * 新規作成ボタンの取得.
	 *
	 * @return 新規作成ボタン
	 */
	private CButton getCreateButton() {
		if (createButton == null) {
			createButton = new CButton();
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setBounds(new Rectangle(759, 9, 150, 24));
			createButton.setMessage("button.create");

			// ボタン押下時のアクションを追加
			createButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					createAction();
				}
			});
		}
		return createButton;
	}

	/**
	 * 新規作成ボタン押下アクション
	 */
	protected void createAction() {
		KojnKyouHimokuDialog kojnKyouHimokuDialog = null;

		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			kojnKyouHimokuDialog = new KojnKyouHimokuDialog(getJKykhmList(), parentFrame);
		} else {
			kojnKyouHimokuDialog = new KojnKyouHimokuDialog(getJKykhmList());
		}

		// 費目が選択可能な状態ではないならば処理しない
		if (kojnKyouHimokuDialog.getHimokuComboBox().getItemCount() <= 1) {
			getMessageViewer().clear();
			addErrorMessage(getOwnerPanel(), "himoku.add.warn.dialog.message");
			SwingUtil.showErrorInfoDialog(getOwnerPanel());
			return;
		}

		// The dialog may already be marked cancelled right after construction; it is then never
		// shown.
		if (kojnKyouHimokuDialog.isCancelFlg()) {
			return;
		}

		kojnKyouHimokuDialog.setLocationRelativeTo(this);
		kojnKyouHimokuDialog.toFront();
		kojnKyouHimokuDialog.setModal(true);
		// A new item has nothing to delete, so the delete button is hidden.
		kojnKyouHimokuDialog.getDeleteButton().setVisible(false);
		kojnKyouHimokuDialog.setVisible(true);

		// キャンセルボタン押下のときは処理しない
		if (!kojnKyouHimokuDialog.isCancelFlg()) {
			setDataChangeFlag(true);
			getJKykhmList().add(kojnKyouHimokuDialog.getJKykhm());
		}

		// Redraws even after a cancel, which also re-sorts the list so the new item lands at its
		// fee-code position.
		dispJKykhm();
	}

	// マッピング系
	/**
	 * リクエストオブジェクトのマッピング処理.
	 *
	 * @param <T> the generic type
	 * @param request リクエストオブジェクト
	 * @return リクエストオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.isTrue(request instanceof JKeyak, "リクエストオブジェクトが契約情報ではありません");
		final JKeyak jkeyak = (JKeyak) request;

		// 契約情報に子テーブルのデータを設定
		Set<JKykhm> jkykhmSet = jkeyak.getJKykhms();
		if (jkykhmSet == null) {
			jkykhmSet = new HashSet<JKykhm>();
		}

		// An existing set is cleared in place, so the contract keeps the same Set instance filled
		// with the new copies.
		jkykhmSet.clear();

		// Reads the radio button at table row i for list entry i, which depends on dispJKykhm
		// having built the rows in list order.
		for (int i = 0; i < getJKykhmList().size(); i++) {
			JKykhm newJKykhm = new JKykhm();

			try {
				PropertyUtils.copyProperties(newJKykhm, getJKykhmList().get(i));
			} catch (Exception e) {
				logger.fatal(e, "契約費目プロパティのコピー処理で異常が発生しました");
			}

			// キーにセット
			newJKykhm.setComp_id(new JKykhmPK(
					jkeyak.getComp_id().getKyosyoid(),
					jkeyak.getComp_id().getKeyakNo(),
					newJKykhm.getComp_id().getHimokucd()));
			newJKykhm.setKojinId(getKojinKyouResponse().getKojinId());

			CRadioButton rbn = (CRadioButton) getHimokuListTable().getValueAt(i, 0);

			if (rbn.isSelected()) {
				newJKykhm.setSyuhmflg(KubunCommon.TAISYOU_YES.getValue());
			} else {
				// Non-main items get a null flag instead of a "no" value.
				newJKykhm.setSyuhmflg(null);
			}

			jkykhmSet.add(newJKykhm);
		}

		jkeyak.setJKykhms(jkykhmSet);
		// The mapped state now counts as saved, so isChanged is false until the next edit.
		setDataChangeFlag(false);

		return request;
	}

	// 初期化系
	/**
	 * 初期化処理.
	 *
	 * @param jkeyak 契約情報
	 * @param kojinKyouResponse 親画面のレスポンスクラス
	 * @param type 本パネルの操作タイプ
	 */
	@Override
	public void init(final JKeyak jkeyak, final JKysykBaseResponse kojinKyouResponse, final OPERATION_TYPE type) {
		logger.debug("KojnKyouHimokuPanel#init start.");

		super.init(jkeyak, kojinKyouResponse, type);

		// The set is copied into a new list, so sorting, adding and removing rows never touch the
		// contract's set directly.
		if (jkeyak.getJKykhms() != null) {
			// 契約情報から取得した契約費目を設定
			List<JKykhm> newJKykhmList = new ArrayList<JKykhm>(jkeyak.getJKykhms());
			setJKykhmList(newJKykhmList);
		} else {
			setJKykhmList(new ArrayList<JKykhm>());
		}

		setDataChangeFlag(false);

		dispJKykhm();

		logger.debug("KojnKyouHimokuPanel#init done.");
	}

	public boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	public void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}

	/**
	 * JKykhmListの取得.
	 *
	 * @return JKykhmList
	 */
	protected List<JKykhm> getJKykhmList() {
		return jkykhmList;
	}

	/**
	 * JKykhmListの設定.
	 *
	 * @param jkykhmList JKykhmList
	 */
	protected void setJKykhmList(List<JKykhm> jkykhmList) {
		this.jkykhmList = jkykhmList;
		// Sorting here keeps the list in fee-code order from the moment it is set.
		sortJKykhmListByHimokucd();
	}

	/**
	 * JKykhmListを費目コード順に並び替える.
	 *
	 */
	protected void sortJKykhmListByHimokucd() {
		Collections.sort(getJKykhmList(), new Comparator<JKykhm>() {

			@Override
			public int compare(JKykhm o1, JKykhm o2) {
				String himokucd1 = o1.getComp_id().getHimokucd();
				String himokucd2 = o2.getComp_id().getHimokucd();
				// Plain String order, so "10" sorts before "9"; codes of different lengths are
				// ordered character by character.
				return himokucd1.compareTo(himokucd2);
			}

		});
	}

	/**
	 * JKykhmListを費目一覧テーブルに表示する.
	 *
	 */
	protected void dispJKykhm() {
		DefaultTableModel jkykhmModel = getHimokuListTableModel();
		// On a standard JTable, a row of -1 only stops any running cell editor before its rows are
		// removed.
		getHimokuListTable().editCellAt(-1, COL_SYUHMFLG);
		jkykhmModel.setRowCount(0);
		getHimokuListTable().removeAllRows();

		sortJKykhmListByHimokucd();
		// A fresh group per redraw, so at most one row's radio button can be selected as the main
		// item.
		ButtonGroup selectGroup = new ButtonGroup();
		// The running number shown in column 1 starts at 1.
		int count = 1;
		for (JKykhm jkykhm : getJKykhmList()) {
			jkykhmModel.addRow(createJKykhmArray(count, jkykhm, selectGroup));
			count++;
		}
	}

	/**
	 * JKykhmリストから配列を作成.
	 *
	 * @param count 連番
	 * @param jkykhm JKykhm
	 * @param selectGroup 主費目選択用ボタングループ
	 * @return Object[]
	 */
	protected Object[] createJKykhmArray(int count, JKykhm jkykhm, ButtonGroup selectGroup) {
		String himokucd = jkykhm.getComp_id().getHimokucd();
		// 費目名を取得
		JHimokAppService jhimokAppService = (JHimokAppService) ApplicationServiceRegistry.getServiceObject(
				JHimokAppService.class);
		// The fee name is looked up for today's date; when no record is found, the name cell stays
		// empty.
		JHimok jhimok = jhimokAppService.findUniqueJHimokByPrimaryKey(JKDateUtil.getThisDate(), himokucd);
		String himokunm;

		if (jhimok != null) {
			himokunm = jhimok.getHimoknam();
		} else {
			himokunm = "";
		}

		CRadioButton rbn = new CRadioButton();
		rbn.setHorizontalAlignment(SwingConstants.CENTER);
		// The action command is the button's zero-based position, taken before it joins the group:
		// the first row gets "0", the third "2".
		rbn.setActionCommand(String.valueOf(selectGroup.getButtonCount()));

		if (KubunCommon.TAISYOU_YES.valueEquals(jkykhm.getSyuhmflg())) {
			// doClick runs before the item listener below is added, so preselecting the stored
			// main item does not mark the data as changed.
			rbn.doClick();
		}

		selectGroup.add(rbn);
		rbn.addFocusListener(new FocusAdapter() {

			@Override
			public void focusGained(FocusEvent e) {
				// Redraws the whole table because the button is a cell value, not a live child
				// component.
				getHimokuListTable().updateUI();
			}

		});
		rbn.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				getHimokuListTable().repaint();
			}

		});
		rbn.addItemListener(new ItemListener() {

			@Override
			public void itemStateChanged(ItemEvent e) {
				// Each selection change sets the flag; switching the main item from one row to
				// another fires for both buttons.
				setDataChangeFlag(true);
			}
		});

		Object[] sikakArray = new Object[]{rbn, count, new HimokucdColumnValue(jkykhm), himokunm};
		return sikakArray;
	}

	/**
	 * 費目更新ダイアログ表示.
	 *
	 * @param himokucd 費目コードカラム情報
	 */
	protected void constructUpdateDialog(HimokucdColumnValue himokucd) {
		KojnKyouHimokuDialog kojnKyouHimokuDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);

		if (parentFrame != null) {
			kojnKyouHimokuDialog = new KojnKyouHimokuDialog(himokucd.getJKykhm(), getJKykhmList(), parentFrame);
		} else {
			kojnKyouHimokuDialog = new KojnKyouHimokuDialog(himokucd.getJKykhm(), getJKykhmList());
		}

		kojnKyouHimokuDialog.setLocationRelativeTo(this);
		kojnKyouHimokuDialog.toFront();
		kojnKyouHimokuDialog.setModal(true);
		kojnKyouHimokuDialog.setVisible(true);

		// 削除ボタンを押下したときのみ変更あり
		if (kojnKyouHimokuDialog.isDeleteFlg()) {
			// When the deleted item was the main item, the first other entry in fee-code order
			// takes over. For codes A (main), B, C, deleting A makes B the main item. With a
			// single entry, nothing is reassigned.
			if (getJKykhmList().size() > 1) {
				// 主費目として選択されている場合、次の費目を主費目として選択する
				if (KubunCommon.TAISYOU_YES.getValue().equals(
						himokucd.getJKykhm().getSyuhmflg())) {
					for (JKykhm jkykhm : getJKykhmList()) {
						if (!jkykhm.getComp_id().getHimokucd().equals(
								himokucd.getJKykhm().getComp_id().getHimokucd())) {
							jkykhm.setSyuhmflg(KubunCommon.TAISYOU_YES.getValue());
							break;
						}
					}
				}
			}

			// Removal uses the same object the table row wrapped, found in the list by equals.
			getJKykhmList().remove(himokucd.getJKykhm());
		}

		// Any close other than cancel, including delete, counts as a change.
		if (!kojnKyouHimokuDialog.isCancelFlg()) {
			setDataChangeFlag(true);
		}
	}

	/**
	 * 費目コードカラム情報の取得
	 *
	 * @param table 費目一覧テーブル
	 * @param selectedIndex 選択インデックス
	 * @return 費目コードカラム情報
	 */
	protected HimokucdColumnValue getHimokucd(CTable table, int selectedIndex) {
		// Reads from the model by row index, which matches the view row because the table is never
		// re-sorted or filtered here.
		return (HimokucdColumnValue) table.getModel().getValueAt(selectedIndex, COL_HIMOKUCD);
	}

	/**
	 * 選択されたインデックスの取得
	 *
	 * @return 選択されたインデックス
	 */
	protected int getSelectedHimokuIndex() {
		// Returns -1 when no row is selected.
		return getHimokuListTable().getSelectedRow();
	}

	/**
	 * 費目コードカラム情報.
	 *
	 */
	protected static final class HimokucdColumnValue {

		/** 契約費目 */
		private final JKykhm jkykhm;

		/**
		 * コンストラクタ.
		 *
		 * @param jkykhm 契約費目
		 */
		public HimokucdColumnValue(JKykhm jkykhm) {
			// Keeps the entity itself so the dialog and deletion act on the same object held in
			// jkykhmList.
			this.jkykhm = jkykhm;

		}

		public JKykhm getJKykhm() {
			return jkykhm;
		}

		@Override
		public String toString() {
			// The table shows the cell through toString, so a missing fee code shows as an empty
			// cell.
			if (getJKykhm().getComp_id().getHimokucd() != null) {
				return getJKykhm().getComp_id().getHimokucd();
			}

			return "";
		}
	}

	@Override
	public boolean isChanged() {
		if (this.dataChangeFlag) {
			return true;
		}

		return false;
	}

	@Override
	public void setVerificationDocument() {
		// 何もしない
	}

	@Override
	public void clear() {
		// Only resets the flag; the list and table rows stay as they are.
		setDataChangeFlag(false);
	}

	protected CPanel getOwnerPanel() {
		return ownerPanel;
	}

	protected void setOwnerPanel(CPanel ownerPanel) {
		this.ownerPanel = ownerPanel;
	}
}
