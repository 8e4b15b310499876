package com.belnonex.campus.frameworkx.print;

/**
 * サーバーサイドにて印刷機能を提供するサービスインターフェースです。
 * 動作指示によって出力方式を変更する場合は、オブジェクトキャストを行ってください。
 */
public interface ServerPrintService {

    /**
     * 帳票を印刷します。
     * @param printRequest 印刷要求情報
     * @param printDefFilePath 帳票定義体のパス
     * @param printDataFilePath 帳票データのパス
     * @throws PrintFailedException 出力プロパティ情報の構築・帳票出力に失敗した場合
     */
    void output(PrintRequest printRequest, String printDefFilePath, String printDataFilePath)
            throws PrintFailedException, IllegalArgumentException;
}
