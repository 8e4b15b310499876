/*
 * Generates two Java source files, a kubun class and a kubun category class, from one or more XML
 * definition files. Each input call parses one file with a Digester built from rule.xml and
 * validated against rule.dtd. The shared KubunCodeGeneratorDefinition is pushed onto every parse,
 * so all files accumulate into one set of definitions. output then renders that accumulated state
 * into two templates, so every input call must come before output. main wires this together from
 * the command line: it builds the generator, reads each -file value in order, then writes both
 * sources under the -output directory.
 */
package com.belnonex.campus.framework.util;

import com.belnonex.campus.framework.util.io.FileIOException;
import com.belnonex.campus.framework.util.io.SimpleCodeGenerator;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.xml.SimpleClassEntityResolver;
import com.belnonex.campus.framework.util.xml.SimpleErrorHandler;

import java.io.File;
import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.HelpFormatter;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.Options;
import org.apache.commons.cli.ParseException;
import org.apache.commons.digester.Digester;
import org.apache.commons.digester.xmlrules.DigesterLoader;

/**
 * <P>
 * 区分定義ファイルから {@link Kubun} 及び {@link KubunCategory} の実装クラスのソースコードを生成します。
 * </P>
 * 
 * <P>
 * <B>【コマンドライン引数】</B><BR>
 * <UL>
 * <LI>-output : 区分ソースファイル出力先ソース格納ディレクトリパス（必須）</LI>
 * <LI>-name : 区分種別名称（必須）</LI>
 * <LI>-file : 区分定義ファイル（必須。空白区切りで複数指定可）</LI>
 * <LI>-encode : 文字コード名（任意）</LI>
 * </UL>
 * </P>
 * 
 * @see com.belnonex.campus.framework.util.Kubun
 * @see com.belnonex.campus.framework.util.KubunCategory
 */
public class KubunCodeGenerator {

  /** パッケージ名の置換キー。 */
  private static final String PACKAGE_KEY = "${package}";

  /** 区分クラス名の置換キー。 */
  private static final String KUBUN_NAME_KEY = "${kubun}";

  /** 区分分類クラス名の置換キー。 */
  private static final String KUBUN_CATEGORY_NAME_KEY = "${kubun.category}";

  /** 挿入開始位置のキー。 */
  private static final String INSERT_START_KEY = "Insert Start Point";

  /** 挿入終了位置のキー。 */
  private static final String INSERT_END_KEY = "Insert End Point";

  /** ロガー。 */
  private static final Logger logger = Logger.getLogger(KubunCodeGenerator.class);

  /** 文字セット。 */
  private final Charset cs;

  /** 区分種別名称。 */
  private final String name;

  /** 区分定義。 */
  private final KubunCodeGeneratorDefinition kubunDef = new KubunCodeGeneratorDefinition();

  /**
   * インスタンス化します。
   * 
   * @param name
   *          区分種別名称
   * @throws IllegalArgumentException
   *           {@code name} にNullを指定した場合。
   */
  public KubunCodeGenerator(String name) {

    // The name is required because getCamelName, getPackageName and every derived class name and
    // path are computed from it; without an explicit charset the platform default is used for
    // reading templates.
    Assert.notNull(name, "nameにnullを指定することはできません");
    this.name = name;
    this.cs = Charset.defaultCharset();
  }

  /**
   * インスタンス化します。
   * 
   * @param name
   *          区分種別名称
   * @param charsetName
   *          文字コード名
   * @throws IllegalArgumentException
   *           {@code name} , {@code charsetName} にNullを指定した場合。
   * @throws IllegalCharsetNameException
   *           文字コード名が不正な場合。
   * @throws UnsupportedCharsetException
   *           対応する文字コードがサポートされない場合。
   */
  public KubunCodeGenerator(String name, String charsetName) throws IllegalArgumentException,
      IllegalCharsetNameException, UnsupportedCharsetException {

    Assert.notNull(charsetName);
    Assert.notNull(name, "nameにnullを指定することはできません");
    this.name = name;
    // Charset.forName rejects a malformed name with IllegalCharsetNameException and an unknown one
    // with UnsupportedCharsetException, so a bad -encode value fails here, before any file is
    // read.
    this.cs = Charset.forName(charsetName);
  }

  /**
   * 区分定義ファイルを読み込みます。
   * 
   * @param filePath
   *          区分定義ファイルパス
   * @throws IllegalArgumentException
   *           {@code filePath} にNullを指定した場合。
   * @throws FileIOException
   *           区分定義ファイルの読み込みに失敗した場合。
   */
  public void input(String filePath) throws IllegalArgumentException, FileIOException {

    Assert.notNull(filePath);

    File file = null;
    // The path is first tried as a resource through ResourceUtil; only when that throws
    // ResourceNotExistException is it taken as a plain filesystem path, which must then exist or
    // an IllegalArgumentException is raised.
    try {
      file = URLUtil.urlToFile(ResourceUtil.getURL(filePath));
    }
    catch (ResourceNotExistException e) {
      file = new File(filePath);
      Assert.isTrue(file.exists(), String.format("ファイル[%s]が見つかりません", file.getAbsoluteFile()));
    }

    logger.info("区分定義の読み込みを開始します[file=%s]", file.getAbsolutePath());
    // The parsing rules come from rule.xml beside this class, and validation is switched on with
    // the DTD handed to the entity resolver relative to this class, so a file that breaks the DTD
    // fails the parse.
    Digester digester = DigesterLoader.createDigester(ResourceUtil.getURL(getClass(), "rule.xml"));
    digester.setEntityResolver(new SimpleClassEntityResolver(getClass(), "rule.dtd"));
    digester.setValidating(true);
    digester.setErrorHandler(new SimpleErrorHandler(file.getAbsolutePath()));

    try {
      // Pushing kubunDef makes it the root object the rules act on, so each parsed file adds to
      // the same instance; a later file that repeats a category or kubun name replaces the earlier
      // one.
      digester.push(kubunDef);
      digester.parse(file);
    }
    catch (Exception e) {
      // Any parse or validation failure, including one reported through the error handler, is
      // wrapped as FileIOException FW-00012 carrying the file.
      throw new FileIOException("FW-00012", e, file);
    }

    logger.info("区分定義の読み込みを完了しました[file=%s]", file.getAbsolutePath());
  }

  /**
   * 区分のコード出力のための文字列配列を取得します。
   * 
   * @return 区分のコード出力のための文字列配列
   */
  String[] getKubunCodes() {

    return convertCodesToEnumFieldCodes(kubunDef.getKubunCodes());
  }

  /**
   * 区分分類のコード出力のための文字列配列を取得します。
   * 
   * @return 区分分類のコード出力のための文字列配列
   */
  String[] getKubunCategoryCodes() {

    return convertCodesToEnumFieldCodes(kubunDef.getKubunCategoryCodes());
  }

  /**
   * 区分パッケージ名を取得します。
   * 
   * @return 区分パッケージ名
   */
  String getPackageName() {

    return KubunUtil.getKubunPackageNameByType(getName());
  }

  /**
   * 区分の実装クラス名を取得します。
   * 
   * @return 区分の実装クラス名
   */
  String getKubunName() {

    // For example the name "GAKUSEI" becomes "Gakusei" through getCamelName, giving
    // "KubunGakusei".
    return String.format("Kubun%s", getCamelName());
  }

  /**
   * 区分分類の実装クラス名を取得します。
   * 
   * @return 区分分類の実装クラス名
   */
  String getKubunCategoryName() {

    return KubunUtil.getKubunCategoryNameByType(getCamelName());
  }

  /**
   * 区分の実装ソースファイルパスを取得します。
   * 
   * @return 区分の実装ソースファイルパス
   */
  String getKubunSourcePath() {

    return getSourcePath(getKubunName());
  }

  /**
   * 区分分類の実装ソースファイルパスを取得します。
   * 
   * @return 区分分類の実装ソースファイルパス
   */
  String getKubunCategorySourcePath() {

    return getSourcePath(getKubunCategoryName());
  }

  /**
   * 実装クラスのソースファイルパスを取得します。
   * 
   * @param className
   *          クラス名
   * @return 実装クラスのソースファイルパス
   */
  String getSourcePath(String className) {

    // The package uses the raw name, not the camel one; for name "gakusei" and class
    // "KubunGakusei" this gives "com/belnonex/campus/domain/common/gakusei/KubunGakusei.java",
    // which is later resolved under the output directory.
    String fqdn = getPackageName() + "." + className;
    String path = fqdn.replace('.', '/');
    return path + ".java";
  }

  /**
   * 区分種別名を取得します。
   * 
   * @return 区分種別名
   */
  String getName() {

    return this.name;
  }

  /**
   * 区分種別名（キャメルケース）を取得します。
   * 
   * @return 区分種別名（キャメルケース）
   */
  String getCamelName() {

    Assert.state(this.name != null);
    // A name must have at least two characters or IllegalStateException is thrown; the first is
    // upper-cased and the rest lower-cased, so "gAKUSEI" yields "Gakusei".
    Assert.state(this.name.length() > 1);
    String firstStr = this.name.substring(0, 1).toUpperCase();
    String otherStr = this.name.substring(1, this.name.length()).toLowerCase();
    return firstStr + otherStr;
  }

  /**
   * 指定された文字列配列をEnumの定義に対応した文字列配列に変換します。
   * <P>
   * {@code baseCodes} の各要素のいずれかが"/*" で開始する場合は、コメントを意味するため、新しい配列にスペース４つをつけて同じ文字列をセットします。<BR>
   * それ以外の場合は、最後の要素には行末に「;」をつけて、それ以外の要素には行末に「,」をつけた文字列を新しい配列にセットします。
   * </P>
   * 
   * @param baseCodes
   *          ベースコード
   * @return {@link Enum} 定義フィールドに対応したソース出力のための文字列配列
   */
  private String[] convertCodesToEnumFieldCodes(String[] baseCodes) {

    String[] newCodes = new String[baseCodes.length];
    for (int i = 0; i < baseCodes.length; i++) {
      if (baseCodes[i].startsWith("/*")) {
        newCodes[i] = String.format("    %s", baseCodes[i]);
      }
      else if (i == baseCodes.length - 1) {
        newCodes[i] = String.format("    %s;", baseCodes[i]);
      }
      else {
        newCodes[i] = String.format("    %s,", baseCodes[i]);
      }
    }

    return newCodes;
  }

  /**
   * 区分及び区分分類のコードを出力します。
   * 
   * @param outputDirPath
   *          出力ディレクトリパス
   * @throws FileIOException
   *           ファイルの出力に失敗した場合。
   */
  public void output(String outputDirPath) throws IllegalArgumentException, IllegalStateException,
      FileIOException {

    // The kubun file is written first, then the category file; both read the same accumulated
    // definition, so they stay consistent only if no input happens between them.
    outputKubunCode(outputDirPath);
    outputKubunCategoryCode(outputDirPath);
  }

  /**
   * 区分のコードを出力します。
   * 
   * @param outputDirPath
   *          出力ディレクトリパス
   */
  private void outputKubunCode(String outputDirPath) {

    // The template is the resource named "template" next to Kubun; the generated lines go between
    // the insert markers first, and only then are the placeholders replaced.
    File kubunTemplateFile = URLUtil.urlToFile(ResourceUtil.getURL(Kubun.class, "template"));
    SimpleCodeGenerator generator = new SimpleCodeGenerator(kubunTemplateFile.getAbsolutePath(), cs
        .name());
    generator.insertContents(INSERT_START_KEY, INSERT_END_KEY, getKubunCodes());
    generator.replace(PACKAGE_KEY, getPackageName());
    generator.replace(KUBUN_NAME_KEY, getKubunName());
    generator.replace(KUBUN_CATEGORY_NAME_KEY, getKubunCategoryName());

    File outputFile = new File(outputDirPath, getKubunSourcePath());
    // Parent directories for the package path are created so the output can be written into a
    // fresh source tree.
    outputFile.getParentFile().mkdirs();
    generator.output(outputFile.getAbsolutePath());
  }

  /**
   * 区分分類のコードを出力します。
   * 
   * @param outputDirPath
   *          出力ディレクトリパス
   */
  private void outputKubunCategoryCode(String outputDirPath) {

    File kubunCategoryTemplateFile = URLUtil.urlToFile(ResourceUtil
        .getURL(KubunCategory.class, "template"));
    SimpleCodeGenerator generator = new SimpleCodeGenerator(kubunCategoryTemplateFile
        .getAbsolutePath(), cs.name());
    // Category entries contain "${kubun}." prefixes, so inserting them before the KUBUN_NAME_KEY
    // replacement lets that replacement reach those references as well.
    generator.insertContents(INSERT_START_KEY, INSERT_END_KEY, getKubunCategoryCodes());
    generator.replace(PACKAGE_KEY, getPackageName());
    generator.replace(KUBUN_NAME_KEY, getKubunName());
    generator.replace(KUBUN_CATEGORY_NAME_KEY, getKubunCategoryName());

    File outputFile = new File(outputDirPath, getKubunCategorySourcePath());
    outputFile.getParentFile().mkdirs();
    generator.output(outputFile.getAbsolutePath());
  }

  /**
   * プロセスのエントリーポイントです。
   * <P>
   * 引数指定で指定された区分定義ファイルのパスから、区分のコードの自動生成を行います。
   * </P>
   * 
   * @param args
   *          コマンドライン引数
   */
  public static final void main(String[] args) {

    // オプション定義を生成します。
    Options options = createCommandLineOptions();

    // コマンドライン文字列の解析を行います。
    GnuParser parser = new GnuParser();
    CommandLine line = null;
    try {
      // A missing required option or other parse error prints usage and returns without generating
      // anything.
      line = parser.parse(options, args);
    }
    catch (ParseException e) {
      // オプションの解析に失敗した場合。
      System.out.println("オプションの解析時にエラーが発生しました");
      new HelpFormatter().printHelp("KubunCodeGenerator", options);
      return;
    }

    // 解析内容で必要な区分種別コードを生成します。
    String outputDir = line.getOptionValue("output");
    // These asserts run only with -ea; the required options are already enforced by the parser.
    assert StringUtil.notEmpty(outputDir);
    String name = line.getOptionValue("name");
    assert StringUtil.notEmpty(name);
    String[] inputFiles = line.getOptionValues("file");
    assert inputFiles != null;
    assert inputFiles.length > 0;
    KubunCodeGenerator generator = null;
    // -encode decides which constructor is used and so which charset the templates are read with.
    if (line.hasOption("encode")) {
      generator = new KubunCodeGenerator(name, line.getOptionValue("encode"));
    }
    else {
      generator = new KubunCodeGenerator(name);
    }

    System.out.printf("区分定義ファイル読み込み処理を開始します[ファイル数=%s]。\n", inputFiles.length);
    // Files are read in command-line order, so a later file overrides an earlier one for the same
    // category or kubun name.
    for (String inputFile : inputFiles) {
      generator.input(inputFile);
    }

    System.out.println("区分定義ファイル読み込み処理を完了しました。");

    System.out.println("区分ソースコード書き出し処理を実行します。");
    generator.output(outputDir);
    System.out.println("区分ソースコード書き出し処理を完了しました。");
  }

  /**
   * コマンドライン引数のオプションを定義して取得します。
   * 
   * @return コマンドライン引数のオプション定義
   */
  private static final Options createCommandLineOptions() {

    // オプション定義を生成します。
    Options options = new Options();

    // 起動オプション：出力ディレクトリ。
    Option output = new Option("output", true, "区分ソースファイル出力先ソース格納ディレクトリパス（必須）");
    output.setRequired(true);
    output.setArgs(1);
    options.addOption(output);

    // 起動オプション：種別名称。
    Option name = new Option("name", true, "区分種別名称（必須）");
    name.setRequired(true);
    name.setArgs(1);
    options.addOption(name);

    // 起動オプション：入力ファイル。
    Option input = new Option("file", true, "区分定義ファイル（必須。空白区切りで複数回指定可）");
    input.setRequired(true);
    // UNLIMITED_VALUES lets a single -file option take several space-separated paths, returned
    // together by getOptionValues.
    input.setArgs(Option.UNLIMITED_VALUES);
    options.addOption(input);

    // 起動オプション：文字コード。
    Option charset = new Option("encode", false, "文字コード名（任意）");
    charset.setRequired(false);
    // setArgs(1) makes -encode carry one value, read through getOptionValue in main.
    charset.setArgs(1);
    options.addOption(charset);

    return options;
  }
}
