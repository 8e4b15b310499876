package com.belnonex.campus.framework.util;

/**
 * <P>
 * {@link Kubun} およびその関連オブジェクトを生成するためのファクトリクラスです。
 * </P>
 *
 * <P>
 * 区分分類の形式を区分分類オブジェクトとして生成する場合は、以下の形式で生成します。
 * </P>
 *
 * <PRE>
 * KubunCategory category =
 *   KubunUtil.createMergedKubunCategory(KUBUN_CATEGORY_NAME, KUBUN_CATEGORY_CLASS_NAME_A, KUBUN_CATEGORY_CLASS_NAME_B, ...);
 * </PRE>
 *
 * <P>
 * 区分分類から {@link Kubun} を取得する場合は以下のような形式で取得します。
 * </P>
 *
 * <PRE>
 * // 名前でアクセスする場合。
 * Kubun kubun = KubunUtil.getKubun(category, KUBUN_NAME);
 * </PRE>
 *
 * @see Kubun
 * @see KubunCategory
 */
public final class KubunUtil {

  /**
   * インスタンス化します。
   */
  private KubunUtil() {

    // 何もしない。
  }

  /**
   * 指定された区分グループ種別名称、参照区分分類クラス名称からマージ済み区分分類定義を生成します。
   *
   * @param kubunCategoryName
   *          区分分類グループ種別名称
   * @param kubunCategoryClassNames
   *          区分分類クラス名称
   * @return マージ済み区分分類定義
   * @throws IllegalArgumentException
   *           引数が不正な場合。
   */
  public static KubunCategory createMergedKubunCategory(String kubunCategoryName,
      String... kubunCategoryClassNames) throws IllegalArgumentException {

    return new MergedKubunCategory(kubunCategoryName, kubunCategoryClassNames);
  }

  /**
   * 指定された区分グループ種別名称、参照区分分類クラス名称からマージ済み区分分類定義を生成します。
   *
   * @param ignoreKubunNotFoundException
   *          区分が見つからない場合のエラーを抑制する場合は{@code true} 、しない場合は{@code false}
   * @param kubunCategoryName
   *          区分分類グループ種別名称
   * @param kubunCategoryClassNames
   *          区分分類クラス名称
   * @return マージ済み区分分類定義
   * @throws IllegalArgumentException
   *           引数が不正な場合。
   */
  public static KubunCategory createMergedKubunCategory(boolean ignoreKubunNotFoundException,
      String kubunCategoryName, String... kubunCategoryClassNames) throws IllegalArgumentException {

    return new MergedKubunCategory(ignoreKubunNotFoundException, kubunCategoryName,
        kubunCategoryClassNames);
  }

  /**
   * 指定された区分分類定義から、指定された区分名に対応する区分定義を取得します。
   * <P>
   * 区分の取得のキーは、区分の定義名とします。
   * </P>
   *
   * @param kubunCategory
   *          区分分類定義
   * @param kubunName
   *          区分名称
   * @param ignoreKubunNotDefined
   *          未定義の区分名の場合に例外を抑制する場合は{@code true} 、抑制しない場合は{@code false}
   * @return 区分定義、抑制時に該当する区分が存在しない場合は{@code null}
   * @throws IllegalArgumentException
   *           {@code kubunCategory} 、 {@code kubunName} にNullを指定した場合。
   */
  public static Kubun getKubun(KubunCategory kubunCategory, String kubunName,
      boolean ignoreKubunNotDefined) throws IllegalArgumentException {

    Assert.notNull(kubunCategory, "kubunCateogryにnullを指定することはできません");
    Assert.notNull(kubunName, "kubunNameにnullを指定することはできません");

    // 区分取得のための比較。
    for (Kubun kubun : kubunCategory.getKubuns()) {
      // Linear scan; the first kubun whose defined name matches exactly, case included, is
      // returned.
      if (kubunName.equals(kubun.getDefinedName())) {
        return kubun;
      }
    }

    // 取得できなかった場合は抑止設定の有無を考慮して例外をスロー。
    if (!ignoreKubunNotDefined) {
      // With suppression off the lookup ends here; null is returned only when suppression is on.
      Assert.fail(String.format("指定された区分名に該当する区分が存在しません[kubunCategory=%s, kubun=%s]",
          kubunCategory.getDefinedName(), kubunName));
    }

    return null;
  }

  /**
   * 指定された区分分類定義から、指定された区分名に対応する区分定義を取得します。
   * <P>
   * 区分の取得のキーは、区分の定義名とします。
   * </P>
   *
   * @param kubunCategory
   *          区分分類定義
   * @param kubunName
   *          区分名称
   * @return 区分定義
   * @throws IllegalArgumentException
   *           {@code kubunCategory} 、 {@code kubunName} にNullを指定した場合。
   */
  public static Kubun getKubun(KubunCategory kubunCategory, String kubunName)
      throws IllegalArgumentException {

    // The short form never suppresses, so an unknown name is reported rather than returned as
    // null.
    return getKubun(kubunCategory, kubunName, false);
  }

  /**
   * 指定された区分グループ種別名称から、区分分類クラスの完全修飾名を取得します。
   * <P>
   * {@link #getKubunPackageNameByType(String)} で求めたパッケージ名と
   * {@link #getKubunCategoryNameByType(String)} で求めたクラス名を連結したものとなります。
   * </P>
   *
   * @param typeName
   *          区分グループオブジェクト種別名称
   * @return 区分分類クラス名称
   * @throws IllegalArgumentException
   *           {@code typeName} にNullを指定した場合。
   */
  public static final String getKubunCategoryClassNameByType(String typeName) {

    Assert.notNull(typeName, "typeNameにnullを指定することはできません");

    // The package part keeps typeName as given, while the class part is built by the camel
    // conversion.
    return getKubunPackageNameByType(typeName) + "." + getKubunCategoryNameByType(typeName);
  }

  /**
   * 指定された区分グループ種別名称から、区分分類クラス名を取得します。
   * <P>
   * "kubun"、種別名称、"category" をキャメルケースで連結したものとなります。
   * </P>
   *
   * @param typeName
   *          区分グループ種別名称
   * @return 区分分類名
   */
  public static final String getKubunCategoryNameByType(String typeName) {

    return StringUtil.convertCamelName("kubun", typeName, "category");
  }

  /**
   * 指定された区分グループ種別名称から、区分分類クラスが格納されているパッケージ名を取得します。
   * <P>
   * この変換ルールは以下のようになります。
   * </P>
   * <OL>
   * <LI>名前が "common"（大文字小文字を区別しない）の場合は、com.belnonex.campus.domain.common</LI>
   * <LI>それ以外の場合は、com.belnonex.campus.domain.common に "." と名前を付与したもの</LI>
   * </OL>
   *
   * @param typeName
   *          区分グループ種別名称
   * @return 区分パッケージ名
   * @throws IllegalArgumentException
   *           {@code typeName} にNullを指定した場合。
   */
  public static final String getKubunPackageNameByType(String typeName) {

    Assert.notNull(typeName, "typeNameにnullを指定することはできません");

    String basePackage = "com.belnonex.campus.domain.common";
    // Only "common" in any letter case maps to the base package itself; any other name is appended
    // unchanged, so "Student" gives a package ending in ".Student".
    if (typeName.toLowerCase().equals("common")) {
      return basePackage;
    }
    else {
      return basePackage + "." + typeName;
    }
  }
}
