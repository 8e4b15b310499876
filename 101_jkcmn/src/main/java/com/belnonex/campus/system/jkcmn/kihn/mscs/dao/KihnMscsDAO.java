package com.belnonex.campus.system.jkcmn.kihn.mscs.dao;

import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsRequest;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 教数(共通)各科点登録用DAOクラスです。
 */
public interface KihnMscsDAO extends Serializable {
    /**
     * 教数(共通)各科点登録用のクエリを実行し科目コードと科目名、科目別表示順のイージーデータを取得する。<br>
     * <br>
     * 取得したデータの科目別表示順でソート後、渡された{@link KihnMscsRequest#getYear() year}をもとに、<br>
     * 分離タイプ(文型・理系別、グループ別、条件)を考慮して抽出しIistを作成しそのListを返す。<br>
     * 
     * ※ 考慮した結果、対象となる科目が一つも存在しない場合でもEmpty Listを返す。<br>
     * ※ また、J_MScsに対象となるデータが存在ない場合は、J_Meiskにあるデータすべてを対象に取得する。<br>
     * 
     * @param request
     *            基本リクエストクラス
     * @return レスポンスクラス{@link KihnMscsResponse}のリスト <br>
     *         <br>
     *         戻り値は次のような順でソートされている。 <br>
     *         (1)科目別表示順(昇順) <br>
     *         (2)科目コード(昇順) <br>
     * @throws IllegalArgumentException
     *             {@code KihnMscsRequest#getYear()}の値が不正である場合
     */
    List<KihnMscsResponse> findKsnkmkcdHasMeisk(KihnMscsRequest request) throws IllegalArgumentException;

}
