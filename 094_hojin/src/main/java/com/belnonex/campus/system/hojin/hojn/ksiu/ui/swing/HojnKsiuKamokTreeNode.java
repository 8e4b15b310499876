/*
 * A tree node over a HojnKsiuKamokTreeBean whose only behaviour here is its display text,
 * assembled from the bean's HKikmk and message resources.
 */
package com.belnonex.campus.system.hojin.hojn.ksiu.ui.swing;

import com.belnonex.campus.domain.common.hojin.KubunHojinCategory;
import com.belnonex.campus.framework.ui.swing.component.CListTreeNode;
import com.belnonex.campus.framework.util.MessageManager;

/**
 * 法人科目情報登録の科目ツリーを表すノードクラスです。
 */
public class HojnKsiuKamokTreeNode extends CListTreeNode<HojnKsiuKamokTreeBean> {

	private static final long serialVersionUID = 3841222227028908541L;

	/* (非 Javadoc)
	 * @see javax.swing.tree.DefaultMutableTreeNode#toString()
	 */
	public String toString() {
		// With no bean the node shows an empty string; otherwise the text is enclosestart, the
		// KMKLVLKN kubun name, encloseend, the code from HojnKsiuUtil, separator, then ksinamR,
		// joined with nothing added between them.
		HojnKsiuKamokTreeBean treeBean = getUserBean();

		if (treeBean == null) {
			return "";
		} else {
			StringBuilder sb = new StringBuilder();
			sb.append(MessageManager.getMessage("hojnksiu.label.enclosestart"));
			sb.append(KubunHojinCategory.KMKLVLKN.getKubun(String.valueOf(treeBean.getHkikmk().getKmklvlkn()))
					.getName());
			sb.append(MessageManager.getMessage("hojnksiu.label.encloseend"));

			sb.append(HojnKsiuUtil.getCodeFromKmklvlkn(getUserBean().getHkikmk()));
			sb.append(MessageManager.getMessage("hojnksiu.label.separator"));

			sb.append(treeBean.getHkikmk().getKsinamR());
			return sb.toString();
		}
	}
}
