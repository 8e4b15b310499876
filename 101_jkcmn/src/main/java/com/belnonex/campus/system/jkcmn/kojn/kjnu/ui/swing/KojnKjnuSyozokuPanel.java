/*
 * Edits and lists one person's contract records on a Swing tab, using one of two absolutely
 * positioned sub-panels chosen by the edit mode that init reads. In entry or revive mode, an input
 * form's focus and selection listeners copy each field into selectedJKeyak, a fresh contract
 * numbered one past the highest existing number, and raise a change flag; verify then checks the
 * form and mappingToRequest turns that contract into new contract, history and allowance records
 * on a KyosyResponse. In update mode, a read-only table shows the contracts in effect on a base
 * date, sorted by start date and number, and afterCooperative reloads them through the contract
 * service. Application services are looked up lazily from the registry and cached in fields.
 */
package com.belnonex.campus.system.jkcmn.kojn.kjnu.ui.swing;

import com.belnonex.campus.domain.JKeyak;
import com.belnonex.campus.domain.JKeyakPK;
import com.belnonex.campus.domain.JKykct;
import com.belnonex.campus.domain.JKykctPK;
import com.belnonex.campus.domain.JKykrk;
import com.belnonex.campus.domain.JKykrkPK;
import com.belnonex.campus.domain.JSykct;
import com.belnonex.campus.domain.Syozk;
import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmn;
import com.belnonex.campus.domain.common.jkcmn.KubunJkcmnCategory;
import com.belnonex.campus.domain.jkcmn.common.bean.JKysykBaseResponse;
import com.belnonex.campus.domain.jkysy.app.JKeyakAppService;
import com.belnonex.campus.domain.jkysy.app.JKykrkAppService;
import com.belnonex.campus.domain.jkysy.app.JSykctAppService;
import com.belnonex.campus.domain.jkysy.bean.JSykctRequest;
import com.belnonex.campus.domain.syozk.util.SyozkUtil;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.MessageUtil;
import com.belnonex.campus.framework.ui.swing.MessageViewer;
import com.belnonex.campus.framework.ui.swing.SwingUtil;
import com.belnonex.campus.framework.ui.swing.component.CCheckBox;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.CTableScrollPane;
import com.belnonex.campus.framework.ui.swing.component.CTextField;
import com.belnonex.campus.framework.util.Assert;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.PropertyUtil;
import com.belnonex.campus.framework.util.StringUtil;
import com.belnonex.campus.system.common.ui.swing.CListTable;
import com.belnonex.campus.system.common.ui.swing.CodeComboBox;
import com.belnonex.campus.system.common.ui.swing.DateFromToValidator;
import com.belnonex.campus.system.common.ui.swing.DateTextFieldPanel;
import com.belnonex.campus.system.common.ui.swing.KubunComboBox;
import com.belnonex.campus.system.common.ui.swing.table.DefaultPropertyOperator;
import com.belnonex.campus.system.jkcmn.common.JKDateUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.HelpSyozkSearchButton;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSwingUtil;
import com.belnonex.campus.system.jkcmn.common.ui.swing.JKSyozkComboBox;
import com.belnonex.campus.system.jkcmn.kojn.kjnu.bean.KyosyResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.swing.DefaultListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;

/**
 * 所属情報タブ
 *
 */
public class KojnKjnuSyozokuPanel extends AbstractKojnKjnuPanel {

    /** serialVersionUID */
    private static final long serialVersionUID = 5942168189266801086L;

    /** 桁数. */
    private static final int MAX_KOYOKEI = 30;

    /** 桁数. */
    private static final int MAX_KINMBSYO = 30;

    /** 桁数. */
    private static final int MAX_KINMNAYO = 30;

    /** 一覧項目のサイズ */
    private static final int[] COLSIZE = {40, 30, 100, 100, 240, 100, 100, 150};

    /** 個人契約連携ボタンの機能名 */
    private static final String KEYAK_TOUROKU = "KojnKyou";

    /** 挿入用パネル. */
    private CPanel insertBasePanel;

    /** 更新用パネル. */
    private CPanel updateBasePanel;

    /** ラベル. */
    private CItemLabel keykkidyItemLabel;

    /** 期間開始日. */
    private DateTextFieldPanel keisttdyTextField;

    /** ラベル. */
    private CLabel fromtoLabel;

    /** 期間終了日. */
    private DateTextFieldPanel keienddyTextField;

    /** ラベル. */
    private CItemLabel syozokuItemLabel;

    /** コンボボックス. */
    private JKSyozkComboBox syozokucdComboBox;

    /** ラベル. */
    private CItemLabel tnkrnkcdItemLabel;

    /** コンボボックス. */
    private CodeComboBox tnkrnkcdComboBox;

    /** ラベル. */
    private CItemLabel shikyuknItemLabel;

    /** コンボボックス. */
    private KubunComboBox shikyuknComboBox;

    /** ラベル. */
    private CItemLabel calcuflgItemLabel;

    /** チェックボックス. */
    private CCheckBox calcuflgCheckBox;

    /** ラベル. */
    private CItemLabel kinmchcdItemLabel;

    /** コンボボックス. */
    private CodeComboBox kinmchcdComboBox;

    /** ラベル. */
    private CItemLabel koyokeiItemLabel;

    /** テキストボックス. */
    private CTextField koyokeiTextField;

    /** ラベル. */
    private CItemLabel kinmbsyoItemLabel;

    /** テキストボックス. */
    private CTextField kinmbsyoTextField;

    /** ラベル. */
    private CItemLabel kinmnayoItemLabel;

    /** テキストボックス. */
    private CTextField kinmnayoTextField;

    /** ヘルプ所属ボタン. */
    private HelpSyozkSearchButton helpSyozkSearchButton;

    /** ボタン. */
    private KojnkjnuCooperativeButton kojnkyouShowButton;

    /** テーブルスクロールペイン. */
    private CTableScrollPane kojinKeiykListTableScrollPane;

    /** リストテーブル. */
    private CListTable<JKeyak> kojinKeiykListTable;

    /** パネルの状態. */
    private KojnKjnuPanel.OPERATION_TYPE editstatement;

    /** Keiyakuオブジェクト. */
    private JKeyak selectedJKeyak;

    /** 契約 サービス. */
    private JKeyakAppService jKeyakAppService;

    /**
     * Cached history service, filled on first use by getJKykrkAppService; isExistJKykrk is its
     * only user here, looking up a history record by person id and start date.
     */
    private JKykrkAppService jKykrkAppService;

    /** 契約一覧を保持する。 */
    private List<JKeyak> jKeyakList;

    /**
     * 選択された基本情報。
     */
    private JKysykBaseResponse selectedJKysyk;

    /**
     * 入力データ変更フラグを保持する。
     */
    private boolean dataChangeFlag;

    /**
     * 再雇用(再雇用予定)年月日。
     */
    private Date saiyody;

    /** JSYKCT App Service. */
    private JSykctAppService jSykctAppService;

    /**
     * コンストラクタ.
     */
    public KojnKjnuSyozokuPanel() {
        // Only sets size, layout and the default mode; no child component exists until init adds
        // one of the two base panels, whose getters create their children lazily.
        initialize();
    }

    /**
     * 初期化処理.
     */
    private void initialize() {

        // With a null layout every child must carry explicit bounds, which is why each getter
        // below sets size and location by hand.
        this.setLayout(null);
        this.setSize(new Dimension(920, 226));

        // ENTRY is the default, so init shows the input form unless setEditstatement is called
        // with another mode before init runs; init branches on this value and does not read it
        // again later.
        setEditstatement(KojnKjnuPanel.OPERATION_TYPE.ENTRY);
    }

    /**
     * パネルの再表示処理.
     *
     * @param kojnKjnuBean 画面情報
     */
    public void init(KyosyResponse kojnKjnuBean) {

        super.init(kojnKjnuBean);

        // 選ばれた基本(個人所属公務集計)レコードを保持する。
        KojnKjnuPanel parent = (KojnKjnuPanel) SwingUtil.getParent(KojnKjnuPanel.class, this);
        // The parent's selected view row is converted with modelIndex before fetching data, so a
        // sorted parent table still yields the right record; with an empty parent list
        // selectedJKysyk becomes null, and the update table's first column reads it for every row.
        if (parent.getKojinListTable().getDataList().size() > 0) {
            setSelectedJKysyk((JKysykBaseResponse) parent.getKojinListTable().getData(
                    parent.getKojinListTable().modelIndex(parent.getKojinListTable().getSelectedRow())));
        } else {
            setSelectedJKysyk(null);
        }

        // Everything is removed and exactly one base panel is added back, so calling init again
        // after a mode change swaps the form for the list or the reverse; clear resets the form's
        // inputs before reuse.
        this.removeAll();
        getinsertBasePanel().clear();
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstatement())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstatement())) {
            this.add(getinsertBasePanel(), null);

            // The contracts are copied into a new list, so later sorting and filtering here do not
            // reorder the response's own collection; with no contracts on the response the list
            // stays empty rather than null.
            setJKeyakList(new ArrayList<JKeyak>());
            if (kojnKjnuBean.getJKeyaks() != null) {
                setJKeyakList(new ArrayList<JKeyak>(kojnKjnuBean.getJKeyaks()));
            }
            // This must follow setJKeyakList, because getNextkeyakNo scans that list: with
            // existing contract numbers 1 and 2 the new contract gets number 3, and with none it
            // gets 1. The person id stays null until the record is saved.
            JKeyak keyak = new JKeyak();
            keyak.setComp_id(new JKeyakPK(null, getNextkeyakNo()));
            setSelectedJKeyak(keyak);
            // Brings the checkbox's visibility in line with the payment combo and writes the
            // combo's value into the new contract; it can raise the change flag, which is why init
            // clears the flag at its end.
            changeCalcuflgVisible();
        } else if (KojnKjnuPanel.OPERATION_TYPE.UPDATE.equals(getEditstatement())) {
            this.add(getupdateBasePanel(), null);

            setJKeyakList(new ArrayList<JKeyak>());
            if (kojnKjnuBean.getJKeyaks() != null) {
                setJKeyakList(new ArrayList<JKeyak>(kojnKjnuBean.getJKeyaks()));
            }

            // Update mode edits no single contract, so the form listeners have no target object in
            // this mode.
            setSelectedJKeyak(null);

            // 各コンポーネントへ値を設定
            // 契約一覧
            List<JKeyak> dataList = getCurrentRirekiList();
            // 契約開始年月日の降順 / 契約No.の昇順
            sortJKeyakListByDate(dataList);
            // Only contracts in effect on the base date from getCurrentRirekiList reach the table,
            // already sorted newest start first.
            getKojinKeiykListTable().setDataList(dataList);

            // 契約情報連携ボタン
            getKojnkyouShowButton().setOwnerPanel((CPanel) SwingUtil.getParent(KojnKjnuPanel.class, this));
            // The linked button gets the enclosing parent panel as owner and the selected base
            // record, so it can act on the same person the parent list shows.
            getKojnkyouShowButton().mappingFromResponse(getSelectedJKysyk());

            // 権限の設定
            ((KojnkjnuCooperativeButton) getKojnkyouShowButton()).setKinounam(KEYAK_TOUROKU);

        }

        // Sets which inputs are marked as required for the current mode and repaints their labels.
        changeInputCheckState();

        // Cleared after all the programmatic updates above, so isChanged reports only edits the
        // user makes after this point.
        setDataChangeFlag(false);
        // Enables or disables every child except labels according to the tab's permission from the
        // superclass.
        JKSwingUtil.setEnabledToComponentsExceptedLabel(super.isTabEnabled(), this.getComponents());
    }

    /**
     * 契約情報テーブル一覧を並び替える。
     *
     * @param keyakList 契約情報テーブル一覧
     */
    protected void sortJKeyakListByDate(List<JKeyak> keyakList) {

        // Sorts the given list in place; callers pass their own list and then use it directly.
        Collections.sort(keyakList, new Comparator<JKeyak>() {

            public int compare(JKeyak o1, JKeyak o2) {
                return compareJkeyakByDate(o1, o2);
            }
        });
    }

    /**
     * 契約情報テーブルを年月日で比較する。
     *
     * @param o1 比較対象1
     * @param o2 比較対象2
     * @return o1 < o2の場合は正の数; o1 > o2の場合は負の数; o1 = o2の場合は0
     */
    protected int compareJkeyakByDate(JKeyak o1, JKeyak o2) {

        String keisttdy1 = null;
        String keisttdy2 = null;

        if (o1.getKeisttdy() != null) {
            keisttdy1 = JKDateUtil
                .convertDateToFormattedString(o1.getKeisttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        }
        if (o2.getKeisttdy() != null) {
            keisttdy2 = JKDateUtil
                .convertDateToFormattedString(o2.getKeisttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        }

        // 契約開始年月日の降順
        if (keisttdy1 != null && keisttdy2 != null) {
            // The arguments are reversed to give descending order: start dates 2021-04-01 and
            // 2020-04-01 put the 2021 contract first. Both are Christian-era strings from the same
            // formatter, compared as text.
            int result = keisttdy2.compareTo(keisttdy1);
            if (result != 0) {
                return result;
            }
        }
        // 契約No.の昇順
        Integer keyakNo1 = o1.getComp_id().getKeyakNo();
        Integer keyakNo2 = o2.getComp_id().getKeyakNo();
        // Reached on equal start dates or when either start date is null, since the date
        // comparison runs only when both exist; for example, numbers 2 and 5 sort 2 before 5. Both
        // numbers must be non-null.
        return keyakNo1.compareTo(keyakNo2);
    }

    /**
     * 入力と更新のステータスを取得する。
     *
     * @return 入力と更新のステータス
     */
    protected KojnKjnuPanel.OPERATION_TYPE getEditstatement() {
        return editstatement;
    }

    /**
     * 入力と更新のステータスを設定する。
     *
     * @param editstatement 入力と更新のステータス
     */
    public void setEditstatement(KojnKjnuPanel.OPERATION_TYPE editstatement) {
        // Must be set before init, which picks the sub-panel, the listeners' target and the
        // validation rules from it.
        this.editstatement = editstatement;
    }

    /**
     * Keiyakuオブジェクトを取得する。
     *
     * @return Keiyakuオブジェクト
     */
    protected JKeyak getSelectedJKeyak() {
        return selectedJKeyak;
    }

    /**
     * Keiyakuオブジェクトを設定する。
     *
     * @param selectedJKeyak Keiyakuオブジェクト
     */
    protected void setSelectedJKeyak(JKeyak selectedJKeyak) {
        this.selectedJKeyak = selectedJKeyak;
    }

    /**
     * 入力用パネルを取得する.
     *
     * @return パネル
     */
    protected CPanel getinsertBasePanel() {
        // Built once and reused by every later init; labels are added before the input items, so
        // the label fields exist when the text field getters read them directly.
        if (insertBasePanel == null) {
            insertBasePanel = new CPanel();
            insertBasePanel.setLayout(null);
            insertBasePanel.setPreferredSize(new Dimension(920, 220));
            insertBasePanel.setSize(new Dimension(920, 226));

            // (項目のラベル)
            insertBasePanel.add(getKeykkidyItemLabel(), null);
            insertBasePanel.add(getFromtoLabel(), null);
            insertBasePanel.add(getSyozokuItemLabel(), null);
            insertBasePanel.add(getTnkrnkcdItemLabel(), null);
            insertBasePanel.add(getShikyuknItemLabel(), null);
            insertBasePanel.add(getCalcuflgItemLabel(), null);
            insertBasePanel.add(getKoyokeiItemLabel(), null);
            insertBasePanel.add(getKinmchcdItemLabel(), null);
            insertBasePanel.add(getKinmbsyoItemLabel(), null);
            insertBasePanel.add(getKinmnayoItemLabel(), null);
            // (アイテム)
            insertBasePanel.add(getKeisttdyTextField(), null);
            insertBasePanel.add(getKeienddyTextField(), null);
            insertBasePanel.add(getSyozokucdComboBox(), null);
            insertBasePanel.add(getHelpSyozkSearchButton(), null);
            insertBasePanel.add(getTnkrnkcdComboBox(), null);
            insertBasePanel.add(getShikyuknComboBox(), null);
            insertBasePanel.add(getCalcuflgCheckBox(), null);
            insertBasePanel.add(getKoyokeiTextField(), null);
            insertBasePanel.add(getKinmchcdComboBox(), null);
            insertBasePanel.add(getKinmbsyoTextField(), null);
            insertBasePanel.add(getKinmnayoTextField(), null);
        }
        return insertBasePanel;
    }

    /**
     * 期間ラベルを取得する.
     *
     * @return ラベル
     */
    protected CItemLabel getKeykkidyItemLabel() {
        if (keykkidyItemLabel == null) {
            keykkidyItemLabel = new CItemLabel();
            // Text comes from a message key rather than a literal string, as it does for every
            // label here.
            keykkidyItemLabel.setMessage("kojnkjnu.ilabel.kikan");
            keykkidyItemLabel.setSize(new Dimension(81, 21));
            keykkidyItemLabel.setLocation(new Point(6, 6));
        }
        return keykkidyItemLabel;
    }

    /**
     * 期間ラベルを取得する.
     *
     * @return fromtoLabel
     */
    protected CLabel getFromtoLabel() {
        if (fromtoLabel == null) {
            fromtoLabel = new CLabel();
            fromtoLabel.setMessage("fromto");
            fromtoLabel.setSize(new Dimension(21, 21));
            // Centered in the gap between the start field, which ends at x 220, and the end field,
            // which begins at x 252.
            fromtoLabel.setLocation(new Point(224, 6));
            fromtoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        }
        return fromtoLabel;
    }

    /**
     * 所属ラベルを取得する.
     *
     * @return syozokuItemLabel
     */
    protected CItemLabel getSyozokuItemLabel() {
        if (syozokuItemLabel == null) {
            syozokuItemLabel = new CItemLabel();
            syozokuItemLabel.setMessage("kojnkjnu.ilabel.syozkcd");
            syozokuItemLabel.setSize(new Dimension(81, 21));
            syozokuItemLabel.setLocation(new Point(6, 33));
        }
        return syozokuItemLabel;
    }

    /**
     * 賃金卸算定コードラベルを取得する.
     *
     * @return 賃金卸算定コードラベル
     */
    protected CItemLabel getTnkrnkcdItemLabel() {
        if (tnkrnkcdItemLabel == null) {
            tnkrnkcdItemLabel = new CItemLabel();
            tnkrnkcdItemLabel.setMessage("kojnkjnu.ilabel.tnkrnkcd");
            tnkrnkcdItemLabel.setSize(new Dimension(81, 21));
            tnkrnkcdItemLabel.setLocation(new Point(6, 60));
        }
        return tnkrnkcdItemLabel;
    }

    /**
     * 支給ラベルを取得する.
     *
     * @return 支給ラベル
     */
    protected CItemLabel getShikyuknItemLabel() {
        if (shikyuknItemLabel == null) {
            shikyuknItemLabel = new CItemLabel();
            shikyuknItemLabel.setMessage("kojnkjnu.ilabel.shikyukn");
            shikyuknItemLabel.setSize(new Dimension(81, 21));
            shikyuknItemLabel.setLocation(new Point(6, 87));
        }
        return shikyuknItemLabel;
    }

    /**
     * 計算対象ラベルを取得する.
     * 
     * @return 計算対象ラベル
     */
    protected CItemLabel getCalcuflgItemLabel() {
        if (calcuflgItemLabel == null) {
            calcuflgItemLabel = new CItemLabel();
            calcuflgItemLabel.setMessage("kojnkjnu.ilabel.calcuflg");
            calcuflgItemLabel.setSize(new Dimension(81, 21));
            calcuflgItemLabel.setLocation(new Point(206, 87));
        }
        return calcuflgItemLabel;
    }

    /**
     * 勤務体系ラベルを取得する.
     * 
     * @return 勤務体系ラベル
     */
    protected CItemLabel getKoyokeiItemLabel() {
        if (koyokeiItemLabel == null) {
            koyokeiItemLabel = new CItemLabel();
            koyokeiItemLabel.setMessage("kojnkjnu.ilabel.keykktai");
            koyokeiItemLabel.setSize(new Dimension(81, 21));
            koyokeiItemLabel.setLocation(new Point(6, 114));
        }
        return koyokeiItemLabel;
    }

    /**
     * 勤務地コードラベルを取得する.
     * 
     * @return 勤務地コードラベル
     */
    protected CItemLabel getKinmchcdItemLabel() {
        if (kinmchcdItemLabel == null) {
            kinmchcdItemLabel = new CItemLabel();
            kinmchcdItemLabel.setMessage("kojnkjnu.ilabel.kinmchcd");
            kinmchcdItemLabel.setSize(new Dimension(81, 21));
            kinmchcdItemLabel.setLocation(new Point(6, 141));
        }
        return kinmchcdItemLabel;
    }

    /**
     * 勤務場所ラベルを取得する.
     * 
     * @return 勤務場所ラベル
     */
    protected CItemLabel getKinmbsyoItemLabel() {
        if (kinmbsyoItemLabel == null) {
            kinmbsyoItemLabel = new CItemLabel();
            kinmbsyoItemLabel.setMessage("kojnkjnu.ilabel.kinmbsyo");
            kinmbsyoItemLabel.setSize(new Dimension(81, 21));
            kinmbsyoItemLabel.setLocation(new Point(6, 168));
        }
        return kinmbsyoItemLabel;
    }

    /**
     * 勤務内容ラベルを取得する.
     * 
     * @return 勤務内容ラベル
     */
    protected CItemLabel getKinmnayoItemLabel() {
        if (kinmnayoItemLabel == null) {
            kinmnayoItemLabel = new CItemLabel();
            kinmnayoItemLabel.setMessage("kojnkjnu.ilabel.kinmnayo");
            kinmnayoItemLabel.setSize(new Dimension(81, 21));
            kinmnayoItemLabel.setLocation(new Point(6, 195));
        }
        return kinmnayoItemLabel;
    }

    /**
     * 期間開始を取得する.
     *
     * @return 期間開始
     */
    protected DateTextFieldPanel getKeisttdyTextField() {
        if (keisttdyTextField == null) {
            // The start date field is the only one wired with a from-to validator and registered
            // for validation at creation time.
            keisttdyTextField = new DateTextFieldPanel(true);
            keisttdyTextField.setBounds(new Rectangle(93, 6, 127, 21));
            keisttdyTextField.getDateTextField().setName(MessageManager.getMessage("jKeyak.keisttdy", new Object[0]));
            DateFromToValidator dateFromToValidator = new DateFromToValidator();
            // Calling getKeienddyTextField here creates the end field first if needed, so the
            // validator can refer to its text component and compare the two dates.
            dateFromToValidator.setToTextComponent(getKeienddyTextField().getDateTextField());

            // Installing the verification document as the field's document makes typed input go
            // through its required and from-to checks.
            keisttdyTextField.getDateTextField()
                .setDocument(keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setDateFromToValidator(
                dateFromToValidator);
            keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckDateFromTo(true);
            keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);

            keisttdyTextField.setEraType(JKDateUtil.getEraType());
            keisttdyTextField.setFormatType(JKDateUtil.getFormatType());

            // Registers the start date document with the superclass for verify; the end date
            // document is registered only through setVerificationDocument.
            addValidationDocument(keisttdyTextField.getDateTextField().getDateTextFieldVerificationDocument());

            keisttdyTextField.getDateTextField().addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    // A date copies into the contract and raises the change flag; an empty field
                    // stores null and leaves the flag alone.
                    if (getKeisttdyTextField().getDate() != null) {
                        getSelectedJKeyak().setKeisttdy(getKeisttdyTextField().getDate());
                        setDataChangeFlag(true);
                    } else {
                        getSelectedJKeyak().setKeisttdy(null);
                    }
                }
            });
        }
        return keisttdyTextField;
    }

    /**
     * 期間終了を取得する.
     *
     * @return 期間終了
     */
    protected DateTextFieldPanel getKeienddyTextField() {
        if (keienddyTextField == null) {
            keienddyTextField = new DateTextFieldPanel(true);
            // The end field starts empty; an empty end date is filled in later, either by the
            // focus listener below or by mappingToRequest.
            keienddyTextField.setDate(null);
            keienddyTextField.setLocation(new Point(252, 6));
            keienddyTextField.setSize(new Dimension(127, 21));
            keienddyTextField.getDateTextField().setName(MessageManager.getMessage("jKeyak.keienddy", new Object[0]));

            keienddyTextField.getDateTextField().setDocument(
                keienddyTextField.getDateTextField().getDateTextFieldVerificationDocument());
            keienddyTextField.getDateTextField().getDateTextFieldVerificationDocument().setCheckRequired(true);

            keienddyTextField.setEraType(JKDateUtil.getEraType());
            keienddyTextField.setFormatType(JKDateUtil.getFormatType());

            keienddyTextField.getDateTextField().addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    if (getKeienddyTextField().getDate() != null) {
                        getSelectedJKeyak().setKeienddy(getKeienddyTextField().getDate());
                        setDataChangeFlag(true);
                    } else {
                        // An emptied end field stores DateUtil.getMaximumDate() rather than null;
                        // mappingToRequest substitutes 9999/12/31 only when the end date is still
                        // null, for instance if the field never lost focus.
                        getSelectedJKeyak().setKeienddy(DateUtil.getMaximumDate());
                    }
                }
            });
        }
        return keienddyTextField;
    }

    /**
     * 所属コンボを取得する.
     *
     * @return 所属コンボ
     */
    protected JKSyozkComboBox getSyozokucdComboBox() {
        if (syozokucdComboBox == null) {
            syozokucdComboBox = new JKSyozkComboBox();
            syozokucdComboBox.setLocation(new Point(93, 33));
            syozokucdComboBox.setSize(new Dimension(371, 21));
            // With an empty first entry the combo can show no selection, which
            // syozokucdComboBoxAction turns into cleared codes.
            syozokucdComboBox.setDisplayFirstEmptyItem(true);

            syozokucdComboBox.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    // Values are copied into the contract when focus leaves, not on each selection
                    // change.
                    syozokucdComboBoxAction();
                }

            });
        }
        return syozokucdComboBox;
    }

    /**
     * 所属選択動作。
     */
    protected void syozokucdComboBoxAction() {
        Syozk syozk = getSyozokucdComboBox().getSelectedSyozk();

        // A null settiCd in the selected entry's key means nothing is chosen, so the contract's
        // six code fields are cleared together instead of copied.
        if (syozk.getComp_id().getSettiCd() != null) {

            JKeyak keyak = this.getSelectedJKeyak();
            // All six key parts are copied as one unit, so the contract never holds a mix of codes
            // from two entries.
            keyak.setSettiCd(syozk.getComp_id().getSettiCd());
            keyak.setSyozkcd1(syozk.getComp_id().getSyozkcd1());
            keyak.setSyozkcd2(syozk.getComp_id().getSyozkcd2());
            keyak.setSyozkcd3(syozk.getComp_id().getSyozkcd3());
            keyak.setSyozkcd4(syozk.getComp_id().getSyozkcd4());
            keyak.setSyozkcd5(syozk.getComp_id().getSyozkcd5());
            setDataChangeFlag(true);
        } else {
            JKeyak keyak = this.getSelectedJKeyak();
            // Clearing does not raise the change flag, matching how the date and code listeners
            // handle empty input.
            keyak.setSettiCd(null);
            keyak.setSyozkcd1(null);
            keyak.setSyozkcd2(null);
            keyak.setSyozkcd3(null);
            keyak.setSyozkcd4(null);
            keyak.setSyozkcd5(null);
        }
    }

    /**
     * ヘルプ所属ボタンを取得する.
     * 
     * @return ヘルプ所属ボタン
     */
    protected HelpSyozkSearchButton getHelpSyozkSearchButton() {
        if (helpSyozkSearchButton == null) {
            helpSyozkSearchButton = new HelpSyozkSearchButton();
            helpSyozkSearchButton.setBounds(new Rectangle(470, 33, 21, 20));
            // The help button is tied to the same combo object, so choosing through it acts on
            // this combo's selection.
            helpSyozkSearchButton.setSyozkComboBox(getSyozokucdComboBox());
        }
        return helpSyozkSearchButton;
    }

    /**
     * 賃金卸算定コードコンボボックスを取得する.
     * 
     * @return 賃金卸算定コードコンボボックス
     */
    protected CodeComboBox getTnkrnkcdComboBox() {
        if (tnkrnkcdComboBox == null) {
            tnkrnkcdComboBox = new CodeComboBox();
            tnkrnkcdComboBox.setBounds(new Rectangle(93, 60, 201, 21));
            // The list entries come from this code category; the table's code column uses the same
            // category, so both show the same names.
            tnkrnkcdComboBox.setCodeCategory(KubunJkcmn.CODE_TANKARANK);
            tnkrnkcdComboBox.setDisplayFirstEmptyItem(true);

            tnkrnkcdComboBox.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    String tnkrnkcd = null;
                    // With no selection the contract's code is set to null, which clears any
                    // earlier value; the flag is raised only when a code is chosen.
                    if (getTnkrnkcdComboBox().isSelected()) {
                        tnkrnkcd = getTnkrnkcdComboBox().getSelectedCode().getComp_id().getCodeNo();
                        setDataChangeFlag(true);
                    }

                    getSelectedJKeyak().setTnkrnkcd(tnkrnkcd);
                }
            });

            // 選択イベント
            tnkrnkcdComboBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    // Required markings refresh as soon as the selection changes, although the
                    // value itself is copied only on focus lost.
                    changeInputCheckStateSyoksycdShikyukn();
                }
            });
        }
        return tnkrnkcdComboBox;
    }

    /**
     * 支給形態コンボボックスを取得する.
     * 
     * @return 支給形態コンボボックス
     */
    protected KubunComboBox getShikyuknComboBox() {
        if (shikyuknComboBox == null) {
            shikyuknComboBox = new KubunComboBox();
            shikyuknComboBox.setLocation(new Point(93, 87));
            shikyuknComboBox.setSize(new Dimension(101, 21));
            shikyuknComboBox.setKubunCategory(KubunJkcmnCategory.SHIKYUKEITAI);
            shikyuknComboBox.setDisplayFirstEmptyItem(true);

            // Item events fire on each select and deselect, so changeCalcuflgVisible can run more
            // than once per change; it gives the same result on every run.
            shikyuknComboBox.addItemListener(new ItemListener() {

                public void itemStateChanged(ItemEvent e) {
                    changeCalcuflgVisible();
                }
            });

            // 選択イベント
            shikyuknComboBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    changeInputCheckStateSyoksycdShikyukn();
                }
            });
        }
        return shikyuknComboBox;
    }

    /**
     * 計算対象コンボボックスの表示非表示を変更する。
     */
    protected void changeCalcuflgVisible() {
        // The calculation checkbox and its label are shown only when the chosen payment type
        // equals GETSUGAKU.
        if (KubunJkcmn.SHIKYUKEITAI_GETSUGAKU
            .valueEquals(((KubunComboBox) getShikyuknComboBox()).getSelectedKubun().getValue())) {
            getCalcuflgItemLabel().setVisible(true);
            getCalcuflgCheckBox().setVisible(true);
        } else {
            getCalcuflgItemLabel().setVisible(false);
            getCalcuflgCheckBox().setVisible(false);
            // Hiding also unticks the box, so a hidden checkbox never shows as checked.
            getCalcuflgCheckBox().setSelected(false);
        }
        // Besides toggling visibility, this writes the selected payment type, or null, into the
        // contract and raises the flag when one is chosen; init calls it as well, which is why
        // init clears the flag afterwards.
        String shikyukn = null;
        if (getShikyuknComboBox().isSelected()) {
            shikyukn = getShikyuknComboBox().getSelectedKubun().getValue();
            setDataChangeFlag(true);
        }
        getSelectedJKeyak().setShikyukn(shikyukn);
    }

    /**
     * 計算対象チェックボックスを取得する。
     * 
     * @return 計算対象チェックボックス
     */
    protected CCheckBox getCalcuflgCheckBox() {
        if (calcuflgCheckBox == null) {
            calcuflgCheckBox = new CCheckBox();
            calcuflgCheckBox.setBounds(new Rectangle(293, 87, 40, 21));
            // Checked maps to TAISYOU_YES and unchecked to null, the same two values the action
            // listener below writes into the contract.
            calcuflgCheckBox.setCheckedValue(KubunCommon.TAISYOU_YES.getValue());
            calcuflgCheckBox.setUncheckedValue(null);
            calcuflgCheckBox.setMappingPropertyName("calcuflg");

            // 選択時
            calcuflgCheckBox.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent e) {
                    String calcflg = null;
                    // The contract gets TAISYOU_YES when ticked and null when unticked; this
                    // listener does not touch the change flag.
                    if (getCalcuflgCheckBox().isSelected()) {
                        calcflg = KubunCommon.TAISYOU_YES.getValue();
                    }
                    getSelectedJKeyak().setCalcuflg(calcflg);
                }
            });
        }
        return calcuflgCheckBox;
    }

    /**
     * 勤務地コンボボックスを取得する.
     * 
     * @return 勤務地コンボボックス
     */
    protected CodeComboBox getKinmchcdComboBox() {
        if (kinmchcdComboBox == null) {
            kinmchcdComboBox = new CodeComboBox();
            // Code category for the work-location list; the chosen code's number is what goes into
            // the contract.
            kinmchcdComboBox.setCodeCategory(KubunJkcmn.CODE_KINMUCHI);
            kinmchcdComboBox.setSize(new Dimension(201, 21));
            kinmchcdComboBox.setLocation(new Point(93, 141));
            kinmchcdComboBox.setDisplayFirstEmptyItem(true);

            kinmchcdComboBox.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    String kinmchcd = null;
                    // As with the other code combo, no selection writes null, and only a real
                    // selection raises the flag.
                    if (getKinmchcdComboBox().isSelected()) {
                        kinmchcd = getKinmchcdComboBox().getSelectedCode().getComp_id().getCodeNo();
                        setDataChangeFlag(true);
                    }
                    getSelectedJKeyak().setKinmchcd(kinmchcd);
                }
            });
        }
        return kinmchcdComboBox;
    }

    /**
     * 勤務体系テキストボックスを取得する.
     * 
     * @return 勤務体系テキストボックス
     */
    protected CTextField getKoyokeiTextField() {
        if (koyokeiTextField == null) {
            koyokeiTextField = new CTextField();
            // Turns on the field's kanji input mode, as the other two free-text fields do.
            koyokeiTextField.setKanjiInputMode(true);
            koyokeiTextField.setSize(new Dimension(325, 21));
            koyokeiTextField.setLocation(new Point(93, 114));
            koyokeiTextField.setName(getKoyokeiItemLabel().getText());
            // Input is limited to MAX_KOYOKEI, which is 30.
            koyokeiTextField.setLimitLength(MAX_KOYOKEI);

            koyokeiTextField.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    // Text is always copied, including an empty string, but only non-empty text
                    // raises the flag, so clearing a field alone does not count as a change.
                    getSelectedJKeyak().setKeykktai(getKoyokeiTextField().getText());
                    if (StringUtil.notEmpty(getKoyokeiTextField().getText())) {
                        setDataChangeFlag(true);
                    }
                }
            });
        }
        return koyokeiTextField;
    }

    /**
     * 勤務場所テキストボックスを取得する.
     * 
     * @return 勤務場所テキストボックス
     */
    protected CTextField getKinmbsyoTextField() {
        if (kinmbsyoTextField == null) {
            kinmbsyoTextField = new CTextField();
            kinmbsyoTextField.setKanjiInputMode(true);
            kinmbsyoTextField.setSize(new Dimension(390, 21));
            kinmbsyoTextField.setLocation(new Point(93, 168));
            // Reads the label field directly instead of calling its getter, so
            // getKinmbsyoItemLabel must have run first; getinsertBasePanel makes sure of this by
            // adding every label before any input item.
            kinmbsyoTextField.setName(kinmbsyoItemLabel.getText());
            kinmbsyoTextField.setLimitLength(MAX_KINMBSYO);

            kinmbsyoTextField.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    // Copied text goes into the contract even when empty; the flag is raised only
                    // for non-empty text, as in the other free-text fields.
                    getSelectedJKeyak().setKinmbsyo(getKinmbsyoTextField().getText());
                    if (StringUtil.notEmpty(getKinmbsyoTextField().getText())) {
                        setDataChangeFlag(true);
                    }
                }
            });
        }
        return kinmbsyoTextField;
    }

    /**
     * 勤務内容テキストボックスを取得する.
     * 
     * @return 勤務内容テキストボックス
     */
    protected CTextField getKinmnayoTextField() {
        if (kinmnayoTextField == null) {
            kinmnayoTextField = new CTextField();
            kinmnayoTextField.setKanjiInputMode(true);
            kinmnayoTextField.setSize(new Dimension(325, 21));
            kinmnayoTextField.setLocation(new Point(93, 195));
            // The field starts with an empty string rather than no text.
            kinmnayoTextField.setText("");
            // Like the field above, this depends on the label having been created already, which
            // getinsertBasePanel's order of adds ensures.
            kinmnayoTextField.setName(kinmnayoItemLabel.getText());
            kinmnayoTextField.setLimitLength(MAX_KINMNAYO);

            kinmnayoTextField.addFocusListener(new FocusAdapter() {

                public void focusLost(FocusEvent e) {
                    getSelectedJKeyak().setKinmnayo(getKinmnayoTextField().getText());
                    if (StringUtil.notEmpty(getKinmnayoTextField().getText())) {
                        setDataChangeFlag(true);
                    }
                }
            });
        }
        return kinmnayoTextField;
    }

    /**
     * 画面情報をリクエストに反映する。
     *
     * @param <T> T型
     * @param request リクエスト
     * @return 変更後のリクエスト
     * @throws IllegalArgumentException リクエストが教職員情報でない場合
     */
    @SuppressWarnings("unchecked")
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // Fails unless the argument is a KyosyResponse, because everything below casts it to that
        // type.
        Assert.isTrue(
            request instanceof KyosyResponse,
            "リクエストオブジェクトが教職員情報ではありません");
        // 入力・復旧時のみ、契約・契約履歴・契約手当の登録内容を設定する。
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstatement())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstatement())) {
            // Only entry and revive modes write anything; in update mode the request comes back
            // unchanged.
            KyosyResponse kyosyResponse = (KyosyResponse) request;
            JKeyak newJKeyak = new JKeyak();
            // The properties of the edited contract are copied into a new object, so the record on
            // the response is separate from selectedJKeyak, which the listeners keep changing.
            PropertyUtil.copyProperty(newJKeyak, this.getSelectedJKeyak());
            // The key is rebuilt with a null person id and the edited contract's number, the same
            // shape init gave it.
            newJKeyak.setComp_id(new JKeyakPK(null, this.getSelectedJKeyak().getComp_id().getKeyakNo()));

            // Covers an end date that was never set; an end field cleared on focus lost already
            // holds DateUtil.getMaximumDate().
            if (newJKeyak.getKeienddy() == null) {
                newJKeyak.setKeienddy(DateUtil.convertStringToDate("9999/12/31"));
            }
            // The new contract goes on the response as the record to create.
            kyosyResponse.setCreateJKeyak(newJKeyak);

            // 契約履歴が既に存在する場合は、契約履歴を登録しない。
            if (newJKeyak.getComp_id().getKyosyoid() != null && isExistJKykrk(newJKeyak)) {
                // do nothing
            } else {
                // The history record is keyed by person id and start date and copies the
                // contract's end date and number, so each history entry points back to its
                // contract.
                JKykrk newJKykrk = new JKykrk();
                newJKykrk.setComp_id(new JKykrkPK(newJKeyak.getComp_id().getKyosyoid(), newJKeyak.getKeisttdy()));

                newJKykrk.setKeienddy(newJKeyak.getKeienddy());
                newJKykrk.setKeyakNo(newJKeyak.getComp_id().getKeyakNo());

                kyosyResponse.setJKykrk(newJKykrk);
            }

            // 給与情報タブの値を取得する
            mappingJKykcttoRequest(kyosyResponse, newJKeyak);

            // The flag is cleared once the form has been mapped, so isChanged reports false until
            // the user edits again.
            setDataChangeFlag(false);
        }

        // The same object that came in is returned, now carrying the new records in entry or
        // revive mode.
        return request;
    }

    /**
     * 給与情報タブの値を取得する。
     * 
     * @param kyosyResponse 
     * @param newJKeyak 
     */
    @SuppressWarnings("unchecked")
    protected void mappingJKykcttoRequest(KyosyResponse kyosyResponse, JKeyak newJKeyak) {
        // Allowances are built only when both the rank code and the payment type are set;
        // otherwise the response's allowance set is left as it was.
        if (newJKeyak.getTnkrnkcd() != null && newJKeyak.getShikyukn() != null) {
            JSykctRequest request = new JSykctRequest();
            request.setDate(newJKeyak.getKeisttdy());
            request.setTnkrnkcd(newJKeyak.getTnkrnkcd());
            request.setShikyukn(newJKeyak.getShikyukn());

            // Looks up the allowance template rows for the contract's start date, rank code and
            // payment type.
            List<JSykct> jSykctList = getJSykctAppService().findAllJSykctList(request);

            Set<JKykct> createJKykctSet = kyosyResponse.getCreateJKykcts();
            // A new set is built on every call, so the response's existing allowance set is
            // replaced rather than added to.
            createJKykctSet = new HashSet<JKykct>();
            for (JSykct jsykct : jSykctList) {
                JKykct newJKykct = new JKykct();
                newJKykct.setComp_id(new JKykctPK());
                newJKykct.getComp_id().setKeyakNo(newJKeyak.getComp_id().getKeyakNo());
                // Each template row's keisancd becomes the new record's kesnkmcd, and its kskmsycd
                // is carried over under the same name, both inside the key along with the contract
                // number.
                newJKykct.getComp_id().setKesnkmcd(jsykct.getComp_id().getKeisancd());
                newJKykct.getComp_id().setKskmsycd(jsykct.getComp_id().getKskmsycd());
                // The amount is copied as it is from the template row.
                newJKykct.setKingaku(jsykct.getKingaku());

                createJKykctSet.add(newJKykct);
            }

            // An empty query result still leaves an empty set on the response.
            kyosyResponse.setCreateJKykcts(createJKykctSet);

        }
    }

    /**
     * 契約履歴が存在するかどうか判断する.
     * 
     * @param keyak 契約
     * @return true、false
     */
    protected boolean isExistJKykrk(JKeyak keyak) {
        // Built from the same two parts, person id and start date, that mappingToRequest uses for
        // the history key, so the lookup finds a record with that key.
        JKykrkPK pk = new JKykrkPK();
        pk.setKyosyoid(keyak.getComp_id().getKyosyoid());
        pk.setKeisttdy(keyak.getKeisttdy());

        // A non-null result from findByPrimaryKey counts as existing; no other fields are
        // compared.
        if (getJKykrkAppService().findByPrimaryKey(pk) != null) {
            return true;
        }
        return false;
    }

    /**
     * 入力内容が変更されたかどうかチェックする。
     *
     * @return true＝変更あり false=変更なし
     */
    public boolean isChanged() {
        // In update mode this always returns false, whatever the flag holds.
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstatement())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstatement())) {
            if (isDataChangeFlag()) {
                return true;
            }
        }

        return false;
    }

    /**
     * 画面＜所属情報＞の入力チェックを行う。
     *
     * @param messageViewer メッセージ
     * @return 入力チェックを行う
     */
    public boolean verify(MessageViewer messageViewer) {
        // The result is combined across all the checks rather than returning at the first failure,
        // so every failing field gets its own error message in one pass.
        boolean result = true;
        // 入力・復旧状況
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstatement())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstatement())) {
            // The superclass check runs first over the registered verification documents, such as
            // the start date field.
            result &= super.verify(messageViewer);
            // An empty affiliation combo adds a required-input error tied to that combo.
            if (!this.getSyozokucdComboBox().isSelected()) {
                result = false;
                MessageUtil.addErrorMessage(messageViewer, this.getSyozokucdComboBox(), "input.required.message",
                        new Object[]{"title.syozk"});
            }

            // 再雇用(再雇用予定)年月日の範囲チェック
            if (getSaiyody() != null) {
                Date kojnTabSaiyody = getSaiyody();
                // Skipped while saiyody is null; otherwise an error is attached to the start date
                // field whenever DateUtil.compareTo(saiyody, start date) returns false. saiyody is
                // supplied from outside through setSaiyody.
                if (!DateUtil.compareTo(kojnTabSaiyody, this.getKeisttdyTextField().getDate())) {
                    result = false;
                    MessageUtil.addErrorMessage(messageViewer, this.getKeisttdyTextField(),
                        "kojnkjnu.keisttdyrange.error", new Object[0]);
                }
            }

            // 賃金卸算定コード・支給のどちらかが選択されている場合は両方必須
            if (!((!getTnkrnkcdComboBox().isSelected()) && (!getShikyuknComboBox().isSelected()))) {
                // 賃金卸算定コード
                if (!getTnkrnkcdComboBox().isSelected()) {
                    // This block runs only when at least one of the two combos is selected: rank
                    // chosen and payment empty gives just the payment error; both empty gives no
                    // error; both chosen passes.
                    result = false;
                    MessageUtil.addErrorMessage(messageViewer, this.getTnkrnkcdComboBox(), "input.required.message",
                            new Object[]{getTnkrnkcdItemLabel().getText()});
                }

                // 支給
                if (!getShikyuknComboBox().isSelected()) {
                    // The error text takes the field name from the label, so renaming the label's
                    // message also changes the error.
                    result = false;
                    MessageUtil.addErrorMessage(messageViewer, this.getShikyuknComboBox(), "input.required.message",
                            new Object[]{getShikyuknItemLabel().getText()});
                }
            }
        }
        // True only if every check that ran passed; in update mode no check runs, so the result is
        // always true.
        return result;
    }

    /**
     * 給与データが空いるがどうか判断する。
     * 
     * @return true,false
     */
    protected boolean isKyuyoInfoEmpty() {
        boolean result = true;
        // True only when neither combo is selected; choosing either one makes it false.
        result &= (!getTnkrnkcdComboBox().isSelected()) && (!getShikyuknComboBox().isSelected()) ? true : false;
        return result;
    }

    /**
     * 検証対象となるドキュメントをセットします。
     */
    @SuppressWarnings("unchecked")
    public void setVerificationDocument() {

        // 期間開始
        addValidationDocument(this.getKeisttdyTextField().getDateTextField()
            .getDateTextFieldVerificationDocument());
        // 期間終了
        addValidationDocument(this.getKeienddyTextField().getDateTextField()
            .getDateTextFieldVerificationDocument());
    }

    /**
     * 更新用パネルを取得する.
     *
     * @return パネル
     */
    protected CPanel getupdateBasePanel() {
        // The update-mode panel holds only the linked button and the contract table; every form
        // input stays on the insert panel.
        if (updateBasePanel == null) {
            updateBasePanel = new CPanel();
            updateBasePanel.setLayout(null);
            updateBasePanel.setPreferredSize(new Dimension(920, 220));
            updateBasePanel.setSize(new Dimension(920, 226));
            updateBasePanel.add(getKojnkyouShowButton(), null);
            updateBasePanel.add(getKojinKeiykListTableScrollPane(), null);
        }
        return updateBasePanel;
    }

    /**
     * ボタンを取得する.
     *
     * @return ボタン
     */
    protected KojnkjnuCooperativeButton getKojnkyouShowButton() {
        if (kojnkyouShowButton == null) {
            kojnkyouShowButton = new KojnkjnuCooperativeButton();
            // Placed at the top right, above the table's scroll pane, which starts at y 45.
            kojnkyouShowButton.setBounds(new Rectangle(760, 9, 150, 24));

            // テキスト
            kojnkyouShowButton.setMessage("kojnkjnu.button.keyak");
        }
        return kojnkyouShowButton;
    }

    /**
     * スクロールペインを取得する.
     *
     * @return スクロールペイン
     */
    protected CTableScrollPane getKojinKeiykListTableScrollPane() {
        if (kojinKeiykListTableScrollPane == null) {
            kojinKeiykListTableScrollPane = new CTableScrollPane();
            // The vertical scroll bar is always shown, so the table's width does not change as
            // rows are added.
            kojinKeiykListTableScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            kojinKeiykListTableScrollPane.setLocation(new Point(9, 45));
            kojinKeiykListTableScrollPane.setSize(new Dimension(902, 166));
            // The table is created here on first use through its own lazy getter.
            kojinKeiykListTableScrollPane.setViewportView(getKojinKeiykListTable());
        }
        return kojinKeiykListTableScrollPane;
    }

    /**
     * リストテーブルを取得する.
     *
     * @return リストテーブル
     */
    protected CListTable<JKeyak> getKojinKeiykListTable() {
        if (kojinKeiykListTable == null) {
            kojinKeiykListTable = new CListTable<JKeyak>();
            // Single selection: at most one contract row can be selected at a time.
            kojinKeiykListTable.setSelectionMode(DefaultListSelectionModel.SINGLE_SELECTION);

            // 本務表示
            kojinKeiykListTable.addItem("", new DefaultPropertyOperator<JKeyak>("") {

                public Object getProperty(JKeyak data) {
                    // Shows the honmu message on the row whose contract number equals
                    // selectedJKysyk's, and blank on the others; it needs selectedJKysyk set by
                    // init, which comes from the parent's selected row.
                    if (getSelectedJKysyk().getKeyakNo().equals(data.getComp_id().getKeyakNo())) {
                        return MessageManager.getMessage("kojnkjnu.msg.honmu", new Object[0]);
                    } else {
                        return "";
                    }
                }
            });

            // 契約No
            kojinKeiykListTable.addItem("kojnkjnu.label.keyakno", new DefaultPropertyOperator<JKeyak>("") {

                public Object getProperty(JKeyak data) {
                    // Shows the number from the contract's key, the same value compareJkeyakByDate
                    // uses to break ties.
                    return data.getComp_id().getKeyakNo();
                }
            });

            // 契約期間開始年月日
            kojinKeiykListTable.addItem("j_keyak.keisttdy", new DefaultPropertyOperator<JKeyak>("") {

                public Object getProperty(JKeyak data) {
                    // Dates go through the shared formatter with its default era, unlike the
                    // Christian-era strings used for sorting and filtering.
                    return JKDateUtil.convertDateToFormattedString(data.getKeisttdy());
                }
            });

            // 契約期間終了年月日
            kojinKeiykListTable.addItem("j_keyak.keienddy", new DefaultPropertyOperator<JKeyak>("") {

                public Object getProperty(JKeyak data) {
                    return JKDateUtil.convertDateToFormattedString(data.getKeienddy());
                }
            });
            // 所属コード
            kojinKeiykListTable.addItem("kojnkjnu.label.syozkcd", new DefaultPropertyOperator<JKeyak>("") {

                public Object getProperty(JKeyak data) {

                    // Shows a name looked up from the six affiliation codes, the same codes
                    // syozokucdComboBoxAction copies from the combo.
                    return SyozkUtil.getSzknamR(
                        data.getSettiCd(),
                        data.getSyozkcd1(),
                        data.getSyozkcd2(),
                        data.getSyozkcd3(),
                        data.getSyozkcd4(),
                        data.getSyozkcd5());
                }
            });

            // 賃金卸算定コード
            kojinKeiykListTable.addCodeItem("kojnkjnu.label.tnkrnkcd", "tnkrnkcd", KubunJkcmn.CODE_TANKARANK);

            // 支給形態
            kojinKeiykListTable.addKubunItem(
                "kojnkjnu.label.shikyukn",
                "shikyukn",
                KubunJkcmnCategory.SHIKYUKEITAI);

            // 契約形態
            kojinKeiykListTable.addItem("kojnkjnu.label.keykktai", "keykktai");

            // 列サイズ（各分類の横幅をセットする）
            kojinKeiykListTable.setColumnWidth(COLSIZE);
        }
        return kojinKeiykListTable;
    }

    /**
     * 項目No.を取得する。
     * 
     * @return 項目No
     */
    public String getItemNo() {
        // Returns the value of JINKYUKOJINKENGEN_SYOZOKU as this tab's item number.
        return KubunJkcmn.JINKYUKOJINKENGEN_SYOZOKU.getValue();
    }

    /**
     * 契約一覧を取得する。
     * 
     * @return 契約一覧
     */
    protected List<JKeyak> getJKeyakList() {
        return jKeyakList;
    }

    /**
     * 契約一覧を設定する。
     * 
     * @param keyakList 契約一覧
     */
    protected void setJKeyakList(List<JKeyak> keyakList) {
        this.jKeyakList = keyakList;
    }

    /**
     * 基本情報を取得する。
     * 
     * @return 基本情報
     */
    protected JKysykBaseResponse getSelectedJKysyk() {
        return selectedJKysyk;
    }

    /**
     * 基本情報を設定する。
     * 
     * @param selectedJKysyk 基本情報
     */
    protected void setSelectedJKysyk(JKysykBaseResponse selectedJKysyk) {
        this.selectedJKysyk = selectedJKysyk;
    }

    /**
     * 現在の契約を取得する。
     * 
     * @return List<JKeyak>
     */
    protected List<JKeyak> getCurrentRirekiList() {
        // Starting from an empty string means that, with no base response, neither special case
        // matches and the date-range filter runs with today's date.
        String zaisykkn = "";
        // パラメーター
        Date date = JKDateUtil.getThisDate();
        // The base date starts as today; for ZAISYOKU_WAIT or ZAISYOKU_NO it becomes teksttdy
        // adjusted by DateUtil.addDate with arguments 0, 0 and -1.
        if (getKyosyResponse().getJKysykResponse() != null) {
            // 在職区分
            JKysykBaseResponse jKysyk = getKyosyResponse().getJKysykResponse();
            zaisykkn = jKysyk.getZaisykkn();
            if (KubunJkcmn.ZAISYOKU_WAIT.valueEquals(zaisykkn) || KubunJkcmn.ZAISYOKU_NO.valueEquals(zaisykkn)) {
                date = DateUtil.addDate(jKysyk.getTeksttdy(), 0, 0, -1);
            }
        }
        // 返り値
        List<JKeyak> currentRirekiList = new ArrayList<JKeyak>();
        for (int i = 0; i < getJKeyakList().size(); i++) {
            // ZAISYOKU_YOTEI chooses the rule that keeps contracts starting after the base date;
            // every other status keeps contracts whose range includes the base date.
            if (KubunJkcmn.ZAISYOKU_YOTEI.valueEquals(zaisykkn)) {
                // 採用予定の場合、基準日より後に開始する契約を集計する。
                if (checkNowJKeyakRirekiSaiyoyotei(
                    DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA),
                    getJKeyakList().get(i))) {
                    // The result keeps the source list's order, so a list sorted before filtering
                    // stays sorted.
                    currentRirekiList.add(getJKeyakList().get(i));
                }
            } else {
                // 基準日が契約期間内の契約を集計する。
                if (checkNowJKeyakRireki(
                    DateUtil.convertDateToString(date, DateUtil.EraType.CHRISTIAN_ERA),
                    getJKeyakList().get(i))) {
                    // Same order-keeping append for the date-range rule.
                    currentRirekiList.add(getJKeyakList().get(i));
                }
            }
        }

        return currentRirekiList;
    }

    /**
     * 契約を許容するか判断する。
     * 
     * @param date 
     * @param jkeyak 
     * @return true,false
     */
    protected boolean checkNowJKeyakRireki(String date, JKeyak jkeyak) {
        // Both dates and the base date are Christian-era strings compared as text. With a start of
        // 2023-04-01 and an end of 2024-03-31, a base of 2023-10-01 is kept and 2024-04-01 is
        // dropped; both ends count as inside.
        String teksttdy = DateUtil.nullDateToConvertDateString(jkeyak.getKeisttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        String tekenddy = DateUtil.nullDateToConvertDateString(jkeyak.getKeienddy(), DateUtil.EraType.CHRISTIAN_ERA);
        // An empty converted start or end date drops the contract, so a contract missing either
        // date is never listed.
        if (StringUtil.isEmpty(teksttdy) || StringUtil.isEmpty(tekenddy)
                || !((teksttdy.compareTo(date) <= 0) && (tekenddy.compareTo(date) >= 0))) {
            return false;
        }
        return true;
    }

    /**
     * 採用予定の場合、契約を許容するか判断する。
     * 
     * @param date 
     * @param jkeyak 
     * @return true,false
     */
    protected boolean checkNowJKeyakRirekiSaiyoyotei(String date, JKeyak jkeyak) {
        String teksttdy = DateUtil.nullDateToConvertDateString(jkeyak.getKeisttdy(), DateUtil.EraType.CHRISTIAN_ERA);
        String tekenddy = DateUtil.nullDateToConvertDateString(jkeyak.getKeienddy(), DateUtil.EraType.CHRISTIAN_ERA);
        // Both the start and the end must be strictly after the base date: with a base of
        // 2024-04-01, a contract starting on 2024-04-01 is dropped and one starting on 2024-04-02
        // is kept.
        if (StringUtil.isEmpty(teksttdy) || StringUtil.isEmpty(tekenddy)
                || !((teksttdy.compareTo(date) > 0) && (tekenddy.compareTo(date) > 0))) {
            return false;
        }
        return true;
    }

    /**
     * 次の契約No.を取得する。
     * 
     * @return 次の契約No
     */
    protected Integer getNextkeyakNo() {
        // Returns 0 when the list is null, 1 when it is empty, and otherwise the highest number
        // plus one; numbers 1, 3 and 2 give 4.
        int nextKeyakNo = 0;

        if (getJKeyakList() != null) {
            for (JKeyak keyak : getJKeyakList()) {
                // Every contract must carry a non-null number, since intValue is called on each.
                if (nextKeyakNo < keyak.getComp_id().getKeyakNo().intValue()) {
                    nextKeyakNo = keyak.getComp_id().getKeyakNo();
                }
            }
            nextKeyakNo += 1;
        }

        return nextKeyakNo;
    }

    /**
     * 個人契約情報を連携した後に、各タブの情報を更新する。
     * 
     * @param data
     */
    protected void afterCooperative(JKysykBaseResponse data) {

        // The key carries only the person id, taken from the response's base record, and
        // findKeiyakuList searches with it.
        JKeyakPK keyakPK = new JKeyakPK();
        keyakPK.setKyosyoid(getKyosyResponse().getJKysyk().getComp_id().getKyosyoid());

        // 契約情報を再取得し、並び替えた後にリクエストに保持する。
        Set<JKeyak> jKeyakSet = new LinkedHashSet<JKeyak>();
        // The freshly loaded list is sorted before it is stored, so the response and the table
        // both see the same order.
        List<JKeyak> findList = getJKeyakAppService().findKeiyakuList(keyakPK);
        sortJKeyakListByDate(findList);
        // LinkedHashSet keeps the sorted order when the list is placed on the response.
        jKeyakSet.addAll(findList);
        getKyosyResponse().setJKeyaks(jKeyakSet);

        // 再取得した契約情報を画面へ反映する。
        setJKeyakList(findList);
        // The field list is replaced before filtering, because getCurrentRirekiList reads it; the
        // table then shows only the contracts in effect on the base date.
        getKojinKeiykListTable().setDataList(getCurrentRirekiList());

        // 以下、リストへデータを設定する。
        KojnKjnuPanel parentPanel = (KojnKjnuPanel) SwingUtil.getParent(KojnKjnuPanel.class, this);
        // The parent list's affiliation name is refreshed from the data the linked button
        // returned.
        parentPanel.repaintSelectedKojnKjnuSyozkR(data.getKszknamr());

    }

    /**
     * 入力情報の変更フラグを取得する。
     * 
     * @return true,false
     */
    protected boolean isDataChangeFlag() {
        return dataChangeFlag;
    }

    /**
     * 入力情報の変更フラグを設定する。
     * 
     * @param dataChangeFlag 入力情報の変更フラグ
     */
    protected void setDataChangeFlag(boolean dataChangeFlag) {
        this.dataChangeFlag = dataChangeFlag;
    }

    /**
     * 再雇用(再雇用予定)年月日を取得する。
     * 
     * @return 再雇用(再雇用予定)年月日。
     */
    protected Date getSaiyody() {
        return saiyody;
    }

    /**
     * 再雇用(再雇用予定)年月日を設定する。
     * 
     * @param saiyody 再雇用(再雇用予定)年月日
     */
    protected void setSaiyody(Date saiyody) {
        this.saiyody = saiyody;
    }

    /**
     * 契約サービスを取得する。
     * 
     * @return the jKeyakAppService
     */
    protected JKeyakAppService getJKeyakAppService() {
        if (this.jKeyakAppService == null) {
            // The service is fetched from the registry on first use and reused on every later
            // call.
            jKeyakAppService = (JKeyakAppService) ApplicationServiceRegistry
                .getServiceObject(JKeyakAppService.class);
        }
        return jKeyakAppService;
    }

    /**
     * the jKykrkAppService を取得する。
     * @return jKykrkAppService
     */
    protected JKykrkAppService getJKykrkAppService() {
        if (this.jKykrkAppService == null) {
            // Same lazy lookup as the other services; callers always go through this getter rather
            // than the field.
            jKykrkAppService = (JKykrkAppService) ApplicationServiceRegistry.getServiceObject(JKykrkAppService.class);
        }
        return this.jKykrkAppService;
    }

    /**
     * JSYKCT App Service を取得する。
     * 
     * @return the jSykctAppService。
     */
    public JSykctAppService getJSykctAppService() {
        if (this.jSykctAppService == null) {
            // Lazily resolved like the other services; it is public, unlike the other two getters.
            jSykctAppService = (JSykctAppService) ApplicationServiceRegistry
                .getServiceObject(JSykctAppService.class);
        }
        return jSykctAppService;
    }

    /**
     * 項目ラベル背景色再設定。
     */
    protected void changeInputCheckState() {
        // 入力・復旧状況
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstatement())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstatement())) {
            // In entry and revive modes the start date and the affiliation combo are marked as
            // required inputs.
            this.addInputCheckedComps(getKeisttdyTextField().getDateTextField());
            this.addInputCheckedComps(this.getSyozokucdComboBox());
        } else {
            // 更新状況
            if (KojnKjnuPanel.OPERATION_TYPE.UPDATE.equals(getEditstatement())) {
                // Update mode removes those marks, because the input form is not shown.
                this.removeInputCheckedComps(getKeisttdyTextField().getDateTextField());
                this.removeInputCheckedComps(this.getSyozokucdComboBox());
            }
        }
        // Repaints the label colors after the required set changes.
        super.changeVisual();
    }

    /**
     * 項目ラベル背景色再設定(賃金卸算定コード、支給)。
     */
    protected void changeInputCheckStateSyoksycdShikyukn() {
        // 入力・復旧状況
        if (KojnKjnuPanel.OPERATION_TYPE.ENTRY.equals(getEditstatement())
                || KojnKjnuPanel.OPERATION_TYPE.REVIVE.equals(getEditstatement())) {
            // This mirrors verify's both-or-neither rule: choosing either combo marks both as
            // required, and clearing both removes both marks.
            if (getTnkrnkcdComboBox().isSelected() || getShikyuknComboBox().isSelected()) {
                this.addInputCheckedComps(getTnkrnkcdComboBox());
                this.addInputCheckedComps(getShikyuknComboBox());
            } else {
                this.removeInputCheckedComps(getTnkrnkcdComboBox());
                this.removeInputCheckedComps(getShikyuknComboBox());
            }
        } else {
            // 更新状況
            if (KojnKjnuPanel.OPERATION_TYPE.UPDATE.equals(getEditstatement())) {
                // Update mode always removes the marks from both combos.
                this.removeInputCheckedComps(getTnkrnkcdComboBox());
                this.removeInputCheckedComps(getShikyuknComboBox());
            }
        }
        // Repaints so the label colors follow the new required state at once.
        super.changeVisual();
    }

}
