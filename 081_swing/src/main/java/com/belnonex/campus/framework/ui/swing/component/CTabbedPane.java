/*
 * Shows a warning icon on any tab whose registered input-checked components are not all entered,
 * and clears the icon once they are. childrenMap ties each child panel to an
 * InputCheckedComponents collection. Each collection gets a listener that calls changeVisual,
 * which chooses the warning icon or no icon. changeTabIcon then walks up from the panel to the tab
 * that holds it. insertTab translates the title through MessageManager and registers the
 * collection of any InputCheckedTarget component automatically. The class can also enable or
 * disable a tab by its component and list the children that are not in an exclusion set.
 */
package com.belnonex.campus.framework.ui.swing.component;

import com.belnonex.campus.framework.ui.swing.InputCheckedComponents;
import com.belnonex.campus.framework.ui.swing.InputCheckedTarget;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class CTabbedPane extends JTabbedPane {
    private static final long serialVersionUID = -1433456952587510610L;
    /**
     * Loaded once for each pane from a classpath resource whose path is read from the message key
     * "tab.caution". If getResource finds nothing, the ImageIcon constructor fails and the pane
     * cannot be built.
     */
    private final Icon warning = new ImageIcon(getClass().getResource(
            MessageManager.getMessage("tab.caution")));
    /**
     * One collection for each child panel; the state of that collection decides the icon of the
     * panel's tab.
     */
    private Map<Component, InputCheckedComponents> childrenMap = new HashMap<Component, InputCheckedComponents>();

    /**
     * 指定されたコンポーネントが存在するタブのアイコンに警告アイコンを表示させます。
     * 
     * @param comp
     *            検索対象となるコンポーネント。 nullが指定された場合は無視されます。 指定されたコンポーネントが存在しないタブの場合も無視されます。
     */
    public void changeTabIconToWarning(final Component comp) {
        changeTabIcon(warning, comp);
    }

    /**
     * 指定されたコンポーネントが存在するタブのアイコンを元に戻します。
     * 
     * @param comp
     *            検索対象となるコンポーネント。 nullが指定された場合は無視されます。 指定されたコンポーネントが存在しないタブの場合も無視されます。
     */
    public void changeTabIconToNormal(final Component comp) {
        // Passing null to setIconAt removes the tab icon, so "normal" here means a tab with no
        // icon at all.
        changeTabIcon(null, comp);
    }

    /**
     * 指定されたコンポーネントが存在するタブのアイコンを指定されたアイコンに変更します
     * 
     * @param icon
     *            変換するアイコン
     * @param comp
     *            検索対象となるコンポーネント。 nullが指定された場合は無視されます。 指定されたコンポーネントが存在しないタブの場合も無視されます。
     */
    public void changeTabIcon(final Icon icon, final Component comp) {
        // -1 means not found yet. Example: a text field in a panel that is tab 2 gives
        // indexOfComponent(field) = -1, then the walk moves to the panel, which gives 2, and the
        // loop stops. A null comp skips the loop entirely.
        int tabIndex = -1;
        Component tempComp = comp;
        while (tempComp != null && tabIndex == -1) {
            tabIndex = indexOfComponent(tempComp);
            tempComp = tempComp.getParent();
        }

        // A component that lies outside every tab leaves all icons unchanged.
        if (tabIndex != -1) {
            setIconAt(tabIndex, icon);
        }
    }

    @Override
    public void insertTab(String title, Icon icon, Component component,
            String tip, int index) {
        // The given title is used as a message key and looked up with this pane's locale before
        // the tab is inserted.
        String message = MessageManager.getMessage(getLocale(), title);
        super.insertTab(message, icon, component, tip, index);
        // The component's own collection replaces any earlier mapping for it in childrenMap, and
        // the tab icon is set at once.
        if (component instanceof InputCheckedTarget) {
            addInputCheckedComponents(component,
                    ((InputCheckedTarget) component).getInputCheckedComponents());
        }
    }

    /**
     * 指定されたコンポーネントの有効及び無効となるかを設定する。
     * 
     * @param component
     *            有効及び無効の変更するコンポーネント (nullを指定してはならない。)
     * @param enabled
     *            コンポーネントの有効無効(trueのとき有効)
     * @throws IllegalArgumentException
     *             コンポーネントがnullの場合、またはタブが存在しない場合
     */
    public void setEnabledComponent(final Component component,
            final boolean enabled) throws IllegalArgumentException {

        Assert.notNull(component, "componentにnullを指定することはできません");
        // Unlike changeTabIcon, there is no walk up the parents here: only a component that is
        // itself a tab matches. A nested component fails the next check.
        int index = indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        setEnabledAt(index, enabled);
    }

    /**
     * 指定されたコンポーネントの有効無効を取得する。
     * 
     * @param component
     *            有効及び無効を変更するコンポーネント (nullを指定してはならない。)
     * @return 有効無効の状態
     * @throws IllegalArgumentException
     *             コンポーネントがnullの場合、またはタブが存在しない場合
     */
    public boolean isEnabledComponent(final Component component)
            throws IllegalArgumentException {

        Assert.notNull(component, "componentにnullを指定することはできません");
        int index = indexOfComponent(component);
        Assert.isTrue(index >= 0, "指定されたコンポーネントが指定されたタブパネル上に存在しません。");
        return isEnabledAt(index);
    }

    /**
     * 入力が必須のコンポーネントから入力の状態をチェックし、アラートを表示する対象に追加します。
     * <p>
     * すでに同じパネルのコンポーネントを登録しているときは、コンポーネント群を追加します。
     * </p>
     * 
     * @param childPanel
     *            このタブ上に登録しているパネル
     */
    public void addChildInputComponents(final Component childPanel) {
        // SwingUtil gathers the panel's required-input components, and these are appended to
        // whatever collection the panel already has.
        addInputCheckedComponents(childPanel,
                SwingUtil.getAllInputRepuiredComponent(childPanel));
    }

    /**
     * 対象のパネル内の入力必須のコンポーネントを検索し、アラートの対象から削除します。
     * 
     * @param childPanel
     *            パネルに含まれているコンポーネント
     */
    public void removeChildInputComponents(final Component childPanel) {
        removeInputCheckedComponents(childPanel,
                SwingUtil.getAllInputRepuiredComponent(childPanel));
    }

    /**
     * 入力の状態をチェックし、アラートを表示する対象に追加します。
     * <p>
     * すでに同じパネルのコンポーネントを登録しているときは、コンポーネント群を追加します。
     * </p>
     * 
     * @param childPanel
     *            このタブ上に登録しているパネル
     * @param components
     *            アイコン表示の対象であるチェック済み入力のコンポーネント
     */
    public void addInputCheckedComponents(final Component childPanel,
            final JComponent... components) {
        // Only the first registration for a panel creates the collection and attaches its
        // listener. Later calls reuse it, so one collection never gets a second listener through
        // this method.
        if (!childrenMap.containsKey(childPanel)) {
            InputCheckedComponents inputCheckedComps = new InputCheckedComponents();
            inputCheckedComps
                    .addChangeListener(new InputCheckedComponentsListener(
                            childPanel));
            childrenMap.put(childPanel, inputCheckedComps);
        }

        for (JComponent component : components) {
            childrenMap.get(childPanel).add(component);
        }
        // The icon is updated right away instead of waiting for a change event from the
        // collection.
        changeVisual(childPanel, childrenMap.get(childPanel));
    }

    /**
     * 入力の状態をチェックし、アラートを表示する対象に追加します。
     * <p>
     * すでに同じパネルのコンポーネントを登録しているときは、置き換えられます。
     * </p>
     * 
     * @param childPanel
     *            このタブ上に登録しているパネル
     * @param inputCheckedComps
     *            アラートの表示を変える対象のコレクション
     */
    public void addInputCheckedComponents(final Component childPanel,
            final InputCheckedComponents inputCheckedComps) {
        // A new listener is attached on each call, and any collection already mapped to this panel
        // is replaced in the map.
        inputCheckedComps.addChangeListener(new InputCheckedComponentsListener(
                childPanel));
        childrenMap.put(childPanel, inputCheckedComps);
        changeVisual(childPanel, inputCheckedComps);
    }

    /**
     * 入力の状態をチェックいるコンポーネントをアラートを表示する対象から削除します。
     * 
     * @param childPanel
     *            このタブ上に登録しているパネル
     * @param components
     *            チェック済み入力のコンポーネント
     * @see InputCheckedComponents
     */
    public void removeInputCheckedComponents(final Component childPanel,
            final JComponent... components) {
        // For a panel that was never registered, nothing happens. A registered collection stays in
        // the map even after all of its components are removed.
        InputCheckedComponents inputComps = childrenMap.get(childPanel);
        if (inputComps != null) {
            for (JComponent component : components) {
                inputComps.remove(component);
            }
            changeVisual(childPanel, inputComps);
        }
    }

    /**
     * コレクションがすべて入力されている場合は通常のアイコンをタブに表示し、そうでない場合は警告アイコンを表示.
     * 
     * @param comp
     *            このタブ上に登録しているパネル
     * @param inputCheckedComps
     *            チェック済み入力のコンポーネント
     * @see InputCheckedComponents
     */
    public void changeVisual(final Component comp,
            final InputCheckedComponents inputCheckedComps) {
        if (inputCheckedComps.isAllInputed()) {
            changeTabIconToNormal(comp);
        } else {
            changeTabIconToWarning(comp);
        }
    }

    /** アイコンの表示を変える対象 */
    private class InputCheckedComponentsListener implements ChangeListener {
        /**
         * The panel whose tab icon this listener updates; changeTabIcon can also resolve a
         * component nested inside the tab.
         */
        private Component comp;

        public InputCheckedComponentsListener(final Component comp) {
            this.comp = comp;
        }

        public void stateChanged(final ChangeEvent e) {
            // The cast holds because this class attaches the listener only to
            // InputCheckedComponents instances.
            changeVisual(this.comp, (InputCheckedComponents) e.getSource());
        }
    }

    /**
     * 指定されたコンポーネント以外のコンポーネントの取得。<P>
     * 
     * @param expectedComponents 除外するコンポーネント。
     * @return 指定されたコンポーネント以外のコンポーネント
     */
    public Component[] getPartOfComponents(final Component... expectedComponents) {
        // Exclusion uses HashSet lookup, so a component is matched through its equals and
        // hashCode.
        Set<Component> expectedCompSet = new HashSet<Component>(Arrays.asList(expectedComponents));
        Component[] allCompoments = super.getComponents();
        List<Component> partOfComponentList = new ArrayList<Component>();

        for (Component comp : allCompoments) {
            if (!expectedCompSet.contains(comp)) {
                partOfComponentList.add(comp);
            }
        }
        // The result keeps the order of the container's children, minus the excluded ones, and is
        // an empty array when every child is excluded.
        return partOfComponentList.toArray(new Component[0]);
    }
}
