package com.belnonex.campus.framework.util;

/**
 * <P>
 * {@link KubunCodeGeneratorDefinition} と {@link KubunCategoryDefinition} の連携用のために
 * {@link Kubun} のデータ提供部分のみを提供します。
 * </P>
 * <P>
 * 提供するものは以下の通りです。
 * </P>
 * <UL>
 * <LI>区分名（{@code get}、{@code set}のみ）</LI>
 * <LI>区分値（文字列表現）（{@code get}、{@code set}のみ）</LI>
 * <LI>（区分定義的な）区分情報（{@code get}、{@code set}のみ）</LI>
 * <LI>区分分類との関連付け</LI>
 * </UL>
 * 
 * @see Kubun
 * @see KubunCodeGenerator
 * @see KubunCategoryDefinition
 * @see KubunCodeGeneratorDefinition
 */
public class KubunDefinition {

  /** 区分名。 */
  private String name;

  /** 文字列表現用区分値。 */
  private String value;

  /** 区分情報。 */
  private String description;

  /** 区分分類定義。 */
  private KubunCategoryDefinition kubunCategory;

  /**
   * 区分名を取得します。
   * 
   * @return 区分名
   */
  String getName() {

    return this.name;
  }

  /**
   * 区分名を設定します。
   * 
   * @param name
   *          区分名
   * @throws IllegalArgumentException
   *           {@code name} にNullを指定した場合。
   */
  public void setName(String name) {

    // All setters reject null; the getters are package-private, so only this package reads the
    // values.
    Assert.notNull(name);
    this.name = name;
  }

  /**
   * 文字列表現用区分値を取得します。
   * 
   * @return 文字列表現用区分値
   */
  String getValue() {

    return this.value;
  }

  /**
   * 文字列表現用区分値を設定します。
   * 
   * @param value
   *          文字列表現用区分値
   * @throws IllegalArgumentException
   *           {@code value} にNullを指定した場合。
   */
  public void setValue(String value) {

    Assert.notNull(value);
    this.value = value;
  }

  /**
   * 区分（定義的な）情報を取得します。
   * 
   * @return 区分情報
   */
  String getDescription() {

    return this.description;
  }

  /**
   * 区分（定義的な）情報を設定します。
   * 
   * @param description
   *          区分情報
   * @throws IllegalArgumentException
   *           {@code description} にNullを指定した場合。
   */
  public void setDescription(String description) {

    Assert.notNull(description);
    this.description = description;
  }

  /**
   * 区分分類定義情報を設定します。
   * 
   * @param kubunCategory
   *          区分分類定義情報
   * @throws IllegalArgumentException
   *           {@code kubunCategory} にNullを指定した場合。
   */
  void setCategory(KubunCategoryDefinition kubunCategory) {

    Assert.notNull(kubunCategory);
    this.kubunCategory = kubunCategory;
  }

  /**
   * 区分分類定義情報から自身の情報を削除します。
   */
  void removeFromCategory() {

    // Clearing the reference makes a second call do nothing.
    if (kubunCategory != null) {
      kubunCategory.remove(this);
      kubunCategory = null;
    }
  }

  /**
   * 区分分類定義を取得します。
   * 
   * @return 区分分類定義
   * @throws IllegalStateException
   *           区分分類定義が設定されていない場合。
   */
  KubunCategoryDefinition getCategory() throws IllegalStateException {

    // Fails once the kubun has been detached by removeFromCategory, or if no category was ever
    // set.
    Assert.state(this.kubunCategory != null);
    return this.kubunCategory;
  }
}
