package com.belnonex.campus.domain.syllabus.app;

import com.belnonex.campus.domain.syllabus.bean.FileDownloadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileDownloadResponse;
import com.belnonex.campus.domain.syllabus.bean.FileRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadRequest;
import com.belnonex.campus.domain.syllabus.bean.FileUploadResponse;

/**
 * ファイル管理サービスのインターフェース。
 * <p>
 * FileAppServiceは添付ファイルをアップロードするフォルダ
 * をローカルファイルとして保持する。<br/>
 * アップロードを行うばあい、アップロードしようとしている
 * アップロード領域がFullのキャパシティになっていないかを
 * チェックする。<br/>
 * 次に、保持している添付ファイルの上限数をチェックと行う。<br/>
 * 上記ふたつの条件をクリアしていれば、アップロードして、
 * 情報を返す。
 * 
 */
public interface FileAppService {

    /**
     * ファイルのダウンロード。
     * <p>
     * ファイルの存在チェックを行う。ここで、存在しなければ
     * 例外FileDataNotFoundExceptionを返す。<br/>
     * 存在していれば該当のファイルを返す。<br/>
     * 
     * @param packet ダウンロード引数
     * @return ファイルのダウンロード
     */
    FileDownloadResponse download(FileDownloadRequest packet);

    /**
     * ファイルのアップロード。
     * <p>
     * ファイルをユーザのローカル環境からアップロードする。<br/>
     * ファイルアップロードを行う場合は予め指定した
     * アップロード特有のフォルダにアップロードするように
     * する。<br />
     * アップロードWorkを特定の添付ファイルフォルダでキャパ
     * シティチェックし、Full容量の場合例外の
     * ServerDiskFullExceptionを返す。<br/>
     * 次に添付のキャパシティをチェックし、上限に達していれば
     * 、同じく例外のOverCapacityExceptionを返す。<br/>
     * ここまでのチェックをクリアできればアップロードを行う。
     * 
     * @param packet アップロード引数
     * @return アップロードの処理結果
     */
    FileUploadResponse upload(FileUploadRequest packet);

    /**
     * 保持しているファイルの削除。
     * <p>
     * 引数packetを元にファイルを削除する。
     * @param packet 削除引数
     */
    void remove(FileRequest packet);

}
