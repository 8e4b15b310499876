/*
 * Holds its components in an inner panel, built on first use with a FlowLayout by default, and
 * shows that panel in a scroll pane set in the center of this panel's BorderLayout. Each add,
 * remove, clear and gap change goes to the inner panel and then calls revise. Revise recomputes
 * the inner panel's size, re-sorts its children when a comparator is set, and copies that size
 * onto this panel when adjustSize is on. The gap setters and the size calculation both read and
 * write the layout's vgap and hgap properties through PropertyUtil.
 */
package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CScrollPane;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.PropertyUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * コンポーネントを配置可能なコンテナパネルです。<br>
 * コンポーネントを並べたコンテナパネルをスクロールペインに載せて表示します。
 * <p>
 * 配置する際の縦横の隙間幅をコントロールするメソッドを提供します。
 * また、{@link BorderLayout#CENTER}にスクロールペインを配置し、メインパネルのサイズをコンテナパネルの内容に合わせるメソッドを提供します。
 */
public class ContainerPanel extends CPanel {

  private static final long serialVersionUID = 7886520742847930306L;

  /** 追加パネルの親になるスクロールペイン */
  private CScrollPane scrollPane;

  /** コンポーネントを追加するパネル */
  private CPanel containerPanel;

  /** コンポーネントの比較 */
  private Comparator<Component> componentComparator;

  /** メインパネルのサイズを内容に合わせて変化するかどうか */
  private boolean adjustSize;

  /**
   * コンストラクタ
   */
  public ContainerPanel() {
    super();
    // Runs from the constructor, so an override runs before the subclass's own field initializers
    // have been applied.
    initialize();
  }

  /**
   * パネルの初期化を行います。
   */
  protected void initialize() {

    setLayout(new BorderLayout());
    // The first getScrollPane call also creates the inner container panel, because the scroll
    // pane's viewport is set to it.
    add(getScrollPane(), BorderLayout.CENTER);

  }

  /**
   * 追加パネルの親になるスクロールペインを取得します。<br>
   * 存在しない場合は生成します。
   * 
   * @return 追加パネルの親になるスクロールペイン
   */
  protected CScrollPane getScrollPane() {

    if (scrollPane == null) {
      scrollPane = new CScrollPane();
      scrollPane.setViewportView(getContainerPanel());
    }

    return scrollPane;
  }

  /**
   * コンテナパネルを生成します。<br>
   * 既定では{@link FlowLayout}を設定します。
   * 
   * @return コンテナパネル
   */
  protected CPanel createContainerPanel() {

    // Subclasses may override this to use another layout, but setVgap, setHgap and
    // reviseContainerPanelSize still access vgap and hgap properties on whatever layout is
    // returned.
    CPanel panel = new CPanel();
    panel.setLayout(new FlowLayout());

    return panel;
  }

  /**
   * コンテナパネルを取得します。<br>
   * 存在しない場合は生成します。
   * 
   * @return コンテナパネル
   */
  protected CPanel getContainerPanel() {

    if (containerPanel == null) {
      containerPanel = createContainerPanel();
    }

    return containerPanel;
  }

  /**
   * コンポーネント縦の隙間幅を変更します。
   * 
   * @param vgap
   *          コンポーネント縦の隙間幅
   */
  public void setVgap(int vgap) {

    // Zero and negative gaps fail the assertion, so the smallest accepted gap is 1.
    Assert.isTrue(0 < vgap);

    PropertyUtil.setProperty(getContainerPanel().getLayout(), "vgap", vgap, true);
    revise();
  }

  /**
   * コンポーネント横の隙間幅を変更します。
   * 
   * @param hgap
   *          コンポーネント横の隙間幅
   */
  public void setHgap(int hgap) {

    Assert.isTrue(0 < hgap);

    PropertyUtil.setProperty(getContainerPanel().getLayout(), "hgap", hgap, true);
    revise();
  }

  /**
   * コンポーネントの比較ルールを取得します。
   * 
   * @return コンポーネントの比較ルール
   */
  protected Comparator<Component> getComponentComparator() {
    return componentComparator;
  }

  /**
   * コンポーネントの比較ルールを設定します。<br>
   * デフォルトでは比較しません。<br>
   * <strong> NOTE：設定時に現在ついているコンポーネントを並び替えます。</strong>
   * 
   * @param componentCmparator
   *          コンポーネントの比較ルール
   */
  public void setComponentComparator(Comparator<Component> componentCmparator) {
    componentComparator = componentCmparator;
    reviseComponentOrder();
  }

  /**
   * コンポーネントの並びとサイズを再評価します。
   */
  protected void revise() {
    // Order matters: the inner size is recomputed first, because reviseMainPanelSize copies it.
    reviseContainerPanelSize();
    reviseComponentOrder();

    if (isAdjustSize()) {
      reviseMainPanelSize();
    }

  }

  /**
   * コンテナパネルサイズを再評価します。
   */
  protected void reviseContainerPanelSize() {

    Component[] components = getContainerPanel().getComponents();
    // With no children the method returns early, so the inner panel keeps its last size; after
    // removing the final component, the size is not shrunk.
    if (components == null || components.length == 0) {
      return;
    }

    int maxWidth = 0;
    int maxHeight = 0;

    // Widths and heights are summed over all children rather than maximised: two children of
    // 100x20 and 50x30 give 150 and 50.
    for (Component component : components) {
      maxWidth += component.getWidth();
      maxHeight += component.getHeight();
    }

    int vgap = (Integer) PropertyUtil.getProperty(getContainerPanel().getLayout(), "vgap", Integer.class, true);
    int hgap = (Integer) PropertyUtil.getProperty(getContainerPanel().getLayout(), "hgap", Integer.class, true);

    // The vertical gap is added to the width and the horizontal gap to the height, each once per
    // child plus one. With the sums 150 and 50, vgap 5 and hgap 10, the result is 150+5*3=165 by
    // 50+10*3=80.
    getContainerPanel().setSize(new Dimension(maxWidth + (vgap * (components.length + 1)),
                                              maxHeight + (hgap * (components.length + 1))));
  }

  /**
   * 比較ルールが設定されている場合、コンポーネントを並べ替えます。
   */
  public void reviseComponentOrder() {

    if (getComponentComparator() == null) {
      return;
    }

    Component[] components = getContainerPanel().getComponents();
    if (components == null || components.length == 0) {
      return;
    }

    // Sorting works on a copy, and Collections.sort is stable, so children the comparator treats
    // as equal keep their current order.
    List<Component> componentList = new ArrayList<Component>(Arrays.asList(components));
    Collections.sort(componentList, getComponentComparator());

    // まずは削除
    getContainerPanel().removeAll();

    // 並び順を保証して追加
    for (Component component : componentList) {
      // Re-adding after removeAll makes each child's index in the inner panel match the sorted
      // order.
      getContainerPanel().add(component);
    }

  }

  /**
   * コンポーネントを追加します。
   * <p>
   * 追加するコンポーネントはコンテナパネルに追加します。
   * 
   * @param component
   *          コンポーネント
   */
  public void addComponent(Component component) {

    Assert.notNull(component);

    getContainerPanel().add(component, null);
    revise();

  }

  /**
   * コンポーネント群をパネルに配列順で追加します。
   * 
   * @param components
   *          コンポーネント群
   */
  public void addComponents(Component... components) {

    Assert.notNull(components);

    for (Component component : components) {
      getContainerPanel().add(component, null);
    }

    // An empty array is accepted and skips revise, while the Collection overload rejects an empty
    // collection through Assert.notEmpty.
    if (components.length != 0) {
      revise();
    }

  }

  /**
   * コンポーネント群をパネルに追加します。<br>
   * こちらは順番を予期できません。
   * 
   * @param components
   *          コンポーネント群
   */
  public void addComponents(Collection<Component> components) {

    Assert.notEmpty(components);

    // Components are added in the collection's iteration order.
    addComponents(components.toArray(new Component[0]));

  }

  /**
   * コンポーネントを削除します。
   * 
   * @param component
   *          コンポーネント
   */
  public void removeComponent(Component component) {

    Assert.notNull(component);

    getContainerPanel().remove(component);
    revise();

  }

  /**
   * パネルをクリアし、追加したコンポーネントをすべて削除します。
   */
  @Override
  public void clear() {
    super.clear();

    getContainerPanel().removeAll();

    // The inner panel is now empty, so revise keeps the old inner size; with adjustSize on, that
    // old size is copied back onto this panel.
    revise();

  }

  /**
   * メインパネルのサイズを内容に合わせて変化するかどうかを取得します。
   * 
   * @return メインパネルのサイズを内容に合わせて変化するかどうか
   */
  protected boolean isAdjustSize() {
    return adjustSize;
  }

  /**
   * メインパネルのサイズを内容に合わせて変化するかどうかを設定します。
   * 
   * @param adjustSize
   *          メインパネルのサイズを内容に合わせて変化するかどうか
   */
  public void setAdjustSize(boolean adjustSize) {
    // Changing this flag does not call revise, so it takes effect at the next add, remove, clear
    // or gap change.
    this.adjustSize = adjustSize;
  }

  /**
   * メインパネルのサイズを再評価します。
   */
  protected void reviseMainPanelSize() {

    // The inner panel's current size is copied, not its preferred size.
    setSize(getContainerPanel().getSize());

  }
}
