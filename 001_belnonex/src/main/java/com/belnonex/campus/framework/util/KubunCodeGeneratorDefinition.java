/*
 * Collects the category and kubun definitions filled in by the digester and renders them as source
 * lines for the generator. Two insertion-ordered maps keyed by name hold the same KubunDefinition
 * objects that the categories list. Adding a category first removes any earlier category of that
 * name along with its kubuns. A kubun whose name already exists is detached from its old category
 * before the new one is stored. The two code getters emit a JavaDoc line followed by a code line
 * per entry, leaving ${kubun} placeholders in category entries for the template step.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <P>
 * {@link com.belnonex.campus.framework.util.Kubun} 及び {@link com.belnonex.campus.framework.util.KubunCategory} の自動生成に必要な区分定義を保持します。
 * </P>
 */
public class KubunCodeGeneratorDefinition {

  /** ロガー。 */
  private static final Logger logger = Logger.getLogger(KubunCodeGeneratorDefinition.class);

  /** 区分分類マップ。 */
  private Map<String, KubunCategoryDefinition> kubunCategoryMap = new LinkedHashMap<String, KubunCategoryDefinition>();

  /** 区分マップ。 */
  private Map<String, KubunDefinition> kubunMap = new LinkedHashMap<String, KubunDefinition>();

  /**
   * 区分分類定義を追加します。
   * 
   * @param kubunCategory
   *          区分分類定義
   * @throws IllegalArgumentException
   *           {@code kubunCategory} にNullを指定した場合。
   */
  public void addKubunCategory(KubunCategoryDefinition kubunCategory)
      throws IllegalArgumentException {

    Assert.notNull(kubunCategory, "kubunCategoryにnullを指定することはできません");

    // 既存の区分分類が定義されていた場合はクリアします。
    clearCategory(kubunCategory.getName());

    logger.info("区分分類定義の追加[区分分類名=%s,区分分類情報=%s]", kubunCategory.getName(),
        kubunCategory.getDescription());
    kubunCategoryMap.put(kubunCategory.getName(), kubunCategory);
    for (KubunDefinition kubun : kubunCategory.getKubuns()) {
      logger.info("区分定義の追加[区分分類名=%s,区分名=%s,区分値=%s,区分情報=%s]", kubunCategory.getName(), kubun.getName(), kubun
          .getValue(), kubun.getDescription());

      // すでに同じ区分名が存在する場合は上書きされるためワーニングログ。
      if (kubunMap.containsKey(kubun.getName())) {
        // The earlier kubun is taken out of kubunMap and out of its own category's list, so that
        // category no longer references it; the following put then places the new one at the end
        // of iteration order.
        clearKubun(kubun);
        logger.warn("区分が上書き定義されました[区分名=%s].", kubun.getName());
      }

      kubunMap.put(kubun.getName(), kubun);
    }
  }

  /**
   * 指定された区分定義をクリアします。
   * 
   * @param kubun
   *          区分定義
   */
  private void clearKubun(KubunDefinition kubun) {

    KubunDefinition removedKubun = kubunMap.remove(kubun.getName());
    // remove returns the stored instance, which may belong to a different category than the new
    // kubun, and that instance is the one detached.
    removedKubun.removeFromCategory();
  }

  /**
   * 区分のコードを取得します。
   * 
   * @return 区分のコード
   */
  String[] getKubunCodes() {

    List<String> kubunCodeList = new ArrayList<String>();
    for (String name : kubunMap.keySet()) {
      KubunDefinition kubun = kubunMap.get(name);

      // 区分コメント、区分コードそれぞれ追加。
      kubunCodeList.add(getJavaDocComment(String.format("[%s] %s", kubun.getCategory()
          .getDescription(), kubun.getDescription())));
      kubunCodeList.add(getKubunCode(kubun.getName(), kubun.getValue()));
    }
    return kubunCodeList.toArray(new String[0]);
  }

  /**
   * 区分分類のコードを取得します。
   * 
   * @return 区分分類のコード
   */
  String[] getKubunCategoryCodes() {

    List<String> kubunCategoryCodeList = new ArrayList<String>();
    for (String categoryName : kubunCategoryMap.keySet()) {
      KubunCategoryDefinition kubunCategory = kubunCategoryMap.get(categoryName);

      // 区分分類コメント、区分分類コードをそれぞれ追加
      kubunCategoryCodeList.add(getJavaDocComment(kubunCategory.getDescription()));
      // A category "CAT_A" holding kubuns A and B yields "CAT_A(${kubun}.A, ${kubun}.B)".
      kubunCategoryCodeList.add(getKubunCategoryCode(categoryName, kubunCategory.getKubunNames()));
    }

    return kubunCategoryCodeList.toArray(new String[0]);
  }

  /**
   * 指定された名前の区分分類定義情報をクリアします。
   * 
   * @param categoryName
   *          区分分類名
   */
  private void clearCategory(String categoryName) throws IllegalArgumentException {

    Assert.notNull(categoryName);

    if (kubunCategoryMap.containsKey(categoryName)) {
      KubunCategoryDefinition kubunCategory = kubunCategoryMap.remove(categoryName);
      KubunDefinition[] kubuns = kubunCategory.getKubuns();

      // 格納された各区分をクリア
      for (KubunDefinition kubun : kubuns) {
        clearKubun(kubun);
      }

      logger.warn("区分分類が上書き定義されました[区分分類名=%s].", categoryName);
    }
  }

  /**
   * 指定された区分分類の実装コードを取得します。
   * 
   * @param categoryName
   *          区分分類名
   * @param kubunNames
   *          区分名
   * @return 区分分類の実装コード
   */
  private String getKubunCategoryCode(String categoryName, String[] kubunNames) {

    assert categoryName != null;
    assert kubunNames != null;
    // These asserts run only with -ea; without them a category with no kubuns renders as
    // "CAT_A()".
    assert kubunNames.length > 0;

    return String.format("%s(%s)", categoryName, getKubunNamesCode(kubunNames));
  }

  /**
   * 指定された区分名からコンストラクタに書き込むための実装コードを取得します。
   * 
   * @param kubunNames
   *          区分名
   * @return 区分名の実装コード
   */
  private String getKubunNamesCode(String[] kubunNames) {

    assert kubunNames.length > 0;

    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < kubunNames.length; i++) {
      // "${kubun}" is the same text as KUBUN_NAME_KEY in the generator, which later replaces it
      // with the kubun class name.
      sb.append("${kubun}." + kubunNames[i]);

      // 最終要素以外はカンマをつける。
      if (i < kubunNames.length - 1) {
        sb.append(", ");
      }
    }

    return sb.toString();
  }

  /**
   * 指定された区分名、区分値から区分の実装コードを取得します。
   * 
   * @param kubunName
   *          区分名
   * @param value
   *          文字列表現用区分値
   * @return 区分の実装コード
   */
  private String getKubunCode(String kubunName, String value) {

    assert kubunName != null;
    assert value != null;

    // The value is placed between double quotes exactly as read, so it becomes the enum
    // constructor's string argument.
    return String.format("%s(\"%s\")", kubunName, value);
  }

  /**
   * 指定されたコメント文字列からJavaDocコメントを取得します。
   * 
   * @param comment
   *          コメント文字列
   * @return JavaDocコメント
   */
  private String getJavaDocComment(String comment) {

    assert comment != null;

    return String.format("/** %s */", comment);
  }
}
