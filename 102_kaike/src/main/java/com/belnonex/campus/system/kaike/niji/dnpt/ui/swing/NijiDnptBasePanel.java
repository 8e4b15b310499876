/*
 * Builds the top strip of the upload screen: a kaisyocd combo box and a kaikenen year spinner with
 * their labels, set at fixed points in a panel 45 pixels tall. Each child is created lazily by its
 * getter, so initialize and the other methods share one instance per field. The spinner's era type
 * and starting year come from the UNYOU_KAIKEI environment settings, both at creation and again in
 * clear. verify runs the generic state checks on all children and then, only when both values are
 * filled in, checks the HKaiunUtil.getDnpsimkn result for that pair.
 */
package com.belnonex.campus.system.kaike.niji.dnpt.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.hojin.KubunHojin;
import com.belnonex.campus.domain.hojin.hkaiun.util.HKaiunUtil;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.StateVerifiable;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.YearSpinnerPanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.util.ExtendDateUtil;
import com.belnonex.campus.system.hojin.common.ui.swing.HojnKaisyocdComComboBox;
import com.belnonex.campus.system.hojin.common.util.HJConst;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class NijiDnptBasePanel extends CPanel implements StateVerifiable {

    /** Serial Version UID */
    private static final long serialVersionUID = -4471801864278152773L;

    /**
     * 会社コードラベル
     */
    private CItemLabel kaisyocdItemLabel;

    /**
     * 会社コード選択コンボ
     */
    private HojnKaisyocdComComboBox kaisyocdComboBox;

    /**
     * 会計年度ラベル
     */
    private CItemLabel kaikenenItemLabel;

    /**
     * 会計年度年選択スピナー
     */
    private YearSpinnerPanel kaikenenSpinner;

    /**
     * 年度ラベル
     */
    private CLabel nendoLabel;


    /**
     * 基本情報パネルのコンストラクタです。
     */
    public NijiDnptBasePanel() {
        // Runs from the constructor, so all five children exist and are added before any caller
        // can reach them.
        initialize();
    }

    /**
     * 初期化を行います。
     */
    protected void initialize() {
        // タイトル設定
        setTitleLetterMessage("nijidnpt.ptitle.baseinfo");

        // The fixed height of 45 is what NijiDnptSyoriknPanelFactoryImpl leaves room for when it
        // places the next panel at y=47.
        setSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));
        setPreferredSize(new Dimension(HJConst.PANEL_WIDTH.getIntValue(), 45));

        // 会社コードラベル
        add(getKaisyocdItemLabel());

        // 会社コード選択コンボ
        add(getKaisyocdComboBox());

        // 会計年度ラベル
        add(getKaikenenItemLabel());

        // 会計年度年選択スピナー
        add(getKaikenenSpinner());

        // 年度ラベル
        add(getNendoLabel());
    }

    /**
     * 会社コードラベルを取得します。
     * @return 会社コードラベル
     */
    protected CItemLabel getKaisyocdItemLabel() {
        // The first call builds and positions the label, and later calls return the same object,
        // which getKaisyocdComboBox relies on to read its text.
        if (kaisyocdItemLabel == null) {
            kaisyocdItemLabel = new CItemLabel();
            kaisyocdItemLabel.setLocation(new Point(6, 15));
            kaisyocdItemLabel.setMessage("nijidnpt.ilabel.kaisyocd");
        }
        return kaisyocdItemLabel;
    }

    /**
     * 会社コード選択コンボを取得します。
     * @return 会社コード選択コンボ
     */
    protected HojnKaisyocdComComboBox getKaisyocdComboBox() {
        if (kaisyocdComboBox == null) {
            // Built for the KubunCommon.SYSTEM_KK value and named after the label's text. Calling
            // getKaisyocdItemLabel here creates the label if it does not exist yet, so the order
            // in which these getters are called does not matter.
            kaisyocdComboBox = new HojnKaisyocdComComboBox(KubunCommon.SYSTEM_KK.getValue());
            kaisyocdComboBox.setLocation(new Point(93, 15));
            // 項目名
            kaisyocdComboBox.setName(getKaisyocdItemLabel().getText());
            // 必須にする
            kaisyocdComboBox.setInputRequired(true);
        }
        return kaisyocdComboBox;
    }

    /**
     * 会計年度ラベルを取得します。
     * @return 会計年度ラベル
     */
    protected CItemLabel getKaikenenItemLabel() {
        if (kaikenenItemLabel == null) {
            kaikenenItemLabel = new CItemLabel();
            kaikenenItemLabel.setLocation(new Point(317, 15));
            kaikenenItemLabel.setMessage("nijidnpt.ilabel.kaikenen");
        }
        return kaikenenItemLabel;
    }

    /**
     * 会計年度年選択スピナーを取得します。
     * @return 会計年度年選択スピナー
     */
    protected YearSpinnerPanel getKaikenenSpinner() {
        if (kaikenenSpinner == null) {
            kaikenenSpinner = new YearSpinnerPanel();
            kaikenenSpinner.setLocation(new Point(404, 15));

            // 画面プロパティ設定
            kaikenenSpinner.setName(getKaikenenItemLabel().getText());
            // The mapping property name kaikenen matches the field of the same name in
            // NijiDnptUploadRequest.
            kaikenenSpinner.setMappingPropertyName("kaikenen");
            kaikenenSpinner.setInputRequired(true);
            // The era type is set before the year, and both are read from the UNYOU_KAIKEI
            // settings; getUnprpKaikenen returns null when no year is configured there.
            kaikenenSpinner.setEraType(this.getUnprpEraType());
            kaikenenSpinner.setYear(this.getUnprpKaikenen());
        }
        return kaikenenSpinner;
    }

    /**
     * 年度ラベルを取得します。
     * @return 年度ラベル
     */
    protected CLabel getNendoLabel() {
        if (nendoLabel == null) {
            nendoLabel = new CLabel();
            // Unlike the other children, this label gets explicit bounds of 30 by 21, placed just
            // right of the spinner at x=404.
            nendoLabel.setBounds(new Rectangle(457, 15, 30, 21));
            nendoLabel.setMessage("nijidnpt.label.nendo");
        }

        return nendoLabel;
    }

    /**
     * 子パネル状態部品クリアします。
     */
    @Override
    public void clear() {
        // 一括クリア
        SwingUtil.clearState(this.getComponents());

        // 会計年度
        // 再初期化
        this.getKaikenenSpinner().setYear(this.getUnprpKaikenen());
    }

    /**
     * 運用環境設定より会計の年号種別を取得します。
     * @return 運用環境設定会計の年号種別
     */
    protected DateUtil.EraType getUnprpEraType() {
        return ExtendDateUtil.getEraFromUnprp(KubunCommon.UNYOU_KAIKEI);
    }

    /**
     * コンボから選択された会社コードコードを取得します。
     */
    protected String getSelectedKaisyocd() {
        return getKaisyocdComboBox().getSelectedCode().getComp_id().getCodeNo();
    }

    /**
     * スピナーから入力された年度を取得します。
     */
    protected Integer getInputedKaikenen() {
        return getKaikenenSpinner().getYear();
    }

    /**
     * 運用環境設定より会計年度を取得します。
     *
     * @return 会計年度（未設定の場合はnull）
     */
    protected Integer getUnprpKaikenen() {
        return UserManager.get().getEnv().getInteger(KubunCommon.UNYOU_KAIKEI, "kaikenen");
    }

    /**
     * 基礎情報入力バリデーションを行います。
     * @return バリデーション結果(チェックが通った場合true)
     */
    public boolean verify(MessageViewer messageViewer) {

        // Generic checks run first on every child, including the required flags set on the combo
        // and spinner. Later steps can only turn the result to false, never back to true.
        boolean result = SwingUtil.verifyStates(messageViewer, this.getComponents());

        // 会社コードと会計年度が入力されている場合のみ追加チェックを行う
        if (StringUtil.notEmpty(getSelectedKaisyocd()) && getInputedKaikenen() != null) {

            // 会社コード・会計年度に対応する値を取得してチェック
            Integer dnpsimkn = HKaiunUtil.getDnpsimkn(getSelectedKaisyocd(), getInputedKaikenen());

            // A null from getDnpsimkn puts the notexist message on the spinner and fails the
            // check. The else branch is reached only with a non-null value, so the toString call
            // there never sees null.
            if (dnpsimkn == null) {
                MessageUtil.addErrorMessage(messageViewer, this.getKaikenenSpinner(), "nijidnpt.errmsg.dnpsimkn.notexist",
                        new Object[0]);
                result = false;
            } else if (KubunHojin.SKMNTHKN_KESAN.valueEquals(dnpsimkn.toString())) {
                MessageUtil.addErrorMessage(messageViewer, this.getKaikenenSpinner(), "nijidnpt.errmsg.dnpsimkn.noskmnthkn",
                        new Object[0]);
                result = false;
            }
        }

        // If the generic checks failed but both values are present, the lookup still runs and can
        // add its own message to the same viewer.
        return result;
    }
}
