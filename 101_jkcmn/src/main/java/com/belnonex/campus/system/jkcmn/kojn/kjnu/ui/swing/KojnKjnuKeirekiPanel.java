/*
 * Shows one person's career entries (JKeirk) in two tabbed tables, one for the KEIREKI_GAKUREKI
 * category and one for the KEIREKI_SYOKUREKI category, and lets the user add, edit or delete
 * entries through modal KojnKjnuKeirekiDialog windows. init copies the entity set from the
 * KyosyResponse into keirkList, sorts it by date, newest first, and derives nextKeirkNo. Dialogs
 * change that shared list in place and set dataChangeFlag, which isChanged reports. dispKeirk
 * rebuilds both tables and their counts from the list. mappingToRequest writes the list back into
 * the response's entity set with renumbered keys and clears the flag. Components are built lazily
 * by their getters.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKeirk;
import com.belnonex.campus.domain.JKeirkPK;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTabbedPane;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KojnKjnuKeirekiResponse;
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
 * <pre>
 * {@link AbstractKojnKjnuPanel}を継承して個人管理システム(管理者用)<br>
 * 経歴情報を表示するパネルのクラスです。
 * </pre>
 * 
 */
public class KojnKjnuKeirekiPanel extends AbstractKojnKjnuPanel implements
		CListSelectedListener {
	/** タブインデックス(学歴) */
	protected static final int TAB_INDEX_GAKUREKI = 0;
	/** タブインデックス(職歴) */
	protected static final int TAB_INDEX_SYOKUREKI = 1;

	/** ロガー */
	private static final Logger logger = Logger.getLogger(
			KojnKjnuKeirekiPanel.class);

	/** シリアル番号 */
	private static final long serialVersionUID = -6140479470310578447L;
	/** リストテーブルのカラムサイズ(削除有り) */
	private static final int[] COLSIZE = {
			10, 130, 730
	};

	/** 経歴エンティティのリスト */
	protected List<JKeirk> keirkList = new ArrayList<JKeirk>();

	/** 経歴追加ボタン */
	private CButton createKeirekiButton;
	/** 個人経歴一覧テーブルスクロールペイン(学歴) */
	private CTableScrollPane kojinGakurekiListTableScrollPane;
	/** 個人経歴一覧テーブル(学歴) */
	private CListTable<KojnKjnuKeirekiResponse> kojinGakurekiListTable;
	/** 個人経歴一覧テーブルスクロールペイン(職歴) */
	private CTableScrollPane kojinSyokurekiListTableScrollPane;
	/** 個人経歴一覧テーブル(職歴) */
	private CListTable<KojnKjnuKeirekiResponse> kojinSyokurekiListTable;
	/** 個人経歴一覧パネル(学歴) */
	private CPanel kojinGakurekiListPanel;
	/** 個人経歴一覧パネル(職歴) */
	private CPanel kojinSyokurekiListPanel;
	/** 学歴職歴タブ付きペイン */
	private CTabbedPane gakurekiSyokurekiTabbedPane;
	/** 情報更新フラグ */
	private boolean dataChangeFlag;
	/** 次に採番される経歴番号を保持 */
	private Integer nextKeirkNo;

	/**
	 * コンストラクタ
	 * 
	 */
	public KojnKjnuKeirekiPanel() {
		super();
		initialize();
	}

	/**
	 * コンポーネントを初期化します。
	 */
	protected void initialize() {
		this.setSize(new Dimension(920, 205));
		this.add(getCreateKeirekiButton(), null);
		this.add(getGakurekiSyokurekiTabbedPane(), null);
		// Nothing has been loaded yet, so the panel starts out as unchanged.
		dataChangeFlag = false;
	}

	/**
	 * 経歴追加ボタンを取得します。<br>
	 * 
	 * @return 経歴追加ボタン
	 */
	protected CButton getCreateKeirekiButton() {
		if (createKeirekiButton == null) {
			createKeirekiButton = new CButton();
			createKeirekiButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createKeirekiButton.setMessage("button.create");
			createKeirekiButton.setBounds(new Rectangle(760, 9, 150, 24));
			// The button only opens the creation dialog; all list and flag updates happen in
			// createJKeirk.
			createKeirekiButton.addActionListener(new ActionListener() {
				/**
				 * ボタン押下時の処理<br>
				 */
				@Override
				public void actionPerformed(ActionEvent e) {
					// 個人経歴情報作成
					createJKeirk();

				}
			});
		}
		return createKeirekiButton;
	}

	/**
	 * 個人経歴表のスクロールペインを取得します。<br>
	 * 
	 * @return 個人経歴表のスクロールペイン
	 */
	protected CTableScrollPane getKojinGakurekiListTableScrollPane() {
		if (kojinGakurekiListTableScrollPane == null) {
			kojinGakurekiListTableScrollPane = new CTableScrollPane();
			kojinGakurekiListTableScrollPane.setBounds(new Rectangle(9, 19,
					883, 140));
			kojinGakurekiListTableScrollPane
					.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kojinGakurekiListTableScrollPane
					.setViewportView(getKojinGakurekiListTable());
		}
		return kojinGakurekiListTableScrollPane;
	}

	/**
	 * 個人経歴表を取得します。<br>
	 * 
	 * @return 個人経歴表
	 */
	protected CListTable<KojnKjnuKeirekiResponse> getKojinGakurekiListTable() {
		if (kojinGakurekiListTable == null) {
			kojinGakurekiListTable = new CListTable();
			kojinGakurekiListTable.setAutoResizeColumnWidth(false);
			// Registers this panel as the listener for the select-button column, so a click there
			// reaches selected().
			kojinGakurekiListTable.addSelectButton(
					"",
					"select",
					new CListSelectedListener[] {
						this
					});
			kojinGakurekiListTable.addItem(
					"kojnkjnu.ilabel.keirkDy",
					"keirkdy");
			kojinGakurekiListTable
					.addItem(
							"kojnkjnu.label.gakureki",
							"krknaiyo");
			kojinGakurekiListTable.setColumnWidth(COLSIZE);
			// Double-clicking a row is routed to the same selected() handler as the select button.
			kojinGakurekiListTable.addListDClickListener(this);
		}
		return kojinGakurekiListTable;
	}

	/**
	 * 個人経歴表のスクロールペインを取得します。<br>
	 * 
	 * @return 個人経歴表のスクロールペイン
	 */
	protected CTableScrollPane getKojinSyokurekiListTableScrollPane() {
		if (kojinSyokurekiListTableScrollPane == null) {
			kojinSyokurekiListTableScrollPane = new CTableScrollPane();
			kojinSyokurekiListTableScrollPane.setBounds(new Rectangle(9, 19,
					883, 140));
			kojinSyokurekiListTableScrollPane
					.setVerticalScrollBarPolicy(
					JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			kojinSyokurekiListTableScrollPane
					.setViewportView(getKojinSyokurekiListTable());
		}
		return kojinSyokurekiListTableScrollPane;
	}

	/**
	 * 個人経歴表を取得します。<br>
	 * 
	 * @return 個人経歴表
	 */
	protected CListTable<KojnKjnuKeirekiResponse> getKojinSyokurekiListTable() {
		if (kojinSyokurekiListTable == null) {
			kojinSyokurekiListTable = new CListTable();
			kojinSyokurekiListTable.setAutoResizeColumnWidth(false);
			// Set up exactly like the other table, with the same listeners and column widths; only
			// the content column heading differs.
			kojinSyokurekiListTable.addSelectButton(
					"",
					"select",
					new CListSelectedListener[] {
						this
					});
			kojinSyokurekiListTable.addItem(
					"kojnkjnu.ilabel.keirkDy",
					"keirkdy");
			kojinSyokurekiListTable
					.addItem(
							"kojnkjnu.label.syokureki",
							"krknaiyo");
			kojinSyokurekiListTable.setColumnWidth(COLSIZE);
			kojinSyokurekiListTable.addListDClickListener(this);
		}
		return kojinSyokurekiListTable;
	}

	/**
	 * 個人経歴一覧パネル(学歴)を取得します。<br>
	 * 
	 * @return 個人経歴一覧パネル(学歴)
	 */
	protected CPanel getKojinGakurekiListPanel() {
		if (kojinGakurekiListPanel == null) {
			kojinGakurekiListPanel = new CPanel();
			kojinGakurekiListPanel
					.add(getKojinGakurekiListTableScrollPane(), null);
			// Starts with a count of 0; dispKeirk later replaces the title with the real count.
			kojinGakurekiListPanel.setTitleLetter(
					MessageManager
							.getMessage(
									"kojnkjnu.keireki.gakurekilist.title",
									0));
		}
		return kojinGakurekiListPanel;
	}

	/**
	 * 個人経歴一覧パネル(職歴)を取得します。<br>
	 * 
	 * @return 個人経歴一覧パネル(職歴)
	 */
	protected CPanel getKojinSyokurekiListPanel() {
		if (kojinSyokurekiListPanel == null) {
			kojinSyokurekiListPanel = new CPanel();
			kojinSyokurekiListPanel
					.add(getKojinSyokurekiListTableScrollPane(), null);
			kojinSyokurekiListPanel.setTitleLetter(
					MessageManager
							.getMessage(
									"kojnkjnu.keireki.syokurekilist.title",
									0));
		}
		return kojinSyokurekiListPanel;
	}

	/**
	 * {@inheritDoc}<br>
	 * 
	 * <p>
	 * ドメインの経歴情報を画面に引き渡します。
	 * </p>
	 * 
	 * @param kyosyResponse
	 *            教員業務レスポンスオブジェクト。
	 */
	@Override
	public void init(KyosyResponse kyosyResponse) {
		logger.debug("経歴タブのパネルの初期化開始");
		super.init(kyosyResponse);

		// Resetting before the scan means the maximum starts from 0. A null entity set therefore
		// leaves the value at 0, while an empty non-null set ends at 1 after the increment.
		nextKeirkNo = 0; // 経歴番号の0リセット

		// DB情報のマッピング実施
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();
		if (jjnkjn.getJKeirks() != null) {
			// The set is copied into a new list so that sorting and removals in the panel do not
			// reorder or change the entity's own set.
			List<JKeirk> newKeirkList = new ArrayList<JKeirk>(jjnkjn
					.getJKeirks());
			setKeirkList(newKeirkList);	// リストの中身の全件ソートもこのメソッド内で行う

			// 既存の経歴番号の最大値を求める
			for (int i = 0; i < getJKeirkList().size(); i++) {
				if (nextKeirkNo < getJKeirkList().get(i).getComp_id()
						.getKeirkNo()) {
					nextKeirkNo = getJKeirkList().get(i).getComp_id()
							.getKeirkNo();

				}
			}
			// Example: existing numbers 3, 7 and 5 give a maximum of 7, so the next new entry gets
			// 8.
			nextKeirkNo++;	// 最大限の履歴番号に+1することで採番
		} else {
			setKeirkList(new ArrayList<JKeirk>());	// 個人経歴リストの中身が空

		}
		// Freshly loaded data counts as unchanged, even though sorting has reordered the list.
		dataChangeFlag = false;

		// テーブルと件数ラベルの表示
		dispKeirk();
		logger.debug("経歴タブのパネルの初期化終了");
	}

	/**
	 * {@inheritDoc}<br>
	 * 
	 * 
	 * <p>
	 * 業務系コンポーネント内で入力された項目をリクエストオブジェクトに
	 * マッピングします。<br>
	 * </p>
	 * 
	 * @param request
	 *            リクエストオブジェクト
	 * @return 業務系コンポーネント内で入力された項目がマッピングされたリクエ
	 *            ストオブジェクト
	 */
	@Override
	public <T> T mappingToRequest(final T request)
			throws IllegalArgumentException {

		// The generic request must be the same KyosyResponse type that init reads; anything else
		// fails the assertion.
		Assert.isTrue((request instanceof KyosyResponse), "リクエストオブジェクト"
				+ "が教職員情報ではありません");

		KyosyResponse kyosyResponse = (KyosyResponse) request;
		JKysyk jkysyk = kyosyResponse.getJKysyk();
		JJnkjn jjnkjn = jkysyk.getJJnkjn();
		Kojin kojin = jjnkjn.getKojin();

		// The existing set instance is reused, cleared and refilled. Only when it is null is a new
		// HashSet created.
		Set<JKeirk> keirkSet = jjnkjn.getJKeirks();

		if (keirkSet == null) {
			keirkSet = new HashSet<JKeirk>();
		}
		keirkSet.clear();
		for (int i = 0; i < getJKeirkList().size(); i++) {
			JKeirk newKeirk = new JKeirk();
			try {
				// The copy gives the request its own JKeirk objects, separate from the list
				// elements. PropertyUtils copies property values shallowly. If the copy fails, the
				// error is logged and the entity is still added with only its key set.
				PropertyUtils.copyProperties(
						newKeirk,
						getJKeirkList().get(i));
			} catch (Exception e) {
				logger.fatal(e, "経歴プロパティのコピー処理で異常が発生しました");
			}
			// Keys are renumbered by list position, which is newest-first date order. Example:
			// three entries numbered 9, 5 and 2 are stored as 1, 2 and 3, so gaps left by
			// deletions close up.
			newKeirk.setComp_id(new JKeirkPK(
					kojin.getKojinId(), i + 1));
			keirkSet.add(newKeirk);
		}

		jjnkjn.setJKeirks(keirkSet);

		// Once the list has been mapped into the request, the panel reports that it has no unsaved
		// changes.
		dataChangeFlag = false;

		return request;
	}

	/**
	 * {@inheritDoc}<br>
	 * 
	 * 
	 * <p>
	 * 業務系コンポーネントが変更されているか否かを返します。<br>
	 * </p>
	 * 
	 * @return 業務系コンポーネントが変更されているか否か
	 */
	@Override
	public boolean isChanged() {
		return dataChangeFlag;
	}

	/**
	 * 選択された学歴のインデックスを取得します。<br>
	 * 
	 * @return 選択された学歴のインデックス
	 */
	protected int getSelectedGakurekiIndex() {
		return getKojinGakurekiListTable().getSelectedRow();
	}

	/**
	 * 選択された職歴のインデックスを取得します。<br>
	 * 
	 * @return 選択された職歴のインデックス
	 */
	protected int getSelectedSyokurekiIndex() {
		return getKojinSyokurekiListTable().getSelectedRow();
	}

	/**
	 * 経歴更新ダイアログを起動します。<br>
	 * 
	 * @param response
	 *            経歴情報レスポンスオブジェクト
	 */
	protected void constructUpdateDialog(final KojnKjnuKeirekiResponse response) {
		KojnKjnuKeirekiDialog kojnKjnuKeirekiDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			// The dialog receives the very entity object held in keirkList, so edits made in it
			// change the list element directly.
			kojnKjnuKeirekiDialog =
					new KojnKjnuKeirekiDialog(response.getJkeirk(), parentFrame);
		} else {
			kojnKjnuKeirekiDialog =
					new KojnKjnuKeirekiDialog(response.getJkeirk());
		}
		// The dialog's editability follows the tab's enabled state, as returned by isTabEnabled.
		kojnKjnuKeirekiDialog.setDisplayEnabled(isTabEnabled());
		kojnKjnuKeirekiDialog.setLocationRelativeTo(this);
		kojnKjnuKeirekiDialog.toFront();
		kojnKjnuKeirekiDialog.setModal(true);
		// The dialog is modal, so this call blocks until it closes; the delete and cancel flags
		// read below are the dialog's final result.
		kojnKjnuKeirekiDialog.setVisible(true);

		if (kojnKjnuKeirekiDialog.isDeleteFlg()) {
			// 削除処理
			getJKeirkList().remove(response.getJkeirk());
		}

		// Any outcome other than cancel, whether an edit or a delete, marks the panel as changed.
		if (!kojnKjnuKeirekiDialog.isCancelFlg()) {
			dataChangeFlag = true;
		}
	}

	/**
	 * 指定されたテーブルのインデックスに対応する経歴情報レスポンスオブジェク
	 * トを取得します。
	 * 
	 * @param table
	 *            対象のテーブル
	 * @param index
	 *            選択されたテーブルインデックス
	 * 
	 * @return 経歴情報レスポンスオブジェクト
	 */
	@SuppressWarnings("unchecked")
	protected KojnKjnuKeirekiResponse getKeirkResponse(
			final CListTable<KojnKjnuKeirekiResponse> table, final int index) {
		// The index is a model index; selected passes it from the event's model index.
		return (KojnKjnuKeirekiResponse) table.getData(index);
	}

	/**
	 * 個人経歴一覧をテーブルに設定します。<br>
	 * また設定したデータに対する正しい個数表示設定のメソッドもここへ
	 * 
	 */
	protected void dispKeirk() {
		// 先に経歴リスト内の経歴を経歴日時の新しい順にソートする
		sortJKeirkListByKeirkdy();

		int gakurekiCount = 0;
		int syokurekiCount = 0;

		List<KojnKjnuKeirekiResponse> gkList =
				new ArrayList<KojnKjnuKeirekiResponse>();
		List<KojnKjnuKeirekiResponse> skList =
				new ArrayList<KojnKjnuKeirekiResponse>();

		// An entry whose category matches neither value stays in keirkList but appears in no table
		// and is counted in neither total.
		for (JKeirk jkeirk : getJKeirkList()) {
			if (KubunCommon.KEIREKI_GAKUREKI.valueEquals(jkeirk
					.getKeirkKn())) {
				gkList.add(createKojnKjnuKeirekiResponse(jkeirk));
				gakurekiCount++;
			} else if (KubunCommon.KEIREKI_SYOKUREKI
					.valueEquals(jkeirk.getKeirkKn())) {
				skList.add(createKojnKjnuKeirekiResponse(jkeirk));
				syokurekiCount++;
			}
		}
		getKojinGakurekiListTable().setDataList(gkList);
		getKojinSyokurekiListTable().setDataList(skList);

		setGakurekiCountText(gakurekiCount);
		setSyokurekiCountText(syokurekiCount);
	}

	/**
	 * 経歴エンティティから経歴情報レスポンスオブジェクトを作成します。<br>
	 * 
	 * @param keirk
	 *            経歴エンティティ
	 * @return 経歴レスポンス
	 */
	protected KojnKjnuKeirekiResponse createKojnKjnuKeirekiResponse(
			final JKeirk keirk) {
		KojnKjnuKeirekiResponse response = new KojnKjnuKeirekiResponse();
		response.setKeirkdy(keirk.getKeirkDy());
		response.setKrknaiyo(keirk.getKrknaiyo());
		// The response keeps a reference to the entity itself, so a selected row leads straight
		// back to the list element for editing or removal.
		response.setJkeirk(keirk);
		return response;
	}

	/**
	 * 経歴リストを取得します。
	 * 
	 * @return 経歴リスト
	 */
	protected List<JKeirk> getJKeirkList() {
		return keirkList;
	}

	/**
	 * 経歴エンティティリストを設定します
	 * 
	 * @param keirkList
	 *            経歴リスト
	 */
	protected void setKeirkList(final List<JKeirk> keirkList) {
		// The given list is stored by reference and then sorted in place, so the caller's list is
		// reordered as well.
		this.keirkList = keirkList;
		sortJKeirkListByKeirkdy();	//テーブル表示順の設定はリスト内のソートを実行する

	}

	/**
	 * 経歴エンティティリストを経歴日時の降順にソートします
	 * 
	 */
	protected void sortJKeirkListByKeirkdy() {
		// Collections.sort is stable, so entries with equal dates keep their existing relative
		// order.
		Collections.sort(
				getJKeirkList(),
				new Comparator<JKeirk>() {
					public int compare(final JKeirk o1, final JKeirk o2) {
						// Each date string is parsed to a Date and reformatted in the Christian
						// era on every comparison. The comparison relies on these formatted
						// strings sorting lexically in date order.
						String keirkdy1 = JKDateUtil
								.convertDateToFormattedString(
										DateUtil
												.convertStringToDate(o1
														.getKeirkDy()),
										DateUtil.EraType.CHRISTIAN_ERA);
						String keirkdy2 = JKDateUtil
								.convertDateToFormattedString(
										DateUtil
												.convertStringToDate(o2
														.getKeirkDy()),
										DateUtil.EraType.CHRISTIAN_ERA);
						// The arguments are swapped so that later dates come first.
						return keirkdy2.compareTo(keirkdy1);	//降順

					}
				});
	}

	/**
	 * 学歴件数の表示値を設定します。
	 * 
	 * @param gakurekiCount
	 *            学歴件数
	 * 
	 */
	protected void setGakurekiCountText(final int gakurekiCount) {
		// The title message takes the count as its argument, so the count shows in the tab's panel
		// title.
		getKojinGakurekiListPanel().setTitleLetter(
				MessageManager.getMessage(
						"kojnkjnu.keireki.gakurekilist.title",
						gakurekiCount));
	}

	/**
	 * 職歴件数の表示値を設定します。
	 * 
	 * @param syokurekiCount
	 *            職歴件数
	 * 
	 */
	protected void setSyokurekiCountText(final int syokurekiCount) {
		getKojinSyokurekiListPanel().setTitleLetter(
				MessageManager.getMessage(
						"kojnkjnu.keireki.syokurekilist.title",
						syokurekiCount));
	}

	/**
	 * 個人履歴作成ダイアログを起動します。<br>
	 */
	protected void createJKeirk() {
		KojnKjnuKeirekiDialog kojnKjnuKeirekiDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			// The dialog gets nextKeirkNo for the entry it creates.
			kojnKjnuKeirekiDialog =
					new KojnKjnuKeirekiDialog(nextKeirkNo, parentFrame);
		} else {
			kojnKjnuKeirekiDialog =
					new KojnKjnuKeirekiDialog(nextKeirkNo);
		}
		kojnKjnuKeirekiDialog.setLocationRelativeTo(this);
		kojnKjnuKeirekiDialog.toFront();
		kojnKjnuKeirekiDialog.setModal(true);
		kojnKjnuKeirekiDialog.setVisible(true);

		if (!kojnKjnuKeirekiDialog.isCancelFlg()) {

			// 経歴情報の新規追加
			dataChangeFlag = true;
			// The number is advanced only on confirm, so each entry added in this session gets a
			// distinct number. A cancelled dialog does not use up a number.
			nextKeirkNo++;
			getJKeirkList().add(kojnKjnuKeirekiDialog.getJKeirk());
			String keirkKn = kojnKjnuKeirekiDialog.getJKeirk().getKeirkKn();
			// The tab for the new entry's category is brought forward so the user sees where it
			// landed.
			if (KubunCommon.KEIREKI_GAKUREKI.valueEquals(keirkKn)) {
				setSelectedComponent(
						getGakurekiSyokurekiTabbedPane(),
						getKojinGakurekiListPanel(),
						true);
			} else if (KubunCommon.KEIREKI_SYOKUREKI.valueEquals(keirkKn)) {
				setSelectedComponent(
						getGakurekiSyokurekiTabbedPane(),
						getKojinSyokurekiListPanel(),
						true);
			} else {
				assert false : "経歴区分が不正です。";
			}
		}
		// Redraws even after a cancel; the list is unchanged in that case, so the tables simply
		// show the same data again.
		dispKeirk();
	}

	/**
	 * タブのコンポーネントを選択状態にします。
	 * 
	 * 
	 * @param tabbedPane
	 *            タブペイン
	 * @param component
	 *            選択させるコンポーネント
	 * @param enabled
	 *            有効／無効フラグ
	 */
	protected void setSelectedComponent(
			final CTabbedPane tabbedPane,
			final Component component,
			final boolean enabled) {
		Assert.notNull(
				tabbedPane,
				"tabbedPaneにnullを指定することはできません");
		Assert.notNull(
				component,
				"componentにnullを指定することはできません");
		// The component must already be a tab of the pane, otherwise the assertion fails before
		// the selection changes.
		int index = tabbedPane.indexOfComponent(component);
		Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に"
				+ "存在しません。");
		tabbedPane.setSelectedComponent(component);
	}

	/**
	 * 学歴職歴タブ付きペインを取得します。
	 * 
	 * @return 学歴職歴タブ付きペイン
	 */
	protected CTabbedPane getGakurekiSyokurekiTabbedPane() {
		if (gakurekiSyokurekiTabbedPane == null) {
			gakurekiSyokurekiTabbedPane = new CTabbedPane();
			gakurekiSyokurekiTabbedPane.setBounds(new Rectangle(6, 19, 904, 191));
			// The gakureki panel is added first so that it gets tab index 0 and the syokureki
			// panel gets index 1, matching TAB_INDEX_GAKUREKI and TAB_INDEX_SYOKUREKI used in
			// selected.
			gakurekiSyokurekiTabbedPane.addTab(
					"kojnkjnu.label.gakureki",
					null,
					getKojinGakurekiListPanel(),
					null);
			gakurekiSyokurekiTabbedPane.addTab(
					"kojnkjnu.label.syokureki",
					null,
					getKojinSyokurekiListPanel(),
					null);
		}
		return gakurekiSyokurekiTabbedPane;
	}

	/**
	 * 経歴情報タブの項目番号を取得します。<br>
	 * 
	 * @return 経歴情報タブの項目番号
	 */
	@Override
	public String getItemNo() {
		// Identifies this tab by the fixed code value of JINKYUKOJINKENGEN_KEIREKI.
		return KubunJkcmn.JINKYUKOJINKENGEN_KEIREKI.getValue();
	}

	/**
	 * {@inheritDoc}<br>
	 * 選択された経歴情報の詳細な編集ダイアログを作成します。
	 * 
	 * @param event
	 *            イベント
	 */
	public void selected(final CListSelectedEvent event) {
		// 選択された行
		int selectedRow = event.getModelIndex();
		KojnKjnuKeirekiResponse keirkResponse = new KojnKjnuKeirekiResponse();

		// The table is chosen from the currently selected tab, not from the event source. Any
		// index other than TAB_INDEX_GAKUREKI is treated as the syokureki table.
		final int tabIndex = getGakurekiSyokurekiTabbedPane()
				.getSelectedIndex();
		if (tabIndex == TAB_INDEX_GAKUREKI) {
			keirkResponse = getKeirkResponse(getKojinGakurekiListTable(), selectedRow);
		} else {
			keirkResponse = getKeirkResponse(getKojinSyokurekiListTable(), selectedRow);
		}

		constructUpdateDialog(keirkResponse);

		// Redraws after every dialog, because an edit may have changed the entry's date or
		// category and a delete removes its row.
		dispKeirk(); //テーブル表示の更新
	}

	/**
	 * 業務系コンポーネントを参照表示に切り替えます。<br>
	 */
	@Override
	protected void changeDisplayReference() {
		// In reference mode the add button is hidden, while rows can still be opened through
		// selected.
		SwingUtil
				.setVisibleToComponents(
				false,
				new Component[] {
					getCreateKeirekiButton()
				});
	}

	/**
	 * 業務系コンポーネントを編集可能とします。<br>
	 */
	@Override
	protected void changeInputEnable() {
		// The superclass does its own enabling first; then the add button is shown again.
		super.changeInputEnable();
		SwingUtil
				.setVisibleToComponents(
				true,
				new Component[] {
					getCreateKeirekiButton()
				});
	}
}
