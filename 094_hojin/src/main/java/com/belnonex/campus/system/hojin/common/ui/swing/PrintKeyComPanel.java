/*
 * Lets the user pick up to three print keys through a chain of combo boxes, and copies the choice
 * to and from a request or response object's printKeyInfo property. Callers add items only to the
 * first box. Each change of selection in one box rebuilds the next box's list from the previous
 * box's items, minus the one just chosen, so the second and third boxes stay disabled until the
 * box before them has a value. Items flagged as affiliation items are also kept in a sorted map.
 * That map lets them be chosen again at a lower key and makes the request mapping expand them into
 * a prefix list.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 印字キーコンポーネントパネル<br>
 * <br>
 * <br>
 * 　このコンポーネントは印字キーを3キーまで表示する。<br>
 * 表示する印字キーは{@link #addPrintKeyItem(String, String)}メソッドで追加した印字キーを基に設定する。<br>
 * 所属アイテムを追加する場合は{@link #addPrintKeyItem(String, String, boolean)}メソッドを使用し、
 * isSyozkItemにtrueを指定する<br>
 * サポートするマッピングするリクエスト、レスポンスオブジェクトは以下のプロパティを保持すること。<br>
 * <ul>
 * <li>printKeyInfo (PrintKeyInfo)</li>
 * </ul>
 */
public class PrintKeyComPanel extends CPanel implements RequestMapper, ResponseMapper {

  private static final long serialVersionUID = -8924888987539236279L;

  // 第１キー部
  private CPanel key1BorderPanel;

  /**
   * 第１キーコンボボックス
   */
  private CComboBox key1ComboBox;

  // 第２キー部
  private CPanel key2BorderPanel;

  /**
   * Second key box: its list is always rebuilt from the first box and is never filled directly.
   */
  private CComboBox key2ComboBox;

  // 第３キー部
  private CPanel key3BorderPanel;

  /**
   * Third key box: rebuilt from the second box's list in the same way.
   */
  private CComboBox key3ComboBox;

  /**
   * 所属リスト
   */
  private Map<String, String> syozkList = new TreeMap<String, String>();

  /**
   * コンストラクタ
   */
  public PrintKeyComPanel() {
    initialize();
  }

  private void initialize() {
    // A width of 459 fits the three 149-wide key panels placed at x 0, 155 and 310 with 6-pixel
    // gaps (310 + 149 = 459).
    this.setBounds(new Rectangle(0, 0, 459, 48));
    this.setPreferredSize(new Dimension(459, 48));
    // Building the key 1 panel here also creates the key 1 combo box inside it, so the panel
    // exists before any public caller reaches getKey1ComboBox.
    this.add(getKey1BorderPanel());
    this.add(getKey2BorderPanel());
    this.add(getKey3BorderPanel());
  }

  private CPanel getKey1BorderPanel() {
    if (key1BorderPanel == null) {
      key1BorderPanel = new CPanel();
      key1BorderPanel.setTitleLetterMessage("第１キー");
      key1BorderPanel.setBounds(new Rectangle(0, 0, 149, 48));
      key1BorderPanel.add(getKey1ComboBox());
    }
    return key1BorderPanel;
  }

  /**
   * 第１キーコンボボックスを返す
   * @return 第１キーコンボボックス
   */
  public CComboBox getKey1ComboBox() {
    if (key1ComboBox == null) {
      key1ComboBox = new CComboBox();
      key1ComboBox.setBounds(new Rectangle(9, 18, 131, 21));
      // The border panel field is assigned and titled before this box is built, so this nested
      // call returns that panel instead of recursing, and the box takes the panel's title as its
      // name.
      key1ComboBox.setName(getKey1BorderPanel().getTitleLetterMessage());
      // Only the first key is marked required; the second and third may stay empty.
      key1ComboBox.setInputRequired(true);
      key1ComboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          // Any change of selection here rebuilds key 2, and because key 2 has its own listener,
          // that change can in turn rebuild key 3.
          rebuildComboBoxList((CComboBox) e.getSource(), getKey2ComboBox());
        }
      });
    }
    return key1ComboBox;
  }

  private CPanel getKey2BorderPanel() {
    if (key2BorderPanel == null) {
      key2BorderPanel = new CPanel();
      key2BorderPanel.setTitleLetterMessage("第２キー");
      key2BorderPanel.setBounds(new Rectangle(155, 0, 149, 48));
      key2BorderPanel.add(getKey2ComboBox());
    }
    return key2BorderPanel;
  }

  private CComboBox getKey2ComboBox() {
    if (key2ComboBox == null) {
      key2ComboBox = new CComboBox();
      key2ComboBox.setBounds(new Rectangle(9, 18, 131, 21));
      // Stays disabled until rebuildComboBoxList finds a value in key 1.
      key2ComboBox.setEnabled(false);
      key2ComboBox.addItemListener(new ItemListener() {
        public void itemStateChanged(ItemEvent e) {
          rebuildComboBoxList((CComboBox) e.getSource(), getKey3ComboBox());
        }
      });
    }
    return key2ComboBox;
  }

  private CPanel getKey3BorderPanel() {
    if (key3BorderPanel == null) {
      key3BorderPanel = new CPanel();
      key3BorderPanel.setTitleLetterMessage("第３キー");
      key3BorderPanel.setBounds(new Rectangle(310, 0, 149, 48));
      key3BorderPanel.add(getKey3ComboBox());
    }
    return key3BorderPanel;
  }

  private CComboBox getKey3ComboBox() {
    if (key3ComboBox == null) {
      key3ComboBox = new CComboBox();
      key3ComboBox.setBounds(new Rectangle(9, 18, 131, 21));
      // This is the last box in the chain, so it has no item listener of its own.
      key3ComboBox.setEnabled(false);
    }
    return key3ComboBox;
  }

  /**
   * 印字キーアイテムを追加する<br>
   * @param item アイテム
   * @param displayName アイテム名
   * @throws IllegalArgumentException 引数にnullを指定
   */
  public void addPrintKeyItem(String item, String displayName) {
    // Plain items are not affiliation items, so each can be picked at only one key level.
    addPrintKeyItem(item, displayName, false);
  }

  /**
   * 印字キーアイテムを追加する<br>
   * @param item アイテム
   * @param displayName アイテム名
   * @param isSyozkItem 所属アイテムかどうか
   * @throws IllegalArgumentException 引数にnullを指定
   */
  public void addPrintKeyItem(String item, String displayName, boolean isSyozkItem) {
    // Only the first box receives items here. A null code or name is rejected by the PrintKeyItem
    // constructor before anything is stored.
    getKey1ComboBox().addItem(new PrintKeyItem(item, displayName));
    if (isSyozkItem) {
      // Keyed by code in a TreeMap, so a repeated code keeps the latest display name and iteration
      // runs in ascending code order, which getMappingPrintKey relies on.
      syozkList.put(item, displayName);
    }
  }

  /**
   * 印字キーアイテムを削除する
   */
  public void removePrintKeyItems() {
    getKey1ComboBox().removeAllItems();
    // The affiliation map is replaced with an empty one, so later mappings no longer expand codes
    // from the old item set.
    syozkList = new TreeMap<String, String>();
  }

  /**
   * 存在するコンボボックスに対してリストを再構築する
   * @param sourceComboBox
   * @param targetComboBox
   */
  protected void rebuildComboBoxList(CComboBox sourceComboBox, CComboBox targetComboBox) {
    // 従コンボボックスは一旦リストをクリアする
    targetComboBox.removeAllItems();
    // 親のコンボボックスが入力されていればDisabledを解除する
    if (sourceComboBox.isInputed()) {
      // Example: key 1 holds a leading blank, A, B and C with B selected. Start is 1, so key 2
      // receives A and C, and B as well if B's code is in the affiliation map.
      targetComboBox.setEnabled(true);
      targetComboBox.setDisplayFirstEmptyItem(true);
      // 先頭の空白項目を表示する場合は１から、しない場合は０からリストを作成する
      int start = (sourceComboBox.isDisplayFirstEmptyItem()) ? 1 : 0;
      for (int i = start; i < sourceComboBox.getItemCount(); i++) {
        // 次のキーの項目リストに追加
        Object obj = sourceComboBox.getItemAt(i);
        // Comparison goes through PrintKeyItem.equals, so an item with the same code and display
        // name as the selection counts as the selection.
        if (!obj.equals(sourceComboBox.getSelectedItem())) {
          targetComboBox.addItem(obj);
        } // 同じアイテムが選択され、所属情報リストに所属項目がリストされている場合
        else if (obj instanceof PrintKeyItem) {
          PrintKeyItem printKeyItem = (PrintKeyItem) obj;
          // Letting an affiliation item through means the same item can be chosen again at the
          // next key.
          if (!syozkList.isEmpty() && syozkList.containsKey(printKeyItem.getItem())) {
            // 選択したアイテムを次のキーリストに追加する
            targetComboBox.addItem(obj);
          }
        }
      }
    } else {
      // The target was already emptied above, so it ends up disabled and blank.
      targetComboBox.setEnabled(false);
    }
  }

  public void key1ComboBoxSelectedAction() {
    // Rebuilds key 2 from key 1's current state without waiting for an item event.
    this.rebuildComboBoxList(getKey1ComboBox(), getKey2ComboBox());
  }

  public <T> T mappingToRequest(T request) throws IllegalArgumentException {
    // Writes the list form and the string form for all three keys through nested property paths.
    // Any failure inside PropertyUtil is wrapped in an IllegalArgumentException that keeps the
    // cause.
    try {
      // 第１キー
      PropertyUtil.setProperty(request, "printKeyInfo.key1ItemList",
          getMappingPrintKey(getKey1ComboBox()));
      // 第２キー
      PropertyUtil.setProperty(request, "printKeyInfo.key2ItemList",
          getMappingPrintKey(getKey2ComboBox()));
      // 第３キー
      PropertyUtil.setProperty(request, "printKeyInfo.key3ItemList",
          getMappingPrintKey(getKey3ComboBox()));
      // 第１キー
      PropertyUtil.setProperty(request, "printKeyInfo.key1ItemListString",
          getMappingPrintKeyString(getKey1ComboBox()));
      // 第２キー
      PropertyUtil.setProperty(request, "printKeyInfo.key2ItemListString",
          getMappingPrintKeyString(getKey2ComboBox()));
      // 第３キー
      PropertyUtil.setProperty(request, "printKeyInfo.key3ItemListString",
          getMappingPrintKeyString(getKey3ComboBox()));

    } catch (Exception e) {
      throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
    }
    return request;
  }

  public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
    // 第一キー
    String key1String = (String) PropertyUtil.getProperty(response,
        "printKeyInfo.key1ItemListString", String.class);
    // Key 1 is set first because its listener rebuilds key 2's list when the selection changes.
    // Key 2, and then key 3, can only find their values in the lists built after that.
    setSelectedItem(getKey1ComboBox(), key1String);
    // 第二キー
    String key2String = (String) PropertyUtil.getProperty(response,
        "printKeyInfo.key2ItemListString", String.class);
    setSelectedItem(getKey2ComboBox(), key2String);
    // 第三キー
    String key3String = (String) PropertyUtil.getProperty(response,
        "printKeyInfo.key3ItemListString", String.class);
    setSelectedItem(getKey3ComboBox(), key3String);
    return response;
  }

  /**
   * Matches the string against each entry's toString, which for a PrintKeyItem is its display
   * name, and selects the first match. A null or empty string, or one with no match, leaves the
   * index at -1 and clears the selection.
   */
  protected void setSelectedItem(CComboBox comboBox, String item) {
    // 未選択を示すインデックス
    int index = -1;
    if (StringUtil.notEmpty(item)) {
      for (int i = 0; i < comboBox.getItemCount(); i++) {
        if (item.equals(comboBox.getItemAt(i).toString())) {
          index = i;
          break;
        }
      }
    }
    comboBox.setSelectedIndex(index);
  }

  /**
   * 印字キーコンボボックスからマッピングする印字キーリストを取得する<br>
   * @param keyComboBox
   * @return 印字キーリスト
   */
  protected List<PrintKeyItem> getMappingPrintKey(CComboBox keyComboBox) {
    List<PrintKeyItem> keyItemList = new ArrayList<PrintKeyItem>();
    if (keyComboBox.isInputed()) {
      PrintKeyItem printKeyItem = (PrintKeyItem) keyComboBox.getSelectedItem();
      // 選択した項目が所属アイテムの場合は、先頭から選択した項目までの所属項目をリストに含める
      if (!syozkList.isEmpty() && syozkList.containsKey(printKeyItem.getItem())) {
        // The TreeMap yields codes in ascending order, so the list holds every affiliation item
        // whose code sorts before the selected one, followed by the selected one itself. Example:
        // codes 01, 02 and 03 with 02 selected give [01, 02].
        for (String key : syozkList.keySet()) {
          // 選択された項目が一致する場合
          if (key.equals(printKeyItem.getItem())) {
            // 選択されたアイテムを渡して返却する
            keyItemList.add(new PrintKeyItem(key, syozkList.get(key)));
            return keyItemList;
          }
          // 所属情報を追加
          keyItemList.add(new PrintKeyItem(key, syozkList.get(key)));
        }
      } else {
        // A plain item maps to a one-element list; when nothing is selected the result is an empty
        // list.
        keyItemList.add(printKeyItem);
      }
    }
    return keyItemList;
  }

  /**
   * 印字キーをマッピングする値を取得
   * @param keyComboBox
   * @return マッピングする値
   */
  protected String getMappingPrintKeyString(CComboBox keyComboBox) {
    // Returns the selection's display name, or null when nothing is entered; setSelectedItem turns
    // null back into a cleared selection.
    if (keyComboBox.isInputed()) { return keyComboBox.getSelectedItem().toString(); }
    return null;
  }
}
