/*
 * Shows and edits a person's contact details (two phone numbers, two address lines and a mail
 * address) on one tab of the staff personal-info screen. init fills the fields from the Kojin
 * reached through the response and from the first Kyosy in that Kojin's set. It also keeps shallow
 * copies of both objects in beforeKojin and beforeKyosy. isChanged compares the field text with
 * those copies, and mappingToRequest writes trimmed text back into the request's objects and then
 * refreshes the copies. beforeKojin stays null until init has run, and while it is null isChanged
 * reports no change.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * 連絡先画面の現在情報パネル
 *
 */
public class KojnKjnuRenrakuPanel extends AbstractKojnKjnuPanel {
    /** ロガー */
    private static final Logger logger = Logger
            .getLogger(KojnKjnuRenrakuPanel.class);

    /** serialVersionUID */
    private static final long serialVersionUID = -7147763294614503931L;

    /** 携帯電話ラベル */
    private CItemLabel mPhone1Label = null;

    /** 自宅電話ラベル */
    private CItemLabel mPhone2Label = null;

    /** 自宅住所1ラベル */
    private CItemLabel mAddrs1Label = null;

    /** 自宅住所2ラベル */
    private CItemLabel mAddrs2Label = null;

    /** 携帯電話テキストフィールド */
    private CTextField mPhone1TextField = null;

    /** 自宅電話テキストフィールド */
    private CTextField mPhone2TextField = null;

    /** 自宅住所1テキストフィールド */
    private CTextField mAddrs1TextField = null;

    /** 自宅住所2テキストフィールド */
    private CTextField mAddrs2TextField = null;

    /** メールアドレスラベル */
    private CItemLabel mailaddLabel;

    /** メールアドレステキストフィールド */
    private CTextField mailaddTextField;

    /** 編集前個人情報 */
    private Kojin beforeKojin;

    /** 編集前教職員情報 */
    private Kyosy beforeKyosy;

    /**
     * コンストラクター
     */
    public KojnKjnuRenrakuPanel() {
        super();
        // initialize builds every component eagerly through the lazy getters, so each field
        // already exists when the constructor returns.
        initialize();
    }

    /**
     * 画面の初期化
     */
    private void initialize() {

        // Labels are built before any text field getter runs, because each getter names its field
        // after its label's text and would throw NullPointerException if that label were still
        // null.
        mailaddLabel = new CItemLabel();
        // Rows are 27 pixels apart starting at y=6 (phone1 6, phone2 33, address1 60, address2 87,
        // mail 114); labels sit at x=6 and fields at x=93.
        mailaddLabel.setBounds(new Rectangle(6, 114, 81, 21));
        mailaddLabel.setText(MessageManager.getMessage(getLocale(),
                "kojnkjnu.ilabel.mailadd", new Object[] {}));

        mAddrs2Label = new CItemLabel();
        mAddrs2Label.setBounds(new Rectangle(6, 87, 81, 21));
        mAddrs2Label.setText(MessageManager.getMessage(getLocale(),
                "kojnkjnu.ilabel.mAddrs2", new Object[] {}));

        mAddrs1Label = new CItemLabel();
        mAddrs1Label.setBounds(new Rectangle(6, 60, 81, 21));
        mAddrs1Label.setText(MessageManager.getMessage(getLocale(),
                "kojnkjnu.ilabel.mAddrs1", new Object[] {}));

        mPhone2Label = new CItemLabel();
        mPhone2Label.setBounds(new Rectangle(6, 33, 81, 21));
        mPhone2Label.setText(MessageManager.getMessage(getLocale(),
                "kojnkjnu.ilabel.mPhone2", new Object[] {}));

        mPhone1Label = new CItemLabel();
        mPhone1Label.setBounds(new Rectangle(6, 6, 81, 21));
        mPhone1Label.setText(MessageManager.getMessage(getLocale(),
                "kojnkjnu.ilabel.mPhone1", new Object[] {}));

        setSize(new Dimension(920, 220));

        this.add(mPhone1Label, null);
        this.add(mPhone2Label, null);
        this.add(mAddrs1Label, null);
        this.add(mAddrs2Label, null);
        this.add(getMPhone1TextField(), null);
        this.add(getMPhone2TextField(), null);
        this.add(getMAddrs1TextField(), null);
        this.add(getMAddrs2TextField(), null);
        this.add(mailaddLabel, null);
        this.add(getMailaddTextField(), null);

    }

    /**
     * 携帯電話テキストフィールドの取得.<br>
     *
     * @return 携帯電話テキストフィールド
     */
    private CTextField getMPhone1TextField() {
        // The field is created on the first call only; later calls return the same instance, so
        // init, mappingToRequest and isChanged all work on the field added to the panel.
        if (null == mPhone1TextField) {

            mPhone1TextField = new CTextField();
            mPhone1TextField.setBounds(new Rectangle(93, 6, 141, 21));
            // Phone numbers take ASCII input and checking, limited to 15 characters.
            mPhone1TextField.setAsciiInputMode(true);
            mPhone1TextField.setLimitLength(15);
            mPhone1TextField.setCheckAsciiChars(true);

            // 値はinit()により設定される。
            mPhone1TextField.setText("");
            // Naming the field after its label ties it to the localized caption loaded in
            // initialize.
            mPhone1TextField.setName(mPhone1Label.getText());
        }

        return mPhone1TextField;
    }

    /**
     * 自宅電話テキストフィールドの取得.<br>
     *
     * @return 自宅電話テキストフィールド
     */
    private CTextField getMPhone2TextField() {
        if (null == mPhone2TextField) {

            mPhone2TextField = new CTextField();
            mPhone2TextField.setBounds(new Rectangle(93, 33, 141, 21));
            mPhone2TextField.setAsciiInputMode(true);
            mPhone2TextField.setLimitLength(15);
            mPhone2TextField.setCheckAsciiChars(true);

            // 値はinit()により設定される。
            mPhone2TextField.setText("");
            mPhone2TextField.setName(mPhone2Label.getText());
        }

        return mPhone2TextField;
    }

    /**
     * 自宅住所1テキストフィールドの取得.<br>
     *
     * @return 自宅住所1テキストフィールド
     */
    private CTextField getMAddrs1TextField() {
        if (null == mAddrs1TextField) {

            mAddrs1TextField = new CTextField();
            mAddrs1TextField.setBounds(new Rectangle(93, 60, 241, 21));
            mAddrs1TextField.setAsciiInputMode(true);
            // Address lines allow 40 characters, in a wider 241-pixel field than the 141 pixels
            // used for phones.
            mAddrs1TextField.setLimitLength(40);
            mAddrs1TextField.setCheckAsciiChars(true);

            // 値はinit()により設定される。
            mAddrs1TextField.setText("");
            mAddrs1TextField.setName(mAddrs1Label.getText());
        }

        return mAddrs1TextField;
    }

    /**
     * 自宅住所2テキストフィールドの取得.<br>
     *
     * @return 自宅住所2テキストフィールド
     */
    private CTextField getMAddrs2TextField() {
        if (null == mAddrs2TextField) {

            mAddrs2TextField = new CTextField();
            mAddrs2TextField.setBounds(new Rectangle(93, 87, 241, 21));
            mAddrs2TextField.setAsciiInputMode(true);
            mAddrs2TextField.setLimitLength(40);
            mAddrs2TextField.setCheckAsciiChars(true);

            // 値はinit()により設定される。
            mAddrs2TextField.setText("");
            mAddrs2TextField.setName(mAddrs2Label.getText());
        }

        return mAddrs2TextField;
    }

    /**
     * メールアドレステキストフィールドの取得.<br>
     *
     * @return メールアドレステキストフィールド
     */
    private CTextField getMailaddTextField() {
        if (null == mailaddTextField) {
            mailaddTextField = new CTextField();
            mailaddTextField.setText("");
            mailaddTextField.setAsciiInputMode(true);
            mailaddTextField.setBounds(new Rectangle(93, 114, 500, 21));
            // The mail address allows up to 80 characters in a 500-pixel field.
            mailaddTextField.setLimitLength(80);
            mailaddTextField.setCheckAsciiChars(true);
            // 値はinit()により設定される。
            mailaddTextField.setText("");
            mailaddTextField.setName(mailaddLabel.getText());
        }
        return mailaddTextField;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#init(com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse)
     */
    @Override
    public void init(final KyosyResponse kyosyResponse) {
        logger.debug("連絡先タブのパネルの初期化開始");
        // 親クラスのinit処理を行った後に、連絡先情報で上書き
        super.init(kyosyResponse);
        // Walks response, JKysyk, JJnkjn, Kojin in turn; a null link anywhere along the chain
        // raises NullPointerException.
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        Kojin kojin = jjnkjn.getKojin();
        Set<Kyosy> kyosies = kojin.getKyosies();
        // The Kyosy set is copied into a list only to take its first element; which element that
        // is depends on the set's iteration order, and an empty set makes get(0) throw
        // IndexOutOfBoundsException.
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(kyosies);
        Kyosy kyosy = kyosyList.get(0);

        // 携帯電話
        this.getMPhone1TextField().setText(kojin.getMPhone1());
        // 自宅電話
        this.getMPhone2TextField().setText(kojin.getMPhone2());

        // 自宅住所1
        this.getMAddrs1TextField().setText(kojin.getMAddrs1());

        // 自宅住所2
        this.getMAddrs2TextField().setText(kojin.getMAddrs2());

        // A fresh Kojin receives a shallow copy of the readable properties, freezing the values
        // shown at load time for isChanged to compare against.
        beforeKojin = new Kojin();

        try {
            PropertyUtils.copyProperties(this.beforeKojin, kojin);
        } catch (Exception e) {
            // A failed copy is logged and swallowed, so init still completes and beforeKojin keeps
            // whatever the copy managed to set.
            logger.fatal(e, "個人プロパティのコピー処理で異常が発生しました",
                    new Object[] {});
        }

        // メールアドレス
        this.getMailaddTextField().setText(kyosy.getMailAdd());

        // The Kyosy snapshot is what isChanged uses for the mail address comparison.
        beforeKyosy = new Kyosy();

        try {
            PropertyUtils.copyProperties(this.beforeKyosy, kyosy);
        } catch (Exception e) {
            logger.fatal(e, "教職員プロパティのコピー処理で異常が発生しました",
                    new Object[] {});
        }
        logger.debug("連絡先タブのパネルの初期化終了");
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#mappingToRequest(java.lang.Object)
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Only a KyosyResponse is accepted; the cast on the next line depends on this check.
        Assert.isTrue(request instanceof KyosyResponse, "リクエストオブジェクトが教職員情報ではありません");
        KyosyResponse kyosyResponse = (KyosyResponse) request;
        JKysyk jkysyk = kyosyResponse.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        // Same navigation as init, so the Kyosy written here is the first element of the set in
        // its current iteration order.
        Kojin kojin = jjnkjn.getKojin();
        Set<Kyosy> kyosies = kojin.getKyosies();
        List<Kyosy> kyosyList = new ArrayList<Kyosy>(kyosies);
        Kyosy kyosy = kyosyList.get(0);

        // 携帯電話
        kojin.setMPhone1(this.getMPhone1TextField().getText().trim());

        // 自宅電話
        kojin.setMPhone2(this.getMPhone2TextField().getText().trim());

        // 自宅住所1
        kojin.setMAddrs1(this.getMAddrs1TextField().getText().trim());

        // 自宅住所2
        kojin.setMAddrs2(this.getMAddrs2TextField().getText().trim());

        // After the Kojin is updated with trimmed text it is copied into beforeKojin, so later
        // isChanged calls compare against what was just written; e.g. a field holding " 090 "
        // stores "090", and the untrimmed field text still differs from it.
        try {
            PropertyUtils.copyProperties(this.beforeKojin, kojin);
        } catch (Exception e) {
            logger.fatal(e, "個人プロパティのコピー処理で異常が発生しました",
                    new Object[] {});
        }

        // メールアドレス
        kyosy.setMailAdd(this.getMailaddTextField().getText().trim());

        // The mail address is copied into beforeKyosy the same way, after the request's Kyosy has
        // been updated.
        try {
            PropertyUtils.copyProperties(this.beforeKyosy, kyosy);
        } catch (Exception e) {
            logger.fatal(e, "教職員プロパティのコピー処理で異常が発生しました",
                    new Object[] {});
        }

        // Returns the very object passed in, now modified in place.
        return request;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#isChanged()
     */
    @Override
    public boolean isChanged() {
        // beforeKojin is null only if init has not run, and then no change is reported.
        if (null == this.beforeKojin) {
            // beforeが取れなかった場合はなにもしない。
            return false;
        }
        // 携帯電話
        if (!StringUtil.nullToEmpty(this.beforeKojin.getMPhone1()).equals(
                this.getMPhone1TextField().getText())) {
            // Each check returns at the first differing field. nullToEmpty makes a null stored
            // value equal an empty field, while the field text is compared untrimmed, so a
            // trailing space counts as a change.
            return true;
        }
        // 自宅電話
        if (!StringUtil.nullToEmpty(this.beforeKojin.getMPhone2()).equals(
                this.getMPhone2TextField().getText())) {
            return true;
        }
        // 自宅住所1
        if (!StringUtil.nullToEmpty(this.beforeKojin.getMAddrs1()).equals(
                this.getMAddrs1TextField().getText())) {
            return true;
        }
        // 自宅住所2
        if (!StringUtil.nullToEmpty(this.beforeKojin.getMAddrs2()).equals(
                this.getMAddrs2TextField().getText())) {
            return true;
        }
        // メールアドレス
        if (!StringUtil.nullToEmpty(this.beforeKyosy.getMailAdd()).equals(
                this.getMailaddTextField().getText())) {
            return true;
        }
        // All five fields match their snapshots.
        return false;
    }

    /*
     * (非 Javadoc)
     *
     * @see com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing.AbstractKojnKjnuPanel#getItemNo()
     */
    @Override
    public String getItemNo() {
        // The item number comes from the JINKYUKOJINKENGEN_RENRAKUSAKI constant.
        return KubunJkcmn.JINKYUKOJINKENGEN_RENRAKUSAKI.getValue();
    }
}
