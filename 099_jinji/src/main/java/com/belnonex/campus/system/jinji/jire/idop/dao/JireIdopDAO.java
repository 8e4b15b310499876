package com.belnonex.campus.system.jinji.jire.idop.dao;

import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopRequest;
import com.belnonex.campus.system.jinji.jire.idop.bean.JireIdopResponse;

import java.util.List;

/**
 * JireIdopDAO
 */
public interface JireIdopDAO {
    /**
     * 異動予定一覧（辞令）の件数を取得します。
     * @param req 人事異動予定一覧（辞令）発令リクエストデータ　JireIdopRequest
     * @return 人事異動予定一覧（辞令）の件数
     * @throws IllegalArgumentException dbaccessエラーが発生した場合
     */
    Integer countJireIdopList(JireIdopRequest req) throws IllegalArgumentException;

    /**
     * 異動予定一覧（辞令）の一覧を取得します。
     * @param req 人事異動予定一覧（辞令）発令リクエストデータ　JireIdopRequest
     * @return 人事異動予定一覧（辞令）一覧 List<JireIdopResponse>
     * @throws IllegalArgumentException dbaccessエラーが発生した場合
     */
    List<JireIdopResponse> findJireIdopList(JireIdopRequest req) throws IllegalArgumentException;
}
