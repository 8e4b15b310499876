package com.belnonex.campus.frameworkx.print;

/**
 * Local印刷サービスのインターフェイス。
 *
 */
public interface LocalPrintService {

    /**
     * PDF/Excel/CSVのいずれかのフォーマットにて、ローカル出力する。
     * @param request 出力用リクエスト
     * @param outputFilePath 出力先のパス(ファイル名含む) ファイル種類別の拡張子は自動的に付与される。
     * @return 出力先のパス
     * @throws PrintFailedException 出力時にエラーが発生した場合
     * @throws IllegalArgumentException 引数にnullを指定した場合
     */
    public String output(PrintRequest request, String outputFilePath)
            throws PrintFailedException, IllegalArgumentException;
}
