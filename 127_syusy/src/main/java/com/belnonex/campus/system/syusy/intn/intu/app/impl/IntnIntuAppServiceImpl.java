/*
 * Maintains an internship record with its three child sets (target faculties, periods and
 * participating students) and answers the screen's lookups for lists, company names and student
 * membership. Create numbers the record as the current maximum plus one, then writes the parent
 * first and each child under that number. Update and delete first compare the screen's update
 * number with the stored one, and update then clears and rewrites every child row. Parent fields
 * move between objects by reflection in copy, which always leaves out the child sets, so only
 * createChildren and deleteChildren touch them.
 */
package com.belnonex.campus.system.syusy.intn.intu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.SIntgk;
import com.belnonex.campus.domain.SIntkk;
import com.belnonex.campus.domain.SIntrn;
import com.belnonex.campus.domain.SIntsz;
import com.belnonex.campus.domain.gakse.app.GakseAppService;
import com.belnonex.campus.domain.intrn.dao.IntgkDAO;
import com.belnonex.campus.domain.intrn.dao.IntkkDAO;
import com.belnonex.campus.domain.intrn.dao.IntrnDAO;
import com.belnonex.campus.domain.intrn.dao.IntszDAO;
import com.belnonex.campus.domain.kigyo.dao.KigyoDAO;
import com.belnonex.campus.domain.ssprt.dao.GakseSyuszDAO;
import com.belnonex.campus.framework.app.ApplicationService;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.data.StaleObjectStateException;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.system.syusy.intn.intu.app.IntnIntuAppService;
import com.belnonex.campus.system.syusy.intn.intu.bean.FindIntrnListRequest;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuGakseResponse;
import com.belnonex.campus.system.syusy.intn.intu.bean.IntnIntuReqResBean;
import com.belnonex.campus.system.syusy.intn.intu.dao.IntnIntuDAO;

import java.beans.PropertyDescriptor;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * インターンシップ登録 AppService 実装クラス
 * <p>
 * インターンシップ（S_INTRNTBL）とその対象就職学部（S_INTSZTBL）・実施期間（S_INTKKTBL）・参加学生（S_INTGKTBL）を
 * 登録・更新・削除します。インターンシップ連番は最大値＋1で採番し、子の行は画面の内容で置き換えます。
 */
public class IntnIntuAppServiceImpl implements IntnIntuAppService {

    /** 初回のインターンシップ連番 */
    private static final Integer FIRST_INTSEQNO = 1;

    private IntnIntuDAO intnIntuDAO;

    private IntrnDAO intrnDAO;

    private IntszDAO intszDAO;

    private IntkkDAO intkkDAO;

    private IntgkDAO intgkDAO;

    private KigyoDAO kigyoDAO;

    private GakseSyuszDAO gakseSyuszDAO;

    private GakseAppService gakseAppService;

    @Override
    public List<IntnIntuReqResBean> findIntrnList(FindIntrnListRequest request) {
        Assert.notNull(request, "requestにnullを指定することはできません");
        return getIntnIntuDAO().findIntrnList(request);
    }

    @Override
    public SIntrn findIntrn(Integer intrnId) {
        Assert.notNull(intrnId, "intrnIdにnullを指定することはできません");
        // Passes the names of the three child-set properties along with the key; these are the
        // same properties copy leaves out.
        return getIntrnDAO().findByPrimaryKey(intrnId, "SIntszs", "SIntkks", "SIntgks");
    }

    @Override
    public Integer createIntrn(SIntrn intrn) {
        Assert.notNull(intrn, "intrnにnullを指定することはできません");
        // With no existing rows the maximum is null, so the first number is 1; a current maximum
        // of 41 gives 42.
        Integer max = getIntrnDAO().findMaxIntseqno();
        Integer intseqno = max == null ? FIRST_INTSEQNO : max + 1;
        SIntrn entity = toEntity(intrn);
        entity.setIntseqno(intseqno);
        entity.setUpdateno(null);
        getIntrnDAO().create(entity);
        // Children are written after the parent under the newly issued number, which replaces any
        // temporary number they carried, such as -1 from the upload batch.
        createChildren(intrn, intseqno);
        return intseqno;
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は選択行の連番と入力内容だけの新しいエンティティを渡します。登録済みの行を読み、作成日時と
     * 更新番号を引き継いで入力内容を写します。画面が読んだ後に他で更新された行は更新しません。
     */
    @Override
    public void updateIntrn(SIntrn intrn) {
        Assert.notNull(intrn, "intrnにnullを指定することはできません");
        Integer intseqno = intrn.getIntseqno();
        SIntrn stored = getIntrnDAO().findByPrimaryKey(intseqno);
        Assert.notNull(stored, "インターンシップが存在しません");
        // Runs before anything is written, so a stale screen changes neither the parent nor its
        // children.
        checkUpdateno(intrn, stored);
        SIntrn entity = toEntity(intrn);
        entity.setIntseqno(intseqno);
        // Keeps the screen's update number when it has one and otherwise the stored one, so the
        // copy below does not blank it out.
        entity.setUpdateno(intrn.getUpdateno() != null ? intrn.getUpdateno() : stored.getUpdateno());
        // Creation time always comes from the stored row and replaces whatever the screen object
        // held.
        entity.setCreatedy(stored.getCreatedy());
        // Writes every parent property of entity onto the loaded object stored, including the key,
        // update number and creation time set just above. The child sets on stored stay as loaded,
        // and no DAO update call is made for the parent here.
        copy(stored, entity);
        // Children are replaced wholesale: every row under the number is deleted and the screen's
        // sets are inserted again, so a child missing from the screen's sets disappears.
        deleteChildren(intseqno);
        createChildren(intrn, intseqno);
    }

    @Override
    public void deleteIntrn(SIntrn intrn) {
        Assert.notNull(intrn, "intrnにnullを指定することはできません");
        Integer intseqno = intrn.getIntseqno();
        // A row that no longer exists passes the check, and the deletes below then run on a number
        // that has no parent row.
        checkUpdateno(intrn, getIntrnDAO().findByPrimaryKey(intseqno));
        // Child rows go first, so nothing keyed by the number is left once the parent row is
        // removed.
        deleteChildren(intseqno);
        getIntrnDAO().deleteByPrimaryKey(intseqno);
    }

    /**
     * 画面が読んだ後に他で更新された行なら、StaleObjectStateExceptionを投げます。
     */
    private static void checkUpdateno(SIntrn intrn, SIntrn stored) {
        // The check is skipped when the row is missing or the screen sent no update number. For
        // example, screen 3 against stored 4 throws, while screen null against stored 4 passes.
        if (stored != null && intrn.getUpdateno() != null && !intrn.getUpdateno().equals(stored.getUpdateno())) {
            throw new StaleObjectStateException(SIntrn.class.getName(), intrn.getIntseqno());
        }
    }

    /**
     * {@inheritDoc}
     * <p>
     * 画面は1つめに学籍番号、2つめに選択した就職学部コードの一覧を渡します。学生の所属の就職学部が一覧に
     * あればtrueです。
     */
    @Override
    public boolean isTargetGakseAtSelectedSyusyokuGakubu(String selectedSyusyokuGakubu, List<String> inputGaksekiNoList)
            throws IllegalArgumentException {
        Assert.notNull(selectedSyusyokuGakubu, "selectedSyusyokuGakubuにnullを指定することはできません");
        Assert.notNull(inputGaksekiNoList, "inputGaksekiNoListにnullを指定することはできません");
        // An unknown student gives false rather than an error.
        Gakse gakse = getGakseAppService().findGakse(selectedSyusyokuGakubu);
        if (gakse == null) {
            return false;
        }
        // Returns true at the first of the student's codes found in the list. Codes [A1, B2]
        // against list [B2] give true at B2, and an empty list always gives false.
        for (String syusyocd : getGakseSyuszDAO().findSyusyocdList(gakse.getGakseId())) {
            if (inputGaksekiNoList.contains(syusyocd)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String findKignamC(String kigyocd_c) throws IllegalArgumentException {
        return getKigyoDAO().findKignamC(kigyocd_c);
    }

    @Override
    public List<IntnIntuGakseResponse> findGakseList(Integer intrnId) throws IllegalArgumentException {
        Assert.notNull(intrnId, "intrnIdにnullを指定することはできません");
        return getIntnIntuDAO().findGakseList(intrnId);
    }

    /**
     * 対象就職学部・実施期間・参加学生をインターンシップ連番で登録します（画面は仮の連番を付けて渡します）。
     */
    @SuppressWarnings("unchecked")
    private void createChildren(SIntrn intrn, Integer intseqno) {
        if (intrn.getSIntszs() != null) {
            for (SIntsz intsz : (Set<SIntsz>) intrn.getSIntszs()) {
                // Changes the screen's own child objects: the key's number is overwritten and the
                // update number cleared before each insert.
                intsz.getComp_id().setIntseqno(intseqno);
                intsz.setUpdateno(null);
                getIntszDAO().create(intsz);
            }
        }
        if (intrn.getSIntkks() != null) {
            for (SIntkk intkk : (Set<SIntkk>) intrn.getSIntkks()) {
                intkk.getComp_id().setIntseqno(intseqno);
                intkk.setUpdateno(null);
                getIntkkDAO().create(intkk);
            }
        }
        if (intrn.getSIntgks() != null) {
            for (SIntgk intgk : (Set<SIntgk>) intrn.getSIntgks()) {
                intgk.getComp_id().setIntseqno(intseqno);
                intgk.setUpdateno(null);
                getIntgkDAO().create(intgk);
            }
        }
    }

    private void deleteChildren(Integer intseqno) {
        getIntszDAO().deleteAllByIntseqno(intseqno);
        getIntkkDAO().deleteAllByIntseqno(intseqno);
        getIntgkDAO().deleteAllByIntseqno(intseqno);
    }

    /**
     * 画面のインターンシップから登録用のエンティティを作ります（子の集合は写しません）。
     */
    private SIntrn toEntity(SIntrn intrn) {
        // The new object starts empty, so after copy it holds only the readable and writable
        // parent properties of the screen object.
        SIntrn entity = new SIntrn();
        copy(entity, intrn);
        return entity;
    }

    private static void copy(SIntrn dest, SIntrn orig) {
        try {
            // Descriptors come from SIntrn itself; the read-only class property fails the
            // write-method test and is skipped.
            for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(SIntrn.class)) {
                String name = pd.getName();
                if (pd.getReadMethod() != null && pd.getWriteMethod() != null && !"SIntszs".equals(name)
                        && !"SIntkks".equals(name) && !"SIntgks".equals(name)) {
                    PropertyUtils.setProperty(dest, name, PropertyUtils.getProperty(orig, name));
                }
            }
        } catch (Exception e) {
            // Any reflection failure, including an exception thrown inside a getter or setter, is
            // rethrown unchecked as IllegalStateException.
            throw new IllegalStateException(e);
        }
    }

    public IntnIntuDAO getIntnIntuDAO() {
        return intnIntuDAO;
    }

    @DAO
    public void setIntnIntuDAO(IntnIntuDAO intnIntuDAO) {
        this.intnIntuDAO = intnIntuDAO;
    }

    public IntrnDAO getIntrnDAO() {
        return intrnDAO;
    }

    @DAO
    public void setIntrnDAO(IntrnDAO intrnDAO) {
        this.intrnDAO = intrnDAO;
    }

    public IntszDAO getIntszDAO() {
        return intszDAO;
    }

    @DAO
    public void setIntszDAO(IntszDAO intszDAO) {
        this.intszDAO = intszDAO;
    }

    public IntkkDAO getIntkkDAO() {
        return intkkDAO;
    }

    @DAO
    public void setIntkkDAO(IntkkDAO intkkDAO) {
        this.intkkDAO = intkkDAO;
    }

    public IntgkDAO getIntgkDAO() {
        return intgkDAO;
    }

    @DAO
    public void setIntgkDAO(IntgkDAO intgkDAO) {
        this.intgkDAO = intgkDAO;
    }

    public KigyoDAO getKigyoDAO() {
        return kigyoDAO;
    }

    @DAO
    public void setKigyoDAO(KigyoDAO kigyoDAO) {
        this.kigyoDAO = kigyoDAO;
    }

    public GakseSyuszDAO getGakseSyuszDAO() {
        return gakseSyuszDAO;
    }

    @DAO
    public void setGakseSyuszDAO(GakseSyuszDAO gakseSyuszDAO) {
        this.gakseSyuszDAO = gakseSyuszDAO;
    }

    public GakseAppService getGakseAppService() {
        return gakseAppService;
    }

    @ApplicationService
    public void setGakseAppService(GakseAppService gakseAppService) {
        this.gakseAppService = gakseAppService;
    }
}
