package com.belnonex.campus.system.kyomu.sknj.common.app;

import com.belnonex.campus.domain.Skcbc;
import com.belnonex.campus.domain.Skchk;
import com.belnonex.campus.domain.Skckc;
import com.belnonex.campus.domain.Skckn;
import com.belnonex.campus.domain.Skcks;
import com.belnonex.campus.domain.Skcrc;
import com.belnonex.campus.domain.Skjkh;
import com.belnonex.campus.system.kyomu.sknj.common.bean.CheckInfoBean;
import com.belnonex.campus.system.kyomu.sknj.common.bean.SknjErrorCheckRequest;

import java.util.List;
import java.util.Set;

/**
 * 試験時間割チェックアプリケーションサービス。
 */
public interface SknjErrorCheckAppService {

    /**
     * チェック処理を行う。
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param checkInfo 画面引数情報
     * @return 画面引数情報
     */
    public CheckInfoBean check(final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final CheckInfoBean checkInfo);

    /**
     * 試験が必須かどうかをチェックする。<br>
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param checkInfo 画面引数情報
     * @return 試験時間割から必須と判定された試験時間割データ
     */
    public Skchk checkSknjRequired(final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final CheckInfoBean checkInfo);

    /**
     * 試験の時間帯の重複をチェックする。<br>
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param checkInfo 画面引数情報
     * @return 試験時間割データコレクション
     */
    public Set<Skcbc> checkSknjTimeDuplicate(
            final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final CheckInfoBean checkInfo);

    /**
     * 試験の収容人数をチェックする。<br>
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param checkInfo 画面引数情報
     * @return 会場時間割データコレクション
     */
    public Set<Skckn> checkSknjCapacity(final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final CheckInfoBean checkInfo);

    /**
     * 履修年度重複チェックを行う。<br>
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param cncntsykNoList 科目群情報を持つコレクション
     * @param checkInfo 画面引数情報
     * @return 試験時間割データコレクション
     */
    public Set<Skcrc> checkSknjRisyuDuplicate(
            final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final List<String> cncntsykNoList,
            final CheckInfoBean checkInfo);

    /**
     * 試験の監督者重複チェックを行う。<br>
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param kkschNoList 科目群情報を持つコレクション
     * @param checkInfo 画面引数情報
     * @return 会場時間割データコレクション
     */
    public Set<Skckc> checkSknjKantkDuplicate(
            final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final List<Integer> kkschNoList,
            final CheckInfoBean checkInfo);

    /**
     * 試験講義の監督者重複チェックを行う。<br>
     * @param request リクエストクラス
     * @param loginUserPk ログインユーザPK
     * @param sknskbCd 試験種別コード
     * @param kantkNo 監督者種別コード
     * @param checkInfo 画面引数情報
     * @return 講義時間割データ
     */
    public Skcks checkSknjKyostKantk(final SknjErrorCheckRequest request,
            final Skjkh loginUserPk, final int sknskbCd, final int kantkNo,
            final CheckInfoBean checkInfo);
}
