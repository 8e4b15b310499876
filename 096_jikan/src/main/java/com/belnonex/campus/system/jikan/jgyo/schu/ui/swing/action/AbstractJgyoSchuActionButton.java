/*
 * Opens an action dialog for a lecture's schedule and refreshes other components when that dialog
 * reports a change. Each press creates a fresh dialog through the subclass's createActionDialog
 * and copies this button's kougi, jikan and scheduleBean into it. Those three values must
 * therefore be set before the button is pressed. The base dialog makes itself modal, so setVisible
 * blocks until the dialog closes. Only then is isChanged read and every registered
 * StateRefreshable refreshed.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.util.StateRefreshable;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.util.Assert;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * 授業予定ボタンのベース部分を提供します。各々の具体的なクラスは、 AbstractJgyoSchuActionButtonを継承して作成して下さい。
 */
public abstract class AbstractJgyoSchuActionButton<AD extends AbstractJgyoSchuActionDialog> extends CButton {

    /** シリアルバージョンUID */
    private static final long serialVersionUID = -2823188140998909128L;

    /**
     * Components refreshed after a changed dialog, in registration order; being an ArrayList, the
     * same instance can be registered twice and is then refreshed twice.
     */
    private final List<StateRefreshable> refreshables = new ArrayList<StateRefreshable>();

    private Kougi kougi;

    private Jikan jikan;

    private JyugyoScheduleBean scheduleBean;

    // ========================
    // コンストラクタ
    // ========================
    /**
     * コンストラクタです。
     */
    public AbstractJgyoSchuActionButton() {
        // initialize is overridable and runs inside the constructor, so a subclass override runs
        // before the subclass's own field initializers.
        initialize();
    }

    /**
     * コンストラクタです。
     *
     * @param text
     *            ボタンラベル名称
     */
    public AbstractJgyoSchuActionButton(final String text) {
        super(text);
        initialize();
    }

    /**
     * 押下時にアクションを実行するリスナーを登録します。
     */
    protected void initialize() {
        // The listener calls the overridable action(), so a subclass that overrides action()
        // changes what a press does without touching this listener.
        addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(final ActionEvent e) {
                action();
            }
        });
    }

    /**
     * アクションを実行します。
     */
    public void action() {
        // ダイアログ表示

        // 親ウィンドウ
        Frame parentFrame = SwingUtil.getParentFrame(this);

        // ダイアログクラス
        final AD dialog = createActionDialog(parentFrame);
        // All three values are handed over before rebuildStructure so the dialog can build its
        // content from them.
        dialog.setLocationRelativeTo(getRootPane());
        dialog.setKougi(getKougi());
        dialog.setJikan(getJikan());
        dialog.setScheduleBean(getScheduleBean());

        dialog.rebuildStructure();

        dialog.toFront();
        // For a modal dialog this call returns only after the dialog is closed, which is why the
        // changed check can follow directly.
        dialog.setVisible(true);

        // updateAction sets the flag even when the update fails, so a failed update still triggers
        // these refreshes.
        if (dialog.isChanged()) {
            for (StateRefreshable stateRefreshable : getRefreshables()) {
                stateRefreshable.refresh();
            }
        }

    }

    /**
     * 値が変更されるコンポーネントのリストを戻します。
     *
     * @return 値が変更されるコンポーネント
     */
    protected List<StateRefreshable> getRefreshables() {
        return refreshables;
    }

    /**
     * 値変更があるCompositeの登録メソッドです。
     *
     * @param stateRefreshable
     *            値変更があるComposite
     */
    public void addStateRefreshable(final StateRefreshable stateRefreshable) {
        // Keeps null out of the list, because the refresh loop in action() calls each entry
        // without a null check.
        Assert.notNull(stateRefreshable);
        getRefreshables().add(stateRefreshable);
    }

    /**
     * 値変更があるCompositeの削除メソッドです。
     *
     * @param stateRefreshable
     *            値変更があるComposite
     */
    public void removeStateRefreshable(final StateRefreshable stateRefreshable) {
        Assert.notNull(stateRefreshable);
        // List.remove drops only the first matching entry, so an instance registered twice needs
        // two removals.
        getRefreshables().remove(stateRefreshable);
    }

    /**
     * アクションダイアログを生成します。
     *
     * @param frame
     *            親フレーム
     * @return アクションダイアログ
     */
    protected abstract AD createActionDialog(Frame frame);

    /**
     * @return {@link #kougi} を戻します。
     */
    protected Kougi getKougi() {
        return kougi;
    }

    /**
     * @param kougi
     *            {@link #kougi} をセットします。
     */
    public void setKougi(final Kougi kougi) {
        this.kougi = kougi;
    }

    /**
     * @return {@link #jikan} を戻します。
     */
    public Jikan getJikan() {
        return jikan;
    }

    /**
     * @param jikan
     *            {@link #jikan} をセットします。
     */
    public void setJikan(final Jikan jikan) {
        this.jikan = jikan;
    }

    /**
     * @return {@link #scheduleBean} を戻します。
     */
    protected JyugyoScheduleBean getScheduleBean() {
        return scheduleBean;
    }

    /**
     * @param scheduleBean
     *            {@link #scheduleBean} をセットします。
     */
    public void setScheduleBean(final JyugyoScheduleBean scheduleBean) {
        this.scheduleBean = scheduleBean;
    }

    /**
     * 教務OP連携の有無フラグ取得<br>
     * <br>
     * <ul>
     * <li>
     * システムプロパティ.RENKEI_WKYMUがONの時は、Trueを返す。</li>
     * <li>
     * それ以外の時は、Falseを返す。</li>
     * </ul>
     *
     * @return 教務OP連携の有無フラグ
     */
    public boolean isKyomuOpRenkei() {
        // Returns true only when the RENKEI_WKYMU operating property equals FLAG_ON.
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
    }
}
