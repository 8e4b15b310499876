/*
 * Wraps one HBmnlv entity as a tree node, and its level (getBmnlvlkn compared with the KubunHojin
 * BMNLVLKN constants) decides how the node behaves. The node builds its own label from the code
 * that matches its level. It walks its parents to build a path of ancestor codes and names. It
 * checks a candidate entity against the codes of its children, and it copies its own and higher
 * codes into a HojnBlvuCheckRequest. A BeanStateChangedChecker is set up once in the constructor
 * and is later used by isChanged to tell whether the entity differs from that baseline.
 */
package com.belnonex.campus.system.hojin.hojn.blvu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HBmnlv;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.hojin.hojn.blvu.bean.HojnBlvuCheckRequest;

/**
 * 旧部門系列エンティティ(H_BMNLV)データを項目値として持つ<code>CListTreeNode</code>の拡張です。
 */
public class HojnBlvuHBmnlvTreeNode extends CListTreeNode<HBmnlv> implements StateChangeChecker {

    private static final long serialVersionUID = -2550211950363684983L;

    /**
     * Used only for the debug output in isChanged.
     */
    private static final Logger logger = Logger.getLogger(HojnBlvuHBmnlvTreeNode.class);

    /** 状態変更検査<code>クラス</code> */
    private BeanStateChangedChecker<HBmnlv> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * コンストラクタ
     * 
     * @param hbmnlv 旧部門系列エンティティ
     */
    public HojnBlvuHBmnlvTreeNode(HBmnlv hbmnlv) {
        super();
        // The entity must be stored before the checker is chosen, and hbmnlv must not be null,
        // because getRowid is read from it right below.
        setHBmnlv(hbmnlv);

        // ROWIDが設定されているかどうかで分岐する
        if (StringUtil.isEmpty(hbmnlv.getRowid())) {
            // 新規データの場合は、空のエンティティを設定します。
            stateChangedChecker = new BeanStateChangedChecker<HBmnlv>(new HBmnlv());
        } else {
            // 参照データの場合は、参照データを設定します。
            stateChangedChecker = new BeanStateChangedChecker<HBmnlv>(hbmnlv);
        }
    }

    public HBmnlv getHBmnlv() {
        return getUserBean();
    }

    protected void setHBmnlv(HBmnlv hbmnlv) {
        setUserBean(hbmnlv);
    }

    /**
     * rootノードかどうかを判断
     * 
     * @return boolean Root時：true、子Node：false
     */
    public boolean isRoot() {
        // True only for the KAISYO level; every other level, or an unmatched one, gives false.
        boolean result = false;
        if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(String.valueOf(getHBmnlv().getBmnlvlkn()))) {
            result = true;
        }
        return result;
    }

    protected String getTreeNodeName() {
        // 返却用
        StringBuilder resultBuilder = new StringBuilder();

        // The level is turned into a String so it can be compared with the KubunHojin values.
        String bmnlvlkn = String.valueOf(getHBmnlv().getBmnlvlkn());

        // TreeNodeに表示する文字列を編集する
        // --- 部門系列区分(主)から[:名称]を設定
        if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(bmnlvlkn)) {
            // Only one code is appended, the one matching the node's level. For example, a UWKBM1
            // node shows uwkbm1cd, then the colon label, then blvnamR. A level that matches none
            // of the branches shows only the colon and the name.
            resultBuilder.append(getHBmnlv().getKaisyocd());
        } else if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(bmnlvlkn)) {
            resultBuilder.append(getHBmnlv().getKaitnicd());
        } else if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(bmnlvlkn)) {
            resultBuilder.append(getHBmnlv().getGakkoucd());
        } else if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn)) {
            resultBuilder.append(getHBmnlv().getUwkbm1cd());
        } else if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
            resultBuilder.append(getHBmnlv().getUwkbm2cd());
        }
        resultBuilder.append(MessageManager.getMessage("hojnblvu.label.colon"));
        // Only the name goes through nullToEmpty, so a null name shows as nothing after the colon.
        resultBuilder.append(StringUtil.nullToEmpty(getHBmnlv().getBlvnamR()));

        return resultBuilder.toString();
    }

    protected String getBmnlvlknString() {
        // 返却用
        StringBuilder resultBuilder = new StringBuilder();

        // 選択ノード(行)が保持する部門系列区分を取得
        HBmnlv selectHBmnlv = getHBmnlv();
        // The result depends on the level. A KAITNI node gives its own KAITNI part. A GAKKOU node
        // gives KAITNI, then the "than" label with spaces around it, then GAKKOU. A UWKBM1 node
        // gives all three parts. KAISYO, UWKBM2 and unmatched levels give an empty string.
        String selectBmnlvlkn = String.valueOf(selectHBmnlv.getBmnlvlkn());

        // 選択ノード(行)が組織単位1か、学校か、合同のとき
        if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(selectBmnlvlkn)
                || KubunHojin.BMNLVLKN_GAKKOU.valueEquals(selectBmnlvlkn)
                || KubunHojin.BMNLVLKN_UWKBM1.valueEquals(selectBmnlvlkn)) {

            // 合同ノードを取得
            HojnBlvuHBmnlvTreeNode kaitniNode = getBmnlvlknNode(KubunHojin.BMNLVLKN_KAITNI.getValue());
            // getBmnlvlknNode starts at this node, so when the selected node is itself KAITNI, its
            // own codes are used here.
            resultBuilder.append(kaitniNode.getHBmnlv().getKaitnicd());
            resultBuilder.append(MessageManager.getMessage("hojnblvu.label.colon"));
            resultBuilder.append(kaitniNode.getHBmnlv().getBlvnamR());
        }

        // 選択ノード(行)が学校か、組織単位1のとき
        if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(selectBmnlvlkn)
                || KubunHojin.BMNLVLKN_UWKBM1.valueEquals(selectBmnlvlkn)) {

            // 学校ノードを取得
            HojnBlvuHBmnlvTreeNode gakkouNode = getBmnlvlknNode(KubunHojin.BMNLVLKN_GAKKOU.getValue());
            resultBuilder.append(StringUtil.getSpaceString(1));
            resultBuilder.append(MessageManager.getMessage("hojnblvu.label.than"));
            resultBuilder.append(StringUtil.getSpaceString(1));
            resultBuilder.append(gakkouNode.getHBmnlv().getGakkoucd());
            resultBuilder.append(MessageManager.getMessage("hojnblvu.label.colon"));
            resultBuilder.append(gakkouNode.getHBmnlv().getBlvnamR());
        }

        // 選択ノード(行)が組織単位1のとき
        if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(selectBmnlvlkn)) {

            // 組織単位1ノードを取得
            HojnBlvuHBmnlvTreeNode uwkbm1Node = getBmnlvlknNode(KubunHojin.BMNLVLKN_UWKBM1.getValue());
            resultBuilder.append(StringUtil.getSpaceString(1));
            resultBuilder.append(MessageManager.getMessage("hojnblvu.label.than"));
            resultBuilder.append(StringUtil.getSpaceString(1));
            resultBuilder.append(uwkbm1Node.getHBmnlv().getUwkbm1cd());
            resultBuilder.append(MessageManager.getMessage("hojnblvu.label.colon"));
            resultBuilder.append(uwkbm1Node.getHBmnlv().getBlvnamR());
        }

        return resultBuilder.toString();
    }

    /**
     * 引数の部門系列区分に一致した部門系列ノードを取得
     * 
     * @param bmnlvlkn 部門系列区分
     * @return HojnBlvuHBmnlvTreeNode 引数の部門系列区分に一致したノード
     */
    protected HojnBlvuHBmnlvTreeNode getBmnlvlknNode(String bmnlvlkn) {
        // もともとの選択ノードから開始
        HojnBlvuHBmnlvTreeNode resultNode = this;

        // 選択ノードから引数の部門系列区分と一致する部門系列ノードが見つかるまで親ノードを参照し続ける
        while (!String.valueOf(resultNode.getHBmnlv().getBmnlvlkn()).equals(bmnlvlkn)) {
            // The loop has no other stop, so the caller must make sure that this node or one of
            // its ancestors has the requested level.
            resultNode = (HojnBlvuHBmnlvTreeNode) resultNode.getParent();
        }
        return resultNode;
    }

    /**
     * 同種ノードに追加する部門系列が存在しないかのチェックを行う
     * 
     * @param newHBmnlv 新規旧部門系列
     * @return true:同種ノードに対象の部門系列が存在しない / false:同種ノードに対象の部門系列が存在する
     */
    public boolean isAddNewHBmnlv(HBmnlv newHBmnlv) {
        // With no children the loop body never runs, and the method returns true whatever the
        // candidate is.
        for (int i = 0; i < getChildCount(); i++) {
            HojnBlvuHBmnlvTreeNode childNode = (HojnBlvuHBmnlvTreeNode) getChildAt(i);

            String newCode = null;
            String childCode = null;

            // 部門系列区分から比較対象の部門コードを設定
            String newBmnlvlkn = String.valueOf(newHBmnlv.getBmnlvlkn());
            // The code pair to compare is picked from the candidate's level, not the child's. The
            // same field is read from both entities.
            if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(newBmnlvlkn)) {

                // 部門系列区分に一致するコードを部門コードに設定
                newCode = newHBmnlv.getKaitnicd();
                childCode = childNode.getHBmnlv().getKaitnicd();

            } else if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(newBmnlvlkn)) {

                newCode = newHBmnlv.getGakkoucd();
                childCode = childNode.getHBmnlv().getGakkoucd();

            } else if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(newBmnlvlkn)) {

                newCode = newHBmnlv.getUwkbm1cd();
                childCode = childNode.getHBmnlv().getUwkbm1cd();

            } else if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(newBmnlvlkn)) {

                newCode = newHBmnlv.getUwkbm2cd();
                childCode = childNode.getHBmnlv().getUwkbm2cd();

            } else {
                // A KAISYO or unmatched candidate level is refused as soon as there is at least
                // one child.
                return false;
            }

            // 部門コードが同じ場合は対象の部門系列が存在
            if (newCode.equals(childCode)) {
                // A duplicate on any one child is enough. For example, adding a GAKKOU with
                // gakkoucd "A" under a node whose child already has gakkoucd "A" returns false.
                // newCode must not be null, because equals is called on it.
                return false;
            }
        }

        return true;
    }

    /**
     * 子部門系列区分を返却
     * 
     * @return String 子要素の部門系列区分 ※設定がない場合はnull
     */
    public String getChildBmnlvlkn() {
        String result = null;
        // Maps each level to the next one down: KAISYO→KAITNI→GAKKOU→UWKBM1→UWKBM2. UWKBM2 and
        // unmatched levels have no child level.
        String bmnlvlkn = String.valueOf(getHBmnlv().getBmnlvlkn());

        if (KubunHojin.BMNLVLKN_KAISYO.valueEquals(bmnlvlkn)) {
            result = KubunHojin.BMNLVLKN_KAITNI.getValue();
        } else if (KubunHojin.BMNLVLKN_KAITNI.valueEquals(bmnlvlkn)) {
            result = KubunHojin.BMNLVLKN_GAKKOU.getValue();
        } else if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(bmnlvlkn)) {
            result = KubunHojin.BMNLVLKN_UWKBM1.getValue();
        } else if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn)) {
            result = KubunHojin.BMNLVLKN_UWKBM2.getValue();
        }

        // 何も検索にかからなかった場合はnull
        return result;
    }

    /**
     * 部門コードチェックリクエストにマッピングする。
     * 指定した部門の上位部門の部門コードも合わせてマッピングする。
     * 
     * @param checkRequest 部門コードチェックリクエスト
     * 
     * @param allDelete 全削除の場合はtrue
     */
    public void mappintToCheckRequest(HojnBlvuCheckRequest checkRequest, boolean allDelete) {

        // 回所コードと年度は常に設定
        checkRequest.setKaisyocd(getHBmnlv().getKaisyocd());
        // These two values are set before the allDelete check, so they are filled in even for a
        // full delete.
        checkRequest.setKaikenen(getHBmnlv().getKaikenen());

        // 全削除の場合は、以下の各上位階層のチェックを全て省く。
        if (allDelete) {
            return;
        }

        // 合同のコードをセット
        checkRequest.setKaitnicd(getHBmnlv().getKaitnicd());

        // 削除対象の部門系列により、上位コード項目を設定する。
        String bmnlvlkn = String.valueOf(getHBmnlv().getBmnlvlkn());

        // 学校コードをセット
        if (KubunHojin.BMNLVLKN_GAKKOU.valueEquals(bmnlvlkn)
                || KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn)
                || KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
            // Each higher code is set for its own level and every level below it. For example, a
            // UWKBM1 node sets kaisyocd, kaikenen, kaitnicd, gakkoucd and uwkbm1cd. It leaves
            // uwkbm2cd as whatever the request already held.
            checkRequest.setGakkoucd(getHBmnlv().getGakkoucd());
        }

        // 組織単位１のセット
        if (KubunHojin.BMNLVLKN_UWKBM1.valueEquals(bmnlvlkn) || KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
            checkRequest.setUwkbm1cd(getHBmnlv().getUwkbm1cd());
        }

        // 組織単位２のセット
        if (KubunHojin.BMNLVLKN_UWKBM2.valueEquals(bmnlvlkn)) {
            checkRequest.setUwkbm2cd(getHBmnlv().getUwkbm2cd());
        }

    }

    public boolean isChanged() {
        logger.debug("isChanged = %s", stateChangedChecker.isChanged(getHBmnlv()));
        // Compares the current entity with the baseline picked in the constructor. For a node
        // whose rowid was empty, that baseline is a fresh HBmnlv, not the entity itself.
        return stateChangedChecker.isChanged(getHBmnlv());
    }

    /**
     * ノードに表示する文字列を返す
     * たとえば、<code>JTree</code>上で表示する文字列を返す
     */
    @Override
    public String toString() {
        // A JTree shows this text as the node label, so changing getTreeNodeName changes what the
        // tree displays.
        return getTreeNodeName();
    }
}
