package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.logging.Logger;

import java.beans.PropertyDescriptor;
import java.util.Collection;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;

/**
 * プロパティ操作関係のユーティリティクラスです。
 * <p>
 * プロパティ操作に関する処理を集約しています。
 */
public final class PropertyUtil {

  /** ロガー */
  private static final Logger logger = Logger.getLogger(PropertyUtil.class);

  /**
   * コンストラクタ
   * <ul>
   * <li>外部からインスタンス化不可
   * </ul>
   */
  private PropertyUtil() {};

  /**
   * オブジェクトにプロパティの値を設定します。
   * <ul>
   * <li>プロパティが存在しない場合は BeanPropertyAccessException を throw します。
   * <li>プロパティ値が null の場合は null を設定します。
   * <li>プロパティ ＆ set メソッド のセットとなるプロパティのみ設定可能です(ネストできます)。
   * <li>プロパティ値の対象の型と、設定される値の型にミスマッチが出た場合は例外を throw します。
   * <li>例外が発生した場合の処理方法はパラメーターで指定します。
   * </ul>
   * 
   * @param obj &nbsp;[プロパティの値を設定するオブジェクト]
   * @param propertyName &nbsp;[プロパティ名]
   * @param propertyValue &nbsp;[設定するプロパティの値]
   * @param ignoreException &nbsp;[プロパティ設定に例外が発生した場合の処理<br>
   *          true の場合は例外を無視。false の場合は例外を throw]
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException PropertyUtils の setProperty() で例外が発生した場合に発生
   */
  public static final void setProperty(Object obj, String propertyName, Object propertyValue,
      boolean ignoreException) throws IllegalArgumentException, BeanPropertyAccessException {

    // The null checks sit outside the try, so they throw even when ignoreException is true.
    Assert.notNull(obj, "obj\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(propertyName, "propertyName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    try {
      // PropertyUtils does no type conversion, so the value's type must already suit the setter.
      PropertyUtils.setProperty(obj, propertyName, propertyValue);
    } catch (Exception e) {
      // Every Exception is caught, including type mismatches and missing setters, so true drops
      // all of them silently.
      if (ignoreException) {
        return;

      } else {
        String message = "FW-00038";
        // The message arguments are the target, the property name and the value.
        throw new BeanPropertyAccessException(message, e, new Object[] {obj, propertyName,
            propertyValue});
      }
    }
  }

  /**
   * オブジェクトにプロパティの値を設定します。
   * <ul>
   * <li>プロパティが存在しない場合は BeanPropertyAccessException を throw します。
   * <li>プロパティ値が null の場合は null を設定します。
   * <li>プロパティ＆set メソッドのセットとなるプロパティのみ設定可能です(ネストできます)。
   * <li>プロパティ値の対象の型と、設定される値の型にミスマッチが出た場合は例外を throw します。
   * <li>このメソッドの例外発生時の処理方法は、いずれにしても例外を throw します。<br>
   * 必要ならば、例外を catch する処理を作成してください。
   * </ul>
   * 
   * @param obj &nbsp;[プロパティの値を設定するオブジェクト]
   * @param propertyName &nbsp;[プロパティ名]
   * @param propertyValue &nbsp;[設定するプロパティの値]
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException PropertyUtils の setProperty() で例外が発生した場合に発生
   */
  public static final void setProperty(Object obj, String propertyName, Object propertyValue)
      throws IllegalArgumentException, BeanPropertyAccessException {

    // Always throws on failure.
    PropertyUtil.setProperty(obj, propertyName, propertyValue, false);
  }

  /**
   * オブジェクトからプロパティの値を取得します。
   * <ul>
   * <li>プロパティが存在しない場合には BeanPropertyAccessException を throw します。
   * <li>プロパティ値は指定クラスにキャストします。
   * <li>プロパティは get メソッドが存在するプロパティのみ取得可能です(ネストできます)。
   * <li>例外が発生した場合の処理方法はパラメーターで指定します。
   * </ul>
   * 
   * @param obj &nbsp;[プロパティの値を取得するオブジェクト]
   * @param propertyName &nbsp;[プロパティ名]
   * @param clazz &nbsp;[クラス型]
   * @param ignoreException &nbsp;[プロパティ取得に例外が発生した場合の処理<br>
   *          true の場合は例外を無視。false の場合は例外を throw]
   * @param <T> ジェネリック型
   * @return 取得したプロパティ 例外を無視した場合はnullを返す
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException PropertyUtils の getProperty() で例外が発生した場合に発生<br>
   *           なお、{@code ignoreException}が{@code true}の場合発生しない
   */
  public static final <T> T getProperty(Object obj, String propertyName, Class<T> clazz,
      boolean ignoreException) throws IllegalArgumentException, BeanPropertyAccessException {

    Assert.notNull(obj, "obj\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(propertyName, "propertyName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(clazz, "clazz\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    try {
      // clazz.cast runs inside the try, so a type mismatch is wrapped or ignored like any other
      // failure. A null property value also returns null, so with ignoreException true a null
      // result is ambiguous.
      return clazz.cast(PropertyUtils.getProperty(obj, propertyName));

    } catch (Exception e) {

      if (ignoreException) {
        // 例外を無視する場合
        return null;

      } else {
        // 例外を発生する場合

        String message = "FW-00039";
        throw new BeanPropertyAccessException(message, e, new Object[] {obj, propertyName});
      }
    }
  }

  /**
   * オブジェクトからプロパティの値を取得します。
   * <ul>
   * <li>プロパティが存在しない場合には BeanPropertyAccessException を throw します。
   * <li>プロパティ値は指定クラスにキャストします。
   * <li>プロパティは get メソッドが存在するプロパティのみ取得可能です(ネストできます)。
   * </ul>
   * 
   * <pre>
   * 例外は無視せず、例外を throw します
   * </pre>
   * 
   * @param obj &nbsp;[プロパティの値を取得するオブジェクト]
   * @param propertyName &nbsp;[プロパティ名]
   * @param clazz &nbsp;[クラス型]
   * @param <T> ジェネリック型
   * @return 取得したプロパティ
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException PropertyUtils の getProperty() で例外が発生した場合に発生
   */
  public static final <T> T getProperty(Object obj, String propertyName, Class<T> clazz)
      throws IllegalArgumentException, BeanPropertyAccessException {

    // Always throws on failure.
    return getProperty(obj, propertyName, clazz, false);
  }

  /**
   * オブジェクトからオブジェクトへのクラスのプロパティ全ての値をコピーします。
   * <ul>
   * <li>source のプロパティをゲットするので プロパティが取得できない場合は BeanPropertyAccessException を throw します。
   * <li>プロパティ値が null の場合は null を設定します。
   * <li>プロパティ値の対象の型と、設定される値の型にミスマッチが出た場合は例外を throw します。
   * </ul>
   * 
   * @param destination &nbsp;[プロパティの値を設定するオブジェクト]
   * @param source &nbsp;[プロパティの値を取得するオブジェクト]
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException PropertyUtils の copyProperties() で例外が発生した場合に発生
   */
  public static final void copyProperty(Object destination, Object source)
      throws IllegalArgumentException, BeanPropertyAccessException {

    Assert.notNull(destination, "destination\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(source, "source\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    try {
      // PropertyUtils takes destination first and source second, the same order as this method.
      PropertyUtils.copyProperties(destination, source);

    } catch (Exception e) {

      String message = "FW-00040";
      throw new BeanPropertyAccessException(message, e, new Object[] {destination, source});
    }
  }

  /**
   * オブジェクトからオブジェクトへのクラスの特定のプロパティ以外をコピーします。<br>
   * 
   * <pre>
   * 一部のプロパティのみの情報のみを使いたい場合に利用します.
   * 
   * 例)保持している値を上書きしたくないが、引数にある値を使いたい場合など.
   * </pre>
   * 
   * <ul>
   * <li>source の値が null または空の場合は null を設定します。
   * <li>読み取り可能かつ、コピー先で書き込み可能なプロパティのみコピーします。
   * <li>プロパティ値の対象の型と、設定される値の型にミスマッチが出た場合は例外を throw します。
   * </ul>
   * 
   * @param destination &nbsp;[プロパティの値を設定するオブジェクト]
   * @param source &nbsp;[プロパティの値を取得するオブジェクト]
   * @param nocopynames &nbsp;[対象外プロパティ名(null以外）]
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException プロパティのコピーで例外が発生した場合に発生
   */
  public static final void copyPartOfProperty(Object destination, Object source,
      String... nocopynames) throws IllegalArgumentException, BeanPropertyAccessException {

    // true here means null or empty source values overwrite the destination with null.
    PropertyUtil.copyPartOfProperty(destination, source, true, nocopynames);
  }

  /**
   * オブジェクトからオブジェクトへのクラスの特定のプロパティ以外をコピーします。
   * <ul>
   * <li>読み取り可能かつ、コピー先で書き込み可能なプロパティのみコピーします。
   * <li>プロパティ値の対象の型と、設定される値の型にミスマッチが出た場合は例外を throw します。
   * </ul>
   * 
   * <pre>
   * 一部のプロパティのみの情報のみを使いたい場合に利用します.
   * 例)保持している値を上書きしたくないが、引数にある値を使いたい場合など.
   * </pre>
   * 
   * @param destination プロパティの値を設定するオブジェクト
   * @param source プロパティの値を取得するオブジェクト
   * @param emptyOverwriteFlag &nbsp;[sourceがnull,未入力の時の元のプロパティに上書くかフラグ<br>
   *          {@code true}の場合はnullを、{@code false}の場合は値は上書きしない]
   * @param nocopynames [対象外プロパティ名(nullは不可）]
   * @throws IllegalArgumentException パラメータがnullまたは空の場合に発生
   * @throws BeanPropertyAccessException プロパティのコピーで例外が発生した場合に発生
   */
  public static final void copyPartOfProperty(Object destination, Object source,
      boolean emptyOverwriteFlag, String... nocopynames) throws IllegalArgumentException,
      BeanPropertyAccessException {

    Assert.notNull(destination, "destination\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(source, "source\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(nocopynames, "nocopynames\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u51fa\u6765\u307e\u305b\u3093");
    // At least one excluded name is required; copyProperty covers copying everything.
    Assert.notEmpty(nocopynames, "nocopynames\u306b\u7a7a\u306e\u914d\u5217\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u51fa\u6765\u307e\u305b\u3093\u3002");

    try {
      // 対象ソースのプロパティ記述子を取得
      PropertyDescriptor[] descripts = PropertyUtils.getPropertyDescriptors(source);

      // Descriptors come from the source. A property such as class, readable but not writable on
      // the destination, is dropped by the isWriteable check.
      for (PropertyDescriptor descript : descripts) {

        if (descript.getReadMethod() == null) {
          continue;
        }

        // Names are matched exactly and case-sensitively against nocopynames.
        String name = descript.getName();

        // コピーしないリストに含まれるか
        if (isExistsNameList(name, nocopynames)) {
          continue;
        }

        // 対象書き込み先にある属性名かチェック
        if (!PropertyUtils.isWriteable(destination, name)) {
          continue;
        }

        // ソースの値を取得
        Object sourceProProperty = PropertyUtils.getSimpleProperty(source, name);

        // nullまたは未入力の時(空文字)
        if (sourceProProperty == null
            || !StringUtil.notEmpty(String.valueOf(sourceProProperty))) {
          // Setting null on a primitive property fails, and the catch below then aborts the whole
          // copy.
          if (emptyOverwriteFlag) {
            // nullで上書きする
            PropertyUtils.setProperty(destination, name, null);
          }
          continue;
        }

        // コピーを行う
        PropertyUtils.setProperty(destination, name, sourceProProperty);

      }

    } catch (Exception e) {
      String message = "FW-00040";
      throw new BeanPropertyAccessException(message, e, new Object[] {destination, source});
    }
  }

  /**
   * プロパティ名が存在するかを判定
   * 
   * @param name プロパティ名
   * @param nameList プロパティ名リスト
   * @return 存在する場合は{@code true}
   */
  private static final boolean isExistsNameList(String name, String... nameList) {

    for (String nocopy : nameList) {
      // A null element in nocopynames throws NullPointerException here. That happens inside the
      // caller's try, so it arrives wrapped as BeanPropertyAccessException.
      if (nocopy.equals(name)) {
        return true;
      }
    }
    return false;
  }

  /**
   * オブジェクトプロパティとそのプロパティ値をプロパティ名をKey、値をそのプロパティの値とする マップとして取得します。
   * <ul>
   * <li>get メソッドが存在するプロパティのみ取得可能です。
   * </ul>
   * 
   * @param obj &nbsp;[プロパティの値を取得するオブジェクト]
   * @return オブジェクトプロパティとそのプロパティ値を プロパティ名をKey、値をそのプロパティの値とするマップ.
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException PropertyUtils の describe() で例外が発生した場合に発生
   */
  public static final Map toMap(Object obj) throws IllegalArgumentException,
      BeanPropertyAccessException {

    Assert.notNull(obj, "obj\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    try {
      // The map is whatever PropertyUtils.describe builds, one entry per readable property.
      return PropertyUtils.describe(obj);

    } catch (Exception e) {
      String message = "FW-00041";
      throw new BeanPropertyAccessException(message, e, new Object[] {obj});
    }
  }

  /**
   * オブジェクトを指定したプロパティ条件でコレクションから、一致したデータを返却する.<br>
   * 指定したプロパティの値が検索値と一致したデータがあれば返却する。
   * <ul>
   * <li>get メソッドが存在するプロパティのみ取得可能です。
   * <li>プロパティが取得できない場合は例外を throw.
   * </ul>
   * 
   * @param objects &nbsp;[オブジェクトコレクション]
   * @param propertyName &nbsp;[プロパティ名]
   * @param propertyValue &nbsp;[検索するプロパティの値]
   * @param <T> ジェネリック型
   * @return コレクションに一致したデータが存在すればリターンします。 存在しない場合はnullをリターンします。
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   */
  public static final <T> T findObject(Collection<T> objects, String propertyName,
      Object propertyValue) {

    Assert.notNull(objects, "objects\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(propertyName, "propertyName\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    logger.debug("propertyName=[%s],propertyValue=[%s]", propertyName, propertyValue);

    for (T object : objects) {

      // Uses the throwing overload, so one element lacking the property stops the search with
      // BeanPropertyAccessException. That exception is unchecked, since this method declares none.
      Object value = getProperty(object, propertyName, Object.class);

      // Null matches null. Otherwise the stored value's equals decides, so an Integer 1 does not
      // match a Long 1.
      if (value == null ? propertyValue == null : value.equals(propertyValue)) {
        // The first match in the collection's iteration order wins.
        return object; // 一致データが存在すれば一致したオブジェクトを返す。
      }
    }

    return null; // 一致データが存在しなければnullを返す。
  }

  /**
   * マップよりプロパティのコピーを行う.
   * 
   * <pre>
   * マップからプロパティ名をキーにコピーする場合などに使用.
   * </pre>
   * 
   * @param destination プロパティをコピーする対象
   * @param source プロパティのソースとなるマップ
   * @param emptyOverwriteFlag マップのプロパティの値が空、nullの場合
   *          上書きがおこなわれる場合はtrue、上書きが行われない場合はfalse
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException BeanUtils の setProperty() で例外が発生した場合に発生
   */
  public static final void copyPropertyFromMap(Object destination, Map<String, Object> source,
      boolean emptyOverwriteFlag) throws IllegalArgumentException, BeanPropertyAccessException {

    Assert.notNull(destination, "destination\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(source, "source\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    try {
      for (Map.Entry<String, Object> entry : source.entrySet()) {
        // BeanUtils converts the value to the setter's type, for example "5" into an int, and
        // skips keys naming no property. The null branch uses ignoreException true, so a key that
        // cannot take null is skipped instead of aborting the copy.
        if (entry.getValue() != null && StringUtil.notEmpty(String.valueOf(entry.getValue()))) {
          // マップの値がnullまたは未入力以外の場合のみコピーを実施
          BeanUtils.setProperty(destination, entry.getKey(), entry.getValue());
        } else if (emptyOverwriteFlag == true) {
          // マップの値がnullまたは未入力の場合
          // 1.上書き可能とする場合はnullを設定
          // 2.上書きを行わない場合は何もしない
          PropertyUtil.setProperty(destination, entry.getKey(), null, true);
        }
      }
    } catch (Exception e) {
      // Any failure stops the loop part-way, and entries already applied stay set.
      String message = "FW-00040";
      throw new BeanPropertyAccessException(message, e, new Object[] {destination, source});
    }
  }

  /**
   * マップよりプロパティのコピーを行う.
   * 
   * ただし、マップの値がnullまたは未入力の場合は何もしない。
   * 
   * @param destination プロパティをコピーする対象
   * @param source プロパティのソースとなるマップ
   * @throws IllegalArgumentException パラメータがnullの場合に発生
   * @throws BeanPropertyAccessException BeanUtils の setProperty() で例外が発生した場合に発生
   */
  public static final void copyPropertyFromMap(Object destination, Map<String, Object> source)
      throws IllegalArgumentException, BeanPropertyAccessException {

    Assert.notNull(destination, "destination\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");
    Assert.notNull(source, "source\u306bnull\u3092\u6307\u5b9a\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093");

    // false here means null or empty map values leave the destination unchanged.
    PropertyUtil.copyPropertyFromMap(destination, source, false);
  }

}
