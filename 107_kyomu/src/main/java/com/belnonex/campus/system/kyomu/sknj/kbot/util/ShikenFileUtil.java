/*
 * Static helpers that look for files in one directory by extension. isExtension compares the text
 * after the last dot with an expected extension. isDirectoryInFiles and
 * createDirectoryInFileNmFullPathList scan the directory entries with it: the first stops at the
 * first match, and the second collects sorted absolute paths. directoryAndFileExistenceCheck tests
 * the directory, then the files, and turns a failure into a message looked up by key.
 */
package com.belnonex.campus.system.kyomu.sknj.kbot.util;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class ShikenFileUtil {
  
	 /** 拡張子の区切り文字 */
  public static final String COMMA = ".";
  
  private ShikenFileUtil() { }
  
  /**
   * 指定したフォルダーに指定したファイル種類ファイルが存在するかチェックを行う。<br>
   * 
   * 指定したフォルダに指定した拡張子のファイルが存在する場合にtrue。存在しない場合falseを返す<br>
   * 
   * @param directoryPath  ディレクトリパス
   * @param extensionsList  拡張子配列
   * @return ファイル存在チェック結果
   */
  public static boolean isDirectoryInFiles(String directoryPath, List<String> extensionsList) {
    Assert.notNull(directoryPath);
    Assert.notEmpty(extensionsList);
    File directory = createDirectoryFile(directoryPath);
    Assert.notNull(directory);
    // Returns at the first entry whose extension matches any listed one; subdirectory names are
    // entries too and can match.
    for (String fileNm : directory.list()) {
      for (String extensions : extensionsList) {
        if (isExtension(fileNm, extensions)) {
          return true;
        }
      }
    }
    return false;
  }
  
  /**
   * 指定したフォルダーに指定したファイル種類ファイルが存在するかチェックを行う。<br>
   * 存在する場合その送り先のフルパスを返す。
   * 
   * @param directoryPath ディレクトリパス
   * @param extensionsList  拡張子配列
   * @return ファイルリスト
   */
  public static List<String> createDirectoryInFileNmFullPathList(String directoryPath, 
      List<String> extensionsList) {
    Assert.notNull(directoryPath);
    Assert.notEmpty(extensionsList);
    File directory = createDirectoryFile(directoryPath);
    List<String> resultList = new ArrayList<String>();
    for (String fileNm : directory.list()) {
      for (String extentions : extensionsList) {
        if (isExtension(fileNm, extentions)) {
          // An entry is added once for each matching list element, so a repeated extension in
          // extensionsList yields the same path twice.
          resultList.add(new File(directoryPath, fileNm).getAbsolutePath());
        }
      }
    }
    // Sorted by the full path string, character by character and case-sensitive.
    Collections.sort(resultList);
    return resultList;
  }
  
  /**
   * ディレクトリ用のFileを生成して返す<br>
   * 
   * @param directoryPath ディレクトリパス
   * @return ディレクトリ
   */
  protected static File createDirectoryFile(String directoryPath) {
    Assert.notNull(directoryPath);
    File file = new File(directoryPath);
    // A File is returned only for an existing directory; a plain file or a missing path fails this
    // check.
    Assert.isTrue(file.isDirectory());
    return file;
  }
  
  /**
   * 拡張子確認 ファイル名の拡張子を取得し、引数の拡張子と一致しているか。
   * 
   * @param fileNm ファイル名
   * @param extensions 比較対象になる拡張子
   * @return 比較結果
   */
   protected static boolean isExtension(String fileNm, String extensions) {
     Assert.notNull(fileNm);
     Assert.notNull(extensions);
     // Pattern.quote is needed because split takes a regex and a bare dot matches any character,
     // and limit -1 keeps trailing empty parts; "a.b.csv" ends in "csv" and matches, "data.csv."
     // ends in "" and does not, and "csv" with no dot is one part and matches "csv".
     String[] splitPath = fileNm.split(Pattern.quote(COMMA), -1);
     return extensions.equals(splitPath[splitPath.length - 1]);
   }
  
  
  /**
   * ディレクトリとファイルの存在チェックを行う。
   * 
   * 指定したディレクトリが存在しない場合、または存在してもその場所に指定したファイル種類が<br>
   * 存在しない場合にエラーメッセージを返す
   * 
   * @param directoryPath  ディレクトリパス
   * @param extensionsList  拡張子配列
   * @param noExistDirectoryMessage 存在しないディレクトリ
   * @param notExistExtensionFileMessage 存在しない拡張子のファイルのエラーのメッセージ
   * @return エラーメッセージ
   */
   public static String directoryAndFileExistenceCheck(String directoryPath, 
       List<String> extensionsList, String noExistDirectoryMessage,
       String notExistExtensionFileMessage) {
     Assert.notNull(directoryPath);
     Assert.notEmpty(extensionsList);
     Assert.notNull(noExistDirectoryMessage);
     Assert.notNull(notExistExtensionFileMessage);
     File dirctoryPath = new File(directoryPath);
     // Checked first so that a missing directory returns its own message instead of reaching the
     // directory check in createDirectoryFile.
     if (!dirctoryPath.isDirectory()) {
       String message = MessageManager.getMessage(noExistDirectoryMessage);
       return message;
     }
     if (!isDirectoryInFiles(directoryPath, extensionsList)) {
       String message = MessageManager.getMessage(notExistExtensionFileMessage);
       return message;
     }
     // null means the directory exists and holds at least one matching file.
     return null; 
   } 

}
