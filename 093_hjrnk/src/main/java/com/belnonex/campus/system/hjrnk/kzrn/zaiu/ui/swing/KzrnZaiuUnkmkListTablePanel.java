/*
 * Shows a three-column table of subject codes (a checkbox, the code, and a name looked up from the
 * code and the venue code) and maps its state to and from a KzrnZaiuKamokTreeAdditionalBean. Rows
 * come from addHUnkmkList or from a bean's display list. Unchecked rows become the bean's
 * ukrenList, and every row goes to its display list. When a list of tree beans is mapped in, codes
 * from their ukrenLists are kept as used codes, and checked rows with those codes are disabled.
 * Checkbox clicks, row additions and restores all notify the registered change listeners.
 */
package com.belnonex.campus.system.hjrnk.kzrn.zaiu.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HUnkmk;
import com.belnonex.campus.framework.ui.swing.CListTreeBean;
import com.belnonex.campus.framework.ui.swing.InputCheckable;
import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.InputRequiredHelper;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.SelectCheckBoxOperator;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuCodeResponse;
import com.belnonex.campus.system.hjrnk.kzrn.zaiu.bean.KzrnZaiuKamokTreeAdditionalBean;
import com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing.HojnKsiuKamokTreeBean;
import com.belnonex.campus.system.hojin.hunkmk.util.HUnkmkUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *【在職】科目の設置解除資格一覧表パネルクラスです。
 */
public class KzrnZaiuUnkmkListTablePanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable, InputCheckedTarget, InputCheckable, ActionListener {
	/** シリアルID */
	private static final long serialVersionUID = -8819959735721900986L;
	/** カラムサイズ*/
	private static final int [] COLSIZE = {33, 50, 252};
	/** チェックボックス */
	private static final int CHECKBOX_COLUMN = 0;

	/** 設置資格一覧表スクロールペイン*/
	private CTableScrollPane unkmkInfoListTableScrollPane;
	/** 設置資格一覧表*/
	private CListTable<KzrnZaiuCodeResponse> unkmkInfoListTable;
	/** 会場コード */
	private String kaisyocd;
	/** 利用済み科目 */
	private Set<String> usedUnkamkcds;

	/** 状態変更リスナl */
	private List<ChangeListener> listeners = new ArrayList<ChangeListener>();

	/** 入力チェック用 */
	private InputRequiredHelper inputRequiredHelper = new InputRequiredHelper(this, "input.required.message");

	/**
	 * コンストラクタです。
	 */
	public KzrnZaiuUnkmkListTablePanel() {
		initialize();
	}

	/**
	 * 初期化します。
	 */
	protected void initialize() {
		// The scroll pane at (3, 3) sized 353x125 ends at 356x128, leaving a 3-pixel margin inside
		// this 359x131 panel.
		setSize(new Dimension(359, 131));
		add(getUnkmkInfoListTableScrollPane());
	}

	/**
	 * @return unkmkListTableScrollPane 設置資格一覧表スクロールペイン
	 */
	protected CTableScrollPane getUnkmkInfoListTableScrollPane() {
		// Created once on first call; later calls return the same pane.
		if(unkmkInfoListTableScrollPane == null) {
			unkmkInfoListTableScrollPane = new CTableScrollPane();
			unkmkInfoListTableScrollPane.setBounds(new Rectangle(3, 3, 353, 125));
			unkmkInfoListTableScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			// The vertical bar is always shown, so the table's usable width does not change as
			// rows are added.
			unkmkInfoListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
			unkmkInfoListTableScrollPane.setViewportView(getUnkmkInfoListTable());
		}
		return unkmkInfoListTableScrollPane;
	}

	/**
	 * @return unkmkListTable 設置資格一覧表
	 */
	protected CListTable<KzrnZaiuCodeResponse> getUnkmkInfoListTable() {
		if(unkmkInfoListTable == null) {
			// The field is assigned before initializeUnkmkInfoListTable runs, so that method's
			// calls to this getter get this instance instead of creating another.
			unkmkInfoListTable = new CListTable<KzrnZaiuCodeResponse>();
			unkmkInfoListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, the fixed COLSIZE widths (33 + 50 + 252 = 335) are kept
			// instead of being stretched to the viewport.
			unkmkInfoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			unkmkInfoListTable.setAutoResizeColumnWidth(false);
			unkmkInfoListTable.setSortable(false);
			unkmkInfoListTable.getTableHeader().setReorderingAllowed(false);
			unkmkInfoListTable.setRowHeight(21);

			// テーブル構造初期化
			initializeUnkmkInfoListTable();
		}
		return unkmkInfoListTable;
	}

	/**
	 * @return kaisyocd
	 */
	public String getKaisyocd() {
		// Read by the name column each time a code is converted, so a new value shows on the next
		// repaint.
		return kaisyocd;
	}

	/**
	 * @param kaisyocd セットする kaisyocd
	 */
	public void setKaisyocd(String kaisyocd) {
		this.kaisyocd = kaisyocd;
	}

	/**
	 * 対象チェックチェックボックスを生成します。
	 * @return 対象チェックチェックボックス
	 */
	protected CCheckBox getTaisyoCheckBox() {
		// A new checkbox is built on each call, because the checkbox column asks for one per row.
		CCheckBox checkBox = new CCheckBox();
		checkBox.setPreferredSize(new Dimension(29, 21));
		checkBox.setHorizontalAlignment(CCheckBox.CENTER);
		checkBox.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				taisyoCheckBoxAction();
			}
		});
		return checkBox;
	}

	/**
	 * テーブル上の対象チェックボックスを選択したときの処理です。
	 */
	protected void taisyoCheckBoxAction() {
		listenerStateChanged();
	}

	/**
	 * 画面に入力された科目コードかのうlリストを返します。
	 * @return 科目リスト
	 */
	public Set<String> getInputedUnkamkcds() {

		// 科目コードセット
		Set<String> unkamkcds = new HashSet<String>();

		// Because the codes go into a set, duplicate rows collapse to one entry and row order is
		// lost.
		for(KzrnZaiuCodeResponse data : getUnkmkInfoListTable().getDataList()){
			unkamkcds.add(data.getCode());
		}

		return unkamkcds;
	}

	/**
	 * 引数のHUnkmkリストをテーブルに設定します。(科目選択画面から入力時に使用)
	 * @param hunkmkList HUnkmkリスト
	 */
	public void addHUnkmkList(List<HUnkmk> hunkmkList){

			// The list must not be null. Each entry becomes a new row holding only its code, and
			// existing rows with the same code are not checked for.
			for(HUnkmk hunkmk : hunkmkList){
				KzrnZaiuCodeResponse hukmty = new KzrnZaiuCodeResponse();
				hukmty.setCode(hunkmk.getUnkamkcd());
				getUnkmkInfoListTable().addData(hukmty);
			}

		// Listeners are notified once, after all rows have been added.
		listenerStateChanged();

	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		// Any other kind of request is returned unchanged.
		if (request instanceof KzrnZaiuKamokTreeAdditionalBean) {

			// 対象テーブルが設定されている場合
			List<KzrnZaiuCodeResponse> ukrenList = new ArrayList<KzrnZaiuCodeResponse>();
			for(int i=0; i < getUnkmkInfoListTable().getRowCount(); i++){
				CCheckBox checkbox = (CCheckBox)getUnkmkInfoListTable().getValueAt(i, CHECKBOX_COLUMN);
				KzrnZaiuCodeResponse hunkmk = getUnkmkInfoListTable().getData(i);
				// 対象外となった場合
				if(!checkbox.isSelected()){
					// Requestにセット
					KzrnZaiuCodeResponse response = new KzrnZaiuCodeResponse();
					// Only the code is copied into a new object. For example, rows A, B and C with
					// only B unchecked give ukrenList [B] and a display list of [A, B, C].
					response.setCode(hunkmk.getCode());
					ukrenList.add(response);
				}
			}

			KzrnZaiuKamokTreeAdditionalBean bean = (KzrnZaiuKamokTreeAdditionalBean) request;
			bean.setUkrenList(ukrenList);

			// 設置資格一覧表リスト
			bean.setDispUkrenList(new ArrayList<KzrnZaiuCodeResponse>(getUnkmkInfoListTable().getDataList()));
		}

		return request;
	}

	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// A list is taken to hold tree beans, and the cast is not checked. Any other type is
		// returned untouched.
		if (response instanceof KzrnZaiuKamokTreeAdditionalBean) {
			// アップデート
			mappingFromAdditionalBean((KzrnZaiuKamokTreeAdditionalBean)response);
		} else if(response instanceof List) {
			// マッピング(初期表示or閉じる)
			mappingFromTreeBeanList((List<CListTreeBean<HojnKsiuKamokTreeBean>>)response);
		}
		return response;
	}

	@Override
	public InputCheckedComponents getInputCheckedComponents() {
		InputCheckedComponents inputCheckedComponents = new InputCheckedComponents();
		// The panel itself is the single component, and its isInputed decides the required check.
		inputCheckedComponents.add(this);
		return inputCheckedComponents;
	}

	@Override
	public boolean isInputed() {
		// 設置資格一覧表
		for (int i = 0; i < getUnkmkInfoListTable().getRowCount(); i++) {
			// チェックボックスを取得
			CCheckBox checkBox = (CCheckBox) getUnkmkInfoListTable().getValueAt(i, CHECKBOX_COLUMN);
			// The first unchecked row counts as input. An empty table, or one with all rows
			// checked, returns false.
			if (checkBox != null && !checkBox.isSelected()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public void addChangeListener(ChangeListener listener) {
		// An ArrayList allows duplicates, so a listener added twice is notified twice. remove
		// drops only its first occurrence.
		listeners.add(listener);
	}

	@Override
	public void removeChangeListener(ChangeListener listener) {
		listeners.remove(listener);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		listenerStateChanged();
	}

	@Override
	public void clear() {
		// Rebuilds the columns and clears the rows. kaisyocd is kept.
		initializeUnkmkInfoListTable();
		// 会場コードの再セット
		setKaisyocd(getKaisyocd());
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {

		// Whether the required check applies is set through setInputRequired.
		return inputRequiredHelper.verify(messageViewer);
	}

	/**
	 * 設置資格一覧表を初期化します。
	 */
	protected void initializeUnkmkInfoListTable() {
		// Columns are added in the order checkbox, code, name. CHECKBOX_COLUMN = 0 and COLSIZE
		// rely on this order.
		getUnkmkInfoListTable().clearAll();
		// 対象
		getUnkmkInfoListTable().addItem(
				"kzrnzaiu.columnhead.delete",
				new SelectCheckBoxOperator<KzrnZaiuCodeResponse>() {
					// Each row gets its own checkbox, wired to notify listeners when clicked.
					protected CCheckBox createCheckBox(int row) {
						return getTaisyoCheckBox();
					}
				});
		// 科目コード
		getUnkmkInfoListTable().addItem("kzrnzaiu.columnhead.unkamkcd", "code");

		getUnkmkInfoListTable().addItem(
				"kzrnzaiu.columnhead.ukanamr",
				new DefaultPropertyOperator<KzrnZaiuCodeResponse>("code") {
					public Object convertValue(Object value, boolean enable) {
						// The name is looked up from the row's code and the current kaisyocd each
						// time the cell is converted.
						return HUnkmkUtil.getUkanamR(getKaisyocd(),(String)value,KubunHojin.SETTEIKN_NO.getValue(),KubunCommon.SYSTEM_KZ.getValue());
					}
				});

		// The widths 33, 50 and 252 are applied to the three columns in the order they were added.
		getUnkmkInfoListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * リスナに通知します。
	 */
	protected void listenerStateChanged(){
		// リスナへの通知
		ChangeEvent ce = new ChangeEvent(this);

		// One event is shared by all listeners, which are called in registration order.
		for(ChangeListener listener : listeners){
			listener.stateChanged(ce);
		}
	}

	/**
	 * ツリー閉時のリクエストを行います。
	 * @param bean エラスティックツリー用のBean
	 */
	protected void mappingFromAdditionalBean(KzrnZaiuKamokTreeAdditionalBean bean){
		// 設置資格一覧表リスト
		getUnkmkInfoListTable().setDataList(new ArrayList<KzrnZaiuCodeResponse>(bean.getDispUkrenList()));

		// チェックボックス初期化
		for(int i=0; i < getUnkmkInfoListTable().getDataList().size(); i++){
			// A row is checked only when ukrenList.contains does not match it. Rows that were
			// unchecked when mapped out stay unchecked, depending on how the objects compare.
			KzrnZaiuCodeResponse data = getUnkmkInfoListTable().getData(i);
			if (!bean.getUkrenList().contains(data)) {
				CCheckBox checkbox = (CCheckBox)getUnkmkInfoListTable().getValueAt(i, CHECKBOX_COLUMN);
				checkbox.setSelected(true);
			}
		}

		// リスナへの通知
		listenerStateChanged();
		// Repaints so the restored checkbox states show.
		repaint();
	}

	/**
	 * 画面展開時にチェック済みの科目を取り出します。
	 * @param beanList チェック済み科目リスト
	 */
	protected void mappingFromTreeBeanList(List<CListTreeBean<HojnKsiuKamokTreeBean>> beanList){

		// 科目の一覧を作成
		Set<String> unkamkcds = new HashSet<String>();
		// 選択科目の科目を取得
		for (CListTreeBean<HojnKsiuKamokTreeBean> bean : beanList) {
			// Each tree bean's additional bean must be a KzrnZaiuKamokTreeAdditionalBean, or the
			// cast throws ClassCastException.
			KzrnZaiuKamokTreeAdditionalBean additionalBean = (KzrnZaiuKamokTreeAdditionalBean)bean.getUserBean().getAdditionalBean();
			for (KzrnZaiuCodeResponse ukren : additionalBean.getUkrenList()) {
				unkamkcds.add(ukren.getCode());
			}
		}
		// 利用済み科目をセット
		setUsedUnkamkcds(unkamkcds);

		for(int i=0; i < getUnkmkInfoListTable().getDataList().size(); i++){
			KzrnZaiuCodeResponse data = getUnkmkInfoListTable().getData(i);
			CCheckBox checkbox = (CCheckBox)getUnkmkInfoListTable().getValueAt(i, CHECKBOX_COLUMN);

			// Only checked rows whose code some tree bean still lists as unchecked are disabled.
			// For example, with A checked, B unchecked and used set {A, B}, only A is locked.
			if (checkbox.isSelected()&& getUsedUnkamkcds().contains(data.getCode())){
					checkbox.setEnabled(false);
			}
		}
		// Repaints so the disabled checkboxes show.
		repaint();
	}

	/**
	 * 他の科目で利用中の科目リストを取得します。
	 * @return the 利用済み科目
	 */
	public Set<String> getUsedUnkamkcds() {
		// Null until mappingFromTreeBeanList has run.
		return usedUnkamkcds;
	}

	/**
	 * 他の科目で利用中の科目リストを設定します。
	 * @param usedUnkamkcds 利用済み科目
	 */
	protected void setUsedUnkamkcds(Set<String> usedUnkamkcds) {
		this.usedUnkamkcds = usedUnkamkcds;
	}

	public void setInputRequired(boolean required) {

		// Turns the required-input check in verify on or off.
		inputRequiredHelper.setInputRequired(required);
	}

	public boolean isInputRequired() {

		// Reports whether verify currently enforces input.
		return inputRequiredHelper.isInputRequired();
	}
}
