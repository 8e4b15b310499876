/*
 * Tracks room and teacher assignments while timetable slots are being organized, adding a map
 * keyed by term and teacher to the room maps of the view model. selected is the entry point. It
 * gathers clashes from the room map, the JikanPK map and the teacher map. Only when none exist
 * does it reserve the pair, or release it when the same room is already held for this JikanPK
 * alone. reserved and release keep the JikanPK, room status, room term and teacher maps in step
 * with the room manager, while getKHenseList rebuilds the teacher map from existing JikanPK
 * assignments and loadJikanInfo replays stored Jikky rooms through selected.
 */
package com.belnonex.campus.system.jikan.jikn.henu.ui.swing.hensei;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.KHense;
import com.belnonex.campus.domain.common.jikan.FIFOMap;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.jikn.henu.bean.HenseiTermBean;
import com.belnonex.campus.system.jikan.jikn.henu.bean.JiknHenuRequest;
import com.belnonex.campus.system.jikan.jikn.henu.bean.TermResource;
import com.belnonex.campus.system.jikan.jikn.henu.ui.swing.henseiview.JiknHenuHenseiViewModel;
import com.belnonex.campus.system.jikan.jikn.henu.util.ButtingType;
import com.belnonex.campus.system.jikan.jikn.henu.util.hensei.HenseiStatus;
import com.belnonex.campus.system.jikan.util.CollectionUtil;
import com.belnonex.campus.system.jikan.util.filter.UniqueFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 時間編成時の編成作業用UIクラスです.
 *
 */
public class JiknHenuHenseiModel extends JiknHenuHenseiViewModel {

    /** 期間情報と担当教員をKeyとした教員の編成情報のマップ */
    private Map<TermResource, Map<Integer, List<HenseiTermBean<Integer>>>> kyosyHenseiTermMap;

    /**
     * コンストラクタ。
     * @param request
     */
    public JiknHenuHenseiModel(JiknHenuRequest request) {
        super(request);
    }

    /**
     * 教員の編成情報を返します.
     * @return 教員の編成情報
     */
    protected final Map<TermResource, Map<Integer, List<HenseiTermBean<Integer>>>> getKyosyHenseiTermMap() {
        // Created on first access, so every caller must go through this getter rather than the
        // field; clear empties the map but never sets the field back to null.
        if (kyosyHenseiTermMap == null) {
            kyosyHenseiTermMap = new FIFOMap();
        }
        return kyosyHenseiTermMap;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<KHense> getKHenseList() {
        // The parent list is returned unchanged; the call also serves as the point where the
        // teacher map gets built.
        List<KHense> list = super.getKHenseList();

        // 教員一覧選択時に教師編成済み情報の作成を行う。
        if (!getJikanPKHenseiTermMap().isEmpty()
                && getKyosyHenseiTermMap().isEmpty()) {
            // Runs only while room assignments exist and the teacher map is empty, so later calls
            // add nothing until the teacher map is emptied again.
            Set<JikanPK> jikanPKSet = getJikanPKHenseiTermMap().keySet();
            for (JikanPK jikanPK : jikanPKSet) {
                Jikan jikan = getJikan(jikanPK);
                // A JikanPK whose Jikan cannot be loaded adds no teacher entries.
                if (jikan == null) {
                    continue;
                }
                List<HenseiTermBean<String>> termList = getJikanPKHenseiTermMap().get(jikanPK);
                for (HenseiTermBean<String> term : termList) {
                    // 時間の担当教員ごとに教員の編成情報を登録する
                    Set<Jiktt> jiktts = jikan.getJiktts();
                    for (Jiktt jiktt : jiktts) {
                        // One teacher-keyed copy is made per teacher of the Jikan: every property
                        // but element comes from the room entry, and element becomes the teacher's
                        // jkntanto. Example: a room entry for JikanPK P at term T, on a Jikan with
                        // two Jiktt rows, yields two beans under T, one per teacher, each pointing
                        // at P.
                        HenseiTermBean<Integer> bean = new HenseiTermBean<Integer>();
                        // 教員の変数以外をコピー
                        PropertyUtil.copyPartOfProperty(bean, term, new String[] { "element" });
                        bean.setElement(jiktt.getComp_id().getJkntanto());
                        // The bean itself is used as the term key, so beans for an equal term
                        // share one inner map.
                        if (!getKyosyHenseiTermMap().containsKey(bean)) {
                            getKyosyHenseiTermMap().put(bean, new FIFOMap());
                        }
                        if (!getKyosyHenseiTermMap().get(bean).containsKey(bean.getElement())) {
                            getKyosyHenseiTermMap().get(bean).put(bean.getElement(), new ArrayList<HenseiTermBean<Integer>>());
                        }
                        getKyosyHenseiTermMap().get(bean).get(bean.getElement()).add(bean);
                    }
                }
            }
        }

        return list;
    }

    /**
     * Scans every entry with equals instead of using get, and merges all value lists found under
     * an outer key equal to key1 and an inner key equal to key2 into a new list. It returns an
     * empty list when nothing matches; key1 and key2 must not be null since their equals is
     * called.
     */
    private static <K, S, V> List<V> getMacthingAll(Map<K, Map<S, List<V>>> map, K key1, S key2) {
        List<V> list = new ArrayList<V>();
        for (Entry<K, Map<S, List<V>>> entry : map.entrySet()) {
            if (key1.equals(entry.getKey())) {
                for (Entry<S, List<V>> entryEntry : entry.getValue().entrySet()) {
                    if (key2.equals(entryEntry.getKey())) {
                        list.addAll(entryEntry.getValue());
                    }
                }
            }
        }
        return list;
    }

    /**
     * リストの選択時に内部的な割当を行います.
     * @param termResource TermResource
     * @param kyositcd 教師コード
     * @param jikanPK 時間ID
     * @return 重複種別ごとの重複情報のMap
     */
    public Map<ButtingType, List<HenseiTermBean<String>>> selected(final TermResource termResource, final String kyositcd,
            final JikanPK jikanPK) {
        // Each kind of clash found below gets its own list; an empty map at the end means the
        // selection was applied.
        Map<ButtingType, List<HenseiTermBean<String>>> buttingMap = new HashMap<ButtingType, List<HenseiTermBean<String>>>();

        // この時間帯で指定した教室のマッチングを確認する
        boolean isReservedByMyself = false;
        // Room entries stored under this term and room code, kept only where termResource.equals
        // accepts the entry.
        List<HenseiTermBean<String>> termKyostReserveList = CollectionUtil.filteringList(
                getMacthingAll(getKyostHenseiTermMap(), termResource, kyositcd),
                new Filter<HenseiTermBean<String>>() {
                    @Override
                    public boolean accept(HenseiTermBean<String> obj) {
                        return termResource.equals(obj);
                    }
                });
        // 異なるJikanPKのものを抜き出す
        List<HenseiTermBean<String>> filteredTermKyostButtingList =
                CollectionUtil.filteringList(termKyostReserveList, new Filter<HenseiTermBean<String>>() {
                    @Override
                    public boolean accept(HenseiTermBean<String> obj) {
                        return !jikanPK.equals(obj.getJikanPK());
                    }
                });
        // A null kaisyocd becomes an empty string, so two Jikan that both lack one count as the
        // same group.
        String kaisyocd = StringUtil.nullToEmpty(getJikan(jikanPK).getKougi().getKaisyocd());
        // Each clash goes under alreadyReserveByOther when its Jikan has the same kaisyocd as the
        // selected Jikan, and under alreadyReserveByOtherGroup otherwise.
        for (HenseiTermBean<String> butting : filteredTermKyostButtingList) {
            // CHECKSTYLE:OFF
            ButtingType type = kaisyocd.equals(StringUtil.nullToEmpty(getJikan(butting.getJikanPK()).getKougi().getKaisyocd()))
                    ? ButtingType.alreadyReserveByOther
                    : ButtingType.alreadyReserveByOtherGroup;
            // CHECKSTYLE:ON
            if (!buttingMap.containsKey(type)) {
                buttingMap.put(type, new ArrayList<HenseiTermBean<String>>());
            }
            buttingMap.get(type).add(butting);
        }
        // True when the room is already held at this term and every such entry belongs to this
        // JikanPK. Example: room R is reserved at term T for P only; selecting R, T, P again gives
        // one match and no clash, so the pair is released below instead of reserved.
        isReservedByMyself |= !termKyostReserveList.isEmpty() & filteredTermKyostButtingList.isEmpty();

        // この時間帯の選択したJikanに既に割り当て済みの教室がないか確認する
        if (getJikanPKHenseiTermMap().containsKey(jikanPK)) {
            // 異なるKyostのものを抜き出す
            List<HenseiTermBean<String>> reservedList = CollectionUtil.filteringList(getJikanPKHenseiTermMap().get(jikanPK),
                    new Filter<HenseiTermBean<String>>() {
                        @Override
                        public boolean accept(HenseiTermBean<String> obj) {
                            return !termResource.equals(obj);
                        }
                    });

            // Only a non-empty list is recorded, so a JikanPK whose entries all equal termResource
            // adds no clash.
            if (!reservedList.isEmpty()) {
                buttingMap.put(ButtingType.alreadyReserveOtherKyost, reservedList);
            }
        }

        // この時間帯で選択した授業に含まれる他の授業で、教師の割当を行っているものがないか確認する
        Jikan jikan = getJikan(jikanPK);
        if (jikan != null) {
            Set<Jiktt> jiktts = jikan.getJiktts();
            for (Jiktt jiktt : jiktts) {
                // Entries at this term where this teacher is already assigned, in any room.
                List<HenseiTermBean<Integer>> termKyosyReserveList = getMacthingAll(getKyosyHenseiTermMap(), termResource,
                        jiktt.getComp_id().getJkntanto());
                // 異なるJikanPKのものを抜き出す
                List<HenseiTermBean<Integer>> workList = CollectionUtil.filteringList(termKyosyReserveList,
                        new UniqueFilter<HenseiTermBean<Integer>>() {
                            @Override
                            public boolean accept(HenseiTermBean<Integer> obj) {
                                // UniqueFilter's own check is kept through super.accept, and
                                // entries of the selected JikanPK are dropped, leaving the
                                // teacher's other slots at this term.
                                return super.accept(obj) && !jikanPK.equals(obj.getJikanPK());
                            }
                        });
                for (HenseiTermBean<Integer> workBean : workList) {
                    // The clash list holds every room entry of the other JikanPK, so releasing it
                    // frees that whole slot. Each put replaces the previous list, so only the last
                    // clashing JikanPK found stays under alreadyReserveJiktt.
                    List<HenseiTermBean<String>> targetList = getJikanPKHenseiTermMap().get(workBean.getJikanPK());
                    if (!targetList.isEmpty()) {
                        buttingMap.put(ButtingType.alreadyReserveJiktt, targetList);
                    }
                }
            }
        }

        // Any clash returns here without changing state; the caller decides whether to release the
        // listed entries and call again.
        if (!buttingMap.isEmpty()) {
            return buttingMap;
        } else {
            // Builds the room entry from the term properties plus room code and JikanPK, the same
            // shape that reserved stores and release looks for.
            HenseiTermBean<String> bean = new HenseiTermBean<String>();
            PropertyUtil.copyProperty(bean, termResource);
            bean.setElement(kyositcd);
            bean.setJikanPK(jikanPK);
            // CHECKSTYLE:OFF
            if (isReservedByMyself) {
                release(bean);
            } else {
                reserved(bean);
            }
            // CHECKSTYLE:ON

            return Collections.emptyMap();
        }
    }

    /**
     * 時間の教室割当情報を復元します.
     */
    public void loadJikanInfo() {
        // The label lets the property loop skip the whole Jikan when any term property is unset.
        jikanLoop:
        for (Jikan jikan : getJikanTreeList()) {
            if (jikan.getJikkies() == null) {
                continue;
            }
            // 教室使用可能情報の復元
            // 該当Jikanの授業区分を取得
            TermResource bean = new TermResource();
            // The seven term properties are copied from the Jikan so its rooms are checked under
            // the same term key that a selection in the table uses.
            bean.setRisyunen(jikan.getComp_id().getRisyunen());
            bean.setKikankn(jikan.getKikankn());
            bean.setKzengokn(jikan.getKzengokn());
            bean.setYobikn(jikan.getYobikn());
            bean.setKaksyukn(jikan.getKaksyukn());
            bean.setJigenkn(jikan.getJigenkn());
            bean.setJzengokn(jikan.getJzengokn());

            // 未設定の区分がある時間は対象外とする
            Map<String, Object> map = PropertyUtil.toMap(bean);
            // PropertyUtil.toMap covers every bean property, so any null property excludes this
            // Jikan.
            for (Entry<String, Object> entry : map.entrySet()) {
                if (entry.getValue() == null) {
                    continue jikanLoop;
                }
            }

            for (Jikky jikky : jikan.getJikkies()) {
                String kyositcd = jikky.getKyost().getKyositcd();

                // Only room codes present in the room map are replayed. The clash map returned by
                // selected is ignored here, so a room that clashes with an assignment restored
                // earlier stays unassigned.
                if (getKyostMap().containsKey(kyositcd)) {
                    selected(bean, kyositcd, jikan.getComp_id());
                }
            }
        }
    }

    /**
     * 教室の確保を解除します.
     * @param kyostBean
     */
    public void release(HenseiTermBean<String> kyostBean) {
        // The room manager is released first, then each map that reserved filled is updated.
        getKyostManager().release(kyostBean);

        if (getJikanPKHenseiTermMap().containsKey(kyostBean.getJikanPK())) {
            // Finds the position of the first entry with the same room code, in the order reserved
            // appended them.
            int index = -1;
            List<HenseiTermBean<String>> list = getJikanPKHenseiTermMap().get(kyostBean.getJikanPK());
            for (HenseiTermBean<String> bean : list) {
                index++;
                if (bean.getElement().equals(kyostBean.getElement())) {
                    break;
                }
            }
            list.remove(index);

            // An emptied JikanPK list is removed so that containsKey below tells whether any room
            // is left.
            if (getJikanPKHenseiTermMap().get(kyostBean.getJikanPK()).isEmpty()) {
                getJikanPKHenseiTermMap().remove(kyostBean.getJikanPK());
            }
        }
        // The slot stays Satisfy while another room remains and falls back to Undecided once its
        // last room is gone.
        getJikanPKHenseiStatusMap().put(
                kyostBean.getJikanPK(),
                getJikanPKHenseiTermMap().containsKey(kyostBean.getJikanPK())
                        ? HenseiStatus.Satisfy
                        : HenseiStatus.Undecided);

        // Removal uses the bean's equals; empty inner lists and maps are then pruned so lookups
        // see no empty keys.
        if (getKyostHenseiTermMap().containsKey(kyostBean)
                && getKyostHenseiTermMap().get(kyostBean).containsKey(kyostBean.getElement())) {
            getKyostHenseiTermMap().get(kyostBean).get(kyostBean.getElement()).remove(kyostBean);
            if (getKyostHenseiTermMap().get(kyostBean).get(kyostBean.getElement()).isEmpty()) {
                getKyostHenseiTermMap().get(kyostBean).remove(kyostBean.getElement());
            }
            if (getKyostHenseiTermMap().get(kyostBean).isEmpty()) {
                getKyostHenseiTermMap().remove(kyostBean);
            }
        }
        // The status map holds one JikanPK per term and room, so the whole room entry is dropped.
        if (getKyostHenseiStatusMap().containsKey(kyostBean)
                && getKyostHenseiStatusMap().get(kyostBean).containsKey(kyostBean.getElement())) {
            getKyostHenseiStatusMap().get(kyostBean).remove(kyostBean.getElement());
            if (getKyostHenseiStatusMap().get(kyostBean).isEmpty()) {
                getKyostHenseiStatusMap().remove(kyostBean);
            }
        }

        // 編成時の重複禁止チェック用のMapからも情報を削除
        if (getKyosyHenseiTermMap().containsKey(kyostBean)) {
            // The Jikan is looked up to find its teachers, and each teacher's list under this term
            // loses the matching bean.
            Jikan jikan = getJikan(kyostBean.getJikanPK());
            Set<Jiktt> jiktts = jikan.getJiktts();
            for (Jiktt jiktt : jiktts) {
                if (getKyosyHenseiTermMap().get(kyostBean).containsKey(jiktt.getComp_id().getJkntanto())) {
                    getKyosyHenseiTermMap().get(kyostBean).get(jiktt.getComp_id().getJkntanto()).remove(kyostBean);
                }
            }
        }
    }

    /**
     * 教室の確保を行います.
     * @param kyostBean
     * @return 処理に成功したbean
     */
    private List<HenseiTermBean<String>> reserved(HenseiTermBean<String> kyostBean) {
        // The slot is marked Satisfy and the entry appended to its JikanPK list, so one JikanPK
        // can hold several rooms.
        getJikanPKHenseiStatusMap().put(kyostBean.getJikanPK(), HenseiStatus.Satisfy);
        if (getJikanPKHenseiTermMap().containsKey(kyostBean.getJikanPK()) == false) {
            getJikanPKHenseiTermMap().put(kyostBean.getJikanPK(), new ArrayList<HenseiTermBean<String>>());
        }
        getJikanPKHenseiTermMap().get(kyostBean.getJikanPK()).add(kyostBean);

        if (getKyostHenseiStatusMap().containsKey(kyostBean) == false) {
            getKyostHenseiStatusMap().put(kyostBean, new FIFOMap());
        }
        // Maps term to room code to JikanPK, so a later reservation of the same room and term
        // overwrites the JikanPK here, while the term map below keeps both entries.
        getKyostHenseiStatusMap().get(kyostBean).put(kyostBean.getElement(), kyostBean.getJikanPK());

        if (getKyostHenseiTermMap().containsKey(kyostBean) == false) {
            getKyostHenseiTermMap().put(kyostBean, new FIFOMap());
        }
        if (getKyostHenseiTermMap().get(kyostBean).containsKey(kyostBean.getElement()) == false) {
            getKyostHenseiTermMap().get(kyostBean).put(kyostBean.getElement(), new ArrayList<HenseiTermBean<String>>());
        }
        getKyostHenseiTermMap().get(kyostBean).get(kyostBean.getElement()).add(kyostBean);

        // 編成時の重複禁止チェック用にMapに対しても情報を残置
        Jikan jikan = getJikan(kyostBean.getJikanPK());
        // Mirrors getKHenseList with one teacher-keyed bean per Jiktt, so the teacher check in
        // selected sees this assignment.
        Set<Jiktt> jiktts = jikan.getJiktts();
        for (Jiktt jiktt : jiktts) {
            HenseiTermBean<Integer> bean = new HenseiTermBean<Integer>();
            // 教員の変数以外をコピー
            PropertyUtil.copyPartOfProperty(bean, kyostBean, new String[] { "element" });
            bean.setElement(jiktt.getComp_id().getJkntanto());
            if (!getKyosyHenseiTermMap().containsKey(bean)) {
                getKyosyHenseiTermMap().put(bean, new FIFOMap());
            }
            if (!getKyosyHenseiTermMap().get(bean).containsKey(bean.getElement())) {
                getKyosyHenseiTermMap().get(bean).put(bean.getElement(), new ArrayList<HenseiTermBean<Integer>>());
            }
            getKyosyHenseiTermMap().get(bean).get(bean.getElement()).add(bean);
        }

        // The room manager's result is returned; selected does not use it.
        return getKyostManager().reserved(kyostBean);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void clear() {
        // The teacher map is emptied before the parent clears its own maps, so getKHenseList can
        // rebuild it.
        getKyosyHenseiTermMap().clear();
        super.clear();
    }
}
