/*
 * Lets the user create or edit a category group, entering its code, sort number and two names and
 * building a table of member categories, each row with its own sort-number spinner. The create
 * constructor allows a group sort number one past the existing group count; the update constructor
 * caps it at that count and fills the fields and table from the group's CCgrpk entries. The
 * category button opens a search dialog and merges the chosen categories into the table. The
 * execute button runs verify, stores a freshly built CCtgrp and disposes. Execute, cancel, delete
 * and window close each dispose after setting cancelflg and deleteflg, so the caller reads
 * isCancelflg, isDeleteflg and getCCtgrp once the dialog is gone.
 */
package com.belnonex.campus.system.chart.chtk.ykwu.ui.swing;

import com.belnonex.campus.domain.CCgrpk;
import com.belnonex.campus.domain.CCgrpkPK;
import com.belnonex.campus.domain.CCtgrp;
import com.belnonex.campus.domain.CCtgry;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.system.chart.chtk.ctgf.ui.swing.ChtkCtgfDialog;
import com.belnonex.campus.system.chart.chtk.ykwu.app.ChtkYkwuAppService;
import com.belnonex.campus.system.chart.chtk.ykwu.bean.ChtkYkwuNewCtgrpResponse;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchResultSelectionMode;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.swing.JComponent;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class ChtkYkwuNewCCtgrpDialog extends CDialog {

	private static final long serialVersionUID = -6658052583383249542L;
	/** テーブルカラム長 */
	private static final int[] COLSIZE = { 20, 100, 250, 80 };

	/**
	 * View index of the sort-number input column, the fourth column added; getIndexCategorySortNo
	 * reads each row's spinner from this cell.
	 */
	private static final int CATEGORYSORT_NO_COLINDEX = 3;

	// ■Component
	private CPanel mainPanel;

	private CItemLabel ctggrpcdItemLabel;

	private CItemLabel sortNoItemLabel;

	private CItemLabel ctggrpCItemLabel;

	private CItemLabel ctggrpDItemLabel;

	private CTextField ctggrpcdTextField;

	private NumberIntegerSpinner sortNoSpinner;

	private CTextField ctggrpCTextField;

	private CTextField ctggrpDTextField;

	private CButton categoryButton;

	private CButton cancelButton;

	private CButton executeButton;

	private CButton deleteButton;
	
	private CScrollPane categoryScrollPane;

	private CListTable<ChtkYkwuNewCtgrpResponse> dataListTable;

	private MessagePanel messagePanel;

	private JSplitPane categorySplitPane;

	private CPanel baseContentPane;

	/**
	 * True after the cancel button or the window close box; false after execute or delete.
	 */
	private boolean cancelflg;

	/**
	 * True only after the delete button, which is shown only in update mode.
	 */
	private boolean deleteflg;

	// Control
	private Integer maxSortNo;

	/**
	 * Upper bound for each row's sort-number spinner, set to the row count whenever the table is
	 * loaded or merged; read only when a row spinner is created.
	 */
	private Integer maxCategorySortNo;

	/**
	 * Group built from the screen by the execute button; cancel, delete and window close leave it
	 * unset.
	 */
	private CCtgrp resultCtgrp;

	/**
	 * Group codes the entered code must not match; verify checks it.
	 */
	private List<String> existCtggrpcdList;

	/**
	 * 「カテゴリグループ新規作成」ダイアログ
	 * 
	 * @param pf
	 */
	public ChtkYkwuNewCCtgrpDialog(Frame pf, List<CCtgrp> alleadyUsedCtgryGrpList) {
		super(pf);
		this.setMaxSortNo(alleadyUsedCtgryGrpList.size() + 1);
		this.setExistCtggrpcdListByCreate(alleadyUsedCtgryGrpList);
		initialize();
		// Nothing exists to delete yet in create mode.
		getDeleteButton().setVisible(false);
		getSortNoSpinner().setValue(this.getMaxSortNo());
	}

	/**
	 * 「カテゴリグループ更新」ダイアログ
	 * 
	 * @param pf
	 */
	public ChtkYkwuNewCCtgrpDialog(Frame pf, CCtgrp fCtggrp, List<CCtgrp> alleadyUsedCtgryGrpList) {
		super(pf);
		// Update mode gets no extra slot: with 3 groups in the list the bound is 3.
		this.setMaxSortNo(alleadyUsedCtgryGrpList.size());
		// The edited group is left out of the forbidden codes, so keeping its own code passes
		// verify.
		this.setExistCtggrpcdListByUpdate(fCtggrp, alleadyUsedCtgryGrpList);
		initialize();

		// 更新モードの場合、削除ボタン表示できる
		getDeleteButton().setVisible(true);
		// 画面に値を設定する。
		getCtggrpcdTextField().setText(fCtggrp.getCtggrpcd());
		getCtggrpCTextField().setText(fCtggrp.getCtggrpC());
		getCtggrpDTextField().setText(fCtggrp.getCtggrpD());
		getSortNoSpinner().setValue(fCtggrp.getSortNo());

		// With no member set the table stays empty and maxCategorySortNo stays unset.
		if (fCtggrp.getCCgrpks() != null) {
			List<ChtkYkwuNewCtgrpResponse> chtkYkwuNewCtgrpList = new ArrayList<ChtkYkwuNewCtgrpResponse>();
			for (CCgrpk cgrpk : fCtggrp.getCCgrpks()) {
				ChtkYkwuNewCtgrpResponse chtkYkwuNewCtgrp = new ChtkYkwuNewCtgrpResponse();
				chtkYkwuNewCtgrp.setCtgryCd(cgrpk.getComp_id().getCtgryCd());
				chtkYkwuNewCtgrp.setCategorySortNo(cgrpk.getSortNo());
				// CCgrpk holds only the codes and sort number, so each member's display name is
				// fetched from the service, one call per member.
				CCtgry ctgry = getChtkYkwuAppService().getCCtgryByCtgryCd(cgrpk.getComp_id().getCtgryCd());
				chtkYkwuNewCtgrp.setCtgnamC(ctgry.getCtgnamC());
				chtkYkwuNewCtgrpList.add(chtkYkwuNewCtgrp);
			}
			// Set before the rows go into the table so spinners created for them get the member
			// count as bound; 5 members give each row the range up to 5.
			setMaxCategorySortNo(chtkYkwuNewCtgrpList.size());
			this.setCategoryListWithSortNoIsNotNull(chtkYkwuNewCtgrpList);
		}

	}

	protected void initialize() {
		// Dialog size fits the 470 by 626 split pane built in getCategorySplitPane.
		this.setSize(474, 656);
		// Getting the content pane builds the whole component tree, including the group sort
		// spinner, which is why the constructors set maxSortNo first.
		this.setContentPane(getBaseContentPane());
		this.setTitle(MessageManager.getMessage("chtkykwu.ctgrpdialog.title"));
		this.setCancelflg(false);
		this.setDeleteflg(false);
		addWindowListener(new WindowAdapter() {
			/*
			 * (非 Javadoc)
			 * 
			 * @see java.awt.event.WindowAdapter#windowClosing(java.awt.event.WindowEvent)
			 */
			public void windowClosing(WindowEvent e) {
				// Closing the window counts as a cancel, so the caller treats it like the cancel
				// button.
				setDeleteflg(false);
				setCancelflg(true);
				dispose();
			}
		});
	}

	/**
	 * ParentPanelのgetter
	 * 
	 * @return
	 */
	protected CPanel getMainPanel() {
		if (mainPanel == null) {
			mainPanel = new CPanel();
			mainPanel.add(getCtggrpcdItemLabel(), null);
			mainPanel.add(getSortNoItemLabel(), null);
			mainPanel.add(getCtggrpCItemLabel(), null);
			mainPanel.add(getCtggrpDItemLabel(), null);
			mainPanel.add(getCtggrpcdTextField(), null);
			mainPanel.add(getSortNoSpinner(), null);
			mainPanel.add(getCtggrpCTextField(), null);
			mainPanel.add(getCtggrpDTextField(), null);
			// スクロールペインを追加します。
			mainPanel.add(getCategoryScrollPane(), null);
			mainPanel.add(getCategoryButton(), null);
			mainPanel.add(getDeleteButton(), null);
			mainPanel.add(getExecuteButton(), null);
			mainPanel.add(getCancelButton(), null);
		}
		return mainPanel;
	}

	/********************************************* 基本情報領域 ***********************************************************/

	/**
	 * カテゴリグループCDのCItemLabelのGetter
	 * 
	 * @return
	 */
	protected CItemLabel getCtggrpcdItemLabel() {
		if (ctggrpcdItemLabel == null) {
			ctggrpcdItemLabel = new CItemLabel();
			ctggrpcdItemLabel.setLocation(new Point(6, 6));
			ctggrpcdItemLabel.setSize(new Dimension(121, 21));
			ctggrpcdItemLabel.setMessage("chtkykwu.ctgrpdialog.ilabel.ctggrpcd");
		}
		return ctggrpcdItemLabel;
	}

	/**
	 * カテゴリグループCDのGetter
	 * 
	 * @return
	 */
	public CTextField getCtggrpcdTextField() {
		if (ctggrpcdTextField == null) {
			ctggrpcdTextField = new CTextField();
			ctggrpcdTextField.setLocation(new Point(133, 6));
			ctggrpcdTextField.setSize(new Dimension(30, 21));
			// Group codes are at most 3 ASCII characters.
			ctggrpcdTextField.setLimitLength(3);
			ctggrpcdTextField.setAsciiInputMode(true);
			ctggrpcdTextField.setName(getCtggrpcdItemLabel().getText());
			ctggrpcdTextField.setInputRequired(true);
		}
		return ctggrpcdTextField;
	}

	/**
	 * ソートNOのItemLabelのGetter
	 * 
	 * @return
	 */
	protected CItemLabel getSortNoItemLabel() {
		if (sortNoItemLabel == null) {
			sortNoItemLabel = new CItemLabel();
			sortNoItemLabel.setLocation(new Point(6, 33));
			sortNoItemLabel.setSize(new Dimension(121, 21));
			sortNoItemLabel.setMessage("chtkykwu.ctgrpdialog.ilabel.sortNo");
		}
		return sortNoItemLabel;
	}

	/**
	 * ソートNOのNumberIntegerSpinnerのGetter
	 * 
	 * @return
	 */
	protected NumberIntegerSpinner getSortNoSpinner() {
		if (sortNoSpinner == null) {
			// The bound comes from maxSortNo at the moment of creation; later changes to maxSortNo
			// do not reach this spinner.
			sortNoSpinner = new NumberIntegerSpinner(null, 1, getMaxSortNo(), 1);
			sortNoSpinner.setLocation(new Point(133, 33));
			sortNoSpinner.setSize(new Dimension(45, 20));
			sortNoSpinner.setName(getSortNoItemLabel().getText());
			sortNoSpinner.setInputRequired(true);
		}
		return sortNoSpinner;
	}

	/**
	 * カテゴリグループ名称(Ｃ)のＣItemLabelのGetter
	 * 
	 * @return
	 */
	protected CItemLabel getCtggrpCItemLabel() {
		if (ctggrpCItemLabel == null) {
			ctggrpCItemLabel = new CItemLabel();
			ctggrpCItemLabel.setLocation(new Point(6, 60));
			ctggrpCItemLabel.setSize(new Dimension(121, 21));
			ctggrpCItemLabel.setMessage("chtkykwu.ctgrpdialog.ilabel.ctggrpC");
		}
		return ctggrpCItemLabel;
	}

	/**
	 * カテゴリグループ名称(Ｃ)のＣTextFieldのGetter
	 * 
	 * @return
	 */
	public CTextField getCtggrpCTextField() {
		if (ctggrpCTextField == null) {
			ctggrpCTextField = new CTextField();
			ctggrpCTextField.setKanjiInputMode(true);
			ctggrpCTextField.setLimitLength(25);
			ctggrpCTextField.setLocation(new Point(133, 60));
			ctggrpCTextField.setSize(new Dimension(325, 21));
			ctggrpCTextField.setName(getCtggrpCItemLabel().getText());
			ctggrpCTextField.setInputRequired(true);
		}
		return ctggrpCTextField;
	}

	/**
	 * カテゴリグループ名称(Ｄ)のItemLabelのGetter
	 * 
	 * @return
	 */
	protected CItemLabel getCtggrpDItemLabel() {
		if (ctggrpDItemLabel == null) {
			ctggrpDItemLabel = new CItemLabel();
			ctggrpDItemLabel.setLocation(new Point(6, 87));
			ctggrpDItemLabel.setSize(new Dimension(121, 21));
			ctggrpDItemLabel.setMessage("chtkykwu.ctgrpdialog.ilabel.ctggrpD");
		}
		return ctggrpDItemLabel;
	}

	/**
	 * カテゴリグループ名称(Ｄ)のCTextFieldのGetter
	 * 
	 * @return
	 */
	protected CTextField getCtggrpDTextField() {
		if (ctggrpDTextField == null) {
			ctggrpDTextField = new CTextField();
			ctggrpDTextField.setKanjiInputMode(true);
			ctggrpDTextField.setLimitLength(25);
			ctggrpDTextField.setLocation(new Point(133, 87));
			ctggrpDTextField.setSize(new Dimension(325, 21));
			ctggrpDTextField.setName(getCtggrpDItemLabel().getText());
			ctggrpDTextField.setInputRequired(true);
			ctggrpDTextField.setOriginTextField(getCtggrpCTextField());
		}
		return ctggrpDTextField;
	}

	/**
	 * カテゴリ検索ボタンのgetter
	 * 
	 * @return
	 */
	protected CButton getCategoryButton() {
		if (categoryButton == null) {
			categoryButton = new CButton();
			categoryButton.setLocation(new Point(348, 114));
			categoryButton.setSize(new Dimension(108, 24));
			categoryButton.setMessage("chtkykwu.ctgrpdialog.button.ctgry");
			categoryButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					displayChtkCgrfDialog();

				}

			});
		}
		return categoryButton;

	}

	/**
	 * 「カテゴリ検索」ダイアログを表示する。
	 */
	protected void displayChtkCgrfDialog() {
		Frame parentFrame = SwingUtil.getParentFrame(ChtkYkwuNewCCtgrpDialog.this);
		// The search runs in multi-select mode and is told to leave out every code already in the
		// table.
		ChtkCtgfDialog chtkCgrfDialog = new ChtkCtgfDialog(parentFrame);
		chtkCgrfDialog.setSelectionMode(SearchResultSelectionMode.MULTI);
		chtkCgrfDialog.setExceptedCtgryList(this.getCtgryCdList());
		chtkCgrfDialog.setLocationRelativeTo(ChtkYkwuNewCCtgrpDialog.this);
		// Being modal, setVisible blocks until the search dialog closes, so the selection read
		// below is final.
		chtkCgrfDialog.setModal(true);
		chtkCgrfDialog.setVisible(true);
		chtkCgrfDialog.toFront();

		// An empty selection leaves the table and maxCategorySortNo untouched.
		if (chtkCgrfDialog.getSelectedCtgryList().size() > 0) {
			// ソートNoが設定したカテゴリー
			List<ChtkYkwuNewCtgrpResponse> categoryList = new ArrayList<ChtkYkwuNewCtgrpResponse>();
			// ソートNoがない（新たに追加する)カテゴリー
			List<ChtkYkwuNewCtgrpResponse> categoryListWithSortNoIsNull = new ArrayList<ChtkYkwuNewCtgrpResponse>();
			/*
			 * ソートNoがないカテゴリー(新たに追加する）とソートNoがあるのカテゴリーを分けて、別々で保存
			 */
			for (int index = 0; index < getDataList().size(); index++) {
				ChtkYkwuNewCtgrpResponse response = new ChtkYkwuNewCtgrpResponse();
				// ItemsにMapping
				PropertyUtil.copyProperty(response, getDataList().get(index));
				// Storing the spinner value on the bean lets the sort on categorySortNo use the
				// edited number.
				response.setCategorySortNo(getIndexCategorySortNo(index));
				if (getIndexCategorySortNo(index) != null) {
					categoryList.add(response);
				} else {
					categoryListWithSortNoIsNull.add(response);
				}
			}

			// 既存のカテゴリー
			setCategoryListWithSortNoIsNotNull(categoryList);
			// 新しく追加するカテゴリーを既存のカテゴリー情報と重複しないようにして、categoryListWithSortNoIsNullに格納
			for (CCtgry cctgry : chtkCgrfDialog.getSelectedCtgryList()) {
				ChtkYkwuNewCtgrpResponse response = new ChtkYkwuNewCtgrpResponse();
				// ChtkYkwuNewCtgrpに追加するつもりのCListTableのListを入れる。ある場合は入れない。ない場合は入れる。
				PropertyUtil.copyProperty(response, cctgry);
				// A selected category already present in the table, by the bean's equals, is not
				// added again.
				if (!getDataList().contains(response)) {
					categoryListWithSortNoIsNull.add(response);
				}
			}
			// 上記のやり取りによって、categoryListWithSortNoIsNullはすでに重複は含まない。
			setCategoryListWithSortNoIsNull(categoryListWithSortNoIsNull);

			// categoryListWithSortNoIsNullを再びcategoryListに格納
			for (int index = 0; index < categoryListWithSortNoIsNull.size(); index++) {
				ChtkYkwuNewCtgrpResponse response = new ChtkYkwuNewCtgrpResponse();
				// ItemsにMapping
				PropertyUtil.copyProperty(response, categoryListWithSortNoIsNull.get(index));
				categoryList.add(response);
			}
			// The spinner bound becomes the new row count, so in that example every row may pick
			// up to 4.
			setMaxCategorySortNo(categoryList.size());
			getDataListTable().setDataList(categoryList);

		}
	}

	/**
	 * 初期値の選択カテゴリーコードリストを取得する。
	 * 
	 * @return 除外カテゴリーコードリスト
	 */
	public List<String> getCtgryCdList() {
		// Codes of the rows in table order; empty when the table has no rows.
		List<String> ctgryCdList = new ArrayList<String>();
		for (ChtkYkwuNewCtgrpResponse response : getDataList()) {
			ctgryCdList.add(response.getCtgryCd());
		}
		return ctgryCdList;
	}

	/**
	 * リストのカテゴリー表示 カテゴリーＮＯの昇順で並べ、カテゴリコードの昇順で並べ
	 */
	public void setCategoryListWithSortNoIsNotNull(List<ChtkYkwuNewCtgrpResponse> categoryList) {
		// Sorts the given list in place by categorySortNo, then ctgryCd for ties, and makes it the
		// table's data: rows 2/B, 1/C, 1/A show as 1/A, 1/C, 2/B.
		ComparatorChain comp = new ComparatorChain();
		BeanComparator categorySortNo = new BeanComparator("categorySortNo");
		BeanComparator ctgryCd = new BeanComparator("ctgryCd");
		comp.addComparator(categorySortNo);
		comp.addComparator(ctgryCd);
		Collections.sort(categoryList, comp);
		getDataListTable().setDataList(categoryList);
	}
	/**
	 * 
	 * 新たに追加するカテゴリーをカテゴリコードの昇順で並べ、カテゴリーリストに表示
	 * @param categoryListWithSortNoIsNull
	 */
	public void setCategoryListWithSortNoIsNull(List<ChtkYkwuNewCtgrpResponse> categoryListWithSortNoIsNull) {
		
		// Sorts in place by category code only, then shows the list.
		ComparatorChain comp = new ComparatorChain();
		BeanComparator ctgryCd = new BeanComparator("ctgryCd");
		comp.addComparator(ctgryCd);
		Collections.sort(categoryListWithSortNoIsNull, comp);

		getDataListTable().setDataList(categoryListWithSortNoIsNull);
	}

	// ***************************カテゴリ一覧Panel***************************
	/**
	 * カテゴリ一覧スクロールペインの生成
	 * 
	 * @return
	 */
	protected CScrollPane getCategoryScrollPane() {
		if (categoryScrollPane == null) {
			categoryScrollPane = new CScrollPane();
			categoryScrollPane.setLocation(new Point(7, 147));
			categoryScrollPane.setSize(new Dimension(453, 361));
			categoryScrollPane.setViewportView(getDataListTable());
		}
		return categoryScrollPane;
	}

	/**
	 * カテゴリ一覧テーブルの生成
	 * 
	 * @return
	 */
	protected CListTable<ChtkYkwuNewCtgrpResponse> getDataListTable() {
		if (dataListTable == null) {
			dataListTable = new CListTable<ChtkYkwuNewCtgrpResponse>();
			// 複数行選択なし
			dataListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// ソート機能なし
			dataListTable.setSortable(false);
			// ヘッダドラッグ移動不可
			dataListTable.getTableHeader().setReorderingAllowed(false);
			dataListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			dataListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			dataListTable.setAutoResizeColumnWidth(false);

			// Each row's delete button hands that row's bean to removeCategory.
			dataListTable.addDeleteButton("chtkykwu.ctgrpdialog.tableheader.delete", "delete",
					new CListSelectedListener[] { new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							ChtkYkwuNewCtgrpResponse response = (ChtkYkwuNewCtgrpResponse) e.getSource();
							removeCategory(response);
						}
					} });

			dataListTable.addItem("chtkykwu.ctgrpdialog.tableheader.ctgryCd", "ctgryCd");
			dataListTable.addItem("chtkykwu.ctgrpdialog.tableheader.ctgnamC", "ctgnamC");
			// カテゴリNoのコンポネントを作成
			dataListTable.addInputItem("chtkykwu.ctgrpdialog.tableheader.sortNo", "categorySortNo",
					new InputComponentCreator<ChtkYkwuNewCtgrpResponse>() {
						@Override
						public JComponent create(int row, String propertyName, ItemPropertyOperator operator,
								ChtkYkwuNewCtgrpResponse data) {
							// Each row gets a fresh spinner whose bound is maxCategorySortNo as it
							// stands when the row is created.
							return getCategorySortNoSpinner(data);
						}
					});
			// テーブルのカラム幅を設定する
			for (int i = 0; i < COLSIZE.length; i++) {
				dataListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return dataListTable;
	}

	/**
	 * カテゴリNOのNumberIntegerSpinnerを生成
	 * 
	 * @param response
	 * @return NumberIntegerSpinner 数値入力スピナー
	 */
	protected NumberIntegerSpinner getCategorySortNoSpinner(ChtkYkwuNewCtgrpResponse response) {
		// The name includes the row's category code, so each row's spinner is told apart from the
		// others.
		NumberIntegerSpinner categorySortNoSpinner = new NumberIntegerSpinner(null, 1, this.getMaxCategorySortNo(), 1);
		categorySortNoSpinner.setInputRequired(true);
		categorySortNoSpinner.setName(MessageManager.getMessage("chtkykwu.ctgrpdialog.categorysortno",
				new Object[] { response.getCtgryCd() }));
		// Links the spinner to the bean's categorySortNo property.
		categorySortNoSpinner.setMappingPropertyName("categorySortNo");
		return categorySortNoSpinner;
	}

	/**
	 * リストからカテゴリーを削除
	 * 
	 * @param response
	 */
	protected void removeCategory(ChtkYkwuNewCtgrpResponse response) {
		// Removes only the row; maxCategorySortNo keeps its old value, so the remaining spinners
		// keep their bound.
		getDataListTable().removeData(response);
	}

	protected CPanel getBaseContentPane() {
		if (baseContentPane == null) {
			baseContentPane = new CPanel();
			baseContentPane.add(getCategorySplitPane(), null);
		}
		return baseContentPane;
	}

	/**
	 * MainPanel及びMessagePanelを設定しています。
	 * 
	 * @return
	 */
	protected JSplitPane getCategorySplitPane() {
		if (categorySplitPane == null) {
			categorySplitPane = new JSplitPane();
			// A fixed, non-movable divider puts the form above and the message panel below.
			categorySplitPane.setDividerLocation(552);
			categorySplitPane.setDividerSize(4);
			categorySplitPane.setEnabled(false);
			categorySplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
			categorySplitPane.setSize(new Dimension(470, 626));
			categorySplitPane.setTopComponent(getMainPanel());
			categorySplitPane.setBottomComponent(getMessagePanel());
		}
		return categorySplitPane;
	}

	/**
	 * 決定ボタンを設定しています。
	 * 
	 * @return
	 */
	protected CButton getExecuteButton() {
		if (executeButton == null) {
			executeButton = new CButton();
			executeButton.setLocation(new Point(309, 519));
			executeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DETERMINE);
			executeButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// verify writes its errors into the message panel; on failure the dialog stays
					// open and an error notice is shown over the form.
					if (verify(getMessageViewer())) {
						// The result is taken from the fields before dispose.
						setCCtgrp(setExecutedCCtgrp());
						setDeleteflg(false);
						setCancelflg(false);
						dispose();
					} else {
						SwingUtil.showErrorInfoDialog(getMainPanel());
					}
				}
			});
		}
		return executeButton;
	}

	/**
	 * 登録・更新処理の前に、入力チェックに失敗した場合、falseを戻る。
	 * 
	 * @return
	 */
	public boolean verify(MessageViewer messageViewer) {
		// Each check combines with &=, so every check runs and all errors are reported together,
		// not just the first.
		boolean result = true;
		messageViewer.clear();
		// カテゴリグループ情報のチェック
		result &= SwingUtil.verifyStates(messageViewer, new Component[] { getCtggrpcdTextField(), getSortNoSpinner(),
				this.getCtggrpCTextField(), this.getCtggrpDTextField() });

		// Exact text match against the other groups' codes.
		if (getExistCtggrpcdList().contains(getCtggrpcdTextField().getText())) {
			result &= false;
			MessageUtil.addErrorMessage(messageViewer, getCtggrpcdTextField(), MessageManager.getMessage(
					"chtkykwu.ctgrpdialog.errormsg.ctggrpcd", new Object[] { getCtggrpcdTextField().getText() }));
		}

		// Listにカテゴリーがない場合
		if (getDataList().size() == 0) {
			result &= false;
			MessageUtil.addErrorMessage(messageViewer, this.getDataListTable(),
					MessageManager.getMessage("chtkykwu.ctgrpdialog.errormsg.nodata"));
		}

		// カテゴリーが重複する場合
		Map<String, Integer> categoryMap = new TreeMap<String, Integer>();
		// Rows are checked in table order. Example: X=1, Y=2, Z=1 gives an error naming Z, because
		// the earlier row holding a number is never the one flagged.
		for (int i = 0; i < getDataList().size(); i++) {
			String nowIndexCtgryCd = getIndexCtgryCd(i);
			Integer nowIndexCategorySortNo = getIndexCategorySortNo(i);
			if (nowIndexCategorySortNo != null) {
				// カテゴリコードがない and カテゴリソートはあるのカテゴリー
				if (!categoryMap.containsKey(getIndexCtgryCd(i))) {
					if (categoryMap.containsValue(getIndexCategorySortNo(i))) {
						result &= false;
						MessageUtil.addErrorMessage(messageViewer, this.getDataListTable(),
								MessageManager.getMessage("chtkykwu.ctgrpdialog.errormsg.repeated",
										new Object[] { (nowIndexCtgryCd) }));
					}
				}
				categoryMap.put(nowIndexCtgryCd, nowIndexCategorySortNo);
			} else {
				// A row whose spinner is empty is reported by code and kept out of the map.
				result &= false;
				// カテゴリソートがないのカテゴリー
				MessageUtil.addErrorMessage(messageViewer, this.getDataListTable(),
						MessageManager.getMessage("chtkykwu.ctgrpdialog.errormsg.empty", new Object[] { nowIndexCtgryCd }));
			}
		}
		return result;
	}

	/**
	 * キャンセルボタンを設定しています。
	 * 
	 * @return
	 */
	protected CButton getCancelButton() {
		if (cancelButton == null) {
			cancelButton = new CButton();
			cancelButton.setLocation(new Point(228, 519));
			cancelButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CANCEL);
			cancelButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Cancel leaves resultCtgrp unset.
					setCancelflg(true);
					setDeleteflg(false);
					dispose();
				}
			});
		}
		return cancelButton;
	}

	/**
	 * 削除ボタンを設定する
	 * 
	 * @return
	 */
	protected CButton getDeleteButton() {
		if (deleteButton == null) {
			deleteButton = new CButton();
			deleteButton.setLocation(new Point(6, 519));
			deleteButton.setAttribute(CButton.BUTTON_ATTRIBUTE.DELETE);
			deleteButton.setFocusable(false);
			deleteButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					// Delete only sets the flag and closes; the caller does the deleting.
					setCancelflg(false);
					setDeleteflg(true);
					dispose();
				}
			});
		}
		return deleteButton;
	}

	/**
	 * MessagePanelを生成し、MessageViewerに設定しています。
	 * 
	 * @return
	 */
	protected MessagePanel getMessagePanel() {
		if (messagePanel == null) {
			messagePanel = new MessagePanel();
			// Registers this panel as the dialog's MessageViewer, which the execute button passes
			// to verify.
			setMessageViewer(messagePanel);
		}
		return messagePanel;
	}

	/**
	 * 画面にてカテゴリグループを生成する
	 * 
	 * @return
	 */
	public CCtgrp setExecutedCCtgrp() {
		// Builds a new group from the current screen values, not from the group passed to the
		// update constructor.
		CCtgrp ctgrp = new CCtgrp();
		ctgrp.setCtggrpcd(getCtggrpcdTextField().getText());
		ctgrp.setCtggrpC(getCtggrpCTextField().getText());
		ctgrp.setCtggrpD(getCtggrpDTextField().getText());
		ctgrp.setSortNo(getSortNoSpinner().getIntegerValue());
		List<CCgrpk> cgrpkList = new ArrayList<CCgrpk>();
		for (int index = 0; index < getDataList().size(); index++) {
			ChtkYkwuNewCtgrpResponse res = (ChtkYkwuNewCtgrpResponse) getDataListTable().getData(index);
			// CCgrpkPKの生成
			CCgrpkPK cgrpkPK = new CCgrpkPK(getCtggrpcdTextField().getText(), res.getCtgryCd());
			CCgrpk cgrpk = new CCgrpk();
			cgrpk.setComp_id(cgrpkPK);
			// Sort number read from the row's spinner, which verify has checked is present.
			Integer categorySortNo = this.getIndexCategorySortNo(index);
			cgrpk.setSortNo(categorySortNo);
			cgrpkList.add(cgrpk);
		}
		// Members go into a HashSet, so their table order is not kept.
		ctgrp.setCCgrpks(new HashSet<CCgrpk>(cgrpkList));
		return ctgrp;
	}

	/**
	 * cancelflgを取得する。
	 *
	 * @return cancelflg cancelflg
	 */
	public boolean isCancelflg() {
		return cancelflg;
	}

	/**
	 * cancelflgを設定する。
	 *
	 * @param cancelflg
	 *            cancelflg
	 */
	public void setCancelflg(boolean cancelflg) {
		this.cancelflg = cancelflg;
	}

	/**
	 * deleteflgを取得する。
	 *
	 * @return deleteflg deleteflg
	 */
	public boolean isDeleteflg() {
		return deleteflg;
	}

	/**
	 * deleteflgを設定する。
	 *
	 * @param deleteflg
	 *            deleteflg
	 */
	public void setDeleteflg(boolean deleteflg) {
		this.deleteflg = deleteflg;
	}

	/**
	 * maxSortNoを取得する。
	 *
	 * @return maxSortNo maxSortNo
	 */
	public Integer getMaxSortNo() {
		return maxSortNo;
	}

	/**
	 * maxSortNoを設定する。
	 *
	 * @param maxSortNo
	 *            maxSortNo
	 */
	public void setMaxSortNo(Integer maxSortNo) {
		this.maxSortNo = maxSortNo;
	}

	/**
	 * cCtgrpを取得する。
	 *
	 * @return cCtgrp cCtgrp
	 */
	public CCtgrp getCCtgrp() {
		return resultCtgrp;
	}

	/**
	 * cCtgrpを設定する。
	 *
	 * @param ctgrp
	 *            cCtgrp
	 */
	public void setCCtgrp(CCtgrp ctgrp) {
		this.resultCtgrp = ctgrp;
	}

	/**
	 * ChtkYkwuAppServiceのアプリケーションサービスを取得する。
	 *
	 * @return ChtkYkwuAppService
	 */
	protected ChtkYkwuAppService getChtkYkwuAppService() {
		// Looks up the service in the registry on every call.
		return (ChtkYkwuAppService) ApplicationServiceRegistry.getServiceObject(ChtkYkwuAppService.class);
	}

	public List<String> getExistCtggrpcdList() {
		return existCtggrpcdList;
	}

	public void setExistCtggrpcdListByCreate(List<CCtgrp> existCCtgrpList) {
		List<String> existList = new ArrayList<String>();
		// In create mode every existing code is forbidden.
		for (CCtgrp existCCtgrp : existCCtgrpList) {
			existList.add(existCCtgrp.getCtggrpcd());
		}
		this.existCtggrpcdList = existList;
	}

	public void setExistCtggrpcdListByUpdate(CCtgrp cctgrp, List<CCtgrp> existCCtgrpList) {
		List<String> existList = new ArrayList<String>();
		for (CCtgrp existCCtgrp : existCCtgrpList) {
			// Leaves out the entry equal to the edited group, so only other groups' codes are
			// forbidden.
			if (!existCCtgrp.equals(cctgrp)) {
				existList.add(existCCtgrp.getCtggrpcd());
			}
		}
		this.existCtggrpcdList = existList;
	}

	public List<Integer> getCategorySortNoList() {
		List<Integer> categorySortNoList = new ArrayList<Integer>();
		// One entry per row in table order, with null where a spinner is empty.
		for (int index = 0; index < getDataList().size(); index++) {
			categorySortNoList.add(getIndexCategorySortNo(index));
		}
		return categorySortNoList;

	}

	protected List<ChtkYkwuNewCtgrpResponse> getDataList() {
		// The table's current rows, so results change after every setDataList or removal.
		return getDataListTable().getDataList();
	}

	protected String getIndexCtgryCd(int index) {
		return ((ChtkYkwuNewCtgrpResponse) getDataListTable().getData(index)).getCtgryCd();
	}

	protected Integer getIndexCategorySortNo(int index) {
		// The cell at column 3 holds the row's spinner itself; its value is null when empty, which
		// verify reports as missing.
		return ((NumberIntegerSpinner) getDataListTable().getValueAt(index, CATEGORYSORT_NO_COLINDEX))
				.getIntegerValue();
	}

	public Integer getMaxCategorySortNo() {
		return maxCategorySortNo;
	}

	public void setMaxCategorySortNo(Integer maxCategorySortNo) {
		this.maxCategorySortNo = maxCategorySortNo;
	}

}
