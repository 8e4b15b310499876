/*
 * Lets the user choose and order a report's output items. A combo box of item groups fills a
 * candidate list, the add and delete buttons move entries between that list and the chosen list,
 * and the up and down buttons reorder the chosen list. The chosen items are kept in jopitmList as
 * JOpitm entries whose item name is a group id and an item key joined by one space. Delete, up and
 * down address that list and the chosen rows by the same selected indices, so the two must stay
 * index-aligned. setJOpitmList loads a saved selection, getJOpitms exports it with fresh sort
 * numbers, and dataChangeFlag records user edits.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.domain.JOpitmPK;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItem;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItemGroup;

import java.awt.Dimension;
import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.ImageIcon;
import javax.swing.JList;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 帳票の出力項目設定パネルクラス
 *
 */
public class KihnChopPrintItemPanel extends CPanel
								    implements MessageViewerSettable,
											   StateClearable{

	private static final Logger logger =
		Logger.getLogger(KihnChopPrintItemPanel.class);

	private static final long serialVersionUID = 2113660938602614539L;
	private CItemLabel printPossibleItemLabel = null;
	private CItemLabel printItemLabel = null;
	private CScrollPane printPossibleItemScrollPane = null;
	private JList printPossibleItemList = null;
	private CComboBox printPossibleComboBox = null;
	private CScrollPane printItemScrollPane = null;
	private JList printItemList = null;
	private CButton addButton = null;
	private CButton deleteButton = null;
	private CButton upButton = null;
	private CButton downButton = null;
	/**
	 * Despite its name, this holds the model of the chosen list. setJOpitmList builds it and
	 * installs it in printItemList, one display row per JOpitm entry.
	 */
	private DefaultListModel printPossibleItemListModel
				= new DefaultListModel();
	/**
	 * The chosen items, in display order. Row i of printItemList is expected to describe entry i
	 * here.
	 */
	private List<JOpitm> jopitmList = new ArrayList<JOpitm>();
	private Map<String, OutputItemGroup> outputItemGroupMap;
	/**
	 * Group ids parallel to the combo box entries. Index 0 is the blank entry, so combo index i
	 * maps to get(i).
	 */
	private List<String> outputItemGroupList = new ArrayList<String>();
	/**
	 * Item names parallel to the rows of the candidate list, rebuilt on each group selection and
	 * shrunk on add.
	 */
	private List<String> outputItemList = new ArrayList<String>();
	/**
	 * Set to true by add, delete, up and down when anything was selected. Reset by the constructor
	 * and clear.
	 */
	private boolean dataChangeFlag;
	/**
	 * Creates the new Output Item Panel.
	 *
	 * @param map グループ/出力項目Map
	 */
	public KihnChopPrintItemPanel(Map<String, OutputItemGroup> map){
		super();
		// The map must be stored before initialize, because building the combo box reads it.
		this.outputItemGroupMap = map;
		initialize();
		setDefaultJOpitmList();
		setDataChangeFlag(false);
	}

	protected void setDefaultJOpitmList() {
		this.setJOpitmList(new ArrayList<JOpitm>());
		this.getJOpitmList().add(new JOpitm(null, "KYOSYO kysyk_no"));
		this.setJOpitmList(getJOpitmList());
	}

	/**
	 * 画面の初期化
	 */
	private void initialize() {
		printItemLabel = new CItemLabel();
		printItemLabel.setLocation(new Point(284, 15));
		printItemLabel.setSize(new Dimension(181, 21));
		printItemLabel.setPreferredSize(new Dimension(181, 21));
		printItemLabel.setText(MessageManager.getMessage(getLocale(),
				"kihnchop.output.item"));
		printPossibleItemLabel = new CItemLabel();
		printPossibleItemLabel.setSize(new Dimension(182, 21));
		printPossibleItemLabel.setLocation(new Point(9, 15));
		printPossibleItemLabel.setPreferredSize(new Dimension(111, 21));
		printPossibleItemLabel.setText(MessageManager.getMessage(getLocale(),
				"kihnchop.output.possibleitem"));
		this.setPreferredSize(new Dimension(558, 242));
		this.setSize(new Dimension(558, 210));
		this.setTitleLetter(MessageManager.getMessage(getLocale(),
				"kihnchop.output.item.setting"));
		this.add(printPossibleItemLabel, null);
		this.add(printItemLabel, null);
		this.add(getPrintPossibleComboBox(), null);
		this.add(getPrintPossibleItemScrollPane(), null);
		this.add(getAddButton(), null);
		this.add(getDeleteButton(), null);
		this.add(getPrintItemScrollPane(), null);
		this.add(getUpButton(), null);
		this.add(getDownButton(), null);
	}

	/**
	 * このクラスのメッセージ表示部品を設定します。
	 *
	 * @param messageViewer (MessageViewer)
	 */
	public void setMessageViewer(MessageViewer messageViewer) {
		//do nothing.
	}

	/**
	 * パネルに入力されているデータをクリアします。
	 *
	 */
	public void clear() {
		this.setDefaultJOpitmList();
		// Selecting the blank entry fires the combo box action listener, which empties the
		// candidate list.
		this.getPrintPossibleComboBox().setSelectedIndex(0);
		this.setDataChangeFlag(false);
	}




	/**
	 * This method initializes printPossibleItemScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CScrollPane
	 */
	private CScrollPane getPrintPossibleItemScrollPane() {
		if (printPossibleItemScrollPane == null) {
			printPossibleItemScrollPane = new CScrollPane();
			printPossibleItemScrollPane.setSize(new Dimension(182, 132));
			printPossibleItemScrollPane.setLocation(new Point(9, 69));
			printPossibleItemScrollPane.setPreferredSize(new
			Dimension(182, 123));
			printPossibleItemScrollPane.setViewportView(getPrintPossibleItemList());
		}
		return printPossibleItemScrollPane;
	}

	/**
	 * This method initializes printPossibleItemList
	 *
	 * @return javax.swing.JList
	 */
	private JList getPrintPossibleItemList() {
		if (printPossibleItemList == null) {
			// A placeholder model; printPossibleComboBoxSelectAction replaces it each time a group
			// is chosen.
			DefaultListModel listModel = new DefaultListModel();
			printPossibleItemList = new JList(listModel);
		}
		return printPossibleItemList;
	}

	/**
	 * This method initializes printPossibleComboBox
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CComboBox
	 */
	private CComboBox getPrintPossibleComboBox() {
		if (printPossibleComboBox == null) {
			// 出力項目グループのリストボックスの初期化
			DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
			// The blank entry is added to both the model and outputItemGroupList, so combo indices
			// and group-list indices stay equal.
			comboModel.addElement("");
			this.getOutputItemGroupList().add("");
			// Entries follow the map's key order. The display name is shown and the id is stored.
			// Later code looks groups up with getOutputItemGroupMap().get(id), so it expects each
			// group's id to be its map key.
			for (Iterator it = this.getOutputItemGroupMap().keySet().iterator();
				it.hasNext();){
				String key = (String)it.next();
				comboModel.addElement(this.getOutputItemGroupMap().get(key).getDisplayName());
				this.getOutputItemGroupList().add(this.getOutputItemGroupMap().get(key).getId());
			}
			this.printPossibleComboBox = new CComboBox();
			this.printPossibleComboBox.setPreferredSize(new Dimension(182, 21));
			this.printPossibleComboBox.setModel(comboModel);
			this.printPossibleComboBox.setSize(new Dimension(182, 21));
			this.printPossibleComboBox.setLocation(new Point(9, 42));

			printPossibleComboBox.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						printPossibleComboBoxSelectAction();
					}
				});
		}
		return printPossibleComboBox;
	}

	/**
	 * 出力可能項目コンボボックス選択時の処理
	 */
	protected void printPossibleComboBoxSelectAction(){

		// Cleared first so that it ends up parallel to the new list model built below.
		getOutputItemList().clear();

		DefaultListModel listModel = new DefaultListModel();
		// The blank combo entry yields no candidates.
		if (((String)this.printPossibleComboBox.getSelectedItem()).equals("")){
			// キーなしの場合
			getPrintPossibleItemList().setModel(listModel);
		} else {
			// 出力可能項目リストのコンボボックスとグループリストの順番は
			//同じなので、それに合わせてグループキーを決めます
			int index = printPossibleComboBox.getSelectedIndex();
			String outputItemGroup = getOutputItemGroupList().get(index);
			Map<String,OutputItem> outputItem
				= getOutputItemGroupMap().get(outputItemGroup).getOutputItemMap();
			String groupDisplayNameR = getOutputItemGroupMap().get(outputItemGroup).getDisplayNameR();
			for (Iterator it = outputItem.keySet().iterator();
				it.hasNext();){
				String key = (String)it.next();
				String itemName = (outputItem.get(key)).getName();
				String itemDisplayName = (outputItem.get(key)).getDisplayName();
				String itemType = (outputItem.get(key)).getItemType();
				// 表示用の項目のうち、未選択のものだけを候補にする
				if (itemType.equals("display")){
					boolean existFlg = false;
					for (JOpitm jopitm : getJOpitmList()) {
						// For example, "G1 col1" splits into ["G1", "col1"]. Names without exactly
						// one space never match.
						String[] itemNameKey = jopitm.getItemname().split(" ");
						if ( (itemNameKey.length == 2) && (outputItemGroup.equals(itemNameKey[0])) && (key.equals(itemNameKey[1]))){
							existFlg = true;
							break;
						}
					}

					if (!existFlg){
						// The name and the display row are appended together, so candidate row i
						// corresponds to outputItemList entry i.
						getOutputItemList().add(itemName);
						listModel.addElement(groupDisplayNameR + "." + itemDisplayName);
					}
				}
			}
		}
		// Installs the model in both branches; in the blank case it stays empty.
		getPrintPossibleItemList().setModel(listModel);
	}

	/**
	 * This method initializes printItemScrollPane
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CScrollPane
	 */
	private CScrollPane getPrintItemScrollPane() {
		if (printItemScrollPane == null) {
			printItemScrollPane = new CScrollPane();
			printItemScrollPane.setLocation(new Point(284, 42));
			printItemScrollPane.setPreferredSize(new Dimension(181, 153));
			printItemScrollPane.setVerticalScrollBarPolicy(javax.swing.
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
			printItemScrollPane.setHorizontalScrollBarPolicy(javax.swing.
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			printItemScrollPane.setViewportView(getPrintItemList());
			printItemScrollPane.setSize(new Dimension(181, 159));
		}

		return printItemScrollPane;
	}

	/**
	 * This method initializes printItemList
	 *
	 * @return javax.swing.JList
	 */
	public JList getPrintItemList() {
		if (printItemList == null) {

			DefaultListModel model = new DefaultListModel();
			printItemList = new JList(model);

		}
		return printItemList;
	}

	/**
	 * This method initializes addButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CButton
	 */
	private CButton getAddButton() {
		if (this.addButton == null) {
			this.addButton = new CButton();
			this.addButton.setMessage("button.add");
			this.addButton.setIcon(new ImageIcon(getClass().getResource(MessageManager
					.getMessage("button.next.img"))));
			this.addButton.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			this.addButton.setSize(new Dimension(75, 24));
			this.addButton.setLocation(new Point(200, 117));
			this.addButton.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						addButtonAction();
					}
				});
			this.addButton.setPreferredSize(new Dimension(75, 24));
		}
		return this.addButton;
	}

	/**
	 * 項目追加ボタン押下時の処理
	 */
	protected void addButtonAction(){
		// Values and indices come in the same ascending order. The indices address outputItemList,
		// which is parallel to the candidate rows.
		Object[] selects = getPrintPossibleItemList().getSelectedValues();
		int[] indeices = getPrintPossibleItemList().getSelectedIndices();
		DefaultListModel modelPossibleItem = (DefaultListModel)getPrintPossibleItemList().getModel();
		DefaultListModel modelItem = (DefaultListModel)getPrintItemList().getModel();
		int index = printPossibleComboBox.getSelectedIndex();
		String outputItemGroup = getOutputItemGroupList().get(index);
		List<String> removeList = new ArrayList<String>();
		for(int i = 0;i<selects.length;i++ ){
			// Each item is appended to the end of both the chosen model and jopitmList, which
			// keeps them aligned.
			modelItem.addElement(selects[i]);
			modelPossibleItem.removeElement(selects[i]);
			JOpitm newJOpitm = new JOpitm();
			// The stored item name is the group id and the item name joined by one space. It has
			// no key yet; getJOpitms assigns one.
			newJOpitm.setItemname(outputItemGroup + " " + getOutputItemList().get(indeices[i]));
			getJOpitmList().add(newJOpitm);
			removeList.add(getOutputItemList().get(indeices[i]));
		}
		// Removal waits until after the loop so that the indices above stay valid. For example,
		// from [a, b, c] with rows 0 and 2 added, "G a" and "G c" are appended, and [b] is left,
		// matching the one remaining candidate row.
		getOutputItemList().removeAll(removeList);
		if (selects.length > 0){
			setDataChangeFlag(true);
		}
	}

	/**
	 * This method initializes deleteButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CButton
	 */
	private CButton getDeleteButton() {
		if (this.deleteButton == null) {
			this.deleteButton = new CButton();
			this.deleteButton.setMessage("button.delete");
			this.deleteButton.setIcon(new ImageIcon(getClass().getResource(MessageManager
					.getMessage("button.previous.img"))));
			this.deleteButton.setSize(new Dimension(75, 24));
			this.deleteButton.setLocation(new Point(200, 150));
			this.deleteButton.setPreferredSize(new Dimension(75, 24));
			this.deleteButton.setFocusable(false);
			this.deleteButton.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						deleteButtonAction();
						// Rebuilds the candidates for the current group so that removed items can
						// be picked again.
						printPossibleComboBoxSelectAction();
					}
				});
		}
		return this.deleteButton;
	}

	/**
	 * 項目削除ボタン押下時の処理
	 */
	protected void deleteButtonAction() {
		Object[] selects = getPrintItemList().getSelectedValues();
		int[] indeices = getPrintItemList().getSelectedIndices();
		DefaultListModel modelItem = (DefaultListModel)getPrintItemList().getModel();
		// Iterates from the highest index down, so removing one entry does not shift the lower
		// selected indices. For example, with indices [1, 3], entry 3 is removed before entry 1.
		for(int i = selects.length - 1;i>=0;i-- ){
			JOpitm jopitm = getJOpitmList().get(indeices[i]);
			// The fixed entry is never removed; if selected, its row stays.
			if (! jopitm.getItemname().equals("KYOSYO kysyk_no")){

				modelItem.removeElement(selects[i]);
				getJOpitmList().remove(indeices[i]);
			}
		}
		// Set whenever anything was selected, even if only the fixed entry was selected and
		// nothing was removed.
		if (selects.length > 0){
			setDataChangeFlag(true);
		}
	}

	/**
	 * This method initializes upButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CButton
	 */
	private CButton getUpButton() {
		if (upButton == null) {
			upButton = new CButton();
			upButton.setMessage("button.up");
			upButton.setSize(new Dimension(75, 24));
			upButton.setLocation(new Point(474, 117));
			upButton.setPreferredSize(new Dimension(75, 24));
			upButton.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						upButtonAction();
					}
				});
		}
		return upButton;
	}

	/**
	 * 「上へ」ボタンが押された時の処理
	 */
	protected void upButtonAction() {
		if (getPrintItemList().isSelectionEmpty()) return;

		Object[] selects = getPrintItemList().getSelectedValues();
		int[] index = getPrintItemList().getSelectedIndices();
		DefaultListModel modelItem =
			(DefaultListModel)getPrintItemList().getModel();

		// If the topmost selected row is already first, nothing moves, so a selected block never
		// loses its shape.
		if (index[0] == 0) {
			return;
		}

		// Ascending order lets a contiguous block move as one piece. For example, selection [2, 3]
		// becomes [1, 2], and the former row 1 ends up at 3. The display model and jopitmList are
		// swapped identically.
		for (int i = 0;i < selects.length; i++) {
			Object obj = selects[i];
			modelItem.setElementAt(modelItem.getElementAt(index[i] - 1),index[i]);
			modelItem.setElementAt(obj,index[i] - 1);
			JOpitm jopitm = getJOpitmList().get(index[i]);
			getJOpitmList().set(index[i], getJOpitmList().get(index[i] - 1));
			getJOpitmList().set(index[i] - 1, jopitm);
			index[i] = index[i] -1;
		}

		// Reselects the moved rows at their new positions.
		getPrintItemList().setSelectedIndices(index);
		if (selects.length > 0){
			setDataChangeFlag(true);
		}
	}

	/**
	 * This method initializes downButton
	 *
	 * @return com.belnonex.campus.framework.ui.swing.CButton
	 */
	private CButton getDownButton() {
		if (downButton == null) {
			downButton = new CButton();
			downButton.setMessage("button.down");
			downButton.setSize(new Dimension(75, 24));
			downButton.setLocation(new Point(474, 150));
			downButton.setPreferredSize(new Dimension(75, 24));
			downButton.addActionListener(
				new java.awt.event.ActionListener() {
					public void actionPerformed(java.awt.event.ActionEvent e) {
						downButtonAction();
					}
				});
		}
		return downButton;
	}
	/**
	 * 「下へ」ボタンが押された時の処理
	 */
	protected void downButtonAction() {
		if (getPrintItemList().isSelectionEmpty()) return;

		Object[] selects = getPrintItemList().getSelectedValues();
		int[] index = getPrintItemList().getSelectedIndices();
		DefaultListModel modelItem =
			(DefaultListModel)getPrintItemList().getModel();

		// If the bottom selected row is already last, nothing moves.
		if (index[index.length - 1] == modelItem.getSize() - 1) {
			return;
		}

		// Descending order mirrors upButtonAction. For example, in a list of 5 rows, selection [2,
		// 3] becomes [3, 4], and the former row 4 ends up at 2.
		for (int i = selects.length - 1;i >=0;i--) {
			Object obj = selects[i];
			modelItem.setElementAt(modelItem.getElementAt(index[i] + 1),index[i]);
			modelItem.setElementAt(obj,index[i] + 1);
			JOpitm jopitm = getJOpitmList().get(index[i]);
			getJOpitmList().set(index[i], getJOpitmList().get(index[i] + 1));
			getJOpitmList().set(index[i] + 1, jopitm);
			index[i] = index[i] +1;
		}

		getPrintItemList().setSelectedIndices(index);
		if (selects.length > 0){
			setDataChangeFlag(true);
		}
	}

	/**
	 * 出力可能項目リストモデルの取得
	 * @return 出力可能項目リストモデル
	 */
	private DefaultListModel getPrintPossibleItemListModel() {
		return printPossibleItemListModel;
	}

    /**
     * 印刷項目の取得
     * @return 印刷項目
     */
	public List<JOpitm> getJOpitmList() {
		return jopitmList;
	}

	/**
	 * 印刷項目の設定
	 * @param jopitmList 印刷項目
	 */
    public void setJOpitmList(List<JOpitm> jopitmList) {
    	// Keeps the given list itself, so later add, delete and move actions change the caller's
    	// list. The list is sorted in place before display rows are built.
    	this.jopitmList = jopitmList;
    	sortJOpitmListBySortNo();
		this.setPrintPossibleItemListModel(new DefaultListModel());
		for (JOpitm jopitm : jopitmList) {
			String[] itemNameKey = jopitm.getItemname().split(" ");
			// Only two-part names get a display row. The row reads "group short name.item display
			// name".
			if (itemNameKey.length == 2){
				try {
					String groupDisplayNameR = getOutputItemGroupMap().get(itemNameKey[0]).getDisplayNameR();
					String itemDisplayName = getOutputItemGroupMap().get(itemNameKey[0]).getOutputItemMap().get(itemNameKey[1]).getDisplayName();
					getPrintPossibleItemListModel().addElement(groupDisplayNameR + "." + itemDisplayName);
				} catch (NullPointerException e) {
					logger.error("指定された出力項目が見つかりません。Group:%s Item:%s", itemNameKey[0], itemNameKey[1]);
				}
			} else {
				logger.error("指定された出力項目が不正です。Itemname:%s", jopitm.getItemname());
			}
		}

   		getPrintItemList().setModel(getPrintPossibleItemListModel());
	}

	/**
	 * Orders entries by the sortNo of their key, ascending. Collections.sort is stable, so equal
	 * numbers keep their order. With two or more entries, each entry needs a key with a non-null
	 * sortNo.
	 */
	protected void sortJOpitmListBySortNo() {
		Collections.sort(
				getJOpitmList(),
				new Comparator<JOpitm>() {
					public int compare(JOpitm o1, JOpitm o2) {
						Integer sortNo1 = o1.getComp_id().getSortNo();
						Integer sortNo2 = o2.getComp_id().getSortNo();
						return sortNo1.compareTo(sortNo2);
					}
		});
	}

    /**
     * 出力可能項目リストモデルの設定
     * @param printPossibleItemListModel 出力可能項目リストモデル
     */
	private void setPrintPossibleItemListModel(DefaultListModel printPossibleItemListModel) {
		this.printPossibleItemListModel = printPossibleItemListModel;
	}

	/**
	 * グループと出力項目Map の取得
	 *
	 * @return Map<String, OutputItemGroup>
	 */
	private Map<String, OutputItemGroup> getOutputItemGroupMap() {
		return outputItemGroupMap;
	}

	/**
	 * グループList の取得
	 *
	 * @return List<String>
	 */
	protected List<String> getOutputItemGroupList() {
		// A replacement must stay aligned with the combo box entries, including the blank entry at
		// index 0.
		return outputItemGroupList;
	}

	/**
	 * グループList の設定
	 *
	 * @param outputItemGroupList グループList
	 */
	protected void setOutputItemGroupList(List<String> outputItemGroupList) {
		this.outputItemGroupList = outputItemGroupList;
	}

	/**
	 * 項目List の取得
	 *
	 * @return List<String>
	 */
	protected List<String> getOutputItemList() {
		return outputItemList;
	}

	/**
	 * 項目List の設定
	 *
	 * @param outputItemList 項目List
	 */
	protected void setOutputItemList(List<String> outputItemList) {
		// A replacement must match the current candidate rows one-to-one.
		this.outputItemList = outputItemList;
	}

	/**
	 * 印刷対象の項目をJopitmSetに設定する。
	 *
	 * @param ptnno
	 * @return 印刷対象の項目Set
	 */
	public Set<JOpitm> getJOpitms (Integer ptnno){
		// Builds new objects on each call and leaves jopitmList unchanged. Sort numbers start at 1
		// and follow the current list order; for example, three entries get 1, 2 and 3. The result
		// is a HashSet, so order is carried only by sortNo.
		Set<JOpitm> newJOpitmSet = new HashSet<JOpitm>();
		Integer sortno = 1;
		for (JOpitm jopitm: getJOpitmList()){
			JOpitm newJOpitm = new JOpitm();
			JOpitmPK jopitmPK = new JOpitmPK();
			// When ptnno is null, the key's pattern number is left as the new key object has it.
			if(ptnno != null){
				jopitmPK.setPtnno(ptnno);
			}
			jopitmPK.setSortNo(sortno);
			try {
		   		PropertyUtils.copyProperties(newJOpitm, jopitm);
			} catch (Exception e) {
				// On failure, the entry is still added, carrying whatever was copied plus the new
				// key.
				logger.fatal(e,"出力パターンプロパティのコピー処理で異常が発生しました");
			}

			newJOpitm.setComp_id(jopitmPK);
			newJOpitmSet.add(newJOpitm);
			sortno++;
		}
		return newJOpitmSet;
	}

	public boolean isDataChangeFlag() {
		return dataChangeFlag;
	}

	public void setDataChangeFlag(boolean dataChangeFlag) {
		this.dataChangeFlag = dataChangeFlag;
	}

}
