/*
 * Groups the function-name panel and the comment panel into one tab, and passes validation and
 * Menu mapping through to them. Both children are built lazily by their getters and placed at
 * fixed coordinates through setLocation and setSize. mappingToRequest and mappingFromResponse copy
 * values between a Menu and both children, name panel first and then comment panel. verify checks
 * only the name panel's state.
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

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;

/**
 * 機能情報タブパネル。
 * <p><div lang="ja">
 * 機能名パネルとコメントパネルをまとめたタブパネル
 * </div>
 * </p>
 */
public class CmstMnuuKinouInfoTabPanel extends CPanel implements RequestMapper,
        ResponseMapper, StateVerifiable {

    private static final long serialVersionUID = -5266079028726658517L;

    private CPanel kinouNameBorderPanel;

    private CmstMnuuKinouNamePanel kinouNamePanel;

    private CmstMnuuCommentPanel commentPanel;

    /**
     * コンストラクタ。
     */
    public CmstMnuuKinouInfoTabPanel() {
        super();
        // GUIの初期化
        initialize();
    }

    /**
     * コンポーネントを初期化します。
     */
    protected void initialize() {
        // The border panel spans y 3 to 129 (3 + 126) and the comment panel starts at y 133, which
        // leaves a 4 pixel gap between the two blocks inside the 439 pixel high tab.
        setSize(new Dimension(525, 439));
        add(getKinouNameBorderPanel(), null);
        add(getCommentPanel(), null);
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能名ボーダーパネルを返します。
     * </div> </p>
     * @return CPanel
     */
    protected CPanel getKinouNameBorderPanel() {
        if (kinouNameBorderPanel == null) {
            kinouNameBorderPanel = new CPanel();
            kinouNameBorderPanel.setLocation(new Point(3, 3));
            kinouNameBorderPanel.setSize(new Dimension(518, 126));
            kinouNameBorderPanel
                    .setTitleLetterMessage("cmstmnuu.title.baseinfo");
            // The name panel sits at (6, 15) inside the titled border, and its 504 pixel width
            // plus the 6 pixel offset ends at 510, within the border's 518.
            kinouNameBorderPanel.add(getKinouNamePanel(), null);

        }
        return kinouNameBorderPanel;
    }

    /**
     * 
     * <p><div lang="ja">
     * 機能名パネルを返します。
     * </div> </p>
     * @return 機能名パネル
     */
    protected CmstMnuuKinouNamePanel getKinouNamePanel() {
        if (kinouNamePanel == null) {
            kinouNamePanel = new CmstMnuuKinouNamePanel();
            kinouNamePanel.setLocation(new Point(6, 15));
            kinouNamePanel.setSize(new Dimension(504, 105));
        }
        return kinouNamePanel;
    }

    /**
     * <p><div lang="ja">
     * コメントパネルを返す。
     * </div> </p>
     * @return コメントパネル
     */
    protected CmstMnuuCommentPanel getCommentPanel() {
        if (commentPanel == null) {
            commentPanel = new CmstMnuuCommentPanel();
            commentPanel.setLocation(new Point(4, 133));
            commentPanel.setSize(new Dimension(516, 258));
        }
        return commentPanel;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the name panel takes part in verification; the comment panel's contents are mapped
        // but never checked here.
        return SwingUtil.verifyStates(messageViewer,
                new Component[] { getKinouNamePanel() });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Any request that is not a Menu fails this assertion before any mapping happens, so
        // callers must pass a Menu instance.
        Assert.isTrue(request instanceof Menu,
                "リクエストオブジェクトがメニュー情報ではありません");
        return (T) SwingUtil.mappingComponentsToRequest(request,
                new Component[] { getKinouNamePanel(), getCommentPanel() });
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public <T> T mappingFromResponse(T response)
            throws IllegalArgumentException {
        // The same Menu precondition applies on the response side; the response's values are
        // pushed into both child panels in the same order as for requests.
        Assert.isTrue(response instanceof Menu,
                "レスポンスオブジェクトがメニュー情報ではありません");
        return (T) SwingUtil.mappingComponentsFromResponse(response,
                new Component[] { getKinouNamePanel(), getCommentPanel() });
    }
}
