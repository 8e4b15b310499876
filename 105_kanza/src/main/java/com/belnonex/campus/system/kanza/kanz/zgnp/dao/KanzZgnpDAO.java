package com.belnonex.campus.system.kanza.kanz.zgnp.dao;

import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpRequest;
import com.belnonex.campus.system.kanza.kanz.zgnp.bean.KanzZgnpResponse;

import java.util.List;

/**
 * <B>資産残高一覧DAOクラス(KANZZGNP)</B>
 */
public interface KanzZgnpDAO {

    /**
     * 資産台帳データを取得する。（帳票出力用）
     *
     * @param kanzZgnpRequest (KanzZgnpRequest) (引数)資産残高一覧Bean_Request(KANZZGNP)
     * @return List&lt;KanzZgnpResponse&gt; 資産台帳データ
     */
    public List<KanzZgnpResponse> findPrintList(KanzZgnpRequest kanzZgnpRequest);

    /**
     * 資産台帳データの件数を取得する。（帳票出力用）
     * @param kanzZgnpRequest (KanzZgnpRequest) (引数)資産残高一覧Bean_Request(KANZZGNP)
     * @return	Integer (Integer)
     * @throws	IllegalArgumentException	引数にnullが含まれていた場合
     */
    public Integer countPrintList(KanzZgnpRequest kanzZgnpRequest) throws IllegalArgumentException;

}
