/*
 * Node types for the tree that CampusTateyaSisetTreeNodeBuilder assembles. They form a chain of
 * nested classes in which each level extends the one above and adds its own code, so a leaf
 * carries sstbunkn, campuscd, tateyacd, sisetucd and sstnamR. Because every subclass is also an
 * instance of its ancestors, the level tests in the base class compare exact classes instead of
 * using instanceof. isEmptyNode is overridden at each level to test only that level's own code,
 * using the same ZZ marker the builder writes for empty codes.
 */
package com.belnonex.campus.system.jikan.common.ui.swing.tree;

import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.StringUtil;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * キャンパス、建屋、施設レベルツリーのノードを表す。
 * 
 *<br>
 *施設レベルツリーのノードはノード毎にメンバーが異なるため、
 *次のノードレベルの静的内部クラスとして定義している。
 *<ul>
 *<li>KSisetTreeNode.SstbunknTreeNode<br>
 *施設種別レベルのノードを表す。
 *<li>KSisetTreeNode.CampusTreeNode<br>
 *キャンパスレベルのノードを表す。
 *<li>KSisetTreeNode.TateyaTreeNode<br>
 *建屋レベルのノードを表す。
 *<li>KSisetTreeNode.SisetTreeNode<br>
 * 施設レベルのノードを表す。
 *</ul>
 */
public class KSisetTreeNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = -5961014980533864496L;

    /**
     * Must match the builder's marker; CampusTreeNode and TateyaTreeNode compare against it to
     * detect placeholder nodes.
     */
    private static final String ZZ = "ZZ";

    /**
     * 施設種別区分レベルのツリーノードを表すクラス。
     */
    public static class SstbunknTreeNode extends KSisetTreeNode {

        private static final long serialVersionUID = 3693760831177778107L;
        
        private String sstbunkn;
        
        /**
         * ツリーノードの施設種別区分を指定して初期化する。
         * @param sstbunkn ツリーノードの施設種別区分
         */
        public SstbunknTreeNode(String sstbunkn) {
            Assert.notEmpty(sstbunkn);
            this.sstbunkn = sstbunkn;
        }
    
        /**
         * ツリーノードの施設種別区分を取得する。
         * @return ツリーノードの施設種別区分
         */
        public String getSstbunkn() {
            return sstbunkn;
        }

        /**
         * Tests sstbunkn only; each subclass overrides this to test the code its own level adds
         * instead.
         */
        public boolean isEmptyNode() {
            return StringUtil.isEmpty(getSstbunkn());
        }
    }

    /**
     * キャンパスレベルのツリーノードを表すクラス。
     */
    public static class CampusTreeNode extends SstbunknTreeNode {

        private static final long serialVersionUID = -3094239837820729651L;
        
        private String campuscd;
        
        /**
         * ツリーノードの施設種別区分、キャンパスコードを指定して初期化する。
         * @param sstbunkn ツリーノードの施設種別区分
         * @param campuscd ツリーノードのキャンパスコード
         */
        public CampusTreeNode(String sstbunkn, String campuscd) {
            super(sstbunkn);
            this.campuscd = campuscd;
        }
    
        /**
         * ツリーノードのキャンパスコードを取得する。
         * @return ツリーノードのキャンパスコード
         */
        public String getCampuscd() {
            return campuscd;
        }

        /**
         * True when campuscd is ZZ, which the builder assigns to records that have no campus code.
         */
        public boolean isEmptyNode() {
            return ZZ.equals(getCampuscd());
        }
    }

    /**
     * 建屋レベルのツリーノードを表すクラス。
     */
    public static class TateyaTreeNode extends CampusTreeNode {

        private static final long serialVersionUID = -7329518172275845853L;

        private String tateyacd;

        /**
         * ツリーノードの施設種別区分、キャンパスコード、建屋コードを指定して初期化する。
         * @param sstbunkn ツリーノードの施設種別区分
         * @param campuscd ツリーノードのキャンパスコード
         * @param tateyacd ツリーノードの建屋コード
         */
        public TateyaTreeNode(String sstbunkn, String campuscd, String tateyacd) {
            super(sstbunkn, campuscd);
            this.tateyacd = tateyacd;
        }
    
        /**
         * ツリーノードの建屋コードを取得する。
         * @return ツリーノードの建屋コード
         */
        public String getTateyacd() {
            return tateyacd;
        }
        
        /**
         * Looks at tateyacd alone, so a real tateya sitting under a ZZ campus is not empty by this
         * test.
         */
        public boolean isEmptyNode() {
            return ZZ.equals(getTateyacd());
        }
    }

    /**
     * 施設レベルのツリーノードを表すクラス。
     */
    public static class SisetTreeNode extends TateyaTreeNode {

        private static final long serialVersionUID = 5001693984555401949L;

        private String sisetucd;
        
        private String sstnamR;

        /**
         * ツリーノードの施設種別区分、キャンパスコード、建屋コード、施設コード、施設名称（略称）を指定して初期化する。
         * @param sstbunkn ツリーノードの施設種別区分
         * @param campuscd ツリーノードのキャンパスコード
         * @param tateyacd ツリーノードの建屋コード
         * @param sisetucd ツリーノードの施設コード
         * @param sstnamR ツリーノードの施設名称（略称）
         */
        public SisetTreeNode(String sstbunkn, String campuscd, String tateyacd, String sisetucd, String sstnamR) {
            super(sstbunkn, campuscd, tateyacd);
            // Unlike campuscd and tateyacd, sisetucd is required to be non-empty here; sstnamR is
            // stored with no check.
            Assert.notEmpty(sisetucd);
            this.sisetucd = sisetucd;
            this.sstnamR= sstnamR;
        }
    
        /**
         * ツリーノードの施設コードを取得する。
         * @return ツリーノードの施設コード
         */
        public String getSisetucd() {
            return sisetucd;
        }

        /**
         * ツリーノードの施設名称（略称）を取得する。
         * @return ツリーノードの施設名称（略称）
         */
        public String getSstnamR() {
            return sstnamR;
        }
        
        /**
         * Tests for an empty sisetucd rather than ZZ, because the builder never substitutes the
         * sisetucd.
         */
        public boolean isEmptyNode() {
            return StringUtil.isEmpty(getSisetucd());
        }
    }

    /**
     * ルートノードであるかを返す。
     * @return ルートノードであるかの真偽値
     */
    public boolean isRootNode() {
        // Delegates to DefaultMutableTreeNode.isRoot, which is true whenever the node has no
        // parent, so a node not yet added to a tree also counts as root.
        return isRoot();
    }
    
    /**
     * 施設種別区分レベルのノードであるかを返す。
     * @return 施設種別区分レベルのノードであるかの真偽値
     */
    public boolean isSstbuknNode() {
        // Exact class match: CampusTreeNode extends SstbunknTreeNode, so instanceof would wrongly
        // report a campus node here; a plain KSisetTreeNode returns false for all four level
        // tests.
        return getClass().equals(SstbunknTreeNode.class);
    }

    /**
     * キャンパスレベルのノードであるかを返す。
     * @return キャンパスレベルのノードであるかの真偽値
     */
    public boolean isCampusNode() {
        return getClass().equals(CampusTreeNode.class);
    }

    /**
     * 建屋レベルのノードであるかを返す。
     * @return 建屋レベルのノードであるかの真偽値
     */
    public boolean isTateyaNode() {
        return getClass().equals(TateyaTreeNode.class);
    }

    /**
     * 施設レベルのノードであるかを返す。
     * @return 施設レベルのノードであるかの真偽値
     */
    public boolean isSisetNode() {
        return getClass().equals(SisetTreeNode.class);
    }

    /**
     * 空ノードであるかを返す。
     * @return 空ノードであるかの真偽値
     */
    public boolean isEmptyNode() {
        // Base default, so a plain KSisetTreeNode is never reported as empty.
        return false;
    }
}
