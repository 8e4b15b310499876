package com.belnonex.campus.frameworkx.photo.app;

/**
 * 写真ファイルの取得・保存・削除を行うＡＰＩ。
 *
 */
public interface PhotoAppService {
    /**
     * 該当の写真ファイルの内容をバイト配列で返却する
     *
     * @param fileCategoryId 写真ファイルカテゴリＩＤ
     * @param key ファイルを特定できる情報
     * @return 写真ファイルの内容を示すバイト配列
     */
    byte[] getFileByBytes(String fileCategoryId, String key);

    /**
     * バイト配列を写真ファイルとして保存する
     *
     * @param fileCategoryId 写真ファイルカテゴリＩＤ
     * @param fileName 保存する写真ファイルのファイル名
     * @param photoData 保存する写真データの実データ
     * @return 保存結果
     */
    boolean saveFileByBytes(String fileCategoryId, String fileName, byte[] photoData);

    /**
     * 指定した条件に一致するファイルを削除する
     *
     * @param fileCategoryId 写真ファイルカテゴリＩＤ
     * @param key ファイルを特定できる情報
     * @return 処理結果
     */
    boolean deleteFile(String fileCategoryId, String key);
}
