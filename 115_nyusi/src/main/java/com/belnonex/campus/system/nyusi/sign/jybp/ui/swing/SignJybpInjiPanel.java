/*
 * Builds the print-control area of the screen: a required button group holding three check boxes
 * that choose whether the exam number, the application code and the start category are printed.
 * Each component is created on the first call to its getter. The constructor's initialize call
 * creates all of them by adding the group panel, then checks all three boxes. verify hands the
 * group to SwingUtil.verifyStates, clear checks the boxes again, and mappingToRequest copies the
 * box states into the request through each box's mapping property name. isJukenno, isNysed,
 * isKaijyo and clear read the fields directly, so they rely on the constructor having run
 * initialize first.
 */
package com.belnonex.campus.system.nyusi.sign.jybp.ui.swing;

import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.StateClearable;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.ButtonGroupPanel;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.util.logging.Logger;

/**
 * 入試学年別個人票一覧の印字制御パネルです。
 */
public class SignJybpInjiPanel extends CPanel
        implements
            RequestMapper,
            StateClearable,
            StateVerifiable {

    /** ロガーです。 */
    protected static final Logger logger = Logger
            .getLogger(SignJybpPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = -5527637043494157485L;

    /** 印字制御用ボタングループ */
    private ButtonGroupPanel injiSeigyoButtonGroupPanel = null;

    /** 受験番号印字 */
    private CCheckBox jukennoInjiCheckbox = null;

    /** 入試申込コード印字 */
    private CCheckBox nyusedInjiCheckbox = null;

    /** 開始区分印字 */
    private CCheckBox kaijoInjiCheckbox = null;

    /**
     * 印字制御パネルを構築します。
     */
    public SignJybpInjiPanel() {
        super();
        initialize();
    }

    /**
     * 画面を初期化します。
     */
    protected void initialize() {
        this.setLocation(new java.awt.Point(0, 0));
        this.setSize(new java.awt.Dimension(300, 20));
        // Calling the group getter also creates the three check boxes, because it adds them to the
        // group; the setSelected calls below then get those same instances.
        this.add(getInjiSeigyoButtonGroupPanel(), null);
        // All three boxes start checked, the same state that clear restores.
        getJukennoInjiCheckBox().setSelected(true);
        getNyusedInjiCheckbox().setSelected(true);
        getKaijoInjiCheckbox().setSelected(true);
    }

    /**
     * 印字制御エリアパネルを取得します。
     *
     * @return 印字制御エリアパネル
     */
    public ButtonGroupPanel getInjiSeigyoButtonGroupPanel() {

        // The group is built once and later calls return the same panel, so the boxes are added to
        // only one group.
        if (injiSeigyoButtonGroupPanel == null) {
            injiSeigyoButtonGroupPanel = new ButtonGroupPanel();
            injiSeigyoButtonGroupPanel.setLocation(new java.awt.Point(0, 0));
            injiSeigyoButtonGroupPanel.setSize(new java.awt.Dimension(300, 21));
            injiSeigyoButtonGroupPanel.setName("signjybp.title.syuturyoku");
            // Marks the group as required; verify passes this group to SwingUtil.verifyStates,
            // which writes any message to the given MessageViewer.
            injiSeigyoButtonGroupPanel.setInputRequired(true);
            injiSeigyoButtonGroupPanel.add(getJukennoInjiCheckBox(), null);
            injiSeigyoButtonGroupPanel.add(getNyusedInjiCheckbox(), null);
            injiSeigyoButtonGroupPanel.add(getKaijoInjiCheckbox(), null);
        }

        return injiSeigyoButtonGroupPanel;
    }

    /**
     * 受験番号印字のチェックボックスを取得します。
     *
     * @return 受験番号印字のチェックボックス
     */
    public CCheckBox getJukennoInjiCheckBox() {

        if (jukennoInjiCheckbox == null) {

            // 「受験番号印字」
            jukennoInjiCheckbox = new CCheckBox();
            jukennoInjiCheckbox.setMessage("signjybp.ilabel.jukenno");
            // This name ties the box to the jukennoInjiCheckbox property of SignJybpRequest when
            // mappingToRequest runs, so the two must be renamed together.
            jukennoInjiCheckbox.setMappingPropertyName("jukennoInjiCheckbox");
            // Checked maps to true and unchecked to false, matching the boolean fields on the
            // request.
            jukennoInjiCheckbox.setCheckedValue(true);
            jukennoInjiCheckbox.setUncheckedValue(false);
            jukennoInjiCheckbox.setLocation(new java.awt.Point(7, 4));
            jukennoInjiCheckbox.setSize(new java.awt.Dimension(77, 13));
            jukennoInjiCheckbox.setEnabled(true);
        }

        return jukennoInjiCheckbox;
    }

    /**
     * 入試申込コード印字のチェックボックスを取得します。
     *
     * @return 入試申込コード印字のチェックボックス
     */
    public CCheckBox getNyusedInjiCheckbox() {

        if (nyusedInjiCheckbox == null) {

            // 「入試申込コード印字」
            nyusedInjiCheckbox = new CCheckBox();
            nyusedInjiCheckbox.setMessage("signjybp.ilabel.nyusedcd");
            nyusedInjiCheckbox.setMappingPropertyName("nyusedInjiCheckbox");
            nyusedInjiCheckbox.setCheckedValue(true);
            nyusedInjiCheckbox.setUncheckedValue(false);
            // The boxes sit in one row with 10-pixel gaps: the first spans x 7 to 84, this one
            // runs from 94 to 171, and the third starts at 181.
            nyusedInjiCheckbox.setLocation(new java.awt.Point(94, 4));
            nyusedInjiCheckbox.setSize(new java.awt.Dimension(77, 13));
            nyusedInjiCheckbox.setEnabled(true);
        }

        return nyusedInjiCheckbox;
    }

    /**
     * 開始区分印字のチェックボックスを取得します。
     *
     * @return 開始区分印字のチェックボックス
     */
    public CCheckBox getKaijoInjiCheckbox() {

        if (kaijoInjiCheckbox == null) {

            // 「開始区分印字」
            kaijoInjiCheckbox = new CCheckBox();
            kaijoInjiCheckbox.setMessage("signjybp.ilabel.kaishikenbetsu");
            kaijoInjiCheckbox.setMappingPropertyName("kaijoInjiCheckbox");
            kaijoInjiCheckbox.setCheckedValue(true);
            kaijoInjiCheckbox.setUncheckedValue(false);
            kaijoInjiCheckbox.setLocation(new java.awt.Point(181, 3));
            // This wider box, 103 pixels, ends at x 284, inside the 300-pixel width of the group
            // and the panel.
            kaijoInjiCheckbox.setSize(new java.awt.Dimension(103, 14));
            kaijoInjiCheckbox.setEnabled(true);
        }

        return kaijoInjiCheckbox;
    }

    /**
     * 指定されたメッセージ出力先に対し、エラーメッセージの出力を行います。
     *
     * @param messageViewer
     *            メッセージ出力先
     * @return 入力チェック結果（正常である場合true）
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Only the button group is checked; the three boxes are reached through it, not passed one
        // by one.
        return SwingUtil.verifyStates(messageViewer,
                getInjiSeigyoButtonGroupPanel());
    }

    /**
     * 受験番号印字チェックボックスの状態を取得します。
     *
     * @return true：チェックON false：チェックOFF
     */
    protected boolean isJukenno() {
        // Reads the field directly instead of through the getter, so it depends on initialize
        // having already created the box, which the constructor does.
        return jukennoInjiCheckbox.isSelected();
    }

    /**
     * 入試申込コード印字チェックボックスの状態を取得します。
     *
     * @return true：チェックON false：チェックOFF
     */
    protected boolean isNysed() {
        return nyusedInjiCheckbox.isSelected();
    }

    /**
     * 開始区分印字チェックボックスの状態を取得します。
     *
     * @return true：チェックON false：チェックOFF
     */
    protected boolean isKaijyo() {
        return kaijoInjiCheckbox.isSelected();
    }

    /**
     * 画面の入力状態を初期化します。
     */
    @Override
    public void clear() {
        // Resets to the same all-checked state that initialize sets, using the fields created
        // during construction.
        jukennoInjiCheckbox.setSelected(true);
        nyusedInjiCheckbox.setSelected(true);
        kaijoInjiCheckbox.setSelected(true);
    }

    /**
     * 画面入力項目をリクエストオブジェクトにマッピングします。
     *
     * @param <T>
     *            リクエストオブジェクトの型
     * @param request
     *            リクエストオブジェクト
     * @return リクエストオブジェクト
     * @throws IllegalArgumentException
     *             リクエストオブジェクトへのプロパティの設定に失敗した場合
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        try {
            logger.debug("リクエストへのマッピングを開始します。");
            // Only these three boxes are passed, so only their three properties on the request are
            // written by this panel.
            SwingUtil.mappingComponentsToRequest(request,
                    getJukennoInjiCheckBox(), getNyusedInjiCheckbox(),
                    getKaijoInjiCheckbox());

            logger.debug("リクエストへのマッピングを完了しました。");
        } catch (Exception e) {
            // Any failure during mapping, checked or unchecked, is rethrown as
            // IllegalArgumentException with the original as its cause, matching the declared
            // throws clause.
            throw new IllegalArgumentException("リクエストオブジェクトへのプロパティの設定に失敗しました", e);
        }
        // The request passed in is returned after being filled, not a new object.
        return request;
    }

}
