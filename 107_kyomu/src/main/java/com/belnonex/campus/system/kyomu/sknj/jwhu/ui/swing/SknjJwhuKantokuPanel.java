/*
 * Displays and edits the list of Skjkt rows that belong to the Skjkh of one selected
 * SknjJwhuSkjkhResponse, with each row tied to a Kyosy looked up by staff number.
 * mappingFromResponse must run first, because the search, add and delete actions all read
 * selectedData. It copies the response's Skjkt list into kantokuList, shows that list sorted by
 * staff number in the table, and takes a snapshot of it for isChanged. The add button checks the
 * staff numbers in the input component against KyosyAppService and SknkkAppService, and then
 * appends new Skjkt objects to both the Skjkh list and kantokuList. The delete button removes rows
 * from the table and from the Skjkh list.
 */
package com.belnonex.campus.system.kyomu.sknj.jwhu.ui.swing;

import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.domain.Skjkt;
import com.belnonex.campus.domain.SkjktPK;
import com.belnonex.campus.domain.SknkkPK;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.sknjw.app.SknkkAppService;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.bean.BeanListStateChangedChecker;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CListSelectedEvent;
import com.belnonex.campus.system.common.ui.swing.CListSelectedListener;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.search.SearchConditionInputMode;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.common.ui.swing.table.InputComponentCreator;
import com.belnonex.campus.system.common.ui.swing.table.ItemPropertyOperator;
import com.belnonex.campus.system.kyomu.common.ui.swing.SknjStaffNoVariousPanel;
import com.belnonex.campus.system.kyomu.sknj.common.util.ShikenJikanwariUtil;
import com.belnonex.campus.system.kyomu.sknj.jwhu.bean.SknjJwhuSkjkhResponse;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

import org.apache.commons.beanutils.BeanComparator;

public class SknjJwhuKantokuPanel extends CPanel implements ResponseMapper, StateChangeChecker {
	private static final long serialVersionUID = 4936715262875878835L;
	/** 列の幅 */
	private static final int[] COLSIZE_SHIKENKYOSITLIST = { 21, 100, 400, 250, 150 };
	/** 教室マスタコンボボックスのセルが属するカラムのインデクス */
	private static final int TABLE_KYOST_COLUMNNO = 4;
	/** 試験監督ラベル */
	private CItemLabel shikenKantokLabel;
	/** 試験監督候補者入力コンポーネント */
	private SknjStaffNoVariousPanel shikenKantokVariousPanel;
	/** 試験監督候補者スクロールペイン */
	private CTableScrollPane shikenKantokListTableScrollPane;
	/** 試験監督候補者テーブル */
	private CListTable<Skjkt> shikenKantokListTable;
	/** 監督候補者追加ボタン */
	private CButton addButton;
	/** 選択された情報 */
	private SknjJwhuSkjkhResponse selectedData;
	/** 試験監督候補者の監督者リスト */
	private List<Skjkt> kantokuList = new ArrayList<Skjkt>();
	/** 教室マスタコンボボックス部品のリスト */
	private List<Kyost> kyostComboBoxBeanList = new ArrayList<Kyost>();
	/** 追加・削除チェック */
	private BeanListStateChangedChecker<Skjkt> stateChangedChecker;

	/** initialize */
	public SknjJwhuKantokuPanel() {
		initialize();
	}

	/** 初期化 */
	protected void initialize() {
		// パネル配置
		this.add(getShikenKantokLabel());
		// Components are placed at the fixed locations set in their getters. The widths are
		// applied after the scroll pane, and with it the table, has been built.
		this.add(getShikenKantokPanel());
		this.add(getAddButton(), null);
		this.add(getShikenKantokListTableScrollPane());
		resizingShikenKantokListTable();
	}

	/**
	 * 試験監督ラベルの取得
	 * @return 試験監督ラベル
	 */
	protected CItemLabel getShikenKantokLabel() {
		if (shikenKantokLabel == null) {
			shikenKantokLabel = new CItemLabel();
			shikenKantokLabel.setLocation(new Point(9, 6));
			shikenKantokLabel.setMessage("sknjjwhu.label.sknkantoku");
		}
		return shikenKantokLabel;
	}

	/**
	 * 試験監督候補者入力コンポーネントの取得
	 * @return 試験監督候補者入力コンポーネント
	 */
	protected SknjStaffNoVariousPanel getShikenKantokPanel() {
		if (shikenKantokVariousPanel == null) {
			shikenKantokVariousPanel = new SknjStaffNoVariousPanel();
			shikenKantokVariousPanel.setLocation(new Point(96, 6));
			shikenKantokVariousPanel.setSelectableInputMode(new SearchConditionInputMode[] {
					SearchConditionInputMode.SINGLE, SearchConditionInputMode.MULTI, SearchConditionInputMode.FILE });
			// The input field gets the label's text as its name, so both show the same wording.
			shikenKantokVariousPanel.setInputTextFieldName(getShikenKantokLabel().getMessage());
			// 選択された試験グループ番号が教員検索コンポーネントに渡される
			shikenKantokVariousPanel.addSearchButtonActionLisner(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					shikenKantokSearchButtonAction();
				}
			});
		}
		return shikenKantokVariousPanel;
	}

	/** 試験監督候補者検索ボタンアクション */
	protected void shikenKantokSearchButtonAction() {
		// This reads selectedData without a null check, so it needs mappingFromResponse to have
		// run first. It hands the selected Skjkh's key values and group code to the input
		// component before the search runs.
		getShikenKantokPanel().setRisyunen(getSelectedData().getSkjkh().getComp_id().getRisyunen());
		getShikenKantokPanel().setSemekikn(getSelectedData().getSkjkh().getComp_id().getSemekikn());
		getShikenKantokPanel().setSknkikn(getSelectedData().getSkjkh().getComp_id().getSknkikn());
		getShikenKantokPanel().setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
	}

	/** 試験監督候補者追加ボタン */
	protected CButton getAddButton() {
		if (addButton == null) {
			addButton = new CButton();
			addButton.setLocation(new Point(809, 3));
			addButton.setAttribute(CButton.BUTTON_ATTRIBUTE.ADD);
			addButton.setSize(new Dimension(100, 24));
			addButton.setType(CButton.BUTTON_TYPE.UNCOMMIT);
			addButton.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					execAddButtonAction();
				}
			});
		}
		return addButton;
	}

	/** 試験監督候補者追加ボタンアクション */
	protected void execAddButtonAction() {
		getMessageViewer().clear();
		if (!getShikenKantokPanel().isAvailableValues(getMessageViewer())) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// The kyosyoid values already listed are collected once, before the loop. Duplicates
		// within the same input are therefore not reported here; they are dropped further down.
		List<Integer> currentKyosyoids = ShikenJikanwariUtil.subListByProperty(kantokuList, "comp_id.kyosyoid",
				Integer.class);
		List<Skjkt> addSkjktList = new ArrayList<Skjkt>();
		// 入力チェック
		boolean result = true;
		// Every input value is checked, and errors are only accumulated in result, so all messages
		// are collected before the single dialog. For example, with the input "A1", "A1", "B2",
		// where A1 is a valid new staff number and B2 is unknown, A1 goes into addSkjktList once
		// and the second A1 is skipped. B2 adds an error, result becomes false, and nothing at all
		// is added.
		for (String staffNo : getShikenKantokPanel().getInputValues()) {
			Kyosy kyosy = getKyosyAppService().findUniqueKyosyByStaffNo(staffNo);
			if (kyosy == null) {
				// 教員が存在しない
				MessageUtil.addErrorMessage(getMessageViewer(),
						getShikenKantokPanel().getInputTextField(),
						MessageManager.getMessage("sknjjwhu.msg.kyosynotexisterr", new Object[] { staffNo }),
						new Object[0]);
				result &= false;
			} else if (currentKyosyoids.contains(kyosy.getKyosyoid())) {
				// 既に同じ教員が存在する
				MessageUtil.addErrorMessage(getMessageViewer(),
						getShikenKantokPanel().getInputTextField(),
						MessageManager.getMessage("sknjjwhu.msg.kyosyuniqueerr", new Object[] { staffNo }),
						new Object[0]);
				result &= false;
			} else {
				// 試験グループの監督候補者が登録済みの場合、教員がその候補者に含まれているか確認する
				SknkkPK sknkkPK = new SknkkPK();
				// The Sknkk key takes the matching properties of the Skjkh key, plus the group
				// code and this Kyosy's kyosyoid.
				PropertyUtil.copyProperty(sknkkPK, getSelectedData().getSkjkh().getComp_id());
				sknkkPK.setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
				sknkkPK.setKyosyoid(kyosy.getKyosyoid());
				// If countSknkk reports rows for the key, the Kyosy is accepted only when exists
				// finds this exact key. If it reports none, any Kyosy that passed the earlier
				// checks is accepted.
				if (getSknkkAppService().countSknkk(sknkkPK) > 0 && !getSknkkAppService().exists(sknkkPK)) {
					MessageUtil.addErrorMessage(getMessageViewer(),
							getShikenKantokPanel().getInputTextField(),
							MessageManager.getMessage("sknjjwhu.msg.kyosyskngrperr", new Object[] { staffNo }),
							new Object[0]);
					result &= false;
				} else {
					// 既に追加された試験監督を追加しない
					if (PropertyUtil.findObject(addSkjktList, "comp_id.kyosyoid", kyosy.getKyosyoid()) == null) {
						addSkjktList.add(createAddSkjkt(kyosy));
					}
				}
			}
		}
		// Adding is all-or-nothing: one failed value stops the whole input from being added.
		if (!result) {
			SwingUtil.showErrorInfoDialog(this);
			return;
		}
		// 試験監督候補者追加
		addShikenKantok(addSkjktList);
		// 表示ソート
		sortShikenKantokListTable();
		// The input is cleared only after a successful add, so a failed attempt keeps what the
		// user typed.
		getShikenKantokPanel().clear();
	}

	/**
	 * Skjktの作成
	 * 
	 * @param kyosy 教員
	 * @return Skjkt
	 */
	protected Skjkt createAddSkjkt(Kyosy kyosy) {
		// The new key copies the matching properties of the Skjkh key and adds the Kyosy's
		// kyosyoid. kyositcd is not set here; it is picked later in the table's kyositcd column.
		SkjktPK addSkjktPK = new SkjktPK();
		PropertyUtil.copyProperty(addSkjktPK, getSelectedData().getSkjkh().getComp_id());
		addSkjktPK.setKyosyoid(kyosy.getKyosyoid());
		Skjkt addSkjkt = new Skjkt();
		addSkjkt.setComp_id(addSkjktPK);
		addSkjkt.setSkngrpcd(getSelectedData().getSkjkh().getSkngrpcd());
		addSkjkt.setKyosy(kyosy);
		return addSkjkt;
	}

	/**
	 * 試験監督候補者の追加
	 * 
	 * @param sknkks 試験監督候補者リスト
	 */
	protected void addShikenKantok(List<Skjkt> sknkks) {
		// Each new row goes into both lists, because kantokuList is a separate ArrayList built in
		// mappingFromResponse. The table shows the new rows only after sortShikenKantokListTable
		// resets its data list.
		for (Skjkt sknkk : sknkks) {
			selectedData.getSkjkh().getSkjkts().add(sknkk);
			kantokuList.add(sknkk);
		}
	}

	/**
	 * 試験監督候補者スクロールペインの取得
	 * @return 試験監督候補者スクロールペイン
	 */
	protected CTableScrollPane getShikenKantokListTableScrollPane() {
		if (shikenKantokListTableScrollPane == null) {
			// The field is assigned before getShikenKantokListTable is called. That way, when the
			// table calls back into this getter through setPane, it gets this pane instead of
			// recursing endlessly.
			shikenKantokListTableScrollPane = new CTableScrollPane();
			shikenKantokListTableScrollPane.setLocation(new Point(6, 36));
			shikenKantokListTableScrollPane.setSize(new Dimension(907, 259));
			shikenKantokListTableScrollPane.setViewportView(getShikenKantokListTable());
			shikenKantokListTableScrollPane.setToolTipText(MessageManager.getMessage("sknjjwhu.msg.inputrequired",
					new Object[] {}));
		}
		return shikenKantokListTableScrollPane;
	}

	/**
	 * 試験監督候補者入力テーブルの取得
	 * @return 試験監督候補者入力テーブル
	 */
	@SuppressWarnings("serial")
	protected CListTable<Skjkt> getShikenKantokListTable() {
		if (shikenKantokListTable == null) {
			shikenKantokListTable = new CListTable<Skjkt>();
			shikenKantokListTable.setAutoResizeColumnWidth(true);
			shikenKantokListTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			shikenKantokListTable.setEnabled(true);
			shikenKantokListTable.setSortable(false);
			shikenKantokListTable.getTableHeader().setReorderingAllowed(false);
			shikenKantokListTable.setRequestFocusEnabled(true);
			shikenKantokListTable.setOpaque(true);
			shikenKantokListTable.setColumnSelectionAllowed(false);
			shikenKantokListTable.setShowGrid(true);
			shikenKantokListTable.setShowHorizontalLines(true);
			shikenKantokListTable.setShowVerticalLines(true);
			shikenKantokListTable.setSize(new Dimension(899, 80));
			shikenKantokListTable.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
			shikenKantokListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
			shikenKantokListTable.setPane(getShikenKantokListTableScrollPane());
			// 削除ボタンイベントの追加
			shikenKantokListTable.addDeleteButton("sknjjwhu.title.delete", "delete", new CListSelectedListener[] {
					new CListSelectedListener() {
						public void selected(CListSelectedEvent e) {
							int selectedRow = getShikenKantokListTable().getSelectedRow();
							removeShikenKantok(selectedRow);
						}
					}
			});
			shikenKantokListTable.addItem("sknjjwhu.title.staff_no", "kyosy.staffNo");
			shikenKantokListTable.addItem("sknjjwhu.title.kyosmi", "kyosy.kojin.shimeiC");
			// The affiliation column is computed per row from the Kyosy's codes and not read from
			// a single property.
			shikenKantokListTable.addItem("sknjjwhu.title.syozk", new DefaultPropertyOperator<Skjkt>() {
				public Object getProperty(Skjkt data) {
					return getKantokuSyozkName(data);
				}
			});
			shikenKantokListTable.addInputItem("sknjjwhu.title.kyost", "kyositcd",
					new InputComponentCreator<Skjkt>() {
						public JComponent create(int row, String propertyName, ItemPropertyOperator<Skjkt> operator,
								Skjkt data) {
							// Each row gets its own new combo box, and all of them share the
							// current kyostComboBoxBeanList.
							return getShikenKyostComboBoxPanel("kyositcd");
						}
					});
		}
		// This runs on every call, not only when the table is first created.
		shikenKantokListTable.setColumnWidth(COLSIZE_SHIKENKYOSITLIST);
		return shikenKantokListTable;
	}

	/**
	 * 試験監督の所属の名称を取得する
	 * @param skjkt 試験監督
	 * @return 所属名称
	 */
	protected String getKantokuSyozkName(Skjkt skjkt) {
		// This expects the Skjkt to carry a non-null Kyosy, which createAddSkjkt always sets for
		// rows added in this panel.
		return SyozkUtil.getSzknamR(skjkt.getKyosy().getSettiCd(),
				skjkt.getKyosy().getSyozkcd1(), skjkt.getKyosy().getSyozkcd2(),
				skjkt.getKyosy().getSyozkcd3(), skjkt.getKyosy().getSyozkcd4(),
				skjkt.getKyosy().getSyozkcd5());
	}

	/**
	 * 試験監督候補者テーブルの教室マスタコンボボックスの取得
	 * @param propertyName プロパティ名
	 * @return 教室マスタコンボボックス
	 */
	protected BeanListComboBox<Kyost> getShikenKyostComboBoxPanel(String propertyName) {
		BeanListComboBox<Kyost> kyositcdComboBox = new BeanListComboBox<Kyost>();
		// The combo box shows an empty first entry, so a row can have no kyositcd selected.
		kyositcdComboBox.setDisplayFirstEmptyItem(true);
		kyositcdComboBox.setPropertyNameForDisplay("kstnamR");
		kyositcdComboBox.setMappingPropertyName(propertyName);
		kyositcdComboBox.setMappingToItemPropertyName(propertyName);
		kyositcdComboBox.setBeanList(getKyostComboBoxBeanList());
		return kyositcdComboBox;
	}

	/**
	 * 教室マスタコンボボックス部品のリストの取得
	 * @return 教室マスタコンボボックス部品のリスト
	 */
	protected List<Kyost> getKyostComboBoxBeanList() {
		return kyostComboBoxBeanList;
	}

	/**
	 * 教室マスタコンボボックス部品のリストを設定します。
	 * @param kyostComboBoxBeanList 教室のリスト
	 */
	protected void setKyostComboBoxBeanList(List<Kyost> kyostComboBoxBeanList) {
		Assert.notNull(kyostComboBoxBeanList);
		// Only combo boxes that already exist are updated below. Combo boxes created later pick up
		// the new list from getShikenKyostComboBoxPanel.
		this.kyostComboBoxBeanList = kyostComboBoxBeanList;
		// 新しい教室マスタリストの kyositcd 一覧
		List<String> kyositcdList = new ArrayList<String>();
		for (Kyost kyost : kyostComboBoxBeanList) {
			kyositcdList.add(kyost.getKyositcd());
		}

		CListTable<Skjkt> kantokuListTable = getShikenKantokListTable();
		// 教室コンボボックスの候補更新
		for (int i = 0; i < kantokuListTable.getDataList().size(); i++) {
			@SuppressWarnings("unchecked")
			BeanListComboBox<Kyost> kyositcdComboBox = (BeanListComboBox<Kyost>) kantokuListTable.getValueAt(i,
					TABLE_KYOST_COLUMNNO);
			// The current selection is read before setBeanList replaces the entries.
			Kyost selectedKyost = (Kyost) kyositcdComboBox.getSelectedBean();
			kyositcdComboBox.setBeanList(kyostComboBoxBeanList);
			// A row keeps its room only if its kyositcd is also in the new list. For example, with
			// R1 selected and a new list of R1 and R2, R1 is selected again; with a new list of
			// only R2, it is not, and the row keeps whatever selection setBeanList leaves.
			if (selectedKyost != null && kyositcdList.contains(selectedKyost.getKyositcd())) {
				kyositcdComboBox.setSelectedProperty(selectedKyost.getKyositcd());
			}
		}
	}
	
	/**
	 * 教室マスタコンボボックスの活性化制御を行います。
	 * @param enabled true:活性、false:非活性
	 */
	protected void setKyostComboBoxEnabled(boolean enabled) {
		CListTable<Skjkt> kantokuListTable = getShikenKantokListTable();
		// 教室コンボボックスの活性化制御
		for (int i = 0; i < kantokuListTable.getDataList().size(); i++) {
			@SuppressWarnings("unchecked")
			BeanListComboBox<Kyost> kyositcdComboBox = (BeanListComboBox<Kyost>) kantokuListTable.getValueAt(i,
					TABLE_KYOST_COLUMNNO);
			kyositcdComboBox.setEnabled(enabled);
		}
	}

	/** 試験監督候補者テーブルの列幅を調整 */
	protected void resizingShikenKantokListTable() {
		// This sets preferred widths, so actual widths can still change under
		// AUTO_RESIZE_SUBSEQUENT_COLUMNS.
		for (int i = 0; i < COLSIZE_SHIKENKYOSITLIST.length; i++) {
			getShikenKantokListTable().getColumnModel().getColumn(i).setPreferredWidth(COLSIZE_SHIKENKYOSITLIST[i]);
		}
	}

	/**
	 * 試験監督候補者リストテーブルのソートを行う。
	 */
	protected void sortShikenKantokListTable() {
		// Pending edits in the table are committed before its data list is replaced.
		getShikenKantokListTable().commit();
		Collections.sort(kantokuList, new BeanComparator("kyosy.staffNo"));
		// The table is reset with an empty list first, then given the sorted kantokuList. This
		// keeps table row i matched to kantokuList index i, which removeShikenKantok depends on.
		// Column widths are applied again after the reset.
		getShikenKantokListTable().setDataList(new ArrayList<Skjkt>());
		getShikenKantokListTable().setDataList(kantokuList);
		resizingShikenKantokListTable();
	}

	/**
	 * The asserts reject a null response, a response of another type, and a response without a
	 * Skjkh. setSelectedData additionally requires a key and a non-null Skjkt list.
	 */
	public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
		Assert.notNull(response, "responseにnullは指定できません");
		Assert.isTrue(response instanceof SknjJwhuSkjkhResponse, "レスポンスオブジェクトがSknjJwhuSkjkhResponseではありません");
		Assert.notNull(((SknjJwhuSkjkhResponse)response).getSkjkh(), "skjkhにnullは指定できません");
		// 選択されたレスポンスを対象として設定
		setSelectedData((SknjJwhuSkjkhResponse)response);
		Skjkh skjkh = getSelectedData().getSkjkh();
		// 選択されたレスポンスに設定してある試験監督を監督リストに設定
		if (skjkh.getSkjkts() != null) {
			// Copying the list means sorting and adding to kantokuList do not reorder or change
			// the Skjkh's own list directly; that is why addShikenKantok writes to both lists.
			kantokuList = new ArrayList<Skjkt>(skjkh.getSkjkts());
		} else {
			kantokuList = new ArrayList<Skjkt>();
		}
		// 表示と比較用のリストにソート済みの監督リストを設定
		sortShikenKantokListTable();
		// 追加・削除チェック準備
		stateChangedChecker = new BeanListStateChangedChecker<Skjkt>();
		// Changes to the skjkh and kyosy properties of a Skjkt are not counted. Only the Skjkt's
		// own values, such as the key and kyositcd, and rows being added or removed can mark the
		// panel as changed.
		stateChangedChecker.addIgonorePropertyNames(new String[] { "skjkh", "kyosy" });
		// 比較元として試験監督候補者リストを設定
		stateChangedChecker.setBeforeBeanList(kantokuList);
		return response;
	}

	/**
	 * The index must be a valid position in kantokuList. The Skjkt is removed from the Skjkh list
	 * by object comparison, not by position.
	 */
	protected void removeShikenKantok(int index) {
		Skjkt sknkk = kantokuList.get(index);
		Assert.notNull(sknkk, "指定の試験グループ監督候補者情報がありません");
		// 試験監督候補者入力テーブルから削除
		getShikenKantokListTable().removeData(index);
		// データリストから削除
		getSelectedData().getSkjkh().getSkjkts().remove(sknkk);
	}

	/**
	 * Before any response is mapped there is no snapshot, so this returns false. Otherwise it
	 * commits pending table edits and compares the table's current data list against the snapshot.
	 */
	public boolean isChanged() {
		if (stateChangedChecker != null) {
			getShikenKantokListTable().commit();
			List<Skjkt> currentSkjktList  = getShikenKantokListTable().getDataList();
			return stateChangedChecker.isChanged(currentSkjktList);
		}
		return false;
	}

	/**
	 * 選択されたレスポンスを取得します。
	 * @return 選択されたレスポンス
	 */
	protected SknjJwhuSkjkhResponse getSelectedData() {
		return selectedData;
	}

	/**
	 * 選択されたレスポンスを設定します。
	 * @param selectedData 選択されたレスポンス
	 */
	protected void setSelectedData(SknjJwhuSkjkhResponse selectedData) {
		// These asserts guarantee that other methods can read the Skjkh, its key and its Skjkt
		// list without null checks.
		Assert.notNull(selectedData);
		Assert.notNull(selectedData.getSkjkh());
		Assert.notNull(selectedData.getSkjkh().getComp_id());
		Assert.notNull(selectedData.getSkjkh().getSkjkts());
		this.selectedData = selectedData;
	}

	/**
	 * KyosyAppServiceの取得
	 * @return KyosyAppService
	 */
	protected KyosyAppService getKyosyAppService() {
		// The service is looked up from the registry on every call, not cached in this panel.
		return (KyosyAppService) ApplicationServiceRegistry.getServiceObject(KyosyAppService.class);
	}

	/**
	 * SknkkAppServiceの取得
	 * @return SknkkAppService
	 */
	protected SknkkAppService getSknkkAppService() {
		return (SknkkAppService) ApplicationServiceRegistry.getServiceObject(SknkkAppService.class);
	}

}
