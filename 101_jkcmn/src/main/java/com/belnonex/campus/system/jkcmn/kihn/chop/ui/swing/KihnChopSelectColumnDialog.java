/*
 * Shows a dialog where the user picks output items one group at a time and records each pick as a
 * new JOpitm in a list, which the caller can supply through setJOpitmList. The combo box is filled
 * from the group map with a blank first entry. Choosing a group rebuilds the item list with that
 * group's display-type items that are not yet in the JOpitm list. Two index-parallel lists tie the
 * Swing models back to ids: outputItemGroupList follows the combo rows and outputItemList follows
 * the list rows. The add button records the selection, resets the combo and closes; the close
 * button only closes.
 */
package com.belnonex.campus.system.jkcmn.kihn.chop.ui.swing;

import com.belnonex.campus.domain.JOpitm;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.MessageViewerSettable;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItem;
import com.belnonex.campus.system.jkcmn.kihn.chop.config.bean.OutputItemGroup;

import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListModel;
import javax.swing.JList;
import javax.swing.ScrollPaneConstants;

/**
 * 表示項目選択ダイアログ
 */
public class KihnChopSelectColumnDialog extends CDialog implements
        MessageViewerSettable, StateClearable {

    private static final long serialVersionUID = 3699958280865677767L;

    /**
     * Set to true by addButtonAction once at least one item has been added; nothing in this class
     * sets it back to false, so after a successful add it stays true.
     */
    protected boolean addlFlg;

    /* 表示項目選択画面 */
    private CPanel selectColumnPanel;

    /* 表示項目選択コンボボックス */
    private CComboBox displayItemComboBox;

    /* 表示項目選択一覧スクロールペイン */
    private CScrollPane itemScrollPane;

    /* 表示項目選択一覧 */
    private JList itemList;

    /* 追加ボタン */
    private CButton addButton;

    /* 閉じるボタン */
    private CButton closeButton;

    /**
     * Group definitions keyed by a string; lookups by group id in this class assume each key
     * equals its group's getId().
     */
    private Map<String, OutputItemGroup> outputItemGroupMap;

    /**
     * Group id for each combo box row at the same index; row 0 is the blank entry, so with groups
     * A and B this holds ["", idA, idB].
     */
    private List<String> outputItemGroupList = new ArrayList<String>();

    /**
     * Item name (getName()) for each row of the current item list at the same index; it is cleared
     * and refilled whenever a group is chosen.
     */
    private List<String> outputItemList = new ArrayList<String>();

    /**
     * Items already chosen, each named "groupId itemName"; new picks are appended here, and the
     * item list is filtered against it. After setJOpitmList, additions go straight into the
     * caller's list object.
     */
    private List<JOpitm> jopitmList = new ArrayList<JOpitm>();

    /**
     * コンストラクタ
     */
    public KihnChopSelectColumnDialog(Map<String, OutputItemGroup> outputItemGroupMap) {
        super();
        this.outputItemGroupMap = outputItemGroupMap;
        // initialize builds the combo box from the map, so the map must be assigned before this
        // call.
        initialize();
    }

    /**
     * コンストラクタ
     */
    public KihnChopSelectColumnDialog(Map<String, OutputItemGroup> outputItemGroupMap, Frame owner) {
        super(owner);
        this.outputItemGroupMap = outputItemGroupMap;
        initialize();
    }

    /**
     * 初期化処理
     */
    private void initialize() {
        this.setSize(new Dimension(210, 307));
        this.setTitle("表示項目選択");
        this.setContentPane(getSelectColumnPanel());
    }

    /**
     * MessageViewerは使用しないため、何もしない。
     */
    @Override
    public void setMessageViewer(MessageViewer messageViewer) {
    }

    /**
     * MessageViewerは使用しないため、常にnullを返す。
     */
    @Override
    public MessageViewer getMessageViewer() {
        return null;
    }

    /**
     * 何もしない。
     */
    @Override
    public void clear() {
    }

    /**
     * 表示項目選択パネル
     */
    private CPanel getSelectColumnPanel() {
        if (selectColumnPanel == null) {
            selectColumnPanel = new CPanel();
            selectColumnPanel.setTitleLetter("");
            selectColumnPanel.add(getDisplayItemComboBox(), null);
            selectColumnPanel.add(getItemScrollPane(), null);
            selectColumnPanel.add(getCloseButton(), null);
            selectColumnPanel.add(getAddButton(), null);
        }
        return selectColumnPanel;
    }

    /**
     * 表示項目コンボボックス
     */
    private CComboBox getDisplayItemComboBox() {
        if (displayItemComboBox == null) {
            DefaultComboBoxModel comboModel = new DefaultComboBoxModel();
            comboModel.addElement("");
            // Keeps outputItemGroupList aligned with the combo model: the blank row at index 0
            // gets a blank id.
            getOutputItemGroupList().add("");

            // Rows follow the map's key iteration order, and the same order lands in both the
            // combo model and outputItemGroupList.
            Iterator<String> it = getOutputItemGroupMap().keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                comboModel.addElement(getOutputItemGroupMap().get(key).getDisplayName());
                getOutputItemGroupList().add(getOutputItemGroupMap().get(key).getId());
            }

            displayItemComboBox = new CComboBox();
            displayItemComboBox.setModel(comboModel);
            displayItemComboBox.setSize(new Dimension(182, 21));
            displayItemComboBox.setPreferredSize(new Dimension(182, 21));
            displayItemComboBox.setLocation(new Point(9, 9));
            // Every selection change, including the programmatic reset in addButtonAction,
            // rebuilds the item list.
            displayItemComboBox.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    displayItemComboBoxSelectAction();
                }
            });
        }
        return displayItemComboBox;
    }

    /**
     * 表示項目選択
     */
    protected void displayItemComboBoxSelectAction() {
        // The name list is emptied first so that its indices match the fresh list model built
        // below.
        getOutputItemList().clear();
        DefaultListModel listModel = new DefaultListModel();
        // The blank row, or any group whose display name is blank, yields an empty list.
        if (((String)displayItemComboBox.getSelectedItem()).equals("")) {
            getItemList().setModel(listModel);
        } else {
            int index = displayItemComboBox.getSelectedIndex();
            // The combo index maps straight to a group id through the parallel list; for example,
            // index 2 gives the second group's id.
            String outputItemGroup = getOutputItemGroupList().get(index);
            Map<String, OutputItem> outputItem = getOutputItemGroupMap().get(outputItemGroup).getOutputItemMap();
            String groupDisplayNameR = getOutputItemGroupMap().get(outputItemGroup).getDisplayNameR();

            Iterator<String> it = outputItem.keySet().iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                String itemName = outputItem.get(key).getName();

                String itemDisplayName = outputItem.get(key).getDisplayName();

                String itemType = outputItem.get(key).getItemType();
                // Only items of type "display" are offered; items of any other type never appear
                // in the list.
                if(itemType.equals("display")) {
                    // JOPITMにある場合、表示項目ボックスには表示しない
                    boolean existFlg = false;
                    for (JOpitm jopitm : getJOpitmList()) {
                        // An entry "grpA col1" splits into ["grpA", "col1"] and hides item col1 of
                        // group grpA, and an entry that does not split into exactly two parts
                        // never matches. The second part is compared with the item's map key,
                        // while addButtonAction stores getName(), so an added item is hidden later
                        // only where its key and name are equal.
                        String[] itemNameKey = jopitm.getItemname().split(" ");
                        if (itemNameKey.length == 2) {
                            if(outputItemGroup.equals(itemNameKey[0]) && key.equals(itemNameKey[1])) {
                                existFlg = true;
                                break;
                            }
                        }
                    }
                    if (!existFlg) {
                        // Name and label are added together, so row i of the list and entry i of
                        // outputItemList refer to the same item.
                        getOutputItemList().add((String) itemName);
                        listModel.addElement((String)groupDisplayNameR + "." + (String)itemDisplayName);
                    }
                }
            }
        }
        getItemList().setModel(listModel);
    }

    /**
     * 表示項目一覧
     */
    private CScrollPane getItemScrollPane() {
        if (itemScrollPane == null) {
            itemScrollPane = new CScrollPane();
            itemScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
            itemScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
            itemScrollPane.setSize(new Dimension(182, 195));
            itemScrollPane.setLocation(new Point(9, 39));
            itemScrollPane.setViewportView(getItemList());
            itemScrollPane.setPreferredSize(new Dimension(182, 195));
        }
        return itemScrollPane;
    }

    /**
     * 表示項目一覧リストボックス
     */
    private JList getItemList() {
        if (itemList == null) {
            itemList = new JList();
        }
        return itemList;
    }

    /**
     * 追加ボタン
     */
    private CButton getAddButton() {
        if (addButton == null) {
            addButton = new CButton();
            addButton.setMessage("button.add");
            addButton.setSize(new Dimension(75, 24));
            addButton.setLocation(new Point(116, 240));
            addButton.setPreferredSize(new Dimension(75, 24));
            addButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    // The picks are written to the JOpitm list and addlFlg before the dialog is
                    // disposed.
                    addButtonAction();
                    dispose();
                }
            });
        }
        return addButton;
    }

    /**
     * 追加ボタン押し下げ
     */
    protected void addButtonAction() {
        // Values and indices are both read before any removal, so the indices still point at the
        // original rows and at outputItemList, which the loop does not change.
        Object[] selects = getItemList().getSelectedValues();
        int[] indeices = getItemList().getSelectedIndices();

        DefaultListModel modelItem = (DefaultListModel) getItemList().getModel();

        // While the blank row is selected the list is empty, so the loop below does nothing.
        int index = getDisplayItemComboBox().getSelectedIndex();
        String outputItemGroup = getOutputItemGroupList().get(index);

        for (int i = 0; i < selects.length; i++) {
            // removeElement drops the first row equal to this label.
            modelItem.removeElement(selects[i]);

            JOpitm newJOpitm = new JOpitm();
            // Stored as group id, a space, then the item name: the form the filter in
            // displayItemComboBoxSelectAction splits on.
            newJOpitm.setItemname(outputItemGroup + " " + getOutputItemList().get(indeices[i]));
            getJOpitmList().add(newJOpitm);
        }

        // リスト選択をブランクに変更する
        getDisplayItemComboBox().setSelectedIndex(0);
        // The combo reset just above fires the selection action, which empties the list. Only a
        // non-empty selection raises addlFlg, so pressing add with nothing selected leaves the
        // flag unchanged.
        if (selects.length > 0) {
            setAddlFlg(true);
        }
    }

    /**
     * 閉じるボタン
     */
    private CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            closeButton.setMessage("button.close");
            closeButton.setSize(new Dimension(75, 24));
            closeButton.setLocation(new Point(9, 240));
            closeButton.setPreferredSize(new Dimension(75, 24));
            closeButton.setFocusable(false);
            closeButton.addActionListener(new java.awt.event.ActionListener() {
                @Override
                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
        }
        return closeButton;
    }

    private Map<String, OutputItemGroup> getOutputItemGroupMap() {
        return outputItemGroupMap;
    }

    protected List<String> getOutputItemGroupList() {
        return outputItemGroupList;
    }

    protected void setOutputItemGroupList(List<String> outputItemGroupList) {
        this.outputItemGroupList = outputItemGroupList;
    }

    protected List<String> getOutputItemList() {
        return outputItemList;
    }

    protected void setOutputItemList(List<String> outputItemList) {
        this.outputItemList = outputItemList;
    }

    protected List<JOpitm> getJOpitmList() {
        return jopitmList;
    }

    /**
     * Set this before a group is chosen, because the item list is filtered against this list only
     * when a selection is made.
     */
    public void setJOpitmList(List<JOpitm> jopitmList) {
        this.jopitmList = jopitmList;
    }

    protected boolean isAddlFlg() {
        return addlFlg;
    }

    protected void setAddlFlg(boolean addlFlg) {
        this.addlFlg = addlFlg;
    }
}
