/*
 * Builds a titled 304 by 99 Swing panel with two search rows, a from/to date range and a single
 * login-user check box, and maps their values to and from request and response objects. The
 * constructor runs initialize, which adds each child through a lazy getter that creates and
 * configures it on first call, so each getter returns the same instance afterward. initialize ends
 * with initLoginUserInfo, which labels the check box with the logged-in user's name and sets that
 * user's ID as its checked value. The two mapping methods hand this panel's direct children to
 * SwingUtil for the actual copying.
 */
package com.belnonex.campus.system.kanza.kanz.bsrp.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldFromToPanel;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.BorderFactory;

/**
 * 更新情報パネルクラス
 *
 */
public class KanzBsrpUpdateInfoPanel extends CPanel implements ResponseMapper, RequestMapper {

	/** シリアルID */
	private static final long serialVersionUID = 6714832250273085505L;

    /**
     * Child components, each null until its getter first builds it.
     */
    private CItemLabel updatedyItemLabel;
    private DateTextFieldFromToPanel updatedyFromToPanel;
    private CItemLabel updatuidLoginUserItemLabel;
    private ButtonGroupPanel updatuidLoginUserGroupPanel;
    private CCheckBox updatuidLoginUserCheckBox;

	/**
	 * コンストラクタ
	 */
	public KanzBsrpUpdateInfoPanel() {
		initialize();
	}

	/**
	 * 入力フィールド（データ更新日）のラベルを返却する。
	 * 
	 * @return 入力フィールド（データ更新日）のラベル
	 */
	protected CItemLabel getUpdatedyItemLabel() {
		if (updatedyItemLabel == null) {
			updatedyItemLabel = new CItemLabel();
			// Row one: the label spans x 6 to 87, and the date field starts at 93, leaving a
			// 6-pixel gap.
			updatedyItemLabel.setBounds(new Rectangle(6, 15, 81, 21));
			updatedyItemLabel.setMessage("kanzbsrp.ilabel.updatedy");
		}
		return updatedyItemLabel;
	}
	/**
	 * 入力フィールド（データ更新日）を返却する。
	 * 
	 * @return 入力フィールド（データ更新日）
	 */
	protected DateTextFieldFromToPanel getUpdatedyFromToPanel() {
		if (updatedyFromToPanel == null) {
			updatedyFromToPanel = new DateTextFieldFromToPanel();
			// Width and height come from the shared HJConst constants rather than literals, so
			// this field follows the common layout sizes.
			updatedyFromToPanel
					.setBounds(new Rectangle(93, 15, HJConst.COMBO_WIDTH_3.getIntValue(), HJConst.INPUT_FIELD_HEIGHT.getIntValue()));
			// The from and to dates are mapped under the property names updatedyFrom and
			// updatedyTo.
			updatedyFromToPanel.setMappingPropertyNameFromDate("updatedyFrom");
			updatedyFromToPanel.setMappingPropertyNameToDate("updatedyTo");
			updatedyFromToPanel.setEraType(ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KANZAI));
			// The names reuse the label's resolved text, so the label must already have its
			// message set. Calling getUpdatedyItemLabel here creates it if needed, so the order of
			// calls in initialize does not matter.
			updatedyFromToPanel.setName(getUpdatedyItemLabel().getText());
			updatedyFromToPanel.setNameFromDate(MessageManager.getMessage("kanzbsrp.ilabel.updatedyFrom", new Object[]{getUpdatedyItemLabel().getText()}));
			updatedyFromToPanel.setNameToDate(MessageManager.getMessage("kanzbsrp.ilabel.updatedyTo", new Object[]{getUpdatedyItemLabel().getText()}));
		}
		return updatedyFromToPanel;
	}

	/**
	 * 入力フィールド（データ更新担当者）のラベルを返却する。
	 * 
	 * @return 入力フィールド（データ更新担当者）のラベル
	 */
	protected CItemLabel getUpdatuidLoginUserItemLabel() {
		if (updatuidLoginUserItemLabel == null) {
			updatuidLoginUserItemLabel = new CItemLabel();
			// Row two sits at y 42, which is 6 pixels below the bottom of row one (15 + 21 = 36).
			updatuidLoginUserItemLabel.setBounds(new Rectangle(6, 42, 81, 21));
			updatuidLoginUserItemLabel.setMessage("kanzbsrp.ilabel.updatuid");
		}
		return updatuidLoginUserItemLabel;
	}

	/**
	 * 入力フィールド（データ更新担当者）を返却する。
	 * 
	 * @return 入力フィールド（データ更新担当者）
	 */
	protected ButtonGroupPanel getUpdatuidLoginUserGroupPanel() {
		if (updatuidLoginUserGroupPanel == null) {
			updatuidLoginUserGroupPanel = new ButtonGroupPanel();
			// At 201 wide from x 93, the panel ends at 294, inside the 304-wide parent.
			updatuidLoginUserGroupPanel.setBounds(new Rectangle(93, 42, 201, 21));
			updatuidLoginUserGroupPanel.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// Adding the check box here is what creates it, so the box sits inside this group
			// panel and is not a direct child of the outer panel.
			updatuidLoginUserGroupPanel.add(getUpdatuidLoginUserCheckBox());
		}
		return updatuidLoginUserGroupPanel;
	}
	/**
	 * 入力フィールド（データ更新担当者）を返却する。
	 * 
	 * @return 入力フィールド（データ更新担当者）
	 */
	protected CCheckBox getUpdatuidLoginUserCheckBox() {
		if (updatuidLoginUserCheckBox == null) {
			updatuidLoginUserCheckBox = new CCheckBox();
			updatuidLoginUserCheckBox.setBounds(new Rectangle(3, 3, 180, 15));
			updatuidLoginUserCheckBox.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
			// The box is mapped under updatuid and starts unchecked. Its label and checked value
			// are set later by initLoginUserInfo.
			updatuidLoginUserCheckBox.setMappingPropertyName("updatuid");
			updatuidLoginUserCheckBox.setSelected(false);
		}
		return updatuidLoginUserCheckBox;
	}

	/**
	 * 本クラスを初期化する。
	 */
	protected void initialize() {
		setBounds(new Rectangle(0, 0, 304, 99));
		setPreferredSize(new Dimension(304, 99));
		setTitleLetterMessage("kanzbsrp.ptitle.updateinfo");
		add(getUpdatedyItemLabel());
		add(getUpdatedyFromToPanel());
		add(getUpdatuidLoginUserItemLabel(), null);
		add(getUpdatuidLoginUserGroupPanel(), null);
		
        // This runs last, after the group panel has already created the check box.
        initLoginUserInfo();
	}

    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        // The cast is unchecked, so the result is returned as whatever type T the caller expects.
        return (T) SwingUtil.mappingComponentsFromResponse(response, getComponents());
    }
    
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        return (T) SwingUtil.mappingComponentsToRequest(request, getComponents());
    }

    /**
     * ログインユーザーの情報を初期化する。
     */
    protected void initLoginUserInfo() {
        User user = UserManager.get();
        // For any other user type, or when there is no user, the check box keeps no label text and
        // no checked value.
        if (user != null && user instanceof KikanUser) {
            getUpdatuidLoginUserCheckBox().setMessageWithParams("kanzbsrp.label.loginusername", new Object[]{((KikanUser) user).getShimei()});
            // When the box is checked, the value it carries is the login user's ID.
            getUpdatuidLoginUserCheckBox().setCheckedValue(getLoginUserId());
        }
    }
    
    /**
     * ログインユーザーのIDを返却する。
     * 
     * @return ユーザID
     */
    protected String getLoginUserId() {
        User user = UserManager.get();
        // Returns null when UserManager has no current user.
        return (user != null) ? user.getId() : null;
    }
	
}
