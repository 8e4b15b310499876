/*
 * Shows one attendance-change record, passed to the constructor, as a read-only detail dialog: a
 * grid of caption and value labels filled from the record, a classroom name looked up through
 * SskkHrkrAppService, and a table of the record's change history fetched through the same service.
 * Every component is built lazily by its own getter, and initialize starts the whole build through
 * getMainSplitPane, which reaches the main panel, the detail panel, each label and the history
 * list panel. The record field must be set before initialize runs, because the value-label getters
 * read it while the dialog is being built. Both the close button and the window's close box
 * dispose the dialog.
 */
package com.belnonex.campus.system.sseki.sskk.hrkr.ui.swing;

import com.belnonex.campus.domain.common.KubunCommon;
import com.belnonex.campus.domain.common.kyomu.KubunKyomu;
import com.belnonex.campus.framework.app.ApplicationServiceRegistry;
import com.belnonex.campus.framework.ui.swing.RequestMapper;
import com.belnonex.campus.framework.ui.swing.component.CButton;
import com.belnonex.campus.framework.ui.swing.component.CDialog;
import com.belnonex.campus.framework.ui.swing.component.CItemLabel;
import com.belnonex.campus.framework.ui.swing.component.CLabel;
import com.belnonex.campus.framework.ui.swing.component.CPanel;
import com.belnonex.campus.framework.ui.swing.component.MessagePanel;
import com.belnonex.campus.framework.util.DateUtil;
import com.belnonex.campus.framework.util.MessageManager;
import com.belnonex.campus.framework.util.user.UserManager;
import com.belnonex.campus.system.sseki.sskk.hrkr.app.SskkHrkrAppService;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrDetailInfoResponse;
import com.belnonex.campus.system.sseki.sskk.hrkr.bean.SskkHrkrInfoResponse;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.List;

import javax.swing.JSplitPane;

/**
 * 更新履歴詳細ダイアログクラス
 */
public class SskkHrkrDetailDialog extends CDialog implements RequestMapper {

    //シリアルナンバー.
    private static final long serialVersionUID = 8431510692371123370L;

    /** 制度区分を取得するためのキー */
    static private final String SEIDOKN_KEY = "seidokn";
    /**
     * Longest classroom name shown in full on its label; a longer name is cut to this many
     * characters and the full text goes to the tooltip.
     */
    private static final int KYOSTNAME_LENGTH = 35;

    /** 出欠変更情報 */
    private SskkHrkrInfoResponse sskkHrkrInfo;

    /** メインスプリット */
    private JSplitPane mainSplitPane = null;

    /** メインパネル */
    private CPanel mainPanel = null;

    /** メッセージ表示パネル */
    private MessagePanel messagePanel = null;

    /** 閉じるボタン */
    private CButton closeButton = null;

    /** 履修者情報詳細パネル */
    private CPanel hrkrDetailPanel = null;

    /** 改講年度ラベル */
    private CItemLabel kaikounenItemLabel = null;

    /** 期間区分ラベル */
    private CItemLabel kikanknItemLabel = null;

    /** 講義コードラベル */
    private CItemLabel kougicdItemLabel = null;

    /** 講義名ラベル */
    private CItemLabel rsunamcItemLabel = null;

    /** 講義日ラベル */
    private CItemLabel kougidyItemLabel = null;

    /** 時限コードラベル */
    private CItemLabel jigencdItemLabel = null;

    /** 教室名ラベル */
    private CItemLabel kstnamcItemLabel = null;

    /** 職員番号ラベル */
    private CItemLabel hrkrStaffNoItemLabel = null;

    /** 変更者ラベル */
    private CItemLabel hrkrUserItemLabel = null;

    /** 変更日ラベル */
    private CItemLabel rirekidyItemLabel = null;

    /** 改講年度名 */
    private CLabel kaikounenLabel = null;

    /** 期間区分名 */
    private CLabel kikanknLabel = null;

    /** 講義コード */
    private CLabel kougicdLabel = null;

    /** 講義名 */
    private CLabel rsunamcLabel = null;

    /** 講義日 */
    private CLabel kougidyLabel = null;

    /** 時限コード */
    private CLabel jigencdLabel = null;

    /** 教室名 */
    private CLabel kstnamLabel = null;

    /** 職員番号 */
    private CLabel hrkrStaffNoLabel = null;

    /** 変更者 */
    private CLabel hrkrUserLabel = null;

    /** 変更日 */
    private CLabel rirekidyLabel = null;

    /** 変更履歴リストパネル */
    private SskkHrkrDetailListPanel hrkrDetailListPanel = null;

    /**
     * コンストラクタ
     */
    public SskkHrkrDetailDialog(SskkHrkrInfoResponse sskkHrkrInfo) {
        super();
        // The record is stored before initialize because initialize builds every value label, and
        // those getters call methods on getSskkHrkrInfo(); with the calls swapped the field would
        // still be null and the first getter (getRisyunen().toString()) would throw a
        // NullPointerException.
        setSskkHrkrInfo(sskkHrkrInfo);
        this.initialize();
    }


    /**
     * 初期化処理を行う
     */
    protected void initialize() {
        // The dialog is 500x584; the split pane set inside it is 500x554, with the main panel
        // above the divider and the message panel below.
        this.setSize(new Dimension(500, 584));
        // Building the content pane here creates every component and runs both service lookups
        // (history list and classroom name), so they run once per dialog, during construction.
        this.setContentPane(this.getMainSplitPane());
        this.setTitle(MessageManager.getMessage("sskkhrkr.dialog.henkourirekidetail"));


        // Closing from the window frame disposes the dialog, just as the close button does, so no
        // hidden instance is left behind.
        this.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                dispose();
            }
        });
    }



    /**
     * スプリットパネルを取得する
     * @return JSplitPane
     */
    protected JSplitPane getMainSplitPane() {
        // Lazy getter pattern used throughout the class: the component is created on the first
        // call and the same instance is returned afterwards, so calling a getter again never
        // rebuilds it or repeats a service call.
        if (mainSplitPane == null) {
            mainSplitPane = new JSplitPane();
            mainSplitPane.setDividerSize(4);
            // The divider sits at 480 px, which leaves the main panel's 440-high detail panel and
            // the close button at y=450 above it; disabling the split pane keeps that split fixed.
            mainSplitPane.setDividerLocation(480);
            mainSplitPane.setEnabled(false);
            mainSplitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
            mainSplitPane.setSize(new Dimension(500, 554));
            mainSplitPane.setTopComponent(this.getMainPanel());
            mainSplitPane.setBottomComponent(this.getMessagePanel());

        }
        return mainSplitPane;
    }


    /**
     * メイン部の表示パネルを取得する
     *
     * @return CPanel
     */
    protected CPanel getMainPanel() {
        if (mainPanel == null) {
            mainPanel = new CPanel();
            // Neither child gets a position here; each getter sets its own location (close button
            // at 6,450, detail panel at 4,4).
            mainPanel.add(this.getCloseButton());
            mainPanel.add(this.getHrkrDetailInfoPanel());

        }
        return mainPanel;
    }


    /**
     * メッセージパネルを取得する
     *
     * @return MessagePanel
     */
    protected MessagePanel getMessagePanel() {
        if (messagePanel == null) {
            messagePanel = new MessagePanel();
        }
        return messagePanel;
    }


    /**
     * 履修者情報詳細パネルを取得する
     *
     * @return CPanel
     */
    protected CPanel getHrkrDetailInfoPanel() {
        if (hrkrDetailPanel == null) {
            hrkrDetailPanel = new CPanel();

            // The panel spans y=4 to 444, so the close button placed at y=450 sits just below it.
            hrkrDetailPanel.setSize(new Dimension(485, 440));
            hrkrDetailPanel.setLocation(new Point(4, 4));
            hrkrDetailPanel.setTitleLetterMessage("sskkhrkr.label.henkourirekidetail");
            hrkrDetailPanel.add(this.getKaikounenItemLabel());
            hrkrDetailPanel.add(this.getKikanknItemLabel());
            hrkrDetailPanel.add(this.getKougicdItemLabel());
            hrkrDetailPanel.add(this.getRsunamcItemLabel());
            hrkrDetailPanel.add(this.getKougidyItemLabel());
            hrkrDetailPanel.add(this.getJigencdItemLabel());
            hrkrDetailPanel.add(this.getKstnamcItemLabel());
            hrkrDetailPanel.add(this.getHrkrStaffNoItemLabel());
            hrkrDetailPanel.add(this.getHrkrUserItemLabel());
            hrkrDetailPanel.add(this.getRirekidyItemLabel());
            hrkrDetailPanel.add(this.getKaikounenLabel());
            hrkrDetailPanel.add(this.getKikanknLabel());
            hrkrDetailPanel.add(this.getKougicdLabel());
            hrkrDetailPanel.add(this.getRsunamcLabel());
            hrkrDetailPanel.add(this.getKougidyLabel());
            hrkrDetailPanel.add(this.getJigencdLabel());
            hrkrDetailPanel.add(this.getKstnamLabel());
            hrkrDetailPanel.add(this.getHrkrStaffNoLabel());
            hrkrDetailPanel.add(this.getHrkrUserLabel());
            hrkrDetailPanel.add(this.getRirekidyLabel());
            // The change history for the current record is fetched here, once, because this panel
            // is built only once; an empty result gives an empty table and a count of 0 in the
            // list panel.
            List<SskkHrkrDetailInfoResponse> resultList = getSskkHrkrAppService().findASjkrt(sskkHrkrInfo);
            // The list panel is fetched through its getter before painting; its constructor has
            // already created the table that paintSskkHrkrListTable writes to.
            this.getHrkrListPanel().paintSskkHrkrListTable(resultList);
            hrkrDetailPanel.add(this.getHrkrListPanel());

        }
        return hrkrDetailPanel;
    }

    /**
     * 改講年度ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getKaikounenItemLabel() {
        if (kaikounenItemLabel == null) {
            kaikounenItemLabel = new CItemLabel();
            // Caption labels use two columns, x=6 on the left and x=246 on the right, with their
            // value labels 120 px further right (126 and 366); rows step down by 27 px, from y=15
            // to 177.
            kaikounenItemLabel.setLocation(new Point(6, 15));
            kaikounenItemLabel.setSize(new Dimension(111, 21));
            kaikounenItemLabel.setMessage("sskkhrkr.label.kaikounen");
        }
        return kaikounenItemLabel;
    }

    /**
     * 期間区分ラベルを取得する
     *
     * @return CItemLabel
     */
    protected CItemLabel getKikanknItemLabel() {
        if (kikanknItemLabel == null) {
            kikanknItemLabel = new CItemLabel();
            kikanknItemLabel.setLocation(new Point(246, 15));
            kikanknItemLabel.setSize(new Dimension(111, 21));
            kikanknItemLabel.setMessage("sskkhrkr.label.kikankn");


        }
        return kikanknItemLabel;
    }

    /**
     * 講義コードラベルを取得する
     *
     * @return CItemLabel
     */
    protected CItemLabel getKougicdItemLabel() {
        if (kougicdItemLabel == null) {
            kougicdItemLabel = new CItemLabel();
            kougicdItemLabel.setLocation(new Point(6, 42));
            kougicdItemLabel.setSize(new Dimension(111, 21));
            kougicdItemLabel.setMessage("sskkhrkr.label.kougicd");
        }
        return kougicdItemLabel;
    }

    /**
     * 講義名ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getRsunamcItemLabel() {
        if (rsunamcItemLabel == null) {
            rsunamcItemLabel = new CItemLabel();
            rsunamcItemLabel.setLocation(new Point(6, 69));
            rsunamcItemLabel.setSize(new Dimension(111, 21));
            rsunamcItemLabel.setMessage("sskkhrkr.label.rsunamc");
        }
        return rsunamcItemLabel;
    }

    /**
     * 講義日ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getKougidyItemLabel() {
        if (kougidyItemLabel == null) {
            kougidyItemLabel = new CItemLabel();
            kougidyItemLabel.setLocation(new Point(6, 96));
            kougidyItemLabel.setSize(new Dimension(111, 21));
            kougidyItemLabel.setMessage("sskkhrkr.label.kougidy");
        }
        return kougidyItemLabel;
    }

    /**
     * 時限コードラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getJigencdItemLabel() {
        if (jigencdItemLabel == null) {
            jigencdItemLabel = new CItemLabel();
            jigencdItemLabel.setLocation(new Point(246, 96));
            jigencdItemLabel.setSize(new Dimension(111, 21));
            jigencdItemLabel.setMessage("sskkhrkr.label.jigencd");
        }
        return jigencdItemLabel;
    }

    /**
     * 教室名ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getKstnamcItemLabel() {
        if (kstnamcItemLabel == null) {
            kstnamcItemLabel = new CItemLabel();
            kstnamcItemLabel.setLocation(new Point(6, 123));
            kstnamcItemLabel.setSize(new Dimension(111, 21));
            kstnamcItemLabel.setMessage("sskkhrkr.label.kstnamc");
        }
        return kstnamcItemLabel;
    }

    /**
     * 職員番号ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getHrkrStaffNoItemLabel() {
        if (hrkrStaffNoItemLabel == null) {
            hrkrStaffNoItemLabel = new CItemLabel();
            hrkrStaffNoItemLabel.setLocation(new Point(6, 150));
            hrkrStaffNoItemLabel.setSize(new Dimension(111, 21));
            hrkrStaffNoItemLabel.setMessage("sskkhrkr.label.staffno");
        }
        return hrkrStaffNoItemLabel;
    }

    /**
     * 変更者ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getHrkrUserItemLabel() {
        if (hrkrUserItemLabel == null) {
            hrkrUserItemLabel = new CItemLabel();
            hrkrUserItemLabel.setLocation(new Point(246, 150));
            hrkrUserItemLabel.setSize(new Dimension(111, 21));
            hrkrUserItemLabel.setMessage("sskkhrkr.label.shimeic");
        }
        return hrkrUserItemLabel;
    }

    /**
     * 変更日ラベルを取得する。
     *
     * @return CItemLabel
     */
    protected CItemLabel getRirekidyItemLabel() {
        if (rirekidyItemLabel == null) {
            rirekidyItemLabel = new CItemLabel();
            rirekidyItemLabel.setLocation(new Point(6, 177));
            rirekidyItemLabel.setSize(new Dimension(111, 21));
            rirekidyItemLabel.setMessage("sskkhrkr.label.rirekidy");

        }
        return rirekidyItemLabel;
    }

    /**
     * 改講年度を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getKaikounenLabel() {
        if (kaikounenLabel == null) {
            kaikounenLabel = new CLabel();
            kaikounenLabel.setLocation(new Point(126, 15));
            kaikounenLabel.setSize(new Dimension(111, 21));
            // Shows the record's getRisyunen value as text; the value label sits right of its
            // caption at x=126.
            kaikounenLabel.setMessage(getSskkHrkrInfo().getRisyunen().toString());

        }
        return kaikounenLabel;
    }

    /**
     * 期間区分名 を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getKikanknLabel() {
        if (kikanknLabel == null) {

            kikanknLabel = new CLabel();
            kikanknLabel.setLocation(new Point(366, 15));
            kikanknLabel.setSize(new Dimension(111, 21));

            // Reads the system division setting under the key "seidokn" from the current user's
            // UNYOU_ALL environment; it decides which form of period name is shown.
            String seido = UserManager.get().getEnv().getString(KubunCommon.UNYOU_ALL, (SEIDOKN_KEY));

            // Under the year-based system the record's period code is shown as its division name:
            // all-year, first term or second term. An empty code, or a code matching none of the
            // three, leaves the label with no message. Any other system shows the fixed semester
            // message instead.
            if (KubunCommon.SEIDO_GAKUNEN.valueEquals(seido)) {

                // 利用者の開講期間.
                if (!getSskkHrkrInfo().getKikankn().isEmpty()) {

                    if (KubunKyomu.KIKAN_TSUNEN.valueEquals(getSskkHrkrInfo().getKikankn())) {

                        // 通年.
                        kikanknLabel.setMessage(KubunKyomu.KIKAN_TSUNEN.getName());

                    } else if (KubunKyomu.KIKAN_ZENKI.valueEquals(getSskkHrkrInfo().getKikankn())) {

                        // 前期.
                        kikanknLabel.setMessage(KubunKyomu.KIKAN_ZENKI.getName());

                    } else if (KubunKyomu.KIKAN_KOUKI.valueEquals(getSskkHrkrInfo().getKikankn())) {

                        // 後期.
                        kikanknLabel.setMessage(KubunKyomu.KIKAN_KOUKI.getName());
                    }
                }

            } else {

                // セメスター.
                kikanknLabel.setMessage(MessageManager.getMessage("sskkhrkr.label.semestakkn"));
            }
        }
        return kikanknLabel;
    }

    /**
     * 講義コードを表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getKougicdLabel() {
        if (kougicdLabel == null) {
            kougicdLabel = new CLabel();
            kougicdLabel.setLocation(new Point(126, 42));
            kougicdLabel.setSize(new Dimension(111, 21));
            kougicdLabel.setMessage(getSskkHrkrInfo().getKougicd());
        }
        return kougicdLabel;
    }

    /**
     * 講義名を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getRsunamcLabel() {
        if (rsunamcLabel == null) {
            rsunamcLabel = new CLabel();
            rsunamcLabel.setLocation(new Point(126, 69));
            rsunamcLabel.setSize(new Dimension(111, 21));
            rsunamcLabel.setMessage(getSskkHrkrInfo().getRsunamC());
        }
        return rsunamcLabel;
    }

    /**
     * 講義日を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getKougidyLabel() {
        if (kougidyLabel == null) {
            kougidyLabel = new CLabel();
            kougidyLabel.setLocation(new Point(126, 96));
            kougidyLabel.setSize(new Dimension(111, 21));
            // The lecture date is formatted with a pattern read from the message resource
            // "sskkhrkr.label.kougidycolumnformat", so the display format can be changed without
            // touching this code.
            kougidyLabel.setMessage(DateUtil.getCustomFormatDate(getSskkHrkrInfo()
                .getKougiDy(),
                MessageManager.getMessage("sskkhrkr.label.kougidycolumnformat")));

        }
        return kougidyLabel;
    }

    /**
     * 時限コードを表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getJigencdLabel() {
        if (jigencdLabel == null) {
            jigencdLabel = new CLabel();
            jigencdLabel.setLocation(new Point(366, 96));
            jigencdLabel.setSize(new Dimension(111, 21));
            // The label captioned as the period code shows the record's period name
            // (getJigenName), not a code.
            jigencdLabel.setMessage(getSskkHrkrInfo().getJigenName());
        }
        return jigencdLabel;
    }

    /**
     * 教室名を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getKstnamLabel() {
        if (kstnamLabel == null) {
            kstnamLabel = new CLabel();
            kstnamLabel.setLocation(new Point(126, 123));
            kstnamLabel.setSize(new Dimension(300, 21));
            // The service returns the classroom name for this record as one string, and that
            // string is used both for the label text and for the length check.
            String kyostNam = getSskkHrkrAppService().findKyostList(sskkHrkrInfo);
            kstnamLabel.setMessage(kyostNam);
            // Only names longer than 35 characters are cut. For example, a 40-character name shows
            // its first 35 characters (substring 0 to 35) and keeps all 40 in the tooltip; a name
            // of 35 characters or fewer shows in full with no tooltip. The label is 300 px wide,
            // against 111 for the others, to make room for long names.
            if (kyostNam.length() > KYOSTNAME_LENGTH) {
                kstnamLabel.setMessage(kyostNam.substring(0, KYOSTNAME_LENGTH));
                kstnamLabel.setToolTipText(kyostNam);

            }
        }
        return kstnamLabel;
    }

    /**
     * 職員番号を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getHrkrStaffNoLabel() {

        if (hrkrStaffNoLabel == null) {
            hrkrStaffNoLabel = new CLabel();
            hrkrStaffNoLabel.setLocation(new Point(126, 150));
            hrkrStaffNoLabel.setSize(new Dimension(111, 21));
            hrkrStaffNoLabel.setMessage(getSskkHrkrInfo().getStaffNo());

        }
        return hrkrStaffNoLabel;
    }

    /**
     * 変更者を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getHrkrUserLabel() {
        if (hrkrUserLabel == null) {
            hrkrUserLabel = new CLabel();
            hrkrUserLabel.setLocation(new Point(366, 150));
            hrkrUserLabel.setSize(new Dimension(111, 21));
            hrkrUserLabel.setMessage(getSskkHrkrInfo().getShimeiC());

        }
        return hrkrUserLabel;
    }

    /**
     * 変更日を表示するラベルを取得する
     *
     * @return CLabel
     */
    protected CLabel getRirekidyLabel() {
        if (rirekidyLabel == null) {
            rirekidyLabel = new CLabel();
            rirekidyLabel.setLocation(new Point(126, 177));
            rirekidyLabel.setSize(new Dimension(111, 21));
            // The change timestamp is converted to text in the Western-calendar (CHRISTIAN_ERA)
            // form.
            rirekidyLabel.setMessage(
                    DateUtil.convertTimeStampToString(getSskkHrkrInfo().getRirekidy(),
                            DateUtil.EraType.CHRISTIAN_ERA));
        }
        return rirekidyLabel;
    }

    /**
     * 変更履歴リストパネルを取得する。
     *
     * @return SskkHrkrDetailListPanel
     */
    protected SskkHrkrDetailListPanel getHrkrListPanel() {
        if (hrkrDetailListPanel == null) {
            hrkrDetailListPanel = new SskkHrkrDetailListPanel();
            // The list panel starts at y=200, just below the last label row (177 + 21 = 198), and
            // ends at y=430, inside the 440-high detail panel.
            hrkrDetailListPanel.setBounds(new Rectangle(6, 200, 472, 230));
        }
        return hrkrDetailListPanel;
    }



    /**
     * 閉じるボタンを取得する
     *
     * @return CButton
     */
    protected CButton getCloseButton() {
        if (closeButton == null) {
            closeButton = new CButton();
            // The close button sits at y=450, below the detail panel's bottom edge at y=444.
            closeButton.setLocation(new Point(6, 450));
            closeButton.setAttribute(CButton.BUTTON_ATTRIBUTE.CLOSE);
            closeButton.addActionListener(new ActionListener() {

                @Override
                public void actionPerformed(ActionEvent e) {
                    // Pressing close only disposes the dialog; nothing is saved, because this
                    // dialog holds no editable state.
                    dispose();
                }
            });
        }
        return closeButton;
    }



    /**
     *
     * リクエストオブジェクトをそのまま返すメソッド。
     *
     * @param <T> - リクエストのジェネリック
     * @param request - リクエスト
     * @return request - リクエスト
     * @throws IllegalArgumentException
     */
    @Override
    public <T> T mappingToRequest(T request) throws IllegalArgumentException {
        // No input is mapped onto the request: whatever object is passed in is returned unchanged.
        return request;

    }

   //Getter・Setterメソッド群

    public SskkHrkrInfoResponse getSskkHrkrInfo() {
        return sskkHrkrInfo;
    }

    public void setSskkHrkrInfo(SskkHrkrInfoResponse sskkHrkrInfo) {
        this.sskkHrkrInfo = sskkHrkrInfo;
    }

    protected SskkHrkrAppService getSskkHrkrAppService() {
        // The service is looked up from the registry on every call rather than cached, and cast to
        // SskkHrkrAppService; it is used for the history list and for the classroom name.
        return (SskkHrkrAppService) ApplicationServiceRegistry.getServiceObject(SskkHrkrAppService.class);
    }

}
