/*
 * Maintains the list of teachers assigned to one timetable slot, with a syukyflg checkbox on each
 * row. Teacher IDs entered in the input panel are looked up through KyostAppService and appended
 * to kyostList, which is then pushed into the table. mappingFromResponse fills kyostList and
 * syukyoMap from the current Jikan's Jikky set. mappingToRequest builds Jikky objects from the
 * table rows, using that Jikan's key plus each row's ID. verify accepts an empty table; otherwise
 * exactly one row must be checked.
 */
package com.belnonex.campus.system.kyomu.jygy.kogu.ui.swing;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.gaibu.app.KyostAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.KyositcdVariousPanel;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.jygy.kogu.app.JygyKoguAppService;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * 授業講義更新の時間割情報タブ（時間割情報の追加・変更）の実施教員情報Panelです。<br>
 * 教職員IDを指定して実施教員を追加します。<br>
 * <br>
 */
public class JygyKoguJikkyPanel extends AbstractJygyJikanPanel implements
		RequestMapper, CListSelectedListener {

	/**
	 * シリアルUID
	 */
	private static final long serialVersionUID = -3019938332775526807L;

	/**
	 * 実施教員一覧のカラム幅
	 */
	private static final int[] JIKKY_COL_SIZE = { 13, 76, 228, 51, 209, 209, 54 };

	/**
	 * 修教フラグのカラム位置
	 */
	private final static int SYUKYFLG_COLUMN_INDEX = 6;

	/**
	 * 実施教員情報Panel
	 */
	private CPanel jikkyBasePanel;

	/**
	 * 教職員IDラベル
	 */
	private CItemLabel kyositcdItemLabel;

	/**
	 * 時間割用教職員候補追加ボタン
	 */
	private CButton kyositAddButton;

	/**
	 * 実施教員リストのScrollPane
	 */
	private CTableScrollPane jikkyScrollPane;

	/**
	 * 実施教員リストのTable
	 */
	private CListTable<Kyost> jikkyTable;

	/**
	 * <p>
	 * 実施教員検索Panel。
	 * </p>
	 */
	private KyositcdVariousPanel kyositcdVariousPanel;

	/**
	 * 教職員情報リスト
	 */
	private List<Kyost> kyostList;

	/**
	 * 修教フラグが設定された教職員IDと修教フラグ
	 */
	private Map<String, String> syukyoMap;

	/**
	 * デフォルトコンストラクタ
	 */
	public JygyKoguJikkyPanel() {
		// Column widths and index constants depend on the column order built in getJikkyTable.
		super();
		initialize();
	}

	/**
	 * <p>
	 * このパネルを初期化します。
	 * </p>
	 */
	protected void initialize() {
		this.setSize(new Dimension(860, 280));
		this.add(getJikkyBasePanel(), null);
	}

	/**
	 * <p>
	 * 実施教員情報のパネル。
	 * </p>
	 * 
	 * @return 実施教員情報パネル
	 */
	protected CPanel getJikkyBasePanel() {
		if (jikkyBasePanel == null) {
			jikkyBasePanel = new CPanel();
			jikkyBasePanel.setLocation(new Point(0, 0));
			jikkyBasePanel.setSize(new Dimension(860, 280));

			// The label is created here rather than through a getter; its text is reused as the
			// item name in addJkswsAction's error messages.
			kyositcdItemLabel = new CItemLabel();
			kyositcdItemLabel.setText(MessageManager.getMessage(
					"jygykogu.label.kyositcd", new Object[0]));
			kyositcdItemLabel.setLocation(new Point(6, 9));

			jikkyBasePanel.add(kyositcdItemLabel, null);
			jikkyBasePanel.add(getKyositcdVariousPanel(), null);
			jikkyBasePanel.add(getKyositAddButton(), null);
			jikkyBasePanel.add(getJikkyScrollPane(), null);
		}
		return jikkyBasePanel;
	}

	/**
	 * 時間割用教職員候補追加ボタンのゲッター
	 * 
	 * @return ボタン
	 */
	protected CButton getKyositAddButton() {
		if (kyositAddButton == null) {
			kyositAddButton = new CButton();
			kyositAddButton.setLocation(new Point(702, 9));
			kyositAddButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// Clicking the add button runs addJkswsAction.
			kyositAddButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					addJkswsAction();
				}
			});
		}
		return kyositAddButton;
	}

	/**
	 * 実施教員を画面に表示する。
	 * 
	 * @param jikkyList
	 *            実施教員リスト
	 */
	protected void displayJkswsListByJikkyList(List<Jikky> jikkyList) {

		// The service turns the Jikky entries into Kyost records. These are appended to kyostList
		// rather than replacing it, and displayJkswsList then sorts the list and shows it.
		List<Kyost> kyosts = this.getJygyKoguService().findKyostList(jikkyList);

		for (Kyost kyost : kyosts) {
			this.getKyostList().add(kyost);
		}
		displayJkswsList();
	}

	/**
	 * 入力された教職員を実施教員一覧に追加するアクションを実行する。
	 */
	protected void addJkswsAction() {

		// Messages left by an earlier attempt are cleared first, so the error dialog shows only
		// this attempt's problems.
		this.getMessageViewer().clear();

		boolean checkResult = true;

		List<Kyost> newKyostList = new ArrayList<Kyost>();

		if (!this.getKyositcdVariousPanel().isAvailableValues(
				this.getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 指定した教職員情報の検索
		for (String kyositcd : this.getKyositcdVariousPanel().getInputValues()) {

			// Each entered ID is checked in turn. An ID already in the table or not found by
			// findByPrimaryKey adds an error. Otherwise it is collected once, so repeated input is
			// not added twice: entering B, B with B found queues a single B.
			if (PropertyUtil.findObject(this.getJikkyTable().getDataList(),
					"kyositcd", kyositcd) != null) {
				addErrorMessage(this.getKyositcdVariousPanel(),
						MessageManager.getMessage("jygykogu.msg.addalready",
								kyositcdItemLabel.getText(), kyositcd),
						new Object[0]);
				checkResult &= false;
			} else {

				Kyost newKyost = getKyostAppService().findByPrimaryKey(
						kyositcd);

				if (newKyost == null) {
					addErrorMessage(this.getKyositcdVariousPanel(),
							MessageManager.getMessage("input.notfound.message",
									kyositcdItemLabel.getText(), kyositcd),
							new Object[0]);
					checkResult &= false;
				} else {
					if (PropertyUtil.findObject(newKyostList, "kyositcd",
							kyositcd) == null) {
						newKyostList.add(newKyost);
					}
				}
			}
		}

		// Adding is all or nothing. For inputs A and B, where A is already in the table, the error
		// dialog is shown and B is not added either.
		if (!checkResult) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 登録リストに追加する。
		this.getKyostList().addAll(newKyostList);

		// 一覧に時間割教職員情報を追加する。
		this.mappingJikkyListToTable();

		// 教職員ID入力パネルのリセットを行う。
		getKyositcdVariousPanel().clear();
	}

	/**
	 * 登録する教職員情報リストのゲッター
	 * 
	 * @return 教職員情報リスト
	 */
	protected List<Kyost> getKyostList() {
		if (kyostList == null) {
			kyostList = new ArrayList<Kyost>();
		}
		return kyostList;
	}

	/**
	 * 実施教員リスト表示用ScrollPaneのゲッター。
	 * 
	 * @return 実施教員リスト表示用ScrollPane
	 */
	protected CTableScrollPane getJikkyScrollPane() {
		if (jikkyScrollPane == null) {
			jikkyScrollPane = new CTableScrollPane();
			jikkyScrollPane.setLocation(new Point(8, 45));
			jikkyScrollPane.setViewportView(getJikkyTable());
			jikkyScrollPane.setSize(new Dimension(843, 227));
		}
		return jikkyScrollPane;
	}

	/**
	 * 実施教員リスト表示Tableのゲッター
	 * 
	 * @return 実施教員IDリストTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<Kyost> getJikkyTable() {
		if (jikkyTable == null) {
			// The raw CListTable constructor is why the unchecked warning is suppressed.
			jikkyTable = new CListTable();
			// Automatic resizing is off so that the preferred widths from JIKKY_COL_SIZE are kept.
			jikkyTable.setAutoResizeColumnWidth(false);
			jikkyTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			jikkyTable.setSortable(false);
			// Column reordering is disabled because rows are read back by view column index: index
			// 1 for the ID and SYUKYFLG_COLUMN_INDEX (6) for the checkbox.
			jikkyTable.getTableHeader().setReorderingAllowed(false);

			// The delete button is column 0, so the added items become columns 1 to 6, matching
			// the seven widths in JIKKY_COL_SIZE.
			jikkyTable.addDeleteButton("jygykogu.label.editdel", "delete",
					new CListSelectedListener[] { this });

			jikkyTable.addItem("jygykogu.label.kyositcd",
					new DefaultPropertyOperator<Kyost>() {
						@Override
						public Object getProperty(Kyost data) {
							// Wrapping the Kyost lets column 1 display the ID through toString
							// while the whole record stays reachable.
							return new JikkyColumnValue(data);
						}
					});
			jikkyTable.addItem("jygykogu.label.kstnam_c", "kstnamC");
			jikkyTable.addItem("jygykogu.label.syuyo_jy", "syuyoJy", 4);
			jikkyTable.addCodeItem("jygykogu.label.tateya", "tateyacd",
					KubunCommon.CODE_TATEYA);
			jikkyTable.addCodeItem("jygykogu.label.campuscd", "campuscd",
					KubunCommon.CODE_CAMPUS);
			jikkyTable.addItem("jygykogu.label.sykstnam",
					new DefaultPropertyOperator<Kyost>() {
						@Override
						public Object getProperty(Kyost data) {
							// Kyostを元にCCheckBoxを作成する。
							return getSyukyflgCCheckBox(data);
						}
					});
			for (int index = 0; index < JIKKY_COL_SIZE.length; index++) {
				jikkyTable.getColumnModel().getColumn(index).setPreferredWidth(
						JIKKY_COL_SIZE[index]);
			}

		}
		return jikkyTable;
	}

	/**
	 * 修教フラグのチェックボックスのゲッター
	 * 
	 * @param kyost
	 * 
	 * @return 修教フラグのチェックボックス
	 */
	protected CCheckBox getSyukyflgCCheckBox(Kyost kyost) {
		// 修教フラグのチェックボックス設定
		CCheckBox syutanflg = new CCheckBox();
		syutanflg.setHorizontalAlignment(SwingConstants.CENTER);
		// A new checkbox is created on each call. It starts checked only when the teacher's ID was
		// recorded in syukyoMap by mappingFromResponse.
		if (this.getSyukyflgMap().containsKey(kyost.getKyositcd())) {
			// 該当の実施教員の場合、選択する。
			syutanflg.setSelected(true);
		}
		return syutanflg;
	}

	/**
	 * 削除ボタンイベント
	 * 
	 * @param e
	 *            CListSelectedEvent
	 */
	public void selected(CListSelectedEvent e) {

		// The row to delete is the table's current selection; the table is in single-selection
		// mode.
		int selectedJikkyRow = this.getJikkyTable().getSelectedRow();

		this.getJikkyTable().removeData(selectedJikkyRow);

		displayJkswsList();
	}

	/**
	 * 時間割に対して登録された教員を一覧表に表示する。
	 */
	protected void displayJkswsList() {

		// Sorts kyostList in place in ascending ID order, for example K001 before K002, before it
		// is shown.
		Collections.sort(this.getKyostList(), new Comparator<Kyost>() {

			public int compare(Kyost o1, Kyost o2) {
				String o1kyositcd = o1.getKyositcd();
				String o2kyositcd = o2.getKyositcd();
				return o1kyositcd.compareTo(o2kyositcd);
			}
		});
		this.mappingJikkyListToTable();
	}

	/**
	 * 教員リストを一覧表に設定する。
	 */
	protected void mappingJikkyListToTable() {

		// The table is emptied and its column widths are restored before kyostList is set as the
		// new data.
		resetTable();
		this.getJikkyTable().setDataList(this.getKyostList());
	}

	/**
	 * 一覧表を初期化します。
	 */
	protected void resetTable() {

		this.getJikkyTable().setDataList(new ArrayList<Kyost>());

		// The fixed widths are applied again each time the data is reset.
		for (int i = 0; i < JIKKY_COL_SIZE.length; i++) {
			this.getJikkyTable().getColumnModel().getColumn(i).setPreferredWidth(
					JIKKY_COL_SIZE[i]);
		}
	}

	/**
	 * 教員ID入力時の補助機能パネルのゲッター
	 * 
	 * @return 教員ID入力補助パネル
	 */
	protected KyositcdVariousPanel getKyositcdVariousPanel() {
		if (kyositcdVariousPanel == null) {

			kyositcdVariousPanel = new KyositcdVariousPanel();
			kyositcdVariousPanel.setLocation(new Point(93, 9));

			kyositcdVariousPanel.setInputTextFieldName(MessageManager
					.getMessage("jygykogu.label.kyositcd", new Object[0]));

			// 教職員IDの入力補助方法の絞り込み
			kyositcdVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.SINGLE,
					SearchConditionInputMode.MULTI,
					SearchConditionInputMode.FILE });
		}
		return kyositcdVariousPanel;
	}

	/**
	 * 取得した実施教員列のセルオブジェクトを返します。
	 * 
	 * @param table
	 *            対象となるテーブル
	 * @param row
	 *            行
	 * @return セルオブジェクト
	 */
	protected JikkyColumnValue getJknwksColumn(
			CListTable<Kyost> table, int row) {
		// Reads model column 1, which holds the JikkyColumnValue made by the ID column's property
		// operator.
		Object value = table.getModel().getValueAt(row, 1);

		return (JikkyColumnValue) value;
	}

	/**
	 * テーブルの実施教員ID列に設定されるオブジェクトです。ここでtoStringをオーバーライドして、「実施教員ID」の値を返します。
	 */
	protected final static class JikkyColumnValue {

		/**
		 * 教職員 情報
		 */
		private final Kyost kyost;

		/**
		 * コンストラクタ
		 * 
		 * @param kyost
		 *            教職員 情報
		 */
		public JikkyColumnValue(Kyost kyost) {
			this.kyost = kyost;
		}

		/**
		 * @return kyost
		 */
		public Kyost getKyost() {
			return kyost;
		}

		@Override
		public String toString() {
			return getKyost().getKyositcd();
		}
	}

	/**
	 * 授業講義のアプリケーションサービスを返します。
	 * 
	 * @return 授業講義のアプリケーションサービス
	 */
	protected JygyKoguAppService getJygyKoguService() {
		// The service is fetched from the registry on each call, not kept in a field.
		return (JygyKoguAppService) ApplicationServiceRegistry
				.getServiceObject(JygyKoguAppService.class);
	}

	/**
	 * 授業講義情報の実施教員情報リクエストを返します。
	 * 
	 * @return 授業講義情報の実施教員情報リクエスト
	 */
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Only a Jikan request is accepted, because the Jikky set is stored on it.
		Assert.isTrue(request instanceof Jikan,
				"リクエストオブジェクトが時間割情報ではありません");

		// The rows are collected into a HashSet, and that set replaces the request's Jikky set.
		Set<Jikky> jikkies = new HashSet<Jikky>(getRequestJikkyList());

		((Jikan) request).setJikkies(jikkies);

		return request;
	}

	/**
	 * 画面の状態に基づき、実施教員リストを取得します。
	 * 
	 * @return 実施教員リスト
	 */
	protected List<Jikky> getRequestJikkyList() {
		List<Jikky> jikkyRequestList = new ArrayList<Jikky>();

		Jikky jikky;

		for (int i = 0; i < this.getJikkyTable().getRowCount(); i++) {

			JikkyPK jikkyPk = new JikkyPK();
			// Each Jikky key takes year, term, course and slot number from the current Jikan, so
			// getJikan() must already be set, normally by mappingFromResponse.
			jikkyPk.setRisyunen(this.getJikan().getComp_id().getRisyunen());
			jikkyPk.setSemekikn(this.getJikan().getComp_id().getSemekikn());
			jikkyPk.setKougicd(this.getJikan().getComp_id().getKougicd());
			jikkyPk.setJikanNo(this.getJikan().getComp_id().getJikanNo());

			jikky = new Jikky();
			// The ID comes from column 1, whose JikkyColumnValue.toString returns the teacher ID.
			jikkyPk.setKyositcd(this.getJikkyTable().getValueAt(i, 1)
					.toString());
			jikky.setComp_id(jikkyPk);
			jikky.setKyost(this.getJikkyTable().getData(i));

			// A checked box stores the TAISYOU_YES value; an unchecked one stores null rather than
			// a "no" value.
			if (((CCheckBox) this.getJikkyTable().getValueAt(i,
					SYUKYFLG_COLUMN_INDEX)).isSelected()) {
				jikky.setSyukyflg(KubunCommon.TAISYOU_YES.getValue());
			} else {
				jikky.setSyukyflg(null);
			}
			jikkyRequestList.add(jikky);
		}

		return jikkyRequestList;
	}

	/**
	 * 取得した時間割情報に基づき、このパネルを更新します。
	 * 
	 * 
	 * @return T
	 * @throws IllegalArgumentException
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The superclass handles response first; the Jikky set is then taken from getJikan().
		super.mappingFromResponse(response);
		// 時間割情報の実施教員情報の取得
		Set<Jikky> jikkies = getJikan().getJikkies();

		List<Jikky> jikkyList = new ArrayList<Jikky>();

		for (Jikky jikky : jikkies) {
			// Only Jikky entries whose flag equals TAISYOU_YES are put in syukyoMap, keyed by
			// teacher ID. Every entry, flagged or not, is listed.
			if (KubunCommon.TAISYOU_YES.valueEquals(jikky.getSyukyflg())) {
				// 修教フラグが「対象」の場合
				this.getSyukyflgMap().put(jikky.getComp_id().getKyositcd(),
						jikky.getSyukyflg());
			}
			jikkyList.add(jikky);
		}
		displayJkswsListByJikkyList(jikkyList);

		return response;
	}

	/**
	 * @return syukyoMap
	 */
	protected Map<String, String> getSyukyflgMap() {
		if (syukyoMap == null) {
			syukyoMap = new HashMap<String, String>();
		}
		return syukyoMap;
	}

	/**
	 * @see com.belnonex.campus.framework.ui.swing.RequestMapper#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
	 */
	public boolean verify(MessageViewer viewer) {
		boolean result = true;

		int syukyflgCount = 0;

		// A slot with no teachers passes without further checks.
		if (this.getJikkyTable().getRowCount() == 0) {
			return result;
		}

		for (int i = 0; i < this.getJikkyTable().getRowCount(); i++) {

			CCheckBox syukyflg = (CCheckBox) this.getJikkyTable().getValueAt(
					i, SYUKYFLG_COLUMN_INDEX);
			if (syukyflg.isSelected()) {
				// 選択の場合
				syukyflgCount++;
			}
		}

		// Exactly one checked row is accepted: zero gives the "exists" error and two or more give
		// the "multi" error. Both errors are attached to no component.
		if (syukyflgCount == 0) {
			result &= false;
			MessageUtil.addErrorMessage(viewer, null, MessageManager.getMessage("jygykogu.msg.sykyoflgexisterror", new Object[0]), new Object[0]);
		} else if (syukyflgCount > 1) {
			result &= false;
			MessageUtil.addErrorMessage(viewer, null, MessageManager.getMessage("jygykogu.msg.sykyoflgmultierror", new Object[0]), new Object[0]);
		}

		return result;
	}

	/**
	 * 教職員情報のアプリケーションサービスを返します。
	 * 
	 * @return 教職員情報のアプリケーションサービス
	 */
	protected KyostAppService getKyostAppService() {
		// Like the course service, this one is fetched from the registry on each call.
		return (KyostAppService) ApplicationServiceRegistry
				.getServiceObject(KyostAppService.class);
	}
}
