/*
 * Shows and edits the JSyobt records held by the JJnkjn inside a KyosyResponse, as one tab panel
 * of a larger editing screen. init copies the records into a working list, sorts it and works out
 * the next syobatno. The add button and the table's select button each open a modal
 * KojnKjnuSyobtDialog, and the list is then redrawn through dispJSyobt. Any dialog closed without
 * cancel sets the change flag that isChanged reports. mappingToRequest writes copies of the
 * working list back into the response's set and clears that flag; nextSyobatno stays null until
 * init has run.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.JSyobt;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuSyobtResponse;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JScrollPane;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * KojnKjnuSyobtPanel<br>
 * 人給更新画面 賞罰タブパネル.
 * 
 */
public class KojnKjnuSyobtPanel extends AbstractKojnKjnuPanel implements
		CListSelectedListener {

	/** ロガー. */
	private static final Logger logger = Logger
			.getLogger(KojnKjnuSyobtPanel.class);

	/**
	 * The Constant serialVersionUID.
	 */
	private static final long serialVersionUID = 4202572403713616531L;

	/** The Constant COLSIZE. */
	private static final int[] COLSIZE = { 1, 130, 250, 600 };

	/** 賞罰リスト. */
	private List<JSyobt> jsyobtList = new ArrayList<JSyobt>();

	/** 追加ボタン. */
	private CButton createButton;

	/** 賞罰リストテーブル用スクロールパネル. */
	private CTableScrollPane kojinSyobatuListTableScrollPane;

	/** 賞罰リストテーブル. */
	private CListTable<KojnKjnuSyobtResponse> kojinSyobatuListTable;

	/** 画面の内容が変更されたかを判断するためのフラグ. */
	private boolean dataChangeFlag;

	/** 賞罰連番（現在DBに存在する賞罰連番の最大値 ＋ 1）. */
	private Integer nextSyobatno;
	/**
	 * コンストラクタ.
	 *
	 */
	public KojnKjnuSyobtPanel() {
		super();
		// Builds the button, table and title once; the table stays empty until init supplies data.
		initialize();
	}

	/**
	 * パネルを初期化します.
	 * 
	 */
	protected void initialize() {
		// Components are placed with absolute bounds, so this size has to hold the button (x 760
		// to 910) and the scroll pane (x 9 to 911, y 48 to 208).
		this.setSize(new Dimension(920, 220));
		this.add(getCreateButton(), null);
		this.add(getKojinSyobatuListTableScrollPane(), null);

		// 処罰n件
		this.setTitleLetter(MessageManager.getMessage(
				"kojnkjnu.syobatsu.syobatsulist.title",
				new Object[] { 0 }));

		// dataChangeFlagの初期化
		setDataChangeFlag(false);
	}

	/**
	 * 追加ボタンのパラメータを指定します.
	 *
	 * @return 追加ボタン
	 */
	protected CButton getCreateButton() {
		// Created lazily and cached, so initialize, changeDisplayReference and changeInputEnable
		// all act on the same button instance.
		if (createButton == null) {
			createButton = new CButton();
			createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createButton.setMessage("button.create");
			createButton.setBounds(new Rectangle(760, 15, 150, 24));
			createButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Opens the new-record dialog; createJSyobt itself refreshes the list
					// afterwards.
					createJSyobt();
				}
			});
		}
		return createButton;
	}

	/**
	 * 賞罰リストテーブル用スクロールペインを取得します.
	 *
	 * @return 賞罰リストテーブル用スクロールペイン
	 */
	protected CTableScrollPane getKojinSyobatuListTableScrollPane() {
		if (kojinSyobatuListTableScrollPane == null) {
			kojinSyobatuListTableScrollPane = new CTableScrollPane();
			kojinSyobatuListTableScrollPane
					.setBounds(new Rectangle(9, 48, 902, 160));
			kojinSyobatuListTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kojinSyobatuListTableScrollPane
					.setViewportView(getKojinSyobatuListTable());
		}
		return kojinSyobatuListTableScrollPane;
	}

	/**
	 * 賞罰リストテーブルを取得します.
	 *
	 * @return 賞罰リストテーブル
	 */
	protected CListTable<KojnKjnuSyobtResponse> getKojinSyobatuListTable() {
		if (kojinSyobatuListTable == null) {
			kojinSyobatuListTable = new CListTable<KojnKjnuSyobtResponse>();
			kojinSyobatuListTable.setAutoResizeColumnWidth(false);
			// The select button column is added first, so COLSIZE's first width (1) applies to it
			// and the other three widths go to the date, code and text columns in the order added
			// below; clicks call selected on this panel.
			kojinSyobatuListTable.addSelectButton("", "select", new CListSelectedListener[] { this });
			kojinSyobatuListTable.addItem(
					"kojnkjnu.label.syobatdy", "syobatdy");
			kojinSyobatuListTable.addItem(
					"kojnkjnu.label.syobatcd", "syobatcd");
			kojinSyobatuListTable.addItem(
					"kojnkjnu.label.syobatny", "syobatny");
			
			kojinSyobatuListTable.setColumnWidth(COLSIZE);

			// リストダブルクリックリスナー登録
			kojinSyobatuListTable.addListDClickListener(this);
		}
		return kojinSyobatuListTable;
	}

	/**
	 * 行選択されたときの処理を実装します.
	 * 
	 * @param event
	 *            CListSelectedEvent
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent event) {
		// The model index addresses getJSyobtList directly. This only works because dispJSyobt
		// builds the table rows from that list in its current sorted order, one row per entry.
		int selectedRow = event.getModelIndex();
		// JSyobt取得
		JSyobt jsyobt = getJSyobt(selectedRow);
		// ダイアログ呼び出し
		constructUpdateDialog(jsyobt);
		// 画面再描画
		dispJSyobt();
	}

	/**
	 * JSyobtを取得する.
	 * 
	 * @param selectedRow
	 *            リストの行
	 * @return JSyobt 処罰
	 */
	protected JSyobt getJSyobt(int selectedRow) {
		return getJSyobtList().get(selectedRow);
	}

	/**
	 * 初期データを設定します.
	 * 
	 * @param kyosyResponse
	 *            教職員情報データ
	 */
	@Override
	public void init(KyosyResponse kyosyResponse) {
		logger.debug("\u8cde\u7f70\u30bf\u30d6\u306e\u30d1\u30cd\u30eb\u306e\u521d\u671f\u5316\u958b\u59cb");
		super.init(kyosyResponse);
		// 処罰連番の初期化
		nextSyobatno = 0;
		// nextSyobatno becomes the largest existing syobatno plus one: for numbers 1, 3 and 2 it
		// ends at 4, and for an empty set at 1. When the set is null it stays 0, because the
		// increment is only in the non-null branch.
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();
		if (jjnkjn.getJSyobts() != null) {
			// Copying the set into a new ArrayList lets the panel sort and edit its own list
			// without touching the response's set until mappingToRequest.
			List<JSyobt> newJSyobtList = new ArrayList<JSyobt>(jjnkjn
					.getJSyobts());
			// setJSyobtList also sorts, so the scan below walks the sorted list; the order does
			// not affect the maximum it finds.
			setJSyobtList(newJSyobtList);
			// 処罰連番の再設定
			for (int i = 0; i < getJSyobtList().size(); i++) {
				// 処罰連番＜（現在DBに存在する処罰連番の最大値）　なら、処罰連番の最大値を処罰連番とする
				if (nextSyobatno < getJSyobtList().get(i).getComp_id()
						.getSyobatno()) {
					nextSyobatno = getJSyobtList().get(i).getComp_id()
							.getSyobatno();
				}
			}
			// 最大値＋１を処罰連番（次の連番）とする
			nextSyobatno++;
		} else {
			setJSyobtList(new ArrayList<JSyobt>());
		}

		// dataChangeFlagの初期化
		setDataChangeFlag(false);

		// The redraw comes after the flag reset, so the table and the count in the title match the
		// newly loaded list.
		dispJSyobt();
		logger.debug("\u8cde\u7f70\u30bf\u30d6\u306e\u30d1\u30cd\u30eb\u306e\u521d\u671f\u5316\u7d42\u4e86");
	}

	/**
	 * 教職員情報オブジェクトに画面情報を設定します.
	 *
	 * @param <T> the generic type
	 * @param o
	 *            教職員情報オブジェクト
	 * @return 教職員情報オブジェクト
	 * @throws IllegalArgumentException
	 *             the illegal argument exception
	 */
	@Override
	public <T> T mappingToRequest(T o) throws IllegalArgumentException {
		// Assert fails unless the argument is a KyosyResponse; the same object is returned after
		// its set has been filled.
		Assert.isTrue(o instanceof KyosyResponse,
				"\u30ea\u30af\u30a8\u30b9\u30c8\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u304c\u6559\u8077\u54e1\u60c5\u5831\u3067\u306f\u3042\u308a\u307e\u305b\u3093");
		KyosyResponse kyosyResponse = (KyosyResponse) o;
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();

		Set<JSyobt> jsyobtSet = jjnkjn.getJSyobts();
		// An existing set is reused and emptied in place, so any other holder of that set
		// reference sees the new contents. A fresh HashSet is made only when the response has
		// none.
		if (jsyobtSet == null) {
			jsyobtSet = new HashSet<JSyobt>();
		}
		jsyobtSet.clear();

		for (int i = 0; i < getJSyobtList().size(); i++) {

			// エンティティのコピー
			JSyobt newJSyobt = new JSyobt();
			try {
				// PropertyUtils copies each entry into a new JSyobt, so the response receives
				// different JSyobt objects from the ones the panel keeps in its list.
				PropertyUtils.copyProperties(newJSyobt, getJSyobtList().get(i));
			} catch (Exception ex) {
				// 賞罰エンティティのコピーに失敗しました
				logger.fatal(ex, "\u8cde\u7f70\u30d7\u30ed\u30d1\u30c6\u30a3\u306e\u30b3\u30d4\u30fc\u51e6\u7406\u3067\u7570\u5e38\u304c\u767a\u751f\u3057\u307e\u3057\u305f");
			}

			jsyobtSet.add(newJSyobt);
		}

		// Setting the set back only changes anything in the null case, where a new set was created
		// above.
		jjnkjn.setJSyobts(jsyobtSet);

		// dataChangeFlagの初期化
		dataChangeFlag = false;

		return o;
	}

	/**
	 * パネルの内容が変更されたかチェックします.
	 *
	 * @return 内容が変更されたか否かの真偽値
	 */
	@Override
	public boolean isChanged() {
		//対象のタブに変更があるか

		return dataChangeFlag;

	}

	/**
	 * dataChangeFlagを設定する.
	 *
	 * @param dataChangeFlag the new data change flag
	 */
	protected void setDataChangeFlag(boolean dataChangeFlag) {
		// The flag is cleared by init and mappingToRequest and set by both dialog paths; isChanged
		// returns it unchanged.
		this.dataChangeFlag = dataChangeFlag;
	}

	/**
	 * ダイアログを呼び出します.
	 */
	protected void constructUpdateDialog(JSyobt jsyobt) {
		KojnKjnuSyobtDialog kojnKjnuSyobtDialog = null;

		// 親フレームを取得
		Frame pf = SwingUtil.getParentFrame(this);
		if (pf != null) {
			kojnKjnuSyobtDialog = new KojnKjnuSyobtDialog(jsyobt, pf);
		} else {
			kojnKjnuSyobtDialog = new KojnKjnuSyobtDialog(jsyobt);
		}

		// The dialog follows the tab's enabled state.
		kojnKjnuSyobtDialog.setDisplayEnabled(this.isTabEnabled());
		kojnKjnuSyobtDialog.setLocationRelativeTo(this);
		kojnKjnuSyobtDialog.toFront();
		// setModal has to come before setVisible(true). For a modal dialog that call blocks until
		// the dialog closes, which is why the flags below can be read straight afterwards.
		kojnKjnuSyobtDialog.setModal(true);
		kojnKjnuSyobtDialog.setVisible(true);

		// 削除が押された時は対象レコードを削除
		if (kojnKjnuSyobtDialog.isDeleteFlg()) {
			// remove uses equals, so it drops the entry that was passed to the dialog; selected
			// redraws the table afterwards.
			getJSyobtList().remove(jsyobt);
		}

		// キャンセルが押されていなければ、dataChangeFlagの変更
		if (kojnKjnuSyobtDialog.isCancelFlg() == false) {
			// A delete also counts as a change, because only the cancel flag is checked here.
			setDataChangeFlag(true);
		}
	}

	/**
	 * 処罰のリスト取得
	 *
	 * @return the jSyobtList
	 */
	protected List<JSyobt> getJSyobtList() {
		return jsyobtList;
	}

	/**
	 * リストを設定する.
	 *
	 * @param jsyobtList the jSyobtList to set
	 */
	protected void setJSyobtList(List<JSyobt> jsyobtList) {
		// Every list set through here is sorted in place, so callers must pass a mutable list.
		this.jsyobtList = jsyobtList;

		// 懲罰日の降順、懲罰コードの昇順で整列
		sortJSyobtListBySyobatdy();
	}

	/**
	 * 賞罰データをテーブルに表示します.
	 * 
	 */
	protected void dispJSyobt() {
		// 処罰の件数を取得
		int cnt = 0;
		// The title shows zero while the rows are rebuilt and then the final count, which equals
		// the list size. The list is sorted again here because createJSyobt appends new entries at
		// the end.
		setSyobtCountText(0);
		// 賞罰のメモリ登録処理
		List<KojnKjnuSyobtResponse> dispList = new ArrayList<KojnKjnuSyobtResponse>();

		// 懲罰日の降順、懲罰コードの昇順で整列
		sortJSyobtListBySyobatdy();

		// 賞罰の投入
		for (JSyobt jsyobt : getJSyobtList()) {

			// リスト表示用のレスポンスを設定
			dispList.add(createKojnKjnuSyobtResponse(jsyobt));
			// 処罰件数をカウント
			cnt++;
		}

		// リストテーブルに設定
		getKojinSyobatuListTable().setDataList(dispList);

		// 処罰の件数を取得
		setSyobtCountText(cnt);
	}

	/**
	 * リスト表示用のレスポンスを設定する.
	 * 
	 * @param jsyobt
	 *            処罰
	 * @return KojnKjnuSyobtResponse 処罰レスポンス
	 */
	protected KojnKjnuSyobtResponse createKojnKjnuSyobtResponse(JSyobt jsyobt) {
		// Builds one display row: the date as formatted text, the code replaced by its name from
		// CodeUtil, the text copied as is, and the entity kept on the row.
		KojnKjnuSyobtResponse kojnKjnuSyobtResponse = new KojnKjnuSyobtResponse();
		kojnKjnuSyobtResponse.setSyobatdy(JKDateUtil
				.convertDateToFormattedString(jsyobt.getSyobatdy()));
		kojnKjnuSyobtResponse.setSyobatcd(CodeUtil.getCodnamR(
				KubunJkcmn.CODE_SYOBATSU, jsyobt.getSyobatcd()));
		kojnKjnuSyobtResponse.setSyobatny(jsyobt.getSyobatny());
		kojnKjnuSyobtResponse.setJsyobt(jsyobt);
		return kojnKjnuSyobtResponse;
	}

	/**
	 * リスト内の処罰を懲罰日の降順、懲罰コードの昇順で整列する.
	 */
	protected void sortJSyobtListBySyobatdy() {
		// Sorts the list in place by date descending, then by code ascending. Dates are compared
		// as text formatted with the Christian era, so the order follows that text.
		Collections.sort(getJSyobtList(), new Comparator<JSyobt>() {
			@Override
			public int compare(JSyobt o1, JSyobt o2) {
				// 懲罰日取得
				String syodt1 = JKDateUtil.convertDateToFormattedString(o1
						.getSyobatdy(), DateUtil.EraType.CHRISTIAN_ERA);
				String syodt2 = JKDateUtil.convertDateToFormattedString(o2
						.getSyobatdy(), DateUtil.EraType.CHRISTIAN_ERA);
				// The arguments are swapped to get descending order: the greater date string comes
				// first.
				int comp = syodt2.compareTo(syodt1);
				// 懲罰日が同一の場合は懲罰コードで昇順に並び替え
				if (comp != 0) {
					return comp;
				}

				String syodcd1 = o1.getSyobatcd();
				String syodcd2 = o2.getSyobatcd();
				// Example: two entries on the same date with codes "01" and "02" end up with "01"
				// first.
				return syodcd1.compareTo(syodcd2);
			}
		});
	}

	/**
	 * 処罰の件数を設定します.
	 *
	 * @param syobtCount
	 *            処罰の件数
	 */
	protected void setSyobtCountText(int syobtCount) {
		// Used for the zero title at the start of each redraw and for the final count, with the
		// same message key as initialize.
		this.setTitleLetter(MessageManager.getMessage(
				"kojnkjnu.syobatsu.syobatsulist.title",
				new Object[] { syobtCount }));
	}

	/**
	 * 処罰情報を新規作成します.
	 */
	protected void createJSyobt() {
		// The kojinId from the loaded response and the current nextSyobatno seed the new record in
		// the dialog.
		KyosyResponse response = this.getKyosyResponse();
		JKysyk jkysyk = response.getJKysyk();
		Integer kojinId = jkysyk.getJJnkjn().getKojinId();
		KojnKjnuSyobtDialog kojnkjnuSyobtDialog = null;

		// 親フレームを取得
		Frame pf = SwingUtil.getParentFrame(this);
		if (pf != null) {
			kojnkjnuSyobtDialog = new KojnKjnuSyobtDialog(kojinId,
					nextSyobatno, pf);
		} else {
			kojnkjnuSyobtDialog = new KojnKjnuSyobtDialog(kojinId, nextSyobatno);
		}

		kojnkjnuSyobtDialog.setLocationRelativeTo(this);
		kojnkjnuSyobtDialog.toFront();
		kojnkjnuSyobtDialog.setModal(true);
		// Blocks until the modal dialog closes.
		kojnkjnuSyobtDialog.setVisible(true);

		// キャンセルが押された場合はリストを更新しない
		if (kojnkjnuSyobtDialog.isCancelFlg()) {
			// なにもしない
		} else {
			// dataChangeFlagをtrueに設定
			setDataChangeFlag(true);
			// The number advances only when a record is added, so a cancelled dialog leaves it
			// free for the next attempt. The new entry is appended here and sorted by dispJSyobt
			// below.
			nextSyobatno++;
			// リストの更新
			getJSyobtList().add(kojnkjnuSyobtDialog.getJSyobt());
		}

		// 再描画
		dispJSyobt();
	}

	
	/**
	 * 表示項目コードを返します.
	 *
	 * @return 表示項目コード
	 */
	@Override
	public String getItemNo() {
		// Returns the code value that identifies this tab's item.
		return KubunJkcmn.JINKYUKOJINKENGEN_SYOBATSU.getValue();
	}

	/**
	 * 登録後、更新後の画面表示モードに遷移する.
	 * 
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#changeDisplayReference()
	 */
	@Override
	protected void changeDisplayReference() {
		// 追加ボタンを非表示にする
		SwingUtil.setVisibleToComponents(false,
				new Component[] { getCreateButton() });
	}

	/**
	 * 修正モードに遷移する際、画面遷移利用者の権限に応じて表示する.
	 * 
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#changeInputEnable()
	 */
	@Override
	protected void changeInputEnable() {
		// The parent's handling runs first, then the add button is shown again after
		// changeDisplayReference had hidden it.
		super.changeInputEnable();

		// 追加ボタンを表示にする
		SwingUtil.setVisibleToComponents(true,
				new Component[] { getCreateButton() });
	}
}
