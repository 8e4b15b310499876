/*
 * Tree node whose user bean is an HSsnbr. A root node instead carries a CListTreeRootBean wrapping
 * a Code. toString and getShisanNo read the root's Code, or the bean's level code chosen by its
 * level value. isChanged treats a record with an empty rowid as changed. Any other record is
 * compared against a snapshot checker built when the bean or root object was set; until then each
 * checker is the null checker from getNull.
 */
package com.belnonex.campus.system.kanza.kzmg.sbru.ui.swing;

import com.belnonex.campus.domain.common.kanza.KubunKanza;
import com.belnonex.campus.domain.entity.Code;
import com.belnonex.campus.domain.entity.HSsnbr;
import com.belnonex.campus.framework.ui.swing.CListTreeRootBean;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;

/**
 * 資産行政の機能選択ツリーのノードクラス
 */
public class KzmgSbruTreeNode extends CListTreeNode<HSsnbr> {
    private static final long serialVersionUID = 5253239169244968896L;

    /**
     * Snapshot of the root's Code, replaced whenever setUserObject receives a CListTreeRootBean.
     */
    private BeanStateChangedChecker<Code> codeChecker = BeanStateChangedChecker.getNull();

    private BeanStateChangedChecker<HSsnbr> hssnbrChecker = BeanStateChangedChecker.getNull();

    /**
     * 資産行政の機能選択ツリーのノードクラスのコンストラクタ
     */
    protected KzmgSbruTreeNode() {
    }

    /**
     * ユーザBEANエンティティーを設定する、同時に状態をチェックする
     * {@inheritDoc}
     * 
     * @see com.belnonex.campus.framework.ui.swing.component.CListTreeNode#setUserBean(java.lang
     *      .Object)
     */
    @Override
    public void setUserBean(HSsnbr userBean) {
        super.setUserBean(userBean);
        if (userBean != null) {
            // The snapshot is taken now, so later edits to the same bean are measured against this
            // state; a null bean keeps the previous checker.
            hssnbrChecker = new BeanStateChangedChecker<HSsnbr>(userBean);
        }
    }

    @Override
    public void setUserObject(Object obj) {
        super.setUserObject(obj);
        // Only a CListTreeRootBean replaces codeChecker; any other object leaves it as it was.
        if (obj != null && obj instanceof CListTreeRootBean) {
            Object usrobj = ((CListTreeRootBean)obj).getUserObject();
            codeChecker = new BeanStateChangedChecker<Code>((Code)usrobj);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getShisanNo());
        sb.append(MessageManager.getMessage("kzmgsbru.treenode.colon"));
        // The root shows its Code name; for example code "A" and name "X" give "A", then the colon
        // message, then "X".
        if (isRoot() && getUserObject() != null) {
            Code hssnriyu = ((CListTreeRootBean<Code>)getUserObject()).getUserObject();
            sb.append(hssnriyu.getCodnamR());
        }
        else if (getUserBean() != null) {
            HSsnbr ssnbr = getUserBean();
            sb.append(ssnbr.getSbrnamR());
        }
        return sb.toString();
    }

    /**
     * 資産番号を取得
     * 
     * @return 資産番号
     */
    public String getShisanNo() {
        if (isRoot() && getUserObject() != null) {
            Code hssnriyu = ((CListTreeRootBean<Code>)getUserObject()).getUserObject();
            return hssnriyu.getCodeNo();
        }
        else if (getUserBean() != null) {
            HSsnbr ssnbr = getUserBean();
            // The level value picks which of the three code fields is the node's number; any other
            // level, or no bean, returns null.
            if (ssnbr.getSsnblvkn().equals(KubunKanza.SSNBLVKN_SBRDAI.getValue())) {
                return ssnbr.getSbrdaicd();
            }
            else if (ssnbr.getSsnblvkn().equals(KubunKanza.SSNBLVKN_SBRCYU.getValue())) {
                return ssnbr.getSbrcyucd();
            }
            else if (ssnbr.getSsnblvkn().equals(KubunKanza.SSNBLVKN_SBRSYO.getValue())) {
                return ssnbr.getSbrsyocd();
            }
        }
        return null;
    }

    /**
     * 資産レベルを取得
     * 
     * @return 資産階層のレベル
     */
    public String getSbrLevel() {
        if (getUserBean() != null) {
            HSsnbr ssnbr = getUserBean();
            return ssnbr.getSsnblvkn();
        }
        // Without a bean the node reports the SSNBLVKN_SSNSRI level.
        return KubunKanza.SSNBLVKN_SSNSRI.getValue();
    }

    public boolean isChanged() {
        HSsnbr hssnbr = (HSsnbr)getUserBean();
        if (hssnbr != null) {
            // An empty rowid counts as changed without consulting the checker.
            if (StringUtil.isEmpty(hssnbr.getRowid())) {
                return true;
            }
            return hssnbrChecker.isChanged(hssnbr);
        }
        // Reached only when there is no HSsnbr bean; falls back to the root's wrapped Code.
        Code code = ((CListTreeRootBean<Code>)getUserObject()).getUserObject();
        if (code != null) {
            if (StringUtil.isEmpty(code.getRowid())) {
                return true;
            }
            return codeChecker.isChanged(code);
        }
        return false;
    }
}
