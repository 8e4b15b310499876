/*
 * Lays out a staff detail form on fixed pixel coordinates and moves its values to and from a Kyosy
 * bean. The form holds an affiliation panel on the left, three department code combo boxes and
 * three position code combo boxes in the middle, and a name panel on the right. Each component
 * carries a mapping property name, and SwingUtil copies values between the bean and the components
 * by matching those names. mappingFromResponse fills the form, first narrowing the position lists
 * to codes that fit the response's kyosyokn, then stores a snapshot of the form that isChanged
 * later compares against. The parent must call setKyosyBasePanel and setKysyKyouPersonalPanel
 * before the name panel's action can copy names from those panels.
 */
package com.belnonex.campus.system.kyosy.kysy.kyou.ui.swing;

import com.belnonex.campus.domain.Code;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.Kyosy;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.KubunCommonCategory;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.Filter;
import com.belnonex.campus.framework.util.Kubun;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.SyozkPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.common.ui.swing.kojin.SyomeiPanel;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Map;

/**
 * 教職員処理-教職員管理機能の詳細情報画面を表すクラスです。<br/>
 * <pre>
 * 以下の画像を表します
 *  ┏━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━┓
 *  ┃┌────────────────────────┐┌────────────────────────┐┃
 *  ┃│                        ││部局1  [ 　                        ]    │┃
 *  ┃│                        ││部局2  [ 　                        ]    │┃
 *  ┃│                        ││部局3  [ 　                        ]    │┃
 *  ┃│                        ││教薬・職名1  [ 　                        ]    │┃
 *  ┃│                        ││教薬・職名2  [ 　                        ]    │┃
 *  ┃│                        ││教薬・職名3  [ 　                        ]    │┃
 *  ┃│                        │└────────────────────────┘┃
 *  ┃│                        ││┌──────────────────────┐┃
 *  ┃│                        │││氏　名：【漢字】                  │┃
 *  ┃│                        │└──【ｶﾅ】───────────────┘┃
 *  ┃└──────────────────────────┘                                            ┃
 *  ┗━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━━┛ 
 * </pre>
 * {@link SyomeiPanel} は {@link SyomeiPanel#addActionListener(ActionListener)}にて独自のActinoListenerを登録しています。
 * KysyKyouSyosaiPanel生成後に、基本情報、個人情報パネルをセットしてください。
 * @see com.belnonex.campus.system.common.ui.swing.kojin.SyomeiPanel
 */
public class KysyKyouSyosaiPanel extends AbstractKojinPanel {

    //ログ
    private static final Logger logger = Logger.getLogger(KysyKyouSyosaiPanel.class);

    /** シリアルバージョンID */
    private static final long serialVersionUID = 1584248506929698487L;

    //共通パネル
    private SyomeiPanel syomeiPanel;
    private SyozkPanel syozkPanel;
    //項目ラベル
    private CItemLabel sybsycd1ItemLabel;
    //コードコンボボックス
    private CodeComboBox sybsycd1ComboBox;
    //項目ラベル
    private CItemLabel sybsycd2ItemLabel;
    //コードコンボボックス
    private CodeComboBox sybsycd2ComboBox;
    //項目ラベル
    private CItemLabel sybsycd3ItemLabel;
    //コードコンボボックス
    private CodeComboBox sybsycd3ComboBox;
    //項目ラベル
    private CItemLabel ksyakcd1ItemLabel;
    //コードコンボボックス
    private CodeComboBox ksyakcd1ComboBox;
    //項目ラベル
    private CItemLabel ksyakcd2ItemLabel;
    //コードコンボボックス
    private CodeComboBox ksyakcd2ComboBox;
    //項目ラベル
    private CItemLabel ksyakcd3ItemLabel;
    //コードコンボボックス
    private CodeComboBox ksyakcd3ComboBox;
    /** 前状態と今状態のチェックを行うチェッカーオブジェクトを保持します。 */
    private BeanStateChangedChecker<Kyosy> stateChangedChecker = BeanStateChangedChecker.getNull();

    /**
     * 他画面とのインターフェースを定義する#getKyosyBase()パネルを保持します。
     */
    private KysyKyouBaseInfoPanel kyosyBasePanel;

    /**
     * 他画面とのインターフェースを定義する#getKysyKyouPersonlPanel()パネルを保持します。
    * @see KysyKyouPersonalPanel
     */
    private KysyKyouPersonalPanel kysyKyouPersonalPanel;

    /**
     * コンストラクタです。<br/>
     */
    public KysyKyouSyosaiPanel() {
        // The superclass is set up first, so initialize can add components to a panel that already
        // exists.
        super();
        // Every component is built and added here, so the getters below return objects that
        // already exist after construction.
        initialize();
    }

    /**
     * パネルのサイズを定義し、パネル上のコンポーネントを追加します。 <br/>
     */
    protected void initialize() {
        //パネルの設定
        this.setBounds(new Rectangle(0, 0, 921, 200));
        //項目ラベルを生成します。
        initializeItemLabel();
        //パネルの設定
        add(getSyozkPanel(), null);
        // These label fields are assigned in initializeItemLabel just above, so that call has to
        // come before these adds.
        add(sybsycd1ItemLabel, null);
        add(sybsycd2ItemLabel, null);
        add(sybsycd3ItemLabel, null);
        add(ksyakcd1ItemLabel, null);
        add(ksyakcd2ItemLabel, null);
        add(ksyakcd3ItemLabel, null);
        // Each getter creates its combo box on the first call only, so each box is built here
        // exactly once and the same instance is reused later.
        add(getSybsycd1ComboBox());
        add(getSybsycd2ComboBox());
        add(getSybsycd3ComboBox());
        add(getKsyakcd1ComboBox());
        add(getKsyakcd2ComboBox());
        add(getKsyakcd3ComboBox());
        // The name panel is added last and sits at x=600, to the right of the combo boxes, which
        // end at 388+201=589.
        add(getSyomeiPanel(), null);
    }

    /**
     * 項目ラベルを生成します。 <br/>
     */
    protected void initializeItemLabel() {
        //部局3
        sybsycd3ItemLabel = new CItemLabel();
        // Labels sit at x=301 in rows 27 pixels apart: y=6, 33 and 60 for departments and y=87,
        // 114 and 141 for positions. The combo boxes at x=388 use the same y values, so each label
        // lines up with its box.
        sybsycd3ItemLabel.setLocation(new Point(301, 60));
        sybsycd3ItemLabel.setMessage("kysykyou.ilabel.sybsycd3");
        //部局2
        sybsycd2ItemLabel = new CItemLabel();
        sybsycd2ItemLabel.setLocation(new Point(301, 33));
        sybsycd2ItemLabel.setMessage("kysykyou.ilabel.sybsycd2");
        //部局1
        sybsycd1ItemLabel = new CItemLabel();
        sybsycd1ItemLabel.setLocation(new Point(301, 6));
        sybsycd1ItemLabel.setMessage("kysykyou.ilabel.sybsycd1");
        //教薬・職名3
        ksyakcd3ItemLabel = new CItemLabel();
        ksyakcd3ItemLabel.setLocation(new Point(301, 141));
        ksyakcd3ItemLabel.setMessage("kysykyou.ilabel.ksyakcd3");
        //教薬・職名2
        ksyakcd2ItemLabel = new CItemLabel();
        ksyakcd2ItemLabel.setLocation(new Point(301, 114));
        ksyakcd2ItemLabel.setMessage("kysykyou.ilabel.ksyakcd2");
        //教薬・職名1
        ksyakcd1ItemLabel = new CItemLabel();
        ksyakcd1ItemLabel.setLocation(new Point(301, 87));
        ksyakcd1ItemLabel.setMessage("kysykyou.ilabel.ksyakcd1");
    }

    /**
     * 部局1のコードコンボボックスを生成します。 <br/>
     *
     * @return 部局1のコードコンボボックス
     */
    protected CodeComboBox getSybsycd1ComboBox() {

        if (sybsycd1ComboBox == null) {
            sybsycd1ComboBox = new CodeComboBox();
            // An empty first item is requested, so a department slot can be left without a code.
            sybsycd1ComboBox.setDisplayFirstEmptyItem(true);
            sybsycd1ComboBox.setLocation(new Point(388, 6));
            sybsycd1ComboBox.setSize(new Dimension(201, 21));
            // All three department boxes draw from the same code category. Only the mapping name
            // tells them apart.
            sybsycd1ComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            // The mapping name must match the Kyosy property of the same name, and it also appears
            // in the change checker's property list.
            sybsycd1ComboBox.setMappingPropertyName("sybsycd1");
        }

        return sybsycd1ComboBox;
    }

    /**
     * 部局2のコードコンボボックスを生成します。 <br/>
     *
     * @return 部局2のコードコンボボックス
     */
    protected CodeComboBox getSybsycd2ComboBox() {

        if (sybsycd2ComboBox == null) {
            sybsycd2ComboBox = new CodeComboBox();
            sybsycd2ComboBox.setDisplayFirstEmptyItem(true);
            sybsycd2ComboBox.setLocation(new Point(388, 33));
            sybsycd2ComboBox.setSize(new Dimension(201, 21));
            sybsycd2ComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycd2ComboBox.setMappingPropertyName("sybsycd2");
        }

        return sybsycd2ComboBox;
    }

    /**
     * 部局3のコードコンボボックスを生成します。 <br/>
     *
     * @return 部局3のコードコンボボックス
     */
    protected CodeComboBox getSybsycd3ComboBox() {

        if (sybsycd3ComboBox == null) {
            sybsycd3ComboBox = new CodeComboBox();
            sybsycd3ComboBox.setDisplayFirstEmptyItem(true);
            sybsycd3ComboBox.setLocation(new Point(388, 60));
            sybsycd3ComboBox.setSize(new Dimension(201, 21));
            sybsycd3ComboBox.setCodeCategory(KubunCommon.CODE_SYOKUINBUSYO);
            sybsycd3ComboBox.setMappingPropertyName("sybsycd3");
        }

        return sybsycd3ComboBox;
    }

    /**
     * 教薬・職名1のコードコンボボックスを生成します。 <br/>
     *
     * @return 教薬・職名1のコードコンボボックス
     */
    protected CodeComboBox getKsyakcd1ComboBox() {

        if (ksyakcd1ComboBox == null) {
            ksyakcd1ComboBox = new CodeComboBox();
            ksyakcd1ComboBox.setDisplayFirstEmptyItem(true);
            ksyakcd1ComboBox.setLocation(new Point(388, 87));
            ksyakcd1ComboBox.setSize(new Dimension(201, 21));
            // This unfiltered category is only the starting list. initKsyakcdComboBoxes resets it
            // with a filter once a kyosyokn is known.
            ksyakcd1ComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            ksyakcd1ComboBox.setMappingPropertyName("ksyakcd1");
        }

        return ksyakcd1ComboBox;
    }

    /**
     * 教薬・職名2のコードコンボボックスを生成します。 <br/>
     *
     * @return 教薬・職名2のコードコンボボックス
     */
    protected CodeComboBox getKsyakcd2ComboBox() {

        if (ksyakcd2ComboBox == null) {
            ksyakcd2ComboBox = new CodeComboBox();
            ksyakcd2ComboBox.setDisplayFirstEmptyItem(true);
            ksyakcd2ComboBox.setLocation(new Point(388, 114));
            ksyakcd2ComboBox.setSize(new Dimension(201, 21));
            ksyakcd2ComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            ksyakcd2ComboBox.setMappingPropertyName("ksyakcd2");
        }

        return ksyakcd2ComboBox;
    }

    /**
     * 教薬・職名3のコードコンボボックスを生成します。 <br/>
     *
     * @return 教薬・職名3のコードコンボボックス
     */
    protected CodeComboBox getKsyakcd3ComboBox() {

        if (ksyakcd3ComboBox == null) {
            ksyakcd3ComboBox = new CodeComboBox();
            ksyakcd3ComboBox.setDisplayFirstEmptyItem(true);
            ksyakcd3ComboBox.setLocation(new Point(388, 141));
            ksyakcd3ComboBox.setSize(new Dimension(201, 21));
            ksyakcd3ComboBox.setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU);
            ksyakcd3ComboBox.setMappingPropertyName("ksyakcd3");
        }

        return ksyakcd3ComboBox;
    }

    /**
     * 氏名パネルを生成します。 <br/>
     *
     * @return 氏名パネル
     */
    protected SyomeiPanel getSyomeiPanel() {

        if (syomeiPanel == null) {
            syomeiPanel = new SyomeiPanel();
            syomeiPanel.setLocation(new Point(600, 6));
            // The listener overwrites the three name fields with the names held by the base-info
            // and personal panels.
            syomeiPanel.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {

                    // The listener does nothing until the parent has set both panels, so the
                    // action is a no-op before those setters are called.
                    if (getKyosyBasePanel() != null && getKysyKyouPersonalPanel() != null) {
                        getSyomeiPanel().getSyomeiCTextField().setText(getKyosyBasePanel().getShimeiC());
                        getSyomeiPanel().getSyomeiKTextField().setText(getKyosyBasePanel().getShimeiK());
                        getSyomeiPanel().getSyomeiETextField().setText(getKysyKyouPersonalPanel().getShimeiE());
                    }

                }
            });
        }

        return syomeiPanel;
    }

    /**
     * このパネルが保持しているデータ情報を {@code Kyosy} へマッピングします。<br/>
     * このマッピング処理は、それぞれのコンポーネントが持つ {@code BeanMappingCompent#mappingToRequest(Object)}呼び出し、
     * 及び{@code mappingPropertyName}に設定されている値とその値を元にリクエストBeanで同じ名前のプロパティを検索し取得します。
     * 検索したプロパティはそのコンポーネントから所得した値をセットし変換後のリクエストBeanとして返します。
     * @param request リクエストオブジェクト Kyosy
     * @return マッピングを行った、渡されたリクエストオブジェクト
     * @throws IllegalArgumentException 引数request が {@code Kyosy} ではない場合
     */
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {

        // Non-Kyosy requests are rejected before any component writes into the object.
        Assert.isTrue(request instanceof Kyosy, "リクエストオブジェクトが教職員情報ではありません");

        // このパネル以下に存在するコンポーネントからデータを取り出し、マッピングを行う
        SwingUtil.mappingComponentsToRequest(request, this.getComponents());
        // The same object that was passed in is returned, now filled from the components.
        return request;
    }

    /**
     * このパネルが保持しているデータ情報を {@code response} へマッピングします。<br/>
     * このマッピング処理は、それぞれのコンポーネントが持つ {@code BeanMappingCompent#mappingFromResponse(Object)}呼び出し、
     * 及び{@code mappingPropertyName}に設定されている値とその値を元にレスポンスBeanで同じ名前のプロパティを検索し取得します。
     * 検索したプロパティはそのコンポーネントに取得して設定します。
     * @param response レスポンスオブジェクト Kyosy
     * @return 渡されたレスポンスオブジェクト
     * @throws IllegalArgumentException 引数response が {@code Kyosy} ではない場合
     */
    public <T> T mappingFromResponse(T response) throws IllegalArgumentException {

        // Null is checked separately from the type check so the two failures give distinct
        // messages.
        Assert.notNull(response, "responseにnullを指定することはできません");
        // The position lists are refiltered by the response's kyosyokn before the component
        // mapping, so the mapped position codes are selected in lists that are already filtered.
        Assert.isTrue(response instanceof Kyosy);

        // 教薬・職名のデータを格納する。
        initKsyakcdComboBoxes(((Kyosy) response).getKyosyokn());

        // レスポンスのデータをこのパネル以下に存在するコンポーネントへマッピングする
        SwingUtil.mappingComponentsFromResponse(response, this.getComponents());

        // 項目の変更チェックの為に、変更判定オブジェクトに現在のオブジェクトプロパティの状態を記憶させる
        this.stateChangedChecker = new BeanStateChangedChecker();
        // These names are Kyosy properties compared by the checker. A newly mapped component is
        // not detected as changed unless its property name is added here.
        this.stateChangedChecker.setPropertyNames(new String[] { "settiCd", "sybsycd1", "sybsycd2", "sybsycd3", "syozkcd1", "syozkcd2", "syozkcd3", "syozkcd4", "syozkcd5", "ksyakcd1",
            "ksyakcd2", "ksyakcd3", "syomeiC", "syomeiK", "syomeiE" });
        // The baseline is read back from the components after mapping, not taken from the
        // response. So isChanged compares form state with form state.
        this.stateChangedChecker.setBeforeBean(getPresentKyosy());

        return response;
    }

    /**
     * 教薬・職名のデータを別けて、対応の職名をCodeComboBoxに追加します。 <br/>
     *
     * @param kyosyokn 教員職員区分
     */
    protected void initKsyakcdComboBoxes(final String kyosyokn) {

        // A kyosyokn that is not a known KYOUSYOKUIN kubun gives null. The position boxes then
        // keep whatever list they already had.
        Kubun kyosyoKubun = getKyousyokuinKubun(kyosyokn);

        if (kyosyoKubun != null) {

            // 現在選択しているコードを保存
            final Map<CodeComboBox, Code> currentSelectedCodeMap = new HashMap<CodeComboBox, Code>();
            // setCodeCategory below reloads the items, so the current selection of each position
            // box is saved first, keyed by the box itself.
            currentSelectedCodeMap.put(getKsyakcd1ComboBox(), getKsyakcd1ComboBox().getSelectedCode());
            currentSelectedCodeMap.put(getKsyakcd2ComboBox(), getKsyakcd2ComboBox().getSelectedCode());
            currentSelectedCodeMap.put(getKsyakcd3ComboBox(), getKsyakcd3ComboBox().getSelectedCode());

            // フィルターを作成
            final Filter<Code> filter = createKsyakcdFilter(kyosyoKubun);

            // 教薬職名コンボボックスにデータを格納
            getKsyakcd1ComboBox().setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU, filter);
            getKsyakcd2ComboBox().setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU, filter);
            getKsyakcd3ComboBox().setCodeCategory(KubunCommon.CODE_KYOSYOYAKUSYOKU, filter);

            // フィルタリング後に表示内容を変化させるのを防ぐために保持したコードを再設定する。
            getKsyakcd1ComboBox().setSelectedCode(currentSelectedCodeMap.get(getKsyakcd1ComboBox()));
            getKsyakcd2ComboBox().setSelectedCode(currentSelectedCodeMap.get(getKsyakcd2ComboBox()));
            getKsyakcd3ComboBox().setSelectedCode(currentSelectedCodeMap.get(getKsyakcd3ComboBox()));

        }
    }

    /**
     * 
     * フィルターを作成します。
     * @param kubun 教員職員区分
     */
    protected Filter<Code> createKsyakcdFilter(final Kubun kubun) {

        // フィルターを作成
        return new Filter<Code>() {

            @Override
            public boolean accept(Code obj) {

                // The filter closes over the kubun passed in, so each call to
                // initKsyakcdComboBoxes builds a new filter for the current kyosyokn.
                if (isCodeKubunMatched(kubun, obj)) return true;

                return false;
            }
        };
    }

    /**
     * 教員職員のKUBUNを取得する。 <br/>
     *
     * @param kyosyokn 教員職員区分の値
     * @return 該当する区分、存在しない場合はnull
     */
    protected Kubun getKyousyokuinKubun(String kyosyokn) {

        // 教員職員のKUBUN
        if (KubunCommonCategory.KYOUSYOKUIN.containsKubun(kyosyokn)) {
            // The containsKubun check comes before getKubun, so unknown values return null here
            // instead of reaching getKubun.
            return KubunCommonCategory.KYOUSYOKUIN.getKubun(kyosyokn);
        }

        return null;
    }

    /**
     * 教員職員区分を判断する。 <br/>
     *
     * @param code 教薬職名コード
     * @return 教員職員区分、該当しない場合はnull
     */
    protected Kubun getKyosyokuYakusyokuCodeKubun(Code code) {

        // 教員と職員兼務する場合
        if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01()) && KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan02())) {
            return KubunCommon.KYOUSYOKUIN_HEININ;

            // 教員のみ
        } else if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan01())) {
            return KubunCommon.KYOUSYOKUIN_KYOUIN;

            // 職員のみ
        } else if (KubunCommon.TAISYOU_YES.valueEquals(code.getCdkan02())) {
            return KubunCommon.KYOUSYOKUIN_SYOKUIN;

        }

        return null;

    }

    /**
     * 教員職員区分と要素の区分とマッチしてるかを判断する。<br/>
     *
     * @param kyosyoKubun 教員職員区分
     * @param code 教薬職名コード
     * @return 対応の場合、true、 それ以外、false
     */
    protected boolean isCodeKubunMatched(Kubun kyosyoKubun, Code code) {

        // 要素と現在の教員職員区分が存在する場合、行う
        if (kyosyoKubun != null && code != null) {

            //要素の教員職員区分
            Kubun codeKubun = getKyosyokuYakusyokuCodeKubun(code);

            //兼務の場合、区分を持つ要素を全て対象とする
            if (KubunCommon.KYOUSYOKUIN_HEININ.equals(kyosyoKubun)) {
                // Example: a HEININ person accepts a code flagged only for staff (SYOKUIN,
                // non-null, so true), but rejects a code with neither flag (null, so false).
                return (codeKubun != null);

                //区分が同じの場合
            } else if (kyosyoKubun.equals(codeKubun)) {
                // Example: a KYOUIN person accepts a code with only cdkan01 set, because both
                // kubun are KYOUIN.
                return true;

                // 要素が兼務の場合
            } else if (KubunCommon.KYOUSYOKUIN_HEININ.equals(codeKubun)) {
                // Example: a KYOUIN person also accepts a code with both flags (HEININ). The same
                // person rejects a code with only cdkan02, because SYOKUIN matches none of the
                // branches.
                return true;
            }

        }

        return false;
    }

    /**
     * 項目をチェックし、状態が変更されたかを判定します。
     * @return boolean true:変更された<br>false:変更されていない
     */
    public boolean isChanged() {
        // 状態変化をデバッグログに出力
        logger.debug("isChanged = %s", this.stateChangedChecker.isChanged(this.getPresentKyosy()));

        // 現在の状態から変更されているかをチェックする
        return this.stateChangedChecker.isChanged(this.getPresentKyosy());
    }

    /**
     * 所属パネルを生成します。<br/>
     * @return 所属パネル
     */
    protected SyozkPanel getSyozkPanel() {
        if (syozkPanel == null) {
            syozkPanel = new SyozkPanel();
            // The affiliation panel fills the left column from x=6 to x=294, just left of the item
            // labels at x=301.
            syozkPanel.setDispSyozkType(SyozkPanel.DISPSYOZK_TYPE.KYOSY);
            syozkPanel.setBounds(new Rectangle(6, 6, 288, 183));
        }
        return syozkPanel;
    }

    /**
     * このパネルが持っている要素より教職員情報を所得します。<br/>
     *
     * @return 教職員情報
     */
    protected Kyosy getPresentKyosy() {
        // A new bean is used each time, so the snapshot never shares state with the response or
        // with an earlier snapshot.
        Kyosy kyosy = new Kyosy();
        // A new Kojin is attached before mapping, so the snapshot bean has a non-null Kojin for
        // the components to map into.
        kyosy.setKojin(new Kojin());
        // The same component mapping as mappingToRequest is used, so the snapshot and the real
        // request read the form identically.
        SwingUtil.mappingComponentsToRequest(kyosy, getComponents());
        return kyosy;
    }

    /**
     * 他画面とのインターフェースを定義する#getKyosyBase()パネルを取得します。 
     * @return KysyKyouBaseInfoPanel
     */
    public KysyKyouBaseInfoPanel getKyosyBasePanel() {
        // Returns null until the parent calls the setter, and the name panel's listener checks for
        // that.
        return kyosyBasePanel;
    }

    /**
     * 他画面とのインターフェースを定義する#getKyosyBase()パネルのセッター
     * 親パネルで、他画面とのインターフェースを定義する#getKyosyBase()パネルの参照をインスタンス変数にセットする。
     * @param kyosyBasePanel 他画面とのインターフェースを定義する#getKyosyBase()パネル
     */
    public void setKyosyBasePanel(KysyKyouBaseInfoPanel kyosyBasePanel) {

        // The panel only keeps the reference. The listener reads names from it each time the
        // action fires.
        this.kyosyBasePanel = kyosyBasePanel;
    }

    /**
     * 他画面とのインターフェースを定義する#getKysyKyouPersonlPanel()パネルを取得します。 <br/>
     *
     * @return KysyKyouPersonalPanel
     */
    public KysyKyouPersonalPanel getKysyKyouPersonalPanel() {

        // Returns null until the parent calls the setter, which keeps the name copy inactive until
        // then.
        return kysyKyouPersonalPanel;
    }

    /**
     * 他画面とのインターフェースを定義する#getKysyKyouPersonlPanel()パネルのセッター
     * 親パネルで、他画面とのインターフェースを定義する#getKysyKyouPersonlPanel()パネルの参照をインスタンス変数にセットする。
     *
     * @param kysyKyouPersonalPanel 他画面とのインターフェースを定義する#getKysyKyouPersonlPanel()パネル
     */
    public void setKysyKyouPersonalPanel(KysyKyouPersonalPanel kysyKyouPersonalPanel) {

        // The listener reads the English name from this panel. The Chinese-character and kana
        // names come from the base-info panel.
        this.kysyKyouPersonalPanel = kysyKyouPersonalPanel;
    }

    @Override
    public String getItemNo() {
        // The item number comes from a fixed KubunCommon constant, so it does not depend on the
        // data being shown.
        return KubunCommon.KYOSYOKUINKENGEN_KYOSYOKUINSYOSAI.getValue();
    }

}
