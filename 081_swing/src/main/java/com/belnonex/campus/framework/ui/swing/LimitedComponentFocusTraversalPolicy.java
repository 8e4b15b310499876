/*
 * Restricts where focus traversal in a container can stop. A component is accepted only if the AWT
 * container-order policy accepts it and it is an instance of one of the allowed classes. The
 * allowed list starts from a fixed set of default component classes, built once in the static
 * block. Each instance copies that set, and the varargs constructor appends further classes to the
 * copy. Because the check uses isInstance, subclasses of any listed class are accepted as well.
 */
package com.belnonex.campus.framework.ui.swing;

import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CComboBox;
import com.belnonex.campus.framework.ui.swing.component.CRadioButton;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumberIntegerSpinner;
import com.belnonex.campus.framework.ui.swing.component.NumberSpinner;
import com.belnonex.campus.framework.ui.swing.component.ZipTextField;
import com.belnonex.campus.framework.util.logging.Logger;

import java.awt.Component;
import java.awt.ContainerOrderFocusTraversalPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.swing.JFormattedTextField;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTree;

/**
 * <p>
 * このフォーカストラバーサルポリシを設定した
 * コンテナに対してフォーカス可能な要素を制限する。
 * </p>
 * 
 * <p>
 * 標準のフォーカス可能な要素クラスに加えて、追加したいフォーカス可能な要素クラスは
 * {@link LimitedComponentFocusTraversalPolicy#LimitedComponentFocusTraversalPolicy(Class...)}で設定する。
 * </p>
 */
public class LimitedComponentFocusTraversalPolicy extends ContainerOrderFocusTraversalPolicy {

    /**
     * シリアルバージョンID
     */
    private static final long serialVersionUID = -4024421364420173186L;

    /**
     * ロガー
     */
    private static final Logger logger = Logger.getLogger(LimitedComponentFocusTraversalPolicy.class);

    /**
     * デフォルトのフォーカスを受け付けるコンポーネントの種類
     */
    private static final List<Class> DEFAULT_ALLOW_FOCUS_COMP_LIST;

    static {
        // The defaults are collected in a temporary list and then wrapped as unmodifiable, so no
        // instance can alter the shared set; each instance copies it into its own focusableClasses
        // instead.
        List<Class> allowFocusCompListTemp = new ArrayList<Class>();
        allowFocusCompListTemp.add(CButton.class);
        allowFocusCompListTemp.add(CTextField.class);
        allowFocusCompListTemp.add(CCheckBox.class);
        allowFocusCompListTemp.add(CComboBox.class);
        allowFocusCompListTemp.add(JPasswordField.class);
        allowFocusCompListTemp.add(CRadioButton.class);
        allowFocusCompListTemp.add(JTextArea.class);
        allowFocusCompListTemp.add(JTree.class);
        allowFocusCompListTemp.add(ZipTextField.class);
        allowFocusCompListTemp.add(NumberSpinner.class);
        allowFocusCompListTemp.add(NumberIntegerSpinner.class);
        allowFocusCompListTemp.add(JFormattedTextField.class);
        allowFocusCompListTemp.add(JList.class);
        DEFAULT_ALLOW_FOCUS_COMP_LIST = Collections.unmodifiableList(allowFocusCompListTemp);

    }

    /**
     * フォーカス可能とするクラスのリスト
     */
    private final List<Class> focusableClasses = new ArrayList<Class>();

    /**
     * コンストラクタ
     */
    public LimitedComponentFocusTraversalPolicy() {
        // 標準のフォーカス可能コンポーネントの種類をセットして初期化する。
        focusableClasses.addAll(DEFAULT_ALLOW_FOCUS_COMP_LIST);
    }

    /**
     * コンストラクタ<br>
     * 
     * @param classes 追加するフォーカス可能な要素クラス
     */
    public LimitedComponentFocusTraversalPolicy(Class... classes) {
        // Calling this() first copies the defaults, so the given classes extend the standard set
        // rather than replace it. Passing no classes leaves only the defaults, and a class listed
        // twice is simply checked twice.
        this();
        focusableClasses.addAll(Arrays.asList(classes));
    }

    @Override
    protected boolean accept(Component aComponent) {

        // 最初の条件判断をスーパークラスにて判定する。
        if (super.accept(aComponent)) {

            // The loop runs only after the superclass accepts the component, so a listed component
            // that is hidden, disabled or not focusable is still rejected. The first matching
            // class in list order ends the search, so default classes are matched before added
            // ones.
            for (Class allowFocusComp : focusableClasses) {
                // フォーカス可能なコンポーネントかどうかを判断する。
                if (allowFocusComp.isInstance(aComponent)) {
                    // This is logged for every accepted component on each traversal query, not
                    // only when focus actually moves.
                    logger.debug("フォーカスオーナは" + allowFocusComp.getName() + "のインスタンスです。");
                    return true;
                }
            }
        }

        // スーパークラスの条件にて、フォーカスを受け付けない場合とアプリケーションに基づいて許可しないコンポーネントの場合、許可しない。
        return false;

    }

}
