/*
 * Builds a Swing panel with gaksekno and zaisekkn labels, shimeiC and shimeiK text fields and a
 * syozk label and combo box, and maps it to and from a Gakse bean. mappingFromResponse fills the
 * components and then stores a snapshot, taken from those components, in a
 * BeanStateChangedChecker. isChanged compares a fresh snapshot from getPresentGakse against that
 * snapshot. setOperationType switches syozk between the editable combo box and the read-only
 * label. The constructor disables the inputs unless the current user's UNYOU_KINOU environment
 * holds an ENTRY value matching FLAG_ON.
 */
package com.belnonex.campus.system.gakse.common.ui.swing;

import com.belnonex.campus.domain.Gakse;
import com.belnonex.campus.domain.Kojin;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.gakse.KubunGakseCategory;
import com.belnonex.campus.domain.syozk.bean.FindSyozkListRequest;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.bean.BeanStateChangedChecker;
import com.belnonex.campus.framework.util.logging.Logger;
import com.belnonex.campus.framework.util.user.User;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.common.ui.swing.SyozkComboBox;
import com.belnonex.campus.system.common.ui.swing.kojin.AbstractKojinPanel;
import com.belnonex.campus.system.gakse.common.app.GakseGksuAppService;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

/**
 *
 * 学生基本エンティティを扱うための基本パネルです.<br>
 *
 */
public class GakseBasePanel extends AbstractKojinPanel implements RequestMapper {

    /**
     * 運用機能の入力可否を判定するキー
     */
    protected static final String ENTRY = "entry";
    /**
     * The logger is shared by all instances; only isChanged writes to it.
     */
    private static final Logger logger = Logger.getLogger(GakseBasePanel.class);

    private static final long serialVersionUID = -5570401987132912522L;
    /**
     * Each component field stays null until its getter first creates it; the default initialize
     * calls all eleven getters, so after construction every field is set.
     */
    private CItemLabel gakseknoItemLabel;
    private CLabel gakseknoLabel;
    private CItemLabel shimeiCItemLabel;
    private CTextField shimeiCTextField;
    private CItemLabel zaisekknItemLabel;
    private CLabel zaisekknLabel;
    private CItemLabel shimeiKItemLabel;
    private CTextField shimeiKTextField;
    private CItemLabel syozkItemLabel;
    private CLabel syozkLabel;
    private SyozkComboBox syozkComboBox;
    /**
     * Stays null until setOperationType is called; the constructor does not set it.
     */
    private OPERATION_TYPE operationType;
    /**
     * 変更の有無を判定するためのチェッカー
     */
    private BeanStateChangedChecker<Gakse> stateChangedChecker = BeanStateChangedChecker.getNull();
    /**
     * Holds the gaksekno of the last Gakse passed to mappingFromResponse.
     */
    private String beforeGaksekno;

    /**
     * パネルの操作種別
     */
    public enum OPERATION_TYPE {
        /** エントリー */
        ENTRY, /** 更新 */
        /**
         * setOperationType treats every value other than ENTRY, null included, the same way as
         * UPDATE.
         */
        UPDATE;
    }

    /**
     * This is the default constructor
     */
    public GakseBasePanel() {
        // The order matters: initialize adds the components first, and changeDisplayEnabled then
        // changes the enabled state of the components that now exist.
        super();
        initialize();
        changeDisplayEnabled();
    }

    /**
     * This method initializes this
     */
    protected void initialize() {
        this.setTitleLetterMessage("gksegksu.title.baseinfo");
        // The 776x97 bounds hold three rows of components at y = 15, 42 and 69, as positioned in
        // the getters below.
        this.setBounds(new Rectangle(10, 5, 776, 97));
        this.setName("");
        this.add(getGakseknoItemLabel(), null);
        this.add(getZaisekknItemLabel(), null);
        this.add(getShimeiCItemLabel(), null);
        this.add(getShimeiKItemLabel(), null);
        this.add(getSyozkItemLabel(), null);
        // syozkLabel and syozkComboBox share the same spot at x = 93 on row y = 69;
        // setOperationType shows only one of them at a time.
        this.add(getSyozkLabel(), null);
        this.add(getGakseknoLabel(), null);
        this.add(getZaisekknLabel(), null);
        this.add(getShimeiCTextField(), null);
        this.add(getShimeiKTextField(), null);
        this.add(getSyozkComboBox(), null);
    }

    /**
     * @return syozkLabel
     *
     */
    protected CLabel getSyozkLabel() {
        // The component is created once and the same instance is returned on every later call,
        // which the layout code and the mapping methods rely on.
        if(syozkLabel == null) {
            syozkLabel = new CLabel();
            syozkLabel.setBounds(new Rectangle(93, 69, 386, 21));
        }
        return syozkLabel;
    }

    /**
     * @return CItemLabel
     *
     */
    protected CItemLabel getShimeiKItemLabel() {
        if(shimeiKItemLabel == null) {
            shimeiKItemLabel = new CItemLabel();
            shimeiKItemLabel.setLocation(new Point(396, 42));
            shimeiKItemLabel.setMessage("gksegksu.ilabel.shimeiK");
        }
        return shimeiKItemLabel;
    }

    /**
     * @return CItemLabel
     *
     */
    protected CItemLabel getGakseknoItemLabel() {
        if(gakseknoItemLabel == null) {
            gakseknoItemLabel = new CItemLabel();
            gakseknoItemLabel.setLocation(new Point(6, 15));
            gakseknoItemLabel.setMessage("gksegksu.ilabel.gaksekno");
        }
        return gakseknoItemLabel;
    }

    /**
     * @return CItemLabel
     *
     */
    protected CItemLabel getZaisekknItemLabel() {
        if(zaisekknItemLabel == null) {
            zaisekknItemLabel = new CItemLabel();
            zaisekknItemLabel.setLocation(new Point(396, 15));
            zaisekknItemLabel.setMessage("gksegksu.ilabel.zaisekkn");
        }
        return zaisekknItemLabel;
    }

    /**
     * @return CItemLabel
     *
     */
    protected CItemLabel getSyozkItemLabel() {
        if(syozkItemLabel == null) {
            syozkItemLabel = new CItemLabel();
            syozkItemLabel.setLocation(new Point(6, 69));
            syozkItemLabel.setMessage("gksegksu.title.syozk");
        }
        return syozkItemLabel;
    }

    /**
     * @return CItemLabel
     *
     */
    protected CItemLabel getShimeiCItemLabel() {
        if(shimeiCItemLabel == null) {
            shimeiCItemLabel = new CItemLabel();
            shimeiCItemLabel.setLocation(new Point(6, 42));
            shimeiCItemLabel.setMessage("gksegksu.ilabel.shimeiC");
        }
        return shimeiCItemLabel;
    }

    /**
     * 在籍区分を表示するためのコンポーネントです.
     *
     * @return 在籍区分
     *
     */
    public CLabel getZaisekknLabel() {
        if(zaisekknLabel == null) {
            zaisekknLabel = new CLabel();
            zaisekknLabel.setLocation(new Point(486, 15));
            zaisekknLabel.setSize(new Dimension(38, 21));
        }
        return zaisekknLabel;
    }

    /**
     *
     * @return CLabel
     *
     */
    protected CLabel getGakseknoLabel() {
        if(gakseknoLabel == null) {
            gakseknoLabel = new CLabel();
            // Calling getGakseknoItemLabel here creates the item label if it does not exist yet,
            // so its text is available as this label's name whatever order the getters run in.
            gakseknoLabel.setLocation(new Point(93, 15));
            gakseknoLabel.setSize(new Dimension(75, 21));
            // 項目ラベルの文言をコンポーネント名として設定
            gakseknoLabel.setName(this.getGakseknoItemLabel().getText());
        }
        return gakseknoLabel;
    }

    /**
     * 学生の氏名（漢字）を入力するためのテキストフィールドです.<br>
     *
     * @return shimeiCTextField
     *
     */
    protected CTextField getShimeiCTextField() {
        if(shimeiCTextField == null) {
            shimeiCTextField = new CTextField();
            shimeiCTextField.setLocation(new Point(93, 42));
            shimeiCTextField.setSize(new Dimension(132, 21));
            shimeiCTextField.setMessage("gakse.shimeiC");
            shimeiCTextField.setKanjiInputMode(true);
            // This is a dotted path into the Gakse's Kojin, which is why getPresentGakse attaches
            // a new Kojin before mapping into it.
            shimeiCTextField.setMappingPropertyName("kojin.shimeiC");
            shimeiCTextField.setInputRequired(true);
            // The maximum length is read as an integer from the message resource under
            // kojin.shimeiC.limitlength, not fixed in code.
            shimeiCTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiC.limitlength"));
        }
        return shimeiCTextField;
    }

    /**
     * 学生の氏名（カナ）を入力するためのテキストフィールドです.<br>
     * 入力チェックが行われます.<br>
     *
     * @return shimeiKTextField
     *
     */
    protected CTextField getShimeiKTextField() {
        if(shimeiKTextField == null) {
            shimeiKTextField = new CTextField();
            shimeiKTextField.setLocation(new Point(486, 42));
            shimeiKTextField.setSize(new Dimension(254, 21));
            shimeiKTextField.setMessage("gakse.shimeiK");
            // 全角カナのみ可能にする
            shimeiKTextField.setKatakanaInputMode(true);
            shimeiKTextField.setMappingPropertyName("kojin.shimeiK");
            shimeiKTextField.setInputRequired(true);
            // As with shimeiC, the length limit comes from the kojin.shimeiK.limitlength message
            // entry.
            shimeiKTextField.setLimitLength(MessageManager.getMessageByInteger("kojin.shimeiK.limitlength"));

            // 全角カナのみか否かのチェックを行う.
            shimeiKTextField.setCheckFullKatakana(true);
        }
        return shimeiKTextField;
    }

    /**
     * 学生の所属を選択するためのコンポーネントです.<br>
     *
     * @return 所属コンボボックスを返す.
     *
     */
    protected SyozkComboBox getSyozkComboBox() {
        if(syozkComboBox == null) {
            syozkComboBox = new SyozkComboBox();
            syozkComboBox.setLocation(new Point(93, 69));
            syozkComboBox.setSize(new Dimension(406, 21));
            // setInputRequired below puts this combo box into the required check that verify runs
            // through SwingUtil.verifyStates.
            syozkComboBox.setDisplayFirstEmptyItem(true);
            syozkComboBox.setMappingPropertyName("syozk");
            // Calling getSyozkItemLabel here creates the item label if needed, so its text can
            // serve as this combo box's name.
            syozkComboBox.setName(this.getSyozkItemLabel().getText());
            syozkComboBox.setInputRequired(true);

            // 取得条件の設定
            FindSyozkListRequest req = new FindSyozkListRequest();
            // The request sent to fetch the list sets gakseflg to the TAISYOU_YES value, so only
            // syozk entries with that flag are offered.
            req.setGakseflg(KubunCommon.TAISYOU_YES.getValue());
            syozkComboBox.setFindSyozkRequest(req);
        }
        return syozkComboBox;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.RequestMapper#mappingToRequest(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // A request of any other type fails this check before the cast, and so does null, because
        // instanceof is false for null.
        Assert.isTrue(request instanceof Gakse, "リクエストオブジェクトが学生情報ではありません");

        Gakse gakse = (Gakse) request;
        // All direct children of this panel are passed; each component with a mapping property
        // name writes into this same Gakse, and the caller's object is returned.
        SwingUtil.mappingComponentsToRequest(gakse, this.getComponents());

        return request;
    }

    /**
     * 概要領域に設定されている学生の氏名（漢字）の値を返します.<br>
     *
     * @return 学生の氏名（漢字）
     * @see #getShimeiCTextField()
     *
     */
    public String getShimeiC() {
        // The field is read directly instead of through the getter, so nothing is created here;
        // null is returned only while the field has not yet been created.
        if(shimeiCTextField != null) {
            return shimeiCTextField.getText();
        }
        return null;
    }

    /**
     * 概要領域に設定されている学生の氏名（カナ）の値を返します.<br>
     *
     * @return 学生の氏名（カナ）. 該当なしの場合はnullを返す.
     * @see #getShimeiKTextField()
     *
     */
    public String getShimeiK() {
        // As with getShimeiC, null is returned only when the field has not been created.
        if(shimeiKTextField != null) {
            return shimeiKTextField.getText();
        }
        return null;
    }

    /**
     * 操作種別を取得します.<br>
     *
     * @return 操作種別
     * @see com.belnonex.campus.system.gakse.common.ui.swing.GakseBasePanel.OPERATION_TYPE
     *
     */
    public OPERATION_TYPE getOperationType() {
        return operationType;
    }

    /**
     * 操作種別を設定します.<br>
     *
     * @param type
     *        操作種別
     * @see com.belnonex.campus.system.gakse.common.ui.swing.GakseBasePanel.OPERATION_TYPE
     *
     */
    public void setOperationType(OPERATION_TYPE type) {
        this.operationType = type;
        // ENTRY shows the combo box so syozk can be chosen; every other value shows the label that
        // mappingFromResponse filled with the syozk name.
        if(type == OPERATION_TYPE.ENTRY) {
            // エントリモードの場合は所属コンボボックスを表示、ラベルを非表示に
            this.getSyozkLabel().setVisible(false);
            this.getSyozkComboBox().setVisible(true);
        } else {
            // 更新モードの場合は所属コンボボックスを非表示、ラベルを表示に
            this.getSyozkLabel().setVisible(true);
            this.getSyozkComboBox().setVisible(false);
        }
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.event.SwingViewStateChangeNotifier#isChanged()
     */
    public boolean isChanged() {
        // The debug line builds its own snapshot, so each call maps the components twice. Until
        // mappingFromResponse runs, both comparisons go to the checker returned by
        // BeanStateChangedChecker.getNull().
        logger.debug("isChanged = %s", new Object[] {stateChangedChecker.isChanged(getPresentGakse())});
        return stateChangedChecker.isChanged(getPresentGakse());
    }

    /**
     * 現在の画面状態から学生エンティティを作成して返します.<br>
     * これにより、変更前・変更後の比較を行います.<br>
     *
     * @return 学生エンティティ
     *
     */
    protected Gakse getPresentGakse() {
        // A new Gakse is built for each call, so each snapshot is a separate object from the
        // previous one.
        Gakse gakse = new Gakse();
        // The Kojin gives the kojin.shimeiC and kojin.shimeiK mapping paths a target object.
        gakse.setKojin(new Kojin());
        // The object returned by the mapping call is cast back to Gakse and returned as the
        // snapshot.
        return (Gakse) SwingUtil.mappingComponentsToRequest(gakse, this.getComponents());
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ResponseMapper#mappingFromResponse(java.lang.Object)
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingFromResponse(T res) throws IllegalArgumentException {
        // Both checks run before the cast: null fails the first one, and any non-Gakse object
        // fails the second.
        Assert.notNull(res, "responseにnullを指定することはできません");
        Assert.isTrue(res instanceof Gakse);
        Gakse gakse = (Gakse) res;
        // The generic mapping fills the components that have mapping property names; the gaksekno,
        // zaisekkn and syozk labels have none, so they are set explicitly below.
        SwingUtil.mappingComponentsFromResponse(gakse, this.getComponents());
        this.getGakseknoLabel().setText(gakse.getGaksekno());
        // 在籍区分の表示
        this.getZaisekknLabel().setText(
                KubunGakseCategory.ZAISEKIJYO.getKubun(gakse.getZaisekkn()).getName());
        // getSzknamC is called on gakse.getSyozk() directly, so the response must carry a non-null
        // syozk.
        this.getSyozkLabel().setText(gakse.getSyozk().getSzknamC());
        // 変更の有無を比較するため、変更前のデータを保持.
        stateChangedChecker = new BeanStateChangedChecker<Gakse>();
        // The checker is given only these three property names; syozk is not among them.
        stateChangedChecker.setPropertyNames(new String[] {
                "gaksekno", "kojin.shimeiC", "kojin.shimeiK"
        });
        // The before bean is read back from the components that were just filled rather than taken
        // from res, so both sides of a later isChanged comparison come from the same mapping.
        stateChangedChecker.setBeforeBean(getPresentGakse());
        beforeGaksekno = gakse.getGaksekno();
        return res;
    }

    /*
     * (非 Javadoc)
     * @see
     * com.belnonex.campus.framework.ui.swing.Verifiable#verify(com.belnonex.campus.framework.ui.swing.MessageViewer)
     */
    @Override
    public boolean verify(MessageViewer messageViewer) {
        // result starts true and is ANDed with a single call, so it equals whether shimeiC,
        // shimeiK and syozk all pass; any messages go to messageViewer.
        boolean result = true;
        // 必須チェック
        result &= SwingUtil.verifyStates(messageViewer,
                new Component[] {getShimeiCTextField(), getShimeiKTextField(), getSyozkComboBox()});
        return result;
    }

    /**
     * 学生・共通サービスを取得します.<br>
     *
     * @return 学生情報システムの各機能についてのアプリケーションサービスである
     *         GakseGksuServiceを返す.
     *
     */
    protected GakseGksuAppService getGakseGksuService() {
        // The service is looked up in the registry on every call, not cached in a field.
        GakseGksuAppService gksuService = (GakseGksuAppService) ApplicationServiceRegistry
                .getServiceObject(GakseGksuAppService.class);
        return gksuService;
    }

    /*
     * (非 Javadoc)
     * @see com.belnonex.campus.framework.ui.swing.ItemNoProvider#getItemNo()
     */
    @Override
    public String getItemNo() {
        // This panel supplies no item number; the method always returns null.
        return null;
    }

    /**
     * 画面の各項目の状態を変更する.
     *
     */
    protected void changeDisplayEnabled() {
        // entry stays false when there is no current user or the environment lacks the
        // UNYOU_KINOU/ENTRY key, so in both cases the panel ends up disabled.
        boolean entry = false;
        User user = UserManager.get();
        if (user != null && user.getEnv().hasKey(KubunCommon.UNYOU_KINOU, ENTRY)) {
            // Only a value that matches FLAG_ON turns entry on; any other stored value leaves it
            // false.
            entry = KubunCommon.FLAG_ON.valueEquals(user.getEnv().getString(KubunCommon.UNYOU_KINOU, ENTRY));
        }
        if (!entry) {
            // Every non-label component in this panel is disabled. When entry is true, nothing
            // here changes the components, so they keep whatever enabled state they were created
            // with.
            SwingUtil.setEnabledToComponentsExceptedLabel(false, new Component[] {this});
        }
    }

}
