package com.belnonex.campus.system.jikan.common.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.CollectionUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.system.common.ui.swing.BeanListComboBox;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * 階層化コンボボックスを管理するクラス。
 * <p>
 * 任意のコンボボックス連動を設定可能です。<br>
 * <p>
 * すべてのコンボボックスの組合せでは <b>connect</b> になります。<br>
 * 引数は形態別です。
 */
public final class ConnectedComboBoxManager {
  /** コンストラクタ */
  private ConnectedComboBoxManager() {
  }

  /**
   * Registers one listener on the parent that hands the parent's selected item to the controller.
   * Each call adds another listener, so connecting the same pair twice runs the controller twice
   * per change. Nothing here ever removes a listener.
   */
  protected static <P, C> void connect(GenericComboBoxWrapper<P> parent,
      GenericComboBoxWrapper<C> child, ConnectedComboBoxController<P, C> controller) {
    // All three arguments are checked before the listener is added, so a null argument leaves the
    // parent without a new listener.
    Assert.notNull(parent);
    Assert.notNull(child);
    Assert.notNull(controller);

    parent.addChangeListener(new ChangeListener() {

      public void stateChanged(ChangeEvent e) {
        // Change events for which the parent reports no selection are ignored, so the child keeps
        // whatever items it already had rather than being cleared.
        if (parent.isSelected() == false) {
          return;
        }

        P parentValue = parent.getSelectedItem();
        // The controller runs synchronously inside the listener, on the thread that fired the
        // parent's change event, and receives the child wrapper to update.
        controller.control(parentValue, child);
      }

    });

  }

  /**
   * Builds a controller that replaces the child's items with the list mapped to the selected
   * parent value. Lookup uses the map's own equals and hashCode, so parent items must compare
   * equal to the keys.
   */
  protected static <P, C> void connect(GenericComboBoxWrapper<P> parent,
      GenericComboBoxWrapper<C> child, final Map<P, List<C>> map) {
    Assert.notNull(parent);
    Assert.notNull(child);
    // The map is only read later, at selection time, and is held by reference, so changes made to
    // it after connecting affect later selections.
    Assert.notNull(map);

    connect(parent, child, new ConnectedComboBoxController<P, C>() {

      public void control(P parentValue, GenericComboBoxWrapper<C> comboBox) {
        // A parent value with no entry gives null here.
        List<C> childItems = map.get(parentValue);

        // 項目の再設定で必須設定が変わらないよう退避して戻す
        boolean inputRequired = child.getComboBox().isInputRequired();
        // No list or an empty list gives the child an empty item list, so a parent value without
        // children leaves the child empty instead of showing the previous items.
        child.setItems(CollectionUtil.isEmpty(childItems) ? Collections.<C> emptyList() : childItems);
        child.getComboBox().setInputRequired(inputRequired);

      }

    });

  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボからオブジェクトコンボをつけたセットです。
   * 
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          オブジェクトコンボ
   * @param map
   *          関係マップ
   */
  public static void connect(CComboBox parent, CComboBox child, Map<Object, List<Object>> map) {
    // Each public overload only wraps both combo boxes and delegates. The type arguments must
    // match exactly because Java generics are invariant: a map declared as Map<String,
    // List<String>> does not fit Map<Object, List<Object>>.
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボから区分コンボをつけたセットです。
   * 
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          区分コンボ
   * @param map
   *          関係マップ
   */
  public static void connect(CComboBox parent, KubunComboBox child, Map<Object, List<Kubun>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボからコードコンボをつけたセットです。
   * 
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          コードコンボ
   * @param map
   *          関係マップ
   */
  public static void connect(CComboBox parent, CodeComboBox child, Map<Object, List<Code>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボからBeanリストコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          Beanリストコンボ
   * @param map
   *          関係マップ
   */
  public static <B> void connect(CComboBox parent, BeanListComboBox<B> child,
      Map<Object, List<B>> map) {
    // For Bean list combos the map key type is the combo's bean type, so the keys must be beans
    // equal to those the parent lists.
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボからオブジェクトコンボをつけたセットです。
   * 
   * @param parent
   *          区分コンボ
   * @param child
   *          オブジェクトコンボ
   * @param map
   *          関係マップ
   */
  public static void connect(KubunComboBox parent, CComboBox child, Map<Kubun, List<Object>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボから区分コンボをつけたセットです。
   * 
   * @param parent
   *          区分コンボ
   * @param child
   *          区分コンボ
   * @param map
   *          関係マップ
   */
  public static void connect(KubunComboBox parent, KubunComboBox child,
      Map<Kubun, List<Kubun>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボからコードコンボをつけたセットです。
   * 
   * @param parent
   *          区分コンボ
   * @param child
   *          コードコンボ
   * @param map
   *          関係マップ
   */
  public static void connect(KubunComboBox parent, CodeComboBox child, Map<Kubun, List<Code>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボからBeanリストコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          区分コンボ
   * @param child
   *          Beanリストコンボ
   * @param map
   *          関係マップ
   */
  public static <B> void connect(KubunComboBox parent, BeanListComboBox<B> child,
      Map<Kubun, List<B>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボからオブジェクトコンボをつけたセットです。
   * 
   * @param parent
   *          コードコンボ
   * @param child
   *          オブジェクトコンボ
   * @param map
   *          関係マップ
   */
  public static void connect(CodeComboBox parent, CComboBox child, Map<Code, List<Object>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボから区分コンボをつけたセットです。
   * 
   * @param parent
   *          コードコンボ
   * @param child
   *          区分コンボ
   * @param map
   *          関係マップ
   */
  public static void connect(CodeComboBox parent, KubunComboBox child, Map<Code, List<Kubun>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボからコードコンボをつけたセットです。
   * 
   * @param parent
   *          コードコンボ
   * @param child
   *          コードコンボ
   * @param map
   *          関係マップ
   */
  public static void connect(CodeComboBox parent, CodeComboBox child, Map<Code, List<Code>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボからBeanリストコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          コードコンボ
   * @param child
   *          Beanリストコンボ
   * @param map
   *          関係マップ
   */
  public static <B> void connect(CodeComboBox parent, BeanListComboBox<B> child,
      Map<Code, List<B>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * Beanリストコンボからオブジェクトコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          オブジェクトコンボ
   * @param map
   *          関係マップ
   */
  public static <B> void connect(BeanListComboBox<B> parent, CComboBox child,
      Map<B, List<Object>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * Beanリストコンボから区分コンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          区分コンボ
   * @param map
   *          関係マップ
   */
  public static <B> void connect(BeanListComboBox<B> parent, KubunComboBox child,
      Map<B, List<Kubun>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * Beanリストコンボからコードコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          コードコンボ
   * @param map
   *          関係マップ
   */
  public static <B> void connect(BeanListComboBox<B> parent, CodeComboBox child,
      Map<B, List<Code>> map) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * BeanリストコンボからBeanリストコンボをつけたセットです。
   * 
   * @param <P>
   *          JavaBeans型
   * @param <C>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          Beanリストコンボ
   * @param map
   *          関係マップ
   */
  public static <P, C> void connect(BeanListComboBox<P> parent, BeanListComboBox<C> child,
      Map<P, List<C>> map) {
    // Parent and child bean types are independent, so one bean type can drive a list of another.
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        map);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボからオブジェクトコンボをつけたセットです。
   * 
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          オブジェクトコンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(CComboBox parent, CComboBox child,
      ConnectedComboBoxController<Object, Object> controller) {
    // Unlike the map form, nothing here keeps the child's input-required setting when items
    // change. A controller that replaces items has to restore it itself.
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボから区分コンボをつけたセットです。
   * 
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          区分コンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(CComboBox parent, KubunComboBox child,
      ConnectedComboBoxController<Object, Kubun> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボからコードコンボをつけたセットです。
   * 
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          コードコンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(CComboBox parent, CodeComboBox child,
      ConnectedComboBoxController<Object, Code> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * オブジェクトコンボからBeanリストコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          オブジェクトコンボ
   * @param child
   *          Beanリストコンボ
   * @param controller
   *          連動コントローラ
   */
  public static <B> void connect(CComboBox parent, BeanListComboBox<B> child,
      ConnectedComboBoxController<Object, B> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボからオブジェクトコンボをつけたセットです。
   * 
   * @param parent
   *          区分コンボ
   * @param child
   *          オブジェクトコンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(KubunComboBox parent, CComboBox child,
      ConnectedComboBoxController<Kubun, Object> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボから区分コンボをつけたセットです。
   * 
   * @param parent
   *          区分コンボ
   * @param child
   *          区分コンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(KubunComboBox parent, KubunComboBox child,
      ConnectedComboBoxController<Kubun, Kubun> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボからコードコンボをつけたセットです。
   * 
   * @param parent
   *          区分コンボ
   * @param child
   *          コードコンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(KubunComboBox parent, CodeComboBox child,
      ConnectedComboBoxController<Kubun, Code> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * 区分コンボからBeanリストコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          区分コンボ
   * @param child
   *          Beanリストコンボ
   * @param controller
   *          連動コントローラ
   */
  public static <B> void connect(KubunComboBox parent, BeanListComboBox<B> child,
      ConnectedComboBoxController<Kubun, B> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボからオブジェクトコンボをつけたセットです。
   * 
   * @param parent
   *          コードコンボ
   * @param child
   *          オブジェクトコンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(CodeComboBox parent, CComboBox child,
      ConnectedComboBoxController<Code, Object> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボから区分コンボをつけたセットです。
   * 
   * @param parent
   *          コードコンボ
   * @param child
   *          区分コンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(CodeComboBox parent, KubunComboBox child,
      ConnectedComboBoxController<Code, Kubun> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボからコードコンボをつけたセットです。
   * 
   * @param parent
   *          コードコンボ
   * @param child
   *          コードコンボ
   * @param controller
   *          連動コントローラ
   */
  public static void connect(CodeComboBox parent, CodeComboBox child,
      ConnectedComboBoxController<Code, Code> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * コードコンボからBeanリストコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          コードコンボ
   * @param child
   *          Beanリストコンボ
   * @param controller
   *          連動コントローラ
   */
  public static <B> void connect(CodeComboBox parent, BeanListComboBox<B> child,
      ConnectedComboBoxController<Code, B> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * Beanリストコンボからオブジェクトコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          オブジェクトコンボ
   * @param controller
   *          連動コントローラ
   */
  public static <B> void connect(BeanListComboBox<B> parent, CComboBox child,
      ConnectedComboBoxController<B, Object> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * Beanリストコンボから区分コンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          区分コンボ
   * @param controller
   *          連動コントローラ
   */
  public static <B> void connect(BeanListComboBox<B> parent, KubunComboBox child,
      ConnectedComboBoxController<B, Kubun> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * Beanリストコンボからコードコンボをつけたセットです。
   * 
   * @param <B>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          コードコンボ
   * @param controller
   *          連動コントローラ
   */
  public static <B> void connect(BeanListComboBox<B> parent, CodeComboBox child,
      ConnectedComboBoxController<B, Code> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }

  /**
   * コンボボックス間連動を設定します。
   * <p>
   * BeanリストコンボからBeanリストコンボをつけたセットです。
   * 
   * @param <P>
   *          JavaBeans型
   * @param <C>
   *          JavaBeans型
   * @param parent
   *          Beanリストコンボ
   * @param child
   *          Beanリストコンボ
   * @param controller
   *          連動コントローラ
   */
  public static <P, C> void connect(BeanListComboBox<P> parent, BeanListComboBox<C> child,
      ConnectedComboBoxController<P, C> controller) {
    connect(GenericComboBoxWrapper.wrapped(parent), GenericComboBoxWrapper.wrapped(child),
        controller);
  }
}
