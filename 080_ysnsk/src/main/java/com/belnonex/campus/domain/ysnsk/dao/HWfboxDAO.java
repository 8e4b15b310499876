package com.belnonex.campus.domain.ysnsk.dao;

import com.belnonex.campus.domain.entity.HWfbox;
import com.belnonex.campus.domain.entity.HWfboxKey;

import java.util.List;

/**
 *h_wfboxtblのインターフェースクラスです
 */
public interface HWfboxDAO {
    /**
     * 新規<br>
     * <pre>
     * h_wfboxtbl.insert
     *  insert into h_wfboxtbl values (#{sinseiid},#{sinstrn},#{upddate},#{phasecd},#{phaseky},#{kituke},#{kanridt},#{bzyudt},#{bzyukn},#{bikou},#{shsituid},#{sysdate},#{updatuid})
     * </pre>
     * @param record insertするレコード
     */
    void insert(HWfbox record);
    /**
     * 更新
     * <pre>
     *  h_wfboxtbl.update
     * update h_wfboxtbl set sinstrn = #{sinstrn},upddate = #{upddate},phasecd = #{phasecd},phaseky = #{phaseky},
     *  kituke = #{kituke}, kanridt = #{kanridt},bzyudt = #{bzyudt},bzyukn = #{bzyukn},bikou = #{bikou},
     *  shsituid = #{shsituid},sysdate = #{sysdate},updatuid = #{updatuid}
     *  where sinseiid = #{sinseiid}
     * </pre>
     * @param record updateするレコード
     * @return 更新された件数
     */
    int update(HWfbox record);
    /**
     * 削除<br>
     * <pre>
     *  h_wfboxtbl.delete
     *  delete from h_wfboxtbl
     *  where sinseiid = #{sinseiid}
     * </pre>
     * @param record deleteするレコード
     * @return 削除された件数
     */
    int delete(HWfbox record);

    /**
     * 申請ＩＤ指定の削除<br>
     *  <pre>
     *    h_wfboxtbl.deleteBySinseiid
     *    delete from h_wfboxtbl where sinseiid = #{sinseiid}
     *   （フェーズごとに分けて消す場合は「deleteByPhase」）
     *    </pre>
     * @param sinseiid 申請ＩＤ
     * @return 削除された件数
     */
    int deleteBySinseiid(Integer sinseiid);
    /**
     * 申請ＩＤ/フェーズコード指定の削除<br>
     *  <pre>
     *    h_wfboxtbl.deleteByPhase
     *    delete from h_wfboxtbl where sinseiid = #{sinseiid}
     *    and phasecd = #{phasecd} and phaseky = #{phaseky}
     *    </pre>
     * @param sinseiid 申請ＩＤ
     * @param phasecd フェーズコード
     * @param phaseky フェーズキー
     * @return 削除された件数
     */
    int deleteByPhase(Integer sinseiid,String phasecd, String phaseky);
    /**
     * 申請ＩＤ/操就区分コード指定の削除<br>
     *  <pre>
     *    h_wfboxtbl.deleteBySoujyukn
     *    delete from h_wfboxtbl where sinseiid = #{sinseiid}
     *    and phaseky =  #{soujyuknCd}
     * </pre>
     * @param sinseiid 申請ＩＤ
     * @param soujyuknCd 操就区分コード
     * @return 削除された件数
     */
	int deleteBySoujyukn(Integer sinseiid, String soujyuknCd);

    /**
     * ワークフローBoxから該当レコードを取得します。<br>
     *  <pre>
     *        h_wfboxtbl.findByPrimaryKey
     *        select ${selectedFields} from h_wfboxtbl
     *        where sinseiid = #{sinseiid}
     *    and  sinstrn = #{sinstrn}
     * </pre>
     * @param pkey 主キーが指定されたレコード
     * @return 該当レコード（主キー以外のフィールどもセットされています）。1件もない場合、null
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    HWfbox findByPrimaryKey(HWfboxKey pkey) throws IllegalArgumentException;
    /**
     * ワークフローBoxから該当レコードを複数取得します。<br>
     *  <pre>
     *        h_wfboxtbl.findByPhase
     *        select ${selectedFields} from h_wfboxtbl
     *        where sinseiid = #{sinseiid}
     *    and  phasecd = #{phasecd}
     *      and phaseky = #{phaseky}
     * </pre>
     * @param sinseiid 申請ＩＤ
     * @param phasecd フェーズコード
     * @param phaseky フェーズキー
     * @return 該当レコードのリスト（主キー以外のフィールどもセットされています）
     * @throws IllegalArgumentException  null禁止領域がセットされなかった場合
     */
    List<HWfbox> findByPhase(Integer sinseiid,String phasecd, String phaseky) throws IllegalArgumentException;
}
