/*
 * Carries the print keys chosen in the three-key panel: for each key, a list of items and the
 * display string of the selected item. Per key, each list receives either one item or an
 * affiliation chain that ends with the chosen item. The strings are what the panel reads back to
 * reselect its boxes. getPrintKeyItemList flattens all keys in key order, and toString shows the
 * last item of each key.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.system.hojin.common.util.HJStringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 印字キー情報
 */
public class PrintKeyInfo implements Serializable {

  private static final long serialVersionUID = 2692812699122426033L;

  private List<PrintKeyItem> key1ItemList;
  private List<PrintKeyItem> key2ItemList;
  private List<PrintKeyItem> key3ItemList;

  /**
   * Display names of the selections, null when a key was left empty; used to restore the panel's
   * selections.
   */
  private String key1ItemListString;
  private String key2ItemListString;
  private String key3ItemListString;

  /**
   * コンストラクタ
   */
  public PrintKeyInfo() {
    // Empty lists let getPrintKeyItemList and toString run before any setter is called.
    this.key1ItemList = new ArrayList<PrintKeyItem>();
    this.key2ItemList = new ArrayList<PrintKeyItem>();
    this.key3ItemList = new ArrayList<PrintKeyItem>();
  }

  public List<PrintKeyItem> getKey1ItemList() {
    return key1ItemList;
  }

  public void setKey1ItemList(List<PrintKeyItem> key1ItemList) {
    this.key1ItemList = key1ItemList;
  }

  public List<PrintKeyItem> getKey2ItemList() {
    return key2ItemList;
  }

  public void setKey2ItemList(List<PrintKeyItem> key2ItemList) {
    this.key2ItemList = key2ItemList;
  }

  public List<PrintKeyItem> getKey3ItemList() {
    return key3ItemList;
  }

  public void setKey3ItemList(List<PrintKeyItem> key3ItemList) {
    this.key3ItemList = key3ItemList;
  }

  /**
   * 第１～第３キーエントリリストを返却する<br>
   * 全キーをリストにして返還する
   * @return キーリスト
   */
  public List<PrintKeyItem> getPrintKeyItemList() {
    // Example: key 1 [01, 02], key 2 [] and key 3 [X] give [01, 02, X].
    List<PrintKeyItem> itemList = new ArrayList<PrintKeyItem>();
    // 第１キーのアイテムをリスト化
    for (PrintKeyItem item : getKey1ItemList()) {
      itemList.add(item);
    }
    // 第２キーのアイテムをリスト化
    for (PrintKeyItem item : getKey2ItemList()) {
      itemList.add(item);
    }
    // 第３キーのアイテムをリスト化
    for (PrintKeyItem item : getKey3ItemList()) {
      itemList.add(item);
    }
    return itemList;
  }

  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Only the last item of each list is printed, which for an affiliation chain is the item
    // actually selected.
    if (!this.getKey1ItemList().isEmpty()) {
      // ラストの印字キーを印字する
      int index = this.getKey1ItemList().size() - 1;
      PrintKeyItem printKeyItem = this.getKey1ItemList().get(index);
      sb.append(printKeyItem.toString());
      HJStringUtil.appendSpace(sb);
    }
    if (!this.getKey2ItemList().isEmpty()) {
      // ラストの印字キーを印字する
      int index = this.getKey2ItemList().size() - 1;
      PrintKeyItem printKeyItem = this.getKey2ItemList().get(index);
      sb.append(printKeyItem.toString());
      HJStringUtil.appendSpace(sb);
    }
    if (!this.getKey3ItemList().isEmpty()) {
      // ラストの印字キーを印字する
      int index = this.getKey3ItemList().size() - 1;
      PrintKeyItem printKeyItem = this.getKey3ItemList().get(index);
      // No separator follows the third key, but one follows key 1 or key 2 even when the later
      // keys are empty.
      sb.append(printKeyItem.toString());
    }
    return sb.toString();
  }

  public String getKey1ItemListString() {
    return key1ItemListString;
  }

  public void setKey1ItemListString(String key1ItemListString) {
    this.key1ItemListString = key1ItemListString;
  }

  public String getKey2ItemListString() {
    return key2ItemListString;
  }

  public void setKey2ItemListString(String key2ItemListString) {
    this.key2ItemListString = key2ItemListString;
  }

  public String getKey3ItemListString() {
    return key3ItemListString;
  }

  public void setKey3ItemListString(String key3ItemListString) {
    this.key3ItemListString = key3ItemListString;
  }
}
