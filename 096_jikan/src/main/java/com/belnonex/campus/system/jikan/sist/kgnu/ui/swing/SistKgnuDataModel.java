/*
 * Holds the screen's data beans in a map whose Key has one to four code parts, and moves them
 * between the screen and SistKgnuAppService. load fetches beans for a condition;
 * loadExistSisetData then marks as deleted every bean whose key no listed KSiset produces, and
 * records the fourth key parts of those beans as dead links. loadOfCopy merges a copy source's
 * permissions and allowed time ranges into the loaded map, and store sends every bean back along
 * with the caller's originMap. deleteAuthority and deleteTerm build requests from the condition,
 * the dead-link list and update numbers read from originMap, then clear the map, so load must run
 * again before the model is used further.
 */
package com.belnonex.campus.system.jikan.sist.kgnu.ui.swing;

import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.domain.jikan.bean.DeleteKengenRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.ListUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.jikan.sist.kgnu.app.SistKgnuAppService;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAllowTimeTermDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuAuthorityDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuConditionBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuDataBean;
import com.belnonex.campus.system.jikan.sist.kgnu.bean.SistKgnuEffectiveTermDataBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @description 「設備権限設定」画面-データモデルクラス
 */
public class SistKgnuDataModel {
    
    /**
     * Placeholder used for an empty code part when building keys from KSiset rows, so a row
     * without a campuscd still yields a key at every level.
     */
    private final static String ZZ = "ZZ";
    
    /**
     * Beans stored under their own key. The field is final, so clear empties the map but never
     * replaces it.
     */
    private final Map<Key, SistKgnuDataBean> dataMap = new HashMap<Key, SistKgnuDataBean>();
    
    private SistKgnuAppService sistKgnuAppService = null;
    
    /**
     * Set by load. loadOfCopy, store and both delete methods read it, so load has to run first.
     */
    private SistKgnuConditionBean condition; 
    
    /**
     * Fourth key parts of the beans marked deleted by the last load. It is null before any load
     * and is passed as-is into delete requests.
     */
    private List<String> deadLinkSisetucdList; 

    
    // アプリケーションサービスを取得  
    protected SistKgnuAppService getSistKgnuAppService() {
        // Looked up in ApplicationServiceRegistry on first use, unless setSistKgnuAppService
        // supplied a service first.
        if(this.sistKgnuAppService == null){
            this.sistKgnuAppService = (SistKgnuAppService) ApplicationServiceRegistry.getServiceObject(SistKgnuAppService.class);
        }
        
        return sistKgnuAppService;
    }
    
    
    public void setSistKgnuAppService(SistKgnuAppService sistKgnuAppService) {
        this.sistKgnuAppService = sistKgnuAppService;
    }

    /**
     * @return dataMapを戻します。
     */
    protected Map<Key, SistKgnuDataBean> getDataMap() {
        return dataMap;
    }

    /**
     * データモデルの状態をクリアします。
     */
    public void clear() {
        getDataMap().clear();
    }

    /**
     * データ ビーンプロキシを取得します。
     */
    protected SistKgnuDataBean getDataBeanProxy(String... keys) {
        Assert.notNull(keys);
        Assert.isTrue(keys.length > 0);

        // A key not seen before gets a new empty bean registered under it, so repeated calls with
        // the same parts return the same instance. For example, getDataBean("A", "C") called twice
        // yields one bean stored under [A, C].
        Key key = new Key(Arrays.asList(keys));

        if (!getDataMap().containsKey(key)) {
            SistKgnuDataBean dataBean = new SistKgnuDataBean();

            dataBean.setKey(key);

            getDataMap().put(key, dataBean);
        }

        SistKgnuDataBean dataBean = getDataMap().get(key);

        return dataBean;
    }
    
    /**
     * データ ビーンを取得します。(大学のみ紐付け）
     * 
     * @param sstbunkn 大学
     * @return データ ビーン
     */
    public SistKgnuDataBean getDataBean(String sstbunkn) {
        Assert.notEmpty(sstbunkn);

        return getDataBeanProxy(sstbunkn);
    }
    
    /**
     * データ ビーンを取得します。(キャンパス紐付け）
     * 
     * @param sstbunkn 大学
     * @param campuscd キャンパス
     * @return データ ビーン
     */
    public SistKgnuDataBean getDataBean(String sstbunkn, String campuscd) {
        // Only sstbunkn is asserted here; campuscd may be null or empty and goes into the key as
        // given.
        Assert.notEmpty(sstbunkn);

        return getDataBeanProxy(sstbunkn, campuscd);
    }
    
    /**
     * データ ビーンを取得します。
     * 
     * @param sstbunkn 大学
     * @param tateyacd 建屋
     * @return データ ビーン
     */
    public SistKgnuDataBean getDataBean(String sstbunkn, String campuscd, String tateyacd) {
        // campuscd and tateyacd are not checked and enter the key unchanged.
        Assert.notEmpty(sstbunkn);

        return getDataBeanProxy(sstbunkn, campuscd, tateyacd);
    }

    /**
     * データ ビーンを取得します。
     * 
     * @param sstbunkn  大学
     * @param sisetucd  設備コード
     * @return データ ビーン
     */

    public SistKgnuDataBean getDataBean(String sstbunkn, String campuscd, String tateyacd, String sisetucd) {
        Assert.notEmpty(sstbunkn);
        // sisetucd is required at this level, while the middle parts are still passed through
        // unchecked.
        Assert.notEmpty(sisetucd);

        return getDataBeanProxy(sstbunkn, campuscd, tateyacd, sisetucd);
    }

    /**
     * データ ビーンを設定します。(ステータス管理を行わない場合のみ使用）
     * 
     * @param dataBean 
     */
    public void setDataBean(SistKgnuDataBean dataBean) {
        Assert.notNull(dataBean);        

        // Replaces any bean already stored under the same key, including one that getDataBeanProxy
        // created.
        getDataMap().put(dataBean.getKey(), dataBean);
    }

    /**
     * 画面データをロードします。
     * 
     * @param condition 条件Bean
     * @param sisetList 設備リスト
     */
    public void load(SistKgnuConditionBean condition, List<KSiset> sisetList) {
        Assert.notNull(condition);

        // The condition is set before the service call because the call reads it through
        // getCondition.
        setCondition(condition);

        List<SistKgnuDataBean> dataBeanList = getSistKgnuAppService().getDataBeanList(getCondition());
        
        // The map is cleared only after the fetch, so if the service call throws, the previous
        // contents remain.
        getDataMap().clear();
        
        loadExistSisetData(dataBeanList, sisetList);
    }
    
    /**
     * コピーした画面データをロードします。
     * 
     * @param copyCondition コピー条件Bean
     */
    public void loadOfCopy(SistKgnuConditionBean copyCondition) {
        Assert.notNull(copyCondition);

        // コピー元権限のデータを取得
        Map<Key,SistKgnuDataBean> copyDataBeanMap = getSistKgnuAppService().getCopyDataBeanMap(copyCondition);
        
        // 取得されたコピー元データをもとにgetDataMapを書き換える
        for (Key _key : getDataMap().keySet()) {
            
            // This loop only updates beans that are already loaded; keys present only in the
            // source are handled by the second loop.
            SistKgnuDataBean dataBean = getDataMap().get(_key);

            // 削除データは対象外
            if (dataBean.isDeletedFlag()) {
                // Beans that loadExistSisetData marked as deleted are never overwritten by a copy.
                continue;
            }
            
            // コピー元データのオブジェクト
            SistKgnuDataBean copyDataBean = copyDataBeanMap.get(_key);
            
            // 権限リストをコピー
            if(copyCondition.isCopyAuthority()){
                
                // コピー先に権限データがある場合
                if(ListUtil.notEmpty(dataBean.getAuthorityDataBeanList())){
                    // もしコピー元権限のデータがないのならクリアを行う
                    if(copyDataBean == null || !ListUtil.notEmpty(copyDataBean.getAuthorityDataBeanList()) ){
                        // When the target has permissions but the source has none, the target list
                        // is emptied rather than kept.
                        dataBean.setAuthorityDataBeanList(new ArrayList<SistKgnuAuthorityDataBean>());
                        dataBean.setChangeFlag(true);
                    }else{
                        
                        // Only permission kinds present on both sides change: each target entry
                        // takes sstkgflg from the first source entry with the same sstkgnkn. Kinds
                        // found only in the target keep their flags, and kinds found only in the
                        // source are not added. For example, target kinds X, Y and source kinds Y,
                        // Z change only Y.
                        for(SistKgnuAuthorityDataBean authority : dataBean.getAuthorityDataBeanList()){
                            
                            for(SistKgnuAuthorityDataBean copyAuthority : copyDataBean.getAuthorityDataBeanList()){
                                
                                if(authority.getSstkgnkn().equals(copyAuthority.getSstkgnkn())){
                                    authority.setSstkgflg(copyAuthority.getSstkgflg());
                                    break;
                                }
                            }
                        }
                        // The bean is flagged changed even when no kind matched.
                        dataBean.setChangeFlag(true);
                    }
                    
                    // コピー元画面にだけ設定があるものを追加
                }else{
                    // If the source has no bean for this key either, the empty target list stays
                    // as it is and the bean is not flagged.
                    if(copyDataBean != null){
                    
                        for(SistKgnuAuthorityDataBean authority : copyDataBean.getAuthorityDataBeanList()){
                            // The source list itself becomes the target list, after each of its
                            // entries is given the current condition's stkgngcd.
                            authority.setStkgngcd(condition.getStkgngcd());
                        }
                        dataBean.setAuthorityDataBeanList(copyDataBean.getAuthorityDataBeanList());
                        dataBean.setChangeFlag(true);
                    }
                }
            }
            
            
            // 利用可能時間帯をコピー
            if(copyCondition.isCopyAllowTimeTerm()){
                // データがある場合
               if(dataBean.getAllowTimeTermDataBean().getJgydyscd() != null){
                   // コピー元に利用可能時間帯がある場合
                   if(copyDataBean != null && copyDataBean.getAllowTimeTermDataBean() != null){
                       // A target that has a time range (non-null jgydyscd) takes the source's
                       // bean whenever one exists, even one with a null jgydyscd. Otherwise it
                       // gets an empty new bean, so copying always overwrites it.
                       dataBean.setAllowTimeTermDataBean(copyDataBean.getAllowTimeTermDataBean());
                       dataBean.setChangeFlag(true);
                   }
                    // コピー元に利用可能時間帯がなかった場合
                   else{
                       dataBean.setAllowTimeTermDataBean(new SistKgnuAllowTimeTermDataBean());
                       dataBean.setChangeFlag(true);
                   }
                    
               }else{
                    // もともとデータが無い場合はコピー元のデータをとってくる
                    if(copyDataBean != null){
                        // A target without a time range takes the source's only if the source
                        // really has one; otherwise nothing changes and the bean is not flagged.
                        if(copyDataBean.getAllowTimeTermDataBean().getJgydyscd() != null){
                            dataBean.setAllowTimeTermDataBean(copyDataBean.getAllowTimeTermDataBean());
                            dataBean.setChangeFlag(true);
                        }
                    }
                }
            }
        }
        // コピー元で設定中であり、しかしコピー先では未設定のcopyDataBeanMapキーバージョン
        for (Key _key : copyDataBeanMap.keySet()){
            
            // Source keys missing from the loaded map get a new bean, which is flagged changed
            // even if neither option copies anything into it.
            if (getDataMap().get(_key) == null){
            
                // コピー元データのオブジェクト
                SistKgnuDataBean copyDataBean = copyDataBeanMap.get(_key);
                SistKgnuDataBean dataBean = new SistKgnuDataBean();
                dataBean.setKey(_key);
                dataBean.setAuthorityDataBeanList(new ArrayList<SistKgnuAuthorityDataBean>());
                // The defaults stay in place when an option is off, so the new bean never holds a
                // null list or a null time-range bean.
                dataBean.setAllowTimeTermDataBean(new SistKgnuAllowTimeTermDataBean());
                dataBean.setChangeFlag(true);
            
                // 権限リストをコピー
                if(copyCondition.isCopyAuthority()){
                    
                    for(SistKgnuAuthorityDataBean authority : copyDataBean.getAuthorityDataBeanList()){
                        authority.setStkgngcd(condition.getStkgngcd());
                    }
                    dataBean.setAuthorityDataBeanList(copyDataBean.getAuthorityDataBeanList());
                }
                
                // 利用可能時間帯をコピー
                if(copyCondition.isCopyAllowTimeTerm() && copyDataBean.getAllowTimeTermDataBean().getJgydyscd() != null){
                    dataBean.setAllowTimeTermDataBean(copyDataBean.getAllowTimeTermDataBean());
                }
                // New keys are added while iterating copyDataBeanMap, after the iteration over the
                // loaded map has already ended.
                getDataMap().put(_key, dataBean);
            }
        }
    }

    /**
     * 構成に存在する設備コードデータをロード
     * @param dataBeanList
     * @param sisetList
     */
    protected void loadExistSisetData(List<SistKgnuDataBean> dataBeanList, List<KSiset> sisetList) {
        Assert.notNull(dataBeanList);

        // Every key level the listed KSiset rows can produce. A fetched bean counts as valid only
        // if its key is in this set.
        Set<Key> cacheKey = new HashSet<>();
        // キャッシュキーを取得
        for (KSiset siset : sisetList) {
            String sstbunkn = siset.getSstbunkn();
            String campuscd = siset.getCampuscd();
            String tateyacd = siset.getTateyacd();

            // Example: a row with sstbunkn "A", an empty campuscd, tateyacd "T" and sisetucd "S"
            // adds the keys [A], [A, ZZ], [A, ZZ, T] and [A, ZZ, T, S].
            if (StringUtil.isEmpty(sstbunkn)) {
                sstbunkn = ZZ;
            }
            
            if (StringUtil.isEmpty(campuscd)) {
                campuscd = ZZ;
            }
            
            if (StringUtil.isEmpty(tateyacd)) {
                tateyacd = ZZ;
            }

            // 大学紐付け
            cacheKey.add(new Key(sstbunkn));
            // キャンパス紐付け
            cacheKey.add(new Key(sstbunkn, campuscd));
            // 建屋紐付け
            cacheKey.add(new Key(sstbunkn, campuscd, tateyacd));
            // 設備紐付け
            cacheKey.add(new Key(sstbunkn, campuscd, tateyacd, siset.getSisetucd()));
        }

        // Rebuilt on each load, so dead links from an earlier load do not carry over.
        deadLinkSisetucdList = new ArrayList<>();
        
        for (SistKgnuDataBean dataBean : dataBeanList) {
            if (!cacheKey.contains(dataBean.getKey())) {
                // 設備マスタに設定が無いデータは不整合として削除状態にする
                dataBean.setDeletedFlag(true);
                // 不正な設備コードの場合はリストに追加
                if(dataBean.getKey().count() == 4){
                    // Only four-part keys are recorded; deleted beans at shallower levels add
                    // nothing to this list.
                    deadLinkSisetucdList.add((String)dataBean.getKey().getKey(3));
                }
            }else{
                // The flag is set both ways, so a bean's deleted state depends only on this load.
                dataBean.setDeletedFlag(false);
            }
            
            // 画面表示用の文字列の設定
            if (dataBean.getEffectiveTermDataBean() != null) {
                Date fromDate = dataBean.getEffectiveTermDataBean().getStaDate();
                if(fromDate != null){
                    // String forms are filled only for non-null dates; a null date leaves its
                    // string field untouched.
                    dataBean.getEffectiveTermDataBean().setStaDateStr(DateUtil.convertDateToString(fromDate));
                }
                Date toDate = dataBean.getEffectiveTermDataBean().getEndDate();
                if(toDate != null){
                    dataBean.getEffectiveTermDataBean().setEndDateStr(DateUtil.convertDateToString(toDate));
                }
            }
            
            // Loaded beans start out unchanged whatever the service returned, and every bean,
            // deleted or not, is put into the map.
            dataBean.setChangeFlag(false);
            getDataMap().put(dataBean.getKey(), dataBean);
        }
    }

    /**
     * 画面データを永続化します。
     */
    public void store(Map<Key, SistKgnuDataBean> originMap) {
        // An empty map sends nothing. Otherwise every bean, including those marked deleted, goes
        // to the service together with originMap.
        if (!getDataMap().isEmpty()) {
            List<SistKgnuDataBean> dataBeanList = new ArrayList<SistKgnuDataBean>();
            dataBeanList.addAll(getDataMap().values());
            getSistKgnuAppService().storeDataBeanList(getCondition(), dataBeanList, originMap);
        }
    }
    

    /**
     * 条件を戻します。
     * 
     * @return 条件
     */
    public SistKgnuConditionBean getCondition() {
        return condition;
    }

    /**
     * condition を設定します。
     * 
     * @param condition condition
     */
    public void setCondition(SistKgnuConditionBean condition) {
        this.condition = condition;
    }

    /**
     * 権限情報（KSistkgn)を削除します。
     * 
     * 条件Bean,状態を管理したMapを元に、チェックアップディトノを取得してから削除を行います。
     * 
     * @param originMap 状態を管理したMap
     */
    public void deleteAuthority(Map<Key, SistKgnuDataBean> originMap) {
        DeleteKengenRequest deleteRequest = new DeleteKengenRequest();
        deleteRequest.setSstbunkn(getCondition().getSstbunkn());
        deleteRequest.setStkgngcd(getCondition().getStkgngcd());
        // The check number comes from originMap rather than the current map, which this method
        // clears afterwards.
        deleteRequest.setCheckUpdateno(this.getDeleteAuthorityCheckUpdateno(originMap));
        deleteRequest.setDeadLinkSisetucdList(deadLinkSisetucdList);
        
        // The map is cleared after this call, so callers must load again before reading beans.
        getSistKgnuAppService().deleteAuthority(deleteRequest);
        
        // データモデル状態を最新の状態にするために突破的にクリアを実行
        clear();
    }

    /**
     * 有効期間情報（KSistkgnk)を削除します。
     * 
     * 条件Bean,状態を管理したMapを元に、チェックアップディトノを取得してから削除を行います。
     * 
     * @param originMap 状態を管理したMap
     */
    public void deleteTerm(Map<Key, SistKgnuDataBean> originMap) {

        DeleteKengenRequest deleteRequest = new DeleteKengenRequest();
        deleteRequest.setSstbunkn(getCondition().getSstbunkn());
        deleteRequest.setStkgngcd(getCondition().getStkgngcd());
        deleteRequest.setCheckUpdateno(this.getDeleteTermCheckUpdateno(originMap));
        deleteRequest.setDeadLinkSisetucdList(deadLinkSisetucdList);
        
        // As with deleteAuthority, the map is cleared after the service call, so a new load is
        // needed.
        getSistKgnuAppService().deleteTerm(deleteRequest);

        // データモデル状態を最新の状態にするために突破的にクリアを実行
        clear();
    }

    /**
     * 権限情報（KSistkgn)を削除する時に使うための補助メソッドです。
     * 
     * データベースへのアクセスは行わず、originMapからチェックアップディトノを取得します。
     * 
     * @param originMap 状態を管理したMap
     * @return チェックアップディトノ
     */
    protected Integer getDeleteAuthorityCheckUpdateno(Map<Key, SistKgnuDataBean> originMap) {

        // Only the one-part bean for the condition's sstbunkn is consulted.
        Key key = new Key(getCondition().getSstbunkn());

        SistKgnuDataBean dataBean = originMap.get(key);

        if (dataBean == null) {
            // Returns -1 when originMap has no such bean, and null when the bean exists but no
            // permission entry matches.
            return -1;
        }

        List<SistKgnuAuthorityDataBean>  authorityList = dataBean.getAuthorityDataBeanList();

        Integer checkUpdateno = null;

        for (SistKgnuAuthorityDataBean authority : authorityList) {
            // The first entry whose sstkgnkn equals KubunJikan.SISETKENGEN_SINSEI supplies the
            // update number.
            if (KubunJikan.SISETKENGEN_SINSEI.valueEquals(authority.getSstkgnkn())) {
                checkUpdateno = authority.getUpdateno();
                break;
            }
        }

        return checkUpdateno;
    }
    
    /**
     * 有効期間情報を削除する時に使うための補助メソッドです。
     * データベースへのアクセスは行わず、originMapからチェックアップディトノを取得します。
     * 
     * @param originMap 状態を管理したMap
     * @return チェックアップディトノ
     */
    protected Integer getDeleteTermCheckUpdateno(Map<Key, SistKgnuDataBean> originMap) {

        Key key = new Key(getCondition().getSstbunkn());

        SistKgnuDataBean dataBean = originMap.get(key);

        if (dataBean == null) {
            // Returns -1 when either the bean or its effective term is missing; otherwise it
            // returns the term's updateno.
            return -1;
        }

        SistKgnuEffectiveTermDataBean effectiveTerm = dataBean.getEffectiveTermDataBean();

        if (effectiveTerm == null) {
            return -1;
        }

        return effectiveTerm.getUpdateno();
    }


}
