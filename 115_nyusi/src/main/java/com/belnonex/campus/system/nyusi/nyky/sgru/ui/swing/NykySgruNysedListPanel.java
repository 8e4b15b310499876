/*
 * Shows the NSdgrk entries of the NSdgrp model as a table sorted by nyusedcd, with a count label
 * above it. The create button opens a multi-select HelpSedfDialog that hides codes the group
 * already holds. For each picked code it builds an NSdgrk keyed by the group's year and group
 * code, attaches the NNysed found through the service, and adds it to the group's set. The table's
 * delete button removes the clicked row's entry from that set. Both paths end in paintNysedTable,
 * which recounts and redraws. A group must be set through setSdgrp or paintNysedTable before
 * either button is used, because both dereference getSdgrp().
 */
package com.belnonex.campus.system.nyusi.nyky.sgru.ui.swing;

import com.belnonex.campus.domain.NNysed;
import com.belnonex.campus.domain.NNysedPK;
import com.belnonex.campus.domain.NSdgrk;
import com.belnonex.campus.domain.NSdgrkPK;
import com.belnonex.campus.domain.NSdgrp;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing.HelpSedfDialog;
import com.belnonex.campus.system.nyusi.common.help.sedf.ui.swing.HelpSedfSelectionMode;
import com.belnonex.campus.system.nyusi.nyky.sgru.app.NykySgruAppService;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.ListSelectionModel;

/**
 * 入試筆記科登録入試区分一覧 表示用パネルクラス
 *
 */
public class NykySgruNysedListPanel extends CPanel
	implements
		StateClearable,
		CListSelectedListener {

	/** シリアルバージョンUID */
	private static final long serialVersionUID = 2321987102921113620L;
	/** リストに一覧表示するテーブルの列サイズ */
	private static final int[] COLSIZE = {13, 130, 803};

	// View
	private CButton newNysedButton;
	private CScrollPane nysedScrollPane;
	private CListTable<NSdgrk> nysedTable;

	// Model
	private NSdgrp sdgrp;
	private NykySgruAppService service;

	// Property
	private CLabel resultCountLabel;

	public NykySgruNysedListPanel() {
		initialize();
	}

	protected void initialize() {
		setBounds(new Rectangle(0, 0, 925, 204));
		setName(MessageManager.getMessage("nykysgru.title.nysedinfo"));

		this.add(getResultCountLabel(), null);
		this.add(getNewNysedButton(), null);
		this.add(getNysedScrollPane(), null);
	}

	/**
	 * 実施別限度割付Beanを取得します
	 * @return 実施別限度割付Beanリスト
	 */
	protected List<NSdgrk> getNSdgrksList() {
		// The set is copied into a list so that sorting never reorders the model. The ArrayList
		// constructor throws on a null set, so callers check for null first, as paintNysedTable
		// does.
		List<NSdgrk> sdgrkList = new ArrayList<NSdgrk>(getSdgrp().getNSdgrks());
		Collections.sort(sdgrkList, new Comparator<NSdgrk>() {
			public int compare(NSdgrk sdgrk1, NSdgrk sdgrk2) {
				String nyusedcd1 = sdgrk1.getComp_id().getNyusedcd();
				String nyusedcd2 = sdgrk2.getComp_id().getNyusedcd();
				// Plain String order: "10" sorts before "9", while "09" sorts before "10". A null
				// code would throw here.
				return nyusedcd1.compareTo(nyusedcd2);
			}
		});
		return sdgrkList;
	}

	/**
	 * 実施別限度割付情報件数を表示するラベル
	 *
	 * @return 実施別限度割付情報件数
	 */
	protected CLabel getResultCountLabel() {
		// Created once. The count starts at 0 until paintNysedTable supplies the real size.
		if (resultCountLabel == null) {
			resultCountLabel = new CLabel();
			resultCountLabel.setBounds(new Rectangle(6, 23, 102, 16));
			resultCountLabel.setText(
					MessageManager.getMessage(
							"label.torokuresult.count",
							new Object[]{0}));
		}
		return resultCountLabel;
	}

	/**
	 * 選択した入試区分を、編集中の入試案内に追加ボタン
	 *
	 * @return 入試区分選択ボタン
	 */
	protected CButton getNewNysedButton() {
		if (newNysedButton == null) {
			newNysedButton = new CButton();
			newNysedButton.setLocation(new Point(769, 12));
			newNysedButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newNysedButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					displayNysedDialog();
				}
			});
		}
		return newNysedButton;
	}

	/**
	 * 入試区分選択画面を表示します
	 *
	 */
	protected void displayNysedDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HelpSedfDialog dialog = null;
		// An ownerless dialog is used when no parent frame is found. Both branches use
		// multi-select, so the dialog can return several codes at once.
		if (parentFrame != null) {
			dialog = new HelpSedfDialog(parentFrame);
			dialog.setSelectionMode(HelpSedfSelectionMode.MULTI);
		} else {
			dialog = new HelpSedfDialog();
			dialog.setSelectionMode(HelpSedfSelectionMode.MULTI);
		}
		dialog.setDefaultValue(getSdgrp().getComp_id().getNyusinen());
		// A null set is replaced by an empty one stored back on the group, so the loop below and
		// addNewNysed work on the same set.
		Set<NSdgrk> nsdgrks = sdgrp.getNSdgrks();
		if (nsdgrks == null) {
			nsdgrks = new HashSet<NSdgrk>();
			sdgrp.setNSdgrks(nsdgrks);
		}
		// Every code already in the group becomes an NNysedPK of year and code. These are passed
		// to the dialog as exclusions so they are not offered again. The group code is not part of
		// these keys.
		Set<NNysedPK> exceptedNyusedcds = new HashSet<NNysedPK>();
		for (NSdgrk nsdgrk : nsdgrks) {
			NNysedPK nnysedPK =
				new NNysedPK(
						nsdgrk.getComp_id().getNyusinen(),
						nsdgrk.getComp_id().getNyusedcd());
			exceptedNyusedcds.add(nnysedPK);
		}
		dialog.setExceptedNyusedcds(exceptedNyusedcds);
		// The dialog starts with nothing preselected, so only what the user picks now is added.
		dialog.setSelectedNNysedPKs(new NNysedPK[0]);
		dialog.setLocationRelativeTo(getRootPane());
		dialog.toFront();
		dialog.setVisible(true);

		// 入試区分を追加
		addNewNysed(dialog.getSelectedNyusedcds());

		// 表を描画
		paintNysedTable(getSdgrp());
	}

	/**
	 * 新しい入試区分を編集中の実施定に追加します
	 *
	 * @param nyusedcds 入試区分CD配列
	 */
	protected void addNewNysed(String... nyusedcds) {
		// Each code yields one new entry. An empty array adds nothing, and the table is still
		// repainted afterwards.
		for(int i = 0; i < nyusedcds.length; i++) {
			// 実施別限度割付Bean生成
			NSdgrk sdgrk = new NSdgrk();
			NSdgrkPK id = new NSdgrkPK();
			id.setNyusinen(getSdgrp().getComp_id().getNyusinen());
			id.setNyusedcd(nyusedcds[i]);
			// The year and group code come from the current group and only nyusedcd varies. For
			// example, two picked codes give two keys that differ only in nyusedcd.
			id.setSedgrpcd(getSdgrp().getComp_id().getSedgrpcd());
			sdgrk.setComp_id(id);

			// 入試区分Beanを追加
			NNysed nysed =
				getSgruService().findByPrimaryKey(
						getSdgrp().getComp_id().getNyusinen(),
						nyusedcds[i]);
			sdgrk.setNNysed(nysed);

			// 実施定情報に掲載欄を追加
			if (getSdgrp().getNSdgrks() == null) {
				getSdgrp().setNSdgrks(new HashSet<NSdgrk>());
			}
			getSdgrp().getNSdgrks().add(sdgrk);
		}
	}

	/**
	 * 実施別限度割付一覧スクロールパネル
	 *
	 * @return 実施別限度割付一覧スクロールパネル
	 */
	protected CScrollPane getNysedScrollPane() {
		if (nysedScrollPane == null) {
			nysedScrollPane = new CScrollPane();
			nysedScrollPane.setBounds(new Rectangle(6, 45, 914, 149));
			nysedScrollPane.setViewportView(getNysedTable());
		}
		return nysedScrollPane;
	}

	/**
	 * 実施別限度割付一覧テーブル
	 *
	 * @return 実施別限度割付一覧テーブル
	 */
	protected CListTable<NSdgrk> getNysedTable() {
		if (nysedTable == null) {
			nysedTable = new CListTable<NSdgrk>();
			// Table sorting is off, so rows keep the nyusedcd order that getNSdgrksList produces.
			nysedTable.setAutoResizeColumnWidth(false);
			nysedTable.setSortable(false);
			nysedTable.getTableHeader().setReorderingAllowed(false);
			nysedTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			nysedTable.addDeleteButton(
					MessageManager.getMessage("nykysgru.item.delete"),
					"delete",
					new CListSelectedListener[]{this});

			// The property paths are read from each NSdgrk: the code from its composite key and
			// the name from its attached NNysed.
			nysedTable.addItem(
					MessageManager.getMessage("nykysgru.item.nysedcd"),
					"comp_id.nyusedcd");
			nysedTable.addItem(
					MessageManager.getMessage("nykysgru.item.sednamr"),
					"NNysed.sednamR");

			// The three COLSIZE widths are applied by index, in the order the columns were added
			// above: delete button 13, code 130, name 803.
			for (int i = 0; i < COLSIZE.length; i++) {
				nysedTable.getColumnModel().getColumn(i).setPreferredWidth(
						COLSIZE[i]);
			}
		}

		return nysedTable;
	}

	//// ApplicationService //////////////////////////////////////////

	/** サービス */
	protected NykySgruAppService getSgruService() {
		// Looked up from the registry on the first call and cached, so every later lookup reuses
		// the same service object.
		if (service == null) {
			service =
				(NykySgruAppService) ApplicationServiceRegistry.getServiceObject(
						NykySgruAppService.class);
		}
		return service;
	}

	//// Painter //////////////////////////////////////////

	/**
	 * 入試区分表を描画します
	 *
	 * @param sdgrp 入試定エンティティ
	 */
	protected void paintNysedTable(NSdgrp sdgrp) {
		// The group is stored first, so passing a different NSdgrp switches which group the
		// buttons edit.
		setSdgrp(sdgrp);

		// Old rows are cleared before refilling. With a null set the table stays empty and the
		// label shows 0.
		getNysedTable().clear();
		Integer count = 0;
		if (getSdgrp().getNSdgrks() != null) {
			count = getSdgrp().getNSdgrks().size();
			getNysedTable().setDataList(getNSdgrksList());
		}
		getResultCountLabel().setText(
				MessageManager.getMessage(
						"label.torokuresult.count",
						new Object[]{count}));
		getResultCountLabel().repaint();
	}

	//// Model //////////////////////////////////////////

	/**
	 * 実施別限度割付情報を取得します
	 * @return 実施別限度割付情報
	 */
	public NSdgrp getSdgrp() {
		return sdgrp;
	}

	/**
	 * 実施別限度割付情報を設定します
	 * @param sdgrp 実施別限度割付情報
	 */
	public void setSdgrp(NSdgrp sdgrp) {
		this.sdgrp = sdgrp;
	}

	//// Listener //////////////////////////////////////////

	/**
	 * リストの削除ボタンが押された時
	 *
	 * @param e イベント
	 */
	public void selected(CListSelectedEvent e) {
		// The event's model index maps back to the row's NSdgrk, which is removed from the group's
		// set. The repaint then drops the row and lowers the count by one.
		getSdgrp().getNSdgrks().remove(
				getNysedTable().getData(e.getModelIndex()));

		// 表を描画
		paintNysedTable(getSdgrp());
	}
}
