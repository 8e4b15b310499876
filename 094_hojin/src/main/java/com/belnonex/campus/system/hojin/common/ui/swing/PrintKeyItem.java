/*
 * Holds an immutable pair of a code and a display name, used as a combo box entry. toString
 * returns the display name, so that is what the box shows.
 */
package com.belnonex.campus.system.hojin.common.ui.swing;

import com.belnonex.campus.framework.util.Assert;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * 印字キーアイテム<br>
 * <br>
 * 　印字キーとしてコード値と画面表示名を保持するエンティティである
 */
public class PrintKeyItem implements Serializable {

  private static final long serialVersionUID = -2138135869710808937L;

  private String item;

  private String displayName;

  /**
   * コンストラクタ
   */
  public PrintKeyItem() {
    // Defaults to empty strings because the two-argument constructor rejects null.
    this("", "");
  }

  /**
   * コンストラクタ
   * @param item コード
   * @param displayName 表示名
   * @throws IllegalArgumentException 引数にnullを指定
   */
  public PrintKeyItem(String item, String displayName) throws IllegalArgumentException {
    Assert.notNull(item, "itemにnullを指定することはできません");
    Assert.notNull(displayName, "displayNameにnullを指定することはできません");
    this.item = item;
    this.displayName = displayName;
  }

  public String getItem() {
    return item;
  }

  public String getDisplayName() {
    return displayName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String toString() {
    return displayName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof PrintKeyItem)) return false;
    PrintKeyItem keyItem = (PrintKeyItem) obj;
    // Both the code and the display name must match. hashCode uses only the code, which stays
    // consistent because equal items always share a code.
    return this.getItem().equals(keyItem.getItem()) && this.toString().equals(keyItem.toString());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int hashCode() {
    return new HashCodeBuilder().append(getItem()).toHashCode();
  }
}
