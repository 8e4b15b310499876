/*
 * Swing tab panel that edits six code or category fields and a date held on the JJnkjn bean, which
 * it reaches through KyosyResponse.getJKysyk().getJJnkjn(). Getters create the widgets lazily, and
 * initialize places them at fixed pixel bounds. init copies bean values into the widgets and then
 * snapshots the bean and its Kojin through setBeforeBean. mappingToRequest writes widget values
 * back into the request bean and takes that snapshot again. isChanged compares the widgets against
 * the snapshot, so it reports false until init or setBeforeBean has run. verify combines the
 * parent's checks with a state check on the date field.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.JJnkjn;
import com.belnonex.campus.domain.JKysyk;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Date;

/**
 * :h1 機能概要</H1>
 * :p :b 画面概要 :
 * 個人情報２タブのパネルクラスです。<br>
 * 
 */
public class KojnKjnuKojin2Panel extends AbstractKojnKjnuPanel {

    /**
     * シリアルバージョンＩＤ
     */
    private static final long serialVersionUID = 4763033585890227492L;

    /**
     * Shared by all instances and used only for the debug messages at the start and end of init.
     */
    private static final Logger logger = Logger.getLogger(KojnKjnuKojinPanel.class);

    //:item 採用コードラベル
    private CItemLabel saiyoCdItemLabel;

    //:item 試験コードラベル
    private CItemLabel shikencdItemLabel;

    //:item 学歴最終学校コードラベル
    private CItemLabel gaksaicdItemLabel;

    //:item 学歴最終年度コードラベル
    private CItemLabel gakendcdItemLabel;

    //:item 語学資格ラベル
    private CItemLabel gjokaiknItemLabel;

    //:item 資格免許ラベル
    private CItemLabel sykkmiknItemLabel;

    //:item 採用区分コンボボックス
    private CodeComboBox saiyocdComboBox;

    //:item 試験区分コンボボックス
    private CodeComboBox shikencdComboBox;

    //:item 学歴最終学校区分コンボボックス
    private CodeComboBox gaksaicdComboBox;

    //:item 学歴最終年度区分コンボボックス
    private CodeComboBox gakendcdComboBox;

    //:item 語学資格区分コンボボックス
    private KubunComboBox gjokaiknComboBox;

    //:item 資格区分コンボボックス
    private KubunComboBox sykkmiknComboBox;

    //:item 個人情報基本情報パネル
    private KojnKjnuKojinBasePanel kojnKjnuKojinBasePanel;

    //:item 変更前個人情報Bean
    private Kojin beforeKojin;

    //:item 変更前自エントリ情報Bean
    private JJnkjn beforeJjnkjn;

    //:item 取消入力日ラベル
    private CItemLabel tkisandyLabel;

    //:item 取消入力日テキストフィールド
    private DateTextFieldPanel tkisandyTextField;

    /**
     * :m 個人情報２タブのパネルクラスを構築します。<br>
     */
    public KojnKjnuKojin2Panel() {
        // Builds and adds every child component at construction, so the lazy getters have already
        // created their widgets before init, mappingToRequest or isChanged use them.
        initialize();
    }

    /**
     * :m このコンポーネントの描画パラメータを設定します。<br>
     * <dl>
     * <dt>$description
     * <dd>このコンポーネントの描画パラメータを設定します
     * </dl>
     */
    protected void initialize() {
        // The panel area is 920 by 220 pixels, and each getter below gives its component explicit
        // bounds inside it.
        this.setSize(new Dimension(920, 220));
        // Labels are added first, then the combo boxes, then the date label and field; each add
        // goes through a getter, so the component is created on first use.
        this.add(getSaiyoCdItemLabel(), null);
        this.add(getShikencdItemLabel(), null);
        this.add(getGaksaicdItemLabel(), null);
        this.add(getGakendcdItemLabel(), null);
        this.add(getgjokaiknItemLabel(), null);
        this.add(getSykkmiknItemLabel(), null);
        this.add(getSaiyocdComboBox(), null);
        this.add(getShikencdComboBox(), null);
        this.add(getGaksaicdComboBox(), null);
        this.add(getGakendcdComboBox(), null);
        this.add(getGjokaiknComboBox(), null);
        this.add(getSykkmiknComboBox(), null);
        this.add(getTkisandyLabel(), null);
        this.add(getTkisandyTextField(), null);
    }

    /**
     * :m 資格免許ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>資格免許ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>資格免許ラベル
     * </dl>
     */
    protected CItemLabel getSykkmiknItemLabel() {
        // Created lazily, so the first call builds and positions the label and later calls return
        // the same instance. It sits in the right column at y 33, beside the qualification combo
        // box at x 389.
        if (sykkmiknItemLabel == null) {
            sykkmiknItemLabel = new CItemLabel();
            sykkmiknItemLabel.setBounds(new Rectangle(302, 33, 81, 21));
            sykkmiknItemLabel.setMessage("kojnkjnu.ilabel.sykkmikn");
        }
        return sykkmiknItemLabel;
    }

    /**
     * :m 語学資格ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>語学資格ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>語学資格ラベル
     * </dl>
     */
    protected CItemLabel getgjokaiknItemLabel() {
        // Right-column label at y 6, paired with the language-qualification combo box at x 389, y
        // 6.
        if (gjokaiknItemLabel == null) {
            gjokaiknItemLabel = new CItemLabel();
            gjokaiknItemLabel.setBounds(new Rectangle(302, 6, 81, 21));
            gjokaiknItemLabel.setMessage("kojnkjnu.ilabel.gjokaikn");
        }
        return gjokaiknItemLabel;
    }

    /**
     * :m 学歴最終年度ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>学歴最終年度ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>学歴最終年度ラベル
     * </dl>
     */
    protected CItemLabel getGakendcdItemLabel() {
        // Bottom row of the left column, at y 87 (6 + 3 × 27), beside the combo box at x 93, y 87.
        if (gakendcdItemLabel == null) {
            gakendcdItemLabel = new CItemLabel();
            gakendcdItemLabel.setBounds(new Rectangle(6, 87, 81, 21));
            gakendcdItemLabel.setMessage("kojnkjnu.ilabel.gakendcd");
        }
        return gakendcdItemLabel;
    }

    /**
     * :m 学歴最終学校ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>学歴最終学校ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>学歴最終学校ラベル
     * </dl>
     */
    protected CItemLabel getGaksaicdItemLabel() {
        // Third left-column row, at y 60 (6 + 2 × 27).
        if (gaksaicdItemLabel == null) {
            gaksaicdItemLabel = new CItemLabel();
            gaksaicdItemLabel.setBounds(new Rectangle(6, 60, 81, 21));
            gaksaicdItemLabel.setMessage("kojnkjnu.ilabel.gaksaicd");
        }
        return gaksaicdItemLabel;
    }

    /**
     * :m 採用区分ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>採用区分ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>採用区分ラベル
     * </dl>
     */
    protected CItemLabel getSaiyoCdItemLabel() {
        // Left-column labels sit at x 6 with rows 27 pixels apart (y 6, 33, 60, 87); this one is
        // the top row, paired with the combo box at x 93, y 6.
        if (saiyoCdItemLabel == null) {
            saiyoCdItemLabel = new CItemLabel();
            saiyoCdItemLabel.setBounds(new Rectangle(6, 6, 81, 21));
            saiyoCdItemLabel.setMessage("kojnkjnu.ilabel.saiyocd");
        }
        return saiyoCdItemLabel;
    }

    /**
     * :m 試験区分ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>試験区分ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>試験区分ラベル
     * </dl>
     */
    protected CItemLabel getShikencdItemLabel() {
        // Second left-column row, at y 33, paired with the exam combo box.
        if (shikencdItemLabel == null) {
            shikencdItemLabel = new CItemLabel();
            shikencdItemLabel.setBounds(new Rectangle(6, 33, 81, 21));
            shikencdItemLabel.setMessage("kojnkjnu.ilabel.shikencd");
        }
        return shikencdItemLabel;
    }

    /**
     * :m 採用区分コンボボックスを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>採用区分コンボボックスを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>採用区分コンボボックス
     * </dl>
     */
    protected CodeComboBox getSaiyocdComboBox() {
        if (saiyocdComboBox == null) {
            saiyocdComboBox = new CodeComboBox();
            // Left-column combo boxes start at x 93, which is 6 pixels past the end of the
            // 81-pixel-wide labels (6 + 81 + 6 = 93).
            saiyocdComboBox.setBounds(new Rectangle(93, 6, 101, 21));
            // The code category decides which Code entries are listed; setSelectedCode in init and
            // getSelectedCode in mappingToRequest and the change checks both work on this list.
            saiyocdComboBox.setCodeCategory(KubunJkcmn.CODE_SAIYOKUBUN);
            // With an empty first item the user can leave the box unselected; mappingToRequest
            // stores that as null, and the change checks treat it as an empty string.
            saiyocdComboBox.setDisplayFirstEmptyItem(true);
        }
        return saiyocdComboBox;
    }

    /**
     * :m 試験区分コンボボックスを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>試験区分コンボボックスを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>試験区分コンボボックス
     * </dl>
     */
    protected CodeComboBox getShikencdComboBox() {
        if (shikencdComboBox == null) {
            shikencdComboBox = new CodeComboBox();
            shikencdComboBox.setBounds(new Rectangle(93, 33, 101, 21));
            shikencdComboBox.setCodeCategory(KubunJkcmn.CODE_SHIKENKUBUN);
            shikencdComboBox.setDisplayFirstEmptyItem(true);
        }
        return shikencdComboBox;
    }

    /**
     * :m 学歴最終学校区分コンボボックスを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>学歴最終学校区分コンボボックスを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>学歴最終学校区分コンボボックス
     * </dl>
     */
    protected CodeComboBox getGaksaicdComboBox() {
        if (gaksaicdComboBox == null) {
            gaksaicdComboBox = new CodeComboBox();
            gaksaicdComboBox.setBounds(new Rectangle(93, 60, 191, 21));
            // Both schooling combo boxes use the same KubunCommon.CODE_KYOUINGAKUREKI category and
            // are 191 pixels wide, wider than the 101-pixel boxes above them.
            gaksaicdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINGAKUREKI);
            gaksaicdComboBox.setDisplayFirstEmptyItem(true);
        }
        return gaksaicdComboBox;
    }

    /**
     * :m 学歴最終年度区分コンボボックスを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>学歴最終年度区分コンボボックスを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>学歴最終年度区分コンボボックス
     * </dl>
     */
    protected CodeComboBox getGakendcdComboBox() {
        if (gakendcdComboBox == null) {
            gakendcdComboBox = new CodeComboBox();
            gakendcdComboBox.setBounds(new Rectangle(93, 87, 191, 21));
            gakendcdComboBox.setCodeCategory(KubunCommon.CODE_KYOUINGAKUREKI);
            gakendcdComboBox.setDisplayFirstEmptyItem(true);
        }
        return gakendcdComboBox;
    }

    /**
     * :m 語学資格区分コンボボックスを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>語学資格区分コンボボックスを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>語学資格区分コンボボックス
     * </dl>
     */
    protected KubunComboBox getGjokaiknComboBox() {
        if (gjokaiknComboBox == null) {
            gjokaiknComboBox = new KubunComboBox();
            gjokaiknComboBox.setBounds(new Rectangle(389, 6, 121, 21));
            gjokaiknComboBox.setDisplayFirstEmptyItem(true);
            // KubunComboBox takes a Kubun category instead of a code category; the two
            // right-column boxes share KubunJkcmnCategory.KANYU and so list the same choices.
            gjokaiknComboBox.setKubunCategory(KubunJkcmnCategory.KANYU);
        }
        return gjokaiknComboBox;
    }

    /**
     * :m 資格区分コンボボックスを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>資格区分コンボボックスを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>資格区分コンボボックス
     * </dl>
     */
    protected KubunComboBox getSykkmiknComboBox() {
        if (sykkmiknComboBox == null) {
            sykkmiknComboBox = new KubunComboBox();
            sykkmiknComboBox.setBounds(new Rectangle(389, 33, 121, 21));
            sykkmiknComboBox.setDisplayFirstEmptyItem(true);
            sykkmiknComboBox.setKubunCategory(KubunJkcmnCategory.KANYU);
        }
        return sykkmiknComboBox;
    }

    /**
     * :m 取消入力日ラベルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>取消入力日ラベルを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>取消入力日ラベル
     * </dl>
     */
    protected CItemLabel getTkisandyLabel() {
        if (tkisandyLabel == null) {
            tkisandyLabel = new CItemLabel();
            tkisandyLabel.setBounds(new Rectangle(302, 87, 81, 21));
            tkisandyLabel.setMessage("kojnkjnu.ilabel.tkisandy");
        }
        return tkisandyLabel;
    }

    /**
     * :m 取消入力日テキストフィールドを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>取消入力日テキストフィールドを取得します。<br>
     * @return
     * <dl>
     * <dt>$target
     * <dd>取消入力日テキストフィールド
     * </dl>
     */
    protected DateTextFieldPanel getTkisandyTextField() {
        if (tkisandyTextField == null) {
            tkisandyTextField = new DateTextFieldPanel(true);
            tkisandyTextField.setBounds(new Rectangle(389, 87, 127, 21));
            // Names the inner text field after the label's text; calling getTkisandyLabel here
            // makes sure the label exists even if this getter runs first.
            tkisandyTextField.getDateTextField().setName(getTkisandyLabel().getText());
            // Era and format are read from JKDateUtil once, when the field is first created.
            tkisandyTextField.setEraType(JKDateUtil.getEraType());
            tkisandyTextField.setFormatType(JKDateUtil.getFormatType());
        }
        return tkisandyTextField;
    }

    /**
     * :m 変更前自エントリ情報Beanを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>getter
     * <dt>@return
     * <dd>変更前自エントリ情報Bean
     * </dl>
     */
    protected JJnkjn getBeforeJjnkjn() {
        return beforeJjnkjn;
    }

    /**
     * :m 変更前自エントリ情報のBeanをセットします。<br>
     * <dl>
     * <dt>$description
     * <dd>setter
     * <dt>@param beforeJjnkjn
     * <dd>変更前自エントリ情報Bean
     * </dl>
     */
    protected void setBeforeJjnkjn(JJnkjn beforeJjnkjn) {
        this.beforeJjnkjn = beforeJjnkjn;
    }

    /**
     * :m 変更前個人情報Beanを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>getter
     * <dt>@return
     * <dd>変更前個人情報Bean
     * </dl>
     */
    protected Kojin getBeforeKojin() {
        return beforeKojin;
    }

    /**
     * :m 変更前個人情報のBeanをセットします。<br>
     * <dl>
     * <dt>$description
     * <dd>setter
     * <dt>@param beforeKojin
     * <dd>変更前個人情報Bean
     * </dl>
     */
    protected void setBeforeKojin(Kojin beforeKojin) {
        this.beforeKojin = beforeKojin;
    }

    /**
     * :m 個人情報基本情報パネルを取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>getter
     * <dt>@return
     * <dd>個人情報基本情報パネル
     * </dl>
     */
    protected KojnKjnuKojinBasePanel getKojnKjnuKojinBasePanel() {
        return kojnKjnuKojinBasePanel;
    }

    /**
     * :m 個人情報基本情報パネルをセットします。<br>
     * <dl>
     * <dt>$description
     * <dd>setter
     * <dt>@param kojnKjnuKojinBasePanel
     * <dd>個人情報基本情報パネル
     * </dl>
     */
    protected void setKojnKjnuKojinBasePanel(KojnKjnuKojinBasePanel kojnKjnuKojinBasePanel) {
        this.kojnKjnuKojinBasePanel = kojnKjnuKojinBasePanel;
    }

    /**
     * :m 変更前のBeanをセットします。<br>
     * <dl>
     * <dt>$description
     * <dd>setter
     * <dt>@param jjnkjn
     * <dd>変更前自エントリ情報Bean
     * <dt>@param kojin
     * <dd>変更前個人情報Bean
     * </dl>
     */
    protected void setBeforeBean(JJnkjn jjnkjn, Kojin kojin) {
        // Fresh beans are created and filled by PropertyUtil.copyProperty, so the snapshot is a
        // separate object from the bean passed in. Later setter calls on that bean leave the
        // snapshot alone until this method runs again.
        this.setBeforeJjnkjn(new JJnkjn());
        PropertyUtil.copyProperty(getBeforeJjnkjn(), jjnkjn);
        this.setBeforeKojin(new Kojin());
        PropertyUtil.copyProperty(getBeforeKojin(), kojin);
    }

    /**
     * :m パネルの初期化を行います。<br>
     * <dl>
     * <dt>$description
     * <dd>パネルの初期化を行います。<br>
     * <dt>@param kojnKjnuBean
     * <dd>個人情報登録Bean
     * </dl>
     */
    @Override
    public void init(KyosyResponse kojnKjnuBean) {
        logger.debug("個人２タブのパネルの初期化開始");
        // The parent's init runs before any widget on this tab is filled.
        super.init(kojnKjnuBean);
        // Expects getJKysyk() and getJJnkjn() to return non-null beans; a null at either step
        // throws NullPointerException before any widget is set.
        JKysyk jkysyk = kojnKjnuBean.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        Kojin kojin = jjnkjn.getKojin();

        // 個人情報からパネルの設定
        getSaiyocdComboBox().setSelectedCode(jjnkjn.getSaiyocd());
        // Code values are handed to the combo boxes as read; the two Kubun values below are first
        // normalized so that an empty string becomes null.
        getShikencdComboBox().setSelectedCode(jjnkjn.getShikencd());
        getGaksaicdComboBox().setSelectedCode(jjnkjn.getGaksaicd());
        getGakendcdComboBox().setSelectedCode(jjnkjn.getGakendcd());
        String gjokaikn = jjnkjn.getGjokaikn();
        if (StringUtil.isEmpty(gjokaikn)) {
            //空文字の場合はnullの設定
            gjokaikn = null;
        }
        // Passing null instead of an empty string means an empty stored value and a missing one
        // reach setSelectedKubun the same way.
        getGjokaiknComboBox().setSelectedKubun(gjokaikn);
        String sykkmikn = jjnkjn.getSykkmikn();
        if (StringUtil.isEmpty(sykkmikn)) {
            //空文字の場合はnullの設定
            sykkmikn = null;
        }
        getSykkmiknComboBox().setSelectedKubun(sykkmikn);
        // Both branches pass the stored value through, so the field is set on every init,
        // including when the new date is null.
        java.util.Date tkisandy = jjnkjn.getTkisandy();
        if (tkisandy != null) {
            getTkisandyTextField().setDate(tkisandy);
        } else {
            getTkisandyTextField().setDate(null);
        }

        // 個人情報をBeanに設定
        setBeforeBean(jjnkjn, kojin);

        //編集モードの設定と画面の表示と制御
        super.changeVisual();
        // The snapshot was taken after the widgets were filled from the same bean, and
        // changeVisual ran after both.
        logger.debug("個人２タブのパネルの初期化終了");
    }

    /**
     * :m 引数で指定されたリクエストオブジェクトに、パネルに存在するデータを反映し返却する。<br>
     * <dl>
     * <dt>$description
     * <dd>引数で指定されたリクエストオブジェクトに、パネルに存在するデータを反映し返却する。<br>
     * パネルから個人情報エントリBeanに値をセットします。<br>
     * 登録処理とチェック処理のときにコールされます。<br>
     * <dt>@param request
     * <dd>リクエストオブジェクト
     * <dt>@return
     * <dd>リクエストオブジェクト
     * </dl>
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Precondition: request must be a KyosyResponse; any other type fails this Assert check
        // before the cast below.
        Assert.isTrue(request instanceof KyosyResponse,
            "リクエストオブジェクトが個人情報登録Beanではありません");
        KyosyResponse kojnKjnuBean = (KyosyResponse) request;
        JKysyk jkysyk = kojnKjnuBean.getJKysyk();
        JJnkjn jjnkjn = jkysyk.getJJnkjn();
        // kojin is not changed here; it is only passed on to refresh the snapshot.
        Kojin kojin = jjnkjn.getKojin();
        
        // パネルから個人情報エントリBeanに値をセット
        if (getSaiyocdComboBox().isSelected()) {
            // A selected code is stored as the code number from its composite id. With no
            // selection the field is set to null, so clearing a combo box clears the stored value.
            Code code = getSaiyocdComboBox().getSelectedCode();
            jjnkjn.setSaiyocd(code.getComp_id().getCodeNo());
        } else {
            jjnkjn.setSaiyocd(null);
        }
        if (getShikencdComboBox().isSelected()) {
            Code code = getShikencdComboBox().getSelectedCode();
            jjnkjn.setShikencd(code.getComp_id().getCodeNo());
        } else {
            jjnkjn.setShikencd(null);
        }
        if (getGaksaicdComboBox().isSelected()) {
            Code code = getGaksaicdComboBox().getSelectedCode();
            jjnkjn.setGaksaicd(code.getComp_id().getCodeNo());
        } else {
            jjnkjn.setGaksaicd(null);
        }
        if (getGakendcdComboBox().isSelected()) {
            Code code = getGakendcdComboBox().getSelectedCode();
            jjnkjn.setGakendcd(code.getComp_id().getCodeNo());
        } else {
            jjnkjn.setGakendcd(null);
        }
        if (getGjokaiknComboBox().isSelected()) {
            Kubun kubun = getGjokaiknComboBox().getSelectedKubun();
            // Kubun selections are stored by their value string; unselected boxes store null,
            // never an empty string.
            jjnkjn.setGjokaikn(kubun.getValue());
        } else {
            jjnkjn.setGjokaikn(null);
        }
        if (getSykkmiknComboBox().isSelected()) {
            Kubun kubun = getSykkmiknComboBox().getSelectedKubun();
            jjnkjn.setSykkmikn(kubun.getValue());
        } else {
            jjnkjn.setSykkmikn(null);
        }
        // The date is copied without a check; whatever getDate returns, including null, replaces
        // the stored date.
        jjnkjn.setTkisandy(getTkisandyTextField().getDate());

        //Beanの更新
        this.setBeforeBean(jjnkjn, kojin);
        // The snapshot has just been taken again from the written bean, so later isChanged calls
        // compare against these values; the same request object is returned, now changed in place.
        return request;
    }

    /**
     * :m パネルの入力内容をチェックし、結果をサマリーを介して返します。<br>
     * <dl>
     * <dt>$description
     * <dd>パネルの入力内容をチェックし、結果をサマリーを介して返します。<br>
     * <dt>@param messageViewer
     * <dd>表示に使用するMessageViewer
     * <dt>@return
     * <dd>全てのチェック項目のエラーの有無
     * <dt>$list_item
     * <dd>true : エラーなし
     * <dd>false : エラーあり
     * </dl>
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // Starts true and is ANDed with each check; &= does not short-circuit, so every check runs
        // even after an earlier one fails.
        boolean result = true;//戻り値

        result &= super.verify(messageViewer);

        // テキストフィールドのチェック
        result &= SwingUtil.verifyStates(messageViewer,
            new Component[]{getTkisandyTextField()});

        // False if either the parent check or the date field's state check failed.
        return result;
    }

    /**
     * :m 各値のチェックを行いデータの変化を判断します。<br>
     * <dl>
     * <dt>$description
     * <dd>各値のチェックを行いデータの変化を判断します。<br>
     * 変化したならTrue<br>
     * 未変化ならFalse<br>
     * <dt>@return
     * <dd><br>
     * <dt>$list_item
     * <dd>true : 変化あり
     * <dd>false : 変化なし
     * </dl>
     */
    @Override
    public boolean isChanged() {
        //変更前のBeanがnullの場合は変化なしとしてfalseを返す。
        if (getBeforeJjnkjn() == null || getBeforeKojin() == null) {
            // Before init or setBeforeBean has run there is no snapshot to compare against, so no
            // change is reported.
            return false;
        }

        //採用区分、試験区分、学歴関連項目、語学資格区分、資格区分、取消入力日のどれかに変化があった場合はtrueを返す。

        //採用区分、試験区分の変化の判断
        if (isChangedKubun()) {
            // Fields are checked in order, and the first difference returns true; later checks,
            // including the date re-parse below, are then skipped.
            return true;
        }
        //学歴関連項目の変化の判断
        if (isChangedGakreki()) {
            return true;
        }
        //語学資格区分の変化の判断
        String gjokaikn = "";
        // An unselected box compares as an empty string, and nullToEmpty maps a stored null to the
        // same value. Stored null with no selection therefore counts as unchanged, while stored
        // "A" with no selection compares "A" with "" and reports a change.
        if (getGjokaiknComboBox().isSelected()) {
            gjokaikn = getGjokaiknComboBox().getSelectedKubun().getValue();
        }
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getGjokaikn())
            .equals(gjokaikn)) {
            return true;
        }
        //資格区分の変化の判断
        String sykkmikn = "";
        // Same rule as the language qualification above, applied to the qualification combo box.
        if (getSykkmiknComboBox().isSelected()) {
            sykkmikn = getSykkmiknComboBox().getSelectedKubun().getValue();
        }
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getSykkmikn())
            .equals(sykkmikn)) {
            return true;
        }
        //取消入力日の判断
        try {
            //テキストフィールドに有効な日付が入力されているか判定
            //データをコンバート
            getTkisandyTextField().setDate(DateUtil.convertStringToDate(
                getTkisandyTextField().getDateTextField().getText()));
        } catch (Exception e) {
            //できない場合はnullをセット
            getTkisandyTextField().setDate(null);
        }
        //取消入力日の表示文字列を作成し比較。
        String tkisandy1 = DateUtil.nullDateToConvertDateString(
            getBeforeJjnkjn().getTkisandy(), DateUtil.EraType.CHRISTIAN_ERA);
        // The try block above re-parses the field's text with DateUtil.convertStringToDate and
        // writes the result back with setDate, so this check changes the field itself; text that
        // cannot be parsed leaves the date null. Both dates then go through the same Christian-era
        // conversion and are compared as strings.
        String tkisandy2 = DateUtil.nullDateToConvertDateString(
            getTkisandyTextField().getDate(), DateUtil.EraType.CHRISTIAN_ERA);
        if (!tkisandy1.equals(tkisandy2)) {
            return true;
        }
        // Reached only when every checked field matches the snapshot.
        return false;
    }

    /**
     * :m 試験区分が変化しているかを判断します。<br>
     * <dl>
     * <dt>$description
     * <dd>試験区分が変化しているかを判断します。<br>
     * <dt>@return
     * <dd>true : 変化あり
     * <dd>false : 変化なし
     * </dl>
     */
    protected boolean isChangedKubun() {
        //採用区分の変化の判断
        String saiyocd = "";
        // Expects the snapshot to be set, which isChanged checks before calling here; no selection
        // counts as an empty string, so stored null with no selection is not a change.
        if (getSaiyocdComboBox().isSelected()) {
            saiyocd = getSaiyocdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getSaiyocd()).equals(
            saiyocd)) {
            return true;
        }
        //試験区分の変化の判断
        String shikencd = "";
        if (getShikencdComboBox().isSelected()) {
            shikencd = getShikencdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getShikencd()).equals(
            shikencd)) {
            return true;
        }
        // Both the employment and the exam code match the snapshot.
        return false;
    }

    /**
     * :m 学歴関連項目が変化しているかを判断します。<br>
     * <dl>
     * <dt>$description
     * <dd>学歴関連項目が変化しているかを判断します。<br>
     * <dt>@return
     * <dd>true : 変化あり
     * <dd>false : 変化なし
     * </dl>
     */
    protected boolean isChangedGakreki() {
        //学歴最終学校区分の変化の判断
        String gaksaicd = "";
        // Compares the two schooling codes by the same empty-string rule as isChangedKubun and
        // returns on the first mismatch.
        if (getGaksaicdComboBox().isSelected()) {
            gaksaicd = getGaksaicdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getGaksaicd()).equals(
            gaksaicd)) {
            return true;
        }
        //学歴最終年度区分の変化の判断
        String gakendcd = "";
        if (getGakendcdComboBox().isSelected()) {
            gakendcd = getGakendcdComboBox().getSelectedCode().getComp_id()
                .getCodeNo();
        }
        if (!StringUtil.nullToEmpty(getBeforeJjnkjn().getGakendcd()).equals(
            gakendcd)) {
            return true;
        }
        // Both schooling codes match the snapshot.
        return false;
    }

    /**
     * :m 項目番号を取得します。<br>
     * <dl>
     * <dt>$description
     * <dd>項目番号を取得します。<br>
     * <dt>@return
     * <dd>項目番号
     * </dl>
     */
    @Override
    public String getItemNo() {
        // Returns the value of KubunJkcmn.JINKYUKOJINKENGEN_KOJIN2 as this tab's item number.
        return KubunJkcmn.JINKYUKOJINKENGEN_KOJIN2.getValue();
    }
}
