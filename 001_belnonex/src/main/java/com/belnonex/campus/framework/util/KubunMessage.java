package com.belnonex.campus.framework.util;

import java.util.Locale;

/**
 * <P>
 * {@link MessageManager} を使用した区分名の管理を支援するユーティリティクラスです。
 * </P>
 * 
 * <P>
 * 区分名は、メッセージキーの形式を使用して、プロパティファイルの中に、キー
 * {@code KUBUN-${その区分の名前}.name} で登録しておき、
 * 本ユーティリティクラスを使用すると区分名を解決することが出来ます。
 * </P>
 * 
 * <P>
 * - 区分名定義ファイル
 * </P>
 * 
 * <PRE>
 * KUBUN-TEST_A.name=テストA
 * KUBUN-TEST_B.name=テストB
 * KUBUN-TEST_C.sname=テストC
 * </PRE>
 * 
 * <P>
 * - 区分名の解決
 * </P>
 * 
 * <PRE>
 * System.out.println(KubunMessage.getInstance().getName(TEST_A.getDefinedName()));
 * =&gt;テストA を出力
 * System.out.println(KubunMessage.getInstance().getShortName(TEST_C.getDefinedName()));
 * =&gt;テストC を出力
 * System.out.println(KubunMessage.getInstance().getShortName(TEST_B.getDefinedName()));
 * =&gt;テストB を出力
 * </PRE>
 * 
 */
public final class KubunMessage {

  /** メッセージキーの接頭辞。 */
  private static final String PREFIX = "KUBUN";

  /** 区分名の属性名。 */
  private static final String NAME = "name";

  /** 略称の属性名。 */
  private static final String SHORT_NAME = "sname";

  /** 唯一の {@link KubunMessage} のインスタンス。 */
  private static final KubunMessage MESSAGE = new KubunMessage();

  /**
   * インスタンス化します。
   */
  private KubunMessage() {

    // 何もしない。
  }

  /**
   * {@link KubunMessage} のインスタンスを取得します。
   * 
   * @return {@link KubunMessage} のインスタンス
   */
  public static final KubunMessage getInstance() {

    // The single shared instance holds no state; every lookup goes to MessageManager.
    return MESSAGE;
  }

  /**
   * 指定された区分名をメッセージを使用する言語設定で解決し、 再構成した文字列を取得します。
   * 
   * @param name
   *          区分名
   * @return 解決された区分名
   * @throws IllegalArgumentException
   *           {@code name} にNullを指定した場合。
   */
  public String getName(String name) throws IllegalArgumentException {

    Assert.notNull(name);

    // Uses MessageManager's lookup without an explicit locale.
    return MessageManager.getMessage(getKey(name, NAME));
  }

  /**
   * 指定した区分名、言語設定で解決し、再構成した文字列を取得します。
   * 
   * @param name
   *          区分名
   * @param locale
   *          言語設定
   * @return 解決された区分名
   * @throws IllegalArgumentException
   *           {@code name} 、 {@code locale} のいずれかにNullを指定した場合。
   */
  public String getName(String name, Locale locale) throws IllegalArgumentException {

    Assert.notNull(name);
    Assert.notNull(locale);

    return MessageManager.getMessage(locale, getKey(name, NAME));
  }

  /**
   * 指定された区分名に対する略称を取得します。
   * <P>
   * <STRONG>略称が取得できない場合には区分名の値を返します。</STRONG>
   * </P>
   * 
   * @param name
   *          区分名
   * @return 解決された略称、略称が定義されてない場合は区分名
   * @throws IllegalArgumentException
   *           {@code name} にNullを指定した場合。
   */
  public String getShortName(String name) throws IllegalArgumentException {

    Assert.notNull(name);

    // 対応する略称が定義されている場合は略称を取得、それ以外は名前をそのまま取得。
    if (MessageManager.hasMessage(getKey(name, SHORT_NAME))) {
      return MessageManager.getMessage(getKey(name, SHORT_NAME));
    }
    else {
      return getName(name);
    }
  }

  /**
   * 指定した区分名、言語設定に対する略称を取得します。
   * <P>
   * <STRONG>略称が取得できない場合には区分名の値を返します。</STRONG>
   * </P>
   * 
   * @param name
   *          区分名
   * @param locale
   *          言語設定
   * @return 解決された略称、略称が定義されてない場合は区分名
   * @throws IllegalArgumentException
   *           {@code name} 、 {@code locale} のいずれかに{@code null} を指定した場合。
   */
  public String getShortName(String name, Locale locale) throws IllegalArgumentException {

    Assert.notNull(name);
    Assert.notNull(locale);

    // 対応する略称が定義されている場合は略称を取得、それ以外は名前をそのまま取得。
    if (MessageManager.hasMessage(locale, getKey(name, SHORT_NAME))) {
      return MessageManager.getMessage(locale, getKey(name, SHORT_NAME));
    }
    else {
      return getName(name, locale);
    }
  }

  /**
   * メッセージ解決時のキーを取得します。
   * 
   * @param name
   *          区分名
   * @param attributeName
   *          属性名
   * @return 指定した区分名と属性名からメッセージ解決可能なキー
   */
  private String getKey(String name, String attributeName) {

    assert name != null;
    assert attributeName != null;

    // For "TEST_A" the keys are "KUBUN-TEST_A.name" and "KUBUN-TEST_A.sname", matching the entries
    // in the property file.
    return String.format("%s%s%s.%s", PREFIX, "-", name, attributeName);
  }
}
