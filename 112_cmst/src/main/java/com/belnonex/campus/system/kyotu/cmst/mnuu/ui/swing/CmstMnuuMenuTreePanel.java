/*
 * Lays out a titled scroll pane for the menu tree and, below it, a titled panel holding up and
 * down buttons for changing the sort order. Every child is built lazily by its getter and placed
 * at fixed coordinates. The buttons get no behaviour here; outside code attaches their actions
 * through addSortUpButtonActionListener and addSortDownButtonActionListener.
 */
package com.belnonex.campus.system.kyotu.cmst.mnuu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;

/**
 * メニューパネル。
 * メニューツリーのスクロールパネルとソート順変更ボタンを配置するパネル
 */
public class CmstMnuuMenuTreePanel extends CPanel {

    private static final long serialVersionUID = 4175612282861569784L;

    // ----- フィールド定義 -----
    /**
     * メニューツリースクロールパネル。
     */
    private CScrollPane menuTreeScrollPane;

    /**
     * メニューソート順変更ボタンパネル。
     */
    private CPanel menuSortOrderPanel;

    /**
     * ↑ボタン。
     */
    private CButton sortUpButton;

    /**
     * ↓ボタン。
     */
    private CButton sortDownButton;

    /**
     * コンストラクタ。
     */
    public CmstMnuuMenuTreePanel() {
        super();

        // GUIの初期化
        initialize();
    }

    /**
     * コンポーネントの初期化
     */
    protected void initialize() {
        setLocation(new Point(6, 37));
        setSize(new Dimension(400, 500));
        add(getMenuTreeScrollPane(), null);
        add(getMenuSortOrderPanel(), null);
    }

    /**
     * メニューツリースクロールパネルを取得します。
     * @return メニューツリースクロールパネル
     */
    protected CScrollPane getMenuTreeScrollPane() {
        if (menuTreeScrollPane == null) {
            menuTreeScrollPane = new CScrollPane();
            menuTreeScrollPane.setLocation(new Point(3, 3));
            // The scroll pane occupies y 3 to 414 (3 + 411), and the sort order panel below it
            // starts at y 413.
            menuTreeScrollPane.setSize(new Dimension(395, 411));
            // The title text is resolved with this panel's locale through MessageManager, while
            // the sort order panel passes its key to setTitleLetterMessage instead.
            menuTreeScrollPane.setTitleLetter(MessageManager.getMessage(
                    getLocale(), "cmstmnuu.title.menutree"));
        }

        return menuTreeScrollPane;
    }

    /**
     * メニューソート順変更パネルを取得します。
     * @return メニューソート順変更パネル
     */
    protected CPanel getMenuSortOrderPanel() {
        if (menuSortOrderPanel == null) {
            menuSortOrderPanel = new CPanel();
            // At x 304 the panel's 95 pixel width ends at 399, on the right edge of the 400 pixel
            // panel; vertically it spans y 413 to 464.
            menuSortOrderPanel.setLocation(new Point(304, 413));
            menuSortOrderPanel.setSize(new Dimension(95, 51));
            menuSortOrderPanel
                    .setTitleLetterMessage("cmstmnuu.title.menusortorder");
            menuSortOrderPanel.add(getSortUpButton(), null);
            menuSortOrderPanel.add(getSortDownButton(), null);
        }

        return menuSortOrderPanel;
    }

    /**
     * ↑ボタンを取得します。
     * @return ↑ボタン
     */
    protected CButton getSortUpButton() {
        if (sortUpButton == null) {
            sortUpButton = new CButton();
            // The up button spans x 8 to 48 and the down button starts at x 46; both sit at y 20
            // and are 24 high inside the 51 pixel panel.
            sortUpButton.setLocation(new Point(8, 20));
            sortUpButton.setSize(new Dimension(40, 24));
            // A 1 pixel margin leaves room for the icon inside the 40 by 24 button.
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            // The icon path comes from a message key and is loaded from the class path; a missing
            // resource makes getResource return null, and creating the icon then fails.
            sortUpButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstmnuu.img.sortup"))));
        }

        return sortUpButton;
    }

    /**
     * ↓ボタンを取得します。
     * @return ↓ボタン
     */
    protected CButton getSortDownButton() {
        if (sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(46, 20));
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            sortDownButton.setIcon(new ImageIcon(getClass().getResource(
                    MessageManager.getMessage("cmstmnuu.img.sortdown"))));
        }

        return sortDownButton;
    }

    /**
     * 
     * <p><div lang="ja">
     * ↑ボタンへのイベントリスナの登録
     * </div> </p>
     * @param l リスナ
     */
    protected void addSortUpButtonActionListener(ActionListener l) {
        // Listeners are added, not replaced, so registering the same handler twice makes it run
        // twice per click.
        getSortUpButton().addActionListener(l);
    }

    /**
     * 
     * <p><div lang="ja">
     * ↓ボタンへのイベントリスナの登録
     * </div> </p>
     * @param l リスナ
     */
    protected void addSortDownButtonActionListener(ActionListener l) {
        // The same rule applies here as for the up button: each call adds another listener to the
        // down button.
        getSortDownButton().addActionListener(l);
    }
}
