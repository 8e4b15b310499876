/*
 * Shows a company's offices (SJigyo) in a table, lets the user add, edit and delete them through
 * modal dialogs, and copies the list to and from the parent SKigyo entity. mappingFromResponse
 * loads the offices sorted by office number and snapshots them so isChanged can detect edits.
 * mappingToRequest writes the list back onto the company. addJigyo, removeJigyo and setJigyoList
 * each refresh the count label and the tab icon, which also switches between the add button and
 * the head-office button. The job-offer column and its buttons depend on opareteKyujin, which the
 * constructor computes before the table is built.
 */
package com.belnonex.campus.system.syusy.kigy.kigu.ui.swing;

import com.belnonex.campus.domain.SJigyo;
import com.belnonex.campus.domain.SJigyoPK;
import com.belnonex.campus.domain.SKigyo;
import com.belnonex.campus.domain.SKyuji;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.syusy.KubunSyusy;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.bean.ItemUseAuthorityBean;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.syusy.common.util.JigyoNumComparator;
import com.belnonex.campus.system.syusy.kigy.kigu.app.KigyKiguAppService;
import com.belnonex.campus.system.syusy.kigy.kigu.bean.KigyKiguJigyoKyujiRequest;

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
import java.util.Map;

import javax.swing.BorderFactory;
import javax.swing.JComponent;

/**
 * 企業の事業所パネルクラスです。
 */
public class KigyKiguJigyoPanel extends CPanel
		implements RequestMapper, ResponseMapper, StateChangeChecker, StateVerifiable {

	/**
	 * <code>serialVersionUID</code><br>
	 */
	private static final long serialVersionUID = -8864553238044467469L;

	/**
	 * {@link #COLSIZE} フィールドです。<br>
	 * 列サイズの初期値を保持します。<br>
	 */
	private static final int[] COLSIZE = { 13, 100, 600, 100, 100 };

	/**
	 * {@link #COLSIZE_NOTDISPLAY_KYUJIN} フィールドです。<br>
	 * 求人列を表示しない場合の列サイズを保持します。<br>
	 */
	private static final int[] COLSIZE_NOTDISPLAY_KYUJIN = { 13, 100, 700, 100 };

	/**
	 * {@link #KEY_HONSYA_JIGYONUM} フィールドです。<br>
	 * 現在の値：<code>{@value}</code>
	 */
	private static final String KEY_HONSYA_JIGYONUM = "jigyonum";

	/**
	 * {@link #KEY_HONSYA_JIGNAM} フィールドです。<br>
	 * 現在の値：<code>{@value}</code>
	 */
	private static final String KEY_HONSYA_JIGNAM = "jignam";

	/**
	 * {@link #REFFER_COL_COLUMN} フィールドです。<br>
	 * 現在の値：<code>{@value}</code>
	 */
	private static final int REFFER_COL_COLUMN = 0;

	/**
	 * {@link #jigyoCountLabel} フィールドです。<br>
	 * 事業所件数ラベルを保持します。<br>
	 */
	private CLabel jigyoCountLabel = null;

	/**
	 * {@link #addJigyoButton} フィールドです。<br>
	 * 事業所の追加を行うボタンを保持します。<br>
	 */
	private CButton addJigyoButton = null;

	/**
	 * {@link #jigyoListScrollPane} フィールドです。<br>
	 * 事業所リスト表示のスクロールパネルを保持します。<br>
	 */
	private CScrollPane jigyoListScrollPane = null;

	/**
	 * {@link #jigyoListTable} フィールドです。<br>
	 * 事業所リスト表示テーブルを保持します。<br>
	 */
	private CListTable<SJigyo> jigyoListTable = null;

	/**
	 * {@link #parentKigyo} フィールドです。<br>
	 * 編集対象の会社を保持します。<br>
	 */
	private SKigyo parentKigyo = null;

	/**
	 * {@link #createHonsyaButton} フィールドです。<br>
	 * 本社事業所作成ボタンを保持します。<br>
	 */
	private CButton createHonsyaButton = null;

	/**
	 * {@link #parentPanel} フィールドです。<br>
	 * 親パネルを保持します。<br>
	 */
	private KigyKiguPanel parentPanel = null;

	/**
	 * {@link #stateChangeChecker} フィールドです。<br>
	 * 事業所リストの編集検知処理を保持します。<br>
	 */
	private BeanListStateChangedChecker<SJigyo> stateChangeChecker = null;

	/**
	 * {@link #opareteKyujin} フィールドです。<br>
	 * 求人の操作権 を保持します。<br>
	 */
	private String opareteKyujin = null;

	/**
	 * コンストラクタです。<br>
	 * 
	 * @param parent
	 *            親パネル
	 * 
	 */
	public KigyKiguJigyoPanel(final KigyKiguPanel parent) {
		super();
		// Must run before initialize, because getJigyoListTable reads opareteKyujin to decide
		// whether the job-offer column exists; reversed, the table would be built while the field
		// is still null.
		initOperateKyujin();
		// パネル初期化
		initialize();
		// The parent is stored only after the table is built; updateTabIcon and
		// mappingCurrentState use it, so list updates must not happen before the constructor
		// finishes.
		setParentPanel(parent);
		
	}

	/**
	 * 初期化処理を行います。<br>
	 * 
	 */
	protected void initialize() {
		jigyoCountLabel = new CLabel();
		jigyoCountLabel.setLocation(new Point(7, 6));
		// The label reads zero until setJigyoList, addJigyo or removeJigyo supplies the real
		// count.
		jigyoCountLabel.setMessageWithParams("kigyojigyosyo.label.findresult", new Object[] { 0 });
		jigyoCountLabel.setSize(new Dimension(111, 21));
		this.setSize(new Dimension(915, 243));
		this.add(jigyoCountLabel, null);
		// The add and head-office buttons share the location (762, 6);
		// setCreateHonsyaButtonVisible keeps exactly one of them visible once updateTabIcon has
		// run.
		this.add(getAddJigyoButton(), null);
		this.add(getCreateHonsyaButton(), null);
		this.add(getJigyoListScrollPane(), null);
	}
	
	/**
	 * ログインユーザの権限から求人の操作権を設定します。<br>
	 */
	protected void initOperateKyujin()  {
		final User user = UserManager.get();
		Map<String, ItemUseAuthorityBean> itemUseAuthorityMap = null;
		
		// Any user that is not a KikanUser, including no user at all, gets OPERATE_NG and so
		// neither sees nor edits job offers.
		if (null != user && user instanceof KikanUser) {
			final KikanUser kikanUser = (KikanUser) user;
			itemUseAuthorityMap = kikanUser.getCategoryKengenMap(KubunCommon.KENGENCATEGORY_KIGYOU);

			// All-category access grants update rights outright, without consulting the item map.
			if (kikanUser.canAllCategoryAccess()) {
				this.opareteKyujin = KubunCommon.OPERATE_UPDATE.getValue();
			} else {
				// Otherwise the job-offer entry of the company category map decides; when there is
				// no entry the result is OPERATE_NG.
				if (itemUseAuthorityMap.containsKey(KubunSyusy.KIGYOUKENGEN_KYUJIN.getValue())) {
					final ItemUseAuthorityBean item = itemUseAuthorityMap.get(KubunSyusy.KIGYOUKENGEN_KYUJIN.getValue());
					this.opareteKyujin = item.getOperatkn();
				} else {
					this.opareteKyujin = KubunCommon.OPERATE_NG.getValue();
				}
			}
		} else {
			this.opareteKyujin = KubunCommon.OPERATE_NG.getValue();
		}

	}

	/**
	 * {@link #addJigyoButton} フィールドを設定します。<br>
	 * 
	 * @return 事業所追加ボタン
	 * 
	 */
	protected CButton getAddJigyoButton() {

		// The button is created lazily, so every call returns the same instance and adds its
		// listener only once.
		if (addJigyoButton == null) {
			addJigyoButton = new CButton();
			addJigyoButton.setLocation(new Point(762, 6));
			addJigyoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addJigyoButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent event) {
					displayNewJigyousyoDialog();
				}
			});
		}

		return addJigyoButton;
	}

	/**
	 * 本社事業所作成ボタンの取得
	 * 
	 * @return 本社事業所作成ボタン
	 */
	protected CButton getCreateHonsyaButton() {

		if (createHonsyaButton == null) {
			createHonsyaButton = new CButton();
			createHonsyaButton.setSize(new Dimension(150, 24));
			// Same position as the add button; the two overlap, and visibility chooses which one
			// the user sees.
			createHonsyaButton.setLocation(new Point(762, 6));
			createHonsyaButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			createHonsyaButton.setMessage("kigyojigyosyo.button.createhonsya");
			createHonsyaButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(final ActionEvent event) {
					createHonsyaJigyoAction();
				}

			});
		}

		return createHonsyaButton;
	}

	/**
	 * {@link #jigyoListScrollPane} フィールドを設定します。<br>
	 * 
	 * @return 事業所リストスクロールパネル
	 * 
	 */
	protected CScrollPane getJigyoListScrollPane() {

		if (jigyoListScrollPane == null) {
			jigyoListScrollPane = new CScrollPane();
			jigyoListScrollPane.setSize(new Dimension(907, 208));
			// The vertical scrollbar always shows, so the viewport width does not change as rows
			// are added.
			jigyoListScrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			jigyoListScrollPane.setViewportView(getJigyoListTable());
			jigyoListScrollPane.setLocation(new Point(6, 36));
		}

		return jigyoListScrollPane;
	}

	/**
	 * {@link #jigyoListTable} フィールドを設定します。<br>
	 * 
	 * @return 事業所リストテーブル
	 * 
	 */
	protected CListTable<SJigyo> getJigyoListTable() {

		if (jigyoListTable == null) {
			jigyoListTable = new CListTable<SJigyo>();
			jigyoListTable.setEnabled(true);
			jigyoListTable.setOpaque(true);
			jigyoListTable.setRequestFocusEnabled(true);
			jigyoListTable.setColumnSelectionAllowed(false);
			jigyoListTable.setShowGrid(true);
			jigyoListTable.setShowHorizontalLines(true);
			jigyoListTable.setShowVerticalLines(true);
			jigyoListTable.setCellSelectionEnabled(false);
			jigyoListTable.setRowSelectionAllowed(true);
			jigyoListTable.setAutoResizeColumnWidth(false);
			jigyoListTable.setBounds(new Rectangle(0, 0, 899, 80));
			jigyoListTable.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
			jigyoListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

			// 参照
			jigyoListTable.addSelectButton("", "select", new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					displayUpdateJigyousyoDialog((SJigyo) e.getSource());
				}
			});

			jigyoListTable.addItem("kigyojigyosyo.tabletitle.jigyonum", "comp_id.jigyonum");
			jigyoListTable.addItem("kigyojigyosyo.tabletitle.jignamC", "jignamC");

			jigyoListTable.addCodeItem("kigyojigyosyo.tabletitle.jigadrcd", "jigadrcd", KubunCommon.CODE_TODOFUKEN);

			// Without the job-offer column the table has four columns (select, number, name,
			// prefecture), matching this four-entry width array. The loop below requires the array
			// length to equal the column count.
			int[] colsize = COLSIZE_NOTDISPLAY_KYUJIN;
			// Both reference and update rights show the column. isKyujinEnabled later decides
			// whether the dialog it opens allows editing.
			if(!KubunCommon.OPERATE_NG.valueEquals(getOpareteKyujin())) {
				// 参照可
				colsize = COLSIZE;

				jigyoListTable.addInputItem("kigyojigyosyo.tabletitle.kyujiinfo", "",
						new InputComponentCreator<SJigyo>() {
							public JComponent create(int row, String bindName, ItemPropertyOperator operator,
									SJigyo data) {
								// The office is read from the table by row index rather than from
								// the data argument.
								return createKyujinButton(row, (SJigyo) getJigyoListTable().getData(row));
							}
						});
				// After the fifth column is added its index is 4, and that column is excluded from
				// sorting.
				jigyoListTable.setDisableSortColumn(jigyoListTable.getColumnCount() - 1);
			}

			// 列幅の設定
			for (int i = 0; i < colsize.length; i++) {
				jigyoListTable.getColumnModel().getColumn(i).setPreferredWidth(colsize[i]);
			}

			// Double-clicking a row behaves the same as its select button.
			jigyoListTable.addListDClickListener(new CListSelectedListener() {

				@Override
				public void selected(CListSelectedEvent e) {
					// 選択された事業所の更新ダイアログを表示
					displayUpdateJigyousyoDialog((SJigyo) e.getSource());
				}

			});

			jigyoListTable.setDisableSortColumn(REFFER_COL_COLUMN);

		}

		return jigyoListTable;
	}

	/**
	 * 求人情報ボタンを作成します。
	 * 
	 * @return 求人情報ボタン
	 */
	protected CButton createKyujinButton(final int row, final SJigyo jigyo) {
		// ボタン作成
		CButton button = new CButton();
		button.setSize(new Dimension(100, 16));
		button.setPreferredSize(new Dimension(100, 16));

		// アクション設定
		button.addActionListener(new ActionListener() {
			public void actionPerformed(final ActionEvent event) {
				// 求人一覧ダイアログを表示する
				viewKyujiListDialog(row, jigyo);
			}
		});

		// 事業所が存在しない場合、非活性
		if (getKigyKiguAppService().isJigyoExist(jigyo.getComp_id())) {
			button.setEnabled(true);
			button.setMessage(makeJigyoKyujinInfoLabel(jigyo.getComp_id(), 
					UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_SYUSYOKU, "syusynen")));
		} else {
			button.setEnabled(false);
			button.setMessage("kigyojigyosyo.button.hensyufuka");
		}

		return button;
	}

	/**
	 * Opens the job-offer list for one office. The dialog is editable only when isKyujinEnabled is
	 * true.
	 */
	protected void viewKyujiListDialog(int row, SJigyo jigyo) {
		// 親フレームを取得する
		final Frame parent = SwingUtil.getParentFrame(this);
		final KigyKiguJigyoKyujiDialog dialog = new KigyKiguJigyoKyujiDialog(jigyo, parent);
		dialog.setDisplayEnabled(isKyujinEnabled());

		dialog.setLocationRelativeTo(this);
		dialog.toFront();
		// Modality is set before setVisible, so setVisible blocks until the dialog closes. Only
		// then is the list rebuilt, which recreates the button labels so they reflect offers added
		// or removed.
		dialog.setModal(true);
		dialog.setVisible(true);

		// 事業所リストを更新する
		getJigyoListTable().buildList();
	}

	/**
	 * 事業所追加ダイアログを表示します。<br>
	 * 
	 */
	protected void displayNewJigyousyoDialog() {
		// Pushes the edit panel's current values and this office list into the parent company
		// first, so the dialog receives up-to-date company data.
		mappingCurrentState(getParentKigyo());

		final Frame parentFrame = SwingUtil.getParentFrame(this);
		final KigyKiguJigyoDialog newJigyoDialog = new KigyKiguJigyoDialog(getParentKigyo(), parentFrame);
		newJigyoDialog.setLocationRelativeTo(this);
		newJigyoDialog.toFront();
		newJigyoDialog.setModal(true);
		newJigyoDialog.setVisible(true);

		// A cancelled dialog adds nothing, but the list is rebuilt either way.
		if (!newJigyoDialog.isCancelFlg()) {
			// 事業所リストを更新する
			addJigyo(newJigyoDialog.getJigyo());
		}

		// 事業所リストを更新する
		getJigyoListTable().buildList();
	}

	/**
	 * 事業所更新ダイアログを表示します。<br>
	 * 
	 */
	protected void displayUpdateJigyousyoDialog(final SJigyo jigyo) {

		// 現在前の状態をマッピングする（主に住所関連を設定）
		mappingCurrentState(getParentKigyo());

		final Frame parentFrame = SwingUtil.getParentFrame(this);
		final KigyKiguJigyoDialog newJigyoDialog = new KigyKiguJigyoDialog(getParentKigyo(), jigyo, parentFrame);
		newJigyoDialog.setLocationRelativeTo(this);
		newJigyoDialog.toFront();
		newJigyoDialog.setModal(true);
		newJigyoDialog.setVisible(true);

		// The office is removed only when the dialog was neither cancelled nor closed without the
		// delete flag; in every other case the list is just rebuilt.
		if (!newJigyoDialog.isCancelFlg() && newJigyoDialog.isDeleteFlg()) {
			// 事業所リストから削除
			removeJigyo(jigyo);
		}

		// 事業所リストを更新する
		getJigyoListTable().buildList();
	}

	/**
	 * 取得結果の事業所リストを設定します。<br>
	 * 
	 * @param resultJigyoList
	 *            事業所リスト
	 */
	protected void setJigyoList(final List<SJigyo> resultJigyoList) {

		// The count and tab icon are derived from the table's list after it is replaced, so they
		// match what is displayed.
		getJigyoListTable().setDataList(resultJigyoList);

		setJigyoCountText(getJigyoList().size());

		updateTabIcon();

	}

	/**
	 * 事業所リストを取得します。<br>
	 * 
	 * @return 事業所リスト
	 */
	protected List<SJigyo> getJigyoList() {
		return getJigyoListTable().getDataList();
	}

	/**
	 * 該当事業所件数テキストを設定します。<br>
	 * 
	 * @param count
	 *            該当事業所件数
	 */
	protected void setJigyoCountText(final int count) {
		jigyoCountLabel.setMessageWithParams("kigyojigyosyo.label.findresult", new Object[] { count });
	}

	/**
	 * 表示されている事業所リストから指定した事業所を削除します。<br>
	 * 
	 * @param jigyo
	 *            事業所
	 */
	protected void removeJigyo(SJigyo jigyo) {
		getJigyoListTable().removeData(jigyo);
		setJigyoCountText(getJigyoList().size());
		updateTabIcon();
	}

	/**
	 * 表示されている事業所リストに指定した事業所を追加します。<br>
	 * 
	 * @param jigyo
	 *            事業所
	 */
	protected void addJigyo(SJigyo jigyo) {
		getJigyoListTable().addData(jigyo);
		setJigyoCountText(getJigyoList().size());
		updateTabIcon();
	}

	/**
	 * {@link #parentKigyo} フィールドの値を取得します。<br>
	 * 
	 * @return パラメータ parentKigyo
	 */
	protected SKigyo getParentKigyo() {
		return parentKigyo;
	}

	/**
	 * {@link #parentKigyo} フィールドに値を設定します。<br>
	 * 
	 * @param kigyo
	 *            パラメータ parentKigyo
	 */
	protected void setParentKigyo(SKigyo kigyo) {
		this.parentKigyo = kigyo;
	}

	@Override
	public boolean isChanged() {

		// stateChangeChecker is created only in mappingFromResponse, so that method must run
		// before this one.
		return stateChangeChecker.isChanged(getJigyoList());
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// The request must be a non-null SKigyo; the Assert checks reject anything else.
		Assert.notNull(request, "requestにnullは指定できません");
		Assert.isTrue(request instanceof SKigyo, "requestが企業エンティティではありません");

		((SKigyo) request).setSJigyos(new HashSet<SJigyo>(getJigyoList()));

		return request;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof SKigyo, "responseが企業ではありません");
		SKigyo kigyo = (SKigyo) response;
		setParentKigyo(kigyo);

		List<SJigyo> list;
		// A company with no office set yields an empty list; otherwise a copy is sorted with
		// JigyoNumComparator before display.
		if (kigyo.getSJigyos() != null) {
			list = new ArrayList<SJigyo>(kigyo.getSJigyos());
			Collections.sort(list, new JigyoNumComparator());
		} else {
			list = new ArrayList<SJigyo>();
		}
		this.setJigyoList(list);

		// The snapshot is taken after setJigyoList, so the loaded, sorted list becomes the
		// baseline that isChanged compares against.
		BeanListStateChangedChecker<SJigyo> checker = new BeanListStateChangedChecker<SJigyo>(this.getJigyoList());
		stateChangeChecker = checker;

		return response;
	}

	/**
	 * 本社ボタンを表示します。<br>
	 * 
	 * @param enabled
	 *            true の場合、本社ボタンを表示します
	 */
	protected void setCreateHonsyaButtonVisible(boolean enabled) {
		// Passing true shows the head-office button and hides the add button; false does the
		// reverse.
		getCreateHonsyaButton().setVisible(enabled);
		getAddJigyoButton().setVisible(!enabled);
	}

	/**
	 * 画面の状態からリクエストにマッピングします。<br>
	 * 
	 * @param kigyo
	 *            会社入力のリクエスト
	 */
	protected void mappingCurrentState(SKigyo kigyo) {
		// Copies the values of the parent's edit panel components into the company first, then the
		// office list via mappingToRequest.
		SwingUtil.mappingComponentsToRequest(kigyo, getParentPanel().getEditPanel().getComponents());
		mappingToRequest(kigyo);
	}

	/**
	 * 親パネルを返します。<br>
	 * 
	 * @return 親パネル
	 */
	protected KigyKiguPanel getParentPanel() {
		return parentPanel;
	}

	/**
	 * 親パネルを設定します。<br>
	 * 
	 * @param parentPanel
	 *            親パネル
	 */
	protected void setParentPanel(KigyKiguPanel parentPanel) {
		this.parentPanel = parentPanel;
	}

	@Override
	public boolean verify(MessageViewer viewer) {
		// An empty list fails verification, with the zeroerror message attached to this panel; at
		// least one office is required.
		if (getJigyoList().size() <= 0) {
			addErrorMessage(this, MessageManager.getMessage("kigyojigyosyo.message.zeroerror", new Object[] {}),
					new Object[] {});
			return false;
		} else {
			return true;
		}
	}

	/**
	 * タブアイコンを更新します。<br>
	 * 
	 */
	protected void updateTabIcon() {

		// With offices present the tab icon is normal and the add button shows. With none, the
		// icon warns and only the head-office button is offered, so the first office normally
		// comes from createHonsyaJigyoAction.
		if (getJigyoList().size() > 0) {
			// エラーフラグをクリアする
			getParentPanel().getExtendInfoTabbedPane().changeTabIconToNormal(this);
			setCreateHonsyaButtonVisible(false);
		} else {
			// エラーフラグをセットする
			getParentPanel().getExtendInfoTabbedPane().changeTabIconToWarning(this);
			setCreateHonsyaButtonVisible(true);
		}

	}

	/**
	 * 本社事業所を作成し、事業所リストに追加します。<br>
	 */
	protected void createHonsyaJigyoAction() {
		boolean error = false;

		// The head-office number and name come from the UNYOU_SYUSYOKU environment settings;
		// either is null when there is no user or the key is missing.
		String jigyonum = getStringFromUnprp(KEY_HONSYA_JIGYONUM);
		String jignam = getStringFromUnprp(KEY_HONSYA_JIGNAM);

		// 事業所番号が設定されていること
		if (StringUtil.isEmpty(jigyonum)) {
			error = true;
			addErrorMessage(null, "kigyojigyosyo.msg.nojigyonumset", new Object[] {});
		}

		// 事業所名(漢字が設定されていること)
		if (StringUtil.isEmpty(jignam)) {
			error = true;
			addErrorMessage(null, "kigyojigyosyo.msg.nojignamset", new Object[] {});
		}

		if (error) {
			// メッセージダイアログを表示する
			SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
			return;
		}

		// 現在前の状態をマッピングする（主に住所関連を設定）
		mappingCurrentState(getParentKigyo());

		// 会社の住所が設定されていること
		if (StringUtil.isEmpty(getParentKigyo().getKigadrcd())) {

			// The viewer is cleared first so only the address error shows, attached to the
			// company's prefecture combo box to point the user there.
			getMessageViewer().clear();
			addErrorMessage(getParentPanel().getKigyKiguKigyoAddressPanel().getKigadrcdCodeComboBox(),
					"kigyojigyosyo.msg.nokigadr", new Object[] {});

			// メッセージダイアログを表示する
			SwingUtil.showErrorInfoDialog(SwingUtil.getParentFrame(this));
			return;
		}

		// Adding the office makes the list non-empty, so addJigyo's updateTabIcon hides this
		// button and shows the add button again.
		addJigyo(createHonsyaJigyo(getParentKigyo(), jigyonum, jignam));

	}

	/**
	 * 本社事業所を作成します。<br>
	 * 
	 * @param kigyo
	 *            会社
	 * @param jigyonum
	 *            事業所番号
	 * @param jignam
	 *            事業所名
	 * @return 本社事業所
	 */
	protected SJigyo createHonsyaJigyo(SKigyo kigyo, String jigyonum, String jignam) {
		// Builds the office from the stored parent company rather than the kigyo argument; at the
		// only call site both are the same object.
		SJigyo honsya = new SJigyo();
		// PK
		SJigyoPK jigyoPK = new SJigyoPK();
		// The key is the company code plus the configured office number.
		jigyoPK.setKigyoucd(getParentKigyo().getKigyoucd());
		jigyoPK.setJigyonum(jigyonum);
		honsya.setComp_id(jigyoPK);

		// The configured name fills both the C and R name fields.
		honsya.setJignamC(jignam);
		honsya.setJignamR(jignam);

		honsya.setZipCd(getParentKigyo().getZipCd());
		honsya.setJigadrcd(getParentKigyo().getKigadrcd());
		honsya.setJyusyo1(getParentKigyo().getJyusyo1());
		honsya.setJyusyo2(getParentKigyo().getJyusyo2());
		honsya.setJyusyo3(getParentKigyo().getJyusyo3());
		honsya.setJyusyo4(getParentKigyo().getJyusyo4());
		
		// The company's telephone and fax numbers become the office's.
		honsya.setJigtelno(getParentKigyo().getKigtelno());
		honsya.setJigfaxno(getParentKigyo().getKigfaxno());
		return honsya;
	}

	/**
	 * unprpテーブルから値を取得します。<br>
	 * 
	 * @param key
	 *            キー名
	 * @return 取得値
	 */
	protected String getStringFromUnprp(String key) {
		final User user = UserManager.get();
		// hasKey is checked first, so a missing key returns null instead of depending on
		// getString's behaviour for absent keys.
		if (null != user && user.getEnv().hasKey(KubunCommon.UNYOU_SYUSYOKU, key)) {
			return user.getEnv().getString(KubunCommon.UNYOU_SYUSYOKU, key);
		}
		return null;
	}

	/**
	 * 事業所の求人登録有無を表すラベルを作成します。<br>
	 * 
	 * @param jigyoPK
	 *            事業所PK
	 * @param syusynen
	 *            就職年度
	 * @return 求人登録・未登録 のメッセージラベル
	 */
	protected String makeJigyoKyujinInfoLabel(SJigyoPK jigyoPK, Integer syusynen) {

		// Any offer counts: for example, one offer found for the office and year yields the
		// existskyuji label, and zero offers yields notexistskyuji.
		if (findKyujiList(jigyoPK, syusynen).size() > 0) {
			return MessageManager.getMessage("kigyojigyosyo.label.existskyuji", new Object[] {});// 求人登録
		} else {
			return MessageManager.getMessage("kigyojigyosyo.label.notexistskyuji", new Object[] {});// 未登録
		}
	}

	/**
	 * 事業所の求人リストの取得
	 * 
	 * @param jigyoPK
	 *            事業所のPK
	 * @param syusynen
	 *            就職年度
	 * @return 求人リスト
	 */
	protected List<SKyuji> findKyujiList(SJigyoPK jigyoPK, Integer syusynen) {
		// The query key is the company code, the office number, and the year passed in as
		// kyujinen.
		KigyKiguJigyoKyujiRequest request = new KigyKiguJigyoKyujiRequest();
		request.setKigyoucd(jigyoPK.getKigyoucd());
		request.setJigyonum(jigyoPK.getJigyonum());
		request.setKyujinen(syusynen);
		return getKigyKiguAppService().findKyujiList(request);
	}

	/**
	 * 企業機器用application serviceを取得します。<br>
	 * 
	 * @return 企業機器用application service
	 */
	protected KigyKiguAppService getKigyKiguAppService() {
		// Looked up from the registry on every call rather than cached in a field.
		return (KigyKiguAppService) ApplicationServiceRegistry.getServiceObject(KigyKiguAppService.class);
	}

	/**
	 * {@link #opareteKyujin} フィールドを取得します。
	 *
	 * @return 求人の操作権
	 */
	protected String getOpareteKyujin() {
		return this.opareteKyujin;
	}
	
	/**
	 * NG and reference-only rights return false; any other value, such as OPERATE_UPDATE, returns
	 * true and makes the job-offer dialog editable.
	 */
	protected boolean isKyujinEnabled() {
		if(KubunCommon.OPERATE_NG.valueEquals(getOpareteKyujin())
				|| KubunCommon.OPERATE_REFERENCE.valueEquals(getOpareteKyujin())) {
			return false;
		}
		return true;
	}

}
