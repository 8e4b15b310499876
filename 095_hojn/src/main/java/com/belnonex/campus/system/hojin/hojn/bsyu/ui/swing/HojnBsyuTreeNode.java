/*
 * Tree node that wraps an HStbsy record, shows it as "code:short name", and reports whether the
 * record has changed. The displayed code is chosen by the record's bsylvlkn level. Change
 * detection uses a BeanStateChangedChecker, which setUserBean replaces whenever it receives a
 * non-null bean. Until then the node uses the null checker from BeanStateChangedChecker.getNull.
 */
package com.belnonex.campus.system.hojin.hojn.bsyu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.entity.HStbsy;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

/**
 * ツリーNodeクラス
 */
public class HojnBsyuTreeNode extends CListTreeNode<HStbsy> {

    private static final long serialVersionUID = 7559969651006913748L;

    private static final String DELIMITER = ":";

    /**
     * Replaced on every non-null setUserBean, so isChanged always compares against the checker
     * built for the most recent bean.
     */
    private BeanStateChangedChecker<HStbsy> stateChangedChecker;

    /**
     * コンストラクタ
     */
    protected HojnBsyuTreeNode() {
        super();
        // Starts with the framework's null checker so isChanged can be called before any bean is
        // assigned.
        this.stateChangedChecker = BeanStateChangedChecker.getNull();
    }

    /**
     * ユーザデータオブジェクトを設定します。
     * @param userBean ユーザデータオブジェクト
     */
    @SuppressWarnings("unchecked")
    public void setUserBean(HStbsy userBean) {
        super.setUserBean(userBean);

        if (userBean != null) {
            // A bean with an empty rowid is compared against a blank HStbsy, so any field filled
            // on it differs from that baseline.
            if (StringUtil.isEmpty(userBean.getRowid())) {
                stateChangedChecker = new BeanStateChangedChecker(new HStbsy());
            } else {
                // For a bean with a rowid, the checker is built from that same bean.
                stateChangedChecker = new BeanStateChangedChecker(userBean);
            }
        }
    }

    /**
     * この TreeNode の表示名を返します。
     * @return 表示名
     */
    public String toString() {
        return getName();
    }

    /**
     * この TreeNode 表現する ユーザー オブジェクトものから名前を取得します。
     * @return ユーザー オブジェクトの名前
     */
    public String getName() {
        StringBuilder sb = new StringBuilder();
        // Without a user bean, the display name falls back to the superclass toString.
        if (getUserBean() != null) {
            sb.append(getCodeNo());
            sb.append(DELIMITER);
            sb.append(getUserBean().getBsynamR());
            return sb.toString();
        } else {
            return super.toString();
        }
    }
    /**
     * 階層からコードを取得します。
     * @return 所属コード
     */
    public String getCodeNo() {
        // The code to display depends on the bsylvlkn level. For the campus level with campuscd
        // "01" and bsynamR "A", getName yields "01:A". This method reads the user bean without a
        // null check, so a bean must be set before it is called.
        if (KubunHojin.BSYLVLKN_CAMPUS.getValue().equals(getUserBean().getBsylvlkn())) {
            return getUserBean().getCampuscd();
        } else if (KubunHojin.BSYLVLKN_TATEMN.getValue().equals(getUserBean().getBsylvlkn())) {
            return getUserBean().getTatemncd();
        } else if (KubunHojin.BSYLVLKN_KYOSIT.getValue().equals(getUserBean().getBsylvlkn())) {
            return getUserBean().getKyositcd();
        } else {
            // For any other level the code is null, and StringBuilder appends it as the text
            // "null".
            return null;
        }        
    }
    
    /**
     * 建物コードを取得します。
     * @return 建物コード
     */
    public String getTatemncd() {
        // ユーザデータが無い場合は建物なしの値を返す
        if (getUserBean() != null) {
            return getUserBean().getTatemncd();
        } else {
            // Without a user bean, returns the TEISUKN_NULLTATEMN value from KubunHojin, which
            // callers receive in place of a building code.
            return KubunHojin.TEISUKN_NULLTATEMN.getValue();
        }        
    }

    /**
     * データに変更があったかどうかを調べます。
     * @return true : 変更あり false : 変更無し
     */
    public boolean isChanged() {
        // Compares the current user bean against the checker set by the latest setUserBean call.
        return stateChangedChecker.isChanged(getUserBean());
    }
}
