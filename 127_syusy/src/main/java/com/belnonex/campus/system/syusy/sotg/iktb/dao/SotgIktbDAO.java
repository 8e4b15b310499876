package com.belnonex.campus.system.syusy.sotg.iktb.dao;

import com.belnonex.campus.domain.SSinro;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseCountResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbGakseResponse;
import com.belnonex.campus.system.syusy.sotg.iktb.bean.SotgIktbRequest;

import java.util.List;

/**
 * 進路希望調査票発行用データアクセスインタフェース
 *
 */
public interface SotgIktbDAO {

    /**
     * 学生の受け持ち教員単位で学生数をカウントする<br>
     *
     * @param request 検索条件のデータを保持する{@link SotgIktbRequest}
     * @return 学生数一覧を保持するList of {@link SotgIktbGakseCountResponse}
     * @throws IllegalArgumentException nullが渡されるとスローされる
     */
    public List<SotgIktbGakseCountResponse> findGakseCountList(SotgIktbRequest request)
            throws IllegalArgumentException;

    /**
     * 進路希望調査の指定した条件のデータの存在チェックを行う
     *
     * @param sotgIktbRequest 進路希望調査対象を検索するために必要な条件の入った{@link SotgIktbRequest}
     * @return true:存在する場合 false:存在しない場合
     * @throws IllegalArgumentException nullが渡されるとスローされる
     */
    public boolean existsRegisteredObog(SotgIktbRequest sotgIktbRequest) throws IllegalArgumentException;

    /**
     * 学生一覧データを取得する
     *
     * @param request 学生情報を取得するのに必要な情報の入ったSotgIktbRequest
     * @return 取得した学生情報
     * @throws IllegalArgumentException nullが渡された場合
     */
    public List<SotgIktbGakseResponse> findGakseList(SotgIktbRequest request) throws IllegalArgumentException;

    /**
     * 条件に一致した件数を返します。
     *
     * @param request 学生情報を取得するのに必要な情報の入ったSotgIktbRequest
     * @return DBから取得した情報数
     * @throws IllegalArgumentException nullが渡された場合
     */
    public Integer countSotgIktbList(SotgIktbRequest request) throws IllegalArgumentException;

    /**
     * 該当する進路データを取得する。
     *
     * @param gakseId 学生ID
     * @param sindphids 進路希望ID
     * @return 該当する進路判定データ
     * @throws IllegalArgumentException nullが渡された場合
     */
    public SSinro findSinro(Integer gakseId, String... sindphids) throws IllegalArgumentException;
}
