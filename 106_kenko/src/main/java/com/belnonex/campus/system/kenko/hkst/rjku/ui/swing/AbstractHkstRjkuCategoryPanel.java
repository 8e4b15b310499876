/*
 * Lets the user build a list of minor-category codes for a health-room record, grouped under the
 * major category that each minor code points to through its cdkan01 link. mappingFromResponse
 * reads a Set property from an MHknry and sorts it by the row's code property. It then loads the
 * rows into the table, keeps a snapshot for isChanged, and rebuilds the major combo box. Choosing
 * a major rebuilds the minor combo box, limited to that major's unused minors. A subclass's
 * addAction adds a row, and the delete column removes one after confirmation, each followed by a
 * rebuild of the combo lists. mappingToRequest writes the rows back as fresh entities with fresh
 * keys.
 */
package com.belnonex.campus.system.kenko.hkst.rjku.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.MHknry;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

/**
 * E is the row entity, whose mappingPropertyName property holds a minor code; PK is the key type
 * that getEntiryPK supplies and that is set into each new row's comp_id.
 */
public abstract class AbstractHkstRjkuCategoryPanel<E, PK> extends CPanel implements ResponseMapper, RequestMapper, StateChangeChecker, CListSelectedListener {

	/**
	 * 直列化バージョンID
	 */
	private static final long serialVersionUID = 752233407185014316L;

	/**
	 * ロガー
	 */
	private static final Logger logger = Logger.getLogger(AbstractHkstRjkuCategoryPanel.class);

	/**
	 * Preferred widths for the first three table columns, in the order getCategoryListTable adds
	 * them: the delete button, the major name and the minor name.
	 */
	private static final int[] COLSIZE = {13, 459, 459};

	private CItemLabel maxCategoryItemLabel;		//	機能机上の定義されている大分類コンボボックス項目ラベル
	private CodeComboBox maxCategoryComboBox;		//	大分類リストボックス
	private CItemLabel minCategoryItemLabel;		//	機能机上の定義されている中分類コンボボックス項目ラベル
	private CodeComboBox minCategoryComboBox;		//	中分類リストボックス
	private CButton addButton;						//	追加ボタン
	private CTableScrollPane categoryListScrollPane;
	private CListTable<E> categoryListTable;		//	大分類、中分類表示リスト

	/**
	 * maxKubun and minKubun are the code categories that feed the two combo boxes and the two name
	 * columns.
	 */
	private Kubun maxKubun;
	private Kubun minKubun;
	/**
	 * propertyName is the Set property read from and written to the MHknry; mappingPropertyName is
	 * the path, on each row, to its minor code.
	 */
	private String propertyName;
	private String mappingPropertyName;

	/**
	 * Starts as the getNull checker and is replaced in mappingFromResponse by a snapshot of the
	 * loaded rows, which isChanged compares against.
	 */
	private BeanListStateChangedChecker<E> stateChangedChecker = BeanListStateChangedChecker.<E>getNull();

	/**
	 * コンストラクタ
	 */
	public AbstractHkstRjkuCategoryPanel(Kubun maxKubun, Kubun minKubun, String propertyName, String mappingPropertyName) {
		super();
		this.maxKubun = maxKubun;
		this.minKubun = minKubun;
		this.propertyName = propertyName;
		this.mappingPropertyName = mappingPropertyName;
		// Runs only after the four fields are set, because the component getters read maxKubun and
		// minKubun names while building.
		initialize();
	}

	protected void initialize() {
		add(getMaxCategoryItemLabel(), null);				//	機能机上の定義されている大分類コンボボックス項目ラベル
		add(getMaxCategoryComboBox(), null);					//	大分類リストボックス
		add(getMinCategoryItemLabel(), null);				//	機能机上の定義されている中分類コンボボックス項目ラベル
		add(getMinCategoryComboBox(), null);					//	中分類リストボックス
		add(getAddButton(), null);							//	追加ボタン
		add(getCategoryListScrollPane(), null);				//	大分類、中分類表示リスト
	}

	protected CItemLabel getMaxCategoryItemLabel() {
		if (maxCategoryItemLabel == null) {
			maxCategoryItemLabel = new CItemLabel();
			maxCategoryItemLabel.setLocation(new Point(6, 9));
			maxCategoryItemLabel.setMessage(maxKubun.getName());
		}
		return maxCategoryItemLabel;
	}

	/**
	 * 大分類
	 *
	 */
	protected CodeComboBox getMaxCategoryComboBox() {
		if (maxCategoryComboBox == null) {
			maxCategoryComboBox = new CodeComboBox();
			maxCategoryComboBox.setLocation(new Point(93, 9));
			maxCategoryComboBox.setSize(new Dimension(201, 21));
			maxCategoryComboBox.setDisplayFirstEmptyItem(true);
			maxCategoryComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			maxCategoryComboBox.setMessage(maxKubun.getName());
			// A new major selection rebuilds the minor list, so the minor box follows the chosen
			// major.
			maxCategoryComboBox.addChangeListener(new ChangeListener() {
				@Override
				public void stateChanged(ChangeEvent e) {
					createMinCategoryList();
				}
			});
		}
		return maxCategoryComboBox;
	}

	/**
	 * 大分類コンボボックス用リストを作成します。
	 */
	protected void createMaxCategoryList() {
		//	コンボボックスをクリア
		clearComboBox();

		// The filter runs once per code in maxKubun, so a major is listed only while it still has
		// a minor that can be added.
		getMaxCategoryComboBox().setCodeCategory(maxKubun, new Filter<Code>() {
			@Override
			public boolean accept(Code code) {
				return acceptActionMaxComboBox(code);
			}
		});
	}

	/**
	 * 大分類コンボボックスに表示するコードかを判定します。
	 */
	protected boolean acceptActionMaxComboBox(Code code) {
		//	大分類の紐付いている中分類を取得(分類連携が1:Nの場合値が複数返る可能性有り)
		List<String> mincdList = new ArrayList<String>();
		// Collects every minor whose cdkan01 equals this major's code; for example, major A with
		// minors A1 and A2 gives [A1, A2], while a major with no minors gives an empty list and is
		// never accepted.
		for (Code minCode : CodeUtil.getCodeList(minKubun, true)) {
			if (code.getComp_id().getCodeNo().equals(minCode.getCdkan01())) {
				mincdList.add(minCode.getComp_id().getCodeNo());
			}
		}

		//	図リストで選択されている中分類を取得(分類連携が1:Nの場合同じ場合がとれる)
		Set<String> minDatas = new HashSet<String>();
		// Collects the table rows whose minor code links back to this major. With the table
		// holding A1, minDatas is {A1}, so A2 is still free and A is accepted; with A1 and A2 both
		// held, A is rejected.
		for (E data : getCategoryListTable().getDataList()) {
			String maxData = CodeUtil.getCode(minKubun, PropertyUtil.getProperty(data, mappingPropertyName, String.class)).getCdkan01();
			if (code.getComp_id().getCodeNo().equals(maxData)) {
				minDatas.add(PropertyUtil.getProperty(data, mappingPropertyName, String.class));
			}
		}

		for (String mincd : mincdList) {
			//	まだ選択されていない中分類が存在する場合有効とする。
			if (!minDatas.contains(mincd)) {
				return true;
			}
		}

		return false;
	}


	/**
	 * 中分類コンボボックス用リスト作成
	 */
	protected void createMinCategoryList() {

		// The filter runs per minor code and reads both the current major selection and the table
		// rows, so it has to be rerun whenever either of them changes.
		getMinCategoryComboBox().setCodeCategory(minKubun, new Filter<Code>() {
			@Override
			public boolean accept(Code code) {
				return acceptActionMinComboBox(code);
			}
		});
	}

	protected boolean acceptActionMinComboBox(Code code) {
		// Shows the blank first item only while no major is selected; this is set again on every
		// filtered code.
		getMinCategoryComboBox().setDisplayFirstEmptyItem(!getMaxCategoryComboBox().isSelected());
		// A minor with no major link is never offered.
		if (StringUtil.isEmpty(code.getCdkan01())) {
			return false;
		}

		// When a major is selected, only minors linked to that major pass.
		if (getMaxCategoryComboBox().isSelected()
			&& !getMaxCategoryComboBox().getSelectedCode().getComp_id().getCodeNo().equals(code.getCdkan01())) {
			return false;
		}

		// A minor already in the table is hidden, so the same code cannot be added twice.
		for (E data : getCategoryListTable().getDataList()) {
			if (code.getComp_id().getCodeNo().equals(PropertyUtil.getProperty(data, mappingPropertyName, String.class))) {
				return false;
			}
		}
		return true;
	}

	protected CItemLabel getMinCategoryItemLabel() {
		if (minCategoryItemLabel == null) {
			minCategoryItemLabel = new CItemLabel();
			minCategoryItemLabel.setLocation(new Point(300, 9));
			minCategoryItemLabel.setMessage(minKubun.getName());
		}
		return minCategoryItemLabel;
	}


	/**
	 * 中分類
	 */
	protected CodeComboBox getMinCategoryComboBox() {
		if (minCategoryComboBox == null) {
			minCategoryComboBox = new CodeComboBox();
			minCategoryComboBox.setLocation(new Point(387, 9));
			minCategoryComboBox.setSize(new Dimension(201, 21));
			minCategoryComboBox.setDisplayFirstEmptyItem(true);
			minCategoryComboBox.setCodeDisplayType(CodeDisplayType.CODNAM_R);
			minCategoryComboBox.setMessage(minKubun.getName());
			minCategoryComboBox.setCodeCategory(minKubun);
		}
		return minCategoryComboBox;
	}

	/**
	 * 追加ボタン
	 */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(760, 9));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CREATE);
			addButton.addActionListener(new ActionListener() {
				@Override
				public void actionPerformed(ActionEvent e) {
					addAction();
				}
			});

		}
		return addButton;
	}

	/**
	 * 追加ボタン用アクション
	 */
	protected abstract void addAction();

	/**
	 * 追加ボタンのバリデーションチェックを行います。
	 *
	 * @return 正しければtrue、エラーがある場合false
	 */
	protected boolean verifyAddAction() {
		boolean result = true;
		// The only check is that a minor is chosen; the error names that combo box, and the caller
		// decides how to show it.
		if (!getMinCategoryComboBox().isSelected()) {
			addErrorMessage(getMinCategoryComboBox(),
					"hkstrjku.msg.errorrequired", new Object[] {getMinCategoryComboBox().getName()});
			result &= false;
		}
		return result;
	}

	/**
	 * コンボボックスクリア
	 */
	protected void clearComboBox() {
		getMinCategoryComboBox().clear();
		getMaxCategoryComboBox().clear();

	}

	protected CTableScrollPane getCategoryListScrollPane() {
		if (categoryListScrollPane == null) {
			categoryListScrollPane = new CTableScrollPane();
			categoryListScrollPane.setLocation(new Point(6, 40));
			categoryListScrollPane.setSize(new Dimension(908, 186));
			categoryListScrollPane.setViewportView(getCategoryListTable());
		}
		return categoryListScrollPane;
	}

	/**
	 * 選択中のリスト
	 */
	@SuppressWarnings("unchecked")
	protected CListTable<E> getCategoryListTable() {
		if (categoryListTable == null) {
			categoryListTable = new CListTable<E>();
			categoryListTable.setEnabled(true);
			categoryListTable.setOpaque(true);
			categoryListTable.setRequestFocusEnabled(true);
			categoryListTable.setColumnSelectionAllowed(false);
			categoryListTable.setAutoResizeColumnWidth(false);
			categoryListTable.setShowGrid(true);
			categoryListTable.setShowHorizontalLines(true);
			categoryListTable.setShowVerticalLines(true);
			categoryListTable.setCellSelectionEnabled(false);
			categoryListTable.setRowSelectionAllowed(true);
			categoryListTable.setLocation(new Point(0, 0));
			categoryListTable.setSize(new Dimension(901, 186));
			categoryListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			//	ヘッダークリック抑止のため
			categoryListTable.setSortable(false);

			// Clicks in this column are reported to this panel, which handles them in selected.
			categoryListTable.addDeleteButton("hkstrjku.label.delete", "delete", this);
			// The major column holds no stored value. It goes from the row's minor code to that
			// code's cdkan01, then to the major code's short name. It returns null if the minor
			// code is unknown, if it has no link, or if the linked major is missing.
			categoryListTable.addItem(maxKubun.getName(), new DefaultPropertyOperator<E>() {
				@Override
				public Object getProperty(E data) {
					String minkubuncd = (String) PropertyUtil.getProperty(data, mappingPropertyName, String.class);
					Code minCode= CodeUtil.getCode(minKubun, minkubuncd);

					if (minCode != null && StringUtil.notEmpty(minCode.getCdkan01())) {
						Code maxCode = CodeUtil.getCode(maxKubun, minCode.getCdkan01());
						if (maxCode != null) {
							return maxCode.getCodnamR();
						}
					}
					return null;
				}
			});
			categoryListTable.addCodeItem(minKubun.getName(), mappingPropertyName, minKubun, CodeDisplayType.CODNAM_R);


			// The loop indexes columns 0 to 2, so it relies on exactly these three columns having
			// been added above.
			for (int i = 0; i < COLSIZE.length; i++) {
				categoryListTable.getColumnModel().getColumn(i).setPreferredWidth(COLSIZE[i]);
			}
		}
		return categoryListTable;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		// Only an MHknry is accepted; the Set is then read through propertyName.
		Assert.isTrue(response instanceof MHknry, "レスポンスオブジェクトが保健室利用状況ではありません");

		List<E> list = null;
		// A missing Set gives an empty table. The rows are copied into a new ArrayList, so adding
		// or removing rows in the table does not touch the response's Set.
		if (PropertyUtil.getProperty(response, propertyName, Set.class) != null) {
			list = new ArrayList<E>((Set<E>) PropertyUtil.getProperty(response, propertyName, Set.class));
		} else {
			list = new ArrayList<E>();
		}
		sortDataList(list);
		getCategoryListTable().setDataList(list);
		// The snapshot is taken after sorting, so isChanged compares two lists in the same order.
		stateChangedChecker = new BeanListStateChangedChecker<E>(getCategoryListTable().getDataList().toArray(getEntiryArray()));

		//	大分類コンボボックスリスト再作成
		createMaxCategoryList();

		return response;
	}

	@Override
	public boolean isChanged() {
		// Compares the current rows, as an array, with the snapshot taken at the last load.
		return stateChangedChecker.isChanged(getCategoryListTable().getDataList().toArray(getEntiryArray()));
	}

	@SuppressWarnings("unchecked")
	protected void sortDataList(List<E> dataList) {
		// Sorts ascending by the row's code at mappingPropertyName; BeanComparator reads nested
		// paths such as comp_id.keikascd.
		ComparatorChain comp = new ComparatorChain();
		BeanComparator sortItemComp = new BeanComparator(mappingPropertyName);
		comp.addComparator(sortItemComp);
		Collections.sort(dataList, comp);
	}

	/**
	 * Supplies a typed zero-length array for the toArray calls.
	 */
	protected abstract E[] getEntiryArray();

	protected abstract E getEntiry();

	protected abstract PK getEntiryPK();

	@Override
	public <T> T mappingToRequest(T request) throws IllegalArgumentException {

		Assert.isTrue(request instanceof MHknry, "レスポンスオブジェクトが保健室利用状況ではありません");

		// The request's existing Set is reused if it has one, and cleared so that deleted rows do
		// not remain.
		@SuppressWarnings("unchecked")
		Set<E> entities = (Set<E>) PropertyUtil.getProperty(request, propertyName, Set.class);
		if (entities == null) {
			entities = new HashSet<E>();
		}

		entities.clear();

		for (E entity : getCategoryListTable().getDataList()) {
			// Each row is copied into a new entity. If the copy fails, it is logged and the entity
			// is still added with only its key and code.
			E newEntity =  getEntiry();
			try {
				PropertyUtil.copyProperty(newEntity, entity);
			} catch (Exception e) {
				logger.fatal(e, "エンティティプロパティのコピー処理で異常が発生しました");
			}

			PK pk = getEntiryPK();
			// A fresh key replaces the copied comp_id. The code is then set again because its path
			// may sit inside comp_id, and setting the key first would otherwise lose it.
			PropertyUtil.setProperty(newEntity, "comp_id", pk);
			PropertyUtil.setProperty(newEntity, mappingPropertyName,
					PropertyUtil.getProperty(entity, mappingPropertyName, String.class));
			entities.add(newEntity);
		}

		// Written back so that a Set created above reaches the request.
		PropertyUtil.setProperty(request, propertyName, entities);
		return request;
	}

	@Override
	public void selected(CListSelectedEvent e) {
		//	削除処理
		int result = JOptionPane.showConfirmDialog(this,
				MessageManager.getMessage(getLocale(), "hkstrjku.msg.deletelistD", new Object[0]),
				MessageManager.getMessage(getLocale(), "hkstrjku.title.deleteD", new Object[0]), JOptionPane.YES_NO_OPTION);

		// Any answer other than Yes, including closing the dialog, leaves the row in place.
		if (result != JOptionPane.YES_OPTION) {
			return;
		}

		// After removal both combo lists are rebuilt, so the deleted minor and its major can be
		// chosen again.
		getCategoryListTable().removeData(e.getViewIndex());
		getCategoryListTable().repaint();

		//	コンボボックスリスト再作成
		clearComboBox();
		createMaxCategoryList();
		createMinCategoryList();
	}

}
