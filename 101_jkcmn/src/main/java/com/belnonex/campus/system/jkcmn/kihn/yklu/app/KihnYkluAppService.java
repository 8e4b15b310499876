package com.belnonex.campus.system.jkcmn.kihn.yklu.app;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.JYaklv;
import com.belnonex.campus.framework.util.Kubun;

import java.util.List;

/**
 * 基本・ユーザー定義１ルックアップコード一括登録サービス
 */

public interface KihnYkluAppService {
    
    /**
     * 指定された条件に該当するコードリストを取得します。
     * @param code 検索条件
     * @return コードリスト
     */
    List<Code> findCodeList(Code code);
    
    /**
     * 指定された区分に該当するコードリストを取得します。
     * @param cmnKubnId 区分
     * @param isOnlyReferenced 参照専用かどうか
     * @return コードリスト
     */
    List<Code> findCodeList(Kubun cmnKubnId, boolean isOnlyReferenced);

    /**
     * 指定された主キーに該当するコードを取得します。
     * @param codePK 主キー
     * @return コード
     */
    Code findCodeByPrimaryKey(CodePK codePK);

    /**
     * 約Lvリストを取得します。
     * @return 約Lvリスト
     */
    List<JYaklv> findYaklvList() throws IllegalArgumentException;

    /**
     * 指定されたコードと約Lv情報を削除します。
     */
    void deleteKihnYkluTables(Code code, List<JYaklv> yaklvList
            , JYaklv yaklv)
            throws IllegalArgumentException;

    /**
     * 指定されたコードと約Lv情報を追加します。
     */
    void createKihnYkluTables(Code code, List<JYaklv> yaklvList)
            throws IllegalArgumentException;

    /**
     * 指定されたコードと約Lv情報を更新します。
     */
    void updateKihnYkluTables(Code code, List<JYaklv> yaklvList)
            throws IllegalArgumentException;

    /**
     * 指定されたコードの存在有無を判定します。
     * @param code コード
     * @return 存在する場合は<code>true</code>
     */
    boolean isKihnYkluExist(String code);
}
