package com.belnonex.campus.domain.syllabus.dao;

import com.belnonex.campus.domain.syllabus.SCrclm;
import com.belnonex.campus.domain.syllabus.bean.CrclmBean;
import com.belnonex.campus.domain.syllabus.bean.CrclmTargetRequest;
import com.belnonex.campus.domain.syllabus.util.SyllabusHQLUtil;

import java.util.List;

/**
 * カリキュラム管理のテーブル(S_CRCLM)のデータアクセスオブジェクトインターフェースです。
 * システムログインで必要な開設年度で抽出したカリキュラムリストを取得することも可能です。
 * 
 *
 */
public interface SCrclmDAO {

    /**
     * I_CRCLMから全てのデータを取得します。<br>
     * 存在しない場合、nullを戻します。
     * @return SCrclmのリスト
     * 
     * @exception HibernateException Hibernate例外
     */
    List<SCrclm> findAllSCrclm();

    /**
     * I_CRCLMから全てのデータを取得します。<br>
     * 指定されたフラグを付与してDBに検索をかけます。
     * 存在しない場合、nullを戻します。
     * 
     * @param requestKyukaFlg 休科講義閲覧許可フラグ
     * @return SCrclmのリスト
     * @exception HibernateException Hibernate例外
     */
    List<SCrclm> findAllSCrclm(boolean requestKyukaFlg);

    /**
     * レビューで使う為、該当系列リストと合致する系列IDを前方一致で持つカリキュラム情報
     * 及び_VERSION紐づきのカリキュラム情報をSCrclmLikeBean インスタンスに纏めて
     * リスト化します。<br>
     * 通常カリキュラムと対となるカリキュラムは同じ系列に括られ、系列IDはフレームによらず
     * 通常カリキュラムと_VERSIONとで共通です。（後ろの_VERSIONの有無で判断）<br>
     * また、同じテーブルを先に定義した@ManyToOneがついているのは一つのクエリーの定義とします。
     * 
     * @param gakkenId カリキュラム系列ID条件リスト
     * @return SCrclmLikeBeanのリスト
     *
     * @exception HibernateException Hibernate例外
     */
    List<SCrclm> findCrclmListForLikeCrclumcd(String[] gakkenId);

    /**
     * レビューで使う為、該当系列リストと合致する系列IDを前方一致で持つ<br>
     * カリキュラム情報をリスト化します。<br>
     * 指定されたフラグを付与してDBに検索をかけます。
     * 
     * @param gakkenId カリキュラム系列ID条件リスト
     * @param requestKyukaFlg 休科講義閲覧許可フラグ
     * @return SCrclmLikeBeanのリスト
     *
     * @exception HibernateException Hibernate例外
     */
    List<SCrclm> findCrclmListForLikeCrclumcd(String[] gakkenId, boolean requestKyukaFlg);

    /**
     * 該当のカリキュラム条件と合致するカリキュラムデータをDBから取得し、
     * リストに入れて返します。
     * カリキュラム情報に対して、U指定のカリキュラムとG指定のカリキュラム、
     * それぞれの指定組み合わせで取得します。<br>
     * ｜S_RISYU及びS_HYOKKMKを見に行くため、対象での講義に対したものが絞り込まれます。<br>
     * ｜S_RISYU及びS_HYOKKMKを見に行くため、対象での講義が絞りこまれます。<br>
     * 
     * @param crclmRequest カリキュラムリクエスト
     * @return カリキュラムBeanリスト
     */
    List<SCrclm> findCrclmTargetBeanList(CrclmTargetRequest crclmRequest);

    /**
     * 引数のカリキュラムIDと一致するカリキュラムデータ1件を取得します。<br>
     * 
     * @param crclmBean カリキュラムBean
     * @return カリキュラムBeanインスタンス
     */
    SCrclm findSCrclm(CrclmBean crclmBean);

    /**
     * 系列IDがカリキュラム系列ID条件と全部一致するの検索対象指定のカリキュラムを対象に、<br>
     * サフィックスと合致するカリキュラムをカリキュラム情報に返します。<br>
     *  
     * @param gakkenId カリキュラム系列ID
     * @param prmList カリキュラム系列ID条件リスト
     * @param searchMode サフィックスと合致する検索モード<br>
     *                   1:ORまず_ADで該当する文字サフィックスのものから検索<br>
     *                   2:UNION_ADで該当指定の文字サフィックスと_VERSION、合わせて合致するカリキュラムを検索<br>
     *                   3:AND_PRMのみのカリキュラムを最優先して、次に_ADに合致するカリキュラムを検索<br>
     * @return カリキュラムSCrclm<br>
     */
    SCrclm findCrclmByLikeCrclumcd(String gakkenId, List<String> prmList,
            SyllabusHQLUtil.LIKE_TYPE searchMode);

    /**
     * システムバージョンも含め_[系列ID]で検索し、
     * 引数で与えたリストに入っているものを優先として検索対象リストを検索します。 
     *  
     * @param gakkenId 系列ID
     * @param prmList 優先検索リスト
     * @return カリキュラム情報Bean
     */
    SCrclm findCrclmByCrclumcd(String gakkenId, List<String> prmList);

    /**
     * 指定されたカリキュラムが既に存在しているか確認します。
     * 
     * @param crclm カリキュラムBean
     * @return boolean true: 存在する false: 存在しない
     */
    boolean sCrclmExistChk(CrclmBean crclm);

}
