/*
 * Implements the staff service by passing lookups to a staff DAO and, for writes, coordinating a
 * person DAO with address, qualification and career DAOs. Create stores the person first, then
 * uses the returned id to insert each child row and to set the person's id, and stores the staff
 * row last. Update overwrites the person, deletes all of its child rows, re-inserts them from the
 * bean and then updates the staff row. Delete calls only the staff DAO. The five DAOs are instance
 * fields filled through setters, so each one must be set before any method that uses it runs.
 */
package com.belnonex.campus.domain.kyosy.app.impl;

import com.belnonex.campus.domain.Jyusy;
import com.belnonex.campus.domain.JyusyPK;
import com.belnonex.campus.domain.Keirk;
import com.belnonex.campus.domain.KeirkPK;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Sikak;
import com.belnonex.campus.domain.SikakPK;
import com.belnonex.campus.domain.kojin.dao.JyusyDAO;
import com.belnonex.campus.domain.kojin.dao.KeirkDAO;
import com.belnonex.campus.domain.kojin.dao.KojinDAO;
import com.belnonex.campus.domain.kojin.dao.SikakDAO;
import com.belnonex.campus.domain.kyosy.app.KyosyAppService;
import com.belnonex.campus.domain.kyosy.bean.FindKyosyListRequest;
import com.belnonex.campus.domain.kyosy.dao.KyosyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.List;

public class KyosyAppServiceImpl implements KyosyAppService {

    private static final Logger logger = Logger.getLogger(KyosyAppServiceImpl.class);

    private KyosyDAO kyosyDAO;
    private KojinDAO kojinDAO;
    private JyusyDAO jyusyDAO;
    private SikakDAO sikakDAO;
    private KeirkDAO keirkDAO;

    @Override
    public List<Kyosy> findKyosyList(FindKyosyListRequest request) {
        logger.debug("教職員検索リクエスト[%s]", request);
        // 教職員検索の実行
        return getKyosyDAO().findKyosyList(request);
    }

    @Override
    public Kyosy findUniqueKyosyByStaffNo(String staffNo) {
        return getKyosyDAO().findUniqueKyosyByStaffNo(staffNo);

    }

    @Override
    public Kyosy findUniqueKyosyByKyosyoId(Integer kyosyoId) {
        // The single name "kojin" is passed along with the key, and the cast is needed because
        // findByPrimaryKey is not typed to return Kyosy.
        return (Kyosy) getKyosyDAO().findByPrimaryKey(kyosyoId, new String[]{"kojin"});
    }

    @Override
    public boolean isKyosyExist(String staffNo) {
        // Existence is decided by the same full lookup as findUniqueKyosyByStaffNo, and any
        // non-null result counts as present.
        if (getKyosyDAO().findUniqueKyosyByStaffNo(staffNo) == null) {
            return false;
        }
        return true;
    }

    @Override
    public List<String> getSybsycdList(Kyosy kyosy) {
        // Codes are added in slot order 1, 2, 3 and empty slots are skipped, so positions shift:
        // slots (null, "A", "B") give ["A", "B"], with "A" at index 0. The kyosy argument is
        // dereferenced without a null check.
        List<String> sybsycdList = new ArrayList<String>();
        if (StringUtil.notEmpty(kyosy.getSybsycd1())) {
            sybsycdList.add(kyosy.getSybsycd1());
        }
        if (StringUtil.notEmpty(kyosy.getSybsycd2())) {
            sybsycdList.add(kyosy.getSybsycd2());
        }
        if (StringUtil.notEmpty(kyosy.getSybsycd3())) {
            sybsycdList.add(kyosy.getSybsycd3());
        }
        return sybsycdList;
    }

    @Override
    public Integer findKyosyoidByStaffNo(String staffNo) {
        return getKyosyDAO().findKyosyoidByStaffNo(staffNo);
    }

    @Override
    public Kyosy findUniqueKyosyDetailInfo(Integer kyosyoid) {
        return getKyosyDAO().findUniqueKyosyDetailInfo(kyosyoid);
    }

    @Override
    public Integer createKyosy(Kyosy kyosy) throws IllegalArgumentException {
        // Both checks run before any DAO write, so a null argument or an unset staff DAO stops the
        // call with nothing stored.
        Assert.notNull(getKyosyDAO(), "教職員DAOの取得に失敗");
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        Kojin kojin = kyosy.getKojin();

        // 個人情報と関連部分の登録
        Integer kojinId = (Integer) getKojinDAO().create(kojin);
        // Children are inserted after the person row because their keys are rebuilt from the id
        // returned by create.
        createAllKojinChildren(kojinId, kojin);
        // The staff row is created last, so at that point the person it holds already carries the
        // new id.
        kyosy.getKojin().setKojinId(kojinId);

        // 教職員登録
        return (Integer) getKyosyDAO().create(kyosy);
    }

    @Override
    public void updateKyosy(Kyosy kyosy) throws IllegalArgumentException {
        Assert.notNull(getKyosyDAO(), "教職員DAOの取得に失敗");
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        // The person comes from the staff bean, and its existing id drives the child replacement
        // below, so the bean must already carry that id.
        Kojin kojin = kyosy.getKojin();

        // 個人情報と関連部分の更新
        getKojinDAO().update(kojin);
        // 関連部分は、全て削除してから関連部分の新規登録
        deleteAllKojinChildren(kojin.getKojinId());
        // Deleting first and then re-creating replaces the child rows wholesale. An entry removed
        // from the bean's lists is gone afterwards, and unchanged entries are inserted again under
        // the same keys.
        createAllKojinChildren(kojin.getKojinId(), kojin);

        // 教職員更新
        getKyosyDAO().update(kyosy);
    }

    @Override
    public void deleteKyosy(Kyosy kyosy) throws IllegalArgumentException {
        Assert.notNull(getKyosyDAO(), "教職員DAOの取得に失敗");
        // Only the staff row is removed; the person and its address, qualification and career rows
        // stay.
        Assert.notNull(kyosy, "kyosyにnullを指定することはできません");

        // 教職員削除
        getKyosyDAO().delete(kyosy);
    }

    /**
     * <p>個人情報とその関連情報の全ての登録処理を行う。</p>
     * 
     * <ul>
     *  <li>住所の登録
     *  <li>資格の登録
     *  <li>経歴の登録
     * </ul>
     * 
     * @param kojinId 個人情報ID
     * @param kojin 個人情報Bean
     * @throws IllegalArgumentException 引数にnullが指定された場合
     */
    protected void createAllKojinChildren(Integer kojinId, Kojin kojin) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinIdにnullを指定することはできません");
        Assert.notNull(kojin, "kojinにnullを指定することはできません");

        // 住所の登録
        for (Jyusy jyusy : kojin.getJyusies()) {
            // Each key is rebuilt with the given person id while keeping the child's own key
            // parts, so every child is tied to this person whatever id its old key held. An empty
            // list inserts nothing.
            jyusy.setComp_id(new JyusyPK(kojinId, jyusy.getComp_id().getJyusyucd(), jyusy.getComp_id().getJyusyono()));
            getJyusyDAO().create(jyusy);
        }

        // 資格の登録
        for (Sikak sikak : kojin.getSikaks()) {
            // Same rebuild as for addresses: the person id is swapped in and the qualification
            // code from the old key is kept.
            sikak.setComp_id(new SikakPK(kojinId, sikak.getComp_id().getIpnskkcd()));
            getSikakDAO().create(sikak);
        }

        // 経歴の登録
        for (Keirk keirk : kojin.getKeirks()) {
            // Same rebuild again, keeping the career number from the old key.
            keirk.setComp_id(new KeirkPK(kojinId, keirk.getComp_id().getKeirkNo()));
            getKeirkDAO().create(keirk);
        }
    }

    /**
     * <p>個人情報に関連する情報の全ての削除を行う。</p>
     * 
     * <ul>
     *  <li>住所の削除
     *  <li>資格の削除
     *  <li>経歴の削除
     * </ul>
     * 
     * @param kojinId 個人情報ID
     * @throws IllegalArgumentException 引数にnullが指定された場合
     */
    protected void deleteAllKojinChildren(Integer kojinId) throws IllegalArgumentException {
        // All three child tables are cleared by person id alone, so every row for that person
        // goes, not only those present in a bean.
        Assert.notNull(kojinId, "kojinにnullを指定することはできません");

        // 住所の削除
        getJyusyDAO().deleteByKojinId(kojinId);

        // 資格の削除
        getSikakDAO().deleteByKojinId(kojinId);

        // 経歴の削除
        getKeirkDAO().deleteByKojinId(kojinId);
    }

    /**
     * <p>教職員アクセサを取得する。</p>
     * 
     * @return kyosyDAO
     */
    public KyosyDAO getKyosyDAO() {
        return kyosyDAO;
    }

    /**
     * <p>教職員アクセサを設定する。</p>
     * 
     * @param kyosyDAO kyosyDAO
     */
    @DAO
    public void setKyosyDAO(KyosyDAO kyosyDAO) {
        this.kyosyDAO = kyosyDAO;
    }

    /**
     * <p>個人情報アクセサを取得する。</p>
     * 
     * @return 個人情報DAO
     */
    public KojinDAO getKojinDAO() {
        return kojinDAO;
    }

    /**
     * <p>個人情報アクセサを設定する。</p>
     * 
     * @param kojinDAO 個人情報DAO
     */
    @DAO
    public void setKojinDAO(KojinDAO kojinDAO) {
        this.kojinDAO = kojinDAO;
    }

    /**
     * <p>住所DAOを取得する。</p>
     * 
     * @return 住所DAO
     */
    public JyusyDAO getJyusyDAO() {
        return jyusyDAO;
    }

    /**
     * <p>住所DAOを設定する。</p>
     * 
     * @param jyusyDAO 住所DAO
     */
    @DAO
    public void setJyusyDAO(JyusyDAO jyusyDAO) {
        this.jyusyDAO = jyusyDAO;
    }

    /**
     * <p>資格DAOを取得する。</p>
     * 
     * @return 資格DAO
     */
    public SikakDAO getSikakDAO() {
        return sikakDAO;
    }

    /**
     * <p>資格DAOを設定する。</p>
     * 
     * @param sikakDAO 資格DAO
     */
    @DAO
    public void setSikakDAO(SikakDAO sikakDAO) {
        this.sikakDAO = sikakDAO;
    }

    /**
     * <p>経歴DAOを取得する。</p>
     * 
     * @return 経歴DAO
     */
    public KeirkDAO getKeirkDAO() {
        return keirkDAO;
    }

    /**
     * <p>経歴DAOを設定する。</p>
     * 
     * @param keirkDAO 経歴DAO
     */
    @DAO
    public void setKeirkDAO(KeirkDAO keirkDAO) {
        this.keirkDAO = keirkDAO;
    }

    @Override
    public List<String> getSybsycdListByKojinId(Integer kojinId) throws IllegalArgumentException {
        Assert.notNull(kojinId, "kojinにnullを指定することはできません");
        FindKyosyListRequest request = new FindKyosyListRequest();
        request.setKojinId(kojinId);
        // The list search is reused with only the person id set; every other criterion stays at
        // its initial value.
        List<Kyosy> kyosyList = findKyosyList(request);

        // No match, or a null list from the DAO, gives a new empty list instead of null.
        if (kyosyList == null || kyosyList.isEmpty()) {
            return new ArrayList<String>();
        }
        // When several staff records share the person id, only the last one in the search's order
        // supplies the codes; with three matches, size 3 minus 1 picks index 2.
        return getSybsycdList(kyosyList.get(kyosyList.size() - 1));
    }

}
