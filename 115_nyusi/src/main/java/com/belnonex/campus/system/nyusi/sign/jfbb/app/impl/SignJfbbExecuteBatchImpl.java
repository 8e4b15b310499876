/*
 * Gives exam numbers to the valid applications of one numbering-info row, as one link of a
 * numbering chain. execute puts the row's key on the shared request and picks the start number
 * from the mode. It loads the targets through SignJfbbDAO and writes each formatted number through
 * SgnjyDAO. Afterwards it stores the last number and the done flag on the row through JknnoDAO.
 * setJknno and setJknnoKeyList must both be called before execute.
 */
package com.belnonex.campus.system.nyusi.sign.jfbb.app.impl;

import com.belnonex.campus.domain.NJknno;
import com.belnonex.campus.domain.NJknnoPK;
import com.belnonex.campus.domain.NSgnjy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.nyset.dao.JknnoDAO;
import com.belnonex.campus.domain.sgnjy.dao.SgnjyDAO;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.frameworkx.batch.AbstractBatch;
import com.belnonex.campus.frameworkx.batch.BatchResult;
import com.belnonex.campus.system.nyusi.sign.jfbb.app.SignJfbbExecuteBatch;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbExcuteRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbSgnjyExistRequest;
import com.belnonex.campus.system.nyusi.sign.jfbb.bean.SignJfbbSgnjyInfoResponse;
import com.belnonex.campus.system.nyusi.sign.jfbb.dao.SignJfbbDAO;
import java.util.ArrayList;
import java.util.List;
import org.apache.commons.lang.StringUtils;

/**
 * 受験番号採番バッチ.
 * <p>
 * 付番情報のキー(入試年度・入試制度・学部・学科・会場)に該当する出願者に、付番順に受験番号
 * (接頭記号 + 通番桁数で0埋めした通番)を付けます。
 * <ul>
 * <li>未採番からやり直し: 該当する出願者全員に、付番開始番号から順に付けます。</li>
 * <li>次の受験番号で採番: 受験番号の無い出願者に、付番済の番号To＋1(付番済が無ければ付番開始番号)から、
 * 使われていない番号を小さい順に付けます。</li>
 * </ul>
 * 付番後は付番情報に最後に付けた番号(番号To)と付番済フラグを書きます。
 * やり直しで付ける番号を付番対象外の出願者が使っている場合、または通番桁数の番号が足りない場合はエラーとします。
 */
public class SignJfbbExecuteBatchImpl extends AbstractBatch implements SignJfbbExecuteBatch {

    /** 付番情報 */
    private NJknno jknno;

    /** 付番対象の付番情報キー */
    private List<NJknnoPK> jknnoKeyList = new ArrayList<NJknnoPK>();

    /** 受験番号付番DAO */
    private SignJfbbDAO signJfbbDAO;

    /** 出願情報DAO */
    private SgnjyDAO sgnjyDAO;

    /** 付番情報DAO */
    private JknnoDAO jknnoDAO;

    /**
     * {@inheritDoc}
     */
    @Override
    public Kubun getBatchType() {
        return KubunCommon.BATCHTYPE_ONLINE;
    }

    /**
     * 付番情報のキーに該当する出願者に受験番号を付けます。
     * @return バッチ結果
     */
    @Override
    public BatchResult execute() {
        SignJfbbExcuteRequest request = (SignJfbbExcuteRequest) getBatchRequest().getApplicationRequest();
        NJknnoPK pk = jknno.getComp_id();
        // The DAO queries below bind their key parameters from the request, so this row's key has
        // to be placed there first. Because the request is shared, each batch replaces the key
        // left by the one before it.
        PropertyUtil.copyProperty(request, pk);
        int keta = jknno.getTubnketa();
        boolean next = SignJfbbExcuteRequest.NUMBERING_MODE.NEXT_NUMBERING.equals(request.getNumberingMode());
        // Example: in next mode with a stored number-To of 120, numbering starts at 121. In redo
        // mode, or when number-To is null, it starts at the row's start number.
        int from = next && jknno.getFbntonum() != null ? jknno.getFbntonum().intValue() + 1 : jknno.getFbnfrnum();
        // This is the largest serial that fits the digit count; 4 digits give 10^4 - 1 = 9999.
        int to = (int) Math.pow(10, keta) - 1;

        List<SignJfbbSgnjyInfoResponse> targets = getSignJfbbDAO().findSgnjyInfo(request);
        setExpectedResults(targets.size(), true);

        // やり直しで付ける番号を付番対象外の出願者が使っていればエラー
        if (!next && !targets.isEmpty() && getSignJfbbDAO().isExistSgnjyFromTo(
                existRequest(request, from, Math.min(to, from + targets.size() - 1), keta), jknnoKeyList)) {
            // Example: a start of 1, 30 targets and 4 digits check the prefix plus 0001 through
            // 0030. Holders whose keys are still in the key list are ignored, since this run
            // renumbers them. Rows already processed have been removed from that list, so their
            // numbers count as taken.
            throw new IllegalStateException(MessageManager.getMessage("signjfbb.msg.rangeused",
                    pk.getNyusedcd(), pk.getNyugabcd(), pk.getNyugakcd(), pk.getKaijyocd()));
        }
        // Passing an empty key list excludes nothing, so in next mode a number held by any
        // application counts as used, including this row's own.
        List<NJknnoPK> none = new ArrayList<NJknnoPK>();
        int number = from;
        for (SignJfbbSgnjyInfoResponse target : targets) {
            // Used numbers are skipped one at a time, which costs one count query per skipped
            // number. In redo mode the numbers run on without gaps.
            while (next && getSignJfbbDAO().isExistSgnjyFromTo(existRequest(request, number, number, keta), none)) {
                number++;
            }
            // Example: with 3 digits, reaching 1000 stops the run with the range-over message.
            // Applications already updated in this loop have had their numbers set by then.
            if (number > to) {
                throw new IllegalStateException(MessageManager.getMessage("signjfbb.msg.rangeover",
                        pk.getNyusedcd(), pk.getNyugabcd(), pk.getNyugakcd(), pk.getKaijyocd()));
            }
            // The full entity is reloaded by id because the target response carries only the id
            // and the name.
            NSgnjy sgnjy = getSgnjyDAO().findByPrimaryKey(target.getSiganId());
            sgnjy.setJyukenno(format(number, keta));
            getSgnjyDAO().update(sgnjy);
            batchLogger.info(MessageManager.getMessage("signjfbb.msg.numbered"), sgnjy.getJyukenno(),
                    StringUtils.defaultString(target.getShimeiC()));
            // The counter moves past the number just given, so after the loop number - 1 is the
            // last number written.
            number++;
            countUp(1);
        }
        // The row is left untouched when nothing was numbered, so a previous number-To and done
        // flag survive a run with no targets.
        if (!targets.isEmpty()) {
            NJknno numbered = getJknnoDAO().findByPrimaryKey(pk);
            numbered.setFbntonum(Integer.valueOf(number - 1));
            numbered.setFbnsmflg(KubunCommon.TAISYOU_YES.getValue());
            getJknnoDAO().update(numbered);
        }
        // 付け終えた出願者の番号は、同じ実行の後の付番情報で使用中として扱う
        jknnoKeyList.remove(pk);
        return next();
    }

    /**
     * 受験番号(接頭記号 + 0埋めした通番)を返します.
     */
    protected String format(int number, int keta) {
        // Example: prefix "A", number 7 and 4 digits give "A0007". A null prefix adds nothing, and
        // leftPad never cuts a number that is already longer.
        return StringUtils.defaultString(jknno.getSettokig()) + StringUtils.leftPad(String.valueOf(number), keta, '0');
    }

    /**
     * 受験番号の範囲の存在確認条件を作成します.
     */
    protected SignJfbbSgnjyExistRequest existRequest(SignJfbbExcuteRequest request, int from, int to, int keta) {
        SignJfbbSgnjyExistRequest exist = new SignJfbbSgnjyExistRequest();
        exist.setNyusinen(request.getNyusinen());
        exist.setFromJyukenno(format(from, keta));
        exist.setToJyukenno(format(to, keta));
        // The length filter limits the string range check to numbers as long as this row's format.
        // With equal lengths and zero padding, string order matches numeric order.
        exist.setLength(Long.valueOf(format(to, keta).length()));
        return exist;
    }

    /**
     * {@inheritDoc}
     */
    public void setJknno(NJknno jknno) {
        this.jknno = jknno;
    }

    /**
     * {@inheritDoc}
     */
    public void setJknnoKeyList(List<NJknnoPK> jknnoKeyList) {
        // The given list is stored itself, so the removal in execute changes the caller's list.
        this.jknnoKeyList = jknnoKeyList;
    }

    public SignJfbbDAO getSignJfbbDAO() {
        return signJfbbDAO;
    }

    @DAO
    public void setSignJfbbDAO(SignJfbbDAO signJfbbDAO) {
        this.signJfbbDAO = signJfbbDAO;
    }

    public SgnjyDAO getSgnjyDAO() {
        return sgnjyDAO;
    }

    @DAO
    public void setSgnjyDAO(SgnjyDAO sgnjyDAO) {
        this.sgnjyDAO = sgnjyDAO;
    }

    public JknnoDAO getJknnoDAO() {
        return jknnoDAO;
    }

    @DAO
    public void setJknnoDAO(JknnoDAO jknnoDAO) {
        this.jknnoDAO = jknnoDAO;
    }
}
