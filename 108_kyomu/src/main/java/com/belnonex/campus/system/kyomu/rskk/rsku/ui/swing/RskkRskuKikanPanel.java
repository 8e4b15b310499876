/*
 * Shows the rule-year rows of one WRskrt in a three-column table and lets the user add, edit or
 * delete them through RskkRskuKikanDialog. mappingFromResponse loads a sorted copy of the WRskrt's
 * WKkndy set into the table and records that list as the baseline for isChanged. It must run
 * first, because the dialogs, getWKkndies and verify all read getRskrt(). Each dialog edit changes
 * the table's data list, which is kept in kikndyF order. mappingToRequest hands the rows back as a
 * set whose keys are renumbered from row order, and verify checks comment dates against the
 * parent's flags.
 */
package com.belnonex.campus.system.kyomu.rskk.rsku.ui.swing;

import com.belnonex.campus.domain.WKkndy;
import com.belnonex.campus.domain.WKkndyPK;
import com.belnonex.campus.domain.WRskrt;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.kyomu.rskk.rsku.bean.RskkRskuUpdateRequest;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.NullComparator;

/**
 * <<M>>履修規程マスタ規程年度テーブルパネル
 */
public class RskkRskuKikanPanel extends CPanel implements RequestMapper,
		ResponseMapper, StateChangeChecker, StateVerifiable {

	/**
	 * シリアルID
	 */
	private static final long serialVersionUID = -3894943270651245300L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(RskkRskuKikanPanel.class);

	/**
	 * 列幅
	 */
	private static final int[] COLSIZE = { 20, 440, 440 };

	/**
	 * 波チルダ
	 */
	private static final String WAVE = "～";

	/**
	 * 操作タイプ
	 */
	protected enum OPERATION_TYPE {
		/**
		 * 登録
		 */
		ENTRY,
		/**
		 * 更新
		 */
		UPDATE
	}

	/**
	 * {@link CButton}新規(規程年度)
	 */
	private CButton newKkndyButton;

	/**
	 * {@link CTableScrollPane}規程年度
	 */
	private CTableScrollPane kkndyScrollPane;

	/**
	 * {@link CListTable}規程年度{@link WKkndy}
	 */
	private CListTable<WKkndy> kkndyListTable;

	/**
	 * <<M>>履修規程マスタ
	 */
	private WRskrt rskrt;

	/**
	 * 状態変更チェッカ{@link BeanListStateChangedChecker}
	 */
	private BeanListStateChangedChecker<WKkndy> stateChangedChecker = BeanListStateChangedChecker
			.getNull();

	/**
	 * コンストラクタ
	 */
	public RskkRskuKikanPanel() {
		initialize();
	}

	/**
	 * 初期化
	 */
	protected void initialize() {
		setSize(new Dimension(921, 200));
		add(getNewKkndyButton());
		add(getKkndyScrollPane());
	}

	/**
	 * newKkndyButton を取得します。
	 * 
	 * @return newKkndyButton
	 */
	protected CButton getNewKkndyButton() {
		if (newKkndyButton == null) {
			newKkndyButton = new CButton();
			newKkndyButton.setLocation(new Point(760, 15));
			newKkndyButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			// Clicking the create button opens the entry dialog. Every table edit starts from this
			// listener or from the table's select and double-click listeners.
			newKkndyButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					displayNewKkndyDialog();
				}
			});
		}
		return newKkndyButton;
	}

	/**
	 * 新規(規程年度)BOXを表示する
	 */
	protected void displayNewKkndyDialog() {

		// getKkndyList(null) excludes nothing, because equals(null) is false, so the dialog
		// receives every current row.
		RskkRskuKikanDialog kikanDialog = new RskkRskuKikanDialog(
				OPERATION_TYPE.ENTRY, getRskrt(), getKkndyList(null));
		kikanDialog.setLocationRelativeTo(this);
		kikanDialog.toFront();
		kikanDialog.setModal(true);
		// The dialog is modal, so setVisible blocks here until it is closed, and the flags read
		// below are final.
		kikanDialog.setVisible(true);

		// Only a confirmed entry is applied. The dialog's input is copied into a new WKkndy by the
		// mapping property names of its components.
		if (!kikanDialog.isCancelFlg()) {
			WKkndy addKkndy = (WKkndy) SwingUtil.mappingComponentsToRequest(new WKkndy(),
					new Component[] { kikanDialog });

			// 追加データ設定
			List<WKkndy> kkndyList = getKkndyListTable().getDataList();
			kkndyList.add(addKkndy);

			// 規程年度(FROM)順に並び替えて主キーを更新する
			sortKkndyList(kkndyList);
			// Renumbers every row's key to its 1-based position under the parent code. Example:
			// rows starting 2020 and 2022 hold numbers 1 and 2; after adding a row starting 2021,
			// the order is 2020→1, 2021→2 and 2022→3.
			for (int i = 0; i < kkndyList.size(); i++) {
				WKkndy kkndy = kkndyList.get(i);
				kkndy.setComp_id(new WKkndyPK(getRskrt().getRsykrtcd(), i + 1));
			}

			// テーブル表示
			getKkndyListTable().setDataList(kkndyList);
			// Reapplies the COLSIZE widths after the table is refilled.
			resizeTableColumns();
		}
	}

	/**
	 * 対象の{@link WKkndy}を除いた規程年度リストを返す<br>
	 * 引数の{@link WKkndy}がnullの場合、すべての規程年度リストを返す
	 * 
	 * @param exceptedKkndy 除外対象の{@link WKkndy}
	 * @return 対象の{@link WKkndy}を除いた規程年度リスト
	 */
	protected List<WKkndy> getKkndyList(WKkndy exceptedKkndy) {
		// Builds a new list, so adding to or removing from the result does not change which rows
		// the table holds.
		List<WKkndy> kkndyList = new ArrayList<WKkndy>();
		for (WKkndy kkndy : getKkndyListTable().getDataList()) {
			// Exclusion uses WKkndy.equals, so every row equal to the argument is left out.
			if (!kkndy.equals(exceptedKkndy)) {
				kkndyList.add(kkndy);
			}
		}
		return kkndyList;
	}

	/**
	 * kkndyScrollPane を取得します。
	 * 
	 * @return kkndyScrollPane
	 */
	protected CTableScrollPane getKkndyScrollPane() {
		if (kkndyScrollPane == null) {
			kkndyScrollPane = new CTableScrollPane();
			kkndyScrollPane.setLocation(new Point(8, 48));
			kkndyScrollPane.setSize(new Dimension(902, 175));
			kkndyScrollPane.setViewportView(getKkndyListTable());
		}
		return kkndyScrollPane;
	}

	/**
	 * kkndyListTable を取得します。
	 * 
	 * @return kkndyListTable
	 */
	protected CListTable<WKkndy> getKkndyListTable() {
		if (kkndyListTable == null) {
			kkndyListTable = new CListTable<WKkndy>();
			kkndyListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			kkndyListTable.setEnabled(true);
			kkndyListTable.setRequestFocusEnabled(true);
			kkndyListTable.setOpaque(true);
			kkndyListTable.setColumnSelectionAllowed(false);
			kkndyListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			kkndyListTable.setShowGrid(true);
			kkndyListTable.setShowHorizontalLines(true);
			kkndyListTable.setShowVerticalLines(true);
			kkndyListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			kkndyListTable.getTableHeader().setReorderingAllowed(false);
			// テーブルソートは行わない
			kkndyListTable.setSortable(false);

			// The select button and the double-click listener below both open the update dialog
			// for the event's WKkndy.
			kkndyListTable.addSelectButton("", "select", new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					displayUpdateKkndyDialog((WKkndy) e.getSource());
				}
			});
			// The rule-year column always shows the FROM-TO text built from kikndyF and kikndyT.
			kkndyListTable.addItem("rskkrsku.listlabel.kikndy",
					new DefaultPropertyOperator<WKkndy>() {
						@Override
						public Object getProperty(WKkndy kkndy) {
							return convertDateFromToString(kkndy.getKikndyF(),
									kkndy.getKikndyT());
						}
					});
			kkndyListTable.addItem("rskkrsku.listlabel.cmntdy",
					new DefaultPropertyOperator<WKkndy>() {
						@Override
						public Object getProperty(WKkndy kkndy) {
							// The comment-period column is blank unless both cmntdyF and cmntdyT
							// are set, so a row with only one of them shows nothing.
							if (null != kkndy.getCmntdyF()
									&& null != kkndy.getCmntdyT()) {
								return convertDateFromToString(kkndy.getCmntdyF(),
										kkndy.getCmntdyT());
							} else {
								return "";
							}
						}
					});
			kkndyListTable.addListDClickListener(new CListSelectedListener() {
				public void selected(CListSelectedEvent e) {
					displayUpdateKkndyDialog((WKkndy) e.getSource());
				}
			});

			// 列幅の調整
			for (int i = 0; i < COLSIZE.length; i++) {
				// COLSIZE holds three widths by index: the select-button column first, then the
				// two item columns in the order added above. A column added without extending
				// COLSIZE keeps its default width.
				kkndyListTable.getColumnModel().getColumn(i)
						.setPreferredWidth(COLSIZE[i]);
			}
		}
		return kkndyListTable;
	}

	/**
	 * 日付FROM-TO文字列に変換する
	 * 
	 * @param fromDate 日付FROM
	 * @param toDate 日付TO
	 * @return 日付FROM-TO文字列
	 */
	protected String convertDateFromToString(Date fromDate, Date toDate) {
		// Joins the two dates with a half-width space on each side of the wave tilde, giving "FROM
		// ～ TO". Each date is formatted by DateUtil.
		StringBuilder sb = new StringBuilder();
		sb.append(DateUtil.convertDateToString(fromDate));
		sb.append(StringUtil.HALF_SPACE);
		sb.append(WAVE);
		sb.append(StringUtil.HALF_SPACE);
		sb.append(DateUtil.convertDateToString(toDate));
		return sb.toString();
	}

	/**
	 * 規程年度更新BOXを表示する
	 * 
	 * @param kkndy 表示する規程年度データ
	 */
	protected void displayUpdateKkndyDialog(WKkndy kkndy) {
		// The dialog receives every row except the one being edited.
		RskkRskuKikanDialog kikanDialog = new RskkRskuKikanDialog(
				OPERATION_TYPE.UPDATE, getRskrt(), getKkndyList(kkndy));

		// Fills the dialog's fields from the row before it is shown.
		SwingUtil.mappingComponentFromResponse(kkndy, kikanDialog);

		kikanDialog.setLocationRelativeTo(this);
		kikanDialog.toFront();
		kikanDialog.setModal(true);
		kikanDialog.setVisible(true);

		// 削除の場合データ削除
		if (kikanDialog.isDeleteFlg()) {
			// Removes the row by the table's selected row index rather than by the kkndy object.
			// Key numbers are left as they are until getWKkndies runs.
			getKkndyListTable().removeData(getKkndyListTable().getSelectedRow());
		}

		// 処理完了の場合、画面を更新する
		if (!kikanDialog.isDeleteFlg() && !kikanDialog.isCancelFlg()) {
			// 更新後のデータをクラスに設定
			SwingUtil.mappingComponentsToRequest(kkndy, new Component[] { kikanDialog });
			// Re-sorts because kikndyF may have changed, and buildList then redraws from the
			// reordered list. Keys are not renumbered here; getWKkndies does that when the request
			// is built.
			sortKkndyList(getKkndyListTable().getDataList());
			getKkndyListTable().buildList();
			resizeTableColumns();
		}
	}

	/**
	 * テーブルカラムの列幅を調整する
	 */
	protected void resizeTableColumns() {
		// 列幅の調整
		for (int i = 0; i < COLSIZE.length; i++) {
			getKkndyListTable().getColumnModel().getColumn(i)
					.setPreferredWidth(COLSIZE[i]);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.StateChangeChecker#isChanged boolean
	 * ()
	 */
	public boolean isChanged() {
		// Compares the current rows with the baseline list on kikndyF, kikndyT, cmntdyF and
		// cmntdyT only. Until mappingFromResponse runs, the checker is the one returned by
		// getNull().
		boolean status = stateChangedChecker.isChanged(
				getKkndyListTable().getDataList());

		logger.debug("isChanged = %s", status);
		return status;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse
	 * java.lang.Object)
	 */
	public <T> T mappingFromResponse(T response)
			throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullを指定することはできません");
		// Only a WRskrt is accepted, and its WKkndy set becomes the table content.
		Assert.isTrue(response instanceof WRskrt);
		setRskrt((WRskrt) response);

		// コピーを設定
		List<WKkndy> kkndyList = new ArrayList<WKkndy>(getRskrt()
				.getWKkndies());

		// The same sorted list is both shown in the table and registered below as the checker's
		// baseline.
		sortKkndyList(kkndyList);
		getKkndyListTable().setDataList(kkndyList);
		resizeTableColumns();

		// 状態変更チェッカ
		stateChangedChecker = new BeanListStateChangedChecker<WKkndy>();
		stateChangedChecker.setPropertyNames(new String[] { "kikndyF",
				"kikndyT", "cmntdyF", "cmntdyT" });
		stateChangedChecker.setBeforeBeanList(kkndyList);
		return response;
	}

	/**
	 * 規程年度リストを規程年度(FROM)順にソートする
	 * 
	 * @param kkndyList 規程年度リスト
	 */
	protected void sortKkndyList(List<WKkndy> kkndyList) {
		// Sorts in place by kikndyF. The default NullComparator puts rows with a null kikndyF
		// after all others, and rows with equal dates keep their order because Collections.sort is
		// stable.
		Collections.sort(kkndyList, new BeanComparator("kikndyF",
				new NullComparator()));
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java
	 * .lang.Object)
	 */
	public <T> T mappingToRequest(T request)
			throws IllegalArgumentException {
		Assert.notNull(request, "requestにnullを指定することはできません");
		Assert.isTrue(request instanceof RskkRskuUpdateRequest);
		// Stores the renumbered row set as the request's rskrt.WKkndies property.
		PropertyUtil.setProperty(request, "rskrt.WKkndies", getWKkndies());
		return request;
	}

	/**
	 * {@link WKkndy}Setを返す
	 *
	 * @return {@link WKkndy}Set
	 */
	protected Set<WKkndy> getWKkndies() {
		// 規程年度設定
		Set<WKkndy> kkndies = new HashSet<WKkndy>();
		// Gives each row the key (parent code, position + 1) in table order and changes the row
		// objects themselves. Deletions therefore leave no gaps: after the middle row of three is
		// deleted, the remaining two become 1 and 2.
		for (int i = 0; i < getKkndyListTable().getDataList().size(); i++) {
			WKkndy kkndy = getKkndyListTable().getDataList().get(i);
			kkndy.setComp_id(new WKkndyPK(getRskrt().getRsykrtcd(), i + 1));
			kkndies.add(kkndy);
		}
		return kkndies;
	}

	/**
	 * 画面入力内容検証を行う
	 * 
	 * @param messageViewer {@link MessageViewer}
	 * @return boolean true:検証OK／false:検証NG
	 */
	public boolean verify(MessageViewer messageViewer) {

		// rscmtflg／jkcmtflg のいずれかが対象(Y)の場合、cmntdyF 未設定の規程年度があればエラー
		if (KubunCommon.TAISYOU_YES.valueEquals(getRskrt().getRscmtflg())
				|| KubunCommon.TAISYOU_YES.valueEquals(getRskrt().getJkcmtflg())) {
			// Stops at the first row without cmntdyF and reports a single error on the table.
			// cmntdyT is not checked.
			for (WKkndy kkndy : getKkndyListTable().getDataList()) {
				if (kkndy.getCmntdyF() == null) {
					addErrorMessage(getKkndyListTable(),
							"rskkrsku.msg.requiredCmntdy");
					return false;
				}
			}
		}

		// When neither flag is set to yes, every row passes.
		return true;
	}

	/**
	 * rskrt を取得します。
	 * 
	 * @return rskrt
	 */
	protected WRskrt getRskrt() {
		return rskrt;
	}

	/**
	 * rskrt を設定します。
	 * 
	 * @param rskrt
	 *            rskrt
	 */
	protected void setRskrt(WRskrt rskrt) {
		this.rskrt = rskrt;
	}

}
