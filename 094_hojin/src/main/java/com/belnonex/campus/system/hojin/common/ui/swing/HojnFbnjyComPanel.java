/*
 * Shows a table of HFbnjy rows for one kubun category. The user adds rows through a modal dialog
 * and removes them with a per-row delete button, and the panel tracks whether the list changed
 * since it was loaded. The constructor stores the category and the Kubun, builds the button and
 * scroll pane, and reads a digit-count ceiling from a message resource chosen by that Kubun.
 * buildList loads rows from HojnComAppService, replaces the table data and takes a fresh
 * change-checker snapshot. getDataList renumbers the display order before returning, and the
 * new-entry dialog opens only while the summed ketasuu of the table rows is below the ceiling.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HFbnjy;
import com.belnonex.campus.domain.hojin.common.app.HojnComAppService;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.KubunCategory;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.hojin.common.enums.DialogType;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Frame;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

public class HojnFbnjyComPanel extends CPanel implements StateChangeChecker, StateVerifiable {

	private static final long				serialVersionUID	= 1787444296053762345L;

	/** テーブルのカラム幅 */
	private static final int				FUBAN_COLSIZE[]		= { 21, 320, 58 };

	private CButton							shisnNewButton;

	/**
	 * Wraps the table. Its addEvent is called after every add, delete and load so it can react to
	 * the new row set.
	 */
	private HojnFbnjyComListScrollPane		shibnScrollPane;

	private CListTable<HFbnjy>				shisnbnListTable;

	private KubunCategory					kubunCategory;

	/**
	 * Picks the ceiling in initialize, is handed to the dialog, and its value is both the lookup
	 * key in buildList and the preset on each new HFbnjy.
	 */
	private Kubun							fbntsykn;

	/**
	 * Stays null until setFbnsricd or buildList runs; each new HFbnjy created by the dialog flow
	 * is seeded with it.
	 */
	private String							fbnsricd;

	/** 桁数の上限 */
	private int								ketasuuMaxSize;

	/** CListTableのデータListのCheckerを保持する */
	private BeanListStateChangedChecker<HFbnjy>	checker				= BeanListStateChangedChecker.getNull();

	/**
	 * コンストラクタ
	 * @param kubunCategory 一覧に表示する区分のカテゴリ
	 * @param fbntsykn 桁数の上限を決める区分
	 */
	public HojnFbnjyComPanel(KubunCategory kubunCategory, Kubun fbntsykn) {

		// Both fields must be stored before initialize, because initialize reads getFbntsykn to
		// choose the ceiling.
		setKubunCategory(kubunCategory);

		setFbntsykn(fbntsykn);

		initialize();
	}

	protected void initialize() {
		setAutoscrolls(true);
		setBounds(new Rectangle(6, 6, 441, 159));
		add(getShisnNewButton());
		add(getFbnjyScrollPane());

		// The Kubun is compared by identity (==). If it matches none of the three constants,
		// ketasuuMaxSize stays 0, so the remaining size is never above 0 and the dialog never
		// opens. Integer.parseInt throws NumberFormatException if the message text is not a
		// number.
		if (getFbntsykn() == KubunHojin.FBNTSYKN_DENPYO) {
			setKetasuuMaxSize(Integer.parseInt(MessageManager.getMessage("hojnnewfbnjycomdialog.maxlength.FBNTSYKN_DENPYO")));
		} else if (getFbntsykn() == KubunHojin.FBNTSYKN_SISAN) {
			setKetasuuMaxSize(Integer.parseInt(MessageManager.getMessage("hojnnewfbnjycomdialog.maxlength.FBNTSYKN_SISAN")));
		} else if (getFbntsykn() == KubunHojin.FBNTSYKN_SINSEI) {
			setKetasuuMaxSize(Integer.parseInt(MessageManager.getMessage("hojnnewfbnjycomdialog.maxlength.FBNTSYKN_SINSEI")));
		}

	}

	/**
	 * 新規作成ボタン
	 * @return ボタン
	 */
	protected CButton getShisnNewButton() {

		if (shisnNewButton == null) {
			shisnNewButton = new CButton();
			shisnNewButton.setLocation(new Point(282, 15));
			shisnNewButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// The scroll pane is refreshed after the dialog closes, even when the dialog was
			// cancelled or blocked by the size check.
			shisnNewButton.addActionListener(new ActionListener() {

				public void actionPerformed(ActionEvent e) {
					newButtonAction();
					getFbnjyScrollPane().addEvent();
				}
			});
		}
		return shisnNewButton;
	}

	/**
	 * 一覧のスクロールペーン
	 * @return HojnFbnjyComListScrollPane
	 */
	public HojnFbnjyComListScrollPane getFbnjyScrollPane() {

		if (shibnScrollPane == null) {
			shibnScrollPane = new HojnFbnjyComListScrollPane();
			shibnScrollPane.setBounds(new Rectangle(9, 42, 423, 111));
			// Calling getFbnjyListTable here also creates the table, so the scroll pane and table
			// are always built together.
			shibnScrollPane.getFbnjyScrollPane().setViewportView(getFbnjyListTable());
		}
		return shibnScrollPane;
	}

	/**
	 * 一覧のデータ表
	 * @return CListTable
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<HFbnjy> getFbnjyListTable() {

		if (shisnbnListTable == null) {
			shisnbnListTable = new CListTable<HFbnjy>();
			shisnbnListTable.setAutoResizeMode(CListTable.AUTO_RESIZE_OFF);
			shisnbnListTable.setAutoResizeColumnWidth(false);
			shisnbnListTable.setShowHorizontalLines(true);
			shisnbnListTable.setShowVerticalLines(true);
			shisnbnListTable.getTableHeader().setReorderingAllowed(false);
			shisnbnListTable.setSortable(false);
			shisnbnListTable.setTableHeaderHeight(HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			// Removes the row by its model index (not its view index), commits the table, then
			// refreshes the scroll pane.
			shisnbnListTable.addDeleteButton("", "delete", new CListSelectedListener[] { new CListSelectedListener() {

				public void selected(CListSelectedEvent e) {

					int selectedRow = e.getModelIndex();
					shisnbnListTable.removeData(selectedRow);
					shisnbnListTable.commit();

					getFbnjyScrollPane().addEvent();
				}
			} });

			shisnbnListTable.addKubunItem("hojnfbnjycompanel.ilabel.fbnsricd", "fbnjyokn", this.getKubunCategory());
			shisnbnListTable.addItem("hojnfbnjycompanel.ilabel.ketasuu", "ketasuu");

			// Sets fixed widths on columns 0 to 2, so the column model must already hold at least
			// three columns: the delete-button column plus the two item columns added above.
			for (int i = 0; i < FUBAN_COLSIZE.length; i++) {
				shisnbnListTable.getColumnModel().getColumn(i).setPreferredWidth(FUBAN_COLSIZE[i]);
				shisnbnListTable.getColumnModel().getColumn(i).setResizable(false);
			}

			shisnbnListTable.setRowHeight(HJConst.INPUT_FIELD_HEIGHT.getIntValue());
			shisnbnListTable.setEnabled(true);

		}
		return shisnbnListTable;
	}

	public KubunCategory getKubunCategory() {
		return kubunCategory;
	}

	public void setKubunCategory(KubunCategory kubunCategory) {
		this.kubunCategory = kubunCategory;
	}

	public Kubun getFbntsykn() {
		return fbntsykn;
	}

	public void setFbntsykn(Kubun fbntsykn) {
		this.fbntsykn = fbntsykn;
	}

	public String getFbnsricd() {
		return fbnsricd;
	}

	public void setFbnsricd(String fbnsricd) {
		this.fbnsricd = fbnsricd;
	}

	protected HojnComAppService getHojnComAppService() {
		// The service is fetched from the registry on every call rather than cached in a field.
		return (HojnComAppService) ApplicationServiceRegistry.getServiceObject(HojnComAppService.class);
	}

	public int getKetasuuMaxSize() {
		return ketasuuMaxSize;
	}

	public void setKetasuuMaxSize(int ketasuuMaxSize) {
		this.ketasuuMaxSize = ketasuuMaxSize;
	}

	/**
	 * Swaps in the null checker, which isChanged then consults instead of a snapshot.
	 */
	public void clearChecker() {
		checker = BeanListStateChangedChecker.getNull();
	}

	/**
	 * 作成ボタンイベント
	 */
	protected void newButtonAction() {

		// Clears earlier messages first, so a size error from this attempt is not shown beside
		// stale ones.
		getMessageViewer().clear();
		this.displayHojnNewFubnComDialog(DialogType.NEW);
	}

	/**
	 * HojnNewFbnjyComDialogを表示する
	 * @param dialogType 画面表示タイプ
	 */
	protected void displayHojnNewFubnComDialog(DialogType dialogType) {

		// The dialog gets the enclosing frame as its owner when one exists; otherwise the
		// owner-less constructor is used.
		Frame parentFrame = SwingUtil.getParentFrame(this);
		HojnNewFbnjyComDialog newDialog = null;
		if (parentFrame != null) {
			newDialog = new HojnNewFbnjyComDialog(parentFrame, this.getKubunCategory(), getFbntsykn());
		} else {
			newDialog = new HojnNewFbnjyComDialog(this.getKubunCategory(), getFbntsykn());
		}

		// 初期状態のHFbnjyをセットする
		HFbnjy newFbnjy = new HFbnjy();
		// getFbntsykn must be non-null here, or getValue throws.
		newFbnjy.setFbntsykn(getFbntsykn().getValue());
		newFbnjy.setFbnsricd(getFbnsricd());
		newDialog.setHFbnjy(newFbnjy);

		// The remaining size is the ceiling minus the sum of ketasuu in the table. For example,
		// with a ceiling of 10 and rows of 3 and 7, the result is 0, so an error carrying 10 is
		// shown. With a single row of 3, 7 is passed to the dialog as its limit.
		final int limitSize = getKetasuuLimitSize();
		// The dialog receives the table's current rows so it can compare the new entry against
		// them.
		newDialog.setExistDataList(getFbnjyListTable().getDataList());
		if (limitSize <= 0) {
			MessageUtil.addErrorMessage(getMessageViewer(), this,
					MessageManager.getMessage("hojnnewfbnjycomdialog.msg.overvalue"), getKetasuuMaxSize());
		} else {
			newDialog.setLimitSize(limitSize);
			newDialog.setLocationRelativeTo(this);
			newDialog.toFront();
			// Modal, so setVisible blocks until the dialog closes; only then is the cancel flag
			// read and the row added.
			newDialog.setModal(true);
			newDialog.setVisible(true);

			if (!newDialog.isCancelFlg()) {
				// 表へ追加
				getFbnjyListTable().addData(newDialog.getHFbnjy());
			}
		}

	}

	/**
	 * 一覧のデータを設定する
	 * @param hfbnjyList HFbnjyList
	 */
	public void setDataList(List<HFbnjy> hfbnjyList) {

		// The snapshot is taken from the same list that is handed to the table, so a freshly
		// loaded list reports as unchanged.
		checker = new BeanListStateChangedChecker<HFbnjy>(hfbnjyList);
		getFbnjyListTable().setDataList(hfbnjyList);
		getFbnjyListTable().updateUI();
	}

	/**
	 * 一覧のデータを表示順を設定して取得する
	 * @return List<HFbnjy>
	 */
	public List<HFbnjy> getDataList() {
		// Writes fbjynjyo as 1..n in current table order into the table's own beans. Three rows
		// get 1, 2 and 3.
		List<HFbnjy> list = getFbnjyListTable().getDataList();
		for (int i = 0; i < list.size(); i++) {
			HFbnjy fbnjy = list.get(i);
			fbnjy.setFbjynjyo(i + 1);
		}
		return getFbnjyListTable().getDataList();
	}

	/**
	 * 現在残り桁数を取得 (テーブルの値から計算)
	 * @return int
	 */
	protected int getKetasuuLimitSize() {
		int ketasuuSize = 0;
		for (HFbnjy fbnjy : getFbnjyListTable().getDataList()) {
			ketasuuSize += fbnjy.getKetasuu().intValue();
		}
		// Can be negative when the rows already exceed the ceiling; the caller treats any value of
		// 0 or less as "no room".
		return getKetasuuMaxSize() - ketasuuSize;
	}

	/**
	 * fbnsricdリストを生成する
	 * @param fbnsricd fbnsricd
	 * @throws IllegalArgumentException 引数fbnsricd が不正な場合はIllegalArgumentException
	 */
	public void buildList(String fbnsricd) throws IllegalArgumentException {
		// A null code is rejected before any field or table state is touched.
		Assert.notNull(fbnsricd, "fbnsricdにnullを指定することはできません");
		setFbnsricd(fbnsricd);
		// Going through setDataList resets the change checker, so the loaded rows become the new
		// baseline.
		setDataList(getHojnComAppService().findHFbnjyList(getFbntsykn().getValue(), fbnsricd));
		getFbnjyScrollPane().addEvent();
	}

	/**
	 * 指定区分のデータが一覧に無い場合にエラーメッセージを表示
	 * @param viewer viewer
	 * @param checkKubun checkKubun
	 * @return boolean
	 */
	public boolean verifyHFbnjy(final MessageViewer viewer, final Kubun checkKubun) {
		// Calling getDataList renumbers the display order as a side effect. The check passes on
		// the first row whose fbnjyokn equals the Kubun's value.
		List<HFbnjy> list = getDataList();
		for (HFbnjy fbnjy : list) {
			if (fbnjy.getFbnjyokn().equals(checkKubun.getValue())) {
				return true;
			}
		}
		// The error is anchored to the scroll pane, and the message includes the Kubun's name.
		MessageUtil.addErrorMessage(viewer, getFbnjyScrollPane(),
				MessageManager.getMessage("kzmgsbru.msg.fbnjy.norenban", checkKubun.getName()));
		return false;
	}

	@Override
	public void clear() {
		// The order matters. setDataList builds a checker from the empty list, and clearChecker
		// then replaces it with the null checker.
		SwingUtil.clearState(getComponents());
		// データのクリアのみ
		setDataList(new ArrayList<HFbnjy>());
		clearChecker();
	}

	// //////////////////////////////////////////////////////////////////////
	// ステータス状態のチェックを行う インタフェースメソッド
	// //////////////////////////////////////////////////////////////////////

	@Override
	public boolean isChanged() {
		// Rows are renumbered before the comparison, so the compared beans carry up-to-date
		// fbjynjyo values.
		return checker.isChanged(getDataList());
	}

	// //////////////////////////////////////////////////////////////////////
	// 入力項目の検証を行う インタフェースメソッド
	// //////////////////////////////////////////////////////////////////////

	public boolean verify(MessageViewer messageViewer) {
		// Validation is left entirely to the scroll pane; the table itself is not checked here.
		return getFbnjyScrollPane().verify(messageViewer);
	}
}
