/*
 * Base class for panels shown as tabs that mark their own tab with a warning icon while any
 * tracked input component is unfilled, and clear it once all are filled. Subclasses register
 * components through addInputCheckedComps. Each change event from that set reaches the listener
 * built in the constructor, which runs changeVisual. changeVisual then looks up this panel's index
 * in the pane given to setTabbedPane and sets the icon there. Until setTabbedPane is called, or
 * while the panel is not one of the pane's tabs, icon updates do nothing. Input checking is
 * separate: verify runs the VerificationDocumentList that subclasses fill with
 * addVerificationDocument.
 */
package com.belnonex.campus.system.jinji.jire.jire.ui.swing;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocument;
import com.belnonex.campus.framework.ui.swing.validation.VerificationDocumentList;
import com.belnonex.campus.framework.util.MessageManager;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 人事発令順位のときに、タブにアイコンを表示するための機能を提供します。
 */
public abstract class AbstractJireJireTabPanel extends CPanel implements RequestMapper, StateVerifiable,
        StateChangeChecker {
    /** ワーニングのアイコンイメージ */
    private final ImageIcon warnImage;

    /** 通常のアイコンイメージ */
    private final ImageIcon normalImage;

    /** Tabのcomponent */
    private JTabbedPane tabbedPane;

    /** 新規登録と発令変更の時, Tabのアイコンを表示するか？ */
    private boolean displayTabIcon;

    /** アイコン表示対象の部品を保持します。 */
    private InputCheckedComponents inputCheckedComps = new InputCheckedComponents();

    /** verifyByatoriのverificationDocument管理 */
    private VerificationDocumentList verificationDocumentList = new VerificationDocumentList();

    /**
     * インスタンスを生成します。
     */
    public AbstractJireJireTabPanel() {
        // リスナ追加
        inputCheckedComps.addChangeListener(new ChangeListener() {
            @Override
            public void stateChanged(ChangeEvent e) {
                // Runs on each change event from the tracked components, so the icon follows edits
                // without subclasses calling changeVisual themselves.
                changeVisual();
            }
        });

        // The icon path is read from the message resources under key tab.caution and resolved
        // relative to this class's location on the classpath.
        warnImage = new ImageIcon(AbstractJireJireTabPanel.class.getResource(MessageManager.getMessage(
                "tab.caution", new Object[0])));
        // There is no normal image, so when every component is filled changeVisual passes null to
        // setIconAt, which removes the icon instead of showing a second one.
        normalImage = null;
        // Icons start enabled; setDisplayTabIcon(false) turns them off and clears the icon.
        displayTabIcon = true;
    }

    /**
     * Sets Tab component.
     * 
     * @param tabbedPane
     *            TabのComponent
     */
    public void setTabbedPane(JTabbedPane tabbedPane) {
        this.tabbedPane = tabbedPane;
    }

    /**
     * verifyByatori検証用のverificationDocumentListを取得します。
     * 
     * @return verificationDocumentList
     */
    protected VerificationDocumentList getVerificationDocumentList() {
        return verificationDocumentList;
    }

    /**
     * verifyByatori検証用のverificationDocumentListに追加します。
     * 
     * @param verificationDocument
     *            verificationDocument
     */
    protected void addVerificationDocument(VerificationDocument verificationDocument) {
        verificationDocumentList.add(verificationDocument);
    }

    /**
     * アイコン表示対象にコンポーネントを追加します。
     * 
     * @param component
     *            コンポーネント
     */
    protected void addInputCheckedComps(JComponent component) {
        inputCheckedComps.add(component);
    }

    /**
     * アイコン表示対象からコンポーネントを削除します。
     * 
     * @param component
     *            コンポーネント
     */
    protected void removeInputCheckedComps(JComponent component) {
        inputCheckedComps.remove(component);
    }

    /**
     * アイコン表示対象のコンポーネントを取得します。
     * 
     * @return アイコン表示対象のコンポーネント
     */
    protected InputCheckedComponents getInputCheckedComps() {
        return inputCheckedComps;
    }

    /**
     * Tab Iconsを表示します。
     * 
     * @param icon
     *            アイコン
     */
    protected void setTabIcon(Icon icon) {
        int index = indexOfComponent();
        if (index >= 0) {
            // index is -1 when tabbedPane is null or this panel is not one of its tabs, so the
            // call is skipped rather than handing setIconAt an invalid index.
            tabbedPane.setIconAt(index, icon);
        }
    }

    /**
     * 新規の時, Tab Iconsを表示するか否かを設定します。
     * 
     * <pre>
     * Editモード → Createモード になる時, Tabアイコンを表示しない。
     * Createモード → Editモード になる時, Tabアイコンを表示する。
     * </pre>
     * 
     * アイコンを表示しない場合, nullを設定します。アイコンを表示する場合は入力状態により chengeVisual()を呼びます。
     * 
     * @param displayTabIcon
     *            true:アイコンを表示 false:アイコンを表示しない
     */
    public void setDisplayTabIcon(boolean displayTabIcon) {
        this.displayTabIcon = displayTabIcon;
        if (displayTabIcon) {
            // Turning display back on recalculates from the current input state rather than
            // restoring whatever icon was shown before.
            changeVisual();
        } else {
            // アイコンを表示しない場合
            setTabIcon(null);
        }
    }

    /**
     * タブの見栄えを変更します。
     * <p>
     * 全て入力されている場合は通常アイコン。未入力が、一つでもある場合は未入力アイコンを表示します。
     */
    public void changeVisual() {

        // While display is off nothing is changed, so the icon stays null as set by
        // setDisplayTabIcon(false).
        if (displayTabIcon) {
            if (inputCheckedComps.isAllInputed()) {
                // 全て入力済みの場合
                setTabIcon(normalImage);
            } else {
                // 未入力入項目がある場合
                setTabIcon(warnImage);
            }
        }
    }

    /**
     * このコンポーネントが存在するタブの、インデックスを判定します。
     * <p>
     * このクラスが子パネルとして属する、本クラスを継承した親クラスが、このコンポーネントをタブを構成する子として
     * 保持しているかどうかで判定します。
     * </p>
     * <p>
     * tabbedPaneプロパティが、nullの場合は-1を返却します。
     * </p>
     * 
     * @return このコンポーネントのタブのindex
     */
    protected int indexOfComponent() {
        int index = -1;

        if (tabbedPane != null) {
            // JTabbedPane.indexOfComponent matches this panel itself, so it must be added directly
            // as a tab, not wrapped in another container, for the icon to appear.
            index = tabbedPane.indexOfComponent(this);
        }
        return index;
    }

    /**
     * verify
     * 
     * @param messageViewer
     *            メッセージViewer
     * @return true:入力チェック結果OK false:入力チェック結果NG
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the registered verification documents decide the result; the filled state tracked
        // by inputCheckedComps plays no part here.
        return getVerificationDocumentList().verify(messageViewer);
    }
}
