/*
 * Dialog that shows a function panel and receives a result bean from it. During construction, init
 * registers a listener on the panel, which must implement CooperativeFunction. When the panel
 * reports that it is finished, the bean is kept, the user environment is restored, and the dialog
 * closes as not cancelled. Closing the window instead closes the dialog as cancelled. Once the
 * dialog is gone, the caller reads isCancelflg and getBean.
 */
package com.belnonex.campus.system.common.ui.swing;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * 協調動作をする機能のためのFunctionDialog
 *
 * <p>
 * FunctionParentDialogから表示されるFunctionPanelを実装した機能が、データを返す場合に利用する。<br>
 * FunctionPanelが利用するパネルはCooperativeFunctionを実装している必要があり、処理の終了時に <code>fireOperationFinished</code>を呼び出すことによって画面を閉じると共にデータを呼び出し元に戻す。<br>
 * パネルへの値のセット方法は各画面の設計、CooperativeFunctionが実装されたパネルで異なる。
 * </p>
 *
 * @param <T> 戻り値の型
 */
public class CooperativeFunctionDialog<T> extends FunctionDialog {

    private static final long serialVersionUID = -4706074740036886916L;

    /** 処理が終了した結果のデータ */
    private T bean;

    /** 協調能力のパネルから通知を受け取るハンドラ */
    private CooperativeFunctionListener<T> listener;

    /** キャンセルフラグ */
    private boolean cancelflg;

    /*--------------------------------------------------------
     *  Constructor
     *--------------------------------------------------------*/

    /**
     * 機能名称を指定するコンストラクタ
     *
     * @param kinounam
     *            機能名称
     */
    public CooperativeFunctionDialog(String kinounam) {
        // init runs right after the superclass constructor and reads the panel field from the
        // superclass.
        super(kinounam);
        init();
    }

    /**
     * 親画面を指定するコンストラクタ
     *
     * @param kinounam
     *            機能名称
     * @param frame
     *            親画面
     */
    public CooperativeFunctionDialog(String kinounam, Frame frame) {
        super(kinounam, frame);
        init();
    }

    /**
     * 初期化
     */
    @SuppressWarnings("unchecked")
    protected void init() {
        ((CooperativeFunction<T>) panel).setFunctionListener(getCooperativeFunctionListener());

        // Windowイベントリスナを配置
        this.addWindowListener(new WindowAdapter() {
            // A close from the window frame counts as cancel, so bean keeps whatever it held,
            // which is null if the panel never reported finishing.
            @Override
            public void windowClosing(WindowEvent e) {
                cleanup(true);
            }
        });
    }

    /*--------------------------------------------------------
     *  機能リスナー内部クラス
     *--------------------------------------------------------*/

    /**
     * 画面を表示させているパネルからの処理終了イベントをハンドリングする
     * 
     * <p>
     * Beanのセット、ダイアログの消去処理を行う。 また、<code>FunctionDialog</code>のuserEnvをセットしたと同じように、呼び出し元へ戻す必要があるデータがある場合は後継クラスでオーバライドして処理する。
     * </p>
     * 
     */
    protected CooperativeFunctionListener<T> getCooperativeFunctionListener() {
        // Created once and cached, so every call returns the same listener, which is the one init
        // registers.
        if (listener == null) {
            listener = new CooperativeFunctionListener<T>() {

                @Override
                public void operationFinished(CooperativeFunctionEvent<T> e) {
                    // The bean is stored before cleanup disposes the dialog, so it is available as
                    // soon as the dialog closes.
                    bean = e.getBean();

                    // userEnvにセット
                    restoreEnvToUser();

                    // false marks a normal finish rather than a cancel.
                    cleanup(false);
                }

            };
        }
        return listener;
    }

    /*--------------------------------------------------------
     *  Common Method
     *--------------------------------------------------------*/

    /**
     * リソースの解放を行う
     *
     * @param cancelflg
     *            キャンセルフラグ
     */
    protected void cleanup(boolean cancelflg) {
        // リスナを削除
        ((CooperativeFunction<?>) panel).removeFunctionListener();
        // フラグをセット
        setCancelflg(cancelflg);
        // 画面を消す
        dispose();
    }

    /**
     * 呼び出し先画面から受け取ったデータを返す
     * 
     * @return 受け取ったデータ
     */
    public T getBean() {
        return bean;
    }

    /**
     * 呼び出し完了フラグ
     * <p>
     * 機能コントローラ・アクションハンドラから参照可能
     * </p>
     * 
     * @return true:キャンセル false:更新(入力の終了)
     */
    public boolean isCancelflg() {
        // Starts false, so before any close it reads like a normal finish; it becomes true only
        // through a window close or a direct setCancelflg call.
        return cancelflg;
    }

    /*--------------------------------------------------------
     *  GET/SET Method
     *--------------------------------------------------------*/
    /**
     * @param cancelflg
     *            the cancelflg to set
     */
    public void setCancelflg(boolean cancelflg) {
        this.cancelflg = cancelflg;
    }

}
