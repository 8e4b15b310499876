/*
 * Builds a four-level Swing tree under a given root from a list of KSiset records: sstbunkn, then
 * campus code, then tateya code, then one leaf per record. buildTreeNode clears the root and drops
 * any record whose campus or tateya code is set but absent from the CodeUtil code lists. It then
 * replaces empty codes with the ZZ marker. Three maps, keyed by the growing code path, let each
 * intermediate node be created once and reused by later records, so children appear in the order
 * their first record appears in the list. The create methods label nodes through display types
 * that get a default on first read, and ZZ nodes are labelled from one cached placeholder Code.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.tree;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.CodePK;
import com.belnonex.campus.domain.KSiset;
import com.belnonex.campus.domain.codes.util.CodeUtil;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.KubunJikanCategory;
import com.belnonex.campus.domain.common.jikan.util.Key;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CodeDisplayType;
import com.belnonex.campus.system.common.ui.swing.KubunDisplayType;
import com.belnonex.campus.system.jikan.common.ui.swing.KSisetDisplayType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * キャンパス、建屋、施設レベルツリー用のツリー構築機能を提供する。
 */
public class CampusTateyaSisetTreeNodeBuilder {

    /**
     * Marker that stands in for an empty campus or tateya code; KSisetTreeNode compares against
     * the same literal, so the two must stay equal.
     */
    private static final String ZZ = "ZZ";

    /**
     * The four display settings start null, and each getter fills in its default on first read;
     * calling a setter with null brings the default back at the next read.
     */
    private KubunDisplayType sstbunknDisplayType; 
    
    private CodeDisplayType campusDisplayType;

    private CodeDisplayType tateyaDisplayType;

    private KSisetDisplayType sisetDisplayType;
    
    /**
     * Placeholder Code built once by getEmptyCode and shared by every ZZ campus and tateya node
     * this builder creates.
     */
    private Code emptyCode;

    /**
     * 施設種別区分用の表示種類を取得する。
     * 未設定時にはコード名（区分）が表示される。
     * @return 施設種別区分用の表示種類
     */
    protected KubunDisplayType getSstbunknDisplayType() {
        if (sstbunknDisplayType == null) {
            setSstbunknDisplayType(KubunDisplayType.NAME);
        }
        return sstbunknDisplayType;
    }

    /**
     * 施設種別区分用の表示種類を設定する。
     * @param sstbunknDisplayType 施設種別区分用の表示種類
     */
    public void setSstbunknDisplayType(KubunDisplayType sstbunknDisplayType) {
        this.sstbunknDisplayType = sstbunknDisplayType;
    }

    /**
     * キャンパス用の表示種類を取得する。
     * 未設定時には略称（R）が表示される。
     * @return キャンパス用の表示種類
     */
    public CodeDisplayType getCampusDisplayType() {
        if (campusDisplayType == null) {
            setCampusDisplayType(CodeDisplayType.CODNAM_R);
        }
        return campusDisplayType;
    }

    /**
     * キャンパス用の表示種類を設定する。
     * @param campusDisplayType キャンパス用の表示種類
     */
    public void setCampusDisplayType(CodeDisplayType campusDisplayType) {
        this.campusDisplayType = campusDisplayType;
    }

    /**
     * 建屋用の表示種類を取得する。
     * 未設定時には略称（R）が表示される。
     * @return 建屋用の表示種類
     */
    public CodeDisplayType getTateyaDisplayType() {
        if (tateyaDisplayType == null) {
            setTateyaDisplayType(CodeDisplayType.CODNAM_R);
        }
        return tateyaDisplayType;
    }

    /**
     * 建屋用の表示種類を設定する。
     * @param tateyaDisplayType 建屋用の表示種類
     */
    public void setTateyaDisplayType(CodeDisplayType tateyaDisplayType) {
        this.tateyaDisplayType = tateyaDisplayType;
    }

    /**
     * 施設用の表示種類を取得する。
     * 未設定時には施設コードと施設名称（略称）が表示される。
     * @return 施設用の表示種類
     */
    public KSisetDisplayType getSisetDisplayType() {
        if (sisetDisplayType == null) {
            setSisetDisplayType(KSisetDisplayType.SISETUCD_AND_SSTNAMR);
        }
        return sisetDisplayType;
    }

    /**
     * 施設用の表示種類を設定する。
     * @param sisetDisplayType 施設用の表示種類
     */
    public void setSisetDisplayType(KSisetDisplayType sisetDisplayType) {
        this.sisetDisplayType = sisetDisplayType;
    }

    /**
     * ツリーノードを生成してツリーノードに設定する。
     * @param rootNode ツリーノードを生成するツリールートノード
     * @param kSisetList ツリーノードを生成するKSiset情報リスト
     */
    public void buildTreeNode(DefaultMutableTreeNode rootNode, List<KSiset> kSisetList) {
        // Cleared first, so a second call replaces the whole tree rather than adding to it; with a
        // null or empty list the root is left with no children.
        rootNode.removeAllChildren();
        
        // Codes of the campuses and tateya in the code lists; a record naming a code outside these
        // sets is left out of the tree altogether.
        Set<String> campuscds = new HashSet<String>();
        for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_CAMPUS, true)) {
            campuscds.add(code.getComp_id().getCodeNo());
        }
        Set<String> tateyacds = new HashSet<String>();
        for (Code code : CodeUtil.getCodeList(KubunCommon.CODE_TATEYA, true)) {
            tateyacds.add(code.getComp_id().getCodeNo());
        }

        if (CollectionUtil.isEmpty(kSisetList)) {
            return;
        }
        
        Map<Key, KSisetTreeNode> sstbunknMap = new HashMap<Key, KSisetTreeNode>();
        Map<Key, KSisetTreeNode> campuscdMap = new HashMap<Key, KSisetTreeNode>();
        Map<Key, KSisetTreeNode> tateyacdMap = new HashMap<Key, KSisetTreeNode>();
        for (KSiset siset : kSisetList) {
            String sstbunkn = siset.getSstbunkn();
            String campuscd = siset.getCampuscd();
            // Example: a record with a campuscd of X1 that is not in campuscds is skipped with no
            // node created, while a record with an empty campuscd passes and is grouped under ZZ
            // below.
            if (StringUtil.notEmpty(campuscd) && !campuscds.contains(campuscd)) {
                continue;
            }
            String tateyacd = siset.getTateyacd();
            if (StringUtil.notEmpty(tateyacd) && !tateyacds.contains(tateyacd)) {
                continue;
            }
            // Substitution happens only after the filters, so an empty code becomes ZZ instead of
            // being checked against the code sets, where ZZ would not be found.
            if (StringUtil.isEmpty(campuscd)) {
                campuscd = ZZ;
            }
            if (StringUtil.isEmpty(tateyacd)) {
                tateyacd = ZZ;
            }

            // Each level's key includes every code above it, so the same campus under two sstbunkn
            // values gets two separate nodes; e.g. records (A, C1, T1) and (A, C1, T2) share the A
            // and (A, C1) nodes but get two tateya nodes.
            Key sstbunknKey = new Key(sstbunkn);
            if (!sstbunknMap.containsKey(sstbunknKey)) {
                KSisetTreeNode sstbunknTreeNode = createSstbunknTreeNode(rootNode, sstbunkn);
                sstbunknMap.put(sstbunknKey, sstbunknTreeNode);
            }          
            KSisetTreeNode sstbunknTreeNode = sstbunknMap.get(sstbunknKey);

            Key campusKey = new Key(sstbunkn, campuscd);
            if (!campuscdMap.containsKey(campusKey)) {
                KSisetTreeNode campusTreeNode = createCampusTreeNode(sstbunknTreeNode, sstbunkn, campuscd);
                campuscdMap.put(campusKey, campusTreeNode);
            }
            KSisetTreeNode campusTreeNode = campuscdMap.get(campusKey);
            
            Key tateyaKey = new Key(sstbunkn, campuscd, tateyacd);
            if (!tateyacdMap.containsKey(tateyaKey)) {
                KSisetTreeNode tateyaTreeNode = createTateyaTreeNode(campusTreeNode, sstbunkn, campuscd, tateyacd);
                tateyacdMap.put(tateyaKey, tateyaTreeNode);
            }
            KSisetTreeNode tateyaTreeNode = tateyacdMap.get(tateyaKey);
            
            // A leaf is added for each record that passes the filters, with no check for repeats,
            // so duplicate records give duplicate leaves under the same tateya node.
            createSisetuTreeNode(tateyaTreeNode, siset);
        }
    }

    /**
     * 施設種別区分のツリーノードを生成する。
     * @param parentTreeNode ツリーノードを生成する親ツリーノード 
     * @param sstbunkn ツリーノードを生成する施設種別区分
     * @return 生成された施設種別区分のツリーノード
     */
    protected KSisetTreeNode createSstbunknTreeNode(DefaultMutableTreeNode parentTreeNode, String sstbunkn) {
        // Preconditions: sstbunkn must be non-empty and a kubun of
        // KubunJikanCategory.SISETSYUBETU; buildTreeNode passes the record's value without
        // checking it, so the records must meet this before building.
        Assert.notNull(parentTreeNode);
        Assert.notEmpty(sstbunkn);
        Assert.isTrue(KubunJikanCategory.SISETSYUBETU.containsKubun(sstbunkn));

        Kubun sstbunKubun = KubunJikanCategory.SISETSYUBETU.getKubun(sstbunkn);

        KSisetTreeNode sstbunknTreeNode = new KSisetTreeNode.SstbunknTreeNode(sstbunkn);
        // The display label becomes the user object, while the raw sstbunkn stays on the node for
        // lookups through getSstbunkn.
        sstbunknTreeNode.setUserObject(getSstbunknDisplayType().display(sstbunKubun));
        parentTreeNode.add(sstbunknTreeNode);
        return sstbunknTreeNode;
    }

    /**
     * キャンパスのツリーノードを生成する。
     * @param parentTreeNode ツリーノードを生成する親ツリーノード 
     * @param sstbunkn ツリーノードを生成する施設種別区分
     * @param campuscd ツリーノードを生成するキャンパスコード
     * @return 生成されたキャンパスのツリーノード
     */
    protected KSisetTreeNode createCampusTreeNode(DefaultMutableTreeNode parentTreeNode, String sstbunkn, String campuscd) {
        Assert.notNull(parentTreeNode);
        Assert.notEmpty(sstbunkn);
        Assert.isTrue(KubunJikanCategory.SISETSYUBETU.containsKubun(sstbunkn));

        // ZZ skips the code lookup and uses the placeholder, whose names come from message
        // resources; other codes were already matched against the campus code list in
        // buildTreeNode.
        Code campusCode = ZZ.equals(campuscd) ? getEmptyCode() : CodeUtil.getCode(KubunCommon.CODE_CAMPUS, campuscd, false);

        KSisetTreeNode campusTreeNode = new KSisetTreeNode.CampusTreeNode(sstbunkn, campuscd);
        campusTreeNode.setUserObject(StringUtil.nullToEmpty(getCampusDisplayType().display(campusCode)));
        parentTreeNode.add(campusTreeNode);
        return campusTreeNode;
    }

    /**
     * 建屋のツリーノードを生成する。
     * @param parentTreeNode ツリーノードを生成する親ツリーノード 
     * @param sstbunkn ツリーノードを生成する施設種別区分
     * @param campuscd ツリーノードを生成するキャンパスコード
     * @param tateyacd ツリーノードを生成する建屋コード
     * @return 生成された建屋のツリーノード
     */
    protected KSisetTreeNode createTateyaTreeNode(DefaultMutableTreeNode parentTreeNode, String sstbunkn, String campuscd, String tateyacd) {
        Assert.notNull(parentTreeNode);
        Assert.notEmpty(sstbunkn);
        Assert.isTrue(KubunJikanCategory.SISETSYUBETU.containsKubun(sstbunkn));

        // Same placeholder rule as the campus level; the node also stores campuscd, so a tateya
        // node carries its full path.
        Code tateyaCode = ZZ.equals(tateyacd) ? getEmptyCode() : CodeUtil.getCode(KubunCommon.CODE_TATEYA, tateyacd, false);

        KSisetTreeNode tateyaTreeNode = new KSisetTreeNode.TateyaTreeNode(sstbunkn, campuscd, tateyacd);
        tateyaTreeNode.setUserObject(StringUtil.nullToEmpty(getTateyaDisplayType().display(tateyaCode)));
        parentTreeNode.add(tateyaTreeNode);
        return tateyaTreeNode;
    }

    /**
     * 施設のツリーノードを生成する。
     * @param parentTreeNode ツリーノードを生成する親ツリーノード 
     * @param siset ツリーノードを生成するKSiset情報
     * @return 生成された施設のツリーノード
     */
    protected KSisetTreeNode createSisetuTreeNode(DefaultMutableTreeNode parentTreeNode, KSiset siset) {
        Assert.notNull(parentTreeNode);
        Assert.notNull(siset);
        
        String campuscd = siset.getCampuscd();
        String tateyacd = siset.getTateyacd();
        String sstnamR = siset.getSstnamR();
        
        // Repeats the ZZ substitution from buildTreeNode so the leaf carries the same codes as the
        // tateya node it is added under.
        if (StringUtil.isEmpty(campuscd)) {
            campuscd = ZZ;
        }
        if (StringUtil.isEmpty(tateyacd)) {
            tateyacd = ZZ;
        }

        // sstbunkn is passed as read from the record with no substitution; only campuscd and
        // tateyacd get the ZZ marker.
        KSisetTreeNode sisetTreeNode = new KSisetTreeNode.SisetTreeNode(siset.getSstbunkn(), campuscd, tateyacd, siset.getSisetucd(), sstnamR);
        sisetTreeNode.setUserObject(getSisetDisplayType().display(siset));
        parentTreeNode.add(sisetTreeNode);
        return sisetTreeNode;
    }

    /**
     * 空のコード情報を取得する。
     * コード名(R/C/K/E)のみ設定されており、その他は未設定となっている。
     * @return 空のコード情報
     */
    protected Code getEmptyCode() {
        // Built on first use and then reused, so the message texts are read once per builder
        // instance; comp_id is a fresh CodePK rather than null.
        if (emptyCode == null) {
            emptyCode = new Code();
            emptyCode.setComp_id(new CodePK());
            emptyCode.setCodnamC(MessageManager.getMessage("campusTateyaSisetTreeNodeBuilder.emptyCode.codnamC"));
            emptyCode.setCodnamR(MessageManager.getMessage("campusTateyaSisetTreeNodeBuilder.emptyCode.codnamR"));
            emptyCode.setCodnamK(MessageManager.getMessage("campusTateyaSisetTreeNodeBuilder.emptyCode.codnamK"));
            emptyCode.setCodnamE(MessageManager.getMessage("campusTateyaSisetTreeNodeBuilder.emptyCode.codnamE"));
        }
        return emptyCode;
    }
}
