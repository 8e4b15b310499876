/*
 * Turns one submitted office-hour form into three records that share one key and hands them to
 * OfficehourDAO in a single call. updateOfficehour reads the logged-in user's id, then builds a
 * contact record, a list of time slots and an input-status record. All three are keyed by the
 * bean's target id and registration year. Slot rows the user ticked for deletion or left blank are
 * dropped, and the remaining rows are numbered 1, 2, 3 with no gaps. The DAO must be set through
 * setDao before updateOfficehour is called.
 */
package com.belnonex.campus.domain.syllabus.app.impl;

import com.belnonex.campus.domain.common.syllabus.KubunSyllabus;
import com.belnonex.campus.domain.syllabus.SKyoadinf;
import com.belnonex.campus.domain.syllabus.SKyoadinfPK;
import com.belnonex.campus.domain.syllabus.SKyoipst;
import com.belnonex.campus.domain.syllabus.SKyoipstPK;
import com.belnonex.campus.domain.syllabus.SKyooffhr;
import com.belnonex.campus.domain.syllabus.SKyooffhrPK;
import com.belnonex.campus.domain.syllabus.app.OfficehourAppService;
import com.belnonex.campus.domain.syllabus.bean.OfficehourBean;
import com.belnonex.campus.domain.syllabus.dao.OfficehourDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 *
 * オフィスアワーAppServiceインタフェース実装クラス
 *
 */

/**
 *
 * シラバス：オフィスアワー Application Service Interface Implements
 *
 *
 */
public class OfficehourAppServiceImpl implements OfficehourAppService {
    /** オフィスアワーDAO */
    private OfficehourDAO dao;

    /**
     * オフィスアワーを登録・更新・削除します。
     *
     * @param bean
     *            オフィスアワー情報
     */
    @Override
    public void updateOfficehour(OfficehourBean bean) {
        Assert.notNull(bean);

        // Only createSKyoipst stores this id, as the updater; the other two builders accept it but
        // never read it.
        String kojincd = UserManager.get().getId();

        // Each builder reads only the bean, so the three calls can run in any order.
        SKyoadinf sKyoadinf = createSKyoadinf(bean, kojincd);
        SKyoipst sKyoipst = createSKyoipst(bean, kojincd);
        List<SKyooffhr> sKyooffhrList = createSKyooffhrList(bean, kojincd);

        // All three records go to the DAO together, so whatever the DAO writes comes from one
        // consistent snapshot of the form.
        dao.updateOfficehour(sKyoadinf, sKyooffhrList, sKyoipst);
    }

    /**
     * キー情報、基本情報よりSKyoadinfを生成します。
     *
     * @param bean
     *            キー情報,基本情報
     * @param kojincd
     *            更新者の個人コード
     * @return SKyoadinfオブジェクト
     */
    protected SKyoadinf createSKyoadinf(OfficehourBean bean, String kojincd) {
        SKyoadinf sKyoadinf = new SKyoadinf();

        // The key is the bean's target id plus registration year, the same pair used in the slot
        // and status records, which links all three.
        SKyoadinfPK compId = new SKyoadinfPK();
        compId.setKyosyoid(bean.getTargetKyosyoid());
        compId.setRisyunen(bean.getRegistnendo());

        sKyoadinf.setComp_id(compId);
        sKyoadinf.setOfficerm(bean.getOfficerm());
        sKyoadinf.setTelnum(bean.getTelnum());
        sKyoadinf.setEmail(bean.getEmail());
        sKyoadinf.setBiko(bean.getBiko());
        sKyoadinf.setYobi1(bean.getYobi1());
        sKyoadinf.setYobi2(bean.getYobi2());
        sKyoadinf.setYobi3(bean.getYobi3());
        sKyoadinf.setYobi4(bean.getYobi4());
        sKyoadinf.setYobi5(bean.getYobi5());

        return sKyoadinf;
    }

    /**
     * キー情報、基本情報の配列よりオフィスアワーのリストを生成します。
     *
     * @param bean
     *            キー情報、基本情報配列
     * @param kojincd
     *            更新者の個人コード
     * @return オフィスアワーのリスト
     */
    protected List<SKyooffhr> createSKyooffhrList(OfficehourBean bean, String kojincd) {
        List<SKyooffhr> list = new ArrayList<SKyooffhr>();
        // 削除チェックされていないデータより順番に抽出
        int seq = 1;

        // The ticked delete boxes hold 1-based row numbers as strings, so row index i is matched
        // as Integer.toString(i + 1). A Set makes each check a lookup, and a row ticked twice
        // still counts once.
        Set<String> set = new HashSet<String>();
        // A null delbox means no rows were ticked, and the set stays empty.
        if (bean.getDelbox() != null) {
            for (String del : bean.getDelbox()) {
                set.add(del);
            }
        }

        // The row count comes from jkikancd alone, and the same index is read from yobikn,
        // jigenetc and the three officeyobi arrays, so those must be at least as long. Example:
        // three rows, delbox {"1"}, row 3 all blank, so only row 2 is kept, with sequence 1.
        if (bean.getJkikancd() != null) {
            for (int i = 0; i < bean.getJkikancd().length; i++) {
                // 削除以外を抽出
                if (!set.contains(Integer.toString(i + 1)) &&
                        notEmptyAll(bean.getJkikancd()[i], bean.getYobikn()[i], bean.getJigenetc()[i],
                                bean.getOfficeyobi1()[i], bean.getOfficeyobi2()[i], bean.getOfficeyobi3()[i])) {
                    SKyooffhr sKyooffhr = new SKyooffhr();

                    SKyooffhrPK compId = new SKyooffhrPK();
                    compId.setKyosyoid(bean.getTargetKyosyoid());
                    compId.setRisyunen(bean.getRegistnendo());
                    // seq goes up only for kept rows, so deleted or blank rows leave no gap in the
                    // numbering.
                    compId.setSeqnum (new Integer(seq));

                    sKyooffhr.setComp_id(compId);
                    sKyooffhr.setJkikancd(bean.getJkikancd()[i]);
                    sKyooffhr.setYobikn(bean.getYobikn()[i]);
                    sKyooffhr.setJigenetc(bean.getJigenetc()[i]);
                    sKyooffhr.setYobi1(bean.getOfficeyobi1()[i]);
                    sKyooffhr.setYobi2(bean.getOfficeyobi2()[i]);
                    sKyooffhr.setYobi3(bean.getOfficeyobi3()[i]);

                    list.add(sKyooffhr);
                    seq++;
                }
            }
        }
        // If jkikancd is null, or every row is deleted or blank, an empty list is returned.
        return list;
    }

    /**
     * キー情報、基本情報よりオフィスアワー入力実績を生成します。
     *
     * @param bean
     *            キー情報、基本情報
     * @param kojincd
     *            更新者の個人コード
     * @return オフィスアワー入力実績
     */
    protected SKyoipst createSKyoipst(OfficehourBean bean, String kojincd) {
        SKyoipst sKyoipst = new SKyoipst();
        SKyoipstPK compId = new SKyoipstPK();
        compId.setKyosyoid(bean.getTargetKyosyoid());
        compId.setRisyunen(bean.getRegistnendo());

        sKyoipst.setComp_id(compId);
        // Both status codes are fixed constants set on every save, whatever the bean holds.
        sKyoipst.setOhiptKn(KubunSyllabus.OFFICEHOUR_INPUT_KANRYO.getValue());
        // The update date is taken from the bean and not generated here.
        sKyoipst.setOhuDate((bean.getOhuDate()));
        sKyoipst.setOhuId(kojincd);
        sKyoipst.setIsiptKn(KubunSyllabus.CYOSA_INPUT_MIKANRYO.getValue());

        return sKyoipst;
    }

    /**
     * 指定パラメータのいずれかが入力されているかどうかチェックします。 (指定プロパティがnull or "" or spaceのいずれかの場合は未入力とする)
     *
     * @param s
     *            チェック対象文字列(可変長引数)
     * @return boolean true:入力項目あり。 false:すべて未入力。
     */
    protected boolean notEmptyAll(String... s) {
        boolean ret = false;
        Assert.notNull(s);
        // Returns on the first value StringUtil.notEmpty accepts. With zero arguments the loop
        // never runs and the result is false.
        for (int i = 0; i < s.length; i++) {
            if (StringUtil.notEmpty(s[i])) {
                ret = true;
                break;
            }
        }
        return ret;
    }

    /**
     * オフィスアワーDAOを設定します。
     *
     * @param dao
     *            オフィスアワーDAO
     */
    @DAO
    public void setDao(OfficehourDAO dao) {
        // updateOfficehour dereferences dao directly, so this must be called first.
        this.dao = dao;
    }
}
