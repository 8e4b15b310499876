/*
 * Shows one staff member's position-authority records (JYaksk) in a table, adds new ones through a
 * modal dialog, and edits or deletes them through the same dialog opened from a row. `init` copies
 * the records from the response, sets the next record number to the highest existing number plus
 * one, sorts the list and takes a snapshot of it. The add and edit paths change `jYakskList` in
 * place, raise the change flag, then re-sort and re-bind the same list to the table.
 * `mappingToRequest` compares the snapshot with the current list to fill the delete set and puts
 * every current row into the create or update set. It then takes a new snapshot, so `init` must
 * run before it.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JYaksk;
import com.belnonex.campus.domain.JYakskPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;

/**
  * <P>
  * 個人-教職員 教職員/役職権限設定タブパネル。
  * </P>
  */
public class KojnKjnuYakusyokuPanel extends AbstractKojnKjnuPanel implements CListSelectedListener {

	// serial version id
	private static final long serialVersionUID = -7550562726105169596L;

	/** テーブル列サイズ */
	private static final int[] COLSIZE = { 1, 100, 100, 250, 300, 40 };

	// 追加ボタン
	private CButton createButton;

	// 個人役職権限一覧
	private CTableScrollPane kojinYaksykListTableScrollPane;

	// 個人役職権限一覧テーブル
	private CListTable<JYaksk> kojinYaksykListTable;
	
	// データ変更フラグ
	private boolean dataChangeFlag;
	
	// 次の役職権限番号
	private Integer nextYaksykno;
	
	// 個人役職権限リスト
	private List<JYaksk> jYakskList;
	
	// 操作状態
	private KojnKjnuPanel.OPERATION_TYPE editstatement = KojnKjnuPanel.OPERATION_TYPE.ENTRY;

	// 保存前JYaksk情報
	private List<JYaksk> beforeJYakskList;
	
	// 追加データフラグ
	private boolean addJYakskFlg;

	/**
	 * <P>
	 * デフォルトコンストラクタ。
	 * </P>
	 */
	public KojnKjnuYakusyokuPanel() {
		KojnKjnuYakusyokuPanel.this.initialize();
	}

	/**
	 * <P>
	 * GUI初期化メソッド。
	 * </P>
	 */
	protected void initialize() {
		// The button at (760, 9) and the scroll pane at (9, 45) get explicit locations and sizes
		// in their own getters; this only adds them to the panel.
		this.setSize(new Dimension(920, 226));
		this.add(this.getCreateButton(), null);
		this.add(this.getKojinYaksykListTableScrollPane(), null);
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#init(
	 * com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse)
	 */
	@Override
	public void init(KyosyResponse kojnKjnuBean) {

		super.init(kojnKjnuBean);

		// The list starts empty so that a null record collection on the response still leaves a
		// usable list.
		this.setJYakskList(new ArrayList<JYaksk>());

		if (kojnKjnuBean.getJYaksks() != null) {
			// The records are copied into a new ArrayList, so sorting, adding and removing change
			// this panel's list and not the response's collection; the elements themselves are
			// shared.
			this.setJYakskList(new ArrayList<JYaksk>(kojnKjnuBean.getJYaksks()));
		}
		
		// 次の役職権限番号をセットする
		this.setNextYaksykno(0);
		// Finds the highest existing record number. For numbers 1, 3 and 2 the maximum is 3, so
		// the next number becomes 4; an empty list gives 0 + 1 = 1.
		for (int i = 0; i < this.getJYakskList().size(); i++) {
			if (this.getNextYaksykno() < this.getJYakskList().get(i).getComp_id().getYaksykno()) {
				this.setNextYaksykno(this.getJYakskList().get(i).getComp_id().getYaksykno());
			}
		}
		this.setNextYaksykno(this.getNextYaksykno() + 1);
		
		// 一覧テーブルデータリストに設定
		this.sortJyaksykListByDate();
		// The table gets the same list instance, so the add and edit paths re-bind it with
		// `setDataList` after they change it.
		this.getKojinYaksykListTable().setDataList(this.getJYakskList());

		// データ変更フラグ
		this.setDataChangeFlag(false);
		// 追加データフラグ
		this.setAddJYakskFlg(false);

		// The snapshot is taken after loading, so only rows removed after this point end up in the
		// delete set.
		this.setBeforeBean();

	}

	/**
	 * <P>
	 * 追加ボタン。
	 * </P>
	 */
	protected CButton getCreateButton() {
		// Built once on first call and reused after that.
		if (this.createButton == null) {
			this.createButton = new CButton();
			this.createButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			this.createButton.setMessage("button.create");
			this.createButton.setLocation(new Point(760, 9));
			this.createButton.setSize(new Dimension(150, 24));
			this.createButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					KojnKjnuYakusyokuPanel.this.createJYaksyk();
				}
			});
		}
		return this.createButton;
	}

	/**
	 * <P>
	 * 役職権限作成ボタン押下。
	 * </P>
	 */
	protected void createJYaksyk() {
		// 個人教職員-教職員/役職権限設定ダイアログ
		KojnKjnuYakusyokuDialog kojnkjnuYakusyokuDialog = null;
		// When the panel sits inside a frame, that frame owns the dialog; otherwise the frameless
		// constructor is used. Both forms get the next number and the rows the table shows now.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			kojnkjnuYakusyokuDialog = new KojnKjnuYakusyokuDialog(getNextYaksykno(),
					getKojinYaksykListTable().getDataList(), parentFrame);
		} else {
			kojnkjnuYakusyokuDialog = new KojnKjnuYakusyokuDialog(getNextYaksykno(),
					getKojinYaksykListTable().getDataList());
		}

		// 位置の設定
		kojnkjnuYakusyokuDialog.setLocationRelativeTo(this);

		// 前面に表示
		kojnkjnuYakusyokuDialog.toFront();

		// モーダルにする。
		kojnkjnuYakusyokuDialog.setModal(true);

		// 表示/非表示制御
		kojnkjnuYakusyokuDialog.setDisplayEnabled(this.isTabEnabled());

		// The dialog is modal, so this call blocks until it closes, and the cancel flag read next
		// holds the user's choice.
		kojnkjnuYakusyokuDialog.setVisible(true);

		// On confirm the add flag is raised, which makes `mappingToRequest` send rows with no
		// staff ID as creates. The number is then advanced: a dialog opened with 4 leaves 5 for
		// the next addition.
		if (!kojnkjnuYakusyokuDialog.isCancelFlg()) {
			this.setDataChangeFlag(true);
			this.setAddJYakskFlg(true);
			// 次のNoをセット
			this.setNextYaksykno(this.getNextYaksykno() + 1);
			// The new row is appended and then put in place by the sort below.
			this.getJYakskList().add(kojnkjnuYakusyokuDialog.getJYaksyk());
			
			// 一覧テーブルデータリストに設定
			this.sortJyaksykListByDate();
			this.getKojinYaksykListTable().setDataList(this.getJYakskList());
		}

	}

	/**
	 * <P>
	 * 個人教職員-教職員/役職権限設定一覧テーブルスクロールペインの取得。
	 * </P>
	 * @return 個人教職員-教職員/役職権限設定一覧テーブルスクロールペイン
	 */
	protected CTableScrollPane getKojinYaksykListTableScrollPane() {
		if (this.kojinYaksykListTableScrollPane == null) {
			this.kojinYaksykListTableScrollPane = new CTableScrollPane();
			this.kojinYaksykListTableScrollPane.setLocation(new Point(9, 45));
			this.kojinYaksykListTableScrollPane.setSize(new java.awt.Dimension(902, 163));
			// The vertical scroll bar stays visible even when every row fits.
			this.kojinYaksykListTableScrollPane
					.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
			this.kojinYaksykListTableScrollPane.setViewportView(this.getKojinYaksykListTable());
		}
		return this.kojinYaksykListTableScrollPane;
	}

	/**
	 * <P>
	 * 個人教職員-教職員/役職権限設定一覧テーブルの取得。
	 * </P>
	 * @return 個人教職員-教職員/役職権限設定一覧テーブル
	 */
	protected CListTable<JYaksk> getKojinYaksykListTable() {
		if (this.kojinYaksykListTable == null) {
			this.kojinYaksykListTable = new CListTable<JYaksk>();
			this.kojinYaksykListTable.setAutoResizeColumnWidth(false);
			// Header sorting is off because the row order comes from `sortJyaksykListByDate` on
			// each re-bind.
			this.kojinYaksykListTable.setSortable(false);

			// 選択ボタン
			this.kojinYaksykListTable.addSelectButton("", "select",
					new CListSelectedListener[] { KojnKjnuYakusyokuPanel.this });

			// 適用開始日
			this.kojinYaksykListTable.addItem("kojnkjnu.ilabel.teksttdy", new DefaultPropertyOperator<JYaksk>("") {
				public Object getProperty(JYaksk data) {
					// The start date comes from the composite key and the end date from the record
					// itself; both are shown in `JKDateUtil`'s default format.
					return JKDateUtil.convertDateToFormattedString(data.getComp_id().getTeksttdy());
				}
			});

			// 適用終了日
			this.kojinYaksykListTable.addItem("kojnkjnu.ilabel.tekenddy", new DefaultPropertyOperator<JYaksk>("") {
				public Object getProperty(JYaksk data) {
					return JKDateUtil.convertDateToFormattedString(data.getTekenddy());
				}
			});

			// 役職区分
			this.kojinYaksykListTable.addCodeItem("kojnkjnu.ilabel.yaksykcd", "yaksykcd",
					KubunCommon.CODE_KYOSYOYAKUSYOKU, CodeDisplayType.CODNAM_C);

			// 所属コード(部局略名)
			this.kojinYaksykListTable.addItem("kojnkjnu.ilabel.syozkcd", new DefaultPropertyOperator<JYaksk>("") {
				public Object getProperty(JYaksk data) {
					// The affiliation column shows a short name resolved from the setting code and
					// the five affiliation code levels.
					return SyozkUtil.getSzknamR(data.getSettiCd(), data.getSyozkcd1(), data.getSyozkcd2(),
							data.getSyozkcd3(), data.getSyozkcd4(), data.getSyozkcd5());
				}
			});

			// 兼務
			this.kojinYaksykListTable.addInputItem("kojnkjnu.ilabel.kenmuflg", "kenmuflg",
					new InputComponentCreator<JYaksk>() {
						public JComponent create(int row, String propertyName, ItemPropertyOperator<JYaksk> operator,
								JYaksk data) {

							// The checkbox is read-only. It is ticked when `kenmuflg` equals the
							// `TAISYOU_YES` value, and its unticked state maps to null.
							CCheckBox comp = new CCheckBox();
							comp.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
							comp.setUncheckedValue(null);
							comp.setEnabled(false);
							comp.setMappingPropertyName("kenmuflg");
							comp.setHorizontalAlignment(SwingConstants.CENTER);

							return comp;
						}
					});

			// 列幅を指定
			this.kojinYaksykListTable.setColumnWidth(COLSIZE);

			// ダブルクリックリスナー
			this.kojinYaksykListTable.addListDClickListener(KojnKjnuYakusyokuPanel.this);
		}
		return this.kojinYaksykListTable;

	}

	// (non-Javadoc)
	// @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#mappingToRequest(java.lang.Object)
	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Guards the cast below so that only a KyosyResponse reaches the mapping.
		Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");

		KyosyResponse kyosyResponse = (KyosyResponse) request;
		
		// 削除データ
		this.mappingDeleteList(kyosyResponse);

		// 新規作成する個人役職権限
		Set<JYaksk> createJYakskSet = kyosyResponse.getCreateJYaksks();
		// Sets already on the response are reused, so entries placed there elsewhere are kept; a
		// new set is made only when one is absent.
		if (createJYakskSet == null) {
			createJYakskSet = new HashSet<JYaksk>();
		}
		// 修正する個人役職権限
		Set<JYaksk> updateJYakskSet = kyosyResponse.getUpdateJYaksks();
		if (updateJYakskSet == null) {
			updateJYakskSet = new HashSet<JYaksk>();
		}
		// 個人役職権限
		for (int i = 0; i < this.getJYakskList().size(); i++) {

			JYaksk jYaksk = this.getJYakskList().get(i);
			// Each row is sent as a fresh copy with a new key object, so the request does not
			// share the key instance with the displayed row.
			JYaksk newJYaksk = new JYaksk();

			// メンバプロパティのコピー
			PropertyUtil.copyProperty(newJYaksk, jYaksk);
			// 主キー
			newJYaksk.setComp_id(new JYakskPK(jYaksk.getComp_id().getKyosyoid(), jYaksk.getComp_id().getYaksykno(),
					jYaksk.getComp_id().getTeksttdy()));
			// 適用終了日
			if (newJYaksk.getTekenddy() == null) {
				// An empty end date is sent as 9999/12/31.
				newJYaksk.setTekenddy(DateUtil.convertStringToDate("9999/12/31"));
			}
			
			// 追加データがあり、かつ教職員IDがない場合
			if (this.isAddJYakskFlg() && newJYaksk.getComp_id().getKyosyoid() == 0) {
				// The staff ID comes from this panel's own response bean, while the personal ID
				// below comes from the request's staff record; the personal ID is set only when
				// that staff ID is not null.
				Integer kyosyoid = this.getKyosyResponse().getJKysyk().getComp_id().getKyosyoid();
				newJYaksk.getComp_id().setKyosyoid(kyosyoid);
				
				// 教職員IDがあるの場合、個人IDを設定する
				if (kyosyoid != null) {
					newJYaksk.setKojinId(kyosyResponse.getJKysyk().getJJnkjn().getKojinId());
				}
				
				// 新規データ
				createJYakskSet.add(newJYaksk);
			} else {
				// Every other row goes to the update set, unchanged ones included. This covers
				// every row while the add flag is false, and rows with a non-zero staff ID when it
				// is true.
				updateJYakskSet.add(newJYaksk);
			}

		}

		kyosyResponse.setCreateJYaksks(createJYakskSet);
		kyosyResponse.setUpdateJYaksks(updateJYakskSet);

		// 保存前情報を更新し、データ変更フラグをクリアする
		this.setBeforeBean();
		this.setDataChangeFlag(false);

		return request;

	}

	/**
	 * <P>
	 * 削除データを設定する。
	 * </P>
	 * @param kyosyResponse 教職員情報JavaBean
	 */
	protected void mappingDeleteList(KyosyResponse kyosyResponse) {

		// 削除する個人役職権限
		Set<JYaksk> deleteJYakskSet = kyosyResponse.getDeleteJYaksks();
		if (deleteJYakskSet == null) {
			deleteJYakskSet = new HashSet<JYaksk>();
		}

		// 保存前のデータと、画面のデータを比較する
		for (JYaksk beforeYaksk : this.getBeforeJYakskList()) {
			
			boolean isExist = false;
			
			for (JYaksk yaksk : this.getJYakskList()) {
				// A snapshot row is still present only when staff ID, record number and start date
				// all match a current row.
				if (beforeYaksk.getComp_id().getKyosyoid().equals(yaksk.getComp_id().getKyosyoid())
						&& beforeYaksk.getComp_id().getYaksykno().equals(yaksk.getComp_id().getYaksykno())
						&& beforeYaksk.getComp_id().getTeksttdy().equals(yaksk.getComp_id().getTeksttdy())) {
					isExist = true;
					break;
				}
			}
			
			// 画面に含まれないデータは削除リストに追加する
			if (!isExist) {
				// A removed row goes into the delete set as a copy with a rebuilt key, built from
				// the snapshot and not from any displayed object.
				JYaksk deleteJYaksk = new JYaksk();
				
				// メンバプロパティのコピー
				PropertyUtil.copyProperty(deleteJYaksk, beforeYaksk);
				
				// 主キー
				deleteJYaksk.setComp_id(new JYakskPK(beforeYaksk.getComp_id().getKyosyoid(), beforeYaksk.getComp_id()
						.getYaksykno(), beforeYaksk.getComp_id().getTeksttdy()));
				deleteJYakskSet.add(deleteJYaksk);
			}
			
		}
		kyosyResponse.setDeleteJYaksks(deleteJYakskSet);

	}
	
	/**
	 * <p>
	 * 変更データを使用する前に既存のBeanのプロパティをバックアップする。
	 * </p>
	 */
	protected void setBeforeBean() {
		
		// The snapshot holds copies with newly built JYakskPK objects, so later changes to the key
		// of a displayed row do not reach it.
		this.setBeforeJYakskList(new ArrayList<JYaksk>());
		
		for (JYaksk jyaksk : this.getJYakskList()) {
			JYaksk newJYaksk = new JYaksk();
			PropertyUtil.copyProperty(newJYaksk, jyaksk);
			newJYaksk.setComp_id(new JYakskPK(jyaksk.getComp_id().getKyosyoid(), jyaksk.getComp_id().getYaksykno(),
					jyaksk.getComp_id().getTeksttdy()));
			this.getBeforeJYakskList().add(newJYaksk);
		}
		
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel#isChanged()
	 */
	@Override
	public boolean isChanged() {
		// Only the data change flag counts. It is raised by a confirmed dialog and cleared by
		// `init` and `mappingToRequest`.
		return this.isDataChangeFlag();
	}

	/**
	 * <P>
	 * データ変更フラグをセットする。
	 * </P>
	 * @param dataChangeFlag データ変更フラグ
	 */
	protected void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}

	/**
	 * <P>
	 * データ変更フラグを取得する。
	 * </P>
	 * @return データ変更フラグ
	 */
	protected boolean isDataChangeFlag() {
		return this.dataChangeFlag;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel#getItemNo()
	 */
	@Override
	public String getItemNo() {
		return KubunJkcmn.JINKYUKOJINKENGEN_YAKSYOKU.getValue();
	}

	// (非 Javadoc)
	// @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel#changeDisplayReference()
	@Override
	protected void changeDisplayReference() {

		// 参照状態の場合、追加ボタンを非表示に設定する。

		SwingUtil.setVisibleToComponents(
			false, 
			new Component[] { getCreateButton() }
		);

	}

	// (非 Javadoc)
	// @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.KojnKjnuPanel#changeInputEnable()
	@Override
	protected void changeInputEnable() {

		// In input mode the add button is shown again after the superclass has done its own
		// enabling.
		super.changeInputEnable();

		SwingUtil.setVisibleToComponents(
			true, 
			new Component[] { getCreateButton() }
		);

	}

	/**
	 * <p>
	 * リスト選択・ダブルクリック処理。
	 * </p>
	 * @param arg0 リスト選択イベント
	 */
	public void selected(CListSelectedEvent arg0) {

		int selectedRow = this.getSelectedIndex();

		// The selected view row is turned into a model index before the row's data is fetched.
		int modelIndex = this.getKojinYaksykListTable().modelIndex(selectedRow);

		JYaksk jYaksyk = this.getKojinYaksykListTable().getData(modelIndex);

		this.constructUpdateDialog(jYaksyk);

	}
	
	/**
	 * <p>
	 * 役職権限の更新ダイアログを表示し、結果を一覧に反映する。
	 * </p>
	 * 
	 * @param jYaksyk 役職権限
	 */
	protected void constructUpdateDialog(JYaksk jYaksyk) {

		// JYakskDialog.
		KojnKjnuYakusyokuDialog jYaksykDialog = null;
		Frame parentFrame = SwingUtil.getParentFrame(this);
		if (parentFrame != null) {
			jYaksykDialog = new KojnKjnuYakusyokuDialog(jYaksyk, this.getKojinYaksykListTable().getDataList(),
					parentFrame);
		} else {
			jYaksykDialog = new KojnKjnuYakusyokuDialog(jYaksyk, this.getKojinYaksykListTable().getDataList());
		}

		// Locate relatively
		jYaksykDialog.setLocationRelativeTo(this);

		// to front
		jYaksykDialog.toFront();

		// set modal property
		jYaksykDialog.setModal(true);

		// 表示/非表示制御
		jYaksykDialog.setDisplayEnabled(this.isTabEnabled());
		jYaksykDialog.setVisible(true);
		
		// 削除
		if (jYaksykDialog.isDeleteFlg()) {
			// The returned record is removed from the list. Its snapshot copy is then no longer
			// matched, so the next `mappingToRequest` puts it in the delete set.
			this.getJYakskList().remove(jYaksykDialog.getJYaksyk());
		}

		// Any close except cancel marks the data as changed, deletion included; no field values
		// are copied back here.
		if (!jYaksykDialog.isCancelFlg()) {
			this.setDataChangeFlag(true);
		}

		// 一覧テーブルデータリストに設定
		this.sortJyaksykListByDate();
		// The list is re-sorted and re-bound whatever the dialog's outcome.
		this.getKojinYaksykListTable().setDataList(this.getJYakskList());

	}

	/**
	 * <p>
	 * 一覧テーブルの選択行を取得する。
	 * </p>
	 * 
	 * @return 選択行
	 */
	protected int getSelectedIndex() {
		return this.getKojinYaksykListTable().getSelectedRow();

	}
	
	/**
	 * <p>
	 * 個人役職権限リストを取得する。
	 * </p>
	 * 
	 * @return the jYakskList
	 */
	protected List<JYaksk> getJYakskList() {
		return this.jYakskList;
	}

	/**
	 * <p>
	 * 個人役職権限リストを設定する。
	 * </p>
	 * 
	 * @param yakskList the jYakskList to set
	 */
	protected void setJYakskList(List<JYaksk> yakskList) {
		this.jYakskList = yakskList;
	}
	
	/**
	 * <p>
	 * 該当する操作タイプを設定する。
	 * </p>
	 * @param editstatement the editstatement to set
	 */
	protected void setEditstate(KojnKjnuPanel.OPERATION_TYPE editstatement) {
		this.editstatement = editstatement;
	}

	/**
	 * <p>
	 * 該当する操作タイプを取得する。
	 * </p>
	 * @return the editstatement
	 */
	protected KojnKjnuPanel.OPERATION_TYPE getEditstate() {
		return editstatement;
	}

	/**
	 * <p>
	 * 次の役職権限番号を取得する。
	 * </p>
	 * @return nextYaksykno
	 */
	protected Integer getNextYaksykno() {
		return nextYaksykno;
	}

	/**
	 * <p>
	 * 次の役職権限番号を設定する。
	 * </p>
	 * @param nextYaksykno
	 */
	protected void setNextYaksykno(Integer nextYaksykno) {
		this.nextYaksykno = nextYaksykno;
	}

	/**
	 * <p>
	 * 保存前JYaksk情報。
	 * </p>
	 * @return beforeJYakskList
	 */
	protected List<JYaksk> getBeforeJYakskList() {
		return beforeJYakskList;
	}

	/**
	 * <p>
	 * 保存前JYaksk情報。
	 * </p>
	 * @param beforeJYakskList
	 */
	protected void setBeforeJYakskList(List<JYaksk> beforeJYakskList) {
		this.beforeJYakskList = beforeJYakskList;
	}

	/**
	 * <p>
	 * 追加データフラグの設定をする。
	 * </p>
	 * @param addJYakskFlg
	 */
	protected void setAddJYakskFlg(boolean addJYakskFlg) {
		this.addJYakskFlg = addJYakskFlg;
	}

	/**
	 * <p>
	 * 追加データフラグの設定を取得する。
	 * </p>
	 * @return addJYakskFlg
	 */
	protected boolean isAddJYakskFlg() {
		return addJYakskFlg;
	}
	
	/**
	 * 個人役職権限の適用開始日で降順ソート
	 */
	protected void sortJyaksykListByDate() {
		// Sorts in place the list the table is bound to; `Collections.sort` keeps the relative
		// order of rows that compare equal.
		Collections.sort(this.getJYakskList(), new Comparator<JYaksk>() {
			@Override
			public int compare(JYaksk o1, JYaksk o2) {
				
				return KojnKjnuYakusyokuPanel.this.compareJYaksykListByDate(o1, o2);
				
			}
			
		});
		
	}
	
	/**
	 * 個人役職権限の適用開始日で降順、同日の場合は役職権限番号で昇順に比較する
	 * @param o1 個人役職権限1
	 * @param o2 個人役職権限2
	 * @return 評価値
	 */
	protected int compareJYaksykListByDate(JYaksk o1, JYaksk o2) {

		String teksttdy1 = null;
		String teksttdy2 = null;
		// A null start date leaves its string null, which skips the date comparison below.
		if (o1.getComp_id().getTeksttdy() != null) {
			teksttdy1 = JKDateUtil.convertDateToFormattedString(o1.getComp_id().getTeksttdy(),
					DateUtil.EraType.CHRISTIAN_ERA);
		}
		if (o2.getComp_id().getTeksttdy() != null) {
			teksttdy2 = JKDateUtil.convertDateToFormattedString(o2.getComp_id().getTeksttdy(),
					DateUtil.EraType.CHRISTIAN_ERA);
		}

		// 適用開始日ともに入力された場合
		if (teksttdy1 != null && teksttdy2 != null) {

			// The operands are swapped to get descending order. When o1's formatted date string is
			// greater than o2's, the result is negative, so o1 comes first and the newest start
			// date is at the top.
			int result = teksttdy2.compareTo(teksttdy1);
			if (result != 0) {
				return result;
			}

		}

		// Equal dates, or a missing date on either side, fall through to ascending record number;
		// on the same date, numbers 2 and 5 put 2 first.
		Integer yaksykNo1 = o1.getComp_id().getYaksykno();
		Integer yaksykNo2 = o2.getComp_id().getYaksykno();
		
		return yaksykNo1.compareTo(yaksykNo2);
		
	}

}
