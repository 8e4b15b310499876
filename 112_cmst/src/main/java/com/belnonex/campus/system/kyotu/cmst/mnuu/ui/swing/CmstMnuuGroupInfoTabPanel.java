/*
 * Builds the group-information tab: a titled border panel holding the group-name panel, with the
 * comment panel placed below it, and passes Menu mapping and verification on to those children.
 * Each child getter creates its panel on the first call and returns the same instance afterwards,
 * so the panels added in initialize are the ones later mapped and verified. Request and response
 * mapping cover both children, while verification covers only the group-name panel.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.domain.Menu;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.ResponseMapper;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Dimension;
import java.awt.Point;

/**
 * グループ情報入力ＧＵＩです。
 * 
 */
public class CmstMnuuGroupInfoTabPanel extends CPanel implements RequestMapper, ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = 6637205385773033131L;

    private CPanel groupNameBorderPanel;

    private CmstMnuuGroupNamePanel groupNamePanel;

    private CPanel commentPanel;

    /**
     * コンストラクタを生成します。
     * 
     */
    public CmstMnuuGroupInfoTabPanel() {
        initialize();
    }

    /**
     * <p>
     * 画面を初期化します。
     * </p>
     * 
     */
    protected void initialize() {
        // The tab is 525 by 439; the border panel spans y 3 to 101 and the comment panel starts at
        // y 105, so the two do not overlap.
        this.setSize(new Dimension(525, 439));
        this.add(getGroupNameBorderPanel(), null);
        this.add(getCommentPanel(), null);
    }

    /**
     * グループ名称枠パネルを取得します。
     * 
     * @return グループ名称枠パネル
     */
    protected CPanel getGroupNameBorderPanel() {
        if (groupNameBorderPanel == null) {
            groupNameBorderPanel = new CPanel();
            groupNameBorderPanel.setLocation(new Point(3, 3));
            groupNameBorderPanel.setSize(new Dimension(518, 98));
            groupNameBorderPanel.setTitleLetterMessage("cmstmnuu.title.baseinfo");
            // The group-name panel sits at (6, 15) with size 504 by 77, so it ends at x 510 and y
            // 92, inside the 518 by 98 border.
            groupNameBorderPanel.add(getGroupNamePanel(), null);
        }
        return groupNameBorderPanel;
    }

    /**
     * グループ名称パネルを取得します。
     * 
     * @return グループ名称パネル
     */
    protected CmstMnuuGroupNamePanel getGroupNamePanel() {
        if (groupNamePanel == null) {
            groupNamePanel = new CmstMnuuGroupNamePanel();
            groupNamePanel.setLocation(new Point(6, 15));
            groupNamePanel.setSize(new Dimension(504, 77));
        }
        return groupNamePanel;
    }

    /**
     * コメントパネルを取得します。
     * 
     * @return コメントパネル
     */
    protected CPanel getCommentPanel() {
        if (commentPanel == null) {
            // The field is declared as CPanel but holds a CmstMnuuCommentPanel, and that object is
            // what the mapping calls receive.
            commentPanel = new CmstMnuuCommentPanel();
            commentPanel.setLocation(new Point(3, 105));
            commentPanel.setSize(new Dimension(516, 216));
        }
        return commentPanel;
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Anything other than a Menu fails the assertion before any component is read; the same
        // check guards mappingFromResponse.
        Assert.isTrue(request instanceof Menu, "リクエストオブジェクトがメニュー情報ではありません");
        // Both children are mapped onto the same request object, group name first and comment
        // second, and the unchecked cast returns it as the caller's type.
        return (T) SwingUtil.mappingComponentsToRequest(request, getGroupNamePanel(), getCommentPanel());
    }

    /** {@inheritDoc} */
    @Override
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {
        Assert.isTrue(response instanceof Menu, "レスポンスオブジェクトがメニュー情報ではありません");
        return (T) SwingUtil.mappingComponentsFromResponse(response, getGroupNamePanel(), getCommentPanel());
    }

    /** {@inheritDoc} */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the group-name fields are verified; the comment panel takes part in mapping but not
        // in this check.
        return SwingUtil.verifyStates(messageViewer, getGroupNamePanel());
    }
}  //  @jve:decl-index=0:visual-constraint="10,10"
