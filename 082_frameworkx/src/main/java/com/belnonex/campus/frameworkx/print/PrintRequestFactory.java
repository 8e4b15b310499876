package com.belnonex.campus.frameworkx.print;

/**
 * 印刷リクエストを生成するファクトリのインターフェイス。
 */
public interface PrintRequestFactory {

    /**
     * 引数の帳票ファイルのみで帳票印刷を行う場合のリクエスト生成メソッド。
     *
     * @param formsFilePath パス
     * @param mediaFileDir 追加リソースファイルのディレクトリ
     * @return PrintRequest
     */
    PrintRequest createSingleFormPrintRequest(String formsFilePath, String mediaFileDir);

    /**
     * 引数の帳票ファイルで帳票印刷を行う場合のリクエスト生成メソッド。
     *
     * @param formsFilePath 帳票ファイルパス又は連結するファイルパス
     * @param mediaFilePaths 帳票ファイルに同梱されるべき追加のリソースファイル
     * @return PrintRequest
     */
    PrintRequest createMultiFormPrintRequest(String formsFilePath, String... mediaFilePaths);

}
