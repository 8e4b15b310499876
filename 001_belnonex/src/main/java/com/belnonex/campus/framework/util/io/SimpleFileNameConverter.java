/*
 * Builds a new file name from an original by putting an underscore-led suffix and/or an
 * underscore-led value from StringUtil.createID between the base name and the extension. reconvert
 * reverses this by cutting underscore segments off the end. Both methods split the name through
 * FileUtil and read the same two final fields. A converted name must therefore be reconverted by a
 * converter set up with the same suffix and date flag.
 */
package com.belnonex.campus.framework.util.io;

import com.belnonex.campus.framework.util.StringUtil;

/**
 * ファイル名に指定した接尾詞(suffix)、または、日付文字列を付加する実装クラスです。<br>
 * 例：元のファイル名...test.txt<br>
 * +[接尾詞]：test_suffix.txt<br>
 * +[接尾詞]+[日付]+[拡張子]：test_suffix_20091201225600.txt<br>
 * +[日付]:test_20091201225600.txt<br>
 */
public class SimpleFileNameConverter implements FileNameConverter {

  /** 接尾詞 */
  private final String suffix;
  /** 日付設定有無 */
  private final boolean appendDate;

  /**
   * With no suffix and no date, convert only splits and rejoins the name, so "a.txt" comes back as
   * "a.txt".
   */
  public SimpleFileNameConverter() {
    this(null, false);
  }

  public SimpleFileNameConverter(final String suffix) {
    this(suffix, false);
  }

  public SimpleFileNameConverter(final boolean appendDate) {
    this(null, appendDate);
  }

  /**
   * @param suffix 接尾詞
   * @param appendDate 日付設定有無
   */
  public SimpleFileNameConverter(final String suffix, final boolean appendDate) {

    this.suffix = suffix;
    this.appendDate = appendDate;
  }

  /**
   *
   * {@inheritDoc}
   * @see com.belnonex.campus.framework.util.io.FileNameConverter#convert(java.lang.String)
   */
  public String convert(final String originalFileName) throws IllegalArgumentException {

    final String extension = FileUtil.getExtension(originalFileName);
    final String fileNameWithoutExtension = FileUtil.getFileNameWithoutExtension(originalFileName);
    final StringBuilder resultFileName = new StringBuilder(fileNameWithoutExtension);
    // The order is fixed as suffix, then date, then extension; reconvert depends on this order
    // when it removes segments from the end.
    if (this.suffix != null) {
      resultFileName.append("_").append(this.suffix);
    }
    if (this.appendDate) {
      resultFileName.append("_").append(StringUtil.createID());
    }
    // A null extension means no dot is appended, so a name that had no extension gets none added.
    if (extension != null) {
      resultFileName.append(".").append(extension);
    }
    return resultFileName.toString();
  }

  /**
   *
   * {@inheritDoc}
   * @see com.belnonex.campus.framework.util.io.FileNameConverter#reconvert(java.lang.String)
   */
  public String reconvert(final String convertedFileName) throws IllegalArgumentException {
    final String extension = FileUtil.getExtension(convertedFileName);
    final String fileNameWithoutExtension = FileUtil.getFileNameWithoutExtension(convertedFileName);
    final StringBuilder resultFileName = new StringBuilder(fileNameWithoutExtension);
    if (this.appendDate) {
      // Segments are cut in the reverse order of convert: the date went on last, so it is after
      // the last underscore. Example with suffix "s" and date on: "test_s_X.txt" becomes "test_s",
      // then "test", then "test.txt". If there is no underscore, the name is left as it is.
      int index = resultFileName.lastIndexOf("_");
      if (index >= 0) {
        resultFileName.delete(index, resultFileName.length());
      }
    }
    if (this.suffix != null) {
      int index = resultFileName.lastIndexOf("_");
      if (index >= 0) {
        resultFileName.delete(index, resultFileName.length());
      }
    }
    if (extension != null) {
      resultFileName.append(".").append(extension);
    }
    return resultFileName.toString();
  }

}
