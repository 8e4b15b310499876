/*
 * Provides the base for the modal dialogs opened by the schedule buttons. It lays out a fixed
 * vertical split with the subclass's panel and buttons on top and a message panel below.
 * Subclasses supply the split pane, close button and content panel. They may also supply update,
 * post and cancel/delete buttons and override the execute and show hooks those buttons reach. The
 * update path validates, asks for confirmation, runs executeUpdate and sets the changed flag that
 * the opening button reads after the dialog closes. There are also helpers that copy time-slot
 * entities, build teacher sets and fill a schedule bean for the services it looks up lazily.
 */
package com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.action;

import com.belnonex.campus.domain.Jikan;
import com.belnonex.campus.domain.JikanPK;
import com.belnonex.campus.domain.Jikky;
import com.belnonex.campus.domain.JikkyPK;
import com.belnonex.campus.domain.Jiktt;
import com.belnonex.campus.domain.JikttPK;
import com.belnonex.campus.domain.Kougi;
import com.belnonex.campus.domain.Kyost;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.Messg;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jikan.JWUnyouProperty;
import com.belnonex.campus.domain.common.jikan.KubunJikan;
import com.belnonex.campus.domain.common.wbase.KubunWbase;
import com.belnonex.campus.domain.jikan.bean.JyugyoScheduleBean;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.data.DataAccessException;
import com.belnonex.campus.framework.ui.swing.StateChangeChecker;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.KikanUser;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuConvertJgyoSchuToKeijiRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.app.JgyoSchuKyomuOpRenkeAppService;
import com.belnonex.campus.system.jikan.jgyo.schu.ui.swing.JgyoSchuPanel;

import java.awt.Color;
import java.awt.Frame;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.JOptionPane;
import javax.swing.JSplitPane;
import javax.swing.WindowConstants;

/**
 * 授業予定で各ボタンを押したときのダイアログのベースです。 各々の具体的なクラスは、 AbstractJgyoSchuActionDialogを継承して作成して下さい。
 */
public abstract class AbstractJgyoSchuActionDialog extends CDialog implements StateChangeChecker {

    /**
     * シリアルバージョンUID
     */
    private static final long serialVersionUID = 9028390434894857387L;

    /** ロガー */
    private static final Logger logger = Logger.getLogger(AbstractJgyoSchuActionDialog.class);

    /** エラーとなったラインの色 */
    private Color errorLineColor;

    // ========================
    // コンポーネント
    // ========================
    /** コンテントパネル */
    private CPanel contentPanel;

    /** メイン用スプリットペイン */
    private JSplitPane mainSplitPane;

    /** ダイアログ上部パネル */
    private CPanel topPanel;

    /** MessagePanel */
    private MessagePanel messagePanel;

    /** 閉じるボタン */
    private CButton closeButton;

    /** 変更反映ボタン(必要なものだけ表示させる) */
    private CButton updateButton;

    /** 掲示する */
    private CButton keijiButton;

    /** 掲示取消し */
    private CButton rirekiKeijiTorikesiButton;

    /**
     * 各画面ごとのUI部の処理を保持するパネル。
     */
    private CPanel respectivePanel;

    /** 変更フラグ */
    private boolean changed;

    // ========================
    // 内部処理上の制御用
    // ========================
    /**
     * 講義です。
     */
    private Kougi kougi;

    /**
     * 時間割です。
     */
    private Jikan jikan;

    /**
     * 授業予定情報です。
     */
    private JyugyoScheduleBean scheduleBean;

    /**
     * 変更後の授業予定を格納します。
     */
    private List<JyugyoScheduleBean> afterScheduleBeans;

    /**
     * 新規登録されたIDのリストです。
     */
    private List<Long> newSstyykids;

    /**
     * 授業予定アプリケーションサービス。
     */
    private JgyoSchuAppService jgyoSchuAppService;

    /**
     * 授業予定から掲示連携形式への変換アプリケーションサービス。
     */
    private JgyoSchuConvertJgyoSchuToKeijiRenkeAppService jgyoSchuConvertJgyoSchuToKyomuOpAppService;

    /**
     * 取消、削除の種別
     */
    public enum TORIKESI_DELETE_TYPE {
        /** 何もしない */
        NONE,
        /** 取消 */
        RIREKI_KEIJI_TORIKESI,
        /** 削除 */
        RIREKI_KEIJI_DELETE
    }

    // ========================
    // コンストラクタ
    // ========================
    /**
     * コンストラクタです。
     */
    protected AbstractJgyoSchuActionDialog() {
        // initialize builds the whole component tree, so subclass hooks such as
        // createMainSplitPane run during this constructor, before any subclass field initializers.
        initialize();
    }

    /**
     * コンストラクタです。
     *
     * @param owner
     *            親フレーム
     */
    protected AbstractJgyoSchuActionDialog(final Frame owner) {
        super(owner);
        initialize();
    }

    /**
     * ダイアログ画面の初期化を行います。
     */
    protected void initialize() {

        // This one call triggers the lazy chain content panel → split pane → top panel and message
        // panel → subclass create hooks.
        setContentPane(getContentPanel());

        // Closing through the window frame disposes the dialog without touching changed, so the
        // opening button refreshes nothing unless an update already set the flag.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        // Modal, so the opening button's setVisible(true) blocks until dispose.
        setModal(true);

        setResizable(false);

        setTitle(MessageManager.getMessage("jgyoschu.actiondialog.title"));
    }

    /**
     * コンテントパネルを戻します。
     *
     * @return コンテントパネル
     */
    protected CPanel getContentPanel() {

        // Created once; later calls return the same panel.
        if (contentPanel == null) {
            contentPanel = new CPanel();
            contentPanel.setBackground(new Color(204, 204, 255));
            contentPanel.add(getMainSplitPane(), null);
        }
        return contentPanel;
    }

    /**
     * 子ウィンドウを分割してくれるスプリットパネルを戻します。
     *
     * @return 子ウィンドウを分割してくれるスプリットパネル。
     */
    protected JSplitPane getMainSplitPane() {

        if (mainSplitPane == null) {
            // The subclass supplies the pane instance, but orientation, children and divider
            // settings below are always imposed here.
            mainSplitPane = createMainSplitPane();

            mainSplitPane.setLocation(new Point(1, 1));
            mainSplitPane.setDividerSize(4);
            // Disabled so the user cannot move the divider.
            mainSplitPane.setEnabled(false);
            mainSplitPane.setBackground(new Color(204, 204, 255));
            mainSplitPane.setTopComponent(getTopPanel());
            mainSplitPane.setBottomComponent(getMessagePanel());
            // Vertical split: the top panel sits above the message panel.
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        }
        return mainSplitPane;
    }

    // ------------------------
    // 抽象メソッド
    // ------------------------
    /**
     * メインのスプリットペインを作成します。
     *
     * @return メインのスプリットペイン。
     */
    protected abstract JSplitPane createMainSplitPane();

    /**
     * ダイアログ上部パネルを戻します。
     *
     * @return ダイアログ上部パネル
     */
    protected CPanel getTopPanel() {

        // Built once; buttons are added in the fixed order close, update, post, cancel/delete.
        if (topPanel == null) {
            topPanel = new CPanel();

            topPanel.add(getRespectivePanel(), null);
            topPanel.add(getCloseButton(), null);
            // createUpdateButton is called here only as a presence test and again inside
            // getUpdateButton, so the subclass factory runs twice and the first instance is
            // discarded; the same holds for the next two checks.
            if (createUpdateButton() != null) {
                topPanel.add(getUpdateButton(), null);// 変更ボタン
            }
            if (createKeijiButton() != null) {
                topPanel.add(getKeijiButton(), null);// 掲示するボタン
            }
            if (createRirekiKeijiTorikesiDeleteButton() != null) {
                topPanel.add(getRirekiKeijiDeleteTorikesiButton(), null);// 掲示取消
            }
        }

        return topPanel;
    }

    // ########################
    // topPanel用のボタン
    // ########################
    /**
     * 変更ボタンを作成します。不要な場合は<code>null</code>を戻します。
     *
     * @return 変更ボタン
     */
    protected CButton createUpdateButton() {
        // Default null means no update button is shown.
        return null;
    }

    /**
     * ボタン「掲示」を戻します。
     */
    protected CButton createKeijiButton() {
        return null;
    }

    /**
     * ボタン「掲示取消(削除)」を戻します。
     */
    protected CButton createRirekiKeijiTorikesiDeleteButton() {
        return null;
    }

    /**
     * メッセージパネルのインスタンスを戻します。
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
            // Registering the panel as the message viewer makes the clear, verify and
            // addErrorMessage calls below write into it.
            setMessageViewer(messagePanel);
        }
        return messagePanel;
    }

    // ------------------------
    // コンポネント部
    // ------------------------
    /**
     * 定型パターン以外のUI部をまとめるパネルを戻します。
     *
     * @return 定型パターン外のUI部をまとめるパネル
     */
    protected CPanel getRespectivePanel() {

        // No null check: every call asks the subclass for a new panel and overwrites
        // respectivePanel; getTopPanel and mappingToScheduleBean each make such a call.
        respectivePanel = createRespectivePanelTogetherSetSize();
        return respectivePanel;
    }

    /**
     * 個別部分のパネルを作成します。
     *
     * @return UI部をまとめたパネル
     */
    protected abstract CPanel createRespectivePanelTogetherSetSize();

    /**
     * 閉じるボタンを戻します。
     *
     * @return 閉じるボタン
     */
    protected CButton getCloseButton() {

        if (closeButton == null) {
            // The subclass must return a non-null button; the close attribute, message key and
            // listener are added here.
            closeButton = createCloseButton();
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.setMessage("jgyoschu.actiondialog.button.close");
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(final ActionEvent e) {
                    // Ends in dispose via executeClose; changed is left as it was.
                    closeAction();
                }
            });
        }
        return closeButton;
    }

    /**
     * 変更ボタンを戻します。
     *
     * @return {@link #updateButton}
     */
    protected CButton getUpdateButton() {

        if (updateButton == null) {
            // When the factory returns null the field stays null, so a later call asks the factory
            // again.
            updateButton = createUpdateButton();
            if (updateButton != null) {
                updateButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        updateAction();
                    }
                });
            }
        }

        return updateButton;
    }

    /**
     * 閉じるボタンを作成します。
     *
     * @return 閉じるボタン
     */
    protected abstract CButton createCloseButton();

    /**
     * 閉じるボタンを押した時に呼ばれるメソッドです。
     */
    @SuppressWarnings("unused")
    protected void closeAction() {
        executeClose();
    }

    /**
     * ダイアログを閉じます。
     */
    protected void executeClose() {
        dispose();
    }

    /**
     * 掲示ボタンを戻します。
     *
     * @return {@link #keijiButton}
     */
    protected CButton getKeijiButton() {

        if (keijiButton == null) {
            keijiButton = createKeijiButton();
            if (keijiButton != null) {
                keijiButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        keijiAction();
                    }
                });
            }
        }

        return keijiButton;
    }

    /**
     * 取消(削除)ボタンを戻します。
     *
     * @return {@link #rirekiKeijiTorikesiButton}
     */
    protected CButton getRirekiKeijiDeleteTorikesiButton() {

        if (rirekiKeijiTorikesiButton == null) {
            // Same pattern as the update button: null from the factory means no listener and a
            // retry on the next call.
            rirekiKeijiTorikesiButton = createRirekiKeijiTorikesiDeleteButton();
            if (rirekiKeijiTorikesiButton != null) {
                rirekiKeijiTorikesiButton.addActionListener(new ActionListener() {

                    @Override
                    public void actionPerformed(final ActionEvent e) {
                        rirekiTorikesiDeleteAction();
                    }
                });
            }
        }

        return rirekiKeijiTorikesiButton;
    }

    /**
     * 取消(削除)ボタンを押した時に呼ばれるメソッドです。
     */
    @SuppressWarnings("unused")
    protected void rirekiTorikesiDeleteAction() {
        // 現在のメッセージ情報を取得して、その掲示状況別にDelete or 取消分岐を行う
        TORIKESI_DELETE_TYPE type = getKeijiTorikesiDeleteButtonActionKind(getScheduleBean().getMessg());
        // NONE comes back only when there is no message, and then the button behaves like the
        // update button. A null type, for example cancel flag on with status waiting, matches no
        // branch and nothing happens.
        if (TORIKESI_DELETE_TYPE.RIREKI_KEIJI_DELETE.equals(type)) {
            rirekiKeijiDeleteAction();
        } else if (TORIKESI_DELETE_TYPE.RIREKI_KEIJI_TORIKESI.equals(type)) {
            rirekiKeijiTorikesiAction();
        } else if (TORIKESI_DELETE_TYPE.NONE.equals(type)) {
            updateAction();
        }
    }

    /**
     * 取消処理を行うメソッドです。サブクラスで実装します。
     */
    protected void rirekiKeijiTorikesiAction() {
    }

    /**
     * 削除処理を行うメソッドです。サブクラスで実装します。
     */
    protected void rirekiKeijiDeleteAction() {
    }

    /**
     * 取消（情報変えずにフラグだけ立てる）を実行します。
     *
     * @return 実行可能である場合は、<code>true</code> また、取消を実行しなかったり、 実行に失敗した場合は、 <code>false</code>
     */
    @SuppressWarnings("unused")
    protected boolean executeKeijiTorikesiAction() {

        // Default hook reports success without doing anything.
        return true;
    }

    /**
     * 削除(物理削除)を実行します。
     *
     * @return 実行可能である場合は、<code>true</code> また、削除を実行しなかったり、 実行に失敗した場合は、 <code>false</code>
     */
    @SuppressWarnings("unused")
    protected boolean executeKeijiDeleteAction() {

        // Default hook reports success without doing anything.
        return true;
    }

    /**
     * 掲示を実行するアクションです。
     */
    @SuppressWarnings("unused")
    protected void keijiAction() {

        // メッセージをクリア
        getMessageViewer().clear();

        // 自身を検証
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            // A validation failure leaves its messages in the message panel, shows the error
            // dialog and skips the post dialog.
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        showKeijiDialog();
    }

    /**
     * 掲示ダイアログを表示します。サブクラスで実装します。
     */
    protected void showKeijiDialog() {
    }

    /**
     * 変更ボタンを押した場合のアクションです。
     */
    @SuppressWarnings("unused")
    protected void updateAction() {
        // メッセージをクリア
        getMessageViewer().clear();

        // 自身を検証
        if (!SwingUtil.verifyStates(getMessageViewer(), this)) {
            SwingUtil.showErrorInfoDialog(this);
            return;
        }

        // Only YES continues; NO or closing the prompt returns without changing the flag.
        if (JOptionPane.showConfirmDialog(this, MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.message"),
                MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.title"), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
            return;
        }

        try {
            // A false result keeps the dialog open but still marks it changed, so the opening
            // button refreshes after the dialog is closed.
            if (!executeUpdate()) {
                SwingUtil.showErrorInfoDialog(this);
                setChanged(true); // 変更ボタン押下でエラーになった場合も、変更されたフラグをtrueにしてリフレッシュを実施
                return;
            }
        } catch (DataAccessException e) {
            // Only DataAccessException is handled here: it is logged, added as an error message
            // and shown; other exceptions from executeUpdate propagate.
            logger.error(e.getCause(), e.getLocalizedMessage());
            addErrorMessage(null, e.getLocalizedMessage());
            SwingUtil.showErrorInfoDialog(this);
            setChanged(true); // 変更ボタン押下でエラーになった場合も、変更されたフラグをtrueにしてリフレッシュを実施
            return;
        }

        JOptionPane.showMessageDialog(this,
                MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.result.message"),
                MessageManager.getMessage("jgyoschu.actiondialog.update.dialog.result.title"),
                JOptionPane.INFORMATION_MESSAGE);

        // Set before dispose so the opening button, whose setVisible call returns after dispose,
        // sees the change.
        setChanged(true);
        dispose();
    }

    /**
     * エラー発生時のログ出力
     *
     * @param e
     *            例外
     */
    @SuppressWarnings("unused")
    protected void outputErrorLog(final Exception e) {
        JgyoSchuPanel parent = (JgyoSchuPanel) SwingUtil.getParent(JgyoSchuPanel.class, this);
        // The message is the exception's simple class name plus a fixed suffix, for example
        // "NullPointerExceptionが発生しました。", written to JgyoSchuPanel's logger.
        JgyoSchuPanel.getLogger().error(e, String.format("%sが発生しました。", e.getClass().getSimpleName()));
    }

    /**
     * 変更ボタンで選択されたボタンで、実際にUpdate処理を行うメソッドです。
     *
     * @return 実行可能である場合は、<code>true</code> また、更新を実行しなかったり、 実行に失敗した場合は、 <code>false</code>
     */
    protected boolean executeUpdate() {
        // Default hook reports success, so an update dialog whose subclass leaves this unchanged
        // just shows the success message and closes.
        return true;
    }

    /**
     * 変更後の場合は、<code>true</code>を戻します。
     *
     * @return <code>true</code>であれば変更されています。
     */
    @Override
    public boolean isChanged() {
        // Read by the opening button after the modal dialog closes to decide whether to refresh.
        return changed;
    }

    /**
     * 変更フラグをセットします。
     *
     * @param changed
     *            変更フラグ
     */
    protected void setChanged(final boolean changed) {
        this.changed = changed;
    }

    // ========================
    // 内部処理用
    // ========================

    /**
     * 定型パターン以外のUI部をまとめるパネルを戻します。<br>
     * （この画面ではボタン毎に出すアプリ部品の層を変えるので）
     *
     * @return 定型パターン外のUI部をまとめるパネル
     */
    protected abstract CPanel createRespectivePanel();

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
    protected Jikan getJikan() {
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
     * 画面の構造を再構築します。サブクラスで実装します。
     */
    protected void rebuildStructure() {
    }

    // ========================
    // 各アクションや処理で必要な操作
    // ========================
    /**
     * コピー。Jikan
     *
     * @param originalJikan
     *            元のJikan
     * @return コピーしたJikan
     */
    protected Jikan copyJikanEntity(final Jikan originalJikan) {
        // Builds a new key object from the original's four key parts: risyunen, semekikn, kougicd
        // and jikanNo.
        JikanPK afterJikanPK = new JikanPK(originalJikan.getComp_id().getRisyunen(),
                originalJikan.getComp_id().getSemekikn(), originalJikan.getComp_id().getKougicd(),
                originalJikan.getComp_id().getJikanNo());

        // Fields given as null are not carried over from the original; the Jiktt set is passed in
        // from the original's getter.
        Jikan afterJikan = new Jikan(afterJikanPK, originalJikan.getJkikancd(), null, null,
                originalJikan.getKzengokn(), originalJikan.getJzengokn(), originalJikan.getSyutyukn(),
                originalJikan.getKikankn(), null, null, originalJikan.getJiktts());
        // The copy points at the same Kougi instance as the original.
        afterJikan.setKougi(originalJikan.getKougi());
        return afterJikan;
    }

    /**
     * Jikkyエンティティを新たに複数作成します。<br>
     *
     * @param pk
     *            主キーを構成する時間割コード
     * @param kyostList
     *            講義担当講師のリスト
     * @return 複数のJikky
     */
    protected Set<Jikky> createJikkiesSet(final JikanPK pk, final List<Kyost> kyostList) {

        // One Jikky per teacher, keyed by the slot's four key parts plus the teacher code; an
        // empty list gives an empty set.
        Set<Jikky> afterJikkys = new HashSet<Jikky>();

        for (Kyost kyost : kyostList) {
            Jikky afterJikky = new Jikky(new JikkyPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(),
                    pk.getJikanNo(), kyost.getKyositcd()));

            afterJikky.setKyost(kyost);
            afterJikkys.add(afterJikky);
        }

        return afterJikkys;
    }

    /**
     * Jikttエンティティを新たに複数作成します。
     *
     * @param pk
     *            主キーを構成する時間割コード
     * @param kyosyList
     *            講義担当者リスト
     * @return Jikttのセット
     */
    protected Set<Jiktt> createJikttsSet(final JikanPK pk, final List<Kyosy> kyosyList) {

        Set<Jiktt> afterJiktts = new HashSet<Jiktt>();

        for (Kyosy kyosy : kyosyList) {
            // Each Jiktt uses the slot key plus kyosyoid, with its two numeric constructor
            // arguments fixed at 0.
            Jiktt afterJiktt = new Jiktt(new JikttPK(pk.getRisyunen(), pk.getSemekikn(), pk.getKougicd(),
                    pk.getJikanNo(), kyosy.getKyosyoid()), 0, 0);

            afterJiktt.setKyosy(kyosy);
            afterJiktts.add(afterJiktt);
        }

        return afterJiktts;
    }

    // ========================
    // 変更後、メッセージで使用
    // ========================

    /**
     * 自身に設定されているJyugyoScheduleBeanに対して、 自身が保持しているエンティティの情報を追加します。<br>
     * また、リクエストされた情報からUIに表示されている部分のみを、リクエストで設定されている情報と置き換えます。<br>
     * (交換項目は内部のSwingUtil.mappingComponentToRequestメソッドにより面倒を見てもらう。)
     *
     * @param scheduleBean
     *            授業予定
     */
    protected void mappingToScheduleBean(final JyugyoScheduleBean scheduleBean) {
        Assert.notNull(scheduleBean);

        if (getScheduleBean() != null) {
            // Copies the held bean into the target, then clears the group IDs, message ID and
            // teacher list so they are not carried into the new schedule.
            PropertyUtil.copyProperty(scheduleBean, getScheduleBean());

            // 引き継がない項目をクリアする
            scheduleBean.setKohengrp(null);
            scheduleBean.setYykktgrp(null);
            scheduleBean.setMessgId(null);
            scheduleBean.setKogiTantoList(new ArrayList<>());
        }

        // Jikanの情報を上書き
        if (getJikan() != null) {
            // The Jikan is copied after the bean, so its same-named properties take precedence.
            PropertyUtil.copyProperty(scheduleBean, getJikan());
            scheduleBean.setJikan(getJikan());
            scheduleBean.setRyusyakn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
            // Requires the Jikan's Kougi, its Kyosy and that Kyosy's Kojin to be non-null.
            scheduleBean.setRiyouId(getJikan().getKougi().getKyosy().getKyosyoid());
            scheduleBean.setShimeiC(getJikan().getKougi().getKyosy().getKojin().getShimeiC());

            // 空の場合は上書きしない
            if (getJikan().getComp_id() != null) {
                PropertyUtil.copyProperty(scheduleBean, getJikan().getComp_id());
            }
        }

        // 送信者種別は固定
        scheduleBean.setSinsyukn(KubunJikan.RIYOUSYAKIND_KYOSYOKIN.getValue());
        // 送信者IDはログインユーザーから
        scheduleBean.setSinssyid(((KikanUser) UserManager.get()).getTaisyId());

        // コンポーネントの項目を上書きする
        SwingUtil.mappingComponentToRequest(scheduleBean, getRespectivePanel());
    }

    /**
     * @return {@link #afterScheduleBeans} を戻します。
     */
    public List<JyugyoScheduleBean> getAfterScheduleBeans() {
        return afterScheduleBeans;
    }

    /**
     * @param afterScheduleBeans
     *            {@link #afterScheduleBeans} をセットします。
     */
    public void setAfterScheduleBeans(final List<JyugyoScheduleBean> afterScheduleBeans) {
        this.afterScheduleBeans = afterScheduleBeans;
    }

    /**
     * @return {@link #newSstyykids} を戻します。
     */
    public List<Long> getNewSstyykids() {
        return newSstyykids;
    }

    /**
     * @param newSstyykids
     *            {@link #newSstyykids} をセットします。
     */
    public void setNewSstyykids(final List<Long> newSstyykids) {
        this.newSstyykids = newSstyykids;
    }

    /**
     * 授業予定アプリケーションサービス を取得します。
     *
     * @return 授業予定 アプリケーションサービス
     */
    protected JgyoSchuAppService getJgyoSchuAppService() {
        // Looked up from the registry on first use and cached in the field.
        if (jgyoSchuAppService == null) {
            jgyoSchuAppService =
                    (JgyoSchuAppService) ApplicationServiceRegistry.getServiceObject(JgyoSchuAppService.class);
        }

        return jgyoSchuAppService;
    }

    /**
     * 授業予定から掲示連携形式に変換アプリケーションサービスを取得します。
     *
     * @return 授業予定から掲示連携形式に変換アプリケーションサービス
     */
    protected JgyoSchuConvertJgyoSchuToKeijiRenkeAppService getJgyoSchuConvertJgyoSchuToKyomuOpAppService() {
        if (jgyoSchuConvertJgyoSchuToKyomuOpAppService == null) {
            jgyoSchuConvertJgyoSchuToKyomuOpAppService =
                    (JgyoSchuConvertJgyoSchuToKeijiRenkeAppService) ApplicationServiceRegistry
                            .getServiceObject(JgyoSchuConvertJgyoSchuToKeijiRenkeAppService.class);
        }

        return jgyoSchuConvertJgyoSchuToKyomuOpAppService;
    }

    /**
     * 教務OP連携の有無フラグ取得<br>
     * <br>
     * <ul>
     * <li>システムプロパティ.RENKEI_WKYMUがONの時は、Trueを返す。</li>
     * <li>それ以外の時は、Falseを返す。</li>
     * </ul>
     *
     * @return 教務OP連携の有無フラグ
     */
    public boolean isKyomuOpRenkei() {
        // Returns true only when RENKEI_WKYMU equals FLAG_ON.
        return JWUnyouProperty.RENKEI_WKYMU.isEqual(KubunCommon.FLAG_ON);
    }

    /**
     * 取消、削除ボタンの処理種別を戻します。
     *
     * <pre>
     * <b>■このメソッドの役割</b>
     * 	表示対象メッセージの取消フラグと掲示状況から、取消、削除の処理種別を決定します。<br>
     *
     * <b>■想定している呼び出し方</b>
     *   rirekiTorikesiDeleteAction() から呼び出されます。<br>
     * </pre>
     *
     * <pre>
     * <b>■詳細動作仕様</b>
     *  0．表示対象のメッセージがない場合は「何もしない」を戻します。
     *  1．表示対象のメッセージの取消フラグがONの場合は、掲示状況を基に以下のような処理種別を決定します。
     * 　掲示中、期限切れ→「削除」を行う
     * 　待ち→処理種別なし（null）
     *  2．表示対象のメッセージの取消フラグがOFFの場合は、掲示状況を基に以下のような処理種別を決定します。
     * 　待ち→「削除」を行う
     * 　掲示中→「取消」を行う
     * 　期限切れ→「取消」を行う
     * </pre>
     *
     * @param messg
     *            表示対象メッセージ情報
     * @return 処理種別
     */
    private TORIKESI_DELETE_TYPE getKeijiTorikesiDeleteButtonActionKind(final Messg messg) {
        // With no message there is nothing to cancel or delete, so NONE is returned.
        if (null == messg) {
            return TORIKESI_DELETE_TYPE.NONE;
        }
        // 待ち、掲示中、期限切れ、の状態を取得
        String keijiStatus = getJgyoSchuKyomuOpRenkeAppService().getKeijiStatus(messg.getKeijdyF(),
                messg.getKeijthF(), messg.getKeijtmF(), messg.getKeijdyT(), messg.getKeijthT(),
                messg.getKeijtmT());

        // 待ち
        String mati = MessageManager.getMessage("jgyoschu.label.keijistatus.mati");
        // 期限切れ
        String kire = MessageManager.getMessage("jgyoschu.label.keijistatus.kire");
        // 掲示中
        String chu = MessageManager.getMessage("jgyoschu.label.keijistatus.chu");
        // 取消削除処理種別
        TORIKESI_DELETE_TYPE resultType = null;

        // The status is compared with localized label strings, so the service must return the same
        // text. Examples: flag off with status "in progress" gives cancel, flag off with "waiting"
        // gives delete, flag on with "expired" gives delete, and flag on with "waiting" gives
        // null.
        if (KubunWbase.MESSAGE_TORIKESHI_ON.getValue().equals(messg.getDeletflg())) {

            // 取消フラグON
            if (!mati.equals(keijiStatus)) {

                // 待ち以外は削除を実行
                if (chu.equals(keijiStatus)) {
                    // 掲示中は削除
                    resultType = TORIKESI_DELETE_TYPE.RIREKI_KEIJI_DELETE;
                } else if (kire.equals(keijiStatus)) {
                    // 期限切れは削除
                    resultType = TORIKESI_DELETE_TYPE.RIREKI_KEIJI_DELETE;
                }
            }

        } else {

            // 取消フラグOFF
            if (mati.equals(keijiStatus)) {
                // 掲示待ちは削除
                resultType = TORIKESI_DELETE_TYPE.RIREKI_KEIJI_DELETE;
            } else if (chu.equals(keijiStatus)) {
                // 掲示中は取消
                resultType = TORIKESI_DELETE_TYPE.RIREKI_KEIJI_TORIKESI;
            } else if (kire.equals(keijiStatus)) {
                // 期限切れは取消
                resultType = TORIKESI_DELETE_TYPE.RIREKI_KEIJI_TORIKESI;
            }
        }

        // May return null when no rule matches, including a status that equals none of the three
        // labels.
        return resultType;
    }

    /**
     * 処理変更前判定にてエラーとなったコンポーネントのラインの色を戻します。
     *
     * @return the errorLineColor
     */
    protected Color getErrorLineColor() {
        if (errorLineColor == null) {
            try {
                // The message is read as a hex RGB value; for example "FF0000" parses to 16711680,
                // which is red.
                int rgb =
                        Integer.parseInt(MessageManager
                                .getMessage("jgyoschu.actiondialog.errorLineColor.henkoumaeCheck"), 16);
                errorLineColor = new Color(rgb);
            } catch (NumberFormatException e) {
                // 変換できない場合は赤
                errorLineColor = Color.red;
            }
        }
        return errorLineColor;
    }

    /**
     * 教務OP連携アプリケーションサービスを取得します。
     *
     * @return 教務OP連携アプリケーションサービス
     */
    protected JgyoSchuKyomuOpRenkeAppService getJgyoSchuKyomuOpRenkeAppService() {
        // Not cached: every call looks the service up in the registry again.
        return (JgyoSchuKyomuOpRenkeAppService) ApplicationServiceRegistry
                .getServiceObject(JgyoSchuKyomuOpRenkeAppService.class);
    }
}
