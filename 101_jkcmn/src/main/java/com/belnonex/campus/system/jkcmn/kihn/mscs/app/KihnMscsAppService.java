package com.belnonex.campus.system.jkcmn.kihn.mscs.app;

import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsKkvalResponse;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsRequest;
import com.belnonex.campus.system.jkcmn.kihn.mscs.bean.KihnMscsResponse;

import java.io.Serializable;
import java.util.List;

/**
 * 教数(共通)各科点登録用アプリケーションサービス
 */
public interface KihnMscsAppService extends Serializable {
    /**
     * 科目コードと科目名、科目別表示順のイージーデータを取得する。<br>
     * <br>
     * 学年進行対応不可(＝学年進行テーブルに学年進行がない)の場合nullを返す。 <br>
     * 取得したデータの科目別表示順でソート後、渡された{@link KihnMscsRequest#getYear() year}をもとに、<br>
     * 分離タイプ(文型・理系別、グループ別、条件)を考慮してIistを作成しそのListを返す。<br>
     * 
     * ※ 考慮した結果、対象となる科目が一つも存在しない場合でもEmpty Listを返す。<br>
     * 
     * 
     * @param request
     *            基本リクエストクラス{@link KihnMscsRequest}
     * @return レスポンスクラス{@link KihnMscsResponse}のリスト <br>
     *         <br>
     *         戻り値は次のような順でソートされている。 <br>
     *         (1)科目別表示順(昇順) <br>
     *         (2)科目コード(昇順) <br>
     */
    List<KihnMscsResponse> findCodeHasMeisk(KihnMscsRequest request);

    /**
     * 科目明細とテストグループに対する各科点を所持した各科点リストのリストを返す<br>
     * ※返されるリストの順はquery文の順<br>
     * 
     * @param ksnkmkcd
     *            過去教科コード
     * @return 科目明細とテストグループに対する各科点を所持した各科点リストのリストを返す。<br>
     *         <br>
     *         リストの順はquery文に順。 (1)表示順の昇順 (2)ソートNo.の昇順 (3)科目コードの昇順 (4)学年<br>
     *         (5)類型 (6)講座記号 (7)テストコード (8)指トグループNo <br>
     */
    List<List<KihnMscsKkvalResponse>> findMscsWithKkvalByKsnkmkcd(String ksnkmkcd);

    /**
     * 各科点がnullの場合はinsert。各科点がnullでない場合,「kkval.Value! = 各科点」の場合はupdate 又は　deleteを行う<br>
     * deleteでは　使用成績点の参照により 存在確認を行った後deleteを行う<br>
     * <br>
     * 1.各科点がnullの場合はinsert<br>
     * 2.「各科点がnullでない」 and 「各科点が初期値を同値」and taisyonenに対して使用成績データで存在確認 (存在!=0)の場合はupdate<br>
     * 3.「各科点がnullでない」 「各科点が表示値を同値」 taisyonenに対して使用成績データで存在確認 (存在==0)の場合はdelete<br>
     * 4.「各科点」は存在するが「kkval」は存在しない insert <br>
     * <br>
     * updateの際 「KIHNMSCS_OPERATION_TYPE」を参照 ENTRY:insert UPDATE:update DELETE:delete
     * DISPLAY:何もしない<br>
     * <br>
     * 「KIHNMSCS_OPERATION_TYPE」がnullの場合は何もしない <br>
     * 
     * @param kkvallist
     *            List<List<KihnMscsKkvalResponse>> 各科クラスのリスト
     */
    void updateJMscs(List<List<KihnMscsKkvalResponse>> kkvallist);
}
