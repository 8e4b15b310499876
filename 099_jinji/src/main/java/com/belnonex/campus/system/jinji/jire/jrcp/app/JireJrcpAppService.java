package com.belnonex.campus.system.jinji.jire.jrcp.app;

import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpRequest;
import com.belnonex.campus.system.jinji.jire.jrcp.bean.JireJrcpResponse;

import java.util.List;

/**
 * Every method takes the same request bean. A null result from printJireJrcpList means no error
 * occurred. findBunsyList returns whether the current department matches the department at the
 * application stage.
 */
public interface JireJrcpAppService {

    /**
     * 事故報告書作成(個別)一覧画面のデータを取得する。
     *
     * @param request 事故報告書作成(個別)一覧画面入力
     * @return List<JireJrcpResponse> 取得した事故報告書作成(個別)一覧画面出力リスト
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    List<JireJrcpResponse> findJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException;

    /**
     * 項目報告対象漏れ一覧表を印刷する。
     *
     * @param request 事故報告書作成(個別)一覧画面入力
     * @return Long 印刷結果。なにもなければエラーが無かったとみなす
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    Long printJireJrcpList(JireJrcpRequest request) throws IllegalArgumentException;

    /**
     * 現在の所属と申請段階の部署の一致を確認する
     *
     * @param request 事故報告書作成(個別)一覧画面入力
     * @throws IllegalArgumentException 不正な引数を渡した場合
     */
    boolean findBunsyList(JireJrcpRequest request) throws IllegalArgumentException;

}
