/*
 * Displays and edits one JNmsai record through six numeric fields, two text fields and a date
 * field. init stores the response, the JSyrdy and the record, then displayPanel copies the
 * record's values into the fields. When the payment or non-taxable field loses focus with changed
 * text, calcKazeitgk rewrites the taxable field as payment minus non-taxable. mappingToRequest
 * uses isChanged to compare fields with the record. If anything differs, it writes the fields back
 * into that same record and puts it into the request's create, delete or update slot. A null
 * kojinId in the record's key selects create, and all-blank fields select delete.
 */
package com.belnonex.campus.system.kyuyo.nnch.zebu.ui.swing;

import com.belnonex.campus.domain.JNmsai;
import com.belnonex.campus.domain.JNmsaiPK;
import com.belnonex.campus.domain.JSyrdy;
import com.belnonex.campus.domain.common.kyuyo.KubunKyuyo;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.ui.swing.component.NumTextField;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.kyuyo.nnch.zebu.bean.NnchZebuUpdateResponse;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.math.BigDecimal;

import org.apache.commons.lang.builder.EqualsBuilder;

/**
 * 年末調整・前職パネル。
 * 
 */
public class NnchZebuZensyokuPanel extends AbstractNnchZebuPanel {

    /** SerialID */
    private static final long serialVersionUID = -8170797331637785651L;

    /** 金額最小値。 */
    private static final BigDecimal NUM_MIN = new BigDecimal("0");

    /** 金額最大値。 */
    private static final BigDecimal NUM_MAX = new BigDecimal("99999999");

    /** 扶養数最大値。 */
    private static final BigDecimal NUM_MAX_FUYOSU = new BigDecimal("99");

    /** 支給金額ラベル */
    private CItemLabel ssikyugkLabel;

    /** 社会保険料等の金額ラベル */
    private CItemLabel syakaihkLabel;

    /** 非課税額ラベル */
    private CItemLabel hikazegkLabel;

    /** 課税対象額ラベル */
    private CItemLabel kazeitgkLabel;

    /** 扶養数ラベル */
    private CItemLabel fuyosuLabel;

    /** 差し引く徴収税額ラベル */
    private CItemLabel sasytzgkLabel;

    /** 住所ラベル */
    private CItemLabel znjyusyoLabel;

    /** 名称ラベル */
    private CItemLabel znmeisyoLabel;

    /** 対象期間ラベル */
    private CItemLabel zntaisdyLabel;

    /** 支給金額 ***/
    private NumTextField ssikyugkTextField;

    /** 社会保険料等の金額 ***/
    private NumTextField syakaihkTextField;

    /** 非課税額 ***/
    private NumTextField hikazegkTextField;

    /** 課税対象額 ***/
    private NumTextField kazeitgkTextField;

    /** 扶養数 ***/
    private NumTextField fuyosuTextField;

    /** 差し引く徴収税額 ***/
    private NumTextField sasytzgkTextField;

    /** 住所 ***/
    private CTextField znjyusyoTextField;

    /** 名称 ***/
    private CTextField znmeisyoTextField;

    /** 対象期間 ***/
    private DateTextFieldPanel zntaisdyDateTextField;

    /** 社員名奏データエンティティ */
    private JNmsai jnmsai;

    /**
     * コンストラクタ<br>
     * 
     */
    public NnchZebuZensyokuPanel() {
        super();
        // 画面の初期化。
        this.initialize();
    }

    /**
     * 画面の初期化。<br>
     */
    private void initialize() {
        // ラベル
        ssikyugkLabel = new CItemLabel();
        // Labels sit in a row at y=6 with their fields below at y=33, ordered by x: payment 6,
        // non-taxable 123, taxable 240, insurance 357, dependants 474, tax 561; address, name and
        // period labels stack at x=6 on rows 60, 87 and 114, with their fields at x=123.
        ssikyugkLabel.setBounds(new Rectangle(6, 6, 111, 21));
        // Label text is looked up by message key with the panel's locale as read during
        // construction.
        ssikyugkLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.ssikyugk")); // 支給金額
        syakaihkLabel = new CItemLabel();
        syakaihkLabel.setBounds(new Rectangle(357, 6, 111, 21));
        syakaihkLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.syakaihk")); // 社会保険料等の金額
        hikazegkLabel = new CItemLabel();
        hikazegkLabel.setBounds(new Rectangle(123, 6, 111, 21));
        hikazegkLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.hikazegk")); // 非課税額
        kazeitgkLabel = new CItemLabel();
        kazeitgkLabel.setBounds(new Rectangle(240, 6, 111, 21));
        kazeitgkLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.kazeitgk")); // 課税対象額
        fuyosuLabel = new CItemLabel();
        fuyosuLabel.setBounds(new Rectangle(474, 6, 81, 21));
        fuyosuLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.fuyosu")); // 扶養数
        sasytzgkLabel = new CItemLabel();
        sasytzgkLabel.setBounds(new Rectangle(561, 6, 111, 21));
        sasytzgkLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.sasytzgk")); // 差し引く徴収税額
        znjyusyoLabel = new CItemLabel();
        znjyusyoLabel.setBounds(new Rectangle(6, 60, 111, 21));
        znjyusyoLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.znjyusyo")); // 住所
        znmeisyoLabel = new CItemLabel();
        znmeisyoLabel.setBounds(new Rectangle(6, 87, 111, 21));
        znmeisyoLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.znmeisyo")); // 名称
        zntaisdyLabel = new CItemLabel();
        zntaisdyLabel.setBounds(new Rectangle(6, 114, 111, 21));
        zntaisdyLabel.setText(MessageManager.getMessage(getLocale(),
            "nnchzebu.ilabel.zntaisdy")); // 対象期間

        this.setSize(new Dimension(920, 237));
        // コンポーネントの追加。
        // ラベル
        this.add(ssikyugkLabel, null);
        this.add(getSsikyugkTextField(), null);
        this.add(hikazegkLabel, null);
        this.add(getHikazegkTextField(), null);
        this.add(kazeitgkLabel, null);
        this.add(getKazeitgkTextField(), null);
        this.add(syakaihkLabel, null);
        this.add(getSyakaihkTextField(), null);
        this.add(fuyosuLabel, null);
        this.add(getFuyosuTextField(), null);
        this.add(sasytzgkLabel, null);
        this.add(getSasytzgkTextField(), null);
        this.add(znjyusyoLabel, null);
        this.add(getZnjyusyoTextField(), null);
        this.add(znmeisyoLabel, null);
        this.add(getZnmeisyoTextField(), null);
        this.add(zntaisdyLabel, null);
        // Every label is created above before this call, which matters because
        // getZntaisdyDateTextField reads zntaisdyLabel's text to name its inner field.
        this.add(getZntaisdyDateTextField(), null);
    }

    /**
     * 支給金額取得。<br>
     * 
     * @return　金額テキスト。
     */
    private NumTextField getSsikyugkTextField() {
        // Lazily created once; initialize, displayPanel, mappingToRequest, isDelete, isChanged and
        // calcKazeitgk all reach the same instance through this getter.
        if (ssikyugkTextField == null) {
            ssikyugkTextField = new NumTextField();
            ssikyugkTextField.setBounds(new Rectangle(6, 33, 111, 21));
            // NUM_MAX is 99999999, below Integer.MAX_VALUE, so a value up to that bound parses as
            // an int in mappingToRequest, isChanged and calcKazeitgk.
            ssikyugkTextField.setMax(NUM_MAX);
            ssikyugkTextField.setInputMinusFlg(true);

            // 項目Focusアウト時
            ssikyugkTextField.addFocusListener(new FocusAdapter() {
                // Each listener keeps its own copy of the text captured on focus gain, so the
                // focus-loss test compares against what the field held before this editing visit.
                private String beforeText;

                @Override
                public void focusGained(FocusEvent e) {

                    // Focusを受けた時点の値を保存しておく。
                    beforeText = ((NumTextField) e.getSource()).getText();
                }

                @Override
                public void focusLost(FocusEvent e) {
                    String currentText = ((NumTextField) e.getSource())
                        .getText();

                    // 値が変更されたかを確認。
                    if (!beforeText.equals(currentText)) {
                        // 課税対象額再計算。
                        calcKazeitgk();
                    }
                }
            });
        }
        return ssikyugkTextField;
    }

    /**
     * 社会保険料等の金額取得。<br>
     * 
     * @return　金額テキスト。
     */
    private NumTextField getSyakaihkTextField() {
        // calcKazeitgk reads only the payment and non-taxable fields, so this field's value does
        // not enter the taxable amount.
        if (syakaihkTextField == null) {
            syakaihkTextField = new NumTextField();
            syakaihkTextField.setBounds(new Rectangle(357, 33, 111, 21));
            syakaihkTextField.setInputMinusFlg(true);
            syakaihkTextField.setMax(NUM_MAX);

            // 項目Focusアウト時
            syakaihkTextField.addFocusListener(new FocusAdapter() {
                private String beforeText;

                @Override
                public void focusGained(FocusEvent e) {
                    // Focusを受けた時点の値を保存しておく。
                    beforeText = ((NumTextField) e.getSource()).getText();
                }

                @Override
                public void focusLost(FocusEvent e) {
                    String currentText = ((NumTextField) e.getSource())
                        .getText();

                    // 値が変更されたかを確認。
                    if (!beforeText.equals(currentText)) {
                    }
                }
            });
        }
        return syakaihkTextField;
    }

    /**
     * 非課税額取得。<br>
     * 
     * @return　金額テキスト。
     */
    private NumTextField getHikazegkTextField() {
        if (hikazegkTextField == null) {
            hikazegkTextField = new NumTextField();
            hikazegkTextField.setBounds(new Rectangle(123, 33, 111, 21));
            hikazegkTextField.setInputMinusFlg(true);
            hikazegkTextField.setMax(NUM_MAX);

            // 項目Focusアウト時
            hikazegkTextField.addFocusListener(new FocusAdapter() {
                // Same capture-and-compare pattern as the payment field; a change here also
                // triggers calcKazeitgk, since non-taxable is the subtrahend.
                private String beforeText;

                @Override
                public void focusGained(FocusEvent e) {

                    // Focusを受けた時点の値を保存しておく。
                    beforeText = ((NumTextField) e.getSource()).getText();
                }

                @Override
                public void focusLost(FocusEvent e) {
                    String currentText = ((NumTextField) e.getSource())
                        .getText();
                    // 値が変更されたかを確認。
                    if (!beforeText.equals(currentText)) {
                        // 課税対象額再計算。
                        calcKazeitgk();
                    }
                }
            });
        }
        return hikazegkTextField;
    }

    /**
     * 課税対象額取得。<br>
     * 
     * @return　金額テキスト。
     */
    private NumTextField getKazeitgkTextField() {
        // No focus listener: this field is rewritten by calcKazeitgk whenever payment or
        // non-taxable changes, and can also be typed into directly.
        if (kazeitgkTextField == null) {
            kazeitgkTextField = new NumTextField();
            kazeitgkTextField.setBounds(new Rectangle(240, 33, 111, 21));
            kazeitgkTextField.setInputMinusFlg(true);
            kazeitgkTextField.setMax(NUM_MAX);
        }
        return kazeitgkTextField;
    }

    /**
     * 扶養数取得。<br>
     * 
     * @return　扶養数テキスト。
     */
    private NumTextField getFuyosuTextField() {
        // Unlike the amount fields it gets an explicit lower bound of NUM_MIN and no input-minus
        // flag, with an upper bound of 99 from NUM_MAX_FUYOSU.
        if (fuyosuTextField == null) {
            fuyosuTextField = new NumTextField();
            fuyosuTextField.setBounds(new Rectangle(474, 33, 81, 21));
            fuyosuTextField.setMin(NUM_MIN);
            fuyosuTextField.setMax(NUM_MAX_FUYOSU);
        }
        return fuyosuTextField;
    }

    /**
     * 差し引く徴収税額取得。<br>
     * 
     * @return　金額テキスト。
     */
    private NumTextField getSasytzgkTextField() {
        if (sasytzgkTextField == null) {
            sasytzgkTextField = new NumTextField();
            sasytzgkTextField.setBounds(new Rectangle(561, 33, 111, 22));
            sasytzgkTextField.setInputMinusFlg(true);
            sasytzgkTextField.setMax(NUM_MAX);
        }
        return sasytzgkTextField;
    }

    /**
     * 住所取得。<br>
     * 
     * @return　住所。
     */
    private CTextField getZnjyusyoTextField() {
        // Limit of 60 with kanji input mode on; the name field below uses the same setup with a
        // limit of 30.
        if (znjyusyoTextField == null) {
            znjyusyoTextField = new CTextField();
            znjyusyoTextField.setBounds(new Rectangle(123, 60, 736, 21));
            znjyusyoTextField.setLimitLength(60);
            znjyusyoTextField.setKanjiInputMode(true);
        }
        return znjyusyoTextField;
    }

    /**
     * 名称取得。<br>
     * 
     * @return　名称。
     */
    private CTextField getZnmeisyoTextField() {
        if (znmeisyoTextField == null) {
            znmeisyoTextField = new CTextField();
            znmeisyoTextField.setBounds(new Rectangle(123, 87, 376, 21));
            znmeisyoTextField.setLimitLength(30);
            znmeisyoTextField.setKanjiInputMode(true);
        }
        return znmeisyoTextField;
    }

    /**
     * 対象期間取得。<br>
     * 
     * @return　対象期間。
     */
    private DateTextFieldPanel getZntaisdyDateTextField() {
        // Era type and format type come from JKDateUtil rather than being fixed here.
        if (zntaisdyDateTextField == null) {
            // 年号を付ける。
            zntaisdyDateTextField = new DateTextFieldPanel(true);
            zntaisdyDateTextField.setBounds(new Rectangle(123, 114, 127, 21));
            zntaisdyDateTextField.setEraType(JKDateUtil.getEraType());
            zntaisdyDateTextField.setFormatType(JKDateUtil.getFormatType());
            // The inner date field is named after the period label's text, so zntaisdyLabel must
            // already exist when this getter first runs.
            zntaisdyDateTextField.getDateTextField().setName(
                zntaisdyLabel.getText());
        }
        return zntaisdyDateTextField;
    }

    /**
     * 社員名奏データエンティティ　のget メソッド。<br>
     * 
     * @return　社員名奏データエンティティ。
     */
    public JNmsai getJNmsai() {
        // Null until setJNmsai or init runs; isChanged checks for null, while displayPanel and
        // mappingToRequest's writes expect a record to be present.
        return this.jnmsai;
    }

    /**
     * 社員名奏データエンティティ　のset メソッド。<br>
     * 
     * @param nmsai 社員名奏データ。
     */
    public void setJNmsai(JNmsai nmsai) {
        // Holds the caller's reference; mappingToRequest mutates this object in place and hands it
        // to the request. init calls this before displayPanel, which reads from it.
        this.jnmsai = nmsai;
    }

    /**
     * 前職情報に対する初期化処理。
     * 
     * @param base 返信電文。
     * @param jSyrdy 抽出した年末調整データエンティティ。
     * @param nmsai 抽出した社員名奏データエンティティ。
     */
    public void init(JKysykBaseResponse base, JSyrdy jSyrdy, JNmsai nmsai) {
        // 返信電文を取得
        this.setJKysykBaseResponse(base);
        // 年末調整対象年のデータを取得
        this.setJSyrdy(jSyrdy);
        // 社員名奏データを取得
        this.setJNmsai(nmsai);
        // 指定カード情報を表示する。
        displayPanel();
    }

    /**
     * 前職パネルを表示する。<br>
     */
    protected void displayPanel() {
        // 支給金額
        getSsikyugkTextField().setValue(getJNmsai().getSsikyugk());
        // 社会保険料等の金額
        getSyakaihkTextField().setValue(getJNmsai().getSyakaihk());
        // 非課税額
        getHikazegkTextField().setValue(getJNmsai().getHikazegk());
        // 課税対象額
        getKazeitgkTextField().setValue(getJNmsai().getKazeitgk());
        // 扶養数
        getFuyosuTextField().setValue(getJNmsai().getFuyosu());
        // 差し引く徴収税額
        getSasytzgkTextField().setValue(getJNmsai().getSasytzgk());
        // 住所
        getZnjyusyoTextField().setText(getJNmsai().getZnjyusyo());
        // 名称
        getZnmeisyoTextField().setText(getJNmsai().getZnmeisyo());
        // 対象期間From To
        getZntaisdyDateTextField().setDate(getJNmsai().getZntaisdy());
    }

    /**
     * 年末調整更新リクエストのマッピング。<br>
     * 
     * @param request 年末調整更新リクエスト
     * @return 年末調整更新リクエスト
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // 変更されない場合
        if (!isChanged()) {
            // Either isChanged found no difference or the record is null; the request comes back
            // untouched and no create, update or delete slot is filled.
            return request;
        }
        // リクエスト
        NnchZebuUpdateResponse rqt = (NnchZebuUpdateResponse) request;
        // 社員名奏 支給金額
        if (StringUtil.notEmpty(getSsikyugkTextField().getText())) {
            // A non-empty field is parsed with Integer.parseInt; a blank field stores null rather
            // than zero, matching how isChanged treats blanks.
            getJNmsai().setSsikyugk(
                Integer.parseInt(getSsikyugkTextField().getText()));
        } else {
            getJNmsai().setSsikyugk(null);
        }
        // 社員名奏 社会保険料等の金額
        if (StringUtil.notEmpty(getSyakaihkTextField().getText())) {
            getJNmsai().setSyakaihk(
                Integer.parseInt(getSyakaihkTextField().getText()));
        } else {
            getJNmsai().setSyakaihk(null);
        }
        // 社員名奏 非課税額
        if (StringUtil.notEmpty(getHikazegkTextField().getText())) {
            getJNmsai().setHikazegk(
                Integer.parseInt(getHikazegkTextField().getText()));
        } else {
            getJNmsai().setHikazegk(null);
        }
        // 社員名奏 課税対象額
        if (StringUtil.notEmpty(getKazeitgkTextField().getText())) {
            getJNmsai().setKazeitgk(
                Integer.parseInt(getKazeitgkTextField().getText()));
        } else {
            getJNmsai().setKazeitgk(null);
        }
        // 社員名奏 扶養数
        if (StringUtil.notEmpty(getFuyosuTextField().getText())) {
            getJNmsai().setFuyosu(
                Integer.parseInt(getFuyosuTextField().getText()));
        } else {
            getJNmsai().setFuyosu(null);
        }
        // 社員名奏 差し引く徴収税額
        if (StringUtil.notEmpty(getSasytzgkTextField().getText())) {
            getJNmsai().setSasytzgk(
                Integer.parseInt(getSasytzgkTextField().getText()));
        } else {
            getJNmsai().setSasytzgk(null);
        }
        // 社員名奏 住所
        if (StringUtil.notEmpty(getZnjyusyoTextField().getText())) {
            // Text is stored as typed; blank becomes null, the same mapping isChanged applies
            // through emptyToNull.
            getJNmsai().setZnjyusyo(getZnjyusyoTextField().getText());
        } else {
            getJNmsai().setZnjyusyo(null);
        }
        // 社員名奏 名称
        if (StringUtil.notEmpty(getZnmeisyoTextField().getText())) {
            getJNmsai().setZnmeisyo(getZnmeisyoTextField().getText());
        } else {
            getJNmsai().setZnmeisyo(null);
        }
        // 社員名奏 対象期間From To
        if (getZntaisdyDateTextField().getDate() != null) {
            // The date is copied directly, null included, so an empty period clears the column.
            getJNmsai().setZntaisdy(getZntaisdyDateTextField().getDate());
        } else {
            getJNmsai().setZntaisdy(null);
        }
        // 新規の場合
        if (getJNmsai().getComp_id().getKojinId() == null) {
            // The create check runs before isDelete, so a record whose key lacks kojinId always
            // goes to the create slot. Its key is first replaced by a freshly built one.
            getJNmsai().setComp_id(createJNmsaiPK());
            rqt.setJNmsaiCreate(getJNmsai());
        } else if (this.isDelete()) {
            // 削除の場合
            rqt.setJNmsaiDelete(getJNmsai());
        } else {
            // 更新の場合
            rqt.setJNmsaiUpdate(getJNmsai());
        }
        // The same request object is returned, now holding the record in exactly one of its
        // create, delete or update slots.
        return request;
    }

    /**
     * 社員名奏データ新規主キーを生成。<br>
     * 
     * @return 社員名奏データ主キー。
     */
    protected JNmsaiPK createJNmsaiPK() {
        // Builds a new key from the response's kojinId, the JSyrdy key's syorinen, a fixed date
        // literal for both date parts and two KubunKyuyo classification values;
        // getJKysykBaseResponse and getJSyrdy must already be set, as init does.
        JNmsaiPK jnmsaiPK = new JNmsaiPK();
        /* --------------------------------転職（前職）データ */
        // 個人ID
        jnmsaiPK.setKojinId(getJKysykBaseResponse().getKojinId());
        // 処理年
        jnmsaiPK.setSyorinen(getJSyrdy().getComp_id().getSyorinen());
        // 処理日
        jnmsaiPK.setSyoritdy(DateUtil.convertStringToDate("9999/12/31"));
        // 支給日（パネルからの表示項目ないため、 デフォルト値を使用）
        jnmsaiPK.setShikyudy(DateUtil.convertStringToDate("9999/12/31"));
        /* --------------------------------年調データ */
        // 年調記録分類
        jnmsaiPK.setNchobnkn(KubunKyuyo.NENCHOBUNRUI_ZENSHOKU.getValue());
        // 年調修正区分
        jnmsaiPK.setNecysykn(KubunKyuyo.NENCHOSYUSEI_SYUSEIMAE.getValue());
        // Returned for mappingToRequest to set on the record before it enters the create slot.
        return jnmsaiPK;
    }

    /**
     * 削除フラグの取得。<br>
     * 
     * @return 削除フラグ。true:削除対象。false:未削除
     */
    protected boolean isDelete() {
        // 支給金額
        if (StringUtil.notEmpty(getSsikyugkTextField().getText())) {
            // The first non-blank field ends the scan with false; for example, dependants holding
            // "0" is non-empty, so a zero still counts as data and blocks deletion.
            return false;
        }

        // 社会保険料等の金額
        if (StringUtil.notEmpty(getSyakaihkTextField().getText())) {
            return false;
        }

        // 非課税額
        if (StringUtil.notEmpty(getHikazegkTextField().getText())) {
            return false;
        }

        // 課税対象額
        if (StringUtil.notEmpty(getKazeitgkTextField().getText())) {
            return false;
        }

        // 扶養数
        if (StringUtil.notEmpty(getFuyosuTextField().getText())) {
            return false;
        }

        // 差し引く徴収税額
        if (StringUtil.notEmpty(getSasytzgkTextField().getText())) {
            return false;
        }

        // 住所
        if (StringUtil.notEmpty(getZnjyusyoTextField().getText())) {
            return false;
        }

        // 名称
        if (StringUtil.notEmpty(getZnmeisyoTextField().getText())) {
            return false;
        }

        // 対象期間From To
        if (getZntaisdyDateTextField().getDate() != null) {
            return false;
        }
        // Reached only when all eight text fields are blank and the date is null, which makes the
        // existing record a delete candidate.
        return true;
    }

    /**
     * データ変更かが確認する。<br>
     * 
     * @return true:変更された
     */
    @Override
    public boolean isChanged() {
        // With no record there is nothing to compare, so the panel reports no change and
        // mappingToRequest returns the request as is.
        if (getJNmsai() == null) {
            return false;
        }

        // EqualsBuilder accumulates every pair appended below; once any pair differs, isEquals
        // stays false.
        EqualsBuilder eq = new EqualsBuilder();
        String temp = null;
        Integer value = null;
        // 支給金額
        temp = getSsikyugkTextField().getText();
        // A blank field maps to null so it matches a null column. For example, a record payment of
        // 0 against a blank field compares 0 with null and counts as changed.
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        // Integer comparison goes through equals, so "0500" typed in the field parses to 500 and
        // matches a stored 500.
        eq.append(value, getJNmsai().getSsikyugk());
        // 社会保険料等の金額
        temp = getSyakaihkTextField().getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, getJNmsai().getSyakaihk());
        // 非課税額
        temp = getHikazegkTextField().getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, getJNmsai().getHikazegk());
        // 課税対象額
        temp = getKazeitgkTextField().getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, getJNmsai().getKazeitgk());
        // 扶養数
        temp = getFuyosuTextField().getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, getJNmsai().getFuyosu());
        // 差し引く徴収税額
        temp = getSasytzgkTextField().getText();
        if (StringUtil.isEmpty(temp)) {
            value = null;
        } else {
            value = new Integer(temp);
        }
        eq.append(value, getJNmsai().getSasytzgk());
        // 住所
        eq.append(StringUtil.emptyToNull(getZnjyusyoTextField().getText()), getJNmsai().getZnjyusyo());
        // 名称
        eq.append(StringUtil.emptyToNull(getZnmeisyoTextField().getText()), getJNmsai().getZnmeisyo());
        // 対象期間From To
        eq.append(getZntaisdyDateTextField().getDate(), getJNmsai().getZntaisdy());

        // Negated because isEquals answers "all equal", while this method answers "something
        // changed".
        return !eq.isEquals();
    }

    /**
     * 課税対象額再計算。 支給金額-非課税額=課税対象額
     */
    protected void calcKazeitgk() {

        // 支給金額、非課税額
        int ssikyugk = 0;
        // Blank inputs count as 0. For example, payment 5000000 with non-taxable blank gives
        // 5000000, and non-taxable 300000 gives 4700000.
        int hikazegk = 0;

        // 支給金額
        if (StringUtil.notEmpty(getSsikyugkTextField().getText())) {
            // Reads the current field text rather than the record, so the result reflects unsaved
            // edits.
            ssikyugk = Integer.parseInt(getSsikyugkTextField().getText());
        }

        // 非課税額
        if (StringUtil.notEmpty(getHikazegkTextField().getText())) {
            // No bound is applied to the difference computed below; payment 100 with non-taxable
            // 300 writes -200 into the taxable field.
            hikazegk = Integer.parseInt(getHikazegkTextField().getText());
        }

        // 課税対象額再計算
        int kazeitgk = ssikyugk - hikazegk;
        // 課税対象額
        getKazeitgkTextField().setValue(kazeitgk);
    }

}
