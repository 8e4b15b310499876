/*
 * Data model for the view mode that, on getKHenseList(), turns each KHense record into a
 * HenseiTermBean and files it in four lookup maps. It stores a status per jikan key, bean lists
 * per jikan key, bean lists per slot and room code, and the owning jikan key per slot and room
 * code. The maps are rebuilt only when the per-jikan bean map is empty, that is on the first call
 * or after clear(). The getHenseiStatus overloads answer from these maps with ReservedByMyself,
 * Reserved or Opening for slots, or Undecided for jikans never filed. Until getKHenseList() has
 * run, every query sees empty maps.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.JiknHenuFlyweightFactory;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiKyostStatus;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * <PRE>
 * 編成モードでの時間割編集支援システムのデータ空間管理クラスです。
 * </PRE>
 */
public class JiknHenuHenseiViewModel extends JiknHenuFlyweightFactory {

    /** ログクラス */
    private static final Logger logger = Logger.getLogger(JiknHenuHenseiViewModel.class);

    /**
     * 時間割コマ編成ステータス保持領域
     */
    private Map<JikanPK, HenseiStatus> jikanPKHenseiStatusMap;

    /**
     * 時間割期間-教室編成ステータス保持領域
     */
    private Map<TermResource, Map<String, JikanPK>> kyostHenseiStatusMap;

    /**
     * 時間割コマごと時間割期間-教室マッピング保持領域
     */
    private Map<JikanPK, List<HenseiTermBean<String>>> jikanPKHenseiTermMap;

    /**
     * 時間割期間-教室ごと座席マッピング保持領域
     */
    private Map<TermResource, Map<String, List<HenseiTermBean<String>>>> kyostHenseiTermMap;


    /**
     * コンストラクタを作成します。
     * @param request リクエスト
     */
    public JiknHenuHenseiViewModel(JiknHenuRequest request) {
        // The request goes to the flyweight superclass, which supplies the KHense records and
        // jikan lookup used here.
        super(request);
    }


    /**
     * 時間割コマごと編成ステータスマッピング保持領域を取得します。
     * @return 時間割コマごと編成ステータスマッピング保持領域
     */
    @SuppressWarnings("unchecked")
    protected final Map<JikanPK, HenseiStatus> getJikanPKHenseiStatusMap() {
        // Created lazily as a raw FIFOMap, which is why the unchecked warning is suppressed; the
        // other three map getters follow the same pattern.
        if (jikanPKHenseiStatusMap == null) {
            jikanPKHenseiStatusMap = new FIFOMap();
        }
        return jikanPKHenseiStatusMap;
    }


    /**
     * 時間割期間-教室ごと編成ステータスマッピング保持領域を取得します。
     * @return 時間割期間-教室ごと編成ステータスマッピング保持領域
     */
    @SuppressWarnings("unchecked")
    protected final Map<TermResource, Map<String, JikanPK>> getKyostHenseiStatusMap() {
        if (kyostHenseiStatusMap == null) {
            kyostHenseiStatusMap = new FIFOMap();
        }
        return kyostHenseiStatusMap;
    }


    /**
     * 時間割コマごと時間割期間-教室マッピング保持領域を取得します。
     * @return 時間割コマごと時間割期間-教室マッピング保持領域
     */
    @SuppressWarnings("unchecked")
    protected final Map<JikanPK, List<HenseiTermBean<String>>> getJikanPKHenseiTermMap() {
        if (jikanPKHenseiTermMap == null) {
            jikanPKHenseiTermMap = new FIFOMap();
        }
        return jikanPKHenseiTermMap;
    }


    /**
     * 時間割期間-教室ごと座席リストマッピング保持領域を取得します。
     * @return 時間割期間-教室ごと座席リストマッピング保持領域
     */
    @SuppressWarnings("unchecked")
    protected final Map<TermResource, Map<String, List<HenseiTermBean<String>>>> getKyostHenseiTermMap() {
        if (kyostHenseiTermMap == null) {
            kyostHenseiTermMap = new FIFOMap();
        }
        return kyostHenseiTermMap;
    }


    @Override
    @SuppressWarnings("unchecked")
    public List<KHense> getKHenseList() {
        // The superclass list is returned unchanged; this override only adds cache building on top
        // of it.
        List<KHense> list = super.getKHenseList();

        // The per-jikan bean map is the only rebuild trigger; the other three maps are cleared so
        // they cannot keep entries from an earlier build.
        if (getJikanPKHenseiTermMap().isEmpty()) {
            getJikanPKHenseiStatusMap().clear();
            getKyostHenseiTermMap().clear();
            getKyostHenseiStatusMap().clear();

            // An index loop is used so the debug log can show progress as position over total.
            for (int index = 0; index < list.size(); index++) {
                KHense kHense = list.get(index);

                // --- ログ ---------------------------------------------------------
                logger.debug("キャッシュ構築(編成情報) : %d / %d", index + 1, list.size());

                // ---------------------------------------------------------------------
                // 時間割主キー
                // ---------------------------------------------------------------------
                JikanPK jikanPK = new JikanPK();
                // The jikan key is filled from the record's composite key first and then from the
                // record itself.
                PropertyUtil.copyProperty(jikanPK, kHense.getComp_id());
                PropertyUtil.copyProperty(jikanPK, kHense);

                // ---------------------------------------------------------------------
                // 時間割
                // ---------------------------------------------------------------------
                Jikan jikan = getJikan(jikanPK);

                // ---------------------------------------------------------------------
                // 座席編成情報
                // ---------------------------------------------------------------------
                HenseiTermBean<String> bean = new HenseiTermBean<String>();

                // The slot fields and room code all come from the record's composite key; the bean
                // doubles as the slot key in the room maps.
                bean.setRisyunen(kHense.getComp_id().getRisyunen());
                bean.setKikankn(kHense.getComp_id().getKikankn());
                bean.setKzengokn(kHense.getComp_id().getKzengokn());

                bean.setYobikn(kHense.getComp_id().getYobikn());
                bean.setKaksyukn(kHense.getComp_id().getKaksyukn());
                bean.setJigenkn(kHense.getComp_id().getJigenkn());
                bean.setJzengokn(kHense.getComp_id().getJzengokn());
                bean.setElement(kHense.getComp_id().getKyositcd());
                // The bean's jikan key is taken from the jikan looked up through getJikan(), not
                // from the key built above.
                bean.setJikanPK(jikan.getComp_id());

                // Records for the same jikan collect in one list, in record order.
                if (!getJikanPKHenseiTermMap().containsKey(bean.getJikanPK())) {
                    getJikanPKHenseiTermMap().put(bean.getJikanPK(), new ArrayList<HenseiTermBean<String>>());
                }
                getJikanPKHenseiTermMap().get(bean.getJikanPK()).add(bean);

                // Any jikan with at least one record is marked Satisfy; this build never sets
                // AccordingToHope.
                getJikanPKHenseiStatusMap().put(bean.getJikanPK(), HenseiStatus.Satisfy);

                // The bean is the slot key, so records equal as slot keys share one inner map of
                // room code to bean list.
                if (!getKyostHenseiTermMap().containsKey(bean)) {
                    getKyostHenseiTermMap().put(bean, new FIFOMap());
                }
                if (!getKyostHenseiTermMap().get(bean).containsKey(bean.getElement())) {
                    getKyostHenseiTermMap().get(bean).put(bean.getElement(), new ArrayList<HenseiTermBean<String>>());
                }
                getKyostHenseiTermMap().get(bean).get(bean.getElement()).add(bean);

                if (!getKyostHenseiStatusMap().containsKey(bean)) {
                    getKyostHenseiStatusMap().put(bean, new FIFOMap());
                }
                // Only one owner is kept per slot and room code. If records from jikan A and then
                // B share both, B is kept, and later getHenseiStatus(A, slot, room) returns
                // Reserved.
                getKyostHenseiStatusMap().get(bean).put(bean.getElement(), bean.getJikanPK());
            }
        }
        return list;
    }


    /**
     * 編成ステータスを取得します。
     * <DL>
     * <DT>機能概要</DT>
     * <DD>編成ステータスマップよりキー一致のコマ編成ステータスを取得します。</DD>
     * <DT>前処理条件</DT>
     * <DD>キャッシュ保持領域が初期化されていること。</DD>
     * <DT>後処理条件</DT>
     * <DD>該当コマ編成ステータスを返します。<BR>
     * 該当のコマ編成ステータスが無い場合は、{@link HenseiStatus#Undecided}を返します。</DD>
     * </DL>
     * @param jikanPK 時間割主キー
     * @return コマ編成ステータス
     */
    public HenseiStatus getHenseiStatus(JikanPK jikanPK) {
        // A jikan with no KHense record, or any key before the build, falls back to Undecided.
        if (getJikanPKHenseiStatusMap().containsKey(jikanPK)) {
            return getJikanPKHenseiStatusMap().get(jikanPK);
        }
        return HenseiStatus.Undecided;
    }


    /**
     * 指定された時間割主キーに該当する時間割期間-教室リストを取得します。
     * @param jikanPK 時間割主キー
     * @return 時間割期間-教室リスト
     */
    public List<HenseiTermBean<String>> getHenseiTermList(JikanPK jikanPK) {
        // Returns null for a jikan key with no records.
        return getJikanPKHenseiTermMap().get(jikanPK);
    }


    /**
     * 教室編成ステータスを取得します。
     * <DL>
     * <DT>機能概要</DT>
     * <DD>キャッシュが初期化されており、編成情報がある場合、指定された時間割主キーに対し、
     * 他編成者が編成しているか否かを判定します。</DD>
     * <DT>前処理条件</DT>
     * <DD>キャッシュ保持領域が初期化されていること。</DD>
     * <DT>後処理条件</DT>
     * <DD>指定された時間割は編成されているが、その座席が自分か他者がのいずれかの情報を種類して返します。<BR>
     * 編成情報キャッシュが空の場合、または指定された時間割キーと座席情報が一致しない場合は、
     * {@link HenseiKyostStatus#Opening}を返します。</DD>
     * </DL>
     * @param jikanPK 時間割主キー
     * @param termResource 時間割期間-教室リソース
     * @return 教室編成ステータス
     * @see HenseiKyostStatus
     */
    public HenseiKyostStatus getHenseiStatus(JikanPK jikanPK, TermResource termResource) {
        // Checks the whole slot: ReservedByMyself if any room in it is owned by this jikan,
        // Reserved if all its rooms belong to others, Opening if the slot has no records.
        if (getKyostHenseiStatusMap().containsKey(termResource)) {
            return getKyostHenseiStatusMap().get(termResource)
                .containsValue(jikanPK) ?
                    HenseiKyostStatus.ReservedByMyself :
                    HenseiKyostStatus.Reserved;
        }
        return HenseiKyostStatus.Opening;
    }


    /**
     * 指定された時間割主キーに対し、選択された座席が自分自身の編成されたものであるかを判定します。
     * <DL>
     * <DT>機能概要</DT>
     * <DD>キャッシュが初期化されており、編成情報がある場合、指定された時間割主キーに対し、
     * 他編成者が編成しているか否かを判定します。</DD>
     * <DT>前処理条件</DT>
     * <DD>キャッシュ保持領域が初期化されていること。</DD>
     * <DT>後処理条件</DT>
     * <DD>指定された時間割は編成されているが、その座席が自分か他者がのいずれかの情報を種類して返します。<BR>
     * 編成情報キャッシュが空の場合、または指定された時間割キーと座席情報が一致しない場合は、
     * {@link HenseiKyostStatus#Opening}を返します。</DD>
     * </DL>
     * @param jikanPK 時間割主キー
     * @param termResource 時間割期間-教室リソース
     * @param kyost 教室
     * @return 編成ステータス
     * @see HenseiKyostStatus
     */
    public HenseiKyostStatus getHenseiStatus(JikanPK jikanPK, TermResource termResource, Kyost kyost) {
        // A null room is rejected by the assertion before its code is read.
        Assert.notNull(kyost);

        return getHenseiStatus(jikanPK, termResource, kyost.getKyositcd());
    }


    /**
     * 指定された時間割主キーに対し、選択された座席が自分自身の編成されたものであるかを判定します。
     * <DL>
     * <DT>機能概要</DT>
     * <DD>キャッシュが初期化されており、編成情報がある場合、指定された時間割主キーに対し、
     * 他編成者が編成しているか否かを判定します。</DD>
     * <DT>前処理条件</DT>
     * <DD>キャッシュ保持領域が初期化されていること。</DD>
     * <DT>後処理条件</DT>
     * <DD>指定された時間割は編成されているが、その座席が自分か他者がのいずれかの情報を種類して返します。<BR>
     * 編成情報キャッシュが空の場合、または指定された時間割キーと座席情報が一致しない場合は、
     * {@link HenseiKyostStatus#Opening}を返します。</DD>
     * </DL>
     * @param jikanPK 時間割主キー
     * @param termResource 時間割期間-教室リソース
     * @param kyositcd 教室コード
     * @return 編成ステータス
     * @see HenseiKyostStatus
     */
    public HenseiKyostStatus getHenseiStatus(JikanPK jikanPK, TermResource termResource, String kyositcd) {
        // Per-room check: Opening unless this exact slot and room code were filed, then owner
        // equality picks ReservedByMyself or Reserved.
        if (getKyostHenseiStatusMap().containsKey(termResource) &&
            getKyostHenseiStatusMap().get(termResource).containsKey(kyositcd)) {
            return getKyostHenseiStatusMap().get(termResource).get(kyositcd)
                .equals(jikanPK) ?
                    HenseiKyostStatus.ReservedByMyself :
                    HenseiKyostStatus.Reserved;
        }
        return HenseiKyostStatus.Opening;
    }


    /**
     * 時間割期間-リソースに対する座席リストを取得します。
     * @param termResource 時間割期間-教室リソース
     * @param kyost 教室
     * @return 座席リスト
     */
    public List<HenseiTermBean<String>> getHenseiTermList(TermResource termResource, Kyost kyost) {
        // A null room is rejected by the assertion before delegating by room code.
        Assert.notNull(kyost);

        return getHenseiTermList(termResource, kyost.getKyositcd());
    }


    /**
     * 時間割期間-リソースに対する座席リストを取得します。
     * @param termResource 時間割期間-教室リソース
     * @param kyositcd 教室コード
     * @return 座席リスト
     */
    public List<HenseiTermBean<String>> getHenseiTermList(TermResource termResource, String kyositcd) {
        // Returns null when the slot or the room code has no records, so callers must handle a
        // missing list.
        if (getKyostHenseiTermMap().containsKey(termResource) &&
            getKyostHenseiTermMap().get(termResource).containsKey(kyositcd)) {
            return getKyostHenseiTermMap().get(termResource).get(kyositcd);
        }
        return null;
    }


    /**
     * Emptying the per-jikan bean map here makes the next getKHenseList() rebuild every map from
     * the records.
     */
    @Override
    public void clear() {
        getJikanPKHenseiStatusMap().clear();
        getJikanPKHenseiTermMap().clear();

        getKyostHenseiStatusMap().clear();
        getKyostHenseiTermMap().clear();

        super.clear();
    }
}
