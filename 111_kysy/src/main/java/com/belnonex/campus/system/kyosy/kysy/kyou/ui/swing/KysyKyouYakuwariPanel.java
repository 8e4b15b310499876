/*
 * Keeps the list of role records (Ywkky) for one staff member, each keyed by a role code from the
 * KubunCommon.CODE_YAKUWARI code category, and lets the user edit it. Picking a code in the combo
 * box and pressing the add button appends a new record, and the delete column removes one. Every
 * change ends in dispYwkky, which sorts the list, refreshes the table and rebuilds the combo box
 * so that codes already in the list cannot be picked again. mappingFromResponse loads the list
 * through KysyKyouAppService and records a snapshot. isChanged compares the current list with that
 * snapshot, and mappingToRequest hands the live list to the request.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Ywkky;
import com.belnonex.campus.domain.YwkkyPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.kyosy.kysy.kyou.app.KysyKyouAppService;
import com.belnonex.campus.system.kyosy.kysy.kyou.bean.KysyKyouRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.BeanComparator;

/**
 * 教員管理：教員基本情報管理画面の教員権限タブ（役割）パネル
 */
public class KysyKyouYakuwariPanel extends  AbstractKojinPanel implements CListSelectedListener{

// [FIELDS] ********************************************************************************************************
	private static final long serialVersionUID = - 268063741437730030L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(KysyKyouYakuwariPanel.class);

	/**
	 * 役割リストテーブルの削除ボタンカラム番号
	 */
	private static final int DELETE_COL_COLUMN = 0;

	/**
	 * 役割リストテーブルのカラム幅
	 */
	private static final int[] COLSIZE = { 13, 311, 606 };

	/**
	 * 役割コードラベル
	 */
	private CItemLabel yakuwacdItemLabel;

	/**
	 * 役割例コンボボックス
	 */
	private CodeComboBox yakuwacdComboBox;

	/**
	 * 選択役割追加ボタン
	 */
	private CButton newYakuwacdButton;

	/**
	 * 役割リストスクロールペイン
	 */
	private CTableScrollPane ywkkyListScrollPane;

	/**
	 * 役割リストテーブル
	 */
	private CListTable<Ywkky> ywkkyListTable;

	/**
	 * 役割リスト
	 */
	private List<Ywkky> ywkkyList = new ArrayList<Ywkky>();

	/**
	 * BeanList<Ywkky>　変更チェッカー
	 */
	private BeanListStateChangedChecker<Ywkky> stateChangedChecker = BeanListStateChangedChecker
			.getNull();

// [CONSTRUCTOR] ***************************************************************************************************
	/**
	 * コンストラクタ
	 */
	public KysyKyouYakuwariPanel() {
		super();
		// Components are built lazily by their getters, so initialize only has to add them; the
		// getters also work if a subclass calls them first.
		initialize();
	}

// [PROTECT METHOD] ************************************************************************************************
	/**
	 * 画面構成を初期化します.
	 */
	protected void initialize() {
		setSize(new Dimension(921, 200));
		add(getYakuwacdItemLabel());
		add(getYakuwacdComboBox());
		add(getNewYakuwacdButton());
		add(getYwkkyListScrollPane());
	}

	/**
	 * 役割コードラベルを取得します.
	 * @return getYakuwacdItemLabel
	 */
	protected CItemLabel getYakuwacdItemLabel() {
		if (yakuwacdItemLabel == null) {
			yakuwacdItemLabel = new CItemLabel();
			yakuwacdItemLabel.setLocation(new Point(466, 17));
			yakuwacdItemLabel.setMessage("kysykyou.ilabel.yakuwacd");
		}
		return yakuwacdItemLabel;
	}

	/**
	 * 役割コードコンボボックスを取得します.
	 * @return getYakuwacdComboBox
	 */
	protected CodeComboBox getYakuwacdComboBox() {
		if (yakuwacdComboBox == null) {
			yakuwacdComboBox = new CodeComboBox();
			yakuwacdComboBox.setLocation(new Point(553, 17));
			yakuwacdComboBox.setSize(new Dimension(201, 21));
			// The combo box takes its name from the label's text, so this getter creates the label
			// first if it does not exist yet.
			yakuwacdComboBox.setName(getYakuwacdItemLabel().getText());
			yakuwacdComboBox.setMappingPropertyName("yakuwacd");
			yakuwacdComboBox.setCodeCategory(KubunCommon.CODE_YAKUWARI);
			// With the empty first item shown, the combo can be in a state with no code selected.
			yakuwacdComboBox.setDisplayFirstEmptyItem(true);
			yakuwacdComboBox.addChangeListener(new ChangeListener() {
				public void stateChanged(ChangeEvent e) {
					// 追加ボタンを利用可能状態にする。
					getNewYakuwacdButton().setEnabled(getYakuwacdComboBox().isSelected());
				}
			});
		}
		return yakuwacdComboBox;
	}

	/**
	 * 新規役割ボタンを取得します.
	 * @return getNewYakuwacdButton
	 */
	protected CButton getNewYakuwacdButton() {
		if (newYakuwacdButton == null) {
			newYakuwacdButton = new CButton();
			newYakuwacdButton.setLocation(new Point(760, 15));
			newYakuwacdButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newYakuwacdButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					newYakuwacdAction();
				}
			});
		}
		return newYakuwacdButton;
	}

	/**
	 * 新規役割ボタン押下時のアクションです.
	 */
	protected void newYakuwacdAction() {
		// Old messages are cleared before the list changes, so nothing stale stays on screen after
		// an add.
		getMessageViewer().clear();
		// The new record holds only the role code chosen in the combo box; the call to dispYwkky
		// then removes that code from the combo's choices.
		getYwkkyList().add(createYwkky());
		dispYwkky();

	}

	/**
	 * 役割リストスクロールペインを取得します.
	 * @return getYwkkyListScrollPane
	 */
	protected CTableScrollPane getYwkkyListScrollPane() {
		if (ywkkyListScrollPane == null) {
			ywkkyListScrollPane = new CTableScrollPane();
			ywkkyListScrollPane.setLocation(new Point(8, 48));
			// The width is 905 - 3 = 902 pixels, which is narrower than the 930 pixels the three
			// columns in COLSIZE add up to.
			ywkkyListScrollPane.setSize(new Dimension(905 - 3, 137));
			ywkkyListScrollPane.setViewportView(getYwkkyListTable());
		}
		return ywkkyListScrollPane;
	}

	/**
	 * 役割リストテーブルを取得します.
	 * @return getYwkkyListTable
	 */
	protected CListTable<Ywkky> getYwkkyListTable() {
		if (ywkkyListTable == null) {
			ywkkyListTable = new CListTable<Ywkky>();
			ywkkyListTable.setEnabled(true);
			ywkkyListTable.setOpaque(true);
			ywkkyListTable.setRequestFocusEnabled(true);
			ywkkyListTable.setColumnSelectionAllowed(false);
			ywkkyListTable.setShowGrid(true);
			ywkkyListTable.setShowHorizontalLines(true);
			ywkkyListTable.setShowVerticalLines(true);
			ywkkyListTable.setCellSelectionEnabled(false);
			ywkkyListTable.setRowSelectionAllowed(true);
			ywkkyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			//スクロールバーの表示制御用
			ywkkyListTable.setAutoResizeColumnWidth(false);
			// The delete column registers this panel as its listener, so clicking delete calls
			// selected() with that row's Ywkky as the event source.
			ywkkyListTable.addDeleteButton("", "delete", new CListSelectedListener[] { this });
			ywkkyListTable.addItem("kysykyou.label.yakuwacd", "comp_id.yakuwacd");
			// This column is bound to the same comp_id.yakuwacd property as the code column, but
			// it shows the name that the code has in the role category.
			ywkkyListTable.addCodeItem("kysykyou.label.yakuwanm", "comp_id.yakuwacd",
					KubunCommon.CODE_YAKUWARI);
			// The three widths in COLSIZE belong to the delete, code and name columns, in that
			// order.
			ywkkyListTable.setColumnWidth(COLSIZE);
			// 削除コマンドが表示されるカラムのヘッダからソートアイコンを取り除くためにこのように実装する。
			ywkkyListTable.setDisableSortColumn(DELETE_COL_COLUMN);
		}
		return ywkkyListTable;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.CListSelectedListener#selected(com.belnonex.campus.system.common.ui.swing.CListSelectedEvent)
	 */
	public void selected(CListSelectedEvent e) {
		getMessageViewer().clear();
		// The record that the delete button passes in is removed from the list. Redisplaying the
		// list afterwards makes its role code selectable in the combo box again.
		getYwkkyList().remove((Ywkky) e.getSource());
		dispYwkky();
	}

	/**
	 * 役割リストを画面に表示します.
	 */
	protected void dispYwkky() {
		// The list itself is sorted in place, not a copy, so getYwkkys and mappingToRequest see
		// the same order as the table.
		Collections.sort(getYwkkyList(), new BeanComparator("comp_id.yakuwacd"));
		getYwkkyListTable().setDataList(getYwkkyList());
		// The combo box is rebuilt after the table so that its filter works on the list as it is
		// now.
		initYakuwacdComboBox();
	}

	/**
	 * 選択可能な役割コンボボックスを選択可能になるように初期化します.
	 */
	protected void initYakuwacdComboBox() {
		// Resetting the category with a filter rebuilds the choices, and each code in the category
		// is passed through acceptAction.
		getYakuwacdComboBox().setCodeCategory(KubunCommon.CODE_YAKUWARI, new Filter<Code>() {
			public boolean accept(Code code) {
				return acceptAction(code);
			}
		});
	}

	/**
	 * 条件に適合するかどうかの判定です。<p>
	 * 現在表示中の一覧に存在する場合にはfalseが選択されるので、選択不可となります。
	 * @param code
	 * @return 適合：true
	 */
	protected boolean acceptAction(Code code) {
		// Each listed record's yakuwacd is compared with the code number. For example, with "01"
		// and "03" in the list, code "01" returns false and "02" returns true; an empty list
		// accepts every code.
		for (Ywkky ywkky : getYwkkyList()) {
			if (code.getComp_id().getCodeNo().equals(ywkky.getComp_id().getYakuwacd())) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 選択された役割コードを設定した一時的な{@link Ywkky}インスタンスを生成します。
	 * (yakuwaradが登録された{@link YwkkyPK}を利用したインスタンスです。)
	 * @return {@link Ywkky}
	 */
	protected Ywkky createYwkky() {
		Ywkky ywkky = new Ywkky();
		ywkky.setComp_id(createYwkkyPK());
		return ywkky;
	}

	/**
	 * 選択された役割コードを設定した一時的な{@link YwkkyPK}インスタンスを生成します。
	 * @return {@link YwkkyPK}
	 */
	protected YwkkyPK createYwkkyPK() {
		YwkkyPK ywkkyPK = new YwkkyPK();
		// The key is filled only with the selected code's codeNo; this needs a code to be
		// selected, which the enable rule on the add button tracks.
		ywkkyPK.setYakuwacd(getYakuwacdComboBox().getSelectedCode().getComp_id().getCodeNo());
		return ywkkyPK;
	}

	/**
	 * 役割リストテーブルの一覧から、{@link Ywkky}の配列を生成して返します。
	 * @return {@link Ywkky}[]
	 */
	protected Ywkky[] getYwkkys() {
		// A fresh array is built on each call; isChanged compares it with the snapshot taken when
		// the response was mapped.
		return getYwkkyList().toArray(new Ywkky[] {});
	}

	/**
	 * 役割リストを取得します。
	 * @return 役割リスト
	 */
	protected List<Ywkky> getYwkkyList() {
		return ywkkyList;
	}

	/**
	 * The reference is replaced, not copied, so the panel and the caller afterwards work on the
	 * same list object.
	 */
	protected void setYwkkyList(List<Ywkky> ywkkyList) {
		this.ywkkyList = ywkkyList;
	}

	/**
	 * 画面の持つ値をリクエストにセット切ります。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.isTrue(request instanceof KysyKyouRequest);
		KysyKyouRequest requestLocaly = (KysyKyouRequest) request;
		// The request receives the panel's live list, so any later edits in the panel also show up
		// in the request.
		requestLocaly.setYwkkyList(getYwkkyList());
		return request;
	}

	/**
	 * レスポンスの持つ値を画面にマッピングします。
	 */
	@SuppressWarnings("unchecked")
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		Assert.isTrue(response instanceof Kyosy);
		Kyosy kyosy = (Kyosy) response;
		// A Kyosy without a kyosyoid gets an empty list and no service call; otherwise the records
		// are read by that id.
		if (kyosy.getKyosyoid() != null) {
			setYwkkyList(getKysyKyouAppService().findYwkkyListByKyosyoid(kyosy.getKyosyoid()));
		} else {
			setYwkkyList(new ArrayList<Ywkky>());
		}
		// The snapshot is taken right after loading, so isChanged reports false until the user
		// adds or deletes a role.
		stateChangedChecker = new BeanListStateChangedChecker<Ywkky>(getYwkkys());
		dispYwkky();
		return response;
	}

	/*
	 * (非 Javadoc)
	 * @see com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel#isChanged()
	 */
	public boolean isChanged() {
		// The comparison is worked out once for the log message and again for the return value.
		logger.debug("isChanged = %s", new Object[] { stateChangedChecker.isChanged(getYwkkys()) });
		return stateChangedChecker.isChanged(getYwkkys());
	}

	@Override
	protected void changeDisplayReference() {
		super.changeDisplayReference();
		// In reference display mode the role list's scroll pane is hidden, in addition to whatever
		// the parent class changes.
		SwingUtil.setVisibleToComponents(false, getPartOfComponents(new Component[] {
				getYwkkyListScrollPane()}));

	}

	@Override
	public String getItemNo() {
		// The item number that identifies this tab comes from the KYOSYOKUINKENGEN_YAKUWARI
		// constant.
		return KubunCommon.KYOSYOKUINKENGEN_YAKUWARI.getValue();
	}

	/**
	 * 教員管理：教員基本情報管理のアプリケーションサービス「KysyKyouAppService」を取得します。
	 * @return kysyKyouAppService
	 */
	protected KysyKyouAppService getKysyKyouAppService() {
		// The service is looked up in the registry on each call; it is not cached in a field.
		return (KysyKyouAppService) ApplicationServiceRegistry.getServiceObject(KysyKyouAppService.class);
	}
}
