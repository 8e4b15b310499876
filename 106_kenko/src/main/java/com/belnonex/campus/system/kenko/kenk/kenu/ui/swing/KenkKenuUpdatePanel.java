/*
 * Swing panel for viewing and editing one student's MKenko records, with their MKensm entries and
 * a single MKenbi, all held in memory until the update button saves them. The enclosing
 * KenkKenuPanel supplies the student through setEditGakse, the working lists, snapshot copies of
 * them and the change checkers. The "new" button, table row selection and the entry/update dialogs
 * add to or remove from the edit lists and then redraw the sorted table. On update, each edit list
 * is compared with its snapshot using equals to build delete, create and update sets, which go to
 * KenkKenuAppService in a single call. The previous and next buttons step through the parent's
 * student list, and first ask for confirmation when isChanged reports unsaved edits.
 */
package com.belnonex.campus.system.kenko.kenk.kenu.ui.swing;

import com.belnonex.campus.domain.MKenbi;
import com.belnonex.campus.domain.MKenko;
import com.belnonex.campus.domain.MKenkoPK;
import com.belnonex.campus.domain.MKensm;
import com.belnonex.campus.domain.MKensmPK;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kenko.KubunKenko;
import com.belnonex.campus.domain.gakse.bean.GakseResponse;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.ConstraintViolationException;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.kenko.common.app.IjornkHanteiAppService;
import com.belnonex.campus.system.kenko.common.bean.IjornkHanteiResponse;
import com.belnonex.campus.system.kenko.kenk.kenu.app.KenkKenuAppService;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * @TITLE : KenkKenuUpdatePanel
 * @DESCRIPTION :体検の更新画面
 */
public class KenkKenuUpdatePanel extends CPanel implements RequestMapper,
		ResponseMapper, StateVerifiable, StateChangeChecker, CListSelectedListener {
	private static final long serialVersionUID = 5347937537525167642L;

	/**
	 * Pixel widths applied by setColumnWidth, one per table column in the order they are added in
	 * getMKenkoListTable: the select button, jusinnen, kenkoCd, jyusinno and jyusindy, so the
	 * array must stay at five entries if columns change.
	 */
	private static final int[] COLSIZE = { 22, 220, 247, 200, 220 };

	/**
	 * 参照列
	 */
	private static final int REFFER_COL_COLUMN = 0;

	private CPanel baseInfoPanel;

	private CItemLabel gakseknoItemLabel;

	private CLabel gakseknoLabel;

	private CItemLabel shimeiCItemLabel;

	private CLabel shimeiCLabel;

	private CItemLabel gradeItemLabel;

	private CLabel gradeLabel;

	private CItemLabel syozkItemLabel;

	private CLabel syozkLabel;

	private CPanel mkenkoListPanel;

	private CTableScrollPane mkenkoListScrollPane;

	private CListTable<MKenko> mkenkoListTable;

	private CButton newMKenkoButton;

	private CLabel countLabel;

	private CButton preButton;

	private CButton nextButton;

	private CButton updateButton;

	/**
	 * Cached enclosing KenkKenuPanel, found lazily by getMainPanel; it owns the student list that
	 * the previous, next and update actions move through.
	 */
	private KenkKenuPanel mainPanel;

	/**
	 * Student currently shown; its gakseId keys the new-record dialog and its seibetkn is sent
	 * with the abnormal-rank check.
	 */
	private GakseResponse editGakse;

	/**
	 * Working list of MKenko records; mappingMKenkoList sorts it in place and hands the same list
	 * to the table, so table order and list order stay the same.
	 */
	private List<MKenko> editMKenkoList = new ArrayList<MKenko>();

	/**
	 * Working MKensm list; an entry is added when a new record commits with a key not yet present,
	 * and removed when the last MKenko sharing its jusinnen and kenkoCd is deleted.
	 */
	private List<MKensm> editMKensmList = new ArrayList<MKensm>();

	/**
	 * The single MKenbi for the student; it is passed to every dialog and replaced by the entry
	 * dialog's result on commit.
	 */
	private MKenbi editMKenbi;

	// 更新前データ
	private List<MKenko> beforEditMKenkoList = new ArrayList<MKenko>();

	/**
	 * Snapshot of MKensm before editing; compared by equals with editMKensmList to split deletes,
	 * creates and updates.
	 */
	private List<MKensm> beforEditMKensmList = new ArrayList<MKensm>();

	/**
	 * A null snapshot means no MKenbi existed yet, which sends isCreateMKenbi down the create path
	 * rather than the update path.
	 */
	private MKenbi beforEditMKenbi;

	// 変更チェック用
	private BeanListStateChangedChecker<MKenko> mKenkoListStateChangedChecker;

	/**
	 * Any of the three checkers may be null; isChanged then treats that part as unchanged.
	 */
	private BeanListStateChangedChecker<MKensm> mKensmListStateChangedChecker;

	private BeanStateChangedChecker<MKenbi> mKenbiStateChangedChecker;

	// Constructor
	public KenkKenuUpdatePanel() {
		initialize();
	}

	/**
	 * Adds the base-info panel, the record list panel and the footer controls; each getter creates
	 * its component on its first call, so later calls return the same instance.
	 */
	protected void initialize() {
		this.setBevelBorder(true);
		this.add(getBaseInfoPanel(), null);
		this.add(getMkenkoListPanel(), null);
		this.add(getUpdateButton(), null);
		this.add(getPreButton(),null);
		this.add(getNextButton(),null);
		this.add(getCountLabel(),null);
	}

	protected CPanel getBaseInfoPanel() {
		if (baseInfoPanel == null) {
			baseInfoPanel = new CPanel();
			baseInfoPanel.setLocation(new Point(9, 6));
			baseInfoPanel.setSize(new Dimension(924, 72));
			baseInfoPanel
					.setTitleLetterMessage("kenkkenu.title.jusinbaseinfo");
			baseInfoPanel.add(getGakseknoItemLabel(), null);
			baseInfoPanel.add(getGakseknoLabel(), null);
			baseInfoPanel.add(getShimeiCItemLabel(), null);
			baseInfoPanel.add(getShimeiCLabel(), null);
			baseInfoPanel.add(getGradeItemLabel(), null);
			baseInfoPanel.add(getGradeLabel(), null);
			baseInfoPanel.add(getSyozkItemLabel(), null);
			baseInfoPanel.add(getSyozkLabel(), null);
		}
		return baseInfoPanel;
	}

	protected CItemLabel getGakseknoItemLabel() {
		if (gakseknoItemLabel == null) {
			gakseknoItemLabel = new CItemLabel();
			gakseknoItemLabel.setLocation(new Point(6, 15));
			gakseknoItemLabel.setMessage("kenkkenu.ilabel.gaksekno");
		}
		return gakseknoItemLabel;
	}

	protected CLabel getGakseknoLabel() {
		if (gakseknoLabel == null) {
			gakseknoLabel = new CLabel();
			gakseknoLabel.setLocation(new Point(93, 15));
			gakseknoLabel.setSize(new Dimension(81, 21));
			// Property name through which SwingUtil.mappingComponentsFromResponse fills this label
			// from editGakse.
			gakseknoLabel.setMappingFromPropertyName("gaksekno");
		}
		return gakseknoLabel;
	}

	protected CItemLabel getShimeiCItemLabel() {
		if (shimeiCItemLabel == null) {
			shimeiCItemLabel = new CItemLabel();
			shimeiCItemLabel.setLocation(new Point(6, 42));
			shimeiCItemLabel.setMessage("kenkkenu.ilabel.shimei");
		}
		return shimeiCItemLabel;
	}

	protected CLabel getShimeiCLabel() {
		if (shimeiCLabel == null) {
			shimeiCLabel = new CLabel();
			shimeiCLabel.setLocation(new Point(93, 43));
			shimeiCLabel.setSize(new Dimension(231, 21));
			shimeiCLabel.setMappingFromPropertyName("shimeiC");
		}
		return shimeiCLabel;
	}

	protected CItemLabel getGradeItemLabel() {
		if (gradeItemLabel == null) {
			gradeItemLabel = new CItemLabel();
			gradeItemLabel.setLocation(new Point(396, 15));
			gradeItemLabel.setMessage("kenkkenu.ilabel.grade");
		}
		return gradeItemLabel;
	}

	protected CLabel getGradeLabel() {
		if (gradeLabel == null) {
			gradeLabel = new CLabel();
			gradeLabel.setLocation(new Point(486, 15));
			gradeLabel.setSize(new Dimension(231, 21));
			// Filled from gradeCd by the base-info mapping, then overwritten in
			// mappingFromResponse with the code name looked up for that grade code.
			gradeLabel.setMappingFromPropertyName("gradeCd");
		}
		return gradeLabel;
	}

	protected CItemLabel getSyozkItemLabel() {
		if (syozkItemLabel == null) {
			syozkItemLabel = new CItemLabel();
			syozkItemLabel.setLocation(new Point(396, 43));
			syozkItemLabel.setMessage("kenkkenu.ilabel.syozk");
		}
		return syozkItemLabel;
	}

	protected CLabel getSyozkLabel() {
		if (syozkLabel == null) {
			syozkLabel = new CLabel();
			syozkLabel.setSize(new Dimension(231, 21));
			syozkLabel.setLocation(new Point(486, 43));
			syozkLabel.setMappingFromPropertyName("szknamR");
		}
		return syozkLabel;
	}

	protected CPanel getMkenkoListPanel() {
		if (mkenkoListPanel == null) {
			mkenkoListPanel = new CPanel();
			mkenkoListPanel.setLocation(new Point(9, 80));
			mkenkoListPanel.setSize(new Dimension(924, 269));
			mkenkoListPanel.setTitleLetterMessage("kenkkenu.title.jusinreki");
			mkenkoListPanel.add(getMKenkoListScrollPane(), null);
			mkenkoListPanel.add(getNewMKenkoButton(), null);
		}
		return mkenkoListPanel;
	}

	protected CTableScrollPane getMKenkoListScrollPane() {
		if (mkenkoListScrollPane == null) {
			mkenkoListScrollPane = new CTableScrollPane();
			mkenkoListScrollPane.setSize(new Dimension(909, 212));
			mkenkoListScrollPane.setLocation(new Point(9, 51));
			mkenkoListScrollPane.setViewportView(getMKenkoListTable());
		}
		return mkenkoListScrollPane;
	}

	protected CListTable<MKenko> getMKenkoListTable() {
		if (mkenkoListTable == null) {
			// The select-button column is added first, so it becomes column 0 (REFFER_COL_COLUMN),
			// and that column is excluded from sorting; this panel is the listener for the button,
			// which calls selected().
			mkenkoListTable = new CListTable<MKenko>();
			mkenkoListTable.setAutoResizeColumnWidth(false);
			mkenkoListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			mkenkoListTable.setEnabled(true);
			mkenkoListTable.setRequestFocusEnabled(true);
			mkenkoListTable.setOpaque(true);
			mkenkoListTable.setColumnSelectionAllowed(false);
			mkenkoListTable
					.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			mkenkoListTable.setShowGrid(true);
			mkenkoListTable.setShowHorizontalLines(true);
			mkenkoListTable.setShowVerticalLines(true);
			mkenkoListTable.setCursor(new Cursor(
					Cursor.DEFAULT_CURSOR));
			mkenkoListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			mkenkoListTable.getTableHeader().setReorderingAllowed(false);
			mkenkoListTable.addListDClickListener(this);
			// 参照
			mkenkoListTable.addSelectButton("", "select",
					new CListSelectedListener[] { this });
			mkenkoListTable.addItem("kenkkenu.tabletitle.jusinnen",
					"comp_id.jusinnen");
			mkenkoListTable.addCodeItem("kenkkenu.tabletitle.kenkocd",
					"comp_id.kenkoCd", KubunKenko.CODE_SINDANSYUBETU);
			mkenkoListTable.addItem("kenkkenu.tabletitle.jusinno",
					"comp_id.jyusinno");
			mkenkoListTable.addDateItem("kenkkenu.tabletitle.jusindy",
					"jyusindy", DateUtil.EraType.CHRISTIAN_ERA);
			mkenkoListTable.setDisableSortColumn(REFFER_COL_COLUMN);
		}
		return mkenkoListTable;
	}

	/**
	 * mkenkoListTableの列幅初期設定
	 */
	protected void initMKenkoListTable() {
		// Clears the table to an empty list and reapplies COLSIZE, so column widths are reset each
		// time mappingMKenkoList redraws the table.
		this.getMKenkoListTable().setDataList(new ArrayList<MKenko>());
		this.getMKenkoListTable().setColumnWidth(COLSIZE);
	}

	/**
	 * 体検一覧表の表示
	 */
	protected void mappingMKenkoList(List<MKenko> mkenkoList) {
		initMKenkoListTable();
		// Sorting happens in place on the list passed in, which for the edit paths is
		// editMKenkoList itself, before that same list is handed to the table.
		this.sortMKenkoList(mkenkoList);
		this.getMKenkoListTable().setDataList(mkenkoList);
	}

	/**
	 * 体検情報をソートする。
	 */
	protected void sortMKenkoList(List<MKenko> mKamokuList) {
		// Sort keys: jusinnen descending (reverse flag true), then kenkoCd ascending, then
		// jyusinno descending. Example: (2023,A,1), (2024,B,1), (2024,A,1), (2024,A,2) sort to
		// (2024,A,2), (2024,A,1), (2024,B,1), (2023,A,1).
		ComparatorChain comp = new ComparatorChain();
		BeanComparator jusinnenComp = new BeanComparator("comp_id.jusinnen");
		BeanComparator kenkoCdComp = new BeanComparator("comp_id.kenkoCd");
		BeanComparator jyusinnoComp = new BeanComparator("comp_id.jyusinno");
		comp.addComparator(jusinnenComp, true);
		comp.addComparator(kenkoCdComp);
		comp.addComparator(jyusinnoComp, true);
		Collections.sort(mKamokuList, comp);
	}

	protected CButton getNewMKenkoButton() {
		if (newMKenkoButton == null) {
			newMKenkoButton = new CButton();
			newMKenkoButton.setLocation(new Point(762, 15));
			newMKenkoButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			newMKenkoButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					displayNewMKenkoDialog();
				}
			});
		}
		return newMKenkoButton;
	}

	/**
	 * 新規入力ボタンを押下すると、新規受信年度、新規Kodeを入力するダイアログが表示される。
	 */
	protected void displayNewMKenkoDialog() {
		// Needs editGakse to be set because its gakseId is read here. The dialog is modal, so
		// setVisible blocks until it closes; only a non-cancelled close goes on to number the new
		// key and open the entry dialog.
		KenkKenuNewKenkoDialog newDialog = new KenkKenuNewKenkoDialog(
				SwingUtil.getParentFrame(this), getEditGakse().getGakseId());
		newDialog.setLocationRelativeTo(getMainPanel());
		newDialog.toFront();
		newDialog.setModal(true);
		newDialog.setVisible(true);
		// キャンセルではない場合、体検入力ダイアログを表示
		if (!newDialog.isCancelFlg()) {
			// 新規入力された受信年度や、Kodeなどのキー項目を取得
			MKenkoPK newKenkoPK = newDialog.getNewMKenkoPK();
			// 受診番号の採番
			setJyusinno(newKenkoPK);
			// 体検入力ダイアログを表示
			displayMKenkoEntryDialog(newKenkoPK);
		}
	}

	/**
	 * 受信番号の採番
	 */
	protected void setJyusinno(MKenkoPK newKenkoPK) {
		// 受信番号の default 値は 1
		newKenkoPK.setJyusinno(1);

		// The result is one more than the largest jyusinno among table rows with the same jusinnen
		// and kenkoCd, or 1 when there are none. Whenever the candidate is not above an existing
		// number it jumps to that number plus one, so the order of the rows does not matter.
		// Example: existing 3 and 1: 1<=3 gives 4, then 4<=1 fails, leaving 4; with the order 1,
		// 3: 1<=1 gives 2, then 2<=3 gives 4.
		for (MKenko kenko : getMKenkoListTable().getDataList()) {
			MKenkoPK kenkoPK = kenko.getComp_id();
			// 受診年度とKodeが同じ場合
			if (newKenkoPK.getJusinnen().compareTo(kenkoPK.getJusinnen()) == 0
					&& newKenkoPK.getKenkoCd().equals(kenkoPK.getKenkoCd())) {
				if (newKenkoPK.getJyusinno().compareTo(kenkoPK.getJyusinno()) <= 0) {
					// データ上の受信番号はすでに存在して、新受信番号の default 値を 1+ データ上の受信番号 にする
					newKenkoPK.setJyusinno(kenkoPK.getJyusinno() + 1);
				}
			}
		}

	}

	/**
	 * 体検入力ダイアログを表示
	 */
	protected void displayMKenkoEntryDialog(MKenkoPK mkenkoPK) {
		// ダイアログの初期表示
		KenkKenuKenkoDialog kenkoDialog = new KenkKenuKenkoDialog(
				createNewMKenko(mkenkoPK), getMKensm(mkenkoPK),
				getNowSelectedMKenbi(), SwingUtil.getParentFrame(this));
		// true puts the dialog into entry (new record) state, unlike the reference state used in
		// displayMKenkoUpdateDialog.
		boolean tourokuFlg = true;
		kenkoDialog.changeState(tourokuFlg);
		kenkoDialog.setLocationRelativeTo(getMainPanel());
		kenkoDialog.toFront();
		kenkoDialog.setModal(true);
		kenkoDialog.setVisible(true);

		// Changes are only applied on commit. The MKensm is added only when no equal entry exists,
		// because getMKensm may have returned one that is already in the list. The table is then
		// redrawn from the sorted edit list. buildList below runs whether or not the dialog
		// committed.
		if (kenkoDialog.isCommitted()) {
			getEditMKenkoList().add(kenkoDialog.getEditMKenko());
			if (!getEditMKensmList().contains(kenkoDialog.getEditMKensm())) {
				getEditMKensmList().add(kenkoDialog.getEditMKensm());
			}
			setEditMKenbi(kenkoDialog.getEditMKenbi());
			this.mappingMKenkoList(getEditMKenkoList());
		}
		// テーブル常時編集可能の状態にする。
		getMKenkoListTable().buildList();
	}

	/**
	 * 新規の体検情報を作成する。
	 * 
	 * @param mkenkoPK
	 */
	protected MKenko createNewMKenko(MKenkoPK mkenkoPK) {
		MKenko mkenko = new MKenko(mkenkoPK);
		return mkenko;
	}

	/**
	 * 指定されたキーの発行状況情報を取得する。存在しない場合は新規に作成する。
	 * 
	 * @param mkenkoPK
	 */
	protected MKensm getMKensm(MKenkoPK mkenkoPK) {
		// MKensmPK gets the same-named key properties copied from the MKenko key. The existing
		// entry with an equal key is returned if there is one. Otherwise a new entry with hakkoflg
		// set to the yes value is returned without being added to editMKensmList; the entry
		// dialog's commit adds it.
		MKensmPK mkensmPK = new MKensmPK();
		PropertyUtil.copyProperty(mkensmPK, mkenkoPK);
		// 指定されたキー情報の発行状況情報を取得する
		for (MKensm mkensm : getEditMKensmList()) {
			if (mkensmPK.equals(mkensm.getComp_id())) {
				return mkensm;
			}
		}
		// 発行状況情報の新規作成
		MKensm newMkensm = new MKensm(mkensmPK, null);
		// 発行フラグにデフォルト値をセットする。
		newMkensm.setHakkoflg(KubunCommon.TAISYOU_YES.getValue());
		return newMkensm;
	}

	/**
	 * 選択された体検情報を参照画面に遷移させる
	 */
	protected void displayMKenkoUpdateDialog(MKenko mkenko, MKensm mkensm,
			MKenbi mkenbi) {
		// 体検入力ダイアログを表示
		KenkKenuKenkoDialog kenkoDialog = new KenkKenuKenkoDialog(mkenko,
				mkensm, mkenbi, SwingUtil.getParentFrame(this));
		// 参照状態にする
		boolean tourokuFlg = false;
		// false opens the dialog in reference state. The delete button is shown only for the
		// highest jyusinno of its group, as decided by isDisplayDeleteButton.
		kenkoDialog.changeState(tourokuFlg);
		// 削除ボタン
		kenkoDialog.getDeleteButton().setVisible(isDisplayDeleteButton(mkenko));
		kenkoDialog.setLocationRelativeTo(getMainPanel());
		kenkoDialog.toFront();
		kenkoDialog.setModal(true);
		kenkoDialog.setVisible(true);
		// 削除
		if (kenkoDialog.isDeleted()) {
			// 削除
			MKenko deleteMKenko = kenkoDialog.getEditMKenko();
			// Removal uses equals. The MKensm is removed only when no remaining record shares the
			// deleted one's jusinnen and kenkoCd. Example: with 2024/A/1 and 2024/A/2, deleting 2
			// keeps the MKensm because 2024/A/1 remains; deleting the last 2024/A record removes
			// it. The early return skips buildList because the table has just been redrawn.
			getEditMKenkoList().remove(deleteMKenko);
			// 最の発行情報を削除する。
			MKenkoPK mKenkoPK = deleteMKenko.getComp_id();
			// 発行情報を削除するかの判断flg
			boolean mkensmDelteFlg = true;
			for (MKenko kenko : getEditMKenkoList()) {
				MKenkoPK kenkoPK = kenko.getComp_id();
				// 受診年度とKodeは同じく、1つ以上のデータがある場合、発行情報を削除しない。
				if (mKenkoPK.getJusinnen().compareTo(kenkoPK.getJusinnen()) == 0
						&& mKenkoPK.getKenkoCd().equals(kenkoPK.getKenkoCd())) {
					mkensmDelteFlg = false;
					break;
				}
			}
			if (mkensmDelteFlg) {
				getEditMKensmList().remove(kenkoDialog.getEditMKensm());
			}

			this.mappingMKenkoList(getEditMKenkoList());
			return;
		}

		// On commit the table is only redrawn from editMKenkoList; nothing is added to or removed
		// from the edit lists on this path.
		if (kenkoDialog.isCommitted()) {
			this.mappingMKenkoList(getEditMKenkoList());
		}
		// テーブル常時編集可能の状態にする。
		getMKenkoListTable().buildList();
	}

	/**
	 * 削除ボタンを表示するかどうかを判断する。
	 */
	protected boolean isDisplayDeleteButton(MKenko mkenko) {
		// Returns false when another edited record has the same jusinnen, a kenkoCd that this
		// record's kenkoCd ends with, and a larger jyusinno. Example: for 2024/A/1 and 2024/A/2,
		// row 1 finds 2 > 1 and gets false; row 2 finds nothing larger and gets true.
		MKenkoPK mkenkoPK = mkenko.getComp_id();
		for (MKenko editKenko : getEditMKenkoList()) {
			MKenkoPK editKenkoPK = editKenko.getComp_id();
			// 受診年度とKodeが同じく、受診番号が一番大きいじゃないと、
			if (mkenkoPK.getJusinnen().compareTo(editKenkoPK.getJusinnen()) == 0
					&& mkenkoPK.getKenkoCd().endsWith(
							editKenkoPK.getKenkoCd())
					&& mkenkoPK.getJyusinno().intValue() < editKenkoPK
							.getJyusinno().intValue()) {
				return false;
			}
		}
		return true;
	}

	protected CButton getPreButton() {
		if (preButton == null) {
			preButton = new CButton();
			preButton.setLocation(new Point(9, 354));
			preButton.setSize(new Dimension(100, 24));
			preButton.setMessage("kenkkenu.button.pregakse");
			preButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("gksegksu.img.pre_gakse"))));
			preButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// The target index is the selected row minus one. changePreNextButtonDisplay
					// disables this button on row 0, so the index does not go below 0 through this
					// button.
					if (canMoveNextGakse()) {
						int preGakseIndex = getMainPanel()
								.getGakseListTable().getSelectedRow() - 1;
						getMainPanel().selectGakseAt(preGakseIndex);
					}
				}
			});
		}
		return preButton;
	}

	protected CButton getNextButton() {
		if (nextButton == null) {
			nextButton = new CButton();
			nextButton.setSize(new Dimension(100, 24));
			nextButton.setLocation(new Point(183, 354));
			nextButton.setMessage("kenkkenu.button.nextgakse");
			nextButton.setIcon(new ImageIcon(this.getClass().getResource(
					MessageManager.getMessage("gksegksu.img.next_gakse"))));
			nextButton.setHorizontalTextPosition(SwingConstants.LEADING);
			nextButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					if (canMoveNextGakse()) {
						int nextGakseIndex = getMainPanel()
								.getGakseListTable().getSelectedRow() + 1;
						getMainPanel().selectGakseAt(nextGakseIndex);
					}
				}
			});
		}
		return nextButton;
	}

	/**
	 * 前、次ボタンの表示
	 */
	protected void changePreNextButtonDisplay(int gakseListIndex) {
		// 左矢印ツールチップ表示
		if (gakseListIndex == 0) {
			// Each neighbour's tooltip shows its gaksekno in table view order. Example: index 0 of
			// 5 students disables the previous button, enables the next button with the gaksekno
			// of view row 1, and shows "1 / 5". The count label is only updated and shown when the
			// student list is not empty.
			getPreButton().setToolTipText("");
			getPreButton().setEnabled(false);
		} else {
			getPreButton()
					.setToolTipText(
							getMainPanel().getGakseListTable()
									.getViewData(gakseListIndex - 1)
									.getGaksekno());
			getPreButton().setEnabled(true);
		}
		// 右矢印ツールチップ表示
		if (gakseListIndex == getMainPanel().getGakseList().size() - 1) {
			getNextButton().setToolTipText("");
			getNextButton().setEnabled(false);
		} else {
			getNextButton()
					.setToolTipText(
							getMainPanel().getGakseListTable()
									.getViewData(gakseListIndex + 1)
									.getGaksekno());
			getNextButton().setEnabled(true);
		}
		if (getMainPanel().getGakseList().size() > 0) {
			setCountText(gakseListIndex + 1, getMainPanel().getGakseList()
					.size());
			getCountLabel().setVisible(true);
		}
	}

	/**
	 * 内容が更新して、前、次ボタンを押すと、更新するかのメッセージを表示する。
	 */
	protected boolean canMoveNextGakse() {
		// Moving is allowed without asking when no student is loaded or the student table has one
		// row. Otherwise it asks only when isChanged is true, and anything other than yes cancels
		// the move.
		if (getEditGakse() == null
				|| getMainPanel().getGakseListTable().getRowCount() == 1) {
			return true;
		}
		if (isChanged()) {
			int result = JOptionPane.showConfirmDialog(this,
					MessageManager.getMessage("kenkkenu.msg.move"),
					MessageManager.getMessage("kenkkenu.title.move"),
					JOptionPane.YES_NO_OPTION);
			if (result != JOptionPane.YES_OPTION) {
				return false;
			}
		}
		return true;
	}

	/**
	 * 体検情報が変わったかどうかを判断する。
	 */
	@Override
	public boolean isChanged() {
		// Uses non-short-circuit |= so every non-null checker is consulted; the result is true if
		// any of the three reports a change.
		boolean result = false;
		if (mKenkoListStateChangedChecker != null) {
			result |= mKenkoListStateChangedChecker
					.isChanged(getEditMKenkoList());
		}
		if (mKensmListStateChangedChecker != null) {
			result |= mKensmListStateChangedChecker
					.isChanged(getEditMKensmList());
		}
		if (mKenbiStateChangedChecker != null) {
			result |= mKenbiStateChangedChecker.isChanged(getEditMKenbi());
		}
		return result;
	}

	protected CButton getUpdateButton() {
		if (updateButton == null) {
			updateButton = new CButton();
			updateButton.setLocation(new Point(783, 354));
			updateButton.setAttribute(CButton.BUTTON_ATTRIBUTE.UPDATE);
			updateButton.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					updateAction();
				}
			});
		}
		return updateButton;
	}

	protected void updateAction() {
		// Order: clear old messages, verify the components, confirm, run the abnormal-rank check,
		// then save. The check must run before updateKenko because it replaces editMKenkoList,
		// from which the create and update sets are derived. If the user does not confirm, nothing
		// is sent.
		getMessageViewer().clear();
		// 入力値チェック
		if (!verify(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}

		// 新規/更新メッセージダイアログ表示
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage("update.daialog.message"),
				MessageManager.getMessage("update.daialog.title"),
				JOptionPane.YES_NO_OPTION);

		if (result != JOptionPane.OK_OPTION) {
			return;
		}

		try {
			// 異常ランク判定を行う。
			execIjornkHantei();
			// 体検更新
			updateKenko();
		} catch (ConstraintViolationException e) {
			getMessageViewer().clear();
			addErrorMessage(null,
					MessageManager.getMessage("kenkkenu.msg.inserterror"));
			SwingUtil.showErrorInfoDialog(this);
			return;
		} catch (StaleObjectStateException e) {
			getMessageViewer().clear();
			// 排他エラー
			SwingUtil.showExclusiveErrorDialog(this);
			return;
		}
		// The row is read before the current student is selected again, so nextRow is computed
		// from the position at the moment of saving.
		int selectedRow = getMainPanel().getGakseListTable().getSelectedRow();
		int nextRow = selectedRow + 1;
		// 現在の学生情報を再表示
		getMainPanel().selectGakseAt(selectedRow);
		// 次の学生情報は存在しない場合
		if (nextRow >= getMainPanel().getGakseListTable().getRowCount()) {
			JOptionPane.showMessageDialog(this,
					MessageManager.getMessage("update.daialog.result.message"),
					MessageManager.getMessage("update.daialog.result.title"),
					JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		// 次の学生情報は存在した場合
		Object[] option = {
				MessageManager.getMessage("agree.button"),
				MessageManager.getMessage("update.daialog.nextgakse.message") };

		// Option index 1 is the second button (nextgakse), which moves on to the next student;
		// index 0 or closing the dialog stays on the current one.
		result = JOptionPane.showOptionDialog(this, MessageManager
				.getMessage("update.daialog.result.message"),
				MessageManager.getMessage("update.daialog.result.title"),
				JOptionPane.DEFAULT_OPTION, JOptionPane.INFORMATION_MESSAGE, null,
				option, option[0]);
		// 次ボタンを押下して、次の学生情報に移す。
		if (result == 1) {
			getMainPanel().selectGakseAt(nextRow);
			return;
		}
	}

	protected void execIjornkHantei() {
		// The service receives the whole edit list and the student's seibetkn. setEditMKenkoList
		// swaps in the returned list and redraws the table; a null list from the service leaves an
		// empty edit list and the table as it was.
		String seibetkn = getEditGakse().getSeibetkn();
		IjornkHanteiResponse response = getIjornkHanteiAppService()
				.ijornkHantei(getEditMKenkoList(), seibetkn);
		setEditMKenkoList(response.getKenkoList());
	}

	/**
	 * 体検の更新
	 */
	protected void updateKenko() {
		// getEditMKenbi must be non-null here because its gakseId is read. Example of the MKenbi
		// flags: with no snapshot, a non-empty kenbikou and some rows, only create is true; with a
		// snapshot and an empty kenbikou, delete is true and update is false; with a snapshot,
		// text and rows, only update is true.
		this.getKenkKenuAppService().updateKenko(getDeleteMKenkoList(),
				getDeleteMKensmList(), getCreateMKenkoList(),
				getCreateMKensmList(), this.getUpdateMKenkoList(),
				this.getUpdateMKensmList(), this.getEditMKenbi().getGakseId(),
				this.getEditMKenbi(), isDeleteMKenbi(), isCreateMKenbi(),
				isUpdateMKenbi());
	}

	/**
	 * 削除すべき体検情報を抽出する
	 */
	protected List<MKenko> getDeleteMKenkoList() {
		// Records in the snapshot with no equal record left in the edit list, meaning they were
		// deleted through the dialog.
		List<MKenko> deleteMKenkoList = new ArrayList<MKenko>();
		for (MKenko mKenko : getBeforEditMKenkoList()) {
			if (!getEditMKenkoList().contains(mKenko)) {
				deleteMKenkoList.add(mKenko);
			}
		}
		return deleteMKenkoList;
	}

	/**
	 * 削除すべき体検発行情報を抽出する
	 */
	protected List<MKensm> getDeleteMKensmList() {
		List<MKensm> deleteMKensmList = new ArrayList<MKensm>();
		for (MKensm mKensm : getBeforEditMKensmList()) {
			if (!getEditMKensmList().contains(mKensm)) {
				deleteMKensmList.add(mKensm);
			}
		}
		return deleteMKensmList;
	}

	/**
	 * 備考情報の削除フラグの設定
	 */
	protected boolean isDeleteMKenbi() {
		// 体検レコード存在しない、備考情報を削除
		return getMKenkoListTable().getDataList().size() == 0
				|| StringUtil.isEmpty(getEditMKenbi().getKenbikou());
	}

	/**
	 * 新規に入力された体検情報を抽出する
	 */
	protected List<MKenko> getCreateMKenkoList() {
		// Records in the edit list with no equal record in the snapshot, meaning they were added
		// in this session.
		List<MKenko> createMKenkoList = new ArrayList<MKenko>();
		for (MKenko mKenko : getEditMKenkoList()) {
			if (!getBeforEditMKenkoList().contains(mKenko)) {
				createMKenkoList.add(mKenko);
			}
		}
		return createMKenkoList;
	}

	/**
	 * 新規に入力された体検発行情報を抽出する
	 */
	protected List<MKensm> getCreateMKensmList() {
		List<MKensm> createMKensmList = new ArrayList<MKensm>();
		for (MKensm mKensm : getEditMKensmList()) {
			if (!getBeforEditMKensmList().contains(mKensm)) {
				createMKensmList.add(mKensm);
			}
		}
		return createMKensmList;
	}

	/**
	 * 新規の備考情報を作成するかの判断
	 */
	protected boolean isCreateMKenbi() {
		// Creates only when no MKenbi existed before and the edited one has non-empty kenbikou
		// text.
		return getBeforEditMKenbi() == null
				&& StringUtil.notEmpty(getEditMKenbi().getKenbikou());
	}

	/**
	 * 更新すべき体検情報を抽出する
	 */
	protected List<MKenko> getUpdateMKenkoList() {
		// Records present in both lists. When the edited copy has no updateno, createdy and
		// updateno are taken from the equal snapshot record, so the stored values go to the
		// service with the update.
		List<MKenko> updateMKenkoList = new ArrayList<MKenko>();
		for (MKenko mKenko : getEditMKenkoList()) {
			if (getBeforEditMKenkoList().contains(mKenko)) {
				if (mKenko.getUpdateno() == null) {
					int index = getBeforEditMKenkoList().indexOf(mKenko);
					MKenko beforeKenko = getBeforEditMKenkoList().get(index);
					mKenko.setCreatedy(beforeKenko.getCreatedy());
					mKenko.setUpdateno(beforeKenko.getUpdateno());
				}
				updateMKenkoList.add(mKenko);
			}
		}
		return updateMKenkoList;
	}

	/**
	 * 更新すべき項目発行情報を抽出する
	 */
	protected List<MKensm> getUpdateMKensmList() {
		// Loops over the snapshot and returns the snapshot objects that still have an equal entry
		// in editMKensmList, not the edited list's objects.
		List<MKensm> updateMKensmList = new ArrayList<MKensm>();
		for (MKensm mKensm : getBeforEditMKensmList()) {
			if (getEditMKensmList().contains(mKensm)) {
				updateMKensmList.add(mKensm);
			}
		}
		return updateMKensmList;
	}

	/**
	 * 体検備考情報を更新するかの判断
	 */
	protected boolean isUpdateMKenbi() {
		// 更新備考情報備考あり、備考削除しないか？
		return getBeforEditMKenbi() != null
				&& StringUtil.notEmpty(getEditMKenbi().getKenbikou())
				&& getMKenkoListTable().getDataList().size() != 0;
	}

	protected CLabel getCountLabel() {
		if (countLabel == null) {
			countLabel = new CLabel();
			countLabel.setLocation(new Point(117, 351));
			countLabel.setSize(new Dimension(58, 26));
			countLabel.setHorizontalAlignment(SwingConstants.CENTER);
		}
		return countLabel;
	}

	/**
	 * 件数表示
	 */
	protected void setCountText(int select, int total) {
		// Example: setCountText(3, 10) shows "3 / 10".
		getCountLabel().setText(String.format("%s / %s", select, total));
	}

	protected KenkKenuPanel getMainPanel() {
		if (mainPanel == null) {
			// Walks up the container tree to the nearest KenkKenuPanel. A null result is not
			// cached, so the lookup is retried on the next call, for example before this panel has
			// been added to its parent.
			mainPanel = SwingUtil.getParent(KenkKenuPanel.class, this);
		}
		return mainPanel;
	}

	/**
	 * 画面初期化と、体検情報リストを初期化する。
	 * 
	 * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
	 */
	@Override
	public void clear() {
		// Only the table is emptied; editMKenkoList and the other edit and snapshot fields keep
		// their contents.
		super.clear();
		// 体検一覧表の初期化
		mappingMKenkoList(new ArrayList<MKenko>());
	}

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {
		// Fills the request from this panel's direct child components through SwingUtil.
		return SwingUtil.mappingComponentsToRequest(request, getComponents());
	}

	@Override
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		// The base-info labels are filled from the editGakse field, while the grade name comes
		// from the argument; setEditGakse passes the field itself, so both refer to the same
		// student.
		if (response instanceof GakseResponse) {
			GakseResponse gakse = (GakseResponse) response;
			SwingUtil.mappingComponentsFromResponse(this.editGakse,
					getBaseInfoPanel());
			// 学年を名称に変換して表示
			getGradeLabel().setText(
					CodeUtil.getCodnamR(KubunCommon.CODE_GRADE,
							gakse.getGradeCd()));
		}
		return response;
	}

	@Override
	public boolean verify(MessageViewer messageViewer) {
		// Checks the states of this panel's direct child components; messages are collected in the
		// given viewer, and updateAction stops when this returns false.
		return SwingUtil.verifyStates(messageViewer, this.getComponents());
	}

	@Override
	public void selected(CListSelectedEvent e) {
		// The event source is the MKenko of the chosen row. Its MKensm is found by key, or a new
		// unsaved one is created, before the reference dialog opens.
		MKenko kenko = (MKenko) e.getSource();
		displayMKenkoUpdateDialog(kenko, getMKensm(kenko.getComp_id()),
				getNowSelectedMKenbi());
	}

	/**
	 * On this screen the one edited MKenbi is shared by every record, so it is returned regardless
	 * of which row is selected.
	 */
	protected MKenbi getNowSelectedMKenbi() {
		// 更新画面では体検備考はいつも一個の存在
		return getEditMKenbi();
	}

	// getter/setter
	public GakseResponse getEditGakse() {
		return editGakse;
	}

	public void setEditGakse(GakseResponse editGakse) {
		this.editGakse = editGakse;
		// Setting the student refreshes the base-info labels at once through mappingFromResponse.
		this.mappingFromResponse(this.editGakse);
	}

	public List<MKenko> getEditMKenkoList() {
		return editMKenkoList;
	}

	public void setEditMKenkoList(List<MKenko> editMKenkoList) {
		// A null argument installs a fresh empty list but does not redraw the table, which keeps
		// showing its previous rows.
		if (editMKenkoList == null) {
			this.editMKenkoList = new ArrayList<MKenko>();
			return;
		}
		this.editMKenkoList = editMKenkoList;
		this.mappingMKenkoList(this.editMKenkoList);
	}

	public List<MKensm> getEditMKensmList() {
		return editMKensmList;
	}

	public void setEditMKensmList(List<MKensm> editMKensmList) {
		if (editMKensmList == null) {
			this.editMKensmList = new ArrayList<MKensm>();
			return;
		}
		this.editMKensmList = editMKensmList;
	}

	public MKenbi getEditMKenbi() {
		return editMKenbi;
	}

	public void setEditMKenbi(MKenbi editMKenbi) {
		this.editMKenbi = editMKenbi;
	}

	protected List<MKenko> getBeforEditMKenkoList() {
		return beforEditMKenkoList;
	}

	protected void setBeforEditMKenkoList(List<MKenko> beforEditMKenkoList) {
		this.beforEditMKenkoList = beforEditMKenkoList;
	}

	protected List<MKensm> getBeforEditMKensmList() {
		return beforEditMKensmList;
	}

	protected void setBeforEditMKensmList(List<MKensm> beforEditMKensmList) {
		this.beforEditMKensmList = beforEditMKensmList;
	}

	protected MKenbi getBeforEditMKenbi() {
		return beforEditMKenbi;
	}

	protected void setBeforEditMKenbi(MKenbi beforEditMKenbi) {
		this.beforEditMKenbi = beforEditMKenbi;
	}

	protected void setMKenkoListStateChangedChecker(
			BeanListStateChangedChecker<MKenko> kenkoListStateChangedChecker) {
		this.mKenkoListStateChangedChecker = kenkoListStateChangedChecker;
	}

	protected void setMKensmListStateChangedChecker(
			BeanListStateChangedChecker<MKensm> kensmListStateChangedChecker) {
		this.mKensmListStateChangedChecker = kensmListStateChangedChecker;
		// The MKenkos property is left out of the comparison, so isChanged reports only changes to
		// MKensm's other properties.
		this.mKensmListStateChangedChecker
				.setIgnorePropertyNames(new String[] { "MKenkos" });
	}

	protected void setMKenbiStateChangedChecker(
			BeanStateChangedChecker<MKenbi> kenbiStateChangedChecker) {
		this.mKenbiStateChangedChecker = kenbiStateChangedChecker;
	}

	protected KenkKenuAppService getKenkKenuAppService() {
		// The service is looked up in the registry on every call rather than being stored in a
		// field.
		return (KenkKenuAppService) ApplicationServiceRegistry
				.getServiceObject(KenkKenuAppService.class);
	}

	protected IjornkHanteiAppService getIjornkHanteiAppService() {
		return (IjornkHanteiAppService) ApplicationServiceRegistry
				.getServiceObject(IjornkHanteiAppService.class);
	}
}
