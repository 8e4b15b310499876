/*
 * Lays out the curriculum-structure area at fixed positions: a titled scroll pane on top, a panel
 * of three radio buttons at the bottom left for choosing which item to show, and a panel of two
 * arrow buttons at the bottom right for ordering. Each child is built on the first call to its
 * getter and kept in a field, so initialize and the listener methods all work on the same single
 * instances. Callers attach action and focus listeners through the add and remove methods instead
 * of touching the buttons directly. They read the current choice through getSelectDispItem, and
 * clear puts the choice back to the first radio button.
 */
package com.belnonex.campus.system.kyomu.crcl.crcu.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.ui.swing.component.ExclusiveButtonGroupPanel;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;

import javax.swing.ImageIcon;

/**
 * カリキュラム構造ツリーパネル
 * <p>カリキュラム構造の表示エリアを表します。
 */
public class CrclCrcuTreePanel extends CPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = -2466668750397740361L;

    /** カリキュラム構造スクロールペイン */
    private CScrollPane crclTreeScrollPane;

    /** カリキュラム情報選択パネル */
    private CPanel crclInfoSelectPanel;

    /** 単位での表示ラジオボタン */
    private CRadioButton taniDispRadioButton;

    /** 分野区分での表示ラジオボタン */
    private CRadioButton bunruiDispRadioButton;

    /** 識別コードでの表示ラジオボタン */
    private CRadioButton shikibetuDispRadioButton;

    /** カリキュラム構造表示選択ラジオボタングループ */
    private ExclusiveButtonGroupPanel crclInfoSelectExclusivePanel;

    /** カリキュラム構造順序パネル */
    private CPanel crclSortOrderPanel;

    /** 表示順序ボタン */
    private CButton sortUpButton;

    /** 表示順ボタン */
    private CButton sortDownButton;

    /**
     * カリキュラム構造における表示項目列挙型
     */
    public enum SELECT_DISPITEM {

        /** 単位 */
        TANI,
        /** 分野区分 */
        BUNRUI,
        /** 識別コード */
        SHIKIBETU
    };

    // Default Constructor
    public CrclCrcuTreePanel() {
        super();
        // initialize runs from the constructor, so an override in a subclass runs before that
        // subclass's own field initializers have been applied.
        initialize();
    }

    /**
     * 初期化
     */
    protected void initialize() {
        // The child bounds fit inside this 400 x 507 area: the scroll pane spans y 3 to 418 (3 +
        // 415), both lower panels start at y 421, and the sort panel ends at x 398 (303 + 95).
        this.setSize(new Dimension(400, 507));
        this.setLocation(new Point(6, 37));
        // Calling each getter here is what creates the child, so after construction every lazily
        // built field is non-null.
        this.add(getCrclTreeScrollPane(), null);
        this.add(getCrclInfoSelectPanel(), null);
        this.add(getCrclSortOrderPanel(), null);
    }

    /**
     * カリキュラム構造スクロールペインを取得する。
     * @return the crclTreeScrollPane
     */
    protected CScrollPane getCrclTreeScrollPane() {
        if (crclTreeScrollPane == null) {
            crclTreeScrollPane = new CScrollPane();
            // The title is looked up as a message using this panel's locale at the time of the
            // first call.
            crclTreeScrollPane.setTitleLetter(MessageManager.getMessage(getLocale(), "crclcrcu.title.kouzou")); //カリキュラム構造
            crclTreeScrollPane.setLocation(new Point(3, 3));
            crclTreeScrollPane.setSize(new Dimension(395, 415));
        }
        return crclTreeScrollPane;
    }

    /**
     * カリキュラム情報選択パネルを取得する。
     * @return the crclInfoSelectPanel
     */
    protected CPanel getCrclInfoSelectPanel() {
        if (crclInfoSelectPanel == null) {
            crclInfoSelectPanel = new CPanel();
            crclInfoSelectPanel.setSize(new Dimension(298, 51));
            crclInfoSelectPanel.setLocation(new Point(3, 421));
            // Unlike the scroll pane, the message key is passed as it is and not resolved to text
            // here.
            crclInfoSelectPanel.setTitleLetterMessage("crclcrcu.title.koumok"); //項目
            // Building the group panel also builds the three radio buttons inside it.
            crclInfoSelectPanel.add(getCrclInfoSelectExclusivePanel(), null);
        }
        return crclInfoSelectPanel;
    }

    /**
     * カリキュラム構造順序パネルを取得する。
     * <p>
     * 並び順を切り替えるボタンを含んだパネルです。
     * @return the crclSortOrderPanel
     */
    protected CPanel getCrclSortOrderPanel() {
        if (crclSortOrderPanel == null) {
            crclSortOrderPanel = new CPanel();
            crclSortOrderPanel.setTitleLetterMessage("crclcrcu.title.sort"); //並び順
            crclSortOrderPanel.setSize(new Dimension(95, 51));
            crclSortOrderPanel.setLocation(new Point(303, 421));
            crclSortOrderPanel.add(getSortUpButton(), null);
            crclSortOrderPanel.add(getSortDownButton(), null);
        }
        return crclSortOrderPanel;
    }

    /**
     * 表示順ボタンを取得する。
     * @return the sortUpButton
     */
    protected CButton getSortUpButton() {
        if (sortUpButton == null) {
            sortUpButton = new CButton();
            sortUpButton.setLocation(new Point(8, 20));
            sortUpButton.setSize(new Dimension(40, 24));
            sortUpButton.setMargin(new Insets(1, 1, 1, 1));
            // getClass() gives the runtime class, so for a subclass in another package the
            // relative icon path resolves against that subclass's package.
            sortUpButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "crclcrcu.img.arrowa"))));
        }
        return sortUpButton;
    }

    /**
     * 表示順ボタンを取得する。
     * @return the sortDownButton
     */
    protected CButton getSortDownButton() {
        if (sortDownButton == null) {
            sortDownButton = new CButton();
            sortDownButton.setLocation(new Point(46, 20));
            sortDownButton.setSize(new Dimension(40, 24));
            sortDownButton.setMargin(new Insets(1, 1, 1, 1));
            // Built the same way as the up button; only the position and the message key for the
            // icon path differ.
            sortDownButton.setIcon(new ImageIcon(getClass().getResource(MessageManager.getMessage(getLocale(), "crclcrcu.img.arrowb"))));
        }
        return sortDownButton;
    }

    /**
     * カリキュラム構造表示選択ラジオボタングループを取得する。
     * <p>単位コード、分野区分コード、単位識別コードの各項目を切り替えて表示するためのボタングループです。
     * @return the crclInfoSelectExclusivePanel
     */
    protected ExclusiveButtonGroupPanel getCrclInfoSelectExclusivePanel() {
        if (crclInfoSelectExclusivePanel == null) {
            crclInfoSelectExclusivePanel = new ExclusiveButtonGroupPanel();
            // Inside the group panel, the buttons sit at x 5, 61 and 117 and are 51 wide each,
            // leaving 5 px gaps; the last one ends at 168, within the width of 288.
            crclInfoSelectExclusivePanel.setLocation(new Point(6, 14));
            crclInfoSelectExclusivePanel.setSize(new Dimension(288, 32));
            crclInfoSelectExclusivePanel.add(getTaniDispRadioButton(), null);
            crclInfoSelectExclusivePanel.add(getBunruiDispRadioButton(), null);
            crclInfoSelectExclusivePanel.add(getShikibetuDispRadioButton(), null);
        }
        return crclInfoSelectExclusivePanel;
    }

    /**
     * 単位での表示ラジオボタンを取得する。
     * @return the taniDispRadioButton
     */
    protected CRadioButton getTaniDispRadioButton() {
        if (taniDispRadioButton == null) {
            taniDispRadioButton = new CRadioButton();
            taniDispRadioButton.setLocation(new Point(5, 5));
            taniDispRadioButton.setSize(new Dimension(51, 24));
            taniDispRadioButton.setMessage("crclcrcu.label.tani"); //単位
            // Selected at creation, so a fresh panel reports TANI from getSelectDispItem until the
            // user picks another button.
            taniDispRadioButton.setSelected(true);
        }
        return taniDispRadioButton;
    }

    /**
     * 分野区分での表示ラジオボタンを取得する。
     * @return the bunruiDispRadioButton
     */
    protected CRadioButton getBunruiDispRadioButton() {
        if (bunruiDispRadioButton == null) {
            bunruiDispRadioButton = new CRadioButton();
            bunruiDispRadioButton.setLocation(new Point(61, 5));
            bunruiDispRadioButton.setSize(new Dimension(51, 24));
            bunruiDispRadioButton.setMessage("crclcrcu.label.kambunkn"); //分野区分
        }
        return bunruiDispRadioButton;
    }

    /**
     * 識別コードでの表示ラジオボタンを取得する。
     * @return the shikibetuDispRadioButton
     */
    protected CRadioButton getShikibetuDispRadioButton() {
        if (shikibetuDispRadioButton == null) {
            shikibetuDispRadioButton = new CRadioButton();
            shikibetuDispRadioButton.setLocation(new Point(117, 5));
            shikibetuDispRadioButton.setSize(new Dimension(51, 24));
            shikibetuDispRadioButton.setMessage("crclcrcu.label.kambuncd"); //識別コード
        }
        return shikibetuDispRadioButton;
    }

    /**
     * 表示順ボタン用アクションリスナーを登録する。
     * @param al アクションリスナー
     */
    protected void addSortUpButtonActionListener(ActionListener al) {
        // Going through the getter means a listener can be registered even if the layout has not
        // yet asked for the button.
        getSortUpButton().addActionListener(al);
    }

    /**
     * 表示順ボタン用アクションリスナーを登録する。
     * @param al アクションリスナー
     */
    protected void addSortDownButtonActionListener(ActionListener al) {
        getSortDownButton().addActionListener(al);
    }

    /**
     * 表示選択用ラジオボタンにアクションリスナーを登録します。
     * <p>ボタン・パネルに対してまとめてリスナーを登録する。
     * @param al アクションリスナー
     */
    protected void addDispRadioButtonActionListener(ActionListener al) {
        // One listener is shared by all three buttons, so a handler that needs the choice can call
        // getSelectDispItem instead of checking the event source.
        getTaniDispRadioButton().addActionListener(al);
        getBunruiDispRadioButton().addActionListener(al);
        getShikibetuDispRadioButton().addActionListener(al);
    }

    /**
     * 表示選択用ラジオボタンからアクションリスナーを削除します。
     * <p>ボタン・パネルに対してまとめてリスナーを削除する。
     * @param al アクションリスナー
     */
    protected void removeDispRadioButtonActionListener(ActionListener al) {
        // Mirrors the add method button by button; in Swing, removing a listener that was never
        // registered is ignored.
        getTaniDispRadioButton().removeActionListener(al);
        getBunruiDispRadioButton().removeActionListener(al);
        getShikibetuDispRadioButton().removeActionListener(al);
    }

    /**
     * 表示選択用ラジオボタンにフォーカスリスナーを登録します。
     * <p>ボタン・パネルに対してまとめてリスナーを登録する。
     * @param fl   フォーカスリスナー
     */
    protected void addCrclInfoSelectFocusListener(FocusListener fl) {
        // There is no matching remove method for focus listeners in this class.
        getTaniDispRadioButton().addFocusListener(fl);
        getBunruiDispRadioButton().addFocusListener(fl);
        getShikibetuDispRadioButton().addFocusListener(fl);
    }

    /**
     * 選択した表示項目を取得します。
     * @return 単位,分野区分または識別コードのいずれか、選択されていない場合null.
     */
    public SELECT_DISPITEM getSelectDispItem() {

        // The buttons are checked in a fixed order, TANI then BUNRUI then SHIKIBETU, and the first
        // selected one wins; null comes back only when none of them is selected.
        if (getTaniDispRadioButton().isSelected()) {
            return SELECT_DISPITEM.TANI;
        } else if (getBunruiDispRadioButton().isSelected()) {
            return SELECT_DISPITEM.BUNRUI;
        } else if (getShikibetuDispRadioButton().isSelected()) {
            return SELECT_DISPITEM.SHIKIBETU;
        } else {
            return null;
        }

    }

    /* (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.component.CPanel#clear()
     */
    @Override
    public void clear() {
        // The base clear runs first, then the first button is selected again, so the default
        // choice holds whatever the base method resets.
        super.clear();
        getTaniDispRadioButton().setSelected(true);
    }

}
