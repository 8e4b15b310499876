/*
 * Flags risyus that conflict under the curriculum's exclusion rules and adds an error record to
 * each offending risyu. check loads the curriculum's Haita rows and builds a map from exclusion
 * number to group nodes, each holding subject nodes. It then narrows the student's risyus by error
 * flag, forced flag, target year and semester, keeps those acquired or in progress, and sorts them
 * by year, semester and lecture code. Each remaining risyu is compared with every other one
 * through checkRisyuToHaita and the helpers beneath it, which collect conflicting lecture codes
 * per exclusion number. Where any are found, one Rsuer carrying all the messages is appended to
 * that risyu's error set.
 */
package com.belnonex.campus.domain.risyu.app.impl;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Haita;
import com.belnonex.campus.domain.HaitaPK;
import com.belnonex.campus.domain.Risyu;
import com.belnonex.campus.domain.Rsuer;
import com.belnonex.campus.domain.RsuerPK;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.domain.crclm.dao.HaitaDAO;
import com.belnonex.campus.domain.risyu.app.HaitaCheck;
import com.belnonex.campus.domain.risyu.bean.HaitaCheckNode;
import com.belnonex.campus.framework.dao.DAO;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.beanutils.BeanComparator;
import org.apache.commons.collections.comparators.ComparatorChain;

public class HaitaCheckImpl implements HaitaCheck {

    private static final Logger logger = Logger.getLogger(HaitaCheckImpl.class);

    /**
     * Source of the curriculum's exclusion rows; it is assigned only through setHaitaDAO and read
     * in check through getHaitaDAO, so it must be set before any check runs.
     */
    private HaitaDAO haitaDAO;

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public Gakse risyuErrorCheck(Gakse gakse, Integer risyunen, String semekikn) {

        // Requires gakse to have a curriculum; the risyus set is checked in place, so errors land
        // on these same Risyu objects and the returned gakse is the argument itself.
        String crclumcd = gakse.getCrclm().getCrclumcd();
        Set<Risyu> risyus = gakse.getRisyus();

        // 排他科目チェック
        checkHaita(risyunen, semekikn, crclumcd, risyus);

        return gakse;

    }

    /**
     * {@inheritDoc}
     * <p>
     * 修得済の履修のみを判定対象とする場合には{@link #checkHaita(Integer, String, String, Set, boolean)}を参照して下さい。
     * </p>
     *
     */
    @Override
    public void checkHaita(Integer risyunen, String semekikn, String crclumcd, Set<Risyu> risyus) {
        // Defaulting includeflag to true means every other retained risyu is compared, whatever
        // its syutokkn.
        checkHaita(risyunen, semekikn, crclumcd, risyus, true);
    }

    /**
     * {@inheritDoc}
     * 
     */
    @Override
    public void checkHaita(Integer risyunen, String semekikn, String crclumcd, Set<Risyu> risyus, boolean includeflag) {
        check(risyunen, semekikn, crclumcd, risyus, includeflag);
    }

    /**
     * 履修番号のKamsyucd,Kamokucd単位で、履修エラーのチェックを行います。<br>
     * 
     * @param risyunen 履修年度
     * @param semekikn セメスタ期
     * @param crclumcd カリキュラムコード
     * @param risyus チェック対象の履修
     * @param includeflag trueの場合は他の履修すべてを、falseの場合は修得済の履修のみを判定対象とする
     */
    protected void check(Integer risyunen, String semekikn, String crclumcd, Set<Risyu> risyus, boolean includeflag) {

        logger.debug("排他科目の確認開始", new Object[0]);

        // カリキュラムに定義された約束科目の取得。無ければそのまま返却。
        List<Haita> haitaList = getHaitaDAO().findHaitaList(crclumcd);
        Map<Integer, List<HaitaCheckNode>> haitaMap = null;

        // When the curriculum has no exclusion rows, nothing is filtered and no Rsuer is added;
        // the method only logs and ends.
        if (haitaList.size() > 0) {
            // 約束科目を取得し、チェック対象外の履修を先に除外する。
            haitaMap = createHaitaMap(haitaList);
            Set<Risyu> risyusExErr = excludeRisyuError(risyunen, semekikn, risyus);
            // 修得済または履修中の履修に絞り込み、ソートする。
            List<Risyu> checkRisyuList = createCheckFilterRisyuList(risyusExErr);
            // Order matters here: checkExceptRisyuExistHaita stops at the first other risyu with
            // the same subject, so this sort decides which risyus get compared, and it also fixes
            // the order of lecture codes in the messages.
            sortRisyuList(checkRisyuList);

            // 履修1件ごと、約束科目定義の存在をチェックする。
            for (int i = 0; i < checkRisyuList.size(); i++) {
                // A fresh TreeMap for each risyu, so its messages come out in ascending haitaNo
                // order, one message per exclusion number.
                Map<Integer, List<String>> errorKougicdMap = new TreeMap<Integer, List<String>>();

                // Holds every other candidate, earlier ones included, so a conflicting pair can be
                // reported on both of its risyus.
                List<Risyu> exceptRisyuList = getExceptRisyuList(checkRisyuList, i);
                Risyu checkRisyu = checkRisyuList.get(i);

                // 履修と他の履修のすべての組み合わせをチェックする。
                checkRisyuToHaita(checkRisyu, exceptRisyuList, haitaMap, errorKougicdMap, includeflag);

                // エラーが無ければ次の履修科目へ。
                if (errorKougicdMap.isEmpty()) {
                    continue;
                }

                // エラーメッセージを生成する。
                List<String> errorMsgList = new ArrayList<String>();
                for (Integer haitaNo : errorKougicdMap.keySet()) {
                    List<String> errorKougicdList = errorKougicdMap.get(haitaNo);
                    errorMsgList.add(getHaitaErrorMessage(haitaNo, errorKougicdList));
                }
                // Only risyus with at least one conflict get an Rsuer, and that Rsuer carries one
                // message per haitaNo.
                checkRisyu.getRsuers().add(createRsuer(checkRisyu, errorMsgList));

            }
            logger.debug("排他科目の確認終了", new Object[0]);
            return;
        }

        logger.debug("排他科目が定義されていないのでそのまま終了", new Object[0]);

    }

    /**
     * 約束科目のMapを作成します。<br>
     * 
     * 約束科目のマップはGroupCdの値でソートされます。<br>
     * <p/>
     * 
     * @param haitaList DBから取得した約束科目のリスト
     * @return 約束科目Map
     */
    protected Map<Integer, List<HaitaCheckNode>> createHaitaMap(List<Haita> haitaList) throws IllegalArgumentException,
            IllegalStateException {

        Assert.notNull(haitaList, "haitaListにnullを指定することはできません"); // 事前条件チェック：引数haitaList
        Assert.state(haitaList.size() > 0, "haitaListのサイズが0以下のことはありません"); // 内部状態チェック

        // Keyed by haitaNo in a TreeMap, so later loops walk the exclusion numbers in ascending
        // order.
        Map<Integer, List<HaitaCheckNode>> haitaMap = new TreeMap<Integer, List<HaitaCheckNode>>();

        // Each row becomes one subject node under the group node for its haitaNo and groupCd; rows
        // that share both values end up under the same group node.
        for (Haita haita : haitaList) {

            HaitaPK haitaPK = haita.getComp_id();

            // 排他ｸﾞﾙｰﾌﾟ番号
            if (!haitaMap.containsKey(haitaPK.getHaitaNo())) {
                haitaMap.put(haitaPK.getHaitaNo(), new ArrayList<HaitaCheckNode>());
            }
            List<HaitaCheckNode> groupNodeList = haitaMap.get(haitaPK.getHaitaNo());

            // 約束ｸﾞﾙｰﾌﾟｺｰﾄﾞ
            HaitaCheckNode groupNode = getNodeByGroupCd(haitaPK.getGroupCd(), groupNodeList);
            // getNodeByGroupCd is a linear search returning null on a miss, so the first row of
            // each group creates that group's node.
            if (groupNode == null) {
                groupNode = new HaitaCheckNode();
                groupNode.setGroupCd(haitaPK.getGroupCd());
                groupNodeList.add(groupNode);
            }

            // 科目種別、科目コード
            HaitaCheckNode kamokNode = new HaitaCheckNode();
            kamokNode.setKamsyucd(haitaPK.getKamsyucd());
            kamokNode.setKamokucd(haitaPK.getKamokucd());
            groupNode.addChild(kamokNode);
        }

        // 排他グループごとにソート
        for (Integer haitaNo : haitaMap.keySet()) {
            // Sorting sets the order in which groups and subjects are later scanned; the map's key
            // order stays as the TreeMap gives it.
            sortGroupNodeList(haitaMap.get(haitaNo));
        }

        return haitaMap;
    }

    /**
     * 引数のgroupCdと一致するHaitaCheckNodeを返却します。（存在しない場合はnull）<br>
     * 
     * @param groupCd グループコード
     * @param nodeList HaitaCheckNodeリスト
     * @return groupCdがイコールのHaitaCheckNode
     */
    protected HaitaCheckNode getNodeByGroupCd(String groupCd, List<HaitaCheckNode> nodeList) {

        // The node's groupCd is the receiver of equals, so each stored node needs a non-null code.
        for (HaitaCheckNode node : nodeList) {
            if (node.getGroupCd().equals(groupCd)) {
                return node;
            }
        }
        return null;
    }

    /**
     * 引数のgroupcdリストをソートします。<br>
     * <p>
     * 排他ｸﾞﾙｰﾌﾟ内の科目種別、科目コードもソートします。
     * </p>
     * 
     * @param groupNodeList groupcdリスト
     */
    protected void sortGroupNodeList(List<HaitaCheckNode> groupNodeList) {

        ComparatorChain groupComp = new ComparatorChain();
        BeanComparator groupCdComp = new BeanComparator("groupCd");
        groupComp.addComparator(groupCdComp);
        // BeanComparator reads groupCd by property name and compares the values in natural order,
        // so String codes sort as text: "10" comes before "2".
        Collections.sort(groupNodeList, groupComp);

        for (HaitaCheckNode groupNode : groupNodeList) {
            List<HaitaCheckNode> kamokNodeList = groupNode.getChildren();

            ComparatorChain kamokComp = new ComparatorChain();
            BeanComparator kamsyucdComp = new BeanComparator("kamsyucd");
            BeanComparator kamokucdComp = new BeanComparator("kamokucd");
            kamokComp.addComparator(kamsyucdComp);
            kamokComp.addComparator(kamokucdComp);
            // Within each group, subjects sort by kamsyucd and fall back to kamokucd only when
            // kamsyucd ties.
            Collections.sort(kamokNodeList, kamokComp);
        }
    }

    /**
     * 履修ｴﾗｰで強制登録されておらず、かつ対象の年度・セメスタ期と異なる履修を排他ﾁｪｯｸ対象から除外します。<br>
     * 
     * @param risyunen 年度
     * @param semekikn セメスタｺｰﾄﾞ
     * @param risyus 履修Set
     * 
     * @return 排他ﾁｪｯｸ対象の履修
     */
    protected Set<Risyu> excludeRisyuError(Integer risyunen, String semekikn, Set<Risyu> risyus) {

        Set<Risyu> risyuSet = new HashSet<Risyu>();

        for (Risyu risyu : risyus) {
            logger.debug("履修成績を対象とするかどうか検証します。[%d][%s][%s]",
                    new Object[] { risyu.getComp_id().getRisyunen(), risyu.getComp_id().getSemekikn(),
                            risyu.getComp_id().getKougicd() });
            // A risyu is kept if it is force-registered, has no error flag, or belongs to the
            // target year and semester; only an error-flagged risyu that is not forced and comes
            // from another term is dropped.
            if (!checkKyseiflgAndRsuerflg(risyu) && !checkRisyunen(risyunen, semekikn, risyu)) {
                logger.debug("　　排他チェック対象から除外します。", new Object[0]);
                continue;

            }
            logger.debug("　　排他チェック対象に含みます。", new Object[0]);
            risyuSet.add(risyu);
        }

        return risyuSet;
    }

    /**
     * 履修が除外対象かどうか判定します。<br>
     * <ul>
     * <li>真：処理対象（強制登録フラグが立っている、又は履修エラーフラグが立っていない）</li>
     * <li>偽：処理対象以外（履修エラーフラグが立っていて、強制登録フラグが立っていない）</li>
     * </ul>
     * 
     * @param risyu 履修データ
     * @return 履修が処理対象(true)か処理対象以外(false)か
     */
    protected boolean checkKyseiflgAndRsuerflg(Risyu risyu) {

        boolean kyoseiflgOn = KubunCommon.TAISYOU_YES.valueEquals(risyu.getKyseiflg());
        boolean rsuerflgOff = !KubunCommon.TAISYOU_YES.valueEquals(risyu.getRsuerflg());

        // True unless the error flag is set and the forced flag is not; any flag value other than
        // TAISYOU_YES counts as off.
        boolean result = kyoseiflgOn || rsuerflgOff;

        if (!result) {
            logger.debug("　履修エラーフラグが立っていて、強制登録フラグが立っていない", new Object[0]);
        }

        return result;
    }

    /**
     * 履修が除外対象かどうか判定します。<br>
     * <ul>
     * <li>真：処理対象（引数の年度、セメスタ期と一致する場合）</li>
     * <li>偽：処理対象以外（引数の年度、セメスタ期と一致しない場合）</li>
     * </ul>
     * 
     * @param risyunen 年度
     * @param semekikn セメスタコード
     * @param risyu 履修データ
     * @return 履修が処理対象(true)か処理対象以外(false)か
     */
    protected boolean checkRisyunen(Integer risyunen, String semekikn, Risyu risyu) {

        // risyunen and semekikn are the receivers of equals, so they must be non-null whenever
        // this runs; excludeRisyuError reaches this only for error-flagged risyus that are not
        // forced.
        if (risyunen.equals(risyu.getComp_id().getRisyunen()) && semekikn.equals(risyu.getComp_id().getSemekikn())) {
            return true;
        }

        logger.debug("　履修年度、セメスタ期が異なる。[%d][%s]-[%d][%s]",
                new Object[] { risyunen, semekikn, risyu.getComp_id().getRisyunen(), risyu.getComp_id().getSemekikn() });

        return false;
    }

    /**
     * 修得済または履修中（修得区分・評価コードが未設定）の履修を全て取得します。<br>
     * 
     * @param risyus 履修
     * @return 修得済または履修中の履修
     */
    protected List<Risyu> createCheckFilterRisyuList(Set<Risyu> risyus) {

        List<Risyu> risyuList = new ArrayList<Risyu>();

        for (Risyu risyu : risyus) {

            // Acquired means syutokkn equals SYUTOKU_MITOMERU, and in progress means both syutokkn
            // and hyoukacd are empty; a risyu with any other syutokkn, or one graded without a
            // syutokkn, is dropped.
            boolean syutokuzumi = StringUtil.notEmpty(risyu.getSyutokkn())
                    && KubunKyomu.SYUTOKU_MITOMERU.valueEquals(risyu.getSyutokkn());
            boolean risyuchu = StringUtil.isEmpty(risyu.getSyutokkn()) && StringUtil.isEmpty(risyu.getHyoukacd());

            if (!syutokuzumi && !risyuchu) {
                continue;
            }

            risyuList.add(risyu);
        }

        return risyuList;

    }

    /**
     * 履修リストをソートします。<br>
     * <ul>
     * <li>risyunen, semekikn, kougicd の順でソートします。</li>
     * </ul>
     * 
     * @param risyuList 履修リスト
     */
    protected void sortRisyuList(List<Risyu> risyuList) {

        ComparatorChain comp = new ComparatorChain();
        BeanComparator risyunenComp = new BeanComparator("comp_id.risyunen");
        BeanComparator semekiknComp = new BeanComparator("comp_id.semekikn");
        BeanComparator kougicdComp = new BeanComparator("comp_id.kougicd");
        comp.addComparator(risyunenComp);
        comp.addComparator(semekiknComp);
        comp.addComparator(kougicdComp);

        // The chain compares risyunen first, then semekikn, and uses kougicd only when both of
        // those tie.
        Collections.sort(risyuList, comp);

    }

    /**
     * 除外対象の履修を取得します。（対象の履修のみを除いたうえで返却）<br>
     * 
     * @param allRisyuList 履修すべて（対象と除外）
     * @param index 除外対象のインデックス
     * @return allRisyuListからindex位置の履修を除いたリスト
     */
    protected List<Risyu> getExceptRisyuList(List<Risyu> allRisyuList, int index) {

        // Copies the list before removing, so checkRisyuList keeps all its elements for later
        // iterations; remove(int) drops the entry by position, not by equality.
        List<Risyu> exceptRisyuList = new ArrayList<Risyu>(allRisyuList);

        exceptRisyuList.remove(index);

        return exceptRisyuList;
    }

    /**
     * チェック対象の履修について、約束科目が存在するかをチェックします。<br>
     * 
     * @param risyu チェック対象の履修
     * @param exceptRisyuList 除外対象リスト
     * @param haitaMap 約束科目マップ
     * @param errorKougicdMap エラーとなった履修の科目コードのMap（キー：約束番号）
     * @param includeflag trueの場合は他の履修すべてを、falseの場合は修得済の履修のみを判定対象とする
     */
    protected void checkRisyuToHaita(Risyu risyu, List<Risyu> exceptRisyuList,
            Map<Integer, List<HaitaCheckNode>> haitaMap, Map<Integer, List<String>> errorKougicdMap,
            boolean includeflag) {

        // 約束科目リストで回る
        for (Integer haitaNo : haitaMap.keySet()) {
            List<HaitaCheckNode> groupNodeList = haitaMap.get(haitaNo);

            // 約束科目の中から履修科目と一致するものを探す。
            for (HaitaCheckNode groupNode : groupNodeList) {
                for (HaitaCheckNode kamokNode : groupNode.getChildren()) {
                    // Matches on both kamsyucd and kamokucd, with the risyu's values as receivers,
                    // so both must be non-null.
                    if (!risyu.getKamsyucd().equals(kamokNode.getKamsyucd())
                            || !risyu.getKamokucd().equals(kamokNode.getKamokucd())) {
                        continue;
                    }

                    // チェック対象の履修と、約束科目が一致する場合に、その約束科目に他履修科目が定義済か否かをチェックする。
                    this.checkExceptRisyuExistHaita(risyu, exceptRisyuList, haitaMap, haitaNo, groupNode.getGroupCd(),
                            errorKougicdMap, includeflag);
                    // Stops scanning this group's children after a match, but other groups and
                    // exclusion numbers are still visited, so a subject listed in several groups
                    // is checked once for each of those groups.
                    break;
                }
            }
        }

    }

    /**
     * 約束科目に、除外対象以外の履修が定義されているかチェックします。
     * 
     * @param risyu 履修科目
     * @param exceptRisyuList 除外対象リスト
     * @param haitaMap 約束科目マップ
     * @param haitaNo 約束番号
     * @param exceptGroupCd 除外グループコード
     * @param errorKougicdMap エラーとなった履修の科目コードのMap（キー：約束番号）
     * @param includeflag trueの場合は他の履修すべてを、falseの場合は修得済の履修のみを判定対象とする
     */
    protected void checkExceptRisyuExistHaita(Risyu risyu, List<Risyu> exceptRisyuList,
            Map<Integer, List<HaitaCheckNode>> haitaMap, Integer haitaNo, String exceptGroupCd,
            Map<Integer, List<String>> errorKougicdMap, boolean includeflag) {

        // 除外対象リストで回り、約束科目に定義済か判定する。
        for (Risyu exceptRisyu : exceptRisyuList) {

            // チェック対象と同じ科目が見つかった時点で判定を終了する。
            if (risyu.getKamsyucd().equals(exceptRisyu.getKamsyucd())
                    && risyu.getKamokucd().equals(exceptRisyu.getKamokucd())) {
                // Ends the whole scan at the first other risyu with the same subject, so risyus
                // sorted after it are not compared. For example, with the others sorted as [X,
                // same subject, Y], only X is compared.
                break;
            }

            /**
             * includeflag：trueの場合は、範囲に関係なく判定対象となります。<br>
             * includeflag：falseの場合は、「修得済」のcodeが設定されている科目のみ。<br>
             */
            if (!includeflag && !(!includeflag && KubunKyomu.SYUTOKU_MITOMERU.valueEquals(exceptRisyu.getSyutokkn()))) {
                // The condition reduces to this: skip when includeflag is false and the other
                // risyu's syutokkn is not SYUTOKU_MITOMERU. When includeflag is true, nothing is
                // skipped.
                continue;
            }

            checkExceptRisyuExistHaitaGroupCd(risyu, exceptRisyu, haitaMap, haitaNo, exceptGroupCd, errorKougicdMap);
        }

    }

    /**
     * 約束科目に、除外対象の履修が定義されているかをチェックします。
     * 
     * @param risyu 履修科目
     * @param exceptRisyu 除外対象の履修
     * @param haitaMap 約束科目マップ
     * @param haitaNo 約束番号
     * @param exceptGroupCd 除外グループコード
     * @param errorKougicdMap エラーとなった履修の科目コードのMap（キー：約束番号）
     */
    protected void checkExceptRisyuExistHaitaGroupCd(Risyu risyu, Risyu exceptRisyu,
            Map<Integer, List<HaitaCheckNode>> haitaMap, Integer haitaNo, String exceptGroupCd,
            Map<Integer, List<String>> errorKougicdMap) {

        // haitaNo comes from this map's own keys, so the list is present.
        List<HaitaCheckNode> groupCdNodeList = haitaMap.get(haitaNo);

        for (HaitaCheckNode groupNode : groupCdNodeList) {

            // 「グループなし」以外の場合は除外対象と同グループはスルー。
            if (!exceptGroupCd.equals(KubunKyomu.TEISU_GROUPNASHI.getValue())
                    && exceptGroupCd.equals(groupNode.getGroupCd())) {
                // Subjects in the checked risyu's own group may be taken together and are skipped,
                // unless that group has the TEISU_GROUPNASHI code, in which case every listed
                // subject conflicts with every other. Example: haitaNo 1 has group A {K1, K2} and
                // group B {K3}. Checking K1 flags K3 but not K2, unless A is the no-group code.
                continue;
            }

            // 約束ｸﾞﾙｰﾌﾟにｺｰﾄﾞ存在ﾁｪｯｸ
            for (HaitaCheckNode kamokNode : groupNode.getChildren()) {
                if (!exceptRisyu.getKamsyucd().equals(kamokNode.getKamsyucd())
                        || !exceptRisyu.getKamokucd().equals(kamokNode.getKamokucd())) {
                    continue;
                }

                if (!errorKougicdMap.containsKey(haitaNo)) {
                    errorKougicdMap.put(haitaNo, new ArrayList<String>());
                }

                List<String> errorKougicdList = errorKougicdMap.get(haitaNo);
                errorKougicdList.add(exceptRisyu.getComp_id().getKougicd());
                logger.info("講義[%s]に排他科目エラー", new Object[] { exceptRisyu.getComp_id().getKougicd() });
                // Returns after the first match, so each other risyu adds its lecture code at most
                // once per call.
                return;

            }
        }
    }

    /**
     * 約束科目のエラーメッセージ文字列を生成します。
     * 
     * @param haitaNo 約束科目番号
     * @param errorKougicdList エラーとみなされる講義コードのリスト
     * @return 約束科目のエラーメッセージ
     */
    protected String getHaitaErrorMessage(Integer haitaNo, List<String> errorKougicdList) {

        // The Integer key is unboxed to fit the int parameter.
        String haitaNoMessage = convertHaitaNoIntegerToString(haitaNo);

        String kougicdMessage = StringUtil.collectionToDelimitedList(errorKougicdList, ",");

        // The arguments are the padded haitaNo and the lecture codes joined with commas; for
        // example, haitaNo 3 with codes L1 and L2 gives 0003 and L1,L2.
        return MessageManager.getMessage("risyrsuj.msg.haitacheckrsuerkougicd", new Object[] { haitaNoMessage,
                kougicdMessage });
    }

    /**
     * 約束科目番号をint型からString型に変換します。<br>
     * 
     * @param haitaNo 約束科目番号
     * @return 変換後のString型の約束科目番号
     */
    protected String convertHaitaNoIntegerToString(int haitaNo) {
        // %04d pads to at least four digits: 7 becomes 0007, while 12345 stays 12345.
        return String.format("%04d", haitaNo);
    }

    /**
     * 排他科目のRsuerを作成します。
     * 
     * @param risyu チェック対象科目の履修データ
     * @param errorMsgList 約束科目のエラーメッセージリスト
     * @return 作成された履修エラー
     */
    protected Rsuer createRsuer(Risyu risyu, List<String> errorMsgList) {

        RsuerPK rsuerPK = new RsuerPK();
        // Fills the error key from the risyu's key through PropertyUtil, then sets the error kind
        // to RISYERRSYUBETSU_HAITA.
        PropertyUtil.copyProperty(rsuerPK, risyu.getComp_id());
        rsuerPK.setRsuerrkn(KubunKyomu.RISYERRSYUBETSU_HAITA.getValue());

        Rsuer rsuer = new Rsuer();
        rsuer.setComp_id(rsuerPK);
        // Each risyu gets one message: its own lecture code plus every per-haitaNo message, joined
        // with commas.
        rsuer.setRsuermsg(MessageManager.getMessage("risyrsuj.msg.haitacheck",
                new Object[] { risyu.getComp_id().getKougicd(), StringUtil.collectionToDelimitedList(errorMsgList, ",") }));

        return rsuer;
    }

    public HaitaDAO getHaitaDAO() {
        return haitaDAO;
    }

    @DAO
    public void setHaitaDAO(HaitaDAO haitaDAO) {
        this.haitaDAO = haitaDAO;
    }
}
